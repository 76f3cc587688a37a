/*
 * Backs the saved-address screens. It lists, filters, adds, edits, deletes and defaults addresses,
 * and runs the phone OTP flow. Form fields are held in MutableLiveData, and
 * setAddressFieldsFromItem or setLuluArea fill them. addAddress and updateAddress read them back
 * into an AddAddressJsonBody. The country for add and update is decoded once in init from
 * preferences. One-shot UI events go out through event SharedFlows, while request results come
 * either as per-call liveData builders or as shared response flows. Editing must go through
 * removeAndUpdateAddress, which clears the cart address before updateAddress sends the change.
 */
package com.app.lulu.view.ui.account.address

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.AddUpdateAddressJson
import com.app.lulu.data.models.account.AddUpdateAddressJson.AddAddressJsonBody
import com.app.lulu.data.models.account.AddUpdateAddressJson.Country
import com.app.lulu.data.models.account.AddUpdateAddressJson.LuluArea
import com.app.lulu.data.models.account.AddUpdateAddressJson.LuluCity
import com.app.lulu.data.models.account.UserDetailsPrefModel
import com.app.lulu.data.remote.responses.account.AddressListApi
import com.app.lulu.data.remote.responses.account.AddressListApi.AddressListApiResponse
import com.app.lulu.data.remote.responses.account.AddressListApi.Addresse
import com.app.lulu.data.remote.responses.account.GetCountriesApi
import com.app.lulu.data.remote.responses.account.GetCountriesApi.GetCountriesResponse
import com.app.lulu.data.remote.responses.account.GpsLocationPinCodeApi
import com.app.lulu.data.remote.responses.account.SendAndVerifyOtpResponse
import com.app.lulu.data.remote.responses.account.TitlesApi.TitlesApiResponse
import com.app.lulu.data.remote.responses.account.UpdateProfileResponseModel
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.data.repository.CartRepository
import com.app.lulu.utils.mutableEventFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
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

@HiltViewModel
class AddressViewModel @Inject constructor(
    val repository: AccountRepository,
    val cartRepository: CartRepository,
    val accountRepository: AccountRepository,
    val preferencesHandlerHandler: AppPreferences,
) : ViewModel() {

    /**
     * Area picked on the map. updateAddress prefers it over the edited address's stored area, and
     * addAddress builds its area and city only from it. It stays null until setLuluArea runs.
     */
    private var _luluArea: GpsLocationPinCodeApi.GpsLocationPinCodeApiResponse? = null
    private var _latitude: String? = null
    private var _longitude: String? = null
    private var _userClickedPlace: String? = null

    /**
     * Holds the list reference passed to setSelectAddress, so updateUIClick flips the selected
     * flag on those same item objects.
     */
    private var addressModelList: List<AddressListApi.Addresse>? = null

    var selectedCountry: String? = null
    var selectedCountryOptional: String? = null

    /**
     * Trimmed phone of the address last loaded by setAddressFieldsFromItem. It stays null when no
     * address was loaded, so any non-null number then counts as changed.
     */
    private var oldNumber: String? = null
    /**
     * Filled only in init from the stored selected country. Both addAddress and updateAddress send
     * this country, whatever country the edited address had.
     */
    private var countryIsoCode: String? = null
    private var countryName: String? = null

    // ---- List & events
    private val _address = MutableLiveData<List<Addresse>>()
    /**
     * Set only by fetchSavedAddresses on success. filteredAddressList reads it as the source to
     * search.
     */
    val address: LiveData<List<Addresse>> = _address

    /**
     * Click handlers emit with tryEmit, which never suspends, so they can be called from plain
     * view callbacks. The pair is (address, id).
     */
    private val _isEditClicked = mutableEventFlow<Pair<Addresse, String>>()
    val isEditClicked = _isEditClicked.asSharedFlow()

    /**
     * The Boolean in this pair is always true as emitted here.
     */
    private val _isDeleteClicked = mutableEventFlow<Pair<Boolean, String>>()
    val isDeleteClicked = _isDeleteClicked.asSharedFlow()

    private val _isSetAsDefaultClicked = mutableEventFlow<Pair<Addresse, String>>()
    val isSetAsDefaultClicked = _isSetAsDefaultClicked.asSharedFlow()

    private val _setAsDefaultLocationResponse =
        mutableEventFlow<BaseResult<UpdateProfileResponseModel>>()

    // Declared before init, whose title request may answer before the constructor returns.
    private val _titles = MutableLiveData<BaseResult<TitlesApiResponse>>()
    val titles: LiveData<BaseResult<TitlesApiResponse>>
        get() = _titles

    /**
     * Decoding is not caught, so an unreadable stored country makes construction throw. With no
     * stored country, countryIsoCode and countryName stay null and requests send a Country with
     * null fields.
     */
    init {
        val selectedCountryJson = preferencesHandlerHandler.selectedCountry
        selectedCountryJson?.let {
            val decodedJson =
                Json.decodeFromString<GetCountriesApi.GetCountriesResponse.Country>(it) // Decode your JSON string into a Country object.
            Timber.d("---: decodedJson: $decodedJson")
            countryIsoCode = decodedJson.isocode
            countryName = decodedJson.name
        }
        getTitle()
    }

    /**
     * Maps the stored site id to a marketing-area code, for example "lulu-in" to "MA-IND". Both a
     * missing site id and an unknown one give "MA-UAE".
     */
    fun getMarketingArea(): String {
        val storedSiteId = preferencesHandlerHandler.selectedSiteId ?: "lulu-ae"
        return when (storedSiteId) {
            "lulu-ae" -> "MA-UAE"
            "lulu-in" -> "MA-IND"
            "lulu-kw" -> "MA-KWT"
            "lulu-om" -> "MA-OMN"
            "lulu-sa" -> "MA-KSA"
            "lulu-qa" -> "MA-QTR"
            "lulu-bh" -> "MA-BHN"
            else -> "MA-UAE"
        }
    }

    fun onEditClicked(id: String, address: Addresse) {
        _isEditClicked.tryEmit(Pair(address, id))
    }

    fun onDeleteClicked(id: String) {
        _isDeleteClicked.tryEmit(Pair(true, id))
    }

    fun onSetAsDefaultClicked(id: String, address: Addresse) {
        _isSetAsDefaultClicked.tryEmit(Pair(address, id))
    }

    /**
     * Each call returns a new LiveData that emits loading and then exactly one success or error.
     * The request starts only when that LiveData gains an active observer.
     */
    fun fetchSavedAddresses() =
        liveData<BaseResult<AddressListApiResponse>> {
            emit(BaseResult.loading())
            when (val result = repository.fetchSavedAddresses()) {
                is ResultWrapper.Success -> {
                    emit(BaseResult.success(result.data, result.code))
                    // Setting value directly is allowed because the liveData block runs on the
                    // main dispatcher. This list feeds filteredAddressList and is also cached
                    // in preferences as JSON.
                    _address.value = result.data?.addresses
                    preferencesHandlerHandler.setSavedAddress(Json.encodeToString(result.data?.addresses))
                }

                is ResultWrapper.Failure -> {
                    emit(BaseResult.error(result.message, result.data, result.code))
                }
            }
        }

    /**
     * On success the emitted data is the constant true, not the response body. The caller still
     * has to refresh the list itself.
     */
    fun deleteAddress(addressId: String) =
        liveData<BaseResult<Any>> {
            // 1) mark loading
            emit(BaseResult.loading())

            // 2) call suspend API

            when (val result = repository.deleteAddress(addressId)) {
                is ResultWrapper.Success -> {
                    // 3) success!
                    emit(BaseResult.success(true, result.code))
                }

                is ResultWrapper.Failure -> {
                    // 4) failure
                    emit(BaseResult.error(result.message, result.data, result.code))
                }
            }

        }

    /**
     * Each read wraps the same underlying flow, so all collectors see the same loading, success
     * and error events.
     */
    val setAsDefaultLocationResponse: SharedFlow<BaseResult<UpdateProfileResponseModel>>
        get() = _setAsDefaultLocationResponse.asSharedFlow()

    /**
     * Sets the given stored address as default without touching the form fields. Results go to
     * setAsDefaultLocationResponse as loading followed by success or error.
     */
    fun setAsDefaultLocation(address: Addresse) {
        viewModelScope.launch {
            _setAsDefaultLocationResponse.tryEmit(BaseResult.loading())

            // Unlike add and update, the country here comes from the stored address, not from the
            // preference country.
            val countryObj = Country(
                isocode = address.country?.isocode,
                name = address.country?.name
            )

            val luluAreaObj = LuluArea(
                code = address.luluArea?.code,
                name = address.luluArea?.name,
                expressServiceable = address.luluArea?.expressServiceable,
                isocode = address.luluArea?.isocode
            )

            val luluCityObj = LuluCity(
                code = address.luluCity?.code,
                expressServiceable = address.luluCity?.expressServiceable,
                isocode = address.luluCity?.isocode,
                isocodeShort = address.luluCity?.isocodeShort,
                name = address.luluCity?.name
            )

            // The request is rebuilt from the stored address with defaultAddress forced to true,
            // shippingAddress false and the stored titleCode, and no latitude or longitude are
            // included.
            val requestBody = AddAddressJsonBody(
                addressTitle = address.addressTitle,
                country = countryObj,
                defaultAddress = true,
                firstName = address.firstName,
                lastName = address.lastName,
                line1 = address.line1,
                line2 = address.line2,
                luluArea = luluAreaObj,
                luluCity = luluCityObj,
                phone = address.phone,
                shippingAddress = false,
                titleCode = address.titleCode,
                id = address.id,
                town = address.town,
                zoneNumber = address.zoneNumber,
                landmark = address.landmark ?: ""
            )

            // An address with no id throws here inside the launched coroutine, after loading was
            // emitted, so neither success nor error follows.
            val id = requestBody.id!!
            when (val result = repository.updateAddress(id, requestBody)) {
                is ResultWrapper.Success -> {
                    _setAsDefaultLocationResponse.tryEmit(
                        BaseResult.success(
                            result.data,
                            result.code
                        )
                    )
                }

                is ResultWrapper.Failure -> {
                    _setAsDefaultLocationResponse.tryEmit(
                        BaseResult.error(
                            result.message,
                            result.data,
                            result.code
                        )
                    )
                }
            }
        }
    }

    /**
     * Finds the cached country whose isocode matches the site id without its "lulu-" prefix. For
     * example "lulu-kw" gives "kw", which matches isocode " KW " after trim, ignoring case.
     * Returns null when no list is cached, no country matches, or decoding throws.
     */
    fun isAddressVerificationEnabled(): Boolean? {
        return try {
            val jsonString = preferencesHandlerHandler.countryList
            jsonString?.let {
                val response = Json.decodeFromString<GetCountriesResponse>(it)
                val code = preferencesHandlerHandler.selectedSiteId
                    ?.removePrefix("lulu-")
                    ?.trim()

                val matchedCountry = response.countries?.firstOrNull {
                    it?.isocode?.trim().equals(code, ignoreCase = true)
                }

                matchedCountry?.isAddressVerificaitonEnabled
            }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }


    /**
     * Call before addAddress or updateAddress so the picked area, coordinates and clicked place
     * reach the request. It also writes the area and city text fields at once, replacing what was
     * typed.
     */
    fun setLuluArea(
        luluArea: GpsLocationPinCodeApi.GpsLocationPinCodeApiResponse,
        longitude: String?,
        latitude: String?,
        userClickedPlace: String?
    ) {
        _luluArea = luluArea
        area.value = luluArea.name ?: ""
        city.value = luluArea.city?.name ?: ""
        _longitude = longitude
        _latitude = latitude
        _userClickedPlace = userClickedPlace
    }

    /**
     * Property initializers and init blocks run in declaration order, so this decodes after init
     * has read the country and launched the title request. It pre-fills the name and phone fields
     * below for a new address.
     */
    var userDetails: UserDetailsPrefModel? =
        preferencesHandlerHandler.userDetails?.let { Json.decodeFromString<UserDetailsPrefModel>(it) }

    val isDefaultAddress = MutableLiveData(false)
    val nameTitle = MutableLiveData<String?>()
    val name = MutableLiveData<String?>(userDetails?.firstName ?: "")
    val lastName = MutableLiveData<String?>(userDetails?.lastName ?: "")
    val area = MutableLiveData<String?>()
    val addressLineOne = MutableLiveData<String?>()
    val addressLineTwo = MutableLiveData<String?>()
    val city = MutableLiveData<String?>()
    val phoneNumberInput = MutableLiveData<String?>(
        userDetails?.phoneNumber ?: ""
    )
    val phoneNumberInputOptional = MutableLiveData<String?>("")
    val landMark = MutableLiveData<String?>()
    val zone = MutableLiveData<String?>()
    /**
     * Holds a radio-button id, not text. addAddress and updateAddress turn it into "Home" or
     * "Work", and any other id becomes "Home".
     */
    val locationType = MutableLiveData(R.id.rbHome)
    /**
     * Raised by isOldNumberAndNewNumberSame when the phone changes and verification is enabled.
     * setAddressFieldsFromItem resets it from the stored address.
     */
    val showVerifyBtn = MutableLiveData<Boolean>(false)

    /**
     * Copies a stored address into the form fields before editing. Null strings become "", so in
     * updateAddress the form value, not the stored one, is used for zone and landmark.
     */
    fun setAddressFieldsFromItem(address: Addresse) {
        isDefaultAddress.value = address.defaultAddress ?: false
        name.value = address.firstName ?: ""
        lastName.value = address.lastName ?: ""
        city.value = address.luluCity?.name ?: ""
        area.value = address.town ?: ""
        zone.value = address.zoneNumber ?: ""
        addressLineOne.value = address.line1 ?: ""
        addressLineTwo.value = address.line2 ?: ""
        phoneNumberInput.value = address.phone?.trim() ?: ""
        phoneNumberInputOptional.value = address.phone2?.trim() ?: ""
        oldNumber = address.phone?.trim()
        landMark.value = address.landmark ?: ""
        showVerifyBtn.value = address.showVerifyButton
        // Only the exact spellings "WORK" and "Work" select rbWork. Values like "work" or "Office"
        // fall back to rbHome.
        locationType.value = when (address.addressTitle) {
            "HOME", "Home" -> R.id.rbHome
            "WORK", "Work" -> R.id.rbWork
            else -> R.id.rbHome
        }
    }

    private val _updateAddressResponse =
        mutableEventFlow<BaseResult<UpdateProfileResponseModel>>()
    val updateAddressResponse: SharedFlow<BaseResult<UpdateProfileResponseModel>>
        get() = _updateAddressResponse.asSharedFlow()

    /**
     * Private, so edits reach it only through removeAndUpdateAddress. Each value comes from the
     * form or from this session's picked area first, and otherwise from the stored address.
     */
    private fun updateAddress(
        address: Addresse,
        fullNumberWithPlus: String,
        fullNumberWithPlusOptional: String
    ) {
        viewModelScope.launch {
            // Start loading
            _updateAddressResponse.tryEmit(BaseResult.loading())

            val addressTitle = when (locationType.value) {
                R.id.rbHome -> "Home"
                R.id.rbWork -> "Work"
                else -> "Home"
            }

            val countryObj = Country(
                isocode = countryIsoCode,
                name = countryName
            )
            // Form values are read when this coroutine runs, not when removeAndUpdateAddress was
            // called.
            val defaultAddress = isDefaultAddress.value
            val firstName = name.value
            val lastName = lastName.value
            val line1 = addressLineOne.value
            val line2 = addressLineTwo.value

            // If setLuluArea was not called this session, the stored area is sent unchanged.
            // expressServiceable falls back to false only when both sources lack it.
            val luluAreaObj = LuluArea(
                code = _luluArea?.code ?: address.luluArea?.code,
                name = _luluArea?.name ?: address.luluArea?.name,
                expressServiceable = _luluArea?.expressServiceable ?: address.luluArea?.expressServiceable ?: false,
                isocode = _luluArea?.isocode ?: address.luluArea?.isocode
            )

            // When an area was picked, the city code uses the city's isocode, and the city's
            // express flag copies the area's flag.
            val luluCityObj = LuluCity(
                code = _luluArea?.city?.isocode ?: address.luluCity?.code,
                expressServiceable = _luluArea?.expressServiceable ?: address.luluCity?.expressServiceable,
                isocode = _luluArea?.city?.isocode ?: address.luluCity?.isocode,
                name = _luluArea?.city?.name ?: address.luluCity?.name
            )

            // The title code stays the stored one. Changing nameTitle has no effect on an update.
            val titleCode = address.titleCode

            val townValue = _luluArea?.name ?: address.town
            val latitudeValue = _latitude ?: address.latitude
            val longitudeValue = _longitude ?: address.longitude
            // Because setAddressFieldsFromItem stores "" instead of null, an empty zone or
            // landmark field is sent as "" rather than falling back to the stored value.
            val zoneValue = zone.value ?: address.zoneNumber
            val landmarksValue = landMark.value ?: address.landmark ?: ""

            // The body carries a null id. The address id travels only as the separate argument to
            // updateAddress.
            val addressRequest = AddAddressJsonBody(
                addressTitle = addressTitle,
                country = countryObj,
                defaultAddress = defaultAddress,
                firstName = firstName,
                lastName = lastName,
                line1 = line1,
                line2 = line2,
                luluArea = luluAreaObj,
                luluCity = luluCityObj,
                phone = fullNumberWithPlus,
                shippingAddress = false,
                titleCode = titleCode,
                phone2 = fullNumberWithPlusOptional,
                id = null,
                town = townValue,
                latitude = latitudeValue,
                longitude = longitudeValue,
                zoneNumber = zoneValue,
                landmark = landmarksValue
            )

            // An address without an id sends nothing, and loading remains the last event emitted.
            address.id?.let { id ->
                when (val result = repository.updateAddress(id, addressRequest)) {
                    is ResultWrapper.Success -> {
                        _updateAddressResponse.tryEmit(
                            BaseResult.success(
                                result.data,
                                result.code
                            )
                        )
                    }

                    is ResultWrapper.Failure -> {
                        _updateAddressResponse.tryEmit(
                            BaseResult.error(
                                result.message,
                                result.data,
                                result.code
                            )
                        )
                    }
                }
            }
        }
    }


    /**
     * Returns a LiveData that emits loading and then the result of adding the form as a new
     * address. Area, city and coordinates come only from setLuluArea. Without it they are null,
     * and both express flags are false.
     */
    fun addAddress(
        phoneNumber: String,
        fullNumberWithPlusOptional: String
    ) = liveData<BaseResult<AddUpdateAddressJson.AddAddressJsonBody>> {
        val addressTitle = when (locationType.value) {
            R.id.rbHome -> "Home"
            R.id.rbWork -> "Work"
            else -> "Home"
        }
        emit(BaseResult.loading())
        val countryObj = Country(
            isocode = countryIsoCode,
            name = countryName
        )

        val defaultAddress = isDefaultAddress.value

        val firstName = name.value
        val lastName = lastName.value
        val line1 = addressLineOne.value
        val line2 = addressLineTwo.value

        val luluAreaObj = LuluArea(
            code = _luluArea?.code,
            name = _luluArea?.name,
            expressServiceable = _luluArea?.expressServiceable ?: false,
            isocode = _luluArea?.isocode
        )

        val luluCityObj = LuluCity(
            code = _luluArea?.city?.isocode,
            expressServiceable = _luluArea?.expressServiceable ?: false,
            isocode = _luluArea?.city?.isocode,
            name = _luluArea?.city?.name
        )

        // Matches the chosen title by its display name in the loaded titles. The code is null
        // while titles are still loading, after a failed load, or when no name matches.
        val titleCode = titles.value?.data?.titles?.find { it.name == nameTitle.value }?.code
        // Unlike updateAddress, the town prefers the place the user clicked over the picked area's
        // name.
        val townValue = _userClickedPlace ?: _luluArea?.name
        val latitudeValue = _latitude
        val longitudeValue = _longitude
        val zoneValue = zone.value ?: ""
        val landmarks = landMark.value ?: ""

        val addressRequest = AddAddressJsonBody(
            addressTitle = addressTitle,
            country = countryObj,
            defaultAddress = defaultAddress,
            firstName = firstName,
            lastName = lastName,
            line1 = line1,
            line2 = line2,
            luluArea = luluAreaObj,
            luluCity = luluCityObj,
            phone = phoneNumber,
            shippingAddress = false,
            titleCode = titleCode,
            phone2 = fullNumberWithPlusOptional,
            id = null,
            town = townValue,
            longitude = longitudeValue,
            latitude = latitudeValue,
            zoneNumber = zoneValue,
            landmark = landmarks
        )

        when (val result = repository.addAddress(addressRequest)) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(result.data, result.code))
            }

            is ResultWrapper.Failure -> {
                emit(BaseResult.error(result.message, result.data, result.code))
            }
        }
    }

    /**
     * Clears the address from the cart first, then runs updateAddress whether removal succeeded or
     * failed. updateAddress launches its own coroutine, so this returns before either request
     * completes.
     */
    fun removeAndUpdateAddress(
        address: Addresse,
        fullNumberWithPlus: String,
        fullNumberWithPlusOptional: String
    ) {
        viewModelScope.launch {
            val response = cartRepository.removeAddressFromCart()

            when (response) {
                is ResultWrapper.Success -> {
                    updateAddress(address, fullNumberWithPlus, fullNumberWithPlusOptional)
                }

                is ResultWrapper.Failure -> {
                    updateAddress(address, fullNumberWithPlus, fullNumberWithPlusOptional)
                }
            }
        }
    }

    /**
     * viewModelScope runs on the main dispatcher, so writing value directly is allowed. The result
     * feeds titles, which addAddress searches for titleCode.
     */
    fun getTitle() {
        viewModelScope.launch {
            when (val result = accountRepository.getTitles()) {
                is ResultWrapper.Success -> {
                    _titles.value = BaseResult.success(result.data, result.code)
                }

                is ResultWrapper.Failure -> {
                    _titles.value = BaseResult.error(result.message, result.data, result.code)
                }
            }
        }
    }

    val titleList: MutableList<String> = ArrayList()

    fun setSelectAddress(addressModel: List<Addresse>) {
        addressModelList = addressModel
    }

    /**
     * Clears the first selected item and marks the first item equal to address. Nothing happens
     * before setSelectAddress is called. The change mutates items in place and posts nothing to
     * any LiveData.
     */
    fun updateUIClick(address: Addresse) {
        addressModelList?.find { it.selected }?.selected = false
        addressModelList?.find { it == address }?.selected = true
    }

    /**
     * Only ever turns the verify button on. Returning to the old number does not turn it off. For
     * example, with oldNumber "+971500" a new "+971501" shows the button if verification is
     * enabled, and a null or false result from isAddressVerificationEnabled leaves it as is.
     */
    fun isOldNumberAndNewNumberSame(newNumber: String?) {
        if (newNumber != oldNumber) {
            if (isAddressVerificationEnabled() == true) {
                showVerifyBtn.value = true
            }
        }
    }

    /**
     * Observable fields for data binding that startTimer updates once per second.
     */
    var remainingTime = ObservableField<String>()
    var isResendClickable = ObservableBoolean(true)

    /**
     * Counts i from 60 to 0, which is 61 steps one second apart. It shows "00:60", "00:59" through
     * "00:00", then re-enables resend and shows "Resend". Each call launches its own countdown
     * writing these same fields.
     */
    fun startTimer() {
        viewModelScope.launch {
            isResendClickable.set(false)
            for (i in 60 downTo 0) {
                val seconds = String.format("%02d", i)
                remainingTime.set("00:$seconds")
                delay(1000L)
            }
            isResendClickable.set(true)
            remainingTime.set("Resend")
        }
    }

    val otp = MutableLiveData<String>()
    /**
     * True only when the OTP is exactly 4 characters. For example, "123" or "12345" give false.
     */
    var isSubmitEnabled: LiveData<Boolean> = otp.map {
        it.length == 4
    }

    /**
     * On success the result is emitted before the countdown starts. startTimer launches in
     * viewModelScope, so the countdown keeps running after this LiveData block ends.
     */
    fun sendOtp(mobileNumber: String, selectedCountryNameCode: String) =
        liveData<BaseResult<SendAndVerifyOtpResponse>> {
            emit(BaseResult.loading())
            when (val result = repository.sendOtpNew(false, mobileNumber, selectedCountryNameCode)) {
                is ResultWrapper.Success -> {
                    emit(BaseResult.success(result.data, result.code))
                    startTimer()
                }

                is ResultWrapper.Failure -> {
                    emit(BaseResult.error(result.message, result.data, result.code))
                }
            }
        }

    /**
     * The member verifyOtp takes only one argument, so this call goes to a different two-argument
     * verifyOtp, passing the phone number and this view model.
     */
    fun verifyOtp(phoneNumber: String) = liveData<BaseResult<SendAndVerifyOtpResponse>> {
        verifyOtp(phoneNumber, this@AddressViewModel)
    }

    /* ---------------------------------------------------------------------
     *  Search / filter support
     * ------------------------------------------------------------------- */

    val areaInput = MutableLiveData<String>()

    /**
     * The getter builds a new pipeline on every read, so each collector gets its own debounce and
     * filtering. For example, typing "Du" then "Dub" within 250 ms processes only "Dub". Items
     * match when town or area name contains the text, ignoring case.
     */
    val filteredAddressList: Flow<List<Addresse>?> get() = areaInput
        .asFlow()// debounce: wait 250 ms of silence before continuing
        .debounce(250L)
        .distinctUntilChanged() // drop consecutive duplicates
        .mapLatest { text ->                              // cancels previous work automatically
            val list = address.value
            // The list is read when each query runs, so a list loaded later applies only to the
            // next distinct query.
            when {
                text.isNullOrBlank() -> emptyList()              // empty query ⇒ empty result
                list != null -> list.filter { addressItem ->
                    addressItem.town?.contains(text, ignoreCase = true) == true ||
                            addressItem.luluArea?.name?.contains(text, ignoreCase = true) == true
                }
                else -> null                                      // list not yet loaded
            }
        }
        .flowOn(Dispatchers.IO)// filtering on IO dispatcher
}
