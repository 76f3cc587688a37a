/*
 * Holds store locator state: the last GPS location as LiveData and the mapped store list as a
 * StateFlow. fetchStoreList returns a LiveData that emits loading and then either an error or a
 * success carrying the raw response. On success the mapped stores are written to storeList before
 * the success result is emitted.
 */
package com.app.lulu.view.ui.account.storelocator

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.StoreListModel
import com.app.lulu.data.remote.responses.account.StoreListApi
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.utils.asLiveData
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class StoreLocatorViewModel @Inject constructor(
    private val repository: AccountRepository,
    val preferencesHandlerHandler: AppPreferences
) : ViewModel() {

    private val _currentGpsLocation = MutableLiveData<Location>()
    val currentGpsLocation: LiveData<Location> = _currentGpsLocation.asLiveData()
    private val _storeList = MutableStateFlow<List<StoreListModel>>(emptyList())
    val storeList: StateFlow<List<StoreListModel>> = _storeList.asStateFlow()

    /**
     * LiveData's value setter has to run on the main thread.
     */
    fun setCurrentGpsLocation(location: Location) {
        _currentGpsLocation.value = location
    }

    /**
     * Each call builds a new LiveData, and its block runs once that LiveData is observed. Latitude
     * and longitude go to the repository as strings without any conversion.
     */
    fun fetchStoreList(latitude: String, longitude: String) =
        liveData<BaseResult<StoreListApi.StoreListApiResponse>> {
            emit(BaseResult.loading())
            when (val result = repository.getStoreList(latitude, longitude)) {
                is ResultWrapper.Failure ->
                    emit(BaseResult.error(result.message, result.data, result.code))

                is ResultWrapper.Success -> {
                    // Stores missing either coordinate are dropped, but each kept store keeps its
                    // original index as its id. For example, if store 1 of stores 0, 1 and 2 lacks
                    // a geoPoint, the ids are 0 and 2.
                    val list =
                        result.data?.stores?.mapIndexedNotNull { index, store ->
                            val storeLat = store.geoPoint?.latitude ?: return@mapIndexedNotNull null
                            val storeLng = store.geoPoint?.longitude ?: return@mapIndexedNotNull null
                            StoreListModel(
                                index,
                                store.displayName,
                                store.address?.region?.name ?: "",
                                store.address?.formattedAddress,
                                store.formattedDistance,
                                LatLng(storeLat, storeLng)
                            )
                        } ?: emptyList()
                    // A failure never reaches this line, so on error the previous list stays.
                    _storeList.value = list
                    // Observers of this LiveData get the unmapped API response. The mapped list is
                    // only available through storeList.
                    emit(BaseResult.success(result.data, result.code))
                }
            }
        }
}
