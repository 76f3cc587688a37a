package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.cart.SaveClickNCollectDataRequestBody
import com.app.lulu.data.remote.apis.CartApis
import com.app.lulu.data.remote.responses.cart.CartApi
import com.app.lulu.data.remote.responses.orders.OrderDetailsResponse
import java.net.UnknownHostException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import timber.log.Timber

/**
 * Wraps each CartApis call in a ResultWrapper. Every Exception is caught and returned as a
 * Failure, coroutine cancellation included, so callers get a result instead of a throw.
 */
class CartRepository(
    private val preferencesHandler: AppPreferences,
    private val api: CartApis
) {

    /**
     * Saves the pick-up person's name and email on the stored cart. Either value may be null and
     * is passed through unchanged.
     */
    suspend fun saveClickNCollectData(
        pickUpPersonName: String?,
        pickUpPersonEmail: String?
    ): ResultWrapper<CartApi.CartApiResponse?> {
        // Stays 0 until a response arrives. The catch block then reports 0 if the call itself
        // threw, and the real HTTP status if decoding the error body threw afterwards.
        var code = 0
        try {
            // The site id prefers the temporary selection, then the saved one, then "lulu-ae".
            // Missing user or cart ids are sent as empty strings, not omitted.
            val ApiMainResponse = api.saveClickNCollectData(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae",
                preferencesHandler.userId ?: "",
                preferencesHandler.cartId ?: "",
                body = SaveClickNCollectDataRequestBody(
                    pickUpPersonEmail,
                    pickUpPersonName
                ),
                lang = preferencesHandler.selectedLanguage ?: "en"
            )
            // Set before any error-body parsing, so a decode exception still carries the server's
            // status.
            code = ApiMainResponse.code()
            return if (ApiMainResponse.isSuccessful) {
                // body() can be null even on success, hence the nullable payload type.
                ResultWrapper.Success(ApiMainResponse.body(), ApiMainResponse.code())
            } else if (!ApiMainResponse.isSuccessful) {
                // The URL checked is that of the request that produced this response. When it is
                // the token endpoint, the error body is decoded with the default Json, which
                // throws on unknown keys. That throw ends in the generic failure carrying this
                // status.
                if (ApiMainResponse.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    ResultWrapper.Failure(
                        ApiErrorMessage = ApiMainResponse.message(),
                        ApiErrorResponse = if (ApiMainResponse.errorBody() == null) {
                            null
                        } else {
                            Json.decodeFromString<CartApi.CartApiResponse>(
                                ApiMainResponse.errorBody()!!.string()
                            )
                        },
                        ApiErrorStatusCode = ApiMainResponse.code()
                    )
                } else {
                    ResultWrapper.Failure(
                        ApiErrorMessage = ApiMainResponse.message(),
                        ApiErrorResponse =
                        if (ApiMainResponse.errorBody() == null) {
                            null
                        } else {
                            // This decoder ignores fields the model does not declare. Missing
                            // required fields or malformed JSON still throw and fall to the catch
                            // block.
                            Json {
                                ignoreUnknownKeys = true
                            }.decodeFromString<CartApi.CartApiResponse>(
                                ApiMainResponse.errorBody()!!.string()
                            )
                        },
                        ApiErrorStatusCode = ApiMainResponse.code()
                    )
                }
            } else {
                ResultWrapper.Failure(
                    ApiErrorMessage = ApiMainResponse.message(),
                    ApiErrorResponse = null,
                    ApiErrorStatusCode = ApiMainResponse.code()
                )
            }

        } catch (e: Exception) {
            Timber.e(e)
            // A failed host lookup means no response exists, so the status is fixed at 0 with a
            // connectivity message.
            return if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    ApiErrorMessage = "Please check your internet connection",
                    ApiErrorResponse = null,
                    ApiErrorStatusCode = 0,
                )
            } else {
                ResultWrapper.Failure(
                    ApiErrorMessage = "An unknown error has occurred",
                    ApiErrorResponse = null,
                    ApiErrorStatusCode = code
                )
            }
        }
    }

    /**
     * Fetches order details for the given cart id rather than the stored one. The site id falls
     * back from selectedSiteId straight to "lulu-ae" and ignores tempSelectedSiteId, unlike the
     * other two calls.
     */
    suspend fun getOrderDetails(cartId: String): ResultWrapper<OrderDetailsResponse?> {
        var code = 0

        try {
            val ApiMainResponse = api.getOrderDetails(
                "lulucommercewebservices/v2",
                baseSiteId = preferencesHandler.selectedSiteId ?: "lulu-ae",
                userId = preferencesHandler.userId ?: "",
                cartId = cartId,
                lang = preferencesHandler.selectedLanguage ?: "en"
            )
            code = ApiMainResponse.code()
            return if (ApiMainResponse.isSuccessful) {
                ResultWrapper.Success(ApiMainResponse.body(), ApiMainResponse.code())
            } else if (!ApiMainResponse.isSuccessful) {
                if (ApiMainResponse.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    ResultWrapper.Failure(
                        ApiErrorMessage = ApiMainResponse.message(),
                        ApiErrorResponse = if (ApiMainResponse.errorBody() == null) {
                            null
                        } else {
                            Json.decodeFromString<OrderDetailsResponse>(
                                ApiMainResponse.errorBody()!!.string()
                            )
                        },
                        ApiErrorStatusCode = ApiMainResponse.code()
                    )
                } else {
                    ResultWrapper.Failure(
                        ApiErrorMessage = ApiMainResponse.message(),
                        ApiErrorResponse =
                        if (ApiMainResponse.errorBody() == null) {
                            null
                        } else {
                            Json {
                                ignoreUnknownKeys = true
                            }.decodeFromString<OrderDetailsResponse>(
                                ApiMainResponse.errorBody()!!.string()
                            )
                        },
                        ApiErrorStatusCode = ApiMainResponse.code()
                    )
                }
            } else {
                ResultWrapper.Failure(
                    ApiErrorMessage = ApiMainResponse.message(),
                    ApiErrorResponse = null,
                    ApiErrorStatusCode = ApiMainResponse.code(),
                )
            }

        } catch (e: Exception) {
            Timber.e(e)
            return if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    ApiErrorMessage = "Please check your internet connection",
                    ApiErrorResponse = null,
                    ApiErrorStatusCode = 0,
                )
            } else {
                ResultWrapper.Failure(
                    ApiErrorMessage = "An unknown error has occurred",
                    ApiErrorResponse = null,
                    ApiErrorStatusCode = code,
                )
            }
        }
    }

    /**
     * Checks 3-D Secure enrollment for the cart and session with the named provider. The raw body
     * is returned undecoded on success.
     */
    suspend fun check3DsEnrollmentMPGS(
        cartId: String,
        sessionId: String,
        paymentProvider: String
    ): ResultWrapper<ResponseBody?> {
        var code = 0
        try {
            // No user id is sent here, unlike the other two calls. The site id follows the same
            // temp-then-saved-then-"lulu-ae" order as the click-and-collect save.
            val ApiMainResponse = api.check3DsEnrollmentMPGS(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae",
                cartId,
                sessionId,
                paymentProvider,
                preferencesHandler.selectedLanguage ?: "en"
            )
            code = ApiMainResponse.code()
            return if (ApiMainResponse.isSuccessful) {
                ResultWrapper.Success(ApiMainResponse.body(), ApiMainResponse.code())
            } else if (!ApiMainResponse.isSuccessful) {
                if (ApiMainResponse.raw().request.url
                        .toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    ResultWrapper.Failure(
                        ApiErrorMessage = ApiMainResponse.message(),
                        ApiErrorResponse = if (ApiMainResponse.errorBody() == null) {
                            null
                        } else {
                            Json.decodeFromString<ResponseBody>(
                                ApiMainResponse.errorBody()!!.string()
                            )
                        },
                        ApiErrorStatusCode = ApiMainResponse.code()
                    )
                } else {
                    ResultWrapper.Failure(
                        ApiErrorMessage = ApiMainResponse.message(),
                        ApiErrorResponse =
                        if (ApiMainResponse.errorBody() == null) {
                            null
                        } else {
                            Json {
                                ignoreUnknownKeys = true
                            }.decodeFromString<ResponseBody>(
                                ApiMainResponse.errorBody()!!.string()
                            )
                        },
                        ApiErrorStatusCode = ApiMainResponse.code()
                    )
                }
            } else {
                ResultWrapper.Failure(
                    ApiErrorMessage = ApiMainResponse.message(),
                    ApiErrorResponse = null,
                    ApiErrorStatusCode = ApiMainResponse.code(),
                )
            }

        } catch (e: Exception) {
            Timber.e(e)
            return if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    ApiErrorMessage = "Please check your internet connection",
                    ApiErrorResponse = null,
                    ApiErrorStatusCode = 0,
                )
            } else {
                ResultWrapper.Failure(
                    ApiErrorMessage = "An unknown error has occurred",
                    ApiErrorResponse = null,
                    ApiErrorStatusCode = code,
                )
            }
        }
    }

}
