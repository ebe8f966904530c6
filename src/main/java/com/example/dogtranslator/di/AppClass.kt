/*
 * An Application that fixes night mode off, initializes Firebase, starts Koin with appModule and
 * registers itself for the lifecycle callbacks of every activity. Those callbacks keep
 * isActivityRunning current, a process-wide flag that the ad code reads before showing full-screen
 * content. The other callbacks only log.
 */
package com.example.dogtranslator.di

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.FirebaseApp
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class AppClass : Application() ,Application.ActivityLifecycleCallbacks {
    companion object{
        /**
         * Starts as true so code that runs before the first resume counts as foreground. It is
         * false from any activity's pause until the next resume.
         */
        var isActivityRunning:Boolean=true
    }
    override fun onCreate() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate()
        FirebaseApp.initializeApp(this)
        startKoin {
            androidContext(this@AppClass)
            modules(appModule)
        }
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.e("appClass", "onActivityCreated: ", )

    }

    override fun onActivityStarted(activity: Activity) {
        Log.e("appClass", "onActivityStarted: ", )
    }

    override fun onActivityResumed(activity: Activity) {
        Log.e("appClass", "onActivityResumed: ", )
        isActivityRunning=true
    }

    override fun onActivityPaused(activity: Activity) {
        Log.e("appClass", "onActivityPaused: ", )
        // When one activity opens another, the old one pauses before the new one resumes, so the
        // flag is briefly false during the switch.
        isActivityRunning=false
    }

    override fun onActivityStopped(activity: Activity) {
        Log.e("appClass", "onActivityStopped: ", )
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Log.e("appClass", "onActivitySaveInstanceState: ", )
    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.e("appClass", "onActivityDestroyed: ", )
    }

}
