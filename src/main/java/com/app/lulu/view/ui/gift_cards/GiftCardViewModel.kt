/*
 * Backs the gift card screens by loading a CMS content page into a sorted list of display models,
 * loading product details into amount and design choices, and adding or replacing a gift card in
 * the cart. Each remote call first publishes a loading BaseResult, then a success or error built
 * from the repository's ResultWrapper. addGiftCardToCart stores its request body in
 * luluGiftCardWsDto, and replaceGiftCard reuses that body, so a replace must follow an add. Which
 * amount is selected is held by the ObservableBoolean flags inside the posted amount list, which
 * checkAmountSelected and resetSelectedGiftAmount read and change.
 */
package com.app.lulu.view.ui.gift_cards

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.gift_cards.AllGiftCards
import com.app.lulu.data.models.gift_cards.GiftCardAmountListModel
import com.app.lulu.data.models.gift_cards.GiftCardBanner
import com.app.lulu.data.models.gift_cards.GiftCardsModel
import com.app.lulu.data.models.gift_cards.LuluGiftCardWsDto.LuluGiftCardWsDtoJsonBody
import com.app.lulu.data.models.gift_cards.OccasionCards
import com.app.lulu.data.remote.responses.gift_cards.AddGiftCardToCartApi.AddGiftCardToCartApiResponse
import com.app.lulu.data.remote.responses.gift_cards.GiftCardDetailsApi.GiftCardDetailsApiResponse
import com.app.lulu.data.remote.responses.gift_cards.GiftCardsApi.CmsComponent
import com.app.lulu.data.remote.responses.gift_cards.GiftCardsApi.GiftCardsApiResponse
import com.app.lulu.data.repository.GiftCardsRepository
import com.app.lulu.utils.SingleLiveData
import com.app.lulu.utils.asLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import timber.log.Timber

@HiltViewModel
class GiftCardViewModel @Inject constructor(
    val repository: GiftCardsRepository,
    val preferences: AppPreferences
): ViewModel() {

    /**
     * Starts as an empty list and is written only by processGiftCardsResponse, always with a list
     * already sorted by type.
     */
    private val _giftCardsList = MutableStateFlow<List<GiftCardsModel>>(emptyList())
    val giftCardsList: StateFlow<List<GiftCardsModel>>
        get() = _giftCardsList.asStateFlow()

    /**
     * Public and mutable, so any caller can replace it; getGiftCardDetails fills it with
     * postValue, and the amount-selection helpers below work on whatever value it currently holds.
     */
    var giftCardAmountFromRemote = MutableLiveData<ArrayList<GiftCardAmountListModel>>()
    var giftCardDesignFromRemote = MutableLiveData<ArrayList<AllGiftCards>>()

    private val _giftCardsApiResponse = MutableLiveData<BaseResult<List<GiftCardsApiResponse>>>()
    val giftCardsApiResponse: LiveData<BaseResult<List<GiftCardsApiResponse>>>
        get() = _giftCardsApiResponse.asLiveData()

    private val _addGiftCardToCartApiResponse =
        SingleLiveData<BaseResult<AddGiftCardToCartApiResponse>>()
    val addGiftCardToCartApiResponse: LiveData<BaseResult<AddGiftCardToCartApiResponse>>
        get() = _addGiftCardToCartApiResponse.asLiveData()
    val giftCardAmountFromRemoteResponse: LiveData<ArrayList<GiftCardAmountListModel>>
        get() = giftCardAmountFromRemote.asLiveData()
    val giftCardDesignFromRemoteResponse: LiveData<ArrayList<AllGiftCards>>
        get() = giftCardDesignFromRemote.asLiveData()

    /**
     * Set only by addGiftCardToCart; calling replaceGiftCard before any add throws
     * UninitializedPropertyAccessException.
     */
    lateinit var luluGiftCardWsDto: LuluGiftCardWsDtoJsonBody

    private val _giftCardDetailsApiResponse =
        MutableLiveData<BaseResult<GiftCardDetailsApiResponse>>()
    val giftCardDetailsApiResponse: LiveData<BaseResult<GiftCardDetailsApiResponse>>
        get() = _giftCardDetailsApiResponse.asLiveData()

    fun addGiftCardToCart(
        amount: String, currencyIso: String, message: String, productCode: String,
        recipientEmail: String, recipientName: String, senderName: String, themeImage: String, quantity: Int
    ) {
        // Arguments are positional and quantity sits between productCode and recipientEmail here,
        // unlike in this method's own parameters, so keep this order in step with the body's
        // constructor.
        luluGiftCardWsDto = LuluGiftCardWsDtoJsonBody(
            amount, currencyIso, message, productCode, quantity, recipientEmail,
            recipientName, senderName, themeImage
        )
        viewModelScope.launch {
            // Loading is set before the suspending call, so observers can show progress while the
            // request runs.
            _addGiftCardToCartApiResponse.value = BaseResult.loading()
            when (val result = repository.addGiftCardToCart(luluGiftCardWsDto)) {
                is ResultWrapper.Success -> {
                    _addGiftCardToCartApiResponse.value = BaseResult.success(result.data, result.code)
                } is ResultWrapper.Failure -> {
                    _addGiftCardToCartApiResponse.value = BaseResult.error(result.message, result.data, result.code)
                }
            }
        }
    }

    /**
     * Returns a fresh LiveData on every call; the block runs only once that LiveData has an active
     * observer, and each new call sends a new replace request.
     */
    fun replaceGiftCard(): LiveData<BaseResult<AddGiftCardToCartApiResponse>> = liveData {
        emit(BaseResult.loading())
        when (val result = repository.replaceGiftCardToCart(luluGiftCardWsDto)) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(result.data, result.code))
            }
            is ResultWrapper.Failure -> {
                emit(BaseResult.error(result.message, result.data, result.code))
            }
        }
    }

    fun getGiftCardDetails(productCode: String, categoryCode: String) {
        viewModelScope.launch {
            _giftCardDetailsApiResponse.value = BaseResult.loading()
            when (val result = repository.getGiftCardDetails(productCode, categoryCode)) {
                is ResultWrapper.Success -> {
                    // Amount choices come only from the first baseOptions entry; any later entries
                    // are ignored.
                    val amountList =
                        arrayListOf<GiftCardAmountListModel>()
                    if (!result.data?.baseOptions?.firstOrNull()?.options.isNullOrEmpty()) {
                        result.data?.baseOptions?.get(0)?.options?.forEach {
                            amountList.add(
                                GiftCardAmountListModel(
                                    it.code,
                                    it.priceData?.currencyIso ?: "AED",
                                    it.priceData?.value?.toInt().toString(),
                                    ObservableBoolean(
                                        result.data?.baseOptions?.get(0)?.selected?.priceData?.value == it.priceData?.value
                                    )
                                )
                            )
                        }
                    }
                    // postValue delivers later on the main thread, while the success result below
                    // is set right away, so observers of the details result can run before the new
                    // amount list arrives; an empty list is still posted and replaces any earlier
                    // one.
                    giftCardAmountFromRemote.postValue(amountList)

                    val designList =
                        arrayListOf<AllGiftCards>()
                    // This local hides the giftCardsList property inside this block.
                    val giftCardsList = result.data?.giftCardThemes
                    if (!giftCardsList.isNullOrEmpty()) {
                        giftCardsList.forEach {
                            designList.add(
                                AllGiftCards(
                                    it.code,
                                    it.image?.url,
                                    it.name
                                )
                            )
                        }
                    }
                    giftCardDesignFromRemote.postValue(designList)

                    _giftCardDetailsApiResponse.value =
                        BaseResult.success(result.data, result.code)
                }

                is ResultWrapper.Failure -> {
                    _giftCardDetailsApiResponse.value =
                        BaseResult.error(result.message, result.data, result.code)
                }
            }
        }
    }

    fun getGiftCardContentPage(uid: String) {
        viewModelScope.launch {
            _giftCardsApiResponse.value = BaseResult.loading()
            when (val result = repository.getGiftCardContentPage(uid)) {
                is ResultWrapper.Success -> {
                    // processGiftCardsResponse launches its own coroutine, so the success result
                    // is set before _giftCardsList has been updated.
                    processGiftCardsResponse(result.data)
                    _giftCardsApiResponse.value = BaseResult.success(result.data, result.code)
                }
                is ResultWrapper.Failure -> {
                    _giftCardsApiResponse.value =
                        BaseResult.error(result.message, result.data, result.code)
                }
                else -> { }
            }
        }
    }

    /**
     * Walks every CMS component of every response page on the IO dispatcher, keeps the ones
     * retrieveGiftCardItems recognises, and a null response yields an empty list.
     */
    private fun processGiftCardsResponse(response: List<GiftCardsApiResponse>?) {
        viewModelScope.launch {
            val cardsList = mutableListOf<GiftCardsModel>()
            withContext(Dispatchers.IO) {
                response?.let { responses ->
                    for (giftCard in responses) {
                        (giftCard.cmsComponents)?.let { components ->
                            for (component in components) {
                                retrieveGiftCardItems(component)?.let { item ->
                                    cardsList.add(item)
                                }
                            }
                        }
                    }
                }
            }
            // Runs back on the viewModelScope dispatcher after the IO block finishes; sortedBy is
            // stable, so components with equal type keep their page order.
            _giftCardsList.value = cardsList.sortedBy { it.type }
        }
    }

    /**
     * Picks the model from a substring match on typeCode, checked in this order; a component whose
     * typeCode matches none of the three, or is null, gives null and is left out of the list.
     */
    private fun retrieveGiftCardItems(cmsComponent: CmsComponent): GiftCardsModel? {
        if (cmsComponent.typeCode?.contains("RotatingImagesComponent") == true) {
            val uid = cmsComponent.uid ?: ""
            // When the component has no banners, the top banner is built with a null list instead
            // of an empty one.
            val bannerList = (cmsComponent.banners)?.map { banner ->
                val imageUrl = banner.media?.URL
                // The media URL is treated as a relative path and appended to the store host.
                GiftCardBanner(
                    id = banner.uid,
                    image = "https://www.store.example/$imageUrl",
                    title = banner.name,
                    urlLink = banner.urlLink,
                )
            }
            return GiftCardsModel.GiftCardTopBanner(uid, bannerList)
        } else if (cmsComponent.typeCode?.contains("CategoryRecommendationComponent") == true) {
            val bannerList = arrayListOf<OccasionCards>()
            (cmsComponent.bannerComponentList)?.filter { banner ->
                // urlLink carries the category and the product code separated by '&'
                val split = banner.urlLink?.split("&")?.toTypedArray()
                // The category and product code are computed only for the filter check and are not
                // stored in OccasionCards.
                var category = ""
                // For "birthday&GC100" this gives category "birthday" and productCode "GC100";
                // parts after the second '&' are ignored.
                val productCode = try {
                    // A null urlLink or a missing part becomes the text "null" through toString,
                    // which the checks below reject, so "birthday" with no '&' is dropped.
                    category = split?.getOrNull(0).toString()
                    split?.getOrNull(1).toString()
                } catch (e: Exception) {
                    Timber.e(e.stackTraceToString())
                    ""
                }
                // Keeps a banner only when its link has a non-empty category and product code
                // before and after the first '&'.
                banner.urlLink.isNullOrEmpty().not()
                        && category.length > 0
                        && category != "null"
                        && productCode.length > 0
                        && productCode != "null"
            }?.map { banner ->
                OccasionCards(
                    id = banner.uid,
                    image = banner.media?.URL?.let { "https://www.store.example/$it" },
                    name = banner.name,
                    urlLink = banner.urlLink
                )
            }?.let {
                bannerList.addAll(it)
            }
            // Missing uid, name or sticker text become empty strings so the occasion model never
            // gets nulls for them.
            val uid = cmsComponent.uid ?: ""
            val name = cmsComponent.name ?: ""
            val stickerText = cmsComponent.stickerText ?: ""
            return GiftCardsModel.GiftCardOccasion(uid, name, stickerText, bannerList)
        } else if (cmsComponent.typeCode?.contains("CMSParagraphComponent") == true) {
            val uid = cmsComponent.uid ?: ""
            val name = cmsComponent.name ?: ""
            // Arabic content falls back to an empty string, but the English branch passes null
            // through when English content is missing.
            val content = if(preferences.selectedLanguage == "ar") {
                cmsComponent.content?.ar ?: ""
            }
            else {
                cmsComponent.content?.en
            }
            return GiftCardsModel.GiftCardParagraph(uid, name, content)
        }
        // A null return tells processGiftCardsResponse to skip this component.
        return null
    }

    fun checkAmountSelected(): Boolean {
        // True when at least one loaded amount is flagged selected; false when none is flagged or
        // no amount list has been set.
        return giftCardAmountFromRemote.value?.filter { it.selected.get() }?.getOrNull(0) != null
    }

    fun resetSelectedGiftAmount() {
        // Clears the flags in place without posting a new list; bound views update through the
        // ObservableBoolean, and nothing happens when no list is loaded.
        giftCardAmountFromRemote.value?.forEach { it.selected.set(false) }
    }
}
