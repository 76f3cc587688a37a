/*
 * Shows review-and-rating rows through ListAdapter, which diffs submitted lists with the nested
 * callback object. Each bind gives the item to the layout binding and marks whether it is the
 * list's final entry. When the allReviews flag set at construction is true, the rating label also
 * loses its compound drawables and gets horizontal padding.
 */
package com.app.lulu.view.ui.product_details.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.product_details.ReviewsAndRatings
import com.app.lulu.databinding.ItemReviewRatingBinding
import com.app.lulu.utils.dpToPixel

class ReviewRatingAdapter(
    val allReviews: Boolean = false,
    val onClick: (ReviewsAndRatings) -> Unit
) :
    ListAdapter<ReviewsAndRatings, ReviewRatingAdapter.ViewHolder>(CustomerQAAdapterDiffCallback) {
    class ViewHolder(
        val binding: ItemReviewRatingBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemReviewRatingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        val binding = holder.binding
        binding.item = item
        // isLast is recomputed on every bind by equality with currentList's final element, which
        // exists whenever a row is being bound.
        item.isLast.set(item == currentList.last())
        // allReviews never changes after construction, so every recycled holder in one adapter
        // takes the same branch.
        if (allReviews) {
            binding.tvRating.setCompoundDrawablesRelative(null, null, null, null)
            with(binding.tvRating) {
                // The 8f.dpToPixel result is truncated by toInt and applied to left and right
                // only, so top and bottom padding stay as inflated.
                updatePadding(
                    left = 8f.dpToPixel(binding.root.context).toInt(),
                    right = 8f.dpToPixel(binding.root.context).toInt()
                )
            }
        }
    }

    /**
     * ListAdapter calls areItemsTheSame first and calls areContentsTheSame only for pairs that
     * pass it. Here the first test is full equality and the second compares id alone.
     */
    object CustomerQAAdapterDiffCallback : DiffUtil.ItemCallback<ReviewsAndRatings>() {

        override fun areItemsTheSame(
            oldItem: ReviewsAndRatings, newItem: ReviewsAndRatings
        ): Boolean {

            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ReviewsAndRatings, newItem: ReviewsAndRatings
        ): Boolean {

            return oldItem.id == newItem.id
        }
    }

}
