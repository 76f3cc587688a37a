/*
 * Shows one return order. On each new view it asks the view model for refund reasons, and only
 * after that call succeeds or fails does it request the order details. Two observers of the same
 * orderDetails data fill the screen: one sets the pickup name and address, the status badge and
 * the refund method, and the other rebuilds the products list and resolves the reason text. The
 * details request's status stream shows the spinner, reveals the content on success and leaves the
 * screen on error.
 */
package com.app.lulu.view.ui.orders.my_returns.order_details

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.remote.responses.orders.ReturnReasonsResponse
import com.app.lulu.databinding.FragmentMyReturnsOrderDetailsBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.hide
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.orderdetails.PaymentMethodAdapter
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class MyReturnsOrderDetailsFragment :
    Hilt_MyReturnsOrderDetailsFragment(R.layout.fragment_my_returns_order_details) {

    private val binding: FragmentMyReturnsOrderDetailsBinding by viewBinding()

    /**
     * Scoped to this destination's navigation graph entry, so the fetched reasons and details live
     * as long as that entry, not just as long as the view.
     */
    private val viewModel: MyReturnsOrderDetailsViewModel by hiltNavGraphViewModels(R.id.myReturnsOrderDetailsFragment)

    private val args: MyReturnsOrderDetailsFragmentArgs by navArgs()

    private var paymentMethodAdapter: PaymentMethodAdapter by AutoClearedValue()

    private var productsAdapter: MyReturnsProductsAdapter by AutoClearedValue()

    /**
     * Taken from the products and never reset here, so once it is non-empty, later emissions keep
     * the first code found.
     */
    private var reasonCode = ""
    private var reason = ""
    /**
     * Filled from the reasons response and searched by code in observeOrderDetails. It stays empty
     * if the reasons call failed, and then the raw code is shown.
     */
    private var reasonList = ArrayList<ReturnReasonsResponse.RefundReason>()
    /**
     * Makes sure getOrderDetails sets up its request and observer only once per view, even if a
     * reasons result arrives more than once.
     */
    private var orderDetailsRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        (activity as? MainActivity)?.hideBottomNav()
        // Reset here because the fragment can outlive its view on the back stack. A recreated view
        // needs its own request and observers, bound to the new viewLifecycleOwner.
        orderDetailsRequested = false
        // The details request waits for this call's result; see observeReasons.
        viewModel.getCancellationReasons()
        observeReasons()
        setUpClickListener()
        setupRecyclerView()
        observeOrderDetails()
    }

    private fun observeReasons() {
        viewModel.returnReasonResponse.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.ERROR -> {
                    // A failed reasons call still loads the details. The reason text then falls
                    // back to the raw code.
                    getOrderDetails(args.orderId)
                }
                BaseResult.Status.SUCCESS -> {
                    getOrderDetails(args.orderId)
                    // Null entries are skipped. Entries are appended, and the list is not cleared
                    // between deliveries.
                    result.data?.refundReasons?.forEach {
                        if (it != null) {
                            reasonList.add(it)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun setupRecyclerView() {
        viewModel.orderDetails.observe(viewLifecycleOwner, { responseData ->
            binding.txtShippingName.text = responseData.name
            binding.txtShippingAddress.text = responseData.pickupAddress

            // Statuses not listed here leave the badge text and tint as they already were.
            when (responseData.status) {
                "CANCELED" -> {
                    binding.btnStatus.text = getString(R.string.return_status_cancelled)
                    binding.btnStatus.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#199B3B"))
                }
                "RECEIVED" -> {
                    binding.btnStatus.text = getString(R.string.return_status_picked_up)
                    binding.btnStatus.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#C18600"))
                }
                "RECEIVING", "WAIT", "REVERSING_TAX", "REVERSING_PAYMENT", "APPROVING", "APPROVAL_PENDING" -> {
                    binding.btnStatus.text = getString(R.string.return_status_in_progress)
                    binding.btnStatus.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#C18600"))
                }
                "TAX_REVERSAL_FAILED", "PAYMENT_REVERSAL_FAILED", "PAYMENT_REVERSED", "COMPLETED", "TAX_REVERSED" -> {
                    binding.btnStatus.text = getString(R.string.return_status_refunded)
                    binding.btnStatus.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#199B3B"))
                }
                "CANCELLING" -> {
                    binding.btnStatus.text = getString(R.string.return_status_cancel_in_progress)
                    binding.btnStatus.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#C18600"))
                }
                "PAYMENT_PARTIALLY_REVERSED" -> {
                    binding.btnStatus.text = getString(R.string.return_status_payment_reversal)
                    binding.btnStatus.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#C18600"))
                }
            }
            // Compared with true, so a null flag shows the original payment method.
            if (responseData.giftCardReturn == true) {
                binding.ivLuluCreditReturn.show()
                binding.txtPaymentMethods.text = getString(R.string.returns_lulu_credit)
            } else {
                binding.ivLuluCreditReturn.hide()
                binding.txtPaymentMethods.text =
                    getString(R.string.returns_original_payment_method)
            }
        })
    }

    private fun getOrderDetails(orderId: String) {
        // Second and later calls for the same view return here without requesting again.
        if (orderDetailsRequested) return
        orderDetailsRequested = true
        binding.orderPlaced.text = args.placedOn
        // The observer is attached before the request is started at the end of this method.
        viewModel.getOrderDetailsResponse.asLiveData().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    binding.layoutCl.show()
                }
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    // Any error on the details request leaves this screen.
                    findNavController().navigateUp()
                }
                else -> {}
            }
        }
        viewModel.getOrderDetails(orderId)
    }

    private fun observeOrderDetails() {
        // Observes the same data as setupRecyclerView. This observer handles the product list and
        // the reason.
        viewModel.orderDetails.observe(viewLifecycleOwner) { responseData ->
            productsAdapter = MyReturnsProductsAdapter(
                {},
                {}
            )
            binding.rvProducts.apply {
                adapter = productsAdapter
                setHasFixedSize(true)
                // This decoration overrides nothing, so it changes neither item offsets nor
                // drawing.
                addItemDecoration(object : RecyclerView.ItemDecoration() {})
            }

            responseData.productsList?.let { productsList ->
                productsList.forEach {
                    // Only the first product sets the code. A null refundReason becomes the text
                    // "null", which also counts as set.
                    if (reasonCode == "") reasonCode = it.refundReason.toString()
                }
                productsAdapter.submitList(productsList)
                // Look up the readable reason name for the stored refund reason code
                reasonList.forEach {
                    // The match ignores case. If several reasons share the code, the last match
                    // wins.
                    if (reasonCode.lowercase(Locale.ROOT) ==
                        it.code?.lowercase(Locale.ROOT)
                    ) {
                        reason = it.name.toString()
                    }
                }
            }
            // When no name matched, for example because the reasons did not load, the raw code is
            // shown instead.
            if (reason != "") {
                binding.txtReasonContent.text = reason
            } else {
                binding.txtReasonContent.text = reasonCode
            }
        }
    }

    private fun setUpClickListener() {
        // Pops back to the previous destination.
        binding.backArrow.setCustomClickListener {
            findNavController().navigateUp()
        }
    }
}
