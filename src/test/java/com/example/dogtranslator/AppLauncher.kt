package com.example.dogtranslator

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's start under Robolectric (not a test: surefire's default includes do not pick it up).
 * Run: mvn test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 * Starts the MAIN/LAUNCHER activity of the merged manifest with the manifest's Application, lets the
 * main looper run and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @After fun tearDown() = stopKoin()

    @Test fun start() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, Intent(launch)).setup().get()
        println("Started ${cls.simpleName} in ${context.javaClass.simpleName}")
        println("On screen at start: ${texts(activity.window.decorView)}")
        // let the splash progress run in real time while the main looper follows it
        var waited = 0
        while (waited < 20_000 &&
            !texts(activity.window.decorView).contains(activity.getString(R.string.get_started))) {
            Thread.sleep(100); waited += 100
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        println("On screen after ${waited / 1000.0} s: ${texts(activity.window.decorView)}")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is android.widget.ProgressBar && view !is android.widget.AbsSeekBar -> listOf("[progress ${view.progress}/${view.max}]")
        else -> emptyList()
    }
}
