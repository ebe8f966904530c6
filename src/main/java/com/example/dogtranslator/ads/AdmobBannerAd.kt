/*
 * Loads a fixed-size BANNER from the small_banner_id unit into a slot's frame. The one shared
 * instance is created lazily through getInstance. Each call makes a new AdView. On load it
 * replaces the frame's contents and hides the slot's shimmer; on failure the whole slot is hidden.
 */
package com.example.dogtranslator.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.example.dogtranslator.R
import com.example.dogtranslator.utils.showLog
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Small fixed-size banner for the small_banner_layout slots.
 */
class AdmobBannerAd {

    companion object {
        @Volatile
        private var instance: AdmobBannerAd? = null

        fun getInstance(): AdmobBannerAd {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = AdmobBannerAd()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * container is the slot's root; on a failed load the whole slot is hidden.
     */
    fun loadSmallAdBanner(activity: Activity, container: View, bannerFrame: FrameLayout) {
        val adView = AdView(activity)
        adView.adUnitId = activity.getString(R.string.small_banner_id)
        adView.adSize = AdSize.BANNER
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // The shimmer is found inside container by id, and the ?.let skips this step if
                // there is none; the banner is still added.
                container.findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout)?.let {
                    it.stopShimmer()
                    it.visibility = View.GONE
                }
                bannerFrame.removeAllViews()
                bannerFrame.addView(adView)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                showLog("bannerAd", "onAdFailedToLoad " + loadAdError.code)
                // Hiding the container also hides the shimmer and the frame inside it, so nothing
                // of the slot stays visible.
                container.visibility = View.GONE
            }
        }
        adView.loadAd(AdRequest.Builder().build())
    }
}
