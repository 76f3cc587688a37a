/*
 * Shows a mixed list of search results (products, categories and suggestions) in a RecyclerView,
 * each with its own row holder and click callback. The list is supplied through ListAdapter
 * submission, and the item callback decides which rows DiffUtil keeps, moves or rebinds.
 * getItemViewType maps each item's runtime type to a view-type constant, onCreateViewHolder turns
 * that constant into the matching holder, and onBindViewHolder fills it. Each holder reads its
 * item again at click time and hands it to the constructor callback for its type.
 */
package com.app.lulu.view.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.remote.responses.search.search_result_api.SearchResultApiModel
import com.app.lulu.databinding.ItemSearchResultCategoryBinding
import com.app.lulu.databinding.ItemSearchResultProductBinding
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.setHtmlText

/**
 * Each callback gets the item at the clicked row's current position, cast to the type that row was
 * created for.
 */
class SearchResultAdapter(
    val onProductClicked: (SearchResultApiModel.Product) -> Unit,
    val onCategoryClicked: (SearchResultApiModel.Category) -> Unit,
    val onSuggestionsClicked: (SearchResultApiModel.Suggestion) -> Unit
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(
        object :
            DiffUtil.ItemCallback<Any>() {
            /**
             * Products and categories match only on equal code within the same type. A Suggestion
             * never counts as the same item, even against an identical one, because the else
             * branch requires both items to be Category. DiffUtil therefore treats each suggestion
             * as removed and inserted on every submission.
             */
            override fun areItemsTheSame(
                oldItem: Any,
                newItem: Any
            ): Boolean {
                return if (oldItem is SearchResultApiModel.Product) {
                    newItem is SearchResultApiModel.Product && oldItem.code == newItem.code
                } else {
                    oldItem is SearchResultApiModel.Category && newItem is SearchResultApiModel.Category && oldItem.code == newItem.code
                }
            }

            /**
             * DiffUtil only calls this for pairs that areItemsTheSame accepted. Data-class
             * equality then decides whether the row is rebound.
             */
            override fun areContentsTheSame(
                oldItem: Any,
                newItem: Any
            ): Boolean {
                return if (oldItem is SearchResultApiModel.Product) {
                    newItem is SearchResultApiModel.Product && oldItem == newItem
                } else {
                    oldItem is SearchResultApiModel.Category && newItem is SearchResultApiModel.Category && oldItem == newItem
                }
            }
        }
    ) {
    // These ids link getItemViewType to onCreateViewHolder, so they must stay distinct.
    companion object {
        const val PRODUCT_VIEW_TYPE = 1
        const val CATEGORY_VIEW_TYPE = 2
        const val SUGGESTIONS_VIEW_TYPE = 3
    }


    // The view type comes from the item's runtime type, so the holder created for a position
    // always matches the cast in onBindViewHolder.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SearchResultApiModel.Product -> {
                PRODUCT_VIEW_TYPE
            }

            is SearchResultApiModel.Suggestion -> {
                SUGGESTIONS_VIEW_TYPE
            }

            is SearchResultApiModel.Category -> {
                CATEGORY_VIEW_TYPE
            }

            else -> {
                // Any object in the list other than a Product, Suggestion or Category crashes
                // here, before a holder is created.
                throw IllegalStateException("Unknown view type")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PRODUCT_VIEW_TYPE -> {
                val binding = ItemSearchResultProductBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ProductViewHolder(binding)
            }

            CATEGORY_VIEW_TYPE -> {
                val binding = ItemSearchResultCategoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CategoryViewHolder(binding)
            }

            SUGGESTIONS_VIEW_TYPE -> {
                // Suggestions reuse the product row layout
                val binding = ItemSearchResultProductBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SuggestionsViewHolder(binding)
            }

            else -> {
                throw IllegalStateException("Unknown view holder")
            }
        }
    }

    // The holder's class shows which item type sits at this position, so each cast matches the
    // item type getItemViewType saw.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryViewHolder) {
            val category = getItem(position) as SearchResultApiModel.Category
            holder.binding.item = category
            // The flag is true only for the final row, for example position 2 in a list of three
            // items.
            holder.binding.isLastItem = position == itemCount - 1
        } else if (holder is ProductViewHolder) {
            val product = getItem(position) as SearchResultApiModel.Product
            holder.binding.isLastItem = position == itemCount - 1
            // Product and suggestion rows share one layout and differ only in the text placed in
            // txtProductName: the product name here, the suggestion term below.
            setHtmlText(holder.binding.txtProductName, product.name)
        } else if (holder is SuggestionsViewHolder) {
            val suggestion = getItem(position) as SearchResultApiModel.Suggestion
            holder.binding.isLastItem = position == itemCount - 1
            setHtmlText(holder.binding.txtProductName, suggestion.term)
        }
    }

    // The holder is an inner class so its listener can reach getItem and the adapter's callbacks.
    // The listener is attached once, when the holder is created, and is reused across rebinds.
    inner class ProductViewHolder(val binding: ItemSearchResultProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setCustomClickListener {
                // The position is read at click time rather than at bind time, so a recycled
                // holder reports its current item. NO_POSITION means the holder is no longer tied
                // to a list entry, and the click is ignored.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    onProductClicked(getItem(absoluteAdapterPosition) as SearchResultApiModel.Product)
                }
            }
        }
    }

    inner class SuggestionsViewHolder(val binding: ItemSearchResultProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setCustomClickListener {
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    onSuggestionsClicked(getItem(absoluteAdapterPosition) as SearchResultApiModel.Suggestion)
                }
            }
        }
    }

    // This holder follows the same click-time lookup as the product holder but passes a Category
    // to onCategoryClicked.
    inner class CategoryViewHolder(val binding: ItemSearchResultCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setCustomClickListener {
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    onCategoryClicked(getItem(absoluteAdapterPosition) as SearchResultApiModel.Category)
                }
            }
        }
    }
}
