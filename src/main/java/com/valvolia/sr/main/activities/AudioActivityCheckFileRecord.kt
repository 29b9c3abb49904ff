/*
 * Checks free storage before a file recording starts. If the available space is below the second
 * memory limit, a toast reports that space is insufficient. Otherwise, recording starts.
 */
package com.valvolia.sr.main.activities

import com.valvolia.common.utils.ContinueToast
import com.valvolia.sr.common.utils.Utils
import com.valvolia.sr.main.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Class: [checkFileRecordBody] <br>
 * 检查文件储存空间容量
 */
private fun AudioActivity.checkFileRecordBody(
    coroutineScope: CoroutineScope
) {
    // The size is read on the calling thread before the launch, and the coroutine then uses that
    // captured value.
    val size = Utils.getSDCardAvailSize()
    coroutineScope.launch(Dispatchers.Main) {
        when {
            // Only a size strictly below the limit blocks recording; a size equal to the limit
            // still starts it.
            size < getMEMORY_LIMIT2() -> {
                ContinueToast.getInstance().show(
                    this@checkFileRecordBody,
                    getString(
                        R.string.stop_recording_audio_insufficient,
                        "150M"
                    ),
                    0
                )
            }

            else -> {
                startFileRecord()
            }
        }
    }
}
