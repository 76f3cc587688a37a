/*
 * Backs a change-password screen. The three MutableLiveData fields hold the old, new and
 * confirmation passwords. checkPasswordStrength turns each new-password edit into a strength
 * label. changePassword sends the old and new values to AccountRepository and reports loading,
 * then success or error, as BaseResult. A success with code 202 also stores the new password in
 * AppPreferences.
 */
package com.app.lulu.view.ui.account.changepassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData

import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.responses.account.ChangePasswordApi
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.utils.passwordStrength

import javax.inject.Inject

import timber.log.Timber

class ChangePasswordViewModel @Inject constructor(
    private val repository: AccountRepository,
    val preferencesHandlerHandler: AppPreferences
) :
    ViewModel() {
    // Fields
    val oldPassword = MutableLiveData<String>()
    val newPassword = MutableLiveData<String>()
    val confirmNewPassword = MutableLiveData<String>()

    private val _passwordStrength = MutableLiveData<String>()
    val passwordStrength: LiveData<String> = _passwordStrength

    /**
     * Collects newPassword for as long as the returned LiveData is observed. Each value is mapped
     * through passwordStrength, and a label is emitted and copied into _passwordStrength only if
     * it is one of the four known labels for the current language. A null password or any other
     * label changes neither output.
     */
    fun checkPasswordStrength(): LiveData<String> = liveData {
        newPassword.asFlow().collect { password: String? ->
            Timber.d("password changed")
            // Any selectedLanguage other than "en" takes the second branch, whose labels must
            // match passwordStrength's output exactly to be passed on.
            if (preferencesHandlerHandler.selectedLanguage == "en") {
                when (password?.passwordStrength()) {
                    "Invalid Password" -> {
                        emit("Invalid Password")
                        _passwordStrength.value = "Invalid Password"
                    }

                    "Weak Password" -> {
                        emit("Weak Password")
                        _passwordStrength.value = "Weak Password"

                    }

                    "Good Password" -> {
                        emit("Good Password")
                        _passwordStrength.value = "Good Password"

                    }

                    "Best Password" -> {
                        emit("Best Password")
                        _passwordStrength.value = "Best Password"

                    }

                    else -> {}
                }
            } else {
                when (password?.passwordStrength()) {
                    "رمز مرور خاطئ" -> {
                        emit("رمز مرور خاطئ")
                        _passwordStrength.value = "رمز مرور خاطئ"
                    }

                    "كلمة مرور ضعيفة" -> {
                        emit("كلمة مرور ضعيفة")
                        _passwordStrength.value = "كلمة مرور ضعيفة"

                    }

                    "كلمة مرور جيدة" -> {
                        emit("كلمة مرور جيدة")
                        _passwordStrength.value = "كلمة مرور جيدة"

                    }

                    "أفضل كلمة مرور" -> {
                        emit("أفضل كلمة مرور")
                        _passwordStrength.value = "أفضل كلمة مرور"

                    }

                    else -> {}
                }
            }
        }
    }


    fun changePassword(): LiveData<BaseResult<ChangePasswordApi.ChangePasswordApiResponse>> =
        liveData {
            // Emitted before the suspending repository call, so observers see loading first.
            emit(BaseResult.loading())
            // oldPassword and newPassword must already hold values; if either is null, the call
            // throws before any request is made.
            val response: ResultWrapper<ChangePasswordApi.ChangePasswordApiResponse?> =
                repository.changePassword(
                    oldPassword = oldPassword.value!!,
                    newPassword = newPassword.value!!
                )
            when (response) {
                is ResultWrapper.Success -> {
                    // Only code 202 updates the stored password; any other success code still
                    // emits success but leaves the stored value as it was.
                    if (response.code == 202) {
                        preferencesHandlerHandler.userPassword = newPassword.value
                    }
                    emit(BaseResult.success(data = response.data, code = response.code))
                }

                is ResultWrapper.Failure -> {
                    // Carries the failure's data and code as well as its message, so observers can
                    // tell error cases apart.
                    emit(BaseResult.error(message = response.message, data = response.data, code = response.code))
                }
            }
        }

}
