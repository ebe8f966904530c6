/*
 * Shows the training topic list with a small native ad slot, which appears only when the remote
 * config's trainingScreen flag is true. Each topic tile passes its key to openDetails. openDetails
 * gives the start of TrainingDetailsActivity to the training interstitial step as a callback, so
 * the details screen opens only when that step runs it. onResume hands the activity to the shared
 * InterstitialClass each time the screen comes back.
 */
package com.example.dogtranslator.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.dogtranslator.R
import com.example.dogtranslator.ads.InterstitialClass
import com.example.dogtranslator.ads.refreshAd
import com.example.dogtranslator.ads.showAdInterTrainingDog
import com.example.dogtranslator.databinding.ActivityTrainingBinding
import com.example.dogtranslator.utils.loadOrShowNativeLayout
import com.example.dogtranslator.utils.setSafeOnClickListener

/**
 * Lists the five training topics. A tap goes through the training interstitial step and then
 * opens TrainingDetailsActivity with the topic key in the "Food" extra.
 */
class TrainingActivity : BaseActivity() {
    private val binding by lazy { ActivityTrainingBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing config, a missing flag or a false value each hide the ad slot; only an
        // explicit true loads the native ad.
        if (remoteConfigViewModel.getRemoteConfig(this)?.trainingScreen?.value == true) {
            loadNative()
        } else {
            binding.nativeAdLayout.root.visibility = View.GONE
        }

        listener()
    }

    private fun listener() {
        // Keys as TrainingDetailsActivity matches them; "betting" selects the biting section.
        binding.constraintFood.setSafeOnClickListener(this) {
            openDetails("food")
        }
        binding.constraint5.setSafeOnClickListener(this) {
            openDetails("praise")
        }
        binding.constraintLayout2.setSafeOnClickListener(this) {
            openDetails("betting")
        }
        binding.constraintLayout3.setSafeOnClickListener(this) {
            openDetails("obedience")
        }
        binding.constraintLayout4.setSafeOnClickListener(this) {
            openDetails("barking")
        }
        binding.imgDogBack.setSafeOnClickListener(this) {
            onBackPressed()
        }
    }

    private fun openDetails(key: String) {
        showAdInterTrainingDog(this, remoteConfigViewModel) {
            val intent = Intent(this, TrainingDetailsActivity::class.java)
            // Every topic uses the same "Food" extra name; only the key value differs.
            intent.putExtra("Food", key)
            startActivity(intent)
        }
    }

    private fun loadNative() {
        loadOrShowNativeLayout(
            binding.nativeAdLayout.root,
            binding.nativeAdLayout.nativeAdLayout,
            binding.nativeAdLayout.shimmerContainerSetting,
            remoteConfigViewModel.getRemoteConfig(this)?.trainingScreen?.value
        ) {
            // Passed to loadOrShowNativeLayout as the loading step. The unit id comes from the
            // training_screen string, and the colour text is "null" when the config has no colour.
            refreshAd(
                this,
                binding.nativeAdLayout.shimmerContainerSetting,
                R.layout.native_ad_small,
                binding.nativeAdLayout.adFrame,
                getString(R.string.training_screen),
                remoteConfigViewModel.getRemoteConfig(this)?.native_Color?.nativeColor.toString()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        InterstitialClass.instance.showAdAfterOnResume(this, remoteConfigViewModel)
    }
}
