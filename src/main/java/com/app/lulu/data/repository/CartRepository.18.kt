package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.database.dao.UndeliverableDao
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.cart.DeliveryInstructionsJson
import com.app.lulu.data.models.cart.UndeliverableModel
import com.app.lulu.data.models.payment.PayItAuthoriseAppRequesBody
import com.app.lulu.data.models.payment.PayItCaptureRequestBody
import com.app.lulu.data.remote.apis.CartApis
import com.app.lulu.data.remote.responses.cart.CartApi
import com.app.lulu.data.remote.responses.payment.PayItAuthorizeAppResponse
import com.app.lulu.data.remote.responses.payment.PayItCaptureResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import retrofit2.Response
import timber.log.Timber
import java.net.UnknownHostException

/**
 * Wraps the cart web service calls into ResultWrapper values and delegates undeliverable-product
 * storage to the local DAO.
 */
class CartRepository(
    private val preferencesHandler: AppPreferences,
    private val api: CartApis,
    private val undeliverableDao: UndeliverableDao
) {

    /**
     * Sends the delivery options for the stored user's stored cart. An HTTP error or a thrown
     * exception comes back as Failure; this method does not throw it.
     */
    suspend fun setDeliveryInstructions(
        deliveryNote: String?,
        isPhysicalInvoiceRequired: Boolean,
        noPlasticBag: Boolean,
        allowSubstitution: Boolean
    ): ResultWrapper<CartApi.CartApiResponse> {

        // Stays 0 when the call itself throws before a response exists, so the catch block can
        // tell transport failures from failures during parsing.
        var error = 0

        return try {

            // A missing site falls back to "lulu-ae" and a missing language to "en". A missing
            // user or cart id is sent as an empty string rather than failing here.
            val response: Response<CartApi.CartApiResponse> = api.setDeliveryInstructions(
                "lulucommercewebservices/v2",
                preferencesHandler.getSelectedSiteId() ?: "lulu-ae",
                preferencesHandler.getUserId() ?: "",
                preferencesHandler.getCartId() ?: "",
                DeliveryInstructionsJson(
                    deliveryNote = deliveryNote,
                    requiresPhysicalInvoice = isPhysicalInvoiceRequired,
                    noPlasticBag = noPlasticBag,
                    allowSubstitution = allowSubstitution
                ),
                preferencesHandler.getSelectedLanguage() ?: "en"
            )
            // Record the HTTP status before any error-body parsing, so an exception thrown while
            // decoding still reports this code instead of 0.
            error = response.code()

            if (response.isSuccessful) {
                // The body may be null even on success, so Success can carry null.
                return ResultWrapper.Success(response.body(), response.code())
            }

            if (!response.isSuccessful) {
                // Error bodies from the token endpoint are decoded with the default strict Json,
                // so an unknown key or non-standard JSON throws and ends up as "An unknown error
                // has occurred" carrying the HTTP status.
                return if (response.raw().request().url()
                        .toString().contains("authorizationserver/oauth/token")
                ) {
                    // The error body is a one-shot stream, so each branch reads it at most once.
                    if (response.errorBody() == null)
                        ResultWrapper.Failure(response.message(), null, response.code())
                    else
                        ResultWrapper.Failure(
                            response.message(),
                            Json.decodeFromString<CartApi.CartApiResponse>(response.errorBody()!!.string()),
                            response.code()
                        )

                } else {
                    if (response.errorBody() == null)
                        ResultWrapper.Failure(response.message(), null, response.code())
                    else
                        ResultWrapper.Failure(
                            response.message(),
                            Json {
                                // Lets error payloads with extra fields or loose syntax still
                                // decode into the response type, rather than throwing and losing
                                // the body.
                                ignoreUnknownKeys = true
                                isLenient = true
                            }.decodeFromString<CartApi.CartApiResponse>(response.errorBody()!!.string()),
                            response.code()
                        )
                }
            }

            ResultWrapper.Failure(response.message(), null, response.code())

        } catch (e: Exception) {
            Timber.e(e)
            // A DNS lookup failure means no request reached the server, so the code is forced to 0
            // rather than any earlier status.
            if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", code = 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", code = error)
        }

    }


    /**
     * Returns the DAO's Flow unchanged, so emission timing is whatever the DAO provides.
     */
    fun getUndeliverableProducts(): Flow<List<UndeliverableModel>> {
        return undeliverableDao.getUndeliverableProducts()
    }

    suspend fun insertProductInUndeliverable(product: UndeliverableModel) {
        undeliverableDao.insertItem(product)
    }

    suspend fun removeAllUndeliveredProducts() {
        undeliverableDao.removeAllUndeliverableProducts()
    }

    suspend fun removeUndeliverableProduct(productCode: String) {
        undeliverableDao.removeUndeliverableProduct(productCode)
    }

    /**
     * Uses the same error mapping as setDeliveryInstructions. Here the cart id comes from the
     * caller instead of preferences, and no user id is sent.
     */
    suspend fun authorisePayItApp(
        cartId: String,
        mobileNumber: String
    ): ResultWrapper<PayItAuthorizeAppResponse> {
        var error = 0
        return try {
            val response: Response<PayItAuthorizeAppResponse> = api.authorisePayItApp(
                "lulucommercewebservices/v2",
                preferencesHandler.getSelectedSiteId() ?: "lulu-ae",
                cartId,
                PayItAuthoriseAppRequesBody(mobileNumber),
                preferencesHandler.getSelectedLanguage() ?: "en"
            )
            error = response.code()

            if (response.isSuccessful) {
                return ResultWrapper.Success(response.body(), response.code())
            }

            if (!response.isSuccessful) {
                return if (response.raw().request().url()
                        .toString().contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() == null)
                        ResultWrapper.Failure(response.message(), null, response.code())
                    else
                        ResultWrapper.Failure(
                            response.message(),
                            Json.decodeFromString<PayItAuthorizeAppResponse>(response.errorBody()!!.string()),
                            response.code()
                        )

                } else {
                    if (response.errorBody() == null)
                        ResultWrapper.Failure(response.message(), null, response.code())
                    else
                        ResultWrapper.Failure(
                            response.message(),
                            Json {
                                ignoreUnknownKeys = true
                                isLenient = true
                            }.decodeFromString<PayItAuthorizeAppResponse>(response.errorBody()!!.string()),
                            response.code()
                        )
                }
            }

            ResultWrapper.Failure(response.message(), null, response.code())
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", code = 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", code = error)
        }
    }

    /**
     * Sends the otp and reference in one capture request, using the same error mapping as the
     * other calls.
     */
    suspend fun payItCapture(
        cartId: String,
        otp: String,
        reference: String
    ): ResultWrapper<PayItCaptureResponse> {
        var error = 0
        return try {
            val response: Response<PayItCaptureResponse> = api.payItCapture(
                "lulucommercewebservices/v2",
                preferencesHandler.getSelectedSiteId() ?: "lulu-ae",
                cartId,
                PayItCaptureRequestBody(otp, reference),
                preferencesHandler.getSelectedLanguage() ?: "en"
            )
            error = response.code()
            if (response.isSuccessful) {
                return ResultWrapper.Success(response.body(), response.code())
            }

            if (!response.isSuccessful) {
                return if (response.raw().request().url()
                        .toString().contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() == null)
                        ResultWrapper.Failure(response.message(), null, response.code())
                    else
                        ResultWrapper.Failure(
                            response.message(),
                            Json.decodeFromString<PayItCaptureResponse>(response.errorBody()!!.string()),
                            response.code()
                        )

                } else {
                    if (response.errorBody() == null)
                        ResultWrapper.Failure(response.message(), null, response.code())
                    else
                        ResultWrapper.Failure(
                            response.message(),
                            Json {
                                ignoreUnknownKeys = true
                                isLenient = true
                            }.decodeFromString<PayItCaptureResponse>(response.errorBody()!!.string()),
                            response.code()
                        )
                }
            }

            ResultWrapper.Failure(response.message(), null, response.code())


        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", code = 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", code = error)
        }
    }

}
