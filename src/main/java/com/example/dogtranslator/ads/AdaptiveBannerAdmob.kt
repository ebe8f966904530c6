/*
 * Loads an anchored adaptive AdMob banner into a frame. Each call builds a new AdView, sizes it
 * from the frame's width, and puts it in place of the shimmer placeholder once it loads. The one
 * shared instance is created lazily through getInstance with double-checked locking. On a failed
 * load the shimmer only stops; hiding the slot is left to onFailed.
 */
package com.example.dogtranslator.ads

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.example.dogtranslator.utils.showLog
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Anchored adaptive banner as wide as adFrame (or the screen before adFrame is laid out).
 */
class AdaptiveBannerAdmob {

    companion object {
        @Volatile
        private var instance: AdaptiveBannerAdmob? = null

        fun getInstance(): AdaptiveBannerAdmob {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = AdaptiveBannerAdmob()
                    }
                }
            }
            return instance!!
        }
    }

    fun loadAdmobBanner(
        context: Context,
        activity: Activity,
        adUnitId: String,
        adFrame: FrameLayout,
        shimmer: ShimmerFrameLayout,
        onFailed: () -> Unit
    ) {
        val adView = AdView(context)
        adView.adUnitId = adUnitId
        // The SDK picks the banner height from this dp width and the current orientation.
        adView.adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            context, adWidthDp(activity, adFrame)
        )
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                shimmer.stopShimmer()
                shimmer.visibility = View.GONE
                // Clearing first keeps a single banner in the frame when the method runs again for
                // the same frame.
                adFrame.removeAllViews()
                adFrame.addView(adView)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                showLog("adaptiveBanner", "onAdFailedToLoad " + loadAdError.code)
                shimmer.stopShimmer()
                onFailed()
            }
        }
        adView.loadAd(AdRequest.Builder().build())
    }

    private fun adWidthDp(activity: Activity, adFrame: FrameLayout): Int {
        val displayMetrics = activity.resources.displayMetrics
        val widthPixels = if (adFrame.width > 0) adFrame.width else displayMetrics.widthPixels
        // Pixels divided by density gives dp, truncated toward zero. Before layout, adFrame.width
        // is 0, so a 1080 px screen at density 2.75 gives 392.
        return (widthPixels / displayMetrics.density).toInt()
    }
}
