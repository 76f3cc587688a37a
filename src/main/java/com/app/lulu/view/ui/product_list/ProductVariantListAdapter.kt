/*
 * Shows product variants in a RecyclerView and lets the user choose one by tapping it. The
 * ListAdapter diffs submitted lists by variant id and then by full equality. A tap changes the
 * selected flag on the objects held in currentList, then redraws the old and new selected rows so
 * the chosen variant moves.
 */
package com.app.lulu.view.ui.product_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.product_lists.VariantListModel
import com.app.lulu.databinding.ItemPlpVariantBinding

class ProductVariantListAdapter : ListAdapter<VariantListModel, ProductVariantListAdapter.ViewHolder>(object :
    DiffUtil.ItemCallback<VariantListModel>(){
    override fun areItemsTheSame(oldItem: VariantListModel, newItem: VariantListModel): Boolean {
        return newItem.id == oldItem.id
    }

    override fun areContentsTheSame(oldItem: VariantListModel, newItem: VariantListModel): Boolean {
        return newItem == oldItem
    }
}) {

    class ViewHolder(val binding: ItemPlpVariantBinding): RecyclerView.ViewHolder(binding.root){

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemPlpVariantBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is read through bindingAdapterPosition rather than the position parameter, and
        // the click lambda captures this model.
        val model = getItem(holder.bindingAdapterPosition)
        holder.binding.apply {
            item = model
            clRoot.setOnClickListener {
                // Move the selection from the previously selected variant to the clicked one
                val selectedItemPosition = currentList.indexOfFirst { it.selected }
                // indexOf uses equals, so it returns the first item equal to the bound model, not
                // necessarily the same instance.
                val positionSelected = currentList.indexOf(model)
                if(currentList.isNotEmpty()) {
                   if (selectedItemPosition >= 0) currentList[selectedItemPosition]?.selected = false
                    currentList[positionSelected]?.selected = true
                }
                    // When no variant was selected yet, indexOfFirst gives -1 and only the tapped
                    // row is redrawn; otherwise both rows are.
                    if (selectedItemPosition >= 0) notifyItemChanged(selectedItemPosition)
                    notifyItemChanged(positionSelected)
                holder.binding.executePendingBindings()
            }

        }
    }

}
