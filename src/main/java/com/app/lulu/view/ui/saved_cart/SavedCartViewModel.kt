/*
 * Backs a saved-cart screen: it loads saved carts from CartRepository and maps them into display
 * models with formatted prices, removes single products or whole carts, and moves a whole saved
 * cart or one product into the active cart. Taps leave through shared flows as one-off events,
 * while request states go out as BaseResult LiveData that steps from loading to success or error.
 * A move sorts the server's cart modifications into added and refused items, copies the added
 * entries into the local cart store, and reports the resulting local cart to Emarsys.
 */
package com.app.lulu.view.ui.saved_cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.cart.EmarsysCartItem
import com.app.lulu.data.models.saved_cart.Product
import com.app.lulu.data.models.saved_cart.SavedCartModel
import com.app.lulu.data.remote.responses.cart.ProductAddOrUpdateApi
import com.app.lulu.data.remote.responses.cart.SavedCartApi
import com.app.lulu.data.repository.CartRepository
import com.app.lulu.utils.mutableEventFlow
import com.app.lulu.utils.toPriceString
import com.app.lulu.view.ui.cart.CartUtils
import com.emarsys.Emarsys
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Both repositories are CartRepository instances: remote calls go through repository, and
 * local-cart writes and reads go through cartRepository. preferences supplies the currency, site
 * id and location code used when building prices and requests.
 */
class SavedCartViewModel @Inject constructor(private val repository: CartRepository,
                                             private val cartRepository: CartRepository, val preferences: AppPreferences) : ViewModel() {

    private val _isRemoveFromSavedCartClicked: MutableSharedFlow<Product> = mutableEventFlow<Product>()
    val isRemoveFromSavedCartClicked = _isRemoveFromSavedCartClicked.asSharedFlow()
    /**
     * tryEmit never suspends; whether an event with no collector is kept or dropped depends on the
     * buffer that mutableEventFlow sets up.
     */
    fun onRemoveFromSavedCartClicked(item: Product) {
        _isRemoveFromSavedCartClicked.tryEmit(item)
    }

    private val _isProductClicked: MutableSharedFlow<Product> = mutableEventFlow<Product>()
    /**
     * Each read of the getter wraps the same underlying flow, so every collector sees the same
     * click events.
     */
    val isProductClicked: SharedFlow<Product>
        get() = _isProductClicked.asSharedFlow()
    fun onProductClicked(product: Product) {
        _isProductClicked.tryEmit(product)
    }

    /**
     * Holds one SavedCartModel per cart, and is written only when a successful response carries a
     * body.
     */
    private val _savedList = MutableLiveData<List<SavedCartModel>>()
    val savedList: LiveData<List<SavedCartModel>> = _savedList

    private val _savedCartResponse = MutableLiveData<BaseResult<SavedCartApi.SavedCartApiResponse>>()
    val savedCartResponse: LiveData<BaseResult<SavedCartApi.SavedCartApiResponse>> = _savedCartResponse

    fun fetchSavedCart() {
        // Loading is set at once, before the coroutine starts, so observers see it ahead of any
        // result; setting value requires the main thread.
        _savedCartResponse.value = BaseResult.loading()

        viewModelScope.launch {
            when (val response = repository.getSavedCart()) {
                is ResultWrapper.Success -> {
                    // A null body leaves savedList unchanged, and a null carts list sets it to
                    // null.
                    response.data?.let { data ->
                        _savedList.value = data.carts?.map {
                            SavedCartModel(
                                cartCode = it.code,
                                cartName = it.name,
                                totalAmount = it.totalPriceWithTax?.value.toPriceString(preferences.selectedCountryCurrencyIso ?: "AED", preferences.selectedSiteId ?: ""),
                                products = it.entries?.map {
                                    Product(code = it.product?.code,
                                        imageUrl = it.product?.images?.firstOrNull { it.format == "product" && it.imageType == "PRIMARY" }?.url?.let { "https://www.store.example/$it" },
                                        name = it.product?.name,
                                        currentPrice = it.totalPrice?.value.toPriceString(preferences.selectedCountryCurrencyIso ?: "AED", preferences.selectedSiteId ?: ""),
                                        oldPrice = null,
                                        hasExpressDelivery = it.isAvailableForExpress,
                                        description = null,
                                        quantity = it.quantity,
                                        offerCode = it.offerCode ?: "",
                                        variantType = it.product?.variantType ?: "")
                                })
                        }
                    }
                    // The list is published before the success state, so an observer reacting to
                    // success can already read savedList.
                    _savedCartResponse.value = BaseResult.success(response.data, response.code)


                }
                is ResultWrapper.Failure -> {
                    _savedCartResponse.value = BaseResult.error(response.message, response.data, response.code)

                }
            }
        }
    }

    fun removeProductFromCart(productCode: String, cartId: String): LiveData<BaseResult<ProductAddOrUpdateApi.ProductAddOrUpdateApiResponse>> {
        // The liveData block runs once the returned LiveData gets an active observer, so each call
        // is a separate one-shot stream that emits loading and then one result.
        return liveData {
            emit(BaseResult.loading())
            when (val response = repository.removeProductFromCart(productCode, cartId)) {
                is ResultWrapper.Success -> {
                    emit(BaseResult.success(response.data, response.code))
                }
                is ResultWrapper.Failure -> {
                    emit(BaseResult.error(message = response.message, data = response.data, code = response.code))
                }
            }
        }
    }

    fun removeCart(cartId: String): LiveData<BaseResult<Any>> {
        return liveData {
            emit(BaseResult.loading())
            when (val response = repository.removeCart(cartId)) {
                is ResultWrapper.Success -> {
                    // Success carries true instead of the response body.
                    emit(BaseResult.success(true, response.code))
                }
                is ResultWrapper.Failure -> {
                    emit(BaseResult.error(message = response.message, data = response.data, code = response.code))
                }
            }
        }
    }

    private var _moveToCartResponse = MutableLiveData<BaseResult<SavedCartApi.SavedCartToCartResponse?>>()

    fun getMoveToCartResponse(): LiveData<BaseResult<SavedCartApi.SavedCartToCartResponse?>> {
        // Each call swaps in a fresh LiveData so no earlier result is replayed; moveToCart writes
        // to whichever instance is current, so call this and observe it before moveToCart, since
        // observers of an older instance get nothing more.
        _moveToCartResponse = MutableLiveData<BaseResult<SavedCartApi.SavedCartToCartResponse?>>()
        return _moveToCartResponse
    }

    fun moveToCart(saveCartModel: SavedCartModel) {
        _moveToCartResponse.value = BaseResult.loading()
        viewModelScope.launch {
            // Each product is sent under its offerCode when it has one, otherwise under its own
            // code.
            val savedCartRequest = SavedCartApi.SavedCartToCartRequest(
                areaCode = preferences.locationIsoCode,
                entries = saveCartModel.products?.map { product ->
                    if (product.offerCode.isNullOrEmpty())
                        SavedCartApi.SavedCartToCartRequest.Entry(
                            productCode = product.code,
                            quantity = product.quantity,
                            null)
                    else
                        SavedCartApi.SavedCartToCartRequest.Entry(
                            productCode = product.offerCode,
                            quantity = product.quantity,
                            null)
                })
            when (val response = repository.savedCartToCart(savedCartRequest)) {
                is ResultWrapper.Success -> {
                    // A success with any other code, or with no body, posts an error.
                    if (response.code != 200 || response.data == null) _moveToCartResponse.value = BaseResult.error("", response.data, response.code)
                    // Only a 200 response with a body is processed further; every other success
                    // has already received the error above.
                    response.data?.let { _data ->
                        if (response.code == 200) {
                            // The saved cart's code is copied onto the response so observers know
                            // which saved cart was moved.
                            _data.cartId = saveCartModel.cartCode
                            val totalProductInCart = saveCartModel.products?.size ?: 0
                            // Modifications with status lowStock, maxOrderQuantityExceeded or
                            // noStock count as not added, and any other status counts as added.
                            // Example: 3 products with modifications [success, noStock, success]
                            // give productAdded 2, which is below 3, so the state is
                            // PARTIALLY_ADDED and itemsNotAdded is 1.
                            val addedModifications = _data.cartModification?.filter {
                                it.statusCode != "lowStock" &&
                                        it.statusCode != "maxOrderQuantityExceeded" &&
                                        it.statusCode != "noStock"
                            }
                            // A null modification list counts as 0 added. An empty saved cart
                            // gives 0 < 0, which is false, so it reports FULLY_ADDED with 0 items
                            // not added.
                            val productAdded = addedModifications?.size ?: 0
                            _data.apply {
                                itemAddedState =
                                    if (productAdded < totalProductInCart)
                                        SavedCartApi.SavedCartToCartResponse.ItemAddedState.PARTIALLY_ADDED
                                    else
                                        SavedCartApi.SavedCartToCartResponse.ItemAddedState.FULLY_ADDED
                                itemsNotAdded = totalProductInCart - productAdded
                            }
                            // Runs before the success is published and before any local insert,
                            // and only on a 200 response with a body.
                            cartRepository.removeAllUndeliveredProducts()
                        _moveToCartResponse.value = BaseResult.success(_data, response.code)
                        if (productAdded > 0) {
                            // insert cart modifications to local cart
                            cartRepository.insertLocalCartProducts(addedModifications?.map {
                                // Only the entries of modifications counted as added are converted
                                // for the local cart.
                                CartUtils.toCartDbModel(it.entry)
                            })
                            logAddToCartEventEmarsysSavedCart()
                        }
                    }
                }
                }
                is ResultWrapper.Failure -> {
                    _moveToCartResponse.value = BaseResult.error(message = response.message, data = response.data, code = response.code)
                }
            }
        }
    }

    /**
     * Reads the first emission of the local cart flow, which is a snapshot of the whole local cart
     * and not just the moved items. Prices that fail to parse count as 0.0, and an empty cart
     * sends nothing to Emarsys.
     */
    private fun logAddToCartEventEmarsysSavedCart() {
        val list = arrayListOf<EmarsysCartItem>()
        viewModelScope.launch {
            val localProductList = cartRepository.getLocalCartProducts().first()
            if (localProductList.isNotEmpty()) {
                for (localProduct in localProductList) {
                    list.add(
                        EmarsysCartItem(
                            itemId = localProduct.id,
                            price = localProduct.price?.toDoubleOrNull() ?: 0.0,
                            quantity = localProduct.countInCart.toDouble()))
                }
                // trackCart is given the full current cart contents as built from that snapshot.
                Emarsys.predict.trackCart(list)
            }

        }
    }

    private var _moveSingleToCartResponse = MutableLiveData<BaseResult<SavedCartApi.SavedCartToCartResponse?>>()

    /**
     * Same replacement rule as getMoveToCartResponse: call and observe before
     * moveSingleProductToCart.
     */
    fun getMoveSingleToCartResponse(): LiveData<BaseResult<SavedCartApi.SavedCartToCartResponse?>> {
        _moveSingleToCartResponse = MutableLiveData<BaseResult<SavedCartApi.SavedCartToCartResponse?>>()
        return _moveSingleToCartResponse
    }

    /**
     * Follows moveToCart for a single entry, measuring the result against a total of one. It does
     * not set cartId and does not call removeAllUndeliveredProducts.
     */
    fun moveSingleProductToCart(item: Product) {
        _moveSingleToCartResponse.value = BaseResult.loading()
        viewModelScope.launch {
            val savedCartRequest = SavedCartApi.SavedCartToCartRequest(
                areaCode = preferences.locationIsoCode,
                entries = listOf(
                    SavedCartApi.SavedCartToCartRequest.Entry(
                        productCode = if (item.offerCode.isNullOrEmpty())
                            item.code
                        else
                            item.offerCode,
                        quantity = item.quantity,
                        null)))
            when (val response = repository.savedCartToCart(savedCartRequest)) {
                is ResultWrapper.Failure -> {
                    _moveSingleToCartResponse.value = BaseResult.error(message = response.message, data = response.data, code = response.code)
                }
                is ResultWrapper.Success -> {
                    // A success with any other code, or with no body, posts an error.
                    if (response.code != 200 || response.data == null) _moveSingleToCartResponse.value = BaseResult.error("", response.data, response.code)
                    response.data?.let { _data ->
                        if (response.code == 200) {
                            // Uses the same status filter as moveToCart to count added
                            // modifications.
                            val productAdded = (_data.cartModification?.filter {
                                it.statusCode != "lowStock" &&
                                        it.statusCode != "maxOrderQuantityExceeded" &&
                                        it.statusCode != "noStock"
                            })?.size ?: 0
                            _data.apply {
                                itemAddedState =
                                    if (productAdded < 1)
                                        SavedCartApi.SavedCartToCartResponse.ItemAddedState.PARTIALLY_ADDED
                                    else
                                        SavedCartApi.SavedCartToCartResponse.ItemAddedState.FULLY_ADDED
                                itemsNotAdded = 1 - productAdded
                            }
                            _moveSingleToCartResponse.value = BaseResult.success(_data, response.code)
                            // The local insert and the Emarsys report happen only after the
                            // success has been published, and only when something was added.
                            if (productAdded > 0) {
                                // insert item from cart modifications to local cart
                                cartRepository.insertLocalCartProducts(_data.cartModification?.map {
                                    CartUtils.toCartDbModel(it.entry)
                                })
                                logAddToCartEventEmarsysSavedCart()
                            }
                        }
                    }
                }
            }
        }
    }

}
