package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.apis.AccountApis
import com.app.lulu.data.remote.responses.account.ChangePasswordApi
import com.app.lulu.data.remote.responses.account.SendAndVerifyOtpResponse
import com.app.lulu.data.remote.responses.account.VerifyOTPApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import retrofit2.Response
import timber.log.Timber
import java.net.UnknownHostException

// Suspending account calls (select a primary email, change a password, send a new OTP),
// each turning the HTTP response into a ResultWrapper.
class AccountRepository(
    private val preferencesHandler: AppPreferences,
    private val accountApis: AccountApis
) {

    suspend fun selectPrimaryEmail(
        mobileNumber: String?,
        otp: String?,
        emailId: String?
    ): ResultWrapper<VerifyOTPApi.VerifyOTPResponse?> {
        // Stays 0 until a response arrives, so the catch block reports 0 when the call itself
        // threw, and the HTTP code (e.g. 400) when decoding the error body threw.
        var statusCode = 0
        try {
            val urlValue = "lulucommercewebservices/v2"
            // The temporary site id wins over the saved one, with "lulu-ae" when both are null.
            // The same value is sent as both base site and country.
            val baseSiteIdValue =  preferencesHandler.tempSelectedSiteId  ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val countryValue =   preferencesHandler.tempSelectedSiteId  ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val displayLanguage = preferencesHandler.selectedLanguage ?: "en"

            val response: Response<VerifyOTPApi.VerifyOTPResponse> = accountApis.selectPrimaryEmail(urlValue,
            baseSiteIdValue,countryValue,mobileNumber,otp,emailId,displayLanguage)

            // Recorded before any body is read, so a later parsing exception still reports this
            // code.
            statusCode = response.code()
            return if (response.isSuccessful) {
                // A successful response with no body, such as a 204, still counts as Success, just
                // with a null payload.
                if (response.body() == null) {
                    ResultWrapper.Success(null, response.code())
                } else {
                    ResultWrapper.Success(response.body(), response.code())
                }
            } else {
                if (!response.isSuccessful) {
                    // Errors from the token endpoint are decoded with the default Json, which
                    // throws on unknown keys. That exception lands in the catch block as "An
                    // unknown error has occurred" with this status code.
                    if (response.raw().request()
                            .url().toString().contains("authorizationserver/oauth/token")) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            ResultWrapper.Failure(
                                response.message(),
                                Json.decodeFromString<VerifyOTPApi.VerifyOTPResponse>(response.errorBody()?.string()!!),
                                response.code()
                            )
                        }
                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            ResultWrapper.Failure(
                                response.message(),
                                Json { ignoreUnknownKeys = true }.decodeFromString<VerifyOTPApi.VerifyOTPResponse>(
                                    response.errorBody()?.string()!!
                                ),
                                response.code()
                            )// Parse Api Error message
                        }
                    }
                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // A failed DNS lookup is taken as no connectivity and always reports code 0, even if
            // statusCode had been set.
            if (e is UnknownHostException) {
                return ResultWrapper.Failure("Please check your internet connection", null, 0)
            }
            return ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
        }
    }

    suspend fun changePassword(oldPassword: String?, newPassword : String?): ResultWrapper<ChangePasswordApi.ChangePasswordApiResponse?> {
        var statusCode = 0
        try {
            val urlValue = "lulucommercewebservices/v2"
            val countryValue = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            // With no stored user id this throws before any request. The catch then returns "An
            // unknown error has occurred" with code 0.
            val  userId = preferencesHandler.userId!!
            val displayLanguage = preferencesHandler.selectedLanguage ?: "en"

            val response: Response<ChangePasswordApi.ChangePasswordApiResponse> = accountApis.changePassword(urlValue,
                countryValue,userId,oldPassword,newPassword,displayLanguage)

            statusCode = response.code()
            return if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(null, response.code())
                } else {
                    ResultWrapper.Success(response.body(), response.code())
                }
            } else {
                if (!response.isSuccessful) {
                    if (response.raw().request()
                            .url().toString().contains("authorizationserver/oauth/token")) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            ResultWrapper.Failure(
                                response.message(),
                                Json.decodeFromString<ChangePasswordApi.ChangePasswordApiResponse>(response.errorBody()?.string()!!),
                                response.code()
                            )
                        }
                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            ResultWrapper.Failure(
                                response.message(),
                                Json { ignoreUnknownKeys = true }.decodeFromString<ChangePasswordApi.ChangePasswordApiResponse>(
                                    response.errorBody()?.string()!!
                                ),
                                response.code()
                            )// Parse Api Error message
                        }
                    }
                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch(e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                return ResultWrapper.Failure("Please check your internet connection", null, 0)
            }
            return ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
        }
    }

    suspend fun sendOtpNew(existCheck:Boolean,mobileNumber: String?,selectedCountryNameCode : String): ResultWrapper<SendAndVerifyOtpResponse?> {
        // Matching is exact and case-sensitive, so "ae", an empty code, or any unlisted country
        // all resolve to "lulu-ae". Unlike the other calls, the site id here ignores the stored
        // site preferences.
        val siteId =  when (selectedCountryNameCode) {
            "AE" -> "lulu-ae"
            "BH" -> "lulu-bh"
            "EG" -> "lulu-eg"
            "KW" -> "lulu-kw"
            "OM" -> "lulu-om"
            "QA" -> "lulu-qa"
            "SA" -> "lulu-sa"
            else -> "lulu-ae"
        }

        // Declared after the site id mapping, which cannot throw, so only the request and response
        // handling are guarded.
        var statusCode = 0
        try {

            val displayLanguage = preferencesHandler.selectedLanguage ?: "en"

            // The base path is passed per call rather than taken from the preferences, matching
            // the value used by the other two methods.
            val response: Response<SendAndVerifyOtpResponse> = accountApis.sendOtpNew("lulucommercewebservices/v2",
            siteId,existCheck,mobileNumber,displayLanguage)

            // As above, this code survives into the catch block if decoding the error body fails.
            statusCode = response.code()
            return if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(null,response.code())
                } else {
                    ResultWrapper.Success(response.body(), response.code())
                }
            } else {
                if (!response.isSuccessful) {
                    if (response.raw().request()
                            .url().toString().contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            ResultWrapper.Failure(
                                response.message(),
                                Json.decodeFromString<SendAndVerifyOtpResponse>(response.errorBody()?.string()!!),
                                response.code()
                            )
                        }
                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            ResultWrapper.Failure(
                                response.message(),
                                Json { ignoreUnknownKeys = true }.decodeFromString<SendAndVerifyOtpResponse>(response.errorBody()?.string()!!),
                                response.code()
                            )// Parse Api Error message
                        }
                    }
                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                return ResultWrapper.Failure("Please check your internet connection", null, 0)
            }
            return ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
        }
    }

}
