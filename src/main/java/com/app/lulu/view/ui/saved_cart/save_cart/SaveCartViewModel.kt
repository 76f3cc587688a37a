/*
 * Drives the save-cart form. The UI writes the name into cartName, calls onSaveClicked, and
 * observes validateField and saveCartResponse for the outcome. A save validates the name, posts
 * loading, calls CartRepository.saveCart inside viewModelScope, and maps the ResultWrapper it
 * returns to a BaseResult. On success, the stored cart id in AppPreferences is cleared. Back-arrow
 * taps travel separately as one-shot events through a SharedFlow.
 */
package com.app.lulu.view.ui.saved_cart.save_cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.FormState
import com.app.lulu.data.repository.CartRepository
import com.app.lulu.utils.mutableEventFlow
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SaveCartViewModel @Inject constructor(
    private val cartRepository: CartRepository,
    private val preferencesHandlerHandler: AppPreferences
) : ViewModel() {

    private val _isBackArrowSavedClicked = mutableEventFlow<Boolean>()
    val isBackArrowSavedClicked: SharedFlow<Boolean> = _isBackArrowSavedClicked.asSharedFlow()

    fun setBackArrowSavedClicked() {
        // tryEmit does not suspend, so this can be called from a click handler on the main thread.
        _isBackArrowSavedClicked.tryEmit(true)
    }


    // Observable using LiveData
    val cartName: MutableLiveData<String> = MutableLiveData()

    // LiveData for triggering field validation errors
    private val _validateField: MutableLiveData<FormState> = MutableLiveData()
    val validateField: LiveData<FormState> = _validateField

    // LiveData to observe the result from the API when the user saves the cart
    private val _saveCartResponse = MutableLiveData<BaseResult<Boolean>>()
    val saveCartResponse: LiveData<BaseResult<Boolean>> = _saveCartResponse

    fun onSaveClicked() {
        viewModelScope.launch {

            // A null or empty name stops the save before any loading state or repository call, but
            // a name made only of spaces passes this check.
            if (cartName.value.isNullOrEmpty()) {
                _validateField.value = FormState.Error(null)
                return@launch
            } else {
                _validateField.value = FormState.Valid(null)
            }

            // Loading is posted before the suspending call, so observers can show progress until
            // the result replaces it.
            _saveCartResponse.value = BaseResult.loading()
            when (val response = cartRepository.saveCart(cartName.value!!)) {
                is ResultWrapper.Failure -> _saveCartResponse.value = BaseResult.error(
                    response.message, true, response.code
                )

                is ResultWrapper.Success -> {
                    // The cart id is cleared before success is posted, so observers that react to
                    // success already find no stored cart id.
                    preferencesHandlerHandler.cartId = null
                    _saveCartResponse.value = BaseResult.success(true, response.code)
                }
                else -> {}
            }
        }
    }
}
