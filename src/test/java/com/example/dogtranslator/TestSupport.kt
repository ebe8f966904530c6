package com.example.dogtranslator

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.example.dogtranslator.remoteviewmodel.RemoteViewModel
import com.example.dogtranslator.utils.singleClick
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.permissionx.guolindev.request.PermissionBuilder
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

val app: Application get() = RuntimeEnvironment.getApplication()

/** Runs the main looper, moving its clock on by [ms]. */
fun idle(ms: Long = 0) = if (ms == 0L) shadowOf(Looper.getMainLooper()).idle()
else shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Clicks, then idles past the app's global safe-click window so the next tap counts. */
fun tap(v: View) { v.performClick(); idle(1000) }

/** The paid state, set by the tests alone. */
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

fun Activity.vis(id: Int) = findViewById<View>(id).visibility
fun View.vis(id: Int) = findViewById<View>(id).visibility

/** Answers the app's pending runtime permission request as the user would. */
fun answerPermissions(activity: Activity, grant: Boolean) {
    val req = shadowOf(activity).nextStartedActivityForResult
    shadowOf(activity).nextStartedActivity
    val names = req.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
    if (grant) shadowOf(activity.application).grantPermissions(*names)
    val result = IntArray(names.size) { if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
    activity.onRequestPermissionsResult(req.requestCode, names, result)
    idle()
}

/** Statics outlive a test whose looper was reset: the app's tap debounce and PermissionX's one-request-at-a-time flag. */
fun clearStatics() {
    singleClick = false
    PermissionBuilder::class.java.getDeclaredField("inRequestFlow").apply { isAccessible = true }.setBoolean(null, false)
}

/** clearStatics, then waits for the remote config defaults. */
fun freshApp(): RemoteViewModel {
    clearStatics()
    val vm = GlobalContext.get().get<RemoteViewModel>()
    repeat(100) { if (vm.getRemoteConfig(app) != null) return vm; idle(); Thread.sleep(50) }
    return vm
}

/** MainActivity showing the given bottom tab; returns the activity and the tab's fragment. */
fun mainOnTab(tab: Int): Pair<MainActivity, Fragment> {
    freshApp()
    shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    return main to main.tab(tab)
}

fun MainActivity.tab(id: Int): Fragment {
    findViewById<BottomNavigationView>(R.id.nav_bottom).selectedItemId = id
    idle()
    return supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.primaryNavigationFragment!!
}
