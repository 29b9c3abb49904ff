/*
 * Checks free SD card space before a file recording starts. When the space is below the activity's
 * MEMORY_LIMIT2, it shows a toast instead of calling startFileRecord.
 */
package gm

import android.widget.Toast

import com.valvolia.common.utils.ContinueToast
import com.valvolia.sr.common.utils.Utils
import com.valvolia.sr.main.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckFileRecordScope(
    private val activity: AudioRecordActivity
) {
    suspend fun run(scope: CoroutineScope) {
        // The space is measured on the caller's dispatcher. Only the branch below runs on Main,
        // and run does not wait for it.
        val aviableSDcard = Utils.getSDCardAvailSize()
        scope.launch(Dispatchers.Main) {
            if (aviableSDcard < activity.MEMORY_LIMIT2) {
                ContinueToast.getInstance().show(
                    activity,
                    activity.getString(R.string.stop_recording_audio_insufficient, "150M"),
                    Toast.LENGTH_SHORT
                )
            } else {
                activity.startFileRecord()
            }
        }
    }
}
