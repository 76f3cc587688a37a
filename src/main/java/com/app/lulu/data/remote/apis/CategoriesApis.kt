/*
 * Declares the Retrofit call that loads the navigation category tree for a site, returned as a
 * Flow of ApiResponse.
 */
package com.app.lulu.data.remote.apis

import com.app.lulu.data.remote.responses.categories.CategoriesApi
import com.hadiyarajesh.flower.ApiResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CategoriesApis {
    /**
     * With encoded = true, both path values are inserted without escaping. uid, fields and lang
     * default to the category navigation component, FULL and Arabic.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/lulucms/navigation")
    fun fetchCategories(
        @Path("baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path("baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query("uid") uid: String = "LuluCategoryNavComponent",
        @Query("fields") fields: String = "FULL",
        @Query("lang") lang: String = "ar"
    ): Flow<ApiResponse<CategoriesApi.CategoriesApiResponse>>
}
