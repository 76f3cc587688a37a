package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.apis.AccountApis
import com.app.lulu.data.remote.responses.account.GetHappinessInfoApiResponse
import com.app.lulu.data.remote.responses.account.TransactionHistoryApiResponse
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber
import java.net.UnknownHostException

/**
 * Account repository. Its suspending calls fetch happiness info and transaction
 * history, and set the default payment profile, turning each HTTP response into
 * a ResultWrapper.
 */
class AccountRepository(
    private val preferencesHandler: AppPreferences,
    private val accountApis: AccountApis,
    ) {

    suspend fun getHappinessInfo(): ResultWrapper<GetHappinessInfoApiResponse> {
        // Stays 0 until a response arrives. A failure thrown before that, such as a null cartId,
        // reports code 0. A failure after it, such as an undecodable error body, keeps the HTTP
        // status.
        var code = 0
        var responseData: GetHappinessInfoApiResponse?
        val message: String?

        try {

            // The site falls back from the temporary selection to the saved one, then to
            // "lulu-ae", and the language falls back to "en". A null cartId throws here and ends
            // in the generic failure.
            val response = accountApis.getHappinessInfo(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae",
                cartId = preferencesHandler.cartId!!,
                lang = preferencesHandler.selectedLanguage ?: "en",
            )

            code = response.code()
            if (response.isSuccessful) {
                // The body can still be null on a successful status, and it is passed on as it is.
                responseData = response.body()
                return ResultWrapper.Success(responseData, code)
            } else {
                message = response.message()
                // With no error body, the failure carries only the status message and code.
                val errorBody = response.errorBody() ?: return ResultWrapper.Failure(
                    message,
                    null,
                    code
                )
                // The error body can be read only once, so its text is taken before decoding.
                val errorResponseJson =
                    errorBody.string()
                val isOauthTokenGen = response.raw().request.url.toString().contains(
                    "authorizationserver/oauth/token"
                )
                // Only a request to the OAuth token path decodes strictly. Any other error body
                // may carry fields the response class lacks without failing.
                val json = if (isOauthTokenGen) {
                    Json
                } else {
                    Json { ignoreUnknownKeys = true }
                }

                // An error body that does not fit the response class throws here and comes back as
                // the generic failure with the HTTP status already set.
                responseData = json.decodeFromString<GetHappinessInfoApiResponse>(
                    errorResponseJson
                )
                return ResultWrapper.Failure(
                    message,
                    responseData,
                    code,
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
            // A failed host lookup is reported as lost connectivity and always carries code 0,
            // whatever was set before.
            return if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    "Please check your internet connection",
                    null,
                    0
                )
            } else {
                return ResultWrapper.Failure(
                    "An unknown error has occurred",
                    null,
                    code
                )
            }
        }
    }

    suspend fun getTransactionHistory(): ResultWrapper<TransactionHistoryApiResponse> {
        var code = 0
        var responseData: TransactionHistoryApiResponse?
        val message: String?

        try {

            // Needs a saved userId. Without one, the call ends in the generic failure with code 0.
            val response = accountApis.getTransactionHistory(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae",
                userId = preferencesHandler.userId!!,
                lang = preferencesHandler.selectedLanguage ?: "en",
            )

            code = response.code()
            if (response.isSuccessful) {
                responseData = response.body()
                return ResultWrapper.Success(responseData, code)
            } else {
                message = response.message()
                val errorBody = response.errorBody() ?: return ResultWrapper.Failure(
                    message,
                    null,
                    code
                )
                val errorResponseJson =
                    errorBody.string()
                val isOauthTokenGen = response.raw().request.url.toString().contains(
                    "authorizationserver/oauth/token"
                )
                val json = if (isOauthTokenGen) {
                    Json
                } else {
                    Json { ignoreUnknownKeys = true }
                }

                responseData = json.decodeFromString<TransactionHistoryApiResponse>(
                    errorResponseJson
                )
                return ResultWrapper.Failure(
                    message,
                    responseData,
                    code,
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
            return if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    "Please check your internet connection",
                    null,
                    0
                )
            } else {
                return ResultWrapper.Failure(
                    "An unknown error has occurred",
                    null,
                    code
                )
            }
        }
    }

    /**
     * Uses the same site and language fallbacks as the other calls, plus the given profile id. A
     * null userId also ends in the generic failure with code 0.
     */
    suspend fun setDefaultPaymentProfile(paymentProfileId:String): ResultWrapper<Void> {
        var code = 0
        var responseData: Void?
        val message: String?

        try {

            val response = accountApis.setDefaultPaymentProfile(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae",
                userId = preferencesHandler.userId!!,
                paymentProfileId = paymentProfileId,
                lang = preferencesHandler.selectedLanguage ?: "en",
            )

            code = response.code()
            if (response.isSuccessful) {
                responseData = response.body()
                return ResultWrapper.Success(responseData, code)
            } else {
                message = response.message()
                val errorBody = response.errorBody() ?: return ResultWrapper.Failure(
                    message,
                    null,
                    code
                )
                val errorResponseJson =
                    errorBody.string()
                val isOauthTokenGen = response.raw().request.url.toString().contains(
                    "authorizationserver/oauth/token"
                )
                val json = if (isOauthTokenGen) {
                    Json
                } else {
                    Json { ignoreUnknownKeys = true }
                }

                responseData = json.decodeFromString<Void>(
                    errorResponseJson
                )
                return ResultWrapper.Failure(
                    message,
                    responseData,
                    code,
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
            return if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    "Please check your internet connection",
                    null,
                    0
                )
            } else {
                return ResultWrapper.Failure(
                    "An unknown error has occurred",
                    null,
                    code
                )
            }
        }
    }

}
