/*
 * Shows one saved cart's products and total, and lets the user move one product or the whole cart
 * into the live cart, remove a product, or delete the cart. The navigation argument picks which
 * cart code to show, and each emission of the view model's savedList is searched for that code to
 * refresh savedCartModel, the adapter and the total. Each action first checks the network and goes
 * through a confirmation dialog where needed. It then calls the view model and observes the
 * returned BaseResult LiveData, whose status drives the progress indicator, the click blocker and
 * snackbars. Success on a removal calls fetchSavedCart, so a new savedList redraws the screen.
 */
package com.app.lulu.view.ui.saved_cart

import com.app.lulu.utils.FragViewBinder
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.SimpleItemAnimator
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.base.BaseResult.Status
import com.app.lulu.data.models.saved_cart.Product
import com.app.lulu.data.models.saved_cart.SavedCartModel
import com.app.lulu.data.remote.responses.cart.SavedCartApi
import com.app.lulu.databinding.FragmentSavedCartDetailBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.collectEventOn
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.listeners.AdapterClickListener
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialFadeThrough
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class SavedCartDetailFragment :
    Hilt_SavedCartDetailFragment(R.layout.fragment_saved_cart_detail) {
    /**
     * Assigned only inside the savedList observer when a cart with the argument's code is found;
     * read by the Move to cart button.
     */
    internal lateinit var savedCartModel: SavedCartModel
    /**
     * Binds lazily against requireView(), so it is only usable between view creation and view
     * destruction.
     */
    private val binding by FragViewBinder(this) { FragmentSavedCartDetailBinding.bind(it.requireView()) }

    /**
     * Scoped to the savedCartFragment navigation graph, so this instance and its savedList are
     * shared with the other destinations in that graph.
     */
    private val viewModel: SavedCartViewModel by hiltNavGraphViewModels(R.id.savedCartFragment)

    internal var photographyCartAdapter by AutoClearedValue<SavedCartDetailAdapter>()
    private val args: SavedCartDetailFragmentArgs by navArgs()

    /**
     * Order matters: the savedList and response observers are all registered before
     * observeSavedCart starts the fetch, so its result reaches every observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        initUi()

        setupRecyclerView()
        setupObservables()
        observeMoveToCart()
        observeSavedCart()
    }

    private fun setupObservables() {
        binding.imgBackArrow.setCustomClickListener {
            findNavController().navigateUp()
        }
        binding.btnMoveToCart.setCustomClickListener {
            // If moveToCart throws, for example because savedCartModel has not been assigned yet,
            // the exception is only logged and the user sees nothing.
            if (isNetworkAvailable(requireContext())) {
                try {
                    viewModel.moveToCart(savedCartModel)
                } catch (e: Exception) {
                    Timber.e(e.stackTraceToString())
                }
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        // Both the cart code and the product code must be non-null, or the event is dropped
        // silently. isLastProduct is true only when the matching cart in the current savedList has
        // exactly one product; a null list or no matching cart compares null == 1 and gives false.
        viewModel.isRemoveFromSavedCartClicked.collectEventOn(viewLifecycleOwner) { product ->
            if (isNetworkAvailable(requireContext())) {
                args.savedCartmodel.cartCode?.let { loadId ->
                    product.code?.let { productId ->
                        val isLastProduct =
                            viewModel.savedList.value?.find { savedCartModel -> savedCartModel.cartCode == args.savedCartmodel.cartCode }?.products?.size == 1
                        showRemoveFromCartDialog(productId, loadId, isLastProduct)
                    }
                }
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        binding.txtDeleteCart.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                args.savedCartmodel.cartCode?.let { basketId ->
                    showRemoveCart(basketId)
                }
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }

        // Products whose variantType is the gift card variant ignore the click; the rest open the
        // details screen. If code or offerCode is nullable and null, toString() passes it as the
        // text "null".
        viewModel.isProductClicked.collectEventOn(
            viewLifecycleOwner
        ) {
            if (it.variantType != "LuluEGiftCardVariantProduct") {
                if (isNetworkAvailable(requireContext())) {
                    // Replaces the fade transitions set in onViewCreated just before navigating,
                    // so going forward and coming back slide on the X axis.
                    exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                    reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

                    safeNavigate(
                        SavedCartDetailFragmentDirections.actionSavedCartDetailFragmentToDetailsFragment(
                            it.code.toString(),
                            it.offerCode.toString()
                        )
                    )
                } else {
                    binding.root.showNoNetworkSnackBar()
                }
            }
        }
    }


    /**
     * A null code does nothing. On SUCCESS it refetches the shared saved carts so the list screen
     * is current, then leaves this screen; ERROR only hides progress and shows a generic snackbar.
     */
    private fun removeCart(cardCode: String?) {

        cardCode?.let {
            viewModel.removeCart(it).observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    BaseResult.Status.SUCCESS -> {
                        viewModel.fetchSavedCart()
                        findNavController().navigateUp()
                    }

                    BaseResult.Status.LOADING -> {
                        binding.progressIndicator.show()
                    }

                    BaseResult.Status.ERROR -> {
                        binding.progressIndicator.hide()
                        binding.root.showErrorSnackBar(getString(R.string.something_went_wrong))
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * While LOADING, the click blocker stays visible so no further taps land during the removal.
     * SUCCESS does not hide it here; the refetch's SUCCESS or ERROR in observeSavedCart clears the
     * blocker and the progress indicator.
     */
    private fun removeProductFromCart(productCode: String, cartCode: String, isLastProduct: Boolean) {

        viewModel.removeProductFromCart(productCode, cartCode)
            .observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    BaseResult.Status.SUCCESS -> {
                        viewModel.fetchSavedCart()
                    }

                    BaseResult.Status.LOADING -> {
                        binding.progressIndicator.show()
                        binding.viewClickBlocker.visibility = View.VISIBLE
                    }

                    BaseResult.Status.ERROR -> {
                        binding.progressIndicator.hide()
                        binding.root.showErrorSnackBar(getString(R.string.something_went_wrong))
                        binding.viewClickBlocker.visibility = View.GONE
                    }

                    else -> {}
                }
            }
    }

    /**
     * Builds a new adapter each time the view is created. Only a child click on the txt_move_cart
     * view triggers an action, moving that single product; item clicks fall through to the
     * listener's defaults.
     */
    private fun setupRecyclerView() {
        photographyCartAdapter =
            SavedCartDetailAdapter(
                viewModel,
                object : AdapterClickListener<Product> {
                    override fun onItemClicked(item: Product, position: Int) {
                        super.onItemClicked(item, position)
                    }

                    override fun onChildClicked(view: View, item: Product, position: Int) {
                        super.onChildClicked(view, item, position)
                        when (view?.id) {
                            R.id.txt_move_cart -> {
                                viewModel.moveSingleProductToCart(item)
                            }
                        }
                    }
                }
            )
        swipeToDelete()
        // Turning off change animations keeps rows whose contents change after submitList from
        // cross-fading.
        binding.rvPhotographyCart.apply {
            adapter = photographyCartAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(PhotographyCartItemDecoration())
        }
        // If no cart matches, savedCartModel keeps its last value and the total is set to null. An
        // empty product list means the cart was emptied, so the screen closes. A null product list
        // changes nothing.
        viewModel.savedList.observe(viewLifecycleOwner) {
            val data = it?.find { data -> data.cartCode == args.savedCartmodel.cartCode }
            data?.let {
                savedCartModel = data
            }

            data?.products?.let { products ->
                if (products.isNotEmpty()) {
                    photographyCartAdapter.submitList(products)
                } else {
                    findNavController().navigateUp()
                }
            }
            binding.amount.text = data?.totalAmount
        }
    }

    /**
     * The title is set at once from the navigation argument, so it does not wait for the fetch;
     * the bottom-nav and status-bar changes are deferred as noted below.
     */
    private fun initUi() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs on the view's lifecycleScope, so it is cancelled with the view; it runs 250 ms
            // after the view is created.
            delay(250)
            (activity as? MainActivity)?.hideBottomNav()
            requireActivity().window.statusBarColor = Color.WHITE
        }
        binding.toolbarTitle.text = args.savedCartmodel.cartName
    }

    /**
     * Starts the fetch and then tracks its status. SUCCESS and ERROR both hide the blocker and
     * progress, which is how removeProductFromCart's blocker is cleared after its refetch.
     */
    private fun observeSavedCart() {
        viewModel.fetchSavedCart()
        viewModel.savedCartResponse.observe(viewLifecycleOwner) { res ->
            when (res.status) {
                Status.LOADING -> binding.progressIndicator.show()
                Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    binding.viewClickBlocker.visibility = View.GONE
                }
                Status.ERROR -> {
                    binding.viewClickBlocker.visibility = View.GONE
                    binding.progressIndicator.hide()
                    binding.root.showErrorSnackBar("Error fetching saved cart")
                }
                else -> {}
            }
        }
    }

    /**
     * When the product is the cart's only one, the whole-cart delete dialog is shown instead, so
     * confirming deletes the cart rather than leaving an empty one. loadId is the saved cart's
     * code.
     */
    internal fun showRemoveFromCartDialog(productCode: String, loadId: String, isLastProduct: Boolean) {
        if (isLastProduct) {
            showRemoveCart(loadId)
        } else {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.fragment_saved_cart_detail_tv_delete))
                .setMessage(getString(R.string.fragment_saved_cart_detail_delete_prod_from_cart_description))
                .setPositiveButton(getString(R.string.dialog_complete_order_products_btn_yes)) { dialog, _ ->
                    removeProductFromCart(productCode, loadId, isLastProduct)
                    dialog.dismiss()
                }
                .setNegativeButton(getString(R.string.dialog_complete_order_products_btn_no)) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    /**
     * Confirming hands the id to removeCart, which closes this screen on success; declining only
     * dismisses.
     */
    private fun showRemoveCart(basketId: String) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.fragment_saved_cart_detail_tv_delete))
            .setMessage(getString(R.string.fragment_saved_cart_detail_delete_cart))
            .setPositiveButton(getString(R.string.dialog_complete_order_products_btn_yes)) { dialog, _ ->
                removeCart(basketId)
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.dialog_complete_order_products_btn_no)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Shown after the whole cart was fully added to the live cart. Yes only dismisses, keeping the
     * saved cart. No calls removeCart with the id it was given, here the cartId from the move
     * response; a null id makes removeCart a no-op.
     */
    private fun showPopup(basketId: String?) {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(getString(R.string.fragment_account_tv_saved_cart))
        builder.setMessage(getString(R.string.fragment_saved_cart_detail_copy_cart))

        builder.setPositiveButton(getString(R.string.dialog_complete_order_products_btn_yes)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.setNegativeButton(getString(R.string.dialog_complete_order_products_btn_no)) { dialog, _ ->
            removeCart(basketId)
        }
        builder.show()
    }

    /**
     * Observes two separate responses: moving a single product and moving the whole cart. For a
     * single product, only FULLY_ADDED gets the success message. Any other state, including a null
     * data or state, shows the non-serviceable message with the stored location name. An ERROR
     * shows its message only when it is non-null and non-empty.
     */
    private fun observeMoveToCart() {
        viewModel.getMoveSingleToCartResponse().observe(viewLifecycleOwner) { res ->
            when (res.status) {
                Status.LOADING -> binding.progressIndicator.show()
                Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    when (res.data?.itemAddedState) {
                        SavedCartApi.SavedCartToCartResponse.ItemAddedState.FULLY_ADDED -> {
                            binding.root.showInfoSnackBar(getString(R.string.fragment_saved_cart_detail_item_add_success))
                        }

                        else -> {
                            binding.root.showInfoSnackBar(
                                String.format(
                                    getString(R.string.sorry_these_products_are_non_serviceable_in),
                                    viewModel.preferences.locationName
                                )
                            )
                        }
                    }
                }
                Status.ERROR -> {
                    binding.progressIndicator.hide()
                    if (res.message != null && res.message.isNotEmpty()) {
                        binding.root.showErrorSnackBar(res.message)
                    }
                }
                else -> {}
            }
        }
        // Moving the whole cart distinguishes three states. An unknown or null state only hides
        // the progress indicator.
        viewModel.getMoveToCartResponse().observe(viewLifecycleOwner) { res ->
            when (res.status) {
                Status.LOADING -> binding.progressIndicator.show()
                Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    when (res.data?.itemAddedState) {
                        SavedCartApi.SavedCartToCartResponse.ItemAddedState.FULLY_ADDED -> {
                            binding.root.showInfoSnackBar(getString(R.string.fragment_saved_cart_detail_item_add_all_success))
                            // After a full add, the popup offers to delete the saved copy.
                            showPopup(res.data.cartId)
                        }

                        SavedCartApi.SavedCartToCartResponse.ItemAddedState.PARTIALLY_ADDED -> {
                            // A count of exactly 1 uses the singular string with only the
                            // location. Any other count, such as 3, is formatted into the plural
                            // string along with the location.
                            if (res.data.itemsNotAdded == 1) {
                                binding.root.showInfoSnackBar(
                                    String.format(
                                        getString(
                                            R.string.sorry_1_item_were_not_added_products_are_non_serviceable_in,
                                            viewModel.preferences.locationName
                                        )
                                    )
                                )
                            } else {
                                binding.root.showInfoSnackBar(
                                    String.format(
                                        getString(R.string.sorry_item_were_not_added_products_are_non_serviceable_in),
                                        res.data.itemsNotAdded, viewModel.preferences.locationName
                                    )
                                )
                            }
                        }

                        // No product could be added, so the generic non-serviceable message is
                        // shown with the location name.
                        SavedCartApi.SavedCartToCartResponse.ItemAddedState.NO_ITEMS_ADDED -> {
                            binding.root.showInfoSnackBar(
                                String.format(
                                    getString(R.string.sorry_these_products_are_non_serviceable_in),
                                    viewModel.preferences.locationName
                                )
                            )
                        }

                        else -> {}
                    }
                }

                Status.ERROR -> {
                    binding.progressIndicator.hide()
                    if (res.message != null && res.message.isNotEmpty()) {
                        binding.root.showErrorSnackBar(res.message)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Hands this fragment and its context to SwipeDeleteCallback, and attaches the helper to the
     * product list so row swipes reach that callback.
     */
    private fun swipeToDelete() {
        val itemTouchHelperCallBack: ItemTouchHelper.SimpleCallback =
            SwipeDeleteCallback(this@SavedCartDetailFragment, requireContext())
        val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallBack)
        itemTouchHelper.attachToRecyclerView(binding.rvPhotographyCart)
    }
}
