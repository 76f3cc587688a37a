/*
 * Supports the QR scanner screen by holding its camera provider and submitting a scanned gift card
 * to the account repository. The screen sets the provider and observes it. addGiftCard publishes a
 * loading state, then a success or error state built from the repository result.
 */
package com.app.lulu.view.ui.payment.saved_gift_card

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

class SavedGiftCardQRCodeScannerViewModel @Inject constructor(
    private val repository: AccountRepository
) : ViewModel() {

    /**
     * Set through LiveData.value, so setCameraProvider must be called on the main thread.
     */
    private val _cameraProvider = MutableLiveData<ProcessCameraProvider>()
    val cameraProvider: LiveData<ProcessCameraProvider> = _cameraProvider

    fun setCameraProvider(processCameraProvider: ProcessCameraProvider) {
        _cameraProvider.value = processCameraProvider
    }

    /**
     * Live Data to hold Add Gift Card Response
     */
    private val _addGiftCardResponse = SingleLiveData<BaseResult<String?>>()

    /**
     * Exposed Live Data to Observe Add Gift Card Response
     */
    val addGiftCardResponse: LiveData<BaseResult<String?>>
        get() = _addGiftCardResponse

    /**
     * Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared before the
     * repository returns.
     */
    fun addGiftCard(barCode: String, cardNumber: String, cardPin: String) {
        viewModelScope.launch {
            // Loading is published before the call, so observers can show progress while the
            // repository suspends.
            _addGiftCardResponse.value = BaseResult.loading()
            when (val response = repository.addGiftCard(barCode, cardNumber, cardPin)) {
                is ResultWrapper.Success -> {
                    _addGiftCardResponse.value = BaseResult.success(response.data, response.code)
                }
                is ResultWrapper.Failure -> {
                    // The failure's message, data and code are passed on unchanged, so the screen
                    // can show the server message and code.
                    _addGiftCardResponse.value = BaseResult.error(response.message, response.data, response.code)
                }
            }
        }
    }

}
