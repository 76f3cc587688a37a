package com.app.lulu.view.customviews

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.app.lulu.R

/**
 * Returns the first CoordinatorLayout found walking up. Otherwise it returns a FrameLayout with
 * R.id.content, or else the last other FrameLayout passed, which is the outermost one. A null
 * view, or none of these, gives null.
 */
internal fun findSuitableParent(view: View?): ViewGroup? {
    var view: View? = view
    var fallback: ViewGroup? = null
    do {
        if (view is CoordinatorLayout) {
            // We've found a CoordinatorLayout, use it
            return view
        } else if (view is FrameLayout) {
            if (view.getId() == android.R.id.content) {
                // If we've hit the content view, then we didn't find a CoL in the
                // hierarchy, so use it.
                return view
            } else {
                // It's not the content view but we'll use it as our fallback
                fallback = view
            }
        }

        if (view != null) {
            // Else, we will loop and crawl up the view hierarchy and try to find a parent
            val parent = view.parent
            // The topmost parent is not a View, which ends the walk.
            view = if (parent is View) parent else null
        }
    } while (view != null)

    // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
    return fallback
}
