/*
 * Loads the sign-in page in a WebView and waits for a navigation to the redirect address. At that
 * point it takes the code from the URL and passes it to the view model. The view model's accountId
 * is observed and closes the screen, setting a result first when an id came back.
 */
package com.jalvazo.studio.controller.ui.webps

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.constant.Constants
import com.jalvazo.studio.controller.databinding.ActivityPsLoginBinding
import com.jalvazo.studio.controller.ui.base.BaseActivity

/**
 * PSN sign-in. The sign-in page redirects with a code, which the account-id service turns into
 * the account id; it is returned with RESULT_OK in "psn_code_extra". Without one the screen closes
 * with no result.
 */
class WebPsActivity : BaseActivity<ActivityPsLoginBinding, WebPsViewModel>() {
    override val viewModel: WebPsViewModel by viewModels()

    override fun setupViewBinding(inflater: LayoutInflater): ActivityPsLoginBinding =
        ActivityPsLoginBinding.inflate(inflater)

    @SuppressLint("SetJavaScriptEnabled")
    override fun init(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.toolbar)
        title = ""
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // The redirect address is read from the sign-in URL itself. The WebView client compares
        // each navigation against it.
        val redirectUri = Uri.parse(Constants.PSN_SIGN_IN_URL).getQueryParameter("redirect_uri").orEmpty()
        binding.webViewPs.settings.javaScriptEnabled = true
        binding.webViewPs.webViewClient = object : WebViewClient() {
            // Returning false lets the WebView load ordinary pages. Returning true stops the
            // redirect page from loading, because its only purpose is to carry the code.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url
                if (!url.toString().startsWith(redirectUri)) return false
                // requestAccountId returns Unit, which is non-null, so finish runs only when the
                // redirect carries no code.
                url.getQueryParameter(Constants.CODE_PARAM_URL)?.let { viewModel.requestAccountId(it) }
                    ?: finish()
                return true
            }
        }
        // Every value closes the screen, and only a non-null id also sets RESULT_OK. Because
        // LiveData replays its latest value, an activity recreated after the answer arrived
        // finishes at once.
        viewModel.accountId.observe(this) { accountId ->
            if (accountId != null) {
                setResult(RESULT_OK, Intent().putExtra(Constants.EXTRA_ACCOUNT_ID, accountId))
            }
            finish()
        }
        binding.webViewPs.loadUrl(Constants.PSN_SIGN_IN_URL)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.webview_menu, menu)
        return true
    }

    /**
     * Reload re-requests the current page in the WebView; every other item is left to the base
     * class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_reload -> {
            binding.webViewPs.reload()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
