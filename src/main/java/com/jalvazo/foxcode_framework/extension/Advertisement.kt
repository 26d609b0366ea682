/*
 * Extensions that interleave loaded native ads into lists of content items, either reactively
 * through a flow or once over a plain list.
 */
package com.jalvazo.foxcode_framework.extension

import com.jalvazo.foxcode_framework.ads.google.AdmobManager
import com.jalvazo.foxcode_framework.ads.google.NativeAdCalculator
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Placement re-runs whenever the source list or the manager's loaded ads emit a new value.
 */
fun Flow<List<Any>>.mergeAds(): Flow<List<Any>> = combine(
    AdmobManager.getInstance().nativeAds.loadedAds
) { list, ads -> NativeAdCalculator.placeAds(list, ads) }

// Places a native ad at every offset-th position, cycling through the given ads.
fun <T> List<T>.mergeWithNativeAds(nativeAds: List<NativeAd>, offset: Int = 7): List<Any> {
    // Returns the receiver unchanged when there is nothing to merge or ads are switched off.
    if (isEmpty() || nativeAds.isEmpty() || !AdmobManager.getInstance().isShowAds()) return this as List<Any>
    val result: MutableList<Any> = mutableListOf()
    // For example, 12 items with offset 7 give 2 ads.
    val numberAds = size / (offset - 1)
    val adsList: MutableList<NativeAd> = mutableListOf()

    // The inclusive range collects numberAds + 1 ads, reusing nativeAds in order when there are
    // fewer of them.
    for (i in 0..numberAds) {
        adsList += nativeAds[i % nativeAds.size]
    }

    var itemCounter = 0
    var adCounter = 0

    // Walks numberAds + size slots, so 12 items with offset 7 fill slots 1 to 14, with ads at 7
    // and 14.
    for (index in 1..(numberAds + size)) {
        if (index % offset == 0) {
            result += adsList[adCounter]
            adCounter++
        } else {
            result += this[itemCounter] as Any
            itemCounter++
        }
    }

    return result

}
