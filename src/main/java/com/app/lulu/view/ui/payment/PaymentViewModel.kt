/*
 * Backs the checkout payment screen by turning the server's list of enabled payment-provider keys
 * into visibility flags that depend on the site. It also loads saved cards and wraps each cart,
 * gift card, wallet, loyalty, instalment and order request in a LiveData that emits loading and
 * then a success or error built from the repository's ResultWrapper. Currency, URL pieces and
 * provider routing all follow the selected site id in AppPreferences. The Remote Config readers
 * decode JSON and answer through callbacks, only logging failures. A random suffix fixed at
 * construction joins the cart id into one merchant order number used by the PayBy calls.
 */
package com.app.lulu.view.ui.payment

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.FreshChatRemoteConfigModel
import com.app.lulu.data.models.account.PayItRemoteConfigModel
import com.app.lulu.data.models.account.UserDetailsPrefModel
import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.data.models.payment.CyberSourceModel
import com.app.lulu.data.models.payment.DonationRequestModel
import com.app.lulu.data.models.payment.PayByCreateTokenResponseModel
import com.app.lulu.data.models.payment.PayByPaymentStatusResponseModel
import com.app.lulu.data.models.payment.TapPaySavedCardResponse
import com.app.lulu.data.models.payment_profile.PaymentProfileCardModel
import com.app.lulu.data.remote.responses.GetPaymentProfilesApiResponse
import com.app.lulu.data.remote.responses.account.GetCardInfoApiResponse
import com.app.lulu.data.remote.responses.account.GetHappinessInfoApiResponse
import com.app.lulu.data.remote.responses.cart.CartApi
import com.app.lulu.data.remote.responses.orders.OrderDetailsResponse
import com.app.lulu.data.remote.responses.payment.ApplyGiftCardResponse
import com.app.lulu.data.remote.responses.payment.ApplyLuluHappinessResponse
import com.app.lulu.data.remote.responses.payment.PaymentProvidersResponse
import com.app.lulu.data.remote.responses.payment.PlaceOrderApiResponse
import com.app.lulu.data.remote.responses.payment.TabbyCheckoutResponseBody
import com.app.lulu.data.remote.responses.payment.TamaraCheckoutResponseBody
import com.app.lulu.data.remote.responses.payment.ValidateGiftCardResponse
import com.app.lulu.data.remote.responses.tap_pay.ChargeApi
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.data.repository.CartRepository
import com.app.lulu.utils.asLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import company.tap.gosellapi.internal.api.models.Token
import java.util.Random
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import timber.log.Timber

/**
 * Keeps no network data of its own. Each request result comes from a repository and is rewrapped
 * as BaseResult. The fields built from preferences (userDetails, merchantOrderNo, savedCard) are
 * read once at construction, while the site id and cart id are read again on each call that needs
 * them.
 */
class PaymentViewModel @Inject constructor(
    internal val cartRepository: CartRepository,
    private val accountRepository: AccountRepository,
    val preferences: AppPreferences
) : ViewModel() {

    /**
     * Has three states: null means nothing is chosen yet, which collectors can tell apart from an
     * explicit false.
     */
    private val _isLuluCreditClicked =
        MutableStateFlow<Boolean?>(null) // Initial value can be null
    /**
     * This read-only view means only setLuluCreditClicked can change the value. StateFlow ignores
     * an assignment equal to the current value, so setting true twice notifies collectors once.
     */
    val isLuluCreditClicked: StateFlow<Boolean?> get() = _isLuluCreditClicked.asStateFlow()

    fun setLuluCreditClicked(value: Boolean?) {
        _isLuluCreditClicked.value = value
    }

    /**
     * Same three-state pattern as the credit flag: null until the screen records a choice.
     */
    private val _isLuluHappinessClicked =
        MutableStateFlow<Boolean?>(null) // Initial value can be null
    val isLuluHappinessClicked: StateFlow<Boolean?> get() = _isLuluHappinessClicked.asStateFlow()

    fun setLuluHappinessClicked(value: Boolean?) {
        _isLuluHappinessClicked.value = value
    }

    /**
     * Visibility flags for each payment option. All start false, and within this class only
     * getPaymentProviders assigns them, always to true, so a flag stays raised for the life of the
     * ViewModel once set.
     */
    val isCybersourcePresent = MutableLiveData(false)
    val isPaymentProfilePresent = MutableLiveData(false)
    val isMpgsAmexPresent = MutableLiveData(false)
    val isMpgsPresent = MutableLiveData(false)
    val isBenefitPresent = MutableLiveData(false)

    val isOmannetPresent = MutableLiveData(false)
    val isKnetPresent = MutableLiveData(false)

    val isQpayPresent = MutableLiveData(false)
    val isMigsPresent = MutableLiveData(false)
    val isTapPayPresent = MutableLiveData(false)
    /**
     * Each CreditOnly twin is raised instead of the plain flag on sites that getPaymentProviders
     * routes to credit-only. For example, CYBERSOURCE on "lulu-bh" raises
     * isCybersourcePresentCreditOnly, while on "lulu-ae" it raises isCybersourcePresent.
     */
    val isCybersourcePresentCreditOnly = MutableLiveData(false)
    val isMpgsAmexPresentCreditOnly = MutableLiveData(false)
    val isMpgsPresentCreditOnly = MutableLiveData(false)
    val isBenefitPresentCreditOnly = MutableLiveData(false)
    val isOmannetPresentCreditOnly = MutableLiveData(false)
    val isKnetPresentCreditOnly = MutableLiveData(false)
    val isQpayPresentCreditOnly = MutableLiveData(false)
    val isMigsPresentCreditOnly = MutableLiveData(false)
    val isTapPayPresentCreditOnly = MutableLiveData(false)
    /**
     * Unlike the other flags, this one is reassigned on every successful provider load. It is true
     * when PAYBY, EWALLET or PAYIT is listed, so it can also drop back to false.
     */
    val isWalletPresent = MutableLiveData(false)
    val isPayByPresent = MutableLiveData(false)
    val isEwalletPresent = MutableLiveData(false)
    val isGiftCardPresent = MutableLiveData(false)
    val isCODPresent = MutableLiveData(false)
    val isLuluPointsPresent = MutableLiveData(false)
    val isMOCDPresent = MutableLiveData(false)
    val isOffersPresent = MutableLiveData(false)
    val isPayItPresent = MutableLiveData(false)
    val isTamaraPresent = MutableLiveData(false)
    val isTabbyPresent = MutableLiveData(false)
    val isEppPresent = MutableLiveData(false)
    /**
     * Holds the view id of the checked gift-card redemption option, starting on the barcode/QR
     * scan choice.
     */
    val selectedGiftRedeem = MutableLiveData(R.id.rbBarcodeQrScan)
    /**
     * Has no value until createSessionUrl runs.
     */
    val sessionUrl = MutableLiveData<String>()

    /**
     * Decoded once from the JSON string kept in preferences, and null when nothing is stored. A
     * malformed string makes kotlinx.serialization throw while the ViewModel is being built.
     */
    var userDetails: UserDetailsPrefModel? =
        preferences.userDetails?.let { Json.decodeFromString<UserDetailsPrefModel>(it) }

    /**
     * Rebuilt by getPaymentProfilesSavedCards with non-expired cards only. Which card is selected
     * lives in each card's ObservableBoolean, not in a separate index.
     */
    var paymentProfileCardList: ArrayList<PaymentProfileCardModel> = arrayListOf()
    /**
     * Backing field for paymentProfileCardResponse. In this class only
     * getPaymentProfilesSavedCards posts to it.
     */
    private val _paymentProfileCardResponse = MutableLiveData<BaseResult<GetPaymentProfilesApiResponse>>()

    // List with mid and currency iso codes for tap payment
    var tapPayMidHashMap: HashMap<String, String> = HashMap()

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this table is
     * filled before the fields below are set. Its keys are exactly the ISO codes that
     * getCountryCurrencyIso can return.
     */
    init {
        tapPayMidHashMap["AED"] = "<TAP_PAY_MID_AED>"
        tapPayMidHashMap["OMR"] = "<TAP_PAY_MID_OMR>"
        tapPayMidHashMap["SAR"] = "<TAP_PAY_MID_SAR>"
        tapPayMidHashMap["KWD"] = "<TAP_PAY_MID_KWD>"
        tapPayMidHashMap["QAR"] = "<TAP_PAY_MID_QAR>"
        tapPayMidHashMap["BHD"] = "<TAP_PAY_MID_BHD>"
        tapPayMidHashMap["EGP"] = "<TAP_PAY_MID_EGP>"
    }

    /**
     * Five characters drawn once per ViewModel, so every PayBy call from this instance shares one
     * merchantOrderNo.
     */
    private val randomNumber = getRandomString(5)
    /**
     * Donation choice and amount kept by the screen. setDonation does not update these fields.
     */
    var isDonationSelected = false
    var donationAmountSelected: Double = 0.0
    /**
     * Amounts and ids chosen while paying. All start empty or null, and nothing in this class
     * writes them after construction.
     */
    var amountToBePaid: Double? = null
    /**
     * Counts calls to getPaymentProviders.
     */
    var isFirstLoad = 0
    var appliedHappinessMoney: String? = null
    var luluPointsAppliedAmount: Double? = null
    var luluCreditValue: Double? = null
    var luluCreditsId: String? = null
    /**
     * Cart id, a dash, then the random suffix. For example, cart "123" and suffix "a9k2m" give
     * "123-a9k2m". A null cart id is templated as the text "null".
     */
    private val merchantOrderNo = "${preferences.cartId}-$randomNumber"
    /**
     * Decoded from preferences.savedCard once at construction, so a later setSavedCard does not
     * refresh this field.
     */
    private var savedCard: List<GetPaymentProfilesApiResponse.PaymentProfile?>? =
        preferences.savedCard?.let {
            Json.decodeFromString<List<GetPaymentProfilesApiResponse.PaymentProfile?>?>(it)
        }
    /**
     * Happiness balances that start null.
     */
    var availableHappinessMoney: Double? = null
    var availableHappinessPoints: Double? = null



    /**
     * Each call returns a new LiveData whose block starts when it first gets an active observer.
     * The liveData block runs on the main dispatcher by default, which is what lets it assign
     * .value on the flag LiveDatas directly.
     */
    fun getPaymentProviders(): LiveData<BaseResult<PaymentProvidersResponse>> = liveData {
        emit(BaseResult.loading())

        // Incremented before the request, so the first call leaves it at 1 even when the request
        // fails.
        isFirstLoad += 1

        // Called with no arguments, so the repository alone decides which cart or site the
        // providers belong to.
        val response = cartRepository.getPaymentProviders(

        )

        var isTrue: Boolean
        when (response) {
            is ResultWrapper.Success -> {
                // Each test compares with == true, so a null body or null entry list gives false
                // rather than throwing.
                isTrue = response.data?.entry?.contains("PAYBY")==true || response.data?.entry?.contains("EWALLET") == true || response.data?.entry?.contains("PAYIT") == true
                isWalletPresent.value = isTrue
                // Every entry is checked against every key test below. A key's when block raises
                // either the plain flag or its CreditOnly twin, depending on the site. A site
                // missing from a key's list raises nothing; for example, BENEFIT on "lulu-sa"
                // leaves both Benefit flags false.
                response.data?.entry?.let{
                    it.forEach { key ->
                        if (key == "CYBERSOURCE") {
                            // "lulu-kw" and "lulu-qa" have no branch here, so CYBERSOURCE shows on
                            // neither of those sites.
                            when (selectedSiteId()) {
                                "lulu-sa" -> isCybersourcePresent.value = true
                                "lulu-ae" -> isCybersourcePresent.value = true
                                "lulu-bh" -> isCybersourcePresentCreditOnly.value = true
                                "lulu-om" -> isCybersourcePresentCreditOnly.value = true
                                "lulu-eg" -> isCybersourcePresent.value = true
                            }
                        }
                        if (key == "MPGS_AMEX") {
                            when (selectedSiteId()) {
                                "lulu-sa" -> isMpgsAmexPresent.value = true
                                "lulu-ae" -> isMpgsAmexPresent.value = true
                                "lulu-kw" -> isMpgsAmexPresentCreditOnly.value = true
                                "lulu-bh" -> isMpgsAmexPresentCreditOnly.value = true
                                "lulu-om" -> isMpgsAmexPresentCreditOnly.value = true
                                "lulu-eg" -> isMpgsAmexPresent.value = true
                            }
                        }
                        if (key == "MPGS") {
                            when (selectedSiteId()) {
                                "lulu-sa" -> isMpgsPresent.value = true
                                "lulu-ae" -> isMpgsPresent.value = true
                                "lulu-kw" -> isMpgsPresentCreditOnly.value = true
                                "lulu-qa" -> isMpgsPresentCreditOnly.value = true
                                "lulu-eg" -> isMpgsPresent.value = true
                            }
                        }
                        // Only "lulu-bh" and "lulu-eg" show Benefit, and never as credit-only.
                        if (key == "BENEFIT") {
                            when (selectedSiteId()) {
                                "lulu-bh" -> isBenefitPresent.value = true
                                "lulu-eg" -> isBenefitPresent.value = true
                            }
                        }
                        if (key == "OMANNET") {
                            when (selectedSiteId()) {
                                "lulu-eg" -> isOmannetPresent.value = true
                                "lulu-om" -> isOmannetPresent.value = true
                            }
                        }
                        if (key == "KNET") {
                            when (selectedSiteId()) {
                                "lulu-eg" -> isKnetPresent.value = true
                                "lulu-kw" -> isKnetPresent.value = true
                            }
                        }
                        if (key == "QPAY") {
                            when (selectedSiteId()) {
                                "lulu-eg" -> isQpayPresent.value = true
                                "lulu-qa" -> isQpayPresent.value = true
                            }
                        }
                        // MIGS only ever raises the CreditOnly flag, and only on "lulu-kw" and
                        // "lulu-qa".
                        if (key == "MIGS") {
                            when (selectedSiteId()) {
                                "lulu-kw" -> isMigsPresentCreditOnly.value = true
                                "lulu-qa" -> isMigsPresentCreditOnly.value = true
                            }
                        }
                        if (key == "TAPPAY") {
                            // Saved payment profiles are enabled whenever TAPPAY is listed, on any
                            // site, before the site check picks which TapPay flag to raise.
                            isPaymentProfilePresent.value = true
                            when (selectedSiteId()) {
                                "lulu-sa" -> isTapPayPresent.value = true
                                "lulu-ae" -> isTapPayPresent.value = true
                                "lulu-kw" -> isTapPayPresentCreditOnly.value = true
                                "lulu-bh" -> isTapPayPresentCreditOnly.value = true
                                "lulu-om" -> isTapPayPresentCreditOnly.value = true
                                "lulu-qa" -> isTapPayPresentCreditOnly.value = true
                                "lulu-eg" -> isTapPayPresent.value = true
                            }
                        }
                        // From here on the keys raise their flag on every site without a site
                        // check.
                        if (key == "PAYBY") {
                            isPayByPresent.value = true
                        }
                        if (key == "EWALLET") {
                            isEwalletPresent.value = true
                        }
                        if(key == "QWIKCLIVER") {
                            isGiftCardPresent.value = true
                        }
                        if(key == "CASH_ON_DELIVERY") {
                            isCODPresent.value = true
                        }
                        if(key == "LULU_POINTS") {
                            isLuluPointsPresent.value = true
                        }
                        if(key == "EMIRATEID") {
                            isMOCDPresent.value = true
                        }
                        if(key == "OFFERS") {
                            isOffersPresent.value = true
                        }
                        if (key == "PAYIT") {
                            isPayItPresent.value = true
                        }
                        if (key == "TAMARA") {
                            isTamaraPresent.value = true
                        }
                        if (key == "PAY_WITH_EPP") {
                            isEppPresent.value = true
                        }
                        if (key == "TABBY") {
                            isTabbyPresent.value = true
                        }
                    }
                }

                // Emitted after the loop has raised every flag, so an observer reacting to success
                // reads the final flag values.
                emit(BaseResult.success(response.data, response.code))
            }

            is ResultWrapper.Failure -> {
                // Flags are left as they are on failure, keeping anything a previous successful
                // load raised.
                emit(
                    BaseResult.error(
                        response.message,
                        response.data,
                        response.code
                    )
                )
            }
        }
    }


    /**
     * Typed as LiveData, so callers observe the result rather than post to it.
     */
    val paymentProfileCardResponse: LiveData<BaseResult<GetPaymentProfilesApiResponse>>
        get() = _paymentProfileCardResponse.asLiveData()


    // region payment profile

    fun getPaymentProfilesSavedCards(): Job = viewModelScope.launch {

        // Runs on viewModelScope, so it is cancelled when the ViewModel is cleared. The returned
        // Job lets a caller wait for it or cancel it. Loading is posted before the request starts.
        _paymentProfileCardResponse.value = BaseResult.loading()

        // Any exception from the request or from JSON encoding becomes an error with code 400 and
        // the exception's message, or an empty message when it has none.
        try {
            when (val response = cartRepository.getPaymentProfiles()) {
                is ResultWrapper.Success -> {
                    // Starting a new list drops the cards from an earlier load instead of
                    // appending duplicates.
                    paymentProfileCardList = arrayListOf()

                    response.data?.paymentProfiles?.forEach {
                        // Only cards whose expiredCard is exactly false are kept. A null flag or a
                        // null entry is skipped.
                        if (it?.expiredCard == false) {
                            // Expiry is joined as month-year, so 7 and 2027 give "7-2027", and a
                            // missing part prints as "null". The card marked as default starts
                            // selected.
                            val data = PaymentProfileCardModel(
                                id = it?.id,
                                cardNumber = it?.paymentData?.cardNumber,
                                cardName = it?.name,
                                cardType = it?.paymentData?.cardTypeData?.code,
                                cardExpiryDate = "${it?.paymentData?.expiryMonth}-${it?.paymentData?.expiryYear}",
                                isSelected = if (it?.defaultValue == true) ObservableBoolean(true) else ObservableBoolean(false),
                                paymentProvider = it?.paymentProvider,
                                paymentTocken = it?.paymentTocken,
                                expiredCard = it?.expiredCard
                            )
                            paymentProfileCardList.add(data)
                        }
                    }
                    // Applies the same non-expired filter as the list above, then stores the
                    // result as JSON in preferences through setSavedCard.
                    val savedCardList =
                        response.data?.paymentProfiles?.filter { it?.expiredCard == false }
                    preferences.setSavedCard(Json.encodeToString(savedCardList))

                    // Posted only after the list and preferences are updated, so an observer
                    // handling success can read paymentProfileCardList straight away.
                    _paymentProfileCardResponse.value =
                        BaseResult.success(response.data, response.code)
                }

                is ResultWrapper.Failure -> {
                    _paymentProfileCardResponse.value =
                        BaseResult.error(response.message, response.data, response.code)
                }
            }
        } catch (e: Exception) {
            _paymentProfileCardResponse.value = BaseResult.error(e.message.orEmpty(), null, 400)
        }
    }


    /**
     * Returns the first card whose ObservableBoolean is set. It returns null when no card is
     * selected or the list is empty.
     */
    fun getSelectedCard(): PaymentProfileCardModel? {
        return paymentProfileCardList.firstOrNull { it.isSelected?.get() == true }
    }


    /**
     * Clears each selection in place and keeps the same card objects, so views bound to those
     * ObservableBooleans see the change.
     */
    fun resetPaymentProfileSavedCards() {
        if (!paymentProfileCardList.isNullOrEmpty()) {
            paymentProfileCardList.forEach {
                it.isSelected?.set(false)
            }
        }
    }


    fun isPaymentProfilesEnabled(enabled: (Boolean) -> Unit) {
        // Fetches Remote Config with at least an hour between fetches, then checks the
        // "payment_profile_tappay" JSON for the current country. The complete listener runs
        // whether or not the fetch succeeded and reads the values currently active. If decoding
        // throws, the callback is never invoked, and the failure listener only logs.
        val config = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder().run {
            setMinimumFetchIntervalInSeconds(3600)
            build()
        }
        config.setConfigSettingsAsync(configSettings)
        config.fetchAndActivate()
            .addOnCompleteListener { task ->
                try {
                    val json = config.getString("payment_profile_tappay")

                    val freshChatRemoteConfigModel =
                        Json.decodeFromString<FreshChatRemoteConfigModel>(json)

                    // Strips the "lulu-" prefix, so "lulu-kw" becomes "kw". The match then ignores
                    // case, so "KW" in the config also counts. A null enabled list reports false.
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


    fun isPaymentProfilesTapPayEnabled(enabled: (Boolean) -> Unit) {
        // Follows the same steps as isPaymentProfilesEnabled and reads the same
        // "payment_profile_tappay" key, so the two report the same answer for a given config.
        val config = FirebaseRemoteConfig.getInstance()

        val configSettings = FirebaseRemoteConfigSettings.Builder().run {
            setMinimumFetchIntervalInSeconds(3600)
            build()
        }

        config.setConfigSettingsAsync(configSettings)

        config.fetchAndActivate()
            .addOnCompleteListener { task ->
                try {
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
            // The three-argument call resolves to a different function from this one-argument
            // method. Any values emitted come from that function, which gets the liveData scope
            // and this ViewModel.
            expressCheckoutCybersource(this, paymentProfileId, this@PaymentViewModel)
        }


    fun tapPaySavedCard(cardId: String): LiveData<BaseResult<TapPaySavedCardResponse>> =
        liveData {
            // Emits loading, then the saved-card token lookup for the given card id, wrapped as
            // success or error.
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



    /**
     * Read from preferences on every call, not cached.
     */
    fun isHomeDelivery() = preferences.isHomeDelivery


    /**
     * The redemption price is sent as the given string. The raw ResponseBody is passed on
     * untouched for the caller to read.
     */
    fun foodCardRedeem(redemptionPrice: String): LiveData<BaseResult<ResponseBody>> = liveData {

        emit(BaseResult.loading())

        when (val result = cartRepository.foodCardRedeem(redemptionPrice)) {

            is ResultWrapper.Success ->
                emit(BaseResult.success(result.data, result.code))

            is ResultWrapper.Failure ->
                emit(BaseResult.error(result.message, result.data, result.code))

        }
    }


    fun validateGiftCard(barcode: String, cardNumber: String, cardPin: String): LiveData<BaseResult<ValidateGiftCardResponse>> = liveData {
        // Hands the liveData scope to a helper with the same name but a different argument list,
        // which does the emitting.
        validateGiftCard(this, barcode, cardNumber, cardPin)
    }


    fun applyGiftCard(barcode: String, cardNumber: String, cardPin: String, amount: String): LiveData<BaseResult<ApplyGiftCardResponse>> = liveData {
        // Also passes this ViewModel, so the helper can reach cartRepository, which is internal
        // for that reason, and the payment fields.
        applyGiftCard(this, barcode, cardNumber, cardPin, amount, this@PaymentViewModel)
    }


    fun removeOneGiftCard(removeRequest: CartApi.CartApiResponse.GiftCardTransactions?): LiveData<BaseResult<CartApi.CartApiResponse.GiftCardTransactions>> = liveData {
        // A null removeRequest is passed through unchanged to the helper.
        removeOneGiftCard(this, removeRequest, this@PaymentViewModel)
    }


    /**
     * Removes any food card from the cart and passes on the raw response body.
     */
    fun removeFoodCard(): LiveData<BaseResult<ResponseBody>> = liveData {
        emit(BaseResult.loading())
        when (val result = cartRepository.removeFoodCard()) {
            is ResultWrapper.Success -> emit(BaseResult.success(result.data, result.code))
            is ResultWrapper.Failure -> emit(BaseResult.error(result.message, result.data, result.code))
        }
    }


    fun createSessionUrl(cartUiModel: CartModelObject.CartModel) {
        // Joins the site path, user token, the cart's guid, cart id and site code as plain text.
        // For "lulu-qa" the path part is "en-qa" and the site part is "qa". A site id outside the
        // mapped list leaves both parts empty.
        sessionUrl.value = "https://www.shop.example/" + getSiteIdFromCountry() + "/mobileauth/token2session?token=" + preferences.userToken + "&guid=" + cartUiModel.guId + "&cartCode=" + preferences.cartId + "&site=" + getSiteFromCountry()
    }


    /**
     * Null when no site has been chosen. Every when on it below then falls through to its default.
     */
    fun selectedSiteId(): String? = preferences.selectedSiteId


    /**
     * Maps each of eight "lulu-xx" ids to "en-xx". Any other id, including "lulu-eg" and null,
     * gives an empty string.
     */
    fun getSiteIdFromCountry(): String {

        var siteID = ""

        when (preferences.selectedSiteId) {
            "lulu-qa" -> {
                siteID = "en-qa"
            }
            "lulu-sa" -> {
                siteID = "en-sa"
            }
            "lulu-ae" -> {
                siteID = "en-ae"
            }
            "lulu-bh" -> {
                siteID = "en-bh"
            }
            "lulu-om" -> {
                siteID = "en-om"
            }
            "lulu-kw" -> {
                siteID = "en-kw"
            }
            "lulu-id" -> {
                siteID = "en-id"
            }
            "lulu-my" -> {
                siteID = "en-my"
            }
        }
        return siteID
    }


    /**
     * Maps the same eight ids to their bare two-letter code, for example "lulu-om" to "om".
     * Anything else gives an empty string.
     */
    private fun getSiteFromCountry(): String {

        var site = ""

        when (preferences.selectedSiteId) {
            "lulu-qa" -> {
                site = "qa"
            }
            "lulu-sa" -> {
                site = "sa"
            }
            "lulu-ae" -> {
                site = "ae"
            }
            "lulu-bh" -> {
                site = "bh"
            }
            "lulu-om" -> {
                site = "om"
            }
            "lulu-kw" -> {
                site = "kw"
            }
            "lulu-id" -> {
                site = "id"
            }
            "lulu-my" -> {
                site = "my"
            }
        }
        return site
    }


    /**
     * Gives the payment-method page slug for each site. "lulu-ae", "lulu-id", "lulu-my" and
     * unmapped ids all give an empty string.
     */
    fun getPaymentMethodCountry(): String {

        var paymentSite = ""

        when (preferences.selectedSiteId) {
            "lulu-qa" -> {
                paymentSite = "payment-method-qatar"
            }
            "lulu-sa" -> {
                paymentSite = "payment-method-saudi"
            }
            "lulu-ae" -> {
                paymentSite = ""
            }
            "lulu-bh" -> {
                paymentSite = "payment-method-bahrain"
            }
            "lulu-om" -> {
                paymentSite = "payment-method-oman"
            }
            "lulu-kw" -> {
                paymentSite = "payment-method-kuwait"
            }
            "lulu-id" -> {
                paymentSite = ""
            }
            "lulu-my" -> {
                paymentSite = ""
            }
        }
        return paymentSite
    }


    fun createPayByToken(iapDeviceId: String): LiveData<BaseResult<PayByCreateTokenResponseModel>> = liveData {
        emit(BaseResult.loading())
        // Sends merchantOrderNo with the device id. The token and any later status query on this
        // instance therefore refer to the same order number.
        when (val result = cartRepository.createPayByToken(iapDeviceId,merchantOrderNo)) {
            is ResultWrapper.Success -> emit(BaseResult.success(result.data, result.code))
            is ResultWrapper.Failure -> emit(BaseResult.error(result.message, result.data, result.code))
        }
    }


    fun queryOrderStatus(): LiveData<BaseResult<PayByPaymentStatusResponseModel>> = liveData {
        emit(BaseResult.loading())
        // Only finds the order created by createPayByToken on this same instance. A new ViewModel
        // draws a new random suffix and so a different merchantOrderNo.
        when (val result = cartRepository.queryOrderStatus(merchantOrderNo)) {
            is ResultWrapper.Success -> emit(BaseResult.success(result.data, result.code))
            is ResultWrapper.Failure -> emit(BaseResult.error(result.message, result.data, result.code))
        }
    }



    fun placeOrderPayBy(fields: String): LiveData<BaseResult<OrderDetailsResponse>> =
        liveData {
            emit(BaseResult.loading())
            // A missing user or cart id is sent as an empty string rather than stopping the
            // request.
            val userId: String = preferences.userId ?: ""
            val cartId: String = preferences.cartId ?: ""
            when (val response =
                cartRepository.placeOrder(userId, cartId, fields)) {
                is ResultWrapper.Success -> {
                    emit(BaseResult.success(response.data, response.code))
                }
                is ResultWrapper.Failure -> {
                    emit(BaseResult.error(response.message, response.data, response.code))
                }
                else -> {}
            }
        }


    fun tapPayBinPromotionByToken(token: Token): LiveData<BaseResult<CartApi.CartApiResponse>> = liveData {
        // Also passes this ViewModel to the helper, which does all the emitting.
        tapPayBinPromotionByToken(this, token, this@PaymentViewModel)
    }


    fun tapPayBinPromotionByTokenForSavedCard(token: TapPaySavedCardResponse): LiveData<BaseResult<CartApi.CartApiResponse>> = liveData {
        // Only the scope and the saved-card token are handed on, with no ViewModel reference.
        tapPayBinPromotionByTokenForSavedCard(this, token)
    }


    fun tapPayChargeByToken(token: Token, saveCard:Boolean): LiveData<BaseResult<ChargeApi.ChargeByTokenResponse>> = liveData{
        // The saveCard choice is passed to the charge helper unchanged.
        tapPayChargeByToken(this, token, saveCard)
    }


    fun tapPayChargeByTokenSavedCard(token: TapPaySavedCardResponse): LiveData<BaseResult<ChargeApi.ChargeByTokenResponse?>> = liveData{
        // The saved-card variant may yield a null charge response, as its result type allows.
        tapPayChargeByTokenSavedCard(this, token)
    }


    fun placeTapPayOrder(redirectUrl: String): LiveData<BaseResult<PlaceOrderApiResponse>> = liveData{
        emit(BaseResult.loading())
        when(val response = cartRepository.placeTapPayOrder(redirectUrl)){
            is ResultWrapper.Success->{
                // The response data is serialized with Gson and logged at error level on both
                // outcomes, before the result is emitted.
                Timber.e("Success charge:" + Gson().toJson(response.data))
                emit(BaseResult.success(response.data, response.code))
            }
            is ResultWrapper.Failure->{
                Timber.e("Failure charge:" + Gson().toJson(response.data))
                emit(BaseResult.error(response.message, response.data, response.code))
            }
        }
    }


    /**
     * Picks each character independently from 36 choices, digits then lowercase letters, using
     * java.util.Random. A size of 0 gives an empty string. It is called while the ViewModel is
     * built, to make the merchantOrderNo suffix.
     */
    private fun getRandomString(sizeOfRandomString: Int): String {
        val ALLOWED_CHARACTERS = "0123456789qwertyuiopasdfghjklzxcvbnm"
        val random = Random()
        val sb = StringBuilder(sizeOfRandomString)
        for (i in 0 until sizeOfRandomString) sb.append(ALLOWED_CHARACTERS[random.nextInt(ALLOWED_CHARACTERS.length)])
        return sb.toString()
    }


    fun getCardInfo(): LiveData<BaseResult<GetCardInfoApiResponse>> =
        liveData {
            emit(BaseResult.loading())
            // Asks the account repository rather than the cart repository for card info.
            when (val response = accountRepository.getCardInfo()) {
                is ResultWrapper.Success -> {
                    emit(BaseResult.success(response.data, response.code))
                }
                is ResultWrapper.Failure -> {
                    emit(BaseResult.error(response.message, response.data, response.code))
                }
            }
        }


    fun getHappinessInfo(): LiveData<BaseResult<GetHappinessInfoApiResponse>> =
        liveData {
            emit(BaseResult.loading())
            // Asks the account repository for happiness info. Nothing here copies the result into
            // availableHappinessMoney or availableHappinessPoints.
            when (val response = accountRepository.getHappinessInfo()) {
                is ResultWrapper.Success -> {
                    emit(BaseResult.success(response.data, response.code))
                }
                is ResultWrapper.Failure -> {
                    emit(BaseResult.error(response.message, response.data, response.code))
                }
            }
        }



    fun payUsingLuluCredit(redeemAmount: String): LiveData<BaseResult<ApplyGiftCardResponse>> = liveData {
        emit(BaseResult.loading())
        // The redeem amount goes to the repository as the given string, without parsing or range
        // checks here.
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
            // Like payUsingLuluHappiness's siblings, the money value is passed as text, and
            // nothing here updates appliedHappinessMoney.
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
            // Removal also takes the money string, and the success payload is a plain String.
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
        // Places the order with the given happiness amount and emits the order details on success.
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
        builder.minimumFetchIntervalInSeconds = 3600
        val configSettings = builder.build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            try {
                val jsonModel = remoteConfig.getString("pay_it_offer")
                val configModel: PayItRemoteConfigModel = Json.decodeFromString(jsonModel)
                // Any language other than "en", including null, gets the Arabic text. A missing
                // variant is passed on as an empty string.
                if (preferences.selectedLanguage == "en")
                    checkPayItOfferText(configModel.en ?: "")
                else checkPayItOfferText(configModel.ar ?: "")
            } catch (e: Exception) {
                Timber.e(e)
            }
        }.addOnFailureListener {
            Timber.e(it)
        }
    }



    fun removePromotionFromCart(): LiveData<BaseResult<CartApi.CartApiResponse>> = liveData {
        emit(BaseResult.loading())

        // Null user or cart ids are sent as empty strings through orEmpty.
        when (val result = cartRepository.removePromotionFromCart(
            preferences.userId.orEmpty(),
            preferences.cartId.orEmpty()
        )) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(result.data, code = result.code))
            }

            is ResultWrapper.Failure -> {
                emit(BaseResult.error(result.message, result.data, result.code))
            }
        }
    }



    fun tabbyPreScoringCheck(): LiveData<BaseResult<ResponseBody>> = liveData {
        emit(BaseResult.loading())

        // Passes on the raw ResponseBody from the pre-scoring check for the caller to interpret.
        when (val result = cartRepository.tabbyPreScoringCheck()) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(result.data, code = result.code))
            }

            is ResultWrapper.Failure -> {
                emit(BaseResult.error(result.message, result.data, result.code))
            }
        }
    }


    fun createTabbySession(): LiveData<BaseResult<TabbyCheckoutResponseBody>> = liveData {
        emit(BaseResult.loading())

        // Emits the checkout session body the repository returns, wrapped as success or error.
        when (val result = cartRepository.createTabbySession()) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(result.data, code = result.code))
            }

            is ResultWrapper.Failure -> {
                emit(BaseResult.error(result.message, result.data, result.code))
            }
        }
    }


    fun createTamaraSession(): LiveData<BaseResult<TamaraCheckoutResponseBody>> = liveData {
        emit(BaseResult.loading())

        // Same shape as createTabbySession, for the other instalment provider.
        when (val result = cartRepository.createTamaraSession()) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(result.data, code = result.code))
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
                        // Reads its own key but decodes the same enabled-countries model as the
                        // payment profile checks. The country is matched the same way, prefix
                        // stripped and case ignored.
                        val jsonString = firebaseRemoteConfig.getString("android_gift_card_enabled")
                        val config = Json.decodeFromString<FreshChatRemoteConfigModel>(jsonString)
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
                    Timber.e(it)
                }
        }
    }



    fun setCodCost(isCodOrder: Boolean): LiveData<BaseResult<CartApi.CartApiResponse>> = liveData {

        emit(BaseResult.loading())

        // Tells the repository whether the order is cash on delivery and emits the cart response
        // it returns.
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

        // Takes no arguments, so the repository decides which user and cart the order is placed
        // for.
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
            setMinimumFetchIntervalInSeconds(3600)
            build()
        }
        remoteConfig.setConfigSettingsAsync(configSettings)

        remoteConfig.fetchAndActivate().addOnCompleteListener {
            try {
                // Decoded with the pay-it model, which has the same en/ar fields as this JSON.
                val payItRemoteConfigString = remoteConfig.getString("tap_pay_promotion_over_message")
                val payItRemoteConfigModel =
                    Json.decodeFromString<PayItRemoteConfigModel>(payItRemoteConfigString)
                // Only "en" selects English. Every other language, and null, gets the Arabic
                // variant, with an empty string when that variant is missing.
                if (preferences.selectedLanguage == "en") {
                    message.invoke(payItRemoteConfigModel.en ?: "")
                } else {
                    message.invoke(payItRemoteConfigModel.ar ?: "")
                }
            } catch (e: Exception) {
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

        // Sends the code, amount text and on/off status together in one request body. Null user or
        // cart ids become empty strings.
        val response = cartRepository.donationSelection(
            userId = preferences.userId ?: "",
            cartId = preferences.cartId ?: "",
            donationRequestModel = DonationRequestModel(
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
        // A null site id falls back to "lulu-ae", and any unmapped id also gives "AED". For
        // example, "lulu-kw" gives "KWD", a key present in tapPayMidHashMap.
        return when (preferences.selectedSiteId ?: "lulu-ae") {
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

        // Returns at once while the request runs on viewModelScope, so it is cancelled if the
        // ViewModel is cleared before the request completes.
        viewModelScope.launch {

            // A tenure of "0" cancels the EMI plan; the result is not used
            when (cartRepository.callEppEmiTenure(
                userId = preferences.userId ?: "",
                cartId = preferences.cartId ?: "",
                eppEmiTenure = "0"
            )) {
                is ResultWrapper.Success -> {
                }
                is ResultWrapper.Failure -> {
                }
            }
        }
    }
}
