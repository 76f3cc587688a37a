/*
 * Runs the profile editing screen on top of a view model scoped to this destination. In
 * onViewCreated, initUi, setupCountryPicker, setupClickListeners and setupObservables run in that
 * order. The country picker is tied to the phone field, and a combined observer of name, phone and
 * newsletter fields re-checks whether the input differs from the stored profile. Continue saves at
 * once if the phone number is unchanged. Otherwise it validates the number, asks the view model
 * whether to show a loyalty dialog, and then requests an OTP and moves to the OTP screen. The
 * other cards open change-password, delete-account and communication-preference screens, each only
 * when a network is available.
 */
package com.app.lulu.view.ui.account.editprofile

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.View.OnLayoutChangeListener
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.DialogMultipleAccountBinding
import com.app.lulu.databinding.FragmentEditProfileBinding
import com.app.lulu.utils.AnalyticsUtils
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hide
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.observeOnce
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis
import com.zhuinden.livedatacombinetuplekt.combineTuple
import dagger.hilt.android.AndroidEntryPoint
import java.net.HttpURLConnection
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class EditProfileFragment : Hilt_EditProfileFragment(R.layout.fragment_edit_profile) {

    /**
     * Built from requireView(), so it is only usable between view creation and view destruction.
     */
    private val binding by FragViewBinder(this) { FragmentEditProfileBinding.bind(requireView()) }
    /**
     * Scoped to the back stack entry with id editProfileFragment, so edited values last while that
     * entry stays on the back stack, including while screens opened from here are shown.
     */
    private val viewModel: EditProfileViewModel by hiltNavGraphViewModels(R.id.editProfileFragment)
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Stays true until the stored phone number has been pushed into the picker once. It is a
     * fragment field, so it survives view recreation and stops a second push.
     */
    var setNumberPrefix = true

    /**
     * Lets the first country-change callback pass without clearing the phone field.
     */
    private var isLoadFirstTime = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // countryName is the last two characters of the site id in upper case, e.g. an id ending
        // in "ae" gives "AE"; a null site id gives null.
        AnalyticsUtils.logScreenEvent(
            "my_profile_screen",
            javaClass.simpleName,
            customerId = viewModel.preferencesHandlerHandler.customerId,
            marketingArea = viewModel.getMarketingArea(),
            currency = viewModel.preferencesHandlerHandler.selectedCountryCurrencyIso,
            countryName = viewModel.preferencesHandlerHandler.selectedSiteId?.takeLast(2)?.uppercase()
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this@EditProfileFragment
        initUi()
        setupCountryPicker()
        setupClickListeners()
        setupObservables()
    }

    private fun initUi() {
        // Shared-axis X transitions: forward for enter and exit, backward for return and reenter.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        (activity as MainActivity).hideBottomNav()
        (activity as MainActivity).window.statusBarColor = Color.TRANSPARENT

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupCountryPicker() {

        // Restores a country chosen earlier in this back stack entry; a null or blank value leaves
        // the picker at its own default.
        if (!viewModel.selectedCountry.isNullOrBlank()) {
            binding.pickerCountryCode.setCountryForNameCode(viewModel.selectedCountry)
        }

        // One-shot listener: once the prefix container has been laid out, its width becomes the
        // phone field's left padding so typed digits start after the prefix. It removes itself
        // first so it does not run on every later layout.
        binding.clNumberCode.addOnLayoutChangeListener(object : OnLayoutChangeListener {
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
                view.removeOnLayoutChangeListener(this)
                binding.etPhoneNumber.setPadding(
                    view.width,
                    binding.etPhoneNumber.paddingTop,
                    binding.etPhoneNumber.paddingRight,
                    binding.etPhoneNumber.paddingBottom
                )
            }
        })

        // A new country can change the prefix width, so the padding is measured again on the next
        // layout of the container.
        binding.pickerCountryCode.setOnCountryChangeListener {
            binding.clNumberCode.addOnLayoutChangeListener(object : OnLayoutChangeListener {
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
                    view.removeOnLayoutChangeListener(this)
                    binding.etPhoneNumber.setPadding(
                        view.width,
                        binding.etPhoneNumber.paddingTop,
                        binding.etPhoneNumber.paddingRight,
                        binding.etPhoneNumber.paddingBottom
                    )
                }
            })
            // The first callback counts as part of the initial load and keeps the field. Every
            // later country change clears the typed number, which belonged to the old country.
            if (isLoadFirstTime) isLoadFirstTime = false
            else binding.etPhoneNumber.text?.clear()
            // Saves the country in the view model so it is restored when the view is recreated.
            viewModel.selectedCountry = binding.pickerCountryCode.selectedCountryNameCode
        }

        // Links the phone field to the picker; fullNumber, fullNumberWithPlus and
        // formattedFullNumber used below depend on this link.
        binding.pickerCountryCode.registerCarrierNumberEditText(binding.etPhoneNumber)

        // Apply the stored phone number to the picker once, after a short delay
        viewLifecycleOwner.lifecycleScope.launch {
            // Waits 250 ms before applying the number. The coroutine runs in the view lifecycle
            // scope, so it is cancelled if the view is destroyed first.
            delay(250)
            // observeOnce takes a single emission; the setNumberPrefix guard then makes sure the
            // number is written at most once per fragment instance.
            viewModel.phoneNumber.observeOnce(viewLifecycleOwner) {
                Timber.e("Phon:${it}")
                Timber.e("setnumber:${setNumberPrefix}")
                if (setNumberPrefix) {
                    // Setting fullNumber lets the picker split the stored number into country code
                    // and local part.
                    binding.pickerCountryCode.fullNumber = it
                    setNumberPrefix = false
                }
            }
        }

    }


    @SuppressLint("SetTextI18n")
    private fun setupObservables() {
        // Emits whenever any of the four sources changes; first to fourth follow the argument
        // order.
        combineTuple(
            viewModel.firstName,
            viewModel.lastName,
            viewModel.phoneNumber,
            viewModel.newsletterChecked
        ).observe(viewLifecycleOwner) {
            // A name starting with a space is reset to empty, so a name can never begin with a
            // space. Each reset re-triggers this observer with the new value.
            if (it.first?.startsWith(" ") == true) {
                viewModel.firstName.value = ""
            }
            if (it.second?.startsWith(" ") == true) {
                viewModel.lastName.value = ""
            }
            Timber.e("first:${it.first}")
            Timber.e("second:${it.second}")
            Timber.e("third:${it.third}")
            Timber.e("forth:${it.fourth}")
            // Passes the picker's current number with its plus prefix so the phone is compared in
            // the same form the save uses.
            viewModel.isUserDataSame(binding.pickerCountryCode.fullNumberWithPlus)
        }
    }


    private fun setupClickListeners() {
        binding.imgBackArrow.setCustomClickListener {
            hideKeyboard()
            findNavController().navigateUp()
        }
        binding.btnContinue.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                if (!binding.etPhoneNumber.text.isNullOrEmpty()) {
                    hideKeyboard()
                    // An unchanged number is saved directly with no OTP step.
                    if (viewModel.isUserMobileNumSame(binding.pickerCountryCode.fullNumberWithPlus)) {
                        saveUserDetails()
                    } else {

                        // Counts every character of the field's text; 5 to 11 inclusive passes,
                        // e.g. 4 or 12 characters show the invalid-number snackbar.
                        if (binding.etPhoneNumber.text.toString().length in 5..11) {

                            // true shows the loyalty dialog before the OTP request; false requests
                            // the OTP straight away with isForVerification false.
                            viewModel.shouldShowLoyaltyInAccount { show ->
                                if (show) showHappinessProgramIssueDialog()
                                else if (!show) sendOtpForVerification(
                                    binding.pickerCountryCode.fullNumberWithPlus,
                                    binding.pickerCountryCode.selectedCountryNameCode, false
                                )
                            }
                        } else {
                            binding.root.showInfoSnackBar(getString(R.string.please_enter_a_valid_phone_number))
                        }
                    }
                } else {
                    binding.root.showInfoSnackBar(getString(R.string.phone_number_cannot_be_empty))
                }
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        // Verification skips the length and loyalty checks and sends the OTP with
        // isForVerification true.
        binding.btnVerifyNumber.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                if (!binding.etPhoneNumber.text.isNullOrEmpty()) {
                    hideKeyboard()
                    sendOtpForVerification(
                        binding.pickerCountryCode.fullNumberWithPlus,
                        binding.pickerCountryCode.selectedCountryNameCode, true
                    )
                } else {
                    binding.root.showInfoSnackBar(getString(R.string.phone_number_cannot_be_empty))
                }
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        binding.cardChangePassword.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                hideKeyboard()
                safeNavigate(EditProfileFragmentDirections.actionEditProfileFragmentToChangePasswordFragment())
            } else { binding.root.showNoNetworkSnackBar() }

        }
        binding.cardDeleteAccount.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                hideKeyboard()

                // Passes email, the full number with plus, the formatted number and the country
                // code as read from the picker at click time.
                safeNavigate(
                    EditProfileFragmentDirections.actionEditProfileFragmentToDeleteAccountFragment(
                        viewModel.email.value.toString(),
                        binding.pickerCountryCode.fullNumberWithPlus,
                        binding.pickerCountryCode.formattedFullNumber,
                        binding.pickerCountryCode.selectedCountryNameCode
                    )
                )
            } else {
                binding.root.showNoNetworkSnackBar()
            }

        }

        binding.cardConsents.setCustomClickListener {

            if (isNetworkAvailable(requireContext())) {
                hideKeyboard()

                safeNavigate(EditProfileFragmentDirections.actionEditProfileFragmentToCommunicationPreferencesFragment())
            } else {
                binding.root.showNoNetworkSnackBar()
            }

        }

    }


    @SuppressLint("InflateParams")
    internal fun showHappinessProgramIssueDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.happiness))
            .setMessage(getString(R.string.happiness_popup_text))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.signout_dialog_ok)) { dialog, _ ->
                sendOtpForVerification(
                    binding.pickerCountryCode.fullNumberWithPlus,
                    binding.pickerCountryCode.selectedCountryNameCode, false
                )
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.signout_dialog_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    @SuppressLint("InvalidAnalyticsEvent")
    private fun saveUserDetails() {
        // The current phoneVerified value is sent along with the full number.
        viewModel.uploadUserDetails(
            binding.pickerCountryCode.fullNumberWithPlus, viewModel.phoneVerified.value
        ).observe(viewLifecycleOwner) {

            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    // A SUCCESS with any code other than 200 only shows a generic error. On 200 it
                    // shows the message, hides progress and waits 1 s so the snackbar is seen
                    // before leaving.
                    if (it.code == HttpURLConnection.HTTP_OK) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            binding.root.showInfoSnackBar(
                                getString(
                                    R.string.profile_updated_successfully
                                )
                            )
                            binding.progressIndicator.hide()
                            delay(1000)
                            findNavController().navigateUp()
                        }

                    } else binding.root.showInfoSnackBar(getString(R.string.unknown_error_occurred))
                }
                BaseResult.Status.LOADING -> {

                    binding.progressIndicator.show()

                }
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    // No-network is detected by an exact match on the message text; any other
                    // error shows the first server error message, or a generic one if there is
                    // none.
                    if (it.message == "Please check your internet connection") {
                        binding.root.showNoNetworkSnackBar()
                    } else {
                        showAlertPopUp(
                            it.data?.errors?.firstOrNull()?.message?.toString()
                                ?: getString(R.string.unknown_error_occurred)
                        )
                    }
                }
                else -> Unit
            }
        }
    }


    internal fun sendOtpForVerification(
        mobileNumber: String, selectedCountryNameCode: String, isForVerification: Boolean,
    ) {
        // Each call starts a new observation. On success, navigation reads the number and country
        // from the picker at that moment, not from the parameters.
        viewModel.sendOtp(mobileNumber, selectedCountryNameCode)
            .observe(viewLifecycleOwner) {

                when (it.status) {
                    BaseResult.Status.SUCCESS -> {
                        // The body status must equal "SUCCESS". Progress is left showing on this
                        // path because the screen navigates away.
                        if (it.data?.status == "SUCCESS") {
                            safeNavigate(
                                EditProfileFragmentDirections.actionEditProfileFragmentToEditProfileOTPFragment(
                                    binding.pickerCountryCode.fullNumberWithPlus,
                                    binding.pickerCountryCode.formattedFullNumber,
                                    binding.pickerCountryCode.selectedCountryNameCode,
                                    isForVerification
                                )
                            )

                        } else {
                            binding.progressIndicator.hide()
                            binding.root.showErrorSnackBar(getString(R.string.could_not_send_otp))
                        }

                    }

                    BaseResult.Status.LOADING -> binding.progressIndicator.show()

                    BaseResult.Status.ERROR -> {
                        binding.progressIndicator.hide()
                        binding.root.showErrorSnackBar(getString(R.string.could_not_send_otp))
                    }
                    else -> Unit
                }
            }
    }


    @SuppressLint("SetTextI18n")
    private fun showAlertPopUp(description: String) {


        // This local binding shadows the fragment's binding within this method.
        val binding = DialogMultipleAccountBinding.inflate(layoutInflater)
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setView(binding.root)
        builder.setCancelable(true)
        val dialog: AlertDialog = builder.create()
        binding.lifecycleOwner = viewLifecycleOwner
        // A transparent window background lets the dialog layout's own background shape show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

        binding.tvTitle.hide()

        // With the title hidden, the description's top is pinned to the parent top with zero
        // margin so it takes the title's place.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.parent)
        constraintSet.connect(
            binding.tvDescription.id,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP,
            0
        )
        constraintSet.applyTo(binding.parent)

        binding.tvDescription.text = description

        binding.btnOk.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


}
