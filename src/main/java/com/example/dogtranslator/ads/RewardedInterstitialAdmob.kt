/*
 * Loads and shows one AdMob rewarded ad through a shared instance, with a loading dialog that
 * covers the gap between loading and display. loadRewardedAd stores the ad. showRewardedInter then
 * either runs the caller's action at once or waits about 1400 ms (900 here plus 500 in showAd),
 * shows the ad, and runs the action when the ad is dismissed or fails to show. The ad is shown
 * only while AppClass.isActivityRunning is true. A show skipped because the app was paused stays
 * pending, and showAdAfterOnResume can retry it through onActionAfterAd. The
 * OpenApp.isInterstitialShown flag is shared with other code.
 */
package com.example.dogtranslator.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.example.dogtranslator.di.AppClass
import com.example.dogtranslator.utils.afterDelay
import com.example.dogtranslator.utils.dismissLoadingAdmobAdDialog
import com.example.dogtranslator.utils.isAlreadyPurchased
import com.example.dogtranslator.utils.isNetworkConnected
import com.example.dogtranslator.utils.showLoadingAdmobAdDialog
import com.example.dogtranslator.utils.showLog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedInterstitialAdmob {
     val tag = "RewardedInter"
    /**
     * Holds the loaded ad. It is cleared when loading fails, when the ad is dismissed or when it
     * fails to show, and a non-null value is what lets showRewardedInter show an ad.
     */
    private var rewardedAd: RewardedAd? = null

    companion object {
        @Volatile
        private var instance: RewardedInterstitialAdmob? = null

        fun getInstance(): RewardedInterstitialAdmob {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = RewardedInterstitialAdmob()
                    }
                }
            }
            return instance!!
        }

        /**
         * Set to true only in the reward callback, and never reset in this class.
         */
        @JvmStatic
        var isRewardedAlreadyShown: Boolean = false

        // Moves from "" to "ready" to "alreadyShown" so a pending ad is shown only once
        private var isAdmobReady: String = ""
        /**
         * Holds the caller's action while an ad is pending and clears itself after one run, so a
         * resumed activity cannot repeat it; a dismissed or failed ad clears it too.
         */
        var onActionAfterAd: (() -> Unit)? = null
    }

    fun loadRewardedAd(
        context: Context,
        activity: Activity,
        adId: String,
        loadListener: () -> Unit,
        failedListener: () -> Unit
    ) {

        // An empty id fails at once, before the loading dialog is shown.
        if (adId.isEmpty()) {
            failedListener()
            return
        } else {
            // The dialog stays up through a successful load and closes when the ad shows or fails
            // to show, when loading fails, when the action runs without an ad, or when no activity
            // is in the foreground.
            showLoadingAdmobAdDialog(activity)
            val adRequest = AdRequest.Builder().build()

            RewardedAd.load(
                context,
                adId,
                adRequest,
                object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.e(tag, adError.toString())
                        rewardedAd = null
                        dismissLoadingAdmobAdDialog()
                        failedListener()
                    }

                    override fun onAdLoaded(ad: RewardedAd) {
                        Log.e(tag, "Ad was loaded.")
                        // The ad is stored before loadListener runs, so a listener that calls
                        // showRewardedInter finds it.
                        rewardedAd = ad
                        loadListener()

                    }
                })
        }
    }

    fun showRewardedInter(activity: Activity, onAction: () -> Unit) {
        // With no loaded ad, no network or a purchase made, the loading dialog is closed, the action
        // runs at once and no ad is shown.
        if (rewardedAd == null || !activity.isNetworkConnected() || activity.isAlreadyPurchased()) {
            showLog(tag, "showInterstitialAdNew: ")
            dismissLoadingAdmobAdDialog()
            onAction()
        } else {
            showLog(tag, "loading shown")
            // Only showAdAfterOnResume uses this wrapper; the direct path below passes onAction
            // straight to the dismiss listener.
            onActionAfterAd = {
                onAction()
                onActionAfterAd = null
            }

            // Raised before the delay so the ad counts as pending during the wait; only the
            // dismiss and failed-show callbacks lower it.
            OpenApp.isInterstitialShown = true
            afterDelay(900) {
                // Resetting the state on each call stops an earlier "alreadyShown" from blocking
                // this ad.
                isAdmobReady = "ready"
                showAd {
                    showInterstitialAd(activity) {
                        onAction()
                    }
                }
            }

        }

    }

    private fun showInterstitialAd(
        activity: Activity,
        dismissListener: () -> Unit
    ) {
        // Attached just before showing, so each call replaces the previous callback.
        rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.e(tag, "Ad dismissed fullscreen content.")
                OpenApp.isInterstitialShown = false
                // A rewarded ad can be shown only once, so the next show needs a new load.
                rewardedAd = null
                dismissListener()
                // Cleared after the action runs, so a later showAdAfterOnResume cannot run it a
                // second time.
                onActionAfterAd = null
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.e(tag, "Ad failed to show fullscreen content.$adError")
                OpenApp.isInterstitialShown = false
                rewardedAd = null
                dismissLoadingAdmobAdDialog()
                dismissListener()
                onActionAfterAd = null
            }

            override fun onAdImpression() {
                Log.e(tag, "Ad recorded an impression.")
            }

            override fun onAdShowedFullScreenContent() {
                Log.e(tag, "Ad showed fullscreen content.")
                OpenApp.isInterstitialShown = true
                dismissLoadingAdmobAdDialog()
            }

            override fun onAdClicked() {
                Log.e(tag, "Ad was clicked.")
            }
        }

        // showAd already checked this flag 500 ms earlier; this second check covers a pause in
        // between by closing the dialog and keeping the ad.
        if (AppClass.isActivityRunning) {
            if (rewardedAd != null) {
                rewardedAd?.show(activity) { rewardItem ->
                    val rewardAmount = rewardItem.amount
                    val rewardType = rewardItem.type
                    Log.e(tag, "User earned the reward." + rewardAmount + ", " + rewardType)
                    // The reward callback runs only when the user earns the reward, not on every
                    // show.
                    isRewardedAlreadyShown = true
                }

            } else {
                Log.e(tag, "The rewarded ad wasn't ready yet.")
            }
        } else {
            dismissLoadingAdmobAdDialog()
        }
    }

    /**
     * Runs the function after 500 ms, only while an activity is in the foreground and the state is
     * "ready", then marks it "alreadyShown". Example: if the app is paused during the wait, the
     * state stays "ready", and a later showAdAfterOnResume shows the ad; a second call after the
     * show only logs.
     */
    private fun showAd(function: (() -> Unit)? = null) {
        showLog(tag, "showAd")
        showLog(tag, "showAd  ${AppClass.isActivityRunning},  ${isAdmobReady} ")

        afterDelay(500) {
            if (AppClass.isActivityRunning) {
                if (isAdmobReady == "ready") {
                    function?.invoke()
                    isAdmobReady = "alreadyShown"
                } else if (isAdmobReady == "alreadyShown") {
                    showLog(tag, "alreadyShown")

                } else showLog(tag, "else")
            }
        }
        // This runs before the delayed block, so it logs the state before the check.
        showLog(tag, "isAdmobReady ***  ${isAdmobReady}")

    }

    /**
     * Retries a show left pending by a pause and runs the stored action when the ad ends. With the
     * state at "" or "alreadyShown", it does nothing but log.
     */
    fun showAdAfterOnResume(activity: Activity) {
        showAd {
            showInterstitialAd(activity) {
                onActionAfterAd?.invoke()
            }
        }
    }

}
