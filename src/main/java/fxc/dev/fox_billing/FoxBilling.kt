/*
 * Gives Fox access to the billing singleton; this throws before BillingManager.initialize has run.
 */
package fxc.dev.fox_billing

import fxc.dev.common.Fox
import fxc.dev.fox_billing.manager.BillingManager

fun Fox.getBilling(): BillingManager = BillingManager.instance
