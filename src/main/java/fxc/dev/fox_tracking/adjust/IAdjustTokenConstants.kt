/*
 * Declares the keys a tracking setup reads. There is one app token, purchase and restore keys, a
 * key for each plan length and for one-time buys, and a click key and an impression key for each
 * of four ad formats.
 */
package fxc.dev.fox_tracking.adjust

/**
 * The app's Adjust app token and event tokens; the app supplies one object through
 * ITrackingManager.configure.
 */
interface IAdjustTokenConstants {
    val ADJUST_TOKEN: String
    val PURCHASE_KEY: String
    val RESTORE_PURCHASE_KEY: String
    val WEEKLY_PURCHASED_KEY: String
    val MONTHLY_PURCHASED_KEY: String
    val YEARLY_PURCHASED_KEY: String
    val ONETIME_PURCHASED_KEY: String

    val BANNER_AD_CLICK: String
    val BANNER_AD_IMPRESSION: String

    val INTER_AD_CLICK: String
    val INTER_AD_IMPRESSION: String

    val NATIVE_AD_CLICK: String
    val NATIVE_AD_IMPRESSION: String

    val OPEN_AD_CLICK: String
    val OPEN_AD_IMPRESSION: String
}
