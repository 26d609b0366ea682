/*
 * Builds the ads manager during AndroidX App Startup. It starts the Mobile Ads SDK, then creates
 * the AdsManager from the shared tracking and premium managers and returns it as this
 * initializer's result.
 */
package fxc.dev.fox_ads.initializer

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.google.android.gms.ads.MobileAds
import fxc.dev.common.Fox
import fxc.dev.common.premium
import fxc.dev.common.premium.PremiumInitializer
import fxc.dev.common.utils.timber.TimberInitializer
import fxc.dev.fox_ads.AdsManager
import fxc.dev.fox_tracking.tracking
import fxc.dev.fox_tracking.initializer.TrackingInitializer
import timber.log.Timber

internal class FoxAdsInitializer : Initializer<AdsManager> {
    override fun create(context: Context): AdsManager {
        MobileAds.initialize(context)

        // App Startup hands over the application context, so the cast holds. Any other context
        // would throw ClassCastException.
        val manager = AdsManager.initialize(
            application = context as Application,
            trackingManager = Fox.tracking,
            premiumManager = Fox.premium
        )
        Timber.tag("Initializer").d("AdsManager initialized successfully!")
        return manager
    }

    /**
     * App Startup runs these initializers first, so logging, premium and tracking are ready before
     * Fox.premium and Fox.tracking are read above.
     */
    override fun dependencies(): List<Class<out Initializer<*>?>> {
        return mutableListOf(
            TimberInitializer::class.java,
            PremiumInitializer::class.java,
            TrackingInitializer::class.java
        )
    }
}
