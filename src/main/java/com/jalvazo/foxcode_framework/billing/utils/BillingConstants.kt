/*
 * Per-app source of the products sold and the benefits the paywall lists, with each app supplying
 * its own values.
 */
package com.jalvazo.foxcode_framework.billing.utils

import com.jalvazo.foxcode_framework.billing.model.IAPProduct

/**
 * Each app supplies the products it sells and the benefits its paywall lists by overriding these.
 */
abstract class BillingConstants {
    abstract val productList: List<IAPProduct>

    /**
     * Drawable resource to string resource, one pair per benefit.
     */
    abstract val iapInfoList: List<Pair<Int, Int>>
}
