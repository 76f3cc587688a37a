/*
 * Reflectively binds FragmentAccountBinding to the held fragment's current view.
 */
package com.app.lulu.view.ui.account

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.app.lulu.databinding.FragmentAccountBinding

private class AccountBindingFactory(
    private val fragment: Fragment
) : (Fragment) -> ViewDataBinding {
    /**
     * requireView throws IllegalStateException outside the view's lifetime, so call this only
     * after the view has been created.
     */
    override fun invoke(owner: Fragment): ViewDataBinding {
        // Binds through the generated static bind(View) method
        return FragmentAccountBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, fragment.requireView()) as FragmentAccountBinding
    }
}
