package com.app.lulu.view.ui.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.data.models.payment.PayByCreateTokenResponseModel
import com.app.lulu.data.models.payment.PayByPaymentStatusResponseModel
import com.app.lulu.data.remote.responses.cart.CartApi
import com.app.lulu.data.remote.responses.payment.ApplyGiftCardResponse
import com.app.lulu.data.remote.responses.payment.ValidateGiftCardResponse
import com.app.lulu.data.repository.CartRepository

import okhttp3.ResponseBody
import org.koin.java.KoinJavaComponent.inject
import java.util.UUID

class PaymentViewModel : ViewModel() {

    private val preferences: AppPreferences by inject(AppPreferences::class.java)
    private val sessionUrl:MutableLiveData<String> = MutableLiveData()

    private val cartRepository: CartRepository by inject(CartRepository::class.java)
    /**
     * Generated once per ViewModel instance, so createPayByToken and queryOrderStatus always send
     * the same order number. A new ViewModel starts a new order number, and a status query from it
     * cannot match a token created by an earlier instance.
     */
    private val merchantOrderNo: String= UUID.randomUUID().toString()

    fun isHomeDelivery() = preferences.isHomeDelivery()

    /**
     * Each call returns a new LiveData whose block runs once it gets an active observer, so every
     * call sends a fresh request. Loading is emitted first, then success or error. Any other
     * ResultWrapper case emits nothing more, so observers stay on loading.
     */
    fun foodCardRedeem(redemptionPrice: String): LiveData<BaseResult<ResponseBody>> = liveData {

        emit(BaseResult.loading())

        when (val result = cartRepository.foodCardRedeem(redemptionPrice)) {

            is ResultWrapper.Success ->
                emit(BaseResult.success(result.data, result.code))

            is ResultWrapper.Failure ->
                emit(BaseResult.error(result.message, result.data, result.code))

            else -> {}
        }
    }

    fun validateGiftCard(barcode: String, cardNumber: String, cardPin: String): LiveData<BaseResult<ValidateGiftCardResponse>> = liveData {
        emit(BaseResult.loading())
        when (val result = cartRepository.validateGiftCard(barcode, cardNumber, cardPin)) {
            is ResultWrapper.Success -> emit(BaseResult.success(result.data, result.code))
            is ResultWrapper.Failure -> emit(BaseResult.error(result.message, result.data, result.code))
            else -> {}
        }
    }

    fun applyGiftCard(barcode: String, cardNumber: String, cardPin: String, amount: String): LiveData<BaseResult<ApplyGiftCardResponse>> = liveData {
        emit(BaseResult.loading())
        when (val result = cartRepository.applyGiftCard(barcode, cardNumber, cardPin, amount)) {
            is ResultWrapper.Success -> emit(BaseResult.success(result.data, result.code))
            is ResultWrapper.Failure -> emit(BaseResult.error(result.message, result.data, result.code))
            else -> {}
        }
    }

    fun removeOneGiftCard(removeRequest: CartApi.CartApiResponse.GiftCardTransactions?): LiveData<BaseResult<CartApi.CartApiResponse.GiftCardTransactions>> = liveData {
        emit(BaseResult.loading())
        when (val result = cartRepository.removeOneGiftCard(removeRequest)) {
            is ResultWrapper.Success -> emit(BaseResult.success(result.data, result.code))
            is ResultWrapper.Failure -> emit(BaseResult.error(result.message, result.data, result.code))
            else -> {}
        }
    }

    fun removeFoodCard(): LiveData<BaseResult<ResponseBody>> = liveData {
        emit(BaseResult.loading())
        when (val result = cartRepository.removeFoodCard()) {
            is ResultWrapper.Success -> emit(BaseResult.success(result.data, result.code))
            is ResultWrapper.Failure -> emit(BaseResult.error(result.message, result.data, result.code))
            else -> {}
        }
    }

    /**
     * The path segment and site parameter come from selectedSiteId. For an unknown or null site
     * both are empty, so the URL gets an empty path segment and an empty site value.
     */
    fun createSessionUrl(cartUiModel: CartModelObject.CartModel) {
        sessionUrl.value = "https://www.shop.example/" + getSiteIdFromCountry() + "/mobileauth/token2session?token=" + preferences.userToken + "&guid=" + cartUiModel.guId + "&cartCode=" + preferences.cartId + "&site=" + getSiteFromCountry()
    }

    fun selectedSiteId(): String? = preferences.selectedSiteId

    /**
     * Maps selectedSiteId to a locale-style id, for example "lulu-qa" becomes "en-qa". An unknown
     * or null id returns "".
     */
    fun getSiteIdFromCountry(): String {

        var siteID = ""

        when (preferences.selectedSiteId) {
            "lulu-qa" -> {
                siteID = "en-qa"
            }
            "lulu-sa" -> {
                siteID = "en-sa"
            }
            "lulu-ae" -> {
                siteID = "en-ae"
            }
            "lulu-bh" -> {
                siteID = "en-bh"
            }
            "lulu-om" -> {
                siteID = "en-om"
            }
            "lulu-kw" -> {
                siteID = "en-kw"
            }
            "lulu-id" -> {
                siteID = "en-id"
            }
            "lulu-my" -> {
                siteID = "en-my"
            }
        }
        return siteID
    }

    /**
     * Returns the country suffix of selectedSiteId, for example "lulu-kw" becomes "kw". An unknown
     * or null id returns "".
     */
    private fun getSiteFromCountry(): String {

        var site = ""

        when (preferences.selectedSiteId) {
            "lulu-qa" -> {
                site = "qa"
            }
            "lulu-sa" -> {
                site = "sa"
            }
            "lulu-ae" -> {
                site = "ae"
            }
            "lulu-bh" -> {
                site = "bh"
            }
            "lulu-om" -> {
                site = "om"
            }
            "lulu-kw" -> {
                site = "kw"
            }
            "lulu-id" -> {
                site = "id"
            }
            "lulu-my" -> {
                site = "my"
            }
        }
        return site
    }

    /**
     * "lulu-ae", "lulu-id", "lulu-my", unknown ids and null all return "", so callers cannot tell
     * these cases apart by the result.
     */
    fun getPaymentMethodCountry(): String {

        var paymentSite = ""

        when (preferences.selectedSiteId) {
            "lulu-qa" -> {
                paymentSite = "payment-method-qatar"
            }
            "lulu-sa" -> {
                paymentSite = "payment-method-saudi"
            }
            "lulu-ae" -> {
                paymentSite = ""
            }
            "lulu-bh" -> {
                paymentSite = "payment-method-bahrain"
            }
            "lulu-om" -> {
                paymentSite = "payment-method-oman"
            }
            "lulu-kw" -> {
                paymentSite = "payment-method-kuwait"
            }
            "lulu-id" -> {
                paymentSite = ""
            }
            "lulu-my" -> {
                paymentSite = ""
            }
        }
        return paymentSite
    }

    fun createPayByToken(iapDeviceId: String): LiveData<BaseResult<PayByCreateTokenResponseModel>> = liveData {
        emit(BaseResult.loading())
        when (val result = cartRepository.createPayByToken(iapDeviceId,merchantOrderNo)) {
            is ResultWrapper.Success -> emit(BaseResult.success(result.data, result.code))
            is ResultWrapper.Failure -> emit(BaseResult.error(result.message, result.data, result.code))
            else -> {}
        }
    }

    /**
     * Queries the order created by createPayByToken through the shared merchantOrderNo, so it only
     * finds that order if createPayByToken was called on this same instance.
     */
    fun queryOrderStatus(): LiveData<BaseResult<PayByPaymentStatusResponseModel>> = liveData {
        emit(BaseResult.loading())
        when (val result = cartRepository.queryOrderStatus(merchantOrderNo)) {
            is ResultWrapper.Success -> emit(BaseResult.success(result.data, result.code))
            is ResultWrapper.Failure -> emit(BaseResult.error(result.message, result.data, result.code))
            else -> {}
        }
    }
}
