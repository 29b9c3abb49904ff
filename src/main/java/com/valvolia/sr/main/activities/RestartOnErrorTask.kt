package com.valvolia.sr.main.activities

/**
 * Runnable that asks the record info's activity to restart.
 */
class RestartOnErrorTask(private val recordInfo: AudioRecordInfo) : Runnable {
    override fun run() {
        recordInfo.audioActivity.restart()
    }
}
