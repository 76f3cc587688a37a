package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.apis.MainApis
import com.app.lulu.data.remote.responses.account.WishlistApi
import com.app.lulu.data.remote.responses.home.BannerCardApi
import com.app.lulu.data.remote.responses.product_details.CakeDetailsResponseModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber
import java.net.UnknownHostException

/**
 * Every call resolves the site with the temporary selection first, then the saved one, then
 * "lulu-ae", and the language with "en" as the fallback.
 */
class MainRepository(private val api: MainApis, @PublishedApi internal val preferencesHandler: AppPreferences) {

    suspend fun wishListToCart(requestBody: WishlistApi.WishListMoveToCartRequest): ResultWrapper<WishlistApi.WishListMoveToCartResponse> {
        // Stays 0 until a response arrives, so any exception thrown before that reports code 0,
        // not an HTTP status.
        var errorCode = 0
        try {
            val token = " Bearer " + preferencesHandler.getUserToken()

            val siteId: String = preferencesHandler.getTempSelectedSiteId() ?: preferencesHandler.getSelectedSiteId() ?: "lulu-ae"

            // A missing user or cart id throws here; the catch turns it into a Failure with code
            // 0.
            val userId: String = preferencesHandler.getUserId()!!
            val cartId: String = preferencesHandler.getCartId()!!
            val language: String = preferencesHandler.getSelectedLanguage() ?: "en"

            val response = api.wishListToCart(token, "lulucommercewebservices/v2", siteId, userId, cartId, requestBody, language)
            // Recorded before the error body is decoded, so a decoding exception still reports
            // this HTTP status.
            errorCode = response.code()

            return when (response.isSuccessful) {
                // A 2xx response with no body is still a Success, carrying null data.
                true -> if (response.body() == null) ResultWrapper.Success(null, response.code()) else ResultWrapper.Success(response.body(), response.code())
                false -> {
                    // token requests decode the error body with the default Json, all others with a lenient one
                    when (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        true -> if (response.errorBody() == null) ResultWrapper.Failure(response.message(), null, response.code()) else ResultWrapper.Failure(response.message(), (Json.decodeFromString<WishlistApi.WishListMoveToCartResponse>(response.errorBody()?.string()!!)), response.code())
                        // ignoreUnknownKeys lets an error body with fields beyond the model still
                        // decode; a body that is not valid JSON for the model throws into the
                        // catch.
                        false -> if (response.errorBody() == null) ResultWrapper.Failure(response.message(), null, response.code()) else ResultWrapper.Failure(response.message(), (Json { ignoreUnknownKeys = true }.decodeFromString<WishlistApi.WishListMoveToCartResponse>(response.errorBody()?.string()!!)), response.code())
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // A failed host lookup always reports code 0, even if the request got far enough to
            // set errorCode.
            return when (e) {
                is UnknownHostException -> ResultWrapper.Failure("Please check your internet connection", null, 0)
                else -> ResultWrapper.Failure("An unknown error has occurred", null, errorCode)
            }
        }
    }

    suspend fun getBannerCard(): ResultWrapper<List<BannerCardApi.BannerCardApiResponse>> {
        var errorCode = 0
        try {
            val siteId: String = preferencesHandler.getTempSelectedSiteId() ?: preferencesHandler.getSelectedSiteId() ?: "lulu-ae"
            val language = preferencesHandler.getSelectedLanguage() ?: "en"

            val response = api.getBannerCard("lulucommercewebservices/v2", siteId, "mkt_popup_Ad_pop_up_V3", language)
            // Any exception after this line, including a failed error-body decode, keeps this
            // status in the Failure.
            errorCode = response.code()

            return when (response.isSuccessful) {
                true -> if (response.body() == null) ResultWrapper.Success(null, response.code()) else ResultWrapper.Success(response.body(), response.code())
                false -> {
                    // Token URLs decode the error body with the default Json, which fails on
                    // unknown keys; every other URL uses the lenient one.
                    when (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        true -> if (response.errorBody() == null) ResultWrapper.Failure(response.message(), null, response.code()) else ResultWrapper.Failure(response.message(), ( Json.decodeFromString<List<BannerCardApi.BannerCardApiResponse>>(response.errorBody()?.string()!!)), response.code())
                        false -> if (response.errorBody() == null) ResultWrapper.Failure(response.message(), null, response.code()) else ResultWrapper.Failure(response.message(), ( Json { ignoreUnknownKeys = true }.decodeFromString<List<BannerCardApi.BannerCardApiResponse>>(response.errorBody()?.string()!!)), response.code())
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            return when (e) {
                is UnknownHostException -> ResultWrapper.Failure("Please check your internet connection", null, 0)
                else -> ResultWrapper.Failure("An unknown error has occurred", null, errorCode)
            }
        }
    }

    suspend fun getCakeOptions(): ResultWrapper<CakeDetailsResponseModel> {
        var errorCode = 0
        try {
            val siteId: String = preferencesHandler.getTempSelectedSiteId() ?: preferencesHandler.getSelectedSiteId() ?: "lulu-ae"
            val language = preferencesHandler.getSelectedLanguage() ?: "en"

            val response = api.getCakeOptions("lulucommercewebservices/v2", siteId, language)
            // Recorded before the error body is decoded, so a decoding exception still reports
            // this HTTP status.
            errorCode = response.code()

            return when (response.isSuccessful) {
                true -> if (response.body() == null) ResultWrapper.Success(null, response.code()) else ResultWrapper.Success(response.body(), response.code())
                false -> {
                    when (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        true -> if (response.errorBody() == null) ResultWrapper.Failure(response.message(), null, response.code()) else ResultWrapper.Failure(response.message(), (Json.decodeFromString<CakeDetailsResponseModel>(response.errorBody()?.string()!!)), response.code())
                        false -> if (response.errorBody() == null) ResultWrapper.Failure(response.message(), null, response.code()) else ResultWrapper.Failure(response.message(), (Json { ignoreUnknownKeys = true }.decodeFromString<CakeDetailsResponseModel>(response.errorBody()?.string()!!)), response.code())
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            return when (e) {
                is UnknownHostException -> ResultWrapper.Failure("Please check your internet connection", null, 0)
                else -> ResultWrapper.Failure("An unknown error has occurred", null, errorCode)
            }
        }
    }

}
