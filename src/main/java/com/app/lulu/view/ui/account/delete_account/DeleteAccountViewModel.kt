/*
 * Drives an account-deletion flow. The user proves identity either with a four-character OTP sent
 * to a mobile number or by re-entering a password, then the account is deleted and the session is
 * reset to a guest one. Each request method returns a new LiveData that emits loading first, then
 * a success or an error built from the repository's ResultWrapper. The otp and password fields are
 * inputs whose derived flags gate the submit and delete buttons. A successful sendOtp posts true
 * to startTimerLiveData, which is exposed read-only as timerLiveData.
 */
package com.app.lulu.view.ui.account.delete_account

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map

import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.VerifyOtpJson
import com.app.lulu.data.remote.responses.account.GuestUserTokenApi
import com.app.lulu.data.remote.responses.account.SendAndVerifyOtpResponse
import com.app.lulu.data.remote.responses.account.UserLoginApi
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.data.repository.CartRepository
import com.emarsys.Emarsys

import javax.inject.Inject

class DeleteAccountViewModel @Inject constructor(
    val preferences: AppPreferences,
    private val cartRepository: CartRepository,
    private val repository: AccountRepository
) : ViewModel(){

    var otp = MutableLiveData<String>()
    /**
     * Enabled only when the OTP has exactly four characters. For example, "123" gives false,
     * "1234" gives true and "12345" gives false.
     */
    var isSubmitEnabled: LiveData<Boolean> = otp.map {
        it.count().let { size ->
            if (size == 4)
                true
            else false
        }
    }

    fun sendOtp(mobileNumber: String, selectedCountryNameCode: String): LiveData<BaseResult<SendAndVerifyOtpResponse>> = liveData {
        emit(BaseResult.loading())
        when (val result = repository.sendOtpNew(false, mobileNumber, selectedCountryNameCode)) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(result.data, result.code))
                // The timer flag is set only after a successful send. postValue lets it be set
                // from the coroutine that liveData runs.
                startTimerLiveData.postValue(true)
            }
            is ResultWrapper.Failure -> {
                emit(BaseResult.error(result.message, result.data, result.code))
            }
        }
    }

    fun verifyOtp(phoneNumber: String): LiveData<BaseResult<SendAndVerifyOtpResponse>> = liveData {
        emit(BaseResult.loading())
        // The OTP is read from the otp field when verification runs. It is passed on even if
        // nothing was entered and the value is null.
        val verifyOtpJson = VerifyOtpJson(
            mobileNumber = phoneNumber,
            otp = otp.value
        )
        when (val result = repository.verifyOtpNew(verifyOtpJson)) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(result.data, result.code))
            }
            is ResultWrapper.Failure -> {
                emit(BaseResult.error(result.message, result.data, result.code))
            }
        }
    }

    var password = MutableLiveData<String?>()
    /**
     * True once the password has at least one character, so an empty string gives false.
     */
    var isDeleteBtnEnabled: LiveData<Boolean> = password.map {
        it!!.length.let { size ->
            if (size > 0)
                true
            else false
        }
    }

    fun userLogin(email: String): LiveData<BaseResult<UserLoginApi.UserLoginResponse>> = liveData {
        emit(BaseResult.loading())

        // The email is lowercased before login, and the password is read from the password field
        // at call time.
        when (val result = repository.userLogin(email.lowercase(), password.value!!)) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(result.data, result.code))
            }
            is ResultWrapper.Failure -> {
                emit(BaseResult.error(result.message, result.data, result.code))
            }
        }
    }

    fun deleteAccount(userId: String): LiveData<BaseResult<Any>> = liveData {
        emit(BaseResult.loading())
        when (val result = repository.deleteAccount(userId)) {
            is ResultWrapper.Success -> {
                // On success the emitted payload is the constant true, not the response body.
                emit(BaseResult.success(true, result.code))
            }
            is ResultWrapper.Failure -> {
                emit(BaseResult.error(result.message, result.data, result.code))
            }
        }
    }

    fun signOut(): LiveData<BaseResult<GuestUserTokenApi.GuestUserTokenApiResponse>> = liveData {
        emit(BaseResult.loading())
        // Undelivered cart products are removed before the guest token is requested, so they are
        // gone even if that request fails.
        cartRepository.removeAllUndeliveredProducts()
        when (val result = repository.getGuestUserToken()) {
            is ResultWrapper.Success -> {
                // Stored session values are reset only for a 200 response with a body. Any other
                // success still clears the Emarsys contact and emits success, but leaves
                // preferences unchanged.
                if (result.code == 200 && result.data != null) {
                    preferences.userToken = result.data.accessToken
                    preferences.userId = "anonymous"
                    preferences.isUserLoggedIn = false
                    preferences.isUserSkippedLogin = true
                    preferences.cartId = null
                    preferences.userDetails = null
                    preferences.refreshToken = null
                    preferences.userPassword = null
                    preferences.customerId = null
                    preferences.isEmarsysLoginCalled = false
                }
                Emarsys.clearContact()
                emit(BaseResult.success(result.data, result.code))
            }
            is ResultWrapper.Failure -> {
                emit(BaseResult.error(result.message, result.data, result.code))
            }
        }
    }

    /**
     * Starts false and becomes true after each successful OTP send.
     */
    val startTimerLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val timerLiveData: LiveData<Boolean>
        get() = startTimerLiveData
    var remainingTime = ObservableField<String>()
    var isResendClickable = ObservableBoolean()

    init {
        // Resend starts out clickable.
        isResendClickable.set(true)
    }
}
