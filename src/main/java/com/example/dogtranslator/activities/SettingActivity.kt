/*
 * Runs the settings screen. It shows the app version, wires each row to its destination and shows
 * a native ad that remote config can switch on or off. Opening languages or notifications first
 * goes through the settings-screen interstitial, and navigation happens only in that ad's
 * completion callback. The rate-us row opens a bottom sheet in which one of five faces stores a
 * score in `rating`. Submitting sends 4–5 to the store rating flow and 1–3 to email, and with no
 * score it keeps the sheet open and shows a toast. Each resume may also show an interstitial.
 */
package com.example.dogtranslator.activities

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.example.dogtranslator.R
import com.example.dogtranslator.ads.InterstitialClass
import com.example.dogtranslator.ads.refreshAd
import com.example.dogtranslator.ads.showAdInterSettingActivity
import com.example.dogtranslator.databinding.ActivitySettingBinding
import com.example.dogtranslator.databinding.BottomLayoutBinding
import com.example.dogtranslator.utils.getAppVersion
import com.example.dogtranslator.utils.isAlreadyPurchased
import com.example.dogtranslator.utils.loadOrShowNativeLayout
import com.example.dogtranslator.utils.onSingleClick
import com.example.dogtranslator.utils.openActivity
import com.example.dogtranslator.utils.privacy
import com.example.dogtranslator.utils.rateUs1
import com.example.dogtranslator.utils.requestPermissionTIRAMISU
import com.example.dogtranslator.utils.sendEmail
import com.example.dogtranslator.utils.setSafeOnClickListener
import com.example.dogtranslator.utils.shareApp
import com.example.dogtranslator.utils.showToast
import com.google.android.material.bottomsheet.BottomSheetDialog

class SettingActivity : BaseActivity() {

    /**
     * The binding is inflated on first access. That happens in setContentView in onCreate, so
     * loadNative and all listeners below work on this same view tree.
     */
    private val binding: ActivitySettingBinding by lazy {
        ActivitySettingBinding.inflate(layoutInflater)
    }

    /**
     * Holds the chosen score: 0 means no face picked yet, and the face handlers set it to 1–5. It
     * keeps its value between sheet openings because showBottomLayout never resets it.
     */
    var rating = 0
    /**
     * Replaced with a fresh inflation every time showBottomLayout runs, so it always points at the
     * sheet opened most recently.
     */
    var bottomBinding: BottomLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Starts the native ad before the purchase check, so the ad path runs whether or not the
        // premium button is hidden.
        loadNative()
        // Users who already bought hide the premium button and keep every other row.
        if (isAlreadyPurchased()){
            binding.imgPremium.visibility=View.GONE
        }
        binding.apply {
            languages.onSingleClick {
                // The target screen opens only from the callback that runs when the interstitial
                // flow completes.
                showAdInterSettingActivity(this@SettingActivity, remoteConfigViewModel){
                    openActivity(LanguaguesActivity::class.java)
                }
            }
            consRateUs.setSafeOnClickListener(this@SettingActivity) {
                showBottomLayout()
            }

            imgSettingBack.setSafeOnClickListener(this@SettingActivity) {
                onBackPressed()
            }
            imgPremium.setSafeOnClickListener(this@SettingActivity) {
                openActivity(SubscriptionActivity::class.java)
            }
            niiii.onSingleClick {
                showAdInterSettingActivity(this@SettingActivity, remoteConfigViewModel){
                    // On Android 13 and later the notification screen opens only from
                    // requestPermissionTIRAMISU's callback. On that path this activity also
                    // finishes, whereas on older versions it stays in the back stack.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requestPermissionTIRAMISU (this@SettingActivity) {
                            openActivity(NotificationActivity::class.java)
                            finish()
                        }
                    } else {
                        openActivity(NotificationActivity::class.java)
                    }
                }
            }
            // Fills the version label once, during creation.
            binding.tvVersion.text=getAppVersion()
            constraintLayout16.setSafeOnClickListener(this@SettingActivity) {
                privacy()
            }
            constraintLayout14.setSafeOnClickListener(this@SettingActivity) {
                shareApp(this@SettingActivity)
            }
            constraintLayout15.setSafeOnClickListener(this@SettingActivity) {
                sendEmail()
            }

        }

    }

    private fun showBottomLayout() {
        // Each call builds a new dialog and binding, so the face icons and label colours start
        // from their layout defaults every time.
        val dialog = BottomSheetDialog(this, R.style.BottomSheetTheme)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        bottomBinding = BottomLayoutBinding.inflate(inflater)
        // The underline is OR-ed into the existing paint flags, so flags already set on the "not
        // now" text are kept.
        bottomBinding?.tvNotNow?.paintFlags = bottomBinding?.tvNotNow!!.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        dialog.setContentView(bottomBinding?.root!!)
        dialog.setCancelable(true)
        dialog.show()
        bottomBinding?.apply {
            // Every face handler follows the same pattern. It stores its score, swaps its own icon
            // to the yellow drawable, resets the other four icons and makes its label black
            // (#000000) while the others turn grey (#808080). Scores 1–3 set the prompt to the
            // feedback string, which matches the email route used on submit.
            imagVerypoor.setSafeOnClickListener(this@SettingActivity) {
                rating = 1
                imagVerypoor.setImageResource(R.drawable.verypoor_yellow)
                imgPoor.setImageResource(R.drawable.poor)
                imgAverage.setImageResource(R.drawable.avarage_unselected)
                imgGood.setImageResource(R.drawable.good)
                imgExcellent.setImageResource(R.drawable.excellent)
                tvVeryPoor.setTextColor(Color.parseColor("#000000"))
                tvAverage.setTextColor(Color.parseColor("#808080"))
                tvGood.setTextColor(Color.parseColor("#808080"))
                tvPoor.setTextColor(Color.parseColor("#808080"))
                tvExcellent.setTextColor(Color.parseColor("#808080"))
                textView35.text = this@SettingActivity.getString(R.string.feedback)
            }
            imgPoor.setSafeOnClickListener(this@SettingActivity) {
                rating = 2
                imgPoor.setImageResource(R.drawable.poor_yellow)
                imagVerypoor.setImageResource(R.drawable.very_poor_unslected)
                imgAverage.setImageResource(R.drawable.avarage_unselected)
                imgGood.setImageResource(R.drawable.good)
                imgExcellent.setImageResource(R.drawable.excellent)
                tvPoor.setTextColor(Color.parseColor("#000000"))
                tvAverage.setTextColor(Color.parseColor("#808080"))
                tvGood.setTextColor(Color.parseColor("#808080"))
                tvVeryPoor.setTextColor(Color.parseColor("#808080"))
                tvExcellent.setTextColor(Color.parseColor("#808080"))
                textView35.text = this@SettingActivity.getString(R.string.feedback)
            }
            imgAverage.setSafeOnClickListener(this@SettingActivity) {
                rating = 3
                imgAverage.setImageResource(R.drawable.average_yellow)
                imgPoor.setImageResource(R.drawable.poor)
                imagVerypoor.setImageResource(R.drawable.very_poor_unslected)
                imgGood.setImageResource(R.drawable.good)
                imgExcellent.setImageResource(R.drawable.excellent)
                tvAverage.setTextColor(Color.parseColor("#000000"))
                tvGood.setTextColor(Color.parseColor("#808080"))
                tvVeryPoor.setTextColor(Color.parseColor("#808080"))
                tvExcellent.setTextColor(Color.parseColor("#808080"))
                tvPoor.setTextColor(Color.parseColor("#808080"))
                textView35.text = this@SettingActivity.getString(R.string.feedback)

            }
            // Scores 4 and 5 switch the prompt to the Google Play rating text, which matches the
            // rateUs1 route used on submit.
            imgGood.setSafeOnClickListener(this@SettingActivity) {
                rating = 4
                imgGood.setImageResource(R.drawable.good_yellow)
                imgAverage.setImageResource(R.drawable.avarage_unselected)
                imgPoor.setImageResource(R.drawable.poor)
                imagVerypoor.setImageResource(R.drawable.very_poor_unslected)
                imgExcellent.setImageResource(R.drawable.excellent)
                tvGood.setTextColor(Color.parseColor("#000000"))
                tvVeryPoor.setTextColor(Color.parseColor("#808080"))
                tvExcellent.setTextColor(Color.parseColor("#808080"))
                tvPoor.setTextColor(Color.parseColor("#808080"))
                tvAverage.setTextColor(Color.parseColor("#808080"))
                textView35.text = this@SettingActivity.getString(R.string.rate_us_on_google_play)

            }
            imgExcellent.setSafeOnClickListener(this@SettingActivity) {
                rating = 5
                imgExcellent.setImageResource(R.drawable.excellent_yellow)
                imgGood.setImageResource(R.drawable.good)
                imgAverage.setImageResource(R.drawable.avarage_unselected)
                imgPoor.setImageResource(R.drawable.poor)
                imagVerypoor.setImageResource(R.drawable.very_poor_unslected)
                tvExcellent.setTextColor(Color.parseColor("#000000"))
                tvPoor.setTextColor(Color.parseColor("#808080"))
                tvAverage.setTextColor(Color.parseColor("#808080"))
                tvGood.setTextColor(Color.parseColor("#808080"))
                tvVeryPoor.setTextColor(Color.parseColor("#808080"))
                textView35.text = this@SettingActivity.getString(R.string.rate_us_on_google_play)

            }
            // Closes the sheet without touching `rating`, so any score picked before is kept for
            // the next opening.
            tvNotNow.setSafeOnClickListener(this@SettingActivity) {
                dialog.dismiss()
            }
            bottomBinding?.constraintLayout19?.setSafeOnClickListener(this@SettingActivity) {
                // The branches are checked in order. For example, rating 4 or 5 calls rateUs1 and
                // dismisses the sheet, rating 2 calls sendEmail and dismisses it, and rating 0
                // only shows the toast and leaves the sheet open so the user can still pick.
                when {
                    rating == 0 -> {
                        this@SettingActivity.showToast("Please select some rating..")
                    }

                    rating > 3 -> {
                        rateUs1(this@SettingActivity)
                        dialog.dismiss()
                    }
                    else -> {
                        sendEmail()
                        dialog.dismiss()
                    }
                }
            }

        }
    }


    private fun loadNative() {
        // Passes the ad container, its inner layout, the shimmer placeholder and the remote-config
        // settingScreen value, which is null when no config is available. The lambda runs the
        // actual load whenever loadOrShowNativeLayout decides an ad should be fetched.
        loadOrShowNativeLayout(
            binding.nativeAdLayout.root,
            binding.nativeAdLayout.nativeAdLayout,
            binding.nativeAdLayout.shimmerContainerSetting,
            remoteConfigViewModel.getRemoteConfig(this@SettingActivity)?.settingScreen?.value
        ) {
            // The ad unit id for this screen comes from string resources, while the colour comes
            // from remote config.
            val id = getString(R.string.setting_screen)
            // When the config or its native colour is missing this is null, and color.toString()
            // then hands refreshAd the text "null".
            val color = remoteConfigViewModel.getRemoteConfig(this@SettingActivity)?.native_Color?.nativeColor
            refreshAd(
                this@SettingActivity,
                binding.nativeAdLayout.shimmerContainerSetting,
                R.layout.native_ad_small,
                binding.nativeAdLayout.adFrame,
                id, color.toString()

            )
        }
    }
    /**
     * Runs on first display and again each time the user comes back from a screen opened here, so
     * showAdAfterOnResume is asked each time whether to show an interstitial.
     */
    override fun onResume() {
        super.onResume()
        // Show ad here
        InterstitialClass.instance.showAdAfterOnResume(this@SettingActivity, remoteConfigViewModel)
    }

}
