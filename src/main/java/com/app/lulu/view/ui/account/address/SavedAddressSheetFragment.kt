/*
 * Shows a bottom sheet that lists the addresses passed in as navigation arguments and lets the
 * user make one of them the default. The same list goes to AddressViewModel and to a
 * SelectAddressAdapter. Row taps go to the view model's updateUIClick, and Confirm reads the
 * selected row back from the adapter's current list. The view model's setAsDefaultLocationResponse
 * flow drives the progress bar, locks input while loading and closes the sheet on success or
 * error. When the view is destroyed, the sheet posts a fragment result so the caller can react.
 */
package com.app.lulu.view.ui.account.address

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentSavedAddressSheetBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.setRecyclerViewClickable
import com.app.lulu.utils.show
import com.app.lulu.utils.showToast
import com.app.lulu.view.ui.account.address.adapters.SelectAddressAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SavedAddressSheetFragment : Hilt_SavedAddressSheetFragment() {
    private val args: SavedAddressSheetFragmentArgs by navArgs()
    private var _binding: FragmentSavedAddressSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is cleared in
     * onDestroyView; reading it outside that window throws.
     */
    private val binding
        get() = _binding!!


    private var selectAddressAdapter: SelectAddressAdapter by AutoClearedValue()

    private val addressViewModel: AddressViewModel by viewModels()


    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentSavedAddressSheetBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = addressViewModel

        // The view model gets a copy of the same list the adapter is given in
        // setupAddressRecyclerView.
        addressViewModel.setSelectAddress(args.addressList.toList())
        setupAddressRecyclerView()

        setupObservers()
        setupClickListener()
        return binding.root
    }


    private fun setupClickListener() {

        binding.imgClose.setOnClickListener {
            dismiss()
        }

        binding.btnConfirm.setCustomClickListener {
            // Takes the first row flagged as selected; if no row is flagged, a generic error toast
            // is shown and no request is made.
            val selectedAddress = selectAddressAdapter.currentList.find { it.selected }
            selectedAddress?.let { address ->
                if (isNetworkAvailable(requireContext())) {
                    addressViewModel.setAsDefaultLocation(address)
                } else {
                    requireContext().showToast(getString(R.string.no_internet_connection))
                }
            } ?: run {
                requireContext().showToast(getString(R.string.something_went_wrong))
            }
        }
    }


    private fun setupAddressRecyclerView() {
        // Confirm stays disabled until the first row tap enables it.
        binding.btnConfirm.isEnabled = false
        val deliveryAddressAdapter = SelectAddressAdapter(false, onClick = {
            addressViewModel.updateUIClick(it)
            if (!binding.btnConfirm.isEnabled) {
                binding.btnConfirm.isEnabled = true
            }
        }, onEditClick = {

        })

        binding.rvAddress.apply {
            adapter = deliveryAddressAdapter
            setHasFixedSize(true)
        }

        // With no addresses there is nothing to choose, so the sheet closes at once.
        if (args.addressList.isNotEmpty()) {
            deliveryAddressAdapter.submitList(args.addressList.toList())
            binding.rvAddress.show()
        } else {
            dismiss()
        }
        selectAddressAdapter = deliveryAddressAdapter
    }


    private fun setupObservers() {
        addressViewModel.setAsDefaultLocationResponse.asLiveData().observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.linearProgressIndicator.hide()
                    requireContext().showToast(getString(R.string.address_set_as_default))
                    binding.rvAddress.setRecyclerViewClickable(true)
                    binding.btnConfirm.isEnabled = true
                    dismiss()
                }

                // While the request runs, row taps and Confirm are blocked so the selection cannot
                // change or be sent twice.
                BaseResult.Status.LOADING -> {
                    binding.linearProgressIndicator.show()
                    binding.rvAddress.setRecyclerViewClickable(false)
                    binding.btnConfirm.isEnabled = false
                }

                // Errors restore row clicks, show a toast and close the sheet; there is no retry.
                BaseResult.Status.ERROR -> {
                    binding.linearProgressIndicator.hide()
                    binding.rvAddress.setRecyclerViewClickable(true)
                    requireContext().showToast(getString(R.string.address_set_as_default_error))
                    dismiss()
                }

                else -> {}
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Sent on every view teardown, whatever the outcome, so any listener on
        // SAVED_ADDRESS_STATE learns that the sheet closed; state is always true.
        setFragmentResult("SAVED_ADDRESS_STATE", bundleOf("state" to true))
    }
}
