package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.database.dao.AppCacheDao
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.IsoCodeFromPinCodeJson
import com.app.lulu.data.remote.apis.AccountApis
import com.app.lulu.data.remote.apis.EmarsysApis
import com.app.lulu.data.remote.apis.SAPAnalyticsApis
import com.app.lulu.data.remote.responses.account.DeliveryCitiesApi
import com.app.lulu.data.remote.responses.account.IsoCodeFromPinCodeApi
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

class AccountRepository @Inject constructor(
    private val preferencesHandler: AppPreferences,
    private val accountApis: AccountApis,
    private val SAPAnalytics: SAPAnalyticsApis,
    private val dao: AppCacheDao,
    private val emarsysApis: EmarsysApis
) {

    private val dbCacheDuration: Long = TimeUnit.DAYS.toMillis(2)


    /**
     * Fetches delivery cities for the current site and language. It never throws, because every
     * outcome is wrapped in a ResultWrapper.
     */
    suspend fun getDeliveryCities(): ResultWrapper<DeliveryCitiesApi.DeliveryCitiesApiResponse> {
        // This sits outside the try so that a failure after the response arrives, such as an error
        // body that cannot be decoded, still reports the HTTP code. It stays 0 if the call itself
        // fails.
        var statusCode = 0
        return try {
            // A temporary site choice wins over the saved one, and "lulu-ae" applies only when
            // neither is set.
            val baseSite = preferencesHandler.getTempSelectedSiteId() ?: preferencesHandler.getSelectedSiteId() ?: "lulu-ae"
            val language = preferencesHandler.getSelectedLanguage() ?: "en"
            val response =
                accountApis.fetchDeliveryCities("lulucommercewebservices/v2", baseSite, language)
            statusCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                val statusCode = response.code()
                val errorBody = response.errorBody()
                // Token endpoint errors are decoded with the default Json configuration
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    errorBody?.let {
                        // An error body that does not match the response type throws here and ends
                        // in the catch below, which reports the HTTP code.
                        val dataResult =  Json.decodeFromString<DeliveryCitiesApi.DeliveryCitiesApiResponse>(it.string())
                        return@let ResultWrapper.Failure(response.message(), dataResult, statusCode)
                    } ?: ResultWrapper.Failure(response.message(), null, statusCode)
                } else {
                    errorBody?.let {
                        // Unknown fields in the error body are skipped instead of throwing.
                        val errorResponse = Json { ignoreUnknownKeys = true }
                        val dataResult = errorResponse.decodeFromString<DeliveryCitiesApi.DeliveryCitiesApiResponse>(it.string())
                        return@let ResultWrapper.Failure(response.message(), dataResult, statusCode)
                    } ?: ResultWrapper.Failure(response.message(), null, statusCode)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // Host resolution failed, so no response exists and the code is reported as 0.
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
            }
        }
    }
    /**
     * Same flow as getDeliveryCities, but it sends jsonBody to the delivery areas endpoint.
     */
    suspend fun getDeliveryAreas(jsonBody : IsoCodeFromPinCodeJson.IsoCodeFromPinCodeJsonBody): ResultWrapper<IsoCodeFromPinCodeApi.IsoCodeFromPinCodeApiResponse> {
        var statusCode = 0
        return try {
            // Same site fallback order as getDeliveryCities.
            val baseSite = preferencesHandler.getTempSelectedSiteId() ?: preferencesHandler.getSelectedSiteId() ?: "lulu-ae"
            val language = preferencesHandler.getSelectedLanguage() ?: "en"
            val response =
                accountApis.fetchDeliveryAreas("lulucommercewebservices/v2", baseSite, jsonBody, language)
            statusCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                val statusCode = response.code()
                val errorBody = response.errorBody()
                // Token endpoint errors are decoded with the default Json configuration
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    errorBody?.let {
                        val dataResult =  Json.decodeFromString<IsoCodeFromPinCodeApi.IsoCodeFromPinCodeApiResponse>(it.string())
                        return@let ResultWrapper.Failure(response.message(), dataResult, statusCode)
                    } ?: ResultWrapper.Failure(response.message(), null, statusCode)
                } else {
                    errorBody?.let {
                        val errorResponse = Json { ignoreUnknownKeys = true }
                        val dataResult = errorResponse.decodeFromString<IsoCodeFromPinCodeApi.IsoCodeFromPinCodeApiResponse>(it.string())
                        return@let ResultWrapper.Failure(response.message(), dataResult, statusCode)
                    } ?: ResultWrapper.Failure(response.message(), null, statusCode)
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
