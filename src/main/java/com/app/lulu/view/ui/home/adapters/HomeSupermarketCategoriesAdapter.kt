/*
 * Lists supermarket category cards with the caller's listener. After BaseAdapter's own binding, it
 * resizes each card so its height is a third of the screen width less a fixed margin.
 */
package com.app.lulu.view.ui.home.adapters

import android.content.res.Resources
import com.app.lulu.R
import com.app.lulu.base.BaseAdapter
import com.app.lulu.data.models.home.HomeSupermarketCategories
import com.app.lulu.data.models.home.HomeViewTypes
import com.app.lulu.databinding.ItemHomeNestedOnlineSupermarketBinding
import com.app.lulu.utils.getPx
import com.app.lulu.view.listeners.AdapterClickListener

class HomeSupermarketCategoriesAdapter(private val listener: AdapterClickListener<HomeSupermarketCategories>) :
    BaseAdapter<HomeSupermarketCategories>() {
    override fun getLayoutIdForViewType(viewType: Int): Int = R.layout.item_home_nested_online_supermarket

    override fun compare(oldList: HomeSupermarketCategories, newList: HomeSupermarketCategories): Boolean =
        oldList.id == newList.id

    override fun getAdapterListener(): AdapterClickListener<HomeSupermarketCategories> = listener

    override fun getItemViewType(position: Int): Int = HomeViewTypes.HOME_ONLINE_SUPERMARKET

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val itemBinding=holder.binding as ItemHomeNestedOnlineSupermarketBinding
        // Uses the whole display width from system metrics, not the parent's width, and integer
        // division truncates; for example, width 1080 with 32.getPx() returning 96 gives (1080 -
        // 96) / 3 = 328.
        itemBinding.cardSupermarketCategories.layoutParams.height =(Resources.getSystem().displayMetrics.widthPixels - 32.getPx())/3
    }
}
