/*
 * Tests the translator tab of MainActivity. A direction dialog shows when the tab opens, and the
 * choice there sets selectedOption. The swap icon flips it. The mic starts a seconds counter shown
 * as mm:ss. A second mic press stops it, resets the label to "Start" and opens the result screen
 * with the current direction.
 */
package com.example.dogtranslator

import android.widget.TextView
import com.example.dogtranslator.activities.TranslationRezultActivity
import com.example.dogtranslator.fragments.TranslatorFragment
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TranslatorTest {
    @After fun tearDown() = stopKoin()

    @Test fun chooseSwapRecordStopOpensResult() {
        val (main, frag) = mainOnTab(R.id.translatorFragment)
        frag as TranslatorFragment
        val dialog = ShadowDialog.getLatestDialog()
        tap(dialog.findViewById(R.id.manToDog))
        assertEquals(false, dialog.isShowing)
        assertEquals("man", frag.selectedOption)
        val view = frag.requireView()
        tap(view.findViewById(R.id.swipe_icon))
        assertEquals("dog", frag.selectedOption)
        tap(view.findViewById(R.id.micButton))
        // tap already moved 1000 ms, so 63 000 more makes 64 s. The counter shows 1 s from the
        // start, as the second test shows, so 65 s reads "01:05".
        idle(63_000)
        assertEquals("01:05", view.findViewById<TextView>(R.id.tvDigt).text.toString())
        tap(view.findViewById(R.id.micButton))
        assertEquals("Start", view.findViewById<TextView>(R.id.tvDigt).text.toString())
        val next = shadowOf(main).nextStartedActivity
        assertEquals(TranslationRezultActivity::class.java.name, next.component!!.className)
        assertEquals("dog", next.getStringExtra("selectedOption"))
    }

    @Test fun timerShowsMinutesAndSecondsAndRestartsFromZero() {
        val (_, frag) = mainOnTab(R.id.translatorFragment)
        // The direction dialog is dismissed without a choice; the timer works either way.
        ShadowDialog.getLatestDialog().dismiss()
        val mic = frag.requireView().findViewById<android.view.View>(R.id.micButton)
        val text = frag.requireView().findViewById<TextView>(R.id.tvDigt)
        mic.performClick(); idle()
        assertEquals("00:01", text.text.toString())
        idle(58_000)
        assertEquals("00:59", text.text.toString())
        idle(1000)
        assertEquals("01:00", text.text.toString())
        // 60 s plus 3 545 000 ms is 3605 s, which reads "60:05". Minutes keep counting past 59
        // with no hour field.
        idle(3_545_000)
        assertEquals("60:05", text.text.toString())
        tap(mic)
        // A new start counts from 00:01 again instead of going on from the stopped value.
        mic.performClick(); idle()
        assertEquals("00:01", text.text.toString())
    }
}
