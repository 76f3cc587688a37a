/*
 * Holds the undeliverable cart products for a screen and marks each one by whether its code
 * appears in any of the user's wishlists. submitList does not publish the list itself; it starts a
 * wishlist fetch. A successful emission, or a loading emission that carries data, rebuilds
 * wishListMap and then republishes the list with fresh isWishListed flags. An error republishes
 * the list against whatever map is already held. Adding to and removing from a wishlist each
 * return their own LiveData of loading then success or error, and wishlist clicks are passed on as
 * one-shot events of product id and position.
 */
package com.app.lulu.view.ui.cart.undeliverable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.cart.UndeliverableModel
import com.app.lulu.data.models.wishlist.Product
import com.app.lulu.data.models.wishlist.WishListModel
import com.app.lulu.data.remote.responses.account.WishlistApi
import com.app.lulu.data.repository.CartRepository
import com.app.lulu.data.repository.MainRepository
import com.app.lulu.utils.asLiveData
import com.app.lulu.utils.mutableEventFlow
import com.hadiyarajesh.flower.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class UndeliverableViewModel @Inject constructor(
    private val cartRepository: CartRepository,
    private val mainRepository: MainRepository,
    val preferencesHandlerHandler: AppPreferences
) : ViewModel() {

    /**
     * Written only by refreshProductListWithWishList, so every value posted here has passed
     * through the wishlist flag step.
     */
    private val _undeliveredProductsList = MutableLiveData<List<UndeliverableModel>>()
    val undeliveredProductsList: LiveData<List<UndeliverableModel>>
        get() = _undeliveredProductsList.asLiveData()

    /**
     * The list is not posted directly; it appears once the wishlist fetch returns data or fails,
     * so on success every item already carries its wishlist flag.
     */
    fun submitList(list: Array<UndeliverableModel>) {
        fetchWishList(list.toList())
    }

    /**
     * Fire-and-forget: no result is surfaced and the list held here is not changed.
     */
    fun removeAllUndeliveredProducts() {
        viewModelScope.launch {
            cartRepository.removeAllUndeliveredProducts()
        }
    }

    private val _isWishlistClicked =
        mutableEventFlow<Pair<String, Int>>()
    fun isWishlistClicked() = _isWishlistClicked.asSharedFlow()

    fun onWishlistClicked(productId: String, position: Int) {
        // tryEmit does not suspend, and its Boolean result is ignored, so an event that cannot be
        // delivered or buffered is lost.
        _isWishlistClicked.tryEmit(productId to position)
    }


    private val _wishListResponse =
        MutableLiveData<BaseResult<WishlistApi.WishlistApiResponse>>()

    val wishListResponse: LiveData<BaseResult<WishlistApi.WishlistApiResponse>>
        get() = _wishListResponse
    /**
     * Maps a wishlist name to the product codes in it, for example "My Wishlist" to ["A1", "B2"].
     * A product with no code stays in its list as a null.
     */
    val wishListMap = mutableMapOf<String?, List<String?>>()


    /**
     * A null list makes the refresh fall back to the list already held. The loading state is set
     * with setValue before the coroutine starts, so this must be called on the main thread.
     */
    fun fetchWishList(list: List<UndeliverableModel>? = null) {
        _wishListResponse.value = BaseResult.loading()
        viewModelScope.launch {
            mainRepository.fetchWishlist().collect { wishListResponse ->
                when (wishListResponse.status) {
                    Resource.Status.SUCCESS -> {
                        processWishlistResponse(wishListResponse,list)
                    }
                    Resource.Status.LOADING -> {
                        // Process any data already available while loading
                        wishListResponse.data?.let { processWishlistResponse(wishListResponse,list) }
                    }
                    Resource.Status.ERROR -> {
                        // The code is fixed at 400 whatever the cause, and a missing message
                        // becomes an empty string. The list is still published, flagged against
                        // the previous map, which is empty on a first load, so every flag is
                        // false.
                        _wishListResponse.value = BaseResult.error(wishListResponse.message ?: "", wishListResponse.data, 400)
                        refreshProductListWithWishList(list)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun processWishlistResponse(
        wishListResponse: Resource<WishlistApi.WishlistApiResponse?>,
        list: List<UndeliverableModel>?
    ) {
        // Each wishlist's image is the first entry's first image with format "product" and type
        // PRIMARY, prefixed with the shop host. Without one, it falls back to a fixed placeholder
        // image.
        val wishListItems: List<WishListModel>? = wishListResponse.data?.wishlists?.map { wishlist ->
            WishListModel(
                products = wishlist.entries?.map { entry ->
                    Product(
                        code = entry.product?.code,
                        name = entry.product?.name,
                        offerCode = entry.product?.offersSummary?.bestOffer?.code ?: ""
                    )
                },
                isDefault = wishlist.isDefault,
                wishlistName = wishlist.name, // Add wishlistName from Wishlist object
                imageUrl = wishlist.entries?.getOrNull(0)?.product?.images?.firstOrNull { image ->
                    image.format == "product" && image.imageType == "PRIMARY"
                }?.url?.let { "https://www.shop.example/$it" } ?: "https://www.shop.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg"
            )
        }
        // The map is rebuilt from each response that carries wishlists, keyed by wishlist name.
        if (wishListItems != null) wishListMap.clear()
        // If two wishlists share a name, the later one replaces the earlier one's codes.
        wishListItems?.forEach { wishList->
            wishListMap[wishList.wishlistName] =  wishList.products.orEmpty().map { it.code }
        }
        // The flags are refreshed before success is posted, so the list is updated from the new
        // map.
        refreshProductListWithWishList((list ?: undeliveredProductsList.value))
        _wishListResponse.value = BaseResult.success(wishListResponse.data,200)
    }

    private fun refreshProductListWithWishList(list: List<UndeliverableModel>?) {
        viewModelScope.launch {
            val items = list ?: undeliveredProductsList.value
            // Items are changed in place. With map {"A": ["X1"], "B": ["X2"]}, an item with code
            // X2 gets true.
            items?.forEach { item ->
                item.isWishListed = wishListMap.values.flatten().contains(item.code)
            }
            items?.let {
                // The same list instance may be assigned again; setValue still notifies observers.
                _undeliveredProductsList.value = it
            }
        }
    }

    /**
     * Each call returns a new LiveData whose block runs only once it is observed.
     */
    fun removeFromWishList(productId: String , wishlistName : String): LiveData<BaseResult<Boolean>> = liveData{
        emit(BaseResult.loading())
        when (val response = mainRepository.removeFromWishlist(productId,wishlistName)) {
            is ResultWrapper.Success -> {
               emit(BaseResult.success(response.data, response.code))
            }

            is ResultWrapper.Failure -> {
                emit(BaseResult.error(response.message, response.data, response.code))
            }
        }
    }

    fun addToWishlist(productId: String): LiveData<BaseResult<WishlistApi.WishlistApiResponse>> = liveData {
        emit(BaseResult.loading())
        // Adding always targets the wishlist named "My Wishlist".
        val response = mainRepository.addToWishlist(productId, "My Wishlist")
        when (response) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(response.data, response.code))
            }
            is ResultWrapper.Failure -> {
                emit(BaseResult.error(response.message, response.data, response.code))
            }
        }
    }
}
