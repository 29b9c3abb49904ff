package com.valvolia.mediaplay.util

import android.os.Handler
import android.os.Looper

/**
 * Calls repeatListener every repeaterDelay ms on the main thread, from start() until stop().
 */
class Repeater {
    var repeaterDelay = 33
    var repeatListener: (() -> Unit)? = null
    private var repeaterRunning = false
    private val handler = Handler(Looper.getMainLooper())

    private val pollRunnable: Runnable = object : Runnable {
        override fun run() {
            repeatListener?.invoke()
            if (repeaterRunning) {
                handler.postDelayed(this, repeaterDelay.toLong())
            }
        }
    }

    fun start() {
        if (!repeaterRunning) {
            repeaterRunning = true
            pollRunnable.run()
        }
    }

    fun stop() {
        handler.removeCallbacksAndMessages(null)
        repeaterRunning = false
    }
}
