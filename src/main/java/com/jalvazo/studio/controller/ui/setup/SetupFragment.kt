/*
 * Shows one page of a setup or intro pager, picked by an integer position, and tells the host
 * activity when the user taps Next. newInstance puts the position into the fragment arguments.
 * init reads it back, fills the views for that page, then wires the Next tap. On page 0 a progress
 * bar shows for three seconds while the Next text is transparent, and taps are ignored while the
 * bar is visible. Taps reach the activity only if it implements OnTabChangeListener.
 */
package com.jalvazo.studio.controller.ui.setup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.ext.gone
import com.jalvazo.studio.controller.common.ext.invisible
import com.jalvazo.studio.controller.common.ext.onSingleClick
import com.jalvazo.studio.controller.common.ext.visible
import com.jalvazo.studio.controller.databinding.FragmentSetupBinding
import com.jalvazo.studio.controller.ui.base.BaseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SetupFragment : BaseFragment<FragmentSetupBinding, SetupViewModel>() {

    companion object {
        /**
         * Arguments key shared by newInstance and init, so both sides must use this same constant.
         */
        private const val POSITION = "POSITION"
        fun newInstance(position: Int): SetupFragment {
            val fragment = SetupFragment()
            val bundle = Bundle()
            bundle.putInt(POSITION, position)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var listener: OnTabChangeListener? = null

    /**
     * Scoped to the activity, so every page of the same activity shares one SetupViewModel
     * instance.
     */
    override val viewModel: SetupViewModel by activityViewModels()
    private var position: Int = 0

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentSetupBinding.inflate(inflater, container, false)

    override fun init(savedInstanceState: Bundle?) {
        // With no arguments or no stored key, this falls back to 0, the first page with the timed
        // progress bar.
        position = arguments?.getInt(POSITION) ?: 0
        initView()
        initListener()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the activity does not implement the interface, listener stays null and Next taps do
        // nothing.
        if (context is OnTabChangeListener) {
            listener = context
        }
    }

    private fun initView() = with(binding) {
        // Positions 0, 1 and 2 each get their own page; any other value, such as 3 or -1, gets the
        // "fifth" images and strings.
        when (position) {
            0 -> {
                progressBar.visible()
                // Transparent text hides Next without disabling it; stray taps are dropped by the
                // progress bar check in initListener.
                tvNext.setTextColor(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.transparent
                    )
                )
                ivImage.setImageResource(R.drawable.img_intro_first)
                tvTitle.text = getString(R.string.intro_title_first)
                tvContent.text = getString(R.string.intro_description_first)
                ivDot.setImageResource(R.drawable.ic_dot_a)
                animationView.invisible()
                tvSwipe.invisible()
                // Keep the Next button hidden while the progress bar is shown
                lifecycleScope.launch {
                    // After 3000 ms the bar is hidden, which both shows Next in white and lets
                    // taps through; the coroutine is cancelled if the fragment is destroyed
                    // sooner.
                    delay(3000L)
                    progressBar.gone()
                    tvNext.setTextColor(
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.white
                        )
                    )
                }
            }

            1 -> {
                ivImage.setImageResource(R.drawable.img_intro_second)
                tvTitle.text = getString(R.string.intro_title_second)
                tvContent.text = getString(R.string.intro_description_second)
                ivDot.setImageResource(R.drawable.ic_dot_b)
                animationView.invisible()
                tvSwipe.invisible()
            }

            2 -> {
                ivImage.setImageResource(R.drawable.img_intro_third)
                tvTitle.text = getString(R.string.intro_title_third)
                tvContent.text = getString(R.string.intro_description_third)
                ivDot.setImageResource(R.drawable.ic_dot_c)
                // Only this page shows the animation and the swipe hint.
                animationView.visible()
                tvSwipe.visible()
            }

            else -> {
                ivImage.setImageResource(R.drawable.img_intro_fifth)
                tvTitle.text = getString(R.string.intro_title_fifth)
                tvContent.text = getString(R.string.intro_description_fifth)
                ivDot.setImageResource(R.drawable.ic_dot_e)
                animationView.invisible()
                tvSwipe.invisible()
            }
        }
    }

    private fun initListener() = with(binding) {
        tvNext.onSingleClick {
            // The tap is forwarded only when the progress bar is not visible.
            if (binding.progressBar.visibility != View.VISIBLE) {
                listener?.onChangeTab()
            }
        }
    }
}
