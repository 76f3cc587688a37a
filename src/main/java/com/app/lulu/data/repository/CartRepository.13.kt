package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.payment.PayByCreateTokenResponseModel
import com.app.lulu.data.models.payment.PayByPaymentStatusResponseModel
import com.app.lulu.data.remote.apis.CartApis
import com.app.lulu.data.remote.responses.orders.OrderDetailsResponse
import java.net.UnknownHostException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * Wraps the cart and payment endpoints. Each call returns a ResultWrapper and never throws an
 * Exception, because every failure is caught and turned into a Failure.
 */
class CartRepository(
    private val preferencesHandler: AppPreferences,
    private val api: CartApis,
) {

    /**
     * The token request is built from the device id and merchant order number, with site and
     * language taken from preferences.
     */
    suspend fun createPayByToken(
        iapDeviceId: String,
        merchantOrderNo: String
    ): ResultWrapper<PayByCreateTokenResponseModel> {
        // HTTP status of the last response, reported when a later step fails
        var responseCode = 0
        return try {
            // The temporary site id overrides the saved one. If both are null, "lulu-ae" is sent,
            // and a null language becomes "en".
            val response = api.createPayByToken(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: (preferencesHandler.selectedSiteId ?: "lulu-ae"),
                iapDeviceId,
                merchantOrderNo,
                preferencesHandler.selectedLanguage ?: "en"
            )
            // Set before the error body is decoded, so a decode failure still reports this status
            // rather than 0.
            responseCode = response.code()
            if (response.isSuccessful) {
                // body() can be null on a successful code, so the Success value may be null.
                ResultWrapper.Success(response.body(), response.code())
            } else {
                // A strict Json is used when the request that produced this response went to the
                // OAuth token endpoint. An unknown key in that error body then throws, and the
                // catch block reports it as an unknown error with the HTTP code.
                if (response.raw().request().url().toString().contains("authorizationserver/oauth/token")) {
                    ResultWrapper.Failure(
                        response.message(),
                        if (response.errorBody() == null) null else
                            Json.decodeFromString<PayByCreateTokenResponseModel>(
                                response.errorBody()?.string()!!
                            ),
                        response.code()
                    )
                } else {
                    ResultWrapper.Failure(
                        response.message(),
                        if (response.errorBody() == null) null else
                            Json {
                                // Other error bodies may carry fields the model lacks. Ignoring
                                // them keeps the decoded model instead of falling into the catch
                                // block.
                                ignoreUnknownKeys = true
                            }.decodeFromString<PayByCreateTokenResponseModel>(
                                response.errorBody()?.string()!!
                            ),
                        response.code()
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // This exception is raised by the call itself, before any response exists, so the code
            // is always 0 here.
            if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
        }
    }

    /**
     * Looks up the payment status for a merchant order number, using the same site and language
     * fallbacks as createPayByToken.
     */
    suspend fun queryOrderStatus(
        merchantOrderNo: String
    ): ResultWrapper<PayByPaymentStatusResponseModel> {
        // HTTP status of the last response, reported when a later step fails
        var responseCode = 0
        return try {
            val response = api.queryOrderStatus(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: (preferencesHandler.selectedSiteId ?: "lulu-ae"),
                merchantOrderNo,
                preferencesHandler.selectedLanguage ?: "en"
            )
            responseCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                if (response.raw().request().url().toString().contains("authorizationserver/oauth/token")) {
                    ResultWrapper.Failure(
                        response.message(),
                        if (response.errorBody() == null) null else
                            Json.decodeFromString<PayByPaymentStatusResponseModel>(
                                response.errorBody()?.string()!!
                            ),
                        response.code()
                    )
                } else {
                    ResultWrapper.Failure(
                        response.message(),
                        if (response.errorBody() == null) null else
                            Json {
                                ignoreUnknownKeys = true
                            }.decodeFromString<PayByPaymentStatusResponseModel>(
                                response.errorBody()?.string()!!
                            ),
                        response.code()
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
        }
    }

    /**
     * Places the order for the given user and cart. fields is passed through to the API unchanged.
     */
    suspend fun placeOrder(
        userId: String,
        cartId: String,
        fields: String
    ): ResultWrapper<OrderDetailsResponse> {
        // HTTP status of the last response, reported when a later step fails
        var responseCode = 0
        return try {
            val response = api.placeOrder(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: (preferencesHandler.selectedSiteId ?: "lulu-ae"),
                userId,
                cartId,
                fields,
                preferencesHandler.selectedLanguage ?: "en"
            )
            responseCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                if (response.raw().request().url().toString().contains("authorizationserver/oauth/token")) {
                    ResultWrapper.Failure(
                        response.message(),
                        if (response.errorBody() == null) null else
                            Json.decodeFromString<OrderDetailsResponse>(
                                response.errorBody()?.string()!!
                            ),
                        response.code()
                    )
                } else {
                    ResultWrapper.Failure(
                        response.message(),
                        if (response.errorBody() == null) null else
                            Json {
                                ignoreUnknownKeys = true
                            }.decodeFromString<OrderDetailsResponse>(
                                response.errorBody()?.string()!!
                            ),
                        response.code()
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
        }
    }
}
