/*
 * Sends the password reset through ResetPasswordViewModel and reports the outcome on this screen.
 * onViewCreated binds the view model into the layout, hides the main bottom navigation and shows a
 * mismatch error from isPasswordMatching. It also wires the back and reset buttons. The reset
 * button checks the network first. resetPassword() then reacts to each result: loading shows the
 * progress bar, a response status of SUCCESS leaves the forgot-password flow, and anything else
 * shows a snackbar.
 */
package com.app.lulu.view.ui.account.resetpassword

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentResetPasswordBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Second step of a forgotten password: the code sent to the user's email and a new password.
// The email comes with the navigation (ResetPasswordFragmentArgs, read by the view model).
@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment(R.layout.fragment_reset_password) {

    /**
     * Built from requireView(), so reading it before the view exists, or after it is destroyed,
     * fails.
     */
    private val binding: FragmentResetPasswordBinding by FragViewBinder(this) {
        FragmentResetPasswordBinding.bind(it.requireView())
    }

    /**
     * Scoped to this fragment. Its factory comes from the Hilt base class.
     */
    private val viewModel by viewModels<ResetPasswordViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit use forward = true, while return and reenter use false, so moving deeper
        // slides one way along X and going back slides the other.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting lifecycleOwner lets LiveData used by layout expressions update the views, and
        // stop doing so when the view is destroyed.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        (activity as? MainActivity)?.hideBottomNav()

        // Setting error to null clears the message once the passwords match again.
        viewModel.isPasswordMatching.observe(viewLifecycleOwner) { matching ->
            binding.textInputLayoutConfirmPass.error = if (matching) null else getString(R.string.password_do_not_match)
        }
        binding.imgBackArrow.setCustomClickListener { findNavController().navigateUp() }
        binding.btnReset.setCustomClickListener {
            // When there is no network, no request is made and only the snackbar shows.
            if (isNetworkAvailable(requireContext())) resetPassword()
            else binding.root.showNoNetworkSnackBar()
        }
    }

    private fun resetPassword() {
        viewModel.resetPassword().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    // The comparison ignores case, so "success" also matches. A null data or null
                    // status does not match and falls to the failure snackbar.
                    if (result.data?.status.equals("SUCCESS", true)) {
                        // The snackbar stays a moment before the screen closes, as on the change
                        // password screen; the user signs in again with the new password.
                        viewLifecycleOwner.lifecycleScope.launch {
                            binding.root.showInfoSnackBar(getString(R.string.success))
                            delay(1000)
                            // inclusive = true also removes forgotPasswordFragment, returning to
                            // the screen before the forgot-password step.
                            findNavController().popBackStack(R.id.forgotPasswordFragment, true)
                        }
                    } else {
                        binding.root.showInfoSnackBar(getString(R.string.unable_to_reset_password))
                    }
                }
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    // The result's own message is shown when it has one; otherwise the generic
                    // text is used.
                    binding.root.showInfoSnackBar(result.message ?: getString(R.string.unable_to_reset_password))
                }
                // Statuses other than these three are ignored.
                BaseResult.Status.LOADING -> binding.progressIndicator.show()
                else -> {}
            }
        }
    }
}
