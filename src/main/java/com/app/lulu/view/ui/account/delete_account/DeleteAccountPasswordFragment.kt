/*
 * Collects a password and checks it by logging in again with the email from the navigation
 * arguments. On success it deletes the account, signs out, creates or gets a cart, fetches an
 * available slot, and then navigates home. Each step's observer starts the next step only from its
 * SUCCESS branch, so the calls always run in that order. Some steps stop quietly on a non-success
 * result. The shared progress indicator is shown on LOADING and hidden on errors or at the end.
 * The rest of the class handles the keyboard: it focuses the field and animates the layout's
 * vertical bias.
 */
package com.app.lulu.view.ui.account.delete_account

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentDeleteAccountPasswordBinding
import com.app.lulu.utils.TransitionUtils
import com.app.lulu.utils.addKeyboardInsetListener
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showKeyboard
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.ui.account.AccountFragmentDirections
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteAccountPasswordFragment : Hilt_DeleteAccountPasswordFragment(R.layout.fragment_delete_account_password) {

    private val binding by viewBinding<FragmentDeleteAccountPasswordBinding>()
    /**
     * Both view models come from viewModels(), so both are scoped to this fragment. mainViewModel
     * is therefore a fragment-level instance, not the activity's.
     */
    private val viewModel: DeleteAccountViewModel by viewModels()
    private val mainViewModel by viewModels<MainViewModel>()
    /**
     * The email argument is used both for the login check and as the id passed to deleteAccount.
     */
    private val args by navArgs<DeleteAccountPasswordFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enter and exit use the forward X direction, and return and reenter use the backward one.
        // This makes the slide reverse when navigating back.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

        binding.viewModel = viewModel
        // Tying the binding to the view lifecycle lets the layout's LiveData bindings, such as
        // viewModel.password, refresh while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        initUi()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.imgBackArrow.setCustomClickListener {
            findNavController().navigateUp()
        }
        binding.btnDeleteMyAccount.setCustomClickListener {
            // Connectivity is checked before the chain starts. When offline, only a snackbar is
            // shown and no request is made.
            if (isNetworkAvailable(requireContext())) {
                validateLoginData()
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
    }

    private fun validateLoginData() {
        // A null or empty password both count as empty. Only the value "en" gets the English
        // message; any other language value gets the Arabic text.
        if (viewModel.password.value.isNullOrEmpty()) {
            if (viewModel.preferences.selectedLanguage == "en")
                binding.textInputLayoutEnterPassword.error = "Password cannot be empty"
            else
                binding.textInputLayoutEnterPassword.error = "لا يمكن أن تكون كلمة المرور فارغة"
        } else {
            // The keyboard is hidden before the login request starts.
            hideKeyboard()
            userLogin()
        }
    }

    // The password is verified by logging in again before the account is deleted
    private fun userLogin() {
        viewModel.userLogin(args.email).observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    binding.textInputLayoutEnterPassword.error = null
                    // Deletion proceeds only when the returned data has a non-null accessToken.
                    // Otherwise nothing further happens after the error is cleared.
                    it.data?.let { userData ->
                        if (userData.accessToken != null) {
                            deleteAccount(args.email)
                        }
                    }
                }
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                // Any login error is shown as an invalid password, whatever its cause.
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    if (viewModel.preferences.selectedLanguage == "en") {
                        binding.textInputLayoutEnterPassword.error = "Invalid Password"
                    } else {
                        binding.textInputLayoutEnterPassword.error = "رمز مرور خاطئ"
                    }
                }
                else -> {

                }
            }
        }
    }

    private fun deleteAccount(userId: String) {
        // On SUCCESS the indicator is hidden, and signOut's LOADING state shows it again straight
        // after.
        viewModel.deleteAccount(userId).observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    signOut()
                }
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.root.showErrorSnackBar(getString(R.string.something_went_wrong))
                }
                else -> {}
            }
        }
    }

    private fun signOut() {
        viewModel.signOut().observe(viewLifecycleOwner) {
            when (it.status) {
                // This branch does not hide the indicator. It stays visible until
                // fetchAndSetAvailableSlot returns data.
                BaseResult.Status.SUCCESS -> {
                    createOrGetCart()
                }
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.root.showErrorSnackBar(getString(R.string.something_went_wrong))
                }
                else -> {}
            }
        }
    }

    private fun createOrGetCart() {
        // The request is triggered first, then the shared getCartResponse LiveData is observed. If
        // that LiveData already holds a value, the new observer receives it immediately.
        mainViewModel.createOrGetCart()
        mainViewModel.getCartResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    // Only SUCCESS with non-null data moves on. Other statuses, and null data, are
                    // ignored.
                    it.data?.let {
                        fetchAndSetAvailableSlot()
                    }
                }
                else -> {}
            }
        }
    }

    private fun fetchAndSetAvailableSlot() {
        mainViewModel.fetchAndSetAvailableSlot().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.SUCCESS -> {
                    result.data?.let {
                        binding.progressIndicator.hide()
                        // Home is reached only when the code is 200. For example, a success with
                        // data and code 204 shows the error snackbar instead.
                        when (result.code) {
                            200 -> {
                                safeNavigate(AccountFragmentDirections.actionGlobalHomeFragment())
                            }
                            else -> {
                                binding.root.showErrorSnackBar(getString(R.string.something_went_wrong))
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun initUi() {
        (activity as? MainActivity)?.hideBottomNav()
        // Moves the inner layout up while the keyboard is shown and back down when it hides
        binding.textInputLayoutEnterPassword.addKeyboardInsetListener { keyboardVisible ->
            if (keyboardVisible) {
                // When the keyboard shows, the bias animates from 0.45 to 0.0, which pins
                // innerLayout to the top of its constraints.
                TransitionUtils.transitionFloatFromXtoY(0.45f, 0.0f, 200) {
                    binding.innerLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        // The animated value is cast to Float because the animation runs between
                        // float values.
                        verticalBias = it.animatedValue as Float
                    }
                }
            } else {
                // Focus moves from the input to innerLayout so the field does not keep focus after
                // the keyboard closes. The bias then animates back from 0.0 to 0.45 with the
                // shorter duration argument.
                binding.textInputLayoutEnterPassword.clearFocus()
                binding.innerLayout.requestFocus()
                TransitionUtils.transitionFloatFromXtoY(0.0f, 0.45f, 100) {
                    binding.innerLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        verticalBias = it.animatedValue as Float
                    }
                }
            }
        }

        binding.textInputLayoutEnterPassword.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                // The listener removes itself on the first layout pass. Focus and keyboard are
                // therefore requested once, after the field has been laid out, and later layout
                // changes do not reopen the keyboard.
                v.removeOnLayoutChangeListener(this)
                v.requestFocus()
                this@DeleteAccountPasswordFragment.showKeyboard(v)
            }
        })
    }
}
