/*
 * Shows the cart products of one group, picked by the group code in the navigation arguments, and
 * lets the user change quantities, delete one item, delete all of them or open a product's
 * details. Cart data comes from the activity-scoped MainViewModel. Its cart response is filtered
 * by the group code and passed to the nav-graph-scoped CartViewModel, whose grouped products feed
 * the adapter. Quantity changes and single removals go back through MainViewModel, while deleting
 * all goes through CartViewModel. A click-blocker view and two progress indicators follow each
 * response's status, so the screen takes no input while a request runs.
 */
package com.app.lulu.view.ui.cart.digital_delivery

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.cart.CartModelObject.CartProductModel
import com.app.lulu.databinding.FragmentDigitalDeliveryBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.listeners.AdapterClickListener
import com.app.lulu.view.ui.cart.CartUtils
import com.app.lulu.view.ui.cart.CartViewModel
import com.app.lulu.view.ui.cart.digital_delivery.adapter.DigitalDeliveryAdapter
import com.app.lulu.view.ui.grocery_basket.GroceryBasketFragmentDirections
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DigitalDeliveryFragment : Hilt_DigitalDeliveryFragment(R.layout.fragment_digital_delivery) {
    private val binding by viewBinding<FragmentDigitalDeliveryBinding>()
    /**
     * Scoped to the cartFragment navigation graph, so this fragment shares one CartViewModel
     * instance with the other destinations of that graph.
     */
    private val viewModel by hiltNavGraphViewModels<CartViewModel>(R.id.cartFragment)
    /**
     * Shared with the host activity; it holds the cart responses and the isApiInProgress flag that
     * every cart change made here checks first.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val args by navArgs<DigitalDeliveryFragmentArgs>()
    /**
     * Assigned in setupRecyclerView on each view creation, before the observers and click handlers
     * that read it are set up.
     */
    private var digitalDeliveryAdapter: DigitalDeliveryAdapter by AutoClearedValue()
    /**
     * Kept so removeDigitalDeliveryItem can close the non-cancelable confirmation dialog once the
     * removal has been started.
     */
    private var removeDialog: DialogInterface? = null

    private val cartItemClickListener = object : AdapterClickListener<CartProductModel> {
        override fun onItemClicked(item: CartProductModel, position: Int) {
            super.onItemClicked(item, position)
        }

        override fun onChildClicked(view: View, item: CartProductModel, position: Int) {
            super.onChildClicked(view, item, position)
            when (view?.id) {
                // The key is the offer code when it is non-blank, otherwise the product id. The
                // new count is tempCount plus one, sent as a string, so tempCount 2 sends "3".
                // Taps are ignored while another cart request is running.
                R.id.btnAddOne -> {
                    if (!mainViewModel.isApiInProgress) {
                        mainViewModel.updateProductCountInCart(
                            item.offerCode.takeIf { !it.isNullOrBlank() } ?: item.id,
                            (item.tempCount + 1).toString(), true, true
                        )
                    }
                }

                // Same as the increment but with tempCount minus one, so from 1 this sends "0";
                // what a zero count does is left to MainViewModel.
                R.id.btnMinusOne -> {
                    if (!mainViewModel.isApiInProgress) {
                        mainViewModel.updateProductCountInCart(
                            item.offerCode.takeIf { !it.isNullOrBlank() } ?: item.id,
                            (item.tempCount - 1).toString(), true, true
                        )
                    }
                }

                // This row button removes at once, without the confirmation dialog used by
                // onDeleteClicked. It passes null as the fifth argument and an empty string when
                // there is no EAN code.
                R.id.btnDelete -> {
                    if (!mainViewModel.isApiInProgress) {
                        mainViewModel.removeProductFromCart(
                            item.id,
                            item.productName,
                            item.variant,
                            item.finalPrice.toString(),
                            null,
                            item.eanCode.orEmpty(),
                            true,
                            true
                        )
                    }
                }

                // Opens the details screen, passing an empty offer code when the product has none.
                // Without a network connection a snack bar is shown instead.
                R.id.clRoot -> {
                    if (isNetworkAvailable(requireContext())) {
                        safeNavigate(
                            directions = DigitalDeliveryFragmentDirections.actionDigitalDeliveryFragmentToDetailsFragment(
                                item.id,
                                item.offerCode.orEmpty(),
                                isFromGroceryBasket = true
                            )
                        )
                    } else {
                        binding.root.showNoNetworkSnackBar()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? MainActivity)?.hideBottomNav()
        // The same fade-through transition is used for entering, returning, exiting and
        // re-entering.
        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets data-binding expressions in the layout observe LiveData for as long as the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        initUi()
        setupRecyclerView()
        setupClickListeners()
        updateCart()
        setUpObservers()
    }

    /**
     * Links MainViewModel's cart, update and removal responses to the progress UI, then requests
     * the cart.
     */
    private fun updateCart() {
        mainViewModel.getCartResponse.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.linearProgressIndicator.hide()
                    response.data?.let {
                        // Takes the products whose group matches args.groupCode. If there are any,
                        // they go to CartViewModel together with the cart UI model, which
                        // refreshes the list through groupedProducts. If the group is empty, for
                        // example after its last item was removed, the screen navigates back.
                        val digitalDeliveryProducts =
                            CartUtils.getGroupByCode(cartDto = it, code = args.groupCode)
                        var total = 0.0
                        digitalDeliveryProducts.forEach { product ->
                            total += product.finalPrice
                        }
                        if (digitalDeliveryProducts.isNotEmpty()) {
                            viewModel.setCartModelAndGroupedProducts(
                                CartUtils.toCartUiModel(it),
                                groupedProducts = digitalDeliveryProducts
                            )
                        } else {
                            findNavController().navigateUp()
                        }
                    }
                    binding.viewClickBlocker.isVisible = false
                    binding.progressCircular.hide()
                }

                BaseResult.Status.ERROR -> {
                    binding.linearProgressIndicator.hide()
                    binding.viewClickBlocker.isVisible = false
                    binding.progressCircular.hide()
                }

                BaseResult.Status.LOADING -> {
                    // The thin linear indicator is shown only when the circular one is not already
                    // visible, so a running quantity change never shows both.
                    if (binding.progressCircular.visibility != View.VISIBLE) {
                        binding.linearProgressIndicator.show()
                    }
                    binding.viewClickBlocker.isVisible = true
                }
                else -> {}
            }
        }
        // Called after the observer is registered; the result arrives through getCartResponse.
        mainViewModel.createOrGetCart()

        mainViewModel.updateCartResponse.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                BaseResult.Status.SUCCESS -> {
                    // On success only the circular indicator is hidden. The click blocker stays
                    // until another response clears it, such as the cart response's success or
                    // error.
                    binding.progressCircular.hide()
                }

                BaseResult.Status.ERROR -> {
                    binding.linearProgressIndicator.hide()
                    binding.viewClickBlocker.isVisible = false
                    binding.progressCircular.hide()
                }

                BaseResult.Status.LOADING -> {
                    binding.progressCircular.show()
                    binding.viewClickBlocker.isVisible = true
                }
                else -> {}
            }
        }
        mainViewModel.getRemoveFromCartResponse().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                // Success changes nothing here, so the blocker and circular indicator stay as the
                // loading state left them until another response clears them.
                BaseResult.Status.SUCCESS -> {
                }

                BaseResult.Status.ERROR -> {
                    binding.progressCircular.hide()
                    binding.viewClickBlocker.isVisible = false
                }

                BaseResult.Status.LOADING -> {
                    binding.progressCircular.show()
                    binding.viewClickBlocker.isVisible = true
                }
                else -> {}
            }
        }

        // Error messages come from a flow turned into LiveData that stays active for 500 ms after
        // its last observer stops. Null or empty messages are ignored.
        mainViewModel.errorMsg.asLiveData(timeoutInMs = 500).observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                binding.root.showErrorSnackBar(it)
            }
        }
    }

    private fun setUpObservers() {
        // Calling notifyDataSetChanged in the commit callback rebinds every row after the diff,
        // even rows the differ saw as unchanged.
        viewModel.groupedProducts.observe(viewLifecycleOwner) { products ->
            digitalDeliveryAdapter.submitList(products) { digitalDeliveryAdapter.notifyDataSetChanged() }
        }
        // A successful bulk removal leaves the screen, because the whole group was removed. An
        // error restores the UI and shows a fixed message.
        viewModel.bulkRemoveResponse.asLiveData()
            .observe(viewLifecycleOwner) { response ->
                when (response?.status) {
                    BaseResult.Status.SUCCESS -> {
                        findNavController().navigateUp()
                    }

                    BaseResult.Status.ERROR -> {
                        binding.progressCircular.hide()
                        binding.viewClickBlocker.isVisible = false
                        binding.root.showErrorSnackBar(getString(R.string.error_removing_products))
                    }

                    BaseResult.Status.LOADING -> {
                        binding.progressCircular.show()
                        binding.viewClickBlocker.isVisible = true
                    }
                    else -> {}
                }
            }
    }

    private fun setupClickListeners() {
        binding.imgBackArrow.setCustomClickListener {
            findNavController().navigateUp()
        }
        // Deleting all asks for confirmation for whatever list the adapter shows when tapped, and
        // only when a network connection is available.
        binding.txtDeleteAll.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                showRemoveDialog(digitalDeliveryAdapter.currentList)
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
    }

    private fun showRemoveDialog(currentList: List<CartProductModel>) {
        // The list is captured when the dialog opens. Pressing yes passes exactly that list to
        // bulkRemoveBasket, even if the adapter has changed since.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.remove))
            .setMessage(getString(R.string.grocery_basket_remove_dialog_description))
            .setPositiveButton(
                getString(R.string.dialog_complete_order_products_btn_yes)
            ) { dialog, _ ->
                viewModel.bulkRemoveBasket(currentList)
                dialog.dismiss()
            }
            .setNegativeButton(
                getString(R.string.dialog_complete_order_products_btn_no)
            ) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun setupRecyclerView() {
        // Row-level delete through onRemoveClick goes through the confirmation in onDeleteClicked.
        // Button clicks inside a row go to cartItemClickListener.
        digitalDeliveryAdapter =
            DigitalDeliveryAdapter(
                cartViewModel = viewModel,
                onRemoveClick = ::onDeleteClicked,
                onItemClick = ::onItemClick,
                listener = cartItemClickListener
            )
        binding.rvDigitalDelivery.adapter = digitalDeliveryAdapter
    }

    private fun onDeleteClicked(item: CartProductModel) {
        // The confirmation cannot be dismissed by the back key or by tapping outside. Confirming
        // stores the dialog so removeDigitalDeliveryItem can close it after starting the removal.
        if (isNetworkAvailable(requireContext()))
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.fragment_digital_delivery_delete))
                .setMessage(getString(R.string.fragment_digital_delivery_delete_description))
                .setCancelable(false)
                .setPositiveButton(
                    getString(R.string.signout_dialog_ok)
                ) { dialog, _ ->
                    removeDialog = dialog
                    removeDigitalDeliveryItem(item)
                }
                .setNegativeButton(getString(R.string.signout_dialog_cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        else binding.root.showNoNetworkSnackBar()

    }

    private fun removeDigitalDeliveryItem(item: CartProductModel) {
        // The removal is skipped while another cart request is running, but the stored dialog is
        // closed in both cases.
        if (!mainViewModel.isApiInProgress) {
            mainViewModel.removeProductFromCart(
                item.id,
                item.productName,
                item.variant,
                item.finalPrice.toString(),
                null,
                item.eanCode.orEmpty(),
                true,
                true
            )
        }
        removeDialog?.dismiss()
    }

    private fun initUi() {
    }

    private fun onItemClick(product: CartProductModel) {
    }
}
