/*
 * Shows a paged history of loyalty transactions with a progress bar, an empty-state panel and an
 * error snackbar. onViewCreated sets the shared-axis transitions, binds the view model to the
 * layout, then calls initUi, setupObservables and getData in that order. initUi builds the adapter
 * and watches its refresh state; getData feeds each paging stream from the view model into that
 * adapter, so initUi must run first. setupObservables leaves the screen when the view model
 * signals a back-arrow click.
 */
package com.app.lulu.view.ui.happiness_new.transaction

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
import com.app.lulu.databinding.FragmentLoyaltyTransactionHistoryBinding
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
class LoyaltyTransactionHistoryFragment : Hilt_LoyaltyTransactionHistoryFragment() {
    // Binds the fragment's view through the generated static bind(View) method
    private val binding by FragViewBinder(this) {
        FragmentLoyaltyTransactionHistoryBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentLoyaltyTransactionHistoryBinding
    }
    /**
     * The view model is scoped to the navigation graph with this id, so it lives as long as that
     * graph's back stack entry rather than this fragment.
     */
    private val viewModel: LoyaltyTransactionHistoryViewModel by hiltNavGraphViewModels(R.id.loyaltyTransactionHistoryFragment)
    private var historyAdapter: LoyaltyTransactionHistoryAdapter by AutoClearedValue()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_loyalty_transaction_history, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enterTransition =
            MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition =
            MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition =
            MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition =
            MaterialSharedAxis(MaterialSharedAxis.X, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        initUi()
        setupObservables()
        getData()
    }

    private fun initUi() {
        // These changes run 250 ms after the view is created, in the view's scope.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(250)
            (activity as? MainActivity)?.hideBottomNav()
            requireActivity().window.statusBarColor = Color.WHITE
            hideKeyboard()
        }
        val adapter = LoyaltyTransactionHistoryAdapter()
        // distinctUntilChanged drops repeated identical load states, so the panels are not toggled
        // again for the same state.
        adapter.loadStateFlow.distinctUntilChanged().asLiveData()
            .observe(viewLifecycleOwner) { loadState ->
                when (loadState.refresh) {
                    is LoadState.NotLoading -> {
                        // This reads historyAdapter, which is only assigned below; LiveData
                        // delivers nothing until the view lifecycle is started, which is after
                        // that assignment. Example: a refresh that ends with 0 items shows the
                        // empty panel and hides the list.
                        if (historyAdapter.itemCount == 0)
                            binding.clNodata.show().also { binding.recyclerHistoryNew.hide() }
                        else
                            binding.clNodata.hide().also { binding.recyclerHistoryNew.show() }
                        binding.LinearProgressIndicator.hide()
                        // The main layout is shown only after a refresh completes; a refresh error
                        // leaves it as it was.
                        binding.clMain.show()
                    }
                    is LoadState.Loading ->
                        binding.LinearProgressIndicator.show()
                    is LoadState.Error -> {
                        // Only refresh errors reach here; errors while appending later pages are
                        // not reported by this observer.
                        binding.root.showInfoSnackBar(getString(R.string.something_went_wrong))
                        binding.LinearProgressIndicator.hide()
                    }
                }
            }
        historyAdapter = adapter
        binding.recyclerHistoryNew.adapter = historyAdapter
    }

    private fun setupObservables() {
        viewModel.isBackArrowClicked.asLiveData().observe(viewLifecycleOwner) {
            // False emissions are ignored; each true emission pops one destination.
            if (it) {
                findNavController().navigateUp()
            }
        }
    }

    private fun getData() {
        viewModel.loyaltyHistory.asLiveData()
            .observe(viewLifecycleOwner) {
                // Each new PagingData replaces what the adapter held before.
                historyAdapter.submitData(viewLifecycleOwner.lifecycle, it)
            }
    }

}
