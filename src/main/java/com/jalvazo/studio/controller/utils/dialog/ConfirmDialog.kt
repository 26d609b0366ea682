/*
 * Builds a full-width confirm dialog that can't be cancelled. Its title, message and two button
 * labels come from the constructor. The confirm callback is set later through
 * setOnClickExitListener and read only when the button is pressed, so setting it any time before
 * the tap works.
 */
package com.jalvazo.studio.controller.utils.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import com.jalvazo.studio.controller.common.ext.onSingleClick
import com.jalvazo.studio.controller.databinding.DialogRequestNotiPermissionAppBinding

class ConfirmDialog(
    context: Context,
    private val title: String,
    private val message: String,
    private val exitText: String,
    private val cancelText: String,
) : Dialog(context) {

    private val binding = DialogRequestNotiPermissionAppBinding.inflate(layoutInflater)
    /**
     * Stays null until a listener is set. Confirming with no listener set only dismisses the
     * dialog.
     */
    private var onClick: (() -> Unit)? = null

    init {
        setContentView(binding.root)

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        initView()
    }

    fun setOnClickExitListener(onClickExitApp: () -> Unit) {
        onClick = onClickExitApp
    }

    /**
     * Dismisses only while the dialog is showing, so repeated calls, or a call after it has
     * closed, do nothing.
     */
    fun safeDismiss() {
        if (isShowing) {
            dismiss()
        }
    }

    private fun initView() {
        binding.tvTitle.text = title
        binding.tvQuestionExitDialog.text = message
        binding.btnConfirm.text = exitText
        binding.btnCancel.text = cancelText

        binding.btnConfirm.onSingleClick {
            // The dialog closes before the callback runs, so the callback always sees it already
            // dismissed.
            safeDismiss()
            onClick?.invoke()
        }
        binding.btnCancel.onSingleClick {
            safeDismiss()
        }
    }
}
