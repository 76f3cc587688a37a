/*
 * Shows a server-driven offers page for the uid in the navigation arguments as one RecyclerView,
 * whose sections come from OffersViewModel.offersList and are drawn by OffersMainAdapter. The
 * status of getOffers drives the progress bar and the pull-to-refresh spinner. Item clicks come
 * back through handleOffersItemClick and become navigation by parsing each banner's link. Wishlist
 * and cart actions arrive as one-shot events from the view model: wishlist changes refetch the
 * wishlist, whose success rebuilds the offers list, and cart changes go to the activity-scoped
 * MainViewModel. A banner carousel hands its ViewPager2 to setOnBannerAutoScroll, which keeps one
 * shared runnable that the lifecycle callbacks start, stop and clear.
 */
package com.app.lulu.view.ui.offers

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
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
import com.app.lulu.data.models.offers.OfferProductNested
import com.app.lulu.data.models.offers.OffersBrandsNested
import com.app.lulu.data.models.offers.OffersDoubleBannerNested
import com.app.lulu.data.models.offers.OffersFourBannerNested
import com.app.lulu.data.models.offers.OffersModel
import com.app.lulu.data.models.offers.OffersRoundCategoriesNested
import com.app.lulu.data.models.offers.OffersScrollableBannerNested
import com.app.lulu.data.models.offers.OffersStoriesNested
import com.app.lulu.data.models.offers.OffersTenBannerNested
import com.app.lulu.data.models.offers.OffersThreeBannerNested
import com.app.lulu.data.models.offers.OffersTopDealNested
import com.app.lulu.data.models.offers.OffersTripleBannerNested
import com.app.lulu.data.models.offers.OffersVerticalBannerNested
import com.app.lulu.databinding.FragmentOffersDynamicBinding
import com.app.lulu.listener.BannerAutoScrollConfig
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.collectEventOn
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.px
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.app.lulu.view.ui.offers.adapters.OffersMainAdapter
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialElevationScale
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Hilt injects this fragment through the generated Hilt_OffersDynamicFragment base, and
 * implementing BannerAutoScrollConfig lets a carousel pass its ViewPager2 to
 * setOnBannerAutoScroll.
 */
@AndroidEntryPoint
class OffersDynamicFragment :
    Hilt_OffersDynamicFragment(R.layout.fragment_offers_dynamic),
    BannerAutoScrollConfig {

    private val binding by viewBinding<FragmentOffersDynamicBinding>()

    private val viewModel: OffersViewModel by viewModels()

    private val args: OffersDynamicFragmentArgs by navArgs()

    /**
     * Created in setUpRecycler and read later by the item decoration and the cart count lookups,
     * so it is only usable between that call and the view's destruction.
     */
    private var offersAdapter: OffersMainAdapter by AutoClearedValue()

    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Main-looper handler that times carousel auto-advance. sliderRunnable holds one task, from
     * the latest setOnBannerAutoScroll call, and is null before any carousel registers or after
     * onDestroyView.
     */
    private val sliderHandler = Handler(Looper.getMainLooper())
    private var sliderRunnable: Runnable? = null

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is started. The callback finishes the flow begun in
     * onBarCodeButtonPressed, opening the scanner on grant and showing a message on denial.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                navigateToBarcodeFragment()
            } else {
                binding.root.showInfoSnackBar(
                    "Camera permission is needed to scan barcodes"
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the data-bound layout observe the view model's LiveData with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // When offline the no-internet screen is opened, but the setup below still runs in either
        // case.
        if (!isNetworkAvailable(requireContext())) {
            safeNavigate(OffersDynamicFragmentDirections.actionGlobalNoInternetFragment())
        }
        // getOffers only drives the progress bar; the page content reaches the adapter through the
        // offersList observer set up in setUpRecycler.
        initUi()
        getOffers(args.uid)
        setUpRecycler()
        setupClickListeners()
        setupSwipeRefreshLayout()
        // Notification opens send a view-tracking payload that joins trackingURL and campaignID
        // with a slash, so "T" and "42" give "T/42".
        if (args.isFromNotification) mainViewModel.createNotificationPayload("MOB_APP_NOTIF_VIEWED", "${args.trackingURL}/${args.campaignID}")
    }

    private fun setupClickListeners() {
        // The search text, search icon and search bar all lead to the same search screen, and each
        // tap here checks connectivity first.
        binding.apply {
            imgBackArrow.setOnClickListener {
                findNavController().navigateUp()
            }

            tvSearch.setCustomClickListener {
                if (isNetworkAvailable(requireContext())) {
                    onSearchClicked()
                } else {
                    binding.root.showNoNetworkSnackBar()
                }
            }

            imgSearch.setCustomClickListener {
                if (isNetworkAvailable(requireContext())) {
                    onSearchClicked()
                } else {
                    binding.root.showNoNetworkSnackBar()
                }
            }

            layoutSearch.setCustomClickListener {
                if (isNetworkAvailable(requireContext())) {
                    onSearchClicked()
                } else {
                    binding.root.showNoNetworkSnackBar()
                }
            }

            imgQrScan.setCustomClickListener {
                if (isNetworkAvailable(requireContext())) {
                    onBarCodeButtonPressed()
                } else {
                    binding.root.showNoNetworkSnackBar()
                }
            }

            // These register event observers and a fragment-result listener rather than click
            // handlers, so they run once for each created view.
            onWishListClicked()
            observeWishList()
            setWishListAddListener()
            onCartClicked()
        }
    }

    private fun onSearchClicked() {
        // Replaces the fade-through set in initUi so this fragment scales while the search bar
        // moves into the search screen as the shared element "transition_search".
        exitTransition = MaterialElevationScale(false)
        reenterTransition = MaterialElevationScale(true)
        val extras = FragmentNavigatorExtras(
            binding.layoutSearch to "transition_search"
        )
        safeNavigate(
            OffersDynamicFragmentDirections.actionOffersDynamicFragmentToSearchFragment(),
            extras
        )
    }

    private fun onBarCodeButtonPressed() {
        // There are three paths. A permission already held opens the scanner at once. A permission
        // that should show its rationale shows the snackbar first. Otherwise the system dialog is
        // launched and requestPermissionLauncher handles the answer.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            navigateToBarcodeFragment()
        } else if (shouldShowRequestPermissionRationale(
                Manifest.permission.CAMERA
            )
        ) {
            openPermissionRationaleDialog()
        } else {
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    private fun openPermissionRationaleDialog() {
        // A long snackbar whose Allow action retries the system permission request.
        Snackbar.make(
            binding.root,
            "Camera permission is needed to scan barcodes",
            Snackbar.LENGTH_LONG
        ).setAction("Allow") {
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
        }.show()
    }

    private fun navigateToBarcodeFragment() {
        exitTransition = MaterialElevationScale(false)
        reenterTransition = MaterialElevationScale(true)
        val extras = FragmentNavigatorExtras(
            binding.imgQrScan to "transition_barcode"
        )
        // The scanner gets a null argument, with the QR icon as the shared element
        // "transition_barcode".
        safeNavigate(
            OffersDynamicFragmentDirections.actionOffersDynamicFragmentToBarCodeFragment(null),
            extras
        )
    }

    private fun initUi() {
        // All four transitions default to fade-through; the search and barcode paths overwrite
        // exit and reenter just before they navigate.
        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()
        requireActivity().window.statusBarColor = Color.WHITE

        (this.activity as MainActivity).showBottomNav()

        // A non-blank searchBarText is put into the logged-in search hint format; null or blank
        // text uses the plain hint.
        binding.tvSearch.text =
            if (viewModel.searchBarText?.isNotBlank() == true) {
                String.format(
                    getString(R.string.fragment_home_search_logged_in),
                    viewModel.searchBarText
                )
            } else {
                getString(R.string.fragment_home_search)
            }

        (this.activity as? MainActivity)?.fetchSavedAddressesAndSavedCards()
    }

    private fun getOffers(uid: String) {
        // Only the progress indicator reacts here: it shows while loading and hides on success or
        // error, and other statuses are ignored.
        viewModel.getOffers(uid).observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }

                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                }

                else -> {}
            }
        }
    }

    private fun setUpRecycler() {
        // The adapter gets the view model, this fragment and the click callback.
        // PREVENT_WHEN_EMPTY makes RecyclerView wait for a non-empty list before it restores the
        // saved scroll position.
        offersAdapter = OffersMainAdapter(
            viewModel,
            this,
            ::handleOffersItemClick
        ).apply {
            stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        binding.recyclerOffers.apply {
            setHasFixedSize(true)
            // Adds 12.px of bottom space under the last item only. The position is compared with
            // the adapter's current count, so with 8 items only position 7 gets the space.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val position = parent.getChildAdapterPosition(view)
                    val totalItemCount = offersAdapter.itemCount
                    if (position == totalItemCount - 1) {
                        outRect.bottom = 12.px
                    }
                }
            })
            adapter = offersAdapter
        }



        // Each new list from offersList is submitted to the adapter, including lists rebuilt by
        // refreshOffersListWithWishList.
        viewModel.offersList.observe(viewLifecycleOwner) {
            offersAdapter.submitList(it)
        }
    }

    private fun handleOffersItemClick(value: Any) {
        Timber.d(value.toString())
        // Offline, only the snackbar shows. Online, each banner type sends its urlLink to
        // onBannerClicked, a nested product opens its details with its offer code, and an
        // OfferProduct section opens its category's product list. Any other type is ignored.
        if (isNetworkAvailable(requireContext())) {
            if (value is OffersStoriesNested) {
                onBannerClicked(value.urlLink)
            } else if (value is OffersVerticalBannerNested) {
                onBannerClicked(value.urlLink)
            } else if (value is OffersFourBannerNested) {
                onBannerClicked(value.urlLink)
            } else if (value is OffersRoundCategoriesNested) {
                onBannerClicked(value.urlLink)
            } else if (value is OffersScrollableBannerNested) {
                onBannerClicked(value.urlLink)
            } else if (value is OffersTopDealNested) {
                onBannerClicked(value.urlLink)
            } else if (value is OffersBrandsNested) {
                onBannerClicked(value.urlLink)
            } else if (value is OffersThreeBannerNested) {
                onBannerClicked(value.urlLink)
            } else if (value is OffersModel.OffersStaticBanner) {
                onBannerClicked(value.urlLink)
            } else if (value is OffersTenBannerNested) {
                onBannerClicked(value.urlLink)
            } else if (value is OfferProductNested) {
                navigateToProductDetails(value.code, value.offerCode.toString())
            } else if (value is OffersModel.OfferProduct) {
                navigateToProductListOnSwipe(value.categoryCode)
            } else if (value is OffersDoubleBannerNested) {
                onBannerClicked(value.urlLink)
            } else if (value is OffersTripleBannerNested) {
                onBannerClicked(value.urlLink)
            }
        } else {
            binding.root.showNoNetworkSnackBar()
        }
    }

    private fun onBannerClicked(urlLink: String?) {
        when {
            urlLink?.contains("e://") == true -> {
                val value = urlLink.substringAfter("e://").trim()
                safeNavigate(
                    OffersDynamicFragmentDirections.actionGlobalAccountWebViewFragment(
                        "PRODUCT_ALL_DETAILS", value
                    )
                )
            }

            urlLink?.contains("/p/") == true -> {
                val productId = urlLink.substringAfter("/p/").trim()
                navigateToProductDetails(productId, "")
            }

            urlLink?.contains("/page/") == true -> {
                val value = urlLink.substringAfter("/page/").trim()
                safeNavigate(OffersDynamicFragmentDirections.actionGlobalOffersDynamicFragment(uid = value))
            }

            urlLink?.isNotBlank() == true -> {
                navigateToProductList(urlLink)
            }

            else -> {}
        }
    }

    private fun navigateToProductDetails(id: String?, offerCode: String) {
        // A null id does nothing; otherwise the details screen opens with the given offer code,
        // which banner links pass as empty.
        id?.let {
            safeNavigate(
                OffersDynamicFragmentDirections.actionOffersDynamicFragmentToDetailsFragment(
                    it,
                    offerCode
                )
            )
        }
    }

    private fun navigateToProductList(query: String?) {
        // A null query does nothing; otherwise the query is passed with an empty keyword.
        query?.let {
            safeNavigate(
                OffersDynamicFragmentDirections.actionOffersDynamicFragmentToProductListFragment(
                    query,
                    ""
                )
            )
        }

    }

    private fun navigateToProductListOnSwipe(categoryCode: String? = null) {
        categoryCode?.let {
            // The category code is put after a fixed query prefix, so "C12" gives
            // ":discount-desc:category:C12". A null code does nothing.
            safeNavigate(
                OffersDynamicFragmentDirections.actionOffersDynamicFragmentToProductListFragment(
                    query = ":discount-desc:category:$it",
                    keyword = ""
                )
            )
        }
    }

    private fun observeWishList() {
        // Fetches the wishlist. Each successful response rebuilds the offers list so items match
        // wishlist membership; loading and errors are ignored.
        viewModel.fetchWishList()
        viewModel.wishListResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    viewModel.refreshOffersListWithWishList()
                }

                BaseResult.Status.LOADING -> {}
                BaseResult.Status.ERROR -> {}
                else -> {}
            }
        }
    }

    private fun onWishListClicked() {
        // The guards run in order: offline shows the no-network snackbar, a logged-out user gets a
        // login prompt, and only then is the item's code looked up.
        viewModel.isWishlistClicked()
            .collectEventOn(viewLifecycleOwner) {
                if (isNetworkAvailable(requireContext())) {
                    if (viewModel.preferences.isUserLoggedIn) {
                        viewModel.apply {
                            var wac_code: String? = it.code
                            // The code is cut at the first "@wac@" separator, taken as one
                            // whole string, so "12345@wac@678" gives "12345". If that throws,
                            // the code falls back to "".
                            if (it.code?.contains("@wac@") == true) {
                                wac_code = try {
                                    it.code?.substringBefore("@wac@")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    ""
                                }
                            }
                            // wishListMap is read while holding its monitor. filterValues keeps
                            // the wishlists whose entries contain the full code, and the first key
                            // becomes wishListType, or the text "null" if none match.
                            val map = synchronized(wishListMap) {
                                wishListMap.filterValues { its -> its.contains(it.code) }
                            }
                            val wishListType = map.keys.toList().getOrNull(0).toString()
                            // Membership is tested with the full code, but removal and the bottom
                            // sheet use wac_code. When the item is in some wishlist, map is
                            // non-empty, so removal gets a real list name. An item in no list
                            // opens the bottom sheet to choose one, with the price's HTML stripped
                            // to plain text.
                            if (synchronized(wishListMap) { wishListMap.flatMap { entries -> entries.value } }
                                    .contains(it.code)) {
                                if (wac_code != null) {
                                    removeFromWishlist(wac_code, wishlistName = wishListType)
                                }
                            } else if (wac_code != null) {
                                safeNavigate(
                                    OffersDynamicFragmentDirections.actionOffersDynamicFragmentToWishlistBottomSheetFragment(
                                        productId = wac_code,
                                        wishlistList = wishlist.value?.toTypedArray(),
                                        productPrice = HtmlCompat.fromHtml(
                                            it.finalPrice ?: "",
                                            HtmlCompat.FROM_HTML_MODE_LEGACY
                                        )
                                            .toString(),
                                        eanCode = it.eanCode ?: ""
                                    )
                                )
                            }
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
        // A successful removal refetches the wishlist, which through observeWishList refreshes the
        // offers list.
        viewModel.removeFromWishList(productId, wishlistName).observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    viewModel.fetchWishList()
                }

                BaseResult.Status.LOADING -> {}
                BaseResult.Status.ERROR -> {}
                else -> {}
            }
        }
    }

    private fun setWishListAddListener() {
        // Results posted under "BOTTOM_WISHLIST_STATE" on parentFragmentManager refetch the
        // wishlist when "state" is non-empty. The listener is removed with the view lifecycle.
        parentFragmentManager.setFragmentResultListener(
            /* requestKey = */ "BOTTOM_WISHLIST_STATE",
            /* lifecycleOwner = */ viewLifecycleOwner
        ) { _, bundle ->
            val result = bundle.getString("state", null)
            if (result?.isNotEmpty() == true) {
                viewModel.fetchWishList()
            }
        }
    }

    private fun onCartClicked() {
        viewModel.isAddToCartClicked()
            .collectEventOn(viewLifecycleOwner, 0) {
                // Items without a code are skipped. A tap adds one unit and passes the product's
                // display fields along, with a missing EAN sent as empty.
                it.code?.let { productId ->
                    mainViewModel.addProductToCart(
                        productCode = productId,
                        productImageUrl = it.image,
                        quantity = "1",
                        productName = it.productTitle,
                        productPrice = it.finalPrice,
                        categories = it.category,
                        eanCode = it.eanCode ?: "",
                        mtoMessage = null
                    )
                }
            }

        viewModel.isAddOneClicked()
            .collectEventOn(viewLifecycleOwner, 0) { productId ->
                val currentList = offersAdapter.currentList
                // The current count comes from the adapter's list. Products of every OfferProduct
                // section are flattened and the last match by code wins, so a product shown in two
                // sections uses the later one. A count of 2 sends "3"; an unknown product or a
                // null count sends nothing.
                val count = currentList.flatMap { item ->
                    when (item) {
                        is OffersModel.OfferProduct -> item.products
                        else -> emptyList()
                    } ?: emptyList()
                }.lastOrNull { product -> product.code == productId }?.countInCart?.get()

                count?.let {
                    mainViewModel.updateProductCountInCart(
                        productId,
                        (count + 1).toString()
                    )
                }
            }

        viewModel.isMinusOneClicked()
            .collectEventOn(viewLifecycleOwner, 0) { productId ->
                val currentList = offersAdapter.currentList
                // Uses the same lookup as the add-one handler, so a count of 1 sends "0" and an
                // unknown product sends nothing.
                val count = currentList.flatMap { item ->
                    when (item) {
                        is OffersModel.OfferProduct -> item.products
                        else -> emptyList()
                    } ?: emptyList()
                }.lastOrNull { product -> product.code == productId }?.countInCart?.get()

                count?.let {
                    mainViewModel.updateProductCountInCart(
                        productId,
                        (count - 1).toString()
                    )
                }
            }

        viewModel.isRemoveClicked()
            .collectEventOn(viewLifecycleOwner, 0) {
                // Removal passes the product's code, title, variant, price and categories, with a
                // missing EAN sent as empty; items without a code are skipped.
                it.code?.let { productId ->
                    mainViewModel.removeProductFromCart(
                        productId,
                        it.productTitle,
                        it.productVariant,
                        it.finalPrice,
                        it.category,
                        it.eanCode ?: ""
                    )
                }
            }

        viewModel.isSoldByClicked()
            .collectEventOn(viewLifecycleOwner, 0) {
                if (isNetworkAvailable(requireContext())) {
                    // Seller details open only for a non-empty seller name other than the one
                    // fixed store name; that name and an empty one do nothing.
                    if (it != "LuLu" && it.isNotEmpty()) {
                        safeNavigate(
                            OffersDynamicFragmentDirections.actionOffersDynamicFragmentToSellerDetailsFragment(
                                it
                            )
                        )
                    }
                } else {
                    binding.root.showNoNetworkSnackBar()
                }
            }
    }

    private fun setupSwipeRefreshLayout() {
        // Each pull starts a forced reload once the view is at least STARTED and observes that
        // reload's own LiveData to drive the spinner; the list content still arrives through
        // offersList.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.getOffers(args.uid, forceRefresh = true).observe(viewLifecycleOwner) {
                    when (it.status) {
                        BaseResult.Status.SUCCESS -> {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }

                        BaseResult.Status.LOADING -> {
                            binding.swipeRefreshLayout.isRefreshing = true
                        }

                        BaseResult.Status.ERROR -> {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resuming restarts the carousel countdown at 3000 ms. Pausing and destroying the view
        // cancel it, and destroying also drops the runnable so it cannot be posted again.
        sliderRunnable?.let { sliderHandler.postDelayed(it, 3000) }
    }

    override fun onPause() {
        super.onPause()
        sliderRunnable?.let { sliderHandler.removeCallbacks(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sliderRunnable?.let { sliderHandler.removeCallbacks(it) }
        sliderRunnable = null
    }

    override fun setOnBannerAutoScroll(viewPager: ViewPager2, itemCount: Int) {
        // The runnable only moves one page forward, wrapping with modulo: on page 4 of 5, (4 + 1)
        // % 5 gives 0. A zero itemCount does nothing, and any exception jumps to page 0.
        sliderRunnable = Runnable {
            if (itemCount > 0) {
                try {
                    viewPager.setCurrentItem((viewPager.currentItem + 1) % itemCount, true)
                } catch (e: Exception) {
                    viewPager.setCurrentItem(0, true)
                }
            }
        }

        viewPager.apply {
            // With clipping off and three offscreen pages kept, pages can draw outside the padded
            // area. getChildAt(0) is ViewPager2's inner RecyclerView, and its overscroll effect is
            // turned off.
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 3
            getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

            // MarginPageTransformer adds a 6 px gap between neighbouring pages.
            val compositePageTransformer = CompositePageTransformer().apply {
                addTransformer(MarginPageTransformer(6))
            }
            setPageTransformer(compositePageTransformer)

            // Every page change, whether automatic or from a swipe, restarts the 3000 ms timer.
            // This keeps auto-scroll going: the runnable does not repost itself, so its
            // setCurrentItem call leads here, and this callback schedules the next step.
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
