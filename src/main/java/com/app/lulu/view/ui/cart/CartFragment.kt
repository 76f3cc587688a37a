/*
 * Runs the cart screen: cart responses from CartViewModel and the shared MainViewModel are
 * converted with CartUtils.toCartUiModel and handed to
 * CartViewModel.setCartModelAndGroupedProducts. The cartModel observer passes each non-null model
 * to CompleteOrderViewModel, and that view model's cartExpressDeliveryModel observer draws the
 * screen through setCartUi. Around the cart it shows saved carts, wishlist, recently viewed and
 * previously ordered products, a removed-items dialog, price change and undeliverable sections,
 * and a bottom sheet for moving items to express delivery. onViewCreated has to create the
 * adapters in initViews before it registers observers that submit lists to them, and updateCart
 * creates the express sheet adapter before the observer that fills it.
 */
package com.app.lulu.view.ui.cart

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.data.models.cart.CartModelObject.CartModel
import com.app.lulu.data.models.cart.SwitchToExpressJson
import com.app.lulu.data.models.product_details.RecentlyViewedModel
import com.app.lulu.data.models.search.PreviouslyOrdered
import com.app.lulu.data.remote.responses.cart.CartApi.CartApiResponse.GroupedEntry
import com.app.lulu.data.remote.responses.cart.SavedCartApi
import com.app.lulu.databinding.BottomSheetExpressDeliveryBinding
import com.app.lulu.databinding.DialogCartRemovedItemsBinding
import com.app.lulu.databinding.FragmentCartBinding
import com.app.lulu.utils.AnalyticsUtils
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.LinearItemDecoration
import com.app.lulu.utils.LinearItemDecorationArabic
import com.app.lulu.utils.collectEventOn
import com.app.lulu.utils.dpToPixel
import com.app.lulu.utils.hide
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.invisible
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.loadImage
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.setHtmlText
import com.app.lulu.utils.show
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.listeners.AdapterClickListener
import com.app.lulu.view.ui.cart.complete_order.CompleteOrderViewModel
import com.app.lulu.view.ui.cart.complete_order.adapters.CompleteOrderBottomSheetAdapter
import com.app.lulu.view.ui.home.HomeFragmentDirections
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.appsflyer.AppsFlyerLib
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

// Cart screen fragment. It sets up the view binding, the view models, the adapters and the
// click handling, and it starts the screen's setup.
@AndroidEntryPoint
class CartFragment : Hilt_CartFragment(R.layout.fragment_cart) {

    private val binding: FragmentCartBinding by viewBinding()
    /**
     * Assigned in initViews before any observer is registered, because setCartUi submits the
     * grouped cart entries to it on every redraw.
     */
    private var groupedAdapter: CartGroupedEntriesAdapter by AutoClearedValue()
    /**
     * Scoped to the navigation graph entry with id cartFragment, so destinations sharing that back
     * stack entry get this same CartViewModel; onCreate already reads its preferences before any
     * view exists.
     */
    private val viewModel by hiltNavGraphViewModels<CartViewModel>(R.id.cartFragment)
    /**
     * Shared with the host activity: it holds saved carts, previous orders and cart responses from
     * actions started elsewhere, such as moving a saved cart into this cart.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Scoped to this fragment; it builds the express delivery model that setCartUi draws from and
     * runs the switch-to-express request.
     */
    private val completeOrderViewModel by viewModels<CompleteOrderViewModel>()
    private val args: CartFragmentArgs by navArgs()
    /**
     * Holds the express sheet only while it exists, so observeSwitchToExpress can reach it;
     * onDestroyView dismisses it and sets this back to null.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Inflated anew each time the express sheet opens. The sheet adapter's click handler and the
     * switch-to-express observer use it only through safe calls, so while it is null they skip
     * their sheet updates.
     */
    private var bottomSheetExpressDeliveryBinding: BottomSheetExpressDeliveryBinding? = null
    /**
     * Created once in updateCart and reused by every express sheet opened during this view; its
     * current list is what the sheet's marks and select-all switch work on.
     */
    private var completeOrderBottomSheetAdapter: CompleteOrderBottomSheetAdapter by AutoClearedValue()
    private var appliedPromotionsAdapter: AppliedPromotionsAdapter by AutoClearedValue()
    private var priceChangeAdapter: PriceChangeAdapter by AutoClearedValue()
    /**
     * Built on first use by showRemovedProductsDialog and reused after that; onDestroyView
     * dismisses it and clears it together with its binding, so a new view builds a fresh one.
     */
    private var removedItemsDialog: AlertDialog? = null
    private var removedProductsAdapter: RemovedProductsAdapter by AutoClearedValue()
    private var dialogCartRemovedItemsBinding: DialogCartRemovedItemsBinding? = null
    private var previousOrderProductsAdapter: PreviouslyOrderedCartAdapter by AutoClearedValue()
    private var recentlyViewedProductsAdapter: RecentlyViewedCartAdapter by AutoClearedValue()
    private var wishlistProductsAdapter: WishlistCartAdapter by AutoClearedValue()
    private var isDonationLoaded: Boolean = false
    /**
     * True while the saved cart popup is meant to be open. A tap on the spinner text toggles the
     * popup by this flag, and a pick or any dismissal resets it to false so the next tap opens the
     * popup again.
     */
    private var spSavedCartCheck = false

    /**
     * Handles taps on cart groups: the Change button inside a group opens delivery slots, and a
     * tap on the group itself opens that group's detail screen.
     */
    private val groupedItemClickListener =
        object : AdapterClickListener<GroupedEntry> {
            override fun onChildClicked(
                view: View,
                item: GroupedEntry,
                position: Int,
            ) {
                super.onChildClicked(view, item, position)
                if (view?.id == R.id.btn_change) {
                    // The entry code tells which delivery type the slot screen opens with
                    val deliveryTypeKey =
                        when {
                            // Checks run top to bottom and the first match wins, so a code holding
                            // both "-ED-" and "CLICK_N_COLLECT" resolves to EXPRESS_DELIVERY, and
                            // a code matching none falls back to HOME_DELIVERY.
                            item.code?.contains("-ED-") == true -> "EXPRESS_DELIVERY"

                            item.code?.contains("-HD-") == true -> "HOME_DELIVERY"

                            item.code?.contains("CLICK_N_COLLECT") == true -> {
                                "CLICK_N_COLLECT"
                            }

                            else -> "HOME_DELIVERY"
                        }
                    safeNavigate(NavGraphDirections.actionGlobalDeliverySlotsFragment(deliveryTypeKey))
                }
            }

            override fun onItemClicked(
                obj: GroupedEntry,
                position: Int,
            ) {
                super.onItemClicked(obj, position)
                // A group without a code is ignored: no navigation and no snackbar.
                obj.code?.let {
                    // Gift card groups get the digital delivery title, the exact display name
                    // "Click And Collect" is swapped for its localized string, and any other
                    // display name is shown as it is.
                    val screenHeader =
                        when {
                            obj.isGiftCard == true -> getString(R.string.fragment_cart_digital_delivery)
                            obj.groupedDisplayName == "Click And Collect" -> getString(R.string.click_and_collect)
                            else -> obj.groupedDisplayName.toString()
                        }
                    // Gift card groups go to digital delivery and all others to the grocery
                    // basket; both paths check the network first, so an offline tap shows a
                    // snackbar instead of navigating.
                    if (obj.isGiftCard == true) {
                        if (isNetworkAvailable(requireContext())) {
                            safeNavigate(CartFragmentDirections.actionCartFragmentToDigitalDeliveryFragment(obj.code, screenHeader))
                        } else {
                            binding.root.showNoNetworkSnackBar()
                        }
                    } else {
                        if (isNetworkAvailable(requireContext())) {
                            // A missing shop name is sent as an empty string.
                            safeNavigate(CartFragmentDirections.actionCartFragmentToGroceryBasketFragment(obj.code, obj.shopName ?: "", screenHeader))
                        } else {
                            binding.root.showNoNetworkSnackBar()
                        }
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screenName = this::class.java.simpleName
        // Runs in onCreate, so the screen event is logged once per fragment instance and not again
        // when only the view is recreated. The last argument keeps the final two characters of the
        // selected site id in upper case, for example an id ending in "xy" gives "XY"; a null id
        // stays null.
        AnalyticsUtils.logScreenEvent(
            "cart_screen",
            screenName,
            viewModel.preferences.customerId,
            mainViewModel.getMarketingArea(),
            viewModel.preferences.selectedCountryCurrencyIso,
            viewModel.preferences.selectedSiteId?.takeLast(2)?.uppercase(),
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The layout binding reads viewModel, and the lifecycle owner lets its LiveData
        // expressions update while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // When offline it navigates to the no-internet screen, but the setup below still runs in
        // any case.
        if (!isNetworkAvailable(requireContext())) safeNavigate(HomeFragmentDirections.actionGlobalNoInternetFragment())
        initUi()
        // Must run before the observers registered below, since they submit lists to the adapters
        // it assigns.
        initViews()
        observeWishList()
        // The flag is cleared right after the refetch starts, so later visits skip the refetch
        // until it is set again.
        if (mainViewModel.isAnyChangeInSavedCart.get()) {
            // The cart may be drawn before the saved carts arrive: it is drawn again with them.
            val fetch = mainViewModel.fetchSavedCart()
            // join waits for the saved cart fetch. The current cart model, if there is one, is
            // then passed back through setCartModelAndGroupedProducts so the observer chain
            // redraws with the fresh saved carts.
            viewLifecycleOwner.lifecycleScope.launch { fetch.join(); viewModel.cartModel.value?.let { viewModel.setCartModelAndGroupedProducts(it) } }
            mainViewModel.isAnyChangeInSavedCart.set(false)
        }
        // Registers the cart observers and starts the first cart sync.
        updateCart()
        setupClickListeners()
        observeRemovedProducts()
        observeAddAllFromSavedCard()
        observeCart()
        observeSwitchToExpress()
        setupUndeliverableProductsList()
        setupPriceChangeList()
        // Only for screens opened from a notification; the payload is the tracking URL and the
        // campaign id joined by a slash.
        if (args.isFromNotification) mainViewModel.createNotificationPayload("MOB_APP_NOTIF_VIEWED", args.trackingURL + "/" + args.campaignID)
    }

    override fun onDestroyView() {
        // These dialogs were built from the view's context and bindings, so they are dismissed and
        // dropped here. The sheet's dismiss listener is removed first, so dismissing it here does
        // not call notifyDataSetChanged on the adapter.
        removedItemsDialog?.dismiss()
        removedItemsDialog = null
        dialogCartRemovedItemsBinding = null
        bottomSheetDialog?.setOnDismissListener(null)
        bottomSheetDialog?.dismiss()
        bottomSheetDialog = null
        bottomSheetExpressDeliveryBinding = null
        super.onDestroyView()
    }

    private fun initUi() {
        // All four transitions use fade through, so entering, leaving and returning to this screen
        // all fade the same way.
        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()
        (activity as? MainActivity)?.showBottomNav()
        hideKeyboard()
        (activity as? MainActivity)?.fetchSavedAddressesAndSavedCards()
    }



    private fun observeCart(){
        // Each non-null cart model is forwarded to CompleteOrderViewModel, which produces the
        // express delivery model that setCartUi draws. A null model is not forwarded.
        viewModel.cartModel.observe(viewLifecycleOwner){
            if (it!=null){
                completeOrderViewModel.setExpressDeliveryCartList(it)
            }

        }
        // The three AppsFlyer observers pass each event's name and values to the library
        // unchanged.
        viewModel.beginCheckoutAppsFlyer.asLiveData().observe(viewLifecycleOwner){appsFlyerDataModel->
            AppsFlyerLib.getInstance().logEvent(requireContext(),appsFlyerDataModel.logEvent,appsFlyerDataModel.eventValues)
        }
        viewModel.addToWishlistAppsFlyer.asLiveData().observe(viewLifecycleOwner){appsFlyerDataModel->
            AppsFlyerLib.getInstance().logEvent(requireContext(),appsFlyerDataModel.logEvent,appsFlyerDataModel.eventValues)
        }
        viewModel.viewToCartAppsFlyer.asLiveData().observe(viewLifecycleOwner){appsFlyerDataModel->
            AppsFlyerLib.getInstance().logEvent(requireContext(),appsFlyerDataModel.logEvent,appsFlyerDataModel.eventValues)
        }
    }


    /**
     * Draws the whole screen from one model. With items it shows the list, totals, promotions and
     * coupon area; with none it picks one of two empty layouts. The sections after that block
     * (previous orders, recently viewed, wishlist, saved cart, donation and order promotion) are
     * drawn whether or not the model is null.
     */
    private fun setCartUi(cartUiModel: CartModel?){
        cartUiModel?.let { cart->
            binding.txtSaveCart.isVisible = cart.totalNoOfItems > 0 && viewModel.isUserLoggedIn
            with(binding){
                if (cart.totalNoOfItems > 0){

                    groupedAdapter.submitList(cart.groupedEntries)

                    // The same total is written again by setCartSummaryAndTotal just below.
                    txtCartTotal.text = mainViewModel.setCountrySpecificPriceFormat(cart.amountToBePaid)
                    setAppliedPromotions(cart)

                    setCartSummaryAndTotal(cart)
                    setApplyCoupon(cart)

                    lytPlaceOrder.show()
                    nestedScrollView.show()
                    // With items, only the empty layout for the current login state is hidden:
                    // nestedScrollViewEmpty for logged-in users, lytNoItems for guests.
                    if (mainViewModel.preferences.isUserLoggedIn){
                        nestedScrollViewEmpty.hide()
                    }else {
                        lytNoItems.hide()
                    }

                    // Click and collect orders get no delivery charge row. Nothing in this method
                    // shows the row again for other modes; setCartSummaryAndTotal only sets its
                    // text and color.
                    if (cart.deliveryMode == "CLICK_N_COLLECT") {
                        layoutCartSummary.txtDelivery.visibility = View.GONE
                        layoutCartSummary.txtLabelDelivery.visibility = View.GONE
                    }
                    // A group without a slot for today asks the user to switch to home delivery
                    val entry = cart.groupedEntries.firstOrNull {
                        it.deliveryTimeSlot.equals("not available for today",true)
                    }
                    // The dialog cannot be cancelled, so OK is the only way out. OK sends the
                    // changeToHomeDelivery result and leaves the screen with navigateUp. A new
                    // dialog is built on every redraw in which such a group exists.
                    if (entry!=null){
                        // requireContext throws once the fragment is detached, and the catch logs
                        // that instead of crashing.
                        try {
                            AlertDialog.Builder(requireContext())
                                .setMessage(
                                    getString(R.string.express_delivery_no_slot_popup)
                                )
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.dialog_cart_removed_items_btn_ok))
                                { _, _ ->
                                    setFragmentResult("changeToHomeDelivery", bundleOf("changeToHomeDelivery" to true))
                                    findNavController().navigateUp()
                                }
                                .show()

                        }catch (e:Exception){
                            Timber.e(e.stackTraceToString())
                        }
                    }
                    // Same rule as the paid amount check at the end of setCartSummaryAndTotal: any
                    // positive amount shows the row, and zero or less hides it.
                    if (cart.amountPaid>0.0){
                        showOrHidePaidAmountLayout(true, cart.amountPaid.toString())
                    }else{
                        showOrHidePaidAmountLayout(false, "0.0")
                    }
                }else {
                    // Empty cart: lytNoItems shows when there is neither a wishlist nor a saved
                    // cart. Otherwise logged-in users get nestedScrollViewEmpty and guests still
                    // get lytNoItems.
                    lytPlaceOrder.hide()
                    nestedScrollView.hide()
                    if (this@CartFragment.viewModel.wishlistProducts.isEmpty() && mainViewModel.savedCart.isEmpty()){
                        binding.lytNoItems.show()
                    }else {
                        if (mainViewModel.preferences.isUserLoggedIn){
                            nestedScrollViewEmpty.show()
                        }else {
                            lytNoItems.show()
                        }
                    }
                }
            }
        }

        // Previously ordered items appear once per title, because distinctBy keeps the first item
        // with each title. Guests never see this section.
        if (mainViewModel.previousOrders.isNotEmpty() && mainViewModel.preferences.isUserLoggedIn) {
            binding.layoutCartPreviousOrder.root.show()
            previousOrderProductsAdapter.submitList(mainViewModel.previousOrders.distinctBy { it.title })
        }else{
            binding.layoutCartPreviousOrder.root.hide()
        }

        // Recently viewed products are stored in preferences as a JSON list. Only the first ten
        // are shown, and a null or empty string hides the section.
        val preferences = viewModel.preferences.recentlyViewedProduct
        if (!preferences.isNullOrEmpty()){
            val products: List<RecentlyViewedModel> =
                Json.decodeFromString<List<RecentlyViewedModel>>(viewModel.preferences.recentlyViewedProduct!!).take(10)
            binding.layoutCartRecentlyViewed.root.show()
            recentlyViewedProductsAdapter.submitList(products)
        }else {
            binding.layoutCartRecentlyViewed.root.hide()
        }

        // Wishlist products show only to logged-in users and only when the list has entries.
        if (viewModel.wishlistProducts.isNotEmpty() && mainViewModel.preferences.isUserLoggedIn){
            binding.layoutCartWishlist.root.show()
            wishlistProductsAdapter.submitList(viewModel.wishlistProducts)
        }else {
            binding.layoutCartWishlist.root.hide()
        }

        // Redrawn on every call, which rebuilds the saved cart popup and its listeners.
        showSavedCartData()

        // The donation rows hide when the amount is exactly 0.0; any other amount is shown in the
        // country's price format.
        if (cartUiModel?.donationAmount == 0.0){
            binding.layoutCartSummary.txtDonation.hide()
            binding.layoutCartSummary.txtLabelDonation.hide()
        }
        else{
            binding.layoutCartSummary.txtDonation.text = mainViewModel.setCountrySpecificPriceFormat(cartUiModel?.donationAmount ?:0.0)
            binding.layoutCartSummary.txtDonation.show()
            binding.layoutCartSummary.txtLabelDonation.show()
        }
        if (!cartUiModel?.cartOrderText.isNullOrBlank()){
            // The HTML is shown as plain text, because toString drops its link spans. The click
            // listener below therefore parses the HTML again to find the link.
            binding.layoutOrderPromotions.tvOrderPromotion.text = HtmlCompat.fromHtml(cartUiModel?.cartOrderText!!, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            binding.layoutOrderPromotions.tvOrderPromotion.movementMethod = LinkMovementMethod.getInstance()
            binding.layoutOrderPromotions.root.show()
            binding.layoutOrderPromotions.tvOrderPromotion.setOnClickListener{
                val html = Html.fromHtml(cartUiModel?.cartOrderText?: "", Html.FROM_HTML_MODE_LEGACY)
                val spans = html.getSpans(0, html.length, URLSpan::class.java)

                // Only the first link in the promotion text is followed; text without a link does
                // nothing on tap.
                if (spans.isNotEmpty()) {
                    val url = spans[0].url
                    onBannerClicked(url)
                }
            }
        }else {
            binding.layoutOrderPromotions.root.hide()
        }
    }

    /**
     * Routes a link by the first marker found, checked in the order /p/, /page/, /c/. The id is
     * whatever follows that marker, trimmed. For example ".../p/12345" opens product 12345, and
     * ".../c/dairy" opens the dairy category list. A null link, or one with none of the markers,
     * does nothing.
     */
    private fun onBannerClicked(urlLink:String?){
        if (urlLink?.contains("/p/") == true) {
            val productId = urlLink.substringAfter("/p/").trim()
            navigateToProductDetails(productId,"")
        }else if (urlLink?.contains("/page/") == true){
            val offerId = urlLink.substringAfter("/page/").trim()
            safeNavigate(HomeFragmentDirections.actionGlobalOffersDynamicFragment(offerId))
        }
        else if (urlLink?.contains("/c/") == true){
            val term = urlLink.substringAfter("/c/").trim()
            navigateToProductList(term)
        }
    }

    private fun navigateToProductDetails(id:String?,offerCode:String){

        // A null id does nothing; otherwise the details screen opens with an empty offer code.
        if (id != null){
            val direction = CartFragmentDirections.actionCartFragmentToDetailsFragment(id,offerCode)
            safeNavigate(direction)
        }
    }

    /**
     * A query that already contains a colon is used as it is. A bare category term is expanded,
     * for example "dairy" becomes ":relevance:category:dairy". A null query does nothing.
     */
    private fun navigateToProductList(query:String?){
        if (query!=null){
            if (query.contains(":")){
                val direction = CartFragmentDirections.actionCartFragmentToProductListFragment(query,"")
                safeNavigate(direction)
            }else {
                val direction = CartFragmentDirections.actionCartFragmentToProductListFragment(":relevance:category:$query","")
                safeNavigate(direction)
            }
        }
    }



    private var hasSubscribed: Boolean = false

    private var isProgressDialogVisible: Boolean = true


    private fun showNetworkSnackBar() {

        binding.root.showErrorSnackBar(getString(R.string.network_connectivity))

    }



    /**
     * Shows the first saved cart by default and builds a popup of all saved cart names to pick
     * another. Logged-out users, or users with no saved carts, get the section hidden. A new
     * ListPopupWindow is made on every call.
     */
    private fun showSavedCartData() {

        if (mainViewModel.savedCart.isNotEmpty() && mainViewModel.preferences.isUserLoggedIn) {

            binding.layoutSavedCart.root.show()

            // The first cart is shown until the user picks another; selectedSavedCartCode and
            // selectedSavedCartName are set only when the user picks a cart.
            binding.layoutSavedCart.textViewSavedCartSpinner.text =
                mainViewModel.savedCart[0].cartName

            setSavedCartImage(0)


            val listPopupWindow =
                ListPopupWindow(requireContext(), null, R.attr.listPopupWindowStyle)
            listPopupWindow.anchorView = binding.layoutSavedCart.textViewSavedCartSpinner

            // The popup rows come from savedCartName, while the pick handler indexes savedCart by
            // the same position, so the two lists must keep the same order and length.
            listPopupWindow.setAdapter(
                ArrayAdapter(requireContext(), R.layout.layout_simple_dropdown_text,  mainViewModel.savedCartName)
            )

            listPopupWindow.setOnItemClickListener { _, _, position, _ ->

                binding.layoutSavedCart.textViewSavedCartSpinner.setTextColor(Color.BLACK)
                binding.layoutSavedCart.textViewSavedCartSpinner.text = mainViewModel.savedCart[position].cartName
                val selectedCart = mainViewModel.savedCart[position]
                // A picked cart must have a code and a name, because !! throws when either is
                // null.
                mainViewModel.selectedSavedCartCode = selectedCart.cartCode!!
                mainViewModel.selectedSavedCartName = selectedCart.cartName!!
                listPopupWindow.dismiss()
                spSavedCartCheck = false
                // Redrawing the images also rebinds the open and Add All buttons to the picked
                // position.
                setSavedCartImage(position)
            }

            listPopupWindow.setOnDismissListener {
                spSavedCartCheck = false
            }

            // The spinner text works as a toggle, and spSavedCartCheck records whether the popup
            // is open.
            binding.layoutSavedCart.textViewSavedCartSpinner.setOnClickListener {
                if (!spSavedCartCheck) {
                    spSavedCartCheck = true
                    listPopupWindow.show()
                } else {
                    spSavedCartCheck = false
                    listPopupWindow.dismiss()
                }
            }


        } else {
            binding.layoutSavedCart.root.hide()
        }

    }


    private  fun setSavedCartImage(pos : Int){
        val savedCart=mainViewModel.savedCart[pos]
        // Counts images beyond the four slots. For example, 6 images shows the "more" overlay with
        // 2, and 4 or fewer hides it. A null image list counts as no images.
        if ((savedCart.images?.size ?: 0) - 4 > 0) {
            binding.layoutSavedCart.viewMore.show()
            binding.layoutSavedCart.txtMore.show()
            binding.layoutSavedCart.txtMore.text = String.format(binding.layoutSavedCart.txtMore.context.getString(R.string.number_more),mainViewModel.savedCart[pos].images?.size?.minus(4))
        } else {
            binding.layoutSavedCart.viewMore.invisible()
            binding.layoutSavedCart.txtMore.invisible()
        }
        // Width is in raw pixels, so the 480 limit below is compared against device pixels, not
        // dp.
        val screenWidth = binding.root.context.resources.displayMetrics.widthPixels
        val images=mainViewModel.savedCart[pos].images

        if(images?.isNotEmpty() == true) {
            val count = images.size
            if(count > 0) {
                binding.layoutSavedCart.imgProduct.show()
                // getOrNull guards each slot by index; each slot shows only when the list has more
                // entries than that slot's index.
                binding.layoutSavedCart.imgProduct.loadImage(images.getOrNull(0))

            }else binding.layoutSavedCart.imgProduct.hide()
            if(count > 1) {
                binding.layoutSavedCart.imgProduct2.show()
                binding.layoutSavedCart.imgProduct2.loadImage(images.getOrNull(1))
            }else binding.layoutSavedCart.imgProduct2.hide()

            if(count > 2) {
                binding.layoutSavedCart.imgProduct3.show()
                binding.layoutSavedCart.imgProduct3.loadImage(images.getOrNull(2))
            }else binding.layoutSavedCart.imgProduct3.hide()

            // The fourth image only fits on wider screens
            if(count > 3 && screenWidth >480) {
                binding.layoutSavedCart.imgProduct4.show()
                binding.layoutSavedCart.imgProduct4.loadImage(images.getOrNull(3))
            }else binding.layoutSavedCart.imgProduct4.hide()

        }

        // Both listeners capture pos and act on the cart drawn last, so a new selection has to
        // call this method again to retarget them.
        binding.layoutSavedCart.layoutProducts.setCustomClickListener {

            val context = requireContext()

            if (isNetworkAvailable(context)) {
                // A saved cart with no products, or a null product list, does nothing on tap.
                if(mainViewModel.savedCart[pos].products?.isNotEmpty()==true) {
                    safeNavigate(
                        CartFragmentDirections.actionCartFragmentToSavedCartFromCartFragment(
                            mainViewModel.savedCart[pos]
                        )
                    )
                }
            } else{
                binding.root.showNoNetworkSnackBar()
            }
        }
        binding.layoutSavedCart.btnAddAll.setCustomClickListener {
            val context = requireContext()

            if (isNetworkAvailable(context)) {
                try {
                    // The outcome comes back through getMoveToCartResponse and is handled in
                    // observeAddAllFromSavedCard; an exception thrown here is only logged.
                    mainViewModel.moveToCart(mainViewModel.savedCart[pos])
                } catch (e: Exception) {
                    Timber.e(e.stackTraceToString())
                }
            }else{
                binding.root.showNoNetworkSnackBar()
            }
        }
    }



    private fun onProductClicked(productCode: String) {

        // An empty product code is ignored.
        if (productCode.isNotEmpty()) {

            safeNavigate(
                CartFragmentDirections.actionCartFragmentToDetailsFragment(
                    productCode,
                    ""
                )
            )

        }

    }


    private fun onPreviousOrderProductClicked(product: PreviouslyOrdered) {

        // Gift card variants are matched by variant type and open the gift card content page;
        // every other product opens details by its id.
        if (product.variantType == "LuluEGiftCardVariantProduct") {

            safeNavigate(CartFragmentDirections.actionCartFragmentToGiftCardFragment("giftCardContentPageMobile"))

        } else {
            onProductClicked(product.id)

        }

    }


    private fun observeRemovedProducts() {

        // The adapter is created before observing, so the dialog built on the first emission can
        // attach it.
        removedProductsAdapter = RemovedProductsAdapter()

        viewModel.removedProducts.asLiveData().observe(viewLifecycleOwner) {

            // Null entries are dropped and a null list counts as empty; every emission, empty or
            // not, calls the dialog.
            showRemovedProductsDialog(it.orEmpty().filterNotNull())

        }

    }


    /**
     * Reports the result of moving a saved cart into this cart as a snackbar, then syncs the cart
     * so the added items appear.
     */
    private fun observeAddAllFromSavedCard() {

        mainViewModel.getMoveToCartResponse().observe(viewLifecycleOwner) { response ->

            when (response.status) {

                BaseResult.Status.LOADING -> {

                    binding.linearProgress.show()

                }

                BaseResult.Status.ERROR -> {

                    binding.linearProgress.hide()

                    if (!response.message.isNullOrEmpty()) {

                        binding.root.showErrorSnackBar(response.message)

                    }
                }

                BaseResult.Status.SUCCESS -> {

                    binding.linearProgress.hide()

                    when (response.data?.itemAddedState) {

                        SavedCartApi.SavedCartToCartResponse.ItemAddedState.NO_ITEMS_ADDED -> {
                            binding.root.showInfoSnackBar(
                                String.format(
                                    getString(R.string.sorry_these_products_are_non_serviceable_in),
                                    viewModel.preferences.locationName
                                )
                            )
                        }

                        SavedCartApi.SavedCartToCartResponse.ItemAddedState.PARTIALLY_ADDED -> {

                            // Exactly one missing item uses the singular string, which takes only
                            // the location. Any other count fills the plural string with the count
                            // and then the location, so 3 missing items gives the plural message
                            // with 3.
                            if(response.data!!.itemsNotAdded==1){
                                binding.root.showInfoSnackBar(
                                    getString(R.string.sorry_1_item_were_not_added_products_are_non_serviceable_in, viewModel.preferences.locationName)
                                )
                            }else {
                                binding.root.showInfoSnackBar(
                                    String.format(
                                        getString(R.string.sorry_item_were_not_added_products_are_non_serviceable_in),
                                        response.data.itemsNotAdded, viewModel.preferences.locationName
                                    )
                                )
                            }

                        }

                        SavedCartApi.SavedCartToCartResponse.ItemAddedState.FULLY_ADDED -> {
                            binding.root.showInfoSnackBar(
                                getString(R.string.fragment_saved_cart_detail_item_add_all_success)
                            )
                        }
                        else -> {}
                    }

                    // Runs for every success state, including when no items were added.
                    viewModel.syncCart()

                }
                else -> {}
            }

        }

    }



    private fun setupClickListeners()
    {
        // Each event carries a Boolean, and only true acts; the location screen opens only when
        // online.
        viewModel.isChangeLocationClicked.collectEventOn(viewLifecycleOwner) { isClicked ->
            if (isClicked) {

                if (isNetworkAvailable(requireContext()))
                    safeNavigate(
                        directions = HomeFragmentDirections.actionGlobalDeliveryModeFragment(
                            fromFragment = "HomeFragment"
                        )
                    )

                else binding.root.showNoNetworkSnackBar()
            }
        }

        binding.layoutSwitchExpress.btnSwitchToExpress.setCustomClickListener {
            showExpressDeliveryBottomSheet()
        }

        // Checkout checks run in a fixed order, and the first one that fails wins: minimum order
        // value, express item limit, a chosen delivery slot, then login. For example, a cart under
        // the minimum with no slot chosen shows only the minimum order message.
        viewModel.isPlaceOrderClicked.collectEventOn(viewLifecycleOwner) { isCheckoutClicked ->
            if (isCheckoutClicked) {
                if (isNetworkAvailable(requireContext())) {

                    // The value is compared to false, so a null result lets checkout continue past
                    // this check. A missing minimumOrderPrice is formatted as zero.
                    if (viewModel.isMinimumOrderPriceSatisfied == false) {
                        binding.root.showInfoSnackBar(
                            message = String.format(getString(R.string.fragment_complete_order_minimum_order_value),
                                mainViewModel.setCountrySpecificPriceFormat(
                                    value = viewModel.minimumOrderPrice ?: 0.0
                                )
                            )
                        )

                    } else if (viewModel.isExpressItemAboveLimit) {
                        binding.root.showInfoSnackBar(
                            message = String.format(getString(R.string.express_snack_bar), viewModel.maxExpressItem ?: 0))

                    } else if (!viewModel.isDeliverySlotSelected()){
                        binding.root.showInfoSnackBar(
                            message = getString(R.string.fragment_delivery_slots_please_select_a_slot)
                        )
                        // A missing slot both shows the message and opens the slot screen with
                        // home delivery.
                        safeNavigate(
                            directions = NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot = "HOME_DELIVERY")
                        )

                    } else if (viewModel.isUserLoggedIn.not()) {
                        // Guests are sent to the account graph first, with cartFragment as the
                        // origin.
                        safeNavigate(
                            directions = CartFragmentDirections.actionCartFragmentToAccountGraph(fromFragment = "cartFragment")
                        )

                    } else {
                        // A failure in the analytics log is swallowed so it cannot block checkout.
                        try {
                            viewModel.logFirebaseBeginOrderEvent()
                        } catch (_: Exception) { }
                        viewModel.logAppsFlyerBeginCheckout()

                        // isHomeDelivery picks between the home delivery and the pickup complete
                        // order screens.
                        if (viewModel.isHomeDelivery) {
                            safeNavigate(
                                directions = CartFragmentDirections.actionCartFragmentToCompleteOrderFragment(null, null)
                            )
                        } else {
                            safeNavigate(
                                directions = CartFragmentDirections.actionCartFragmentToCompleteOrderPickupFragment()
                            )
                        }
                    }

                } else binding.root.showNoNetworkSnackBar()
            }
        }

        viewModel.isSaveCartClicked.collectEventOn(viewLifecycleOwner) { isClicked ->
            if (isClicked) {
                if (isNetworkAvailable(requireContext())) {
                    // The latest cart response is converted again here instead of reusing the
                    // drawn model; if there is no response data, nothing happens.
                    viewModel.getCartResponse.value?.data?.let { response ->
                        val cartUiModel = CartUtils.toCartUiModel(cartDto = response)
                        cartUiModel?.groupedEntries?.let { groupedEntries ->
                            // Carts holding a celebration cake delivery cannot be saved
                            groupedEntries.forEach { groupedEntry ->
                                if (groupedEntry.code?.contains("UAE-HD-Dubai-Cake-Delivery", ignoreCase = true) == true) {
                                    binding.root.showInfoSnackBar(
                                        message = getString(R.string.sorry_this_cart_with_celebration_cake_cannot_be_saved)
                                    )
                                    // return@collectEventOn leaves the whole handler, so no dialog
                                    // is shown when any group matches.
                                    return@collectEventOn
                                }
                            }

                            // The save cart screen opens only after the user confirms; cancel just
                            // closes the dialog.
                            MaterialAlertDialogBuilder(requireContext())
                                .setTitle(getString(R.string.fragment_cart_move_to_saved_cart_dialog_title))
                                .setMessage(getString(R.string.fragment_cart_move_to_saved_cart_dialog_description))
                                .setPositiveButton(getString(R.string.proceed)) { dialog, _ ->
                                    dialog.dismiss()
                                    safeNavigate(
                                        directions = CartFragmentDirections.actionCartFragmentToSaveCartFragment()
                                    )
                                }
                                .setNegativeButton(getString(R.string.fragment_cart_move_to_saved_cart_dialog_cancel)) { dialog, _ ->
                                    dialog.dismiss()
                                }
                                .show()
                        }
                    }
                } else binding.root.showNoNetworkSnackBar()
            }
        }

        viewModel.isStartShoppingClicked.collectEventOn(viewLifecycleOwner) { isStartShoppingClicked ->
            if (isStartShoppingClicked) {
                if (isNetworkAvailable(requireContext()))
                    safeNavigate(
                        directions = CartFragmentDirections.actionGlobalHomeFragment()
                    )
                else binding.root.showNoNetworkSnackBar()
            }
        }

        // The coupon screen receives the voucher codes that setApplyCoupon last stored.
        binding.layoutApplyCoupon.viewCouponBackground.setCustomClickListener {
            if (isNetworkAvailable(requireContext()))
                safeNavigate(
                    directions = CartFragmentDirections.actionCartFragmentToApplyCouponFragment(appliedVouchers = viewModel.appliedVouchers)
                )
            else binding.root.showNoNetworkSnackBar()
        }

        // Fixed suggestion terms for the empty cart, each opening the product list through
        // emptyCartItemToProductListing.
        binding.tvOne.setCustomClickListener { emptyCartItemToProductListing(searchKey = "iPhone") }
        binding.tvTwo.setCustomClickListener { emptyCartItemToProductListing(searchKey = "Laptop") }
        binding.tvThree.setCustomClickListener { emptyCartItemToProductListing(searchKey = "Milk") }
        binding.tvFour.setCustomClickListener { emptyCartItemToProductListing(searchKey = "Water") }
    }


    /**
     * The query is the term followed by ":relevance", and the term itself is the second argument;
     * for example "Milk" gives query "Milk:relevance" and "Milk".
     */
    private fun emptyCartItemToProductListing(searchKey: String) {
        val navDirections : NavDirections =
            CartFragmentDirections.actionCartFragmentToProductListFragment( "$searchKey:relevance", searchKey)

        safeNavigate( navDirections )
    }


    /**
     * The result is observed with an empty observer, so nothing on screen reacts to it.
     */
    private fun setCod(isCodOrder : Boolean) {
        viewModel.setCodCost( isCodOrder = isCodOrder )
            .observe(viewLifecycleOwner) { }
    }



    /**
     * Registers the cart response observers, creates the express sheet adapter, connects the
     * express delivery model to setCartUi and then starts the first sync with syncCart.
     */
    private fun updateCart() {
        viewModel.getCartResponse.observe(viewLifecycleOwner) { apiResponse ->
            when (apiResponse.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.linearProgress.hide()
                    if (apiResponse.data != null) {
                        val cartUiModel: CartModelObject.CartModel =
                            CartUtils.toCartUiModel(apiResponse.data!!)
                        // A non-empty binCode sends the cart through removePromotionFromCart, and
                        // the cart is drawn from that call's result instead of this response.
                        if (cartUiModel.binCode.isNotEmpty()) {
                            removePromotionFromCart()
                        } else {
                            viewModel.setCartModelAndGroupedProducts(cartUiModel)
                        }
                    }
                        // The click blocker and spinner are cleared on success even when the data
                        // is null.
                        binding.viewClickBlocker.visibility = View.GONE
                        binding.progressCircular.hide()
                }


                BaseResult.Status.ERROR -> {
                    binding.linearProgress.hide()
                    // Same empty layout rule as the empty branch of setCartUi.
                    if (viewModel.wishlistProducts.isEmpty() && mainViewModel.savedCart.isEmpty()) {
                        binding.lytNoItems.show()

                    } else {
                        if(mainViewModel.preferences.isUserLoggedIn){
                            binding.nestedScrollViewEmpty.show()
                        }else{
                            binding.lytNoItems.show()
                        }

                    }
                        binding.viewClickBlocker.visibility = View.GONE
                        binding.progressCircular.hide()
                }

                BaseResult.Status.LOADING -> {
                    // The express switch button is disabled while loading. It is turned back on
                    // only by the express model observer, and only for a logged-in user.
                    binding.layoutSwitchExpress.btnSwitchToExpress.isEnabled = false
                    // The thin progress bar is shown only when the circular spinner is not already
                    // visible.
                    if (binding.progressCircular.visibility != View.VISIBLE) {
                        binding.linearProgress.show()
                    }
                    if(mainViewModel.preferences.isUserLoggedIn){
                        binding.nestedScrollViewEmpty.hide()
                    }else{
                        binding.lytNoItems.hide()
                    }
                }

                else -> {}
            }

        }

        // Same handling for cart responses produced through MainViewModel, except that loading
        // here also raises the click blocker.
        mainViewModel.getCartResponse.observe(viewLifecycleOwner) { apiResponse ->
            when (apiResponse.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.linearProgress.hide()
                    binding.viewClickBlocker.visibility = View.GONE
                    binding.progressCircular.hide()
                    if (apiResponse.data != null) {
                        val cartUiModel: CartModelObject.CartModel = CartUtils.toCartUiModel(apiResponse.data!!)
                        if (cartUiModel.binCode.isNotEmpty()) {
                            removePromotionFromCart()
                        } else {
                            viewModel.setCartModelAndGroupedProducts(cartUiModel)
                        }
                    }


                }

                BaseResult.Status.ERROR -> {
                    binding.linearProgress.hide()
                    if (viewModel.wishlistProducts.isEmpty() && mainViewModel.savedCart.isEmpty()) {
                        binding.lytNoItems.show()

                    } else {
                        if(mainViewModel.preferences.isUserLoggedIn){
                            binding.nestedScrollViewEmpty.show()
                        }else{
                            binding.lytNoItems.show()
                        }

                    }
                    binding.viewClickBlocker.visibility = View.GONE
                    binding.progressCircular.hide()
                }

                BaseResult.Status.LOADING -> {
                    binding.layoutSwitchExpress.btnSwitchToExpress.isEnabled = false
                    if (binding.progressCircular.visibility != View.VISIBLE) {
                        binding.linearProgress.show()
                    }
                    binding.viewClickBlocker.visibility = View.VISIBLE
                }

                else -> {}
            }
        }

        // Each tap flips the tapped item's express choice in the view model. The sheet's
        // select-all switch is then turned on only when every listed item is opted in.
        completeOrderBottomSheetAdapter = CompleteOrderBottomSheetAdapter {
            run {
                completeOrderViewModel.onMultiSelectItem(it.id, it.optedForExpressDelivery.not())
                bottomSheetExpressDeliveryBinding?.switchMakeThisDefault?.isChecked =
                    completeOrderBottomSheetAdapter.currentList.all { cartMultipleSelectProductModel ->
                        cartMultipleSelectProductModel.optedForExpressDelivery
                    }
            }
        }

        completeOrderViewModel.cartExpressDeliveryModel.observe(viewLifecycleOwner){

            it?.let { cartExpressDeliveryModel ->
                if(cartExpressDeliveryModel.codFee>0.0) {
                    setCod(false)
                }

                setCartUi(cartExpressDeliveryModel)
                Timber.d("completeOrderViewModel.cartExpressDeliveryModel::::")
                // Guests skip the express marks, the description and the limit flag, and the
                // switch button stays disabled for them.
                if (viewModel.isUserLoggedIn) {
                    // A product is opted for express delivery when it is listed in the "-ED-" group
                    cartExpressDeliveryModel.cartAllProducts.forEach {
                        val product =
                            if (completeOrderViewModel.cartExpressDeliveryModel.value?.groupedEntries?.find {
                                    it.code?.contains("-ED-") == true
                                }?.groupedEntries?.find { supplyOrderEntryClass -> supplyOrderEntryClass.product?.code == (it.id) } != null) {
                                true
                            } else {
                                false
                            }
                        it.optedForExpressDelivery = product
                    }

                    // With 5 products and 2 opted in, the text uses express_desc with 3 and the
                    // maximum. With none opted in it uses express_desc with 5, and with all 5
                    // opted in it uses all_selected_express_desc with 5.
                    val countOfSelectedProductForExpress =
                        cartExpressDeliveryModel.cartAllProducts.count { it.optedForExpressDelivery }
                    val countOfTotalProduct = cartExpressDeliveryModel.cartAllProducts.size
                    setHtmlText(binding.layoutSwitchExpress.textDesc, 
                        if (countOfSelectedProductForExpress == 0) {
                            String.format(
                                getString(R.string.express_desc),
                                countOfTotalProduct,
                                viewModel.maxExpressItem
                            )

                        } else {
                            if (cartExpressDeliveryModel.cartAllProducts.all { it.optedForExpressDelivery }) {
                                String.format(
                                    getString(R.string.all_selected_express_desc),
                                    countOfSelectedProductForExpress
                                )
                            } else {
                                String.format(
                                    getString(R.string.express_desc),
                                    (countOfTotalProduct - countOfSelectedProductForExpress),
                                    viewModel.maxExpressItem
                                )
                            }


                        }
                    )
                    // Sums the quantities in the "-ED-" group, with missing values as 0, and
                    // compares the sum to maxExpressItem, also 0 when missing. Quantities 3 and 4
                    // against a maximum of 6 give 7 > 6, so the flag is true; with no maximum set,
                    // any positive express quantity sets it.
                    viewModel.isExpressItemAboveLimit =
                        (cartExpressDeliveryModel.groupedEntries.find { it.code?.contains("-ED-") == true }?.groupedEntries?.sumOf { it?.quantity ?: 0 }
                            ?: 0) > (viewModel.maxExpressItem ?: 0)


                    completeOrderBottomSheetAdapter.submitList(cartExpressDeliveryModel.cartAllProducts)
                    binding.layoutSwitchExpress.btnSwitchToExpress.isEnabled = true

                }
            }


        }

        // Starts the cart fetch after its observers above are in place.
        viewModel.syncCart()

        mainViewModel.updateCartResponse.observe(viewLifecycleOwner) { apiResponse ->
            when (apiResponse.status) {
                BaseResult.Status.SUCCESS -> {}
                // Only error and loading change the views here; success leaves the spinner and
                // blocker as they are.
                BaseResult.Status.ERROR -> {
                    binding.linearProgress.hide()
                    binding.viewClickBlocker.visibility=View.GONE
                    binding.progressCircular.hide()
                }

                BaseResult.Status.LOADING -> {
                    binding.progressCircular.show()
                    binding.viewClickBlocker.visibility=View.VISIBLE

                }

                else -> {}
            }
        }

        // Removal from the cart raises the spinner and click blocker while loading, and an error
        // lowers them.
        mainViewModel.getRemoveFromCartResponse().observe(viewLifecycleOwner) { apiResponse ->
            when (apiResponse.status) {
                BaseResult.Status.SUCCESS -> {}
                BaseResult.Status.ERROR -> {
                    binding.progressCircular.hide()
                    binding.viewClickBlocker.visibility=View.GONE
                }

                BaseResult.Status.LOADING -> {
                    binding.progressCircular.show()
                    binding.viewClickBlocker.visibility=View.VISIBLE

                }

                else -> {}
            }
        }
        // Error messages from MainViewModel show as error snackbars, and a null or empty message
        // only hides the progress bar. The timeout keeps the source flow collected for 500 ms
        // after the view stops observing.
        mainViewModel.errorMsg.asLiveData(timeoutInMs = 500L).observe(viewLifecycleOwner) {message ->
            binding.linearProgress.hide()
            message?.let {
                if(it.isNotEmpty()) {
                    binding.root.showErrorSnackBar(it)

                }


            }


        }
        // Same handling for CartViewModel's error messages.
        viewModel.errorMsg.asLiveData(timeoutInMs = 500L).observe(viewLifecycleOwner) {message ->
            binding.linearProgress.hide()
            message?.let {
                if(it.isNotEmpty()) {
                    binding.root.showErrorSnackBar(it)

                }


            }


        }
    }



    private fun removePromotionFromCart() {
        // Draws the cart from the result of removing the promotion; on any state other than
        // success nothing is drawn, so the cart stays as it was last shown.
        viewModel.removePromotionFromCart().observe(viewLifecycleOwner, Observer { result ->
            val data = result
            when (data.status) {
                BaseResult.Status.SUCCESS -> {
                    data.data?.let { CartUtils.toCartUiModel(it) }?.let { viewModel.setCartModelAndGroupedProducts(it) }
                }
                else -> {
                }
            }
        })

    }


    private fun setApplyCoupon(cartUiModel: CartModelObject.CartModel) {
        with(binding.layoutApplyCoupon) {
            // Guests never see the coupon area.
            if (!viewModel.isUserLoggedIn) {
                grpAllApplyCoupon.visibility = View.GONE
            } else {
                when (cartUiModel.appliedVouchers.isEmpty()) {
                    true -> {
                        grpCouponApplied.visibility = View.GONE
                        txtLabelApplyCoupon.text = resources.getString(R.string.apply_coupon)
                        viewModel.appliedVouchers = arrayOf()
                    }
                    false -> {
                        grpCouponApplied.visibility = View.VISIBLE
                        // For logged-in users, applied voucher codes are joined with ", " for
                        // display and also stored in viewModel.appliedVouchers, which the coupon
                        // screen receives on tap; no vouchers resets that array to empty.
                        txtAppliedCoupons.text = cartUiModel.appliedVouchers.joinToString()
                        txtLabelApplyCoupon.text = resources.getString(R.string.coupon_applied)
                        viewModel.appliedVouchers = cartUiModel.appliedVouchers.toTypedArray()
                    }
                }

            }
        }
    }


    /**
     * The first promotion is shown as HTML in the header and the full list goes to the collapsible
     * list. Three promotions show the first and a "more" count of 2; the arrow and count show only
     * when there are at least two. A new adapter is made on each redraw.
     */
    private fun setAppliedPromotions(cartUiModel: CartModelObject.CartModel) {
        with(binding.layoutAppliedPromotions) {
            val appliedPromos = cartUiModel.appliedPromotions
            clAppliedPromotions.isVisible = appliedPromos.isNotEmpty()
            appliedPromotionsAdapter = AppliedPromotionsAdapter()
            appliedPromotionsAdapter.submitList(appliedPromos)
            rvAppliedPromotions.adapter = appliedPromotionsAdapter
            imgArrow.isVisible = appliedPromos.drop(1).isNotEmpty()
            clAppliedPromotions.setCustomClickListener {
                // Expand or collapse the list of additional promotions
                if (appliedPromos.drop(1).isNotEmpty()) {
                    rvAppliedPromotions.isVisible = !rvAppliedPromotions.isVisible
                }
            }
            if (appliedPromos.isNotEmpty()) {
                setHtmlText(txtAppliedPromotion, appliedPromos[0])
                txtAppliedCount.text = String.format(getString(R.string.number_more), appliedPromos.drop(1).size)
            }
            txtAppliedCount.isVisible = appliedPromos.drop(1).isNotEmpty()

        }

    }


    /**
     * Fills the summary rows and copies the checkout limits into CartViewModel, where the checkout
     * click handler and the express limit check read them.
     */
    private fun setCartSummaryAndTotal(cartUiModel: CartModelObject.CartModel) {
        binding.txtCartTotal.text = mainViewModel.setCountrySpecificPriceFormat(cartUiModel.amountToBePaid)
        with(binding.layoutCartSummary) {
            txtSubTotal.text = mainViewModel.setCountrySpecificPriceFormat(cartUiModel.subTotal)
            // The plastic bag rows show only for a positive cost.
            if (cartUiModel.plasticBagCost > 0.0) {
                txtPlasticBag.text = mainViewModel.setCountrySpecificPriceFormat(cartUiModel.plasticBagCost)
                txtPlasticBag.show()
                txtLabelPlasticBag.show()
            } else {
                txtPlasticBag.hide()
                txtLabelPlasticBag.hide()
            }
            txtDelivery.apply {
                // A positive delivery cost is shown as a price in the normal text color; zero or
                // less shows the free label in the primary color.
                if (cartUiModel.deliveryCost > 0.0) {
                    setTextColor(ContextCompat.getColor(context, R.color.colorSurfaceText))
                    text = mainViewModel.setCountrySpecificPriceFormat(cartUiModel.deliveryCost)
                } else {
                    setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    text = getString(R.string.fragment_payment_free)
                }
            }
            txtGrandTotal.text = mainViewModel.setCountrySpecificPriceFormat(cartUiModel.amountToBePaid)
            // The discount rows show only for a positive discount.
            txtLabelDiscount.isVisible = cartUiModel.discount > 0.0
            txtDiscount.isVisible = cartUiModel.discount > 0.0
            txtDiscount.text = mainViewModel.setCountrySpecificPriceFormat(cartUiModel.discount)
            if (cartUiModel.totalDiscounts.isNotEmpty()) {
                txtDiscountText.show()
                // The total discounts text is placed between two fixed strings with single spaces
                // and rendered as HTML.
                setHtmlText(txtDiscountText, 
                    getString(R.string.cart_discount_text_first) + " " + cartUiModel.totalDiscounts + " " + getString(
                        R.string.cart_discount_text_second
                    )
                )
            } else {
                txtDiscountText.hide()
            }
        }
        viewModel.isMinimumOrderPriceSatisfied = cartUiModel.isMinimumOrderPriceSatisfied
        viewModel.minimumOrderPrice = cartUiModel.minimumOrderPrice
        viewModel.maxExpressItem = cartUiModel.maxExpressItem
        if (cartUiModel.amountPaid > 0.0) {
            showOrHidePaidAmountLayout(true, cartUiModel.amountPaid.toString())
        } else {
            showOrHidePaidAmountLayout(false, "0.0")
        }
    }


    private fun showOrHidePaidAmountLayout(visible: Boolean, amountOffered: String) {
        binding.layoutCartSummary.foodCardTxt.isVisible = visible
        binding.layoutCartSummary.foodCardAmountOffer.isVisible = visible
        // Callers pass amountPaid.toString() or "0.0", and both parse back to the same Double
        // before formatting.
        binding.layoutCartSummary.foodCardAmountOffer.text =
            mainViewModel.setCountrySpecificPriceFormat(amountOffered.toDouble())
    }


    private fun initViews() {
        // The grouped adapter gets the view model and the click listener defined at the top of
        // this class.
        groupedAdapter = CartGroupedEntriesAdapter(viewModel, groupedItemClickListener)
        // Change animations are turned off, so redrawing a group replaces it without the default
        // change animation.
        binding.rvGroupedItems.itemAnimator.run {
            (this as SimpleItemAnimator).supportsChangeAnimations = false
        }
        binding.rvGroupedItems.addItemDecoration(
            object : RecyclerView.ItemDecoration() {},
        )
        binding.rvGroupedItems.adapter = groupedAdapter

        previousOrderProductsAdapter = PreviouslyOrderedCartAdapter { product ->
            onPreviousOrderProductClicked(product)
        }
        binding.layoutCartPreviousOrder.rvCartPreviouslyOrdered.apply {
            // Arabic uses the Arabic decoration variant with the same spacing values; the same
            // choice is repeated for the recently viewed and wishlist lists.
            if (viewModel.preferences.selectedLanguage == "ar") {
                addItemDecoration(LinearItemDecorationArabic(0, 30, 25))
            } else {
                addItemDecoration(LinearItemDecoration(0, 30, 25))
            }
            adapter = previousOrderProductsAdapter
        }

        recentlyViewedProductsAdapter = RecentlyViewedCartAdapter { productCode ->
            onProductClicked(productCode)
        }
        binding.layoutCartRecentlyViewed.rvCartRecentlyViewed.apply {
            adapter = recentlyViewedProductsAdapter
            if (viewModel.preferences.selectedLanguage == "ar") {
                addItemDecoration(LinearItemDecorationArabic(0, 30, 25))
            } else {
                addItemDecoration(LinearItemDecoration(0, 30, 25))
            }
        }

        wishlistProductsAdapter = WishlistCartAdapter { productCode ->
            onProductClicked(productCode)
        }
        binding.layoutCartWishlist.rvCartWishlist.apply {
            adapter = wishlistProductsAdapter
            if (viewModel.preferences.selectedLanguage == "ar") {
                addItemDecoration(LinearItemDecorationArabic(0, 30, 25))
            } else {
                addItemDecoration(LinearItemDecoration(0, 30, 25))
            }
        }
    }



    /**
     * The dialog and its binding are built once and reused; later calls only submit a new list and
     * show the dialog again. It cannot be cancelled, so the button is the only way to close it.
     */
    private fun showRemovedProductsDialog(
        nonServiceableProducts: List<SavedCartApi.SavedCartToCartResponse.NonServiceableProducts>
    ) {

        if (dialogCartRemovedItemsBinding == null) {
            dialogCartRemovedItemsBinding =
                DialogCartRemovedItemsBinding.inflate(layoutInflater)
            val alertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
            dialogCartRemovedItemsBinding?.root?.let { alertDialogBuilder.setView(it) }
            alertDialogBuilder.setCancelable(false)
            removedItemsDialog = alertDialogBuilder.create()
            dialogCartRemovedItemsBinding?.lifecycleOwner = viewLifecycleOwner
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            removedItemsDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogCartRemovedItemsBinding?.rvProducts?.apply {
                setHasFixedSize(true)
                adapter = removedProductsAdapter
            }

        }
        removedProductsAdapter.submitList(nonServiceableProducts)
        dialogCartRemovedItemsBinding?.tvDescription?.setText(getText(R.string.cart_no_service))
        // The close listener is set again on every call, replacing the earlier one.
        dialogCartRemovedItemsBinding?.btnYes?.setCustomClickListener {
            removedItemsDialog?.dismiss() // Close the dialog
        }
        removedItemsDialog?.show()
    }

    private fun observeWishList() {
        // Runs in the fragment's lifecycleScope, not the view's, so the fetch keeps going while
        // only the view is recreated and stops when the fragment is destroyed.
        lifecycleScope.launch {
            viewModel.fetchWishList()
        }    // Observing the wish list response
        // The empty observer keeps wishListResponse observed; setCartUi reads wishlistProducts
        // directly.
        viewModel.wishListResponse.observe(viewLifecycleOwner) { }
    }


    /**
     * Builds a new sheet and binding on every tap but reuses the one adapter. Before showing, the
     * items are marked from the "-ED-" group, and the select-all switch starts on only when all
     * items are marked.
     */
    private fun showExpressDeliveryBottomSheet() {
        bottomSheetExpressDeliveryBinding =
            BottomSheetExpressDeliveryBinding.inflate(layoutInflater)
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        bottomSheetExpressDeliveryBinding?.root?.let { bottomSheetDialog.setContentView(it) }
        bottomSheetDialog.setCancelable(true)
        // Peek height is 1000 dp converted to pixels for this context.
        bottomSheetDialog.behavior.peekHeight =
            1000f.dpToPixel(requireContext()).toInt()   // Set desired height in dp

        // Storing the sheet lets observeSwitchToExpress and onDestroyView reach it.
        this.bottomSheetDialog = bottomSheetDialog
        bottomSheetExpressDeliveryBinding?.rvExpressDelivery?.apply {
            adapter = completeOrderBottomSheetAdapter
            setHasFixedSize(true)
        }

        bottomSheetExpressDeliveryBinding?.setViewModel(completeOrderViewModel)

        // Set up the continue button
        bottomSheetContinueClicked()

        // The switch's new checked state is applied to every item through
        // setAllItemsForExpressDelivery.
        bottomSheetExpressDeliveryBinding?.switchMakeThisDefault?.setOnClickListener {
            bottomSheetExpressDeliveryBinding?.switchMakeThisDefault?.isChecked?.let {
                completeOrderViewModel.setAllItemsForExpressDelivery(it)
            }
        }


        // Mark the items that are already in the express delivery group
        completeOrderBottomSheetAdapter.currentList.forEach { orderInfoModel ->
            orderInfoModel.optedForExpressDelivery =
                (completeOrderViewModel.cartExpressDeliveryModel.value?.groupedEntries?.find {
                    it.code?.contains(
                        "-ED-"
                    ) == true
                })?.groupedEntries?.find { hashMap ->
                    hashMap.product?.code == orderInfoModel.id
                } != null
        }

        // all on an empty list is true, so a sheet with no items opens with the switch on.
        bottomSheetExpressDeliveryBinding?.switchMakeThisDefault?.isChecked =
            completeOrderBottomSheetAdapter.currentList.all { it.optedForExpressDelivery }


        bottomSheetDialog.show()

        // Set a listener to handle the dismissal of the bottom sheet
        bottomSheetDialog.setOnDismissListener {
            completeOrderBottomSheetAdapter.notifyDataSetChanged()  // Notify the adapter
        }
    }



    private fun bottomSheetContinueClicked() {
        // Set up the click listener for the bottom sheet's continue button
        bottomSheetExpressDeliveryBinding?.btnContinue?.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                // Only opted-in items are sent, each as its id and its cart count converted to
                // Int; a null express model gives a null list.
                val requestBodyList =
                    completeOrderViewModel.cartExpressDeliveryModel.value?.cartAllProducts?.filter { it.optedForExpressDelivery }
                        ?.map { item ->
                            SwitchToExpressJson.Entry(
                                item.id,
                                item.countInCart.toInt()
                            )
                        }
                // Null quantities count as 0, and a missing maximum counts as 0. For example, 4 +
                // 3 = 7 against a maximum of 6 shows the limit snackbar on the sheet and sends
                // nothing.
                val totalQuantity = requestBodyList?.sumOf { it.quantity ?: 0 } ?: 0

                if (totalQuantity > viewModel.maxExpressItem ?: 0) {
                    bottomSheetExpressDeliveryBinding?.root?.let {
                        it.showInfoSnackBar(
                            String.format(
                                getString(R.string.express_snack_bar),
                                viewModel.maxExpressItem ?: 0
                            )
                        )
                    }

                } else {
                    // A null list sends nothing, while an empty selection still sends an empty
                    // list.
                    requestBodyList?.let { switchToExpress(it) }
                }


            } else {
                bottomSheetExpressDeliveryBinding?.root?.let { it.showNoNetworkSnackBar() }
            }
        }
    }


    private fun switchToExpress(requestBodyList: List<SwitchToExpressJson.Entry>) {
        completeOrderViewModel.switchToExpress(requestBodyList)
    }



    /**
     * While loading, the sheet cannot be cancelled and Continue is disabled. Success resets the
     * switch, enables the sheet again and closes it, and error enables it again and shows a
     * message on the sheet. Once the sheet is gone, its fields are null and these steps skip it.
     */
    private fun observeSwitchToExpress() {
        completeOrderViewModel.switchToExpressResponse.asLiveData().observe(viewLifecycleOwner) {
            when(it.status) {
                BaseResult.Status.SUCCESS -> {
                    bottomSheetExpressDeliveryBinding?.progressIndicator?.hide()
                    completeOrderBottomSheetAdapter.notifyDataSetChanged()
                    bottomSheetExpressDeliveryBinding?.switchMakeThisDefault?.isChecked = false
                    bottomSheetExpressDeliveryBinding?.btnContinue?.isEnabled = true
                    bottomSheetDialog?.setCancelable(true)
                    bottomSheetDialog?.dismiss()
                }
                BaseResult.Status.LOADING -> {
                    bottomSheetExpressDeliveryBinding?.progressIndicator?.show()
                    bottomSheetExpressDeliveryBinding?.btnContinue?.isEnabled = false
                    bottomSheetDialog?.setCancelable(false)
                }
                BaseResult.Status.ERROR -> {
                    bottomSheetExpressDeliveryBinding?.progressIndicator?.hide()
                    bottomSheetDialog?.setCancelable(true)
                    bottomSheetExpressDeliveryBinding?.btnContinue?.isEnabled = true
                    bottomSheetExpressDeliveryBinding?.root?.showErrorSnackBar(getString(R.string.error_switching_to_express_delivery))
                }
                else -> {}
            }
        }
    }


    /**
     * Up to five product images are shown, one per slot; three products fill slots one to three
     * and leave slots four and five untouched. The section hides when the list is null or empty.
     */
    private fun setupUndeliverableProductsList() {
        viewModel.undeliverableProductsList.observe(viewLifecycleOwner) { products ->
            if (!products.isNullOrEmpty()) {
                binding.layoutUndeliverable.root.show()
                binding.layoutUndeliverable.txtUndeliverableItems.text =
                    if (products.size == 1) {
                        // One product uses the singular string and any other count uses the plural
                        // string, both given the count as text.
                        binding.layoutUndeliverable.txtUndeliverableItems.context.getString(R.string.grocery_basket_item).format(products.size.toString())
                    } else {
                        binding.layoutUndeliverable.txtUndeliverableItems.context.getString(R.string.grocery_basket_items).format(products.size.toString())
                    }

                products.getOrNull(0)?.let {
                    binding.layoutUndeliverable.imgItem1.loadImage(it.imageUrl)
                    binding.layoutUndeliverable.imgItem1.show()
                }
                products.getOrNull(1)?.let {
                    binding.layoutUndeliverable.imgItem2.loadImage(it.imageUrl)
                    binding.layoutUndeliverable.imgItem2.show()
                }
                products.getOrNull(2)?.let {
                    binding.layoutUndeliverable.imgItem3.loadImage(it.imageUrl)
                    binding.layoutUndeliverable.imgItem3.show()
                }
                products.getOrNull(3)?.let {
                    binding.layoutUndeliverable.imgItem4.loadImage(it.imageUrl)
                    binding.layoutUndeliverable.imgItem4.show()
                }
                products.getOrNull(4)?.let {
                    binding.layoutUndeliverable.imgItem5.loadImage(it.imageUrl)
                    binding.layoutUndeliverable.imgItem5.show()
                }
            } else {
                binding.layoutUndeliverable.root.hide()
            }
        }

        // A tap passes the list to the undeliverable screen, then empties it so the observer above
        // hides the section.
        binding.layoutUndeliverable.root.setOnClickListener {
            viewModel.undeliverableProductsList.value?.toTypedArray()?.let {
                safeNavigate(CartFragmentDirections.actionCartFragmentToUndeliverableFragment(it))
                viewModel.undeliverableProductsList.value = emptyList()
            }
        }
    }


    private fun setupPriceChangeList() {
        // The observer is registered inside apply, so it submits to this adapter. The section
        // shows only when the list has entries.
        priceChangeAdapter = PriceChangeAdapter().apply {
            viewModel.priceChangeList.observe(viewLifecycleOwner) {
                if (!it.isNullOrEmpty()) {
                    binding.layoutPriceChange.cslPriceChanges.show()
                    submitList(it)
                } else {
                    binding.layoutPriceChange.cslPriceChanges.hide()
                }
            }
        }

        binding.layoutPriceChange.apply {
            rvPriceChange.adapter = priceChangeAdapter
            // Collapsing uses a zero-length transition and a 250 ms arrow turn, and expanding uses
            // 150 ms for both. The arrow turns by a relative amount, so the taps have to alternate
            // to keep it aligned with the list.
            txtLabelPriceChange.setOnClickListener {
                if (rvPriceChange.visibility == View.VISIBLE) {
                    TransitionManager.beginDelayedTransition(cslPriceChanges,
                        AutoTransition()
                            .apply { duration = 0 })
                    rvPriceChange.hide()
                    imgArrow
                        .animate()
                        .rotationBy(-180f)
                        .setDuration(250)
                        .start()
                } else {
                    TransitionManager.beginDelayedTransition(cslPriceChanges,
                        AutoTransition()
                            .apply { duration = 150 })
                    imgArrow
                        .animate()
                        .rotationBy(180f)
                        .setDuration(150)
                        .start()

                    rvPriceChange.show()
                }
            }

            // Same toggle as the label, so a tap on either view expands or collapses the list.
            imgArrow.setOnClickListener {
                if (rvPriceChange.visibility == View.VISIBLE) {
                    TransitionManager.beginDelayedTransition(cslPriceChanges,
                        AutoTransition()
                            .apply { duration = 0 })
                    rvPriceChange.hide()
                    imgArrow
                        .animate()
                        .rotationBy(-180f)
                        .setDuration(250)
                        .start()
                } else {
                    TransitionManager.beginDelayedTransition(cslPriceChanges,
                        AutoTransition()
                            .apply { duration = 150 })
                    imgArrow
                        .animate()
                        .rotationBy(180f)
                        .setDuration(150)
                        .start()

                    rvPriceChange.show()
                }
            }
        }
    }
}
