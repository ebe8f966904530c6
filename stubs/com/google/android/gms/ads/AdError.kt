// Stand-in for the Google Mobile Ads SDK (AdMob): no ad service here; every load answers no fill.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String) {

    override fun toString(): String = "AdError(code=$code, message=$message, domain=$domain)"
}
