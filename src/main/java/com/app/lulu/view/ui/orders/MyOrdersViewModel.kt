/*
 * Backs an orders screen: it exposes paged open, delivered and cancelled order streams, loads one
 * order's details, and holds a product list whose counts and selection flags the UI changes in
 * place. moveToCart sends the selected products to the cart repository. It then sorts the server's
 * cart modifications into fully, partially or not added, and stores the accepted entries locally.
 * Cancel and return visibility come from the stored country list or from Firebase Remote Config
 * country lists. These are matched against the selected site id with its "lulu-" prefix removed.
 * Order confirmation results go out through an event flow, while move-to-cart results go through a
 * LiveData that getMoveToCartResponse replaces.
 */
package com.app.lulu.view.ui.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.CancelOrderRemoteConfigModel
import com.app.lulu.data.models.orders.list.MyOrdersReturnModel
import com.app.lulu.data.models.orders.products.ProductsModel
import com.app.lulu.data.remote.responses.account.GetCountriesApi
import com.app.lulu.data.remote.responses.cart.SavedCartApi
import com.app.lulu.data.remote.responses.orders.OrderDetailsResponse
import com.app.lulu.data.repository.CartRepository
import com.app.lulu.data.repository.OrdersRepository
import com.app.lulu.utils.asLiveData
import com.app.lulu.utils.mutableEventFlow
import com.app.lulu.view.ui.cart.CartUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

@HiltViewModel
class MyOrdersViewModel @Inject constructor(
    val repository: OrdersRepository,
    private val cartRepository: CartRepository,
    val preferences: AppPreferences
) : ViewModel() {

    /**
     * cachedIn(viewModelScope) shares one cached paging stream per list, so collectors that
     * re-subscribe reuse loaded pages until the view model is cleared.
     */
    val openOrders = repository.getOpenOrders().cachedIn(viewModelScope)
    val deliveredOrders = repository.getPreviousOrders().cachedIn(viewModelScope)
    val cancelledOrders = repository.getCancelledOrders().cachedIn(viewModelScope)
    val orderSearchInput = MutableLiveData("")
    private val _productList = MutableLiveData<List<ProductsModel>>()
    val productList = _productList.asLiveData()
    val numberOfSelectedItems = MutableLiveData(0)
    /**
     * A var because getMoveToCartResponse swaps in a fresh instance, and moveToCart posts to
     * whichever instance the field holds at each assignment.
     */
    private var _moveToCartResponse = MutableLiveData<BaseResult<SavedCartApi.SavedCartToCartResponse>>()

    private val _confirmOrderResponse: MutableSharedFlow<BaseResult<ConfirmOrderResponse>> = mutableEventFlow()
    val confirmOrderResponse: SharedFlow<BaseResult<ConfirmOrderResponse>>
        get() = _confirmOrderResponse.asSharedFlow()
    var shouldRefresh : Boolean? = null

    /**
     * A null site id falls back to "lulu-ae", and any id not listed also lands in the else branch;
     * for example, "lulu-kw" gives "MA-KWT" and "lulu-xx" gives "MA-UAE".
     */
    fun getMarketingArea() = when (preferences.selectedSiteId ?: "lulu-ae") {
        "lulu-bh" -> "MA-BHN"
        "lulu-in" -> "MA-IND"
        "lulu-kw" -> "MA-KWT"
        "lulu-om" -> "MA-OMN"
        "lulu-qa" -> "MA-QTR"
        "lulu-sa" -> "MA-KSA"
        else -> "MA-UAE"
    }

    /**
     * Returns null when no country list is stored, when no country matches, when the matching
     * country's flag is null, or when decoding throws; the exception is logged, not rethrown.
     */
    fun isCancelEnabled() : Boolean ?{
        return try {
            val data = preferences.countryList
            data?.run {
                val countryList : GetCountriesApi.GetCountriesResponse = Json.decodeFromString(data)
                // A site id of "lulu-om" becomes "om", which then matches an isocode such as "OM"
                // because the comparison below trims it and ignores case.
                val selectedCountry = preferences.selectedSiteId?.removePrefix("lulu-")?.trim()
                countryList.countries?.firstOrNull {
                    // Kotlin's nullable String equals treats two nulls as equal, so with no
                    // selected site the first country without an isocode matches.
                    it?.isocode?.trim().equals(selectedCountry,ignoreCase = true)
                }?.isCancelEnabled
            }
        }catch (e : Exception){
            Timber.e(e)
            null
        }
    }

    /**
     * Emits a single empty list and nothing more.
     */
    fun getMyOrdersReturnList(): LiveData<List<MyOrdersReturnModel>> = liveData {
        emit(emptyList())
    }

    /**
     * Observers first see loading, then exactly one success or error carrying the repository's
     * code.
     */
    fun getOrderDetails(orderId: String): LiveData<BaseResult<OrderDetailsResponse>> = liveData {
        emit(BaseResult.loading())
        when (val result = repository.getOrderDetails(orderId)) {
            is ResultWrapper.Failure -> emit(BaseResult.error(result.message, null, result.code))
            is ResultWrapper.Success -> emit(BaseResult.success(result.data, result.code))
        }
    }

    fun setProductList(ProductsModelList: List<ProductsModel>) {
        _productList.value = ProductsModelList
    }

    /**
     * Gift card variants are skipped here, so their count cannot be raised.
     */
    fun addCount(id: Int) {
        val product = _productList.value?.firstOrNull {
            it.id == id && it.variantType != "LuluEGiftCardVariantProduct"
        } ?: return
        // Changes the item's count holder in place; _productList is not reassigned, so its own
        // observers do not fire.
        product.count?.let { it.set(it.get() + 1) }
    }

    /**
     * Has no lower bound check, and unlike addCount it applies to gift card variants too.
     */
    fun minusCount(id: Int) {
        val product = _productList.value?.firstOrNull { it.id == id } ?: return
        product.count?.let { it.set(it.get() - 1) }
    }

    fun updateUIClick(product: ProductsModel) {
        // The new state is the negation of the passed product's flag, and the selected total is
        // then recounted from the whole list.
        _productList.value?.firstOrNull { it.id == product.id }?.selected?.set(!product.selected.get())
        _productList.value?.count { it.selected.get() }?.let { numberOfSelectedItems.value = it }
    }

    fun unselectAll() {
        _productList.value?.onEach {
            it.selected.set(false)
        }
        numberOfSelectedItems.value = 0
    }

    /**
     * Each call replaces the LiveData, so callers must observe the returned instance before
     * calling moveToCart to receive its loading and result values.
     */
    fun getMoveToCartResponse(): LiveData<BaseResult<SavedCartApi.SavedCartToCartResponse>> {
        _moveToCartResponse = MutableLiveData()
        return _moveToCartResponse
    }

    fun moveToCart() {
        // Loading is posted synchronously before the coroutine starts, so it precedes any result.
        this._moveToCartResponse.value = BaseResult.loading()
        viewModelScope.launch {
            val request = SavedCartApi.SavedCartToCartRequest(
                areaCode = preferences.locationIsoCode,
                entries = _productList.value?.filter { it.selected.get() }?.map {
                    SavedCartApi.SavedCartToCartRequest.Entry(
                        productCode = if (it.offerCode.isNullOrEmpty()) it.code else it.offerCode,
                        quantity = it.count.get()
                    )
                }
            )
            when (val response = cartRepository.savedCartToCart(request)) {
                is ResultWrapper.Failure -> {
                    _moveToCartResponse.value = BaseResult.error(response.message, response.data, response.code)
                }
                is ResultWrapper.Success -> {
                    // A success with any other code, or with no body, posts an error.
                    if (response.code == HttpURLConnection.HTTP_OK) {
                        response.data?.let { result ->
                            val itemsSelected = _productList.value?.count {
                                it.selected.get()
                            } ?: 0
                            // Entries rejected for stock or quantity limits are not counted as added
                            val itemsAdded = result.cartModification?.count {
                                it.statusCode != "lowStock" && it.statusCode != "maxOrderQuantityExceeded" && it.statusCode != "noStock"
                            } ?: 0
                            // Worked case: with 3 selected and modifications of two successes and
                            // one noStock, itemsAdded is 2 < 3, giving PARTIALLY_ADDED and
                            // itemsNotAdded 1. If all three were rejected, the check below
                            // overrides the state to NO_ITEMS_ADDED and itemsNotAdded is 3.
                            result.itemAddedState =
                                if (itemsAdded < itemsSelected)
                                    SavedCartApi.SavedCartToCartResponse.ItemAddedState.PARTIALLY_ADDED
                                else
                                    SavedCartApi.SavedCartToCartResponse.ItemAddedState.FULLY_ADDED
                            if (itemsAdded <= 0) {
                                result.itemAddedState = SavedCartApi.SavedCartToCartResponse.ItemAddedState.NO_ITEMS_ADDED
                            }
                            result.itemsNotAdded = itemsSelected - itemsAdded
                            // The result is posted before the local insert below runs in the same
                            // coroutine.
                            _moveToCartResponse.value = BaseResult.success(result, response.code)
                            if (itemsAdded > 0) {
                                // Uses the same three rejection codes as the count above, so only
                                // the entries counted as added are converted and saved locally.
                                result.cartModification?.filter { it.statusCode != "lowStock" && it.statusCode != "maxOrderQuantityExceeded" && it.statusCode != "noStock" }?.map { CartUtils.toCartDbModel(it.entry) }.run {
                                    cartRepository.insertLocalCartProducts(this)
                                }
                            }
                        } ?: run {
                            // A 200 response without a body is reported as an error with an empty
                            // message.
                            _moveToCartResponse.value = BaseResult.error("", null, response.code)
                        }
                    } else {
                        _moveToCartResponse.value = BaseResult.error("", response.data, response.code)
                    }
                }
            }
        }
    }

    fun setAllItemsSelected() {
        _productList.value?.onEach {
            it.selected.set(true)
        }
        // After every flag is set, the count equals the list size.
        _productList.value?.count { it.selected.get() }?.let { numberOfSelectedItems.value = it }
    }

    fun shouldCancelOrderBeShown(enabled: (Boolean) -> Unit) {
        // The minimum fetch interval of 3600 seconds lets fetchAndActivate reuse values fetched
        // within the last hour instead of refetching.
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings: FirebaseRemoteConfigSettings =
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600).build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                try {
                    val data = remoteConfig.getString("cancellation_enabled_countries_android")
                    val countryList : CancelOrderRemoteConfigModel = Json.decodeFromString(data)
                    val selectedCountry = preferences.selectedSiteId?.removePrefix("lulu-")?.trim()
                    // A null country list compares as not true, so the callback receives false.
                    enabled(countryList.enabledCountries?.any {
                        it.equals(selectedCountry,ignoreCase = true)
                    } == true)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }.addOnFailureListener { Timber.e(it) }
    }

    /**
     * Follows the same flow as shouldCancelOrderBeShown, but reads the return key, which is
     * decoded with the same model.
     */
    fun shouldReturnOrderBeShown(enabled: (Boolean) -> Unit) {
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings: FirebaseRemoteConfigSettings =
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600).build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                try {
                    val data = remoteConfig.getString("return_enabled_countries_android")
                    val countryList : CancelOrderRemoteConfigModel = Json.decodeFromString(data)
                    val selectedCountry = preferences.selectedSiteId?.removePrefix("lulu-")?.trim()
                    enabled(countryList.enabledCountries?.any {
                        it.equals(selectedCountry,ignoreCase = true)
                    } == true)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }.addOnFailureListener { Timber.e(it) }
    }

    fun confirmOrder(consignmentCode: String) {
        viewModelScope.launch {
            // tryEmit never suspends; it returns false and drops the value if the flow cannot take
            // it without suspending.
            _confirmOrderResponse.tryEmit(BaseResult.loading())

            when (val response = repository.confirmOrder(consignmentCode)) {
                is ResultWrapper.Failure -> {
                    _confirmOrderResponse.tryEmit(
                        BaseResult.error(response.message, null, response.code)
                    )
                }
                is ResultWrapper.Success -> {
                    // Only a 200 response with a body emits success; any other success leaves the
                    // loading event as the last one sent.
                    if (response.code == HttpURLConnection.HTTP_OK && response.data != null) {
                        _confirmOrderResponse.tryEmit(BaseResult.success(response.data, response.code))
                    }
                }
            }
        }
    }

}
