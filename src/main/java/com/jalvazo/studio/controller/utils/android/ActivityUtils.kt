/*
 * Shows an error dialog with a single action button. The resource-ID overload looks up both
 * strings and passes them to the String overload, which builds and shows the dialog.
 */
package com.jalvazo.studio.controller.utils.android

import android.app.Activity
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

fun Activity.displayErrorDialog(
    @StringRes messageId: Int,
    @StringRes actionLabelId: Int,
    action: () -> Unit
) {
    val message = resources.getString(messageId)
    val actionLabel = resources.getString(actionLabelId)
    displayErrorDialog(message, actionLabel, action)
}

fun Activity.displayErrorDialog(
    message: String,
    actionLabel: String,
    action: () -> Unit
) {
    // The dialog is not cancelable, so back presses and taps outside it are ignored. The button is
    // the only way out.
    AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(actionLabel) { _, _ -> action() }
        .setCancelable(false)
        .show()
}
