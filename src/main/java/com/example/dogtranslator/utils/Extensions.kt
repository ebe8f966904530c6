/*
 * Collects app-wide helpers as top-level functions and as Context, View and Activity extensions:
 * click debouncing, opening screens, links and store pages, camera and notification permission
 * checks and requests, purchase and first-launch flags in shared preferences, native ad container
 * visibility, an ad loading dialog and the European consent form. Purchase state goes from
 * updateSubscriptionStatus into the default shared preferences, and isAlreadyPurchased reads it
 * back. That flag, together with isNetworkConnected, decides the click delays and whether ad
 * containers show. Top-level vars hold state that every caller in the process shares: singleClick
 * and mLastClickTime for debouncing, admobLoadingDialog for the loading dialog, and
 * isShowConsentButton for the consent result.
 */
package com.example.dogtranslator.utils

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.preference.PreferenceManager
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.example.dogtranslator.R
import com.example.dogtranslator.activities.NotificationActivity
import com.example.dogtranslator.ads.AppOpenLoading
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.limurse.iap.IapConnector
import com.permissionx.guolindev.PermissionX
import java.io.File
import java.util.Locale

/**
 * Time in elapsedRealtime milliseconds of the last call that singleClick accepted. Every caller
 * shares it, so an accepted call anywhere blocks all callers for 200 ms.
 */
var mLastClickTime: Long = 0
var progressDialog: Dialog? = null
/**
 * Holds the dialog shown by showLoadingAdmobAdDialog so that dismissLoadingAdmobAdDialog can close
 * it from any screen. It is null when no dialog is tracked.
 */
var admobLoadingDialog: AppOpenLoading? = null
/**
 * Global lock read by setSafeOnClickListener. While it is true, every view using that listener
 * ignores taps, not only the view that was tapped.
 */
var singleClick = false
/**
 * Sets the lock, then posts its release to the main looper after delayMillis, so the lock clears
 * on the main thread whichever thread called this.
 */
fun isSingleClick(delayMillis: Long) {
    singleClick = true
    Handler(Looper.getMainLooper()).postDelayed(
        {
            singleClick = false
        },
        delayMillis
    )
}

/**
 * Debounces taps across all views. The first tap runs clickListener and blocks every other safe
 * listener until the delay passes. Example: online and not purchased, a tap at 0 ms blocks taps
 * until about 800 ms; when purchased or offline, getDelayTime uses 500 ms instead.
 */
fun View.setSafeOnClickListener(
    context: Context,
    clickDelayMillis: Long = 800L,
    clickListener: () -> Unit
) {
    setOnClickListener {
        if (!singleClick) {
            // The lock is taken before clickListener runs, so even a listener that throws leaves
            // the posted release to clear it.
            isSingleClick(context.getDelayTime(clickDelayMillis))
            clickListener.invoke()
        }
    }
}

/**
 * Returns a fixed 500 ms when getChecksForTimer is true, and the caller's delay otherwise. In that
 * first case a caller passing 300 still gets 500, and one passing 2000 gets 500.
 */
fun Context.getDelayTime(clickDelayMillis: Long): Long {
    return when (this.getChecksForTimer()) {
        true -> 500L
        else -> clickDelayMillis
    }
}

/**
 * True when the stored purchase flag is set or the device has no usable connection. Either
 * condition alone is enough.
 */
fun Context.getChecksForTimer(): Boolean {
    return this.isAlreadyPurchased() || !this.isNetworkConnected()
}

/**
 * Anchors a styled popup to this view, forces item icons to show, and passes every item click to
 * onMenuItemClicked. Returning true marks each click as consumed.
 */
fun View.showPopupMenu(menuResId: Int, onMenuItemClicked: (MenuItem) -> Unit) {
    val popupMenu = PopupMenu(context, this, Gravity.CENTER, 0, R.style.MyPopupMenuStyle)
    popupMenu.inflate(menuResId)
    popupMenu.setForceShowIcon(true)
    popupMenu.setOnMenuItemClickListener { menuItem ->
        onMenuItemClicked(menuItem)
        true
    }

    popupMenu.show()
}

/**
 * Only checks whether the camera permission is granted and never asks for it; requestPermission
 * does the asking.
 */
fun Context.checkPermissions(): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Hands the URL to whichever app handles ACTION_VIEW. If no app handles it, startActivity throws
 * ActivityNotFoundException, and this function does not catch it, unlike rateUs.
 */
fun Context.openBrowser(url: String) {
    val i = Intent(Intent.ACTION_VIEW)
    i.data = Uri.parse(url)
    startActivity(i)
}

/**
 * Glide is bound to the context argument rather than the receiver, so the load follows that
 * context's lifecycle.
 */
fun Context.showImage(context: Context, path: String, view: ImageView) {
    val file = File(path)
    Glide.with(context)
        .load(file)
        .into(view)
}

/**
 * Starts the given class with no extras. From a non-Activity context the platform may require
 * FLAG_ACTIVITY_NEW_TASK, which is not set here.
 */
fun <T> Context.openActivity(it: Class<T>) {
    val intent = Intent(this, it)
    startActivity(intent)
}

/**
 * Passes exactly one String extra and two Int extras under the given keys. The target screen must
 * read them with getStringExtra and getIntExtra under the same keys.
 */
fun <T> Context.openActivityWithParameters(
    it: Class<T>,
    key1: String,
    value1: String,
    key2: String,
    value2: Int,
    key3: String,
    value3: Int
) {
    val intent = Intent(this, it)
    intent.putExtra(key1, value1)
    intent.putExtra(key2, value2)
    intent.putExtra(key3, value3)
    startActivity(intent)
}

/**
 * Debounces per view: each listener object keeps its own lastClickTime, so unlike
 * setSafeOnClickListener, other views stay clickable. Example with the 1500 ms default: taps at 0
 * and 1000 ms run the action once, and a tap at 1600 ms runs it again.
 */
fun View.onSingleClick(debounceTime: Long = 1500L, action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            else action()

            // The time is recorded after action returns, so the window counts from when the action
            // finished, and a slow action pushes it later.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

/**
 * Process-wide throttle with a fixed 200 ms window kept in mLastClickTime. Example: a call
 * accepted at 1000 ms means a call at 1150 ms is dropped and one at 1200 ms is accepted, since 200
 * is not less than 200.
 */
fun singleClick(listener: () -> Unit) {
    if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
        return
    }
    // The time is stored before listener runs, so a nested singleClick call made from inside the
    // listener is dropped.
    mLastClickTime = SystemClock.elapsedRealtime()
    listener()
}

/**
 * Runs listener on the main thread after delayInTime milliseconds. No Handler reference is kept,
 * so the call cannot be cancelled and may fire after the calling screen is gone.
 */
fun afterDelay(
    delayInTime: Long,
    listener: () -> Unit
) {
    Handler(Looper.getMainLooper()).postDelayed({
        listener()
    }, delayInTime)
}

/**
 * Writes the isKeyPurchased flag in the default preferences, which isAlreadyPurchased reads. apply
 * stores to disk in the background, but the in-memory preferences change at once, so a read right
 * after already sees the new value.
 */
fun updateSubscriptionStatus(context: Context, value: Boolean) {
    val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
    val editor = sharedPrefs.edit()
    editor.putBoolean("isKeyPurchased", value)
    editor.apply() // or editor.commit() to write synchronously
}

/**
 * The billing connection for the weekly and monthly subscriptions, as the splash and premium
 * screens both open it.
 */
fun Context.createIapConnector() = IapConnector(
    context = this,
    subscriptionKeys = listOf(
        getString(R.string.weeklyProductId),
        getString(R.string.monthlyProductId)
    ),
    key = getString(R.string.billingKey),
    enableLogging = true
)

/**
 * Returns the last value stored by updateSubscriptionStatus, not a live billing query.
 */
fun Context.isAlreadyPurchased(): Boolean {
    val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this)
    return sharedPrefs.getBoolean("isKeyPurchased", false) // false is the default value if no value is found
}

/**
 * Logs every message at error level, so these lines stay visible even when lower levels are
 * filtered out.
 */
fun showLog(tag: String, message: String) {
    Log.e(tag, message)
}

/**
 * Looks up a drawable by name at runtime after lowercasing with the root locale, so the device
 * language cannot change the letters. Example: "Bark" resolves to the drawable named bark. It
 * returns 0 when no such drawable exists, so callers must check before using the value as a
 * resource id.
 */
fun getDrawableId(context: Context, nameString: String): Int {
    val resources: Resources = context.resources
    return resources.getIdentifier(
        nameString.lowercase(Locale.ROOT),
        "drawable",
        context.applicationContext.packageName
    )
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Opens the store listing through the market scheme. If no app handles that scheme, the exception
 * is caught and a long toast is shown instead of a crash.
 */
fun rateUs(context: Context) {
    val uri = Uri.parse("market://details?id=" + context.packageName)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, "unable to find market app", Toast.LENGTH_LONG).show()
    }
}

/**
 * The send intent carries the recipient and subject extras, while its selector is a mailto
 * ACTION_SENDTO. This way the chooser offers only apps that handle mailto.
 */
fun Activity.sendEmail() {
    val subject = getString(R.string.app_name)
    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:") // only email apps should handle this
    }
    val i = Intent(Intent.ACTION_SEND)
    i.putExtra(
        Intent.EXTRA_EMAIL,
        arrayOf("feedback@mail.example") // recipients
    )
    i.putExtra(Intent.EXTRA_SUBJECT, "Feedback: $subject")
    i.selector = emailIntent
    startActivity(Intent.createChooser(i, "Send email..."))
}

fun rateUs1(context: Context) {
    val uri = Uri.parse("market://details?id=" + context.packageName)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, "unable to find market app", Toast.LENGTH_LONG).show()
    }
}

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}

/**
 * Opens the link stored in the privacyLink string resource. As in openBrowser, a missing handler
 * app is not caught.
 */
fun Context.privacy() {
    val url = getString(R.string.privacyLink)
    val i = Intent(Intent.ACTION_VIEW)
    i.data = Uri.parse(url)
    startActivity(i)
}

fun Context.howToUnsubscribe() {
    val url = getString(R.string.howToUnsbscribe)
    val i = Intent(Intent.ACTION_VIEW)
    i.data = Uri.parse(url)
    startActivity(i)
}

/**
 * Shares a plain-text message with the app name and a fixed store link. The chooser lets the user
 * pick the target app every time.
 */
fun shareApp(context: Context) {
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "text/plain"
    shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
    shareIntent.putExtra(
        Intent.EXTRA_TEXT,
        "Take a look at " + context.getString(R.string.app_name) + " App! at: " + "https://play.google.com/store/apps/details?id=com.dogtranslator.prank.dog.sounds.talkingdog.dogtranslate"
    )
    context.startActivity(Intent.createChooser(shareIntent, "Share via"))
}

/**
 * Uses the active network's NetworkInfo and needs all three checks to pass. With no active
 * network, the null check returns false. The result feeds getChecksForTimer and the native ad
 * layout choices.
 */
fun Context.isNetworkConnected(): Boolean {
    val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connectivityManager.activeNetworkInfo
    return networkInfo != null && networkInfo.isConnected && networkInfo.isAvailable
}

/**
 * Stores the first-launch flag in the private preferences file named by PREFERENCE_NAME, which is
 * separate from the default preferences that hold the purchase flag.
 */
fun Context.setFirstTime(value: Boolean) {
    val prefs = getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    prefs.edit().putBoolean(FIRST_TIME_KEY, value).apply()
}

/**
 * Returns true until setFirstTime(false) has been stored, so a fresh install counts as a first
 * launch.
 */
fun Context.getFirstTimePreference(): Boolean {
    val prefs = getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    return prefs.getBoolean(FIRST_TIME_KEY, true) // default value is true
}

fun Context.checkPermission(): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    } else {
        return ContextCompat.checkSelfPermission(
            this, Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }
}

/**
 * Runs the PermissionX flow for the camera: a rationale dialog for denials that can still be asked
 * again, a dialog that leads to settings for denials that cannot, then the result. click receives
 * true only when the permission is granted. Otherwise click is never called and a toast is shown
 * instead, so callers cannot wait on it in the denied case.
 */
fun Context.requestPermission(activity: FragmentActivity, click: ((Boolean) -> Unit)? = null) {
    PermissionX.init(activity)
        .permissions(Manifest.permission.CAMERA)
        .onExplainRequestReason { scope, deniedList ->
            val message = getString(R.string.permission_request_explain_msg)
            val ok = getString(R.string.ok)
            scope.showRequestReasonDialog(
                deniedList, message, ok, "Cancel"
            )
        }
        .onForwardToSettings { scope, deniedList ->
            val message = getString(R.string.permission_denied_msg)
            val ok = getString(R.string.ok)
            scope.showForwardToSettingsDialog(
                deniedList, message, ok, "Cancel"
            )
        }
        .request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                click?.invoke(true)
            } else {
                val msg = getString(R.string.permission_setting_msg)
                showToast(msg)
            }
        }
}

/**
 * Text made only of whitespace counts as empty: "  " shows the no-text toast and leaves the
 * clipboard unchanged. Any other text is copied in full, untrimmed, under a plain-text label.
 */
fun Context.copyText(activity: NotificationActivity, text: String) {
    if (text.trim().isNotEmpty()) {
        val clipboard =
                this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("label", text)
        clipboard?.setPrimaryClip(clip)
        Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(this, "No text to copy", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Same flow as requestPermission, but asks for the notification permission, which the platform
 * defines from API 33 on.
 */
fun Context.requestPermissionTIRAMISU(activity: FragmentActivity, click: ((Boolean) -> Unit)? = null) {
    PermissionX.init(activity)
        .permissions(Manifest.permission.POST_NOTIFICATIONS)
        .onExplainRequestReason { scope, deniedList ->
            val message = getString(R.string.permission_request_explain_msg)
            val ok = getString(R.string.ok)
            scope.showRequestReasonDialog(
                deniedList, message, ok, "Cancel"
            )
        }
        .onForwardToSettings { scope, deniedList ->
            val message = getString(R.string.permission_denied_msg)
            val ok = getString(R.string.ok)
            scope.showForwardToSettingsDialog(
                deniedList, message, ok, "Cancel"
            )
        }
        .request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                click?.invoke(true)
            } else {
                val msg = getString(R.string.permission_setting_msg)
                showToast(msg)
            }
        }
}


/**
 * On API 33 and above, requires camera, image and video media reads, and notifications all to be
 * granted. Below API 33, requires camera plus both external storage permissions. Any single
 * missing permission makes the whole result false.
 */
fun Context.checkPermission1(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val cameraPermission = ContextCompat.checkSelfPermission(
            this, Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        val storagePermission = ContextCompat.checkSelfPermission(
            this, Manifest.permission.READ_MEDIA_IMAGES
        ) == PackageManager.PERMISSION_GRANTED
        val readMedia = ContextCompat.checkSelfPermission(
            this, Manifest.permission.READ_MEDIA_VIDEO
        ) == PackageManager.PERMISSION_GRANTED
        val notificationPermission = ContextCompat.checkSelfPermission(
            this, Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
        // Combine all permissions
        cameraPermission && storagePermission && readMedia && notificationPermission
    } else {
        ContextCompat.checkSelfPermission(
            this, Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            this, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            this, Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }
}

fun Context.getSubscriptionStatus(): Boolean {
    val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this)
    return sharedPrefs.getBoolean("KeyIsSubscribed", false)
}

/**
 * Asks for notifications and camera in one request. click fires only when both are granted;
 * granting just one takes the toast path.
 */
fun Context.requestPermissionTIRAMISU1(activity: FragmentActivity, click: ((Boolean) -> Unit)? = null) {
    PermissionX.init(activity)
        .permissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA)
        .onExplainRequestReason { scope, deniedList ->
            val message = getString(R.string.permission_request_explain_msg)
            val ok = getString(R.string.ok)
            scope.showRequestReasonDialog(
                deniedList, message, ok, "Cancel"
            )
        }
        .onForwardToSettings { scope, deniedList ->
            val message = getString(R.string.permission_denied_msg)
            val ok = getString(R.string.ok)
            scope.showForwardToSettingsDialog(
                deniedList, message, ok, "Cancel"
            )
        }
        .request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                click?.invoke(true)
            } else {
                val msg = getString(R.string.permission_setting_msg)
                showToast(msg)
            }
        }
}


/**
 * Camera-only request whose dialogs use fixed English text and a localised cancel label.
 */
fun Context.requestPermissionApi32(activity: FragmentActivity, click: ((Boolean) -> Unit)? = null) {
    PermissionX.init(activity)
        .permissions(Manifest.permission.CAMERA)
        .onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(
                deniedList,
                "Core fundamental are based on these permissions",
                "Ok",
                getString(R.string.cancel)
            )
        }
        .onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(
                deniedList,
                "These permissions are denied:",
                "Ok",
                getString(R.string.cancel)
            )
        }
        .request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                click?.invoke(true)
            } else {
                click?.invoke(true)
                showToast("You need to allow necessary permissions in Settings manually")
            }
        }
}

/**
 * Same dialogs as requestPermissionApi32, but requests camera and notifications together.
 */
fun Context.requestPermissionApi33(
    activity: FragmentActivity,
    click: ((Boolean) -> Unit)? = null
) {
    PermissionX.init(activity)
        .permissions(
            Manifest.permission.CAMERA,
            Manifest.permission.POST_NOTIFICATIONS
        )
        .onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(
                deniedList,
                "Core fundamental are based on these permissions",
                "Ok",
                getString(R.string.cancel)
            )
        }
        .onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(
                deniedList,
                "These permissions are denied:",
                "Ok",
                getString(R.string.cancel)
            )
        }
        .request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                click?.invoke(true)
            } else {
                click?.invoke(true)
                showToast("You need to allow necessary permissions in Settings manually")
            }
        }
}

/**
 * Checks any permission by name. This overloads the camera-only Context version through its
 * parameter.
 */
fun Activity.checkPermissions(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Requests any list of permissions, using a settings message the caller chooses.
 * restrictionPermission decides when onPermissionStatus runs: when true, only after all
 * permissions are granted; when false, after every outcome, leaving the caller to re-check with
 * checkPermissions.
 */
fun FragmentActivity.checkAndRequestPermissions(
    permissionList: ArrayList<String>,
    message: String = "You need to allow necessary permissions in Settings manually",
    restrictionPermission: Boolean = false,
    onPermissionStatus: (() -> Unit)? = null
) {
    PermissionX.init(this)
        .permissions(permissionList)
        .onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(
                deniedList,
                "Core fundamental are based on these permissions",
                "Ok",
                getString(R.string.cancel)
            )
        }
        .onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(
                deniedList,
                message,
                "Ok",
                getString(R.string.cancel)
            )
        }
        .request { allGranted, grantedList, deniedList ->
            if (restrictionPermission) {
                if (allGranted) {
                    onPermissionStatus?.invoke()
                }
            } else {
                onPermissionStatus?.invoke()
            }
        }
}


fun Context.checkPermissioN(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ContextCompat.checkSelfPermission(
            this, Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    } else {
        ContextCompat.checkSelfPermission(
            this, Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }
}

/**
 * Reads versionName from the app's own PackageInfo, requested with no flags.
 */
fun Activity.getAppVersion(): String {
    val packageManager: PackageManager = this.packageManager
    val info: PackageInfo = packageManager.getPackageInfo(
        this.packageName, 0
    )
    return info.versionName
}


/**
 * Chooses the native ad container state in three cases. If purchased, the view is hidden. If
 * online, the view is shown and loadAd called only when remoteId is true; false or null hides it.
 * If offline, the view, the ad layout and a running shimmer are shown without loading. Example:
 * not purchased, online, remoteId null gives a hidden view and no loadAd call.
 */
fun Context.loadOrShowNativeLayout(
    view: View,
    nativeAdLayout: View,
    shimmerFrameLayout: ShimmerFrameLayout,
    remoteId: Boolean?,
    loadAd: () -> Unit
) {
    if (!this.isAlreadyPurchased()) {
        if (this.isNetworkConnected()) {
            // Comparing with true makes a null remoteId behave like false.
            if (remoteId == true) {
                loadAd.invoke()
                view.beVisible()
            } else {
                view.beGone()
            }
        } else {
            view.beVisible()
            nativeAdLayout.beVisible()
            shimmerFrameLayout.beVisible()
            shimmerFrameLayout.startShimmer()
        }
    } else {
        view.beGone()
    }
}


/**
 * Makes the same choice as loadOrShowNativeLayout for the container only, with no load and no
 * shimmer. remoteId defaults to null, which hides the view when online.
 */
fun Context.showNativeLayout(view: View, remoteId: Boolean? = null) {
    if (!this.isAlreadyPurchased()) {
        if (this.isNetworkConnected()) {
            if (remoteId == true) {
                view.beVisible()
            } else {
                view.beGone()
            }
        } else {
            view.beVisible()
        }
    } else {
        view.beGone()
    }
}

/**
 * Creates and shows a new dialog and stores it in admobLoadingDialog. Any exception while creating
 * or showing it is swallowed, so the caller carries on without the dialog.
 */
fun showLoadingAdmobAdDialog(activity: Activity) {
    try {
        admobLoadingDialog = AppOpenLoading(activity)
        admobLoadingDialog?.show()
    } catch (e: Exception) {
    }
}

/**
 * Dismisses and clears the tracked dialog only while it is showing; a tracked dialog that is not
 * showing stays referenced. Any exception from dismiss is swallowed.
 */
fun dismissLoadingAdmobAdDialog() {
    try {
        if (admobLoadingDialog != null && admobLoadingDialog?.isShowing == true) {
            admobLoadingDialog?.dismiss()
            admobLoadingDialog = null
        }
    } catch (e: Exception) {
    }
}

/**
 * Set inside the consent form callback to whether privacy options must be offered. It stays false
 * until that callback has run in this process.
 */
var isShowConsentButton = false
/**
 * Asks the User Messaging Platform for fresh consent information, then loads and shows the form
 * only if one is required. Both steps report back through callbacks, so their results arrive after
 * this function returns.
 */
fun Activity.consentFormForEurope() {
    val debugSettings = ConsentDebugSettings.Builder(this)
        .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
        .addTestDeviceHashedId("x")
        .build()

    val params = ConsentRequestParameters.Builder().build()
    val consentInformation = UserMessagingPlatform.getConsentInformation(this)

    consentInformation.requestConsentInfoUpdate(
        this,
        params,
        {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                this
            ) { loadAndShowError ->
                val strFormat = "%s: %s".format(loadAndShowError?.errorCode, loadAndShowError?.message)
                showLog(
                    message = strFormat, tag = "consentForm**"
                )
                // The status after this form round; the user's choice stays stored for later starts.
                isShowConsentButton =
                    consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
            }
        },
        { requestConsentError ->
            // Handle the error.
            val strFormat = "%s: %s".format(requestConsentError.errorCode, requestConsentError.message)
            showLog(
                message = strFormat, tag = "consentForm**"
            )
        }
    )
    // These logs run right after the request starts, before its callbacks. They therefore show the
    // value left by any earlier completed round, and the status currently cached.
    showLog(
        "ConsentInformation",
        "showConsentForm: $isShowConsentButton"
    )
    showLog(
        "ConsentInformation",
        "showConsentForm n: ${consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED}"
    )
}

/**
 * Key and file name for the first-launch flag used by setFirstTime and getFirstTimePreference.
 * Both are private to this file.
 */
private const val FIRST_TIME_KEY = "firstTime"
private const val PREFERENCE_NAME = "MyPreferences"
