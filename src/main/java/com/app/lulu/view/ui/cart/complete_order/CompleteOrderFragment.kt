/*
 * Drives the checkout review screen for a cart. It shows shipping and billing addresses, the
 * cart's price summary, the plastic-bag choice and a delivery note, then runs a chain of requests
 * before opening payment. Pressing checkout sends the plastic-bag instruction; its success asks
 * which products the shipping area cannot serve; an empty answer saves the addresses; that success
 * refetches the cart with checkIfAddressSame set; the cart result then opens slot selection or
 * checks and extends reservations, and that success opens payment. Each step is an observer on a
 * view-model stream, so the link to the next step lives in the observer and not in the click
 * handler. Address picks come back as fragment results, are parked as ids in the view model, and
 * are applied when the saved-address list is fetched on resume.
 */
package com.app.lulu.view.ui.cart.complete_order

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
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
import com.app.lulu.databinding.FragmentCompleteOrderBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.CustomNewSnackbar
import com.app.lulu.utils.hide
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.ui.cart.CartUtils
import com.app.lulu.view.ui.cart.complete_order.adapters.CompleteOrderBottomSheetAdapter
import com.app.lulu.view.ui.cart.complete_order.adapters.NonServiceableProductsAdapter
import com.app.lulu.view.ui.cart.complete_order.adapters.OutOfStockProductsAdapter
import com.app.lulu.view.ui.home.HomeFragmentDirections
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.appsflyer.AppsFlyerLib
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt entry point. The superclass receives the layout resource, and binding reads its views from
 * that layout.
 */
@AndroidEntryPoint
class CompleteOrderFragment :
    Hilt_CompleteOrderFragment(R.layout.fragment_complete_order) {

    //region VARIABLES
    internal val binding: FragmentCompleteOrderBinding by viewBinding()
    /**
     * Screen-scoped state lives here: pending address ids, the cart snapshot, minimum order data
     * and the one-shot checkIfAddressSame flag. As a ViewModel it outlives view recreation, so
     * pending ids survive a trip to the address screen.
     */
    internal val viewModel: CompleteOrderViewModel by viewModels()
    /**
     * Activity-scoped, so its cart request and getCartResponse are shared with other screens of
     * the same activity. It also formats every price shown on this screen.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Set from the cart's noPlasticBag after each cart result and flipped by the two plastic-bag
     * options. Checkout sends its current value with setDeliveryInstructions, and the option
     * handlers send it with setDeliveryInstructionsNew.
     */
    private var isDeliveryWithoutPlasticBag = false
    /**
     * Hidden if showing and then set to null, together with its binding, on every resume.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var bottomSheetExpressDeliveryBinding: BottomSheetExpressDeliveryBinding? = null
    /**
     * The adapter's own click callback reads currentList back to sync the select-all switch, so it
     * must be the instance that receives submitList in the express-delivery observer.
     */
    private var completeOrderBottomSheetAdapter: CompleteOrderBottomSheetAdapter by AutoClearedValue()
    /**
     * The dialog's RecyclerView switches between this adapter and outOfStockProductsAdapter
     * depending on which list showProductsDialog receives on that call.
     */
    private var nonServiceableProductsAdapter: NonServiceableProductsAdapter by AutoClearedValue()
    private var outOfStockProductsAdapter: OutOfStockProductsAdapter by AutoClearedValue()
    /**
     * Built by showProductsDialog and reused until the view is destroyed.
     */
    private var completeOrderProductsBinding: DialogCompleteOrderProductsBinding? = null
    /**
     * Dismissed and set to null in onDestroyView together with its binding, so the next view
     * builds a new dialog whose binding uses the new viewLifecycleOwner.
     */
    var completeOrderProductsDialog: AlertDialog? = null


    //endregion

    //region ON CREATE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set up transitions
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        // The result listeners are registered here, tied to the fragment's lifecycle rather than
        // its view. Fragment results are delivered once the fragment is at least started, so a
        // pick is stored in the view model before onResume calls fetchSavedAddresses.
        setAddressFromBundle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a lifecycle owner set, expressions in the layout that read view-model LiveData keep
        // updating while this view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // initUi runs before setUpObservers because the express-delivery observer submits to
        // completeOrderBottomSheetAdapter, which initUi assigns.
        initUi()
        setupListeners()
        setUpObservers()
        // Fetch the cart here only when no address selection is pending.
        if (viewModel.newlyAddedAddressId == null && viewModel.newlyAddressType == null &&
            viewModel.selectedShippingAddressId == null && viewModel.selectedBillingAddressId == null
        ) {
            // When any of the four ids is set, no fetch starts here.
            // handleAddressSelectionAndUpdates fetches the cart later, but only if an id is still
            // set after the address list has been applied.
            mainViewModel.createOrGetCart()
        }
    } //endregion

    override fun onResume() {
        super.onResume()
        // Without a connection the screen moves to the no-internet destination, but the slot
        // update and address fetch below are still requested.
        if (!isNetworkAvailable(requireContext())) {
            safeNavigate(CompleteOrderFragmentDirections.actionGlobalNoInternetFragment())
        }
        viewModel.updateSlot()

        // Addresses are refetched on every resume, which is how picks returned from the address
        // screen take effect: observeSavedAddress passes the new list to
        // handleAddressSelectionAndUpdates.
        viewModel.fetchSavedAddresses()

        // Both the bottom sheet and its binding references are dropped right after, whether or not
        // the sheet was showing.
        bottomSheetDialog?.let {
            if (it.isShowing) {
                it.hide()
            }
        }
        bottomSheetDialog = null
        bottomSheetExpressDeliveryBinding = null
    }

    override fun onDestroyView() {
        // A dialog still showing when its host view goes away would keep a window tied to a dead
        // view. Nulling the binding makes showProductsDialog inflate a fresh one for the next
        // view.
        completeOrderProductsDialog?.dismiss()
        completeOrderProductsDialog = null
        completeOrderProductsBinding = null
        super.onDestroyView()
    }
    //region CALL BACKS

    private fun setAddressFromBundle() {
        // Result of picking an existing address
        setFragmentResultListener("address") { _, bundle ->
            val requiredAddress = bundle.getString("requiredAddress")
            // The result is used only when requiredAddress is non-empty and an address parcelable
            // is present; otherwise the current selection stays. Example: requiredAddress
            // "REQUIRE_BILLING_ADDRESS" with an address whose id is "42" stores "42" in
            // selectedBillingAddressId. Any other requiredAddress value stores nothing.
            if (!requiredAddress.isNullOrEmpty() && bundle.getParcelable<AddressListApi.Addresse>(
                    "address"
                ) != null
            ) {
                val addrOject = bundle.getParcelable<AddressListApi.Addresse>("address")
                if (requiredAddress == "REQUIRE_SHIPPING_ADDRESS") {
                    // Only the id is kept. The address object itself is applied in
                    // handleAddressSelectionAndUpdates, using the copy from the refreshed list.
                    viewModel.selectedShippingAddressId = addrOject?.id
                } else if (requiredAddress == "REQUIRE_BILLING_ADDRESS") {
                    viewModel.selectedBillingAddressId = addrOject?.id
                }
            }
        }

        // Result of adding a new address
        setFragmentResultListener("NEW_ADDED_ADDRESS_ID_TYPE") { _, bundle ->
            val requiredAddress = bundle.getString("requiredAddress")
            // The new id and its slot type are stored together because
            // handleAddressSelectionAndUpdates needs both to place the address. If the bundle has
            // no addressId, only the type is set, and the pending check later treats the address
            // change as unfinished.
            if (!requiredAddress.isNullOrEmpty()) {
                viewModel.newlyAddedAddressId = bundle.getString("addressId")
                viewModel.newlyAddressType = bundle.getString("requiredAddress")
            }
        }

    }

    private fun initUi() {
        (activity as? MainActivity)?.hideBottomNav()
        hideKeyboard()
        // A tap flips that product's express flag in the view model. The switch is then checked
        // only if every product in the adapter's current list has opted in. For example, two of
        // three opted gives unchecked, and a null list gives unchecked.
        completeOrderBottomSheetAdapter =
            CompleteOrderBottomSheetAdapter { selectedProduct ->
                viewModel.onMultiSelectItem(selectedProduct.id, !selectedProduct.optedForExpressDelivery)
                bottomSheetExpressDeliveryBinding?.switchMakeThisDefault?.isChecked = completeOrderBottomSheetAdapter.currentList?.all {
                    it.optedForExpressDelivery } ?: false
            }
        nonServiceableProductsAdapter = NonServiceableProductsAdapter()
        outOfStockProductsAdapter = OutOfStockProductsAdapter()

        // The Done action clears the note's focus. Returning false leaves the action unconsumed,
        // so default editor handling still runs.
        with(binding.etNote) {
            setOnEditorActionListener { view, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    view.clearFocus()
                }
                false
            }
            // While a finger is on the note field, the parent is told not to intercept touches, so
            // the field can scroll its own text inside the scrolling page. ACTION_UP lets the
            // parent intercept again. ACTION_MASK removes the pointer-index bits so multi-touch
            // action codes still compare correctly. Returning false leaves the touch for the
            // field's own handling.
            setOnTouchListener { view, event ->
                view.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(
                        false
                    )

                }
                false
            }
        }
    }

    /**
     * Applies a fetched address list. If no shipping model exists yet, the first entry becomes
     * both shipping and billing address. Otherwise the list goes through
     * handleAddressSelectionAndUpdates. An empty list clears all six shipping and billing fields,
     * which hides the shipping group through its observer. A null payload or null list changes
     * nothing.
     */
    private fun observeSavedAddress() {
        viewModel.fetchSavedAddressesResponse.asLiveData().observe(viewLifecycleOwner) { result ->
            if (result != null) {
                when (result.status) {
                    BaseResult.Status.SUCCESS -> {
                        result.data?.addresses?.let { addresses ->
                            if (addresses.isNotEmpty()) {
                                // Example: list [A, B] with no shipping model sets A for both
                                // slots. Pending ids are not consulted on this path and stay as
                                // they are.
                                if (viewModel.shippingAddressModel.value == null) {
                                    val defaultAddress = addresses[0]
                                    viewModel.setShippingAddress(defaultAddress)
                                    viewModel.setBillingAddress(defaultAddress)
                                } else {
                                    handleAddressSelectionAndUpdates(addresses)
                                }
                            } else {
                                viewModel.shippingAddressName.value = null
                                viewModel.shippingAddress.value = null
                                viewModel.shippingAddressModel.value = null
                                viewModel.billingAddressName.value = null
                                viewModel.billingAddress.value = null
                                viewModel.billingAddressModel.value = null
                            }
                        }
                    }

                    BaseResult.Status.ERROR -> {
                        // A failed fetch also hides progress and re-enables checkout, undoing any
                        // loading state left by another request.
                        binding.root.showErrorSnackBar(getString(R.string.fragment_complete_order_error_fetching_address))
                        binding.linearProgressIndicator.hide()
                        binding.btnCheckOut.isEnabled= true
                    }

                    else -> {}

                }
            }
        }
    }

    /**
     * The middle of the checkout chain. Success sets checkIfAddressSame and refetches the cart,
     * and observeCart, seeing the flag, continues to slot selection or reservations.
     */
    private fun observeBillingAndShippingAddressResponse() {
        viewModel.billingAndShippingAddressResponse.asLiveData()
            .observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    BaseResult.Status.SUCCESS -> {
                        // The flag must be set before createOrGetCart. That way the cart's LOADING
                        // branch keeps the page visible, and its SUCCESS branch continues the
                        // checkout instead of only redrawing.
                        viewModel.checkIfAddressSame = true
                        mainViewModel.createOrGetCart()
                    }

                    BaseResult.Status.ERROR -> {
                        binding.btnCheckOut.isEnabled= true
                        binding.root.showErrorSnackBar(getString(R.string.fragment_payment_error_placing_order))
                        binding.linearProgressIndicator.hide()
                    }

                    BaseResult.Status.LOADING -> {
                        binding.linearProgressIndicator.show()
                    }

                    else -> {}
                }
            }
    }

    /**
     * Decides whether the shipping area can serve the cart. A non-empty unserviceable list stops
     * the chain: the user is told to change address, or a dialog offers to remove those products.
     * A null or empty list continues by saving the addresses.
     */
    private fun observeNonServiceableProductsApi() {
        viewModel.nonServiceAbleProductsResponse.asLiveData()
            .observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    BaseResult.Status.SUCCESS -> {
                        if (result.data?.nonserviceableProducts != null && result.data.nonserviceableProducts!!.isNotEmpty()) {
                            binding.linearProgressIndicator.hide()

                            viewModel.cartModel?.cartAllProducts?.let {
                                // Only the counts are compared, not the ids. Example: 4 cart
                                // products with 4 unserviceable shows the change-address snackbar;
                                // 1 of 4 opens the dialog. Without a cart model the dialog opens.
                                if (it.size == result.data.nonserviceableProducts!!.size) {
                                    binding.root.showErrorSnackBar(getString(R.string.fragment_complete_order_address_error_change_address))
                                    binding.btnCheckOut.isEnabled= true
                                    binding.linearProgressIndicator.hide()
                                } else {
                                    showProductsDialog(result.data.nonserviceableProducts.filterNotNull())
                                }
                            } ?: run {
                                showProductsDialog(result.data.nonserviceableProducts.filterNotNull())
                            }
                        } else {
                            // Reads the shipping and billing model ids with non-null assertions,
                            // so both models must hold an address with an id by this step. A null
                            // note is sent as "".
                            callSetBillingAndShippingAddressApi(
                                viewModel.shippingAddressModel.value!!.id!!,
                                viewModel.billingAddressModel.value!!.id!!,
                                viewModel.noteInput.value ?: ""
                            )
                        }
                    }

                    BaseResult.Status.ERROR -> {
                        binding.btnCheckOut.isEnabled= true
                        binding.linearProgressIndicator.hide()
                        binding.root.showErrorSnackBar(getString(R.string.fragment_payment_error_placing_order))
                    }

                    // LOADING disables checkout. It stays disabled until an error branch, a
                    // dialog's No button or a later step turns it back on.
                    BaseResult.Status.LOADING -> {
                        binding.btnCheckOut.isEnabled= false
                        binding.linearProgressIndicator.show()
                    }

                    else -> {}
                }

            }
    }

    /**
     * The last step before payment. On success, payment opens only when
     * isMinimumOrderPriceSatisfied is exactly true; null or false shows the minimum-order message
     * with minimumOrderPrice formatted, using 0.0 when unset. On failure the causes are checked in
     * this order: expired slot, then unreserved stock with availabilities, then unavailable
     * delivery address, then a generic error.
     */
    private fun observeCheckAndExtendReservations() {
        viewModel.checkAndExtendReservationsResponse.asLiveData()
            .observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    BaseResult.Status.SUCCESS -> {
                        if (result.data?.success == true) {
                            if (viewModel.isMinimumOrderPriceSatisfied == true) {
                                safeNavigate(CompleteOrderFragmentDirections.actionCompleteOrderFragmentToPaymentFragment())
                            } else {
                                binding.root.showInfoSnackBar(getString(R.string.fragment_complete_order_minimum_order_value)
                                        .format(mainViewModel.setCountrySpecificPriceFormat(viewModel.minimumOrderPrice ?: 0.0)))
                                binding.btnCheckOut.isEnabled= true
                            }

                        } else {
                            binding.linearProgressIndicator.hide()
                            binding.btnCheckOut.isEnabled= true
                            // An expired slot with home express enabled pops back to the home
                            // destination and keeps it on the stack. Otherwise it goes through
                            // navigateToDeliverySlotFragment, which opens payment directly when
                            // on-demand delivery is enabled.
                            if (result.data?.deliverySlotExpired == true) {
                                result.data.deliverySlotErrorMessage?.let {
                                    binding.root.showInfoSnackBar(it)
                                }
                                if(viewModel.preferences.isHomeExpressEnabled()){

                                    findNavController().popBackStack(R.id.homeFragment, false)
                                }else
                                    navigateToDeliverySlotFragment()
                            } else if (result.data?.stockReservationCompleted == false && !result.data.availabilities.isNullOrEmpty()) {
                                // Both conditions are needed. stockReservationCompleted false with
                                // a null or empty availabilities list falls through to the address
                                // check.
                                showProductsDialog(availabilities = result.data.availabilities)
                            }else if (result.data?.deliveryAddressAvailableInCart == false){
                                // Only the message is shown here. If deliveryAddressErrorMessage
                                // is null, this failure shows nothing, though checkout is already
                                // re-enabled above.
                                result.data.deliveryAddressErrorMessage?.let {
                                    binding.root.showInfoSnackBar(it)
                                }
                            }

                            else {
                                binding.root.showErrorSnackBar(getString(R.string.fragment_payment_error_placing_order))
                            }
                        }
                    }

                    BaseResult.Status.ERROR -> {
                        binding.linearProgressIndicator.hide()
                        // A request failure re-enables checkout the same way as a refused
                        // reservation.
                        binding.btnCheckOut.isEnabled= true
                        binding.root.showErrorSnackBar(getString(R.string.fragment_payment_error_placing_order))
                    }

                    else -> {}
                }
            }
    }

    //endregion

    //region METHODS

    internal fun callSetBillingAndShippingAddressApi(
        shippingAddress: String,
        billingAddress: String,
        deliveryNote: String
    ) {
        // When billing is the same as shipping, the shipping id is sent for both and the
        // billingAddress argument is ignored. Example: shipping "A", billing "B" and flag true
        // sends ("A", "A", note). A null flag counts as false.
        if (viewModel.isBillingSameAsShipping.value == true) {
            viewModel.setBillingAndShippingAddress(
                shippingAddress,
                shippingAddress,
                deliveryNote
            )
        } else {
            viewModel.setBillingAndShippingAddress(
                shippingAddress,
                billingAddress,
                deliveryNote
            )
        }
    }

    //Function to apply newly added, selected or current addresses from the fetched list
    private fun handleAddressSelectionAndUpdates(
        address: List<AddressListApi.Addresse>
    ) {
        // Newly added address goes to the slot it was added for
        viewModel.newlyAddedAddressId?.let { newId ->
            val newlyAdded = address.firstOrNull { it.id == newId }
            // The newly added id is cleared only when the list contains it. The type is cleared
            // whenever it is non-null, even if it matches neither slot name.
            if (newlyAdded != null) {
                viewModel.newlyAddressType?.let { type ->
                    if (type == "REQUIRE_BILLING_ADDRESS")
                        viewModel.setBillingAddress(newlyAdded)
                    else if (type == "REQUIRE_SHIPPING_ADDRESS")
                        viewModel.setShippingAddress(newlyAdded)

                    viewModel.newlyAddressType = null
                }
                viewModel.newlyAddedAddressId = null // Clear the newly added flag
            }
        }

        // Explicitly selected address, falling back to the first one
        if (viewModel.selectedShippingAddressId != null) {
            // An explicit pick is applied after the newly added address, so it wins for the same
            // slot. If its id is missing from the list, the first address is used and the id stays
            // set, which makes the final check refetch the cart. Example: pick "X" with list [A,
            // B] sets shipping to A and leaves selectedShippingAddressId as "X".
            val explicitlySelected = address.firstOrNull {
                it.id == viewModel.selectedShippingAddressId
            }
            if (explicitlySelected != null) {
                viewModel.setShippingAddress(explicitlySelected)
                viewModel.selectedShippingAddressId = null // Clear the explicit selection flag
            } else {
                // first() needs a non-empty list; the only caller shown passes the list after its
                // isNotEmpty check.
                viewModel.setShippingAddress(address.first())
            }
        }
        if (viewModel.selectedBillingAddressId != null) {
            // Same rules as the shipping pick above, applied to the billing slot and
            // selectedBillingAddressId.
            val explicitlySelected = address.firstOrNull {
                it.id == viewModel.selectedBillingAddressId
            }
            if (explicitlySelected != null) {
                viewModel.setBillingAddress(explicitlySelected)
                viewModel.selectedBillingAddressId = null // Clear the explicit selection flag
            } else {
                viewModel.setBillingAddress(address.first())
            }
        }

        // Refresh the current addresses from the list, or default to the first address.

        if (viewModel.shippingAddressModel.value != null) {
            // The current shipping model is swapped for the matching entry of the fresh list, so
            // its fields follow the server copy. This runs after the blocks above and re-applies
            // whatever they left. A model whose id is gone from the list falls back to the first
            // address.
            val addressFromList = address.firstOrNull {
                it.id == viewModel.shippingAddressModel.value!!.id
            }
            if (addressFromList != null) {
                viewModel.setShippingAddress(addressFromList)
            } else {
                // Current ID no longer in the list, reset to first available
                viewModel.setShippingAddress(address.first())
            }
        }
        if (viewModel.billingAddressModel.value != null) {
            // Same refresh for billing. Example: billing model id "B" with list [A, C] resets
            // billing to A.
            val addressFromList = address.firstOrNull { it.id == viewModel.billingAddressModel.value!!.id }
            if (addressFromList != null) {
                viewModel.setBillingAddress(addressFromList)
            } else {
                viewModel.setBillingAddress(address.first()) // Current ID no longer in the list, reset to first
            }
        }

        // Refetch the cart while an address change is still pending
        if (viewModel.newlyAddedAddressId != null ||
            viewModel.newlyAddressType != null ||
            viewModel.selectedShippingAddressId != null ||
            viewModel.selectedBillingAddressId != null) {
            // Matched ids are cleared above, so a fully applied change starts no fetch here. A
            // fetch happens when an id is still set, such as an unmatched pick or a type left
            // without an id.
            mainViewModel.createOrGetCart()
        }
    }
    //endregion

    //region OBSERVERS
    private fun setCod(isCodOrder: Boolean) {
        // The returned LiveData is observed only so that it becomes active. Its emitted values are
        // not used here.
        viewModel.setCodCost(isCodOrder).observe(viewLifecycleOwner) { }
    }

    /**
     * Renders each cart result and, when checkIfAddressSame is set, continues checkout. Its
     * LOADING and SUCCESS handling depend on that flag. A SUCCESS with null data changes nothing
     * and leaves the progress bar as LOADING left it.
     */
    private fun observeCart() {
        mainViewModel.getCartResponse.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.SUCCESS -> {
                    if (result.data != null) {
                        binding.linearProgressIndicator.hide()
                        binding.cvCheckout.visibility = View.VISIBLE
                        binding.nestedScrollView.visibility = View.VISIBLE
                        // cartModel is updated before the promotion check, so it reflects this
                        // response even when rendering is skipped below.
                        viewModel.cartModel = CartUtils.toCartUiModel(result.data)
                        val cart = CartUtils.toCartUiModel(result.data)

                        // A non-empty binCode sends the cart through removePromotionFromCart, and
                        // this emission renders nothing more. The cart returned by that call is
                        // rendered instead. checkIfAddressSame is still set at that point, so the
                        // checkout decision happens there.
                        if (cart.binCode.isNotEmpty()) {
                            removePromotionFromCart()
                            return@observe
                        }

                        binding.tvTotalAmount.text =
                            mainViewModel.setCountrySpecificPriceFormat(cart.amountToBePaid)
                        with(binding.layoutCartSummary) {
                            txtSubTotal.text =
                                mainViewModel.setCountrySpecificPriceFormat(cart.subTotal)
                            // The plastic-bag row and its label appear only for a cost above 0.0.
                            if (cart.plasticBagCost > 0.0) {
                                txtPlasticBag.text =
                                    mainViewModel.setCountrySpecificPriceFormat(cart.plasticBagCost)
                                txtPlasticBag.show()
                                txtLabelPlasticBag.show()
                            } else {
                                txtPlasticBag.hide()
                                txtLabelPlasticBag.hide()
                            }
                            // A positive delivery cost is shown formatted in the surface text
                            // colour. Zero or less shows the free label in the primary colour.
                            if (cart.deliveryCost > 0.0) {
                                txtDelivery.setTextColor(
                                    ContextCompat.getColor(
                                        txtDelivery.context,
                                        R.color.colorSurfaceText
                                    )
                                )
                                txtDelivery.text =
                                    mainViewModel.setCountrySpecificPriceFormat(cart.deliveryCost)
                            } else {
                                txtDelivery.setTextColor(
                                    ContextCompat.getColor(
                                        txtDelivery.context,
                                        R.color.colorPrimary
                                    )
                                )
                                txtDelivery.text = getString(R.string.fragment_payment_free)
                            }
                            txtGrandTotal.text =
                                mainViewModel.setCountrySpecificPriceFormat(cart.amountToBePaid)
                            // Discount rows are visible only above 0.0, but the text is set either
                            // way.
                            txtLabelDiscount.isVisible = cart.discount > 0.0
                            txtDiscount.isVisible = cart.discount > 0.0
                            txtDiscount.text =
                                mainViewModel.setCountrySpecificPriceFormat(cart.discount)

                            // Only an exact 0.0 hides the donation rows; any other amount,
                            // including a negative one, is shown.
                            if (cart.donationAmount == 0.0) {
                                txtDonation.hide()
                                txtLabelDonation.hide()
                            } else {
                                txtDonation.text =
                                    mainViewModel.setCountrySpecificPriceFormat(cart.donationAmount)
                                txtDonation.show()
                                txtLabelDonation.show()
                            }
                            // The substitution flag is written before isSubstituteEnabled is
                            // queried. The note title follows the value passed to its callback,
                            // and null counts as no substitution.
                            viewModel.isSubstituteAllowed.value = cart.isSubstituteEnabled
                            viewModel.isSubstituteEnabled {
                                if (it != null && it) {
                                    binding.tvNoteTitle.text =
                                        binding.tvNoteTitle.context.getString(R.string.fragment_complete_order_delivery_with_substitution)
                                } else {
                                    binding.tvNoteTitle.text =
                                        binding.tvNoteTitle.context.getString(R.string.fragment_complete_order_delivery_without_substitution)
                                }
                            }
                            // These fields are read by the checkout button,
                            // observeCheckAndExtendReservations and navigateToDeliverySlotFragment
                            // to decide whether payment may open.
                            viewModel.cart = result.data
                            viewModel.isMinimumOrderPriceSatisfied =
                                cart.isMinimumOrderPriceSatisfied
                            viewModel.minimumOrderPrice = cart.minimumOrderPrice
                            isDeliveryWithoutPlasticBag = cart.noPlasticBag
                            // The server's noPlasticBag value overrides any local choice on every
                            // cart result. The chosen option gets one tint and the other option
                            // gets the second tint.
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
                            // With bag pricing enabled, the price text includes the plastic bag
                            // price from preferences. Otherwise both texts describe free or no
                            // bags.
                            viewModel.isPlasticBagPriceEnabled { isPlasticBagPriceEnabled ->
                                if (isPlasticBagPriceEnabled == true) {
                                    binding.tvPlasticPrice.text =
                                        getString(R.string.fragment_cart_per_plastic_bag_price, viewModel.preferences.getPlasticBagPrice().toString())
                                    binding.tvWithoutPlasticPrice.text =
                                        getString(R.string.fragment_cart_without_plastic_bag_price)
                                } else {
                                    binding.tvPlasticPrice.text =
                                        getString(R.string.fragment_cart_free_plastic_bags)
                                    binding.tvWithoutPlasticPrice.text =
                                        getString(R.string.fragment_cart_without_plastic_bag)
                                }
                            }
                            // The flag is cleared first so later cart emissions only redraw.
                            // Decision table: same address as the app's, with no slot saved and
                            // grocery products, opens slot selection. Same address, no slot and no
                            // grocery products reserves. Same address with a slot saved reserves.
                            // A different address with grocery products and home express disabled
                            // opens slot selection. Every other case stores the area and reserves.
                            if (viewModel.checkIfAddressSame) {
                                viewModel.checkIfAddressSame = false
                                if (viewModel.isShippingAddressSameAsAppAddress()) {
                                    if (viewModel.isSlotNullInSharedPref()) {
                                        if (!viewModel.cartModel?.groceryProducts.isNullOrEmpty()) {
                                            navigateToDeliverySlotFragment()
                                        } else {
                                            viewModel.checkAndExtendReservations()
                                        }
                                    } else {
                                        viewModel.checkAndExtendReservations()
                                    }
                                } else if (!viewModel.cartModel?.groceryProducts.isNullOrEmpty() && !viewModel.preferences.isHomeExpressEnabled()) {
                                    navigateToDeliverySlotFragment()
                                } else {
                                    viewModel.updateAreaInSharedPref()
                                    viewModel.checkAndExtendReservations()
                                }
                            }else {
                                // A cart result outside checkout, such as the first load,
                                // re-enables checkout and hides progress.
                                binding.btnCheckOut.isEnabled= true
                                binding.linearProgressIndicator.hide()
                            }
                            // Only a positive codFee triggers a call, and that call always passes
                            // false; a zero fee makes none.
                            if (cart.codFee > 0.0) setCod(false)

                            // Example: amountPaid 12.5 shows the paid row with 12.5 formatted. 0.0
                            // hides the row.
                            if (cart.amountPaid > 0.0) {
                                showOrHidePaidAmountLayout(true, cart.amountPaid.toString())
                            } else {
                                showOrHidePaidAmountLayout(false, "0.0")
                            }
                        }

                    }
                }

                // During a checkout refetch the page stays visible with checkout disabled. Any
                // other load hides the content behind the progress bar.
                BaseResult.Status.LOADING -> {
                    if (!viewModel.checkIfAddressSame) {
                        binding.linearProgressIndicator.show()
                        binding.nestedScrollView.visibility = View.GONE
                        binding.cvCheckout.visibility = View.GONE
                    } else {
                        binding.linearProgressIndicator.show()
                        binding.btnCheckOut.isEnabled = false
                    }
                }

                // A failed cart load hides the whole page and shows only the error snackbar.
                BaseResult.Status.ERROR -> {
                    binding.linearProgressIndicator.hide()
                    binding.nestedScrollView.visibility = View.GONE
                    binding.cvCheckout.visibility = View.GONE
                    binding.btnCheckOut.isEnabled= true
                    binding.root.showErrorSnackBar(getString(R.string.error_fetching_cart_items))
                }

                else -> {}
            }
        }
    }

    /**
     * paidAmount must parse as a Double; callers pass amountPaid.toString() or "0.0". The
     * formatted text is set even when the rows are hidden.
     */
    private fun showOrHidePaidAmountLayout(showPaidAmount: Boolean, paidAmount: String) {
        binding.layoutCartSummary.foodCardTxt.isVisible = showPaidAmount
        binding.layoutCartSummary.foodCardAmountOffer.isVisible = showPaidAmount
        binding.layoutCartSummary.foodCardAmountOffer.text =
            mainViewModel.setCountrySpecificPriceFormat(paidAmount.toDouble())
    }

    /**
     * Each call subscribes to the LiveData the view model returns, and only SUCCESS is handled, so
     * loading and error emissions change nothing on screen. Rendering repeats observeCart's,
     * including the checkout decision, but binCode is not checked again and setCod is not called.
     * A null payload sets cartModel to null and renders nothing.
     */
    private fun removePromotionFromCart() {
        viewModel.removePromotionFromCart().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.SUCCESS -> {
                    viewModel.cartModel = result.data?.let { CartUtils.toCartUiModel(it) }
                    val cart = result.data?.let { CartUtils.toCartUiModel(it) }

                    // Everything below is skipped for a null cart, including the checkout
                    // decision, so checkIfAddressSame stays set.
                    if (cart != null) {
                        binding.tvTotalAmount.text =
                            mainViewModel.setCountrySpecificPriceFormat(cart.amountToBePaid)
                        with(binding.layoutCartSummary) {
                            txtSubTotal.text =
                                mainViewModel.setCountrySpecificPriceFormat(cart.subTotal)
                            if (cart.plasticBagCost > 0.0) {
                                txtPlasticBag.text =
                                    mainViewModel.setCountrySpecificPriceFormat(cart.plasticBagCost)
                                txtPlasticBag.show()
                                txtLabelPlasticBag.show()
                            } else {
                                txtPlasticBag.hide()
                                txtLabelPlasticBag.hide()
                            }
                            if (cart.deliveryCost > 0.0) {
                                txtDelivery.setTextColor(
                                    ContextCompat.getColor(
                                        txtDelivery.context,
                                        R.color.colorSurfaceText
                                    )
                                )
                                txtDelivery.text =
                                    mainViewModel.setCountrySpecificPriceFormat(cart.deliveryCost)
                            } else {
                                txtDelivery.setTextColor(
                                    ContextCompat.getColor(
                                        txtDelivery.context,
                                        R.color.colorPrimary
                                    )
                                )
                                txtDelivery.text = getString(R.string.fragment_payment_free)
                            }
                            txtGrandTotal.text =
                                mainViewModel.setCountrySpecificPriceFormat(cart.amountToBePaid)
                            txtLabelDiscount.isVisible = cart.discount > 0.0
                            txtDiscount.isVisible = cart.discount > 0.0
                            txtDiscount.text =
                                mainViewModel.setCountrySpecificPriceFormat(cart.discount)

                            if (cart.donationAmount == 0.0) {
                                txtDonation.hide()
                                txtLabelDonation.hide()
                            } else {
                                txtDonation.text =
                                    mainViewModel.setCountrySpecificPriceFormat(cart.donationAmount)
                                txtDonation.show()
                                txtLabelDonation.show()
                            }
                            viewModel.isSubstituteAllowed.value = cart.isSubstituteEnabled
                            viewModel.isSubstituteEnabled {
                                if (it != null && it) {
                                    binding.tvNoteTitle.text =
                                        binding.tvNoteTitle.context.getString(R.string.fragment_complete_order_delivery_with_substitution)
                                } else {
                                    binding.tvNoteTitle.text =
                                        binding.tvNoteTitle.context.getString(R.string.fragment_complete_order_delivery_without_substitution)
                                }
                            }
                            viewModel.cart = result.data
                            viewModel.isMinimumOrderPriceSatisfied =
                                cart.isMinimumOrderPriceSatisfied
                            viewModel.minimumOrderPrice = cart.minimumOrderPrice
                            isDeliveryWithoutPlasticBag = cart.noPlasticBag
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
                            viewModel.isPlasticBagPriceEnabled { isPlasticBagPriceEnabled ->
                                if (isPlasticBagPriceEnabled == true) {
                                    binding.tvPlasticPrice.text =
                                        getString(R.string.fragment_cart_per_plastic_bag_price, viewModel.preferences.getPlasticBagPrice().toString())
                                    binding.tvWithoutPlasticPrice.text =

                                        getString(R.string.fragment_cart_without_plastic_bag_price)
                                } else {
                                    binding.tvPlasticPrice.text =
                                        getString(R.string.fragment_cart_free_plastic_bags)
                                    binding.tvWithoutPlasticPrice.text =
                                        getString(R.string.fragment_cart_without_plastic_bag)
                                }
                            }
                            // observeCart returned before clearing this flag, so when checkout
                            // triggered the refetch the chain continues from here.
                            if (viewModel.checkIfAddressSame) {
                                viewModel.checkIfAddressSame = false
                                if (viewModel.isShippingAddressSameAsAppAddress()) {
                                    if (viewModel.isSlotNullInSharedPref()) {
                                        if (!viewModel.cartModel?.groceryProducts.isNullOrEmpty()) {
                                            navigateToDeliverySlotFragment()
                                        } else {
                                            viewModel.checkAndExtendReservations()
                                        }
                                    } else {
                                        viewModel.checkAndExtendReservations()
                                    }
                                } else if (!viewModel.cartModel?.groceryProducts.isNullOrEmpty() && !viewModel.preferences.isHomeExpressEnabled()) {
                                    navigateToDeliverySlotFragment()
                                } else {
                                    viewModel.updateAreaInSharedPref()
                                    viewModel.checkAndExtendReservations()
                                }
                            } else {
                                binding.btnCheckOut.isEnabled= true
                                binding.linearProgressIndicator.hide()
                            }
                            // Paid amount handling matches observeCart's, e.g. 0.0 hides the row.
                            if (cart.amountPaid > 0.0) {
                                showOrHidePaidAmountLayout(true, cart.amountPaid.toString())
                            } else {
                                showOrHidePaidAmountLayout(false, "0.0")
                            }
                        }

                    }
                }

                else -> {}
            }
        }

    }
    //endregion

    //region setListener
    private fun setupListeners() {
        // Navigates up without saving the note or any address choice.
        binding.imgBackArrow.setCustomClickListener { findNavController().navigateUp() }

        // Choosing no bag unchecks and tints the other option, sends the instruction at once, and
        // stops both options taking clicks until the request finishes.
        // observeDeliverWithPlasticBagResponseNew turns clicks back on. This handler does not set
        // the clicked box's own isChecked.
        binding.cbPlastic.setCustomClickListener {
            isDeliveryWithoutPlasticBag = true
            binding.cbWithPlastic.isChecked = false
            binding.cbPlastic.compoundDrawableTintList =
                ColorStateList.valueOf(Color.parseColor("#2d973a"))
            binding.cbWithPlastic.compoundDrawableTintList =
                ColorStateList.valueOf(Color.parseColor("#b5b5b5"))
            viewModel.setDeliveryInstructionsNew(isDeliveryWithoutPlasticBag)
            binding.cbPlastic.isClickable = false
            binding.cbWithPlastic.isClickable = false
        }

        // Mirror of the handler above for delivery with bags: the flag becomes false and the
        // no-bag option is unchecked.
        binding.cbWithPlastic.setCustomClickListener {
            isDeliveryWithoutPlasticBag = false
            binding.cbPlastic.isChecked = false
            binding.cbWithPlastic.compoundDrawableTintList =
                ColorStateList.valueOf(Color.parseColor("#2d973a"))
            binding.cbPlastic.compoundDrawableTintList =
                ColorStateList.valueOf(Color.parseColor("#b5b5b5"))
            viewModel.setDeliveryInstructionsNew(isDeliveryWithoutPlasticBag)
            binding.cbPlastic.isClickable = false
            binding.cbWithPlastic.isClickable = false
        }

        // Opens address selection for the shipping slot, passing the current id or null when none
        // is set. The pick returns as a fragment result handled in setAddressFromBundle.
        // Transitions are reset so leaving and returning slide along the X axis.
        binding.btnAddOrChangeShippingAddress.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                safeNavigate(
                    CompleteOrderFragmentDirections
                        .actionCompleteOrderFragmentToSelectAddressFragment(
                            "REQUIRE_SHIPPING_ADDRESS",
                            viewModel.shippingAddressModel.value?.id
                        )
                )
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }

        // Same as the shipping button, but for the billing slot and the billing model's id.
        binding.btnAddOrChangeBillingAddress.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                safeNavigate(
                    CompleteOrderFragmentDirections
                        .actionCompleteOrderFragmentToSelectAddressFragment(
                            "REQUIRE_BILLING_ADDRESS",
                            viewModel.billingAddressModel.value?.id
                        )
                )
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }

        // Checks run in order: connection, area isocode, minimum order, address verification. Only
        // when all pass does the request chain start.
        binding.btnCheckOut.setCustomClickListener {
            val shippingAddressVerified = viewModel.shippingAddressModel.value?.addressVerified
            Timber.d("viewModel.shippingAddressModel.value?.addressVerified: $shippingAddressVerified")
            if (isNetworkAvailable(requireContext())) {
                // A shipping address without an area isocode, including no address at all, blocks
                // checkout with a snackbar on the activity's root view.
                // observeDeliverWithPlasticBagResponse later needs this isocode.
                if (viewModel.shippingAddressModel.value?.luluArea?.isocode == null) {
                    CustomNewSnackbar.make(
                        requireActivity().window.decorView.rootView as ViewGroup,
                        getString(R.string.fragment_complete_order_add_an_address),
                        Snackbar.LENGTH_LONG
                    )?.show()
                } else if (viewModel.isMinimumOrderPriceSatisfied == false) {
                    // Only an explicit false blocks here. A null value passes and is checked again
                    // as "== true" before payment opens.
                    binding.root.showInfoSnackBar(getString(R.string.fragment_complete_order_minimum_order_value).format(mainViewModel.setCountrySpecificPriceFormat(viewModel.minimumOrderPrice ?: 0.0)))
                } else if(viewModel.shippingAddressModel.value?.addressVerified == false && viewModel.isAddressVerificationEnabled){
                    // The button is disabled before the delayed navigation starts, so no second
                    // tap starts another one meanwhile. lifecycleScope cancels the coroutine if
                    // the fragment is destroyed.
                    binding.btnCheckOut.isEnabled = false
                    lifecycleScope.launch { navigateToAddNewAddressAfterDelay() }
                } else {
                    // Failures in the Firebase event are swallowed. The AppsFlyer event and the
                    // instruction request still follow.
                    try {
                        viewModel.logFirebaseShippingInfoEvent()
                    } catch (_: Exception) {

                    }
                    viewModel.logAppsFlyerShippingInfoEvent()
                    // Starts the chain. The response's LOADING disables checkout, and its SUCCESS
                    // asks for unserviceable products.
                    viewModel.setDeliveryInstructions(isDeliveryWithoutPlasticBag)
                }
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }

        // Tapping the background moves focus off the note field.
        binding.clRoot.setCustomClickListener { it.requestFocus() ; binding.etNote.clearFocus() }


    }
    //endregion

    //region observer
    private fun setUpObservers() {


        // The billing group appears only when billing differs from shipping; null counts as
        // different.
        viewModel.isBillingSameAsShipping.observe(viewLifecycleOwner) { isBillingSameAsShipping ->
            binding.groupBillingAddress.isVisible = !isBillingSameAsShipping
        }

        viewModel.shippingAddressModel.observe(viewLifecycleOwner) {
            // The shipping group and its checkbox hide when no shipping address is set, e.g. after
            // an empty address list.
            binding.groupShippingAndCb.isVisible = it != null
        }

        // Express-delivery changes update the bound item, the total, the bottom-sheet list and the
        // paid row. A null model is ignored.
        viewModel.cartExpressDeliveryModel.observe(viewLifecycleOwner) {cartModel ->
            if(cartModel != null){

                binding.item = cartModel
                binding.tvTotalAmount.text = mainViewModel.setCountrySpecificPriceFormat(cartModel.amountToBePaid)
                completeOrderBottomSheetAdapter.submitList(cartModel.cartAllProducts)
                if (cartModel.amountPaid > 0.0) {
                        showOrHidePaidAmountLayout(true, cartModel.amountPaid.toString())
                } else {
                    showOrHidePaidAmountLayout(false, "0.0")
                }
            }
        }

        // Any status other than LOADING, including success, error and null, hides progress and
        // pops back to the cart destination, keeping it on the stack.
        viewModel.removeNonServiceable.observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                BaseResult.Status.LOADING -> {
                    binding.linearProgressIndicator.show()
                }

                else -> {
                    binding.linearProgressIndicator.hide()
                    findNavController().popBackStack(R.id.cartFragment, false)
                }
            }
        }

        // Each shipping-info event from the view model is sent to AppsFlyerLib with its event name
        // and values.
        viewModel.shippingInfoAppsFlyer.asLiveData().observe(viewLifecycleOwner) {
            AppsFlyerLib.getInstance()
                .logEvent(requireContext(), it.logEvent, it.eventValues)
        }
        // All observers use viewLifecycleOwner, so they are attached again for each new view and
        // stop with it.
        observeCart()
        observeSavedAddress()
        observeCheckAndExtendReservations()
        observeNonServiceableProductsApi()
        observeBillingAndShippingAddressResponse()
        observeDeliverWithPlasticBagResponse()
        observeDeliverWithPlasticBagResponseNew()
    }

    /**
     * First link after the checkout button. Success asks for unserviceable products in the
     * shipping area's isocode; without an isocode no request is made.
     */
    private fun observeDeliverWithPlasticBagResponse() {
        viewModel.setDeliveryInstructionsResponse.asLiveData().observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    viewModel.shippingAddressModel.value?.luluArea?.isocode?.let { isocode ->
                        viewModel.getNonServiceAbleProducts(isocode)
                    }
                }

                BaseResult.Status.ERROR -> {
                    binding.btnCheckOut.isEnabled= true
                    binding.root.showErrorSnackBar(getString(R.string.fragment_payment_error_placing_order))
                    binding.linearProgressIndicator.hide()
                }

                BaseResult.Status.LOADING -> {
                    binding.btnCheckOut.isEnabled= false
                    binding.linearProgressIndicator.show()
                }

                else -> {}
            }
        }
    }

    /**
     * The plastic-bag response carries a cart, rendered like observeCart's success. Unlike
     * observeCart, binCode is not checked, setCod is not called and the checkout decision is not
     * run. The plastic options come back after a delay on success and at once on error.
     */
    private fun observeDeliverWithPlasticBagResponseNew() {
        viewModel.setDeliveryInstructionsNewResponse.asLiveData().observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    if (it.data != null) {
                        binding.linearProgressIndicator.hide()
                        binding.cvCheckout.visibility = View.VISIBLE
                        binding.nestedScrollView.visibility = View.VISIBLE
                        binding.tvTotalAmount.text = mainViewModel.setCountrySpecificPriceFormat(
                            CartUtils.toCartUiModel(it.data).amountToBePaid
                        )
                        viewModel.cartModel = CartUtils.toCartUiModel(it.data)
                        val cart = CartUtils.toCartUiModel(it.data)
                        with(binding.layoutCartSummary) {
                            txtSubTotal.text =
                                mainViewModel.setCountrySpecificPriceFormat(cart.subTotal)
                            if (cart.plasticBagCost > 0.0) {
                                txtPlasticBag.text =
                                    mainViewModel.setCountrySpecificPriceFormat(cart.plasticBagCost)
                                txtPlasticBag.show()
                                txtLabelPlasticBag.show()
                            } else {
                                txtPlasticBag.hide()
                                txtLabelPlasticBag.hide()
                            }
                            if (cart.deliveryCost > 0.0) {
                                txtDelivery.setTextColor(
                                    ContextCompat.getColor(
                                        txtDelivery.context,
                                        R.color.colorSurfaceText
                                    )
                                )
                                txtDelivery.text =
                                    mainViewModel.setCountrySpecificPriceFormat(cart.deliveryCost)
                            } else {
                                txtDelivery.setTextColor(
                                    ContextCompat.getColor(
                                        txtDelivery.context,
                                        R.color.colorPrimary
                                    )
                                )
                                txtDelivery.text = getString(R.string.fragment_payment_free)
                            }
                            txtGrandTotal.text =
                                mainViewModel.setCountrySpecificPriceFormat(cart.amountToBePaid)
                            txtLabelDiscount.isVisible = cart.discount > 0.0
                            txtDiscount.isVisible = cart.discount > 0.0
                            txtDiscount.text =
                                mainViewModel.setCountrySpecificPriceFormat(cart.discount)

                            if (cart.donationAmount == 0.0) {
                                txtDonation.hide()
                                txtLabelDonation.hide()
                            } else {
                                txtDonation.text =
                                    mainViewModel.setCountrySpecificPriceFormat(cart.donationAmount)
                                txtDonation.show()
                                txtLabelDonation.show()
                            }
                            viewModel.isSubstituteAllowed.value = cart.isSubstituteEnabled
                            viewModel.isSubstituteEnabled {
                                if (it != null && it) {
                                    binding.tvNoteTitle.text =
                                        binding.tvNoteTitle.context.getString(R.string.fragment_complete_order_delivery_with_substitution)
                                } else {
                                    binding.tvNoteTitle.text =
                                        binding.tvNoteTitle.context.getString(R.string.fragment_complete_order_delivery_without_substitution)
                                }
                            }
                            viewModel.cart = it.data
                            viewModel.isMinimumOrderPriceSatisfied =
                                cart.isMinimumOrderPriceSatisfied
                            viewModel.minimumOrderPrice = cart.minimumOrderPrice
                            isDeliveryWithoutPlasticBag = cart.noPlasticBag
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
                    }
                    // Options return after a delay, while checkout and progress are reset at once,
                    // even when the response has no cart.
                    lifecycleScope.launch { enablePlasticBagOptionsAfterDelay() }
                    binding.btnCheckOut.isEnabled= true
                    binding.linearProgressIndicator.hide()
                    // This runs outside the null check above; a null payload leaves the paid
                    // amount row as it is.
                    if (it.data != null && CartUtils.toCartUiModel(it.data).amountPaid > 0.0) {
                        // Example: amountPaid 3.0 shows the paid row with 3.0 formatted.
                        showOrHidePaidAmountLayout(true, CartUtils.toCartUiModel(it.data).amountPaid.toString())
                    } else if (it.data != null) {
                        showOrHidePaidAmountLayout(false, "0.0")
                    }

                }

                BaseResult.Status.LOADING -> {
                    // LOADING locks both options and checkout together, so no second instruction
                    // or checkout can start mid-request.
                    binding.cbPlastic.isClickable = false
                    binding.cbWithPlastic.isClickable = false
                    binding.btnCheckOut.isEnabled = false
                    binding.linearProgressIndicator.show()
                }

                // An error unlocks the options at once, leaving the checkboxes as the click set
                // them.
                BaseResult.Status.ERROR -> {
                    binding.cbPlastic.isClickable = true
                    binding.cbWithPlastic.isClickable = true
                    binding.btnCheckOut.isEnabled= true
                    binding.linearProgressIndicator.hide()
                }

                else -> {}
            }
        }
    }

    /**
     * The area is stored first in either case. Without on-demand delivery, the saved slot is
     * cleared, a snackbar explains it, and the slot screen opens with a mode. With on-demand
     * delivery, the slot screen is skipped and payment opens if the minimum order is met.
     */
    private fun navigateToDeliverySlotFragment() {
       if (isNetworkAvailable(requireContext())) {
           viewModel.updateAreaInSharedPref()
           if(!viewModel.preferences.isOnDemandDeliveryEnabled) {
               viewModel.clearSlotInSharedPref()
               CustomNewSnackbar.make(
                   requireActivity().window.decorView.rootView as ViewGroup,
                   getString(R.string.it_seems_the_time_slot_is_not_available_please_select_another_slot),
                   Snackbar.LENGTH_LONG
               )?.show()
               // Worked cases: home true and express true gives EXPRESS_DELIVERY; home true and
               // express false gives HOME_DELIVERY; home false and express true gives
               // HOME_DELIVERY; both false gives CLICK_N_COLLECT.
               val deliveryMode = when {
                   viewModel.preferences.isHomeDelivery && viewModel.preferences.isHomeExpressEnabled() -> "EXPRESS_DELIVERY"
                   viewModel.preferences.isHomeDelivery && !viewModel.preferences.isHomeExpressEnabled() || viewModel.preferences.isHomeDelivery ||
                           viewModel.preferences.isHomeExpressEnabled()
                       -> "HOME_DELIVERY"
                   else -> "CLICK_N_COLLECT"
               }

               // A global action is used, so the HomeFragmentDirections builder works from this
               // screen too.
               safeNavigate(HomeFragmentDirections.actionGlobalDeliverySlotsFragment(deliveryMode))
           }else{
               // Same rule as after reservations: null counts as not satisfied, and the message
               // uses 0.0 when minimumOrderPrice is unset.
               if (viewModel.isMinimumOrderPriceSatisfied == true) {
                   safeNavigate(CompleteOrderFragmentDirections.actionCompleteOrderFragmentToPaymentFragment())
               } else {
                   binding.root.showInfoSnackBar(getString(R.string.fragment_complete_order_minimum_order_value)
                           .format(mainViewModel.setCountrySpecificPriceFormat(viewModel.minimumOrderPrice ?: 0.0)))
                   binding.btnCheckOut.isEnabled= true
               }
           }

        } else {
            // Nothing is stored or cleared without a connection.
            binding.root.showNoNetworkSnackBar()
        }

    }
    //endregion

    //region showProductsDialog
    private fun showProductsDialog(
        nonServiceableProducts: List<NonServiceableProductsApi.NonServiceableProductsApiResponse.NonserviceableProduct>? = null,
        availabilities: List<CheckAndExtendReservationsApi.Availability>? = null
    ) {
        // The dialog and its binding are built once per view and reused on later calls; only the
        // adapter, lists and texts are refreshed.
        if (completeOrderProductsBinding == null) {
            completeOrderProductsBinding = DialogCompleteOrderProductsBinding.inflate(
                layoutInflater
            )
            // Not cancelable, so only the Yes or No button closes it.
            completeOrderProductsDialog = MaterialAlertDialogBuilder(requireContext())
                .setView(completeOrderProductsBinding?.root)
                .setCancelable(false)
                .create()
            completeOrderProductsBinding?.lifecycleOwner = viewLifecycleOwner
            // With a transparent window background, only the inflated layout's own background is
            // visible around its content.
            completeOrderProductsDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The adapter is chosen here only for the first build; the blocks below set it again
            // on every call.
            nonServiceableProducts?.let {
                completeOrderProductsBinding?.rvProducts.apply {
                    this?.adapter = nonServiceableProductsAdapter
                    this?.setHasFixedSize(true)
                }
            }
            availabilities?.let {
                completeOrderProductsBinding?.rvProducts.apply {
                    this?.adapter = outOfStockProductsAdapter
                    this?.setHasFixedSize(true)
                }
            }
        }


        // If both lists were passed, the out-of-stock block runs second and its adapter and texts
        // win. The calls shown pass one list each.
        nonServiceableProducts?.let {
            completeOrderProductsBinding?.rvProducts?.adapter = nonServiceableProductsAdapter
            nonServiceableProductsAdapter.submitList(it)
            completeOrderProductsBinding?.apply {
                tvTitle.text = getString(R.string.non_serviceable_products)
                tvDescription.text = getText(R.string.non_serviceable_products_description)
            }
        }
        availabilities?.let {

            completeOrderProductsBinding?.rvProducts?.adapter = outOfStockProductsAdapter
            outOfStockProductsAdapter.submitList(it)
            completeOrderProductsBinding?.apply {
                tvTitle.text = getString(R.string.out_of_stock_products)
                tvDescription.text = getText(R.string.out_of_stock_products_description)
            }
        }


        // Listeners are replaced on each call, so they capture this call's lists. No re-enables
        // checkout and leaves the chain stopped.
        completeOrderProductsBinding?.btnNo?.setCustomClickListener {
            binding.btnCheckOut.isEnabled= true
            completeOrderProductsDialog?.dismiss()
        }

        // With unserviceable products, Yes asks the view model to remove them, and the
        // removeNonServiceable observer then pops back to the cart. Otherwise, for out-of-stock
        // items, it saves the addresses again, which refetches the cart and reruns reservations;
        // that path needs both address models set.
        completeOrderProductsBinding?.btnYes?.setCustomClickListener {
            if (!nonServiceableProducts.isNullOrEmpty()) {
                viewModel.removeNonServiceableProducts()
            } else {
                callSetBillingAndShippingAddressApi(
                    viewModel.shippingAddressModel.value!!.id!!,
                    viewModel.billingAddressModel.value!!.id!!,
                    viewModel.noteInput.value ?: ""
                )
            }
            completeOrderProductsDialog?.dismiss()
        }

        // Showing an already visible dialog again keeps the same window and just shows the
        // refreshed list and texts.
        completeOrderProductsDialog?.show()
    }

    //endregion
}
