package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.AddUpdateAddressJson
import com.app.lulu.data.remote.apis.AccountApis
import com.app.lulu.data.remote.responses.account.GuestUserTokenApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import timber.log.Timber
import java.net.UnknownHostException

/**
 * Each call returns a ResultWrapper instead of throwing. Non-2xx responses and any Exception
 * raised inside the try become Failure values.
 */
class AccountRepository(
    private val preferencesHandler: AppPreferences,
    private val accountApis: AccountApis
) {

    suspend fun addAddress(jsonBody: AddUpdateAddressJson.AddAddressJsonBody): ResultWrapper<AddUpdateAddressJson.AddAddressJsonBody?> {
        // Stays 0 until a response arrives. The catch block reports this value, so a failure
        // before the request carries status 0.
        var httpStatus = 0
        return try {
            // The temporary site choice wins over the saved one. The literal is used only when
            // both are null.
            val siteID = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            // With no stored user ID this throws a NullPointerException. The catch turns it into
            // the generic failure with status 0.
            val loggedInUserId = preferencesHandler.getUserId()!!
            val language = preferencesHandler.getSelectedLanguage() ?: "en"
            // The fourth API parameter keeps its declared default
            val response =
                accountApis.addAddress("lulucommercewebservices/v2",siteID, loggedInUserId, jsonBody = jsonBody, language = language)
            // Recorded before any body parsing. If decoding the error body of a 400 then throws,
            // the generic failure still carries 400 rather than 0.
            httpStatus = response.code()
            if (response.isSuccessful) {
                when (response.body()) {
                    // A successful response with no body is still a Success, with a null value and
                    // the real status code.
                    null -> ResultWrapper.Success(value = null, response.code())
                    else -> ResultWrapper.Success(response.body(), response.code())
                }
            } else {
                when {
                    response.isSuccessful.not() -> when {
                        // Errors from the token endpoint are decoded with the default Json, which
                        // rejects unknown keys. An error body with extra fields then throws and
                        // ends as the generic failure. Errors from other URLs ignore unknown keys.
                        response.raw().request().url()
                            .toString().contains("authorizationserver/oauth/token") -> {
                            // string() consumes the error body, so it can be read only once per
                            // response.
                            when (response.errorBody()) {
                                null -> ResultWrapper.Failure(
                                    response.message(), null, response.code()
                                )
                                else -> ResultWrapper.Failure(
                                    response.message(),
                                    Json.decodeFromString<AddUpdateAddressJson.AddAddressJsonBody>(
                                        response.errorBody()!!.string()
                                    ),
                                    response.code()
                                )
                            }
                        }
                        else -> {
                            when (response.errorBody()) {
                                null -> ResultWrapper.Failure(
                                    response.message(), null, response.code()
                                )
                                else -> ResultWrapper.Failure(
                                    response.message(),
                                    Json { ignoreUnknownKeys = true }
                                        .decodeFromString<AddUpdateAddressJson.AddAddressJsonBody>(
                                            response.errorBody()!!.string()
                                        ),
                                    response.code()
                                )
                            }
                        }
                    }
                    else -> ResultWrapper.Failure(
                        response.message(), null, response.code()
                    )
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            // An UnknownHostException always reports status 0. Every other exception reports the
            // last recorded httpStatus.
            when (ex) {
                is UnknownHostException -> ResultWrapper.Failure("Please check your internet connection", null, 0)
                else -> ResultWrapper.Failure("An unknown error has occurred", null, httpStatus)
            }
        }
    }

    /**
     * Follows the same flow as addAddress. Site, user and language come from preferences with the
     * same fallbacks, and failures map to the same statuses and messages.
     */
    suspend fun deleteAddress(productId: String): ResultWrapper<ResponseBody?> {
        var httpStatus = 0
        return try {
            val siteID = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            // A missing user ID throws here and ends as the generic failure with status 0.
            val loggedInUserId = preferencesHandler.getUserId()!!
            val language = preferencesHandler.getSelectedLanguage() ?: "en"
            val response =
                accountApis.deleteAddress("lulucommercewebservices/v2",siteID, loggedInUserId, productId,language)
            httpStatus = response.code()
            if (response.isSuccessful) {
                when (response.body()) {
                    null -> ResultWrapper.Success(value = null, response.code())
                    else -> ResultWrapper.Success(response.body(), response.code())
                }
            } else {
                when {
                    response.isSuccessful.not() -> when {
                        response.raw().request().url()
                            .toString().contains("authorizationserver/oauth/token") -> {
                            when (response.errorBody()) {
                                null -> ResultWrapper.Failure(
                                    response.message(), null, response.code()
                                )
                                else -> ResultWrapper.Failure(
                                    response.message(),
                                    Json.decodeFromString<ResponseBody>(response.errorBody()!!.string()),
                                    response.code()
                                )
                            }
                        }
                        else -> {
                            when (response.errorBody()) {
                                null -> ResultWrapper.Failure(
                                    response.message(), null, response.code()
                                )
                                else -> ResultWrapper.Failure(
                                    response.message(),
                                    Json { ignoreUnknownKeys = true }
                                        .decodeFromString<ResponseBody>(response.errorBody()!!.string()),
                                    response.code()
                                )
                            }
                        }
                    }
                    else -> ResultWrapper.Failure(
                        response.message(), null, response.code()
                    )
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            when (ex) {
                is UnknownHostException -> ResultWrapper.Failure("Please check your internet connection", null, 0)
                else -> ResultWrapper.Failure("An unknown error has occurred", null, httpStatus)
            }
        }
    }

    // ----------------------------------------------------- GUEST USER -------------------------------------------------

    suspend fun getGuestUserToken(): ResultWrapper<GuestUserTokenApi.GuestUserTokenApiResponse?> {
        // Follows the same status rule as the other calls: 0 until a response arrives, then its
        // code.
        var httpStatus = 0
        return try {
            // The guest token request reads no site or user ID from preferences, only the
            // language.
            val language = preferencesHandler.getSelectedLanguage() ?: "en"
            // All parameters between the base path and the language keep their declared defaults
            val response = accountApis.getGuestUserToken(
                "authorizationserver/oauth", language = language
            )
            httpStatus = response.code()
            if (response.isSuccessful) {
                when (response.body()) {
                    null -> ResultWrapper.Success(value = null, response.code())
                    else -> ResultWrapper.Success(response.body(), response.code())
                }
            } else {
                when {
                    response.isSuccessful.not() -> when {
                        response.raw().request().url()
                            .toString().contains("authorizationserver/oauth/token") -> {
                            // The token URL matches here, so the strict default Json is used.
                            // Unknown keys in the error body make decoding throw, and the result
                            // becomes the generic failure carrying this response's code.
                            when (response.errorBody()) {
                                null -> ResultWrapper.Failure(
                                    response.message(), null, response.code()
                                )
                                else -> ResultWrapper.Failure(
                                    response.message(),
                                    Json.decodeFromString<GuestUserTokenApi.GuestUserTokenApiResponse>(
                                        response.errorBody()!!.string()
                                    ),
                                    response.code()
                                )
                            }
                        }
                        else -> {
                            when (response.errorBody()) {
                                null -> ResultWrapper.Failure(
                                    response.message(), null, response.code()
                                )
                                else -> ResultWrapper.Failure(
                                    response.message(),
                                    Json { ignoreUnknownKeys = true }
                                        .decodeFromString<GuestUserTokenApi.GuestUserTokenApiResponse>(
                                            response.errorBody()!!.string()
                                        ),
                                    response.code()
                                )
                            }
                        }
                    }
                    else -> ResultWrapper.Failure(
                        response.message(), null, response.code()
                    )
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            when (ex) {
                is UnknownHostException -> ResultWrapper.Failure("Please check your internet connection", null, 0)
                else -> ResultWrapper.Failure("An unknown error has occurred", null, httpStatus)
            }
        }
    }

}
