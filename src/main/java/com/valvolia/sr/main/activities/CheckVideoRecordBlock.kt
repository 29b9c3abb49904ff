/*
 * Checks free storage during recording. When less than 150 MiB is available (157286400 = 150 ×
 * 1024 × 1024 bytes), it shows a short insufficient-space toast on the main thread and posts the
 * "MSG_STOP_RECORD" string to the default EventBus so that subscribers stop recording.
 */
package com.valvolia.sr.main.activities

import android.widget.Toast

import com.valvolia.common.utils.ContinueToast
import com.valvolia.sr.common.utils.Utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class CheckVideoRecordBlock(val activity: VideoActivity) {
    fun run(scope: CoroutineScope) {
        val sdAvailSize = Utils.getSDCardAvailSize()
        // 150M
        if (sdAvailSize < 157286400L) {
            // Only the toast moves to the main dispatcher. The stop message is posted straight
            // away and does not wait for the toast.
            scope.launch(Dispatchers.Main) {
                ContinueToast.getInstance().show(
                    activity, activity.getString(
                        com.valvolia.sr.media.R.string.stop_recording_video_insufficient,
                        "150M"
                    ), Toast.LENGTH_SHORT
                )
            }
            EventBus.getDefault().post("MSG_STOP_RECORD")
        }
    }
}
