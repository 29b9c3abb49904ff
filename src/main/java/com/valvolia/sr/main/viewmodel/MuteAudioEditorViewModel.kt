/*
 * Holds the observable state for an audio mute-editing screen: the play time text, text colors,
 * visibility flags for the playback buttons, undo and redo icon resources, and the colors of four
 * dB level labels. The view observes these LiveData fields, and selectDb is the only method that
 * changes values here. It keeps at most one dB label in the accent color at a time.
 */
package com.valvolia.sr.main.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valvolia.sr.main.R
import com.valvolia.sr.main.model.MuteAudioEditorModel
import com.valvolia.sr.ui.base.BaseViewModel

class MuteAudioEditorViewModel(model: MuteAudioEditorModel) : BaseViewModel() {

    //播放页面*********************************************************************************************

    val audioPlayRedPoint: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    val tv_play_time: MutableLiveData<String> =
        MutableLiveData<String>("00:00:00.0")

    val tv_record_data_text: MutableLiveData<String> = MutableLiveData<String>("")
    val tv_play_time_color: MutableLiveData<Int> = MutableLiveData<Int>(R.color.black)
    val tv_record_data_text_color: MutableLiveData<Int> = MutableLiveData<Int>(R.color.black)
    val tv_edit_color: MutableLiveData<Int> = MutableLiveData<Int>(R.color.black)

    val iv_fast_play: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    val iv_rewind_play: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    val iv_start_play: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    val iv_resume_play: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    val iv_pause_play: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    val iv_undo: MutableLiveData<Int> = MutableLiveData<Int>(R.drawable.ic_undo)
    val iv_redo: MutableLiveData<Int> = MutableLiveData<Int>(R.drawable.ic_redo_1)

    /**
     * Sets all four dB labels to text_white, so any earlier highlight is cleared before selectDb
     * applies a new one.
     */
    private fun resetDbTextColor() {
        tv_f48_db_color.value = R.color.text_white
        tv_f43_db_color.value = R.color.text_white
        tv_f38_db_color.value = R.color.text_white
        tv_f33_db_color.value = R.color.text_white
    }

    /**
     * Resets every label, then highlights the one that matches db. For example, selectDb(-38)
     * leaves only tv_f38_db_color at colorAccent. Any value other than -48, -43, -38 or -33 leaves
     * all four labels at text_white.
     */
    fun selectDb(db: Int) {
        resetDbTextColor()
        when (db) {
            /*选择一个dbItem后 其他db刷新*/
            -48 -> tv_f48_db_color.value = R.color.colorAccent
            -43 -> tv_f43_db_color.value = R.color.colorAccent
            -38 -> tv_f38_db_color.value = R.color.colorAccent
            -33 -> tv_f33_db_color.value = R.color.colorAccent
        }

    }

    /**
     * These fields are declared below the methods, but they are initialized during construction,
     * so selectDb can run any time after the object exists. The initial state matches
     * selectDb(-48).
     */
    val tv_f48_db_color = MutableLiveData<Int>(R.color.colorAccent) //默认选择第一个
    val tv_f43_db_color = MutableLiveData<Int>(R.color.text_white)
    val tv_f38_db_color = MutableLiveData<Int>(R.color.text_white)
    val tv_f33_db_color = MutableLiveData<Int>(R.color.text_white)


}
