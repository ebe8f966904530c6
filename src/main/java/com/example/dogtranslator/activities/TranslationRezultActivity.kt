/*
 * Shows a randomly picked sound category (image and name) based on the "selectedOption" extra, and
 * plays its sound once on entry. A play/pause button then replays the same category's sound
 * through a second MediaPlayer. The isSoundPlaying flag and completion listeners on both players
 * keep the button icon, animation and name label in step. onPause, onBackPressed and onDestroy
 * stop the players, and a banner ad is loaded when the dogTranslatorScreen flag allows.
 */
package com.example.dogtranslator.activities

import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.View
import com.example.dogtranslator.R
import com.example.dogtranslator.ads.AdmobBannerAd
import com.example.dogtranslator.ads.InterstitialClass
import com.example.dogtranslator.databinding.ActivityTranslationRezultBinding
import com.example.dogtranslator.model.CategoryModel
import com.example.dogtranslator.utils.Categories
import com.example.dogtranslator.utils.loadOrShowNativeLayout
import com.example.dogtranslator.utils.setSafeOnClickListener

class TranslationRezultActivity : BaseActivity() {
    private val binding by lazy {
        ActivityTranslationRezultBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Given a default from manCategorySound before the extra is read, so the play button always
     * has a category even when the extra is missing or unrecognised.
     */
    lateinit var randomCategory: CategoryModel
    private var mpPlayLoop: MediaPlayer? = null
    /**
     * Holds the player started automatically in onCreate. The player created on each tap is kept
     * separately in mpPlayOnButton.
     */
    private var mpPlayOnce: MediaPlayer? = null
    private var mpPlayOnButton: MediaPlayer? = null
    /**
     * True while either player is believed to be sounding, and the play button toggles on it.
     */
    var isSoundPlaying: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        loadNative()

        randomCategory = Categories(this).manCategorySound.random()

        // Inside apply, this is the extra string. "man" picks from dogCategoriesName and "dog"
        // from manCategorySound. Any other value keeps the default category but sets no image or
        // name and plays nothing.
        intent?.getStringExtra("selectedOption").apply {
            if (this == "man") {
                randomCategory = Categories(this@TranslationRezultActivity).dogCategoriesName.random()
                binding.shapeableImageView2.setImageResource(randomCategory.dogImage)
                startMusicOnce(randomCategory.resources)
                binding.tvNamesDog.text = randomCategory.dogName
            } else if (this == "dog") {
                randomCategory = Categories(this@TranslationRezultActivity).manCategorySound.random()
                binding.shapeableImageView2.setImageResource(randomCategory.dogImage)
                binding.tvNamesDog.text = randomCategory.dogName
                startMusicOnce(randomCategory.resources)
            }
        }
        // Checked right after start. If the player was never created or is not reported as
        // playing, the screen stays in its idle layout.
        if (mpPlayOnce?.isPlaying == true) {
            binding.animationView.visibility = View.VISIBLE

            binding.resultPlay.setImageResource(R.drawable.pause)
            binding.tvNamesDog.visibility = View.GONE
            mpPlayOnce?.setOnCompletionListener{
                binding.resultPlay.setImageResource(R.drawable.play_button)
                binding.animationView.visibility = View.GONE
                binding.tvNamesDog.visibility = View.VISIBLE
                isSoundPlaying = false
            }
            isSoundPlaying = true

        }


        binding.resultPlay.setSafeOnClickListener(this) {
            binding.animationView.visibility = View.VISIBLE

            // A tap while playing pauses the sounding player (the auto-played one or mpPlayOnButton)
            // and shows the play button again.
            if (isSoundPlaying) {
                mpPlayOnButton?.pause()
                if (mpPlayOnce?.isPlaying == true) mpPlayOnce?.pause()
                isSoundPlaying = false
                binding.resultPlay.setImageResource(R.drawable.play_button)
                binding.animationView.visibility = View.GONE

                binding.tvNamesDog.visibility = View.VISIBLE
            } else {
                binding.resultPlay.setImageResource(R.drawable.pause)
                binding.tvNamesDog.visibility = View.GONE

                // The auto-play player is stopped, not paused, and startMusic builds a fresh
                // player, so a tap after a pause restarts the sound from the beginning.
                if (mpPlayOnce?.isPlaying == true) {
                    mpPlayOnce?.stop()

                }
                startMusic(randomCategory.resources)
                // The listener is attached to the newly created player on every tap, because the
                // previous player was released.
                mpPlayOnButton?.setOnCompletionListener{
                    binding.resultPlay.setImageResource(R.drawable.play_button)
                    binding.animationView.visibility = View.GONE
                    binding.tvNamesDog.visibility = View.VISIBLE
                    isSoundPlaying = false
                }
                isSoundPlaying = true


            }

        }

        binding.imgTranslationBack.setSafeOnClickListener(this) {
            onBackPressed()

        }


    }

    /**
     * MediaPlayer.create returns null when it fails, and the safe calls then skip start. Any
     * exception is only printed, and the UI still shows the pause icon.
     */
    private fun startMusic(categorySound: Int) {
        try {
            // Stops and releases the previous button player before its reference is replaced.
            if (mpPlayOnButton?.isPlaying == true) {
                mpPlayOnButton?.stop()
            }
            mpPlayOnButton?.release()
            mpPlayOnButton = MediaPlayer.create(this, categorySound)
            mpPlayOnButton?.start()

        } catch (e: Exception) {
            e.printStackTrace()

        }


    }

    /**
     * Assigns a new player without touching an earlier one. onCreate calls it at most once per
     * activity instance.
     */
    private fun startMusicOnce(categorySound: Int) {
        try {
            mpPlayOnce = MediaPlayer.create(this, categorySound)
            mpPlayOnce?.start()
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    private fun stopMusic() {
        try {
            // Both players are stopped, released and nulled together whenever either one is
            // playing.
            if (mpPlayLoop?.isPlaying == true || mpPlayOnce?.isPlaying == true) {
                mpPlayLoop?.stop()
                mpPlayLoop?.release()
                mpPlayLoop = null

                mpPlayOnce?.stop()
                mpPlayOnce?.release()
                mpPlayOnce = null
                binding.resultPlay.setImageResource(R.drawable.pause)

            }
        } catch (e: Exception) {
            Log.d("TAG", "stopPlaying: Something Wrong")

        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // Stops both players after the default back handling.
        mpPlayOnce?.stop()
        mpPlayOnButton?.stop()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stop comes before release for both players.
        mpPlayOnce?.stop()
        mpPlayOnButton?.stop()
        mpPlayOnce?.release()
        mpPlayOnButton?.release()
    }

    override fun onPause() {
        super.onPause()
        // Players are stopped rather than paused, so after returning the next tap starts a new
        // player. The UI is reset to the idle state.
        mpPlayOnce?.stop()
        mpPlayOnButton?.stop()
        isSoundPlaying = false
        binding.resultPlay.setImageResource(R.drawable.play_button)
        binding.animationView.visibility = View.GONE
        binding.tvNamesDog.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        InterstitialClass.instance.showAdAfterOnResume(this, remoteConfigViewModel)

    }

    private fun loadNative() {
        // Gated on dogTranslatorScreen. The lambda loads a small banner into bannerAdView inside
        // the ad container.
        loadOrShowNativeLayout(
            binding.nativeAdLayout.root,
            binding.nativeAdLayout.bannerAdView,
            binding.nativeAdLayout.shimmerFrameLayout,
            remoteConfigViewModel.getRemoteConfig(this)?.dogTranslatorScreen?.value
        ) {
            AdmobBannerAd.getInstance().loadSmallAdBanner(
                this,
                binding.nativeAdLayout.root,
                binding.nativeAdLayout.bannerAdView
            )
        }
    }

}
