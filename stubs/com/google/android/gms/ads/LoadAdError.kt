// Stand-in for the Google Mobile Ads SDK (AdMob): no ad service here; every load answers no fill.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

/**
 * The answer to every load: ERROR_CODE_NO_FILL (3), posted on the main looper like the SDK's
 * callbacks.
 */
internal fun answerNoFill(onFailedToLoad: (LoadAdError) -> Unit) {
    Handler(Looper.getMainLooper()).post {
        onFailedToLoad(LoadAdError(3, "No fill.", "com.google.android.gms.ads"))
    }
}
