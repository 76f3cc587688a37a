/*
 * Builds one row per product in an order being cancelled, where the user picks a quantity and a
 * cancellation reason. Rows are diffed by id and equality, and each bind builds both spinners from
 * the item's own fields. Choices are written back onto the bound ProductsModel, so any holder of
 * the same objects can read them. Rows tied to discounted partner products get a disabled quantity
 * picker and a note naming the related rows, which are found in currentList.
 */
package com.app.lulu.view.ui.orders.cancel_order

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.doOnNextLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.R
import com.app.lulu.data.models.orders.products.ProductsModel
import com.app.lulu.databinding.ItemCancelOrderBinding
import com.app.lulu.utils.hide
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import timber.log.Timber

/**
 * The view model is only handed to each row's binding variable.
 */
class CancelOrderAdapter(val viewModel: CancelOrderViewModel) :
    ListAdapter<ProductsModel, CancelOrderAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<ProductsModel>() {
        /**
         * A matching id marks the same row, and DiffUtil then asks areContentsTheSame whether to
         * rebind it.
         */
        override fun areItemsTheSame(
            oldItem: ProductsModel,
            newItem: ProductsModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ProductsModel,
            newItem: ProductsModel
        ): Boolean {
            // Uses ProductsModel's own equals, so what counts as a change depends on how that type
            // defines equality.
            return oldItem == newItem
        }
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(ItemCancelOrderBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        holder.binding.apply {
            this.item = item
            this.viewModel = this@CancelOrderAdapter.viewModel
            // Lets the comments field scroll its own text: while a finger is down the parent is
            // told not to intercept, and on lift it may intercept again.
            etAdditionalComments.setOnTouchListener { view, motionEvent ->
                view.parent.requestDisallowInterceptTouchEvent(true)
                if (motionEvent.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
                // Returning false keeps the EditText's normal touch handling.
                return@setOnTouchListener false
            }
            // A tap anywhere on the surrounding layout opens the quantity dropdown.
            spinnerLayout.setCustomClickListener {
                spinnerQty.performClick()
            }
            //Spinner Qty
            val integerList: MutableList<Int> = mutableListOf()
            // Options run in descending order. A partner-discounted entry offers only its paired
            // quantity. A non-zero bundle pack size limits them to multiples, so cancellableQty 7
            // with pack 3 gives 6, 3. Otherwise every count is offered, 7 down to 1. A null
            // cancellableQty leaves the list empty.
            item.cancellableQty?.let qty@{ cancellableQty ->
                val product = item.discountedPartnerProduct?.find { it?.first == item.orderEntryNumber.toString() }
                if (item.discountedPartnerProduct != null && product != null && product.second.toInt() > 0) {
                    integerList.add(product.second.toInt())
                }
                else {
                    item.bundlePromotionPackQty?.let { bundlePromotionPackQty ->
                        if (bundlePromotionPackQty != 0) {
                            for (i in cancellableQty downTo 1) {
                                if (i % bundlePromotionPackQty == 0) {
                                    integerList.add(i)
                                }
                            }
                            // Skips the plain fill below even when no multiple fits, so qty 2 with
                            // pack 3 leaves the list empty.
                            return@qty
                        }
                    }
                    for (i in cancellableQty downTo 1) {
                        integerList.add(i)
                    }
                }
            }
            val qtyAdapter = ArrayAdapter(
                spinnerQty.context,
                R.layout.item_spinner_qty,
                integerList
            )

            qtyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            val spinner = spinnerQty
            // Sizes are read after the next layout pass, since they are zero before measuring, so
            // the dropdown opens just below the layout and matches its width.
            spinnerLayout.doOnNextLayout {
                spinner.dropDownVerticalOffset = it.height
                spinner.dropDownWidth = it.width
            }
            spinnerQty.adapter = qtyAdapter
            // Restores an earlier choice, and a value no longer in the list falls back to the
            // first entry.
            item.selectedCancellationQty?.let {
                spinnerQty.setSelection(integerList.indexOf(it).coerceAtLeast(0))
            }
            // Every reported selection is stored on the item, including the one a Spinner reports
            // after first layout.
            spinnerQty.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                    spinnerQty.setSelection(position)
                    Timber.d("position: $position")
                    Timber.d("position Item: ${integerList[position].toString()}")
                    Timber.d("position size: ${integerList.size}")
                    item.selectedCancellationQty = integerList[position]
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            //Spinner Cancel reasons
            val reasons = (item.cancellationReasons ?: emptyList())
            // Names keep the same indexes as reasons, so a spinner position maps straight back to
            // the reason's code.
            val stringList =  reasons.map { it?.name }
            val adapter = ArrayAdapter(
                spinnerCancelReasons.context,
                android.R.layout.simple_dropdown_item_1line,
                stringList
            )

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            val spinnerReason = spinnerCancelReasons
            // The reason dropdown is anchored below the label, using the same post-layout sizing
            // as the quantity one.
            tvReasonToCancel.doOnNextLayout {
                spinnerReason.dropDownVerticalOffset = it.height
                spinnerReason.dropDownWidth = it.width
            }
           spinnerReason.adapter = adapter
            spinnerReason.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                    spinnerCancelReasons.setSelection(position)
                    // The hint is cleared once a reason is shown, and onNothingSelected puts it
                    // back.
                    this@apply.tvReasonToCancel.hint = ""
                    item.selectedCancellationReasonCode = reasons[position]?.code
                    item.selectedCancellationReasonName = reasons[position]?.name
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    this@apply.tvReasonToCancel.hint = this@apply.tvReasonToCancel.context.getString(R.string.reason_to_cancel)
                }
            }
            //discounted product info
            if (!item.discountedPartnerProduct.isNullOrEmpty()) {
                holder.binding.spinnerLayout.isEnabled = false
                val ids = item.discountedPartnerProduct!!.mapNotNull {
                    it?.first
                }
                // Partner keys are order entry numbers as strings, so entry numbers are compared in string form.
                val combinedListForCurrent = currentList.filter { it.orderEntryNumber.toString() in ids }
                val combinedNameStr = combinedListForCurrent.mapNotNull { it.name }
                with (holder.binding.txtCombinedProductInfo) {
                    text = String.format(context.getString(R.string.cancel_order_combined_info),combinedNameStr.joinToString())
                    show()
                }
            } else {
                // Both branches set state because row views are recycled, so one row's disabled
                // picker or note must not carry over to another.
                holder.binding.spinnerLayout.isEnabled = true
                holder.binding.txtCombinedProductInfo.hide()
            }
        }
    }

    class ViewHolder(val binding: ItemCancelOrderBinding) :
        RecyclerView.ViewHolder(binding.root)
}
