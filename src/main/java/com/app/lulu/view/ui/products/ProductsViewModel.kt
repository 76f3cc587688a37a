/*
 * Holds state for the products screen: a list of ProductsModel pushed in by the caller and exposed
 * as a read-only StateFlow, plus a stream of seller-invoice download results.
 * downloadSellerInvoice runs in viewModelScope, so the request is cancelled when the ViewModel is
 * cleared. It emits a loading result before it asks OrdersRepository for the invoice body.
 */
package com.app.lulu.view.ui.products

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.orders.products.ProductsModel
import com.app.lulu.data.repository.OrdersRepository
import com.app.lulu.utils.mutableEventFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import java.net.HttpURLConnection
import javax.inject.Inject

class ProductsViewModel @Inject constructor(
    val preferences: AppPreferences,

    private val repository: OrdersRepository
) : ViewModel() {

    private val _productsList = MutableStateFlow(emptyList<ProductsModel>())
    val productsList: StateFlow<List<ProductsModel>> = _productsList.asStateFlow()

    /**
     * toList copies the array, so later writes to the caller's array do not change the state.
     * StateFlow skips the update when the new list equals the current one.
     */
    fun setProductsList(productsList: Array<ProductsModel>) {
        _productsList.value = productsList.toList()
    }


    /**
     * This is exposed as a SharedFlow rather than a StateFlow, so collectors receive results as
     * emitted events instead of holding one current value.
     */
    private val _downloadSellerInvoiceResponse = mutableEventFlow<BaseResult<ResponseBody>>()
    val downloadSellerInvoiceResponse: SharedFlow<BaseResult<ResponseBody>>
        get() = _downloadSellerInvoiceResponse.asSharedFlow()

    fun downloadSellerInvoice(documentId: String, consignmentCode: String) {
        viewModelScope.launch {
            // Loading goes out before the repository call, so collectors can show progress while
            // the request runs.
            _downloadSellerInvoiceResponse.tryEmit(BaseResult.loading())
            // A Failure becomes an error result that carries the repository's message and code
            // with null data.
            when (val result = repository.downloadSellerInvoice(documentId, consignmentCode)) {
                is ResultWrapper.Success -> {
                    // Success is forwarded only when the code is exactly HTTP 200 and a body is
                    // present. A 204, for instance, fails the first check.
                    if (result.code == HttpURLConnection.HTTP_OK && result.data != null)
                        _downloadSellerInvoiceResponse.tryEmit(
                            BaseResult.success(
                                result.data,
                                result.code
                            )
                        )
                }

                is ResultWrapper.Failure -> _downloadSellerInvoiceResponse.tryEmit(
                    BaseResult.error(
                        message = result.message,
                        data = null,
                        code = result.code
                    )
                )
            }

        }
    }
}
