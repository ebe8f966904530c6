// Stand-in for the Google Mobile Ads SDK (AdMob): no ad service here; every load answers no fill.
package com.google.android.gms.ads

import android.content.Context

class AdSize(width: Int, height: Int) {

    companion object {
        @JvmField
        val BANNER = AdSize(320, 50)

        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int): AdSize =
            AdSize(width, 50)
    }
}
