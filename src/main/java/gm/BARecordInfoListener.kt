/*
 * Relays recorder callbacks to BA. Error 2001 launches ba.restart, and each level reading is
 * passed to ba.upDateDB without midle_db_math. Each output buffer is split into 640-byte chunks
 * and handed to putPCM.
 */
package gm

import com.valvolia.sr.common.utils.splitBytes
import com.valvolia.sr.media.model.RecordInfo

import kotlinx.coroutines.launch

class BARecordInfoListener(private val ba: BA) : RecordInfo {

    override fun start() {

    }

    override fun stop() {

    }

    override fun pause() {

    }

    override fun onError(errorCode: Int, msg: String?) {
        if (errorCode == 2001) {
            ba.launch {
                ba.restart()
            }
        }
    }

    override fun onOpenslRestart() {

    }

    override fun updateRecordTime(time: Long) {
        ba.launch {
            // The !! throws if value is null.
            if (ba.video_model.iv_video_record_stop.value!!) {
                ba.updateVideoRecordTime(time)
            }
        }
    }

    override fun updateRecordOutData(buffer: ByteArray?) {
        if (buffer != null) {
            // New chunks replace the previous ones, with index reset to 0.
            ba.mBytes = splitBytes(buffer, 640)
            ba.byteChanged = true
            ba.index = 0
        }
        // This runs outside the null check, so putPCM also receives null buffers.
        ba.putPCM(buffer)
        val now = System.currentTimeMillis()
        // The check is strict. With lastTime 1000, now 3000 skips, while now 3001 runs
        // checkVideoRecord and stores 3001.
        if (now - ba.lastTime > 2000) {
            ba.checkVideoRecord()
            ba.lastTime = now
        }
    }

    override fun updateTimeRulerDB(stereo: Boolean, db: Int, left_db: Int, right_db: Int, midle_db_math: Double) {
        ba.launch {
            ba.upDateDB(stereo, db, left_db, right_db)
        }
    }
}
