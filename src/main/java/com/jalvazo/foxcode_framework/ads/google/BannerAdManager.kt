/*
 * Creates AdMob banner views in three sizes and attaches each one to a caller-supplied container
 * only after its ad has loaded. Each public method first checks the AdmobManager show-ads switch.
 * It then builds a new AdView with a size and an ad unit id, installs a load listener and requests
 * an ad with a plain request. The adaptive variant works out its size from the current screen
 * width in dp. Nothing is kept between calls, so every call creates a new view and makes a new
 * request.
 */
package com.jalvazo.foxcode_framework.ads.google

import android.app.Activity
import android.util.DisplayMetrics
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

object BannerAdManager {

    // Large Banner ad size banner Ad
    fun addLargeBanner(activity: Activity, viewGroup: ViewGroup, id: Int) {
        // When ads are turned off, no view is created and nothing is loaded, so the container is
        // left unchanged.
        if (!AdmobManager.getInstance().isShowAds())
            return
        val mAdView = AdView(activity)
        mAdView.adSize = AdSize.LARGE_BANNER
        // The id is a string resource id, and its text is used as the ad unit id.
        mAdView.adUnitId = activity.getString(id)
        mAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                // Detaching the view from any earlier parent first stops addView from throwing
                // IllegalStateException if onAdLoaded runs more than once for the same view.
                if (mAdView.parent != null) {
                    (mAdView.parent as ViewGroup).removeView(mAdView)
                }
                // The view joins the container only here, so a failed load leaves the container
                // empty.
                viewGroup.addView(mAdView)
            }

            override fun onAdOpened() {
                super.onAdOpened()
            }
        }
        mAdView.loadAd(getAdRequest())
    }

    // Medium Rectangle Ad size Banner ad
    fun addMediumRectangleBanner(activity: Activity, viewGroup: ViewGroup, id: Int) {
        if (!AdmobManager.getInstance().isShowAds())
            return
        val mAdView = AdView(activity)
        mAdView.adSize = AdSize.MEDIUM_RECTANGLE
        mAdView.adUnitId = activity.getString(id)
        mAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                if (mAdView.parent != null) {
                    (mAdView.parent as ViewGroup).removeView(mAdView)
                }
                viewGroup.addView(mAdView)
            }

            override fun onAdOpened() {
                super.onAdOpened()
            }
        }
        mAdView.loadAd(getAdRequest())
    }

    // Adaptive Ad size Banner ad
    fun addBanner(activity: Activity, viewGroup: ViewGroup, id: Int) {
        if (!AdmobManager.getInstance().isShowAds())
            return
        val mAdView = AdView(activity)
        // Unlike the fixed sizes above, this size depends on the device width at the time of the
        // call.
        mAdView.setAdSize(getAdSize(activity))
        mAdView.adUnitId = activity.getString(id)
        mAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                if (mAdView.parent != null) {
                    (mAdView.parent as ViewGroup).removeView(mAdView)
                }
                viewGroup.addView(mAdView)
            }

            override fun onAdOpened() {
                super.onAdOpened()
            }
        }
        mAdView.loadAd(getAdRequest())
    }

    /**
     * Converts the screen width from pixels to dp, the unit the adaptive size API takes.
     */
    private fun getAdSize(activity: Activity): AdSize {
        // Determine the screen width to use for the ad width.
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        var adWidthPixels = 0f

        adWidthPixels = outMetrics.widthPixels.toFloat()

        // Example: a widthPixels of 1080 at density 2.75 gives 392.7, which is truncated to 392
        // dp.
        val adWidth = (adWidthPixels / density).toInt()

        // Get Adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            activity,
            adWidth
        )
    }

    /**
     * The request has no targeting or extras and is shared by all three banner methods.
     */
    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

}
