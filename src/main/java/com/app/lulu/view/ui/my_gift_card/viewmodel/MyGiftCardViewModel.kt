/*
 * Loads and deletes a user's gift cards through the account repository and exposes the outcomes as
 * LiveData for the UI. Each request runs in viewModelScope, first publishing a loading result,
 * then mapping the repository's ResultWrapper Success or Failure onto a BaseResult. Fetched cards
 * are also rebuilt into display models whose amounts are formatted by the selected country and
 * whose currency prefers the stored preference over the card's own value.
 */
package com.app.lulu.view.ui.my_gift_card.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.utils.SingleLiveData
import com.app.lulu.utils.asLiveData
import com.app.lulu.view.ui.my_gift_card.model.MyGiftCardModel
import com.app.lulu.view.ui.my_gift_card.model.MyGiftCardModelResponse
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import java.util.Locale
import javax.inject.Inject

class MyGiftCardViewModel @Inject constructor(
    val preferences : AppPreferences,
    private val repository: AccountRepository
) : ViewModel() {

    private val _giftCardsApiResponse = MutableLiveData<BaseResult<List<MyGiftCardModelResponse>>>()
    private val _myGiftCardModelList = MutableLiveData<ArrayList<MyGiftCardModelResponse>>()

    val dummyMyGiftCardList = MutableLiveData<List<MyGiftCardModel.MyGiftCardList>>()
    init {
        val dummyList = mutableListOf<MyGiftCardModel.MyGiftCardList>()
        for (i in 1..10) {
            dummyList.add(
                MyGiftCardModel.MyGiftCardList(
                    giftCardId = "" + i + i + i + i + i + i,
                    giftCardPrice = "$i AED"
                )
            )
        }
        dummyMyGiftCardList.value = dummyList
    }
    val giftCardsApiResponse: LiveData<BaseResult<List<MyGiftCardModelResponse>>>
        get() = _giftCardsApiResponse.asLiveData()

    val myGiftCardModelList: LiveData<ArrayList<MyGiftCardModelResponse>>
        get() = _myGiftCardModelList.asLiveData()


    private val _deleteGiftCardResponse = SingleLiveData<BaseResult<ResponseBody>>()

    val deleteGiftCardResponse: LiveData<BaseResult<ResponseBody>>
        get() = _deleteGiftCardResponse

    /**
     * Publishes loading, then either an error carrying the failure's message, data and code, or a
     * success with the response body and code.
     */
    fun deleteGiftCard(giftCardPaymentProfileId: String){

        viewModelScope.launch {
            _deleteGiftCardResponse.value = BaseResult.loading()
            when(val response = repository.deleteGiftCard(giftCardPaymentProfileId)){
                is ResultWrapper.Failure -> {
                    _deleteGiftCardResponse.value =
                        BaseResult.error(
                            message = response.message,
                            data = response.data,
                            code = response.code
                        )
                }
                is ResultWrapper.Success -> {
                    _deleteGiftCardResponse.value =
                        BaseResult.success(response.data, response.code)
                }
            }
        }

    }

    /** Invoke Get My Gift Cards API */
    fun getMyGiftCards() {
        viewModelScope.launch {
            _giftCardsApiResponse.value = BaseResult.loading()
            when (val response = repository.getMyGiftCards()) {
                is ResultWrapper.Failure -> {
                    _giftCardsApiResponse.value =
                        BaseResult.error(
                            message = response.message,
                            data = response.data,
                            code = response.code
                        )
                }

                is ResultWrapper.Success -> {
                    val tempList = ArrayList<MyGiftCardModelResponse>()

                    // When data is null the loop is skipped and an empty list is still posted.
                    response.data?.forEach {
                        tempList.add(
                            MyGiftCardModelResponse(
                                cardNumber = it.cardNumber,
                                barcode = it.barcode,
                                currencyIso = preferences.selectedCountryCurrencyIso ?: it.currencyIso,
                                amount = setCountrySpecificPriceFormat(it.amount?.toDouble() ?: 0.0, it.currencyIso),
                                remainingAnount = it.remainingAnount,
                                giftCardIdentifier = it.giftCardIdentifier,
                                backgroundImage = it.backgroundImage?.let { "https://www.store.example/$it" }
                            )
                        )
                    }
                    // postValue delivers later on the main thread, so observers can see the
                    // success result set just below before this list arrives.
                    _myGiftCardModelList.postValue(tempList)
                    _giftCardsApiResponse.value = BaseResult.success(response.data, response.code)

                }
            }
        }
    }

    /**
     * Takes the last two characters of the selected site id (defaulting to AE) as the country
     * code; BH, KW and OM get three decimals and the rest get two. For example, 12.5 with a site
     * ending in KW and currency KWD gives "KWD 12.500", while AE with AED gives "AED 12.50". With
     * no currency from either source, the bare number is returned.
     */
    fun setCountrySpecificPriceFormat(value: Double, cardCurrency: String?): String {
        val country = (preferences?.selectedSiteId ?: "AE").takeLast(2).uppercase()
        val currency = preferences?.selectedCountryCurrencyIso ?: cardCurrency
        val formatted = when (country) {
            "BH", "KW", "OM" -> String.format(Locale.US, "%.03f", value)
            else -> String.format(Locale.US, "%.02f", value)
        }
        return if (currency != null) "${currency} $formatted" else formatted
    }
}
