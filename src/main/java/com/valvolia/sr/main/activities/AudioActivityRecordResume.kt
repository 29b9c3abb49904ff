package com.valvolia.sr.main.activities

/**
 * Class: [AudioActivityRecordResume] <br>
 *
 * 录音恢复
 */
private class AudioActivityRecordResume(
    private val fileRecordInfo: AudioActivityFileRecordInfo
) : Runnable {
    override fun run() {
        // Resuming reuses the recording state used by start.
        fileRecordInfo.activity.setStateRecording()
    }
}
