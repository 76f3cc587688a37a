package com.app.lulu.view.ui.account.location.nopermissions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer adapter for a Kotlin function.
 *
 * Forwards every changed value to the wrapped function. Two adapters are equal
 * when they wrap equal functions.
 */
internal class ObserverFunctionAdapter(
    private val function: Function1<@ParameterName(name = "it") Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    /**
     * Every emitted value, including null, is passed straight to the wrapped function.
     */
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality goes by the wrapped function, so two adapters around one function count as the same
     * observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
               other is FunctionAdapter &&
               getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashing the same delegate keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
