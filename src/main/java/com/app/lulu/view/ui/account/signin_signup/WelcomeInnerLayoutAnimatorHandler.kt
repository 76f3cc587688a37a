/*
 * Moves the welcome fragment's inner ConstraintLayout by writing each animated float into its
 * vertical bias, like the start and end handlers do.
 */
package com.app.lulu.view.ui.account.signin_signup

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal class WelcomeInnerLayoutAnimatorHandler(val fragment: WelcomeFragment) : (ValueAnimator) -> Unit {
    override fun invoke(valueAnimator: ValueAnimator) {
        // Unlike the start and end handlers, this one checks only for a non-null view and does not
        // check isAdded.
        if (fragment.view != null) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    val constraintLayout = fragment.binding.innerLayout
                    val layoutParams = constraintLayout.layoutParams as ConstraintLayout.LayoutParams
                    // The animator must produce Float values, for example one built with
                    // ValueAnimator.ofFloat, otherwise the cast throws ClassCastException.
                    layoutParams.verticalBias = valueAnimator.animatedValue as Float
                    constraintLayout.layoutParams = layoutParams
                }
            }
        }
    }
}
