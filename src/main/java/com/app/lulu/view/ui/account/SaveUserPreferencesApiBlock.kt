/*
 * Sends the chosen area code, delivery method and store id to the account repository and exposes
 * the outcome as LiveData, running the request on the IO dispatcher while observed.
 */
package com.app.lulu.view.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.models.account.SaveUserPreferencesJson

import kotlinx.coroutines.Dispatchers

import okhttp3.ResponseBody

fun AccountViewModel.saveUserPreferencesApi(
areaCode: String, deliveryMethod: String,storeId: String): LiveData<BaseResult<ResponseBody>> = liveData(Dispatchers.IO) {
    // Observers first get a loading state, then one success or error holding the repository's data
    // and code.
    emit(BaseResult.loading())
    val requestModel = SaveUserPreferencesJson.SaveUserPreferencesJsonBody(areaCode,deliveryMethod,storeId)

    when (val result = accountRepository.saveUserPreferences(requestModel)) {


        is ResultWrapper.Success -> emit(BaseResult.success(result.data,result.code))
        is ResultWrapper.Failure -> emit(BaseResult.error(result.message,result.data,result.code))
    }
}
