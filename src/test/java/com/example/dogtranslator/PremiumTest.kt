/*
 * Walks through the subscription screen on an unpaid install: choosing a plan card recolors both
 * cards, subscribing reports failure without starting anything, each end of the privacy text opens
 * its own link and the cross closes the screen. Card state is read from the card background colors
 * compared with the two color resources.
 */
package com.example.dogtranslator

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.example.dogtranslator.activities.SubscriptionActivity
import com.example.dogtranslator.utils.isAlreadyPurchased
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    @After fun tearDown() = stopKoin()

    @Test fun choosePlanSubscribeFailsUnpaidAndClose() {
        freshApp()
        val a = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        val weekly = a.findViewById<CardView>(R.id.weeklyCard)
        val monthly = a.findViewById<CardView>(R.id.monthlyCard)
        val selected = ContextCompat.getColor(a, R.color.selectedCardBlue)
        // Weekly starts selected; tapping monthly moves the selected color to it and gives weekly
        // the unselected color.
        assertEquals(selected, weekly.cardBackgroundColor.defaultColor)
        tap(monthly)
        assertEquals(selected, monthly.cardBackgroundColor.defaultColor)
        assertEquals(ContextCompat.getColor(a, R.color.unSelectedCardBlue), weekly.cardBackgroundColor.defaultColor)

        // Subscribing ends in the failure toast, the purchased flag stays false and no activity
        // starts.
        tap(a.findViewById(R.id.btnSubscribeNow))
        assertEquals("Purchase failed", ShadowToast.getTextOfLatestToast())
        assertFalse(a.isAlreadyPurchased())
        assertNull(shadowOf(a).nextStartedActivity)

        // a tap on each part of the privacy text opens that part's link
        val privacy = a.findViewById<TextView>(R.id.privacyText)
        val text = privacy.text as Spanned
        // The first and last character must each carry exactly one ClickableSpan, and clicking it
        // starts an intent whose data is that link string; single() fails on zero or several
        // spans.
        for ((at, link) in listOf(0 to R.string.privacyLink, text.length - 1 to R.string.howToUnsbscribe)) {
            text.getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(privacy)
            assertEquals(a.getString(link), shadowOf(a).nextStartedActivity.dataString)
        }

        tap(a.findViewById(R.id.imgCross))
        assertTrue(a.isFinishing)
    }
}
