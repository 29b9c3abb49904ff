/*
 * Holds the state of a capture screen: a model, two lists of filter and beauty items, and many
 * MutableLiveData fields, each starting with a fixed value for a view to observe and change. The
 * lists stay empty until initFilterList runs, and calling it again rebuilds them rather than
 * adding to them. del hands deletion straight to the model. The handler runs on the main looper
 * and posts every Message it receives to the default EventBus, so any thread can reach EventBus
 * subscribers on the main thread through it.
 */
package com.valvolia.sr.main.viewmodel

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.MutableLiveData
import com.valvolia.sr.common.utils.getApplication
import com.valvolia.sr.main.R
import com.valvolia.sr.main.adapters.bean.FilterRvBean
import com.valvolia.sr.main.model.VideoModel
import com.valvolia.sr.ui.base.BaseViewModel
import org.greenrobot.eventbus.EventBus

/**
 * The class keeps only the model and its own fields, so everything shown here lives only as long
 * as this instance.
 */
class VideoViewModel(val model: VideoModel) : BaseViewModel() {

    /**
     * What gets deleted, and how, is decided by VideoModel.del, which receives the context
     * unchanged.
     */
    fun del(context: Context) {
        model.del(context)
    }

    /**
     * Both lists are filled only by initFilterList, in a fixed order, so positions stay stable
     * across calls: index 0 of filter_list is always the original entry.
     */
    val filter_list: MutableList<FilterRvBean> = ArrayList()
    val filter_beauty_list: MutableList<FilterRvBean> = ArrayList()
    /**
     * These strings are stored in each bean as its type tag when it is built, so changing them
     * later leaves beans already in the lists unchanged.
     */
    var flag_filter = "filter"
    var flag_beauty = "beauty"

    /**
     * Both lists are cleared first, so a second call leaves 12 filter items and 4 beauty items,
     * not 24 and 8. The context is needed to read the localized names.
     */
    fun initFilterList(context: Context) {
        filter_list.clear()
        filter_beauty_list.clear()
        filter_list.add(FilterRvBean(flag_filter, context.getString(R.string.original), R.drawable.filter_default))
        filter_list.add(FilterRvBean(flag_filter, context.getString(R.string.nostalgia), R.drawable.filter_sepia))
        filter_list.add(FilterRvBean(flag_filter, context.getString(R.string.oils), R.drawable.filter_oil))
        filter_list.add(FilterRvBean(flag_filter, context.getString(R.string.lemon), R.drawable.filter_ningqing))
        filter_list.add(FilterRvBean(flag_filter, context.getString(R.string.nature), R.drawable.filter_nature))
        filter_list.add(FilterRvBean(flag_filter, context.getString(R.string.milk), R.drawable.filter_naixing))
        filter_list.add(FilterRvBean(flag_filter, context.getString(R.string.warm), R.drawable.filter_warmlight))
        filter_list.add(FilterRvBean(flag_filter, context.getString(R.string.retro), R.drawable.filter_vintage))
        filter_list.add(FilterRvBean(flag_filter, context.getString(R.string.gloaming), R.drawable.filter_twilight))
        filter_list.add(FilterRvBean(flag_filter, context.getString(R.string.fresh), R.drawable.filter_freshness))
        filter_list.add(FilterRvBean(flag_filter, context.getString(R.string.clear), R.drawable.filter_clear))
        filter_list.add(FilterRvBean(flag_filter, context.getString(R.string.holiday), R.drawable.filter_vacation))

        // Beauty items pass 0 as the third argument and instead set two drawables after
        // construction: show_id and show_id_enable.
        filter_beauty_list.add(FilterRvBean(flag_beauty, context.getString(R.string.none_filter), 0).apply {
            show_id = (R.drawable.beauty_original)
            show_id_enable = (R.drawable.beauty_original_enable)
        })
        filter_beauty_list.add(FilterRvBean(flag_beauty, context.getString(R.string.auto), 0).apply {
            show_id = (R.drawable.beauty_intelligence)
            show_id_enable = (R.drawable.beauty_intelligence_enable)
        })
        filter_beauty_list.add(FilterRvBean(flag_beauty, context.getString(R.string.whitening), 0).apply {
            show_id = (R.drawable.beauty_skin_whiteness)
            show_id_enable = (R.drawable.beauty_skin_whiteness_enable)
        })
        filter_beauty_list.add(FilterRvBean(flag_beauty, context.getString(R.string.buffing), 0).apply {
            show_id = (R.drawable.beauty_skin_sharpen)
            show_id_enable = (R.drawable.beauty_skin_sharpen_enable)
        })
    }

    /**
     * Each field starts with the value given here. Most are booleans, and a view bound to them
     * sees these values before any change.
     */
    val view_video_effect_show = MutableLiveData(false)

    val ll_video_set = MutableLiveData(true)
    val rl_video_recording_set = MutableLiveData(false)
    val vf_iv_red_show_left = MutableLiveData(false)
    val vf_rl_video_record_time_left = MutableLiveData(false)
    /**
     * Time text starts as "00:00:00", the same as the other two time fields.
     */
    val vf_tv_video_record_time_left = MutableLiveData("00:00:00")
    val vf_iv_red_show_right = MutableLiveData(false)
    val vf_rl_video_record_time_right = MutableLiveData(false)
    val vf_tv_video_record_time_right = MutableLiveData("00:00:00")

    val iv_goto_audio = MutableLiveData(true)

    val tv_beauty_value = MutableLiveData("0")
    /**
     * With no starting value, these fields hold null until something sets them, so observers are
     * not called before then.
     */
    val tv_asr_show_left = MutableLiveData<Boolean>()
    val tv_asr_show_right = MutableLiveData<Boolean>()

    val iv_take_photo = MutableLiveData(false)

    val iv_settings = MutableLiveData(true)
    val iv_photo_album = MutableLiveData(false)
    val view_decorated = MutableLiveData(true)
    val view_decorated_beauty = MutableLiveData(true)
    val iv_video_record = MutableLiveData(true)
    val iv_change_camera = MutableLiveData(true)

    val iv_video_record_stop = MutableLiveData(false)

    val iv_ti = MutableLiveData(false)
    val fl_ti = MutableLiveData(false)
    val fl_countdown = MutableLiveData(true)
    val rl_goto_album = MutableLiveData(true)
    val seekbar_filter_white = MutableLiveData(false)

    val seekbar_filter_sharpen = MutableLiveData(false)
    val tv_beauty_value_visible = MutableLiveData(false)

    val rl_filter = MutableLiveData(false)
    val fl_filter = MutableLiveData(true)
    val rl_hide_filter = MutableLiveData(false)

    val tv_hitchcock = MutableLiveData(true)
    val tv_hitchcock_show = MutableLiveData(false)
    val tv_count_down = MutableLiveData(false)

    val photo_ready_show = MutableLiveData(true)

    val llCaptureType = MutableLiveData(true)
    val tv_count_down_text = MutableLiveData("")
    /**
     * The labels are read from the application resources when the view model is built, so they
     * keep the language in effect at that moment.
     */
    val tv_active_model_text = MutableLiveData(getApplication().resources.getString(R.string.video))
    val tv_ready_model_text = MutableLiveData(getApplication().resources.getString(R.string.photo))

    val rl_tv_video_record_time = MutableLiveData(false)

    /**
     * Fields ending in _r hold integers. Most start at 0, but tv_asr_show_left_r and
     * tv_asr_show_right_r start at 90 and 270.
     */
    val iv_wg_r = MutableLiveData(0)
    val iv_ti_r = MutableLiveData(0)
    val iv_countdown_r = MutableLiveData(0)
    val rl_goto_album_r = MutableLiveData(0)
    val iv_change_camera_r = MutableLiveData(0)
    val ll_number_r = MutableLiveData(0)
    val vf_rl_video_record_time_left_r = MutableLiveData(0)
    val vf_rl_video_record_time_right_r = MutableLiveData(0)
    val tv_count_down_r = MutableLiveData(0)

    val rl_video_voice = MutableLiveData(false)
    val iv_video_voice_reduce_r = MutableLiveData(0)
    val iv_video_voice_add_r = MutableLiveData(0)
    val iv_goto_audio_r = MutableLiveData(0)

    /**
     * autoFocus and grid_mode have no starting value, so they stay null until set.
     */
    val autoFocus = MutableLiveData<Point>()
    val fl_camera = MutableLiveData(true)
    val tv_asr_show_left_r = MutableLiveData(90)
    val tv_asr_show_right_r = MutableLiveData(270)
    val grid_mode = MutableLiveData<Int>()

    val bright_progress = MutableLiveData(0)

    val iv_countdown_tag = MutableLiveData(0)
    val iv_video_flash_r = MutableLiveData(0)
    val rl_video_record_time_r = MutableLiveData(0)

    val iv_jz_r = MutableLiveData(0)
    val tv_jz_r = MutableLiveData(0)

    val rl_video_flash = MutableLiveData(false)

    val tv_video_record_time = MutableLiveData("00:00:00")
    val rl_video_record_time = MutableLiveData(false)

    val iv_red_show = MutableLiveData(true)
    val iv_list_r = MutableLiveData(0)
    val iv_setting_r = MutableLiveData(0)

    val flashlightRequest = MutableLiveData(false)
    val bg_vv = MutableLiveData(true)
    val bg_vv_r = MutableLiveData(0)

    val iv_hardware_r = MutableLiveData(0)
    val iv_hardware = MutableLiveData(true)
    val rl_goto_capture_mode_show = MutableLiveData(true)

    /**
     * tv_asr and tv_asr_show also start empty; tv_asr_show is separate from the left and right
     * variants above.
     */
    val tv_asr = MutableLiveData<String>()
    val tv_asr_show = MutableLiveData<Boolean>()

    val rlRecordingPrompterShow = MutableLiveData(false)
    /**
     * Because the Handler is bound to Looper.getMainLooper(), handleMessage always runs on the
     * main thread, whichever thread sent the message. EventBus delivers by event class, so only
     * subscribers that take android.os.Message receive these posts.
     */
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // post Message
            EventBus.getDefault().post(msg)
        }
    }
}
