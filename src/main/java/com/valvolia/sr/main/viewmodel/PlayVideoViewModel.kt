/*
 * Holds the observable state for a video playback screen: seek bar progress and max, the name,
 * position and duration texts, and visibility flags for the play, pause and controller views.
 */
package com.valvolia.sr.main.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valvolia.sr.main.model.PlayVideoModel
import com.valvolia.sr.ui.base.BaseViewModel

class PlayVideoViewModel(val model: PlayVideoModel) : BaseViewModel() {


    //region 播放页面
    val sb_video_play_progress = MutableLiveData<Int>(0)
    val tv_video_name = MutableLiveData<String>("")
    val sb_video_play_max = MutableLiveData<Int>(0)
    val tv_video_play_position = MutableLiveData<String>("00:00:00.0")
    val tv_video_play_duration = MutableLiveData<String>("00:00:00.0")
    val iv_video_play = MutableLiveData<Boolean>(true)
    val iv_video_pause = MutableLiveData<Boolean>(false)
    val rl_controller = MutableLiveData<Boolean>(true)
    /**
     * These three fields have no initial value, so observers see null until something sets them.
     */
    val iv_asr = MutableLiveData<Int>()
    val iv_asr_show = MutableLiveData<Boolean>()
    val tv_srt = MutableLiveData<Boolean>()
    //endregion

}
