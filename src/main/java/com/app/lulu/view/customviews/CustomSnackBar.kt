/*
 * Builds snackbars from custom info, error and no-network layouts on top of Material's
 * BaseTransientBottomBar. Each factory finds a host with findSuitableParent, inflates its layout
 * against that host, sets the text and wraps the view in a CustomSnackBar. Its ContentViewCallback
 * scales the content vertically in and out. The factories differ only in the layout they inflate:
 * each clears the bar's background, centres the content when it has FrameLayout params and lifts
 * the bar. Callers still call show().
 */
package com.app.lulu.view.customviews

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.app.lulu.databinding.LayoutSnackbarErrorBinding
import com.app.lulu.databinding.LayoutSnackbarInfoBinding
import com.app.lulu.databinding.LayoutSnackbarNoNetworkBinding
import com.google.android.material.snackbar.BaseTransientBottomBar

class CustomSnackBar(
    parent: ViewGroup,
    content: View,
    contentViewCallback: com.google.android.material.snackbar.ContentViewCallback
) : BaseTransientBottomBar<CustomSnackBar>(
    parent,
    content,
    contentViewCallback
) {
    /**
     * Material passes the delay and duration it uses for the bar itself; the content snaps to its
     * start scale, then animates Y scale with that same timing.
     */
    private class ContentViewCallback(private val content: View) : com.google.android.material.snackbar.ContentViewCallback {

        override fun animateContentIn(delay: Int, duration: Int) {
            content.scaleY = 0f
            ViewCompat.animate(content).scaleY(1f).setDuration(duration.toLong()).setStartDelay(delay.toLong())
        }

        override fun animateContentOut(delay: Int, duration: Int) {
            content.scaleY = 1f
            ViewCompat.animate(content).scaleY(0f).setDuration(duration.toLong()).setStartDelay(delay.toLong())
        }
    }

    companion object {
        fun makeInfo(view: View, text: CharSequence, duration: Int): CustomSnackBar {
            // The view must sit under a CoordinatorLayout or FrameLayout; otherwise this is null
            // and the !! below throws.
            val suitableParent = findSuitableParent(view)
            // attachToRoot is false, so the parent only supplies layout params and the bar adds
            // the view itself.
            val customBinding =
                LayoutSnackbarInfoBinding.inflate(LayoutInflater.from(view.context), suitableParent, false)
            val content: View = customBinding.root
            customBinding.snackbarText.text = text
            val contentViewCallback = ContentViewCallback(content)
            val customSnackbar: CustomSnackBar = CustomSnackBar(suitableParent!!, content, contentViewCallback)
            // Transparent so only the inflated layout's own background shows.
            customSnackbar.view.setBackgroundColor(ContextCompat.getColor(customSnackbar.context, android.R.color.transparent))
            customSnackbar.duration = duration
            // Centring is skipped when the params are not FrameLayout params, which depends on the
            // host type used at inflation.
            customBinding.root.layoutParams.let {
                if (it is FrameLayout.LayoutParams)
                    it.gravity = Gravity.CENTER
            }
            // Negative Y moves the bar up 64 raw pixels, not dp, from its default bottom position.
            customSnackbar.view.translationY = -64f
            return customSnackbar
        }

        fun makeError(view: View, text: CharSequence, duration: Int): CustomSnackBar {
            val suitableParent = findSuitableParent(view)
            val customBinding =
                LayoutSnackbarErrorBinding.inflate(LayoutInflater.from(view.context), suitableParent, false)
            val content: View = customBinding.root
            customBinding.snackbarText.text = text
            val contentViewCallback = ContentViewCallback(content)
            val customSnackbar: CustomSnackBar = CustomSnackBar(suitableParent!!, content, contentViewCallback)
            customSnackbar.view.setBackgroundColor(ContextCompat.getColor(customSnackbar.context, android.R.color.transparent))
            customSnackbar.duration = duration
            customBinding.root.layoutParams.let {
                if (it is FrameLayout.LayoutParams)
                    it.gravity = Gravity.CENTER
            }
            customSnackbar.view.translationY = -64f
            return customSnackbar
        }

        fun makeNoInternet(view: View, text: CharSequence, duration: Int): CustomSnackBar {
            val suitableParent = findSuitableParent(view)
            val customBinding =
                LayoutSnackbarNoNetworkBinding.inflate(LayoutInflater.from(view.context), suitableParent, false)
            val content: View = customBinding.root
            customBinding.snackbarText.text = text
            val contentViewCallback = ContentViewCallback(content)
            val customSnackbar = CustomSnackBar(suitableParent!!, content, contentViewCallback)
            customSnackbar.view.setBackgroundColor(ContextCompat.getColor(customSnackbar.context, android.R.color.transparent))
            customSnackbar.duration = duration
            customBinding.root.layoutParams.let {
                if (it is FrameLayout.LayoutParams)
                    it.gravity = Gravity.CENTER
            }
            customSnackbar.view.translationY = -64f
            return customSnackbar
        }
    }
}

/**
 * Walks up the parent chain from view. It returns the first CoordinatorLayout, or the content
 * FrameLayout if that comes first. Otherwise it returns the last non-content FrameLayout passed,
 * which is the outermost one, or null when none was seen or view is null.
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
            // The walk ends when a parent is not a View, as at the window root.
            view = if (parent is View) parent else null
        }
    } while (view != null)

    // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
    return fallback
}
