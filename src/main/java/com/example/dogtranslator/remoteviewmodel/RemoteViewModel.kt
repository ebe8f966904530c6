/*
 * Decides at construction whether to create an app-open ad helper. The init block runs after
 * mContext is assigned. When the device is online, it parses the Remote Config JSON under
 * remote_topic and builds an OpenApp only if appOpenAd.value is true.
 */
package com.example.dogtranslator.remoteviewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.example.dogtranslator.R
import com.example.dogtranslator.ads.OpenApp
import com.example.dogtranslator.ads.isNetworkConnected
import com.example.dogtranslator.di.AppClass
import com.google.gson.Gson

class RemoteViewModel(application: Application, private val repository: RemoteRepository) : AndroidViewModel(application){

    private var openAd: OpenApp? = null


    var mContext: Context = application.applicationContext


    init {
        openAds()
    }

    /**
     * Parses the string the repository's config holds for remote_topic. Gson returns null for an
     * empty string, which is why the return type is nullable.
     */
    fun getRemoteConfig(context: Context): RemoteConfig? {

        val remoteConfigNew = Gson().fromJson(
            repository.getFirebaseRemoteConfig().getString(context.getString(R.string.remote_topic)),
            RemoteConfig::class.java
        )
        return remoteConfigNew
    }


    private fun openAds() {

        if (mContext.isNetworkConnected()) {
            val remoteConfig = getRemoteConfig(mContext)

            remoteConfig?.appOpenAd?.let {

                if (it.value){
                    // The cast needs the application context to be an AppClass instance, or it
                    // throws ClassCastException.
                    val ac = mContext as AppClass
                    openAd = OpenApp(ac)

                }
            }
        }


    }


}
