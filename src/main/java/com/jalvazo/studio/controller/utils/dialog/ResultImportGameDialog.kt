/*
 * Shows a summary of a game import that can't be cancelled. The success and fail counts are
 * formatted into two string resources. The got-it button is the only way to close it.
 */
package com.jalvazo.studio.controller.utils.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.ext.onSingleClick
import com.jalvazo.studio.controller.databinding.DialogGameImportResultBinding

class ResultImportGameDialog(
    private val activity: Activity,
    private val success: Int,
    private val fail: Int,
) : Dialog(activity) {

    private val binding: DialogGameImportResultBinding =
        DialogGameImportResultBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent window background replaces the default dialog background, so only the
        // inflated layout is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        initView()
    }

    private fun safeDismiss() {
        if (isShowing) {
            dismiss()
        }
    }

    private fun initView() {
        // The counts are passed as format arguments. For example, success = 3 fills the string's
        // placeholder with 3, and a count of zero is formatted as is.
        binding.tvGameImportSuccess.text = activity.getString(R.string.games_have_been_added, success)
        binding.tvGameImportError.text = activity.getString(R.string.games_couldn_t_be_added_due_to_some_errors, fail)

        binding.tvGotIt.onSingleClick {
            safeDismiss()
        }
    }
}
