package com.valvolia.sr.main.activities

private class AudioActivityRecordStart(
    private val fileRecordInfo: AudioActivityFileRecordInfo
) : Runnable {
    override fun run() {
        fileRecordInfo.activity.binding.aevRecorder.run {
            // Old markers are cleared first so a new recording never shows the previous file's
            // marks.
            clearMarker()
            setRecording()
        }
        fileRecordInfo.activity.setStateRecording()
    }
}
