/*
 * Recorder callback for a VideoActivity that passes audio buffers, elapsed time and level readings
 * to the activity; buffers are handled inline, while UI updates and restarts run as coroutines on
 * the activity.
 */
package com.valvolia.sr.main.activities

import com.valvolia.sr.common.utils.splitBytes
import com.valvolia.sr.media.model.RecordInfo

import kotlinx.coroutines.launch

class VideoActivityRecordInfo(private val activity: VideoActivity): RecordInfo {
    override fun pause() {}

    override fun start() {}

    override fun stop() {}

    override fun updateRecordOutData(buffer: ByteArray?) {
        buffer?.let {
            // Throws if splitBytes returns null or any piece is null; a new buffer also resets the
            // read index to 0.
            activity.mBytes = splitBytes(buffer, 640)!!.requireNoNulls()
            activity.byteChanged = true
            activity.index = 0
        }
        // PCM is forwarded even when buffer is null.
        activity.putPCM(buffer)
        val curTime = System.currentTimeMillis()
        // With lastTime 1000, a buffer at 2500 skips the check; one at 3500 runs it and sets
        // lastTime to 3500.
        if (curTime - activity.lastTime > 2000) {
            activity.checkVideoRecord()
            activity.lastTime = curTime
        }
    }

    override fun updateRecordTime(time: Long) {
        activity.launch {
            // Time is shown only while this state is true; a null state throws.
            if (activity.video_model.iv_video_record_stop.value!!) {
                activity.updateVideoRecordTime(time)
            }
        }
    }

    override fun updateTimeRulerDB(
        stereo: Boolean,
        db: Int,
        left_db: Int,
        right_db: Int,
        midle_db_math: Double
    ) {
        activity.launch { activity.upDateDB(stereo, db, left_db, right_db) }
    }

    override fun onError(errorCode: Int, msg: String?) {
        // Only code 2001 triggers a restart; every other error is ignored.
        if (errorCode == 2001) {
            activity.launch { activity.restart() }
        }
    }

    /**
     * Oboe重启通知
     */
    override fun onOpenslRestart() {}
}
