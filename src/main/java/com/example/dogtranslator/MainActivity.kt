/*
 * Hosts the bottom-navigation screens in a NavHostFragment and hands each tab change, the settings
 * button and the training button to ad helpers as callbacks that navigate or open an activity. On
 * start it logs whether a messaging token arrived, asks for the notification permission on Android
 * 13 and later, and starts a flexible in-app update check. A shared install listener and onResume
 * both turn a downloaded update into a restart snackbar, and onDestroy unregisters the listener.
 * Back returns the three tool screens to the sound screen, offers an exit sheet on the start
 * screen, and does nothing on the sound screen.
 */
package com.example.dogtranslator

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.example.dogtranslator.activities.BaseActivity
import com.example.dogtranslator.activities.SettingActivity
import com.example.dogtranslator.activities.TrainingActivity
import com.example.dogtranslator.ads.InterstitialClass
import com.example.dogtranslator.ads.showAdInterNav
import com.example.dogtranslator.ads.showAdInterWithOutClickBase
import com.example.dogtranslator.databinding.ActivityMainBinding
import com.example.dogtranslator.databinding.ExitLayoutBinding
import com.example.dogtranslator.utils.checkAndRequestPermissions
import com.example.dogtranslator.utils.checkPermissions
import com.example.dogtranslator.utils.openActivity
import com.example.dogtranslator.utils.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.messaging.FirebaseMessaging

class MainActivity : BaseActivity() {
    private var navController: NavController? = null
    private var navHostFragment: NavHostFragment? = null
    /**
     * Inflated lazily on first access, which happens in setContentView, so every later use sees
     * the same view tree.
     */
    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    var bottomBinding: ExitLayoutBinding? = null
    /**
     * Registered in initInAppUpdate and unregistered in onDestroy; it reacts only to the
     * DOWNLOADED install status and ignores all other states.
     */
    private val listener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            snackBarForCompletedUpdate()
        }
    }

    private var appUpdateManager: AppUpdateManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Reading result from a failed task throws, so the try keeps a failed token request from
        // crashing this callback; only whether a token exists is logged.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            try {
                Log.d("Token", "onCreate: token retrieved: ${it.result != null}")
            } catch (e: Exception) {
            }
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!checkPermissions(Manifest.permission.POST_NOTIFICATIONS)) {
                val list = arrayListOf<String>().apply {
                    add(Manifest.permission.POST_NOTIFICATIONS)
                }
                checkAndRequestPermissions(
                    list,
                    "Allow permission to Dog Translator in order to send you notifications",
                    true
                )
            }

        }

        // The cast throws if the container with id fragment is not a NavHostFragment.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        navController = navHostFragment?.navController


        val navBottom = binding.navBottom
        // This installs a default item listener, which iniListener then replaces, so the order of
        // these two calls matters.
        NavigationUI.setupWithNavController(navBottom, navController!!)
        iniListener()
        initInAppUpdate()
    }


    /**
     * Each call inflates a fresh binding into bottomBinding and builds a new dialog; the exit
     * button closes every activity in the task, while the other button only dismisses the sheet.
     */
    private fun showBottomLayoutExit() {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetTheme)
        val inflater =
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        bottomBinding = ExitLayoutBinding.inflate(inflater)
        bottomBinding?.let {
            it.root.let { it1 -> dialog.setContentView(it1) }
        }

        dialog.setCancelable(true)
        dialog.show()

        bottomBinding?.let { dialogBinding ->
            dialogBinding.exitCon.setSafeOnClickListener(this) {
                if (bottomBinding != null) {

                    finishAffinity()
                    dialog.dismiss()

                }
            }
        }
        bottomBinding?.let {
            it.ggggg.setSafeOnClickListener(this) {

                dialog.dismiss()
            }
        }

    }

    /**
     * Last tab id passed to navigation, with -1 meaning none yet; it lets repeated taps on the
     * same tab skip both the ad and the navigation.
     */
    private var currentDestinationId: Int = -1
    private fun iniListener() {
        binding.apply {
            navBottom.setOnItemSelectedListener { item ->
                val selectedDestination = item.itemId
                // For example, tapping the same tab twice leaves the id unchanged on the second
                // tap, so nothing further happens.
                if (currentDestinationId != selectedDestination) {
                    currentDestinationId = selectedDestination
                    showAdInterNav(this@MainActivity, remoteConfigViewModel) {
                        NavigationUI.onNavDestinationSelected(item, navController!!)
                    }

                }

                // Returning true keeps the tapped item highlighted even while navigation waits for
                // the ad callback.
                true
            }
            setting.setSafeOnClickListener(this@MainActivity) {
                showAdInterWithOutClickBase(
                    this@MainActivity,
                    remoteConfigViewModel
                ) { openActivity(SettingActivity::class.java) }
            }
            imgTrainDog.setSafeOnClickListener(this@MainActivity) {
                showAdInterNav(this@MainActivity, remoteConfigViewModel) {
                    openActivity(
                        TrainingActivity::class.java
                    )
                }
            }

        }


    }

    override fun onBackPressed() {
        backHandle()
    }

    private fun backHandle() {
        // This local shadows the field of the same name, so the field must be reached through this
        // below.
        val currentDestinationId = navController?.currentDestination?.id
        val startDestination = navController?.graph?.startDestination

        if (currentDestinationId == R.id.translatorFragment || currentDestinationId == R.id.whistleFragment || currentDestinationId == R.id.fakeCallFragment) {
            navController?.navigate(R.id.soundFragment)
            // Resetting the field makes the next tap on any tab, including the last one used, pass
            // the check in iniListener.
            this.currentDestinationId = -1

        } else if (startDestination == currentDestinationId) {
            showBottomLayoutExit()
        } else if (currentDestinationId == R.id.soundFragment) {
            // Back is ignored on the sound screen
        } else {
            super.onBackPressed()
        }
    }

    private fun initInAppUpdate() {
        // The update check runs asynchronously, so the listener registered after it still sees
        // install progress.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        checkUpdate()
        appUpdateManager?.registerListener(listener)
    }

    private fun checkUpdate() {
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
        Log.d("TAG", "Checking for updates")
        appUpdateInfoTask?.addOnSuccessListener {
            // Only updates that allow the FLEXIBLE type start a flow; an immediate-only update
            // falls through to the no-update branch.
            if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && it.isUpdateTypeAllowed(
                    AppUpdateType.FLEXIBLE
                )
            ) {
                Log.d("TAG", "Update available")
                appUpdateManager?.startUpdateFlowForResult(
                    it, AppUpdateType.FLEXIBLE, this, MY_REQUEST_CODE
                )
            } else {
                Log.d("TAG", "No Update available")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        InterstitialClass.instance.showAdAfterOnResume(this, remoteConfigViewModel)

        // Covers a download that finished while the activity was not in the foreground, when only
        // this check would surface it.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener {
            if (it.installStatus() == InstallStatus.DOWNLOADED) {
                snackBarForCompletedUpdate()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        appUpdateManager?.unregisterListener(listener)
    }

    private fun snackBarForCompletedUpdate() {
        // LENGTH_INDEFINITE keeps the prompt visible until the user acts on it or it is replaced.
        val snackbar =
            Snackbar.make(binding.navBottom, "An update has just been downloaded", Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction("Restart") {
            // completeUpdate installs the downloaded update and restarts the app.
            appUpdateManager?.completeUpdate()
        }
        snackbar.setActionTextColor(ResourcesCompat.getColor(resources, R.color.purple_200, theme))
        snackbar.show()
    }

    companion object {
        /**
         * Request code passed to startUpdateFlowForResult to tag the update flow's result.
         */
        const val MY_REQUEST_CODE = 100
    }

}
