/*
 * Holds the observable state for an audio split-editing screen. It has the same playback texts,
 * colors, button flags and undo and redo icons as the mute editor, with a different time text
 * format and record text color. It adds two split time labels and the visibility flags for the
 * add-split control and the second split row. No methods change this state here, so the view sets
 * these values directly.
 */
package com.valvolia.sr.main.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valvolia.sr.main.R
import com.valvolia.sr.main.model.SplitAudioEditorModel
import com.valvolia.sr.ui.base.BaseViewModel

class SplitAudioEditorViewModel(model: SplitAudioEditorModel) : BaseViewModel() {

    //播放页面*********************************************************************************************

    val audioPlayRedPoint: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    /**
     * Starts with a one-digit hour field, unlike the "00:00:00.0" start in the mute editor.
     */
    val tv_play_time: MutableLiveData<String> =
        MutableLiveData<String>("0:00:00.0")

    val tv_record_data_text: MutableLiveData<String> = MutableLiveData<String>("")
    val tv_play_time_color: MutableLiveData<Int> = MutableLiveData<Int>(R.color.black)
    val tv_record_data_text_color: MutableLiveData<Int> = MutableLiveData<Int>(R.color.tv_grey_a8)
    val tv_edit_color: MutableLiveData<Int> = MutableLiveData<Int>(R.color.black)

    val iv_fast_play: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    val iv_rewind_play: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    val iv_start_play: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    val iv_resume_play: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    val iv_pause_play: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    /**
     * Both split labels start at "00:00:00", with no tenths digit.
     */
    val tv_split_time_node_1: MutableLiveData<String> = MutableLiveData<String>("00:00:00")
    val tv_split_time_node_2: MutableLiveData<String> = MutableLiveData<String>("00:00:00")
    /**
     * At first the add-split control is visible and the second split row is hidden.
     */
    val tv_add_split_time_show: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    val ll_split_time_2_show: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    val iv_undo: MutableLiveData<Int> = MutableLiveData<Int>(R.drawable.ic_undo)
    val iv_redo: MutableLiveData<Int> = MutableLiveData<Int>(R.drawable.ic_redo_1)

}
