/*
 * Runs the sign-up form: field values live in a view model shared across a navigation graph, a
 * three-bar meter shows password strength, and Continue is enabled only when every field passes
 * local checks. On Continue the form is validated, and then either an OTP is sent and every
 * entered value is handed to the OTP screen, or the user is registered directly. After direct
 * registration, LiveData-observed steps run in a chain: log in, fetch user details, create or get
 * the cart, fetch delivery slots, save delivery preferences, then return to the cart or go home.
 * Each step starts only from the SUCCESS branch of the step before it. Strength and error messages
 * are matched by their exact English or Arabic text, chosen by the stored language.
 */
package com.app.lulu.view.ui.account.signin_signup

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.FormState
import com.app.lulu.databinding.FragmentSignUpBinding
import com.app.lulu.utils.AnalyticsUtils
import com.app.lulu.utils.addClickableLink
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.hide
import com.app.lulu.utils.show
import com.app.lulu.utils.isEmailValid
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.observeOnce
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.ui.account.AccountViewModel
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.appsflyer.AppsFlyerLib
import com.google.android.material.transition.MaterialSharedAxis
import com.zhuinden.livedatacombinetuplekt.combineTuple
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt injects the view models declared below, so this fragment has to be attached to an activity
 * that Hilt can inject into.
 */
@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment(R.layout.fragment_sign_up) {

    /**
     * All reads happen in view setup, click handlers or observers tied to viewLifecycleOwner, so
     * each read happens while the view exists.
     */
    val binding by viewBinding<FragmentSignUpBinding>()
    /**
     * Scoped to the navigation graph with id signUpOneFragment, so destinations inside that graph
     * share this instance, and the typed input outlives this fragment's view.
     */
    internal val viewModel: SignInSignUpViewModel by hiltNavGraphViewModels(R.id.signUpOneFragment)
    /**
     * Created with viewModels(), so this instance, like mainViewModel below, is scoped to this
     * fragment and is not shared with the activity or with other fragments.
     */
    private val accountViewModel: AccountViewModel by viewModels()
    internal val mainViewModel: MainViewModel by viewModels()
    /**
     * Supplies the phone number used to pre-fill the form and fromFragment, which decides where
     * the flow ends in saveUserPreferences and is passed on to the OTP screen.
     */
    private val args: SignUpFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate, so the event fires once per fragment instance and not again each
        // time the view is recreated from the back stack. The country name is the last two
        // characters of the site id, uppercased: a site id ending in "ae" gives "AE", and a null
        // id gives null.
        AnalyticsUtils.logScreenEvent(
            screen_name = "sign_up_screen",
            screen_class = javaClass.simpleName,
            customerId = viewModel.preferencesHandlerHandler.customerId,
            marketingArea = viewModel.marketingArea,
            currency = viewModel.preferencesHandlerHandler.selectedCountryCurrencyIso,
            countryName = viewModel.preferencesHandlerHandler.selectedSiteId?.takeLast(2)?.uppercase()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The forward flag is true for enter and exit and false for return and reenter, so the
        // X-axis slide runs the other way when navigating back.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        // The layout reads the view model directly. With the lifecycle owner set, bound LiveData
        // expressions update only while the view is alive.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The three setup calls before setupObservers attach listeners and observers that later
        // observers depend on: the picker is registered with the phone field before the delayed
        // fullNumber assignment, and the initial phone value is written before any observer reads
        // it.
        initUi()
        setupClickListener()
        passwordStrengthListener()
        btnContinueEnabler()
        setupObservers()
    }

    private fun setupObservers() {
        // The error shown after a failed Continue is cleared as soon as this field's value
        // changes. The check first skips redundant writes, including the first value the observer
        // gets when attached. The four observers below follow the same pattern for their own
        // fields.
        viewModel.signUpFirstNameInput.observe(viewLifecycleOwner, {
            if (binding.textInputLayoutFirstName.isErrorEnabled) binding.textInputLayoutFirstName.isErrorEnabled =
                false
        })
        viewModel.signUpLastNameInput.observe(viewLifecycleOwner, {
            if (binding.textInputLayoutLastName.isErrorEnabled) binding.textInputLayoutLastName.isErrorEnabled =
                false
        })
        viewModel.signUpPhoneNumberInput.observe(viewLifecycleOwner) {
            if (binding.textInputLayoutPhoneNumber.isErrorEnabled)
                binding.textInputLayoutPhoneNumber.isErrorEnabled = false
        }
        // Give the country picker time to attach before passing it the initial number
        viewLifecycleOwner.lifecycleScope.launch {
            // The delay runs in the view lifecycle scope, so it is cancelled if the view is
            // destroyed within the 250 ms and the picker is never touched.
            delay(250)
            // observeOnce takes only the first value delivered, so later typing in the phone field
            // is not written back into the picker.
            viewModel.signUpPhoneNumberInput.observeOnce(viewLifecycleOwner) {
                binding.pickerCountryCode.fullNumber = it
            }
        }
        viewModel.signUpEmailInput.observe(viewLifecycleOwner) {
            if (binding.textInputLayoutEmail.isErrorEnabled) binding.textInputLayoutEmail.isErrorEnabled =
                false
        }
        viewModel.signUpPasswordInput.observe(viewLifecycleOwner) {
            if (binding.textInputLayoutPass.isErrorEnabled) binding.textInputLayoutPass.isErrorEnabled =
                false
        }
        // Each record emitted by the view model's flow is sent to AppsFlyer as one event with its
        // name and values. Collection through asLiveData follows this observer, so records are
        // only logged while the view is active.
        viewModel.signUpAppsFlyer.asLiveData().observe(viewLifecycleOwner) { record ->
            AppsFlyerLib.getInstance()
                .logEvent(requireContext(), record.logEvent, record.eventValues)
        }
    }

    private fun initUi() {
        (activity as? MainActivity)?.hideBottomNav()
        // Runs once, just before the number-code container is first drawn, and then removes
        // itself.
        OneShotPreDrawListener.add(binding.clNumberCode) {
            startPostponedEnterTransition()
        }
        // Done during initUi, so the phone field is registered before setupObservers assigns the
        // picker its full number 250 ms later.
        binding.pickerCountryCode.registerCarrierNumberEditText(binding.etPhoneNumber)
        // Overwrites whatever the graph-scoped view model held each time the view is created, so a
        // recreated view starts from the argument phone again.
        viewModel.signUpPhoneNumberInput.value = args.phone
        // Strips the site prefix and uppercases the rest. A site id made of that prefix plus "ae"
        // gives "AE". An id without the prefix is uppercased whole. A null or empty result falls
        // back to "SA" below.
        val countryNameCode = viewModel.preferencesHandlerHandler.selectedSiteId?.removePrefix("lulu-")?.trim()?.uppercase()
        if (!countryNameCode.isNullOrEmpty()) {
            binding.pickerCountryCode.setDefaultCountryUsingNameCode(
                countryNameCode
            )
        } else {
            binding.pickerCountryCode.setDefaultCountryUsingNameCode(
                "SA"
            )
        }
        // The checkbox is unchecked whenever it is hidden, so a hidden box never sends an opt-in
        // of true to userSignUp or to the OTP screen.
        accountViewModel.shouldShowLoyalty {
            if (it) {
                binding.cbSubscribeHappiness.show()
                binding.cbSubscribeHappiness.isChecked = true
            } else {
                binding.cbSubscribeHappiness.hide()
                binding.cbSubscribeHappiness.isChecked = false
            }
        }
        val strContinue =
            resources.getString(R.string.fragment_sign_up_tv_subscribe_happiness)
        // Picks the link text for the stored language. Any language other than the two listed gets
        // an empty link text.
        val happinessTerms = when (accountViewModel.preferences.selectedLanguage) {
            "en" -> {
                "Acme Happiness Program"
            }
            "ar" -> {
                "برنامج السعادة أكمي"
            }
            else -> {
                ""
            }
        }
        // The tap handler checks the network first. It resets the exit and reenter transitions
        // just before navigating, so this screen slides out and back along X like the other
        // transitions.
        binding.cbSubscribeHappiness.addClickableLink(
            strContinue, SpannableString(happinessTerms)
        ) {
            if (isNetworkAvailable(requireContext())) {
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                safeNavigate(
                    WelcomeFragmentDirections.actionGlobalAccountWebViewFragment("luluHappinessPage")
                )
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
    }

    private fun btnContinueEnabler() {
        // Re-evaluates the button state whenever any of the six sources changes. Tuple values are
        // nullable, so a source without a value yet counts as empty.
        combineTuple(
            viewModel.signUpFirstNameInput,
            viewModel.signUpLastNameInput,
            viewModel.signUpPhoneNumberInput,
            viewModel.signUpEmailInput,
            viewModel.signUpPasswordInput,
            viewModel.passwordStrength
        ).observe(viewLifecycleOwner) { (fname, lname, phoneNo, email, password, status) ->
            val enSuccessMsg = "Best Password"
            val arSuccessMsg = "أفضل كلمة مرور"
            val confirmSuccessMgs =
                if (viewModel.preferencesHandlerHandler.selectedLanguage == "en") enSuccessMsg else arSuccessMsg
            // Length is read from the visible phone field, not from the phone LiveData. For
            // example, "12345" (5 characters) keeps the button disabled, while "123456" passes
            // this check.
            val phoneNumberLength = binding.etPhoneNumber.text.toString().trim().length
            // Enabled only if every field is filled, the email passes isEmailValid, and the
            // strength text equals the top rating in the stored language. A "Good Password" rating
            // therefore still keeps Continue disabled.
            binding.btnContinue.isEnabled = !(
                    fname.isNullOrEmpty() ||
                            lname.isNullOrEmpty() ||
                            phoneNo.isNullOrBlank() || phoneNumberLength <=5 ||
                            email.isNullOrBlank() || !email.isEmailValid() ||
                            password.isNullOrBlank() ||
                            status != confirmSuccessMgs
                    )
        }
    }

    private fun passwordStrengthListener() {
        // Null strength values are skipped. Each known rating paints three bars: invalid leaves
        // all at the default colour, weak turns the first bar red, good turns the first two
        // yellow, and best turns all three green. Any text outside the four known ones for the
        // language leaves the bars as they were.
        viewModel.checkPasswordStrength().observe(viewLifecycleOwner) {
            it?.let {
                if (viewModel.preferencesHandlerHandler.selectedLanguage == "en") {
                    when (it) {
                        "Invalid Password" -> {
                            binding.vPassStrength1.setBackgroundColor(
                                ContextCompat
                                    .getColor(requireContext(), R.color.viewDefaultPasswordStrength)
                            )
                            binding.vPassStrength2.setBackgroundColor(
                                ContextCompat
                                    .getColor(requireContext(), R.color.viewDefaultPasswordStrength)
                            )
                            binding.vPassStrength3.setBackgroundColor(
                                ContextCompat
                                    .getColor(requireContext(), R.color.viewDefaultPasswordStrength)
                            )
                        }
                        "Weak Password" -> {
                            binding.vPassStrength1.setBackgroundColor(
                                ContextCompat
                                    .getColor(requireContext(), R.color.viewRedPasswordStrength)
                            )
                            binding.vPassStrength2.setBackgroundColor(
                                ContextCompat
                                    .getColor(requireContext(), R.color.viewDefaultPasswordStrength)
                            )
                            binding.vPassStrength3.setBackgroundColor(
                                ContextCompat
                                    .getColor(requireContext(), R.color.viewDefaultPasswordStrength)
                            )

                        }
                        "Good Password" -> {
                            binding.vPassStrength1.setBackgroundColor(
                                ContextCompat
                                    .getColor(requireContext(), R.color.viewYellowPasswordStrength)
                            )
                            binding.vPassStrength2.setBackgroundColor(
                                ContextCompat
                                    .getColor(requireContext(), R.color.viewYellowPasswordStrength)
                            )
                            binding.vPassStrength3.setBackgroundColor(
                                ContextCompat
                                    .getColor(requireContext(), R.color.viewDefaultPasswordStrength)
                            )

                        }
                        "Best Password" -> {
                            binding.vPassStrength1.setBackgroundColor(
                                ContextCompat
                                    .getColor(requireContext(), R.color.viewGreenPasswordStrength)
                            )
                            binding.vPassStrength2.setBackgroundColor(
                                ContextCompat
                                    .getColor(requireContext(), R.color.viewGreenPasswordStrength)
                            )
                            binding.vPassStrength3.setBackgroundColor(
                                ContextCompat
                                    .getColor(requireContext(), R.color.viewGreenPasswordStrength)
                            )
                        }
                    }
                } else {
                    // Used for every stored language other than "en". It maps the four Arabic
                    // rating texts to the same bar colours as the English branch.
                    when (it) {
                        "رمز مرور خاطئ" -> {
                            binding.vPassStrength1.setBackgroundColor(
                                ContextCompat
                                    .getColor(requireContext(), R.color.viewDefaultPasswordStrength)
                            )
                            binding.vPassStrength2.setBackgroundColor(
                                ContextCompat
                                    .getColor(requireContext(), R.color.viewDefaultPasswordStrength)
                            )
                            binding.vPassStrength3.setBackgroundColor(
                                ContextCompat
                                    .getColor(requireContext(), R.color.viewDefaultPasswordStrength)
                            )
                        }
                        "كلمة مرور ضعيفة" -> {
                            binding.vPassStrength1.setBackgroundColor(
                                ContextCompat
                                    .getColor(requireContext(), R.color.viewRedPasswordStrength)
                            )
                            binding.vPassStrength2.setBackgroundColor(
                                ContextCompat
                                    .getColor(requireContext(), R.color.viewDefaultPasswordStrength)
                            )
                            binding.vPassStrength3.setBackgroundColor(
                                ContextCompat
                                    .getColor(requireContext(), R.color.viewDefaultPasswordStrength)
                            )
                        }
                        "كلمة مرور جيدة" -> {
                            binding.vPassStrength1.setBackgroundColor(
                                ContextCompat
                                    .getColor(requireContext(), R.color.viewYellowPasswordStrength)
                            )
                            binding.vPassStrength2.setBackgroundColor(
                                ContextCompat
                                    .getColor(requireContext(), R.color.viewYellowPasswordStrength)
                            )
                            binding.vPassStrength3.setBackgroundColor(
                                ContextCompat
                                    .getColor(requireContext(), R.color.viewDefaultPasswordStrength)
                            )

                        }
                        "أفضل كلمة مرور" -> {
                            binding.vPassStrength1.setBackgroundColor(
                                ContextCompat
                                    .getColor(requireContext(), R.color.viewGreenPasswordStrength)
                            )
                            binding.vPassStrength2.setBackgroundColor(
                                ContextCompat
                                    .getColor(requireContext(), R.color.viewGreenPasswordStrength)
                            )
                            binding.vPassStrength3.setBackgroundColor(
                                ContextCompat
                                    .getColor(requireContext(), R.color.viewGreenPasswordStrength)
                            )
                        }
                    }
                }
            }
        }
    }

    private fun setupClickListener() {
        // Checks the network before validating, so no validation LiveData is created while
        // offline.
        binding.btnContinue.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                onBtnContinueClicked()
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        // navigateUp leaves the graph-scoped view model and its typed input in place for as long
        // as its graph stays on the back stack.
        binding.imgBackArrow.setCustomClickListener {
            findNavController().navigateUp()
        }
    }

    private fun onBtnContinueClicked() {
        // Each click creates a new validation LiveData that is observed for the rest of the view's
        // lifetime. Field text is read straight from the EditTexts at click time.
        viewModel.validateCreateUser(
            binding.etFirstName.text.toString(),
            binding.etLastName.text.toString(),
            binding.etPhoneNumber.text.toString(),
            binding.etEmail.text.toString(),
            binding.etPassword.text.toString()
        ).observe(viewLifecycleOwner) { state ->
            when (state) {
                is FormState.Valid -> {
                    hideKeyboard()
                    // Only an explicit true sends an OTP. False or null goes straight to
                    // registration without OTP.
                    viewModel.isOTPEnabled { isOtpEnabled ->
                        if (isOtpEnabled == true) {
                            signUpSendOtp(
                                binding.pickerCountryCode.selectedCountryCodeWithPlus + binding.etPhoneNumber.text,
                                binding.pickerCountryCode.selectedCountryNameCode
                            )
                        } else {
                            userSignUp()
                        }
                    }
                }
                is FormState.Error -> {
                    // The message is routed to a field by exact text. A message not listed for the
                    // stored language shows no error anywhere.
                    val message = state.message
                    if (viewModel.preferencesHandlerHandler.selectedLanguage == "en") {
                        when (message) {
                            "Last Name cannot be empty" -> {
                                binding.textInputLayoutLastName.error = message
                            }
                            "Password cannot be empty" -> {
                                binding.textInputLayoutPass.error = message
                            }
                            "Please enter a valid Phone Number" -> {
                                binding.textInputLayoutPhoneNumber.error = message
                            }
                            "Invalid Password" -> {
                                binding.textInputLayoutPass.error = message
                            }
                            "Name cannot be empty" -> {
                                binding.textInputLayoutFirstName.error = message
                            }
                            "Oops, let's get the email right." -> {
                                binding.textInputLayoutEmail.error = message
                            }
                            "Empty Error Fields" -> {
                                // These errors are set on the EditText widgets, not on their
                                // layouts, so the layout-level clearing in setupObservers does not
                                // remove them.
                                binding.etFirstName.error = "Name cannot be empty"
                                binding.etLastName.error = "Last Name cannot be empty"
                                binding.etPhoneNumber.error = "Phone Number cannot be empty"
                                binding.etEmail.error = "Oops, let's get the email right."
                                binding.etPassword.error = "Password cannot be empty"
                            }
                            "Please enter a valid email address" -> {
                                binding.textInputLayoutEmail.error = message
                            }
                            "Phone Number cannot be empty" -> {
                                binding.textInputLayoutPhoneNumber.error = message
                            }
                        }
                    } else {
                        // The Arabic branch, used for any language other than "en", routes the
                        // same kinds of messages to the same fields by their Arabic text.
                        when (message) {
                            "رمز مرور خاطئ" -> {
                                binding.textInputLayoutPass.error = message
                            }
                            "لا يمكن أن يكون الاسم فارغًا" -> {
                                binding.textInputLayoutFirstName.error = message
                            }
                            "لا يمكن أن تكون كلمة المرور فارغة" -> {
                                binding.textInputLayoutPass.error = message
                            }
                            "يرجى إدخال رقم هاتف صالح" -> {
                                binding.textInputLayoutPhoneNumber.error = message
                            }
                            "لا يمكن أن يكون الاسم الأخير فارغًا" -> {
                                binding.textInputLayoutLastName.error = message
                            }
                            "يرجى إدخال عنوان بريد إلكتروني صالح" -> {
                                binding.textInputLayoutEmail.error = message
                            }
                            "لا يمكن أن يكون رقم الهاتف فارغًا" -> {
                                binding.textInputLayoutPhoneNumber.error = message
                            }
                            "حقول الخطأ الفارغة" -> {
                                binding.etFirstName.error = "لا يمكن أن يكون الاسم فارغًا"
                                binding.etLastName.error = "لا يمكن أن يكون الاسم الأخير فارغًا"
                                binding.etPhoneNumber.error = "لا يمكن أن يكون رقم الهاتف فارغًا"
                                binding.etEmail.error = "عفوًا ، دعنا نحصل على البريد الإلكتروني بشكل صحيح."
                                binding.etPassword.error = "لا يمكن أن تكون كلمة المرور فارغة"
                            }
                            "عفوًا ، دعنا نحصل على البريد الإلكتروني بشكل صحيح." -> {
                                binding.textInputLayoutEmail.error = message
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    internal fun signUpSendOtp(mobileNumber: String, selectedCountryNameCode: String) {
        // ERROR requires a non-null message. SUCCESS proceeds only when the response status is
        // "SUCCESS". "EXIST" means the phone is already registered and keeps the user on this
        // screen.
        viewModel.sendOtpNew(mobileNumber, selectedCountryNameCode).observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.root.showErrorSnackBar(it.message!!)
                }
                BaseResult.Status.SUCCESS -> {
                    when (it.data?.status) {
                        "SUCCESS" -> {
                            navigateToOtpFragment()
                        }
                        "EXIST" -> {
                            binding.root.showInfoSnackBar(getString(R.string.account_with_same_phone_no_exists))
                            binding.progressIndicator.hide()
                        }
                    }
                }
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                else -> {
                }
            }
        }
    }

    internal fun userSignUp() {
        // The name, email and password are not passed here; this call only receives the phone
        // number and the opt-in flags. Both the SMS and email opt-ins are read from the email
        // checkbox.
        val countryNumderCode = binding.pickerCountryCode.selectedCountryCodeWithPlus
        val mobileNumber = binding.etPhoneNumber.text
        viewModel.userSignUp(
            optinSms = binding.cbSubscribeEmail.isChecked,
            optinEmail = binding.cbSubscribeEmail.isChecked,
            mobileNumber = countryNumderCode + mobileNumber.toString(),
            optinHappiness = binding.cbSubscribeHappiness.isChecked
        ).observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    // Only the first error's type is inspected. A ValidationError shows the email
                    // message only when its subject is "uid", and other subjects show nothing. A
                    // null error list falls to the generic message.
                    when (it.data?.errors?.get(0)?.type) {
                        "ValidationError" -> {
                            if (it.data?.errors?.get(0)?.subject == "uid") {
                                binding.root.showInfoSnackBar(getString(R.string.please_enter_valid_email_address))
                            }
                        }
                        "DuplicateUidError" -> {
                            binding.root.showInfoSnackBar(getString(R.string.user_with_same_email_id_exists))
                        }
                        "AlreadyExistsError" -> {
                            binding.root.showInfoSnackBar(getString(R.string.this_phone_number_is_already_registered_with_us))
                        }
                        else -> {
                            binding.root.showInfoSnackBar("An unknown error has occurred")
                        }
                    }
                }
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    // Login and the contact payload are both started here without waiting on each
                    // other.
                    userLogin()
                    mainViewModel.createContactPayload()
                }
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                else -> {
                }
            }
        }
    }

    private fun userLogin() {
        viewModel.userLoginAfterRegister().observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    it.data?.errorDescription?.let {
                        binding.root.showErrorSnackBar(it)
                    }
                }
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    if (binding.cbSubscribeEmail.isChecked) {
                        // Consents are fetched only when the user opted in by email. The rest of
                        // the chain continues only if the login response carries an access token.
                        mainViewModel.getConsents()
                    }
                    it.data?.accessToken?.let {
                        // The cart step starts from the callback, so it runs only after user
                        // details have been fetched and saved.
                        accountViewModel.fetchAndSaveUserDetails {
                            createOrGetCart()
                        }
                    }
                }
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                else -> {
                }
            }
        }
    }

    internal fun createOrGetCart() {
        // The request is started before observing, and the shared response LiveData is then
        // observed. ERROR ends the chain silently, and the chain continues only for a SUCCESS cart
        // that has a delivery method.
        mainViewModel.createOrGetCart()
        mainViewModel.getCartResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.ERROR -> {
                }
                BaseResult.Status.SUCCESS -> {
                    if (it.data != null) {
                        it.data.luluDeliveryMethod?.let { deliveryMethod -> fetchAndSetAvailableSlot(deliveryMethod) }
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun fetchAndSetAvailableSlot(luluDeliveryMethod: String) {
        // Acts only on SUCCESS with data. If the view model has no location code, the user is sent
        // to pick a delivery mode, with this screen named as the origin. Otherwise the saved home
        // or express flags choose the delivery method.
        mainViewModel.fetchAndSetAvailableSlot().observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    if (it.data != null) {
                        if (viewModel.locationIsoCode != null) {
                            when {
                                // Home delivery without express saves HOME_DELIVERY. Home delivery
                                // with express saves EXPRESS_DELIVERY. Neither saves
                                // CLICK_N_COLLECT with the store's code and id. Nothing is saved
                                // when the account view model returns no code.
                                viewModel.preferencesHandlerHandler.isHomeDelivery && viewModel.preferencesHandlerHandler.isHomeExpressEnabled().not() -> {
                                    accountViewModel.locationIsoCode()?.let {
                                        saveUserPreferences(it, "HOME_DELIVERY", null)
                                    }
                                }
                                viewModel.preferencesHandlerHandler.isHomeDelivery && viewModel.preferencesHandlerHandler.isHomeExpressEnabled() -> {
                                    accountViewModel.locationIsoCode()?.let {
                                        saveUserPreferences(it, "EXPRESS_DELIVERY", null)
                                    }
                                }
                                viewModel.preferencesHandlerHandler.isHomeDelivery.not() && viewModel.preferencesHandlerHandler.isHomeExpressEnabled().not() -> {
                                    accountViewModel.storeLocationIsoCode()?.let {
                                        saveUserPreferences(
                                            it, "CLICK_N_COLLECT", accountViewModel.storeId()
                                        )
                                    }
                                }
                            }
                        } else {
                            safeNavigate(
                                SignUpFragmentDirections.actionGlobalDeliveryModeFragment("SignUpFragment")
                            )
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun saveUserPreferences(areaCode: String, deliveryMethod: String, storeId: String?) {

        // A 200 SUCCESS and a 400 ERROR end the flow the same way. Any other code hides the
        // progress bar and leaves the user on this screen.
        accountViewModel.saveUserPreferencesApi(
            areaCode = areaCode, deliveryMethod = deliveryMethod, storeId = storeId
        ).observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    if (it.code == 200) {
                        if (args.fromFragment == "cartFragment") {
                            // The pop is not inclusive, so the cart screen stays on the back stack
                            // and becomes the visible destination again.
                            findNavController().popBackStack(R.id.cartFragment, false)
                        } else {
                            safeNavigate(
                                SignUpFragmentDirections.actionGlobalHomeFragment()
                            )
                        }
                    }
                }
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    if (it.code == 400) {
                        if (args.fromFragment == "cartFragment") {
                            findNavController().popBackStack(R.id.cartFragment, false)
                        } else {
                            safeNavigate(
                                SignUpFragmentDirections.actionGlobalHomeFragment()
                            )
                        }
                    }
                }
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                else -> {
                }
            }
        }

    }

    private fun navigateToOtpFragment() {
        // Hands every entered value, including the password, to the OTP screen as navigation
        // arguments. The picker's country name code must be non-null or this throws. The email
        // checkbox is passed twice, matching how userSignUp fills both opt-ins from it.
        safeNavigate(
            SignUpFragmentDirections.actionSignUpOneFragmentToOTPFragment(
                binding.pickerCountryCode.selectedCountryCodeWithPlus + binding.etPhoneNumber.text,
                binding.etFirstName.text.toString(),
                binding.etLastName.text.toString(),
                binding.etEmail.text.toString(),
                binding.etPassword.text.toString(),
                binding.pickerCountryCode.selectedCountryNameCode!!,
                true,
                binding.cbSubscribeEmail.isChecked,
                binding.cbSubscribeEmail.isChecked,
                binding.cbSubscribeHappiness.isChecked,
                args.fromFragment
            )
        )
    }

}
