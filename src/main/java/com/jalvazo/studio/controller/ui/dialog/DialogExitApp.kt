/*
 * Shows a modal exit prompt that neither the back key nor an outside tap can close: "yes" finishes
 * the activity's task and ends the process, "no" just dismisses. onCreate inflates the binding,
 * wires the buttons and applies theme colors. onStart runs on every show and then reads that
 * binding. It loads a medium-rectangle banner into adsBanner unless Utils.isPremium, in which case
 * it hides the banner. It then sizes the window to fill the height only when the ad is shown.
 */
package com.jalvazo.studio.controller.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.ext.gone
import com.jalvazo.studio.controller.common.utils.Utils
import com.jalvazo.studio.controller.databinding.DialogExitAppBinding
import com.jalvazo.studio.controller.utils.AppThemeUtils
import com.jalvazo.studio.controller.utils.extension.setTextWhiteHostAndBlack
import com.google.android.gms.ads.AdSize
import fxc.dev.common.Fox
import fxc.dev.fox_ads.getAds

class DialogExitApp(private val activity: Activity) : Dialog(activity) {

    private lateinit var binding: DialogExitAppBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The no-title feature has to be requested before setContentView adds content, or the
        // window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogExitAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // A transparent window background leaves only the layout's card visible instead of the
        // default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        updateViewTheme(AppThemeUtils.isLightTheme)

        binding.btnYes.setOnClickListener {
            // finishAffinity closes this activity and those below it in the task, and System.exit
            // then ends the process.
            activity.finishAffinity()
            System.exit(0)
        }

        binding.btnNo.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The card and the banner get the same color, so an ad area that is still empty blends into
     * the card.
     */
    private fun updateViewTheme(isTheme: Boolean) = binding.apply {
        cardMain.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                if (isTheme) R.color.shark_light else R.color.white_ghost
            )
        )
        adsBanner.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (isTheme) R.color.shark_light else R.color.white_ghost
            )
        )
        tvTitle.setTextWhiteHostAndBlack(isTheme)
    }

    override fun onStart() {
        super.onStart()
        if (!Utils.isPremium) {
            Fox.getAds().bannerAdUtils.loadBannerWithSize(
                binding.adsBanner,
                AdSize.MEDIUM_RECTANGLE,
                context = context
            )
        } else {
            binding.adsBanner.gone()
        }
        // Width always fills the screen; with an ad the height also fills so the 300x250dp
        // rectangle has room, and premium users get a dialog that wraps its content.
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            if (!Utils.isPremium) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
        )
    }
}
