// Stand-in for Google UMP (User Messaging Platform): no consent service here; consent is "not required" and no form is shown.
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

object UserMessagingPlatform {

    fun getConsentInformation(context: Context): ConsentInformation = ConsentInformation()

    /** No form is required: the listener is called with no error, posted on the main looper. */
    fun loadAndShowConsentFormIfRequired(
        activity: Activity,
        onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener
    ) {
        Handler(Looper.getMainLooper()).post {
            onConsentFormDismissedListener.onConsentFormDismissed(null)
        }
    }
}
