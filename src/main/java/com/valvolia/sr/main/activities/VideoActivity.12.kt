package com.valvolia.sr.main.activities

import android.media.SoundPool
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.opensdk.opengl.MediaEncoder
import com.valvolia.opensdk.opengl.camera2.Camera2Manager
import com.valvolia.opensdk.opengl.filter.Type
import com.valvolia.sr.common.beans.richedit.TxtBean
import com.valvolia.sr.common.db.RecordDBUtils
import com.valvolia.sr.common.widgets.setBackgroundRes
import com.valvolia.sr.main.R
import com.valvolia.sr.main.adapters.PrompterAdapter
import com.valvolia.sr.media.DBUtils.PhotoUtils
import com.valvolia.sr.media.MediaConfig
import com.valvolia.sr.media.bean.PhotoBean
import com.valvolia.sr.media.config.VideoSetting
import com.valvolia.sr.ui.base.BaseVMActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.math.sqrt

@Route(path = "/main/VideoActivity")
class VideoActivity : BaseVMActivity(), View.OnClickListener, CoroutineScope {
        private var isFocusable = false
        var stopRecordWhenCountDown = false
        var beautyType: Type? = null
        var videoRedSum = 0
        private var photoFilePath: String? = null
        private var is_destroy = false
        var eventDownTime: Long = 0
        private var percent = 0f
        private var mediaEncoder: MediaEncoder? = null
        private var firstTime: Long = 0
        var videoRecordTime = 0//视频录制时间
        var start_record = false//开始录制
        var brightness = 0
        var recordStartTime: Long = 0
        private var isPause = false//是否在后台
        var isChangeVideoModel = false
        private var isSaveVideo = false
        var width = 0
        var lastTime: Long = 0
        var height = 0
        var ymove = 0f
        var xdown = 0f
        var ydown = 0f
        var zoom = 0f
        var xmove = 0f



    fun setPause(pause: Boolean) {
            isPause = pause
    }

    override fun onResume() {
        super.onResume()
        // The service is rebound only when the destroy flag was set earlier; a first resume relies
        // on the existing binding.
        if (is_destroy) {
            bindService()
        }

        updateGrid()//界面、视频界面九宫格

        updateAlbumBG()

        updateVoiceMode()

        // sqrt(100000.0) is about 316.23, and toInt truncates it, so the progress starts at 316.
        binding.sbVideoVoice.progress = sqrt(100000.0).toInt()

        val queryAllTxtBean1 = RecordDBUtils.queryAllTxtBean(this, "valvolia", "SmartRecorder")//全部提词内容显示
        // A null or empty query result leaves the adapter's previous prompter data in place.
        if (queryAllTxtBean1 != null && queryAllTxtBean1.isNotEmpty()) {
            prompterAdapter.setData(queryAllTxtBean1)
        }

        var camera2Manager = Camera2Manager.getInstance(this)
        camera2Manager.create()

        var deviceManager = camera2Manager.getDeviceManager()
        var supported4kRecorder = deviceManager.isSupported4kRecorder()
        VideoSetting.isSupported4kRecorder = supported4kRecorder
    }

    override fun onStart() {
        // photoFilePath is filled on the IO dispatcher, so it may still hold its old value while
        // the rest of onStart runs.
        launch(Dispatchers.IO) {
            photoFilePath = if (PhotoUtils.getInstance().firstPhoto != null) {
                PhotoUtils.getInstance().firstPhoto.photoPath
            } else {
                null
            }
        }

        binding.asbExposuer.progress = 100
        firstTime = System.currentTimeMillis()
        // HIDE_CONTROL is posted 2000 ms after start, which hides the controls unless they are
        // shown again later.
        launch {
            delay(2000)
            EventBus.getDefault().post(HIDE_CONTROL)
        }
        // The pause flag is cleared before super.onStart so code reached from there sees the
        // activity as foreground.
        isPause = false
        super.onStart()
        if (!VideoSetting.isVideo) {
            choosePhotoModel()//初始化拍照界面
        } else {
            chooseVideoModel()//初始化录像界面
        }

        refreshVideoEffect()
    }

    override fun onStop() {
        super.onStop()
        isFocusable = false
    }

    // Feeds PCM audio into the encoder while the video is being saved
    fun putPCM(buffer: ByteArray?) {
        // PCM is dropped unless a video is being saved, so audio outside a recording never reaches
        // the encoder.
        if (isSaveVideo) {
            if (mediaEncoder != null) {
                // The full buffer length is passed as the PCM size, so callers must hand in a
                // buffer holding only valid samples.
                mediaEncoder?.putPCMData(buffer, buffer?.size!!)
            }
        }
    }

    fun refreshVideoEffect() {
        tv_sample_rate.text = show_sampling_rate(mVideoSetting.videoSampleRateInHz)
        tv_lowcut.text = show_lowCut(mediaConfig.videoLowCut)
        tv_noise.text = show_jz(mediaConfig.videoJiazaoGrad)
        tv_rensheng.text = show_rs(mediaConfig.videoRenSheng)

        // The second argument is the row index and the third is the option count; 2, 4, 6 and 4
        // match the sizes of the sample-rate, low-cut, noise and voice value arrays.
        updatePoint(vg_point_sample_rate, 0, 2)
        updatePoint(vg_point_lowcut, 1, 4)
        updatePoint(vg_point_noise, 2, 6)
        updatePoint(vg_point_rensheng, 3, 4)
    }

    /**
     * The audio capture is stopped before it is started again, and the source is selected once
     * capture is running.
     */
    fun restart() {
        media_model.stopRecordAudio()
        media_model.startRecordAudio()
        selectAudioSource()

    }


    private var mVideoSetting = VideoSetting.getInstance()

    private var isSliding = false


    lateinit var mSoundPool: SoundPool

    private lateinit var tv_sample_rate: TextView;//采样率

    private lateinit var tv_lowcut: TextView;//低切
    private lateinit var tv_noise: TextView;//降噪
    private lateinit var tv_rensheng: TextView;//人声 降噪

    private val mediaConfig = MediaConfig.getInstance()
    private val prompterAdapter = PrompterAdapter()
    var photoBean = PhotoBean()
    private var rs_String: Array<String>? = null
    private var lowCut_String: Array<String>? = null
    private var jz_String: Array<String>? = null
    private lateinit var vg_point_sample_rate: ViewGroup
    private lateinit var vg_point_lowcut: ViewGroup
    private lateinit var vg_point_noise: ViewGroup
    private lateinit var vg_point_rensheng: ViewGroup
    /**
     * The value arrays and their label arrays are matched by index, so both must keep the same
     * order and length.
     */
    private var sample_rate_values = arrayOf(44100, 48000)
    private var sample_rate_keywords = arrayOf("44.1kHz", "48kHz")
    private var lowCut_values = arrayOf(60, 75, 90, 120)
    private var jz_values = arrayOf(0, 10, 20, 30, 40, 50)
    private var rs_values = arrayOf(0, 1, 2, 3)


    /**
     * This matches by position in jz_values. It returns null for a value not in the table, or when
     * the labels are not loaded yet.
     */
    fun show_jz(jz: Int): String? {
        return if (jz == jz_values[0]) {
            jz_String?.get(0)
        } else if (jz == jz_values[1]) {
            jz_String?.get(1)
        } else if (jz == jz_values[2]) {
            jz_String?.get(2)
        } else if (jz == jz_values[3]) {
            jz_String?.get(3)
        } else if (jz == jz_values[4]) {
            jz_String?.get(4)
        } else if (jz == jz_values[5]) {
            jz_String?.get(5)
        } else {
            null
        }
    }

    fun show_lowCut(lc: Int): String? {
        return if (lc == lowCut_values[0]) {
            lowCut_String?.get(0)
        } else if (lc == lowCut_values[1]) {
            lowCut_String?.get(1)
        } else if (lc == lowCut_values[2]) {
            lowCut_String?.get(2)
        } else if (lc == lowCut_values[3]) {
            lowCut_String?.get(3)
        } else {
            null
        }
    }

    fun show_rs(rs: Int): String? {
        return if (rs == rs_values[0]) {
            rs_String?.get(0)
        } else if (rs == rs_values[1]) {
            rs_String?.get(1)
        } else if (rs == rs_values[2]) {
            rs_String?.get(2)
        } else if (rs == rs_values[3]) {
            rs_String?.get(3)
        } else {
            null
        }
    }

    /**
     * Only 44100 and 48000 have labels; any other rate shows an empty string.
     */
    fun show_sampling_rate(sampling_rate: Int): String {
        return if (sampling_rate == sample_rate_values[0]) {
            sample_rate_keywords[0]
        } else if (sampling_rate == sample_rate_values[1]) {
            sample_rate_keywords[1]
        } else {
            ""
        }
    }


    private val HIDE_CONTROL = "HIDE_CONTROL"

    /**
     * The scroll progress goes back to 0 each time sliding starts.
     */
    fun startSlip(mTxtBean: TxtBean) {
        percent = 0f
        isSliding = true
    }

    /**
     * With isLimit true only the UI is reset; the media model's stop and the audio restart are
     * skipped.
     */
    fun stopRecordVideo(isLimit: Boolean, path: String) {
        binding.llVideoBottom.setBackgroundRes(R.color.rl_video_setting)

        video_model.rl_video_record_time.value = false
        start_record = false
        // The timer text is reset to the same hh:mm:ss.t form used while recording.
        video_model.tv_video_record_time.value = "00:00:00.0"
        video_model.iv_video_record.value = true
        video_model.iv_change_camera.value = true
        video_model.iv_video_record_stop.value = false
        video_model.iv_goto_audio.value = true
        video_model.rl_goto_album.value = true
        video_model.ll_video_set.value = true
        video_model.rl_video_recording_set.value = false
        video_model.fl_filter.value = true
        video_model.iv_hardware.value = true
        video_model.llCaptureType.value = true
        video_model.rlRecordingPrompterShow.value = false

        // Both counters return to zero so the next recording starts timing from scratch.
        videoRecordTime = 0
        videoRedSum = 0

        updatedFroshLight(false)
        updateFlashLight(false)

        if (!isLimit) {
            media_model.stopRecordVideo(this, path)
            restart()
        }
    }
}
