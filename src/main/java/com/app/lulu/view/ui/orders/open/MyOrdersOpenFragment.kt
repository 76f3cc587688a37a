/*
 * Lists the user's open orders page by page; each row can open the order's details or the cancel
 * screen. The view model belongs to the parent fragment, so its shouldRefresh flag and preferences
 * are shared with the parent. Before navigating away, the row's raw order response is saved to
 * preferences and shouldRefresh is cleared. Load states from the adapter switch between the
 * spinner, the list and the empty views, and a refresh error also shows a toast.
 */
package com.app.lulu.view.ui.orders.open

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.R
import com.app.lulu.data.models.orders.list.MyOrdersOpenModel
import com.app.lulu.databinding.FragmentMyOrdersOpenBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.hide
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.show
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.ui.orders.MyOrdersFragmentDirections
import com.app.lulu.view.ui.orders.MyOrdersViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

// The "open" tab of my orders: the paged list of orders not yet delivered. Same shape as the
// delivered and cancelled tabs; the view model is the parent's.
@AndroidEntryPoint
class MyOrdersOpenFragment : Hilt_MyOrdersOpenFragment(R.layout.fragment_my_orders_open) {

    private val binding: FragmentMyOrdersOpenBinding by viewBinding()
    /**
     * ownerProducer scopes the view model to the parent fragment, so this tab reads and writes the
     * parent's instance.
     */
    private val viewModel: MyOrdersViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Assigned by setupRecyclerView; any read before that call would fail.
     */
    private var openOrdersAdapter: MyOrdersOpenAdapter by AutoClearedValue()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        viewLifecycleOwner.lifecycleScope.launch {
            // Waits for setupRecyclerView below to assign the adapter.
            delay(50L)
            // The flag is nullable: only true triggers a refresh, while null (set before
            // navigating away) and false do nothing. The launch starts before setupRecyclerView,
            // but the delay suspends it until after that call has returned.
            if (viewModel.shouldRefresh == true) {
                openOrdersAdapter.refresh()
            }
        }
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // Takes three callbacks: the first two both open order details, and the third opens cancel
        // order.
        openOrdersAdapter = MyOrdersOpenAdapter(viewModel,
            { navigateToOrderDetails(it) },
            // Receipt is confirmed per consignment, which the order details screen lists.
            { navigateToOrderDetails(it) },
            { navigateToCancelOrder(it) })

        // distinctUntilChanged keeps identical consecutive load states from toggling the views
        // again.
        openOrdersAdapter.loadStateFlow.distinctUntilChanged().asLiveData()
            .observe(viewLifecycleOwner) { loadState ->
                when (loadState.refresh) {
                    is LoadState.NotLoading -> {
                        binding.progressIndicator.hide()
                        // After a finished refresh, zero items shows the image and both texts and
                        // hides the list; one or more items does the reverse.
                        if (openOrdersAdapter.itemCount == 0) {
                            binding.rvOpenMyOrders.hide()
                            binding.imageNoData.show()
                            binding.textNoData.show()
                            binding.textDes.show()
                        } else {
                            binding.rvOpenMyOrders.show()
                            binding.imageNoData.hide()
                            binding.textNoData.hide()
                            binding.textDes.hide()
                        }
                    }
                    is LoadState.Loading -> {
                        // A refresh hides the list even when it already has rows, so only the
                        // spinner is visible until the load ends.
                        binding.rvOpenMyOrders.hide()
                        binding.imageNoData.hide()
                        binding.textNoData.hide()
                        binding.textDes.hide()
                        binding.progressIndicator.show()
                    }
                    is LoadState.Error -> {
                        binding.progressIndicator.hide()
                        // With no rows the empty-state views are shown and the list's visibility
                        // is left as it is; with rows the list is shown again.
                        if (openOrdersAdapter.itemCount == 0) {
                            binding.imageNoData.show()
                            binding.textNoData.show()
                            binding.textDes.show()
                        } else binding.rvOpenMyOrders.show()
                        // An explicit cast is needed because the refresh property of another
                        // module's class cannot be smart-cast.
                        val error = (loadState.refresh as LoadState.Error).error
                        // If the throwable has no localized message, the app's
                        // something_went_wrong string is shown instead.
                        Toast.makeText(requireContext(), error.localizedMessage ?: getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                    }
                }
            }

        binding.rvOpenMyOrders.apply {
            adapter = openOrdersAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }
        // Each new PagingData from the parent's view model replaces the adapter's contents, tied
        // to the view lifecycle.
        viewModel.openOrders.asLiveData().observe(viewLifecycleOwner) { result ->
            openOrdersAdapter.submitData(viewLifecycleOwner.lifecycle, result)
        }
    }

    private fun navigateToOrderDetails(item: MyOrdersOpenModel) {
        if (isNetworkAvailable(requireContext())) {
            // The network check runs first, so an offline tap shows the snack bar even for a row
            // with no code. An online tap on a row with no code does nothing.
            val code = item.code ?: return
            // Cleared so that the delayed check in onViewCreated does not refresh when this view
            // is created again, unless something sets the flag back to true.
            viewModel.shouldRefresh = null
            // The full raw response travels through preferences as JSON; only the order code goes
            // in the navigation arguments.
            viewModel.preferences.setRawOrderResponse(Json.encodeToString(item.rawResponse))
            // The action belongs to the parent's directions, so the parent's destination id is
            // passed as fromDest.
            safeNavigate(
                MyOrdersFragmentDirections.actionMyOrdersFragmentToOrderDetailsFragment(orderId = code),
                fromDest = R.id.myOrdersFragment
            )
        } else binding.root.showNoNetworkSnackBar()
    }

    private fun navigateToCancelOrder(item: MyOrdersOpenModel) {
        if (isNetworkAvailable(requireContext())) {
            // Same guards as the details path: network first, then a non-null code.
            val code = item.code ?: return
            viewModel.shouldRefresh = null
            viewModel.preferences.setRawOrderResponse(Json.encodeToString(item.rawResponse))
            // Passes the order code and false to the cancel action, starting from the parent's
            // destination.
            safeNavigate(
                MyOrdersFragmentDirections.actionMyOrdersFragmentToCancelOrderFragment(code, false),
                fromDest = R.id.myOrdersFragment
            )
        } else binding.root.showNoNetworkSnackBar()
    }
}
