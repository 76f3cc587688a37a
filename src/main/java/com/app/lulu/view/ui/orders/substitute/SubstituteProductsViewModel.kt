/*
 * Exposes two order-substitution requests to the UI as LiveData streams. Each function builds a
 * new liveData block that first emits a loading state, then awaits one repository call and maps
 * its ResultWrapper outcome to a BaseResult success or error, carrying the code and data across.
 * Nothing is cached between calls, so each returned LiveData makes its own request when it gets an
 * active observer.
 */
package com.app.lulu.view.ui.orders.substitute

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.responses.orders.SubstituteProductResponseModel
import com.app.lulu.data.repository.OrdersRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class SubstituteProductsViewModel @Inject constructor(
    val preferences: AppPreferences,
    private val repository: OrdersRepository, @ApplicationContext context: Context
) : ViewModel() {

    /**
     * Callers must observe the returned LiveData for the block to run; observers of the same
     * instance share one result.
     */
    fun loadSubstituteData(orderId: String): LiveData<BaseResult<ArrayList<SubstituteProductResponseModel>>> = liveData {
        emit(BaseResult.loading<ArrayList<SubstituteProductResponseModel>>())
        when (val response = repository.getSubstituteProducts(orderId)) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(data = response.data, code = response.code))
            }
            is ResultWrapper.Failure -> {
                // A Failure still forwards its data and code, so observers can read any body the
                // repository returned with an error.
                emit(
                    BaseResult.error(
                        message = response.message,
                        data = response.data,
                        code = response.code
                    )
                )
            }
        }
    }



    /**
     * Sends the accept-or-reject decision for one substitute in the order, with the same
     * loading-then-result sequence as loadSubstituteData.
     */
    fun submitSubstituteProducts(orderCode:String,substitutePk:String,accepted:Boolean): LiveData<BaseResult<ArrayList<SubstituteProductResponseModel>>> = liveData {
        emit(BaseResult.loading<ArrayList<SubstituteProductResponseModel>>())
        when (val response = repository.submitSubstituteProducts(orderCode,substitutePk,accepted)) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(data = response.data, code = response.code))
            }
            is ResultWrapper.Failure -> {
                emit(
                    BaseResult.error(
                        message = response.message,
                        data = response.data,
                        code = response.code
                    )
                )
            }
        }
    }



}
