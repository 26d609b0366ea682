/*
 * The shared base for the ad formats: the subscription check, the request, and the tracking
 * tokens.
 */
package fxc.dev.fox_ads.base

import com.google.android.gms.ads.AdRequest
import fxc.dev.common.premium.IPremiumManager
import fxc.dev.fox_tracking.ITrackingManager
import fxc.dev.fox_tracking.adjust.IAdjustTokenConstants

/**
 * What every ad format shares: ads are allowed only for users without a subscription, and events
 * are logged with the app's Adjust tokens.
 */
abstract class BaseAdUtils(
    private val premiumManager: IPremiumManager,
    private val trackingManager: ITrackingManager
) {
    /**
     * Read fresh on every call, so a purchase takes effect on the next load or show.
     */
    protected fun getAppAllowShowAd(): Boolean = !premiumManager.isSubscribed()

    protected fun getDefaultAdRequest(): AdRequest = AdRequest.Builder().build()

    protected val adjustTokenConstants: IAdjustTokenConstants
        get() = trackingManager.adjustTokenConstants
}
