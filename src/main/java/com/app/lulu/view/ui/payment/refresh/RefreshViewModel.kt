/*
 * Fetches order details from OrdersRepository on viewModelScope and publishes each stage as a
 * BaseResult on a SharedFlow that the refresh screen observes. It also holds the search text that
 * the screen clears once an order is found.
 */
package com.app.lulu.view.ui.payment.refresh

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.remote.responses.orders.OrderDetailsResponse
import com.app.lulu.data.repository.OrdersRepository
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
class RefreshViewModel @Inject constructor(val repository: OrdersRepository)  : ViewModel() {

    /**
     * Starts empty; the fragment resets it to empty after a successful lookup.
     */
    val orderSearchInput = MutableLiveData("")

    private val _getOrderDetailsResponse : MutableSharedFlow<BaseResult<OrderDetailsResponse>> = mutableEventFlow()
    /**
     * Exposed read-only, so only this class can emit results.
     */
    val getOrderDetailsResponse: SharedFlow<BaseResult<OrderDetailsResponse>> get() = _getOrderDetailsResponse.asSharedFlow()

    /**
     * The id is passed unchanged to the repository; the fragment supplies the cart id here.
     */
    fun getOrderDetails(orderId: String) {
        viewModelScope.launch {
            // Emitted first so the screen shows progress while the request runs.
            _getOrderDetailsResponse.tryEmit(BaseResult.loading())
            // Success forwards data and code, and failure forwards the message and code with no
            // data; any other result emits nothing after loading.
            when (val response = repository.getOrderDetails(orderId)) {
                is ResultWrapper.Success -> _getOrderDetailsResponse.tryEmit(BaseResult.success(response.data, response.code))
                is ResultWrapper.Failure -> _getOrderDetailsResponse.tryEmit(BaseResult.error(response.message, null, response.code))
                else -> {}
            }
        }
    }


    /**
     * Reads a timestamp with a numeric zone offset and returns only the day, short month name and
     * year. LocalDateTime drops the offset, so no time-zone shift is applied, and the month name
     * follows the default locale. Any parse error is logged and yields null.
     */
    private fun parseDate(date: String): String? {
        return try {
            val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
            val outputFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
            LocalDateTime.parse(date, inputFormatter).format(outputFormatter)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }
}
