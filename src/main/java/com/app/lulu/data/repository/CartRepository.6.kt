package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.apis.CartApis
import com.app.lulu.data.remote.responses.cart.SavedCartApi
import java.net.UnknownHostException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber

/**
 * Each call resolves the site, user and language from preferences at call time, so a site or
 * language change takes effect on the next request.
 */
class CartRepository(

    private val preferencesHandler: AppPreferences,
    private val api: CartApis,
) {

    /**
     * Removes the cart with the given id. HTTP failures come back as Failure with the server code,
     * and thrown exceptions are caught and returned as Failure.
     */
    suspend fun removeCart(cartId: String): ResultWrapper<ResponseBody> {
        // Stays 0 if the call throws before a response arrives. Once a response exists, a later
        // throw (such as failed error-body decoding) reports the real HTTP code instead.
        var errorCode = 0
        try {
            // The temporary site id takes priority over the selected one, and "lulu-ae" applies
            // only when both are null.
            val selectedSite =
                (preferencesHandler.tempSelectedSiteId
                    ?: preferencesHandler.selectedSiteId
                    ?: "lulu-ae")
            // A missing user id is sent as an empty string rather than failing the call.
            val userId = preferencesHandler.userId ?: ""
            val language: String = preferencesHandler.selectedLanguage ?: "en"
            val response: Response<ResponseBody> = api.removeCart("lulucommercewebservices/v2", selectedSite, userId, cartId,language)
            errorCode = response.code()
            return if (response.isSuccessful) {
                // A successful response with no body, such as a 204, still counts as Success and
                // keeps its status code.
                if (response.body() == null)
                    ResultWrapper.Success(
                        null,response.code()
                    )
                else
                    ResultWrapper.Success(response.body(),response.code())
            } else {
                if (!response.isSuccessful) {
                    // Error bodies from the token endpoint are decoded strictly, and all other
                    // URLs are decoded leniently.
                    if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (response.errorBody() == null)
                            ResultWrapper.Failure(
                                response.message(),
                                null,
                                response.code()
                            ) else {
                            // With strict decoding, an unknown key throws. The catch block turns
                            // that into the generic failure carrying this response's HTTP code.
                            val responseBody =
                                Json.decodeFromString<ResponseBody>(response.errorBody()?.string()!!)
                            ResultWrapper.Failure(
                                response.message(),
                                responseBody,
                                response.code()
                            )
                        }
                    } else {
                        if (response.errorBody() == null)
                            ResultWrapper.Failure(
                                response.message(),
                                null,
                                response.code()
                            ) else {
                            // Error bodies may carry fields the model does not declare
                            val responseBody =
                                Json { ignoreUnknownKeys = true }.decodeFromString<ResponseBody>(response.errorBody()?.string()!!)
                            ResultWrapper.Failure(
                                response.message(),
                                responseBody,
                                response.code()
                            )
                        }
                    }
                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (e: Exception) {
            // Every caught exception is logged before it is mapped to a Failure.
            Timber.e(e)
            // A DNS lookup failure gets the connectivity message and code 0. Any other exception
            // gets the generic message and the last recorded HTTP code.
            return if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", null, errorCode)
        }
    }


    /**
     * Moves a saved cart into the current cart. The target cart is read from preferences, not
     * passed in.
     */
    suspend fun savedCartToCart(requestBody: SavedCartApi.SavedCartToCartRequest): ResultWrapper<SavedCartApi.SavedCartToCartResponse> {
        var errorCode = 0
        try {
            val selectedSite =
                (preferencesHandler.tempSelectedSiteId
                    ?: preferencesHandler.selectedSiteId
                    ?: "lulu-ae")
            val userId = preferencesHandler.userId ?: ""

            // A missing cart id is sent as an empty string, so the server decides how to treat an
            // absent current cart.
            val cartId = preferencesHandler.cartId ?: ""
            val language: String = preferencesHandler.selectedLanguage ?: "en"

            val response: Response<SavedCartApi.SavedCartToCartResponse> = api.savedCartToCart(
                "lulucommercewebservices/v2", selectedSite, userId, cartId, requestBody,language
            )
            errorCode = response.code()
            return if (response.isSuccessful) {
                if (response.body() == null)
                    ResultWrapper.Success(
                        null,response.code()
                    )
                else
                    ResultWrapper.Success(response.body(),response.code())
            } else {
                if (!response.isSuccessful) {
                    // The same strict-versus-lenient decoding split applies as in removeCart.
                    if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (response.errorBody() == null)
                            ResultWrapper.Failure(
                                response.message(),
                                null,
                                response.code()
                            ) else {
                            val responseBody =
                                Json.decodeFromString<SavedCartApi.SavedCartToCartResponse>(response.errorBody()?.string()!!)
                            ResultWrapper.Failure(
                                response.message(),
                                responseBody,
                                response.code()
                            )
                        }
                    } else {
                        if (response.errorBody() == null)
                            ResultWrapper.Failure(
                                response.message(),
                                null,
                                response.code()
                            ) else {
                            val responseBody =
                                Json { ignoreUnknownKeys = true }.decodeFromString<SavedCartApi.SavedCartToCartResponse>(response.errorBody()?.string()!!)
                            ResultWrapper.Failure(
                                response.message(),
                                responseBody,
                                response.code()
                            )
                        }
                    }
                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            return if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", null, errorCode)
        }
    }

    /**
     * Adds several entries to the stored cart in one request. It uses the same request and
     * response types and the same result mapping as savedCartToCart.
     */
    suspend fun bulkAddToCart(requestBody: SavedCartApi.SavedCartToCartRequest): ResultWrapper<SavedCartApi.SavedCartToCartResponse> {
        var errorCode = 0
        try {
            val selectedSite =
                (preferencesHandler.tempSelectedSiteId
                    ?: preferencesHandler.selectedSiteId
                    ?: "lulu-ae")
            val userId = preferencesHandler.userId ?: ""
            // When no cart is stored, this is sent as an empty string.
            val cartId = preferencesHandler.cartId ?: ""
            val language: String = preferencesHandler.selectedLanguage ?: "en"

            val response: Response<SavedCartApi.SavedCartToCartResponse> = api.bulkAddToCart(
                "lulucommercewebservices/v2", selectedSite, userId, cartId, requestBody,language
            )
            errorCode = response.code()
            return if (response.isSuccessful) {
                if (response.body() == null)
                    ResultWrapper.Success(
                        null,response.code()
                    )
                else
                    ResultWrapper.Success(response.body(),response.code())
            } else {
                if (!response.isSuccessful) {
                    if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (response.errorBody() == null)
                            ResultWrapper.Failure(
                                response.message(),
                                null,
                                response.code()
                            ) else {
                            val responseBody =
                                Json.decodeFromString<SavedCartApi.SavedCartToCartResponse>(response.errorBody()?.string()!!)
                            ResultWrapper.Failure(
                                response.message(),
                                responseBody,
                                response.code()
                            )
                        }
                    } else {
                        if (response.errorBody() == null)
                            ResultWrapper.Failure(
                                response.message(),
                                null,
                                response.code()
                            ) else {
                            val responseBody =
                                Json { ignoreUnknownKeys = true }.decodeFromString<SavedCartApi.SavedCartToCartResponse>(response.errorBody()?.string()!!)
                            ResultWrapper.Failure(
                                response.message(),
                                responseBody,
                                response.code()
                            )
                        }
                    }
                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            return if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", null, errorCode)
        }
    }

}
