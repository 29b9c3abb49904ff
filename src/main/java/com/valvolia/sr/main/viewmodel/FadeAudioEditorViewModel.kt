/*
 * Holds the LiveData state for a fade-in and fade-out audio editing screen: the play time text and
 * colors, play-control flags, the range and position of both fade sliders, the fade length labels
 * and the undo and redo icons. Every field is public and mutable, so views can observe it and
 * other code can set it.
 */
package com.valvolia.sr.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valvolia.sr.main.R
import com.valvolia.sr.main.model.FadeAudioEditorModel
import com.valvolia.sr.ui.base.BaseViewModel

class FadeAudioEditorViewModel(model: FadeAudioEditorModel) : BaseViewModel() {
    val audioPlayRedPoint = MutableLiveData<Boolean>(true)
    val tv_play_time = MutableLiveData<String>("00:00:00.0")
    val tv_record_data_text = MutableLiveData<String>("")
    /**
     * The color and icon fields hold resource ids, which observers must resolve before use; they
     * are not ARGB values.
     */
    val tv_play_time_color = MutableLiveData<Int>(R.color.black)
    val tv_record_data_text_color = MutableLiveData<Int>(R.color.tv_grey_a8)
    val tv_edit_color = MutableLiveData<Int>(R.color.black)

    val iv_fast_play = MutableLiveData(true)
    val iv_rewind_play = MutableLiveData(true)
    val iv_start_play = MutableLiveData(true)
    val iv_resume_play = MutableLiveData(true)
    /**
     * Pause starts false while the other four play controls start true.
     */
    val iv_pause_play = MutableLiveData(false)

    val sb_fade_in_max = MutableLiveData<Int>(250)
    val sb_fade_out_max = MutableLiveData<Int>(250)

    val sb_fade_in_min = MutableLiveData<Int>(0)
    val sb_fade_out_min = MutableLiveData<Int>(0)

    val fade_in_time = MutableLiveData("5.0 s")
    val fade_out_time = MutableLiveData("5.0 s")

    val sb_fade_in_progress = MutableLiveData(0)
    val sb_fade_out_progress = MutableLiveData(0)


    val iv_undo = MutableLiveData<Int>(R.drawable.ic_undo)
    val iv_redo = MutableLiveData<Int>(R.drawable.ic_redo_1)

}
