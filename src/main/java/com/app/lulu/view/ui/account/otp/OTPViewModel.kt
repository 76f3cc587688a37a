/*
 * Drives the OTP screen: it runs a resend countdown, verifies the code the user enters, and then
 * either signs the user in or completes sign-up, based on navigation arguments read from the saved
 * state. Each network method returns a LiveData that emits loading and then a single success or
 * error from an AccountRepository call. A successful verify or login writes tokens and login flags
 * into AppPreferences and submits the FCM id. When verification returns several email ids,
 * submitEmailList, updateEmailListClick and selectedEmail manage the user's choice, and
 * selectPrimaryEmail then stores the session. Sign-up and sign-in events go to Firebase Analytics,
 * Emarsys, and the AppsFlyer event flows the view collects.
 */
package com.app.lulu.view.ui.account.otp

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.AppsFlyer
import com.app.lulu.data.models.account.EmailSelectionModel
import com.app.lulu.data.models.account.UserSignUpJson
import com.app.lulu.data.models.account.VerifyOtpJson
import com.app.lulu.data.models.emarsys.ContactConsent
import com.app.lulu.data.models.emarsys.UpdateContactRequestModel
import com.app.lulu.data.remote.responses.account.SendAndVerifyOtpResponse
import com.app.lulu.data.remote.responses.account.UserLoginApi
import com.app.lulu.data.remote.responses.account.UserSignUpApi
import com.app.lulu.data.remote.responses.account.ValidateMobileNumberApi
import com.app.lulu.data.remote.responses.account.VerifyOTPApi
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.data.repository.NotificationRepository
import com.app.lulu.utils.asLiveData
import com.app.lulu.utils.mutableEventFlow
import com.emarsys.Emarsys
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class OTPViewModel @Inject constructor(
    private val repository: AccountRepository,
    private val notificationRepository: NotificationRepository,
    val preferencesHandler: AppPreferences,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Navigation arguments for the screen; the sign-up, login, resend and verify calls read the
     * user's names, email, password, mobile number, opt-ins and country code from here rather than
     * taking them as parameters.
     */
    private val args = OTPFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val locationIsoCode = preferencesHandler.locationIsoCode

    var remainingTime = ObservableField<String>()
    var isResendClickable = ObservableBoolean(false)

    /**
     * The countdown starts as soon as the view model is created, so resend stays disabled for the
     * first minute.
     */
    init {
        startTimer()
    }

    /**
     * Counts down from 60 to 0 at one-second steps, 61 ticks in all, so the label runs from
     * "00:60" to "00:00" (for example i = 5 gives "00:05"). After the last tick it enables resend
     * and replaces the label with a resend text chosen by whether the selected language is "ar".
     * Each call launches a new coroutine in viewModelScope.
     */
    private fun startTimer() {
        viewModelScope.launch {
            isResendClickable.set(false)
            for (i in 60 downTo 0) {
                // Locale.US keeps the digits ASCII whatever the device locale; "%02d" pads single
                // digits, so 7 becomes "07".
                remainingTime.set("00:" + String.format(Locale.US, "%02d", i))
                delay(1000)
            }
            isResendClickable.set(true)
            remainingTime.set(if (preferencesHandler.selectedLanguage == "ar") "إعادة إرسال" else "Resend")
        }
    }

    val otp = MutableLiveData<String>()
    /**
     * Submit is enabled only once the entered code has exactly four characters. Until otp receives
     * a value, this LiveData emits nothing.
     */
    var isSubmitEnabled: LiveData<Boolean> = otp.map {
        it.length == 4
    }

    private val _signUpAppsFlyer = mutableEventFlow<AppsFlyer<String, Any>>()
    val signUpAppsFlyer = _signUpAppsFlyer.asSharedFlow()

    private val _signInAppsFlyer = mutableEventFlow<AppsFlyer<String, Any>>()
    val signInAppsFlyer = _signInAppsFlyer.asSharedFlow()

    private val _emailList = MutableLiveData<List<EmailSelectionModel>>()

    /**
     * On a 200 response with no email ids, stores the refresh token, access token and uid and
     * marks the user as logged in. If email ids come back, nothing is stored, and the session is
     * saved only later by selectPrimaryEmail once the user picks an email. The FCM id is submitted
     * on any 200 response with data, and the response is emitted as success whatever its code.
     */
    fun verifyOTP(phoneNumber: String, otp: String): LiveData<BaseResult<VerifyOTPApi.VerifyOTPResponse>> = liveData {
        emit(BaseResult.loading())
        when (val response = repository.verifyOTP(phoneNumber, otp)) {
            is ResultWrapper.Success -> {
                if (response.data != null && response.code == 200) {
                    if (response.data.emailIds.isNullOrEmpty()) {
                        preferencesHandler.refreshToken = response.data.refreshToken
                        preferencesHandler.userToken = response.data.accessToken
                        preferencesHandler.userId = response.data.uid
                        preferencesHandler.isUserOnceLoggedIn = true
                        preferencesHandler.isUserLoggedIn = true
                        preferencesHandler.firstRun = false
                    }
                    submitFCMToken()
                }
                emit(BaseResult.success(response.data, response.code))
            }

            is ResultWrapper.Failure -> emit(
                BaseResult.error(
                    response.message,
                    response.data,
                    response.code
                )
            )
        }
    }

    private fun submitFCMToken(){
        notificationRepository.submitFcmId()
    }

    /**
     * Asks for a new code through the phone-number validation call, using the country code from
     * the arguments. The countdown restarts only after a successful response, so a failed resend
     * leaves the button enabled.
     */
    fun resendOTPAndStartTimer(phoneNumber: String): LiveData<BaseResult<ValidateMobileNumberApi.ValidateMobileNumberResponse>> = liveData {
        emit(BaseResult.loading())
        when (val response = repository.validatePhoneNumberForLogin(
            phoneNumber,
            args.selectedCountryNameCode
        )) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(response.data, response.code))
                startTimer()
            }

            is ResultWrapper.Failure -> emit(
                BaseResult.error(
                    response.message,
                    response.data,
                    response.code
                )
            )
        }
    }

    /**
     * Resends through the newer OTP endpoint with existCheck set to true. As with the older
     * resend, the timer restarts only on success.
     */
    fun resendOtpNew(mobileNumber: String): LiveData<BaseResult<SendAndVerifyOtpResponse>> = liveData {
        emit(BaseResult.loading())
        when (val response = repository
            .sendOtpNew(existCheck = true, mobileNumber = mobileNumber, selectedCountryNameCode = args.selectedCountryNameCode)) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(response.data, response.code))
                startTimer()
            }

            is ResultWrapper.Failure -> emit(
                BaseResult.error(
                    response.message,
                    response.data,
                    response.code
                )
            )
        }
    }

    /**
     * Builds the sign-up body from the arguments. The opt-in booleans are sent as the strings
     * "true" or "false", and the platform is fixed as "Android". Success is emitted before the
     * sign-up analytics are logged, and that logging uses the returned customerId, which may be
     * null.
     */
    fun userSignUp(): LiveData<BaseResult<UserSignUpApi.SignUpResponse>> = liveData {
        emit(BaseResult.loading())
        val signUpRequestBody = UserSignUpJson.UserSignUpJsonBody(
            firstName = args.firstName,
            lastName = args.lastName,
            mobilePhone = args.mobileNumber,
            optinEmail = args.optinEmail.toString(),
            optinSms = args.optinSms.toString(),
            password = args.password,
            uid = args.email,
            happinessPrgmEnrolled = args.optinHappiness.toString(),
            registeredCustomerPlatform = "Android"
        )
        when (val response = repository.userSignUp(signUpRequestBody)) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(response.data, response.code))
                logSignUpEvent(response.data?.customerId)
            }

            is ResultWrapper.Failure -> emit(
                BaseResult.error(
                    response.message,
                    response.data,
                    response.code
                )
            )
        }
    }

    private fun updateContact(
        email: String?,
        firstName: String?,
        lastName: String?,
        fullNumberWithPlus: String?,
        optinSms: Boolean,
        optinEmail: Boolean
    ) = viewModelScope.launch {
        val contacts: MutableList<ContactConsent> = mutableListOf(
            ContactConsent(
                email = email ?: "",
                firstName = firstName ?: "",
                lastName = lastName ?: "",
                optInMobile = getStringFromBoolean(optinSms),
                optInEmail = getStringFromBoolean(optinEmail),
                phoneNumber = fullNumberWithPlus
            )
        )
        val updateContactRequestModel = UpdateContactRequestModel(
            keyId = "3",
            contacts = contacts
        )
        repository.updateContact(updateContactRequestModel)
    }

    // Consent values expected by the contact API: "1" opted in, "2" opted out
    private fun getStringFromBoolean(value: Boolean) = when (value) {
        true -> "1"
        false -> "2"
    }

    /**
     * Sends one sign-up event to three sinks: Firebase with Y/N opt-in flags, AppsFlyer through a
     * flow the view collects, and Emarsys directly. A null customerId is sent to Firebase as-is
     * but becomes "" in the AppsFlyer and Emarsys maps.
     */
    private fun logSignUpEvent(customerId: String?) {
        val bundle = Bundle().apply {
            putString("user_id", customerId)
            putString("marketing_area", getMarketingArea())
            putString("EMAIL_OPTION", if (args.optinEmail) "Y" else "N")
            putString("MOBILE_OPTION", if (args.optinSms) "Y" else "N")
        }
        Firebase.analytics.logEvent("sign_up", bundle)

        val afMap = hashMapOf<String, Any>(
            "af_customer_user_id" to (customerId ?: ""),
            "marketing_area" to getMarketingArea(),
            "af_registration_method" to "email"
            )
        // tryEmit does not suspend, which lets this run outside a coroutine. Whether the event is
        // kept when no collector is active depends on how mutableEventFlow buffers.
        _signUpAppsFlyer.tryEmit(AppsFlyer("af_complete_registration", afMap))

        val emarsysMap = hashMapOf<String, Any>(
            "user_id" to (customerId ?: ""),
            "marketing_area" to getMarketingArea(),
            "EMAIL_OPTION" to if (args.optinEmail) "Y" else "N",
            "MOBILE_OPTION" to if (args.optinSms) "Y" else "N"
        )
        Emarsys.trackCustomEvent("SIGN_UP", eventAttributes = emarsysMap)
    }

    /**
     * Maps the stored site id to a marketing-area code, for example "lulu-kw" gives "MA-KWT". A
     * null site id is treated as "lulu-ae", and any id not listed also falls back to "MA-UAE".
     */
    private fun getMarketingArea(): String {
        return when (preferencesHandler.selectedSiteId ?: "lulu-ae") {
            "lulu-ae" -> "MA-UAE"
            "lulu-bh" -> "MA-BHN"
            "lulu-in" -> "MA-IND"
            "lulu-kw" -> "MA-KWT"
            "lulu-om" -> "MA-OMN"
            "lulu-qa" -> "MA-QTR"
            "lulu-sa" -> "MA-KSA"
            else -> "MA-UAE"
        }
    }

    /**
     * Logs in with the email and password from the arguments, sending "" for either when it is
     * missing. Session state is written only when an access token comes back. The user id is
     * stored as the lowercased email and the password is kept in preferences. Success is emitted
     * even when the token is null, so the caller must check it.
     */
    fun userLogin(): LiveData<BaseResult<UserLoginApi.UserLoginResponse>> = liveData {
        emit(BaseResult.loading())
        when (val response = repository.userLogin(args.email ?: "", args.password ?: "")) {
            is ResultWrapper.Success -> {
                if (response.data?.accessToken != null) {
                    preferencesHandler.userToken = response.data.accessToken
                    preferencesHandler.firstRun = false
                    preferencesHandler.isUserLoggedIn = true
                    preferencesHandler.userId = args.email?.lowercase()
                    preferencesHandler.userPassword = args.password
                    submitFCMToken()
                }
                emit(BaseResult.success(response.data, response.code))
            }

            is ResultWrapper.Failure -> emit(
                BaseResult.error(
                    response.message,
                    response.data,
                    response.code
                )
            )
        }
    }

    /**
     * Runs in viewModelScope after a 250 ms delay, then logs the login to Firebase, AppsFlyer and
     * Emarsys with the same user id and marketing area.
     */
    fun logSignInEvent(customerId: String) {
        viewModelScope.launch {
            delay(250)
            val bundle = Bundle().apply {
                putString("user_id", customerId)
                putString("marketing_area", getMarketingArea())
            }
            Firebase.analytics.logEvent("login", bundle)

            val afMap = hashMapOf<String, Any>(
                "af_customer_user_id" to customerId,
                "marketing_area" to getMarketingArea()
            )
            // Uses suspending emit here because this already runs inside a coroutine, unlike the
            // tryEmit call in the sign-up path.
            _signInAppsFlyer.emit(AppsFlyer("af_login", afMap))


            val emarsysMap = hashMapOf<String, Any>(
                "user_id" to customerId,
                "marketing_area" to getMarketingArea()
            )
            Emarsys.trackCustomEvent("setCustomerId", emarsysMap)
        }
    }

    /**
     * Verifies the entered code for a new user against the mobile number from the arguments. It
     * reads the current otp value, which is null if nothing has been typed. No preferences are
     * written here.
     */
    fun verifyOtpNewUser(): LiveData<BaseResult<SendAndVerifyOtpResponse>> = liveData {
        emit(BaseResult.loading())
        val verifyOtpJson = VerifyOtpJson(
            args.mobileNumber, otp.value
        )
        when (val response = repository.verifyOtpNew(verifyOtpJson)) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(response.data, response.code))
            }
            is ResultWrapper.Failure -> {
                emit(BaseResult.error(response.message, response.data, response.code))
            }
        }
    }

    /**
     * Wraps each email with its index as an unselected item, then preselects the first one. The
     * array must be non-empty because index 0 is accessed directly.
     */
    fun submitEmailList(list: Array<String>) {
        val emailList = list.mapIndexed { index, email ->
            EmailSelectionModel(index, email, false)
        }
        emailList[0].selected = true
        _emailList.value = emailList
    }

    val emailList get() = _emailList.asLiveData()

    /**
     * Rebuilds the list so that only items whose email equals the clicked item's email are
     * selected and all others are cleared. With distinct emails, exactly one item stays selected.
     * The else branch only runs when the emails differ, so it always yields false.
     */
    fun updateEmailListClick(listItem: EmailSelectionModel?) {
        _emailList.value = _emailList.value?.mapIndexed { _, item ->
            item.copy(
                selected = when (item.email) {
                    listItem?.email -> true
                    else -> if (item.email == listItem?.email) item.selected else false
                }
            )
        }
    }

    /**
     * Returns the email of the first selected item, or null when no list has been submitted or
     * nothing is selected.
     */
    val selectedEmail: String?
        get() = _emailList.value?.firstOrNull { it.selected }?.email

    /**
     * Sends the chosen email along with the mobile number and code. On a 200 response it submits
     * the FCM id and then stores the same session fields verifyOTP stores when no email choice is
     * needed.
     */
    fun selectPrimaryEmail(mobileNumber: String, otp: String, emailId: String): LiveData<BaseResult<VerifyOTPApi.VerifyOTPResponse>> = liveData {
        emit(BaseResult.loading())
        when (val response =
            repository.selectPrimaryEmail(mobileNumber, otp, emailId)) {
            is ResultWrapper.Success -> {
                if (response.data != null && response.code == 200){
                    submitFCMToken()
                    preferencesHandler.refreshToken = response.data.refreshToken
                    preferencesHandler.userToken = response.data.accessToken
                    preferencesHandler.userId = response.data.uid
                    preferencesHandler.isUserOnceLoggedIn = true
                    preferencesHandler.isUserLoggedIn = true
                    preferencesHandler.firstRun = false
                }

                emit(BaseResult.success(response.data, response.code))
            }

            is ResultWrapper.Failure -> {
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
}
