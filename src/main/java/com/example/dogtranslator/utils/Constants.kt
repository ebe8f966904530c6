/*
 * Holds the preference keys shared by the notification receiver and the purchase flag key.
 */
package com.example.dogtranslator.utils

object Constants {

    const val NOTIFY_TITLE = "notificationTitle"
    const val NOTIFY_BODY = "notificationDetail"
    const val NOTIFY_IMAGE = "notificationImage"

    //Purchases Keys
    const val isKeyPurchased = "isKeyPurchased"
}
