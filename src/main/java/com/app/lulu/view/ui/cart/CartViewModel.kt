/*
 * Backs the cart screen by syncing the locally stored cart with the server and turning the server
 * cart into screen state and analytics events. syncCart is the main entry point. It pushes
 * unsynced local rows and stored cake details, then calls fetchCart, which rebuilds the local
 * table from the server cart, derives price-change messages and undeliverable products, and falls
 * back to createCart on most failures. Wishlists are fetched into wishListMap, which marks grouped
 * products as wishlisted. Button clicks and AppsFlyer payloads leave as one-shot shared flows for
 * the screen to collect. Results arrive as LiveData, and state is shared through the cart field
 * and the preferences cartId and slot.
 */
package com.app.lulu.view.ui.cart

import android.os.Bundle
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.AppsFlyer
import com.app.lulu.data.models.account.DateModel
import com.app.lulu.data.models.cart.CakeDataRequestModel
import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.data.models.cart.CartModelObject.CartDbModel
import com.app.lulu.data.models.cart.CartModelObject.CartModel
import com.app.lulu.data.models.cart.CartModelObject.CartProductModel
import com.app.lulu.data.models.cart.PriceChangeModel
import com.app.lulu.data.models.cart.UndeliverableModel
import com.app.lulu.data.models.payment.DonationRequestModel
import com.app.lulu.data.models.product_details.InteractionPayLoad
import com.app.lulu.data.models.wishlist.Product
import com.app.lulu.data.models.wishlist.WishListModel
import com.app.lulu.data.remote.responses.account.WishlistApi.WishlistApiResponse
import com.app.lulu.data.remote.responses.cart.CartApi.CartApiResponse
import com.app.lulu.data.remote.responses.cart.SavedCartApi.SavedCartToCartRequest
import com.app.lulu.data.remote.responses.cart.SavedCartApi.SavedCartToCartResponse
import com.app.lulu.data.remote.responses.cart.SavedCartApi.SavedCartToCartResponse.NonServiceableProducts
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.data.repository.CartRepository
import com.app.lulu.data.repository.MainRepository
import com.app.lulu.utils.asLiveData
import com.app.lulu.utils.mutableEventFlow
import com.emarsys.Emarsys
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.hadiyarajesh.flower.Resource
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Holds cart state for one screen. All LiveData writes use value, so every method that sets them
 * must run on the main thread; viewModelScope dispatches there.
 */
class CartViewModel @Inject constructor(
    val preferences: AppPreferences,
    private val mainRepository: MainRepository,
    private val cartRepository: CartRepository,
    private val accountRepository: AccountRepository
) : ViewModel() {

    /**
     * These getters read preferences on every access, so a change in delivery mode shows up the
     * next time the screen reads them.
     */
    val isHomeDelivery get() = preferences.isHomeDelivery
    val currencyCode get() = preferences.selectedCountryCurrencyIso
    /**
     * Home delivery shows the saved location name and pickup shows the store name; a null name
     * becomes an empty string.
     */
    val textLocation
        get() = if (isHomeDelivery) preferences.locationName.orEmpty()
        else preferences.storeName.orEmpty()
    /**
     * Returns a string resource id, not text; the screen resolves it.
     */
    val textPickupOrDelivery
        get() = if (isHomeDelivery) R.string.fragment_cart_tv_delivering_to
        else R.string.fragment_cart_store_pickup

    init {
        // Resets the cash-on-delivery flag through the repository as soon as the ViewModel is
        // created; the result is discarded.
        viewModelScope.launch { cartRepository.setCodCost(false) }
    }

    /**
     * A null in these fields means the value has not been set yet; nothing in this class derives
     * them.
     */
    var appliedVouchers: Array<String>? = null
    var isMinimumOrderPriceSatisfied: Boolean? = null
    var minimumOrderPrice: Double? = null
    var maxExpressItem: Int? = null
    var isExpressItemAboveLimit: Boolean = false

    /**
     * Click events travel as one-shot shared flows. tryEmit does not suspend, so plain click
     * handlers can call it without a coroutine.
     */
    private val _isChangeLocationClicked = mutableEventFlow<Boolean>()
    val isChangeLocationClicked = _isChangeLocationClicked.asSharedFlow()
    fun onChangeLocationClicked() {
        _isChangeLocationClicked.tryEmit(true)
    }

    /**
     * Same one-shot pattern as the change-location click, for the place-order button.
     */
    private val _isPlaceOrderClicked = mutableEventFlow<Boolean>()
    val isPlaceOrderClicked = _isPlaceOrderClicked.asSharedFlow()
    fun onPlaceOrderClicked() {
        _isPlaceOrderClicked.tryEmit(true)
    }

    /**
     * One-shot save-cart click for the screen to collect.
     */
    private val _isSaveCartClicked = mutableEventFlow<Boolean>()
    val isSaveCartClicked = _isSaveCartClicked.asSharedFlow()
    fun onSaveCartClicked() {
        _isSaveCartClicked.tryEmit(true)
    }
    /**
     * One-shot start-shopping click, typically shown with an empty cart.
     */
    private val _isStartShoppingClicked = mutableEventFlow<Boolean>()
    val isStartShoppingClicked = _isStartShoppingClicked.asSharedFlow()
    fun onStartShoppingClicked() {
        _isStartShoppingClicked.tryEmit(true)
    }

    /**
     * The current grouped cart model; it is set only through setCartModelAndGroupedProducts.
     */
    private val _cartModel = MutableLiveData<CartModel?>()
    val isUserLoggedIn get() = preferences.isUserLoggedIn
    /**
     * Products as grouped for the list. refreshProductListWithWishList changes their isWishListed
     * flag in place.
     */
    private val _groupedProducts = MutableLiveData<List<CartProductModel>?>()
    val cartModel: LiveData<CartModel?> = _cartModel
    /**
     * The last cart returned by fetchCart or createCart. The begin-checkout analytics read it, so
     * they report whatever cart was loaded most recently.
     */
    var cart: CartApiResponse? = null

    /**
     * Donation choice kept for the screen; setDonation sends its own arguments and does not read
     * these fields.
     */
    var donationAmountSelected: Double = 0.0
    var isDonationSelected: Boolean = false

    val groupedProducts get() = _groupedProducts.asLiveData()

    /**
     * Sets both LiveData values and then re-marks wishlisted products. Because the marking runs in
     * a launched coroutine, it happens after this call returns.
     */
    fun setCartModelAndGroupedProducts(cartModel: CartModel, groupedProducts: List<CartProductModel>? = null) {
        this._cartModel.value = cartModel
        this._groupedProducts.value = groupedProducts
        refreshProductListWithWishList()
    }

    fun clearGroupedProductsLiveData() {
        // Posts an empty list rather than null, so observers get a list they can render as empty.
        this._groupedProducts.value = listOf()
    }


    /**
     * Returns false when there is no cart model. Otherwise only entries whose code contains "-HD-"
     * or "-ED-" and that require a slot are checked. A missing slot fails the check only when
     * on-demand delivery is off or the user is logged in. For example, a guest with on-demand
     * delivery enabled passes even without a slot, and a cart with no such entries passes.
     */
    fun isDeliverySlotSelected(): Boolean {
        val groupedEntries = _cartModel.value?.groupedEntries ?: return false
        // The return inside forEach is a non-local return, so the first entry without a slot ends
        // the whole method with false.
        groupedEntries.filter { it.code?.contains("-HD-") == true || it.code?.contains("-ED-") == true }
            .filter { it.isSlotRequired == true }
            .forEach {
                if (!preferences.isOnDemandDeliveryEnabled || preferences.isUserLoggedIn) {
                    if (it.deliveryTimeSlot.isNullOrEmpty())
                        return false
                }
            }
        return true
    }

    /**
     * WishList Functionality
     */
    private val _isWishlistClicked =
        mutableEventFlow<Pair<CartProductModel, Int>>()
    /**
     * Carries the product and its list position, so the screen can update the single row that was
     * tapped.
     */
    val isWishlistClicked get() = _isWishlistClicked.asSharedFlow()
    fun onWishlistClicked(cartProductModel: CartProductModel, position: Int) {
        _isWishlistClicked.tryEmit(Pair(cartProductModel, position))
    }

    /**
     * Maps a wishlist name to the product codes in that wishlist. Each fetch overwrites the entry
     * for a name but does not remove names that no longer come back. A null name is a valid key.
     */
    val wishListMap = mutableMapOf<String?, List<String?>>()

    /**
     * A flat list of products from every wishlist. processWishlistResponse clears it and refills
     * it each time it runs.
     */
    val wishlistProducts = mutableListOf<Product>()
    val _wishListResponse = MutableLiveData<BaseResult<WishlistApiResponse?>>()
    val wishListResponse: LiveData<BaseResult<WishlistApiResponse?>> get() = _wishListResponse

    /**
     * Posts loading before collecting the repository flow, so the screen shows progress before the
     * first emission arrives.
     */
    fun fetchWishList() {
        _wishListResponse.value = BaseResult.loading()
        viewModelScope.launch {
            mainRepository.fetchWishlist().collect { result ->
                // Loading without data is skipped; an error is posted as an error.
                when (result.status) {
                    Resource.Status.SUCCESS -> processWishlistResponse(result)
                    Resource.Status.LOADING -> if (result.data != null) processWishlistResponse(result)
                    // Every error is posted with the fixed code 400, and a missing message becomes
                    // an empty string.
                    Resource.Status.ERROR -> _wishListResponse.value = BaseResult.error(result.message ?: "", result.data, 400)
                }
            }
        }
    }

    /**
     * Builds one WishListModel per wishlist, refills wishlistProducts, updates wishListMap and
     * then posts success with code 200. The flat product list is cleared before parsing starts, so
     * when the response has no wishlists it stays empty while wishListMap keeps its old entries.
     */
    fun processWishlistResponse(result: Resource<WishlistApiResponse?>) {
        val wishlists: List<WishListModel>? = wishlistProducts.let { wishlistProducts ->
            wishlistProducts.clear()
            result.data?.wishlists?.map { wishlist ->
                val default = wishlist.isDefault
                val name = wishlist.name
                val fetchProducts = wishlist.entries?.map { entry ->
                    Product(
                        entry.product?.code,
                        name = entry.product?.name,
                        offerCode = entry.product?.offersSummary?.bestOffer?.code ?: ""
                    )
                }
                // A wishlist's image is the first image of its first entry that has format
                // "product" and imageType "PRIMARY". When no such image exists, or its url is
                // null, the fixed missing-product image is used instead.
                val imageUrl = wishlist.entries?.getOrNull(0)?.product?.images?.firstOrNull {
                    it.format == "product" && it.imageType == "PRIMARY"
                }?.let {
                    if (it.url != null)
                        return@let "https://www.store.example/${it.url}"
                    return@let null

                } ?: "https://www.store.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg"
                // The name and default flag are copied from the wishlist, and the product list may
                // be null when the wishlist has no entries.
                return@map WishListModel(
                    products = fetchProducts,
                    isDefault = default,
                    wishlistName = name,
                    imageUrl = imageUrl
                )
            }
        }

        // This second pass over the same data runs only for its side effect of filling
        // wishlistProducts. Every entry adds one Product, even when the entry's product is null,
        // in which case the code is null.
        result.data?.wishlists?.map { wishlist ->
            wishlist.entries?.map { entry ->
                wishlistProducts.add(
                    Product(
                        entry.product?.code,
                        imageUrl = entry.product?.images?.firstOrNull {
                            it.format == "product" && it.imageType == "PRIMARY"
                        }?.let {
                            // The url is looked up again with the same predicate as the
                            // surrounding firstOrNull, so it resolves to the same image.
                            if (it.url != null)
                                "https://www.store.example/${entry.product?.images?.firstOrNull { image -> image.format == "product" && image.imageType == "PRIMARY" }?.url}"
                            else
                                null
                        },
                        name = entry.product?.name,
                        offerCode = entry.product?.offersSummary?.bestOffer?.code ?: ""
                    )
                )
            }
        }
        wishlists?.forEach {
            // When two wishlists share a name, the one processed later replaces the earlier list
            // of codes.
            wishListMap[it.wishlistName] = it.products.orEmpty().map { it.code }
        }
        // Success is posted even when result.data is null.
        _wishListResponse.value = BaseResult.success(result.data, 200)
    }

    /**
     * The liveData builder runs only once the result is observed. Products always go into the list
     * named "My Wishlist", and analytics are logged before success is emitted, only when the add
     * succeeded.
     */
    fun addToWishlist(productId: String, productPrice: String) = liveData {
        emit(BaseResult.loading())
        when (val response = mainRepository.addToWishlist(productId, "My Wishlist")) {
            is ResultWrapper.Success -> {
                logAddToWishlistEvent(productId, productPrice)
                emit(BaseResult.success(response.data, response.code))
            }
            is ResultWrapper.Failure -> {
                emit(BaseResult.error(response.message, response.data, response.code))
            }
        }
    }

    /**
     * The builder runs on first observation and emits loading followed by exactly one success or
     * error for the named wishlist.
     */
    fun removeFromWishList(productId: String, wishlistName: String) = liveData {
        emit(BaseResult.loading())
        when (val response = mainRepository.removeFromWishlist(productId, wishlistName)) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(response.data, response.code))
            }
            is ResultWrapper.Failure -> {
                emit(BaseResult.error(response.message, response.data, response.code))
            }
        }
    }

    /**
     * AppsFlyer event name is af_add_to_wishlist
     */
    private val _addToWishlistAppsFlyer = mutableEventFlow<AppsFlyer<String, Any?>>()
    val addToWishlistAppsFlyer = _addToWishlistAppsFlyer.asSharedFlow()

    /**
     * Sends one add-to-wishlist event three ways: a Firebase bundle, an AppsFlyer payload on a
     * flow for the screen to log, and an Emarsys custom event. The price may contain HTML, so it
     * is converted to plain text; for example "<b>12.50</b>" becomes "12.50". The customer id is
     * added only when it is present.
     */
    private fun logAddToWishlistEvent(productId: String, productPrice: String) {
        val bundle = Bundle().apply {
            if (preferences.customerId != null) {
                putString("user_id", preferences.customerId)
            }
            putString(
                "marketing_area", getMarketingArea()
            )
            putString("item_id", productId)
            // Unlike the AppsFlyer map, the Firebase bundle receives the currency even when it is
            // null.
            putString("currency", preferences.selectedCountryCurrencyIso)
            putString("value", HtmlCompat.fromHtml(productPrice, HtmlCompat.FROM_HTML_MODE_LEGACY).toString())
        }
        Firebase.analytics.logEvent(
            "add_to_wishlist",
            bundle
        )
        // The map holds Any? values so numbers or strings can pass through unchanged to whoever
        // collects the flow.
        val params = hashMapOf<String, Any?>()
        preferences.customerId?.let {
            params["af_customer_user_id"] = it
        }
        params["marketing_area"] =
            getMarketingArea()
        params["af_price"] = HtmlCompat.fromHtml(productPrice, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        preferences.selectedCountryCurrencyIso?.let {
            params["af_currency"] = it
        }
        params["af_content_id"] = productId
        // This class does not call the AppsFlyer SDK itself; the collector of
        // addToWishlistAppsFlyer does.
        _addToWishlistAppsFlyer.tryEmit(
            AppsFlyer(
                "af_add_to_wishlist",
                params
            )
        )
        // Emarsys takes a String-to-String map, so the same keys are rebuilt here without nullable
        // values.
        val internallyMap = hashMapOf<String, String>()
        preferences.customerId?.let {
            internallyMap["af_customer_user_id"] = it
        }
        internallyMap["marketing_area"] =
            getMarketingArea()
        internallyMap["af_price"] = HtmlCompat.fromHtml(productPrice, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        preferences.selectedCountryCurrencyIso?.let {
            internallyMap["af_currency"] = it
        }
        internallyMap["af_content_id"] = productId
        Emarsys.trackCustomEvent(
            "ADD_TO_WISHLIST",
            internallyMap
        )
    }

    /**
     * Sets isWishListed on each grouped product by checking whether its id appears in any
     * wishlist's codes. For example, with the map {"A": ["1","2"], "B": ["3"]}, product "3" is
     * marked true and product "4" false. The objects are changed in place and no new value is set,
     * so observers are not notified by this method.
     */
    fun refreshProductListWithWishList() {
        viewModelScope.launch {
            _groupedProducts.value?.map {
                it.isWishListed =
                    wishListMap.values.flatten().contains(it.id)
            }
        }
    }

    /**
     * Cart Functionality
     */
    val getCartResponse: LiveData<BaseResult<CartApiResponse?>> get() = _getCartResponse
    /**
     * Holds the loading, success or error state of the cart load started by syncCart and ended by
     * fetchCart or createCart.
     */
    private val _getCartResponse = MutableLiveData<BaseResult<CartApiResponse?>>()
    val errorMsg get() = _errorMsg.asSharedFlow()
    /**
     * A default MutableSharedFlow has no replay. A message emitted while nothing collects is lost,
     * and emit suspends until current collectors take it.
     */
    private val _errorMsg = MutableSharedFlow<String>()

    val removedProducts get() = _removedProducts.asSharedFlow()
    /**
     * Carries products that the server dropped or limited during a bulk add, for the screen to
     * report.
     */
    private val _removedProducts =
        mutableEventFlow<List<NonServiceableProducts?>?>()

    /**
     * Order matters here. Unsynced local rows are pushed first with their absolute quantities,
     * then the cart is fetched so the local table is rebuilt from the server result. fetchCart
     * runs whether or not the bulk add succeeded; when it failed, the unsynced rows are put back
     * afterwards. With no unsynced rows, the push is skipped.
     */
    fun syncCart() {
        viewModelScope.launch {
            // Loading is posted before the database read, so the screen shows progress during the
            // whole sync.
            _getCartResponse.value = BaseResult.loading()
            val dbList = cartRepository.getLocalCartProductsToBeSynced()
            // With nothing to push, cake data is still sent. syncCakeData launches a child
            // coroutine that runs alongside fetchCart and is not awaited.
            if (dbList.isEmpty()) {
                syncCakeData(this)
                fetchCart()
                return@launch
            }
            // The location code may be null and is passed on as the area code unchanged.
            val isoCode = preferences.locationIsoCode
            val entries = dbList.map { model ->
                val code =
                    if (model.id.contains("@wac@")) {
                        // Id has the form {prefix}@wac@{productCode}; keep the product code
                        val tokenizer = model.id.split("@wac@").filter(String::isNotEmpty).iterator()
                        // The id is split on the whole "@wac@" marker, skipping empty parts. For
                        // "123@wac@456" the parts are "123" then "456". With fewer than two parts,
                        // next throws and the entry is sent with an empty code.
                        try {
                            tokenizer.next()
                            tokenizer.next()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                    } else {
                        model.id
                    }
                // Each row is sent with its absolute quantity, countInCart, together with its
                // made-to-order message.
                return@map SavedCartToCartRequest.Entry(code, model.countInCart, model.mtoMessage)
            }
            // Only pickup sends a store id; home delivery, or a missing store id, sends an empty
            // string.
            val wareHouseCode = if (!preferences.isHomeDelivery) preferences.storeId ?: "" else ""
            val request =
                SavedCartToCartRequest(areaCode = isoCode, entries = entries, pickupStore = wareHouseCode)
            val response = cartRepository.bulkAddToCart(request)
            if (response is ResultWrapper.Success) {
                // Cake data is pushed only after the bulk add succeeded, again without waiting for
                // it.
                syncCakeData(this)

                // Collects products to report from two sources: the server's non-serviceable list,
                // keeping only entries with a name, and cart modifications with stock problems.
                val dataList: MutableList<NonServiceableProducts?> = mutableListOf<NonServiceableProducts?>()
                val nospData = response.data?.nonServiceableProducts
                if (!nospData.isNullOrEmpty()) {
                    for (nosp in nospData) {
                        // skip entries without a product name
                        if (!nosp?.name.isNullOrEmpty()) {
                            dataList.add(nosp)
                        }
                    }
                }
                val items = response.data?.cartModification
                // Only the statuses "noStock", "maxOrderQuantityExceeded" and "lowStock" are
                // reported. A missing code becomes "0" and a missing name an empty string.
                items?.filter { item ->
                    item.statusCode == "noStock" || item.statusCode == "maxOrderQuantityExceeded" || item.statusCode == "lowStock"
                }?.map { item ->
                    NonServiceableProducts(
                        item.entry.product?.code ?: "0",
                        item.entry.product?.name ?: ""
                    )
                }?.let { dataList.addAll(it) }
                // Emits only when something was removed or limited, so the screen is not told
                // about empty lists.
                if (dataList.isNotEmpty()) {
                    _removedProducts.emit(dataList)
                }
            }
            // Runs after both success and failure, so the local table is rebuilt from the server
            // either way.
            fetchCart()
            // Rows the bulk add did not take are put back, so the next sync sends them again.
            if (response !is ResultWrapper.Success) cartRepository.insertLocalCartProducts(dbList)
        }
    }

    /**
     * Takes the caller's scope and launches into it, so the caller continues without waiting.
     * Every stored cake row is sent in one request. The delivery date and time are pulled out of
     * the made-to-order message, and the rest of the message is sent as text.
     */
    private fun syncCakeData(it: CoroutineScope) {
        it.launch {
            val cakeDbList = cartRepository.getAllCakeData()
            if (!cakeDbList.isEmpty()) {
                val cakeEntityList = cakeDbList.map { cake ->
                    val deliveryDate =
                        cake.mtoMessage.lines().find { it.contains("Cake Delivery Date") }
                            ?.substringAfter(":")?.trim()
                    val deliveryTime =
                        cake.mtoMessage.lines().find { it.contains("Cake Delivery Time") }
                            ?.substringAfter(":")?.trim()
                    // Lines containing either label are dropped from the message. "Message: Happy
                    // birthday" followed by a delivery-time line leaves only "Message: Happy
                    // birthday".
                    val excludedLines = setOf("Cake Delivery Date", "Cake Delivery Time")
                    val filteredMtoMessage =
                        cake.mtoMessage.lines()
                            .filter { line -> excludedLines.none { line.contains(it) } }
                            .joinToString("\n")
                    // These values are logged at error level through Timber.
                    Timber.e("deliveryDate $deliveryDate")
                    Timber.e("deliveryTime $deliveryTime")
                    Timber.e("newMtoMessage $filteredMtoMessage")

                    // The fully qualified name keeps this cart Entry apart from the
                    // SavedCartToCartRequest.Entry used for bulk adds.
                    return@map com.app.lulu.data.models.cart.Entry(
                        deliveryDate,
                        deliveryTime,
                        filteredMtoMessage,
                        cake.productCode,
                        cake.quantity
                    )
                }

                //call api
                val request = CakeDataRequestModel(
                    cakeEntityList
                )

                val cakeDeliveryResult =
                    cartRepository.cakeDataAddToCart(request)

                // Stored cake rows are cleared only on success; after a failure they remain and
                // are sent again on the next sync.
                if (cakeDeliveryResult is ResultWrapper.Success) {
                    // remove from table
                    cartRepository.removeAllCakeData()
                }
            }
        }

    }

    /**
     * Undeliverable products that are no longer in the cart; fetchCart sets this list.
     */
    val undeliverableProductsList = MutableLiveData<List<UndeliverableModel>>()

    /**
     * Each string is an HTML message describing one price change, for the screen to render.
     */
    private val _priceChangeList = MutableLiveData<List<String>>()
    val priceChangeList get() = _priceChangeList.asLiveData()

    /**
     * On success, saves the cart id, snapshots local rows as per-unit prices, replaces the local
     * table with the server entries and compares per-unit prices to build change messages. It then
     * logs analytics, stores cart and the slot, and posts success. A null cart body emits "Error
     * in cart" yet still posts success with null data.
     */
    private suspend fun fetchCart() {
        when (val response = cartRepository.getCart()) {
            is ResultWrapper.Success -> {
                if (response.data == null) {
                    _errorMsg.emit("Error in cart")
                } else {
                    // Logged-in users are identified by the cart code and guests by the guid;
                    // later promotion and donation calls read this id.
                    if (preferences.isUserLoggedIn) preferences.cartId = response.data.code
                    else preferences.cartId = response.data.guid

                    // getLocalCartProducts is a flow, and first() takes its current snapshot.
                    val localDbProducts = cartRepository.getLocalCartProducts()

                    // The snapshot must come before the table is deleted. Synced rows, and rows
                    // whose syncedCount is above zero but differs from countInCart, store a total
                    // price, which is divided by syncedCount; for example "30.0" over 3 gives
                    // "10.0". Other rows keep their stored price. A null or unparsable price
                    // becomes the string "null". A synced row with syncedCount 0 gives "Infinity".
                    val oldPriceList =
                        localDbProducts.first()
                            .map { cartProductModel ->
                                CartDbModel(
                                    cartProductModel.id,
                                    cartProductModel.countInCart,
                                    cartProductModel.syncedCount,
                                    cartProductModel.isSynced,
                                    if (cartProductModel.isSynced) {
                                        (cartProductModel.price?.toDoubleOrNull()
                                            ?.div(cartProductModel.syncedCount)).toString()
                                    } else if (cartProductModel.syncedCount > 0 &&
                                        cartProductModel.syncedCount != cartProductModel.countInCart
                                    ) {
                                        (cartProductModel.price?.toDoubleOrNull()
                                            ?.div(cartProductModel.syncedCount)).toString()
                                    } else {
                                        cartProductModel.price
                                    },
                                    cartProductModel.mtoMessage
                                )
                            }

                    // After this delete and insert, the local table mirrors the server cart
                    // exactly.
                    cartRepository.deleteLocalCartProducts()
                    val entityList = response.data.entries?.map(CartUtils::toCartDbModel)
                    cartRepository.insertLocalCartProducts(entityList)
                    val localCartProducts = cartRepository.getLocalCartProducts().first()
                    // Every new row is divided by syncedCount, so a row synced as 0 gives
                    // "Infinity", or "NaN" when the price is 0.
                    val newPriceList = cartRepository.getLocalCartProducts().first().map { dbModel ->
                        CartDbModel(
                            dbModel.id,
                            dbModel.countInCart,
                            dbModel.syncedCount,
                            dbModel.isSynced,
                            (dbModel.price?.toDoubleOrNull()?.div(dbModel.syncedCount)).toString(),
                            dbModel.mtoMessage
                        )
                    }
                    val undeliverableProducts = cartRepository.getUndeliverableProducts().first()
                    val filteredList =
                        undeliverableProducts.toMutableList().apply {
                            // An undeliverable record is dropped when a product with the same code
                            // is still in the rebuilt cart, so only products that actually left
                            // the cart are reported.
                            removeIf { undeliverableModel ->
                                localCartProducts.any { localCartProduct ->
                                    localCartProduct.id == undeliverableModel.code
                                }
                            }
                        }
                    undeliverableProductsList.value = filteredList

                    // A change is a product present in both snapshots whose per-unit price strings
                    // differ. The name comes from the server entry, and both prices are formatted
                    // with the private nullable overload of setCountrySpecificPriceFormat.
                    val priceChanges = newPriceList.filter { newProduct ->
                        oldPriceList.map { it.id }.contains(newProduct.id) &&
                                oldPriceList.find { it.id == newProduct.id }?.price != newProduct.price
                    }.map { changedProduct ->
                        val name = response.data.entries
                            ?.find { it.product?.code == changedProduct.id }
                            ?.product?.name ?: ""
                        PriceChangeModel(
                            changedProduct.id,
                            name,
                            setCountrySpecificPriceFormat(
                                oldPriceList.find { it.id == changedProduct.id }?.price?.toDoubleOrNull()
                            ),
                            setCountrySpecificPriceFormat(
                                changedProduct.price?.toDoubleOrNull()
                            )
                        )
                    }
                    // Messages are built only where the formatted before and after strings differ
                    // when case is ignored. Any message that mentions infinity, which comes from
                    // dividing by a syncedCount of 0, is dropped by the last filter.
                    _priceChangeList.value = priceChanges.filter { priceChange ->
                        !(priceChange.beforePrice.equals("INFINITY", true) &&
                                priceChange.afterPrice.equals("INFINITY", true))
                    }.mapNotNull { priceChange ->
                        if (!priceChange.beforePrice.equals(priceChange.afterPrice, true)) {
                            // The "ar" language uses its own template with the same green font
                            // tags around both prices; every other language uses the English
                            // template.
                            if (preferences.selectedLanguage == "ar") {
                                " \u062a\u0645 \u062a\u063a\u064a\u064a\u0631 \u0633\u0639\u0631" + priceChange.name +
                                        " \u0645\u0646 <font color = '#199B3B'> " + priceChange.beforePrice +
                                        "</font> \u0625\u0644\u0649 <font color = '#199B3B'> " + priceChange.afterPrice +
                                        "</font>"
                            } else {
                                "Price of " + priceChange.name + " changed from <font color='#199B3B'>" +
                                        priceChange.beforePrice + "</font> to <font color='#199B3B'>" +
                                        priceChange.afterPrice + "</font>"
                            }
                        } else {
                            null
                        }
                    }.filter { !it.contains("INFINITY", true) }

                    // Firebase errors are swallowed so the cart still loads; the AppsFlyer event
                    // is logged outside the try block.
                    try {
                        logFirebaseViewCartEvent(response.data)
                    } catch (e: Exception) {
                        // analytics errors are ignored
                    }
                    logAppsFlyerViewCartEvent(response.data)
                    // cart is assigned only for a non-null body, so a null body keeps the
                    // previously loaded cart.
                    cart = response.data
                    // The Emarsys events are sent only for logged-in users.
                    if (preferences.isUserLoggedIn) {
                        logEmarsysViewCartEvent(cart)
                        logAddToCartEventEmarsysCart(cart)
                    }
                }
                // The slot is overwritten even when the body is null, which clears it.
                preferences.slot = response.data?.deliveryTimeSlot
                _getCartResponse.value = BaseResult.success(response.data, response.code)
            }
            is ResultWrapper.Failure -> {
                // Any failure other than 403 or 503 falls back to creating a new cart. For 403 and
                // 503 an error result is posted.
                if (response.code !in setOf(403, 503)) {
                    createCart()
                } else {
                    _getCartResponse.value = BaseResult.error(response.message, response.data, response.code)
                }
            }
        }
    }

    private fun logAddToCartEventEmarsysCart(mCart: CartApiResponse?) {
        val skuIds: MutableList<String> = ArrayList()
        viewModelScope.launch {
            mCart?.entries?.forEach { entry ->
                entry.product?.code?.let { skuIds.add(it) }
            }
        }
    }

    private fun fetchAndSetAvailableSlot() {
        viewModelScope.launch {
            when (val result = accountRepository.getDeliverySlots()) {
                is ResultWrapper.Success -> {
                    result.data?.deliverySlots?.mapIndexed { index, slots ->
                        DateModel(index, slots.availableSlots, slots.dayName)
                    }?.let { dates ->

                        for (date in dates) {
                            val selectedSlot = date.availableSlots?.find { it.slotSelected == true }
                            if (selectedSlot != null) {
                                preferences.slot = CartUtils.toSlotUiModel(selectedSlot)
                                break
                            }
                            val availableSlot = date.availableSlots!!
                                .find { it.available == true && it.slotSelected == true }
                            if (availableSlot != null) {
                                preferences.slot = CartUtils.toSlotUiModel(availableSlot)
                                break
                            }
                        }
                    }
                }
                is ResultWrapper.Failure -> {
                }
            }
        }
    }

    /**
     * Logs Firebase view_cart for the given cart. Cart-level fields are added only when present,
     * and each entry that has a product becomes a nested bundle under "items". A null within the
     * nested !! chains throws; fetchCart catches that.
     */
    private fun logFirebaseViewCartEvent(mCart: CartApiResponse?) {
        val bundle = Bundle().apply {
            if (preferences.customerId != null) {
                putString("user_id", preferences.customerId)
            }
            putString(
                "marketing_area",
                getMarketingArea()
            )
            putString("cart_code", mCart?.code)
            if (mCart?.totalPrice != null) {
                putString(
                    "currency",
                    mCart.totalPrice?.currencyIso
                )
                if (mCart.totalPrice?.value != null) {
                    putDouble("value", mCart.totalPrice?.value!!)
                }
            }

            if (!mCart?.entries.isNullOrEmpty()) {
                val arrayList = mCart?.entries!!.filter { entry ->
                    entry.product != null
                }.map { entry ->
                    Bundle().apply {
                        entry.product!!.apply {
                            if (name != null) putString(
                                "item_name",
                                name
                            )
                            if (code != null) putString(
                                "item_id",
                                code
                            )
                            if (brand != null) putString(
                                "item_brand",
                                brand
                            )
                        }
                        // Non-null category names are joined with ", "; for example "Dairy", a
                        // null name and "Milk" give "Dairy, Milk".
                        var category = ""
                        if (!entry.product!!.categories.isNullOrEmpty()) {
                            for (i in entry.product!!.categories!!.indices) {
                                if (entry.product!!.categories!![i] != null && entry.product!!.categories!![i].name != null) {
                                    if (category == "") category =
                                        entry.product!!.categories!![i].name!!
                                    else category =
                                        category + ", " + entry.product!!.categories!![i].name
                                }
                            }
                        }
                        putString(
                            "item_category",
                            category
                        )
                        if (entry.quantity != null) {
                            putInt(
                                "quantity",
                                entry.quantity!!
                            )
                        }
                        if (entry.totalPrice != null) {
                            // The price is the entry's total price as a string, not the unit
                            // price.
                            putString(
                                "price", entry.totalPrice!!.value.toString()
                            )
                            putString(
                                "currency",
                                entry.totalPrice!!.currencyIso
                            )
                        }
                    }

                }
                // Bundle is Parcelable, so the per-item bundles can travel as a parcelable list.
                putParcelableArrayList("items", ArrayList(arrayList))
            }
        }
        Firebase.analytics.logEvent("view_cart", bundle)
    }

    /**
     * The screen collects this flow and forwards the view_cart payload to AppsFlyer.
     */
    private val _viewCartAppsFlyer = mutableEventFlow<AppsFlyer<String, Any?>>()
    val viewToCartAppsFlyer = _viewCartAppsFlyer.asSharedFlow()


    /**
     * Builds the AppsFlyer view_cart payload. Currency comes from preferences rather than from the
     * cart. Product ids are joined with "," and categories are joined with ", " within a product
     * and "," between products.
     */
    private fun logAppsFlyerViewCartEvent(mCart: CartApiResponse?) {
        val params = hashMapOf<String, Any?>()
        preferences.customerId?.let {
            params["af_customer_user_id"] = it
        }
        params["marketing_area"] = getMarketingArea()
        mCart?.totalPrice?.let { price ->
            price.value?.let {
                params["af_price"] = it
            }
        }
        preferences.selectedCountryCurrencyIso?.let {
            params["af_currency"] = it
        }
        mCart?.totalItems?.let {
            params["af_quantity"] = mCart.totalItems
        }

        if (!mCart?.entries.isNullOrEmpty()) {
            var category = ""
            var ids = ""
            mCart?.entries?.filter { entry ->
                entry.product != null
            }?.forEach { entry ->
                entry.product?.apply {
                    if (ids == "") ids = code ?: "" else ids =
                        "$ids,$code"
                    // A product without categories adds only a separator once category is
                    // non-empty. For P1 with A and B, P2 with none and P3 with C, category grows
                    // from "A, B" to "A, B," and then "A, B,,C".
                    if (entry.product?.categories.isNullOrEmpty()) {
                        if (category != "") category =
                            "$category,"
                    } else {
                        var catNames = ""
                        for (i in entry.product!!.categories!!.indices) {
                            if (entry.product!!.categories!![i] != null && entry.product!!.categories!![i].name != null) {
                                if (catNames == "") catNames =
                                    entry.product!!.categories!![i].name!!
                                else catNames =
                                    catNames + ", " + entry.product!!.categories!![i].name
                            }
                        }
                        if (category == "") {
                            category = catNames
                        } else {
                            category = "$category,$catNames"
                        }
                    }
                }
            }
            params["af_content_id"] = ids
            params["af_content_type"] = category
        }
        _viewCartAppsFlyer.tryEmit(AppsFlyer("view_cart", params))
    }

    /**
     * Maps the site id to a marketing area code. A null site id is treated as "lulu-ae", and any
     * unlisted id keeps the default "MA-UAE"; for example "lulu-kw" gives "MA-KWT".
     */
    private fun getMarketingArea(): String {
        var MARKETING_AREA = "MA-UAE"
        when (preferences.selectedSiteId ?: "lulu-ae") {
            "lulu-ae" -> {
                MARKETING_AREA = "MA-UAE"
            }
            "lulu-qa" -> {
                MARKETING_AREA = "MA-QTR"
            }
            "lulu-sa" -> {
                MARKETING_AREA = "MA-KSA"
            }
            "lulu-om" -> {
                MARKETING_AREA = "MA-OMN"
            }
            "lulu-bh" -> {
                MARKETING_AREA = "MA-BHN"
            }
            "lulu-kw" -> {
                MARKETING_AREA = "MA-KWT"
            }
            "lulu-in" -> {
                MARKETING_AREA = "MA-IND"
            }
        }
        return MARKETING_AREA
    }

    /**
     * Called from fetchCart on most failures. It posts loading, and on success saves the cart id
     * with the same code-or-guid rule, records the delivery method, replaces local rows with the
     * new cart's entries and stores the cart. A null body emits an error message yet posts
     * success.
     */
    private suspend fun createCart() {
        _getCartResponse.value = BaseResult.loading()
        when (val result = cartRepository.createCart()) {
            is ResultWrapper.Success -> {
                if (result.data == null) {
                    _errorMsg.emit("Error in cart")
                    _getCartResponse.value = BaseResult.success(result.data, result.code)
                    return
                }
                if (preferences.isUserLoggedIn) preferences.cartId = result.data.code
                else preferences.cartId = result.data.guid

                // Home delivery saves HOME_DELIVERY or EXPRESS_DELIVERY depending on whether
                // express is enabled. Pickup without express saves CLICK_N_COLLECT with the
                // store's area code and store id. Pickup with express enabled saves nothing, and a
                // null code skips the save.
                if (preferences.isHomeDelivery && !preferences.isHomeExpressEnabled()) {
                    val code = preferences.locationIsoCode
                    if (code != null)
                        saveUserPreferencesApi(
                            code,
                            "HOME_DELIVERY",
                            null
                        )
                } else if (preferences.isHomeDelivery && preferences.isHomeExpressEnabled()) {
                    val code = preferences.locationIsoCode
                    if (code != null)
                        saveUserPreferencesApi(
                            code,
                            "EXPRESS_DELIVERY",
                            null
                        )
                } else if (!preferences.isHomeDelivery && !preferences.isHomeExpressEnabled()) {
                    val code = preferences.storeAreaCode
                    if (code != null)
                        saveUserPreferencesApi(
                            code,
                            "CLICK_N_COLLECT",
                            preferences.storeId
                        )
                }

                // The local table is cleared and filled from the new cart, so rows left over from
                // a failed load are gone.
                cartRepository.deleteLocalCartProducts()
                cartRepository.insertLocalCartProducts(result.data.entries?.map(CartUtils::toCartDbModel))
                cart = result.data
                _getCartResponse.value = BaseResult.success(result.data, result.code)
            }
            is ResultWrapper.Failure -> {
                _errorMsg.emit("Error in cart")
                _getCartResponse.value = BaseResult.error(result.message, result.data, result.code)
            }
        }
    }

    /**
     * Fire-and-forget: the save runs in its own coroutine and its result is ignored. It is skipped
     * whenever the location code is null or empty, even for click and collect, which sends the
     * store area code instead.
     */
    private fun saveUserPreferencesApi(
        areaCode: String,
        deliveryMethod: String,
        storeId: String?
    ) {
        if (!preferences.locationIsoCode.isNullOrEmpty()) {
            viewModelScope.launch {
                accountRepository.saveUserPreferences(com.app.lulu.data.models.account.SaveUserPreferencesJson.SaveUserPreferencesJsonBody(areaCode, deliveryMethod, storeId))
            }
        }
    }

    /**
     * Logs Firebase begin_checkout from the cart field, so it reports the cart from the most
     * recent fetchCart or createCart. The cart-level fields and items are built like view_cart.
     */
    fun logFirebaseBeginOrderEvent() {
        val bundle = Bundle().apply {
            if (preferences.customerId != null) {
                putString("user_id", preferences.customerId)
            }
            putString(
                "marketing_area",
                getMarketingArea()
            )
            putString("cart_code", cart?.code)
            if (cart?.totalPrice != null) {
                putString(
                    "currency",
                    cart?.totalPrice?.currencyIso
                )
                if (cart?.totalPrice?.value != null) {
                    putDouble("value", cart?.totalPrice?.value!!)
                }
            }

            if (!cart?.entries.isNullOrEmpty()) {
                val arrayList = cart?.entries!!.filter { entry ->
                    entry.product != null
                }.map { entry ->
                    Bundle().apply {
                        entry.product!!.apply {
                            if (name != null) putString(
                                "item_id",
                                code
                            )
                            if (brand != null) putString(
                                "item_brand",
                                brand
                            )
                        }
                        // Categories are joined with ", " exactly as in the view_cart items.
                        var category = ""
                        if (!entry.product!!.categories.isNullOrEmpty()) {
                            for (i in entry.product!!.categories!!.indices) {
                                if (entry.product!!.categories!![i] != null && entry.product!!.categories!![i].name != null) {
                                    if (category == "") category =
                                        entry.product!!.categories!![i].name!!
                                    else category =
                                        category + ", " + entry.product!!.categories!![i].name
                                }
                            }
                        }
                        putString(
                            "item_category",
                            category
                        )
                        if (entry.quantity != null) {
                            putInt(
                                "quantity",
                                entry.quantity!!
                            )
                        }
                        if (entry.totalPrice != null) {
                            putString(
                                "price", entry.totalPrice!!.value.toString()
                            )
                            putString(
                                "currency",
                                entry.totalPrice!!.currencyIso
                            )
                        }
                    }

                }
                putParcelableArrayList("items", ArrayList(arrayList))
            }
        }
        Firebase.analytics.logEvent("begin_checkout", bundle)
    }

    private val _beginCheckoutAppsFlyer = mutableEventFlow<AppsFlyer<String, Any?>>()
    val beginCheckoutAppsFlyer = _beginCheckoutAppsFlyer.asSharedFlow()
    /**
     * Builds the AppsFlyer af_initiated_checkout payload from the stored cart. Unlike view_cart,
     * the currency comes from the cart total, and it is left out when the total has none.
     */
    fun logAppsFlyerBeginCheckout() {
        val params = hashMapOf<String, Any?>()
        preferences.customerId?.let {
            params["af_customer_user_id"] = it
        }
        params["marketing_area"] = getMarketingArea()
        cart?.totalPrice?.let { price ->
            price.value?.let {
                params["af_price"] = it
            }
            price.currencyIso?.let {
                params["af_currency"] = it
            }
        }
        cart?.totalItems?.let {
            params["af_quantity"] = it
        }

        if (!cart?.entries.isNullOrEmpty()) {
            var category = ""
            var ids = ""
            cart?.entries?.filter { entry ->
                entry.product != null
            }?.forEach { entry ->
                entry.product?.apply {
                    // Ids are joined with "," and a null code on the first product leaves ids
                    // empty for the next product to fill.
                    ids = if (ids == "") code ?: "" else "$ids,$code"
                    if (entry.product?.categories.isNullOrEmpty()) {
                        if (category != "") category = "$category,"
                    } else {
                        var catNames = ""
                        for (i in entry.product!!.categories!!.indices) {
                            if (entry.product!!.categories!![i] != null && entry.product!!.categories!![i].name != null) {
                                if (catNames == "") catNames =
                                    entry.product!!.categories!![i].name!!
                                else catNames =
                                    catNames + ", " + entry.product!!.categories!![i].name
                            }
                        }
                        if (category == "") category = catNames
                        else category = "$category,$catNames"
                    }
                }
            }
            params["af_content_id"] = ids
            params["af_content_type"] = category
        }
        _beginCheckoutAppsFlyer.tryEmit(
            AppsFlyer(
                "af_initiated_checkout",
                params
            )
        )
    }

    /**
     * Sites whose id ends in bh, kw or om get three decimals; all others get two, with a leading
     * space. A null site id counts as "AE". For example, OMR with 1.5 gives "OMR 1.500", and AED
     * gives " AED 1.50". The number uses the default locale, and any formatting exception returns
     * the raw value.
     */
    private fun setCountrySpecificPriceFormat(totalPrice: Double?): String {
        return try {
            when (preferences.selectedSiteId?.takeLast(2)?.uppercase() ?: "AE") {
                "BH", "KW", "OM" -> {
                    "${preferences.selectedCountryCurrencyIso} ${
                        String.format(
                            "%.03f",
                            totalPrice
                        )
                    }"
                }
                else -> {
                    " ${preferences.selectedCountryCurrencyIso} ${
                        String.format(
                            "%.02f",
                            totalPrice
                        )
                    }"
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            totalPrice.toString()
        }
    }

    /**
     * The same site rules as the nullable overload, but Locale.US fixes the decimal point to "."
     * whatever the device locale.
     */
    fun setCountrySpecificPriceFormat(totalPrice: Double): String {
        return when (preferences.selectedSiteId?.takeLast(2)?.uppercase() ?: "AE") {
            "BH", "KW", "OM" -> {
                "${preferences.selectedCountryCurrencyIso} ${String.format(Locale.US, "%.03f", totalPrice)}"
            }
            else -> {
                " ${preferences.selectedCountryCurrencyIso} ${String.format(Locale.US, "%.02f", totalPrice)}"
            }
        }
    }

    private fun setInteractionPayload() {
        viewModelScope.launch {
            val interactionPayLoad = InteractionPayLoad()
            interactionPayLoad.interactionContactOrigin = "MOBILE_APP_TOKEN"
            interactionPayLoad.interactionContactId = preferences.firebaseToken
            interactionPayLoad.communicationMedium = "MOBILE_APP"
            interactionPayLoad.interactionType = "SHOP_CHECKOUT_ST_M"
            interactionPayLoad.interactionDeviceName = "Android"
            val timestampUTC = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            val ts = timestampUTC.format(Date(System.currentTimeMillis() - 21600000))
            interactionPayLoad.interactionTimeStampUTC = ts
            interactionPayLoad.marketingArea = getMarketingArea()
            interactionPayLoad.interactionLanguage = "EN"
            val internallyMap = hashMapOf<String, String>()
            internallyMap["interactionContactOrigin"] = "MOBILE_APP_TOKEN"
            internallyMap["interactionContactId"] = preferences.firebaseToken.toString()
            internallyMap["communicationMedium"] = "MOBILE_APP"
            internallyMap["interactionType"] = "CHECKOUT"
            internallyMap["interactionDeviceName"] = "Android"
            internallyMap["interactionTimeStampUTC"] = ts
            internallyMap["marketingArea"] = getMarketingArea()
            internallyMap["interactionLanguage"] = "EN"
            Emarsys.trackCustomEvent("CHECKOUT", internallyMap)
        }
    }

    /**
     * Builds the Emarsys cart payload with the same keys and comma rules as the AppsFlyer
     * view_cart payload. Numbers are turned into strings because Emarsys takes a String-to-String
     * map. Currency comes from preferences.
     */
    fun logEmarsysViewCartEvent(mCart: CartApiResponse?) {
        val internallyMap = hashMapOf<String, String>()
        preferences.customerId?.let {
            internallyMap["af_customer_user_id"] = it
        }
        internallyMap["marketing_area"] =
            getMarketingArea()
        mCart?.totalPrice?.let { price ->
            price.value?.let {
                internallyMap["af_price"] = it.toString()
            }
        }
        preferences.selectedCountryCurrencyIso?.let {
            internallyMap["af_currency"] = it
        }
        mCart?.totalItems?.let {
            internallyMap["af_quantity"] = it.toString()
        }

        if (!mCart?.entries.isNullOrEmpty()) {
            var category = ""
            var ids = ""
            mCart?.entries?.filter { entry ->
                entry.product != null
            }?.forEach { entry ->
                entry.product?.apply {
                    if (ids == "") ids = code ?: "" else ids =
                        "$ids,$code"
                    if (entry.product?.categories.isNullOrEmpty()) {
                        if (category != "") category =
                            "$category,"
                    } else {
                        var catNames = ""
                        for (i in entry.product!!.categories!!.indices) {
                            if (entry.product!!.categories!![i] != null && entry.product!!.categories!![i].name != null) {
                                if (catNames == "") catNames =
                                    entry.product!!.categories!![i].name!!
                                else catNames =
                                    catNames + ", " + entry.product!!.categories!![i].name
                            }
                        }
                        if (category == "") category =
                            catNames
                        else category =
                            "$category,$catNames"
                    }
                }
            }
            internallyMap["af_content_id"] = ids
            internallyMap["af_content_type"] = category
        }
        Emarsys.trackCustomEvent("CHECKOUT", internallyMap)
    }

    /**
     * Bulk Remove
     */
    private val _bulkRemoveResponse =
        mutableEventFlow<BaseResult<SavedCartToCartResponse?>?>()
    val bulkRemoveResponse = _bulkRemoveResponse.asSharedFlow()

    /**
     * Removes the given products by sending each one with quantity 0 and no message through the
     * same bulk call that syncCart uses with absolute quantities. On success it clears stored
     * undeliverable records before emitting the result. Loading is emitted before the empty check,
     * so an empty list emits only loading.
     */
    fun bulkRemoveBasket(currentList: List<CartModelObject.CartProductModel>) {
        viewModelScope.launch {
            _bulkRemoveResponse.emit(BaseResult.loading())
            if (currentList.isEmpty()) {
                return@launch
            }
            val isoCode = preferences.locationIsoCode
            // Ids are reduced to product codes with the same "@wac@" split as syncCart.
            val entries = currentList.map { model ->
                val code =
                    if (model.id.contains("@wac@")) {
                        // Same split as in syncCart: "123@wac@456" yields "456" as the second
                        // part. A missing second part gives an empty code.
                        val tokenizer = model.id.split("@wac@").filter(String::isNotEmpty).iterator()
                        try {
                            tokenizer.next()
                            tokenizer.next()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                    } else {
                        model.id
                    }
                // A quantity of 0 with a null made-to-order message.
                return@map SavedCartToCartRequest.Entry(code, 0, null)
            }
            val wareHouseCode = if (!preferences.isHomeDelivery) preferences.storeId ?: "" else ""
            val request =
                SavedCartToCartRequest(areaCode = isoCode, entries = entries, pickupStore = wareHouseCode)
            // This shares the bulk add endpoint with syncCart; the zero quantities are the only
            // difference.
            val result = cartRepository.bulkAddToCart(request)
            when (result) {
                is ResultWrapper.Success -> {
                    // Undeliverable records are cleared only after the server accepted the
                    // removal.
                    cartRepository.removeAllUndeliveredProducts()
                    _bulkRemoveResponse.emit(BaseResult.success(result.data, result.code))
                }
                is ResultWrapper.Failure -> {
                    // The response body is dropped on failure; only the message and code reach the
                    // screen.
                    _bulkRemoveResponse.emit(
                        BaseResult.error(
                            result.message,
                            null,
                            result.code
                        )
                    )
                }
            }
        }
    }
    /**
     * Sends the user and cart ids from preferences, with a missing id sent as an empty string. The
     * response is emitted when the LiveData is observed.
     */
    fun removePromotionFromCart() = liveData {
        emit(BaseResult.loading<CartApiResponse?>())
        val response = cartRepository.removePromotionFromCart(preferences.userId ?: "", preferences.cartId ?: "")
        when (response) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(response.data, response.code))
            }
            is ResultWrapper.Failure -> {
                emit(BaseResult.error<CartApiResponse?>(response.message, response.data, response.code))
            }
            else -> {}
        }

    }

    /**
     * Sends the donation code, the amount as text and the selected flag for the current user and
     * cart, with missing ids sent as empty strings.
     */
    fun setDonation(code: String, donationAmount: String, donationSelected: Boolean) = liveData {
        emit(BaseResult.loading<CartApiResponse?>())
        val donationRequestModel = DonationRequestModel(code, donationAmount, donationSelected)
        when (val response = cartRepository.donationSelection(preferences.userId ?: "", preferences.cartId ?: "", donationRequestModel)) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success<CartApiResponse?>(response.data, response.code))
            }
            is ResultWrapper.Failure -> {
                emit(BaseResult.error<CartApiResponse?>(response.message, response.data, response.code))
            }
            else -> {

            }
        }
    }

    /**
     * The same repository call the init block makes with false. Here the flag comes from the
     * caller and the result is exposed as LiveData.
     */
    fun setCodCost(isCodOrder : Boolean) = liveData {
        emit(BaseResult.loading<CartApiResponse?>())
        when(val response = cartRepository.setCodCost(isCodOrder)){
            is ResultWrapper.Success -> {
                emit(BaseResult.success<CartApiResponse?>(response.data, response.code))
            }
            is ResultWrapper.Failure -> {
                emit(BaseResult.error<CartApiResponse?>(response.message, response.data, response.code))
            }
            else -> {

            }
        }
    }
}
