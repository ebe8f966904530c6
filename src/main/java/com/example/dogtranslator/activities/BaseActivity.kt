/*
 * Gives subclasses a common activity setup: the base context is wrapped with the locale saved in
 * preferences, the app is held in light mode, and a shared layout is shown. A Koin-provided remote
 * config view model is exposed to subclasses.
 */
package com.example.dogtranslator.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.example.dogtranslator.databinding.ActivityBaseBinding
import com.example.dogtranslator.remoteviewmodel.RemoteViewModel
import com.example.dogtranslator.utils.LocaleManager
import com.example.dogtranslator.utils.PreferenceHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

open class BaseActivity : AppCompatActivity() {

    private val binding by lazy {
        ActivityBaseBinding.inflate(layoutInflater)
    }
    /**
     * Koin resolves this lazily on first access and scopes it to this activity.
     */
    val remoteConfigViewModel: RemoteViewModel by viewModel()

    private  var mainParent: View? = null

    /*----------------------------OnCreate---------------------------*/
    /**
     * Initializes the BaseActivity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The setting is process-wide and is applied before setContentView, so this layout
        // inflates with the light theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        setContentView(binding.root)
    }



    /*--------------------------OnDestroy----------------------------*/
    override fun onDestroy() {
        super.onDestroy()
    }
/*----------------------------OnResume-------------------------------*/
    override fun onResume() {
        super.onResume()
    }
    /*--------------------------Language Functions---------------------*/

    override fun attachBaseContext(newBase: Context) {
        // attachBaseContext runs before onCreate, so PreferenceHelper must be initialized here
        // before read; "en" applies when no language is stored.
        PreferenceHelper.init(newBase)
        super.attachBaseContext(
            LocaleManager.setLocale(newBase,
                PreferenceHelper.read("SELECTED_LANGUAGE", "en")
            )
        )
    }

}
