package com.app.lulu.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearItemDecorationArabic(
    private val verticalSpace: Int = 0,
    private val startEndSpace: Int = 0,
    private val betweenSpace: Int = 0,
) : RecyclerView.ItemDecoration() {
    /**
     * Only horizontal lists get offsets, and a vertical list leaves outRect at zero.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val layoutManager = parent.layoutManager
        if (layoutManager !is LinearLayoutManager) {
            throw IllegalStateException("Use LinearItemSpacingDecoration only with LinearLayoutManager")
        }

        val position = parent.getChildLayoutPosition(view)
        if (layoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
            when (position) {
                // With items laid out right to left, the first item gets startEndSpace at the
                // right edge. The last gets it at the left and betweenSpace toward its neighbour.
                // A single item hits only this branch, so it gets startEndSpace at both edges.
                0 -> {
                    outRect.right = startEndSpace
                    if (layoutManager.itemCount == 1) outRect.left = startEndSpace
                }
                layoutManager.itemCount - 1 -> {
                    outRect.right = betweenSpace
                    outRect.left = startEndSpace
                }

                else -> {
                    // A view with no layout position (-1) also lands here.
                    outRect.right = betweenSpace
                }
            }
            outRect.top = verticalSpace
            outRect.bottom = verticalSpace
        }
    }
}
