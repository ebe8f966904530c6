package com.example.dogtranslator.ads

import android.app.Activity
import android.app.Dialog
import com.example.dogtranslator.databinding.ApOpenLoadingBinding

/**
 * Full-screen "loading ad" dialog shown before an interstitial or rewarded ad; back does not close
 * it, the ad code dismisses it.
 */
class AppOpenLoading(activity: Activity) :
    Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen) {

    private val binding = ApOpenLoadingBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setCancelable(false)
    }
}
