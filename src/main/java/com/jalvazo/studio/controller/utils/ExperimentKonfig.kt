/*
 * Declares remote-config experiment flags as Boolean properties of one singleton. Each property is
 * delegated to `konfig`, which takes a config key string and a fallback value. Callers read a
 * property to decide whether a screen shows a native ad, a product or a UI variant.
 */
package com.jalvazo.studio.controller.utils

import com.chibatching.remotekonfig.KonfigModel
import com.chibatching.remotekonfig.konfig

object ExperimentKonfig: KonfigModel {
    /**
     * The week, month and year product flags all default to false, so the new products stay hidden
     * unless the remote value turns them on.
     */
    val abTestingShowNewWeekProduct by konfig("a275_is_show_new_week_product", false)
    val abTestingShowNewMonthProduct by konfig("a275_is_show_new_month_product", false)
    val abTestingShowNewYearProduct by konfig("a275_is_show_new_year_product", false)

    /**
     * Most screens have a Top and MediaView pair. Top flags default to false and MediaView flags
     * default to true.
     */
    val abTestingNativeAdLanguageTop by konfig("a275_ab_testing_native_ad_language_top", false)
    val abTestingNativeAdLanguageMediaView by konfig("a275_ab_testing_native_ad_language_media_view", true)

    val abTestingNativeAdInstructionManualTop by konfig(
        "a275_ab_testing_native_ad_instruction_manual_top",
        false
    )
    val abTestingNativeAdInstructionManualMediaView by konfig(
        "a275_ab_testing_native_ad_instruction_manual_media_view",
        true
    )

    val abTestingNativeAdSetupMediaView by konfig(
        "a275_ab_testing_native_ad_setup_media_view",
        true
    )

    val abTestingNativeAdYourPSDeviceTop by konfig(
        "a275_ab_testing_native_ad_your_ps_device_top",
        false
    )
    val abTestingNativeAdYourPSDeviceMediaView by konfig(
        "a275_ab_testing_native_ad_your_ps_device_media_view",
        true
    )

    val abTestingNativeAdDeviceTop by konfig(
        "a275_ab_testing_native_ad_device_top",
        false
    )

    val abTestingNativeAdInstructionDetailTop by konfig(
        "a275_ab_testing_native_ad_instruction_detail_top",
        false
    )
    val abTestingNativeAdInstructionDetailMediaView by konfig(
        "a275_ab_testing_native_ad_instruction_detail_media_view",
        true
    )

    /**
     * This is the only Top flag that defaults to true, so the fake game pad screen shows the top
     * ad by default.
     */
    val abTestingNativeAdFakeGamePadTop by konfig(
        "a275_ab_testing_native_ad_fake_game_pad_top",
        true
    )
    val abTestingNativeAdFakeGamePadMediaView by konfig(
        "a275_ab_testing_native_ad_fake_game_pad_media_view",
        true
    )

    val abTestingNativeAdSelectFirmwareTop by konfig(
        "a275_ab_testing_native_ad_select_firmware_top",
        false
    )
    val abTestingNativeAdSelectFirmwareMediaView by konfig(
        "a275_ab_testing_native_ad_select_firmware_media_view",
        true
    )

    val abTestingNativeAdShowGuideMediaView by konfig(
        "a275_ab_testing_native_ad_show_guide_media_view",
        true
    )

    val abTestingNativeAdDialogExitTop by konfig(
        "a275_ab_testing_native_ad_dialog_exit_top",
        false
    )
    /**
     * This flag chooses a UI variant of the exit dialog, not an ad slot.
     */
    val abTestingUIDialogExit by konfig("a275_ab_testing_ui_dialog_exit", false)

    /**
     * This key does not follow the `a275_ab_testing_` prefix of the property name. Lookup goes by
     * the string, so renaming the property does not change the key.
     */
    val abTestingNativeAdsReplaceInterAds by konfig(
        "a275_full_screen_native_with_inter_ab_testing",
        false
    )

    /**
     * Reward ads are on by default.
     */
    val abTestingRewardAds by konfig("a275_ab_testing_reward_ads", true)

}
