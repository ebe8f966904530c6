/*
 * A Koin module with three singletons: a RemoteClient initialized with the Context, a
 * RemoteRepository built from the FirebaseRemoteConfig resolved by type, and a RemoteViewModel
 * built from the Application and that repository.
 */
package com.example.dogtranslator.di

import android.app.Application
import android.content.Context
import com.example.dogtranslator.remoteviewmodel.RemoteClient
import com.example.dogtranslator.remoteviewmodel.RemoteRepository
import com.example.dogtranslator.remoteviewmodel.RemoteViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.dsl.module

val appModule= module {
    single{RemoteClient().init(get<Context>())}
    single{RemoteRepository(get<FirebaseRemoteConfig>())}
    single{RemoteViewModel(get<Application>(),get<RemoteRepository>())}
}
