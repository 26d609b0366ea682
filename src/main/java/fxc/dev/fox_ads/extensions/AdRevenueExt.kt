/*
 * Registers a paid-event listener on each kind of AdMob ad (native, interstitial, app open,
 * rewarded, banner) so that every payment the SDK reports reaches the tracking manager as ad
 * revenue. All five extensions share logTo, so the conversion and the tracking call are defined in
 * one place.
 */
package fxc.dev.fox_ads.extensions

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import fxc.dev.fox_tracking.ITrackingManager
import fxc.dev.fox_tracking.entity.AdRevenueTracking

/**
 * Each paid event of the ad is logged as ad revenue (micros turned into currency units).
 */
fun NativeAd.trackAdRevenueOnPaid(trackingManager: ITrackingManager) =
    setOnPaidEventListener { it.logTo(trackingManager) }

fun InterstitialAd.trackAdRevenueOnPaid(trackingManager: ITrackingManager) =
    setOnPaidEventListener { it.logTo(trackingManager) }

fun AppOpenAd.trackAdRevenueOnPaid(trackingManager: ITrackingManager) =
    setOnPaidEventListener { it.logTo(trackingManager) }

fun RewardedAd.trackAdRevenueOnPaid(trackingManager: ITrackingManager) =
    setOnPaidEventListener { it.logTo(trackingManager) }

fun AdView.trackAdRevenueOnPaid(trackingManager: ITrackingManager) =
    setOnPaidEventListener { it.logTo(trackingManager) }

/**
 * valueMicros counts millionths of the currency unit, so 2_500 micros becomes 0.0025. The division
 * by a Double keeps the fraction that integer division would drop. The currency code is passed on
 * as the SDK reports it.
 */
private fun AdValue.logTo(trackingManager: ITrackingManager) =
    trackingManager.logAdRevenueEvent(
        AdRevenueTracking(revenue = valueMicros / 1_000_000.0, currencyCode = currencyCode)
    )
