/*
 * Holds a one-shot back-arrow signal. setBackArrowSavedClicked emits true into a private shared
 * flow, and observers collect the read-only isBackArrowSavedClicked view of that flow.
 */
package com.app.lulu.view.ui.grocery_basket

import androidx.lifecycle.ViewModel
import com.app.lulu.utils.mutableEventFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class GroceryBasketViewModel @Inject constructor() : ViewModel() {
    private val _isBackArrowSavedClicked: MutableSharedFlow<Boolean> = mutableEventFlow()
    val isBackArrowSavedClicked: SharedFlow<Boolean> = _isBackArrowSavedClicked.asSharedFlow()

    fun setBackArrowSavedClicked() {
        // tryEmit never suspends. Its Boolean result, which says whether the value was accepted,
        // is discarded here.
        _isBackArrowSavedClicked.tryEmit(true)
    }
}
