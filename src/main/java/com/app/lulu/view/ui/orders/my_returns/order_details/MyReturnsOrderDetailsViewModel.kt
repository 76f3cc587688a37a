/*
 * Loads one returned order's details from OrdersRepository, reshapes the response into a
 * ReturnedOrderDetailsModel for the screen, and separately loads return reasons. getOrderDetails
 * reports progress as events on a flow (loading, then success or error) and, when the response has
 * return entries, also publishes the built model through the orderDetails LiveData before the
 * success event. getCancellationReasons follows the same loading-then-result pattern but keeps its
 * state in LiveData, so the latest value is replayed to new observers. Both requests run in
 * viewModelScope and are cancelled when the ViewModel is cleared.
 */
package com.app.lulu.view.ui.orders.my_returns.order_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.responses.orders.ReturnReasonsResponse
import com.app.lulu.data.repository.OrdersRepository
import com.app.lulu.utils.asLiveData
import com.app.lulu.utils.mutableEventFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class MyReturnsOrderDetailsViewModel @Inject constructor(
    private val preferences: AppPreferences,
    private val repository: OrdersRepository
) : ViewModel() {

    /**
     * Holds the display model; it is set only when a successful response has at least one return
     * entry, so otherwise it keeps its previous value.
     */
    private val _orderDetails = MutableLiveData<ReturnedOrderDetailsModel>()
    val orderDetails: LiveData<ReturnedOrderDetailsModel> = _orderDetails.asLiveData()

    /**
     * Carries the raw response states of getOrderDetails as events, separate from the processed
     * model in orderDetails.
     */
    private val _getOrderDetailsResponse =
        mutableEventFlow<BaseResult<ReturnedOrderDetailsResponse>>()
    val getOrderDetailsResponse: SharedFlow<BaseResult<ReturnedOrderDetailsResponse>>
        get() = _getOrderDetailsResponse.asSharedFlow()


    /**
     * Latest state of the return-reasons request.
     */
    private val _returnReasonResponse = MutableLiveData<BaseResult<ReturnReasonsResponse>>()
    val returnReasonResponse: LiveData<BaseResult<ReturnReasonsResponse>>
        get() = _returnReasonResponse

    /**
     * Each call emits loading first, then one success or one error event for orderId.
     */
    fun getOrderDetails(orderId: String) {
        viewModelScope.launch {
            _getOrderDetailsResponse.tryEmit(BaseResult.loading())

            when (val result = repository.getReturnedOrderDetails(orderId)) {
                is ResultWrapper.Success -> {
                    // A null body or a null or empty returns list skips building the model but
                    // still falls through to the success event below.
                    result.data?.let { response ->
                        if (response.returns.isNullOrEmpty().not()) {
                            // Each return entry becomes one product row whose id is its index in
                            // the list; the adapter's diff callback matches rows by that id, so
                            // rows are matched by position. The image is the first image's path
                            // appended to a fixed base address, or a fixed placeholder image when
                            // that path is null.
                            val returnProducts = response.returns?.mapIndexed { index, it ->
                                ReturnedOrderDetailsModel.ReturnProductsModel(
                                    id = index,
                                    code = it?.orderEntry?.product?.code,
                                    name = it?.orderEntry?.product?.name,
                                    price = it?.refundAmount?.formattedValue,
                                    img = if (it?.orderEntry?.product?.images?.getOrNull(
                                            0
                                        )?.url != null
                                    )
                                        "https://www.shop.example/" + it?.orderEntry?.product?.images?.getOrNull(
                                            0
                                        )?.url
                                    else "https://www.shop.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg",
                                    refundReason = it?.refundReason,
                                    quantity = it?.expectedQuantity
                                )
                            } ?: emptyList()


                            val orderRma = response.rma
                            val status = response.status
                            // String templates render a null name part as the text null, which the
                            // replace strips; for example firstName Ana with lastName null gives
                            // "Ana null", then "Ana " with a trailing space.
                            val userName =
                                "${response.order?.deliveryAddress?.firstName} ${response.order?.deliveryAddress?.lastName}".replace(
                                    "null",
                                    ""
                                )
                            val userAddress = response.order?.deliveryAddress?.formattedAddress
                            val vocherAmount = response.giftCardReturn
                            // Set before the success event is emitted, so a collector reacting to
                            // success already finds the new model in orderDetails.
                            _orderDetails.value = ReturnedOrderDetailsModel(
                                rma = orderRma,
                                status = status,
                                name = userName,
                                pickupAddress = userAddress,
                                giftCardReturn = vocherAmount,
                                productsList = returnProducts
                            )
                        }
                    }
                    // Emitted with the unmodified repository data even when no model was built.
                    _getOrderDetailsResponse.tryEmit(
                        BaseResult.success(
                            data = result.data,
                            code = result.code
                        )
                    )
                }

                is ResultWrapper.Failure -> {
                    // The error event carries no data; only the message and code reach the
                    // collector.
                    _getOrderDetailsResponse.tryEmit(
                        BaseResult.error(
                            data = null,
                            message = result.message,
                            code = result.code
                        )
                    )
                }
            }
        }
    }

    /**
     * Loads the return reasons list into returnReasonResponse, setting loading first and then
     * success or error.
     */
    fun getCancellationReasons() {
        viewModelScope.launch {
            _returnReasonResponse.value = BaseResult.loading()
            // On failure the wrapper's data and code are passed through together with the message.
            when (val result = repository.getReturnReasons()) {
                is ResultWrapper.Success -> _returnReasonResponse.value =
                    BaseResult.success(data = result.data, code = result.code)

                is ResultWrapper.Failure -> _returnReasonResponse.value =
                    BaseResult.error(message = result.message, data = result.data, code = result.code)
            }
        }
    }


    /**
     * Turns a timestamp with a numeric offset into day, short month name and year; the offset is
     * parsed but dropped because the result is a LocalDateTime. Any parse error is logged and
     * yields an empty string.
     */
    private fun parseDate(date: String): String {
        return try {

            // Z expects an offset such as +0000 with no colon; input ending in the letter Z or in
            // +00:00 does not match and takes the catch path.
            val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
            val outputFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy")

            val parsedDate = LocalDateTime.parse(date, inputFormatter)
            parsedDate.format(outputFormatter)

        } catch (ex: Exception) {
            Timber.e(ex)
            ""
        }
    }


}
