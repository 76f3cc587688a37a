/*
 * Backs the onboarding screen. It holds the three fixed slides, relays Get Started taps as one-off
 * events, and reads or writes the onboarding-finished flag in AppPreferences. When it is created,
 * it starts a home fetch on the injected external scope. getPinCodeBasedOnGPS resolves coordinates
 * to a country and stores the matching site id, coordinates and delivery flag in preferences.
 * setCountry then reads that site id back to pick the saved country from the cached country list.
 * Callers observe the returned LiveData for loading, success or error.
 */
package com.app.lulu.view.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.onboarding.OnBoardingItem
import com.app.lulu.data.remote.responses.account.GetCountriesApi
import com.app.lulu.data.remote.responses.account.GpsLocationPinCodeApi
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.data.repository.MainRepository
import com.app.lulu.injection.ApplicationScope
import com.app.lulu.utils.mutableEventFlow

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import timber.log.Timber

@Suppress("UNCHECKED_CAST")
@HiltViewModel
class OnBoardingViewModel @Inject constructor(
    private val preferencesHandler: AppPreferences,
    @ApplicationScope private val externalScope: CoroutineScope,
    mainRepository: MainRepository,
    private val accountRepository: AccountRepository
) : ViewModel() {

    /**
     * Emits once per Get Started tap and is exposed read-only below, so only this ViewModel can
     * emit.
     */
    private val _isBtnGetStartedClicked: MutableSharedFlow<Boolean> = mutableEventFlow()
    val isBtnGetStartedClicked: SharedFlow<Boolean> = _isBtnGetStartedClicked.asSharedFlow()

    /**
     * Each entry holds the image, title and description resource for one page, and pages appear in
     * list order.
     */
    val onBoardingList: List<OnBoardingItem> = listOf(
        OnBoardingItem(
            R.drawable.free_doorstep_delivery_2x,
            R.string.view_model_onboarding_tv_free_doorstep_delivery,
            R.string.view_model_onboarding_tv_free_doorstep_delivery_description
        ),
        OnBoardingItem(
            R.drawable.everything_under_2x,
            R.string.view_model_onboarding_tv_everything_under_one_roof,
            R.string.view_model_onboarding_tv_everything_under_one_roof_description
        ),
        OnBoardingItem(
            R.drawable.contactless_delivery_2x,
            R.string.view_model_onboarding_tv_contactless_delivery,
            R.string.view_model_onboarding_tv_contactless_delivery_description
        )
    )

    init {
        // This runs on the external scope rather than viewModelScope, so the fetch follows that
        // scope's lifetime instead of this ViewModel's; its result is not used here.
        externalScope.launch {
            mainRepository.fetchHome()
        }
    }

    fun setBtnGetStartedClicked() {
        // tryEmit does not suspend, and whether the event is kept depends on the buffer that
        // mutableEventFlow sets up.
        _isBtnGetStartedClicked.tryEmit(true)
    }

    fun isOnBoardingFinished(): Boolean {
        return preferencesHandler.isOnBoardingFinished
    }

    fun setOnBoardingFinished(value: Boolean) {
        preferencesHandler.isOnBoardingFinished = value
    }

    /**
     * The liveData block runs once the result is observed: it emits loading first, then success or
     * error. A result that is neither Success nor Failure leaves observers with loading only.
     */
    suspend fun getPinCodeBasedOnGPS(latitude: String, longitude: String): LiveData<BaseResult<GpsLocationPinCodeApi.GpsLocationPinCodeApiResponse>> = liveData {
        emit(BaseResult.loading())
        val result = accountRepository.getISOCodeBasedOnGPS(latitude, longitude)
        if (result is ResultWrapper.Success) {
            // A missing flag or missing data stores false.
            preferencesHandler.isOnDemandDeliveryEnabledPos = result.data?.posOndemandEnable ?: false
            // Known country: store its site and the picked coordinates; otherwise fall back to the SA site
            when (result.data?.city?.countryIso) {
                "SA" -> {
                    preferencesHandler.selectedSiteId = "lulu-sa"
                    preferencesHandler.selectedMapCoordinatesLat = latitude
                    preferencesHandler.selectedMapCoordinatesLong = longitude
                }
                "AE" -> {
                    preferencesHandler.selectedSiteId = "lulu-ae"
                    preferencesHandler.selectedMapCoordinatesLat = latitude
                    preferencesHandler.selectedMapCoordinatesLong = longitude
                }
                "QA" -> {
                    preferencesHandler.selectedSiteId = "lulu-qa"
                    preferencesHandler.selectedMapCoordinatesLat = latitude
                    preferencesHandler.selectedMapCoordinatesLong = longitude
                }
                "EG" -> {
                    preferencesHandler.selectedSiteId = "lulu-eg"
                    preferencesHandler.selectedMapCoordinatesLat = latitude
                    preferencesHandler.selectedMapCoordinatesLong = longitude
                }
                "KW" -> {
                    preferencesHandler.selectedSiteId = "lulu-kw"
                    preferencesHandler.selectedMapCoordinatesLat = latitude
                    preferencesHandler.selectedMapCoordinatesLong = longitude
                }
                "BH" -> {
                    preferencesHandler.selectedSiteId = "lulu-bh"
                    preferencesHandler.selectedMapCoordinatesLat = latitude
                    preferencesHandler.selectedMapCoordinatesLong = longitude
                }
                "OM" -> {
                    preferencesHandler.selectedSiteId = "lulu-om"
                    preferencesHandler.selectedMapCoordinatesLat = latitude
                    preferencesHandler.selectedMapCoordinatesLong = longitude
                }
                else -> {
                    // For an unknown or missing country, the site id is still set to SA but the
                    // coordinates are cleared, so no picked location is kept.
                    preferencesHandler.selectedSiteId = "lulu-sa"
                    preferencesHandler.selectedMapCoordinatesLat = null
                    preferencesHandler.selectedMapCoordinatesLong = null
                }
            }
            // This must run after selectedSiteId is written above, because setCountry derives the
            // country code from it.
            setCountry()
            emit(BaseResult.success(result.data, result.code))
        } else if (result is ResultWrapper.Failure) {
            emit(BaseResult.error(result.message, result.data, result.code))
        }
    }

    /**
     * Copies the entry for the current site from the cached country list into selectedCountry.
     * Nothing changes if the list is absent or no entry matches, and parse errors are logged and
     * swallowed.
     */
    private fun setCountry() {
        try {
            val countries = preferencesHandler.countryList
            if (countries != null) {
                val jsonData = Json.decodeFromString<GetCountriesApi.GetCountriesResponse>(countries)
                // For example, "lulu-ae" gives "ae", which matches isocode "AE" because equals
                // ignores case; trim drops stray spaces on both sides.
                val siteCountryCode = preferencesHandler.selectedSiteId?.removePrefix("lulu-")?.trim()
                jsonData.countries?.find { it?.isocode?.trim().equals(siteCountryCode, true) }
                    ?.let {
                        // The matched country is stored as JSON text.
                        preferencesHandler.selectedCountry = Json.encodeToString(it)
                    }
            }
        } catch ( e: Exception) {
            Timber.e(e)
        }
    }
}
