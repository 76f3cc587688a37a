package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.product_details.RecommendedProductResponse
import com.app.lulu.data.remote.apis.MainApis
import com.app.lulu.data.remote.responses.product_list.ProductListResponse
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber
import java.net.UnknownHostException

// Product lookups: recommended, brand and frequently bought products. Each one
// reads the site and language from the preferences, calls the API, and maps
// the response or any failure onto a ResultWrapper.
class MainRepository(
    private val api: MainApis,
    private val preferencesHandler: AppPreferences
)  {

    suspend fun recommendedProducts(productId:String): ResultWrapper<RecommendedProductResponse> {
        // Stays 0 until a response arrives. The catch therefore reports 0 for failures before the
        // call returns, and the HTTP code for failures while reading the error body.
        var genericStatusCode = 0
        return try {
            // A temporary site choice wins over the saved one. "lulu-ae" and "en" apply only when
            // neither is set.
            val selectedSite = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val selectedLang = preferencesHandler.selectedLanguage ?: "en"
            val response = api.getRecommendedProducts(
                "lulucommercewebservices/v2",
                selectedSite,
                productId,
                languageCode = selectedLang
            )
            genericStatusCode = response.code()

            if (response.isSuccessful) {

                ResultWrapper.Success(response.body(), response.code())
            } else if (!response.isSuccessful) {
                // The error body can be read only once, because string() consumes it.
                val errorBody = response.errorBody()

                // The decoder is chosen by the URL of the request that was actually sent.
                val cem = response.raw().request().url().toString()
                if (cem.contains("authorizationserver/oauth/token")) {
                    // For the token URL the default Json is strict. An unknown key throws, and the
                    // catch turns that into the generic message with this status code.
                    ResultWrapper.Failure(
                        response.message(),
                        if (errorBody == null) null else
                            Json.decodeFromString<RecommendedProductResponse>(errorBody.string()),
                        response.code()
                    )
                } else {
                    // The error body is parsed into the success type. Unknown keys are skipped, so
                    // extra fields in an error payload don't throw.
                    ResultWrapper.Failure(
                        response.message(),
                        if (errorBody == null) null else
                            Json { ignoreUnknownKeys = true }.decodeFromString<RecommendedProductResponse>(errorBody.string()),
                        response.code()
                    )
                }
            } else {
                ResultWrapper.Failure(response.message(), null, response.code())
            }

        } catch (e: Exception) {
            // Every exception is logged before it is mapped to a Failure.
            Timber.e(e)

            // A failed host lookup usually means there is no network, so it gets its own message
            // and code 0 instead of any HTTP code.
            if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else ResultWrapper.Failure(
                "An unknown error has occurred",
                null,
                genericStatusCode
            )
        }
    }

    suspend fun brandProducts(query:String): ResultWrapper<ProductListResponse> {
        // Same status code rule as in recommendedProducts: 0 until the response arrives.
        var genericStatusCode = 0
        return try {
            val selectedSite = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val selectedLang = preferencesHandler.selectedLanguage ?: "en"
            // Asks for the first page only, with 8 items.
            val response = api.getBrandProducts(
                "lulucommercewebservices/v2",
                selectedSite,
                query,
                currentPage =0,
                pageSize =8,
                languageCode = selectedLang
            )
            genericStatusCode = response.code()

            if (response.isSuccessful) {

                ResultWrapper.Success(response.body(), response.code())
            } else if (!response.isSuccessful) {
                val errorBody = response.errorBody()

                val cem = response.raw().request().url().toString()
                if (cem.contains("authorizationserver/oauth/token")) {
                    ResultWrapper.Failure(
                        response.message(),
                        if (errorBody == null) null else
                            Json.decodeFromString<ProductListResponse>(errorBody.string()),
                        response.code()
                    )
                } else {
                    ResultWrapper.Failure(
                        response.message(),
                        if (errorBody == null) null else
                            Json { ignoreUnknownKeys = true }.decodeFromString<ProductListResponse>(errorBody.string()),
                        response.code()
                    )
                }
            } else {
                ResultWrapper.Failure(response.message(), null, response.code())
            }

        } catch (e: Exception) {
            Timber.e(e)

            if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else ResultWrapper.Failure(
                "An unknown error has occurred",
                null,
                genericStatusCode
            )
        }
    }

    suspend fun frequentlyBoughtProducts(productId:String): ResultWrapper<RecommendedProductResponse> {
        // Same status code rule as in recommendedProducts: 0 until the response arrives.
        var genericStatusCode = 0
        return try {
            val selectedSite = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val selectedLang = preferencesHandler.selectedLanguage ?: "en"
            val response = api.getFrequentlyBoughtProducts(
                "lulucommercewebservices/v2",
                selectedSite,
                productId,
                languageCode = selectedLang
            )
            genericStatusCode = response.code()

            if (response.isSuccessful) {

                ResultWrapper.Success(response.body(), response.code())
            } else if (!response.isSuccessful) {
                val errorBody = response.errorBody()

                val cem = response.raw().request().url().toString()
                if (cem.contains("authorizationserver/oauth/token")) {
                    ResultWrapper.Failure(
                        response.message(),
                        if (errorBody == null) null else
                            Json.decodeFromString<RecommendedProductResponse>(errorBody.string()),
                        response.code()
                    )
                } else {
                    ResultWrapper.Failure(
                        response.message(),
                        if (errorBody == null) null else
                            Json { ignoreUnknownKeys = true }.decodeFromString<RecommendedProductResponse>(errorBody.string()),
                        response.code()
                    )
                }
            } else {
                ResultWrapper.Failure(response.message(), null, response.code())
            }

        } catch (e: Exception) {
            Timber.e(e)

            if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else ResultWrapper.Failure(
                "An unknown error has occurred",
                null,
                genericStatusCode
            )
        }
    }

}
