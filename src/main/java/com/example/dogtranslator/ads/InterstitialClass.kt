/*
 * Loads one AdMob interstitial ahead of time and shows it behind a loading dialog and a time gate.
 * Each loaded ad is kept in mInterstitialAd. showInterstitialAdNew lets a request through only
 * once the current epoch second reaches delayForNextAd. showInterstitialAd then checks the ad,
 * network and purchase state, shows the dialog and marks isAdmobReady "ready" after 900 ms. showAd
 * waits 500 ms more and calls showADNow only while an activity is running. The full-screen
 * callbacks run the caller's action, reset the shared companion flags, reload the ad and push
 * delayForNextAd forward.
 */
package com.example.dogtranslator.ads

import android.app.Activity
import android.util.Log
import com.example.dogtranslator.R
import com.example.dogtranslator.di.AppClass
import com.example.dogtranslator.remoteviewmodel.RemoteViewModel
import com.example.dogtranslator.utils.afterDelay
import com.example.dogtranslator.utils.dismissLoadingAdmobAdDialog
import com.example.dogtranslator.utils.isAlreadyPurchased
import com.example.dogtranslator.utils.isNetworkConnected
import com.example.dogtranslator.utils.showLoadingAdmobAdDialog
import com.example.dogtranslator.utils.showLog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.concurrent.TimeUnit

class InterstitialClass {
    companion object {

        /**
         * Invoked on every failed load, whichever counter branch runs.
         */
        var onCloseCallback: (() -> Unit)? = null

        @Volatile
        private var cachedInstance: InterstitialClass? = null

        val instance: InterstitialClass
            get() {
                if (cachedInstance == null) {
                    synchronized(this) {
                        if (cachedInstance == null) {
                            cachedInstance = InterstitialClass()
                        }
                    }
                }
                return cachedInstance!!
            }

        /**
         * Counts failed loads, stepping 0, 1, 2 and then staying at 2.
         */
        var counter = 0
        var adShown: Boolean = false

        /**
         * Epoch seconds before which requests skip the ad. It starts at 0, so the first request
         * always passes the time check.
         */
        var delayForNextAd: Long = 0

        private var onActionAfterAd: (() -> Unit)? = null

        // "" until a show is scheduled, then "ready", then "alreadyShown"
        private var isAdmobReady: String = ""

    }


    /**
     * Replaced when a load succeeds, and cleared here only when a show fails.
     */
    var mInterstitialAd: InterstitialAd? = null

    fun loadInterstitialAd(
        context: Activity
    ) {
        // With no network nothing is requested and no callback fires, so any earlier ad stays
        // cached.
        if (context.isNetworkConnected()) {
            val interstitialId = context.getString(R.string.interstitial_main)

            InterstitialAd.load(context, interstitialId,
                AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        OpenApp.isInterstitialShown = false
                        if (counter == 2) {
                            onCloseCallback?.invoke()
                        } else {
                            counter += 1
                            onCloseCallback?.invoke()
                            Log.d("loaded_interstitial", "onAdFailedToLoad " + adError.code)
                        }
                        adShown = false
                        dismissLoadingAdmobAdDialog()
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        mInterstitialAd = interstitialAd
                        Log.e("Interstitial____", "AdLoaded____")
                    }
                })
        }
    }

    fun showInterstitialAdNew(
        activity: Activity, remoteViewModel: RemoteViewModel,
        listener: (() -> Unit)
    ) {
        val currentTime = System.currentTimeMillis()
        val currentTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(currentTime)
        showLog("adtimmer**", delayForNextAd.toString())
        showLog("adtimmer**", currentTimeSeconds.toString())
        // Example: an ad closed at second 1000 with adTimer 30 sets delayForNextAd to 1030. A
        // request at 1020 runs the listener at once, while one at 1030 tries to show.
        if (currentTimeSeconds >= delayForNextAd) {
            showInterstitialAd(activity, remoteViewModel) {
                listener.invoke()
            }

        } else {
            listener.invoke()
        }
    }

    private fun showInterstitialAd(
        activity: Activity,
        remoteViewModel: RemoteViewModel,
        onAction: (() -> Unit)? = null
    ) {
        // In each of these cases the action runs at once without a dialog, so the caller always
        // moves on.
        if (mInterstitialAd == null || !activity.isNetworkConnected() || activity.isAlreadyPurchased()) {
            showLog("loaded_interstitial**", "showInterstitialAdNew: ")
            onAction?.invoke()
            return
        }
        showLog("loadingScreen", "loading shown")
        // Keeps the caller's action so the resume path can still run it. It clears itself, so it
        // runs at most once through that path; a dismissed or failed ad clears it too.
        onActionAfterAd = {
            onAction?.invoke()
            onActionAfterAd = null
        }

        showLoadingAdmobAdDialog(activity)

        OpenApp.isInterstitialShown = true
        // Together with showAd's 500 ms delay, the ad appears no sooner than about 1.4 s after the
        // request.
        afterDelay(900) {
            isAdmobReady = "ready"
            showAd {
                showADNow(activity, remoteViewModel, onAction)
            }
        }
    }

    private fun showADNow(
        activity: Activity,
        remoteViewModel: RemoteViewModel,
        onAction: (() -> Unit)? = null
    ) {
        if (mInterstitialAd != null) {
            mInterstitialAd?.fullScreenContentCallback =
                object : com.google.android.gms.ads.FullScreenContentCallback() {

                    override fun onAdDismissedFullScreenContent() {
                        // The action runs here rather than in showInterstitialAd, so the caller
                        // continues only after the ad closes.
                        dismissLoadingAdmobAdDialog()
                        onAction?.invoke()
                        onActionAfterAd = null
                        OpenApp.isInterstitialShown = false
                        adShown = false
                        val currentTime = System.currentTimeMillis()
                        val currentTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(currentTime)
                        // The next allowed time is now plus the remote adTimer. The !! throws a
                        // NullPointerException if the config, mainTimer or adTimer is null.
                        delayForNextAd = currentTimeSeconds + remoteViewModel.getRemoteConfig(
                            context = activity
                        )?.mainTimer?.adTimer!!
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        OpenApp.isInterstitialShown = false
                        adShown = false
                        super.onAdFailedToShowFullScreenContent(adError)
                        dismissLoadingAdmobAdDialog()
                        // The failed ad is dropped and a new load starts, so a later request has a
                        // fresh ad to try.
                        mInterstitialAd = null
                        loadInterstitialAd(activity)
                        onAction?.invoke()
                        onActionAfterAd = null
                        val currentTime = System.currentTimeMillis()
                        val currentTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(currentTime)
                        delayForNextAd = currentTimeSeconds + remoteViewModel.getRemoteConfig(
                            context = activity
                        )?.mainTimer?.adTimer!!
                    }

                    override fun onAdShowedFullScreenContent() {
                        OpenApp.isInterstitialShown = true
                        super.onAdShowedFullScreenContent()
                        // The reload starts while this ad is on screen, so mInterstitialAd can
                        // hold the next ad by the time this one closes.
                        loadInterstitialAd(activity)
                        showLog("loaded_interstitial**", "onAdShowedFullScreenContent: ")
                        showLog("loaded_interstitial**", "Reloaded___")
                        adShown = true
                        // The dialog stays up briefly behind the ad and closes 200 ms after the ad
                        // appears.
                        afterDelay(200) {
                            dismissLoadingAdmobAdDialog()
                        }
                    }

                }
            showLog("Interstitial____", "AdLoaded____")
            mInterstitialAd?.show(activity)
        } else {
            onAction?.invoke()
        }

    }

    private fun showAd(onAction: (() -> Unit)? = null) {
        showLog("AdInterstitial", "showAd")
        showLog(
            "loaded_interstitial**",
            "showAd  " + AppClass.isActivityRunning + ",  " + isAdmobReady + " "
        )

        // The state is read after the delay. If no activity is running, nothing happens and
        // isAdmobReady stays "ready", so showAdAfterOnResume can still show the ad.
        afterDelay(500) {
            if (AppClass.isActivityRunning) {
                if (isAdmobReady == "ready") {
                    onAction?.invoke()
                    // Set after the show so a second showAd call for the same "ready" state does
                    // nothing.
                    isAdmobReady = "alreadyShown"
                } else if (isAdmobReady == "alreadyShown") {
                    showLog("AdInterstitial", "alreadyShown")
                } else {
                    showLog("AdInterstitial", "else")
                }
            }
        }

        // Logs the state before the delayed block has run.
        showLog("isActivityRunning", "isAdmobReady ***  " + isAdmobReady)
    }

    fun showAdAfterOnResume(
        activity: Activity,
        remoteViewModel: RemoteViewModel
    ) {
        showAd {
            showADNow(activity, remoteViewModel) {
                // Runs the stored action, which clears itself. It is null if a dismissed or failed
                // ad has already cleared it, so the action runs at most once.
                onActionAfterAd?.invoke()
            }
        }
    }

}
