// Stand-in for the Google Mobile Ads SDK (AdMob): no ad service here; every load answers no fill.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
