/*
 * Collects a one-time code for the mobile number passed in the navigation arguments and turns it
 * into a signed-in session. The code is either typed or read from an incoming SMS through the SMS
 * Retriever API, and both routes write to viewModel.otp, which the layout is bound to. A submitted
 * code goes down one of two chains, chosen by args.isNewUser. Existing users go from verification
 * to fetching user details, then to the cart. New users go through verification, sign-up and login
 * before reaching the cart. Each chain continues to the delivery slot, saving the delivery
 * preference and navigating away. Every network step returns LiveData observed with
 * viewLifecycleOwner, and its BaseResult status drives the shared progress indicator. The SMS
 * receiver is registered on each view creation and must be unregistered in onDestroyView.
 */
package com.app.lulu.view.ui.account.otp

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
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentOtpBinding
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
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.ui.account.AccountViewModel
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.transition.MaterialSharedAxis
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_OK
import java.util.regex.Pattern
import timber.log.Timber

@AndroidEntryPoint
class OTPFragment : Hilt_OTPFragment(R.layout.fragment_otp) {
    val binding: FragmentOtpBinding by viewBinding()
    val viewModel by viewModels<OTPViewModel>()
    /**
     * Created with viewModels rather than activityViewModels, so this AccountViewModel belongs to
     * this fragment and is not the instance other screens hold.
     */
    private val accountViewModel by viewModels<AccountViewModel>()
    /**
     * Also scoped to this fragment; the cart and slot LiveData observed below come from this
     * instance, not from the activity's.
     */
    val mainViewModel by viewModels<MainViewModel>()
    /**
     * Supplies mobileNumber, isNewUser, fromFragment and optinEmail; these pick the verify and
     * resend endpoints and where the screen exits to.
     */
    private val args by navArgs<OTPFragmentArgs>()

    /**
     * The binding needs its viewModel and lifecycleOwner before observers and listeners are
     * attached, so that bound views react to LiveData from the start.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        initUi()
        setupClickListeners()
        setupObservables()
        animateKeyboard()
        initSmsListener()
    }

    /**
     * Kept as a field so the same instance can be registered in initSmsListener and unregistered
     * in onDestroyView.
     */
    private val smsVerificationReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context?,
                intent: Intent?
            ) {
                // Broadcasts with any other action are ignored, and so is any status other than
                // SUCCESS, such as a timeout. In those cases the user simply types the code.
                if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
                    val extras = intent?.extras
                    val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                    if (smsRetrieverStatus.statusCode == CommonStatusCodes.SUCCESS) {
                        val message = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                        retrieveOtp(message)
                    }
                }
            }
        }

    /**
     * Pairs with the registration in initSmsListener; each view creation registers the receiver
     * once, so each view destruction removes it once.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requireContext().unregisterReceiver(smsVerificationReceiver)
    }

    /**
     * startSmsRetriever opens a listening window for one matching SMS. The receiver is registered
     * with SmsRetriever.SEND_PERMISSION so that only a sender holding that permission can deliver
     * the broadcast. The main-looper handler runs onReceive on the main thread, which lets
     * retrieveOtp set LiveData values directly.
     */
    private fun initSmsListener() {
        val client = SmsRetriever.getClient(requireContext())
        client.startSmsRetriever()
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        val handler = Handler(Looper.getMainLooper())
        // The overload taking receiver flags exists from API 33. RECEIVER_EXPORTED is needed
        // because the broadcast comes from Google Play services, which is a different app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(
                smsVerificationReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                handler,
                Context.RECEIVER_EXPORTED
            )
        } else {
            Timber.e("else:$")
            requireContext().registerReceiver(
                smsVerificationReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION, handler
            )
        }
    }

    // Takes the first standalone 4-digit code found in the SMS text
    private fun retrieveOtp(message: String) {
        // The word boundaries reject longer digit runs, so "12345" gives no match, while "Your
        // code is 4821." yields "4821". When several codes appear, only the first is used.
        var matcher = Pattern.compile("\\b\\d{4}\\b").matcher(message)
        if (matcher.find()) {
            var otp = matcher.group(0)
            FirebaseCrashlytics.getInstance().log(otp ?: "null otp")
            // Writing the code into the view model also triggers the otp observer, which clears
            // any incorrect-code state left from an earlier attempt.
            viewModel.otp.value = otp
            // The code is already filled in, so the keyboard is closed to reveal the submit
            // button.
            hideKeyboard()
        }
    }

    /**
     * DISPATCH_MODE_STOP keeps the animation from being passed to child views. On each frame,
     * onProgress pads the bottom of layoutOtp by the current inset, so the content moves up with
     * the keyboard instead of jumping.
     */
    private fun animateKeyboard() {
        ViewCompat.setWindowInsetsAnimationCallback(
            binding.layoutOtp, object : WindowInsetsAnimationCompat.Callback(
                WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP
            ) {

                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: MutableList<WindowInsetsAnimationCompat>
                ): WindowInsetsCompat {
                    // Combining system bars and IME means the bottom value covers whichever is
                    // taller. With the keyboard closed that is the navigation bar; with it open it
                    // is the keyboard.
                    val typeMask: Int =
                        WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
                    val bottomInsets: Int = insets.getInsets(typeMask).bottom
                    // The padding change goes through the view lifecycle's coroutine scope, so it
                    // is dropped once that lifecycle is destroyed rather than touching a binding
                    // that is gone.
                    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                        binding.layoutOtp.updatePadding(bottom = bottomInsets)
                    }
                    return insets
                }

            }
        )
    }

    private fun setupObservables() {

        // Fires on every change to the code, whether it came from typing, the SMS or the reset in
        // resendOTP. Any change hides the incorrect-code message and restores the default outline
        // colour.
        viewModel.otp.observe(viewLifecycleOwner) {
            FirebaseCrashlytics.getInstance().log("Change in otp : $it")
            if (binding.tvIncorrectOtp.visibility == View.VISIBLE) {
                binding.tvIncorrectOtp.visibility = View.GONE
                binding.otpView.setLineColor(
                    ContextCompat.getColor(requireContext(), R.color.defaultOTPOutline)
                )
            }
        }
        // Each emission of the view model's flow is sent as an AppsFlyer event for as long as the
        // view exists.
        viewModel.signUpAppsFlyer.asLiveData().observe(viewLifecycleOwner) {
            AppsFlyerLib.getInstance().logEvent(requireContext(), it.logEvent, it.eventValues)
        }
        viewModel.signInAppsFlyer.asLiveData().observe(viewLifecycleOwner) {
            // The customer id is set before the sign-in event is logged, so that the event is
            // attributed to the signed-in user.
            AppsFlyerLib.getInstance()
                .setCustomerIdAndLogSession(
                    viewModel.preferencesHandler.customerId,
                    requireContext()
                )
            AppsFlyerLib.getInstance().logEvent(requireContext(), it.logEvent, it.eventValues)
        }
    }

    private fun initUi() {
        // Enter and exit slide forward on the X axis, and return and reenter slide backward, so
        // moving between screens keeps a consistent direction.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        (activity as? MainActivity)?.hideBottomNav()
        binding.txtMobile.text = args.mobileNumber
        // When the keyboard opens, innerLayout's vertical bias animates from 0.45 to 0, pinning
        // the content to the top. When it closes, the bias goes back to 0.45 with a shorter
        // duration argument of 100 instead of 200.
        binding.otpView.addKeyboardInsetListener { mKeyboardOpen ->
            if (mKeyboardOpen) {
                TransitionUtils.transitionFloatFromXtoY(0.45f, 0f, 200) { bias ->
                    binding.innerLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        verticalBias = bias.animatedValue as Float
                    }
                }
            } else {
                // Focus is moved to innerLayout so the code field no longer holds focus after the
                // keyboard is dismissed.
                binding.otpView.clearFocus()
                binding.innerLayout.requestFocus()
                TransitionUtils.transitionFloatFromXtoY(0f, 0.45f, 100) { bias ->
                    binding.innerLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        verticalBias = bias.animatedValue as Float
                    }
                }
            }
        }
        // One-shot listener that removes itself on the first layout. The keyboard is then
        // requested only once, after otpView has been laid out, since a focus request on a view
        // that is not yet laid out may not open it.
        binding.otpView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
            ) {
                view.removeOnLayoutChangeListener(this)
                view.requestFocus()
                showKeyboard(view)
            }
        })
    }

    private fun setupClickListeners() {
        // Each network action checks connectivity first and shows the no-network snackbar instead
        // of acting. The back arrow is the only handler that navigates without this check.
        binding.txtChange.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                findNavController().navigateUp()
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        binding.btnSubmit.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                verifyOTP()
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        binding.txtResend.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                resendOTP()
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        binding.imgBackArrow.setCustomClickListener {
            findNavController().navigateUp()
        }
        binding.textView20.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                // Sets the "shouldClear" fragment result to true before going back, so a previous
                // screen listening for that key can reset its input.
                setFragmentResult("shouldClear", bundleOf("shouldClear" to true))
                findNavController().navigateUp()
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
    }

    private fun verifyOTP() {
        // Existing users verify with the number and the typed code. New users take the
        // verifyOtpNewUser path, which receives no arguments here.
        if (!args.isNewUser) {
            viewModel.verifyOTP(
                args.mobileNumber,
                binding.otpView.text.toString()
            ).observe(viewLifecycleOwner) {
                when (it.status) {
                    BaseResult.Status.LOADING -> {
                        binding.progressIndicator.show()
                    }
                    BaseResult.Status.SUCCESS -> {
                        // A 200 response with no body counts as a wrong code: the error text and
                        // red outline are shown, and the otp observer clears them on the next
                        // edit.
                        if (it.data == null && it.code == HTTP_OK) {
                            binding.tvIncorrectOtp.visibility = View.VISIBLE
                            binding.otpView.setLineColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.errorColor
                                )
                            )
                            binding.progressIndicator.hide()
                        } else if (!it.data?.emailIds.isNullOrEmpty()) {
                            // Null entries are dropped before navigating, so a list containing
                            // only nulls passes the check above but leads to no navigation. The
                            // typed code and the number are forwarded so the email selection
                            // screen can finish signing in.
                            val emailIds = it.data?.emailIds?.filterNotNull() ?: emptyList()
                            if (emailIds.isNotEmpty()) {
                                safeNavigate(
                                    OTPFragmentDirections.actionOTPFragmentToEmailSelectionFragment(
                                        binding.otpView.text.toString(),
                                        args.mobileNumber,
                                        args.fromFragment,
                                        emailIds.toTypedArray()
                                    )
                                )
                            }
                        } else {
                            // Existing user with no emails to choose from: user details are
                            // fetched and saved, and only then is the cart created or loaded.
                            hideKeyboard()
                            accountViewModel.fetchAndSaveUserDetails {
                                createOrGetCart()
                            }
                        }
                    }
                    BaseResult.Status.ERROR -> {
                        binding.progressIndicator.hide()
                        binding.root.showErrorSnackBar(getString(R.string.something_went_wrong))
                    }
                    else -> {}
                }
            }
        } else {
            viewModel.verifyOtpNewUser().observe(viewLifecycleOwner) { response ->
                when (response.status) {
                    BaseResult.Status.LOADING -> {
                        binding.progressIndicator.show()
                    }
                    BaseResult.Status.SUCCESS -> {
                        binding.progressIndicator.hide()
                        // Only the exact status string "SUCCESS" moves on to sign-up. Any other
                        // value, including a missing body, is shown as an incorrect code.
                        if (response.data?.status == "SUCCESS") {
                            signUp()
                        } else {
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
                    }
                    else -> {}
                }
            }

        }
    }

    /**
     * Runs after a new user's code is verified. On success it logs in and builds the contact
     * payload; on error it maps the first error's type to a message.
     */
    private fun signUp() {
        viewModel.userSignUp().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    userLogin()
                    mainViewModel.createContactPayload()
                }

                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    when (response.data?.errors?.get(0)?.type) {
                        "DuplicateUidError" -> {
                            binding.root.showInfoSnackBar(getString(R.string.user_with_same_email_id_exists))
                        }
                        "AlreadyExistsError" -> {
                            binding.root.showInfoSnackBar(getString(R.string.this_phone_number_is_already_registered_with_us))
                        }
                        "ValidationError" -> {
                            // A ValidationError produces a message only when its subject is "uid".
                            // Other validation subjects hide the indicator and show nothing.
                            if (response.data?.errors?.get(0)?.subject == "uid") {
                                binding.root.showInfoSnackBar(getString(R.string.please_enter_valid_email_address))
                            }
                        }
                        else -> {
                            binding.root.showInfoSnackBar("An unknown error has occurred")
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Final step of the new-user chain. On success, consents are fetched when the user opted in to
     * email. The cart chain starts only when the response carries an access token.
     */
    private fun userLogin() {
        viewModel.userLogin().observe(viewLifecycleOwner, Observer {
            when (it.status) {
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    if (args.optinEmail) mainViewModel.getConsents()
                    if (it.data?.accessToken != null) {
                        accountViewModel.fetchAndSaveUserDetails {
                            createOrGetCart()
                        }
                    }
                }
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    // The error description, when present, is shown in a snackbar
                    it.data?.errorDescription?.run {
                        binding.root.showErrorSnackBar(this)
                    }
                }
                else -> {}
            }
        })
    }

    private fun resendOTP() {
        // Clearing the code empties the field before a new one arrives, and through the otp
        // observer it also hides any incorrect-code message.
        viewModel.otp.value = ""
        when (args.isNewUser) {
            false -> {
                viewModel.resendOTPAndStartTimer(
                    args.mobileNumber,
                )
                    .observe(viewLifecycleOwner) {
                        when (it.status) {
                            BaseResult.Status.LOADING -> {
                                binding.progressIndicator.show()
                            }
                            BaseResult.Status.SUCCESS -> {
                                binding.root.showInfoSnackBar(getString(R.string.otp_sent_successfully))
                                binding.progressIndicator.hide()
                            }
                            BaseResult.Status.ERROR -> {
                                binding.progressIndicator.hide()
                                // HTTP 429 (too many requests) gets the rate-limit message; every
                                // other failure gets the generic one.
                                if (it.code?.equals(429) == true)
                                    binding.root.showErrorSnackBar(getString(R.string.otp_limit_reached_please_try_after_5_minutes))
                                else
                                    binding.root.showErrorSnackBar(getString(R.string.something_went_wrong))
                            }
                            else -> {}
                        }
                    }
            }
            true -> {
                viewModel.resendOtpNew(args.mobileNumber).observe(viewLifecycleOwner) {
                    when (it.status) {
                        BaseResult.Status.LOADING -> {
                            binding.progressIndicator.show()
                        }
                        BaseResult.Status.SUCCESS -> {
                            binding.progressIndicator.hide()
                            // As in verification, only the exact status "SUCCESS" counts as sent.
                            // A successful HTTP call with any other status is still reported as a
                            // failure.
                            if (it.data?.status == "SUCCESS") {
                                binding.root.showInfoSnackBar(getString(R.string.otp_sent_successfully))
                            } else {
                                binding.root.showErrorSnackBar(getString(R.string.could_not_send_otp))
                            }
                        }
                        BaseResult.Status.ERROR -> {
                            binding.progressIndicator.hide()
                            binding.root.showErrorSnackBar(getString(R.string.could_not_send_otp))
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Starts the cart request, then observes the view model's getCartResponse. A successful cart
     * with a delivery method continues to slot fetching, while a null body or a null delivery
     * method ends the chain there.
     */
    fun createOrGetCart() {
        mainViewModel.createOrGetCart()
        mainViewModel.getCartResponse.observe(viewLifecycleOwner, Observer { response ->
            when (response.status) {
                BaseResult.Status.SUCCESS -> {
                    if (response.data != null) {
                        fetchAndSetAvailableSlot(response.data?.luluDeliveryMethod ?: return@Observer)
                    }
                }
                else -> Unit
            }
        })
    }

    /**
     * Once a slot response arrives, the delivery mode is chosen from two preferences. With home
     * delivery and no express, it is HOME_DELIVERY; with home delivery and express,
     * EXPRESS_DELIVERY. Without home delivery and without express, it is CLICK_N_COLLECT with the
     * store's code and id. Without home delivery but with express enabled, no branch matches and
     * nothing is saved.
     */
    private fun fetchAndSetAvailableSlot(luluDeliveryMethod: String) {
        mainViewModel.fetchAndSetAvailableSlot().observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    if (it.data != null) {
                        if (viewModel.locationIsoCode != null) {
                            if (viewModel.preferencesHandler.isHomeDelivery
                                && !viewModel.preferencesHandler.isHomeExpressEnabled()
                            ) {
                                saveUserPreferences(
                                    accountViewModel.locationIsoCode() ?: return@observe,
                                    "HOME_DELIVERY",
                                    null
                                )
                            } else if (viewModel.preferencesHandler.isHomeDelivery
                                && viewModel.preferencesHandler.isHomeExpressEnabled()
                            ) {
                                saveUserPreferences(
                                    accountViewModel.locationIsoCode() ?: return@observe,
                                    "EXPRESS_DELIVERY",
                                    null
                                )
                            } else if (!viewModel.preferencesHandler.isHomeDelivery
                                && !viewModel.preferencesHandler.isHomeExpressEnabled()
                            ) {
                                saveUserPreferences(
                                    accountViewModel.storeLocationIsoCode() ?: return@observe,
                                    "CLICK_N_COLLECT",
                                    accountViewModel.storeId()
                                )
                            }
                        } else {
                            // With no location known, the user is sent to choose a delivery mode,
                            // with "OtpFragment" passed as the origin.
                            safeNavigate(
                                OTPFragmentDirections.actionGlobalDeliveryModeFragment(
                                    "OtpFragment"
                                )
                            )
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Both a 200 success and a 400 error leave the screen the same way. If the user came from the
     * cart, the back stack is popped to cartFragment and the cart stays on the stack; otherwise
     * they go home. Any other response code only hides the indicator and stays on this screen.
     */
    private fun saveUserPreferences(areaCode: String, deliveryMode: String, storeId: String?) {
        accountViewModel.saveUserPreferencesApi(areaCode, deliveryMode, storeId)
            .observe(viewLifecycleOwner) { response ->
                when (response.status) {
                    BaseResult.Status.LOADING -> {
                        binding.progressIndicator.show()
                    }
                    BaseResult.Status.SUCCESS -> {
                        binding.progressIndicator.hide()
                        when {
                            response.code == HTTP_OK -> {
                                when {
                                    args.fromFragment == "cartFragment" -> findNavController().popBackStack(
                                        R.id.cartFragment,
                                        false
                                    )
                                    else -> safeNavigate(OTPFragmentDirections.actionGlobalHomeFragment())
                                }
                            }
                        }
                    }
                    BaseResult.Status.ERROR -> {
                        binding.progressIndicator.hide()
                        when {
                            response.code == HTTP_BAD_REQUEST -> {
                                when {
                                    args.fromFragment == "cartFragment" -> findNavController().popBackStack(
                                        R.id.cartFragment,
                                        false
                                    )
                                    else -> safeNavigate(OTPFragmentDirections.actionGlobalHomeFragment())
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
    }

}
