/*
 * Holds the reset-password form state and submits it. The OTP, new password and confirmation are
 * MutableLiveData, and the init block combines them so that each edit recomputes button
 * enablement, the match flag and the strength label. The target email comes from navigation
 * arguments in SavedStateHandle. resetPassword returns a new LiveData on each call, which emits
 * loading and then either success or error from the repository.
 */
package com.app.lulu.view.ui.account.resetpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.responses.account.ResetPasswordApi
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.utils.isPasswordValid
import com.app.lulu.utils.passwordStrength
import com.zhuinden.livedatacombinetuplekt.combineTuple
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ResetPasswordViewModel @Inject constructor(private val repository: AccountRepository,
    val preferencesHandlerHandler: AppPreferences,
    savedStateHandle: SavedStateHandle): ViewModel() {

    /**
     * Args are read from the saved state, and args.email is sent as the userId of the request.
     */
    private val args = ResetPasswordFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val otp = MutableLiveData<String>()
    val newPassword = MutableLiveData<String>()
    val confirmPassword = MutableLiveData<String>()

    /**
     * Starts at false, so the button stays disabled until areFieldsValid passes.
     */
    val buttonState = MutableLiveData(false)

    private val _isPasswordMatching = MutableLiveData<Boolean>()
    val isPasswordMatching: LiveData<Boolean> = _isPasswordMatching

    private val _passwordStrength = MutableLiveData<String>()
    val passwordStrength: LiveData<String> = _passwordStrength

    init {
        // combineTuple emits a triple whenever any of the three sources changes. The flow is
        // launched in viewModelScope, which runs on the main thread, so assigning .value is
        // allowed.
        combineTuple(otp, newPassword, confirmPassword).asFlow().onEach {
            val password = it.second
            val passwordCon = it.third
            buttonState.value = areFieldsValid()
            // The match flag updates only once the confirmation is at least as long as the
            // password. For example, with password "abcd1234" (8 characters) and confirmation
            // "abcd" (4 characters), the previous flag stays, so no mismatch is shown while the
            // user is still typing.
            if (!password.isNullOrEmpty() && (passwordCon?.length?: 0) >= password.length) {
                _isPasswordMatching.value = passwordCon == password
            }
            // When the selected language is "en", the English labels are matched; otherwise the
            // Arabic set is used. A null password or a result outside the chosen set leaves the
            // previous label unchanged.
            if(preferencesHandlerHandler.selectedLanguage == "en"){
                when (password?.passwordStrength()) {
                    "Best Password" -> _passwordStrength.value = "Best Password"
                    "Weak Password" -> _passwordStrength.value = "Weak Password"
                    "Good Password" -> _passwordStrength.value = "Good Password"
                    "Invalid Password" -> _passwordStrength.value = "Invalid Password"
                }
            }

            // For Arabic
            else {
                when (password?.passwordStrength()) {
                    "\u0623\u0641\u0636\u0644 \u0643\u0644\u0645\u0629 \u0645\u0631\u0648\u0631" -> _passwordStrength.value = "\u0623\u0641\u0636\u0644 \u0643\u0644\u0645\u0629 \u0645\u0631\u0648\u0631"
                    "\u0643\u0644\u0645\u0629 \u0645\u0631\u0648\u0631 \u0636\u0639\u064a\u0641\u0629" -> _passwordStrength.value = "\u0643\u0644\u0645\u0629 \u0645\u0631\u0648\u0631 \u0636\u0639\u064a\u0641\u0629"
                    "\u0643\u0644\u0645\u0629 \u0645\u0631\u0648\u0631 \u062c\u064a\u062f\u0629" -> _passwordStrength.value = "\u0643\u0644\u0645\u0629 \u0645\u0631\u0648\u0631 \u062c\u064a\u062f\u0629"
                    "\u0631\u0645\u0632 \u0645\u0631\u0648\u0631 \u062e\u0627\u0637\u0626" -> _passwordStrength.value = "\u0631\u0645\u0632 \u0645\u0631\u0648\u0631 \u062e\u0627\u0637\u0626"
                }
            }
        }.launchIn(viewModelScope)


    }


    /**
     * Requires an OTP of exactly 4 characters, a non-blank new password that passes
     * isPasswordValid, and an identical non-blank confirmation. For example, an OTP of "123"
     * returns false.
     */
    private fun areFieldsValid(): Boolean {
        return !otp.value.isNullOrEmpty() && otp.value?.length == 4 &&
                !newPassword.value.isNullOrBlank() && newPassword.value?.isPasswordValid() == true &&
                !confirmPassword.value.isNullOrBlank() &&
                confirmPassword.value == newPassword.value
    }
    /**
     * The block runs when the LiveData is observed and emits loading before the repository call.
     * otp and newPassword must hold values before this is called.
     */
    fun resetPassword(): LiveData<BaseResult<ResetPasswordApi.ResetPasswordResponse>> = liveData {

        emit(BaseResult.loading())

        val response = repository.resetPassword(
            ResetPasswordApi.ResetPasswordRequest(
                userId = args.email,
                otp = otp.value!!,
                newPassword = newPassword.value!!,
            )
        )

        // Maps ResultWrapper to BaseResult and keeps the response code in both cases; a failure
        // also carries its message and data.
        when (response) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(response.data, response.code))
            }

            is ResultWrapper.Failure -> {
                emit(BaseResult.error(response.message, response.data, response.code))
            }
        }
    }

}
