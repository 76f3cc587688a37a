/*
 * Runs the splash screen's start-up. initFunctions starts several independent remote config
 * fetches and a location refresh, and only the update check decides when start-up moves on through
 * doAfterUpdate. That step either schedules navigation for a logged-in user and syncs the cart, or
 * first gets a guest token, stores it and then builds the cart. Cart work runs in the injected
 * application scope, so it outlives the screen, and ends with the server cart replacing the local
 * cart table. Results reach the screen through the navigate and serverError shared flows and the
 * triggerUpdateEvent LiveData, while most other outcomes are written straight into AppPreferences.
 */
package com.app.lulu.view.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.app.lulu.BuildConfig
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.DateModel
import com.app.lulu.data.models.account.FreshChatRemoteConfigModel
import com.app.lulu.data.models.account.SaveUserPreferencesJson
import com.app.lulu.data.models.account.StorePickupModel
import com.app.lulu.data.remote.responses.account.GetCountriesApi
import com.app.lulu.data.remote.responses.account.GetStoreListApi
import com.app.lulu.data.remote.responses.cart.SavedCartApi
import com.app.lulu.data.remote.responses.remoteconfig.UpdateUtils
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.data.repository.CartRepository
import com.app.lulu.injection.ApplicationScope
import com.app.lulu.utils.isDigitsOnly
import com.app.lulu.view.ui.cart.CartUtils
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * Work started in viewModelScope ends when the screen's ViewModel is cleared. Work in
 * externalScope, injected under ApplicationScope, keeps going after that, so cart and preference
 * writes can finish after navigation.
 */
class SplashViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val cartRepository: CartRepository,
    val preferences: AppPreferences,
    @ApplicationScope private val externalScope: CoroutineScope,
) : ViewModel() {

    /**
     * Written asynchronously by isArabicLanguageEnabled once its remote config listener runs, so
     * it reads false until then and stays as it was after a failed fetch.
     */
    var isArabicEnabled: Boolean = false
    var isEbillEnabled: Boolean = false

    /**
     * Holds the delayed navigate emission started by doAfterUpdate for a logged-in user. Each
     * server error path cancels it so the screen gets the error instead of moving on. It is null
     * until that path runs, so cancelling before then does nothing.
     */
    private var navigationJob: Job? = null

    /**
     * Copied from preferences once in init. Later preference writes, such as updateLocationText
     * setting firstRun to false, do not change these fields.
     */
    var firstRun: Boolean = false
    var isOnBoardingFinished: Boolean = false

    var cartId: String? = null
    /**
     * True when either a location name or a store name was saved before construction. Like
     * isUserLoggedIn it is fixed at that moment, while the cart code reads
     * preferences.isUserLoggedIn live.
     */
    val isLocationSelected: Boolean
    val isUserLoggedIn: Boolean

    /**
     * Both flows have no replay and no buffer. If nothing is collecting, an emitted value is
     * dropped, so the screen must collect before start-up work emits.
     */
    private val _serverError = MutableSharedFlow<String?>()
    val serverError: SharedFlow<String?> = _serverError.asSharedFlow()
    private val _navigate = MutableSharedFlow<Unit>()
    val navigate: SharedFlow<Unit> = _navigate.asSharedFlow()

    /**
     * Lenient decoder used only for the update JSON, where unknown keys are skipped. The other
     * decoding here uses the default Json, which throws on unknown keys.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * The two vals must be assigned here because they have no initializers.
     */
    init {
        firstRun = preferences.firstRun
        isOnBoardingFinished = preferences.isOnBoardingFinished
        cartId = preferences.cartId
        isLocationSelected =
            preferences.locationName != null || preferences.storeName != null
        isUserLoggedIn = preferences.isUserLoggedIn
    }

    /**
     * Only a success with code 200 and non-null data goes on. Any other success emits neither
     * navigation nor an error.
     */
    private fun getGuestUserToken() {
        viewModelScope.launch {
            when (val response = accountRepository.getGuestUserToken()) {
                is ResultWrapper.Failure -> {
                    // Cancels any pending navigation so the error is what the screen acts on.
                    navigationJob?.cancel()
                    _serverError.emit(response.message)
                }

                is ResultWrapper.Success -> {
                    if (response.code == 200 && response.data != null) {
                        preferences.userToken = response.data.accessToken
                        preferences.userId = "anonymous"
                        // Navigation is emitted before the cart work starts. The cart work runs in
                        // externalScope and continues after the screen leaves. With no stored cart
                        // id, a cart is created or fetched directly. Otherwise the local rows are
                        // synced first.
                        _navigate.emit(Unit)
                        if (cartId.isNullOrEmpty()) {
                            createOrGetCart()
                        } else {
                            syncCart()
                        }
                    }
                }
            }
        }
    }

    /**
     * The getter builds a new LiveData from the flow on each access, so the screen should read it
     * once and observe that instance.
     */
    private val _triggerUpdateEvent = MutableSharedFlow<Int>()
    val triggerUpdateEvent: LiveData<Int>
        get() = _triggerUpdateEvent.asLiveData()

    /**
     * Decides how start-up proceeds. If the android_update JSON is present and in-app update is
     * enabled, the version check runs. If the value is empty or the flag is off, start-up
     * continues at once. With a 3600-second minimum interval, a fetch within an hour of the last
     * one reuses cached values. The Task listener runs on the main thread.
     */
    private fun checkForUpdates() {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)

        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // The result is true only when newly fetched values were activated. The update
                    // JSON is read from the active values either way.
                    val updated = task.result
                    Timber.d("Config params updated: $updated")
                    val androidUpdateJson = remoteConfig.getString("android_update")
                    if (androidUpdateJson.isNotEmpty()) {
                        // Decoded with the lenient json instance, so extra fields in the remote
                        // JSON are ignored.
                        val remoteUpdateInfo =
                            json.decodeFromString<UpdateUtils.RemoteAppUpdateModel>(
                                androidUpdateJson
                            )
                        if (remoteUpdateInfo.isInAppUpdateEnabled) {
                            startUpdate(remoteUpdateInfo)
                        } else {
                            doAfterUpdate()
                        }
                    } else {
                        doAfterUpdate()
                    }
                } else {
                    Timber.d("Remote config fetch failed")
                    // A failed fetch moves on here after 1500 ms; a successful fetch moves on
                    // without delay or through the update check.
                    doAfterUpdate(1500)
                }
            }
    }

    /**
     * Launched in viewModelScope because emitting to the update flow suspends. The extension is
     * called with UpdateUtils as its receiver.
     */
    private fun startUpdate(remoteUpdateInfo: UpdateUtils.RemoteAppUpdateModel) {
        viewModelScope.launch {
            UpdateUtils.runUpdate(remoteUpdateInfo)
        }
    }

    /**
     * A store build newer than this one asks the screen for the update dialog with its type
     * (1 forced, 0 optional); otherwise start-up goes on.
     */
    private suspend fun UpdateUtils.runUpdate(remoteUpdateInfo: UpdateUtils.RemoteAppUpdateModel) {
        // For example, a remote latestVersionCode of 42 against a build VERSION_CODE of 41 emits
        // appUpdateType. Equal codes, such as 41 and 41, fall through to doAfterUpdate.
        if (remoteUpdateInfo.latestVersionCode > BuildConfig.VERSION_CODE) {
            _triggerUpdateEvent.emit(remoteUpdateInfo.appUpdateType)
        } else {
            doAfterUpdate()
        }
    }

    /**
     * Reads the login state live from preferences. For a logged-in user, navigation waits only for
     * delayMillis and does not wait for the cart sync, which runs alongside it in externalScope.
     * The guest path ignores delayMillis and navigates once the token call succeeds.
     */
    fun doAfterUpdate(delayMillis: Long = 0) {
        if (preferences.isUserLoggedIn) {
            navigationJob = viewModelScope.launch {
                delay(delayMillis)
                _navigate.emit(Unit)
            }
            syncCart()
        } else {
            getGuestUserToken()
        }
    }

    /**
     * Pushes locally stored cart rows to the server cart in one bulk request. Then it reloads the
     * server cart into the local table through createOrGetCart, waiting for it with join. added
     * starts true, so an empty local list counts as synced and nothing is put back.
     */
    private fun syncCart() {
        externalScope.launch {
            val products = cartRepository.getLocalCartProductsToBeSynced()
            var added = true
            if (products.isNotEmpty()) {
                val isoCode = preferences.locationIsoCode
                val entryList = products.map {
                    var productId = ""
                    if (it.id.contains("@wac@")) {
                        // The id is split on the whole "@wac@" marker, skipping empty parts. For
                        // example, "P1@wac@99" yields "P1" then "99". With fewer than two parts,
                        // next throws and productId stays "".
                        val tokenizer = it.id.split("@wac@").filter(String::isNotEmpty).iterator()
                        try {
                            tokenizer.next()
                            productId = tokenizer.next()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        productId = it.id
                    }
                    SavedCartApi.SavedCartToCartRequest.Entry(
                        productId,
                        it.countInCart,
                        it.mtoMessage
                    )
                }
                // Home delivery sends an empty pickup store. Pickup sends the saved store id, or
                // an empty string when none is saved.
                val storeId = if (preferences.isHomeDelivery) {
                    ""
                } else {
                    preferences.storeId ?: ""
                }
                val body = SavedCartApi.SavedCartToCartRequest(
                    isoCode,
                    entries = entryList,
                    pickupStore = storeId
                )
                // Any result other than Success, whatever its code, leaves added false.
                added = cartRepository.bulkAddToCart(body) is ResultWrapper.Success
            }
            createOrGetCart().join()
            // Rows the bulk add did not take are put back after the cart has replaced the local
            // table, so the next sync sends them again.
            if (!added) cartRepository.insertLocalCartProducts(products)
        }
    }

    /**
     * getCountries is launched as its own job and is not awaited, so the returned Job covers only
     * the cart decision. A missing cart id, or a logged-in user still holding a guest id, creates
     * a new cart. Otherwise the stored cart is fetched.
     */
    private fun createOrGetCart(): Job {
        return externalScope.launch {
            getCountries()
            if (preferences.cartId.isNullOrEmpty() || isUserLoggedInAndGuestCart()) {
                createCart()
            } else {
                getCart()
            }
        }
    }

    /**
     * If user is logged in and cartId is a guid we need a new cart
     */
    private fun isUserLoggedInAndGuestCart(): Boolean {
        // createCart and getCart store the server code for a logged-in user and the guid for a
        // guest. A logged-in user whose stored id is not all digits, for example one with letters
        // or dashes, is treated as holding a guest cart.
        return preferences.isUserLoggedIn && !preferences.cartId.isDigitsOnly()
    }

    private suspend fun createCart() {
        // On failure, pending navigation is cancelled and the message is reported. On success, the
        // cart id is stored by login state, the current delivery choice is sent to the server, and
        // the local cart table is replaced with the server entries.
        when (val response = cartRepository.createCart()) {
            is ResultWrapper.Failure -> {
                navigationJob?.cancel()
                _serverError.emit(response.message)
            }

            is ResultWrapper.Success -> {
                if (response.data != null) {
                    if (preferences.isUserLoggedIn) {
                        preferences.cartId = response.data.code
                    } else {
                        preferences.cartId = response.data.guid
                    }

                    // The request depends on both flags. Home delivery without express sends
                    // HOME_DELIVERY, and home delivery with express sends EXPRESS_DELIVERY. Pickup
                    // without express sends CLICK_N_COLLECT with the store id. Pickup with express
                    // enabled matches no branch, so no preference is sent.
                    if (preferences.isHomeDelivery && !preferences.isHomeExpressEnabled()) {
                        val code = preferences.locationIsoCode
                        if (code != null) {
                            preferences.isHomeDelivery = true
                            // Home methods pass the location ISO code as the area code and no
                            // store id.
                            saveUserPreferencesApi(code, "HOME_DELIVERY")
                        }
                    } else if (preferences.isHomeDelivery && preferences.isHomeExpressEnabled()) {
                        val areaCode = preferences.locationIsoCode
                        if (areaCode != null) {
                            preferences.isHomeDelivery = true
                            saveUserPreferencesApi(
                                areaCode,
                                "EXPRESS_DELIVERY"
                            )
                        }
                    } else if (!preferences.isHomeDelivery && !preferences.isHomeExpressEnabled()) {
                        val areaCode = preferences.storeAreaCode
                        if (areaCode != null) {
                            preferences.isHomeDelivery = false
                            saveUserPreferencesApi(
                                areaCode,
                                "CLICK_N_COLLECT",
                                preferences.storeId
                            )
                        }
                    }
                    // Local rows are deleted before the insert so the table mirrors the server
                    // cart. If the server sends no entries, null is passed on to the insert.
                    preferences.slot = response.data.deliveryTimeSlot
                    cartRepository.deleteLocalCartProducts()
                    val productsList = response.data.entries?.map {
                        CartUtils.toCartDbModel(it)
                    }
                    cartRepository.insertLocalCartProducts(productsList)
                }
            }
        }
    }

    /**
     * Sends the delivery method only when a location ISO code is stored. Otherwise it returns
     * without a request. The call's result is not checked, so a failed save does not stop
     * start-up.
     */
    private suspend fun saveUserPreferencesApi(
        areaCode: String,
        deliveryMethod: String,
        storeId: String? = null
    ) {
        val isoCode = preferences.locationIsoCode
        if (!isoCode.isNullOrEmpty()) {
            val body = SaveUserPreferencesJson.SaveUserPreferencesJsonBody(
                areaCode = areaCode,
                deliveryMethod = deliveryMethod,
                storeId = storeId
            )
            accountRepository.saveUserPreferences(body, false)
        }
    }

    /**
     * Only 403 and 503 failures stop start-up with an error. Any other failure code, such as 404,
     * falls back to creating a new cart.
     */
    private suspend fun getCart() {
        when (val response = cartRepository.getCart()) {
            is ResultWrapper.Failure -> {
                when (response.code) {
                    403, 503 -> {
                        navigationJob?.cancel()
                        _serverError.emit(response.message)
                    }

                    else -> createCart()
                }
            }

            is ResultWrapper.Success -> {
                // A success without data leaves the stored cart id and the local rows untouched.
                if (response.data == null) return
                if (preferences.isUserLoggedIn) {
                    preferences.cartId = response.data.code
                } else {
                    preferences.cartId = response.data.guid
                }

                // Unlike createCart, the method here follows the server cart's own
                // luluDeliveryMethod. Any other value sends no preference, but the slot and rows
                // are still refreshed.
                when (response.data.luluDeliveryMethod) {
                    "HOME_DELIVERY" -> {
                        val code = preferences.locationIsoCode
                        if (code != null) {
                            preferences.isHomeDelivery = true
                            saveUserPreferencesApi(code, "HOME_DELIVERY")
                        }
                    }

                    "EXPRESS_DELIVERY" -> {
                        val areaCode = preferences.locationIsoCode
                        if (areaCode != null) {
                            preferences.isHomeDelivery = true
                            saveUserPreferencesApi(
                                areaCode,
                                "EXPRESS_DELIVERY"
                            )
                        }
                    }

                    "CLICK_N_COLLECT" -> {
                        val areaCode = preferences.storeAreaCode
                        if (areaCode != null) {
                            preferences.isHomeDelivery = false
                            saveUserPreferencesApi(
                                areaCode,
                                "CLICK_N_COLLECT",
                                preferences.storeId
                            )
                        }
                    }
                }

                preferences.slot = response.data.deliveryTimeSlot
                cartRepository.deleteLocalCartProducts()
                val productsList = response.data.entries?.map {
                    CartUtils.toCartDbModel(it)
                }
                cartRepository.insertLocalCartProducts(productsList)
            }
        }
    }

    private fun fetchAndSetAvailableSlot() {
        externalScope.launch {
            when (val response = accountRepository.getDeliverySlots()) {
                is ResultWrapper.Failure -> {
                    navigationJob?.cancel()
                    _serverError.emit(response.message)
                }

                is ResultWrapper.Success -> {
                    val listNew = response.data?.deliverySlots?.mapIndexed { index, it ->
                        DateModel(index, it.availableSlots, it.dayName)
                    } ?: emptyList()

                    //Slot selected - Case 1
                    val slotSelectedList = listNew.mapNotNull { dateModel ->
                        dateModel.availableSlots?.find { it.slotSelected == true }
                    }

                    //Available Slot - Case 2
                    val availableSlotList = listNew.mapNotNull { dateModel ->
                        dateModel.availableSlots?.find { it.available == true }
                    }

                    if (slotSelectedList.isEmpty()) {
                        preferences.slot =
                            if (availableSlotList.isNotEmpty()) CartUtils.toSlotUiModel(
                                availableSlotList[0]
                            ) else null
                    } else {
                        preferences.slot =
                            if (slotSelectedList.isNotEmpty()) CartUtils.toSlotUiModel(
                                slotSelectedList[0]
                            ) else null
                    }
                }
            }
        }
    }

    /**
     * Caches the whole country response as JSON in preferences and then resolves the selected
     * country from that cache. A failure writes nothing, so any earlier cached list stays.
     */
    private fun getCountries() {
        externalScope.launch {
            when (val response = accountRepository.getCountries()) {
                is ResultWrapper.Failure -> {

                }

                is ResultWrapper.Success -> {
                    if (response.data != null) {
                        preferences.countryList = Json.encodeToString(response.data)
                        setCountry()
                    }
                }
            }
        }
    }

    /**
     * Matches the selected site id, with its prefix removed and trimmed, against each country's
     * trimmed isocode, ignoring case. For example, the prefix followed by "ae" matches isocode
     * "AE". With no match, nothing is written and earlier country values stay. A parse error is
     * caught and logged.
     */
    private fun setCountry() {
        externalScope.launch {
            try {
                val countryListString = preferences.countryList
                if (countryListString != null) {
                    val countriesList = Json.decodeFromString<GetCountriesApi.GetCountriesResponse>(countryListString)
                    val selectedIdTemp = preferences.selectedSiteId?.removePrefix("lulu-")?.trim()
                    val cn = countriesList.countries?.find {
                        it?.isocode?.trim().equals(selectedIdTemp, true)
                    }
                    if (cn != null) {
                        preferences.selectedCountry = Json.encodeToString(cn)
                        preferences.selectedCountryCurrencyIso = cn.currency?.name
                        preferences.selectedCountryCurrencyIsoNew = cn.currency?.isocode
                        preferences.isOnDemandDeliveryEnabled = cn.isOnDemandDeliveryEnabled ?: false
                    }
                }

            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Firebase getLong returns 0 for a key with no value, so a missing key stores a timeout of 0.
     * A failed fetch can be logged by both listeners.
     */
    private fun getApiCacheTimeoutFromRemoteConfig() {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)

        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    preferences.setOfferCacheTimeout(remoteConfig.getLong("offer_cache_time"))
                    preferences.setHomeCacheTimeout(remoteConfig.getLong("home_cache_time"))
                } else {
                    Timber.d("Fetching cache timeout from remoteConfig failed")
                }
            }
            .addOnFailureListener {
                Timber.d("Fetching cache timeout from remoteConfig failed")
                Timber.e(it)
            }
    }

    /**
     * The raw JSON string is stored only when it is non-empty, so an empty value keeps whatever
     * list was stored before.
     */
    private fun fetchOffersDisabledCountries() {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)

        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val disabledCountriesJson =
                        remoteConfig.getString("offer_disabled_countries")
                    if (disabledCountriesJson.isNotEmpty()) {
                        preferences.setDisabledCountries(disabledCountriesJson)
                    }
                } else {
                    Timber.d("Disabled countries fetch failed")
                }
            }
            .addOnFailureListener {
            }
    }

    /**
     * Sets isArabicEnabled when the site id without its prefix appears in the enabledCountries of
     * the android_arabic_enabled JSON, compared ignoring case. A missing list gives false. The
     * JSON is decoded with the default Json, so unknown keys throw and are caught and logged,
     * leaving the field unchanged.
     */
    fun isArabicLanguageEnabled() {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(60 * 60)
            .build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                try {
                    if (it.isSuccessful) {
                        val remoteConfigString =
                            mFirebaseRemoteConfig.getString("android_arabic_enabled")
                        val configModel =
                            Json.decodeFromString<FreshChatRemoteConfigModel>(remoteConfigString)
                        val selectedIdTemp =
                            preferences.selectedSiteId?.removePrefix("lulu-")?.trim()
                        isArabicEnabled =
                            configModel.enabledCountries?.any { value: String? ->
                                value.equals(selectedIdTemp, ignoreCase = true)
                            } ?: false
                    } else {
                        Timber.e("Arabic fetch failed")
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            .addOnFailureListener {
                Timber.e(it)
            }
    }

    /**
     * For pickup, it refreshes the saved store name from the store list. For home delivery, it
     * refreshes location data from the saved map coordinates. The early return means only one of
     * the two paths runs.
     */
    private fun updateLocationText() {
        externalScope.launch {
            if (!preferences.isHomeDelivery) {
                when (val response = accountRepository.getStoreList()) {
                    is ResultWrapper.Failure -> {
                    }

                    is ResultWrapper.Success -> {
                        // Keeps only stores whose feature entries contain an Entry equal to the
                        // pickup key and label. It then takes the first store whose address id
                        // equals the saved store id. With no match, or a null list, storeName is
                        // set to null.
                        val selectedStore = response.data?.stores?.filter { store ->
                            store?.features?.entry?.contains(
                                GetStoreListApi.GetStoreListResponse.Store.Features.Entry(
                                    "buyOnlinePickupInStore", "Buy Online Pick Up In Store"
                                )
                            ) ?: false
                        }?.map {
                            StorePickupModel(
                                storeAreaCode = it?.storeContent ?: it?.displayName ?: "",
                                name = it?.name ?: "",
                                storeAddressId = it?.address?.luluArea?.code ?: "",
                                storeId = it?.address?.id ?: "",
                                storeFormattedAddress = it?.address?.formattedAddress ?: ""
                            )
                        }?.find {
                            it.storeId == preferences.storeId
                        }?.name
                        preferences.storeName = selectedStore
                    }
                }
                return@launch
            }

            // Without both saved coordinates, the home path makes no request and changes nothing.
            val lat = preferences.selectedMapCoordinatesLat
            if (lat.isNullOrBlank()) return@launch
            val long = preferences.selectedMapCoordinatesLong
            if (long.isNullOrBlank()) return@launch
            when (val response = accountRepository.getISOCodeBasedOnGPS(lat, long)) {
                is ResultWrapper.Failure -> {}

                is ResultWrapper.Success -> {
                    if (response.data != null) {
                        preferences.locationIsoCode = response.data.isocode
                        preferences.locationName = response.data.name + (response.data.city?.name?.let { ", $it" } ?: "")
                        preferences.expressServiceable = response.data.expressServiceable == true
                        // A resolved location also marks the first run as done and the login as
                        // skipped.
                        preferences.firstRun = false
                        preferences.isUserSkippedLogin = true
                        preferences.isOnDemandDeliveryEnabledPos = response.data.posOndemandEnable ?: false
                    }
                }
            }
        }
    }

    /**
     * Passes android_pop_up_duration to the callback as a Long, using 180 when the value is empty.
     * It calls back whether or not the fetch succeeded, using the active values. A non-numeric
     * value makes toLong throw, which is caught and logged, and the callback is not called.
     */
    private fun getPopUpDuration(duration: (Long) -> Unit) {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(60 * 60)
            .build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                try {
                    val time = mFirebaseRemoteConfig.getString("android_pop_up_duration")
                    duration(time.ifEmpty { "180" }.toLong())
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            .addOnFailureListener {
                Timber.e(it)
            }
    }

    /**
     * Entry point for the screen. It clears the temporary site id and starts every task without
     * waiting. Only checkForUpdates leads to navigation. The other tasks write preferences in the
     * background and may finish after the screen has moved on.
     */
    fun initFunctions() {
        preferences.tempSelectedSiteId = null
        checkForUpdates()
        getApiCacheTimeoutFromRemoteConfig()
        fetchOffersDisabledCountries()
        isArabicLanguageEnabled()
        updateLocationText()
        getPopUpDuration { preferences.popUpDuration = it }

    }
}
