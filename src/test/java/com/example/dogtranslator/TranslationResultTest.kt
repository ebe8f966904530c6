/*
 * Tests the translation result screen for each "selectedOption". "man" picks a random dog category
 * and plays it at once. "dog" picks from the man sounds. An unknown value starts nothing until
 * play is pressed. Every MediaPlayer gets a 60 s length and is recorded in players, so tests can
 * count players and check which ones are playing.
 */
package com.example.dogtranslator

import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.dogtranslator.activities.TranslationRezultActivity
import com.example.dogtranslator.utils.Categories
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo

@RunWith(RobolectricTestRunner::class)
class TranslationResultTest {
    /**
     * JUnit makes a new test instance per test, and setUp points the static create listener at
     * that instance's list. So players holds only the current test's players.
     */
    private val players = mutableListOf<MediaPlayer>()

    @Before fun setUp() {
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(60_000, 0) }
        ShadowMediaPlayer.setCreateListener { p, _ -> players += p }
    }
    @After fun tearDown() = stopKoin()

    /**
     * freshApp waits for remote config before the activity is built.
     */
    private fun open(option: String) = freshApp().let { Robolectric.buildActivity(TranslationRezultActivity::class.java,
        Intent(app, TranslationRezultActivity::class.java).putExtra("selectedOption", option)).setup().get() }

    private fun icon(a: TranslationRezultActivity) =
        shadowOf(a.findViewById<ImageView>(R.id.resultPlay).drawable).createdFromResId

    @Test fun manToDogAutoPlaysADogSoundThenPlayPauseAndBack() {
        val a = open("man")
        assertTrue(a.randomCategory in Categories(a).dogCategoriesName)
        assertEquals(a.randomCategory.dogImage, shadowOf(a.findViewById<ImageView>(R.id.shapeableImageView2).drawable).createdFromResId)
        assertEquals(a.randomCategory.dogName, a.findViewById<TextView>(R.id.tvNamesDog).text.toString())
        // single() also proves that exactly one player was created on open.
        assertTrue(players.single().isPlaying)
        assertEquals(R.drawable.pause, icon(a))
        assertEquals(View.VISIBLE, a.vis(R.id.animationView))

        tap(a.findViewById(R.id.resultPlay))
        assertEquals(R.drawable.play_button, icon(a))
        assertTrue(players.none { it.isPlaying })
        tap(a.findViewById(R.id.resultPlay))
        assertEquals(R.drawable.pause, icon(a))
        // After pause then play, exactly one player is playing.
        assertEquals(1, players.count { it.isPlaying })
        tap(a.findViewById(R.id.imgTranslationBack))
        assertTrue(a.isFinishing)
    }

    @Test fun dogToManDrawsFromManSoundsAndEndOfSoundRestoresIdleUi() {
        val a = open("dog")
        assertTrue(a.randomCategory in Categories(a).manCategorySound)
        assertEquals(View.GONE, a.vis(R.id.tvNamesDog))
        // 60 000 ms covers the whole sound. Its completion must restore the idle screen: play
        // icon, the name shown, the animation hidden and isSoundPlaying false.
        idle(60_000)
        assertEquals(R.drawable.play_button, icon(a))
        assertEquals(View.VISIBLE, a.vis(R.id.tvNamesDog))
        assertEquals(View.GONE, a.vis(R.id.animationView))
        assertEquals(false, a.isSoundPlaying)
    }

    @Test fun unknownDirectionStartsNothingButPlayStillPlays() {
        val a = open("cat")
        // "cat" matches no direction, so no player exists after open. Pressing play still creates
        // one and plays it.
        assertTrue(players.isEmpty())
        tap(a.findViewById(R.id.resultPlay))
        assertEquals(R.drawable.pause, icon(a))
        assertTrue(players.single().isPlaying)
    }
}
