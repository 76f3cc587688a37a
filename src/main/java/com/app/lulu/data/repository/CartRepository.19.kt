package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.apis.CartApis
import com.app.lulu.data.remote.responses.payment.ApplyGiftCardResponse
import com.app.lulu.data.remote.responses.payment.ApplyLuluHappinessResponse
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber
import java.net.UnknownHostException

// Cart payment calls: paying with Lulu credit, paying with Lulu happiness points,
// and removing Lulu happiness points. Each call sends a request through the cart
// API and maps the response, or any error, to a ResultWrapper.
class CartRepository(
    private val api: CartApis,
    private val preferencesHandler: AppPreferences
) {

    suspend fun payUsingLuluCredit(
        redeemAmount: String
    ): ResultWrapper<ApplyGiftCardResponse> {
        // Kept outside the try so the catch can still report the HTTP status when an exception
        // comes after the response, such as an error body that fails to decode. It stays 0 when
        // the call itself throws.
        var code = 0
        return try {

            // If a preference is missing, the site falls back to "lulu-ae" and the language to
            // "en". Missing user and cart ids are sent as empty strings.
            val siteId = preferencesHandler.getSelectedSiteId() ?: "lulu-ae"
            val userID = preferencesHandler.getUserId() ?: ""
            val cartId = preferencesHandler.getCartId() ?: ""
            val lang = preferencesHandler.getSelectedLanguage() ?: "en"

            val response = api.payUsingLuluCredit(
                "lulucommercewebservices/v2",
                siteId,
                userID,
                cartId,
                redeemAmount,
                lang
            )
            code = response.code()
            if (response.isSuccessful) {
                // A successful response with no body, such as a 204, still counts as success with
                // null data.
                if (response.body() == null) {
                    ResultWrapper.Success(null, code)
                } else {
                    ResultWrapper.Success(response.body(), code)
                }
            } else if (!response.isSuccessful) {
                // raw().request is the request that produced this response, so this checks the URL
                // that actually answered rather than the one built above.
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, code)
                    } else {
                        // Plain Json rejects unknown keys, so an error body with extra fields
                        // throws here and ends as the generic unknown-error failure with this
                        // status code. string() reads the body once.
                        val message = Json.decodeFromString<ApplyGiftCardResponse>(
                            response.errorBody()?.string()!!
                        )
                        ResultWrapper.Failure(response.message(), message, code)
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, code)
                    } else {
                        // Unknown keys are skipped here, so only the fields that
                        // ApplyGiftCardResponse declares must match.
                        val message = Json { ignoreUnknownKeys = true }.decodeFromString<ApplyGiftCardResponse>(
                            response.errorBody()?.string()!!
                        )
                        ResultWrapper.Failure(response.message(), message, code)
                    }
                }
            } else {
                ResultWrapper.Failure(response.message(), null, code)
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                // A failed host lookup means no response arrived, so the code is reported as 0
                // here.
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }

        }
    }

    /**
     * Same flow as payUsingLuluCredit, but no user id or language is sent.
     */
    suspend fun payUsingLuluHappiness(
        money: String
    ): ResultWrapper<ApplyLuluHappinessResponse> {
        var code = 0
        return try {

            val siteId = preferencesHandler.getSelectedSiteId() ?: "lulu-ae"

            val cartId = preferencesHandler.getCartId() ?: ""

            val response = api.payUsingLuluHappiness(
                "lulucommercewebservices/v2",
                siteId,
                cartId,
                money
            )
            code = response.code()
            if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(null, code)
                } else {
                    ResultWrapper.Success(response.body(), code)
                }
            } else if (!response.isSuccessful) {
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, code)
                    } else {
                        val message = Json.decodeFromString<ApplyLuluHappinessResponse>(
                            response.errorBody()?.string()!!
                        )
                        ResultWrapper.Failure(response.message(), message, code)
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, code)
                    } else {
                        val message = Json { ignoreUnknownKeys = true }.decodeFromString<ApplyLuluHappinessResponse>(
                            response.errorBody()?.string()!!
                        )
                        ResultWrapper.Failure(response.message(), message, code)
                    }
                }
            } else {
                ResultWrapper.Failure(response.message(), null, code)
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
     * The same flow again, except the success body and any error body are read as a String.
     */
    suspend fun removeLuluHappiness(
        money: String
    ): ResultWrapper<String> {
        var code = 0
        return try {

            val siteId = preferencesHandler.getSelectedSiteId() ?: "lulu-ae"

            val cartId = preferencesHandler.getCartId() ?: ""

            val response = api.removeLuluHappiness(
                "lulucommercewebservices/v2",
                siteId,
                cartId,
                money
            )
            code = response.code()
            if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(null, code)
                } else {
                    ResultWrapper.Success(response.body(), code)
                }
            } else if (!response.isSuccessful) {
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, code)
                    } else {
                        // The error body must be a JSON string literal. A JSON object or bare text
                        // throws and becomes the generic failure with this status code.
                        val message = Json.decodeFromString<String>(
                            response.errorBody()?.string()!!
                        )
                        ResultWrapper.Failure(response.message(), message, code)
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, code)
                    } else {
                        val message = Json { ignoreUnknownKeys = true }.decodeFromString<String>(
                            response.errorBody()?.string()!!
                        )
                        ResultWrapper.Failure(response.message(), message, code)
                    }
                }
            } else {
                ResultWrapper.Failure(response.message(), null, code)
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
