/*
 * Renders one page of the setup guide. newInstance puts the page index into the arguments, and
 * init reads it back to set the image, title, body text and page number. Its view model is the
 * activity-scoped BaseViewModel, shared with other fragments of the same activity. When attached,
 * it keeps the host activity as a listener if the host implements OnTabChangeListener.
 */
package com.jalvazo.studio.controller.ui.dialog.guide

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.databinding.FragmentGuideBinding
import com.jalvazo.studio.controller.ui.base.BaseFragment
import com.jalvazo.studio.controller.ui.base.BaseViewModel
import com.jalvazo.studio.controller.ui.setup.OnTabChangeListener

class GuideFragment : BaseFragment<FragmentGuideBinding, BaseViewModel>() {
    private val sharedViewModel: BaseViewModel by activityViewModels()
    /**
     * Stays null when the host does not implement OnTabChangeListener.
     */
    private var listener: OnTabChangeListener? = null
    private var position: Int = 0

    override val viewModel: BaseViewModel get() = sharedViewModel

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentGuideBinding = FragmentGuideBinding.inflate(inflater, container, false)

    override fun init(savedInstanceState: Bundle?) {
        // If the arguments are missing, the index defaults to 0 and the first page is shown.
        position = arguments?.getInt(POSITION) ?: 0
        initView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnTabChangeListener) {
            listener = context
        }
    }

    private fun initView() = binding.run {
        // Any index other than 0 or 1 falls through to the third page, so both 2 and any larger
        // value show "3".
        when (position) {
            0 -> {
                ivImage.setImageResource(R.drawable.img_guide_a)
                tvTitle.text = this@GuideFragment.getString(R.string.title_setup_b)
                tvContent.text = this@GuideFragment.getString(R.string.content_setup_b)
                tvPosition.text = "1"
            }

            1 -> {
                ivImage.setImageResource(R.drawable.img_guide_b)
                tvTitle.text = this@GuideFragment.getString(R.string.title_setup_c)
                tvContent.text = this@GuideFragment.getString(R.string.content_setup_c)
                tvPosition.text = "2"
            }

            else -> {
                ivImage.setImageResource(R.drawable.img_guide_c)
                tvTitle.text = this@GuideFragment.getString(R.string.title_setup_d)
                tvContent.text = this@GuideFragment.getString(R.string.content_setup_d)
                tvPosition.text = "3"
            }
        }
    }

    companion object {
        private const val POSITION = "POSITION"

        /**
         * The index goes into the arguments bundle rather than a constructor parameter, so it
         * survives when the system recreates the fragment through its no-argument constructor.
         */
        fun newInstance(position: Int): GuideFragment {
            val instance = GuideFragment()
            val args = Bundle().apply {
                putInt(POSITION, position)
            }
            instance.arguments = args
            return instance
        }
    }
}
