package com.app.lulu.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps in a grid: half of spacing on every side of each cell, so neighbouring cells are a
 * full spacing apart.
 */
class GridItemDecoration(private val spacing: Int = 0) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val half = spacing / 2
        outRect.set(half, half, half, half)
    }
}
