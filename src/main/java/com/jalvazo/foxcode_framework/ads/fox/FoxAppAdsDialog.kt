/*
 * Shows a dialog offering one app: OK opens its store page and Cancel just closes it. newInstance
 * sets the app and the listener on a fresh fragment and shows it at once. onDismiss then runs the
 * listener, and both buttons reach it because AlertDialog buttons dismiss the dialog.
 */
package com.jalvazo.foxcode_framework.ads.fox

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.jalvazo.foxcode_framework.ads.fox.repository.model.FoxApp

/**
 * Offers one of the maker's apps in place of an interstitial; the close listener runs when it is
 * dismissed, whichever button was used.
 */
class FoxAppAdsDialog : DialogFragment() {

    private var foxApp: FoxApp? = null
    private var closeListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // When foxApp is null the title and message are empty and OK opens nothing.
        val app = foxApp
        return AlertDialog.Builder(requireContext())
            .setTitle(app?.name)
            .setMessage(app?.description)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                if (app != null) {
                    // The market scheme needs a store app to handle it; without one startActivity
                    // throws ActivityNotFoundException, and the catch keeps the tap from crashing
                    // the app.
                    try {
                        startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${app.storeAppId}"))
                        )
                    } catch (e: ActivityNotFoundException) {
                        // No store app on the device: nothing to open.
                    }
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        closeListener?.invoke()
        // Cleared after it runs, so the listener fires at most once per dialog.
        closeListener = null
    }

    companion object {
        private const val TAG = "FoxAppAdsDialog"

        /**
         * Shows the dialog instead of returning it; the fields are set before show, so
         * onCreateDialog sees them.
         */
        fun newInstance(fragmentManager: FragmentManager, foxApp: FoxApp, closeListener: () -> Unit) {
            FoxAppAdsDialog().apply {
                this.foxApp = foxApp
                this.closeListener = closeListener
            }.show(fragmentManager, TAG)
        }
    }
}
