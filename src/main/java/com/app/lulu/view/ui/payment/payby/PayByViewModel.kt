/*
 * Gives the screen three payment calls as LiveData streams. Each stream emits a loading state
 * first, then a success or error built from the repository's ResultWrapper. One merchant order
 * number is made when the view model is created, so the token request and the later status query
 * name the same order. Placing the order instead sends the stored user and cart ids along with the
 * caller's fields.
 */
package com.app.lulu.view.ui.payment.payby

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.payment.PayByCreateTokenResponseModel
import com.app.lulu.data.models.payment.PayByPaymentStatusResponseModel
import com.app.lulu.data.remote.responses.orders.OrderDetailsResponse
import com.app.lulu.data.repository.CartRepository
import java.util.Random
import javax.inject.Inject

class PayByViewModel @Inject constructor(
    val cartRepository: CartRepository,
    val preferencesHandlerHandler: AppPreferences,
) : ViewModel() {

    /**
     * Computed once per instance, so a status query only matches the token created by this same
     * view model.
     */
    private val randomNumber = getRandomString(5)
    /**
     * Property initializers run top to bottom, so randomNumber is already set here; cart id "abc"
     * with suffix "k3x9q" gives "abc-k3x9q".
     */
    private val merchantOrderNo = preferencesHandlerHandler.cartId+"-"+randomNumber

    fun createPayByToken(
        iapDeviceId: String
    ): LiveData<BaseResult<PayByCreateTokenResponseModel>> =
        liveData {
            emit(BaseResult.loading())
            when (val result = cartRepository.createPayByToken(iapDeviceId,merchantOrderNo)) {
                is ResultWrapper.Success -> {
                    emit(BaseResult.success(result.data, result.code))
                }
                is ResultWrapper.Failure -> {
                    emit(BaseResult.error(result.message, result.data, result.code))
                }
            }
        }

    fun queryOrderStatus(
    ): LiveData<BaseResult<PayByPaymentStatusResponseModel>> =
        liveData {
            emit(BaseResult.loading())
            // Reuses the merchantOrderNo sent by createPayByToken, which ties this query to that
            // token's order.
            when (val result = cartRepository.queryOrderStatus(merchantOrderNo)) {
                is ResultWrapper.Success -> {
                    emit(BaseResult.success(result.data, result.code))
                }
                is ResultWrapper.Failure -> {
                    emit(BaseResult.error(result.message, result.data, result.code))
                }
            }
        }

    fun placeOrderPayBy(fields: String): LiveData<BaseResult<OrderDetailsResponse>> =

        liveData {
            emit(BaseResult.loading())
            // A missing user id or cart id is sent as an empty string rather than stopping the
            // request.
            when (val result = cartRepository.placeOrder(
                preferencesHandlerHandler.userId ?: "",
                preferencesHandlerHandler.cartId ?: "", fields
            )) {
                is ResultWrapper.Success -> {
                    emit(
                        BaseResult.success(
                            result.data,
                            result.code
                        )
                    )
                }
                is ResultWrapper.Failure -> {
                    emit(
                        BaseResult.error(
                            result.message,
                            result.data,
                            result.code
                        )
                    )
                }
            }
        }

    /**
     * Each character is drawn on its own from 36 lowercase letters and digits, so a length of 5
     * allows 36^5 = 60,466,176 strings.
     */
    private fun getRandomString(sizeOfRandomString: Int): String {
        val ALLOWED_CHARACTERS = "0123456789qwertyuiopasdfghjklzxcvbnm"
        val random = Random()
        val sb = StringBuilder(sizeOfRandomString)
        for (i in 0 until sizeOfRandomString) sb.append(
            ALLOWED_CHARACTERS.get(
                random.nextInt(
                    ALLOWED_CHARACTERS.length
                )
            )
        )
        return sb.toString()
    }
}
