/*
 * Runs the subscription screen. Tapping a plan card sets the product id that the subscribe button
 * sends to the billing connector. The connector's listener fills in the prices and reacts to
 * purchase results. initSubscription creates the connector before listener wires the buttons, so a
 * subscribe tap reaches the connector made in onCreate. A successful purchase or restore goes
 * through onPurchased, which writes the paid flag before restarting at MainActivity. The connector
 * is released in onDestroy.
 */
package com.example.dogtranslator.activities

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.example.dogtranslator.MainActivity
import com.example.dogtranslator.R
import com.example.dogtranslator.databinding.ActivitySubscriptionBinding
import com.example.dogtranslator.utils.createIapConnector
import com.example.dogtranslator.utils.howToUnsubscribe
import com.example.dogtranslator.utils.privacy
import com.example.dogtranslator.utils.setSafeOnClickListener
import com.example.dogtranslator.utils.showToast
import com.example.dogtranslator.utils.updateSubscriptionStatus
import com.limurse.iap.DataWrappers
import com.limurse.iap.IapConnector
import com.limurse.iap.SubscriptionServiceListener

/**
 * Premium screen: pick the weekly or monthly plan and subscribe through billing. A purchase or a
 * restore stores the paid flag and restarts the app's screens at MainActivity, without ads.
 */
class SubscriptionActivity : BaseActivity() {
    private val binding by lazy { ActivitySubscriptionBinding.inflate(layoutInflater) }
    /**
     * Null until initSubscription runs; each call goes through ?. so it is skipped while this is
     * null.
     */
    private var iapConnector: IapConnector? = null

    /**
     * Product id of the chosen plan; weekly is chosen when the screen opens.
     */
    private var selectedSku = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The id and the highlight are set together here and in each card's listener, so the
        // highlighted card always matches the product sent to subscribe.
        selectedSku = getString(R.string.weeklyProductId)
        selectCard(true)

        initSubscription()
        listener()
    }

    private fun listener() {
        binding.weeklyCard.setSafeOnClickListener(this) {
            selectedSku = getString(R.string.weeklyProductId)
            selectCard(true)
        }
        binding.monthlyCard.setSafeOnClickListener(this) {
            selectedSku = getString(R.string.monthlyProductId)
            selectCard(false)
        }
        binding.btnSubscribeNow.setSafeOnClickListener(this) {
            // Sends the plan id chosen last; if no card was tapped, this is the weekly id set in
            // onCreate.
            iapConnector?.subscribe(this, selectedSku)
        }
        // One text holds both links: the part before "|" opens the privacy policy, the part after
        // it the unsubscribe help.
        val text = getString(R.string.privacy_policy_how_to_unsubscribe)
        // The text must contain '|', or indexOf returns -1 and the first span's end is negative.
        // For "A|B", split is 1: the range [0,1) links "A" and [2,3) links "B". The '|' itself
        // stays in the shown text without a link.
        val split = text.indexOf('|')
        binding.privacyText.text = SpannableString(text).apply {
            setSpan(link { privacy() }, 0, split, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(link { howToUnsubscribe() }, split + 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Without LinkMovementMethod the ClickableSpans still draw, but taps on them are not
        // delivered.
        binding.privacyText.movementMethod = LinkMovementMethod.getInstance()
        binding.imgCross.setSafeOnClickListener(this) {
            onBackPressed()
        }
    }

    private fun link(open: () -> Unit) = object : ClickableSpan() {
        override fun onClick(widget: View) = open()
    }

    private fun selectCard(weekly: Boolean) {
        // Exactly one card gets the selected colour and the other gets the unselected one.
        val selected = ContextCompat.getColor(this, R.color.selectedCardBlue)
        val unSelected = ContextCompat.getColor(this, R.color.unSelectedCardBlue)
        binding.weeklyCard.setCardBackgroundColor(if (weekly) selected else unSelected)
        binding.monthlyCard.setCardBackgroundColor(if (weekly) unSelected else selected)
    }

    private fun initSubscription() {
        iapConnector = createIapConnector()

        iapConnector?.addSubscriptionListener(object : SubscriptionServiceListener {
            // A restored subscription takes the same path as a new purchase.
            override fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
                onPurchased()
            }

            override fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
                onPurchased()
            }

            // If a key is missing or its list is empty, that card keeps the price text set by the
            // layout.
            override fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>) {
                // Each key's first offer supplies the price shown on its card.
                iapKeyPrices[getString(R.string.weeklyProductId)]?.firstOrNull()?.price?.let {
                    binding.weeklyPrice.text = it
                }
                iapKeyPrices[getString(R.string.monthlyProductId)]?.firstOrNull()?.price?.let {
                    binding.monthlyPrice.text = it
                }
            }

            override fun onPurchaseFailed(
                purchaseInfo: DataWrappers.PurchaseInfo?,
                billingResponseCode: Int?
            ) {
                // The response code and purchase info are not used; the user stays on this screen.
                showToast("Purchase failed")
            }
        })
    }

    /**
     * Stores the paid flag, then starts MainActivity in a cleared task so every screen is rebuilt
     * without ads.
     */
    private fun onPurchased() {
        updateSubscriptionStatus(this@SubscriptionActivity, true)
        val intent = Intent(this@SubscriptionActivity, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes every activity in the task before MainActivity starts,
        // so back cannot return to a screen opened before the purchase.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        iapConnector?.destroy()
    }
}
