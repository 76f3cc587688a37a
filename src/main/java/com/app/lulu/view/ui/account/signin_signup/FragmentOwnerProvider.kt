package com.app.lulu.view.ui.account.signin_signup

import androidx.fragment.app.Fragment

/**
 * Supplies this [Fragment] as the owner of a ViewModel scoped to it.
 */
class FragmentOwnerProvider (private val fragment: Fragment) : Function0<Fragment> {
    /**
     * Returns the fragment given at construction, the same one each call.
     */
    override fun invoke() = fragment
}
