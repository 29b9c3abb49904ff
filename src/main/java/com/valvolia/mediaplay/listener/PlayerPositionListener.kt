package com.valvolia.mediaplay.listener

/**
 * Receives the play position in milliseconds on every tick of the VideoView while it plays (the
 * play screens move their subtitles with it).
 */
interface PlayerPositionListener {
    fun onPlayPosition(playerPosition: Long)
}
