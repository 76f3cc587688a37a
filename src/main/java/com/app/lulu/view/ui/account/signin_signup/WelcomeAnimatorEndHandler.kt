/*
 * Copies each animated float from a ValueAnimator into the vertical bias of the welcome fragment's
 * inner ConstraintLayout, so that the layout slides up or down as the animation runs.
 */
package com.app.lulu.view.ui.account.signin_signup

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal class WelcomeAnimatorEndHandler(val fragment: WelcomeFragment) : (ValueAnimator) -> Unit {
    override fun invoke(valueAnimator: ValueAnimator) {
        // The update is skipped when the fragment is detached or has no view, because
        // viewLifecycleOwner and binding both need a live view.
        if (fragment.isAdded && fragment.view != null) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    val constraintLayout = fragment.binding.innerLayout
                    val layoutParams = constraintLayout.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.verticalBias = valueAnimator.animatedValue as Float
                    constraintLayout.layoutParams = layoutParams
                }
            }
        }
    }
}
