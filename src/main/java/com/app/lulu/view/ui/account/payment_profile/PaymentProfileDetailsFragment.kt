/*
 * Shows one saved payment card passed in through navigation arguments and lets the user go back or
 * pick a new billing or shipping address. onCreate registers fragment result listeners under the
 * keys "billing" and "shipping", and the address picker is opened with that same key as its
 * argument. A result under a key overwrites the matching name and address text. onViewCreated sets
 * the transitions, hides the bottom navigation, fills the card and both addresses from the
 * arguments, and wires the click handlers.
 */
package com.app.lulu.view.ui.account.payment_profile

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.databinding.FragmentPaymentProfileDetailsBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentProfileDetailsFragment :
    Hilt_PaymentProfileDetailsFragment(R.layout.fragment_payment_profile_details) {

    // Binds the fragment's root view through the generated static bind(View) method
    private val binding: FragmentPaymentProfileDetailsBinding by FragViewBinder(this) {
        // The static bind method is invoked with a null receiver; requireView() throws if the
        // binding is read while no view exists.
        FragmentPaymentProfileDetailsBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentPaymentProfileDetailsBinding
    }
    /**
     * Parsed lazily from the fragment's arguments bundle through
     * PaymentProfileDetailsFragmentArgs.fromBundle.
     */
    private val args: PaymentProfileDetailsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties data-binding updates to the view's lifecycle rather than the fragment's, since the
        // view can be destroyed while the fragment lives on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner

        initUi()
        setupRecyclerView()
        setupObservables()
        setupOnClickListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Results are delivered only once the fragment is started, which is after initUi has
        // filled the views from the arguments. A returned address therefore replaces the argument
        // text instead of being overwritten by it.
        setAddressFromBundle()
    }

    private fun setAddressFromBundle() {
        setFragmentResultListener("billing") { _, bundle ->
            val billingName = bundle.getString("billingName")
            val billingAddress = bundle.getString("billingAddress")
            binding.tvBillingAddressName.text = billingName
            binding.tvBillingAddress.text = billingAddress
        }

        setFragmentResultListener("shipping") { _, bundle ->
            val shippingName = bundle.getString("shippingName")
            val shippingAddress = bundle.getString("shippingAddress")
            binding.tvShippingAddressName.text = shippingName
            binding.tvShippingAddress.text = shippingAddress
        }


    }

    private fun initUi() {

        // Forward transitions use true and backward ones use false, so the slide direction
        // reverses when this screen is popped.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

        (activity as MainActivity).hideBottomNav()
        (activity as MainActivity).window.statusBarColor = Color.TRANSPARENT

        // With a null card, every view keeps its layout default.
        args.paymentProfileDetails?.let {
            // The match is exact and case-sensitive; any other value, including null, shows the
            // Mastercard icon.
            if (it.cardType == "visa") {
                binding.ivCardType.setBackgroundResource(R.drawable.ic_visa_small)
            } else {
                binding.ivCardType.setBackgroundResource(R.drawable.ic_master_card_small)
            }

            binding.tvCardNumber.text = it.cardNumber
            binding.tvCardHolderName.text = it.cardName
            binding.tvCardExpiryDate.text = getString(R.string.expires_in) + " " + it.cardExpiryDate

            // Concatenation turns null parts into the text "null", so firstName "Ana" with
            // lastName null shows "Ana null".
            binding.tvBillingAddressName.text = it.billingAddress?.firstName + " " + it.billingAddress?.lastName

            // Joins five parts with ", ", for example "12 Main St, Apt 4, Area, City, Country"; a
            // null billingAddress gives "null, null, null, null, null".
            binding.tvBillingAddress.text = it.billingAddress?.line1 + ", " + it.billingAddress?.line2 + ", " +
                    it.billingAddress?.luluArea?.name + ", " + it.billingAddress?.luluCity?.name + ", " +
                    it.billingAddress?.country?.name

            binding.tvShippingAddressName.text = it.shippingAddress?.firstName + " " + it.shippingAddress?.lastName
            binding.tvShippingAddress.text = it.shippingAddress?.line1 + ", " + it.shippingAddress?.line2 + ", " +
                    it.shippingAddress?.luluArea?.name + ", " + it.shippingAddress?.luluCity?.name + ", " +
                    it.shippingAddress?.country?.name

        }


    }

    private fun setupRecyclerView() {

    }

    private fun setupObservables() {

    }

    private fun setupOnClickListener() {

        binding.imgBackArrow.setCustomClickListener {
            findNavController().navigateUp()
        }

        binding.ivEditBillingAddress.setCustomClickListener {
            // The argument is the same key the "billing" listener in setAddressFromBundle waits
            // on.
            safeNavigate(PaymentProfileDetailsFragmentDirections.actionProfileDetailsToSelectAddress("billing"))
        }

        binding.ivEditShippingAddress.setCustomClickListener {
            safeNavigate(PaymentProfileDetailsFragmentDirections.actionProfileDetailsToSelectAddress("shipping"))

        }

    }


}
