/*
 * Supplies the fragment's arguments bundle for navigation args, throwing IllegalStateException
 * when the fragment has no arguments instead of returning null.
 */
package com.app.lulu.view.ui.payment

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class NavArgsBundleProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val result = fragment.arguments
        if (result != null) {
            return result
        }
        throw IllegalStateException("Fragment $fragment has null arguments")
    }

}
