/*
 * Loads the user's saved carts from the cart repository and turns them into display models. It
 * also moves whole saved carts, or single products from them, into the live cart. Each operation
 * runs in viewModelScope and first publishes a loading state, then a success or error BaseResult
 * built from the repository's ResultWrapper. The two move results go to LiveData fields whose
 * getters put in a new instance on every read, so a screen must read and observe the property
 * before calling the move method, or the updates go to an instance nobody holds. Product taps are
 * sent as one-off events on a SharedFlow.
 */
package com.app.lulu.view.ui.cart.saved_cart_new

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.BaseResult.Companion.error
import com.app.lulu.base.BaseResult.Companion.loading
import com.app.lulu.base.BaseResult.Companion.success
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.saved_cart.Product
import com.app.lulu.data.models.saved_cart.SavedCartModel
import com.app.lulu.data.remote.responses.cart.SavedCartApi.SavedCartApiResponse
import com.app.lulu.data.remote.responses.cart.SavedCartApi.SavedCartToCartRequest
import com.app.lulu.data.remote.responses.cart.SavedCartApi.SavedCartToCartRequest.Entry
import com.app.lulu.data.remote.responses.cart.SavedCartApi.SavedCartToCartResponse
import com.app.lulu.data.remote.responses.cart.SavedCartApi.SavedCartToCartResponse.ItemAddedState
import com.app.lulu.data.repository.CartRepository
import com.app.lulu.utils.mutableEventFlow
import com.app.lulu.utils.toPriceString
import com.app.lulu.view.ui.cart.CartUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Gets the repository and app preferences by injection; the preferences supply the currency, site
 * and location codes used for price formatting and move requests.
 */
@HiltViewModel
class SavedCartFromCartViewModel @Inject constructor(
    private val repository: CartRepository,
    val preferences: AppPreferences,

    ) : ViewModel() {

    private val _isProductClicked = mutableEventFlow<Product>()

    val isProductClicked: SharedFlow<Product> = _isProductClicked.asSharedFlow()

    fun onProductClicked(product: Product) {
        // tryEmit does not suspend, and its Boolean result is ignored, so a tap the flow cannot
        // take at that moment is dropped.
        _isProductClicked.tryEmit(product)
    }

    /**
     * Holds the mapped saved carts; it changes only when a fetch succeeds with a non-null body.
     */
    private val _savedList = MutableLiveData<List<SavedCartModel>>()
    val savedList: LiveData<List<SavedCartModel>> get() = _savedList

    private val _savedCartResponse =
        MutableLiveData<BaseResult<SavedCartApiResponse>>()
    val savedCartResponse: LiveData<BaseResult<SavedCartApiResponse>> get() = _savedCartResponse

    fun fetchSavedCart() {
        // Set before the coroutine starts, so an observer sees loading before any network result.
        _savedCartResponse.value = loading()
        viewModelScope.launch {
            // Only Success and Failure are handled; any other ResultWrapper case leaves the
            // response in the loading state.
            when (val response = repository.getSavedCart()) {
                is ResultWrapper.Success -> {
                    // Maps each server cart to a SavedCartModel and each entry to a Product; a
                    // null carts list gives savedList a null value, and null entries give a cart
                    // with null products.
                    response.data?.let { savedCart ->
                        val rv = savedCart.carts?.map { sc ->
                            SavedCartModel(
                                cartCode = sc.code,
                                products = sc.entries?.map {
                                    // The image is the first one whose format is "product" and
                                    // type "PRIMARY", with its relative url put after the
                                    // storefront host; no match gives a null imageUrl. Prices fall
                                    // back to a fixed currency code and an empty site id when the
                                    // preferences hold none.
                                    Product(
                                        code = it.product?.code,
                                        imageUrl = it.product?.images?.firstOrNull { it.format == "product" && it.imageType == "PRIMARY" }
                                            ?.url?.let { url ->
                                                "https://www.storefront.example/$url"
                                            },
                                        name = it.product?.name,
                                        currentPrice = it.totalPrice?.value.toPriceString(
                                            preferences.selectedCountryCurrencyIso ?: "AED",
                                            preferences.selectedSiteId ?: ""
                                        ),
                                        hasExpressDelivery = it.isAvailableForExpress,
                                        quantity = it.quantity,
                                        offerCode = it.offerCode.orEmpty(),
                                        variantType = it.product?.variantType.orEmpty()
                                    )
                                },
                                cartName = sc.name,
                                totalAmount = sc.totalPriceWithTax?.value.toPriceString(
                                    preferences.selectedCountryCurrencyIso ?: "AED",
                                    preferences.selectedSiteId ?: ""
                                )
                            )
                        }
                        _savedList.value = rv
                    }
                    // Success is posted even when the body is null, and in that case savedList
                    // keeps its previous value.
                    _savedCartResponse.value = success(response.data, response.code)
                }

                is ResultWrapper.Failure -> {
                    // The failure's message, data and code pass into the error result unchanged.
                    _savedCartResponse.value = error(
                        response.message, response.data, response.code
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Declared var because the moveToCartResponse getter replaces it on each read.
     */
    private var _moveToCartResponse: MutableLiveData<BaseResult<SavedCartToCartResponse>> =
        MutableLiveData<BaseResult<SavedCartToCartResponse>>()

    // Every read hands out a fresh LiveData instance
    val moveToCartResponse: LiveData<BaseResult<SavedCartToCartResponse>>
        get() {
            _moveToCartResponse = MutableLiveData<BaseResult<SavedCartToCartResponse>>()
            return _moveToCartResponse
        }

    /**
     * Sends every product of the saved cart in one request, then marks the result as fully or
     * partially added by comparing the accepted entries with the cart's product count.
     */
    fun moveToCart(saveCartModel: SavedCartModel) {
        _moveToCartResponse.value = loading()
        viewModelScope.launch {
            val locationCode = preferences.locationIsoCode
            val entries = saveCartModel.products?.map { products ->
                if (!products.offerCode.isNullOrEmpty()) {
                    Entry(
                        productCode = products.offerCode, quantity = products.quantity
                    )
                } else {
                    Entry(
                        productCode = products.code, quantity = products.quantity
                    )
                }
            }
            val request = SavedCartToCartRequest(areaCode = locationCode, entries = entries)
            when (val response = repository.savedCartToCart(request)) {
                is ResultWrapper.Success -> {
                    // A Success with any code other than 200, or with a null body, posts nothing,
                    // so observers stay on loading.
                    if (response.code == 200 && response.data != null) {
                        // Writes the saved cart's code into the response as cartId before it is
                        // posted.
                        response.data.cartId = saveCartModel.cartCode
                        val totalSaveCartItems = saveCartModel.products?.size ?: 0
                        // Entries rejected for stock or quantity limits don't count as added
                        val cartModification = response.data.cartModification?.filter {
                            it.statusCode != "lowStock" && it.statusCode != "maxOrderQuantityExceeded" && it.statusCode != "noStock"
                        }
                        // Example: a saved cart of 5 products where the server reports 5
                        // modifications, 2 of them noStock, gives addedItems 3, PARTIALLY_ADDED
                        // and itemsNotAdded 2. A null cartModification counts as 0 added.
                        val addedItems = cartModification?.size ?: 0
                        response.data.itemAddedState =
                            if (addedItems < totalSaveCartItems) ItemAddedState.PARTIALLY_ADDED
                            else ItemAddedState.FULLY_ADDED
                        response.data.itemsNotAdded = totalSaveCartItems - addedItems
                        // Clears undelivered products in the repository before success is posted
                        // and before the accepted entries are stored locally.
                        repository.removeAllUndeliveredProducts()
                        _moveToCartResponse.value = success(response.data, response.code)
                        // Only the filtered, accepted entries are converted with
                        // CartUtils.toCartDbModel and stored; nothing is written when none were
                        // accepted.
                        if (addedItems > 0) {
                            val cartList = cartModification?.map {
                                CartUtils.toCartDbModel(it.entry)
                            }
                            repository.insertLocalCartProducts(cartList)
                        }
                    }
                }

                is ResultWrapper.Failure -> {
                    _moveToCartResponse.value = error(
                        response.message, response.data, response.code
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Backing field for single-product moves, replaced on every read of moveSingleToCartResponse
     * in the same way as the whole-cart one.
     */
    private var _moveSingleToCartResponse: MutableLiveData<BaseResult<SavedCartToCartResponse>> =
        MutableLiveData<BaseResult<SavedCartToCartResponse>>()

    // Every read hands out a fresh LiveData instance
    val moveSingleToCartResponse: LiveData<BaseResult<SavedCartToCartResponse>>
        get() {
            _moveSingleToCartResponse = MutableLiveData<BaseResult<SavedCartToCartResponse>>()
            return _moveSingleToCartResponse
        }

    /**
     * Works like moveToCart for one product, except that undelivered products are not cleared and
     * the expected count is fixed at 1.
     */
    fun moveSingleProductToCart(item: Product) {
        _moveSingleToCartResponse.value = loading()
        viewModelScope.launch {
            // As in moveToCart, a non-empty offer code is sent in place of the product code.
            val entries = if (!item.offerCode.isNullOrEmpty()) {
                Entry(
                    productCode = item.offerCode, quantity = item.quantity
                )
            } else {
                Entry(
                    productCode = item.code, quantity = item.quantity
                )
            }
            // The request carries the one entry together with the current location code as
            // areaCode.
            val request = SavedCartToCartRequest(
                areaCode = preferences.locationIsoCode, entries = listOf(entries)
            )
            when (val response = repository.savedCartToCart(request)) {
                is ResultWrapper.Success -> {
                    if (response.code == 200 && response.data != null) {
                        // Entries rejected for stock or quantity limits don't count as added
                        val cartModification = response.data.cartModification?.filter {
                            it.statusCode != "lowStock" && it.statusCode != "maxOrderQuantityExceeded" && it.statusCode != "noStock"
                        }
                        val addedItems = cartModification?.size ?: 0
                        // With one item, zero accepted entries marks the result PARTIALLY_ADDED
                        // with itemsNotAdded 1; one accepted entry gives FULLY_ADDED with
                        // itemsNotAdded 0.
                        response.data.itemAddedState =
                            if (addedItems < 1) ItemAddedState.PARTIALLY_ADDED
                            else ItemAddedState.FULLY_ADDED
                        response.data.itemsNotAdded = 1 - addedItems
                        _moveSingleToCartResponse.value = success(response.data, response.code)
                        if (addedItems > 0) {
                            val cartList = response.data.cartModification?.map {
                                CartUtils.toCartDbModel(it.entry)
                            }
                            repository.insertLocalCartProducts(cartList)
                        }
                    }
                }

                is ResultWrapper.Failure -> {
                    _moveSingleToCartResponse.value = error(
                        response.message, response.data, response.code
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Returns a new LiveData on every call, and the liveData builder runs the block while that
     * LiveData has an active observer. It emits loading first, then a success carrying true, or an
     * error.
     */
    fun removeCart(cartId: String): LiveData<BaseResult<Any>> = liveData {
        emit(loading<Any>())
        // Any ResultWrapper case other than Success or Failure emits nothing after loading.
        when (val response = repository.removeCart(cartId)) {
            is ResultWrapper.Success -> {
                emit(success(true, response.code))
            }

            is ResultWrapper.Failure -> {
                emit(
                    error<Any>(
                        response.message, response.data, response.code
                    )
                )
            }

            else -> {}
        }
    }
}
