package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.apis.AccountApis
import com.app.lulu.view.ui.my_gift_card.model.MyGiftCardModelResponse
import com.app.lulu.view.ui.my_gift_card.model.MyGiftCardTransactionHistoryApiResponse
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import timber.log.Timber
import java.net.UnknownHostException

class AccountRepository(
    private val preferencesHandler: AppPreferences,
    private val accountApis: AccountApis
) {

    // My Gift Cards
    suspend fun getMyGiftCards(): ResultWrapper<List<MyGiftCardModelResponse>?> {
        // Stays 0 until a response arrives, so a failure before any reply, such as a missing
        // userId on the `!!` below, reports code 0, while a later failure reports the HTTP status.
        var code = 0
        return try {
            // Site id precedence is the temporary site, then the selected site, then "lulu-ae".
            // The language falls back to "en" the same way.
            val tempSite = preferencesHandler.tempSelectedSiteId
            // The fields parameter is left at its default value
            val response = accountApis.getMyGiftCards(
                "lulucommercewebservices/v2",
                tempSite ?: preferencesHandler.selectedSiteId ?: "lulu-ae",
                preferencesHandler.userId!!,
                lang = preferencesHandler.selectedLanguage ?: "en",
            )
            // Recorded before the body is inspected so that an error body that fails to decode
            // still reaches the catch block with the real status code.
            code = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                if (!response.isSuccessful) {
                    val errorResponse = response.raw().request.url.toString()
                    // Error bodies from the token endpoint are decoded strictly, so any unknown
                    // key throws and ends in the generic failure. All other error bodies skip
                    // unknown keys.
                    if (errorResponse.contains("authorizationserver/oauth/token"))
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            // `string()` consumes the error body stream, so it is read exactly
                            // once and the text is kept in `json`.
                            val json = response.errorBody()?.string()
                            val errorResponseModel = Json.decodeFromString<List<MyGiftCardModelResponse>>(json!!)
                            ResultWrapper.Failure(response.message(), errorResponseModel, response.code())
                        }
                    else
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            val json = response.errorBody()?.string()
                            val errorResponseModel = Json { ignoreUnknownKeys = true }
                                .decodeFromString<List<MyGiftCardModelResponse>>(json!!)
                            ResultWrapper.Failure(
                                response.message(), errorResponseModel, response.code())
                        }
                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (e: Exception) {
            // Catches every exception from the call, the `!!` checks and JSON decoding. Only
            // `UnknownHostException` gets the connectivity message, and it always reports code 0,
            // even when a status was recorded.
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }
    }
    // Delete Gift Card
    suspend fun deleteGiftCard(giftCardPaymentProfileId: String): ResultWrapper<ResponseBody?> {
        var code = 0
        return try {
            val tempSite = preferencesHandler.tempSelectedSiteId
            // The fields parameter is left at its default value
            val response = accountApis.deleteGiftCard(
                "lulucommercewebservices/v2",
                tempSite ?: preferencesHandler.selectedSiteId ?: "lulu-ae",
                preferencesHandler.userId!!,
                giftCardPaymentProfileId,
                lang = preferencesHandler.selectedLanguage ?: "en",
            )
            code = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                if (!response.isSuccessful) {
                    // Read from the request attached to the raw response. The token-endpoint
                    // branch below is chosen only when this URL contains the token path.
                    val errorResponse = response.raw().request.url.toString()
                    if (errorResponse.contains("authorizationserver/oauth/token"))
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            val json = response.errorBody()?.string()
                            val errorResponseModel =
                                Json.decodeFromString<ResponseBody>(json!!)
                            ResultWrapper.Failure(response.message(), errorResponseModel, response.code()
                            )
                        }
                    else
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            val json = response.errorBody()?.string()
                            val errorResponseModel = Json { ignoreUnknownKeys = true }
                                .decodeFromString<ResponseBody>(json!!)
                            ResultWrapper.Failure(
                                response.message(), errorResponseModel, response.code())
                        }
                } else {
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
    // My Gift Card Transaction History
    suspend fun getMyGiftCardTransactionHistory(paymentProfileId: String): ResultWrapper<List<MyGiftCardTransactionHistoryApiResponse>?> {
        var code = 0
        return try {
            // Same site precedence as above. Here the language is passed by position rather than
            // by name, so it must stay directly after `paymentProfileId`.
            val tempSite = preferencesHandler.tempSelectedSiteId
            // The trailing fields parameter is left at its default value
            val response = accountApis.getMyGiftCardTransactionHistory(
                "lulucommercewebservices/v2",
                tempSite ?: preferencesHandler.selectedSiteId ?: "lulu-ae",
                preferencesHandler.userId!!,
                paymentProfileId,
                preferencesHandler.selectedLanguage ?: "en",
                )
            code = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                if (!response.isSuccessful) {
                    val errorResponse = response.raw().request.url.toString()
                    // Token-endpoint error bodies are decoded strictly. Any other endpoint's error
                    // body tolerates unknown keys.
                    if (errorResponse.contains("authorizationserver/oauth/token"))
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            val json = response.errorBody()?.string()
                            val errorResponseModel = Json.decodeFromString<List<MyGiftCardTransactionHistoryApiResponse>>(json!!)
                            ResultWrapper.Failure(response.message(), errorResponseModel, response.code())
                        }
                    else
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            val json = response.errorBody()?.string()
                            val errorResponseModel = Json { ignoreUnknownKeys = true }
                                .decodeFromString<List<MyGiftCardTransactionHistoryApiResponse>>(json!!)
                            ResultWrapper.Failure(
                                response.message(), errorResponseModel, response.code())
                        }
                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                // A DNS lookup failure maps to code 0 regardless of any status captured earlier.
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }
    }

}
