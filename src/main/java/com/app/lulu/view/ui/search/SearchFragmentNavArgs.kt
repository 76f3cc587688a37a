/*
 * Supplies the fragment's argument bundle and fails with IllegalStateException when the fragment
 * was given no arguments.
 */
package com.app.lulu.view.ui.search

import android.os.Bundle
import androidx.fragment.app.Fragment

class SearchFragmentNavArgs(private val fragment: Fragment) : () -> Bundle {
    override fun invoke():Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
