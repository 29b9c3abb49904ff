/*
 * Builds a new ScaleAnimation on each call. It shrinks a view to 90% around its own center over
 * 100 ms and runs once. Because fillBefore is set, the starting scale is applied before the
 * animation begins.
 */
package com.valvolia.sr.main.activities

import android.view.animation.Animation
import android.view.animation.ScaleAnimation

object ScaleAnimationFactory : () -> ScaleAnimation {
    override fun invoke(): ScaleAnimation {
        val scaleAnimation =
            ScaleAnimation(
                1f,
                0.9f,
                1f,
                0.9f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
        scaleAnimation.duration = 100
        scaleAnimation.repeatCount = 0
        scaleAnimation.fillBefore = true
        return scaleAnimation
    }
}
