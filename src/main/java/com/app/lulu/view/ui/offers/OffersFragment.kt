/*
 * Shows the offers screen as a list of banner, brand, category and product sections, and turns
 * taps in them into navigation, wishlist and cart actions. The offers page loads through
 * OffersViewModel, and the adapter shows its offersList. Clicks reach the fragment in two ways:
 * through the adapter callback handleOffersItemClick, and through event streams on the view model
 * that onWishListClicked and onCartClicked collect. Wishlist state moves in a loop: fetchWishList,
 * then a SUCCESS on wishListResponse, then refreshOffersListWithWishList. One Handler and one
 * Runnable drive banner auto-scroll for a pager that the adapter hands over through
 * BannerAutoScrollConfig.
 */
package com.app.lulu.view.ui.offers

import com.app.lulu.utils.FragViewBinder
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.app.lulu.R
import com.app.lulu.base.BaseResult.Status.ERROR
import com.app.lulu.base.BaseResult.Status.LOADING
import com.app.lulu.base.BaseResult.Status.SUCCESS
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
import com.app.lulu.databinding.FragmentOffersBinding
import com.app.lulu.listener.BannerAutoScrollConfig
import com.app.lulu.utils.AnalyticsUtils
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.collectEventOn
import com.app.lulu.utils.getPx
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.app.lulu.view.ui.offers.adapters.OffersMainAdapter
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Hosts the offers list and acts as the BannerAutoScrollConfig passed to OffersMainAdapter, so a
 * banner section can give its ViewPager2 to setOnBannerAutoScroll.
 */
@AndroidEntryPoint
class OffersFragment : Hilt_OffersFragment(R.layout.fragment_offers), BannerAutoScrollConfig {
    private val binding: FragmentOffersBinding by viewBinding()
    private val viewModel by viewModels<OffersViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Assigned in setUpRecycler. The cart handlers in onCartClicked read its currentList, so it
     * must be set before those events arrive.
     */
    private var offersAdapter: OffersMainAdapter by AutoClearedValue()
    /**
     * Bound to the main looper, so the auto-scroll Runnable runs on the UI thread where ViewPager2
     * may be changed.
     */
    private val sliderHandler = Handler(Looper.getMainLooper())
    /**
     * Set by setOnBannerAutoScroll. It is posted in onResume and onPageSelected, and removed in
     * onPause and onDestroyView.
     */
    private var sliderRunnable: Runnable? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The last argument keeps the last two characters of selectedSiteId in upper case, so
        // "abcxy" gives "XY". A null site id passes null.
        AnalyticsUtils.logScreenEvent(
            "offers_screen",
            this.javaClass.simpleName,
            viewModel.preferences.customerId,
            viewModel.marketingArea,
            viewModel.preferences.selectedCountryCurrencyIso,
            viewModel.preferences.selectedSiteId?.takeLast(2)?.uppercase()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Opens the no-internet screen when offline, but the setup calls below still run.
        if (!isNetworkAvailable(requireContext())) {
            safeNavigate(OffersFragmentDirections.actionGlobalNoInternetFragment())
        }
        initUi()
        getOffers()
        // Runs before onCartClicked, because the add-one and minus-one handlers read
        // offersAdapter.currentList.
        setUpRecycler()
        onWishListClicked()
        observeWishList()
        setWishListAddListener()
        onCartClicked()
    }

    private fun initUi() {
        // Sets all four transitions, so entering and leaving this screen in either direction uses
        // a fade-through.
        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()
        requireActivity().window.statusBarColor = Color.WHITE
        (activity as MainActivity).showBottomNav()
        (activity as? MainActivity)?.fetchSavedAddressesAndSavedCards()
    }

    private fun getOffers() {
        // Only the exact value "ar" picks the Arabic page key. Any other language, null included,
        // gets the English key.
        val offersUrl = if (viewModel.preferences.selectedLanguage == "ar")
            "mobileofferpage_V3_ar"
        else
            "mobileofferpage_V3_en"

        // Only drives the progress indicator. The section data reaches the adapter through
        // viewModel.offersList, which setUpRecycler observes.
        viewModel.getOffers(offersUrl).observe(viewLifecycleOwner) { response ->
            when (response.status) {
                SUCCESS -> {
                    binding.progressIndicator.hide()
                }
                LOADING -> {
                    binding.progressIndicator.show()
                }
                ERROR -> {
                    binding.progressIndicator.hide()
                }
                else -> {}
            }
        }
    }

    private fun setUpRecycler() {
        offersAdapter = OffersMainAdapter(
            viewModel,
            this,
            ::handleOffersItemClick
        ).apply {
            // PREVENT_WHEN_EMPTY holds back scroll-position restore until the adapter has items,
            // so a saved position is not lost while the list is still loading.
            stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        binding.recyclerOffers.apply {
            setHasFixedSize(true)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Extra bottom spacing below the last section
                    if (parent.getChildAdapterPosition(view) == offersAdapter.itemCount - 1) {
                        // The check runs against the adapter's item count at layout time, so only
                        // the final section gets the extra bottom offset.
                        outRect.bottom = 12.getPx()
                    }
                }
            })
            adapter = offersAdapter
        }

        viewModel.offersList.observe(viewLifecycleOwner) { list ->
            offersAdapter.submitList(list)
        }
    }

    /**
     * Handles taps from OffersMainAdapter. The network check comes first, and offline taps only
     * show a snackbar.
     */
    private fun handleOffersItemClick(data: Any) {
        Timber.d(data.toString())
        if (isNetworkAvailable(requireContext())) {
            // Most section types send their urlLink to onBannerClicked. Nested products open
            // details directly, and a product section opens its category sorted by discount. Types
            // not listed here are ignored.
            when (data) {
                is OffersStoriesNested -> {
                    onBannerClicked(data.urlLink)
                }

                is OffersVerticalBannerNested -> {
                    onBannerClicked(data.urlLink)
                }

                is OffersFourBannerNested -> {
                    onBannerClicked(data.urlLink)
                }

                is OffersRoundCategoriesNested -> {
                    onBannerClicked(data.urlLink)
                }

                is OffersScrollableBannerNested -> {
                    onBannerClicked(data.urlLink)
                }

                is OffersTopDealNested -> {
                    onBannerClicked(data.urlLink)
                }

                is OffersBrandsNested -> {
                    onBannerClicked(data.urlLink)
                }

                is OffersThreeBannerNested -> {
                    onBannerClicked(data.urlLink)
                }

                is OffersModel.OffersStaticBanner -> {
                    onBannerClicked(data.urlLink)
                }

                is OffersTenBannerNested -> {
                    onBannerClicked(data.urlLink)
                }

                is OfferProductNested -> {
                    // offerCode is converted with toString() before it is passed, so the details
                    // screen always gets a string for the offer code.
                    navigateToProductDetails(data.code, data.offerCode.toString())
                }

                is OffersModel.OfferProduct -> {
                    // Opens the section's category through navigateToProductListOnSwipe, which
                    // builds a discount-descending query.
                    navigateToProductListOnSwipe(data.categoryCode)
                }

                is OffersDoubleBannerNested -> {
                    onBannerClicked(data.urlLink)
                }

                is OffersTripleBannerNested -> {
                    onBannerClicked(data.urlLink)
                }
            }
        } else {
            binding.root.showNoNetworkSnackBar()
        }
    }

    private fun onBannerClicked(urlLink: String?) {
        if (!urlLink.isNullOrBlank() && urlLink.contains("/p/")) {
            val productId = urlLink.substringAfter("/p/").trim()
            navigateToProductDetails(productId, "")
        } else if (!urlLink.isNullOrBlank() && urlLink.contains("/page/")) {
            safeNavigate(
                OffersFragmentDirections.actionGlobalOffersDynamicFragment(
                    urlLink.substringAfter("/page/").trim()
                )
            )
        } else if (!urlLink.isNullOrBlank() && urlLink.contains("e://")) {
            val url = urlLink.substringAfter("e://").trim()
            safeNavigate(
                OffersFragmentDirections.actionGlobalAccountWebViewFragment(
                    requiredWebView = "PRODUCT_ALL_DETAILS",
                    webViewData = url
                )
            )
        } else if (!urlLink.isNullOrBlank() && urlLink.contains("/c/")) {
            // "x/c/fruits" gives "fruits", which navigateToProductList expands to
            // ":relevance:category:fruits".
            val categoryCode = urlLink.substringAfter("/c/").trim()
            navigateToProductList(categoryCode)
        } else {
            if (!urlLink.isNullOrBlank()) {
                // Any other non-blank link is treated as a category code or a ready-made query.
                navigateToProductList(urlLink)
            } else {
                navigateToProductListOnSwipe()
            }

        }
    }

    /**
     * Navigates only when productCode is non-null. A null offerCode is sent as an empty string.
     */
    private fun navigateToProductDetails(productCode: String?, offerCode: String?) {
        productCode?.let {
            safeNavigate(
                OffersFragmentDirections.actionOffersFragmentToDetailsFragment(
                    productCode,
                    offerCode ?: ""
                )
            )
        }
    }

    private fun navigateToProductList(
        categoryCode: String?
    ) {
        categoryCode?.let {
            // A value that already has ":" is taken as a full query and passed unchanged. A bare
            // code such as "fruits" becomes ":relevance:category:fruits".
            if (categoryCode.contains(":")) {
                safeNavigate(
                    OffersFragmentDirections.actionOffersFragmentToProductListFragment(
                        categoryCode,
                        ""
                    )
                )
            } else {
                safeNavigate(
                    OffersFragmentDirections.actionOffersFragmentToProductListFragment(
                        ":relevance:category:${categoryCode}",
                        ""
                    )
                )
            }

        }
    }

    /**
     * Unlike navigateToProductList, this sorts by discount descending, so "fruits" becomes
     * ":discount-desc:category:fruits". A null category navigates nowhere.
     */
    private fun navigateToProductListOnSwipe(
        categoryCode: String? = null
    ) {
        categoryCode?.let { category ->

            safeNavigate(
                OffersFragmentDirections.actionOffersFragmentToProductListFragment(
                    query = ":discount-desc:category:${category}",
                    keyword = ""
                )
            )
        }
    }

    /**
     * Starts the wishlist fetch and observes its result. Each SUCCESS merges the wishlist into the
     * offers list, so every later fetchWishList call, such as after removal or the bottom-sheet
     * result, also refreshes the hearts shown.
     */
    private fun observeWishList() {
        viewModel.fetchWishList()
        viewModel.wishListResponse.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                SUCCESS -> {
                    viewModel.refreshOffersListWithWishList()
                }

                else -> {}
            }
        }


    }

    private fun onWishListClicked() {
        // Runs for each wishlist tap. It needs both a network connection and a logged-in user, or
        // it shows a snackbar instead.
        viewModel.isWishlistClicked().collectEventOn(viewLifecycleOwner) { product ->

            if (isNetworkAvailable(requireContext())) {
                if (viewModel.preferences.isUserLoggedIn) {
                    // Codes holding "@wac@" carry an offer suffix. The id sent for removal or to
                    // the bottom sheet drops it, but the wishlist lookups below match the full
                    // code.
                    val hasOfferCode = product.code!!.contains("@wac@")
                    val normalProductId =
                        if (hasOfferCode) {
                            // The code is split on the whole "@wac@" marker, skipping empty
                            // parts, so the first part is the text before the first marker. For
                            // example "12345@wac@9" gives "12345". If the code holds no part,
                            // next throws and the id becomes empty.
                            val tokenizer = product.code!!.split("@wac@").filter(String::isNotEmpty).iterator()
                            try {
                                tokenizer.next()
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                                ""
                            }
                        } else product.code

                    // Locks on the map object itself, so the copy taken here excludes only code
                    // that synchronizes on the same instance.
                    val availableWishes =
                        synchronized(viewModel.wishListMap) { viewModel.wishListMap.filterValues { it.contains(product.code) } }
                    // Takes the first wishlist whose entries contain the full code. This is the
                    // list the product is removed from.
                    val wishListKey = availableWishes.keys.toList().getOrNull(0).toString()


                    // Despite its name, this is true when any wishlist holds the code. A tap on a
                    // wished product removes it, and a tap on any other product opens the picker
                    // sheet.
                    val isProductInOtherWishlists =
                        synchronized(viewModel.wishListMap) { viewModel.wishListMap.values.flatten() }.contains(product.code!!)

                    if (isProductInOtherWishlists) {
                        normalProductId?.let {
                            removeFromWishlist(it, wishListKey)
                        }
                    } else {
                        normalProductId?.let {
                            // The price is run through HtmlCompat and converted to plain text, so
                            // "<b>10</b>" is passed as "10".
                            safeNavigate(
                                OffersFragmentDirections.actionOffersFragmentToWishlistBottomSheetFragment(
                                    productId = normalProductId,
                                    productPrice = HtmlCompat.fromHtml(
                                        product.finalPrice ?: "",
                                        HtmlCompat.FROM_HTML_MODE_LEGACY
                                    ).toString(),
                                    eanCode = product.eanCode ?: "",
                                    wishlistList = viewModel.wishlist.value?.toTypedArray()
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

    private fun removeFromWishlist(
        productId: String,
        wishlistName: String,
    ) {
        // Each call observes a new LiveData. On success the wishlist is fetched again, which
        // refreshes the offers list through observeWishList.
        viewModel.removeFromWishList(productId, wishlistName).observe(viewLifecycleOwner) {
            when (it.status) {
                SUCCESS -> {
                    viewModel.fetchWishList()
                }
                else -> {}
            }
        }
    }

    private fun setWishListAddListener() {
        // The wishlist bottom sheet reports back under "BOTTOM_WISHLIST_STATE". Any non-empty
        // "state" triggers a refetch. The listener is bound to viewLifecycleOwner, so it is
        // dropped with the view.
        parentFragmentManager.setFragmentResultListener(
            "BOTTOM_WISHLIST_STATE",
            viewLifecycleOwner
        ) { _, bundle ->
            val result = bundle.getString("state", null)
            if (!result.isNullOrEmpty()) {
                viewModel.fetchWishList()
            }
        }
    }

    private fun onCartClicked() {
        // Adds a product with a fixed quantity of "1". Products with a null code are skipped.
        viewModel.isAddToCartClicked().collectEventOn(viewLifecycleOwner, 0L) { product ->
            product.code?.apply {
                mainViewModel.addProductToCart(
                    this,
                    product.image,
                    "1",
                    product.productTitle,
                    product.finalPrice,
                    product.category,
                    product.eanCode ?: "",
                    null,
                    mtoMessage = null
                )
            }
        }
        // Finds the product's current count in the nested products of every OfferProduct section.
        // If the same code appears more than once, the last match wins. A count of 2 sends "3".
        // When no match is found, no update is sent.
        viewModel.isAddOneClicked().collectEventOn(viewLifecycleOwner, 0L) { productId ->
            var itemCountInCart: Int? = null
            for (model in offersAdapter.currentList) {
                if (model is OffersModel.OfferProduct) {
                    model.products?.let { products ->
                        for (nested in products) {
                            if (nested.code == productId) {
                                itemCountInCart = nested.countInCart.get()
                            }
                        }
                    }
                }
            }
            itemCountInCart?.let {
                mainViewModel.updateProductCountInCart(productId, "${it + 1}")
            }


        }
        // Same lookup as add-one, but sends the count minus one, so a count of 1 sends "0".
        viewModel.isMinusOneClicked().collectEventOn(viewLifecycleOwner, 0L) { productId ->
            var itemCountInCart: Int? = null
            for (model in offersAdapter.currentList) {
                if (model is OffersModel.OfferProduct) {
                    model.products?.let { products ->
                        for (nested in products) {
                            if (nested.code == productId) {
                                itemCountInCart = nested.countInCart.get()
                            }
                        }
                    }
                }
            }
            itemCountInCart?.let {
                mainViewModel.updateProductCountInCart(productId, "${it - 1}")
            }

        }
        viewModel.isRemoveClicked().collectEventOn(viewLifecycleOwner, 0L) { product ->
            product.code?.apply {
                mainViewModel.removeProductFromCart(
                    this,
                    product.productTitle,
                    product.productVariant,
                    product.finalPrice,
                    product.category,
                    product.eanCode
                        ?: ""
                )
            }
        }
        viewModel.isSoldByClicked().collectEventOn(viewLifecycleOwner, 0L) {
            if (isNetworkAvailable(requireContext())) {
                // Opens seller details only for a non-empty seller name that differs from the one
                // excluded literal.
                if (it != "LuLu" && it.isNotEmpty()) {
                    safeNavigate(
                        OffersFragmentDirections.actionOffersFragmentToSellerDetailsFragment(
                            it
                        )
                    )
                }
            } else {
                binding.root.showNoNetworkSnackBar()
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts auto-scroll 3000 ms after the screen returns, because onPause removed the
        // pending callback.
        sliderRunnable?.let {
            sliderHandler.postDelayed(it, 3000)
        }
    }

    override fun onPause() {
        super.onPause()
        sliderRunnable?.let {
            sliderHandler.removeCallbacks(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the pending callback and clears the reference, so the Runnable and the
        // ViewPager2 it captures are not kept after the view is gone.
        sliderRunnable?.let {
            sliderHandler.removeCallbacks(it)
        }
        sliderRunnable = null
    }

    /**
     * Replaces any earlier Runnable with one bound to this pager. The Runnable does not post
     * itself again: each advance fires onPageSelected, which schedules the next one 3000 ms later,
     * and this keeps the loop running.
     */
    override fun setOnBannerAutoScroll(viewPager: ViewPager2, itemCount: Int) {
        sliderRunnable = Runnable {
            if (itemCount > 0) {
                try {
                    // Moves forward one page and wraps with the modulo. With itemCount 5 and
                    // current page 4, (4+1)%5 gives 0, back to the first banner.
                    viewPager.setCurrentItem(
                        (viewPager.currentItem + 1) % itemCount,
                        true
                    )
                } catch (e: Exception) {
                    // If moving to the next page throws, the pager is sent back to its first page.
                    viewPager.setCurrentItem(
                        0,
                        true
                    )
                }
            }
        }
        viewPager.apply {
            // Turning off clipping, together with an offscreen limit of 3, lets nearby pages stay
            // laid out and draw beside the current one.
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 3
            (getChildAt(0)).overScrollMode = View.OVER_SCROLL_NEVER

            val compositePageTransformer = CompositePageTransformer().apply {
                // MarginPageTransformer takes pixels, so pages are spaced 6 px apart, not 6 dp.
                addTransformer(MarginPageTransformer(6))
            }
            setPageTransformer(compositePageTransformer)
            // Each call registers a new callback on the given pager.
            this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Restart the auto-scroll timer whenever the page changes
                    sliderRunnable?.let {
                        sliderHandler.removeCallbacks(it)
                        sliderHandler.postDelayed(it, 3000)
                    }
                }
            })
        }
    }
}
