package com.example.dogtranslator.remoteviewmodel

import com.google.gson.annotations.SerializedName

data class RemoteConfig(
    @SerializedName("admob_app_open_id")
    val AppOpenAd: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("interstitial_main")
    var MainInterstitialId: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("splash_interstitial")
    var SplashInterstitial: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("rewarded_interstitial")
    var rewarded_interstitial: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("splash_screen")
    val Splashscreen: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("index_screen")
    val IndexScreen: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("index_screen_banner")
    val index_screen_banner: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("play_sound_screen")
    val PlaySoundScreen: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("setting_screen")
    val SettingScreen: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("training_screen")
    val TrainingScreen: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("training_detail_screen")
    val TrainingDetailScreen: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("notification_screen")
    val Notification_screen: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("dog_translator_screen")
    val DogTranslatorScreen: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("whistle_screen")
    val WhistleScreen: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("dog_call_screen")
    val DogCallScreen: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("dog_call_detail_screen")
    val DogCallDetailScreen: RemoteDefaultVal = RemoteDefaultVal(true),
    @SerializedName("video_call_screen")
    val VideoCallScreen: RemoteDefaultVal = RemoteDefaultVal(true),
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
