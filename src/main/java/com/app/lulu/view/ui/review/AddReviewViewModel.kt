/*
 * Holds the add-review screen's state and sends a review for one product through OrdersRepository,
 * reporting progress and outcome in addReviewResponse. setUiData must run before addReview,
 * because addReview reads the product code from the stored product when it runs.
 */
package com.app.lulu.view.ui.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.models.orders.products.ProductsModel
import com.app.lulu.data.remote.responses.orders.AddReviewResponse
import com.app.lulu.data.repository.OrdersRepository
import com.app.lulu.utils.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddReviewViewModel @Inject constructor(
    val repository: OrdersRepository
): ViewModel() {

    val title = MutableLiveData<String>()
    val review = MutableLiveData<String>()
    private val _product = MutableLiveData<ProductsModel>()
    /**
     * Read-only view, so only setUiData can change the product.
     */
    val product: LiveData<ProductsModel> = _product.asLiveData()

    private val _addReviewResponse = MutableLiveData<BaseResult<AddReviewResponse>>()
    val addReviewResponse: LiveData<BaseResult<AddReviewResponse>>
        get() = _addReviewResponse

    fun setUiData(product: ProductsModel) {
        _product.value = product
    }

    fun addReview(headline: String, comment: String, rating: String) {
        viewModelScope.launch {
            // Loading is posted before the product check, so if no product was set the response
            // stays at loading and no request is made.
            _addReviewResponse.value = BaseResult.loading()
            val productCode = _product.value?.code ?: return@launch
            val result = repository.addProductReview(productCode, headline, comment, rating)
            // Only Success and Failure update the response; any other result leaves it at loading.
            if (result is ResultWrapper.Success)
                _addReviewResponse.value = BaseResult.success(result.data, result.code)
            else if (result is ResultWrapper.Failure)
                _addReviewResponse.value = BaseResult.error(result.message, result.data, result.code)
        }
    }

}
