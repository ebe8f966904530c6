/*
 * Tests the fake incoming video call from a dog. call() grants the camera, waits for remote
 * config, and builds the screen with name, icon and sound extras. Answering shows the camera
 * preview and a looping video and hides the caller name. The camera switch button shows the torch
 * toast, and ending the call pauses the video and finishes. Declining before answering finishes
 * without showing the video.
 */
package com.example.dogtranslator

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.VideoView
import com.example.dogtranslator.activities.VideoCallActivity
import com.example.dogtranslator.utils.BlurDrawable
import com.example.dogtranslator.utils.Categories
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView

@RunWith(RobolectricTestRunner::class)
class VideoCallTest {
    @After fun tearDown() = stopKoin()

    private fun call(): VideoCallActivity {
        // The camera is granted before the activity is built, so the screen finds the permission
        // already held.
        shadowOf(app as android.app.Application).grantPermissions(android.Manifest.permission.CAMERA)
        freshApp()
        val intent = Intent(app, VideoCallActivity::class.java).putExtra("categoryFakeName", "Golden Retriever")
            .putExtra("categoryFakeDogIcon", R.drawable.gt).putExtra("categorySound", R.raw.love_barking)
        return Robolectric.buildActivity(VideoCallActivity::class.java, intent).setup().get()
    }

    @Test fun answerShowsCameraAndLoopingVideoThenSwitchAndEnd() {
        val a = call()
        assertTrue(a.findViewById<View>(R.id.blur).background is BlurDrawable)
        assertEquals(R.drawable.gt, shadowOf(a.findViewById<ImageView>(R.id.iv_background).drawable).createdFromResId)
        tap(a.findViewById(R.id.attandCall))
        // The toast comes from background work. This loops up to 100 times, idling and sleeping,
        // until some toast text exists. In this environment the toast says no torch is present.
        repeat(100) { if (ShadowToast.getTextOfLatestToast() == null) { idle(); Thread.sleep(50) } }
        assertEquals("Torch not available", ShadowToast.getTextOfLatestToast())
        val video = a.findViewById<VideoView>(R.id.videoView)
        assertEquals(View.VISIBLE, a.vis(R.id.cameraPreviewView))
        assertEquals(View.VISIBLE, video.visibility)
        assertEquals(View.VISIBLE, a.vis(R.id.con_record))
        assertEquals(View.GONE, a.vis(R.id.tvVideoCallName))
        // The video URI is derived from the fake name through Categories.getAnimalNameWith.
        assertEquals(Categories(a).getAnimalNameWith("Golden Retriever"), shadowOf(video).videoURIString)
        assertEquals(ShadowVideoView.START, shadowOf(video).currentVideoState)
        video.stopPlayback()
        // Firing the completion listener by hand after a stop puts the video back in START, which
        // shows it loops.
        shadowOf(video).onCompletionListener.onCompletion(null)
        assertEquals(ShadowVideoView.START, shadowOf(video).currentVideoState)

        // The toast record is reset, so the toast asserted next must come from this camera switch.
        ShadowToast.reset()
        tap(a.findViewById(R.id.imgCameraBack))
        assertEquals("Torch not available", ShadowToast.getTextOfLatestToast())
        tap(a.findViewById(R.id.imgCameraBack))
        tap(a.findViewById(R.id.imgCallEnded))
        // Ending the call leaves the video paused and finishes the activity.
        assertEquals(ShadowVideoView.PAUSE, shadowOf(video).currentVideoState)
        assertTrue(a.isFinishing)
    }

    @Test fun declineBeforeAnsweringLeaves() {
        val a = call()
        tap(a.findViewById(R.id.imgEnded))
        assertEquals(View.GONE, a.vis(R.id.videoView))
        assertTrue(a.isFinishing)
    }
}
