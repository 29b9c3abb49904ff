/*
 * Gates the start of recording on free SD card space, read on the caller's thread. On the main
 * thread it then either shows a low-space toast or applies the optional teleprompter text and
 * starts recording.
 */
package gm

import android.widget.Toast
import com.valvolia.common.utils.ContinueToast
import com.valvolia.sr.common.beans.richedit.TxtBean
import com.valvolia.sr.common.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CoroutineScope.checkVideoRecordStart(ba: BA, txtBean: TxtBean?, useTeleprompter: Boolean) {
    val sdCardAvailSize: Long = Utils.getSDCardAvailSize()
    launch(Dispatchers.Main) {
        // 140 MB
        if (sdCardAvailSize < 146800640) {
            ContinueToast.getInstance().show(
                ba,
                ba.getString(com.valvolia.sr.main.R.string.stop_recording_video_insufficient, "150M"),
                Toast.LENGTH_SHORT
            )
        } else {
            // A null txtBean only skips the prompter step; startRecord is still called and
            // receives null.
            txtBean?.let {
                ba.usePrompter(it)
            }
            ba.startRecord(useTeleprompter, txtBean)
        }
    }
}
