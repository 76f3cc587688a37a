/*
 * Shows a filter screen with a list of filter titles and, beside it, either a multi-select list of
 * options or a price range slider, depending on which title is selected. Taps on titles and
 * options go to the shared ProductListViewModel. Its LiveData lists feed both adapters, so the
 * selection state lives in the view model and not in the adapters. The slider writes its range
 * into the view model's fromValue and toValue on every change. Proceeding first checks the
 * network, then a view model event posts a "shouldRefresh" fragment result and navigates back up.
 */
package com.app.lulu.view.ui.product_list.filter

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.data.models.product_lists.filter.FilterMultiSelectModel
import com.app.lulu.data.models.product_lists.filter.FilterTitleModel
import com.app.lulu.databinding.FragmentFilterBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.collectEventOn
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.listeners.AdapterClickListener
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.product_list.ProductListViewModel
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Allows user to select options from filter options
 */
@AndroidEntryPoint
class FilterFragment : Hilt_FilterFragment(R.layout.fragment_filter) {
    /**
     * The binding is built from the already inflated view, so it can only be used from
     * onViewCreated onward.
     */
    private val binding: FragmentFilterBinding by FragViewBinder(this) {
        FragmentFilterBinding.bind(requireView())
    }

    // Shared with the product list screen through its navigation graph entry
    private val viewModel: ProductListViewModel by hiltNavGraphViewModels(R.id.productListFragment)

    /**
     * Both adapters are held through AutoClearedValue and are created again each time the view is
     * created, in setFilterTitles and setFilterMultiSelect.
     */
    private var filterTitleAdapter by AutoClearedValue<FilterTitleAdapter>()
    private var filterMultiSelectAdapter by AutoClearedValue<FilterMultiSelectAdapter>()

    private val titleClickListener = object : AdapterClickListener<FilterTitleModel> {
        override fun onItemClicked(obj: FilterTitleModel, position: Int) {
            super.onItemClicked(obj, position)
            viewModel.onFilterTitleSelected(obj.name)
            // The price title is recognised by its name, English or Arabic, ignoring case. Any
            // other title shows the multi-select list instead of the price group.
            val isPrice = obj.name.equals("price", true)
                    || obj.name.equals("سعر", true)
            binding.rvMultiSelectItems.isVisible = !isPrice
            binding.lytPrice.grpPrice.isVisible = isPrice
        }
    }

    private val multiSelectListener = object : AdapterClickListener<FilterMultiSelectModel> {
        override fun onItemClicked(obj: FilterMultiSelectModel, position: Int) {
            super.onItemClicked(obj, position)
            // Sends the inverse of the item's current isSelected, so the view model applies the
            // toggle and publishes the updated list back to the adapter.
            viewModel.onMultiSelectItem(obj.name, !obj.isSelected)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()

        (activity as? MainActivity)?.hideBottomNav()

        binding.apply {
            // Setting the lifecycle owner lets the layout's data-bound expressions observe the
            // view model's LiveData.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@FilterFragment.viewModel
        }

        setClickListeners()
        setFilterTitles()
        setFilterMultiSelect()
        setPriceRange()

    }

    private fun setPriceRange() {
        val slider = binding.lytPrice.sliderPrice
        // The slider's upper bound comes from maxValue, or 100 when maxValue is null.
        slider.valueTo = viewModel.maxValue?.toFloat() ?: 100f
        // Restores a previously chosen range. With nothing saved, the thumbs span the whole track,
        // for example 0 to 100 when maxValue is null.
        slider.values = mutableListOf(
            viewModel.fromValue?.toFloat() ?: 0F,
            viewModel.toValue?.toFloat() ?: slider.valueTo
        )
        binding.lytPrice.txtMin.text = getPriceString(slider.values.first().toInt().toString())
        binding.lytPrice.txtMax.text = getPriceString(slider.values.last().toInt().toString())

        // The listener fires for either thumb, so both ends are read again from slider.values.
        // Values are truncated to Int, so a thumb at 12.7 is stored as 12.
        slider.addOnChangeListener { _, _, _ ->
            try {
                //Displays selected price range
                val minValue = slider.values.first().toInt()
                val maxValue = slider.values.last().toInt()

                binding.lytPrice.txtMin.text = getPriceString(minValue.toString())
                binding.lytPrice.txtMax.text = getPriceString(maxValue.toString())

                viewModel.fromValue = minValue
                viewModel.toValue = maxValue
            } catch (e: Exception) {
                // Failures are only logged, so an error during an update does not crash the
                // screen.
                Timber.e("addOnChangeListener", e.stackTraceToString())
            }
        }

        //Resets selected price range
        binding.lytPrice.btnReset.setCustomClickListener {
            resetPrice()
        }

        // A clear event from the view model also resets the slider.
        viewModel.isClearClicked.collectEventOn(viewLifecycleOwner) {
            if (it) {
                resetPrice()
            }
        }
    }

    private fun resetPrice() {
        binding.lytPrice.sliderPrice.apply {
            // Assigning values notifies the change listener, which then writes 0 and valueTo back
            // into fromValue and toValue.
            values = mutableListOf(0F, valueTo)
        }
    }

    private fun getPriceString(price: String): String {
        // The label is the selected country's currency ISO code, a space, then the amount.
        val currency = viewModel.preferencesHandlerHandler.selectedCountryCurrencyIso
        return "$currency $price"
    }

    private fun setFilterMultiSelect() {
        filterMultiSelectAdapter = FilterMultiSelectAdapter(multiSelectListener)
        binding.rvMultiSelectItems.apply {
            setHasFixedSize(true)
            addItemDecoration(FilterItemDecoration())
        }
        binding.rvMultiSelectItems.adapter = filterMultiSelectAdapter

        viewModel.filterMultiSelectLiveData.observe(viewLifecycleOwner) { list ->
            list?.let {
                filterMultiSelectAdapter.submitList(list)
            }
        }

        // The items are requested after the observer is attached, so the emitted list reaches the
        // adapter.
        viewModel.getFilterMultiSelectItems()
    }

    private fun setFilterTitles() {
        filterTitleAdapter = FilterTitleAdapter(titleClickListener)
        binding.rvFilterTitles.apply {
            setHasFixedSize(true)
            adapter = filterTitleAdapter
        }

        viewModel.filterTitleLiveData.observe(viewLifecycleOwner) { list ->
            list?.let {
                filterTitleAdapter.submitList(list)

                // Visibility is recomputed on every title update. If no title is selected, the
                // name is null, equals returns false, and the multi-select list is shown.
                val isPrice = list.firstOrNull { it.isSelected }?.name.equals("price", true)
                        || list.firstOrNull { it.isSelected }?.name.equals("سعر", true)

                binding.rvMultiSelectItems.isVisible = !isPrice
                binding.lytPrice.grpPrice.isVisible = isPrice
            }
        }

        viewModel.getFilterTitles()
    }


    private fun setClickListeners() {
        viewModel.isBackArrowClicked.collectEventOn(viewLifecycleOwner) {
            if (it) {
                findNavController().navigateUp()
            }
        }

        binding.btnProceed.setCustomClickListener {

            // The network is checked only at the moment of the tap. When offline, a snackbar is
            // shown and the screen stays open.
            val isConnected = isNetworkAvailable(requireContext())

            if (isConnected) {
                viewModel.onProceedClicked()
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }

        viewModel.isProceedClicked.collectEventOn(viewLifecycleOwner) {
            if (it) {
                // The result key and the bundle key are both "shouldRefresh". A listener
                // registered on that key receives true before this screen is popped.
                setFragmentResult(
                    "shouldRefresh",
                    bundleOf("shouldRefresh" to true)
                )
                findNavController().navigateUp()
            }
        }
    }
}
