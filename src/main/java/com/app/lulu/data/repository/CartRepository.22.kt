package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.tap_pay.TapPayTokenRequest
import com.app.lulu.data.remote.apis.CartApis
import com.app.lulu.data.remote.responses.payment.VerifyCardResponseModel
import com.app.lulu.data.remote.responses.tap_pay.ChargeApi
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * Wraps the cart payment calls. Each call reports its outcome as a ResultWrapper and never throws
 * any Exception to the caller.
 */
class CartRepository @Inject constructor(
    private val preferencesHandler: AppPreferences,
    private val api: CartApis
) {

    /**
     * Verifies a card token for the current site and language. Non-2xx responses come back as
     * Failure with the decoded error body, when there is one.
     */
    suspend fun verifyCard(tokenResponseWsDTO: TapPayTokenRequest): ResultWrapper<VerifyCardResponseModel> {
        // Stays 0 if the call throws before a response arrives. Once a response exists it holds
        // the HTTP status, so a later decoding error still reports that status.
        var returnCode = 0
        return try {
            // A temporary site selection takes priority over the saved one. "lulu-ae" is used only
            // when neither is set.
            val siteId = preferencesHandler.tempSelectedSiteId
                ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            val lang = preferencesHandler.getSelectedLanguage() ?: "en"

            val response = api.verifyCard(
                "lulucommercewebservices/v2",
                siteId = siteId,
                tokenResponseWsDTO = tokenResponseWsDTO,
                lang = lang
            )
            returnCode = response.code()

            when {
                response.isSuccessful -> ResultWrapper.Success(response.body(), response.code())
                !response.isSuccessful -> {
                    // Checks the URL of the request that produced this response. If the call was
                    // redirected, this can differ from the endpoint that was called.
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        // Strict decoding: unknown keys throw, so the catch turns this into the
                        // generic error with the HTTP status. A missing error body makes the
                        // inline return exit the whole function with a Failure that has no data.
                        val apiObj = Json.decodeFromString<VerifyCardResponseModel>(
                            response.errorBody()?.string() ?: return ResultWrapper.Failure(
                                response.message(), null, response.code()
                            )
                        )
                        ResultWrapper.Failure(
                            response.message(),
                            apiObj,
                            response.code()
                        )
                    } else {
                        // Unknown keys are ignored here, so extra fields in the error body still
                        // decode.
                        val apiObj = Json { ignoreUnknownKeys = true }.decodeFromString<VerifyCardResponseModel>(
                            response.errorBody()?.string() ?: return ResultWrapper.Failure(
                                response.message(), null, response.code()
                            )
                        )
                        ResultWrapper.Failure(
                            response.message(),
                            apiObj,
                            response.code()
                        )
                    }
                }
                else -> ResultWrapper.Failure(response.message(), null, response.code())
            }
        } catch (e: Exception) {
            Timber.e(e)
            // An unresolvable host always reports code 0. Other exceptions report the last known
            // HTTP status, or 0 if no response was received.
            return when (e) {
                is UnknownHostException -> {
                    ResultWrapper.Failure("Please check your internet connection", null, 0)
                }
                else -> {
                    ResultWrapper.Failure("An unknown error has occurred", null, returnCode)
                }
            }
        }
    }

    /**
     * Charge card by token
     */
    suspend fun chargeByToken(
        tokenResponseWsDTO: TapPayTokenRequest,
        saveCard: Boolean
    ): ResultWrapper<ChargeApi.ChargeByTokenResponse> {
        // Same meaning as in verifyCard: 0 until a response arrives, then the HTTP status.
        var returnCode = 0
        return try {
            val siteId = preferencesHandler.tempSelectedSiteId
                ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            // A missing cart or user ID is sent as an empty string instead of stopping the call.
            val cartId = preferencesHandler.getCartId() ?: ""
            val userId = preferencesHandler.getUserId() ?: ""
            val lang = preferencesHandler.getSelectedLanguage() ?: "en"

            // saveCard is passed through as isCardSaved.
            val response = api.chargeByToken(
                "lulucommercewebservices/v2",
                siteId = siteId,
                cartId = cartId,
                userId = userId,
                platform = "ANDROID",
                tokenResponseWsDTO = tokenResponseWsDTO,
                isCardSaved = saveCard,
                lang = lang
            )
            returnCode = response.code()

            when {
                response.isSuccessful -> {
                    ResultWrapper.Success(response.body(), response.code())
                }
                !response.isSuccessful -> {
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        // Same strict and lenient split as in verifyCard. Unknown keys in this
                        // branch end in the catch.
                        val apiObj = Json.decodeFromString<ChargeApi.ChargeByTokenResponse>(
                            response.errorBody()?.string() ?: return ResultWrapper.Failure(
                                response.message(), null, response.code()
                            )
                        )
                        ResultWrapper.Failure(
                            response.message(),
                            apiObj,
                            response.code()
                        )
                    } else {
                        val apiObj = Json { ignoreUnknownKeys = true }.decodeFromString<ChargeApi.ChargeByTokenResponse>(
                            response.errorBody()?.string() ?: return ResultWrapper.Failure(
                                response.message(), null, response.code()
                            )
                        )
                        ResultWrapper.Failure(
                            response.message(),
                            apiObj,
                            response.code()
                        )
                    }
                }
                else -> {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            return when (e) {
                is UnknownHostException -> {
                    ResultWrapper.Failure("Please check your internet connection", null, 0)
                }
                else -> {
                    ResultWrapper.Failure("An unknown error has occurred", null, returnCode)
                }
            }
        }
    }

    /**
     * Charge card by token
     */
    suspend fun chargeByTokenTapPaySavedCard(
        tokenResponseWsDTO: TapPayTokenRequest
    ): ResultWrapper<ChargeApi.ChargeByTokenResponse> {
        var returnCode = 0
        return try {
            val siteId = preferencesHandler.tempSelectedSiteId
                ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            val cartId = preferencesHandler.getCartId() ?: ""
            val userId = preferencesHandler.getUserId() ?: ""
            val lang = preferencesHandler.getSelectedLanguage() ?: "en"

            // isCardSaved is not passed, so the value declared for it by the API applies.
            val response = api.chargeByToken(
                "lulucommercewebservices/v2",
                siteId = siteId,
                cartId = cartId,
                userId = userId,
                platform = "ANDROID",
                tokenResponseWsDTO = tokenResponseWsDTO,
                lang = lang
            )

            returnCode = response.code()

            when {
                response.isSuccessful -> {
                    ResultWrapper.Success(response.body(), response.code())
                }
                !response.isSuccessful -> {
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        val apiObj = Json.decodeFromString<ChargeApi.ChargeByTokenResponse>(
                            response.errorBody()?.string() ?: return ResultWrapper.Failure(
                                response.message(), null, response.code()
                            )
                        )
                        ResultWrapper.Failure(
                            response.message(),
                            apiObj,
                            response.code()
                        )
                    } else {
                        // Lenient decoding, as in chargeByToken. A missing error body returns a
                        // Failure with no data.
                        val apiObj = Json { ignoreUnknownKeys = true }.decodeFromString<ChargeApi.ChargeByTokenResponse>(
                            response.errorBody()?.string() ?: return ResultWrapper.Failure(
                                response.message(), null, response.code()
                            )
                        )
                        ResultWrapper.Failure(
                            response.message(),
                            apiObj,
                            response.code()
                        )
                    }
                }
                else -> {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            return when (e) {
                is UnknownHostException -> {
                    ResultWrapper.Failure("Please check your internet connection", null, 0)
                }
                else -> {
                    ResultWrapper.Failure("An unknown error has occurred", null, returnCode)
                }
            }
        }
    }

}
