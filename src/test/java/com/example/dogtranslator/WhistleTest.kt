/*
 * Tests the whistle tab. The seekbar sets the tone frequency, and play starts the fragment's
 * AudioTrack, disables the seekbar and shows the pause icon. A second press pauses the track and
 * frees the seekbar. The second test uses reflection to swap the private track for one that
 * records the samples written to it, then checks that the generated wave has no jumps.
 */
package com.example.dogtranslator

import android.media.AudioFormat
import android.media.AudioManager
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
import java.util.concurrent.LinkedBlockingQueue
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class WhistleTest {
    @After fun tearDown() = stopKoin()

    @Test fun sliderSetsFrequencyAndPlayLocksItUntilPause() {
        val (_, frag) = mainOnTab(R.id.whistleFragment)
        frag as WhistleFragment
        val v = frag.requireView()
        val seek = v.findViewById<SeekBar>(R.id.seekbar)
        // audioTrack is private, so it is read by reflection to check its play state.
        val track = WhistleFragment::class.java.getDeclaredField("audioTrack").apply { isAccessible = true }.get(frag) as AudioTrack
        // Progress 700 gives "1700 Hz", so on this bar the frequency is progress plus 1000.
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

    @Test fun toneGoesOnWithoutAJumpFromOneBlockToTheNext() {
        val (_, frag) = mainOnTab(R.id.whistleFragment)
        val written = LinkedBlockingQueue<Short>()
        // Overrides the short-array write to copy samples, and returns sizeInShorts so the writer
        // sees a full write. The size check runs once per block, so the queue can end up a little
        // past 4096. A LinkedBlockingQueue is used because writes come from the fragment's playing
        // thread while the test thread reads.
        val recorder = object : AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO,
            AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM) {
            override fun write(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int): Int {
                if (written.size < 4096) written.addAll(audioData.take(sizeInShorts))
                return sizeInShorts
            }
        }
        // The recorder must be in place before play is tapped, so the playing thread writes into
        // it.
        WhistleFragment::class.java.getDeclaredField("audioTrack").apply { isAccessible = true }.set(frag, recorder)
        tap(frag.requireView().findViewById(R.id.btnWhistlePlay))
        // waitUntil gives the playing thread real time to fill 4096 samples while the looper keeps
        // moving.
        assertTrue(waitUntil { written.size >= 4096 })
        tap(frag.requireView().findViewById(R.id.btnWhistlePlay))
        // At 1500 Hz a sample moves at most about a fifth of full scale from the one before.
        val samples = written.toList()
        // Every neighbouring pair is checked, including pairs that span two written blocks. So a
        // wave that restarted at each block boundary would show up as a jump.
        assertTrue((1 until 4096).all { abs(samples[it] - samples[it - 1]) < 8000 })
    }
}
