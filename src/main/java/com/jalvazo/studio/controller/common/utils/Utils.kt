/*
 * Answers whether the user has premium, opens the subscription screen, and starts Adjust in its
 * production environment.
 */
package com.jalvazo.studio.controller.common.utils

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.jalvazo.studio.controller.common.constant.AdjustTokenConstants
import com.jalvazo.studio.controller.ui.subscription.SubscriptionActivity
import fxc.dev.common.Fox
import fxc.dev.common.getPremium

object Utils {
    /**
     * Asked afresh on every read, so it follows subscription changes without caching.
     */
    val isPremium: Boolean
        get() = Fox.getPremium().isSubscribed()

    /**
     * In-app ads show only to users without premium.
     */
    val canShowInApp: Boolean
        get() = !isPremium

    /**
     * The given activity is not finished, so back returns to it.
     */
    fun gotoPremium(activity: Activity) {
        activity.startActivity(Intent(activity, SubscriptionActivity::class.java))
    }

    fun configAdjust(application: Application) {
        Adjust.onCreate(
            AdjustConfig(application, AdjustTokenConstants.ADJUST_TOKEN, AdjustConfig.ENVIRONMENT_PRODUCTION)
        )
    }
}
