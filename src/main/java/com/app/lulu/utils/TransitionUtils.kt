/*
 * Starts one-shot value animations and circular reveal or hide effects on views. Each transition
 * function builds a ValueAnimator between two endpoints, attaches the caller's update lambda and
 * starts it immediately, so callers read animatedValue inside that lambda. showAnimated and
 * hideAnimated are View extensions, callable from within a TransitionUtils scope. They size the
 * circle from the view's current width and height, so they need a view that has already been laid
 * out.
 */
package com.app.lulu.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewAnimationUtils

object TransitionUtils {
    fun transitionColorFromXtoY(
        colorFrom: Int,
        colorTo: Int,
        duration: Long,
        valueAnimator: (ValueAnimator) -> Unit
    ) {
        // ArgbEvaluator interpolates each colour channel on its own, so animatedValue in the
        // callback is an Int colour; ofInt would blend the packed values numerically and produce
        // wrong hues.
        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
        colorAnimation.duration = duration
        colorAnimation.addUpdateListener(valueAnimator)
        colorAnimation.start()
    }

    fun transitionIntFromXtoY(
        intFrom: Int,
        intTo: Int,
        duration: Long,
        valueAnimator: (ValueAnimator) -> Unit
    ) {
        val intAnimation = ValueAnimator.ofInt(intFrom, intTo)
        intAnimation.duration = duration
        intAnimation.addUpdateListener(valueAnimator)
        intAnimation.start()
    }

    fun transitionFloatFromXtoY(
        floatFrom: Float,
        floatTo: Float,
        duration: Long,
        valueAnimator: (ValueAnimator) -> Unit
    ) {
        val floatAnim = ValueAnimator.ofFloat(floatFrom, floatTo)
        floatAnim.duration = duration
        floatAnim.addUpdateListener(valueAnimator)
        floatAnim.start()
    }

    fun View.showAnimated() {
        val cx = width / 2
        val cy = height / 2 // X and Y coordinates of center of the view
        // Half the diagonal reaches the corners from the centre: a 200x100 view gives hypot(100,
        // 50) ≈ 111.8.
        val finalRadius = Math.hypot(cx.toDouble(), cy.toDouble()).toFloat() // Radius of the circle
        val animator =
            ViewAnimationUtils.createCircularReveal(
                this,
                cx,
                cy,
                0f,
                finalRadius
            )
        // Made visible before starting, so the circle is drawn growing from radius 0.
        this.visibility = View.VISIBLE
        animator.start()
    }

    fun View.hideAnimated() {
        val cx = width / 2
        val cy = height / 2 // X and Y coordinates of center of the view
        val finalRadius = Math.hypot(cx.toDouble(), cy.toDouble()).toFloat() // Radius of the circle
        val animator =
            ViewAnimationUtils.createCircularReveal(
                this,
                cx,
                cy,
                finalRadius,
                0f
            )
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The view only goes GONE once the shrink finishes, so it stays visible while the
                // animation draws.
                this@hideAnimated.visibility = View.GONE
            }
        })
        animator.start()
    }
}
