package com.app.lulu.base

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.BR
import com.app.lulu.view.listeners.AdapterClickListener

/**
 * List adapter for one data-binding row layout per view type: binds each row's `item`, hands
 * row clicks to onItemClicked and the layout's `listener` clicks to onChildClicked.
 */
abstract class BaseAdapter<T : Any> : RecyclerView.Adapter<BaseAdapter<T>.ViewHolder>() {
    abstract fun getLayoutIdForViewType(viewType: Int): Int

    /** True when both entries stand for the same row. */
    abstract fun compare(oldList: T, newList: T): Boolean

    abstract fun getAdapterListener(): AdapterClickListener<T>?

    /** Row clicks sooner than this many ms after the last one taken are dropped; 0 takes every click. */
    open fun getClickInterval(): Long = 0L

    private var lastClickTime = 0L

    private val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = compare(oldItem, newItem)
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    })

    val currentList: List<T> get() = differ.currentList

    fun submitList(list: List<T>?) = differ.submitList(list)

    fun submitList(list: List<T>?, commitCallback: Runnable?) = differ.submitList(list, commitCallback)

    fun getItem(position: Int): T = differ.currentList[position]

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayoutIdForViewType(viewType), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val listener = getAdapterListener()
        holder.binding.setVariable(BR.item, item)
        holder.binding.setVariable(BR.listener, View.OnClickListener { view ->
            listener?.onChildClicked(view, item, holder.bindingAdapterPosition)
        })
        holder.binding.root.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime < getClickInterval()) return@setOnClickListener
            lastClickTime = now
            listener?.onItemClicked(item, holder.bindingAdapterPosition)
        }
        holder.binding.executePendingBindings()
    }

    inner class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        // a row its adapter inflates and binds itself (the show-more tiles) hands its tap to onItemClicked too
        init { binding.root.setOnClickListener { currentList.getOrNull(bindingAdapterPosition)?.let { getAdapterListener()?.onItemClicked(it, bindingAdapterPosition) } } }
    }
}
