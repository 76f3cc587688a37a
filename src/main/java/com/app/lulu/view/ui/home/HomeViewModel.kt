/*
 * Backs the home screen: it loads the home layout from a timed local cache or from the network,
 * turns each CMS component into a HomeModels row and publishes the rows through _homeList. A cart
 * collector and the wishlist map keep each product row's cart count and wishlist flag current. The
 * init block starts the notification count, slot text, home load, banner card request and
 * user-details fetch as soon as the ViewModel is built. Row taps are not handled here; they are
 * re-emitted on shared flows for the screen to act on, and banner clicks are also logged to
 * Firebase and Emarsys. Remote config lookups decide the marketplace button, the marketplace flag
 * and an extra banner position, and that position only takes effect in a list built after it is
 * set.
 */
package com.app.lulu.view.ui.home

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.app.lulu.BuildConfig
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.database.dao.AppCacheDao
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.AppsFlyer
import com.app.lulu.data.models.account.DateModel
import com.app.lulu.data.models.account.RentadexShareDetailsPrefModel
import com.app.lulu.data.models.account.UserDetailsPrefModel
import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.data.models.home.RentadexEnabledWithIndex
import com.app.lulu.data.models.home.HomeBrandsNested
import com.app.lulu.data.models.home.HomeDoubleBannerNested
import com.app.lulu.data.models.home.HomeFourBannerNested
import com.app.lulu.data.models.home.HomeModels
import com.app.lulu.data.models.home.HomeProductNested
import com.app.lulu.data.models.home.HomeRoundCategoriesNested
import com.app.lulu.data.models.home.HomeScrollableBannerNested
import com.app.lulu.data.models.home.HomeSupermarketCategories
import com.app.lulu.data.models.home.HomeThreeBannerNested
import com.app.lulu.data.models.home.HomeTopDealNested
import com.app.lulu.data.models.home.HomeTripleBannerNested
import com.app.lulu.data.models.home.MarketPlaceBtnRemoteConfigModel
import com.app.lulu.data.models.home.MarketPlaceEnabledCountriesModel
import com.app.lulu.data.models.home.MarketPlaceRemoteConfigModel
import com.app.lulu.data.models.wishlist.Product
import com.app.lulu.data.models.wishlist.WishListModel
import com.app.lulu.data.remote.responses.account.GetCountriesApi
import com.app.lulu.data.remote.responses.account.WishlistApi
import com.app.lulu.data.remote.responses.home.BannerCardApi
import com.app.lulu.data.remote.responses.home.HomeApi
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.data.repository.CartRepository
import com.app.lulu.data.repository.MainRepository
import com.app.lulu.data.repository.NotificationRepository
import com.app.lulu.utils.SingleLiveData
import com.app.lulu.utils.asLiveData
import com.app.lulu.utils.mutableEventFlow
import com.app.lulu.utils.toPriceString
import com.app.lulu.view.ui.cart.CartUtils
import com.emarsys.Emarsys
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.hadiyarajesh.flower.Resource
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber

// the backend serves the pictures its CMS names
private val BASE_URL = BuildConfig.BASE_URL

/**
 * Fallback cover for a wishlist whose first entry has no image with format "product" and type
 * "PRIMARY". Unlike CMS image paths it is already absolute, so BASE_URL is not prepended.
 */
private const val MISSING_PRODUCT_IMAGE_URL =
    "https://www.store.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg"

class HomeViewModel @Inject constructor(
    private val repository: MainRepository,
    private val mainRepository: MainRepository,
    private val cartRepository: CartRepository,
    private val accountRepository: AccountRepository,
    private val notificationRepository: NotificationRepository,
    val preferences: AppPreferences,
    private val appCacheDao: AppCacheDao,
) : ViewModel() {

    /**
     * Carries banner-click analytics in the form AppsFlyer expects. The ViewModel only emits
     * these, so a collector on the screen has to send them on.
     */
    private val _homeBannerClickedAppsFlyer = mutableEventFlow<AppsFlyer<String, Any>>()
    val homeBannerClickedAppsFlyer = _homeBannerClickedAppsFlyer.asSharedFlow()

    /**
     * Written only by callBannerCard during init: loading first, then a success or an error
     * result.
     */
    private val _bannerCardApiResponse =
        SingleLiveData<BaseResult<List<BannerCardApi.BannerCardApiResponse>>>()

    val bannerCardApiResponse get() = _bannerCardApiResponse.asLiveData()

    /**
     * Stays -1 until rentadexPositionInHome reads remote config; -1 inserts no banner.
     */
    private var rentadexBannerPosition = MutableLiveData(-1)

    /**
     * Handle of the current getHomeDataApi load. Each call cancels it, so a stale load cannot
     * overwrite _homeApiResponse after a newer one has started.
     */
    private var homeJob: Job? = null

    /**
     * Handle of the single cart collector started by observeDb. It is replaced each time a new
     * home list is published.
     */
    private var observeDbJob: Job? = null

    /**
     * Holds the latest notification count as text, fed by the collector that init starts.
     */
    val notificationCount = MutableLiveData<String>()

    /**
     * Text form of the latest non-null delivery slot, set by setSlotText.
     */
    val textSlot = MutableLiveData<String>()

    /**
     * Location label for the header: the saved location name under home delivery, otherwise the
     * chosen store's name. Either one becomes an empty string when unset.
     */
    val textLocation: String
        get() {
            return if (preferences.isHomeDelivery) {
                preferences.locationName.orEmpty()
            } else {
                preferences.storeName.orEmpty()
            }
        }

    /**
     * First name for the search bar, decoded from the JSON kept in preferences.userDetails. It is
     * null when the user is logged out or when that JSON cannot be decoded.
     */
    val searchBarText: String?
        get() {
            if (preferences.isUserLoggedIn) {
                return try {
                    val userDataString = preferences.userDetails.orEmpty()
                    val response = Json.decodeFromString<UserDetailsPrefModel>(userDataString)
                    response.firstName
                } catch (exception: Exception) {
                    Timber.e(exception)
                    null
                }
            }
            return null
        }

    /**
     * Reports one banner click to three sinks with different keys. Firebase gets promotion_id and
     * promotion_name, while AppsFlyer (through the shared flow) and Emarsys get banner_id and
     * banner_name. A null id or name is still put into the Firebase bundle but is left out of the
     * other two maps.
     */
    fun logHomeBannerClick(id: String?, name: String?) {
        val bundle = Bundle().apply {
            if (preferences.customerId != null) {
                putString("user_id", preferences.customerId)
            }
            putString("marketing_area", getMarketingArea())
            putString("promotion_id", id)
            putString("promotion_name", name)
        }
        Firebase.analytics.logEvent("home_banner_click", bundle)
        val eventValues = HashMap<String, Any>()
        preferences.customerId?.let {
            eventValues["af_customer_user_id"] = it
        }
        eventValues["marketing_area"] = getMarketingArea()
        id?.let { eventValues["banner_id"] = it }
        name?.let {eventValues["banner_name"] =  it }
        // tryEmit does not suspend and its result is ignored, so the event is delivered only if
        // the flow can take it at once.
        _homeBannerClickedAppsFlyer.tryEmit(AppsFlyer("banner_click", eventValues))

        val eventValuesEmarsys = HashMap<String, String>()
        preferences.customerId?.let { eventValuesEmarsys["user_id"] = it }
        eventValuesEmarsys["marketing_area"] = getMarketingArea()
        id?.let { eventValuesEmarsys["banner_id"] = it }
        name?.let { eventValuesEmarsys["banner_name"] = it }
        Emarsys.trackCustomEvent("BANNER_CLICK",eventValuesEmarsys)
    }

    /**
     * Maps the selected site id to the marketing-area code used in every click event. A missing or
     * unrecognised site id yields MA-UAE, the same code as the default site.
     */
    fun getMarketingArea(): String {
        val siteId = preferences.selectedSiteId ?: "lulu-ae"
        return when (siteId) {
            "lulu-ae" -> "MA-UAE"
            "lulu-om" -> "MA-OMN"
            "lulu-bh" -> "MA-BHN"
            "lulu-qa" -> "MA-QTR"
            "lulu-kw" -> "MA-KWT"
            "lulu-in" -> "MA-IND"
            "lulu-sa" -> "MA-KSA"
            else -> "MA-UAE"
        }
    }

    fun isHomeTooltipShown(): Boolean? {
        return preferences.isHomeTooltipShown
    }

    fun setHomeTooltipShown(value: Boolean?) {
        preferences.isHomeTooltipShown = value
    }

    /**
     * Collects the slot flow for the ViewModel's lifetime and skips nulls, so textSlot keeps the
     * last slot that was set. collectLatest drops an update still in progress when a newer slot
     * arrives.
     */
    private fun setSlotText() {
        viewModelScope.launch {
            preferences.getSlotFlow().filterNotNull().collectLatest { slotUiModel ->
                textSlot.value = slotUiModel.toString()
            }
        }
    }

    /**
     * Rows shown on the home screen, in display order. processHomeResponse replaces the list
     * whole, while its product rows are changed in place through their observable fields.
     */
    internal val _homeList = MutableStateFlow<List<HomeModels>>(emptyList())

    val homeList get() = _homeList.asStateFlow()

    // Keeps the cart state of the shown products in sync with the local cart
    private fun observeDb() {
        // Cancelling first keeps a single collector, so rows from an earlier list stop being
        // updated.
        observeDbJob?.cancel()
        observeDbJob = viewModelScope.launch {
            // distinctUntilChanged skips an emission equal to the previous one. Each new cart list
            // is matched against the current _homeList by product code. For example, a cart entry
            // with id "123" and countInCart 2 marks the row whose code is "123" as in cart with
            // count 2, and rows with no matching entry get false and 0.
            cartRepository.getLocalCartProducts().distinctUntilChanged()
                .collect { cartItems ->
                    _homeList.value
                        .filterIsInstance<HomeModels.HomeProduct>()
                        .flatMap { component -> component.products.orEmpty() }
                        .forEach { product ->
                            val item = cartItems.firstOrNull { it.id == product.code }
                            product.isInCart.set(item != null)
                            product.countInCart.set(item?.countInCart ?: 0)
                        }
                }
        }
    }

    /**
     * Status of the home load for the screen: loading, then either success with the raw API list
     * (cached or fetched) or the error.
     */
    private val _homeApiResponse = MutableLiveData<BaseResult<List<HomeApi.HomeApiResponse>>>()

    val homeApiResponse get() = _homeApiResponse.asLiveData()

    /**
     * Loads the home layout, preferring a fresh cached copy stored under the key "home".
     * forceRefresh skips the cache and deletes it. The result is posted to _homeApiResponse, and
     * the rows are built separately by processHomeResponse.
     */
    fun getHomeDataApi(forceRefresh: Boolean = false) {
        homeJob?.cancel()
        homeJob = viewModelScope.launch {
            _homeApiResponse.value = BaseResult.loading()
            // Use the cached response while it is fresh, otherwise drop it and fetch from the API
            val cachedHomeApi =
                runCatching {
                    // Reads the first value the cache flow emits. A null entry counts as saved at
                    // time 0, which is never fresh.
                    val cache = appCacheDao.getItemFromApiCache("home").first()
                    val jsonString = cache?.jsonString.orEmpty()
                    // The cache is fresh when savedTime plus the timeout (in minutes) is at or
                    // after now. Saved at 1,000,000 ms with a 5 minute timeout, it is used until
                    // 1,300,000 ms. A blank JSON string or forceRefresh sends the code to the else
                    // branch.
                    if (((cache?.savedTime?.toLong() ?: 0L) + Duration.ofMinutes(preferences.getHomeCacheTimeout()).toMillis()) >= System.currentTimeMillis() && jsonString.isNotBlank() && !forceRefresh) {
                        Json.decodeFromString<List<HomeApi.HomeApiResponse>>(jsonString)
                    } else {
                        appCacheDao.deleteFromApiCache("home")
                        // Throwing makes runCatching fail, so the code below falls back to the
                        // network. A JSON decode error inside the block takes the same path but
                        // leaves the cache entry in place.
                        throw Exception()
                    }
                }
            if (cachedHomeApi.isSuccess) {
                // processHomeResponse only launches the row build, so the success below is posted
                // before _homeList is updated.
                cachedHomeApi.getOrThrow().processHomeResponse()
                _homeApiResponse.value = BaseResult.success(data = cachedHomeApi.getOrNull(), code = 200)
            } else {
                // A success with null data posts success without building rows, which leaves the
                // previous _homeList in place.
                when (val result = mainRepository.fetchHome()) {
                    is ResultWrapper.Success -> {
                        result.data?.processHomeResponse()
                        _homeApiResponse.value =
                            BaseResult.success(data = result.data, code = result.code)
                    }

                    is ResultWrapper.Failure -> {
                        _homeApiResponse.value =
                            BaseResult.error(
                                message = result.message,
                                data = result.data,
                                code = result.code
                            )
                    }
                }
            }
        }
    }

    /**
     * Builds rows from every component of every response, in order, and drops components that
     * retrieveHomeItems does not recognise. It then publishes the rows and restarts the cart
     * collector. It runs in its own viewModelScope coroutine, so cancelling homeJob does not stop
     * it.
     */
    private fun List<HomeApi.HomeApiResponse>.processHomeResponse() {
        viewModelScope.launch {
            val homeList = mutableListOf<HomeModels>()
            // The cart snapshot is taken once so each product row starts with its cart state.
            // Later cart changes reach the rows through observeDb.
            val dbItems = cartRepository.getLocalCartProducts().first()
            // Mapping runs on the IO dispatcher. homeList is only touched inside this block until
            // it returns, so no other thread writes it meanwhile.
            withContext(Dispatchers.IO) {
                this@processHomeResponse.forEach { homeApiResponse ->
                    homeApiResponse.cmsComponents?.forEach { cmsComponent ->
                        retrieveHomeItems(cmsComponent, dbItems)?.let { homeItem -> homeList.add(homeItem) }
                    }
                }
            }
            try {
                // The position is read when this build runs. An index from 0 to size-1 inserts the
                // banner before the row at that index: with 5 rows, 2 makes it the third of 6.
                // Both 5 and -1 insert nothing, so the banner can never be appended last.
                rentadexBannerPosition.value?.let { position ->
                    if (position in 0..<homeList.size) {
                        homeList.add(
                            position,
                            HomeModels.HomeRentadexBanner(
                                id = "rentadex1",
                                title = "Rentadex",
                            )
                        )
                    }
                }
            } catch (exception: Exception) {
                Timber.e(exception)
            }
            // Setting a new list object makes the StateFlow emit it. observeDb must start after
            // this so that it updates the rows of this list.
            _homeList.value = homeList
            observeDb()
        }
    }

    /**
     * Picks the row type from the component uid, and the first matching branch wins, so order
     * matters. A uid containing "CircularBanner" is handled before the "Banner" prefix checks, and
     * a "Banner" uid with exactly one banner becomes a static banner before the scrollable branch
     * can see it. Unmatched components give null, including a "ThinBanner" with more or fewer than
     * one banner. Image paths are made absolute by prefixing BASE_URL, and nested rows carry their
     * position in the banner list as index.
     */
    internal fun retrieveHomeItems(
        cmsComponent: HomeApi.CmsComponent,
        cartItems: List<CartModelObject.CartDbModel>
    ): HomeModels? {
        when {
            // Circular banner
            cmsComponent.uid?.contains("CircularBanner") == true -> {
                return HomeModels.HomeRoundCategories(
                    cmsComponent.name.orEmpty(),
                    cmsComponent.banners?.mapIndexed { index, bannerAsset ->
                            HomeRoundCategoriesNested(
                                index,
                                bannerAsset.media?.URL?.let { BASE_URL + it },
                                bannerAsset.name,
                                bannerAsset.urlLink,
                            )
                        }
                )
            }

            // static banner
            cmsComponent.uid?.startsWith("Banner") == true &&
                    cmsComponent.banners?.size == 1 -> {
                // banners has exactly one element here, so getOrNull(0) takes it.
                cmsComponent.banners.let { banners ->
                    val banner = banners?.getOrNull(0)
                    return HomeModels.HomeStaticBanner(
                        cmsComponent.name.orEmpty(),
                        banner?.media?.URL?.let { BASE_URL + it },
                        banner?.name,
                        banner?.urlLink
                    )
                }
            }

            // single Thin Banner
            cmsComponent.uid?.startsWith("ThinBanner") == true &&
                    cmsComponent.banners?.size == 1 -> {
                cmsComponent.banners.let { banners ->
                    val banner = banners?.getOrNull(0)
                    return HomeModels.HomeStaticBanner(
                        cmsComponent.name.orEmpty(),
                        banner?.media?.URL?.let { BASE_URL + it },
                        banner?.name,
                        banner?.urlLink
                    )
                }
            }

            // scrollable Banner
            cmsComponent.uid?.startsWith("Banner") == true -> {
                // Reached by "Banner" uids with zero or several banners. A null banner list also
                // lands here and gives a null nested list.
                return HomeModels.HomeScrollableBanner(
                    cmsComponent.name.orEmpty(),
                    cmsComponent.banners?.mapIndexed { index, bannerAsset ->
                            HomeScrollableBannerNested(
                                index,
                                bannerAsset.media?.URL?.let { BASE_URL + it },
                                bannerAsset.name,
                                bannerAsset.urlLink
                            )
                        }
                )
            }

            // Top Deal banner
            cmsComponent.uid?.startsWith("TileBanner") == true -> {
                // The component name is passed twice: once made non-null with orEmpty and once as
                // it is. The branches below repeat this pattern.
                return HomeModels.HomeTopDeal(
                    cmsComponent.name.orEmpty(),
                    cmsComponent.name,
                    cmsComponent.banners?.mapIndexed { index, bannerAsset ->
                            HomeTopDealNested(
                                index,
                                bannerAsset.media?.URL?.let { BASE_URL + it },
                                bannerAsset.name,
                                bannerAsset.urlLink,
                            )
                        }
                )
            }

            // Product carousel
            cmsComponent.uid?.startsWith("comp") == true &&
                    cmsComponent.typeCode?.contains("ProductCarouselComponent") == true &&
                    !cmsComponent.products.isNullOrEmpty() -> {
                // A carousel becomes a row only when it has a "comp" uid, a
                // ProductCarouselComponent type and at least one product. A carousel with no
                // products gives null.
                return HomeModels.HomeProduct(
                    cmsComponent.name.orEmpty(),
                    cmsComponent.name,
                    cmsComponent.showviewAllURL ?: false,
                    cmsComponent.categoryCodes?.getOrNull(0),
                    cmsComponent.products?.mapIndexed { index, product ->
                            val productId = product.code
                            // Cart state is matched on the API product code, before any variant or
                            // offer suffix is added below.
                            val item = cartItems.firstOrNull { it.id == productId }
                            // Values from the first variant, when present, win over the product's
                            // own values for was-price, price, discounts and stock.
                            val firstVariantResponse = product.variantOptions?.getOrNull(0)
                            val wasPrice = firstVariantResponse?.wasPriceNF ?: product.wasPriceNF
                            // A missing or unparsable was-price becomes 0.0, which shows no
                            // original price. "12.50" gives 12.5 and a formatted original price,
                            // while null gives none.
                            val previousPrice = wasPrice?.toDoubleOrNull() ?: 0.0

                            // The regular price is used unless the user is enrolled and the member
                            // discount is not exactly "0". A variant price still overrides both,
                            // so the member price is only used for products without a variant
                            // price.
                            val price =
                                if (!preferences.userHappinessEnrolled || product.memberDiscountPercent == "0") {
                                    firstVariantResponse?.priceData?.formattedValue
                                        ?: product.price?.formattedValue
                                } else {
                                    firstVariantResponse?.priceData?.formattedValue
                                        ?: product.memberPrice?.formattedValue
                                }

                            // id falls back to the row index when the code is not numeric, so a
                            // code "A12" at index 3 gives id 3. Discount and member-discount text
                            // keep only the part before the first dot, so "15.0" becomes "15", and
                            // both default to "0".
                            HomeProductNested(
                                id = product.code?.toIntOrNull() ?: index,
                                image = product.images?.getOrNull(0)?.url?.let { BASE_URL + it },
                                productTitle = product.name,
                                productVariant = null,
                                finalPrice = price,
                                originalPrice =
                                    if (previousPrice > 0.0) {
                                        previousPrice.toPriceString(
                                            preferences.selectedCountryCurrencyIso.orEmpty(),
                                            preferences.selectedSiteId.orEmpty()
                                        )
                                    } else {
                                        null
                                    },
                                discountPercentage =
                                    firstVariantResponse?.discountValue?.substringBefore(".")
                                        ?: product.discountValue?.substringBefore(".") ?: "0",
                                loyaltyDiscount =
                                    firstVariantResponse?.memberDiscountPercent?.substringBefore(".")
                                        ?: product.memberDiscountPercent?.substringBefore(".") ?: "0",
                                code =
                                    if (!product.variantOptions.isNullOrEmpty()) {
                                        // An offer product gets a composite code "<variant or
                                        // product code>@wac@<best offer code>", such as
                                        // "123@wac@9". Without variants, the product's own code is
                                        // used as the base.
                                        if (product.isOfferProduct == true) {
                                            "${product.variantOptions[0]?.code}@wac@${product.offersSummary?.bestOffer?.code}"
                                        } else {
                                            product.variantOptions[0]?.code
                                        }
                                    } else {
                                        if (product.isOfferProduct == true) {
                                            "${product.code}@wac@${product.offersSummary?.bestOffer?.code}"
                                        } else {
                                            product.code
                                        }
                                    },
                                isWishListed =
                                    ObservableBoolean(
                                        if (product.isOfferProduct == true) {
                                            var code = product.code
                                            if (code != null && code.contains("@wac@")) {
                                                // The part before "@wac@" is what gets looked up
                                                // in the wishlist.
                                                code = code.substringBefore("@wac@")
                                            }
                                            // Membership is checked across all wishlists at once.
                                            // The flag is a snapshot of wishListMap at build time
                                            // and changes only when refreshHomeListWithWishList
                                            // runs.
                                            synchronized(wishListMap) { wishListMap.values.flatten() }
                                                .contains(code)
                                        } else {
                                            synchronized(wishListMap) { wishListMap.values.flatten() }
                                                .contains(product.code)
                                        }
                                    ),
                                expressAvailable = product.isAvailableForExpress ?: false,
                                badgeOne = product.badgeIcons?.getOrNull(0)?.url,
                                badgeTwo = product.badgeIcons?.getOrNull(1)?.url,
                                badgeThree = product.badgeIcons?.getOrNull(2)?.url,
                                badgeFour = product.badgeIcons?.getOrNull(3)?.url,
                                exclusiveBadge = product.exclusiveBadge?.url?.let { BASE_URL + it },
                                stockCount = firstVariantResponse?.stock?.stockLevel ?: product.stock?.stockLevel,
                                eanCode = product.eanCode,
                                addButtonString =
                                    if (product.orderType == "PREORDER") {
                                        // The button label depends on the order type and on
                                        // whether the selected language is "ar". Any other
                                        // language gets the English text.
                                        if (preferences.selectedLanguage == "ar") {
                                            "النظام السابق"
                                        } else {
                                            "Preorder"
                                        }
                                    } else {
                                        if (preferences.selectedLanguage == "ar") {
                                            "يضيف"
                                        } else {
                                            "Add"
                                        }
                                    },
                                isOfferProduct = product.isOfferProduct ?: false,
                                shopId = product.shopId ?: "",
                                shopName = product.shopName ?: "",
                                offerCode = product.offersSummary?.bestOffer?.code ?: "",
                                extraPoints = product.extraPoints,
                            ).apply {
                                // The initial cart state comes from the snapshot passed in;
                                // observeDb keeps it current afterwards.
                                isInCart.set(item != null)
                                countInCart.set(item?.countInCart ?: 0)
                            }
                        }
                )
            }

            // Three banner
            cmsComponent.uid?.startsWith("ThreeBanner") == true -> {
                return HomeModels.HomeThreeBanner(
                    cmsComponent.name.orEmpty(),
                    cmsComponent.name,
                    cmsComponent.showviewAllURL ?: false,
                    cmsComponent.banners?.mapIndexed { index, bannerAsset ->
                            HomeThreeBannerNested(
                                index,
                                bannerAsset.media?.URL?.let { BASE_URL + it },
                                bannerAsset.name,
                                bannerAsset.urlLink
                            )
                        }
                )
            }

            // Brands
            cmsComponent.uid?.startsWith("TileCarousel") == true -> {
                return HomeModels.HomeBrands(
                    cmsComponent.name.orEmpty(),
                    cmsComponent.name,
                    cmsComponent.banners?.mapIndexed { index, bannerAsset ->
                            HomeBrandsNested(
                                index,
                                bannerAsset.media?.URL?.let { BASE_URL + it },
                                bannerAsset.name,
                                bannerAsset.urlLink
                            )
                        }
                )
            }

            // Online Supermarket
            cmsComponent.uid?.startsWith("TenBanner") == true -> {
                // The first banner's image serves as the row's header image and also appears as
                // the first category.
                cmsComponent.banners.let { banner ->
                    return HomeModels.HomeOnlineSupermarket(
                        cmsComponent.name.orEmpty(),
                        cmsComponent.name,
                        banner?.getOrNull(0)?.media?.URL?.let { BASE_URL + it },
                        cmsComponent.banners?.mapIndexed { index, bannerAsset ->
                                HomeSupermarketCategories(
                                    index,
                                    bannerAsset.name,
                                    bannerAsset.media?.URL?.let { BASE_URL + it },
                                    bannerAsset.urlLink
                                )
                            }
                    )
                }
            }

            // Four Banner
            cmsComponent.uid?.startsWith("FourBanner") == true -> {
                return HomeModels.HomeFourBanner(
                    cmsComponent.name.orEmpty(),
                    cmsComponent.name,
                    cmsComponent.banners?.mapIndexed { index, bannerAsset ->
                            HomeFourBannerNested(
                                index,
                                bannerAsset.media?.URL?.let { BASE_URL + it },
                                bannerAsset.name,
                                bannerAsset.urlLink
                            )
                        }
                )
            }

            // Double Banner
            cmsComponent.uid?.startsWith("DoubleBanner") == true -> {
                // This nested type takes the name before the image URL, the reverse of most other
                // banner rows. The triple banner below and the supermarket categories above use
                // the same order.
                return HomeModels.HomeDoubleBanner(
                    cmsComponent.name.orEmpty(),
                    cmsComponent.name,
                    cmsComponent.banners?.mapIndexed { index, bannerAsset ->
                            HomeDoubleBannerNested(
                                index,
                                bannerAsset.name,
                                bannerAsset.media?.URL?.let { BASE_URL + it },
                                bannerAsset.urlLink
                            )
                        }
                )
            }

            // Triple Banner
            cmsComponent.uid?.startsWith("TripleBanner") == true -> {
                return HomeModels.HomeTripleBanner(
                    cmsComponent.name.orEmpty(),
                    cmsComponent.name,
                    cmsComponent.banners?.mapIndexed { index, bannerAsset ->
                            HomeTripleBannerNested(
                                index,
                                bannerAsset.name,
                                bannerAsset.media?.URL?.let { BASE_URL + it },
                                bannerAsset.urlLink
                            )
                        }
                )
            }

            else -> return null
        }
    }

    /**
     * Wishlist taps are only forwarded here; the screen decides what to do with the product.
     */
    private val _isWishlistClicked = mutableEventFlow<HomeProductNested>()

    fun isWishlistClicked() = _isWishlistClicked.asSharedFlow()

    fun onWishlistClicked(product: HomeProductNested) {
        _isWishlistClicked.tryEmit(product)
    }

    /**
     * Wishlists with their product lists, posted by processWishlistResponse.
     */
    private val _bottomWishlist = MutableLiveData<List<WishListModel>>()

    val wishlist: LiveData<List<WishListModel>>
        get() = _bottomWishlist

    /**
     * Maps each wishlist title to the product codes it holds. Every read and write locks on the
     * map itself, because it is filled on Dispatchers.Default and read both during row building on
     * IO and in refreshHomeListWithWishList.
     */
    val wishListMap: MutableMap<String, List<String>> by lazy { mutableMapOf() }

    internal val _wishListResponse = MutableLiveData<BaseResult<WishlistApi.WishlistApiResponse>>()

    val wishListResponse: LiveData<BaseResult<WishlistApi.WishlistApiResponse>>
        get() = _wishListResponse

    /**
     * Posts loading, then collects the repository flow. Every error emission becomes an error with
     * code 400, whatever the server sent. Other emissions go to processWishlistResponse, which
     * ignores those without data.
     */
    fun fetchWishList() {
        _wishListResponse.value = BaseResult.loading()
        viewModelScope.launch {
            val response = repository.fetchWishlist()
            response.collect { result ->
                // An error is posted as an error; success and loading go to the handler.
                if (result.status == Resource.Status.ERROR)
                    _wishListResponse.value = BaseResult.error(result.message ?: "", result.data, 400)
                else processWishlistResponse(result)
            }
        }
    }

    /**
     * Turns each API wishlist into a WishListModel whose products pair code, name and best-offer
     * code by entry position; for example, the second entry's three values form the second
     * Product. The list is posted, then wishListMap is rebuilt, and the success is set last, so an
     * observer of wishListResponse sees the map already updated.
     */
    internal suspend fun processWishlistResponse(response: Resource<WishlistApi.WishlistApiResponse?>) {
        if (response.data == null) return
        val rawWishlists = response.data?.wishlists
        val wishlistData = rawWishlists?.map { api ->
            val ids = api.entries?.map { e -> e.product?.code }
            val names = api.entries?.map { e -> e.product?.name }
            val codes = api.entries?.map { e -> e.product?.offersSummary?.bestOffer?.code.orEmpty() }
            val productList = ids?.indices?.map { index ->
                Product(
                    code = ids[index],
                    name = names?.get(index),
                    offerCode = codes?.get(index).orEmpty(),
                )
            }
            // The cover image comes only from the first entry. A wishlist with no entries, or with
            // no matching primary image, gets MISSING_PRODUCT_IMAGE_URL.
            val imageUrl = api.entries?.getOrNull(0)?.product?.images?.find { image ->
                image.format == "product" && image.imageType == "PRIMARY"
            }?.url
            WishListModel(
                products = productList,
                imageUrl = imageUrl?.let { BASE_URL + it } ?: MISSING_PRODUCT_IMAGE_URL,
                isDefault = api.isDefault,
                wishlistName = api.name
            )
        }
        // postValue hands the list to the main thread later, while the success below is set at
        // once. Observers of wishlist may therefore receive it after wishListResponse has changed.
        _bottomWishlist.postValue(wishlistData)
        withContext(Dispatchers.Default) {
            // The map is cleared before refilling, so wishlists absent from this response drop
            // out. A Resource without data is ignored. Wishlists sharing a title
            // overwrite each other, and a null title is stored under "". Entries with a null
            // product code are left out.
            synchronized(wishListMap) {
                wishListMap.clear()
                wishlistData?.forEach { wishlist ->
                    wishListMap[wishlist.wishlistName.orEmpty()] = wishlist.products.orEmpty().mapNotNull { it.code }
                }
            }
        }
        _wishListResponse.value = BaseResult.success(response.data, 200)
    }

    /**
     * Returns a LiveData that starts the removal when first observed, then emits loading and the
     * result. A result type other than success or failure emits nothing more. Neither wishListMap
     * nor the rows change here.
     */
    fun removeFromWishList(
        productId: String,
        wishlistName: String
    ): LiveData<BaseResult<Boolean>> {
        return liveData {
            emit(BaseResult.loading())
            when (val response = repository.removeFromWishlist(productId, wishlistName)) {
                is ResultWrapper.Success -> emit(
                    BaseResult.success(
                        response.data,
                        response.code
                    )
                )

                is ResultWrapper.Failure -> emit(
                    BaseResult.error(response.message, response.data, response.code)
                )
                else -> {}
            }
        }
    }

    fun refreshHomeListWithWishList() {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val wishlistedCodes = synchronized(wishListMap) { wishListMap.values.flatten() }
                _homeList.value
                    .filterIsInstance<HomeModels.HomeProduct>()
                    .flatMap { component -> component.products.orEmpty() }
                    .forEach { product -> product.isWishListed.set(wishlistedCodes.contains(product.code?.substringBefore("@wac@"))) }
            } catch (exception: Exception) {
                Timber.e(exception)
            }
        }
    }

    /**
     * Add-to-cart, plus-one, minus-one, remove and sold-by taps all follow one pattern. Each onX
     * call emits on a private flow, and the screen collects the matching isX flow. No cart change
     * is made here, and the plus, minus and sold-by events carry only a string.
     */
    private val _isAddToCartClicked = mutableEventFlow<HomeProductNested>()

    fun isAddToCartClicked() = _isAddToCartClicked.asSharedFlow()

    fun onAddToCartClicked(product: HomeProductNested) {
        _isAddToCartClicked.tryEmit(product)
    }

    private val _isAddOneClicked = mutableEventFlow<String>()

    fun isAddOneClicked() = _isAddOneClicked.asSharedFlow()

    fun onAddOneClicked(productId: String) {
        _isAddOneClicked.tryEmit(productId)
    }

    private val _isMinusOneClicked = mutableEventFlow<String>()

    fun isMinusOneClicked() = _isMinusOneClicked.asSharedFlow()

    fun onMinusOneClicked(productId: String) {
        _isMinusOneClicked.tryEmit(productId)
    }

    private val _isRemoveClicked = mutableEventFlow<HomeProductNested>()

    fun isRemoveClicked() = _isRemoveClicked.asSharedFlow()

    fun onRemoveClicked(product: HomeProductNested) {
        _isRemoveClicked.tryEmit(product)
    }

    private val _isSoldByClicked = mutableEventFlow<String>()

    fun isSoldByClicked() = _isSoldByClicked.asSharedFlow()

    fun onSoldByClicked(productTitle : String){
        _isSoldByClicked.tryEmit(productTitle)
    }

    /**
     * Starts work at construction. The notification and slot collectors live until the ViewModel
     * is cleared, the home load goes through getHomeDataApi without forcing a refresh, and the
     * user-details fetch runs only when logged in. rentadexPositionInHome is not called here, so
     * the first list uses whatever position is stored at that moment: -1 unless its listener has
     * already run.
     */
    init {
        viewModelScope.launch {
            notificationRepository.getNotificationsCount().collect { count ->
                notificationCount.value = count.toString()
            }
        }
        setSlotText()
        getHomeDataApi()
        callBannerCard()
        fetchAndSaveUserDetailsForRentadexOnly()
    }

    /**
     * Finds the selected site's country in the cached country-list JSON by matching its isocode,
     * case-insensitively, against the site id without its prefix. Returns that country's
     * isAppEnabled, or null when the list is absent, cannot be decoded or has no match.
     */
    fun isAppEnabled(): Boolean? {
        return try {
            val countryList = preferences.countryList
            if (countryList == null) {
                null
            } else {
                val countryData =
                    Json.decodeFromString<GetCountriesApi.GetCountriesResponse>(countryList)
                val siteId = preferences.selectedSiteId?.removePrefix("lulu-")?.trim()
                countryData.countries?.find { it?.isocode?.trim().equals(siteId, true) }?.isAppEnabled
            }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Reads the seller_page_enabled remote config key after a fetch limited to once per hour. The
     * callback gets enabled=true when any listed country matches the site code case-insensitively,
     * with the url of the last match. If the JSON cannot be decoded, the callback is never called.
     * A failed fetch still reaches the complete listener, which then reads the last activated
     * values.
     */
    fun isMarketPlaceBtnEnabled(enabledCountryWithUrl: (MarketPlaceEnabledCountriesModel) -> Unit) {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                try {
                    val remoteConfigJson =
                        remoteConfig.getString("seller_page_enabled")
                    val response =
                        Json.decodeFromString<MarketPlaceBtnRemoteConfigModel>(remoteConfigJson)
                    val siteId = preferences.selectedSiteId?.removePrefix("lulu-")?.trim()
                    val isEnabled = response.enabledCountries.orEmpty().any {
                        it?.country.equals(siteId, true)
                    }
                    // url stays empty when no country matches, and in that case enabled is also
                    // false.
                    var url = ""
                    response.enabledCountries?.forEach { country ->
                        if (country?.country.equals(siteId, true)) {
                            url = country?.url.toString()
                        }
                    }
                    enabledCountryWithUrl(
                        MarketPlaceEnabledCountriesModel(
                            enabled = isEnabled,
                            url = url
                        )
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            .addOnFailureListener {
                Timber.e(it)
            }
    }

    /**
     * Uses the same fetch as isMarketPlaceBtnEnabled, but the key android_market_place_enabled
     * holds a plain list of country codes, and only a Boolean is passed on.
     */
    fun isMarketPlaceEnabled(enabled: (Boolean) -> Unit) {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                try {
                    val remoteConfigJson =
                        remoteConfig.getString("android_market_place_enabled")
                    val response =
                        Json.decodeFromString<MarketPlaceRemoteConfigModel>(remoteConfigJson)
                    val siteId = preferences.selectedSiteId?.removePrefix("lulu-")?.trim()
                    val isEnabled = response.enabledCountries.orEmpty().any {
                        it.equals(siteId, true)
                    }
                    enabled(isEnabled)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            .addOnFailureListener {
                Timber.e(it)
            }
    }

    /**
     * BH, KW and OM, read from the last two characters of the site id, get three decimals; other
     * sites get two, with a leading space. So 12.5 gives "<iso> 12.500" or " <iso> 12.50". A null
     * site id counts as AE, and formatting uses the device's default locale.
     */
    fun setCountrySpecificPriceFormat(value: Double?): String {
        return try {
            val country = preferences.selectedSiteId?.takeLast(2)?.uppercase() ?: "AE"
            if (country == "BH" || country == "KW" || country == "OM") {
                "${preferences.selectedCountryCurrencyIso} ${String.format("%.03f", value)}"
            } else {
                " ${preferences.selectedCountryCurrencyIso} ${String.format("%.02f", value)}"
            }
        } catch (e: Exception) {
            Timber.e(e)
            value.toString()
        }
    }

    /**
     * After a successful slot request, saves the first slot marked selected, scanning days in
     * order and taking at most one per day. If none is selected, it saves the first available
     * slot, and if neither exists it clears the saved slot. A failed request leaves
     * preferences.slot unchanged. For example, day 0 with only an available slot and day 1 with a
     * selected slot saves day 1's slot.
     */
    fun fetchAndSetAvailableSlot() {
        viewModelScope.launch {
            val result = accountRepository.getDeliverySlots()

            if (result is ResultWrapper.Success) {
                val homeDeliveryList =
                    result.data?.deliverySlots?.mapIndexed { index, apiPreviewDayWiseResponse ->
                        DateModel(
                            id = index,
                            availableSlots = apiPreviewDayWiseResponse?.availableSlots,
                            dayName = apiPreviewDayWiseResponse?.dayName
                        )
                    }

                val selectedSlots =
                    homeDeliveryList.orEmpty().mapNotNull { dateModel ->
                        dateModel.availableSlots?.find { slots -> slots?.slotSelected == true }
                    }

                val availableSlots =
                    homeDeliveryList.orEmpty().mapNotNull { dateModel ->
                        dateModel.availableSlots?.find { slots -> slots?.available == true }
                    }
                if (selectedSlots.isEmpty()) {
                    val availableSlot = availableSlots.getOrNull(0)
                    if (availableSlot != null) {
                        preferences.slot = CartUtils.toSlotUiModel(availableSlot)
                    } else {
                        preferences.slot = null
                    }
                } else {
                    val selectedSlot = selectedSlots.getOrNull(0)
                    if (selectedSlot != null) {
                        preferences.slot = CartUtils.toSlotUiModel(selectedSlot)
                    } else {
                        preferences.slot = null
                    }
                }
            }
        }
    }

    /**
     * Requests the banner card data once at construction and posts loading, then success or error,
     * to _bannerCardApiResponse.
     */
    private fun callBannerCard() {
        viewModelScope.launch {
            _bannerCardApiResponse.value = BaseResult.loading()
            when (val result = mainRepository.getBannerCard()) {
                is ResultWrapper.Success -> {
                    _bannerCardApiResponse.value = BaseResult.success(data = result.data, code = result.code)
                }

                is ResultWrapper.Failure -> {
                    _bannerCardApiResponse.value =
                        BaseResult.error(
                            message = result.message,
                            data = result.data,
                            code = result.code
                        )
                }
            }
        }
    }

    /**
     * For a logged-in user with a userId, stores age, hasCCInWallet and memberSince from the user
     * details as JSON through setRentadexShareDetails. They default to 0.0, false and "" when
     * absent, and a failed request stores nothing.
     */
    private fun fetchAndSaveUserDetailsForRentadexOnly() {
        if (preferences.isUserLoggedIn && preferences.userId != null) {
            viewModelScope.launch {
                preferences.userId?.let { uid ->
                    val response = accountRepository.userDetails(uid)

                    if (response is ResultWrapper.Success) {
                        val successResponse = response.data

                        val rentadexShareDetailsModel =
                            RentadexShareDetailsPrefModel(
                                successResponse?.age ?: 0.0,
                                successResponse?.hasCCInWallet ?: false,
                                successResponse?.memberSince ?: "",
                            )

                        preferences.setRentadexShareDetails(
                            Json.encodeToString(rentadexShareDetailsModel))

                        Timber.d("preferencesHandler.rentadexShareDetails: ${preferences.getRentadexShareDetails()}")
                    }
                }
            }
        }
    }

    /**
     * Reads rentadex_banner_index from remote config, picks the entry whose country matches the
     * site code case-insensitively and stores its index, or -1 when none matches. Task listeners
     * run on the main thread by default, which setting a LiveData value requires. Only the next
     * processHomeResponse run uses the stored value; a list already shown does not change.
     */
    fun rentadexPositionInHome() {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                try {
                    val data =
                        remoteConfig.getString("rentadex_banner_index")
                    val response = Json.decodeFromString<RentadexEnabledWithIndex>(data)

                    val siteId = preferences.selectedSiteId?.removePrefix("lulu-")?.trim()

                    val rentadexIndex =
                        response.countryWithIndex?.find { it?.country.equals(siteId, true) }?.index ?: -1

                    Timber.d("rentadex_index:$rentadexIndex")
                    rentadexBannerPosition.value = rentadexIndex
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            .addOnFailureListener {
                Timber.e(it)
            }
    }
}
