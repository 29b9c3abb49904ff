/*
 * Holds the observable state of an audio recording and playback screen as LiveData: drawable and
 * color resource ids, visibility flags, display text and recording data such as decibel level,
 * file paths and times. The five show methods pass setting values through to the injected
 * AudioModel. startRecordAudio asks the model for an AudioBean and posts its position path, mark
 * path and file name, then shows the time ruler. stopFileRecord clears and hides the recognized
 * text. Views observe these fields, so changing a value changes the screen without touching views
 * directly.
 */
package com.valvolia.sr.main.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.valvolia.sr.common.utils.application
import com.valvolia.sr.main.R
import com.valvolia.sr.main.model.AudioModel
import com.valvolia.sr.media.bean.AudioBean
import com.valvolia.sr.ui.base.BaseViewModel

import java.text.SimpleDateFormat
import java.util.Date

class AudioViewModel(val model: AudioModel) : BaseViewModel() {

    /**
     * Each show method passes its integer setting to AudioModel and returns the model's result
     * unchanged, so any mapping of values happens in the model.
     */
    fun showJZ(jz_value: Int): Int = model.showJZ(jz_value)

    fun showLC(lc_value: Int): Int = model.showLC(lc_value)

    fun showRS(rs_value: Int): Int = model.showRS(rs_value)

    fun show_file_type(filetype: Int): Int = model.show_file_type(filetype)

    fun show_sampling_rate(sampling_rate: Int): Int = model.show_sampling_rate(sampling_rate)

    /**
     * Drawable resource ids, not drawables; an observer resolves the id, so swapping an icon means
     * setting a different R.drawable id.
     */
    val iv_audio_record = MutableLiveData(R.drawable.pc_record)
    val iv_list_play = MutableLiveData(R.drawable.pc_file)
    val iv_list = MutableLiveData(R.drawable.pc_file)
    val iv_audio_setting = MutableLiveData(R.drawable.pc_setting)
    val iv_start_play_bg = MutableLiveData(R.drawable.icon_2_play_nouser)
    val iv_monitor_bg = MutableLiveData(R.drawable.icon_2_close)


    /**
     * Visibility flags whose initial values set the starting layout: the recorder starts with only
     * the start button shown (45-47), and the file list page is shown while the microphone and
     * audio-list pages are hidden (51-53).
     */
    val tv_record_data = MutableLiveData<Boolean>(true)
    val tv_mem_sum = MutableLiveData<Boolean>(true)
    val ll_gain_rate = MutableLiveData<Boolean>(true)
    val iv_fast_play = MutableLiveData<Boolean>(true)
    val iv_rewind_play = MutableLiveData<Boolean>(true)
    val iv_start_play = MutableLiveData<Boolean>(true)
    val iv_resume_play = MutableLiveData<Boolean>(false)
    val iv_pause_play = MutableLiveData<Boolean>(true)
    val iv_start_recorder = MutableLiveData<Boolean>(true)
    val iv_pause_recorder = MutableLiveData<Boolean>(false)
    val iv_stop_recorder = MutableLiveData<Boolean>(false)
    val rl_mark = MutableLiveData<Boolean>(true)
    val hl_operate_list = MutableLiveData<Boolean>(false)
    val hl_setting_list = MutableLiveData<Boolean>(true)
    val rl_audio_record = MutableLiveData<Boolean>(false) //麦克风界面
    val rl_audio_list_play = MutableLiveData<Boolean>(false) //音频文件列表
    val rl_audio_list = MutableLiveData<Boolean>(true) //文件列表页面
    val adv_db = MutableLiveData<Boolean>(true) //分贝表
    val ll_audio_record = MutableLiveData<Boolean>(true)
    val ll_audio_play = MutableLiveData<Boolean>(false)
    val iv_monitor = MutableLiveData<Boolean>(false) // 监听
    val tv_monitor = MutableLiveData<Boolean>(true) // 监听

    val trv_time2_ruler = MutableLiveData<Boolean>(true)


    val iv_start_play_enable = MutableLiveData<Boolean>(true)
    val tv_voice_origin = MutableLiveData<String>("")

    val tv_record_data_text: MutableLiveData<String> = MutableLiveData("")
    val tv_mem_sum_text: MutableLiveData<String> = MutableLiveData("")
    val tv_mem_sum_unit_text: MutableLiveData<String> = MutableLiveData("")
    /**
     * Initial placeholder text for the record timer and its three split parts before any time is
     * set.
     */
    val tv_record_time: MutableLiveData<String> = MutableLiveData<String>("0:00:00.0")
    val tv_record_time_left: MutableLiveData<String> = MutableLiveData<String>("0:0")
    val tv_record_time_right: MutableLiveData<String> = MutableLiveData<String>("0.0")
    val tv_record_time_mid: MutableLiveData<String> = MutableLiveData<String>("0:0")

    val rl_bg_bottom = MutableLiveData(R.drawable.bg_bottom_audio)

    /**
     * These hold color resource ids, while cardview_bg and aev_recorder_bg_color hold colors
     * already resolved through application.getColor, so observers must treat the two kinds
     * differently.
     */
    val ll_audio_ui = MutableLiveData(R.color.white_night_1b)
    val tv_record_time_color = MutableLiveData(R.color.black)
    val tv_record_data_color = MutableLiveData(R.color.tv_grey_a8)
    val tv_mem_sum_color = MutableLiveData(R.color.black)
    val tv_voice_origin_color = MutableLiveData(R.color.black)
    val tv_monitor_color = MutableLiveData(R.color.black55)
    val sb_gain_drawable = MutableLiveData(R.drawable.seekbar_progress_tb_style)
    val sb_gain_thumb = MutableLiveData(R.drawable.seekbar_tb_yuan)
    val tv_title_color = MutableLiveData(R.color.black)
    val rl_audio_setting_image = MutableLiveData(R.drawable.ic_set_audio)
    val ll_remain_memory_background = MutableLiveData(R.color.tv_bg_grey_f1)
    val tv_voice_origin_bg = MutableLiveData(R.color.tv_bg_grey_f1)
    val ll_audio_set_color = MutableLiveData(R.color.ll_audio_set_color)
    val cardview_bg: MutableLiveData<Int> =
        MutableLiveData(application.getColor(R.color.white_night_21))
    val rl_point_sample_rate_image = MutableLiveData(R.drawable.ic_video_sample_rate)
    val rl_point_lowcut_image = MutableLiveData(R.drawable.ic_video_lowcut)
    val rl_point_noise_image = MutableLiveData(R.drawable.ic_video_noising)
    val rl_point_rensheng_image = MutableLiveData(R.drawable.ic_video_renshen)
    val rl_point_file_type_image = MutableLiveData(R.drawable.ic_farmat_audio)
    val cardview_tv_color = MutableLiveData(R.color.black)
    val rl_bg_bottom_bg = MutableLiveData(R.drawable.bg_btn_audio)
    val iv_stop_recorder_bg = MutableLiveData(R.drawable.icon_2_stop)
    val iv_start_recorder_bg = MutableLiveData(R.drawable.icon_2_micphone)
    val iv_pause_recorder_bg = MutableLiveData(R.drawable.icon_2_pause)


    /**
     * Created without an initial value, so these read null and observers are not called until
     * something first sets them.
     */
    val db = MutableLiveData<Double>() // 分贝
    val record_update_time = MutableLiveData<Long>()
    val record_pos_path = MutableLiveData<String>() // position文件名
    val play_pos_path = MutableLiveData<String>() // position文件名
    val record_mark_path = MutableLiveData<String>() // mark文件名
    val play_mark_path = MutableLiveData<String>() // mark文件名
    val reset_time_rule = MutableLiveData<Boolean>(false) // 重置时间标尺
    val draw_mark = MutableLiveData<Boolean>(false) // 绘制标志
    val pcm_play_condition = MutableLiveData<Boolean>()
    val current = MutableLiveData<Long>() // 当前播放时间
    val duration = MutableLiveData<Long>() // 时长

    val iv_goto_video = MutableLiveData(true)
    val aev_recorder_bg_color = MutableLiveData(application.getColor(R.color.white_night_1b))


    fun pauseFileRecord() {
    }

    /**
     * Uses setValue, so it must be called on the main thread; it empties and hides the
     * recognized-text view.
     */
    fun stopFileRecord() {
        tv_asr.value = ""
        tv_asr_show.value = false
    }

    val tv_asr = MutableLiveData<String>("")
    /**
     * No initial value, so it is null until stopFileRecord or another caller sets it.
     */
    val tv_asr_show = MutableLiveData<Boolean>()
    val tv_asr_color = MutableLiveData(R.color.black)

    fun resumeFileRecord() {


    }

    /**
     * Uses postValue throughout, so it may run on a background thread; the values reach observers
     * later on the main thread, and only the last of several quick posts to one field is
     * delivered. The context may be null and is handed to the model as is.
     */
    fun startRecordAudio(context: Context?) {
        val bean: AudioBean = model.startRecordAudio(context)
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        sdf.format(Date(System.currentTimeMillis()))

        // The bean's position and mark paths are posted for observers that draw the recording's
        // positions and marks.
        record_pos_path.postValue(bean.audioPositions)

        record_mark_path.postValue(bean.marks)

        tv_record_data_text.postValue(bean.fileName)

        // Makes the time ruler visible again once a recording has started.
        trv_time2_ruler.postValue(true)
    }
}
