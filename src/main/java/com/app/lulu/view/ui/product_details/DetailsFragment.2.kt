package com.app.lulu.view.ui.product_details

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.doOnNextLayout
import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.utils.hide
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.show
import com.app.lulu.view.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class DetailsFragment : Hilt_DetailsFragment() {

    private fun setCalenderData() {
        val calendarView = binding.includeCalnderView.calendarView
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

        calendar.apply {
            // The date picker allows today+2 through today+16 only. If today is the 10th, minDate
            // is the 12th, maxDate is the 26th, and tvDate starts at the 12th.
            add(Calendar.DAY_OF_MONTH, 2)
            binding.includeCakeOptions.tvDate.text = dateFormat.format(timeInMillis).toString()
            calendarView.minDate = timeInMillis
            add(Calendar.DAY_OF_MONTH, 14)
            calendarView.maxDate = timeInMillis
        }

        binding.includeCakeOptions.spinnerLayoutDate.setOnClickListener {
            (activity as? MainActivity)?.hideBottomNav()
            // Reopens the picker on the date currently shown. tvDate must stay in the same
            // yyyy-MM-dd format so this parse round-trips, and an unparsable value falls back to
            // 0L.
            calendarView.date = dateFormat.parse(binding.includeCakeOptions.tvDate.text.toString())?.time ?: 0L
            binding.clCalnder.show()
        }

        binding.clCalnder.setOnClickListener {
            // Tapping the overlay closes the picker only while it is shown, restoring the bottom
            // nav hidden when it opened.
            if (binding.clCalnder.visibility == View.VISIBLE) {
                (activity as? MainActivity)?.showBottomNav()
                binding.clCalnder.hide()
            }
        }

        // Holds the picked date until OK is pressed. Tapping a day alone never changes tvDate.
        var tempDate = binding.includeCakeOptions.tvDate.text
        calendarView.setOnDateChangeListener { _, year, month, day ->
            val selectedDate = Calendar.getInstance()
            // The listener's month is zero-based, the same as Calendar.set, so it is passed
            // through unchanged.
            selectedDate.set(year, month, day)
            tempDate = dateFormat.format(selectedDate.timeInMillis).toString()
        }

        binding.includeCalnderView.btnOk.setOnClickListener {
            binding.includeCakeOptions.tvDate.text = tempDate
            (activity as? MainActivity)?.showBottomNav()
            binding.clCalnder.hide()
        }

        binding.includeCalnderView.btnCancel.setOnClickListener {
            (activity as? MainActivity)?.showBottomNav()
            binding.clCalnder.hide()
        }
    }

    private fun setTimeSpinner(timeList: List<String>) {
        val timeAdapter:  ArrayAdapter<String> = ArrayAdapter<String>(requireContext(), R.layout.item_spinner_qty, timeList)
        timeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.includeCakeOptions.spinnerTime.apply {


            // Height is known only after layout. Offsetting by it makes the dropdown open below
            // the spinner instead of covering it.
            doOnNextLayout {
                dropDownVerticalOffset = height
                hideKeyboard()
            }
            adapter = timeAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    hideKeyboard()
                    setSelection(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    private fun setSpongeSpinner(spongeList: List<String>) {
        val spongeAdapter =
            ArrayAdapter<String>(
                requireContext(),
                R.layout.item_spinner_qty,
                spongeList
            )
        spongeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.includeCakeOptions.spinnerSponge.apply {
            doOnNextLayout { }
            adapter = spongeAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    hideKeyboard()
                    setSelection(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    private fun setFillingSpinner(fillingList: List<String>) {
        val fillingAdapter =
            ArrayAdapter<String>(
                requireContext(),

                R.layout.item_spinner_qty,
                fillingList
            )
        fillingAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.includeCakeOptions.spinnerFilling.apply {

            doOnNextLayout { }
            adapter = fillingAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    hideKeyboard()
                    setSelection(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    private fun setIcingSpinner(icingList: List<String>) {
        val icingAdapter = ArrayAdapter<String>(requireContext(), R.layout.item_spinner_qty, icingList)
        icingAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.includeCakeOptions.spinnerIcing.apply {
            doOnNextLayout {
                dropDownVerticalOffset = height
                hideKeyboard()
            }
            adapter = icingAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    hideKeyboard()
                    setSelection(position)
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    private fun onBackPressedWhenComingFromSearch() {
        // Returns to the search screen, keeping it on the stack because inclusive is false.
        findNavController().popBackStack(R.id.searchFragment, false)
    }

    private fun setupOffersVisibility(){
        // The regular offer badge is suppressed when the selected site is in the offers-disabled
        // list, whatever the item's offer percentage.
        val shouldHideOffers = getOffersDisabledCountries().contains(viewModel.preferences.selectedSiteId)
        if (!shouldHideOffers) {
            // Handle regular offer percentage
            if (!binding.item?.offerPercentage.isNullOrBlank()) {
                binding.tvOffer.show()
            } else {
                binding.tvOffer.hide()
            }
        } else {
            // Always hide regular offers for these countries
            binding.tvOffer.hide()
        }
        // This check runs after the regular-offer check so it can override it. A loyalty discount
        // needs non-blank text, a known stock count above zero and an enrolled user, and it then
        // hides tvOffer and shows the old price.
        if (!binding.item?.loyaltyDiscountPercentage.isNullOrBlank() && (viewModel.productDetails.value?.stockCount != null && viewModel.productDetails.value?.stockCount!! > 0 && viewModel.preferences.userHappinessEnrolled) ) {

            binding.tvLoyaltyDiscount.show()
            binding.tvOldPrice.show()
            binding.tvOffer.hide()
        } else {
            binding.tvLoyaltyDiscount.hide()
        }
        // Extra points appear only for enrolled users with non-blank extraPoints, independent of
        // stock.
        if (!(viewModel.productDetails.value?.extraPoints ).isNullOrBlank() && viewModel.preferences.userHappinessEnrolled) {
            binding.tvLoayltyXPoints.text =
                requireContext().getString(
                    R.string.extra_points,
                    viewModel.productDetails.value?.extraPoints
                )
            binding.tvLoayltyXPoints.show()
        } else {
            binding.tvLoayltyXPoints.hide()
        }
    }


    private fun observeFrequentlyBoughtProducts() {
        // The card stays hidden until a SUCCESS with a non-empty list. Null references keep it
        // hidden, and other statuses leave it as is.
        binding.CardViewFrequentlyBought.visibility = View.GONE

        viewModel.frequentlyBoughtProducts.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                BaseResult.Status.SUCCESS -> {
                    response.data?.references?.let {
                        binding.CardViewFrequentlyBought.visibility =
                            if (it.isNotEmpty()) View.VISIBLE else View.GONE
                        setupFrequentlyBoughtTogetherRV(it)
                    }
                }
                BaseResult.Status.ERROR -> {
                    binding.CardViewFrequentlyBought.visibility = View.GONE
                }
                else -> { }
            }
        }
    }


}
