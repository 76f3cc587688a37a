/*
 * Shows a list of help entries, each with a title and an HTML body that expands or collapses. The
 * open state comes from each GetHelp's expand flag, and the adapter only reflects it. Taps on the
 * arrow or the row go to onClick, so the caller must submit an updated list for a row to change.
 * DiffCallback then decides which rows rebind.
 */
package com.app.lulu.view.ui.happiness_new.get_help

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.app.lulu.data.models.loyalty.GetHelp
import com.app.lulu.databinding.ItemGetHelpBinding
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.setHtmlText

class LoyaltyGetHelpAdapter(val onClick: (getHelp: GetHelp) -> Unit) :
    ListAdapter<GetHelp, LoyaltyGetHelpAdapter.ViewHolder>(DiffCallback) {

    private lateinit var context : Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(ItemGetHelpBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Reads the item at the holder's current adapter position rather than the position
        // parameter.
        val getHelp = getItem(holder.bindingAdapterPosition)
        holder.binding.apply {

            tvTitle.text = getHelp.name
            setHtmlText(tvContent, getHelp.content)

            // Every bind restarts the rotation from its start angle. An expanded row that rebinds
            // turns from 0 to 90 degrees again.
            if (getHelp.expand){
                arrow.animateArrow(0f,90f)
                tvContent.visibility = View.VISIBLE
            }else{
                arrow.animateArrow(90f,0f)
                tvContent.visibility = View.GONE
            }

            // The arrow and the whole row report the same item, and the adapter never changes
            // expand itself.
            arrow.setCustomClickListener {
                onClick(getHelp)
            }
            cHelp.setCustomClickListener {
                onClick(getHelp)
            }

        }

    }
    /**
     * The rotation runs for 300 ms with ease in and out. For example, 0f to 90f turns the arrow a
     * quarter turn clockwise.
     */
    private fun  ImageView.animateArrow(fromDegrees : Float, toDegrees : Float){
        val animator = ObjectAnimator.ofFloat(this,"rotation", fromDegrees, toDegrees).apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
        }
        animator.start()
    }
    object DiffCallback : DiffUtil.ItemCallback<GetHelp>() {
        override fun areItemsTheSame(
            oldItem: GetHelp,
            newItem: GetHelp
        ): Boolean {
            // Items match by name alone, so two entries with the same name count as one item, and
            // a renamed entry shows as a removal plus an insertion.
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(
            oldItem: GetHelp,
            newItem: GetHelp
        ): Boolean {
            // Contents compare with equals, so a matched row rebinds only when its old and new
            // items are not equal.
            return oldItem == newItem
        }
    }

    class ViewHolder(val binding: ItemGetHelpBinding) : RecyclerView.ViewHolder(binding.root)
}
