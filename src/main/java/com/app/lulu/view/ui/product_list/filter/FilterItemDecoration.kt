package com.app.lulu.view.ui.product_list.filter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.utils.px

/**
 * Spaces the rows of the filter's multi-select list: a gap below every row but the last.
 */
class FilterItemDecoration(private val space: Int = 8.px) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.bottom = space
        }
    }
}
