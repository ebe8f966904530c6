/*
 * Sets up the shared Firebase Remote Config with a one-hour minimum fetch interval and a JSON
 * default, fetches it, and passes the parsed RemoteConfig to a caller. getSplashRemoteConfig runs
 * init, which starts one fetch, then starts a second fetch. Only when that second fetch succeeds
 * does it parse the stored string with Gson.
 */
package com.example.dogtranslator.remoteviewmodel

import android.app.Activity
import android.content.Context
import android.util.Log
import com.example.dogtranslator.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

class RemoteClient {


    private lateinit var remoteConfig: FirebaseRemoteConfig

    private val minimumFetchIntervalSeconds :Long = 3600

    fun init(context: Context):FirebaseRemoteConfig{

        remoteConfig = FirebaseRemoteConfig.getInstance()

        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(minimumFetchIntervalSeconds)
            .build()

        remoteConfig.setConfigSettingsAsync(configSettings)



        // The default under the remote_topic key is a new RemoteConfig serialized to JSON, so that
        // key has a JSON value even before a fetch activates.
        remoteConfig.setDefaultsAsync(mapOf(context.getString(R.string.remote_topic) to (Gson().toJson(RemoteConfig()))))

        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d("TAG", "init: Task Successful")
                }
            }

        return remoteConfig
    }

    fun getSplashRemoteConfig(context: Activity,listener: (RemoteConfig)-> Unit){

         val remoteConfig = init(context)


        // The listener is tied to the Activity, and when the fetch fails the callback is never
        // called.
        remoteConfig.fetchAndActivate().addOnCompleteListener(context){
            if (it.isSuccessful) {

                listener(getRemoteConfig(context,remoteConfig))
            }
        }


    }

    private fun getRemoteConfig(context: Context, firebaseRemoteConfig:FirebaseRemoteConfig):RemoteConfig{

        val value = firebaseRemoteConfig.getString(context.getString(R.string.remote_topic))

        Log.e("TAG", "valuee\n$value")

        return Gson().fromJson(value,RemoteConfig::class.java)
    }



}
