/*
 * Backs the sign-in and sign-up welcome screen. It checks a typed phone number or email against
 * the account repository and returns LiveData that first emits loading, then one success or error
 * result. When the ViewModel is created, it pushes cart items stored on the device into the
 * account cart. It also derives the country from the stored site id and reads a remote-config flag
 * that turns OTP on or off. `emailOrNumberInput` feeds `isPhoneNumberEntered`, which in turn sets
 * `isPhoneNumber`, so that flag only changes while something observes the returned LiveData.
 */
package com.app.lulu.view.ui.account.signin_signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.FormState
import com.app.lulu.data.models.account.OTPRemoteConfigModel
import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.data.remote.responses.account.GetCountriesApi
import com.app.lulu.data.remote.responses.account.ValidateEmailIdApi
import com.app.lulu.data.remote.responses.account.ValidateMobileNumberApi
import com.app.lulu.data.remote.responses.cart.SavedCartApi
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.data.repository.CartRepository
import com.app.lulu.utils.isDigitsOnly
import com.app.lulu.utils.isEmailValid
import com.app.lulu.utils.isPhoneNumberValid
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber

class WelcomeViewModel @Inject constructor(
    private val repository: AccountRepository,
    private val cartRepository: CartRepository,
    val preferences: AppPreferences

) : ViewModel() {


    /**
     * Keeps the last value decided by `isPhoneNumberEntered`. It stays false until a non-null
     * input has been collected.
     */
    var isPhoneNumber = false;

    /**
     * Setting this to null, as the clear method does, is skipped by the `isPhoneNumberEntered`
     * collector, so the last emitted boolean remains.
     */
    val emailOrNumberInput = MutableLiveData<String>()
    val emailOrNumberInputNew = MutableLiveData<String>()

    init {
        // Runs in `viewModelScope`, so the sync is cancelled if the ViewModel is cleared before
        // the bulk add returns.
        viewModelScope.launch {
            syncCart()
        }
    }


    /**
     * The `liveData` block runs only once the result is observed. The code and message of a
     * `ResultWrapper` failure are passed unchanged into `BaseResult.error`.
     */
    fun validatePhoneNumberAndSendOTP(
        phoneNumber: String,
        selectedCountryNameCode: String
    ): LiveData<BaseResult<ValidateMobileNumberApi.ValidateMobileNumberResponse>> = liveData {
        emit(BaseResult.loading())
        when (val response =
            repository.validatePhoneNumberForLogin(phoneNumber, selectedCountryNameCode)) {
            is ResultWrapper.Success -> emit(BaseResult.success(response.data, response.code))
            is ResultWrapper.Failure -> emit(
                BaseResult.error(
                    response.message,
                    response.data,
                    response.code
                )
            )
        }
    }

    fun validateEmailId(
        email: String,
    ): LiveData<BaseResult<ValidateEmailIdApi.ValidateEmailIdResponse>> = liveData {
        emit(BaseResult.loading())
        when (val response =
            repository.validateEmailIdForLogin(email.lowercase())) {
            is ResultWrapper.Success -> emit(BaseResult.success(response.data, response.code))
            is ResultWrapper.Failure -> emit(
                BaseResult.error(
                    response.message,
                    response.data,
                    response.code
                )
            )
        }
    }

    fun clearEmailOrNumberInput() {
        emailOrNumberInput.value = null
    }

    fun clearEmailOrNumberInputNew() {
        emailOrNumberInputNew.value = null
    }

    fun validateEmailData(username: String): FormState {
        return if (!username.isEmailValid()) {
            // Only a language value equal to "en" gives the English message. Any other value gives
            // the Arabic one.
            if (preferences.selectedLanguage.equals("en"))
                FormState.Error("Please enter a valid email address")
            else
                FormState.Error("يرجى إدخال عنوان بريد إلكتروني صالح")
        } else {
            FormState.Valid(null)
        }
    }

    fun validatePhoneNumberData(username: String): FormState {
        return if (!username.isPhoneNumberValid()) {
            // Uses the same language rule as the email check.
            if (preferences.selectedLanguage.equals("en"))
                FormState.Error("Please enter a valid Phone Number")
            else
                FormState.Error("يرجى إدخال رقم هاتف صالح")
        } else {
            FormState.Valid(null)
        }
    }

    fun isPhoneNumberEntered(): LiveData<Boolean> = liveData {
        // Emits false before any input is seen, so observers start in the not-phone state.
        emit(false)
        emailOrNumberInput.asFlow()
            .collect {
                it?.let {
                    val entry = "$it"
                    // A phone entry needs at least 3 characters, all digits. For example, "12"
                    // gives false, "123" gives true and "12a4" gives false.
                    if (entry.length < 3 || !entry.isDigitsOnly()) {
                        emit(false)
                        isPhoneNumber = false
                    } else {
                        emit(true)
                        isPhoneNumber = true
                    }
                }
            }
    }

    /***
     * get local cart products and sync with account cart
     */
    private suspend fun syncCart() {
        val productsToBeSynced = cartRepository.getLocalCartProductsToBeSynced()
        // With nothing stored locally, the method returns before any request is made.
        if (productsToBeSynced.isEmpty()) {
            return
        }

        val locationIsoCode = preferences.locationIsoCode

        val entries: ArrayList<SavedCartApi.SavedCartToCartRequest.Entry> =
            ArrayList(productsToBeSynced.size)

        val storeId: String
        for (productModel: CartModelObject.CartDbModel in productsToBeSynced) {

            var productCode = productModel.id
            if (productCode.contains("@wac@")) {
                // The id is split on the whole string "@wac@". The second part is kept as the
                // product code. With fewer than two parts, indexing throws and the code becomes
                // empty.
                val productCodeArray = productCode.split("@wac@")
                try {
                    productCode = productCodeArray[1]
                } catch (e: java.lang.Exception) {
                    productCode = ""
                    e.printStackTrace()
                }
            }

            // Each entry keeps the stored count as its quantity, in the same order as the local
            // products.
            val entry = SavedCartApi.SavedCartToCartRequest.Entry(
                productCode = productCode,
                quantity = productModel.countInCart,
                mtoMessage = productModel.mtoMessage,

                )
            entries.add(entry)
        }

        // A pickup store is sent only when home delivery is off. A missing store id becomes an
        // empty string.
        if (!preferences.isHomeDelivery) {
            storeId = preferences.storeId ?: ""
        } else {
            storeId = ""
        }


        val item = SavedCartApi.SavedCartToCartRequest(
            areaCode = locationIsoCode,
            entries = entries,
            pickupStore = storeId,
        )

        val response = cartRepository.bulkAddToCart(item)
        // Local products are cleared only once the bulk add succeeded. If it fails, they stay and
        // are retried on the next sync.
        if (response is ResultWrapper.Success) cartRepository.deleteLocalCartProducts()

    }


    /**
     * Takes the last two characters of the site id and uppercases them. A site id ending in "ae"
     * gives "AE". As a side effect, it also stores the matching country through `setCountry`. With
     * no site id, it returns null and stores nothing.
     */
    fun getCountryCodeFromSiteId(): String? {

        preferences.selectedSiteId?.let {

            var countryOLd = it.takeLast(2) // Get the last two letters of the site id

            var countryNew = countryOLd.uppercase()
            setCountry(countryNew)
            return countryNew
        }

        return null;
    }

    fun  setCountry(selectedCountry: String)  {
        try {
            // Decodes the stored country list and picks the first country whose trimmed isocode
            // matches, ignoring case. It then saves that country re-encoded as JSON. With no
            // match, the selected country is left unchanged. A decode error is logged and ignored.
            preferences?.countryList?.let {
                Json.decodeFromString<GetCountriesApi.GetCountriesResponse>(it)
                    .countries?.let {
                        it.find {
                            it?.isocode?.trim().equals(selectedCountry, true)
                        }?.let {
                            preferences.selectedCountry = Json.encodeToString(it)
                        }
                    }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }


    fun isOTPEnabled( enabled : (Boolean) -> Unit){
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                try {
                     val json = firebaseRemoteConfig.getString("otp_enabled_countries")
                    val model = Json.decodeFromString<OTPRemoteConfigModel>(json)
                    // Despite its name, this holds the site id with the "lulu-" prefix removed.
                    // For example, "lulu-xy" becomes "xy".
                    val selectedLanguage = preferences.selectedSiteId?.removePrefix("lulu-")?.trim()
                    // The result is true only when `enabledCountries` is non-null and holds that
                    // id, ignoring case. A null site id or a null list gives false.
                    val isEnabled = model.enabledCountries?.any { it.equals(selectedLanguage,true) } == true
                    enabled(isEnabled)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            .addOnFailureListener {
                Timber.e(it)
            }
    }
}
