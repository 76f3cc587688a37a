/*
 * Adapts a list of returnable products into rows that show each product's total price and a
 * quantity spinner, and writes the chosen quantity back onto the product object.
 * onCreateViewHolder inflates the row binding, and onBindViewHolder fills it from the item and the
 * shared ReturnOrderViewModel, whose preferences supply currency and site for price formatting.
 * The spinner's choices are rebuilt on every bind from the item's return limits, and any earlier
 * choice is restored from item.selectedReturnQty. DiffCallback matches rows by id and treats them
 * as unchanged when the models are equal.
 */
package com.app.lulu.view.ui.orders.return_order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.R
import com.app.lulu.data.models.orders.products.ReturnProductsModel
import com.app.lulu.databinding.ItemReturnOrderBinding
import com.app.lulu.utils.hide
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.toPriceString

class ReturnOrderAdapter(
    val viewModel: ReturnOrderViewModel
) : ListAdapter<ReturnProductsModel, ReturnOrderAdapter.ViewHolder>(DiffCallback) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the item through the holder's current binding position rather than the position
        // argument.
        val item = getItem(holder.bindingAdapterPosition)
        val binding = holder.binding
        binding.item = item
        binding.viewModel = viewModel
        // A null total is treated as 0.0, so a null, zero or negative total hides the price view;
        // only a positive total shows it.
        if ((item.totalPrice.value ?: 0.0) <= 0.0) binding.textView51.hide() else binding.textView51.visibility = View.VISIBLE
        // Falls back to AED when no country currency is stored in preferences.
        binding.textView51.text = item.totalPrice.value.toPriceString(
            viewModel.preferences.selectedCountryCurrencyIso ?: "AED",
            viewModel.preferences.selectedSiteId ?: ""
        )
        binding.spinnerLayout.setCustomClickListener { binding.spinnerQty.performClick() }
        // Selectable return quantities: a discounted partner quantity, multiples of the bundle pack size, or 1..returnQty
        val qtyList = mutableListOf<Int>()
        run {
            item.returnQty?.let {
                // Looks for the partner pair whose first value equals this row's entry number as
                // text; its second value is converted with toInt and used as the quantity.
                val discountedPairList = item.discountedPartnerProduct?.firstOrNull { it?.first == item.orderEntryNumber.toString() }
                // With a positive partner quantity, the list holds only that value and ignores
                // returnQty; when returnQty is null, all branches are skipped and the spinner is
                // empty.
                if (item.discountedPartnerProduct != null && discountedPairList != null && discountedPairList.second.toInt() > 0) {
                    qtyList.add(discountedPairList.second.toInt())
                } else if (item.bundlePromotionPackQty != null && item.bundlePromotionPackQty != 0) {
                    for (i in it downTo 1) {
                        // Keeps only multiples of the pack size in descending order, e.g.
                        // returnQty 7 with pack size 3 gives [6, 3]; with no pack size, returnQty
                        // 3 gives [3, 2, 1].
                        if (i % item.bundlePromotionPackQty!! == 0) qtyList.add(i)
                    }
                } else {
                    for (i in it downTo 1) {
                        qtyList.add(i)
                    }
                }
            }
        }
        val spinnerQtyAdapter = ArrayAdapter(binding.spinnerQty.context, R.layout.item_spinner_qty, qtyList)
        spinnerQtyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Removes itself after the first layout pass, so the dropdown offset and width are taken
        // once from the laid-out container, placing the list just below it at the same width.
        binding.spinnerLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                binding.spinnerQty.dropDownVerticalOffset = v.height
                binding.spinnerQty.dropDownWidth = v.width
            }
        })
        binding.spinnerQty.adapter = spinnerQtyAdapter
        // A stored quantity missing from the list gives indexOf -1, which is coerced to the first
        // entry, the largest quantity; the selection is set before the listener is attached.
        if (item.selectedReturnQty != null) binding.spinnerQty.setSelection(qtyList.indexOf(item.selectedReturnQty).coerceAtLeast(0))
        binding.spinnerQty.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                binding.spinnerQty.setSelection(position)
                // Stores the pick on the model itself, so the restore step above finds it when the
                // row is bound again.
                item.selectedReturnQty = qtyList[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<ReturnProductsModel>() {
        override fun areItemsTheSame(
            oldItem: ReturnProductsModel,
            newItem: ReturnProductsModel
        ): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: ReturnProductsModel,
            newItem: ReturnProductsModel
        ): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemReturnOrderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    class ViewHolder(val binding: ItemReturnOrderBinding) : RecyclerView.ViewHolder(binding.root)

}
