// Stand-in for the Google Mobile Ads SDK (AdMob): no ad service here; every load answers no fill.
package com.google.android.gms.ads

abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
