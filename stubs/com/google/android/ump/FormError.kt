// Stand-in for Google UMP (User Messaging Platform): no consent service here; consent is "not required" and no form is shown.
package com.google.android.ump

class FormError(val errorCode: Int, val message: String)
