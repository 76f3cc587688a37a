/*
 * Hides the home fragment's overlay by setting it to GONE, which also frees its layout space.
 */
package com.app.lulu.view.ui.home

import android.view.View

class HideOverlay(private val fragment : HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.overLay.visibility = View.GONE
    }
}
