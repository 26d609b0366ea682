/*
 * Shows an upgrade prompt that can't be cancelled, with two callbacks that default to doing
 * nothing. The upgrade button only calls onUpgradeClick and leaves the dialog open. The close icon
 * calls onCloseClick and then dismisses the dialog.
 */
package com.jalvazo.studio.controller.utils.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import com.jalvazo.studio.controller.common.ext.onSingleClick
import com.jalvazo.studio.controller.databinding.DialogUpgradePremiumBinding

class UpgradePremiumDialog(
    context: Context,
    private val onUpgradeClick: () -> Unit = {},
    private val onCloseClick: () -> Unit = {},
) : Dialog(context) {

    private val binding: DialogUpgradePremiumBinding =
        DialogUpgradePremiumBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        initView()
    }

    // This is public because the owner must call it to close the dialog after an upgrade tap. It
    // does nothing if the dialog is already hidden.
    fun safeDismiss() {
        if (isShowing) {
            dismiss()
        }
    }

    private fun initView() {
        binding.tvGotIt.onSingleClick {
            onUpgradeClick()
        }
        binding.ivClose.onSingleClick {
            onCloseClick()
            safeDismiss()
        }
    }
}
