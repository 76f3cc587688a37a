package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.payment.ValidateGiftCardRequest
import com.app.lulu.data.remote.apis.CartApis
import com.app.lulu.data.remote.responses.cart.CartApi
import com.app.lulu.data.remote.responses.payment.ApplyGiftCardResponse
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber
import java.net.UnknownHostException

/**
 * Wraps the cart endpoints of CartApis in ResultWrapper, reading site, token, cart id and language
 * from AppPreferences on every call so the latest selection is always used.
 */
class CartRepository(
    private val preferencesHandler: AppPreferences,
    private val api: CartApis,
) {

    // For particular cart gift card.
    suspend fun applyGiftCard(validateGiftCardRequest: ValidateGiftCardRequest): ResultWrapper<ApplyGiftCardResponse> {
        // Status code reported with an unknown error once a response has arrived
        var responseCode = 0
        return try {
            // A temporary site selection takes precedence over the saved one, with a fixed site id
            // as the last fallback.
            val siteId =
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            // A missing token is sent as an empty header value rather than omitted.
            val authorization = preferencesHandler.userToken ?: ""
            // Without a stored cart the id is empty, so the request still goes out and any
            // rejection comes back as a Failure.
            val cartId = preferencesHandler.cartId.orEmpty()
            val language = preferencesHandler.selectedLanguage ?: "en"
            val response = api.applyGiftCard(
                "lulucommercewebservices/v2",
                siteId,
                authorization,
                cartId,
                validateGiftCardRequest,
                language
            )
            // Recorded before any error body is parsed, so a decode failure caught below still
            // reports the HTTP status instead of 0.
            responseCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                // Error bodies from the token endpoint are decoded with the strict default Json.
                // All others use the lenient configuration, which tolerates unknown keys and
                // coerces invalid or null values to property defaults.
                if (response.raw().request().url().toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    // With no error body, the Failure carries only the HTTP message and code.
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val json = Json.Default
                        val errorResponse =
                            json.decodeFromString<ApplyGiftCardResponse>(response.errorBody()!!.string())
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val json =
                            Json { isLenient = true; ignoreUnknownKeys = true; coerceInputValues = true }
                        val errorResponse =
                            json.decodeFromString<ApplyGiftCardResponse>(response.errorBody()!!.string())
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // A failed DNS lookup means no response arrived, so the code is always 0 and the
            // message asks the user to check the connection.
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                // Covers network errors (code 0) and error bodies that fail to decode (HTTP code
                // kept).
                ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
            }
        }
    }

    //removing particular cart gift card.
    suspend fun removeOneGiftCard(request: CartApi.CartApiResponse.GiftCardTransactions): ResultWrapper<CartApi.CartApiResponse.GiftCardTransactions> {
        // Status code reported with an unknown error once a response has arrived
        var responseCode = 0
        return try {
            val siteId =
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            val authorization = preferencesHandler.userToken ?: ""
            val cartId = preferencesHandler.cartId.orEmpty()
            val language = preferencesHandler.selectedLanguage ?: "en"
            val response = api.removeOneGiftCard(
                "lulucommercewebservices/v2",
                siteId,
                authorization,
                cartId,
                request,
                language
            )
            responseCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                if (response.raw().request().url().toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val json = Json.Default
                        val errorResponse =
                            json.decodeFromString<CartApi.CartApiResponse.GiftCardTransactions>(response.errorBody()!!.string())
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val json =
                            Json { isLenient = true; ignoreUnknownKeys = true; coerceInputValues = true }
                        val errorResponse =
                            json.decodeFromString<CartApi.CartApiResponse.GiftCardTransactions>(response.errorBody()!!.string())
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
            }
        }
    }

    // Removing the food card from the cart.
    suspend fun removeFoodCard(): ResultWrapper<ResponseBody> {
        // Status code reported with an unknown error once a response has arrived
        var responseCode = 0
        return try {
            // Only the cart id and language are passed; this call takes no site id or
            // authorization from preferences.
            val cartId = preferencesHandler.cartId.orEmpty()
            val language = preferencesHandler.selectedLanguage ?: "en"
            val response = api.removeFoodCard(cartId, language)
            responseCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                if (response.raw().request().url().toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val json = Json.Default
                        val errorResponse =
                            json.decodeFromString<ResponseBody>(response.errorBody()!!.string())
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val json =
                            Json { isLenient = true; ignoreUnknownKeys = true; coerceInputValues = true }
                        val errorResponse =
                            json.decodeFromString<ResponseBody>(response.errorBody()!!.string())
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
            }
        }
    }

}
