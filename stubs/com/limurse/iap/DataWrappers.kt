// Stand-in for the com.limurse.iap billing library (Google Play Billing wrapper): no store here; nothing is restored, no prices arrive, every purchase fails.
package com.limurse.iap

class DataWrappers {

    data class PurchaseInfo(val sku: String)

    data class ProductDetails(
        val title: String?,
        val description: String?,
        val price: String?,
        val priceAmount: Double?,
        val priceCurrencyCode: String?,
        val billingCycleCount: Int?,
        val billingPeriod: String?,
        val recurrenceMode: Int?
    )
}
