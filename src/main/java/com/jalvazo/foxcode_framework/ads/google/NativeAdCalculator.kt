/*
 * Places native ads among list items through mergeWithNativeAds, which decides their positions.
 */
package com.jalvazo.foxcode_framework.ads.google

import com.google.android.gms.ads.nativead.NativeAd
import com.jalvazo.foxcode_framework.extension.mergeWithNativeAds

object NativeAdCalculator {
    /**
     * The list with the ads placed among its items (see mergeWithNativeAds).
     */
    fun placeAds(list: List<Any>, ads: List<NativeAd>): List<Any> = list.mergeWithNativeAds(ads)
}
