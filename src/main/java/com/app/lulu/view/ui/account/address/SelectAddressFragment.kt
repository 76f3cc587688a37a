/*
 * Shows the user's saved addresses as a selectable list and hands the chosen one back to an
 * earlier screen. onViewCreated sets up transitions and UI state, builds the adapter, observes the
 * view model's address fetch and then wires the click listeners. When the fetch succeeds, the
 * observer fills the adapter and picks an initial selection: the address id from the navigation
 * arguments if it is in the list, otherwise the first address. Row clicks go through
 * viewModel.updateUIClick and enable the select button. Pressing select either pops back to an
 * order screen or publishes the selected id as a fragment result, depending on args.fromFragment.
 */
package com.app.lulu.view.ui.account.address

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.account.AddressModel
import com.app.lulu.data.remote.responses.account.AddressListApi
import com.app.lulu.databinding.FragmentSelectAdddressBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.account.address.adapters.SelectAddressAdapter
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class SelectAddressFragment : Hilt_SelectAddressFragment(R.layout.fragment_select_adddress) {

    // Binds the fragment's view through the generated static bind(View) method
    private val binding by FragViewBinder<FragmentSelectAdddressBinding>(this) {
        // The binding is resolved through requireView(), so it can only be read once the
        // fragment's view exists.
        FragmentSelectAdddressBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentSelectAdddressBinding
    }
    private val viewModel: AddressViewModel by viewModels()
    private var selectAddressAdapter by AutoClearedValue<SelectAddressAdapter>()
    private val args: SelectAddressFragmentArgs by navArgs()

    /**
     * The callback is enabled from construction. It pops back to completeOrderFragment, which
     * stays on the stack, only when opened from "AddOrEditAddressFragment". For every other origin
     * it navigates up.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (args.fromFragment == "AddOrEditAddressFragment") {
               findNavController().popBackStack(R.id.completeOrderFragment,false)
            } else {
                findNavController().navigateUp()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        initUi()
        // The adapter has to exist before fetchSavedAddress runs, because the observer submits the
        // list to it.
        setupRecyclerView()
        fetchSavedAddress()
        setupListeners()

        // Only the "ADDRESS_UPDATED" state shows a snackbar. A null, empty or unknown state is
        // ignored.
        setFragmentResultListener("ADD_OR_UPDATE_SNACKBAR") { _, bundle ->
            if (!bundle.getString("state").isNullOrEmpty()) {
                when (bundle.getString("state")) {
                    "ADDRESS_UPDATED" -> binding.root.showInfoSnackBar(getString(R.string.address_updated))
                }
            }
        }
    }

    private fun setupListeners() {

        binding.btnSelect.setCustomClickListener {

            if (isNetworkAvailable(requireContext())) {

                // The two add-or-edit origins return straight to their order screens without
                // setting a result. Only the else branch sends the selected id back.
                if (args.fromFragment == "AddOrEditAddressFragment") {
                    findNavController().popBackStack(R.id.completeOrderFragment,false)
                } else if (args.fromFragment == "AddOrEditAddressFragmentToPickup") {
                    findNavController().popBackStack(R.id.completeOrderPickupFragment,false)
                } else {
                    // This is null when no row has its selected flag set, for example with an
                    // empty list. The result bundle then carries a null addressId alongside
                    // args.requiredAddress.
                    val newId =
                        selectAddressAdapter.currentList.firstOrNull { it.selected }?.id
                    setFragmentResult(
                        "NEW_ADDED_ADDRESS_ID_TYPE", bundleOf(
                            "addressId" to newId,
                            "requiredAddress" to args.requiredAddress
                        )
                    )
                    findNavController().navigateUp()
                }
            } else binding.root.showNoNetworkSnackBar()
        }

        // Adding a new address goes through the global delivery-mode action, tagged with this
        // screen's name as the origin.
        binding.tvAddNewAddress.setCustomClickListener {
            safeNavigate(
                MySavedAddressesFragmentDirections.actionGlobalDeliveryModeFragment(
                    "SelectAddressFragment"
                )
            )
        }
        binding.imgBackArrow.setCustomClickListener {
            if (args.fromFragment == "AddOrEditAddressFragment") {
                findNavController().popBackStack(R.id.completeOrderFragment,false)
            } else {
                findNavController().navigateUp()
            }
        }
    }

    private fun setupRecyclerView() {
        // The first lambda handles a row tap: it records the selection in the view model and
        // enables the button if it is still disabled. The second lambda opens the edit screen with
        // the address id, the full address, this screen's name and a null final argument.
        selectAddressAdapter = SelectAddressAdapter(true, { addressData ->
            viewModel.updateUIClick(addressData)
            if (!binding.btnSelect.isEnabled) {
                binding.btnSelect.isEnabled = true
            }
        }, { addressData ->
            safeNavigate(
                SelectAddressFragmentDirections.actionSelectAddressFragmentToAddNewAddressFragment(
                    addressData.id,
                    addressData,
                    "SelectAddressFragment",
                    null
                )
            )
        })
        binding.rvAddress.apply {
            adapter = selectAddressAdapter
            setHasFixedSize(true)
        }
    }

    private fun initUi() {
        // Forward navigation slides along the X axis, while return and reenter use the backward
        // direction.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

        (activity as MainActivity).hideBottomNav()
        (activity as MainActivity).window.statusBarColor = Color.TRANSPARENT
        hideKeyboard()

        // English is forced as the default locale only for "en". Any other language leaves the
        // default locale unchanged.
        if (viewModel.preferencesHandlerHandler.selectedLanguage == "en") {
            Locale.setDefault(Locale.ENGLISH)
        }

        // The button starts enabled only when a preselected id arrived through the arguments. The
        // fetch observer may enable or disable it later.
        args.selectedAddressId?.let {
            binding.btnSelect.isEnabled = true
        } ?: run {
            binding.btnSelect.isEnabled = false
        }
    }

    private fun fetchSavedAddress() {
        val savedAddresses = viewModel.fetchSavedAddresses()
        // Observing with viewLifecycleOwner ties updates to the view, so they stop once the view
        // is destroyed.
        savedAddresses.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    // list maps each API address one-to-one, so it has the same size as
                    // addressList. Its emptiness check below therefore matches addressList.
                    it.data?.addresses?.let { addressList ->
                        val list = addressList.map { address ->
                            AddressModel(
                                addressTitle = address.addressTitle,
                                country = address.country,
                                defaultAddress = address.defaultAddress,
                                firstName = address.firstName,
                                id = address.id,
                                lastName = address.lastName,
                                line1 = address.line1,
                                line2 = address.line2,
                                phone = address.phone,
                                postalCode = address.postalCode,
                                areaName = address.luluArea?.name ?: "",
                                titleCode = address.titleCode,
                                town = address.town,
                                cityName = address.luluCity?.name
                            )
                        }
                        selectAddressAdapter.submitList(addressList)

                        viewModel.setSelectAddress(addressList)

                        // Get ID from Safe Args navigation argument
                        val selectedAddressIdFromNavigation = args.selectedAddressId

                        // Example: with args id 7 and ids [3, 7], address 7 is selected. With args
                        // id 9 or a null id, the first branch is skipped and address 3 is chosen.
                        val selectedAddress = selectedAddressIdFromNavigation?.let { id ->
                            addressList.firstOrNull { it.id == id }
                        }

                        // No button change is needed here, because a non-null argument id already
                        // enabled it in initUi.
                        if (selectedAddress != null) {
                            // Scenario 1: Exact address from navigation arguments is found
                            viewModel.updateUIClick(selectedAddress)
                        } else if(list.isNotEmpty()) {
                            // Scenario 2: No specific address to highlight, so select the first one by default.
                            // addressList is non-empty in this branch.
                            viewModel.updateUIClick(addressList[0])
                            binding.btnSelect.isEnabled = true
                        }else {
                            // This is reached only when the list is empty, so there is nothing to
                            // select.
                            binding.btnSelect.isEnabled = false
                        }
                    }

                    // A SUCCESS with null data or a null or empty list shows the empty-state view
                    // instead of the list.
                    if (!it.data?.addresses.isNullOrEmpty()) {
                        binding.rvAddress.visibility = View.VISIBLE
                        binding.clNoAddress.visibility = View.GONE
                    } else {
                        binding.rvAddress.visibility = View.GONE
                        binding.clNoAddress.visibility = View.VISIBLE
                    }
                    binding.linearProgressIndicator.hide()
                }

                BaseResult.Status.LOADING -> {
                    binding.linearProgressIndicator.show()
                }

                // On error the list is left as it was, and only the progress bar and a snackbar
                // react. Statuses other than the three handled are ignored.
                BaseResult.Status.ERROR -> {
                    binding.linearProgressIndicator.hide()
                    binding.root.showErrorSnackBar(getString(R.string.error_loading_address))
                }
                else -> {}
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is registered with the fragment as lifecycle owner, so it is removed when
        // the fragment is destroyed. Adding it in onAttach makes back handling active before the
        // view is created.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

}
