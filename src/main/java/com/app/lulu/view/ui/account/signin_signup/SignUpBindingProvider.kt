/*
 * Builds the sign-up screen's data binding from a fragment's root view by calling the generated
 * static bind method through reflection.
 */
package com.app.lulu.view.ui.account.signin_signup

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.app.lulu.databinding.FragmentSignUpBinding

class SignUpBindingProvider(
    private val fragment: Fragment
): Function1<Fragment, ViewDataBinding> {
    /**
     * The it argument is not used, so the binding always comes from the constructor's fragment.
     * Its view must already exist or requireView throws.
     */
    override fun invoke(it: Fragment): ViewDataBinding {
        // The generated static bind(View) is looked up reflectively
        val binding = FragmentSignUpBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, fragment.requireView())
            ?: throw NullPointerException("null cannot be cast to non-null type com.app.lulu.databinding.FragmentSignUpBinding")
        return binding as FragmentSignUpBinding
    }
}
