package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.database.AppCacheEntity
import com.app.lulu.data.local.database.dao.AppCacheDao
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.product_details.OfferProductsResponse
import com.app.lulu.data.remote.apis.MainApis
import com.app.lulu.data.remote.responses.offers.OffersApi
import com.app.lulu.data.remote.responses.product_details.ProductDetailsApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import retrofit2.Response
import timber.log.Timber
import java.net.UnknownHostException

// Suspend calls that fetch offers and product details from the remote API, turn
// each response into a ResultWrapper, and cache successful offers results.
class MainRepository(
    private val api: MainApis,
    private val preferencesHandler: AppPreferences,
    private val appCacheDao: AppCacheDao,
) {

    suspend fun getOffersPage(uid: String): ResultWrapper<List<OffersApi.OffersApiResponse>> {
        // Stays 0 until a response arrives, so the catch block can report the HTTP status when
        // decoding the error body throws, or 0 when the call itself fails.
        var code = 0
        val result: ResultWrapper<List<OffersApi.OffersApiResponse>> = try {
            // A temporary site selection wins over the saved one; "lulu-ae" and "en" apply only
            // when neither preference is set.
            val response = api.getOffersPage(
                "lulucommercewebservices/v2",
                baseSiteId = preferencesHandler.getTempSelectedSiteId() ?: preferencesHandler.getSelectedSiteId() ?: "lulu-ae",
                uid = uid,
                lang = preferencesHandler.getSelectedLanguage() ?: "en"
            )
            code = response.code()
            if (response.isSuccessful) {
                // The body can be null on success, for example on a 204, and is passed on as is.
                ResultWrapper.Success(response.body(), response.code())
            } else {
                val url = response.raw().request.url.toString()
                // Check if the request was for OAuth token and use default kotlinx.serialization.json.Json
                if(url.contains("authorizationserver/oauth/token")){
                    // Default Json throws on unknown keys, so an unexpected token error body ends
                    // in the generic failure.
                    ResultWrapper.Failure(response.message(), response.errorBody()?.string()?.let { Json.decodeFromString(it) }, response.code())
                } else{
                    // Lenient decoding, so unknown fields in the error body do not throw; a body
                    // that still fails to parse is caught below and reported as an unknown error
                    // with the status code.
                    ResultWrapper.Failure(response.message(), response.errorBody()?.string()?.let { Json { ignoreUnknownKeys = true }.decodeFromString(it) }, response.code())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // Failed host lookup is reported as a connectivity message with code 0, even if a
            // status was already seen.
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }

        // Only successful results are cached, keyed by uid, so a failed call leaves any earlier
        // cache entry for that uid as it was.
        if(result is ResultWrapper.Success) {
            appCacheDao.insertItemInApiCache(
                AppCacheEntity(
                    api = uid,
                    cachedAt = System.currentTimeMillis().toString(),
                    cachedData = Json.encodeToString(result.data)
                )
            )
        }

        return result
    }

    suspend fun getProductDetails(productId: String): ResultWrapper<ProductDetailsApi.ProductDetailsApiResponse> {
        var code = 0
        // Same request, error and exception handling as getOffersPage, but nothing is cached.
        return try {
            val response = api.getProductDetails(
                "lulucommercewebservices/v2",
                baseSiteId = preferencesHandler.getTempSelectedSiteId() ?: preferencesHandler.getSelectedSiteId() ?: "lulu-ae",
                productId = productId,
                lang = preferencesHandler.getSelectedLanguage() ?: "en"
            )
            code = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                val url = response.raw().request.url.toString()
                // Check if the request was for OAuth token and use default kotlinx.serialization.json.Json
                if(url.contains("authorizationserver/oauth/token")){
                    ResultWrapper.Failure(response.message(), response.errorBody()?.string()?.let { Json.decodeFromString(it) }, response.code())
                } else{
                    ResultWrapper.Failure(response.message(), response.errorBody()?.string()?.let { Json { ignoreUnknownKeys = true }.decodeFromString(it) }, response.code())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }
    }

    suspend fun getOfferProducts(productId: String): ResultWrapper<OfferProductsResponse> {
        var code = 0
        // Same handling as getProductDetails; the result is not cached.
        return try {
            val response = api.getOfferProducts(
                "lulucommercewebservices/v2",
                baseSiteId = preferencesHandler.getTempSelectedSiteId() ?: preferencesHandler.getSelectedSiteId() ?: "lulu-ae",
                productId = productId,
                lang = preferencesHandler.getSelectedLanguage() ?: "en"
            )
            code = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                val url = response.raw().request.url.toString()
                // Check if the request was for OAuth token and use default kotlinx.serialization.json.Json
                if(url.contains("authorizationserver/oauth/token")){
                    ResultWrapper.Failure(response.message(), response.errorBody()?.string()?.let { Json.decodeFromString(it) }, response.code())
                } else{
                    ResultWrapper.Failure(response.message(), response.errorBody()?.string()?.let { Json { ignoreUnknownKeys = true }.decodeFromString(it) }, response.code())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }
    }
}
