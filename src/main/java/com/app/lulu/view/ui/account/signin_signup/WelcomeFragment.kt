/*
 * Shows the entry screen where a user types an email or phone number and is sent on to OTP,
 * sign-in, sign-up or password reset, or skips ahead to delivery mode. When the view is created,
 * the fragment first checks stored preferences. A returning user with no fromFragment argument is
 * forwarded at once, and no setup runs. Otherwise it binds the view model, whose
 * emailOrNumberInput and emailOrNumberInputNew values set the sign-in button state and whose
 * phone-number flag drives the animated country code area. A sign-in tap validates the text
 * locally, then observes view-model LiveData whose LOADING, SUCCESS and ERROR states toggle the
 * progress bar and choose the next screen.
 */
package com.app.lulu.view.ui.account.signin_signup

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.FormState
import com.app.lulu.databinding.DialogMultipleAccountBinding
import com.app.lulu.databinding.FragmentWelcomeBinding
import com.app.lulu.utils.TransitionUtils
import com.app.lulu.utils.addKeyboardInsetListener
import com.app.lulu.utils.getPx
import com.app.lulu.utils.hide
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isEmailValid
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.isPhoneNumberValid
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showKeyboard
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment(R.layout.fragment_welcome) {

  val binding: FragmentWelcomeBinding by viewBinding()
  private val viewModel by viewModels<WelcomeViewModel>()
  /**
   * A non-null fromFragment shows the back arrow, hides skip and turns off automatic forwarding in
   * navigateToPage. It is also passed on to the OTP, sign-up and sign-in destinations.
   */
  private val args by navArgs<WelcomeFragmentArgs>()

  /**
   * Registered as a property initializer, so it exists before the fragment is created, as the
   * Activity Result API requires. Both outcomes lead to the delivery mode screen, so the skip flow
   * goes on whatever the user answers.
   */
  private val requestPermissionLauncher =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
      if (isGranted) {
        // Permission granted
        navigateToDeliveryModeFragment()
      } else {
        // Permission denied
        navigateToDeliveryModeFragment()
      }
    }



  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Forward is true for enter and exit and false for return and reenter, so moving deeper and
    // coming back slide in opposite directions on the X axis.
    enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
    returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
    reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

    // Listens for a result under the key "shouldClear". Only a true value clears both view-model
    // inputs, the one for the combined field and the one for the email-only field; a missing key
    // reads as false. It is registered in onCreate, so it stays across view recreation.
    setFragmentResultListener("shouldClear") { _, bundle ->
      // Clear the entered email or number when requested
      val shouldClear = bundle.getBoolean("shouldClear",false)
      if (shouldClear==true)
      {
        viewModel.clearEmailOrNumberInput()
        viewModel.clearEmailOrNumberInputNew()
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)


    // navigateToPage returns true when it has already navigated away. In that case binding,
    // listeners, observers and views are all left unset.
    if (!navigateToPage()) {
      binding.viewModel = viewModel
      binding.lifecycleOwner = viewLifecycleOwner

      setupClickListener()
      setupObservables()
      checkEmailOrNumberEntered()
      initViews()
      createClickableSpan()
    }
  }

  /**
   * Only the characters from index 36 to the end of login_terms_of_service are clickable. When
   * online, a tap opens the account web view with "termsAndConditions"; offline, it shows the
   * no-network snack bar. The span receives taps only because initViews sets LinkMovementMethod on
   * the same TextView.
   */
  private fun createClickableSpan() {
    val spannableTermsAndConditions = binding.tvTermsAndConditions
    SpannableStringBuilder().run {
      val termsAndConditions =
        resources.getString(R.string.login_terms_of_service)

      append(termsAndConditions)
      setSpan(
        object : ClickableSpan() {
          override fun onClick(widget: View) {
            if (isNetworkAvailable(requireContext())) {
              // The transitions are set again right before navigating, so the web view slides in
              // like any other forward move.
              exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
              reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
              safeNavigate(
                WelcomeFragmentDirections.actionGlobalAccountWebViewFragment(
                  "termsAndConditions"
                )
              )
            } else {
              binding.root.showNoNetworkSnackBar()
            }
          }
        },
        36, termsAndConditions.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
      )
      // The builder is copied into an immutable SpannedString, so the TextView gets a fixed
      // snapshot with the span attached.
      spannableTermsAndConditions.text = SpannedString(this)
    }
  }

  /**
   * Returns false, keeping the user here, unless the app is past its first run, the user is logged
   * in or has skipped login, and no fromFragment was given. Otherwise a stored locationIsoCode
   * leads home; without one, isHomeDelivery leads to delivery mode and anything else leads home.
   * Example: firstRun false, isUserSkippedLogin true, fromFragment null, locationIsoCode null and
   * isHomeDelivery true go to delivery mode and return true.
   */
  private fun navigateToPage(): Boolean {
    /**
     * If user is logged in or has skipped login, navigate directly onward
     */
    if (!(!viewModel.preferences.firstRun &&
        (viewModel.preferences.isUserLoggedIn || viewModel.preferences.isUserSkippedLogin)) || args.fromFragment != null
    ) {
      return false
    }
    if (viewModel.preferences.locationIsoCode != null) {
      safeNavigate(WelcomeFragmentDirections.actionGlobalHomeFragment())
    } else {
      if (viewModel.preferences.isHomeDelivery) {
        safeNavigate(
          WelcomeFragmentDirections.actionGlobalDeliveryModeFragment("WelcomeFragment", false)
        )
      } else {
        safeNavigate(WelcomeFragmentDirections.actionGlobalHomeFragment())
      }
    }
    return true
  }

  /**
   * Sets up the visible state: the bottom nav is hidden, the input is chosen by the OTP flag, the
   * title is set, the keyboard animations are added and the country picker is prepared.
   */
  private fun initViews() {

    (activity as? MainActivity)?.hideBottomNav()
    // With fromFragment present, the back arrow allows navigateUp to the calling screen and skip
    // is hidden.
    if(args.fromFragment != null) {
      binding.imgBackArrow.show()
      binding.menuSkip.hide()
    }

    // The callback picks the input. When OTP is disabled, only the email-only field
    // (textInputLayoutEmailOrNumberNew) is shown. Otherwise the combined field with the country
    // code picker is shown. This visibility later decides which validation path the sign-in button
    // takes.
    viewModel.isOTPEnabled() { isOTPEnabled->
      if(isOTPEnabled==false){
        binding.layoutEtCcp.hide()
        binding.textInputLayoutEmailOrNumberNew.show()
      }else{
        binding.layoutEtCcp.show()
        binding.textInputLayoutEmailOrNumberNew.hide()
      }
    }

    // The title depends only on isUserOnceLoggedIn, not on the current login state.
    binding.toolbarTitle.text =
      if (viewModel.preferences.isUserOnceLoggedIn)
        getString(R.string.fragment_welcome_toolbar_title_welcome_back)
      else
        getString(R.string.fragment_welcome_toolbar_title_welcome_to_lulu)

    // Match the number code area height to the input field once laid out
    binding.clNumberCode.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
      override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
      ) {
        // The listener removes itself first, so the height is copied from etEmailOrNumber on the
        // first layout only and later layout passes leave it alone.
        view.removeOnLayoutChangeListener(this)
        view.layoutParams.height = binding.etEmailOrNumber.height
      }
    })


    // When the keyboard opens, the inner layout's vertical bias animates from 0.45 to 0 over 200
    // ms, which moves the form to the top. When it closes, the reverse runs in 100 ms.
    binding.etEmailOrNumber.addKeyboardInsetListener { isOpen ->
      if (isOpen) {
        // Keyboard is opened
        TransitionUtils.transitionFloatFromXtoY(
          floatFrom = 0.45f,
          floatTo = 0f,
          duration = 200L,
          valueAnimator = {
            binding.innerLayout.updateLayoutParams<ConstraintLayout.LayoutParams> { verticalBias = it.animatedValue as Float }
          },
        )
      } else {
        // Keyboard is closed
        binding.etEmailOrNumber.clearFocus()
        // Focus is given to innerLayout after clearing the field, so it rests on the container and
        // not on whatever view the system would pick next.
        binding.innerLayout.requestFocus()

        TransitionUtils.transitionFloatFromXtoY(
          floatFrom = 0f,
          floatTo = 0.45f,
          duration = 100L,
          valueAnimator = {
            binding.innerLayout.updateLayoutParams<ConstraintLayout.LayoutParams> { verticalBias = it.animatedValue as Float }
          },
        )
      }
    }
    // Focus and keyboard are requested at once, so the user can type without tapping. The
    // email-only field below does the same.
    binding.etEmailOrNumber.apply {
      requestFocus()
      showKeyboard(this)
    }

    // Same keyboard handling for the email-only field, animating the same innerLayout bias.
    binding.etEmailOrNumberNew.addKeyboardInsetListener { isOpen ->
      if (isOpen) {
        // Keyboard is opened
        TransitionUtils.transitionFloatFromXtoY(
          floatFrom = 0.45f,
          floatTo = 0f,
          duration = 200L,
          valueAnimator = {
            binding.innerLayout.updateLayoutParams<ConstraintLayout.LayoutParams> { verticalBias = it.animatedValue as Float }
          },
        )
      } else {
        // Keyboard is closed
        binding.etEmailOrNumberNew.clearFocus()
        binding.innerLayout.requestFocus()

        TransitionUtils.transitionFloatFromXtoY(
          floatFrom = 0f,
          floatTo = 0.45f,
          duration = 100L,
          valueAnimator = {
            binding.innerLayout.updateLayoutParams<ConstraintLayout.LayoutParams> { verticalBias = it.animatedValue as Float }
          },
        )
      }
    }
    binding.etEmailOrNumberNew.apply {
      requestFocus()
      showKeyboard(this)
    }

    binding.tvTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()

    // Links the picker to etEmailOrNumber. getFullNumberWithPlus in validatePhoneNumberApi then
    // combines the selected country code with this field's digits.
    binding.pickerCountryCode.registerCarrierNumberEditText(binding.etEmailOrNumber)

    // A country from the site id becomes the picker default, and resetToDefaultCountry applies it
    // right away. When it is null, the picker keeps its own default.
    val countryCode = viewModel.getCountryCodeFromSiteId()

    if(countryCode!=null){
      binding.pickerCountryCode.setDefaultCountryUsingNameCode(countryCode)
      binding.pickerCountryCode.resetToDefaultCountry()
    }

    // Each country change is passed to the view model as the picker's selected name code.
    binding.pickerCountryCode.setOnCountryChangeListener {
      val countryCode = binding.pickerCountryCode.getSelectedCountryNameCode()
      viewModel.setCountry(countryCode)
    }

  }

  /**
   * distinctUntilChanged makes the animations run only when the input switches between phone and
   * non-phone, not on every keystroke.
   */
  private fun checkEmailOrNumberEntered() {
    viewModel.isPhoneNumberEntered().distinctUntilChanged().observe(viewLifecycleOwner, Observer {
          when (it) {
            true -> {
              // Phone mode shows the code area, fades it in over 250 ms and limits the field to 10
              // characters.
              binding.clNumberCode.show()
              binding.clNumberCode.animate().alpha(1f).setDuration(250)
              binding.etEmailOrNumber.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(10))

              //Grow the number code area and the text start padding
              TransitionUtils.transitionIntFromXtoY(
                intFrom = 0,
                intTo = 124.getPx(),
                duration = 100L,
                valueAnimator = { animator ->
                  val value = animator.animatedValue as Int
                  binding.clNumberCode.updateLayoutParams { width = value }
                },
              )
              // Runs alongside the width animation above, with the same 100 ms duration and the
              // same end value of 124.getPx(). The text's start edge therefore moves out from
              // 16.getPx() as the code area grows from 0.
              TransitionUtils.transitionIntFromXtoY(
                intFrom = 16.getPx(),
                intTo = 124.getPx(),
                duration = 100L,
                valueAnimator = { animator ->
                  val value = animator.animatedValue as Int
                  binding.etEmailOrNumber.updatePaddingRelative(start = value)
                },
              )
            }
            else -> {
              // Non-phone mode runs the reverse: fade out over 100 ms, the width shrinks to 0 and
              // the padding returns to 16.getPx().
              binding.clNumberCode.animate().alpha(0f).setDuration(100)
              //Shrink the number code area and the text start padding
              TransitionUtils.transitionIntFromXtoY(
                intFrom = 124.getPx(),
                intTo = 0,
                duration = 100L,
                valueAnimator = { animator ->
                  val value = animator.animatedValue as Int
                  binding.clNumberCode.updateLayoutParams { width = value }
                },
              )

              TransitionUtils.transitionIntFromXtoY(
                intFrom = 124.getPx(),
                intTo = 16.getPx(),
                duration = 100L,
                valueAnimator = { animator ->
                  val value = animator.animatedValue as Int
                  binding.etEmailOrNumber.updatePaddingRelative(start = value)
                },
              )
              binding.clNumberCode.hide()
              // Non-phone input allows up to 50 characters, so an email address is not cut at the
              // phone limit of 10.
              binding.etEmailOrNumber.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(50))
            }
          }
        })
  }

  /**
   * Sign-in works only online. A phone input goes to validateMobileNumberData; otherwise the
   * visible email layout decides between the email-only path and the combined-field path.
   */
  private fun setupClickListener() {
    binding.btnSignIn.setCustomClickListener {
      if (isNetworkAvailable(requireContext())) {
        if (viewModel.isPhoneNumber) {
          validateMobileNumberData()
        } else {
          // Matches the choice made in the initViews OTP callback. The email-only layout is
          // visible only when OTP is disabled.
          if(binding.textInputLayoutEmailOrNumberNew.visibility === View.VISIBLE) {
            validateEmailDataNew()
          } else {
            validateEmailData()
          }
        }
      } else {
        binding.root.showNoNetworkSnackBar()
      }
    }

    // Skip works only online. It hides the keyboard, then runs the location permission flow, and
    // every branch of that flow ends on the delivery mode screen.
    binding.menuSkip.setCustomClickListener {
      if (isNetworkAvailable(requireContext())) {
        hideKeyboard()
        checkLocationPermission()
      } else {
        binding.root.showNoNetworkSnackBar()
      }
    }

    binding.imgBackArrow.setCustomClickListener {
      // Reachable only when fromFragment is set, since initViews shows the arrow only then.
      findNavController().navigateUp()
    }
  }


  /**
   * Checks the email-only field locally with viewModel.validateEmailData. Valid hides the keyboard
   * and starts the server check. On Error, the message is shown only when it equals the fixed text
   * for the current language: "en" compares the English text, and any other language compares the
   * non-English literal. Any other message leaves the field with no error.
   */
  private fun validateEmailDataNew() {
    val formState = viewModel.validateEmailData(binding.etEmailOrNumberNew.text.toString())
    if (formState is FormState.Valid) {
      hideKeyboard()
      validateEmailApiNew()
    } else if (formState is FormState.Error) {
      if (viewModel.preferences.selectedLanguage == "en") {
        if (formState.message == "Please enter a valid email address") {
          binding.textInputLayoutEmailOrNumberNew.error =
            "Please enter a valid email address"
        }
      } else {
        if (formState.message == "\u064a\u0631\u062c\u0649 \u0625\u062f\u062e\u0627\u0644 \u0639\u0646\u0648\u0627\u0646 \u0628\u0631\u064a\u062f \u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a \u0635\u0627\u0644\u062d") {
          binding.textInputLayoutEmailOrNumberNew.error =
            "\u064a\u0631\u062c\u0649 \u0625\u062f\u062e\u0627\u0644 \u0639\u0646\u0648\u0627\u0646 \u0628\u0631\u064a\u062f \u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a \u0635\u0627\u0644\u062d"
        }
      }
    }
  }

  /**
   * Same checks as validateEmailDataNew, but on the combined field and its layout, followed by
   * validateEmailApi.
   */
  private fun validateEmailData() {
    val formState = viewModel.validateEmailData(binding.etEmailOrNumber.text.toString())
    if (formState is FormState.Valid) {
      hideKeyboard()
      validateEmailApi()
    } else if (formState is FormState.Error) {
      if (viewModel.preferences.selectedLanguage == "en") {
        if (formState.message == "Please enter a valid email address") {
          binding.textInputLayoutEmailOrNumber.error =
            "Please enter a valid email address"
        }
      } else {
        if (formState.message == "\u064a\u0631\u062c\u0649 \u0625\u062f\u062e\u0627\u0644 \u0639\u0646\u0648\u0627\u0646 \u0628\u0631\u064a\u062f \u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a \u0635\u0627\u0644\u062d") {
          binding.textInputLayoutEmailOrNumber.error =
            "\u064a\u0631\u062c\u0649 \u0625\u062f\u062e\u0627\u0644 \u0639\u0646\u0648\u0627\u0646 \u0628\u0631\u064a\u062f \u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a \u0635\u0627\u0644\u062d"
        }
      }
    }
  }

  /**
   * Validates the raw field text, which has no country code. Only the server call in
   * validatePhoneNumberApi uses the full number from the picker. The error is shown on the same
   * terms as the email checks.
   */
  private fun validateMobileNumberData() {
    val formState = viewModel.validatePhoneNumberData(binding.etEmailOrNumber.text.toString())
    if (formState is FormState.Valid) {
      hideKeyboard()
      validatePhoneNumberApi()
    } else if (formState is FormState.Error) {
      if (viewModel.preferences.selectedLanguage == "en") {
        if (formState.message == "Please enter a valid Phone Number") {
          binding.textInputLayoutEmailOrNumber.error =
            "Please enter a valid Phone Number"
        }
      } else {
        if (formState.message == "\u064a\u0631\u062c\u0649 \u0625\u062f\u062e\u0627\u0644 \u0631\u0642\u0645 \u0647\u0627\u062a\u0641 \u0635\u0627\u0644\u062d") {
          binding.textInputLayoutEmailOrNumber.error =
            "\u064a\u0631\u062c\u0649 \u0625\u062f\u062e\u0627\u0644 \u0631\u0642\u0645 \u0647\u0627\u062a\u0641 \u0635\u0627\u0644\u062d"
        }
      }
    }
  }

  /**
   * Observes the send-OTP LiveData. The full number and the country name code are read once here
   * for the request and read again from the picker when navigating.
   */
  private fun validatePhoneNumberApi() {
    val fullNumber = binding.pickerCountryCode.getFullNumberWithPlus()
    val countryNameCode = binding.pickerCountryCode.getSelectedCountryNameCode()

    viewModel.validatePhoneNumberAndSendOTP(fullNumber, countryNameCode)
      .observe(viewLifecycleOwner, Observer { response ->
        when (response.status) {
          BaseResult.Status.SUCCESS -> {
            // success true goes to the OTP screen with the full number and country code, and
            // passes fromFragment through.
            if (response.data?.success == true) {
              safeNavigate(
                WelcomeFragmentDirections.actionWelcomeFragmentToOTPFragment(
                  binding.pickerCountryCode.getFullNumberWithPlus(),
                  null,
                  null,
                  null,
                  null,
                  binding.pickerCountryCode.getSelectedCountryNameCode(),
                  fromFragment = args.fromFragment,
                )
              )
            } else if (response.data?.success == false) {
              // The null-safe String?.equals is used, so a null status matches none of the three
              // values and only the progress bar is hidden.
              if (response.data?.status.equals(
                  "MAX_ATTEMPT"
                ) || response.data?.status.equals(
                  "MULTIPLE_USERS"
                )
              ) {
                // MAX_ATTEMPT and MULTIPLE_USERS both show the server description in the alert
                // dialog.
                showAlertPopUp("${response.data?.description}")
              } else if (response.data?.status.equals(
                  "NOT_EXIST"
                )
              ) {
                // NOT_EXIST goes to sign-up with the phone number filled in and no email.
                safeNavigate(
                  WelcomeFragmentDirections.actionSignInFragmentToSignUpOneFragment(
                    null,
                    binding.pickerCountryCode.getFullNumberWithPlus(),
                    args.fromFragment,
                  )
                )
              }
              // Reached for every success == false response, whatever the status.
              binding.progressIndicator.hide()
            }
          }
          BaseResult.Status.ERROR -> {
            binding.progressIndicator.hide()
            // Matching the exact text "Please check your internet connection" gives the no-network
            // snack bar. HTTP 429 shows the rate-limit string resource. Any other error only hides
            // the progress bar.
            if (response.message == "Please check your internet connection") {
              binding.root.showNoNetworkSnackBar()
            } else if (response.code == 429) {
              val errorMessage = getString(R.string.otp_limit_reached_please_try_after_5_minutes)
              binding.root.showErrorSnackBar(errorMessage)
            }
          }
          BaseResult.Status.LOADING -> {
            // The progress bar is hidden again by ERROR and by the success == false branch.
            binding.progressIndicator.show()
          }
          else -> {}
        }
      })
  }

  private fun showMultipleAccountPopUp(){
    val dialogBinding: DialogMultipleAccountBinding =
      DialogMultipleAccountBinding.inflate(layoutInflater)
    val dialogBuilder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
    dialogBuilder.setView(dialogBinding.root)
    dialogBuilder.setCancelable(true)
    val dialog: AlertDialog = dialogBuilder.create()
    dialogBinding.lifecycleOwner = viewLifecycleOwner
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialogBinding.btnOk.setOnClickListener {
      viewModel.emailOrNumberInput.value = ""
      dialog.dismiss()
    }
    dialog.show()
  }

  /**
   * Reuses the multiple-account dialog layout with the title hidden. A ConstraintSet pins the
   * description's top to the parent's top with zero margin, so it takes the title's place. The
   * dialog is cancelable, and OK only dismisses it.
   */
  private fun showAlertPopUp(description: String){
    val dialogBinding: DialogMultipleAccountBinding =
      DialogMultipleAccountBinding.inflate(layoutInflater)
    val dialogBuilder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
    dialogBuilder.setView(dialogBinding.root)
    dialogBuilder.setCancelable(true)
    val dialog: AlertDialog = dialogBuilder.create()
    dialogBinding.lifecycleOwner = viewLifecycleOwner
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialogBinding.tvTitle.hide()
    val constraintSet = ConstraintSet()
    constraintSet.clone(dialogBinding.parent)
    constraintSet.connect(dialogBinding.tvDescription.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
    constraintSet.applyTo(dialogBinding.parent)
    dialogBinding.tvDescription.text = description
    dialogBinding.btnOk.setOnClickListener {
      dialog.dismiss()
    }
    dialog.show()
  }
  /**
   * Server check for the email-only field. SUCCESS with null data and code 200 goes to sign-up
   * with the email filled in. customerExist true with hybrisCustomer true goes to sign-in.
   * customerExist true with hybrisCustomer false goes to forgot password. Any other combination
   * does nothing.
   */
  private fun validateEmailApiNew() {
    viewModel.validateEmailId(binding.etEmailOrNumberNew.text.toString()).observe(viewLifecycleOwner,
      Observer { response ->
        when (response.status) {
          BaseResult.Status.SUCCESS -> {
            if (response.data == null && response.code == 200) {
              safeNavigate(
                WelcomeFragmentDirections.actionSignInFragmentToSignUpOneFragment(
                  binding.etEmailOrNumberNew.text.toString(),
                  null,
                  args.fromFragment,
                )
              )
            } else if (response.data?.customerExist == true && response.data?.hybrisCustomer == true) {
              binding.progressIndicator.hide()
              safeNavigate(
                WelcomeFragmentDirections.actionWelcomeFragmentToSignInFragment(
                  binding.etEmailOrNumberNew.text.toString(),
                  args.fromFragment
                )
              )
            } else if (response.data?.customerExist == true && response.data?.hybrisCustomer == false) {
              binding.progressIndicator.hide()
              safeNavigate(
                WelcomeFragmentDirections.actionWelcomeFragmentToForgotPasswordFragment(binding.etEmailOrNumberNew.text.toString())
              )
            }
          }

          // If the first error's reason is "invalid" and the code is 400, the inline message is
          // shown in the user's language. Otherwise the first error's message, if there is one,
          // goes to an info snack bar. With neither, only the progress bar is hidden.
          BaseResult.Status.ERROR -> {
            binding.progressIndicator.hide()
            Timber.d("response.data?.errors: ${response.data?.errors?.getOrNull(0)?.reason}")
            if (response.data?.errors?.getOrNull(0)?.reason == "invalid" && response.code == 400) {
              if (viewModel.preferences.selectedLanguage == "en") {
                binding.textInputLayoutEmailOrNumberNew.error =
                  "Please enter a valid email address"
              } else {
                binding.textInputLayoutEmailOrNumberNew.error =
                  "\u064a\u0631\u062c\u0649 \u0625\u062f\u062e\u0627\u0644 \u0639\u0646\u0648\u0627\u0646 \u0628\u0631\u064a\u062f \u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a \u0635\u0627\u0644\u062d"
              }
            } else if (response.data?.errors?.getOrNull(0)?.message != null) {
              binding.root.showInfoSnackBar(response.data?.errors?.getOrNull(0)?.message!!)
            }
          }

          BaseResult.Status.LOADING -> {
            binding.progressIndicator.show()
          }

          else -> {}
        }
      })
  }

  /**
   * Same branches as validateEmailApiNew, applied to the combined field and
   * textInputLayoutEmailOrNumber.
   */
  private fun validateEmailApi() {
    viewModel.validateEmailId(binding.etEmailOrNumber.text.toString()).observe(viewLifecycleOwner,
      Observer { response ->
        when (response.status) {
          BaseResult.Status.SUCCESS -> {
            if (response.data == null && response.code == 200) {
              safeNavigate(
                WelcomeFragmentDirections.actionSignInFragmentToSignUpOneFragment(
                  binding.etEmailOrNumber.text.toString(),
                  null,
                  args.fromFragment,
                )
              )
            } else if (response.data?.customerExist == true && response.data?.hybrisCustomer == true) {
              binding.progressIndicator.hide()
              safeNavigate(
                WelcomeFragmentDirections.actionWelcomeFragmentToSignInFragment(
                  binding.etEmailOrNumber.text.toString(),
                  args.fromFragment
                )
              )
            } else if (response.data?.customerExist == true && response.data?.hybrisCustomer == false) {
              binding.progressIndicator.hide()
              safeNavigate(
                WelcomeFragmentDirections.actionWelcomeFragmentToForgotPasswordFragment(binding.etEmailOrNumber.text.toString())
              )
            }
          }

          BaseResult.Status.ERROR -> {
            binding.progressIndicator.hide()
            Timber.d("response.data?.errors: ${response.data?.errors?.getOrNull(0)?.reason}")
            if (response.data?.errors?.getOrNull(0)?.reason == "invalid" && response.code == 400) {
              if (viewModel.preferences.selectedLanguage == "en") {
                binding.textInputLayoutEmailOrNumber.error =
                  "Please enter a valid email address"
              } else {
                binding.textInputLayoutEmailOrNumber.error =
                  "\u064a\u0631\u062c\u0649 \u0625\u062f\u062e\u0627\u0644 \u0639\u0646\u0648\u0627\u0646 \u0628\u0631\u064a\u062f \u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a \u0635\u0627\u0644\u062d"
              }
            } else if (response.data?.errors?.getOrNull(0)?.message != null) {
              binding.root.showInfoSnackBar(response.data?.errors?.getOrNull(0)?.message!!)
            }
          }

          BaseResult.Status.LOADING -> {
            binding.progressIndicator.show()
          }

          else -> {}
        }
      })
  }

  /**
   * Each input change clears the shown error and recomputes whether the sign-in button is enabled.
   */
  private fun setupObservables() {
    viewModel.emailOrNumberInput.observe(viewLifecycleOwner) { string: String? ->
      if(string != null){
        // Only inputs longer than 4 characters are checked, so "0123" stays as typed while "01234"
        // becomes "1234".
        if(string.length > 4){
          // Drop a leading zero from the entered number
          if(string.startsWith("0") && string.all { it.isDigit() }) {
            // A leading zero is dropped from an all-digit input longer than 4 characters, and the cursor
            // moves to the end. For example, "012345" becomes "12345".
            val mobileNumberWithoutZero = string.substring(1)
            binding.etEmailOrNumber.setText(mobileNumberWithoutZero)
            binding.etEmailOrNumber.setSelection(binding.etEmailOrNumber.text?.length!!)
          }
        }
      }

      // Clearing the error on each change removes a message left by an earlier validation once the
      // user edits the text.
      if (binding.textInputLayoutEmailOrNumber.isErrorEnabled) {
        binding.textInputLayoutEmailOrNumber.isErrorEnabled = false
      }
      // Enable rules: blank is off, a valid email is on, and a phone number passing
      // isPhoneNumberValid is on only with at least 8 characters. For example, "1234567" (7
      // characters) stays off.
      if (string.isNullOrBlank()) {
        binding.btnSignIn.isEnabled = false
      } else if (isEmailValid(string)) {
        binding.btnSignIn.isEnabled = true
      }  else if (isPhoneNumberValid(string) && string.length >= 8) {
        binding.btnSignIn.isEnabled = true
      }  else {
        binding.btnSignIn.isEnabled = false
      }
    }

    // The email-only field enables sign-in only for a valid email. It has no phone or leading-zero
    // handling.
    viewModel.emailOrNumberInputNew.observe(viewLifecycleOwner) { string: String? ->
      if (binding.textInputLayoutEmailOrNumberNew.isErrorEnabled) {
        binding.textInputLayoutEmailOrNumberNew.isErrorEnabled = false
      }
      if (string.isNullOrBlank()) {
        binding.btnSignIn.isEnabled = false
      } else if (isEmailValid(string)) {
        binding.btnSignIn.isEnabled = true
      } else {
        binding.btnSignIn.isEnabled = false
      }
    }
  }

  /**
   * Already granted, or a rationale due after an earlier denial, goes straight to delivery mode.
   * Only the remaining case launches the system request, whose callback also navigates there.
   */
  private fun checkLocationPermission() {
    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
      == PackageManager.PERMISSION_GRANTED
    ) {
      // Permission already granted
      navigateToDeliveryModeFragment()
    } else if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
        Manifest.permission.ACCESS_FINE_LOCATION)) {
      // Permission previously denied, navigate directly
      navigateToDeliveryModeFragment()
    } else {
      // Permission not granted, request it
      requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }
  }

  /**
   * Uses the same destination and arguments ("WelcomeFragment", false) as the home-delivery branch
   * of navigateToPage.
   */
  private fun navigateToDeliveryModeFragment(){
    safeNavigate(
      WelcomeFragmentDirections.actionGlobalDeliveryModeFragment(
        "WelcomeFragment",
        false,
      )
    )

  }
}
