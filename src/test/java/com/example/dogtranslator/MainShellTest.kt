/*
 * Checks the main screen shell: its bottom tabs, two header buttons, the notification permission
 * request at start, and back handling that first returns to the sound tab and then offers an exit
 * sheet. The current tab is read from the NavHostFragment's current destination id, so assertions
 * follow navigation state, not which tab looks selected.
 */
package com.example.dogtranslator

import android.Manifest
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.example.dogtranslator.activities.SettingActivity
import com.example.dogtranslator.activities.TrainingActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    @Before fun setUp() = clearStatics()
    @After fun tearDown() = stopKoin()

    private fun open() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    /**
     * Destination id of the NavHostFragment in R.id.fragment; the !! fails the test if the graph
     * has no current destination.
     */
    private fun MainActivity.at() =
        (supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment).navController.currentDestination!!.id

    @Test fun tabsButtonsAndNotificationPrompt() {
        val main = open()
        // Opening the screen requests POST_NOTIFICATIONS, possibly along with other permissions,
        // and lands on soundFragment as the start tab.
        assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions
            .contains(Manifest.permission.POST_NOTIFICATIONS))
        assertEquals(R.id.soundFragment, main.at())
        // soundFragment comes last, so the loop also checks returning to the start tab.
        for (id in listOf(R.id.translatorFragment, R.id.whistleFragment, R.id.fakeCallFragment, R.id.soundFragment)) {
            main.tab(id); idle(1000)
            assertEquals(id, main.at())
        }
        main.findViewById<View>(R.id.setting).performClick()
        idle(1000)
        assertEquals(SettingActivity::class.java.name, main.nextStarted())
        main.findViewById<View>(R.id.imgTrainDog).performClick()
        idle(1000)
        assertEquals(TrainingActivity::class.java.name, main.nextStarted())
    }

    @Test fun backReturnsToSoundThenExitSheetCancelsOrExits() {
        val main = open()
        for (id in listOf(R.id.translatorFragment, R.id.whistleFragment, R.id.fakeCallFragment)) {
            // Twice per tab, so a second visit after back still returns to soundFragment.
            repeat(2) {
                main.tab(id); idle(1000)
                assertEquals(id, main.at())
                main.onBackPressed()
                idle(1000)
                assertEquals(R.id.soundFragment, main.at())
            }
        }
        // Back on soundFragment shows a bottom sheet instead of finishing; ggggg dismisses it and
        // keeps the activity, exit_con finishes it.
        main.onBackPressed()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        sheet.findViewById<View>(R.id.ggggg)!!.performClick()
        idle(1000)
        assertFalse(sheet.isShowing)
        assertFalse(main.isFinishing)
        main.onBackPressed()
        val again = ShadowDialog.getLatestDialog() as BottomSheetDialog
        again.findViewById<View>(R.id.exit_con)!!.performClick()
        idle(1000)
        assertTrue(main.isFinishing)
    }
}
