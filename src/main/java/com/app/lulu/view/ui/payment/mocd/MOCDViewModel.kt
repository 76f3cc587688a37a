/*
 * Wraps three repository calls as observable results. Each method builds a request from its
 * arguments and runs the call inside a liveData block. That block emits a loading result, then
 * exactly one success or error result. The first two calls also post true to the shared timer flag
 * when they succeed; the payment call does not. Nothing in this class enforces the order in which
 * the calls are made.
 */
package com.app.lulu.view.ui.payment.mocd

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
import com.app.lulu.data.models.payment.CheckEmirateCardBalanceRequest
import com.app.lulu.data.models.payment.PayByEmirateIdRequest
import com.app.lulu.data.models.payment.PayByEmirateIdResponse
import com.app.lulu.data.models.payment.ValidateEmirateIdRequest
import com.app.lulu.data.remote.responses.payment.CheckEmirateCardBalanceResponse
import com.app.lulu.data.remote.responses.payment.ValidateEmirateIdResponse
import com.app.lulu.data.repository.CartRepository

import javax.inject.Inject

class MOCDViewModel @Inject constructor(
    val preferences: AppPreferences,
    private val cartRepository: CartRepository

): ViewModel() {
    /**
     * Starts as true, so an observer sees true before any call finishes. No method here ever sets
     * it to false.
     */
    private val startTimerLiveData = MutableLiveData(true)
    val timerLiveData: LiveData<Boolean> get() = startTimerLiveData

    /**
     * No method in this class writes these two fields, so whatever binds them has to keep them
     * updated.
     */
    var remainingTime: ObservableField<String> = ObservableField()
    var isResendClickable: ObservableBoolean = ObservableBoolean(true)


    /**
     * The mapped submit state is only computed once otp holds a value. The length check is exact,
     * so five or seven characters both give false.
     */
    var otp = MutableLiveData<String>()
    // Submit is enabled once a full 6-digit OTP has been entered
    var isSubmitEnabled: LiveData<Boolean> = otp.map { otpValue ->
        otpValue.length == 6
    }

    fun validateEmirateId(emiratesId: String): LiveData<BaseResult<ValidateEmirateIdResponse>> {
        // Each call returns a new LiveData whose block runs when it gets an active observer, so
        // every call sends a new request.
        return liveData {
            emit(BaseResult.loading())
            val request = ValidateEmirateIdRequest(emiratesId)
            val result = cartRepository.validateEmirateId(request)
            when (result) {
                is ResultWrapper.Success -> {
                    emit(BaseResult.success(result.data, result.code))
                    // postValue delivers the flag later on the main thread, so it can arrive after
                    // the success result.
                    startTimerLiveData.postValue(true)
                }
                is ResultWrapper.Failure -> {
                    emit(BaseResult.error(result.message, result.data, result.code))
                }
            }

        }
    }

    fun checkEmirateCardBalance(mobileNumber:String,otp:String): LiveData<BaseResult<CheckEmirateCardBalanceResponse>> {
        return liveData {
            emit(BaseResult.loading())
            val request = CheckEmirateCardBalanceRequest(mobileNumber,otp)
            val result = cartRepository.checkEmirateCardBalance(request)
            when (result) {
                is ResultWrapper.Success -> {
                    emit(BaseResult.success(result.data, result.code))
                    startTimerLiveData.postValue(true)
                }
                is ResultWrapper.Failure -> {
                    emit(BaseResult.error(result.message, result.data, result.code))
                }
            }

        }
    }

    fun payByEmirateId(amount:String,cardNumber:String,recipientMobile:String ): LiveData<BaseResult<PayByEmirateIdResponse>> {
        return liveData {
            emit(BaseResult.loading())
            // The third argument is always true here; only amount, card number and recipient
            // mobile vary between calls.
            val request = PayByEmirateIdRequest(amount,cardNumber,true,recipientMobile)
            val result = cartRepository.payByEmirateId(request)
            when (result) {
                is ResultWrapper.Success -> {
                    // Unlike the other two calls, a successful payment leaves the timer flag
                    // unchanged.
                    emit(BaseResult.success(result.data, result.code))
                }
                is ResultWrapper.Failure -> {
                    emit(BaseResult.error(result.message, result.data, result.code))
                }
            }

        }
    }

}
