package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.apis.CartApis
import com.app.lulu.data.remote.responses.cart.SavedCartApi
import com.app.lulu.data.remote.responses.cart.VoucherModels
import java.net.UnknownHostException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import timber.log.Timber

/**
 * Each call reads site, user, cart and language from preferences at call time, and every outcome,
 * including exceptions, is returned as a ResultWrapper instead of thrown.
 */
class CartRepository(
    private val preferencesHandler: AppPreferences,
    private val api: CartApis
) {
    // Json configuration used to decode error bodies of non-token requests.
    private val errorResponseBuilder: JsonBuilder.() -> Unit = {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    suspend fun applyVoucher(
        voucherId:String
    ): ResultWrapper<VoucherModels.ApplyVoucherResponse> {
        // Stays 0 if the call itself throws, so a failure before any response reports status 0.
        var code = 0
        return try {

            // A temporary site selection overrides the saved one, and a fixed site id is the last
            // fallback.
            val site = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val api_response = api.applyVoucher(
                "lulucommercewebservices/v2",
                site,
                preferencesHandler.userId?:"",
                preferencesHandler.cartId?:"",
                voucherId,
                preferencesHandler.selectedLanguage ?: "en"
            )
            // Captured before the body is handled, so an exception while decoding an error body
            // still reports this HTTP status.
            code = api_response.code()
            if (api_response.isSuccessful) {
                // A successful response with no body still counts as Success, with null data.
                if (api_response.body() == null) ResultWrapper.Success(
                    null,
                    code = api_response.code()
                ) else ResultWrapper.Success(api_response.body(), code = api_response.code())
            } else {
                if (!api_response.isSuccessful) {
                    // Token endpoint errors use the default Json, which throws on unknown keys.
                    // That exception lands in the catch and becomes the generic message with this
                    // status code.
                    if (api_response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (api_response.errorBody() == null) ResultWrapper.Failure(api_response.message(), null, api_response.code()) else {
                            val body = api_response.errorBody()
                            // The error body stream can be read only once, so it is read only
                            // here.
                            ResultWrapper.Failure(api_response.message(), Json.decodeFromString(body?.string()!!), api_response.code())
                        }
                    } else {
                        if (api_response.errorBody() == null) ResultWrapper.Failure(api_response.message(), null, api_response.code()) else {
                            val body = api_response.errorBody()
                            // The lenient decoder ignores unknown keys and encodes defaults, so
                            // extra fields in the error body do not fail decoding.
                            val json = Json { errorResponseBuilder() }
                            ResultWrapper.Failure(api_response.message(), json.decodeFromString(body?.string()!!), api_response.code())
                        }
                    }
                } else ResultWrapper.Failure(api_response.message(), null, api_response.code())
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            // A DNS failure means no response arrived, so it gets the connectivity message with
            // status 0.
            if (ex is UnknownHostException) {
                ResultWrapper.Failure(
                    errorMessage = "Please check your internet connection",
                    statusCode = 0
                )
            } else
                ResultWrapper.Failure("An unknown error has occurred", statusCode = code)
        }
    }

    /**
     * Same flow as applyVoucher, but against the voucher delete endpoint.
     */
    suspend fun deleteVoucher(
        voucherId:String
    ): ResultWrapper<VoucherModels.DeleteVoucherResponse> {
        var code = 0
        return try {

            val site = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val api_response = api.deleteVoucher(
                "lulucommercewebservices/v2",
                site,
                preferencesHandler.userId?:"",
                preferencesHandler.cartId?:"",
                voucherId,
                preferencesHandler.selectedLanguage ?: "en"
            )
            // Captured early so decode failures keep the HTTP status.
            code = api_response.code()
            if (api_response.isSuccessful) {
                if (api_response.body() == null) ResultWrapper.Success(
                    null,
                    code = api_response.code()
                ) else ResultWrapper.Success(api_response.body(), code = api_response.code())
            } else {
                if (!api_response.isSuccessful) {
                    if (api_response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (api_response.errorBody() == null) ResultWrapper.Failure(api_response.message(), null, api_response.code()) else {
                            val body = api_response.errorBody()
                            ResultWrapper.Failure(api_response.message(), Json.decodeFromString(body?.string()!!), api_response.code())
                        }
                    } else {
                        if (api_response.errorBody() == null) ResultWrapper.Failure(api_response.message(), null, api_response.code()) else {
                            val body = api_response.errorBody()
                            val json = Json { errorResponseBuilder() }
                            ResultWrapper.Failure(api_response.message(), json.decodeFromString(body?.string()!!), api_response.code())
                        }
                    }
                } else ResultWrapper.Failure(api_response.message(), null, api_response.code())
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            if (ex is UnknownHostException) {
                ResultWrapper.Failure(
                    errorMessage = "Please check your internet connection",
                    statusCode = 0
                )
            } else
                ResultWrapper.Failure("An unknown error has occurred", statusCode = code)
        }
    }

    /**
     * Same flow as the voucher calls. It needs no cart id, only the user.
     */
    suspend fun getSavedCart(
    ): ResultWrapper<SavedCartApi.SavedCartApiResponse> {
        var code = 0
        return try {

            val site = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            // The two parameters after the user id keep their default values.
            val savedcart = api.getSavedCart(
                "lulucommercewebservices/v2",
                site,
                preferencesHandler.userId?:"",
                lang = preferencesHandler.selectedLanguage ?: "en"
            )
            // Captured early so decode failures keep the HTTP status.
            code = savedcart.code()
            if (savedcart.isSuccessful) {
                if (savedcart.body() == null) ResultWrapper.Success(
                    null,
                    code = savedcart.code()
                ) else ResultWrapper.Success(savedcart.body(), code = savedcart.code())
            } else {
                if (!savedcart.isSuccessful) {
                    if (savedcart.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (savedcart.errorBody() == null) ResultWrapper.Failure(savedcart.message(), null, savedcart.code()) else {
                            val body = savedcart.errorBody()
                            ResultWrapper.Failure(savedcart.message(), Json.decodeFromString(body?.string()!!), savedcart.code())
                        }
                    } else {
                        if (savedcart.errorBody() == null) ResultWrapper.Failure(savedcart.message(), null, savedcart.code()) else {
                            val body = savedcart.errorBody()
                            val json = Json { errorResponseBuilder() }
                            ResultWrapper.Failure(savedcart.message(), json.decodeFromString(body?.string()!!), savedcart.code())
                        }
                    }
                } else ResultWrapper.Failure(savedcart.message(), null, savedcart.code())
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            if (ex is UnknownHostException) {
                ResultWrapper.Failure(
                    errorMessage = "Please check your internet connection",
                    statusCode = 0
                )
            } else {
                ResultWrapper.Failure("An unknown error has occurred", statusCode = code)
            }
        }
    }

}
