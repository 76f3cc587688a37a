/*
 * Loads partner offer banners once when the ViewModel is created. The CMS response becomes
 * localized ScrollingBanner items plus a distinct list of categories taken from the banner names.
 * Request status (loading, success with the raw data, or error) is published through
 * loyaltyHomeApiResponse. The built banners go to both partnerOfferList and partnerOfferListCopy.
 * Filtering reads only the copy and writes partnerOfferList, so the full set survives repeated
 * filtering and "reset" brings it back.
 */
package com.app.lulu.view.ui.happiness_new.partner_offers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.loyalty.ScrollingBanner
import com.app.lulu.data.remote.responses.loyalty.LoyaltyApi
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.utils.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class PartnerOffersViewModel @Inject constructor(
    val preferencesHandler: AppPreferences,
    private val accountRepository: AccountRepository
) : ViewModel() {

    private val _loyaltyHomeApiResponse =
        MutableLiveData<BaseResult<List<LoyaltyApi.GetLoyaltyHomeApiResponseItem>?>>()
    val loyaltyHomeApiResponse =
        _loyaltyHomeApiResponse.asLiveData()

    private val _partnerOfferList =
        MutableLiveData<List<ScrollingBanner>>()
    val partnerOfferList =
        _partnerOfferList.asLiveData()
    /**
     * The unfiltered source for applyFilterToPartnerOffers. It is public and mutable, so anything
     * written here changes what later filters start from.
     */
    var partnerOfferListCopy: MutableLiveData<List<ScrollingBanner>> = MutableLiveData()

    private val _categoryFilterList =
        MutableLiveData<List<String>?>()
    val categoryFilterList =
        _categoryFilterList.asLiveData()
    /**
     * Starts as an empty string rather than null, and setSelectedCategory overwrites it.
     */
    var selectedCategoryText: MutableLiveData<String?> = MutableLiveData("")

    init {
        getPartnerOffers()
    }

    private fun getPartnerOffers() {
        try {
            viewModelScope.launch {
                // Loading is published before the suspending request, so observers see it while
                // the call is in flight.
                _loyaltyHomeApiResponse.value = BaseResult.loading()
                when (val result =
                    accountRepository.getLoyaltyHomeNew("luluPartnerOfferPage_en")) {
                    is ResultWrapper.Success -> {
                        val list: ArrayList<ScrollingBanner> = arrayListOf()
                        val catList: ArrayList<String> = arrayListOf()
                        result.data?.forEach {
                            it.cmsComponents?.forEach {
                                // Null components are skipped, and only components whose typeCode
                                // contains "BannerComponent" are kept; "SimpleBannerComponent"
                                // would pass.
                                if (it != null && it.typeCode?.contains("BannerComponent") == true) {
                                    // A selected language of "ar" picks the Arabic media,
                                    // headline, content and button text, and any other value picks
                                    // English. Missing fields become "". The media path gets the
                                    // base prefix only when present, so a banner without media
                                    // gets an empty url.
                                    list.add(
                                        ScrollingBanner(
                                            name = it.name ?: "",
                                            uid = it.uid ?: "",
                                            url = (if (preferencesHandler.selectedLanguage == "ar")
                                                        it.media?.ar?.URL
                                                    else it.media?.en?.URL)
                                                ?.let { mediaUrl -> "https://www.store.example/" + mediaUrl } ?: "",
                                            urlLink = (it.linkToggle?.urlLink ?: ""),
                                            headline = if (preferencesHandler.selectedLanguage == "ar")
                                                it.headline?.ar ?: ""
                                            else it.headline?.en ?: "",
                                            content = if (preferencesHandler.selectedLanguage == "ar")
                                                it.content?.ar ?: ""
                                            else it.content?.en ?: "",
                                            buttonText = if (preferencesHandler.selectedLanguage == "ar")
                                                it.buttonText?.ar ?: ""
                                            else it.buttonText?.en ?: ""
                                        )
                                    )
                                    // Adds one category per kept banner; duplicates are removed at
                                    // publish time, and the first occurrence keeps its position.
                                    catList.add(extractCategoryText(it.name ?: ""))
                                }
                            }
                        }
                        _categoryFilterList.value = catList.distinct()
                        // Both lists are set before success is published, so observers of the
                        // status already find them filled.
                        _partnerOfferList.value = list
                        partnerOfferListCopy.value = list
                        _loyaltyHomeApiResponse.value =
                            BaseResult.success(result.data, result.code)
                    }
                    is ResultWrapper.Failure -> {
                        // On failure, the banner and category lists keep their previous values.
                        _loyaltyHomeApiResponse.value =
                            BaseResult.error(result.message, null, result.code)
                    }
                    else -> {}
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    // The category is the second "_"-separated part of the banner name.
    private fun extractCategoryText(input: String): String {
        // For example, "offer_dining_uae" gives "dining", while "offer" has one part and gives "".
        return try {
            input.split("_").let {
                return@let if (it.size > 1) it[1] else ""
            }
        } catch (e: Exception) {
            Timber.e(e)
            return ""
        }
    }

    fun setSelectedCategory(position: Int) {
        // position must index the published category list; before a successful load that list is
        // null and the selection becomes null.
        selectedCategoryText.value = _categoryFilterList.value?.get(position)
    }

    fun applyFilterToPartnerOffers(filter: String) {
        // "reset" restores the full copy. Any other filter keeps banners whose name contains it as
        // a case-sensitive substring, so "din" also matches "offer_dining_uae". Banners with a
        // null name are dropped, and a null copy yields an empty list.
        _partnerOfferList.value = if (filter == "reset") {
            partnerOfferListCopy.value
        } else {
            partnerOfferListCopy.value?.filter {
                it.name?.let { it1 -> it1.contains(filter) } == true
            } ?: arrayListOf()
        }
    }
}
