/*
 * When run, this Runnable puts the activity held by the record info into its paused recorder
 * state.
 */
package com.valvolia.sr.main.activities

/**
 * Class: [AudioActivityRecordPause] <br>
 *
 * 录音暂停
 */
internal class AudioActivityRecordPause(
    private val fileRecordInfo: AudioFileRecordInfo
) : Runnable {
    override fun run() {
        fileRecordInfo.audioActivity.setStateRecorderPause()
    }
}
