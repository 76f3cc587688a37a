/*
 * Shows the user's saved addresses and lets them edit, delete or set a default address, add a new
 * one, or pick one to send back to the screen that opened this one. The list comes from
 * AddressViewModel.fetchSavedAddresses as LiveData of BaseResult states, which drive the adapter,
 * the progress bar and the empty view. Edit, delete and set-as-default taps arrive as flows on the
 * view model, which is also handed to the adapter. setupRecyclerView must run before
 * fetchSavedAddress, because the fetch observer submits into the adapter. A successful delete or
 * set-as-default fetches the list again.
 */
package com.app.lulu.view.ui.account.address

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentMySavedAddressBinding
import com.app.lulu.utils.AnalyticsUtils
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.setRecyclerViewClickable
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.account.address.adapters.MySavedAddressAdapter
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MySavedAddressesFragment : Hilt_MySavedAddressesFragment(R.layout.fragment_my_saved_address) {

    /**
     * Built lazily from requireView(), so it can only be read while the fragment's view exists.
     */
    private val binding by FragViewBinder<FragmentMySavedAddressBinding>(this) {
        FragmentMySavedAddressBinding.bind(requireView())
    }
    private val viewModel: AddressViewModel by viewModels()
    /**
     * Assigned in setupRecyclerView and read by fetchSavedAddress, which is why onViewCreated
     * calls them in that order.
     */
    private var savedAddressAdapter: MySavedAddressAdapter by AutoClearedValue()
    /**
     * Its requiredAddress argument decides whether tapping an address returns it to the caller.
     */
    private val args: MySavedAddressesFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so it is shared with other fragments hosted by MainActivity. Here it
     * is only read for the analytics marketing area.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets the layout's binding expressions observe LiveData against the view lifecycle, not
        // the fragment lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = this@MySavedAddressesFragment.viewModel

        initUi()
        setupRecyclerView()
        // showToast is false so the first load does not show the "successfully deleted" snackbar.
        fetchSavedAddress(false, true)
        setupObservables()
        // countryName keeps the last two characters of selectedSiteId in upper case, so a site id
        // ending in "ae" logs "AE". If the site id is null, countryName is null.
        AnalyticsUtils.logScreenEvent(
            screen_name = "my_saved_addresses_screen",
            screen_class = javaClass.simpleName,
            customerId = viewModel.preferencesHandlerHandler.customerId,
            marketingArea = mainViewModel.getMarketingArea(),
            currency = viewModel.preferencesHandlerHandler.selectedCountryCurrencyIso,
            countryName = viewModel.preferencesHandlerHandler.selectedSiteId?.takeLast(2)?.uppercase()
        )
    }

    override fun onResume() {
        super.onResume()

        viewModel.fetchSavedAddresses()
    }

    private fun initUi() {
        // Sets forward (true) and backward (false) shared-axis slides on X. Enter and exit use
        // forward; return and reenter use backward.
        this@MySavedAddressesFragment.enterTransition =
            MaterialSharedAxis(MaterialSharedAxis.X, true)

        this@MySavedAddressesFragment.returnTransition =
            MaterialSharedAxis(MaterialSharedAxis.X, false)

        this@MySavedAddressesFragment.exitTransition =
            MaterialSharedAxis(MaterialSharedAxis.X, true)

        this@MySavedAddressesFragment.reenterTransition =
            MaterialSharedAxis(MaterialSharedAxis.X, false)

        (activity as MainActivity).hideBottomNav()
        (activity as MainActivity).window.statusBarColor = Color.TRANSPARENT

        // The listener is registered at view creation so a result posted by the add or edit screen
        // is delivered once this fragment is started again.
        handleAddOrUpdateSnackBar()
    }

    private fun handleAddOrUpdateSnackBar() {
        setFragmentResultListener("ADD_OR_UPDATE_SNACKBAR") { _, bundle ->
            val state = bundle.getString("state")

            // A missing or empty state, or any value other than the two handled below, shows no
            // snackbar.
            if (!state.isNullOrEmpty()) {
                when (state) {
                    "ADDRESS_ADDED" -> {
                        binding.root.showInfoSnackBar(
                            getString(R.string.address_added)
                        )
                    }

                    "ADDRESS_UPDATED" -> {
                        binding.root.showInfoSnackBar(
                            getString(R.string.address_updated)
                        )
                    }
                }
            }
        }
    }

    private fun setupObservables() {
        observeSetAsDefaultLocation()

        // Each emission is a pair. result.second is passed as the first action argument and
        // result.first as the second; the fixed string names this screen as the caller.
        viewModel.isEditClicked
            .asLiveData()
            .observe(viewLifecycleOwner) { result ->
                if (isNetworkAvailable(requireContext())) {
                    // Re-applies the same X-axis transitions as initUi just before leaving this
                    // screen.
                    this@MySavedAddressesFragment.exitTransition =
                        MaterialSharedAxis(MaterialSharedAxis.X, true)

                    this@MySavedAddressesFragment.reenterTransition =
                        MaterialSharedAxis(MaterialSharedAxis.X, false)

                    safeNavigate(
                        MySavedAddressesFragmentDirections.actionMySavedAddressesFragmentToAddNewAddressFragment(
                            result.second,
                            result.first,
                            "MySavedAddressesFragment",
                            null
                        )
                    )
                } else {
                    binding.root.showNoNetworkSnackBar()
                }
            }

        // Delete first asks for confirmation, and only the pair's second value, the address id, is
        // used.
        viewModel.isDeleteClicked.asLiveData().observe(viewLifecycleOwner) { result ->
            if (isNetworkAvailable(requireContext())) {
                this@MySavedAddressesFragment.exitTransition =
                    MaterialSharedAxis(MaterialSharedAxis.X, true)

                this@MySavedAddressesFragment.reenterTransition =
                    MaterialSharedAxis(MaterialSharedAxis.X, false)

                showDeleteAddressDialog(deletedAddressId = result.second)
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }

        // Only the pair's first value is sent. The outcome comes back through
        // setAsDefaultLocationResponse, handled in observeSetAsDefaultLocation.
        viewModel.isSetAsDefaultClicked.asLiveData().observe(viewLifecycleOwner) { result ->
            if (isNetworkAvailable(requireContext())) {
                this@MySavedAddressesFragment.exitTransition =
                    MaterialSharedAxis(MaterialSharedAxis.X, true)

                this@MySavedAddressesFragment.reenterTransition =
                    MaterialSharedAxis(MaterialSharedAxis.X, false)

                viewModel.setAsDefaultLocation(result.first)
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }

        // Adding an address goes to the delivery mode screen first, not straight to the address
        // form.
        binding.btnAddNewAddress.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                this@MySavedAddressesFragment.exitTransition =
                    MaterialSharedAxis(MaterialSharedAxis.X, true)

                this@MySavedAddressesFragment.reenterTransition =
                    MaterialSharedAxis(MaterialSharedAxis.X, false)

                safeNavigate(
                    MySavedAddressesFragmentDirections.actionGlobalDeliveryModeFragment(
                        "MySavedAddressesFragment"
                    )
                )
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }

        // Navigate back
        binding.imgBackArrow.setCustomClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * "Yes" starts deleteAddress and then closes the dialog. "No" only closes it. Closing the
     * dialog does not stop a delete that has already started.
     */
    private fun showDeleteAddressDialog(deletedAddressId: String) {
        val dialogBuilder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.fragment_saved_cart_detail_tv_delete)
            .setMessage(R.string.fragment_saved_address_do_you_want_to_delete_this_address)
            .setPositiveButton(
                R.string.dialog_complete_order_products_btn_yes
            ) { dialog, _ ->
                deleteAddress(deletedAddressId)

                dialog.dismiss()
            }
            .setNegativeButton(R.string.dialog_complete_order_products_btn_no) { dialog, _ ->
                dialog.dismiss()
            }
        dialogBuilder.show()
    }

    private fun setupRecyclerView() {
        // Selecting an address returns it to the caller when a shipping or billing address was requested
        savedAddressAdapter = MySavedAddressAdapter(viewModel) { address ->
            if (isNetworkAvailable(requireContext())) {
                // Any other value of requiredAddress means a tap does nothing here, apart from the
                // network check.
                when (args.requiredAddress) {
                    "REQUIRE_SHIPPING_ADDRESS" -> {
                        // Both cases use the one result key "address". The requiredAddress entry
                        // tells the listener whether the address is for shipping or billing.
                        setFragmentResult(
                            "address",
                            { bundleOf("address" to address, "requiredAddress" to "REQUIRE_SHIPPING_ADDRESS") }.invoke()
                        )
                        findNavController().navigateUp()
                    }

                    "REQUIRE_BILLING_ADDRESS" -> {
                        setFragmentResult(
                            "address",
                            { bundleOf("address" to address, "requiredAddress" to "REQUIRE_BILLING_ADDRESS") }.invoke()
                        )

                        findNavController().navigateUp()
                    }
                }
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }

        binding.rvAddress.let { recyclerView ->
            recyclerView.adapter = savedAddressAdapter
            // Tells RecyclerView that changes to its items never change its own size, so it can
            // skip remeasuring.
            recyclerView.setHasFixedSize(true)
        }
    }

    /**
     * Each call observes a new LiveData returned by the view model. showToast is true only when
     * the call follows a successful delete, which then shows the "deleted" message.
     */
    private fun fetchSavedAddress(showToast: Boolean, showProgress: Boolean = false) {
        viewModel.fetchSavedAddresses().observe(viewLifecycleOwner) { addressState ->
            when (addressState.status) {
                BaseResult.Status.SUCCESS -> {
                    val list = addressState.data?.addresses

                    // A null list is passed straight to submitList, and the empty view below then
                    // takes over.
                    savedAddressAdapter.submitList(list)

                    if (showToast) {
                        binding.root.showInfoSnackBar(getString(R.string.successfully_deleted))
                    }

                    // A null or zero-length list hides the RecyclerView and shows the
                    // empty-address layout; one or more items do the reverse.
                    if (list.isNullOrEmpty()) {
                        binding.rvAddress.isVisible = false
                        binding.clNoAddress.isVisible = true
                    } else {
                        binding.rvAddress.isVisible = true
                        binding.clNoAddress.isVisible = false
                    }

                    binding.linearProgressIndicator.hide()
                }

                BaseResult.Status.ERROR -> {
                    binding.linearProgressIndicator.hide()
                    binding.root.showErrorSnackBar(getString(R.string.error_loading_address))
                }

                BaseResult.Status.LOADING -> {
                    binding.linearProgressIndicator.show()
                }

                else -> Unit
            }
        }
    }

    /**
     * While the delete is loading, row clicks are blocked so no other action starts on the list.
     * Both success and error unblock them.
     */
    private fun deleteAddress(addressId: String) {
        viewModel.deleteAddress(addressId).observe(viewLifecycleOwner) { deleteAddressState ->
            when (deleteAddressState.status) {
                (BaseResult.Status.LOADING) -> {
                    binding.linearProgressIndicator.show()
                    binding.rvAddress.setRecyclerViewClickable(false)

                }

                (BaseResult.Status.SUCCESS) -> {
                    binding.linearProgressIndicator.hide()
                    binding.rvAddress.setRecyclerViewClickable(true)

                    // Refetching, rather than removing the row locally, keeps the list in step
                    // with the server. Passing true shows the deletion snackbar.
                    fetchSavedAddress(true)
                }

                (BaseResult.Status.ERROR) -> {
                    binding.linearProgressIndicator.hide()
                    binding.rvAddress.setRecyclerViewClickable(true)

                    binding.root.showErrorSnackBar(
                        getString(R.string.error_deleting_address)
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * Loading disables both the list and the add button. Success and error re-enable both, so a
     * failed request does not leave the screen locked.
     */
    private fun observeSetAsDefaultLocation() {
        viewModel.setAsDefaultLocationResponse.asLiveData()
            .observe(viewLifecycleOwner) { response ->
                when (response.status) {
                    BaseResult.Status.SUCCESS -> {
                        binding.linearProgressIndicator.hide()
                        binding.root.showInfoSnackBar(getString(R.string.address_set_as_default))
                        binding.rvAddress.setRecyclerViewClickable(true)

                        // The list is fetched again after success so the new default shows.
                        fetchSavedAddress(false)

                        binding.btnAddNewAddress.isEnabled = true
                    }

                    BaseResult.Status.LOADING -> {
                        binding.linearProgressIndicator.show()
                        binding.rvAddress.setRecyclerViewClickable(false)
                        binding.btnAddNewAddress.isEnabled = false
                    }

                    BaseResult.Status.ERROR -> {
                        binding.linearProgressIndicator.hide()
                        binding.rvAddress.setRecyclerViewClickable(true)
                        binding.btnAddNewAddress.isEnabled = true

                        // Uses the first error message from the server response if there is one. A
                        // null or empty message falls back to the generic set-as-default error
                        // text.
                        val message = response.data?.errors?.firstOrNull()?.message

                        if (message.isNullOrEmpty()) {
                            binding.root.showErrorSnackBar(getString(R.string.address_set_as_default_error))
                        } else {
                            binding.root.showErrorSnackBar(message)
                        }
                    }

                    else -> Unit
                }
            }
    }
}
