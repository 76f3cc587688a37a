/*
 * Binds customer question-and-answer entries into ItemCustomerQaBinding rows through data binding,
 * showing only the first three entries of the submitted list. Each row gets its CustomerQA as the
 * binding's item, plus a flag computed against the whole list rather than the visible part. No
 * method here calls the stored onClick callback.
 */
package com.app.lulu.view.ui.product_details.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.product_details.CustomerQA
import com.app.lulu.databinding.ItemCustomerQaBinding

class CustomerQAAdapter(val onClick: (CustomerQA) -> Unit) :
        ListAdapter<CustomerQA, CustomerQAAdapter.ViewHolder>(
                CustomerQAAdapterDiffCallback
        ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
                ItemCustomerQaBinding
                        .inflate(LayoutInflater.from(parent.context), parent , false)
        return ViewHolder(binding)
    }

    // Shows at most three entries
    override fun getItemCount(): Int {
        return if (currentList.size <= 3) {
            currentList.size
        } else {
            3
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        val binding = holder.binding
        // The isLast flag below compares against currentList.last() of the full list. With five
        // entries, all three visible rows get true, and any entry equal to that last one gets
        // false.
        binding.item = item
        // isLast is set for every item except the final one of the list
        item.isLast.set(currentList.last() != item)
    }

    class ViewHolder(val binding: ItemCustomerQaBinding) :
            RecyclerView.ViewHolder(binding.root)

    object CustomerQAAdapterDiffCallback : DiffUtil.ItemCallback<CustomerQA>() {
        override fun areItemsTheSame(
                oldItem: CustomerQA,
                newItem: CustomerQA
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
                oldItem: CustomerQA,
                newItem: CustomerQA
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
