/*
 * Runs the home screen. It binds the layout to HomeViewModel, feeds the view model's home list
 * into HomeMainAdapter, and sends tapped feed items, banner links, search, barcode, wishlist, cart
 * and seller events either to navigation or to MainViewModel. onViewCreated sets everything up in
 * a fixed order, and every step uses binding and viewLifecycleOwner, so none of it can run before
 * the view exists. The preferences on viewModel are shared state: delivery mode, the express flag,
 * login, the tooltip flag and the pop-up banner counters all decide what is shown. Banner-card
 * responses and the tooltip's close button both lead into the pop-up banner check. A main-thread
 * Handler auto-scrolls banner pagers while the fragment is resumed.
 */
package com.app.lulu.view.ui.home

import com.app.lulu.utils.FragViewBinder
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.home.HomeBrandsNested
import com.app.lulu.data.models.home.HomeDoubleBannerNested
import com.app.lulu.data.models.home.HomeFourBannerNested
import com.app.lulu.data.models.home.HomeModels
import com.app.lulu.data.models.home.HomeProductNested
import com.app.lulu.data.models.home.HomeRoundCategoriesNested
import com.app.lulu.data.models.home.HomeScrollableBannerNested
import com.app.lulu.data.models.home.HomeStoriesNested
import com.app.lulu.data.models.home.HomeSupermarketCategories
import com.app.lulu.data.models.home.HomeThreeBannerNested
import com.app.lulu.data.models.home.HomeTopDealNested
import com.app.lulu.data.models.home.HomeTripleBannerNested
import com.app.lulu.data.remote.responses.home.BannerCardApi
import com.app.lulu.databinding.FragmentHomeBinding
import com.app.lulu.databinding.LayoutHomeToolTipBinding
import com.app.lulu.listener.BannerAutoScrollConfig
import com.app.lulu.utils.AnalyticsUtils
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.collectEventOn
import com.app.lulu.utils.hide
import com.app.lulu.utils.invisible
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.ui.account.AccountViewModel
import com.app.lulu.view.ui.home.adapters.HomeMainAdapter
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.appsflyer.AppsFlyerLib
import com.emarsys.Emarsys
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialElevationScale
import com.google.android.material.transition.MaterialFadeThrough
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.overlay.BalloonOverlayRect
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import cx.swan.mobile.sdk.SwanSDKApplication
import cx.swan.mobile.sdk.ui.viewmodel.Swan
import dagger.hilt.android.AndroidEntryPoint
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt entry point. The layout id goes to the base constructor, so Fragment inflates the view
 * itself. Implementing BannerAutoScrollConfig lets setOnBannerAutoScroll be called with a banner
 * pager, and this fragment is handed to the adapter.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(R.layout.fragment_home),
    BannerAutoScrollConfig {

    /**
     * Binds the view that is already inflated, through requireView, so it can only be read while
     * the fragment's view exists.
     */
    val binding: FragmentHomeBinding by FragViewBinder(this) { FragmentHomeBinding.bind(it.requireView()) }
    /**
     * viewModel is scoped to this fragment. mainViewModel is shared with the activity, so cart and
     * home data held there outlive this screen.
     */
    val viewModel: HomeViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()
    private val accountViewModel: AccountViewModel by viewModels()
    /**
     * Assigned in setUpRecycler for each new view. The plus and minus cart handlers read its
     * currentList to find in-cart counts.
     */
    var homeAdapter: HomeMainAdapter by AutoClearedValue()

    /**
     * Built by setOnBannerAutoScroll. It is posted in onResume and on each page selection, removed
     * in onPause, and set to null in onDestroyView.
     */
    private var sliderRunnable: Runnable? = null
    /**
     * Uses the main looper, so the runnable moves the ViewPager2 on the UI thread.
     */
    private val sliderHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the components of the last banner-card response, so the pop-up check can run again
     * when the tooltip's OK button is tapped.
     */
    private var bannerComponentList: List<BannerCardApi.CmsComponent>? = null
    /**
     * Holds the component most recently passed to retrieveBannerCardItem; the pop-up image and
     * link are read from its first banner.
     */
    private var bannerItem: BannerCardApi.CmsComponent? = null
    private val args: HomeFragmentArgs by navArgs()
    /**
     * Filled only when the market place button response is enabled. It is passed to the
     * sell-with-us web view.
     */
    private var sellWithUsUrl: String? = ""

    /**
     * Runs before the view exists, so it touches only transitions, analytics and Emarsys. The
     * screen event's site code is the last two characters of selectedSiteId in upper case:
     * "abc_ae" gives "AE", and a null id gives null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fade-through is used in all four directions. onSearchClicked and
        // navigateToBarcodeFragment later replace exit and reenter with elevation-scale
        // transitions.
        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()

        // Analytics
        AnalyticsUtils.logScreenEvent(
            "home_screen",
            javaClass.simpleName,
            viewModel.preferences.customerId,
            mainViewModel.getMarketingArea(),
            viewModel.preferences.selectedCountryCurrencyIso,
            viewModel.preferences.selectedSiteId?.takeLast(2)?.uppercase()
        )

        // Only logged-in users are reported to Emarsys; guests send no customer data here.
        if (viewModel.preferences.isUserLoggedIn) {
            logEmarsysCustomerInfo()
        }
    }

    /**
     * Every call sends a setCustomerId custom event with the user id (empty when null) and the
     * marketing area. setContact runs once, guarded by the isEmarsysLoginCalled preference, which
     * is set right after the call so later home visits skip it.
     */
    private fun logEmarsysCustomerInfo() {
        val hitMap = hashMapOf<String, String>().apply {
            put("user_id", viewModel.preferences.customerId ?: "")
            put("marketing_area", mainViewModel.getMarketingArea())
        }
        Emarsys.trackCustomEvent("setCustomerId", hitMap)
        if (!viewModel.preferences.isEmarsysLoginCalled) {
            Emarsys.setContact(6290, viewModel.preferences.customerId.toString(), null)
            viewModel.preferences.isEmarsysLoginCalled = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding gets the view model and the view's lifecycle owner, so data-binding
        // expressions observe LiveData only while this view is alive.
        binding.apply {
            viewModel = this@HomeFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        (activity as? MainActivity)?.showBottomNav()

        initUi()
        // isAppEnabled is nullable. Only an explicit false leaves for the app-disabled screen;
        // null or true keep the home screen.
        if (viewModel.isAppEnabled() == false)
            findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToAppDisabledFragment())

        viewModel.rentadexPositionInHome()
        accountViewModel.fetchHappinessNewUiEnabled()
        mainViewModel.fetchSavedCart()
        // Despite its name, getHomeDataApi only checks the network and may open the no-internet
        // screen; it starts no home request itself.
        getHomeDataApi()
        // The adapter must exist before the add-one and minus-one collectors registered in
        // setClickListeners read homeAdapter.currentList.
        setUpRecycler()
        setClickListeners()
        observeWishList()
        setWishListAddListener()
        setupSwipeRefreshLayout()
        setupObservers()
        setupExpress()
        mainViewModel.fetchPreviousOrders()
        // Only registers the banner-card observer; the pop-up decision happens when a SUCCESS
        // result arrives.
        callBannerCard()
        setupHappinessIcon()
        // Reads accountViewModel.userDetails at this moment. If no email is available yet, the
        // Swan views are not shown on this pass.
        callSwan()
        Emarsys.trackCustomEvent("MOBILE_HOME", null)

        // For notification launches, the viewed event carries the tracking URL and campaign ID
        // joined by "/", for example "track" and "42" give "track/42".
        if (args.isFromNotification) {
            mainViewModel.createNotificationPayload(
                "MOB_APP_NOTIF_VIEWED",
                args.trackingURL + "/" + args.campaignID
            )
        }

        // When another screen posts true under this key, only the express switch is unchecked; the
        // express preference and onExpressChanged are not touched. The user is then sent to
        // delivery mode.
        setFragmentResultListener("changeToHomeDelivery") { _, bundle ->
            if (bundle.getBoolean("changeToHomeDelivery")) {
                binding.switchExpress.isChecked = false

                // Schedule delivery mode call in a coroutine
                lifecycleScope.launch {
                    // If the handling-charge screen is on top, its own action is used, since
                    // navigation actions are resolved from the current destination; otherwise the
                    // global delivery-mode action is used with "HomeFragment" as its argument.
                    if (findNavController().currentDestination?.id == R.id.handlingChargeFragment) {
                        findNavController().navigate(R.id.action_handlingChargeFragment_to_deliveryModeFragment)
                    } else {
                        safeNavigate(
                            HomeFragmentDirections.actionGlobalDeliveryModeFragment("HomeFragment")
                        )
                    }
                }
            }
        }


        // Emarsys in-app messages that carry a "url" in their payload are routed like a banner
        // tap. Passing a null id means no banner click is logged.
        Emarsys.getInApp().setEventHandler { _, _, payload ->
            val url: String?
            if (payload != null) {
                if(payload.has("url")){
                    url = payload.getString("url")
                    onBannerClicked(url,null,null)
                }
            }
        }

        // Tapping the logo does the same thing as pull-to-refresh: it navigates to mainFragment
        // and scrolls the feed back to the top.
        binding.ivLuluLogo.setCustomClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                val navController = findNavController()

                navController.navigate(R.id.action_accountFragment_to_mainFragment)
                binding.recyclerHome.scrollToPosition(0)
            }

        }
    }

    /**
     * For logged-in users, fetches user details and loyalty state first. The empty lambda means
     * the shouldShowLoyalty result is ignored here.
     */
    private fun setupHappinessIcon() {
        if(viewModel.preferences.isUserLoggedIn){
            accountViewModel.fetchAndSaveUserDetails()
            accountViewModel.shouldShowLoyalty {  }
        }
        // The icon shows only when visibility is true and the new happiness UI flag is also true.
        // A false value hides it. A null value leaves it as it is.
        accountViewModel.happinessVisibility.observe(viewLifecycleOwner) {
            if(it==true){
                if(accountViewModel.isHappinessNewUiEnabled.value==true){
                    binding.imgLoyalty.show()
                }else{
                    binding.imgLoyalty.hide()
                }
            }else if(it==false){
                binding.imgLoyalty.hide()
            }
        }
    }

    /**
     * Swan is initialised and shown only for a logged-in user whose email is already loaded. Any
     * exception from the SDK is logged, so the rest of the home setup carries on.
     */
    private fun callSwan() {
        try {
            if (viewModel.preferences.isUserLoggedIn) {
                //Swan
                SwanSDKApplication.InitializeWithContext(requireActivity().applicationContext)
                val swan = Swan()
                val userDetails = accountViewModel.userDetails
                val email = userDetails?.email
                Timber.d("email:" + email)
                if (email != null) {
                    swan.Initialize("", email, "YOUR_SWAN_APP_ID")

                    swan.showPopUp(requireActivity())
                    swan.showHeader(requireActivity())
                    swan.showFullscreen(requireActivity())
                }
                Timber.d("swan end")
            }
        } catch (e: Exception) {
            Timber.e("swan:" + e)
        }
    }

    /**
     * Api Call Observers
     */
    private fun setupObservers() {
        // The refresh spinner follows the status: on while LOADING, off on SUCCESS or ERROR. Any
        // other status changes nothing.
        viewModel.homeApiResponse.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                }

                BaseResult.Status.LOADING -> {
                    binding.swipeRefreshLayout.isRefreshing = true
                    //clearing the home list while Loading so that when change in location the previous items can be avoided temporarily
                    mainViewModel._homeApiData.value = emptyList()
                }

                BaseResult.Status.ERROR -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                }

                else -> {}
            }
        }

        // Each of the three AppsFlyer flows is turned into LiveData bound to the view lifecycle.
        // Events are logged with requireContext only while the view is alive.
        mainViewModel.addToCartAppsFlyer.asLiveData().observe(viewLifecycleOwner) { event ->
            AppsFlyerLib.getInstance()
                .logEvent(requireContext(), event.logEvent, event.eventValues)
        }

        mainViewModel.removeFromCartAppsFlyer.asLiveData().observe(viewLifecycleOwner) { event ->
            Timber.d("removeFromCartAppsFlyer triggered")
            AppsFlyerLib.getInstance()
                .logEvent(requireContext(), event.logEvent, event.eventValues)
        }

        viewModel.homeBannerClickedAppsFlyer.asLiveData().observe(viewLifecycleOwner) { event ->
            AppsFlyerLib.getInstance()
                .logEvent(requireContext(), event.logEvent, event.eventValues)
        }
    }

    private fun callBannerCard() {
        // Only SUCCESS is handled. Loading and error results leave the current pop-up state
        // untouched.
        viewModel.bannerCardApiResponse.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.SUCCESS -> {
                    processBannerCardResponse(result.data)
                }
                else-> {}
            }
        }
    }



    /**
     * bannerComponentList is overwritten for each response, so it ends up holding the components
     * of the last response. Components are checked in order, and non-matching components reach a
     * hideBanner call only when the list holds no matching component.
     */
    private fun processBannerCardResponse(response: List<BannerCardApi.BannerCardApiResponse>?) {
        // A null response does nothing. A response whose cmsComponents is null still overwrites
        // bannerComponentList with null.
        response?.forEach { data ->
            data.cmsComponents.also {
                bannerComponentList = it

                it?.forEach { component ->
                    retrieveBannerCardItem(component)
                }
            }
        }
    }

    /**
     * Decides whether the pop-up banner is shown or hidden for one component. The order of checks
     * matters: the uid filter, then the uid-change reset, then tooltip state, then the show count,
     * then the image URL, then the time gate.
     */
    private fun retrieveBannerCardItem(item: BannerCardApi.CmsComponent) {
        try {
            // When the list contains the pop-up uid, other components return early without
            // touching the banner. For [A, POP], A returns and POP goes on. For [A, B], both go on
            // and each reaches hideBanner.
            if (item.uid != "Banner_comp_0000LAZ5" && bannerComponentList?.any { it.uid == "Banner_comp_0000LAZ5" } == true) return
            bannerItem = item

            // The show counter belongs to one component uid. When the pop-up component's uid
            // differs from the stored one, the counter resets to 0 and the uid is stored; other
            // components leave it alone.
            if (item.uid == "Banner_comp_0000LAZ5" && viewModel.preferences.bannerID != bannerItem?.uid) {
                viewModel.preferences.bannerShowCount = 0
                viewModel.preferences.bannerID = bannerItem?.uid
            }
            // The pop-up waits until the home tooltip has been dismissed or the screen has been
            // stopped once. Until then it is hidden, and the tooltip's OK button replays the
            // components.
            if (viewModel.isHomeTooltipShown() == true) {
                // At most two shows per component uid: the count goes 0, shown, 1, shown, 2, after
                // which every call hides the banner.
                if (viewModel.preferences.bannerShowCount < 2) {
                    if (item.uid == "Banner_comp_0000LAZ5") {
                        var bannerImgUrl: String? = null
                        // The image URL is the fixed base plus the first banner's media path. An
                        // empty banners list throws here, and the catch below handles it.
                        if (bannerItem?.banners?.get(0)?.media?.URL != null) {
                            bannerImgUrl = "https://www.shop.example/${bannerItem?.banners?.get(0)?.media?.URL}"
                        }
                        if (bannerImgUrl?.isNotEmpty() == true && bannerImgUrl.length > 0) {
                            // The time gate needs more than popUpDuration minutes since the last
                            // show. For example, 30 gives 1,800,000 ms, so a call 10 minutes after
                            // a show does nothing at all, not even a hide.
                            if (System.currentTimeMillis() - viewModel.preferences.bannerLastShownTime >
                                Duration.ofMinutes(viewModel.preferences.popUpDuration).toMillis()
                            ) {
                                (activity as? MainActivity)?.showBanner(
                                    bannerImgUrl,
                                    bannerItem?.banners?.get(0)?.urlLink,
                                    ::onPopupBannerClicked
                                )
                                // The time and count are updated only after showBanner is called,
                                // so they limit the next calls.
                                viewModel.preferences.bannerLastShownTime = System.currentTimeMillis()
                                viewModel.preferences.bannerShowCount++
                            }
                        } else {
                            (activity as? MainActivity)?.hideBanner()
                        }
                    } else {
                        (activity as? MainActivity)?.hideBanner()
                    }

                } else {
                    (activity as? MainActivity)?.hideBanner()
                }
            } else {
                (activity as? MainActivity)?.hideBanner()
            }
        } catch (e: Exception) {
            // Any failure resets the show count and hides the banner.
            viewModel.preferences.bannerShowCount = 0
            (activity as? MainActivity)?.hideBanner()
        }
    }

    /**
     * The express row is visible only for home delivery where express is serviceable.
     */
    private fun setupExpress() {
        if (viewModel.preferences.isHomeDelivery && viewModel.preferences.expressServiceable) {
            binding.cslExpress.show()
        } else {
            binding.cslExpress.hide()
        }
        // invisible keeps the slot text's space while express is on.
        if (viewModel.preferences.isHomeExpressEnabled()) {
            binding.tvSlot.invisible()
        } else {
            binding.tvSlot.show()
        }
        binding.switchExpress.isChecked = viewModel.preferences.isHomeExpressEnabled()
        // The switch has already toggled when the click arrives. Yes commits through
        // onExpressChanged. No or cancel restores the previous state, which is !isOn.
        binding.switchExpress.setOnClickListener {
            val isOn = binding.switchExpress.isChecked
            val message =
                if (isOn) getString(R.string.express_delivery_enabled)
                else getString(R.string.express_delivery_disabled)
            AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(getString(R.string.dialog_complete_order_products_btn_yes)) { _, _ -> onExpressChanged(isOn) }
                .setNegativeButton(getString(R.string.dialog_complete_order_products_btn_no)) { _, _ ->
                    binding.switchExpress.isChecked = !isOn
                }
                .setOnCancelListener { binding.switchExpress.isChecked = !isOn }
                .show()
        }
    }

    /**
     * Updates the slot text, stores the express flag, saves the delivery mode on the server, then
     * recreates the cart. The cart result reloads the home data and refreshes the slot.
     */
    fun onExpressChanged(isChecked: Boolean) {
        if (isChecked) {
            binding.tvSlot.invisible()
        } else {
            // Turning express off with on-demand home delivery hides the slot text (hide, not
            // invisible); otherwise it is shown.
            if (viewModel.preferences.isOnDemandDeliveryEnabled && viewModel.preferences.isHomeDelivery) {
                binding.tvSlot.hide()
            } else {
                binding.tvSlot.show()
            }
        }
        viewModel.preferences.setHomeExpressEnabled(isChecked)
        // The spinner is turned off by the homeApiResponse observer once the reload started from
        // the cart result completes.
        binding.swipeRefreshLayout.isRefreshing = true
        // SUCCESS and ERROR both call createOrGetCart, so the cart and home reload follow the
        // local flag even when the server save fails.
        accountViewModel.saveUserPreferencesApi(
            viewModel.preferences.locationIsoCode,
            if (isChecked) "EXPRESS_DELIVERY" else "HOME_DELIVERY",
            null
        ).observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    mainViewModel.createOrGetCart()
                }

                BaseResult.Status.ERROR -> {
                    mainViewModel.createOrGetCart()
                }

                else -> {}
            }
        }
        // All earlier observers this view registered on getCartResponse are removed first, so
        // repeated toggles do not stack handlers that each reload the home data.
        mainViewModel.getCartResponse.removeObservers(viewLifecycleOwner)
        mainViewModel.getCartResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    // Reloads the home data with true. Slot handling then follows the same
                    // on-demand rule used in onResume.
                    viewModel.getHomeDataApi(true)
                    if (viewModel.preferences.isOnDemandDeliveryEnabled && viewModel.preferences.isHomeDelivery) {
                        binding.tvSlot.hide()
                    } else {
                        viewModel.fetchAndSetAvailableSlot()
                        binding.tvSlot.show()
                    }
                }

                BaseResult.Status.ERROR -> {
                    viewModel.getHomeDataApi(true)
                    if (viewModel.preferences.isOnDemandDeliveryEnabled && viewModel.preferences.isHomeDelivery) {
                        binding.tvSlot.hide()
                    } else {
                        viewModel.fetchAndSetAvailableSlot()
                        binding.tvSlot.show()
                    }
                }

                else -> {}
            }
        }
    }

    private fun setupSwipeRefreshLayout() {
        // Pull-to-refresh navigates instead of calling the home API here. launchWhenStarted holds
        // the navigation until the view lifecycle is at least STARTED.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                val navController = findNavController()

                navController.navigate(R.id.action_accountFragment_to_mainFragment)
                binding.recyclerHome.scrollToPosition(0)
            }
        }
    }

    override fun onStop() {
        // Marks the tooltip as seen whenever the screen stops, so it is not shown again even if OK
        // was never tapped.
        viewModel.setHomeTooltipShown(true)
        super.onStop()
    }

    override fun onPause() {
        // Stops the spinner and cancels the pending auto-scroll, so banner pagers do not advance
        // while paused.
        super.onPause()
        binding.swipeRefreshLayout.isRefreshing = false
        sliderRunnable?.let {
            sliderHandler.removeCallbacks(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The runnable holds a ViewPager2 from the old view. Clearing it means a new view needs
        // setOnBannerAutoScroll before auto-scroll resumes.
        sliderRunnable = null
    }

    override fun onResume() {
        super.onResume()
        // On-demand home delivery hides the slot text; otherwise the available slot is fetched and
        // shown.
        if (viewModel.preferences.isOnDemandDeliveryEnabled && viewModel.preferences.isHomeDelivery) {
            binding.tvSlot.hide()
        } else {
            viewModel.fetchAndSetAvailableSlot()
            binding.tvSlot.show()
        }
        // Resumes auto-scroll 3000 ms after returning, if a pager has registered.
        sliderRunnable?.let { sliderHandler.postDelayed(it, 3000) }
        setOnDemand()
    }

    private fun setOnDemand() {
        // Each resume observes the on-demand result. On SUCCESS it applies the same slot rule
        // again with the updated preferences.
        mainViewModel.setOnDemand().observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    if (viewModel.preferences.isOnDemandDeliveryEnabled && viewModel.preferences.isHomeDelivery) {
                        binding.tvSlot.hide()
                    } else {
                        viewModel.fetchAndSetAvailableSlot()
                        binding.tvSlot.show()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Initial Local UI Setup
     */
    private fun initUi() {
        // use the English default locale when English is selected
        if (viewModel.preferences.selectedLanguage == "en") Locale.setDefault(Locale.ENGLISH)

        // show bottom Nav view after a delay
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Waits 250 ms after STARTED, then shows the bottom navigation and sets a white status
            // bar.
            delay(250L)
            (activity as? MainActivity)?.showBottomNav()
            requireActivity().window.statusBarColor = Color.WHITE
        }

        // With a non-blank searchBarText, the text is put into the logged-in string through
        // String.format; otherwise the plain search hint is used.
        binding.tvSearch.text =
            if (!viewModel.searchBarText.isNullOrBlank()) {
                val text = getString(R.string.fragment_home_search_logged_in)
                String.format(text, viewModel.searchBarText)
            } else getString(R.string.fragment_home_search)
        // The tooltip is shown only when the flag is explicitly false.
        if (viewModel.isHomeTooltipShown() == false) {
            showToolTip()
        }
        (activity as? MainActivity)?.fetchSavedAddressesAndSavedCards()

        // The market place button is shown only when enabled is true, and the sell-with-us URL is
        // stored then; false and null both hide it.
        viewModel.isMarketPlaceBtnEnabled { response ->
            if (response.enabled == true) {
                binding.imgHomeMarketPlace.show()
                sellWithUsUrl = response.url.toString()
            } else if (response.enabled == false) {
                binding.imgHomeMarketPlace.hide()
            } else if (response.enabled == null) {
                binding.imgHomeMarketPlace.hide()
            }
        }

        // The market place flag is saved to preferences for use outside this callback.
        viewModel.isMarketPlaceEnabled { isEnabled ->
            viewModel.preferences.setMarketPlaceEnabled(isEnabled)
        }


    }


    /**
     *  Setup Tool Tip
     */
    private fun showToolTip() {
        // Builds a balloon below the feed that ignores outside touches and overlay clicks, so only
        // its OK button closes it. Any failure is logged and the screen carries on without a
        // tooltip.
        try {
            val closeBtn: MaterialButton

            val toolTip = Balloon.Builder(requireContext())
                .setLayout(R.layout.layout_home_tool_tip)
                .setArrowSize(10)
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowPosition(0.3f)
                .setWidthRatio(1.0f)
                .setHeight(60)
                .setMarginLeft(8)
                .setMarginRight(8)
                .setCornerRadius(4f)
                .setDismissWhenTouchOutside(false)
                .setDismissWhenOverlayClicked(false)
                .setOverlayShape(BalloonOverlayRoundRect(4f, 4f))
                .setBackgroundColor(Color.parseColor("#FFCB00"))
                .setLifecycleOwner(viewLifecycleOwner)
                .build()



            // Showing happens in a coroutine on the view lifecycle scope. The button lookup below
            // does not wait for it.
            viewLifecycleOwner.lifecycleScope.launch {
                toolTip.showAlignBottom(binding.recyclerHome, 10, 10)
            }
            // The OK button's id is read from a freshly inflated tooltip binding, then looked up
            // in the balloon's own content view.
            closeBtn = toolTip.getContentView()
                .findViewById(LayoutHomeToolTipBinding.inflate(layoutInflater).layoutHomeToolTipBtnOk.id)
            closeBtn.setOnClickListener {
                viewModel.setHomeTooltipShown(true)
                toolTip.dismiss()

                // After the tooltip is marked seen, the last banner components are checked again,
                // so a pop-up held back by the tooltip can appear now.
                bannerComponentList?.forEach { component ->
                    retrieveBannerCardItem(component)
                }
            }
        } catch (e: Exception) {
            Timber.e(e.stackTraceToString())
        }
    }


    /**
     * Home Api
     */
    private fun getHomeDataApi() {
        // Only once the fragment is at least CREATED: with no network, it goes to the no-internet
        // screen.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            if (!isNetworkAvailable(requireContext())) {
                safeNavigate(
                    HomeFragmentDirections.actionGlobalNoInternetFragment()
                )
            }
        }
    }

    private fun setClickListeners() {

        // Every tap handler here first checks isNetworkAvailable; when offline it shows the
        // no-network snackbar and does nothing else.
        binding.imgHomeMarketPlace.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                val balloon =
                    Balloon.Builder(requireContext())
                        .setLayout(R.layout.dialog_market_place)
                        .setArrowSize(10)
                        .setMarginRight(10)
                        .setArrowOrientation(ArrowOrientation.TOP)
                        .setArrowPosition(0.81f)
                        .setWidth(300)
                        .setHeight(BalloonSizeSpec.WRAP)
                        .setCornerRadius(15f)
                        .setIsVisibleOverlay(true)
                        .setOverlayColorResource(R.color.overlay)
                        .setDismissWhenTouchOutside(true)
                        .setDismissWhenOverlayClicked(true)
                        .setOverlayShape(BalloonOverlayRect)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.colorSurface
                            )
                        )
                        .setLifecycleOwner(viewLifecycleOwner)
                        .build()

                // The overlay view is set to GONE on show, on dismiss, on outside touch and on
                // each button tap.
                balloon.showAsDropDown(binding.imgHomeMarketPlace, 0, 0)
                binding.overLay.visibility = View.GONE

                // when the popup is dismissed or touched outside
                balloon.setOnBalloonDismissListener {
                    binding.overLay.visibility = View.GONE
                }
                balloon.setOnBalloonOutsideTouchListener { _, _ ->
                    binding.overLay.visibility = View.GONE
                }

                // The buttons are looked up with null-safe calls, so a layout without them just
                // gets no listeners.
                val btnSellWithUs =
                    balloon.getContentView().findViewById<Button>(R.id.btn_sell_with_us)
                val btnNewlyAdded =
                    balloon.getContentView().findViewById<Button>(R.id.btn_newly_added)

                // Both buttons close the balloon first, then check the network again before
                // navigating.
                btnSellWithUs?.setOnClickListener {
                    balloon.dismiss()
                    binding.overLay.visibility = View.GONE
                    if (isNetworkAvailable(requireContext())) {
                        safeNavigate(
                            HomeFragmentDirections.actionHomeFragmentToSellWithUsWebViewFragment(
                                sellWithUsUrl
                            )
                        )
                    } else {
                        binding.root.showNoNetworkSnackBar()
                    }
                }

                btnNewlyAdded?.setOnClickListener {
                    balloon.dismiss()
                    binding.overLay.visibility = View.GONE
                    if (isNetworkAvailable(requireContext())) {
                        safeNavigate(
                            HomeFragmentDirections.actionHomeFragmentToNewlyAddedFragment()
                        )
                    } else {
                        binding.root.showNoNetworkSnackBar()
                    }
                }
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }

        binding.imgQrScan.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                onBarCodeButtonPressed()
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        binding.tvSearch.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                onSearchClicked()
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }

        binding.imgSearch.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                onSearchClicked()
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        binding.layoutSearch.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                onSearchClicked()
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        binding.layoutLocation.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                safeNavigate(
                    HomeFragmentDirections.actionGlobalDeliveryModeFragment("HomeFragment")
                )
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        binding.tvSlot.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                // Express only when home delivery and the express flag are both true. Otherwise
                // HOME_DELIVERY whenever either flag is true: for example, home delivery false
                // with express true gives HOME_DELIVERY. Only both false gives CLICK_N_COLLECT.
                val deliveryMode =
                    if (viewModel.preferences.isHomeDelivery && viewModel.preferences.isHomeExpressEnabled()) {
                        "EXPRESS_DELIVERY"
                    } else if (viewModel.preferences.isHomeDelivery && !viewModel.preferences.isHomeExpressEnabled() || viewModel.preferences.isHomeDelivery || viewModel.preferences.isHomeExpressEnabled()) {
                        "HOME_DELIVERY"
                    } else {
                        "CLICK_N_COLLECT"
                    }
                safeNavigate(
                    HomeFragmentDirections.actionGlobalDeliverySlotsFragment(deliveryMode)
                )
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        binding.imgHomeNotification.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                safeNavigate(
                    HomeFragmentDirections.actionGlobalNotificationFragment()
                )
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }

        binding.imgLoyalty.setCustomClickListener {

            val context = requireContext()
            if (isNetworkAvailable(context)) {
                // The new happiness UI flag picks which loyalty screen opens.
                if(accountViewModel.isHappinessNewUiEnabled.value==true){
                    safeNavigate(
                        HomeFragmentDirections.actionHomeToHappinessNew()
                    )
                }else {
                    safeNavigate(
                        HomeFragmentDirections.actionHomeToLoyaltyFragment()
                    )
                }
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }

        // Registers the wishlist and cart event collectors as part of the click setup.
        onWishListClicked()
        onCartClicked()
    }

    /**
     * Setup Recycler view
     */
    private fun setUpRecycler() {
        // The adapter gets the activity, the view model, this fragment as its
        // BannerAutoScrollConfig, and the click router.
        homeAdapter = HomeMainAdapter(
            requireActivity(),
            viewModel,
            this,
            ::handleHomeItemClick
        )
        // PREVENT_WHEN_EMPTY holds back scroll restoration until the adapter has items, so a
        // restored position is not lost while the list is still empty.
        homeAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.recyclerHome.adapter = homeAdapter
        viewLifecycleOwner.lifecycleScope.launch {
            // Each homeList emission is converted to LiveData on the view lifecycle and submitted
            // to the adapter.
            viewModel.homeList.asLiveData().observe(viewLifecycleOwner) {
                homeAdapter.submitList(it)
            }
        }
    }


    /**
     * Handle Home Items Click
     */
    private fun handleHomeItemClick(any: Any) {
        // Routes by runtime type: product cards open details, a product section opens its
        // discount-sorted category, and every banner type goes through onBannerClicked. Unknown
        // types do nothing.
        Timber.d(any.toString())
        if (isNetworkAvailable(requireContext())) {
            when (any) {

                is HomeProductNested -> {
                    navigateToProductDetails(
                        any.code,
                        any.offerCode.toString()
                    )
                }

                is HomeRoundCategoriesNested -> onBannerClicked(
                    any.urlLink,
                    any.id.toString(),
                    any.title
                )

                is HomeScrollableBannerNested -> onBannerClicked(
                    any.urlLink,
                    any.id.toString(),
                    any.title
                )

                is HomeModels.HomeStaticBanner -> onBannerClicked(
                    any.urlLink,
                    any.id,
                    any.title
                )

                is HomeTopDealNested -> onBannerClicked(
                    any.urlLink,
                    any.id.toString(),
                    any.title
                )

                is HomeThreeBannerNested -> onBannerClicked(
                    any.urlLink,
                    any.id.toString(),
                    any.title
                )

                is HomeBrandsNested -> onBannerClicked(
                    any.urlLink,
                    any.id.toString(),
                    any.title
                )

                is HomeSupermarketCategories -> onBannerClicked(
                    any.urlLink,
                    any.id.toString(),
                    any.title
                )

                is HomeStoriesNested -> onBannerClicked(
                    any.urlLink,
                    any.id.toString(),
                    any.title
                )

                is HomeModels.HomeProduct -> navigateToProductListOnSwipe(
                    any.categoryCode
                )

                is HomeFourBannerNested -> onBannerClicked(
                    any.urlLink,
                    any.id.toString(),
                    any.title
                )

                is HomeDoubleBannerNested -> onBannerClicked(
                    any.urlLink,
                    any.id.toString(),
                    any.title
                )

                is HomeTripleBannerNested -> onBannerClicked(
                    any.urlLink,
                    any.id.toString(),
                    any.title
                )

            }
        } else {
            binding.root.showNoNetworkSnackBar()
        }
    }

    /**
     * Banner Landing Navigation
     */
    private fun onBannerClicked(
        urlLink: String?,
        id: String?,
        title: String?
    ) {
        // A click is logged only when an id is present. Link markers are tested in order and the
        // first match wins, so "/c/fruit/p/123" opens product details for "123".
        if (!id.isNullOrBlank()) viewModel.logHomeBannerClick(id, title)
        if (urlLink?.contains("/p/") == true) { // product details page
            navigateToProductDetails(urlLink.substringAfter("/p/").trim(), "")
        } else if (urlLink?.contains("/page/") == true) { // dynamic offer page
            // substringAfter uses the first marker, so "home/page/summer" opens the offer page
            // "summer".
            val offerPageId = urlLink.substringAfter("/page/").trim()
            try {
                safeNavigate(
                    HomeFragmentDirections.actionGlobalOffersDynamicFragment(
                        offerPageId
                    )
                )
            } catch (e: Exception) {
                Timber.e("nav home ex page:" + e)
            }
        } else if (urlLink?.contains("/c/") == true) { // product list page
            val categoryID = urlLink.substringAfter("/c/").trim()
            navigateToProductList(categoryID)
        } else if (urlLink?.contains("e://") == true) { // External page
            val pageID = urlLink.substringAfter("e://").trim()
            safeNavigate(
                HomeFragmentDirections.actionGlobalAccountWebViewFragment(
                    "PRODUCT_ALL_DETAILS",
                    pageID
                )
            )
        } else if (urlLink?.contains("/g/") == true) { // gift card page
            val pageID = urlLink.substringAfter("/g/").trim()
            safeNavigate(
                HomeFragmentDirections.actionHomeToGiftCard(
                    pageID
                )
            )
        } else if (!urlLink.isNullOrBlank()) navigateToProductList(urlLink)
    }

    /**
     * PopUp Banner Landing Navigation
     */
    fun onPopupBannerClicked(
        urlLink: String?
    ) {
        // Same routing as onBannerClicked, without gift cards, without click logging and without
        // the try around the offer page. A null or blank link falls back to the discount-sorted
        // product list.
        if (urlLink?.contains("/p/") == true) { // product details page
            navigateToProductDetails(urlLink.substringAfter("/p/").trim(), "")
        } else if (urlLink?.contains("/page/") == true) { // dynamic offer page
            val offerPageId = urlLink.substringAfter("/page/").trim()
            safeNavigate(
                HomeFragmentDirections.actionGlobalOffersDynamicFragment(
                    offerPageId
                )
            )
        } else if (urlLink?.contains("/c/") == true) { // product list page
            val categoryID = urlLink.substringAfter("/c/").trim()
            navigateToProductList(categoryID)
        } else if (urlLink?.contains("e://") == true) { // External page
            val pageID = urlLink.substringAfter("e://").trim()
            safeNavigate(
                HomeFragmentDirections.actionGlobalAccountWebViewFragment(
                    "PRODUCT_ALL_DETAILS",
                    pageID
                )
            )
        } else if (!urlLink.isNullOrBlank()) navigateToProductList(urlLink)
        else navigateToProductListOnSwipe()
    }

    /**
     * Navigate with a product code to Product Details
     */
    private fun navigateToProductDetails(
        urlLink: String?,
        offerCode: String?
    ) {
        // A null code is ignored. A null offer code becomes an empty string.
        if (urlLink != null) {
            try {
                safeNavigate(
                    HomeFragmentDirections.actionHomeFragmentToDetailsFragment(
                        urlLink,
                        offerCode.orEmpty()
                    )
                )
            } catch (e: Exception) {
                Timber.e("nav home ex pdp:" + e)
            }
        }
    }

    /**
     * Navigate with query to Product List
     */
    private fun navigateToProductList(query: String?) {
        query?.let {
            try {
                // A query that already contains ":" is passed as it is. Otherwise it is wrapped,
                // so "fruits" becomes ":relevance:category:fruits".
                if (query.contains(":")) {
                    safeNavigate(
                        HomeFragmentDirections.actionHomeFragmentToProductListFragment(
                            query,
                            ""
                        )
                    )
                } else {
                    safeNavigate(
                        HomeFragmentDirections.actionHomeFragmentToProductListFragment(
                            ":relevance:category:" + query,
                            ""
                        )
                    )
                }
            } catch (e: Exception) {
                Timber.e("nav home plp ex:" + e)
            }
        }

    }

    /**
     * Navigate with discount-desc query to Product List
     */
    private fun navigateToProductListOnSwipe(categoryCode: String? = null) {

        // With a category, the query is ":discount-desc:category:C1" for "C1". Without one, it is
        // ":discount-desc". Both set isFromSearch.
        if (categoryCode != null) {
            safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToProductListFragment(
                    ":discount-desc:category:$categoryCode",
                    "",
                    isFromSearch = true
                )
            )
        } else {
            safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToProductListFragment(
                    ":discount-desc",
                    "",
                    isFromSearch = true
                )
            )
        }
    }

    /**
     * Click Actions
     */
    private fun onSearchClicked() {
        // These replace the fade-through from onCreate and stay in place for later navigations.
        // The search layout is shared under "transition_search".
        exitTransition = MaterialElevationScale(false)
        reenterTransition = MaterialElevationScale(true)
        val extras = FragmentNavigatorExtras(
            binding.layoutSearch to "transition_search"
        )
        safeNavigate(
            HomeFragmentDirections.actionHomeFragmentToSearchFragment(),
            extras
        )
    }

    /**
     * Activity Result contract for checking Camera Permission
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                navigateToBarcodeFragment()
            } else {
                // Explain to the user that the feature is unavailable
                binding.root.showInfoSnackBar(getString(R.string.camera_permission_is_required))
            }
        }

    private fun onBarCodeButtonPressed() {
        // Granted opens the scanner directly. If Android suggests a rationale, a snackbar with
        // Allow asks again. Otherwise the system prompt is launched.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            navigateToBarcodeFragment()

        } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            openPermissionRationaleDialog()

        } else
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)

    }

    private fun openPermissionRationaleDialog() {
        val snackBar = Snackbar.make(
            binding.root,
            "Camera permission is needed to scan barcodes",
            Snackbar.LENGTH_LONG
        ).setAction("Allow") {
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
        snackBar.show()
    }


    private fun navigateToBarcodeFragment() {
        exitTransition = MaterialElevationScale(false)
        reenterTransition = MaterialElevationScale(true)
        val extras = FragmentNavigatorExtras(
            binding.imgQrScan to "transition_barcode"
        )
        // Opens the scanner with a null argument, and the scan icon is shared as
        // "transition_barcode".
        safeNavigate(
            HomeFragmentDirections.actionHomeFragmentToBarCodeFragment(
                null
            ),
            extras
        )
    }

    /**
     * Wishlist Observers
     */
    private fun observeWishList() {
        // Fetches first, then on each successful result refreshes the home list so wishlist marks
        // match.
        viewModel.fetchWishList()
        viewModel.wishListResponse.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.SUCCESS -> {
                    viewModel.refreshHomeListWithWishList()
                }

                else -> {}
            }
        }
    }

    private fun onWishListClicked() {
        // Works as a toggle. A logged-in user online removes the product if any wishlist holds its
        // code; otherwise a bottom sheet opens to choose a list.
        viewModel.isWishlistClicked().collectEventOn(viewLifecycleOwner) { product: HomeProductNested ->
            if (isNetworkAvailable(requireContext())) {
                if (viewModel.preferences.isUserLoggedIn) {
                    var code = product.code
                    // codes may carry an "@wac@" suffix; keep only the part before it
                    if (code?.contains("@wac@") == true) {
                        // "123@wac@9" becomes "123".
                        code = try {
                            code?.substringBefore("@wac@")
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                    }
                    // Membership is checked with the shortened code, as the map holds it. The
                    // wishlist name is the first list that contains the code.
                    val wishlistName = viewModel.wishListMap
                        .filter { it.value.contains(code) }
                        .keys.toList().getOrNull(0).toString()
                    // wishlistName becomes the text "null" when no list holds the code, but it is
                    // used only in this branch, where some list does.
                    if (viewModel.wishListMap.flatMap { it.value }.contains(code)) {
                        if (code != null) {
                            removeFromWishlist(code, wishlistName)
                        }
                    } else if (code != null) {
                        // The wishlist names go to the bottom sheet as an array, and the price is
                        // passed as plain text taken from its HTML.
                        val wishlist = viewModel.wishlist.value?.toTypedArray()
                        safeNavigate(
                            HomeFragmentDirections.actionHomeFragmentToWishlistBottomSheetFragment(
                                code,
                                HtmlCompat.fromHtml(
                                    product.finalPrice ?: "",
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                ).toString(),
                                product.eanCode ?: "",
                                wishlist
                            )
                        )
                    }
                } else {
                    binding.root.showInfoSnackBar("Please log in to continue")
                }
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
    }

    private fun removeFromWishlist(productId: String, wishlistName: String) {
        // A successful removal refetches the wishlist, which refreshes the home marks through
        // observeWishList.
        viewModel.removeFromWishList(productId, wishlistName).observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.SUCCESS -> {
                    viewModel.fetchWishList()
                }

                else -> {}
            }
        }
    }

    private fun setWishListAddListener() {
        // A result with a non-empty "state" under this key triggers a refetch. The listener is
        // tied to the view lifecycle.
        parentFragmentManager.setFragmentResultListener(
            "BOTTOM_WISHLIST_STATE",
            viewLifecycleOwner
        ) { _, bundle ->
            if (!bundle.getString("state", null).isNullOrEmpty()) {
                viewModel.fetchWishList()
            }
        }
    }

    /**
     * Cart Click Actions
     */
    private fun onCartClicked() {
        viewModel.isAddToCartClicked().collectEventOn(viewLifecycleOwner, 0L) { product: HomeProductNested ->
            val code = product.code
            if (code != null) {
                // Adds one unit ("1") of the tapped product; products without a code are ignored.
                mainViewModel.addProductToCart(
                    code,
                    product.image,
                    "1",
                    product.productTitle,
                    product.finalPrice,
                    product.category,
                    product.eanCode ?: "",
                    null,
                    false,
                    false,
                    null
                )
            }
        }

        viewModel.isAddOneClicked().collectEventOn(viewLifecycleOwner, 0L) { productId: String ->
            var countInCart: Int? = null
            // Scans every product section in the adapter's current list. If a code appears more
            // than once, the last match's count is used.
            for (model in homeAdapter.currentList) {
                if (model is HomeModels.HomeProduct) {
                    val products = model.products
                    if (products != null) {
                        for (nested in products) {
                            if (nested.code == productId) {
                                countInCart = nested.countInCart.get()
                            }
                        }
                    }
                }
            }
            if (countInCart != null) {
                // A count of 2 sends "3". A product not found in the list sends nothing.
                mainViewModel.updateProductCountInCart(productId, (countInCart + 1).toString())
            }
        }

        viewModel.isMinusOneClicked().collectEventOn(viewLifecycleOwner, 0L) { productId: String ->
            var countInCart: Int? = null
            for (model in homeAdapter.currentList) {
                if (model is HomeModels.HomeProduct) {
                    val products = model.products
                    if (products != null) {
                        for (nested in products) {
                            if (nested.code == productId) {
                                countInCart = nested.countInCart.get()
                            }
                        }
                    }
                }
            }
            if (countInCart != null) {
                // A count of 1 sends "0"; the value is sent as it is.
                mainViewModel.updateProductCountInCart(productId, (countInCart - 1).toString())
            }
        }

        viewModel.isRemoveClicked().collectEventOn(viewLifecycleOwner, 0L) { product: HomeProductNested ->
            val code = product.code
            if (code != null) {
                mainViewModel.removeProductFromCart(
                    code,
                    product.productTitle,
                    product.productVariant,
                    product.finalPrice,
                    product.category,
                    product.eanCode ?: ""
                )
            }
        }

        viewModel.isSoldByClicked().collectEventOn(viewLifecycleOwner, 0L) { sellerName: String ->
            if (isNetworkAvailable(requireContext())) {
                // Seller names that are empty or equal to the fixed excluded name open nothing.
                if (sellerName != "LuLu" && sellerName.isNotEmpty()) {
                    safeNavigate(
                        HomeFragmentDirections.actionHomeFragmentToSellerDetailsFragment(sellerName)
                    )
                }
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
    }

    /**
     * Enabled from the start: back on home finishes the activity instead of popping the back
     * stack.
     */
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.finish()
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Adding OnBackPressedCallback to the activity
        requireActivity().onBackPressedDispatcher.addCallback(
            this, backPressedCallback
        )
    }

    override fun setOnBannerAutoScroll(viewPager: ViewPager2, itemCount: Int) {
        // Each call replaces the stored runnable. Page callbacks read the field, so they always
        // post whichever runnable is stored last.
        sliderRunnable = Runnable {
            // the list can be empty; skip scrolling then
            if (itemCount > 0) try {
                // The advance wraps around: with 4 items, page 3 goes to 0. If it fails, the pager
                // is sent back to page 0.
                viewPager.setCurrentItem((viewPager.currentItem + 1) % itemCount, true)
            } catch (e: Exception) {
                Timber.d("Home,Error while setting current item:" + e)
                try {
                    viewPager.setCurrentItem(0, true)
                } catch (e: Throwable) {
                    Timber.e("Home onFailure:" + e)
                }
            }
        }

        // Neighbouring pages stay visible because clipping is off, three pages are kept offscreen,
        // and there is a 6 px gap between pages.
        viewPager.apply {
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 3
            // The first child of ViewPager2 is its internal RecyclerView, so overscroll glow is
            // turned off there.
            getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            val compositePageTransformer = CompositePageTransformer()
            compositePageTransformer.addTransformer(MarginPageTransformer(6))
            setPageTransformer(compositePageTransformer)
            // Each selection cancels the pending advance and posts the next one 3000 ms later. The
            // runnable's own setCurrentItem triggers this callback, so it keeps scheduling itself,
            // and a manual swipe restarts the timer.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    sliderRunnable?.let {
                        sliderHandler.removeCallbacks(it)
                        sliderHandler.postDelayed(it, 3000)
                    }
                }
            })
        }
    }
}
