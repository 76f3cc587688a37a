/*
 * Backs a profile editing screen: it loads the saved user details JSON from preferences into
 * observable fields, compares edits with that saved copy to enable saving, uploads changes, then
 * updates the marketing contact and sends an Emarsys event. It also runs a phone OTP flow. sendOtp
 * only posts true to timerLiveData on success, and the countdown runs only when startTimer is
 * called. verifyOtp reads the otp field, which enables submit at four characters. The preference
 * string userDetails is the shared state: it is decoded on init and in both comparison methods,
 * and rewritten only after a successful upload.
 */
package com.app.lulu.view.ui.account.editprofile

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.EditProfileJson
import com.app.lulu.data.models.account.UserDetailsPrefModel
import com.app.lulu.data.models.account.VerifyOtpJson
import com.app.lulu.data.models.emarsys.ContactConsent
import com.app.lulu.data.models.emarsys.UpdateContactRequestModel
import com.app.lulu.data.remote.responses.account.SendAndVerifyOtpResponse
import com.app.lulu.data.remote.responses.account.UpdateProfileResponseModel
import com.app.lulu.data.repository.AccountRepository
import com.emarsys.Emarsys

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import timber.log.Timber

class EditProfileViewModel @Inject constructor(
    private val repository: AccountRepository,
    val preferencesHandlerHandler: AppPreferences
) : ViewModel() {


    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val phoneNumber = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    var selectedCountry: String? = null
    val newsletterChecked = MutableLiveData<Boolean>()
    val phoneVerified = MutableLiveData<Boolean>()
    val gender = MutableLiveData<String>()
    val language = MutableLiveData<String>()

    /**
     * Starts false, so saving stays disabled until isUserDataSame finds a real change.
     */
    val isSaveButtonEnabled = MutableLiveData<Boolean>(false)

    /**
     * When no details are stored, oldData is null and every field below is set to null rather than
     * left unset. Only the phone number is trimmed here.
     */
    init {
        preferencesHandlerHandler.userDetails.let { userDetailsPref ->
            val oldData = userDetailsPref?.let { Json.decodeFromString<UserDetailsPrefModel>(it) }

            firstName.value = oldData?.firstName
            lastName.value = oldData?.lastName
            email.value = oldData?.email
            phoneNumber.value = oldData?.phoneNumber?.trim()
            newsletterChecked.value = oldData?.optInNewsletter
            phoneVerified.value = oldData?.phoneVerified
            gender.value = oldData?.gender
            language.value = oldData?.language
        }
    }

    /**
     * Maps the stored site id to a marketing area code for the tracking payload. For example
     * "lulu-kw" gives "MA-KWT". A null id is treated as "lulu-ae", and both that case and any
     * unknown id give "MA-UAE".
     */
    fun getMarketingArea(): String {
        return when (preferencesHandlerHandler.selectedSiteId ?: "lulu-ae") {
            "lulu-sa" -> "MA-KSA"
            "lulu-ae" -> "MA-UAE"
            "lulu-om" -> "MA-OMN"
            "lulu-kw" -> "MA-KWT"
            "lulu-bh" -> "MA-BHN"
            "lulu-in" -> "MA-IND"
            "lulu-qa" -> "MA-QTR"
            else -> "MA-UAE"
        }
    }

    /**
     * Builds a candidate model with nulls replaced by "" or false and compares it to the decoded
     * saved model using its equals. Save is enabled only when they differ and both names are
     * non-empty. For example, a cleared first name keeps it disabled whatever else changed. With
     * nothing saved, oldData is null, so any candidate with both names counts as a change.
     */
    fun isUserDataSame(fullNumberWithPlus: String) {
        preferencesHandlerHandler.userDetails.let { userDetailsPref ->
            val oldData = userDetailsPref?.let { Json.decodeFromString<UserDetailsPrefModel>(it) }
            val newData = UserDetailsPrefModel(
                firstName.value ?: "",
                lastName.value ?: "",
                email.value ?: "",
                fullNumberWithPlus,
                newsletterChecked.value ?: false,
                phoneVerified.value ?: false,
                gender.value ?: "",
                language.value ?: ""
            )
            Timber.d("OldData: $oldData and NewData: $newData")
            isSaveButtonEnabled.value =
                (newData != oldData && newData.firstName.isNotEmpty() && newData.lastName.isNotEmpty())

        }
    }

    /**
     * Emits loading, then success or error from the repository. Follow-up contact and tracking
     * work runs only on success.
     */
    fun uploadUserDetails(
        fullNumberWithPlus: String,
        phoneVerified: Boolean?
    ): LiveData<BaseResult<UpdateProfileResponseModel>> =
        liveData {
            emit(BaseResult.loading())
            val firstNameFinal = firstName.value?.trim()
            val lastNameFinal = lastName.value?.trim()
            val editProfileJsonBody = EditProfileJson.EditProfileJsonBody(
                firstNameFinal,
                lastNameFinal,
                fullNumberWithPlus,
                newsletterChecked.value,
                newsletterChecked.value,
                phoneVerified
            )
            // Built before the request but written to preferences only on success, so a failed
            // upload leaves the saved copy and later comparisons unchanged.
            val userDetailsPref = UserDetailsPrefModel(
                firstName.value?.trim() ?: "",
                lastName.value?.trim() ?: "",
                email.value ?: "",
                fullNumberWithPlus,
                newsletterChecked.value ?: false,
                phoneVerified ?: false,
                gender.value ?: "",
                language.value ?: ""
            )
            // Requires a stored user id; the non-null assertion throws if it is missing.
            val userId = preferencesHandlerHandler.userId!!
            when (val response = repository.uploadUserDetails(userId, editProfileJsonBody)) {
                is ResultWrapper.Success -> {
                    preferencesHandlerHandler.userDetails = Json.encodeToString(userDetailsPref)

                    emit(BaseResult.success(response.data, response.code))
                }
                is ResultWrapper.Failure -> {
                    emit(BaseResult.error(response.message, response.data, response.code))
                    // Failure and any other result state end the block here, so no contact update
                    // or tracking event is sent.
                    return@liveData
                }
                else -> return@liveData
            }

            // Launched in viewModelScope and not awaited, so the event below is tracked without
            // waiting for the contact update to finish.
            updateContact(fullNumberWithPlus)
            val payload: MutableMap<String, String> = HashMap()
            payload["interactionContactOrigin"] = "MOBILE_APP_TOKEN"
            payload["communicationMedium"] = "MOBILE_APP"
            payload["interactionType"] = "USER_PROFILE_UPDATE"
            payload["interactionDeviceName"] = "Android"
            payload["marketingArea"] = getMarketingArea()
            payload["interactionLanguage"] = "EN"
            // The event carries the same profile JSON that was just saved to preferences.
            payload["userDetails"] = Json.encodeToString(userDetailsPref)

            Emarsys.trackCustomEvent("USER_PROFILE_UPDATE", payload)

        }


    /**
     * Sends one contact entry with trimmed names and the full number. customerId is passed as read
     * and may be null.
     */
    private fun updateContact(fullNumberWithPlus: String) = viewModelScope.launch {

        val contactConsent = arrayListOf<ContactConsent>()
        val customerId = preferencesHandlerHandler.userId
        val firstNameFinal = firstName.value?.trim() ?: ""
        val lastNameFinal = lastName.value?.trim() ?: ""
        contactConsent.add(
            ContactConsent(
                firstName = firstNameFinal,
                lastName = lastNameFinal,
                customerId = customerId,
                phoneNumber = fullNumberWithPlus
            )


        )
        val contactBody = UpdateContactRequestModel(
            keyId = "3",
            contacts = contactConsent
        )

        repository.updateContact(contactBody)
    }

    /**
     * Only the phone number is compared; the rest of the model is built but ignored. With no saved
     * details, oldData is null and the result is false.
     */
    fun isUserMobileNumSame(fullNumberWithPlus: String): Boolean {
        preferencesHandlerHandler.userDetails.let { userDetailsPref ->
            val oldData = userDetailsPref?.let { Json.decodeFromString<UserDetailsPrefModel>(it) }

            val newData = UserDetailsPrefModel(
                firstName.value ?: "",
                lastName.value ?: "",
                email.value ?: "",
                fullNumberWithPlus,
                newsletterChecked.value ?: false,
                phoneVerified.value ?: false,
                gender.value ?: "",
                language.value ?: ""
            )

            Timber.d("newData.phoneNumber: ${newData.phoneNumber} == oldData.phoneNumber: ${oldData?.phoneNumber}")
            return newData.phoneNumber == oldData?.phoneNumber
        }


    }

    /**
     * Private and mutable, exposed read-only through timerLiveData. It is set to true via
     * postValue after a successful OTP send.
     */
    private val startTimerLiveData = MutableLiveData<Boolean>(false)


    val timerLiveData: LiveData<Boolean>
        get() = startTimerLiveData


    fun sendOtp(
        mobileNumber: String,
        selectedCountryNameCode: String
    ): LiveData<BaseResult<SendAndVerifyOtpResponse>> =
        liveData {
            emit(BaseResult.loading())
            // The when is a statement, so any result other than Success or Failure emits nothing
            // after loading.
            when (val response = repository.sendOtpNew(false, mobileNumber, selectedCountryNameCode)) {
                is ResultWrapper.Success -> {
                    emit(BaseResult.success(response.data, response.code))
                    startTimerLiveData.postValue(true)
                }

                is ResultWrapper.Failure -> {
                    emit(BaseResult.error(response.message, response.data, response.code))
                }
            }
        }

    var remainingTime: ObservableField<String> = ObservableField()
    var isResendClickable: ObservableBoolean = ObservableBoolean(true)

    /**
     * Counts i from 60 down to 0 inclusive with a one-second delay after each value. That is 61
     * ticks showing "00:60", "00:59" through "00:00", then "Resend" about 61 seconds later. Resend
     * stays unclickable for that whole time.
     */
    fun startTimer() {
        viewModelScope.launch {

            isResendClickable.set(false)

            for (i in 60 downTo 0) {
                val seconds = String.format("%02d", i)
                val formattedTime = "00:$seconds"
                remainingTime.set(formattedTime)
                kotlinx.coroutines.delay(1000)
            }

            isResendClickable.set(true)
            remainingTime.set("Resend")
        }
    }

    var otp = MutableLiveData<String>()

    /**
     * Derived from otp, so it has no value until otp is first set. After that it is true exactly
     * when the entry has four characters.
     */
    var isSubmitEnabled: LiveData<Boolean> = otp.map {
        it.length == 4
    }

    fun verifyOtp(phoneNumber: String): LiveData<BaseResult<SendAndVerifyOtpResponse>> =
        liveData {
            emit(BaseResult.loading())
            // Passes otp.value as it is, which may be null if nothing was entered.
            val verifyOtpJson = VerifyOtpJson(phoneNumber, otp.value)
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
     * Reports the stored enrollment flag to the callback synchronously, calling it exactly once.
     */
    fun shouldShowLoyaltyInAccount(shouldShow: (Boolean) -> Unit) {
        if (preferencesHandlerHandler.userHappinessEnrolled) {
            shouldShow(true)
        } else {
            shouldShow(false)
        }

    }

}
