package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.cart.ShippingAndBillingJson
import com.app.lulu.data.remote.apis.CartApis
import com.app.lulu.data.remote.responses.cart.ShippingAndBillingApi
import com.app.lulu.data.remote.responses.payment.PaymentProvidersResponse
import com.app.lulu.data.remote.responses.payment.TamaraCheckoutResponseBody
import java.net.UnknownHostException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

class CartRepository(
    private val preferencesHandler: AppPreferences, private val api: CartApis
) {

    /**
     * Sends the addresses and delivery note for the stored cart. A 2xx status gives Success; any
     * other status gives Failure, with the decoded error body when one exists.
     */
    suspend fun setBillingAndShippingAddress(shippingAddress : String?, billingAddress : String?, deliveryNote : String?): ResultWrapper<ShippingAndBillingApi.ShippingAndBillingApiResponse?> {
        // errorCode stays 0 until a response arrives. The catch block then reports 0 for failures
        // before the call returns, and the HTTP status for later ones, such as an error body that
        // fails to decode.
        var errorCode = 0
        return try {
            // A temporary site selection wins over the saved one. "lulu-ae" applies only when
            // neither is stored.
            val selectedSiteId = preferencesHandler.getTempSelectedSiteId() ?: preferencesHandler.getSelectedSiteId() ?: "lulu-ae"
            // Missing user or cart ids are sent as empty strings; the call is still made.
            val userId = preferencesHandler.getUserId() ?: ""
            val cartID = preferencesHandler.getCartId() ?: ""
            val jsonBody = ShippingAndBillingJson(shipingaddress = shippingAddress, billingaddress = billingAddress, specialInstruction = deliveryNote)
            val language = preferencesHandler.getSelectedLanguage()?:"en"

            val response = api.setBillingAndShippingAddress(
                baseSite = "lulucommercewebservices/v2",
                siteId = selectedSiteId,
                userId = userId,
                cartId = cartID,
                requestBody = jsonBody,
                lang = language
            )
            errorCode = response.code()
            if (response.isSuccessful) {
                // A successful response with no body is still Success with null data, so callers
                // must handle null.
                if (response.body() == null) ResultWrapper.Success(data = null, errorCode = response.code()) else ResultWrapper.Success(data = response.body(), errorCode = response.code())
            } else if (!response.isSuccessful) {
                // This matches only when the request that produced this response went to the token
                // endpoint, not the cart endpoint itself.
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    if (response.errorBody() != null) {
                        // Default Json is strict, so an unknown key in this error body throws. The
                        // call then ends in the generic catch failure, which still carries the
                        // HTTP code.
                        ResultWrapper.Failure(response.message(), Json.decodeFromString<ShippingAndBillingApi.ShippingAndBillingApiResponse>(response.errorBody()?.string()!!), response.code())
                    } else {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    }
                } else {
                    if (response.errorBody() != null) {
                        // Unknown keys are ignored here, so extra fields in the error body still
                        // give a parsed Failure payload. string() consumes the body, so it can be
                        // read only once.
                        Json { ignoreUnknownKeys = true }.decodeFromString<ShippingAndBillingApi.ShippingAndBillingApiResponse>(response.errorBody()?.string()!!).let {
                            ResultWrapper.Failure(response.message(), it, response.code())
                        }
                    } else {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    }
                }
            } else {
                ResultWrapper.Failure(response.message(), null, response.code())
            }
        } catch (e: Exception) {
            Timber.e(e)
            // UnknownHostException becomes a connectivity message with code 0. Every other
            // exception keeps the last recorded errorCode.
            return when (e) {
                is UnknownHostException -> ResultWrapper.Failure("Please check your internet connection", null, 0)
                else -> ResultWrapper.Failure("An unknown error has occurred", null, errorCode)
            }
        }
    }

    /**
     * Fetches payment providers for the stored user and cart, with the same result and error
     * mapping as setBillingAndShippingAddress.
     */
    suspend fun getPaymentProviders(): ResultWrapper<PaymentProvidersResponse?> {
        var errorCode = 0
        return try {
            val selectedSiteId = preferencesHandler.getTempSelectedSiteId() ?: preferencesHandler.getSelectedSiteId() ?: "lulu-ae"
            val userId = preferencesHandler.getUserId() ?: ""
            val cartId = preferencesHandler.getCartId() ?: ""

            val language = preferencesHandler.getSelectedLanguage()?:"en"
            val response = api.getPaymentProviders(
                baseSite = "lulucommercewebservices/v2",
                siteId = selectedSiteId,
                userId = userId,
                cartId = cartId,
                lang = language
            )

            errorCode = response.code()
            if (response.isSuccessful) {
                if (response.body() == null) ResultWrapper.Success(data = null, errorCode = response.code()) else ResultWrapper.Success(data = response.body(), errorCode = response.code())
            } else if (!response.isSuccessful) {
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    if (response.errorBody() != null) {
                        ResultWrapper.Failure(response.message(), Json.decodeFromString<PaymentProvidersResponse>(response.errorBody()?.string()!!), response.code())
                    } else {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    }
                } else {
                    if (response.errorBody() != null) {
                        Json { ignoreUnknownKeys = true }.decodeFromString<PaymentProvidersResponse>(response.errorBody()?.string()!!).let {
                            ResultWrapper.Failure(response.message(), it, response.code())
                        }
                    } else {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    }
                }
            } else {
                ResultWrapper.Failure(response.message(), null, response.code())
            }
        } catch (e: Exception) {
            Timber.e(e)
            return when (e) {
                is UnknownHostException -> ResultWrapper.Failure("Please check your internet connection", null, 0)
                else -> ResultWrapper.Failure("An unknown error has occurred", null, errorCode)
            }
        }
    }



    /**
     * Unlike the other calls, no user id is passed; only the site, cart and language are sent.
     */
    suspend fun createTamaraSession(): ResultWrapper<TamaraCheckoutResponseBody?> {
        var errorCode = 0
        return try {
            val selectedSiteId = preferencesHandler.getTempSelectedSiteId() ?: preferencesHandler.getSelectedSiteId() ?: "lulu-ae"
            val cartId = preferencesHandler.getCartId() ?: ""
            val language = preferencesHandler.getSelectedLanguage() ?: "en"

            val response = api.createTamaraSession(
                baseSite = "lulucommercewebservices/v2",
                siteId = selectedSiteId,
                cartId = cartId,
                lang = language
            )

            errorCode = response.code()
            if (response.isSuccessful) {
                if (response.body() == null) ResultWrapper.Success(data = null, errorCode = response.code()) else ResultWrapper.Success(data = response.body(), errorCode = response.code())
            } else if (!response.isSuccessful) {
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    if (response.errorBody() != null) {
                        ResultWrapper.Failure(response.message(), Json.decodeFromString<TamaraCheckoutResponseBody>(response.errorBody()?.string()!!), response.code())
                    } else {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    }
                } else {
                    if (response.errorBody() != null) {
                        Json { ignoreUnknownKeys = true }.decodeFromString<TamaraCheckoutResponseBody>(response.errorBody()?.string()!!).let {
                            ResultWrapper.Failure(response.message(), it, response.code())
                        }
                    } else {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    }
                }
            } else {
                ResultWrapper.Failure(response.message(), null, response.code())
            }
        } catch (e: Exception) {
            Timber.e(e)
            return when (e) {
                is UnknownHostException -> ResultWrapper.Failure("Please check your internet connection", null, 0)
                else -> ResultWrapper.Failure("An unknown error has occurred", null, errorCode)
            }
        }
    }
}
