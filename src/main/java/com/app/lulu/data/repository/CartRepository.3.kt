package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.base.ResultWrapper.Failure
import com.app.lulu.base.ResultWrapper.Success
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.apis.CartApis
import com.app.lulu.data.remote.responses.cart.ProductAddOrUpdateApi
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

// Each cart operation calls the cart API, turns the response into a ResultWrapper and
// logs and maps any exception to a failure.
class CartRepository @Inject constructor(private val preferencesHandler: AppPreferences,
                                         private val api: CartApis) {

    suspend fun addProductToCart(
        productCode: String,
        quantity: String,
        pickupStore:String = "",
    ): ResultWrapper<ProductAddOrUpdateApi.ProductAddOrUpdateApiResponse?> {
        // Stays 0 until a response arrives, so an exception before the call returns keeps 0 as the
        // code, while a later one (such as a failed error-body decode) reports the HTTP status.
        var errorInternalCode = 0
        try {
            // A temporary site selection takes priority over the saved one; "lulu-ae" is used only
            // when both are null.
            val siteID = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val userId = preferencesHandler.userId ?: ""
            val cartId = preferencesHandler.cartId ?: ""
            val latLong = preferencesHandler.locationIsoCode ?: ""
            val language = preferencesHandler.selectedLanguage ?: "en"

            val response = api.addProductToCart(
                "lulucommercewebservices/v2",
                siteID,
                userId,
                cartId,
                productCode,
                quantity,
                pickupStore,
                latLong,
                lang = language
            )
            errorInternalCode = response.code()
            // A successful response with no body still yields Success, with null data and the HTTP
            // code.
            return if (response.isSuccessful) {
                val res = if(response.body()==null){
                    Success(null,response.code())
                }else {
                    Success(response.body(), response.code())
                }
                res

            } else {
                // Requests to the OAuth token endpoint take the other branch, which decodes the
                // error body with the default Json settings.
                if (!response.isSuccessful && !response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() == null) {
                        Failure(
                            response.message(),
                            responseBody = null,
                            response.code()
                        )
                    } else {
                        // Else try parsing error body to an application specific error
                        val strErrorBody = response.errorBody()?.string()
                        // Unknown keys in the error JSON are ignored here, so extra server fields
                        // do not make decoding fail.
                        val format = Json { ignoreUnknownKeys = true }
                        // If the body is not JSON of this shape, this throws, and the catch
                        // returns the generic message with the HTTP code instead of the server's
                        // error.
                        val errorResponse = format.decodeFromString<ProductAddOrUpdateApi.ProductAddOrUpdateApiResponse>(strErrorBody!!)
                        Failure(
                            response.message(),
                            responseBody = errorResponse,
                            errorCode = response.code(),
                        )
                    }
                } else {
                    if (response.errorBody() == null) {
                        Failure(
                            response.message(),
                            responseBody = null,
                            response.code(),
                        )
                    } else {
                        val strErrorBody = response.errorBody()?.string()
                        // The default Json instance rejects unknown keys, so any extra field in
                        // this error body makes decoding throw and ends in the generic failure.
                        val format = Json
                        val errorResponse = format.decodeFromString<ProductAddOrUpdateApi.ProductAddOrUpdateApiResponse>(strErrorBody!!)
                        Failure(
                            response.message(),
                            responseBody = errorResponse,
                            errorCode = response.code(),
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Every exception is logged before being turned into a Failure, so callers never see a
            // thrown exception.
            Timber.e(e)
            // A DNS failure is treated as being offline and always reports code 0, even if a
            // status was already recorded.
            return if (e is UnknownHostException) {
                Failure(message = "Please check your internet connection",null,0)
            } else
                Failure(message = "An unknown error has occurred",null,errorInternalCode)
        }
    }

    /**
     * Same response handling as addProductToCart, but the store comes from preferences rather than
     * from a parameter.
     */
    suspend fun updateProductCountInCart(
        productCode: String,
        quantity: String,
    ): ResultWrapper<ProductAddOrUpdateApi.ProductAddOrUpdateApiResponse?> {
        var errorInternalCode = 0
        try {

            val siteID = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val userId = preferencesHandler.userId ?: ""
            val cartId = preferencesHandler.cartId ?: ""
            // Home delivery sends an empty store id; otherwise the saved store id is used, or
            // empty if none is set.
            val storeId = if(preferencesHandler.isHomeDelivery) "" else preferencesHandler.storeId?:""
            val language = preferencesHandler.selectedLanguage ?: "en"


            // Quantity is passed through as a string without any range check.
            val response = api.updateProductCountInCart(
                apiVersion = "lulucommercewebservices/v2",
                siteName = siteID,
                userID = userId,
                cartID = cartId,
                qty = quantity,
                productCode = productCode,
                storeId = storeId,
                lang = language
            )
            // After this point a decode failure in the error branch reports this status code
            // instead of 0.
            errorInternalCode = response.code()
            return if (response.isSuccessful) {
                val res = if(response.body()==null){
                    Success(null,response.code())
                }else {
                    Success(response.body(), response.code())
                }
                res

            } else {
                if (!response.isSuccessful && !response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() == null) {
                        Failure(
                            response.message(),
                            responseBody = null,
                            response.code()
                        )
                    } else {
                        // Else try parsing error body to an application specific error
                        val strErrorBody = response.errorBody()?.string()
                        val format = Json { ignoreUnknownKeys = true }
                        // A malformed error body throws here and falls through to the generic
                        // failure with this status code.
                        val errorResponse = format.decodeFromString<ProductAddOrUpdateApi.ProductAddOrUpdateApiResponse>(strErrorBody!!)
                        Failure(
                            response.message(),
                            responseBody = errorResponse,
                            errorCode = response.code(),
                        )
                    }
                } else {
                    if (response.errorBody() == null) {
                        Failure(
                            response.message(),
                            responseBody = null,
                            response.code(),
                        )
                    } else {
                        val strErrorBody = response.errorBody()?.string()
                        // Unlike the branch above, unknown keys make this decode throw.
                        val format = Json
                        val errorResponse = format.decodeFromString<ProductAddOrUpdateApi.ProductAddOrUpdateApiResponse>(strErrorBody!!)
                        Failure(
                            response.message(),
                            responseBody = errorResponse,
                            errorCode = response.code(),
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            return if (e is UnknownHostException) {
                Failure(message = "Please check your internet connection",null,0)
            } else
                Failure(message = "An unknown error has occurred",null,errorInternalCode)
        }
    }

    /**
     * The default cart id is read from preferences on every call, so it picks up a cart id changed
     * since the previous call.
     */
    suspend fun removeProductFromCart(
        productCode: String,
        cartId: String = preferencesHandler.cartId ?: "",
    ): ResultWrapper<ProductAddOrUpdateApi.ProductAddOrUpdateApiResponse?> {
        var errorInternalCode = 0
        try {
            val siteID = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val userId = preferencesHandler.userId ?: ""
            val language = preferencesHandler.selectedLanguage ?: "en"

            val response = api.removeProductFromCart(apiVersion = "lulucommercewebservices/v2",
                siteName = siteID,
                userID = userId,
                cartId = cartId,
                productCode = productCode,
                lang = language)
            // A later exception reports this status instead of 0.
            errorInternalCode = response.code()
            return if (response.isSuccessful) {
                val res = if(response.body()==null){
                    Success(null,response.code())
                }else {
                    Success(response.body(), response.code())
                }
                res

            } else {
                if (!response.isSuccessful && !response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() == null) {
                        Failure(
                            response.message(),
                            responseBody = null,
                            response.code()
                        )
                    } else {
                        // Else try parsing error body to an application specific error
                        val strErrorBody = response.errorBody()?.string()
                        val format = Json { ignoreUnknownKeys = true }
                        // A malformed error body throws here, and the catch below returns the
                        // generic message with this status code.
                        val errorResponse = format.decodeFromString<ProductAddOrUpdateApi.ProductAddOrUpdateApiResponse>(strErrorBody!!)
                        Failure(
                            response.message(),
                            responseBody = errorResponse,
                            errorCode = response.code(),
                        )
                    }
                } else {
                    if (response.errorBody() == null) {
                        Failure(
                            response.message(),
                            responseBody = null,
                            response.code(),
                        )
                    } else {
                        val strErrorBody = response.errorBody()?.string()
                        // Strict decoding: unknown keys in this error body lead to the generic
                        // failure.
                        val format = Json
                        val errorResponse = format.decodeFromString<ProductAddOrUpdateApi.ProductAddOrUpdateApiResponse>(strErrorBody!!)
                        Failure(
                            response.message(),
                            responseBody = errorResponse,
                            errorCode = response.code(),
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            return if (e is UnknownHostException) {
                // The connectivity message always carries code 0.
                Failure(message = "Please check your internet connection",null,0)
            } else
                Failure(message = "An unknown error has occurred",null,errorInternalCode)
        }
    }

}
