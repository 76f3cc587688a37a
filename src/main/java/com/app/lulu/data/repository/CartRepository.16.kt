package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.payment.CyberSourceModel
import com.app.lulu.data.models.payment.DonationRequestModel
import com.app.lulu.data.models.payment.EppEmiTenureResponseModel
import com.app.lulu.data.remote.apis.CartApis
import com.app.lulu.data.remote.responses.cart.CartApi
import java.net.UnknownHostException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * Cart calls that send donation, CyberSource and EPP EMI tenure data to the
 * cart API and turn each reply into a ResultWrapper.
 */
class CartRepository(
    private val preferencesHandler: AppPreferences,
    private val api: CartApis
) {

    /**
     * Sends the donation selection for the cart. Network and decode errors are caught and returned
     * as a Failure, never thrown.
     */
    suspend fun donationSelection(
        userId: String,
        cartId: String,
        donationRequestModel: DonationRequestModel
    ): ResultWrapper<CartApi.CartApiResponse> {
        // Stays 0 until a response arrives, so the catch block reports 0 for a failure before any
        // reply. After a reply it reports the HTTP status, for example 400 when the error body
        // cannot be decoded.
        var errCode = 0
        return try {
            // Falls back to "lulu-ae" and "en" when no site or language is stored, so the request
            // always has both path values.
            val siteName = preferencesHandler.getSelectedSiteId() ?: "lulu-ae"
            val language = preferencesHandler.getSelectedLanguage() ?: "en"
            val response = api.donationSelection(
                "lulucommercewebservices/v2",
                siteName,
                userId,
                cartId,
                donationRequestModel,
                language
            )
            // Recorded before any body is decoded so the catch block can still report the status
            // if decoding throws.
            errCode = response.code()
            if (response.isSuccessful) {
                // A successful reply with no body, such as a 204, is still a Success, with null
                // data.
                if (response.body() == null) ResultWrapper.Success(null, response.code())
                else ResultWrapper.Success(response.body(), response.code())
            } else {
                if (!response.isSuccessful) {
                    // Error bodies from the token endpoint are decoded with the default Json,
                    // which throws on keys the model does not declare. That error is caught and
                    // becomes the generic failure with the HTTP code.
                    if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (response.errorBody() == null) ResultWrapper.Failure(
                            response.message(),
                            null,
                            response.code()
                        )
                        else {
                            // The error body can be read only once, so it is read into a string
                            // once and reused. The null check above makes the !! below hold.
                            val apiErrorResponseString = response.errorBody()?.string()
                            ResultWrapper.Failure(
                                response.message(),
                                Json.decodeFromString<CartApi.CartApiResponse>(apiErrorResponseString!!),
                                response.code()
                            )
                        }
                    } else {
                        if (response.errorBody() == null) ResultWrapper.Failure(
                            response.message(),
                            null,
                            response.code()
                        )
                        else {
                            val apiErrorResponseString = response.errorBody()?.string()
                            // Other endpoints may return extra fields, so unknown keys are skipped
                            // instead of failing the decode.
                            val json = Json { ignoreUnknownKeys = true }
                            ResultWrapper.Failure(
                                response.message(),
                                json.decodeFromString<CartApi.CartApiResponse>(apiErrorResponseString!!),
                                response.code()
                            )
                        }
                    }
                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // A host that cannot be resolved is reported as a connectivity problem with code 0.
            // Every other exception gets the generic message and the last known status.
            if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else {
                ResultWrapper.Failure("An unknown error has occurred", null, errCode)
            }
        }
    }
    /**
     * Posts the cart for a CyberSource SOP call and returns the CyberSourceModel. The error
     * handling is the same as in donationSelection.
     */
    suspend fun postCyberSourceSOP(
        userId: String, cartId: String
    ): ResultWrapper<CyberSourceModel> {
        // Stays 0 unless a response was received before the exception.
        var errCode = 0
        return try {
            val siteName = preferencesHandler.getSelectedSiteId() ?: "lulu-ae"
            val language = preferencesHandler.getSelectedLanguage() ?: "en"
            val response = api.postCyberSourceSOP(
                "lulucommercewebservices/v2",
                siteName,
                userId,
                cartId,
                language
            )
            errCode = response.code()
            if (response.isSuccessful) {
                if (response.body() == null) ResultWrapper.Success(null, response.code())
                else ResultWrapper.Success(response.body(), response.code())
            } else {
                if (!response.isSuccessful) {
                    // Token endpoint errors are decoded strictly. Other endpoints skip unknown
                    // keys below.
                    if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (response.errorBody() == null) ResultWrapper.Failure(
                            response.message(),
                            null,
                            response.code()
                        )
                        else {
                            val apiErrorResponseString = response.errorBody()?.string()
                            ResultWrapper.Failure(
                                response.message(),
                                Json.decodeFromString<CyberSourceModel>(apiErrorResponseString!!),
                                response.code()
                            )
                        }
                    } else {
                        if (response.errorBody() == null) ResultWrapper.Failure(
                            response.message(),
                            null,
                            response.code()
                        )
                        else {
                            val apiErrorResponseString = response.errorBody()?.string()
                            val json = Json { ignoreUnknownKeys = true }
                            ResultWrapper.Failure(
                                response.message(),
                                json.decodeFromString<CyberSourceModel>(apiErrorResponseString!!),
                                response.code()
                            )
                        }
                    }
                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else {
                ResultWrapper.Failure("An unknown error has occurred", null, errCode)
            }
        }
    }
    /**
     * Sends the chosen EPP EMI tenure for the cart. The site and language fallbacks and the error
     * handling are the same as in donationSelection.
     */
    suspend fun callEppEmiTenure(
        userId: String,
        cartId: String,
        eppEmiTenure: String
    ): ResultWrapper<EppEmiTenureResponseModel> {
        // Stays 0 unless a response was received before the exception.
        var errCode = 0
        return try {
            val siteName = preferencesHandler.getSelectedSiteId() ?: "lulu-ae"
            val language = preferencesHandler.getSelectedLanguage() ?: "en"
            val response = api.callEppEmiTenure(
                "lulucommercewebservices/v2",
                siteName,
                userId,
                cartId,
                eppEmiTenure,
                language
            )
            errCode = response.code()
            if (response.isSuccessful) {
                if (response.body() == null) ResultWrapper.Success(null, response.code())
                else ResultWrapper.Success(response.body(), response.code())
            } else {
                if (!response.isSuccessful) {
                    if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (response.errorBody() == null) ResultWrapper.Failure(
                            response.message(),
                            null,
                            response.code()
                        )
                        else {
                            val apiErrorResponseString = response.errorBody()?.string()
                            ResultWrapper.Failure(
                                response.message(),
                                Json.decodeFromString<EppEmiTenureResponseModel>(apiErrorResponseString!!),
                                response.code()
                            )
                        }
                    } else {
                        if (response.errorBody() == null) ResultWrapper.Failure(
                            response.message(),
                            null,
                            response.code()
                        )
                        else {
                            // Read once, since the error body stream cannot be read again.
                            val apiErrorResponseString = response.errorBody()?.string()
                            val json = Json { ignoreUnknownKeys = true }
                            ResultWrapper.Failure(
                                response.message(),
                                json.decodeFromString<EppEmiTenureResponseModel>(apiErrorResponseString!!),
                                response.code()
                            )
                        }
                    }
                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else {
                ResultWrapper.Failure("An unknown error has occurred", null, errCode)
            }
        }
    }

}
