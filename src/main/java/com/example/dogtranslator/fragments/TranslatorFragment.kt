/*
 * Lets the user choose a translation direction, time a recording with the mic button, and then
 * open a result screen with that choice. When the view is created, a selection dialog is shown.
 * Each of its two choices runs through showAdInterSelectorDialog, whose callback sets
 * selectedOption and arranges the two images. The swap icon exchanges the images and flips
 * selectedOption. The mic button starts and stops a timer shown in tvDigt. Stopping it leads,
 * through showAdInterTranslatorFrag's callback, to TranslationRezultActivity with selectedOption
 * as an extra, and lifecycle callbacks stop the timer or hand the activity to InterstitialClass.
 */
package com.example.dogtranslator.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.dogtranslator.R
import com.example.dogtranslator.activities.TranslationRezultActivity
import com.example.dogtranslator.ads.AdmobBannerAd
import com.example.dogtranslator.ads.InterstitialClass
import com.example.dogtranslator.ads.showAdInterSelectorDialog
import com.example.dogtranslator.ads.showAdInterTranslatorFrag
import com.example.dogtranslator.databinding.FragmentTranslatorBinding
import com.example.dogtranslator.dialogs.SelectTranslateDialog
import com.example.dogtranslator.remoteviewmodel.RemoteViewModel
import com.example.dogtranslator.utils.loadOrShowNativeLayout
import com.example.dogtranslator.utils.setSafeOnClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class TranslatorFragment : Fragment() {
    private lateinit var binding: FragmentTranslatorBinding
    /**
     * In the shown code this only ever holds "dog" or "man". The same string is passed on
     * unchanged as the "selectedOption" extra.
     */
    var selectedOption: String = "dog"
    val remoteConfigViewModel: RemoteViewModel by viewModel()
    /**
     * Wall-clock time at which the timer started. startTimer sets it and stopTimer clears it back
     * to null.
     */
    private var initialTimerValue: Long? = null
    /**
     * Advanced by 1000 on each tick rather than recomputed from the clock, so the displayed time
     * counts ticks received.
     */
    private var timeElapsedInMillis: Long = 0
    private var countDownTimer: CountDownTimer? = null
    /**
     * Tells the mic button whether a press should start the timer or stop it and navigate.
     */
    private var isTimerRunning = false
    var tempDrawable: Drawable? = null
    private var manVoicePlayer: MediaPlayer? = null
    private var dogSoundPlayer: MediaPlayer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentTranslatorBinding.inflate(inflater, container, false)
// Get the Activity hosting this Fragment
        val mActivity: Activity? = activity
        if (mActivity != null) {
            // The first lambda selects "man" and puts the man image in imgSwipeDog. The second
            // selects "dog" and puts the cat image there, so the left image matches
            // selectedOption.
            val dialog =
                SelectTranslateDialog(mActivity, requireContext(), {
                    showAdInterSelectorDialog(
                        mActivity, remoteConfigViewModel
                    ) {
                        selectedOption = "man"
                        binding.imgSwipeDog.setImageResource(R.drawable.man)
                        binding.imgSwipeMan.setImageResource(R.drawable.cat)
                    }
                }, {
                    showAdInterSelectorDialog(
                        mActivity, remoteConfigViewModel
                    ) {
                        selectedOption = "dog"
                        binding.imgSwipeDog.setImageResource(R.drawable.cat)
                        binding.imgSwipeMan.setImageResource(R.drawable.man)
                    }
                })
            dialog.show()
        }
        // Both calls read binding, so they must run after it is inflated above.
        listener()
        loadNative()
        return binding.root
    }
    private fun listener() {
        activity?.let { mActivity ->
            binding.swipeIcon.setSafeOnClickListener(mActivity) {
                // Holds the first image while the two views swap. Without it, both views would end
                // up showing the same drawable.
                tempDrawable = binding.imgSwipeDog.drawable
                binding.imgSwipeDog.setImageDrawable(binding.imgSwipeMan.drawable)
                binding.imgSwipeMan.setImageDrawable(tempDrawable)
                Log.d("listeners", tempDrawable.toString())
                // Any value other than "dog" or "man" is left unchanged, although the images are
                // still swapped.
                when (selectedOption) {
                    "dog" -> {
                        selectedOption = "man"
                    }
                    "man" -> {
                        selectedOption = "dog"
                    }
                }
            }
            binding.micButton.setSafeOnClickListener(mActivity) {
                binding.imageView34.visibility = View.VISIBLE
                if (!isTimerRunning) {
                    startTimer()
                    binding.tvDigt.text = "Stop"
                } else {
                    stopTimer()
                    binding.tvDigt.text = "Start"
                    Log.d("listener", selectedOption)
                    // Navigation happens only inside the helper's callback, with the option as it
                    // stands at the moment the timer stops.
                    activity?.let {
                        showAdInterTranslatorFrag(it, remoteConfigViewModel) {
                            navigateToAnotherActivity(selectedOption)
                        }
                    }
                }
            }
        }
    }
    private fun loadNative() {
        // The config value is reached through safe calls, so null is passed on if any step is
        // missing. The trailing lambda loads a small banner into the same container and banner
        // view.
        activity?.let { mActivity ->
            mActivity.loadOrShowNativeLayout(
                binding.nativeAdLayout.root,
                binding.nativeAdLayout.bannerAdView,
                binding.nativeAdLayout.shimmerFrameLayout,
                remoteConfigViewModel.getRemoteConfig(mActivity)?.dogTranslatorScreen?.value
            ) {
                AdmobBannerAd.getInstance().loadSmallAdBanner(
                    mActivity,
                    binding.nativeAdLayout.root,
                    binding.nativeAdLayout.bannerAdView
                )
            }
        }
    }
    // Function to start the timer
    private fun startTimer() {
        if (initialTimerValue != null) {
            // If a start time is already recorded, count from it
            timeElapsedInMillis = System.currentTimeMillis() - initialTimerValue!!
        } else {
            initialTimerValue = System.currentTimeMillis()
            timeElapsedInMillis = 0
        }
        isTimerRunning = true
        // A Long.MAX_VALUE duration keeps the timer running until stopTimer cancels it, ticking
        // every 1000 ms. For example, after 65 ticks the label reads "01:05".
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeElapsedInMillis += 1000
                val formattedTime = formatTime(timeElapsedInMillis)
                binding.tvDigt.text = formattedTime
            }
            override fun onFinish() {
                // This will not be called since we are using an infinite countdown
            }
        }.start()
    }
    // Function to stop the timer
    private fun stopTimer() {
        isTimerRunning = false
        // The safe call covers the case where the timer was never started.
        countDownTimer?.cancel()
        initialTimerValue = null // Reset the initial value
        binding.imageView34.visibility = View.INVISIBLE
    }
    // Function to format the time in minutes:seconds
    private fun formatTime(timeInMillis: Long): String {
        // Example: 125000 ms gives 125 seconds, which is 2 minutes and 5 seconds, so "02:05".
        // Minutes are not capped, so 3600000 ms gives "60:00".
        val seconds = timeInMillis / 1000
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }
    private fun navigateToAnotherActivity(selectedOption: String) {
        val intent = Intent(context, TranslationRezultActivity::class.java)
        intent.putExtra("selectedOption", selectedOption)
        startActivity(intent)
    }
    /**
     * Pause, stop and destroy all call stopTimer. Repeated calls only cancel the same timer again
     * and reset the same fields.
     */
    override fun onPause() {
        super.onPause()
        stopTimer()
    }
    override fun onStop() {
        super.onStop()
        stopTimer()
    }
    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
    }
    override fun onResume() {
        super.onResume()
        activity?.let {
            // Each resume passes the host activity and the remote-config view model to
            // InterstitialClass.
            InterstitialClass.instance.showAdAfterOnResume(it, remoteConfigViewModel)
        }
    }
}
