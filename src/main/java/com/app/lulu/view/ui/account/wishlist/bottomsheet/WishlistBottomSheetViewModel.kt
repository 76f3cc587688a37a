/*
 * ViewModel for a wishlist-picker bottom sheet. It holds the user's wishlists as LiveData and
 * tracks which one is clicked and which is marked selected. fetchWishlist loads the lists from the
 * repository and rebuilds the shared list. addToWishlist adds a product to a named list and, only
 * on success, reports analytics to Firebase, an AppsFlyer event flow and Emarsys. updateUIClick
 * works only once the list has been filled by fetchWishlist or setWishList.
 */
package com.app.lulu.view.ui.account.wishlist.bottomsheet

import android.os.Bundle
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.AppsFlyer
import com.app.lulu.data.models.wishlist.Product
import com.app.lulu.data.models.wishlist.WishListModel
import com.app.lulu.data.remote.responses.account.WishlistApi.WishlistApiResponse
import com.app.lulu.data.repository.MainRepository
import com.app.lulu.utils.mutableEventFlow
import com.emarsys.Emarsys
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.hadiyarajesh.flower.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject

@HiltViewModel
class WishlistBottomSheetViewModel @Inject constructor(
    private val repository: MainRepository,
    val preferencesHandlerHandler: AppPreferences,
) : ViewModel() {
    val wishlistName = MutableLiveData<String>()
    /**
     * Written by setWishList and processWishlistResponse and read through wishlist. updateUIClick
     * changes the items' selected flags in place and never posts a new list value.
     */
    val _bottomWishlist = MutableLiveData<List<WishListModel>>()
    val wishlist: LiveData<List<WishListModel>> = _bottomWishlist
    private val _clickedWishlist = MutableLiveData<WishListModel>()
    val clickedWishlist: LiveData<WishListModel> = _clickedWishlist
    /**
     * Events are pushed with tryEmit after a successful add. Collectors see them only through the
     * read-only addToWishlistAppsFlyer.
     */
    private val _addToWishlistAppsFlyer = mutableEventFlow<AppsFlyer<String, Any>>()
    val addToWishlistAppsFlyer = _addToWishlistAppsFlyer.asSharedFlow()
    fun setClickedWishlist(wishListModel: WishListModel){
        _clickedWishlist.value = wishListModel
    }
    fun setWishList(model : List<WishListModel>?){
        _bottomWishlist.value = model
    }
    /**
     * Clears the first selected item, then selects the first item equal to the argument. With [A
     * selected, B], passing B leaves A false and B true. Passing null only clears. A null list
     * does nothing.
     */
    fun updateUIClick(selectedWishListModel: WishListModel?){
        _bottomWishlist.value?.let {
            it.firstOrNull { it.selected.get() }?.selected?.set(false)
            it.firstOrNull { it == selectedWishListModel }?.selected?.set(true)
        }
    }
    /**
     * Each call returns a new liveData that emits loading first. Every SUCCESS or LOADING item
     * with non-null data rebuilds the list and emits success. Items with null data emit nothing.
     * ERROR always reports code 400, whatever the server sent.
     */
    fun fetchWishlist(): LiveData<BaseResult<WishlistApiResponse>> {
        return liveData {
            emit(BaseResult.loading())
            repository.fetchWishlist().collect { response ->
                when (response.status) {
                    Resource.Status.SUCCESS, Resource.Status.LOADING -> {
                        response.data?.let {
                            processWishlistResponse(it,response)
                        }
                    }

                    Resource.Status.ERROR -> emit(
                        BaseResult.error(
                            message = response.message.orEmpty(),
                            data = response.data,
                            code = 400
                        )
                    )

                    else -> {
                        // no-ops
                    }
                }
            }
        }
    }
    /**
     * Each wishlist becomes a WishListModel holding one Product per entry, with a blank offer code
     * when there is no best offer. A null wishlists field sets the shared list to null. Success is
     * emitted with code 200 even for LOADING items.
     */
    private suspend fun LiveDataScope<BaseResult<WishlistApiResponse>>.processWishlistResponse(
        wishlistResponse: WishlistApiResponse,
        response: Resource<WishlistApiResponse?>
    ) {
        _bottomWishlist.value = wishlistResponse.wishlists?.map { wishlist ->
            WishListModel(
                wishlist.entries?.map { entry ->
                    Product(
                        entry.product?.code,
                        name = entry.product?.name,
                        offerCode = entry.product?.offersSummary?.bestOffer?.code.orEmpty()
                    )
                },
                // primary product image of the first entry, or a placeholder image
                imageUrl = wishlist.entries?.getOrNull(0)?.product?.images?.firstOrNull { image -> image.format == "product" && image.imageType == "PRIMARY" }?.url?.let {"https://www.store.example/$it" }
                    ?: "https://www.store.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg",
                isDefault = wishlist.isDefault,
                wishlistName = wishlist.name
            )
        }
        emit(BaseResult.success(response.data, 200))
    }
    /**
     * A one-shot request: loading, then success or error carrying the repository's code. Any other
     * result type emits nothing after loading.
     */
    fun addToWishlist(
        productId: String,
        wishlistName: String,
        productPrice: String,
        eanCode: String
    ): LiveData<BaseResult<WishlistApiResponse>> {
        return liveData {
            emit(BaseResult.loading())
                when(val response = repository.addToWishlist(productId,wishlistName)){
                    is ResultWrapper.Success -> {
                        emit(BaseResult.success(response.data,response.code))
                        // Runs after the success emit, so observers get the result before
                        // analytics are sent. Failures are never logged.
                        logAddToWishlistEvent(productId, productPrice, eanCode)
                    }
                    is ResultWrapper.Failure -> emit(
                        BaseResult.error(
                            message = response.message,
                            data = response.data,
                            code = response.code
                        )
                    )
                    else -> {}
                }


        }
    }
    /**
     * Builds three payloads that share the customer id, marketing area, product id and currency.
     * The customer id and currency are added only when they are non-null.
     */
    private fun logAddToWishlistEvent(
        productId: String,
        productPrice: String,
        eanCode: String
    ) {
        val params = Bundle().apply {
            preferencesHandlerHandler.customerId?.let {
                putString("user_id",
                    it
                )
            }
            putString("marketing_area", getMarketingArea())
            putString(FirebaseAnalytics.Param.ITEM_ID, productId)
            preferencesHandlerHandler.selectedCountryCurrencyIso?.let {
                putString(
                    FirebaseAnalytics.Param.CURRENCY,
                    it
                )
            }
            // The price goes to Firebase as the raw string, markup included.
            putString(FirebaseAnalytics.Param.VALUE, productPrice)
        }
        Firebase.analytics.logEvent("add_to_wishlist",params)
        val addToWishlistAfEvent = HashMap<String, Any>().apply {
            preferencesHandlerHandler.customerId?.let {
                put("af_customer_user_id", it)
            }
            put("marketing_area", getMarketingArea())
            put("af_price", productPrice)
            preferencesHandlerHandler.selectedCountryCurrencyIso?.let {
                put("af_currency", it)
            }
            put("af_content_id", productId)
            // Only the AppsFlyer payload carries the EAN code.
            put("af_content", eanCode)
        }
        _addToWishlistAppsFlyer.tryEmit(
            AppsFlyer("af_add_to_wishlist", addToWishlistAfEvent)
        )
        val customEvent = HashMap<String, String>().apply {
            preferencesHandlerHandler.customerId?.let {
                put("af_customer_user_id", it)
            }
            put("marketing_area", getMarketingArea())
            // Emarsys gets the price with HTML removed, so entities are decoded. For example,
            // "10&amp;5" becomes "10&5".
            put("af_price", HtmlCompat.fromHtml(productPrice, HtmlCompat.FROM_HTML_MODE_LEGACY).toString())
            preferencesHandlerHandler.selectedCountryCurrencyIso?.let {
                put("af_currency", it)
            }
            put("af_content_id", productId)
        }
        Emarsys.trackCustomEvent("ADD_TO_WISHLIST", customEvent)
    }


    /**
     * Maps the stored site id to a marketing-area code. For example, "lulu-kw" gives "MA-KWT". A
     * null or unknown id falls back to "MA-UAE", the same as "lulu-ae".
     */
    private fun getMarketingArea(): String {
        return when (preferencesHandlerHandler.selectedSiteId ?: "lulu-ae") {
            "lulu-ae" -> "MA-UAE"
            "lulu-sa" -> "MA-KSA"
            "lulu-bh" -> "MA-BHN"
            "lulu-om" -> "MA-OMN"
            "lulu-kw" -> "MA-KWT"
            "lulu-qa" -> "MA-QTR"
            "lulu-in" -> "MA-IND"
            else -> "MA-UAE"
        }
    }

}
