/*
 * Backs the card payment screen by reading cart, user, country and site values from preferences on
 * each access and passing them to the cart repository. Each network action returns a liveData
 * stream that emits loading first, then a success or error result. The saved-card list lives in
 * one LiveData, where card taps and payment-profile loading change the selection, and a two-slot
 * queue records the list positions they touch. The class also builds the expiry-date picker lists
 * and reads a remote config flag for saved profiles.
 */
package com.app.lulu.view.ui.payment.cybersource

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.FreshChatRemoteConfigModel
import com.app.lulu.data.models.cart.ExpressCheckoutCybersourceBody
import com.app.lulu.data.models.payment.CyberSourceCardModel
import com.app.lulu.data.repository.CartRepository
import com.app.lulu.utils.asLiveData
import com.app.lulu.view.ui.cart.CartUtils
import com.google.common.collect.EvictingQueue
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber

class CyberSourceViewModel @Inject constructor(
    val cartRepository: CartRepository,
    val preferences: AppPreferences
) :
    ViewModel() {

    val cartId: String? get() = preferences.cartId
    val userId: String? get() = preferences.userToken
    val country: String? get() = preferences.selectedCountry

    fun selectedSiteId(): String? {
        return preferences.selectedSiteId
    }

    val currency: String
        get() {
            // When no currency ISO code is stored, "AED" is returned.
            return preferences.selectedCountryCurrencyIso ?: "AED"
        }
    /**
     * In this class the flag is only ever set to true, in promotionCart, and nothing here resets
     * it.
     */
    var isCardValid: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Both lists are kept on the view model and each getter clears and refills them.
     */
    private val yearList = ArrayList<String>()
    private val monthList = ArrayList<String>()

    fun getYearsList(): ArrayList<String> {
        yearList.clear()
        // The year is formatted with an English locale so that toInt can parse it back as digits.
        var nextYear = SimpleDateFormat("yyyy", Locale.ENGLISH).format(Date())
        // Index 0 holds a placeholder in the user's language, so real years start at index 1.
        if (preferences.selectedLanguage == "ar")
            yearList.add("عام")
        else
        yearList.add("YYYY")
        yearList.add(nextYear)
        // The range 0..10 is inclusive, so 11 more years follow. If the current year is Y, the
        // list is placeholder, Y, Y+1 … Y+11, which is 13 entries.
        for (i in 0..10){
            nextYear = (nextYear.toInt()+1).toString()
            yearList.add(nextYear)
        }

        return yearList
    }

    /**
     * With the placeholder at index 0, each month string sits at the index equal to its number,
     * for example "07" at index 7.
     */
    fun getMonthList():ArrayList<String>{
        monthList.clear()
        if (preferences.selectedLanguage == "ar")
            monthList.add("شهر")
        else
            monthList.add("MM")
        monthList.add("01")
        monthList.add("02")
        monthList.add("03")
        monthList.add("04")
        monthList.add("05")
        monthList.add("06")
        monthList.add("07")
        monthList.add("08")
        monthList.add("09")
        monthList.add("10")
        monthList.add("11")
        monthList.add("12")

        return monthList
    }

    /**
     * The bin is sent with the user and cart ids, and an empty string replaces any id that is
     * missing.
     */
    fun promotionCart(binno: String) = liveData {
        emit(BaseResult.loading())
        when (val result = cartRepository.promotionCart(
            preferences.userId ?: "",
            preferences.cartId ?: "", binno
        )) {
            is ResultWrapper.Success -> {
                val sendResult = result.data?.let { CartUtils.toCartUiModel(it) }
                // isNullOrBlank returns null when either the model or binCode is null, so the flag
                // is set only for a non-blank bin code.
                if (sendResult?.binCode?.isNullOrBlank() == false) isCardValid.value = true
                emit(BaseResult.success(sendResult, result.code))
            }
            is ResultWrapper.Failure -> {
                emit(BaseResult.error(result.message, result.data, result.code))
            }
        }
    }

    fun checkAndExtendReservations() = liveData {
        emit(BaseResult.loading())
        when (val result = cartRepository.checkAndExtendReservations()) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(result.data, result.code))
            }
            is ResultWrapper.Failure -> {
                emit(BaseResult.error(result.message, result.data, result.code))
            }
        }
    }

    fun callEppEmiTenure() = liveData {
        emit(BaseResult.loading())
        // Only Success and Failure emit a result, so any other result type leaves the stream at
        // loading.
        when (val result = cartRepository.callEppEmiTenure(preferences.userId ?: "",
            preferences.cartId ?: "", "12")) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(result.data, result.code))
            }
            is ResultWrapper.Failure -> {
                emit(BaseResult.error(result.message, result.data, result.code))
            }
            else -> {}
        }
    }


    fun postCyberSourceSOP() = liveData {
        emit(BaseResult.loading())
        when (val result = cartRepository.postCyberSourceSOP(preferences.userId ?: "", preferences.cartId ?: "")) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(result.data, result.code))
            }
            is ResultWrapper.Failure -> {
                emit(BaseResult.error(result.message, result.data, result.code))
            }
        }
    }

    fun  getOrderDetails() = liveData {
        emit(BaseResult.loading())
        when (val result = cartRepository.getOrderDetails(preferences.cartId ?: "")) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(result.data, result.code))
            }
            is ResultWrapper.Failure -> {
                emit(BaseResult.error(result.message, result.data, result.code))
            }
        }
    }

    private val _cardsList = MutableLiveData<List<CyberSourceCardModel>>()
    val cardsList: LiveData<List<CyberSourceCardModel>>
        get() = _cardsList.asLiveData()




    /**
     * Keeps at most two positions, and adding a third drops the oldest. For example, a default
     * card at 0 followed by a tap on index 3 leaves [0, 3].
     */
    var cardsListPositionToUpdate = EvictingQueue.create<Int?>(2)
    fun onCardClicked(card: CyberSourceCardModel) {
        // A new list instance is set so that observers receive a fresh value. The card objects
        // inside it are the same ones.
        val list = _cardsList.value?.toMutableList()
        list?.forEach {
            // Every card is cleared before the card with the matching id is marked, so at most one
            // card with that id is selected.
            it?.isSelected = ObservableBoolean(false)
        }
        list?.find { it?.id == card.id }?.isSelected?.set(true)
        val index = list?.indexOfFirst { it?.id == card.id }
        // indexOfFirst gives -1 when no card has that id, and in that case nothing is queued.
        if (index != -1) cardsListPositionToUpdate.add(index)
        _cardsList.value = list
    }

     /**
      * Clears every selection but leaves the position queue untouched.
      */
     fun clearCardsSelection() {
        val list = _cardsList.value?.toMutableList()
        list?.forEach {
            it?.isSelected = ObservableBoolean(false)
        }
        _cardsList.value = list
    }

    fun getSelectedCard(): CyberSourceCardModel? {
        // Returns the first selected card, or null when none is selected or the list has not
        // loaded.
        return _cardsList.value?.find { it?.isSelected?.get() == true }
    }

    fun getPaymentProfiles() = liveData {
        emit(BaseResult.loading())
        when (val result = cartRepository.getPaymentProfiles()) {
            is ResultWrapper.Success -> {
                // A profile is kept only when expiredCard is exactly false, so profiles with a
                // null expiredCard are dropped as well.
                val activeProfiles = result.data?.paymentProfiles?.filter { it?.expiredCard == false }
                // Positions of default cards are queued from the list after expired cards are
                // removed.
                _cardsList.value = activeProfiles?.mapIndexed { index, paymentProfile ->
                    val isDefault = if (paymentProfile?.defaultValue == true) {
                        cardsListPositionToUpdate.add(index)
                        // A default card starts out selected, so getSelectedCard returns it until
                        // the user taps another card.
                        ObservableBoolean(true)
                    } else ObservableBoolean(false)
                    CyberSourceCardModel(
                        paymentProfile?.id,
                        paymentProfile?.paymentData?.cardType,
                        paymentProfile?.paymentData?.cardNumber,
                        paymentProfile?.name,
                        paymentProfile?.expiredCard,
                        isDefault
                    )
                }
                // The filtered profiles are saved, not the card models, so preferences hold the
                // raw profile data without expired cards.
                preferences.setSavedCard(Json.encodeToString(activeProfiles))
                emit(BaseResult.success(result.data, result.code))
            }
            is ResultWrapper.Failure -> {
                emit(BaseResult.error(result.message, result.data, result.code))
            }
        }
    }

    fun expressCheckoutCybersource(paymentProfileId: String) = liveData {
        emit(BaseResult.loading())
        // The first two arguments are fixed, and only the chosen profile id changes from call to
        // call.
        val body = ExpressCheckoutCybersourceBody(true, "CYBERSOURCE", paymentProfileId)
        when (val result = cartRepository.expressCheckoutCybersource(body)) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(result.data, result.code))
            }
            is ResultWrapper.Failure -> {
                emit(BaseResult.error(result.message, result.data, result.code))
            }
        }
    }

    // Reports whether saved payment profiles are enabled for the selected site's country
    fun isPaymentProfilesEnabled(enabled: (Boolean) -> Unit) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().run {
            // A fetched value is reused for up to an hour before the next fetch goes to the
            // server.
            setMinimumFetchIntervalInSeconds(3600L)
            build()
        })
        val keySettings = "payment_profile_Android"
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                try {
                    // The complete listener runs after failed fetches too, and then it reads
                    // whatever value was last activated.
                    val settings = remoteConfig.getString(keySettings)
                    val data = Json.decodeFromString<FreshChatRemoteConfigModel>(settings)
                    // The site id has its "lulu-" prefix removed and is trimmed, then compared
                    // without regard to case. For example, "lulu-ae" matches "AE".
                    enabled.invoke(data.enabledCountries?.any {
                        it.equals(selectedSiteId()?.removePrefix("lulu-")?.trim(), true)
                    } == true)
                } catch (e: Exception) {
                    // When the value is missing or cannot be decoded, the error is logged and
                    // enabled is never called, so the caller gets no answer.
                    Timber.e(e)
                }
            }.addOnFailureListener {
                Timber.e(it)
            }
    }

}
