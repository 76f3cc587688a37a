package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.cart.SwitchToExpressJson
import com.app.lulu.data.remote.apis.CartApis
import com.app.lulu.data.remote.responses.cart.CartApi
import com.app.lulu.data.remote.responses.cart.VoucherModels
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber

// Json settings used to parse error bodies of non-token requests.
val errorResponseConfig: JsonBuilder.() -> Unit = { ignoreUnknownKeys = true }

/**
 * Wraps the cart endpoints. Each call builds its path values from the stored preferences and
 * returns a ResultWrapper instead of throwing.
 */
class CartRepository @Inject constructor(
    private val preferencesHandler: AppPreferences,
    private val api: CartApis,
) {

    /**
     * Saves the current cart under cartName. Success carries the raw body. Failure carries the
     * status message, the decoded error body when one exists, and the status code.
     */
    suspend fun saveCart(cartName: String): ResultWrapper<ResponseBody> {

        // Stays 0 when the call throws before a response exists, so network failures report code
        // 0. Failures after it, such as a decode error, carry the real HTTP status.
        var responseCode = 0

        try {
            // A temporary site selection wins over the saved one. "lulu-ae" is used only when both
            // are null.
            val site = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            // Missing user or cart ids are sent as empty strings, and the call still goes ahead.
            val userId = preferencesHandler.userId ?: ""
            val cartId = preferencesHandler.cartId ?: ""
            val lang = preferencesHandler.selectedLanguage ?: "en"

            val response = api.saveCart("lulucommercewebservices/v2", site = site, userId = userId, cartId = cartId, cartName = cartName, language = lang)

            responseCode = response.code()

            // Handle result
            if (response.isSuccessful) {
                // body() can be null even on a success status, for example a 204 reply with no
                // content.
                return ResultWrapper.Success(response.body(), responseCode)
            } else {

                val responseMessage: String = response.message()
                val errorBody = response.errorBody()

                // Only token-endpoint errors use the default Json, which throws on unknown keys.
                // Every other URL uses errorResponseConfig, so extra fields are ignored. A decode
                // failure ends up in the catch block with the HTTP code already stored.
                val responseBodyErrors = if (
                    response.raw()
                        .request()
                        .url()
                        .toString()
                        .contains("authorizationserver/oauth/token")
                ) {

                    if (errorBody == null) {
                        ResultWrapper.Failure(
                            msg = responseMessage,
                            value = null,
                            code = responseCode
                        )
                    } else {
                        // string() reads and closes the error body, so each response's error body
                        // can be read only once.
                        val responseString = Json.decodeFromString<ResponseBody>(
                            string = errorBody.string(),
                        )

                        ResultWrapper.Failure(
                            msg = responseMessage,
                            value = responseString,
                            code = responseCode
                        )
                    }

                } else {

                    if (errorBody == null) {
                        ResultWrapper.Failure(
                            msg = responseMessage,
                            value = null,
                            code = responseCode
                        )
                    } else {
                        val responseString = Json(
                            builderAction = errorResponseConfig
                        ).decodeFromString<ResponseBody>(
                            errorBody.string()
                        )

                        ResultWrapper.Failure(
                            msg = responseMessage,
                            value = responseString,
                            code = responseCode
                        )
                    }
                }


                return responseBodyErrors

            }
        } catch (e: Exception) {
            Timber.e(e)

            // A missing host always gives code 0 with the connectivity message. Any other
            // exception keeps whatever responseCode was already set.
            return if (e is UnknownHostException) ResultWrapper.Failure(
                msg = "Please check your internet connection", code = 0
            ) else ResultWrapper.Failure(
                msg = "An unknown error has occurred",
                code = responseCode
            )

        }
    }

    /**
     * Same flow as saveCart, but success and error bodies both decode into CartApiResponse.
     */
    suspend fun switchToExpress(switchToExpressJsonBody: SwitchToExpressJson.SwitchToExpressJsonBody): ResultWrapper<CartApi.CartApiResponse> {

        var responseCode = 0

        try {
            val site = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val userId = preferencesHandler.userId ?: ""
            val cartId = preferencesHandler.cartId ?: ""
            val lang = preferencesHandler.selectedLanguage ?: "en"

            val response = api.switchToExpress("lulucommercewebservices/v2", site = site, userId = userId, cartId = cartId, body = switchToExpressJsonBody, language = lang)

            responseCode = response.code()

            // Handle result
            if (response.isSuccessful) {
                return ResultWrapper.Success(response.body(), responseCode)
            } else {

                val responseMessage: String = response.message()
                val errorBody = response.errorBody()

                // Same split as in saveCart: strict decoding for the token endpoint, lenient
                // decoding for everything else.
                val responseBodyErrors = if (
                    response.raw()
                        .request()
                        .url()
                        .toString()
                        .contains("authorizationserver/oauth/token")
                ) {

                    if (errorBody == null) {
                        ResultWrapper.Failure(
                            msg = responseMessage,
                            value = null,
                            code = responseCode
                        )
                    } else {
                        val responseString = Json.decodeFromString<CartApi.CartApiResponse>(
                            string = errorBody.string(),
                        )

                        ResultWrapper.Failure(
                            msg = responseMessage,
                            value = responseString,
                            code = responseCode
                        )
                    }

                } else {

                    if (errorBody == null) {
                        ResultWrapper.Failure(
                            msg = responseMessage,
                            value = null,
                            code = responseCode
                        )
                    } else {
                        val responseString = Json(
                            builderAction = errorResponseConfig
                        ).decodeFromString<CartApi.CartApiResponse>(
                            errorBody.string()
                        )

                        ResultWrapper.Failure(
                            msg = responseMessage,
                            value = responseString,
                            code = responseCode
                        )
                    }
                }


                return responseBodyErrors

            }
        } catch (e: Exception) {
            Timber.e(e)

            return if (e is UnknownHostException) ResultWrapper.Failure(
                msg = "Please check your internet connection", code = 0
            ) else ResultWrapper.Failure(
                msg = "An unknown error has occurred",
                code = responseCode
            )

        }
    }

    /**
     * Same flow with no request body. Error bodies decode into AppliedVouchersResponse.
     */
    suspend fun getAppliedVouchers(): ResultWrapper<VoucherModels.AppliedVouchersResponse> {

        var responseCode = 0

        try {
            val site = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val userId = preferencesHandler.userId ?: ""
            val cartId = preferencesHandler.cartId ?: ""
            val lang = preferencesHandler.selectedLanguage ?: "en"

            val response = api.getAppliedVouchers(
                "lulucommercewebservices/v2",
                site,
                userId,
                cartId,
                lang
            )

            responseCode = response.code()

            if (response.isSuccessful) {
                return ResultWrapper.Success(response.body(), responseCode)
            } else {
                val responseMessage: String = response.message()
                val errorBody = response.errorBody()

                // Strict decoding for the token endpoint, lenient decoding for every other URL.
                val responseBodyErrors = if (
                    response.raw().request().url().toString().contains("authorizationserver/oauth/token")
                ) {
                    if (errorBody == null) {
                        ResultWrapper.Failure(msg = responseMessage, value = null, code = responseCode)
                    } else {
                        val responseString = Json.decodeFromString<VoucherModels.AppliedVouchersResponse>(string = errorBody.string())
                        ResultWrapper.Failure(msg = responseMessage, value = responseString, code = responseCode)
                    }
                } else {
                    if (errorBody == null) {
                        ResultWrapper.Failure(msg = responseMessage, value = null, code = responseCode)
                    } else {
                        val responseString = Json(builderAction = errorResponseConfig).decodeFromString<VoucherModels.AppliedVouchersResponse>(errorBody.string())
                        ResultWrapper.Failure(msg = responseMessage, value = responseString, code = responseCode)
                    }
                }
                return responseBodyErrors
            }
        } catch (e: Exception) {
            Timber.e(e)
            return if (e is UnknownHostException) ResultWrapper.Failure(msg = "Please check your internet connection", code = 0) else ResultWrapper.Failure(msg = "An unknown error has occurred", code = responseCode)
        }
    }
}
