package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.payment.PlaceOrderRequestJson
import com.app.lulu.data.remote.apis.CartApis
import com.app.lulu.data.remote.responses.cart.CheckAndExtendReservationsApi
import com.app.lulu.data.remote.responses.payment.PlaceOrderApiResponse
import java.net.UnknownHostException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import timber.log.Timber

// Cart calls that check and extend reservations, place an order and remove an address from the cart.
class CartRepository(
    private val preferencesHandler: AppPreferences,
    private val api: CartApis
) {

    /**
     * Checks and extends reservations for the cart kept in preferences. Every exception comes back
     * as a Failure instead of propagating.
     */
    suspend fun checkAndExtendReservations(): ResultWrapper<CheckAndExtendReservationsApi.CheckAndExtendReservationsApiResponse> {
        // Stays 0 until a response arrives, so the catch reports 0 when the call itself throws and
        // the real HTTP code when decoding the error body throws.
        var responseCode = 0
        return try {

            // A temporary site choice wins over the saved one; with neither set, "lulu-ae" is
            // used.
            val baseSiteId =
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            // A missing user id or cart id is sent as an empty string rather than stopping the
            // call.
            val userEmail = preferencesHandler.userId ?: ""
            val cartId = preferencesHandler.cartId ?: ""
            val selectedLangCode = preferencesHandler.selectedLanguage ?: "en"

            val response = api.checkAndExtendReservations(
                "lulucommercewebservices/v2",
                baseSiteId,
                userEmail,
                cartId,
                selectedLangCode
            )
            responseCode = response.code()

            when {
                (response.isSuccessful) -> {
                    // The body may be null even on success and is passed through unchanged.
                    ResultWrapper.Success(
                        response.body(),
                        responseCode
                    )
                }

                (!response.isSuccessful) -> {
                    // Failures whose final request went to the token endpoint are decoded
                    // strictly; all other failures are decoded leniently below.
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, responseCode)
                        } else {
                            // The earlier null check does not consume the body, so the string read
                            // here is the only read of it.
                            val value = response.errorBody()?.string()
                            // Default Json rejects keys the target type lacks, so an unexpected
                            // field throws here and ends in the catch as an unknown error carrying
                            // the HTTP code.
                            ResultWrapper.Failure(
                                response.message(),
                                Json.decodeFromString(
                                    value!!
                                ),
                                responseCode
                            )
                        }
                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, responseCode)
                        } else {
                            val value = response.errorBody()?.string()
                            // Unknown keys are skipped, so only missing or mistyped fields make
                            // this decode throw.
                            val json = Json { ignoreUnknownKeys = true }
                            ResultWrapper.Failure(
                                response.message(),
                                json.decodeFromString(
                                    value!!
                                ),
                                responseCode
                            )
                        }
                    }
                }

                else -> {
                    ResultWrapper.Failure(response.message(), null, responseCode)
                }

            }
        } catch (e: Exception) {
            Timber.e(e)
            // A missing host maps to a connection message with code 0; any other exception keeps
            // whatever code was recorded before it was thrown.
            return when (e) {
                is UnknownHostException -> ResultWrapper.Failure(
                    "Please check your internet connection",
                    null,
                    0
                )
                else -> ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
            }
        }
    }

    /**
     * Places an order for the cart kept in preferences. Site, user and language fallbacks and the
     * error mapping are the same as in checkAndExtendReservations.
     */
    suspend fun placeOrder(placeOrderRequest: PlaceOrderRequestJson.PlaceOrderRequestJsonBody): ResultWrapper<PlaceOrderApiResponse> {
        var responseCode = 0
        return try {

            val baseSiteId =
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            val userEmail = preferencesHandler.userId ?: ""
            val cartId = preferencesHandler.cartId ?: ""
            val selectedLangCode = preferencesHandler.selectedLanguage ?: "en"

            // The request body and language go by name, while the service path, site, user and
            // cart go by position.
            val response = api.placeOrder(
                "lulucommercewebservices/v2",
                baseSiteId,
                userEmail,
                cartId,
                placeOrderRequest = placeOrderRequest,
                selectedLang = selectedLangCode
            )
            responseCode = response.code()

            when {
                (response.isSuccessful) -> {
                    ResultWrapper.Success(
                        response.body(),
                        responseCode
                    )
                }

                (!response.isSuccessful) -> {
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, responseCode)
                        } else {
                            val value = response.errorBody()?.string()
                            ResultWrapper.Failure(
                                response.message(),
                                Json.decodeFromString(
                                    value!!
                                ),
                                responseCode
                            )
                        }
                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, responseCode)
                        } else {
                            val value = response.errorBody()?.string()
                            val json = Json { ignoreUnknownKeys = true }
                            ResultWrapper.Failure(
                                response.message(),
                                json.decodeFromString(
                                    value!!
                                ),
                                responseCode
                            )
                        }
                    }
                }

                else -> {
                    ResultWrapper.Failure(response.message(), null, responseCode)
                }

            }
        } catch (e: Exception) {
            Timber.e(e)
            return when (e) {
                is UnknownHostException -> ResultWrapper.Failure(
                    "Please check your internet connection",
                    null,
                    0
                )
                else -> ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
            }
        }
    }

    /**
     * Removes the address from the cart kept in preferences. On success the raw ResponseBody is
     * returned unparsed.
     */
    suspend fun removeAddressFromCart(): ResultWrapper<ResponseBody> {
        var responseCode = 0
        return try {

            // Same fallback order as the other calls: temporary site, then saved site, then
            // "lulu-ae".
            val baseSiteId =
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            val userEmail = preferencesHandler.userId ?: ""
            val cartId = preferencesHandler.cartId ?: ""
            val selectedLangCode = preferencesHandler.selectedLanguage ?: "en"

            val response = api.removeAddressFromCart(
                "lulucommercewebservices/v2",
                baseSiteId,
                userEmail = userEmail,
                cartId = cartId,
                selectedLang = selectedLangCode
            )
            responseCode = response.code()

            when {
                (response.isSuccessful) -> {
                    ResultWrapper.Success(
                        response.body(),
                        responseCode
                    )
                }

                (!response.isSuccessful) -> {
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, responseCode)
                        } else {
                            val value = response.errorBody()?.string()
                            ResultWrapper.Failure(
                                response.message(),
                                Json.decodeFromString(
                                    value!!
                                ),
                                responseCode
                            )
                        }
                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, responseCode)
                        } else {
                            val value = response.errorBody()?.string()
                            val json = Json { ignoreUnknownKeys = true }
                            ResultWrapper.Failure(
                                response.message(),
                                json.decodeFromString(
                                    value!!
                                ),
                                responseCode
                            )
                        }
                    }
                }

                else -> {
                    ResultWrapper.Failure(response.message(), null, responseCode)
                }

            }
        } catch (e: Exception) {
            Timber.e(e)
            return when (e) {
                is UnknownHostException -> ResultWrapper.Failure(
                    "Please check your internet connection",
                    null,
                    0
                )
                else -> ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
            }
        }
    }
}
