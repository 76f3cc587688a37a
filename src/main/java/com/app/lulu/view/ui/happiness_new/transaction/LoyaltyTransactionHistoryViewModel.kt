/*
 * Backs the loyalty transaction history screen. It exposes a cached paged stream of transactions
 * from AccountRepository and turns back arrow taps into one-shot events that collectors receive as
 * a SharedFlow.
 */
package com.app.lulu.view.ui.happiness_new.transaction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.PagingData

import com.app.lulu.data.remote.responses.account.LoyaltyHistoryResponseModel
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.utils.mutableEventFlow

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class LoyaltyTransactionHistoryViewModel @Inject constructor(
    private val repository: AccountRepository
) : ViewModel() {
    private val _isBackArrowClicked: MutableSharedFlow<Boolean> = mutableEventFlow()
    val isBackArrowClicked: SharedFlow<Boolean>
        get() = _isBackArrowClicked.asSharedFlow()

    /**
     * cachedIn(viewModelScope) shares the loaded pages across re-collection, such as after a
     * configuration change, so the list is not fetched again while this ViewModel lives.
     */
    val loyaltyHistory: Flow<PagingData<LoyaltyHistoryResponseModel.Transaction>> =
        repository.getLoyaltyHistoryPaging().cachedIn(viewModelScope)

    fun onBackArrowClicked() {
        // tryEmit does not suspend, so this can be called directly from a click handler.
        _isBackArrowClicked.tryEmit(true)
    }
}
