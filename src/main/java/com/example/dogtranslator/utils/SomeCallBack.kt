package com.example.dogtranslator.utils

import com.example.dogtranslator.model.LanguageModel

/**
 * Called by LanguageAdapter with the row the user picked.
 */
interface SomeCallBack {
    fun onSelectLangauge(model: LanguageModel)
}
