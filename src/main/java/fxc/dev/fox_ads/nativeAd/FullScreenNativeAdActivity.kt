/*
 * Shows the native ad held by the shared ads object full screen and marks it as showing as soon as
 * the activity is created. After one second the loading views give way to the ad view, and after
 * two seconds a ten-second countdown appears. When the countdown ends, the close button replaces
 * it. Tapping the close button finishes the activity and calls onAdsClosed on the shared utils.
 */
package fxc.dev.fox_ads.nativeAd

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import fxc.dev.common.Fox
import fxc.dev.fox_ads.getAds
import fxc.dev.fox_ads.databinding.ActivityFullScreenNativeAdBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FullScreenNativeAdActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFullScreenNativeAdBinding

    private lateinit var fullScreenNativeAdUtils: FullScreenNativeAdUtils

    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullScreenNativeAdBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initializeAdUtils()
        setupCloseButton()
        configureNativeAdDisplay()
        setupBackPressedDispatcher()
    }

    private fun initializeAdUtils() {
        fullScreenNativeAdUtils = getFullScreenNativeAdUtils()
        // This is set during onCreate, before either delayed step below has run.
        fullScreenNativeAdUtils.isShowingAd = true
    }

    private fun getFullScreenNativeAdUtils(): FullScreenNativeAdUtils {
        return Fox.getAds().fullScreenNativeAdUtils
    }

    private fun setupCloseButton() {
        binding.flClose.setOnClickListener {
            finish()
            // finish only schedules teardown, so this call still runs while the activity is alive.
            fullScreenNativeAdUtils.onAdsClosed()
        }
    }

    private fun configureNativeAdDisplay() {
        // Both coroutines run independently in lifecycleScope and are cancelled if the activity is
        // destroyed first; the ad shows at 1 s, the countdown at 2 s and the close button at about
        // 12 s.
        lifecycleScope.launch {
            delay(1000)
            hideLoadingView()
        }
        lifecycleScope.launch {
            delay(2000)
            showCountDownView()
            startCountdown(10)
        }
        // With no nativeAd nothing is populated, yet the loading views still hide and the
        // countdown still runs.
        fullScreenNativeAdUtils.nativeAd?.let {
            NativeAdCalculator.populateNativeAdView(it, binding.nativeAdView)
        }
    }

    // Swallows back presses so the ad can only be left through the close button
    private fun setupBackPressedDispatcher() {
        onBackPressedDispatcher.addCallback(this) {}
    }

    private fun hideLoadingView() {
        binding.nativeAdView.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        binding.tvTitle.visibility = View.GONE
    }

    private fun showCloseButton() {
        binding.flClose.visibility = View.VISIBLE
    }

    private fun hideCountDownView() {
        binding.flCountdown.visibility = View.GONE
    }

    private fun showCountDownView() {
        binding.flCountdown.visibility = View.VISIBLE
    }

    private fun startCountdown(duration: Int) {
        // A duration of 10 gives 10000 ms with 1000 ms ticks; integer division makes a tick with
        // 9400 ms left show 9.
        countDownTimer = object : CountDownTimer(1000L * duration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvCountDown.text = (millisUntilFinished / 1000).toString()
            }

            // In this class the close button becomes visible only here, so the user cannot leave
            // until the timer finishes.
            override fun onFinish() {
                hideCountDownView()
                showCloseButton()
            }
        }.start()
    }

    override fun onDestroy() {
        // The countdown goes with this screen; a recreated one starts its own.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    companion object {
        const val FULL_SCREEN_NATIVE_AD_TYPE = "full_screen_native_ad_type"
    }
}
