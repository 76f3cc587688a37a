/*
 * Holds the shared state of the main screen: the cart, delivery slot, saved addresses and cards,
 * saved carts and previous orders. It pulls these from three repositories and keeps them in
 * LiveData, plain lists and the app preferences. Cart calls start in createOrGetCart, which picks
 * createCart or getCart from the stored cart id. Each successful response rewrites that id and
 * replaces the local cart table, and the UI observes the table through localCartLiveData. Adding,
 * removing and failed transactions also fan out to Firebase Analytics, Emarsys and AppsFlyer event
 * flows, which are built from the same product, price and category inputs.
 */
package com.app.lulu.view.ui.main

import android.os.Bundle
import androidx.core.text.HtmlCompat
import androidx.databinding.ObservableBoolean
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
import com.app.lulu.data.models.account.Consents
import com.app.lulu.data.models.account.DateModel
import com.app.lulu.data.models.cart.CakeDataRequestModel
import com.app.lulu.data.models.cart.CartModelObject.CartDbModel
import com.app.lulu.data.models.cart.EmarsysCartItem
import com.app.lulu.data.models.cart.Entry
import com.app.lulu.data.models.home.HomeModels
import com.app.lulu.data.models.payment_profile.PaymentProfileCardModel
import com.app.lulu.data.models.saved_cart.SavedCartModel
import com.app.lulu.data.models.search.PreviouslyOrdered
import com.app.lulu.data.remote.responses.GetPaymentProfilesApiResponse
import com.app.lulu.data.remote.responses.account.AddressListApi.Addresse
import com.app.lulu.data.remote.responses.cart.CartApi.CartApiResponse
import com.app.lulu.data.remote.responses.cart.ProductAddOrUpdateApi.ProductAddOrUpdateApiResponse
import com.app.lulu.data.remote.responses.cart.SavedCartApi.SavedCartApiResponse
import com.app.lulu.data.remote.responses.cart.SavedCartApi.SavedCartToCartRequest
import com.app.lulu.data.remote.responses.cart.SavedCartApi.SavedCartToCartResponse
import com.app.lulu.data.remote.responses.home.BannerCardApi.BannerCardApiResponse
import com.app.lulu.data.remote.responses.orders.OrdersListApi
import com.app.lulu.data.remote.responses.product_details.ProductDetailsApi.Category
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.data.repository.CartRepository
import com.app.lulu.data.repository.MainRepository
import com.app.lulu.utils.asLiveData
import com.app.lulu.utils.extractUsingRegex
import com.app.lulu.utils.isDigitsOnly
import com.app.lulu.utils.mutableEventFlow
import com.app.lulu.view.ui.cart.CartUtils
import com.emarsys.Emarsys
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * Hilt view model scoped to the main screen. The three repositories and preferences are injected,
 * and three of them are public, so screens sharing this instance can reach them directly. All
 * network work runs in viewModelScope and ends when the view model is cleared.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    val accountRepository: AccountRepository,
    val cartRepository: CartRepository,
    private val mainRepository: MainRepository,
    val preferences: AppPreferences
) : ViewModel() {

    /**
     * Last address list fetched by fetchSavedAddresses. It is written only after the request
     * succeeds, so observers see nothing on failure.
     */
    private val _address = MutableLiveData<MutableList<Addresse>>()
    val address: LiveData<MutableList<Addresse>> = _address
    /**
     * Rebuilt as a new list on each successful fetchSavedCards call, so anyone holding the old
     * reference keeps stale cards.
     */
    var paymentProfileCardList= arrayListOf<PaymentProfileCardModel>()
    private val _paymentProfileCardResponse = MutableLiveData<BaseResult<GetPaymentProfilesApiResponse>>()
    val paymentProfileCardResponse: LiveData<BaseResult<GetPaymentProfilesApiResponse>>
        get() = _paymentProfileCardResponse.asLiveData()

    /**
     * Public mutable backing field, so callers outside this class may post home data here
     * directly.
     */
    val _homeApiData = MutableLiveData<List<HomeModels>>()
    val homeApiData: LiveData<List<HomeModels>> = _homeApiData

    private val _bannerCardApiResponse = MutableLiveData<BaseResult<List<BannerCardApiResponse>>>()
    val bannerCardApiResponse: LiveData<BaseResult<List<BannerCardApiResponse>>> get() = _bannerCardApiResponse.asLiveData()

    private val _bannerUrl = MutableLiveData<String>()
    val bannerUrl: LiveData<String> get() = _bannerUrl.asLiveData()

    private val _addToCartAppsFlyer = mutableEventFlow<AppsFlyer<String, Any>>()
    val addToCartAppsFlyer = _addToCartAppsFlyer.asSharedFlow()

    private val _removeFromCartAppsFlyer = mutableEventFlow<AppsFlyer<String, Any>>()
    val removeFromCartAppsFlyer = _removeFromCartAppsFlyer.asSharedFlow()
    /**
     * Set true when a create or get cart call starts and false when it returns. It is a plain var,
     * not observable, so readers must poll it.
     */
    var isApiInProgress = false
    /**
     * Carries the "Error in cart" message from createCart and getCart. As a SharedFlow with no
     * replay, collectors that subscribe after the emit miss it.
     */
    val _errorMsg = MutableSharedFlow<String>()
    val errorMsg: SharedFlow<String> get() = _errorMsg.asSharedFlow()
    /**
     * Replaced by a fresh instance each time getCartResponse is read, so only the newest observer
     * gets later cart results.
     */
    private var _getCartResponse = MutableLiveData<BaseResult<CartApiResponse>>()
    /**
     * Mirrors the local cart table. distinctUntilChanged drops repeated identical lists, and the
     * 500 ms timeout keeps collecting briefly after the last observer leaves, so a quick
     * configuration change does not restart the query.
     */
    val localCartLiveData: LiveData<List<CartDbModel>> =
        cartRepository
            .getLocalCartProducts()
            .distinctUntilChanged()
            .asLiveData(timeoutInMs = 500)
    /**
     * Set true once createCart or getCart has finished and written the local cache. It never goes
     * back to false within this class.
     */
    val isCreatingCartFinished = MutableLiveData(false)
    var _updateCartResponse =
        MutableLiveData<BaseResult<ProductAddOrUpdateApiResponse>>()
    var _removeFromCartResponse = MutableLiveData<BaseResult<String>>()
    private val _transactionFailureAppsFlyer = mutableEventFlow<AppsFlyer<String, Any>>()
    val transactionFailureAppsFlyer = _transactionFailureAppsFlyer.asSharedFlow()
    /**
     * lateinit, so reading either saved-cart field before a screen assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedSavedCartCode: String
    lateinit var selectedSavedCartName: String
    /**
     * Source for logTransactionFailed. It is assigned outside this class; while it is null, the
     * failure events carry only user and marketing-area fields.
     */
    var rawCartResponse:CartApiResponse?=null
    /**
     * Filled by processSavedCartResponse, which clears both lists before refilling them on the IO
     * dispatcher.
     */
    val savedCart = mutableListOf<SavedCartModel>()
    val savedCartName = mutableListOf<String>()
    val isAnyChangeInSavedCart = ObservableBoolean(false)
    private var _moveToCartResponse =
        MutableLiveData<BaseResult<SavedCartToCartResponse>>()
    val previousOrders = mutableListOf<PreviouslyOrdered>()

    val currencyCode: String?
        get() = preferences.selectedCountryCurrencyIso

    /**
     * Maps the stored site id to a marketing-area code for analytics payloads. A missing id falls
     * back to the default branch value, so null and any unrecognised id both give "MA-UAE".
     */
    fun getMarketingArea(): String {
        return when (preferences.selectedSiteId ?: "lulu-ae") {
            "lulu-in" -> {
                "MA-IND"
            }
            "lulu-sa" -> {
                "MA-KSA"
            }
            "lulu-qa" -> {
                "MA-QTR"
            }
            "lulu-om" -> {
                "MA-OMN"
            }
            "lulu-bh" -> {
                "MA-BHN"
            }
            "lulu-kw" -> {
                "MA-KWT"
            }
            "lulu-ae" -> {
                "MA-UAE"
            }
            else -> {
                "MA-UAE"
            }
        }
    }

    /**
     * Picks decimal places from the last two letters of the site id. Ids ending "bh", "kw" or "om"
     * use three decimals, all others two. For example, 2.5 with a Bahrain site id and currency
     * "BHD" becomes "BHD 2.500". Locale.US keeps the decimal separator a dot whatever the device
     * locale.
     */
    fun setCountrySpecificPriceFormat(value: Double): String {
        var currencyCode = preferences.selectedSiteId?.takeLast(2)?.uppercase() ?: "AE"
        return preferences.selectedCountryCurrencyIso + " " + String.format(
            Locale.US,
            if (currencyCode == "BH" || currencyCode == "KW" || currencyCode == "OM") "%.03f" else "%.02f",
            value
        )
    }
    /**
     * Each read swaps in a new MutableLiveData, so callers must read this before triggering a cart
     * call. Results go only to the instance returned last.
     */
    val getCartResponse: LiveData<BaseResult<CartApiResponse>>
        get() {
            _getCartResponse = MutableLiveData()
            return _getCartResponse
        }

    /**
     * An empty id means no cart exists yet. A logged-in user holding a non-numeric (guest guid) id
     * also needs a new cart, so the guest cart can be passed on for merging. Otherwise the stored
     * cart is fetched.
     */
    fun createOrGetCart() {
        if (preferences.cartId.isNullOrEmpty() || isUserLoggedInAndGuestCart()) {
            createCart()
        } else {
            getCart()
        }
    }

    /**
     * Logged-in carts are stored by their code and guest carts by their guid (see createCart), so
     * a non-numeric id for a logged-in user means the guest cart is still in use.
     */
    private fun isUserLoggedInAndGuestCart() =
        preferences.isUserLoggedIn && !preferences.cartId.isDigitsOnly()

    /**
     * Returns the stored id only when it is a guest guid. createCart captures this before
     * overwriting cartId.
     */
    private fun getGuestCartId(): String? =
        if (preferences.cartId.isDigitsOnly()) null else preferences.cartId

    /**
     * Emits loading first. For home delivery it needs both stored coordinates: if either is blank,
     * the block returns and observers see only loading. Success with a null body also emits
     * nothing further. Collection is not home delivery emits an error, and so does a failed
     * lookup.
     */
    fun setOnDemand(): LiveData<BaseResult<Boolean>> {
        return liveData {
            emit(BaseResult.loading())
            if (preferences.isHomeDelivery) {
                if (preferences.selectedMapCoordinatesLat.isNullOrBlank()) return@liveData
                if (preferences.selectedMapCoordinatesLong.isNullOrBlank()) return@liveData
                val response = accountRepository.getISOCodeBasedOnGPS(
                    preferences.selectedMapCoordinatesLat.toString(),
                    preferences.selectedMapCoordinatesLong.toString()
                )
                when (response) {
                    is ResultWrapper.Success -> {
                        val responseData = response.data
                        if (responseData != null) {
                            // A missing flag in the response is stored as false, so on-demand is
                            // off unless the server says otherwise.
                            preferences.isOnDemandDeliveryEnabledPos = responseData.posOndemandEnable ?: false
                            emit(BaseResult.success(true, 0))
                        }
                    }
                    is ResultWrapper.Failure -> {
                        emit(BaseResult.error("", false, 0))
                    }
                }
            } else {
                emit(BaseResult.error("", false, 0))
            }

        }
    }

    /**
     * Creates a cart and then registers the delivery preference for it. Outcomes go to
     * _getCartResponse and _errorMsg. Success with a null body still emits success, with null
     * data, after the error message.
     */
    fun createCart() {
        viewModelScope.launch {
            _getCartResponse.value = BaseResult.loading()
            isApiInProgress = true
            val response = cartRepository.createCart()
            when (response) {
                is ResultWrapper.Success -> {
                    isApiInProgress = false
                    if (response.data == null) {
                        _errorMsg.emit("Error in cart")
                    } else {
                        // Must be read before cartId is overwritten on the next line; afterwards
                        // the guest guid is lost.
                        val srcGuestCartId = getGuestCartId()
                        preferences.cartId =
                            if (preferences.isUserLoggedIn) response.data.code else response.data.guid
                        // Three of the four delivery combinations register a preference. When
                        // collection is chosen but express is enabled, no preference call is made.
                        // Each branch also skips the call when its area code is null.
                        if (preferences.isHomeDelivery && !preferences.isHomeExpressEnabled()) {
                            preferences.locationIsoCode?.let {
                                saveUserPreferencesApi(
                                    areaCode = it,
                                    deliveryMethod = "HOME_DELIVERY",
                                    storeId = null,
                                    guestGuid = srcGuestCartId,
                                    mergeGuid = response.data.guid
                                )
                            }
                        } else if (preferences.isHomeDelivery && preferences.isHomeExpressEnabled()) {
                            preferences.locationIsoCode?.let {
                                saveUserPreferencesApi(
                                    areaCode = it,
                                    deliveryMethod = "EXPRESS_DELIVERY",
                                    storeId = null,
                                    guestGuid = srcGuestCartId,
                                    mergeGuid = response.data.guid
                                )
                            }
                        } else if (!preferences.isHomeDelivery && !preferences.isHomeExpressEnabled()) {
                            preferences.storeAreaCode?.let {
                                saveUserPreferencesApi(
                                    areaCode = it,
                                    deliveryMethod = "CLICK_N_COLLECT",
                                    storeId = preferences.storeId,
                                    guestGuid = srcGuestCartId,
                                    mergeGuid = response.data.guid
                                )
                            }
                        }
                        // store cart products locally as caching
                        cartRepository.deleteLocalCartProducts()
                        // The local table is cleared and undelivered items removed before the new
                        // entries are inserted, so the cache ends up holding exactly this cart's
                        // entries.
                        cartRepository.removeAllUndeliveredProducts()
                        cartRepository.insertLocalCartProducts(
                            response.data.entries?.map {
                                CartUtils.toCartDbModel(it)
                            }
                        )
                        isCreatingCartFinished.value = true
                        // The customer is resynced with Emarsys unless the cart's user is flagged
                        // as synced and not removed; a null sync flag counts as unsynced.
                        response.data.user?.let { user ->
                            if (user.removedFromEmarsys == true || user.syncToEmarsys == null || user.syncToEmarsys == false) {
                                updateCustEmarsys()
                            }
                        }
                    }
                    _getCartResponse.value = BaseResult.success(response.data, response.code)
                }
                is ResultWrapper.Failure -> {
                    isApiInProgress = false
                    _errorMsg.emit("Error in cart")
                    _getCartResponse.value =
                        BaseResult.error(response.message, response.data, response.code)
                }
            }
        }
    }

    /**
     * Returns early when the location iso code is empty, even for click and collect, where the
     * area code comes from storeAreaCode.
     */
    private fun saveUserPreferencesApi(
        areaCode: String,
        deliveryMethod: String,
        storeId: String?,
        guestGuid: String?,
        mergeGuid: String?
    ) {
        if (preferences.locationIsoCode.isNullOrEmpty()) return
        viewModelScope.launch {
            saveUserPreferencesApiCoroutine(areaCode, deliveryMethod,storeId,  guestGuid, mergeGuid)
        }
    }

    /**
     * Does nothing without a location iso code or a guest guid. mergeGuid must be non-null here
     * because of the !! on the next line. A successful merge replaces the local cart table with
     * the merged entries; failures are ignored.
     */
    fun mergeCart(guestGuid: String?, mergeGuid: String?) {
        if (preferences.locationIsoCode == null || guestGuid == null) return
        viewModelScope.launch {
            val response =
                cartRepository.mergeCart(guestCartId = guestGuid, mergeGuid = mergeGuid!!)
            when (response) {
                is ResultWrapper.Success -> {
                    val data = response.data ?: return@launch
                    cartRepository.deleteLocalCartProducts()
                    cartRepository.insertLocalCartProducts(
                        data.entries?.map {
                            CartUtils.toCartDbModel(it)
                        }
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Fetches the stored cart and refreshes the cached id, local entries and delivery slot. The
     * slot is written from the response even when the body is null, which clears it.
     */
    private fun getCart() {
        viewModelScope.launch {
            _getCartResponse.value = BaseResult.loading()
            isApiInProgress = true
            val response = cartRepository.getCart()
            when (response) {
                is ResultWrapper.Success -> {
                    isApiInProgress = false
                    if (response.data == null) {
                        _errorMsg.emit("Error in cart")
                    } else {
                        preferences.cartId =
                            if (preferences.isUserLoggedIn) response.data.code else response.data.guid

                        // store cart products locally as caching
                        cartRepository.deleteLocalCartProducts()
                        cartRepository.insertLocalCartProducts(
                            response.data.entries?.map {
                                CartUtils.toCartDbModel(it)
                            }
                        )
                    }
                    _getCartResponse.value = BaseResult.success(response.data, response.code)
                    // Set after the success emit and regardless of whether data was null.
                    isCreatingCartFinished.value = true
                    preferences.slot = response.data?.deliveryTimeSlot
                }
                is ResultWrapper.Failure -> {
                    isApiInProgress = false
                    // Failures other than 403 and 503 fall back to creating a new cart. For 403
                    // and 503 no cart is created and an error result is emitted.
                    if (response.code !in setOf(403, 503)) {
                        createCart()
                    } else {
                        _getCartResponse.value =
                            BaseResult.error(response.message, response.data, response.code)
                    }
                }
            }
        }
    }

    /**
     * Builds day models with their list index as id. It stores into preferences the first slot
     * already selected on any day, or, if none is selected, the first available slot. For example,
     * days [no selection, slot B selected] store B; with no selections, the first day's first
     * available slot is stored. Either way the raw response is emitted afterwards.
     */
    fun fetchAndSetAvailableSlot() = liveData {
        emit(BaseResult.loading())
        val response = accountRepository.getDeliverySlots()
        when (response) {
            is ResultWrapper.Success -> {
                val dateModels = response.data?.deliverySlots?.mapIndexed { index, dataModel ->
                    DateModel(
                        id = index,
                        availableSlots = dataModel.availableSlots,
                        dayName = dataModel.dayName
                    )
                } ?: listOf()
                val selectedSlot = dateModels.mapNotNull { dateModel ->
                    dateModel.availableSlots?.find { it.slotSelected == true }
                }
                val availableSlots = dateModels.mapNotNull { dateModel ->
                    dateModel.availableSlots?.find { it.available == true }
                }
                if (selectedSlot.isEmpty()) {
                    preferences.slot = availableSlots.getOrNull(0)?.let { CartUtils.toSlotUiModel(it) }
                } else {
                    preferences.slot = selectedSlot.getOrNull(0)?.let { CartUtils.toSlotUiModel(it) }
                }
                emit(BaseResult.success(response.data, response.code))
            }
            is ResultWrapper.Failure -> {
                emit(
                    BaseResult.error(response.message, response.data, response.code)
                )
            }
        }
    }

    /**
     * The cart call is launched, then the analytics events fire straight away without waiting for
     * it. The events always report quantity 1, whatever the quantity argument holds. The Emarsys
     * interaction payload is sent only for logged-in users.
     */
    fun addProductToCart(
        productCode: String,
        productImageUrl: String?,
        quantity: String,
        productName: String?,
        productPrice: String?,
        categories: List<Category>?,
        eanCode: String,
        campaignID: String? = null,
        isFromNotification: Boolean = false,
        isApi: Boolean = false,
        mtoMessage: String?

    ) {

        viewModelScope.launch {
            addProductToCartCoroutine(
                isApi,productCode, quantity,
                productPrice,
                productName = productName,
                productImageUrl = productImageUrl, mtoMessage = mtoMessage
            )
        }
        logAddToCartEvent(
            productCode,
            productName,
            productPrice,
            categories
        )
        logAppsFlyerAddToCartEvent(
            productPrice,
            productCode,
            categories,
            eanCode,
            productName
        )
        logAddToCartEventEmarsys(productCode, 1)
        if (preferences.isUserLoggedIn) {
            setInteractionPayload(
                productCode,
                productName,
                "",
                productPrice,
                categories,
                "ADD_TO_CART",
                campaignID,
                isFromNotification
            )
        }
    }

    /**
     * Strips HTML from the price and takes the number after a three-letter uppercase code and a
     * space. Commas are removed and one trailing zero is dropped. For example, "AED 1,250.50"
     * becomes "1,250.50", then "1250.50", then "1250.5". A price with no such code gives null.
     */
    fun extractPriceStringForLocalCartDb(price: String?) =
      HtmlCompat.fromHtml(price ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT).toString().extractUsingRegex("(?<=[A-Z]{3}\\s)[\\d,.]+")
            ?.replace(",", "")?.let {
                if (it.last() == '0') it.dropLast(1) else it
            }

    /**
     * Sends Emarsys the whole local cart, not just this product. A quantity of 0 marks the
     * matching item as removed: removing id "A" sends A with quantity 0.0 and every other item
     * with its stored count. An empty local cart sends nothing.
     */
    fun logAddToCartEventEmarsys(productId: String, quantity: Int) {
        val predictCartList = arrayListOf<EmarsysCartItem>()
        viewModelScope.launch {
            val cartItems = cartRepository.getLocalCartProducts().first()
            if (cartItems.isNotEmpty()) {
                cartItems.map {
                    EmarsysCartItem(
                        itemId = it.id,
                        price = it.price?.toDoubleOrNull() ?: 0.0,
                        quantity = if (productId == it.id && quantity == 0) 0.0 else it.countInCart.toDouble(),
                    )
                }.toCollection(predictCartList)
                // The cart snapshot comes from the first emission of the local table, so it
                // reflects the table at the moment this coroutine runs.
                Emarsys.predict.trackCart(predictCartList)
            }
        }
    }

    /**
     * Category names are keyed by their list index, so null names leave gaps. For example, [Fruit,
     * null, Dairy] gives item_category0 = Fruit and item_category2 = Dairy. Currency and price are
     * added only when a price string was given.
     */
    private fun logAddToCartEvent(
        productId: String?,
        productName: String?,
        productPrice: String?,
        categories: List<Category>?
    ) {
        val bundle = Bundle().apply {
            preferences.customerId?.let {
                putString("user_id", it)
            }
            putString("marketing_area", getMarketingArea())
            productId?.let {
                putString("item_id", it)
            }
            productName?.let {
                putString("item_name", it)
            }
            putInt("quantity", 1)
            if (!categories.isNullOrEmpty()) {
                for (i in categories.indices) {
                    categories[i].name?.let {
                        putString("item_category" + i, it)
                    }
                }
            }
            productPrice?.let {
                putString("currency", preferences.selectedCountryCurrencyIsoNew)
                putString(
                    "price",
                    extractPriceStringForLocalCartDb(it)
                )
            }
        }
        Firebase.analytics.logEvent("add_to_cart", bundle)
    }

    /**
     * Builds the AppsFlyer add-to-cart map. Null category names are skipped when joining, so
     * [Fruit, null, Dairy] gives af_content_type "Fruit, Dairy". Empty strings stand in for a
     * missing name or EAN.
     */
    private fun logAppsFlyerAddToCartEvent(
        productPrice: String?,
        productId: String?,
        categories: List<Category>?,
        eanCode: String?,
        productName: String?
    ) {
        val data = HashMap<String, Any>()
        preferences.customerId?.let {
            data["af_customer_user_id"] = it
        }
        data["marketing_area"] = getMarketingArea()
        extractPriceStringForLocalCartDb(productPrice)?.let {
            data["af_price"] = it
        }
        data["af_product_name"] = productName ?: ""
        preferences.selectedCountryCurrencyIsoNew?.let {
            data["af_currency"] = it
        }
        productId?.let {
            data["af_content_id"] = it
        }
        data["af_content"] = eanCode ?: ""
        data["af_quantity"] = 1
        if (!categories.isNullOrEmpty()) {
            var af_content_type = ""
            for (i in categories.indices) {
                if (categories[i].name != null) {
                    af_content_type = if (af_content_type.equals("", true))
                        categories[i].name ?: "" else af_content_type + ", " + categories[i].name
                }
            }
            data["af_content_type"] = af_content_type
        }
        // tryEmit does not suspend. Whether the event is kept with no collector depends on how
        // mutableEventFlow buffers it.
        _addToCartAppsFlyer.tryEmit(AppsFlyer("af_add_to_cart", data))
    }
    /**
     * Same pattern as getCartResponse: only the LiveData returned by the latest call receives
     * update results.
     */
    val updateCartResponse: LiveData<BaseResult<ProductAddOrUpdateApiResponse>>
        get() {
            _updateCartResponse = MutableLiveData()
            return _updateCartResponse
        }

    /**
     * JvmOverloads generates the shorter signatures for Java callers. The work runs in the suspend
     * overload, which takes isApi first.
     */
    @JvmOverloads
    fun updateProductCountInCart(
        productCode: String,
        quantity: String,
        shouldRefreshCart: Boolean = false,
        isApi: Boolean = false,
        mtoMessage: String? =null
    ) {

        viewModelScope.launch {
            updateProductCountInCart(isApi, productCode, quantity, shouldRefreshCart,mtoMessage)
        }
    }

    /**
     * Same swap pattern as getCartResponse: call this before removing, and observe only the
     * returned instance.
     */
    fun getRemoveFromCartResponse(): MutableLiveData<BaseResult<String>> {
        _removeFromCartResponse = MutableLiveData()
        return _removeFromCartResponse
    }

    /**
     * Launches the removal, then logs to Firebase, Emarsys and AppsFlyer. Logging does not wait
     * for the result. The Emarsys cart update passes quantity 0, so this product is reported as
     * gone.
     */
    @JvmOverloads
    fun removeProductFromCart(
        productCode: String,
        productName: String?,
        productVariant: String?,
        productPrice: String?,
        categories: List<Category>?,
        eanCode: String,
        shouldRefreshCart: Boolean = false,
        isApi: Boolean = false,
    ) {
        viewModelScope.launch {
            removeProductFromCartCoroutine(isApi, productCode, shouldRefreshCart)
        }
        logRemoveFromCart(
            productCode,
            productName,
            productVariant,
            productPrice,
            categories
        )
        if (preferences.isUserLoggedIn) {
            setInteractionPayload(
                productCode,
                productName,
                productVariant,
                productPrice,
                categories,
                "SHOP_ITEM_REMOVE_M"
            )
        }
        logRemoveFromCartAppsFlyer(productPrice, productCode, categories, eanCode)
        logAddToCartEventEmarsys(productCode, 0)
    }

    /**
     * Same category joining as the add event, but with no product name or quantity. Missing code
     * and EAN become empty strings.
     */
    private fun logRemoveFromCartAppsFlyer(
        productPrice: String?,
        productCode: String?,
        categories: List<Category>?,
        eanCode: String?
    ) {
        val data = HashMap<String, Any>()
        preferences.customerId?.let {
            data["af_customer_user_id"] = it
        }
        data["marketing_area"] = getMarketingArea()
        extractPriceStringForLocalCartDb(productPrice)?.let {
            data["af_price"] = it
        }
        preferences.selectedCountryCurrencyIsoNew?.let {
            data["af_currency"] = it
        }
        data["af_content_id"] = productCode ?: ""
        data["af_content"] = eanCode ?: ""
        if (!categories.isNullOrEmpty()) {
            var af_content_type = ""
            for (i in categories.indices) {
                if (categories[i].name != null) {
                    af_content_type = if (af_content_type.equals("", true))
                        categories[i].name ?: "" else af_content_type + ", " + categories[i].name
                }
            }
            data["af_content_type"] = af_content_type
        }

        _removeFromCartAppsFlyer.tryEmit(AppsFlyer("remove_from_cart", data))
    }

    /**
     * The product variant is logged as item_brand. Currency and value are put even when null,
     * unlike the add event, which puts them only when a price exists.
     */
    private fun logRemoveFromCart(
        productCode: String?,
        productName: String?,
        productVariant: String?,
        productPrice: String?,
        categories: List<Category>?
    ) {
        val bundle = Bundle().apply {
            if (preferences.customerId != null) {
                putString("user_id", preferences.customerId)
            }
            putString("marketing_area", getMarketingArea())
            productCode?.let {
                putString("item_id", it)
            }
            productName?.let {
                putString("item_name", it)
            }
            productVariant?.let {
                putString("item_brand", it)
            }
            putString("currency", preferences.selectedCountryCurrencyIsoNew)
            putString(
                "value",
                extractPriceStringForLocalCartDb(productPrice)
            )
            if (!categories.isNullOrEmpty()) {
                for (i in categories.indices) {
                    categories[i].name?.let {
                        putString("item_category" + i, it)
                    }
                }
            }
        }
        Firebase.analytics.logEvent("remove_from_cart", bundle)
    }

    /**
     * Pushes unsynced local items to the server in one bulk call, then sends any stored cake
     * details and marks the returned products as synced. Failures leave everything unsynced for a
     * later call.
     */
    fun syncCart(){
        viewModelScope.launch {
            val cartItems = cartRepository.getLocalCartProductsToBeSynced()
            // Bulk sync runs only when 5 or more unsynced local items exist. Fewer items return
            // straight away.
            if(cartItems.isEmpty() || cartItems.size<5)return@launch
            val areaCode = preferences.locationIsoCode
            val bulkAddToCartRequest = SavedCartToCartRequest(areaCode,cartItems.map {
                // ids containing "@wac@" are sent as their second token
                val code = if (it.id.contains("@wac@")) {
                    // The id is split on the whole "@wac@" marker, skipping empty parts. For
                    // "123@wac@456" the parts are "123" and "456", so "456" is sent. An id with no
                    // second part throws, and the catch turns that into an empty code.
                    val tokenizer = it.id.split("@wac@").filter(String::isNotEmpty).iterator()
                    try {
                        tokenizer.next()
                        tokenizer.next()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                } else {
                    it.id
                }
                SavedCartToCartRequest.Entry(code,it.countInCart,it.mtoMessage)
            }, if (!preferences.isHomeDelivery) preferences.storeId ?: "" else "")
            val response = cartRepository.bulkAddToCart(bulkAddToCartRequest)
            when (response) {
                is ResultWrapper.Success -> {
                    val getAllCakeData = cartRepository.getAllCakeData()
                    if (getAllCakeData.isNotEmpty()) {
                        // Each cake's message is split into lines. The date and time are taken
                        // from the text after the first colon of their labelled lines, and those
                        // lines are removed from the message. For example, "Cake Delivery Time:
                        // 10:00" gives "10:00", because only the first colon splits.
                        val entries = getAllCakeData.map { cake ->
                            val deliveryDate = cake.mtoMessage
                                .lines()
                                .find { it.contains("Cake Delivery Date") }
                                ?.substringAfter(":")
                                ?.trim()
                            val deliveryTime = cake.mtoMessage
                                .lines()
                                .find { it.contains("Cake Delivery Time") }
                                ?.substringAfter(":")
                                ?.trim()
                            val newMtoMessage = cake.mtoMessage
                                .lines()
                                .filter { line ->
                                    setOf("Cake Delivery Date", "Cake Delivery Time")
                                        .none { line.contains(it) }
                                }
                                .joinToString("\n")
                            Timber.e("deliveryDate " + deliveryDate)
                            Timber.e("deliveryTime " + deliveryTime)
                            Timber.e("newMtoMessage " + newMtoMessage)
                            Entry(
                                cakeDeliveryDate = deliveryDate,
                                cakeDeliveryTimeSlot = deliveryTime,
                                mtoMessage = newMtoMessage,
                                productCode = cake.productCode,
                                quantity = cake.quantity
                            )
                        }
                        val response = cartRepository.cakeDataAddToCart(CakeDataRequestModel(entries))
                        if (response is ResultWrapper.Success) {
                            // Stored cake data is cleared only after a successful send, so a
                            // failed send is retried on the next sync.
                            cartRepository.removeAllCakeData()
                        }
                    }

                    // This is the bulk-add response; the cake response declared above is scoped to
                    // the if block. Each modified entry's product code is marked as synced.
                    response.data?.cartModification?.map {
                        it.entry.product?.code
                    }?.forEach {
                        cartRepository.setProductAsSynced(it)
                    }

                }
                is ResultWrapper.Failure -> {

                }
            }
        }
    }

    /**
     * Reports a failed transaction from rawCartResponse to three sinks: an AppsFlyer flow,
     * Firebase with a per-item bundle list, and Emarsys with string values. Price is added only
     * with a value, and currency only alongside a price.
     */
    fun logTransactionFailed() {
        val data = HashMap<String, Any>()
        preferences.customerId?.let {
            data["af_customer_user_id"] = it
        }
        data["marketing_area"] = getMarketingArea()
        rawCartResponse?.totalPrice?.value?.let {
            data["af_price"] = it
            rawCartResponse?.totalPrice?.currencyIso?.let {
                data["af_currency"] = it
            }
        }
        rawCartResponse?.totalItems?.let {
            data["af_quantity"] = it
        }
        // Product fields are joined with "," across entries, while each product's category names
        // are joined with ", " inside. A product with a null code while the accumulator is still
        // empty leaves it empty, so the next code starts the list without a leading comma.
        rawCartResponse?.entries.let {
            if (!it.isNullOrEmpty()) {
                var af_item_id = ""
                var af_item_serial_number = ""
                var af_item_category = ""
                for (x in it) {
                    x.product?.let {
                        af_item_id = if (af_item_id.equals("", true))
                            it.code ?: "" else af_item_id + "," + it.code
                        af_item_serial_number = if (af_item_serial_number.equals("", true))
                            it.eanCode ?: "" else af_item_serial_number + "," + it.eanCode
                        af_item_category = if (af_item_category.equals("", true))
                            (it.categories?.takeIf { it.isNotEmpty() }?.mapNotNull { it.name }
                                ?.joinToString(", ") ?: "") else af_item_category + "," + (it.categories?.takeIf { it.isNotEmpty() }?.mapNotNull { it.name }
                            ?.joinToString(", ") ?: "")

                    }
                }
                data["af_content"] = af_item_serial_number
                data["af_content_id"] = af_item_id
                data["af_content_type"] = af_item_category
            }
        }
        _transactionFailureAppsFlyer.tryEmit(AppsFlyer("transaction_failure", data))
        // Exceptions while building or logging the Firebase bundle are swallowed, so the Emarsys
        // event below still goes out.
        try {
            val bundle = Bundle().apply {
                preferences.customerId?.let {
                    putString("user_id", it)
                }
                putString("marketing_area", getMarketingArea())
                rawCartResponse?.totalPrice?.value?.let {
                    putDouble("value", it)
                    rawCartResponse?.totalPrice?.currencyIso?.let {
                        putString("currency", it)
                    }
                }
                rawCartResponse?.entries.let {
                    if (!it.isNullOrEmpty()) {
                        val itemsBundle = arrayListOf<Bundle>()
                        // Entries without a product are skipped. Each item carries its own line
                        // total as a string price with that total's currency.
                        for (x in it) {
                            x.product?.let {
                                val item = Bundle().apply {
                                    if (it.name != null) putString("item_name", it.name)
                                    if (it.code != null) putString("item_id", it.code)
                                    if (it.brand != null) putString("item_brand", it.brand)
                                    putString("item_category", (it.categories?.takeIf { it.isNotEmpty() }?.mapNotNull { it.name }
                                        ?.joinToString(", ") ?: ""))
                                    x.quantity?.let { putInt("quantity", it) }
                                    x.totalPrice?.value?.let {
                                        putString("price", it.toString())
                                        putString("currency", x.totalPrice?.currencyIso)
                                    }
                                }
                                itemsBundle.add(item)
                            }
                        }
                        putParcelableArrayList("items", itemsBundle)
                    }
                }
            }
            Firebase.analytics.logEvent("transaction_failure", bundle)
        } catch (e: Exception) {

        }
        // Same content as the AppsFlyer map, with every value converted to a string, because the
        // Emarsys custom event takes a string map.
        val emarsysData = java.util.HashMap<String, String>()
        preferences.customerId?.let {
            emarsysData["af_customer_user_id"] = it
        }
        emarsysData["marketing_area"] = getMarketingArea()
        rawCartResponse?.totalPrice?.value?.let {
            emarsysData["af_price"] = it.toString()
            rawCartResponse?.totalPrice?.currencyIso?.let {
                emarsysData["af_currency"] = it
            }
        }
        rawCartResponse?.totalItems?.let {
            emarsysData["af_quantity"] = it.toString()
        }
        rawCartResponse?.entries.let {
            if (!it.isNullOrEmpty()) {
                var af_item_id = ""
                var af_item_serial_number = ""
                var af_item_category = ""
                for (x in it) {
                    x.product?.let {
                        af_item_id = if (af_item_id.equals("", true))
                            it.code ?: "" else af_item_id + "," + it.code
                        af_item_serial_number = if (af_item_serial_number.equals("", true))
                            it.eanCode ?: "" else af_item_serial_number + "," + it.eanCode
                        af_item_category = if (af_item_category.equals("", true))
                            (it.categories?.takeIf { it.isNotEmpty() }?.mapNotNull { it.name }
                                ?.joinToString(", ") ?: "") else af_item_category + "," + (it.categories?.takeIf { it.isNotEmpty() }?.mapNotNull { it.name }
                            ?.joinToString(", ") ?: "")
                    }
                }
                emarsysData["af_content"] = af_item_serial_number
                emarsysData["af_content_id"] = af_item_id
                emarsysData["af_content_type"] = af_item_category
            }
        }
        emarsysData["orderId"] = rawCartResponse?.orderCode?:""
        Emarsys.trackCustomEvent(
            "TRANSACTION_FAILURE",
            emarsysData
        )
    }

    /**
     * Runs only for a logged-in user with a user id. A successful update registers the contact
     * with Emarsys; failures are ignored.
     */
    fun updateCustEmarsys() {
        viewModelScope.launch {
            if (!preferences.isUserLoggedIn || preferences.userId == null) return@launch
            val response = accountRepository.updateCustEmarsys(preferences.userId ?: return@launch)
            when (response) {
                is ResultWrapper.Success -> {
                    createContactPayload()
                }
                else -> {

                }
            }
        }
    }

    /**
     * Sets the Emarsys contact from the customer id, records the login flag and passes on the push
     * token when one is stored. The preference flag is set right away, without waiting for the
     * completion callback.
     */
    fun createContactPayload() {
        Emarsys.setContact(
            contactFieldId = 6290,
            value = preferences.customerId.toString(),
            completion = null
        )
        preferences.isEmarsysLoginCalled = true
        preferences.firebaseToken?.let { Emarsys.push.setPushToken(it) }
    }

    fun createNotificationPayload(interactionType: String?, trackingUrl: String?) {
        viewModelScope.launch {
            createNotificationPayloadCoroutine(interactionType, trackingUrl)
        }
    }

    /**
     * Builds the Emarsys interaction attributes inside a coroutine and sends them under
     * interactionType as the event name. The timestamp is formatted six hours before the current
     * time.
     */
    fun setInteractionPayload(
        productCode: String?,
        productName: String?,
        productVariant: String?,
        productPrice: String?,
        categories: List<Category>?,
        interactionType: String,
        campaignID: String? = null,
        isFromNotification: Boolean = false
    ) {
        val eventAttributes = java.util.HashMap<String, String>()
        viewModelScope.launch {
            eventAttributes.apply {
                put("interactionContactOrigin", "MOBILE_APP_TOKEN")
                put("interactionContactId", preferences.firebaseToken.toString())
                put("communicationMedium", "MOBILE_APP")
                put("interactionType", interactionType)
                put("interactionDeviceName", "Android")
                put(
                    "interactionTimeStampUTC",
                    SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss",
                        Locale.ENGLISH
                    ).format(Date(System.currentTimeMillis() - 6 * 60 * 60 * 1000))
                )
                put("marketingArea", getMarketingArea())
                put("interactionLanguage", "EN")
                if (isFromNotification) {
                    put("campaignID", campaignID ?: "")
                }

            }
            // The product map is sent as its toString form, so the value looks like
            // "{interactionProductQuantity=0, product=123, ...}". The amount keys appear only when
            // a price is given.
            productCode?.let {
                val updatedMap = mutableMapOf<String, String>().apply {
                    put("interactionProductQuantity", "0")
                    put("product", productCode)
                    eventAttributes["interactionSourceObject"] = productCode
                    productPrice?.let {
                        eventAttributes["interactionCurrency"] = preferences.selectedCountryCurrencyIsoNew.toString()
                        eventAttributes["interactionAmount"] =
                            extractPriceStringForLocalCartDb(productPrice).toString()
                        put(
                            "interactionProductAmount",
                            extractPriceStringForLocalCartDb(productPrice).toString()
                        )
                    }
                    put("productOrigin", "SAP_HYBRIS_PRODUCT")
                }
                eventAttributes["interactionProducts"] = updatedMap.toString()
            }
            // Category names and codes are each joined with ", ", skipping nulls. An empty list
            // adds no category keys at all.
            categories?.let {
                val categoryMap = HashMap<String, String>().apply {
                    if (categories.isNotEmpty()) {
                        var productCategory = ""
                        var productCategoryUUID = ""
                        for (i in categories.indices) {
                            if (categories.getOrNull(i)?.name != null) {
                                productCategory = if (productCategory.equals("", true))
                                    categories[i].name ?: "" else productCategory + ", " + categories[i].name
                            }
                            if (categories.getOrNull(i)?.code != null) {
                                productCategoryUUID = if (productCategoryUUID.equals("", true))
                                    categories[i].code ?: "" else productCategoryUUID + ", " + categories[i].code
                            }
                        }
                        put("productCategory", productCategory)
                        put("productCategoryUUID", productCategoryUUID)
                    }
                }
                eventAttributes.putAll(categoryMap)
            }
            Emarsys.trackCustomEvent(interactionType, eventAttributes)
        }
    }

    /**
     * Emits success before the addresses reach _address and preferences, so observers reacting to
     * the emit may read the previous list.
     */
    fun fetchSavedAddresses() = liveData {
        emit(BaseResult.loading())
        val response = accountRepository.fetchSavedAddresses()
        when (response) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(response.data, response.code))
                val listData = response.data?.addresses
                _address.value = listData?.toMutableList()
                preferences.setSavedAddress(Json.encodeToString(listData))
            }
            is ResultWrapper.Failure -> {
                emit(BaseResult.error(response.message, response.data, response.code))
            }
        }
    }

    /**
     * The previous job result is not awaited; each call resets the list and emits loading. Expiry
     * is built as month, "-", year, for example "08-2027". Only cards whose expiredCard is exactly
     * false are saved to preferences, so a null flag is left out. Any exception becomes an error
     * with code 400.
     */
    fun fetchSavedCards() = viewModelScope.launch {
        _paymentProfileCardResponse.value = BaseResult.loading()
        try {
            when (val response = cartRepository.getPaymentProfiles()) {
                is ResultWrapper.Success -> {
                    paymentProfileCardList= arrayListOf<PaymentProfileCardModel>()
                        response.data?.paymentProfiles?.map {
                            paymentProfileCardList.add(
                                PaymentProfileCardModel(
                                    id = it?.id,
                                    cardNumber = it?.paymentData?.cardNumber,
                                    cardName = it?.name,
                                    cardType = it?.paymentData?.cardTypeData?.code,
                                    cardExpiryDate = it?.paymentData?.expiryMonth + "-" + it?.paymentData?.expiryYear,
                                    isSelected = if (it?.defaultValue == true) ObservableBoolean(true) else ObservableBoolean(
                                        false
                                    ),
                                    paymentProvider = it?.paymentProvider,
                                    paymentTocken = it?.paymentTocken,
                                    expiredCard = it?.expiredCard
                                )
                            )
                        }
                    val saveCardList = response.data?.paymentProfiles?.filter { it?.expiredCard == false }
                    preferences.setSavedCard(Json.encodeToString(
                        saveCardList
                    ))
                    _paymentProfileCardResponse.value =
                        BaseResult.success(response.data, response.code)

                }
                is ResultWrapper.Failure -> {
                    _paymentProfileCardResponse.value =
                        BaseResult.error(response.message, response.data, response.code)
                }
            }

        } catch (e: Exception) {
            _paymentProfileCardResponse.value = BaseResult.error(e.message ?: "", null, 400)
        }
    }

    /**
     * Failures and exceptions are only logged; the saved-cart lists keep their previous contents.
     */
    fun fetchSavedCart() = viewModelScope.launch {
        try {
            when (val response = cartRepository.getSavedCart()) {
                is ResultWrapper.Success -> {
                    processSavedCartResponse(response.data)
                }
                is ResultWrapper.Failure -> {
                    Timber.e("Error fetchPreviousOrders:" + response.data)
                }
            }

        } catch (e: Exception) {
            Timber.e("Error fetchPreviousOrders:" + e.stackTraceToString())
        }
    }


    /**
     * The lists are cleared on the calling dispatcher before the refill runs on IO, so readers may
     * briefly see them empty.
     */
    private suspend fun processSavedCartResponse(data: SavedCartApiResponse?) {
        savedCart.clear()
        savedCartName.clear()
        withContext(Dispatchers.IO) {
            processSavedCartResponseCoroutine(data)
        }
    }

    /**
     * Same swap pattern: call this before moveToCart, because moveToCart writes its loading state
     * synchronously.
     */
    fun getMoveToCartResponse(): LiveData<BaseResult<SavedCartToCartResponse>> {
        _moveToCartResponse = MutableLiveData()
        return _moveToCartResponse
    }

    /**
     * Sends each saved product by its offer code when one exists, otherwise by its product code.
     * Modifications with lowStock, maxOrderQuantityExceeded or noStock count as not added. For
     * example, 5 requested with 3 modifications, one of them noStock, gives 2 added,
     * PARTIALLY_ADDED and itemsNotAdded = 3.
     */
    fun moveToCart(saveCartModel: SavedCartModel) {
        _moveToCartResponse.value = BaseResult.loading()
        viewModelScope.launch {
            val request = SavedCartToCartRequest(
                areaCode = preferences.locationIsoCode,
                entries = saveCartModel.products?.map {
                    if (!it.offerCode.isNullOrEmpty()) SavedCartToCartRequest.Entry(
                        it.offerCode, it.quantity,mtoMessage = null
                    ) else SavedCartToCartRequest.Entry(
                        it.code, it.quantity, mtoMessage = null
                    )
                }
            )
            when (val response = cartRepository.savedCartToCart(request)) {
                is ResultWrapper.Success -> {
                    // A success with a code other than 200, or without a body, emits nothing, so
                    // observers stay on loading.
                    if (response.code == 200 && response.data != null) {
                        val cartToCartResponse = response.data
                        cartToCartResponse.cartId = saveCartModel.cartCode
                        // check how many item added only
                        val totalProductRequested =
                            saveCartModel.products?.size ?: 0
                        val totalProductAdded =
                            cartToCartResponse.cartModification?.filterNot {
                                it.statusCode == "lowStock" || it.statusCode == "maxOrderQuantityExceeded" || it.statusCode == "noStock"
                            }?.size ?: 0
                        cartToCartResponse.itemAddedState =
                            if (totalProductAdded < totalProductRequested)
                                SavedCartToCartResponse.ItemAddedState.PARTIALLY_ADDED
                            else
                                SavedCartToCartResponse.ItemAddedState.FULLY_ADDED
                        cartToCartResponse.itemsNotAdded =
                            totalProductRequested - totalProductAdded

                        // Only the added entries are inserted; the existing local cart rows are
                        // kept, apart from the undelivered ones removed here.
                        cartRepository.removeAllUndeliveredProducts()
                        _moveToCartResponse.value = BaseResult.success(response.data, response.code)
                        if(totalProductAdded>0) {
                            cartRepository.insertLocalCartProducts(
                                cartToCartResponse.cartModification?.filter { it.statusCode != "lowStock" && it.statusCode != "maxOrderQuantityExceeded" && it.statusCode != "noStock" }?.map {
                                    CartUtils.toCartDbModel(it.entry)
                                }
                            )
                        }

                    }
                }
                is ResultWrapper.Failure -> {
                    _moveToCartResponse.value = BaseResult.error(
                        response.message,
                        response.data,
                        response.code
                    )
                }
            }
        }
    }

    /**
     * Errors are only logged; previousOrders keeps its old contents unless a success arrives.
     */
    fun fetchPreviousOrders() = viewModelScope.launch {
        try {
            when (val response = cartRepository.fetchPreviousOrderForSearch()) {
                is ResultWrapper.Success -> {
                    processPreviousOrdersResponse(response.data)
                }
                is ResultWrapper.Failure -> {
                    Timber.e("Error fetchPreviousOrders:" + response.data)
                }
            }

        } catch (e: Exception) {
            Timber.e("Error fetchPreviousOrders:" + e.stackTraceToString())
        }
    }


    /**
     * Clears previousOrders on the main dispatcher before the IO work refills it.
     */
    private fun processPreviousOrdersResponse(data: OrdersListApi?) {
        viewModelScope.launch {
            previousOrders.clear()
            withContext(Dispatchers.IO) {
                processPreviousOrdersCoroutine(data)
            }
        }
    }



    /**
     * Emits loading, then either the banner list or the error details into _bannerCardApiResponse.
     */
    private fun callBannerCard() {
        viewModelScope.launch {
            _bannerCardApiResponse.value = BaseResult.loading()
            val response = mainRepository.getBannerCard(
            )
            when (response) {
                is ResultWrapper.Success -> {
                    _bannerCardApiResponse.value = BaseResult.success(response.data, response.code)
                }

                is ResultWrapper.Failure -> {
                    _bannerCardApiResponse.value =
                        BaseResult.error(response.message, response.data, response.code)
                }
            }
        }
    }

    /**
     * Converts the consent templates and starts a separate coroutine for each of the four consent
     * ids. These run independently, so their completion order is not fixed. A failed fetch or a
     * missing list sends nothing, or passes an empty list.
     */
    fun getConsents() = viewModelScope.launch {
        val response = accountRepository.getConsents()
        when (response) {
            is ResultWrapper.Success -> {
                val listData = response.data?.consentTemplates?.map {
                    it.toConsents()
                } ?: emptyList()
                giveConsents("SAPYMKT_EMAIL", listData)
                giveConsents("LULU_SMS", listData)
                giveConsents("SAPYMKT_PERS", listData)
                giveConsents("LULU_WHATSAPP", listData)

            }
            else -> {}
        }
    }

    private fun giveConsents(consent: String, listData: List<Consents>) =
        viewModelScope.launch {
            giveConsentsCoroutine(listData, consent)
        }
}
