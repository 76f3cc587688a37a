/*
 * Fetches gift card content, fetches gift card details, and adds or replaces a gift card in the
 * cart through GiftCardApis, turning each Retrofit response into a ResultWrapper. Every method
 * reads the site id and language from AppPreferences at call time and passes them with the same
 * fixed service path string. A successful response becomes Success with its body and status code.
 * An error response has its error body decoded into the same response type and wrapped in Failure.
 * Any exception thrown inside the try, including a decoding error, becomes a Failure carrying a
 * message and a status code.
 */
package com.app.lulu.data.repository

import android.content.Context
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.gift_cards.LuluGiftCardWsDto
import com.app.lulu.data.remote.apis.GiftCardApis
import com.app.lulu.data.remote.responses.gift_cards.AddGiftCardToCartApi
import com.app.lulu.data.remote.responses.gift_cards.GiftCardDetailsApi
import com.app.lulu.data.remote.responses.gift_cards.GiftCardsApi
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * Hilt supplies the constructor values. Each method is a suspend function, so it must be called
 * from a coroutine. The methods keep no state between calls, so they can run in any order.
 */
class GiftCardsRepository @Inject constructor(
    private val api: GiftCardApis,
    private val preferencesHandler: AppPreferences,
    @ApplicationContext private val context: Context,
) {

    /**
     * Returns the content page for uid as a list. It follows the same request, decode and error
     * path as the other three methods.
     */
    suspend fun getGiftCardContentPage(uid: String): ResultWrapper<List<GiftCardsApi.GiftCardsApiResponse>> {
        // Stays 0 until a response arrives. If something throws after that, such as decoding the
        // error body, the catch block can still report the real HTTP status.
        var code = 0
        return try {
            // A temporary site selection wins over the stored one, and "lulu-ae" is used only when
            // both are null. For example, a null temp value with a selected value of "lulu-sa"
            // gives "lulu-sa".
            val tempBaseUrl = preferencesHandler.tempSelectedSiteId
                ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            // Falls back to "en" when no language has been stored.
            val language = preferencesHandler.selectedLanguage ?: "en"
            val response =
                api.getGiftCardContentPage("lulucommercewebservices/v2", tempBaseUrl, uid, language)
            // Recorded before any parsing, so an exception thrown while decoding the error body is
            // reported with this status.
            code = response.code()
            when {
                // isSuccessful means a 2xx status. The body is passed through unchanged and may be
                // null, for example on an empty 2xx reply.
                response.isSuccessful -> {
                    //Handling Success
                    ResultWrapper.Success(response.body(), response.code())
                }
                !response.isSuccessful -> {
                    // Checks the URL of the request that produced this response for the OAuth
                    // token path. A match picks the strict decoder, and anything else picks the
                    // lenient one.
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        // string() reads the error body. When there is no error body, the elvis
                        // branch returns Failure with a null payload and the same message and
                        // code.
                        response.errorBody()?.run {
                            // The default Json rejects unknown keys and malformed input. For
                            // example, a 401 whose body has an extra field throws here and ends in
                            // the catch as Failure("An unknown error has occurred", null, 401).
                            val errorResponse = Json.decodeFromString<List<GiftCardsApi.GiftCardsApiResponse>>(string())
                            ResultWrapper.Failure(response.message(), errorResponse, response.code())
                        } ?: ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        //Handling Error
                        response.errorBody()?.run {
                            // Builds a new decoder on every call that skips keys the target type
                            // does not declare. Missing required fields or non-JSON text still
                            // throw and reach the catch block.
                            val errorResponse = Json { ignoreUnknownKeys = true }
                                .decodeFromString<List<GiftCardsApi.GiftCardsApiResponse>>(string())
                            ResultWrapper.Failure(response.message(), errorResponse, response.code())
                        } ?: ResultWrapper.Failure(response.message(), null, response.code())
                    }
                }
                else -> {
                    //Handling Error
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (e: Exception) {
            // Logs every caught exception before it is mapped to a Failure.
            Timber.e(e)
            // A host lookup failure is treated as having no network, and the code is forced to 0
            // whatever was recorded.
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                // Uses the recorded status. It is 0 when the exception came before a response, and
                // the HTTP status when it came while handling one.
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }
    }

    /**
     * Returns the details for one product within a category. The flow is the same as the content
     * page method, except that the payload is a single object.
     */
    suspend fun getGiftCardDetails(productCode: String, categoryCode: String): ResultWrapper<GiftCardDetailsApi.GiftCardDetailsApiResponse> {
        var code = 0
        return try {
            val tempBaseUrl = preferencesHandler.tempSelectedSiteId
                ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            val language = preferencesHandler.selectedLanguage ?: "en"
            val response =
                api.getGiftCardDetails("lulucommercewebservices/v2", tempBaseUrl, productCode, categoryCode, language)
            // Captured so that a decoding failure in the error branch still reports the server's
            // status.
            code = response.code()
            when {
                response.isSuccessful -> {
                    //Handling Success
                    ResultWrapper.Success(response.body(), response.code())
                }
                !response.isSuccessful -> {
                    // Only responses from the token endpoint use the strict decoder. Error bodies
                    // from the details endpoint take the lenient path below.
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        response.errorBody()?.run {
                            val errorResponse = Json.decodeFromString<GiftCardDetailsApi.GiftCardDetailsApiResponse>(string())
                            ResultWrapper.Failure(response.message(), errorResponse, response.code())
                        } ?: ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        //Handling Error
                        response.errorBody()?.run {
                            val errorResponse = Json { ignoreUnknownKeys = true }
                                .decodeFromString<GiftCardDetailsApi.GiftCardDetailsApiResponse>(string())
                            ResultWrapper.Failure(response.message(), errorResponse, response.code())
                        } ?: ResultWrapper.Failure(response.message(), null, response.code())
                    }
                }
                else -> {
                    //Handling Error
                    ResultWrapper.Failure(response.message(), null, response.code())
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
     * Sends the gift card body to the cart of the stored user. The server's answer is wrapped the
     * same way as the reads.
     */
    suspend fun addGiftCardToCart(luluGiftCardWsDto: LuluGiftCardWsDto.LuluGiftCardWsDtoJsonBody): ResultWrapper<AddGiftCardToCartApi.AddGiftCardToCartApiResponse> {
        var code = 0
        return try {
            val tempBaseUrl = preferencesHandler.tempSelectedSiteId
                ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            // A missing user id or cart id becomes an empty string rather than an early return, so
            // the request is still sent with empty values.
            val userId = preferencesHandler.userId ?: ""
            val cartId = preferencesHandler.cartId ?: ""
            // Language falls back to "en", as in the read methods.
            val language = preferencesHandler.selectedLanguage ?: "en"
            val response =
                api.addGiftCardToCart("lulucommercewebservices/v2", tempBaseUrl, userId, cartId, luluGiftCardWsDto, language)
            // Holds the status for the catch block if decoding the error body throws.
            code = response.code()
            when {
                response.isSuccessful -> {
                    //Handling Success
                    ResultWrapper.Success(response.body(), response.code())
                }
                !response.isSuccessful -> {
                    // The same strict or lenient choice, based on the request URL, applies to cart
                    // errors.
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        response.errorBody()?.run {
                            val errorResponse = Json.decodeFromString<AddGiftCardToCartApi.AddGiftCardToCartApiResponse>(string())
                            ResultWrapper.Failure(response.message(), errorResponse, response.code())
                        } ?: ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        //Handling Error
                        response.errorBody()?.run {
                            val errorResponse = Json { ignoreUnknownKeys = true }
                                .decodeFromString<AddGiftCardToCartApi.AddGiftCardToCartApiResponse>(string())
                            ResultWrapper.Failure(response.message(), errorResponse, response.code())
                        } ?: ResultWrapper.Failure(response.message(), null, response.code())
                    }
                }
                else -> {
                    //Handling Error
                    ResultWrapper.Failure(response.message(), null, response.code())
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
     * Uses the same inputs, fallbacks and result type as addGiftCardToCart but calls the replace
     * endpoint. This lets callers swap the gift card already in the cart.
     */
    suspend fun replaceGiftCardToCart(luluGiftCardWsDto: LuluGiftCardWsDto.LuluGiftCardWsDtoJsonBody): ResultWrapper<AddGiftCardToCartApi.AddGiftCardToCartApiResponse> {
        var code = 0
        return try {
            val tempBaseUrl = preferencesHandler.tempSelectedSiteId
                ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            // The user and cart ids are read fresh from preferences on each call, so a cart id
            // changed after an earlier add is picked up here.
            val userId = preferencesHandler.userId ?: ""
            val cartId = preferencesHandler.cartId ?: ""
            val language = preferencesHandler.selectedLanguage ?: "en"
            val response =
                api.replaceGiftCardToCart("lulucommercewebservices/v2", tempBaseUrl, userId, cartId, luluGiftCardWsDto, language)
            // If decoding fails after this point, the catch reports this status instead of 0.
            code = response.code()
            when {
                response.isSuccessful -> {
                    //Handling Success
                    ResultWrapper.Success(response.body(), response.code())
                }
                !response.isSuccessful -> {
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        response.errorBody()?.run {
                            val errorResponse = Json.decodeFromString<AddGiftCardToCartApi.AddGiftCardToCartApiResponse>(string())
                            ResultWrapper.Failure(response.message(), errorResponse, response.code())
                        } ?: ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        //Handling Error
                        response.errorBody()?.run {
                            // Unknown keys in the replace error body are ignored. A body that is
                            // not JSON still ends as the unknown error Failure.
                            val errorResponse = Json { ignoreUnknownKeys = true }
                                .decodeFromString<AddGiftCardToCartApi.AddGiftCardToCartApiResponse>(string())
                            ResultWrapper.Failure(response.message(), errorResponse, response.code())
                        } ?: ResultWrapper.Failure(response.message(), null, response.code())
                    }
                }
                else -> {
                    //Handling Error
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                // As in every method of this class, a network lookup failure returns the
                // connection message with code 0.
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }
    }

}
