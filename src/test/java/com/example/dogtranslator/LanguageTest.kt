/*
 * Exercises the language picker: its eleven rows, the single checked row, saving the choice and
 * where confirm leads. Rows are found among the RecyclerView's laid-out children, and each click
 * is followed by idle(1000) so posted work runs before assertions. The code stored under
 * SELECTED_LANGUAGE decides which row starts checked and the locale of screens built afterward.
 * The screen after confirm depends on camera permission and the first-run flag: PermissionActivity
 * on a first run without camera, MainActivity with FLAG_ACTIVITY_CLEAR_TOP otherwise.
 */
package com.example.dogtranslator

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.dogtranslator.activities.LanguaguesActivity
import com.example.dogtranslator.activities.PermissionActivity
import com.example.dogtranslator.utils.PreferenceHelper
import com.example.dogtranslator.utils.getFirstTimePreference
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class LanguageTest {
    @Before fun setUp() = clearStatics()
    @After fun tearDown() = stopKoin()

    private fun open() = Robolectric.buildActivity(LanguaguesActivity::class.java).setup().get().also { idle() }
    private fun LanguaguesActivity.rows() = findViewById<RecyclerView>(R.id.rvLanguage)
    /**
     * Clicks the radio button of the row whose tvLang text equals name; first{} throws
     * NoSuchElementException if no laid-out row matches.
     */
    private fun LanguaguesActivity.tap(name: String) {
        val rv = rows()
        (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvLang).text == name }
            .findViewById<View>(R.id.checkImage).performClick()
        idle(1000)
    }
    /**
     * Names of rows whose RadioButton is checked, in list order; a one-element result shows the
     * picker keeps a single choice.
     */
    private fun LanguaguesActivity.checked(): List<String> = rows().let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }
            .filter { it.findViewById<RadioButton>(R.id.checkImage).isChecked }
            .map { it.findViewById<TextView>(R.id.tvLang).text.toString() }
    }
    private fun LanguaguesActivity.confirm() { findViewById<View>(R.id.imgCheck).performClick(); idle(1000) }

    @Test fun firstRunChoiceIsSavedAndBecomesTheLocaleOfTheNextScreen() {
        val picker = open()
        // French confirmed on a first run is stored as the code "fr", clears the first-run flag
        // and leads to PermissionActivity.
        assertEquals(11, picker.rows().adapter!!.itemCount)
        picker.tap("French")
        picker.confirm()
        val next = shadowOf(picker).nextStartedActivity
        assertEquals(PermissionActivity::class.java.name, next.component!!.className)
        assertTrue(picker.isFinishing)
        assertEquals("fr", PreferenceHelper.read("SELECTED_LANGUAGE", "en"))
        assertFalse(app.getFirstTimePreference())
        // Building the permission screen from the very intent the picker started shows the saved
        // code becomes its locale.
        val permission = Robolectric.buildActivity(PermissionActivity::class.java, next).setup().get()
        assertEquals("fr", permission.resources.configuration.locales[0].language)
    }

    @Test fun checkedRowFollowsTapThenSavedChoiceOnLaterVisit() {
        val first = open()
        // With nothing saved the English row starts checked; a tap moves the check, and after
        // confirm a new picker starts with Arabic checked.
        assertEquals(listOf("English"), first.checked())
        first.tap("Arabic")
        assertEquals(listOf("Arabic"), first.checked())
        first.confirm()
        val later = open()
        assertEquals(listOf("Arabic"), later.checked())
        later.tap("German")
        assertEquals(listOf("German"), later.checked())
    }

    @Test fun localeDefaultsToEnglishAndArabicTurnsLayoutRightToLeft() {
        val plain = open()
        assertEquals("en", plain.resources.configuration.locales[0].language)
        // Writing the code straight into preferences is enough for the next activity to take
        // Arabic as its locale and right-to-left layout direction.
        PreferenceHelper.set("SELECTED_LANGUAGE", "ar")
        val arabic = open()
        assertEquals("ar", arabic.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.resources.configuration.layoutDirection)
    }

    @Test fun confirmGoesToMainWhenCameraHeldOrNotFirstRun() {
        // With camera already held, confirm on a first run skips the permission screen, starts
        // MainActivity with CLEAR_TOP and saves the default "en" although no row was tapped.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val first = open()
        first.confirm()
        val main = shadowOf(first).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertEquals("en", PreferenceHelper.read("SELECTED_LANGUAGE", "?"))
        // That confirm cleared the first-run flag, so even with camera denied the next confirm
        // still leads to MainActivity.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val later = open()
        later.confirm()
        assertEquals(MainActivity::class.java.name, later.nextStarted())
    }
}
