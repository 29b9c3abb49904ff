package com.valvolia.sr.main.activities

/**
 * Class: [AudioActivityRecordPause] <br>
 *
 * 录音暂停
 */
private class AudioActivityRecordPause(
    private val fileRecordInfo: AudioActivityFileRecordInfo
) : Runnable {
    override fun run() {
        // Only switches the activity's state to paused.
        fileRecordInfo.activity.setStateRecorderPause()
    }
}
