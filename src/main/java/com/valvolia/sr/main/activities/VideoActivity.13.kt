package com.valvolia.sr.main.activities

import android.os.Build
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.sr.common.beans.richedit.TxtBean
import com.valvolia.sr.main.databinding.ActivityVideoBinding
import com.valvolia.sr.media.model.MediaViewModel
import com.valvolia.sr.ui.base.BaseVMActivity
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@Route(path = "/main/VideoActivity")
class VideoActivity : BaseVMActivity(), View.OnClickListener, CoroutineScope by MainScope() {

    internal val binding by lazy { ActivityVideoBinding.inflate(layoutInflater) }
    internal val media_model by lazy { MediaViewModel(application) }
    internal val video_model by lazy { VideoViewModel(application) }
    private var isPause = false
    // 录制视频的时间
    private var videoRecordTime = 0
    // 红点闪烁变量
    private var videoRedSum = 0

    suspend fun timer() =
        flow {
            // Ticks every 100 ms, so countDownTime seconds give countDownTime * 10 ticks; e.g. 3 s
            // gives 30, emitting 30 down to 0 (31 values).
            val count = countDownTime * 10
            if (count < 0) return@flow
            for (i in 0..count) {
                // Pausing ends the countdown early and emits -1 as a signal distinct from any
                // remaining tick count.
                if (isPause()) {
                    emit(-1)
                    return@flow
                }
                delay(100)
                // 倒计时
                emit(count.minus(i))
            }
        }

    override fun startObserve() {}

    fun upDateDB(
        isStates: Boolean,
        db: Int,
        left_db: Int,
        right_db: Int,
    ) {
        if (Build.BRAND == "samsung") {
            binding.vdbVideo.upDateDB(isStates, db, left_db, right_db)
        } else {
            binding.vdbVideo.upDateDB(isStates, db, left_db, right_db)
        }
    }

    fun updateVideoRecordTime(time: Long) {
        // Updates only once time is more than 100 past videoRecordTime, which this class never
        // changes from 0.
        if (time - videoRecordTime > 100) {
            val format: SimpleDateFormat = SimpleDateFormat("HH:mm:ss")
            // The elapsed duration is formatted as if it were a timestamp, so GMT keeps the local
            // offset from shifting the hours.
            format.timeZone = TimeZone.getTimeZone("GMT+00:00")
            val text: String = format.format(time) + "." + getMilliSecond(time)
            video_model.tv_video_record_time.value = text
            video_model.vf_tv_video_record_time_left.value = text
            video_model.vf_tv_video_record_time_right.value = text
            videoRedSum++
            if (videoRedSum % 20 != 0) {
                video_model.iv_red_show.value =
                    true
                video_model.vf_iv_red_show_left.value =
                    true
                video_model.vf_iv_red_show_right.value =
                    true
            } else {
                video_model.iv_red_show.value =
                    false
                video_model.vf_iv_red_show_left.value =
                    false
                video_model.vf_iv_red_show_right.value =
                    false
            }
        }
    }

    private fun updateVoiceMode() {
    }

    internal fun checkVideoRecord(
        useTeleprompter: Boolean,
        mTxtBean: TxtBean,
    ) {
        // Recording checks run on the IO dispatcher, off the main thread; the scope is MainScope
        // delegated to this activity.
        launch(Dispatchers.IO) {
            checkVideoRecordCoroutine(this@VideoActivity, mTxtBean, useTeleprompter)
        }
    }

    companion object {
        /**
         * Shared by all instances through the companion; a negative value makes timer emit
         * nothing.
         */
        private var countDownTime = 0
    }
}
