/*
 * Fetches Egypt CMS page data as soon as the view model is created and turns it into HomeModels
 * for display. getHomeData reads the components of the first page in the repository result and
 * passes each to retrieveHomeItems. It then publishes loading, followed by either success with the
 * collected items or an error, on the happinessDetails state flow. Only components whose uid
 * starts with ThreeBanner become items; all others are dropped.
 */
package com.app.lulu.view.ui.account.location.egypt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.home.HomeModels
import com.app.lulu.data.models.home.HomeThreeBannerNested
import com.app.lulu.data.remote.responses.account.CmsComponent
import com.app.lulu.data.repository.AccountRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class EgyptViewModel @Inject constructor(private val accountRepository: AccountRepository, val preferences: AppPreferences) : ViewModel() {

    private val _happinessDetails: MutableStateFlow<BaseResult<List<HomeModels>?>> = MutableStateFlow(BaseResult.loading())
    val happinessDetails: MutableStateFlow<BaseResult<List<HomeModels>?>>
        get() = _happinessDetails

    init {
        getHomeData()
    }

    private fun getHomeData() = viewModelScope.launch {
        _happinessDetails.emit(BaseResult.loading())
        when (val result = accountRepository.getEgyptData()){
            is ResultWrapper.Failure -> _happinessDetails.emit(BaseResult.error(result.message, null, result.code))
            is ResultWrapper.Success -> {
                val homeItemDetails: ArrayList<HomeModels> = ArrayList()
                // Only the first element of result.data is read, so a null or empty result still
                // emits success with an empty list.
                result.data?.getOrNull(0)?.cmsComponents?.forEach {
                    it?.let { component ->
                        retrieveHomeItems(component)?.let { homeItem -> homeItemDetails.add(homeItem) }
                    }
                }
                _happinessDetails.emit(BaseResult.success(homeItemDetails, result.code))

            }
        }
    }

    private fun retrieveHomeItems(cmsData: CmsComponent): HomeModels? {

        return when {

            cmsData.uid?.startsWith("ThreeBanner") == true -> {

                // id falls back to an empty string when name is null, while title keeps the null.
                // Banner ids are list positions, so banners [a, b] get ids 0 and 1, and a banner
                // with no media URL keeps a null image instead of a bare host prefix.
                HomeModels.HomeThreeBanner(
                id = cmsData.name ?:"",
                title = cmsData.name,
                seeAllButtonEnabled = false,
                banners = cmsData.banners?.mapIndexed { id, banner ->
                    HomeThreeBannerNested(id, banner?.media?.URL?.let { "https://www.store-host.example/" + it }, banner?.name, banner?.urlLink)
                }
            )
            }


            else -> null


        }
    }

}
