/*
 * Builds a loading dialog that fills the whole window over a transparent background and cannot be
 * dismissed by the back key or outside touches, so callers must dismiss it themselves.
 */
package com.jalvazo.studio.controller.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import com.jalvazo.studio.controller.R

class DialogFullScreenLoading(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.dialog_loading_fullscreen)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }
}
