/*
 * Opens one dog-training topic and shows the section for it, picked by matching keywords in the
 * "Food" intent extra. The native ad block appears only when the remote-config flag trainingScreen
 * is true. onCreate sets the content view, then decides on the ad, then fills the topic, then
 * wires the back icon. Each onResume hands the activity to InterstitialClass.
 */
package com.example.dogtranslator.activities

import android.os.Bundle
import android.view.View
import com.example.dogtranslator.R
import com.example.dogtranslator.ads.InterstitialClass
import com.example.dogtranslator.ads.refreshAd
import com.example.dogtranslator.databinding.ActivityTrainingDetailsBinding
import com.example.dogtranslator.utils.loadOrShowNativeLayout
import com.example.dogtranslator.utils.setSafeOnClickListener

class TrainingDetailsActivity : BaseActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later
     * binding use refers to the views already on screen.
     */
    private val binding by lazy { ActivityTrainingDetailsBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A null config, null trainingScreen or false value all take the else branch and hide the
        // whole ad container.
        if (remoteConfigViewModel.getRemoteConfig(this)?.trainingScreen?.value == true) {
            loadNative()
        }else{
            binding.nativeAdLayout.root.visibility = View.GONE
        }

        getDataIntent()

        listener()
    }

    /**
     * Reads the topic string that was passed under the "Food" key.
     */
    private fun getDataIntent() {
        val topic = intent.getStringExtra("Food")

        // The checks run in the order food, praise, betting, obedience, barking, and the first
        // substring match wins, so "food_praise" shows the food section. A null or unmatched extra
        // runs no branch, so neither the title nor any section visibility is changed.
        when{
            // Each branch sets the title and makes exactly one of the five section containers
            // VISIBLE while setting the other four GONE.
            topic?.contains("food") == true -> {
                binding.textView7.text = getString(R.string.food)
                binding.constraintFoodMenu.visibility = View.VISIBLE
                binding.constraintPraise.visibility = View.GONE
                binding.constraintPraise11.visibility = View.GONE
                binding.constraintPraise1.visibility = View.GONE
                binding.constraintPraise111.visibility = View.GONE

            }
            topic?.contains("praise") == true->{
                binding.textView7.text = getString(R.string.praise)
                binding.constraintFoodMenu.visibility = View.GONE
                binding.constraintPraise.visibility = View.VISIBLE
                binding.constraintPraise1.visibility = View.GONE
                binding.constraintPraise11.visibility = View.GONE
                binding.constraintPraise111.visibility = View.GONE

            }
            // The "betting" keyword shows constraintPraise1 under the R.string.biting title.
            topic?.contains("betting") == true->{
                binding.textView7.text = getString(R.string.biting)
                binding.constraintPraise1.visibility = View.VISIBLE
                binding.constraintPraise.visibility = View.GONE
                binding.constraintFoodMenu.visibility = View.GONE
                binding.constraintPraise11.visibility = View.GONE
                binding.constraintPraise111.visibility = View.GONE

            }
            topic?.contains("obedience") == true->{
                binding.textView7.text = getString(R.string.obedience)
                binding.constraintPraise1.visibility = View.GONE
                binding.constraintPraise.visibility = View.GONE
                binding.constraintFoodMenu.visibility = View.GONE
                binding.constraintPraise11.visibility = View.VISIBLE
                binding.constraintPraise111.visibility = View.GONE

            }
            topic?.contains("barking") == true->{
                binding.textView7.text = getString(R.string.barking)
                binding.constraintPraise111.visibility = View.VISIBLE
                binding.constraintPraise1.visibility = View.GONE
                binding.constraintPraise.visibility = View.GONE
                binding.constraintFoodMenu.visibility = View.GONE
                binding.constraintPraise11.visibility = View.GONE

            }
        }
    }

    private fun listener() {
        // The back icon goes through onBackPressed, so it takes the same path as the system back
        // action.
        binding.imgTraining.setSafeOnClickListener(this) {
            onBackPressed()
        }

    }

    private fun loadNative() {
        // The same trainingScreen flag is passed again, and the lambda runs refreshAd for the
        // small native layout under the training_screen placement name.
        loadOrShowNativeLayout(binding.nativeAdLayout.root,
            binding.nativeAdLayout.nativeAdLayout,binding.nativeAdLayout.shimmerContainerSetting,remoteConfigViewModel.getRemoteConfig(this)?.trainingScreen?.value){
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
        // Called on every return to the foreground, not only the first, with the shared
        // remoteConfigViewModel.
        InterstitialClass.instance.showAdAfterOnResume(this, remoteConfigViewModel)
    }

}
