/*
 * Maps a remote JSON configuration object onto one property per key, each of type RemoteDefaultVal
 * and defaulting to RemoteDefaultVal(true). The JSON key comes from each @SerializedName and can
 * differ from the Kotlin property name, so "admob_app_open_id" fills appOpenAd and
 * "languages_screen" fills languageScreen.
 */
package com.example.dogtranslator.remoteviewmodel

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; Gson
 * calls it before filling fields, and any key missing from the JSON keeps its
 * RemoteDefaultVal(true) default. Only mainInterstitialId, splashInterstitial and
 * rewarded_interstitial are var and can be reassigned after parsing. Data class equality and copy
 * cover all 23 properties.
 */
data class RemoteConfig(
    @SerializedName("admob_app_open_id")
    val appOpenAd: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("interstitial_main")
    var mainInterstitialId: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("splash_interstitial")
    var splashInterstitial: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("rewarded_interstitial")
    var rewarded_interstitial: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("splash_screen")
    val splashscreen: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("index_screen")
    val indexScreen: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("index_screen_banner")
    val index_screen_banner: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("play_sound_screen")
    val playSoundScreen: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("setting_screen")
    val settingScreen: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("training_screen")
    val trainingScreen: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("training_detail_screen")
    val TrainingDetailScreen: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("notification_screen")
    val Notification_screen: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("dog_translator_screen")
    val dogTranslatorScreen: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("whistle_screen")
    val whistleScreen: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("dog_call_screen")
    val DogCallScreen: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("dog_call_detail_screen")
    val DogCallDetailScreen: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("video_call_screen")
    val videoCallScreen: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("translation_result_screen")
    val translationResultScreen: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("languages_screen")
    val languageScreen: RemoteDefaultVal = RemoteDefaultVal(true),

    @SerializedName("mainTimer")
    val mainTimer: RemoteDefaultVal = RemoteDefaultVal(true),

    @SerializedName("clickBase_ads")
    val clickBase_ads: RemoteDefaultVal = RemoteDefaultVal(true),

    @SerializedName("native_Color")
    val native_Color: RemoteDefaultVal = RemoteDefaultVal(true),

    @SerializedName("selector_Dialog")
    val selector_Dialog: RemoteDefaultVal = RemoteDefaultVal(true),
    )
