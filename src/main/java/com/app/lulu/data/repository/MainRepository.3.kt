package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.database.AppCacheEntity
import com.app.lulu.data.local.database.dao.AppCacheDao
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.apis.MainApis
import com.app.lulu.data.remote.responses.home.HomeApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import retrofit2.Response
import timber.log.Timber
import java.net.UnknownHostException

class MainRepository(
    private val api: MainApis,
    private val preferencesHandler: AppPreferences,
    private val appCacheDao: AppCacheDao,
) {
    // Loads the home page for the selected site and language and caches a successful result.
    suspend fun fetchHome(): ResultWrapper<List<HomeApi.HomeApiResponse>> {
        // Stays 0 if the request throws before a response; a later exception, such as a failed
        // error-body decode, reports the HTTP code already read.
        var errCode = 0
        val result = try {
            val apiResponse = requestHome()
            errCode = apiResponse.code()
            if (apiResponse.isSuccessful)
                ResultWrapper.Success(apiResponse.body(), apiResponse.code())
            else if (apiResponse.raw().request().url().toString()
                    .contains("authorizationserver/oauth/token")
            ) {
                val error = if (apiResponse.errorBody() == null) null
                else Json.decodeFromString<List<HomeApi.HomeApiResponse>>(
                    apiResponse.errorBody()!!.string()
                )
                ResultWrapper.Failure(apiResponse.message(), error, apiResponse.code())
            } else {
                // Unlike the token-endpoint branch, unknown keys are ignored here; in that branch
                // an extra field throws and ends in the generic failure.
                val error = if (apiResponse.errorBody() == null) null else
                    Json {
                        ignoreUnknownKeys = true
                    }.decodeFromString<List<HomeApi.HomeApiResponse>>(apiResponse.errorBody()!!.string())
                ResultWrapper.Failure(apiResponse.message(), error, apiResponse.code())
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else ResultWrapper.Failure("An unknown error has occurred", null, errCode)
        }
        // Only successes are cached, under key "home" with the epoch-millisecond time as a string.
        if (result is ResultWrapper.Success) {
            appCacheDao.insertItemInApiCache(
                AppCacheEntity(
                    "home",
                    System.currentTimeMillis().toString(),
                    Json.encodeToString(result.data)
                )
            )
        }
        return result
    }

    private suspend fun requestHome(): Response<List<HomeApi.HomeApiResponse>> {
        val base = "lulucommercewebservices/v2"

        // Temporary site choice wins over the saved one; "lulu-ae" applies only when both are
        // null.
        val siteId = preferencesHandler.tempSelectedSiteId
            ?: preferencesHandler.selectedSiteId
            ?: "lulu-ae"

        val isEn = preferencesHandler.selectedLanguage == "en"
        val isExpress = preferencesHandler.isHomeExpressEnabled

        // Express takes priority over the regular page; the English express page has no language
        // suffix.
        val pageId = when {
            isEn && isExpress -> "mobileexpressdelivery"
            isEn -> "MobileHomePage_V3_en"
            isExpress -> "mobileexpressdelivery_ar"
            else -> "MobileHomePage_V3_ar"
        }

        // Any language other than "en" is requested as Arabic.
        val lang = if (isEn) "en" else "ar"

        return api.getHomePage(base, siteId, pageId, lang)
    }

}
