/*
 * Sets the Accept and Content-Type headers of every request to JSON, overwriting any values they
 * already had, then passes the request down the chain.
 */
package com.jalvazo.foxcode_framework.ads.fox.repository

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Marks every request to the ad server as JSON.
 */
class HttpInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("Content-Type", "application/json")
            .build()
        return chain.proceed(request)
    }
}
