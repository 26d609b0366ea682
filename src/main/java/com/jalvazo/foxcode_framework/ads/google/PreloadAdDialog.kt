/*
 * Holds a non-cancelable dialog with a spinner, tied to the activity it was made for.
 */
package com.jalvazo.foxcode_framework.ads.google

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar

/**
 * A spinner shown over the activity while an ad loads; one per activity.
 */
class PreloadAdDialog private constructor(private val activity: Activity) {

    private val dialog = Dialog(activity).apply {
        setContentView(ProgressBar(activity))
        setCancelable(false)
    }

    fun dismissDialog() {
        if (dialog.isShowing && !activity.isFinishing) dialog.dismiss()
    }

    companion object {
        private var instance: PreloadAdDialog? = null

        fun getInstance(activity: Activity): PreloadAdDialog {
            // Compared by identity: a different activity gets a new instance and the previous one
            // is dropped, so only the latest activity's dialog can be reached.
            if (instance?.activity !== activity) instance = PreloadAdDialog(activity)
            return instance!!
        }
    }
}
