/*
 * Makes one blocking GET to the configured service with the sign-in code as a query parameter,
 * then reads a single string field from the JSON reply. Any network, HTTP or parsing problem ends
 * as a null result instead of an exception.
 */
package com.jalvazo.studio.controller.ui.webps

import android.content.Context
import com.google.gson.JsonParser
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.constant.Constants
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Asks the account-id service, at the address the account_id_service_url setting gives, for the
 * account id that belongs to a PSN sign-in code.
 */
object AccountIdClient {
    /**
     * Put in front of every request when set; the service's stand-in in stubs/ sets it.
     */
    var interceptor: Interceptor? = null

    /**
     * Blocks, so it is called off the main thread. Null when the service cannot be reached or
     * answers without an account id.
     */
    fun fetchAccountId(context: Context, code: String): String? {
        val url = context.getString(R.string.account_id_service_url).toHttpUrl().newBuilder()
            .addQueryParameter(Constants.CODE_PARAM_URL, code)
            .build()
        // A fresh client is built on each call, so a change to interceptor takes effect on the
        // next request.
        val client = OkHttpClient.Builder().apply { interceptor?.let { addInterceptor(it) } }.build()
        return try {
            // use closes the response on every path, including the early return of null for a
            // non-2xx status.
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return null
                // A body that is not a JSON object makes asJsonObject throw; the catch below turns
                // that into null, as it does for a missing field.
                JsonParser.parseString(response.body?.string().orEmpty()).asJsonObject
                    .get(Constants.ACCOUNT_ID_FIELD)?.asString
            }
        } catch (e: Exception) {
            null
        }
    }
}
