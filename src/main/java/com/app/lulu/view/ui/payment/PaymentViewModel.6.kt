package com.app.lulu.view.ui.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.PayItRemoteConfigModel
import com.app.lulu.data.remote.responses.GetPaymentProfilesApiResponse
import com.app.lulu.data.remote.responses.orders.OrderDetailsResponse
import com.app.lulu.data.remote.responses.payment.ApplyGiftCardResponse
import com.app.lulu.data.remote.responses.payment.ApplyLuluHappinessResponse
import com.app.lulu.data.repository.CartRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

class PaymentViewModel(
    internal val cartRepository: CartRepository,
    private val preferences: AppPreferences
) : ViewModel() {

    /**
     * Each call builds a new LiveData. The repository request starts only once it is observed, and
     * it emits loading first, then exactly one success or error carrying the result code.
     */
    fun payUsingLuluCredit(redeemAmount: String): LiveData<BaseResult<ApplyGiftCardResponse>> = liveData {
        emit(BaseResult.loading())
        when (val result = cartRepository.payUsingLuluCredit(redeemAmount)) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(result.data, result.code))
            }
            is ResultWrapper.Failure -> {
                emit(BaseResult.error(result.message, result.data, result.code))
            }
        }
    }

    fun payUsingLuluHappiness(money: String): LiveData<BaseResult<ApplyLuluHappinessResponse>> =
        liveData {
            emit(BaseResult.loading())
            when (val result = cartRepository.payUsingLuluHappiness(money)) {
                is ResultWrapper.Success -> {
                    emit(BaseResult.success(result.data, result.code))
                }
                is ResultWrapper.Failure -> {
                    emit(BaseResult.error(result.message, result.data, result.code))
                }
            }
    }

    fun removeLuluHappiness(money: String): LiveData<BaseResult<String>> =
        liveData {
            emit(BaseResult.loading())
            when (val result = cartRepository.removeLuluHappiness(money)) {
                is ResultWrapper.Success -> {
                    emit(BaseResult.success(result.data, result.code))
                }
                is ResultWrapper.Failure -> {
                    emit(BaseResult.error(result.message, result.data, result.code))
                }
            }
        }

    fun luluHappinessPlaceOrder(money: String): LiveData<BaseResult<OrderDetailsResponse>> = liveData {
        emit(BaseResult.loading())
        when (val result = cartRepository.luluHappinessPlaceOrder(money)) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(result.data, result.code))
            }
            is ResultWrapper.Failure -> {
                emit(BaseResult.error(result.message, result.data, result.code))
            }
        }
    }

    // Reads the pay-it offer text from remote config and passes the English or Arabic variant
    fun checkPayItOfferTextRemote(checkPayItOfferText: (String) -> Unit) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val builder = FirebaseRemoteConfigSettings.Builder()
        // Fetches made within an hour of the last successful one are served from the cached values
        // rather than the network.
        builder.minimumFetchIntervalInSeconds = 3600
        val configSettings = builder.build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        // This listener runs on both success and failure, so after a failed fetch the previously
        // activated values are still read.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            try {
                val jsonModel = remoteConfig.getString("pay_it_offer")
                // Malformed or missing JSON throws here. The error is only logged, and the
                // callback is never called.
                val configModel: PayItRemoteConfigModel = Json.decodeFromString(jsonModel)
                // Any language other than "en" gets the Arabic text. A null variant is passed on
                // as an empty string.
                if (preferences.getSelectedLanguage() == "en")
                    checkPayItOfferText(configModel.en ?: "")
                else checkPayItOfferText(configModel.ar ?: "")
            } catch (e: Exception) {
                Timber.e(e)
            }
        }.addOnFailureListener {
            Timber.e(it)
        }
    }

    var savedCard: List<GetPaymentProfilesApiResponse.PaymentProfile>? = null
}
