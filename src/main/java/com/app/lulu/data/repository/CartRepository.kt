package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.database.dao.CakeDao
import com.app.lulu.data.local.database.dao.CartDao
import com.app.lulu.data.local.database.dao.UndeliverableDao
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.apis.CartApis
import com.app.lulu.data.remote.apis.OrdersApis
import com.app.lulu.data.remote.responses.cart.CartApi.CartApiResponse
import com.app.lulu.data.remote.responses.cart.OrderConfirmationApi.OrderConfirmationApiResponse
import com.app.lulu.data.remote.responses.orders.GetOrderResponse
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

class CartRepository @Inject constructor(
    private val preferencesHandler: AppPreferences,
    val api: CartApis,
    val orderApi: OrdersApis,
    private val cartDao: CartDao,
    private val undeliverableDao: UndeliverableDao,
    private val cakeDao: CakeDao
) {
    /**
     * Fetches details for the stored cart id. Every outcome, including thrown exceptions, comes
     * back as a ResultWrapper.
     */
    suspend fun fetchOrderDetails(): ResultWrapper<OrderConfirmationApiResponse> {
        var httpStatusCode = 0
        return try {
            // A temporary site choice overrides the saved one; if neither is set, requests go to
            // the default site.
            val siteId = preferencesHandler.getTempSelectedSiteId() 
                ?: preferencesHandler.getSelectedSiteId() ?: "lulu-ae"
            val userId = preferencesHandler.getUserId() ?: ""
            // An unset user or cart is sent as an empty string, not left out of the request.
            val cartId = preferencesHandler.getCartId() ?: ""
            val language = preferencesHandler.getSelectedLanguage() ?: "en"
            val response = api.fetchOrderDetails(
                baseSite = "lulucommercewebservices/v2",
                siteId = siteId,
                userId = userId,
                code = cartId,
                lang = language
            )
            // The code is recorded only once a response exists, so an exception from the call
            // itself reports 0, while a failure in decoding an error body reports the real HTTP
            // code.
            httpStatusCode = response.code()
            if (response.isSuccessful) {
                // A successful status can still carry a null body, and Success passes it through
                // unchanged.
                ResultWrapper.Success(response.body(), response.code())
            } else {
                // Check if the error is from an OAuth token request
                val url = response.raw().request.url.toString()

                if (url.contains("authorizationserver/oauth/token")) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        // string() reads the error body to its end, so it is read once and decoded
                        // from this local copy.
                        val json = response.errorBody()?.string()
                        // This Json has no ignoreUnknownKeys, so any field outside
                        // OrderConfirmationApiResponse throws here; the catch below turns that
                        // into "An unknown error has occurred" with the recorded HTTP code.
                        ResultWrapper.Failure(response.message(), error = Json.decodeFromString<OrderConfirmationApiResponse>(json!!), httpCode = response.code())
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val json = response.errorBody()?.string()
                        // ignoreUnknownKeys lets error bodies with extra fields still decode into
                        // the response type, so the caller gets a parsed error object.
                        ResultWrapper.Failure(
                            response.message(),
                            error = Json { ignoreUnknownKeys = true }.decodeFromString<OrderConfirmationApiResponse>(json!!),
                            httpCode = response.code()
                        )
                    }
                }
            }

        } catch (e: Exception) {
            Timber.e(e)
            // A missing DNS or network connection reports code 0, so callers can tell it from an
            // HTTP failure.
            if (e is UnknownHostException) 
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else 
                ResultWrapper.Failure("An unknown error has occurred", null, httpStatusCode)
        }
    }

    /**
     * Lists orders for the stored user and site. Errors are returned as Failure, never thrown.
     */
    suspend fun getOrders(): ResultWrapper<GetOrderResponse> {
        var httpStatusCode = 0
        return try {
            val siteId = preferencesHandler.getTempSelectedSiteId() 
                ?: preferencesHandler.getSelectedSiteId() ?: "lulu-ae"
            val userId = preferencesHandler.getUserId() ?: ""
            val language = preferencesHandler.getSelectedLanguage() ?: "en"
            val response = api.getOrders(
                baseSite = "lulucommercewebservices/v2",
                siteId = siteId,
                userId = userId,
                lang = language
            )
            httpStatusCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                // Check if the error is from an OAuth token request
                val url = response.raw().request.url.toString()

                if (url.contains("authorizationserver/oauth/token")) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val json = response.errorBody()?.string()
                        // Strict decoding: unknown fields throw and end up in the catch below as
                        // an unknown error carrying this HTTP code.
                        ResultWrapper.Failure(response.message(), error = Json.decodeFromString<GetOrderResponse>(json!!), httpCode = response.code())
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val json = response.errorBody()?.string()
                        ResultWrapper.Failure(
                            response.message(),
                            error = Json { ignoreUnknownKeys = true }.decodeFromString<GetOrderResponse>(json!!),
                            httpCode = response.code()
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) 
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else 
                ResultWrapper.Failure("An unknown error has occurred", null, httpStatusCode)
        }
    }

    /**
     * Calls createOrGetCart for the stored user. It takes no cart id, so the same call serves both
     * creating and fetching a cart.
     */
    suspend fun createCart(): ResultWrapper<CartApiResponse> {
        var httpStatusCode = 0
        return try {
            val siteId = preferencesHandler.getTempSelectedSiteId() 
                ?: preferencesHandler.getSelectedSiteId() ?: "lulu-ae"
            val userId = preferencesHandler.getUserId() ?: ""
            val language = preferencesHandler.getSelectedLanguage() ?: "en"
            val response = api.createOrGetCart(
                baseSite = "lulucommercewebservices/v2",
                siteId = siteId,
                userId = userId,
                lang = language
            )
            httpStatusCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                // Check if the error is from an OAuth token request
                val url = response.raw().request.url.toString()

                if (url.contains("authorizationserver/oauth/token")) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val json = response.errorBody()?.string()
                        // Strict decoding: unknown fields throw and end up in the catch below as
                        // an unknown error carrying this HTTP code.
                        ResultWrapper.Failure(response.message(), error = Json.decodeFromString<CartApiResponse>(json!!), httpCode = response.code())
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val json = response.errorBody()?.string()
                        ResultWrapper.Failure(
                            response.message(),
                            error = Json { ignoreUnknownKeys = true }.decodeFromString<CartApiResponse>(json!!),
                            httpCode = response.code()
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) 
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else 
                ResultWrapper.Failure("An unknown error has occurred", null, httpStatusCode)
        }
    }

}
