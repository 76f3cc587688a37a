/*
 * Loads the user's saved addresses through AccountRepository and turns them into display rows for
 * an address picker, reporting progress on a SharedFlow. fetchSavedAddresses emits a loading
 * result at once. Then, in viewModelScope, it either rebuilds savedAddressList, caches the raw
 * list as JSON in preferences and emits success, or emits the failure's message, data and code.
 * Nothing in this class writes the selectAddress LiveData fields.
 */
package com.app.lulu.view.ui.account.payment_profile.select_address

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.payment_profile.SavedAddressPaymentProfileModel
import com.app.lulu.data.remote.responses.account.AddressListApi
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.utils.mutableEventFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class SelectAddressPaymentProfileViewModel @Inject constructor(
    val repository: AccountRepository, val preferences: AppPreferences
) :
    ViewModel() {

    val selectAddressId = MutableLiveData<String>()
    val selectAddressName = MutableLiveData<String>()
    val selectAddress = MutableLiveData<String>()

    private var _fetchSavedAddressesResponse = mutableEventFlow<BaseResult<AddressListApi.AddressListApiResponse>>()
    /**
     * Read-only view of the flow, so only this class can emit.
     */
    val fetchSavedAddressesResponse: SharedFlow<BaseResult<AddressListApi.AddressListApiResponse>>
        get() = _fetchSavedAddressesResponse.asSharedFlow()

    /**
     * Replaced with a new list on each accepted response, so rows from earlier fetches don't pile
     * up.
     */
    var savedAddressList = arrayListOf<SavedAddressPaymentProfileModel>()


    fun fetchSavedAddresses() {
        _fetchSavedAddressesResponse.tryEmit(BaseResult.loading())
        viewModelScope.launch {
            when (val result = repository.fetchSavedAddresses()) {
                is ResultWrapper.Success -> {
                    // A Success with any other code, or with null data, emits nothing after
                    // loading and leaves the list untouched.
                    if (result.code == 200 && result.data != null) {
                        savedAddressList = arrayListOf()
                        result.data.addresses?.forEach {
                            // Each part is interpolated as it is, so a null line2 becomes the text
                            // "null", e.g. "A, null, X, Y, Z".
                            val title = "${it.line1}, ${it.line2}, ${it.luluArea?.name}, ${it.luluCity?.name}, ${it.country?.name}"
                            // Only defaultAddress == true marks the row selected, while null and
                            // false both give an unselected flag.
                            savedAddressList.add(SavedAddressPaymentProfileModel(it.id, "${it.firstName} ${it.lastName}", title, if (it.defaultAddress == true) ObservableBoolean(true) else ObservableBoolean(false)))
                        }
                        // Cache the raw address list as JSON
                        preferences.setSavedAddress(Json.encodeToString(result.data.addresses))
                        // Emitted only after setSavedAddress has been called with the new JSON.
                        _fetchSavedAddressesResponse.tryEmit(BaseResult.success(result.data, result.code))
                    }
                }
                is ResultWrapper.Failure -> {
                    _fetchSavedAddressesResponse.tryEmit(BaseResult.error(result.message, result.data, result.code))
                }
            }
        }
    }

}
