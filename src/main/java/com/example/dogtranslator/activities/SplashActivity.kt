/*
 * Splash screen that registers a subscription listener and then decides between two paths. Online
 * users without a purchase get an animated progress bar and remote-config-driven ad loading before
 * the "get started" button appears; everyone else sees the button at once. Tapping the button
 * shows an on-demand interstitial whose callback picks the next screen from stored flags. The
 * interstitial and native ad decisions read the shared remoteConfigViewModel.
 */
package com.example.dogtranslator.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.example.dogtranslator.MainActivity
import com.example.dogtranslator.R
import com.example.dogtranslator.ads.InterstitialClass
import com.example.dogtranslator.ads.OnDemandSplashInterstitial
import com.example.dogtranslator.ads.refreshAd
import com.example.dogtranslator.databinding.ActivitySplashBinding
import com.example.dogtranslator.remoteviewmodel.RemoteClient
import com.example.dogtranslator.utils.FireBaseBroadcastReceiver
import com.example.dogtranslator.utils.checkPermissioN
import com.example.dogtranslator.utils.consentFormForEurope
import com.example.dogtranslator.utils.createIapConnector
import com.example.dogtranslator.utils.getFirstTimePreference
import com.example.dogtranslator.utils.isAlreadyPurchased
import com.example.dogtranslator.utils.isNetworkConnected
import com.example.dogtranslator.utils.openActivity
import com.example.dogtranslator.utils.updateSubscriptionStatus
import com.google.firebase.FirebaseApp
import com.limurse.iap.DataWrappers
import com.limurse.iap.IapConnector
import com.limurse.iap.SubscriptionServiceListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : BaseActivity() {
    /**
     * Kept as a field so the listener added in initSubscription stays reachable for the activity's
     * life; it stays null until onCreate runs.
     */
    private var iapConnector: IapConnector? = null


    private val binding : ActivitySplashBinding by lazy { ActivitySplashBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Runs before the purchase check, so a restored subscription reported later can update
        // status through updateSubscriptionStatus.
        initSubscription()

        // The animation and ad loading only start for connected, non-purchasing users; the else
        // branch skips the wait entirely.
        if (isNetworkConnected() && !isAlreadyPurchased()) {
            handler()
            initAdsRemoteConfig()

        }
        else {
            binding.getStarted.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        }


        val sharedPreference = with(FireBaseBroadcastReceiver) { this@SplashActivity.getPref() }
        // Read once at creation, so the click handler sees the value from this moment, not any
        // later change.
        val showNotification = sharedPreference.getBoolean("shownotification", false)
        binding.getStarted.setOnClickListener {

            // The routing lambda runs as the ad's completion callback: the notification flag wins
            // first, then the first-time preference, then the permission check, with MainActivity
            // as the fallback.
            OnDemandSplashInterstitial.getInstance()
                .showOnDemandInterstitialAd(

                    this,
                    remoteConfigViewModel

                ) {


                    if (showNotification) {
                        openActivity(NotificationActivity::class.java)
                    } else {
                        if (getFirstTimePreference()) {
                            openActivity(LanguaguesActivity::class.java)
                        } else {
                            if (!checkPermissioN()) {
                                openActivity(PermissionActivity::class.java)

                            } else {
                                openActivity(MainActivity::class.java)

                            }
                        }
                    }

                }


            // Called right after requesting the ad, not inside its callback, so the splash closes
            // while the ad and navigation proceed using this activity as context.
            finish()
        }


        consentFormForEurope()

    }


    private fun handler() {

        // Tied to this screen, so the run ends when the splash is destroyed.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {

                // The inclusive range 0..100 gives 101 steps of 50 ms, about five seconds before
                // the button shows; each write switches to Main because views must be touched on
                // the UI thread.
                for (i in 0..100) {
                    delay(50)
                    withContext(Dispatchers.Main) {
                        binding.progressBar.progress = i
                    }
                }
            }
            // Once withContext returns, the coroutine is back on lifecycleScope's main dispatcher,
            // so the views can be changed directly.
            binding.getStarted.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE

        }

    }


    private fun initAdsRemoteConfig() {

        Log.e("TAG", "initAdsRemoteConfig: " + FirebaseApp.getInstance().getOptions().getProjectId())

        // The callback's config only decides whether the shared InterstitialClass preloads its
        // main ad.
        RemoteClient().getSplashRemoteConfig(this@SplashActivity) {


            Log.d("initAdsRemoteConfig", "initAdsRemoteConfig: " + it)

            if (it.mainInterstitialId.value) {

                Log.d("TAG8979494974", "initAdsRemoteConfig: " + it.mainTimer.adTimer)
                InterstitialClass.instance.loadInterstitialAd(this@SplashActivity)
            }
            // The splash interstitial and native flags come from the view model's cached config
            // rather than the callback argument; a null config loads no interstitial and hides the
            // native layout, since null is not equal to true.
            remoteConfigViewModel
                .getRemoteConfig(this)?.splashInterstitial?.value?.let {
                    if (it) {
                        loadInterstitial(getString(R.string.splash_interstitial))
                    }
                }



            if (remoteConfigViewModel
                    .getRemoteConfig(this)?.splashscreen?.value == true
            ) {
                loadNative()
            } else binding.nativeAdLayout.root.visibility = View.GONE

        }

    }

    private fun loadNative() {
        // Repeats the connectivity and purchase checks. A missing colour becomes the text "null",
        // because toString on a nullable value returns that.
        if (isNetworkConnected() && !isAlreadyPurchased()) refreshAd(
            this,
            binding.nativeAdLayout.shimmerContainerSetting,
            R.layout.native_ad_small,
            binding.nativeAdLayout.adFrame,
            getString(R.string.splash_screen),
           remoteConfigViewModel
                .getRemoteConfig(this)?.native_Color?.nativeColor.toString()
        )
        else binding.nativeAdLayout.root.visibility = View.GONE
    }

    /**
     * Preloads the splash interstitial so the later showOnDemandInterstitialAd call can use it;
     * the load results are ignored here.
     */
    private fun loadInterstitial(text: String) {
        OnDemandSplashInterstitial.getInstance()
            .loadInterstitialAd(this, text, onAdFailed = {

            }, onAdLoaded = {
            }, onAdDismissed =  {
            } )
    }


    private fun initSubscription() {
        iapConnector = createIapConnector()


        iapConnector?.addSubscriptionListener(object : SubscriptionServiceListener {
            override fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
                // Handle subscription restored event
                Log.e("subs**", "onSubscriptionRestored: ",)

                // Only restore and failure change the stored status; the purchase and price events
                // only log.
                updateSubscriptionStatus(this@SplashActivity, true)
            }

            override fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
                // Handle subscription purchase event
                Log.e("subs**", "onSubscriptionPurchased: ",)

            }

            override fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>) {
                // Handle subscription price updates
                Log.e("subs**", "onPricesUpdated: ",)

            }

            override fun onPurchaseFailed(
                purchaseInfo: DataWrappers.PurchaseInfo?,
                billingResponseCode: Int?
            ) {
                // Handle purchase failure event
                Log.e("subs**", "onPurchaseFailed: ",)

                updateSubscriptionStatus(this@SplashActivity, false)

            }
        })
    }
}
