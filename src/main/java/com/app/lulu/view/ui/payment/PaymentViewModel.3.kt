package com.app.lulu.view.ui.payment

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.FreshChatRemoteConfigModel
import com.app.lulu.data.models.payment.CyberSourceModel
import com.app.lulu.data.models.payment.TapPaySavedCardResponse
import com.app.lulu.data.models.payment_profile.PaymentProfileCardModel
import com.app.lulu.data.remote.responses.GetPaymentProfilesApiResponse
import com.app.lulu.data.repository.CartRepository
import com.app.lulu.utils.asLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber

class PaymentViewModel(
    private val cartRepository: CartRepository,
    val preferences: AppPreferences
) : ViewModel() {

    var paymentProfileCardList: ArrayList<PaymentProfileCardModel> = arrayListOf()

    val _paymentProfileCardResponse = MutableLiveData<BaseResult<GetPaymentProfilesApiResponse>>()
    val paymentProfileCardResponse: LiveData<BaseResult<GetPaymentProfilesApiResponse>>
        get() = _paymentProfileCardResponse.asLiveData()

    // region payment profile

    fun getPaymentProfilesSavedCards(): Job = viewModelScope.launch {

        _paymentProfileCardResponse.value = BaseResult.loading()

        try {
            when (val response = cartRepository.getPaymentProfiles()) {
                is ResultWrapper.Success -> {
                    // A new list is assigned rather than cleared, so repeated fetches never
                    // accumulate entries, and any reference taken earlier keeps the old cards.
                    paymentProfileCardList = arrayListOf()

                    response.data?.paymentProfiles?.forEach {
                        // Only an explicit false passes, so cards whose expiry flag is null are
                        // dropped along with expired ones.
                        if (it?.expiredCard == false) {
                            // The validity string joins the month and year with a dash, e.g. 7 and
                            // 2026 give "7-2026"; a missing part is written as "null".
                            val data = PaymentProfileCardModel(
                                id = it?.id,
                                cardNo = it?.paymentData?.cardNumber,
                                name = it?.name,
                                cardLogo = it?.paymentData?.cardTypeData?.code,
                                validity = "${it?.paymentData?.expiryMonth}-${it?.paymentData?.expiryYear}",
                                bin = null,
                                brand = null,
                                isSelected = if (it?.defaultValue == true) ObservableBoolean(true) else ObservableBoolean(false),
                                provider = it?.paymentProvider,
                                paymentTocken = it?.paymentTocken,
                                expiredCard = it?.expiredCard
                            )
                            paymentProfileCardList.add(data)
                        }
                    }
                    // The same expiry filter is applied so the stored JSON holds the same cards as
                    // the in-memory list, but as raw response objects.
                    val savedCardList =
                        response.data?.paymentProfiles?.filter { it?.expiredCard == false }
                    preferences.savedCard = Json.encodeToString(savedCardList)

                    _paymentProfileCardResponse.value =
                        BaseResult.success(response.data, response.code)
                }

                is ResultWrapper.Failure -> {
                    _paymentProfileCardResponse.value =
                        BaseResult.error(response.message, response.data, response.code)
                }
            }
        } catch (e: Exception) {
            // Any thrown exception is reported with code 400, and with an empty message when the
            // exception has none.
            _paymentProfileCardResponse.value = BaseResult.error(e.message.orEmpty(), null, 400)
        }
    }

    fun getSelectedCard(): PaymentProfileCardModel? {
        // If several cards are selected, the first one in list order wins.
        return paymentProfileCardList.firstOrNull { it.isSelected?.get() == true }
    }

    fun resetPaymentProfileSavedCards() {
        if (!paymentProfileCardList.isNullOrEmpty()) {
            paymentProfileCardList.forEach {
                it.isSelected?.set(false)
            }
        }
    }

    fun isPaymentProfilesEnabled(enabled: (Boolean) -> Unit) {
        val config = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder().run {
            // A fresh fetch happens at most once an hour; otherwise fetchAndActivate works from
            // the values already fetched.
            setMinimumFetchIntervalInSeconds(3600)
            build()
        }
        config.setConfigSettingsAsync(configSettings)
        config.fetchAndActivate()
            .addOnCompleteListener { task ->
                try {
                    // The callback runs only on success; a parse failure or a failed fetch is just
                    // logged, and the caller is never told.
                    val json = config.getString("payment_profile_tappay")

                    val freshChatRemoteConfigModel =
                        Json.decodeFromString<FreshChatRemoteConfigModel>(json)

                    val currentCountry =
                        preferences.selectedSiteId?.removePrefix("lulu-")?.trim()
                    // The result is false when the country list is absent or no site is selected.
                    enabled(freshChatRemoteConfigModel.enabledCountries?.any {
                        it.equals(
                            currentCountry,
                            true
                        )
                    } ?: false)

                } catch (e: Exception) {
                    Timber.e(e)
                }

            }
            .addOnFailureListener {
                Timber.e(it)
            }
    }

    fun isPaymentProfilesTapPayEnabled(enabled: (Boolean) -> Unit) {
        val config = FirebaseRemoteConfig.getInstance()

        val configSettings = FirebaseRemoteConfigSettings.Builder().run {
            setMinimumFetchIntervalInSeconds(3600)
            build()
        }

        config.setConfigSettingsAsync(configSettings)

        config.fetchAndActivate()
            .addOnCompleteListener { task ->
                try {
                    // The value is read from the same key as in isPaymentProfilesEnabled.
                    val json = config.getString("payment_profile_tappay")

                    val freshChatRemoteConfigModel =
                        Json.decodeFromString<FreshChatRemoteConfigModel>(json)

                    val currentCountry =
                        preferences.selectedSiteId?.removePrefix("lulu-")?.trim()

                    enabled(freshChatRemoteConfigModel.enabledCountries?.any {
                        it.equals(
                            currentCountry,
                            true
                        )
                    } ?: false)

                } catch (e: Exception) {
                    Timber.e(e)
                }

            }
            .addOnFailureListener {
                Timber.e(it)
            }
    }

    fun expressCheckoutCybersource(paymentProfileId: String): LiveData<BaseResult<CyberSourceModel>> =
        liveData {
            // Each call builds a new LiveData, and the request starts only once that LiveData is
            // observed.
            emit(BaseResult.loading())

            val response = cartRepository.expressCheckoutCybersource(paymentProfileId)

            when (response) {
                is ResultWrapper.Success -> {
                    emit(BaseResult.success(response.data, response.code))
                }

                is ResultWrapper.Failure -> {
                    emit(BaseResult.error(response.message, response.data, response.code))
                }
            }
        }

    fun tapPaySavedCard(cardId: String): LiveData<BaseResult<TapPaySavedCardResponse>> =
        liveData {
            // Unlike the profile fetch, an exception here is not turned into an error result.
            emit(BaseResult.loading())

            val response = cartRepository.tapPaySavedCard(cardId)

            when (response) {
                is ResultWrapper.Success -> {
                    emit(BaseResult.success(response.data, response.code))
                }

                is ResultWrapper.Failure -> {
                    emit(BaseResult.error(response.message, response.data, response.code))
                }
            }
        }

    // endregion
}
