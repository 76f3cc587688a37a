/*
 * Runs the click-and-collect checkout screen: it shows the cart summary, lets the user pick a
 * billing address, choose whether to use a plastic bag and enter a pickup email, then runs a chain
 * of requests before moving to payment. Data comes from the fragment-scoped CompleteOrderViewModel
 * and the activity-scoped MainViewModel into observers registered in onViewCreated, which render
 * results and start the next step. Checkout runs in a fixed order: saveClickNCollectData, then
 * setBillingAddress on its success, then createOrGetCart with isBillingAddressCalled set, then
 * checkAndExtendReservations when that cart arrives, and finally payment or a recovery path.
 * Address choices made on other screens come back as fragment results, are stored as ids on the
 * view model and are matched against the saved address list in handleAddressSelectionAndUpdates.
 */
package com.app.lulu.view.ui.cart.complete_order

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.remote.responses.account.AddressListApi
import com.app.lulu.data.remote.responses.cart.CheckAndExtendReservationsApi
import com.app.lulu.data.remote.responses.cart.NonServiceableProductsApi
import com.app.lulu.databinding.BottomSheetExpressDeliveryBinding
import com.app.lulu.databinding.DialogCompleteOrderProductsBinding
import com.app.lulu.databinding.FragmentCompleteOrderPickUpBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.hide
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isEmailValid
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.setHtmlText
import com.app.lulu.utils.show
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.ui.cart.CartUtils
import com.app.lulu.view.ui.cart.complete_order.adapters.CompleteOrderBottomSheetAdapter
import com.app.lulu.view.ui.cart.complete_order.adapters.NonServiceableProductsAdapter
import com.app.lulu.view.ui.cart.complete_order.adapters.OutOfStockProductsAdapter
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Injection is wired through the AndroidEntryPoint annotation and its Hilt base class, which
 * receives the layout id that the fragment inflates and that binding reads.
 */
@AndroidEntryPoint
class CompleteOrderPickupFragment :
    Hilt_CompleteOrderPickupFragment(R.layout.fragment_complete_order_pick_up) {

    /**
     * Internal rather than private, so other code in the module can reach the binding. Every use
     * in this class is in view callbacks or observers tied to viewLifecycleOwner.
     */
    internal val binding: FragmentCompleteOrderPickUpBinding by viewBinding()

    /**
     * Fragment-scoped, so state such as the pending address ids and isBillingAddressCalled lives
     * as long as this fragment instance. mainViewModel is activity-scoped, so its getCartResponse
     * is shared with other screens in the same activity.
     */
    internal val viewModel: CompleteOrderViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * The three adapters are assigned in initUi. onViewCreated calls initUi before setUpObservers
     * because the cartExpressDeliveryModel observer submits lists to
     * completeOrderBottomSheetAdapter.
     */
    private var completeOrderBottomSheetAdapter: CompleteOrderBottomSheetAdapter by AutoClearedValue()
    private var nonServiceableProductsAdapter: NonServiceableProductsAdapter by AutoClearedValue()
    private var outOfStockProductsAdapter: OutOfStockProductsAdapter by AutoClearedValue()

    /**
     * Nullable, so the bottom-sheet click handler and onResume touch them only through safe calls.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var bottomSheetExpressDeliveryBinding: BottomSheetExpressDeliveryBinding? = null
    /**
     * Built lazily by showProductsDialog and rebuilt when its lifecycleOwner no longer matches the
     * current viewLifecycleOwner, so a recreated view gets a new dialog.
     */
    private var completeOrderProductsBinding: DialogCompleteOrderProductsBinding? = null
    var completeOrderProductsDialog: AlertDialog? = null

    /**
     * Mirrors the chosen bag option. It is overwritten from the cart's noPlasticBag on every cart
     * render, set by the two checkbox listeners and sent with setDeliveryInstructions at checkout.
     */
    private var isDeliveryWithoutPlasticBag: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Inflate transitions programmatically
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        // true gives the forward direction along the X axis for enter and exit. Return and reenter
        // use false, so going back slides the opposite way.
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

        // Listeners are registered in onCreate so they are bound to the fragment's lifecycle, not
        // the view's. Fragment results are delivered once the fragment is at least started, so the
        // ids they store are in place before onResume reads them.
        setAddressFromBundle()
    }

    /**
     * The order matters: the binding gets its lifecycle owner and view model first, initUi creates
     * the adapters that observers use, and only then are the observers attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Without a lifecycle owner, LiveData-backed expressions in the layout would not
            // refresh when the view model changes.
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@CompleteOrderPickupFragment.viewModel
        }

        initUi()
        setupListeners()
        setUpObservers()

        // The cart is fetched directly only when no address selection is pending. When an id or
        // type is pending, handleAddressSelectionAndUpdates applies it and asks for the cart
        // itself if something is still left unresolved.
        if (viewModel.newlyAddedAddressId == null && viewModel.newlyAddressType == null && viewModel.selectedShippingAddressId == null && viewModel.selectedBillingAddressId == null) {
            mainViewModel.createOrGetCart()
        }

    }

    /**
     * Runs on every return to this screen, including coming back from the address, slot and
     * no-internet screens. That is why the address list is re-applied here and not only in
     * onViewCreated.
     */
    override fun onResume() {
        super.onResume()

        // Navigation to the no-internet screen does not return early, so the slot and address
        // steps below still run.
        if (!isNetworkAvailable(requireContext())) {
            safeNavigate(
                CompleteOrderPickupFragmentDirections.actionGlobalNoInternetFragment()
            )
        }
        viewModel.updateSlot()

        //get address list
        if (!viewModel.savedAddress.isNullOrEmpty()) {
            // savedAddress is non-empty in this branch, so the cached list is reused instead of
            // fetching it again.
            viewModel.savedAddress?.let {
                if (it.isNotEmpty()) {
                    // With no shipping address chosen yet, the first saved address is used for
                    // both shipping and billing.
                    if (viewModel.shippingAddressModel.value == null) {
                        // Update viewModel with the first address in the list
                        val firstAddress = it[0]
                        viewModel.setShippingAddress(firstAddress)
                        viewModel.setBillingAddress(firstAddress)
                    } else {
                        // Handle existing logic for selected addresses and updates
                        handleAddressSelectionAndUpdates(it)
                    }
                } else {
                    // Handle case where no addresses are found
                    viewModel.shippingAddressName.value = null
                    viewModel.shippingAddress.value = null
                    viewModel.shippingAddressModel.value = null
                    viewModel.billingAddressName.value = null
                    viewModel.billingAddress.value = null
                    viewModel.billingAddressModel.value = null
                }
            }
        } else {
            // The fetched list arrives through observeSavedAddress, which applies the same
            // first-address and matching rules.
            viewModel.fetchSavedAddresses()
        }

        // Any open express-delivery sheet is hidden and both references are dropped, so later safe
        // calls on them do nothing until they are set again.
        if (bottomSheetDialog?.isShowing == true) {
            bottomSheetDialog?.hide()
        }
        bottomSheetDialog = null
        bottomSheetExpressDeliveryBinding = null
    }

    /**
     * Registers two fragment-result listeners. Each only stores ids on the view model and does not
     * touch the UI; the ids take effect later in handleAddressSelectionAndUpdates.
     */
    private fun setAddressFromBundle() {
        // Handles a pick from the address selection screen. Both the requirement key and the
        // parcelable address must be present, otherwise the result is ignored.
        setFragmentResultListener("address") { _, bundle ->
            if (!bundle.getString("requiredAddress").isNullOrEmpty() && bundle.getParcelable<AddressListApi.Addresse>(
                    "address"
                ) != null
            ) {
                // Example: requiredAddress "REQUIRE_BILLING_ADDRESS" with an address whose id is
                // "42" sets selectedBillingAddressId to "42". Any other key is ignored by the else
                // branch.
                val requiredAddress = bundle.getString("requiredAddress")
                val selectedAddress = bundle.getParcelable<AddressListApi.Addresse>("address")

                when (requiredAddress) {
                    "REQUIRE_SHIPPING_ADDRESS" -> viewModel.selectedShippingAddressId =
                        selectedAddress?.id

                    "REQUIRE_BILLING_ADDRESS" -> viewModel.selectedBillingAddressId =
                        selectedAddress?.id

                    else -> {}
                }
            }
        }

        // Handles a newly created address. The id and its side (shipping or billing) are stored
        // together; handleAddressSelectionAndUpdates clears them once the id is found in the
        // fetched list.
        setFragmentResultListener("NEW_ADDED_ADDRESS_ID_TYPE") { _, bundle ->
            if (!bundle.getString("requiredAddress").isNullOrEmpty()) {
                viewModel.newlyAddedAddressId = bundle.getString("addressId")
                viewModel.newlyAddressType = bundle.getString("requiredAddress")
            }
        }
    }

    /**
     * Sets up view state that does not depend on data: it hides the bottom nav and keyboard,
     * creates the adapters and configures the note field's input handling.
     */
    private fun initUi() {
        // hide bottom nav
        val act = activity as? MainActivity
        // The cast is safe-called, so under another host activity the bottom nav step is skipped.
        act?.hideBottomNav()

        // hide keyboard
        hideKeyboard()

        // Each tap flips the tapped product's express flag in the view model. The sheet's switch
        // is then checked only if every item in the adapter's current list is opted in. Example:
        // with three items where two are opted in, the switch stays unchecked.
        completeOrderBottomSheetAdapter =
            CompleteOrderBottomSheetAdapter(onClick = { productModel ->
                // Update the local list.
                viewModel.onMultiSelectItem(productModel.id, !productModel.optedForExpressDelivery)
                // Check to see if all items are selected.
                bottomSheetExpressDeliveryBinding?.switchMakeThisDefault?.isChecked =
                    completeOrderBottomSheetAdapter.currentList.all { it.optedForExpressDelivery }
            })
        nonServiceableProductsAdapter = NonServiceableProductsAdapter()
        outOfStockProductsAdapter = OutOfStockProductsAdapter()

        binding.etNote.apply {
            // Done only drops focus. Returning false leaves the action unconsumed, so the default
            // editor handling still runs.
            setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    v.clearFocus()
                }
                false
            }
            // While a finger is on the note field, the parent is told not to intercept touches, so
            // the field can scroll its own text inside the scrolling screen. Masking the action
            // strips pointer-index bits before comparing with ACTION_UP, where interception is
            // allowed again. Returning false lets the field handle the touch normally.
            setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
                false
            }
        }

    }

    /**
     * The saved-address Flow is turned into LiveData bound to the view lifecycle, so collection
     * stops when the view is destroyed. A null emission is skipped.
     */
    private fun observeSavedAddress() {
        viewModel.fetchSavedAddressesResponse.asLiveData().observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    // The same rules as in onResume: pick the first address when none is set,
                    // otherwise re-match the current and pending choices against the fresh list. A
                    // null address list in the response changes nothing.
                    BaseResult.Status.SUCCESS -> {
                        //set address in view model
                        it.data?.addresses?.let { addresses ->
                            if (addresses.isNotEmpty()) {
                                // Check if the shipping address is already set in viewModel
                                if (viewModel.shippingAddressModel.value == null) {
                                    // Update viewModel with the first address in the list
                                    val firstAddress = addresses[0]
                                    viewModel.setShippingAddress(firstAddress)
                                    viewModel.setBillingAddress(firstAddress)
                                } else {
                                    // Handle existing logic for selected addresses and updates
                                    handleAddressSelectionAndUpdates(addresses)
                                }
                            } else {
                                // Handle case where no addresses are found
                                viewModel.shippingAddressName.value = null
                                viewModel.shippingAddress.value = null
                                viewModel.shippingAddressModel.value = null
                                viewModel.billingAddressName.value = null
                                viewModel.billingAddress.value = null
                                viewModel.billingAddressModel.value = null
                            }
                        }
                    }

                    // An address fetch failure also clears the progress bar and re-enables
                    // checkout, since a checkout step may be waiting on it.
                    BaseResult.Status.ERROR -> {
                        binding.root.showErrorSnackBar(
                            getString(R.string.fragment_complete_order_error_fetching_address)
                        )
                        binding.linearProgressIndicator.hide()
                        binding.btnCheckOut.isEnabled = true
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * This is the final step of the checkout chain. A success flag moves the user to payment. Any
     * other outcome re-enables checkout and picks a recovery path from the response flags.
     */
    private fun observeCheckAndExtendReservations() {
        viewModel.checkAndExtendReservationsResponse.asLiveData().observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    // Only an explicit true continues. A null body or a null flag falls through to
                    // the recovery branch.
                    if (it.data?.success == true) {
                        safeNavigate(
                            CompleteOrderPickupFragmentDirections.actionCompleteOrderPickupFragmentToPaymentFragment()
                        )
                    } else {
                        // Slot expiry is checked before stock. Example: deliverySlotExpired true
                        // shows the server message (if any) and then leaves the screen. Only when
                        // the slot is not expired and stockReservationCompleted is false does the
                        // out-of-stock dialog appear.
                        binding.linearProgressIndicator.hide()
                        binding.btnCheckOut.isEnabled = true
                        if (it.data?.deliverySlotExpired == true) {
                            it.data?.deliverySlotErrorMessage?.let { message ->
                                binding.root.showInfoSnackBar(message)
                            }
                            // Check if HomeExpress mode is enabled
                            if (viewModel.preferences.isHomeExpressEnabled()) {
                                // If HomeExpress is enabled, navigate back to HomeFragment
                                findNavController().popBackStack(R.id.homeFragment, false)
                            } else {
                                // If HomeExpress is not enabled, navigate to the delivery slots screen
                                navigateToDeliverySlotFragment()
                            }
                        } else if (it.data?.stockReservationCompleted == false) {
                            // Show out of stock products
                            showProductsDialog(
                                null, it.data?.availabilities
                            )
                        }
                    }
                }

                // A request failure keeps the user here with checkout enabled, so they can try
                // again.
                BaseResult.Status.ERROR -> {
                    binding.linearProgressIndicator.hide()
                    binding.btnCheckOut.isEnabled = true
                    binding.root.showErrorSnackBar(
                        getString(R.string.fragment_payment_error_placing_order)
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Reconciles the view model's address choices with a freshly loaded list. The list must be
     * non-empty, because the fallbacks read element 0; both callers check this. It runs in order:
     * the newly added address, then the explicit picks, then it re-applies the current shipping
     * and billing models from the list.
     */
    private fun handleAddressSelectionAndUpdates(address: List<AddressListApi.Addresse>) {
        // The id and type are cleared only when the id is found in the list. If it is not found,
        // both stay set, and the final check asks for the cart.
        if (viewModel.newlyAddedAddressId != null) {
            val addressId = viewModel.newlyAddedAddressId
            val matchedAddress = address.firstOrNull { it.id == addressId }

            matchedAddress?.let {
                viewModel.newlyAddressType?.let { addressType ->
                    when (addressType) {
                        "REQUIRE_BILLING_ADDRESS" -> viewModel.setBillingAddress(it)
                        "REQUIRE_SHIPPING_ADDRESS" -> viewModel.setShippingAddress(it)
                    }
                    viewModel.newlyAddressType = null // Reset the address type
                }
                viewModel.newlyAddedAddressId = null // Reset the address ID
            }
        }

        // Handle the case where addresses were selected from SelectAddressFragment
        viewModel.selectedShippingAddressId?.let { shippingId ->
            val matchedAddress = address.firstOrNull { it.id == shippingId }
            // Example: addresses A(id "1") and B(id "2") with selectedShippingAddressId "2" sets
            // shipping to B and clears the id. With id "9", shipping falls back to A and the id
            // stays set.
            if (matchedAddress != null) {
                viewModel.setShippingAddress(matchedAddress)
                viewModel.selectedShippingAddressId = null // Reset after setting
            } else {
                // If the shipping address ID does not match, use the first address as a fallback
                viewModel.setShippingAddress(address[0])
            }
        }

        // Same rule as for shipping: a match clears the pending id, a miss falls back to the first
        // address and keeps the id.
        viewModel.selectedBillingAddressId?.let { billingId ->
            val matchedAddress = address.firstOrNull { it.id == billingId }
            if (matchedAddress != null) {
                viewModel.setBillingAddress(matchedAddress)
                viewModel.selectedBillingAddressId = null // Reset after setting
            } else {
                // If the billing address ID does not match, use the first address as a fallback
                viewModel.setBillingAddress(address[0])
            }
        }

        // Handle the case where it is triggered by setting a new shipping address
        viewModel.shippingAddressModel.value?.let { shippingAddress ->
            val addressId = shippingAddress.id
            // The current shipping address is looked up again by id, so the stored model is
            // replaced by the list's version of that entry. If the id is no longer present, the
            // first address is used.
            val matchedAddress = address.firstOrNull { it.id == addressId }
            if (matchedAddress != null) {
                viewModel.setShippingAddress(matchedAddress)
            } else {
                // If the shipping address ID does not match, use the first address as a fallback
                viewModel.setShippingAddress(address[0])
            }
        }

        // Handle the case where it is triggered by setting a new billing address
        viewModel.billingAddressModel.value?.let { billingAddress ->
            val addressId = billingAddress.id
            // Same re-lookup for billing. This keeps the billing model, and so the luluArea
            // isocode checked at checkout, in step with the latest list.
            val matchedAddress = address.firstOrNull { it.id == addressId }
            if (matchedAddress != null) {
                viewModel.setBillingAddress(matchedAddress)
            } else {
                // If the billing address ID does not match, use the first address as a fallback
                viewModel.setBillingAddress(address[0])
            }
        }

        // Create or get the cart if any address selection is still pending
        if (viewModel.newlyAddedAddressId != null || viewModel.newlyAddressType != null || viewModel.selectedShippingAddressId != null || viewModel.selectedBillingAddressId != null) {
            // Reached only when an id or type is still pending after matching, for example when a
            // selected id was missing from the list. It pairs with the onViewCreated check, which
            // skips the fetch while selections are pending.
            mainViewModel.createOrGetCart()
        }
    }

    /**
     * Renders the shared cart response. When isBillingAddressCalled is set, it also continues the
     * checkout chain by starting the reservation check.
     */
    private fun observeCart() {
        mainViewModel.getCartResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                // The button stays disabled while the cart loads, so checkout cannot start with
                // stale totals.
                BaseResult.Status.LOADING -> {
                    binding.linearProgressIndicator.show()
                    binding.btnCheckOut.isEnabled = false
                }

                BaseResult.Status.SUCCESS -> {
                    // A SUCCESS with null data leaves the progress bar and button as they were.
                    if (it.data != null) {
                        binding.linearProgressIndicator.hide()
                        binding.apply {
                            cvCheckout.isVisible = true
                            nestedScrollView.isVisible = true
                            tvTotalAmount.text = mainViewModel.setCountrySpecificPriceFormat(
                                CartUtils.toCartUiModel(it.data).amountToBePaid
                            )
                        }

                        // cartModel keeps the UI model on the view model, and the summary rows
                        // below are filled from the same conversion.
                        viewModel.cartModel = CartUtils.toCartUiModel(it.data)

                        val cartModelUI = CartUtils.toCartUiModel(it.data)
                        binding.layoutCartSummary.apply {
                            // subtotal
                            txtSubTotal.text =
                                mainViewModel.setCountrySpecificPriceFormat(cartModelUI.subTotal)

                            // plastic bag
                            if (cartModelUI.plasticBagCost > 0.0) {
                                // In this observer the bag rows are only hidden when the cost is
                                // zero. The isPlasticBagPriceEnabled callback further down may set
                                // their visibility again.
                                txtPlasticBag.text =
                                    mainViewModel.setCountrySpecificPriceFormat(cartModelUI.plasticBagCost)
                            } else {
                                txtPlasticBag.hide()
                                txtLabelPlasticBag.hide()
                            }

                            // delivery charges
                            txtDelivery.apply {
                                // A zero or negative cost shows the free label in the primary
                                // color instead of an amount. Example: 5.0 gives the formatted
                                // price in surface-text color, 0.0 gives the free text.
                                if (cartModelUI.deliveryCost > 0.0) {
                                    setTextColor(
                                        ContextCompat.getColor(
                                            context, R.color.colorSurfaceText
                                        )
                                    )
                                    text =
                                        mainViewModel.setCountrySpecificPriceFormat(cartModelUI.deliveryCost)
                                } else {
                                    setTextColor(
                                        ContextCompat.getColor(
                                            context, R.color.colorPrimary
                                        )
                                    )
                                    text = getString(R.string.fragment_payment_free)
                                }
                            }

                            // grand total
                            txtGrandTotal.text =
                                mainViewModel.setCountrySpecificPriceFormat(cartModelUI.amountToBePaid)

                            // discounts - only show if values does not equal zero
                            txtLabelDiscount.isVisible = cartModelUI.discount > 0.0
                            // The text is set even when the row is hidden, so the row shows the
                            // current value if it becomes visible.
                            txtDiscount.isVisible = cartModelUI.discount > 0.0
                            txtDiscount.text =
                                mainViewModel.setCountrySpecificPriceFormat(cartModelUI.discount)

                            // totalDiscounts is placed between two string resources and rendered
                            // as HTML. An empty value hides the line.
                            if (cartModelUI.totalDiscounts.isNotEmpty()) {
                                txtDiscountText.show()

                                setHtmlText(txtDiscountText, 
                                    getString(R.string.cart_discount_text_first) + " " + cartModelUI.totalDiscounts + " " + getString(
                                        R.string.cart_discount_text_second
                                    )

                                )
                            } else {
                                txtDiscountText.hide()
                            }

                            // donation - show only if donation is not zero
                            if (cartModelUI.donationAmount == 0.0) {
                                // An exact 0.0 hides the donation rows; any other value, including
                                // a negative one, is shown.
                                txtDonation.hide()
                                txtLabelDonation.hide()
                            } else {
                                txtDonation.text = mainViewModel.setCountrySpecificPriceFormat(
                                    cartModelUI.donationAmount
                                )
                                txtDonation.show()
                                txtLabelDonation.show()
                            }
                        }

                        // The cart's flag is set first. The isSubstituteEnabled callback may then
                        // override it with the view model's own value.
                        viewModel.isSubstituteAllowed.value = cartModelUI.isSubstituteEnabled
                        viewModel.isSubstituteEnabled { isEnabled ->
                            viewModel.isSubstituteAllowed.value = isEnabled
                        }

                        // The checkout click blocks only on an explicit false here, so a null
                        // value lets checkout proceed.
                        viewModel.isMinimumOrderPriceSatisfied = cartModelUI.isMinimumOrderPriceSatisfied
                        viewModel.minimumOrderPrice = cartModelUI.minimumOrderPrice

                        // The checkboxes are synced to the server's noPlasticBag value. This
                        // replaces any local tap state, so the chosen box and its highlight tint
                        // always match the cart just received.
                        cartModelUI.noPlasticBag.also { isChecked ->
                            isDeliveryWithoutPlasticBag = isChecked

                            if (isDeliveryWithoutPlasticBag) {
                                binding.cbPlastic.isChecked = true
                                binding.cbWithPlastic.isChecked = false
                                binding.cbPlastic.compoundDrawableTintList =
                                    ColorStateList.valueOf(Color.parseColor("#2d973a"))
                                binding.cbWithPlastic.compoundDrawableTintList =
                                    ColorStateList.valueOf(Color.parseColor("#b5b5b5"))
                            } else {
                                binding.cbPlastic.isChecked = false
                                binding.cbWithPlastic.isChecked = true
                                binding.cbWithPlastic.compoundDrawableTintList =
                                    ColorStateList.valueOf(Color.parseColor("#2d973a"))
                                binding.cbPlastic.compoundDrawableTintList =
                                    ColorStateList.valueOf(Color.parseColor("#b5b5b5"))
                            }
                        }

                        // Overrides the bag-row visibility set above with the view model's answer.
                        viewModel.isPlasticBagPriceEnabled { isEnabled ->
                            binding.layoutCartSummary.txtPlasticBag.isVisible = isEnabled
                            binding.layoutCartSummary.txtLabelPlasticBag.isVisible = isEnabled
                        }

                        // Call reservations when cart items are loaded
                        if (viewModel.isBillingAddressCalled) {
                            // The flag is cleared before the request, so a later cart refresh,
                            // such as one after a bag change, does not start another reservation
                            // check.
                            viewModel.isBillingAddressCalled = false
                            viewModel.checkAndExtendReservations()
                        } else {
                            binding.btnCheckOut.isEnabled = true
                            binding.linearProgressIndicator.hide()
                        }

                        // Example: amountPaid 12.5 shows the paid rows with 12.5 formatted. Any
                        // value of 0.0 or below hides them.
                        if (cartModelUI.amountPaid > 0.0) {
                            showOrHidePaidAmountLayout(
                                isVisible = true, amount = cartModelUI.amountPaid.toString()
                            )
                        } else {
                            showOrHidePaidAmountLayout(isVisible = false, amount = "0.0")
                        }

                    }
                }

                // On a cart error both the summary and the checkout card are hidden; the button is
                // re-enabled but not visible.
                BaseResult.Status.ERROR -> {
                    binding.apply {
                        linearProgressIndicator.hide()
                        nestedScrollView.isVisible = false
                        cvCheckout.isVisible = false
                        btnCheckOut.isEnabled = true
                    }

                    binding.root.showErrorSnackBar(getString(R.string.error_fetching_cart_items))
                }

                else -> {}
            }
        }
    }

    /**
     * Set onClickListeners to views
     */
    private fun setupListeners() {
        // All click handlers use setCustomClickListener. Inside binding.apply, the fragment's
        // viewModel has to be named through this@CompleteOrderPickupFragment, because the binding
        // has a viewModel property of its own.
        binding.apply {
            imgBackArrow.setCustomClickListener {
                findNavController().navigateUp()
            }

            // Choosing no bag updates the local flag and tints at once, then sends the choice.
            // Both boxes stay unclickable until setDeliveryInstructionsNewResponse reports SUCCESS
            // or ERROR.
            cbPlastic.setCustomClickListener {
                // delivery without plastic bag
                isDeliveryWithoutPlasticBag = true
                cbWithPlastic.isChecked = false
                cbPlastic.compoundDrawableTintList =
                    ColorStateList.valueOf(Color.parseColor("#2d973a"))
                cbWithPlastic.compoundDrawableTintList =
                    ColorStateList.valueOf(Color.parseColor("#b5b5b5"))
                // The response to this call re-renders the cart summary in
                // observeDeliverWithPlasticBagResponseNew, which also resets both checkboxes from
                // the server's noPlasticBag.
                this@CompleteOrderPickupFragment.viewModel.setDeliveryInstructionsNew(isDeliveryWithoutPlasticBag)

                // Disable both options while the request is in progress
                cbPlastic.isClickable = false
                cbWithPlastic.isClickable = false
            }

            // Mirror of the no-bag handler with the flag set to false and the highlight tint moved
            // to this box.
            cbWithPlastic.setCustomClickListener {
                // delivery with plastic bag
                isDeliveryWithoutPlasticBag = false
                cbPlastic.isChecked = false
                cbWithPlastic.compoundDrawableTintList =
                    ColorStateList.valueOf(Color.parseColor("#2d973a"))
                cbPlastic.compoundDrawableTintList =
                    ColorStateList.valueOf(Color.parseColor("#b5b5b5"))
                this@CompleteOrderPickupFragment.viewModel.setDeliveryInstructionsNew(isDeliveryWithoutPlasticBag)

                // Disable both options while the request is in progress
                cbPlastic.isClickable = false
                cbWithPlastic.isClickable = false
            }

            // Only the billing address can be changed from this screen. The shipping address
            // follows the first-address and matching rules.
            btnAddOrChangeBillingAddress.setCustomClickListener {
                if (isNetworkAvailable(requireContext())) {
                    exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                    reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

                    // The requirement key and the current billing id are passed as navigation
                    // arguments. The choice comes back through the "address" result listener,
                    // which reads the same key.
                    this@CompleteOrderPickupFragment.safeNavigate(
                        CompleteOrderPickupFragmentDirections.actionCompleteOrderPickupFragmentToSelectAddressFragment(
                            "REQUIRE_BILLING_ADDRESS",
                            this@CompleteOrderPickupFragment.viewModel.billingAddressModel.value?.id
                        )
                    )
                } else {
                    binding.root.showNoNetworkSnackBar()
                }
            }

            // The checks run in order and stop at the first failure: network, a billing address
            // with an area isocode, minimum order value, then a valid pickup email. Only when all
            // pass does the request chain start.
            btnCheckOut.setCustomClickListener {
                val fragmentViewModel = this@CompleteOrderPickupFragment.viewModel
                if (isNetworkAvailable(requireContext())) {
                    // Any null along billingAddressModel, luluArea or isocode counts as no
                    // address.
                    if (fragmentViewModel.billingAddressModel.value?.luluArea?.isocode == null) {
                        binding.root.showInfoSnackBar(getString(R.string.fragment_complete_order_add_an_address))
                    } else if (fragmentViewModel.isMinimumOrderPriceSatisfied == false) {
                        // A null minimumOrderPrice is shown as 0.0 in the message.
                        binding.root.showInfoSnackBar(
                            String.format(
                                getString(R.string.fragment_complete_order_minimum_order_value),
                                mainViewModel.setCountrySpecificPriceFormat(fragmentViewModel.minimumOrderPrice ?: 0.0)
                            )
                        )
                    } else if (!fragmentViewModel.pickUpPersonEmail.value.isEmailValid()) {
                        // The error is shown on the email field rather than in a snackbar. The
                        // pickUpPersonEmail observer clears it on the next change.
                        binding.textInputLayoutEmail.apply {
                            isErrorEnabled = true
                            error = getString(R.string.please_enter_valid_email_address)
                        }
                    } else {
                        // Both requests start together. Only the saveClickNCollectData response
                        // moves the chain forward, via setBillingAddress. The
                        // setDeliveryInstructions observer handles just its loading and error
                        // states.
                        fragmentViewModel.saveClickNCollectData()

                        fragmentViewModel.setDeliveryInstructions(isDeliveryWithoutPlasticBag)
                    }
                } else {
                    binding.root.showNoNetworkSnackBar()
                }
            }

            // Taps on empty space move focus to the root, which takes it away from the note field.
            clRoot.setCustomClickListener {
                // Clear focus from the note field when clicked elsewhere
                it.requestFocus()
                binding.etNote.clearFocus()
            }
        }
    }

    /**
     * Attaches all observers with viewLifecycleOwner, so they are removed when the view is
     * destroyed and attached again when it is recreated.
     */
    private fun setUpObservers() {

        // A null model is ignored. Otherwise the bound item, the total, the bottom-sheet list and
        // the paid-amount rows are all refreshed from this one model.
        viewModel.cartExpressDeliveryModel.observe(viewLifecycleOwner) { model ->
            model?.let {
                binding.item = it
                binding.tvTotalAmount.text =
                    mainViewModel.setCountrySpecificPriceFormat(it.amountToBePaid)
                completeOrderBottomSheetAdapter.submitList(it.cartAllProducts)

                if (model.amountPaid > 0.0) {
                    showOrHidePaidAmountLayout(
                        isVisible = true, amount = model.amountPaid.toString()
                    )
                } else {
                    showOrHidePaidAmountLayout(
                        isVisible = false, amount = "0.0"
                    )
                }
            }
        }

        // Every status other than LOADING, including null, ERROR and SUCCESS, returns to the cart
        // screen.
        viewModel.removeNonServiceable.observe(viewLifecycleOwner) {
            when (it?.status) {
                BaseResult.Status.LOADING -> binding.linearProgressIndicator.show()
                else -> {
                    binding.linearProgressIndicator.hide()
                    findNavController().popBackStack(R.id.cartFragment, false)
                }
            }
        }

        // LiveData delivers the current value when the observer attaches, so the email error is
        // also cleared on view creation, not only on edits.
        viewModel.pickUpPersonEmail.observe(viewLifecycleOwner) {
            binding.textInputLayoutEmail.apply {
                error = null
                isErrorEnabled = false
            }
        }

        // Each helper registers one response observer. The checkout chain relies on the save,
        // cart, set-billing and reservation observers all being attached.
        observeSaveClickNCollectData()
        observeCart()
        observeSavedAddress()
        observeCheckAndExtendReservations()
        observeSetBillingAddress()
        observeDeliverWithPlasticBagResponse()
        observeDeliverWithPlasticBagResponseNew()
    }

    // This function is used for "setDeliveryInstructions"
    private fun observeDeliverWithPlasticBagResponse() {
        // SUCCESS has no branch here; the checkout chain continues from the saveClickNCollectData
        // response instead.
        viewModel.setDeliveryInstructionsResponse.asLiveData().observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.LOADING -> {
                    binding.btnCheckOut.isEnabled = false
                    binding.linearProgressIndicator.show()
                }

                BaseResult.Status.ERROR -> {
                    binding.btnCheckOut.isEnabled = true
                    binding.root.showErrorSnackBar(getString(R.string.fragment_payment_error_placing_order))
                    binding.linearProgressIndicator.hide()
                }

                else -> {}
            }
        }
    }

    // This function is used for "setDeliveryInstructionsNew"
    private fun observeDeliverWithPlasticBagResponseNew() {
        // Handles the response to a bag-option tap. It re-renders the summary from the returned
        // cart and re-enables the bag options and checkout once the request finishes.
        viewModel.setDeliveryInstructionsNewResponse.asLiveData().observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    // This render is close to observeCart's. It differs in that it shows the bag
                    // rows when the cost is positive, stores the raw cart on viewModel.cart, skips
                    // the discount text and the isPlasticBagPriceEnabled override, and never
                    // starts the reservation check.
                    if (it.data != null) {
                        binding.linearProgressIndicator.hide()
                        binding.apply {
                            cvCheckout.isVisible = true
                            nestedScrollView.isVisible = true
                            tvTotalAmount.text = mainViewModel.setCountrySpecificPriceFormat(
                                CartUtils.toCartUiModel(it.data).amountToBePaid
                            )
                        }

                        viewModel.cartModel = CartUtils.toCartUiModel(it.data)
                        val cartModelUI = CartUtils.toCartUiModel(it.data)
                        binding.layoutCartSummary.apply {
                            // subtotal
                            txtSubTotal.text =
                                mainViewModel.setCountrySpecificPriceFormat(cartModelUI.subTotal)

                            // plastic bag
                            if (cartModelUI.plasticBagCost > 0.0) {
                                // Unlike observeCart, a positive cost also makes the bag rows
                                // visible again.
                                txtPlasticBag.text =
                                    mainViewModel.setCountrySpecificPriceFormat(cartModelUI.plasticBagCost)
                                txtPlasticBag.show()
                                txtLabelPlasticBag.show()
                            } else {
                                txtPlasticBag.hide()
                                txtLabelPlasticBag.hide()
                            }

                            // delivery charges
                            txtDelivery.apply {
                                if (cartModelUI.deliveryCost > 0.0) {
                                    setTextColor(
                                        ContextCompat.getColor(
                                            context, R.color.colorSurfaceText
                                        )
                                    )
                                    text =
                                        mainViewModel.setCountrySpecificPriceFormat(cartModelUI.deliveryCost)
                                } else {
                                    setTextColor(
                                        ContextCompat.getColor(
                                            context, R.color.colorPrimary
                                        )
                                    )
                                    text = getString(R.string.fragment_payment_free)
                                }
                            }

                            // grand total
                            txtGrandTotal.text =
                                mainViewModel.setCountrySpecificPriceFormat(cartModelUI.amountToBePaid)

                            // discounts - only show if values does not equal zero
                            txtLabelDiscount.isVisible = cartModelUI.discount > 0.0
                            txtDiscount.isVisible = cartModelUI.discount > 0.0
                            txtDiscount.text =
                                mainViewModel.setCountrySpecificPriceFormat(cartModelUI.discount)

                            // donation - show only if donation is not zero
                            if (cartModelUI.donationAmount == 0.0) {
                                txtDonation.hide()
                                txtLabelDonation.hide()
                            } else {
                                txtDonation.text = mainViewModel.setCountrySpecificPriceFormat(
                                    cartModelUI.donationAmount
                                )
                                txtDonation.show()
                                txtLabelDonation.show()
                            }
                        }

                        viewModel.isSubstituteAllowed.value = cartModelUI.isSubstituteEnabled
                        viewModel.isSubstituteEnabled { isEnabled ->
                            viewModel.isSubstituteAllowed.value = isEnabled
                        }

                        // The raw cart is stored alongside cartModel.
                        viewModel.cart = it.data
                        viewModel.isMinimumOrderPriceSatisfied = cartModelUI.isMinimumOrderPriceSatisfied
                        viewModel.minimumOrderPrice = cartModelUI.minimumOrderPrice

                        cartModelUI.noPlasticBag.also { isChecked ->
                            isDeliveryWithoutPlasticBag = isChecked

                            if (isDeliveryWithoutPlasticBag) {
                                binding.cbPlastic.isChecked = true
                                binding.cbWithPlastic.isChecked = false
                                binding.cbPlastic.compoundDrawableTintList =
                                    ColorStateList.valueOf(Color.parseColor("#2d973a"))
                                binding.cbWithPlastic.compoundDrawableTintList =
                                    ColorStateList.valueOf(Color.parseColor("#b5b5b5"))
                            } else {
                                binding.cbPlastic.isChecked = false
                                binding.cbWithPlastic.isChecked = true
                                binding.cbWithPlastic.compoundDrawableTintList =
                                    ColorStateList.valueOf(Color.parseColor("#2d973a"))
                                binding.cbPlastic.compoundDrawableTintList =
                                    ColorStateList.valueOf(Color.parseColor("#b5b5b5"))
                            }
                        }

                        if (cartModelUI.amountPaid > 0.0) {
                            showOrHidePaidAmountLayout(
                                isVisible = true, amount = cartModelUI.amountPaid.toString()
                            )
                        } else {
                            showOrHidePaidAmountLayout(isVisible = false, amount = "0.0")
                        }
                    }

                    // Re-enable the plastic bag options once the update has been handled
                    lifecycleScope.launch {
                        // lifecycleScope dispatches on the main thread immediately, so from this
                        // observer the block runs at once. It does not run if the fragment's
                        // lifecycle is already destroyed.
                        binding.cbPlastic.isClickable = true
                        binding.cbWithPlastic.isClickable = true
                    }

                    // These run on every SUCCESS, even when data is null, so the screen never
                    // stays locked after a bag change.
                    binding.btnCheckOut.isEnabled = true
                    binding.linearProgressIndicator.hide()
                }

                // Both bag options are locked again here, in case the request was started without
                // going through the click handlers.
                BaseResult.Status.LOADING -> {
                    // Disable both options while the request is in progress
                    binding.cbPlastic.isClickable = false
                    binding.cbWithPlastic.isClickable = false
                    binding.btnCheckOut.isEnabled = false
                    binding.linearProgressIndicator.show()
                }

                // An error only unlocks the controls. The checkboxes keep the tapped state until
                // the next cart render resets them.
                BaseResult.Status.ERROR -> {
                    // Re-enable both options
                    binding.cbPlastic.isClickable = true
                    binding.cbWithPlastic.isClickable = true
                    binding.btnCheckOut.isEnabled = true
                    binding.linearProgressIndicator.hide()
                }

                else -> {}
            }
        }
    }

    private fun showOrHidePaidAmountLayout(isVisible: Boolean, amount: String) {
        binding.layoutCartSummary.foodCardTxt.isVisible = isVisible
        binding.layoutCartSummary.foodCardAmountOffer.isVisible = isVisible
        binding.layoutCartSummary.foodCardAmountOffer.text = mainViewModel
            .setCountrySpecificPriceFormat(amount.toDouble())
    }

    /**
     * The area is saved and the stored slot is cleared before navigating, so the slot screen opens
     * without the expired slot. "CLICK_N_COLLECT" is passed as its navigation argument.
     */
    private fun navigateToDeliverySlotFragment() {
        if (isNetworkAvailable(requireContext())) {
            viewModel.updateAreaInSharedPref()
            viewModel.clearSlotInSharedPref()
            val action =
                CompleteOrderPickupFragmentDirections.actionGlobalDeliverySlotsFragment("CLICK_N_COLLECT")
            safeNavigate(action)

        } else {
            binding.root.showNoNetworkSnackBar()
        }
    }

    /**
     * Only one list is expected per call. The only call in this file passes null and the
     * reservation availabilities. Defaults of null let either list be omitted.
     */
    private fun showProductsDialog(
        nonServiceableProducts: List<NonServiceableProductsApi.NonServiceableProductsApiResponse.NonserviceableProduct>? = null,
        availabilities: List<CheckAndExtendReservationsApi.Availability>? = null
    ) {
        // The dialog and its binding are built once per view and reused. The adapter is chosen from
        // whichever list came with the first call. Later calls only submit lists and update the
        // texts.
        if (completeOrderProductsBinding == null || completeOrderProductsBinding?.lifecycleOwner != viewLifecycleOwner) {
            // The dialog is built from a fresh binding. Cancelable false means only btnNo or
            // btnYes can close it.
            completeOrderProductsBinding = DialogCompleteOrderProductsBinding.inflate(layoutInflater)
            val materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
            completeOrderProductsBinding?.root?.let { materialAlertDialogBuilder.setView(it) }
            materialAlertDialogBuilder.setCancelable(false)

            completeOrderProductsDialog = materialAlertDialogBuilder.create()

            // Storing the owner here is what the rebuild check above compares against on later
            // calls.
            completeOrderProductsBinding?.lifecycleOwner = viewLifecycleOwner

            // A transparent window lets the inflated layout's own background and shape show
            // instead of the default dialog frame.
            completeOrderProductsDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            if (nonServiceableProducts != null) {
                // set adapter
                completeOrderProductsBinding?.rvProducts?.apply {
                    adapter = nonServiceableProductsAdapter
                    setHasFixedSize(true)
                }
            }

            if (availabilities != null) {
                // set adapter
                completeOrderProductsBinding?.rvProducts?.apply {
                    adapter = outOfStockProductsAdapter
                    setHasFixedSize(true)
                }
            }

        }

        // set products to adapter
        if (nonServiceableProducts != null) {
            nonServiceableProductsAdapter.submitList(
                nonServiceableProducts
            )
            completeOrderProductsBinding?.apply {
                tvTitle.text = getString(R.string.non_serviceable_products)
                tvDescription.text = getText(R.string.non_serviceable_products_description)
            }
        }

        if (availabilities != null) {
            outOfStockProductsAdapter.submitList(
                availabilities
            )
            completeOrderProductsBinding?.apply {
                tvTitle.text = getString(R.string.out_of_stock_products)
                tvDescription.text = getText(R.string.out_of_stock_products_description)
            }
        }



        completeOrderProductsBinding?.apply {
            // Listeners are set again on every call, so they capture this call's lists. No closes
            // the dialog and re-enables checkout.
            btnNo.setCustomClickListener {
                binding.btnCheckOut.isEnabled = true
                completeOrderProductsDialog?.dismiss()
            }

            // Yes goes back to the cart only in the out-of-stock case. For non-serviceable
            // products it just closes the dialog.
            btnYes.setCustomClickListener {
                completeOrderProductsDialog?.dismiss()
                if (availabilities != null) {
                    findNavController().popBackStack(R.id.cartFragment, false)
                }
            }
        }

        completeOrderProductsDialog?.show()
    }

    /**
     * The first step of the checkout chain. Its success starts setBillingAddress with the current
     * billing id.
     */
    private fun observeSaveClickNCollectData() {
        viewModel.saveClickNCollectDataResponse.asLiveData().observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    // now we can call the setBillingAddress
                    val billingAddressId = viewModel.billingAddressModel.value?.id

                    // A null billing id stops the chain with an error snackbar.
                    if (billingAddressId != null) {
                        viewModel.setBillingAddress(billingAddressId)
                    } else {
                        binding.root.showErrorSnackBar(getString(R.string.fragment_payment_error_placing_order))
                    }
                }

                // Checkout stays disabled while saving, so the chain cannot be started twice.
                BaseResult.Status.LOADING -> {
                    binding.btnCheckOut.isEnabled = false
                    binding.linearProgressIndicator.hide()
                }

                BaseResult.Status.ERROR -> {
                    binding.linearProgressIndicator.hide()
                    binding.btnCheckOut.isEnabled = true
                    binding.root.showErrorSnackBar(getString(R.string.fragment_payment_error_placing_order))
                }

                else -> {}
            }
        }
    }

    /**
     * The second step. Its success refreshes the cart and sets isBillingAddressCalled, so the cart
     * observer starts checkAndExtendReservations when the new cart arrives.
     */
    private fun observeSetBillingAddress() {
        viewModel.setBillingAddressResponse.asLiveData().observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    // The flag is set right after the cart request is made. The cart observer
                    // reads it when the cart response arrives and clears it.
                    mainViewModel.createOrGetCart()
                    viewModel.isBillingAddressCalled = true
                }

                BaseResult.Status.LOADING -> {
                    binding.btnCheckOut.isEnabled = false
                    binding.linearProgressIndicator.hide()
                }

                // A failure ends the chain here: the button is re-enabled and no cart refresh or
                // reservation check runs.
                BaseResult.Status.ERROR -> {
                    binding.linearProgressIndicator.hide()
                    binding.btnCheckOut.isEnabled = true
                    binding.root.showErrorSnackBar(getString(R.string.fragment_payment_error_placing_order))
                }

                else -> {}
            }
        }
    }

}
