/*
 * When run, this Runnable puts the activity held by the record info back into its recording state.
 */
package com.valvolia.sr.main.activities

/**
 * Class: [AudioActivityRecordResume] <br>
 *
 * 录音恢复
 */
internal class AudioActivityRecordResume(
    private val fileRecordInfo: AudioFileRecordInfo
) : Runnable {
    override fun run() {
        fileRecordInfo.audioActivity.setStateRecording()
    }
}
