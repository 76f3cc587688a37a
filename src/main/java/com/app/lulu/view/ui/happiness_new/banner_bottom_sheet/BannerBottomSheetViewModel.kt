/*
 * Holds the display state of the banner bottom sheet as four LiveData strings, all filled at once
 * from a ScrollingBanner model for the view to observe.
 */
package com.app.lulu.view.ui.happiness_new.banner_bottom_sheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.loyalty.ScrollingBanner
import com.app.lulu.data.repository.AccountRepository
import javax.inject.Inject

class BannerBottomSheetViewModel @Inject constructor(
    val preferencesHandler: AppPreferences,
    private val accountRepository: AccountRepository
) : ViewModel() {

    var bannerImage = MutableLiveData<String>()
    var bannerHeadLine = MutableLiveData<String>()
    var bannerContent = MutableLiveData<String>()
    var buttonText = MutableLiveData<String>()

    /**
     * Assigning through `.value` requires the main thread. Each call overwrites all four values,
     * so observers see the latest banner as a whole.
     */
    fun setupBottomSheet(bannerModel: ScrollingBanner) {
        bannerImage.value = bannerModel.url
        bannerHeadLine.value = bannerModel.headline
        bannerContent.value = bannerModel.content
        buttonText.value = bannerModel.buttonText
    }

}
