/*
 * Fills a paged list from the ViewModel and switches between three views using the adapter's
 * refresh state: the list, a group of empty-state views, and a progress indicator. The adapter is
 * created first, then both observers are attached to the view lifecycle: one pushes PagingData
 * into the adapter and one reads the adapter's load states back. A tap on a request with a code
 * navigates only when a network is available; otherwise it shows a snackbar.
 */
package com.app.lulu.view.ui.orders.return_new

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.paging.LoadState
import com.app.lulu.R
import com.app.lulu.databinding.FragmentMyOrdersReturnNewBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.hide
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.show
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.ui.orders.MyOrdersFragmentDirections
import com.app.lulu.view.ui.orders.my_returns.MyReturnsViewModel
import com.app.lulu.view.ui.orders.my_returns.all.MyReturnsNewAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged

// The "returns" tab of my orders: the paged return requests. A request opens the order details
// of its order in return mode.
@AndroidEntryPoint
class MyOrdersReturnNewFragment : Hilt_MyOrdersReturnNewFragment(R.layout.fragment_my_orders_return_new) {

    private val binding: FragmentMyOrdersReturnNewBinding by viewBinding()
    private val viewModel by viewModels<MyReturnsViewModel>()
    /**
     * Assigned again in every onViewCreated, so each new view hierarchy gets its own adapter
     * instead of one tied to an old RecyclerView.
     */
    private var returnsAdapter: MyReturnsNewAdapter by AutoClearedValue()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // The view lifecycle owner lets LiveData used by layout expressions update, and stop, with
        // this view rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner

        returnsAdapter = MyReturnsNewAdapter(viewModel, requireContext()) { item ->
            val code = item.code ?: return@MyReturnsNewAdapter
            if (isNetworkAvailable(requireContext()))
                // The action belongs to myOrdersFragment, the screen this tab sits under, so
                // fromDest names that destination rather than this fragment.
                safeNavigate(
                    MyOrdersFragmentDirections.actionMyOrdersFragmentToOrderDetailsFragment(orderId = code, from = "return_details"),
                    fromDest = R.id.myOrdersFragment
                )
            else binding.root.showNoNetworkSnackBar()
        }
        binding.rvAllMyReturns.adapter = returnsAdapter
        // distinctUntilChanged drops repeated identical load states, so visibility is not
        // reapplied for nothing. On an error refresh only the progress indicator is hidden, and
        // the list and empty views keep their previous state.
        returnsAdapter.loadStateFlow.distinctUntilChanged().asLiveData().observe(viewLifecycleOwner) { loadState ->
            when (loadState.refresh) {
                is LoadState.NotLoading -> {
                    binding.progressIndicator.hide()
                    // The count is read only once a refresh has finished. For example, a refresh
                    // that returns zero requests hides the list and shows the image, title and
                    // description.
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
        // Each new PagingData replaces the previous one in the adapter, and submitting stops with
        // the view's lifecycle.
        viewModel.returnedOrdersNew.asLiveData().observe(viewLifecycleOwner) {
            returnsAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }
}
