/*
 * Asks Play for this app's update info. Only when an update is available and the flexible type is
 * allowed does it start a flexible update flow from this Activity. Nothing happens when the info
 * task fails or no update qualifies, because only a success listener is attached.
 */
package fxc.dev.common.utils.inAppUpdate

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

fun Activity.checkInAppUpdate() {
    val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(this)

    val appUpdateInfoTask = appUpdateManager.appUpdateInfo

    // Checks that the platform will allow the specified type of update.
    appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        ) {
            // Request the update.
            appUpdateManager.startUpdateFlow(appUpdateInfo, this, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
        }
    }
}
