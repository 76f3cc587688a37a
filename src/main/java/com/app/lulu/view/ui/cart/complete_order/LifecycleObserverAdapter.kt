/*
 * Wraps a plain function as a LiveData observer that forwards each value to it. It also implements
 * FunctionAdapter, so two adapters around the same function object compare and hash as equal.
 */
package com.app.lulu.view.ui.cart.complete_order

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality goes only by the wrapped function, so any other Observer that is also a
     * FunctionAdapter and wraps the same function counts as the same observer.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate()
        else
            false

    override fun hashCode() = getFunctionDelegate().hashCode()
}
