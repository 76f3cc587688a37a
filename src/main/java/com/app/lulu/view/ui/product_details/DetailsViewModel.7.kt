package com.app.lulu.view.ui.product_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.data.models.cart.UndeliverableModel
import com.app.lulu.data.models.product_details.ProductDetailsModels
import com.app.lulu.data.models.product_details.RecentlyViewedModel
import com.app.lulu.data.models.product_details.RecommendedProductResponse
import com.app.lulu.data.models.product_details.Targets
import com.app.lulu.data.remote.responses.product_details.CakeDetailsResponseModel
import com.app.lulu.data.repository.CartRepository
import com.app.lulu.data.repository.MainRepository
import com.app.lulu.utils.toPriceString
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class DetailsViewModel(
    private val repository: MainRepository,
    private val cartRepository: CartRepository
) : ViewModel() {

    val productID: String
        get() = preferences.productID.toString()

    /**
     * Must be assigned before productID is read, or the lateinit access throws.
     */
    private lateinit var preferences: AppPreferences
    private val _productDetails: MutableLiveData<ProductDetailsModels> = MutableLiveData()

    val productDetails : LiveData<ProductDetailsModels>
        get() = _productDetails


    var selectedVariant: List<ProductConfigureResponse.VariantProduct> = mutableListOf()
    internal var refSelectedOptions : String? = ""
    internal var currentMolecule : String? = ""
    private val _recommendedProducts: MutableLiveData<BaseResult<RecommendedProductResponse>> =
        MutableLiveData()

    val recommendedProducts: LiveData<BaseResult<RecommendedProductResponse>>
        get() =  _recommendedProducts

    private val wishlistNameAndProducts: MutableMap<String, List<String>> = mutableMapOf()
    private val _recentlyViewedProducts : MutableLiveData<List<RecentlyViewedModel>> = MutableLiveData()

    val recentlyViewedProducts : LiveData<List<RecentlyViewedModel>>
        get() =  _recentlyViewedProducts

    /**
     * Atomic so the flag can be read and set from different threads.
     */
    var isRecentlyViewedAPICalled: AtomicBoolean = AtomicBoolean(false)

    /**
     * Emits loading first, then one success or error. The block runs only while the result is
     * observed.
     */
    fun removeFromWishlist(productId: String, wishlistName: String): LiveData<BaseResult<Boolean>> = liveData {
        emit(BaseResult.loading())
        when (val response = getRepository().removeFromWishlist(productId,wishlistName)) {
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
        }
    }

    fun getCakeOptions(): LiveData<BaseResult<CakeDetailsResponseModel>> {
        return liveData {
            emit(BaseResult.loading())
            when (val response = getRepository().getCakeOptions()) {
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
            }
        }
    }

    // Refreshes the listed products against the local cart, then marks the
    // current product as wishlisted if any wishlist holds its code
    internal fun refreshListWithWishList() {
        viewModelScope.launch {
            // first() takes one snapshot of the local cart; later cart changes do not rerun these
            // updates.
            cartRepository.getLocalCartProducts().first().also { cartItems ->
                launch(Dispatchers.Default) {
                    updateWishlistState(cartItems)
                }
                launch(Dispatchers.Default) {
                    updateRecommendedWishlist(cartItems)
                }
                launch(Dispatchers.Default) {
                    updateRecentlyViewedWishlist(cartItems)
                }
            }
        }

        // This runs at once, before the three launched updates finish, and reads whatever the
        // wishlist map holds at this moment.
        _productDetails.value?.let { product ->
            product.wishListed = wishlistNameAndProducts.values.flatten().toList().contains(productDetails.value?.code)
        }
    }

    //Add to Cart
    fun addToCart(target: Targets?) {
        // Without a target or its code, nothing is marked or stored.
        target ?: return
        val productCode = target.code ?: return
        //mark as added in the listed products, then store in local cart and undeliverable
        viewModelScope.launch(Dispatchers.Default) {
            // Only the item whose code matches is marked as added with quantity 1; all others are
            // copied unchanged.
            val localRecognizedItems = recentlyViewedProducts.value?.map {
                if (it.code == productCode) {
                    return@map it.copy(quantity = 1, isAddedToCart = true)
                } else {
                    return@map it.copy()
                }
            }
            // postValue is required off the main thread. With no list loaded yet, an empty list is
            // posted.
            _recentlyViewedProducts.postValue(localRecognizedItems ?: emptyList())
        }
        viewModelScope.launch(Dispatchers.Default) {
            val remoteRecognizedItems = recommendedProducts.value?.data?.references?.map {
                if (it.target?.code == productCode) {
                    return@map it.copy(target = it.target.copy(isAddedToCart = true, quantity = 1))
                } else {
                    return@map it.copy()
                }
            }
            // copy keeps the other fields of the current result and swaps in only the updated
            // references.
            _recommendedProducts.postValue(recommendedProducts.value?.copy(data = RecommendedProductResponse(remoteRecognizedItems)))
        }
        // The cart row is inserted before the undeliverable entry, so both writes happen in this
        // order in one coroutine.
        viewModelScope.launch {
            cartRepository.insertLocalCartProduct(
                CartModelObject.CartDbModel(productCode, 1, 0,
                    false, target.price?.value.toString(), "")
            )
            // Falls back to "AED" when no currency code is available.
            val currencyCode = getCurrencyCode()
            ?: "AED"
            // An empty site id is passed when none is selected.
            val selectedSiteId = getPreferences().selectedSiteId ?: ""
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

}
