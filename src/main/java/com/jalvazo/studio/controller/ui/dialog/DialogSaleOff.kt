/*
 * Shows a sale dialog that offers one yearly sale subscription, runs a one-hour countdown and
 * closes itself when the countdown ends. Billing callbacks push the connection state and the
 * priced products into two state flows. When the host activity is a LifecycleOwner, those flows
 * are observed as LiveData to show or hide the buy button and to render a styled price. Listeners
 * are added in onStart and removed in cleanup, which runs from both dismiss and window detach. The
 * callback gets true after a purchase or restore, and false on cancel, "miss offer" or timeout.
 */
package com.jalvazo.studio.controller.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData

import com.android.billingclient.api.ProductDetails
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.databinding.DialogSaleOffBinding

import fxc.dev.common.Fox
import fxc.dev.common.getPremium
import fxc.dev.fox_ads.getAds
import fxc.dev.fox_billing.getBilling
import fxc.dev.fox_billing.extensions.biggestPrice
import fxc.dev.fox_billing.extensions.biggestSubscriptionOfferDetailsToken
import fxc.dev.fox_billing.listener.BillingClientListener
import fxc.dev.fox_billing.listener.SubscriptionServiceListener
import fxc.dev.fox_billing.manager.BillingManager
import fxc.dev.fox_billing.model.IAPProduct
import fxc.dev.fox_billing.model.PurchaseInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

import java.util.concurrent.TimeUnit

class DialogSaleOff(private val activity: Activity, private val onDialogDismissed: (Boolean) -> Unit) : Dialog(activity), BillingClientListener, SubscriptionServiceListener {
    private lateinit var binding: DialogSaleOffBinding
    /**
     * The two flows below read this during construction, so the lazy value resolves as soon as the
     * dialog is created.
     */
    private val billingManager: BillingManager by lazy {
        Fox.getBilling()
    }
    /**
     * Seeded with the current state so the observer gets a value at once; onConnected updates it
     * later.
     */
    private val isBillingClientConnectedFlow = MutableStateFlow(billingManager.isConnected())
    /**
     * Seeded with products that were already priced, so a query that finished before the dialog
     * opened still shows a price.
     */
    private val pricedProductsFlow = MutableStateFlow(billingManager.getPricedProducts())
    /**
     * Stays null until the sale product appears in the priced list; until then, tapping the deal
     * does nothing.
     */
    private var product: IAPProduct? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * setupDialog must run first because it inflates the binding that setupViews and the observers
     * use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDialog()
        setupViews()
        listenBillingManager()
    }

    private fun setupDialog() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogSaleOffBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back presses and outside taps cannot close the dialog, so every exit goes through a path
        // that reports to onDialogDismissed.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Set here and cleared in dismiss.
        Fox.getAds().updateIsShowingFullScreenAd(true)
    }

    private fun setupViews() = with(binding) {
        btnCancel.setOnClickListener {
            countDownTimer?.cancel()
            dismiss()
            onDialogDismissed.invoke(false)
        }
        tvMissOffer.setOnClickListener {
            countDownTimer?.cancel()
            dismiss()
            onDialogDismissed.invoke(false)
        }
        tvTakeDeal.setOnClickListener {
            // The result arrives later through onLaunchPurchaseComplete and the subscription
            // callbacks, not here.
            product?.let { billingManager.buyBasePlan(activity, it) }
        }
    }

    private fun startCountDown() {
        // One hour, ticking each second. It is started from onStart, so every show begins a fresh
        // hour.
        countDownTimer = object :
            CountDownTimer(TimeUnit.HOURS.toMillis(1), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                updateCountDownText(millisUntilFinished)
            }

            override fun onFinish() {
                binding.tvCountDown.text = "00 : 00 : 00"
                dismiss()
                onDialogDismissed.invoke(false)
            }
        }.start()
    }

    private fun updateCountDownText(millisUntilFinished: Long) {
        // Example: 3,723,000 ms gives 1 hour, 62 % 60 = 2 minutes and 3,723 % 60 = 3 seconds,
        // shown as "01 : 02 : 03". Because the timer runs for one hour, the hours value is only 0
        // or 1.
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
        val minutes =
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
        val seconds =
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
        binding.tvCountDown.text =
            String.format("%02d : %02d : %02d", hours, minutes, seconds)
    }

    override fun onStart() {
        super.onStart()
        // The height fills the screen for users who are not subscribed and wraps the content for
        // subscribers.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (Fox.getPremium().isSubscribed().not()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        startCountDown()
        // Added on every show, as cleanup removes them when the dialog goes.
        billingManager.addBillingClientListener(this)
        billingManager.addSubscriptionListener(this)
    }

    private fun listenBillingManager() {
        // Only the yearly sale product ID is matched, and the first matching product wins.
        val listProductId = listOf(
            activity.resources.getString(R.string.billing_sub_year_sale_off)
        )

        val iapProductFlow = pricedProductsFlow
            .map { products ->
                products.firstOrNull { it.productId in listProductId }
            }
        // If the activity is not a LifecycleOwner, nothing observes the flows, and the price and
        // button stay as inflated.
        if (activity is LifecycleOwner) {
            observeIapProduct(iapProductFlow)
            observeBillingConnection()
        }
    }

    private fun observeIapProduct(iapProductFlow: Flow<IAPProduct?>) {
        val context = activity as? LifecycleOwner
        context?.let {
            iapProductFlow.asLiveData().observe(it) { product ->
                this.product = product
                // The price is redrawn only when the product has details and an offer is found; a
                // null product just clears the product field.
                product?.productDetails?.let { productDetails ->
                    productDetails.biggestSubscriptionOfferDetailsToken()?.let { offerDetails ->
                        updatePriceText(offerDetails)
                    }
                }
            }
        }
    }

    private fun observeBillingConnection() {
        val context = activity as? LifecycleOwner
        context?.let {
            isBillingClientConnectedFlow.asLiveData().observe(it) { isConnected ->
                binding.tvTakeDeal.isVisible = isConnected
                if (!isConnected) {
                    showBillingConnectionError()
                }
            }
        }
    }

    private fun showBillingConnectionError() {
        Toast.makeText(
            activity,
            activity.resources.getString(R.string.waiting_for_billing_connection),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun updatePriceText(offerDetails: ProductDetails.SubscriptionOfferDetails) {
        // The resource string is formatted with the chosen phase's price and its period label.
        val pricingPhase = offerDetails.biggestPrice()
        val text = activity.resources.getString(
            R.string.product_price,
            pricingPhase?.formattedPrice,
            pricingPhase.timePeriodPage(context)
        )

        // The price is located inside the formatted text so that only those characters are styled.
        // For example, "$9.99" in "$9.99/year" gives start 0 and end 5. If the price is not found,
        // the price view is left unchanged.
        val startIndex = text.indexOf(pricingPhase?.formattedPrice ?: "")
        if (startIndex == -1) return
        val endIndex = startIndex + (pricingPhase?.formattedPrice?.length ?: 0)

        val spannable = SpannableStringBuilder(text)
        val typeface = ResourcesCompat.getFont(context, R.font.poppins_extra_bold)

        // If the font fails to load, the text is shown without the color or the font.
        typeface?.let {
            applyPriceStyling(spannable, startIndex, endIndex, it)
        }

        binding.tvPrice.text = spannable
    }

    private fun applyPriceStyling(
        spannable: SpannableStringBuilder,
        startIndex: Int,
        endIndex: Int,
        typeface: Typeface,
    ) {
        // Exclusive flags keep text inserted at either edge of the price from inheriting the
        // style.
        spannable.setSpan(
            ForegroundColorSpan("#006EFF".toColorInt()),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            CustomTypefaceSpan(typeface),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * This covers a window that goes away without dismiss being called.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cleanup()
    }

    /**
     * cleanup runs before the dialog closes, so no timer tick or billing callback reaches a
     * dismissed dialog.
     */
    override fun dismiss() {
        cleanup()
        super.dismiss()
        Fox.getAds().updateIsShowingFullScreenAd(false)
    }

    /**
     * Safe to run twice, from dismiss and detach, because the timer is nulled after cancel.
     * Removing the listeners keeps a dismissed dialog from hearing later purchases.
     */
    private fun cleanup() {
        countDownTimer?.cancel()
        countDownTimer = null
        billingManager.removeBillingClientListener(this)
        billingManager.removeSubscriptionListener(this)
    }

    override fun onConnected(isConnected: Boolean, responseCode: Int) {
        // tryEmit on a MutableStateFlow always succeeds; the observer in observeBillingConnection
        // reacts.
        isBillingClientConnectedFlow.tryEmit(isConnected)
    }

    override fun onQueryProductDetailComplete(products: List<IAPProduct>) {
        // The whole list is replaced, and the observer looks up the sale product again.
        pricedProductsFlow.tryEmit(products)
    }

    override fun onLaunchPurchaseComplete(isSuccess: Boolean) {
        // Only failures are reported here; success waits for the subscription callbacks to close
        // the dialog.
        if (!isSuccess) {
            Toast.makeText(
                activity,
                activity.resources.getString(R.string.error_default_messages),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * A pending purchase leaves the dialog open.
     */
    override fun onSubscriptionPurchasePending(purchaseInfo: PurchaseInfo) {
    }

    override fun onSubscriptionRestored(purchaseInfo: PurchaseInfo) {
        // The caller gets true before dismiss clears the ad flag and removes the listeners.
        onDialogDismissed.invoke(true)
        dismiss()
    }

    override fun onSubscriptionPurchased(purchaseInfo: PurchaseInfo) {
        onDialogDismissed.invoke(true)
        dismiss()
    }
}
