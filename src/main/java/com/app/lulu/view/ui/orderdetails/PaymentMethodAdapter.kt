/*
 * Shows each payment method of an order as one row in a RecyclerView, with a logo and a label that
 * depend on the card type. The adapter's list diffing decides which rows change. The layout
 * manager then calls onCreateViewHolder to inflate a row and onBindViewHolder to fill it.
 * onBindViewHolder passes the model at that position to ViewHolder.bind, which picks the logo and
 * text from the model's cardType string.
 */
package com.app.lulu.view.ui.orderdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.app.lulu.R
import com.app.lulu.data.models.orders.details.PaymentMethodModel
import com.app.lulu.databinding.ItemOrderDetailsPaymentMethodBinding

/**
 * Updates go through ListAdapter's submitList, so the DiffUtil callback below decides which rows
 * to insert, remove, move or rebind.
 */
class PaymentMethodAdapter :
    ListAdapter<PaymentMethodModel, PaymentMethodAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<PaymentMethodModel>() {
            /**
             * Two models are the same row when their ids match, so a payment method whose fields
             * change keeps its row and is only rebound.
             */
            override fun areItemsTheSame(oldItem: PaymentMethodModel, newItem: PaymentMethodModel): Boolean {
                return newItem.id == oldItem.id
            }

            /**
             * Uses the model's equals; a row is rebound only when this returns false for models
             * already judged the same item.
             */
            override fun areContentsTheSame(oldItem: PaymentMethodModel, newItem: PaymentMethodModel): Boolean {
                return newItem == oldItem
            }
        }
    ) {

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemOrderDetailsPaymentMethodBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }


    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The position always falls within the current list, since the layout manager only binds
        // positions that exist.
        val item = getItem(position)

        holder.bind(item)
    }

    class ViewHolder(val binding: ItemOrderDetailsPaymentMethodBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set at the start of every bind; reading it before the first bind throws
         * UninitializedPropertyAccessException.
         */
        lateinit var item: PaymentMethodModel

        fun bind(item: PaymentMethodModel) {

            this.item = item

            // The card number is written first so that every bind resets the text; branches below
            // that show a fixed label overwrite it, and branches that only set a logo leave it.
            binding.txtCardNumber.text = item.cardNumber

            // Branches are tried in order and only the first match runs. Each test is
            // case-insensitive, and a null cardType fails every test and falls to else. Prefix
            // tests come before substring tests, so "VISA_LULUCREDIT" takes the Visa logo and
            // keeps the card number instead of the credit label. Likewise "Discover" matches the
            // "dis" prefix, and "MasterCard Gold" stops at the first branch.
            when {
                item.cardType?.startsWith("mastercard", true) == true -> {
                    binding.imgPaymentTypeLogo.load(com.app.lulu.R.drawable.ic_order_details_master_card) {
                    }
                }
                item.cardType?.startsWith("master", true) == true -> {
                    binding.imgPaymentTypeLogo.load(com.app.lulu.R.drawable.ic_order_details_master_card) {
                    }
                }
                item.cardType?.startsWith("diners", true) == true -> {
                    binding.imgPaymentTypeLogo.load(com.app.lulu.R.drawable.ic_order_details_diners) {
                    }
                }
                item.cardType?.startsWith("nicepay", true) == true -> {
                    binding.imgPaymentTypeLogo.load(com.app.lulu.R.drawable.ic_order_details_nicepay) {
                    }
                }
                item.cardType?.startsWith("switch", true) == true -> {
                    binding.imgPaymentTypeLogo.load(com.app.lulu.R.drawable.ic_order_details_switch) {
                    }
                }
                item.cardType?.startsWith("fpxpaynet", true) == true -> {
                    binding.imgPaymentTypeLogo.load(com.app.lulu.R.drawable.ic_order_details_fpx) {
                    }
                }
                item.cardType?.startsWith("maestro", true) == true -> {
                    binding.imgPaymentTypeLogo.load(com.app.lulu.R.drawable.ic_order_details_maestro) {
                    }
                }
                item.cardType?.startsWith("amex", true) == true -> {
                    binding.imgPaymentTypeLogo.load(com.app.lulu.R.drawable.ic_order_details_amex) {
                    }
                }
                item.cardType?.startsWith("dis", true) == true -> {
                    binding.imgPaymentTypeLogo.load(com.app.lulu.R.drawable.ic_order_details_discover) {
                    }
                }
                item.cardType?.startsWith("payb", true) == true -> {
                    binding.imgPaymentTypeLogo.load(com.app.lulu.R.drawable.ic_order_details_payby) {
                    }
                }
                item.cardType?.startsWith("payi", true) == true -> {
                    binding.imgPaymentTypeLogo.load(com.app.lulu.R.drawable.ic_order_details_payit) {
                    }
                }
                // A cardType starting with either "visa" or "CYBERSOURCE" gets the Visa logo.
                item.cardType?.startsWith("visa", true) == true || item.cardType?.startsWith("CYBERSOURCE", true) == true -> {
                    binding.imgPaymentTypeLogo.load(com.app.lulu.R.drawable.ic_order_details_visa) {
                    }
                }
                // From here on the tests use contains, so the keyword can appear anywhere in
                // cardType. For example, "store_lulucredit" matches this branch and shows the
                // credit label in place of the card number.
                item.cardType?.contains("lulucredit", true) == true -> {
                    binding.imgPaymentTypeLogo.load(com.app.lulu.R.drawable.ic_order_details_lulu_credit) {
                    }
                    binding.txtCardNumber.text = binding.txtCardNumber.context.getString(R.string.lulu_credit)
                }
                // This branch shows the same logo and label as the branch above, so both keywords
                // look the same on screen.
                item.cardType?.contains("QWIKCLIVER", true) == true -> {
                    binding.imgPaymentTypeLogo.load(com.app.lulu.R.drawable.ic_order_details_lulu_credit) {
                    }
                    binding.txtCardNumber.text = binding.txtCardNumber.context.getString(R.string.lulu_credit)
                }
                item.cardType?.contains("TAMARA", true) == true -> {
                    binding.imgPaymentTypeLogo.load(com.app.lulu.R.drawable.tamara_logo_payment) {
                    }
                    binding.txtCardNumber.text = binding.txtCardNumber.context.getString(R.string.tamara)
                }
                item.cardType?.contains("TABBY", true) == true -> {
                    binding.imgPaymentTypeLogo.load(com.app.lulu.R.drawable.ic_tabby_t_logo) {
                    }
                    binding.txtCardNumber.text = binding.txtCardNumber.context.getString(R.string.tabby)
                }
                item.cardType?.contains("Lulu Points", true) == true -> {
                    binding.imgPaymentTypeLogo.load(com.app.lulu.R.drawable.ic_order_details_lulu_credit) {
                    }
                    binding.txtCardNumber.text = binding.txtCardNumber.context.getString(R.string.lulu_points)
                }
                item.cardType?.contains("APPLEPAY", true) == true -> {
                    binding.imgPaymentTypeLogo.load(com.app.lulu.R.drawable.ic_apple_black_new) {
                    }
                    binding.txtCardNumber.text = binding.txtCardNumber.context.getString(R.string.apple_pay)
                }
                item.cardType?.contains("TAPPAY", true) == true -> {
                    binding.imgPaymentTypeLogo.load(com.app.lulu.R.drawable.ic_tap_pay) {
                    }
                    // This is the only branch that sets a fixed literal rather than a string
                    // resource, so its label is not localized.
                    binding.txtCardNumber.text = "Tap Pay"
                }
                // This branch must stay before CASH_ON_DELIVERY and EMIRATEID. A cardType
                // containing several keywords shows the label of whichever branch comes first.
                item.cardType?.contains("MOCD", true) == true -> {
                    binding.imgPaymentTypeLogo.load(com.app.lulu.R.drawable.ic_order_details_cod) {
                    }
                    binding.txtCardNumber.text = binding.txtCardNumber.context.getString(R.string.paid_with_emirates_id)
                }
                item.cardType?.contains("CASH_ON_DELIVERY", true) == true -> {
                    binding.imgPaymentTypeLogo.load(com.app.lulu.R.drawable.ic_order_details_cod) {
                    }
                    binding.txtCardNumber.text = binding.txtCardNumber.context.getString(R.string.cash_on_delivery)
                }
                item.cardType?.contains("EMIRATEID", true) == true -> {
                    binding.imgPaymentTypeLogo.load(com.app.lulu.R.drawable.ic_order_details_mocd) {
                    }
                    binding.txtCardNumber.text = binding.txtCardNumber.context.getString(R.string.emirates_card)
                }
                else -> {
                    // Reached when cardType is null or matches no keyword. The card number text
                    // from above is kept, and the logo is loaded from an empty string instead of a
                    // drawable resource.
                    binding.imgPaymentTypeLogo.load("") {

                    }
                }
            }
        }
    }
}
