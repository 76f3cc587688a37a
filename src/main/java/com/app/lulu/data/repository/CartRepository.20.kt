package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.cart.ExpressCheckoutCybersourceBody
import com.app.lulu.data.models.payment.CyberSourceModel
import com.app.lulu.data.remote.apis.CartApis
import com.app.lulu.data.remote.responses.GetPaymentProfilesApiResponse
import com.app.lulu.data.remote.responses.orders.OrderDetailsResponse
import java.net.UnknownHostException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * Wraps the cart endpoints; every call returns a ResultWrapper instead of throwing, and a failure
 * carries a message, an optional decoded error body and a status code.
 */
class CartRepository(
    private val preferencesHandler: AppPreferences,
    private val api: CartApis
) {

    suspend fun luluHappinessPlaceOrder(money: String): ResultWrapper<OrderDetailsResponse> {
        // Stays 0 if the call throws before a response arrives; once set, a later failure such as
        // an undecodable error body is reported from the catch block with the HTTP status.
        var code = 0
        return try {
            // A missing site id falls back to "lulu-ae", and a missing cart id is sent as an empty
            // string rather than failing here.
            val response = api.luluHappinessPlaceOrder(
                "lulucommercewebservices/v2",
                preferencesHandler.selectedSiteId ?: "lulu-ae",
                preferencesHandler.cartId ?: "",
                preferencesHandler.cartId ?: "",
                money
            )
            code = response.code()
            if (response.isSuccessful) {
                // Retrofit's body() can be null on success, for example on an empty 2xx reply, so
                // callers may receive Success with no data.
                ResultWrapper.Success(response.body(), code = response.code())
            } else {

                // Token endpoint errors are decoded with the default (strict) Json
                if (response.raw().request().url().toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, code)
                    } else {
                        ResultWrapper.Failure(
                            response.message(),
                            Json.decodeFromString<OrderDetailsResponse>(response.errorBody()?.string()!!),
                            code
                        )
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, code)
                    } else {
                        // Extra fields in the error body are skipped, so only the fields known to
                        // OrderDetailsResponse have to match.
                        val errorResponse = Json { ignoreUnknownKeys = true }
                        ResultWrapper.Failure(
                            response.message(),
                            errorResponse.decodeFromString<OrderDetailsResponse>(response.errorBody()?.string()!!),
                            code
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                // Host lookup failures always report code 0, whatever code holds at that point.
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }
    }

    /**
     * Same error handling as luluHappinessPlaceOrder; a missing user id is sent as an empty string
     * and the language defaults to "en".
     */
    suspend fun getPaymentProfiles(): ResultWrapper<GetPaymentProfilesApiResponse> {
        var code = 0
        return try {
            val response = api.getPaymentProfiles(
                "lulucommercewebservices/v2",
                preferencesHandler.selectedSiteId ?: "lulu-ae",
                preferencesHandler.userId ?: "",
                lang = preferencesHandler.selectedLanguage ?: "en"
            )
            code = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), code = response.code())
            } else {

                // Token endpoint errors are decoded with the default (strict) Json
                if (response.raw().request().url().toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, code)
                    } else {
                        ResultWrapper.Failure(
                            response.message(),
                            Json.decodeFromString<GetPaymentProfilesApiResponse>(response.errorBody()?.string()!!),
                            code
                        )
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, code)
                    } else {
                        val errorResponse = Json { ignoreUnknownKeys = true }
                        ResultWrapper.Failure(
                            response.message(),
                            errorResponse.decodeFromString<GetPaymentProfilesApiResponse>(response.errorBody()?.string()!!),
                            code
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
     * Same error handling as luluHappinessPlaceOrder; a missing user id or cart id is sent as an
     * empty string and the language defaults to "en".
     */
    suspend fun expressCheckoutCybersource(body: ExpressCheckoutCybersourceBody): ResultWrapper<CyberSourceModel> {
        var code = 0
        return try {
            val response = api.expressCheckoutCybersource(
                "lulucommercewebservices/v2",
                preferencesHandler.selectedSiteId ?: "lulu-ae",
                preferencesHandler.userId ?: "",
                preferencesHandler.cartId ?: "",
                body = body,
                lang = preferencesHandler.selectedLanguage ?: "en"
            )
            code = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), code = response.code())
            } else {

                // Token endpoint errors are decoded with the default (strict) Json
                if (response.raw().request().url().toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, code)
                    } else {
                        ResultWrapper.Failure(
                            response.message(),
                            Json.decodeFromString<CyberSourceModel>(response.errorBody()?.string()!!),
                            code
                        )
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, code)
                    } else {
                        val errorResponse = Json { ignoreUnknownKeys = true }
                        ResultWrapper.Failure(
                            response.message(),
                            errorResponse.decodeFromString<CyberSourceModel>(response.errorBody()?.string()!!),
                            code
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
