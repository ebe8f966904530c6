/*
 * Lets the user pick an app language from a list and saves the choice before moving on. The
 * adapter reports taps through SomeCallBack into languageModel. The check button then reads that
 * field, stores the language code, name and flag in PreferenceHelper and updates the flow flags.
 * It opens PermissionActivity or MainActivity, clears the first-time flag and closes this screen.
 */
package com.example.dogtranslator.activities

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.dogtranslator.MainActivity
import com.example.dogtranslator.adapter.LanguageAdapter
import com.example.dogtranslator.databinding.ActivityLanguaguesBinding
import com.example.dogtranslator.model.LanguageModel
import com.example.dogtranslator.utils.Categories
import com.example.dogtranslator.utils.checkPermission
import com.example.dogtranslator.utils.getFirstTimePreference
import com.example.dogtranslator.utils.openActivity
import com.example.dogtranslator.utils.setFirstTime
import com.example.dogtranslator.utils.setSafeOnClickListener
import com.example.dogtranslator.utils.PreferenceHelper
import com.example.dogtranslator.utils.SomeCallBack

class LanguaguesActivity : BaseActivity() {
    private val binding by lazy { ActivityLanguaguesBinding.inflate(layoutInflater) }
    private lateinit var languageAdapter: LanguageAdapter
    /**
     * Stays null until a row is tapped. Pressing check first saves "en" as the language and
     * position, and null as name and flag.
     */
    private var languageModel: LanguageModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initListener()
    }

    private fun initListener() {
        languageAdapter = LanguageAdapter(Categories(this).languageCategories)
        binding.rvLanguage.layoutManager = LinearLayoutManager(this)
        binding.rvLanguage.adapter = languageAdapter
        // The callback only records the selection; nothing is written until the check button is
        // pressed.
        languageAdapter.listener = object : SomeCallBack {
            override fun onSelectLangauge(model: LanguageModel) {
                languageModel = model
            }
        }

        binding.imgCheck.setSafeOnClickListener(this) {

            // Both branches run the same steps. The outcome differs only through
            // getFirstTimePreference being read again in the permission check, before
            // setFirstTime(false).
            if (getFirstTimePreference()) {
                // "FROM" defaults to true. The first save therefore sets APP_FLOW to true and FROM
                // to false, and every later save sets APP_FLOW_MAIN to false instead.
                if (PreferenceHelper.get<Boolean>("FROM", true)) {
                    PreferenceHelper.set("APP_FLOW", true)
                    PreferenceHelper.set("FROM", false)
                } else {
                    PreferenceHelper.set("APP_FLOW_MAIN", false)
                }
                PreferenceHelper.set("SELECTED_LANGUAGE", languageModel?.code ?: "en")
                PreferenceHelper.set("SELECTED_NAME", languageModel?.languageName)
                PreferenceHelper.set("SELECTED_FLAG", languageModel?.languageImage)
                // POSITION stores the language code, not a list index.
                PreferenceHelper.set("POSITION", languageModel?.code ?: "en")

                // Still first-time here because setFirstTime(false) comes later, so the condition
                // comes down to !checkPermission(). Missing permissions lead to
                // PermissionActivity.
                if (!checkPermission() && getFirstTimePreference()) {
                    openActivity(PermissionActivity::class.java)
                } else {
                    val intent = Intent(this, MainActivity::class.java)
                    // CLEAR_TOP removes activities above an existing MainActivity in the task
                    // instead of stacking a second copy on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
                // Cleared only after the next screen is chosen. Moving it above the check would
                // change which screen the first visit opens.
                setFirstTime(false)
                finish()
            } else {
                if (PreferenceHelper.get<Boolean>("FROM", true)) {
                    PreferenceHelper.set("APP_FLOW", true)
                    PreferenceHelper.set("FROM", false)
                } else {
                    PreferenceHelper.set("APP_FLOW_MAIN", false)
                }
                PreferenceHelper.set("SELECTED_LANGUAGE", languageModel?.code ?: "en")
                PreferenceHelper.set("SELECTED_NAME", languageModel?.languageName)
                PreferenceHelper.set("SELECTED_FLAG", languageModel?.languageImage)
                PreferenceHelper.set("POSITION", languageModel?.code ?: "en")

                // getFirstTimePreference was false at the check above, so unless it changed in
                // between, this goes to MainActivity.
                if (!checkPermission() && getFirstTimePreference()) {
                    openActivity(PermissionActivity::class.java)
                } else {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
                setFirstTime(false)
                finish()
            }

        }
    }
}
