/*
 * A ConstraintLayout that fills itself with item_custom_new_snackbar on construction and acts as
 * the bar's ContentViewCallback. When the bar is shown or hidden, it calls the animate methods,
 * and each one scales the view vertically between 0 and 1. Both methods only log any exception, so
 * a failed animation never stops the bar.
 */
package com.app.lulu.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.app.lulu.R
import com.google.android.material.snackbar.ContentViewCallback
import timber.log.Timber

class CustomNewSnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    init {
        // The item layout's views become children of this view, so findViewById on it can reach
        // them.
        View.inflate(context, R.layout.item_custom_new_snackbar, this)
    }

    /**
     * Grows this view's scaleY from 0 to 1 over duration ms after delay ms; failures are only
     * logged.
     */
    override fun animateContentIn(delay: Int, duration: Int) {
        try {
            this.scaleY = 0f
            ViewCompat.animate(this).scaleY(1f).setDuration(duration.toLong())
                .setStartDelay(delay.toLong())
        } catch (e: Exception) {
            Timber.e(e.stackTraceToString())
        }
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        try {
            // Starting from full height means the shrink always begins at scale 1, even if the
            // grow animation was cut short.
            this.scaleY = 1f
            ViewCompat.animate(this).scaleY(0f).setDuration(duration.toLong())
                .setStartDelay(delay.toLong())
        } catch (e: Exception) {
            Timber.e(e.stackTraceToString())
        }
    }
}
