/*
 * Forwards each LiveData value to a wrapped function.
 */
package com.app.lulu.view.ui.account.signin_signup

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer adapter whose equality follows the wrapped function
internal class WelcomeFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Returns true only for another Observer that is also a FunctionAdapter with an equal
     * delegate, so a fresh wrapper of the same function matches an existing one.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
