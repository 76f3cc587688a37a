/*
 * A screen that checks the one-time code sent to a phone number during profile editing. It fills
 * the code automatically from the SMS Retriever broadcast or lets the user type it. Setup runs in
 * onViewCreated: UI and transitions, click handlers, observers, keyboard-inset animation, and
 * finally the SMS receiver registration, which onDestroyView undoes. Submitting calls verifyOTP;
 * only a SUCCESS status there leads to saveUserDetails, and only a 200 from that call navigates
 * away. Code, phone number, resend state and countdown text all live in the shared
 * EditProfileViewModel, so this view mostly reads and writes that model.
 */
package com.app.lulu.view.ui.account.editprofile

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.DialogMultipleAccountBinding
import com.app.lulu.databinding.FragmentEditProfileOtpBinding
import com.app.lulu.utils.TransitionUtils
import com.app.lulu.utils.addKeyboardInsetListener
import com.app.lulu.utils.hide
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showKeyboard
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class EditProfileOTPFragment : Hilt_EditProfileOTPFragment(R.layout.fragment_edit_profile_otp){

    /**
     * Scoped to the editProfileFragment navigation graph rather than this fragment, so the otp,
     * phoneNumber and timer fields are shared with other destinations in that graph and outlive
     * this view; that is why onDestroyView has to clear otp.
     */
    private val viewModel: EditProfileViewModel by hiltNavGraphViewModels(R.id.editProfileFragment)
    private val mainViewModel: MainViewModel by activityViewModels()
    private val binding: FragmentEditProfileOtpBinding by viewBinding()
    private val args: EditProfileOTPFragmentArgs by navArgs()
    /**
     * Forwards the SMS text to retrieveOtp only for SMS_RETRIEVED_ACTION with a SUCCESS status
     * code; any other status falls through the when with no effect, so the user must type the
     * code.
     */
    private val smsVerificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
                val extras = intent.extras
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

                when (smsRetrieverStatus.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get SMS message contents
                        val message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                        retrieveOtp(message)
                    }
                }
            }
        }
    }
    /**
     * The call order matters at the end: the receiver is registered last, and onDestroyView
     * unregisters the same instance, so each view creation must pair with exactly one destruction.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner =  viewLifecycleOwner
        initUi()
        setupClickListeners()
        setupObservables()
        animateKeyboard()
        initSmsListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here because the view model survives this view; otherwise returning to the
        // screen would show and resubmit the old code. The otp observer also fires for this reset.
        viewModel.otp.value = ""
        requireContext().unregisterReceiver(smsVerificationReceiver)
    }

    /**
     * Counts down from 60 in one-second steps, writing "00:60", "00:59" … "00:00" (61 values,
     * about a minute), then re-enables resend and swaps the text back to the resend label. The
     * coroutine runs in the view lifecycle scope, so it is cancelled when the view is destroyed
     * and resend stays locked until a new countdown finishes.
     */
    private fun startTimerNew() {
        try{
            viewLifecycleOwner.lifecycleScope.launch{
                viewModel.isResendClickable.set(false)
                for (i in 60 downTo 0) {
                    // %02d pads single digits, e.g. i = 5 gives "00:05".
                    viewModel.remainingTime.set( "00:"+String.format("%02d", i) )
                    delay(1000) // Wait for 1 second
                }
                viewModel.isResendClickable.set(true)
                viewModel.remainingTime.set(getString(R.string.fragment_edit_profile_otp_tv_resend))
            }
        }catch (e: Exception) {
            Timber.e(e.stackTraceToString())
        }
    }

    /**
     * startSmsRetriever opens a listening window on the device; a matching SMS then arrives as an
     * SMS_RETRIEVED_ACTION broadcast to smsVerificationReceiver, registered just below.
     */
    private fun initSmsListener() {
        /**
         * Start listening to incoming messages.
         */
        SmsRetriever.getClient(requireContext()).startSmsRetriever()

        // Register the broadcast receiver for retrieved SMS messages
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

        // Posting to the main looper makes onReceive, and so retrieveOtp and hideKeyboard, run on
        // the UI thread.
        val handler = Handler(Looper.getMainLooper())

        // From API 33 the receiver is registered as exported; on both paths SEND_PERMISSION
        // limits senders to holders of that permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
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

    /**
     * Takes the first run of exactly four digits that stands alone as a word. For "Your code is
     * 4821, ref 123456" it yields "4821"; a six-digit run like "123456" never matches because \b
     * is not found inside it. If nothing matches, otp keeps its current value and the keyboard
     * stays open.
     */
    private fun retrieveOtp(message: String) {
        // Regular expression to capture a four-digit OTP
        val regex = "\\b\\d{4}\\b"
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(message)

        if (matcher.find()) {
            val otp = matcher.group(0)  // Extract the OTP
            // Handle the extracted OTP
            viewModel.otp.postValue(otp)
            hideKeyboard()
        }
    }

    /**
     * DISPATCH_MODE_STOP keeps child views from also receiving this callback. On each animation
     * frame the bottom margin is set to the larger bottom inset of system bars and keyboard. For
     * example, a 48 px navigation bar under an 800 px keyboard gives a margin of 800, so the
     * layout rises with the keyboard.
     */
    private fun animateKeyboard(){
        ViewCompat.setWindowInsetsAnimationCallback(
            binding.layoutOtp,
            object :
                WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {
                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: MutableList<WindowInsetsAnimationCompat>
                ): WindowInsetsCompat {

                    // Get the amount of movement
                    val imeInsets = insets.getInsets(
                        WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
                    )
                    binding.layoutOtp.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        setMargins(leftMargin, topMargin, rightMargin, imeInsets.bottom)
                    }

                    return insets
                }
            }
        )
    }
    private fun setupObservables() {

        // Any change to the code, whether typed, filled from SMS or reset, clears a previously
        // shown "incorrect code" state and restores the default outline colour.
        viewModel.otp.observe(viewLifecycleOwner){
            if (binding.tvIncorrectOtp.isVisible) {
                binding.tvIncorrectOtp.isVisible = false
                binding.otpView.setLineColor(ContextCompat.getColor(requireContext(), R.color.defaultOTPOutline))
            }
        }
        // Only a true value starts a countdown, and each true emission starts another coroutine.
        viewModel.timerLiveData.observe(viewLifecycleOwner){
            if (it == true){
                startTimerNew()
            }
        }

    }

    private fun initUi() {
        // Axis X transitions: forward motion on enter and exit, backward on return and reenter.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        (activity as? MainActivity)?.hideBottomNav()
        binding.txtMobile.text = args.formattedPhoneNumber
        // Moves innerLayout by animating its vertical bias. When the listener reports true, the
        // bias goes from 0.45 to 0 (top) over 200; when it reports false, focus leaves the code
        // field and the bias returns to 0.45 over 100.
        binding.otpView.addKeyboardInsetListener {
            if(it){
                TransitionUtils.transitionFloatFromXtoY(0.45f, 0f, 200){ animator ->
                    val params = binding.innerLayout.layoutParams as ConstraintLayout.LayoutParams
                    params.verticalBias = animator.animatedValue as Float
                    binding.innerLayout.layoutParams = params
                }
            }else{
                binding.otpView.clearFocus()
                binding.innerLayout.requestFocus()
                TransitionUtils.transitionFloatFromXtoY(0f, 0.45f, 100){ animator ->
                    val params = binding.innerLayout.layoutParams as ConstraintLayout.LayoutParams
                    params.verticalBias = animator.animatedValue as Float
                    binding.innerLayout.layoutParams = params
                }
            }
        }
        // Removes itself on the first layout pass, so focus and the keyboard are requested exactly
        // once, after the code field has a size.
        binding.otpView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                v.requestFocus()
                showKeyboard(v)
            }
        })
    }
    /**
     * Change, submit and resend each check connectivity first and show the no-network snackbar
     * instead; the back arrow navigates up without that check.
     */
    private fun setupClickListeners() {
        binding.txtChange.setCustomClickListener {
            if (isNetworkAvailable(requireContext()))
                findNavController().navigateUp() else binding.root.showNoNetworkSnackBar()
        }
        binding.btnSubmit.setCustomClickListener {
            if (isNetworkAvailable(requireContext()))
                verifyOTP() else binding.root.showNoNetworkSnackBar()

        }
        binding.txtResend.setCustomClickListener {
            if (isNetworkAvailable(requireContext()))
                resendOTP() else binding.root.showNoNetworkSnackBar()
        }
        binding.imgBackArrow.setCustomClickListener {
            findNavController().navigateUp()
        }
    }
    private fun verifyOTP(){
        // Disabled so a second tap cannot send another verification. The failure and error
        // branches re-enable it; on success it stays off while saveUserDetails runs.
        binding.btnSubmit.isEnabled = false
        // Each call returns a new LiveData observed for the view's lifetime. Status LOADING shows
        // the progress indicator, and only data status "SUCCESS" continues to saving the user
        // details.
        viewModel.verifyOtp(args.phoneNumber).observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    if (it.data?.status == "SUCCESS") {
                        saveUserDetails()
                    } else {
                        binding.btnSubmit.isEnabled = true
                        binding.tvIncorrectOtp.isVisible = true
                        binding.otpView.setLineColor(ContextCompat.getColor(requireContext(), R.color.errorColor))

                    }
                }
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.root.showErrorSnackBar(getString(R.string.could_not_verify_otp))
                    binding.btnSubmit.isEnabled = true
                }
                else -> {

                }
            }
        }

    }
    private fun resendOTP(){
        // If the view model holds no phone number, the tap does nothing and shows no message.
        viewModel.phoneNumber.value?.let { phoneNumber ->
            viewModel.sendOtp(phoneNumber, args.selectedCountryNameCode).observe(viewLifecycleOwner) {
                when (it.status) {
                    BaseResult.Status.SUCCESS -> {
                        binding.progressIndicator.hide()
                        if (it.data?.status == "SUCCESS") {
                            // A successful resend only shows a message; the countdown is not
                            // restarted here.
                            binding.root.showInfoSnackBar(getString(R.string.otp_sent_successfully))

                        } else {
                            binding.root.showErrorSnackBar(getString(R.string.could_not_send_otp))
                        }
                    }
                    BaseResult.Status.LOADING -> {
                        binding.progressIndicator.show()
                    }
                    BaseResult.Status.ERROR -> {
                        binding.progressIndicator.hide()
                        binding.root.showErrorSnackBar(getString(R.string.could_not_send_otp))
                    }
                    else -> {

                    }
                }
            }
        }
    }
    private fun saveUserDetails() {
        // Saves the verified number with the flag true. A response code of 200 is the only path
        // that leaves this screen, which is why every other outcome re-enables submit.
        viewModel.uploadUserDetails(args.phoneNumber, true).observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    // Any code other than 200 shows a message, hides the progress indicator and
                    // re-enables the button.
                    if (it.code != 200) {
                        binding.progressIndicator.hide()
                        binding.btnSubmit.isEnabled = true
                        binding.root.showInfoSnackBar(getString(R.string.unknown_error_occurred))
                    }
                    else{
                        viewLifecycleOwner.lifecycleScope.launch {
                            binding.progressIndicator.hide()
                            // Hides progress, then waits one second before the message and
                            // navigation. If the view is destroyed first, the lifecycle scope
                            // cancels this step.
                            delay(1000)
                            if(args.isForVerification){
                                binding.root.showInfoSnackBar(getString(R.string.phone_number_verified_successfully))
                                findNavController().navigateUp()
                            }
                            else{
                                binding.root.showInfoSnackBar(getString(R.string.profile_updated_successfully))
                                // Pops back to accountFragment, keeping it on the stack because
                                // inclusive is false, so every edit-profile screen above it is
                                // removed.
                                findNavController().popBackStack(
                                    R.id.accountFragment,
                                    false
                                )
                            }
                        }
                    }
                }
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    // The no-network case is chosen by an exact match on this message text; any
                    // other error shows the first server error message in a dialog, or the generic
                    // unknown-error text when none is present.
                    if (it.message == "Please check your internet connection") {
                        binding.root.showNoNetworkSnackBar()
                    } else {
                        val errorMessage = it.data?.errors?.firstOrNull()?.message
                        showAlertPopUp(errorMessage ?: getString(R.string.unknown_error_occurred))
                    }
                    binding.btnSubmit.isEnabled = true
                }
                else -> {

                }
            }
        }
    }
    /**
     * Reuses the multiple-account dialog layout with its title hidden, so the description's top is
     * re-attached to the parent top with zero margin to close the gap. The transparent window
     * background lets the layout's own background shape show. The dialog can be dismissed by OK,
     * back or an outside tap.
     */
    private fun showAlertPopUp(description: String) {
        val dialogBinding = DialogMultipleAccountBinding.inflate(layoutInflater)
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setView(dialogBinding.root)
        builder.setCancelable(true)
        val alertDialog = builder.create()

        dialogBinding.lifecycleOwner = this@EditProfileOTPFragment.viewLifecycleOwner
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding.tvTitle.hide()
        val set = ConstraintSet()
        set.clone(dialogBinding.parent)
        set.connect(
            dialogBinding.tvDescription.id,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP,
            0
        )
        set.applyTo(dialogBinding.parent)
        dialogBinding.tvDescription.text = description
        dialogBinding.btnOk.setOnClickListener {
            alertDialog.dismiss()

        }

        alertDialog.show()

    }
}
