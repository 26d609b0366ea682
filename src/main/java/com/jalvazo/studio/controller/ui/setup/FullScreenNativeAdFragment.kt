/*
 * Shows a full-screen native ad as one page of the setup pager and signals the host to change tab
 * after ten seconds. The host is notified only if it implements OnTabChangeListener, and it is
 * captured in onAttach. init loads one ad and fills the view with it on the lifecycle scope.
 * onResume starts a new timer and onPause cancels it, so a page that is paused and then resumed
 * starts the full ten seconds again.
 */
package com.jalvazo.studio.controller.ui.setup

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.databinding.FragmentFullScreenNativeAdBinding
import com.jalvazo.studio.controller.ui.base.BaseFragment
import fxc.dev.common.Fox
import fxc.dev.fox_ads.getAds
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class FullScreenNativeAdFragment : BaseFragment<FragmentFullScreenNativeAdBinding, SetupViewModel>() {
    private var countDownTimer: CountDownTimer? = null
    private var listener: OnTabChangeListener? = null

    override val viewModel by viewModels<SetupViewModel>()

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentFullScreenNativeAdBinding.inflate(inflater, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnTabChangeListener) listener = context
    }

    override fun init(savedInstanceState: Bundle?) {
        // Push the ad below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.nativeAdView) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The top margin takes the height of the system-bar inset. Returning CONSUMED keeps
            // the insets from being passed on to child views.
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = insets.top
            v.layoutParams = params
            WindowInsetsCompat.CONSUMED
        }
        activity?.let {
            // No ad is requested if the fragment has no activity. The last callback receives the
            // loaded ad and fills the view with it.
            Fox.getAds().singleNativeAdUtils.loadAd(
                it,
                R.string.ads_native_intro_full_screen_id,
                1,
                { },
                { nativeAd ->
                    lifecycleScope.launch {
                        binding.nativeAdView.populate(nativeAd)
                    }
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The timer runs for ten seconds with one-second ticks. The ticks do nothing, and only
        // onFinish acts.
        countDownTimer = object : CountDownTimer(10.seconds.inWholeMilliseconds, 1.seconds.inWholeMilliseconds) {
            override fun onTick(millisUntilFinished: Long) = Unit

            override fun onFinish() {
                listener?.onChangeTab()
            }
        }
        countDownTimer?.start()
    }

    override fun onPause() {
        super.onPause()
        // Cancelling here stops a page that is no longer in the foreground from firing the tab
        // change.
        countDownTimer?.cancel()
    }

    companion object {
        fun newInstance() = FullScreenNativeAdFragment()
    }
}
