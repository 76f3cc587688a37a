/*
 * Supplies a fragment's arguments Bundle, reading it again on every call.
 */
package com.app.lulu.view.ui.account.signin_signup

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProvider(
    private val fragment: Fragment
): Function0<Bundle> {
    override fun invoke(): Bundle {
        // Fails with IllegalStateException when the fragment has no arguments.
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
