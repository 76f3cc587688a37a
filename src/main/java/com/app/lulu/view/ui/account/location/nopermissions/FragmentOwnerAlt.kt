package com.app.lulu.view.ui.account.location.nopermissions

import androidx.fragment.app.Fragment

/**
 * Alternative fragment owner provider function.
 *
 * Functionally identical to FragmentOwner - returns the fragment itself.
 */
class FragmentOwnerAlt(
    private val fragment: Fragment
) : Function0<Fragment> {
    /**
     * Returns the captured fragment unchanged on every call.
     */
    override fun invoke(): Fragment = fragment
}
