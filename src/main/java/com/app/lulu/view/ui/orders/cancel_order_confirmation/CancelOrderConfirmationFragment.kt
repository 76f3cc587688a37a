/*
 * Shows the last step of cancelling order items: the items picked on the previous screen, a list
 * of refund destinations for orders not paid by cash on delivery, and a submit button. It shares
 * CancelOrderViewModel with the cancel order screen, so the selection made there is visible here.
 * onViewCreated binds the view and registers observers and adapters, then calls confirmCancel;
 * that response controls the progress indicator and whether layoutCl is visible. Submitting calls
 * submitCancel, and a successful response clears the shared selection, posts a "shouldRefresh"
 * result, then pops back to order details or my orders depending on a navigation argument.
 */
package com.app.lulu.view.ui.orders.cancel_order_confirmation

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentCancelOrderConfirmationBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.hide
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.orders.cancel_order.CancelOrderViewModel
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CancelOrderConfirmationFragment : Hilt_CancelOrderConfirmationFragment(
    R.layout.fragment_cancel_order_confirmation
) {
    private val binding: FragmentCancelOrderConfirmationBinding by viewBinding()

    // Shared with the cancel order screen through its navigation graph entry
    private val viewModel: CancelOrderViewModel by hiltNavGraphViewModels(R.id.cancelOrderFragment)
    private val args: CancelOrderConfirmationFragmentArgs by navArgs()

    private var cancelOrderConfirmationAdapter: CancelOrderConfirmationAdapter by AutoClearedValue()
    private var cancelOrderRefundToAdapter: CancelOrderRefundToAdapter by AutoClearedValue()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        initUi()
        // Observers are registered before the adapters exist. This works because LiveData only
        // delivers values once the view lifecycle is started, which happens after onViewCreated
        // returns.
        setupObservables()
        setupRecyclerView()

        // Runs after the observers are attached so its LOADING and result states are shown. It
        // runs again on every view creation, including on return from the policy web view.
        viewModel.confirmCancel()

        setupListeners()
    }

    private fun setupListeners() {
        binding.materialButton.setCustomClickListener {
            if(isNetworkAvailable(requireContext())) {
                viewModel.submitCancel()
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }

        binding.backArrow.setCustomClickListener {
            // The shared selection is cleared before leaving so it does not carry over into a
            // later cancel flow. The non-inclusive pop keeps order details on screen and removes
            // both cancel screens.
            viewModel.clearProductList()
            view?.let {
                Navigation.findNavController(it).popBackStack(
                    R.id.orderDetailsFragment, false
                )
            }
        }

        binding.txtPolicy.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                val action = CancelOrderConfirmationFragmentDirections.actionCancelOrderConfirmationFragmentToAccountWebViewFragment("termsAndConditionsCancel")
                safeNavigate(action)
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
    }

    private fun setupRecyclerView() {
        cancelOrderConfirmationAdapter = CancelOrderConfirmationAdapter(viewModel)
        binding.rvCancelItems.adapter = cancelOrderConfirmationAdapter
        binding.rvCancelItems.setHasFixedSize(true)

        // A tapped refund option is passed to the view model, which tracks the current choice.
        cancelOrderRefundToAdapter = CancelOrderRefundToAdapter(viewModel) {
            viewModel.updateRefundToUIClick(it)
        }
        binding.rvRefundTo.adapter = cancelOrderRefundToAdapter
        binding.rvRefundTo.setHasFixedSize(true)
    }

    private fun setupObservables() {
        viewModel.productList.observe(viewLifecycleOwner) {
            // Only ticked products are shown: with three products and two selected, the adapter
            // receives two items.
            cancelOrderConfirmationAdapter.submitList(
                it.filter { product ->
                    product.cancelOrderSelected.get()
                }
            )
        }

        viewModel.confirmCancelResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    // Cash on delivery needs no refund destination, so the content and confirm
                    // button are enabled at once. Other payment types wait for refund options from
                    // the response.
                    if (viewModel.paymentType != "CASH_ON_DELIVERY") {
                        val refundOptions = it.data?.refundOptions?.refundOptions

                        // A success response without refund options is treated as a failure, and
                        // layoutCl stays hidden from the earlier LOADING state.
                        if (refundOptions != null) {
                            viewModel.setRefundOptions(refundOptions)
                        } else {
                            binding.root.showErrorSnackBar(getString(R.string.error_cancelling_products))
                            binding.progressIndicator.hide()
                        }
                    } else {
                        binding.textView52.hide()
                        binding.progressIndicator.hide()
                        binding.layoutCl.visibility = View.VISIBLE
                        viewModel.isConfirmCancelEnabled.value = true
                    }
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                    binding.layoutCl.visibility = View.GONE
                }

                BaseResult.Status.ERROR -> {
                    binding.layoutCl.visibility = View.GONE
                    binding.progressIndicator.hide()
                    binding.root.showErrorSnackBar(getString(R.string.error_cancelling_products))
                }

                else -> {}
            }
        }

        // Content is shown only after refund options arrive, so the refund list never appears
        // empty while loading.
        viewModel.refundOptions.observe(viewLifecycleOwner) {
            cancelOrderRefundToAdapter.submitList(it)
            binding.progressIndicator.hide()
            binding.layoutCl.visibility = View.VISIBLE
        }

        viewModel.submitCancelResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    // The snackbar shows first. After 250 ms the selection is cleared and the
                    // refresh result is posted, and after another 3000 ms the screen pops, so
                    // navigation happens about 3.25 s after success.
                    lifecycleScope.launch {
                        binding.root.showInfoSnackBar(getString(R.string.product_successfully_cancelled))

                        delay(250)

                        viewModel.clearProductList()

                        // Posted under the "shouldRefresh" key for whichever screen listens for
                        // it, so that screen can reload after the cancellation.
                        setFragmentResult(
                            "shouldRefresh", bundleOf(
                                "shouldRefresh" to true
                            )
                        )

                        delay(3000)

                        // When true, the flow returns to orderDetailsFragment, otherwise to
                        // myOrdersFragment. Both pops are non-inclusive, so the target screen
                        // stays on the back stack.
                        if (args.fromOrderConfirmation) {
                            findNavController().popBackStack(
                                R.id.orderDetailsFragment, false
                            )
                        } else {
                            findNavController().popBackStack(
                                R.id.myOrdersFragment, false
                            )
                        }
                    }
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                    // The button stays disabled while the request runs, which blocks a second
                    // submit. Only ERROR enables it again; after SUCCESS it stays disabled until
                    // the screen leaves.
                    binding.materialButton.isEnabled = false
                }

                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.root.showErrorSnackBar(getString(R.string.error_cancelling_products))
                    binding.materialButton.isEnabled = true
                }

                else -> {}
            }
        }
    }

    /**
     * Hides the bottom navigation, sets a white status bar and hides the keyboard. The shared-axis
     * transitions use forward=true for enter and exit and false for return and reenter, so the
     * slide direction follows the direction of navigation.
     */
    private fun initUi() {
        (activity as? MainActivity)?.hideBottomNav()

        requireActivity().window.statusBarColor = Color.WHITE

        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

        hideKeyboard()
    }
}
