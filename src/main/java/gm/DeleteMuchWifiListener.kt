/*
 * Batch delete for Wi-Fi recordings, with the same steps as the local batch delete but clearing
 * the saved current Wi-Fi bean and calling recycleAudioWifiBean for each item.
 */
package gm

import android.view.View

import com.valvolia.sr.main.R
import com.valvolia.sr.main.utils.LoadDialogUtils
import com.valvolia.sr.media.bean.AudioWifiBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteMuchWifiListener(
    private val audioListActivity: AudioListActivity,
    private val audioWifiBeans: MutableList<AudioWifiBean>,
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        //dismiss dialog
        audioListActivity.m_alertdialog?.dismiss()
        //start loading dialog
        audioListActivity.mDialog = LoadDialogUtils.createLoadingDialog(
            audioListActivity, audioListActivity.getString(R.string.processing)
        )
        //start deleting
        audioListActivity.deleteAudioNumb = audioWifiBeans.size
        if (audioListActivity.isPlaying()) audioListActivity.playStop()
        // Only the saved Wi-Fi bean is cleared here; the saved local bean is left as it is.
        audioListActivity.mPlayerSetting.saveCurrentAudioWifiBean(null)
        // One IO coroutine per bean: for two beans deleteAudioNumb is 2 and two recycle jobs may
        // run in parallel, while the list refresh below runs without waiting for either.
        for (bean in audioWifiBeans) audioListActivity.launch(Dispatchers.IO) {
            audioListActivity.recycleAudioWifiBean(bean)
        }
        //update list
        audioListActivity.apply {
            // Refreshes the recycle bin count shown on the list.
            getRecycleAudioNumb()
            updateList()
            binding.slFileItemList.closeMenu()
        }
    }
}
