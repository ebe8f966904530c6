/*
 * Drives the fake-call feature under Robolectric: the list on the fake-call tab, the caller
 * profile screen it opens, and the camera permission gate in front of a video call. Each test taps
 * views and then reads the next started intent to check the three extras passed along: a name key,
 * an icon resource and a sound resource. The profile screen is built from an intent shaped like
 * the one a list row sends, so the list test and the profile tests cover both ends of the same
 * extras. Koin is stopped after each test so no global context carries into the next one.
 */
package com.example.dogtranslator

import android.content.Intent
import android.content.pm.PermissionGroupInfo
import com.permissionx.guolindev.dialog.RationaleDialog
import org.robolectric.shadows.ShadowDialog
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.dogtranslator.activities.FakeDifferentDogActivity
import com.example.dogtranslator.activities.VideoCallActivity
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

@RunWith(RobolectricTestRunner::class)
class FakeCallTest {
    @After fun tearDown() = stopKoin()

    /**
     * Name keys expected in the categoryFakeName extra, in the same order as
     * Categories(...).fakeCallCategories; they differ from the shown names, e.g. index 3 sends
     * "British Short Hair Cat" while the profile shows R.string.British_Short_hair_Cat.
     */
    private val keys = listOf("Husky", "HuskyStripped", "Golden Retriever", "British Short Hair Cat", "Cat")

    @Test fun fiveAnimalsEachOpenTheirCallerProfile() {
        val (main, frag) = mainOnTab(R.id.fakeCallFragment)
        val rv = frag.requireView().findViewById<RecyclerView>(R.id.rvFakeCall)
        val animals = Categories(main).fakeCallCategories
        // Exactly five rows, one per key; a longer category list would make keys[i] throw inside
        // the loop.
        assertEquals(5, rv.adapter!!.itemCount)
        animals.forEachIndexed { i, animal ->
            rv.scrollToPosition(i)
            idle()
            val row = rv.findViewHolderForAdapterPosition(i)!!.itemView
            assertEquals(animal.dogName, row.findViewById<TextView>(R.id.tvFakeCall).text.toString())
            tap(row)
            // nextStartedActivity removes the intent it returns, so each tap is checked only
            // against the intent it produced.
            val next = shadowOf(main).nextStartedActivity
            assertEquals(FakeDifferentDogActivity::class.java.name, next.component!!.className)
            assertEquals(keys[i], next.getStringExtra("categoryFakeName"))
            assertEquals(animal.dogImage, next.getIntExtra("categoryFakeDogIcon", 0))
            assertEquals(animal.resources, next.getIntExtra("categorySound", 0))
        }
    }

    /**
     * Builds the profile for animal i with the same three extras a list row sends, reading the
     * category values before freshApp() runs.
     */
    private fun profile(i: Int): FakeDifferentDogActivity {
        val animal = Categories(app).fakeCallCategories[i]
        val intent = Intent(app, FakeDifferentDogActivity::class.java).putExtra("categoryFakeName", keys[i])
            .putExtra("categoryFakeDogIcon", animal.dogImage).putExtra("categorySound", animal.resources)
        freshApp()
        return Robolectric.buildActivity(FakeDifferentDogActivity::class.java, intent).setup().get()
    }

    @Test fun profileShowsAnimalAndVideoButtonAsksCameraThenCalls() {
        // Index 3 is the cat entry: the name view shows the localized string while the call intent
        // keeps the raw key.
        val a = profile(3)
        assertEquals(a.getString(R.string.British_Short_hair_Cat), a.findViewById<TextView>(R.id.tvDogName).text.toString())
        assertEquals(R.drawable.btsc, shadowOf(a.findViewById<ImageView>(R.id.imgDog).drawable).createdFromResId)
        tap(a.findViewById(R.id.video_button))
        // Granting the camera request lets the video button start VideoCallActivity with the
        // profile's extras passed through unchanged.
        answerPermissions(a, grant = true)
        val call = shadowOf(a).nextStartedActivity
        assertEquals(VideoCallActivity::class.java.name, call.component!!.className)
        assertEquals("British Short Hair Cat", call.getStringExtra("categoryFakeName"))
        assertEquals(R.drawable.btsc, call.getIntExtra("categoryFakeDogIcon", 0))
        assertEquals(R.raw.hi_dog_barking, call.getIntExtra("categorySound", 0))
        tap(a.findViewById(R.id.imgFakeCallBack))
        assertTrue(a.isFinishing)
    }

    @Test fun cameraDeniedStaysWithToastAndGrantedCallsAtOnce() {
        val a = profile(2)
        // Gives the package manager a CAMERA permission group with a label and an icon before the
        // request is denied and the rationale dialog is shown.
        shadowOf(a.packageManager).addPermissionGroupInfo(PermissionGroupInfo().apply {
            name = "android.permission-group.CAMERA"; labelRes = android.R.string.untitled; icon = android.R.drawable.ic_menu_camera })
        tap(a.findViewById(R.id.video_button))
        answerPermissions(a, grant = false)
        // Declining the rationale dialog ends the flow: nothing starts and the toast points to the
        // settings message.
        tap((ShadowDialog.getLatestDialog() as RationaleDialog).negativeButton!!)
        assertNull(shadowOf(a).nextStartedActivity)
        assertEquals(a.getString(R.string.permission_setting_msg), ShadowToast.getTextOfLatestToast())

        // Once CAMERA is held, a second tap skips the request, shows the wait toast and starts the
        // call at once with index 2's key.
        shadowOf(a.application).grantPermissions(android.Manifest.permission.CAMERA)
        tap(a.findViewById(R.id.video_button))
        assertEquals("Please wait a second", ShadowToast.getTextOfLatestToast())
        assertEquals("Golden Retriever", shadowOf(a).nextStartedActivity.getStringExtra("categoryFakeName"))
    }
}
