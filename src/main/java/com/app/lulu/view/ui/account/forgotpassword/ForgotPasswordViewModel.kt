/*
 * Holds the forgot-password screen's state. The input field is seeded from the email navigation
 * argument. forgotPassword turns one repository call into a LiveData stream for the screen to
 * observe. Each stream first emits loading and then emits a single success or error, mapped from
 * the ResultWrapper case.
 */
package com.app.lulu.view.ui.account.forgotpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.remote.responses.account.ForgotPasswordApi
import com.app.lulu.data.repository.AccountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val repository: AccountRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val args: ForgotPasswordFragmentArgs = ForgotPasswordFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val emailOrNumberInput = MutableLiveData<String>(args.email)

    fun forgotPassword(email: String): LiveData<BaseResult<ForgotPasswordApi.ForgotPasswordResponse>> = liveData {
        emit(BaseResult.loading())
        when (val result = repository.forgotPassword(email.lowercase())) {
            is ResultWrapper.Success -> emit(BaseResult.success(data = result.data, code = result.code))
            is ResultWrapper.Failure -> emit(BaseResult.error(message = result.message, data = result.data, code = result.code))
        }
    }
}
