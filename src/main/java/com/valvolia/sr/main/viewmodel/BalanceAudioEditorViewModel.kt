/*
 * Holds the observable state of an audio balance editing screen as LiveData: a clock text, color
 * resource ids for the labels, flags for the play controls and drawable ids for the undo and redo
 * icons.
 */
package com.valvolia.sr.main.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valvolia.sr.main.R
import com.valvolia.sr.main.model.BalanceAudioEditorModel
import com.valvolia.sr.ui.base.BaseViewModel

class BalanceAudioEditorViewModel(model: BalanceAudioEditorModel) : BaseViewModel() {
    val audioPlayRedPoint = MutableLiveData(true)
    val tv_play_time = MutableLiveData("00:00:00.0")
    val tv_record_data_text = MutableLiveData("")
    /**
     * These hold color resource ids from R.color, not ARGB values.
     */
    val tv_play_time_color = MutableLiveData(R.color.black)
    val tv_record_data_text_color = MutableLiveData(R.color.black)
    val tv_edit_color = MutableLiveData(R.color.black)

    val iv_fast_play = MutableLiveData(true)
    val iv_rewind_play = MutableLiveData(true)
    val iv_start_play = MutableLiveData(true)
    val iv_resume_play = MutableLiveData(true)
    /**
     * Pause starts false while the start and resume flags start true.
     */
    val iv_pause_play = MutableLiveData(false)
    val iv_undo = MutableLiveData(R.drawable.ic_undo)
    val iv_redo = MutableLiveData(R.drawable.ic_redo_1)
}
