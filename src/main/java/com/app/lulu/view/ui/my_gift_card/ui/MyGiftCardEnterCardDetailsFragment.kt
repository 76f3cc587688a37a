/*
 * Collects a gift card number, sends it through the view model, and returns to the gift card
 * screen once the outcome is shown. onViewCreated binds the view model, then sets up transitions
 * and focus, click and back handling, and observers, in that order. Text changes switch the submit
 * button on or off, while the view model's addGiftCardResponse drives the progress indicator and a
 * snackbar. Every way out (back press, back arrow and a finished request) goes through navigate().
 */
package com.app.lulu.view.ui.my_gift_card.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentMyGiftCardEnterCardDetailsBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showKeyboard
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardEnterCardDetailsViewModel
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyGiftCardEnterCardDetailsFragment :
    Hilt_MyGiftCardEnterCardDetailsFragment(R.layout.fragment_my_gift_card_enter_card_details) {
    /**
     * The binding is built from requireView(), so it can only be read once the view exists, from
     * onViewCreated onward.
     */
    private val binding: FragmentMyGiftCardEnterCardDetailsBinding by FragViewBinder(this) {
        FragmentMyGiftCardEnterCardDetailsBinding.bind(requireView())
    }
    private val viewModel: MyGiftCardEnterCardDetailsViewModel by viewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the lifecycle owner to the view's lifecycle lets the layout's bindings follow
        // the view model only while the view is alive.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        initUi()
        setUpClickListener()
        setupObservables()
    }

    private fun setupObservables() {
        binding.etCardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The button turns on as soon as the field holds at least one character. Typing "5"
            // enables it, and deleting back to empty disables it. No length or format check is
            // made here.
            override fun onTextChanged(cardNumber: CharSequence?, start: Int, before: Int, count: Int) {
                if (cardNumber != null && cardNumber.length >= 1) {
                    enableCheckOutButton()
                } else {
                    disableCheckoutButton()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


        // Both ERROR and SUCCESS show result.data for one second and then leave the screen. Only
        // SUCCESS also hides the keyboard before leaving. Any other status is ignored.
        viewModel.addGiftCardResponse.observe(viewLifecycleOwner, { result ->
            when (result.status) {
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    // The delay runs in the fragment's lifecycleScope, so a fragment destroyed
                    // during the second cancels the pending navigation.
                    lifecycleScope.launch {
                        binding.root.showInfoSnackBar(result.data)
                        delay(1000)
                        navigate()
                    }
                }
                BaseResult.Status.SUCCESS -> {
                    lifecycleScope.launch {
                        binding.progressIndicator.hide()
                        binding.root.showInfoSnackBar(result.data)
                        delay(1000)
                        hideKeyboard()
                        navigate()
                    }
                }
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                else -> {
                }
            }
        })

    }
    /**
     * The callback is created enabled, so while registered it takes every back press instead of
     * the default pop.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigate()
        }
    }
    /**
     * Uses the generated Directions action to the gift card screen. This is the single exit point
     * shared by back handling and both request results.
     */
    private fun navigate(){
        findNavController().navigate(
            MyGiftCardEnterCardDetailsFragmentDirections.actionMyGiftCardEnterCardDetailsFragmentToMyGiftCardFragment()
        )
    }
    private fun setUpClickListener() {
        // Tied to viewLifecycleOwner, so the callback is dropped with the view; back always
        // navigates to the gift card screen, whose action pops the one already on the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,backPressedCallback)
        binding.backArrow.setCustomClickListener {
            hideKeyboard()
            navigate()
        }
        // The keyboard is hidden before the network check. A request is only sent when a network
        // is available, passing the card number's string form and empty strings for the other two
        // arguments.
        binding.btnSubmit.setCustomClickListener {
            hideKeyboard()
            if (isNetworkAvailable(requireContext())){
                viewModel.addGiftCard(viewModel.cardNumber.value.toString(),"","")
            }else{
                binding.root.showNoNetworkSnackBar()
            }
        }
    }

    /**
     * The tint and isEnabled are always changed together here and in disableCheckoutButton, so the
     * button's look matches whether it can be tapped.
     */
    private fun enableCheckOutButton() {
        binding.btnSubmit.backgroundTintList =
            AppCompatResources.getColorStateList(requireContext(), R.color.colorPrimaryDark)
        binding.btnSubmit.isEnabled = true

    }

    private fun disableCheckoutButton() {
        binding.btnSubmit.backgroundTintList =
            AppCompatResources.getColorStateList(requireContext(), R.color.disabledButton)
        binding.btnSubmit.isEnabled = false
    }

    private fun initUi() {
        // X-axis shared transitions use forward for enter and exit and backward for return and
        // reenter, so the slide reverses when moving back.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        lifecycleScope.launch {
            (activity as? MainActivity)?.hideBottomNav()
            requireActivity().window.statusBarColor = Color.WHITE
        }
        // Focus the card number field and open the keyboard once the field has been laid out
        binding.etCardNumber.apply {
            // A view that is already laid out with no pending layout has its final size, so focus
            // can be taken at once.
            if (isLaidOut && !isLayoutRequested) {
                requestFocus()
                showKeyboard(this)
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                        // The listener removes itself on the first layout pass, so focus and the
                        // keyboard are requested only once.
                        v.removeOnLayoutChangeListener(this)
                        v.requestFocus()
                        showKeyboard(v)
                    }
                })
            }
        }

    }



}
