/*
 * Holds the LiveData state for an audio merge screen and switches the highlighting of its
 * alignment modes. selectMode is the one entry point that changes this state. It marks one of
 * three mutually exclusive align modes and toggles the mix-change option on its own. When no
 * second audio is present, it greys out all three align modes and hides the mix and delete
 * controls. The remaining fields hold playback and undo and redo state for observers.
 */
package com.valvolia.sr.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valvolia.sr.main.R
import com.valvolia.sr.main.model.MergeAudioEditorModel
import com.valvolia.sr.ui.base.BaseViewModel

class MergeAudioEditorViewModel(model: MergeAudioEditorModel) : BaseViewModel() {

    /**
     * These are the mode codes that selectMode matches on. Any other value falls through the when
     * and changes nothing.
     */
    companion object {
        const val align_header = 0;
        const val align_end = 1;
        const val header_end = 2;
        const val change = 3;
    }

    val audioPlayRedPoint = MutableLiveData<Boolean>(true)
    val tv_play_time = MutableLiveData<String>("00:00:00.0")
    val tv_record_data_text = MutableLiveData<String>("")
    val tv_play_time_color = MutableLiveData<Int>(R.color.black)
    val tv_record_data_text_color = MutableLiveData<Int>(R.color.tv_grey_a8)
    val tv_edit_color = MutableLiveData<Int>(R.color.black)

    val iv_fast_play = MutableLiveData(true)
    val iv_rewind_play = MutableLiveData(true)
    val iv_start_play = MutableLiveData(true)
    val iv_resume_play = MutableLiveData(true)
    val iv_pause_play = MutableLiveData(false)

    val iv_align_header = MutableLiveData<Int>(R.drawable.ic_align_head_edior_audio_pre)
    val iv_align_end = MutableLiveData<Int>(R.drawable.ic_align_end_edior_audio)
    val iv_header_end = MutableLiveData<Int>(R.drawable.ic_align_header_end_edior_audio)
    val iv_change = MutableLiveData<Int>(R.drawable.ic_change_edior_audio)
    val iv_delete = MutableLiveData<Int>(R.drawable.ic_delete_edior_audio)

    /**
     * The mix-change panel and delete icon start hidden, and the add-audio entry starts shown.
     */
    val iv_delete_show = MutableLiveData<Boolean>(false)
    val tv_add_audio_show = MutableLiveData<Boolean>(true)
    val ll_mix_change_show = MutableLiveData<Boolean>(false)


    val tv_align_head_color = MutableLiveData<Int>(R.color.bg_green)
    val tv_align_end_color = MutableLiveData<Int>(R.color.white_white)
    val tv_header_end_color = MutableLiveData<Int>(R.color.white_white)
    val tv_mix_change_color = MutableLiveData<Int>(R.color.white_white)

    /**
     * Clears only the three align modes back to plain icons and white labels. iv_change and
     * tv_mix_change_color are left as they are, so the mix toggle survives a change of align mode.
     */
    private fun resetAlignMode() {
        iv_align_header.value = R.drawable.ic_align_head_edior_audio;
        iv_align_end.value = R.drawable.ic_align_end_edior_audio;
        iv_header_end.value = R.drawable.ic_align_header_end_edior_audio;
        tv_align_head_color.value = R.color.white_white
        tv_align_end_color.value = R.color.white_white
        tv_header_end_color.value = R.color.white_white
    }

    /**
     * For example, selectMode(align_end) resets all three align modes, then sets the end icon to
     * its _pre variant and its label to bg_green, so exactly one align mode stays highlighted. The
     * writes use LiveData.value, which must be called on the main thread.
     */
    fun selectMode(i: Int, isAddSecondAudio: Boolean = true, isMixChanged: Boolean = false) {
        if (isAddSecondAudio) {
            when (i) {
                align_header -> {
                    resetAlignMode();
                    iv_align_header.value = R.drawable.ic_align_head_edior_audio_pre;
                    tv_align_head_color.value = R.color.bg_green
                }
                align_end -> {
                    resetAlignMode();
                    iv_align_end.value = R.drawable.ic_align_end_edior_audio_pre;
                    tv_align_end_color.value = R.color.bg_green
                }
                header_end -> {
                    resetAlignMode();
                    iv_header_end.value = R.drawable.ic_align_header_end_edior_audio_pre;
                    tv_header_end_color.value = R.color.bg_green
                }
                // No reset is done here, so the current align mode stays highlighted. isMixChanged
                // alone decides whether the change icon and label show as on or off.
                change -> {
                    if (isMixChanged) {
                        iv_change.value = R.drawable.ic_change_edior_audio_pre;
                        tv_mix_change_color.value = R.color.bg_green
                    } else {
                        iv_change.value = R.drawable.ic_change_edior_audio;
                        tv_mix_change_color.value = R.color.white_white
                    }

                }
            }
        } else {
            // In this branch i is ignored. iv_change, tv_mix_change_color and tv_add_audio_show
            // keep their values, and a later call with isAddSecondAudio true is needed to restore
            // the align modes.
            iv_align_header.value = R.drawable.ic_align_head_edior_audio_no_click;
            iv_align_end.value = R.drawable.ic_align_end_edior_audio_no_click;
            iv_header_end.value = R.drawable.ic_align_header_end_edior_audio_no_click;
            tv_align_head_color.value = R.color.tv_merge_no_click
            tv_align_end_color.value = R.color.tv_merge_no_click
            tv_header_end_color.value = R.color.tv_merge_no_click;
            ll_mix_change_show.value=false;
            iv_delete_show.value=false;
        }
    }

    val iv_undo = MutableLiveData<Int>(R.drawable.ic_undo)
    val iv_redo = MutableLiveData<Int>(R.drawable.ic_redo_1);
}
