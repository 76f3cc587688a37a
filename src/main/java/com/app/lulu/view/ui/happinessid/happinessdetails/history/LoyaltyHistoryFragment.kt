/*
 * Shows a paged loyalty history list: the view model's paging flow is handed to a
 * LoyaltyHistoryAdapter, and the adapter's load states switch a progress bar, an error snackbar
 * and an empty-state view. On view creation it sets shared-axis transitions and binds the view
 * model to the layout. It then builds the adapter, wires navigation and starts data, in that
 * order. A back-arrow flag from the view model triggers navigating up.
 */
package com.app.lulu.view.ui.happinessid.happinessdetails.history

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.app.lulu.R
import com.app.lulu.databinding.FragmentLoyaltyHistoryBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hide
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.show
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoyaltyHistoryFragment : Hilt_LoyaltyHistoryFragment() {

    /**
     * Scoped to the navigation graph with id loyaltyHistoryFragment, so the view model survives
     * view recreation while that graph stays on the back stack.
     */
    private val viewModel: LoyaltyHistoryViewModel by hiltNavGraphViewModels(R.id.loyaltyHistoryFragment)

    /**
     * Binds lazily to the view from onCreateView; requireView means it works only while the view
     * exists.
     */
    private val binding by FragViewBinder(this) {
        FragmentLoyaltyHistoryBinding.bind(requireView())
    }
    /**
     * Cleared with the view, so it is reassigned in initUi on each view creation.
     */
    private var historyAdapter: LoyaltyHistoryAdapter by AutoClearedValue()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_loyalty_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Must run before getData, whose observer submits pages to historyAdapter.
        initUi()
        setupObservables()
        getData()
    }

    private fun initUi() {
        viewLifecycleOwner.lifecycleScope.launch {
            // This runs 250 ms after view creation on the view's lifecycleScope, so it is
            // cancelled when the view is destroyed.
            delay(250)
            (activity as? MainActivity)?.hideBottomNav()
            requireActivity().window.statusBarColor = Color.WHITE
            hideKeyboard()
        }
        historyAdapter = LoyaltyHistoryAdapter()
        // distinctUntilChanged drops repeated identical load states so the views aren't updated
        // twice for the same state.
        historyAdapter.loadStateFlow.distinctUntilChanged().asLiveData().observe(viewLifecycleOwner) { loadState ->
            when (loadState.refresh) {
                is LoadState.Error -> {
                    binding.root.showInfoSnackBar(getString(R.string.something_went_wrong))
                    binding.LinearProgressIndicator.hide()
                }
                is LoadState.Loading -> {
                    binding.LinearProgressIndicator.show()
                }
                else -> {
                    // Reached when refresh is neither loading nor failed; an empty adapter shows
                    // the no-data view instead of the list.
                    if (historyAdapter.itemCount == 0) {
                        binding.clNodata.show()
                        binding.recyclerHistory.hide()
                    } else {
                        binding.clNodata.hide()
                        binding.recyclerHistory.show()
                    }
                    binding.LinearProgressIndicator.hide()
                    // The error branch does not show clMain.
                    binding.clMain.show()
                }
            }
        }
        binding.recyclerHistory.adapter = historyAdapter
    }

    private fun setupObservables() {
        viewModel.isBackArrowClicked.asLiveData().observe(viewLifecycleOwner) {
            // Only a true value navigates; false emissions are ignored.
            if (it) {
                findNavController().navigateUp()
            }
        }
    }

    private fun getData(){
        viewModel.loyaltyHistory.asLiveData().observe(viewLifecycleOwner) {
            // Tying submitData to the view lifecycle stops collecting pages once the view is
            // destroyed.
            historyAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }


}
