/*
 * Keeps the scan screen's camera provider as observable state, reads and writes a first-open flag
 * held in AppPreferences, and turns a barcode lookup from MainRepository into a LiveData stream.
 * The screen hands over the provider through setCameraProvider and observers of cameraProvider
 * react. getBarCodeData emits a loading state first, then exactly one success or error mapped from
 * the repository's ResultWrapper.
 */
package com.app.lulu.view.ui.barcode

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.responses.barcode.BarCodeApi
import com.app.lulu.data.repository.MainRepository
import javax.inject.Inject

class BarCodeViewModel @Inject constructor(
    private val repository: MainRepository,
    private val preferencesHandlerHandler: AppPreferences
) : ViewModel() {
    private val _cameraProvider = MutableLiveData<ProcessCameraProvider>()
    val cameraProvider: LiveData<ProcessCameraProvider> = _cameraProvider
    /**
     * Assigns through value, so it must be called on the main thread.
     */
    fun setCameraProvider(processCameraProvider: ProcessCameraProvider){
        _cameraProvider.value = processCameraProvider
    }
    /**
     * Nothing is cached here: every read and write goes straight to AppPreferences.
     */
    var isBarCodeOpenedFirstTime : Boolean
        get() = preferencesHandlerHandler.isBarCodeOpenedFirstTime
        set(value) {
            preferencesHandlerHandler.isBarCodeOpenedFirstTime = value
        }

    /**
     * Each call builds a new LiveData, and its block runs only once that LiveData gains an active
     * observer.
     */
    fun getBarCodeData(barCode: String): LiveData<BaseResult<BarCodeApi.BarCodeApiResponse>> = liveData {
        emit(BaseResult.loading())
        when (val result = repository.getBarCodeData(barCode)) {
            is ResultWrapper.Success -> emit(BaseResult.success(result.data, result.code))
            is ResultWrapper.Failure -> emit(BaseResult.error(result.message, result.data, result.code))
        }
    }
}
