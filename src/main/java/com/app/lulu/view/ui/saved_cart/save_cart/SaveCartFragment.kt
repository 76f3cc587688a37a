/*
 * Lets the user name and save the current cart, then return to the previous screen. The fragment's
 * own view model reports the save call through `saveCartResponse` and the name check through
 * `validateField`. The activity-scoped `MainViewModel` is shared with other screens. After a
 * successful save, the fragment flags that flag on it, calls its `createCart` and watches
 * `getCartResponse`. When that succeeds, the returned code becomes the stored cart id and the
 * screen navigates up.
 */
package com.app.lulu.view.ui.saved_cart.save_cart

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.FormState
import com.app.lulu.databinding.FragmentSaveCartBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.collectEventOn
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showKeyboard
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SaveCartFragment : Hilt_SaveCartFragment(R.layout.fragment_save_cart) {

    /**
     * The binding is built lazily from `requireView()`, so it may only be touched once the view
     * exists, as it first is in `onViewCreated`.
     */
    private val binding by FragViewBinder(this) {
        FragmentSaveCartBinding.bind(requireView())
    }

    private val viewModel: SaveCartViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()

        // Setting the lifecycle owner lets layout expressions bound to the view model's LiveData
        // refresh, tied to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        (activity as? MainActivity)?.hideBottomNav()

        initUi()
        setUpClickListeners()
        animateKeyboard()
        observeSaveCartApi()
    }

    private fun initUi() {
        // Focus the name field and open the keyboard once it has been laid out
        binding.txtLytCartName.editText?.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // The listener removes itself first, so focus and keyboard happen on the first
                // layout pass only and not on later ones.
                view.removeOnLayoutChangeListener(this)
                view.requestFocus()
                this@SaveCartFragment.showKeyboard(view)
            }
        })
    }

    private fun observeSaveCartApi() {
        viewModel.saveCartResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    // The flag lives on the activity-scoped model, so other screens sharing it can
                    // see that saved carts changed. It is set before the follow-up `createCart`
                    // call.
                    mainViewModel.isAnyChangeInSavedCart.set(true)
                    createCart()
                }
                BaseResult.Status.ERROR -> {
                    binding.linearProgress.hide()
                    // The message only decides whether a snackbar appears; its text is replaced by
                    // a fixed string. A null message hides the progress bar with no snackbar.
                    it.message?.let {
                        binding.root.showErrorSnackBar(getString(R.string.fragment_saved_error_saving_cart))
                    }
                }
                BaseResult.Status.LOADING -> {
                    // The progress bar shown here stays up through `createCart` until
                    // `getCartResponse` reports success or error.
                    binding.linearProgress.show()
                }
                else -> {}
            }
        }

        viewModel.validateField.observe(viewLifecycleOwner) { formState ->
            when (formState) {
                is FormState.Error -> {
                    binding.txtLytCartName.apply {
                        isErrorEnabled = true
                        error = getString(R.string.fragment_saved_cart_please_enter_a_name)
                    }
                }
                is FormState.Valid -> {
                    binding.txtLytCartName.apply {
                        error = null
                        isErrorEnabled = false
                    }
                }
            }
        }
    }

    private fun setUpClickListeners() {
        // Only a `true` event navigates; a `false` event is ignored.
        viewModel.isBackArrowSavedClicked.collectEventOn(viewLifecycleOwner) { isClicked ->
            if (isClicked) {
                findNavController().navigateUp()
            }
        }
    }

    // Keeps the layout above the system bars and keyboard while the keyboard animates
    private fun animateKeyboard() {
        ViewCompat.setWindowInsetsAnimationCallback(binding.layoutSaveCart,
            object : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {
                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: MutableList<WindowInsetsAnimationCompat>
                ): WindowInsetsCompat {
                    // Asking for both types at once gives the larger bottom inset of the two. For
                    // example, with a 48px navigation bar and a 300px keyboard the margin is 300,
                    // and 48 once the keyboard is gone.
                    val imeBottom = insets.getInsets(
                        WindowInsetsCompat.Type.systemBars() or
                                WindowInsetsCompat.Type.ime()
                    ).bottom
                    binding.layoutSaveCart.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        setMargins(leftMargin, topMargin, rightMargin, imeBottom)
                    }
                    // The insets are returned unchanged, so nothing is consumed here.
                    return insets
                }
            })
    }

    private fun createCart() {
        mainViewModel.createCart()
        // A new observer is added each time this runs. LOADING does nothing because the save step
        // already showed the progress bar.
        mainViewModel.getCartResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.root.showInfoSnackBar(getString(R.string.fragment_saved_cart_cart_saved_success))
                    binding.linearProgress.hide()
                    // A missing cart code is stored as an empty string.
                    mainViewModel.preferences.cartId = it.data?.code.orEmpty()
                    findNavController().navigateUp()
                }
                BaseResult.Status.ERROR -> {
                    binding.linearProgress.hide()
                    // The server message is shown if present; otherwise the generic save-error
                    // text is used.
                    binding.root.showErrorSnackBar(it.message ?: getString(R.string.fragment_saved_error_saving_cart))

                }
                BaseResult.Status.LOADING -> {

                }
                else -> {}
            }
        }
    }

}
