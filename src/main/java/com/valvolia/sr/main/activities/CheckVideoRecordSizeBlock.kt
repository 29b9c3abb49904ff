/*
 * Checks free storage before a recording starts. It reads the available size once, then switches
 * to the main thread. With too little space it only shows a short toast. With enough room it
 * passes the optional TxtBean to the activity's prompter and starts recording with the
 * teleprompter flag.
 */
package com.valvolia.sr.main.activities

import android.widget.Toast

import com.valvolia.common.utils.ContinueToast
import com.valvolia.sr.common.beans.richedit.TxtBean
import com.valvolia.sr.common.utils.Utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckVideoRecordSizeBlock(
    val activity: VideoActivity,
    val mTxtBean: TxtBean?,
    val useTeleprompter: Boolean,

    ) {
    fun run(scope:CoroutineScope) {
        val sdAvailSize: Long = Utils.getSDCardAvailSize()
        // 可用空间小于140M，不能拍摄视频
        scope.launch(Dispatchers.Main) {
            // 146800640 is 140 × 1024 × 1024 bytes. At or above it, recording starts.
            if (sdAvailSize < 146800640L) {
                ContinueToast.getInstance().show(
                    activity,
                    activity.getString(
                        com.valvolia.sr.main.R.string.stop_recording_video_insufficient,
                        "150M"
                    ),
                    Toast.LENGTH_SHORT
                )
            } else {
                // usePrompter is skipped when the bean is null, but startRecord still gets the
                // null bean along with useTeleprompter.
                mTxtBean?.let { activity.usePrompter(mTxtBean) }
                activity.startRecord(useTeleprompter, mTxtBean)
            }
        }
    }
}
