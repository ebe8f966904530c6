/*
 * Checks app start-up and the routing after the splash screen. The Application must be AppClass,
 * with Koin and Firebase running. The splash shows a progress bar until the Get Started button
 * appears. The routing test builds a fresh splash several times and changes one preference or
 * permission between runs, following the order: notification screen, languages, permission screen,
 * then main.
 */
package com.example.dogtranslator

import android.Manifest
import android.view.View
import android.widget.ProgressBar
import com.example.dogtranslator.activities.LanguaguesActivity
import com.example.dogtranslator.activities.NotificationActivity
import com.example.dogtranslator.activities.PermissionActivity
import com.example.dogtranslator.activities.SplashActivity
import com.example.dogtranslator.di.AppClass
import com.example.dogtranslator.utils.FireBaseBroadcastReceiver.Companion.getPref
import com.example.dogtranslator.utils.isAlreadyPurchased
import com.example.dogtranslator.utils.setFirstTime
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartAndRoutingTest {
    @After fun tearDown() = stopKoin()

    @Test fun startShowsProgressThenGetStarted() {
        assertTrue(app is AppClass)
        assertNotNull(GlobalContext.getOrNull())
        assertTrue(FirebaseApp.getApps(app).isNotEmpty())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val bar = splash.findViewById<ProgressBar>(R.id.progress_bar)
        val getStarted = splash.findViewById<View>(R.id.getStarted)
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(View.GONE, getStarted.visibility)
        // The splash progress depends on background work, so waitUntil polls with real sleeps
        // while advancing the looper, for up to 20 s.
        assertTrue(waitUntil(20_000) { getStarted.visibility == View.VISIBLE })
        assertEquals(100, bar.progress)
        assertEquals(View.GONE, bar.visibility)
        // By the time Get Started shows, remote config has loaded with a mainTimer value.
        assertNotNull(splash.remoteConfigViewModel.getRemoteConfig(splash)?.mainTimer)
        // No paid() call in this test, so the purchase flag reads false.
        assertFalse(splash.isAlreadyPurchased())
    }

    @Test fun getStartedRoutesPushThenFirstRunThenPermissionThenMain() {
        // The whole routing test runs in the paid state.
        paid()
        // Each call builds a new splash, so it reads the preferences as they stand. The click must
        // finish the splash, and the class name of the started activity is returned.
        fun route(): String? {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            splash.findViewById<View>(R.id.getStarted).performClick()
            idle()
            assertTrue(splash.isFinishing)
            return splash.nextStarted()
        }
        // commit writes at once, so the next splash built sees the value.
        app.getPref().edit().putBoolean("shownotification", true).commit()
        assertEquals(NotificationActivity::class.java.name, route())
        app.getPref().edit().putBoolean("shownotification", false).commit()
        assertEquals(LanguaguesActivity::class.java.name, route())
        app.setFirstTime(false)
        // Runs any posted main-looper work before the next splash is built.
        idle()
        assertEquals(PermissionActivity::class.java.name, route())
        // With the camera granted, the permission screen is skipped and routing reaches
        // MainActivity.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        assertEquals(MainActivity::class.java.name, route())
    }
}
