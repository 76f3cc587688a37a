/*
 * Wraps the cart repository's two e-wallet calls in LiveData builders. Each builder first emits a
 * loading result, then turns the repository's ResultWrapper into a success or error BaseResult.
 * Both calls take the user token and cart id from preferences and send an empty string when either
 * is missing. Each call returns a new LiveData, so every observer of a returned instance triggers
 * its own request.
 */
package com.app.lulu.view.ui.payment.ewallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.payment.EWalletAuthorizeRequestModel
import com.app.lulu.data.models.payment.EWalletRequestPaymentResponseModel
import com.app.lulu.data.models.payment.EWalletTransactionStatusResponseModel
import com.app.lulu.data.repository.CartRepository
import javax.inject.Inject

class EwalletViewModel @Inject constructor(
    val cartRepository: CartRepository,
    val preferencesHandlerHandler: AppPreferences
) : ViewModel() {

    fun eWalletAuthorize(phoneNumber: String): LiveData<BaseResult<EWalletRequestPaymentResponseModel>> =
        liveData<BaseResult<EWalletRequestPaymentResponseModel>> {
            // Sends the given phone number with a fixed provider value, and the caller decides the
            // number's format.
            val param = EWalletAuthorizeRequestModel(
                phoneNumber = phoneNumber, paymentProvider = "EWALLET"
            )
            // Loading is emitted before the repository call suspends, so observers can show
            // progress at once.
            emit(BaseResult.loading())
            when (val response = cartRepository.eWalletAuthorize(
                preferencesHandlerHandler.userToken ?: "",
                preferencesHandlerHandler.cartId ?: "",
                param
            )) {
                is ResultWrapper.Success -> {
                    emit(
                        BaseResult.success(
                            response.data,
                            response.code
                        )
                    )
                }
                is ResultWrapper.Failure -> {
                    // The error result keeps the message, any payload and the code, so the screen
                    // can tell failures apart by code.
                    emit(
                        BaseResult.error(
                            response.message,
                            response.data,
                            response.code
                        )
                    )
                }
            }
        }

    /**
     * Takes no input beyond the stored token and cart id, so it reports on whatever transaction
     * the backend links to the current cart.
     */
    fun getEWalletTransactionStatus(): LiveData<BaseResult<EWalletTransactionStatusResponseModel>> =
        liveData<BaseResult<EWalletTransactionStatusResponseModel>> {
            // As in eWalletAuthorize, observers see loading first and then exactly one final
            // success or error emission.
            emit(BaseResult.loading())
            when (val response = cartRepository.getEWalletTransactionStatus(
                preferencesHandlerHandler.userToken ?: "",
                preferencesHandlerHandler.cartId ?: ""
            )) {
                is ResultWrapper.Success -> {
                    emit(
                        BaseResult.success(
                            response.data,
                            response.code
                        )
                    )
                }
                is ResultWrapper.Failure -> {
                    emit(
                        BaseResult.error(
                            response.message,
                            response.data,
                            response.code
                        )
                    )
                }
            }
        }
}
