/*
 * Runs the pay-it payment steps for the current cart: authorising with a mobile number, capturing
 * with an OTP and a reference, and placing the order. Each step publishes loading and then, for
 * Success or Failure results, success or error through its own LiveData. The cart and user IDs are
 * read from AppPreferences each time a call is made, and null is sent as "". A coroutine countdown
 * controls when resending the OTP becomes available. A Remote Config lookup supplies offer text in
 * the selected language.
 */
package com.app.lulu.view.ui.payment.payit

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.PayItRemoteConfigModel
import com.app.lulu.data.remote.responses.orders.OrderDetailsResponse
import com.app.lulu.data.remote.responses.payment.PayItAuthorizeAppResponse
import com.app.lulu.data.remote.responses.payment.PayItCaptureResponse
import com.app.lulu.data.repository.CartRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import timber.log.Timber

class PayItViewModel @Inject constructor(
    val cartRepository: CartRepository,
    val preferencesHandlerHandler: AppPreferences
) : ViewModel() {

    val remainingTime = MutableLiveData<String>()
    val isResendClickable = ObservableBoolean(false)
    /**
     * Holding the job lets startTimer cancel a running countdown, so two loops never write
     * remainingTime at the same time.
     */
    var counterJob: Job? = null

    fun startTimer() {
        counterJob?.cancel()
        counterJob = viewModelScope.launch {
            // Resend is disabled at the start of every countdown, including restarts.
            isResendClickable.set(false)
            // Counts 300 seconds down to 0 inclusive, giving 301 updates about one second apart.
            // For example, i = 125 gives (125 % 3600) / 60 = 2 and 125 % 60 = 5, which is shown as
            // "02:05". Below one hour the % 3600 has no effect.
            for (i in 5 * 60 downTo 0) {
                val minutes = String.format("%02d", (i % 3600) / 60)
                val seconds = String.format("%02d", i % 60)
                remainingTime.value = "Resend OTP in $minutes:$seconds minutes"
                delay(1000)
            }
            // This runs only if the loop finishes. If the job is cancelled during delay, these
            // lines are skipped and resend stays disabled.
            isResendClickable.set(true)
            remainingTime.value = "Resend OTP now"
        }
    }

    private val _authorisePayItApp =
        MutableLiveData<BaseResult<PayItAuthorizeAppResponse>>()
    val authorisePayItApp: LiveData<BaseResult<PayItAuthorizeAppResponse>> = _authorisePayItApp

    /**
     * The response is delivered only through authorisePayItApp LiveData, never returned to the
     * caller.
     */
    fun authorisePayItApp(mobileNumber: String) {
        viewModelScope.launch {
            // Loading is posted before the suspending repository call, so observers see it first,
            // and the result then replaces it.
            _authorisePayItApp.value = BaseResult.loading()
            // Results that are neither Success nor Failure fall into the empty else branch, which
            // leaves the LiveData showing loading.
            when (val response =
                cartRepository.authorisePayItApp(
                    preferencesHandlerHandler.cartId ?: "", mobileNumber
                )) {
                is ResultWrapper.Success -> {
                    _authorisePayItApp.value = BaseResult.success(response.data, response.code)
                }
                is ResultWrapper.Failure -> {
                    _authorisePayItApp.value =
                        BaseResult.error(response.message, response.data, response.code)
                }
                else -> {}
            }
        }
    }

    private val _payItCapture =
        MutableLiveData<BaseResult<PayItCaptureResponse>>()
    val payItCapture: LiveData<BaseResult<PayItCaptureResponse>> = _payItCapture

    /**
     * The repository takes the OTP before the reference, the reverse of this method's parameter
     * order, and null values for either are sent as "".
     */
    fun payItCapture(reference: String?, otp: String?) {
        viewModelScope.launch {
            _payItCapture.value = BaseResult.loading()
            when (val response =
                cartRepository.payItCapture(
                    preferencesHandlerHandler.cartId ?: "", otp ?: "", reference ?: ""
                )) {
                is ResultWrapper.Success -> {
                    _payItCapture.value = BaseResult.success(response.data, response.code)
                }
                is ResultWrapper.Failure -> {
                    _payItCapture.value =
                        BaseResult.error(response.message, response.data, response.code)
                }
                else -> {}
            }
        }
    }

    private val _placeOrder =
        MutableLiveData<BaseResult<OrderDetailsResponse>>()

    val placeOrder: LiveData<BaseResult<OrderDetailsResponse>> = _placeOrder

    /**
     * The order is placed with the stored user ID and cart ID and the fixed value "FULL"; null IDs
     * become "".
     */
    fun placeOrder() {
        viewModelScope.launch {
            _placeOrder.value = BaseResult.loading()
            when (val response =
                cartRepository.placeOrder(
                    preferencesHandlerHandler.userId ?: "",
                    preferencesHandlerHandler.cartId ?: "",
                    "FULL"
                )) {
                is ResultWrapper.Success -> {
                    _placeOrder.value = BaseResult.success(response.data, response.code)
                }
                is ResultWrapper.Failure -> {
                    _placeOrder.value =
                        BaseResult.error(response.message, response.data, response.code)
                }
                else -> {}
            }
        }
    }

    /**
     * The callback receives the offer text only after a fetch task completes and the stored JSON
     * decodes. A decode error means it is never called.
     */
    fun checkPayItOfferTextRemote(
        checkPayItOfferText: (String) -> (Unit)
    ) {
        val mFirebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // With a minimum fetch interval of 3600 seconds, fetchAndActivate may reuse values cached
        // within the last hour instead of fetching new ones.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                try {
                    val payItConfigData =
                        Json.decodeFromString<PayItRemoteConfigModel>(mFirebaseRemoteConfig.getString(
                            "pay_it_offer"))
                    // Any language other than "en" receives the ar text, and a null field is
                    // passed as "".
                    if (preferencesHandlerHandler.selectedLanguage == "en")
                        checkPayItOfferText(payItConfigData.en ?: "")
                    else
                        checkPayItOfferText(payItConfigData.ar ?: "")
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            .addOnFailureListener {
                // This listener only logs failures; the complete listener above also runs for the
                // same failed task.
                Timber.e(it)
            }
    }
}
