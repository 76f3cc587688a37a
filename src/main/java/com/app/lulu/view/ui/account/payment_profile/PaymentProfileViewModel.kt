/*
 * Loads the user's saved payment cards and turns each server profile into a card model for the
 * list screen. It also deletes a card, marks one as default, fetches payment providers and sends a
 * Tap card token for verification. The load, provider and verify calls each return a new LiveData
 * from the liveData builder, which emits loading and then one success or error result. Delete and
 * set-default instead post their results to fields the screen observes. getPaymentProfiles refills
 * paymentProfileCardList and posts it to cardsList, and updateProfileList changes selection flags
 * in that same list without a server call.
 */
package com.app.lulu.view.ui.account.payment_profile

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.UserDetailsPrefModel
import com.app.lulu.data.models.payment_profile.PaymentProfileCardModel
import com.app.lulu.data.models.tap_pay.TapPayTokenRequest
import com.app.lulu.data.remote.responses.GetPaymentProfilesApiResponse
import com.app.lulu.data.remote.responses.account.AddressListApi
import com.app.lulu.data.remote.responses.payment.PaymentProvidersResponse
import com.app.lulu.data.remote.responses.payment.VerifyCardResponseModel
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.data.repository.CartRepository
import com.app.lulu.utils.SingleLiveData
import com.app.lulu.utils.asLiveData

import com.google.gson.Gson

import company.tap.gosellapi.internal.api.models.Token

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import timber.log.Timber

import javax.inject.Inject

/**
 * Hilt injects the dependencies. The preferences object is read for the stored user details and
 * site id, and is written with the saved-card JSON after each successful load.
 */
@HiltViewModel
class PaymentProfileViewModel @Inject constructor(
    val preferencesHandlerHandler: AppPreferences,
    private val accountRepository: AccountRepository,
    internal val cartRepository: CartRepository
) : ViewModel() {
    /**
     * getPaymentProfiles replaces this with a new list on every load, so the next load's adds
     * never change a list already posted to cardsList. updateProfileList changes the flags of
     * whichever list is current.
     */
    var paymentProfileCardList = arrayListOf<PaymentProfileCardModel>()

    /**
     * This is public and mutable, but only getPaymentProfiles and updateProfileList write it.
     * Screens should observe cardsList instead.
     */
    val _cardsList = MutableLiveData<ArrayList<PaymentProfileCardModel>>()
    val cardsList: LiveData<ArrayList<PaymentProfileCardModel>>
        get() = _cardsList.asLiveData()

    /**
     * The keys are the same currency codes that getCountryCurrencyIso returns, so its result can
     * be used to look up an entry here.
     */
    var tapPayMidHashMap = HashMap<String, String>()


    /**
     * Decoded once, when the view model is built, from the JSON string in preferences. It is null
     * when nothing is stored. A stored string that cannot be decoded as UserDetailsPrefModel makes
     * kotlinx.serialization throw during construction.
     */
    var userDetails = preferencesHandlerHandler.userDetails?.let {
        Json.decodeFromString<UserDetailsPrefModel>(
            it
        )
    }


    /**
     * Fills all seven entries once, before any method runs. Each currency getCountryCurrencyIso
     * can return has an entry.
     */
    init {
        tapPayMidHashMap["AED"] = "8977350"
        tapPayMidHashMap["OMR"] = "8995549"
        tapPayMidHashMap["SAR"] = "8995536"
        tapPayMidHashMap["KWD"] = "8995473"
        tapPayMidHashMap["QAR"] = "8995542"
        tapPayMidHashMap["BHD"] = "8995480"
        tapPayMidHashMap["EGP"] = "8995533"
    }

    /**
     * Each call makes a new request. The block runs only once the returned LiveData has an active
     * observer, and it emits loading first.
     */
    fun getPaymentProfiles(): LiveData<BaseResult<GetPaymentProfilesApiResponse>> = liveData {
        emit(BaseResult.loading())
        // Cleared before the request, so repeated loads do not build up duplicate cards. On
        // failure the list stays empty, but cardsList keeps its last posted value.
        paymentProfileCardList = arrayListOf<PaymentProfileCardModel>()
        when (val result = cartRepository.getPaymentProfiles()) {
            is ResultWrapper.Success -> {
                // If the data or its paymentProfiles is null, no cards are added. The empty list
                // is still posted and success is still emitted.
                result.data?.let {
                    // map is used only for the side effect of add. A null entry in paymentProfiles
                    // still adds a card whose fields are all null.
                    it.paymentProfiles?.map { model ->
                        val billingAddress = model?.billingAddress
                        val shippingAddress = model?.shippingAddress
                        // Both addresses are copied field by field, postalCode is always null and
                        // _selected is false. isSelected follows the server default flag, and null
                        // counts as false. Coordinates pass through string templates, so 25.2
                        // becomes "25.2" and a null value becomes the text "null". The expiry is
                        // built as month-year, so 7 and 2026 give "7-2026", and missing values
                        // give "null-null".
                        paymentProfileCardList.add(
                            PaymentProfileCardModel(
                                id = model?.id,
                                cardNumber = model?.paymentData?.cardNumber,
                                cardName = model?.name,
                                cardType = model?.paymentData?.cardTypeData?.code,
                                cardExpiryDate = "${model?.paymentData?.expiryMonth}-${model?.paymentData?.expiryYear}",
                                isSelected = ObservableBoolean(model?.defaultValue ?: false),
                                billingAddress = AddressListApi.Addresse(
                                    addressTitle = billingAddress?.addressTitle,
                                    country = AddressListApi.Country(
                                        isAppEnabled = billingAddress?.country?.isAppEnabled,
                                        isCncEnabled = billingAddress?.country?.isCncEnabled,
                                        isocode = billingAddress?.country?.isocode,
                                        name = billingAddress?.country?.name,
                                    ),
                                    defaultAddress = billingAddress?.defaultAddress,
                                    firstName = billingAddress?.firstName,
                                    id = billingAddress?.id,
                                    lastName = billingAddress?.lastName,
                                    line1 = billingAddress?.line1,
                                    line2 = billingAddress?.line2,
                                    luluArea = AddressListApi.LuluArea(
                                        code = billingAddress?.luluArea?.code,
                                        expressServiceable = billingAddress?.luluArea?.expressServiceable,
                                        isocode = billingAddress?.luluArea?.isocode,
                                        name = billingAddress?.luluArea?.name,
                                    ),
                                    luluCity = AddressListApi.LuluCity(
                                        code = billingAddress?.luluCity?.code,
                                        expressServiceable = billingAddress?.luluCity?.expressServiceable,
                                        isocode = billingAddress?.luluCity?.isocode,
                                        isocodeShort = billingAddress?.luluCity?.isocodeShort,
                                        name = billingAddress?.luluCity?.name
                                    ),
                                    phone = billingAddress?.phone,
                                    phone2 = billingAddress?.phone2,
                                    postalCode = null,
                                    region = AddressListApi.Region(billingAddress?.region?.isocode),
                                    titleCode = billingAddress?.titleCode,
                                    town = billingAddress?.town,
                                    longitude = "${billingAddress?.longitude}",
                                    latitude = "${billingAddress?.latitude}",
                                    addressVerified = billingAddress?.addressVerified,
                                    showVerifyButton = billingAddress?.showVerifyButton,
                                    _selected = false,
                                ),
                                shippingAddress = AddressListApi.Addresse(
                                    addressTitle = shippingAddress?.addressTitle,
                                    country = AddressListApi.Country(
                                        isAppEnabled = shippingAddress?.country?.isAppEnabled,
                                        isCncEnabled = shippingAddress?.country?.isCncEnabled,
                                        isocode = shippingAddress?.country?.isocode,
                                        name = shippingAddress?.country?.name,
                                    ),
                                    defaultAddress = shippingAddress?.defaultAddress,
                                    firstName = shippingAddress?.firstName,
                                    id = shippingAddress?.id,
                                    lastName = shippingAddress?.lastName,
                                    line1 = shippingAddress?.line1,
                                    line2 = shippingAddress?.line2,
                                    luluArea = AddressListApi.LuluArea(
                                        code = shippingAddress?.luluArea?.code,
                                        expressServiceable = shippingAddress?.luluArea?.expressServiceable,
                                        isocode = shippingAddress?.luluArea?.isocode,
                                        name = shippingAddress?.luluArea?.name,
                                    ),
                                    luluCity = AddressListApi.LuluCity(
                                        code = shippingAddress?.luluCity?.code,
                                        expressServiceable = shippingAddress?.luluCity?.expressServiceable,
                                        isocode = shippingAddress?.luluCity?.isocode,
                                        isocodeShort = shippingAddress?.luluCity?.isocodeShort,
                                        name = shippingAddress?.luluCity?.name
                                    ),
                                    phone = shippingAddress?.phone,
                                    phone2 = shippingAddress?.phone2,
                                    postalCode = null,
                                    region = AddressListApi.Region(shippingAddress?.region?.isocode),
                                    titleCode = shippingAddress?.titleCode,
                                    town = shippingAddress?.town,
                                    longitude = "${shippingAddress?.longitude}",
                                    latitude = "${shippingAddress?.latitude}",
                                    addressVerified = shippingAddress?.addressVerified,
                                    showVerifyButton = shippingAddress?.showVerifyButton,
                                    _selected = false,
                                ),
                                paymentProvider = model?.paymentProvider,
                                paymentTocken = model?.paymentTocken,
                                expiredCard = model?.expiredCard
                            )
                        )
                    }
                }

                // Keeps the raw API profiles, not the card models, and only those whose
                // expiredCard is exactly false. Profiles marked true or null are dropped.
                val savedCardList = result.data?.paymentProfiles?.filter {
                    it?.expiredCard == false
                }

                // Stored as JSON in preferences on every successful load. When paymentProfiles was
                // null, the encoded string is "null".
                preferencesHandlerHandler.setSavedCard(Json.encodeToString(savedCardList))

                // Posted before success is emitted, so cardsList already holds the new cards when
                // the result observer runs.
                _cardsList.value = paymentProfileCardList
                emit(BaseResult.success(result.data, result.code))
            }
            is ResultWrapper.Failure -> {
                // A failure leaves the stored saved-card JSON and cardsList as they were.
                emit(BaseResult.error(result.message, result.data, result.code))
            }
        }
    }

    private val _removeItemFromPaymentProfile =
        SingleLiveData<BaseResult<Boolean?>>()
    val removeItemFromPaymentProfile: LiveData<BaseResult<Boolean?>>
        get() = _removeItemFromPaymentProfile


    /**
     * Posts loading at once and then reports the server result on the same field. Setting value
     * this way must happen on the main thread, so callers must call this from there.
     */
    fun removePaymentProfile(paymentProfileId: String) {
        _removeItemFromPaymentProfile.value = BaseResult.loading()

        // viewModelScope runs on the main dispatcher, so the value can be set directly inside the
        // coroutine.
        viewModelScope.launch {
            when (val result = accountRepository.deletePaymentProfileItem(paymentProfileId)) {
                is ResultWrapper.Success -> {
                    // On success the payload is true. On failure the result carries the message,
                    // null data and the code.
                    _removeItemFromPaymentProfile.value =
                        BaseResult.success(
                            true,
                            result.code
                        )
                }

                is ResultWrapper.Failure -> {
                    _removeItemFromPaymentProfile.value =
                        BaseResult.error(
                            result.message,
                            null,
                            result.code
                        )
                }
            }
        }
    }

    private val _setAsDefaultPaymentProfile =
        SingleLiveData<BaseResult<Boolean?>>()
    val setAsDefaultPaymentProfile: LiveData<BaseResult<Boolean?>>
        get() = _setAsDefaultPaymentProfile

    /**
     * Follows the same pattern as removePaymentProfile, but it changes the default only on the
     * server. The screen calls updateProfileList to mirror the change in the card list.
     */
    fun setAsDefaultPaymentProfile(paymentProfileId: String) {
        _setAsDefaultPaymentProfile.value = BaseResult.loading()

        viewModelScope.launch {
            when (val result = accountRepository.setDefaultPaymentProfile(paymentProfileId)) {
                is ResultWrapper.Success -> {
                    _setAsDefaultPaymentProfile.value =
                        BaseResult.success(
                            true,
                            result.code
                        )
                }
                is ResultWrapper.Failure -> {
                    // A failure is also posted through BaseResult.success, carrying false and the
                    // failure code, so observers tell the two outcomes apart only by the Boolean.
                    _setAsDefaultPaymentProfile.value =
                        BaseResult.success(
                            false,
                            result.code
                        )
                }
            }
        }
    }

    //local changes
    fun updateProfileList(id: String) {
        // Selects only the card whose id matches and clears all others. If no id matches, every
        // card ends up unselected. If several share the id, all of them are selected.
        for (item in paymentProfileCardList) {
            if (item.id == id) {
                item.isSelected?.set(true)
            } else {
                item.isSelected?.set(false)
            }
        }
        // Posts the same list instance again, so observers redraw with the changed flags.
        _cardsList.value = paymentProfileCardList
    }


    /**
     * Passes the repository result through as loading followed by either success or error, with no
     * other processing.
     */
    fun getPaymentProviders(): LiveData<BaseResult<PaymentProvidersResponse>> = liveData {
        emit(BaseResult.loading())
        when (val result = cartRepository.getPaymentProviders()) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(result.data, result.code))
            }
            is ResultWrapper.Failure -> {
                emit(BaseResult.error(result.message, result.data, result.code))
            }
        }
    }


    /**
     * Builds the request from the Tap token inside a try block. An exception from reading the
     * token fields or from the repository call becomes an error result. That result uses the
     * exception's message, or its toString text when the message is null, and carries no data.
     */
    fun verifyCard(token: Token): LiveData<BaseResult<VerifyCardResponseModel>> = liveData {
        emit(BaseResult.loading())

        try {

            // customer and scheme are always sent empty, and every other field is copied from the
            // card inside the Tap token.
            val cardData = TapPayTokenRequest.Card(
                brand = token.card.brand.toString(),
                customer = "",
                expMonth = token.card.expirationMonth,
                expYear = token.card.expirationYear,
                fingerprint = token.card.fingerprint,
                firstSix = token.card.firstSix,
                funding = token.card.funding,
                id = token.card.id,
                lastFour = token.card.lastFour,
                name = token.card.name,
                objectX = token.card.`object`,
                scheme = ""
            )

            // The token's brand is sent as its toString() text and its type as the enum name.
            // clientIp is always sent empty.
            val payloadWithAmount = TapPayTokenRequest(
                card = cardData,
                clientIp = "",
                created = token.created,
                id = token.id,
                liveMode = token.isLivemode,
                objectX = token.`object`,
                type = token.type.name,
                used = token.isUsed
            )

            // Each path through this method logs at error level, including the success path.
            Timber.e("pass data")


            when (val result = cartRepository.verifyCard(payloadWithAmount)) {
                is ResultWrapper.Success -> {
                    // The whole response body is serialized with Gson into the log on both success
                    // and failure.
                    Timber.e("Success:${Gson().toJson(result.data)}")
                    emit(BaseResult.success(result.data, result.code))
                }
                is ResultWrapper.Failure -> {
                    Timber.e("Failure:${Gson().toJson(result.data)}")
                    emit(BaseResult.error(result.message, result.data, result.code))
                }
            }
        } catch (ex: Exception) {
            Timber.e("exception:${ex.stackTraceToString()}")
            emit(BaseResult.error(ex.message ?: ex.toString(), null))
        }
    }

    /**
     * A null site id is treated as the first site id listed, so it gives AED. Unknown ids also
     * fall back to AED, so the result is always one of the seven keys of tapPayMidHashMap.
     */
    fun getCountryCurrencyIso(): String {
        return when (preferencesHandlerHandler.selectedSiteId ?: "lulu-ae") {
            "lulu-ae" -> {
                "AED"
            }
            "lulu-sa" -> {
                "SAR"
            }
            "lulu-kw" -> {
                "KWD"
            }
            "lulu-qa" -> {
                "QAR"
            }
            "lulu-om" -> {
                "OMR"
            }
            "lulu-bh" -> {
                "BHD"
            }
            "lulu-eg" -> {
                "EGP"
            }
            else -> {
                "AED"
            }
        }
    }
}
