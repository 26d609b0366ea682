/*
 * Product kinds, turned into BillingClient's SUBS or INAPP in BillingUtils.start.
 */
package com.jalvazo.foxcode_framework.billing.model

enum class IAPProductType {
    Subscription,
    InApp,
}
