/*
 * Shows a screen where the user confirms account deletion either by a one-time code sent to their
 * phone or by their password. Navigation arguments supply the email, phone number, country name
 * code and formatted phone number. The code path asks the view model for a code, watches the
 * returned result, and opens the code screen only when the response body reports "SUCCESS". Both
 * paths check the network first and show a snackbar when it is unavailable.
 */
package com.app.lulu.view.ui.account.delete_account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentDeleteAccountBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteAccountFragment : Hilt_DeleteAccountFragment(R.layout.fragment_delete_account) {

    /**
     * The binding is built from requireView(), so it can only be used once the view exists.
     */
    private val binding by FragViewBinder(this) { FragmentDeleteAccountBinding.bind(requireView()) }
    private val viewModel: DeleteAccountViewModel by viewModels()
    private val args: DeleteAccountFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Forward moves use true and backward moves use false on the same X axis, so the screen
        // slides in the matching direction both ways.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

        binding.viewModel = viewModel
        // Setting the owner lets data binding expressions observe view model data for as long as
        // the view lives.
        binding.lifecycleOwner = viewLifecycleOwner

        initUi()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.imgBackArrow.setCustomClickListener {
            findNavController().navigateUp()
        }
        binding.btnConfirmWithOtp.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                hideKeyboard()
                // Sending the code needs only the phone number and country name code; the email is
                // passed on after success.
                sendOtpForDeleteAccount(
                    args.phoneNumber,
                    args.selectedCountryNameCode
                )
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }

        binding.btnConfirmWithPassword.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                // The password path makes no request here and forwards only the email.
                safeNavigate(
                    DeleteAccountFragmentDirections
                        .actionDeleteAccountFragmentToDeleteAccountPasswordFragment(email = args.email)
                )
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
    }

    private fun initUi() {
        //Hide Bottom Nav
        (activity as? MainActivity)?.hideBottomNav()
    }

    private fun sendOtpForDeleteAccount(mobileNumber: String, selectedCountryNameCode: String) {
        // Each tap calls sendOtp again and adds a new observer tied to the view lifecycle.
        viewModel.sendOtp(mobileNumber, selectedCountryNameCode).observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    // A SUCCESS result is not enough on its own: null data or any other body
                    // status falls through to the error snackbar.
                    if (it.data?.status == "SUCCESS") {
                        safeNavigate(
                            DeleteAccountFragmentDirections
                                .actionDeleteAccountFragmentToDeleteAccountOtpFragment(
                                    email = args.email,
                                    phoneNumber = args.phoneNumber,
                                    selectedCountryNameCode = args.selectedCountryNameCode,
                                    formattedPhoneNumber = args.formattedPhoneNumber
                                )
                        )
                    } else {
                        // The indicator is hidden only on failure, because the success branch
                        // leaves this screen.
                        binding.progressIndicator.hide()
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
