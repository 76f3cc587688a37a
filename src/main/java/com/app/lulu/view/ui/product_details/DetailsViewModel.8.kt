package com.app.lulu.view.ui.product_details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.product_details.RecentlyViewedModel
import com.app.lulu.data.models.product_details.RecommendedProductResponse
import com.app.lulu.data.repository.CartRepository
import com.app.lulu.data.repository.MainRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class DetailsViewModel(
    val repository: MainRepository,
    private val cartRepository: CartRepository,
    private val preferences: AppPreferences) : ViewModel() {

    private val _recommendedProducts = MutableLiveData<BaseResult<RecommendedProductResponse>>()

    private val _recentlyViewedProducts = MutableLiveData<List<RecentlyViewedModel>>()

    private var recentlyViewedWishlistUpdated = false


    private val _isRecentlyViewProductClicked = MutableSharedFlow<Pair<String, RecentlyViewedModel>>()

    val countryCurrencyIso: String
        get() {
            // With no selected site this falls back to "lulu-ae", and any unrecognised site id
            // also maps to AED.
            val siteId = preferences.getSelectedSiteId() ?: "lulu-ae"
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
     * A null productId does nothing. Otherwise both in-memory lists and the local cart are updated
     * in separate coroutines, so their order is not fixed.
     */
    fun updateQuantity(productId: String?, count: Int) {
        productId?.let {
            viewModelScope.launch(Dispatchers.Default) {
                // Runs on Dispatchers.Default, so the result must go out through postValue, not
                // setValue. If the list has never been loaded, an empty list is posted.
                val updated = _recentlyViewedProducts.value?.map {
                    if (it.code == productId) {
                        it.copy(inCart = count)
                    } else {
                        // Non-matching items are copied too, so every element of the posted list
                        // is a new instance.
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
                                inCart = count
                            )
                        )
                    } else {
                        it.copy()
                    }
                }

                // If no recommended result has been loaded yet, this posts null. Otherwise only
                // data is replaced, with a response built from the updated references.
                _recommendedProducts.postValue(
                    _recommendedProducts.value?.copy(data = RecommendedProductResponse(updated))
                )
            }

            // Update quantity in the local database
            viewModelScope.launch {
                // The local store takes the quantity as a string, for example 3 becomes "3".
                cartRepository.updateLocalQuantity(it, count.toString())
            }

        }
    }

    /**
     * Removal clears isAddedToCart and sets inCart to 0 in both lists, then writes "0" to the
     * local cart.
     */
    fun removeFromCart(productId: String?) {
        productId?.let {
            viewModelScope.launch(Dispatchers.Default) {
                val updated = _recentlyViewedProducts.value?.map {
                    if (it.code == productId) {
                        it.copy(isAddedToCart = false, inCart = 0)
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
                                isAddedToCart = false,
                                inCart = 0
                            )
                        )
                    } else {
                        it.copy()
                    }
                }

                _recommendedProducts.postValue(
                    _recommendedProducts.value?.copy(data = RecommendedProductResponse(updated))
                )
            }

            viewModelScope.launch {
                cartRepository.updateLocalQuantity(it, "0")
            }
        }

    }

    /**
     * This returns the backing MutableLiveData itself, not a read-only view.
     */
    fun getRecentlyViewedProducts(): MutableLiveData<List<RecentlyViewedModel>> = _recentlyViewedProducts

    fun getRecentlyViewedWishlistUpdated(): Boolean {
        return recentlyViewedWishlistUpdated
    }

    fun setRecentlyViewedWishlistUpdated(value: Boolean) {
        this.recentlyViewedWishlistUpdated = value
    }

    val isRecentlyViewProductClicked: SharedFlow<Pair<String, RecentlyViewedModel>>
        get() = _isRecentlyViewProductClicked.asSharedFlow()

    fun onRecentlyViewProductClicked(click: String, product: RecentlyViewedModel) {
        _isRecentlyViewProductClicked.tryEmit(Pair(click, product))
    }
}
