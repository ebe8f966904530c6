/*
 * Tests the training screens. TrainingActivity lists topics, and each tile opens
 * TrainingDetailsActivity. The details screen picks its title and one of five section layouts from
 * the "Food" extra. The first test follows a real tile click and feeds the captured intent into a
 * new details activity. The second builds the intents by hand, one per key, and checks that only
 * the matching section is visible.
 */
package com.example.dogtranslator

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.example.dogtranslator.activities.TrainingActivity
import com.example.dogtranslator.activities.TrainingDetailsActivity
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrainingTest {
    @After fun tearDown() = stopKoin()

    /**
     * This order matches titles and keys in the second test index by index: entry i must be
     * VISIBLE for key i and GONE for all others.
     */
    private val sections = listOf(R.id.constraintFoodMenu, R.id.constraintPraise, R.id.constraintPraise1,
        R.id.constraintPraise11, R.id.constraintPraise111)

    /**
     * Builds the details screen from any intent, so the intent captured from the list screen can
     * be started here as the next activity.
     */
    private fun details(intent: Intent) =
        Robolectric.buildActivity(TrainingDetailsActivity::class.java, intent).setup().get()

    @Test fun topicTileOpensItsDetailsAndBackCloses() {
        freshApp()
        val list = Robolectric.buildActivity(TrainingActivity::class.java).setup().get()
        tap(list.findViewById(R.id.constraintLayout2))
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(TrainingDetailsActivity::class.java.name, intent.component!!.className)
        val d = details(intent)
        assertEquals(d.getString(R.string.biting), d.findViewById<TextView>(R.id.textView7).text.toString())
        // This tile leads to the biting topic, whose section is the third entry,
        // constraintPraise1.
        assertEquals(View.VISIBLE, d.vis(R.id.constraintPraise1))
        tap(d.findViewById(R.id.imgTraining))
        assertTrue(d.isFinishing)
        tap(list.findViewById(R.id.imgDogBack))
        assertTrue(list.isFinishing)
    }

    @Test fun eachTopicKeyShowsOnlyItsSection() {
        freshApp()
        val titles = listOf(R.string.food, R.string.praise, R.string.biting, R.string.obedience, R.string.barking)
        // The key "betting" is the one that yields the biting title and the third section.
        listOf("food", "praise", "betting", "obedience", "barking").forEachIndexed { i, key ->
            val d = details(Intent(app, TrainingDetailsActivity::class.java).putExtra("Food", key))
            // The key serves as the assertion message, so a failure names the topic that broke.
            assertEquals(key, d.getString(titles[i]), d.findViewById<TextView>(R.id.textView7).text.toString())
            sections.forEachIndexed { j, id ->
                assertEquals("$key section $j", if (i == j) View.VISIBLE else View.GONE, d.vis(id))
            }
        }
    }
}
