/*
 * Runs the one-time-code step that must pass before a new or edited delivery address is saved.
 * When the view is created, it sends a code to the phone number held in the shared
 * AddressViewModel. It also starts the SMS Retriever and registers a receiver that copies a
 * four-digit code from an incoming message into viewModel.otp. Submitting checks the code; an
 * accepted code either adds the address or asks the view model to replace the old one, and the
 * replacement's outcome arrives through updateAddressResponse. Each network call yields BaseResult
 * values whose LOADING, SUCCESS and ERROR states drive the progress indicator, snackbars and
 * submit button, and a saved address pops back to a screen chosen from the navigation arguments.
 */
package com.app.lulu.view.ui.account.address

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.fragment.app.setFragmentResult
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentAddressOtpBinding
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
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**This fragment is responsible for handling the OTP check when adding or updating an address*/
@AndroidEntryPoint
class AddressOTPFragment : Hilt_AddressOTPFragment(R.layout.fragment_address_otp) {

    /**
     * Scoped to the addNewAddressFragment back stack entry rather than to this fragment, so
     * phoneNumberInput, otp and updateAddressResponse are the same instances the earlier address
     * screens used, and they live until that entry is popped.
     */
    private val viewModel: AddressViewModel by hiltNavGraphViewModels(R.id.addNewAddressFragment)
    /**
     * Binds lazily against requireView(), so the binding is only usable while the fragment has a
     * view, from onViewCreated until onDestroyView.
     */
    private val binding by FragViewBinder(this) { FragmentAddressOtpBinding.bind(requireView()) }
    private val args by navArgs<AddressOTPFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Giving the binding the view lifecycle owner lets layout expressions that read view model
        // LiveData refresh, and stops them when the view is destroyed.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        initUi()
        // Sends the code to the address's number; a sent code starts the resend timer.
        resendOTP()
        setupClickListeners()
        setupObservables()
        animateKeyboard()

        initSmsListener()

        Timber.d("Number from address: " + viewModel.phoneNumberInput.value.toString())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Balances the single registerReceiver call made in initSmsListener during onViewCreated;
        // every view creation registers once and every view destruction unregisters once.
        requireContext().unregisterReceiver(smsVerificationReceiver)
    }

    private fun initSmsListener() {
        // Starts listening for a matching SMS for a limited period; any result, including a
        // timeout, comes back as an SMS_RETRIEVED_ACTION broadcast to the receiver registered
        // below.
        SmsRetriever.getClient(requireContext()).startSmsRetriever()
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        val handler = Handler(Looper.getMainLooper())
        // On Android 13 and later the receiver is registered as exported. Both branches accept
        // only senders holding SmsRetriever.SEND_PERMISSION and deliver onReceive on the main
        // thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            requireContext().registerReceiver(
                smsVerificationReceiver,
                filter,
                SmsRetriever.SEND_PERMISSION,
                handler,
                Context.RECEIVER_EXPORTED
            )
        } else {
            requireContext().registerReceiver(
                smsVerificationReceiver,
                filter,
                SmsRetriever.SEND_PERMISSION,
                handler
            )
        }
    }

    /**
     * Takes the first standalone run of exactly four digits, for example "Your code is 4821."
     * gives "4821", while "Code 123456" gives nothing because the word boundaries reject four
     * digits inside a longer run. A message with no match leaves otp and the keyboard untouched.
     * Posting to otp fills the code view and clears any incorrect-code state through the observer
     * in setupObservables.
     */
    private fun retrieveOtp(message: String) {
        val pattern: Pattern = Pattern.compile("\\b\\d{4}\\b")
        val matcher: Matcher = pattern.matcher(message)

        if (matcher.find()) {
            val otp = matcher.group(0)
            viewModel.otp.postValue(otp)
            hideKeyboard()
        }
    }

    /**
     * DISPATCH_MODE_STOP keeps these inset animations from being passed on to callbacks on child
     * views.
     */
    private fun animateKeyboard() {
        val callback = object : WindowInsetsAnimationCompat.Callback(
            WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP
        ) {

            override fun onProgress(
                insets: WindowInsetsCompat,
                runningAnimations: MutableList<WindowInsetsAnimationCompat>
            ): WindowInsetsCompat {
                // Asking for both types at once returns their union, so the bottom value is
                // whichever is taller, the navigation bar or the keyboard. Setting it as the
                // bottom margin on every frame makes layoutOtp follow the keyboard as it slides.
                val keyboardheight =
                    insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()).bottom
                binding.layoutOtp.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    updateMargins(bottom = keyboardheight)
                }
                return insets
            }
        }

        ViewCompat.setWindowInsetsAnimationCallback(binding.layoutOtp, callback)
    }


    private fun setupObservables() {

        // Any change to the code, whether typed or filled in from an SMS, removes the
        // incorrect-code message and the red outline that a rejected submission leaves behind.
        viewModel.otp.observe(viewLifecycleOwner) {
            if (binding.tvIncorrectOtp.isVisible) {
                binding.tvIncorrectOtp.visibility = View.GONE
                binding.otpView.setLineColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.defaultOTPOutline
                    )
                )

            }
        }
        // Observing here, once per view, keeps a single observer on the update result however many
        // times the code is submitted.
        observeUpdatedAddress()
    }


    private fun initUi() {
        // Shared-axis X transitions: forward for entering and exiting, backward for returning and
        // reentering, so the screen slides in the direction of travel.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, /* forward= */true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, /* forward= */false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, /* forward= */true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, /* forward= */false)
        (activity as? MainActivity)?.hideBottomNav()

        // The number shown comes from the navigation arguments, while resendOTP sends to
        // viewModel.phoneNumberInput.
        binding.txtMobile.text = args.formattedPhoneNumber

        // When the keyboard opens, innerLayout's vertical bias animates from 0.45 to 0 with a
        // duration argument of 200, lifting the content to the top. When it closes, focus moves
        // off the code view and the bias goes back to 0.45 with 100. Each frame reassigns
        // layoutParams, so the new bias takes effect on the next layout.
        binding.otpView.addKeyboardInsetListener { show ->
            if (show) {
                TransitionUtils.transitionFloatFromXtoY(0.45f, 0f, 200) {
                    binding.innerLayout.layoutParams = (binding.innerLayout.layoutParams as ConstraintLayout.LayoutParams)
                        .apply {
                            verticalBias = it.animatedValue as Float
                        }
                }
            } else {
                binding.otpView.clearFocus()
                binding.innerLayout.requestFocus()

                TransitionUtils.transitionFloatFromXtoY(0f, 0.45f, 100) {
                    binding.innerLayout.layoutParams = (binding.innerLayout.layoutParams as ConstraintLayout.LayoutParams)
                        .apply {
                            verticalBias = it.animatedValue as Float
                        }
                }
            }
        }

        binding.otpView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                // The listener removes itself on the first layout pass, so focus is requested and
                // the keyboard opened only once per view rather than on every relayout.
                v?.removeOnLayoutChangeListener(this)
                lifecycleScope.launch {
                    // Waits 100 ms after the first layout before focusing the code view and
                    // raising the keyboard.
                    delay(100)
                    v?.apply { requestFocus() }
                    v?.let { showKeyboard(it) }
                }
            }
        })

    }

    private fun setupClickListeners() {
        // Returning to the previous screen lets the user change the number; like submit and
        // resend, it is blocked with a no-network snackbar when offline.
        binding.txtChange.setCustomClickListener {
            requireContext().let {
                if (isNetworkAvailable(it)) {
                    findNavController().navigateUp()
                } else {
                    binding.root.showNoNetworkSnackBar()
                }
            }
        }

        binding.btnSubmit.setCustomClickListener {
            requireContext().let {
                if (isNetworkAvailable(it)) {
                    verifyOTP()
                } else {
                    binding.root.showNoNetworkSnackBar()
                }
            }
        }

        binding.txtResend.setCustomClickListener {
            requireContext().let {
                if (isNetworkAvailable(it)) {
                    resendOTP()
                } else {
                    binding.root.showNoNetworkSnackBar()
                }
            }
        }

        // Unlike the other buttons, going back does not check the network.
        binding.imgBackArrow.setCustomClickListener {
            findNavController().navigateUp()
        }
    }

    private fun verifyOTP() {
        // Blocks repeated submissions while a check is running. It is re-enabled when the
        // server rejects the code or a call fails.
        binding.btnSubmit.isEnabled = false
        // Each submission creates and observes a new LiveData from verifyOtp for args.phoneNumber.
        // A SUCCESS status only means the call finished; the code counts as accepted only when the
        // response body's status is the string "SUCCESS".
        viewModel.verifyOtp(args.phoneNumber).observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    if (result.data?.status == "SUCCESS") {
                        if (args.isForUpdate) {
                            // The update path requires args.address to be set when isForUpdate is
                            // true, or the non-null assertion throws. Its outcome is handled by
                            // observeUpdatedAddress, not here.
                            viewModel.removeAndUpdateAddress(
                                args.address!!, args.phoneNumber, args.phoneNumberOptional
                            )
                        } else {
                            addAddress(args.phoneNumber, args.phoneNumberOptional)
                        }
                    } else {
                        // Rejected code: the button is enabled again and the error text and red
                        // outline stay until the code changes.
                        binding.btnSubmit.isEnabled = true
                        binding.tvIncorrectOtp.visibility = View.VISIBLE
                        binding.otpView.setLineColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.errorColor
                            )
                        )
                    }
                }

                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.btnSubmit.isEnabled = true
                    binding.root.showErrorSnackBar(getString(R.string.could_not_verify_otp))
                }

                BaseResult.Status.LOADING -> {
                    // Loading only shows the indicator; the submit button stays disabled until an
                    // error or rejection enables it.
                    binding.progressIndicator.show()
                }

                else -> {}
            }

        }
    }

    private fun resendOTP() {
        // With no phone number in the view model nothing is sent and no message is shown.
        viewModel.phoneNumberInput.value?.let {
            viewModel.sendOtp(it, args.selectedCountryNameCode)
                .observe(viewLifecycleOwner) { result ->
                    when (result.status) {
                        BaseResult.Status.SUCCESS -> {
                            binding.progressIndicator.hide()
                            // As with verification, a finished call whose body status is anything
                            // other than "SUCCESS" is reported as a failure to send.
                            if (result.data?.status == "SUCCESS") {

                                binding.root.showInfoSnackBar(
                                    getString(R.string.otp_sent_successfully)
                                )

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
    }

    /**
     * Adding uses the same view model as verification and passes both the main and the optional
     * number; the screen to return to is picked from args.fromFragment.
     */
    private fun addAddress(phoneNumber: String, optionalPhoneNumber: String) {
        viewModel.addAddress(phoneNumber, optionalPhoneNumber)
            .observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    BaseResult.Status.SUCCESS -> {
                        binding.progressIndicator.hide()
                        Timber.d("args.fromFragment: " + args.fromFragment)
                        // SelectAddressFragment pops back to the address list. LocationMapFragment
                        // and MySavedAddressesFragment both post ADDRESS_ADDED and pop to the
                        // saved addresses screen. CompleteOrderFragment moves forward to address
                        // selection. Any other origin, including null, pops to the order screen.
                        // With inclusive false, the target screen stays on the stack, and
                        // popBackStack does nothing if it is absent.
                        when (args.fromFragment) {

                            "SelectAddressFragment" -> {
                                findNavController().popBackStack(
                                    R.id.selectAddressFragment, false
                                )
                            }

                            "LocationMapFragment" -> {
                                // The result is delivered under this key to a listener registered
                                // for it, for example one that shows a snackbar on the saved
                                // addresses screen.
                                setFragmentResult(
                                    "ADD_OR_UPDATE_SNACKBAR",
                                    bundleOf("state" to "ADDRESS_ADDED")
                                )
                                findNavController().popBackStack(
                                    R.id.mySavedAddressesFragment, false
                                )
                            }

                            "MySavedAddressesFragment" -> {
                                setFragmentResult(
                                    "ADD_OR_UPDATE_SNACKBAR",
                                    bundleOf("state" to "ADDRESS_ADDED")
                                )
                                findNavController().popBackStack(
                                    R.id.mySavedAddressesFragment, false
                                )
                            }

                            "CompleteOrderFragment" -> {
                                // This goes forward with navigation rather than popping, with
                                // "AddOrEditAddressFragment" passed as the origin for the
                                // selection screen.
                                safeNavigate(
                                    AddressOTPFragmentDirections.actionAddressOTPFragmentToSelectAddressFragment(
                                        null, null, "AddOrEditAddressFragment"
                                    )
                                )
                            }

                            else -> {
                                findNavController().popBackStack(
                                    R.id.completeOrderFragment, false
                                )
                            }

                        }

                    }

                    BaseResult.Status.ERROR -> {
                        binding.progressIndicator.hide()
                        // Only failures enable the button again, since success leaves this screen.
                        binding.btnSubmit.isEnabled = true
                        binding.root.showErrorSnackBar(getString(R.string.error_adding_address))
                    }

                    BaseResult.Status.LOADING -> {
                        binding.progressIndicator.show()
                    }

                    else -> {}
                }
            }
    }

    private fun observeUpdatedAddress() {
        viewModel.updateAddressResponse.asLiveData().observe(
            viewLifecycleOwner
        ) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()

                    // Every successful update posts ADDRESS_UPDATED. For the order flow, it also
                    // posts the required-address flag and the address id from the arguments under
                    // a second key.
                    setFragmentResult(
                        "ADD_OR_UPDATE_SNACKBAR", bundleOf("state" to "ADDRESS_UPDATED")
                    )
                    if (args.fromFragment == "CompleteOrderFragment")
                        setFragmentResult(
                            "ADD_ADDRESS_RESPONSE_ID",
                            bundleOf(
                                "requiredAddress" to args.requiredAddress,
                                "id" to args.addressId,
                            )
                        )

                    // Popping inclusively removes addNewAddressFragment as well, the entry the
                    // shared view model is scoped to, so the whole add or edit flow ends together.
                    findNavController().popBackStack(R.id.addNewAddressFragment, true)
                }

                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.btnSubmit.isEnabled = true
                    // The first error message from the server is shown when present and non-empty;
                    // otherwise a generic update error is shown.
                    val error = it.data?.errors?.firstOrNull()?.message
                    if (!error.isNullOrEmpty()) {
                        binding.root.showErrorSnackBar(error)
                    } else
                        binding.root.showErrorSnackBar(getString(R.string.error_updating_address))
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }

                else -> {}
            }

        }
    }

    /**
     * Reacts only to SMS Retriever broadcasts and only to a SUCCESS status; other status codes,
     * such as a timeout, are ignored without notice, so the user must type the code.
     */
    private val smsVerificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
                val extras = intent.extras
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                when (smsRetrieverStatus.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // The full text of the message is passed on, and retrieveOtp extracts the
                        // code from it.
                        val message =
                            extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                        retrieveOtp(message)
                    }
                }
            }
        }
    }
}
