/*
 * Simulates an incoming video call with an animal. onCreate loads a native ad, then getValue fills
 * the ringing screen from intent extras and wires every button. Answering shows a CameraX preview
 * and loops an animal video. Switching cameras rebinds the preview through startCamera. Ending the
 * call waits for an interstitial callback before going back. onPause and onResume carry the video
 * position across pauses in stopPosition.
 */
package com.example.dogtranslator.activities

import android.content.ContentValues.TAG
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat

import com.example.dogtranslator.R
import com.example.dogtranslator.ads.InterstitialClass
import com.example.dogtranslator.ads.refreshAd
import com.example.dogtranslator.ads.showAdInterWithOutClickBase
import com.example.dogtranslator.databinding.ActivityVideoCallBinding
import com.example.dogtranslator.utils.BlurDrawable
import com.example.dogtranslator.utils.Categories
import com.example.dogtranslator.utils.loadOrShowNativeLayout
import com.example.dogtranslator.utils.setSafeOnClickListener

class VideoCallActivity : BaseActivity() {

    private val binding by lazy { ActivityVideoCallBinding.inflate(layoutInflater) }

    private var categoryFakeName: String? = null

    private var categoryFakeDogIcon: Int = R.drawable.pause
    /**
     * Playback position in milliseconds. It is saved in onPause and restored in onResume, starting
     * at 0.
     */
    private var stopPosition = 0
    private var mpPlayLoop: MediaPlayer? = null
    private var blurDrawable: BlurDrawable? = null
    /**
     * Tells which lens the next toggle picks: true picks the back camera. Starting true means the
     * first tap moves from the initial front camera to the back one.
     */
    private var isBackCamera = true
    private var currentCamera: CameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
    private var categorySound: Int? = null

    /**
     * Assigned only after a successful bind in startCamera; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var camera: Camera
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        loadNative()
        getValue()


    }

    private fun getValue() {
        categoryFakeName = intent.getStringExtra("categoryFakeName")
        Log.d(TAG, "getValue: jfh")

        categoryFakeDogIcon = intent.getIntExtra("categoryFakeDogIcon", R.drawable.agree_new_pic)

        categorySound = intent.getIntExtra("categorySound", R.raw.agree)

        // Any name not listed, including a missing extra (null), falls back to the Husky title.
        when (categoryFakeName) {
            "Golden Retriever" -> binding.tvVideoCallName.setText(getString(R.string.Golden_Retriever))
                "Cat" -> binding.tvVideoCallName.setText(getString(R.string.Cat))
                "Husky" -> binding.tvVideoCallName.setText(getString(R.string.Husky))
                "HuskyStripped"  -> binding.tvVideoCallName.setText(getString(R.string.HuskyStripped))
                "British Short Hair Cat"  -> binding.tvVideoCallName.setText(getString(R.string.British_Short_hair_Cat))
            else -> { binding.tvVideoCallName.setText( getString(R.string.Husky) )
            }
        }

        binding.ivBackground.setImageResource(categoryFakeDogIcon)

        binding.blur.setBackground(BlurDrawable(binding.ivBackground, 100))

        binding.shapeableImageView.setImageResource(categoryFakeDogIcon)


        // Answering hides the caller name and label, shows the preview, then starts whichever
        // camera is current and the looping video.
        binding.attandCall.setSafeOnClickListener(this) {

            binding.cameraPreviewView.visibility = View.VISIBLE
            binding.tvVideoCallName.visibility = View.GONE
            binding.textView12.visibility = View.GONE

            startCamera(currentCamera)

            playVideo()

        }

        binding.imgEnded.setSafeOnClickListener(this) {


            // Leaving only happens inside the ad callback, so navigation waits until the
            // interstitial flow finishes.
            showAdInterWithOutClickBase(this, remoteConfigViewModel) {
                mpPlayLoop?.stop()
                binding.videoView.visibility = View.GONE
                onBackPressed()
            }
        }
        binding.imgCallEnded.setSafeOnClickListener(this) {

            // Pausing first keeps the call video from playing while the ad is on screen.
            binding.videoView.pause()

            showAdInterWithOutClickBase(this, remoteConfigViewModel) {
                onBackPressed()
            }
        }
        // Toggles between the back and front camera on each tap
        binding.imgCameraBack.setSafeOnClickListener(this) {
            // Trace: isBackCamera is true, so the back camera is chosen and the flag becomes
            // false; the next tap selects the front camera and sets it back to true.
            currentCamera = if (!isBackCamera) {
                CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build()
            } else {
                CameraSelector.DEFAULT_BACK_CAMERA
            }
            isBackCamera = !isBackCamera

            startCamera(currentCamera)
        }
    }


    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Resolves the video URI string through Categories from the animal name. It then swaps the
     * ringing views for the in-call views. A null name or a failed lookup only shows a toast and
     * leaves the ringing screen as it was.
     */
    private fun playVideo() {
        val videoView = binding.videoView
        val categoryVideo =
            categoryFakeName?.let { Categories(this).getAnimalNameWith(it) }
        if (categoryVideo != null) {
            videoView.setVideoURI(Uri.parse(categoryVideo))
            // Calling playVideo again on completion reloads the same URI, so the clip repeats for
            // as long as the call lasts.
            videoView.setOnCompletionListener {
                playVideo()
            }
            videoView.start()

            videoView.visibility = View.VISIBLE

            binding.constraintLayout17.visibility = View.GONE
            binding.shapeableImageView.visibility = View.GONE

            binding.conRecord.visibility = View.VISIBLE

        } else {
            showToast("dog sound not found")

        }


    }

    /**
     * The camera provider arrives through a future. Its listener runs on the main executor, so the
     * preview and the views are touched on the UI thread.
     */
    private fun startCamera(cameraSelector: CameraSelector) {
        val cameraProviderFuture =
            ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener({
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            val preview: Preview = Preview.Builder().build()

            preview.setSurfaceProvider(binding.cameraPreviewView.getSurfaceProvider())

            try {
                // Unbinding first releases the previously bound preview, so a camera switch never
                // stacks two bindings.
                cameraProvider.unbindAll();
                // Recorded before the bind, so currentCamera holds this selector even when binding
                // fails.
                currentCamera = cameraSelector
                // Binding to the activity lifecycle lets CameraX stop and restart the camera with
                // the activity.
                camera =
                    cameraProvider.bindToLifecycle(
                        this,
                        cameraSelector,
                        preview
                    )
            } catch (e: Exception) {
                showToast("Torch not available")
                Log.e(TAG, "Use case binding failed", e)
            }

        }, ContextCompat.getMainExecutor(this))
    }

    override fun onResume() {
        super.onResume()
        // On the first resume stopPosition is still 0, so playback starts from the beginning of
        // whatever URI is set.
        binding.videoView.seekTo(stopPosition)
        binding.videoView.start()

        // Lets the shared interstitial helper decide whether to show an ad each time the screen
        // returns.
        InterstitialClass.instance.showAdAfterOnResume(this, remoteConfigViewModel)
    }

    override fun onPause() {
        super.onPause()
        // Must be read before pause so onResume can seek back to the exact spot.
        stopPosition = binding.videoView.currentPosition
        binding.videoView.pause()
    }

    /**
     * Uses the remote-config ad id for this screen. The lambda refreshes the ad into the small
     * native layout with the configured color.
     */
    private fun loadNative() {
        loadOrShowNativeLayout(
            view = binding.nativeAdLayoutt.root,
            nativeAdLayout = binding.nativeAdLayoutt.nativeAdLayout,
            shimmerFrameLayout = binding.nativeAdLayoutt.shimmerContainerSetting,
            remoteId = remoteConfigViewModel.getRemoteConfig(this)?.videoCallScreen?.value
        ) {
            refreshAd( this,
                binding.nativeAdLayoutt.shimmerContainerSetting,
                R.layout.native_ad_small,
                binding.nativeAdLayoutt.adFrame,
                getString(R.string.video_call_screen),
                remoteConfigViewModel.getRemoteConfig(this)?.native_Color?.nativeColor.toString())

        }
    }

}
