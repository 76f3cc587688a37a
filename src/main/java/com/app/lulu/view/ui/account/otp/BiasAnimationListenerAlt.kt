/*
 * Applies each frame of a Float ValueAnimator to the ConstraintLayout vertical bias of
 * innerLayout; for example, 0.5 centres it vertically.
 */
package com.app.lulu.view.ui.account.otp

import android.animation.ValueAnimator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope

import timber.log.Timber

internal class BiasAnimationListenerAlt(
    private val fragment: OTPFragment
) : (ValueAnimator) -> Unit {

    override fun invoke(animator: ValueAnimator) {
        // Without a view, viewLifecycleOwner would throw, so the update is skipped.
        if (fragment.view != null) {
            try {

                // The block runs only once the view lifecycle is at least CREATED, before the
                // binding is touched.
                fragment.viewLifecycleOwner.lifecycleScope.launchWhenCreated {

                    fragment.binding.innerLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        verticalBias = animator.animatedValue as Float
                    }
                }
            } catch (e: Exception) {
                Timber.e(e.stackTraceToString())
            }
        }
    }
}
