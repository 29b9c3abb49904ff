package com.valvolia.sr.main.utils

/**
 * Told the screen angle (0, 90, 180 or 270) each time the device turns to another side.
 */
interface OnScreenAngleChange {
    fun onChanged(angle: Int)
}
