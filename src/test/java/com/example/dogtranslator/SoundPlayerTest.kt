/*
 * Tests the sound player screen opened with a fixed "Agree" intent. It covers play and pause, the
 * loop switch, the replay-timer popup, the volume seekbar and volume keys, and the links to
 * training and back. ShadowMediaPlayer gives every sound a set length, so moving the looper clock
 * is what ends a sound. The play button's drawable resource tells playing (pause icon) from idle
 * (play_button icon). pickTimer opens the popup, runs one menu item and then idles a second, so
 * the choice has taken effect and the debounce has passed.
 */
package com.example.dogtranslator

import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.example.dogtranslator.activities.DogSoundPlayActivity
import com.example.dogtranslator.activities.TrainingActivity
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class SoundPlayerTest {
    @Before fun setUp() {
        clearStatics()
        // Every MediaPlayer created reports a 1000 ms length. So idle(1500) ends a single play,
        // while a looping sound keeps the pause icon through idle(3000).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }
    @After fun tearDown() = stopKoin()

    /**
     * Returns the ActivityController rather than the activity, so tests can pause and resume the
     * screen.
     */
    private fun screen() = Robolectric.buildActivity(DogSoundPlayActivity::class.java,
        Intent(app, DogSoundPlayActivity::class.java).putExtra("categoryName", "Agree")
            .putExtra("categoryIcon", R.drawable.agree_new_pic_1).putExtra("categorySound", R.raw.agree)
    ).setup()
    private fun open() = screen().get()
    private fun DogSoundPlayActivity.icon() = findViewById<ImageView>(R.id.imgPlayPause).resId()
    private fun DogSoundPlayActivity.timerText() = findViewById<TextView>(R.id.textView15).text.toString()
    private fun DogSoundPlayActivity.pickTimer(item: Int) {
        findViewById<View>(R.id.menuTimmer).performClick()
        idle()
        // performIdentifierAction runs the item as if the user picked it, without touching the
        // popup's views.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(item, 0)
        idle(1000)
    }

    @Test fun playLoopTimerVolumeTrainAndBack() {
        val player = open()
        assertEquals("Agree", player.findViewById<TextView>(R.id.tvToolbarTitle).text)
        assertEquals(R.drawable.agree_new_pic_1, player.findViewById<ImageView>(R.id.imgDiffDog).resId())
        player.findViewById<View>(R.id.imgPlayPause).performClick()
        assertEquals(R.drawable.pause, player.icon())
        val loop = player.findViewById<SwitchCompat>(R.id.switch1)
        loop.performClick()
        idle(3000)
        assertEquals(R.drawable.pause, player.icon())
        loop.performClick()
        idle(1500)
        // With the loop off, the running 1000 ms play ends within 1500 ms and the icon goes back
        // to play_button.
        assertEquals(R.drawable.play_button, player.icon())
        player.pickTimer(R.id.threeSec)
        assertEquals(player.getString(R.string._3_sec), player.timerText())
        // pickTimer already idled 1000 ms, so 2100 more makes 3100 ms since the choice. That is
        // past the 3 s delay, and the sound has been started again.
        idle(2100)
        assertEquals(R.drawable.pause, player.icon())
        player.findViewById<View>(R.id.imgPlayPause).performClick()
        assertEquals(R.drawable.play_button, player.icon())
        idle(1000)

        val audio = player.getSystemService(AudioManager::class.java)
        // Setting progress goes through the seekbar's listener into AudioManager, so STREAM_MUSIC
        // reads 2. The volume-up key then raises it by one, to 3.
        player.findViewById<SeekBar>(R.id.seekbar).progress = 2
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        player.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        player.findViewById<View>(R.id.trainDog).performClick()
        idle(1000)
        assertEquals(TrainingActivity::class.java.name, player.nextStarted())
        player.findViewById<View>(R.id.imgBackTrain).performClick()
        assertTrue(player.isFinishing)
    }

    /**
     * Choosing Off must reset the label, uncheck the loop, and drop the 10 s replay. After 8500 ms
     * the 1000 ms sound has ended and nothing has restarted it.
     */
    @Test fun timerTextsAndOffCancelsTheReplay() {
        val player = open()
        val loop = player.findViewById<SwitchCompat>(R.id.switch1)
        loop.isChecked = true
        player.pickTimer(R.id.tenSec)
        assertEquals(player.getString(R.string._10_sec), player.timerText())
        player.pickTimer(R.id.off)
        assertEquals(player.getString(R.string.off), player.timerText())
        assertFalse(loop.isChecked)
        idle(8500)
        assertEquals(R.drawable.play_button, player.icon())
    }

    @Test fun playStartsAgainAfterTheSoundEndsAndAfterAPause() {
        val players = mutableListOf<MediaPlayer>()
        // The create listener records players in creation order, so first is the player from the
        // first tap and last is the newest one.
        ShadowMediaPlayer.setCreateListener { p, _ -> players += p }
        val screen = screen()
        val play = screen.get().findViewById<View>(R.id.imgPlayPause)
        // tap idles 1000 ms, the whole sound length, so the sound has ended and the icon is
        // play_button again.
        tap(play)
        assertEquals(R.drawable.play_button, screen.get().icon())
        play.performClick()
        assertTrue(players.last().isPlaying)
        // Pressing play again made a new player, and the ended one has reached END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.first()).state)
        // A pause and resume of the activity must still leave the play button able to start a
        // fresh player.
        screen.pause().resume()
        idle(1000)
        play.performClick()
        assertTrue(players.last().isPlaying)
    }

    @Test fun stopDropsThePendingReplayAndAPauseHoldsItUntilResume() {
        // A 60 s sound never ends inside these waits, so any icon change comes from the timer or
        // from a stop.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val screen = screen()
        val player = screen.get()
        tap(player.findViewById(R.id.imgPlayPause))
        player.pickTimer(R.id.threeSec)
        player.findViewById<View>(R.id.imgPlayPause).performClick()
        // The pause press stops playback. Across 3100 ms the pending 3 s replay must not fire, so
        // the icon stays play_button.
        idle(3100)
        assertEquals(R.drawable.play_button, player.icon())
        player.pickTimer(R.id.threeSec)
        // The timer is set again and the activity paused. The replay is held while paused and only
        // fires in the 3100 ms after resume.
        screen.pause()
        idle(3100)
        assertEquals(R.drawable.play_button, player.icon())
        screen.resume()
        idle(3100)
        assertEquals(R.drawable.pause, player.icon())
    }
}
