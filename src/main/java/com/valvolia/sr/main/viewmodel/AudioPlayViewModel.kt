/*
 * Holds observable state for an audio playback screen: time texts, colour resource ids, visibility
 * flags and a background colour. Each field starts at a fixed value except three that start empty.
 */
package com.valvolia.sr.main.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valvolia.sr.common.utils.getApplication
import com.valvolia.sr.main.R
import com.valvolia.sr.main.model.AudioPlayModel
import com.valvolia.sr.ui.base.BaseViewModel

class AudioPlayViewModel(playModel: AudioPlayModel) : BaseViewModel() {

    val tv_play_time = MutableLiveData("0:00:00.0")
    /**
     * Holds an R.color resource id, not a resolved colour, so observers must resolve it
     * themselves.
     */
    val tv_play_time_color = MutableLiveData<Int>(R.color.black)
    val tv_play_time_left = MutableLiveData("0:0")
    val tv_play_time_mid = MutableLiveData("0:0")
    val tv_play_time_right = MutableLiveData("0.0")
    val tv_record_data_text = MutableLiveData("")
    val tv_record_data_text_color = MutableLiveData<Int>(R.color.tv_grey_a8)
    val tv_edit_color = MutableLiveData<Int>(R.color.black)

    val iv_fast_play = MutableLiveData<Boolean>(true)
    val iv_rewind_play = MutableLiveData<Boolean>(true)
    val iv_start_play = MutableLiveData<Boolean>(true)
    /**
     * Starts false while the start and pause flags start true.
     */
    val iv_resume_play = MutableLiveData<Boolean>(false)
    val iv_pause_play = MutableLiveData<Boolean>(true)
    val ll_operateing_show = MutableLiveData<Boolean>(true)
    val ll_audio_meun_show = MutableLiveData<Boolean>(false)
    /**
     * These three have no initial value, so they read null until first set.
     */
    val iv_asr = MutableLiveData<Int>()
    val iv_asr_show = MutableLiveData<Boolean>()
    val tv_srt_show = MutableLiveData<Boolean>()
    /**
     * Resolved through the application context once, at construction, so this holds a colour int
     * rather than a resource id.
     */
    val ae_audio_bg_color = MutableLiveData<Int>(getApplication().getColor(R.color.white_night_1b))
}
