package com.example.dogtranslator

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.example.dogtranslator.activities.LanguaguesActivity
import com.example.dogtranslator.activities.NotificationActivity
import com.example.dogtranslator.activities.SettingActivity
import com.example.dogtranslator.activities.SubscriptionActivity
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @After fun tearDown() = stopKoin()

    private fun settings(): SettingActivity {
        freshApp()
        return Robolectric.buildActivity(SettingActivity::class.java).setup().get().also { idle(2000) }
    }

    private fun next(a: SettingActivity) = shadowOf(a).nextStartedActivity
    /**
     * Feedback mail goes through a chooser whose wrapped intent has a selector; this returns the
     * selector's data, expected to be just "mailto:".
     */
    private fun mailTo(chooser: Intent) = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.selector!!.dataString

    @Test fun everyEntryOpensItsTarget() {
        val a = settings()
        assertEquals(View.VISIBLE, a.vis(R.id.imgPremium))
        // The version label shows the package's versionName.
        assertEquals(a.packageManager.getPackageInfo(a.packageName, 0).versionName,
            a.findViewById<TextView>(R.id.tvVersion).text.toString())
        tap(a.findViewById(R.id.languages))
        assertEquals(LanguaguesActivity::class.java.name, next(a).component!!.className)
        tap(a.findViewById(R.id.imgPremium))
        assertEquals(SubscriptionActivity::class.java.name, next(a).component!!.className)
        tap(a.findViewById(R.id.constraintLayout16))
        assertEquals(a.getString(R.string.privacyLink), next(a).dataString)
        tap(a.findViewById(R.id.constraintLayout14))
        // Share is wrapped in a chooser; the inner ACTION_SEND text must contain the store path
        // for this package id.
        val share = next(a).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=" + a.packageName))
        tap(a.findViewById(R.id.constraintLayout15))
        assertEquals("mailto:", mailTo(next(a)))
        // niiii asks for a permission; once granted it opens NotificationActivity and finishes
        // settings.
        tap(a.findViewById(R.id.niiii))
        answerPermissions(a, grant = true)
        assertEquals(NotificationActivity::class.java.name, next(a).component!!.className)
        assertTrue(a.isFinishing)
    }

    @Test fun rateUsNeedsAFaceThenLowGoesToMailAndHighToStore() {
        val a = settings()
        tap(a.findViewById(R.id.cons_rate_us))
        val sheet = ShadowDialog.getLatestDialog()
        // Confirming with no face chosen only shows a toast; the sheet stays open and nothing
        // starts.
        tap(sheet.findViewById(R.id.constraintLayout19))
        assertEquals("Please select some rating..", ShadowToast.getTextOfLatestToast())
        assertTrue(sheet.isShowing)
        assertNull(next(a))
        // The average face switches the label to the feedback text and confirm then sends mail and
        // closes the sheet; the good face switches to the store text and opens the market page.
        tap(sheet.findViewById(R.id.imgAverage))
        assertEquals(a.getString(R.string.feedback), sheet.findViewById<TextView>(R.id.textView35).text.toString())
        tap(sheet.findViewById(R.id.constraintLayout19))
        assertEquals("mailto:", mailTo(next(a)))
        assertFalse(sheet.isShowing)

        tap(a.findViewById(R.id.cons_rate_us))
        val sheet2 = ShadowDialog.getLatestDialog()
        tap(sheet2.findViewById(R.id.imgGood))
        assertEquals(a.getString(R.string.rate_us_on_google_play), sheet2.findViewById<TextView>(R.id.textView35).text.toString())
        tap(sheet2.findViewById(R.id.constraintLayout19))
        assertEquals("market://details?id=" + a.packageName, next(a).dataString)
    }

    @Test fun paidUserSeesNoPremiumEntryAndBackCloses() {
        // For a paid user the premium entry is GONE, not just invisible, and the back arrow
        // finishes the screen.
        paid()
        val a = settings()
        assertEquals(View.GONE, a.vis(R.id.imgPremium))
        tap(a.findViewById(R.id.imgSettingBack))
        assertTrue(a.isFinishing)
    }
}
