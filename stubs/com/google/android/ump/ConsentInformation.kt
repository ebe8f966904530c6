// Stand-in for Google UMP (User Messaging Platform): no consent service here; consent is "not required" and no form is shown.
package com.google.android.ump

import android.app.Activity
import android.os.Handler
import android.os.Looper

class ConsentInformation internal constructor() {

    val privacyOptionsRequirementStatus: PrivacyOptionsRequirementStatus =
        PrivacyOptionsRequirementStatus.NOT_REQUIRED

    /** The update always succeeds, posted on the main looper. */
    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onConsentInfoUpdateSuccessListener: OnConsentInfoUpdateSuccessListener,
        onConsentInfoUpdateFailureListener: OnConsentInfoUpdateFailureListener
    ) {
        Handler(Looper.getMainLooper()).post {
            onConsentInfoUpdateSuccessListener.onConsentInfoUpdateSuccess()
        }
    }

    enum class PrivacyOptionsRequirementStatus { NOT_REQUIRED, REQUIRED }

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(formError: FormError)
    }
}
