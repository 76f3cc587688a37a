package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.apis.AccountApis
import com.app.lulu.data.remote.responses.account.HappinessDetailsResponseModel
import com.app.lulu.data.remote.responses.account.MaxxingVoucherResponseModel
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * Fetches account data for the selected site and language, and turns every outcome, including
 * thrown exceptions, into a ResultWrapper instead of throwing.
 */
class AccountRepository @Inject constructor(
    private val accountApis: AccountApis,
    private val preferencesHandler: AppPreferences,
) {

    /**
     * Passes refresh straight through to the API call.
     */
    suspend fun getHappinessDetails(refresh: Boolean): ResultWrapper<HappinessDetailsResponseModel?> {
        // Declared outside the try so that the catch block can still report the HTTP status when
        // parsing fails after a response arrived. It stays 0 if the call itself throws.
        var code = 0
        return try {
            // A temporary site choice wins over the saved one. "lulu-ae" is used only when neither
            // is stored, and the language falls back to "en" the same way.
            val tempSiteId = preferencesHandler.getTempSelectedSiteId()
                ?: preferencesHandler.getSelectedSiteId() ?: "lulu-ae"
            val response = accountApis.getHappinessDetails(
                "lulucommercewebservices/v2", siteId = tempSiteId,
                refresh = refresh,
                lang = preferencesHandler.getSelectedLanguage() ?: "en"
            )
            code = response.code()
            // A successful response with an empty body is still returned as Success, with a null
            // value and the status code.
            if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(response.body(), code)
                } else {
                    ResultWrapper.Success(response.body(), code)
                }
            } else {
                if (!response.isSuccessful) {
                    // Error bodies from the token endpoint are parsed with the default strict
                    // Json. An undeclared field there throws, lands in the catch and comes back as
                    // the unknown-error Failure with this status code.
                    if (response.raw().request().url().toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, code)
                        } else {
                            // string() reads and closes the error stream, so the body can be read
                            // only this once.
                            val json1 = Json.decodeFromString<HappinessDetailsResponseModel>(
                                response.errorBody()!!.string()
                            )
                            ResultWrapper.Failure(response.message(), json1, code)
                        }
                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, code)
                        } else {
                            // Error bodies from other endpoints may carry fields the model does
                            // not declare. These are ignored instead of failing the parse.
                            val json2 = Json { ignoreUnknownKeys = true }
                                .decodeFromString<HappinessDetailsResponseModel>(
                                    response.errorBody()!!.string()
                                )
                            ResultWrapper.Failure(response.message(), json2, code)
                        }
                    }
                } else {
                    ResultWrapper.Failure(response.message(), null, code)
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            // A host lookup failure means no response came back, so the user is asked to check the
            // connection and the code is 0.
            if (ex is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }
    }

    /**
     * Uses the same site and language fallbacks and the same error mapping as getHappinessDetails.
     */
    suspend fun getMaxxingVoucher(): ResultWrapper<MaxxingVoucherResponseModel?> {
        var code = 0
        return try {
            val tempSiteId = preferencesHandler.getTempSelectedSiteId()
                ?: preferencesHandler.getSelectedSiteId() ?: "lulu-ae"
            val response = accountApis.getMaxxingVoucher(
                "lulucommercewebservices/v2", siteId = tempSiteId,
                lang = preferencesHandler.getSelectedLanguage() ?: "en"
            )
            code = response.code()
            if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(response.body(), code)
                } else {
                    ResultWrapper.Success(response.body(), code)
                }
            } else {
                if (!response.isSuccessful) {
                    if (response.raw().request().url().toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, code)
                        } else {
                            val json1 = Json.decodeFromString<MaxxingVoucherResponseModel>(
                                response.errorBody()!!.string()
                            )
                            ResultWrapper.Failure(response.message(), json1, code)
                        }
                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, code)
                        } else {
                            val json2 = Json { ignoreUnknownKeys = true }
                                .decodeFromString<MaxxingVoucherResponseModel>(
                                    response.errorBody()!!.string()
                                )
                            ResultWrapper.Failure(response.message(), json2, code)
                        }
                    }
                } else {
                    ResultWrapper.Failure(response.message(), null, code)
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            if (ex is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }
    }

    /**
     * Uses the same site and language fallbacks and the same error mapping as getHappinessDetails.
     * isEnrolled is sent as given.
     */
    suspend fun updateLHPConsent(isEnrolled: Boolean): ResultWrapper<Void?> {
        var code = 0
        return try {
            val tempSiteId = preferencesHandler.getTempSelectedSiteId()
                ?: preferencesHandler.getSelectedSiteId() ?: "lulu-ae"
            val response = accountApis.updateLHPConsent(
                "lulucommercewebservices/v2", siteId = tempSiteId,
                isEnrolled = isEnrolled,
                lang = preferencesHandler.getSelectedLanguage() ?: "en",
            )
            code = response.code()
            if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(response.body(), code)
                } else {
                    ResultWrapper.Success(response.body(), code)
                }
            } else {
                if (!response.isSuccessful) {
                    if (response.raw().request().url().toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, code)
                        } else {
                            val json1 = Json.decodeFromString<Void>(response.errorBody()!!.string())
                            ResultWrapper.Failure(response.message(), json1, code)
                        }
                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, code)
                        } else {
                            val json2 = Json { ignoreUnknownKeys = true }
                                .decodeFromString<Void>(response.errorBody()!!.string())
                            ResultWrapper.Failure(response.message(), json2, code)
                        }
                    }
                } else {
                    ResultWrapper.Failure(response.message(), null, code)
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            if (ex is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }
    }
}
