/*
 * Exposes order-details, payment-form, 3DS enrollment and promotion requests to the UI as LiveData
 * backed by CartRepository, with cart and user identifiers read from AppPreferences when each
 * request runs. Every request method builds a new liveData block that emits loading first and then
 * one success or error mapped from the repository's ResultWrapper. The request starts only once
 * the returned LiveData is observed, and no state is kept between calls.
 */
package com.app.lulu.view.ui.payment.mpgs

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.data.models.payment.GetMPGSFormResponseModel
import com.app.lulu.data.remote.responses.cart.CartApi
import com.app.lulu.data.remote.responses.orders.OrderDetailsResponse
import com.app.lulu.data.repository.CartRepository
import com.app.lulu.view.ui.cart.CartUtils
import javax.inject.Inject
import okhttp3.ResponseBody

class MpgsViewModel @Inject constructor(
    val cartRepository: CartRepository,
    val preferencesHandlerHandler: AppPreferences,
) : ViewModel() {

    fun getCartId(): String? {
        return preferencesHandlerHandler.cartId
    }

    fun getUserId(): String? {
        // Returns the stored user token, not the userId preference that promotionCart sends.
        return preferencesHandlerHandler.userToken
    }

    fun selectedSiteId(): String? {
        return preferencesHandlerHandler.selectedSiteId
    }


    fun getOrderDetails(): LiveData<BaseResult<OrderDetailsResponse>> {
        // Each call returns a separate LiveData, so calling this again issues a new request rather
        // than reusing an earlier result.
        return liveData {
            emit(BaseResult.loading())
            // The cart id is read inside the block, so a value stored after this method was called
            // is still used; a missing id is sent as an empty string rather than skipping the
            // request.
            val response =
                cartRepository.getOrderDetails(cartId = preferencesHandlerHandler.cartId.orEmpty())

            when (response) {
                is ResultWrapper.Success -> {
                    emit(BaseResult.success(response.data, response.code))
                }

                is ResultWrapper.Failure -> {
                    emit(BaseResult.error(response.message, response.data, response.code))
                }
            }
        }
    }

    fun check3DsEnrollmentMPGS(
        sessionId: String,
        paymentProvider: String
    ): LiveData<BaseResult<ResponseBody>> {
        return liveData {
            emit(BaseResult.loading())
            // sessionId and paymentProvider are passed on unchanged together with the stored cart
            // id.
            when (val response = cartRepository.check3DsEnrollmentMPGS(
                cartId = preferencesHandlerHandler.cartId.orEmpty(),
                sessionId,
                paymentProvider
            )) {
                is ResultWrapper.Success -> {
                    emit(BaseResult.success(response.data, response.code))
                }

                is ResultWrapper.Failure -> {
                    emit(BaseResult.error(response.message, response.data, response.code))
                }
            }

        }
    }

    fun fetchMpgsFormDetails(paymentProvider: String): LiveData<BaseResult<GetMPGSFormResponseModel>> {
        return liveData {
            emit(BaseResult.loading())
            // Needs no stored identifiers; only the provider selects the form.
            when (val response = cartRepository.fetchMpgsFormDetails(paymentProvider)) {
                is ResultWrapper.Success -> {
                    emit(BaseResult.success(response.data, response.code))
                }

                is ResultWrapper.Failure -> {
                    emit(BaseResult.error(response.message, response.data, response.code))
                }
            }

        }
    }

    fun promotionCart(binno: String): LiveData<BaseResult<Any?>> {
        return liveData {
            emit(BaseResult.loading())
            // Unlike getUserId, this reads the userId preference, not the token.
            val userId = preferencesHandlerHandler.userId.orEmpty()
            val cartId = preferencesHandlerHandler.cartId.orEmpty()

            when (val result = cartRepository.promotionCart(userId, cartId, binno)) {
                is ResultWrapper.Success -> {
                    val apiResponse: CartApi.CartApiResponse? = result.data
                    // Only a successful body is converted to the cart UI model, and a null body
                    // yields a success carrying null. The Failure branch forwards the raw response
                    // data instead, which is why the result type is Any?.
                    val uiModel: CartModelObject.CartModel? =
                        apiResponse?.let { CartUtils.toCartUiModel(it) }
                    emit(BaseResult.success(uiModel, result.code))
                }

                is ResultWrapper.Failure -> {
                    emit(BaseResult.error(result.message, result.data, result.code))
                }
            }
        }
    }


}
