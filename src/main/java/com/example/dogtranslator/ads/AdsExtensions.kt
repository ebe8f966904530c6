/*
 * Gates interstitial and rewarded-interstitial ads on network state, purchase status and a loading
 * counter, and hands control back through an onAdClosed callback. Top-level vars hold state shared
 * by every caller. loadRewardWithInter starts a rewarded load. Its success and failure callbacks
 * each bump rewardedCounter and then call showAdQueue, which decides whether to show the ad and
 * resets the flags. The showAdInter* functions share one body: when online and not purchased they
 * delegate to InterstitialClass, otherwise they call onAdClosed at once.
 */
package com.example.dogtranslator.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.view.LayoutInflater
import com.example.dogtranslator.MainActivity
import com.example.dogtranslator.R
import com.example.dogtranslator.remoteviewmodel.RemoteViewModel
import com.example.dogtranslator.utils.isAlreadyPurchased

/**
 * Returns false when there is no active network, and true only when that network reports both
 * connected and available.
 */
fun Context.isNetworkConnected(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetworkInfo
    return (activeNetwork != null && activeNetwork.isConnected && activeNetwork.isAvailable)
}

/**
 * Shared across the app; each showLoadingDialog call overwrites it with a newly built dialog.
 */
var myDialog: Dialog? = null

var isInterLoaded = false
var isRewardedLoaded = false
/**
 * Counts rewarded load outcomes, success or failure alike, since the last reset; showAdQueue
 * considers showing only when it equals 2.
 */
var rewardedCounter = 0


fun Activity.showLoadingDialog(): Dialog? {


    val view = LayoutInflater.from(this).inflate(R.layout.layout_app_open_loading, null)
    myDialog = Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
    myDialog?.setContentView(view)
    myDialog?.setCancelable(false)
    // The non-null assertion relies on myDialog having been assigned just above.
    if (!myDialog?.isShowing!!) myDialog?.show()
    return myDialog
}

fun loadRewardWithInter(
    isAdON: Boolean,
    context: Context,
    activity: Activity,
    onAdClosed: () -> Unit
) {
    // Purchase status is checked before the remote flag; a bought app or a false isAdON skips
    // loading, and onAdClosed runs synchronously.
    if (!context.isAlreadyPurchased() && isAdON) {

        // The activity must be a MainActivity, or this cast throws before any load starts.
        RewardedInterstitialAdmob.getInstance().loadRewardedAd(context,
            (activity as MainActivity),
            context.getString(R.string.admob_rewarded_id),
            {
                // ad loaded
                rewardedCounter++
                isRewardedLoaded = true
                showAdQueue(activity, onAdClosed)
            },
            {
                // ad failed to load
                rewardedCounter++
                isRewardedLoaded = false
                showAdQueue(activity, onAdClosed)
            })
    }
    else {
        onAdClosed()
    }
}

fun showAdQueue(activity: Activity, onAdClosed: () -> Unit) {
    // With a fresh counter of 0, one load callback raises it to 1, so control falls to the final
    // branch, which resets the flags and calls onAdClosed without showing anything; a show needs
    // the counter to read exactly 2 here.
    if (rewardedCounter == 2) {
        if (isRewardedLoaded) {
            RewardedInterstitialAdmob.getInstance().showRewardedInter(
                activity
            ) {
                // Resetting inside the show callback keeps the flags set while the ad is on
                // screen, so the next cycle starts from zero only after it closes.
                rewardedCounter = 0
                isRewardedLoaded = false
                isInterLoaded = false
                onAdClosed()
            }
        } else {
            // A failed load still ends the cycle, so the caller's flow continues without an ad.
            rewardedCounter = 0
            isRewardedLoaded = false
            isInterLoaded = false
            onAdClosed()
        }
    } else {
        rewardedCounter = 0
        isRewardedLoaded = false
        isInterLoaded = false
        onAdClosed()
    }
}


fun showAdInterWithOutClickBase(
    activity: Activity,
    remoteViewModel: RemoteViewModel,
    onAdClosed: () -> Unit
) {

    // Offline or purchased users skip the ad, and onAdClosed runs immediately, so callers can put
    // their next step in the callback on either path.
    if (activity.isNetworkConnected() && !activity.isAlreadyPurchased()) {

        InterstitialClass.instance.showInterstitialAdNew(activity, remoteViewModel) {
            onAdClosed()
        }
    } else {
        onAdClosed()
    }
}

fun showAdInterTranslatorFrag(
    activity: Activity,
    remoteViewModel: RemoteViewModel,
    onAdClosed: () -> Unit
) {

    // The body is identical to showAdInterWithOutClickBase; any per-screen behaviour can come only
    // from InterstitialClass and remoteViewModel.
    if (activity.isNetworkConnected() && !activity.isAlreadyPurchased()) {

        InterstitialClass.instance.showInterstitialAdNew(activity, remoteViewModel) {
            onAdClosed()
        }
    } else {
        onAdClosed()
    }
}

fun showAdInterSelectorDialog(
    activity: Activity,
    remoteViewModel: RemoteViewModel,
    onAdClosed: () -> Unit
) {

    if (activity.isNetworkConnected() && !activity.isAlreadyPurchased()) {

        InterstitialClass.instance.showInterstitialAdNew(activity, remoteViewModel) {
            onAdClosed()
        }
    } else {
        onAdClosed()
    }
}

fun showAdInterSettingActivity(
    activity: Activity,
    remoteViewModel: RemoteViewModel,
    onAdClosed: () -> Unit
) {

    if (activity.isNetworkConnected() && !activity.isAlreadyPurchased()) {

        InterstitialClass.instance.showInterstitialAdNew(activity, remoteViewModel) {
            onAdClosed()
        }
    } else {
        onAdClosed()
    }
}

fun showAdInterNav(
    activity: Activity,
    remoteViewModel: RemoteViewModel,
    onAdClosed: () -> Unit
) {

    if (activity.isNetworkConnected() && !activity.isAlreadyPurchased()) {

        // onAdClosed is passed on as InterstitialClass's completion callback, so when it runs
        // depends on that class.
        InterstitialClass.instance.showInterstitialAdNew(activity, remoteViewModel) {
            onAdClosed()
        }
    } else {
        onAdClosed()
    }
}

fun showAdInterSoundPlayActivity(
    activity: Activity,
    remoteViewModel: RemoteViewModel,
    onAdClosed: () -> Unit
) {

    if (activity.isNetworkConnected() && !activity.isAlreadyPurchased()) {

        InterstitialClass.instance.showInterstitialAdNew(activity, remoteViewModel) {
            onAdClosed()
        }
    } else {
        onAdClosed()
    }
}

fun showAdInterWhistleFrag(
    activity: Activity,
    remoteViewModel: RemoteViewModel,
    onAdClosed: () -> Unit
) {

    if (activity.isNetworkConnected() && !activity.isAlreadyPurchased()) {

        InterstitialClass.instance.showInterstitialAdNew(activity, remoteViewModel) {
            onAdClosed()
        }
    } else {
        onAdClosed()
    }
}

fun showAdInterFakeCallFrag(
    activity: Activity,
    remoteViewModel: RemoteViewModel,
    onAdClosed: () -> Unit
) {

    if (activity.isNetworkConnected() && !activity.isAlreadyPurchased()) {

        InterstitialClass.instance.showInterstitialAdNew(activity, remoteViewModel) {
            onAdClosed()
        }
    } else {
        onAdClosed()
    }
}

fun showAdInterSoundFrag(
    activity: Activity,
    remoteViewModel: RemoteViewModel,
    onAdClosed: () -> Unit
) {

    if (activity.isNetworkConnected() && !activity.isAlreadyPurchased()) {

        InterstitialClass.instance.showInterstitialAdNew(activity, remoteViewModel) {
            onAdClosed()
        }
    } else {
        onAdClosed()
    }
}

/**
 * Same gate and delegation as the other showAdInter* functions.
 */
fun showAdInterTrainingDog(
    activity: Activity,
    remoteViewModel: RemoteViewModel,
    onAdClosed: () -> Unit
) {

    if (activity.isNetworkConnected() && !activity.isAlreadyPurchased()) {

        InterstitialClass.instance.showInterstitialAdNew(activity, remoteViewModel) {
            onAdClosed()
        }
    } else {
        onAdClosed()
    }
}
