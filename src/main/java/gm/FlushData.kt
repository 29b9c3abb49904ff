/*
 * Pushes a new recorded time into fileRecordInfo.z and the recorder view. When the format is 16,
 * it also pushes a new byte buffer.
 */
package gm

import com.valvolia.sr.common.utils.splitBytes

class FlushData(
    private val fileRecordInfo: FileRecordInfoScope,
    private val audioTime: Long,
    private val buffer: ByteArray?
) : () -> Unit {

    override fun invoke() {
        fileRecordInfo.z.audioTime = audioTime
        fileRecordInfo.z._updateRecordTime(audioTime)
        if (fileRecordInfo.z.mAudioSetting.format == 16) {
            // A null buffer leaves mBytes, byteChanged and index as they were.
            if (buffer != null) {
                fileRecordInfo.z.mBytes = buffer.splitBytes(640)
                fileRecordInfo.z.byteChanged = true
                fileRecordInfo.z.index = 0
            }
        }
        fileRecordInfo.z.binding.aevRecorder.postCurrent(audioTime)
    }
}
