package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.payment.CyberSourceModel
import com.app.lulu.data.remote.apis.AccountApis
import com.app.lulu.view.ui.my_gift_card.model.AddGiftCard
import java.net.UnknownHostException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * Wraps each account call in a ResultWrapper, reading the site, user and language from
 * AppPreferences on every call.
 */
class AccountRepository(private val preferencesHandler: AppPreferences, private val accountApis: AccountApis) {

    /**
     * Removes a saved payment profile for the current user. Requires a stored userId.
     */
    suspend fun deletePaymentProfileItem(paymentProfileId: String): ResultWrapper<Void?> {
        // Stays 0 if the call throws before any response exists, including when userId is null and
        // the !! below throws.
        var code = 0
        try {
            // Site id falls back from tempSelectedSiteId to selectedSiteId to "lulu-ae", and
            // language falls back to "en".
            val responseResult = accountApis.deletePaymentProfileItem(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae",
                preferencesHandler.userId!!,
                paymentProfileId,
                preferencesHandler.selectedLanguage ?: "en"
            )
            // Recorded before the body is inspected, so a decode failure below is reported with
            // the real HTTP status rather than 0.
            code = responseResult.code()
            // A successful response is wrapped even when the body is null, as with a 204 reply.
            return if (responseResult.isSuccessful) {
                if (responseResult.body() == null) {
                    ResultWrapper.Success(responseResult.body(), responseResult.code())
                } else ResultWrapper.Success(responseResult.body(), responseResult.code())
            } else if (!responseResult.isSuccessful) {
                // Token endpoint errors are decoded with the default Json configuration
                if (responseResult.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    // Matches on the URL of the request that produced this response, which can
                    // differ from the endpoint called here.
                    if (responseResult.errorBody() == null) ResultWrapper.Failure(
                        responseResult.message(),
                        null, responseResult.code()
                    )
                    else ResultWrapper.Failure(
                        responseResult.message(),
                        Json.decodeFromString<Void>(responseResult.errorBody()?.string()!!), responseResult.code()
                    )
                } else if (responseResult.errorBody() == null) {
                    // Every other endpoint decodes its error body with ignoreUnknownKeys, so extra
                    // server fields do not fail parsing.
                    ResultWrapper.Failure(responseResult.message(), null, responseResult.code())
                } else ResultWrapper.Failure(
                    responseResult.message(),
                    Json { ignoreUnknownKeys = true }.decodeFromString<Void>(responseResult.errorBody()?.string()!!), responseResult.code()
                )
            } else ResultWrapper.Failure(responseResult.message(), null, responseResult.code())
        } catch (e: Exception) {
            // Any exception, including a serialization error from an error body, ends here instead
            // of reaching the caller.
            Timber.e(e)
            return if (e is UnknownHostException) {
                // UnknownHostException is raised before a response arrives, so the code is always
                // 0 here.
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else ResultWrapper.Failure("An unknown error has occurred", null, code)
        }
    }

    /**
     * Registers a payment profile against an address and returns the CyberSourceModel the server
     * sends back.
     */
    suspend fun addPaymentProfile(addressId: String, isDefault: Boolean): ResultWrapper<CyberSourceModel?> {
        var code = 0
        try {
            val responseResult = accountApis.addPaymentProfile(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae",
                preferencesHandler.userId!!, addressId,
                isDefault, preferencesHandler.selectedLanguage ?: "en"
            )
            // Captured early so a later decode failure still carries the HTTP status.
            code = responseResult.code()
            return if (responseResult.isSuccessful) {
                if (responseResult.body() == null) {
                    ResultWrapper.Success(responseResult.body(), responseResult.code())
                } else ResultWrapper.Success(responseResult.body(), responseResult.code())
            } else if (!responseResult.isSuccessful) {
                if (responseResult.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (responseResult.errorBody() == null) ResultWrapper.Failure(
                        responseResult.message(),
                        null, responseResult.code()
                    )
                    else ResultWrapper.Failure(
                        responseResult.message(),
                        Json.decodeFromString<CyberSourceModel>(responseResult.errorBody()?.string()!!), responseResult.code()
                    )
                } else if (responseResult.errorBody() == null) {
                    ResultWrapper.Failure(responseResult.message(), null, responseResult.code())
                } else ResultWrapper.Failure(
                    responseResult.message(),
                    Json { ignoreUnknownKeys = true }.decodeFromString<CyberSourceModel>(responseResult.errorBody()?.string()!!), responseResult.code()
                )
            } else ResultWrapper.Failure(responseResult.message(), null, responseResult.code())
        } catch (e: Exception) {
            Timber.e(e)
            return if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else ResultWrapper.Failure("An unknown error has occurred", null, code)
        }
    }

    /**
     * Card details travel as separate arguments, and the request body is an empty AddGiftCard.
     */
    suspend fun addGiftCard(barCode: String, cardNumber: String,
        cardPin: String): ResultWrapper<String> {
        var code = 0
        try {
            val responseResult = accountApis.addGiftCard(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae",
                preferencesHandler.userId!!, barCode, cardNumber, cardPin,
                lang = preferencesHandler.selectedLanguage ?: "en",
                addGiftCard = AddGiftCard()
            )
            // Captured early so a later decode failure still carries the HTTP status.
            code = responseResult.code()
            return if (responseResult.isSuccessful) {
                if (responseResult.body() == null) {
                    ResultWrapper.Success(responseResult.body(), responseResult.code())
                } else ResultWrapper.Success(responseResult.body(), responseResult.code())
            } else if (!responseResult.isSuccessful) {
                if (responseResult.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (responseResult.errorBody() == null) ResultWrapper.Failure(
                        responseResult.message(),
                        null, responseResult.code()
                    )
                    else ResultWrapper.Failure(
                        responseResult.message(),
                        Json.decodeFromString<String>(responseResult.errorBody()?.string()!!), responseResult.code()
                    )
                } else if (responseResult.errorBody() == null) {
                    ResultWrapper.Failure(responseResult.message(), null, responseResult.code())
                } else ResultWrapper.Failure(
                    responseResult.message(),
                    Json { ignoreUnknownKeys = true }.decodeFromString<String>(responseResult.errorBody()?.string()!!), responseResult.code()
                )
            } else ResultWrapper.Failure(responseResult.message(), null, responseResult.code())
        } catch (e: Exception) {
            Timber.e(e)
            return if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else ResultWrapper.Failure("An unknown error has occurred", null, code)
        }
    }

}
