/*
 * Holds the feedback form's text and submits it through AccountRepository, publishing the outcome
 * as LiveData. At construction it reads the stored user-details JSON from AppPreferences and
 * decodes it with kotlinx.serialization. From that it derives the name and phone number sent with
 * each submission. submitFeedback runs in viewModelScope: it posts a loading state, calls the
 * repository with the current feedback text, then maps the ResultWrapper to a success or error
 * BaseResult.
 */
package com.app.lulu.view.ui.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.UserDetailsPrefModel
import com.app.lulu.data.repository.AccountRepository

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import okhttp3.ResponseBody

class FeedBackViewModel @Inject constructor(
    val repository: AccountRepository,
    private val preferencesHandlerHandler: AppPreferences
) : ViewModel() {

    val subject = MutableLiveData<String>()
    val feedback = MutableLiveData<String>()
    var userDetails: UserDetailsPrefModel?

    val fullName: String?
    val mobileNumber: String?

    init {
        // When no user details are stored, userDetails, fullName and mobileNumber all stay null.
        // Json.decodeFromString throws if the stored text does not match UserDetailsPrefModel.
        val userDetailsPref = preferencesHandlerHandler.userDetails
        userDetails =
            userDetailsPref?.let { Json.decodeFromString<UserDetailsPrefModel>(it) }

        // For example, firstName "Sara" and lastName "Ali" give "Sara Ali".
        fullName =
            userDetails?.let { "${it.firstName + " " + it.lastName}" }
        mobileNumber = userDetails?.let { it.phoneNumber }
    }

    private val _submitFeedbackResponse = MutableLiveData<BaseResult<ResponseBody?>>()
    val submitFeedbackResponse: LiveData<BaseResult<ResponseBody?>> = _submitFeedbackResponse

    fun submitFeedback() {
        viewModelScope.launch {
            _submitFeedbackResponse.value = BaseResult.loading()
            // If feedback.value is null, the repository is not called and result is null. That
            // null falls to the else branch, leaving loading as the last posted value.
            val result = feedback.value?.let {
                repository.submitFeedback(
                    feedback = it,
                    userMobileNo = mobileNumber,
                    userName = fullName
                )
            }

            when (result) {
                is ResultWrapper.Success -> {
                    _submitFeedbackResponse.value = BaseResult.success(result.data, result.code)
                }
                is ResultWrapper.Failure -> {
                    _submitFeedbackResponse.value =
                        BaseResult.error(result.message, result.data, result.code)
                }
                else -> {}
            }
        }
    }

}
