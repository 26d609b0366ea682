/*
 * Declares the two ad endpoints, fetching the ad group apps for a store app and posting tracking
 * events.
 */
package com.jalvazo.foxcode_framework.ads.fox.repository

import com.jalvazo.foxcode_framework.ads.fox.repository.model.FoxApp
import com.jalvazo.foxcode_framework.ads.fox.repository.model.TrackingRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {
    @GET
    suspend fun getFoxApps(
        @Url url: String = "https://ads-api.example/api/v1/adsGroup",
        @Query("storeAppId") storeAppId: String
    ): List<FoxApp>

    @POST
    suspend fun trackingAds(
        @Url url: String = "https://ads-api.example/api/v1/logging",
        @Body trackingRequest: TrackingRequest
    ): Any
}
