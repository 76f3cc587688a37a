/*
 * Shows a promotion message in the given TextView, falling back to the generic error string when
 * the message is empty; a null view is skipped.
 */
package com.app.lulu.view.ui.payment

import android.widget.TextView
import com.app.lulu.R

internal class TapPayPromotionMessageCallback(
    private val tvMessage: TextView?,
    private val fragment: PaymentFragment
) : Function1<String, Unit> {
    override fun invoke(message: String) {
        if (message.isNotEmpty()) {
            tvMessage?.text = message
        } else {
            tvMessage?.text = fragment.getText(R.string.something_went_wrong)
        }
    }

}
