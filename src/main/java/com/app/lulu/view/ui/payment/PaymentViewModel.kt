package com.app.lulu.view.ui.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.UserDetailsPrefModel
import com.app.lulu.data.models.payment_profile.PaymentProfileCardModel
import com.app.lulu.data.remote.responses.GetPaymentProfilesApiResponse
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.data.repository.CartRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class PaymentViewModel @Inject constructor(
    private val cartRepository: CartRepository,
    private val accountRepository: AccountRepository,
    val preferences: AppPreferences
) : ViewModel() {

    /**
     * null marks "not yet chosen", which is different from an explicit false. Passing null to the
     * setter restores that state.
     */
    private val _isLuluCreditClicked =
        MutableStateFlow<Boolean?>(null) // Initial value can be null
    val isLuluCreditClicked: StateFlow<Boolean?> get() = _isLuluCreditClicked.asStateFlow()

    fun setLuluCreditClicked(value: Boolean?) {
        _isLuluCreditClicked.value = value
    }

    private val _isLuluHappinessClicked =
        MutableStateFlow<Boolean?>(null) // Initial value can be null
    val isLuluHappinessClicked: StateFlow<Boolean?> get() = _isLuluHappinessClicked.asStateFlow()

    fun setLuluHappinessClicked(value: Boolean?) {
        _isLuluHappinessClicked.value = value
    }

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
    val isCybersourcePresentCreditOnly = MutableLiveData(false)
    val isMpgsAmexPresentCreditOnly = MutableLiveData(false)
    val isMpgsPresentCreditOnly = MutableLiveData(false)
    val isBenefitPresentCreditOnly = MutableLiveData(false)
    val isOmannetPresentCreditOnly = MutableLiveData(false)
    val isKnetPresentCreditOnly = MutableLiveData(false)
    val isQpayPresentCreditOnly = MutableLiveData(false)
    val isMigsPresentCreditOnly = MutableLiveData(false)
    val isTapPayPresentCreditOnly = MutableLiveData(false)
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
     * The gift-card redeem option defaults to barcode/QR scan.
     */
    val selectedGiftRedeem = MutableLiveData(R.id.rbBarcodeQrScan)
    val sessionUrl = MutableLiveData<String>()

    /**
     * Decoded once, at construction. A missing preference gives null, but malformed JSON throws
     * and fails creation of the ViewModel. Later changes to the stored preference are not seen
     * here.
     */
    var userDetails: UserDetailsPrefModel? =
        preferences.userDetails?.let { Json.decodeFromString<UserDetailsPrefModel>(it) }

    private var paymentProfileCardList: ArrayList<PaymentProfileCardModel> = arrayListOf()
    private val _paymentProfileCardResponse = MutableLiveData<BaseResult<GetPaymentProfilesApiResponse>>()

    // List with mid and currency iso codes for tap payment
    var tapPayMidHashMap: HashMap<String, String> = HashMap()

    /**
     * Keys are ISO 4217 currency codes. Looking up any other currency returns null.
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
     * This must stay declared above merchantOrderNo. Property initializers run in declaration
     * order, so moving it below would leave the suffix unset when the order number is built.
     */
    private val randomNumber = getRandomString(5)
    var isDonationSelected = false
    var donationAmountSelected: Double = 0.0
    var amountToBePaid: Double? = null
    var isFirstLoad = 0
    var appliedHappinessMoney: String? = null
    var luluPointsAppliedAmount: Double? = null
    var luluCreditValue: Double? = null
    var luluCreditsId: String? = null
    /**
     * Built once, when the ViewModel is created, as "<cartId>-<random suffix>". Every payment
     * attempt from this instance reuses the same order number. If cartId is null, the string
     * template writes "null" in its place.
     */
    private val merchantOrderNo = "${preferences.cartId}-$randomNumber"
    /**
     * Same one-time decode as userDetails. Both the list and its entries may be null.
     */
    private var savedCard: List<GetPaymentProfilesApiResponse.PaymentProfile?>? =
        preferences.savedCard?.let {
            Json.decodeFromString<List<GetPaymentProfilesApiResponse.PaymentProfile?>?>(it)
        }
    var availableHappinessMoney: Double? = null
    var availableHappinessPoints: Double? = null
}
