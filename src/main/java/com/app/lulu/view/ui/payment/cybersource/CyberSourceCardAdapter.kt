/*
 * Shows saved card models in a RecyclerView and reports a tapped card through the onClick callback
 * given at construction. ListAdapter diffs each submitted list with the callback below,
 * onCreateViewHolder inflates one row per holder, and onBindViewHolder passes the item at that
 * position to ViewHolder.bind. Each holder keeps its last bound item, so the single click listener
 * set in init reports whichever card the row shows now.
 */
package com.app.lulu.view.ui.payment.cybersource

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.app.lulu.R
import com.app.lulu.data.models.payment.CyberSourceCardModel
import com.app.lulu.databinding.ItemCyberSourceCardBinding

class CyberSourceCardAdapter(val onClick: (CyberSourceCardModel) -> Unit) :
    ListAdapter<CyberSourceCardModel, CyberSourceCardAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<CyberSourceCardModel>() {
        /**
         * Rows count as the same card when their ids are equal, so a card whose fields change but
         * keeps its id is updated in place rather than removed and reinserted.
         */
        override fun areItemsTheSame(
            oldItem: CyberSourceCardModel,
            newItem: CyberSourceCardModel,
        ): Boolean {
            return newItem.id == oldItem.id
        }

        /**
         * Only called for rows that share an id; equals decides whether the row must be rebound.
         */
        override fun areContentsTheSame(
            oldItem: CyberSourceCardModel,
            newItem: CyberSourceCardModel,
        ): Boolean {
            return newItem == oldItem
        }
    }) {
    // Inner so the click listener can reach the adapter's onClick.
    inner class ViewHolder(val binding: ItemCyberSourceCardBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind before the row is shown; a click before any bind would throw because the
     * property is still uninitialized.
     */
    lateinit var item: CyberSourceCardModel

    init {
            binding.llRoot.setOnClickListener {
                onClick(item)
            }
        }

        /**
         * Brand checks run top to bottom and the first case-insensitive substring match in
         * cardImage wins, so a value containing both "master" and "visa" gets the master card
         * icon; a null or unmatched cardImage falls to the else branch. The number regex adds a
         * space after every four characters unless they end the string: "1234567890" becomes "1234
         * 5678 90", and a null number leaves the text null.
         */
        fun bind(item: CyberSourceCardModel) {
            this.item = item
            binding.item = item
            when {
                item.cardImage?.contains("master",true) == true -> {
                    binding.imgPaymentType.load(R.drawable.ic_order_details_master_card)
                }
                item.cardImage?.contains("diners",true) == true -> {
                    binding.imgPaymentType.load(R.drawable.ic_order_details_diners)
                }
                item.cardImage?.contains("nicepay",true) == true -> {
                    binding.imgPaymentType.load(R.drawable.ic_order_details_nicepay)
                }
                item.cardImage?.contains("switch",true) == true -> {
                    binding.imgPaymentType.load(R.drawable.ic_order_details_switch)
                }
                item.cardImage?.contains("fpxpaynet",true) == true -> {
                    binding.imgPaymentType.load(R.drawable.ic_order_details_fpx)
                }
                item.cardImage?.contains("maestro",true) == true -> {
                    binding.imgPaymentType.load(R.drawable.ic_order_details_maestro)
                }
                item.cardImage?.contains("amex",true) == true -> {
                    binding.imgPaymentType.load(R.drawable.ic_order_details_amex)
                }
                item.cardImage?.contains("dis",true) == true -> {
                    binding.imgPaymentType.load(R.drawable.ic_order_details_discover)
                }
                item.cardImage?.contains("payb",true) == true -> {
                    binding.imgPaymentType.load(R.drawable.ic_order_details_payby)
                }
                item.cardImage?.contains("payi",true) == true -> {
                    binding.imgPaymentType.load(R.drawable.ic_order_details_payit)
                }
                item.cardImage?.contains("visa",true) == true -> {
                    binding.imgPaymentType.load(R.drawable.ic_order_details_visa)
                }
                else -> {
                    binding.imgPaymentType.load("")
                }
            }
            binding.txtCardName.text = item.cardName
            // Groups the card number into blocks of four digits
            binding.txtCardNumber.text = item.cardNumber?.replace("....(?!$)".toRegex(), "$0 ")
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row to the list itself.
        val binding = ItemCyberSourceCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
