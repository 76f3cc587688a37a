/*
 * Shows substitute products, each with name, HTML-formatted price, quantity, primary image and
 * either accept/reject buttons or a single status button. ListAdapter diffs each new list passed
 * to submitList with the callback below, so only changed rows rebind. Button taps pass the item's
 * id to one of the two callbacks given at construction, and taps on items with a null id do
 * nothing.
 */
package com.app.lulu.view.ui.orders.substitute

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.remote.responses.orders.SubstituteProduct
import com.app.lulu.databinding.ItemSubstituteProductsBinding
import com.app.lulu.utils.hide
import com.app.lulu.utils.loadImage
import com.app.lulu.utils.setHtmlText
import com.app.lulu.utils.show

class SubstituteSingleAdapter(private val onClickAccepted:(String)->Unit,
                              private val onClickRejected:(String)->Unit) :

    ListAdapter<SubstituteProduct, SubstituteSingleAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<SubstituteProduct>() {
        /**
         * Row identity rests on hashCode alone, so if the hash depends on the item's fields, an
         * edited item counts as a different row rather than as the same row with new content.
         */
        override fun areItemsTheSame(
            oldItem: SubstituteProduct, newItem: SubstituteProduct
        ): Boolean {
            return newItem.hashCode() == oldItem.hashCode()
        }

        override fun areContentsTheSame(
            oldItem: SubstituteProduct,
            newItem: SubstituteProduct
        ): Boolean {
            return newItem == oldItem
        }

    }) {

    class ViewHolder(val binding: ItemSubstituteProductsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemSubstituteProductsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(holder.bindingAdapterPosition)
        holder.binding.apply {
            tvProductName.text = data.name
            setHtmlText(holder.binding.tvProdcutPrice, data.price?.formattedValue)
            tvQty.text = "Qty ${data.subtitutedQty}"
            // Only an image tagged PRIMARY with format product counts; if there is no match or
            // images is null, the loader gets an empty string.
            val primary =
                data.images?.firstOrNull { it.imageType == "PRIMARY" && it.format == "product" }


            ivProductImg.loadImage(primary?.url?.let { "https://www.store.example/$it" } ?: "")
            // Only when both flags are exactly false are the choice buttons shown. A null flag
            // falls into the else branch, so customerAccepted = null with customerRejected = false
            // shows "Rejected".
            if(data.customerAccepted == false && data.customerRejected == false){
                normalBtns.show()
                acceptedBtn.hide()
            }
            else{
                normalBtns.hide()
                acceptedBtn.show()
                if(data.customerAccepted == true){
                    btnAccepted.text = "Accepted"
                }
                else{
                    btnAccepted.text = "Rejected"
                }
            }


            // Each click listener captures this bind's item, and both listeners are set again on
            // every bind, so a recycled holder reports the current item's id.
            btnAccept.setOnClickListener {
                val id = data.id
                if (id != null) {
                    onClickAccepted.invoke(id)
                }
            }
            btnReject.setOnClickListener {
                val id = data.id
                if (id != null) {
                    onClickRejected.invoke(id)
                }
            }
        }

    }

}
