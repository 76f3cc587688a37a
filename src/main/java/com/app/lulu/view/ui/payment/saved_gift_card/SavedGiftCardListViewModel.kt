/*
 * Backs a saved gift card screen. On creation it fills a fixed placeholder list and loads the
 * user's gift cards through AccountRepository, reformatting each card's currency, amount and image
 * path before publishing them. Adding and deleting cards go through the same repository and report
 * into single-value LiveData streams, while validating and applying a card go through
 * CartRepository and each return a fresh LiveData. Every operation first publishes a loading
 * state, then maps Success or Failure into a BaseResult success or error carrying the same data
 * and code. Price strings depend on the site id and currency held in AppPreferences.
 */
package com.app.lulu.view.ui.payment.saved_gift_card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper.Failure
import com.app.lulu.base.ResultWrapper.Success
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.payment.ValidateGiftCardRequest
import com.app.lulu.data.remote.responses.payment.ApplyGiftCardResponse
import com.app.lulu.data.remote.responses.payment.ValidateGiftCardResponse
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.data.repository.CartRepository
import com.app.lulu.utils.SingleLiveData
import com.app.lulu.utils.asLiveData
import com.app.lulu.view.ui.my_gift_card.model.MyGiftCardModel
import com.app.lulu.view.ui.my_gift_card.model.MyGiftCardModelResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

@HiltViewModel
class SavedGiftCardListViewModel @Inject constructor(
    val preferences: AppPreferences,
    private val cartRepository: CartRepository,
    private val repository: AccountRepository
) : ViewModel() {

    /**
     * Raw result of the card list request. Its success carries the repository data unformatted,
     * while the formatted copies go to _myGiftCardModelList.
     */
    private val _giftCardsApiResponse: MutableLiveData<BaseResult<List<MyGiftCardModelResponse>>> =
        MutableLiveData()
    private val _myGiftCardModelList: MutableLiveData<ArrayList<MyGiftCardModelResponse>> = MutableLiveData<ArrayList<MyGiftCardModelResponse>>()
    val myGiftCardModelList: LiveData<ArrayList<MyGiftCardModelResponse>> get() = _myGiftCardModelList.asLiveData()
    val cardNumber: MutableLiveData<String> = MutableLiveData()
    val pin: MutableLiveData<String> = MutableLiveData()
    private val _addGiftCardResponse = SingleLiveData<BaseResult<String>>()
    val addGiftCardResponse: LiveData<BaseResult<String>> get() = _addGiftCardResponse
    val dummyMyGiftCardList = MutableLiveData<List<MyGiftCardModel.MyGiftCardList>>()

    private val _deleteGiftCardResponse = SingleLiveData<BaseResult<ResponseBody>>()
    val deleteGiftCardResponse: LiveData<BaseResult<ResponseBody>> get() = _deleteGiftCardResponse

    /**
     * Loading is set before the suspend call so observers can show progress. A result that is
     * neither Success nor Failure leaves loading as the last value.
     */
    fun deleteGiftCard(giftCardPaymentProfileId: String) {
        viewModelScope.launch {
            _deleteGiftCardResponse.value = BaseResult.loading()
            repository.deleteGiftCard(giftCardPaymentProfileId)
                .let {
                    if (it is Success) {
                        _deleteGiftCardResponse.value = BaseResult.success(it.data, it.code)
                    } else if (it is Failure) {
                        _deleteGiftCardResponse.value =
                            BaseResult.error(it.message, it.data, it.code)
                    }
                }
        }
    }

    val giftCardsApiResponse: LiveData<BaseResult<List<MyGiftCardModelResponse>>> get() = _giftCardsApiResponse.asLiveData()

    /**
     * Private and started only from init, so the list loads once per ViewModel instance.
     */
    private fun getMyGiftCards() {
        viewModelScope.launch {
            _giftCardsApiResponse.value = BaseResult.loading()
            repository.getMyGiftCards().let {
                if (it is Success) {
                    // Null data still yields an empty list, which is posted like any other.
                    var giftList = ArrayList<MyGiftCardModelResponse>()
                    it.data?.forEach {
                        // The preference currency overrides the card's own currencyIso, which is
                        // used only when the preference is null. A null amount is formatted as
                        // 0.0, and a non-null backgroundImage gets a fixed base address prepended.
                        giftList.add(
                            MyGiftCardModelResponse(
                                it.cardNumber,
                                it.barcode,
                                preferences.selectedCountryCurrencyIso ?: it.currencyIso,
                                setCountrySpecificPriceFormat(it.amount?.toDouble() ?: 0.0),
                                it.remainingAnount,
                                it.giftCardIdentifier,
                                it.backgroundImage?.let { "https://www.shop.example/" + it }
                            )
                        )
                    }
                    // postValue delivers on a later main-thread pass, while the next line sets its
                    // value at once. So giftCardsApiResponse observers see success before this
                    // list is updated.
                    _myGiftCardModelList.postValue(giftList)
                    _giftCardsApiResponse.value = BaseResult.success(it.data, it.code)
                } else if (it is Failure) {
                    _giftCardsApiResponse.value = BaseResult.error(it.message, it.data, it.code)
                }
            }
        }
    }

    /**
     * Runs after all property initializers above it, so the LiveData fields already exist when
     * getMyGiftCards sets loading. Moving this block above them would leave them null at that
     * point.
     */
    init {
        var dummyList = ArrayList<MyGiftCardModel.MyGiftCardList>()
        // Builds ten placeholder entries. For i = 3 the pair is "333333" and "3 AED", and for i =
        // 10 the first string is twelve characters long.
        for (i in 1..10) {
            dummyList.add(
                MyGiftCardModel.MyGiftCardList(
                    "" + i + i + i + i + i + i, "$i AED"
                )
            )
        }
        dummyMyGiftCardList.value = dummyList
        getMyGiftCards()
    }

    /**
     * Same loading-then-result pattern as deleteGiftCard, routed into addGiftCardResponse.
     */
    fun addGiftCard(barCode: String, cardNumber: String, cardPin: String) {
        viewModelScope.launch {
            _addGiftCardResponse.value = BaseResult.loading()
            repository.addGiftCard(barCode, cardNumber, cardPin)
                .let {
                    if (it is Success) {
                        _addGiftCardResponse.value = BaseResult.success(it.data, it.code)
                    } else if (it is Failure) {
                        _addGiftCardResponse.value =
                            BaseResult.error(it.message, it.data, it.code)
                    }
                }
        }
    }

    // start API calls
    //validate
    fun validateGiftCard(
        barcode: String,
        cardNumber: String,
        cardPin: String
    ): LiveData<BaseResult<ValidateGiftCardResponse>> = liveData {
        // The liveData block runs only while the returned LiveData has an active observer, and
        // each call makes its own request. The request carries a null amount, unlike the one in
        // applyGiftCard.
        emit(BaseResult.loading())
        cartRepository.validateFoodCard(
            ValidateGiftCardRequest(
                barcode,
                cardNumber,
                cardPin,
                null
            )
        )
            .let {
                if (it is Success) {
                    emit(BaseResult.success(it.data, it.code))
                } else if (it is Failure) {
                    emit(BaseResult.error(it.message, it.data, it.code))
                }
            }
    }


    //apply
    fun applyGiftCard(
        barcode: String,
        cardNumber: String,
        cardPin: String,
        amount: String
    ): LiveData<BaseResult<ApplyGiftCardResponse>> = liveData {
        emit(BaseResult.loading())
        // Sends the same request type as validation, but with the amount filled in.
        cartRepository.applyGiftCard(
            ValidateGiftCardRequest(
                barcode,
                cardNumber,
                cardPin,
                amount
            )
        )
            .let {
                if (it is Success) {
                    emit(BaseResult.success(it.data, it.code))
                } else if (it is Failure) {
                    emit(BaseResult.error(it.message, it.data, it.code))
                }
            }
    }

    // end API calls
    fun setCountrySpecificPriceFormat(value: Double): String {
        // Prefixes the selected currency code and picks decimals from the last two characters of
        // the site id, uppercased. "BH", "KW" and "OM" get three places, and everything else gets
        // two, including a null site id read as "AE". Example: a site id ending in "kw" with 12.5
        // gives the currency, a space and "12.500", otherwise "12.50". Locale.US keeps a dot as
        // the decimal separator.
        return "${preferences.selectedCountryCurrencyIso} ${run {
            var siteId: String =
                preferences.selectedSiteId?.takeLast(2)?.uppercase()
                    ?: "AE"
            when (siteId) {
                "BH", "KW", "OM" -> {
                    String.format(Locale.US, "%.03f", value)
                }
                else -> {
                    String.format(Locale.US, "%.02f", value)
                }
            }
        }}"
    }
}
