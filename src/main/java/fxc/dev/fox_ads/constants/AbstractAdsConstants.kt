/*
 * Declares one AdMob ad unit identifier per ad format, each of which a concrete subclass must
 * supply as a string.
 */
package fxc.dev.fox_ads.constants

abstract class AbstractAdsConstants {
    abstract val ADMOB_BANNER_ID: String
    abstract val ADMOB_BANNER_LARGE_ID: String
    abstract val ADMOB_INTERSTITIAL_ID: String
    abstract val ADMOB_REWARDED_ID: String
    abstract val ADMOB_APP_OPEN_ID: String
    abstract val ADMOB_NATIVE_ID: String
    abstract val ADMOB_BACKWARD_INTERSTITIAL_ID: String
}
