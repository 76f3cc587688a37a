package com.app.lulu.view.ui.product_details

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.AppsFlyer
import com.app.lulu.data.models.product_details.OfferProductsResponse
import com.app.lulu.data.models.product_details.SellerListModel
import com.app.lulu.data.remote.responses.product_details.ProductDetailsApi
import com.app.lulu.data.repository.CartRepository
import com.emarsys.Emarsys
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@Suppress("unchecked_cast")
class DetailsViewModel @Inject constructor(
    private val cartRepository: CartRepository,
    private val brandProducts: BrandProductsUseCase,
    private val preferences: AppPreferences,
    private val searchUseCase: SearchUseCaseImpl,
    private val iOrderApiRepository: IOrderApiRepository,
    private val payWithCardUseCase : PayWithCardUseCase,
    private val fetchCardsUseCase: FetchCardsUseCase,
    private val emarsysActivityTrackerGetDataUseCase: EmarsysActivityTrackerGetDataUseCase,
    private val makeAsDefaultCardUseCase: MakeAsDefaultCardUseCase,
    private val deleteCardUseCase: DeleteCardUseCase,
    private val offerProducts: OfferProductsUseCase,
    private val memberSubscriptionUseCase : MemberShipSubscribeUseCase,
    private val checkoutUserCase : CheckoutUserCase,
    private val postOrderForNBDUseCase : PostOrderForNBDUseCase,
) : ViewModel() {
    private val _addWishList = MutableLiveData<BaseResult<ProductDetailsApi.ProductDetailsApiResponse>>()

    /**
     * Holds an empty string until offers have loaded.
     */
    private var selectedSellerCode =MutableLiveData<String>("")

    private val _variantOptions = MutableLiveData<List<ProductDetailsApi.VariantOptions>>()

    private val variantType = MutableLiveData<String>()

    val deliveryOptions = MutableLiveData<Delivery>(Delivery(true, false))
    private val _storePriceResult = MutableLiveData<BaseResult<StorePriceApi.StorePriceApiResponse>>()

    private val _addToCartResult = MutableLiveData<BaseResult<ProductDetailsApi.CartListResponse>>()
    val addToCartResult: LiveData<BaseResult<ProductDetailsApi.CartListResponse>> = _addToCartResult

    private val _offerProductsResponse = MutableLiveData<BaseResult<OfferProductsResponse>>()
    val offerProductsResponse: LiveData<BaseResult<OfferProductsResponse>> = _offerProductsResponse

    private val _offerProducts = MutableLiveData<List<SellerListModel.SellerList> >()
    val offerProducts: LiveData<List<SellerListModel.SellerList>> = _offerProducts

    private val _viewProductAppsFlyer = MutableSharedFlow<AppsFlyer<String, Any?>>()
    val viewProductAppsFlyer: SharedFlow<AppsFlyer<String, Any?>> = _viewProductAppsFlyer
    var isFromNotification = false
    var campaignID: String = ""

    private fun getBrandProducts(categoryCode: String, brandCode: String) {
        viewModelScope.launch {
            brandProducts(categoryCode, brandCode)
        }
    }

    fun emarsysCustomClick(productCode: String) {
        val map = HashMap<String, String>()
        // These attributes are fixed for every recommendation click; only productCode varies.
        map["communicationMedium"] = "MOBILE_APP"
        map["interactionDeviceName"] = "Android"
        map["productCode"] = productCode
        Emarsys.trackCustomEvent("RECOMMENDATION_CLICKS", map)
    }

    private fun getOfferProducts(productCode: String) {
        viewModelScope.launch {
            // Awaiting at once means the result is ready before any LiveData below is updated.
            val result = async { offerProducts(productCode, this@DetailsViewModel) }.await()
            when (result) {
                is ResultWrapper.Success -> {
                    _offerProductsResponse.value = BaseResult.success(result.data, result.code)
                    val list = mutableListOf<SellerListModel.SellerList>()
                    // The first offer's code becomes the default seller; toString() means the
                    // value is never null, so the block below always runs.
                    selectedSellerCode.value = result.data?.offers?.get(0)?.code.toString()
                    selectedSellerCode.value?.let {
                        // The cart is watched under a composite key of product and seller, e.g.
                        // "P100" with seller "S7" gives "P100@wac@S7".
                        productCodeChanged(productCode+"@wac@"+it)
                    }

                    result.data?.offers!!.forEach {
                        // Only offers whose code equals the default seller code start selected,
                        // normally just the first one.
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
                    // The list is published only after the selection flags are set, so observers
                    // never see it without a selected seller.
                    _offerProducts.value = list
                }
                is ResultWrapper.Failure -> {
                    _offerProductsResponse.value = BaseResult.error(result.message, result.data, result.code)
                }
            }
        }
    }
    private fun setVariants(
        event: ProductDetailsApi.ProductDetailsApiResponse,
        baseOptions: MutableList<ProductDetailsApi.BaseOptions>
    ) {
        // Base options take precedence only when the response has them and the passed list is
        // non-empty; only the first entry's type and options are used.
        if (event.baseOptions != null && baseOptions.isNotEmpty()) {
            baseOptions[0].variantType?.let {
                variantType.value = it
            }
            baseOptions[0].options?.let {
                _variantOptions.value = it
            }
        } else {
            // Otherwise the response's own top-level variant fields are used.
            assignVariantOptions(event)
        }
    }

    private fun assignVariantOptions(event: ProductDetailsApi.ProductDetailsApiResponse) {
        event.variantOptions?.let {
            // Whenever variantOptions is present, variantType must be non-null, or this throws.
            variantType.value = event.variantType!!
            _variantOptions.value = event.variantOptions
        }
    }

    fun productCodeChanged(productId: String) {
        viewModelScope.launch {
            // Emissions that repeat the last value are dropped. Each call starts another
            // collection that lasts as long as viewModelScope.
            cartRepository.getProductInLocalCart(productId).distinctUntilChanged()
                .collect(productInCartCollector(this@DetailsViewModel))
        }
    }

    /**
     * The count is read once per collection; later cart changes are not followed.
     */
    fun getLocalCountInCart(productId: String): Flow<Int> {
        return flow {
            emit(cartRepository.getProductInLocalCartNew(productId))
        }.distinctUntilChanged()
    }

    /**
     * The same payload is logged twice, first as select_item and then as view_item.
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
            // The price is sent as text, not as a number.
            selectItemBundle.putString("value", it.value.toString())
        }
        event?.categories?.let {
            // Keys run item_category0, item_category1 and so on; a null entry or name skips its
            // index and leaves a gap.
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

    fun logAppsFlyerViewProduct(data: ProductDetailsApi.ProductDetailsApiResponse) {
        val map = HashMap<String, Any?>()
        preferences.customerId?.let { map["af_customer_user_id"] = it }
        map["marketing_area"] = getMarketingArea()
        // Price and currency are added together or not at all.
        if (data?.price?.value != null && data?.price?.currencyIso != null) {
            map["af_price"] = data?.price?.value
            map["af_currency"] = data?.price?.currencyIso
        }
        data?.code?.let { map["af_content_id"] = it }
        data?.name?.let { map["af_product_name"] = it }
        data?.eanCode?.let { map["af_content"] = it }
        // Category names are joined with ", ", skipping null entries; e.g. ["Food", null, "Dairy"]
        // gives "Food, Dairy".
        var categoryString = "";
        data?.categories?.let {
            if(it.isNotEmpty()) {
                for (index in it.indices) {
                    it[index]?.name?.let { categoryName ->
                        categoryString =
                            if (categoryString.equals("", ignoreCase = true)) categoryName else "$categoryString, $categoryName"
                    }
                }
                // Set for any non-empty list, so it can be an empty string when every name is
                // null; an empty list leaves the key out.
                map["af_content_type"] = categoryString
            }
        }
        // tryEmit does not suspend, so this function can stay non-suspending.
        _viewProductAppsFlyer.tryEmit(AppsFlyer("af_content_view", map))
    }

}
