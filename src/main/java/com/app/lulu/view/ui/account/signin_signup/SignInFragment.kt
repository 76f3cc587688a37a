/*
 * Runs the sign-in screen: the password is read from the screen's view model, checked, and sent to
 * log in. A successful token then starts a chain of steps: fetch and save user details, create or
 * get the cart, fetch an available slot, and finally pick a destination from the saved location
 * and the navigation argument. The fragment-scoped view model holds the inputs and login calls.
 * The activity-scoped main view model holds the cart state, so other screens can see it. Keyboard
 * handling runs beside this chain: the bottom margin follows the keyboard animation, and the inner
 * layout's vertical bias moves when the keyboard shows or hides.
 */
package com.app.lulu.view.ui.account.signin_signup

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentSignInBinding
import com.app.lulu.utils.AnalyticsUtils
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.TransitionUtils
import com.app.lulu.utils.addKeyboardInsetListener
import com.app.lulu.utils.hide
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showKeyboard
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.account.AccountViewModel
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.appsflyer.AppsFlyerLib
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment(R.layout.fragment_sign_in) {

    /**
     * The binding is built from requireView(), so it can only be read between onViewCreated and
     * the view's destruction.
     */
    private val binding by FragViewBinder(this) { FragmentSignInBinding.bind(requireView()) }
    private val viewModel: SignInSignUpViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()
    /**
     * This is scoped to the activity, unlike the two above, so its cart LiveData outlives this
     * screen.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val args by navArgs<SignInFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is logged in onCreate rather than onViewCreated, so coming back from the back
        // stack, which recreates only the view, does not log the screen again. The site code is
        // the last two characters of the site id in upper case, for example "xx_ae" gives "AE", or
        // null when no site is selected.
        AnalyticsUtils.logScreenEvent(
            "sign_in_screen",
            javaClass.simpleName,
            viewModel.preferencesHandlerHandler.customerId,
            viewModel.marketingArea,
            viewModel.preferencesHandlerHandler.selectedCountryCurrencyIso,
            viewModel.preferencesHandlerHandler.selectedSiteId?.takeLast(2)?.uppercase()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        // The view model and lifecycle owner must be set before the views are used, so that
        // data-bound fields update from LiveData.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        initUi()
        setupClickListener()
        setupObservables()
        animateKeyboard()
    }

    private fun animateKeyboard() {
        // With DISPATCH_MODE_STOP, this callback is not passed on to the children of layoutSignIn.
        val callback = object : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {
            override fun onProgress(
                insets: WindowInsetsCompat,
                runningAnims: MutableList<WindowInsetsAnimationCompat>
            ): WindowInsetsCompat {
                // Keep the sign-in layout above the keyboard and system bars while they animate.
                val insetType = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
                // Asking for both types returns their union, so the bottom value is the larger of
                // the two. For example, with a 48px navigation bar and an 800px open keyboard, the
                // margin becomes 800, and it falls back to 48 as the keyboard closes.
                val imeHeight = insets.getInsets(insetType).bottom
                val marginLayoutParams = binding.layoutSignIn.layoutParams as ViewGroup.MarginLayoutParams
                marginLayoutParams.setMargins(
                    marginLayoutParams.leftMargin,
                    marginLayoutParams.topMargin,
                    marginLayoutParams.rightMargin,
                    imeHeight
                )
                // The params are assigned back so that the view requests a new layout; changing
                // the margins alone would not move it.
                binding.layoutSignIn.layoutParams = marginLayoutParams
                return insets
            }
        }
        ViewCompat.setWindowInsetsAnimationCallback(binding.layoutSignIn, callback)
    }

    private fun initUi() {
        (activity as? MainActivity)?.hideBottomNav()
        // Only an explicit false hides the mobile-number link; any other value shows it.
        viewModel.isOTPEnabled { isOTPEnabled ->
            if (isOTPEnabled == false) binding.tvLoginWithMobNum.hide() else binding.tvLoginWithMobNum.show()
        }

        // When the keyboard shows, the inner layout's vertical bias moves from 0.45 to 0 over 200
        // ms, pushing the form to the top. When it hides, the bias returns from 0 to 0.45 over 100
        // ms. Each animation frame is applied through launchWhenCreated, so updates wait while the
        // view lifecycle is below CREATED.
        binding.etPassword.addKeyboardInsetListener { isKeyboardVisible ->
            if(isKeyboardVisible) {
                TransitionUtils.transitionFloatFromXtoY(0.45f, 0f, 200L) { verticalBias ->
                    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                        binding.innerLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            this.verticalBias = verticalBias.animatedValue as Float
                        }
                    }
                }
            } else {
                // Focus moves from the password field to the inner layout when the keyboard
                // closes, so the field does not keep its cursor.
                binding.etPassword.clearFocus()
                binding.innerLayout.requestFocus()
                TransitionUtils.transitionFloatFromXtoY(0f, 0.45f, 100L) { verticalBias ->
                    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                        binding.innerLayout.updateLayoutParams<ConstraintLayout.LayoutParams>{
                            this.verticalBias = verticalBias.animatedValue as Float
                        }
                    }
                }
            }
        }

        binding.etPassword.addOnLayoutChangeListener(object: View.OnLayoutChangeListener{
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
                // The listener removes itself first, so focus and the keyboard are forced only on
                // the first layout. Without this, every later relayout, such as the margin changes
                // above, would reopen the keyboard.
                v.removeOnLayoutChangeListener(this)
                v.requestFocus()
                showKeyboard(v)
            }

        })
    }

    private fun setupClickListener() {
        binding.tvForgotPassword.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                // The password is cleared before leaving, and the typed email or number is passed
                // on to the forgot-password screen.
                viewModel.signInPasswordInput.postValue("")
                safeNavigate(
                    SignInFragmentDirections.actionSignInFragmentToForgotPasswordFragment(
                        binding.etEmailOrNumber.text.toString()
                    )
                )
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        binding.tvLoginWithMobNum.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                viewModel.clearEmailOrNumberInput()
                // The result is set before navigateUp, so the previous screen receives
                // shouldClear=true when it resumes and can reset its own input.
                setFragmentResult("shouldClear", bundleOf("shouldClear" to true))
                findNavController().navigateUp()
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        binding.imgBackArrow.setCustomClickListener { findNavController().navigateUp() }
        binding.btnSignIn.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                validateLoginData()
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
    }

    private fun validateLoginData() {
        // Only null or empty input is rejected here; a blank password never reaches this point,
        // because the button is disabled for blank input.
        if (viewModel.signInPasswordInput.value.isNullOrEmpty()) {
            // Any language other than "en" gets the Arabic message.
            if (viewModel.preferencesHandlerHandler.selectedLanguage == "en") {
                binding.textInputLayoutPassword.error = "Password cannot be empty"
            } else binding.textInputLayoutPassword.error = "لا يمكن أن تكون كلمة المرور فارغة"
        } else {
            hideKeyboard()
            userLogin()
        }
    }

    private fun userLogin() {
        viewModel.userLogin().observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    // A SUCCESS status without an access token is still a failed login. The
                    // server's error text is shown, except that "User is disabled" is replaced
                    // with a customer-care message.
                    if (it.data?.accessToken.isNullOrEmpty()) {
                        if (it.data?.errorDescription == "User is disabled") {
                            binding.textInputLayoutPassword.error =
                                "Login disabled. Please contact customer care"
                        } else binding.textInputLayoutPassword.error =
                            it?.data?.errorDescription
                        binding.progressIndicator.hide()
                    } else {
                        // The cart is requested, the sign-in event is logged, and the contact
                        // payload is built only after the user details have been fetched and
                        // saved.
                        accountViewModel.fetchAndSaveUserDetails {
                            createOrGetCart()
                            viewModel.logSignInEvent(it)
                            mainViewModel.createContactPayload()
                        }
                    }
                }
                // The progress indicator is hidden only in the failure branches. After a token is
                // received, it stays visible while the details, cart and slot load.
                BaseResult.Status.LOADING -> binding.progressIndicator.show()
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    if (it.data?.errorDescription == "User is disabled") {
                        binding.textInputLayoutPassword.error =
                            "Login disabled. Please contact customer care"
                    } else binding.textInputLayoutPassword.error =
                        it?.data?.errorDescription
                }

                else -> Unit
            }
        }
    }

    private fun createOrGetCart() {
        // The cart request is started first and then observed. Because getCartResponse lives in
        // the activity-scoped view model, observing it also delivers whatever value it already
        // holds.
        mainViewModel.createOrGetCart()
        mainViewModel.getCartResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    // A null cart, or any status other than SUCCESS, stops the chain here, so no
                    // navigation happens.
                    if (it.data != null) {
                        fetchAndSetAvailableSlot()
                    }
                }
                else -> Unit
            }

        }

    }

    private fun fetchAndSetAvailableSlot() {
        mainViewModel.fetchAndSetAvailableSlot().observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    if (it.data != null) {
                        // Without a stored location, the user goes to delivery mode, tagged with
                        // "SignInFragment" and false. If sign-in was opened from the cart, the
                        // back stack pops to the cart and keeps it. Otherwise the user goes home.
                        // A SUCCESS with null data navigates nowhere.
                        if (viewModel.locationIsoCode.isNullOrBlank()) {
                            safeNavigate(
                                SignInFragmentDirections.actionGlobalDeliveryModeFragment(
                                    "SignInFragment",
                                    false
                                ),
                            )
                        } else if (args.fromFragment == "cartFragment") {
                            findNavController().popBackStack(R.id.cartFragment, false)
                        } else {
                            safeNavigate(
                                SignInFragmentDirections.actionGlobalHomeFragment()
                            )
                        }
                    }
                }
                // A failed slot fetch follows the same routing as a success, so sign-in still
                // completes.
                BaseResult.Status.ERROR -> {
                    if (viewModel.locationIsoCode.isNullOrBlank()) {
                        safeNavigate(
                            SignInFragmentDirections.actionGlobalDeliveryModeFragment(
                                "SignInFragment",
                                false
                            ),
                        )
                    } else if (args.fromFragment == "cartFragment") {
                        findNavController().popBackStack(R.id.cartFragment, false)
                    } else {
                        safeNavigate(
                            SignInFragmentDirections.actionGlobalHomeFragment()
                        )
                    }
                }
                else -> Unit
            }
        }
    }

    private fun setupObservables() {
        // Every edit clears the password error. The button is enabled only for non-blank text, so
        // "  " keeps it disabled.
        viewModel.signInPasswordInput.observe(viewLifecycleOwner) {
            if (binding.textInputLayoutPassword.isErrorEnabled) binding.textInputLayoutPassword.isErrorEnabled =
                false
            binding.btnSignIn.isEnabled = !it.isNullOrBlank()
        }
        // Each emission of the AppsFlyer flow first binds the current customer id to the session,
        // then logs the emitted event name with its values.
        viewModel.signInAppsFlyer.asLiveData().observe(viewLifecycleOwner) {
            AppsFlyerLib.getInstance()
                .setCustomerIdAndLogSession(
                    viewModel.preferencesHandlerHandler.customerId,
                    requireContext()
                )
            AppsFlyerLib.getInstance()
                .logEvent(requireContext(), it.logEvent, it.eventValues)
        }

    }


}
