/*
 * Shows the user's saved addresses for a payment profile and returns the one they pick to the
 * previous screen as a fragment result. Each time the screen resumes, it asks the view model to
 * fetch the addresses, or opens the no-internet screen if offline. The response observer fills the
 * list and takes the initial selection from whichever address is flagged as default. Tapping a row
 * moves that flag and stores the chosen id, name and address in the view model, and Continue reads
 * those values to build the result.
 */
package com.app.lulu.view.ui.account.payment_profile.select_address

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.payment_profile.SavedAddressPaymentProfileModel
import com.app.lulu.databinding.FragmentSelectAddressPaymentProfileBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.account.payment_profile.select_address.adapter.SavedAddressPaymentProfileAdapter
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectAddressPaymentProfileFragment :
    Hilt_SelectAddressPaymentProfileFragment(R.layout.fragment_select_address_payment_profile) {
    /**
     * Bound through requireView(), so it can only be read after the fragment's view exists.
     */
    private val binding: FragmentSelectAddressPaymentProfileBinding by FragViewBinder(this) {
        FragmentSelectAddressPaymentProfileBinding.bind(requireView())
    }
    private val viewModel: SelectAddressPaymentProfileViewModel by viewModels()
    private val args: SelectAddressPaymentProfileFragmentArgs by navArgs()
    private var savedAddressPaymentProfileAdapter: SavedAddressPaymentProfileAdapter by AutoClearedValue()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        initUi()
        // The adapter must be assigned before observers start, because the success branch submits
        // lists to it.
        setupRecyclerView()
        setupObservables()
        setupOnClickListener()
    }

    /**
     * Fetching here rather than once in onViewCreated reloads the list whenever the screen comes
     * back, for example after returning from adding a new address.
     */
    override fun onResume() {
        super.onResume()
        if (isNetworkAvailable(requireContext())) {
            viewModel.fetchSavedAddresses()
        } else {
            safeNavigate(
                SelectAddressPaymentProfileFragmentDirections.actionGlobalNoInternetFragment()
            )
        }
    }

    private fun initUi() {
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

        (activity as MainActivity).hideBottomNav()
        (activity as MainActivity).window.statusBarColor = Color.TRANSPARENT
    }

    private fun setupRecyclerView() {
        savedAddressPaymentProfileAdapter = SavedAddressPaymentProfileAdapter { item -> selectedAddress(item) }
        binding.rvAddress.adapter = savedAddressPaymentProfileAdapter
    }

    /**
     * Updates the default flags in place in the view model's list, then submits copies so the
     * adapter gets new item objects instead of the list it already holds. For ids 1, 2 and 3,
     * tapping 2 sets 2's flag to true and 1's and 3's to false, and the selection fields take 2's
     * id, name and address. If an item's flag is null, the safe call skips it, but a matching item
     * still updates the selection fields.
     */
    private fun selectedAddress(item: SavedAddressPaymentProfileModel) {
        viewModel.savedAddressList.forEach { address ->
            if (address.id == item.id) {
                address.isDefaultAddress?.set(true)
                viewModel.selectAddressId.value = item.id
                viewModel.selectAddressName.value = item.personName
                viewModel.selectAddress.value = item.personAddress
            } else {
                address.isDefaultAddress?.set(false)
            }

            savedAddressPaymentProfileAdapter.submitList(viewModel.savedAddressList.map { it.copy() })
        }
    }

    private fun setupObservables() {
        viewModel.fetchSavedAddressesResponse.asLiveData().observe(viewLifecycleOwner) { response ->
            response?.let {
                when (it.status) {
                    BaseResult.Status.SUCCESS -> {
                        binding.linearProgressIndicator.hide()
                        // An empty or null list shows the no-address placeholder instead of the
                        // list.
                        if (viewModel.savedAddressList.isNullOrEmpty().not()) {
                            binding.rvAddress.show()
                            savedAddressPaymentProfileAdapter.submitList(viewModel.savedAddressList)

                            // Each flagged address overwrites the selection fields, so the last
                            // default address in list order wins. If none is flagged, the fields
                            // keep their earlier values, and Continue sends those.
                            viewModel.savedAddressList.forEach { address ->
                                if (address.isDefaultAddress?.get() == true) {
                                    viewModel.selectAddressId.value = address.id
                                    viewModel.selectAddressName.value = address.personName
                                    viewModel.selectAddress.value = address.personAddress
                                }
                            }
                        } else {
                            binding.clNoAddress.show()
                        }
                    }

                    BaseResult.Status.LOADING -> {
                        binding.linearProgressIndicator.show()
                    }

                    BaseResult.Status.ERROR -> {
                        // Separates a server failure from a lost connection, so each gets its own
                        // snackbar.
                        if (isNetworkAvailable(requireContext())) {
                            binding.root.showErrorSnackBar(getString(R.string.fragment_complete_order_error_fetching_address))
                        } else {
                            binding.root.showNoNetworkSnackBar()
                        }
                        binding.linearProgressIndicator.hide()
                    }

                    else -> {
                    }
                }
            }
        }
    }

    private fun setupOnClickListener() {
        binding.imgBackArrow.setCustomClickListener {
            findNavController().navigateUp()
        }

        binding.btnContinue.setCustomClickListener {
            // The result key and bundle keys follow clickedItem. "billing" and "shipping" send the
            // name and address under prefixed keys. "add_new_address" also sends the id. Any other
            // value sets no result, but the screen still navigates up.
            when (args.clickedItem) {
                "billing" -> {
                    setFragmentResult(
                        "billing",
                        bundleOf(
                            "billingName" to viewModel.selectAddressName.value,
                            "billingAddress" to viewModel.selectAddress.value
                        )
                    )
                }

                "shipping" -> {
                    setFragmentResult(
                        "shipping",
                        bundleOf(
                            "shippingName" to viewModel.selectAddressName.value,
                            "shippingAddress" to viewModel.selectAddress.value
                        )
                    )
                }

                "add_new_address" ->{
                    setFragmentResult("add_new_address", bundleOf(
                        "id" to viewModel.selectAddressId.value,
                        "name" to viewModel.selectAddressName.value,
                        "address" to viewModel.selectAddress.value
                    ))
                }
            }

            // Navigate back after setting the result
            findNavController().navigateUp()
        }

        // Opens the delivery mode screen with this screen's name as its argument. When the user
        // comes back, onResume fetches the list again.
        binding.llAddAddress.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                safeNavigate(
                    SelectAddressPaymentProfileFragmentDirections.actionGlobalDeliveryModeFragment(
                        "SelectAddressPaymentProfile"
                    )
                )
            } else {
                safeNavigate(SelectAddressPaymentProfileFragmentDirections.actionGlobalNoInternetFragment())
            }
        }
    }
}
