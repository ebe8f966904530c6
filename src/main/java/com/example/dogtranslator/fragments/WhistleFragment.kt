/*
 * Plays a continuous sine tone whose pitch a seek bar sets, and shows ads on the screen. Creating
 * the view builds a streaming mono 16-bit AudioTrack. The play button toggles a flag, starts the
 * track and launches a writer thread that fills 1024-sample blocks and writes them until the flag
 * clears or a newer writer replaces it. The seek bar is disabled while playing because the writer
 * reads the frequency only once, at its start. Pausing the fragment stops playback, and destroying
 * the view releases the track.
 */
package com.example.dogtranslator.fragments

import android.app.Activity
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import com.example.dogtranslator.R
import com.example.dogtranslator.ads.AdmobBannerAd
import com.example.dogtranslator.ads.InterstitialClass
import com.example.dogtranslator.ads.showAdInterWhistleFrag
import com.example.dogtranslator.databinding.FragmentWhistleBinding
import com.example.dogtranslator.remoteviewmodel.RemoteViewModel
import com.example.dogtranslator.utils.loadOrShowNativeLayout
import com.example.dogtranslator.utils.setSafeOnClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.PI
import kotlin.math.sin

class WhistleFragment : Fragment() {
    private lateinit var binding: FragmentWhistleBinding
    val remoteConfigViewModel: RemoteViewModel by viewModel()
    // Read by the writer thread, so a cleared flag is seen there at once.
    @Volatile
    private var isWhistlePlaying = false
    // Only the latest writer keeps writing; an older one still blocked in write() ends instead.
    @Volatile
    private var writer: Thread? = null
    private lateinit var audioTrack: AudioTrack
    var frequency = 1500.0
    /**
     * Passes the native ad views and the remote config's whistle-screen value to
     * loadOrShowNativeLayout; the trailing lambda loads a small banner into the same container.
     */
    private fun loadNative() {
        activity?.let {
            it.loadOrShowNativeLayout(
                binding.nativeAdLayout.root,
                binding.nativeAdLayout.bannerAdView,
                binding.nativeAdLayout.shimmerFrameLayout,
                remoteConfigViewModel.getRemoteConfig(it)?.whistleScreen?.value
            ) {
                AdmobBannerAd.getInstance().loadSmallAdBanner(
                    it,
                    binding.nativeAdLayout.root,
                    binding.nativeAdLayout.bannerAdView
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWhistleBinding.inflate(layoutInflater, container, false)
        loadNative()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The pitch is 1000 Hz plus the progress, so progress 500 gives 1500 Hz; the 1500
                // default holds only until the bar first reports a change.
                frequency = (1000 + progress).toDouble()
                binding.tvFrequency.text = "${frequency.toInt()} Hz"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        val sampleRate = 44100
        val audioFormat = AudioFormat.ENCODING_PCM_16BIT
        val channelConfig = AudioFormat.CHANNEL_OUT_MONO
        // This is the smallest buffer in bytes for this format; write() blocks while it is full,
        // which paces the writer thread to the playback rate.
        val bufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, audioFormat)

        audioTrack = AudioTrack(
            AudioManager.STREAM_MUSIC,
            sampleRate,
            channelConfig,
            audioFormat,
            bufferSize,
            AudioTrack.MODE_STREAM
        )
        activity?.let { activity ->
            binding.btnWhistlePlay.setSafeOnClickListener(activity) {

                // Pausing keeps the same track; the running writer sees the cleared flag and ends
                // after its current write.
                if (isWhistlePlaying) {
                    binding.btnWhistlePlay.setImageResource(R.drawable.play_button)
                    isWhistlePlaying = false
                    audioTrack.pause()
                    binding.seekbar.isEnabled = true
                } else {
                    binding.btnWhistlePlay.setImageResource(R.drawable.pause)
                    isWhistlePlaying = true
                    audioTrack.play()
                    binding.seekbar.isEnabled = false
                    // The thread is stored in writer before it starts, so after a quick pause and
                    // play the older thread finds it is no longer the current writer and ends.
                    Thread { generateWhistle() }.also { writer = it }.start()
                }
                // Runs after either branch, so every tap may show an interstitial.
                showAdInterWhistleFrag(
                    context as Activity,
                    remoteConfigViewModel
                ) {}
            }
        }
    }

    // Streams a sine tone at the current frequency while the whistle is playing
    private fun generateWhistle() {
        val sampleRate = audioTrack.sampleRate
        val numSamples = 1024
        val samples = ShortArray(numSamples)
        // Radians advanced per sample: at 1500 Hz and 44100 Hz this is 2π·1500/44100 ≈ 0.2137.
        val increment = 2 * PI * frequency / sampleRate
        // Counts samples across blocks, so each block goes on from the phase where the last ended.
        var n = 0L

        while (isWhistlePlaying && writer === Thread.currentThread()) {
            for (i in 0 until numSamples) {
                // Scaling the sine by Short.MAX_VALUE gives full-scale samples between -32767 and
                // 32767.
                samples[i] = (Short.MAX_VALUE * sin(n++ * increment)).toInt().toShort()
            }
            audioTrack.write(samples, 0, numSamples)
        }
    }

    override fun onPause() {
        super.onPause()
        // The track is stopped, not paused, and the cleared flag ends the writer loop; the play
        // icon is reset even when nothing was playing.
        if (isWhistlePlaying) {
            isWhistlePlaying = false
            audioTrack.stop()
            binding.seekbar.isEnabled = true
        }
        binding.btnWhistlePlay.setImageResource(R.drawable.play_button)
    }

    // Each new view makes its own track in onViewCreated, so this view's track is released here.
    override fun onDestroyView() {
        super.onDestroyView()
        audioTrack.stop()
        audioTrack.release()
    }

    override fun onResume() {
        super.onResume()
        this.activity?.let {
            // Offers an interstitial each time the fragment resumes, using the same remote config
            // view model.
            InterstitialClass.instance.showAdAfterOnResume(
                it,
                remoteConfigViewModel,
            )
        }
    }

}
