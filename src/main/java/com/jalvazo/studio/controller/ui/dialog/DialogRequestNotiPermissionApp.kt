/*
 * Shows a confirmation dialog with a caller-supplied title and message that the back key and
 * outside touches cannot cancel. Confirming runs the given callback and then dismisses the dialog,
 * while cancel only dismisses it. On each start the window is full width, and full height unless
 * the user is subscribed, in which case it wraps its content.
 */
package com.jalvazo.studio.controller.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.jalvazo.studio.controller.common.ext.onSingleClick
import com.jalvazo.studio.controller.databinding.DialogRequestNotiPermissionAppBinding
import fxc.dev.common.Fox
import fxc.dev.common.getPremium

class DialogRequestNotiPermissionApp(
    private val activity: Activity,
    private val title: String,
    private val message: String,
    private val onPositiveClick: () -> Unit,
) : Dialog(activity) {

    private lateinit var binding: DialogRequestNotiPermissionAppBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogRequestNotiPermissionAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.tvTitle.text = title
        binding.tvQuestionExitDialog.text = message

        binding.btnConfirm.onSingleClick {
            // The callback runs before dismiss, so an exception thrown from it would leave the
            // dialog open.
            onPositiveClick()
            dismiss()
        }

        binding.btnCancel.onSingleClick {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val isSubscribed = Fox.getPremium().isSubscribed()
        val heightParams = if (isSubscribed) ViewGroup.LayoutParams.WRAP_CONTENT
        else ViewGroup.LayoutParams.MATCH_PARENT
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, heightParams)
    }
}
