/*
 * Loads the Egypt offline-store list from AccountRepository and turns each Success or Failure into
 * a BaseResult that carries the response code. getOfflineStores returns a new LiveData for each
 * call. getStoreList writes its states into the shared getStoreListResponse and also emits a
 * flattened OfflineStoreEgyptModel list on storeList.
 */
package com.app.lulu.view.ui.account.location.egypt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.models.account.OfflineStoreEgyptModel
import com.app.lulu.data.remote.responses.account.EgyptOfflineStoreResponseModel
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.utils.asLiveData
import com.app.lulu.utils.mutableEventFlow

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class EgyptStoreViewModel @Inject constructor(private val accountRepository: AccountRepository) : ViewModel() {


    private val _getStoreListResponse = MutableLiveData<BaseResult<EgyptOfflineStoreResponseModel>>()
    /**
     * The liveData block runs only while the returned LiveData has an active observer, and it
     * never updates getStoreListResponse.
     */
    fun getOfflineStores(): LiveData<BaseResult<EgyptOfflineStoreResponseModel>> = liveData {
        emit(BaseResult.loading())
        val response = accountRepository.getEgyptOfflineStore()

            // On failure this emits null data, whereas getStoreList forwards response.data.
            when (response) {
                is ResultWrapper.Success -> emit(BaseResult.success(response.data,response.code))
                is ResultWrapper.Failure -> emit(BaseResult.error(response.message, null,response.code))
            }


    }


    private val _storeList: MutableSharedFlow<List<OfflineStoreEgyptModel>?> = mutableEventFlow<List<OfflineStoreEgyptModel>?>()

    val getStoreListResponse: LiveData<BaseResult<EgyptOfflineStoreResponseModel>> = _getStoreListResponse.asLiveData()

    val storeList: SharedFlow<List<OfflineStoreEgyptModel>?> = _storeList.asSharedFlow()

    /**
     * Each call launches its own coroutine, so repeated calls run separate concurrent requests.
     */
    fun getStoreList() {
        viewModelScope.launch {
            _getStoreListResponse.value = BaseResult.loading()
            when (val response = accountRepository.getEgyptOfflineStore()){

                is ResultWrapper.Failure -> _getStoreListResponse.value = BaseResult.error(response.message, response.data,response.code)
                is ResultWrapper.Success -> {

                    // The list is emitted before the success state is set; if stores is null, null
                    // is emitted rather than an empty list.
                    _storeList.emit(response.data?.stores?.map {

                        // Missing fields become an empty string or 0.0, so a store with no
                        // geoPoint maps to coordinates 0.0, 0.0, and a null entry yields a model
                        // made only of defaults.
                        OfflineStoreEgyptModel(it?.displayName ?:"", it?.name ?:"", it?.address?.luluArea?.code ?:"", it?.address?.id ?:"", it?.address?.line1 ?:"",  it?.geoPoint?.latitude ?:0.0,  it?.geoPoint?.longitude ?:0.0)
                    })
                    _getStoreListResponse.value = BaseResult.success(response.data, response.code)

                }
            }
        }
    }

}
