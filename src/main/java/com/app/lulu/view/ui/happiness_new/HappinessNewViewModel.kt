/*
 * Backs the loyalty screen: on construction it reads the stored user name and card id, builds the
 * card QR bitmap, a spaced card number and a wallet-pass JSON, then starts two repository loads.
 * The CMS page load becomes a sorted list of banner models for happinessNewList, while paragraph
 * components are collected into getHelpList as a side effect. Loyalty details go to
 * happinessDetails, and a later getMaxxingVoucherFun call merges vouchers into the promotions that
 * happinessDetails holds at that moment. The remaining methods drive UI state: card flip, help
 * accordion, banner bottom sheet fields and a wallet availability flag.
 */
package com.app.lulu.view.ui.happiness_new

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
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
import com.app.lulu.data.models.loyalty.GetHelp
import com.app.lulu.data.models.loyalty.HappinessNewModel
import com.app.lulu.data.models.loyalty.ScrollingBanner
import com.app.lulu.data.remote.responses.loyalty.LoyaltyApi.GetLoyaltyHomeApiResponseItem
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.utils.asLiveData
import com.app.lulu.utils.getQrCodeBitmap
import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayClient
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

@HiltViewModel
class HappinessNewViewModel @Inject constructor(
    val preferencesHandler: AppPreferences,
    private val accountRepository: AccountRepository,
    @ApplicationContext context: Context
) : ViewModel() {
    val walletClient: PayClient = Pay.getClient(context)

    /**
     * Reading this lazy value starts the availability check; because canSavePasses is assigned
     * from it during construction, the check runs once when the view model is created, and the
     * listeners write to it after the lazy block has returned.
     */
    private val _canSavePasses by lazy {
        val result = MutableLiveData<Boolean>()
        fetchCanAddPassesToGoogleWallet()
        result
    }
    val canSavePasses: LiveData<Boolean> = _canSavePasses

    private val issuerEmail = "loyaltycard@issuer.example"
    private val issuerId = "YOUR_ISSUER_ID"
    private val passClass = "loyalty-pass-class"
    /**
     * Read once at construction, so later changes to the stored card id do not change the pass id.
     */
    private val passId = preferencesHandler.userMaxxingCardId
    /**
     * Save-to-wallet claim set as JSON text, assigned in init; iat is in epoch seconds
     * (Date().time / 1000), and the object id joins issuerId and passId with a dot.
     */
    val newObjectJson: String
    val name
        get() = _name.asLiveData()
    private val _name = MutableLiveData<String>()

    val clicked
        get() = _clicked.asLiveData()
    private val _clicked = MutableLiveData<Boolean>()

    val cardNumber
        get() = _cardNumber.asLiveData()
    private val _cardNumber = MutableLiveData<String>()

    val qrCode
        get() = _qrCode.asLiveData()
    private val _qrCode = MutableLiveData<Bitmap>()

    val getHelpList
        get() = _getHelpList.asLiveData()
    private val _getHelpList = MutableLiveData<List<GetHelp>>()

    val happinessNewList: StateFlow<List<HappinessNewModel>>
        get() = _happinessNewList.asStateFlow()
    private val _happinessNewList = MutableStateFlow<List<HappinessNewModel>>(listOf())


    val loyaltyHomeApiResponse
        get() = _loyaltyHomeApiResponse.asLiveData()
    private val _loyaltyHomeApiResponse =
        MutableLiveData<BaseResult<List<GetLoyaltyHomeApiResponseItem>>>()

    private val _happinessDetails =
        MutableStateFlow<BaseResult<LoyaltyDetailsModel>>(BaseResult.loading())
    val happinessDetails: MutableStateFlow<BaseResult<LoyaltyDetailsModel>> = _happinessDetails
    private var _getMaxxingVoucher = MutableLiveData<BaseResult<List<ActivePromotions>>>()
    val getMaxxingVoucher: LiveData<BaseResult<List<ActivePromotions>>>
        get() = _getMaxxingVoucher.asLiveData()
    /**
     * Counts only the vouchers from the last successful voucher call, not the merged list; stays 0
     * until such a call succeeds.
     */
    var offlineDataSize = 0
        private set
    var offlineDataLoaded = false
        private set

    /**
     * Filled by retrieveHappinessNewItems from paragraph components and published to getHelpList
     * once the page has been processed.
     */
    private var getHelpContentList: MutableList<GetHelp> = mutableListOf()
    val getHelp
        get() = _getHelp.asLiveData()
    private val _getHelp = MutableLiveData<List<GetHelp>>()

    var bannerImage = MutableLiveData<String>()
    var bannerHeadLine = MutableLiveData<String>()
    var bannerContent = MutableLiveData<String>()
    var buttonText = MutableLiveData<String>()

    init {
        val userDetailsJson = preferencesHandler.userDetails
        // Without stored user details, _name stays unset, and the accountName template below then
        // writes the text null.
        userDetailsJson?.let {
            val userDetails = Json.decodeFromString<UserDetailsPrefModel>(userDetailsJson)
            _name.value = "${userDetails.firstName} ${userDetails.lastName}"
        }
        val epochTime = Date().time / 1000
        newObjectJson =
            """
    {
  "iss": "$issuerEmail",
  "aud": "google",
  "typ": "savetowallet",
  "iat": $epochTime,
  "origins": [],
  "payload": {
    "loyaltyObjects": [
      {
      "accountName": "${name.value}",
        "id": "$issuerId.$passId",
        "classId": "$issuerId.$passClass",
        "state": "ACTIVE",
          "barcode": {
          "type": "QR_CODE",
          "value": "${preferencesHandler.userMaxxingCardId}"
        }
      }
    ]
  }
}
    """
        // A missing or blank card id leaves qrCode and cardNumber unset.
        preferencesHandler.userMaxxingCardId?.let {
            if (it.isNotBlank()) {
                _qrCode.value = it.getQrCodeBitmap()

                // Inserts a space after each four characters that are not at the end, so
                // 1234567890123456 becomes 1234 5678 9012 3456, and 1234567890 becomes 1234 5678
                // 90 with no trailing space.
                _cardNumber.value = it.replace("....(?!$)".toRegex(), "$0 ")
            }
        }
        // Both loads run as coroutines in viewModelScope, so their results arrive after
        // construction has finished.
        getLoyaltyHomeNew()
        getHappinessDetails(false)

    }

    /**
     * Flips the flag; from the unset state the first click gives false, then true, false and so
     * on.
     */
    fun onCardClick() {
        _clicked.value = _clicked.value?.let { !it } ?: false
    }

    fun onDownScroll() {
        _clicked.value = true
    }

    /**
     * Publishes loading, then success or error; on success the items go to
     * processGiftCardsResponse before the success result is posted, and that method fills
     * happinessNewList in its own coroutine.
     */
    private fun getLoyaltyHomeNew() {
        try {
            viewModelScope.launch {
                _loyaltyHomeApiResponse.value = BaseResult.loading()
                when (val result = accountRepository.getLoyaltyHomeNew("luluHappinessPage_en")) {
                    is ResultWrapper.Success -> {
                        processGiftCardsResponse(result.data)
                        _loyaltyHomeApiResponse.value = BaseResult.success(result.data, result.code)
                    }
                    is ResultWrapper.Failure ->
                        _loyaltyHomeApiResponse.value = BaseResult.error(result.message, null, result.code)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Walks every CMS component of every item on the IO dispatcher, keeping the non-null models;
     * the offer-icons entry is always added, so a null or empty response still yields a one-item
     * list, and the final list is ordered by each model's type.
     */
    private fun processGiftCardsResponse(response: List<GetLoyaltyHomeApiResponseItem>?) {
        viewModelScope.launch {
            val list: MutableList<HappinessNewModel> = mutableListOf()
            withContext(Dispatchers.IO) {
                response?.let {
                    it.forEach {
                        it.cmsComponents?.forEach {
                            val model = retrieveHappinessNewItems(it)
                            model?.let { list.add(it) }
                        }
                    }
                }
            }
            list.add(HappinessNewModel.HappinessNewOfferIcons("offerSmallIcons"))
            // Help entries are published only when at least one paragraph component was seen.
            if (getHelpContentList.isNotEmpty()) {
                _getHelpList.value = getHelpContentList
            }

            _happinessNewList.value = list.sortedBy { it.type }
        }
    }

    /**
     * Picks a model by substring match on the uid: the rotating carousel becomes a top banner, the
     * plain carousel becomes a scrolling banner whose button text defaults to Claim Offer, and a
     * paragraph component adds a help entry but returns null like any unmatched uid.
     */
    private fun retrieveHappinessNewItems(cmsComponent: GetLoyaltyHomeApiResponseItem.CmsComponent?): HappinessNewModel? {
        if (cmsComponent?.uid?.contains("LuluHappinessTopRotatingCarousel") == true) {
            val bannerList = mutableListOf<ScrollingBanner>()
            // map is used only to fill bannerList; a null banner still yields an entry of empty
            // strings, and a media URL is prefixed with the shop host.
            cmsComponent.banners?.map {
                bannerList.add(
                    ScrollingBanner(
                        it?.name ?: "",
                        it?.uid ?: "",
                        it?.media?.URL?.let { url -> "https://www.shop.example/" + url.toString() } ?: "",
                        it?.urlLink ?: "",
                        it?.headline ?: "",
                        it?.content ?: ""
                    )
                )
            }
            return HappinessNewModel.HappinessNewTopBanner(
                cmsComponent.uid ?: "", bannerList
            )
        } else if (cmsComponent?.uid?.contains("LuluHappinessTopCarousel") == true) {
            val bannerList = mutableListOf<ScrollingBanner>()
            cmsComponent.banners?.map {
                bannerList.add(
                    ScrollingBanner(
                        it?.name ?: "",
                        it?.uid ?: "",
                        it?.media?.URL?.let { url -> "https://www.shop.example/" + url.toString() } ?: "",
                        it?.urlLink ?: "",
                        it?.headline ?: "",
                        it?.content ?: "",
                        buttonText = it?.buttonText ?: "Claim Offer"
                    )
                )
            }
            return HappinessNewModel.HappinessNewScrollingBanner(
                cmsComponent.uid ?: "",
                cmsComponent.name ?: "", bannerList
            )
        } else if (cmsComponent?.uid?.contains("LuluHappinessParagraphComponent") == true) {
            // Arabic title and content are used when selectedLanguage is ar and English otherwise,
            // with empty text for missing values; each entry starts collapsed.
            getHelpContentList.add(
                GetHelp(
                    (if (preferencesHandler.selectedLanguage == "ar") cmsComponent.title?.ar else cmsComponent.title?.en)
                        ?: "",
                    (if (preferencesHandler.selectedLanguage == "ar") cmsComponent.content?.ar else cmsComponent.content?.en)
                        ?: "",
                    false
                )
            )
        }
        return null
    }

    /**
     * Emits loading, then success with the mapped details, or an error that still carries any
     * mapped data; on success the enrolment flag is also saved to preferences, false when the data
     * is null.
     */
    fun getHappinessDetails(refresh: Boolean) = viewModelScope.launch {
        _happinessDetails.emit(BaseResult.loading())
        val result = accountRepository.getHappinessDetails(refresh)
        if (result is ResultWrapper.Success) {
            val modifiedData = result.data?.toLoyaltyDetailsModel()
            preferencesHandler.userHappinessApiEnrolled = modifiedData?.happinessPrgmEnrolled ?: false
            _happinessDetails.emit(BaseResult.success(modifiedData, result.code))
        } else if (result is ResultWrapper.Failure) {
            _happinessDetails.emit(
                BaseResult.error(result.message, result.data?.toLoyaltyDetailsModel(), result.code)
            )
        }
    }

    /**
     * Publishes loading, then the vouchers merged into the current promotions; the merge reads
     * happinessDetails when the voucher result arrives, so the outcome depends on whether the
     * details have loaded by then.
     */
    fun getMaxxingVoucherFun() = viewModelScope.launch {
        _getMaxxingVoucher.value = BaseResult.loading()
        val result = accountRepository.getMaxxingVoucher()

        if (result is ResultWrapper.Success) {
            val response = result.data?.toActivePromotion()
            offlineDataSize = response?.size ?: 0
            offlineDataLoaded = true

            // The vouchers are appended to a copy of the activePromotion list that happinessDetails
            // holds. When that list is null, only the vouchers are published.
            val mergedList = (happinessDetails.value.data?.activePromotion?.toMutableList()?.apply {
                response?.let {
                    addAll(it)
                }
            })
            _getMaxxingVoucher.value = BaseResult.success(mergedList ?: response, result.code)
        } else if (result is ResultWrapper.Failure) {
            _getMaxxingVoucher.value = BaseResult.error(result.message, null, result.code)
        }
    }

    /**
     * Encodes content as a 512 by 512 QR matrix with a one-module margin and copies it pixel by
     * pixel into an RGB_565 bitmap, black for set bits; it throws WriterException when encoding
     * fails.
     */
    @Throws(WriterException::class)
    private fun getQrCodeBitmap(content: String): Bitmap {
        val size = 512 //pixels
        val hints = hashMapOf<EncodeHintType, Int>().also {
            it[EncodeHintType.MARGIN] = 1
        }
        val bits = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
        return Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565).also {
            for (x in 0 until size) {
                for (y in 0 until size) {
                    it.setPixel(x, y, if (bits[x, y]) Color.BLACK else Color.WHITE)
                }
            }
        }
    }


    /**
     * Setting an empty list first means active observers receive an empty list before the new
     * content.
     */
    fun setGetHelpContent(it: List<GetHelp>) {
        _getHelp.value = listOf()
        _getHelp.value = it
    }

    /**
     * Accordion behaviour: the entry whose name matches is toggled and every other entry is
     * collapsed; entries sharing that name all toggle, and with no current list the result is
     * empty.
     */
    fun changeGetHelpContent(help: GetHelp) {
        val updatedList = getHelp.value?.map {
            if (it.name == help.name) {
                it.copy(expand = !it.expand)
            } else {
                it.copy(expand = false)
            }
        } ?: listOf()
        _getHelp.value = updatedList
    }

    /**
     * Clears the flag so the next onCardClick starts again from false.
     */
    fun setClickedValueNull() {
        _clicked.value = null
    }

    /**
     * Copies one banner's image URL, headline, content and button text into the bottom sheet
     * fields.
     */
    fun setupBottomSheet(bannerModel: ScrollingBanner) {
        bannerImage.value = bannerModel.url
        bannerHeadLine.value = bannerModel.headline
        bannerContent.value = bannerModel.content
        buttonText.value = bannerModel.buttonText
    }

    /**
     * Asks the wallet client for API availability; a status of 0 sets canSavePasses to true, while
     * any other status or a failed request sets it to false.
     */
    private fun fetchCanAddPassesToGoogleWallet() {
        walletClient.getPayApiAvailabilityStatus(
            2
        )
            .addOnSuccessListener { status ->
                // Based on the status, update the UI accordingly
                _canSavePasses.value = status == 0
            }
            .addOnFailureListener { _ ->
                Timber.d("Error")
                _canSavePasses.value = false
            }
    }



}
