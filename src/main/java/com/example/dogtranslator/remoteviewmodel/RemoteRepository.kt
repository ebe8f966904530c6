/*
 * Wraps a FirebaseRemoteConfig instance and returns it unchanged to callers.
 */
package com.example.dogtranslator.remoteviewmodel

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteRepository (private val remoteData: FirebaseRemoteConfig){

    fun getFirebaseRemoteConfig() = remoteData
}
