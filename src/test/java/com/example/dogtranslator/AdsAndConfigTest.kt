/*
 * Robolectric tests of how ads and remote config drive the screens: an unfilled ad path, the
 * interstitial cooldown held in InterstitialClass.delayForNextAd, paid and offline users, and the
 * JSON shape and defaults of RemoteConfig. A fake LoadedAd is placed in the InterstitialClass
 * singleton so each test can count shows and fire the dismiss callback itself. The singleton, the
 * cooldown and the global admobLoadingDialog persist across tests, so tearDown resets them after
 * each test.
 */
package com.example.dogtranslator

import android.app.Activity
import android.net.ConnectivityManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.dogtranslator.activities.DogSoundPlayActivity
import com.example.dogtranslator.activities.TrainingActivity
import com.example.dogtranslator.activities.TrainingDetailsActivity
import com.example.dogtranslator.ads.InterstitialClass
import com.example.dogtranslator.ads.loadRewardWithInter
import com.example.dogtranslator.remoteviewmodel.RemoteConfig
import com.example.dogtranslator.utils.admobLoadingDialog
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsAndConfigTest {
    /** A filled interstitial, as the ad service would hand one over. */
    class LoadedAd : InterstitialAd() {
        /**
         * Held so a test can call onAdDismissedFullScreenContent itself, because show never
         * dismisses.
         */
        override var fullScreenContentCallback: FullScreenContentCallback? = null
        var shown = 0
        /**
         * Counts each show and reports it as shown, leaving the ad on screen until a test
         * dismisses it.
         */
        override fun show(activity: Activity) { shown++; fullScreenContentCallback?.onAdShowedFullScreenContent() }
    }

    private val ad = LoadedAd()

    /**
     * Clears the stored ad and cooldown and stops Koin, so no test inherits another test's ad
     * state.
     */
    @After fun tearDown() {
        InterstitialClass.instance.mInterstitialAd = null
        InterstitialClass.delayForNextAd = 0
        stopKoin()
    }

    /**
     * Seconds, matching how the tests set and check delayForNextAd, for example now() + 60.
     */
    private fun now() = System.currentTimeMillis() / 1000
    private fun slot(a: Activity) = a.vis(R.id.nativeAdLayout)
    private fun training(): TrainingActivity {
        freshApp()
        return Robolectric.buildActivity(TrainingActivity::class.java).setup().get().also { idle() }
    }
    private fun openedDetails(a: Activity) = shadowOf(a).nextStartedActivity?.component?.className == TrainingDetailsActivity::class.java.name
    /**
     * Polls up to 100 times with 20 ms sleeps, about two seconds. It returns without failing if
     * the task has still not completed.
     */
    private fun <T> await(task: Task<T>) { repeat(100) { if (task.isComplete) return; idle(); Thread.sleep(20) } }

    @Test fun everyAdAnswersNoFillAndTheAppGoesOn() {
        val (main, sound) = mainOnTab(R.id.soundFragment)
        val soundView = sound.requireView()
        assertEquals(View.VISIBLE, soundView.vis(R.id.nativeAdLayout))
        assertEquals(View.GONE, soundView.vis(R.id.shimmerContainerSetting))
        val rv = soundView.findViewById<RecyclerView>(R.id.soundRecyclerView)
        rv.scrollToPosition(4); idle()
        rv.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        // The tap stores a loading dialog in the global, which must be showing now and gone after
        // a one-second idle.
        val loading = admobLoadingDialog!!
        assertTrue(loading.isShowing)
        idle(1000)
        assertFalse(loading.isShowing)
        assertEquals(DogSoundPlayActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        val whistle = main.tab(R.id.whistleFragment).requireView()
        assertEquals(View.GONE, whistle.vis(R.id.nativeAdLayout))
    }

    @Test fun interstitialCooldownRunsTheActionWithoutTheAd() {
        val a = training()
        InterstitialClass.instance.mInterstitialAd = ad
        // A cooldown 60 seconds ahead means the ad is skipped and details open at once.
        InterstitialClass.delayForNextAd = now() + 60
        tap(a.findViewById(R.id.constraintFood))
        assertTrue(openedDetails(a))
        assertEquals(0, ad.shown)

        // With the cooldown cleared, the tap waits for the ad instead of opening details.
        InterstitialClass.delayForNextAd = 0
        tap(a.findViewById(R.id.constraintFood))
        assertFalse(openedDetails(a))
        idle(500)
        assertEquals(1, ad.shown)
        ad.fullScreenContentCallback!!.onAdDismissedFullScreenContent()
        assertTrue(openedDetails(a))
        // After a dismissal the next cooldown is now plus 30, the default mainTimer time. The
        // range allows for the clock passing a second boundary during the test.
        assertTrue(InterstitialClass.delayForNextAd in now() + 29..now() + 30)
    }

    @Test fun paidUserGetsNoAdsButEveryActionRuns() {
        paid()
        val a = training()
        InterstitialClass.instance.mInterstitialAd = ad
        assertEquals(View.GONE, slot(a))
        tap(a.findViewById(R.id.constraintFood))
        assertTrue(openedDetails(a))
        var ran = false
        // Cleared first so the null check below shows that a paid user gets no loading dialog.
        admobLoadingDialog = null
        loadRewardWithInter(true, a, a) { ran = true }
        assertTrue(ran)
        assertNull(admobLoadingDialog)
        assertEquals(0, ad.shown)
    }

    @Test fun offlineUserGetsThePlaceholderAndActionsRunAtOnce() {
        // No active network makes isNetworkConnected false, which is the offline branch of the ad
        // layout code.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val a = training()
        InterstitialClass.instance.mInterstitialAd = ad
        assertEquals(View.VISIBLE, slot(a))
        assertEquals(View.VISIBLE, a.vis(R.id.shimmerContainerSetting))
        a.findViewById<View>(R.id.constraintFood).performClick()
        assertTrue(openedDetails(a))
        assertEquals(0, ad.shown)
    }

    @Test fun remoteConfigJsonKeysAndDefaults() {
        // Serializes the default config to check its JSON key names, not its Kotlin property
        // names.
        val json = JsonParser.parseString(Gson().toJson(RemoteConfig())).asJsonObject
        val flag = json.getAsJsonObject("dog_translator_screen")
        assertEquals(true, flag["value"].asBoolean)
        assertEquals(30, json.getAsJsonObject("mainTimer")["time"].asInt)
        assertEquals("#14B985", json.getAsJsonObject("native_Color")["color"].asString)
        assertEquals(setOf("admob_app_open_id", "interstitial_main", "splash_interstitial", "rewarded_interstitial",
            "splash_screen", "index_screen", "index_screen_banner", "play_sound_screen", "setting_screen", "training_screen",
            "training_detail_screen", "notification_screen", "dog_translator_screen", "whistle_screen", "dog_call_screen",
            "dog_call_detail_screen", "video_call_screen", "translation_result_screen", "languages_screen", "mainTimer",
            "clickBase_ads", "native_Color", "selector_Dialog"), json.keySet())
        // Partial JSON: the test expects fields absent here to keep their defaults, so
        // whistle_screen keeps adTimer 30 and training_screen stays true. The JSON key time fills
        // adTimer.
        val fetched = Gson().fromJson("""{"whistle_screen":{"value":false},"mainTimer":{"value":true,"time":45}}""", RemoteConfig::class.java)
        assertEquals(false, fetched.whistleScreen.value)
        assertEquals(30, fetched.whistleScreen.adTimer)
        assertEquals(45, fetched.mainTimer.adTimer)
        assertEquals(true, fetched.trainingScreen.value)
    }

    @Test fun viewModelReadsTheDefaultUnderRemoteTopic() {
        val vm = freshApp()
        assertEquals(RemoteConfig(), vm.getRemoteConfig(app))
        assertEquals(Gson().toJson(RemoteConfig()), FirebaseRemoteConfig.getInstance().getString(app.getString(R.string.remote_topic)))
    }

    /**
     * A baseline activity shows the slot before the override is applied.
     */
    @Test fun screenFlagsAndAdTimerFollowTheConfig() {
        assertEquals(View.VISIBLE, slot(training()))
        val rc = FirebaseRemoteConfig.getInstance()
        val topic = app.getString(R.string.remote_topic)
        // Overrides the default under the remote topic to switch off training_screen and set the
        // timer to 45. A new activity built afterwards should pick up the override, and the
        // cooldown check below expects 45.
        await(rc.setDefaultsAsync(mapOf(topic to """{"training_screen":{"value":false},"mainTimer":{"value":true,"time":45}}""")))
        try {
            val a = training()
            assertEquals(View.GONE, slot(a))
            InterstitialClass.instance.mInterstitialAd = ad
            tap(a.findViewById(R.id.constraint5))
            idle(500)
            ad.fullScreenContentCallback!!.onAdDismissedFullScreenContent()
            assertTrue(openedDetails(a))
            assertTrue(InterstitialClass.delayForNextAd in now() + 44..now() + 45)
        } finally {
            // Restores the stock defaults even if an assertion fails, so later tests read the
            // normal config.
            await(rc.setDefaultsAsync(mapOf(topic to Gson().toJson(RemoteConfig()))))
        }
    }
}
