// Stand-in for Google UMP (User Messaging Platform): no consent service here; consent is "not required" and no form is shown.
package com.google.android.ump

import android.content.Context

class ConsentDebugSettings private constructor() {

    class Builder(context: Context) {
        fun setDebugGeography(debugGeography: Int): Builder = this

        fun addTestDeviceHashedId(hashedDeviceId: String): Builder = this

        fun build(): ConsentDebugSettings = ConsentDebugSettings()
    }

    object DebugGeography {
        const val DEBUG_GEOGRAPHY_EEA = 1
    }
}
