// Stand-in for Google UMP (User Messaging Platform): no consent service here; consent is "not required" and no form is shown.
package com.google.android.ump

class ConsentRequestParameters private constructor() {

    class Builder {
        fun build(): ConsentRequestParameters = ConsentRequestParameters()
    }
}
