package com.app.lulu.view.ui.cart

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.app.lulu.R
import com.app.lulu.data.models.cart.SwitchToExpressJson
import com.app.lulu.data.remote.responses.cart.SavedCartApi
import com.app.lulu.databinding.BottomSheetExpressDeliveryBinding
import com.app.lulu.databinding.DialogCartRemovedItemsBinding
import com.app.lulu.utils.dpToPixel
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CartFragment : Hilt_CartFragment() {
    private var bottomSheetDialog: BottomSheetDialog? = null

    private var removedItemsDialog: AlertDialog? = null

    private fun showRemovedProductsDialog(
        nonServiceableProducts: List<SavedCartApi.SavedCartToCartResponse.NonServiceableProducts>
    ) {

        // The binding and dialog are built only on the first call and then reused; later calls
        // just refresh the list, the text and the button listener before showing it again.
        if (dialogCartRemovedItemsBinding == null) {
            dialogCartRemovedItemsBinding =
                DialogCartRemovedItemsBinding.inflate(layoutInflater)
            val alertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
            dialogCartRemovedItemsBinding?.root?.let { alertDialogBuilder.setView(it) }
            // Not cancelable, so the only way to close the dialog is btnYes.
            alertDialogBuilder.setCancelable(false)
            removedItemsDialog = alertDialogBuilder.create()
            dialogCartRemovedItemsBinding?.lifecycleOwner = viewLifecycleOwner
            removedItemsDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogCartRemovedItemsBinding?.rvProducts?.apply {
                setHasFixedSize(true)
                adapter = removedProductsAdapter
            }

        }
        removedProductsAdapter.submitList(nonServiceableProducts)
        dialogCartRemovedItemsBinding?.tvDescription?.setText(getText(R.string.cart_no_service))
        // Set on every call; the new listener replaces the one from the previous call.
        dialogCartRemovedItemsBinding?.btnYes?.setCustomClickListener {
            removedItemsDialog?.dismiss() // Close the dialog
        }
        removedItemsDialog?.show()
    }

    private var bottomSheetExpressDeliveryBinding: BottomSheetExpressDeliveryBinding? = null
    private var dialogCartRemovedItemsBinding: DialogCartRemovedItemsBinding? = null
    private fun observeWishList() {
        lifecycleScope.launch {
            viewModel.fetchWishList()
        }    // Observing the wish list response
        viewModel.wishListResponse.observe(viewLifecycleOwner) { }
    }

    private fun showExpressDeliveryBottomSheet() {
        // Unlike the removed-items dialog, a new binding and dialog are created on every call.
        bottomSheetExpressDeliveryBinding =
            BottomSheetExpressDeliveryBinding.inflate(layoutInflater)
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        bottomSheetExpressDeliveryBinding?.root?.let { bottomSheetDialog.setContentView(it) }
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.behavior.peekHeight =
            1000f.dpToPixel(requireContext()).toInt()   // Set desired height in dp

        this.bottomSheetDialog = bottomSheetDialog
        bottomSheetExpressDeliveryBinding?.rvExpressDelivery?.apply {
            adapter = completeOrderBottomSheetAdapter
            setHasFixedSize(true)
        }

        bottomSheetExpressDeliveryBinding?.setViewModel(completeOrderViewModel)

        // Set up the continue button
        bottomSheetContinueClicked()

        // Toggling the switch applies its new state to all items at once.
        bottomSheetExpressDeliveryBinding?.switchMakeThisDefault?.setOnClickListener {
            bottomSheetExpressDeliveryBinding?.switchMakeThisDefault?.isChecked?.let {
                completeOrderViewModel.setAllItemsForExpressDelivery(it)
            }
        }


        // Mark the items that are already in the express delivery group
        completeOrderBottomSheetAdapter.currentList.forEach { orderInfoModel ->
            orderInfoModel.optedForExpressDelivery =
                (completeOrderViewModel.cartExpressDeliveryModel.value?.groupedEntries?.find {
                    // The express group is the grouped entry whose code contains "-ED-". An item
                    // counts as opted in when its id matches a product code in that group. It is
                    // false when there is no such group or the model is null.
                    it.code?.contains(
                        "-ED-"
                    ) == true
                })?.groupedEntries?.find { hashMap ->
                    hashMap.product?.code == orderInfoModel.id
                } != null
        }

        // The switch is checked only when every item is opted in, and also when the list is empty,
        // since all() is true on empty.
        bottomSheetExpressDeliveryBinding?.switchMakeThisDefault?.isChecked =
            completeOrderBottomSheetAdapter.currentList.all { it.optedForExpressDelivery }


        bottomSheetDialog.show()

        // Set a listener to handle the dismissal of the bottom sheet
        bottomSheetDialog.setOnDismissListener {
            // The opted flags were changed in place on the current list items, so the adapter is
            // told to redraw everything.
            completeOrderBottomSheetAdapter.notifyDataSetChanged()  // Notify the adapter
        }
    }


    private fun bottomSheetContinueClicked() {
        // Set up the click listener for the bottom sheet's continue button
        bottomSheetExpressDeliveryBinding?.btnContinue?.setCustomClickListener {
            if (requireContext().isNetworkAvailable()) {
                val requestBodyList =
                    completeOrderViewModel.cartExpressDeliveryModel.value?.cartAllProducts?.filter { it.optedForExpressDelivery }
                        ?.map { item ->
                            SwitchToExpressJson.Entry(
                                item.id,
                                item.countInCart.toInt()
                            )
                        }
                // Null quantities count as 0, and a null list gives a total of 0.
                val totalQuantity = requestBodyList?.sumOf { it.quantity ?: 0 } ?: 0

                // The elvis operator binds before the comparison, so the limit is maxExpressItem,
                // or 0 when it is null. For example, with a limit of 5, quantities 2 and 4 give 6
                // > 5, which shows the snackbar.
                if (totalQuantity > viewModel.maxExpressItem ?: 0) {
                    bottomSheetExpressDeliveryBinding?.root?.let {
                        it.showInfoSnackBar(
                            String.format(
                                getString(R.string.express_snack_bar),
                                viewModel.maxExpressItem ?: 0
                            )
                        )
                    }

                } else {
                    // Nothing is sent when the express model is null.
                    requestBodyList?.let { switchToExpress(it) }
                }


            } else {
                bottomSheetExpressDeliveryBinding?.root?.let { it.showNoNetworkSnackBar() }
            }
        }
    }

    private fun switchToExpress(requestBodyList: List<SwitchToExpressJson.Entry>) {
        completeOrderViewModel.switchToExpress(requestBodyList)
    }
}
