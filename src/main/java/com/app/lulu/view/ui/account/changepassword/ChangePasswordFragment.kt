/*
 * Lets the signed-in user change their password: they type the current password, a new one and its
 * confirmation, and the result is sent through ChangePasswordViewModel. onViewCreated binds the
 * view model to the layout and then wires three things. Combined LiveData enables the reset button
 * only when all fields are valid. The strength label from checkPasswordStrength colours three
 * strength bars. A click on reset observes the changePassword result to show progress and
 * messages, then leaves the screen after a 202 success. Strength labels are compared as literal
 * strings, with one set for the "en" language setting and another for every other language.
 */
package com.app.lulu.view.ui.account.changepassword

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentChangePasswordBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showKeyboard
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialSharedAxis
import com.zhuinden.livedatacombinetuplekt.combineTuple
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment(R.layout.fragment_change_password) {

    /**
     * Binds the layout the constructor already inflated rather than inflating a new one.
     * requireView throws when there is no view, so the binding must only be read between
     * onViewCreated and the view's destruction.
     */
    private val binding: FragmentChangePasswordBinding by FragViewBinder(this) {
        FragmentChangePasswordBinding.bind(it.requireView())
    }

    /**
     * viewModels() scopes the view model to this fragment, so its LiveData values survive
     * configuration changes while the fragment stays on the back stack.
     */
    private val viewModel: ChangePasswordViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Forward is true for enter and exit and false for return and reenter, so the horizontal
        // slide runs in the opposite direction when navigating back.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        // The layout's binding expressions read LiveData from this view model. Without a
        // lifecycleOwner, data binding does not observe LiveData, and the fields would not refresh
        // as the values change.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Observers are registered only after the binding has its view model and owner, and each
        // one is tied to viewLifecycleOwner, so all are dropped when the view is destroyed.
        initViews()
        setupObservables()
        passwordStrengthListener()
    }

    /**
     * Hides the host's bottom navigation. With any activity other than MainActivity, the safe cast
     * yields null and nothing is hidden.
     */
    private fun initViews() {
        (activity as? MainActivity)?.hideBottomNav()
        with(binding.etCurrentPassword) {
            // Focus and the keyboard wait until the field has actually been laid out. The listener
            // removes itself on its first call, so later relayouts, such as the window resizing
            // for the keyboard, do not request focus again.
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                    v?.removeOnLayoutChangeListener(this)
                    v?.let {
                        v.requestFocus()
                        showKeyboard(v)
                    }
                }
            })
        }
    }

    private fun setupObservables() {
        // combineTuple emits the four current values again whenever any one of them changes.
        // Members can be null before a source has a value, which the null-or-empty checks below
        // handle.
        val data =
            combineTuple(
                viewModel.oldPassword,
                viewModel.newPassword,
                viewModel.confirmNewPassword,
                viewModel.passwordStrength
            )

        data.observe(viewLifecycleOwner) {
            // Any language value other than "en" uses the second label set. Example in "en":
            // current "old1", new "Abc12345", confirm "Abc12345", strength "Good Password" enables
            // the button. The same fields with "Weak Password", or a confirm of "Abc1234", disable
            // it.
            if (viewModel.preferencesHandlerHandler.selectedLanguage == "en") {
                binding.btnReset.isEnabled =
                    !it.first.isNullOrEmpty() &&
                    !it.second.isNullOrEmpty() &&
                    it.third == it.second &&
                    (it.fourth == "Good Password" || it.fourth == "Best Password")
            } else {
                binding.btnReset.isEnabled =
                    !it.first.isNullOrEmpty() &&
                    !it.second.isNullOrEmpty() &&
                    it.third == it.second &&
                    (it.fourth == "كلمة مرور جيدة" || it.fourth == "أفضل كلمة مرور")
            }
        }

        // Sets the mismatch text in two cases. The first is equal lengths with different content,
        // for example new "abcd" and confirm "abce". The second is a confirm longer than a
        // non-empty new password. A shorter confirm, such as "ab", gets no new text while it is
        // still being typed. When both values are null, both lengths are null and compare equal,
        // but the null check skips the error.
        combineTuple(viewModel.newPassword, viewModel.confirmNewPassword).observe(viewLifecycleOwner){
            if (it.first?.length == it.second?.length) {
                if (it.first != null && it.first != it.second) {
                    binding.textInputLayoutConfirmPass.error =
                        getString(R.string.password_do_not_match)
                }
            } else if (it.second != null && it.second!!.isNotEmpty() &&
                it.first != null && it.first!!.isNotEmpty() &&
                (it.second!!.length > it.first!!.length)
            ) {
                binding.textInputLayoutConfirmPass.error = getString(R.string.password_do_not_match)
            }
            // Whether the error shows is decided separately from the text above. It is on only
            // when both fields are non-empty and differ, so matching values such as "abcd" and
            // "abcd" clear it even though the text was set earlier.
            binding.textInputLayoutConfirmPass.isErrorEnabled = !it.first.isNullOrEmpty() && !it.second.isNullOrEmpty() && it.second != it.first
        }

        // Connectivity is checked on each click. When offline, a snack bar is shown and no request
        // is started.
        binding.btnReset.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                changePasswordApi()
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }

        // Pops to the previous destination in the navigation graph without calling the view model.
        binding.imgBackArrow.setCustomClickListener {
            findNavController().navigateUp()
        }


    }

    /**
     * Maps each strength label to colours for the three bars. Invalid leaves all three at the
     * default colour, weak makes the first red, good makes the first two yellow and best makes all
     * three green. A null value is ignored by the let.
     */
    private fun passwordStrengthListener() {
        viewModel.checkPasswordStrength().observe(viewLifecycleOwner) {
            it?.let {
                if (viewModel.preferencesHandlerHandler.selectedLanguage == "en") {
                    // The when has no else branch, so any label that is not listed leaves the bars
                    // as they were.
                    when (it) {
                        "Invalid Password" -> {
                            with(binding) {
                                vPassStrength1.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.viewDefaultPasswordStrength
                                    )
                                )
                                vPassStrength2.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.viewDefaultPasswordStrength
                                    )
                                )
                                vPassStrength3.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.viewDefaultPasswordStrength
                                    )
                                )
                            }
                        }
                        "Weak Password" -> {
                            with(binding) {
                                vPassStrength1.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.viewRedPasswordStrength
                                    )
                                )
                                vPassStrength2.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.viewDefaultPasswordStrength
                                    )
                                )
                                vPassStrength3.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.viewDefaultPasswordStrength
                                    )
                                )
                            }
                        }

                        "Good Password" -> {
                            with(binding) {
                                vPassStrength1.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.viewYellowPasswordStrength
                                    )
                                )
                                vPassStrength2.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.viewYellowPasswordStrength
                                    )
                                )
                                vPassStrength3.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.viewDefaultPasswordStrength
                                    )
                                )
                            }
                        }
                        "Best Password" -> {
                            with(binding) {
                                vPassStrength1.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.viewGreenPasswordStrength
                                    )
                                )
                                vPassStrength2.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.viewGreenPasswordStrength
                                    )
                                )
                                vPassStrength3.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.viewGreenPasswordStrength
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // Mirrors the English mapping in the same order: all three bars default, then
                    // one red, then two yellow, then all green. The labels must match the strings
                    // the view model emits exactly.
                    when (it) {
                        "رمز مرور خاطئ" -> {
                            with(binding) {
                                vPassStrength1.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.viewDefaultPasswordStrength
                                    )
                                )
                                vPassStrength2.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.viewDefaultPasswordStrength
                                    )
                                )
                                vPassStrength3.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.viewDefaultPasswordStrength
                                    )
                                )
                            }
                        }
                        "كلمة مرور ضعيفة" -> {
                            with(binding) {
                                vPassStrength1.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.viewRedPasswordStrength
                                    )
                                )
                                vPassStrength2.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.viewDefaultPasswordStrength
                                    )
                                )
                                vPassStrength3.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.viewDefaultPasswordStrength
                                    )
                                )
                            }
                        }
                        "كلمة مرور جيدة" -> {
                            with(binding) {
                                vPassStrength1.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.viewYellowPasswordStrength
                                    )
                                )
                                vPassStrength2.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.viewYellowPasswordStrength
                                    )
                                )
                                vPassStrength3.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.viewDefaultPasswordStrength
                                    )
                                )
                            }
                        }
                        "أفضل كلمة مرور" -> {
                            with(binding) {
                                vPassStrength1.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.viewGreenPasswordStrength
                                    )
                                )
                                vPassStrength2.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.viewGreenPasswordStrength
                                    )
                                )
                                vPassStrength3.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.viewGreenPasswordStrength
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }



    /**
     * Each call asks the view model for a new changePassword() LiveData and observes it on the
     * view lifecycle. The status then drives the progress indicator, snack bars and navigation.
     */
    private fun changePasswordApi() {
        viewModel.changePassword().observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    // Only code 202 counts as a completed change. A SUCCESS result with any other
                    // code takes no action in this branch.
                    if (it.code == 202) {
                        // Runs in a coroutine so that the 1000 ms delay suspends instead of
                        // blocking the main thread. The success snack bar is then visible for a
                        // moment before the screen is popped off the back stack.
                        lifecycleScope.launch {
                            hideKeyboard()
                            binding.root.showInfoSnackBar(getString(R.string.fragment_change_password_password_change_success))
                            binding.progressIndicator.hide()
                            delay(1000)
                            findNavController().popBackStack()
                        }
                    }
                }

                BaseResult.Status.ERROR -> {
                    // When the first server error has the type "PasswordMismatchError", the
                    // localized "current password is incorrect" string is shown. Every other error
                    // shows the result's own message.
                    if (it.data?.errors?.getOrNull(0)?.type == "PasswordMismatchError") {
                        binding.root.showInfoSnackBar(getString(R.string.fragment_change_password_current_password_is_incorrect))
                    } else{
                        binding.root.showInfoSnackBar(it.message!!)
                    }
                    // The indicator is hidden on both error paths, so the user can correct the
                    // fields and submit again.
                    binding.progressIndicator.hide()
                }

                // LOADING only shows the indicator. Any other status falls to the empty else
                // branch and changes nothing.
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                else -> {}
            }
        }
    }
}
