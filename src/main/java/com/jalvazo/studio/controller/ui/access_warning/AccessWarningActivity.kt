/*
 * Shows a warning screen before leaving the app for a link passed in the launching intent.
 * newInstance stores the link under EXTRA_LINK, and init reads it back. Continue opens the link
 * and closes the screen, while Cancel and toolbar navigation both go back.
 */
package com.jalvazo.studio.controller.ui.access_warning

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.ext.onSingleClick
import com.jalvazo.studio.controller.common.ext.openWebPage
import com.jalvazo.studio.controller.common.ext.showShortToast
import com.jalvazo.studio.controller.databinding.ActivityAccessWarningBinding
import com.jalvazo.studio.controller.ui.base.BaseActivity

class AccessWarningActivity : BaseActivity<ActivityAccessWarningBinding, AccessWarningViewModel>() {
    override val viewModel: AccessWarningViewModel by viewModels()

    companion object {
        const val EXTRA_LINK = "link"

        fun newInstance(context: Context, link: String) {
            val intent = Intent(context, AccessWarningActivity::class.java)
            intent.putExtra(EXTRA_LINK, link)
            context.startActivity(intent)
        }
    }

    private var link = ""

    override fun setupViewBinding(inflater: LayoutInflater) = ActivityAccessWarningBinding.inflate(inflater)

    override fun init(savedInstanceState: Bundle?) {
        // A null intent or missing extra gives an empty link, so Continue then does nothing.
        link = intent?.getStringExtra(EXTRA_LINK).orEmpty()
        binding.apply {
            toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
            tvCancel.onSingleClick { onBackPressedDispatcher.onBackPressed() }
            tvContinue.onSingleClick {
                if (link.isNotBlank()) {
                    // The trailing lambda shows a retry toast; when it runs is decided by the
                    // openWebPage extension.
                    openWebPage(link) {
                        showShortToast(getString(R.string.something_wrong_try_again))
                    }
                    // finish is called once openWebPage returns, whether or not the toast lambda
                    // ran.
                    finish()
                }
            }
        }
    }
}
