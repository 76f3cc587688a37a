package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.payment.EWalletAuthorizeRequestModel
import com.app.lulu.data.models.payment.EWalletRequestPaymentResponseModel
import com.app.lulu.data.models.payment.EWalletTransactionStatusResponseModel
import com.app.lulu.data.remote.apis.CartApis
import java.net.UnknownHostException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import timber.log.Timber

/**
 * Wraps the cart endpoints of CartApis and turns every outcome into a ResultWrapper. An exception
 * raised in these methods is caught and returned as a Failure rather than thrown.
 */
class CartRepository(
    private val preferencesHandler: AppPreferences,
    private val api: CartApis
) {
    suspend fun setBillingAddress(billingAddress: String): ResultWrapper<ResponseBody?> {
        // Starts at 0 so a failure before any response exists reports 0. Once a response arrives,
        // the catch block reports its real code. For example, a 400 whose error body cannot be
        // decoded becomes "An unknown error has occurred" with code 400.
        var statusCode = 0
        return try {
            // A temporarily selected site takes precedence over the saved one, and "lulu-ae" is
            // used only when neither is set.
            val siteId = preferencesHandler.getTempSelectedSiteId()
                ?: preferencesHandler.getSelectedSiteId() ?: "lulu-ae"
            // A missing user or cart id is sent as an empty string rather than stopping the call.
            val userId = preferencesHandler.getUserId() ?: ""
            val cartId = preferencesHandler.getCartId() ?: ""
            val selectedLang = preferencesHandler.getSelectedLanguage() ?: "en"
            val response = api.setBillingAddress(
                "lulucommercewebservices/v2",
                siteId,
                userId,
                cartId,
                billingAddress,
                selectedLang
            )
            // Stored before any decoding so the catch block can still report the code if decoding
            // throws.
            statusCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                if (response.isSuccessful.not()) {
                    // Errors from the token endpoint are decoded with the default Json, which
                    // throws on unknown keys. Other errors use ignoreUnknownKeys, so extra fields
                    // in those bodies do not cause a failure.
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        return if (response.errorBody() == null) {
                            ResultWrapper.Failure(
                                response.message(), null, response.code()
                            )
                        } else {
                            val errorData: ResponseBody? = response.errorBody()
                            // The error body is read as a string here. A decode failure lands in
                            // the catch block as an unknown error carrying the HTTP code.
                            val errorResponse = Json.decodeFromString<ResponseBody>(errorData?.string()!!)
                            ResultWrapper.Failure(
                                response.message(), errorResponse, response.code()
                            )
                        }
                    } else {
                        return if (response.errorBody() == null) {
                            ResultWrapper.Failure(
                                response.message(), null, response.code()
                            )
                        } else {
                            val errorData: ResponseBody? = response.errorBody()
                            val errorResponse = Json { ignoreUnknownKeys = true }
                                .decodeFromString<ResponseBody>(errorData?.string()!!)
                            ResultWrapper.Failure(
                                response.message(), errorResponse, response.code()
                            )
                        }
                    }
                }
                ResultWrapper.Failure(response.message(), null, statusCode)
            }
        } catch (e: Exception) {
            Timber.e(e)
            // A host lookup failure is reported as a connection problem with code 0, even if a
            // status code was already recorded.
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
            }
        }
    }

    /**
     * Unlike setBillingAddress, the user and cart ids come from the caller. The site ignores any
     * temporarily selected site.
     */
    suspend fun eWalletAuthorize(
        userId: String,
        cartId: String,
        request: EWalletAuthorizeRequestModel
    ): ResultWrapper<EWalletRequestPaymentResponseModel?> {
        var statusCode = 0
        return try {
            // Falls back to "lulu-ae" when no site has been saved.
            val siteId = preferencesHandler.getSelectedSiteId() ?: "lulu-ae"
            val selectedLang = preferencesHandler.getSelectedLanguage() ?: "en"
            val response = api.eWalletAuthorize(
                "lulucommercewebservices/v2",
                siteId = siteId,
                userId = userId,
                cartId = cartId,
                request = request,
                lang = selectedLang
            )
            // Recorded before decoding so a decode failure still reports this HTTP code.
            statusCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                if (response.isSuccessful.not()) {
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        return if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            val errorData: ResponseBody? = response.errorBody()
                            val errorResponse = Json.decodeFromString<EWalletRequestPaymentResponseModel>(errorData?.string()!!)
                            ResultWrapper.Failure(response.message(), errorResponse, response.code())
                        }
                    } else {
                        return if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            val errorData: ResponseBody? = response.errorBody()
                            val errorResponse = Json { ignoreUnknownKeys = true }
                                .decodeFromString<EWalletRequestPaymentResponseModel>(errorData?.string()!!)
                            ResultWrapper.Failure(response.message(), errorResponse, response.code())
                        }
                    }
                }
                ResultWrapper.Failure(response.message(), null, statusCode)
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
            }
        }
    }

    /**
     * Follows the same success and failure mapping as eWalletAuthorize, with the user and cart ids
     * taken from the caller.
     */
    suspend fun getEWalletTransactionStatus(
        userId: String,
        cartId: String
    ): ResultWrapper<EWalletTransactionStatusResponseModel?> {
        var statusCode = 0
        return try {
            val siteId = preferencesHandler.getSelectedSiteId() ?: "lulu-ae"
            val selectedLang = preferencesHandler.getSelectedLanguage() ?: "en"
            val response = api.getEWalletTransactionStatus(
                "lulucommercewebservices/v2",
                siteId = siteId,
                userId = userId,
                cartId = cartId,
                lang = selectedLang
            )
            statusCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                if (response.isSuccessful.not()) {
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        // These branches yield the value of the enclosing if instead of returning
                        // early, so they produce the same Failure results as the other methods.
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            val errorData: ResponseBody? = response.errorBody()
                            val errorResponse = Json.decodeFromString<EWalletTransactionStatusResponseModel>(errorData?.string()!!)
                            ResultWrapper.Failure(response.message(), errorResponse, response.code())
                        }
                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            val errorData: ResponseBody? = response.errorBody()
                            val errorResponse = Json { ignoreUnknownKeys = true }
                                .decodeFromString<EWalletTransactionStatusResponseModel>(errorData?.string()!!)
                            ResultWrapper.Failure(response.message(), errorResponse, response.code())
                        }
                    }
                } else {
                    ResultWrapper.Failure(response.message(), null, statusCode)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
            }
        }
    }

}
