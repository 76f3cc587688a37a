package com.app.lulu.view.ui.account.signin_signup

import androidx.fragment.app.Fragment

/**
 * Supplies this [Fragment] as the owner of a ViewModel scoped to it.
 */
class FragmentOwnerProvider2
    (private val fragment: Fragment) : Function0<Fragment> {
    // Always hands back the constructor's fragment; nothing new is created.
    override fun invoke() = fragment
}
