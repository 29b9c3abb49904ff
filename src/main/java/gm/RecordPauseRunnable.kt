/*
 * Runnable that calls setStateRecorderPause on fileRecordInfo.z when run.
 */
package gm

class RecordPauseRunnable(
    private val fileRecordInfo: FileRecordInfoScope
) : Runnable {

    override fun run() {
        fileRecordInfo.z.setStateRecorderPause()
    }
}
