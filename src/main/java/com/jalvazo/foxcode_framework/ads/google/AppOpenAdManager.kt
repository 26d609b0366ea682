/*
 * Forwards app open ad calls to the ad framework's AppOpenAdUtils and keeps no state of its own;
 * isShowingAd is read from the framework on each access.
 */
package com.jalvazo.foxcode_framework.ads.google

import android.app.Activity
import fxc.dev.common.Fox
import fxc.dev.fox_ads.getAds

/**
 * The older layer's name for the app open ad: it hands on to the ad framework's AppOpenAdUtils, so
 * one ad, paused on the splash and tracked, serves both.
 */
class AppOpenAdManager private constructor() {

    val isShowingAd: Boolean
        get() = Fox.getAds().appOpenAdUtils.isShowingAd

    /**
     * The listener is told once the show has been handed on.
     */
    fun showAdIfAvailable(
        activity: Activity,
        onShowAdCompleteListener: OnShowAdCompleteListener = OnShowAdCompleteListener {}
    ) {
        Fox.getAds().appOpenAdUtils.showAdIfAvailable(activity)
        // Called straight after the hand-off, not when the ad closes, so the caller goes on
        // without waiting for the ad.
        onShowAdCompleteListener.onShowAdComplete()
    }

    companion object {
        private val instance = AppOpenAdManager()

        /**
         * The ad unit is the framework's; the id is kept for the callers' form.
         */
        @Suppress("UNUSED_PARAMETER")
        fun getInstance(adUnitId: String): AppOpenAdManager = instance
    }
}
