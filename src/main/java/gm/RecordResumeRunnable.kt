/*
 * Runnable that calls setStateRecording on fileRecordInfo.z when run.
 */
package gm

class RecordResumeRunnable(
    private val fileRecordInfo: FileRecordInfoScope
) : Runnable {
    override fun run() {
        fileRecordInfo.z.setStateRecording()
    }
}
