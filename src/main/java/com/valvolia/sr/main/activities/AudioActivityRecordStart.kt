/*
 * When run, this Runnable clears the recorder view's markers and switches the view to recording.
 * Only after that does it set the activity's recording state.
 */
package com.valvolia.sr.main.activities

internal class AudioActivityRecordStart(
    private val fileRecordInfo: AudioFileRecordInfo
) : Runnable {
    override fun run() {
        fileRecordInfo.audioActivity.binding.aevRecorder.run {
            clearMarker()
            setRecording()
        }
        fileRecordInfo.audioActivity.setStateRecording()
    }
}
