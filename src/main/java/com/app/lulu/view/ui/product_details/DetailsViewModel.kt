/*
 * Holds the state of the product details screen. On creation it reads the product id and an
 * optional offer code from the saved state, starts loading the product and keeps a live copy of
 * the local cart. A loaded response goes through processProductDetail, which builds the screen
 * model and then does the follow-up work: it sets variants, records the product as recently
 * viewed, logs analytics, and watches the cart under either the plain code or a product@wac@seller
 * key. Recommended products, the wishlist and seller offers load alongside and are exposed as
 * LiveData or shared flows. Cart actions rebuild those lists from copied items so observers
 * receive new values, and remote config flags for payment and warranty options are fetched when
 * asked for.
 */
package com.app.lulu.view.ui.product_details

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.AppsFlyer
import com.app.lulu.data.models.account.FreshChatRemoteConfigModel
import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.data.models.cart.UndeliverableModel
import com.app.lulu.data.models.product_details.BadgeIcon
import com.app.lulu.data.models.product_details.CountryWithAmount
import com.app.lulu.data.models.product_details.ExtendedWarranty
import com.app.lulu.data.models.product_details.ImageUrl
import com.app.lulu.data.models.product_details.InteractionPayLoad
import com.app.lulu.data.models.product_details.InteractionProductCategories
import com.app.lulu.data.models.product_details.InteractionProducts
import com.app.lulu.data.models.product_details.LargeImageUrl
import com.app.lulu.data.models.product_details.OfferProductsResponse
import com.app.lulu.data.models.product_details.ProductDetailsModels
import com.app.lulu.data.models.product_details.RecentlyViewedModel
import com.app.lulu.data.models.product_details.RecommendedProductResponse
import com.app.lulu.data.models.product_details.Reference
import com.app.lulu.data.models.product_details.ReviewsAndRatings
import com.app.lulu.data.models.product_details.SellerListModel
import com.app.lulu.data.models.product_details.Specifications
import com.app.lulu.data.models.product_details.TamaraAmountRemoteConfigModel
import com.app.lulu.data.models.product_details.Targets
import com.app.lulu.data.models.product_lists.ProductGroceryModel
import com.app.lulu.data.models.wishlist.Product
import com.app.lulu.data.models.wishlist.WishListModel
import com.app.lulu.data.remote.responses.account.WishlistApi
import com.app.lulu.data.remote.responses.account.WishlistApi.WishListMoveToCartRequest
import com.app.lulu.data.remote.responses.account.WishlistApi.WishListMoveToCartResponse
import com.app.lulu.data.remote.responses.account.WishlistApi.WishListMoveToCartResponse.ItemAddedState
import com.app.lulu.data.remote.responses.account.WishlistApi.WishlistApiResponse
import com.app.lulu.data.remote.responses.product_details.CakeDetailsResponseModel
import com.app.lulu.data.remote.responses.product_details.FlixMediaOneApi
import com.app.lulu.data.remote.responses.product_details.LoadBeesResponse
import com.app.lulu.data.remote.responses.product_details.ProductDetailsApi
import com.app.lulu.data.remote.responses.product_list.ProductListResponse
import com.app.lulu.data.remote.responses.remoteconfig.DisabledCountriesListResponse
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.data.repository.CartRepository
import com.app.lulu.data.repository.MainRepository
import com.app.lulu.utils.asLiveData
import com.app.lulu.utils.mutableEventFlow
import com.app.lulu.utils.toPriceString
import com.app.lulu.view.ui.cart.CartUtils
import com.emarsys.Emarsys
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.hadiyarajesh.flower.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.HttpURLConnection
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import timber.log.Timber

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
     * Read once when the ViewModel is built, so a later login or logout does not change it.
     * processProductDetail reads the preference afresh instead.
     */
    val isUserLoggedIn = preferences.isUserLoggedIn

    /**
     * Holds the screen model built by processProductDetail. refreshListWithWishList later changes
     * its wishlist flag on the held object without assigning a new value here.
     */
    private val _productDetails: MutableLiveData<ProductDetailsModels> = MutableLiveData()
    val productDetails: LiveData<ProductDetailsModels>
        get() = _productDetails.asLiveData()

    /**
     * Replaced on every read of moveToCartResponse, so a screen must read that property before
     * calling moveToCart. The result is written into whichever holder is current when it arrives.
     */
    private var _moveToCartResponse =
        MutableLiveData<BaseResult<WishlistApi.WishListMoveToCartResponse>>()

    // Each access starts a fresh response holder
    val moveToCartResponse: LiveData<BaseResult<WishlistApi.WishListMoveToCartResponse>>
        get() {
            _moveToCartResponse = MutableLiveData()
            return _moveToCartResponse
        }

    /**
     * May be null; callers here fall back to AED.
     */
    fun getCurrencyCode() = preferences.selectedCountryCurrencyIso

    var cartProduct: CartModelObject.CartDbModel? = null
    /**
     * The number of entries in the local cart as text, kept current by the collector started in
     * init. It starts at "0" before the first emission.
     */
    val countInCartLiveData = MutableLiveData("0")

    /**
     * The chosen seller's offer code. It is set from the navigation offer code in init, to the
     * first offer by getOfferProducts, and by onSellerSelected. addAndUpdateRecentlyViewedProducts
     * copies it into the stored entry and runs before getOfferProducts picks a default, so the
     * entry gets the value held at that moment.
     */
    var selectedSellerCode = MutableLiveData("")

    /**
     * The id the screen was opened with, possibly a product@wac@seller key.
     * getFrequentlyBoughtProducts reads it and sends only the part before the marker.
     */
    var selectedProductId: MutableLiveData<String?> = MutableLiveData("")

    val isRemoveEnabled = ObservableBoolean(false)
    /**
     * Set to true by getProductDetails when the response has a non-empty size chart url; nothing
     * here sets it back to false.
     */
    val isSizeChartVisible = ObservableBoolean(false)
    val isInCart = ObservableBoolean(false)

    var selectedExtWarranty = ExtendedWarranty()
    /**
     * When true, setInteractionPayload copies campaignID into the payload. Both must be set before
     * the details response is processed to have an effect.
     */
    var isFromNotification = false

    /**
     * Variants and Options
     */
    private val frequentlyBoughtProduct = MutableLiveData<RecommendedProductResponse>()
    var isProductCake: Boolean = false
    /**
     * Filled by setVariants from the first base option, or from the response's own variant options
     * when base options are empty.
     */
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

    /**
     * Seller rows built by getOfferProducts. Each row owns an ObservableBoolean that
     * onSellerSelected toggles, so only rows with the chosen code stay selected.
     */
    private val _offerProducts = MutableLiveData<List<SellerListModel.SellerList>>()
    val offerProducts: LiveData<List<SellerListModel.SellerList>>
        get() = _offerProducts.asLiveData()

    /**
     * Moves from loading to success or error for each product request. A product with variants
     * leaves it at loading until the reload of its first variant answers.
     */
    private val _productDetailResponse =
        MutableLiveData<BaseResult<ProductDetailsApi.ProductDetailsApiResponse>>()
    val productDetailResponse: LiveData<BaseResult<ProductDetailsApi.ProductDetailsApiResponse>>
        get() = _productDetailResponse.asLiveData()

    /**
     * Computed once, on first use, from the stored remote list. Null entries are dropped and each
     * country code gets the lulu- prefix to match site ids, so ["ae","sa"] becomes
     * ["lulu-ae","lulu-sa"]. Any decode failure yields an empty list.
     */
    internal val offersDisabledCountries: List<String> by lazy {
        try {
            val countries =
                Json.decodeFromString<DisabledCountriesListResponse>(preferences.disabledCountries ?: "")
                    .offerDisabledCountries?.filterNotNull() ?: emptyList()
            countries.map { "lulu-$it" }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Snapshot of the local cart rows, replaced on every emission of the collector in init.
     */
    internal var localDbProducts: List<CartModelObject.CartDbModel> = emptyList()
    internal var wishlistItems = arrayListOf<String>()

    /**
     * Carries the product title from onSoldByClicked to the screen.
     */
    private val _isSoldByClicked = mutableEventFlow<String>()
    val isSoldByClicked: SharedFlow<String>
        get() = _isSoldByClicked.asSharedFlow()

    /**
     * False until the remote config check in fetchExtWarrantyEnabled finishes, and stays false
     * when the config cannot be read.
     */
    var isExtWarrantyEnabled = MutableLiveData(false)
    /**
     * Receives one af_content_view event per processed product from logAppsFlyerViewProduct, for
     * the screen to forward.
     */
    private val _viewProductAppsFlyer: MutableSharedFlow<AppsFlyer<String, Any?>> =
        mutableEventFlow()
    val viewProductAppsFlyer: SharedFlow<AppsFlyer<String, Any?>> =
        _viewProductAppsFlyer.asSharedFlow()
    /**
     * Copied into the interaction payload only when isFromNotification is true.
     */
    var campaignID = ""

    /*
    * Wishlist
    * */
    internal val _bottomWishlist = MutableLiveData<List<WishListModel>>()
    /**
     * Maps each wishlist name to the product codes it holds. processProductDetail and
     * refreshListWithWishList flatten all the lists to decide whether the shown product is
     * wishlisted.
     */
    val wishlistNameAndProducts = mutableMapOf<String, List<String>>()
    internal val _wishlistResponse = MutableLiveData<BaseResult<WishlistApi.WishlistApiResponse>>()

    /*
    * Recently Viewed Items
    * */
    internal val _recentlyViewedProducts = MutableLiveData<List<RecentlyViewedModel>>()
    /**
     * Set to true by fetchWishlist, and only after its wishlist flow has finished collecting.
     */
    var recentlyViewedWishlistUpdated = false

    /**
     * Each emission pairs the click string passed by the screen with the recently viewed product
     * that was clicked.
     */
    private val _isRecentlyViewProductClicked = mutableEventFlow<Pair<String, RecentlyViewedModel>>()
    private val _isRecommendedProductClicked = mutableEventFlow<Pair<String, Targets>>()

    /**
     * Both branches store the product id; only a non-empty offer code also sets the seller.
     * getOfferProducts still replaces that seller with the first offer's code when it runs.
     */
    init {
        val productId = savedStateHandle.get<String>("productId")
        val offerCode = savedStateHandle.get<String>("offerCode")
        if (!offerCode.isNullOrEmpty()) {
            selectedSellerCode.value = offerCode
            selectedProductId.value = productId
        } else {
            selectedProductId.value = productId
        }
        // Without a product id nothing is loaded, and all product state stays at its initial
        // values.
        if (productId != null) {
            getProductDetails(productId)
        }

        /**
         * keeps the local cart products and the cart count up to date
         * */
        viewModelScope.launch {
            // Runs for the ViewModel's lifetime. Every change to the local cart replaces
            // localDbProducts and the badge count, which counts list entries.
            cartRepository.getLocalCartProducts().collect { products ->
                localDbProducts = products
                countInCartLiveData.value = products.size.toString()
            }
        }
        // Its result arrives later through isExtWarrantyEnabled.
        fetchExtWarrantyEnabled()
    }

    fun onSoldByClicked(productTitle: String) {
        // tryEmit returns at once without suspending, so it can be called straight from a click
        // handler.
        _isSoldByClicked.tryEmit(productTitle)
    }

    // A seller picked in the sellers sheet becomes the selected offer; the cart is watched under
    // that seller's composite key, as getOfferProducts does for the default seller.
    fun onSellerSelected(seller: SellerListModel.SellerList) {
        selectedSellerCode.value = seller.code
        // Rows whose code equals the chosen one become selected and all others are cleared, so
        // with unique codes exactly one row ends up selected.
        _offerProducts.value?.forEach { it.selected?.set(it.code == seller.code) }
        productDetails.value?.code?.let { productCodeChanged("$it@wac@${seller.code}") }
    }





    /**
     * Starts the recommended products and wishlist fetches in parallel, resolves the lookup id,
     * then loads the product. The deferred results are awaited only after the product is handled,
     * so they are published after the details. When the product has variants, the method calls
     * itself with the first variant's code. That starts a new coroutine with its own recommended
     * and wishlist fetches, while this one still finishes and publishes its own.
     */
    fun getProductDetails(productId: String) {
        viewModelScope.launch {
            val recommendedProductsDeferred = viewModelScope.async { fetchRecommendedProducts() }
            val wishlistDeferred = viewModelScope.async { repository.fetchWishlist() }

            // Set before the id is resolved, so the screen shows loading for every request,
            // including variant reloads.
            _productDetailResponse.value = BaseResult.loading()
            // Ids containing "@wac@" are looked up by their first token
            val searchWith = if (productId.contains("@wac@")) {
                try {
                    // The id is split on the whole "@wac@" marker, skipping empty parts. For
                    // "123@wac@x" the first part is "123". If no part remains, next throws and the
                    // lookup falls back to "".
                    val tokenizer = productId.split("@wac@").filter(String::isNotEmpty).iterator()
                    tokenizer.next()
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            } else {
                productId
            }

            // Only the id before the seller marker is sent; the seller part stays in
            // selectedSellerCode.
            when (val wrapper = repository.getProductDetails(searchWith)) {
                is ResultWrapper.Success -> {
                    // Only a product without variant options is turned into the screen model. A
                    // product with variants is never processed itself; its first variant is.
                    if (wrapper.data?.variantOptions.isNullOrEmpty()) {
                        processProductDetail(wrapper.data)
                        _productDetailResponse.value =
                            BaseResult.success(wrapper.data, wrapper.code)
                    } else {
                        // A product with variants is reloaded with its first variant's code
                        val code = wrapper.data?.variantOptions?.getOrNull(0)?.code
                        // A variant list whose first entry has no code cannot be followed, so the
                        // request ends as an error with the HTTP code of the first response.
                        if (code == null) {
                            _productDetailResponse.value =
                                BaseResult.error("Error loading product", null, wrapper.code)
                        } else {
                            getProductDetails(code)
                        }
                    }
                    // Checked in both branches, so the size chart flag follows the base product's
                    // chart even when a variant is loaded next.
                    wrapper.data?.sizeChart?.url?.let {
                if (it.isNullOrEmpty().not())
                isSizeChartVisible.set(true)
            }
                }

                is ResultWrapper.Failure -> {
                    // The message, any body data and the code are kept so the screen can tell
                    // error kinds apart.
                    _productDetailResponse.value =
                        BaseResult.error(wrapper.message, wrapper.data, wrapper.code)
                }
            }

            // Awaited here, after the product has been handled. The result is published whether or
            // not the product load succeeded.
            when (val wrapper = recommendedProductsDeferred.await()) {
                is ResultWrapper.Success -> {
                    _recommendedProducts.value = BaseResult.success(wrapper.data, wrapper.code)
                }

                is ResultWrapper.Failure -> {
                    _recommendedProducts.value =
                        BaseResult.error(wrapper.message, wrapper.data, wrapper.code)
                }
                else -> {}
            }

            // Suspends until the wishlist flow completes, because processWishlistResponse collects
            // it to the end.
            processWishlistResponse(wishlistDeferred.await())
        }
    }

    /**
     * Reports through the callback whether the current site is in the tamara_enabled_countries
     * list. The site id loses its lulu- prefix and is compared ignoring case, so "lulu-sa" matches
     * an entry "SA". The settings allow a fresh fetch at most once per 3600 seconds. The complete
     * listener runs whether or not the fetch succeeded and reads the active values. A missing
     * country list reports false; a decode failure skips the callback and only logs.
     */
    fun isTamaraEnabled(enabled: (Boolean) -> Unit) {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)

        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            try {
                val config =
                    Json.decodeFromString<FreshChatRemoteConfigModel>(firebaseRemoteConfig.getString("tamara_enabled_countries"))
                val siteId = preferences.selectedSiteId?.removePrefix("lulu-")?.trim()
                enabled.invoke(config.enabledCountries?.any {
                    it.equals(siteId, ignoreCase = true)
                } ?: false)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }.addOnFailureListener {
            Timber.e(it)
        }
    }

    /**
     * Same check as isTamaraEnabled, against the tabby_enabled_countries key and with the same
     * outcomes for a missing list or a decode failure.
     */
    fun isTabbyEnabled(enabled: (Boolean) -> Unit) {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)

        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            try {
                val config =
                    Json.decodeFromString<FreshChatRemoteConfigModel>(firebaseRemoteConfig.getString("tabby_enabled_countries"))
                val siteId = preferences.selectedSiteId?.removePrefix("lulu-")?.trim()
                enabled.invoke(config.enabledCountries?.any {
                    it.equals(siteId, ignoreCase = true)
                } ?: false)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }.addOnFailureListener {
            Timber.e(it)
        }
    }

    /**
     * Same country check against extended_warranty_enabled_countries, but the answer goes into
     * isExtWarrantyEnabled instead of a callback, so it can be observed later. The value is
     * assigned inside the listener, which the Tasks API runs on the main thread by default.
     */
    fun fetchExtWarrantyEnabled() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)

        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            try {
                val config =
                    Json.decodeFromString<FreshChatRemoteConfigModel>(firebaseRemoteConfig.getString("extended_warranty_enabled_countries"))
                val siteId = preferences.selectedSiteId?.removePrefix("lulu-")?.trim()
                isExtWarrantyEnabled.value = config.enabledCountries?.any {
                    it.equals(siteId, ignoreCase = true)
                } ?: false
            } catch (e: Exception) {
                Timber.e(e)
            }
        }.addOnFailureListener {
            Timber.e(it)
        }
    }

    /**
     * Looks up the tamara_amount entry whose country equals the site id without its lulu- prefix.
     * Unlike the enabled checks, this comparison is case-sensitive, so "lulu-sa" matches "sa" but
     * not "SA". No match passes null to the callback, and a decode failure skips it.
     */
    fun tamaraAmount(countryWithAmount: (CountryWithAmount?) -> Unit) {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)

        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            try {
                val config =
                    Json.decodeFromString<TamaraAmountRemoteConfigModel>(firebaseRemoteConfig.getString("tamara_amount"))
                val siteId = preferences.selectedSiteId?.removePrefix("lulu-")?.trim()
                countryWithAmount.invoke(config.countryWithAmount?.firstOrNull {
                    it?.country == siteId
                })
            } catch (e: Exception) {
                Timber.e(e)
            }
        }.addOnFailureListener {
            Timber.e(it)
        }
    }




    /**
     * Same lookup as tamaraAmount for the tabby_amount key, decoded with the same model type. 60 *
     * 60 gives the same 3600-second fetch interval used by the other checks.
     */
    fun tabbyAmount(countryWithAmount: (CountryWithAmount?) -> Unit) {
        val config = FirebaseRemoteConfig.getInstance()

        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(60 * 60)
            .build()
        config.setConfigSettingsAsync(settings)
        config.fetchAndActivate()
            .addOnCompleteListener {
                try {
                    val tabbyAmountJson = config.getString("tabby_amount")
                    val tabbyAmountConfig =
                        Json.decodeFromString<TamaraAmountRemoteConfigModel>(
                            tabbyAmountJson
                        )
                    val siteId = preferences.selectedSiteId?.removePrefix("lulu-")?.trim()
                    countryWithAmount(tabbyAmountConfig.countryWithAmount?.firstOrNull { it?.country == siteId })
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            .addOnFailureListener {
                Timber.e(it)
            }
    }

    /**
     * Builds the screen model from a successful response, then triggers everything that depends on
     * it: variants, the recently viewed list, analytics, the interaction payload for logged-in
     * users, the cart watch or offer load, and brand products. A null response does nothing. The
     * wishlist flag uses whatever wishlistNameAndProducts holds now. That map may still be empty,
     * because getProductDetails collects the wishlist only after this runs.
     */
    private fun processProductDetail(data: ProductDetailsApi.ProductDetailsApiResponse?) {
        data?.let { response ->
            val productName = response.name
            val productCode = response.code

            // Every image that is not a zoom gallery image maps to null; the nulls are removed
            // just before the model is built. A response without an image list gets one
            // placeholder image instead.
            val images = response.images?.map { image ->
                if (image.format == "zoom" && image.imageType == "GALLERY") {
                    ImageUrl(
                        image.url?.let { "https://www.store.example/$it" }
                    )
                } else {
                    null
                }
            }?.toMutableList() ?: mutableListOf(
                ImageUrl("https://www.store.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg")
            )

            val price = response.price?.formattedValue
            // The old price is shown in two cases. The first is a non-zero discount whose
            // was-price text differs from the current price text; the second is any non-zero
            // member discount. For wasPrice "10.00", price "8.00" and discountValue "20", the
            // first case gives "10.00". With discountValue "0" and memberDiscountPercent "5", the
            // second case applies.
            val beforePriceOff =
                if (response.wasPrice?.isNotEmpty() == true && response.discountValue?.isNotEmpty() == true && response.discountValue != "0" && response.wasPrice != response.price?.formattedValue) {
                    response.wasPrice
                } else if (response.memberDiscountPercent?.isNotEmpty() == true && response.memberDiscountPercent != "0") {
                    response.wasPrice
                } else null

            val badgeIcons =
                response.badgeIcons?.map { BadgeIcon(it.url?.let { "https://www.store.example/$it" }) }
            // Same condition as the first old-price case, so a discount percentage appears only
            // alongside a struck price from a regular discount.
            val priceOff =
                if (response.wasPrice?.isNotEmpty() == true && response.discountValue?.isNotEmpty() == true && response.discountValue != "0" && response.wasPrice != response.price?.formattedValue) {
                    "${response.discountValue}"
                } else null
            // Independent of the regular discount, so both percentages can be set at once.
            val memberOff = if (response.memberDiscountPercent?.isNotEmpty() == true && response.memberDiscountPercent != "0") {
                "${response.memberDiscountPercent}"
            } else null

            // At most one decimal place: 4.26 gives "4.3" and 4.0 gives "4".
            val rating = response.averageRating?.run { DecimalFormat("#.#").format(this).toString() }
            // Built by string interpolation, so a missing count becomes the text null.
            val noOfPeopleRating = "${response.numberOfReviews}"
            val expressDelivery = response.isAvailableForExpress
            val reviewsList =
                response.reviews?.map { ReviewsAndRatings(it.id, it.headline, it.comment, "${it.rating}") }

            // Missing flags default to false and missing shop fields to empty strings.
            val isOfferProduct = response.isOfferProduct ?: false
            val isReturnable = response.isReturnable ?: false
            val isOfferAvailable = response.isOfferAvailable ?: false
            val shopId = response.shopId ?: ""
            val shopName = response.shopName ?: ""
            val courierDeliveryDate = response.courierDeliveryTime
            // Both an empty and a missing data sheet give null, so the screen only receives a list
            // that has entries.
            val sliderImageUrls = if (response.dataSheet?.size == 0) null
            else response.dataSheet?.map { LargeImageUrl(it.url?.let { "https://www.store.example/$it" }) }
                ?.toMutableList()

            // show a single video from video data
            val videoUrl = if (response.videoData.isNullOrEmpty()) null
            else response.videoData?.get(0)?.videoUrl

            val wishlistNameAndProducts = wishlistNameAndProducts
            val mergeWishlistList = mutableListOf<String>()
            wishlistNameAndProducts.forEach {
                mergeWishlistList.addAll(it.value)
            }
            // True when any wishlist holds this product's code.
            val wishlistFlagFirst = mergeWishlistList.contains(response.code)

            val barCode = response.eanCode

            // Flattens the features of all classifications into name and value pairs. Each feature
            // contributes only its first value, or an empty string when it has none.
            val customerDetailsAcknowledgement =
                response.classifications?.flatMap { it.features?.toMutableList() ?: emptyList() }
                    ?.map {
                        Specifications(
                            it.name,
                            it.featureValues?.getOrNull(0)?.value ?: ""
                        )
                    }

            // The summary is preferred; the full description is used only when the summary is null
            // or empty.
            val description = if (response.summary.isNullOrEmpty().not()) response.summary else response.description

            val warrantyText = response.warrantyValue
            val warrantyDialog = response.warrantyToolTipValue

            val priceDouble = response.price?.value ?: 0.0
            // Parsed from wasPriceNF under the regular discount condition only, unlike oldPrice,
            // so a member discount alone leaves it null. An unparseable value becomes 0.0.
            val beforePriceOffDouble =
                if (response.wasPrice?.isNotEmpty() == true && response.discountValue?.isNotEmpty() == true && response.discountValue != "0" && response.wasPrice != response.price?.formattedValue) {
                    response.wasPriceNF?.toDoubleOrNull() ?: 0.0
                }
                else {
                    null
                }

            val variantOptions = response.variantOptions

            // Always created, holding a null url when the response has no badge.
            val exclusiveBadge=   ProductDetailsApi.ExclusiveBadge(url = response.exclusiveBadge?.url?.let { "https://www.store.example/$it" })
             val baseOptions = response.baseOptions

            // The stock is read only when isOfferProduct is exactly false: first from the selected
            // variant of the first base option, then from the product. A missing level, an offer
            // product or an unknown flag all give 5.
            val stockLevel = if(response.isOfferProduct==false){
                response.baseOptions?.getOrNull(0)?.selectedVariant?.stock?.stockLevel?:response.stock?.stockLevel?:5
            }else{
                5
            }

            val brandName =    response.brand
            val potentialPromotions=    response.categories

            val promotionsDescription = response.potentialPromotions?.mapNotNull {
                it?.description
            }
            // A PREORDER order type switches the button label, and the Arabic text is chosen when
            // the selected language is "ar".
            val buttonText = when(response.orderType==  "PREORDER") {
                true-> if (preferences.selectedLanguage == "ar") "النظام السابق" else "Preorder"
                false-> if (preferences.selectedLanguage == "ar") "أضف الى العربة" else "Add To Cart"
            }
            val isCake=response.cake?:false
            val getUeakiPoints = response.extraPoints



            // remove the placeholders left for non-gallery images
            images.removeIf(NullImageUrlCheck)
            val model = ProductDetailsModels(
                name = productName,
                code = productCode,
                images = images.filterNotNull(),
                price = price,
                oldPrice = beforePriceOff,
                offerPercentage = priceOff,
                loyaltyDiscountPercentage = memberOff,
                rating = rating,
                reviewsCount = noOfPeopleRating,
                hasExpressDelivery = expressDelivery,
                homeDeliveryDay = courierDeliveryDate,
                largePhotoList = sliderImageUrls,
                videoUrl = videoUrl,
                badgeIcons = badgeIcons,
                isOfferProduct = isOfferProduct,
                isReturnable = isReturnable,
                isOfferAvailable = isOfferAvailable,
                shopId = shopId,
                shopName = shopName,
                reviewsAndRatings = reviewsList,
                cake = isCake,
                eanCode = barCode,
                overView = description,
                warrantyTitle = warrantyText,
                warrantyContent = warrantyDialog,
                specifications = customerDetailsAcknowledgement,
                priceDouble = priceDouble,
                oldPriceDouble = beforePriceOffDouble,
                variantOptions = variantOptions,
                exclusiveBadge = exclusiveBadge,
                baseOptions = baseOptions,
                _isWishListed = wishlistFlagFirst,
                stockCount = stockLevel,
                brand = brandName,
                categories = potentialPromotions,
                offers = promotionsDescription,
                addButtonString = buttonText,
                extraPoints = getUeakiPoints,
                isExtendedWarrantyProduct = response.extWarranty ?: false,
                extendedWarrantyItems = response.extWarrantyProducts ?: emptyList(),
            )


            // Published first; every step below runs after observers can already see the model.
            _productDetails.value = model

            // Variants are set only when baseOptions is present. setVariants falls back to the
            // response's own variant options when that list is empty.
            response.baseOptions?.let {
                setVariants(response,it)
            }
            // Runs before getOfferProducts chooses a default seller, so the stored offer code is
            // the seller held at this moment.
            addAndUpdateRecentlyViewedProducts(model, response.variantType)

            logFirebaseViewItemEvent(response)
            logAppsFlyerViewProduct(response)

            // Read from preferences each time rather than from isUserLoggedIn, so a login during
            // the session is seen here.
            if(preferences.isUserLoggedIn){
                setInteractionPayload(response)
                Emarsys.predict.trackItemView("${response.code}")
            }

            // Offer products watch the cart under a product@wac@seller key once the first offer is
            // known; other products watch it under their plain code.
            if(response.isOfferAvailable == true || response.isOfferProduct == true)
                getOfferProducts(response.code)
            else
                response.code?.let {
                    productCodeChanged(it)
                }

            // The brand is upper-cased, so a brand "abc" is sent as "ABC".
            val brandCode = response.brand?.uppercase()
            var categoryCode = ""
            // only the last category counts, and only if its code starts with "HY"
            response.categories?.forEach { cat ->
                categoryCode = if(cat.code?.startsWith("HY") == true) cat.code else ""
            }
            // An empty category code is passed on when the last category does not start with HY.
            getBrandProducts(categoryCode, brandCode)
        }
    }



    private val _addWishList = MutableLiveData<BaseResult<ProductDetailsApi.ProductDetailsApiResponse>>()

    /**
     * A null brand becomes an empty string before loadBrandProducts is called.
     */
    private fun getBrandProducts(categoryCode: String, brandCode: String?) {
        viewModelScope.launch {
            loadBrandProducts(categoryCode, brandCode.orEmpty())

        }
    }

    /**
     * Sends one RECOMMENDATION_CLICKS custom event with fixed medium and device values plus the
     * clicked product code.
     */
    fun emarsysCustomClick(productCode: String) {
        val map = HashMap<String, String>()
        map["communicationMedium"] = "MOBILE_APP"
        map["interactionDeviceName"] = "Android"
        map["productCode"] = productCode
        Emarsys.trackCustomEvent("RECOMMENDATION_CLICKS", map)
    }

    /**
     * Loads the sellers for a product and makes the first offer the selected seller. It then
     * starts the cart watch under productCode@wac@sellerCode, for example "123@wac@S1", and builds
     * the seller rows with the selection flag already set. The async block is awaited at once, so
     * it behaves like a direct suspend call.
     */
    private fun getOfferProducts(productCode: String?) {
        viewModelScope.launch {
            val result = async { fetchOfferProducts(productCode) }.await()
            when (result) {
                is ResultWrapper.Success -> {
                    _offerProductsResponse.value = BaseResult.success(result.data, result.code)
                    val list = mutableListOf<SellerListModel.SellerList>()
                    // Replaces any seller chosen earlier, including one from the navigation offer
                    // code.
                    selectedSellerCode.value = result.data?.offers?.getOrNull(0)?.code.toString()
                    selectedSellerCode.value?.let {
                        productCodeChanged(productCode+"@wac@"+it)
                    }

                    result.data?.offers?.forEach {
                        // Compared against the seller just chosen, so only rows with the first
                        // offer's code start selected.
                        val isSelected = ObservableBoolean(selectedSellerCode.value == it.code)
                        list.add(SellerListModel.SellerList(
                            it.id,
                            it.code,
                            it.productCode,
                            it.shopId,
                            it.shopName,
                            it.totalPrice?.formattedValue,
                            // the original price is only shown when a non-zero discount exists
                            it.originPrice?.takeIf { _ -> it.discountPrice != null && it.discountPrice?.value != 0.0 }?.formattedValue,
                            it.discountPrice?.formattedValue,
                            it.discountValue,
                            isSelected
                        )
                        )

                    }
                    // Published after the whole list is built, so observers never see a partial
                    // list.
                    _offerProducts.value = list
                }
                is ResultWrapper.Failure -> {
                    _offerProductsResponse.value = BaseResult.error(result.message, result.data, result.code)
                }
                else -> {}
            }
        }
    }
    /**
     * When called from processProductDetail, baseOptions is the same list as event.baseOptions.
     * Only the first base option supplies the variant type and options. Each is assigned only when
     * present, so a missing one keeps the previous value.
     */
    private fun setVariants(
        event: ProductDetailsApi.ProductDetailsApiResponse,
        baseOptions: List<ProductDetailsApi.BaseOptions>
    ) {
        if (event.baseOptions != null && baseOptions.isNotEmpty()) {
            baseOptions[0].variantType?.let {
                variantType.value = it
            }
            baseOptions[0].options?.let {
                _variantOptions.value = it
            }
        } else {
            assignVariantOptions(event)
        }
    }

    /**
     * Runs only when the response has variant options, and then requires variantType to be
     * non-null, since !! throws otherwise.
     */
    private fun assignVariantOptions(event: ProductDetailsApi.ProductDetailsApiResponse) {
        event.variantOptions?.let {
            variantType.value = event.variantType!!
            _variantOptions.value = event.variantOptions
        }
    }

    /**
     * Each call starts a new collector for the given cart key in viewModelScope.
     * distinctUntilChanged passes a value to CartProductCollector only when it differs from the
     * previous one. Keys are either a plain product code or product@wac@seller.
     */
    fun productCodeChanged(productId: String) {
        viewModelScope.launch {
            cartRepository.getProductInLocalCart(productId).distinctUntilChanged()
                .collect(CartProductCollector(this@DetailsViewModel))
        }
    }

    /**
     * A cold flow: each collection runs one new lookup and emits a single value.
     */
    fun getLocalCountInCart(productId: String): Flow<Int> {
        return flow {
            emit(cartRepository.getProductInLocalCartNew(productId))
        }.distinctUntilChanged()
    }

    /**
     * Logs select_item and then view_item with the same fields. Categories are numbered by
     * position, and a category without a name leaves a gap, so [A, null, C] gives item_category0
     * and item_category2. The value is the Double price as text, so 12.5 becomes "12.5".
     */
    private fun logFirebaseViewItemEvent(event: ProductDetailsApi.ProductDetailsApiResponse?) {

        val selectItemBundle = Bundle()
        preferences.customerId?.let { selectItemBundle.putString("user_id", it) }
        selectItemBundle.putString("marketing_area", getMarketingArea())
        event?.code?.let { selectItemBundle.putString("item_id", it) }
        event?.name?.let { selectItemBundle.putString("item_name", it) }
        event?.brand?.let { selectItemBundle.putString("item_brand", it) }
        event?.price?.let {
            selectItemBundle.putString("currency", it.currencyIso)
            selectItemBundle.putString("value", it.value.toString())
        }
        event?.categories?.let {
            for (index in it.indices) {
                it[index]?.name?.let { categoryName ->
                    selectItemBundle.putString(
                        "item_category" + index,
                        categoryName
                    )
                }
            }
        }
        Firebase.analytics.logEvent("select_item", selectItemBundle)

        val viewItemBundle = Bundle()
        preferences.customerId?.let { viewItemBundle.putString("user_id", it) }
        viewItemBundle.putString("marketing_area", getMarketingArea())
        event?.code?.let { viewItemBundle.putString("item_id", it) }
        event?.name?.let { viewItemBundle.putString("item_name", it) }
        event?.brand?.let { viewItemBundle.putString("item_brand", it) }
        event?.price?.let {
            viewItemBundle.putString("currency", it.currencyIso)
            viewItemBundle.putString("value", it.value.toString())
        }
        event?.categories?.let {
            for (index in it.indices) {
                it[index]?.name?.let { categoryName ->
                    viewItemBundle.putString(
                        "item_category" + index,
                        categoryName
                    )
                }
            }
        }
        Firebase.analytics.logEvent("view_item", viewItemBundle)
    }

    /**
     * Adds price and currency only when both are present. Category names are joined with ", " into
     * af_content_type, for example "Fruits, Citrus", and that key is skipped for an empty category
     * list. The map is emitted to viewProductAppsFlyer for the screen to log.
     */
    fun logAppsFlyerViewProduct(data: ProductDetailsApi.ProductDetailsApiResponse) {
        val map = HashMap<String, Any?>()
        preferences.customerId?.let { map["af_customer_user_id"] = it }
        map["marketing_area"] = getMarketingArea()
        if (data?.price?.value != null && data?.price?.currencyIso != null) {
            map["af_price"] = data?.price?.value
            map["af_currency"] = data?.price?.currencyIso
        }
        data?.code?.let { map["af_content_id"] = it }
        data?.name?.let { map["af_product_name"] = it }
        data?.eanCode?.let { map["af_content"] = it }
        var categoryString = "";
        data?.categories?.let {
            if(it.isNotEmpty()) {
                for (index in it.indices) {
                    it[index]?.name?.let { categoryName ->
                        categoryString =
                            if (categoryString.equals("", ignoreCase = true)) categoryName else "$categoryString, $categoryName"
                    }
                }
                map["af_content_type"] = categoryString
            }
        }
        _viewProductAppsFlyer.tryEmit(AppsFlyer("af_content_view", map))
    }





    // Builds the interaction payload for a product view
    private fun setInteractionPayload(data: ProductDetailsApi.ProductDetailsApiResponse) {
        // Runs only for logged-in users after a product loads. Besides filling the payload, it
        // stores the product's currency in selectedCountryCurrencyIsoNew when a price is present.
        viewModelScope.launch {
            val interactionPayLoad = InteractionPayLoad()
            interactionPayLoad.interactionContactOrigin = "MOBILE_APP_TOKEN"
            interactionPayLoad.interactionContactId = preferences.firebaseToken
            interactionPayLoad.communicationMedium = "MOBILE_APP"
            interactionPayLoad.interactionType = "SHOP_ITEM_VIEW_M"
            interactionPayLoad.interactionDeviceName = "Android"
            // The timestamp is the current time minus six hours. It is formatted in the device's
            // default time zone, since no zone is set on the formatter.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            val time = System.currentTimeMillis() - 6 * 60 * 60 * 1000
            val timeUtc: String = sdf.format(Date(time))
            interactionPayLoad.interactionTimeStampUTC = timeUtc
            interactionPayLoad.interactionSourceObject = data.code
            interactionPayLoad.marketingArea = getMarketingArea()
            interactionPayLoad.interactionLanguage = "EN"
            if (data.price != null) {
                interactionPayLoad.interactionCurrency = data.price!!.currencyIso
                interactionPayLoad.interactionAmount =
                    data.price!!.value.toString()
                preferences.selectedCountryCurrencyIsoNew = data.price!!.currencyIso

            }
            if (isFromNotification) {
                interactionPayLoad.campaignID = campaignID
            }
            val interactionProduct = InteractionProducts()

            if (data.price != null) {
                interactionProduct.interactionProductAmount =
                    data.price!!.value.toString()
            }
            interactionProduct.interactionProductQuantity = "0"
            interactionProduct.product = data.code
            interactionProduct.productOrigin = "SAP_HYBRIS_PRODUCT"
            interactionPayLoad.interactionProducts = interactionProduct

            val interactionProductCategories = InteractionProductCategories()
            // Category names and codes are joined separately with ", ". An entry with a null name
            // or code is skipped only in that list, so names [A, B] and codes [c1, null] give "A,
            // B" and "c1".
            if (data.categories != null && !data.categories!!.isEmpty()) {
                val size: Int? = data.categories?.size
                var catName = ""
                var catCode = ""
                for (i in 0 until size!!) {
                    if (data.categories!![i]?.name != null) {
                        if (catName.equals("", ignoreCase = true)) catName =
                            data.categories!![i]!!.name.toString() else catName =
                            catName + ", " + data.categories!![i]!!.name.toString()
                    }
                    if (data.categories!![i]?.code != null) {
                        if (catCode.equals("", ignoreCase = true)) catCode =
                            data.categories!![i]!!.code.toString() else catCode =
                            catCode + ", " + data.categories!![i]!!.code.toString()
                    }
                }
                interactionProductCategories.productCategory = catName
                interactionProductCategories.productCategoryUUID = catCode

            }
        }
    }

    // Maps the selected site to its marketing area code, defaulting to the UAE
    private fun getMarketingArea(): String {
        val siteID = if (preferences.selectedSiteId == null) "lulu-ae" else preferences.selectedSiteId
        var marketingArea = "MA-UAE"
        // Site ids outside this list, such as lulu-eg, also get MA-UAE.
        when (siteID) {
            "lulu-ae" -> {
                marketingArea = "MA-UAE"
            }
            "lulu-sa" -> {
                marketingArea = "MA-KSA"
            }
            "lulu-om" -> {
                marketingArea = "MA-OMN"
            }
            "lulu-qa" -> {
                marketingArea = "MA-QTR"
            }
            "lulu-kw" -> {
                marketingArea = "MA-KWT"
            }
            "lulu-bh" -> {
                marketingArea = "MA-BHN"
            }
            "lulu-in" -> {
                marketingArea = "MA-IND"
            }
        }
        return marketingArea
    }

    /********** Flix Media one API Call *********/
    fun getFlixMediaOne(eanCode: String): LiveData<BaseResult<FlixMediaOneApi.FlixMediaOneApiResponse>> =
        liveData {
            // The liveData block runs when the returned LiveData gets an active observer, so each
            // call of this method makes a new request for its own observer.
            emit(BaseResult.loading())
            // Uses the last two characters of the site id, lower-cased, so "lulu-SA" becomes "sa".
            // Without a site id an empty string is sent.
            val siteID = preferences.selectedSiteId?.takeLast(2)?.lowercase() ?: ""
            val response = repository.getFlixMediaOne(eanCode, siteID)
            when (response) {
                is ResultWrapper.Success -> {
                    emit(
                        BaseResult.success(
                            data = response.data, code = response.code
                        )
                    )
                }
                is ResultWrapper.Failure -> {
                    emit(
                        BaseResult.error(
                            message = response.message, data = response.data, code = response.code
                        )
                    )
                }
            }


        }

    /********** Flix Media Two API Call *********/
    fun getFlixMediaTwo(productId: String): LiveData<BaseResult<ResponseBody>> = liveData {
        // Same flow as getFlixMediaOne, but keyed by product id and returning the raw body.
        emit(BaseResult.loading())
        val siteID = preferences.selectedSiteId?.takeLast(2)?.lowercase() ?: ""
        val response = repository.getFlixMediaTwo(productId, siteID)
        when (response) {
            is ResultWrapper.Success -> {
                emit(
                    BaseResult.success(
                        data = response.data, code = response.code
                    )
                )
            }
            is ResultWrapper.Failure -> {
                emit(
                    BaseResult.error(
                        message = response.message, data = response.data, code = response.code
                    )
                )
            }
        }

    }

    /********** Load Bee API Call *********/
    fun getLoadBee(eanCode: String): LiveData<BaseResult<LoadBeesResponse>> = liveData {
        // Needs no site id; only the EAN code is sent.
        emit(BaseResult.loading())
        val response = repository.getLoadBees(eanCode)
        when (response) {
            is ResultWrapper.Success -> {
                emit(
                    BaseResult.success(
                        data = response.data, code = response.code
                    )
                )
            }
            is ResultWrapper.Failure -> {
                emit(
                    BaseResult.error(
                        message = response.message, data = response.data, code = response.code
                    )
                )
            }
        }


    }



	/**
	 * Loads frequently bought products for selectedProductId and keeps a successful result in
	 * frequentlyBoughtProduct, which validateSelectionInFrequentlyBought and moveToCart read
	 * later. A failure leaves the previous result in place.
	 */
	fun getFrequentlyBoughtProducts
(): LiveData<BaseResult<RecommendedProductResponse>> = liveData {
        emit(BaseResult.loading())
		// Only the first token is sent when the id carries the "@wac@" separator
		val productId = selectedProductId.value.let {
			var productId: String? = it
			if (it?.contains("@wac@") == true) {
				// The id is split on the whole "@wac@" marker, skipping empty parts. If the id
				// holds no part, next throws and the id becomes "".
				productId = it.split("@wac@").filter(String::isNotEmpty).iterator().let {
					try {
						it.next()
					} catch (e: Exception) {
						e.printStackTrace()
						""
					}
				}
			}
			productId
		}

		when (val apiResponse = repository.frequentlyBoughtProducts(productId.toString())) {
			is ResultWrapper.Success -> {
				// Assigned directly because liveData blocks run on Dispatchers.Main.immediate by
				// default.
				frequentlyBoughtProduct.value = apiResponse.data!!
				emit(BaseResult.success(apiResponse.data, apiResponse.code))
			}
			is ResultWrapper.Failure -> {
				emit(BaseResult.error(apiResponse.message, apiResponse.data, apiResponse.code))
			}
		    else -> {}
		}
	}

    /**
     * Sums the prices of the selected references and shows the total in the label. For two
     * selected items at 5.0 and 7.5, the total is 12.5, formatted with the currency code (AED by
     * default) and the site id. A zero total, an empty list or no selection gives the plain label.
     */
    fun getSumOfProducts(it: List<Reference>): String {
        return if (!it.isNullOrEmpty()) {
		    val total = it.fold(0.00) { acc, it ->
                if(it.target?.isSelected == true && it.target?.price != null){
                    acc + it.target?.price?.value!!
                }else{acc+ 0.00}
		    }
            if (total != 0.00) {
                return "Add To Cart (${total.toPriceString(getCurrencyCode()?:"AED", preferences.selectedSiteId?:"")})"
            }
		    else "Add To Cart"
        }else "Add To Cart"
	}

    /**
     * Counts the references marked selected; a null list counts as 0.
     */
    fun checkedItemsInFrequentlyBought(it: List<Reference>?):Int{
        return it?.filter { it.target?.isSelected == true }?.count()?:0
    }

    // True while nothing is loaded, otherwise only when at least one item is selected
    fun validateSelectionInFrequentlyBought(): Boolean {
        var foundSelected = true
        // Flags are read from the stored response, so a selection counts only once
        // getFrequentlyBoughtProducts has succeeded.
        if (frequentlyBoughtProduct.value != null && frequentlyBoughtProduct.value?.references != null) {
            frequentlyBoughtProduct.value?.references?.let {
                foundSelected = false
                for (i in it.indices) {
                    if (it[i].target?.isSelected == true) {
                        foundSelected = true
                        break
                    }
                }
            }
        }
        return foundSelected
    }

    /**
     * Sends every selected frequently bought product to the cart in one request, one unit each.
     * Each entry uses its offer code when it has one and its product code otherwise; products
     * built here receive only a code. Loading is written at once, so observers must already hold
     * moveToCartResponse. On a 200 with data the result is marked partial or full: three requested
     * and two in cartModification gives PARTIALLY_ADDED with one not added. The added entries are
     * then written to the local cart.
     */
    fun moveToCart() {
        val wishlistModificationData: WishListModel = WishListModel()
        val recommendedProductList: ArrayList<Product> = ArrayList()
        if (frequentlyBoughtProduct.value?.references != null) {
            frequentlyBoughtProduct.value?.references!!.forEach {
                val product = Product()
                if (it.target?.isSelected == true) {
                    product.code = it.target?.code
                    recommendedProductList.add(product)
                }
                // Assigned on each pass with the same list object, so the final value holds every
                // selected product.
                wishlistModificationData.products = recommendedProductList
            }
        }
        _moveToCartResponse.value = BaseResult.loading()
        viewModelScope.launch {
            val body = WishListMoveToCartRequest(
                preferences.locationIsoCode,
                wishlistModificationData.products?.map {
                    if (!it.offerCode.isNullOrEmpty()) WishListMoveToCartRequest.Entry(
                        it.offerCode,
                        1
                    ) else WishListMoveToCartRequest.Entry(
                        it.code,
                        1
                    )
                }
            )
            val result = repository.wishListToCart(requestBody = body)
            when (result) {
                is ResultWrapper.Success -> {
                    // A success with another code or no body posts nothing, so the holder keeps
                    // its loading value.
                    if (result.code == HttpURLConnection.HTTP_OK && result.data != null) {
                        val wishListReqCount = wishlistModificationData.products?.size ?: 0
                        val itemsInCart = result.data.cartModification?.size ?: 0
                        result.data.wishListName = wishlistModificationData.wishlistName
                        result.data.itemAddedState =
                            if (itemsInCart < wishListReqCount)
                                ItemAddedState.PARTIALLY_ADDED
                            else
                                ItemAddedState.FULLY_ADDED
                        result.data.itemsNotAdded = wishListReqCount - itemsInCart
                        _moveToCartResponse.value = BaseResult.success(result.data, result.code)
                        // Nothing is written locally when the server added no items.
                        if (itemsInCart > 0) {
                            cartRepository.insertLocalCartProducts(
                                result.data.cartModification?.map {
                                    CartUtils.toCartDbModel(it.entry)
                                }
                            )
                        }
                    }

                }
                is ResultWrapper.Failure -> {
                    _moveToCartResponse.value =
                        BaseResult.error(result.message, result.data, result.code)
                }
            }

        }
    }

	val wishlist: LiveData<List<WishListModel>> get() = _bottomWishlist

	val wishlistResponse: LiveData<BaseResult<WishlistApiResponse>> get() = _wishlistResponse.asLiveData()

	/**
	 * Collects the flow to its end. Success and loading emissions that carry data both start a
	 * wishlistJob, so cached data delivered during loading is processed too. An error is published
	 * with code 400 whatever the server returned, and loading without data does nothing.
	 */
	private suspend fun processWishlistResponse(api: Flow<Resource<WishlistApiResponse?>>) {
		api.collect { response ->
			when (response.status) {
				Resource.Status.SUCCESS -> {
					response.data?.let { wishlistResponse ->
						wishlistJob(wishlistResponse, response)
					}
				}
				Resource.Status.LOADING -> {
					response.data?.let { wishlistResponse ->
						wishlistJob(wishlistResponse, response)
					}
				}
				Resource.Status.ERROR -> {
					_wishlistResponse.value = BaseResult.error(
						response.message ?: "",
						response.data,
						400
					)
				}
			}
		}
	}

	/**
	 * Runs WishlistJob on Dispatchers.Default so the wishlist processing stays off the main
	 * thread; each emission gets its own job.
	 */
	private fun wishlistJob(
		wishlistResponse: WishlistApiResponse,
		response: Resource<WishlistApiResponse?>
	): Job = viewModelScope.launch(Dispatchers.Default) {
		WishlistJob(response, this@DetailsViewModel, wishlistResponse).run()
	}


	/**
	 * Publishes loading first, then collects the wishlist flow. The flag is set only after
	 * collection ends, and jobs started by wishlistJob may still be running then.
	 */
	fun fetchWishlist() {
		viewModelScope.launch {
			_wishlistResponse.value = BaseResult.loading()
			val flow = repository.fetchWishlist()
			processWishlistResponse(flow)
			recentlyViewedWishlistUpdated = true
		}
	}




    internal var refSelectedOptions : String? = ""
    internal var currentMolecule : String? = ""

    val recentlyViewedProducts : LiveData<List<RecentlyViewedModel>>
        get() =  _recentlyViewedProducts

    var isRecentlyViewedAPICalled: AtomicBoolean = AtomicBoolean(false)

    /**
     * Each call returns a new LiveData that sends the request when observed, emitting loading and
     * then the result.
     */
    fun removeFromWishlist(productId: String, wishlistName: String): LiveData<BaseResult<Boolean>> = liveData {
        emit(BaseResult.loading())
        when (val response = repository.removeFromWishlist(productId,wishlistName)) {
            is ResultWrapper.Success -> emit(
                BaseResult.success(
                    data = response.data,
                    code = response.code
                )
            )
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

    /**
     * Same pattern as the other loaders: loading first, then success or error with the HTTP code.
     */
    fun getCakeOptions(): LiveData<BaseResult<CakeDetailsResponseModel>> {
        return liveData {
            emit(BaseResult.loading())
            when (val response = repository.getCakeOptions()) {
                is ResultWrapper.Success -> emit(
                    BaseResult.success(
                        data = response.data,
                        code = response.code
                    )
                )
                is ResultWrapper.Failure ->
                    emit(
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

    // Refreshes the listed products against the local cart, then marks the
    // current product as wishlisted if any wishlist holds its code
    internal fun refreshListWithWishList() {
        viewModelScope.launch {
            // Takes only the current snapshot of the local cart, then refreshes the three lists in
            // parallel on Dispatchers.Default against that same snapshot.
            cartRepository.getLocalCartProducts().first().also { cartItems ->
                launch(Dispatchers.Default) {
                    RefreshListWithWishListJob(cartItems, this@DetailsViewModel).run()
                }
                launch(Dispatchers.Default) {
                    refreshRecommendedProducts(cartItems)
                }
                launch(Dispatchers.Default) {
                    refreshRecentlyViewed(cartItems)
                }
            }
        }

        // Runs right away, before the launched refreshes finish, and sets the flag on the held
        // model without assigning it again.
        _productDetails.value?.let { product ->
            product.isWishListed = wishlistNameAndProducts.values.flatten().toList().contains(productDetails.value?.code)
        }
    }

    //Add to Cart
    fun addToCart(target: Targets?) {
        // A null target, or one without a code, is ignored.
        target ?: return
        val productCode = target.code ?: return
        //mark as added in the listed products, then store in local cart and undeliverable
        viewModelScope.launch(Dispatchers.Default) {
            // The matching recently viewed item is copied with one unit marked in the cart. Every
            // other item is copied too, so the posted list is new; postValue is used because this
            // runs on Dispatchers.Default.
            val localRecognizedItems = recentlyViewedProducts.value?.map {
                if (it.code == productCode) {
                    return@map it.copy(countInCart = 1, isInCart = true)
                } else {
                    return@map it.copy()
                }
            }
            _recentlyViewedProducts.postValue(localRecognizedItems ?: emptyList())
        }
        viewModelScope.launch(Dispatchers.Default) {
            val remoteRecognizedItems = recommendedProducts.value?.data?.references?.map {
                if (it.target?.code == productCode) {
                    return@map it.copy(target = it.target.copy(isInCart = true, countInCart = 1))
                } else {
                    return@map it.copy()
                }
            }
            // The wrapper keeps status, message and code; only the references list is replaced.
            _recommendedProducts.postValue(recommendedProducts.value?.let { BaseResult(it.status, RecommendedProductResponse(remoteRecognizedItems), it.message, it.code) })
        }
        viewModelScope.launch {
            // The local cart row starts with one unit and the target's price as text.
            cartRepository.insertLocalCartProduct(
                CartModelObject.CartDbModel(productCode, 1, 0,
                    false, target.price?.value.toString(), "")
            )
            val currencyCode = getCurrencyCode()
            ?: "AED"
            val selectedSiteId = preferences.selectedSiteId ?: ""

            // The undeliverable record keeps the name, image and a formatted price, with AED and
            // an empty site id as fallbacks.
            cartRepository.insertProductInUndeliverable(
                UndeliverableModel(
                    productCode,
                    target.name,
                    target.imageUrl(),
                    target.price?.value.toPriceString(currencyCode, selectedSiteId)
                )
            )
        }
    }




    /**
     * Maps the selected site id to its currency. A missing id and any unlisted site are treated as
     * lulu-ae, so lulu-in gives AED.
     */
    val countryCurrencyIso: String
        get() {
            val siteId = preferences.selectedSiteId ?: "lulu-ae"
            return when (siteId) {
                "lulu-ae" -> "AED"
                "lulu-bh" -> "BHD"
                "lulu-eg" -> "EGP"
                "lulu-kw" -> "KWD"
                "lulu-om" -> "OMR"
                "lulu-qa" -> "QAR"
                "lulu-sa" -> "SAR"
                else -> "AED"
            }
        }


    /**
     * Sets the in-cart count of the product in both displayed lists and in the local cart, leaving
     * the in-cart flag as it is. A null id does nothing. The three updates run in separate
     * coroutines with no ordering between them.
     */
    fun updateQuantity(productId: String?, count: Int) {
        productId?.let {
            viewModelScope.launch(Dispatchers.Default) {
                val updated = _recentlyViewedProducts.value?.map {
                    if (it.code == productId) {
                        it.copy(countInCart = count)
                    } else {
                        it.copy()
                    }
                }
                _recentlyViewedProducts.postValue(updated ?: emptyList())
            }

            viewModelScope.launch(Dispatchers.Default) {
                // Update recommended products list _recommendedProducts
                val updated = _recommendedProducts.value?.data?.references?.map {
                    if (it.target?.code == productId) {
                        it.copy(
                            target = it.target.copy(
                                countInCart = count
                            )
                        )
                    } else {
                        it.copy()
                    }
                }

                _recommendedProducts.postValue(
                    _recommendedProducts.value?.let { BaseResult(it.status, RecommendedProductResponse(updated), it.message, it.code) }
                )
            }

            // Update quantity in the local database
            viewModelScope.launch {
                cartRepository.updateLocalQuantity(it, count.toString())
            }

        }
    }

    /**
     * Clears the product from both displayed lists by setting its count to 0 and its in-cart flag
     * to false. The local quantity is set to "0" rather than the row being deleted.
     */
    fun removeFromCart(productId: String?) {
        productId?.let {
            viewModelScope.launch(Dispatchers.Default) {
                val updated = _recentlyViewedProducts.value?.map {
                    if (it.code == productId) {
                        it.copy(isInCart = false, countInCart = 0)
                    } else {
                        it.copy()
                    }
                }

                _recentlyViewedProducts.postValue(updated ?: emptyList())
            }


            viewModelScope.launch(Dispatchers.Default) {
                // Update recommended products list _recommendedProducts
                val updated = _recommendedProducts.value?.data?.references?.map {
                    if (it.target?.code == productId) {
                        it.copy(
                            target = it.target.copy(
                                isInCart = false,
                                countInCart = 0
                            )
                        )
                    } else {
                        it.copy()
                    }
                }

                _recommendedProducts.postValue(
                    _recommendedProducts.value?.let { BaseResult(it.status, RecommendedProductResponse(updated), it.message, it.code) }
                )
            }

            viewModelScope.launch {
                cartRepository.updateLocalQuantity(it, "0")
            }
        }

    }

    val isRecentlyViewProductClicked: SharedFlow<Pair<String, RecentlyViewedModel>>
        get() = _isRecentlyViewProductClicked.asSharedFlow()

    /**
     * Pairs the click string with the product for the screen to handle through
     * isRecentlyViewProductClicked.
     */
    fun onRecentlyViewProductClicked(click: String, product: RecentlyViewedModel) {
        _isRecentlyViewProductClicked.tryEmit(Pair(click, product))
    }



    /**
     * Click keys for the brand products list.
     */
    object BrandProductsObject {
        const val BRAND_PRODUCT_CLICKED: String = "BRAND_PRODUCT_CLICKED"
        const val BRAND_WISHLIST_CLICKED: String = "BRAND_WISHLIST_CLICKED"
    }

    /**
     * Click keys for recommended products, passed with the product to onRecommendedProductClicked.
     */
    object RecommendedProductsObject {
        const val RECOMMENDED_PRODUCT_CLICKED: String = "RECOMMENDED_PRODUCT_CLICKED"
        const val RECOMMENDED_WISHLIST_CLICKED: String = "RECOMMENDED_WISHLIST_CLICKED"
    }

    /**
     * Click keys for the recently viewed list, including its sold-by action.
     */
    object RecentlyViewedProductsObject {
        const val RECENTLY_VIEWED_PRODUCT_CLICKED: String = "RECENTLY_VIEWED_PRODUCT_CLICKED"
        const val RECENTLY_VIEWED_WISHLIST_CLICKED: String = "RECENTLY_VIEWED_WISHLIST_CLICKED"
        const val RECENTLY_VIEWED_SOLD_BY_CLICKED: String = "RECENTLY_VIEWED_SOLD_BY_CLICKED"
    }




    /**
     * removeIf on a Java collection is available from API level 24. The product goes to the front
     * of the stored recently viewed list, replacing any entry with the same title, and at most ten
     * entries are kept. The screen gets up to five of the entries stored before this product, so
     * the current product appears from the next visit on. Size and pack variants are not added or
     * moved. Any failure, including a stored list that cannot be decoded, is only logged.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun addAndUpdateRecentlyViewedProducts(productDetails: ProductDetailsModels, variantType: String?) {
        try {
            val image = productDetails.images?.getOrNull(0)?.imageUrl
                ?: "https://www.store.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg"
            val title = productDetails.name
            val code = productDetails.code
            val eanCode = productDetails.eanCode

            val newSellerCode = selectedSellerCode.value

            val isOfferProduct = productDetails.isOfferProduct
            val shopName = productDetails.shopName ?: ""
            val shopId = productDetails.shopId


            val newProduct = RecentlyViewedModel(
                image = image,
                productTitle = title,
                code = code,
                eanCode = eanCode,
                offerCode = newSellerCode,
                isOfferProduct = isOfferProduct,
                shopName = shopName,
                shopId = shopId
            )

            val recentlyViewedProducts = preferences.recentlyViewedProduct

            if (recentlyViewedProducts.isNullOrEmpty()) {
                // No recently viewed products
                _recentlyViewedProducts.value = emptyList()

                // On an empty history the product is stored whatever its variant type.
                val updatedList = listOf(newProduct)
                preferences.recentlyViewedProduct = (
                    Json.encodeToString(updatedList.take(10))
                )
            } else {
                // Parse recently viewed products
                val storedProducts =
                    Json.decodeFromString<List<RecentlyViewedModel>>(preferences.recentlyViewedProduct!!)

                // Expose up to five recently viewed products
                _recentlyViewedProducts.value = storedProducts.take(5)

                // The decoded list is changed in place through this cast; the five exposed above
                // were already copied by take.
                val recentlyViewed = storedProducts as MutableList<RecentlyViewedModel>

                // Determine behavior based on product type
                val restrictedVariantTypes = setOf(
                    "LuluSizeVariantProduct",
                    "LuluPackVariantProduct"
                )
                // Size and pack variants keep the stored list unchanged
                if (variantType !in restrictedVariantTypes) {
                    // Normal product behavior
                    if (recentlyViewed.any { it.productTitle == newProduct.productTitle }) {
                        recentlyViewed.removeIf { it.productTitle == newProduct.productTitle }
                    }

                    // Newest first, so take(10) below drops the oldest entries.
                    recentlyViewed.add(0, newProduct)
                }
                preferences.recentlyViewedProduct = (
                    Json.encodeToString(
                        recentlyViewed.take(
                            10
                        )
                    )
                )
            }

        } catch (e: Exception) {
            Timber.e(e)
        }
    }


    val isRecommendedProductClicked: SharedFlow<Pair<String, Targets>>
        get() = _isRecommendedProductClicked.asSharedFlow()

    /**
     * Same pattern as onRecentlyViewProductClicked, emitting through isRecommendedProductClicked.
     */
    fun onRecommendedProductClicked(click: String, product: Targets) {
        _isRecommendedProductClicked.tryEmit(click to product)
    }


}

