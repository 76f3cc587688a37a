package com.app.lulu.view.ui.cart

import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.data.models.cart.CartModelObject.CartModel
import com.app.lulu.data.models.product_details.RecentlyViewedModel
import com.app.lulu.databinding.FragmentCartBinding
import com.app.lulu.utils.hide
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.show
import com.app.lulu.view.ui.home.HomeFragmentDirections
import com.appsflyer.AppsFlyerLib
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

@AndroidEntryPoint
class CartFragment : BaseFragment() ,
    CartCouportClickListener,CartClickListeners,
    CartEntryClickListeners,CartPromotionClickLisners,
    WishlistCartProductClickListener,RecentlyViewedCartProductClickListener,
    PreviouslyOrderedCartProductClickListener,CartSavedClickListeners {
    private lateinit var binding: FragmentCartBinding
    private lateinit var groupedAdapter: CartGroupedEntriesAdapter
    private lateinit var wishlistProductsAdapter: WishlistCartAdapter
    private lateinit var previousOrderProductsAdapter: PreviouslyOrderedCartAdapter
    private lateinit var recentlyViewedProductsAdapter: RecentlyViewedCartAdapter
    private val viewModel : CartViewModel by viewModels()
    /**
     * Activity-scoped, so its state is shared with other fragments of the same activity.
     */
    private val mainViewModel : MainViewModel by activityViewModels()
    private val completeOrderViewModel: CompleteOrderViewModel by activityViewModels()


    private fun observeCart(){
        viewModel.cartModel.observe(viewLifecycleOwner){
            // A null emission keeps the last cart already handed to the shared
            // CompleteOrderViewModel.
            if (it!=null){
                completeOrderViewModel.expressDeliveryCartList = it
            }

        }
        // Each emission logs one AppsFlyer event, and only while the view lifecycle is active.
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
     * A null cart skips only the cart block. Previous orders, recently viewed, wishlist, saved
     * cart, donation and promotion sections are still refreshed.
     */
    private fun setCartUi(cartUiModel: CartModel?){
        cartUiModel?.let { cart->
            binding.txtSaveCart.isVisible = cart.totalNoOfItems > 0 && viewModel.isUserLoggedIn()
            with(binding){
                if (cart.totalNoOfItems > 0){

                    groupedAdapter.submitList(cart.groupedEntries)

                    txtCartTotal.text = mainViewModel.setCountrySpecificPriceFormat(cart.amountToBePaid)
                    setAppliedPromotions(cart)

                    setCartSummaryAndTotal(cart)
                    setApplyCoupon(cart)

                    lytPlaceOrder.show()
                    nestedScrollView.show()
                    // Logged-in users and guests use different empty-state layouts, so each hides
                    // its own.
                    if (mainViewModel.preferences.isUserLoggedIn()){
                        nestedScrollViewEmpty.hide()
                    }else {
                        lytNoItems.hide()
                    }

                    if (cart.deliveryMode == "CLICK_N_COLLECT") {
                        layoutCartSummary.txtDelivery.visibility = View.GONE
                        layoutCartSummary.txtLabelDelivery.visibility = View.GONE
                    }
                    // A group without a slot for today asks the user to switch to home delivery
                    val entry = cart.groupedEntries.firstOrNull {
                        // Case-insensitive match on the exact slot text.
                        it.deliveryTimeSlot.equals("not available for today",true)
                    }
                    if (entry!=null){
                        // Any exception while building or showing the dialog is only logged, and
                        // the cart screen stays as is.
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
                    // The paid amount is passed as raw toString(), e.g. 12.5 gives "12.5", not the
                    // country price format.
                    if (cart.amountPaid>0.0){
                        showOrHidePaidAmountLayout(true, cart.amountPaid.toString())
                    }else{
                        showOrHidePaidAmountLayout(false, "0.0")
                    }
                }else {
                    lytPlaceOrder.hide()
                    nestedScrollView.hide()
                    // With no wishlist and no saved cart there is nothing to list, so the plain
                    // empty layout is shown even for logged-in users.
                    if (viewModel.wishlistProducts.isEmpty() && mainViewModel.savedCart.isEmpty()){
                        binding.lytNoItems.show()
                    }else {
                        if (mainViewModel.preferences.isUserLoggedIn()){
                            nestedScrollViewEmpty.show()
                        }else {
                            lytNoItems.show()
                        }
                    }
                }
            }
        }

        if (mainViewModel.previousOrders.isNotEmpty() && mainViewModel.preferences.isUserLoggedIn()) {
            binding.layoutCartPreviousOrder.root.show()
            // Keeps the first order per title, so repeated products appear once.
            previousOrderProductsAdapter.submitList(mainViewModel.previousOrders.distinctBy { it.title })
        }else{
            binding.layoutCartPreviousOrder.root.hide()
        }

        val preferences = viewModel.preferences.getRecentlyViewedProduct()
        if (!preferences.isNullOrEmpty()){
            val products: List<RecentlyViewedModel> =
                Json.decodeFromString<List<RecentlyViewedModel>>(viewModel.preferences.getRecentlyViewedProduct()!!).take(10)
            binding.layoutCartRecentlyViewed.root.show()
            recentlyViewedProductsAdapter.submitList(products)
        }else {
            binding.layoutCartRecentlyViewed.root.hide()
        }

        if (viewModel.wishlistProducts.isNotEmpty() && mainViewModel.preferences.isUserLoggedIn()){
            binding.layoutCartWishlist.root.show()
            wishlistProductsAdapter.submitList(viewModel.wishlistProducts)
        }else {
            binding.layoutCartWishlist.root.hide()
        }

        showSavedCartData()

        // With a null cart the safe call yields null, which is not 0.0, so the donation row is
        // shown with a formatted 0.0.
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
            // fromHtml(...).toString() drops the markup and its spans, so the promotion shows as
            // plain text. The link target is recovered on click by parsing cartOrderText again.
            binding.layoutOrderPromotions.tvOrderPromotion.text = HtmlCompat.fromHtml(cartUiModel?.cartOrderText!!, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            binding.layoutOrderPromotions.tvOrderPromotion.movementMethod = LinkMovementMethod.getInstance()
            binding.layoutOrderPromotions.root.show()
            binding.layoutOrderPromotions.tvOrderPromotion.setOnClickListener{
                val html = Html.fromHtml(cartUiModel?.cartOrderText?: "", Html.FROM_HTML_MODE_LEGACY)
                val spans = html.getSpans(0, html.length, URLSpan::class.java)

                // Only the first URLSpan is followed. Text with no link makes the click do
                // nothing.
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
     * Checks run in order "/p/", "/page/", "/c/", and the id is the text after the first match,
     * e.g. ".../p/123" gives "123". A null URL, or one matching none of them, navigates nowhere.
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
    /**
     * A null id does nothing. The offer code is passed through unchanged.
     */
    private fun navigateToProductDetails(id:String?,offerCode:String){

        if (id != null){
            val direction = CartFragmentDirections.actionCartFragmentToDetailsFragment(id,offerCode)
            safeNavigate(direction)
        }
    }
    /**
     * A query that already has ":" is passed as is. A bare term is wrapped, e.g. "shoes" becomes
     * ":relevance:category:shoes".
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

}
