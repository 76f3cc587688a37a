/*
 * Shows the user's return requests in a paged list with a back arrow, and opens a return's details
 * when a row is tapped while online. The adapter's load state drives the progress indicator and
 * switches between the list and the empty-state views. The view model's paged flow is fed into
 * that same adapter. Both observers use the view lifecycle owner, so they stop when the view is
 * destroyed.
 */
package com.app.lulu.view.ui.orders.my_returns.all

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.app.lulu.R
import com.app.lulu.databinding.FragmentMyReturnsAllBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.hide
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.orders.my_returns.MyReturnsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged

// All return requests of the user, paged. Opened from the account screen; a request opens its
// return details.
@AndroidEntryPoint
class MyReturnsAllFragment : Hilt_MyReturnsAllFragment(R.layout.fragment_my_returns_all) {

    private val binding: FragmentMyReturnsAllBinding by viewBinding()
    /**
     * Scoped to this fragment itself, not to a parent.
     */
    private val viewModel by viewModels<MyReturnsViewModel>()
    /**
     * Cleared-with-view holder; it is assigned in onViewCreated before either observer reads it.
     */
    private var returnsAdapter: MyReturnsNewAdapter by AutoClearedValue()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        (activity as? MainActivity)?.hideBottomNav()
        binding.backArrow.setCustomClickListener { findNavController().navigateUp() }

        returnsAdapter = MyReturnsNewAdapter(viewModel, requireContext()) { item ->
            // The returned order details are read by the return's RMA code.
            val code = item.rma ?: return@MyReturnsNewAdapter
            // Rows without a code have already returned, and a missing placed date is passed as an
            // empty string. Offline taps show a snack bar instead of navigating.
            if (isNetworkAvailable(requireContext()))
                safeNavigate(
                    MyReturnsAllFragmentDirections.actionMyReturnsAllFragmentToMyReturnsOrderDetailsFragment(
                        code, item.placedDate.orEmpty()
                    )
                )
            else binding.root.showNoNetworkSnackBar()
        }
        binding.rvAllMyReturns.adapter = returnsAdapter
        // distinctUntilChanged drops repeated identical load states. On Error only the spinner is
        // hidden, and the list and empty views keep their last visibility.
        returnsAdapter.loadStateFlow.distinctUntilChanged().asLiveData().observe(viewLifecycleOwner) { loadState ->
            when (loadState.refresh) {
                is LoadState.NotLoading -> {
                    binding.progressIndicator.hide()
                    // Checked once the refresh has finished. With zero items the image and both
                    // texts are shown and the list is hidden; with one or more items it is the
                    // reverse.
                    val empty = returnsAdapter.itemCount == 0
                    if (empty) binding.rvAllMyReturns.hide() else binding.rvAllMyReturns.show()
                    listOf(binding.imageNoData, binding.textNoData, binding.textDes).forEach {
                        if (empty) it.show() else it.hide()
                    }
                }
                is LoadState.Loading -> binding.progressIndicator.show()
                is LoadState.Error -> binding.progressIndicator.hide()
            }
        }
        viewModel.returnedOrdersNew.asLiveData().observe(viewLifecycleOwner) {
            // Passing the view lifecycle ties each new PagingData to the view, so paging work
            // stops when the view is destroyed.
            returnsAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }
}
