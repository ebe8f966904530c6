/*
 * Plays one dog sound, chosen by the raw resource id in the launching intent, either once or on a
 * loop, with a slider for the device music volume and an optional replay timer. Two MediaPlayer
 * fields hold the one-shot and looping players. startMusic, continuousStartMusic and stopMusic
 * create, start, stop and release those players, while isPlaying and the play/pause icon track
 * what the user sees. The timer menu builds a CountDownTimer whose finish restarts the sound in
 * the mode the switch shows; onPause stops the sound and cancels the countdown, and onResume
 * starts the countdown again. The switch, the timer menu and the training button run their work
 * inside callbacks passed to ad helpers.
 */
package com.example.dogtranslator.activities

import android.content.ContentValues
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.KeyEvent
import android.widget.SeekBar
import com.example.dogtranslator.R
import com.example.dogtranslator.ads.InterstitialClass
import com.example.dogtranslator.ads.refreshAd
import com.example.dogtranslator.ads.showAdInterSoundPlayActivity
import com.example.dogtranslator.ads.showAdInterWithOutClickBase
import com.example.dogtranslator.databinding.ActivityDogSoundPlayBinding
import com.example.dogtranslator.utils.loadOrShowNativeLayout
import com.example.dogtranslator.utils.onSingleClick
import com.example.dogtranslator.utils.openActivity
import com.example.dogtranslator.utils.setSafeOnClickListener
import com.example.dogtranslator.utils.showPopupMenu
import java.util.concurrent.TimeUnit

class DogSoundPlayActivity : BaseActivity() {

    private val binding by lazy { ActivityDogSoundPlayBinding.inflate(layoutInflater) }
    private lateinit var audioManager: AudioManager
    private var isPlaying: Boolean = false
    private var categoryName: String? = null
    private var categoryIcon: Int = R.drawable.fake_icon_blue
    private var categorySound: Int? = null

    /**
     * One-shot player, replaced on each startMusic; its completion listener resets isPlaying and
     * the icon.
     */
    private var mpPlayOnce: MediaPlayer? = null
    /**
     * Looping player, created by continuousStartMusic and released only in stopMusic or onDestroy.
     */
    private var mpPlayLoop: MediaPlayer? = null

    /**
     * Null when no replay is scheduled: the Off item, a stop click and onFinish all clear it.
     */
    private var timer: CountDownTimer? = null
    /**
     * Countdown length in milliseconds read by setTimer; the menu sets 3000, 5000 or 10000.
     */
    var selectedTime : Long= 3000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        loadNative()
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // The slider range matches the music stream, so progress is a raw volume index: a stream
        // whose max is 15 gives positions 0 to 15.
        binding.seekbar.max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        binding.seekbar.progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

        // Must run before any listener can play, since startMusic and continuousStartMusic use
        // categorySound with !!.
        getData()
        initListeners()
    }

    private fun initListeners() = with(binding) {
        trainDog.setSafeOnClickListener(this@DogSoundPlayActivity) {
            // Players are only stopped here, not released; the leaving screen's stopMusic then
            // sees nothing playing, so onDestroy frees them.
            showAdInterWithOutClickBase(this@DogSoundPlayActivity, remoteConfigViewModel){
                mpPlayLoop?.stop()
                mpPlayOnce?.stop()
                openActivity(TrainingActivity::class.java)
            }
        }


        // Fires for user taps and for the programmatic uncheck in the Off item. When unchecked,
        // whichever player is sounding is stopped and the sound restarts as a one-shot. When
        // checked, a running one-shot is swapped for a looping player; if nothing is playing, the
        // mode only applies on the next play.
        switch1.setOnCheckedChangeListener { _, isChecked ->

            showAdInterSoundPlayActivity(this@DogSoundPlayActivity, remoteConfigViewModel){
                if (!isChecked) {
                    if (mpPlayLoop?.isPlaying == true){
                        stopMusic()
                        startMusic()
                    } else if (mpPlayOnce?.isPlaying == true){
                        stopMusic()
                        startMusic()
                    }

                } else {

                    if (mpPlayOnce?.isPlaying == true){
                        continuousStartMusic()
                    }
                }
            }
        }

        imgBackTrain.onSingleClick {
            onBackPressed()
        }

        menuTimmer.setSafeOnClickListener(this@DogSoundPlayActivity) {
            showAdInterSoundPlayActivity(this@DogSoundPlayActivity, remoteConfigViewModel){
                imgTimerMenu.showPopupMenu(R.menu.timer_menu) { menuItem ->
                    when (menuItem.itemId) {
                        // Off drops the scheduled replay and also turns looping off, which
                        // triggers the switch listener above.
                        R.id.off -> {
                            textView15.text = getString(R.string.off)
                            timer?.cancel()
                            timer = null
                            if (switch1.isChecked) {
                                switch1.isChecked = false
                            }
                        }
                        R.id.threeSec -> {
                            selectedTime = 3000
                            // setTimer cancels the running timer and replaces it with one built
                            // from the new selectedTime before it is started.
                            setTimer()
                            timer?.cancel()
                            timer?.start()
                            textView15.text = getString(R.string._3_sec)
                        }
                        R.id.fiveSec -> {
                            selectedTime = 5000
                            setTimer()
                            timer?.cancel()
                            timer?.start()
                            textView15.text = getString(R.string._5_sec)
                        }
                        R.id.tenSec -> {
                            selectedTime = 10000
                            setTimer()
                            timer?.cancel()
                            timer?.start()
                            textView15.text = getString(R.string._10_sec)
                        }
                    }
                }
            }
        }

        imgPlayPause.setSafeOnClickListener(this@DogSoundPlayActivity) {
            // isPlaying is flipped once after this if/else, so each branch only handles players
            // and the icon.
            if (isPlaying) {
                //stop
                stopMusic()
                // A pending replay is dropped too, so the sound stays stopped.
                timer?.cancel()
                timer = null
                binding.imgPlayPause.setImageResource(R.drawable.play_button)

            } else {
                //start
                if (switch1.isChecked){
                    continuousStartMusic()
                }else{
                    startMusic()
                }
                mpPlayOnce?.setOnCompletionListener {
                    binding.imgPlayPause.setImageResource(R.drawable.play_button)
                    isPlaying = false
                }
            }

            // In the start branch false becomes true, so the next click takes the stop branch
            // unless a one-shot completes first.
            isPlaying = !isPlaying
        }

        seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                Log.e(ContentValues.TAG, "onKeyDown: changed = $progress")
                // Runs for drags and for the changes made in onKeyDown; flag 0 sets the volume
                // without showing the system volume UI.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    private fun getData() {
        categoryName = intent.getStringExtra("categoryName")
        // Missing extras fall back to defaults, so categorySound is never null after this; a
        // missing categoryName leaves the title empty.
        categoryIcon = intent.getIntExtra("categoryIcon", R.drawable.pause)
        categorySound = intent.getIntExtra("categorySound", R.raw.agree)

        binding.tvToolbarTitle.text = categoryName
        binding.imgDiffDog.setImageResource(categoryIcon)
    }

    private fun startMusic() {
        try {
            binding.imgPlayPause.setImageResource(R.drawable.pause)

            // A finished one-shot player is released before its reference is replaced.
            mpPlayOnce?.release()
            // MediaPlayer.create returns null when the resource can't be prepared, and the safe
            // calls below then do nothing.
            mpPlayOnce = MediaPlayer.create(this, categorySound!!)
            mpPlayOnce?.start()

            // Completion returns the screen to its idle state, so the next play/pause click starts
            // the sound again.
            mpPlayOnce?.setOnCompletionListener {
                binding.imgPlayPause.setImageResource(R.drawable.play_button)
                isPlaying = false
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun continuousStartMusic() {
        // Only a sounding one-shot triggers the stop, and stopMusic then stops and releases both
        // players.
        if (mpPlayOnce?.isPlaying == true) {
            stopMusic()
        }
        mpPlayLoop = MediaPlayer.create(this, categorySound!!)
        // Looping is set before start, so the sound repeats until stopMusic.
        mpPlayLoop?.isLooping = true
        mpPlayLoop?.start()
        binding.imgPlayPause.setImageResource(R.drawable.pause)
    }

    private fun stopMusic() {
        try {
            // Nothing is released when both players are idle, for example after a one-shot has
            // finished; those instances stay until they are replaced or until onDestroy.
            if (mpPlayLoop?.isPlaying == true || mpPlayOnce?.isPlaying == true){

                //stop media player of loop sound
                mpPlayLoop?.stop()
                mpPlayLoop?.release() //release resource
                mpPlayLoop = null

                //stop media player of play once sound
                mpPlayOnce?.stop()
                mpPlayOnce?.release() //release resource
                mpPlayOnce = null

                binding.imgPlayPause.setImageResource(R.drawable.play_button)
            }
        } catch (e: Exception) {
            Log.d("TAG", "stopPlaying: Something Wrong")
        }
    }

    // When the countdown ends, the sound is played again
    private fun setTimer() {
            // Counts down selectedTime ms and ticks each second; onFinish fires once, so the sound
            // replays once per start of this timer. A timer still running is cancelled first.
            timer?.cancel()
            timer = object : CountDownTimer(selectedTime, 1000) {
            override fun onTick(l: Long) {
                val time = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(l) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l)),
                    TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l))
                )
            }

            override fun onFinish() {

                // The current sound is stopped first, then restarted in the mode the switch shows:
                // looping if checked, one-shot otherwise. The timer is done, so a resume doesn't
                // start it again.
                timer = null
                stopMusic()
                if (binding.switch1.isChecked) {
                    continuousStartMusic()
                } else {
                    startMusic()
                }
                // Lets the next play/pause click take the stop branch; a one-shot's completion
                // listener resets it.
                isPlaying = true
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                // SeekBar clamps progress to 0..max, so a press at either end changes nothing. The
                // change reaches setStreamVolume through the slider listener. Returning true
                // consumes the key, so the system does not also adjust the volume.
                binding.seekbar.progress += 1
                true
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                binding.seekbar.progress -= 1
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        stopMusic()
        // The countdown is cancelled so no replay starts once the screen has closed.
        timer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        stopMusic()
        // The icon and the flag are reset even when stopMusic found nothing playing.
        binding.imgPlayPause.setImageResource(R.drawable.play_button)
        isPlaying = false
        // A pending replay waits for the screen to come back; onResume starts it again.
        timer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopMusic()
        // stopMusic releases only players that are sounding, so idle ones are released here;
        // players it already released are null.
        mpPlayOnce?.release()
        mpPlayLoop?.release()
    }

    private fun loadNative() {
        loadOrShowNativeLayout(
            binding.nativeAdLayout.root,
            binding.nativeAdLayout.nativeAdLayout,
            binding.nativeAdLayout.shimmerContainerSetting,
            remoteId = remoteConfigViewModel.getRemoteConfig(this)?.playSoundScreen?.value
        ){
            refreshAd(this, binding.nativeAdLayout.shimmerContainerSetting,
                R.layout.native_ad_small,
                binding.nativeAdLayout.adFrame,
                getString(R.string.play_sound_screen),
                remoteConfigViewModel.getRemoteConfig(this)?.native_Color?.nativeColor.toString()
            )
        }
    }
    override fun onResume() {
        super.onResume()
        InterstitialClass.instance.showAdAfterOnResume(this,remoteConfigViewModel)
        // start runs the countdown again from the full selectedTime, so a replay scheduled before
        // onPause fires that long after the screen returns, even though onPause stopped the sound.
        timer?.start()
    }
}
