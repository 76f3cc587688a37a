/*
 * Applies the animator's current float to the vertical bias of the welcome fragment's inner
 * ConstraintLayout, following the same steps as WelcomeAnimatorEndHandler.
 */
package com.app.lulu.view.ui.account.signin_signup

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal class WelcomeAnimatorStartHandler(val fragment: WelcomeFragment) : (ValueAnimator) -> Unit {
    override fun invoke(valueAnimator: ValueAnimator) {
        if (fragment.isAdded&&fragment.view != null) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    val constraintLayout = fragment.binding.innerLayout
                    val layoutParams = constraintLayout.layoutParams as ConstraintLayout.LayoutParams
                    // The cast needs a Float animator. For example, a value of 0.5 centres the
                    // layout vertically, and 0 pins it to the top.
                    layoutParams.verticalBias = valueAnimator.animatedValue as Float
                    // The params are assigned back so that the layout picks up the new bias.
                    constraintLayout.layoutParams = layoutParams
                }
            }
        }
    }
}
