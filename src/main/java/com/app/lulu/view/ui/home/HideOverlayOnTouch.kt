/*
 * Touch handler that hides the home overlay on any touch, whatever view and event it gets.
 */
package com.app.lulu.view.ui.home

import android.view.MotionEvent
import android.view.View

class HideOverlayOnTouch(private val fragment : HomeFragment) : (View, MotionEvent) -> Unit {
    override fun invoke(view: View, motionEvent: MotionEvent) {
        fragment.binding.overLay.visibility = View.GONE
    }
}
