/*
 * Deletes a single Wi-Fi recording on tap: it closes m_alertdialog, shows a loading dialog, sets
 * deleteAudioNumb to 1, stops playback, clears the saved current Wi-Fi bean, recycles the item on
 * an IO coroutine and then refreshes the list.
 */
package gm

import android.view.View

import com.valvolia.sr.main.R
import com.valvolia.sr.main.utils.LoadDialogUtils
import com.valvolia.sr.media.bean.AudioWifiBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteWifiItemListener(
    private val audioListActivity: AudioListActivity,
    private val audioWifiBean: AudioWifiBean,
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
        audioListActivity.deleteAudioNumb = 1
        // Playback is stopped before the saved bean is cleared and recycling begins, whichever
        // item was playing.
        if (audioListActivity.isPlaying()) audioListActivity.playStop()
        // Clears the saved current Wi-Fi recording so it cannot point at the deleted item.
        audioListActivity.mPlayerSetting.saveCurrentAudioWifiBean(null)
        // This launch does not block, so updateList and closeMenu below can run before
        // recycleAudioWifiBean has finished.
        audioListActivity.launch(Dispatchers.IO) {
            audioListActivity.recycleAudioWifiBean(audioWifiBean)
        }
        //update list
        audioListActivity.apply {
            updateList()
            binding.slFileItemList.closeMenu()
        }
    }
}
