/*
 * Covers the permission screen: the allow control requests camera and notification permissions,
 * and each path tested here ends in MainActivity with the screen finishing. The result is fed back
 * by hand through onRequestPermissionsResult after granting in the shadow app, because Robolectric
 * records a permission request but does not answer it.
 */
package com.example.dogtranslator

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import com.example.dogtranslator.activities.PermissionActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionTest {
    @Before fun setUp() = clearStatics()
    @After fun tearDown() = stopKoin()

    private fun open() = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()

    @Test fun allowRequestsCameraAndNotificationsThenOpensMain() {
        val screen = open()
        // con8 is visible at start; constraintLayout9 is the allow control and notNow the skip
        // control.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.con8).visibility)
        screen.findViewById<View>(R.id.constraintLayout9).performClick()
        idle()
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(setOf(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS),
            request.requestedPermissions.toSet())
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // One PERMISSION_GRANTED per requested permission, matching the grants just applied.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        idle()
        assertEquals(MainActivity::class.java.name, screen.nextStarted())
        assertTrue(screen.isFinishing)
    }

    @Test fun notNowAndAlreadyHeldCameraGoStraightToMain() {
        val screen = open()
        screen.findViewById<View>(R.id.notNow).performClick()
        idle()
        assertEquals(MainActivity::class.java.name, screen.nextStarted())
        // With camera already held, the allow control starts MainActivity without any request, so
        // lastRequestedPermission stays null.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val held = open()
        held.findViewById<View>(R.id.constraintLayout9).performClick()
        idle()
        assertNull(shadowOf(held).lastRequestedPermission)
        assertEquals(MainActivity::class.java.name, held.nextStarted())
        assertTrue(held.isFinishing)
    }
}
