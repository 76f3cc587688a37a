package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.payment.GetMPGSFormResponseModel
import com.app.lulu.data.remote.apis.CartApis
import com.app.lulu.data.remote.responses.cart.CartApi
import java.net.UnknownHostException
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * Suspending calls that fetch the MPGS payment form and apply or remove cart
 * promotions, turning each HTTP response or failure into a ResultWrapper.
 */
class CartRepository(
    private val preferencesHandler: AppPreferences,
    private val api: CartApis,
) {

    /**
     * Fetches the MPGS form for the given provider under the current site and language. On failure
     * the error body is parsed into the same response model.
     */
    suspend fun fetchMpgsFormDetails(
        paymentProvider: String?
    ): ResultWrapper<GetMPGSFormResponseModel> {
        // Declared outside the try so the catch can still report the HTTP code if decoding the
        // error body throws after a response arrived. It stays 0 when the call itself throws.
        var statusCode = 0
        return try {
            // A temporarily selected site takes precedence over the saved one
            var site = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            var lang = preferencesHandler.selectedLanguage ?: "en"

            val response =          api.fetchMpgsFormDetails("lulucommercewebservices/v2",site ,paymentProvider,lang)
            statusCode = response.code()
            // A failure with no error body has nothing to decode, so it returns early with only
            // the message and code.
            if (!response.isSuccessful && response.errorBody() == null) return ResultWrapper.Failure(
                message = response.message(), statusCode = response.code()
            )
            // Errors from the token endpoint are decoded with the default strict Json, so unknown
            // keys there throw and land in the catch. Other errors use the lenient decoder below.
            if (response.isSuccessful) ResultWrapper.Success(
                statusCode = statusCode, value = response.body()
            )
            else if (response.raw().request().url().toString().contains("authorizationserver/oauth/token")) ResultWrapper.Failure(
                message = response.message(), errorResponse = Json.decodeFromString(
                    response.errorBody()?.string().toString()
                ), statusCode = statusCode
            )
            else {
                // Unknown keys in the error body are skipped instead of failing the decode.
                val json = Json { ignoreUnknownKeys = true }
                val errorresponse =   json.decodeFromString<GetMPGSFormResponseModel>(
                    response.errorBody()?.string() ?: ""
                )
                ResultWrapper.Failure(
                    message = response.message(),
                    errorResponse = errorresponse,
                    statusCode = statusCode
                )
            }
        } catch (e: Exception) {
            // Every exception, including a failed error-body decode, is logged and turned into a
            // Failure. A missing host carries no status code.
            Timber.e(e)
            when (e) {
                is UnknownHostException -> ResultWrapper.Failure(message = "Please check your internet connection")
                else -> ResultWrapper.Failure(
                    message = "An unknown error has occurred", statusCode = statusCode
                )
            }
        }
    }

    /**
     * Sends cardbin with the user and cart ids through promotionCartOld. Failures are mapped the
     * same way as in fetchMpgsFormDetails.
     */
    suspend fun promotionCart(
        userId: String?, cartId: String?, cardbin: String?
    ): ResultWrapper<CartApi.CartApiResponse> {
        var statusCode = 0
        return try {

            // Only the saved site is read here; a temporary site selection is ignored, and
            // "lulu-ae" is used when none is saved.
            var site = preferencesHandler.selectedSiteId ?: "lulu-ae"
            var lang = preferencesHandler.selectedLanguage ?: "en"


            val response =          api.promotionCartOld("lulucommercewebservices/v2",site ,userId,cartId,cardbin,lang = lang)
            statusCode = response.code()
            if (!response.isSuccessful && response.errorBody() == null) return ResultWrapper.Failure(
                message = response.message(), statusCode = response.code()
            )
            if (response.isSuccessful) ResultWrapper.Success(
                statusCode = statusCode, value = response.body()
            )
            else if (response.raw().request().url().toString().contains("authorizationserver/oauth/token")) ResultWrapper.Failure(
                message = response.message(), errorResponse = Json.decodeFromString(
                    response.errorBody()?.string().toString()
                ), statusCode = statusCode
            )
            else {
                val json = Json { ignoreUnknownKeys = true }
                val errorresponse =   json.decodeFromString<CartApi.CartApiResponse>(
                    response.errorBody()?.string() ?: ""
                )
                ResultWrapper.Failure(
                    message = response.message(),
                    errorResponse = errorresponse,
                    statusCode = statusCode
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
            when (e) {
                is UnknownHostException -> ResultWrapper.Failure(message = "Please check your internet connection")
                else -> ResultWrapper.Failure(
                    message = "An unknown error has occurred", statusCode = statusCode
                )
            }
        }
    }




    /**
     * Removes the cart promotion, with the same site fallback and failure mapping as
     * promotionCart.
     */
    suspend fun removePromotionFromCart(
        userId: String?, cartId: String?
    ): ResultWrapper<CartApi.CartApiResponse> {
        var statusCode = 0
        return try {
            var site = preferencesHandler.selectedSiteId ?: "lulu-ae"
            var lang = preferencesHandler.selectedLanguage ?: "en"

            val response =          api.removePromotionFromCart("lulucommercewebservices/v2",site ,userId,cartId,lang)
            statusCode = response.code()
            if (!response.isSuccessful && response.errorBody() == null) return ResultWrapper.Failure(
                message = response.message(), statusCode = response.code()
            )
            if (response.isSuccessful) ResultWrapper.Success(
                statusCode = statusCode, value = response.body()
            )
            else if (response.raw().request().url().toString().contains("authorizationserver/oauth/token")) ResultWrapper.Failure(
                message = response.message(), errorResponse = Json.decodeFromString(
                    response.errorBody()?.string().toString()
                ), statusCode = statusCode
            )
            else {
                val json = Json { ignoreUnknownKeys = true }
                val errorresponse =   json.decodeFromString<CartApi.CartApiResponse>(
                    response.errorBody()?.string() ?: ""
                )
                ResultWrapper.Failure(
                    message = response.message(),
                    errorResponse = errorresponse,
                    statusCode = statusCode
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
            when (e) {
                is UnknownHostException -> ResultWrapper.Failure(message = "Please check your internet connection")
                else -> ResultWrapper.Failure(
                    message = "An unknown error has occurred", statusCode = statusCode
                )
            }
        }
    }
}
