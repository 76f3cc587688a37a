/*
 * Lets the user pick items from an order to cancel, then moves on to a confirmation screen.
 * onViewCreated binds the layout to a view model scoped to the cancelOrderFragment navigation
 * graph. It then requests the order details and observes the cancel reasons, the count of selected
 * items and the product list. Products with a null or zero cancellable quantity are dropped, and
 * each remaining one is preset to its full cancellable quantity before it reaches the adapter.
 * Both the back arrow and system back clear the view model's product list before navigating up.
 */
package com.app.lulu.view.ui.orders.cancel_order

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentCancelOrderBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CancelOrderFragment : Hilt_CancelOrderFragment(R.layout.fragment_cancel_order) {
    // Binds the fragment's view by reflectively calling the generated static bind(View)
    private val binding by FragViewBinder(this) {
        FragmentCancelOrderBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentCancelOrderBinding
    }
    /**
     * Scoped to the cancelOrderFragment graph's back stack entry, so the instance and its
     * selections outlive this fragment's view for as long as that entry stays on the back stack.
     */
    private val viewModel by hiltNavGraphViewModels<CancelOrderViewModel>(R.id.cancelOrderFragment)
    val args by navArgs<CancelOrderFragmentArgs>()
    /**
     * Reassigned in setupRecyclerView each time the view is created.
     */
    private var cancelOrderAdapter by AutoClearedValue<CancelOrderAdapter>()

    /**
     * Enabled from construction and registered in onAttach, so it replaces the default back
     * behaviour with the same clear-then-navigate-up steps as the back arrow.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.clearProductList()
            findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        initUi()
        // Runs after initUi but before the observers below, and attaches its own observer before
        // issuing the request.
        getOrderDetails(args.orderId)
        setupObservers()
        setupRecyclerView()
        setupClickListeners()
    }


    private fun getOrderDetails(orderId: String) {
        // Only the progress indicator reacts to this result; the returned order data is not read
        // here.
        viewModel.getOrderDetailsResponse.asLiveData().observe(viewLifecycleOwner) { result ->
            when(result.status){
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()

                }
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()

                }
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                else -> {}
            }
        }
        viewModel.getOrderDetails(orderId)
    }

    private fun setupObservers() {
        viewModel.cancelReasonResponse.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.SUCCESS -> {
                    // A successful result with null reasons is reported like an error, but
                    // layoutCl is left unchanged, which keeps it hidden if a LOADING state came
                    // first.
                    val cancelReasons = result.data?.reasons
                    if (cancelReasons != null) {
                        viewModel.addCancelReasonsToList(cancelReasons)
                        binding.layoutCl.visibility = View.VISIBLE
                    } else
                        binding.root.showErrorSnackBar(getString(R.string.error_loading_products_for_cancellation))
                    binding.progressIndicator.hide()
                }
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                    binding.layoutCl.visibility = View.GONE
                }
                BaseResult.Status.ERROR -> {
                    binding.layoutCl.visibility = View.GONE
                    binding.progressIndicator.hide()

                    binding.root.showErrorSnackBar(getString(R.string.error_loading_products_for_cancellation))
                }

                else -> Unit
            }
        }
        // For a count of 3 the label is cancel_order_products formatted with 3, while 0 falls back
        // to the plain cancel text.
        viewModel.numberOfSelectedItems.observe(viewLifecycleOwner) { count ->
            if (count != 0) {
                binding.btnCancel.text =
                    String.format(getString(R.string.cancel_order_products), count)
            } else {
                binding.btnCancel.text = getString(R.string.cancel)
            }
        }
    }


    private fun setupClickListeners() {
        binding.txtSelectAll.setCustomClickListener {
            viewModel.setAllItemsSelected()
        }

        binding.btnCancel.setCustomClickListener {
            // Connectivity is checked only at tap time, and when offline no navigation happens.
            if (isNetworkAvailable(requireContext())) {
                // Only the fromOrderConfirmation flag is passed; the order id and selected items
                // are not part of these arguments.
                safeNavigate(
                    CancelOrderFragmentDirections.actionCancelOrderFragmentToCancelOrderConfirmationFragment(
                        args.fromOrderConfirmation
                    )

                )
            } else {
                binding.root.showNoNetworkSnackBar()
            }

        }

        binding.backArrow.setCustomClickListener {
            viewModel.clearProductList()
            findNavController().navigateUp()
        }


    }

    private fun initUi() {
        (activity as? MainActivity)?.hideBottomNav()
        // Changes the activity's window, and nothing in this class restores the previous colour.
        requireActivity().window.statusBarColor = Color.WHITE
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        hideKeyboard()
    }

    private fun setupRecyclerView() {
        // Receives the view model so item interactions can reach it directly.
        cancelOrderAdapter = CancelOrderAdapter(viewModel)
        binding.rvCancelOrder.apply {
            adapter = cancelOrderAdapter
            setHasFixedSize(true)
        }
        // Product list
        viewModel.productList.observe(viewLifecycleOwner) { productList ->
            val eligibleProducts = productList.filter {
                // Quantities of 2, 0 and null keep only the item with 2.
                it.cancellableQty != 0 && it.cancellableQty != null
            }
            if (eligibleProducts.isEmpty()) {
                // The empty list is still submitted, so the adapter clears any rows it showed
                // before.
                binding.root.showInfoSnackBar("No products available for cancellation")
            }
            eligibleProducts.forEach {
                // Items are changed in place on each emission, so a quantity the user lowered is
                // reset to the full amount whenever productList emits again.
                it.selectedCancellationQty =
                    it.cancellableQty // Ensure selectedCancellationQty starts with cancellableQty
            }
            cancelOrderAdapter.submitList(eligibleProducts)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tied to the fragment's lifecycle rather than viewLifecycleOwner, so it is registered
        // once per attach.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            backPressedCallback
        )
    }
}
