/*
 * Applies one recording progress update by storing the elapsed time and refreshing the time
 * display and the recorder view.
 */
package com.valvolia.sr.main.activities

import com.valvolia.sr.common.utils.splitBytes

/**
 * Class: [flushDataBody] <br>
 *
 * 更新数据
 */
internal fun AudioActivity.flushDataBody(
    audioTime: Long,
    bs: ByteArray?
) {
    this.audioTime = audioTime
    _updateRecordTime(audioTime)
    if (mAudioSetting.format == 16) {
        bs?.let {
            // For format 16, the bytes are split with splitBytes and 640, byteChanged flags the
            // new set, and the index restarts at zero. A null bs keeps the old chunks.
            mBytes = splitBytes(it, 640) as Array<ByteArray>?
            byteChanged = true
            index = 0
        }
    }
    binding.aevRecorder.postCurrent(audioTime)
}
