/*
 * Returns the fragment's arguments bundle, and throws IllegalStateException when the fragment was
 * given no arguments.
 */
package com.app.lulu.view.ui.account.signin_signup

import android.os.Bundle
import androidx.fragment.app.Fragment

class WelcomeNavArgsProvider(val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
