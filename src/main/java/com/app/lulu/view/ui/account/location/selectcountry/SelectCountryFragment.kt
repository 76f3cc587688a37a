/*
 * Shows the country list for the location flow and records the user's pick in a view model shared
 * across the delivery-mode navigation graph. onViewCreated binds the view model, adjusts the
 * activity chrome and transitions, builds the adapter, and then observes countriesList, in that
 * order. Each emission of the list is handed to the adapter. A tap either leaves for a redirection
 * screen or stores the country and returns to the previous screen.
 */
package com.app.lulu.view.ui.account.location.selectcountry

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.databinding.FragmentSelectCountryBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.ui.account.location.LocationCitiesViewModel
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectCountryFragment :
    Hilt_SelectCountryFragment(R.layout.fragment_select_country) {

    private val binding by viewBinding<FragmentSelectCountryBinding>()

    /**
     * Scoped to the deliveryModeFragment graph, so screens in that graph share this instance; the
     * lookup fails if that graph is not on the back stack.
     */
    private val viewModel: LocationCitiesViewModel by hiltNavGraphViewModels(R.id.deliveryModeFragment)

    var selectCountryAdapter by AutoClearedValue<SelectCountryAdapter>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        initUi()
        setupClickListeners()
        // The adapter must exist before setupObservables, because LiveData can deliver a stored
        // value as soon as observe is called.
        setupRecyclerView()
        setupObservables()
    }

    private fun setupObservables() {
        viewModel.countriesList.observe(viewLifecycleOwner) { list ->
            selectCountryAdapter.submitList(list)
            // Any emission hides the spinner, even an empty list.
            binding.progressIndicator.hide()
        }
    }

    private fun setupRecyclerView() {
        selectCountryAdapter = SelectCountryAdapter { it ->
            viewModel.preferencesHandler.selectedMapCoordinatesLat = null
            viewModel.preferencesHandler.selectedMapCoordinatesLong = null
            // India and Egypt are served through their own redirection screens
            if (it.isocode == "IN"){
                safeNavigate(SelectCountryFragmentDirections.actionGlobalRedirectionFragment())
            }else if (it.isocode == "EG"){
                safeNavigate(SelectCountryFragmentDirections.actionGlobalEgyptRedirectionFragment())

            }
            else{
                viewModel.setSelectedCountry(it)
                // The previous screen reads the new country from the shared view model after this
                // pop.
                findNavController().popBackStack()
            }
        }
        binding.rvCountries.apply {
            adapter = selectCountryAdapter
            setHasFixedSize(true)
        }
    }

    private fun initUi() {
        (activity as? MainActivity)?.hideBottomNav()
        // This changes the whole activity window and is not restored when the fragment leaves.
        requireActivity().window.statusBarColor = Color.WHITE
        // Forward transitions slide along X with forward=true, and back transitions use
        // forward=false.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true).apply {}
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false).apply {}
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true).apply {}
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false).apply {}
        hideKeyboard()
    }

    private fun setupClickListeners() {
        binding.backArrow.setCustomClickListener {
            findNavController().navigateUp()
        }
    }

}
