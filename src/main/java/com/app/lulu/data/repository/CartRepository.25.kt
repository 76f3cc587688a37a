package com.app.lulu.data.repository

import com.app.lulu.base.ErrorResponseConfig
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.apis.CartApis
import com.app.lulu.data.remote.responses.cart.CartApi
import com.app.lulu.data.remote.responses.orders.OrderDetailsResponse
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber
import java.net.UnknownHostException

/**
 * Wraps CartApis calls so each returns a ResultWrapper, filling site, cart and language from
 * AppPreferences.
 */
class CartRepository(
    private val preferencesHandler: AppPreferences,
    private val api: CartApis
) {

    /**
     * Never throws for request failures. Success and HTTP errors carry the status code, and
     * exceptions become a Failure with a fixed message.
     */
    suspend fun setCodCost(isCodOrder: Boolean): ResultWrapper<CartApi.CartApiResponse> {
        // HTTP status of the last response, reported with unexpected errors
        var code = 0
        return try {
            // The temporary site id wins over the selected one, with "lulu-ae" when neither is
            // stored. With no stored cart id an empty string is sent, and language defaults to
            // "en".
            val response = api.setCodCost(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae",
                preferencesHandler.cartId ?: "",
                isCodOrder,
                preferencesHandler.selectedLanguage ?: "en",
            )
            // Stored before branching so that an exception thrown later, such as while decoding
            // the error body, still reports the real HTTP status instead of 0.
            code = response.code()
            if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(null, response.code())
                } else {
                    ResultWrapper.Success(response.body(), response.code())
                }
            } else {
                // Only error bodies from the token endpoint are decoded with the default Json. All
                // other errors use the ErrorResponseConfig settings.
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        // A body that fails to parse throws and lands in the catch below. The
                        // result is then "An unknown error has occurred" with the recorded status.
                        ResultWrapper.Failure(
                            message = response.message(),
                            data = Json.decodeFromString<CartApi.CartApiResponse>(
                                response.errorBody()?.string()!!,
                            ),
                            response.code(),
                        )
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        ResultWrapper.Failure(
                            response.message(),
                            data = Json(builderAction = ErrorResponseConfig).decodeFromString<CartApi.CartApiResponse>(
                                response.errorBody()?.string()!!,
                            ),
                            response.code(),
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // Host resolution failures always report status 0. Other exceptions report the
            // recorded code, which is still 0 if no response arrived.
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }
    }

    /**
     * Same status, error-body and exception mapping as setCodCost, for the stored cart with no COD
     * flag.
     */
    suspend fun placeCodOrder(): ResultWrapper<OrderDetailsResponse> {
        // HTTP status of the last response, reported with unexpected errors
        var code = 0
        return try {
            val response = api.placeCodOrder(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae",
                preferencesHandler.cartId ?: "",
                preferencesHandler.selectedLanguage ?: "en",
            )
            code = response.code()
            if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(null, response.code())
                } else {
                    ResultWrapper.Success(response.body(), response.code())
                }
            } else {
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        ResultWrapper.Failure(
                            message = response.message(),
                            data = Json.decodeFromString<OrderDetailsResponse>(
                                response.errorBody()?.string()!!,
                            ),
                            response.code(),
                        )
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        ResultWrapper.Failure(
                            response.message(),
                            data = Json(builderAction = ErrorResponseConfig).decodeFromString<OrderDetailsResponse>(
                                response.errorBody()?.string()!!,
                            ),
                            response.code(),
                        )
                    }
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

    /**
     * verifyId is passed through unchanged, even when null, and no cart id is sent. The result
     * type is the raw body, so error bodies are decoded straight into ResponseBody.
     */
    suspend fun getVerifyStatus(verifyId: String?): ResultWrapper<ResponseBody> {
        // HTTP status of the last response, reported with unexpected errors
        var code = 0
        return try {
            val response = api.getVerifyStatus(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae",
                verifyId,
                lang = preferencesHandler.selectedLanguage ?: "en",
            )
            // Recorded for the same reason as in setCodCost: a decoding exception keeps the HTTP
            // status.
            code = response.code()
            if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(null, response.code())
                } else {
                    ResultWrapper.Success(response.body(), response.code())
                }
            } else {
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        ResultWrapper.Failure(
                            message = response.message(),
                            data = Json.decodeFromString<ResponseBody>(
                                response.errorBody()?.string()!!,
                            ),
                            response.code(),
                        )
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        ResultWrapper.Failure(
                            response.message(),
                            data = Json(builderAction = ErrorResponseConfig).decodeFromString<ResponseBody>(
                                response.errorBody()?.string()!!,
                            ),
                            response.code(),
                        )
                    }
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
