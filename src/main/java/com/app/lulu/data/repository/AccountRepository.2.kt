package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.apis.AccountApis
import com.app.lulu.data.remote.responses.account.DeliverySlotsApi.DeliverySlotsApiResponse
import com.app.lulu.data.remote.responses.account.GpsLocationPinCodeApi.GpsLocationPinCodeApiResponse
import com.app.lulu.data.remote.responses.account.StoreListApi.StoreListApiResponse
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber
import java.net.UnknownHostException

/**
 * Each fetch method returns a ResultWrapper instead of throwing. HTTP errors become a Failure
 * carrying the decoded error body when there is one. Every exception is logged and turned into a
 * Failure.
 */
class AccountRepository(private val preferencesHandler: AppPreferences, private val accountApis: AccountApis) {

    suspend fun getISOCodeBasedOnGPS(latitude: String, longitude: String): ResultWrapper<GpsLocationPinCodeApiResponse> {
        // Stays 0 when the call fails before a response arrives
        var statusCode = 0
        return try {
            // The site id comes from tempSelectedSiteId, then selectedSiteId, then "lulu-ae". The
            // language falls back to "en".
            val response = accountApis.fetchISOCodeBasedOnGPS(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId
                    ?: (preferencesHandler.selectedSiteId
                        ?: "lulu-ae"),
                latitude,
                longitude,
                preferencesHandler.selectedLanguage ?: "en"
            )
            // Set before any decoding, so a parse failure further down still reports the server's
            // status code rather than 0.
            statusCode = response.code()
            if (response.isSuccessful)
                // body() can be null even on success, and it is passed on as is.
                ResultWrapper.Success(response.body(), statusCode)
            else {
                // Error bodies from the token URL are decoded with the default strict Json, so an
                // unknown key throws and the catch returns the generic message with this
                // response's status code. Error bodies from other URLs ignore unknown keys.
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    if (response.errorBody() == null)
                        ResultWrapper.Failure(response.message(), null, statusCode)
                    else
                        ResultWrapper.Failure(
                            response.message(),
                            Json.decodeFromString<GpsLocationPinCodeApiResponse>(response.errorBody()?.string()!!),
                            statusCode
                        )
                } else if (response.errorBody() == null) {
                    ResultWrapper.Failure(response.message(), null, statusCode)
                } else {
                    ResultWrapper.Failure(
                        response.message(),
                        Json { ignoreUnknownKeys = true }.decodeFromString<GpsLocationPinCodeApiResponse>(response.errorBody()?.string()!!),
                        statusCode
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // A host lookup failure always reports status 0, since no response was received.
            if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
        }
    }

    /**
     * Same URL, site and language handling and the same error mapping as getISOCodeBasedOnGPS, for
     * the store list.
     */
    suspend fun getStoreList(latitude: String, longitude: String): ResultWrapper<StoreListApiResponse> {
        // Stays 0 when the call fails before a response arrives
        var statusCode = 0
        return try {
            val response = accountApis.fetchStoreList(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId
                    ?: (preferencesHandler.selectedSiteId
                        ?: "lulu-ae"),
                latitude,
                longitude,
                preferencesHandler.selectedLanguage ?: "en"
            )
            statusCode = response.code()
            if (response.isSuccessful)
                ResultWrapper.Success(response.body(), statusCode)
            else {
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    if (response.errorBody() == null)
                        ResultWrapper.Failure(response.message(), null, statusCode)
                    else
                        ResultWrapper.Failure(
                            response.message(),
                            Json.decodeFromString<StoreListApiResponse>(response.errorBody()?.string()!!),
                            statusCode
                        )
                } else if (response.errorBody() == null) {
                    ResultWrapper.Failure(response.message(), null, statusCode)
                } else {
                    ResultWrapper.Failure(
                        response.message(),
                        Json { ignoreUnknownKeys = true }.decodeFromString<StoreListApiResponse>(response.errorBody()?.string()!!),
                        statusCode
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
        }
    }

    /**
     * Same error mapping as the other fetch methods. It also needs a user id and a cart id in
     * preferences.
     */
    suspend fun getDeliverySlots(): ResultWrapper<DeliverySlotsApiResponse> {
        // Stays 0 when the call fails before a response arrives
        var statusCode = 0
        return try {
            // userId and cartId must be set before this call. If either is null, the !! throws
            // inside the try, and the result is the generic failure with status 0.
            val response = accountApis.fetchDeliverySlots(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId
                    ?: (preferencesHandler.selectedSiteId
                        ?: "lulu-ae"),
                preferencesHandler.userId!!,
                preferencesHandler.cartId!!,
                preferencesHandler.selectedLanguage ?: "en"
            )
            statusCode = response.code()
            if (response.isSuccessful)
                ResultWrapper.Success(response.body(), statusCode)
            else {
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    if (response.errorBody() == null)
                        ResultWrapper.Failure(response.message(), null, statusCode)
                    else
                        ResultWrapper.Failure(
                            response.message(),
                            Json.decodeFromString<DeliverySlotsApiResponse>(response.errorBody()?.string()!!),
                            statusCode
                        )
                } else if (response.errorBody() == null) {
                    ResultWrapper.Failure(response.message(), null, statusCode)
                } else {
                    ResultWrapper.Failure(
                        response.message(),
                        Json { ignoreUnknownKeys = true }.decodeFromString<DeliverySlotsApiResponse>(response.errorBody()?.string()!!),
                        statusCode
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
        }
    }

}
