/*
 * Runs the last step of account deletion. It shows the phone number, counts down before a new code
 * can be requested, and reads a 4-digit code from an incoming SMS through the SMS Retriever. When
 * the user confirms, it verifies the code, deletes the account, signs out and sets up a cart
 * before going home. Each server call returns a LiveData of BaseResult observed on the view
 * lifecycle, and only a success starts the next call: verifyOTP, then deleteAccount, signOut,
 * createOrGetCart and fetchAndSetAvailableSlot. The SMS receiver is registered in onViewCreated
 * and unregistered in onDestroyView, so those two calls must stay paired.
 */
package com.app.lulu.view.ui.account.delete_account

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentDeleteAccountOtpBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.TransitionUtils
import com.app.lulu.utils.addKeyboardInsetListener
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showKeyboard
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.account.AccountFragmentDirections
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class DeleteAccountOtpFragment :
    Hilt_DeleteAccountOtpFragment(R.layout.fragment_delete_account_otp) {

    /**
     * Built from requireView(), so it can only be read once the fragment's view exists.
     */
    private val binding: FragmentDeleteAccountOtpBinding by FragViewBinder(this) {
        FragmentDeleteAccountOtpBinding.bind(requireView())
    }
    private val viewModel by viewModels<DeleteAccountViewModel>()
    /**
     * viewModels() scopes this MainViewModel to this fragment, not to the activity, so the cart
     * and slot state it holds here is not the activity's instance.
     */
    private val mainViewModel by viewModels<MainViewModel>()

    private val args by navArgs<DeleteAccountOtpFragmentArgs>()

    /**
     * initSmsListener registers the receiver that onDestroyView unregisters, so it must run on
     * every view creation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        initUi()
        setupClickListeners()
        setupObservables()
        initSmsListener()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the entered code so the OTP field starts empty if the view is created again with
        // the same ViewModel.
        viewModel.otp.value = ""
        requireContext().unregisterReceiver(smsVerificationReceiver)

    }

    /**
     * Counts 60 down to 0 with one update per second, so the label reads "00:60", "00:59" …
     * "00:00" over about 61 seconds. After that it makes resend clickable again and swaps the
     * label for the resend text. It runs in the view lifecycle scope, so the countdown stops when
     * the view is destroyed.
     */
    private fun startTimerNew() {
        try {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.isResendClickable.set(false)
                for (second in 60 downTo 0) {
                    viewModel.remainingTime.set("00:${"%02d".format(second)}")
                    delay(1000)
                }
                viewModel.isResendClickable.set(true)
                viewModel.remainingTime.set(getString(R.string.fragment_edit_profile_otp_tv_resend))
            }
        } catch (e: Exception) {
            Timber.e(e.stackTraceToString())
        }
    }

    private val smsVerificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
                val extras = intent.extras
                // The status extra tells whether an SMS was read or the retriever stopped without
                // one.
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

                // Only SUCCESS is handled; any other status code is ignored and the user types the
                // code by hand.
                when (smsRetrieverStatus.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val smsMessage = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                        retrieveOtp(smsMessage)
                    }
                }
            }
        }
    }

    private fun initSmsListener() {
        // startSmsRetriever begins listening for a matching SMS; Play services reports the result
        // by broadcasting SMS_RETRIEVED_ACTION to the receiver registered below.
        val client = SmsRetriever.getClient(requireContext())
        client.startSmsRetriever()

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // The main-looper handler makes onReceive run on the main thread.
        val handler = Handler(Looper.getMainLooper())

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 a dynamically registered receiver must declare whether it is exported;
            // RECEIVER_EXPORTED lets the SMS Retriever (Play services) deliver to it, and
            // SEND_PERMISSION limits delivery to senders holding that permission.
            requireContext().registerReceiver(
                smsVerificationReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                handler,
                Context.RECEIVER_EXPORTED
            )
        } else {
            requireContext().registerReceiver(
                smsVerificationReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                handler
            )
        }
    }

    // Pulls the first standalone 4-digit code out of the received SMS text
    private fun retrieveOtp(message: String) {
        // The word boundaries reject longer digit runs. In "Code 4821, ref 123456", 4821 matches
        // and 123456 does not; a message containing only "12345" yields nothing, and then nothing
        // is set.
        val pattern = Pattern.compile("\\b\\d{4}\\b")
        val matcher = pattern.matcher(message)
        if (matcher.find()) {
            val otp = matcher.group(0)
            // postValue updates the bound OTP field, which also fires the observer below that
            // clears any shown error.
            viewModel.otp.postValue(otp)
            hideKeyboard()
        }

    }

    private fun setupObservables() {

        // Any change to the code hides the incorrect-code message and resets the outline colour,
        // so the error stays only until the user edits or a new SMS fills the field.
        viewModel.otp.observe(viewLifecycleOwner) {
            if (binding.tvIncorrectOtp.isVisible) {
                binding.tvIncorrectOtp.visibility = View.GONE
                binding.otpView.setLineColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.defaultOTPOutline
                    )
                )
            }
        }

        // The == true check also treats a null value as not started.
        viewModel.timerLiveData.observe(viewLifecycleOwner) { isStarted ->
            if (isStarted == true) {
                startTimerNew()
            }
        }

    }

    private fun setupClickListeners(){
        binding.imgBackArrow.setCustomClickListener {
            findNavController().navigateUp()
        }

        binding.txtResend.setCustomClickListener {
            // Network availability is checked before each request; when offline only a snackbar is
            // shown and nothing is sent.
            if (isNetworkAvailable(requireContext())) {
                resendOTP()
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }

        binding.btnDeleteMyAccount.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                verifyOTP()
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
    }

    private fun initUi() {

        (activity as? MainActivity)?.hideBottomNav()
        binding.txtMobile.text = args.formattedPhoneNumber
        // Posts true to startTimerLiveData; the countdown itself starts only when timerLiveData
        // emits true.
        viewModel.startTimerLiveData.postValue(true)

        // When the keyboard shows, the inner layout's vertical bias animates from 0.45 to 0 over a
        // duration of 200, lifting the content to the top. When it hides, focus moves off the OTP
        // field and the bias animates back to 0.45 over a duration of 100.
        binding.otpView.addKeyboardInsetListener { keyboardVisible ->

            if (keyboardVisible) {

                TransitionUtils.transitionFloatFromXtoY(0.45f, 0f, duration = 200) {
                    binding.innerLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        verticalBias = it.animatedValue as Float
                    }
                }
            } else {
                binding.otpView.clearFocus()
                binding.innerLayout.requestFocus()

                TransitionUtils.transitionFloatFromXtoY(0.0f, 0.45f, duration = 100) {
                    binding.innerLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        verticalBias = it.animatedValue as Float
                    }
                }
            }
        }

        // The listener removes itself on the first layout pass. As a result, focus and the
        // keyboard are requested only once, after the OTP view has a size.
        binding.otpView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int,
                top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                v.requestFocus()
                showKeyboard(v)
            }
        })

    }

    private fun verifyOTP() {
        // Disabled while the request runs so a second tap does not send another verification;
        // re-enabled when the code is rejected or a request fails.
        binding.btnDeleteMyAccount.isEnabled = false

        // Each tap adds a new observer to a new LiveData returned by verifyOtp.
        viewModel.verifyOtp(phoneNumber = args.phoneNumber).observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    val response = it.data
                    // Only the string "SUCCESS" counts as a correct code. Any other status, or
                    // null data, is shown as an incorrect code.
                    if (response?.status == "SUCCESS") {
                        // The email from the navigation arguments is passed as the userId for
                        // deletion.
                        deleteAccount(args.email)
                    } else {
                        binding.btnDeleteMyAccount.isEnabled = true

                        binding.tvIncorrectOtp.visibility = View.VISIBLE
                        binding.otpView.setLineColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.errorColor
                            )
                        )
                    }
                }

                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.root.showErrorSnackBar(getString(R.string.could_not_verify_otp))
                    binding.btnDeleteMyAccount.isEnabled = true
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }

                else -> {}
            }
        }
    }

    private fun resendOTP() {
        // The resend result only shows a snackbar; it does not restart the countdown or clear the
        // entered code.
        viewModel.sendOtp(
            args.phoneNumber,
            args.selectedCountryNameCode
        )
            .observe(viewLifecycleOwner) {
                when (it.status) {
                    BaseResult.Status.SUCCESS -> {
                        binding.progressIndicator.hide()
                        val response = it.data
                        if (response?.status == "SUCCESS") {
                            binding.root.showInfoSnackBar(getString(R.string.otp_sent_successfully))
                        } else {
                            binding.root.showErrorSnackBar(getString(R.string.could_not_send_otp))
                        }
                    }

                    BaseResult.Status.ERROR -> {
                        binding.progressIndicator.hide()
                        binding.root.showErrorSnackBar(getString(R.string.could_not_send_otp))
                    }

                    BaseResult.Status.LOADING -> {
                        binding.progressIndicator.show()
                    }

                    else -> {}
                }
            }
    }



    private fun deleteAccount(userId: String) {
        // On failure the delete button is re-enabled so the user can retry from verification.
        viewModel.deleteAccount(userId)
            .observe(viewLifecycleOwner) {
                when (it.status) {
                    BaseResult.Status.SUCCESS -> {
                        binding.progressIndicator.hide()
                        // The progress indicator is hidden here and shown again by signOut's
                        // LOADING state.
                        signOut()
                    }

                    BaseResult.Status.ERROR -> {
                        binding.progressIndicator.hide()
                        binding.root.showErrorSnackBar(getString(R.string.something_went_wrong))
                        binding.btnDeleteMyAccount.isEnabled = true
                    }

                    BaseResult.Status.LOADING -> {
                        binding.progressIndicator.show()
                    }

                    else -> {}
                }
            }
    }

    private fun signOut() {
        viewModel.signOut().observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    // Success does not hide the progress indicator; it stays visible through the
                    // cart and slot steps.
                    createOrGetCart()
                }

                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.root.showErrorSnackBar(getString(R.string.something_went_wrong))
                    binding.btnDeleteMyAccount.isEnabled = true
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }

                else -> {}
            }
        }
    }

    private fun createOrGetCart() {
        // Triggers the cart request, then observes the shared getCartResponse for its result.
        mainViewModel.createOrGetCart()

        mainViewModel.getCartResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    // A success with null data is treated as a failure. Unlike the earlier steps,
                    // failures here and in the slot step leave the delete button disabled.
                    if (it.data != null) {
                        fetchAndSetAvailableSlot()
                    } else {
                        binding.progressIndicator.hide()
                        binding.root.showErrorSnackBar(getString(R.string.something_went_wrong))
                    }
                }

                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.root.showErrorSnackBar(getString(R.string.something_went_wrong))
                }

                else -> {}
            }

        }
    }

    private fun fetchAndSetAvailableSlot() {

        mainViewModel.fetchAndSetAvailableSlot().observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    if (it.data != null) {
                        binding.progressIndicator.hide()
                        // Both non-null data and code 200 are needed to go home through the global
                        // action; any other code shows the error snackbar instead.
                        if (it.code != 200) {
                            binding.root.showErrorSnackBar(getString(R.string.something_went_wrong))
                        } else {
                            safeNavigate(AccountFragmentDirections.actionGlobalHomeFragment())
                        }
                    } else {
                        binding.progressIndicator.hide()
                        binding.root.showErrorSnackBar(getString(R.string.something_went_wrong))
                    }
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
