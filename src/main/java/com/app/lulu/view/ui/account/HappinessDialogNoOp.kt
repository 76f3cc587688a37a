/*
 * A shared callback that takes no arguments and does nothing.
 */
package com.app.lulu.view.ui.account

private object HappinessDialogNoOp : () -> Unit {
    override fun invoke() = Unit
}
