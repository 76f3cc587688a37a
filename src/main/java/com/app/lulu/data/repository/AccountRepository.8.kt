package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.VerifyOtpJson
import com.app.lulu.data.remote.apis.AccountApis
import com.app.lulu.data.remote.responses.account.SendAndVerifyOtpResponse
import com.app.lulu.data.remote.responses.account.UserDetailsApi
import java.net.UnknownHostException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import timber.log.Timber

class AccountRepository(
    private val preferencesHandler: AppPreferences,
    private val accountApis: AccountApis
) {



    /**
     * Sends the OTP check. Any 2xx gives Success, any other status gives Failure with the parsed
     * error body when present, and exceptions are caught and returned as Failure.
     */
    suspend fun verifyOtpNew(json: VerifyOtpJson) : ResultWrapper<SendAndVerifyOtpResponse> {

        // Declared outside the try so the catch can still report the HTTP code when a response
        // arrived but reading or decoding it then threw; it stays 0 when no response was received.
        var statusCode = 0
        return try {

            // A temporary site selection takes precedence over the saved one, and "lulu-ae" is
            // used only when neither is set.
            val siteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val selectedLanguage = preferencesHandler.selectedLanguage ?: "en"

            val response =
                accountApis.verifyOtpNew("lulucommercewebservices/v2", siteId, json,selectedLanguage)
            // Recorded before any body handling, so a failure while decoding the error body is
            // reported with this code instead of 0.
            statusCode = response.code()
            if (response.isSuccessful && response.body() != null) {

                ResultWrapper.Success(response.body(),response.code())
            }

            else if(response.isSuccessful &&  response.body() == null){
                // A successful response with no body is still a Success, so callers must accept
                // null data.
                ResultWrapper.Success(null,response.code())

            }

            else {
                // This checks the URL of the request that produced the response, which can differ
                // from the one built here if the call was redirected or rewritten on the way.
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {

                    if (response.errorBody() != null) {

                        val error = response.errorBody()
                        // The error body can be read only once; after this call, errorBody() no
                        // longer yields its content.
                        val errorBodyString = error?.string()

                        // A malformed or empty error body makes decoding throw; the catch below
                        // turns that into the generic failure carrying statusCode.
                        val errorModel: SendAndVerifyOtpResponse =
                            Json.decodeFromString(errorBodyString ?: "")

                        ResultWrapper.Failure(response.message(), data = errorModel, statusCode = response.code())
                    } else {

                        ResultWrapper.Failure(response.message(), data = null, statusCode = response.code())
                    }
                } else {
                    if (response.errorBody() != null) {
                        val error = response.errorBody()

                        val errorBodyString = error?.string()

                        val errorModel: SendAndVerifyOtpResponse =
                            Json{
                            }.decodeFromString(errorBodyString ?: "")

                        ResultWrapper.Failure(response.message(), data = errorModel, statusCode = response.code())

                    } else {

                        ResultWrapper.Failure(response.message(), data = null, statusCode = response.code())
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // A host lookup failure means nothing reached the server, so the code is forced to 0.
            // Other exceptions keep whatever code was recorded.
            if (e is UnknownHostException) ResultWrapper.Failure(
                "Please check your internet connection",
                statusCode = 0
            )
            else ResultWrapper.Failure("An unknown error has occurred", statusCode = statusCode)
        }
    }

    /**
     * Fetches the user's details and follows the same result rules as verifyOtpNew.
     */
    suspend fun userDetails(userId:String) : ResultWrapper<UserDetailsApi.UserDetailsApiResponse> {

        var statusCode = 0
        return try {

            val siteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val selectedLanguage = preferencesHandler.selectedLanguage ?: "en"
            // the fourth parameter keeps its default value
            val response =
                accountApis.userDetails("lulucommercewebservices/v2", siteId, userId, lang = selectedLanguage)
            statusCode = response.code()
            if (response.isSuccessful && response.body() != null) {

                ResultWrapper.Success(response.body(),response.code())
            }

            else if(response.isSuccessful &&  response.body() == null){
                ResultWrapper.Success(null,response.code())

            }
            else {
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {

                    if (response.errorBody() != null) {

                        val error = response.errorBody()
                        val errorBodyString = error?.string()

                        val errorModel: UserDetailsApi.UserDetailsApiResponse =
                            Json.decodeFromString(errorBodyString ?: "")

                        ResultWrapper.Failure(response.message(), data = errorModel, statusCode = response.code())
                    } else {

                        ResultWrapper.Failure(response.message(), data = null, statusCode = response.code())
                    }
                } else {
                    if (response.errorBody() != null) {
                        val error = response.errorBody()
                        val errorBodyString = error?.string()

                        val errorModel: UserDetailsApi.UserDetailsApiResponse =
                            Json{
                            }.decodeFromString(errorBodyString ?: "")

                        ResultWrapper.Failure(response.message(), data = errorModel, statusCode = response.code())

                    } else {

                        ResultWrapper.Failure(response.message(), data = null, statusCode = response.code())
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) ResultWrapper.Failure(
                "Please check your internet connection",
                statusCode = 0
            )
            else ResultWrapper.Failure("An unknown error has occurred", statusCode = statusCode)
        }
    }

    /**
     * Deletes the user's account. An empty 2xx reply still counts as Success.
     */
    suspend fun deleteAccount(userId:String) : ResultWrapper<ResponseBody> {

        var statusCode = 0
        return try {

            val siteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val selectedLanguage = preferencesHandler.selectedLanguage ?: "en"
            val response =
                accountApis.deleteAccount("lulucommercewebservices/v2", siteId, userId,selectedLanguage)
            statusCode = response.code()
            if (response.isSuccessful && response.body() != null) {

                ResultWrapper.Success(response.body(),response.code())
            }

            else if(response.isSuccessful &&  response.body() == null){
                ResultWrapper.Success(null,response.code())

            }
            else {
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {

                    if (response.errorBody() != null) {

                        val error = response.errorBody()
                        val errorBodyString = error?.string()

                        val errorModel: ResponseBody =
                            Json.decodeFromString(errorBodyString ?: "")

                        ResultWrapper.Failure(response.message(), data = errorModel, statusCode = response.code())
                    } else {

                        ResultWrapper.Failure(response.message(), data = null, statusCode = response.code())
                    }
                } else {
                    if (response.errorBody() != null) {
                        val error = response.errorBody()
                        val errorBodyString = error?.string()

                        val errorModel: ResponseBody =
                            Json{
                            }.decodeFromString(errorBodyString ?: "")

                        ResultWrapper.Failure(response.message(), data = errorModel, statusCode = response.code())

                    } else {

                        ResultWrapper.Failure(response.message(), data = null, statusCode = response.code())
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) ResultWrapper.Failure(
                "Please check your internet connection",
                statusCode = 0
            )
            else ResultWrapper.Failure("An unknown error has occurred", statusCode = statusCode)
        }
    }
    
    
}
