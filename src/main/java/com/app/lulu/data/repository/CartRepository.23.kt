package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.apis.CartApis
import com.app.lulu.data.remote.apis.OrdersApis
import com.app.lulu.data.remote.responses.orders.OrdersListApi
import com.app.lulu.data.remote.responses.payment.PlaceOrderApiResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import timber.log.Timber
import java.net.UnknownHostException
import javax.inject.Inject

// Suspending calls that place and redirect TapPay payment orders and that fetch the
// previous order for search, each turning the HTTP response into a ResultWrapper.
class CartRepository @Inject constructor(
    private val preferencesHandler: AppPreferences,
    private val api: CartApis,
    private val orderApi: OrdersApis
) {

    /**
     * Calls the TapPay redirect URL with the current language and wraps the outcome. Failure
     * carries the message, an optionally decoded error body and the HTTP code.
     */
    suspend fun placeTapPayOrder(redirectUrl: String): ResultWrapper<PlaceOrderApiResponse> {
        var errorCode = 0
        return try {
            // Falls back to "en" when no language has been stored.
            val apiResponse = api.redirectUrl(redirectUrl, preferencesHandler.getSelectedLanguage() ?: "en")
            // Recorded as soon as a response exists, so an exception thrown while decoding its
            // error body is reported with the real HTTP code. Failures before any response keep 0.
            errorCode = apiResponse.code()
            when {
                apiResponse.isSuccessful -> {
                    // A 2xx response with an empty body is still a Success, so callers must handle
                    // null data.
                    if (apiResponse.body() == null)
                        ResultWrapper.Success(null, apiResponse.code())
                    else
                        ResultWrapper.Success(apiResponse.body(), apiResponse.code())
                }
                !apiResponse.isSuccessful -> {
                    val url = apiResponse.raw().request().url().toString()
                    // Error bodies from the token endpoint are decoded with the default strict
                    // Json, so any unexpected key throws. The catch block then turns it into the
                    // generic failure carrying the HTTP code.
                    if (url.contains("authorizationserver/oauth/token")) {
                        if (apiResponse.errorBody() == null)
                            ResultWrapper.Failure(apiResponse.message(), null, apiResponse.code())
                        else {
                            ResultWrapper.Failure(
                                apiResponse.message(), Json.decodeFromString(
                                    serializer<PlaceOrderApiResponse>(),
                                    apiResponse.errorBody()?.string()!!
                                ), apiResponse.code()
                            )
                        }
                    } else {
                        if (apiResponse.errorBody() == null)
                            ResultWrapper.Failure(apiResponse.message(), null, apiResponse.code())
                        else {
                            // A fresh Json with ignoreUnknownKeys is built on every call. This
                            // lets error bodies with extra fields still decode into the response
                            // type.
                            ResultWrapper.Failure(
                                apiResponse.message(), Json {
                                    ignoreUnknownKeys = true
                                }.decodeFromString(
                                    serializer<PlaceOrderApiResponse>(),
                                    apiResponse.errorBody()?.string()!!
                                ), apiResponse.code()
                            )
                        }
                    }
                }
                else -> {
                    ResultWrapper.Failure(apiResponse.message(), null, apiResponse.code())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // A host lookup failure is treated as no connectivity and always reports code 0. Any
            // other exception yields the generic message plus whatever code was captured.
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else
                ResultWrapper.Failure("An unknown error has occurred", null, errorCode)
        }
    }

    /**
     * Same handling as placeTapPayOrder, but calls the payment-profile redirect endpoint.
     */
    suspend fun redirectUrlTapPayPaymentProfile(redirectUrl: String): ResultWrapper<PlaceOrderApiResponse> {
        var errorCode = 0
        return try {
            val apiResponse = api.redirectUrlTapPayPaymentProfile(
                redirectUrl,
                preferencesHandler.getSelectedLanguage() ?: "en"
            )
            // Kept here so later decode exceptions report the HTTP status rather than 0.
            errorCode = apiResponse.code()
            when {
                apiResponse.isSuccessful -> {
                    if (apiResponse.body() == null)
                        ResultWrapper.Success(null, apiResponse.code())
                    else
                        ResultWrapper.Success(apiResponse.body(), apiResponse.code())
                }
                !apiResponse.isSuccessful -> {
                    val url = apiResponse.raw().request().url().toString()
                    // The token endpoint's error body is parsed strictly. Unknown keys make it
                    // fall through to the catch block.
                    if (url.contains("authorizationserver/oauth/token")) {
                        if (apiResponse.errorBody() == null)
                            ResultWrapper.Failure(apiResponse.message(), null, apiResponse.code())
                        else {
                            ResultWrapper.Failure(
                                apiResponse.message(), Json.decodeFromString(
                                    serializer<PlaceOrderApiResponse>(),
                                    apiResponse.errorBody()?.string()!!
                                ), apiResponse.code()
                            )
                        }
                    } else {
                        if (apiResponse.errorBody() == null)
                            ResultWrapper.Failure(apiResponse.message(), null, apiResponse.code())
                        else {
                            ResultWrapper.Failure(
                                apiResponse.message(), Json {
                                    ignoreUnknownKeys = true
                                }.decodeFromString(
                                    serializer<PlaceOrderApiResponse>(),
                                    apiResponse.errorBody()?.string()!!
                                ), apiResponse.code()
                            )
                        }
                    }
                }
                else -> {
                    ResultWrapper.Failure(apiResponse.message(), null, apiResponse.code())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else
                ResultWrapper.Failure("An unknown error has occurred", null, errorCode)
        }
    }

    /**
     * Asks the orders API for previous orders to use in search, scoped to the active site and
     * user.
     */
    suspend fun fetchPreviousOrderForSearch(): ResultWrapper<OrdersListApi> {
        var errorCode = 0
        return try {
            // The site is resolved from the temporary selection first, then the saved selection,
            // then "lulu-ae". A missing user id is sent as an empty string.
            val apiResponse = orderApi.getPreviousOrders(
                "lulucommercewebservices/v2",
                preferencesHandler.getTempSelectedSiteId() ?: preferencesHandler.getSelectedSiteId()
                ?: "lulu-ae",
                preferencesHandler.getUserId() ?: "",
                0, 1, currentStatus = null, null, null, null,preferencesHandler.getSelectedLanguage() ?: "en"
            )
            errorCode = apiResponse.code()
            when {
                apiResponse.isSuccessful -> {
                    // An empty successful body is returned as Success with null data.
                    if (apiResponse.body() == null)
                        ResultWrapper.Success(null, apiResponse.code())
                    else
                        ResultWrapper.Success(apiResponse.body(), apiResponse.code())
                }
                !apiResponse.isSuccessful -> {
                    val url = apiResponse.raw().request().url().toString()
                    if (url.contains("authorizationserver/oauth/token")) {
                        if (apiResponse.errorBody() == null)
                            ResultWrapper.Failure(apiResponse.message(), null, apiResponse.code())
                        else {
                            ResultWrapper.Failure(
                                apiResponse.message(), Json.decodeFromString(
                                    serializer<OrdersListApi>(),
                                    apiResponse.errorBody()?.string()!!
                                ), apiResponse.code()
                            )
                        }
                    } else {
                        if (apiResponse.errorBody() == null)
                            ResultWrapper.Failure(apiResponse.message(), null, apiResponse.code())
                        else {
                            ResultWrapper.Failure(
                                apiResponse.message(), Json {
                                    ignoreUnknownKeys = true
                                }.decodeFromString(
                                    serializer<OrdersListApi>(),
                                    apiResponse.errorBody()?.string()!!
                                ), apiResponse.code()
                            )
                        }
                    }
                }
                else -> {
                    ResultWrapper.Failure(apiResponse.message(), null, apiResponse.code())
                }
            }
        } catch (e: Exception) {
            // Every exception is logged before being mapped to a Failure, so callers never see it
            // thrown.
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else
                ResultWrapper.Failure("An unknown error has occurred", null, errorCode)
        }
    }

}
