/*
 * Lets the user enter the first six characters of a card number to request a BIN promotion on the
 * cart, and opens a payment web view once the view model reports the card as valid. onViewCreated
 * binds the layout to CyberSourceViewModel and wires the listeners. The validate button calls
 * promotionCart and observes the result, toggling the progress indicator and the validate button's
 * enabled state. The pay button builds two URLs from the view model's user, cart and site id and
 * the guId navigation argument, using the two site-id mappers at the end of the class for path
 * segments.
 */
package com.app.lulu.view.ui.payment.offers

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.databinding.FragmentPaymentOffersBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.payment.cybersource.CyberSourceViewModel
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentOffersFragment :
    Hilt_PaymentOffersFragment(R.layout.fragment_payment_offers) {

    /**
     * The lambda calls requireView(), so binding must only be read while the fragment has a view,
     * as in onViewCreated and the click listeners.
     */
    private val binding by FragViewBinder<FragmentPaymentOffersBinding>(this) {
        FragmentPaymentOffersBinding.bind(requireView())
    }
    private val viewModel: CyberSourceViewModel by viewModels()
    private val args by navArgs<PaymentOffersFragmentArgs>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lifecycle owner lets LiveData used in layout expressions follow the view's
        // lifecycle, and the viewModel variable is what those expressions read.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        initUi()
        setupListeners()
    }

    private fun initUi() {
        (activity as? MainActivity)?.hideBottomNav()
        // All transitions slide on the X axis: enter and exit move forward (true), while return
        // and reenter move backward (false), so going back slides the other way.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    private fun setupListeners() {
        binding.imgBackArrow.setCustomClickListener {
            findNavController().navigateUp()
        }
        binding.validate.setCustomClickListener {
            // Exactly six characters are required. For example, five characters only show the
            // snackbar, and no promotion request is sent.
            if (binding.phone.length() == 6) {
                binding.progressIndicator.visibility = View.VISIBLE
                applyBINPromotion(binding.phone.text.toString())
            } else {
                binding.root.showInfoSnackBar(getString(R.string.enter_first_six_digits_of_your_card))
            }
        }
        binding.pay.setCustomClickListener {
            // isCardValid holds a nullable Boolean, and both null and false lead to the
            // card_invalid snackbar.
            if (viewModel.isCardValid.value == true) {
                // BaseURL passes userId, the guId navigation argument and cartId as query
                // parameters. WebUrl's path takes its site and payment-method segments from the
                // two helpers below.
                val BaseURL =
                    "https://www.shop.example/mobileauth/token2session?token=" + viewModel.userId + "&guid=" + args.guId + "&cartCode=" + viewModel.cartId + "&site=in"
                val WebUrl =
                    "https://www.shop.example/" + getSiteIdFromCountry() + "/checkout/multi/" + getPaymentMethodCountry() + "/migsmobile?cartCode=" + viewModel.cartId
                safeNavigate(
                    PaymentOffersFragmentDirections.actionPaymentOffersFragmentToPaymentWebViewFragment(
                        BaseURL,
                        WebUrl
                    )
                )
            } else {
                binding.root.showInfoSnackBar(getString(R.string.card_invalid))
            }
        }
    }


    /**
     * Each call gets the LiveData returned by promotionCart and observes it with
     * viewLifecycleOwner, so the observer is removed when the view is destroyed.
     */
    private fun applyBINPromotion(binno: String) {
        val response = viewModel.promotionCart(binno)
        response.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    // The data is cast to CartModel. A non-blank binCode shows success and
                    // disables the validate button. A blank one shows card_invalid and leaves the
                    // button unchanged.
                    val cartModel = it.data as CartModelObject.CartModel
                    if (cartModel.binCode.isNotBlank()) {
                        binding.root.showInfoSnackBar(getString(R.string.success))
                        disableCheckoutButton()
                    } else {
                        binding.root.showInfoSnackBar(getString(R.string.card_invalid))
                    }

                }
                // On error, the validate button gets its normal tint and is enabled again, so the
                // user can retry. No message is shown.
                BaseResult.Status.ERROR -> {
                    enableCheckOutButton()
                    binding.progressIndicator.hide()
                }
                else -> {}
            }
        }
    }

    /**
     * Tint and isEnabled change together, so the button only looks enabled when it accepts clicks.
     */
    private fun enableCheckOutButton() {
        binding.validate.backgroundTintList =
            AppCompatResources.getColorStateList(requireContext(), R.color.colorPrimaryDark)
        binding.validate.isEnabled = true
    }

    private fun disableCheckoutButton() {
        binding.validate.backgroundTintList =
            AppCompatResources.getColorStateList(
                requireContext(),
                R.color.disabledButton
            )
        binding.validate.isEnabled = false
    }
    /**
     * Maps the selected site id to the locale segment of WebUrl. For example, the kw site id gives
     * "en-kw", and any unmatched id gives an empty string.
     */
    private fun getSiteIdFromCountry(): String {

        when (viewModel.selectedSiteId()) {

            "lulu-ae" -> {
                return "en-ae"
            }
            "lulu-kw" -> {
                return "en-kw"
            }
            "lulu-om" -> {
                return "en-om"
            }
            "lulu-qa" -> {
                return "en-qa"
            }
            "lulu-sa" -> {
                return "en-sa"
            }
            "lulu-bh" -> {
                return "en-bh"
            }
        }
        return ""
    }

    /**
     * Maps the same site ids to the payment-method segment. For example, the kw id gives
     * "payment-method-kuwait", placed between checkout/multi/ and /migsmobile. The ae id and
     * unmatched ids give an empty string.
     */
    private fun getPaymentMethodCountry(): String {
        when (viewModel.selectedSiteId()) {

            "lulu-ae" -> {
                return ""
            }
            "lulu-kw" -> {
                return "payment-method-kuwait"
            }
            "lulu-om" -> {
                return "payment-method-oman"
            }
            "lulu-qa" -> {
                return "payment-method-qatar"
            }
            "lulu-sa" -> {
                return "payment-method-saudi"
            }
            "lulu-bh" -> {
                return "payment-method-bahrain"
            }
        }
        return ""

    }
}
