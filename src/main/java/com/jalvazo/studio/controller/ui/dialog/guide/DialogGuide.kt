/*
 * Shows a three-page setup guide in a non-cancelable, untitled dialog whose pager moves only
 * through the next and back buttons, plus a close button that dismisses it. onCreate inflates the
 * binding and wires the pager, and onStart then reads that binding, so onCreate must run first. On
 * each start, the subscription status decides the layout: subscribers get a wrap-content window
 * with the native ad view hidden, while everyone else gets a full-height window and a native ad
 * loaded into it. A page-change callback turns the back and next buttons on or off and swaps the
 * dot indicator for each page.
 */
package com.jalvazo.studio.controller.ui.dialog.guide

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.databinding.DialogGuideBinding
import com.google.android.gms.ads.nativead.NativeAd
import fxc.dev.common.Fox
import fxc.dev.common.getPremium
import fxc.dev.fox_ads.getAds
import fxc.dev.fox_ads.nativeAd.view.ViewNativeAd
import timber.log.Timber

class DialogGuide(private val activity: FragmentActivity) : Dialog(activity) {

    /**
     * The ordinals 0 to 2 serve as pager positions, and entries.size sets both the adapter's page
     * count and the offscreen page limit.
     */
    enum class Step {
        STEP_1,
        STEP_2,
        STEP_3
    }

    /**
     * Assigned in onCreate; onStart and the button and page callbacks read it, so they depend on
     * onCreate having run.
     */
    private lateinit var binding: DialogGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        DialogGuideBinding.inflate(layoutInflater).also {
            binding = it
            setContentView(it.root)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            initView()

            binding.imgClose.setOnClickListener {
                dismiss()
            }
            binding.imgBtnNext.setOnClickListener {
                // The page callback disables next on the last page, so in normal use the increment
                // stays within positions 0 to 2.
                binding.viewPager.currentItem++
            }
            binding.imgBtnBack.setOnClickListener {
                binding.viewPager.currentItem--
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val isPremium = Fox.getPremium().isSubscribed()

        // For example, a subscriber gets a WRAP_CONTENT height with the ad view gone, and a
        // non-subscriber gets MATCH_PARENT to leave room for the ad.
        val height = if (!isPremium) MATCH_PARENT else WRAP_CONTENT
        window?.setLayout(MATCH_PARENT, height)

        binding.viewNativeAd.isGone = isPremium
        // onStart runs every time the dialog is shown, so the ad lookup or load repeats on each
        // show.
        if (!isPremium) loadNativeAd(R.string.ads_native_guide_id)
    }

    private fun loadNativeAd(@StringRes adsUnitId: Int) {
        // A preloaded ad for this unit is used right away; otherwise a new load starts and the
        // view is filled in its callback.
        val preloadedNativeAd = Fox.getAds().getPreloadNativeAdById(adsUnitId)
        if (preloadedNativeAd != null) {
            Timber.d("Preload native ad with id $adsUnitId already exists.")
            preparePopulateNativeAdView(preloadedNativeAd, binding.viewNativeAd)
        } else {
            Timber.d("Preload native ad with id $adsUnitId not existed. Start load new native ad with id $adsUnitId.")
            Fox.getAds().preloadNativeAd(adsUnitId) { nativeAd ->
                Timber.d("Load new native ad with id $adsUnitId successfully.")
                preparePopulateNativeAdView(nativeAd, binding.viewNativeAd)
            }
        }
    }

    private fun preparePopulateNativeAdView(nativeAd: NativeAd, nativeAdView: ViewNativeAd) {
        Timber.d("Prepare populate native ad view.")
        nativeAdView.populate(nativeAd)
    }

    private fun initView() {
        binding.viewPager.adapter = GuideAdapter(activity)
        // With three steps this limit is 2, which keeps every page alive, so moving between pages
        // never recreates one.
        binding.viewPager.offscreenPageLimit = Step.entries.size - 1
        binding.viewPager.isUserInputEnabled = false // Prevent swipe
        binding.viewPager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Swiping is off and the buttons step by one, so the pager passes through the
                // middle page. The else branch therefore turns back on any button that the first
                // or last branch disabled: moving from 0 to 1 restores back, and moving from 2 to
                // 1 restores next.
                when (position) {
                    Step.STEP_1.ordinal -> {
                        binding.imgBtnBack.isEnabled = false
                        binding.imgBtnBack.alpha = 0.3f
                        binding.imgDot.setImageResource(R.drawable.ic_guide_dot_a)
                    }

                    Step.STEP_3.ordinal -> {
                        binding.imgBtnNext.isEnabled = false
                        binding.imgBtnNext.alpha = 0.3f
                        binding.imgDot.setImageResource(R.drawable.ic_guide_dot_c)
                    }

                    else -> {
                        binding.imgBtnBack.isEnabled = true
                        binding.imgBtnBack.alpha = 1f
                        binding.imgBtnNext.isEnabled = true
                        binding.imgBtnNext.alpha = 1f
                        binding.imgDot.setImageResource(R.drawable.ic_guide_dot_b)
                    }
                }
            }
        })
    }
}
