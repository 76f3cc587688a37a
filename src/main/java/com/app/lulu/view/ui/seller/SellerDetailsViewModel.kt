/*
 * Loads one shop's seller details from the repository and turns the raw response into a display
 * model that the screen observes through LiveData, while loading, success and error events go out
 * on a separate shared flow. The mapping fills in fallback text from string resources, turns the
 * approval rate into a percentage and reformats the registration date. It also builds a list of
 * policy entries from the description, the return policy and a JSON array of custom fields. Three
 * placeholder lists are filled once at construction and are independent of the network call.
 */
package com.app.lulu.view.ui.seller

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.repository.MainRepository
import com.app.lulu.utils.asLiveData
import com.app.lulu.utils.mutableEventFlow
import com.app.lulu.view.ui.seller.model.PolicyListModel
import com.app.lulu.view.ui.seller.model.SellerDetailsApi
import com.app.lulu.view.ui.seller.model.SellerDetailsModels
import com.app.lulu.view.ui.seller.model.TopRatedProductsModel
import com.app.lulu.view.ui.seller.model.TrendingNowModel
import java.net.HttpURLConnection
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import timber.log.Timber

class SellerDetailsViewModel @Inject constructor(
    val repository: MainRepository,
    val preferences: AppPreferences
) : ViewModel() {

    /**
     * Holds the mapped model; it is written only on the success path of getSellerDetails, so it
     * keeps its previous value after an error.
     */
    private val _sellerDetails = MutableLiveData<SellerDetailsModels>()
    val sellerDetails: LiveData<SellerDetailsModels> = _sellerDetails.asLiveData()

    /**
     * Carries one-off request states rather than the latest screen data. Sends use tryEmit, which
     * never suspends, so whether an event survives with no collector depends on how
     * mutableEventFlow sets up the buffer.
     */
    private val _sellerDetailsResponse: MutableSharedFlow<BaseResult<SellerDetailsApi.SellerDetailsApiResponse>> =
        mutableEventFlow<BaseResult<SellerDetailsApi.SellerDetailsApiResponse>>()
    val getSellerDetailsResponse: SharedFlow<BaseResult<SellerDetailsApi.SellerDetailsApiResponse>>
        get() = _sellerDetailsResponse.asSharedFlow()


    /**
     * Placeholder lists filled in init with fixed text and never touched by the API call.
     */
    val dummyTrendingNowList = MutableLiveData<List<TrendingNowModel.TrendingNowList>>()
    val dummyTopRatedProductsList = MutableLiveData<List<TopRatedProductsModel.TopRatedProductsList>>()
    val dummyPolicyList = MutableLiveData<List<PolicyListModel.PolicyList>>()

    init {
        // Initialize the lists
        val trendingList = mutableListOf<TrendingNowModel.TrendingNowList>()
        val productsList = mutableListOf<TopRatedProductsModel.TopRatedProductsList>()
        val policyList = mutableListOf<PolicyListModel.PolicyList>()

        // Add 10 items to each list
        for (i in 1..10) {
            // Ids run from 1 to 10, so with i = 3 the entries read "Item 3", "Product 3" and
            // "Description data 3".
            trendingList.add(TrendingNowModel.TrendingNowList(i, "Item $i"))
            productsList.add(TopRatedProductsModel.TopRatedProductsList(i, "Product $i"))
            val desc = "Description data $i"
            // Every placeholder policy starts with its flag set to false.
            policyList.add(PolicyListModel.PolicyList(i, "Product $i",  desc, false))

        }

        // Set the values
        dummyTrendingNowList.value = trendingList
        dummyTopRatedProductsList.value = productsList
        dummyPolicyList.value = policyList
    }

    // To call API by Seller info from Viewmodel
    fun getSellerDetails(shopId: String, context: Context?) {
        // Loading is always emitted first. After it, success is emitted when the code is
        // 200 with non-null data, and an error is emitted otherwise.
        viewModelScope.launch {
            // Sent before the repository call so observers can show progress while the request
            // runs.
            _sellerDetailsResponse.tryEmit(BaseResult.loading())
            when (val response = repository.getSellerDetails(shopId)) {
                is ResultWrapper.Success -> {
                    // A 200 response with null data, or any other code such as 201, goes to the
                    // error branch below.
                    if (response.code == HttpURLConnection.HTTP_OK && response.data != null) {
                        response.data?.let { it ->
                            val policyList = mutableListOf<SellerDetailsModels.PolicyList>()

                            // The description and return policy entries use fixed ids 1000 and
                            // 1001, and only the first starts expanded. With a null context both
                            // the title and the fallback text are null.
                            policyList.add(
                                SellerDetailsModels.PolicyList(
                                    1000,
                                    context?.getString(R.string.description_policy),
                                    (it.description
                                        ?: context?.getString(R.string.no_description_policy_available)),
                                    ObservableBoolean(true)
                                )
                            )

                            policyList.add(
                                SellerDetailsModels.PolicyList(
                                    1001,
                                    context?.getString(R.string.return_policy),
                                    (it.returnPolicy
                                        ?: context?.getString(R.string.no_return_policy_available)),
                                    ObservableBoolean(false)
                                )
                            )

                            // Each element of the custom field array becomes a policy with its
                            // array index as id, "code" as title and "value" as text, all
                            // collapsed, and they are appended after the two fixed entries.
                            it.customFields?.let { customField ->
                                val customFieldString = customField.replace("/\"", "\"")
                                Timber.e(customFieldString)
                                // Entries are added one element at a time, so if a later element
                                // is not an object the ones already added stay in the list and the
                                // exception is only logged.
                                try {
                                    val jsonArray = JSONArray(customFieldString)
                                    for (i in 0 until jsonArray.length()) {
                                        policyList.add(
                                            SellerDetailsModels.PolicyList(
                                                i,
                                                jsonArray.getJSONObject(i).optString("code"),
                                                jsonArray.getJSONObject(i).optString("value")
                                                    ?: "",
                                                ObservableBoolean(false)
                                            )
                                        )
                                    }
                                } catch (e: JSONException) {
                                    Timber.e(e)
                                }
                            }

                            // The logo is appended to a fixed base URL. A missing approval delay,
                            // rate, registration date or shipping country falls back to the
                            // info_unavailable text, and premium defaults to false.
                            val dataList =
                                SellerDetailsModels(
                                    it.id ?: "",
                                    it.name ?: "",
                                    "https://www.shop.example/" + it.logo,
                                    it.banner,
                                    if (it.approvalDelay != null) {
                                        it.approvalDelay
                                    } else context?.getString(R.string.info_unavailable),
                                    if (it.approvalRate != null) {
                                        roundTheNumber(it.approvalRate)
                                    } else context?.getString(R.string.info_unavailable),
                                    it.description ?: "",
                                    if (it.registrationDate != null) {
                                        parseDate(it.registrationDate)
                                    } else context?.getString(R.string.info_unavailable),
                                    it.shippingCountry
                                        ?: context?.getString(R.string.info_unavailable),
                                    it.premium ?: false, policyList

                                )

                            // The model is set before the success event is sent, so a collector
                            // reacting to that event can already read sellerDetails.
                            // viewModelScope runs on the main thread, which lets value be set
                            // directly.
                            _sellerDetails.value = dataList
                            _sellerDetailsResponse.tryEmit(
                                BaseResult.success(
                                    response.data,
                                    response.code
                                )
                            )
                        }
                    } else {
                        // The message is the generic info_unavailable text, or empty when there is
                        // no context, and it carries the received HTTP code.
                        _sellerDetailsResponse.tryEmit(
                            BaseResult.error(
                                context?.getString(R.string.info_unavailable) ?: "",
                                null,
                                response.code
                            )
                        )
                    }
                }
                is ResultWrapper.Failure -> {
                    // Passes the repository's own message and code through unchanged.
                    _sellerDetailsResponse.tryEmit(BaseResult.error(response.message, null, response.code))
                }
            }
        }
    }

    // function to make a date format
    private fun parseDate(date: String): String {
        return try {
            // Expects an offset such as "+0000". The offset is parsed but dropped when building
            // the LocalDateTime, so "2021-03-05T14:30:00+0000" becomes "05 Mar 2021" in an English
            // default locale.
            val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
            val outputFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
            val dateTime = LocalDateTime.parse(date, inputFormatter)

            dateTime.format(outputFormatter)
        } catch (e: Exception) {
            // Any parse or format error is logged, and the caller then shows an empty date rather
            // than the fallback text.
            Timber.e(e)
            ""
        }
    }


    /**
     * Returns the rate as a percentage string rounded to one decimal, for example 0.456 to
     * "45.6%" and 0.5 to "50.0%". Returns an empty string if formatting fails.
     */
    private fun roundTheNumber(numInDouble: Double): String {
        return try {
            val symbols = DecimalFormatSymbols(Locale.US)
            val df = DecimalFormat("#.#", symbols)
            "${df.format(numInDouble * 100).toDouble()}%"
        } catch (e: Exception) {
            Timber.e("ex:" + e.stackTraceToString())
            ""
        }
    }
}
