/*
 * Shows a chosen pet before a fake video call and forwards that choice to VideoCallActivity.
 * onCreate sets the layout, loads the ad area, reads the name, icon and sound extras into fields,
 * sets the title and image, and wires the back arrow. The video button handler reads those same
 * fields when tapped, so they must be set before it can fire. getIntendFakeDog does this by
 * reading the extras first and registering the handler afterwards. Leaving the screen and coming
 * back goes through onResume, which hands control to InterstitialClass.
 */
package com.example.dogtranslator.activities

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.example.dogtranslator.R
import com.example.dogtranslator.ads.AdmobBannerAd
import com.example.dogtranslator.ads.InterstitialClass
import com.example.dogtranslator.ads.showAdInterWithOutClickBase
import com.example.dogtranslator.databinding.ActivityFakeDifferentDogBinding
import com.example.dogtranslator.utils.loadOrShowNativeLayout
import com.example.dogtranslator.utils.openActivityWithParameters
import com.example.dogtranslator.utils.requestPermission
import com.example.dogtranslator.utils.setSafeOnClickListener
import com.example.dogtranslator.utils.showToast

class FakeDifferentDogActivity : BaseActivity() {
    private val binding by lazy { ActivityFakeDifferentDogBinding.inflate(layoutInflater) }

    /**
     * Null when the launching intent has no "categoryFakeName" extra; a tap on the video button
     * then opens nothing after the ad step.
     */
    private var categoryFakeName: String? = null
    /**
     * Starts as R.drawable.pause and keeps that value when the intent carries no icon extra.
     */
    private var categoryFakeDogIcon: Int = R.drawable.pause
    private var categorySound: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        loadNative()
        getIntendFakeDog()
        listenerFakeCall()
    }

    private fun getIntendFakeDog() {
        categoryFakeName = intent.getStringExtra("categoryFakeName")
        categoryFakeDogIcon = intent.getIntExtra("categoryFakeDogIcon", R.drawable.pause)
        // Falls back to R.raw.agree when the extra is absent, so after this line the field holds a
        // resource id.
        categorySound = intent.getIntExtra("categorySound", R.raw.agree)

        // Matches the intent's key to a localized string, and keys must match exactly: "golden
        // retriever" in lower case falls to else. A null name also reaches else, so the title
        // reads Husky.
        when (categoryFakeName) {
            "Golden Retriever" -> {
                binding.tvDogName.text = getString(R.string.Golden_Retriever)
            }

            "Cat" -> {
                binding.tvDogName.text = getString(R.string.Cat)
            }

            "Husky" -> {
                binding.tvDogName.text = getString(R.string.Husky)
            }

            "HuskyStripped" -> {
                binding.tvDogName.text = getString(R.string.HuskyStripped)
            }

            "British Short Hair Cat" -> {
                binding.tvDogName.text = getString(R.string.British_Short_hair_Cat)
            }

            else -> {
                binding.tvDogName.text = getString(R.string.Husky)
            }
        }
        binding.imgDog.setImageResource(categoryFakeDogIcon)
        // Registered here rather than in listenerFakeCall, so the handler reads fields that were
        // already filled from the intent.
        binding.videoButton.setSafeOnClickListener(this) {
            // All navigation runs inside the lambda given to showAdInterWithOutClickBase, not
            // directly on the tap.
            showAdInterWithOutClickBase(this, remoteConfigViewModel) {
                // With camera access granted, the call screen opens at once. Otherwise the lambda
                // passed to requestPermission carries the same navigation.
                if (isCameraPermissionGranted(this)) {
                    this.showToast("Please wait a second")
                    categoryFakeName?.let {
                        if (categorySound != null) {
                            // Uses the same three keys this screen read, so VideoCallActivity can
                            // read them back the same way.
                            this.openActivityWithParameters(
                                VideoCallActivity::class.java,
                                "categoryFakeName", it,
                                "categoryFakeDogIcon", categoryFakeDogIcon,
                                "categorySound", categorySound!!
                            )
                        } else {
                            this.openActivityWithParameters(
                                VideoCallActivity::class.java,
                                "categoryFakeName", it,
                                "categoryFakeDogIcon", categoryFakeDogIcon,
                                "categorySound", -1
                            )
                        }
                    }
                } else {
                    this.requestPermission(this) {
                        categoryFakeName?.let {
                            if (categorySound != null) {
                                this.openActivityWithParameters(
                                    VideoCallActivity::class.java,
                                    "categoryFakeName", it,
                                    "categoryFakeDogIcon", categoryFakeDogIcon,
                                    "categorySound", categorySound!!
                                )
                            } else {
                                this.openActivityWithParameters(
                                    VideoCallActivity::class.java,
                                    "categoryFakeName", it,
                                    "categoryFakeDogIcon", categoryFakeDogIcon,
                                    "categorySound", -1
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks only CAMERA, at the moment of the call, through ContextCompat.
     */
    private fun isCameraPermissionGranted(context: Context): Boolean {
        return (ContextCompat.checkSelfPermission(
            context, Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED)
    }

    private fun listenerFakeCall() {
        binding.imgFakeCallBack.setSafeOnClickListener(this) {
            // The back arrow acts like a system back press.
            onBackPressed()
        }
    }


    private fun loadNative() {
        // Passes the remote config's videoCallScreen value, or null when the config or that field
        // is missing. The trailing lambda loads a small AdMob banner into the same container and
        // view.
        loadOrShowNativeLayout(
            binding.nativeAdLayout.root,
            binding.nativeAdLayout.bannerAdView,
            binding.nativeAdLayout.shimmerFrameLayout,
            remoteConfigViewModel.getRemoteConfig(this)?.videoCallScreen?.value
        ) {
            AdmobBannerAd.getInstance().loadSmallAdBanner(
                this,
                binding.nativeAdLayout.root,
                binding.nativeAdLayout.bannerAdView
            )
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate, and leaves it to
        // InterstitialClass whether an ad shows.
        InterstitialClass.instance.showAdAfterOnResume(this, remoteConfigViewModel)
    }

}
