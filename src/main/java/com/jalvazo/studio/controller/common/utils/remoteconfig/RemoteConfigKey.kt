/*
 * Remote Config key names for the regular and purchase Adjust tokens.
 */
package com.jalvazo.studio.controller.common.utils.remoteconfig

object RemoteConfigKey {
    const val ADJUST_TOKEN = "a275_adjust_token"
    const val ADJUST_TOKEN_PURCHASE = "a275_adjust_token_purchase"
}
