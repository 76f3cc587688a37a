package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.apis.MainApis
import com.app.lulu.view.ui.seller.model.RateSellerResponseApi.RateSellerRequest
import com.app.lulu.view.ui.seller.model.RateSellerResponseApi.RateSellerResponse
import com.app.lulu.view.ui.seller.model.SellerDetailsApi.SellerDetailsApiResponse
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber
import java.net.UnknownHostException
import javax.inject.Inject

// Seller details, rate seller list and rate seller submission calls.
class MainRepository @Inject constructor(
    private val api: MainApis,
    val preferencesHandler: AppPreferences
) {

    /**
     * Loads one shop's details for the active site and language. Any Exception ends as a Failure
     * instead of propagating.
     */
    suspend fun getSellerDetails(shopId:String) :
            ResultWrapper<SellerDetailsApiResponse> {
        // Stays 0 until a response arrives, then holds the HTTP status. A later throw, such as a
        // failed error-body decode, is still reported with that status.
        var code = 0

        return try {
            // A temporary site selection overrides the saved one. "lulu-ae" applies only when both
            // are null.
            val siteName = preferencesHandler.tempSelectedSiteId
                ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"

            // Language falls back to "en" when none is saved.
            val selectedLanguage = preferencesHandler.selectedLanguage ?: "en"

            val response = api.getSellerDetails(
                "lulucommercewebservices/v2",
                siteName,
                shopId,
                lang = selectedLanguage
            )
            code = response.code()
            if (response.isSuccessful) {

                // A successful status may still carry a null body, which is passed on unchanged.
                ResultWrapper.Success(
                    response.body(), response.code()
                )
            } else {
                val errorBody = response.errorBody()
                // The default Json is used only when the final request URL contains the token
                // path. It throws on unknown keys, so such a body lands in the catch below as an
                // unknown error carrying the HTTP status.
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (errorBody == null) {
                        ResultWrapper.Failure(
                            response.message(), null,
                            response.code()
                        )
                    } else {

                        ResultWrapper.Failure(
                            response.message(),
                            Json.decodeFromString<SellerDetailsApiResponse>(errorBody.string()),
                            response.code()
                        )
                    }
                } else if (errorBody == null) {
                    // With no error body, the failure carries only the status message and code.
                    ResultWrapper.Failure(
                        response.message(), null,
                        response.code()
                    )
                } else {

                    ResultWrapper.Failure(
                        response.message(),
                        Json {
                            // Unknown fields in the error JSON are skipped, so extra server keys
                            // do not fail the decode.
                            ignoreUnknownKeys = true
                        }.decodeFromString<SellerDetailsApiResponse>(errorBody.string()),
                        response.code()
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // A failed host lookup is reported as a connectivity problem with code 0. Every other
            // exception keeps the last recorded status, or 0 if no response came back.
            return if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    exception = "Please check your internet connection",
                    code = 0
                )
            } else {
                ResultWrapper.Failure(
                    exception = "An unknown error has occurred",
                    code = code
                )
            }
        }
    }

    /**
     * Fetches the stored user's rate-seller list. Site, language and result handling match
     * getSellerDetails.
     */
    suspend fun getRateSellerList(): ResultWrapper<RateSellerResponse> {
        var code = 0

        return try {
            val siteName = preferencesHandler.tempSelectedSiteId
                ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            // A null userId throws here, before any request, and ends in the catch as an unknown
            // error with code 0.
            val userId = preferencesHandler.userId!!
            val selectedLanguage = preferencesHandler.selectedLanguage ?: "en"

            val response =
                api.getRateSellerList("lulucommercewebservices/v2", siteName, userId, lang = selectedLanguage)
            code = response.code()
            if (response.isSuccessful) {

                ResultWrapper.Success(
                    response.body(), response.code()
                )
            } else {
                val errorBody = response.errorBody()
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (errorBody == null) {
                        ResultWrapper.Failure(
                            response.message(), null,
                            response.code()
                        )
                    } else {

                        ResultWrapper.Failure(
                            response.message(),
                            Json.decodeFromString<RateSellerResponse>(errorBody.string()),
                            response.code()
                        )
                    }
                } else if (errorBody == null) {
                    ResultWrapper.Failure(
                        response.message(), null,
                        response.code()
                    )
                } else {

                    ResultWrapper.Failure(
                        response.message(),
                        Json {
                            ignoreUnknownKeys = true
                        }.decodeFromString<RateSellerResponse>(errorBody.string()),
                        response.code()
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            return if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    exception = "Please check your internet connection",
                    code = 0
                )
            } else {
                ResultWrapper.Failure(
                    exception = "An unknown error has occurred",
                    code = code
                )
            }
        }
    }

    /**
     * Submits a rating for one consignment as the stored user, sending the stored token. Result
     * handling matches getSellerDetails.
     */
    suspend fun  postRateSeller(
        requestBody: RateSellerRequest,
        consignmentCode: String
    ): ResultWrapper<RateSellerResponse> {
        var code = 0

        return try {
            val token = " Bearer " + preferencesHandler.userToken
            val siteName = preferencesHandler.tempSelectedSiteId
                ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            // A null userId throws before the request is sent, giving an unknown error with code
            // 0.
            val userId = preferencesHandler.userId!!
            val selectedLanguage = preferencesHandler.selectedLanguage ?: "en"

            val response = api.postRateSeller(
                token, "lulucommercewebservices/v2", siteName,userId, consignmentCode,requestBody,selectedLanguage
            )
            code = response.code()
            if (response.isSuccessful) {

                ResultWrapper.Success(
                    response.body(), response.code()
                )
            } else {
                val errorBody = response.errorBody()
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (errorBody == null) {
                        ResultWrapper.Failure(
                            response.message(), null,
                            response.code()
                        )
                    } else {

                        ResultWrapper.Failure(
                            response.message(),
                            Json.decodeFromString<RateSellerResponse>(errorBody.string()),
                            response.code()
                        )
                    }
                } else if (errorBody == null) {
                    ResultWrapper.Failure(
                        response.message(), null,
                        response.code()
                    )
                } else {

                    ResultWrapper.Failure(
                        response.message(),
                        Json {
                            ignoreUnknownKeys = true
                        }.decodeFromString<RateSellerResponse>(errorBody.string()),
                        response.code()
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            return if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    exception = "Please check your internet connection",
                    code = 0
                )
            } else {
                ResultWrapper.Failure(
                    exception = "An unknown error has occurred",
                    code = code
                )
            }
        }
    }

}
