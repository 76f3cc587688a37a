/*
 * Shows a paged list of delivered orders inside a parent orders screen, and shares that parent's
 * MyOrdersViewModel so that flags such as shouldRefresh are common to both. onViewCreated sets up
 * data binding and builds the adapter. It ties the adapter's load states to the progress, list and
 * empty-state views, then feeds the view model's paging flow into the adapter. Tapping an item
 * opens order details, a return flow or a reorder screen, and each path first checks connectivity
 * and shows a snackbar when offline. Details and return store the order's raw response in
 * preferences before navigating, while reorder fetches the order again and maps its entries into
 * products.
 */
package com.app.lulu.view.ui.orders.delivered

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
import com.app.lulu.data.models.orders.list.MyOrdersDeliveredModel
import com.app.lulu.data.models.orders.products.ProductsModel
import com.app.lulu.databinding.FragmentMyOrdersDeliveredBinding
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
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@AndroidEntryPoint
class MyOrdersDeliveredFragment :
    Hilt_MyOrdersDeliveredFragment(R.layout.fragment_my_orders_delivered) {

    private val binding: FragmentMyOrdersDeliveredBinding by viewBinding()
    /**
     * Scoped to the parent fragment, so this tab reads and writes the same view model instance as
     * its parent.
     */
    private val viewModel: MyOrdersViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Cleared with the view lifecycle. It can only be read after setupRecyclerView assigns it, so
     * any code that touches it must run after that call.
     */
    private var deliveredOrdersAdapter: MyOrdersDeliveredAdapter by AutoClearedValue()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The delay of 50 ms (0.05 × 1000 turned into a Long) suspends before the adapter is read.
        // setupRecyclerView therefore runs first and assigns it. Only an explicit true triggers a
        // refresh; null or false leaves the list as it was loaded.
        viewLifecycleOwner.lifecycleScope.launch {
            delay((0.05 * 1000).toLong())
            if (viewModel.shouldRefresh == true) {
                deliveredOrdersAdapter.refresh()
            }
        }

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // The three lambdas are the item callbacks for details, return and reorder, in that order.
        deliveredOrdersAdapter = MyOrdersDeliveredAdapter(viewModel,
            { navigateToOrderDetails(it) },
            { navigateToReturn(it) },
            { navigateToReorder(it) })

        // distinctUntilChanged drops repeated identical load states, so the views are not reset
        // when nothing changed. Only the refresh state drives the UI; append and prepend states
        // are ignored here.
        deliveredOrdersAdapter.loadStateFlow.distinctUntilChanged().asLiveData()
            .observe(viewLifecycleOwner) { loadState ->
                when (loadState.refresh) {
                    is LoadState.NotLoading -> {
                        // An item count of zero after a finished refresh means the loaded list is
                        // empty, so the empty-state image and texts take the list's place.
                        if (deliveredOrdersAdapter.itemCount == 0) {
                            binding.progressIndicator.hide()
                            binding.rvDeliveredMyOrders.hide()
                            binding.imageNoData.show()
                            binding.textNoData.show()
                            binding.textDes.show()
                        } else {
                            binding.progressIndicator.hide()
                            binding.rvDeliveredMyOrders.show()
                            binding.imageNoData.hide()
                            binding.textNoData.hide()
                            binding.textDes.hide()
                        }
                    }

                    is LoadState.Loading -> {
                        binding.rvDeliveredMyOrders.hide()
                        binding.imageNoData.hide()
                        binding.textNoData.hide()
                        binding.textDes.hide()
                        binding.progressIndicator.show()
                    }

                    is LoadState.Error -> {
                        // The list or the empty-state views come back, and the error's message is
                        // shown.
                        binding.progressIndicator.hide()
                        if (deliveredOrdersAdapter.itemCount == 0) {
                            binding.imageNoData.show()
                            binding.textNoData.show()
                            binding.textDes.show()
                        } else binding.rvDeliveredMyOrders.show()
                        // The cast holds because this branch is entered only when
                        // loadState.refresh is an Error. A generic string is used when the
                        // throwable has no localized message.
                        val error = (loadState.refresh as LoadState.Error).error
                        Toast.makeText(requireContext(), error.localizedMessage ?: getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                    }
                }
            }

        binding.rvDeliveredMyOrders.apply {
            this.adapter = deliveredOrdersAdapter
            this.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }

        // submitData is given the view lifecycle, which ties its collection of each emitted
        // PagingData to the view.
        viewModel.deliveredOrders.asLiveData().observe(viewLifecycleOwner) { result ->
            deliveredOrdersAdapter.submitData(viewLifecycleOwner.lifecycle, result)
        }
    }

    /**
     * Does nothing when the item or its code is null. Setting shouldRefresh to null stops the
     * delayed check in onViewCreated from refreshing the list, unless other code sets it back to
     * true.
     */
    private fun navigateToOrderDetails(item: MyOrdersDeliveredModel?) {
        if (isNetworkAvailable(requireContext())) {
            item ?: return
            val code = item.code
            code ?: return
            viewModel.shouldRefresh = null
            // The order's raw response is serialized to JSON in preferences, while the navigation
            // arguments carry only the code and the "delivered" origin.
            viewModel.preferences.setRawOrderResponse(Json.encodeToString(item.rawResponse))
            safeNavigate(
                MyOrdersFragmentDirections.actionMyOrdersFragmentToOrderDetailsFragment(
                    orderId = item.code,
                    from = "delivered"
                ),
                fromDest = R.id.myOrdersFragment
            )
        } else binding.root.showNoNetworkSnackBar()
    }

    /**
     * Makes the same checks as navigateToOrderDetails but leaves shouldRefresh unchanged. It
     * passes null as the first navigation argument and the order code as the second.
     */
    private fun navigateToReturn(item: MyOrdersDeliveredModel?) {
        if (isNetworkAvailable(requireContext())) {
            item ?: return
            val code = item.code
            code ?: return
            viewModel.preferences.setRawOrderResponse(Json.encodeToString(item.rawResponse))
            safeNavigate(
                MyOrdersFragmentDirections.actionMyOrdersFragmentToReturnOrderFragment(
                    null,
                    item.code
                ),
                fromDest = R.id.myOrdersFragment
            )
        } else binding.root.showNoNetworkSnackBar()
    }

    private fun navigateToReorder(item: MyOrdersDeliveredModel?) {
        if (isNetworkAvailable(requireContext())) {
            // isNullOrBlank also rejects a null item, so the !! below cannot throw.
            if (item?.code.isNullOrBlank()) return

            // Each tap attaches a new observer. LOADING shows the progress indicator, SUCCESS and
            // ERROR hide it, and any other status is ignored.
            viewModel.getOrderDetails(item?.code!!).observe(viewLifecycleOwner) { result ->

                when (result.status) {
                    BaseResult.Status.SUCCESS -> {
                        // Build the reorder products from the order entries
                        val reorderProducts = result.data?.entries?.mapIndexed { index, products ->
                            val productOfferCode = if (products?.offerCode.isNullOrBlank()) {
                                products?.product?.code
                            } else products?.offerCode

                            // The first image's relative url is appended to a fixed base address.
                            // Entries without one get a fixed placeholder image.
                            val productImage = if (products?.product?.images?.getOrNull(0)?.url != null) {
                                "https://www.shop.example/" + products.product?.images?.getOrNull(0)?.url
                            } else "https://www.shop.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg"

                            // index is the entry's position in the order's entries. The price uses
                            // the selected currency, or "AED" when none is set, and the selected
                            // site id, or "". quantity becomes the text "null" when it is missing,
                            // because toString is called on a nullable value. Partner discounts
                            // with a missing key or value become null entries rather than being
                            // dropped. The store name prefers storeContent over displayName.
                            ProductsModel(
                                index,
                                productOfferCode,
                                image = productImage,
                                name = products?.product?.name,
                                description = products?.product?.brand,
                                finalPrice = products?.basePrice?.value.toPriceString(
                                    viewModel.preferences.selectedCountryCurrencyIso ?: "AED",
                                    viewModel.preferences.selectedSiteId ?: ""
                                ),
                                originalPrice = "",
                                quantity = products?.quantity.toString(),
                                cancellableQty = products?.cancellableQty,
                                bundlePromotionPackQty = products?.bundlePromotionPackQty,
                                orderEntryNumber = products?.entryNumber,
                                storeName = products?.deliveryPointOfService?.storeContent
                                    ?: products?.deliveryPointOfService?.displayName,
                                storeAddress = products?.deliveryPointOfService?.address?.formattedAddress,
                                discountedPartnerProduct = products?.discountedPartnerProduct?.map { if (it?.key != null && it.value != null) it.key!! to it.value!! else null },
                                variantType = products?.product?.variantType,
                                offerCode = products?.offerCode,
                                luluGroupingCode = products?.luluGroupingCode ?: ""
                            )
                        }
                        // Navigate only when there are products to reorder
                        if (!reorderProducts.isNullOrEmpty()) {
                            // The mapped products are passed as an array argument. When the order
                            // has no entries, the only effect is that the progress indicator is
                            // hidden below.
                            safeNavigate(
                                MyOrdersFragmentDirections.actionMyOrdersFragmentToReorderFragment(
                                    reorderProducts.toTypedArray()
                                ),
                                fromDest = R.id.myOrdersFragment
                            )
                        }
                        binding.progressIndicator.hide()
                    }

                    BaseResult.Status.ERROR -> binding.progressIndicator.hide()
                    BaseResult.Status.LOADING -> binding.progressIndicator.show()
                    else -> {}
                }
            }
        } else binding.root.showNoNetworkSnackBar()
    }
}
