package com.valvolia.mediaplay.listener

/**
 * Told when the picture of the VideoView is tapped, so the screen shows or hides its title bar
 * together with the controls.
 */
interface ShowHideTittleListener {
    fun showHideTittle()
}
