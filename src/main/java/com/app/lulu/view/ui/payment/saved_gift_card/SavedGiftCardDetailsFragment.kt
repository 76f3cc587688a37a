/*
 * Shows a saved gift card's details and lets the user redeem part of it against the current cart.
 * When the view is created, the fragment sets up transitions, the card header and the amount
 * watcher. It then wires the click handlers and starts two requests: the cart load on the
 * activity-scoped view model and the barcode validation on its own view model. A successful cart
 * load fills cartModel, and the validation result reads cartModel to prefill the amount, so the
 * order in which the two results arrive affects what is prefilled. Redeem posts the typed amount
 * and routes by the returned transaction status.
 */
package com.app.lulu.view.ui.payment.saved_gift_card

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.data.remote.responses.payment.ValidateGiftCardResponse
import com.app.lulu.databinding.FragmentSavedGiftCardDetailsBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.loadImage
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.hide
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.cart.CartUtils
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint
@Suppress("DEPRECATION")
class SavedGiftCardDetailsFragment : Hilt_SavedGiftCardDetailsFragment(R.layout.fragment_saved_gift_card_details) {

    /**
     * Set only by a successful cart load with non-null data and read by showGiftAmountLayout; it
     * stays null until then.
     */
    private var cartModel: CartModelObject.CartModel? = null
    val binding by FragViewBinder<FragmentSavedGiftCardDetailsBinding>(this) {
        FragmentSavedGiftCardDetailsBinding.bind(requireView())
    }
    private val viewModel: SavedGiftCardListViewModel by viewModels()
    private val args: SavedGiftCardDetailsFragmentArgs by navArgs()
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Resets decor fitting to false before navigating up, undoing the true set in initUi, the same
     * as the back arrow does.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
            findNavController().navigateUp()
        }
    }

    /**
     * initUi must run before setupObservables because it attaches the amount TextWatcher; the
     * prefill's setText then passes through onTextChanged, which enables the redeem button.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        initUi()
        setUpClickListener()
        setupObservables()
        // Registered against viewLifecycleOwner, so the callback is removed along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }

    private fun setupObservables() {
        // Starts the cart request whose results arrive through getCartResponse below.
        mainViewModel.createOrGetCart()

        mainViewModel.getCartResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    binding.layoutRoot.show()

                    // A success with null data hides the checkout card and leaves cartModel at its
                    // previous value.
                    if (it.data != null) {
                        binding.cvCheckout.show()
                        // Keeps the unconverted response on the activity-scoped view model before
                        // it is mapped to the UI model.
                        mainViewModel.rawCartResponse = it.data
                        val data = CartUtils.toCartUiModel(it.data)
                        binding.tvCartTotalValue.text =
                            mainViewModel.setCountrySpecificPriceFormat(data.amountToBePaid)

                        cartModel = data
                    } else {
                        binding.cvCheckout.hide()
                    }

                }

                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.layoutRoot.show()
                    binding.cvCheckout.hide()
                }

                // While loading, the whole content is hidden behind the progress indicator.
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                    binding.layoutRoot.hide()
                    binding.cvCheckout.hide()
                }
                else -> {

                }
            }
        }

        // Validates by barcode with two empty strings; results other than SUCCESS are ignored, so
        // the amount field is simply left empty.
        viewModel.validateGiftCard(
            args.cardDetails.barcode.toString(),
            "",
            ""
        ).observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    showGiftAmountLayout(it)
                }
                else -> {}
            }
        }

    }

    /**
     * The prefill is the smaller of the card balance and the cart total. For example, a balance of
     * 50 against a total of 80 gives 50, and a balance of 100 against a total of 80 gives 80. A
     * balance of 0 or a missing balance prefills nothing. If cartModel is still null, the total
     * counts as 0.0, so any positive balance takes the else branch, where let does nothing and the
     * field stays empty.
     */
    private fun showGiftAmountLayout(it: BaseResult<ValidateGiftCardResponse>) {

        // if the gift card amount is not greater than 0 nothing is filled in.
        // otherwise, if it's less than the total amount, the input is filled with the gift card amount,
        // else with the total cart amount.
        if ((it.data?.amount ?: 0.0) > 0) {
            if ((it.data?.amount ?: 0.0) < (cartModel?.amountToBePaid ?: 0.0)) {
                binding.etAmount.setText("${it.data?.amount}")
            } else {
                cartModel?.let { data ->
                    binding.etAmount.setText("${data.amountToBePaid}")
                }
            }
        }
    }

    private fun setUpClickListener() {
        // Navigates up first and then resets decor fitting, the reverse of the order used by the
        // back-press callback.
        binding.backArrow.setCustomClickListener {
            findNavController().navigateUp()
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        }

        binding.btnRedeem.setCustomClickListener {
            hideKeyboard()
            // Without a network the request is never made and only the snackbar is shown.
            if (isNetworkAvailable(requireContext())) {
                // Sends the amount exactly as typed; it isn't parsed or range-checked in this
                // fragment.
                viewModel.applyGiftCard(
                    args.cardDetails.barcode.toString(), "", "", binding.etAmount.text.toString()
                ).observe(viewLifecycleOwner) {
                    when (it.status) {
                        BaseResult.Status.SUCCESS -> {
                            binding.progressIndicator.hide()

                            // ACCEPTED goes to order confirmation, and ERROR keeps the user here
                            // with a snackbar. Any other status, including a null response body,
                            // goes to the payment screen with true.
                            if (it.data?.transactionStatus == "ACCEPTED") {
                                WindowCompat.setDecorFitsSystemWindows(
                                    requireActivity().window,
                                    false
                                )
                                safeNavigate(
                                    SavedGiftCardDetailsFragmentDirections.actionSavedGiftCardDetailsFragmentToOrderConfirmationFragment()
                                )
                            } else if (it.data?.transactionStatus == "ERROR") {
                                binding.root
                                    .showInfoSnackBar(getString(R.string.fragment_payment_tv_gift_card_error))
                            } else {
                                WindowCompat.setDecorFitsSystemWindows(
                                    requireActivity().window,
                                    false
                                )
                                safeNavigate(
                                    SavedGiftCardDetailsFragmentDirections.actionSavedGiftCardDetailsFragmentToPaymentFragment(
                                        true
                                    )
                                )
                            }
                        }

                        BaseResult.Status.LOADING -> {
                            binding.progressIndicator.show()
                        }

                        // A failed request shows the same message as an ERROR status, so the user
                        // can't tell the two cases apart.
                        BaseResult.Status.ERROR -> {
                            binding.progressIndicator.hide()
                            binding.root
                                .showInfoSnackBar(getString(R.string.fragment_payment_tv_gift_card_error))
                        }

                        else -> {

                        }
                    }
                }
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }

    }

    private fun initUi() {
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

        // Only "en" changes the JVM default locale; any other language leaves the default as it
        // was.
        if (viewModel.preferences.selectedLanguage == "en") {
            Locale.setDefault(Locale.ENGLISH)
        }

        // Set to true while this screen is showing; every navigation away sets it back to false.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        // Runs in the fragment's lifecycleScope; the bottom navigation is hidden only when the
        // host is a MainActivity.
        lifecycleScope.launch {
            (activity as? MainActivity)?.hideBottomNav()
            requireActivity().window.statusBarColor = Color.WHITE
            hideKeyboard()
        }

        // The image loads only for a non-empty URL; otherwise the layout's default is kept.
        if (args.cardDetails.backgroundImage.isNullOrEmpty().not()) {
            binding.imgCard.loadImage(args.cardDetails.backgroundImage)
        }

        // The header shows the card number and amount passed in the navigation args, not the
        // validated balance.
        binding.txtGiftCardId.text = args.cardDetails.cardNumber
        binding.txtGiftCardPrice.text = args.cardDetails.amount

        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Any non-empty text enables redeem and empty text disables it; this also fires for
            // the programmatic prefill.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length!! >= 1) {
                    enableCheckOutButton()
                } else {
                    disableCheckoutButton()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    /**
     * The tint and the enabled flag always change together, so the button's look matches whether
     * it can be tapped.
     */
    private fun enableCheckOutButton() {
        binding.btnRedeem.backgroundTintList =
            AppCompatResources.getColorStateList(requireContext(), R.color.colorPrimaryDark)
        binding.btnRedeem.isEnabled = true
    }

    private fun disableCheckoutButton() {
        binding.btnRedeem.backgroundTintList =
            AppCompatResources.getColorStateList(requireContext(), R.color.disabledButton)
        binding.btnRedeem.isEnabled = false
    }


}
