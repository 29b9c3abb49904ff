/*
 * A Runnable that calls restart on the callback's activity.
 */
package com.valvolia.sr.main.activities

class RestartOnErrorTask(private val recordInfo: AudioRecordInfoCallback) : Runnable {
    override fun run() {
        recordInfo.activity.restart()
    }
}
