/*
 * Backs the wishlist screen. fetchWishlist turns repository results into display Product rows,
 * publishes non-empty wishlists through wishlist and reports status through its own LiveData. The
 * move-to-cart methods build a cart request, post the outcome to a LiveData that is replaced each
 * time its getter is read, and store the returned entries in the local cart. After that store,
 * they send the whole local cart to Emarsys predict tracking. Click events from the UI are
 * forwarded as one-shot SharedFlow emissions.
 */
package com.app.lulu.view.ui.account.wishlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.cart.EmarsysCartItem
import com.app.lulu.data.models.wishlist.Product
import com.app.lulu.data.models.wishlist.WishListModel
import com.app.lulu.data.remote.responses.account.WishlistApi
import com.app.lulu.data.remote.responses.account.WishlistApi.WishListMoveToCartResponse.ItemAddedState
import com.app.lulu.data.repository.CartRepository
import com.app.lulu.data.repository.MainRepository
import com.app.lulu.utils.mutableEventFlow
import com.app.lulu.utils.toPriceString
import com.app.lulu.view.ui.cart.CartUtils
import com.emarsys.Emarsys
import com.hadiyarajesh.flower.Resource
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class WishlistViewModel @Inject constructor(
    private val repository: MainRepository,
    private val cartRepository: CartRepository,
    val preferences: AppPreferences
) : ViewModel() {

    private val _isBackArrowClicked = mutableEventFlow<Boolean>()
    private val _isRemoveFromWishlistClicked = mutableEventFlow<Product>()
    private val _isProductClicked = mutableEventFlow<Product>()
    private val _isRemoveWishlistClicked = mutableEventFlow<Boolean>()
    private val _wishlist = MutableLiveData<MutableList<WishListModel>>()

    /**
     * A null site id takes the same branch as its first case. Any unlisted id falls to else, which
     * returns the same code as that first case.
     */
    val marketingArea: String
        get() = when (preferences.selectedSiteId ?: "lulu-ae") {
            "lulu-ae" -> {
                "MA-UAE"
            }

            "lulu-sa" -> {
                "MA-KSA"
            }

            "lulu-bh" -> {
                "MA-BHN"
            }

            "lulu-kw" -> {
                "MA-KWT"
            }

            "lulu-om" -> {
                "MA-OMN"
            }

            "lulu-qa" -> {
                "MA-QTR"
            }

            "lulu-in" -> {
                "MA-IND"
            }

            else -> {
                "MA-UAE"
            }
        }

    val isBackArrowClicked: SharedFlow<Boolean>
        get() = _isBackArrowClicked.asSharedFlow()

    /**
     * tryEmit never suspends. Whether the event reaches a collector depends on how
     * mutableEventFlow configures its buffer.
     */
    fun onBackArrowClicked() {
        _isBackArrowClicked.tryEmit(true)
    }

    val isRemoveFromWishlistClicked: SharedFlow<Product>
        get() = _isRemoveFromWishlistClicked.asSharedFlow()

    fun onRemoveFromWishlistClicked(product: Product) {
        _isRemoveFromWishlistClicked.tryEmit(product)
    }

    val isProductClicked: SharedFlow<Product>
        get() = _isProductClicked.asSharedFlow()

    fun onProductClicked(product: Product) {
        _isProductClicked.tryEmit(product)
    }

    val isRemoveWishlistClicked: SharedFlow<Boolean>
        get() = _isRemoveWishlistClicked.asSharedFlow()

    fun onRemoveWishlistClicked() {
        _isRemoveWishlistClicked.tryEmit(true)
    }

    val wishlist: LiveData<MutableList<WishListModel>>
        get() = _wishlist



    /**
     * Each call starts a new liveData block. It runs on the main dispatcher by default, which is
     * what lets processWishlistResponse assign _wishlist.value directly.
     */
    fun fetchWishlist(): LiveData<BaseResult<WishlistApi.WishlistApiResponse>> = liveData {
        emit(BaseResult.loading())

        repository.fetchWishlist().collect {
            when (it.status) {
                // SUCCESS and LOADING share the same handling, so data cached on a LOADING step is
                // also published as a success with code 200. A status with null data emits
                // nothing.
                Resource.Status.SUCCESS -> {
                    it.data?.let { responseData ->
                        processWishlistResponse(this, responseData, it)
                    }
                }

                Resource.Status.ERROR -> {
                    // Every error is reported with code 400, whatever the repository failed with.
                    emit(BaseResult.error(message = it.message.orEmpty(), data = it.data, code = HttpURLConnection.HTTP_BAD_REQUEST))
                }

                Resource.Status.LOADING -> {
                    it.data?.let { responseData ->
                        processWishlistResponse(this, responseData, it)
                    }
                }
            }
        }
    }

    private suspend fun processWishlistResponse(
        liveDataScope: LiveDataScope<BaseResult<WishlistApi.WishlistApiResponse>>,
        wishlistResponse: WishlistApi.WishlistApiResponse,
        response: Resource<WishlistApi.WishlistApiResponse?>
    ) {
        // A null wishlists field becomes an empty mutable list, so _wishlist is still assigned on
        // every call.
        val wishlists = wishlistResponse.wishlists?.map {
            WishListModel(
                it?.entries?.map {
                    // Only the first image with format "product" and type "PRIMARY" is used. With
                    // no such image, imageUrl stays null.
                    val image = it?.product?.images?.firstOrNull { img ->
                        img.format == "product" && img.imageType == "PRIMARY"
                    }
                    // The relative path from the response is prefixed with the fixed store host.
                    val imageUrl = image?.url?.let { path -> "https://www.store.example/" + path }
                    val rawPrice = it?.product?.price?.value
                    // The currency falls back to "AED" when none is selected.
                    val currency = preferences.selectedCountryCurrencyIso ?: "AED"
                    val siteId = preferences.selectedSiteId ?: ""
                    val price = rawPrice?.toPriceString(currency, siteId)
                    val rawWasPrice = it?.product?.wasPriceNF
                    // wasPrice stays "" when it equals the current price. For example, price 10.0
                    // with wasPriceNF "10.0" gives "", and "12.5" gives the formatted 12.5. An
                    // unparsable wasPriceNF against a non-null price gives null.
                    var wasPrice: String? = ""
                    if (rawPrice != rawWasPrice?.toDoubleOrNull()) {
                        wasPrice =
                            rawWasPrice?.toDoubleOrNull()?.toPriceString(currency, siteId)
                    }
                    Product(
                        code = it?.product?.code,
                        imageUrl,
                        name = it?.product?.name,
                        price,
                        wasPrice,
                        it?.product?.isAvailableForExpress,
                        null,
                        offerCode = it?.product?.offersSummary?.bestOffer?.code.orEmpty()
                    )
                },
                wishlistName = it?.name,
                isDefault = it?.isDefault
            )
        }?.toMutableList() ?: mutableListOf()

        // A response with no wishlists publishes an empty list. Wishlists with no products
        // are dropped before publishing.
        wishlists.removeIf { it.products.isNullOrEmpty() }

        // Assign the filtered list back to wishlist
        _wishlist.value = wishlists

        // The success carries response.data rather than wishlistResponse, which is the same
        // non-null data the callers unwrapped.
        liveDataScope.emit(BaseResult.success(response.data, HttpURLConnection.HTTP_OK))
    }

    /**
     * Emits loading and then a single result, passing the repository's code through unchanged.
     */
    fun removeFromWishlist(
        productId: String, wishlistName: String
    ): LiveData<BaseResult<Boolean>> = liveData {
        emit(BaseResult.loading())
        val response = repository.removeFromWishlist(productId, wishlistName)
        when (response) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(response.data, code = response.code))
            }

            is ResultWrapper.Failure -> {
                emit(BaseResult.error(response.message, response.data, code = response.code))
            }
        }
    }

    fun removeWishlist(wishlistName: String): LiveData<BaseResult<Boolean>> = liveData {
        emit(BaseResult.loading())
        val response = repository.removeWishlist(wishlistName)
        when (response) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(response.data, code = response.code))
            }

            is ResultWrapper.Failure -> {
                emit(BaseResult.error(response.message, response.data, code = response.code))
            }
        }
    }

    /**
     * Recreated by the getter below, so only the instance returned by the latest read of
     * moveToCartResponse receives values.
     */
    private var _moveToCartResponse =
        MutableLiveData<BaseResult<WishlistApi.WishListMoveToCartResponse?>>()
    val moveToCartResponse: LiveData<BaseResult<WishlistApi.WishListMoveToCartResponse?>>
        get() {
            _moveToCartResponse = MutableLiveData()
            return _moveToCartResponse
        }

    /**
     * The loading value is set synchronously before the request coroutine starts. A success with a
     * code other than 200, or with null data, posts nothing further, so observers keep seeing
     * loading.
     */
    fun moveToCart(wishListBottomModel: WishListModel) {
        _moveToCartResponse.value = BaseResult.loading()

        viewModelScope.launch {
            val request = WishlistApi.WishListMoveToCartRequest(
                areaCode = preferences.locationIsoCode,
                entries = wishListBottomModel.products?.map {
                    if (!it.offerCode.isNullOrEmpty())
                        WishlistApi.WishListMoveToCartRequest.Entry(
                            it.offerCode,
                            1,
                        )
                    else WishlistApi.WishListMoveToCartRequest.Entry(
                        it.code,
                        1
                    )
                }
            )

            when (val response = repository.wishListToCart(request)) {
                is ResultWrapper.Failure -> {
                    _moveToCartResponse.value =
                        BaseResult.error(response.message, response.data, code = response.code)
                }

                is ResultWrapper.Success -> {
                    if (response.code == HttpURLConnection.HTTP_OK && response.data != null) {
                        response.data.wishListName = wishListBottomModel.wishlistName

                        val totalItems = wishListBottomModel.products?.size ?: 0

                        // Entries whose status is not lowStock, maxOrderQuantityExceeded or noStock
                        val notAddedCount = response.data.cartModification?.count { it.statusCode != "lowStock" && it.statusCode != "maxOrderQuantityExceeded" && it.statusCode != "noStock" } ?: 0
                        // For example, with 3 products: a count of 2 gives PARTIALLY_ADDED and
                        // itemsNotAdded 1. A count of 3 gives FULLY_ADDED and 0. A count of 0
                        // gives PARTIALLY_ADDED and 3.
                        val isAddedState = notAddedCount < totalItems
                        response.data.itemAddedState =
                            if (isAddedState) ItemAddedState.PARTIALLY_ADDED else ItemAddedState.FULLY_ADDED

                        response.data.itemsNotAdded = totalItems - notAddedCount

                        _moveToCartResponse.value =
                            BaseResult.success(data = response.data, code = response.code)

                        // Only the same filtered entries are converted and saved locally. Tracking
                        // follows the save so it reads the updated cart.
                        if (notAddedCount > 0) {
                            var cartProducts =
                                response.data.cartModification?.filter { it.statusCode != "lowStock" && it.statusCode != "maxOrderQuantityExceeded" && it.statusCode != "noStock" }?.map { CartUtils.toCartDbModel(it.entry) }
                            cartRepository.insertLocalCartProducts(cartProducts)
                            logAddToCartEventEmarsysWishList()
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs in its own coroutine and takes the first emission of the local cart. That is every
     * stored product, not just the ones just added. A price that does not parse is sent as 0.0,
     * and an empty cart sends nothing.
     */
    private fun logAddToCartEventEmarsysWishList() {
        var emarsysRequestList = arrayListOf<EmarsysCartItem>()
        viewModelScope.launch {
            val locals = cartRepository.getLocalCartProducts().first()
            if (locals.isNotEmpty()) {
                locals.forEach { model ->
                    emarsysRequestList.add(
                        EmarsysCartItem(
                            itemId = model.id,
                            price = model.price?.toDoubleOrNull() ?: 0.0,
                            quantity = model.countInCart.toDouble()
                        )
                    )
                }
                Emarsys.predict.trackCart(emarsysRequestList)
            }
        }
    }

    /**
     * Replaced on each getter read in the same way as _moveToCartResponse.
     */
    private var _moveSingleToCartResponse =
        MutableLiveData<BaseResult<WishlistApi.WishListMoveToCartResponse?>>()
    val moveSingleToCartResponse: LiveData<BaseResult<WishlistApi.WishListMoveToCartResponse?>>
        get() {
            _moveSingleToCartResponse = MutableLiveData()
            return _moveSingleToCartResponse
        }

    /**
     * Same flow as moveToCart for a single product. The total is fixed at 1, and every returned
     * modification entry is saved locally without filtering by status.
     */
    fun moveSingleProductToCart(item: Product) {
        _moveSingleToCartResponse.value = BaseResult.loading()

        viewModelScope.launch {
            val request = WishlistApi.WishListMoveToCartRequest(
                areaCode = preferences.locationIsoCode,
                entries = listOf(
                    if (!item.offerCode.isNullOrEmpty())
                        WishlistApi.WishListMoveToCartRequest.Entry(
                            item.offerCode,
                            1,
                        )
                    else WishlistApi.WishListMoveToCartRequest.Entry(
                        item.code,
                        1
                    )
                )
            )

            when (val response = repository.wishListToCart(request)) {
                is ResultWrapper.Failure -> {
                    _moveSingleToCartResponse.value =
                        BaseResult.error(response.message, response.data, code = response.code)
                }

                is ResultWrapper.Success -> {
                    if (response.code == HttpURLConnection.HTTP_OK && response.data != null) {
                        // Entries whose status is not lowStock, maxOrderQuantityExceeded or noStock
                        val notAddedCount = response.data.cartModification?.count { it.statusCode != "lowStock" && it.statusCode != "maxOrderQuantityExceeded" && it.statusCode != "noStock" } ?: 0
                        // A count of 0 gives PARTIALLY_ADDED with itemsNotAdded 1. A count of 1
                        // gives FULLY_ADDED with 0.
                        val isAddedState =
                            notAddedCount < 1
                        response.data.itemAddedState =
                            if (isAddedState) ItemAddedState.PARTIALLY_ADDED else ItemAddedState.FULLY_ADDED

                        response.data.itemsNotAdded = 1 - notAddedCount

                        _moveSingleToCartResponse.value =
                            BaseResult.success(data = response.data, code = response.code)

                        if (notAddedCount > 0) {
                            var cartProducts =
                                response.data.cartModification?.map { CartUtils.toCartDbModel(it.entry) }
                            cartRepository.insertLocalCartProducts(cartProducts)
                            logAddToCartEventEmarsysWishList()
                        }
                    }
                }
            }
        }
    }
}
