package com.app.lulu.view.listeners

import android.view.View

/**
 * Click listener that ignores clicks arriving within [DELAY_MILLIS] of the last accepted one.
 * The last click time is shared across all instances.
 */
class CustomClickListener(private val onClickListener: View.OnClickListener) : View.OnClickListener {

    constructor(listener: (view: View) -> Unit) : this(View.OnClickListener { view -> listener.invoke(view) })

    companion object {

        private const val DELAY_MILLIS = 750L

        private var previousClickTimeMillis = 0L
    }

    override fun onClick(v: View) {
        val currentClickTimeMillis = System.currentTimeMillis()
        // The window is shared by every instance. A click accepted at 1000 ms on any view blocks
        // all clicks until 1750 ms.
        if (currentClickTimeMillis >= previousClickTimeMillis + DELAY_MILLIS) {
            // Only accepted clicks move the window, so rejected taps never extend it.
            previousClickTimeMillis = currentClickTimeMillis
            onClickListener.onClick(v)
        }
    }
}
