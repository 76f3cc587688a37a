package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.payment.ValidateGiftCardRequest
import com.app.lulu.data.remote.apis.CartApis
import com.app.lulu.data.remote.responses.payment.ValidateGiftCardResponse
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import timber.log.Timber

/**
 * Wraps the cart payment calls in ResultWrapper. Cart id, site and language come from
 * AppPreferences, and every exception is caught and turned into a Failure, so callers never see a
 * throw from these methods.
 */
class CartRepository @Inject constructor(
    private val preferencesHandler: AppPreferences,
    private val api: CartApis,
) {

    /**
     * Redeems the given amount from the food card for the current cart.
     * */
    suspend fun foodCardRedeem(redeemPrice: String): ResultWrapper<ResponseBody> {
        // ignoreUnknownKeys lets error bodies with fields the model lacks still decode. Only the
        // non-token branch uses this parser; the token branch uses the strict default.
        val json = Json {
            ignoreUnknownKeys = true
        }
        var result: ResultWrapper<ResponseBody>
        // Stays 0 when the call itself throws before a response exists, which is the code the
        // generic failure then carries.
        var statusCode = 0
        try {
            // With no stored cart, an empty cart id is still sent and the server decides the
            // outcome.
            val cartId = (preferencesHandler.getCartId() ?: "")
            var getLanguage: String? = preferencesHandler.getSelectedLanguage()
            // English is used when no language has been chosen yet.
            if (getLanguage == null) getLanguage = "en"
            val response = api.foodCardRedeem(
                cartId,
                redeemPrice,
                getLanguage
            )
            // The code is recorded before the error body is read or decoded, so if decoding
            // throws, the catch block still reports the real HTTP code instead of 0.
            statusCode = response.code()

            if (response.isSuccessful) {
                result = ResultWrapper.Success(response.body(), statusCode = response.code())
            } else {
                // Token endpoint errors are decoded with the default Json configuration
                result = if (!response.isSuccessful && (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token"))
                ) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(
                            message = response.message(),
                            errorBody = null,
                            code = response.code()
                        )
                    } else {
                        // string() consumes the OkHttp body, so it is read exactly once here and
                        // the text is reused for decoding.
                        val errorBody = response.errorBody()?.string()
                        val errorResponse = Json
                            .decodeFromString<ResponseBody>(errorBody!!)
                        ResultWrapper.Failure(
                            errorBody = errorResponse,
                            code = response.code(),
                            message = response.message()
                        )
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(
                            message = response.message(),
                            errorBody = null,
                            code = response.code()
                        )
                    } else {
                        // Same single read as the token branch, but decoded with the lenient
                        // parser.
                        val errorBody = response.errorBody()?.string()
                        val errorResponse = json
                            .decodeFromString<ResponseBody>(errorBody!!)
                        ResultWrapper.Failure(
                            errorBody = errorResponse,
                            code = response.code(),
                            message = response.message()
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            // A DNS lookup failure is treated as being offline and always reports code 0, even if
            // a status had been recorded.
            result = if (ex is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", errorBody = null, code = 0)

            } else {
                // This also covers an error body that fails to decode. The result is a generic
                // message with the HTTP status already stored, not the server's body.
                ResultWrapper.Failure("An unknown error has occurred", errorBody = null, code = statusCode)
            }
        }
        return result
    }
    /**
     * Validates a food card for the current cart.
     * */
    suspend fun validateFoodCard(validateGiftCardRequest: ValidateGiftCardRequest): ResultWrapper<ValidateGiftCardResponse> {
        val json = Json {
            ignoreUnknownKeys = true
        }
        var result: ResultWrapper<ValidateGiftCardResponse>
        var statusCode = 0
        try {
            // A temporary site selection takes precedence over the saved one. "lulu-ae" is used
            // only when neither is set.
            val sites = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.getSelectedSiteId() ?: "lulu-ae"
            // A missing token is sent as an empty string rather than skipping the call.
            val userToken = (preferencesHandler.getUserToken() ?: "")
            val cartId = (preferencesHandler.getCartId() ?: "")
            var getLanguage: String? = preferencesHandler.getSelectedLanguage()
            if (getLanguage == null) getLanguage = "en"
            val response = api.validateGiftCard(
                "lulucommercewebservices/v2",
                sites,
                userToken,
                cartId,
                validateGiftCardRequest,
                getLanguage
            )
            // Recorded early for the same reason as in foodCardRedeem, so decode failures keep the
            // HTTP code.
            statusCode = response.code()

            if (response.isSuccessful) {
                result = ResultWrapper.Success(response.body(), statusCode =  response.code())
            } else {
                // Token endpoint errors are decoded with the default Json configuration
                result = if (!response.isSuccessful && (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token"))
                ) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(
                            message = response.message(),
                            errorBody = null,
                            code = response.code()
                        )
                    } else {
                        val errorBody = response.errorBody()?.string()
                        val errorResponse = Json
                            .decodeFromString<ValidateGiftCardResponse>(errorBody!!)
                        ResultWrapper.Failure(
                            errorBody = errorResponse,
                            code = response.code(),
                            message = response.message()
                        )
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(
                            message = response.message(),
                            errorBody = null,
                            code = response.code()
                        )
                    } else {
                        val errorBody = response.errorBody()?.string()
                        val errorResponse = json
                            .decodeFromString<ValidateGiftCardResponse>(errorBody!!)
                        ResultWrapper.Failure(
                            errorBody = errorResponse,
                            code = response.code(),
                            message = response.message()
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            // Same mapping as foodCardRedeem: host lookup failure gives code 0, anything else
            // keeps statusCode.
            result = if (ex is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", errorBody = null, code = 0)

            } else {
                ResultWrapper.Failure("An unknown error has occurred", errorBody = null, code = statusCode)
            }
        }
        return result
    }

    /**
     * Sends the Tabby payment id and status for the current cart to the backend.
     * */
    suspend fun tabbyResponseApi(paymentId: String, paymentStatus: String): ResultWrapper<ResponseBody> {
        val json = Json {
            ignoreUnknownKeys = true
        }
        var result: ResultWrapper<ResponseBody>
        var statusCode = 0
        try {
            // Same site precedence as validateFoodCard, with the temporary selection first.
            val sites = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.getSelectedSiteId() ?: "lulu-ae"
            val cartId = (preferencesHandler.getCartId() ?: "")
            var getLanguage: String? = preferencesHandler.getSelectedLanguage()
            if (getLanguage == null) getLanguage = "en"
            // The fourth parameter keeps its default value
            val response = api.tabbyResponseApi(
                "lulucommercewebservices/v2",
                sites,
                cartId,
                lang = getLanguage,
                paymentStatus = paymentStatus,
                paymentId = paymentId
            )
            // Recorded before any error body handling so the catch block can report it.
            statusCode = response.code()

            if (response.isSuccessful) {
                result = ResultWrapper.Success(response.body(), statusCode = response.code())
            } else {
                // Token endpoint errors are decoded with the default Json configuration
                result = if (!response.isSuccessful && (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token"))
                ) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(
                            message = response.message(),
                            errorBody = null,
                            code = response.code()
                        )
                    } else {
                        val errorBody = response.errorBody()?.string()
                        val errorResponse = Json
                            .decodeFromString<ResponseBody>(errorBody!!)
                        ResultWrapper.Failure(
                            errorBody = errorResponse,
                            code = response.code(),
                            message = response.message()
                        )
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(
                            message = response.message(),
                            errorBody = null,
                            code = response.code()
                        )
                    } else {
                        val errorBody = response.errorBody()?.string()
                        val errorResponse = json
                            .decodeFromString<ResponseBody>(errorBody!!)
                        ResultWrapper.Failure(
                            errorBody = errorResponse,
                            code = response.code(),
                            message = response.message()
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            // Same exception mapping as the other methods.
            result = if (ex is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", errorBody = null, code = 0)

            } else {
                ResultWrapper.Failure("An unknown error has occurred", errorBody = null, code = statusCode)
            }
        }
        return result
    }
}
