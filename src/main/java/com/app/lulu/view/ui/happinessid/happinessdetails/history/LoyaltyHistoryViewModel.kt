/*
 * Holds the paged loyalty history stream and a one-shot back-arrow event that the screen collects.
 */
package com.app.lulu.view.ui.happinessid.happinessdetails.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.app.lulu.data.remote.responses.account.LoyaltyHistoryResponseModel
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.utils.mutableEventFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class LoyaltyHistoryViewModel @Inject constructor(
    private val repository: AccountRepository
):ViewModel(){
    private val _isBackArrowClicked: MutableSharedFlow<Boolean> = mutableEventFlow<Boolean>()
    val isBackArrowClicked: SharedFlow<Boolean> get() = _isBackArrowClicked.asSharedFlow()

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a fragment that collects again resumes
     * from the cached pages instead of page 1.
     */
    val loyaltyHistory: Flow<PagingData<LoyaltyHistoryResponseModel.Transaction>> = repository.getLoyaltyHistoryPaging().cachedIn(viewModelScope)

    fun onBackArrowClicked(){
        // Each click emits true; the event itself is the signal, and the value carries no other
        // state.
        _isBackArrowClicked.tryEmit(true)
    }

}
