/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package com.app.lulu.view.ui.account

private object OnViewCreatedCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
