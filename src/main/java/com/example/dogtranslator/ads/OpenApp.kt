/*
 * Shows an app-open ad each time the whole app returns to the foreground. Activity callbacks
 * record the most recently started activity. The process lifecycle's onStart then calls
 * showAdIfAvailable on that activity. At most one ad is cached: loadAd fills appOpenAd, and a show
 * clears it and starts the next load. isInterstitialShown is shared with the interstitial code so
 * the two kinds of full-screen ad do not open over each other.
 */
package com.example.dogtranslator.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.example.dogtranslator.R
import com.example.dogtranslator.activities.SplashActivity
import com.example.dogtranslator.di.AppClass
import com.example.dogtranslator.utils.isAlreadyPurchased
import com.example.dogtranslator.utils.isNetworkConnected
import com.example.dogtranslator.utils.showLog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * App-open ad: shown when the app comes back to the foreground, unless an interstitial is up, the
 * user has purchased, the device is offline or the splash screen is in front. Reloads after each
 * show.
 */
class OpenApp(private val app: AppClass) : Application.ActivityLifecycleCallbacks,
    DefaultLifecycleObserver {

    companion object {
        /**
         * Written by the interstitial code around its show; showAdIfAvailable returns early while
         * it is true.
         */
        var isInterstitialShown = false
    }

    private val tag = "openApp"
    private var appOpenAd: AppOpenAd? = null
    /**
     * Blocks a second request while one is in flight; it is cleared on either load outcome.
     */
    private var isLoadingAd = false
    private var isShowingAd = false
    private var currentActivity: Activity? = null

    init {
        app.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Starts the first load at once, so an ad can be cached before the app next comes to the
        // foreground.
        loadAd()
    }

    private fun loadAd() {
        // Keeps at most one cached ad and one pending load.
        if (isLoadingAd || appOpenAd != null) return
        isLoadingAd = true
        AppOpenAd.load(app, app.getString(R.string.admob_app_open_id), AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    showLog(tag, "onAdFailedToLoad " + loadAdError.code)
                    // appOpenAd stays null, so the next foreground return calls loadAd again
                    // instead of showing.
                    isLoadingAd = false
                }
            })
    }

    private fun showAdIfAvailable(activity: Activity) {
        if (isShowingAd || isInterstitialShown || activity is SplashActivity
            || app.isAlreadyPurchased() || !app.isNetworkConnected()
        ) return
        val ad = appOpenAd
        if (ad == null) {
            // No ad is shown this time; the load started here serves a later foreground return.
            loadAd()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAd = false
                loadAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                showLog(tag, "onAdFailedToShowFullScreenContent $adError")
                appOpenAd = null
                isShowingAd = false
                loadAd()
            }
        }
        // Set before show so that the start of the ad's own activity is not stored as
        // currentActivity.
        isShowingAd = true
        ad.show(activity)
    }

    // The app came to the foreground.
    override fun onStart(owner: LifecycleOwner) {
        currentActivity?.let { showAdIfAvailable(it) }
    }

    override fun onActivityStarted(activity: Activity) {
        // The ad's own activity is not tracked while it is on screen.
        if (!isShowingAd) currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared so that a destroyed activity is not passed to show.
        if (currentActivity == activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
