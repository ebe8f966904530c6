package com.example.dogtranslator

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.ImageView
import com.permissionx.guolindev.request.PermissionBuilder
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

val app: Application get() = RuntimeEnvironment.getApplication()

/** Runs the main looper, moving its clock on by [ms]. */
fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

fun paid() = PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isKeyPurchased", true).commit()

/** For work on background threads (Dispatchers.IO, Firebase, Glide): short real waits while the looper follows. */
fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        if (System.currentTimeMillis() > end) return false
        Thread.sleep(50); idle(50)
    }
    return true
}

fun Activity.nextStarted(): String? = shadowOf(this).nextStartedActivity?.component?.className

fun ImageView.resId(): Int = shadowOf(drawable).createdFromResId

/** Statics outlive a test whose looper was reset: the app's tap debounce and PermissionX's one-request-at-a-time flag. */
fun clearStatics() {
    com.example.dogtranslator.utils.singleClick = false
    PermissionBuilder::class.java.getDeclaredField("inRequestFlow").apply { isAccessible = true }.setBoolean(null, false)
}
