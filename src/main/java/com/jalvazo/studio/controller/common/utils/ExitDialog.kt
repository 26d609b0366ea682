/*
 * Builds one exit-confirmation AlertDialog when constructed and shows it on demand through
 * showExitDialog. Yes dismisses the dialog and finishes the activity; No only dismisses it. The
 * constructor also collects the purchase flow in the activity's lifecycleScope, so the dialog's
 * banner and height follow the latest value. The binding is shared between the builder and that
 * collector.
 */
package com.jalvazo.studio.controller.common.utils

import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.jalvazo.foxcode_framework.ads.google.BannerAdManager
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.ext.getScreenHeight
import com.jalvazo.studio.controller.databinding.DialogExitBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ExitDialog(
    private val activity: AppCompatActivity,
    hasPurchased: Flow<Boolean>,
) {
    private var exitDialog: AlertDialog? = null
    private var dialogExitBinding: DialogExitBinding? = null

    /**
     * initExitDialog must run before the flow is collected, or the safe calls on the binding would
     * turn early emissions into no-ops.
     */
    init {
        initExitDialog()
        hasPurchased.onEach {
            dialogExitBinding?.adsBanner?.isVisible = !it
            // A true value hides the banner and sets the minimum height back to 0, undoing the
            // screen-height minimum applied at build time.
            if (it) dialogExitBinding?.root?.minHeight = 0
        }.launchIn(activity.lifecycleScope)
    }

    private fun initExitDialog() {
        exitDialog =
            AlertDialog.Builder(activity, R.style.DialogRoundedCorner).create().apply {
                // The binding is inflated inside apply so its root becomes this dialog's view.
                dialogExitBinding = DialogExitBinding.inflate(LayoutInflater.from(activity))
                dialogExitBinding?.let { binding ->
                    setView(binding.root)
                    if (Utils.canShowInApp) {
                        binding.root.minHeight = activity.getScreenHeight()
                    }
                    // The dialog is dismissed before finishing, so it is not left attached to a
                    // finishing activity.
                    binding.btnYes.setOnClickListener {
                        dismiss()
                        activity.finish()
                    }
                    binding.btnNo.setOnClickListener {
                        dismiss()
                    }
                    // Initial visibility comes from Utils.canShowInApp; later purchase emissions
                    // can override it.
                    binding.adsBanner.isVisible = Utils.canShowInApp
                    BannerAdManager.addMediumRectangleBanner(
                        activity,
                        binding.adsBanner,
                        R.string.admob_banner_large_id,
                    )
                }
            }
    }

    internal fun showExitDialog() {
        if (exitDialog == null) {
            initExitDialog()
        }
        exitDialog?.show()
    }
}
