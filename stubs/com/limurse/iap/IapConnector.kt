// Stand-in for the com.limurse.iap billing library (Google Play Billing wrapper): no store here; nothing is restored, no prices arrive, every purchase fails.
package com.limurse.iap

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class IapConnector(
    context: Context,
    nonConsumableKeys: List<String> = emptyList(),
    consumableKeys: List<String> = emptyList(),
    subscriptionKeys: List<String> = emptyList(),
    key: String? = null,
    enableLogging: Boolean = false
) {
    private val subscriptionListeners = mutableListOf<SubscriptionServiceListener>()

    fun addSubscriptionListener(subscriptionServiceListener: SubscriptionServiceListener) {
        subscriptionListeners.add(subscriptionServiceListener)
    }

    /** Ends in BILLING_UNAVAILABLE (3), posted on the main looper. */
    fun subscribe(
        activity: Activity,
        sku: String,
        obfuscatedAccountId: String? = null,
        obfuscatedProfileId: String? = null
    ) {
        Handler(Looper.getMainLooper()).post {
            subscriptionListeners.toList().forEach { it.onPurchaseFailed(null, 3) }
        }
    }

    fun destroy() {
        subscriptionListeners.clear()
    }
}
