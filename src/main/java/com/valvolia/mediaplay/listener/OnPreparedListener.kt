package com.valvolia.mediaplay.listener

/**
 * Told by the VideoView once the path it was given is ready to play; the play screens start
 * playback from here.
 */
interface OnPreparedListener {
    fun onPrepared()
}
