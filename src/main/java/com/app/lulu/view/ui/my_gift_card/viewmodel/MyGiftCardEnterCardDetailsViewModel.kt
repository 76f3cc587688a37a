/*
 * Submits a gift card by barcode, number and PIN and publishes loading, then success or error, on
 * addGiftCardResponse. cardNumber and pin are exposed for the view to write into, but addGiftCard
 * does not read them, so the caller must pass all three values.
 */
package com.app.lulu.view.ui.my_gift_card.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.utils.SingleLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch

class MyGiftCardEnterCardDetailsViewModel @Inject constructor(
    private val repository: AccountRepository
) : ViewModel() {

    val cardNumber = MutableLiveData<String>()
    val pin = MutableLiveData<String>()

    private val _addGiftCardResponse = SingleLiveData<BaseResult<String?>>()
    val addGiftCardResponse: LiveData<BaseResult<String?>> get() = _addGiftCardResponse
    fun addGiftCard(
        barCode: String,
        cardNumber: String,
        cardPin: String
    ) {

        viewModelScope.launch {
            // Loading is emitted first so the view can show progress before the repository call
            // suspends; each call starts its own coroutine.
            _addGiftCardResponse.value = BaseResult.loading()
            when (
                val result = repository.addGiftCard(
                    barCode = barCode,
                    cardNumber = cardNumber,
                    cardPin = cardPin
                )
            ) {
                is ResultWrapper.Success -> {
                    _addGiftCardResponse.value = BaseResult.success(result.data, result.code)
                }
                is ResultWrapper.Failure -> {
                    // The error carries the repository's message, data and code through to the
                    // view.
                    _addGiftCardResponse.value =
                        BaseResult.error(result.message, result.data, result.code)
                }
            }
        }
    }
}
