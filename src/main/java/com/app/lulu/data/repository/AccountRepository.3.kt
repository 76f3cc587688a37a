package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.SaveUserPreferencesJson
import com.app.lulu.data.remote.apis.AccountApis
import com.app.lulu.data.remote.responses.account.DeliverySlotsApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber

/**
 * Wraps AccountApis calls in ResultWrapper, taking the site, user, cart and language for each
 * request from AppPreferences.
 */
class AccountRepository(
    private val preferencesHandler: AppPreferences,
    private val accountApis: AccountApis,
) {
    /**
     * Sends the given preferences for the current user and cart. requiredCalculation is passed
     * through unchanged and is null by default.
     */
    suspend fun saveUserPreferences(
        jsonBody: SaveUserPreferencesJson.SaveUserPreferencesJsonBody,
        requiredCalculation: Boolean? = null,
    ): ResultWrapper<ResponseBody?> {
        // Stays 0 until a response arrives. A failure thrown before that (network, or a null user
        // or cart id) reports code 0, while one thrown while decoding the error body reports the
        // HTTP code.
        var statusCode = 0
        return try {
            // The site id prefers the temporary selection, then the saved one, then "lulu-ae", and
            // language falls back to "en". A null userId or cartId throws here and ends in the
            // generic failure below with code 0.
            val response =
                accountApis.saveUserPreferences(
                    "lulucommercewebservices/v2",
                    preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                        ?: "lulu-ae",
                    preferencesHandler.userId!!, preferencesHandler.cartId!!,
                    jsonBody, requiredCalculation,
                    lang = preferencesHandler.selectedLanguage ?: "en"
                )
            statusCode = response.code()
            //After successful data retrieval
            return if (response.isSuccessful) {
                // A successful response with no body is still a Success, carrying null and the
                // HTTP code.
                if (response.body() != null) {
                    ResultWrapper.Success(response.body(), response.code())
                } else {
                    ResultWrapper.Success(null, response.code())
                }
            } else {
                // Error bodies from a URL containing the OAuth token path are decoded with the
                // default strict Json, so any key not in the target type throws and lands in the
                // catch. Every other error body is decoded with unknown keys ignored.
                if (response.raw().request().url().toString().contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() != null) {
                        // string() consumes the error body, so it is read once and kept in a
                        // local.
                        val errorBody = response.errorBody()?.string()
                        val errorResponse = Json.decodeFromString<ResponseBody>(errorBody!!)
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
                    } else {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    }
                } else {
                    if (response.errorBody() != null) {
                        val errorBody = response.errorBody()?.string()
                        val errorResponse =
                            Json { ignoreUnknownKeys = true }.decodeFromString<ResponseBody>(errorBody!!)
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
                    } else {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            //if the exception is no internet connection, return no internet connection
            return if (e is java.net.UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
            }
        }
    }

    /**
     * Saves the chosen delivery day and slot for the current user and cart, with the same site,
     * error and exception handling as saveUserPreferences.
     */
    suspend fun saveSlotToPreferences(
        dayName: String?, dayOfMonth: String?, month: String?, slot: String?
    ): ResultWrapper<Boolean?> {
        var statusCode = 0
        return try {
            val response =
                accountApis.saveSlotToPreferences(
                    "lulucommercewebservices/v2",
                    preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                    ?: "lulu-ae",
                    preferencesHandler.userId!!, preferencesHandler.cartId!!,
                    dayName, dayOfMonth, month, slot,
                    preferencesHandler.selectedLanguage ?: "en"
                )
            statusCode = response.code()
            //After successful data retrieval
            return if (response.isSuccessful) {
                if (response.body() != null) {
                    ResultWrapper.Success(response.body(), response.code())
                } else {
                    ResultWrapper.Success(null, response.code())
                }
            } else {
                if (response.raw().request().url().toString().contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() != null) {
                        val errorBody = response.errorBody()?.string()
                        val errorResponse = Json.decodeFromString<Boolean>(errorBody!!)
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
                    } else {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    }
                } else {
                    if (response.errorBody() != null) {
                        val errorBody = response.errorBody()?.string()
                        val errorResponse =
                            Json { ignoreUnknownKeys = true }.decodeFromString<Boolean>(
                                errorBody!!
                            )
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
                    } else {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            //if the exception is no internet connection, return no internet connection
            return if (e is java.net.UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
            }
        }
    }

    /**
     * Fetches delivery slots for deliveryType, with the same site, error and exception handling as
     * saveUserPreferences.
     */
    suspend fun getDeliverySlotsWithDeliveryType(
        deliveryType: String?
    ): ResultWrapper<DeliverySlotsApi.DeliverySlotsApiResponse?> {
        var statusCode = 0
        return try {
            val response =
                accountApis.fetchDeliverySlotsWithDeliveryType(
                    "lulucommercewebservices/v2",
                    preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                    ?: "lulu-ae",
                    preferencesHandler.userId!!, preferencesHandler.cartId!!,
                    deliveryType,
                    preferencesHandler.selectedLanguage ?: "en"
                )
            statusCode = response.code()
            //After successful data retrieval
            return if (response.isSuccessful) {
                if (response.body() != null) {
                    ResultWrapper.Success(response.body(), response.code())
                } else {
                    ResultWrapper.Success(null, response.code())
                }
            } else {
                if (response.raw().request().url().toString().contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() != null) {
                        val errorBody = response.errorBody()?.string()
                        val errorResponse =
                            Json.decodeFromString<DeliverySlotsApi.DeliverySlotsApiResponse>(errorBody!!)
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
                    } else {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    }
                } else {
                    if (response.errorBody() != null) {
                        val errorBody = response.errorBody()?.string()
                        val errorResponse =
                            Json { ignoreUnknownKeys = true }.decodeFromString<DeliverySlotsApi.DeliverySlotsApiResponse>(
                                errorBody!!
                            )
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
                    } else {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            //if the exception is no internet connection, return no internet connection
            return if (e is java.net.UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
            }
        }
    }

}
