/*
 * An outer ListAdapter diffs the top-level categories. Binding a category row builds a new plain
 * adapter over that row's first-level children, whose rows in turn build adapters for the second
 * level and then the third. The nested adapters are inner classes, so at every level a tap reads
 * the listener fields of the one outer adapter at the moment it happens. A listener set after rows
 * are bound therefore still takes effect. Null child lists are shown as empty lists.
 */
package com.app.lulu.view.ui.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.categories.CategoriesModelObject.CategoriesModel
import com.app.lulu.data.models.categories.CategoriesModelObject.FirstSubCategoryModel
import com.app.lulu.data.models.categories.CategoriesModelObject.SecondSubCategoriesModel
import com.app.lulu.data.models.categories.CategoriesModelObject.ThirdSubCategoriesModel
import com.app.lulu.databinding.ItemCategoriesBinding
import com.app.lulu.databinding.ItemFirstSubcategoriesBinding
import com.app.lulu.databinding.ItemSecondSubcategoriesBinding
import com.app.lulu.databinding.ItemThirdSubcategoriesBinding

/**
 * The category tree: each category row holds its first-level subcategories, each of those its
 * second level, and so on down to the third. A row's layout shows its nested list while the row
 * is expanded; taps on any level go to the listener set for that level.
 */
class CategoriesItemsAdapter :
    ListAdapter<CategoriesModel, CategoriesItemsAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<CategoriesModel>() {
        /**
         * Rows match by id, so a category whose other fields change keeps its row and is rebound
         * instead of being removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: CategoriesModel, newItem: CategoriesModel) = oldItem.id == newItem.id
        /**
         * Content is compared with equals(); any difference rebinds the row, which replaces its
         * whole nested subtree.
         */
        override fun areContentsTheSame(oldItem: CategoriesModel, newItem: CategoriesModel) = oldItem == newItem
    }) {

    // Each listener stays null until its setter runs, and a tap before then does nothing because
    // it is invoked with ?.
    private var onCategoryClick: ((CategoriesModel) -> Unit)? = null
    private var onFirstSubCategoryClick: ((FirstSubCategoryModel) -> Unit)? = null
    private var onSecondSubCategoryClick: ((SecondSubCategoriesModel) -> Unit)? = null
    private var onThirdSubCategoryClick: ((ThirdSubCategoriesModel) -> Unit)? = null

    // Calling a setter again replaces the earlier listener for that level.
    fun setOnCategoryClick(listener: (CategoriesModel) -> Unit) { onCategoryClick = listener }
    fun setOnFirstSubCategoryClick(listener: (FirstSubCategoryModel) -> Unit) { onFirstSubCategoryClick = listener }
    fun setOnSecondSubCategoryClick(listener: (SecondSubCategoriesModel) -> Unit) { onSecondSubCategoryClick = listener }
    fun setOnThirdSubCategoryClick(listener: (ThirdSubCategoriesModel) -> Unit) { onThirdSubCategoryClick = listener }

    // Only the top-level layout is held here; deeper levels use holders inside their own adapters.
    class ViewHolder(val binding: ItemCategoriesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemCategoriesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * The click lambda below captures this item, so a tap reports the model bound at that
         * moment.
         */
        val item = getItem(holder.bindingAdapterPosition)
        holder.binding.item = item
        holder.binding.clHeader.setOnClickListener { onCategoryClick?.invoke(item) }
        /**
         * Each bind creates a new child adapter and drops the one from the holder's previous item;
         * a category with null children gets an empty list.
         */
        holder.binding.recyclerView.adapter = FirstSubCategoriesAdapter(item.firstSubCategories.orEmpty())
        /**
         * Applies the binding expressions now, so the row has its data before RecyclerView
         * measures it.
         */
        holder.binding.executePendingBindings()
    }

    // Holds a fixed list and does no diffing; its contents change only when the parent row is
    // rebound and a new adapter is made.
    private inner class FirstSubCategoriesAdapter(private val items: List<FirstSubCategoryModel>) :
        RecyclerView.Adapter<FirstSubCategoriesAdapter.Holder>() {
        inner class Holder(val binding: ItemFirstSubcategoriesBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemFirstSubcategoriesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.item = item
            holder.binding.clHeader.setOnClickListener { onFirstSubCategoryClick?.invoke(item) }
            // The same pattern one level down: null second-level children become an empty list.
            holder.binding.recyclerView.adapter = SecondSubCategoriesAdapter(item.secondSubCategoryModels.orEmpty())
            holder.binding.executePendingBindings()
        }
    }

    private inner class SecondSubCategoriesAdapter(private val items: List<SecondSubCategoriesModel>) :
        RecyclerView.Adapter<SecondSubCategoriesAdapter.Holder>() {
        inner class Holder(val binding: ItemSecondSubcategoriesBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemSecondSubcategoriesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.item = item
            holder.binding.clHeader.setOnClickListener { onSecondSubCategoryClick?.invoke(item) }
            // In this layout the nested list is recyclerView2; the third level gets an empty list
            // when the model has none.
            holder.binding.recyclerView2.adapter = ThirdSubCategoriesAdapter(item.thirdSubCategoryModels.orEmpty())
            holder.binding.executePendingBindings()
        }
    }

    // The leaf level: its rows bind a model and a tap listener but hold no nested list.
    private inner class ThirdSubCategoriesAdapter(private val items: List<ThirdSubCategoriesModel>) :
        RecyclerView.Adapter<ThirdSubCategoriesAdapter.Holder>() {
        inner class Holder(val binding: ItemThirdSubcategoriesBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemThirdSubcategoriesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.item = item
            // The deepest tap, which reads the outer adapter's field when tapped, as the other
            // levels do.
            holder.binding.clHeader.setOnClickListener { onThirdSubCategoryClick?.invoke(item) }
            holder.binding.executePendingBindings()
        }
    }
}
