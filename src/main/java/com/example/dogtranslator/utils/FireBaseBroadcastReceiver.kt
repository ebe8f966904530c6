/*
 * Copies title, body and image from a received broadcast's extras into the private
 * "shareprefrence" preferences and sets two flags to true for later screens to read; getPref opens
 * that same file from any Context.
 */
package com.example.dogtranslator.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

class FireBaseBroadcastReceiver : BroadcastReceiver() {

    companion object {
        fun Context.getPref(): SharedPreferences {
            return getSharedPreferences("shareprefrence", Context.MODE_PRIVATE)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            val prefs = context.getPref()
            val editor = prefs.edit()
            try {
                editor?.putString(Constants.NOTIFY_TITLE, bundle.getString("title"));
                editor?.putString(Constants.NOTIFY_BODY, bundle.getString("body"))
                // A missing image is stored as the literal text "null", so readers must compare
                // against that string.
                editor?.putString(Constants.NOTIFY_IMAGE, bundle.getString("image", "null"))
                editor?.putBoolean("shownotification", true)
                editor?.putBoolean("isOpenNotification", true)
                editor?.apply()
            } catch (ex: Exception) {

            }
        }
    }


}
