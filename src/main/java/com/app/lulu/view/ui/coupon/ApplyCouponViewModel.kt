/*
 * Drives a coupon screen: it loads the vouchers already on the cart, validates and submits a typed
 * code, and removes vouchers. Each request publishes its loading, success or error state through
 * its own LiveData. Every network call runs in viewModelScope and writes its result back when it
 * completes. The applied-codes array filled by getAppliedVouchers is what onApplyClicked checks
 * for duplicates, so that load should run before applying. Form problems go through a separate
 * validation stream, and a successful apply clears the input and logs an analytics promotion
 * event.
 */
package com.app.lulu.view.ui.coupon

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.FormState
import com.app.lulu.data.remote.responses.cart.VoucherModels.AppliedVouchersResponse
import com.app.lulu.data.remote.responses.cart.VoucherModels.ApplyVoucherResponse
import com.app.lulu.data.remote.responses.cart.VoucherModels.DeleteVoucherResponse
import com.app.lulu.data.repository.CartRepository
import com.app.lulu.utils.mutableEventFlow
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ApplyCouponViewModel @Inject constructor(
    private val cartRepository: CartRepository,
    val preferencesHandlerHandler: AppPreferences
) : ViewModel() {

    private val _isBackArrowSavedClicked = mutableEventFlow<Boolean>()
    val isBackArrowSavedClicked: SharedFlow<Boolean> = _isBackArrowSavedClicked.asSharedFlow()
    /**
     * Holds the typed coupon text; onApplyClicked reads it and resets it to an empty string after
     * a successful apply.
     */
    val couponCode = MutableLiveData<String?>()
    fun setBackArrowSavedClicked() {
        _isBackArrowSavedClicked.tryEmit(true)
    }

    private val _appliedVouchersResponse =
        MutableLiveData<BaseResult<AppliedVouchersResponse?>>()
    val appliedVouchersResponse: LiveData<BaseResult<AppliedVouchersResponse?>> =
        _appliedVouchersResponse

    /**
     * Codes of the vouchers currently on the cart, taken from the last successful
     * getAppliedVouchers; while it is null the duplicate check in onApplyClicked is skipped.
     */
    var appliedVouchers: Array<String>? = null

    fun getAppliedVouchers() {
        // Loading is set synchronously before the coroutine starts, so observers see it at once.
        _appliedVouchersResponse.value = BaseResult.loading()
        viewModelScope.launch {
            when (val result = cartRepository.getAppliedVouchers()) {
                is ResultWrapper.Success -> {
                    // Only a 200 result updates the LiveData and the codes array; vouchers without
                    // a code are dropped, so codes A, null, B give the array [A, B].
                    if (result.code == 200) {
                        _appliedVouchersResponse.value = BaseResult.success(result.data, result.code)

                        // Assigning applied coupons array from the response
                        appliedVouchers = result.data?.vouchers
                            ?.mapNotNull { it.code }
                            ?.toTypedArray()
                    }
                }
                is ResultWrapper.Failure -> {
                    // Uses the first error's message, or an empty string when the body carries no
                    // errors.
                    _appliedVouchersResponse.value = BaseResult.error(
                        result.data?.errors?.getOrNull(0)?.message ?: "",
                        result.data, result.code
                    )
                }
            }
        }
    }

    private val _applyVouchersResponse =
        MutableLiveData<BaseResult<ApplyVoucherResponse?>>()
    val applyVouchersResponse: LiveData<BaseResult<ApplyVoucherResponse?>> = _applyVouchersResponse
    /**
     * One slot of extra buffer lets the non-suspending tryEmit hand a state to a collector that is
     * still busy with the previous one.
     */
    private val _validation = MutableSharedFlow<FormState>(extraBufferCapacity = 1)
    /**
     * The getter wraps the flow in a new LiveData on each read, so the view should read it once
     * and keep that observation.
     */
    val validation: LiveData<FormState>
        get() = _validation.asSharedFlow().asLiveData()
    fun onApplyClicked() {
        // Checks run in order: empty input, then duplicate, then the request; with appliedVouchers
        // ["SAVE10"] and input "SAVE10", the already-used error is emitted and no call is made.
        if (couponCode.value.isNullOrEmpty()) {
            _validation.tryEmit(FormState.Error(R.string.validation_enter_coupon.toString()))
            return
        }

        if (appliedVouchers != null && couponCode.value in appliedVouchers.orEmpty()) {
            _validation.tryEmit(FormState.Error(R.string.this_coupon_is_already_used.toString()))
            return
        }

        // Valid is emitted before the request so that an earlier error can be cleared while the
        // call runs.
        _validation.tryEmit(FormState.Valid(null))
        _applyVouchersResponse.value = BaseResult.loading()
        viewModelScope.launch {
            // viewModelScope runs on Dispatchers.Main.immediate, so this read happens before the
            // first suspension, directly after the empty check above.
            when(val result = cartRepository.applyVoucher(couponCode.value!!)) {
                is ResultWrapper.Success -> {
                    if (result.code == 200) {
                        // The code is logged before the next line clears it, so these two lines
                        // must keep this order.
                        logSelectPromotion(couponCode.value)
                        couponCode.value = ""
                        _applyVouchersResponse.value = BaseResult.success(result.data, result.code)
                    }
                }
                is ResultWrapper.Failure -> {
                    // The server's first error key picks the message: "coupon.already.redeemed"
                    // gives already-used, and any other key, including an empty one, gives invalid
                    // coupon.
                    val errorMessage: String? = result?.data?.errors?.getOrNull(0)?.message ?: ""
                    when(errorMessage) {
                        "coupon.invalid.code.provided" -> {
                            _validation.tryEmit(FormState.Error(R.string.invalid_coupon.toString()))
                        }
                        "coupon.already.redeemed" -> {
                            _validation.tryEmit(FormState.Error(R.string.this_coupon_is_already_used.toString()))
                        } else -> {
                            _validation.tryEmit(FormState.Error(R.string.invalid_coupon.toString()))
                        }
                    }
                }
            }
        }
    }

    private val _deleteVouchersResponse =
        MutableLiveData<BaseResult<DeleteVoucherResponse?>>()
    val deleteVouchersResponse: LiveData<BaseResult<DeleteVoucherResponse?>> =
        _deleteVouchersResponse

    /**
     * appliedVouchers is not changed here; only getAppliedVouchers refreshes it.
     */
    fun deleteVoucher(voucherId: String) {
        _deleteVouchersResponse.value = BaseResult.loading()
        viewModelScope.launch {
            when (val result = cartRepository.deleteVoucher(voucherId)) {
                is ResultWrapper.Success -> {
                    if (result.code == 200) {
                        _deleteVouchersResponse.value = BaseResult.success(result.data, result.code)
                    }
                }
                is ResultWrapper.Failure -> {
                    _deleteVouchersResponse.value = BaseResult.error(
                        result.data?.errors?.getOrNull(0)?.message ?: "",
                        result.data, result.code
                    )
                }
            }
        }
    }
    private fun logSelectPromotion(couponCode:String?) {
        val params = Bundle()
        // user_id is added only when a customer id is stored, while marketing_area and the
        // promotion id are always set.
        if (preferencesHandlerHandler.customerId != null) {
            params.putString("user_id", preferencesHandlerHandler.customerId)
        }
        params.putString(
            "marketing_area",
            getMarketingArea(
            )
        )
        params.putString(FirebaseAnalytics.Param.PROMOTION_ID, couponCode)
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_PROMOTION, params)
    }
    private fun getMarketingArea(): String {
        // A null site id falls back to "lulu-ae", and any unlisted id maps the same way, so
        // "lulu-xx" gives "MA-UAE".
        var siteId = preferencesHandlerHandler.selectedSiteId
        if (siteId == null) siteId = "lulu-ae"
        return when (siteId) {
            "lulu-qa" -> "MA-QTR"
            "lulu-ae" -> "MA-UAE"
            "lulu-kw" -> "MA-KWT"
            "lulu-sa" -> "MA-KSA"
            "lulu-bh" -> "MA-BHN"
            "lulu-om" -> "MA-OMN"
            "lulu-in" -> "MA-IND"
            else -> "MA-UAE"
        }
    }
}
