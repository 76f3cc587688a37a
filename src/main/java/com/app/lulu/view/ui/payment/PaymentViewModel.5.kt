package com.app.lulu.view.ui.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.models.payment.TapPaySavedCardResponse
import com.app.lulu.data.remote.responses.account.GetCardInfoApiResponse
import com.app.lulu.data.remote.responses.account.GetHappinessInfoApiResponse
import com.app.lulu.data.remote.responses.cart.CartApi
import com.app.lulu.data.remote.responses.orders.OrderDetailsResponse
import com.app.lulu.data.remote.responses.payment.PlaceOrderApiResponse
import com.app.lulu.data.remote.responses.tap_pay.ChargeApi
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.data.repository.CartRepository
import com.google.gson.Gson
import company.tap.gosellapi.internal.api.models.Token
import java.util.Random
import timber.log.Timber

/**
 * Each public method returns a fresh LiveData built with liveData {}. The request starts only once
 * that LiveData is observed, and calling a method twice sends two requests. Observers first see
 * loading, then one success or error that carries the response code.
 */
class PaymentViewModel(private val cartRepository: CartRepository,
                       private val accountRepository: AccountRepository) : ViewModel() {

    fun placeOrderPayBy(fields: String): LiveData<BaseResult<OrderDetailsResponse>> =
        liveData {
            emit(BaseResult.loading())
            // A missing user or cart id becomes an empty string, and the order request is still
            // sent. Its outcome comes back through the usual success or error branch.
            val userId: String = preferences.userId ?: ""
            val cartId: String = preferences.cartId ?: ""
            when (val response =
                cartRepository.placeOrder(userId, cartId, fields)) {
                is ResultWrapper.Success -> {
                    emit(BaseResult.success(response.data, response.code))
                }
                is ResultWrapper.Failure -> {
                    // Failure still forwards response.data, so observers can read a body that came
                    // back with an error code.
                    emit(BaseResult.error(response.message, response.data, response.code))
                }
            }
        }

    /**
     * This looks up the bin promotion for a card tokenized by the SDK. The saved-card variant
     * below takes the saved card response instead of a Token.
     */
    fun tapPayBinPromotionByToken(token: Token): LiveData<BaseResult<CartApi.CartApiResponse>> = liveData {
         emit(BaseResult.loading())
        when (val response = cartRepository.getBinPromotionByToken(token)) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(response.data, response.code))
            }
            is ResultWrapper.Failure -> {
                emit(BaseResult.error(response.message, response.data, response.code))
            }
        }
    }

    fun tapPayBinPromotionByTokenForSavedCard(token: TapPaySavedCardResponse): LiveData<BaseResult<CartApi.CartApiResponse>> = liveData {
        emit(BaseResult.loading())
        when (val response = cartRepository.getBinPromotionByTokenForSavedCard(token)) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(response.data, response.code))
            }
            is ResultWrapper.Failure -> {
                emit(BaseResult.error(response.message, response.data, response.code))
            }
        }
    }

    /**
     * saveCard goes to the repository together with the token. This view model does nothing else
     * with it.
     */
    fun tapPayChargeByToken(token: Token, saveCard:Boolean): LiveData<BaseResult<ChargeApi.ChargeByTokenResponse>> = liveData{
        emit(BaseResult.loading())
        when(val response = cartRepository.tapPayChargeByToken(token, saveCard)){
            is ResultWrapper.Success->{
                // Both branches serialize the response with Gson and log it before emitting, so
                // the log holds the charge payload on success and on failure.
                Timber.e("Success charge:" + Gson().toJson(response.data))
                emit(BaseResult.success(response.data, response.code))
            }
            is ResultWrapper.Failure->{
                Timber.e("Failure charge:" + Gson().toJson(response.data))
                emit(BaseResult.error(response.message, response.data, response.code))
            }
        }
    }

    fun tapPayChargeByTokenSavedCard(token: TapPaySavedCardResponse): LiveData<BaseResult<ChargeApi.ChargeByTokenResponse>> = liveData{
        emit(BaseResult.loading())
        when(val response = cartRepository.tapPayChargeByTokenSavedCard(token)){
            is ResultWrapper.Success->{
                Timber.e("Success charge:" + Gson().toJson(response.data))
                emit(BaseResult.success(response.data, response.code))
            }
            is ResultWrapper.Failure->{
                Timber.e("Failure charge:" + Gson().toJson(response.data))
                emit(BaseResult.error(response.message, response.data, response.code))
            }
        }
    }

    /**
     * redirectUrl is passed to the repository unchanged.
     */
    fun placeTapPayOrder(redirectUrl: String): LiveData<BaseResult<PlaceOrderApiResponse>> = liveData{
        emit(BaseResult.loading())
        when(val response = cartRepository.placeTapPayOrder(redirectUrl)){
            is ResultWrapper.Success->{
                Timber.e("Success charge:" + Gson().toJson(response.data))
                emit(BaseResult.success(response.data, response.code))
            }
            is ResultWrapper.Failure->{
                Timber.e("Failure charge:" + Gson().toJson(response.data))
                emit(BaseResult.error(response.message, response.data, response.code))
            }
        }
    }

    private fun getRandomString(sizeOfRandomString: Int): String {
        val ALLOWED_CHARACTERS = "0123456789qwertyuiopasdfghjklzxcvbnm"
        val random = Random()
        val sb = StringBuilder(sizeOfRandomString)
        for (i in 0 until sizeOfRandomString) sb.append(ALLOWED_CHARACTERS[random.nextInt(ALLOWED_CHARACTERS.length)])
        return sb.toString()
    }

    fun getCardInfo(): LiveData<BaseResult<GetCardInfoApiResponse>> =
        liveData {
            emit(BaseResult.loading())
            when (val response = accountRepository.getCardInfo()) {
                is ResultWrapper.Success -> {
                    emit(BaseResult.success(response.data, response.code))
                }
                is ResultWrapper.Failure -> {
                    emit(BaseResult.error(response.message, response.data, response.code))
                }
            }
        }

    fun getHappinessInfo(): LiveData<BaseResult<GetHappinessInfoApiResponse>> =
        liveData {
            emit(BaseResult.loading())
            when (val response = accountRepository.getHappinessInfo()) {
                is ResultWrapper.Success -> {
                    emit(BaseResult.success(response.data, response.code))
                }
                is ResultWrapper.Failure -> {
                    emit(BaseResult.error(response.message, response.data, response.code))
                }
            }
        }
}
