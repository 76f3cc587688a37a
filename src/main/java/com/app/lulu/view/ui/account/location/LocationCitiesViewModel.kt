/*
 * Holds the state behind the location picker, where the user picks a country, a delivery area (by
 * GPS or from city and area lists) or a pickup store, and writes the choice to AppPreferences.
 * Network calls go through AccountRepository and CartRepository; their results reach the screen as
 * BaseResult LiveData and also fill the city, area, country and store holders. A choice is staged
 * first, in the temp* fields here and in tempSelectedCountry and tempSelectedSiteId in
 * preferences. It becomes the stored location only when
 * saveSelectedLocationDataToLocalPreferences, setStoreDataInPreference or
 * getNonServiceableProducts copies the staged values over and clears them.
 */
package com.app.lulu.view.ui.account.location

import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.database.dao.AppCacheDao
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.IsoCodeFromPinCodeJson.IsoCodeFromPinCodeJsonBody
import com.app.lulu.data.models.account.StorePickupModel
import com.app.lulu.data.remote.responses.account.DeliveryCitiesApi.DeliveryCitiesApiResponse
import com.app.lulu.data.remote.responses.account.DeliveryCitiesApi.LuluCity
import com.app.lulu.data.remote.responses.account.GetCountriesApi.GetCountriesResponse
import com.app.lulu.data.remote.responses.account.GetCountriesApi.GetCountriesResponse.Country
import com.app.lulu.data.remote.responses.account.GetStoreListApi.GetStoreListResponse
import com.app.lulu.data.remote.responses.account.GetStoreListApi.GetStoreListResponse.Store.Features.Entry
import com.app.lulu.data.remote.responses.account.GpsLocationPinCodeApi.GpsLocationPinCodeApiResponse
import com.app.lulu.data.remote.responses.account.IsoCodeFromPinCodeApi.IsoCodeFromPinCodeApiResponse
import com.app.lulu.data.remote.responses.account.IsoCodeFromPinCodeApi.LuluArea
import com.app.lulu.data.remote.responses.cart.NonServiceableProductsApi.NonServiceableProductsApiResponse
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.data.repository.CartRepository
import com.app.lulu.injection.ApplicationScope
import com.app.lulu.utils.asLiveData
import com.app.lulu.utils.mutableEventFlow
import com.google.android.gms.maps.model.LatLng

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import timber.log.Timber

class LocationCitiesViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val cartRepository: CartRepository,
    val preferencesHandler: AppPreferences,
    @ApplicationScope private val externalScope: CoroutineScope,
    private val appCacheDao: AppCacheDao
) : ViewModel() {
    //Temporary Save Lat Long As Per User Choice
    var userClickedPlace: String? = null
    var selectedCoordinatesLat: String? = null
    var selectedCoordinatesLong: String? = null

    //Temp Values For Location
    var tempLocationIsoCode: String? = null
    /**
     * Staged location values are filled by getPinCodeBasedOnGPS or setDeliveryArea and read only
     * by saveSelectedLocationDataToLocalPreferences, so they stay null until one of those has run.
     */
    var tempLocationName: String? = null
    /**
     * Stored as a plain true or false, since the source flag is reduced with == true.
     */
    var tempExpressServiceable: Boolean? = null
    /**
     * Both fetch paths set this and tempIsUserSkippedLogin before saving, because the save step
     * unwraps them with !! and throws on null.
     */
    var tempFirstRun: Boolean? = null
    var tempIsUserSkippedLogin: Boolean? = null
    /**
     * Only getPinCodeBasedOnGPS sets this. After an area is picked from the list it keeps whatever
     * value it had before.
     */
    var tempIsOnDemandPos: Boolean? = null

    /**View Pager Fragment List */
    private val _viewPagerFragmentList = MutableLiveData<List<Fragment>>()
    val viewPagerFragmentList: LiveData<List<Fragment>> = _viewPagerFragmentList.asLiveData()

    fun setViewpagerFragmentList(list: List<Fragment>) {
        _viewPagerFragmentList.value = list
    }

    private val _areaText = MutableLiveData<String>()
    val areaText: LiveData<String> = _areaText

    private val _areaName = MutableLiveData<String>()
    val areaName: LiveData<String> = _areaName

    /**
     * Kept in step with areaText by setAreaText; it is true only when an area name is present and
     * the caller allows it.
     */
    val isBtnConfirmLocationClickable = ObservableBoolean(false)

    /**
     * Filled by setDeliveryCity; setDeliveryArea reads its name to build the stored location
     * label.
     */
    var selectedDeliveryCity: LuluCity? = null


    val placesSearchInput = MutableLiveData<String>()

    private val _countriesList = MutableLiveData<List<Country>>()

    private val _selectedCountry = MutableLiveData<Country>()

    /**
     * This runs before the property initializers declared below it, so everything it touches
     * (_countriesList, _selectedCountry, preferencesHandler) must be declared above this block.
     */
    init {
        getCountries()

        try {
            // A saved country is restored from its JSON form. Without one, the AE / UAE / AED
            // default is selected, which also stages that country in preferences through
            // setSelectedCountry.
            preferencesHandler.selectedCountry?.let {
                setSelectedCountry(Json.decodeFromString<Country>(it))
            }
                ?: setSelectedCountry(
                    Country(
                        currency = Country.Currency(
                            name = "AED"
                        ),
                        isocode = "AE",
                        name = "UAE"
                    )
                )
        } catch (e: Exception) {
            // If the saved JSON fails to decode, it is only logged and no country is selected.
            Timber.e(e)
        }
    }

    private val _getStoreListResponse = MutableLiveData<BaseResult<GetStoreListResponse>>()

    private val _storeList: MutableSharedFlow<List<StorePickupModel>?> = mutableEventFlow()

    private val _deliveryCities = MutableLiveData<List<LuluCity>>()
    val deliveryCities = _deliveryCities.asLiveData()

    private val _deliveryAreas = MutableLiveData<List<LuluArea>>()
    val deliveryAreas = _deliveryAreas.asLiveData()

    val deliveryAreasInput = MutableLiveData<String>()

    private val _selectedDeliveryArea = MutableLiveData<LuluArea?>(null)


    fun locationIsoCode() = preferencesHandler.locationIsoCode

    fun storeLocationIsoCode() = preferencesHandler.storeAreaCode

    fun storeId() = preferencesHandler.storeId

    /**
     * The label is built from the two parts. ("Marina", "Dubai") gives "Marina, Dubai"; ("Marina",
     * "") gives "Marina"; ("Marina", null) gives "" because a null city fails both tests. The
     * confirm button ignores the city: it depends only on a non-blank area and enabled.
     */
    fun setAreaText(areaName: String?, cityName: String?, enabled: Boolean) {
        _areaText.value =
            if (!areaName.isNullOrBlank() && !cityName.isNullOrBlank()) {
                "$areaName, $cityName"
            } else if (!areaName.isNullOrBlank() && cityName != null && cityName.isBlank()) {
                areaName
            } else {
                ""
            }
        _areaName.value = areaName

        isBtnConfirmLocationClickable.set(!areaName.isNullOrBlank() && enabled)
    }

    /**
     * Runs in the application scope, so turning off home express and wiping the API cache still
     * finishes if this ViewModel is cleared first.
     */
    fun forceReloadHome() {
        externalScope.launch {
            preferencesHandler.setHomeExpressEnabled(false)
            appCacheDao.deleteAllApiCache()
        }
    }

    val selectedMapCoordinates: LatLng? get() {
        return if (preferencesHandler.selectedMapCoordinatesLat.isNullOrBlank() ||
            preferencesHandler.selectedMapCoordinatesLong.isNullOrBlank()
        ) {
            null
        } else {
            LatLng(
                preferencesHandler.selectedMapCoordinatesLat?.toDouble() ?: 0.0,
                preferencesHandler.selectedMapCoordinatesLong?.toDouble() ?: 0.0
            )
        }
    }


    /**
     * Emits loading, then one success or error. Only callers other than the two address screens
     * named below stage the result as the pending delivery location; the address screens get the
     * data without changing it.
     */
    fun getPinCodeBasedOnGPS(
        latitude: String,
        longitude: String,
        fromFragment: String?
    ): LiveData<BaseResult<GpsLocationPinCodeApiResponse>> = liveData {
        emit(BaseResult.loading())
        when (val response = accountRepository.getISOCodeBasedOnGPS(latitude, longitude)) {
            is ResultWrapper.Success -> {
                if (fromFragment != "AddOrEditAddressFragment"
                    && fromFragment != "MySavedAddressesFragment"
                ) {
                    val data = response.data
                    if (data != null) {
                        tempLocationIsoCode = data.isocode
                        // The label joins the area name with the city name when there is one, e.g.
                        // "Marina" and city "Dubai" give "Marina, Dubai".
                        tempLocationName = data.name + (data.city?.name?.let { ", $it" } ?: "")
                        tempExpressServiceable = (data.expressServiceable == true)
                        tempFirstRun = false
                        tempIsUserSkippedLogin = true
                        tempIsOnDemandPos = false
                        if(data.posOndemandEnable == true) {
                            tempIsOnDemandPos = true
                        }
                    }
                }

                emit(BaseResult.success(response.data, response.code))
            }
            is ResultWrapper.Failure -> emit(BaseResult.error(response.message, response.data, response.code))
        }
    }
    /**
     * Once the result has been emitted, success or failure, the staged country is committed and
     * the currency codes are rewritten from the selected country. If no country is selected, "AED"
     * is used for both.
     */
    fun getNonServiceableProducts(areaCode: String): LiveData<BaseResult<NonServiceableProductsApiResponse>> = liveData {
        emit(BaseResult.loading())
        when (val response = cartRepository.getNonServiceAbleProducts(areaCode)){
            is ResultWrapper.Success -> {
                emit(BaseResult.success(response.data, response.code))
            }
            is ResultWrapper.Failure -> {
                emit(BaseResult.error(response.message, response.data, response.code))
            }
        }
        preferencesHandler.tempSelectedCountry?.let {
            preferencesHandler.selectedCountry = it
            preferencesHandler.tempSelectedCountry = null
        }
        preferencesHandler.selectedCountryCurrencyIso =  _selectedCountry.value?.currency?.name ?: "AED"
        preferencesHandler.selectedCountryCurrencyIsoNew =  _selectedCountry.value?.currency?.isocode ?: "AED"
    }

    val countriesList = _countriesList.asLiveData()

    /**
     * Reads the list cached in preferences first and goes to the network only when that cache is
     * missing or blank. The early return stops the API call once the cache has filled the list.
     */
    private fun getCountries(){
        try {
            preferencesHandler.countryList?.let {
                if(it.isNotBlank()) {
                    val countries = Json.decodeFromString<GetCountriesResponse>(it).countries
                    // The cached path drops countries by isocode, while the network path below
                    // drops them by name.
                    _countriesList.value = countries?.filterNotNull()?.filter { country ->
                        country?.isocode != "MY" && country?.isocode != "ID"
                    }
                    return
                }
            }
            getCountriesApi()
        }catch (e: Exception){
            // A cached list that fails to decode lands here. The cache is cleared and the list is
            // fetched from the network.
            Timber.e(e)
            preferencesHandler.countryList = ""
            getCountriesApi()
        }
    }

    /**
     * A failure leaves the country list unchanged. A successful response is cached as JSON first,
     * so the next getCountries call can use it without the network.
     */
    private fun getCountriesApi() {
        viewModelScope.launch {
            when (val response = accountRepository.getCountries()) {
                is ResultWrapper.Success -> {
                    response.data?.let { countries ->
                        preferencesHandler.countryList = Json.encodeToString(countries)

                        _countriesList.value = countries.countries?.filterNotNull()?.filter { country ->
                            country?.name != "Malaysia" && country?.name != "Indonesia"
                        }
                    }
                }
                is ResultWrapper.Failure -> {

                }
                else -> {}
            }
        }
    }


    val selectedCountry = _selectedCountry.asLiveData()

    /**
     * Only the site id and the country JSON are staged, and a later save step commits them. The
     * currency codes and the on-demand flag are written to preferences at once. A country with
     * isocode "AE" stages the site id "lulu-ae".
     */
    fun setSelectedCountry(country: Country) {
        _selectedCountry.value = country
        preferencesHandler.tempSelectedSiteId = country.isocode?.let { id ->
            "lulu-${id.lowercase()}"
        }
        preferencesHandler.tempSelectedCountry = Json.encodeToString(country)
        preferencesHandler.selectedCountryCurrencyIso = country.currency?.name
        preferencesHandler.selectedCountryCurrencyIsoNew = country.currency?.isocode
        preferencesHandler.isOnDemandDeliveryEnabled = country.isOnDemandDeliveryEnabled ?: false
    }


    val getStoreListResponse: LiveData<BaseResult<GetStoreListResponse>> = _getStoreListResponse.asLiveData()

    val storeList = _storeList.asSharedFlow()

    /**
     * Posts loading, then maps the response into pickup models and emits them on storeList before
     * the success result is posted. A failure posts only the error, and nothing is emitted on
     * storeList.
     */
    fun getStoreList() {
        viewModelScope.launch {
            _getStoreListResponse.value = BaseResult.loading()
            when (val response = accountRepository.getStoreList()) {
                is ResultWrapper.Success -> {
                    val list = response.data?.stores
                        ?.filter {
                            // contains compares entries with equals, so a store is kept only if
                            // one of its entries matches this key and label pair.
                            val newEntry = Entry(
                                "buyOnlinePickupInStore",
                                "Buy Online Pick Up In Store"
                            )
                            it?.features?.entry?.contains(newEntry) == true
                        }
                        ?.map {
                            // Arguments are positional: the display text (storeContent, falling
                            // back to displayName), the name, the area code, the address id and
                            // the formatted address. Missing strings become empty.
                            StorePickupModel(
                                it?.storeContent ?: it?.displayName.orEmpty(),
                                it?.name.orEmpty(),
                                it?.address?.luluArea?.code.orEmpty(),
                                it?.address?.id.orEmpty(),
                                it?.address?.formattedAddress.orEmpty(),
                            )
                        }
                    _storeList.emit(list)

                    _getStoreListResponse.value = BaseResult.success(response.data, response.code)
                }

                is ResultWrapper.Failure -> {
                    _getStoreListResponse.value = BaseResult.error(response.message, response.data, response.code)
                }
            }
        }
    }

    /**
     * Commits the staged home-delivery choice. tempFirstRun and tempIsUserSkippedLogin must
     * already be non-null, which means getPinCodeBasedOnGPS (with staging) or setDeliveryArea has
     * to run before this. Each staged preference is cleared once it has been copied.
     */
    fun saveSelectedLocationDataToLocalPreferences() {
        preferencesHandler.locationIsoCode = tempLocationIsoCode
        preferencesHandler.locationName = tempLocationName
        preferencesHandler.expressServiceable = (tempExpressServiceable == true)
        preferencesHandler.firstRun = tempFirstRun!!
        preferencesHandler.isUserSkippedLogin = tempIsUserSkippedLogin!!
        preferencesHandler.isHomeDelivery = true
        preferencesHandler.tempSelectedSiteId?.let {
            preferencesHandler.selectedSiteId = it
            preferencesHandler.tempSelectedSiteId = null
        }
        preferencesHandler.tempSelectedCountry?.let {
            preferencesHandler.selectedCountry = it
            preferencesHandler.tempSelectedCountry = null
        }
        preferencesHandler.selectedCountryCurrencyIso =  _selectedCountry.value?.currency?.name ?: "AED"
        preferencesHandler.selectedCountryCurrencyIsoNew =  _selectedCountry.value?.currency?.isocode ?: "AED"
        preferencesHandler.isOnDemandDeliveryEnabledPos = tempIsOnDemandPos == true
    }

    /**
     * The pickup-store counterpart to the save above. It writes the store fields, uses the store's
     * area code as locationIsoCode, commits the staged site and country, and sets isHomeDelivery
     * to false.
     */
    fun setStoreDataInPreference(storePickupModel: StorePickupModel) {
        preferencesHandler.firstRun = false
        preferencesHandler.isUserSkippedLogin = true
        preferencesHandler.storeName = storePickupModel.name
        preferencesHandler.storeId = storePickupModel.storeId
        preferencesHandler.storeAreaCode = storePickupModel.storeAreaCode
        preferencesHandler.locationIsoCode = storePickupModel.storeAreaCode
        preferencesHandler.storeAddressId = storePickupModel.storeAddressId
        preferencesHandler.storeFormattedAddress = storePickupModel.storeFormattedAddress

        preferencesHandler.tempSelectedSiteId?.let {
            preferencesHandler.selectedSiteId = it
            preferencesHandler.tempSelectedSiteId = null
        }
        preferencesHandler.tempSelectedCountry?.let {
            preferencesHandler.selectedCountry = it
            preferencesHandler.tempSelectedCountry = null
        }
        preferencesHandler.isHomeDelivery = false
        preferencesHandler.selectedCountryCurrencyIso =  _selectedCountry.value?.currency?.name ?: "AED"
        preferencesHandler.selectedCountryCurrencyIsoNew =  _selectedCountry.value?.currency?.isocode ?: "AED"
    }

    /**
     * Marks the country as changed and removes undelivered cart items for every user. The two
     * account updates run only when a user is logged in.
     */
    fun setCountryChange() {
        viewModelScope.launch {
            preferencesHandler.countryChanged = true
            cartRepository.removeAllUndeliveredProducts()
            if (!preferencesHandler.isUserLoggedIn) return@launch
            accountRepository.updateISOCode()
            accountRepository.updateIETFLanguage()
        }
    }



    /**
     * The success result is emitted before deliveryCities is updated, so observers of the result
     * may see it before the city list changes.
     */
    fun fetchDeliveryCities(): LiveData<BaseResult<DeliveryCitiesApiResponse>> = liveData {
        emit(BaseResult.loading())
        when (val response = accountRepository.getDeliveryCities()) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(response.data, response.code))
                _deliveryCities.value = response.data?.luluCities
            }
            is ResultWrapper.Failure -> emit(BaseResult.error(response.message, response.data, response.code))
        }
    }

    fun fetchDeliveryAreas(isoCode: String): LiveData<BaseResult<IsoCodeFromPinCodeApiResponse>> = liveData {
        emit(BaseResult.loading())

        // The country code is the last two letters of the staged site id, then the saved one, then
        // "lulu-ae". For example, "lulu-ae" gives "AE".
        val countryCode = (preferencesHandler.tempSelectedSiteId
            ?: preferencesHandler.selectedSiteId ?: "lulu-ae")
            .takeLast(2).trim().uppercase()

        val body = IsoCodeFromPinCodeJsonBody(
            "", countryCode, isoCode
        )
        when (val response = accountRepository.getDeliveryAreas(body)) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(response.data, response.code))
                _deliveryAreas.value = response.data?.luluAreas
            }
            is ResultWrapper.Failure -> emit(BaseResult.error(response.message, response.data, response.code))
        }
    }

    /**
     * A getter, so each access builds a new flow. Input waits 250 ms after the last keystroke,
     * repeated queries are skipped, and mapLatest drops a filter still running when new text
     * arrives. Matching is a case-insensitive prefix on the area name: "al" keeps "Al Barsha" but
     * not "Dubai Marina". A blank query, or no areas loaded yet, gives null. Areas loaded after a
     * query are filtered only when the text changes again.
     */
    val filteredAreasList: Flow<List<LuluArea>?> get() {
        return deliveryAreasInput.asFlow()
            .debounce(250L)
            .distinctUntilChanged()
            .mapLatest { query ->
                val locationsList = deliveryAreas.value

                if (!query.isNullOrBlank() && locationsList != null) {
                    locationsList.filter { it.name?.startsWith(query, true) == true }
                } else
                    null
            }
            .flowOn(Dispatchers.IO)
    }

    val selectedDeliveryArea = _selectedDeliveryArea.asLiveData()

    /**
     * Stages the chosen area for saveSelectedLocationDataToLocalPreferences. The city should be
     * set first with setDeliveryCity, because its name is appended to the label here.
     */
    fun setDeliveryArea(area: LuluArea) {

        tempLocationIsoCode = area.isocode
        tempLocationName = area.name + ", " + selectedDeliveryCity?.name
        tempExpressServiceable = (area.expressServiceable == true)
        tempFirstRun = false
        tempIsUserSkippedLogin = true

        _selectedDeliveryArea.value = area
    }

    fun setDeliveryCity(city: LuluCity){
        selectedDeliveryCity = city
    }

}
