/*
 * Builds one shared Retrofit instance with body logging, an HttpInterceptor, lenient Gson parsing
 * and minute-scale timeouts.
 */
package com.jalvazo.foxcode_framework.ads.fox.repository

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiClient {
    private var retrofit: Retrofit? = null
    private const val TIME_OUT_CONNECT : Int = 10

    @Synchronized
    fun getClient(url: String): Retrofit {
        // Only the first call builds the client, so the url passed on later calls is ignored and
        // the first base URL stays in use.
        if (retrofit == null) {
            val logger = HttpLoggingInterceptor()
            logger.setLevel(HttpLoggingInterceptor.Level.BODY)

            val client: OkHttpClient = OkHttpClient.Builder()
                .addInterceptor(logger)
                .addInterceptor(HttpInterceptor())
                .readTimeout(10, TimeUnit.MINUTES)
                .connectTimeout(TIME_OUT_CONNECT.toLong(), TimeUnit.MINUTES)
                .build()
            val gson = GsonBuilder()
                .setLenient()
                .create()

            retrofit = Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        }

        // Non-null here because the branch above assigns it and @Synchronized keeps other threads
        // from interleaving.
        return retrofit!!
    }

}
