/*
 * Shows a paged product list whose query comes from a keyword argument, brand chips, sort choices,
 * circle banners, the express switch or redirect URLs received over RxBus. Each query change goes
 * to the nav-graph-scoped ProductListViewModel and is followed by productAdapter.refresh(). It
 * also adds tempLoadStateListener, which scrolls to the top once and then removes itself. Product
 * paging is subscribed only after the first wishlist response arrives, and the adapter's
 * load-state flow switches between the spinner, the list and the empty state. Cart, wishlist and
 * analytics actions go to the activity-scoped MainViewModel or the screen view model.
 * onViewCreated must create the adapters before the observers and listeners that use them are
 * attached.
 */
package com.app.lulu.view.ui.product_list

import com.app.lulu.utils.FragViewBinder
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.product_lists.CircleBannerItem
import com.app.lulu.data.models.product_lists.PlpItem
import com.app.lulu.data.models.product_lists.ProductGroceryModel
import com.app.lulu.data.models.product_lists.VariantListModel
import com.app.lulu.data.remote.responses.product_list.ProductListResponse
import com.app.lulu.databinding.BottomSheetPlpVariantBinding
import com.app.lulu.databinding.BottomSheetSortBinding
import com.app.lulu.databinding.FragmentProductListBinding
import com.app.lulu.rxbus.RxBus
import com.app.lulu.rxbus.RxEvent
import com.app.lulu.utils.AnalyticsUtils
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.LinearItemDecoration
import com.app.lulu.utils.collectEventOn
import com.app.lulu.utils.hide
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.px
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.listeners.AdapterClickListener
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.appsflyer.AppsFlyerLib
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialElevationScale
import com.google.android.material.transition.MaterialFadeThrough
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.overlay.BalloonOverlayRect
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLDecoder
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop
import timber.log.Timber
import kotlin.text.Charsets

/**
 * Hilt entry point whose Hilt_ base class receives the layout resource that this fragment
 * inflates.
 */
@AndroidEntryPoint
class ProductListFragment : Hilt_ProductListFragment(R.layout.fragment_product_list) {

    /**
     * The lambda binds to requireView(), so reading binding before the view exists or after it is
     * destroyed throws.
     */
    private val binding by FragViewBinder(this) { FragmentProductListBinding.bind(it.requireView()) }
    /**
     * Scoped to the productListFragment navigation graph, so the keyword, the grid choice, the
     * facets and the current sort survive this fragment's view being destroyed and rebuilt.
     */
    private val viewModel: ProductListViewModel by hiltNavGraphViewModels(R.id.productListFragment)
    /**
     * Activity-scoped, so cart state, the AppsFlyer cart events and the notification payload calls
     * are shared with the rest of the app.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Replaced by a new ProductListAdapter in setProductRecyclerView every time the view is
     * created.
     */
    var productAdapter by AutoClearedValue<ProductListAdapter>()

    /**
     * Set by reloadPlpWithQuery and never reset. After the first redirect or circle-banner reload,
     * observerRedirectKeyword ignores every later redirect URL for this fragment instance.
     */
    private var isLoadedFromRedirect = false

    /**
     * Keeps each wishlist emission from adding another observer to getProductList(). onDestroyView
     * resets it so a rebuilt view subscribes again.
     */
    private var isProductListObserved = false

    private var sortAdapter by AutoClearedValue<SortAdapter>()

    private var productVariantListAdapter by AutoClearedValue<ProductVariantListAdapter>()
    /**
     * Both are rebuilt on each openSortBottomSheet call. The dialog is kept so sortItemListener
     * and onDestroyView can dismiss it.
     */
    private var sortBottomSheetBinding: BottomSheetSortBinding? = null
    private var sortBottomSheetDialog: BottomSheetDialog? = null
    /**
     * The grid has MAX_SPAN_COUNT columns. A banner that takes CIRCLE_SPAN_COUNT (4) fills a row,
     * and products taking PRODUCT_SPAN_COUNT (2) sit two per row. A product span of 3 would leave
     * one product per row with one span empty.
     */
    val CIRCLE_SPAN_COUNT = 4
    private val MAX_SPAN_COUNT = 4
    val PRODUCT_SPAN_COUNT = 2
    /**
     * Enabled from construction and registered in onAttach with this fragment as owner, so back
     * presses navigate up while the fragment is started.
     */
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().navigateUp()
        }
    }
    /**
     * Carries the search keyword and the notification fields isFromNotification, trackingURL and
     * campaignID.
     */
    private val args: ProductListFragmentArgs by navArgs()

    private var brandAdapter by AutoClearedValue<ProductBrandAdapter>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A blank argument leaves in place any keyword the shared view model already holds.
        if (args.keyword.isNotBlank()) viewModel.searchKeyword = args.keyword
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // All four transitions start as fade-through. The search and barcode paths replace exit
        // and reenter with elevation scale just before they navigate.
        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()
        (activity as? MainActivity)?.showBottomNav()
        // Restores the keyword into the search field when the view is rebuilt.
        if (!viewModel.searchKeyword.isNullOrEmpty()) binding.txtSearch.text = viewModel.searchKeyword
        // Created before observeLayoutTypeListener, which submits sort options into this adapter.
        sortAdapter = SortAdapter(sortItemListener)
        setBrandRecyclerView()
        setProductRecyclerView()
        observeLayoutTypeListener()
        observerRedirectKeyword()
        setUpClickListeners()
        observeExpressDelivery()
        setWishListAddListener()
        setupObservers()
        // The payload is trackingURL and campaignID joined by a slash. For example, "track" and
        // "42" give "track/42".
        if (args.isFromNotification) {
            mainViewModel.createNotificationPayload(
                "MOB_APP_NOTIF_VIEWED",
                args.trackingURL + "/" + args.campaignID
            )
        }
        // Another screen can post shouldRefresh = true to attach the one-shot scroll-to-top
        // listener. No refresh is started here.
        setFragmentResultListener("shouldRefresh") { _, bundle ->
            val shouldRefresh = bundle.getBoolean("shouldRefresh", false)
            if (shouldRefresh) {
                productAdapter.addLoadStateListener(tempLoadStateListener)
            }
        }
        // The site field is the last two characters of selectedSiteId in upper case, so "xx_ae"
        // gives "AE". A null site id passes null.
        AnalyticsUtils.logScreenEvent(
            "product_list_screen",
            javaClass.simpleName,
            viewModel.preferencesHandlerHandler.customerId,
            mainViewModel.getMarketingArea(),
            viewModel.preferencesHandlerHandler.selectedCountryCurrencyIso,
            viewModel.preferencesHandlerHandler.selectedSiteId?.takeLast(2)?.uppercase()
        )
    }

    /**
     * Every cart add or remove event from MainViewModel is forwarded to AppsFlyer, but only while
     * the view lifecycle is active.
     */
    private fun setupObservers() {
        mainViewModel.addToCartAppsFlyer.asLiveData().observe(viewLifecycleOwner) {
            AppsFlyerLib.getInstance().logEvent(requireContext(), it.logEvent, it.eventValues)
        }
        mainViewModel.removeFromCartAppsFlyer.asLiveData().observe(viewLifecycleOwner) {
            AppsFlyerLib.getInstance().logEvent(requireContext(), it.logEvent, it.eventValues)

        }
    }

    private fun observeExpressDelivery() {
        // The listener is attached before isChecked is set below, so forcing the switch on also
        // runs the express query change, the refresh and the tooltip. Setting it to false when it
        // is already off fires nothing.
        binding.switchExpress.setOnCheckedChangeListener { _, isChecked ->
            viewModel.changeQueryForExpress(isChecked)
            productAdapter.refresh()
            if (isChecked) showToolTip()
        }

        // When home express is enabled and serviceable, the switch starts on and disabled.
        // Otherwise it starts off.
        if (viewModel.preferencesHandlerHandler.isHomeExpressEnabled() && viewModel.preferencesHandlerHandler.expressServiceable) {
            binding.switchExpress.isChecked = true
            binding.switchExpress.isEnabled = false
        } else {
            binding.switchExpress.isChecked = false
        }
    }

    /**
     * A new balloon is built on every call but shown only when the popup has not yet been recorded
     * as shown. Taps outside the balloon and on its overlay do not dismiss it, so the OK button is
     * the way to close it and record the flag.
     */
    private fun showToolTip() {
        val balloon = Balloon.Builder(requireContext())
            .setLayout(R.layout.layout_plp_tool_tip)
            .setArrowSize(10)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPosition(0.4f)
            .setWidth(270)
            .setHeight(BalloonSizeSpec.WRAP)
            .setCornerRadius(15f)
            .setIsVisibleOverlay(true)
            .setOverlayColorResource(R.color.overlay)
            .setDismissWhenTouchOutside(false)
            .setDismissWhenOverlayClicked(false)
            .setOverlayShape(BalloonOverlayRect)
            .setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorSurface))
            .setLifecycleOwner(viewLifecycleOwner)
            .build()
        // Only an explicit false result shows the tooltip.
        if (viewModel.isExpressDeliveryPopUpShown() == false) {
            balloon.showAsDropDown(binding.txtExpress, 0, 0)
            // The dimming overlay view appears 250 ms after the balloon is shown.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.overLay.visibility = View.VISIBLE
            }, 250)

        }
        // The OK button is what persists the shown flag, dismisses the balloon and hides the
        // overlay view again.
        val okButton = balloon.getContentView().findViewById<Button>(R.id.okButton)

        okButton?.setOnClickListener {
            viewModel.setExpressDeliveryPopUpShown(true)
            balloon.dismiss()
            binding.overLay.visibility = View.GONE
        }
    }

    private fun setUpClickListeners() {
        // Each event collector is bound to the view lifecycle and acts only on a true value.
        viewModel.isBackArrowClicked.collectEventOn(viewLifecycleOwner) {
            if (it) {
                findNavController().navigateUp()
            }
        }

        viewModel.isQrScanClicked.collectEventOn(viewLifecycleOwner) {
            if (it) {
                if (isNetworkAvailable(requireContext())) {

                    onBarCodeButtonPressed()
                } else {
                    binding.root.showNoNetworkSnackBar()
                }
            }
        }
        viewModel.isSearchClicked.collectEventOn(viewLifecycleOwner) {
            if (it) {
                if (isNetworkAvailable(requireContext())) {

                    // Returns to a search screen already on the back stack, keeping that screen. A
                    // new search screen is opened only when none is found.
                    val shouldPopBackSearch =
                        findNavController().popBackStack(R.id.searchFragment, false)
                    // Set before navigating so this transition uses elevation scale with
                    // layoutSearch as the shared element.
                    exitTransition = MaterialElevationScale(false)
                    reenterTransition =
                        MaterialElevationScale(true)
                    val extras =
                        FragmentNavigatorExtras(binding.layoutSearch to "transition_search")
                    if (!shouldPopBackSearch) {
                        safeNavigate(
                            ProductListFragmentDirections.actionProductListFragmentToSearchFragment(),
                            extras
                        )
                    }
                } else {
                    binding.root.showNoNetworkSnackBar()
                }
            }
        }
        viewModel.isSortClicked.collectEventOn(viewLifecycleOwner) {
            if (it) {
                // Sorting is ignored until the RxBus parameters have filled the sort options and
                // at least one product is loaded.
                if (sortAdapter.itemCount > 0 && productAdapter.itemCount > 0) {
                    if (isNetworkAvailable(requireContext())) {
                        openSortBottomSheet()
                    } else {
                        binding.root.showNoNetworkSnackBar()
                    }
                }
            }
        }
        viewModel.isFilterClicked.collectEventOn(viewLifecycleOwner) {
            // The filter screen opens only after non-empty facets have arrived and products are
            // shown.
            if (it && !viewModel.facets.isNullOrEmpty()) {
                if (productAdapter.itemCount > 0) {
                    if (isNetworkAvailable(requireContext())) {

                        safeNavigate(
                            ProductListFragmentDirections.actionProductListFragmentToFilterFragment()
                        )
                    } else {
                        binding.root.showNoNetworkSnackBar()
                    }
                }
            }
        }
        binding.lytChangeType.setOnClickListener {
            if (binding.rvProducts.layoutManager is GridLayoutManager) {
                // The item type is set before the layout manager is swapped, so rows are bound in
                // the new style. VIEW_TYPE_ELECTRONICS is the list and VIEW_TYPE_GROCERY is the grid.
                productAdapter.itemType = ProductListAdapter.VIEW_TYPE_ELECTRONICS
                binding.rvProducts.layoutManager = LinearLayoutManager(context)
                binding.btnChangeType.setImageResource(R.drawable.ic_grid)
                // Stored in the graph-scoped view model so setProductRecyclerView restores the
                // same layout after the view is rebuilt.
                viewModel.isGridTypePreferred = false
            } else {
                productAdapter.itemType = ProductListAdapter.VIEW_TYPE_GROCERY
                binding.btnChangeType.setImageResource(R.drawable.ic_hamburger)
                viewModel.isGridTypePreferred = true
                // Same span lookup as in setProductRecyclerView, so the two must change together.
                val gridLayoutManager = GridLayoutManager(requireContext(), MAX_SPAN_COUNT).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            val viewType = productAdapter.getItemViewType(position)
                            // The circle banner row spans the full width
                            return if (viewType == ProductListAdapter.VIEW_TYPE_CIRCLE_BANNER) CIRCLE_SPAN_COUNT else PRODUCT_SPAN_COUNT
                        }
                    }
                }
                binding.rvProducts.layoutManager =
                    gridLayoutManager


            }

        }
    }

    /**
     * Checks the camera permission in three steps: granted opens the scanner, a needed rationale
     * shows the snackbar, and otherwise the system request is launched.
     */
    private fun onBarCodeButtonPressed() {
        when {
            ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                // You can use the API that requires the permission.
                navigateToBarcode()
            }

            shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                // Explain to the user why the camera permission is needed.
                openPermissionRationaleDialog()
            }

            else -> {
                // You can directly ask for the permission.
                // The registered ActivityResultCallback gets the result of this request.
                requestPermissionLauncher.launch(
                    Manifest.permission.CAMERA
                )
            }
        }
    }

    /**
     * Passes a null scanner argument and shares qrScanImg under the name transition_barcode.
     */
    private fun navigateToBarcode() {
        exitTransition = MaterialElevationScale(false)
        reenterTransition =
            MaterialElevationScale(true)
        val extras =
            FragmentNavigatorExtras(binding.qrScanImg to "transition_barcode")
        safeNavigate(
            ProductListFragmentDirections.actionProductListFragmentToBarCodeFragment(null),
            extras
        )

    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed, as registerForActivityResult requires. A denial shows an info snackbar.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            navigateToBarcode()
        } else {
            binding.root.showInfoSnackBar(getString(R.string.camera_permission_is_required))
        }
    }

    /**
     * A long snackbar whose allow action launches the same permission request again.
     */
    private fun openPermissionRationaleDialog() =
        Snackbar.make(binding.root, getString(R.string.camera_permission_is_required), Snackbar.LENGTH_LONG)
            .setAction(getString(R.string.permission_allow)) {
                requestPermissionLauncher.launch(
                    Manifest.permission.CAMERA
                )
            }
            .show()

    private fun observeLayoutTypeListener() {
        // The 500 ms timeout keeps the RxBus subscription alive briefly while the view is
        // inactive. Each event refreshes the brands, the sort options, the current sort, the
        // facets and the current API query.
        RxBus.listen<RxEvent.ProductListParams>()
            .asLiveData(timeoutInMs = 500L)
            .observe(viewLifecycleOwner) {
                val brands = it?.brands

                // The separator is shown only when brands are present. A null brand list leaves
                // the brand row as it was.
                binding.viewSeparatorItems.isVisible = !brands.isNullOrEmpty()
                if (brands != null) brandAdapter.submitList(brands)
                it?.sorts?.let { sorts -> sortAdapter.submitList(sorts) }
                // A missing sort or query is stored as an empty string.
                viewModel.currentSort = it?.currentSort ?: ""
                val facets = it.facets
                // An empty or null facet list keeps the facets from the previous event.
                if (!facets.isNullOrEmpty()) {
                    // Leave out the express delivery facet
                    viewModel.facets = facets.filter { facet ->
                        facet.name != "Express Delivery" && facet.name != "تسليم سريع"
                    }
                }
                viewModel.currentQueryFromApi = it?.currentQueryFromApi ?: ""
            }
    }

    private fun observerRedirectKeyword() {
        // Routes a redirect URL by its shape, and only the first one per fragment instance is
        // used. A URL containing /p/ is checked first, so it always opens product details even if
        // it also looks like a search.
        RxBus.listen<RxEvent.ProductRedirectUrl>()
            .asLiveData()
            .observe(viewLifecycleOwner) { redirectUrl ->
                val redirectUrlString = redirectUrl.redirectUrl
                if (!redirectUrlString.isNullOrBlank() && !isLoadedFromRedirect) {
                    if (redirectUrlString.contains("/p/")) {
                        // Everything after /p/ becomes the route id, so ".../p/123" opens details
                        // for "123".
                        val routeId = redirectUrlString.substringAfter("/p/").trim()
                        safeNavigate(
                            ProductListFragmentDirections.actionProductListFragmentToDetailsFragment(
                                routeId, ""
                            )
                        )
                    } else if (redirectUrlString.startsWith("https") && redirectUrlString.contains(
                            "/search/"
                        )
                    ) {
                        // Takes the q value up to the next & and URL-decodes it. For example,
                        // "q=milk+powder&x=1" gives "milk powder".
                        val divider = "q="
                        val parts =
                            redirectUrlString.trim().substringAfter(divider).substringBefore("&")
                        val decodedString = URLDecoder.decode(
                            parts, Charsets.UTF_8.displayName()
                        )
                        reloadPlpWithQuery(decodedString)
                    } else if (redirectUrlString.startsWith("https") && redirectUrlString.contains(
                            "/c/"
                        ) && redirectUrlString.contains("q=")
                    ) {
                        // For "/c/abc?q=%3Arelevance&x", the category is "abc" and the decoded
                        // query is ":relevance". The reload query is therefore
                        // ":relevance:category:abc".
                        val divider = "/c/"
                        val parts =
                            redirectUrlString.trim().substringAfter(divider).substringBefore("?")
                        val queryDivider = "q="
                        val queryParts = redirectUrlString.trim().substringAfter(queryDivider)
                            .substringBefore("&")
                        val decodedString = URLDecoder.decode(
                            queryParts, Charsets.UTF_8.displayName()
                        )
                        reloadPlpWithQuery("$decodedString:category:$parts")
                    } else if (redirectUrlString.startsWith("https") && redirectUrlString.contains(
                            "/c/"
                        )
                    ) {
                        // With no q parameter the whole tail after /c/ is used, so ".../c/fruits"
                        // reloads with "::category:fruits".
                        val parts = redirectUrlString.substringAfter("/c/").trim()
                        reloadPlpWithQuery("::category:$parts")
                    } else if (!redirectUrlString.startsWith("https") && redirectUrlString.contains(
                            "/c/"
                        )
                    ) {
                        // A URL that does not start with https takes this plain category form even
                        // when it contains q=.
                        val parts = redirectUrlString.substringAfter("/c/").trim()
                        reloadPlpWithQuery("::category:$parts")
                    }

                }
            }
    }

    /**
     * The order is update the query, refresh the pager, then attach the one-shot listener. The
     * flag set last also blocks any later redirect URL.
     */
    private fun reloadPlpWithQuery(query: String) {
        viewModel.updateProductListQuery(query)
        productAdapter.refresh()
        productAdapter.addLoadStateListener(tempLoadStateListener)
        isLoadedFromRedirect = true
    }

    /**
     * Horizontal brand chip row. A tap on a chip reaches itemClickListener, which replaces the
     * product query.
     */
    private fun setBrandRecyclerView() {
        brandAdapter = ProductBrandAdapter(itemClickListener)
        binding.rvVegetablesCategory.layoutManager = LinearLayoutManager(
            activity, RecyclerView.HORIZONTAL, false
        )
        binding.rvVegetablesCategory.addItemDecoration(
            LinearItemDecoration(
                betweenSpace = 11.px,
                startEndSpace = 8.px
            )
        )
        binding.rvVegetablesCategory.adapter = brandAdapter
    }

    /**
     * Inflates a new sheet on every open but reuses the single sortAdapter. The sheet is dismissed
     * by sortItemListener when a sort is picked, or by onDestroyView.
     */
    private fun openSortBottomSheet() {
        sortBottomSheetBinding = BottomSheetSortBinding.inflate(layoutInflater)
        sortBottomSheetBinding!!.rvSort.adapter = sortAdapter
        sortBottomSheetDialog = BottomSheetDialog(requireContext())
        sortBottomSheetDialog!!.setContentView(sortBottomSheetBinding!!.root)
        sortBottomSheetDialog!!.setCancelable(true)
        // The white background is applied to the content view's parent once the dialog is shown.
        sortBottomSheetDialog!!.setOnShowListener {
            // Set the background color when the bottom sheet is shown
            (sortBottomSheetBinding!!.root.parent as ViewGroup).background = ColorDrawable(Color.WHITE)
        }
        sortBottomSheetDialog!!.show()
    }

    private fun setProductRecyclerView() {
        // Every row action is passed as a function reference to a method of this fragment. The two
        // preference flags are read once, when the adapter is created.
        productAdapter = ProductListAdapter(
            clickListener = ::onItemClicked,
            addToCartListener = ::onAddToCart,
            updateCartListener = ::onUpdateQuantity,
            removeCartListener = ::onRemoveFromCart,
            wishListListener = ::onWishListClicked,
            soldByListener = ::onSoldByClicked,
            variantClickListener = ::onVariantChooserClicked,
            circleBannerClickListener = ::onCircleBannerClicked,
            isMarketPlaceEnabled = viewModel.preferencesHandlerHandler.marketPlaceEnabled,
            userHappinessEnrolled = viewModel.preferencesHandlerHandler.userHappinessEnrolled
        )

        binding.rvProducts.run {
            // Set up RecyclerView item animator to disable change animations
            (itemAnimator as SimpleItemAnimator).apply { supportsChangeAnimations = false }
            // Allow RecyclerView items to vary in height
            setHasFixedSize(false)

            // Determine the layout manager based on the user's preference for the grid type
            if (viewModel.isGridTypePreferred) {
                // Set up a GridLayoutManager with MAX_SPAN_COUNT columns
                val gridLayoutManager = GridLayoutManager(requireContext(), MAX_SPAN_COUNT).apply {
                    // The item type is set before the grid layout manager and the adapter are
                    // attached, so the first rows bind in grid style.
                    productAdapter.itemType = ProductListAdapter.VIEW_TYPE_GROCERY
                    // Determine the span size based on item type (banner vs. regular item)
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            val viewType = productAdapter.getItemViewType(position)
                            // With 4 columns, a product takes 2 spans, so two products share each
                            // row. The circle banner takes all 4 spans and sits on its own row.
                            return if (viewType == ProductListAdapter.VIEW_TYPE_CIRCLE_BANNER) CIRCLE_SPAN_COUNT else PRODUCT_SPAN_COUNT
                        }
                    }
                }
                layoutManager = gridLayoutManager
                binding.btnChangeType.setImageResource(R.drawable.ic_hamburger)
            } else {
                // Set up a LinearLayoutManager for a list layout
                productAdapter.itemType = ProductListAdapter.VIEW_TYPE_ELECTRONICS
                layoutManager = LinearLayoutManager(context)
                binding.btnChangeType.setImageResource(R.drawable.ic_grid)
            }

            // Set the adapter to show data in the RecyclerView
            adapter = productAdapter

            // Set up a listener to handle load state changes in the product list
            productAdapter.loadStateFlow
                // Ignore the initial load state
                .drop(1)
                // Use distinctUntilChangedBy to only process unique load states
                .distinctUntilChangedBy { it.refresh }
                // Convert the flow into a LiveData to observe changes
                .asLiveData(timeoutInMs = 0L)
                .observe(viewLifecycleOwner) { loadState ->
                    // Handle different load states
                    when (val refresh = loadState.refresh) {
                        is LoadState.Error -> {
                            // Handle error state
                            if (productAdapter.itemCount == 0) {
                                // With no rows after a failed refresh, an offline device opens the
                                // global no-internet screen. When online, the empty state is shown
                                // and sort and layout controls are hidden.
                                if (!isNetworkAvailable(requireContext())) {
                                    safeNavigate(NavGraphDirections.actionGlobalNoInternetFragment())
                                } else {
                                    binding.progressCircular.hide()
                                    binding.rvProducts.hide()
                                    binding.grpNoItems.show()
                                    binding.viewSort.hide()
                                    binding.lytChangeType.hide()
                                    // With no results, the switch stays usable only while it is
                                    // on, so express can be turned off again but not turned on.
                                    binding.switchExpress.isEnabled = binding.switchExpress.isChecked
                                }

                            } else {
                                // A failed refresh with rows still shown keeps them and only warns
                                // when offline.
                                if (!isNetworkAvailable(requireContext())) {
                                    binding.root.showNoNetworkSnackBar()
                                }
                            }

                        }

                        is LoadState.Loading -> {
                            // Handle loading state
                            binding.progressCircular.show()
                            // The list stays hidden while a refresh is loading and is shown again
                            // only when NotLoading arrives with items.
                            binding.rvProducts.hide()
                            binding.grpNoItems.hide()
                            binding.viewSort.show()
                            binding.lytChangeType.show()
                        }

                        is LoadState.NotLoading -> {
                            // Handle not loading state
                            if (productAdapter.itemCount == 0) {
                                // Inside run, this is rvProducts, so the empty result hides the
                                // list itself.
                                this.hide()
                                binding.grpNoItems.show()
                                binding.viewSort.hide()
                                binding.lytChangeType.hide()
                                binding.switchExpress.isEnabled = binding.switchExpress.isChecked
                                binding.progressCircular.hide()
                            } else {
                                binding.viewSort.show()
                                binding.lytChangeType.show()
                                binding.grpNoItems.hide()
                                binding.progressCircular.hide()
                                binding.switchExpress.isEnabled = true
                                binding.rvProducts.show()
                            }
                        }
                    }
                }
            // Shows the spinner before the first page arrives. Later states are handled by the
            // load-state observer.
            if (productAdapter.itemCount == 0) {
                binding.progressCircular.show()
            }

            // Product paging waits for the first wishlist response, so wishlist flags are known
            // before rows are bound.
            viewModel.fetchWishList()
            viewModel.wishListResponse.observe(viewLifecycleOwner) { wishListProducts ->

                if (productAdapter.itemCount == 0 && !isProductListObserved) {
                    isProductListObserved = true
                    viewModel.getProductList().observe(viewLifecycleOwner) {
                        // Paging data is submitted against the view lifecycle, so a rebuilt view
                        // starts a new subscription once isProductListObserved has been reset.
                        productAdapter.submitData(viewLifecycleOwner.lifecycle, it)
                    }
                }

                // Every wishlist response updates the adapter's wishlist and hides the linear
                // progress that removeFromWishlist shows.
                productAdapter.wishListProducts = wishListProducts

                binding.linearProgress.hide()

            }

            // Each removed product code redraws the matching row so its wishlist state updates.
            viewModel.getItemRemoved().observe(viewLifecycleOwner) {
                if (it != null) {
                    updateWishListItem(it)

                }
            }
        }
    }

    /**
     * Held in a single val so the same reference can be both added and removed. It is attached
     * after each query change and reacts to the first NotLoading refresh it sees by scrolling to
     * the top and detaching itself.
     */
    val tempLoadStateListener: (CombinedLoadStates) -> Unit = { combinedLoadStates ->
        // Handle pagination load state changes
        val refreshState = combinedLoadStates.refresh
        if (refreshState is LoadState.NotLoading) {
            // Pagination load is complete, scroll to the top
            binding.rvProducts.scrollToPosition(0)

            // Remove this listener once the refresh has completed
            removeLoadStateListener()
        }
    }

    private fun removeLoadStateListener() {
        productAdapter.removeLoadStateListener(tempLoadStateListener)
    }


    /**
     * Opens details with the product id, passing an empty offer code when none is given.
     */
    fun onItemClicked(productId: String, offerCode: String?) {
        Timber.d(productId)
        if (isNetworkAvailable(requireContext())) {
            val list = productAdapter.snapshot().items
            safeNavigate(
                ProductListFragmentDirections.actionProductListFragmentToDetailsFragment(
                    productId, offerCode = offerCode.orEmpty()

                )
            )
        } else {
            binding.root.showNoNetworkSnackBar()
        }
    }

    fun onSoldByClicked(shopId: String?) {
        if (isNetworkAvailable(requireContext())) {
            // Opens the seller screen only for a non-empty shop id that is not the one fixed shop
            // name compared here. Other ids do nothing when online.
            if (shopId != "LuLu" && shopId != null && shopId.isNotEmpty()) {
                safeNavigate(
                    ProductListFragmentDirections.actionProductListFragmentToSellerDetailsFragment(
                        shopId
                    )
                )
            }
        } else {
            binding.root.showNoNetworkSnackBar()
        }
    }

    /**
     * Forwards the quantity string to MainViewModel without changes.
     */
    fun onUpdateQuantity(productCode: String, quantity: String) {
        mainViewModel.updateProductCountInCart(
            productCode = productCode, quantity = quantity
        )
    }

    fun onAddToCart(product: ProductGroceryModel) {
        // Offer products are added under the id, the "@wac@" marker and the offer code, so id
        // "123" and offer "X1" give "123@wac@X1". An offer product with a null offer code adds
        // nothing. The quantity is always "1".
        if (product.isOfferProduct) {
            val offerCode = product.offerCode
            if (offerCode != null) {
                mainViewModel.addProductToCart(
                    productCode = product.id + "@wac@" + offerCode, productImageUrl = product.image,
                    quantity = "1", productName = product.name, productPrice = product.finalPrice,
                    categories = product.category, eanCode = product.eanCode, mtoMessage = null
                )
            }
        } else {
            mainViewModel.addProductToCart(
                productCode = product.id, productImageUrl = product.image, quantity = "1",
                productName = product.name, productPrice = product.finalPrice, categories = product.category,
                eanCode = product.eanCode, mtoMessage = null
            )
        }
    }

    fun onRemoveFromCart(product: ProductGroceryModel) {
        // Builds the same composite code as onAddToCart for offer products, passing null as the
        // third argument in both branches.
        if (product.isOfferProduct) {
            mainViewModel.removeProductFromCart(
                product.id + "@wac@" + product.offerCode, product.name,
                null, product.finalPrice, product.category, product.eanCode
            )
        } else {
            mainViewModel.removeProductFromCart(
                product.id, product.name, null,
                product.finalPrice, product.category, product.eanCode
            )
        }
    }

    /**
     * Each call builds a new variant adapter from the item's variants, or an empty list when the
     * item is null. The sheet heading depends on the first variant's type.
     */
    fun onVariantChooserClicked(item: ProductGroceryModel?) {

        val variants = item?.variantList ?: emptyList()
        productVariantListAdapter = ProductVariantListAdapter()
        productVariantListAdapter.submitList(variants)

        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val bottomSheetLayout = BottomSheetPlpVariantBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(bottomSheetLayout.root)
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.show()

        bottomSheetLayout.recyclerVariants.adapter = productVariantListAdapter
        bottomSheetLayout.recyclerVariants.setHasFixedSize(true)
        bottomSheetLayout.txtVariantHeading.text = when (variants.getOrNull(0)?.variantType) {
            "LuluPackVariantProduct" -> getString(R.string.fragment_product_details_tv_select_variant)
            "LuluSizeVariantProduct" -> getString(R.string.fragment_product_details_tv_select_size)
            else -> "null"
        }
        bottomSheetLayout.btnSelect.setCustomClickListener {
            // The choice is read from the sheet adapter's current list. The row is found in the
            // paged snapshot by equality with the clicked item.
            val list: List<VariantListModel> = productVariantListAdapter.currentList
            val selectedItem = list.firstOrNull { it.selected }
            val productGroceryModelList: List<PlpItem?> =
                productAdapter.snapshot().items
            val currentProduct =
                productGroceryModelList.firstOrNull { it?.productItem == item }
            val productGroceryModelListIndex =
                productAdapter.snapshot().indexOf(currentProduct)
            // The old selection is cleared before the new one is set. The row then copies the
            // chosen variant's cart count and in-cart flag, with 0 and false when no variant is
            // selected.
            currentProduct?.productItem?.variantList?.firstOrNull { it.selected }?.selected =
                false
            currentProduct?.productItem?.variantList?.firstOrNull { it == selectedItem }?.run {
                selected = true
                currentProduct?.productItem?.countInCart = selectedItem?.countInCart ?: 0
                currentProduct?.productItem?.isInCart = selectedItem?.isInCart ?: false
            }
            // The model is changed in place, so the row is redrawn explicitly.
            productAdapter.notifyItemChanged(
                productGroceryModelListIndex
            )
            bottomSheetDialog.dismiss()
        }
    }

    fun onWishListClicked(product: ProductGroceryModel) {
        if (isNetworkAvailable(requireContext())) {
            if (viewModel.preferencesHandlerHandler.isUserLoggedIn) {
                // Flattens every wishlist's product ids into one list. With {"A": [p1], "B": [p2]}
                // this gives [p1, p2], and p2 resolves to wishlist code "B".
                val productWishList: List<String?> = viewModel.wishListMap.values
                    .fold(emptyList()) { list, currentSet -> list + currentSet }

                val wishlistCode: String? =
                    viewModel.wishListMap.filter { it.value.contains(product.id) }.keys.firstOrNull()

                if (productWishList.contains(product.id)) {
                    removeFromWishlist(product.id, wishlistCode!!)
                } else {
                    // A product in no wishlist opens the wishlist sheet. Its price has HTML
                    // stripped, so "<b>5.00</b>" is passed as "5.00".
                    safeNavigate(
                        ProductListFragmentDirections.actionProductListFragmentToWishlistBottomSheetFragment(
                            product.id,
                            productPrice = HtmlCompat.fromHtml(
                                product.finalPrice, HtmlCompat.FROM_HTML_MODE_LEGACY
                            ).toString(),
                            product.eanCode,
                            viewModel.wishlist?.toTypedArray()
                        )
                    )
                }
            } else {
                binding.root.showInfoSnackBar(getString(R.string.please_log_in_to_continue))
            }
        } else {
            binding.root.showNoNetworkSnackBar()
        }
    }

    /**
     * Finds the first row whose product id matches and redraws that position.
     */
    private fun updateWishListItem(productCode: String) {
        val productGroceryModelList =
            productAdapter.snapshot()
        val currentProductIndex = productGroceryModelList
            .indexOfFirst {
                it?.productItem?.id == productCode
            }
        productAdapter.notifyItemChanged(currentProductIndex)
    }


    /**
     * The linear progress is shown while loading and hidden on error. On success, the wishlist is
     * fetched again, and that response hides the progress in the wishListResponse observer.
     */
    private fun removeFromWishlist(productId: String, wishListCode: String) {
        viewModel.removeFromWishList(productId, wishListCode)
            .observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    BaseResult.Status.LOADING -> binding.linearProgress.show()
                    BaseResult.Status.SUCCESS -> {
                        viewModel.fetchWishList(productId)
                    }

                    BaseResult.Status.ERROR -> binding.linearProgress.hide()
                    else -> {}
                }
            }
    }

    private fun setWishListAddListener() {
        // Registered on the parent fragment manager for the view lifecycle. Any non-empty state
        // from the wishlist sheet triggers a wishlist refetch for that product, which may be null.
        parentFragmentManager.setFragmentResultListener(
            "BOTTOM_WISHLIST_STATE",
            viewLifecycleOwner
        ) { _, bundle ->
            val state = bundle.getString("state", null)
            val productId = bundle.getString("productId", null)
            if (!state.isNullOrEmpty()) {
                viewModel.fetchWishList(productId)
            }
        }
    }

    fun onCircleBannerClicked(circleBannerItem: CircleBannerItem?) {
        if (isNetworkAvailable(requireContext())) {
            // Only banners with a /c/ URL act. Their title becomes the keyword and the search
            // text, and ".../c/fruits" reloads with "::category:fruits".
            if (circleBannerItem != null && circleBannerItem.url?.contains("/c/") == true) {
                viewModel.searchKeyword = circleBannerItem.title
                binding.txtSearch.text = circleBannerItem.title
                val searchQuery = "::category:${circleBannerItem.url?.substringAfter("/c/")?.trim()}"
                reloadPlpWithQuery(searchQuery)
            }
        } else {
            binding.root.showNoNetworkSnackBar()
        }
    }

    private val itemClickListener = object : AdapterClickListener<ProductListResponse.Facet.Value> {
        override fun onItemClicked(obj: ProductListResponse.Facet.Value, position: Int) {
            // A null anywhere in the nested query value makes the tap do nothing.
            obj.query?.query?.value?.let {
                Timber.d(it)
                viewModel.updateProductListQuery(it)
                productAdapter.refresh()
                productAdapter.addLoadStateListener(tempLoadStateListener)
            }
        }
    }
    private val sortItemListener = object : AdapterClickListener<ProductListResponse.Sort> {
        override fun onItemClicked(obj: ProductListResponse.Sort, position: Int) {
            super.onItemClicked(obj, position)
            sortBottomSheetDialog?.dismiss()
            // Picking the sort that is already selected, or one with a null selected flag, only
            // closes the sheet.
            if (obj.selected == false) {

                viewModel.updateSortAndFetchProducts(obj.code)
                productAdapter.refresh()
                productAdapter.addLoadStateListener(tempLoadStateListener)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses the sort sheet so it does not outlive the view. The observer flag is reset so
        // the next view subscribes to product paging again.
        sortBottomSheetDialog?.dismiss()
        isProductListObserved = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is tied to the fragment lifecycle, not the view lifecycle, so it stays
        // registered across view rebuilds.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)

    }


}
