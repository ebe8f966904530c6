/*
 * Plain data holder pairing a language name and Int image with a code string.
 */
package com.example.dogtranslator.model

data class LanguageModel(
    val languageName: String,
    val languageImage: Int,
    val code:String
)
