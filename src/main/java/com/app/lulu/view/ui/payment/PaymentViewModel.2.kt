package com.app.lulu.view.ui.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.models.payment_profile.PaymentProfileCardModel
import com.app.lulu.data.remote.responses.GetPaymentProfilesApiResponse
import com.app.lulu.data.remote.responses.payment.PaymentProvidersResponse
import com.app.lulu.data.repository.CartRepository

/**
 * This holds one presence flag per payment provider key from the providers response, split by site
 * where a key is handled differently.
 */
class PaymentViewModel(private val cartRepository: CartRepository) : ViewModel() {

    var isFirstLoad = 0
    val isCybersourcePresent = MutableLiveData<Boolean>()
    val isPaymentProfilePresent = MutableLiveData<Boolean>()
    val isMpgsAmexPresent = MutableLiveData<Boolean>()
    val isMpgsPresent = MutableLiveData<Boolean>()
    val isBenefitPresent = MutableLiveData<Boolean>()
    val isOmannetPresent = MutableLiveData<Boolean>()
    val isKnetPresent = MutableLiveData<Boolean>()
    val isQpayPresent = MutableLiveData<Boolean>()
    val isTapPayPresent = MutableLiveData<Boolean>()

    //Cybersource credit card
    val isCybersourcePresentCreditOnly = MutableLiveData<Boolean>()
    val isMpgsAmexPresentCreditOnly = MutableLiveData<Boolean>()

    val isMpgsPresentCreditOnly = MutableLiveData<Boolean>()

    val isMigsPresentCreditOnly = MutableLiveData<Boolean>()

    val isTapPayPresentCreditOnly = MutableLiveData<Boolean>()

    val isWalletPresent = MutableLiveData<Boolean>()
    val isPayByPresent = MutableLiveData<Boolean>()
    val isEwalletPresent = MutableLiveData<Boolean>()
    val isGiftCardPresent = MutableLiveData<Boolean>()
    val isCODPresent = MutableLiveData<Boolean>()
    val isLuluPointsPresent = MutableLiveData<Boolean>()
    val isMOCDPresent = MutableLiveData<Boolean>()
    val isOffersPresent = MutableLiveData<Boolean>()
    val isPayItPresent = MutableLiveData<Boolean>()
    val isTamaraPresent = MutableLiveData<Boolean>()
    val isTabbyPresent = MutableLiveData<Boolean>()
    val isEppPresent = MutableLiveData<Boolean>()
    var paymentProfileCardList: ArrayList<PaymentProfileCardModel> = ArrayList()


    /**
     * Each call returns a new LiveData, and its block runs when that LiveData gains an active
     * observer. The block runs on the main dispatcher by default, which is why the flags below can
     * be assigned through value.
     */
    fun getPaymentProviders(): LiveData<BaseResult<PaymentProvidersResponse>> = liveData {
        emit(BaseResult.loading())

        // This is a run counter, not a boolean. It goes up before the request is made, so failed
        // calls are counted too.
        isFirstLoad += 1

        val response = cartRepository.getPaymentProviders(

        )

        var isTrue: Boolean
        when (response) {
            is ResultWrapper.Success -> {
                // This is true if any of PAYBY, EWALLET or PAYIT is in the list. For example,
                // ["PAYIT", "KNET"] gives true. A null data or entry gives false. Unlike the other
                // flags, this one is assigned on every success, so it can go back to false.
                isTrue = response.data?.entry?.contains("PAYBY")==true || response.data?.entry?.contains("EWALLET") == true || response.data?.entry?.contains("PAYIT") == true
                isWalletPresent.value = isTrue
                response.data?.entry?.let{
                    // Flags in this loop are only ever set to true, never cleared. A key missing
                    // from a later response leaves the flag at its earlier value, or null if it
                    // was never set. Keys match exactly and are case-sensitive. A duplicate key
                    // just sets the same flag again.
                    it.forEach { key ->
                        if (key == "CYBERSOURCE") {
                            // A site id not listed in a when block leaves both the plain flag and
                            // the CreditOnly flag untouched. The same key can set the plain flag
                            // on one site and the CreditOnly flag on another.
                            when (selectedSiteId()) {
                                "lulu-sa" -> isCybersourcePresent.value = true
                                "lulu-ae" -> isCybersourcePresent.value = true
                                "lulu-bh" -> isCybersourcePresentCreditOnly.value = true
                                "lulu-om" -> isCybersourcePresentCreditOnly.value = true
                                "lulu-eg" -> isCybersourcePresent.value = true
                            }
                        }
                        if (key == "MPGS_AMEX") {
                            when (selectedSiteId()) {
                                "lulu-sa" -> isMpgsAmexPresent.value = true
                                "lulu-ae" -> isMpgsAmexPresent.value = true
                                "lulu-kw" -> isMpgsAmexPresentCreditOnly.value = true
                                "lulu-bh" -> isMpgsAmexPresentCreditOnly.value = true
                                "lulu-om" -> isMpgsAmexPresentCreditOnly.value = true
                                "lulu-eg" -> isMpgsAmexPresent.value = true
                            }
                        }
                        if (key == "MPGS") {
                            when (selectedSiteId()) {
                                "lulu-sa" -> isMpgsPresent.value = true
                                "lulu-ae" -> isMpgsPresent.value = true
                                "lulu-kw" -> isMpgsPresentCreditOnly.value = true
                                "lulu-qa" -> isMpgsPresentCreditOnly.value = true
                                "lulu-eg" -> isMpgsPresent.value = true
                            }
                        }
                        if (key == "BENEFIT") {
                            when (selectedSiteId()) {
                                "lulu-bh" -> isBenefitPresent.value = true
                                "lulu-eg" -> isBenefitPresent.value = true
                            }
                        }
                        if (key == "OMANNET") {
                            when (selectedSiteId()) {
                                "lulu-eg" -> isOmannetPresent.value = true
                                "lulu-om" -> isOmannetPresent.value = true
                            }
                        }
                        if (key == "KNET") {
                            when (selectedSiteId()) {
                                "lulu-eg" -> isKnetPresent.value = true
                                "lulu-kw" -> isKnetPresent.value = true
                            }
                        }
                        if (key == "QPAY") {
                            when (selectedSiteId()) {
                                "lulu-eg" -> isQpayPresent.value = true
                                "lulu-qa" -> isQpayPresent.value = true
                            }
                        }
                        if (key == "MIGS") {
                            when (selectedSiteId()) {
                                "lulu-kw" -> isMigsPresentCreditOnly.value = true
                                "lulu-qa" -> isMigsPresentCreditOnly.value = true
                            }
                        }
                        if (key == "TAPPAY") {
                            // This is set for TAPPAY on every site, before and apart from the site
                            // check below.
                            isPaymentProfilePresent.value = true
                            when (selectedSiteId()) {
                                "lulu-sa" -> isTapPayPresent.value = true
                                "lulu-ae" -> isTapPayPresent.value = true
                                "lulu-kw" -> isTapPayPresentCreditOnly.value = true
                                "lulu-bh" -> isTapPayPresentCreditOnly.value = true
                                "lulu-om" -> isTapPayPresentCreditOnly.value = true
                                "lulu-qa" -> isTapPayPresentCreditOnly.value = true
                                "lulu-eg" -> isTapPayPresent.value = true
                            }
                        }
                        if (key == "PAYBY") {
                            isPayByPresent.value = true
                        }
                        if (key == "EWALLET") {
                            isEwalletPresent.value = true
                        }
                        if(key == "QWIKCLIVER") {
                            isGiftCardPresent.value = true
                        }
                        if(key == "CASH_ON_DELIVERY") {
                            isCODPresent.value = true
                        }
                        if(key == "LULU_POINTS") {
                            isLuluPointsPresent.value = true
                        }
                        if(key == "EMIRATEID") {
                            isMOCDPresent.value = true
                        }
                        if(key == "OFFERS") {
                            isOffersPresent.value = true
                        }
                        if (key == "PAYIT") {
                            isPayItPresent.value = true
                        }
                        if (key == "TAMARA") {
                            isTamaraPresent.value = true
                        }
                        if (key == "PAY_WITH_EPP") {
                            isEppPresent.value = true
                        }
                        if (key == "TABBY") {
                            isTabbyPresent.value = true
                        }
                    }
                }

                // Success is emitted only after every flag has been set, so observers reacting to
                // it already see the updated flags.
                emit(BaseResult.success(response.data, response.code))
            }

            is ResultWrapper.Failure -> {
                // On failure no flag is touched, so values from an earlier success are kept.
                emit(
                    BaseResult.error(
                        response.message,
                        response.data,
                        response.code
                    )
                )
            }
        }
    }

    val _paymentProfileCardResponse = MutableLiveData<BaseResult<GetPaymentProfilesApiResponse>>()
}
