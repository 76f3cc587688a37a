/*
 * Backs the sign-in and sign-up screens: the UI writes form fields into the MutableLiveData
 * inputs, then observes the LiveData returned by userLogin, userSignUp, userLoginAfterRegister or
 * sendOtpNew. Each of those emits a loading state and then one success or error built from the
 * repository's ResultWrapper. A successful login that carries an access token writes the session
 * into AppPreferences and then submits the push token. Analytics go to Firebase and Emarsys
 * directly, while AppsFlyer events are pushed through two shared flows for the UI to forward. Form
 * validation, password-strength labels and a remote-config OTP switch are also answered here, with
 * messages chosen by the selected language.
 */
package com.app.lulu.view.ui.account.signin_signup

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.AppsFlyer
import com.app.lulu.data.models.FormState
import com.app.lulu.data.models.account.OTPRemoteConfigModel
import com.app.lulu.data.models.account.UserSignUpJson
import com.app.lulu.data.models.emarsys.ContactConsent
import com.app.lulu.data.models.emarsys.UpdateContactRequestModel
import com.app.lulu.data.remote.responses.account.SendAndVerifyOtpResponse
import com.app.lulu.data.remote.responses.account.UserLoginApi
import com.app.lulu.data.remote.responses.account.UserSignUpApi
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.data.repository.NotificationRepository
import com.app.lulu.utils.isEmailValid
import com.app.lulu.utils.isPasswordValid
import com.app.lulu.utils.isPhoneNumberValid
import com.app.lulu.utils.mutableEventFlow
import com.app.lulu.utils.passwordStrength
import com.emarsys.Emarsys
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * savedStateHandle is used only during construction, to prefill both email inputs from its "email"
 * entry.
 */
class SignInSignUpViewModel @Inject constructor(
    private val repository: AccountRepository,
    private val notificationRepository: NotificationRepository,
    val preferencesHandlerHandler: AppPreferences,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Read once when the view model is created, so later changes to the preference are not seen
     * through this field.
     */
    val locationIsoCode: String? = preferencesHandlerHandler.locationIsoCode
    /**
     * Holds either an email or a phone number for sign-in. userLogin dereferences it with !!, so
     * it must be set before login is requested.
     */
    val emailOrNumberInput: MutableLiveData<String?> =
        MutableLiveData(savedStateHandle.get<String?>("email"))
    val signInPasswordInput: MutableLiveData<String?> =
        MutableLiveData()
    /**
     * logSignInEvent emits sign-in AppsFlyer events here, and they are exposed read-only through
     * signInAppsFlyer for a collector to forward.
     */
    private val _signInAppsFlyer = mutableEventFlow<AppsFlyer<String, Any>>()
    val signInAppsFlyer = _signInAppsFlyer.asSharedFlow()
    val signUpFirstNameInput = MutableLiveData<String?>()
    val signUpLastNameInput = MutableLiveData<String?>()
    val signUpPhoneNumberInput = MutableLiveData<String?>()
    val signUpPasswordInput = MutableLiveData<String?>()
    /**
     * Prefilled from the same "email" state entry as emailOrNumberInput. userSignUp sends it as
     * the uid, and userLoginAfterRegister reuses it as the login name.
     */
    val signUpEmailInput = MutableLiveData<String?>(savedStateHandle.get<String?>("email"))
    /**
     * Mirrors the latest label emitted by checkPasswordStrength, so observers can read it without
     * holding that LiveData.
     */
    private val _passwordStrength = MutableLiveData<String?>()
    val passwordStrength: LiveData<String?> = _passwordStrength
    private val _signUpAppsFlyer = mutableEventFlow<AppsFlyer<String, Any>>()
    val signUpAppsFlyer = _signUpAppsFlyer.asSharedFlow()

    fun userLogin(): LiveData<BaseResult<UserLoginApi.UserLoginResponse?>> {
        return liveData {
            emit(BaseResult.loading<UserLoginApi.UserLoginResponse>())
            when (val result =
                repository.userLogin(emailOrNumberInput.value!!.lowercase(), signInPasswordInput.value!!)) {
                is ResultWrapper.Success -> {
                    // Session state is written only when both the response body and its access
                    // token are non-null. A success without a token still emits success below, but
                    // the preferences are left unchanged.
                    result.data?.let {
                        result.data.accessToken?.let { accessToken ->
                            preferencesHandlerHandler.firstRun = false
                            preferencesHandlerHandler.isUserLoggedIn = true
                            preferencesHandlerHandler.isUserOnceLoggedIn = true
                            preferencesHandlerHandler.userToken = accessToken
                            // userId is stored lowercased, matching the identifier that was sent
                            // in the request.
                            preferencesHandlerHandler.userId =
                                emailOrNumberInput.value?.lowercase()
                            preferencesHandlerHandler.userPassword = signInPasswordInput.value
                            // Runs after the token and login flags are stored, so the push-token
                            // submission happens with the new session already in preferences.
                            submitFCMToken()
                        }
                    }
                    emit(
                        BaseResult.success(
                            data = result.data,
                            code = result.code
                        )
                    )
                }

                is ResultWrapper.Failure -> {
                    // The failure's data and code pass through unchanged alongside the message, so
                    // the UI can inspect all three.
                    emit(
                        BaseResult.error(
                            message = result.message,
                            data = result.data,
                            code = result.code
                        )
                    )
                }
            }
        }
    }

    private fun submitFCMToken() {
        notificationRepository.submitFcmId()
    }

    /**
     * Fire-and-forget: launches in viewModelScope, waits 250 ms, then reports the login to
     * Firebase, the AppsFlyer flow and Emarsys in that order. Each report is tagged with the
     * current marketingArea. If the view model is cleared during the wait, nothing is sent.
     */
    fun logSignInEvent(customerId: String) {
        viewModelScope.launch {
            delay(250)
            val params = Bundle()
            params.putString("user_id", customerId)
            params.putString("marketing_area", marketingArea)
            // Firebase receives the customer id and marketing area in a Bundle, and the same pair
            // is reused for the other two services.
            Firebase.analytics.logEvent("login", params)
            // AppsFlyer Login
            _signInAppsFlyer.emit(
                AppsFlyer(
                    logEvent = "af_login",
                    eventValues = hashMapOf<String, Any>().apply {
                        this["af_customer_user_id"] = customerId
                        this["marketing_area"] = marketingArea
                    }
                )
            )
            // Reached only after the AppsFlyer emit above returns, because emit can suspend while
            // the shared flow cannot yet accept the event.
            Emarsys.trackCustomEvent(
                "setCustomerId",
                hashMapOf("user_id" to customerId, "marketing_area" to marketingArea)
            )
        }
    }

    /**
     * Recomputed on every read from selectedSiteId. A null site id is treated as "lulu-ae", and
     * any unknown id also falls back to "MA-UAE". For example, "lulu-sa" gives "MA-KSA" and
     * "lulu-xx" gives "MA-UAE".
     */
    val marketingArea: String
        get() = when (preferencesHandlerHandler.selectedSiteId ?: "lulu-ae") {
            "lulu-ae" -> "MA-UAE"
            "lulu-in" -> "MA-IND"
            "lulu-sa" -> "MA-KSA"
            "lulu-om" -> "MA-OMN"
            "lulu-qa" -> "MA-QTR"
            "lulu-bh" -> "MA-BHN"
            "lulu-kw" -> "MA-KWT"
            else -> {
                "MA-UAE"
            }
        }

    /**
     * Sets an empty string rather than null, so a later userLogin passes its !! check but sends an
     * empty identifier.
     */
    fun clearEmailOrNumberInput() {
        emailOrNumberInput.value = ""
    }


    /**
     * Follows the same loading-then-result pattern as userLogin. The first repository argument is
     * always true here, and the number and country code are forwarded untouched.
     */
    fun sendOtpNew(
        mobileNumber: String, selectedCountryNameCode: String
    ): LiveData<BaseResult<SendAndVerifyOtpResponse?>> {
        return liveData {
            emit(BaseResult.loading<SendAndVerifyOtpResponse>())
            when (val result =
                repository.sendOtpNew(true, mobileNumber, selectedCountryNameCode)) {
                is ResultWrapper.Success -> {
                    emit(
                        BaseResult.success(
                            data = result.data,
                            code = result.code
                        )
                    )
                }

                is ResultWrapper.Failure -> {
                    emit(
                        BaseResult.error(
                            message = result.message,
                            data = result.data,
                            code = result.code
                        )
                    )
                }
            }
        }
    }

    /**
     * Checks the fields in a fixed order and emits only the first failure, or
     * FormState.Valid(null) when all checks pass. For example, firstName "Ann" with lastName null
     * yields the last-name error even if the phone is also missing. Each message is English when
     * selectedLanguage is "en" and the other-language text for any other value, including null.
     */
    fun validateCreateUser(
        firstName: String?, lastName: String?, phoneNumber: String?,
        email: String?, password: String?
    ): LiveData<FormState?> {
        return liveData {
            // When all five fields are blank, one combined error is reported instead of the
            // first-name message.
            if (firstName.isNullOrBlank() && lastName.isNullOrBlank() && phoneNumber.isNullOrBlank() && email.isNullOrBlank() && password.isNullOrBlank()
            ) emit(
                if (preferencesHandlerHandler.selectedLanguage == "en"
                ) FormState.Error(
                    "Empty Error Fields"
                )
                else FormState.Error(
                    "حقول الخطأ الفارغة"
                )
            )
            else if (firstName.isNullOrBlank()) emit(
                if (preferencesHandlerHandler.selectedLanguage == "en"
                ) FormState.Error(
                    "Name cannot be empty"
                )
                else FormState.Error(
                    "\u0644\u0627 \u064a\u0645\u0643\u0646 \u0623\u0646 \u064a\u0643\u0648\u0646 \u0627\u0644\u0627\u0633\u0645 \u0641\u0627\u0631\u063a\u064b\u0627"
                )
            )
            else if (lastName.isNullOrBlank()) emit(
                if (preferencesHandlerHandler.selectedLanguage == "en"
                ) FormState.Error(
                    "Last Name cannot be empty"
                )
                else FormState.Error(
                    "\u0644\u0627 \u064a\u0645\u0643\u0646 \u0623\u0646 \u064a\u0643\u0648\u0646 \u0627\u0644\u0627\u0633\u0645 \u0627\u0644\u0623\u062e\u064a\u0631 \u0641\u0627\u0631\u063a\u064b\u0627"
                )
            )
            else if (phoneNumber.isNullOrBlank()) emit(
                if (preferencesHandlerHandler.selectedLanguage == "en"
                ) FormState.Error(
                    "Phone Number cannot be empty"
                )
                else FormState.Error(
                    "\u0644\u0627 \u064a\u0645\u0643\u0646 \u0623\u0646 \u064a\u0643\u0648\u0646 \u0631\u0642\u0645 \u0627\u0644\u0647\u0627\u062a\u0641 \u0641\u0627\u0631\u063a\u064b\u0627"
                )
            )
            else if (!phoneNumber.isPhoneNumberValid()) {
                // phoneNumber is non-null here because the blank check above already caught null.
                // The email check that follows uses isNullOrEmpty, so a whitespace-only email goes
                // on to isEmailValid.
                emit(
                    if (preferencesHandlerHandler.selectedLanguage == "en"
                    ) FormState.Error(
                        "Please enter a valid Phone Number"
                    )
                    else FormState.Error(
                        "يرجى إدخال رقم هاتف صالح"
                    )
                )
            } else if (email.isNullOrEmpty()) emit(
                if (preferencesHandlerHandler.selectedLanguage == "en"
                ) FormState.Error(
                    "Oops, let's get the email right."
                )
                else FormState.Error(
                    "\u0639\u0641\u0648\u064b\u0627 \u060c \u062f\u0639\u0646\u0627 \u0646\u062d\u0635\u0644 \u0639\u0644\u0649 \u0627\u0644\u0628\u0631\u064a\u062f \u0627\u0644\u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a \u0628\u0634\u0643\u0644 \u0635\u062d\u064a\u062d."
                )
            )
            else if (!email.isEmailValid()) emit(
                if (preferencesHandlerHandler.selectedLanguage == "en"
                ) FormState.Error(
                    "Please enter a valid email address"
                )
                else FormState.Error(
                    "يرجى إدخال عنوان بريد إلكتروني صالح"
                )
            )
            else if (password.isNullOrBlank()) emit(
                if (preferencesHandlerHandler.selectedLanguage == "en"
                ) FormState.Error(
                    "Password cannot be empty"
                )
                else FormState.Error(
                    "لا يمكن أن تكون كلمة المرور فارغة"
                )
            )
            else if (!password.isPasswordValid()) emit(
                if (preferencesHandlerHandler.selectedLanguage == "en"
                ) FormState.Error(
                    "Invalid Password"
                )
                else FormState.Error(
                    "رمز مرور خاطئ"
                )
            )
            else emit(FormState.Valid(null))
        }
    }

    /**
     * Collects signUpPasswordInput for as long as the returned LiveData is observed, mapping each
     * value through passwordStrength. Only the four known labels for the current language are
     * emitted and copied into _passwordStrength. A null password or any other label leaves both
     * unchanged. The language is re-read for every value.
     */
    fun checkPasswordStrength(): LiveData<String?> {
        return liveData {
            signUpPasswordInput.asFlow().collect { value ->
                if (preferencesHandlerHandler.selectedLanguage == "en") {
                    when (value?.passwordStrength()) {
                        "Best Password" -> {
                            emit("Best Password")
                            // Setting value directly works here because the liveData builder runs
                            // on the main dispatcher by default.
                            _passwordStrength.value = "Best Password"
                        }

                        "Invalid Password" -> {
                            emit("Invalid Password")
                            _passwordStrength.value = "Invalid Password"
                        }

                        "Good Password" -> {
                            emit("Good Password")
                            _passwordStrength.value = "Good Password"
                        }

                        "Weak Password" -> {
                            emit("Weak Password")
                            _passwordStrength.value = "Weak Password"
                        }

                        else -> {}
                    }
                } else {
                    // These labels must match passwordStrength's output exactly. Any language
                    // other than "en" is compared against this second set.
                    when (value?.passwordStrength()) {
                        "أفضل كلمة مرور" -> {
                            emit("أفضل كلمة مرور")
                            _passwordStrength.value = "أفضل كلمة مرور"
                        }

                        "رمز مرور خاطئ" -> {
                            emit("رمز مرور خاطئ")
                            _passwordStrength.value = "رمز مرور خاطئ"
                        }

                        "كلمة مرور جيدة" -> {
                            emit("كلمة مرور جيدة")
                            _passwordStrength.value = "كلمة مرور جيدة"
                        }

                        "كلمة مرور ضعيفة" -> {
                            emit("كلمة مرور ضعيفة")
                            _passwordStrength.value = "كلمة مرور ضعيفة"
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Reports through the callback whether OTP is on for the current site, after fetching remote
     * config with at least 3600 seconds between fetches. The callback receives true or false when
     * parsing succeeds, or null when parsing threw.
     */
    fun isOTPEnabled(enabled: (Boolean?) -> Unit) {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings: FirebaseRemoteConfigSettings =
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600).build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // The complete listener runs whether or not the fetch succeeded, so the callback still
        // gets an answer from the last activated or default value. On failure, the extra listener
        // only logs.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            val otpEnabled = try {
                val json = Json.decodeFromString<OTPRemoteConfigModel>(
                    firebaseRemoteConfig.getString("otp_enabled_countries")
                )
                // Strips the site prefix, so "lulu-sa" becomes "sa". A null site id yields null,
                // which matches no entry.
                val currentCountry =
                    preferencesHandlerHandler.selectedSiteId?.removePrefix("lulu-")?.trim()

                // The match ignores case, so "SA" in the list enables "sa". A null list gives
                // false, not null.
                json.enabledCountries?.firstOrNull {
                    it.equals(currentCountry, true)
                } != null
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
            // Called once, also when parsing failed; a throwing callback is logged as before.
            runCatching { enabled.invoke(otpEnabled) }.onFailure { Timber.e(it) }
        }.addOnFailureListener { e ->
            Timber.e(e)
        }
    }

    /**
     * Reads the four sign-up inputs once, when the LiveData becomes active, and sends them with
     * the given phone number. The Boolean opt-ins are sent as "true" or "false" strings. Emits
     * loading, then success or error.
     */
    fun userSignUp(
        optinEmail: Boolean, optinSms: Boolean,
        mobileNumber: String, optinHappiness: Boolean
    ): LiveData<BaseResult<UserSignUpApi.SignUpResponse?>> {
        return liveData {
            emit(BaseResult.loading<UserSignUpApi.SignUpResponse>())
            val firstName = signUpFirstNameInput.value
            val lastName = signUpLastNameInput.value
            val password = signUpPasswordInput.value
            val email = signUpEmailInput.value
            when (val result = repository.userSignUp(
                UserSignUpJson.UserSignUpJsonBody(
                    firstName = firstName,
                    lastName = lastName,
                    mobilePhone = mobileNumber,
                    optinEmail = optinEmail.toString(),
                    optinSms = optinSms.toString(),
                    password = password,
                    uid = email,
                    happinessPrgmEnrolled = optinHappiness.toString(),
                    registeredCustomerPlatform = "Android"
                )
            )) {
                is ResultWrapper.Success -> {
                    emit(
                        BaseResult.success(
                            data = result.data,
                            code = result.code
                        )
                    )
                    val response = result.data
                    // Analytics are logged only after success has been emitted, and a missing
                    // customerId is passed on as null.
                    logSignUpEvent(
                        response?.customerId,
                        optinEmail,
                        optinSms
                    )
                }

                is ResultWrapper.Failure -> {
                    emit(
                        BaseResult.error(
                            message = result.message,
                            data = result.data,
                            code = result.code
                        )
                    )
                }
            }
        }
    }

    /**
     * Launches the contact update in viewModelScope and returns its Job. A null email or name is
     * sent as an empty string, the phone is passed through as given, and the opt-ins are encoded
     * by getStringFromBoolean.
     */
    private fun updateContact(
        email: String?,
        firstName: String?,
        lastName: String?,
        fullNumberWithPlus: String?,
        optinSms: Boolean,
        optinEmail: Boolean
    ) = viewModelScope.launch {
        val contacts = arrayListOf<ContactConsent>()
        contacts.add(
            ContactConsent(
                email = email ?: "",
                firstName = firstName ?: "",
                lastName = lastName ?: "",
                mobilePhone = fullNumberWithPlus,
                optInMobile = getStringFromBoolean(optinSms),
                optInEmail = getStringFromBoolean(optinEmail)
            )
        )
        repository.updateContact(UpdateContactRequestModel(keyId = "3", contacts = contacts))
    }


    /**
     * Maps an opt-in flag to its contact consent value.
     * @return "1" when true, "2" when false
     */
    private fun getStringFromBoolean(value: Boolean): String {
        return if (value) "1" else "2"
    }

    /**
     * Sends one sign-up event each to Firebase, the AppsFlyer flow and Emarsys. The email and
     * mobile parameters are the opt-in flags, sent as "Y" or "N". A null customerId becomes an
     * empty string for AppsFlyer and Emarsys but is put as null in the Firebase bundle.
     */
    private fun logSignUpEvent(customerId: String?, email: Boolean, mobile: Boolean) {
        Firebase.analytics.logEvent(
            "sign_up",
            Bundle().apply {
                putString("user_id", customerId)
                putString("marketing_area", marketingArea)
                putString("EMAIL_OPTION", if (email) "Y" else "N")
                putString("MOBILE_OPTION", if (mobile) "Y" else "N")
            })
        // AppsFlyer Signup
        _signUpAppsFlyer.tryEmit(
            AppsFlyer(
                logEvent = "af_complete_registration",
                eventValues = hashMapOf<String, Any>().apply {
                    // The event is sent with tryEmit because this function is not a coroutine.
                    // tryEmit never suspends; it returns false and the event is not delivered if
                    // the flow cannot accept it immediately.
                    this["af_customer_user_id"] = customerId.orEmpty()
                    this["marketing_area"] = marketingArea
                    this["af_registration_method"] = "email"
                }
            )
        )
        // Emarsys Signup
        Emarsys.trackCustomEvent(
            "SIGN_UP",
            hashMapOf(
                "user_id" to customerId.orEmpty(),
                "marketing_area" to marketingArea,
                "EMAIL_OPTION" to if (email) "Y" else "N",
                "MOBILE_OPTION" to if (mobile) "Y" else "N",
            )
        )
    }

    /**
     * Logs in with the sign-up email and password right after registration. Unlike userLogin, null
     * inputs become empty strings, the email is sent as typed rather than lowercased, and
     * isUserOnceLoggedIn is not touched.
     */
    fun userLoginAfterRegister(): LiveData<BaseResult<UserLoginApi.UserLoginResponse?>> {
        return liveData {
            emit(BaseResult.loading<UserLoginApi.UserLoginResponse>())
            when (val result =
                repository.userLogin(
                    signUpEmailInput.value.orEmpty(),
                    signUpPasswordInput.value.orEmpty()
                )) {
                is ResultWrapper.Success -> {
                    result.data?.let {
                        result.data.accessToken?.let { signInAccessToken ->
                            preferencesHandlerHandler.userToken = signInAccessToken
                            preferencesHandlerHandler.firstRun = false
                            preferencesHandlerHandler.isUserLoggedIn = true
                            // The stored userId is lowercased even though the request used the
                            // email as typed.
                            preferencesHandlerHandler.userId =
                                signUpEmailInput.value?.lowercase()
                            preferencesHandlerHandler.userPassword = signUpPasswordInput.value
                            submitFCMToken()
                        }
                    }
                    emit(
                        BaseResult.success(
                            data = result.data,
                            code = result.code
                        )
                    )
                }

                is ResultWrapper.Failure -> {
                    emit(
                        BaseResult.error(
                            message = result.message,
                            data = result.data,
                            code = result.code
                        )
                    )
                }
            }
        }
    }
}
