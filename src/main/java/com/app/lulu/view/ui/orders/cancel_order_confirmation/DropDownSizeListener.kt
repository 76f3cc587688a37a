/*
 * Sizes a spinner's dropdown to sit directly below the observed view and match its width, taking
 * the view's size from its first layout change only.
 */
package com.app.lulu.view.ui.orders.cancel_order_confirmation

import android.view.View
import android.widget.Spinner

class DropDownSizeListener(
    private val spinner: Spinner
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        x: Int, y: Int, x1: Int, y1: Int,
        x2: Int, y2: Int, x3: Int, y3: Int
    ) {
        // The listener unregisters itself before reading sizes, so later layout passes never
        // resize the dropdown again.
        v.removeOnLayoutChangeListener(this)
        spinner.dropDownVerticalOffset = v.height
        spinner.dropDownWidth = v.width
    }
}
