/*
 * Loads the user's loyalty ("happiness") details as soon as it is created and publishes them
 * through a state flow that moves from loading to success or error. A successful load also saves
 * the enrollment flag to preferences. The voucher fetch reads whatever details are current at that
 * moment and appends the new vouchers after their active promotions, so loading the details first
 * gives the full list. It also turns a string into a QR bitmap for display.
 */
package com.app.lulu.view.ui.happiness_new.your_vouchers

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.ActivePromotions
import com.app.lulu.data.models.account.LoyaltyDetailsModel
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.utils.asLiveData
import com.app.lulu.utils.getQrCodeBitmap
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class YourVoucherViewModel @Inject constructor(
    val preferencesHandler: AppPreferences,
    private val accountRepository: AccountRepository
): ViewModel() {
    /**
     * Becomes true only after a successful voucher fetch and is never set back to false.
     */
    var offlineDataLoaded = false
        private set
    /**
     * Counts only the newly fetched vouchers, not the merged list, and is 0 when the response
     * carries no data.
     */
    var offlineDataSize = 0
        private set

    /**
     * Starts in loading, so collectors see a loading state before the init fetch finishes.
     */
    private val _happinessDetails: MutableStateFlow<BaseResult<LoyaltyDetailsModel>> = MutableStateFlow(BaseResult.loading())
    val happinessDetails: MutableStateFlow<BaseResult<LoyaltyDetailsModel>> = _happinessDetails

    private var _getMaxxingVoucher = MutableLiveData<BaseResult<List<ActivePromotions>>>()
    val getMaxxingVoucher: LiveData<BaseResult<List<ActivePromotions>>>
        get() = _getMaxxingVoucher.asLiveData()

    private val _qrCode = MutableLiveData<Bitmap>()
    val qrCode: LiveData<Bitmap>
        get() = _qrCode.asLiveData()

    /**
     * Runs the first details load without forcing a refresh.
     */
    init {
        getHappinessDetails(false)
    }


    fun setQrCodeValue(qrCodeValue: String) {
        // Assigning value directly means this must be called on the main thread, as LiveData
        // requires.
        _qrCode.value = qrCodeValue.getQrCodeBitmap()
    }

    /**
     * Each call launches a new coroutine and returns its Job; a result that is neither Success nor
     * Failure leaves the flow in loading.
     */
    fun getHappinessDetails(refresh: Boolean) = viewModelScope.launch {
        _happinessDetails.emit(BaseResult.loading())
        val result = accountRepository.getHappinessDetails(refresh)
        if (result is ResultWrapper.Success) {
            val modifiedData = result.data?.toLoyaltyDetailsModel()
            // Stored as false when the data or its enrollment flag is null.
            preferencesHandler.userHappinessApiEnrolled = modifiedData?.happinessPrgmEnrolled?:false
            _happinessDetails.emit(
                BaseResult.success(
                    modifiedData,
                    result.code
                )
            )
        } else if (result is ResultWrapper.Failure) {
            // A failure can still carry data, which is converted and passed along with the error.
            _happinessDetails.emit(
                BaseResult.error(
                    message = result.message, data = result.data?.toLoyaltyDetailsModel(),
                    code = result.code
                )
            )
        }
    }

    /**
     * Emits loading, then either the merged list or an error; the result depends on the details
     * state when the call runs.
     */
    fun getMaxxingVoucherFun() = viewModelScope.launch {
            _getMaxxingVoucher.value = BaseResult.loading()
    val result = accountRepository.getMaxxingVoucher()
    if (result is ResultWrapper.Success) {
        val newData = result.data?.toActivePromotion()
        Timber.d("new:"+Gson().toJson(newData))
        offlineDataSize = newData?.size?:0
        offlineDataLoaded = true
        // If details have not loaded yet, this is null, so mergedData is also null and only the
        // new vouchers are published. For example, 2 old promotions and 3 new ones give 5 items,
        // old ones first.
        val oldData = happinessDetails.value.data?.activePromotion
        Timber.d("oldData:"+Gson().toJson(oldData))
        // Combines the promotions held in the happiness details with the new vouchers
        val mergedData = oldData?.plus(newData?: listOf())
        _getMaxxingVoucher.value = BaseResult.success(
            mergedData?:newData,
            result.code
        )
    } else if (result is ResultWrapper.Failure) {
        // No list is passed on failure, so observers do not keep the previous merged vouchers
        // through this result.
        _getMaxxingVoucher.value = BaseResult.error(
            message = result.message, data = null,
            code = result.code
        )
    }
}
}
