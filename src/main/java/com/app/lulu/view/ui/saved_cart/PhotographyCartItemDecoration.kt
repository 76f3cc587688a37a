package com.app.lulu.view.ui.saved_cart

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.utils.getPx

/**
 * Vertical gap between the products of a saved cart: 8dp under every row but the last.
 */
internal class PhotographyCartItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (position != RecyclerView.NO_POSITION && position < last) outRect.bottom = 8.getPx()
    }
}
