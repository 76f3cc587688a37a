package com.app.lulu.view.ui.account.slots

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.account.DateModel
import com.app.lulu.databinding.FragmentDeliverySlotsBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormatSymbols
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeliverySlotsFragment : Hilt_DeliverySlotsFragment(R.layout.fragment_delivery_slots) {
    private val binding by FragViewBinder<FragmentDeliverySlotsBinding>(this) {
        FragmentDeliverySlotsBinding.bind(this.requireView())
    }

    internal val viewModel: DeliverySlotsViewModel by viewModels()

    /**
     * deliverySlot is passed both to the fetch and to the save, so both use the same delivery
     * type.
     */
    private val args: DeliverySlotsFragmentArgs by navArgs()

    private var deliveryDatesAdapter by AutoClearedValue<DeliveryDatesAdapter>()

    private var deliverySlotsAdapter by AutoClearedValue<DeliverySlotsAdapter>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner

        setupUi()
        setupRecyclerView()
        setupObservables()
        setupClickListeners()
        // The fetch starts last, so both adapters and the date observer are already attached when
        // data arrives.
        fetchDeliverySlots()
    }

    private fun fetchDeliverySlots() {
        // A new LiveData is observed on each onViewCreated, so a recreated view fetches the slots
        // again.
        viewModel.fetchDeliverySlotsWithDeliveryType(args.deliverySlot).observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    uiVisibility(true)
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                    uiVisibility(false)
                }

                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    // This runs in the view's lifecycle scope, so leaving the screen during the
                    // delay cancels the pending navigateUp.
                    viewLifecycleOwner.lifecycleScope.launch {
                        binding.root.showInfoSnackBar(getString(R.string.slots_are_not_available_in_this_location))
                        // The one-second pause leaves the message visible before the screen
                        // closes.
                        delay(1000)
                        findNavController().navigateUp()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * One flag drives the date list, the slot list, the divider, the header and the save button
     * together. They stay hidden while loading and show only after a successful fetch.
     */
    private fun uiVisibility(visibility: Boolean) {
        binding.rvSlots.visibility = if (visibility) View.VISIBLE else View.GONE
        binding.btnSlotSave.visibility = if (visibility) View.VISIBLE else View.GONE
        binding.recyclerviewSlots.visibility = if (visibility) View.VISIBLE else View.GONE
        binding.viewDivider2.visibility = if (visibility) View.VISIBLE else View.GONE
        binding.constraintLayout2.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    private fun setupClickListeners() {
        binding.btnSlotSave.setCustomClickListener {
            // Without a network the save request is never made, and only a snackbar is shown.
            if (isNetworkAvailable(requireContext())) {
                onBtnSlotSaveClicked()
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        binding.imgBackArrow.setCustomClickListener { findNavController().navigateUp() }
    }

    private fun setupUi() {
        (activity as MainActivity).hideBottomNav()

        // Forward and backward transitions run along the X axis in opposite directions for push
        // and pop.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    /** Sets up the RecyclerView to display delivery dates and time slots.
     * - Initializes two RecyclerView adapters for date selection and time slot selection.
     * - Observes date and time slot data to update the UI accordingly.
     * - Handles user interactions for selecting dates and slots.
     */
    private fun setupRecyclerView() {
        fun setupDatesListRecyclerView() {
            deliveryDatesAdapter = DeliveryDatesAdapter {
                // The slots list is emptied before the new date is set. Until slotsList emits
                // again, the save check finds no match, so a slot picked under the previous date
                // cannot be saved.
                deliverySlotsAdapter.submitList(null)
                viewModel.setClickedDate(it)
            }.apply {
                // The observer is tied to the view lifecycle, so each recreated view gets a fresh
                // adapter fed by the same ViewModel list.
                viewModel.datesList.observe(viewLifecycleOwner) {
                    submitList(it)
                }
            }

            binding.recyclerviewSlots.adapter = deliveryDatesAdapter
        }

        fun setupSlotsListRecyclerView() {
            deliverySlotsAdapter = DeliverySlotsAdapter {
                // The stored copy has slotSelected set to true. The save check compares with
                // contains, so it matches only once updateSlotUiClick has marked the same item in
                // the list.
                viewModel.setSelectedSlot(it?.copy(slotSelected = true))
                viewModel.updateSlotUiClick(it)
            }.apply {
                viewModel.slotsList.observe(viewLifecycleOwner) {
                    submitList(it)
                }
            }

            binding.rvSlots.adapter = deliverySlotsAdapter
        }

        setupDatesListRecyclerView()
        setupSlotsListRecyclerView()
    }

    /**
     * Sets up observers for date selection changes.
     * Updates the UI to display the selected date in a formatted way.
     */
    private fun setupObservables() {
        // Observes changes to the clicked date in the ViewModel
        viewModel.clickedDate.observe(viewLifecycleOwner) { dateModel: DateModel ->
            // Retrieve the month name corresponding to the selected date
            val monthName =
                DateFormatSymbols().months[dateModel.availableSlots?.get(0)?.month!! - 1]

            // Get the day of the month from the first slot in the available slots list
            val dayOfMonth = dateModel.availableSlots?.get(0)?.dayOfMonth

            // Get the day name from the date model (e.g., "Monday", "Tuesday", etc.)
            var dayName = dateModel.dayName!!

            // Ensure only the first letter of the day name is capitalized
            dayName = dayName.lowercase(Locale.getDefault()).replaceFirstChar {
                // This titlecases only the first character of the lowercased name, so "MONDAY"
                // becomes "Monday".
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }

            // Format the complete date string (e.g., "Monday January 15")
            val completeDate = "$dayName $monthName $dayOfMonth"
            binding.textCurrentDay.text = completeDate // Display formatted date in UI

            // Get today's day of the month using LocalDate
            val todayDayOfMonth = LocalDate.now().dayOfMonth

            // Check if the selected date matches today's date
            if (dayOfMonth != null && todayDayOfMonth == dayOfMonth) {
                // Display "Today" as a relative date
                binding.textCurrentDayRelative.text = getString(R.string.fragment_delivery_slots_today)
            } else {
                // Clear the relative date text for non-today selections
                binding.textCurrentDayRelative.text = ""
            }

            // Notify the ViewModel of the date click
            viewModel.updateDatesUiClick(dateModel)
        }
    }


    /**
     * Handles the event when the "Save Slot" button is clicked.
     * Ensures that a valid time slot is selected, then saves it as the user's preference.
     * Displays appropriate messages based on the operation's result.
     */
    private fun onBtnSlotSaveClicked() {
        // Get the currently selected slot from the ViewModel
        val selectedSlot = viewModel.selectedSlot.value

        // Check if a slot is selected and exists in the available slots list
        if (selectedSlot != null && deliverySlotsAdapter.currentList.contains(selectedSlot)) {
            // Save the selected slot as the user's preference
            viewModel.saveUserPreferencesWithDeliveryType(selectedSlot, args.deliverySlot)
                .observe(viewLifecycleOwner) {
                    // Handle different states of the saving process
                    when (it.status) {
                        BaseResult.Status.SUCCESS -> {
                            // The progress indicator stays visible through the 1.5-second delay
                            // and is hidden just before popping back. The coroutine is cancelled
                            // if the view goes away first.
                            viewLifecycleOwner.lifecycleScope.launch {
                                // Display a success message
                                binding.root.showInfoSnackBar(
                                    getString(R.string.fragment_delivery_slots_updated_succesfully)
                                )
                                // Wait for 1.5 seconds before popping back to the previous screen
                                delay(1500)
                                binding.progressIndicator.hide()
                                findNavController().popBackStack()
                            }
                        }
                        BaseResult.Status.LOADING -> {
                            // Show the progress indicator while saving
                            binding.progressIndicator.show()
                        }
                        BaseResult.Status.ERROR -> {
                            // Hide the progress indicator and display an error message
                            binding.progressIndicator.hide()
                            // The screen stays open on error, so the user can pick again and
                            // retry.
                            binding.root.showErrorSnackBar(getString(R.string.there_was_an_error_while_saving_the_slot))
                        }
                        else -> {}
                    }
                }
        } else {
            // If no valid slot is selected, show an informational message
            binding.root.showInfoSnackBar(getString(R.string.fragment_delivery_slots_please_select_a_slot))
        }
    }
}
