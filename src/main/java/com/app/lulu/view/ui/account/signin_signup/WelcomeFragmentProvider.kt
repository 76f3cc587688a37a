/*
 * Supplies the fragment given at construction, unchanged, on every call.
 */
package com.app.lulu.view.ui.account.signin_signup

import androidx.fragment.app.Fragment

class WelcomeFragmentProvider(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
