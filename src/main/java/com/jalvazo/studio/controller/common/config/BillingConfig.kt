/*
 * Supplies the app's in-app purchase catalogue to the billing framework by overriding
 * BillingConstants. It lists two subscriptions and one one-time purchase, plus the benefit rows
 * shown with them. Product detail text comes from string resources.
 */
package com.jalvazo.studio.controller.common.config

import com.jalvazo.foxcode_framework.billing.model.IAPProduct
import com.jalvazo.foxcode_framework.billing.model.IAPProductType
import com.jalvazo.foxcode_framework.billing.utils.BillingConstants
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.MainApplication

 /**
  * Fields initialise on first access to this object and read MainApplication.instance, so it must be
  * set before then.
  */
 object BillingConfig : BillingConstants() {
     /**
      * These three strings are read once when the object first initialises, so a later locale
      * change does not update them.
      */
     private val SUBS_FREETRIAL: String = MainApplication.instance.getString(R.string.subs_free_trial_key)
     private val SUBS_MONTH: String = MainApplication.instance.getString(R.string.subs_monthly)
     private val SUBS_IN_APP: String = MainApplication.instance.getString(R.string.in_app_onetime)

     /**
      * Kotlin initialises properties in declaration order, so the three strings above must stay
      * before this list. Otherwise they would still be null when the products are built. Only
      * "lifetime" is featured, and its percentOff holds a display label rather than a number.
      */
     override val productList: List<IAPProduct> =
        listOf(
            IAPProduct(
                type = IAPProductType.Subscription,
                productId = "year",
                percentOff = null,
                featured = false,
                demoDetail = SUBS_FREETRIAL
            ),
            IAPProduct(
                type = IAPProductType.Subscription,
                productId = "monthly",
                percentOff = null,
                featured = false,
                demoDetail = SUBS_MONTH
            ),

            IAPProduct(
                type = IAPProductType.InApp,
                productId = "lifetime",
                percentOff = "Limited time offer",
                featured = true,
                demoDetail = SUBS_IN_APP
            )
        )

    /**
     * Each pair is a drawable resource and a string resource, and every row uses the same tick
     * icon.
     */
    override val iapInfoList: List<Pair<Int, Int>> =
        listOf(
            R.drawable.ic_charm_circle_tick to R.string.completely_100_ads_free,
            R.drawable.ic_charm_circle_tick to R.string.unlimited_connect_ps_devices,
            R.drawable.ic_charm_circle_tick to R.string.streaming_gameplay_to_your_phone,
            R.drawable.ic_charm_circle_tick to R.string.game_remote_controller_from_phone
        )
}
