/*
 * Handles the confirm click for a batch delete of local videos. It swaps the confirm dialog for a
 * loading dialog, records how many videos are being deleted, clears the saved current video, and
 * recycles each video in its own IO coroutine.
 */
package gm

import android.app.AlertDialog

import com.valvolia.sr.main.R
import com.valvolia.sr.main.utils.LoadDialogUtils
import com.valvolia.sr.media.bean.VideoBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

internal class DeleteMuchClickListener(
    private val activity: VideoListActivity,
    private val alertDialogRef: Ref.ObjectRef<AlertDialog?>,
    private val videoBeans: List<VideoBean>
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        // The dialog is read from the Ref at click time, so it can be assigned after this listener
        // is built; a null dialog is skipped.
        alertDialogRef.element?.dismiss()
        activity.mDialog = LoadDialogUtils.createLoadingDialog(activity, activity.getString(R.string.processing))
        activity.deleteVideoNumb = videoBeans.size
        if (activity.mediaModel.getPlayState() == 200) {
            activity.mediaModel.stopPlay()
        }
        activity.mPlayerSetting.saveCurrentVideoBean(null)
        for (videoBean in videoBeans) {
            activity.launch(Dispatchers.IO) { activity.recycleVideoBean(videoBean) }
        }
        // Runs right after the coroutines are launched, not after they finish. An empty list
        // launches nothing but still shows the loading dialog and updates.
        activity.updateList()
    }
}
