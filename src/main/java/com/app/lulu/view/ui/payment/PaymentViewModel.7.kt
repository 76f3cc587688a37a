package com.app.lulu.view.ui.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.ViewModel
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.FreshChatRemoteConfigModel
import com.app.lulu.data.remote.responses.cart.CartApi
import com.app.lulu.data.remote.responses.payment.TabbyCheckoutResponseBody
import com.app.lulu.data.remote.responses.payment.TamaraCheckoutResponseBody
import com.app.lulu.data.repository.CartRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import timber.log.Timber

class PaymentViewModel(
    internal val cartRepository: CartRepository,
    val preferences: AppPreferences
) : ViewModel() {

    /**
     * Each call returns a new LiveData that emits loading first, then one success or error. The
     * block starts when first observed, so every call makes its own request.
     */
    fun removePromotionFromCart(): LiveData<BaseResult<CartApi.CartApiResponse>> = liveData {
        emit(BaseResult.loading())

        // Missing ids are sent as empty strings rather than null.
        when (val result = cartRepository.removePromotionFromCart(
            preferences.userId.orEmpty(),
            preferences.cartId.orEmpty()
        )) {
            is ResultWrapper.Success -> {
                // The result code travels in the message field on success.
                emit(BaseResult.success(result.data, message = result.code))
            }

            is ResultWrapper.Failure -> {
                emit(BaseResult.error(result.message, result.data, result.code))
            }
        }
    }


    fun tabbyPreScoringCheck(): LiveData<BaseResult<ResponseBody>> = liveData {
        emit(BaseResult.loading())

        when (val result = cartRepository.tabbyPreScoringCheck()) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(result.data, message = result.code))
            }

            is ResultWrapper.Failure -> {
                emit(BaseResult.error(result.message, result.data, result.code))
            }
        }
    }

    fun createTabbySession(): LiveData<BaseResult<TabbyCheckoutResponseBody>> = liveData {
        emit(BaseResult.loading())

        when (val result = cartRepository.createTabbySession()) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(result.data, message = result.code))
            }

            is ResultWrapper.Failure -> {
                emit(BaseResult.error(result.message, result.data, result.code))
            }
        }
    }

    fun createTamaraSession(): LiveData<BaseResult<TamaraCheckoutResponseBody>> = liveData {
        emit(BaseResult.loading())

        when (val result = cartRepository.createTamaraSession()) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(result.data, message = result.code))
            }

            is ResultWrapper.Failure -> {
                emit(BaseResult.error(result.message, result.data, result.code))
            }
        }
    }

    // Reports whether gift cards are enabled for the selected site's country, per Remote Config.
    fun isGiftCardEnabled(enabled: (isEnabled: Boolean) -> Unit) {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        firebaseRemoteConfig.apply {
            val settings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build()
            setConfigSettingsAsync(settings)
            fetchAndActivate()
                .addOnCompleteListener {
                    try {
                        // This runs after both successful and failed fetches, so after a failure
                        // it reads the previously activated or default value. Parse errors are
                        // only logged, and the callback is then never invoked.
                        val jsonString = firebaseRemoteConfig.getString("android_gift_card_enabled")
                        val config = Json.decodeFromString<FreshChatRemoteConfigModel>(jsonString)
                        // Strips the "lulu-" prefix (for example "lulu-xx" becomes "xx") and
                        // matches case-insensitively. A null site id or a null country list yields
                        // false.
                        val savedCountry = preferences.selectedSiteId?.removePrefix("lulu-")?.trim()
                        val isEnabled = config.enabledCountries?.any { item ->
                            item.equals(savedCountry, true)
                        } ?: false
                        enabled(isEnabled)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
                .addOnFailureListener {
                    // Fetch failures are logged here and also reach the complete listener above.
                    Timber.e(it)
                }
        }
    }

}
