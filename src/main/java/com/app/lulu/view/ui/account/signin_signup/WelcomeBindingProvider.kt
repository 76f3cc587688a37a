/*
 * Binds the fragment's current view to FragmentWelcomeBinding by calling its static bind(View)
 * method through reflection.
 */
package com.app.lulu.view.ui.account.signin_signup

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.app.lulu.databinding.FragmentWelcomeBinding

class WelcomeBindingProvider(val fragment: Fragment) : (Fragment) -> ViewDataBinding {
    /**
     * The argument is ignored, and the constructor's fragment is bound instead.
     */
    override fun invoke(it: Fragment) =
        FragmentWelcomeBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, fragment.requireView())!! as FragmentWelcomeBinding
}
