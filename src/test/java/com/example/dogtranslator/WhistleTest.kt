package com.example.dogtranslator

import android.media.AudioTrack
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.example.dogtranslator.fragments.WhistleFragment
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WhistleTest {
    @After fun tearDown() = stopKoin()

    @Test fun sliderSetsFrequencyAndPlayLocksItUntilPause() {
        val (_, frag) = mainOnTab(R.id.whistleFragment)
        frag as WhistleFragment
        val v = frag.requireView()
        val seek = v.findViewById<SeekBar>(R.id.seekbar)
        val track = WhistleFragment::class.java.getDeclaredField("audioTrack").apply { isAccessible = true }.get(frag) as AudioTrack
        seek.progress = 700
        assertEquals("1700 Hz", v.findViewById<TextView>(R.id.tvFrequency).text.toString())
        assertEquals(1700.0, frag.frequency, 0.0)

        tap(v.findViewById(R.id.btnWhistlePlay))
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, track.playState)
        assertFalse(seek.isEnabled)
        assertEquals(R.drawable.pause, shadowOf(v.findViewById<ImageView>(R.id.btnWhistlePlay).drawable).createdFromResId)

        tap(v.findViewById(R.id.btnWhistlePlay))
        assertEquals(AudioTrack.PLAYSTATE_PAUSED, track.playState)
        assertTrue(seek.isEnabled)
        assertEquals(R.drawable.play_button, shadowOf(v.findViewById<ImageView>(R.id.btnWhistlePlay).drawable).createdFromResId)
    }
}
