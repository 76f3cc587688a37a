package com.app.lulu.view.ui.product_details

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.FreshChatRemoteConfigModel
import com.app.lulu.data.models.product_details.CountryWithAmount
import com.app.lulu.data.models.product_details.RecommendedProductResponse
import com.app.lulu.data.models.product_details.TamaraAmountRemoteConfigModel
import com.app.lulu.data.remote.responses.product_details.ProductDetailsApi
import com.app.lulu.data.repository.MainRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.StringTokenizer
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

class DetailsViewModel(
    val repository: MainRepository,
    private val preferences: AppPreferences
) : ViewModel() {

    val isSizeChartVisible = ObservableBoolean()

    private val _productDetailResponse =
        MutableLiveData<BaseResult<ProductDetailsApi.ProductDetailsApiResponse>>()
    private val _recommendedProducts = MutableLiveData<BaseResult<RecommendedProductResponse>>()

    fun getProductDetails(productId: String) {
        viewModelScope.launch {
            // These start before the details request so all three calls overlap. They are awaited
            // only after the details result has been published.
            val recommendedProductsDeferred = viewModelScope.async { loadRecommendedProducts() }
            val wishlistDeferred = viewModelScope.async { loadWishlist() }

            _productDetailResponse.value = BaseResult.loading()
            // Ids containing "@wac@" are looked up by their first token
            val searchWith = if (productId.contains("@wac@")) {
                try {
                    // The second argument is a set of delimiter characters, not a whole string, so
                    // the first token ends at the first '@', 'w', 'a' or 'c'. For "123@wac@x" it
                    // is "123". If no token remains, nextToken throws and the lookup falls back to
                    // "".
                    val productIdSt = StringTokenizer(productId, "@wac@")
                    productIdSt.nextToken()
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            } else {
                productId
            }

            when (val wrapper = repository.getProductDetails(searchWith)) {
                is ResultWrapper.Success -> {
                    // A null or empty variant list means this response is the final product and is
                    // published as is.
                    if (wrapper.data?.variantOptions.isNullOrEmpty()) {
                        processProductDetail(wrapper.data)
                        _productDetailResponse.value =
                            BaseResult.success(wrapper.data, wrapper.code)
                    } else {
                        // A product with variants is reloaded with its first variant's code
                        val code = wrapper.data?.variantOptions?.getOrNull(0)?.code
                        if (code == null) {
                            _productDetailResponse.value =
                                BaseResult.error("Error loading product", null, wrapper.code)
                        } else {
                            // This reload runs in a new coroutine with its own recommended and
                            // wishlist loads. This coroutine still goes on to publish its own
                            // results below.
                            getProductDetails(code)
                        }
                    }
                    // This runs for parent products too. This method only ever sets the flag to
                    // true, never back to false.
                    wrapper.data?.sizeChart?.url?.let {
                if (it.isNullOrEmpty().not())
                isSizeChartVisible.set(true)
            }
                }

                is ResultWrapper.Failure -> {
                    _productDetailResponse.value =
                        BaseResult.error(wrapper.message, wrapper.data, wrapper.code)
                }
            }

            // Recommended products are published even when the details request failed.
            when (val wrapper = recommendedProductsDeferred.await()) {
                is ResultWrapper.Success -> {
                    _recommendedProducts.value = BaseResult.success(wrapper.data, wrapper.code)
                }

                is ResultWrapper.Failure -> {
                    _recommendedProducts.value =
                        BaseResult.error(wrapper.message, wrapper.data, wrapper.code)
                }
            }

            processWishlistResponse(wishlistDeferred.await())
        }
    }

    fun isTamaraEnabled(enabled: (Boolean) -> Unit) {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)

        // The complete listener also runs when the fetch fails. It then reads the last activated
        // value, and a missing key yields an empty string that fails to decode.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            // On a decode error the callback is never invoked, so callers get no answer rather
            // than false.
            try {
                val config =
                    Json.decodeFromString<FreshChatRemoteConfigModel>(firebaseRemoteConfig.getString("tamara_enabled_countries"))
                // "lulu-ae" becomes "ae". A null site id matches no country, so the result is
                // false.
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

    var isExtWarrantyEnabled = MutableLiveData<Boolean>()
    fun isExtWarrantyEnabled_2() {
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
                // Task listeners without an executor run on the main thread, so setting value
                // directly is allowed here.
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
                    // Unlike the enabled checks, this match is case sensitive, and only the first
                    // matching entry is passed on. If nothing matches, the callback receives null.
                    it?.country == siteId
                })
            } catch (e: Exception) {
                Timber.e(e)
            }
        }.addOnFailureListener {
            Timber.e(it)
        }
    }
}
