/*
 * Returns the fragment's arguments at call time, throwing IllegalStateException when none were
 * set.
 */
package com.app.lulu.view.ui.product_list

import android.os.Bundle

import androidx.fragment.app.Fragment

class ProductListFragmentNavArgsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
}
