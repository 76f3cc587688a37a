/*
 * Renders recent search terms with an image and, on a tap, returns the term as a string through
 * searchKeyClick. Titles that contain HTML tags go through setHtmlText and the rest are set as
 * plain text. The click reads the text back from the view, so what gets reported depends on how
 * the title was rendered. RecentSearchesDiffCallback drives updates from submitList.
 */
package com.app.lulu.view.ui.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.search.RecentSearches
import com.app.lulu.databinding.ItemRecentSearchesBinding
import com.app.lulu.utils.hasHTMLTags
import com.app.lulu.utils.loadImageWithDrawable
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.setHtmlText

class RecentSearchesAdapter(
    val searchKeyClick: (String) -> Unit
) : ListAdapter<RecentSearches, RecentSearchesAdapter.ViewHolder>(RecentSearchesDiffCallback) {

     class ViewHolder(val binding: ItemRecentSearchesBinding) : RecyclerView.ViewHolder(binding.root)

     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRecentSearchesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

     override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        with(holder.binding) {

            if (item.title.hasHTMLTags())
            {
                setHtmlText(this.tvSearchItemName, item.title)
            }
            else
            {
                this.tvSearchItemName.text = item.title
            }

            this.ivRecentSearches.loadImageWithDrawable(item.image)


            // The key comes from the TextView, not from item.title, with leading and trailing
            // whitespace trimmed. For example, a displayed "  shoes " is reported as "shoes", and
            // an HTML title yields whatever text setHtmlText placed in the view.
            this.root.setCustomClickListener { _ ->
                searchKeyClick(this.tvSearchItemName.text.trim().toString())
            }
        }
    }

     object RecentSearchesDiffCallback : DiffUtil.ItemCallback<RecentSearches>() {
        override fun areItemsTheSame(oldItem: RecentSearches, newItem: RecentSearches): Boolean {
            return oldItem.id == newItem.id
        }

         override fun areContentsTheSame(oldItem: RecentSearches, newItem: RecentSearches): Boolean {
            return oldItem == newItem
        }
    }

     // View type of the recent-searches section on the search home screen
     override fun getItemViewType(position: Int): Int {
        // Returns 1 for every position, and onCreateViewHolder ignores viewType, so all rows use
        // the same layout.
        return 1
    }
}
