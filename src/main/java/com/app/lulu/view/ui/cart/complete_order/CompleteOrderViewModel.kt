/*
 * Holds the checkout state for completing an order and passes cart and address requests from the
 * repositories to the screen. Each request method pushes a loading result into its own event flow,
 * runs the repository call in viewModelScope, and then emits a success or an error built from the
 * ResultWrapper. setCodCost and removePromotionFromCart instead return a new LiveData on every
 * call. Address choices, slot text, note and toggles sit in MutableLiveData fields for the
 * fragment, while several values are read once from AppPreferences at construction and some
 * methods write back to it. The cart field must be assigned before the Firebase and AppsFlyer
 * logging methods run, because they build their payloads from it.
 */
package com.app.lulu.view.ui.cart.complete_order

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.AppsFlyer
import com.app.lulu.data.models.account.FreshChatRemoteConfigModel
import com.app.lulu.data.models.account.UserDetailsPrefModel
import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.data.models.cart.SwitchToExpressJson
import com.app.lulu.data.models.product_details.InteractionPayLoad
import com.app.lulu.data.remote.responses.account.AddressListApi
import com.app.lulu.data.remote.responses.account.DeliverySlotsApi
import com.app.lulu.data.remote.responses.account.GetCountriesApi
import com.app.lulu.data.remote.responses.cart.CartApi
import com.app.lulu.data.remote.responses.cart.CheckAndExtendReservationsApi
import com.app.lulu.data.remote.responses.cart.NonServiceableProductsApi
import com.app.lulu.data.remote.responses.cart.ShippingAndBillingApi
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.data.repository.CartRepository
import com.app.lulu.utils.mutableEventFlow
import com.emarsys.Emarsys
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import timber.log.Timber

/**
 * Network work runs in viewModelScope, so coroutines still running are cancelled when the view
 * model is cleared; results reach the view only through the flows and LiveData declared below.
 */
class CompleteOrderViewModel @Inject constructor(
    val repository: AccountRepository,
    val cartRepository: CartRepository,
    val preferences: AppPreferences,
) : ViewModel() {
    var isBillingAddressCalled = false

    /**
     * Decoded once at construction from the selected-country JSON in preferences. A missing
     * preference or a null flag gives false, and malformed JSON makes decodeFromString throw,
     * which fails construction of the view model.
     */
    var isAddressVerificationEnabled = preferences.selectedCountry?.let {
        Json.decodeFromString<GetCountriesApi.GetCountriesResponse.Country>(it)
    }?.isAddressVerificaitonEnabled ?: false

    /**
     * Data Model to communicate data between view Model and fragment
     */
    val isBillingSameAsShipping = MutableLiveData(true)
    var checkIfAddressSame: Boolean = false
    var selectedShippingAddressId: String? = null
    var selectedBillingAddressId: String? = null
    var newlyAddedAddressId: String? = null
    var newlyAddressType: String? = null
    val isPhysicalInvoiceRequired = MutableLiveData(false)
    val isSubstituteAllowed = MutableLiveData(true)
    var minimumOrderPrice: Double? = null
    var isMinimumOrderPriceSatisfied: Boolean? = null

    /**
     * Display strings built from the address models by setShippingAddress and setBillingAddress.
     */
    val shippingAddressName = MutableLiveData<String>()
    val shippingAddress = MutableLiveData<String>()
    val billingAddressName = MutableLiveData<String>()
    val billingAddress = MutableLiveData<String>()
    val noteInput = MutableLiveData<String>()
    val deliveryMethod = MutableLiveData<String>()
    /**
     * Whole address objects behind the display strings; isShippingAddressSameAsAppAddress and
     * updateAreaInSharedPref read the shipping one.
     */
    val shippingAddressModel = MutableLiveData<AddressListApi.Addresse>()
    val billingAddressModel = MutableLiveData<AddressListApi.Addresse>()
    /**
     * Holds the model passed to setExpressDeliveryCartList, whose products onMultiSelectItem and
     * setAllItemsForExpressDelivery toggle in place.
     */
    private val _cartExpressDeliveryModel = MutableLiveData<CartModelObject.CartModel>()
    val cartExpressDeliveryModel: LiveData<CartModelObject.CartModel>
        get() = _cartExpressDeliveryModel

    fun isHomeDelivery(): Boolean = preferences.isHomeDelivery

    fun storeName(): String? = preferences.storeName

    fun storeAddress(): String? = preferences.storeFormattedAddress

    /**
     * Null input leaves the current model unchanged. The filter works on the caller's own list, so
     * the passed CartModel loses its non-express products as well, and the cast needs the list to
     * be mutable at runtime. For example, products A (express), B (not express) and C (express)
     * leave A and C.
     */
    fun setExpressDeliveryCartList(cartUiModel: CartModelObject.CartModel?) {
        cartUiModel?.let {
            // Keep only the products that can be switched to express delivery
            (it.cartAllProducts as MutableList<CartModelObject.CartProductModel>).removeIf { product ->
                !product.isExpressDelivery
            }
            _cartExpressDeliveryModel.value = it
        }
    }

    /**
     * Collectors of the address list see loading, then a success or an error.
     */
    private var _fetchSavedAddressesResponse =
        mutableEventFlow<BaseResult<AddressListApi.AddressListApiResponse>>()
    val fetchSavedAddressesResponse: SharedFlow<BaseResult<AddressListApi.AddressListApiResponse>>
        get() = _fetchSavedAddressesResponse.asSharedFlow()

    /**
     * Read once from the cached JSON in preferences by the init block below, and null when nothing
     * was cached. fetchSavedAddresses refreshes that cache but does not reassign this field.
     */
    var savedAddress: List<AddressListApi.Addresse>? = null

    init {
        savedAddress = preferences.savedAddress?.let {
            Json.decodeFromString<List<AddressListApi.Addresse>>(it)
        }

    }

    internal val _switchToExpressResponse =
        mutableEventFlow<BaseResult<CartApi.CartApiResponse>>()
    private val _nonServiceAbleProductsResponse =
        mutableEventFlow<BaseResult<NonServiceableProductsApi.NonServiceableProductsApiResponse>>()
    private val _billingAndShippingAddressResponse =
        mutableEventFlow<BaseResult<ShippingAndBillingApi.ShippingAndBillingApiResponse>>()
    private val _removeNonServiceable = mutableEventFlow<BaseResult<Unit>?>()

    /**
     * Loading is emitted before the coroutine starts. A success counts only when the code is 200
     * and data is present, and any other success emits nothing more, so collectors stay on
     * loading. On a counted success the address list is also written to preferences as JSON, after
     * the success event.
     */
    fun fetchSavedAddresses() {
        _fetchSavedAddressesResponse.tryEmit(BaseResult.loading())
        viewModelScope.launch {
            when (val response = repository.fetchSavedAddresses()) {
                is ResultWrapper.Success -> {
                    if (response.code == 200 && response.data != null) {
                        _fetchSavedAddressesResponse.tryEmit(
                            BaseResult.success(response.data, response.code)
                        )
                        preferences.setSavedAddress(Json.encodeToString(response.data.addresses))

                    }
                }
                is ResultWrapper.Failure -> {
                    _fetchSavedAddressesResponse.tryEmit(
                        BaseResult.error(response.message, response.data, response.code)
                    )
                }
            }
        }
    }

    /**
     * Marks only the first product whose id matches; an unknown id, or no model set, does nothing.
     * The product objects are changed inside the current LiveData value, so observers get no new
     * emission.
     */
    fun onMultiSelectItem(id: String, isSelected: Boolean) {
        _cartExpressDeliveryModel.value?.cartAllProducts?.find { it.id == id }?.apply {
            optedForExpressDelivery = isSelected
        }
    }

    /**
     * Sends the chosen entries as one request body. Unlike most methods here, it emits no loading
     * event first.
     */
    fun switchToExpress(list: List<SwitchToExpressJson.Entry>) {
        viewModelScope.launch {
            when (val response =
                cartRepository.switchToExpress(SwitchToExpressJson.SwitchToExpressJsonBody(list))) {
                is ResultWrapper.Success -> {
                    _switchToExpressResponse.tryEmit(
                        BaseResult.success(response.data, response.code)
                    )
                }
                is ResultWrapper.Failure -> {
                    _switchToExpressResponse.tryEmit(
                        BaseResult.error(response.message, response.data, response.code)
                    )
                }
            }
        }
    }

    /**
     * The backing flow is internal rather than private, so code in the same module can also emit
     * into it.
     */
    val switchToExpressResponse: SharedFlow<BaseResult<CartApi.CartApiResponse>>
        get() = _switchToExpressResponse.asSharedFlow()

    /**
     * Here loading is emitted inside the coroutine, just before the request for the given area
     * code.
     */
    fun getNonServiceAbleProducts(areaCode: String) {
        viewModelScope.launch {
            _nonServiceAbleProductsResponse.tryEmit(BaseResult.loading())
            when (val response = cartRepository.getNonServiceAbleProducts(areaCode)) {
                is ResultWrapper.Success -> {
                    _nonServiceAbleProductsResponse.tryEmit(
                        BaseResult.success(response.data, response.code)
                    )
                }
                is ResultWrapper.Failure -> {
                    _nonServiceAbleProductsResponse.tryEmit(
                        BaseResult.error(response.message, response.data, response.code)
                    )
                }
            }
        }
    }

    /**
     * Sends the shipping, billing and note strings in one request, passing them through unchanged.
     */
    fun setBillingAndShippingAddress(
        shippingAddress: String,
        billingAddress: String,
        deliveryNote: String
    ) {
        viewModelScope.launch {
            _billingAndShippingAddressResponse.tryEmit(BaseResult.loading())
            when (val response = cartRepository.setBillingAndShippingAddress(
                shippingAddress, billingAddress, deliveryNote
            )) {
                is ResultWrapper.Success -> {
                    _billingAndShippingAddressResponse.tryEmit(
                        BaseResult.success(response.data, response.code)
                    )
                }
                is ResultWrapper.Failure -> {
                    _billingAndShippingAddressResponse.tryEmit(
                        BaseResult.error(response.message, response.data, response.code)
                    )
                }
            }
        }
    }

    val nonServiceAbleProductsResponse: SharedFlow<BaseResult<NonServiceableProductsApi.NonServiceableProductsApiResponse>>
        get() = _nonServiceAbleProductsResponse.asSharedFlow()

    val billingAndShippingAddressResponse: SharedFlow<BaseResult<ShippingAndBillingApi.ShippingAndBillingApiResponse>>
        get() = _billingAndShippingAddressResponse.asSharedFlow()

    /**
     * Exposed as LiveData through asLiveData, so the event flow is collected only while an
     * observer is active. The success carries Unit, and the error drops any response data.
     */
    val removeNonServiceable: LiveData<BaseResult<Unit>?>
        get() = _removeNonServiceable.asLiveData()

    fun removeNonServiceableProducts() {
        _removeNonServiceable.tryEmit(BaseResult.loading())
        viewModelScope.launch {
            when (val response = cartRepository.removeNonServiceAbleProducts()) {
                is ResultWrapper.Success -> _removeNonServiceable.tryEmit(BaseResult.success(Unit, response.code))
                is ResultWrapper.Failure -> _removeNonServiceable.tryEmit(BaseResult.error(response.message, null, response.code))
            }
        }
    }

    private var _checkAndExtendReservationsResponse =
        mutableEventFlow<BaseResult<CheckAndExtendReservationsApi.CheckAndExtendReservationsApiResponse>>()
    val checkAndExtendReservationsResponse: SharedFlow<BaseResult<CheckAndExtendReservationsApi.CheckAndExtendReservationsApiResponse>>
        get() = _checkAndExtendReservationsResponse.asSharedFlow()

    /**
     * Follows the same pattern as fetchSavedAddresses: a success with a code other than 200, or
     * without data, emits nothing after loading.
     */
    fun checkAndExtendReservations() {
        _checkAndExtendReservationsResponse.tryEmit(BaseResult.loading())

        viewModelScope.launch {
            when (val response = cartRepository.checkAndExtendReservations()) {
                is ResultWrapper.Success -> {
                    if (response.code == 200 && response.data != null) {
                        _checkAndExtendReservationsResponse.tryEmit(
                            BaseResult.success(
                                response.data, response.code
                            )
                        )
                    }
                }
                is ResultWrapper.Failure -> {
                    _checkAndExtendReservationsResponse.tryEmit(
                        BaseResult.error(response.message, response.data, response.code)
                    )
                }
            }
        }
    }

    /**
     * Data Model to communicate data between view Model and fragment
     */
    val textSlot = MutableLiveData<String?>(null)

    /**
     * Server cart read by the logging methods. When it is null, the Firebase and AppsFlyer events
     * carry only the user and marketing-area fields and nothing from the cart.
     */
    var cart: CartApi.CartApiResponse? = null
    var cartModel: CartModelObject.CartModel? = null
    /**
     * Decoded from preference JSON once at construction, and used only to seed the two pick-up
     * fields below.
     */
    var userDetails = preferences.userDetails?.let {
        Json.decodeFromString<UserDetailsPrefModel>(it)
    }
    /**
     * Starts from the first name and falls back to the last name only when the first name is null.
     */
    val pickUpPersonName = MutableLiveData<String>(
        userDetails?.firstName
            ?: ("" + userDetails?.lastName)
    )
    /**
     * Empty string when no email is stored.
     */
    val pickUpPersonEmail = MutableLiveData<String>(
        userDetails?.email ?: ""
    )

    private var _saveClickNCollectDataResponse =
        mutableEventFlow<BaseResult<CartApi.CartApiResponse>>()
    private var _setBillingAddressResponse = mutableEventFlow<BaseResult<ResponseBody>>()
    private var _setDeliveryInstructionsResponse =
        mutableEventFlow<BaseResult<CartApi.CartApiResponse>>()
    private var _setDeliveryInstructionsNewResponse =
        mutableEventFlow<BaseResult<CartApi.CartApiResponse>>()

    /**
     * A null list gives false, and a null id matches a product whose id is null.
     */
    fun isStringInList(id: String?, cartAllProducts: List<CartModelObject.CartProductModel>?): Boolean {
        return cartAllProducts?.any { it.id == id } ?: false
    }
    /**
     * Compares the area code of the selected shipping address with the app's stored location code.
     * When both are null, the result is true.
     */
    fun isShippingAddressSameAsAppAddress(): Boolean  =   shippingAddressModel.value?.luluArea?.isocode == preferences.locationIsoCode
    /**
     * Sets every product in place, like onMultiSelectItem, without a new LiveData emission.
     */
    fun setAllItemsForExpressDelivery(value: Boolean) {
        _cartExpressDeliveryModel.value?.cartAllProducts?.forEach {
            it.optedForExpressDelivery = value
        }
    }

    /**
     * Updates the display name, the one-line address (line1, line2, area, city and country,
     * separated by commas) and the model. This overload changes only local state, while
     * setBillingAddress(String) sends the address to the server.
     */
    fun setBillingAddress(it: AddressListApi.Addresse) {
        billingAddressName.value = it.firstName + " " + it.lastName
        billingAddress.value = it.line1 + ", " + it.line2 + ", " + it.luluArea?.name + ", " + it.luluCity?.name + ", " + it.country?.name
        billingAddressModel.value = it

    }

    /**
     * Uses the same format as setBillingAddress.
     */
    fun setShippingAddress(it: AddressListApi.Addresse) {
        shippingAddressName.value = it.firstName + " " + it.lastName
        shippingAddress.value =
                                                                                                it.line1 + ", " + it.line2 + ", " + it.luluArea?.name + ", " + it.luluCity?.name + ", " + it.country?.name
        shippingAddressModel.value = it

    }

    /**
     * Clears the stored slot and posts null, so the slot text empties on the next main-thread
     * pass.
     */
    fun clearSlotInSharedPref() {
        preferences.slot = null
        textSlot.postValue(null)
    }

    /**
     * True only for null. An empty stored string counts as a slot here, although updateSlot skips
     * formatting it.
     */
    fun isSlotNullInSharedPref(): Boolean = preferences.slot == null

    /**
     * Copies the area, express flag and coordinates of the selected shipping address into
     * preferences for the rest of the app. Nothing is written when no shipping address is set.
     */
    fun updateAreaInSharedPref() {
        shippingAddressModel.value?.apply {
            preferences.locationIsoCode = this.luluArea?.isocode
            preferences.locationName = this.luluArea?.name
            preferences.expressServiceable = luluArea?.expressServiceable == true
            preferences.selectedMapCoordinatesLat = this.latitude
            preferences.selectedMapCoordinatesLong = this.longitude
            // The area's on-demand flag wins; when the area leaves it null, the global on-demand
            // preference is kept.
            preferences.isOnDemandDeliveryEnabledPos = luluArea?.posOndemandEnable.let {
                it ?: preferences.isOnDemandDeliveryEnabled
            }
        }
    }

    /**
     * The raw stored slot is posted first, and the formatted text replaces it only if parsing
     * succeeds, so on failure the raw string stays in textSlot. Both updates go through postValue,
     * so when both are posted before the main thread runs, observers see only the later one.
     */
    fun updateSlot() {
        textSlot.postValue(preferences.slot)
        if (!preferences.slot.isNullOrEmpty()) {
            try {
                val time = Json.decodeFromString<DeliverySlotsApi.AvailableSlot>(preferences.slot!!)
                // The month number is 1-based, hence the minus one. The name comes from
                // DateFormatSymbols in the default locale, is cut to three letters and is
                // title-cased: month 3 gives March, then Mar. A null month or day name throws, and
                // the catch below logs it.
                val month = DateFormatSymbols().months[time.month!! - 1].take(3).lowercase(Locale.getDefault()).replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(
                        Locale.getDefault()
                    ) else it.toString()
                }
                val dayOfMonth = time.dayOfMonth
                val dayName = time.dayName!!.take(3).lowercase(Locale.getDefault()).replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(
                        Locale.getDefault()
                    ) else it.toString()
                }
                // The suffix comes from the last digit only: 22 gives 2 and "nd", and 5 gives
                // "th".
                val suffix = when ((dayOfMonth!! % 10)) {
                    1 -> "st"
                    2 -> "nd"
                    3 -> "rd"
                    else -> "th"
                }
                // With slot text S, day name Tuesday, day 22 and month 3, this yields "S on Tue
                // 22nd Mar".
                textSlot.postValue("""${time.slot} on $dayName $dayOfMonth$suffix $month""")
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    val saveClickNCollectDataResponse: SharedFlow<BaseResult<CartApi.CartApiResponse>>
        get() = _saveClickNCollectDataResponse.asSharedFlow()

    /**
     * Loading is emitted before the name and email are checked. If either LiveData value is null,
     * the coroutine returns early and no result follows the loading event.
     */
    fun saveClickNCollectData() {
        _saveClickNCollectDataResponse.tryEmit(BaseResult.loading())
        viewModelScope.launch {
            when (val response = cartRepository.saveClickNCollectData(
                pickUpPersonName.value ?: return@launch, pickUpPersonEmail.value ?: return@launch
            )) {
                is ResultWrapper.Success -> {
                    _saveClickNCollectDataResponse.tryEmit(
                        BaseResult.success(response.data, response.code)
                    )
                }
                is ResultWrapper.Failure -> {
                    _saveClickNCollectDataResponse.tryEmit(
                        BaseResult.error(response.message, response.data, response.code)
                    )
                }
            }
        }
    }

    val setBillingAddressResponse: SharedFlow<BaseResult<ResponseBody>>
        get() = _setBillingAddressResponse.asSharedFlow()

    /**
     * Server-side counterpart of setBillingAddress(Addresse). The success carries the raw
     * ResponseBody.
     */
    fun setBillingAddress(billingAddress: String) {
        _setBillingAddressResponse.tryEmit(BaseResult.loading())
        viewModelScope.launch {
            when (val response = cartRepository.setBillingAddress(billingAddress)) {
                is ResultWrapper.Success -> {
                    _setBillingAddressResponse.tryEmit(
                        BaseResult.success(response.data, response.code)
                    )
                }
                is ResultWrapper.Failure -> {
                    _setBillingAddressResponse.tryEmit(
                        BaseResult.error(response.message, response.data, response.code)
                    )
                }
            }
        }
    }

    val setDeliveryInstructionsResponse: SharedFlow<BaseResult<CartApi.CartApiResponse>>
        get() = _setDeliveryInstructionsResponse.asSharedFlow()

    /**
     * Reads the note, invoice flag and substitution flag from their LiveData at call time. Null
     * values become an empty note, false and false, even though substitution starts as true.
     */
    fun setDeliveryInstructions(isDeliveryWithPlasticBag: Boolean) {
        _setDeliveryInstructionsResponse.tryEmit(BaseResult.loading())
        viewModelScope.launch {
            when (val response = cartRepository.setDeliveryInstructions(
                noteInput.value ?: "",
                isPhysicalInvoiceRequired = isPhysicalInvoiceRequired.value ?: false,
                isDeliveryWithPlasticBag,
                allowSubstitution = isSubstituteAllowed.value ?: false
            )) {
                is ResultWrapper.Success -> {
                    _setDeliveryInstructionsResponse.tryEmit(
                        BaseResult.success(response.data, response.code)
                    )
                }
                is ResultWrapper.Failure -> {
                    _setDeliveryInstructionsResponse.tryEmit(
                        BaseResult.error(response.message, response.data, response.code)
                    )
                }
            }
        }
    }

    val setDeliveryInstructionsNewResponse: SharedFlow<BaseResult<CartApi.CartApiResponse>>
        get() = _setDeliveryInstructionsNewResponse.asSharedFlow()

    /**
     * Sends the same request as setDeliveryInstructions but reports on its own flow, so collectors
     * of one flow don't receive the other's results.
     */
    fun setDeliveryInstructionsNew(isDeliveryWithPlasticBag: Boolean) {
        _setDeliveryInstructionsNewResponse.tryEmit(BaseResult.loading())
        viewModelScope.launch {
            when (val response = cartRepository.setDeliveryInstructions(
                noteInput.value ?: "",
                isPhysicalInvoiceRequired = isPhysicalInvoiceRequired.value ?: false,
                isDeliveryWithPlasticBag,
                allowSubstitution = isSubstituteAllowed.value ?: false
            )) {
                is ResultWrapper.Success -> {
                    _setDeliveryInstructionsNewResponse.tryEmit(
                        BaseResult.success(response.data, response.code)
                    )
                }
                is ResultWrapper.Failure -> {
                    _setDeliveryInstructionsNewResponse.tryEmit(
                        BaseResult.error(response.message, response.data, response.code)
                    )
                }
            }
        }
    }

    /**
     * Fills an InteractionPayLoad and a string map with the same fields and values. The map is
     * what goes to Emarsys as the SHIPPING_INFO_M custom event, with the marketing area taken from
     * the site id.
     */
    fun setInteractionPayload() {
        viewModelScope.launch {
            val interactionPayLoad = InteractionPayLoad()
            interactionPayLoad.interactionContactOrigin = "MOBILE_APP_TOKEN"
            interactionPayLoad.interactionContactId = preferences.firebaseToken
            interactionPayLoad.communicationMedium = "MOBILE_APP"
            interactionPayLoad.interactionType = "SHIPPING_INFO_M"
            interactionPayLoad.interactionDeviceName = "Android"
            val dateFormat: DateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            // The timestamp is the current time minus a fixed 21600000 ms (six hours). The
            // formatter has no time zone set, so it formats in the device's default zone.
            val timeInMilliseconds = System.currentTimeMillis() - 21600000
            val interactionDateTime = dateFormat.format(Date(timeInMilliseconds))
            interactionPayLoad.interactionTimeStampUTC = interactionDateTime
            interactionPayLoad.marketingArea = marketingArea
            interactionPayLoad.interactionLanguage = "EN"
            val payload = HashMap<String, String>()
            payload["interactionContactOrigin"] = "MOBILE_APP_TOKEN"
            payload["interactionContactId"] = preferences.firebaseToken.toString()
            payload["communicationMedium"] = "MOBILE_APP"
            payload["interactionType"] = "SHIPPING_INFO_M"
            payload["interactionDeviceName"] = "Android"
            payload["interactionTimeStampUTC"] = interactionDateTime
            payload["marketingArea"] = marketingArea
            payload["interactionLanguage"] = "EN"
            Emarsys.trackCustomEvent(
                "SHIPPING_INFO_M", payload
            )
        }
    }

    /**
     * Most fields are added only when their source is non-null; marketing_area and shipping_tier
     * are always put.
     */
    fun logFirebaseShippingInfoEvent() {
        val addPaymentInfo = Bundle()
        if (preferences.customerId != null) {
            addPaymentInfo.putString("user_id", preferences.customerId)
        }
        addPaymentInfo.putString(
            "marketing_area", marketingArea
        )
        addPaymentInfo.putString(
            "shipping_tier", cart?.luluDeliveryMethod
        )
        if (cart?.totalPrice != null) {
            addPaymentInfo.putString(
                "currency", cart?.totalPrice?.currencyIso
            )
            cart?.totalPrice?.value?.let { value ->
                addPaymentInfo.putDouble("value", value.toDouble())
            }
        }
        // Only entries with a product become items. The items list is attached only when entries
        // is non-empty, so an empty cart logs no items key.
        if (cart?.entries != null) {
            cart?.entries?.let { entry ->
                if (!entry.isNullOrEmpty()) {
                    val cartItems = ArrayList<Bundle>()
                    for (cartEntry in entry) {
                        if (cartEntry.product != null) {
                            val cartProduct = Bundle()
                            if (cartEntry.product?.name != null) {
                                cartProduct.putString(
                                    "item_name", cartEntry.product?.name
                                )
                            }
                            if (cartEntry.product?.code != null) {
                                cartProduct.putString(
                                    "item_id", cartEntry.product?.code
                                )
                            }
                            if (cartEntry.product?.brand != null) {
                                cartProduct.putString(
                                    "item_brand", cartEntry.product?.brand
                                )
                            }
                            // Category names are joined with ", ", and null names are skipped:
                            // categories Fruit, null and Apples give "Fruit, Apples". A product
                            // with no categories still gets an empty item_category.
                            var categories: String = ""
                            if (!cartEntry.product?.categories.isNullOrEmpty()) {
                                for (i in cartEntry.product?.categories!!.indices) {
                                    if (cartEntry.product?.categories!![i] != null) {
                                        if (cartEntry.product?.categories!![i].name != null) {
                                            categories = if (categories.equals(
                                                    "", ignoreCase = true
                                                )
                                            ) {
                                                cartEntry.product?.categories!![i].name
                                                    .toString()
                                            } else {
                                                "$categories, ${cartEntry.product?.categories!![i].name}"
                                            }
                                        }
                                    }
                                }
                            }
                            cartProduct.putString(
                                "item_category", categories
                            )
                            if (cartEntry.quantity != null) {
                                cartProduct.putInt(
                                    "quantity", cartEntry.quantity!!
                                )
                            }
                            // The line price is stored as text, while the cart total goes in as a
                            // double under value.
                            if (cartEntry.totalPrice != null) {
                                cartProduct.putString(
                                    "price", cartEntry.totalPrice?.value.toString()
                                )
                                cartProduct.putString(
                                    "currency",
                                    cartEntry.totalPrice?.currencyIso
                                )
                            }
                            cartItems.add(cartProduct)
                        }
                    }
                    addPaymentInfo.putParcelableArrayList(
                        "items", cartItems
                    )
                }
            }
        }
        Firebase.analytics.logEvent(
            "add_shipping_info", addPaymentInfo
        )
    }

    /**
     * AppsFlyer events are handed to the view through this flow as an event name plus parameter
     * map; this class makes no AppsFlyer call itself.
     */
    private val _shippingInfoAppsFlyer = mutableEventFlow<AppsFlyer<String, Any?>>()
    val shippingInfoAppsFlyer = _shippingInfoAppsFlyer.asSharedFlow()

    /**
     * Runs after the fields above are initialised and asks the server to set the cash-on-delivery
     * cost to false. The result is ignored, so a failure is not reported.
     */
    init {
        viewModelScope.launch { cartRepository.setCodCost(false) }
    }

    /**
     * The price is added only when the total value is present, and the currency only alongside it.
     */
    fun logAppsFlyerShippingInfoEvent() {
        val addPaymentInfo = HashMap<String, Any?>()
        if (preferences.customerId != null) addPaymentInfo["af_customer_user_id"] = preferences.customerId
        addPaymentInfo["marketing_area"] = marketingArea
        if (cart?.totalPrice != null) {
            cart?.totalPrice?.value?.let {
                addPaymentInfo["af_price"] = it
                cart?.totalPrice?.currencyIso?.let { currency ->
                    addPaymentInfo["af_currency"] = currency
                }
            }
        }
        cart?.luluDeliveryMethod?.let { addPaymentInfo["af_shipping_tier"] = it }
        cart?.totalItems?.let { addPaymentInfo["af_quantity"] = it }
        if (cart?.entries != null) {
            cart?.entries?.let { entry ->
                if (!entry.isNullOrEmpty()) {
                    // Product codes are joined with ",". Each product's category names are joined
                    // with ", ", and those groups with ",". Codes A1 and B2 with categories [Milk,
                    // Dairy] and [Bread] give af_content_id "A1,B2" and af_content_type "Milk,
                    // Dairy,Bread".
                    var ids = ""
                    var categories = ""
                    for (cartEntry in entry) {
                        if (cartEntry.product != null) {
                            if (ids.equals("", ignoreCase = true)) {
                                ids = cartEntry.product?.code ?: ""
                            } else {
                                ids += "," + cartEntry.product?.code ?: ""
                            }
                            var categoryName = ""
                            if (!cartEntry.product?.categories.isNullOrEmpty()) {
                                for (i in cartEntry.product?.categories!!.indices) {
                                    if (cartEntry.product?.categories!![i] != null) {
                                        if (cartEntry.product?.categories!![i].name != null) {
                                            categoryName = if (categoryName.equals("", ignoreCase = true)) {
                                                cartEntry.product?.categories!![i].name ?: ""
                                            } else {
                                                categoryName + ", " + cartEntry.product?.categories!![i].name
                                                    ?: ""
                                            }
                                        }
                                    }
                                }
                            }
                            if (categories.equals("", ignoreCase = true)) {
                                categories = categoryName
                            } else {
                                categories += ("," + categoryName)
                            }
                        }
                    }
                    addPaymentInfo["af_content_id"] = ids
                    addPaymentInfo["af_content_type"] = categories
                }
            }
        }
        _shippingInfoAppsFlyer.tryEmit(
            AppsFlyer("add_shipping_info", addPaymentInfo)
        )

    }

    /**
     * Each call returns a new LiveData whose block runs once it is observed, emitting loading and
     * then the result; calling again repeats the request.
     */
    fun setCodCost(isCodOrder: Boolean): LiveData<BaseResult<CartApi.CartApiResponse>> = liveData {
        emit(BaseResult.loading())
        when (val response = cartRepository.setCodCost(isCodOrder)) {
            is ResultWrapper.Success -> {
                emit(
                    BaseResult.success(response.data, response.code),
                )
            }
            is ResultWrapper.Failure -> {
                emit(
                    BaseResult.error(
                        response.message, response.data, response.code
                    ),
                )
            }
        }
    }

    /**
     * Maps the stored site id to a marketing-area code: "lulu-kw" gives MA-KWT, while a null or
     * unknown id gives MA-UAE.
     */
    private val marketingArea: String
        get() {
            val siteId = preferences.selectedSiteId ?: "lulu-ae"
            return when (siteId) {
                "lulu-sa" -> "MA-KSA"
                "lulu-ae" -> "MA-UAE"
                "lulu-bh" -> "MA-BHN"
                "lulu-kw" -> "MA-KWT"
                "lulu-qa" -> "MA-QTR"
                "lulu-om" -> "MA-OMN"
                "lulu-in" -> "MA-IND"
                else -> "MA-UAE"
            }
        }

    /**
     * Remote Config serves cached values younger than 3600 seconds instead of fetching again. The
     * complete listener also runs when the fetch fails, and then reads the last activated value.
     * Decoding errors, including an empty value, are logged and enabled is not called.
     */
    fun isPlasticBagPriceEnabled(enabled: (Boolean) -> Unit) {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            try {
                val configString =
                    mFirebaseRemoteConfig.getString("plastic_bag_price_android")
                val config = Json.decodeFromString<FreshChatRemoteConfigModel>(configString)
                // The site id without its "lulu-" prefix is compared, ignoring case, with
                // enabledCountries, so "lulu-kw" matches "KW" or "kw". A null site id or a null
                // list gives false.
                val countryName = preferences.selectedSiteId?.removePrefix("lulu-")?.trim()
                val data = config.enabledCountries?.any { value ->
                    value.equals(countryName, ignoreCase = true)
                } ?: false
                enabled.invoke(data)
            } catch (e: java.lang.Exception) {
                Timber.e(e)
            }
        }.addOnFailureListener {
            Timber.e(it)
        }
    }

    /**
     * Same flow as isPlasticBagPriceEnabled but reads the substitute_enabled_countries key. Both
     * parse into FreshChatRemoteConfigModel and use only enabledCountries.
     */
    fun isSubstituteEnabled(enabled: (Boolean) -> Unit) {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            try {
                val configString =
                    mFirebaseRemoteConfig.getString("substitute_enabled_countries")
                val config = Json.decodeFromString<FreshChatRemoteConfigModel>(configString)
                val countryName = preferences.selectedSiteId?.removePrefix("lulu-")?.trim()
                val data = config.enabledCountries?.any { value ->
                    value.equals(countryName, ignoreCase = true)
                } ?: false
                enabled.invoke(data)
            } catch (e: java.lang.Exception) {
                Timber.e(e)
            }
        }.addOnFailureListener {
            Timber.e(it)
        }
    }

    /**
     * Missing user or cart ids are sent as empty strings. Like setCodCost, it returns a new
     * LiveData that runs the request once observed.
     */
    fun removePromotionFromCart(): LiveData<BaseResult<CartApi.CartApiResponse>> = liveData {
        emit(BaseResult.loading())
        when (val response = cartRepository.removePromotionFromCart(
            preferences.userId ?: "", preferences.cartId ?: ""
        )) {
            is ResultWrapper.Success -> {
                emit(
                    BaseResult.success(response.data, response.code)
                )
            }
            is ResultWrapper.Failure -> {
                emit(
                    BaseResult.error(response.message, response.data, response.code)
                )
            }
        }
    }
}
