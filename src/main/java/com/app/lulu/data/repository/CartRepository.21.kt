package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.cart.SavePaymentProfileBody
import com.app.lulu.data.models.payment.TapPaySavedCardResponse
import com.app.lulu.data.models.tap_pay.TapPayTokenRequest
import com.app.lulu.data.remote.apis.CartApis
import com.app.lulu.data.remote.responses.cart.CartApi
import java.net.UnknownHostException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * Wraps the cart payment calls. Each method turns an HTTP reply or a thrown exception into a
 * ResultWrapper instead of letting it propagate.
 */
class CartRepository(private val preferencesHandler: AppPreferences, private val api: CartApis) {
    suspend fun tapPaySavedCard(cardId: String): ResultWrapper<TapPaySavedCardResponse> {
        // Stays 0 until a response arrives. A failure thrown before that reports 0, while one
        // thrown later (for example while decoding the error body) reports the real HTTP code.
        var statusCode = 0;
        return try {
            // Missing preferences fall back to site "lulu-ae", language "en" and empty user and
            // cart ids. The request is still sent with these values.
            val response = api.tapPaySavedCard(
                "lulucommercewebservices/v2",
                siteID = preferencesHandler.selectedSiteId ?: "lulu-ae",
                user_id = preferencesHandler.userId ?: "",
                cartId = preferencesHandler.cartId ?: "",
                customerType = "ANDROID",
                password = cardId,
                language = preferencesHandler.selectedLanguage ?: "en"
            )
            statusCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                val url = response.raw().request.url.toString()
                // Token-endpoint error bodies use the strict default Json, so an unknown key
                // throws and ends in the generic failure below. Other error bodies ignore unknown
                // keys.
                if (url.contains("authorizationserver/oauth/token")) {

                    // A missing error body yields a Failure whose error is null rather than an
                    // exception.
                    val error = response.errorBody()?.let {
                        Json.Default.decodeFromString<TapPaySavedCardResponse>(it.string())
                    }
                    ResultWrapper.Failure(response.message(), error, response.code())

                } else {
                    val error = response.errorBody()?.let {
                        Json { ignoreUnknownKeys = true }.decodeFromString<TapPaySavedCardResponse>(it.string())
                    }
                    ResultWrapper.Failure(response.message(), error, response.code())
                }
            }

        } catch (e: Exception) {
            Timber.e(e)
            // A lookup failure always reports code 0, whatever statusCode holds at that point.
            if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    "Please check your internet connection", null, 0
                )
            } else {
                ResultWrapper.Failure(
                    "An unknown error has occurred", null, statusCode
                )
            }
        }
    }

    suspend fun savePaymentProfile(body: SavePaymentProfileBody): ResultWrapper<String> {
        var statusCode = 0
        return try {
            val response = api.savePaymentProfile(
                "lulucommercewebservices/v2",
                siteID = preferencesHandler.selectedSiteId ?: "lulu-ae",
                user_id = preferencesHandler.userId ?: "",
                body = body,
                language = preferencesHandler.selectedLanguage ?: "en"
            )
            statusCode = response.code()
            if (response.isSuccessful) {
                // Success can carry a null body; it is passed on unchecked.
                ResultWrapper.Success(response.body(), response.code())
            } else {
                val url = response.raw().request.url.toString()
                if (url.contains("authorizationserver/oauth/token")) {
                    val error = response.errorBody()?.let {
                        // Decoding as String needs the error body to be a JSON string literal. A
                        // JSON object throws and is reported as the unknown error with the HTTP
                        // code.
                        Json.Default.decodeFromString<String>(it.string())
                    }
                    ResultWrapper.Failure(response.message(), error, response.code())
                } else {
                    val error = response.errorBody()?.let {
                        Json { ignoreUnknownKeys = true }.decodeFromString<String>(it.string())
                    }
                    ResultWrapper.Failure(response.message(), error, response.code())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    "Please check your internet connection", null, 0
                )
            } else {
                ResultWrapper.Failure(
                    "An unknown error has occurred", null, statusCode
                )
            }
        }
    }

    suspend fun binPromotionByToken(tokenResponseWsDTO: TapPayTokenRequest): ResultWrapper<CartApi.CartApiResponse> {
        var statusCode = 0
        return try {
            // A temporary site id, when set, wins over the selected one for this call. Preferences
            // are not changed here.
            val siteId = preferencesHandler.tempSelectedSiteId
                ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            val response = api.binPromotionByToken(
                "lulucommercewebservices/v2",
                siteID = siteId,
                cartId = preferencesHandler.cartId ?: "",
                user_id = preferencesHandler.userId ?: "",
                customerType = "ANDROID",
                body = tokenResponseWsDTO,
                language = preferencesHandler.selectedLanguage ?: "en"
            )
            statusCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                val url = response.raw().request.url.toString()
                if (url.contains("authorizationserver/oauth/token")) {
                    val error = response.errorBody()?.let {
                        Json.Default.decodeFromString<CartApi.CartApiResponse>(it.string())
                    }
                    ResultWrapper.Failure(response.message(), error, response.code())
                } else {
                    val error = response.errorBody()?.let {
                        Json { ignoreUnknownKeys = true }.decodeFromString<CartApi.CartApiResponse>(
                            it.string()
                        )
                    }
                    ResultWrapper.Failure(response.message(), error, response.code())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    "Please check your internet connection", null, 0
                )
            } else {
                ResultWrapper.Failure(
                    "An unknown error has occurred", null, statusCode
                )
            }
        }
    }


}
