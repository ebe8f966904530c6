/*
 * Keeps one splash interstitial in a shared instance. loadInterstitialAd fetches the ad and stores
 * the dismiss callback. showOnDemandInterstitialAd later shows the ad once and then clears it. The
 * shared OpenApp.isInterstitialShown flag is raised around the show so that the app-open ad stays
 * away. A load must come before a show; after a show attempt or a failed load, show calls run
 * their action at once until another load succeeds.
 */
package com.example.dogtranslator.ads

import android.app.Activity
import com.example.dogtranslator.remoteviewmodel.RemoteViewModel
import com.example.dogtranslator.utils.isAlreadyPurchased
import com.example.dogtranslator.utils.isNetworkConnected
import com.example.dogtranslator.utils.showLog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The splash screen's interstitial: loaded once at start, shown on Get Started.
 */
class OnDemandSplashInterstitial {
    private val tag = "splashInterstitial"
    /**
     * Non-null only between a successful load and the next show attempt.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private var onAdDismissedListener: (() -> Unit)? = null

    companion object {
        @Volatile
        private var instance: OnDemandSplashInterstitial? = null

        fun getInstance(): OnDemandSplashInterstitial {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = OnDemandSplashInterstitial()
                    }
                }
            }
            return instance!!
        }
    }

    fun loadInterstitialAd(
        activity: Activity,
        adUnitId: String,
        onAdFailed: () -> Unit,
        onAdLoaded: () -> Unit,
        onAdDismissed: () -> Unit
    ) {
        // Stored at load time and used by a later show; each load replaces the previous listener.
        onAdDismissedListener = onAdDismissed
        InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    showLog(tag, "onAdFailedToLoad " + loadAdError.code)
                    mInterstitialAd = null
                    onAdFailed.invoke()
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    mInterstitialAd = ad
                    onAdLoaded.invoke()
                }
            })
    }

    /**
     * onAction always runs: at once when no ad is loaded, offline or purchased; otherwise when the
     * ad is dismissed or fails to show.
     */
    fun showOnDemandInterstitialAd(
        activity: Activity,
        remoteViewModel: RemoteViewModel,
        onAction: () -> Unit
    ) {
        val ad = mInterstitialAd
        if (ad == null || !activity.isNetworkConnected() || activity.isAlreadyPurchased()) {
            onAction()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                OpenApp.isInterstitialShown = false
                mInterstitialAd = null
                // The load-time listener runs before this show's action; it is not called when
                // showing fails.
                onAdDismissedListener?.invoke()
                onAction()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                showLog(tag, "onAdFailedToShowFullScreenContent $adError")
                OpenApp.isInterstitialShown = false
                // Cleared so a failed ad is not offered again.
                mInterstitialAd = null
                onAction()
            }

            override fun onAdShowedFullScreenContent() {
                OpenApp.isInterstitialShown = true
            }
        }
        // Raised before show so that OpenApp skips its own ad in the gap before
        // onAdShowedFullScreenContent fires.
        OpenApp.isInterstitialShown = true
        ad.show(activity)
    }
}
