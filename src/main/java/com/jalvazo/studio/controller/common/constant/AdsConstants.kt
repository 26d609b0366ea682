/*
 * Supplies the AdMob unit IDs that AbstractAdsConstants declares, reading each one from the app's
 * string resources through the running application's Resources.
 */
package com.jalvazo.studio.controller.common.constant

import android.content.res.Resources
import com.jalvazo.studio.controller.MainApplication
import com.jalvazo.studio.controller.R
import fxc.dev.fox_ads.constants.AbstractAdsConstants

object AdsConstants : AbstractAdsConstants() {

    /**
     * This getter has no backing field, so each access resolves MainApplication.instance again;
     * the initializers below are its only uses here.
     */
    private val resources: Resources get() = MainApplication.instance.resources

    /**
     * These IDs are read once, when AdsConstants is first touched, so
     * MainApplication.instance must already return the running application by then.
     */
    override val ADMOB_NATIVE_ID: String = resources.getString(R.string.ads_native_id)
    override val ADMOB_INTERSTITIAL_ID: String = resources.getString(R.string.ads_interstitial_id)
    /**
     * The backward interstitial has its own resource, so it can use a different unit from the
     * regular interstitial.
     */
    override val ADMOB_BACKWARD_INTERSTITIAL_ID: String =
        resources.getString(R.string.ads_interstitial_backward_id)
    override val ADMOB_BANNER_ID: String = resources.getString(R.string.ads_banner_top_id)
    override val ADMOB_BANNER_LARGE_ID: String = resources.getString(R.string.ads_banner_large_id)
    override val ADMOB_REWARDED_ID: String = resources.getString(R.string.ads_rewarded_id)
    override val ADMOB_APP_OPEN_ID: String = resources.getString(R.string.ads_open_ads_id)
}
