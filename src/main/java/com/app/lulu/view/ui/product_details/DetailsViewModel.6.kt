package com.app.lulu.view.ui.product_details

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.product_details.RecommendedProductResponse
import com.app.lulu.data.models.product_details.Reference
import com.app.lulu.data.models.wishlist.Product
import com.app.lulu.data.models.wishlist.WishListModel
import com.app.lulu.data.remote.responses.account.WishlistApi.WishListMoveToCartRequest
import com.app.lulu.data.remote.responses.account.WishlistApi.WishListMoveToCartResponse
import com.app.lulu.data.remote.responses.account.WishlistApi.WishListMoveToCartResponse.ItemAddedState
import com.app.lulu.data.remote.responses.account.WishlistApi.WishlistApiResponse
import com.app.lulu.data.repository.CartRepository
import com.app.lulu.data.repository.MainRepository
import com.app.lulu.utils.asLiveData
import com.app.lulu.utils.toPriceString
import com.app.lulu.view.ui.cart.CartUtils
import com.hadiyarajesh.flower.Resource
import java.util.StringTokenizer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DetailsViewModel @ViewModelInject constructor(
    val repository: MainRepository,
    private val cartRepository: CartRepository,
    val preferences: AppPreferences
) : ViewModel() {
	private val frequentlyBoughtProduct = MutableLiveData<RecommendedProductResponse?>()
	fun getFrequentlyBoughtProducts(): LiveData<BaseResult<RecommendedProductResponse>> = liveData {
        emit(BaseResult.loading())
		// Only the first token is sent when the id carries the "@wac@" separator
		val productId = selectedProductId.value.let {
			var productId: String? = it
			if (it?.contains("@wac@") == true) {
				// StringTokenizer treats "@wac@" as a set of delimiter characters rather than one
				// sequence, so any '@', 'w', 'a' or 'c' splits the id. If the id holds only those
				// characters, nextToken throws and the id becomes "".
				productId = StringTokenizer(it, "@wac@").let {
					try {
						it.nextToken()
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
				// Cached so that the selection check and moveToCart can work on the last loaded
				// references.
				frequentlyBoughtProduct.value = apiResponse.data!!
				emit(BaseResult.success(apiResponse.data, apiResponse.code))
			}
			is ResultWrapper.Failure -> {
				emit(BaseResult.error(apiResponse.message, apiResponse.data, apiResponse.code))
			}
		}
	}

    fun getSumOfProducts(it: List<Reference>): String {
        return if (!it.isNullOrEmpty()) {
		    // Only selected references with a price count. For example, selected items at 10.5 and
		    // 4.5 plus an unselected one give 15.0.
		    val total = it.fold(0.00) { acc, it ->
                if(it.target?.isSelected == true && it.target?.price != null){
                    acc + it.target?.price?.value!!
                }else{acc+ 0.00}
		    }
            // A zero total shows the plain label without a price.
            if (total != 0.00) {
                return "Add To Cart (${total.toPriceString(getCurrencyCode()?:"AED", preferences.getSelectedSiteId()?:"")})"
            }
		    else "Add To Cart"
        }else "Add To Cart"
	}

    fun checkedItemsInFrequentlyBought(it: List<Reference>?):Int{
        return it?.filter { it.target?.isSelected == true }?.count()?:0
    }

    // True while nothing is loaded, otherwise only when at least one item is selected
    fun validateSelectionInFrequentlyBought(): Boolean {
        var foundSelected = true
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

    private var _moveToCartResponse =
        MutableLiveData<BaseResult<WishListMoveToCartResponse>>()
    fun moveToCart() {
        val wishlistModificationData: WishListModel = WishListModel()
        val recommendedProductList: ArrayList<Product> = ArrayList()
        if (frequentlyBoughtProduct.value?.references != null) {
            // Only selected references become products, each with just its code. The list is
            // reassigned on every pass, so products stays null when references is empty.
            frequentlyBoughtProduct.value?.references!!.forEach {
                val product = Product()
                if (it.target?.isSelected == true) {
                    product.code = it.target?.code
                    recommendedProductList.add(product)
                }
                wishlistModificationData.products = recommendedProductList
            }
        }
        // Loading is set before the launch so observers see it before the request starts.
        _moveToCartResponse.value = BaseResult.loading()
        viewModelScope.launch {
            val body = WishListMoveToCartRequest(
                preferences.getLocationIsoCode(),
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
            val result = repository.wishListToCart(body = body)
            when (result) {
                is ResultWrapper.Success -> {
                    // A success with any other code or no body publishes nothing more, so the
                    // value stays at loading.
                    if (result.code == 200 && result.data != null) {
                        val wishListReqCount = wishlistModificationData.products?.size ?: 0
                        val itemsInCart = result.data.cartModification?.size ?: 0
                        result.data.wishListName = wishlistModificationData.wishlistName
                        // Compares requested against added. For example, 3 requested and 2 in
                        // cartModification gives PARTIALLY_ADDED with itemsNotAdded = 1.
                        result.data.itemAddedState =
                            if (itemsInCart < wishListReqCount)
                                ItemAddedState.PARTIALLY_ADDED
                            else
                                ItemAddedState.FULLY_ADDED
                        result.data.itemsNotAdded = wishListReqCount - itemsInCart
                        _moveToCartResponse.value = BaseResult.success(result.data, result.code)
                        // The local cart is only written when the server reports at least one
                        // added entry.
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

	private val _bottomWishlist = MutableLiveData<List<WishListModel>>()
	val wishlist: LiveData<List<WishListModel>> get() = _bottomWishlist

	val wishlistNameAndProducts = mutableMapOf<String, List<String>>()

	private val _wishlistResponse = MutableLiveData<BaseResult<WishlistApiResponse>>()
	val wishlistResponse: LiveData<BaseResult<WishlistApiResponse>> get() = _wishlistResponse.asLiveData()

	private suspend fun processWishlistResponse(api: Flow<Resource<WishlistApiResponse>>) {
		api.collect { response ->
			when (response.status) {
				Resource.Status.SUCCESS -> {
					response.data?.let { wishlistResponse ->
						wishlistJob(wishlistResponse, response)
					}
				}
				Resource.Status.LOADING -> {
					// Loading results that already carry data are published too, so the list can
					// appear before the final success.
					response.data?.let { wishlistResponse ->
						wishlistJob(wishlistResponse, response)
					}
				}
				Resource.Status.ERROR -> {
					// Errors always report code 400, whatever the flow failed with.
					_wishlistResponse.value = BaseResult.error(
						response.message ?: "",
						response.data,
						400
					)
				}
			}
		}
	}

	private fun wishlistJob(
		wishlistResponse: WishlistApiResponse,
		response: Resource<WishlistApiResponse>
	): Job = viewModelScope.launch(Dispatchers.Default) {
		// This runs on Dispatchers.Default, so the value must be posted rather than set.
		wishlistResponse.let { it ->
			it.wishlist?.let { wishlistItems ->
				_bottomWishlist.postValue(wishlistItems)
			}
		}
	}

	fun fetchWishlist() {
		viewModelScope.launch {
			_wishlistResponse.value = BaseResult.loading()
			val flow = repository.fetchWishlist()
			processWishlistResponse(flow)
			// Set only after the flow has finished collecting.
			recentlyViewedWishlistUpdated = true
		}
	}

}
