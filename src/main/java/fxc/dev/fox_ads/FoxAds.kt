/*
 * Both forms return AdsManager.instance; the JvmName keeps the property getter from clashing with
 * getAds() on the JVM.
 */
package fxc.dev.fox_ads

import fxc.dev.common.Fox

fun Fox.getAds(): AdsManager = AdsManager.instance

val Fox.ads: AdsManager
    @JvmName("ads") get() = AdsManager.instance
