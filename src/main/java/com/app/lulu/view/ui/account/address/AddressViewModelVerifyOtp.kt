/*
 * Runs OTP verification inside a liveData builder. It emits loading, then sends the phone number
 * and the view model's current otp value to the repository. It ends by emitting success or error,
 * both carrying the response code.
 */
package com.app.lulu.view.ui.account.address

import androidx.lifecycle.LiveDataScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.models.account.VerifyOtpJson
import com.app.lulu.data.remote.responses.account.SendAndVerifyOtpResponse

internal suspend fun LiveDataScope<BaseResult<SendAndVerifyOtpResponse>>.verifyOtp(phoneNumber: String, model: AddressViewModel) {
  emit(BaseResult.loading())
  val verifyOtpJson = VerifyOtpJson(phoneNumber, model.otp.value)
  val response = model.repository.verifyOtpNew(verifyOtpJson)
  when (response) {
    is ResultWrapper.Success -> {
      emit(BaseResult.success(response.data, response.code))
    }

    is ResultWrapper.Failure -> {
      emit(BaseResult.error(response.message, response.data, response.code))
    }
  }
}
