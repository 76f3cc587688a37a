package com.app.lulu.view.ui.account.otp

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.app.lulu.databinding.FragmentOtpBinding

class OtpViewBinder(
    private val fragment: Fragment
) : (Fragment) -> ViewDataBinding {

    // Binds the fragment's root view through the generated static bind(View) method.
    override fun invoke(owner: Fragment): ViewDataBinding {
        // Ignores owner and binds the fragment given at construction. requireView throws while that
        // fragment has no view.
        val binding = FragmentOtpBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, this.fragment.requireView())
        return binding as FragmentOtpBinding
    }
}
