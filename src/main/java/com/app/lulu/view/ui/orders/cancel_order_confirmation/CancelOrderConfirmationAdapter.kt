/*
 * Shows each product in the order being cancelled as a row with a price and a quantity spinner.
 * DiffUtil matches rows by id and redraws a row when the whole model is no longer equal. Binding a
 * row does three things: it computes the displayed price, builds the allowed quantities and wires
 * up DropDownSizeListener and ItemQtySelectedListener. The selected quantity is written back into
 * the ProductsModel itself, so the choice lives on the shared item object rather than in the
 * adapter.
 */
package com.app.lulu.view.ui.orders.cancel_order_confirmation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.R
import com.app.lulu.data.models.orders.products.ProductsModel
import com.app.lulu.databinding.ItemCancelOrderConfirmationBinding
import com.app.lulu.utils.toPriceString
import com.app.lulu.view.ui.orders.cancel_order.CancelOrderViewModel
import timber.log.Timber

class CancelOrderConfirmationAdapter(val viewModel: CancelOrderViewModel) : ListAdapter<ProductsModel,CancelOrderConfirmationAdapter.ViewHolder>(object : DiffUtil.ItemCallback<ProductsModel>() {
    override fun areItemsTheSame(oldItem: ProductsModel, newItem: ProductsModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ProductsModel, newItem: ProductsModel): Boolean {
        return oldItem == newItem
    }
}) {
    class ViewHolder(val binding: ItemCancelOrderConfirmationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        val binding = holder.binding

        binding.item = item
        binding.viewModel = viewModel

        try {
            if (item.singleQtyPrice > 0) {
                // Price is singleQtyPrice divided by cancellableQty and multiplied by
                // selectedCancellationQty. For example, 30 / 3 * 2 gives 20. A null cancellableQty
                // divides by 1, and a null selection multiplies by 0.
                binding.textView51.text = (item.singleQtyPrice / (item.cancellableQty?.toInt() ?: 1) * (item.selectedCancellationQty?.toInt() ?: 0)).toPriceString(
                    viewModel.preferences.selectedCountryCurrencyIso ?: "AED",
                    viewModel.preferences.selectedSiteId ?: ""
                )
            } else {
                binding.textView51.text = item.finalPrice
            }
        }catch (e : Exception){
            Timber.e(e)
            binding.textView51.text = item.finalPrice
        }

        val qtySpinnerList: MutableList<Int> = arrayListOf()
        if (item.cancellableQty != null) {
            // A null or zero pack size allows every quantity from cancellableQty down to 1, which
            // also avoids a modulo by zero.
            if (item.bundlePromotionPackQty == null || item.bundlePromotionPackQty == 0) {
                for (qty in item.cancellableQty!! downTo 1) {
                    qtySpinnerList.add(qty)
                }
            } else {
                // Only whole packs are offered. For example, cancellableQty 7 with a pack size of
                // 3 gives [6, 3].
                for (qty in item.cancellableQty!! downTo 1) {
                    if (qty % item.bundlePromotionPackQty!! == 0) {
                        qtySpinnerList.add(qty)
                    }
                }
            }
        }

        val qtyAdapter: ArrayAdapter<Int> = ArrayAdapter(binding.spinnerQty.context, R.layout.item_spinner_qty, qtySpinnerList)
        qtyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        val spinner: Spinner = binding.spinnerQty
        val parentLayout = binding.spinnerLayout
        /**
         * The listener removes itself after the first layout change, so adding one per bind does
         * not pile up callbacks.
         */
        parentLayout.addOnLayoutChangeListener(DropDownSizeListener(spinner))
        spinner.isEnabled = false
        spinner.adapter = qtyAdapter
        if (item.selectedCancellationQty != null) {
            // indexOf returns -1 when the stored quantity is not in the list. Coercing that to 0
            // selects the first entry, which is the largest quantity.
            spinner.setSelection(qtySpinnerList.indexOf(item.selectedCancellationQty).coerceAtLeast(0))
        }

        /**
         * Spinner reports selections during layout. So this listener can still fire for the
         * initial position and write that quantity back into the item.
         */
        spinner.onItemSelectedListener = ItemQtySelectedListener(binding, item, qtySpinnerList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCancelOrderConfirmationBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
