/*
 * Tells the grid layout how many spans each adapter position takes by checking the adapter's view
 * type: circle banners take CIRCLE_SPAN_COUNT, every other item PRODUCT_SPAN_COUNT.
 */
package com.app.lulu.view.ui.product_list

import androidx.recyclerview.widget.GridLayoutManager

class ProductListSpanSizeLookup(
    private val fragment: ProductListFragment
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        // Circle banner items take the circle span count
        return if (fragment.productAdapter.getItemViewType(position) == ProductListAdapter.VIEW_TYPE_CIRCLE_BANNER) {
            fragment.CIRCLE_SPAN_COUNT
        } else {
            fragment.PRODUCT_SPAN_COUNT
        }
    }
}
