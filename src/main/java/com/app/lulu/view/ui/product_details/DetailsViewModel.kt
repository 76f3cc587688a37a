package com.app.lulu.view.ui.product_details

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.AppsFlyer
import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.data.models.product_details.ExtendedWarranty
import com.app.lulu.data.models.product_details.OfferProductsResponse
import com.app.lulu.data.models.product_details.ProductDetailsModels
import com.app.lulu.data.models.product_details.RecentlyViewedModel
import com.app.lulu.data.models.product_details.RecommendedProductResponse
import com.app.lulu.data.models.product_details.SellerListModel
import com.app.lulu.data.models.product_details.Targets
import com.app.lulu.data.models.product_lists.ProductGroceryModel
import com.app.lulu.data.models.wishlist.WishListModel
import com.app.lulu.data.remote.responses.account.WishlistApi
import com.app.lulu.data.remote.responses.product_details.ProductDetailsApi
import com.app.lulu.data.remote.responses.product_list.ProductListResponse
import com.app.lulu.data.remote.responses.remoteconfig.DisabledCountriesListResponse
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.data.repository.CartRepository
import com.app.lulu.data.repository.MainRepository
import com.app.lulu.utils.asLiveData
import com.app.lulu.utils.mutableEventFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

// State and setup for the product details screen.
@HiltViewModel
class DetailsViewModel @Inject constructor(
    val repository: MainRepository,
    private val cartRepository: CartRepository,
    val accountRepository: AccountRepository,
    val preferences: AppPreferences,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read once when the view model is built. A later login or logout does not change this value.
     */
    val isUserLoggedIn = preferences.isUserLoggedIn()

    private val _productDetails: MutableLiveData<ProductDetailsModels> = MutableLiveData()
    val productDetails: LiveData<ProductDetailsModels>
        get() = _productDetails.asLiveData()

    private var _moveToCartResponse =
        MutableLiveData<BaseResult<WishlistApi.WishListMoveToCartResponse>>()

    // Each access starts a fresh response holder
    val moveToCartResponse: LiveData<BaseResult<WishlistApi.WishListMoveToCartResponse>>
        get() {
            // Every read of moveToCartResponse swaps in a new holder, so only the most recently
            // returned LiveData receives later values; observers of an earlier copy stop seeing
            // updates.
            _moveToCartResponse = MutableLiveData()
            return _moveToCartResponse
        }

    fun getCurrencyCode() = preferences.getSelectedCountryCurrencyIso()

    var cartProduct: CartModelObject.CartDbModel? = null
    /**
     * Held as text and starts at "0" until the local cart flow emits for the first time.
     */
    val countInCartLiveData = MutableLiveData("0")

    var selectedSellerCode = MutableLiveData("")

    var selectedProductId: MutableLiveData<String?> = MutableLiveData("")

    val isRemoveEnabled = ObservableBoolean(false)
    val isSizeChartVisible = ObservableBoolean(false)
    val isInCart = ObservableBoolean(false)

    /**
     * Starts as an empty ExtendedWarranty rather than null, so readers never need a null check.
     */
    var selectedExtWarranty = ExtendedWarranty()
    private var isFromNotification = false

    /**
     * Variants and Options
     */
    private val frequentlyBoughtProduct = MutableLiveData<RecommendedProductResponse>()
    var isProductCake: Boolean = false
    private val _variantOptions = MutableLiveData<List<ProductDetailsApi.VariantOptions?>?>()
    val variantOptions: LiveData<List<ProductDetailsApi.VariantOptions?>?>
        get() = _variantOptions
    val variantType = MutableLiveData<String?>()

    /**
     * Recommended Products and Offers
     */
    internal val _recommendedProducts = MutableLiveData<BaseResult<RecommendedProductResponse>>()
    val recommendedProducts: LiveData<BaseResult<RecommendedProductResponse>>
        get() = _recommendedProducts.asLiveData()

    internal val _brandProductsResponse = MutableLiveData<BaseResult<ProductListResponse>>()
    val brandProductsResponse: LiveData<BaseResult<ProductListResponse>>
        get() = _brandProductsResponse.asLiveData()

    internal val _brandProducts = MutableLiveData<BaseResult<List<ProductGroceryModel>>>()
    val brandProducts: LiveData<BaseResult<List<ProductGroceryModel>>>
        get() = _brandProducts.asLiveData()

    private val _offerProductsResponse = MutableLiveData<BaseResult<OfferProductsResponse>>()
    val offerProductsResponse: LiveData<BaseResult<OfferProductsResponse>>
        get() = _offerProductsResponse.asLiveData()

    private val _offerProducts = MutableLiveData<List<SellerListModel.SellerList>>()
    val offerProducts: LiveData<List<SellerListModel.SellerList>>
        get() = _offerProducts.asLiveData()

    private val _productDetailResponse =
        MutableLiveData<BaseResult<ProductDetailsApi.ProductDetailsApiResponse>>()
    val productDetailResponse: LiveData<BaseResult<ProductDetailsApi.ProductDetailsApiResponse>>
        get() = _productDetailResponse.asLiveData()

    /**
     * Decoded once, on first access. A null preference becomes "", which fails to decode and falls
     * back to an empty list. Any decode error also yields an empty list.
     */
    internal val offersDisabledCountries: List<String> by lazy {
        try {
            val countries =
                Json.decodeFromString<DisabledCountriesListResponse>(preferences.getDisabledCountries() ?: "")
                    .offerDisabledCountries?.filterNotNull() ?: emptyList()
            // Each code gets the "lulu-" prefix, so "xx" becomes "lulu-xx".
            countries.map { "lulu-$it" }
        } catch (e: Exception) {
            emptyList()
        }
    }

    internal var localDbProducts: List<CartModelObject.CartDbModel> = emptyList()
    internal var wishlistItems = arrayListOf<String>()

    private val _isSoldByClicked = mutableEventFlow<String>()
    val isSoldByClicked: SharedFlow<String>
        get() = _isSoldByClicked.asSharedFlow()

    private var isExtWarrantyEnabled = MutableLiveData(false)
    private val _viewProductAppsFlyer: MutableSharedFlow<AppsFlyer<String, Any>> =
        mutableEventFlow()
    val viewProductAppsFlyer: SharedFlow<AppsFlyer<String, Any>> =
        _viewProductAppsFlyer.asSharedFlow()
    private var campaignID = ""

    /*
    * Wishlist
    * */
    internal val _bottomWishlist = MutableLiveData<MutableList<WishListModel>>()
    private val wishlistNameAndProducts = mutableMapOf<String, List<String?>?>()
    internal val _wishlistResponse = MutableLiveData<BaseResult<WishlistApi.WishlistApiResponse>>()

    /*
    * Recently Viewed Items
    * */
    internal val _recentlyViewedProducts = MutableLiveData<List<RecentlyViewedModel>>()
    private var recentlyViewedWishlistUpdated = false

    private val _isRecentlyViewProductClicked = mutableEventFlow<Pair<String, RecentlyViewedModel>>()
    private val _isRecommendedProductClicked = mutableEventFlow<Pair<String, Targets>>()

    init {
        val productId = savedStateHandle.get<String>("productId")
        val offerCode = savedStateHandle.get<String>("offerCode")
        // The seller code is taken only from a non-empty offerCode. Otherwise selectedSellerCode
        // keeps its initial "".
        if (!offerCode.isNullOrEmpty()) {
            selectedSellerCode.value = offerCode
            selectedProductId.value = productId
        } else {
            // The product id is stored on both branches, even when it is null.
            selectedProductId.value = productId
        }
        // Details are requested only when a productId argument exists. Without one, productDetails
        // never receives a value from this init.
        if (productId != null) {
            getProductDetails(productId)
        }

        /**
         * keeps the local cart products and the cart count up to date
         * */
        viewModelScope.launch {
            // This collection runs for the whole life of viewModelScope, so localDbProducts and
            // the count follow every change to the local cart.
            cartRepository.getLocalCartProducts().collect { products ->
                localDbProducts = products
                // The count is the number of list entries, not a sum of quantities. Three cart
                // rows give "3".
                countInCartLiveData.value = products.size.toString()
            }
        }
        isExtWarrantyEnabled_2()
    }

    fun onSoldByClicked(productTitle: String) {
        // tryEmit never suspends. Its result is ignored, so the click is dropped if the flow
        // cannot accept it without suspending.
        _isSoldByClicked.tryEmit(productTitle)
    }

}
