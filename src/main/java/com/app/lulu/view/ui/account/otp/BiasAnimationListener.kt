/*
 * Moves the OTP fragment's inner layout up or down as a ValueAnimator runs. Each update copies the
 * animator's Float value into the layout's vertical bias, where 0 pins it to the top and 1 to the
 * bottom.
 */
package com.app.lulu.view.ui.account.otp

import android.animation.ValueAnimator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope

import timber.log.Timber

internal class BiasAnimationListener(
    private val fragment: OTPFragment
) : (ValueAnimator) -> Unit {

    override fun invoke(biasAnimator: ValueAnimator) {
        // Updates are dropped once the fragment has no view, because its view lifecycle and
        // binding are gone then.
        if (fragment.view != null) {
            try {

                fragment.viewLifecycleOwner.lifecycleScope.launchWhenCreated {

                    fragment.binding.innerLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        verticalBias = biasAnimator.animatedValue as Float
                    }
                }
            } catch (e: Exception) {
                Timber.e(e.stackTraceToString())
            }
        }
    }
}
