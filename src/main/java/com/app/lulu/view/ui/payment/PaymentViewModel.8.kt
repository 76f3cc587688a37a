package com.app.lulu.view.ui.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.PayItRemoteConfigModel
import com.app.lulu.data.models.payment.DonationRequestModel
import com.app.lulu.data.remote.responses.cart.CartApi
import com.app.lulu.data.remote.responses.orders.OrderDetailsResponse
import com.app.lulu.data.repository.CartRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

class PaymentViewModel(
    private val cartRepository: CartRepository,
    val preferences: AppPreferences
) : ViewModel() {

    /**
     * The liveData block starts when the result is first observed, and each call returns a new
     * LiveData, so every call makes its own request.
     */
    fun setCodCost(isCodOrder: Boolean): LiveData<BaseResult<CartApi.CartApiResponse>> = liveData {

        // Loading is emitted before the suspending call so observers can show progress until the
        // result arrives.
        emit(BaseResult.loading())

        val response = cartRepository.setCodCost(isCodOrder)

        when (response) {
            is ResultWrapper.Success -> {
                val result = BaseResult.success(
                    data = response.data,
                    code = response.code
                )
                emit(result)
            }
            is ResultWrapper.Failure -> {
                val result = BaseResult.error(
                    message = response.message,
                    data = response.data,
                    code = response.code
                )
                emit(result)
            }
        }
    }

    fun placeCodOrder(): LiveData<BaseResult<OrderDetailsResponse>> = liveData {

        emit(BaseResult.loading())

        val response = cartRepository.placeCodOrder()

        when (response) {
            is ResultWrapper.Success -> {
                val result = BaseResult.success(
                    data = response.data,
                    code = response.code
                )
                emit(result)
            }
            is ResultWrapper.Failure -> {
                val result = BaseResult.error(
                    message = response.message,
                    data = response.data,
                    code = response.code
                )
                emit(result)
            }
        }
    }

    /**
     * Reads the Tap to Pay promotion message from remote config and passes it
     * on in the selected language.
     */
    fun getTapPayPromotionMessage(
        message: (String) -> Unit
    ) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder().run {
            // Values fetched within the last hour are served from cache instead of being fetched
            // again.
            setMinimumFetchIntervalInSeconds(3600)
            build()
        }
        remoteConfig.setConfigSettingsAsync(configSettings)

        // The complete listener runs whether or not the fetch succeeded, so a failed fetch still
        // reads the last activated value. The failure listener below only logs.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            try {
                val payItRemoteConfigString = remoteConfig.getString("tap_pay_promotion_over_message")
                val payItRemoteConfigModel =
                    Json.decodeFromString<PayItRemoteConfigModel>(payItRemoteConfigString)
                // Any language other than "en" gets the Arabic text. A null field passes "" to the
                // callback.
                if (preferences.getSelectedLanguage() == "en") {
                    message.invoke(payItRemoteConfigModel.en ?: "")
                } else {
                    message.invoke(payItRemoteConfigModel.ar ?: "")
                }
            } catch (e: Exception) {
                // A missing or malformed config string makes decoding throw. The error is logged
                // and the callback is never invoked.
                Timber.e(e)
            }
        }.addOnFailureListener {
            Timber.e(it)
        }
    }

    fun setDonation(
        code: String,
        donationAmount: String,
        donationSelected: Boolean
    ): LiveData<BaseResult<CartApi.CartApiResponse>> = liveData {

        emit(BaseResult.loading())

        val response = cartRepository.donationSelection(
            userId = preferences.getUserId() ?: "",
            cartId = preferences.getCartId() ?: "",
            donation = DonationRequestModel(
                code,
                amount = donationAmount,
                status = donationSelected
            )
        )

        when (response) {
            is ResultWrapper.Success -> {
                val result = BaseResult.success(
                    data = response.data,
                    code = response.code
                )
                emit(result)
            }
            is ResultWrapper.Failure -> {
                val result = BaseResult.error(
                    message = response.message,
                    data = response.data,
                    code = response.code
                )
                emit(result)
            }
        }
    }

    fun getCountryCurrencyIso(): String {
        // An unset site id falls back to "lulu-ae", and any unknown id also maps to AED, so this
        // always returns a currency code.
        return when (preferences.getSelectedSiteId() ?: "lulu-ae") {
            "lulu-eg" -> "EGP"
            "lulu-kw" -> "KWD"
            "lulu-om" -> "OMR"
            "lulu-bh" -> "BHD"
            "lulu-sa" -> "SAR"
            "lulu-qa" -> "QAR"
            "lulu-ae" -> "AED"
            else -> "AED"
        }
    }

    fun callEppEmiTenureToCancel() {

        // Launched in viewModelScope, so the request is cancelled if the ViewModel is cleared
        // before it completes.
        viewModelScope.launch {

            // A tenure of "0" cancels the EMI plan; the result is not used
            when (cartRepository.callEppEmiTenure(
                userId = preferences.getUserId() ?: "",
                cartId = preferences.getCartId() ?: "",
                selectedEmiTenor = "0"
            )) {
                is ResultWrapper.Success -> {
                }
                is ResultWrapper.Failure -> {
                }
            }
        }
    }

}
