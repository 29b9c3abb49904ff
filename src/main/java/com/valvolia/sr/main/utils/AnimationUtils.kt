package com.valvolia.sr.main.utils

import android.view.View

object AnimationUtils {

    enum class AnimationState {
        STATE_SHOW, STATE_HIDDEN
    }

    /**
     * Fades the view in or out over duration ms; a hidden view ends GONE.
     */
    @JvmStatic
    fun showAndHiddenAnimation(view: View, state: AnimationState, duration: Int) {
        view.animate().cancel()
        if (state == AnimationState.STATE_SHOW) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).setDuration(duration.toLong()).start()
        } else {
            view.animate().alpha(0f).setDuration(duration.toLong())
                .withEndAction { view.visibility = View.GONE }.start()
        }
    }
}
