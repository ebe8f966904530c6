package com.example.dogtranslator.ads

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import com.example.dogtranslator.databinding.NativeAdSmallBinding
import com.example.dogtranslator.utils.beGone
import com.example.dogtranslator.utils.beVisible
import com.example.dogtranslator.utils.showLog
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Loads one native ad into adFrame. The shimmer keeps running until the ad arrives; on a failed
 * load the shimmer stops and both the shimmer and adFrame are hidden.
 */
fun refreshAd(
    activity: Activity,
    shimmer: ShimmerFrameLayout,
    layoutId: Int,
    adFrame: FrameLayout,
    adUnitId: String,
    nativeColor: String
) {
    val adLoader = AdLoader.Builder(activity, adUnitId)
        .forNativeAd { nativeAd ->
            // The screen may have closed while the ad was loading.
            if (activity.isFinishing || activity.isDestroyed) {
                nativeAd.destroy()
                return@forNativeAd
            }
            val adView = activity.layoutInflater.inflate(layoutId, null) as NativeAdView
            populateNativeAdView(nativeAd, adView, nativeColor)
            adFrame.removeAllViews()
            adFrame.addView(adView)
            adFrame.beVisible()
            shimmer.stopShimmer()
            shimmer.beGone()
        }
        .withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                showLog("nativeAd", "onAdFailedToLoad " + loadAdError.code)
                shimmer.stopShimmer()
                shimmer.beGone()
                adFrame.beGone()
            }
        })
        .build()
    adLoader.loadAd(AdRequest.Builder().build())
}

private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView, nativeColor: String) {
    val adBinding = NativeAdSmallBinding.bind(adView)
    adView.headlineView = adBinding.adHeadline
    adView.bodyView = adBinding.adBody
    adView.callToActionView = adBinding.adCallToAction

    adBinding.adHeadline.text = nativeAd.headline
    if (nativeAd.body == null) {
        adBinding.adBody.visibility = View.INVISIBLE
    } else {
        adBinding.adBody.text = nativeAd.body
    }
    if (nativeAd.callToAction == null) {
        adBinding.adCallToAction.visibility = View.INVISIBLE
    } else {
        adBinding.adCallToAction.text = nativeAd.callToAction
    }
    // nativeColor is the text "null" when the remote config has no colour; the button then keeps
    // its layout colour.
    runCatching { Color.parseColor(nativeColor) }.getOrNull()?.let {
        adBinding.adCallToAction.backgroundTintList = ColorStateList.valueOf(it)
    }
    adView.setNativeAd(nativeAd)
}
