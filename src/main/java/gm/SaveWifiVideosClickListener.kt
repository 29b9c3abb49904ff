/*
 * Does the same as the save listener for VideoWifiBean entries. A click turns the chosen entries
 * into a list of video paths and dismisses the dialog. With nothing chosen it shows a toast.
 * Otherwise TransferUtils.insertVideos receives the paths in a coroutine that the activity
 * launches on the IO dispatcher.
 */
package gm

import android.app.AlertDialog
import android.view.View
import android.widget.Toast

import com.valvolia.common.utils.ContinueToast
import com.valvolia.sr.common.utils.TransferUtils
import com.valvolia.sr.main.R
import com.valvolia.sr.media.bean.VideoWifiBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SaveWifiVideosClickListener(
    val activity:VideoListActivity,
    val videosChoice:List<VideoWifiBean>,
    val alertdialog:AlertDialog) :View.OnClickListener {
    override fun onClick(v: View?) {

        val list:List<String>
        // Flips to false as soon as any chosen entry is mapped, which decides between the toast
        // and the insert.
        var noOne = true
        list = videosChoice.mapNotNull {
            if (it.isChoice) {
                noOne =false
                it.videoPath
            }else{
                null
            }
        }
        if (noOne){
            ContinueToast.getInstance().show(
                activity,
                activity.resources.getString(R.string.tip_no_select),
                Toast.LENGTH_SHORT
            )
        }else{
            // Background work only; the dismiss below runs immediately, before the insert
            // completes.
            activity.launch(Dispatchers.IO) {
                TransferUtils.insertVideos(list,activity)
            }
        }
        alertdialog.dismiss()

    }
}
