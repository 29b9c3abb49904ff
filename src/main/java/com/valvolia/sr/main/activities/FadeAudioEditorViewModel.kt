/*
 * Holds the fade audio editor screen's state as MutableLiveData fields with starting values: play
 * time and file info text, text colors, play control flags, fade in and fade out seek bar ranges,
 * progress and labels, and the undo and redo icons. No code in this class changes these values, so
 * bound views show the defaults until other code posts new ones.
 */
package com.valvolia.sr.main.activities

import androidx.lifecycle.MutableLiveData

import com.valvolia.sr.main.R
import com.valvolia.sr.ui.base.BaseViewModel

class FadeAudioEditorViewModel (model: FadeAudioEditorModel) : BaseViewModel() {

    val audioPlayRedPoint = MutableLiveData<Boolean>(true)

    //播放时间
     val tv_play_time = MutableLiveData<String>("00:00:00.0")
      val tv_record_data_text = MutableLiveData<String>("")  // 文件信息
    /**
     * Colors are stored as resource ids, not as resolved color values.
     */
    val tv_play_time_color = MutableLiveData<Int>(R.color.black)
    val tv_record_data_text_color = MutableLiveData<Int>(R.color.tv_grey_a8)
     val tv_edit_color =  MutableLiveData<Int>(R.color.black)
     val iv_fast_play = MutableLiveData<Boolean>(true)
     val iv_rewind_play = MutableLiveData<Boolean>(true)
     val iv_start_play = MutableLiveData<Boolean>(true)
     val iv_resume_play = MutableLiveData<Boolean>(true)
    val iv_pause_play = MutableLiveData<Boolean>(false)

      val sb_fade_in_max = MutableLiveData<Int>(250)
     val sb_fade_out_max = MutableLiveData<Int>(250)

     val sb_fade_in_min = MutableLiveData<Int>(0)
     val sb_fade_out_min = MutableLiveData<Int>(0)

     val fade_in_time = MutableLiveData<String>("5.0 s")
     val fade_out_time = MutableLiveData<String>("5.0 s")

     val sb_fade_in_progress = MutableLiveData<Int>(0)
     val sb_fade_out_progress = MutableLiveData<Int>(0)

     /**
      * The icons are drawable resource ids that a view binds to its image.
      */
     val iv_undo = MutableLiveData<Int>(R.drawable.ic_undo)
     val iv_redo = MutableLiveData<Int>(R.drawable.ic_redo_1)


}
