package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.apis.AccountApis
import com.app.lulu.data.remote.responses.account.UserSignUpApi
import com.app.lulu.data.remote.responses.account.ValidateMobileNumberApi
import com.app.lulu.data.remote.responses.account.VerifyOTPApi
import java.net.UnknownHostException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * Wraps the account endpoints. Every method returns a ResultWrapper instead of throwing, carrying
 * the HTTP status, or 0 when no response was received.
 */
class AccountRepository(
    private val preferencesHandler: AppPreferences,
    private val accountApis: AccountApis,
) {

    suspend
    /**
     * Picks the site id from the chosen country code rather than from saved preferences, so login
     * can target a country other than the stored one.
     */
    fun validatePhoneNumberForLogin(
        phoneNumber: String,
        selectedCountryNameCode: String
    ): ResultWrapper<ValidateMobileNumberApi.ValidateMobileNumberResponse> {
        // Stays 0 until a response arrives, so a throw before the call reports code 0. Once set, a
        // later throw, such as an error body that fails to decode, reports the real status, e.g.
        // 400.
        var tempCode: Int = 0
        try {
            // Country codes outside the list below keep "lulu-ae", since the when has no else
            // branch and unknown codes never fail.
            var tmpSiteId = "lulu-ae"
            when (selectedCountryNameCode) {
                "AE" -> {
                    tmpSiteId = "lulu-ae"
                }

                "EG" -> {
                    tmpSiteId = "lulu-eg"
                }

                "OM" -> {
                    tmpSiteId = "lulu-om"
                }

                "KW" -> {
                    tmpSiteId = "lulu-kw"
                }

                "QA" -> {
                    tmpSiteId = "lulu-qa"
                }

                "BH" -> {
                    tmpSiteId = "lulu-bh"
                }

                "SA" -> {
                    tmpSiteId = "lulu-sa"
                }
            }

            // Without a saved language the request is sent in "en".
            val language = preferencesHandler.getSelectedLanguage() ?: "en"
            val response = accountApis.validateMobileNumberForLogin(
                "lulucommercewebservices/v2",
                tmpSiteId,
                phoneNumber,
                language
            )
            tempCode = response.code()
            return when {
                response.isSuccessful -> {
                    // A successful response with no body, e.g. HTTP 204, is still a Success with
                    // null data, so callers must handle a null payload.
                    when (response.body() == null) {
                        true -> ResultWrapper.Success(null, response.code())
                        else -> ResultWrapper.Success(response.body(), response.code())
                    }
                }

                else -> {
                    when {
                        !response.isSuccessful -> {
                            when {
                                // Token endpoint error bodies use the default strict Json, so any
                                // key missing from the response class throws and ends in the catch
                                // as the generic error with this status.
                                response.raw().request.url.toString().contains("authorizationserver/oauth/token") -> {
                                    when (response.errorBody() == null) {
                                        true -> ResultWrapper.Failure(response.message(), null, response.code())
                                        else -> {
                                            // string() drains the error body stream, so the body
                                            // cannot be read a second time.
                                            val err: String = response.errorBody()!!.string()
                                            val error = Json.decodeFromString<ValidateMobileNumberApi.ValidateMobileNumberResponse>(
                                                err
                                            )
                                            ResultWrapper.Failure(response.message(), error, response.code())
                                        }
                                    }
                                }

                                else -> {
                                    when (response.errorBody() == null) {
                                        true -> ResultWrapper.Failure(response.message(), null, response.code())
                                        else -> {
                                            // Other endpoints decode leniently and drop unknown
                                            // keys, so extra server fields still yield a typed
                                            // error.
                                            val err: String = response.errorBody()!!.string()
                                            val error: ValidateMobileNumberApi.ValidateMobileNumberResponse =
                                                Json { ignoreUnknownKeys = true }.decodeFromString(
                                                    err
                                                )
                                            ResultWrapper.Failure(response.message(), error, response.code())
                                        }
                                    }
                                }
                            }
                        }

                        else -> {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // No DNS resolution maps to a fixed message with code 0, ignoring any status already
            // captured. Every other exception keeps tempCode.
            return when (e) {
                is UnknownHostException -> {
                    ResultWrapper.Failure("Please check your internet connection", null, 0)
                }

                else -> {
                    ResultWrapper.Failure("An unknown error has occurred", null, tempCode)
                }
            }
        }
    }

    /**
     * Site id comes from preferences, unlike login. The result shape and error handling match
     * validatePhoneNumberForLogin.
     */
    suspend fun validateNewUserPhoneNumber(
        phoneNumber: String
    ): ResultWrapper<UserSignUpApi.NewsUserSendOTPResponse> {
        var tempCode: Int = 0
        try {
            // A temporary site id wins over the saved one. With neither set, the request goes to
            // "lulu-ae".
            val tmpSiteId = preferencesHandler.getTempSelectedSiteId()
                ?: preferencesHandler.getSelectedSiteId() ?: "lulu-ae"

            val language = preferencesHandler.getSelectedLanguage() ?: "en"
            val response = accountApis.validateNewUserMobileNumber(
                "lulucommercewebservices/v2",
                tmpSiteId,
                phoneNumber,
                language
            )
            tempCode = response.code()
            return when {
                response.isSuccessful -> {
                    when (response.body() == null) {
                        true -> ResultWrapper.Success(null, response.code())
                        else -> ResultWrapper.Success(response.body(), response.code())
                    }
                }

                else -> {
                    when {
                        !response.isSuccessful -> {
                            when {
                                // Same split as login: strict decoding for the token endpoint,
                                // lenient for the rest. A decode failure becomes the generic error
                                // carrying tempCode.
                                response.raw().request.url.toString().contains("authorizationserver/oauth/token") -> {
                                    when (response.errorBody() == null) {
                                        true -> ResultWrapper.Failure(response.message(), null, response.code())
                                        else -> {
                                            val err: String = response.errorBody()!!.string()
                                            val error = Json.decodeFromString<UserSignUpApi.NewsUserSendOTPResponse>(err)
                                            ResultWrapper.Failure(response.message(), error, response.code())
                                        }
                                    }
                                }

                                else -> {
                                    when (response.errorBody() == null) {
                                        true -> ResultWrapper.Failure(response.message(), null, response.code())
                                        else -> {
                                            val err: String = response.errorBody()!!.string()
                                            val error: UserSignUpApi.NewsUserSendOTPResponse =
                                                Json { ignoreUnknownKeys = true }.decodeFromString(
                                                    err
                                                )
                                            ResultWrapper.Failure(response.message(), error, response.code())
                                        }
                                    }
                                }
                            }
                        }

                        else -> {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            return when (e) {
                is UnknownHostException -> {
                    ResultWrapper.Failure("Please check your internet connection", null, 0)
                }

                else -> {
                    ResultWrapper.Failure("An unknown error has occurred", null, tempCode)
                }
            }
        }
    }

    /**
     * The OTP goes out together with the phone number. Site id and language are resolved the same
     * way as for new-user validation.
     */
    suspend fun verifyOTP(
        phoneNumber: String,
        otp: String
    ): ResultWrapper<VerifyOTPApi.VerifyOTPResponse> {
        var tempCode: Int = 0
        try {
            val tmpSiteId = preferencesHandler.getTempSelectedSiteId()
                ?: preferencesHandler.getSelectedSiteId() ?: "lulu-ae"

            val language = preferencesHandler.getSelectedLanguage() ?: "en"
            val response = accountApis.verifyOTP(
                "lulucommercewebservices/v2",
                tmpSiteId,
                phoneNumber,
                otp,
                language
            )
            tempCode = response.code()
            return when {
                response.isSuccessful -> {
                    when (response.body() == null) {
                        true -> ResultWrapper.Success(null, response.code())
                        else -> ResultWrapper.Success(response.body(), response.code())
                    }
                }

                else -> {
                    when {
                        !response.isSuccessful -> {
                            when {
                                // Strict decoding here means a token endpoint error with
                                // unexpected keys surfaces as the generic message, not as a typed
                                // VerifyOTPResponse.
                                response.raw().request.url.toString().contains("authorizationserver/oauth/token") -> {
                                    when (response.errorBody() == null) {
                                        true -> ResultWrapper.Failure(response.message(), null, response.code())
                                        else -> {
                                            val err: String = response.errorBody()!!.string()
                                            val error = Json.decodeFromString<VerifyOTPApi.VerifyOTPResponse>(err)
                                            ResultWrapper.Failure(response.message(), error, response.code())
                                        }
                                    }
                                }

                                else -> {
                                    when (response.errorBody() == null) {
                                        true -> ResultWrapper.Failure(response.message(), null, response.code())
                                        else -> {
                                            val err: String = response.errorBody()!!.string()
                                            val error: VerifyOTPApi.VerifyOTPResponse = Json { ignoreUnknownKeys = true }.decodeFromString(
                                                err
                                            )
                                            ResultWrapper.Failure(response.message(), error, response.code())
                                        }
                                    }
                                }
                            }
                        }

                        else -> {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            return when (e) {
                is UnknownHostException -> {
                    ResultWrapper.Failure("Please check your internet connection", null, 0)
                }

                else -> {
                    ResultWrapper.Failure("An unknown error has occurred", null, tempCode)
                }
            }
        }
    }

}
