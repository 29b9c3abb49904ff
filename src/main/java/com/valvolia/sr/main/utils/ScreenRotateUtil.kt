package com.valvolia.sr.main.utils

import android.content.Context
import android.view.OrientationEventListener
import android.view.View

/**
 * Follows the device's orientation sensor and turns views with it: range is the side the screen
 * is on (0, 90, 180 or 270), and the listener hears each change of it.
 */
class ScreenRotateUtil(context: Context?) {

    var range = 0
        private set

    private var onScreenAngleChange: OnScreenAngleChange? = null

    private val orientationListener = object : OrientationEventListener(context) {
        override fun onOrientationChanged(orientation: Int) {
            if (orientation == ORIENTATION_UNKNOWN) return
            // Snaps to the nearest side: 315..44 is 0, 45..134 is 90, and so on.
            val angle = ((orientation + 45) / 90 % 4) * 90
            if (angle != range) {
                range = angle
                onScreenAngleChange?.onChanged(angle)
            }
        }
    }

    /**
     * A listener starts the sensor, null stops it.
     */
    fun setOnScreemAngleChange(listener: OnScreenAngleChange?) {
        onScreenAngleChange = listener
        if (listener != null && orientationListener.canDetectOrientation()) {
            orientationListener.enable()
        } else {
            orientationListener.disable()
        }
    }

    /**
     * Turns the view to the angle, which becomes the current range.
     */
    fun setViewRotation(view: View, angle: Int) {
        range = angle
        view.rotation = angle.toFloat()
    }
}
