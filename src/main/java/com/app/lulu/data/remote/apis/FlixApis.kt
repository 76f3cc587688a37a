/*
 * Declares two suspend Retrofit lookups for product media: one matches a product by EAN and parses
 * the result, and the other fetches by product id and returns the raw body.
 */
package com.app.lulu.data.remote.apis

import com.app.lulu.data.remote.responses.product_details.FlixMediaOneApi
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface FlixApis {

    /**
     * eanCode is nullable, but Retrofit rejects a null path value when building the request; with
     * encoded = true a non-null value goes in unescaped.
     */
    @GET("webcall/match/{baseSiteCode}/{baseSiteId}/ean/{eanCode}")
    suspend fun getFlixMediaOne(
        @Path("baseSiteCode", encoded = true) baseSiteCode: String,
        @Path("baseSiteId", encoded = true) baseSiteId: String,
        @Path("eanCode", encoded = true) eanCode: String?
    ): Response<FlixMediaOneApi.FlixMediaOneApiResponse>

    /**
     * The raw ResponseBody is returned, so the caller parses the content itself.
     */
    @GET("mobile/show/{baseSiteCode}/{baseSiteId}/{productId}")
    suspend fun getFlixMediaTwo(
        @Path("baseSiteCode", encoded = true) baseSiteCode: String,
        @Path("baseSiteId", encoded = true) baseSiteId: String,
        @Path("productId", encoded = true) productId: String?
    ): Response<ResponseBody>

}
