package com.jalvazo.studio.controller.ui.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.config.BillingConfig
import com.jalvazo.studio.controller.common.ext.onSingleClick
import com.jalvazo.studio.controller.common.ext.openWebPage
import com.jalvazo.studio.controller.databinding.ActivitySubscriptionBinding
import com.jalvazo.studio.controller.databinding.ItemIapInfoBinding
import com.jalvazo.studio.controller.ui.base.BaseActivity
import fxc.dev.common.Fox
import fxc.dev.fox_billing.getBilling
import fxc.dev.fox_billing.listener.BillingClientListener
import fxc.dev.fox_billing.listener.SubscriptionServiceListener
import fxc.dev.fox_billing.manager.BillingManager
import fxc.dev.fox_billing.model.IAPProduct
import fxc.dev.fox_billing.model.PurchaseInfo

/**
 * The paywall: the benefits of BillingConfig, the priced products to pick from, and a start button
 * that buys the picked one. It finishes with RESULT_OK only once billing reports a purchase;
 * closing it leaves the result cancelled.
 */
class SubscriptionActivity : BaseActivity<ActivitySubscriptionBinding, SubscriptionViewModel>(),
    BillingClientListener, SubscriptionServiceListener {

    private val subscriptionViewModel: SubscriptionViewModel by viewModels()
    override val viewModel: SubscriptionViewModel
        get() = subscriptionViewModel

    private val billingManager: BillingManager by lazy { Fox.getBilling() }
    private lateinit var productAdapter: IAPProductAdapter
    private var products: List<IAPProduct> = emptyList()
    private var selectedPosition = 0

    override fun setupViewBinding(inflater: LayoutInflater): ActivitySubscriptionBinding {
        return ActivitySubscriptionBinding.inflate(inflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        showBenefits()
        productAdapter = IAPProductAdapter(this) { _, position ->
            selectedPosition = position
            submitProducts()
        }
        binding.rvProductItems.layoutManager = LinearLayoutManager(this)
        binding.rvProductItems.adapter = productAdapter
        products = billingManager.getPricedProducts()
        submitProducts()

        binding.btnStart.onSingleClick {
            products.getOrNull(selectedPosition)?.let { billingManager.buyBasePlan(this, it) }
        }
        binding.ibClose.onSingleClick { finish() }
        binding.tvPrivacyPolicy.onSingleClick { openWebPage(getString(R.string.privacy_policy_url)) }
        binding.tvTermsOfUse.onSingleClick { openWebPage(getString(R.string.term_of_use_url)) }

        billingManager.addBillingClientListener(this)
        billingManager.addSubscriptionListener(this)
    }

    private fun showBenefits() {
        BillingConfig.iapInfoList.forEach { (icon, text) ->
            ItemIapInfoBinding.inflate(layoutInflater, binding.llBenefit, true).apply {
                ivIcon.setImageResource(icon)
                tvTitle.setText(text)
            }
        }
    }

    private fun submitProducts() {
        productAdapter.submitList(products.mapIndexed { index, product -> product to (index == selectedPosition) })
    }

    override fun onDestroy() {
        billingManager.removeBillingClientListener(this)
        billingManager.removeSubscriptionListener(this)
        super.onDestroy()
    }

    override fun onConnected(isConnected: Boolean, responseCode: Int) {
        if (!isConnected) {
            Toast.makeText(this, getString(R.string.waiting_for_billing_connection), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onQueryProductDetailComplete(products: List<IAPProduct>) {
        this.products = products
        submitProducts()
    }

    override fun onLaunchPurchaseComplete(isSuccess: Boolean) {
        if (!isSuccess) {
            Toast.makeText(this, getString(R.string.error_default_messages), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onSubscriptionPurchasePending(purchaseInfo: PurchaseInfo) {
    }

    override fun onSubscriptionRestored(purchaseInfo: PurchaseInfo) {
        setResult(RESULT_OK)
        finish()
    }

    override fun onSubscriptionPurchased(purchaseInfo: PurchaseInfo) {
        setResult(RESULT_OK)
        finish()
    }
}
