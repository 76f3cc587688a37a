package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.UserSignUpJson
import com.app.lulu.data.remote.apis.AccountApis
import com.app.lulu.data.remote.responses.account.UserLoginApi
import com.app.lulu.data.remote.responses.account.UserSignUpApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import retrofit2.Response
import timber.log.Timber
import java.net.UnknownHostException
import javax.inject.Inject

/**
 * Wraps account calls so each returns a ResultWrapper instead of throwing. Every failure,
 * including one thrown while reading an error body, becomes ResultWrapper.Failure.
 */
class AccountRepository @Inject constructor(
    private val preferencesHandler: AppPreferences,
    private val accountApis: AccountApis
){

    suspend fun saveSlotWithDeliveryTypeToPreferences(dayName: String, dayOfMonth: String, month: String, slot: String, deliveryType: String): ResultWrapper<Boolean?> {
        // Code of the received response, reported if handling it fails
        var responseCode = 0
        return try {
            // Site id is taken from tempSelectedSiteId, then selectedSiteId, then "lulu-ae". A
            // null userId or cartId throws here, before any response, so the caller gets a Failure
            // with code 0.
            val response = accountApis.saveSlotWithDeliveryTypeToPreferences("lulucommercewebservices/v2", (preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"), preferencesHandler.userId!!, preferencesHandler.cartId!!, dayName, dayOfMonth, month, slot, deliveryType,  preferencesHandler.selectedLanguage ?: "en")
            responseCode = response.code()
            if (response.isSuccessful) {
                // A successful response can still carry a null body, for example on a 204.
                ResultWrapper.Success(response.body(), response.code())
            } else {
                // Error bodies from the token endpoint are decoded strictly, so an unexpected key
                // makes decoding throw and ends in the catch block. Bodies from other URLs skip
                // unknown keys.
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    val errorResponse = if (response.errorBody() == null) {
                        null
                    } else {
                        // The error body stream can be read only once, so it is consumed by this
                        // single string() call.
                        Json.decodeFromString<Boolean?>(
                            response.errorBody()?.string()!!
                        )
                    }
                    ResultWrapper.Failure(
                        response.message(),
                        errorResponse,
                        response.code()
                    )
                } else {
                    val errorResponse = if (response.errorBody() == null) {
                        null
                    } else {
                        Json { ignoreUnknownKeys=true }.decodeFromString<Boolean?>(
                            response.errorBody()?.string()!!
                        )
                    }
                    ResultWrapper.Failure(
                        response.message(),
                        errorResponse,
                        response.code()
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // A missing host reports code 0 with the connectivity message. Any other exception
            // reports responseCode: 0 if no response arrived, else the HTTP code. For example, a
            // 400 whose body fails to decode is reported as 400.
            ResultWrapper.Failure(
                if (e is UnknownHostException) "Please check your internet connection" else "An unknown error has occurred",
                null,
                if (e is UnknownHostException) 0 else responseCode
            )
        }
    }
    suspend fun userLogin(username: String, password: String): ResultWrapper<UserLoginApi.UserLoginResponse?> {
        // Code of the received response, reported if handling it fails
        var responseCode = 0
        return try {
            // Login goes to the authorization server path, with no site id. Credentials are passed
            // exactly as given.
            val response = accountApis.userLogin("authorizationserver/oauth", username = username, password = password, language = preferencesHandler.selectedLanguage ?: "en")
            responseCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                // A failed login normally comes from the token URL, so this branch uses strict
                // decoding.
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    val errorResponse = if (response.errorBody() == null) {
                        null
                    } else {
                        Json.decodeFromString<UserLoginApi.UserLoginResponse?>(
                            response.errorBody()?.string()!!
                        )
                    }
                    ResultWrapper.Failure(
                        response.message(),
                        errorResponse,
                        response.code()
                    )
                } else {
                    val errorResponse = if (response.errorBody() == null) {
                        null
                    } else {
                        Json { ignoreUnknownKeys=true }.decodeFromString<UserLoginApi.UserLoginResponse?>(
                            response.errorBody()?.string()!!
                        )
                    }
                    ResultWrapper.Failure(
                        response.message(),
                        errorResponse,
                        response.code()
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            ResultWrapper.Failure(
                if (e is UnknownHostException) "Please check your internet connection" else "An unknown error has occurred",
                null,
                if (e is UnknownHostException) 0 else responseCode
            )
        }
    }

    suspend fun userSignUp(jsonBody: UserSignUpJson.UserSignUpJsonBody): ResultWrapper<UserSignUpApi.SignUpResponse?> {
        // Code of the received response, reported if handling it fails
        var responseCode = 0
        return try {
            // Uses the same site id and language fallbacks as the slot call. The body is sent
            // exactly as the caller built it.
            val response = accountApis.userSignUp(baseUrlSegment = "lulucommercewebservices/v2", siteId = (preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"), jsonBody = jsonBody, language = preferencesHandler.selectedLanguage ?: "en")
            responseCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    val errorResponse = if (response.errorBody() == null) {
                        null
                    } else {
                        Json.decodeFromString<UserSignUpApi.SignUpResponse?>(
                            response.errorBody()?.string()!!
                        )
                    }
                    ResultWrapper.Failure(
                        response.message(),
                        errorResponse,
                        response.code()
                    )
                } else {
                    val errorResponse = if (response.errorBody() == null) {
                        null
                    } else {
                        Json { ignoreUnknownKeys=true }.decodeFromString<UserSignUpApi.SignUpResponse?>(
                            response.errorBody()?.string()!!
                        )
                    }
                    ResultWrapper.Failure(
                        response.message(),
                        errorResponse,
                        response.code()
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // Same rule as above: code 0 for a missing host, otherwise the last response code
            // seen.
            ResultWrapper.Failure(
                if (e is UnknownHostException) "Please check your internet connection" else "An unknown error has occurred",
                null,
                if (e is UnknownHostException) 0 else responseCode
            )
        }
    }
}
