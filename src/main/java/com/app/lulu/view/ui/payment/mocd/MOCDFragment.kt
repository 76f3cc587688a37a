/*
 * Runs a two-step Emirates ID check before a payment. The user types a 15-digit ID and taps
 * Verify, and the view model validates it. A positive result opens an OTP dialog that shows the
 * recipient mobile through maskMiddle. The OTP goes to checkEmirateCardBalance, either when Submit
 * is tapped or once automatically when isSubmitEnabled turns true, and a SUCCESS status navigates
 * to the details screen with the amount, ID and mobile. A CountDownTimer held in a field drives
 * the resend countdown and is cancelled when the dialog is cancelled, when the countdown restarts
 * and when the fragment is destroyed.
 */
package com.app.lulu.view.ui.payment.mocd

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.DialogVerifyEmiratesIdBinding
import com.app.lulu.databinding.FragmentMOCDBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.maskMiddle
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showKeyboard
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Locale

@AndroidEntryPoint
class MOCDFragment : Hilt_MOCDFragment(R.layout.fragment_m_o_c_d) {
    /**
     * The lambda calls the binding class's static bind method by reflection on requireView(), so
     * it only works while the fragment has a view.
     */
    private val binding: FragmentMOCDBinding by FragViewBinder(this) {
        FragmentMOCDBinding::class.java.getMethod("bind", View::class.java).invoke(null, requireView()) as FragmentMOCDBinding
    }
    private val viewModel by viewModels<MOCDViewModel>()
    /**
     * Guards automatic OTP submission; nothing in this fragment resets it, so dialogs opened later
     * submit only through the Submit button.
     */
    private var isOtpAutomaticallySubmittedOnce: Boolean = false

    /**
     * Assigned only in showVerifyOTPDialog; submitOTP dismisses it, which relies on the dialog
     * having been built first.
     */
    private lateinit var dialog: Dialog
    /**
     * Null when no countdown is running; start, finish, dialog cancel and onDestroy each cancel it
     * and set it back to null.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        initUi()
        setUpClickListener()
        setupObservables()
        // Registered with viewLifecycleOwner, so the callback goes away with the view; because it
        // is enabled, it replaces the default back handling while this screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    // Define the OnBackPressedCallback at the class level
    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            // System back takes the same route as the back arrow, through navigate().
            override fun handleOnBackPressed() {
                // Handle back press and navigate
                WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
                navigate()
            }
        }

    /**
     * Turns off fitting of system windows (initUi turns it on) before moving to the payment
     * screen, so every exit through here restores that setting.
     */
    private fun navigate() {
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        findNavController().navigate(MOCDFragmentDirections.actionMOCDFragmentToPaymentFragment())
    }

    private fun setUpClickListener() {
        binding.backArrow.setCustomClickListener {
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
            navigate()
        }
        binding.btnVerify.setCustomClickListener {
            // The network is checked before each request; when offline only a snackbar is shown
            // and nothing is sent.
            if (isNetworkAvailable(requireContext())) {
                hideKeyboard()
                // Each click observes the LiveData returned for the ID as typed; LOADING shows the
                // progress indicator, and SUCCESS or ERROR hides it.
                viewModel.validateEmirateId(binding.etEmiratesId.text.toString()).observe(viewLifecycleOwner) { result ->
                    when (result.status) {
                        BaseResult.Status.SUCCESS -> {
                            binding.progressIndicator.hide()
                            // The OTP step opens only when the response has isEmirate true; false
                            // or a missing body shows the response message, or a generic text when
                            // that is null.
                            if (result.data?.isEmirate == true) {
                                showVerifyOTPDialog(result.data?.recipientMobile, result.data?.amount)
                            } else {
                                binding.root.showErrorSnackBar(result.data?.message ?: getString(R.string.something_went_wrong))
                            }
                        }

                        BaseResult.Status.LOADING -> {
                            binding.progressIndicator.show()
                        }

                        BaseResult.Status.ERROR -> {
                            binding.progressIndicator.hide()
                            binding.root.showInfoSnackBar(result.message ?: getString(R.string.something_went_wrong))
                        }
                        else -> {}
                    }
                }
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
    }

    private fun setupObservables() {
        // Verify is enabled only at exactly 15 characters, so 14 or 16 characters disable it, and
        // null text disables it too.
        binding.etEmiratesId.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // not needed
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // An Emirates ID has exactly 15 digits
                    binding.btnVerify.isEnabled = s != null && s.length == 15
                }

                override fun afterTextChanged(s: Editable?) {
                    // not needed
                }
            },
        )
    }

    private fun initUi() {
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        // Only English sets the default locale; other languages leave it unchanged. The default
        // locale also governs String.format in the countdown text.
        if (viewModel.preferences.selectedLanguage == "en") {
            Locale.setDefault(Locale.ENGLISH)
        }
        val window = requireActivity().window
        // Fitting system windows is turned on for this screen; navigate() turns it off again.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        // Hides the bottom navigation only when the host is MainActivity, then sets the status bar
        // to white.
        lifecycleScope.launch {
            (activity as? MainActivity)?.hideBottomNav()
            requireActivity().window.statusBarColor = Color.WHITE
        }
        // Focus and keyboard wait until the field has been laid out, so the keyboard opens on a
        // view that can take input.
        binding.etEmiratesId.doOnLayout {
            it.requestFocus()
            showKeyboard(it)
        }
    }

    /**
     * Builds and shows the OTP dialog; recipientMobile and amount are captured by both submit
     * paths and passed to checkEmirateCardBalance and to the details screen.
     */
    fun showVerifyOTPDialog(
        recipientMobile: String?,
        amount: Double?,
    ) {
        val dialogBinding = DialogVerifyEmiratesIdBinding.inflate(layoutInflater)
        dialogBinding.viewModel = viewModel
        val builder =
            MaterialAlertDialogBuilder(requireContext())
                .setView(dialogBinding.root)
                .setCancelable(true)
        dialog = builder.create()
        // The dialog's bindings follow the fragment's view lifecycle, not the dialog's, so they
        // stop only when the view is destroyed.
        dialogBinding.lifecycleOwner = viewLifecycleOwner

        // BACKGROUND TRANSPARENT
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding.tvPhoneNumber.text = recipientMobile?.maskMiddle(3)
        // Removing all timer observers for this owner first leaves a single observer across
        // repeated dialogs, so one true value starts one countdown.
        viewModel.timerLiveData.removeObservers(viewLifecycleOwner)
        viewModel.timerLiveData.observe(viewLifecycleOwner) {
            if (it == true) {
                startTimerNew()
            }
        }
        viewModel.isSubmitEnabled.observe(viewLifecycleOwner) {
            // Auto-submit fires on the first true value from isSubmitEnabled; the flag blocks
            // every later automatic submission.
            if (it && !isOtpAutomaticallySubmittedOnce) {
                submitOTP(recipientMobile, amount)
                isOtpAutomaticallySubmittedOnce = true
            }
        }
        dialogBinding.btnSubmit.setCustomClickListener {
            submitOTP(recipientMobile, amount)
        }
        dialogBinding.txtResend.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                // Re-registering the timer observer repeats the dialog setup, so a true timer
                // value after resend starts a new countdown.
                viewModel.timerLiveData.removeObservers(viewLifecycleOwner)
                viewModel.timerLiveData.observe(viewLifecycleOwner) {
                    if (it == true) {
                        startTimerNew()
                    }
                }
                // The Emirates ID is validated again with the field's current text. Resending shows
                // no progress; only an error result is reported.
                viewModel.validateEmirateId(binding.etEmiratesId.text.toString()).observe(viewLifecycleOwner) { result ->
                    when (result.status) {
                        BaseResult.Status.SUCCESS -> {
                        }

                        BaseResult.Status.LOADING -> {
                        }

                        BaseResult.Status.ERROR -> {
                            binding.root.showErrorSnackBar(result.message ?: getString(R.string.something_went_wrong))
                        }
                        else -> {}
                    }
                }
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        dialog.show()

        // Cancel runs on back or an outside tap because the dialog is cancelable; it clears the
        // entered OTP and stops the countdown. The dismiss() after a successful check does not
        // trigger it.
        dialog.setOnCancelListener {
            viewModel.otp.value = ""
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    private fun submitOTP(
        recipientMobile: String?,
        amount: Double?,
    ) {
        if (isNetworkAvailable(requireContext())) {
            // The OTP is read from the view model when this is called. While LOADING, Verify is
            // disabled and progress is shown; SUCCESS and ERROR enable it again.
            viewModel.checkEmirateCardBalance(recipientMobile.toString(), viewModel.otp.value.toString()).observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    BaseResult.Status.SUCCESS -> {
                        binding.btnVerify.isEnabled = true
                        binding.progressIndicator.hide()
                        // Only the exact status string SUCCESS counts; any other status or a
                        // missing body keeps the dialog open and shows the could-not-verify
                        // snackbar.
                        if (result.data?.mocdOtpStatus == "SUCCESS") {
                            dialog.dismiss()
                            // Arguments are passed as strings, so an amount of 150.0 becomes
                            // "150.0", along with the ID field text and the mobile.
                            safeNavigate(
                                (
                                    MOCDFragmentDirections.actionMOCDFragmentToMOCDDetailsFragment(
                                        amount.toString(),
                                        binding.etEmiratesId.text.toString(),
                                        recipientMobile.toString(),
                                    )
                                ),
                            )
                        } else {
                            binding.root.showErrorSnackBar(getString(R.string.could_not_verify_otp))
                        }
                    }

                    BaseResult.Status.LOADING -> {
                        binding.btnVerify.isEnabled = false
                        binding.progressIndicator.show()
                    }

                    BaseResult.Status.ERROR -> {
                        binding.btnVerify.isEnabled = true
                        binding.progressIndicator.hide()
                        binding.root.showErrorSnackBar(getString(R.string.could_not_verify_otp))
                    }
                    else -> {}
                }
            }
        } else {
            binding.root.showNoNetworkSnackBar()
        }
    }

    // Start Timer using CountDown Timer
    fun startTimerNew() {
        // Resend stays unclickable for the whole countdown and is made clickable again in
        // onFinish.
        viewModel.isResendClickable.set(false)
        // Clear existing timer if any
        countDownTimer?.cancel()
        countDownTimer = null
        // Reinitialize the countDownTimer
        countDownTimer =
            object : CountDownTimer(60000L, 1000) {
                // With a 60-second span and a 1-second interval, seconds are truncated: 45300 ms
                // left shows 00:45, and 5000 ms shows 00:05.
                override fun onTick(millisUntilFinished: Long) {
                    // Show the remaining seconds as 00:SS
                    viewModel.remainingTime.set("00:" + String.format("%02d", millisUntilFinished / 1000))
                }

                override fun onFinish() {
                    viewModel.isResendClickable.set(true)
                    // When the countdown ends, its text is replaced by the resend label.
                    viewModel.remainingTime.set(getString(R.string.fragment_edit_profile_otp_tv_resend))
                    if (countDownTimer != null) {
                        countDownTimer?.cancel()
                        countDownTimer = null
                    }
                }
            }.start()
    }

    /**
     * Cancelling here stops ticks from writing to the view model after the fragment is destroyed.
     */
    override fun onDestroy() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        super.onDestroy()
    }
}
