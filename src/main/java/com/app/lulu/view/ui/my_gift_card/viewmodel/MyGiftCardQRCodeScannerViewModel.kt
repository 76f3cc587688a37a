/*
 * Holds the camera provider for the QR scanner screen and submits a scanned gift card through
 * AccountRepository. Keeping the provider in the ViewModel lets it survive configuration changes.
 * addGiftCard follows the same sequence as the manual entry screen: it emits loading, then success
 * or error, on addGiftCardResponse.
 */
package com.app.lulu.view.ui.my_gift_card.viewmodel

import androidx.camera.lifecycle.ProcessCameraProvider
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

class MyGiftCardQRCodeScannerViewModel @Inject constructor(
    private val repository: AccountRepository
) : ViewModel() {

    private val _cameraProvider = MutableLiveData<ProcessCameraProvider>()
    /**
     * Assigned once rather than through a getter, so every caller gets the same object, typed as
     * read-only LiveData.
     */
    val cameraProvider: LiveData<ProcessCameraProvider> = _cameraProvider

    private val _addGiftCardResponse = SingleLiveData<BaseResult<String?>>()
    val addGiftCardResponse: LiveData<BaseResult<String?>> get() = _addGiftCardResponse

    fun setCameraProvider(processCameraProvider: ProcessCameraProvider) {
        // This assigns value, which LiveData allows only on the main thread, so callers must be on
        // the main thread.
        _cameraProvider.value = processCameraProvider
    }

    fun addGiftCard(
        barCode: String,
        cardNumber: String,
        cardPin: String
    ) {
        viewModelScope.launch {
            // viewModelScope dispatches on the main thread, which is why the direct value
            // assignments in this coroutine are permitted.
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
                    _addGiftCardResponse.value =
                        BaseResult.error(result.message, result.data, result.code)
                }
            }
        }
    }
}
