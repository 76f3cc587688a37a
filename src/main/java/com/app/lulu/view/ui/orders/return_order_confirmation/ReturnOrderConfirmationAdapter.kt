/*
 * Binds each returnable product as a row in a RecyclerView. ListAdapter and DiffUtil diff the rows
 * by product id and by full equality. Each row gets a quantity spinner, a nested list of uploaded
 * images and an add-image button. The chosen quantity is written back onto the product model. The
 * add-image button records its row on the shared ReturnOrderViewModel and then launches the image
 * picker that was passed in, so the view model knows which product the picked file belongs to.
 */
package com.app.lulu.view.ui.orders.return_order_confirmation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.R
import com.app.lulu.data.models.orders.products.ProductsModel
import com.app.lulu.databinding.ItemReturnOrderConfirmationBinding
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel
import kotlin.math.abs

class ReturnOrderConfirmationAdapter(val viewModel: ReturnOrderViewModel,
    private val singleFilePicker: ActivityResultLauncher<Array<String>>) :
    ListAdapter<ProductsModel, ReturnOrderConfirmationAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<ProductsModel>() {
        override fun areItemsTheSame(oldItem: ProductsModel, newItem: ProductsModel): Boolean {
            return oldItem.id == newItem.id
        }
        
        override fun areContentsTheSame(oldItem: ProductsModel, newItem: ProductsModel): Boolean {
            return oldItem == newItem
        }
    }) {
    
    // This is reassigned on every bind, so it holds the adapter of the row bound most recently,
    // not one per row.
    lateinit var uploadImageAdapter: UploadImageAdapter
    
    open class ViewHolder(val binding: ItemReturnOrderConfirmationBinding) :
        RecyclerView.ViewHolder(binding.root)
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemReturnOrderConfirmationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is read from the holder rather than from the position parameter, so the
        // lookup uses the adapter's current position.
        val model = getItem(holder.bindingAdapterPosition)
        val binding = holder.binding
        binding.item = model
        binding.viewModel = viewModel
        
        // Selectable quantities, counting down; with a bundle pack size only its multiples
        val qty: MutableList<Int> = ArrayList()
        // Example: returnQty 6 with pack size 2 gives [6, 4, 2]. With no pack size, returnQty 3
        // gives [3, 2, 1]. A returnQty of 0 or less leaves the list empty.
        model?.returnQty?.let { totalReturnQty ->
            if (model.bundlePromotionPackQty == null || model.bundlePromotionPackQty == 0) {
                for (i in totalReturnQty downTo  1) {
                    qty.add(i)
                }
            } else {
                for (i in totalReturnQty downTo 1) {
                    if (i % model.bundlePromotionPackQty == 0) {
                        qty.add(i)
                    }
                }
            }
        }
        
        val adapter = ArrayAdapter(binding.spinnerQty.context, R.layout.item_spinner_qty, qty)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        
        binding.apply {
            // Size the drop-down to the surrounding layout once it has been laid out
            spinnerLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so the drop-down is sized only on the
                    // first layout pass and not again on later layout changes.
                    view.removeOnLayoutChangeListener(this)
                    // Offsetting by the layout's height opens the drop-down just below the layout
                    // instead of over it.
                    spinnerQty.dropDownVerticalOffset = view.height
                    spinnerQty.dropDownWidth = view.width
                }
            })
            spinnerQty.apply {
                isEnabled = false
                this.adapter = adapter
                // The earlier choice is restored by value, since the list is rebuilt on every
                // bind. For example, with [6, 4, 2] and a saved 4, index 1 is selected. A saved
                // value that is no longer offered leaves the default selection.
                if (model.selectedReturnQty != null) {
                    val selectedIndex = qty.indexOf(model.selectedReturnQty)
                    if (selectedIndex >= 0) {
                        setSelection(selectedIndex)
                    }
                }
                onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            binding.spinnerQty.setSelection(position)
                            // The list index is mapped back to the quantity itself, because the
                            // list counts down and is filtered: position 0 of [6, 4, 2] stores 6.
                            model.selectedReturnQty = qty[position]
                        }
                        
                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    }
            }
        }
        
        uploadImageAdapter = UploadImageAdapter {
        }
        binding.rvUploadedImage.apply {
            this.adapter = uploadImageAdapter
            // Each row gets its own recycled view pool, so image views are not shared across rows.
            setRecycledViewPool(RecyclerView.RecycledViewPool())
            
            uploadImageAdapter.submitList(model.uploadedImage)
            
        }
        
        binding.ivAddImage.setCustomClickListener {
            // The picker launch carries no row, so the row's position is stored on the shared view
            // model before launching.
            viewModel.uploadImagePosition = holder.bindingAdapterPosition
            singleFilePicker.launch(arrayOf("image/*"))
        }
        
        uploadImageAdapter.apply {
            // The add button shows only while the row holds fewer than 3 images. It reads the list
            // just submitted above, so this must run after submitList.
            binding.ivAddImage.visibility =
                if (currentList.size < 3) View.VISIBLE else View.GONE
        }
    }
}
