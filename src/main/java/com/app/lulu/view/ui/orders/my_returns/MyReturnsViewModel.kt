/*
 * Exposes two paged streams of returned orders from the orders repository. Each is cached in the
 * view model's scope, so collectors share one loaded paging session, which lasts as long as the
 * view model does.
 */
package com.app.lulu.view.ui.orders.my_returns

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.app.lulu.data.repository.OrdersRepository
import com.app.lulu.view.ui.orders.my_returns.all.MyReturnsNewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MyReturnsViewModel @Inject constructor(
    private val repository: OrdersRepository
) : ViewModel() {

    val returnedOrders: Flow<PagingData<MyReturnsModel>> =
        repository.getReturnedOrders().cachedIn(viewModelScope)

    val returnedOrdersNew: Flow<PagingData<MyReturnsNewModel>> =
        repository.getReturnedOrdersNew().cachedIn(viewModelScope)

    /**
     * Nullable, so it holds three states: unset, true and false.
     */
    var shouldRefresh: Boolean? = null
}
