package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.cart.CakeDataRequestModel
import com.app.lulu.data.remote.apis.CartApis
import com.app.lulu.data.remote.responses.cart.NonServiceableProductsApi
import java.net.UnknownHostException
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import timber.log.Timber

/**
 * Each call builds its path and parameters from the current preferences, so results follow
 * whatever site, user, cart and language are stored when the call runs.
 */
class CartRepository constructor(private val preferencesHandler: AppPreferences, private val api: CartApis) {

    /**
     * Sends cake details for the current cart. Failures are returned as ResultWrapper.Failure
     * rather than thrown whenever they surface as an Exception.
     */
    suspend fun cakeDataAddToCart(requestBody: CakeDataRequestModel): ResultWrapper<ResponseBody> {
        // Stays 0 when the call throws before any response arrives, such as a network failure.
        var statusCode = 0
        return try {
            // Site id precedence is the temporary selection, then the stored selection, then
            // "lulu-ae". A missing user or cart id is sent as an empty string, and a missing
            // language as "en".
            val response = api.cakeDataAddToCart(
                apiVersion = "lulucommercewebservices/v2",
                siteId = preferencesHandler.tempSelectedSiteId
                    ?: preferencesHandler.selectedSiteId
                    ?: "lulu-ae",
                userId = preferencesHandler.userId ?: "",
                cartId = preferencesHandler.cartId ?: "",
                cakeDataRequestModel = requestBody,
                language = preferencesHandler.selectedLanguage
                    ?: "en",
            )
            // The code is stored before any body is read, so if decoding the error body throws,
            // the catch block still reports the real HTTP status instead of 0.
            statusCode = response.code()
            if (response.isSuccessful) {
                // body() may be null even on success. Success carries it unchanged.
                val responseBody = response.body()
                val statusCodes = response.code()
                ResultWrapper.Success(value = responseBody, status = statusCodes)
            } else {
                return if (!response.isSuccessful) {
                    // Requests whose URL contains the token endpoint path decode the error body
                    // with the default strict Json, so an unknown key throws and ends in the catch
                    // block. All other URLs ignore unknown keys.
                    if (response.raw().request().url()
                            .toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(
                                message = response.message(),
                                errorBody = null,
                                status = response.code()
                            )
                        } else {
                            ResultWrapper.Failure(
                                response.message(),
                                Json.decodeFromString<ResponseBody>(response.errorBody()?.string()!!),//cakeDataAddToCart
                                response.code()
                            )
                        }

                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(
                                message = response.message(),
                                errorBody = null,
                                status = response.code()
                            )
                        } else {
                            // errorBody().string() drains the OkHttp stream, so the raw error text
                            // cannot be read again after this decode.
                            ResultWrapper.Failure(
                                response.message(),
                                Json { ignoreUnknownKeys = true }.decodeFromString<ResponseBody>(
                                    response.errorBody()?.string()!!
                                ),
                                status = response.code()
                            )
                        }

                    }
                } else {
                    ResultWrapper.Failure(
                        response.message(),
                        null,
                        status = response.code()
                    )
                }
            }
        } catch (e: Exception) {
            // Every caught exception is logged before it is mapped to a Failure.
            Timber.e(e)
            // UnknownHostException, raised when the host cannot be resolved, always reports status
            // 0 with a connectivity message. Any other exception reports the status captured
            // above, which is 0 if no response came back.
            when (e) {
                is UnknownHostException ->
                    ResultWrapper.Failure(
                        "Please check your internet connection",
                        null,
                        status = 0
                    )
                else ->
                    ResultWrapper.Failure(
                        "An unknown error has occurred",
                        null,
                        status = statusCode
                    )
            }
        }
    }

    /**
     * Asks which cart items cannot be served for areaCode. It uses the same preference defaults
     * and error mapping as cakeDataAddToCart.
     */
    suspend fun getNonServiceAbleProducts(areaCode:String): ResultWrapper<NonServiceableProductsApi.NonServiceableProductsApiResponse> {
        var statusCode = 0
        return try {
            val response = api.getNonServiceAbleProducts(
                apiVersion = "lulucommercewebservices/v2",
                siteId = preferencesHandler.tempSelectedSiteId
                    ?: preferencesHandler.selectedSiteId
                    ?: "lulu-ae",
                userId = preferencesHandler.userId ?: "",
                cartId = preferencesHandler.cartId ?: "",
                areaCode = areaCode,
                language = preferencesHandler.selectedLanguage ?: "en"
            )
            statusCode = response.code()
            if (response.isSuccessful) {
                val responseBody = response.body()
                val statusCodes = response.code()
                ResultWrapper.Success(value = responseBody, status = statusCodes)
            } else {
                return if (!response.isSuccessful) {
                    if (response.raw().request().url()
                            .toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(
                                message = response.message(),
                                errorBody = null,
                                status = response.code()
                            )
                        } else {
                            // The error body is decoded into the same response model as a
                            // successful call. A body that does not match the model throws and is
                            // reported with the stored status.
                            ResultWrapper.Failure(
                                response.message(),
                                Json.decodeFromString<NonServiceableProductsApi.NonServiceableProductsApiResponse>(
                                response.errorBody()?.string()!!),
                                response.code()
                            )
                        }

                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(
                                message = response.message(),
                                errorBody = null,
                                status = response.code()
                            )
                        } else {
                            ResultWrapper.Failure(
                                response.message(),
                                Json { ignoreUnknownKeys = true }.decodeFromString<NonServiceableProductsApi.NonServiceableProductsApiResponse>(
                                    response.errorBody()?.string()!!
                                ),
                                status = response.code()
                            )
                        }

                    }
                } else {
                    ResultWrapper.Failure(
                        response.message(),
                        null,
                        status = response.code()
                    )
                }
            }
        } catch (e: Exception) {
            // Same mapping as above. The status is 0 for an unreachable host, otherwise the HTTP
            // code if a response had arrived.
            Timber.e(e)
            when (e) {
                is UnknownHostException ->
                    ResultWrapper.Failure(
                        "Please check your internet connection",
                        null,
                        status = 0
                    )
                else ->
                    ResultWrapper.Failure(
                        "An unknown error has occurred",
                        null,
                        status = statusCode
                    )
            }
        }
    }

    /**
     * Takes no arguments. It acts on whatever cart id is in preferences at call time, or an empty
     * string if there is none.
     */
    suspend fun removeNonServiceAbleProducts(): ResultWrapper<NonServiceableProductsApi.RemoveNonServiceableProductsApiResponse> {
        var statusCode = 0
        return try {
            val response = api.removeNonServiceAbleProducts(
                apiVersion = "lulucommercewebservices/v2",
                siteId = preferencesHandler.tempSelectedSiteId
                    ?: preferencesHandler.selectedSiteId
                    ?: "lulu-ae",
                userId = preferencesHandler.userId ?: "",
                cartId = preferencesHandler.cartId ?: "",
                language = preferencesHandler.selectedLanguage ?: "en"
            )
            statusCode = response.code()
            if (response.isSuccessful) {
                val responseBody = response.body()
                val statusCodes = response.code()
                ResultWrapper.Success(value = responseBody, status = statusCodes)
            } else {
                return if (!response.isSuccessful) {
                    if (response.raw().request().url()
                            .toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(
                                message = response.message(),
                                errorBody = null,
                                status = response.code()
                            )
                        } else {
                            // The error body is decoded strictly into the removal response model.
                            // Unknown keys throw here, unlike on non-token URLs.
                            ResultWrapper.Failure(
                                response.message(),
                                Json.decodeFromString<NonServiceableProductsApi.RemoveNonServiceableProductsApiResponse>(
                                response.errorBody()?.string()!!),
                                response.code()
                            )
                        }

                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(
                                message = response.message(),
                                errorBody = null,
                                status = response.code()
                            )
                        } else {
                            ResultWrapper.Failure(
                                response.message(),
                                Json { ignoreUnknownKeys = true }.decodeFromString<NonServiceableProductsApi.RemoveNonServiceableProductsApiResponse>(
                                    response.errorBody()?.string()!!
                                ),
                                status = response.code()
                            )
                        }

                    }
                } else {
                    ResultWrapper.Failure(
                        response.message(),
                        null,
                        status = response.code()
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            when (e) {
                is UnknownHostException ->
                    ResultWrapper.Failure(
                        "Please check your internet connection",
                        null,
                        status = 0
                    )
                else ->
                    ResultWrapper.Failure(
                        "An unknown error has occurred",
                        null,
                        status = statusCode
                    )
            }
        }
    }
}
