/*
 * Loads the assessment questions used to rate a seller, gives each one a default answer, and later
 * posts the completed rating with the user's name and a timestamp. Construction starts the fetch.
 * The fetched list is published through rateSellerList, and progress goes to a shared flow as
 * loading followed by success or error. Posting reads the stored user details, builds the request
 * from the edited items and reports through a second flow in the same way.
 */
package com.app.lulu.view.ui.seller

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.UserDetailsPrefModel
import com.app.lulu.data.repository.MainRepository
import com.app.lulu.utils.asLiveData
import com.app.lulu.utils.mutableEventFlow
import com.app.lulu.view.ui.seller.model.RateSellerListModel
import com.app.lulu.view.ui.seller.model.RateSellerResponseApi
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class RateSellerViewModel @Inject constructor(
    val preferences: AppPreferences,
    val repository: MainRepository,
) : ViewModel() {

    /**
     * Holds the questions with their default answers. It is written only after a fetch succeeds
     * with HTTP 200 and non-null data.
     */
    private val _rateSellerList = MutableLiveData<RateSellerListModel>()
    val rateSellerList: LiveData<RateSellerListModel> = _rateSellerList.asLiveData()

    /**
     * Carries fetch progress events, separate from the post events, so the screen can tell the two
     * calls apart.
     */
    private val _rateSellerListResponse: MutableSharedFlow<BaseResult<RateSellerResponseApi.RateSellerResponse>> =
        mutableEventFlow<BaseResult<RateSellerResponseApi.RateSellerResponse>>()
    val getRateSellerListResponse: SharedFlow<BaseResult<RateSellerResponseApi.RateSellerResponse>>
        get() = _rateSellerListResponse.asSharedFlow()

    private val _postRateSellerListResponse: MutableSharedFlow<BaseResult<RateSellerResponseApi.RateSellerResponse>> =
        mutableEventFlow<BaseResult<RateSellerResponseApi.RateSellerResponse>>()
    val postRateSellerListResponse: SharedFlow<BaseResult<RateSellerResponseApi.RateSellerResponse>>
        get() = _postRateSellerListResponse.asSharedFlow()

    init {
        fetchRateSellerList()
    }

    fun fetchRateSellerList() {
        viewModelScope.launch {
            // Loading is emitted before the repository call. A Success with null data or a code
            // other than 200 emits nothing more, so loading stays the last event and the list
            // keeps its old value.
            _rateSellerListResponse.tryEmit(BaseResult.loading())

            when (val response = repository.getRateSellerList()) {
                is ResultWrapper.Success -> {
                    response.data?.let {
                        if (response.code == HttpURLConnection.HTTP_OK) {
                            val data = response.data
                            val listOfRateSeller = arrayListOf<RateSellerListModel.RateSellerList>()
                            // Throws if assessments is null, and the exception is raised inside
                            // the launched coroutine.
                            data!!.assessments!!.forEach {
                                // Default response depends on the assessment type
                                var value = ""
                                var id = 0
                                // The type match is case-sensitive: "BOOLEAN" gives "true" with id
                                // 1, "GRADE" gives "5" with id 2, and any other type keeps "" with
                                // id 0.
                                if (it.type == "BOOLEAN") {
                                    value = "true"
                                    id = 1
                                } else if (it.type == "GRADE") {
                                    value = "5"
                                    id = 2
                                }

                                listOfRateSeller.add(
                                    RateSellerListModel.RateSellerList(
                                        it.code,
                                        id,
                                        it.label,
                                        it.type,
                                        value
                                    )
                                )
                            }
                            // The list is set before the success event is emitted, so a collector
                            // reacting to success can already read rateSellerList.value.
                            _rateSellerList.value = RateSellerListModel(listOfRateSeller)
                            _rateSellerListResponse.tryEmit(
                                BaseResult.success(
                                    response.data,
                                    response.code
                                )
                            )
                        }
                    }
                }

                is ResultWrapper.Failure ->
                    _rateSellerListResponse.tryEmit(
                        BaseResult.error(response.message, null, response.code)
                    )
            }
        }
    }


    fun postRateSellerList(
        arrayList: List<RateSellerListModel.RateSellerList>,
        consignmentCode: String,
        comment: String,
        grade: Int,
    ) {
        // The user details are stored as a JSON string. With no stored value, both names end up
        // null. Malformed JSON throws here, on the caller's thread, before any loading event is
        // emitted.
        val detailsPref = preferences.userDetails
        val userDetails =
            detailsPref?.let { Json.decodeFromString<UserDetailsPrefModel>(it) }
        // The name is wrapped in MutableLiveData only so it can be read back through .value when
        // the request is built.
        val firstName = userDetails?.let {
            MutableLiveData(
                it.firstName
            )
        }
        val lastName = userDetails?.let {
            MutableLiveData(
                it.lastName
            )
        }

        // The time is captured when the method is called, not when the coroutine runs. The Z
        // pattern writes the zone offset without a colon, for example +0100.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale("en"))
        val currentDateTime = formatter.format(Date())

        viewModelScope.launch {
            _postRateSellerListResponse.tryEmit(BaseResult.loading())
            val request = RateSellerResponseApi.RateSellerRequest(
                assessments = arrayList.map {
                    RateSellerResponseApi.RateSellerRequest.AssessmentsRequest(
                        it.code,
                        it.label,
                        it.type,
                        it.response
                    )
                },
                comment = comment,
                date = currentDateTime,
                firstName = firstName?.value,
                lastName = lastName?.value,
                grade = grade,
            )

            // The consignment code goes to the repository as its own argument, apart from the
            // request body.
            when (val response =
                repository.postRateSeller(
                    request,
                    consignmentCode = consignmentCode
                )) {
                is ResultWrapper.Success -> {
                    response.data?.let {
                        // As with the fetch, a Success with null data or a code other than 200
                        // leaves loading as the last event on this flow.
                        if (response.code == HttpURLConnection.HTTP_OK) {
                            _postRateSellerListResponse.tryEmit(
                                BaseResult.success(
                                    response.data,
                                    response.code
                                )
                            )
                        }
                    }
                }

                is ResultWrapper.Failure ->
                    _postRateSellerListResponse.tryEmit(
                        BaseResult.error(response.message, null, response.code)
                    )
                else -> {}
            }
        }
    }
}
