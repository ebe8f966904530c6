/*
 * Tests push messages end to end: FireBaseBroadcastReceiver stores the title, body and image of a
 * RECEIVE intent in its preferences, a later splash start opens the inbox, and
 * NotificationActivity reads that store. The receiver is called directly with a hand-built intent,
 * so no messaging service is involved. The inbox shows either a message panel or an empty panel,
 * and its copy, share and back controls are checked against the stored texts. An image written to
 * the cache dir gives the inbox a local file to load.
 */
package com.example.dogtranslator

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.dogtranslator.activities.NotificationActivity
import com.example.dogtranslator.activities.SplashActivity
import com.example.dogtranslator.utils.FireBaseBroadcastReceiver
import com.example.dogtranslator.utils.FireBaseBroadcastReceiver.Companion.getPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class PushInboxTest {
    @Before fun setUp() = clearStatics()
    @After fun tearDown() = stopKoin()

    /**
     * Action the manifest must route to the receiver, checked in the first test.
     */
    private val receive = "com.google.android.c2dm.intent.RECEIVE"
    /**
     * Each pair becomes a string extra, e.g. "title" to "T1" puts title=T1.
     */
    private fun push(vararg extras: Pair<String, String>) = FireBaseBroadcastReceiver()
        .onReceive(app, Intent(receive).apply { extras.forEach { putExtra(it.first, it.second) } })
    private fun inbox() = Robolectric.buildActivity(NotificationActivity::class.java).setup().get().also { idle() }
    private fun View.shown() = visibility == View.VISIBLE

    @Test fun receivedPushIsStoredAndNextStartOpensTheInbox() {
        // The merged manifest must deliver this action to FireBaseBroadcastReceiver.
        val receivers = app.packageManager.queryBroadcastReceivers(Intent(receive).setPackage(app.packageName), 0)
        assertTrue(receivers.any { it.activityInfo.name == FireBaseBroadcastReceiver::class.java.name })
        push("title" to "Walk time", "body" to "Take the dog out", "image" to "https://example.invalid/dog.png")
        paid()
        // After a push is stored, get-started on a new splash screen opens the inbox.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.findViewById<View>(R.id.getStarted).performClick()
        idle()
        assertEquals(NotificationActivity::class.java.name, splash.nextStarted())
    }

    @Test fun receiverStoresTextsMissingImageAsNullAndIgnoresEmptyIntent() {
        push("title" to "T1", "body" to "B1")
        val prefs = app.getPref()
        assertEquals("T1", prefs.getString("notificationTitle", ""))
        assertEquals("B1", prefs.getString("notificationDetail", ""))
        // A push without image stores the text "null", not a missing key; each push rewrites the
        // store, so the second push removes notificationTitle.
        assertEquals("null", prefs.getString("notificationImage", ""))
        assertTrue(prefs.getBoolean("shownotification", false))
        assertTrue(prefs.getBoolean("isOpenNotification", false))
        push("body" to "B2", "image" to "https://example.invalid/2.png")
        assertFalse(prefs.contains("notificationTitle"))
        assertEquals("https://example.invalid/2.png", prefs.getString("notificationImage", ""))
        // An intent with no extras must leave the store alone: shownotification, reset to false
        // just before, stays false and the earlier body remains.
        prefs.edit().putBoolean("shownotification", false).commit()
        FireBaseBroadcastReceiver().onReceive(app, Intent(receive))
        assertFalse(prefs.getBoolean("shownotification", false))
        assertEquals("B2", prefs.getString("notificationDetail", ""))
    }

    @Test fun inboxShowsPushCopiesSharesAndGoesBackToMain() {
        // An 8x8 PNG in the cache dir gives the inbox a local image path to load.
        val image = File(app.cacheDir, "push.png")
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", image)
        push("title" to "Walk time", "body" to "Take the dog out", "image" to image.absolutePath)
        val inbox = inbox()
        // Opening the inbox clears shownotification.
        assertFalse(app.getPref().getBoolean("shownotification", true))
        assertEquals("Walk time", inbox.findViewById<TextView>(R.id.titleTV).text)
        assertEquals("Take the dog out", inbox.findViewById<TextView>(R.id.tv_message).text)
        assertTrue(inbox.findViewById<View>(R.id.layout2).shown())
        assertFalse(inbox.findViewById<View>(R.id.constraintLayout12).shown())
        // The image drawable may arrive after the texts, so it is polled with waitUntil rather
        // than checked after one idle.
        assertTrue(waitUntil { inbox.findViewById<ImageView>(R.id.imgNotificationImage).drawable != null })
        inbox.findViewById<View>(R.id.imgNotiCopy).performClick()
        idle(1000)
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        // Copy joins title and body with a newline.
        assertEquals("Walk time\nTake the dog out", clip.getItemAt(0).text)
        inbox.findViewById<View>(R.id.imgNotiShare).performClick()
        idle(1000)
        // Share goes through a chooser wrapping ACTION_SEND with subject, text and, since an image
        // exists, a stream Uri.
        val chooser = shadowOf(inbox).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Walk time", send.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Take the dog out", send.getStringExtra(Intent.EXTRA_TEXT))
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        inbox.findViewById<View>(R.id.img_noti_back).performClick()
        idle(1000)
        assertEquals(MainActivity::class.java.name, inbox.nextStarted())
    }

    /**
     * Without an image the share still starts and carries the body as EXTRA_TEXT.
     */
    @Test fun shareWithoutAnImageStillSharesTheTexts() {
        push("title" to "Walk time", "body" to "Take the dog out")
        val inbox = inbox()
        inbox.findViewById<View>(R.id.imgNotiShare).performClick()
        idle(1000)
        val send = shadowOf(inbox).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Take the dog out", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    /**
     * No stored push, or a push with a title but no body, shows the empty panel and hides the copy
     * and share controls.
     */
    @Test fun emptyPanelWhenNothingStoredOrBodyMissing() {
        val empty = inbox()
        assertTrue(empty.findViewById<View>(R.id.constraintLayout12).shown())
        assertFalse(empty.findViewById<View>(R.id.layout2).shown())
        assertFalse(empty.findViewById<View>(R.id.imgNotiCopy).shown())
        push("title" to "Only a title")
        val titleOnly = inbox()
        assertTrue(titleOnly.findViewById<View>(R.id.constraintLayout12).shown())
        assertFalse(titleOnly.findViewById<View>(R.id.imgNotiShare).shown())
    }
}
