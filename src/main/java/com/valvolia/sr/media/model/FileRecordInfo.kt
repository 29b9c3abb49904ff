/*
 * Callback contract for file recording: it receives written buffers with their path and time, the
 * start, stop, pause and resume events, and time-ruler moves.
 */
package com.valvolia.sr.media.model

interface FileRecordInfo {
    /**
     *    flushData
     */
    fun flushData(path: String?, buffer: ByteArray?, audioTime: Long)

    /**
     *    start
     */
    fun recordStart()

    /**
     *    stop
     */
    fun recordStop(audioTime: Long)

    /**
     *    pause
     */
    fun recordPause()

    /**
     *    resume
     */
    fun recordResume()

    /**
     *    move time
     */
    fun updateTimeRuler(time: Long)
}
