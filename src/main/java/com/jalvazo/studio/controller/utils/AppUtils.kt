/*
 * Opens a Play Store listing by trying the store app's market link first and falling back to the
 * web page. It also reads an application id from remote config.
 */
package com.jalvazo.studio.controller.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.jalvazo.studio.controller.common.utils.remoteconfig.AppRemoteConfigs

object AppUtils {

    fun gotoAppInGooglePlay(
        context: Context,
        applicationId: String = "playstation.ps.remote.play.controller"
    ) {
        // If no activity handles the market URI, startActivity throws and the same id is opened
        // over https instead; an exception from that second call is not caught.
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$applicationId")
                )
            )
        } catch (e: Exception) {
            // No Play Store app available, open the store page in a browser
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$applicationId")
                )
            )
        }
    }

    /**
     * Returns the remote config string under this key; a caller can pass it to gotoAppInGooglePlay
     * as applicationId.
     */
    fun getApplicationId(): String =
        AppRemoteConfigs.getString(
            "A275_navigate_reinstalling"
        )

}
