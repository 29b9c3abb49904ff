/*
 * Checks free storage before saving audio: below MEMORY_LIMIT2 a short toast is shown, otherwise
 * saveAudio runs.
 */
package gm

import android.widget.Toast
import com.valvolia.common.utils.ContinueToast
import com.valvolia.sr.common.utils.Utils
import com.valvolia.sr.main.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CoroutineScope.checkDisk(activity: AudioEditorActivity) {
    // The size is read on the caller's dispatcher; only the toast or the save is moved to the main
    // thread.
    val availSize = Utils.getSDCardAvailSize()
    launch(Dispatchers.Main) {
        when {
            availSize < activity.MEMORY_LIMIT2 -> {
                ContinueToast.getInstance().show(activity, activity.getString(R.string.stop_upload_audio_insufficient), Toast.LENGTH_SHORT)
            }
            else -> {
                activity.saveAudio()
            }
        }
    }
}
