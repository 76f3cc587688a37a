package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.apis.AccountApis
import com.app.lulu.data.remote.responses.account.EBillUrlResponseModel
import com.app.lulu.data.remote.responses.account.EgyptHomeDataResponseModelItem
import java.net.UnknownHostException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import timber.log.Timber

/**
 * Each call wraps the HTTP result in ResultWrapper and never throws. Success carries the body,
 * failures carry a message, any decoded error body and a status code.
 */
class AccountRepository(
    private val preferencesHandler: AppPreferences,
    private val accountApis: AccountApis,
) {

    /**
     * Sends the stored location ISO code for the current site and language.
     */
    suspend fun updateISOCode(): ResultWrapper<ResponseBody> {
        // Stays 0 until a response arrives, so a failure before that reports code 0. Once set, a
        // later throw such as a failed error-body decode still reports the real HTTP code.
        var statusCode = 0
        return try {
            // A temporary site selection takes precedence over the saved one. "lulu-ae" is used
            // only when neither is set.
            val siteId =
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val language =
                preferencesHandler.selectedLanguage ?: "en"
            // A missing ISO code is sent as an empty string rather than left out.
            val isoCode = preferencesHandler.locationIsoCode ?: ""
            val response = accountApis.updateISOCode(
                "lulucommercewebservices/v2",
                siteId, isoCode, language
            )
            statusCode = response.code()
            if (response.isSuccessful)
                ResultWrapper.Success(response.body(), response.code())
            else {
                // With no error body there is nothing to decode, so only the HTTP message and code
                // are returned.
                if (response.errorBody() == null) {
                    ResultWrapper.Failure(
                        response.message(),
                        null,
                        response.code()
                    )
                } else {
                    // OkHttp lets the error body be read only once, so it is kept as a string for
                    // both decode branches.
                    val errorBodyString = response.errorBody()?.string()
                    // Token endpoint errors are parsed with the default Json configuration
                    val errorResponse = if (response.raw().request.url.toString().contains("authorizationserver/oauth/token"))
                        Json.decodeFromString<ResponseBody>(errorBodyString!!)
                    else
                        Json { ignoreUnknownKeys = true }.decodeFromString<ResponseBody>(errorBodyString!!)

                    ResultWrapper.Failure(
                        response.message(),
                        errorResponse,
                        response.code()
                    )
                }
            }
        } catch (exp: Exception) {
            Timber.e(exp)
            // A host lookup failure always reports code 0 with the connectivity message, whatever
            // statusCode holds.
            if (exp is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
        }
    }

    /**
     * Fetches the e-bill URL for the current site and language.
     */
    suspend fun getEBillUrl(): ResultWrapper<EBillUrlResponseModel> {
        var statusCode = 0
        return try {
            val siteId =
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val language =
                preferencesHandler.selectedLanguage ?: "en"
            val response = accountApis.getEBillUrl(
                "lulucommercewebservices/v2",
                siteId, language
            )
            statusCode = response.code()
            if (response.isSuccessful)
                ResultWrapper.Success(response.body(), response.code())
            else {
                if (response.errorBody() == null) {
                    ResultWrapper.Failure(
                        response.message(),
                        null,
                        response.code()
                    )
                } else {
                    val errorBodyString = response.errorBody()?.string()
                    // Token endpoint errors are parsed with the default Json configuration
                    val errorResponse = if (response.raw().request.url.toString().contains("authorizationserver/oauth/token"))
                        Json.decodeFromString<EBillUrlResponseModel>(errorBodyString!!)
                    else
                        Json { ignoreUnknownKeys = true }.decodeFromString<EBillUrlResponseModel>(errorBodyString!!)

                    ResultWrapper.Failure(
                        response.message(),
                        errorResponse,
                        response.code()
                    )
                }
            }
        } catch (exp: Exception) {
            Timber.e(exp)
            if (exp is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
        }
    }

    /**
     * Loads the home page data for the "lulu-eg" site in the selected language.
     */
    suspend fun getEgyptData(): ResultWrapper<List<EgyptHomeDataResponseModelItem>> {
        var statusCode = 0
        return try {
            // The site is fixed here and ignores both stored site selections.
            val siteId = "lulu-eg"
            // A null selectedLanguage picks the "_ar" page here, while the language sent below
            // falls back to "en". Only the exact value "en" selects the English page.
            val pageType =
                if (preferencesHandler.selectedLanguage == "en")
                    "MobileHomePage_V3_en"
                else
                    "MobileHomePage_V3_ar"
            val language =
                preferencesHandler.selectedLanguage ?: "en"
            val response = accountApis.getHomePage(
                "lulucommercewebservices/v2",
                siteId, pageType, language
            )
            statusCode = response.code()
            if (response.isSuccessful)
                ResultWrapper.Success(response.body(), response.code())
            else {
                if (response.errorBody() == null) {
                    ResultWrapper.Failure(
                        response.message(),
                        null,
                        response.code()
                    )
                } else {
                    val errorBodyString = response.errorBody()?.string()
                    // Token endpoint errors are parsed with the default Json configuration
                    val errorResponse = if (response.raw().request.url.toString().contains("authorizationserver/oauth/token"))
                        Json.decodeFromString<List<EgyptHomeDataResponseModelItem>>(errorBodyString!!)
                    else
                        Json { ignoreUnknownKeys = true }.decodeFromString<List<EgyptHomeDataResponseModelItem>>(errorBodyString!!)

                    ResultWrapper.Failure(
                        response.message(),
                        errorResponse,
                        response.code()
                    )
                }
            }
        } catch (exp: Exception) {
            Timber.e(exp)
            if (exp is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
        }
    }
}
