/*
 * Wraps ApiService calls in cold Flows that run on the IO dispatcher, behind a lazily created
 * shared instance.
 */
package com.jalvazo.foxcode_framework.ads.fox.repository

import com.jalvazo.foxcode_framework.ads.fox.repository.model.FoxApp
import com.jalvazo.foxcode_framework.ads.fox.repository.model.TrackingRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class Repository {

    companion object {
        private var instance: Repository? = null
        /**
         * The first call creates the instance and attaches the ApiService, since apiService is
         * lateinit and has no other setter.
         */
        fun getInstance(): Repository {
            if (instance == null) {
                instance = Repository()
                instance!!.apiService = ApiClient.getClient("https://ads-api.example/api/v1/adsGroup/")
                    .create(ApiService::class.java)
            }
            return instance!!
        }
    }

    private lateinit var apiService: ApiService

    /**
     * Nothing is requested until the flow is collected, and each collection repeats the call, with
     * failures thrown to the collector.
     */
    fun getFoxApps(storeAppId: String): Flow<List<FoxApp>> = flow {
        emit(apiService.getFoxApps(storeAppId = storeAppId))
    }.flowOn(Dispatchers.IO)

    fun trackingAds(trackingRequest: TrackingRequest): Flow<Any> = flow {
        emit(apiService.trackingAds(trackingRequest = trackingRequest))
    }.flowOn(Dispatchers.IO)

}
