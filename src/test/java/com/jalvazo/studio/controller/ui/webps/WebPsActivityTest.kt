/*
 * Runs the sign-in activity under Robolectric. It must first load the sign-in URL. Its
 * WebViewClient must then claim a redirect to that URL's redirect_uri carrying a code. Within five
 * seconds the activity must finish with RESULT_OK and a psn_code_extra that Base64-decodes to 8
 * bytes.
 */
package com.jalvazo.studio.controller.ui.webps

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.webkit.WebResourceRequest
import com.jalvazo.studio.controller.common.constant.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import fxc.dev.StartupTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(StartupTestRunner::class)
class WebPsActivityTest {
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun redirectCodeIsTurnedIntoTheAccountIdByTheService() {
        val activity = Robolectric.buildActivity(WebPsActivity::class.java).setup().get()
        val webView = shadowOf(activity.binding.webViewPs)
        assertEquals(Constants.PSN_SIGN_IN_URL, webView.lastLoadedUrl)

        // Kotlin turns a missing redirect_uri into the text null, so the URL would then begin with
        // null?code=abc123.
        val redirect = Uri.parse(Constants.PSN_SIGN_IN_URL).getQueryParameter("redirect_uri") + "?code=abc123"
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(activity.binding.webViewPs, request(redirect)))
        // Real sleeps give work on other threads time to finish, and each idle() runs what that
        // work posted to the main looper; after five seconds the loop stops and the asserts report
        // the failure.
        val deadline = System.currentTimeMillis() + 5000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val accountId = shadowOf(activity).resultIntent.getStringExtra("psn_code_extra")
        // Eight bytes are twelve Base64 characters with one '=' pad: two full 3-byte groups and a
        // last group holding two bytes.
        assertEquals(8, Base64.decode(accountId, Base64.DEFAULT).size)
    }
}
