/*
 * Shows the cancelled-orders tab as a paged list and lets the user open an order or reorder its
 * items. The view model is scoped to the parent fragment, so the paged orders flow and the
 * shouldRefresh flag are shared with that parent. onViewCreated binds the view model, starts a
 * delayed conditional refresh and then builds the adapter, whose refresh load state switches
 * between the spinner, the list and the empty-state views. Both click handlers check the network
 * first and show a snackbar when offline.
 */
package com.app.lulu.view.ui.orders.cancelled

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.orders.list.MyOrdersOpenModel
import com.app.lulu.data.models.orders.products.ProductsModel
import com.app.lulu.databinding.FragmentMyOrdersCancelledBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.hide
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.show
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.toPriceString
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.ui.orders.MyOrdersFragmentDirections
import com.app.lulu.view.ui.orders.MyOrdersViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * The Hilt-generated base class receives the layout id and inflates that layout as the fragment's
 * view.
 */
@AndroidEntryPoint
class MyOrdersCancelledFragment :
    Hilt_MyOrdersCancelledFragment(R.layout.fragment_my_orders_cancelled) {

    private val binding: FragmentMyOrdersCancelledBinding by viewBinding()

    /* region *** View Models *** */
    private val viewModel by viewModels<MyOrdersViewModel>(ownerProducer = { requireParentFragment() })
    /* endregion */


    /* region *** Adapter *** */
    private var myOrdersCancelledAdapter: MyOrdersCancelledAdapter by AutoClearedValue<MyOrdersCancelledAdapter>()
    /* endregion */


    /* region *** Lifecycles *** */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this.viewLifecycleOwner
        viewLifecycleOwner.lifecycleScope.launch {
            // The coroutine runs on the main thread up to this suspension, then setupRecyclerView
            // runs. The delay ensures the auto-cleared adapter is assigned before it is read
            // below.
            delay(50)
            // The flag is nullable, so only an explicit true triggers a refresh.
            // navigateToOrderDetails sets it to null, which skips this refresh until something
            // sets it to true again.
            if (viewModel.shouldRefresh == true)
                myOrdersCancelledAdapter.refresh()

        }
        setupRecyclerView()
    }
    /* endregion */


    /* region *** User Defined Functions *** */
    private fun setupRecyclerView() {
        // The adapter is rebuilt for every new view, because AutoClearedValue holds it only for
        // the view's lifetime.
        myOrdersCancelledAdapter = MyOrdersCancelledAdapter(
            onClick = { item -> navigateToOrderDetails(item) },
            onReorderClick = { item -> navigateToReorder(item) }
        ).apply {
            // Repeated identical load states are dropped, and observing through LiveData ties the
            // callbacks to the view lifecycle. Only the refresh state is examined, so append and
            // prepend loads never change these views.
            loadStateFlow.distinctUntilChanged().asLiveData()
                .observe(viewLifecycleOwner) {
                    when (it.refresh) {
                        is LoadState.Loading -> {
                            binding.rvCancelledMyOrders.hide()
                            binding.imageNoData.hide()
                            binding.textNoData.hide()
                            binding.textDes.hide()

                            binding.progressIndicator.show()
                        }
                        is LoadState.NotLoading -> {
                            // A finished refresh with no rows, for example when the user has no
                            // cancelled orders, shows the empty-state image and texts instead of
                            // the list.
                            if (myOrdersCancelledAdapter.itemCount == 0) {

                                binding.progressIndicator.hide()
                                binding.rvCancelledMyOrders.hide()

                                binding.imageNoData.show()
                                binding.textNoData.show()
                                binding.textDes.show()
                            } else {
                                binding.progressIndicator.hide()

                                binding.rvCancelledMyOrders.show()

                                binding.imageNoData.hide()
                                binding.textNoData.hide()
                                binding.textDes.hide()
                            }
                        }
                        is LoadState.Error -> {
                            // On error the spinner is hidden, the list or the empty-state views
                            // come back, and the error's message is shown.
                            binding.progressIndicator.hide()
                            // Rows from an earlier successful load stay visible after a failed
                            // refresh. The empty-state views appear only when nothing was loaded.
                            if (myOrdersCancelledAdapter.itemCount == 0) {
                                binding.imageNoData.show()
                                binding.textNoData.show()
                                binding.textDes.show()
                            } else binding.rvCancelledMyOrders.show()
                            val error = (it.refresh as LoadState.Error).error
                            // Falls back to the generic string resource when the exception carries
                            // no message.
                            Toast.makeText(requireContext(), error.localizedMessage ?: getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                        }

                        else -> Unit
                    }
                }
        }
        binding.rvCancelledMyOrders.apply {
            adapter = myOrdersCancelledAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }

        // Each PagingData emission replaces the adapter's content. Passing the view lifecycle lets
        // the adapter stop collecting when the view is destroyed.
        viewModel.cancelledOrders.asLiveData()
            .observe(viewLifecycleOwner) { myNotificationsPagedData ->
                myOrdersCancelledAdapter.submitData(
                    viewLifecycleOwner.lifecycle,
                    myNotificationsPagedData
                )
            }
    }

    private fun navigateToOrderDetails(item: MyOrdersOpenModel?) {
        if (isNetworkAvailable(requireContext())) {
            // A null item or null code returns silently without navigating or touching the refresh
            // flag.
            val orderId = item?.code ?: return
            viewModel.shouldRefresh = null
            safeNavigate(
                MyOrdersFragmentDirections.actionMyOrdersFragmentToOrderDetailsFragment(
                    orderId = orderId
                ),
                fromDest = R.id.myOrdersFragment
            )
        } else {
            binding.root.showNoNetworkSnackBar()
        }
    }

    private fun navigateToReorder(item: MyOrdersOpenModel?) {
        if (isNetworkAvailable(requireContext())) {
            val orderId = item?.code
            // A null or blank order code makes the reorder tap do nothing.
            if (!orderId.isNullOrBlank()) {
                // The order details are fetched again on every tap, and the same shared progress
                // indicator reports their loading state.
                viewModel.getOrderDetails(orderId).observe(viewLifecycleOwner) {
                    when (it.status) {
                        BaseResult.Status.SUCCESS -> {
                            // Each order entry becomes a ProductsModel whose id is its position;
                            // for example, the third entry gets id 2. The image is built from the
                            // entry's first image URL or falls back to a fixed placeholder. The
                            // price is formatted with the saved currency and site, with defaults
                            // when either is missing.
                            val itemList = it.data?.entries?.mapIndexed { index, item ->
                                ProductsModel(
                                    id = index,
                                    code = item?.product?.code,
                                    image = item?.product?.images?.getOrNull(0)?.url?.let { url -> "https://www.shop.example/".plus(url) }
                                        ?: "https://www.shop.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg",
                                    name = item?.product?.name,
                                    description = item?.product?.brand,
                                    finalPrice = item?.basePrice?.value.toPriceString(
                                        viewModel.preferences.selectedCountryCurrencyIso
                                            ?: "AED", viewModel.preferences.selectedSiteId ?: ""
                                    ),
                                    originalPrice = "",
                                    quantity = item?.quantity.toString(),
                                    cancellableQty = item?.cancellableQty,
                                    bundlePromotionPackQty = item?.bundlePromotionPackQty,
                                    storeName = item?.deliveryPointOfService?.storeContent
                                        ?: item?.deliveryPointOfService?.displayName,
                                    storeAddress = item?.deliveryPointOfService?.address?.formattedAddress,
                                    orderEntryNumber = item?.entryNumber,
                                    offerCode = item?.offerCode,
                                    variantType = item?.product?.variantType,
                                    luluGroupingCode = item?.luluGroupingCode ?: ""
                                )
                            }
                            // The reorder screen opens only when at least one entry was mapped.
                            // Null or empty entries just hide the spinner.
                            if (!itemList.isNullOrEmpty()) {
                                safeNavigate(
                                    MyOrdersFragmentDirections.actionMyOrdersFragmentToReorderFragment(
                                        itemList.toTypedArray()
                                    ),
                                    fromDest = R.id.myOrdersFragment
                                )
                            }
                            binding.progressIndicator.hide()
                        }
                        // On error the spinner is hidden and nothing else is shown to the user.
                        BaseResult.Status.ERROR ->
                            binding.progressIndicator.hide()
                        BaseResult.Status.LOADING ->
                            binding.progressIndicator.show()
                        else -> Unit
                    }
                }
            }
        } else {
            // Offline taps show the snackbar without fetching anything.
            binding.root.showNoNetworkSnackBar()
        }
    }
    /* endregion */

}
