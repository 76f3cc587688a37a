/*
 * Runs a phone-number OTP payment screen: the user enters a number, requests an OTP, types it in,
 * and the screen captures the payment and then places the order. Three view-model LiveData streams
 * drive this chain in turn. A successful authorise result reveals the confirm group and starts the
 * timer. A capture result carrying a transaction id triggers placeOrder, and a "CREATED" order
 * navigates onward. Confirming reads the reference from the last authorise result still held in
 * the view model, so it relies on an earlier successful authorise.
 */
package com.app.lulu.view.ui.payment.payit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentPayitBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hide
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showKeyboard
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PayItFragment : Hilt_PayItFragment(R.layout.fragment_payit) {

    /**
     * The binding comes from a reflective call to the generated static bind method on
     * requireView(), so it can only be read once the fragment has a view, from onViewCreated
     * onward.
     */
    private val binding by FragViewBinder(this) {
        FragmentPayitBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentPayitBinding
    }
    private val viewModel: PayItViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With a lifecycle owner set, data-binding expressions in the layout that read LiveData
        // from viewModel refresh automatically and stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        initUi()
        setupListeners()
        setupObservers()
    }

    private fun setupObservers() {

        // An ERROR status only hides the progress indicator and shows no message; a SUCCESS whose
        // data.success is not true shows the server message or a default error.
        viewModel.authorisePayItApp.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    if (it.data?.success == true) {
                        // show confirm btn and hide send otp btn
                        showConfirmAndPay(true)
                        // requestFocus and open the keyboard
                        binding.etOtp.let { view ->
                            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                override fun onLayoutChange(
                                    v: View?,
                                    left: Int,
                                    top: Int,
                                    right: Int,
                                    bottom: Int,
                                    oldLeft: Int,
                                    oldTop: Int,
                                    oldRight: Int,
                                    oldBottom: Int
                                ) {
                                    // The listener removes itself first so it runs only once, even
                                    // though later layout passes will follow.
                                    view.removeOnLayoutChangeListener(this)
                                    view.requestFocus()
                                    showKeyboard(view)
                                }
                            })
                        }

                        // start timer countdown
                        viewModel.startTimer()
                    } else {
                        binding.root.showErrorSnackBar(
                            it.data?.message ?: getString(R.string.error_sending_otp)
                        )
                    }
                }
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                }
                else -> Unit
            }
        }

        viewModel.payItCapture.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    val data = it.data
                    binding.progressIndicator.hide()
                    // A non-empty statementReference counts as failure: its text is shown as the
                    // error and the send button comes back. The order is placed only when
                    // statementReference is null or empty and transactionId is non-empty. For
                    // example, "" and "T1" lead to placeOrder, while "" and null show the generic
                    // error.
                    if (!data?.statementReference.isNullOrEmpty()) {
                        binding.root.showErrorSnackBar(
                            data?.statementReference ?: getString(R.string.error_validating_otp)
                        )
                        showConfirmAndPay(false)
                    } else if (!data?.transactionId.isNullOrEmpty()) {
                        viewModel.placeOrder()
                    } else {
                        binding.root.showErrorSnackBar(getString(R.string.error_validating_otp))
                        showConfirmAndPay(false)
                    }
                }
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.root.showErrorSnackBar(getString(R.string.error_validating_otp))
                }
                else -> Unit
            }
        }

        viewModel.placeOrder.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    val data = it.data

                    // Only the exact status string "CREATED" navigates. Any other status, or null
                    // data, shows the payment-failed message.
                    if (data?.status == "CREATED") {
                        // navigate to order confirmation screen
                        safeNavigate(
                            PayItFragmentDirections.actionPayItFragmentToOrderConfirmation()
                        )
                    } else {
                        binding.root.showErrorSnackBar(
                            getString(R.string.fragment_payment_payment_failed)
                        )
                    }
                }
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                }
                else -> Unit
            }
        }

        // Unlike the LiveData streams above, this result arrives through a callback. Empty text
        // hides the offer, and non-empty text shows it and anchors it under the right view.
        viewModel.checkPayItOfferTextRemote { text ->
            if (text.isEmpty()) {
                binding.tvPayItOfferText.hide()
            } else {
                binding.tvPayItOfferText.text = text
                binding.tvPayItOfferText.show()
                setupOfferText()
            }
        }
    }

    /**
     * true swaps the send button for the confirm group and false restores it. The offer text is
     * then re-anchored, because its constraint depends on which views are visible.
     */
    private fun showConfirmAndPay(show: Boolean) {
        binding.btnSendOtp.visibility = if (show) View.GONE else View.VISIBLE
        binding.groupConfirm.visibility = if (show) View.VISIBLE else View.GONE

        setupOfferText()
    }

    private fun initUi() {
        (activity as? MainActivity)?.hideBottomNav()

        // The forward flag is true for enter and exit and false for return and reenter, so forward
        // navigation slides one way along X and back navigation slides the other way.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    /**
     * The modified params are assigned back to the view so it requests a new layout and the
     * changed topToBottom constraint takes effect.
     */
    private fun setupOfferText() {
        // place offer text below the resend otp text
        if (binding.tvResendOTP.visibility == View.VISIBLE) {
            (binding.tvPayItOfferText.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToBottom = R.id.tvResendOTP
                binding.tvPayItOfferText.layoutParams = this
            }
        } else {
            // place offer text below the send otp button
            (binding.tvPayItOfferText.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToBottom = R.id.btnSendOtp
                binding.tvPayItOfferText.layoutParams = this
            }
        }
    }

    private fun setupListeners() {
        binding.imgBackArrow.setCustomClickListener {
            findNavController().navigateUp()
        }

        binding.btnSendOtp.setCustomClickListener {
            // Empty phone text shows an info message and stops before any request is made.
            if (binding.phone.text?.isEmpty() == true) {
                binding.root.showInfoSnackBar(getString(R.string.phone_number_cannot_be_empty))
                return@setCustomClickListener
            }

            // The typed text is appended to the fixed prefix, so typing 501234567 sends
            // "971501234567".
            viewModel.authorisePayItApp("971" + binding.phone.text)
        }

        binding.btnResendOTP.setCustomClickListener {
            if (binding.phone.text?.isEmpty() == true) {
                binding.root.showInfoSnackBar(getString(R.string.phone_number_cannot_be_empty))
                return@setCustomClickListener
            }

            // Resend restarts the timer before the request, while the first send starts it only
            // after a successful authorise result.
            viewModel.startTimer()
            viewModel.authorisePayItApp("971" + binding.phone.text)
        }

        binding.btnConfirmAndPay.setCustomClickListener {
            // Input shorter than 6 characters is rejected here. The reference is read from the
            // latest authorise result and is null if no result has arrived.
            if ((binding.etOtp.text?.toString()?.length ?: 0) < 6) {
                binding.root.showInfoSnackBar(getString(R.string.otp_cannot_be_less_than_six_digits))
                return@setCustomClickListener
            }

            viewModel.payItCapture(
                viewModel.authorisePayItApp.value?.data?.reference,
                binding.etOtp.text?.toString()
            )
        }

        binding.etOtp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The button is enabled only at exactly 6 characters. For example, 5 or 7
                // characters disable it, so with the check above only a 6-character OTP reaches
                // payItCapture.
                binding.btnConfirmAndPay.isEnabled = s.length == 6
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }
}
