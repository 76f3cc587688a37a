/*
 * Backs the account screen: it keeps the signed-in user's profile in preferences, signs the user
 * out to a guest token, and answers per-country feature switches. signOut, saveUserPreferencesApi
 * and updateHappiness each turn a repository ResultWrapper into a LiveData stream that emits
 * loading first and then success or error. fetchAndSaveUserDetails writes the profile JSON,
 * customer ids and loyalty flags into preferences. When no location code is stored, it also picks
 * a site id from the phone number and then resolves the matching country from the cached country
 * list. Most remote-config methods fetch and activate Firebase Remote Config, decode a JSON list
 * of enabled countries and compare it with the site id stripped of its "lulu-" prefix.
 */
package com.app.lulu.view.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.database.dao.AppCacheDao
import com.app.lulu.data.local.database.dao.CartDao
import com.app.lulu.data.local.database.dao.UndeliverableDao
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.RentadexShareDetailsPrefModel
import com.app.lulu.data.models.account.FreshChatRemoteConfigModel
import com.app.lulu.data.models.account.UserDetailsPrefModel
import com.app.lulu.data.models.account.VatDetailsRemoteConfigModel
import com.app.lulu.data.models.emarsys.ContactConsent
import com.app.lulu.data.models.emarsys.UpdateContactRequestModel
import com.app.lulu.data.models.home.MarketPlaceRemoteConfigModel
import com.app.lulu.data.remote.responses.account.GetCountriesApi
import com.app.lulu.data.remote.responses.account.GuestUserTokenApi
import com.app.lulu.data.remote.responses.cart.SavedCartApi
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.data.repository.CartRepository
import com.app.lulu.utils.asLiveData
import com.app.lulu.utils.getCountryIsoCode
import com.emarsys.Emarsys
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import timber.log.Timber
import javax.inject.Inject

/**
 * Two AppPreferences are injected, preferences and preferencesHandler. The site id and country
 * steps read and write through preferencesHandler, and the rest of the class uses preferences.
 */
class AccountViewModel @Inject constructor(
    val preferences: AppPreferences,
    private val cartRepository: CartRepository,
    val accountRepository: AccountRepository,
    private val preferencesHandler: AppPreferences,
    val appCacheDao: AppCacheDao,
    val undeliverableDao: UndeliverableDao,
    val cartDao: CartDao
) : ViewModel() {

    val versionCode = "3.5.16"
    /**
     * Decoded once at construction from the profile JSON stored in preferences, and null when
     * nothing is stored. fetchAndSaveUserDetails later rewrites that preference but never
     * reassigns this field.
     */
    var userDetails: UserDetailsPrefModel? = null

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this runs before
     * fullName's initializer and fullName sees the decoded profile. A stored value that is not
     * valid JSON for UserDetailsPrefModel throws here and fails construction.
     */
    init {
        userDetails = preferences.userDetails?.let { data ->
            Json.decodeFromString<UserDetailsPrefModel>(data)
        }
    }

    /**
     * Example: firstName "First" and lastName "Last" give "First Last". With no stored profile
     * this stays null, so later name updates in fetchAndSaveUserDetails have nothing to post to.
     */
    var fullName: MutableLiveData<String>? = userDetails?.run {
        MutableLiveData(firstName + " " + lastName)
    }

    /**
     * Starts false and is only changed by fetchHappinessNewUiEnabled, which writes false for
     * signed-out users whatever the remote list says.
     */
    var isHappinessNewUiEnabled = MutableLiveData<Boolean>(false)

    /**
     * These pass-throughs read the stored preference on each call, so they always return the
     * current value rather than a cached one.
     */
    fun locationIsoCode() = preferences.locationIsoCode
    fun storeLocationIsoCode() = preferences.storeAreaCode
    fun storeId() = preferences.storeId


    /**
     * Emits loading, removes undelivered products and pushes the local cart to the server, and
     * only then requests a guest token. The cart sync runs before any preference is reset, so it
     * still reads the signed-in location code, delivery mode and store id.
     */
    fun signOut(): LiveData<BaseResult<GuestUserTokenApi.GuestUserTokenApiResponse>> = liveData {
        emit(BaseResult.loading())
        cartRepository.removeAllUndeliveredProducts()
        syncCart()
        when (val apiResponse = accountRepository.getGuestUserToken()) {
            is ResultWrapper.Success -> {
                // The session is reset only when the data is non-null and the code is 200. A
                // Success with any other code still clears the Emarsys contact and emits success,
                // but leaves the stored login as it was.
                apiResponse.data?.run {
                    if (apiResponse.code == 200) {
                        // The guest token replaces the user token and the user id becomes
                        // "anonymous". The lines after it clear the cart id, profile, credentials,
                        // loyalty flags and banner counters.
                        preferences.userToken = accessToken
                        preferences.userId = "anonymous"
                        preferences.isUserLoggedIn = false
                        preferences.userHappinessApiEnrolled = false
                        preferences.userHappinessEnrolled = false
                        preferences.isUserSkippedLogin = true
                        preferences.cartId = null
                        preferences.userDetails = null
                        preferences.refreshToken = null
                        preferences.userPassword = null
                        preferences.customerId = null
                        preferences.bannerShowCount = 0 //reset count when user log-out
                        preferences.bannerID = "" //reset banner Id when user log-out
                        preferences.bannerLastShownTime = 0L //reset last shown time when user log-out
                        preferences.popUpDuration = 0L //reset last shown popUp Duration time when user log-out
                        preferences.isEmarsysLoginCalled = false
                    }
                }
                // Runs for every Success, whatever the code or data.
                Emarsys.clearContact(null)
                emit(BaseResult.success(apiResponse.data, code = apiResponse.code))
            }
            is ResultWrapper.Failure -> {
                // A Failure changes no preference; only its message, data and code are passed on.
                emit(
                    BaseResult.error(
                        apiResponse.message,
                        apiResponse.data,
                        apiResponse.code
                    )
                )
            }
        }
    }

    /**
     * Does nothing unless a user is logged in with a stored user id. On Success it rebuilds the
     * profile from the response, using empty text or false for each missing field, stores it as
     * JSON, and calls onSuccess with the customer id, or empty text when that is absent. On
     * Failure nothing is stored and onSuccess is not called.
     */
    fun fetchAndSaveUserDetails(onSuccess: (suspend (customerId: String) -> Unit)? = null) {
        if (preferences.isUserLoggedIn && preferences.userId != null) {
            viewModelScope.launch {
                // userId is read again because a preference property can't be smart-cast. If it
                // has turned null since the check, the coroutine returns without a request.
                val uId = preferences.userId ?: return@launch

                when (val response = accountRepository.userDetails(uId)) {
                    is ResultWrapper.Success -> {
                        Timber.d("response.data?.phoneVerified: " + response.data?.phoneVerified)

                        val fName: String = response.data?.firstName ?: ""
                        val lName: String = response.data?.lastName ?: ""
                        val emailId: String = response.data?.displayUid ?: ""
                        val mobileNo: String = response.data?.mobilePhone ?: ""
                        val optInEmail: Boolean = response.data?.optinEmail ?: false
                        val phoneVerified: Boolean = response.data?.phoneVerified ?: false
                        val gender: String = response.data?.gender ?: ""
                        // The ISO code comes from the nested language object; a missing object or
                        // code gives empty text.
                        val iso: String = response.data?.language?.isocode ?: ""
                        val userPrefModel = UserDetailsPrefModel(
                            fName, lName, emailId, mobileNo,
                            optInEmail, phoneVerified, gender, iso
                        )

                        // A missing age falls back to 0.0, a missing card flag to false and a
                        // missing member-since to empty text. This record is stored before the
                        // user details below.
                        val rentadexShare = RentadexShareDetailsPrefModel(
                            response.data?.age ?: 0.0,
                            response.data?.hasCCInWallet ?: false,
                            response.data?.memberSince ?: ""
                        )
                        preferences.setRentadexShareDetails(Json.encodeToString(rentadexShare))

                        // A site id is derived from the phone number only when no location ISO
                        // code is stored yet, so an existing choice is not overwritten here.
                        if (preferencesHandler.locationIsoCode.isNullOrBlank()) {
                            setIsoCodeBasedSiteId(getCountryIsoCode(mobileNo))
                        }
                        // fullName is null when the view model started without a stored profile,
                        // and in that case this update is skipped.
                        fullName?.postValue(userPrefModel.firstName + " " + userPrefModel.lastName)
                        preferences.userDetails = Json.encodeToString(userPrefModel)
                        Timber.d("preferencesHandler.userDetails: " + preferences.userDetails)
                        preferences.customerId = response.data?.customerId
                        preferences.userMaxxingCardId = response.data?.maxxingCardId
                        // Set with value, not postValue. This works because viewModelScope runs on
                        // the main thread by default and the coroutine resumes there after the
                        // repository call.
                        _happinessVisibility.value = response.data?.loyaltyEnable ?: false
                        preferences.userHappinessEnrolled = response.data?.happinessPrgmEnrolled ?: false
                        // Called inside the same coroutine after every preference above is
                        // written, so the callback sees the saved values.
                        onSuccess?.let { it(response.data?.customerId ?: "") }
                    }
                    is ResultWrapper.Failure -> {
                    }
                }
            }
        }
    }

    /**
     * Builds one bulk add-to-cart request from the local products still waiting to be synced, and
     * sends nothing when there are none. Each entry keeps its count and mtoMessage, while its id
     * is reduced to the product id.
     */
    private suspend fun syncCart() {
        val syncEntries = arrayListOf<SavedCartApi.SavedCartToCartRequest.Entry>()
        val entry = cartRepository.getLocalCartProductsToBeSynced()
        if (entry.isNotEmpty()) {
            val locationIsoCode = preferences.locationIsoCode
            entry.forEach {
                var productId = ""
                // The combined id is split on the whole "@wac@" string as one separator, so
                // letters inside its parts are kept.
                if (it.id.contains("@wac@")) {
                    // the product id is the second token of the combined id
                    val pId = it.id.split("@wac@")
                    // If fewer than two parts come back, indexing throws an exception.
                    // It is caught here, so productId stays "" and the entry is still added with
                    // that empty id.
                    try {
                        // Example: "x@wac@123" splits into ["x", "123"], so productId becomes
                        // "123"; any parts after the second are dropped.
                        productId = pId[1]
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // Ids without the separator are sent unchanged.
                    productId = it.id
                }
                syncEntries.add(
                    SavedCartApi.SavedCartToCartRequest.Entry(
                        productId,
                        it.countInCart,
                        it.mtoMessage
                    )
                )
            }
            preferences.run {
                // Home delivery sends an empty area id; otherwise the stored store id is used, or
                // empty text when none is stored.
                val areaId = when {
                    isHomeDelivery -> ""
                    else -> storeId ?: ""
                }
                val request = SavedCartApi.SavedCartToCartRequest(
                    locationIsoCode,
                    syncEntries,
                    areaId
                )

                // The result of the bulk add is not read, so signOut goes on to the token request
                // whatever it returns.
                cartRepository.bulkAddToCart(request)
            }
        }
    }

    /**
     * Emits loading and then wraps the saveUserPreferences result. A null areaCode or storeId is
     * passed into the request body as it is.
     */
    fun saveUserPreferencesApi(
        areaCode: String?,
        deliveryMethod: String,
        storeId: String? = null
    ): LiveData<BaseResult<ResponseBody>> =
        liveData {
            emit(BaseResult.loading())
            when (val apiResponse = accountRepository.saveUserPreferences(com.app.lulu.data.models.account.SaveUserPreferencesJson.SaveUserPreferencesJsonBody(areaCode, deliveryMethod, storeId))) {
                is ResultWrapper.Success -> {
                    emit(BaseResult.success(apiResponse.data, code = apiResponse.code))
                }
                is ResultWrapper.Failure -> {
                    emit(
                        BaseResult.error(
                            apiResponse.message,
                            apiResponse.data,
                            apiResponse.code
                        )
                    )
                }
            }
        }

    /**
     * Sets a one-hour minimum fetch interval, fetches and activates remote config, then reports
     * whether the current site's country is in the freshChat_Android list. The callback is skipped
     * when decoding throws; the error is only logged.
     */
    fun isFreshChatEnabled(enabled: ((Boolean) -> Unit)) {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // The complete listener runs whether or not the fetch succeeded, so after a failed fetch
        // the previously activated values are decoded. The failure listener only logs.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            try {
                val countryCodes: FreshChatRemoteConfigModel = Json.decodeFromString(
                    firebaseRemoteConfig.getString("freshChat_Android")
                )
                // Example: site id "lulu-sa" gives "sa", which matches "SA" in the list because
                // case is ignored. A null site id gives null, which matches no listed code.
                val currentCountryCode =
                    preferences.selectedSiteId?.removePrefix("lulu-")?.trim()

                // A null enabledCountries list makes the whole expression null, and null == true
                // is false.
                val freshChatEnabled: Boolean =
                    countryCodes.enabledCountries?.any {
                        it.equals(currentCountryCode, ignoreCase = true)
                    } == true

                enabled(freshChatEnabled)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }.addOnFailureListener {
            Timber.e(it)
        }
    }


    /**
     * Same fetch and country match as isFreshChatEnabled, using the e_receipt_enabled_countries
     * key and the same model.
     */
    fun isEReceiptEnabled(enabled: ((Boolean) -> Unit)) {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            try {
                val countryCodes: FreshChatRemoteConfigModel = Json.decodeFromString(
                    firebaseRemoteConfig.getString("e_receipt_enabled_countries")
                )
                val currentCountryCode =
                    preferences.selectedSiteId?.removePrefix("lulu-")?.trim()

                val eReceiptEnabled: Boolean =
                    countryCodes.enabledCountries?.any {
                        it.equals(currentCountryCode, ignoreCase = true)
                    } == true

                // Login state is read when the listener runs, not when this method is called. A
                // signed-out user gets false even when the country is listed.
                enabled(if (preferences.isUserLoggedIn) eReceiptEnabled else false)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }.addOnFailureListener {
            Timber.e(it)
        }
    }

    /**
     * Same pattern with the android_market_place_enabled key, decoded as
     * MarketPlaceRemoteConfigModel.
     */
    fun isMarketPlaceEnabled(enabled: ((Boolean) -> Unit)) {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            try {
                val countryCodes: MarketPlaceRemoteConfigModel = Json.decodeFromString(
                    firebaseRemoteConfig.getString("android_market_place_enabled")
                )
                val currentCountryCode = preferences.selectedSiteId?.removePrefix("lulu-")?.trim()

                val shouldShowMarketPlace: Boolean =
                    countryCodes.enabledCountries?.any {
                        it.equals(currentCountryCode, ignoreCase = true)
                    } == true

                enabled(shouldShowMarketPlace)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }.addOnFailureListener {
            Timber.e(it)
        }
    }

    /**
     * Same pattern with the vat_related_info_enabled_countries key, decoded as
     * VatDetailsRemoteConfigModel.
     */
    fun shouldVatDataBeShown(enabled:((Boolean)->Unit)){
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            try {
                val countryCodes: VatDetailsRemoteConfigModel = Json.decodeFromString(
                    firebaseRemoteConfig.getString("vat_related_info_enabled_countries")
                )
                val currentCountryCode = preferences.selectedSiteId?.removePrefix("lulu-")?.trim()

                val shouldShowVatInfo: Boolean =
                    countryCodes.enabledCountries?.any {
                        it.equals(currentCountryCode, ignoreCase = true)
                    } == true
                enabled(shouldShowVatInfo)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }.addOnFailureListener {
            Timber.e(it)
        }
    }

   /**
    * Passes back the raw cr_value_android string instead of a country match. An empty value falls
    * back to the built-in text, and the callback is skipped only if something in the listener
    * throws.
    */
   fun getCRNumber(crNumber:((String)->Unit)){
        FirebaseRemoteConfig.getInstance().also { firebaseRemoteConfig ->
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build()
            firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
                try {
                    val receivedCrValue = firebaseRemoteConfig.getString("cr_value_android")
                    val crValue = receivedCrValue.ifEmpty { "1010227701" }

                    crNumber(crValue)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }.addOnFailureListener {
                Timber.e(it)
            }
        }
    }

    /**
     * Reads only the stored enrollment flag and calls back at once, with no remote config
     * involved.
     */
    fun shouldShowLoyaltyInAccount(shouldShow: (Boolean) -> Unit) {
        if (preferences.userHappinessEnrolled) {
            shouldShow(true)
        } else {
            shouldShow(false)
        }
    }

    /**
     * Same pattern with the lulu_credit_enabled_countries key, decoded with
     * FreshChatRemoteConfigModel like most other checks here.
     */
    fun shouldShowLuluCredit(enabled: ((Boolean) -> Unit)) {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            try {
                val countryCodes: FreshChatRemoteConfigModel = Json.decodeFromString(
                    firebaseRemoteConfig.getString("lulu_credit_enabled_countries")
                )
                val currentCountryCode = preferences.selectedSiteId?.removePrefix("lulu-")?.trim()

                val shouldShowLuluCredit: Boolean =
                    countryCodes.enabledCountries?.any {
                        it.equals(currentCountryCode, ignoreCase = true)
                    } == true
                enabled(shouldShowLuluCredit)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }.addOnFailureListener {
            Timber.e(it)
        }
    }

    /**
     * Holds the last result of shouldShowLoyalty. It stays false until that method decodes its
     * list, and it keeps its previous value when decoding fails.
     */
    var firebaseHappinessStatus = false
    fun shouldShowLoyalty(enabled: (Boolean) -> Unit) {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            try {
                val countryCodes: FreshChatRemoteConfigModel = Json.decodeFromString(
                    firebaseRemoteConfig.getString("happiness_enabled_countries")
                )
                val currentCountryCode = preferences.selectedSiteId?.removePrefix("lulu-")?.trim()

                val shouldShowLoyalty: Boolean =
                    countryCodes.enabledCountries?.any {
                        it.equals(currentCountryCode, ignoreCase = true)
                    } == true
                // Stored before the callback runs, so code that reads this field from inside the
                // callback sees the new value.
                firebaseHappinessStatus = shouldShowLoyalty
                enabled(shouldShowLoyalty)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }.addOnFailureListener {
            Timber.e(it)
        }
    }

    /**
     * Same pattern with the payment_profile_tappay key.
     */
    fun isPaymentProfilesEnabled(enabled: (Boolean) -> Unit) {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            try {
                val countryCodes: FreshChatRemoteConfigModel = Json.decodeFromString(
                    firebaseRemoteConfig.getString("payment_profile_tappay")
                )
                val currentCountryCode =
                    preferences.selectedSiteId?.removePrefix("lulu-")?.trim()

                val isPaymentProfileEnabled: Boolean =
                    countryCodes.enabledCountries?.any {
                        it.equals(currentCountryCode, ignoreCase = true)
                    } == true

                enabled(isPaymentProfileEnabled)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }.addOnFailureListener {
            Timber.e(it)
        }
    }

    /**
     * Same pattern with the android_arabic_enabled key.
     */
    fun isArabicLanguageEnabled(enabled: (Boolean) -> Unit) {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            try {
                val countryCodes: FreshChatRemoteConfigModel = Json.decodeFromString(
                    firebaseRemoteConfig.getString("android_arabic_enabled")
                )
                val currentCountryCode =
                    preferences.selectedSiteId?.removePrefix("lulu-")?.trim()

                val arabicLanguageEnabled: Boolean =
                    countryCodes.enabledCountries?.any {
                        it.equals(currentCountryCode, ignoreCase = true)
                    } == true

                enabled(arabicLanguageEnabled)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }.addOnFailureListener {
            Timber.e(it)
        }
    }

    /**
     * Same pattern with the android_gift_card_enabled key.
     */
    fun isGiftCardEnabled(enabled: (Boolean) -> Unit) {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            try {
                val countryCodes: FreshChatRemoteConfigModel = Json.decodeFromString(
                    firebaseRemoteConfig.getString("android_gift_card_enabled")
                )
                val currentCountryCode =
                    preferences.selectedSiteId?.removePrefix("lulu-")?.trim()

                val giftCardEnabled: Boolean =
                    countryCodes.enabledCountries?.any {
                        it.equals(currentCountryCode, ignoreCase = true)
                    } == true

                enabled(giftCardEnabled)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }.addOnFailureListener {
            Timber.e(it)
        }
    }


    /**
     * Writes its result to isHappinessNewUiEnabled instead of a callback. Observers get false for
     * a signed-out user even when the country is listed, and no new value when decoding fails.
     */
    fun fetchHappinessNewUiEnabled() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            try {
                val countryCodes: FreshChatRemoteConfigModel = Json.decodeFromString(
                    firebaseRemoteConfig.getString("happiness_new_ui_enabled_countries")
                )
                val currentCountryCode =
                    preferences.selectedSiteId?.removePrefix("lulu-")?.trim()

                val happinessNewUiEnabled: Boolean =
                    countryCodes.enabledCountries?.any {
                        it.equals(currentCountryCode, ignoreCase = true)
                    } == true

                // Assigned with value, which works because Firebase task listeners added without
                // an executor run on the main thread.
                isHappinessNewUiEnabled.value =
                    if (preferences.isUserLoggedIn) happinessNewUiEnabled else false
            } catch (e: Exception) {
                Timber.e(e)
            }
        }.addOnFailureListener {
            Timber.e(it)
        }
    }


    /**
     * Maps the selected site id to a bot id. A missing site id is treated as "lulu-ae", and any id
     * not listed, such as "lulu-eg", gets the same value as "lulu-ae".
     */
    fun getBotId(): String {

        val siteId = preferences.selectedSiteId ?: "lulu-ae"
        return when (siteId) {
            "lulu-bh" -> "BOT_ID_BH_PLACEHOLDER"
            "lulu-kw" -> "BOT_ID_KW_PLACEHOLDER"
            "lulu-om" -> "BOT_ID_OM_PLACEHOLDER"
            "lulu-qa" -> "BOT_ID_QA_PLACEHOLDER"
            "lulu-sa" -> "BOT_ID_SA_PLACEHOLDER"
            else -> "BOT_ID_AE_PLACEHOLDER"
        }
    }

    /**
     * Written only by fetchAndSaveUserDetails from the response's loyaltyEnable, or false when
     * that is absent. It holds no value until that request succeeds.
     */
    private val _happinessVisibility = MutableLiveData<Boolean>()
    val happinessVisibility: LiveData<Boolean> get() = _happinessVisibility.asLiveData()

    /**
     * Emits loading, then the result of updating the consent to isEnrolled. The stored
     * userHappinessEnrolled flag is not changed here.
     */
    fun updateHappiness(isEnrolled: Boolean): LiveData<BaseResult<Void>> {
        return liveData {
            emit(BaseResult.loading())
            when (val apiResponse = accountRepository.updateLHPConsent(isEnrolled)) {
                is ResultWrapper.Success -> {
                    emit(BaseResult.success(apiResponse.data, code = apiResponse.code))
                }
                is ResultWrapper.Failure -> {
                    emit(
                        BaseResult.error(
                            apiResponse.message,
                            apiResponse.data,
                            apiResponse.code
                        )
                    )
                }
            }
        }
    }

    /**
     * Sends the contact's language keyed by the stored user id: "1" when the selected language
     * reads "en", and "40" for anything else, including a null language. The repository result is
     * not read; the returned Job lets a caller wait for it or cancel it.
     */
    fun updateLanguageEmarsys(): Job = viewModelScope.launch {
        val customerId = preferences.userId
        val lang = if (preferences.selectedLanguage.toString() == "en") "1" else "40"
        val contactConsents = arrayListOf(
            ContactConsent(null, customerId = customerId, languageCode = lang)
        )
        val request = UpdateContactRequestModel(
            keyId = "3",
            contacts = contactConsents,
        )
        accountRepository.updateContact(request)
    }

    /**
     * Both of these run in viewModelScope, so they are cancelled when the view model is cleared.
     * Their repository results are not read.
     */
    fun updateISOCodeAsync(): Job = viewModelScope.launch{
        accountRepository.updateISOCode()
    }

    fun updateIETFLanguageAsync(): Job = viewModelScope.launch{
        accountRepository.updateIETFLanguage()
    }

    /**
     * Example: "QA" stores "lulu-qa", while any code not listed, including empty text, stores
     * "lulu-ae". setCountry then runs against the new site id.
     */
    private fun setIsoCodeBasedSiteId(countryCode: String) {
        when (countryCode) {
            "BH" -> {
                preferencesHandler.selectedSiteId = "lulu-bh"
            }
            "EG" -> {
                preferencesHandler.selectedSiteId = "lulu-eg"
            }
            "KW" -> {
                preferencesHandler.selectedSiteId = "lulu-kw"
            }
            "OM" -> {
                preferencesHandler.selectedSiteId = "lulu-om"
            }
            "QA" -> {
                preferencesHandler.selectedSiteId = "lulu-qa"
            }
            "SA" -> {
                preferencesHandler.selectedSiteId = "lulu-sa"
            }
            else -> {
                preferencesHandler.selectedSiteId = "lulu-ae"
            }
        }
        setCountry()
    }

    /**
     * Finds the country in the cached country list whose isocode matches the site id without its
     * "lulu-" prefix, and stores it as JSON. With no cached list, no countries or no match, the
     * stored selected country is left unchanged; a decode error is logged and ignored.
     */
    private fun setCountry() {
        try {
            val countryList = preferencesHandler.countryList
            if (countryList != null) {
                val country: GetCountriesApi.GetCountriesResponse =
                    Json.decodeFromString(countryList)
                var selectedCountry: GetCountriesApi.GetCountriesResponse.Country? = null
                val currentCountryCode = preferencesHandler.selectedSiteId?.removePrefix("lulu-")?.trim()
                val countries = country.countries
                if (countries != null) {
                    for (item in countries) {
                        val countryCode = item?.isocode?.trim()
                        // Example: site id "lulu-kw" gives "kw", which matches an isocode "KW"
                        // because case is ignored. The loop stops at the first match, so later
                        // duplicates are never chosen.
                        if (countryCode.equals(currentCountryCode, ignoreCase = true)) {
                            selectedCountry = item
                            break
                        }
                    }
                    if (selectedCountry != null) {
                        preferencesHandler.selectedCountry = Json.encodeToString(selectedCountry)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

}
