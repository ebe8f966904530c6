package com.example.dogtranslator.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Returns a context whose resources use the given language code, for example "en" or "ar".
 */
object LocaleManager {

    fun setLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        // The default locale also changes, so Locale-based formatting follows the chosen language.
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        // setLocale also sets the layout direction, so right-to-left languages mirror the layout.
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
