/*
 * A screen that asks for a password reset for the email passed in its navigation arguments. A tap
 * on submit checks the network, then asks the view model to send the request and observes the
 * result on the view's lifecycle. Loading shows the progress indicator, and any other handled
 * status hides it. A confirmed success moves to the reset-password screen with the same email;
 * anything else shows a snackbar.
 */
package com.app.lulu.view.ui.account.forgotpassword

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.databinding.FragmentForgotPasswordBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.base.BaseResult
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment(R.layout.fragment_forgot_password) {
    // Binds the fragment's view through the generated static bind(View) method
    private val binding: FragmentForgotPasswordBinding by FragViewBinder(this) {
        FragmentForgotPasswordBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentForgotPasswordBinding
    }

    private val viewModel by viewModels<ForgotPasswordViewModel>()

    private val args: ForgotPasswordFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward transitions slide one way along the X axis and back transitions slide the other
        // way.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets layout expressions read the view model and refresh only while the view lifecycle is
        // active.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        (activity as? MainActivity)?.hideBottomNav()
        setupClickListener()
    }

    private fun setupClickListener() {
        binding.imgBackArrow.setCustomClickListener {
            findNavController().navigateUp()
        }

        binding.btnSubmit.setCustomClickListener {
            // Without a connection no request is made and only a snackbar appears.
            if (isNetworkAvailable(requireContext())) onSubmitButtonClicked()
            else binding.root.showNoNetworkSnackBar()
        }
    }

    private fun onSubmitButtonClicked() {
        // Each tap starts a new request, and its observer is removed when the view is destroyed.
        viewModel.forgotPassword(args.email).observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()

                    // The status check ignores case, so code 200 with "success" navigates. Code
                    // 200 with a null status fails the check, as does "FAILED" with message "x",
                    // which shows "x".
                    if (result.code == 200 && result.data?.status.equals("SUCCESS", true)) {
                        safeNavigate(
                            ForgotPasswordFragmentDirections.actionForgotPasswordFragmentToResetPasswordFragment(
                                args.email
                            )
                        )
                    } else if (result.data?.message.isNullOrEmpty().not()) {
                        binding.root.showInfoSnackBar(result.data?.message)
                    } else
                        binding.root.showInfoSnackBar(getString(R.string.unable_to_reset_password))
                }
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    // An error with a null message shows no snackbar.
                    result.message?.let {
                        binding.root.showInfoSnackBar(it)
                    }
                }
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                else -> {}
            }
        }
    }
}
