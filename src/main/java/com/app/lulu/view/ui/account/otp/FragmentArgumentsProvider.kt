/*
 * Returns the fragment's arguments Bundle on each call, and fails with IllegalStateException when
 * none were set.
 */
package com.app.lulu.view.ui.account.otp

import android.os.Bundle

import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments"
        )
}
