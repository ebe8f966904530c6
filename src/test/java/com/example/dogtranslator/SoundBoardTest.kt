/*
 * Drives the main screen's sound grid. Each test builds MainActivity and runs the main looper,
 * then reaches single tiles through the RecyclerView's view holders. Clicking a free or a locked
 * tile should start DogSoundPlayActivity with that tile's name, icon and sound as extras. Locked
 * tiles show an ad badge that goes away once the paid flag is written. setUp clears the debounce
 * and permission statics before each test, and tearDown stops Koin so the next activity starts
 * with a fresh container.
 */
package com.example.dogtranslator

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.dogtranslator.activities.DogSoundPlayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SoundBoardTest {
    @Before fun setUp() = clearStatics()
    @After fun tearDown() = stopKoin()

    /**
     * The idle after setup runs posted work so the adapter has bound its rows.
     * findViewHolderForAdapterPosition returns null for a row that is not bound, and tile's !!
     * would then throw.
     */
    private fun open() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    private fun MainActivity.tile(position: Int) =
        findViewById<RecyclerView>(R.id.soundRecyclerView).findViewHolderForAdapterPosition(position)!!.itemView

    @Test fun freeAndLockedTilesOpenThePlayerWithNameIconAndSound() {
        val main = open()
        assertEquals(29, main.findViewById<RecyclerView>(R.id.soundRecyclerView).adapter!!.itemCount)
        // Position 0 is a free tile and position 4 a locked one, so both branches of the click
        // handler are covered.
        val expected = mapOf(
            0 to Triple(R.string.agree, R.drawable.agree_new_pic_1, R.raw.agree),
            4 to Triple(R.string.cryLying, R.drawable.cry_ly, R.raw.cry_lying_new))
        for ((position, tile) in expected) {
            main.tile(position).performClick()
            // Moving the clock 1000 ms passes the tap debounce, so the next tile click in the loop
            // is not swallowed.
            idle(1000)
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(DogSoundPlayActivity::class.java.name, intent.component!!.className)
            assertEquals(main.getString(tile.first), intent.getStringExtra("categoryName"))
            assertEquals(tile.second, intent.getIntExtra("categoryIcon", 0))
            assertEquals(tile.third, intent.getIntExtra("categorySound", 0))
        }
    }

    @Test fun adBadgeOnLockedTilesOnlyAndNoneWhenPaid() {
        val free = open()
        assertEquals(View.GONE, free.tile(3).findViewById<View>(R.id.imgAd).visibility)
        assertEquals(View.VISIBLE, free.tile(4).findViewById<View>(R.id.imgAd).visibility)
        // The flag must be committed before the second activity is built, because its adapter
        // reads the paid state when it binds the rows.
        paid()
        val premium = open()
        assertEquals(View.GONE, premium.tile(4).findViewById<View>(R.id.imgAd).visibility)
    }
}
