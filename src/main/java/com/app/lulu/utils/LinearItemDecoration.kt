/*
 * Offsets apply only to a LinearLayoutManager in horizontal orientation. With vertical orientation
 * every offset stays zero, and any other layout manager makes getItemOffsets throw.
 */
package com.app.lulu.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Left-to-right counterpart of LinearItemDecorationArabic: startEndSpace before the first and
 * after the last item, betweenSpace between items, verticalSpace above and below each item of a
 * horizontal list.
 */
class LinearItemDecoration(
    private val verticalSpace: Int = 0,
    private val startEndSpace: Int = 0,
    private val betweenSpace: Int = 0,
) : RecyclerView.ItemDecoration() {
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

        // An unknown layout position comes back as RecyclerView.NO_POSITION (-1), which matches
        // neither end and falls to the else branch.
        val position = parent.getChildLayoutPosition(view)
        if (layoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
            // Example with 3 items, startEndSpace 16 and betweenSpace 8: position 0 gets left 16,
            // position 1 gets left 8, and position 2 gets left 8 and right 16. A single item
            // matches 0 first, so the check inside that branch also gives it right 16.
            when (position) {
                0 -> {
                    outRect.left = startEndSpace
                    if (layoutManager.itemCount == 1) outRect.right = startEndSpace
                }
                layoutManager.itemCount - 1 -> {
                    outRect.left = betweenSpace
                    outRect.right = startEndSpace
                }

                else -> {
                    outRect.left = betweenSpace
                }
            }
            outRect.top = verticalSpace
            outRect.bottom = verticalSpace
        }
    }
}
