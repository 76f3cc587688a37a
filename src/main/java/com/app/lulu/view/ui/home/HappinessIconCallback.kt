/*
 * Callback taking a visibility flag; invoke ignores the flag and does nothing.
 */
package com.app.lulu.view.ui.home

object HappinessIconCallback : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {

    }
}
