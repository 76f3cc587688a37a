package com.app.lulu.view.ui.product_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.product_details.InteractionPayLoad
import com.app.lulu.data.models.product_details.InteractionProductCategories
import com.app.lulu.data.models.product_details.InteractionProducts
import com.app.lulu.data.remote.responses.product_details.FlixMediaOneApi
import com.app.lulu.data.remote.responses.product_details.LoadBeesResponse
import com.app.lulu.data.remote.responses.product_details.ProductDetailsApi
import com.app.lulu.data.repository.MainRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class DetailsViewModel(
    val repository: MainRepository,
    val preferences: AppPreferences
) : ViewModel() {

    var isFromNotification = false
    lateinit var campaignID: String

    // Builds the interaction payload for a product view
    private fun setInteractionPayload(data: ProductDetailsApi.ProductDetailsApiResponse) {
        // The job runs in viewModelScope, so it is cancelled if the ViewModel is cleared before it
        // finishes.
        viewModelScope.launch {
            val interactionPayLoad = InteractionPayLoad()
            interactionPayLoad.interactionContactOrigin = "MOBILE_APP_TOKEN"
            interactionPayLoad.interactionContactId = preferences.firebaseToken
            interactionPayLoad.communicationMedium = "MOBILE_APP"
            interactionPayLoad.interactionType = "SHOP_ITEM_VIEW_M"
            interactionPayLoad.interactionDeviceName = "Android"
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            // Subtracts six hours (21,600,000 ms) from the current time. The result is formatted
            // in the device's default zone with no zone suffix, so 14:30:00 local becomes
            // "...T08:30:00".
            val time = System.currentTimeMillis() - 6 * 60 * 60 * 1000
            val timeUtc: String = sdf.format(Date(time))
            interactionPayLoad.interactionTimeStampUTC = timeUtc
            interactionPayLoad.interactionSourceObject = data.code
            interactionPayLoad.marketingArea = getMarketingArea()
            interactionPayLoad.interactionLanguage = "EN"
            // If the product has no price, the currency, the amount and the stored currency
            // preference are all left unchanged.
            if (data.price != null) {
                interactionPayLoad.interactionCurrency = data.price!!.currencyIso
                interactionPayLoad.interactionAmount =
                    data.price!!.value.toString()
                // This also stores the product's currency in preferences as a side effect of
                // viewing the product.
                preferences.selectedCountryCurrencyIsoNew = data.price!!.currencyIso

            }
            if (isFromNotification) {
                // campaignID is lateinit, so it must be assigned before this runs whenever
                // isFromNotification is true, or reading it throws
                // UninitializedPropertyAccessException.
                interactionPayLoad.campaignID = campaignID
            }
            val interactionProduct = InteractionProducts()

            if (data.price != null) {
                interactionProduct.interactionProductAmount =
                    data.price!!.value.toString()
            }
            // The quantity is always sent as "0" for a view interaction.
            interactionProduct.interactionProductQuantity = "0"
            interactionProduct.product = data.code
            interactionProduct.productOrigin = "SAP_HYBRIS_PRODUCT"
            interactionPayLoad.interactionProducts = interactionProduct

            val interactionProductCategories = InteractionProductCategories()
            if (data.categories != null && !data.categories!!.isEmpty()) {
                val size: Int? = data.categories?.size
                var catName = ""
                var catCode = ""
                for (i in 0 until size!!) {
                    if (data.categories!![i]?.name != null) {
                        if (catName.equals("", ignoreCase = true)) catName =
                            data.categories!![i]!!.name.toString() else catName =
                            catName + ", " + data.categories!![i]!!.name.toString()
                    }
                    if (data.categories!![i]?.code != null) {
                        if (catCode.equals("", ignoreCase = true)) catCode =
                            data.categories!![i]!!.code.toString() else catCode =
                            catCode + ", " + data.categories!![i]!!.code.toString()
                    }
                }
                interactionProductCategories.productCategory = catName
                interactionProductCategories.productCategoryUUID = catCode

            }
        }
    }

    // Maps the selected site to its marketing area code, defaulting to the UAE
    private fun getMarketingArea(): String {
        // A null site id is treated as "lulu-ae". Unknown ids also fall through to the initial
        // "MA-UAE" value.
        val siteID = if (preferences.selectedSiteId == null) "lulu-ae" else preferences.selectedSiteId
        var marketingsAreaUAE = "MA-UAE"
        when (siteID) {
            "lulu-ae" -> {
                marketingsAreaUAE = "MA-UAE"
            }
            "lulu-sa" -> {
                marketingsAreaUAE = "MA-KSA"
            }
            "lulu-om" -> {
                marketingsAreaUAE = "MA-OMN"
            }
            "lulu-qa" -> {
                marketingsAreaUAE = "MA-QTR"
            }
            "lulu-kw" -> {
                marketingsAreaUAE = "MA-KWT"
            }
            "lulu-bh" -> {
                marketingsAreaUAE = "MA-BHN"
            }
            "lulu-in" -> {
                marketingsAreaUAE = "MA-IND"
            }
        }
        return marketingsAreaUAE
    }

    /********** Flix Media one API Call *********/
    fun getFlixMediaOne(eanCode: String): LiveData<BaseResult<FlixMediaOneApi.FlixMediaOneApiResponse>> =
        liveData {
            // Observers always see loading first, then exactly one success or error. Each call
            // returns a new LiveData, so each call starts its own request once it is observed.
            emit(BaseResult.loading())
            // The API takes the two-letter suffix of the site id, for example "lulu-sa" gives
            // "sa". A null site id sends an empty string.
            val siteID = preferences.selectedSiteId?.takeLast(2)?.lowercase() ?: ""
            val response = repository.getFlixMediaOne(eanCode, siteID)
            when (response) {
                is ResultWrapper.Success -> {
                    emit(
                        BaseResult.success(
                            data = response.data, code = response.code
                        )
                    )
                }
                is ResultWrapper.Failure -> {
                    emit(
                        BaseResult.error(
                            message = response.message, data = response.data, code = response.code
                        )
                    )
                }
            }


        }

    /********** Flix Media Two API Call *********/
    fun getFlixMediaTwo(productId: String): LiveData<BaseResult<ResponseBody>> = liveData {
        emit(BaseResult.loading())
        // The suffix is derived the same way as in getFlixMediaOne, so both Flix calls send the
        // same site code.
        val siteID = preferences.selectedSiteId?.takeLast(2)?.lowercase() ?: ""
        val response = repository.getFlixMediaTwo(productId, siteID)
        when (response) {
            is ResultWrapper.Success -> {
                emit(
                    BaseResult.success(
                        data = response.data, code = response.code
                    )
                )
            }
            is ResultWrapper.Failure -> {
                emit(
                    BaseResult.error(
                        message = response.message, data = response.data, code = response.code
                    )
                )
            }
        }

    }

    /********** Load Bee API Call *********/
    fun getLoadBee(eanCode: String): LiveData<BaseResult<LoadBeesResponse>> = liveData {
        emit(BaseResult.loading())
        // Unlike the Flix calls, this request carries no site code.
        val response = repository.getLoadBees(eanCode)
        when (response) {
            is ResultWrapper.Success -> {
                emit(
                    BaseResult.success(
                        data = response.data, code = response.code
                    )
                )
            }
            is ResultWrapper.Failure -> {
                emit(
                    BaseResult.error(
                        message = response.message, data = response.data, code = response.code
                    )
                )
            }
        }


    }

}
