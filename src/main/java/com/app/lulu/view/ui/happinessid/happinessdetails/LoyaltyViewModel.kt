/*
 * Holds the state for a loyalty card screen and exposes it as flows and LiveData. At construction
 * it reads the user's name and saved card id from preferences, shows that card id as a spaced
 * number and a QR bitmap, and starts loading loyalty details from AccountRepository into a
 * StateFlow. getMaxxingVoucherFun joins the promotions in those details with separately fetched
 * coupons, so its result depends on the details having loaded first. fetchAndSaveUserDetails can
 * replace the saved card id, which the wallet availability check and the save-to-wallet JSON built
 * at the end then read.
 */
package com.app.lulu.view.ui.happinessid.happinessdetails

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.ActivePromotions
import com.app.lulu.data.models.account.LoyaltyDetailsModel
import com.app.lulu.data.models.account.UserDetailsPrefModel
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.utils.asLiveData
import com.app.lulu.utils.getQrCodeBitmap
import com.app.lulu.utils.mutableEventFlow
import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayClient
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

class LoyaltyViewModel @Inject constructor(
    val preferences: AppPreferences,
    private val repository: AccountRepository,
    @ApplicationContext context: Context,
    ) : ViewModel() {

    /**
     * Set to true only after a successful voucher fetch, and never reset, so a later failure
     * leaves it true.
     */
    var offlineDataLoaded = false
        private set
    /**
     * Count of the offline coupons from the last successful voucher fetch; a failure keeps the
     * previous count.
     */
    var offlineDataSize = 0
        private set

    private val _isBackArrowClicked = mutableEventFlow<Boolean>()
    val isBackArrowClicked: SharedFlow<Boolean>
        get() = _isBackArrowClicked.asSharedFlow()

    /**
     * Starts in the loading state, so collectors see loading until the first repository result
     * arrives.
     */
    private val _happinessDetails =
        MutableStateFlow<BaseResult<LoyaltyDetailsModel>>(BaseResult.loading())

    /**
     * Exposes the same mutable flow object; getMaxxingVoucherFun reads its current value when
     * merging.
     */
    val happinessDetails = _happinessDetails



    private var _getMaxxingVoucher =
        MutableLiveData<BaseResult<List<ActivePromotions>>>()
    val getMaxxingVoucher: LiveData<BaseResult<List<ActivePromotions>>>
        get() = _getMaxxingVoucher.asLiveData()

    private val _qrCode = MutableLiveData<Bitmap>()
    val qrCode: LiveData<Bitmap>
        get() = _qrCode.asLiveData()

    private val _cardNumber = MutableLiveData<String>()
    val cardNumber: LiveData<String>
        get() = _cardNumber.asLiveData()

    private val _name = MutableLiveData<String>()
    val name: LiveData<String>
        get() = _name.asLiveData()

    private val _userDetailsFetched = MutableLiveData<Boolean>()
    val userDetailsFetched: LiveData<Boolean>
        get() = _userDetailsFetched.asLiveData()

    /**
     * Declared before _canSavePasses because initializing canSavePasses forces that lazy, which
     * calls fetchCanAddPassesToGoogleWallet and uses this client.
     */
    val walletClient: PayClient = Pay.getClient(context)
    private val _canSavePasses: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().also {
            fetchCanAddPassesToGoogleWallet()
        }
    }
    /**
     * Reading the lazy here forces it during construction, so the availability request starts when
     * the ViewModel is built; the listeners fill in the value once the Task completes.
     */
    val canSavePasses: LiveData<Boolean> = _canSavePasses


    fun onBackArrowClicked() {
        _isBackArrowClicked.tryEmit(true)
    }

    fun setQrCodeValue(qrCodeValue: String) {
        _qrCode.value = qrCodeValue.getQrCodeBitmap()
    }

    private fun setCardValue(cardValue: String) {
        //format value with whitespaces
        val target = cardValue.replace(Regex("....(?!$)"), "$0 ")
        _cardNumber.value = target
    }

    /**
     * Returns the Job so a caller can wait for or cancel the load.
     */
    fun getHappinessDetails(refresh: Boolean): Job = viewModelScope.launch {
        // Emitting loading on every call lets a refresh show progress even after an earlier
        // success.
        _happinessDetails.emit(BaseResult.loading())
        when (val result = repository.getHappinessDetails(refresh)) {
            is ResultWrapper.Success -> {
                // The also block runs even when data is null, which stores false for enrolment and
                // emits a success with null data.
                result.data?.toLoyaltyDetailsModel().also {
                    preferences.userHappinessApiEnrolled = it?.happinessPrgmEnrolled ?: false
                    _happinessDetails.emit(
                        BaseResult.success(
                            data = it,
                            code = result.code
                        )
                    )
                }
            }
            is ResultWrapper.Failure -> {
                // Passes on any data the failure carries, so the screen can still show it
                // alongside the message.
                _happinessDetails.emit(
                    BaseResult.error(
                        message = result.message,
                        data = result.data?.toLoyaltyDetailsModel(),
                        code = result.code,
                    )
                )
            }
        }
    }

    fun fetchAndSaveUserDetails() {
        if (preferences.isUserLoggedIn) {
            if (preferences.userId == null) return
            viewModelScope.launch {
                // The user id is read again inside the coroutine, and the coroutine stops if it is
                // null at that point.
                val userId = preferences.userId ?: return@launch
                when (val result = repository.userDetails(userId)) {
                    is ResultWrapper.Success -> {
                        // A null or blank card id stops here, before anything is saved, so
                        // userDetailsFetched is not set.
                        if (result.data?.maxxingCardId.isNullOrBlank()) return@launch
                        preferences.userMaxxingCardId = result.data?.maxxingCardId
                        result.data?.maxxingCardId?.let { setCardValue(cardValue = it) }
                        result.data?.maxxingCardId?.let { setQrCodeValue(qrCodeValue = it) }
                        // Set only after the card id is saved and both displays are updated.
                        _userDetailsFetched.value = true
                    }
                    is ResultWrapper.Failure -> {

                    }
                }
            }
        }
    }

    fun getMaxxingVoucherFun() = viewModelScope.launch {
        _getMaxxingVoucher.value = BaseResult.loading()
        when (val result = repository.getMaxxingVoucher()) {
            is ResultWrapper.Success -> {
                // For example, 3 promotions in happinessDetails and 2 offline coupons give a list
                // of 5 and an offlineDataSize of 2.
                val offlineMaxxingCoupon = result.data?.toActivePromotion()
                    offlineDataSize = offlineMaxxingCoupon?.count() ?: 0
                    offlineDataLoaded = true
                    // Posts the promotion list held in happinessDetails followed by the offline
                    // coupons, leaving that list as it is.
                    happinessDetails.value.data?.activePromotion.let {
                        _getMaxxingVoucher.value = BaseResult.success(
                            data = it.orEmpty() + offlineMaxxingCoupon.orEmpty(),
                            code = result.code,
                        )
                    }

            }
            is ResultWrapper.Failure -> {

                    // Data is null, so the list shown before is not carried into the error.
                    _getMaxxingVoucher.value = BaseResult.error(
                        message = (result.message),
                        data = null,
                        code = result.code,
                    )

            }
        }
    }


    /**
     * Runs after the LiveData fields above exist.
     */
    init {
        preferences.userDetails?.let {
            // A malformed stored string makes Json.decodeFromString throw here, during
            // construction.
            val userDetails = Json.decodeFromString<UserDetailsPrefModel>(it)
            _name.value = userDetails.firstName + " " + userDetails.lastName
        }
        preferences.userMaxxingCardId?.let { id ->
            if (id.isNotBlank()) {
                setQrCodeValue(qrCodeValue = id)
                setCardValue(cardValue = id)
            }
        }
        // The first load passes false for refresh; callers ask for a refresh through
        // getHappinessDetails(true).
        getHappinessDetails(false)
    }

    private fun fetchCanAddPassesToGoogleWallet() {
        // 2: request type for saving passes
        walletClient.getPayApiAvailabilityStatus(
            2
        )
            .addOnSuccessListener { status: Int? ->
                // 0: the Pay API is available
                _canSavePasses.value = (status == 0)
            }
            .addOnFailureListener {
                Timber.d("Error")
                // A failed request counts the same as an unavailable API.
                _canSavePasses.value = false
            }
    }

    /**
     * issuerEmail and issuerId are inserted into the iss and id fields of newObjectJson.
     */
    private val issuerEmail = "issuer@wallet.example"
    private val issuerId = "YOUR_WALLET_ISSUER_ID"
    private val passClass = "gcc-loyalty"
    /**
     * Read on each access, so a card id saved later by fetchAndSaveUserDetails is seen here.
     */
    private val passId get() = preferences.userMaxxingCardId

    /**
     * Built on each access, so it takes the name and card id held at that moment. "iat" is whole
     * seconds, e.g. 1700000000123 ms / 1000 gives 1700000000.
     */
    val newObjectJson get() = """
    {
  "iss": "$issuerEmail",
  "aud": "google",
  "typ": "savetowallet",
  "iat": ${Date().time / 1000},
  "origins": [],
  "payload": {
    "loyaltyObjects": [
      {
      "accountName": "${name.value}",
        "id": "$issuerId.${passId}",
        "classId": "$issuerId.gcc-loyalty",
        "state": "ACTIVE",
          "barcode": {
          "type": "QR_CODE",
          "value": "${preferences.userMaxxingCardId}"
        }
      }
    ]
  }
}
    """
}
