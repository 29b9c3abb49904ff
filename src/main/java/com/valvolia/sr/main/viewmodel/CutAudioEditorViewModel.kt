/*
 * Holds observable state for an audio cut editing screen as LiveData: a play clock, color resource
 * ids, flags for the play controls, the cut start and end time texts, and the undo and redo icon
 * ids.
 */
package com.valvolia.sr.main.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valvolia.sr.main.R
import com.valvolia.sr.main.model.CutAudioEditorModel
import com.valvolia.sr.ui.base.BaseViewModel

class CutAudioEditorViewModel(model: CutAudioEditorModel) : BaseViewModel() {
    val audioPlayRedPoint = MutableLiveData(true)
    val tv_play_time = MutableLiveData("00:00:00.0")
    val tv_record_data_text = MutableLiveData("")
    val tv_play_time_color = MutableLiveData(R.color.black)
    /**
     * Unlike the other labels, the record data text starts grey.
     */
    val tv_record_data_text_color = MutableLiveData(R.color.tv_grey_a8)
    val tv_edit_color = MutableLiveData(R.color.black)

    val iv_fast_play = MutableLiveData(true)
    val iv_rewind_play = MutableLiveData(true)

    val iv_start_play = MutableLiveData(true)
    val iv_resume_play = MutableLiveData(true)
    val iv_pause_play = MutableLiveData(false)

    /**
     * The cut bounds start as "00:00:00" with no tenths digit, unlike the play clock.
     */
    val tv_cut_start_time = MutableLiveData("00:00:00")
    val tv_cut_end_time = MutableLiveData("00:00:00")

    val iv_undo = MutableLiveData(R.drawable.ic_undo)
    val iv_redo = MutableLiveData(R.drawable.ic_redo_1)
}
