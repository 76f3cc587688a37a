/*
 * Runs a third-party in-app payment flow for checkout and places the order once payment is
 * confirmed. On view creation it gets the SDK manager, registers the fragment as its pay-result
 * listener and, if the SDK reports a device ID, asks the view model for a pay token. A complete
 * token response starts the SDK payment. The SDK then reports through onGetPayState: SUCCESS or
 * PAID queries the order status, and a settled or successful status places the order and navigates
 * to confirmation. Each step observes LiveData with viewLifecycleOwner and shows or hides the same
 * progress indicator, and the listener is unregistered when the view is destroyed.
 */
package com.app.lulu.view.ui.payment.payby

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.lulu.BuildConfig
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentPayByBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.evdatro.android.iap.view.OnOrderFailCallback
import com.evdatro.android.iap.view.OnOrderSuccessCallback
import com.evdatro.android.iap.view.OnPayResultListener
import com.evdatro.android.iap.view.PayTask
import com.evdatro.android.iap.view.PbManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class PayByFragment : Hilt_PayByFragment(R.layout.fragment_pay_by), OnPayResultListener {

    /**
     * Bound lazily through requireView(), so binding can only be read while the fragment's view
     * exists.
     */
    private val binding by FragViewBinder(this) { FragmentPayByBinding.bind(requireView()) }

    private val viewModel: PayByViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the lifecycle owner lets data-binding expressions in the layout observe the view
        // model's LiveData.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Runs after the binding is set up because the observers started from here use
        // binding.progressIndicator.
        generateIap()
    }

    override fun onDestroyView() {
        // Read without getInstance, which would set up the SDK again on the way out.
        val pbManager = PbManager.instance
        // The listener is cleared only while it still points at this fragment, so a listener set
        // by another instance is left in place.
        if (pbManager.onPayResultListener === this) {
            pbManager.onPayResultListener = null
        }
        super.onDestroyView()
    }

    private fun generateIap() {
        val pbManager = PbManager.getInstance(requireActivity())
        val iapDeviceId: String? = pbManager.getIAPDeviceID()
        // Registered before any pay call so the SDK's result callbacks reach onGetPayState.
        pbManager.onPayResultListener= this
        if (pbManager != null) {
            // A null or blank device ID ends the flow here, with no token request, no payment and
            // no message.
            if (iapDeviceId != null && iapDeviceId.isNotBlank()) {
                createPayByToken(pbManager, iapDeviceId)
            }

        }
    }

    private fun createPayByToken(pbManager: PbManager,iapDeviceId:String) {
        // Each call makes a new LiveData; its observer stays attached until the view is destroyed.
        viewModel.createPayByToken(iapDeviceId).observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    val token = it.data?.token
                    val iapDeviceId = iapDeviceId
                    val iapPartnerId = it.data?.iapPartnerId
                    val sign = it.data?.sign
                    val iapAppId = it.data?.iapAppId
                    // All four values must be non-blank before pay is called. For example, token
                    // "abc" with a null sign hides the indicator and then nothing more happens.
                    if (!token.isNullOrBlank() && !iapPartnerId.isNullOrBlank() && !sign.isNullOrBlank() && !iapAppId.isNullOrBlank()) {
                        val payTask =
                            PayTask.with(token, iapDeviceId, iapPartnerId, sign, iapAppId)
                        // The environment comes from BuildConfig, so the build variant decides it.
                        pbManager.pay(payTask, BuildConfig.payByEnvironment)
                    }
                }
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                // A token error only hides the indicator; no message is shown.
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                }
                else -> {

                }
            }
        }
    }

    override fun onGetPayState(result: String?) {
        // Runs in the view's lifecycle scope, so the work is on the main thread and is cancelled
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // PAYING only prints, and SUCCESS and PAID both query the order status. FAIL and any
            // other value, including null, show the failure snackbar.
            when (result) {
                "PAYING" -> {
                    println("<<<<<<<<<<<<<<<<<<PAYING>>>>>>>>>>>>>>>>>>>>>>>>>>")
                }
                "SUCCESS" -> {
                    queryOrderStatus()
                }
                "FAIL" -> {
                    binding.root.showErrorSnackBar(getString(R.string.fragment_payment_payment_failed))
                }
                "PAID" -> {
                    queryOrderStatus()
                }
                else -> {

                    binding.root.showErrorSnackBar(getString(R.string.fragment_payment_payment_failed))
                }
            }
        }
    }

    /**
     * Both callbacks are ignored, so neither is ever invoked from this fragment.
     */
    override fun onOrder(createorder_callback: OnOrderSuccessCallback?, createorder_onfail: OnOrderFailCallback?) {

    }

    override fun onGetProtocolState(state: String?) {
        // Kotlin's nullable equals returns false for a null state, so null matches neither branch;
        // both branches only log.
        if (state.equals("PROTOCOL-SUCCESS")) {
            Timber.d("Success")

        } else if (state.equals("PROTOCOL-FAIL")) {
            Timber.d("Fail")
        }
    }

    private fun queryOrderStatus() {
        viewModel.queryOrderStatus().observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    // If data or bodyStatus is null, processing stops here with the indicator
                    // hidden. SETTLED or SUCCESS place the order, FAILURE shows an info snackbar,
                    // and CREATED or any other value does nothing.
                    it.data?.bodyStatus?.let { bodyStatus ->
                        when (bodyStatus) {
                            "SETTLED", "SUCCESS"-> {
                                placeOrder()
                            }
                            "FAILURE" -> {
                                binding.root.showInfoSnackBar(getString(R.string.fragment_payment_payment_failed))
                            }
                            "CREATED" -> {
                            }
                        }
                    }
                }
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                }
                else -> {

                }
            }
        }
    }

    private fun placeOrder() {
        // The literal "FULL" is passed unchanged to placeOrderPayBy.
        viewModel.placeOrderPayBy("FULL").observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    // Only a response status of "CREATED" leads to confirmation. Any other value,
                    // or null data, shows the failure snackbar.
                    if (it.data?.status == "CREATED") {
                        safeNavigate(PayByFragmentDirections.actionPayByFragmentToOrderConfirmationFragment())
                    } else {
                        binding.root.showErrorSnackBar(getString(R.string.fragment_payment_payment_failed))
                    }
                }
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                // Unlike the token and status steps, a failed placement shows an error message.
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.root.showErrorSnackBar(getString(R.string.fragment_payment_payment_failed))
                }
                else -> {

                }
            }
        }
    }

}
