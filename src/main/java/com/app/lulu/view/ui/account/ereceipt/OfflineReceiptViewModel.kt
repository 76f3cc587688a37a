/*
 * Turns the repository's e-bill URL request into observable state for the offline receipt screen.
 * Loading is emitted first, then the ResultWrapper outcome is mapped to a BaseResult success or
 * error that keeps the response code.
 */
package com.app.lulu.view.ui.account.ereceipt

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.responses.account.EBillUrlResponseModel
import com.app.lulu.data.repository.AccountRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class OfflineReceiptViewModel @Inject constructor(
    val preferences: AppPreferences,
    private val  repository: AccountRepository,
    @ApplicationContext context: Context
) : ViewModel() {


    /**
     * Each call builds a new LiveData whose block runs the request once the LiveData is observed,
     * so a screen should observe one returned instance.
     */
    fun getEBillUrl(): LiveData<BaseResult<EBillUrlResponseModel>>{
        return liveData {
            emit(BaseResult.loading())
            when (val result = repository.getEBillUrl()) {
                is ResultWrapper.Success -> emit(BaseResult.success(result.data, result.code))
                is ResultWrapper.Failure -> emit(BaseResult.error(result.message, null, result.code))
            }
        }
    }



}
