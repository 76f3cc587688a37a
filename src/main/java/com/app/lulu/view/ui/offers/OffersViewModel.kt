/*
 * Builds the offers screen from CMS components and keeps its product items in step with the cart
 * and the wishlists. getOffers first tries the local API cache and falls back to the repository
 * when the entry is expired, blank, unreadable or a refresh is forced. Each component is then
 * mapped by retrieveOfferItems into a display model and published through _offersList. After that
 * list is built, observeDb keeps the cart flags of its product items current. fetchWishList fills
 * wishListMap, which is read when product items are built and again by
 * refreshOffersListWithWishList. Click handlers only forward events to shared flows that the
 * screen collects.
 */
package com.app.lulu.view.ui.offers

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.liveData
import com.app.lulu.BuildConfig
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.database.dao.AppCacheDao
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.UserDetailsPrefModel
import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.data.models.offers.OfferProductNested
import com.app.lulu.data.models.offers.OffersBrandsNested
import com.app.lulu.data.models.offers.OffersDoubleBannerNested
import com.app.lulu.data.models.offers.OffersFourBannerNested
import com.app.lulu.data.models.offers.OffersModel
import com.app.lulu.data.models.offers.OffersRoundCategoriesNested
import com.app.lulu.data.models.offers.OffersScrollableBannerNested
import com.app.lulu.data.models.offers.OffersTenBannerNested
import com.app.lulu.data.models.offers.OffersThreeBannerNested
import com.app.lulu.data.models.offers.OffersTopDealNested
import com.app.lulu.data.models.offers.OffersTripleBannerNested
import com.app.lulu.data.models.offers.OffersVerticalBannerNested
import com.app.lulu.data.models.wishlist.Product
import com.app.lulu.data.models.wishlist.WishListModel
import com.app.lulu.data.remote.responses.account.WishlistApi
import com.app.lulu.data.remote.responses.offers.OffersApi
import com.app.lulu.data.repository.CartRepository
import com.app.lulu.data.repository.MainRepository
import com.app.lulu.utils.mutableEventFlow
import com.app.lulu.utils.toPriceString
import com.hadiyarajesh.flower.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.HttpURLConnection
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * Hilt-injected view model. Its two shared pieces of state are _offersList, which holds the built
 * items, and wishListMap, which holds the wishlist product codes; both are changed in place by
 * several methods.
 */
@HiltViewModel
class OffersViewModel @Inject constructor(
    val preferences: AppPreferences,
    private val repository: MainRepository,
    private val cartRepository: CartRepository,
    private val appCacheDao: AppCacheDao,
) : ViewModel() {

    /**
     * Maps the selected site id to a marketing area code. A null site id is treated as "lulu-ae",
     * and any unknown id also falls back to "MA-UAE". For example, "lulu-kw" gives "MA-KWT".
     */
    val marketingArea: String
        get() {
            return when (preferences.selectedSiteId ?: "lulu-ae") {
                "lulu-ae" -> "MA-UAE"
                "lulu-bh" -> "MA-BHN"
                "lulu-in" -> "MA-IND"
                "lulu-kw" -> "MA-KWT"
                "lulu-om" -> "MA-OMN"
                "lulu-qa" -> "MA-QTR"
                "lulu-sa" -> "MA-KSA"
                else -> "MA-UAE"
            }
        }

    /**
     * Logged-out users get null. For logged-in users, the stored user details JSON is decoded and
     * its firstName is returned. A missing or malformed value makes the decode throw, and that
     * exception is logged and turned into null.
     */
    val searchBarText: String?
        get() {
            return if (preferences.isUserLoggedIn) {
                try {
                    Json.decodeFromString<UserDetailsPrefModel>(preferences.userDetails ?: "").firstName
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }
            } else null
        }

    /**
     * Holds the single cart collector, so that a later getOffers replaces it rather than stacking
     * a second collector.
     */
    private var observeDbJob: Job? = null

    /**
     * Holds the list built by the last successful getOffers. observeDb and
     * refreshOffersListWithWishList change the items inside it through their observable fields and
     * never post a new list.
     */
    val _offersList = MutableLiveData<List<OffersModel>>()
    val offersList: LiveData<List<OffersModel>>
        get() = _offersList

    /**
     * Cancels any earlier collector first, so only one cart subscription is live at a time. On
     * each distinct cart emission, every product of every OfferProduct is matched by its code
     * against the cart item ids. A product that is not in the cart is reset to not-in-cart with a
     * count of 0, so removals are reflected as well as additions.
     */
    private fun observeDb() {
        observeDbJob?.cancel()
        observeDbJob = viewModelScope.launch {
            cartRepository.getLocalCartProducts().distinctUntilChanged().collect { cartItems ->
                _offersList.value?.forEach { offerModel ->
                    if (offerModel is OffersModel.OfferProduct) {
                        offerModel.products?.forEach { product ->
                            val cartItem = cartItems.firstOrNull { it.id == product.code }
                            product.isInCart.set(cartItem != null)
                            product.countInCart.set(cartItem?.countInCart ?: 0)
                        }
                    }
                }
            }
        }
    }

    /**
     * Emits loading, then either cached or network data, as BaseResult values. The cache is used
     * only when an entry exists, is younger than the timeout, is not blank and forceRefresh is
     * false. For example, with a 30-minute timeout an entry saved at time T stays valid until T +
     * 1,800,000 ms. This method never writes the cache; it only reads it and deletes stale
     * entries.
     */
    fun getOffers(uid: String, forceRefresh: Boolean = false) = liveData {
        emit(BaseResult.loading())

        // If cached url response is not empty then show cached data, else fetch the api response
        val result = runCatching {
            // first() takes the current cache row once instead of observing the cache. A missing
            // row gives a null that the next lines default.
            appCacheDao.getItemFromApiCache(uid).first().let {
                // A missing timestamp counts as 0, which makes any entry without one look expired.
                val time = it?.savedTime?.toLong() ?: 0
                // The preference value is read as minutes and converted to milliseconds for
                // comparison with currentTimeMillis.
                val offerCacheTimeout = Duration.ofMinutes(preferences.offerCacheTimeout).toMillis()
                val data = it?.jsonString ?: ""

                if (System.currentTimeMillis() > time + offerCacheTimeout || data.isBlank() || forceRefresh) {
                    // The stale or forced entry is deleted before falling through, so the next
                    // call does not see it again.
                    appCacheDao.deleteFromApiCache(uid)
                    // This exception is only a signal. runCatching turns it into a failure, which
                    // sends control to the network branch below.
                    throw Exception()
                }
                // A JSON decode failure here also fails the runCatching, so a corrupt cache entry
                // falls through to the network in the same way.
                return@let Json.decodeFromString<List<OffersApi.OffersApiResponse>>(data)
            }
        }

        if (result.isSuccess) {
            val temp = ArrayList<OffersModel>()
            // Takes a one-time cart snapshot so that new items start with the correct cart state
            // before observeDb takes over.
            val offerCartItems = cartRepository.getLocalCartProducts().first()
            // Null components and components that retrieveOfferItems does not recognise are
            // skipped. The remaining components keep their response order.
            result.getOrNull()?.forEach { it.cmsComponents?.forEach { it?.let { retrieveOfferItems(it, offerCartItems)?.run { temp.add(this) } } } }
            // postValue applies asynchronously, and observeDb is started right after it to keep
            // the new items' cart flags current.
            _offersList.postValue(temp)
            observeDb()

            // The screen receives the raw decoded response with a fixed code of 200. The mapped
            // list goes only through offersList.
            emit(BaseResult.success(result.getOrNull(), HttpURLConnection.HTTP_OK))

        } else {
            // Runs when the cache was missed for any reason. The fetched data is mapped exactly as
            // on the cache path.
            when (val response = repository.getOffersPage(uid)) {
                is ResultWrapper.Success -> {
                    val temp = ArrayList<OffersModel>()
                    val offerCartItems = cartRepository.getLocalCartProducts().first()
                    response.data?.forEach { it.cmsComponents?.forEach { it?.let { retrieveOfferItems(it, offerCartItems)?.run { temp.add(this) } } } }
                    _offersList.postValue(temp)
                    observeDb()

                    emit(BaseResult.success(response.data, response.code))
                }
                is ResultWrapper.Failure -> {
                    // On failure, _offersList is left untouched, so any previously built items
                    // stay visible and keep their cart subscription.
                    emit(BaseResult.error(response.message, response.data, response.code))
                }
            }
        }
    }

    /**
     * Chooses a display model from the component uid, and the first matching branch wins, so the
     * order of branches matters. Relative media URLs are prefixed with BASE_URL, and a missing
     * media URL stays null. Nested indices are positions in the banners list. A component that
     * matches no branch returns null and is dropped by the caller.
     */
    private fun retrieveOfferItems(cmsComponent: OffersApi.CmsComponent, offerCartItems: List<CartModelObject.CartDbModel>): OffersModel? {
        return when {
            // Checked with contains rather than startsWith, so a uid with CircularBanner anywhere
            // in it lands here before any prefix check.
            cmsComponent.uid?.contains("CircularBanner") == true ->
                OffersModel.OffersRoundCategories(
                    cmsComponent.name ?: "",
                    cmsComponent.banners?.mapIndexed { index, bannerData ->
                        OffersRoundCategoriesNested(
                            index,
                            bannerData.media?.URL?.let { "${BuildConfig.BASE_URL}$it" },
                            bannerData.name,
                            bannerData.urlLink
                        )
                    }
                )
            // Must stay before the next branch. A uid such as "Banner_Home" with exactly one
            // banner becomes a static banner. With three banners, or with none or null banners, it
            // falls to the scrollable branch.
            cmsComponent.uid?.startsWith("Banner") == true && cmsComponent.banners?.size == 1 ->
                OffersModel.OffersStaticBanner(
                    cmsComponent.name ?: "",
                    cmsComponent.banners?.getOrNull(0)?.media?.URL?.let { "${BuildConfig.BASE_URL}$it" },
                    cmsComponent.banners?.getOrNull(0)?.name,
                    cmsComponent.banners?.getOrNull(0)?.urlLink
                )
            cmsComponent.uid?.startsWith("Banner") == true ->
                OffersModel.OffersScrollableBanner(
                    cmsComponent.name ?: "",
                    cmsComponent.banners?.mapIndexed { index, bannerData ->
                        OffersScrollableBannerNested(
                            index,
                            bannerData.media?.URL?.let { "${BuildConfig.BASE_URL}$it" },
                            bannerData.name,
                            bannerData.urlLink
                        )
                    }
                )
            cmsComponent.uid?.startsWith("TileBanners") == true ->
                OffersModel.OffersTopDeal(
                    cmsComponent.name ?: "",
                    cmsComponent.name,
                    cmsComponent.banners?.mapIndexed { index, bannerData ->
                        OffersTopDealNested(
                            index,
                            bannerData.media?.URL?.let { "${BuildConfig.BASE_URL}$it" },
                            bannerData.name,
                            bannerData.urlLink
                        )
                    }
                )
            cmsComponent.uid?.startsWith("TileCarousel") == true ->
                OffersModel.OffersBrands(
                    cmsComponent.name ?: "",
                    cmsComponent.name,
                    cmsComponent.banners?.mapIndexed { index, bannerData ->
                        OffersBrandsNested(
                            index,
                            bannerData.media?.URL?.let { "${BuildConfig.BASE_URL}$it" },
                            bannerData.name,
                            bannerData.urlLink
                        )
                    }
                )
            cmsComponent.uid?.startsWith("ThreeBanner") == true ->
                OffersModel.OffersThreeBanner(
                    cmsComponent.name ?: "",
                    cmsComponent.name,
                    cmsComponent.banners?.mapIndexed { index, bannerData ->
                        OffersThreeBannerNested(
                            index,
                            bannerData.media?.URL?.let { "${BuildConfig.BASE_URL}$it" },
                            bannerData.name,
                            bannerData.urlLink
                        )
                    }
                )
            cmsComponent.uid?.startsWith("FourBanner") == true ->
                OffersModel.OffersFourBanner(
                    cmsComponent.name ?: "",
                    cmsComponent.name,
                    cmsComponent.banners?.mapIndexed { index, bannerData ->
                        OffersFourBannerNested(
                            index,
                            bannerData.media?.URL?.let { "${BuildConfig.BASE_URL}$it" },
                            bannerData.name,
                            bannerData.urlLink
                        )
                    }
                )
            cmsComponent.uid?.startsWith("VerticalBanner") == true ->
                OffersModel.OffersVerticalBanner(
                    cmsComponent.name ?: "",
                    cmsComponent.banners?.mapIndexed { index, bannerData ->
                        OffersVerticalBannerNested(
                            index,
                            bannerData.media?.URL?.let { "${BuildConfig.BASE_URL}$it" },
                            bannerData.name,
                            bannerData.urlLink
                        )
                    }
                )
            // The first banner's image serves as the header image, and that same banner is also
            // repeated as the first nested item.
            cmsComponent.uid?.startsWith("TenBanner") == true ->
                OffersModel.OffersTenBanner(
                    cmsComponent.name ?: "",
                    cmsComponent.name,
                    cmsComponent.banners?.getOrNull(0)?.media?.URL?.let { "${BuildConfig.BASE_URL}$it" },
                    cmsComponent.banners?.mapIndexed { index, bannerData ->
                        OffersTenBannerNested(
                            index,
                            bannerData.name,
                            bannerData.media?.URL?.let { "${BuildConfig.BASE_URL}$it" },
                            bannerData.urlLink
                        )
                    }
                )
            // Only a single ThinBanner is handled. A ThinBanner with any other number of banners
            // matches no branch and yields null.
            cmsComponent.uid?.startsWith("ThinBanner") == true && cmsComponent.banners?.size == 1 ->
                OffersModel.OffersStaticBanner(
                    cmsComponent.name ?: "",
                    cmsComponent.banners?.getOrNull(0)?.media?.URL?.let { "${BuildConfig.BASE_URL}$it" },
                    cmsComponent.banners?.getOrNull(0)?.name,
                    cmsComponent.banners?.getOrNull(0)?.urlLink
                )
            // Requires all three conditions: a uid starting with "comp", the carousel type code,
            // and at least one product. A carousel with an empty product list is dropped.
            cmsComponent.uid?.startsWith("comp") == true && cmsComponent.typeCode?.contains("ProductCarouselComponent") == true && cmsComponent.products.isNullOrEmpty().not() ->
                OffersModel.OfferProduct(
                    cmsComponent.name ?: "",
                    cmsComponent.name,
                    cmsComponent.showviewAllURL ?: false,
                    cmsComponent.categoryCodes?.getOrNull(0),
                    cmsComponent.products?.mapIndexed { index, product ->
                        val cartItem = offerCartItems.firstOrNull { it.id == product.code }
                        // The first variant's was-price takes precedence over the product's own
                        // was-price.
                        val wasPrice = product.variantOptions?.getOrNull(0)?.wasPriceNF ?: product.wasPriceNF
                        // A missing or non-numeric was-price becomes 0.0, which leaves
                        // originalPrice null so no struck-through price is shown.
                        val wasPriceNF = wasPrice?.toDoubleOrNull() ?: 0.0
                        // The id is the numeric product code, or the list index when the code is
                        // not numeric. Discount strings are cut at the decimal point, so "15.50"
                        // becomes "15", and a missing discount becomes "0".
                        OfferProductNested(
                            id = product.code?.toIntOrNull() ?: index,
                            image = product.images?.getOrNull(0)?.url?.let { "${BuildConfig.BASE_URL}$it" },
                            productTitle = product.name,
                            productVariant = null,
                            finalPrice = product.variantOptions?.getOrNull(0)?.priceData?.formattedValue
                                ?: product.price?.formattedValue,
                            originalPrice = if (wasPriceNF > 0) {
                                wasPriceNF.toPriceString(
                                    preferences.selectedCountryCurrencyIso ?: "",
                                    preferences.selectedSiteId ?: ""
                                )
                            } else null,
                            discountPercentage =
                            product.variantOptions?.getOrNull(0)?.discountValue?.substringBefore(".")
                                ?: product.discountValue?.substringBefore(".") ?: "0",
                            loyaltyDiscount =
                            product.variantOptions?.getOrNull(0)?.memberDiscountPercent?.substringBefore(".")
                                ?: product.memberDiscountPercent?.substringBefore(".") ?: "0",
                            code = if (product.variantOptions.isNullOrEmpty().not()) {
                                // For an offer product, the best offer code is appended after
                                // "@wac@". For example, variant code "123" with offer code "OFF1"
                                // gives "123@wac@OFF1". Otherwise the bare variant code or product
                                // code is used.
                                if (product.isOfferProduct == true) "${product.variantOptions?.get(0)?.code}@wac@${product.offersSummary?.bestOffer?.code}" else product.variantOptions?.get(0)?.code
                            } else if (product.isOfferProduct == true) "${product.code}@wac@${product.offersSummary?.bestOffer?.code}" else product.code,
                            isWishListed = ObservableBoolean(synchronized(wishListMap) { wishListMap.values.flatten() }.contains(element = product.code)),
                            expressAvailable = product.isAvailableForExpress == true,
                            badgeOne = product.badgeIcons?.getOrNull(0)?.url,
                            badgeTwo = product.badgeIcons?.getOrNull(1)?.url,
                            badgeThree = product.badgeIcons?.getOrNull(2)?.url,
                            badgeFour = product.badgeIcons?.getOrNull(3)?.url,
                            exclusiveBadge = product.exclusiveBadge?.url?.let { "${BuildConfig.BASE_URL}$it" },
                            stockCount = product.variantOptions?.getOrNull(0)?.stock?.stockLevel ?: product.stock?.stockLevel?.toIntOrNull(),
                            eanCode = product.eanCode,
                            addButtonString = if (product.orderType == "PREORDER") "PREORDER" else "ADD",
                            isOfferProduct = product.isOfferProduct == true,
                            shopId = product.shopId ?: "",
                            shopName = product.shopName.orEmpty(),
                            offerCode = product.offersSummary?.bestOffer?.code ?: ""
                        ).also {
                            // Seeds the cart state from the snapshot taken by getOffers. observeDb
                            // updates these same observable fields later.
                            it.isInCart.set(cartItem != null)
                            it.countInCart.set(cartItem?.countInCart ?: 0)
                        }
                    }
                )
            // Same shape as the triple banner branch below. Banner name comes before image here,
            // unlike the banner models above.
            cmsComponent.uid?.startsWith("DoubleBanner") == true ->
                OffersModel.OffersDoubleBanner(
                    cmsComponent.name ?: "",
                    cmsComponent.name,
                    cmsComponent.banners?.mapIndexed { index, banner ->
                        OffersDoubleBannerNested(
                            index,
                            banner.name,
                            banner.media?.URL?.let { "${BuildConfig.BASE_URL}$it" },
                            banner.urlLink
                        )
                    }
                )
            cmsComponent.uid?.startsWith("TripleBanner") == true ->
                OffersModel.OffersTripleBanner(
                    cmsComponent.name ?: "",
                    cmsComponent.name,
                    cmsComponent.banners?.mapIndexed { index, banner ->
                        OffersTripleBannerNested(
                            index,
                            banner.name,
                            banner.media?.URL?.let { "${BuildConfig.BASE_URL}$it" },
                            banner.urlLink
                        )
                    }
                )
            else -> null
        }
    }

    /**
     * The UI reports a wishlist tap here and collects it through isWishlistClicked. tryEmit does
     * not suspend, so the click handler returns at once.
     */
    private val _isWishlistClicked: MutableSharedFlow<OfferProductNested> = mutableEventFlow()
    fun isWishlistClicked(): SharedFlow<OfferProductNested> = _isWishlistClicked.asSharedFlow()
    fun onWishlistClicked(product: OfferProductNested) {
        _isWishlistClicked.tryEmit(product)
    }

    /**
     * The mapped wishlists for the wishlist picker, posted by processWishlistResponse. It stays
     * null until the first response carries data.
     */
    private val _bottomWishlist = MutableLiveData<List<WishListModel>?>()
    val wishlist: LiveData<List<WishListModel>?>
        get() = _bottomWishlist

    /**
     * Maps each wishlist name to its product codes. Every access synchronizes on the map itself,
     * because it is rewritten on Dispatchers.Default while product building and
     * refreshOffersListWithWishList read it.
     */
    val wishListMap: MutableMap<String, List<String>> by lazy { mutableMapOf() }

    /**
     * Publicly mutable, and set with setValue from fetchWishList and processWishlistResponse, so
     * those writes need the main thread.
     */
    val _wishListResponse = MutableLiveData<BaseResult<WishlistApi.WishlistApiResponse>>()
    val wishListResponse: LiveData<BaseResult<WishlistApi.WishlistApiResponse>> get() = _wishListResponse

    // Fetch WishList
    fun fetchWishList() {
        // Set synchronously, so fetchWishList must be called on the main thread.
        _wishListResponse.value = BaseResult.loading()
        viewModelScope.launch {
            // Success and loading with cached data are processed, so this can run more than once
            // per fetch. Loading without data is skipped; an error is posted as an error.
            repository.fetchWishlist().collect {
                when (it.status) {
                    Resource.Status.SUCCESS -> processWishlistResponse(it)
                    Resource.Status.LOADING -> if (it.data != null) processWishlistResponse(it)
                    Resource.Status.ERROR -> _wishListResponse.value =
                        BaseResult.error(it.message ?: "", it.data, HttpURLConnection.HTTP_BAD_REQUEST)
                }
            }
        }
    }

    /**
     * Maps each API wishlist to a WishListModel. The cover image is the first entry's primary
     * product image, with a fixed placeholder URL when there is none. It then rebuilds wishListMap
     * and reports success. The final setValue runs after withContext returns to the caller's
     * dispatcher, so callers must be running on the main thread.
     */
    suspend fun processWishlistResponse(response: Resource<WishlistApi.WishlistApiResponse?>) {
        val wishLists = response.data?.wishlists?.map { wishList: WishlistApi.Wishlists ->
            WishListModel(
                products = wishList.entries?.map { product ->
                    Product(
                        code = product.product?.code,
                        name = product.product?.name,
                        offerCode = product.product?.offersSummary?.bestOffer?.code ?: ""
                    )
                },
                imageUrl = wishList.entries?.getOrNull(0)?.product?.images?.find { img ->
                    img.format == "product" && img.imageType == "PRIMARY"
                }?.url?.let { imageUrl ->
                    "${BuildConfig.BASE_URL}$imageUrl"
                }
                    ?: "https://www.luluhypermarket.com/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg",
                isDefault = wishList.isDefault,
                wishlistName = wishList.name
            )
        }
        // postValue is used here because this function can be called from any dispatcher.
        _bottomWishlist.postValue(wishLists)
        withContext(Dispatchers.Default) {
            // Product codes of every wishlist, keyed by the wishlist name
            synchronized(wishListMap) {
                // Clearing first drops the codes of wishlists that were deleted. A null wishlist
                // name is stored under "", and two wishlists with the same name overwrite each
                // other.
                wishListMap.clear()
                wishLists?.forEach { wishList ->
                    wishListMap[wishList.wishlistName ?: ""] = wishList.products?.mapNotNull { it.code } ?: emptyList()
                }
            }
        }
        // Reported as success with code 200 for every Resource handed in, whatever status it
        // carries.
        _wishListResponse.value = BaseResult.success(response.data, HttpURLConnection.HTTP_OK)
    }

    /**
     * Returns a fresh LiveData for each call with loading, then success or error. It leaves
     * wishListMap and the wishlist LiveData unchanged; those change only after the next
     * fetchWishList.
     */
    fun removeFromWishList(productId: String, wishlistName: String): LiveData<BaseResult<Boolean>> =
        liveData {
            emit(BaseResult.loading())
            when (val response = repository.removeFromWishlist(productId, wishlistName)) {
                is ResultWrapper.Success -> {
                    emit(BaseResult.success(data = response.data, code = response.code))
                }
                is ResultWrapper.Failure -> {
                    emit(BaseResult.error(message = response.message, code = response.code, data = response.data))
                }
            }
        }

    /**
     * Re-marks the wishlist flag of every built product from wishListMap. Call it after a wishlist
     * response has been processed. It runs on Dispatchers.Default and updates the items in place
     * through their ObservableBoolean fields.
     */
    fun refreshOffersListWithWishList() {
        viewModelScope.launch(Dispatchers.Default) {
            _offersList.value?.forEach { offerModel ->
                if (offerModel is OffersModel.OfferProduct) {
                    offerModel.products?.forEach {
                        // The codes of all wishlists are flattened again for each product under
                        // the lock, so each check sees a consistent snapshot of the map.
                        it.isWishListed.set(synchronized(wishListMap) { wishListMap.values.flatten() }.contains(it.code))
                    }
                }
            }
        }
    }


    /**
     * Add-to-cart taps carry the whole item, so the collector has the code, offer code and shop
     * details without a lookup.
     */
    private val _isAddToCartClicked: MutableSharedFlow<OfferProductNested> = mutableEventFlow()
    fun isAddToCartClicked(): SharedFlow<OfferProductNested> = _isAddToCartClicked.asSharedFlow()
    fun onAddToCartClicked(product: OfferProductNested) {
        _isAddToCartClicked.tryEmit(product)
    }

    /**
     * The plus and minus steppers below carry only the product id, unlike the add and remove
     * events, which carry the whole item.
     */
    private val _isAddOneClicked: MutableSharedFlow<String> = mutableEventFlow()
    fun isAddOneClicked(): SharedFlow<String> = _isAddOneClicked.asSharedFlow()
    fun onAddOneClicked(productId: String) {
        _isAddOneClicked.tryEmit(productId)
    }

    private val _isMinusOneClicked: MutableSharedFlow<String> = mutableEventFlow()
    fun isMinusOneClicked(): SharedFlow<String> = _isMinusOneClicked.asSharedFlow()
    fun onMinusOneClicked(productId: String) {
        _isMinusOneClicked.tryEmit(productId)
    }

    private val _isRemoveClicked: MutableSharedFlow<OfferProductNested> = mutableEventFlow()
    fun isRemoveClicked(): SharedFlow<OfferProductNested> = _isRemoveClicked.asSharedFlow()
    fun onRemoveClicked(product: OfferProductNested) {
        _isRemoveClicked.tryEmit(product)
    }

    /**
     * The seller tap carries the product title, not a shop id.
     */
    private val _isSoldByClicked: MutableSharedFlow<String> = mutableEventFlow()
    fun isSoldByClicked(): SharedFlow<String> = _isSoldByClicked.asSharedFlow()
    fun onSoldByClicked(productTitle: String) {
        _isSoldByClicked.tryEmit(productTitle)
    }

    /**
     * Uses the last two characters of the site id, uppercased, to pick the precision, and "AE"
     * applies when no site id is set. For example, "lulu-kw" with 12.5 gives the currency followed
     * by "12.500", while "lulu-ae" gives two decimals with a leading space.
     */
    fun setCountrySpecificPriceFormat(value: Double?): String {
        return try {
            when (preferences.selectedSiteId?.takeLast(2)?.uppercase() ?: "AE") {
                "BH", "KW", "OM" ->
                    // Three decimal places
                    "${preferences.selectedCountryCurrencyIso} ${"%.03f".format(value)}"
                else ->
                    // Two decimal places
                    " ${preferences.selectedCountryCurrencyIso} ${"%.02f".format(value)}"
            }
        } catch (e: Exception) {
            // On a formatting exception, the error is logged and the value's plain string form is
            // returned instead.
            Timber.e(e)
            "$value"
        }
    }
}
