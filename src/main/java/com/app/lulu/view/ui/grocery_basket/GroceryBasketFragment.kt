/*
 * Shows one seller group of the shopping cart as a list where the user can change quantities,
 * delete or swipe away items, toggle wishlist entries and clear the whole group. onViewCreated
 * wires everything in a fixed order. The cart comes from the activity-wide MainViewModel and is
 * filtered by the group code from the navigation arguments. The filtered products are handed to
 * the nav-graph CartViewModel, whose groupedProducts feed the adapter. The progress bars and a
 * click-blocking overlay are shown and hidden by several response observers, and the screen
 * navigates up once the group becomes empty or is bulk-removed.
 */
package com.app.lulu.view.ui.grocery_basket

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.databinding.FragmentGroceryBasketBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.CustomTypefaceSpan
import com.app.lulu.utils.collectEventOn
import com.app.lulu.utils.hide
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.listeners.AdapterClickListener
import com.app.lulu.view.ui.cart.CartUtils
import com.app.lulu.view.ui.cart.CartViewModel
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.appsflyer.AppsFlyerLib
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class GroceryBasketFragment : Hilt_GroceryBasketFragment(R.layout.fragment_grocery_basket) {

    private val binding: FragmentGroceryBasketBinding by viewBinding()

    /**
     * Scoped to the navigation graph rooted at cartFragment, so this instance and its grouped
     * products outlive this fragment's view and are shared with the other screens in that graph.
     */
    private val viewModel by hiltNavGraphViewModels<CartViewModel>(R.id.cartFragment)

    /**
     * Activity-scoped, so cart state and the in-flight API flag are shared with every screen of
     * the activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Supplies groupCode for filtering the cart, plus sellerName and groupDisplayName for the
     * header texts.
     */
    private val args by navArgs<GroceryBasketFragmentArgs>()

    /**
     * Assigned in setupRecyclerView each time the view is created; it must be set before any
     * observer or click handler that reads it runs.
     */
    private var productAdapter by AutoClearedValue<GroceryBasketAdapter>()


    /**
     * Handles taps on row children. Every cart-changing action is skipped while
     * mainViewModel.isApiInProgress is true, so rapid taps cannot queue overlapping requests.
     */
    private val cartItemClickListener = object : AdapterClickListener<CartModelObject.CartProductModel> {
        override fun onItemClicked(
            model: CartModelObject.CartProductModel,
            position: Int,
        ) {
            super.onItemClicked(model, position)
        }

        // The requested count is derived from tempCount rather than countInCart, for example
        // tempCount 3 sends "4" on plus and "2" on minus. The offer code is used as the product
        // key when one is present, and the item id otherwise.
        override fun onChildClicked(
            view: View,
            item: CartModelObject.CartProductModel,
            position: Int,
        ) {
            super.onChildClicked(view, item, position)
            when (view?.id) {
                R.id.btnAddOne -> {
                    // update count
                    if (item.isExtWarrantyProduct == true) {
                        // Extended-warranty items may only go up to the quantity of the previous
                        // order. With previousOrderQuantity 2 and countInCart 1 the increment is
                        // sent; at countInCart 2 the max-items snackbar is shown instead. A
                        // missing previousOrderQuantity counts as 0, so such items can never be
                        // incremented.
                        if ((item.previousOrderQuantity?.toInt() ?: 0) > item.countInCart.toInt()) {
                            if (!mainViewModel.isApiInProgress) {
                                // Visually increase/decrease item count
                                mainViewModel.updateProductCountInCart(
                                    if (item.offerCode.isNullOrBlank() || item.offerCode.isNullOrBlank()) item.id
                                    else item.offerCode, item.tempCount.inc().toString(),
                                    shouldRefreshCart = true,
                                    isApi = true
                                )
                            }
                        } else {
                            binding.root.showInfoSnackBar(getString(R.string.maximum_items_reached))
                        }
                    } else {
                        if (!mainViewModel.isApiInProgress) {
                            // Visually increase/decrease item count
                            mainViewModel.updateProductCountInCart(
                                if (item.offerCode.isNullOrBlank() || item.offerCode.isNullOrBlank()) item.id
                                else item.offerCode, item.tempCount.inc().toString(),
                                shouldRefreshCart = true,
                                isApi = true
                            )
                        }
                    }
                }
                R.id.btnMinusOne -> {
                    // update count
                    if (!mainViewModel.isApiInProgress) {
                        mainViewModel.updateProductCountInCart(
                            if (item.offerCode.isNullOrBlank()) item.id else item.offerCode, item.tempCount.dec().toString(),
                            shouldRefreshCart = true,
                            isApi = true
                        )
                    }
                }
                R.id.btnDelete -> {
                    if (!mainViewModel.isApiInProgress) {
                        // Delete always uses item.id, not the offer code, and passes an empty
                        // string when the EAN code is missing.
                        mainViewModel.removeProductFromCart(item.id, item.productName, item.variant, item.finalPrice.toString(), null, item.eanCode ?: "", true, true)
                    }
                }
                // A row tap opens the product details screen only for non-warranty items, marked
                // as coming from the grocery basket. Warranty rows ignore the tap while online.
                R.id.clRoot -> {
                    if (isNetworkAvailable(requireContext())) {
                        // redirect to product screen
                        if (item.isExtWarrantyProduct != true) {
                            safeNavigate(
                                GroceryBasketFragmentDirections.actionGroceryBasketFragmentToDetailsFragment(
                                    item.id,
                                    item.offerCode ?: "",
                                    isFromGroceryBasket = true
                                )
                            )
                        }
                    } else {
                        binding.root.showNoNetworkSnackBar()
                    }
                }
            }
        }
    }

    /**
     * setupRecyclerView must run before setUpObservers, because the groupedProducts observer
     * submits to productAdapter. updateCart registers its cart observer before it triggers the
     * cart load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        initUi()
        observeWishList()
        setupRecyclerView()
        setupClickListeners()
        updateCart()
        setUpObservers()
    }

    private fun setUpObservers() {
        // The submitList commit callback forces a full rebind after the diff is applied, so rows
        // whose content the diff treats as unchanged still refresh. The delete-all action is shown
        // only while the group has items.
        viewModel.groupedProducts.observe(viewLifecycleOwner) { list ->
            productAdapter.submitList(list) {
                productAdapter.notifyDataSetChanged()
            }
            binding.txtDeleteAll.visibility = if (!list.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        // Each remove-from-cart analytics event emitted by MainViewModel is forwarded to AppsFlyer
        // with its event name and values.
        mainViewModel.removeFromCartAppsFlyer.asLiveData().observe(viewLifecycleOwner) {
            AppsFlyerLib.getInstance().logEvent(requireContext(), it.logEvent, it.eventValues)
        }
        // Bulk removal of the basket: on success the screen closes, on error the spinners and the
        // blocker are cleared and an error snackbar is shown, and while loading the blocker stops
        // further taps.
        viewModel.bulkRemoveResponse.asLiveData().observe(viewLifecycleOwner) {
            when (it?.status) {
                BaseResult.Status.SUCCESS -> {
                    findNavController().navigateUp()
                }
                BaseResult.Status.ERROR -> {
                    binding.apply {
                        progressCircular.hide()
                        linearProgress.hide()
                        viewClickBlocker.visibility = View.GONE
                        root.showErrorSnackBar(getString(R.string.error_removing_products))
                    }
                }
                BaseResult.Status.LOADING -> {
                    binding.apply {
                        progressCircular.show()
                        viewClickBlocker.visibility = View.VISIBLE
                    }
                }
                else -> {}
            }
        }

    }

    /**
     * Forward transitions use the positive X direction and return/reenter use the reverse, so
     * entering and leaving slide in opposite directions.
     */
    private fun initUi() {
        (activity as? MainActivity)?.hideBottomNav()

        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    private fun setupClickListeners() {
        binding.imgBackArrow.setCustomClickListener {
            findNavController().navigateUp()
        }
        onWishListClicked()

        // The dialog receives the adapter's current list, which is what the user sees, not a fresh
        // copy of the cart.
        binding.txtDeleteAll.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                showRemoveDialog(productAdapter.currentList)
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
    }

    private fun setupRecyclerView() {
        // Change animations are turned off so that in-place rebinds, such as a count update, don't
        // cross-fade the row.
        productAdapter = GroceryBasketAdapter(viewModel, cartItemClickListener)
        binding.rvGroceryItems.apply {
            adapter = productAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }
        swipeToDelete()
    }

    /**
     * Cart results arrive through getCartResponse, and createOrGetCart is called only after the
     * observer is attached. On SUCCESS only the products of args.groupCode are kept.
     */
    private fun updateCart() {
        mainViewModel.getCartResponse.observe(viewLifecycleOwner, { result ->
            when (result.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.linearProgress.hide()
                    result.data?.let { it ->
                        val sellerProducts = CartUtils.getGroupByCode(it, args.groupCode)
                        // The total is the plain sum of finalPrice over the group, for example 3.5
                        // + 2.0 = 5.5, then formatted for the user's country.
                        val total = sellerProducts.sumOf { it.finalPrice }

                        // An empty group, for example after its last item is removed, closes the
                        // screen instead of showing an empty basket.
                        if (sellerProducts.isNotEmpty()) {
                            binding.txtLabelTotal.text = String.format(getString(R.string.grocery_basket_total), sellerProducts.size, args.sellerName?:"Acme")

                            setLabelGroceryText(sellerProducts)
                            setDeliveryTypeText()
                            binding.toolbarTitle.visibility = View.VISIBLE
                            binding.toolbarTitle.text = args.sellerName?:"Acme"
                            binding.txtTotal.text = mainViewModel.setCountrySpecificPriceFormat(total)
                            binding.txtGroceryTotal.text = mainViewModel.setCountrySpecificPriceFormat(total)
                            // Pushes the full cart model and this group's products into
                            // CartViewModel, which emits groupedProducts to the list observer.
                            viewModel.setCartModelAndGroupedProducts(
                                CartUtils.toCartUiModel(it),
                                sellerProducts
                            )
                            binding.layoutTop.visibility = View.VISIBLE
                            // With the marketplace disabled, the toolbar title and header are
                            // hidden again even though they were just made visible.
                            if (viewModel.preferences.marketPlaceEnabled) {
                                binding.toolbarTitle.show()
                                binding.layoutHeader.show()
                            } else {
                                binding.toolbarTitle.hide()
                                binding.layoutHeader.hide()

                            }
                        }
                        else{
                            findNavController().navigateUp()
                        }
                    }
                    binding.viewClickBlocker.visibility = View.GONE
                    binding.progressCircular.hide()
                }
                BaseResult.Status.ERROR -> {
                    binding.linearProgress.hide()
                    binding.viewClickBlocker.visibility = View.GONE
                    binding.progressCircular.hide()
                }
                BaseResult.Status.LOADING -> {
                    // The thin linear bar is shown only when the circular spinner isn't already
                    // visible, so two indicators never appear together. The blocker is shown in
                    // every loading case.
                    if (binding.progressCircular.visibility != View.VISIBLE) {
                        binding.linearProgress.show()
                    }
                    binding.viewClickBlocker.visibility = View.VISIBLE
                }
                else -> {}
            }
        })
        mainViewModel.createOrGetCart()

        // SUCCESS hides only the circular spinner. The blocker and the linear bar stay until a
        // getCartResponse result or an ERROR clears them.
        mainViewModel.updateCartResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressCircular.hide()
                }
                BaseResult.Status.ERROR -> {
                    binding.linearProgress.hide()
                    binding.viewClickBlocker.visibility = View.GONE
                    binding.progressCircular.hide()
                }
                BaseResult.Status.LOADING -> {
                    binding.progressCircular.show()
                    binding.viewClickBlocker.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
        // There is no SUCCESS branch here, so after a removal the spinner and blocker remain until
        // the cart observer in this method handles the next result.
        mainViewModel.getRemoveFromCartResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.ERROR -> {
                    binding.progressCircular.hide()
                    binding.viewClickBlocker.visibility = View.GONE
                }
                BaseResult.Status.LOADING -> {
                    binding.progressCircular.show()
                    binding.viewClickBlocker.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
        // timeoutInMs keeps the underlying flow collected for 500 ms after the observer goes
        // inactive. Null or empty messages are ignored.
        mainViewModel.errorMsg.asLiveData(timeoutInMs = 500).observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                binding.root.showErrorSnackBar(it)
            }
        }
    }

    /**
     * Builds the label followed by the group display name. The label is drawn in the surface text
     * color and the name in grey. For example, a 14-character label gets span 0–14, and a
     * 7-character name gets span 14–21.
     */
    private fun setDeliveryTypeText() {
        val deliveryTypeText = getContext()?.getString(R.string.delivery_type)
        val deliveryType = args.groupDisplayName
        val completeText = deliveryTypeText + deliveryType
        val spannableString = SpannableString(completeText)
        if (deliveryTypeText != null) {
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorSurfaceText)),
                0,
                deliveryTypeText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (deliveryTypeText != null) {
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.grey)),
                deliveryTypeText.length,
                deliveryTypeText.length + deliveryType.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.txtDeliveryType.text = spannableString
    }

    /**
     * Puts the seller name plus a trailing space in bold surface text color, then the item count
     * in regular grey. The singular string is chosen only for exactly one item. For example,
     * seller "Fresh" gives firstPart "Fresh " of length 6, so the count spans from index 6 to the
     * end.
     */
    private fun setLabelGroceryText(groupedProducts: List<CartModelObject.CartProductModel>) {
        val firstPart = args.sellerName+" "
        val secondPart = if (groupedProducts.size == 1) {
            String.format(getString(R.string.grocery_basket_item), groupedProducts.size.toString())
        } else {
            String.format(getString(R.string.grocery_basket_items), groupedProducts.size.toString())
        }
        val boldTypeface: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)
        val regularTypeface: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)
        val completeText = firstPart + secondPart
        val spannableString = SpannableString(completeText)
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorSurfaceText)),
            0,
            firstPart.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.grey)),
            firstPart.length,
            firstPart.length + secondPart.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(CustomTypefaceSpan("roboto", boldTypeface), 0, firstPart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(CustomTypefaceSpan("roboto", regularTypeface),firstPart.length,firstPart.length + secondPart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.txtLabelGrocery.text = spannableString
    }

    private fun swipeToDelete() {
        val context = requireContext()
        // Only left swipes are enabled and drag moves are disabled.
        val swipeDeleteHelper = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // While the row is being laid out, the position can be NO_POSITION (-1). getOrNull
                // then returns null and the swipe is ignored.
                val position = viewHolder.bindingAdapterPosition
                val item = productAdapter.currentList.getOrNull(position) ?: return
                // When offline or while a request is running, notifyItemChanged rebinds the row so
                // it slides back into place instead of staying swiped off.
                if (isNetworkAvailable(context) && !mainViewModel.isApiInProgress) {
                    mainViewModel.removeProductFromCart(item.id, item.productName, item.variant, item.finalPrice.toString(), null, item.eanCode ?: "", true, true)
                } else {
                    // restore the swiped row when the item cannot be removed
                    productAdapter.notifyItemChanged(position)
                }
            }
        }
        ItemTouchHelper(swipeDeleteHelper).attachToRecyclerView(binding.rvGroceryItems)
    }

    /**
     * The wishlist is requested before its observer is attached. On SUCCESS the product list is
     * refreshed with wishlist state; on ERROR the cart is reloaded, which repopulates the list
     * through the cart observer in updateCart.
     */
    private fun observeWishList() {
        viewModel.fetchWishList()
        viewModel.wishListResponse.observe(
            viewLifecycleOwner,
            Observer {
                when (it.status) {
                    BaseResult.Status.SUCCESS -> {
                        viewModel.refreshProductListWithWishList()
                    }
                    BaseResult.Status.ERROR -> mainViewModel.createOrGetCart()
                    else -> {}
                }
            }
        )
    }

    /**
     * The event carries the product and its adapter position. wishListMap maps list names to
     * product ids. A product found in any list is removed from the first list that holds it;
     * otherwise it is added with its final price. Guests only see a login prompt.
     */
    private fun onWishListClicked() {
        viewModel.isWishlistClicked.collectEventOn(viewLifecycleOwner) {
            if (isNetworkAvailable(requireContext())) {
                if (viewModel.isUserLoggedIn) {
                    // When no list holds the id, this becomes the string "null", but only the add
                    // branch runs in that case.
                    val filteredWishListName: String = viewModel.wishListMap
                        .filter { entry -> entry.value.contains(it.first.id) }
                        .keys.toList().getOrNull(0).toString()

                    if (viewModel.wishListMap.flatMap { entry -> entry.value }.contains(it.first.id)) {
                        removeFromWishlist(it.first.id, filteredWishListName, it.second)
                    } else {
                        addToWishlist(it.first.id, it.second, it.first.finalPrice.toString())
                    }
                } else {
                    binding.root.showInfoSnackBar(getString(R.string.please_log_in_to_continue))
                }
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
    }

    /**
     * Each call returns a new LiveData observed for the view's lifetime. On SUCCESS the wishlist
     * is refetched and only the tapped row is rebound, using the position captured at click time.
     */
    private fun removeFromWishlist(id: String, wishListName: String, position: Int) {
        viewModel.removeFromWishList(id, wishListName).observe(
            viewLifecycleOwner,
            {
                when (it.status) {
                    BaseResult.Status.SUCCESS -> {
                        viewModel.fetchWishList()
                        binding.linearProgress.hide()
                        productAdapter.notifyItemChanged(position)
                    }
                    BaseResult.Status.ERROR -> {
                        lifecycleScope.launch { binding.linearProgress.hide() }
                    }
                    BaseResult.Status.LOADING -> {
                        binding.linearProgress.show()
                    }
                    else -> {}
                }
            }
        )
    }

    /**
     * Mirrors removeFromWishlist. The price string is passed along with the product id, and the
     * same progress and row-rebind handling follows.
     */
    private fun addToWishlist(id: String, position: Int, productPrice: String) {
        viewModel.addToWishlist(id, productPrice).observe(
            viewLifecycleOwner,
            {
                when (it.status) {
                    BaseResult.Status.SUCCESS -> {
                        viewModel.fetchWishList()
                        binding.linearProgress.hide()
                        productAdapter.notifyItemChanged(position)
                    }
                    BaseResult.Status.ERROR -> {
                        lifecycleScope.launch { binding.linearProgress.hide() }
                    }
                    BaseResult.Status.LOADING -> {
                        binding.linearProgress.show()
                    }
                    else -> {}
                }
            }
        )
    }

    /**
     * Extended-warranty products are excluded, so Delete All never removes them. Confirmation
     * calls bulkRemoveBasket, whose progress and outcome are handled by the bulkRemoveResponse
     * observer in setUpObservers.
     */
    private fun showRemoveDialog(currentList: List<CartModelObject.CartProductModel>) {
        val finalList = currentList.filter {
          it.isExtWarrantyProduct != true
        }.toMutableList()
        // Logs the list to be removed at error level through Timber.
        Timber.e(finalList.toString())
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.remove))
            .setMessage(getString(R.string.grocery_basket_remove_dialog_description))
            .setPositiveButton(
                getString(R.string.dialog_complete_order_products_btn_yes)
            ) { dialog, _ ->
                // Remove logic here
                viewModel.bulkRemoveBasket(finalList)
                dialog.dismiss()
            }
            .setNegativeButton(
                getString(R.string.dialog_complete_order_products_btn_no)
            ) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The nav-graph-scoped view model outlives this view, so its grouped products are cleared
        // here to keep a later visit from starting with this basket's old list.
        viewModel.clearGroupedProductsLiveData()
    }
}
