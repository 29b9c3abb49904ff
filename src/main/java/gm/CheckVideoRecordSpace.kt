/*
 * Stops recording when free SD card space drops under 150 MB, showing the reason in a short toast
 * on the main thread and posting a stop message on EventBus.
 */
package gm

import android.widget.Toast
import com.valvolia.common.utils.ContinueToast
import com.valvolia.sr.common.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

fun CoroutineScope.checkVideoRecordSpace(ba: BA) {
    val sdCardAvailSize: Long = Utils.getSDCardAvailSize()
    // 150 MB
    if (sdCardAvailSize < 157286400) {
        launch(Dispatchers.Main) {
            ContinueToast.getInstance().show(
                ba, ba.getString(
                    com.valvolia.sr.media.R.string.stop_recording_video_insufficient,
                    "150M"
                ), Toast.LENGTH_SHORT
            )
        }
        // Runs on the caller's thread without waiting for the toast coroutine, so listeners may
        // react before the toast appears.
        EventBus.getDefault().post("MSG_STOP_RECORD")
    }
}
