// Stand-in for the PSN account-id service (a server outside this app). It answers
// AccountIdClient's requests in-process, as an OkHttp interceptor that never calls the network;
// AccountIdServiceStandInInitializer (androidx.startup, in the manifest) puts it in place.
// Any non-empty code gets an answer: an 8-byte account id computed from the code, Base64, with an
// online id and the same id as a decimal user id.
package com.jalvazo.studio.controller.ui.webps

import android.content.Context
import android.util.Base64
import androidx.startup.Initializer
import com.google.gson.JsonObject
import com.jalvazo.studio.controller.common.constant.Constants
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest

class AccountIdServiceStandIn : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val code = request.url.queryParameter(Constants.CODE_PARAM_URL)
        val builder = Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
        if (code.isNullOrEmpty()) {
            return builder.code(400).message("Bad Request").body("{}".toResponseBody(JSON)).build()
        }
        val id = MessageDigest.getInstance("SHA-256").digest(code.toByteArray()).copyOf(8)
        val answer = JsonObject().apply {
            addProperty(Constants.ACCOUNT_ID_FIELD, Base64.encodeToString(id, Base64.NO_WRAP))
            addProperty(Constants.PSN_ID_FIELD, "player_" + code.take(8))
            addProperty(
                Constants.PSN_ACCOUNT_ID_FIELD,
                java.lang.Long.toUnsignedString(ByteBuffer.wrap(id).order(ByteOrder.LITTLE_ENDIAN).long)
            )
        }
        return builder.code(200).message("OK").body(answer.toString().toResponseBody(JSON)).build()
    }

    private companion object {
        val JSON = "application/json".toMediaType()
    }
}

class AccountIdServiceStandInInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        AccountIdClient.interceptor = AccountIdServiceStandIn()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
