/*
 * Builds Material transient bottom bars whose content is an inflated CustomNewSnackbarView holding
 * a message TextView. Each factory inflates the layout against the parent without attaching it,
 * sets the text, wraps the view and applies the caller's duration. makeError also paints the
 * linearToast container red. Both return null instead of throwing when inflation, the cast or a
 * view lookup fails, so callers must handle null before showing.
 */
package com.app.lulu.utils

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.lulu.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import timber.log.Timber

/**
 * The same view is passed as content and as ContentViewCallback, so its animateContentIn and
 * animateContentOut drive the show and hide animations.
 */
class CustomNewSnackbar(
    parent: ViewGroup,
    content: CustomNewSnackbarView
) : BaseTransientBottomBar<CustomNewSnackbar>(parent, content, content) {

    init {
        // Makes the bar's outer view transparent with no padding, so only the inflated layout's
        // own background and spacing are visible.
        getView().setBackgroundColor(
            ContextCompat.getColor(
                getView().context,
                android.R.color.transparent
            )
        )
        getView().setPadding(0, 0, 0, 0)
    }

    companion object {

        fun make(
            viewGroup: ViewGroup,
            message: String,
            duration: Int
        ): CustomNewSnackbar? {
            return try {
                // The parent only supplies layout params here, because the base bar adds the view
                // itself. The cast fails if the layout root is not a CustomNewSnackbarView, which
                // ends in the null result below.
                val customView = LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.layout_custom_new_snackbar,
                    viewGroup,
                    false
                ) as CustomNewSnackbarView

                customView.findViewById<TextView>(R.id.tvMessage).text = message

                val customSnackbar = CustomNewSnackbar(viewGroup, customView)
                customSnackbar.setDuration(duration)

                customSnackbar
            } catch (e: Exception) {
                Timber.e("In CustomNewSnackbar:" + e.stackTraceToString())
                null
            }
        }

        fun makeError(
            viewGroup: ViewGroup,
            message: String,
            duration: Int
        ): CustomNewSnackbar? {
            return try {
                val customView = LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.layout_custom_new_snackbar,
                    viewGroup,
                    false
                ) as CustomNewSnackbarView

                customView.findViewById<TextView>(R.id.tvMessage).text = message
                // Setting the colour in code overrides whatever background the layout gives this
                // container.
                customView.findViewById<LinearLayout>(R.id.linearToast)
                    .setBackgroundColor(Color.parseColor("#FC2C2C"))

                val customSnackbar = CustomNewSnackbar(viewGroup, customView)
                customSnackbar.setDuration(duration)

                customSnackbar
            } catch (e: Exception) {
                Timber.e("In CustomNewSnackbar:$e")
                null
            }
        }
    }
}
