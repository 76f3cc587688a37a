package com.app.lulu.view.ui.account.location.nopermissions

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.app.lulu.databinding.FragmentNoPermissionDeliveryModeBinding

/**
 * Binding factory function.
 *
 * Binds the captured fragment's view to its ViewDataBinding.
 */
class NoPermissionBindingProvider(
    private val fragment: Fragment
) : Function1<@ParameterName(name = "it") Fragment, ViewDataBinding> {
    /**
     * The argument is ignored; binds the captured fragment's view, and requireView throws if that
     * view is not created yet.
     */
    override fun invoke(it: Fragment): ViewDataBinding =
        FragmentNoPermissionDeliveryModeBinding.bind(fragment.requireView())
}
