/*
 * Collects a phone number that always begins with the fixed prefix "971", asks EwalletViewModel to
 * authorize an e-wallet payment for it, and waits up to three minutes for the user to complete
 * that payment. Continue checks the length and calls authorizeEWallet; a pending, acknowledged
 * result starts timerStart, which shows the Finish button and countdown text and disables
 * Continue. Either a Finish tap or the timer running out calls getEWalletTransactionStatus, which
 * opens order confirmation on success and shows a snackbar otherwise. The countDownTimer field is
 * shared by these paths and by onDestroyView, which cancels it.
 */
package com.app.lulu.view.ui.payment.ewallet

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentEwalletBinding
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class EwalletFragment : Hilt_EwalletFragment(R.layout.fragment_ewallet) {
    /**
     * Built from requireView(), so it can only be read once the fragment's view exists.
     */
    private val binding: FragmentEwalletBinding by FragViewBinder(this) {
        FragmentEwalletBinding.bind(requireView())
    }
    private val viewModel: EwalletViewModel by viewModels()
    /**
     * The single countdown in progress, or null when no payment is being awaited; every path that
     * ends a wait cancels it and sets it to null.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout binds to viewModel, and the lifecycle owner lets bound observable values
        // update the view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        initUi()
        setupListeners()
        // Called after the listeners are set, so the field opens as "971" with the cursor after
        // it.
        addConstantTextInEditText(binding.phone, "971")
    }

    private fun initUi() {
        (activity as? MainActivity)?.hideBottomNav()

        // Shared-axis X transitions: forward moves for entering and exiting, backward moves for
        // return and reenter.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    private fun setupListeners() {
        binding.imgBackArrow.setCustomClickListener { findNavController().navigateUp() }

        binding.btnContinue.setCustomClickListener {
            val phone = binding.phone.text.toString().trim()
            // The count includes the three-character prefix, so nine more characters are needed,
            // e.g. "971501234567" has 12; only length is checked, not digits.
            if (phone.length == 12) {
                authorizeEWallet(phone)
            } else {
                binding.root.showErrorSnackBar(getString(R.string.please_enter_a_valid_phone_number))
            }
        }

        // Queries the status only while a countdown is showing, passing true so a server error
        // description can be shown. The wait ends at once, without waiting for that query's
        // result.
        binding.finish.setOnClickListener {

            if (binding.walletTimerTxt.isVisible) {
                getEWalletTransactionStatus(true)
            }
            binding.finish.visibility = View.GONE
            binding.walletTimerTxt.visibility = View.GONE
            countDownTimer?.cancel()
            countDownTimer = null
            enablePayButton()
        }
    }

    private fun authorizeEWallet(phone: String) {
        // Each tap observes a new result from the view model, which moves through LOADING, then
        // SUCCESS or ERROR.
        viewModel.eWalletAuthorize(phone).observe(viewLifecycleOwner) { result ->

            when (result.status) {
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.visibility = View.VISIBLE
                    binding.progressIndicator.show()
                }

                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.visibility = View.GONE
                    binding.progressIndicator.hide()
                    // The countdown starts only if ackStatus contains "SUCCESS" and status
                    // contains "PENDING"; an acknowledged but non-pending reply changes nothing on
                    // screen.
                    if (result.data?.ackStatus?.contains("SUCCESS") == true) {
                        if (result.data.status?.contains("PENDING") == true) {
                            timerStart()
                        }
                    } else {
                        val data = result.data?.errorDescription ?: ""
                        binding.root.showInfoSnackBar(data)
                    }
                }

                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.visibility = View.GONE
                    binding.progressIndicator.hide()
                    binding.root.showErrorSnackBar(result.message ?: "")

                }
                else -> {}
            }
        }
    }

    private fun timerStart() {
        binding.finish.visibility = View.VISIBLE
        binding.walletTimerTxt.visibility = View.VISIBLE
        disablePayButton()
        // Cancels any earlier countdown first, so two timers never update the same text.
        countDownTimer?.cancel()
        countDownTimer = null

        // 180000 ms is three minutes, with one tick per 1000 ms.
        countDownTimer = object : CountDownTimer(180000, 1000) {
            @SuppressLint("DefaultLocale")
            override fun onTick(millisUntilFinished: Long) {

                // Minutes minus whole hours, and seconds minus whole minutes. For example, 125000
                // ms gives 2 minutes and 125 − 120 = 5 seconds, so the text reads "02:05".
                val time = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                            - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(
                            millisUntilFinished
                        )
                    ), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(
                            millisUntilFinished
                        )
                    )
                )

                // The string resource is used as a format pattern that takes the mm:ss text.
                binding.walletTimerTxt.text = String.format(
                    getString(R.string.please_complete_your_transaction_in_some_minutes), time
                )
            }

            override fun onFinish() {
                if (binding.walletTimerTxt.isVisible) {

                    // Passing false makes a failed status show the session-timeout message instead
                    // of the server's description.
                    getEWalletTransactionStatus(false)
                }
                binding.finish.visibility = View.GONE
                binding.walletTimerTxt.visibility = View.GONE
                // Setting the field to null means a later timerStart builds a fresh timer.
                if (countDownTimer != null) {
                    countDownTimer?.cancel()
                    countDownTimer = null
                }
                enablePayButton()

            }
        }

        countDownTimer?.start()
    }

    /**
     * isButtonClicked chooses which failure text to show: the server's description when true, the
     * session-timeout message when false.
     */
    private fun getEWalletTransactionStatus(isButtonClicked: Boolean) {
        viewModel.getEWalletTransactionStatus().observe(viewLifecycleOwner) { result ->

            when (result.status) {
                BaseResult.Status.LOADING -> {

                    binding.progressIndicator.show()
                }

                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()

                    // Navigation needs placeOrder true, a status containing "SUCCESSFUL" and an
                    // ackStatus containing "SUCCESS"; placeOrder true without the other two shows
                    // nothing.
                    if (result.data?.placeOrder == true) {
                        result.data.status?.let {
                            if (it.contains("SUCCESSFUL") && result.data.ackStatus?.contains(
                                    "SUCCESS"
                                ) == true
                            ) {
                                safeNavigate(
                                    EwalletFragmentDirections.actionEwalletFragmentToOrderConfirmationFragment()
                                )
                            }
                        }

                    } else {
                        // When placeOrder is not true, a missing or empty errorDescription falls
                        // back to the generic payment-error message. The comparison ignores case
                        // but only matches empty text.
                        if (result.data?.errorDescription != null) {
                            if (!result.data.errorDescription.equals("", true)) {
                                if (isButtonClicked) {
                                    result.data.errorDescription.let {
                                        binding.root.showInfoSnackBar(it)
                                    }
                                } else {
                                    binding.root.showInfoSnackBar(getString(R.string.session_timeout_please_try_again))

                                }
                            } else {
                                binding.root.showInfoSnackBar(getString(R.string.fragment_payment_payment_error_please_try_again))
                            }
                        } else {
                            binding.root.showInfoSnackBar(getString(R.string.fragment_payment_payment_error_please_try_again))
                        }
                    }
                }

                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.root.showErrorSnackBar(getString(R.string.fragment_payment_payment_error_please_try_again))
                }
                else -> {}
            }
        }
    }

    // Keeps the given prefix at the start of the field; restores it if the user removes it.
    private fun addConstantTextInEditText(edt: EditText, text: String) {
        edt.setText(text)
        Selection.setSelection(edt.text, edt.text.length)
        edt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Calling setText here fires afterTextChanged again, but the restored text starts
                // with the prefix, so the check stops the repeat. Moving the cursor to the end
                // keeps typing after the prefix.
                if (!s.toString().startsWith(text)) {
                    edt.setText(text)
                    Selection.setSelection(
                        edt.text,
                        edt.text.length
                    )
                }
            }
        })
    }

    /**
     * The tint and the enabled flag change together, so the button's look matches whether it can
     * be tapped.
     */
    private fun enablePayButton() {
        binding.btnContinue.backgroundTintList =
            AppCompatResources.getColorStateList(
                requireContext(), R.color.colorPrimaryDark
            )
        binding.btnContinue.isEnabled = true
    }

    /**
     * Called only from timerStart, so a second authorization cannot start while a wait is in
     * progress.
     */
    private fun disablePayButton() {
        binding.btnContinue.backgroundTintList =
            AppCompatResources.getColorStateList(
                requireContext(), R.color.disabledButton
            )
        binding.btnContinue.isEnabled = false
    }

    override fun onDestroyView() {
        // Stops further onTick and onFinish callbacks, which read the binding, once the view
        // is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        // The timer is cancelled before super.onDestroyView(), while the fragment can still reach
        // it.
        super.onDestroyView()
    }
}
