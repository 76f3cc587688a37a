/*
 * When update is called, sets the bottom margin of layoutOtp to posBottom and keeps its left, top
 * and right margins as they are.
 */
package com.app.lulu.view.ui.account.otp

import android.view.ViewGroup

import androidx.core.view.updateLayoutParams

internal class KeyboardMarginUpdate(
    private val fragment: OTPFragment,
    private val posBottom: Int
) {
    fun update() {
        fragment.binding.layoutOtp.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            setMargins(leftMargin, topMargin, rightMargin, posBottom)
        }
    }
}
