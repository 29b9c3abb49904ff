/*
 * Playback listener; playVideoFirstFrame has an empty default, so overriding it is optional.
 */
package com.valvolia.sr.media.model

interface PlayInfo {
    fun start()
    fun pause()
    fun stop()
    fun update(playerPosition: Long, playerDuration: Long)
    fun playVideoFirstFrame() {}
}
