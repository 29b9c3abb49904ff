/*
 * Clears the recorder view's markers and sets it to recording, then calls setStateRecording on
 * fileRecordInfo.z.
 */
package gm

class RecordStartRunnable(
    private val fileRecordInfo: FileRecordInfoScope
) : Runnable {

    override fun run() {
        fileRecordInfo.z.binding.aevRecorder.clearMarker()
        fileRecordInfo.z.binding.aevRecorder.setRecording()
        fileRecordInfo.z.setStateRecording()
    }
}
