/*
 * Batch-deletes wifi videos on the confirm click. Unlike the local listener, it clears the saved
 * current wifi video and calls recycleVideoBeanWifi. It shows a loading dialog, stores the item
 * count in deleteVideoNumb, and starts one IO coroutine per item.
 */
package gm

import android.app.AlertDialog

import com.valvolia.sr.main.R
import com.valvolia.sr.main.utils.LoadDialogUtils
import com.valvolia.sr.media.bean.VideoWifiBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

internal class DeleteMuchWifiClickListener(
    private val activity: VideoListActivity,
    private val alertDialogRef: Ref.ObjectRef<AlertDialog?>,
    private val videoWifiBeans: List<VideoWifiBean>
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        alertDialogRef.element?.dismiss()
        activity.mDialog = LoadDialogUtils.createLoadingDialog(activity, activity.getString(R.string.processing))
        activity.deleteVideoNumb = videoWifiBeans.size
        // The player is stopped first only when getPlayState() returns 200.
        if (activity.mediaModel.getPlayState() == 200) {
            activity.mediaModel.stopPlay()
        }
        activity.mPlayerSetting.saveCurrentVideoWifiBean(null)
        for (videoWifiBean in videoWifiBeans) {
            activity.launch(Dispatchers.IO) { activity.recycleVideoBeanWifi(videoWifiBean) }
        }
        // Called without waiting for the launched deletions, so the list can refresh before they
        // complete.
        activity.updateList()
    }
}
