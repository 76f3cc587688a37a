/*
 * Supplies the fragment's arguments bundle, throwing IllegalStateException when the fragment has
 * no arguments.
 */
package com.app.lulu.view.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProducer(private val fragment: Fragment) :
    () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments
            ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
}
