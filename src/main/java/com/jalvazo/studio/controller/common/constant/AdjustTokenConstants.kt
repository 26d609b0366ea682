/*
 * Supplies, through IAdjustTokenConstants, the Adjust app token and the event tokens for purchases
 * and restores, per subscription period, and for clicks and impressions on banner, interstitial,
 * native and app-open ads.
 */
package com.jalvazo.studio.controller.common.constant

import fxc.dev.fox_tracking.adjust.IAdjustTokenConstants

object AdjustTokenConstants : IAdjustTokenConstants {
    /**
     * This is not an override, so code that sees only IAdjustTokenConstants cannot reach it;
     * callers must name this object directly.
     */
    const val FIRST_OPEN_ADJUST_KEY = "jm4af1"

    override val ADJUST_TOKEN: String = "YOUR_ADJUST_APP_TOKEN"
    override val PURCHASE_KEY: String = "rvs42v"
    override val RESTORE_PURCHASE_KEY: String = "payvss"
    override val WEEKLY_PURCHASED_KEY: String = "bf82z8"
    override val MONTHLY_PURCHASED_KEY: String = "jk9baz"
    override val YEARLY_PURCHASED_KEY: String = "lkkv2y"
    override val ONETIME_PURCHASED_KEY: String = "fz5l7b"

    override val BANNER_AD_CLICK: String = "fui964"
    override val BANNER_AD_IMPRESSION: String = "qmppu0"

    override val INTER_AD_CLICK: String = "ftcewu"
    override val INTER_AD_IMPRESSION: String = "o103ka"

    override val NATIVE_AD_CLICK: String = "q8y5qd"
    override val NATIVE_AD_IMPRESSION: String = "b8y37i"

    override val OPEN_AD_CLICK: String = "pvfkev"
    override val OPEN_AD_IMPRESSION: String = "29oz49"
}
