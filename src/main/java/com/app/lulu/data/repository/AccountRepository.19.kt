package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.emarsys.UpdateContactRequestModel
import com.app.lulu.data.remote.apis.AccountApis
import com.app.lulu.data.remote.apis.EmarsysApis
import java.net.UnknownHostException
import kotlinx.serialization.StringFormat
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import timber.log.Timber

/**
 * Each call returns a ResultWrapper and never throws: failures, including network errors, become
 * Failure values.
 */
class AccountRepository(
    private val preferencesHandler: AppPreferences,
    private val accountApis: AccountApis,
    private val emarsysApis: EmarsysApis
) {

    /**
     * Success may carry a null body, so callers must handle ResultWrapper.Success with no content.
     */
    suspend fun withdrawConsents(consentCode: String): ResultWrapper<ResponseBody?> {
        // Stays 0 when the call throws before any response arrives.
        var statusCode = 0
        try {
            // The temporary site choice wins over the saved one; "lulu-ae" is used only when
            // neither is stored.
            val baseSite = preferencesHandler.getTempSelectedSiteId()
                ?: preferencesHandler.getSelectedSiteId()
                ?: "lulu-ae"
            val selectedLanguage = preferencesHandler.getSelectedLanguage() ?: "en"
            val request = accountApis.withdrawConsents(
                baseUrl = "lulucommercewebservices/v2",
                baseSite = baseSite,
                consentCode = consentCode,
                language = selectedLanguage
            )
            // From here on, a later exception (such as an error body that fails to decode) is
            // reported with this HTTP code instead of 0.
            statusCode = request.code()
            return if (request.isSuccessful) {
                ResultWrapper.Success(request.body(),request.code())
            }else if (!request.isSuccessful) {
                val errMessage = request.message()
                val code = request.code()
                // errorBody().string() consumes the stream, so it is read once and the text
                // reused.
                val errBody = request.errorBody()?.string()
                // Token endpoint errors use the default Json; all others a lenient one
                val json: StringFormat = if (
                    request.raw().request().url().toString().contains("authorizationserver/oauth/token")
                ) Json else Json { ignoreUnknownKeys = true }

                // A null error body yields a Failure with a null error response; a decode error
                // drops to the catch below.
                val errorResponse: ResponseBody? = errBody?.let {
                    json.decodeFromString<ResponseBody>(it)
                }
                ResultWrapper.Failure(errMessage, errorResponse, code)
            } else {
                ResultWrapper.Failure(request.message(), null, request.code())
            }
        } catch (e: Exception) {
            Timber.e(e)
            // A DNS failure always reports code 0 with the connectivity message, even if
            // statusCode was already set.
            return if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
        }

    }

    suspend fun updateContact(request: UpdateContactRequestModel): ResultWrapper<ResponseBody?> {
        // Stays 0 unless the request returns a response before an exception occurs.
        var statusCode = 0
        try {
            val response = emarsysApis.updateContact(request = request)
            statusCode = response.code()
            return if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else if (!response.isSuccessful) {
                val errMessage = response.message()
                val code = response.code()
                val errBody = response.errorBody()?.string()
                // Token endpoint errors use the default Json; all others a lenient one
                val json: StringFormat = if (
                    response.raw().request().url().toString()
                        .contains("authorizationserver/oauth/token")
                ) Json else Json { ignoreUnknownKeys = true }
                val errorResponse: ResponseBody? = errBody?.let {
                    json.decodeFromString<ResponseBody>(it)
                }

                ResultWrapper.Failure(errMessage, errorResponse, code)
            } else {
                ResultWrapper.Failure(response.message(), null, response.code())
            }
        } catch (e: Exception) {
            Timber.e(e)
            return if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
        }
    }

    suspend fun updateIETFLanguage(): ResultWrapper<ResponseBody?> {
        var statusCode = 0
        try {
            val baseSite = preferencesHandler.getTempSelectedSiteId()
                ?: preferencesHandler.getSelectedSiteId()
                ?: "lulu-ae"

            val selectedLanguage = preferencesHandler.getSelectedLanguage() ?: "en"

            // Both language and fields carry the selected language, each falling back to "en" when
            // none is stored.
            val currentLanguage = preferencesHandler.getSelectedLanguage() ?: "en"
            val request = accountApis.updateIETFLanguage(
                baseUrl = "lulucommercewebservices/v2",
                baseSite = baseSite,
                language = selectedLanguage,
                fields = currentLanguage
            )
            statusCode = request.code()
            return if (request.isSuccessful) {
                ResultWrapper.Success(request.body(),request.code())
            }else if (!request.isSuccessful) {
                val errMessage = request.message()
                val code = request.code()
                val errBody = request.errorBody()?.string()
                // Token endpoint errors use the default Json; all others a lenient one
                val json: StringFormat = if (
                    request.raw().request().url().toString().contains("authorizationserver/oauth/token")
                ) Json else Json { ignoreUnknownKeys = true }

                val errorResponse: ResponseBody? = errBody?.let {
                    json.decodeFromString<ResponseBody>(it)
                }
                ResultWrapper.Failure(errMessage, errorResponse, code)
            } else {
                ResultWrapper.Failure(request.message(), null, request.code())
            }
        } catch (e: Exception) {
            Timber.e(e)
            return if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
        }

    }

}
