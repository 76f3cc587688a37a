/*
 * Shows a list of policies, one row per item, and passes the tapped row's item to the onClick
 * function given to the constructor. When a new list is submitted, rows with the same id count as
 * the same entry, and full equality decides whether a row must be rebound. onBindViewHolder sets
 * the binding's item, a display title and the row click listener.
 */
package com.app.lulu.view.ui.seller.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.databinding.ItemPolicyListBinding
import com.app.lulu.utils.capitalizeWords
import com.app.lulu.view.ui.seller.model.SellerDetailsModels.PolicyList

class PolicyListAdapter(private val onClick: (PolicyList) -> Unit) :
    ListAdapter<PolicyList, PolicyListAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<PolicyList>() {
        override fun areItemsTheSame(oldItem: PolicyList, newItem: PolicyList): Boolean {
            return newItem.id == oldItem.id
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: PolicyList, newItem: PolicyList): Boolean {
            return newItem == oldItem
        }
    }) {


    private var context: Context? = null

    class ViewHolder(val binding: ItemPolicyListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding =
            ItemPolicyListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        val binding = holder.binding
        binding.apply {
            this.item = item

            // Two raw names get fixed titles by exact, case-sensitive match, so "shippingpolicy"
            // becomes "Shipping Policy". Any other name goes through capitalizeWords. A null name
            // fails both checks and leaves the title text null.
            textPolicyTitle.text = if (item.name.equals("otherpolicies")){
                "Other Policy"
            }else {
                if (item.name.equals("shippingpolicy")){
                    "Shipping Policy"
                }else{
                    item.name?.capitalizeWords()
                }
            }
            // The listener is replaced on every bind, so a recycled row always reports the item it
            // shows now.
            clRoot.setOnClickListener {
                onClick.invoke(item)
            }
        }
    }
}
