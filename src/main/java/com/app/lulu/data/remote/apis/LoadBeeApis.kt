/*
 * Declares a suspend Retrofit lookup of product content by EAN under a fixed en_AE locale path.
 */
package com.app.lulu.data.remote.apis

import com.app.lulu.data.remote.responses.product_details.LoadBeesResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface LoadBeeApis {

    /**
     * The locale segment is fixed in the path, and apiKey has a default, so callers may pass only
     * the EAN.
     */
    @GET("EAN/{eanCode}/en_AE")
    suspend fun getLoadBees(
        @Path("eanCode", encoded = true) eanCode: String?,
        @Query("apiKey") apiKey: String = "YOUR_LOADBEE_API_KEY"
    ): Response<LoadBeesResponse>
}
