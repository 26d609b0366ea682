package com.jalvazo.studio.controller.ui.base

import androidx.lifecycle.ViewModel
import fxc.dev.common.Fox
import fxc.dev.common.getPremium
import fxc.dev.fox_ads.bannerAd.BannerAdUtils
import fxc.dev.fox_ads.getAds
import kotlinx.coroutines.flow.StateFlow

/**
 * Premium state and the banner loader that every screen reads.
 */
open class BaseViewModel : ViewModel() {
    val hasPurchased: StateFlow<Boolean> = Fox.getPremium().isSubscribedFlow

    val bannerAd: BannerAdUtils
        get() = Fox.getAds().bannerAdUtils

    fun isSubscribed(): Boolean = hasPurchased.value
}
