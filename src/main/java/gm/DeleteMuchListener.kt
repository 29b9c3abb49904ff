/*
 * Deletes a batch of selected local recordings on tap: it closes m_alertdialog, shows a loading
 * dialog, stops playback, clears the saved current bean, then launches recycleAudioBean for each
 * bean and refreshes the count, list and menu. deleteAudioNumb is set to the batch size before any
 * job starts.
 */
package gm

import android.view.View

import com.valvolia.sr.main.R
import com.valvolia.sr.main.utils.LoadDialogUtils
import com.valvolia.sr.media.bean.AudioBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteMuchListener(
    private val audioListActivity: AudioListActivity,
    private val audioBeans: MutableList<AudioBean>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        //dismiss dialog
        audioListActivity.m_alertdialog?.dismiss()
        //start loading dialog
        audioListActivity.mDialog = LoadDialogUtils.createLoadingDialog(
            audioListActivity, audioListActivity.getString(R.string.processing)
        )
        //start deleting
        audioListActivity.deleteAudioNumb = audioBeans.size
        if (audioListActivity.isPlaying()) audioListActivity.playStop()
        audioListActivity.mPlayerSetting.saveCurrentAudioBean(null)
        // One IO coroutine per bean: three beans give three jobs with no fixed finish order; an
        // empty list launches none and leaves deleteAudioNumb at 0, though the loading dialog
        // above is still created.
        for (bean in audioBeans) audioListActivity.launch(Dispatchers.IO) {
            audioListActivity.recycleAudioBean(bean)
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
