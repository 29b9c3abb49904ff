/*
 * Passes recorder events on to AudioActivity. An error with code 2001, while the app is in the
 * foreground, posts a RestartOnErrorTask to the UI thread. A restart request runs activity.restart
 * in the activity's coroutine scope. Level updates go to the UI thread, where they refresh the dB
 * readout and, only while recording and not paused, add a wave bar.
 */
package com.valvolia.sr.main.activities

import com.valvolia.sr.common.utils.AppLifecycleHandler
import com.valvolia.sr.media.model.RecordInfo
import kotlinx.coroutines.launch

class AudioRecordInfoCallback(internal val activity: AudioActivity) : RecordInfo {

    override fun onError(errorCode: Int, msg: String?) {
        if (errorCode == 2001 && AppLifecycleHandler.isApplicationInForeground()) activity.runOnUiThread(
            RestartOnErrorTask(
                this
            )
        )
    }

    override fun onOpenslRestart() {
        activity.launch {
            activity.restart()
        }
    }

    override fun updateTimeRulerDB(
        stereo: Boolean,
        db: Int,
        left_db: Int,
        right_db: Int,
        midle_db_math: Double,
    ) {
        // Views are touched here, so the work is posted to the UI thread.
        activity.runOnUiThread(Runnable {
            activity.recordInfoStart = true
            activity.updateDB(stereo, db, left_db, right_db)
            if (activity.start_record && !activity.is_pause()) {
                //实现波纹效果关键
                activity.binding.aevRecorder.addWave(db.toByte())
            }
        })
    }

}
