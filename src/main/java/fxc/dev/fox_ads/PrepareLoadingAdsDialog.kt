/*
 * Shows the ad-loading layout as a dialog that neither back presses nor outside touches can close,
 * so only code calling dismiss removes it.
 */
package fxc.dev.fox_ads

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager

class PrepareLoadingAdsDialog(context: Context) : Dialog(context, R.style.PrepareLoadingAdsDialogTheme)  {
    init {
        setContentView(R.layout.dialog_prepare_loading_ads)
        // A full-size window with a transparent background lets the layout alone decide what
        // covers the screen.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }
}
