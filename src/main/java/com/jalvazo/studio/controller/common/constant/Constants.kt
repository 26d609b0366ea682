/*
 * Gathers app-wide constants: the database name, account field names, the default host, the PSN
 * sign-in and account API addresses, Intent extra keys and view alpha levels.
 */
package com.jalvazo.studio.controller.common.constant

object Constants {
    const val DATABASE_NAME = "controller"
    const val ACCOUNT_ID_FIELD = "accountID"
    const val PSN_ID_FIELD = "onlineId"
    const val PSN_ACCOUNT_ID_FIELD = "userId"
    const val DEFAULT_HOST = "255.255.255.255"
    const val CODE_PARAM_URL = "code"

    const val ACCOUNT_ID_URL = "https://psn.controller-api.example/api/v1/"

    /**
     * The query string ends with "&", so a parameter appended straight onto it extends the query.
     */
    const val PSN_SIGN_IN_URL =
        "https://auth.api.sonyentertainmentnetwork.com/2.0/oauth/authorize?service_entity=urn:service-entity:psn&response_type=code&client_id=YOUR_PSN_CLIENT_ID&redirect_uri=https://remoteplay.dl.playstation.net/remoteplay/redirect&scope=psn:clientapp&request_locale=en_US&ui=pr&service_logo=ps&layout_type=popup&smcid=remoteplay&prompt=always&PlatformPrivacyWs1=minimal&"

    //extra
    const val EXTRA_DEVICE_NAME = "extra_device_name"
    const val EXTRA_CONSOLE_VERSION = "extra_console_version"
    const val EXTRA_REGISTERED_HOST = "extra_registered_host"
    const val EXTRA_MANUAL_HOST = "extra_manual_host"
    const val EXTRA_START_FROM_DEVICE_ACTIVITY = "extra_start_from_device_activity"
    const val EXTRA_ACCOUNT_ID = "psn_code_extra"

    /**
     * An alpha of 1.0 draws a view fully opaque, and 0.3 leaves it at 30 percent opacity.
     */
    const val VIEW_BLACK_ALPHA = 1.0f
    const val VIEW_GRAY_ALPHA = 0.3f
}
