package com.example.dogtranslator.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * One SharedPreferences file for the language choice and its flow flags. init must run before
 * read, get or set; BaseActivity calls it in attachBaseContext.
 */
object PreferenceHelper {
    private const val PREFS_NAME = "PreferenceHelper"
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        // attachBaseContext may run before the application context is set.
        val appContext = context.applicationContext ?: context
        prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun read(key: String, default: String): String {
        return prefs.getString(key, default) ?: default
    }

    /**
     * The stored value is returned as T, so it must have been written with the same type.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T {
        return (prefs.all[key] as T?) ?: default
    }

    /**
     * A null value removes the key, so a later get returns its default.
     */
    fun set(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
        }
        editor.apply()
    }
}
