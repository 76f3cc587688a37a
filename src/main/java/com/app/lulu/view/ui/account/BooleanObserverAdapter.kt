/*
 * Adapts a Boolean callback to a LiveData Observer whose equality and hash follow the wrapped
 * function.
 */
package com.app.lulu.view.ui.account

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class BooleanObserverAdapter(
    private val function: (Boolean) -> Unit
) : Observer<Boolean>, FunctionAdapter {
    override fun onChanged(value: Boolean) {
        function(value)
    }

    /**
     * Matches any Observer that also implements FunctionAdapter and has an equal delegate, so two
     * adapters over one function compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
