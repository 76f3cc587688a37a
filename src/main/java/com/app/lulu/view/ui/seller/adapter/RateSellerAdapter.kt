/*
 * Builds a seller-rating form from a list of questions. Each question is drawn as either a rating
 * bar or a yes/no pair of radio buttons, chosen by the item's viewType. No answer is kept here.
 * Each change builds a new RateSellerList that copies the question's code, label and type, passes
 * null as the second argument and the answer as the last, and hands it to onClick. getItemViewType
 * picks the layout kind, onCreateViewHolder inflates it, and onBindViewHolder attaches the
 * listeners that match the holder class.
 */
package com.app.lulu.view.ui.seller.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.databinding.ItemRateSellerViewOneBinding
import com.app.lulu.databinding.ItemRateSellerViewTwoBinding
import com.app.lulu.view.ui.seller.model.RateSellerListModel.RateSellerList

class RateSellerAdapter(private val onClick: (RateSellerList) -> Unit) :
    ListAdapter<RateSellerList, RecyclerView.ViewHolder>(object :
        DiffUtil.ItemCallback<RateSellerList>() {
        /**
         * Questions are matched across list updates by code, and full equality decides whether a
         * matched row is rebound.
         */
        override fun areItemsTheSame(oldItem: RateSellerList, newItem: RateSellerList): Boolean {
            return newItem.code == oldItem.code
        }

        override fun areContentsTheSame(oldItem: RateSellerList, newItem: RateSellerList): Boolean {
            return newItem == oldItem
        }
    }) {


    private var context: Context? = null

    class ViewHolderOne(val viewOneBinding: ItemRateSellerViewOneBinding) :
        RecyclerView.ViewHolder(viewOneBinding.root)

    class ViewHolderTwo(val viewTwoBinding: ItemRateSellerViewTwoBinding) :
        RecyclerView.ViewHolder(viewTwoBinding.root)

    companion object {
        const val VIEW_TYPE_ONE = 1
        const val VIEW_TYPE_TWO = 2
    }

    // Every item must have a non-null viewType, or this throws a NullPointerException while the
    // list is laid out.
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // VIEW_TYPE_ONE (1) inflates the yes/no layout held by ViewHolderTwo. VIEW_TYPE_TWO (2)
        // and any other value inflate the rating-bar layout held by ViewHolderOne.
        return when (viewType) {
            VIEW_TYPE_ONE -> {
                val viewTwoBinding = ItemRateSellerViewTwoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ViewHolderTwo(viewTwoBinding)
            }
            VIEW_TYPE_TWO -> {
                val viewOneBinding = ItemRateSellerViewOneBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ViewHolderOne(viewOneBinding)
            }
            else -> {
                val viewOneBinding = ItemRateSellerViewOneBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ViewHolderOne(viewOneBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderOne) {
            val item = getItem(holder.bindingAdapterPosition)
            val binding = holder.viewOneBinding
            binding.apply {
                this.item = item
                // The rating float is cut down to a whole number before it is sent, so 3.5 stars
                // is reported as "3".
                ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                    val ratingList = RateSellerList(
                        item.code,
                        null,
                        item.label,
                        item.type,
                        rating.toInt().toString()
                    )
                    onClick.invoke(ratingList)
                }
            }
        } else if (holder is ViewHolderTwo) {
            val item = getItem(holder.bindingAdapterPosition)
            val binding = holder.viewTwoBinding
            binding.apply {
                this.item = item

            // Only a change to checked sends an answer. Checking Yes unchecks No, and No's own
            // listener then sees isChecked false and sends nothing, so one tap gives exactly one
            // callback with "true".
            radioYes.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (isChecked){
                    radioYes.isChecked = true
                    radioNo.isChecked = false
                    onClick.invoke(RateSellerList(item.code,null, item.label,
                        item.type, "true"))
                }
            }

            // This mirrors the Yes listener and sends "false". The Yes listener ignores the
            // uncheck this causes.
            radioNo.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (isChecked){
                    radioYes.isChecked = false
                    radioNo.isChecked = true
                    onClick.invoke(RateSellerList(item.code,null, item.label,
                        item.type, "false"))
                }
            }

            }
        }
    }

}
