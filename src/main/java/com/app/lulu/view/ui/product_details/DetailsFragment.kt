package com.app.lulu.view.ui.product_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.product_details.SellerListModel
import com.app.lulu.data.models.product_lists.ProductGroceryModel
import com.app.lulu.data.remote.responses.remoteconfig.DisabledCountriesListResponse
import com.app.lulu.databinding.FragmentProductDetailsBinding
import com.app.lulu.utils.AnalyticsUtils
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.show
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.ui.main.MainViewModel
import com.app.lulu.view.ui.product_details.adapters.BrandProductsAdapter
import com.app.lulu.view.ui.product_details.adapters.LargeImageListAdapter
import com.app.lulu.view.ui.product_details.adapters.RecentlyViewedProductsAdapter
import com.app.lulu.view.ui.product_details.adapters.RecommendProductsAdapter
import com.app.lulu.view.ui.product_details.adapters.ReviewRatingAdapter
import com.app.lulu.view.ui.product_details.adapters.SellerListAdapter
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@AndroidEntryPoint
class DetailsFragment : Hilt_DetailsFragment(R.layout.fragment_product_details) {
    private val args: DetailsFragmentArgs by navArgs()
    private val binding by viewBinding(FragmentProductDetailsBinding::bind)

    lateinit var sellerListAdapter: SellerListAdapter

    private var recommendProductsAdapter by AutoClearedValue<RecommendProductsAdapter>()
    private var brandProductsAdapter by AutoClearedValue<BrandProductsAdapter>()
    private var recentlyViewedProductsAdapter by AutoClearedValue<RecentlyViewedProductsAdapter>()
    private var reviewRatingAdapter by AutoClearedValue<ReviewRatingAdapter>()
    private var largeImageListAdapter by AutoClearedValue<LargeImageListAdapter>()

    private var sellerList = arrayListOf<SellerListModel.SellerList>()
    private var brandProductsList = arrayListOf<ProductGroceryModel>()
    private var shopId: String = ""
    private var selectedSellerCode = ""
    private var shopName = ""

    /**
     * Parsed once, on first use. A missing preference decodes from an empty string, which throws,
     * so it falls to the empty list like any other bad JSON. Null entries are dropped and the rest
     * prefixed, so "xy" becomes "lulu-xy".
     */
    private val offersDisabledCountries: List<String> by lazy {
        try {
            val countriesResponse = Json.decodeFromString<DisabledCountriesListResponse>(
                viewModel.preferences.disabledCountries ?: ""
            )
            countriesResponse.offerDisabledCountries?.filterNotNull()
                ?.map { "lulu-$it" } ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    // shared view model
    private val mainViewModel: MainViewModel by activityViewModels()

    // variable for details view model
    // injecting view model using hilt navigation graph
    val viewModel: DetailsViewModel by hiltNavGraphViewModels(R.id.detailsFragment)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binderView = FragmentProductDetailsBinding.inflate(inflater,container,false)
        val locale = Locale.ENGLISH
        // Locale.setDefault changes the default for the whole process, not only this screen, so
        // later default-locale formatting anywhere in the app uses English.
        Locale.setDefault(locale)
        binderView.includeCalnderView.calendarView.context
            ?.resources?.configuration?.setLocale(locale)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackClicked()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.enterTransition = MaterialFadeThrough()
        this.returnTransition = MaterialFadeThrough()
        this.exitTransition = MaterialFadeThrough()
        this.reenterTransition = MaterialFadeThrough()

        // Lets LiveData bound in the layout update the views and stop observing when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.mainViewModel = mainViewModel

        initView()
        setupObservers()
        handleBottomSheetClicks()
        setupClickListeners()
        setupRecentlyViewedProducts()
        setupRecommendedProductsRV()
        setupBrandProductsRV()

        AnalyticsUtils.logScreenEvent(
            screenName = "detail_screen",
            className = this@DetailsFragment.javaClass.simpleName,
            customerId = viewModel.preferences.customerId,
            marketingArea = mainViewModel.marketingArea,
            currency = viewModel.preferences.selectedCountryCurrencyIso,
            country = viewModel.preferences.selectedSiteId?.takeLast(2)?.uppercase(Locale.ROOT)
        )

        if (args.isFromNotification) {
            viewModel.isFromNotification = true
            // A missing campaign id is stored as an empty string, so the view model never holds
            // null here.
            viewModel.campaignID = args.campaignID ?: ""
            mainViewModel.createNotificationPayload(
                trackValue = "MOB_APP_NOTIF_VIEWED",
                trackingURL = "${args.trackingURL}/${args.campaignID}"
            )
        }

        if (args.isFromSearch) {
            // Registered disabled, so it does not intercept back presses until it is enabled.
            // Tying it to viewLifecycleOwner removes it when the view is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                enabled = false
            ) {
                onBackPressedWhenComingFromSearch()
            }
        }

    }

    private fun setupCakeOptions() {
        viewModel.cakeOptions.observe(viewLifecycleOwner) {
            // Only SUCCESS updates the UI. Other statuses leave the cake options as they were.
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    // orEmpty gives each spinner an empty list when the data or a field is null.
                    val sponges = it.data?.sponges.orEmpty()
                    setSpongeSpinner(sponges)
                    val fillings = it.data?.fillings.orEmpty()
                    setFillingSpinner(fillings)
                    val icings = it.data?.icings.orEmpty()
                    setIcingSpinner(icings)
                    val timeSlots = it.data?.timeslots.orEmpty()
                    setTimeSpinner(timeSlots)
                    setCalenderData()
                    // The message is cleared on every successful load, so it resets whenever
                    // options are reloaded.
                    binding.includeCakeOptions.etMessage.setText("")
                    binding.includeCakeOptions.root.show()
                }
                else -> {}
            }
        }
    }

}
