/*
 * Wraps account, address, delivery-slot, payment-profile, gift-card, loyalty, consent and
 * analytics endpoints in suspend methods that turn a Retrofit Response into a ResultWrapper. Most
 * methods read the site id (temporary, then selected, then "lulu-ae") and the language (selected,
 * then "en") from AppPreferences at call time, and pass them with the "lulucommercewebservices/v2"
 * prefix. A 2xx reply becomes Success with the body and code. Any other reply becomes Failure with
 * the server message, the error body decoded, copied or dropped, and the code. In each method,
 * exceptions are logged and mapped to a connection message with code 0, or to a generic message
 * with the last code. Methods that dereference the stored user or cart id need those ids saved in
 * preferences first.
 */
package com.app.lulu.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.database.dao.AppCacheDao
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.AddFeedbackJson
import com.app.lulu.data.models.account.AddUpdateAddressJson
import com.app.lulu.data.models.account.ContactPayload
import com.app.lulu.data.models.account.EditProfileJson
import com.app.lulu.data.models.account.IsoCodeFromPinCodeJson
import com.app.lulu.data.models.account.NotificationPayLoad
import com.app.lulu.data.models.account.SaveUserPreferencesJson
import com.app.lulu.data.models.account.UserSignUpJson
import com.app.lulu.data.models.account.VerifyOtpJson
import com.app.lulu.data.models.emarsys.UpdateContactRequestModel
import com.app.lulu.data.models.payment.CyberSourceModel
import com.app.lulu.data.models.product_details.InteractionPayLoad
import com.app.lulu.data.remote.apis.AccountApis
import com.app.lulu.data.remote.apis.EmarsysApis
import com.app.lulu.data.remote.apis.SAPAnalyticsApis
import com.app.lulu.data.remote.responses.account.AccountWebViewApi
import com.app.lulu.data.remote.responses.account.AddressListApi
import com.app.lulu.data.remote.responses.account.ChangePasswordApi
import com.app.lulu.data.remote.responses.account.DeliveryCitiesApi
import com.app.lulu.data.remote.responses.account.DeliverySlotsApi
import com.app.lulu.data.remote.responses.account.DeliverySlotsApi.DeliverySlotsApiResponse
import com.app.lulu.data.remote.responses.account.EBillUrlResponseModel
import com.app.lulu.data.remote.responses.account.EgyptHomeDataResponseModelItem
import com.app.lulu.data.remote.responses.account.EgyptOfflineStoreResponseModel
import com.app.lulu.data.remote.responses.account.ForgotPasswordApi.ForgotPasswordResponse
import com.app.lulu.data.remote.responses.account.GetCardInfoApiResponse
import com.app.lulu.data.remote.responses.account.GetConsentsResponseModel
import com.app.lulu.data.remote.responses.account.GetCountriesApi
import com.app.lulu.data.remote.responses.account.GetHappinessInfoApiResponse
import com.app.lulu.data.remote.responses.account.GetStoreListApi
import com.app.lulu.data.remote.responses.account.GpsLocationPinCodeApi.GpsLocationPinCodeApiResponse
import com.app.lulu.data.remote.responses.account.GuestUserTokenApi
import com.app.lulu.data.remote.responses.account.HappinessDetailsResponseModel
import com.app.lulu.data.remote.responses.account.IsoCodeFromPinCodeApi
import com.app.lulu.data.remote.responses.account.LoyaltyHistoryResponseModel
import com.app.lulu.data.remote.responses.account.MaxxingVoucherResponseModel
import com.app.lulu.data.remote.responses.account.ResetPasswordApi.ResetPasswordRequest
import com.app.lulu.data.remote.responses.account.ResetPasswordApi.ResetPasswordResponse
import com.app.lulu.data.remote.responses.account.SendAndVerifyOtpResponse
import com.app.lulu.data.remote.responses.account.StoreListApi.StoreListApiResponse
import com.app.lulu.data.remote.responses.account.TitlesApi
import com.app.lulu.data.remote.responses.account.TransactionHistoryApiResponse
import com.app.lulu.data.remote.responses.account.UpdateProfileResponseModel
import com.app.lulu.data.remote.responses.account.UserDetailsApi
import com.app.lulu.data.remote.responses.account.UserLoginApi
import com.app.lulu.data.remote.responses.account.UserSignUpApi
import com.app.lulu.data.remote.responses.account.ValidateEmailIdApi.ValidateEmailIdResponse
import com.app.lulu.data.remote.responses.account.ValidateMobileNumberApi
import com.app.lulu.data.remote.responses.account.VerifyOTPApi
import com.app.lulu.data.remote.responses.loyalty.LoyaltyApi
import com.app.lulu.view.ui.happinessid.happinessdetails.history.LoyaltyHistoryPagingSource
import com.app.lulu.view.ui.my_gift_card.model.AddGiftCard
import com.app.lulu.view.ui.my_gift_card.model.MyGiftCardModelResponse
import com.app.lulu.view.ui.my_gift_card.model.MyGiftCardTransactionHistoryApiResponse
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.StringFormat
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonObject
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import timber.log.Timber

/**
 * Receives all five collaborators through constructor injection and keeps no mutable state of its
 * own. Preferences are read inside each call, so a change of site, language, user or cart applies
 * to the next request without rebuilding the repository. The same response-handling shape is
 * written out again in each method, so a change to the error contract has to be made in every one
 * of them.
 */
class AccountRepository @Inject constructor(
    private val preferencesHandler: AppPreferences,
    private val accountApis: AccountApis,
    private val SAPAnalytics: SAPAnalyticsApis,
    private val dao: AppCacheDao,
    private val emarsysApis: EmarsysApis
) {
    /**
     * Two days in milliseconds: TimeUnit.DAYS.toMillis(2) = 2 × 24 × 60 × 60 × 1000 = 172,800,000.
     */
    private val dbCacheDuration: Long = TimeUnit.DAYS.toMillis(2)

    /**
     * Fetches the delivery cities for the current site and language. On a non-2xx reply the error
     * body is decoded into the same response type, so callers read server error details from the
     * Failure's data, the same way they read cities from Success.
     */
    suspend fun getDeliveryCities(): ResultWrapper<DeliveryCitiesApi.DeliveryCitiesApiResponse> {
        // Holds 0 until a response arrives. The catch reports it for exceptions other than
        // UnknownHostException, so a decode failure after a 400 reply surfaces as the generic
        // message with code 400.
        var statusCode = 0
        return try {
            // The temporary site id wins over the saved one, and with both null the request goes
            // to "lulu-ae". Example: temp null and selected "lulu-om" gives "lulu-om"; temp
            // "lulu-kw" gives "lulu-kw" whatever is saved.
            val baseSite = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            // Falls back to "en" when no language has been chosen; the value is sent as the lang
            // argument of the call.
            val language = preferencesHandler.selectedLanguage ?: "en"
            // The path prefix is passed on each call instead of living in the base URL, so the API
            // interface builds the request from prefix, site and resource.
            val response =
                accountApis.fetchDeliveryCities("lulucommercewebservices/v2", baseSite, language)
            // Assigned before any branch reads the body, so an exception thrown later by decoding
            // still reports the real HTTP status instead of 0.
            statusCode = response.code()
            if (response.isSuccessful) {
                // Retrofit returns a null body for a successful reply with no content, such as
                // 204, so Success may carry null data and callers must handle that.
                ResultWrapper.Success(response.body(), response.code())
            } else {
                // Same value as the outer statusCode; it is passed as the code of every Failure
                // built in this branch.
                val statusCode = response.code()
                // Null when the reply has no error body; the elvis fallbacks below then build a
                // Failure with only the message and code.
                val errorBody = response.errorBody()
                // Token endpoint errors are decoded with the default Json configuration
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    // let runs only for a present error body and returns its Failure through
                    // return@let; the elvis covers the null case.
                    errorBody?.let {
                        // Strict decoding: an error JSON with a field the response type does not
                        // declare throws, and the catch turns that into the generic failure
                        // carrying the status saved above.
                        val dataResult =  Json.decodeFromString<DeliveryCitiesApi.DeliveryCitiesApiResponse>(it.string())
                        return@let ResultWrapper.Failure(response.message(), dataResult, statusCode)
                    } ?: ResultWrapper.Failure(response.message(), null, statusCode)
                } else {
                    // Replies from any other URL are decoded leniently into the same response
                    // type.
                    errorBody?.let {
                        // A new lenient Json instance is built on each failure; it skips
                        // undeclared fields, while malformed text or missing required fields still
                        // throw into the catch.
                        val errorResponse = Json { ignoreUnknownKeys = true }
                        // string() reads and consumes the body, so it is called once and its text
                        // decoded immediately.
                        val dataResult = errorResponse.decodeFromString<DeliveryCitiesApi.DeliveryCitiesApiResponse>(it.string())
                        return@let ResultWrapper.Failure(response.message(), dataResult, statusCode)
                    } ?: ResultWrapper.Failure(response.message(), null, statusCode)
                }
            }
        } catch (e: Exception) {
            // Logs every exception before mapping it, including decode errors and null
            // dereferences raised after the response was received.
            Timber.e(e)
            // UnknownHostException means the host name could not be resolved, usually because
            // there is no connectivity, so code 0 is reported instead of any status.
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                // Any other exception, such as a timeout or decode failure, reports the last known
                // status code, or 0 if no response had arrived.
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
            }
        }
    }

    /**
     * Posts jsonBody to look up delivery areas. The handling of replies, error bodies and
     * exceptions follows getDeliveryCities, with the area response type used for both success data
     * and decoded errors.
     */
    suspend fun getDeliveryAreas(jsonBody : IsoCodeFromPinCodeJson.IsoCodeFromPinCodeJsonBody): ResultWrapper<IsoCodeFromPinCodeApi.IsoCodeFromPinCodeApiResponse> {
        var statusCode = 0
        return try {
            val baseSite = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val language = preferencesHandler.selectedLanguage ?: "en"
            // jsonBody is passed unchanged between the site id and the language; the repository
            // does not inspect or validate it.
            val response =
                accountApis.fetchDeliveryAreas("lulucommercewebservices/v2", baseSite, jsonBody, language)
            statusCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                val statusCode = response.code()
                val errorBody = response.errorBody()
                // Token endpoint errors are decoded with the default Json configuration
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    errorBody?.let {
                        // Token-path errors use the strict default Json, so an unexpected key in
                        // the error text throws into the catch with the saved status.
                        val dataResult =  Json.decodeFromString<IsoCodeFromPinCodeApi.IsoCodeFromPinCodeApiResponse>(it.string())
                        return@let ResultWrapper.Failure(response.message(), dataResult, statusCode)
                    } ?: ResultWrapper.Failure(response.message(), null, statusCode)
                } else {
                    errorBody?.let {
                        // Non-token errors are decoded with a fresh lenient instance that ignores
                        // keys the area response type does not declare.
                        val errorResponse = Json { ignoreUnknownKeys = true }
                        val dataResult = errorResponse.decodeFromString<IsoCodeFromPinCodeApi.IsoCodeFromPinCodeApiResponse>(it.string())
                        return@let ResultWrapper.Failure(response.message(), dataResult, statusCode)
                    } ?: ResultWrapper.Failure(response.message(), null, statusCode)
                }
            }
        } catch (e: Exception) {
            // The same mapping as the other methods: code 0 for unresolved hosts, otherwise the
            // status captured after the call.
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
            }
        }
    }

    /**
     * Resolves a location code from GPS coordinates passed as strings. The coordinates are not
     * parsed or checked here, so their format is left to the caller and the server.
     */
    suspend fun getISOCodeBasedOnGPS(latitude: String, longitude: String): ResultWrapper<GpsLocationPinCodeApiResponse> {
        // Stays 0 when the call fails before a response arrives
        var statusCode = 0
        return try {
            // The site id is resolved inline with the same temporary, selected, "lulu-ae" order
            // used by the other methods.
            val response = accountApis.fetchISOCodeBasedOnGPS(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId
                    ?: (preferencesHandler.selectedSiteId
                        ?: "lulu-ae"),
                latitude,
                longitude,
                preferencesHandler.selectedLanguage ?: "en"
            )
            // Captured before branching so that a decode exception on an error reply keeps the
            // real status in the catch.
            statusCode = response.code()
            if (response.isSuccessful)
                // Success carries the body, possibly null, together with the status saved above.
                ResultWrapper.Success(response.body(), statusCode)
            else {
                // The URL check uses raw().request, the request OkHttp actually sent for this
                // reply, so it reflects any rewriting done in the client chain.
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    // Checking for a missing error body first keeps the !! below from throwing in
                    // that case; errorBody() returns the same object on each call.
                    if (response.errorBody() == null)
                        ResultWrapper.Failure(response.message(), null, statusCode)
                    else
                        ResultWrapper.Failure(
                            response.message(),
                            Json.decodeFromString<GpsLocationPinCodeApiResponse>(response.errorBody()?.string()!!),
                            statusCode
                        )
                } else if (response.errorBody() == null) {
                    // A non-token reply with no error body gives only the message and code.
                    ResultWrapper.Failure(response.message(), null, statusCode)
                } else {
                    // Lenient decode of the error text; a body that is not a JSON object of this
                    // type throws, and the catch reports the generic message.
                    ResultWrapper.Failure(
                        response.message(),
                        Json { ignoreUnknownKeys = true }.decodeFromString<GpsLocationPinCodeApiResponse>(response.errorBody()?.string()!!),
                        statusCode
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // For a resolution failure the code is 0 even if statusCode had been set.
            if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
        }
    }

    /**
     * Fetches stores near the given coordinates. It differs from the parameterless getStoreList
     * overload further down, which returns GetStoreListResponse and takes no coordinates.
     */
    suspend fun getStoreList(latitude: String, longitude: String): ResultWrapper<StoreListApiResponse> {
        // Stays 0 when the call fails before a response arrives
        var statusCode = 0
        return try {
            // Coordinates and language are positional, so their order has to follow the API
            // method's parameter order.
            val response = accountApis.fetchStoreList(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId
                    ?: (preferencesHandler.selectedSiteId
                        ?: "lulu-ae"),
                latitude,
                longitude,
                preferencesHandler.selectedLanguage ?: "en"
            )
            // Saved before the error body is read, so the catch can report it if decoding throws.
            statusCode = response.code()
            if (response.isSuccessful)
                ResultWrapper.Success(response.body(), statusCode)
            else {
                // Replies from the token path are decoded strictly; all others go through the
                // lenient branch.
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    if (response.errorBody() == null)
                        ResultWrapper.Failure(response.message(), null, statusCode)
                    else
                        ResultWrapper.Failure(
                            response.message(),
                            Json.decodeFromString<StoreListApiResponse>(response.errorBody()?.string()!!),
                            statusCode
                        )
                } else if (response.errorBody() == null) {
                    ResultWrapper.Failure(response.message(), null, statusCode)
                } else {
                    // The error body is decoded into StoreListApiResponse so callers read server
                    // messages through the same model as a success.
                    ResultWrapper.Failure(
                        response.message(),
                        Json { ignoreUnknownKeys = true }.decodeFromString<StoreListApiResponse>(response.errorBody()?.string()!!),
                        statusCode
                    )
                }
            }
        } catch (e: Exception) {
            // Logged before the message and code are chosen from the exception type.
            Timber.e(e)
            if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
        }
    }

    /**
     * Loads delivery slots for the logged-in user's cart. Both userId and cartId must already be
     * stored: a null value throws NullPointerException at !! before any request, and the catch
     * reports the generic failure with code 0.
     */
    suspend fun getDeliverySlots(): ResultWrapper<DeliverySlotsApiResponse> {
        // Stays 0 when the call fails before a response arrives
        var statusCode = 0
        return try {
            // User and cart ids come from preferences, so a slot lookup always targets the cart
            // currently saved there.
            val response = accountApis.fetchDeliverySlots(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId
                    ?: (preferencesHandler.selectedSiteId
                        ?: "lulu-ae"),
                preferencesHandler.userId!!,
                preferencesHandler.cartId!!,
                preferencesHandler.selectedLanguage ?: "en"
            )
            // Recorded so that a failure while decoding the error body still reports this status.
            statusCode = response.code()
            if (response.isSuccessful)
                ResultWrapper.Success(response.body(), statusCode)
            else {
                // Token-path errors use the strict configuration, other URLs the lenient one; both
                // decode into DeliverySlotsApiResponse.
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    if (response.errorBody() == null)
                        ResultWrapper.Failure(response.message(), null, statusCode)
                    else
                        ResultWrapper.Failure(
                            response.message(),
                            Json.decodeFromString<DeliverySlotsApiResponse>(response.errorBody()?.string()!!),
                            statusCode
                        )
                } else if (response.errorBody() == null) {
                    ResultWrapper.Failure(response.message(), null, statusCode)
                } else {
                    // Lenient decode; an error text that is not a JSON object of the slots type
                    // throws into the catch.
                    ResultWrapper.Failure(
                        response.message(),
                        Json { ignoreUnknownKeys = true }.decodeFromString<DeliverySlotsApiResponse>(response.errorBody()?.string()!!),
                        statusCode
                    )
                }
            }
        } catch (e: Exception) {
            // Also catches the NullPointerException from missing user or cart ids, which ends up
            // as the generic failure with code 0.
            Timber.e(e)
            if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
        }
    }

    /**
     * Saves the user's delivery preferences for the current cart. requiredCalculation defaults to
     * null and is forwarded as is. Error bodies are not decoded but copied into a new
     * ResponseBody, so the caller gets the raw server text.
     */
    suspend fun saveUserPreferences(
        jsonBody: SaveUserPreferencesJson.SaveUserPreferencesJsonBody,
        requiredCalculation: Boolean? = null,
    ): ResultWrapper<ResponseBody?> {
        // Holds 0 until the reply arrives; the catch reports it for exceptions other than a failed
        // host lookup.
        var statusCode = 0
        return try {
            // userId and cartId are dereferenced with !!, so both must be stored before this
            // method is called.
            val response =
                accountApis.saveUserPreferences(
                    "lulucommercewebservices/v2",
                    preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                        ?: "lulu-ae",
                    preferencesHandler.userId!!, preferencesHandler.cartId!!,
                    jsonBody, requiredCalculation,
                    lang = preferencesHandler.selectedLanguage ?: "en"
                )
            // Captured right after the call so later failures keep the real status.
            statusCode = response.code()
            //After successful data retrieval
            return if (response.isSuccessful) {
                // A null body still counts as success; the data is then null and the code is the
                // 2xx status.
                if (response.body() != null) {
                    ResultWrapper.Success(response.body(), response.code())
                } else {
                    ResultWrapper.Success(null, response.code())
                }
            } else {
                // Both URL branches rewrap the error text the same way; only the response's own
                // message and code change between replies.
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() != null) {
                        // string() drains the original error body, so the text is rewrapped next
                        // with the original content type to give the caller a readable body.
                        val errorBody = response.errorBody()?.string()
                        val errorResponse = errorBody!!.toResponseBody(response.errorBody()?.contentType())
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
                    } else {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    }
                } else {
                    // Non-token replies are handled the same way: copy the error text if present,
                    // otherwise return a Failure with null data.
                    if (response.errorBody() != null) {
                        val errorBody = response.errorBody()?.string()
                        val errorResponse =
                            errorBody!!.toResponseBody(response.errorBody()?.contentType())
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
                    } else {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    }
                }
            }
        } catch (e: Exception) {
            // Catches failures from the network call and from the !! dereferences of userId and
            // cartId above.
            Timber.e(e)
            //if the exception is no internet connection, return no internet connection
            return if (e is java.net.UnknownHostException) {
                // Code 0 marks a failed host lookup, so callers can tell it apart from HTTP
                // errors.
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
            }
        }
    }

    /**
     * Saves a chosen slot given as day name, day of month, month and slot text. All four are
     * nullable and forwarded unchanged; the reply body is a Boolean.
     */
    suspend fun saveSlotToPreferences(
        dayName: String?, dayOfMonth: String?, month: String?, slot: String?
    ): ResultWrapper<Boolean?> {
        var statusCode = 0
        return try {
            // The site, user, cart and language are added from preferences around the four slot
            // arguments.
            val response =
                accountApis.saveSlotToPreferences(
                    "lulucommercewebservices/v2",
                    preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                    ?: "lulu-ae",
                    preferencesHandler.userId!!, preferencesHandler.cartId!!,
                    dayName, dayOfMonth, month, slot,
                    preferencesHandler.selectedLanguage ?: "en"
                )
            // Saved before branching, so the catch reports this status if decoding the error text
            // throws.
            statusCode = response.code()
            //After successful data retrieval
            return if (response.isSuccessful) {
                // A missing body on success becomes Success with null data rather than false.
                if (response.body() != null) {
                    ResultWrapper.Success(response.body(), response.code())
                } else {
                    ResultWrapper.Success(null, response.code())
                }
            } else {
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() != null) {
                        val errorBody = response.errorBody()?.string()
                        // The error text decodes only if it is a bare JSON boolean such as true or
                        // false; an object body throws and reaches the catch, which reports the
                        // generic message with the saved code.
                        val errorResponse = Json.decodeFromString<Boolean>(errorBody!!)
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
                    } else {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    }
                } else {
                    if (response.errorBody() != null) {
                        val errorBody = response.errorBody()?.string()
                        // The lenient setting has no effect here, since a Boolean has no keys to
                        // ignore; non-boolean text still throws.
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
            // Any exception, including a missing user or cart id, is logged before being mapped.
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
     * Fetches slots filtered by deliveryType, which may be null and is forwarded as is. The result
     * type is nullable, so Success may carry null data.
     */
    suspend fun getDeliverySlotsWithDeliveryType(
        deliveryType: String?
    ): ResultWrapper<DeliverySlotsApi.DeliverySlotsApiResponse?> {
        var statusCode = 0
        return try {
            // The delivery type goes between the cart id and the language; user and cart ids must
            // be stored or !! throws.
            val response =
                accountApis.fetchDeliverySlotsWithDeliveryType(
                    "lulucommercewebservices/v2",
                    preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                    ?: "lulu-ae",
                    preferencesHandler.userId!!, preferencesHandler.cartId!!,
                    deliveryType,
                    preferencesHandler.selectedLanguage ?: "en"
                )
            // Recorded for the catch in case decoding the error text throws.
            statusCode = response.code()
            //After successful data retrieval
            return if (response.isSuccessful) {
                // A 2xx reply without a body becomes Success with null data.
                if (response.body() != null) {
                    ResultWrapper.Success(response.body(), response.code())
                } else {
                    ResultWrapper.Success(null, response.code())
                }
            } else {
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() != null) {
                        val errorBody = response.errorBody()?.string()
                        // Strict decoding into the slots response for token-path replies; unknown
                        // keys throw.
                        val errorResponse =
                            Json.decodeFromString<DeliverySlotsApi.DeliverySlotsApiResponse>(errorBody!!)
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
                    } else {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    }
                } else {
                    if (response.errorBody() != null) {
                        val errorBody = response.errorBody()?.string()
                        // Lenient decoding for other URLs; undeclared keys are skipped, malformed
                        // text still throws.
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
            // Logged and mapped the same way as the other slot methods.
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
     * Saves a slot together with a delivery type, with non-null arguments. Each branch builds its
     * error value as an expression and wraps it in a single Failure.
     */
    suspend fun saveSlotWithDeliveryTypeToPreferences(dayName: String, dayOfMonth: String, month: String, slot: String, deliveryType: String): ResultWrapper<Boolean?> {
        // Code of the received response, reported if handling it fails
        var responseCode = 0
        return try {
            // All arguments are positional; userId and cartId must be stored, or !! throws before
            // the request and the catch reports code 0.
            val response = accountApis.saveSlotWithDeliveryTypeToPreferences("lulucommercewebservices/v2", (preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"), preferencesHandler.userId!!, preferencesHandler.cartId!!, dayName, dayOfMonth, month, slot, deliveryType,  preferencesHandler.selectedLanguage ?: "en")
            // Assigned as soon as a reply exists, so a later exception reports this status.
            responseCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    // Null when there is no error body, otherwise the body decoded as a nullable
                    // Boolean; a JSON null literal also yields null.
                    val errorResponse = if (response.errorBody() == null) {
                        null
                    } else {
                        // Strict decode for token-path replies; anything other than true, false or
                        // null throws into the catch.
                        Json.decodeFromString<Boolean?>(
                            response.errorBody()?.string()!!
                        )
                    }
                    ResultWrapper.Failure(
                        response.message(),
                        errorResponse,
                        response.code()
                    )
                } else {
                    // The non-token branch uses the same null-or-decode choice with the lenient
                    // configuration.
                    val errorResponse = if (response.errorBody() == null) {
                        null
                    } else {
                        Json { ignoreUnknownKeys=true }.decodeFromString<Boolean?>(
                            response.errorBody()?.string()!!
                        )
                    }
                    ResultWrapper.Failure(
                        response.message(),
                        errorResponse,
                        response.code()
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // The exception type picks both the message and the code in one call:
            // UnknownHostException gives code 0, anything else the saved responseCode.
            ResultWrapper.Failure(
                if (e is UnknownHostException) "Please check your internet connection" else "An unknown error has occurred",
                null,
                if (e is UnknownHostException) 0 else responseCode
            )
        }
    }

    /**
     * Exchanges username and password for a login response through the "authorizationserver/oauth"
     * base path. No site id is sent; only the language comes from preferences.
     */
    suspend fun userLogin(username: String, password: String): ResultWrapper<UserLoginApi.UserLoginResponse?> {
        // Code of the received response, reported if handling it fails
        var responseCode = 0
        return try {
            // The credentials are passed as given; nothing here trims, checks or stores them.
            val response = accountApis.userLogin("authorizationserver/oauth", username = username, password = password, lang = preferencesHandler.selectedLanguage ?: "en")
            // Recorded so a failing decode of the error body still reports this status.
            responseCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    // Token-path errors decode strictly into the login response type, so any field
                    // it does not declare throws into the catch.
                    val errorResponse = if (response.errorBody() == null) {
                        null
                    } else {
                        Json.decodeFromString<UserLoginApi.UserLoginResponse?>(
                            response.errorBody()?.string()!!
                        )
                    }
                    ResultWrapper.Failure(
                        response.message(),
                        errorResponse,
                        response.code()
                    )
                } else {
                    // Errors from other URLs decode leniently into the same type.
                    val errorResponse = if (response.errorBody() == null) {
                        null
                    } else {
                        Json { ignoreUnknownKeys=true }.decodeFromString<UserLoginApi.UserLoginResponse?>(
                            response.errorBody()?.string()!!
                        )
                    }
                    ResultWrapper.Failure(
                        response.message(),
                        errorResponse,
                        response.code()
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // Code 0 for unresolved hosts, otherwise the status captured after the call.
            ResultWrapper.Failure(
                if (e is UnknownHostException) "Please check your internet connection" else "An unknown error has occurred",
                null,
                if (e is UnknownHostException) 0 else responseCode
            )
        }
    }

    /**
     * Registers a new account from jsonBody on the current site. Named arguments tie each value to
     * its API parameter, and errors decode into SignUpResponse.
     */
    suspend fun userSignUp(jsonBody: UserSignUpJson.UserSignUpJsonBody): ResultWrapper<UserSignUpApi.SignUpResponse?> {
        // Code of the received response, reported if handling it fails
        var responseCode = 0
        return try {
            // No user or cart id is needed, so this call works before anyone has logged in.
            val response = accountApis.userSignUp(baseUrlExtension = "lulucommercewebservices/v2", baseUrlSiteId = (preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"), jsonBody = jsonBody, lang = preferencesHandler.selectedLanguage ?: "en")
            responseCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    // The error value is null without a body, otherwise strictly decoded for
                    // token-path replies.
                    val errorResponse = if (response.errorBody() == null) {
                        null
                    } else {
                        Json.decodeFromString<UserSignUpApi.SignUpResponse?>(
                            response.errorBody()?.string()!!
                        )
                    }
                    ResultWrapper.Failure(
                        response.message(),
                        errorResponse,
                        response.code()
                    )
                } else {
                    // Other URLs use lenient decoding of the same sign-up response type.
                    val errorResponse = if (response.errorBody() == null) {
                        null
                    } else {
                        Json { ignoreUnknownKeys=true }.decodeFromString<UserSignUpApi.SignUpResponse?>(
                            response.errorBody()?.string()!!
                        )
                    }
                    ResultWrapper.Failure(
                        response.message(),
                        errorResponse,
                        response.code()
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // The message and code are both chosen from the exception type.
            ResultWrapper.Failure(
                if (e is UnknownHostException) "Please check your internet connection" else "An unknown error has occurred",
                null,
                if (e is UnknownHostException) 0 else responseCode
            )
        }
    }

    // Configuration for decoding error bodies of endpoints other than the token endpoint
    private val safeApiCallErrorResponse: JsonBuilder.() -> Unit = {
        ignoreUnknownKeys = true
    }

    /**
     * Checks an email address for login on the current site. Both failure branches decode into
     * ValidateEmailIdResponse; the non-token branch uses safeApiCallErrorResponse.
     */
    suspend fun validateEmailIdForLogin(emailId: String): ResultWrapper<ValidateEmailIdResponse?> {
        // Stays 0 if the call throws before a reply; the catch reports it.
        var statusCode = 0
        try {
            // The name says temporary, but the value already includes the fallbacks to the saved
            // site and to "lulu-ae".
            val tempSelectedSiteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val selectedLanguage =
                preferencesHandler.selectedLanguage ?: "en"

            // The trailing comma after the language lets arguments be added without editing the
            // previous line.
            val response = accountApis.validateEmailIdForLogin(
                "lulucommercewebservices/v2",
                tempSelectedSiteId,
                emailId,
                selectedLanguage,
            )

            // Captured so that a decode error on the error body still reports this status.
            statusCode = response.code()
            if (response.isSuccessful) {
                // The try is a statement, so every branch returns explicitly; a null body gives
                // null data with the 2xx code.
                return if (response.body() == null) {
                    ResultWrapper.Success(null, code = statusCode)
                } else {
                    ResultWrapper.Success(response.body(), code = statusCode)
                }
            } else {
                // Builds the failure result from the request URL and the presence of an error
                // body.
                return when {
                    !response.isSuccessful -> {
                        // raw().request is the request OkHttp actually sent for this reply, so the
                        // URL reflects any rewriting in the client chain.
                        val currentApiEndPoint = response.raw().request.url.toString()
                        if (currentApiEndPoint.contains("authorizationserver/oauth/token")){
                            // Without an error body there is nothing to decode, so only the
                            // message and code are returned.
                            if (response.errorBody() == null) {
                                ResultWrapper.Failure(response.message(),null,code = statusCode)
                            } else {
                                // The null check above means this !! does not throw; string()
                                // consumes the body, so it is read once.
                                val errorBody= response.errorBody()?.string()!!
                                // Strict decoding: undeclared keys throw and the catch reports the
                                // generic failure with the saved code.
                                val errorResponse= Json.decodeFromString<ValidateEmailIdResponse>(errorBody)
                                ResultWrapper.Failure(response.message(),errorResponse,code = statusCode)
                            }
                        }else{
                            if (response.errorBody() == null) {
                                ResultWrapper.Failure(response.message(),null,code = statusCode)
                            } else {
                                val errorBody= response.errorBody()?.string()!!
                                // Json(builderAction = ...) builds a new instance from the default
                                // configuration plus ignoreUnknownKeys on each failure.
                                val errorResponse= Json(builderAction = safeApiCallErrorResponse).decodeFromString<ValidateEmailIdResponse>(errorBody)
                                ResultWrapper.Failure(response.message(),errorResponse,code = statusCode)
                            }
                        }
                    }
                    else -> {
                        ResultWrapper.Failure(
                            response.message(), null, code = statusCode
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // Explicit return from the catch, since the try above is not used as an expression.
            return when (e) {
                is UnknownHostException -> {
                    ResultWrapper.Failure(
                        "Please check your internet connection",
                        null,
                        code = 0
                    )
                }
                else -> {
                    ResultWrapper.Failure(
                        "An unknown error has occurred",
                        null,
                        code = statusCode
                    )
                }
            }
        }
    }

    /**
     * Requests a password reset for emailId on the current site. The structure follows
     * validateEmailIdForLogin, with ForgotPasswordResponse as both the success type and the
     * decoded error type.
     */
    suspend fun forgotPassword(emailId: String): ResultWrapper<ForgotPasswordResponse?> {
        var statusCode = 0
        // The try is a statement here, so each branch inside returns its own result.
        try {
            val tempSelectedSiteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val selectedLanguage =
                preferencesHandler.selectedLanguage ?: "en"

            // The email is forwarded as given, between the site id and the language.
            val response = accountApis.forgotPassword(
                "lulucommercewebservices/v2",
                tempSelectedSiteId,
                emailId,
                selectedLanguage,
            )

            statusCode = response.code()
            if (response.isSuccessful) {
                return if (response.body() == null) {
                    ResultWrapper.Success(null, code = statusCode)
                } else {
                    ResultWrapper.Success(response.body(), code = statusCode)
                }
            } else {
                return when {
                    !response.isSuccessful -> {
                        val currentApiEndPoint = response.raw().request.url.toString()
                        // Token-path failures decode strictly; all other URLs use
                        // safeApiCallErrorResponse.
                        if (currentApiEndPoint.contains("authorizationserver/oauth/token")){
                            if (response.errorBody() == null) {
                                ResultWrapper.Failure(response.message(),null,code = statusCode)
                            } else {
                                val errorBody= response.errorBody()?.string()!!
                                // Undeclared fields in the token-path error throw, which ends in
                                // the generic failure with the saved code.
                                val errorResponse= Json.decodeFromString<ForgotPasswordResponse>(errorBody)
                                ResultWrapper.Failure(response.message(),errorResponse,code = statusCode)
                            }
                        }else{
                            if (response.errorBody() == null) {
                                ResultWrapper.Failure(response.message(),null,code = statusCode)
                            } else {
                                val errorBody= response.errorBody()?.string()!!
                                // A fresh lenient instance decodes the error into
                                // ForgotPasswordResponse.
                                val errorResponse= Json(builderAction = safeApiCallErrorResponse).decodeFromString<ForgotPasswordResponse>(errorBody)
                                ResultWrapper.Failure(response.message(),errorResponse,code = statusCode)
                            }
                        }
                    }
                    else -> {
                        ResultWrapper.Failure(
                            response.message(), null, code = statusCode
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            return when (e) {
                is UnknownHostException -> {
                    ResultWrapper.Failure(
                        "Please check your internet connection",
                        null,
                        code = 0
                    )
                }
                else -> {
                    ResultWrapper.Failure(
                        "An unknown error has occurred",
                        null,
                        code = statusCode
                    )
                }
            }
        }
    }

    /**
     * Submits a ResetPasswordRequest. The request object is forwarded unchanged, and the reply or
     * decoded error comes back as ResetPasswordResponse.
     */
    suspend fun resetPassword(request: ResetPasswordRequest):ResultWrapper<ResetPasswordResponse?> {
        var statusCode = 0
        try {
            val tempSelectedSiteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val selectedLanguage =
                preferencesHandler.selectedLanguage ?: "en"

            // No user id is sent; the request object alone identifies what to reset.
            val response = accountApis.resetPassword(
                "lulucommercewebservices/v2",
                tempSelectedSiteId,
                request,
                selectedLanguage,
            )

            statusCode = response.code()
            if (response.isSuccessful) {
                return if (response.body() == null) {
                    ResultWrapper.Success(null, code = statusCode)
                } else {
                    ResultWrapper.Success(response.body(), code = statusCode)
                }
            } else {
                return when {
                    !response.isSuccessful -> {
                        val currentApiEndPoint = response.raw().request.url.toString()
                        if (currentApiEndPoint.contains("authorizationserver/oauth/token")){
                            if (response.errorBody() == null) {
                                ResultWrapper.Failure(response.message(),null,code = statusCode)
                            } else {
                                val errorBody= response.errorBody()?.string()!!
                                // Strict decode for token-path replies; unknown keys throw into
                                // the catch.
                                val errorResponse= Json.decodeFromString<ResetPasswordResponse>(errorBody)
                                ResultWrapper.Failure(response.message(),errorResponse,code = statusCode)
                            }
                        }else{
                            if (response.errorBody() == null) {
                                ResultWrapper.Failure(response.message(),null,code = statusCode)
                            } else {
                                val errorBody= response.errorBody()?.string()!!
                                // Lenient decode through safeApiCallErrorResponse for every other
                                // URL.
                                val errorResponse= Json(builderAction = safeApiCallErrorResponse).decodeFromString<ResetPasswordResponse>(errorBody)
                                ResultWrapper.Failure(response.message(),errorResponse,code = statusCode)
                            }
                        }
                    }
                    else -> {
                        ResultWrapper.Failure(
                            response.message(), null, code = statusCode
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            return when (e) {
                is UnknownHostException -> {
                    ResultWrapper.Failure(
                        "Please check your internet connection",
                        null,
                        code = 0
                    )
                }
                else -> {
                    ResultWrapper.Failure(
                        "An unknown error has occurred",
                        null,
                        code = statusCode
                    )
                }
            }
        }
    }

    /**
     * Validates a login phone number against the site chosen from selectedCountryNameCode rather
     * than from preferences. "AE", "EG", "OM", "KW", "QA", "BH" and "SA" map to their "lulu-" site
     * ids; any other code, such as "IN", keeps the "lulu-ae" default.
     */
    suspend

    fun validatePhoneNumberForLogin(
        phoneNumber: String,
        selectedCountryNameCode: String
    ): ResultWrapper<ValidateMobileNumberApi.ValidateMobileNumberResponse> {
        // Holds the response code for the catch; stays 0 if the request itself fails.
        var tempCode: Int = 0
        try {
            // Default used when the country code matches none of the cases below; matching is
            // exact and case-sensitive, so "ae" also falls to the default.
            var tmpSiteId = "lulu-ae"
            // The when is a statement with no else branch, so unmatched codes leave tmpSiteId
            // unchanged.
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

            // Only the language comes from preferences; the stored site id is not consulted here.
            val language = preferencesHandler.selectedLanguage ?: "en"
            // The phone number is forwarded unchanged, so any country prefix or formatting must
            // already be applied by the caller.
            val response = accountApis.validateMobileNumberForLogin(
                "lulucommercewebservices/v2",
                tmpSiteId,
                phoneNumber,
                language
            )
            // Saved so a decode failure on the error body still reports this status.
            tempCode = response.code()
            return when {
                response.isSuccessful -> {
                    // when on a Boolean: true for a missing body gives null data, otherwise the
                    // parsed body.
                    when (response.body() == null) {
                        true -> ResultWrapper.Success(null, response.code())
                        else -> ResultWrapper.Success(response.body(), response.code())
                    }
                }

                else -> {
                    when {
                        !response.isSuccessful -> {
                            when {
                                // The URL test decides between strict decoding for the token path
                                // and lenient decoding for everything else.
                                response.raw().request.url.toString().contains("authorizationserver/oauth/token") -> {
                                    when (response.errorBody() == null) {
                                        true -> ResultWrapper.Failure(response.message(), null, response.code())
                                        else -> {
                                            // The null check in the enclosing when means this !!
                                            // does not throw; string() then consumes the body.
                                            val err: String = response.errorBody()!!.string()
                                            // Strict decoding; an undeclared key in the error text
                                            // throws and lands in the generic failure.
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
                                            // Read once into err, because the body cannot be read
                                            // a second time.
                                            val err: String = response.errorBody()!!.string()
                                            // The declared type of the val lets decodeFromString
                                            // infer ValidateMobileNumberResponse without a type
                                            // argument.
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
            // Logs the exception before choosing the message and code.
            Timber.e(e)
            return when (e) {
                is UnknownHostException -> {
                    // Code 0 marks a failed host lookup rather than an HTTP status.
                    ResultWrapper.Failure("Please check your internet connection", null, 0)
                }

                else -> {
                    ResultWrapper.Failure("An unknown error has occurred", null, tempCode)
                }
            }
        }
    }

    /**
     * Validates a new user's phone number on the site taken from preferences, unlike
     * validatePhoneNumberForLogin, which derives the site from a country code.
     */
    suspend fun validateNewUserPhoneNumber(
        phoneNumber: String
    ): ResultWrapper<UserSignUpApi.NewsUserSendOTPResponse> {
        var tempCode: Int = 0
        try {
            // The standard temporary, selected, "lulu-ae" fallback chain selects the site.
            val tmpSiteId = preferencesHandler.tempSelectedSiteId
                ?: preferencesHandler.selectedSiteId ?: "lulu-ae"

            val language = preferencesHandler.selectedLanguage ?: "en"
            val response = accountApis.validateNewUserMobileNumber(
                "lulucommercewebservices/v2",
                tmpSiteId,
                phoneNumber,
                language
            )
            // Recorded for the catch in case reading or decoding the error body throws.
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
                                response.raw().request.url.toString().contains("authorizationserver/oauth/token") -> {
                                    when (response.errorBody() == null) {
                                        true -> ResultWrapper.Failure(response.message(), null, response.code())
                                        else -> {
                                            val err: String = response.errorBody()!!.string()
                                            // Strict decode of token-path errors into
                                            // NewsUserSendOTPResponse.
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
                                            // Lenient decode for other URLs; the target type comes
                                            // from the declared val.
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
     * Verifies otp for phoneNumber on the current site. Both values are forwarded as given, and
     * success and decoded errors share VerifyOTPResponse.
     */
    suspend fun verifyOTP(
        phoneNumber: String,
        otp: String
    ): ResultWrapper<VerifyOTPApi.VerifyOTPResponse> {
        var tempCode: Int = 0
        try {
            val tmpSiteId = preferencesHandler.tempSelectedSiteId
                ?: preferencesHandler.selectedSiteId ?: "lulu-ae"

            val language = preferencesHandler.selectedLanguage ?: "en"
            // The phone number and otp go between the site id and the language.
            val response = accountApis.verifyOTP(
                "lulucommercewebservices/v2",
                tmpSiteId,
                phoneNumber,
                otp,
                language
            )
            // Saved before branching so a later exception keeps the real status.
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
                                response.raw().request.url.toString().contains("authorizationserver/oauth/token") -> {
                                    when (response.errorBody() == null) {
                                        true -> ResultWrapper.Failure(response.message(), null, response.code())
                                        else -> {
                                            val err: String = response.errorBody()!!.string()
                                            // Strict decode for token-path replies; undeclared
                                            // keys throw into the catch.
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
                                            // Lenient decode for other URLs, with the type
                                            // inferred from the declared val.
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

    /**
     * Selects a primary email for an account identified by mobile number and otp. All three inputs
     * are nullable and forwarded unchanged.
     */
    suspend fun selectPrimaryEmail(
        mobileNumber: String?,
        otp: String?,
        emailId: String?
    ): ResultWrapper<VerifyOTPApi.VerifyOTPResponse?> {
        var statusCode = 0
        try {
            // The path prefix is held in a local only to keep the call short.
            val urlValue = "lulucommercewebservices/v2"
            // baseSiteIdValue and countryValue come from the same fallback chain, so the API
            // receives the same site id in both positions.
            val baseSiteIdValue =  preferencesHandler.tempSelectedSiteId  ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val countryValue =   preferencesHandler.tempSelectedSiteId  ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val displayLanguage = preferencesHandler.selectedLanguage ?: "en"

            // The explicit Response type shows that VerifyOTPResponse is both the success body and
            // the error decoding target.
            val response: Response<VerifyOTPApi.VerifyOTPResponse> = accountApis.selectPrimaryEmail(urlValue,
            baseSiteIdValue,countryValue,mobileNumber,otp,emailId,displayLanguage)

            // Captured so the catch can report it if decoding the error body throws.
            statusCode = response.code()
            return if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(null, response.code())
                } else {
                    ResultWrapper.Success(response.body(), response.code())
                }
            } else {
                if (!response.isSuccessful) {
                    if (response.raw().request
                            .url.toString().contains("authorizationserver/oauth/token")) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            // Strict decode of the token-path error text; any unknown field
                            // throws.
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
                            // Lenient decode of other errors into VerifyOTPResponse.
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
            // Logs before mapping; explicit returns are needed because the try is a statement.
            Timber.e(e)
            if (e is UnknownHostException) {
                return ResultWrapper.Failure("Please check your internet connection", null, 0)
            }
            return ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
        }
    }

    /**
     * Changes the stored user's password. userId must already be saved; the old and new passwords
     * are nullable and passed unchanged.
     */
    suspend fun changePassword(oldPassword: String?, newPassword : String?): ResultWrapper<ChangePasswordApi.ChangePasswordApiResponse?> {
        var statusCode = 0
        try {
            val urlValue = "lulucommercewebservices/v2"
            val countryValue = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            // A missing userId throws here, before any request, and the catch reports the generic
            // failure with code 0.
            val  userId = preferencesHandler.userId!!
            val displayLanguage = preferencesHandler.selectedLanguage ?: "en"

            // The passwords sit between the user id and the language; nothing here compares or
            // checks them.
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
                    if (response.raw().request
                            .url.toString().contains("authorizationserver/oauth/token")) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            // Strict decode of token-path errors into ChangePasswordApiResponse.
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

    /**
     * Sends an OTP for mobileNumber on the site derived from the country code, with existCheck
     * forwarded as a flag. The mapping is a when expression that defaults to "lulu-ae".
     */
    suspend fun sendOtpNew(existCheck:Boolean,mobileNumber: String?,selectedCountryNameCode : String): ResultWrapper<SendAndVerifyOtpResponse?> {
        // Computed outside the try because the mapping cannot throw. Example: "QA" gives
        // "lulu-qa", "US" gives "lulu-ae".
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

        // Stays 0 if the call throws before replying; reported by the catch otherwise.
        var statusCode = 0
        try {

            val displayLanguage = preferencesHandler.selectedLanguage ?: "en"

            // Only the language comes from preferences; the stored site id is not used.
            val response: Response<SendAndVerifyOtpResponse> = accountApis.sendOtpNew("lulucommercewebservices/v2",
            siteId,existCheck,mobileNumber,displayLanguage)

            statusCode = response.code()
            return if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(null,response.code())
                } else {
                    ResultWrapper.Success(response.body(), response.code())
                }
            } else {
                if (!response.isSuccessful) {
                    if (response.raw().request
                            .url.toString().contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            // Strict decode for token-path replies; other URLs use the lenient
                            // branch below.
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

    /**
     * Verifies an OTP described by a VerifyOtpJson on the current site. Success is split on
     * whether the body is null, and errors are decoded into SendAndVerifyOtpResponse.
     */
    suspend fun verifyOtpNew(json: VerifyOtpJson) : ResultWrapper<SendAndVerifyOtpResponse> {

        var statusCode = 0
        return try {

            // Site and language come from preferences; the json object is forwarded unchanged.
            val siteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val selectedLanguage = preferencesHandler.selectedLanguage ?: "en"

            // json goes between the site id and the language.
            val response =
                accountApis.verifyOtpNew("lulucommercewebservices/v2", siteId, json,selectedLanguage)
            statusCode = response.code()
            // Success and a present body are checked together; a 2xx with no body falls to the
            // next branch and still yields Success.
            if (response.isSuccessful && response.body() != null) {

                ResultWrapper.Success(response.body(),response.code())
            }

            else if(response.isSuccessful &&  response.body() == null){
                // A successful empty reply gives Success with null data and the 2xx code.
                ResultWrapper.Success(null,response.code())

            }

            else {
                // Anything that is not a 2xx reply reaches this branch; the URL then selects the
                // decoding rules.
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {

                    // With no error body the Failure carries null data; otherwise the text is
                    // decoded.
                    if (response.errorBody() != null) {

                        val error = response.errorBody()
                        // string() consumes the body, so the text is kept in a local.
                        val errorBodyString = error?.string()

                        // If string() returned null the elvis fallback text is decoded instead;
                        // any decode failure ends in the catch.
                        val errorModel: SendAndVerifyOtpResponse =
                            Json.decodeFromString(errorBodyString ?: "")

                        ResultWrapper.Failure(response.message(), data = errorModel, code = response.code())
                    } else {

                        ResultWrapper.Failure(response.message(), data = null, code = response.code())
                    }
                } else {
                    if (response.errorBody() != null) {
                        val error = response.errorBody()

                        val errorBodyString = error?.string()

                        // An empty Json builder gives the default configuration, so unknown keys
                        // in the error text also throw on this non-token path.
                        val errorModel: SendAndVerifyOtpResponse =
                            Json{
                            }.decodeFromString(errorBodyString ?: "")

                        ResultWrapper.Failure(response.message(), data = errorModel, code = response.code())

                    } else {

                        ResultWrapper.Failure(response.message(), data = null, code = response.code())
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // Failure is built with named arguments; the omitted data parameter takes its declared
            // default.
            if (e is UnknownHostException) ResultWrapper.Failure(
                "Please check your internet connection",
                code = 0
            )
            else ResultWrapper.Failure("An unknown error has occurred", code = statusCode)
        }
    }

    /**
     * Loads the profile of userId on the current site. The caller supplies the id rather than it
     * being read from preferences.
     */
    suspend fun userDetails(userId:String) : ResultWrapper<UserDetailsApi.UserDetailsApiResponse> {

        var statusCode = 0
        return try {

            // Site id and language follow the usual fallbacks.
            val siteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val selectedLanguage = preferencesHandler.selectedLanguage ?: "en"
            // the fourth parameter keeps its default value
            val response =
                accountApis.userDetails("lulucommercewebservices/v2", siteId, userId, lang = selectedLanguage)
            // Recorded so the catch can report it if decoding throws.
            statusCode = response.code()
            // A 2xx with a body gives Success with that body; a 2xx without one is handled by the
            // next branch.
            if (response.isSuccessful && response.body() != null) {

                ResultWrapper.Success(response.body(),response.code())
            }

            else if(response.isSuccessful &&  response.body() == null){
                ResultWrapper.Success(null,response.code())

            }
            else {
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {

                    if (response.errorBody() != null) {

                        val error = response.errorBody()
                        val errorBodyString = error?.string()

                        // Strict decode of token-path errors into UserDetailsApiResponse.
                        val errorModel: UserDetailsApi.UserDetailsApiResponse =
                            Json.decodeFromString(errorBodyString ?: "")

                        ResultWrapper.Failure(response.message(), data = errorModel, code = response.code())
                    } else {

                        ResultWrapper.Failure(response.message(), data = null, code = response.code())
                    }
                } else {
                    if (response.errorBody() != null) {
                        val error = response.errorBody()
                        val errorBodyString = error?.string()

                        // Empty builder, so this is the default strict configuration as well.
                        val errorModel: UserDetailsApi.UserDetailsApiResponse =
                            Json{
                            }.decodeFromString(errorBodyString ?: "")

                        ResultWrapper.Failure(response.message(), data = errorModel, code = response.code())

                    } else {

                        ResultWrapper.Failure(response.message(), data = null, code = response.code())
                    }
                }
            }
        } catch (e: Exception) {
            // Failure in the catch uses named arguments and leaves data at its default.
            Timber.e(e)
            if (e is UnknownHostException) ResultWrapper.Failure(
                "Please check your internet connection",
                code = 0
            )
            else ResultWrapper.Failure("An unknown error has occurred", code = statusCode)
        }
    }

    /**
     * Deletes the account for userId. Error text is copied into a new ResponseBody, so callers
     * receive the raw reply rather than a decoded model.
     */
    suspend fun deleteAccount(userId:String) : ResultWrapper<ResponseBody> {

        var statusCode = 0
        return try {

            val siteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val selectedLanguage = preferencesHandler.selectedLanguage ?: "en"
            // The user id comes from the caller, not from preferences.
            val response =
                accountApis.deleteAccount("lulucommercewebservices/v2", siteId, userId,selectedLanguage)
            statusCode = response.code()
            // Both success branches pass body() through; the split only separates the null case.
            if (response.isSuccessful && response.body() != null) {

                ResultWrapper.Success(response.body(),response.code())
            }

            else if(response.isSuccessful &&  response.body() == null){
                ResultWrapper.Success(null,response.code())

            }
            else {
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {

                    if (response.errorBody() != null) {

                        val error = response.errorBody()
                        val errorBodyString = error?.string()

                        // The copy keeps the original content type; if string() returned null, the
                        // elvis fallback text is wrapped instead.
                        val errorModel: ResponseBody =
                            (errorBodyString ?: "").toResponseBody(error?.contentType())

                        ResultWrapper.Failure(response.message(), data = errorModel, code = response.code())
                    } else {

                        ResultWrapper.Failure(response.message(), data = null, code = response.code())
                    }
                } else {
                    if (response.errorBody() != null) {
                        val error = response.errorBody()
                        val errorBodyString = error?.string()

                        // Non-token errors are copied the same way, so both branches hand back
                        // readable text.
                        val errorModel: ResponseBody =
                            (errorBodyString ?: "").toResponseBody(error?.contentType())

                        ResultWrapper.Failure(response.message(), data = errorModel, code = response.code())

                    } else {

                        ResultWrapper.Failure(response.message(), data = null, code = response.code())
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // Failure with named arguments; data keeps its declared default.
            if (e is UnknownHostException) ResultWrapper.Failure(
                "Please check your internet connection",
                code = 0
            )
            else ResultWrapper.Failure("An unknown error has occurred", code = statusCode)
        }
    }

       /**
    * Uploads the user details in [jsonBody] for the given user.
    *
    * @param userId the unique identifier of the user for whom the details are being uploaded.
    * @param jsonBody The [EditProfileJson.EditProfileJsonBody] containing the user details to be
    * uploaded.
    * @return A [ResultWrapper] containing the [UpdateProfileResponseModel] on success, or an error
    * message on failure.
    */
       suspend fun uploadUserDetails(
           userId: String,
           jsonBody: EditProfileJson.EditProfileJsonBody,
       ): ResultWrapper<UpdateProfileResponseModel> {
           // Code of the last response, used by the catch; 0 if the call throws before replying.
           var code = 0
           return try {
               // The standard temporary, selected, "lulu-ae" chain picks the site for the upload.
               val siteId =
                   preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                   ?: "lulu-ae"
               val language = preferencesHandler.selectedLanguage ?: "en"
               // userId comes from the caller, so this method does not depend on a stored user id.
               val response = accountApis.uploadUserDetails(
                   "lulucommercewebservices/v2",
                   siteId,
                   userId,
                   jsonBody,
                   lang = language
               )
               // Saved immediately so later failures report this status.
               code = response.code()
               if (response.isSuccessful) {
                   // A 2xx reply with a null body still becomes Success with null data.
                   val uploadUserDetailsResponse = response.body()
                   ResultWrapper.Success(uploadUserDetailsResponse, code)
               } else {
                   if (!response.isSuccessful) {
                       if (response.raw().request.url.toString()
                               .contains("authorizationserver/oauth/token")
                       ) {
                           // Without an error body only the message and code are returned.
                           if (response.errorBody() == null) {
                               ResultWrapper.Failure(response.message(), null, code)
                           } else {
                               val errorBody = response.errorBody()?.string()!!
                               // Strict decoding; an unknown field throws and the catch reports
                               // the generic failure with code.
                               val errorResponse =
                                   Json.decodeFromString<UpdateProfileResponseModel>(
                                       errorBody
                                   )
                               ResultWrapper.Failure(response.message(), errorResponse, code)
                           }
                       } else if (response.errorBody() == null) {
                           ResultWrapper.Failure(response.message(), null, code)
                       } else {
                           val errorBody = response.errorBody()?.string()!!
                           // Lenient decoding for other URLs into UpdateProfileResponseModel.
                           val errorResponse =
                               Json { ignoreUnknownKeys = true }.decodeFromString<UpdateProfileResponseModel>(
                                   errorBody
                               )
                           ResultWrapper.Failure(response.message(), errorResponse, code)
                       }
                   } else {
                       ResultWrapper.Failure(response.message(), null, code)
                   }
               }
           } catch (e: Exception) {
               Timber.e(e)
               // Unresolved hosts report code 0; everything else the saved code.
               if (e is UnknownHostException) {
                   ResultWrapper.Failure("Please check your internet connection", null, 0)
               } else {
                   ResultWrapper.Failure("An unknown error has occurred", null, code)
               }
           }
       }

       /**
    * Retrieves the list of saved addresses for the current user.
    *
    * @return A [ResultWrapper] containing the result of the API call.
    */
       suspend fun fetchSavedAddresses(): ResultWrapper<AddressListApi.AddressListApiResponse> {
           // Holds the status for the catch; 0 until a reply arrives.
           var code = 0
           return try {
               val siteId =
                   preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                   ?: "lulu-ae"
               // userId must be stored; !! throws otherwise and the catch reports the generic
               // failure with code 0.
               val userId = preferencesHandler.userId!!
               val language = preferencesHandler.selectedLanguage ?: "en"
               // lang is named, so any parameters between userId and lang keep their declared
               // defaults.
               val response = accountApis.fetchSavedAddresses(
                   "lulucommercewebservices/v2",
                   siteId,
                   userId,
                   lang = language,
               )
               code = response.code()
               if (response.isSuccessful) {
                   // The address list is passed through as is, possibly null.
                   val addressListApiResponse = response.body()
                   ResultWrapper.Success(addressListApiResponse, code)
               } else {
                   if (!response.isSuccessful) {
                       if (response.raw().request.url.toString()
                               .contains("authorizationserver/oauth/token")
                       ) {
                           if (response.errorBody() == null) {
                               ResultWrapper.Failure(response.message(), null, code)
                           } else {
                               val errorBody = response.errorBody()?.string()!!
                               // Strict decode of token-path errors into AddressListApiResponse.
                               val errorResponse =
                                   Json.decodeFromString<AddressListApi.AddressListApiResponse>(
                                       errorBody
                                   )
                               ResultWrapper.Failure(response.message(), errorResponse, code)
                           }
                       } else if (response.errorBody() == null) {
                           ResultWrapper.Failure(response.message(), null, code)
                       } else {
                           val errorBody = response.errorBody()?.string()!!
                           // Lenient decode for other URLs; undeclared keys are skipped.
                           val errorResponse =
                               Json { ignoreUnknownKeys = true }.decodeFromString<AddressListApi.AddressListApiResponse>(
                                   errorBody
                               )
                           ResultWrapper.Failure(response.message(), errorResponse, code)
                       }
                   } else {
                       ResultWrapper.Failure(response.message(), null, code)
                   }
               }
           } catch (e: Exception) {
               Timber.e(e)
               if (e is UnknownHostException) {
                   ResultWrapper.Failure("Please check your internet connection", null, 0)
               } else {
                   ResultWrapper.Failure("An unknown error has occurred", null, code)
               }
           }
       }

       /**
    * Updates an existing address for the current user.
    *
    * @param addressId The ID of the address to update.
    * @param jsonBody [AddUpdateAddressJson.AddAddressJsonBody] containing the updated address details.
    * @return [ResultWrapper] containing the API response or an error message.
    */
       suspend fun updateAddress(
           addressId: String,
           jsonBody: AddUpdateAddressJson.AddAddressJsonBody,
       ): ResultWrapper<UpdateProfileResponseModel> {
           // Holds the status for the catch; 0 until a reply arrives.
           var code = 0
           return try {
               val siteId =
                   preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                   ?: "lulu-ae"
               // The address update is scoped to the stored user; a missing id throws before the
               // request.
               val userId = preferencesHandler.userId!!
               val language = preferencesHandler.selectedLanguage ?: "en"
               // addressId is forwarded unchanged before the json body.
               val response = accountApis.updateAddress(
                   "lulucommercewebservices/v2",
                   siteId,
                   userId,
                   addressId,
                   jsonBody,
                   lang = language,
               )
               code = response.code()
               if (response.isSuccessful) {
                   val uploadUserDetailsResponse = response.body()
                   // The result is typed as UpdateProfileResponseModel, the same model used for
                   // profile uploads.
                   ResultWrapper.Success(uploadUserDetailsResponse, code)
               } else {
                   if (!response.isSuccessful) {
                       if (response.raw().request.url.toString()
                               .contains("authorizationserver/oauth/token")
                       ) {
                           if (response.errorBody() == null) {
                               ResultWrapper.Failure(response.message(), null, code)
                           } else {
                               val errorBody = response.errorBody()?.string()!!
                               // Strict decode of token-path errors; unknown keys throw into the
                               // catch.
                               val errorResponse =
                                   Json.decodeFromString<UpdateProfileResponseModel>(
                                       errorBody
                                   )
                               ResultWrapper.Failure(response.message(), errorResponse, code)
                           }
                       } else if (response.errorBody() == null) {
                           ResultWrapper.Failure(response.message(), null, code)
                       } else {
                           val errorBody = response.errorBody()?.string()!!
                           // Lenient decode for other URLs into the same model.
                           val errorResponse =
                               Json { ignoreUnknownKeys = true }.decodeFromString<UpdateProfileResponseModel>(
                                   errorBody
                               )
                           ResultWrapper.Failure(response.message(), errorResponse, code)
                       }
                   } else {
                       ResultWrapper.Failure(response.message(), null, code)
                   }
               }
           } catch (e: Exception) {
               Timber.e(e)
               if (e is UnknownHostException) {
                   ResultWrapper.Failure("Please check your internet connection", null, 0)
               } else {
                   ResultWrapper.Failure("An unknown error has occurred", null, code)
               }
           }
       }

    /**
     * Adds an address for the stored user. The reply and any decoded error use the same
     * AddAddressJsonBody type as the request.
     */
    suspend fun addAddress(jsonBody: AddUpdateAddressJson.AddAddressJsonBody): ResultWrapper<AddUpdateAddressJson.AddAddressJsonBody?> {
        var httpStatus = 0
        return try {
            // Site resolution follows the usual temporary, selected, "lulu-ae" order.
            val siteID = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            // A missing stored user id throws here and is reported as the generic failure with
            // code 0.
            val loggedInUserId = preferencesHandler.userId!!
            val language = preferencesHandler.selectedLanguage ?: "en"
            // The fourth API parameter keeps its declared default
            val response =
                accountApis.addAddress("lulucommercewebservices/v2",siteID, loggedInUserId, jsonBody = jsonBody, lang = language)
            // Saved before branching so a decode failure keeps the real status.
            httpStatus = response.code()
            if (response.isSuccessful) {
                // when on the body: null gives Success with null data; any other value passes
                // through.
                when (response.body()) {
                    null -> ResultWrapper.Success(data = null, response.code())
                    else -> ResultWrapper.Success(response.body(), response.code())
                }
            } else {
                when {
                    response.isSuccessful.not() -> when {
                        response.raw().request.url
                            .toString().contains("authorizationserver/oauth/token") -> {
                            when (response.errorBody()) {
                                // A token-path reply without an error body carries only the
                                // message and code.
                                null -> ResultWrapper.Failure(
                                    response.message(), null, response.code()
                                )
                                else -> ResultWrapper.Failure(
                                    response.message(),
                                    Json.decodeFromString<AddUpdateAddressJson.AddAddressJsonBody>(
                                        response.errorBody()!!.string()
                                    ),
                                    response.code()
                                )
                            }
                        }
                        else -> {
                            // Other URLs: a null body gives null data, otherwise the text is
                            // decoded leniently into AddAddressJsonBody.
                            when (response.errorBody()) {
                                null -> ResultWrapper.Failure(
                                    response.message(), null, response.code()
                                )
                                else -> ResultWrapper.Failure(
                                    response.message(),
                                    Json { ignoreUnknownKeys = true }
                                        .decodeFromString<AddUpdateAddressJson.AddAddressJsonBody>(
                                            response.errorBody()!!.string()
                                        ),
                                    response.code()
                                )
                            }
                        }
                    }
                    else -> ResultWrapper.Failure(
                        response.message(), null, response.code()
                    )
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            // Unresolved hosts give code 0; other exceptions the last saved status.
            when (ex) {
                is UnknownHostException -> ResultWrapper.Failure("Please check your internet connection", null, 0)
                else -> ResultWrapper.Failure("An unknown error has occurred", null, httpStatus)
            }
        }
    }

    /**
     * Deletes the address whose id is passed as productId. The error body is handed to the caller
     * unread rather than decoded.
     */
    suspend fun deleteAddress(productId: String): ResultWrapper<ResponseBody?> {
        var httpStatus = 0
        return try {
            val siteID = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            // Requires a stored user id; the address is deleted under that user.
            val loggedInUserId = preferencesHandler.userId!!
            val language = preferencesHandler.selectedLanguage ?: "en"
            // productId is the fourth positional argument, after the user id.
            val response =
                accountApis.deleteAddress("lulucommercewebservices/v2",siteID, loggedInUserId, productId,language)
            httpStatus = response.code()
            if (response.isSuccessful) {
                when (response.body()) {
                    null -> ResultWrapper.Success(data = null, response.code())
                    else -> ResultWrapper.Success(response.body(), response.code())
                }
            } else {
                when {
                    response.isSuccessful.not() -> when {
                        response.raw().request.url
                            .toString().contains("authorizationserver/oauth/token") -> {
                            // The error body is passed as is; since it is not read here, the
                            // caller can read it once and should close it.
                            when (response.errorBody()) {
                                null -> ResultWrapper.Failure(
                                    response.message(), null, response.code()
                                )
                                else -> ResultWrapper.Failure(
                                    response.message(),
                                    response.errorBody(),
                                    response.code()
                                )
                            }
                        }
                        else -> {
                            // Same handling for other URLs: the unread error body goes straight
                            // into the Failure.
                            when (response.errorBody()) {
                                null -> ResultWrapper.Failure(
                                    response.message(), null, response.code()
                                )
                                else -> ResultWrapper.Failure(
                                    response.message(),
                                    response.errorBody(),
                                    response.code()
                                )
                            }
                        }
                    }
                    else -> ResultWrapper.Failure(
                        response.message(), null, response.code()
                    )
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            // Logged above, then mapped to the connection message or the generic one.
            when (ex) {
                is UnknownHostException -> ResultWrapper.Failure("Please check your internet connection", null, 0)
                else -> ResultWrapper.Failure("An unknown error has occurred", null, httpStatus)
            }
        }
    }

    // ----------------------------------------------------- GUEST USER -------------------------------------------------

    suspend fun getGuestUserToken(): ResultWrapper<GuestUserTokenApi.GuestUserTokenApiResponse?> {
        // Requests a guest token through the oauth base path with no site id. The response type
        // also serves as the error model for both strict and lenient decoding.
        var httpStatus = 0
        return try {
            // The language is the only value read from preferences for this call.
            val language = preferencesHandler.selectedLanguage ?: "en"
            // All parameters between the base path and the language keep their declared defaults
            val response = accountApis.getGuestUserToken(
                "authorizationserver/oauth", lang = language
            )
            // Recorded so that a decode exception on the error body reports this status.
            httpStatus = response.code()
            if (response.isSuccessful) {
                when (response.body()) {
                    null -> ResultWrapper.Success(data = null, response.code())
                    else -> ResultWrapper.Success(response.body(), response.code())
                }
            } else {
                when {
                    response.isSuccessful.not() -> when {
                        response.raw().request.url
                            .toString().contains("authorizationserver/oauth/token") -> {
                            // Token-path errors decode strictly; an unknown field throws into the
                            // catch.
                            when (response.errorBody()) {
                                null -> ResultWrapper.Failure(
                                    response.message(), null, response.code()
                                )
                                else -> ResultWrapper.Failure(
                                    response.message(),
                                    Json.decodeFromString<GuestUserTokenApi.GuestUserTokenApiResponse>(
                                        response.errorBody()!!.string()
                                    ),
                                    response.code()
                                )
                            }
                        }
                        else -> {
                            // Other URLs decode leniently into the guest token response.
                            when (response.errorBody()) {
                                null -> ResultWrapper.Failure(
                                    response.message(), null, response.code()
                                )
                                else -> ResultWrapper.Failure(
                                    response.message(),
                                    Json { ignoreUnknownKeys = true }
                                        .decodeFromString<GuestUserTokenApi.GuestUserTokenApiResponse>(
                                            response.errorBody()!!.string()
                                        ),
                                    response.code()
                                )
                            }
                        }
                    }
                    else -> ResultWrapper.Failure(
                        response.message(), null, response.code()
                    )
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            when (ex) {
                is UnknownHostException -> ResultWrapper.Failure("Please check your internet connection", null, 0)
                else -> ResultWrapper.Failure("An unknown error has occurred", null, httpStatus)
            }
        }
    }

    /**
     * Posts a contact payload through the analytics API client. No site id or language is sent,
     * and both success and error bodies are handled as generic JsonObject trees.
     */
    suspend fun createContactPayload(
        contactPayloadJson: ContactPayload
    ): ResultWrapper<JsonObject> {
        var statusCode = 0
        return try {
            // The payload is forwarded unchanged; nothing from preferences is added.
            val response = SAPAnalytics.createContactPayload(contactPayloadJson)
            statusCode = response.code()
            if (response.isSuccessful) {
                // The success body is already a JsonObject, so it is passed through without
                // further parsing.
                val successBody = response.body()
                if (successBody == null) ResultWrapper.Success(null, code = response.code())
                else ResultWrapper.Success(successBody, code = response.code())
            } else if (!response.isSuccessful) {
                // The URL check picks the strict or lenient instance, though both target
                // JsonObject.
                if(response.raw().request.url.toString().contains("authorizationserver/oauth/token")){
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, code = response.code())
                    } else {
                        // Any well-formed JSON object decodes into JsonObject, so the strict
                        // setting only matters for malformed text or non-object bodies such as
                        // arrays, which throw.
                        val json = Json.decodeFromString<JsonObject>(response.errorBody()?.string()!!)
                        ResultWrapper.Failure(response.message(), json, code = response.code())
                    }
                }else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, code = response.code())
                    } else {
                        // ignoreUnknownKeys has no effect on a JsonObject target, which keeps
                        // every key, so this yields the same tree as the strict branch.
                        val json = Json { ignoreUnknownKeys = true }.decodeFromString<JsonObject>(
                            response.errorBody()?.string()!!
                        )
                        ResultWrapper.Failure(response.message(), json, code = response.code())
                    }
                }
            } else {
                ResultWrapper.Failure(response.message(), null, code = response.code())
            }

        } catch (ex: Exception) {
            // Exceptions are mapped the same way as the account calls.
            Timber.e(ex)
            if (ex is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, code = 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code = statusCode)
            }
        }
    }

    /**
     * Posts a notification payload through the analytics API client, with the same JsonObject
     * handling as createContactPayload.
     */
    suspend fun createNotificationPayload(
        notificationPayLoad: NotificationPayLoad
    ): ResultWrapper<JsonObject> {
        var statusCode = 0
        return try {
            // No site, language or user values are added; the payload is sent as built by the
            // caller.
            val response = SAPAnalytics.createNotificationInteraction(notificationPayLoad)
            statusCode = response.code()
            if (response.isSuccessful) {
                val successBody = response.body()
                if (successBody == null) ResultWrapper.Success(null, code = response.code())
                else ResultWrapper.Success(successBody, code = response.code())
            } else if (!response.isSuccessful) {
                if(response.raw().request.url.toString().contains("authorizationserver/oauth/token")){
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, code = response.code())
                    } else {
                        // Strict decode into a generic JsonObject; a non-object body throws.
                        val json = Json.decodeFromString<JsonObject>(response.errorBody()?.string()!!)
                        ResultWrapper.Failure(response.message(), json, code = response.code())
                    }
                }else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, code = response.code())
                    } else {
                        // Lenient decode; with a JsonObject target every key is kept either way.
                        val json = Json { ignoreUnknownKeys = true }.decodeFromString<JsonObject>(
                            response.errorBody()?.string()!!
                        )
                        ResultWrapper.Failure(response.message(), json, code = response.code())
                    }
                }
            } else {
                ResultWrapper.Failure(response.message(), null, code = response.code())
            }

        } catch (ex: Exception) {
            Timber.e(ex)
            if (ex is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, code = 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code = statusCode)
            }
        }
    }

    /**
     * Posts an interaction payload through the analytics API client, with the same JsonObject
     * handling as the two methods above.
     */
    suspend fun createInteraction(
        interactionPayLoad: InteractionPayLoad
    ): ResultWrapper<JsonObject> {
        var statusCode = 0
        return try {
            // The interaction payload is sent unchanged.
            val response = SAPAnalytics.createInteraction(interactionPayLoad)
            statusCode = response.code()
            if (response.isSuccessful) {
                val successBody = response.body()
                if (successBody == null) ResultWrapper.Success(null, code = response.code())
                else ResultWrapper.Success(successBody, code = response.code())
            } else if (!response.isSuccessful) {
                if(response.raw().request.url.toString().contains("authorizationserver/oauth/token")){
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, code = response.code())
                    } else {
                        // Strict decode into JsonObject; an array or plain text body throws into
                        // the catch.
                        val json = Json.decodeFromString<JsonObject>(response.errorBody()?.string()!!)
                        ResultWrapper.Failure(response.message(), json, code = response.code())
                    }
                }else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, code = response.code())
                    } else {
                        // Lenient decode into JsonObject for non-token URLs.
                        val json = Json { ignoreUnknownKeys = true }.decodeFromString<JsonObject>(
                            response.errorBody()?.string()!!
                        )
                        ResultWrapper.Failure(response.message(), json, code = response.code())
                    }
                }
            } else {
                ResultWrapper.Failure(response.message(), null, code = response.code())
            }

        } catch (ex: Exception) {
            Timber.e(ex)
            if (ex is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, code = 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code = statusCode)
            }
        }
    }

    /**
     * Fetches web-view items for the uid given as requiredWebView. The reply is a JSON array, so
     * success and decoded errors are both lists.
     */
    suspend fun accountWebViewApi(requiredWebView: String): ResultWrapper<List<AccountWebViewApi.AccountWebviewApiItem>> {
        var statusCode = 0
        try {
            val siteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val lang = preferencesHandler.selectedLanguage ?: "en"
            // Named arguments map requiredWebView onto the uid parameter.
            val response = accountApis.accountWebViewApis(
                baseUrlExtension = "lulucommercewebservices/v2",
                baseUrlSiteId = siteId,
                uid = requiredWebView,
                lang = lang,
            )
            statusCode = response.code()
            // A 2xx reply passes its list, possibly null, straight into Success.
            if (response.isSuccessful) {
                return ResultWrapper.Success(response.body(), response.code())
            } else {
                // The sent request's URL decides which decoding rules apply.
                val url = response.raw().request.url
                // Token endpoint errors are decoded with the default Json configuration
                return if (url.toString().contains("authorizationserver/oauth/token")) {
                    // The elvis returns from the whole method when there is no error text, giving
                    // Failure with null data.
                    val rawResponse = response.errorBody()?.string()
                        ?: return ResultWrapper.Failure(response.message(), null, response.code())
                    // A list is expected; an error body that is a JSON object rather than an array
                    // throws into the catch.
                    val data =
                        Json.decodeFromString<List<AccountWebViewApi.AccountWebviewApiItem>>(rawResponse)
                    ResultWrapper.Failure(response.message(), data, response.code())
                } else {
                    // Same early return for non-token URLs when there is no error text.
                    val rawResponse =
                        response.errorBody()?.string()
                            ?: return ResultWrapper.Failure(
                                response.message(),
                                null,
                                response.code()
                            )
                    // Lenient list decode; unknown keys inside each item are skipped.
                    val error =
                        Json { ignoreUnknownKeys = true }.decodeFromString<List<AccountWebViewApi.AccountWebviewApiItem>>(
                            rawResponse
                        )
                    ResultWrapper.Failure(response.message(), error, response.code())
                }
            }

        } catch (e: Exception) {
            Timber.e(e)
            return if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
            }
        }
    }

    /**
     * Submits feedback with the stored user id, mobile number and name, each replaced by empty
     * text when null. feedback itself is forwarded as given, possibly null.
     */
    suspend fun submitFeedback(
        feedback: String?,
        userMobileNo: String?,
        userName: String?,
    ): ResultWrapper<ResponseBody> {
        var statusCode = 0
        try {
            val siteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            // A null user id is replaced rather than rejected, so this call does not need a
            // logged-in user.
            val body =
                AddFeedbackJson(preferencesHandler.userId ?: "", feedback, userMobileNo ?: "", userName ?: "")
            val lang = preferencesHandler.selectedLanguage ?: "en"
            // The feedback object is built here, so callers pass only the separate values.
            val response = accountApis.submitFeedback(
                baseUrlExtension = "lulucommercewebservices/v2",
                baseUrlSiteId = siteId,
                jsonBody = body,
                lang = lang,
            )
            // Saved so the catch can report it if the error body cannot be read.
            statusCode = response.code()
            if (response.isSuccessful) {
                return ResultWrapper.Success(response.body(), response.code())
            } else {
                val url = response.raw().request.url
                // Token endpoint errors are decoded with the default Json configuration
                return if (url.toString().contains("authorizationserver/oauth/token")) {
                    // The elvis returns a Failure with null data when there is no error text.
                    val rawResponse = response.errorBody()?.string()
                        ?: return ResultWrapper.Failure(response.message(), null, response.code())
                    // Rewrapping keeps the text readable for the caller after string() consumed
                    // the original body.
                    val data =
                        rawResponse.toResponseBody(response.errorBody()?.contentType())
                    ResultWrapper.Failure(response.message(), data, response.code())
                } else {
                    val rawResponse =
                        response.errorBody()?.string()
                            ?: return ResultWrapper.Failure(
                                response.message(),
                                null,
                                response.code()
                            )
                    // Both URL branches copy the error text with its original content type.
                    val error =
                        rawResponse.toResponseBody(response.errorBody()?.contentType())
                    ResultWrapper.Failure(response.message(), error, response.code())
                }
            }

        } catch (e: Exception) {
            Timber.e(e)
            return if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
            }
        }
    }

    /**
     * Fetches the countries list for the current site and language, decoding errors into
     * GetCountriesResponse.
     */
    suspend fun getCountries(): ResultWrapper<GetCountriesApi.GetCountriesResponse> {
        var statusCode = 0
        try {
            val siteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val lang = preferencesHandler.selectedLanguage ?: "en"
            // Only site and language are sent; no user id is needed.
            val response = accountApis.getCountries(
                baseUrlExtension = "lulucommercewebservices/v2",
                baseUrlSiteId = siteId,
                lang = lang,
            )
            statusCode = response.code()
            if (response.isSuccessful) {
                return ResultWrapper.Success(response.body(), response.code())
            } else {
                val url = response.raw().request.url
                // Token endpoint errors are decoded with the default Json configuration
                return if (url.toString().contains("authorizationserver/oauth/token")) {
                    // Early return with null data when the token-path reply has no error text.
                    val rawResponse = response.errorBody()?.string()
                        ?: return ResultWrapper.Failure(response.message(), null, response.code())
                    // Strict decode; unknown fields in the error text throw into the catch.
                    val data =
                        Json.decodeFromString<GetCountriesApi.GetCountriesResponse>(rawResponse)
                    ResultWrapper.Failure(response.message(), data, response.code())
                } else {
                    val rawResponse =
                        response.errorBody()?.string()
                            ?: return ResultWrapper.Failure(
                                response.message(),
                                null,
                                response.code()
                            )
                    // Lenient decode for other URLs into the countries response.
                    val error =
                        Json { ignoreUnknownKeys = true }.decodeFromString<GetCountriesApi.GetCountriesResponse>(
                            rawResponse
                        )
                    ResultWrapper.Failure(response.message(), error, response.code())
                }
            }

        } catch (e: Exception) {
            Timber.e(e)
            return if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
            }
        }
    }

    /**
     * Fetches the store list for the current site without coordinates. It differs from the
     * getStoreList overload above in both parameters and response type.
     */
    suspend fun getStoreList(): ResultWrapper<GetStoreListApi.GetStoreListResponse> {
        var errorCode: Int = 0
        return try {
            // Standard site fallback chain; the language is resolved inline in the call.
            val siteId =
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            // Named arguments set the prefix, site and language.
            val apiResponse =accountApis.getStoreList(
                baseUrlExtension = "lulucommercewebservices/v2",
                baseUrlSiteId = siteId,
                lang = preferencesHandler.selectedLanguage ?: "en"
            )
            // Saved before the when so the catch can report the code if decoding throws.
            errorCode=apiResponse.code()
            // Used as an expression: the branch taken becomes the value returned by the try.
            when {
                apiResponse.isSuccessful -> {
                    // A 2xx reply with no body yields Success with null data.
                    if (apiResponse.body() == null) {
                        ResultWrapper.Success(
                            data = null,
                            code = apiResponse.code()
                        )
                    } else {
                        ResultWrapper.Success(
                            data = apiResponse.body(),
                            code = apiResponse.code()
                        )
                    }
                }
                !apiResponse.isSuccessful -> {
                    if (apiResponse.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (apiResponse.errorBody() == null) {
                            ResultWrapper.Failure(
                                message = apiResponse.message(),
                                data = null,
                                code = apiResponse.code()
                            )
                        } else {
                            // Passing serializer() explicitly decodes the same way as the reified
                            // form, naming the deserializer instead of a type argument.
                            ResultWrapper.Failure(
                                message = apiResponse.message(),
                                data = Json.decodeFromString(
                                    deserializer = GetStoreListApi.GetStoreListResponse.serializer(),
                                    string = apiResponse.errorBody()?.string()!!
                                ),
                                code = apiResponse.code()
                            )
                        }

                    } else {
                        if (apiResponse.errorBody() == null) {
                            ResultWrapper.Failure(
                                message = apiResponse.message(),
                                data = null,
                                code = apiResponse.code()
                            )
                        } else {
                            // Lenient decode with the explicit serializer for non-token URLs.
                            ResultWrapper.Failure(
                                message = apiResponse.message(),
                                data = Json { ignoreUnknownKeys = true }.decodeFromString(
                                    deserializer = GetStoreListApi.GetStoreListResponse.serializer(),
                                    string = apiResponse.errorBody()?.string()!!
                                ),
                                code = apiResponse.code()
                            )
                        }
                    }
                }
                else -> {
                    ResultWrapper.Failure(
                        message = apiResponse.message(),
                        data = null,
                        code = apiResponse.code()
                    )
                }
            }
        } catch (exception: Exception) {
            Timber.e(exception)
            // when on the exception: UnknownHostException gives code 0, anything else the saved
            // errorCode.
            when (exception) {
                is UnknownHostException -> ResultWrapper.Failure(
                    message = "Please check your internet connection",
                    data = null,
                    code = 0
                )
                else -> ResultWrapper.Failure(
                    message = "An unknown error has occurred",
                    data = null,
                    code = errorCode
                )
            }
        }
    }

    /**
     * Fetches the titles list for the current site and language, decoding errors into
     * TitlesApiResponse.
     */
    suspend fun getTitles(): ResultWrapper<TitlesApi.TitlesApiResponse> {
        var errorCode: Int = 0
        return try {
            val siteId =
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            // Only site and language are sent to the titles endpoint.
            val apiResponse =accountApis.getTitles(
                baseUrlExtension = "lulucommercewebservices/v2",
                baseUrlSiteId = siteId,
                lang = preferencesHandler.selectedLanguage ?: "en"
            )
            errorCode=apiResponse.code()
            when {
                apiResponse.isSuccessful -> {
                    if (apiResponse.body() == null) {
                        ResultWrapper.Success(
                            data = null,
                            code = apiResponse.code()
                        )
                    } else {
                        ResultWrapper.Success(
                            data = apiResponse.body(),
                            code = apiResponse.code()
                        )
                    }
                }
                !apiResponse.isSuccessful -> {
                    if (apiResponse.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (apiResponse.errorBody() == null) {
                            ResultWrapper.Failure(
                                message = apiResponse.message(),
                                data = null,
                                code = apiResponse.code()
                            )
                        } else {
                            // Strict decode of token-path errors with the explicit titles
                            // serializer.
                            ResultWrapper.Failure(
                                message = apiResponse.message(),
                                data = Json.decodeFromString(
                                    deserializer = TitlesApi.TitlesApiResponse.serializer(),
                                    string = apiResponse.errorBody()?.string()!!
                                ),
                                code = apiResponse.code()
                            )
                        }

                    } else {
                        if (apiResponse.errorBody() == null) {
                            ResultWrapper.Failure(
                                message = apiResponse.message(),
                                data = null,
                                code = apiResponse.code()
                            )
                        } else {
                            // Lenient decode with the same serializer for other URLs.
                            ResultWrapper.Failure(
                                message = apiResponse.message(),
                                data = Json { ignoreUnknownKeys = true }.decodeFromString(
                                    deserializer = TitlesApi.TitlesApiResponse.serializer(),
                                    string = apiResponse.errorBody()?.string()!!
                                ),
                                code = apiResponse.code()
                            )
                        }
                    }
                }
                else -> {
                    ResultWrapper.Failure(
                        message = apiResponse.message(),
                        data = null,
                        code = apiResponse.code()
                    )
                }
            }
        } catch (exception: Exception) {
            Timber.e(exception)
            when (exception) {
                is UnknownHostException -> ResultWrapper.Failure(
                    message = "Please check your internet connection",
                    data = null,
                    code = 0
                )
                else -> ResultWrapper.Failure(
                    message = "An unknown error has occurred",
                    data = null,
                    code = errorCode
                )
            }
        }
    }

    /**
     * Fetches card info for the stored user on the current site; a missing user id throws before
     * the request and is reported with code 0.
     */
    suspend fun getCardInfo(): ResultWrapper<GetCardInfoApiResponse> {
        var errorCode: Int = 0
        return try {
            val siteId =
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            // userId is dereferenced with !!, so it must be stored before this call.
            val apiResponse = accountApis.getCardInfo(
                baseUrlExtension="lulucommercewebservices/v2",
                baseUrlSiteId = siteId,
                userId=preferencesHandler.userId!!,
                        lang = preferencesHandler.selectedLanguage ?: "en"
                    )
                // Saved before branching so the catch can report this status.
                errorCode=apiResponse.code()
            when {
                apiResponse.isSuccessful -> {
                    if (apiResponse.body() == null) {
                        ResultWrapper.Success(
                            data = null,
                            code = apiResponse.code()
                        )
                    } else {
                        ResultWrapper.Success(
                            data = apiResponse.body(),
                            code = apiResponse.code()
                        )
                    }
                }
                !apiResponse.isSuccessful -> {
                    if (apiResponse.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (apiResponse.errorBody() == null) {
                            ResultWrapper.Failure(
                                message = apiResponse.message(),
                                data = null,
                                code = apiResponse.code()
                            )
                        } else {
                            // Strict decode using GetCardInfoApiResponse's serializer for
                            // token-path replies.
                            ResultWrapper.Failure(
                                message = apiResponse.message(),
                                data = Json.decodeFromString(
                                    deserializer = GetCardInfoApiResponse.serializer(),
                                    string = apiResponse.errorBody()?.string()!!
                                ),
                                code = apiResponse.code()
                            )
                        }

                    } else {
                        if (apiResponse.errorBody() == null) {
                            ResultWrapper.Failure(
                                message = apiResponse.message(),
                                data = null,
                                code = apiResponse.code()
                            )
                        } else {
                            // Lenient decode with the same serializer for other URLs.
                            ResultWrapper.Failure(
                                message = apiResponse.message(),
                                data = Json { ignoreUnknownKeys = true }.decodeFromString(
                                    deserializer = GetCardInfoApiResponse.serializer(),
                                    string = apiResponse.errorBody()?.string()!!
                                ),
                                code = apiResponse.code()
                            )
                        }
                    }
                }
                else -> {
                    ResultWrapper.Failure(
                        message = apiResponse.message(),
                        data = null,
                        code = apiResponse.code()
                    )
                }
            }
        } catch (exception: Exception) {
            Timber.e(exception)
            when (exception) {
                is UnknownHostException -> ResultWrapper.Failure(
                    message = "Please check your internet connection",
                    data = null,
                    code = 0
                )
                else -> ResultWrapper.Failure(
                    message = "An unknown error has occurred",
                    data = null,
                    code = errorCode
                )
            }
        }
    }

    /**
     * Fetches information tied to the stored cart. A single decode step picks strict or lenient
     * Json by URL instead of repeating the branches.
     */
    suspend fun getHappinessInfo(): ResultWrapper<GetHappinessInfoApiResponse> {
        var code = 0
        // Holds either the success body or the decoded error model before it is wrapped.
        var responseData: GetHappinessInfoApiResponse?
        val message: String?

        try {

            // cartId must be stored; !! throws otherwise and the catch reports code 0.
            val response = accountApis.getHappinessInfo(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae",
                cartId = preferencesHandler.cartId!!,
                lang = preferencesHandler.selectedLanguage ?: "en",
            )

            // Saved before any body is read so decode failures report this status.
            code = response.code()
            // A successful reply returns its body, possibly null, with the code.
            if (response.isSuccessful) {
                responseData = response.body()
                return ResultWrapper.Success(responseData, code)
            } else {
                // The server's reason phrase becomes the Failure message.
                message = response.message()
                // Early return when there is no error body: Failure with the message and null
                // data.
                val errorBody = response.errorBody() ?: return ResultWrapper.Failure(
                    message,
                    null,
                    code
                )
                // The body is read once into text; it cannot be read again.
                val errorResponseJson =
                    errorBody.string()
                // True only when the request URL contains the token path.
                val isOauthTokenGen = response.raw().request.url.toString().contains(
                    "authorizationserver/oauth/token"
                )
                // Plain Json refers to the default instance; the lenient one is built on each
                // call.
                val json = if (isOauthTokenGen) {
                    Json
                } else {
                    Json { ignoreUnknownKeys = true }
                }

                // Decodes the error text with the chosen configuration; malformed text throws into
                // the catch.
                responseData = json.decodeFromString<GetHappinessInfoApiResponse>(
                    errorResponseJson
                )
                // The Failure carries the decoded error model so callers can read server error
                // fields.
                return ResultWrapper.Failure(
                    message,
                    responseData,
                    code,
                )
            }
        } catch (e: Exception) {
            // Logged, then mapped: code 0 for unresolved hosts, otherwise the saved code.
            Timber.e(e)
            return if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    "Please check your internet connection",
                    null,
                    0
                )
            } else {
                return ResultWrapper.Failure(
                    "An unknown error has occurred",
                    null,
                    code
                )
            }
        }
    }

    /**
     * Fetches the stored user's transaction history, using the same single decode step as
     * getHappinessInfo.
     */
    suspend fun getTransactionHistory(): ResultWrapper<TransactionHistoryApiResponse> {
        var code = 0
        var responseData: TransactionHistoryApiResponse?
        val message: String?

        try {

            // userId must be stored; a missing id throws and is reported with code 0.
            val response = accountApis.getTransactionHistory(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae",
                userId = preferencesHandler.userId!!,
                lang = preferencesHandler.selectedLanguage ?: "en",
            )

            code = response.code()
            if (response.isSuccessful) {
                responseData = response.body()
                return ResultWrapper.Success(responseData, code)
            } else {
                message = response.message()
                // Returns Failure with null data immediately when there is no error body.
                val errorBody = response.errorBody() ?: return ResultWrapper.Failure(
                    message,
                    null,
                    code
                )
                val errorResponseJson =
                    errorBody.string()
                val isOauthTokenGen = response.raw().request.url.toString().contains(
                    "authorizationserver/oauth/token"
                )
                val json = if (isOauthTokenGen) {
                    Json
                } else {
                    Json { ignoreUnknownKeys = true }
                }

                // Decodes the error text into TransactionHistoryApiResponse with the configuration
                // chosen by URL.
                responseData = json.decodeFromString<TransactionHistoryApiResponse>(
                    errorResponseJson
                )
                return ResultWrapper.Failure(
                    message,
                    responseData,
                    code,
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
            return if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    "Please check your internet connection",
                    null,
                    0
                )
            } else {
                return ResultWrapper.Failure(
                    "An unknown error has occurred",
                    null,
                    code
                )
            }
        }
    }

    /**
     * Marks paymentProfileId as the stored user's default. The reply has no usable body, typed as
     * Void, so Success normally carries null.
     */
    suspend fun setDefaultPaymentProfile(paymentProfileId:String): ResultWrapper<Void> {
        var code = 0
        // Void has no instances other than null, so this only ever holds null.
        var responseData: Void?
        val message: String?

        try {

            // The user id comes from preferences and the profile id from the caller.
            val response = accountApis.setDefaultPaymentProfile(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae",
                userId = preferencesHandler.userId!!,
                paymentProfileId = paymentProfileId,
                lang = preferencesHandler.selectedLanguage ?: "en",
            )

            code = response.code()
            if (response.isSuccessful) {
                // Success is returned with the body as is and the 2xx code.
                responseData = response.body()
                return ResultWrapper.Success(responseData, code)
            } else {
                message = response.message()
                // Early return with null data when the error reply has no body.
                val errorBody = response.errorBody() ?: return ResultWrapper.Failure(
                    message,
                    null,
                    code
                )
                // Reading the text drains the error body; the Failure below carries only the
                // message and code.
                val errorResponseJson =
                    errorBody.string()
                val isOauthTokenGen = response.raw().request.url.toString().contains(
                    "authorizationserver/oauth/token"
                )
                val json = if (isOauthTokenGen) {
                    Json
                } else {
                    Json { ignoreUnknownKeys = true }
                }

                responseData = null
                // responseData is null here, so no error details reach the caller beyond message
                // and code.
                return ResultWrapper.Failure(
                    message,
                    responseData,
                    code,
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
            return if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    "Please check your internet connection",
                    null,
                    0
                )
            } else {
                return ResultWrapper.Failure(
                    "An unknown error has occurred",
                    null,
                    code
                )
            }
        }
    }

    /**
     * Deletes paymentProfileId for the stored user. Every failure branch returns null data, so
     * callers get only the server message and status code.
     */
    suspend fun deletePaymentProfileItem(paymentProfileId: String): ResultWrapper<Void?> {
        var code = 0
        try {
            // Arguments are positional: prefix, site, user id, profile id, language.
            val responseResult = accountApis.deletePaymentProfileItem(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae",
                preferencesHandler.userId!!,
                paymentProfileId,
                preferencesHandler.selectedLanguage ?: "en"
            )
            code = responseResult.code()
            // Both success sub-branches wrap body() unchanged, null or not.
            return if (responseResult.isSuccessful) {
                if (responseResult.body() == null) {
                    ResultWrapper.Success(responseResult.body(), responseResult.code())
                } else ResultWrapper.Success(responseResult.body(), responseResult.code())
            } else if (!responseResult.isSuccessful) {
                // Token endpoint errors are decoded with the default Json configuration
                if (responseResult.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    // The error body is not read in any branch; only the message and code are
                    // reported.
                    if (responseResult.errorBody() == null) ResultWrapper.Failure(
                        responseResult.message(),
                        null, responseResult.code()
                    )
                    else ResultWrapper.Failure(
                        responseResult.message(),
                        null, responseResult.code()
                    )
                } else if (responseResult.errorBody() == null) {
                    // Non-token failures also return null data.
                    ResultWrapper.Failure(responseResult.message(), null, responseResult.code())
                } else ResultWrapper.Failure(
                    responseResult.message(),
                    null, responseResult.code()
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
     * Creates a payment profile for the stored user linked to addressId, marked default when
     * isDefault is true. Success and decoded errors share the payment model type.
     */
    suspend fun addPaymentProfile(addressId: String, isDefault: Boolean): ResultWrapper<CyberSourceModel?> {
        var code = 0
        try {
            // addressId and isDefault are forwarded positionally after the user id.
            val responseResult = accountApis.addPaymentProfile(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae",
                preferencesHandler.userId!!, addressId,
                isDefault, preferencesHandler.selectedLanguage ?: "en"
            )
            code = responseResult.code()
            return if (responseResult.isSuccessful) {
                if (responseResult.body() == null) {
                    ResultWrapper.Success(responseResult.body(), responseResult.code())
                } else ResultWrapper.Success(responseResult.body(), responseResult.code())
            } else if (!responseResult.isSuccessful) {
                if (responseResult.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    // Token-path errors decode strictly into the payment model when a body is
                    // present.
                    if (responseResult.errorBody() == null) ResultWrapper.Failure(
                        responseResult.message(),
                        null, responseResult.code()
                    )
                    else ResultWrapper.Failure(
                        responseResult.message(),
                        Json.decodeFromString<CyberSourceModel>(responseResult.errorBody()?.string()!!), responseResult.code()
                    )
                } else if (responseResult.errorBody() == null) {
                    // Other URLs decode leniently; a missing body gives null data.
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
     * Adds a gift card for the stored user from its bar code, number and PIN. The result is a
     * String, both on success and for decoded errors.
     */
    suspend fun addGiftCard(barCode: String, cardNumber: String,
        cardPin: String): ResultWrapper<String> {
        var code = 0
        try {
            // Card details go as separate arguments while jsonBody is a default-constructed
            // AddGiftCard.
            val responseResult = accountApis.addGiftCard(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae",
                preferencesHandler.userId!!, barCode, cardNumber, cardPin,
                lang = preferencesHandler.selectedLanguage ?: "en",
                jsonBody = AddGiftCard()
            )
            // Saved so the catch can report it if the error text fails to decode.
            code = responseResult.code()
            return if (responseResult.isSuccessful) {
                if (responseResult.body() == null) {
                    ResultWrapper.Success(responseResult.body(), responseResult.code())
                } else ResultWrapper.Success(responseResult.body(), responseResult.code())
            } else if (!responseResult.isSuccessful) {
                if (responseResult.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    // Decoding into String accepts only a JSON string literal, for example
                    // "\"invalid\""; an object body throws and the catch reports the generic
                    // message with the saved code.
                    if (responseResult.errorBody() == null) ResultWrapper.Failure(
                        responseResult.message(),
                        null, responseResult.code()
                    )
                    else ResultWrapper.Failure(
                        responseResult.message(),
                        Json.decodeFromString<String>(responseResult.errorBody()?.string()!!), responseResult.code()
                    )
                } else if (responseResult.errorBody() == null) {
                    // The lenient setting makes no difference for a String target; non-string JSON
                    // still throws.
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

    // My Gift Cards
    suspend fun getMyGiftCards(): ResultWrapper<List<MyGiftCardModelResponse>?> {
        // Lists the stored user's gift cards. The reply is a JSON array, decoded as a list in both
        // the success and error cases.
        var code = 0
        return try {
            // tempSite is read once and combined with the fallbacks inline in the call.
            val tempSite = preferencesHandler.tempSelectedSiteId
            // The fields parameter is left at its default value
            val response = accountApis.getMyGiftCards(
                "lulucommercewebservices/v2",
                tempSite ?: preferencesHandler.selectedSiteId ?: "lulu-ae",
                preferencesHandler.userId!!,
                lang = preferencesHandler.selectedLanguage ?: "en",
            )
            // Recorded so a decode failure on the error body keeps this status.
            code = response.code()
            if (response.isSuccessful) {
                // The list is passed through as is; a null body gives null data.
                ResultWrapper.Success(response.body(), response.code())
            } else {
                if (!response.isSuccessful) {
                    val errorResponse = response.raw().request.url.toString()
                    // The nested if-else here is an expression without braces: the inner if-else
                    // is the value of the token branch and the outer else supplies the other.
                    if (errorResponse.contains("authorizationserver/oauth/token"))
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            val json = response.errorBody()?.string()
                            // A list is expected; an object-shaped error body throws into the
                            // catch.
                            val errorResponseModel = Json.decodeFromString<List<MyGiftCardModelResponse>>(json!!)
                            ResultWrapper.Failure(response.message(), errorResponseModel, response.code())
                        }
                    else
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            val json = response.errorBody()?.string()
                            // Lenient list decode for non-token URLs.
                            val errorResponseModel = Json { ignoreUnknownKeys = true }
                                .decodeFromString<List<MyGiftCardModelResponse>>(json!!)
                            ResultWrapper.Failure(
                                response.message(), errorResponseModel, response.code())
                        }
                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }
    }

    // Delete Gift Card
    suspend fun deleteGiftCard(giftCardPaymentProfileId: String): ResultWrapper<ResponseBody?> {
        // Deletes the gift card with the given payment profile id for the stored user. Error text
        // is returned as a copied ResponseBody, not decoded.
        var code = 0
        return try {
            val tempSite = preferencesHandler.tempSelectedSiteId
            // The fields parameter is left at its default value
            val response = accountApis.deleteGiftCard(
                "lulucommercewebservices/v2",
                tempSite ?: preferencesHandler.selectedSiteId ?: "lulu-ae",
                preferencesHandler.userId!!,
                giftCardPaymentProfileId,
                lang = preferencesHandler.selectedLanguage ?: "en",
            )
            code = response.code()
            // A 2xx reply wraps body(), possibly null, with its code.
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                if (!response.isSuccessful) {
                    val errorResponse = response.raw().request.url.toString()
                    // Both URL branches copy the error text the same way.
                    if (errorResponse.contains("authorizationserver/oauth/token"))
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            val json = response.errorBody()?.string()
                            // string() consumed the original, so the text is rewrapped with its
                            // content type for the caller.
                            val errorResponseModel =
                                json!!.toResponseBody(response.errorBody()?.contentType())
                            ResultWrapper.Failure(response.message(), errorResponseModel, response.code()
                            )
                        }
                    else
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            val json = response.errorBody()?.string()
                            // Same copy for other URLs.
                            val errorResponseModel = json!!.toResponseBody(response.errorBody()?.contentType())
                            ResultWrapper.Failure(
                                response.message(), errorResponseModel, response.code())
                        }
                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }
    }

    // My Gift Card Transaction History
    suspend fun getMyGiftCardTransactionHistory(paymentProfileId: String): ResultWrapper<List<MyGiftCardTransactionHistoryApiResponse>?> {
        // Fetches the transaction history of one gift card, identified by paymentProfileId, for
        // the stored user.
        var code = 0
        return try {
            val tempSite = preferencesHandler.tempSelectedSiteId
            // The trailing fields parameter is left at its default value
            val response = accountApis.getMyGiftCardTransactionHistory(
                "lulucommercewebservices/v2",
                tempSite ?: preferencesHandler.selectedSiteId ?: "lulu-ae",
                preferencesHandler.userId!!,
                paymentProfileId,
                preferencesHandler.selectedLanguage ?: "en",
                )
            // Saved before branching so a decode error reports this status.
            code = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                if (!response.isSuccessful) {
                    val errorResponse = response.raw().request.url.toString()
                    // Token-path errors decode strictly into a list; others leniently.
                    if (errorResponse.contains("authorizationserver/oauth/token"))
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            val json = response.errorBody()?.string()
                            // An error body that is not a JSON array throws into the catch.
                            val errorResponseModel = Json.decodeFromString<List<MyGiftCardTransactionHistoryApiResponse>>(json!!)
                            ResultWrapper.Failure(response.message(), errorResponseModel, response.code())
                        }
                    else
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            val json = response.errorBody()?.string()
                            // Lenient decode of the transaction list; unknown keys in each item
                            // are skipped.
                            val errorResponseModel = Json { ignoreUnknownKeys = true }
                                .decodeFromString<List<MyGiftCardTransactionHistoryApiResponse>>(json!!)
                            ResultWrapper.Failure(
                                response.message(), errorResponseModel, response.code())
                        }
                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }
    }

    /**
     * Fetches happiness details for the current site, forwarding refresh to the API; no user or
     * cart id is sent.
     */
    suspend fun getHappinessDetails(refresh: Boolean): ResultWrapper<HappinessDetailsResponseModel?> {
        var code = 0
        return try {
            // Standard fallback chain for the site id.
            val tempSiteId = preferencesHandler.tempSelectedSiteId
                ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            // refresh and lang are named, so their positions do not depend on the order of other
            // parameters.
            val response = accountApis.getHappinessDetails(
                "lulucommercewebservices/v2", baseUrlSiteId = tempSiteId,
                refresh = refresh,
                lang = preferencesHandler.selectedLanguage ?: "en"
            )
            code = response.code()
            // body() may be null here; either way it is wrapped unchanged with the code.
            if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(response.body(), code)
                } else {
                    ResultWrapper.Success(response.body(), code)
                }
            } else {
                if (!response.isSuccessful) {
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, code)
                        } else {
                            // Strict decode of token-path errors into
                            // HappinessDetailsResponseModel.
                            val errorResponse = Json.decodeFromString<HappinessDetailsResponseModel>(
                                response.errorBody()!!.string()
                            )
                            ResultWrapper.Failure(response.message(), errorResponse, code)
                        }
                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, code)
                        } else {
                            // Lenient decode for other URLs.
                            val errorResponse = Json { ignoreUnknownKeys = true }
                                .decodeFromString<HappinessDetailsResponseModel>(
                                    response.errorBody()!!.string()
                                )
                            ResultWrapper.Failure(response.message(), errorResponse, code)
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
     * Fetches voucher data for the current site; no user or cart id is sent.
     */
    suspend fun getMaxxingVoucher(): ResultWrapper<MaxxingVoucherResponseModel?> {
        var code = 0
        return try {
            val tempSiteId = preferencesHandler.tempSelectedSiteId
                ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            // Only prefix, site and language are passed.
            val response = accountApis.getMaxxingVoucher(
                "lulucommercewebservices/v2", baseUrlSiteId = tempSiteId,
                lang = preferencesHandler.selectedLanguage ?: "en"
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
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, code)
                        } else {
                            // Strict decode of token-path errors into MaxxingVoucherResponseModel.
                            val errorResponse = Json.decodeFromString<MaxxingVoucherResponseModel>(
                                response.errorBody()!!.string()
                            )
                            ResultWrapper.Failure(response.message(), errorResponse, code)
                        }
                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, code)
                        } else {
                            val errorResponse = Json { ignoreUnknownKeys = true }
                                .decodeFromString<MaxxingVoucherResponseModel>(
                                    response.errorBody()!!.string()
                                )
                            ResultWrapper.Failure(response.message(), errorResponse, code)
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
     * Sends isEnrolled for the current site. Every failure path returns null data, whatever the
     * URL or body.
     */
    suspend fun updateLHPConsent(isEnrolled: Boolean): ResultWrapper<Void?> {
        var code = 0
        return try {
            val tempSiteId = preferencesHandler.tempSelectedSiteId
                ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            // isEnrolled is forwarded unchanged; the repository keeps no local copy of the flag.
            val response = accountApis.updateLHPConsent(
                "lulucommercewebservices/v2", baseUrlSiteId = tempSiteId,
                isEnrolled = isEnrolled,
                lang = preferencesHandler.selectedLanguage ?: "en",
            )
            code = response.code()
            // The Void body is wrapped as is, normally null.
            if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(response.body(), code)
                } else {
                    ResultWrapper.Success(response.body(), code)
                }
            } else {
                if (!response.isSuccessful) {
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        // Token-path failures carry only the message and code.
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, code)
                        } else {
                            ResultWrapper.Failure(response.message(), null, code)
                        }
                    } else {
                        // Other failures also carry only the message and code.
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, code)
                        } else {
                            ResultWrapper.Failure(response.message(), null, code)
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

    // Loyalty History
    suspend fun getLoyaltyHistory(pageNumber: Int): ResultWrapper<LoyaltyHistoryResponseModel> {
        // Fetches one page of loyalty history, numbered by pageNumber and forwarded unchanged. The
        // paging flow below builds its pages through LoyaltyHistoryPagingSource, which receives
        // the API and preferences directly rather than this repository.
        var errorCode = 0
        return try {
            val siteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val lang = preferencesHandler.selectedLanguage ?: "en"
            // pageNumber goes positionally between the site id and the language.
            val response = accountApis.getLoyaltyHistory("lulucommercewebservices/v2",siteId,pageNumber,lang)

            // Saved so the catch can report this status if decoding throws.
            errorCode = response.code()
            if (response.isSuccessful) {
                // A null body returns early with Success and null data.
                if (response.body() == null) {
                    // return inside the try expression exits the whole method at once.
                    return ResultWrapper.Success(null, response.code())
                }
                ResultWrapper.Success(response.body(), response.code())
            } else if (!response.isSuccessful) {
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val jsonObject = response.errorBody()?.string()!!
                        // Strict decode of token-path errors into LoyaltyHistoryResponseModel.
                        val errorResponse = Json.decodeFromString<LoyaltyHistoryResponseModel>(jsonObject)
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val jsonObject = response.errorBody()?.string()!!
                        // A lenient instance is built on each failure for non-token URLs.
                        val json = Json {
                            ignoreUnknownKeys = true
                        }
                        val errorResponse = json.decodeFromString<LoyaltyHistoryResponseModel>(jsonObject)
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
                    }
                }
            } else {
                ResultWrapper.Failure(response.message(), null, response.code())
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, errorCode)
            }
        }
    }

    /**
     * Exposes loyalty transactions as a PagingData flow. pageSize 3 with initialLoadSize 3 makes
     * the first load the same size as later ones, where Paging's default first load would be 3 × 3
     * = 9 items. The factory builds a new LoyaltyHistoryPagingSource on each call, since Paging
     * needs a fresh source after every invalidation.
     */
    fun getLoyaltyHistoryPaging(): Flow<PagingData<LoyaltyHistoryResponseModel.Transaction>> = Pager(
        config = PagingConfig(pageSize = 3, initialLoadSize = 3),
        pagingSourceFactory = {
            LoyaltyHistoryPagingSource(
                accountApis,
                preferencesHandler
            )
        }
    ).flow

    //Get Consents
    suspend fun getConsents(): ResultWrapper<GetConsentsResponseModel> {
        // Fetches consents for the current site and language, decoding errors into
        // GetConsentsResponseModel.
        var errorCode = 0
        return try {
            val siteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val lang = preferencesHandler.selectedLanguage ?: "en"
            // No user id is passed; only prefix, site and language.
            val response = accountApis.getConsents("lulucommercewebservices/v2",siteId,lang)

            errorCode = response.code()
            if (response.isSuccessful) {
                // A successful empty reply returns early with null data.
                if (response.body() == null) {
                    return ResultWrapper.Success(null, response.code())
                }
                ResultWrapper.Success(response.body(), response.code())
            } else if (!response.isSuccessful) {
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val jsonObject = response.errorBody()?.string()!!
                        // Strict decode of token-path errors; unknown keys throw into the catch.
                        val errorResponse = Json.decodeFromString<GetConsentsResponseModel>(jsonObject)
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val jsonObject = response.errorBody()?.string()!!
                        val json = Json {
                            ignoreUnknownKeys = true
                        }
                        val errorResponse = json.decodeFromString<GetConsentsResponseModel>(jsonObject)
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
                    }
                }
            } else {
                ResultWrapper.Failure(response.message(), null, response.code())
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, errorCode)
            }
        }
    }

    //Give Consents
    suspend fun giveConsents(consentTemplateId:String?,version:String?): ResultWrapper<ResponseBody?> {
        // Gives consent for the template and version given, both nullable and forwarded unchanged.
        // Error text is copied into a ResponseBody rather than decoded.
        var errorCode = 0
        return try {
            val siteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val lang = preferencesHandler.selectedLanguage ?: "en"
            // Template id and version sit between the site id and the language.
            val response = accountApis.giveConsents("lulucommercewebservices/v2",siteId,consentTemplateId,version,lang)

            errorCode = response.code()
            if (response.isSuccessful) {
                if (response.body() == null) {
                    return ResultWrapper.Success(null, response.code())
                }
                ResultWrapper.Success(response.body(), response.code())
            } else if (!response.isSuccessful) {
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val jsonObject = response.errorBody()?.string()!!
                        // string() consumed the body, so the text is rewrapped with the original
                        // content type.
                        val errorResponse = jsonObject.toResponseBody(response.errorBody()?.contentType())
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val jsonObject = response.errorBody()?.string()!!
                        // Non-token errors are copied the same way.
                        val errorResponse = jsonObject.toResponseBody(response.errorBody()?.contentType())
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
                    }
                }
            } else {
                ResultWrapper.Failure(response.message(), null, response.code())
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, errorCode)
            }
        }
    }

    /**
     * Withdraws the consent identified by consentCode on the current site. Error text is returned
     * as a copied ResponseBody.
     */
    suspend fun withdrawConsents(consentCode: String): ResultWrapper<ResponseBody?> {
        var statusCode = 0
        try {
            val baseSite = preferencesHandler.tempSelectedSiteId
                ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            val selectedLanguage = preferencesHandler.selectedLanguage ?: "en"
            // Named arguments map consentCode and the language onto the API's parameters.
            val request = accountApis.withdrawConsents(
                baseUrlExtension = "lulucommercewebservices/v2",
                baseUrlSiteId = baseSite,
                consentCode = consentCode,
                lang = selectedLanguage
            )
            // Recorded right after the call so later exceptions keep the real status.
            statusCode = request.code()
            return if (request.isSuccessful) {
                ResultWrapper.Success(request.body(),request.code())
            }else if (!request.isSuccessful) {
                val errMessage = request.message()
                val code = request.code()
                // errorBody() may be null; then errBody is null and the Failure carries null data.
                val errBody = request.errorBody()?.string()
                // Token endpoint errors use the default Json; all others a lenient one
                val json: StringFormat = if (
                    request.raw().request.url.toString().contains("authorizationserver/oauth/token")
                ) Json else Json { ignoreUnknownKeys = true }

                // When error text exists it is rewrapped with the original content type, so the
                // caller can still read it.
                val errorResponse: ResponseBody? = errBody?.let {
                    it.toResponseBody(request.errorBody()?.contentType())
                }
                // message and code come from the reply; data is the copied body or null.
                ResultWrapper.Failure(errMessage, errorResponse, code)
            } else {
                ResultWrapper.Failure(request.message(), null, request.code())
            }
        } catch (e: Exception) {
            Timber.e(e)
            return if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
        }

    }

    /**
     * Sends an UpdateContactRequestModel through the contact API client; no site id, language or
     * user id is added here.
     */
    suspend fun updateContact(request: UpdateContactRequestModel): ResultWrapper<ResponseBody?> {
        var statusCode = 0
        try {
            // The request model is forwarded unchanged as the request body argument.
            val response = emarsysApis.updateContact(requestBody = request)
            statusCode = response.code()
            return if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else if (!response.isSuccessful) {
                val errMessage = response.message()
                val code = response.code()
                // Read once; the text is rewrapped below when present.
                val errBody = response.errorBody()?.string()
                // Token endpoint errors use the default Json; all others a lenient one
                val json: StringFormat = if (
                    response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) Json else Json { ignoreUnknownKeys = true }
                // A missing error body leaves errorResponse null.
                val errorResponse: ResponseBody? = errBody?.let {
                    it.toResponseBody(response.errorBody()?.contentType())
                }

                ResultWrapper.Failure(errMessage, errorResponse, code)
            } else {
                ResultWrapper.Failure(response.message(), null, response.code())
            }
        } catch (e: Exception) {
            Timber.e(e)
            return if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
        }
    }

    /**
     * Sends the selected language, or "en", to the server for the current site; the same value
     * fills both language and lang.
     */
    suspend fun updateIETFLanguage(): ResultWrapper<ResponseBody?> {
        var statusCode = 0
        try {
            val baseSite = preferencesHandler.tempSelectedSiteId
                ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"

            // Value sent as the language being set.
            val selectedLanguage = preferencesHandler.selectedLanguage ?: "en"

            // Read again with the same fallback and passed as lang, so the two arguments always
            // match.
            val currentLanguage = preferencesHandler.selectedLanguage ?: "en"
            // Named arguments tell the two language parameters apart.
            val request = accountApis.updateIETFLanguage(
                baseUrlExtension = "lulucommercewebservices/v2",
                baseUrlSiteId = baseSite,
                language = selectedLanguage,
                lang = currentLanguage
            )
            statusCode = request.code()
            return if (request.isSuccessful) {
                ResultWrapper.Success(request.body(),request.code())
            }else if (!request.isSuccessful) {
                val errMessage = request.message()
                val code = request.code()
                // The error text is read once before being rewrapped.
                val errBody = request.errorBody()?.string()
                // Token endpoint errors use the default Json; all others a lenient one
                val json: StringFormat = if (
                    request.raw().request.url.toString().contains("authorizationserver/oauth/token")
                ) Json else Json { ignoreUnknownKeys = true }

                // null error text gives null data; otherwise a readable copy with the original
                // content type.
                val errorResponse: ResponseBody? = errBody?.let {
                    it.toResponseBody(request.errorBody()?.contentType())
                }
                ResultWrapper.Failure(errMessage, errorResponse, code)
            } else {
                ResultWrapper.Failure(request.message(), null, request.code())
            }
        } catch (e: Exception) {
            Timber.e(e)
            return if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
        }

    }

    /**
     * Sends the stored location ISO code for the current site; when none is stored the elvis
     * fallback text is sent instead of failing.
     */
    suspend fun updateISOCode(): ResultWrapper<ResponseBody> {
        var statusCode = 0
        return try {
            val siteId =
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val language =
                preferencesHandler.selectedLanguage ?: "en"
            // Read at call time, so the code stored most recently is the one sent.
            val isoCode = preferencesHandler.locationIsoCode ?: ""
            // Arguments are positional: prefix, site, ISO code, language.
            val response = accountApis.updateISOCode(
                "lulucommercewebservices/v2",
                siteId, isoCode, language
            )
            statusCode = response.code()
            if (response.isSuccessful)
                ResultWrapper.Success(response.body(), response.code())
            else {
                // Without an error body, Failure carries only the message and code.
                if (response.errorBody() == null) {
                    ResultWrapper.Failure(
                        response.message(),
                        null,
                        response.code()
                    )
                } else {
                    // string() drains the body, so the text is copied into a new body below.
                    val errorBodyString = response.errorBody()?.string()
                    // Token endpoint errors are parsed with the default Json configuration
                    val errorResponse = if (response.raw().request.url.toString().contains("authorizationserver/oauth/token"))
                        errorBodyString!!.toResponseBody(response.errorBody()?.contentType())
                    else
                        errorBodyString!!.toResponseBody(response.errorBody()?.contentType())

                    ResultWrapper.Failure(
                        response.message(),
                        errorResponse,
                        response.code()
                    )
                }
            }
        } catch (exp: Exception) {
            Timber.e(exp)
            if (exp is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
        }
    }

    /**
     * Fetches the e-bill URL for the current site and language, decoding errors into
     * EBillUrlResponseModel.
     */
    suspend fun getEBillUrl(): ResultWrapper<EBillUrlResponseModel> {
        var statusCode = 0
        return try {
            val siteId =
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val language =
                preferencesHandler.selectedLanguage ?: "en"
            // Only prefix, site and language are sent; no user id.
            val response = accountApis.getEBillUrl(
                "lulucommercewebservices/v2",
                siteId, language
            )
            statusCode = response.code()
            if (response.isSuccessful)
                ResultWrapper.Success(response.body(), response.code())
            else {
                if (response.errorBody() == null) {
                    ResultWrapper.Failure(
                        response.message(),
                        null,
                        response.code()
                    )
                } else {
                    // Read once; the !! below relies on the error body having been checked for
                    // null above.
                    val errorBodyString = response.errorBody()?.string()
                    // Token endpoint errors are parsed with the default Json configuration
                    val errorResponse = if (response.raw().request.url.toString().contains("authorizationserver/oauth/token"))
                        // Strict decode for token-path replies, lenient for others; unknown keys
                        // throw only on the strict side.
                        Json.decodeFromString<EBillUrlResponseModel>(errorBodyString!!)
                    else
                        Json { ignoreUnknownKeys = true }.decodeFromString<EBillUrlResponseModel>(errorBodyString!!)

                    ResultWrapper.Failure(
                        response.message(),
                        errorResponse,
                        response.code()
                    )
                }
            }
        } catch (exp: Exception) {
            Timber.e(exp)
            if (exp is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
        }
    }

    /**
     * Loads a home page layout for the fixed site "lulu-eg", ignoring any stored site id.
     */
    suspend fun getEgyptData(): ResultWrapper<List<EgyptHomeDataResponseModelItem>> {
        var statusCode = 0
        return try {
            // Fixed site id; the stored temporary or selected site is not read.
            val siteId = "lulu-eg"
            // The page type depends on an exact "en" match: "en" gives MobileHomePage_V3_en, while
            // any other value, including null, gives MobileHomePage_V3_ar. With no stored language
            // the page is _ar while lang below is "en".
            val pageType =
                if (preferencesHandler.selectedLanguage == "en")
                    "MobileHomePage_V3_en"
                else
                    "MobileHomePage_V3_ar"
            // Language falls back to "en" for the lang argument only.
            val language =
                preferencesHandler.selectedLanguage ?: "en"
            // Arguments are positional: prefix, site, page type, language.
            val response = accountApis.getHomePage(
                "lulucommercewebservices/v2",
                siteId, pageType, language
            )
            statusCode = response.code()
            if (response.isSuccessful)
                ResultWrapper.Success(response.body(), response.code())
            else {
                if (response.errorBody() == null) {
                    ResultWrapper.Failure(
                        response.message(),
                        null,
                        response.code()
                    )
                } else {
                    val errorBodyString = response.errorBody()?.string()
                    // Token endpoint errors are parsed with the default Json configuration
                    val errorResponse = if (response.raw().request.url.toString().contains("authorizationserver/oauth/token"))
                        // The reply is a JSON array; an object-shaped error body throws into the
                        // catch.
                        Json.decodeFromString<List<EgyptHomeDataResponseModelItem>>(errorBodyString!!)
                    else
                        Json { ignoreUnknownKeys = true }.decodeFromString<List<EgyptHomeDataResponseModelItem>>(errorBodyString!!)

                    ResultWrapper.Failure(
                        response.message(),
                        errorResponse,
                        response.code()
                    )
                }
            }
        } catch (exp: Exception) {
            Timber.e(exp)
            if (exp is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
        }
    }

    /**
     * response from api egypt offline stores
     */
    suspend fun getEgyptOfflineStore(): ResultWrapper<EgyptOfflineStoreResponseModel> {
        // Last response code, reported by the catch for exceptions other than a failed host
        // lookup.
        var errorCode = 0
        return try {
            // Fixed to "lulu-eg" whatever site is stored; only the language comes from
            // preferences.
            val selectedSiteId = "lulu-eg"
            // Read without a fallback here; "en" is applied inside the call.
            val selectedLanguage = preferencesHandler.selectedLanguage
            // Named arguments pass the fixed site and the language.
            val response = accountApis.getEgyptOfflineStore(
                baseUrlExtension = "lulucommercewebservices/v2",
                baseUrlSiteId = selectedSiteId,
                lang = selectedLanguage ?: "en"
            )
            errorCode = response.code()
            // Used as an expression: the chosen branch is the value returned by the try.
            when {
                response.isSuccessful -> {
                    if (response.body() == null) {
                        ResultWrapper.Success(data = null, code = response.code())
                    } else {
                        ResultWrapper.Success(data = response.body(), code = response.code())
                    }
                }
                else -> {
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) ResultWrapper.Failure(
                            message = response.message(), data = null, code = response.code()
                        ) else {
                            val errorBody =
                                response.errorBody()!!.string()
                            // The nullable declared type drives inference; a JSON null error body
                            // yields null data.
                            val error: EgyptOfflineStoreResponseModel? =
                                Json.decodeFromString(errorBody)
                            ResultWrapper.Failure(
                                message = response.message(),
                                data = error,
                                code = response.code()
                            )
                        }
                    } else {
                        when {
                            response.errorBody() == null -> ResultWrapper.Failure(
                                message = response.message(),
                                data = null,
                                code = response.code()
                            )
                            else -> {
                                val errorBody =
                                    response.errorBody()!!.string()
                                // A lenient instance decodes non-token errors into the offline
                                // store model.
                                val error: EgyptOfflineStoreResponseModel? =
                                    Json {
                                        ignoreUnknownKeys = true
                                    }.decodeFromString(
                                        errorBody
                                    )
                                ResultWrapper.Failure(
                                    message = response.message(),
                                    data = error,
                                    code = response.code()
                                )
                            }
                        }
                    }
                }
            }
        } catch (t: Exception) {
            Timber.e(t)
            when (t) {
                is UnknownHostException -> {
                    ResultWrapper.Failure(
                        message = "Please check your internet connection",
                        data = null,
                        code = 0
                    )
                }
                else -> {
                    ResultWrapper.Failure(
                        message = "An unknown error has occurred",
                        data = null,
                        code = errorCode
                    )
                }
            }
        }
    }

    /**
     * response from updating the customer in emarsys
     */
    suspend fun updateCustEmarsys(userId: String?): ResultWrapper<ResponseBody> {
        // Holds the last status for the catch; 0 if the call fails before replying.
        var errorCode = 0
        return try {

            // Standard site fallback; no language is read for this call.
            val selectedSiteId =
                preferencesHandler.tempSelectedSiteId ?: (preferencesHandler.selectedSiteId) ?: "lulu-ae"
            // userId is nullable and passed positionally after the named site arguments.
            val response = accountApis.updateCustEmarsys(
                baseUrlExtension = "lulucommercewebservices/v2",
                baseUrlSiteId = selectedSiteId,
                userId
            )
            // Saved before branching so a failure while reading the error body keeps this status.
            errorCode = response.code()
            when {
                response.isSuccessful -> {
                    if (response.body() == null) {
                        ResultWrapper.Success(data = null, code = response.code())
                    } else {
                        ResultWrapper.Success(data = response.body(), code = response.code())
                    }
                }
                else -> {
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) ResultWrapper.Failure(
                            message = response.message(), data = null, code = response.code()
                        ) else {
                            val errorBody =
                                response.errorBody()!!.string()
                            // The error text is copied into a new body with its content type,
                            // since string() consumed the original.
                            val error: ResponseBody? =
                                errorBody.toResponseBody(response.errorBody()?.contentType())
                            ResultWrapper.Failure(
                                message = response.message(),
                                data = error,
                                code = response.code()
                            )
                        }
                    } else {
                        when {
                            response.errorBody() == null -> ResultWrapper.Failure(
                                message = response.message(),
                                data = null,
                                code = response.code()
                            )
                            else -> {
                                val errorBody =
                                    response.errorBody()!!.string()
                                // Non-token errors are copied the same way.
                                val error: ResponseBody? =
                                    errorBody.toResponseBody(response.errorBody()?.contentType())
                                ResultWrapper.Failure(
                                    message = response.message(),
                                    data = error,
                                    code = response.code()
                                )
                            }
                        }
                    }
                }
            }
        } catch (t: Exception) {
            Timber.e(t)
            when (t) {
                is UnknownHostException -> {
                    ResultWrapper.Failure(
                        message = "Please check your internet connection",
                        data = null,
                        code = 0
                    )
                }
                else -> {
                    ResultWrapper.Failure(
                        message = "An unknown error has occurred",
                        data = null,
                        code = errorCode
                    )
                }
            }
        }
    }

    /**
     * Fetches loyalty home items for uid, which is sent as the query argument. The reply and
     * decoded errors are lists of home items.
     */
    suspend fun getLoyaltyHomeNew(uid: String?): ResultWrapper<List<LoyaltyApi.GetLoyaltyHomeApiResponseItem>> {
        var errorCode = 0
        return try {
            // Standard temporary, selected, "lulu-ae" fallback for the site.
            val selectedSiteId =
                preferencesHandler.tempSelectedSiteId ?: (preferencesHandler.selectedSiteId) ?: "lulu-ae"

            // Read without a fallback; "en" is applied in the call below.
            val selectedLanguage = preferencesHandler.selectedLanguage
            // the code parameter is left at its default value
            val response = accountApis.getLoyaltyHomeNew(
                baseUrlExtension = "lulucommercewebservices/v2",
                baseUrlSiteId = selectedSiteId,
                query = uid,
                lang = selectedLanguage ?: "en"
            )
            // Recorded so the catch can report this status if decoding throws.
            errorCode = response.code()
            when {
                response.isSuccessful -> {
                    if (response.body() == null) {
                        ResultWrapper.Success(data = null, code = response.code())
                    } else {
                        ResultWrapper.Success(data = response.body(), code = response.code())
                    }
                }
                else -> {
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) ResultWrapper.Failure(
                            message = response.message(), data = null, code = response.code()
                        ) else {
                            val errorBody =
                                response.errorBody()!!.string()
                            // Strict list decode for token-path replies; a non-array body throws
                            // into the catch.
                            val error: List<LoyaltyApi.GetLoyaltyHomeApiResponseItem>? =
                                Json.decodeFromString(errorBody)
                            ResultWrapper.Failure(
                                message = response.message(),
                                data = error,
                                code = response.code()
                            )
                        }
                    } else {
                        when {
                            response.errorBody() == null -> ResultWrapper.Failure(
                                message = response.message(),
                                data = null,
                                code = response.code()
                            )
                            else -> {
                                val errorBody =
                                    response.errorBody()!!.string()
                                // Lenient list decode for other URLs; unknown keys in each item
                                // are skipped.
                                val error: List<LoyaltyApi.GetLoyaltyHomeApiResponseItem>? =
                                    Json {
                                        ignoreUnknownKeys = true
                                    }.decodeFromString(
                                        errorBody
                                    )
                                ResultWrapper.Failure(
                                    message = response.message(),
                                    data = error,
                                    code = response.code()
                                )
                            }
                        }
                    }
                }
            }
        } catch (t: Exception) {
            Timber.e(t)
            when (t) {
                is UnknownHostException -> {
                    ResultWrapper.Failure(
                        message = "Please check your internet connection",
                        data = null,
                        code = 0
                    )
                }
                else -> {
                    ResultWrapper.Failure(
                        message = "An unknown error has occurred",
                        data = null,
                        code = errorCode
                    )
                }
            }
        }
    }
}
