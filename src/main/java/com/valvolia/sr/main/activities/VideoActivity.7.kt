package com.valvolia.sr.main.activities

import android.annotation.SuppressLint
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.boya.subtitle.srt.SpeechTranscriber
import com.valvolia.common.utils.ContinueToast
import com.valvolia.opensdk.cmd.FFmpegCmd
import com.valvolia.opensdk.opengl.MediaEncoder
import com.valvolia.opensdk.opengl.camera2.CameraView2Manager
import com.valvolia.opensdk.utils.FileUtil
import com.valvolia.sr.common.beans.richedit.TxtBean
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.common.widgets.setBackgroundRes
import com.valvolia.sr.main.R
import com.valvolia.sr.main.activities.prompter.PrompterFragment
import com.valvolia.sr.media.DBUtils.MediaDBUtils
import com.valvolia.sr.media.bean.PhotoBean
import com.valvolia.sr.media.config.VideoSetting
import com.valvolia.sr.media.utils.SumUtils
import com.valvolia.sr.ui.base.BaseVMActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The countdown length lives in the companion object, so every instance of this activity shares
 * it, and it survives after the activity is destroyed.
 */
@Route(path = "/main/VideoActivity")
class VideoActivity : BaseVMActivity(), View.OnClickListener, CoroutineScope {

    companion object {
        private var countDownTime = 0
    }

    val cameraView2Manager: CameraView2Manager = CameraView2Manager()

    var mediaEncoder: MediaEncoder? = null

    var mVideoSetting: VideoSetting = VideoSetting.getInstance()
    var mAppConfig: AppConfig? = AppConfig.getInstance()

    private var showPrompter = false

    private var start_record = false
    private var brightness = 0

    private var height = 0
    private var width = 0
    private var ratio = 0f

    private val photoBean: PhotoBean = PhotoBean()
    private var rotationFlag = 0
    lateinit var mSoundPool: SoundPool

    private var samplingRate = 48000
    private var numChannels = 1
    private var fileFormat = 16

    private var stopRecordWhenCountDown = false

    var countDownRunning = false
    private var flagRecord = false
    private var recordStartTime = 0L

    lateinit var prompterFragment: PrompterFragment

    @SuppressLint("SimpleDateFormat")
    internal fun startTakePhoto() {//用户开启拍照模式
        val outPutDir = mVideoSetting!!.getPhotoShotDir()
        FileUtil.createOrExistsDir(outPutDir)
        // The name has one-second resolution, so two shots taken in the same second get the same
        // name.
        val sdf = SimpleDateFormat("yyyyMMddHHmmss")
        val Long_time = System.currentTimeMillis()
        val now = Date(Long_time)
        val date = sdf.format(now)
        val pic_path = date
        cameraView2Manager.setPic_path(outPutDir, pic_path)

        photoBean.setCompany("acmeworks")
        photoBean.setAppName("StudioRecorder")
        photoBean.setFileDate(Long_time) //获取照片时间
        photoBean.setMimeType("image/png")
        photoBean.setWidth(width)
        photoBean.setHeight(height)
        launch {
            // The flash is turned on 500 ms before the shot so that it is already lit when the
            // frame is captured.
            if (mAppConfig?.flashLight!! != 0) {
                updateFlashLight(true)
                delay(500)
            }

            cameraView2Manager.setTakeShot(true)
            takePhotoSound()
            // The camera view is hidden for 100 ms as visual feedback for the shutter. Then it is
            // shown again and the flash is turned off.
            getVideo_model().getFl_camera().value = false
            delay(100)

            getVideo_model().getFl_camera().value = true
            updateFlashLight(false)

            choosePhotoModel()
        }
    }

    private fun startTakePhotoReady() {//用户开启拍照模式

        // While the countdown runs, all controls except the recording bar are hidden, so nothing
        // can be changed mid-countdown.
        if (countDownTime != 0) {
            binding.llVideoBottom.setBackgroundRes(R.color.transparent)
            getVideo_model().getIv_change_camera().value = false
            getVideo_model().getIv_settings().value = false
            getVideo_model().getFl_filter().value = false
            getVideo_model().getIv_photo_album().value = false
            getVideo_model().getFl_ti().value = false
            getVideo_model().getFl_countdown().value = false
            getVideo_model().getBg_vv().value = false
            getVideo_model().getRl_goto_capture_mode_show().value = false
            getVideo_model().getLl_video_set().value = false
            getVideo_model().getRl_video_recording_set().value = true
            getVideo_model().getIv_hardware().value = false
            getVideo_model().getLlCaptureType().value = false
            getVideo_model().getRl_filter().value = false
        }

        if(countDownTime!=0){
            getVideo_model().getTv_count_down().value = true

            getVideo_model().getTv_count_down_text().value = getString(R.string.count_down_to_record)
            // The countdown hint text is removed again after 1 s.
            binding.tvCountDown?.postDelayed({
                getVideo_model().getTv_count_down().value = false
                getVideo_model().getTv_count_down_text().value = ""
            }, 1000)

            countDownRunning =  true
            // The countdown runs on the IO dispatcher so that its delays do not block the UI
            // thread. countDownRunning marks it as in progress.
            launch(Dispatchers.IO) {
                countDownJob(this@VideoActivity)
            }

        }else{
            // With no countdown set, the photo is taken immediately.
            startTakePhoto()
        }
    }

    internal fun startVideoRecorder(useTeleprompter: Boolean, mTxtBean: TxtBean? = null) {
        // A non-null encoder means a recording is already set up, so a second start request is
        // ignored rather than creating another encoder on the same texture.
        if (mediaEncoder != null) {
            return
        }

        // This keeps the display awake for the whole recording. stopRecord clears the flag again.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        if (mTxtBean != null) {
            prompterFragment.scrollPrompter()
        }

        flagRecord = true
        recordStartTime = System.currentTimeMillis()
        // As with photos, recordings started in the same second produce the same file name.
        val sdf = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss")
        val now = Date(recordStartTime)

        val outPutDir = mVideoSetting!!.videoRecordDir
        FileUtil.createOrExistsDir(outPutDir)
        val fileName = sdf.format(now) + ".mp4"
        val outPutFile = outPutDir + sdf.format(now) + ".mp4"

        mediaEncoder = MediaEncoder(this, cameraView2Manager.textureId!!)
        mediaEncoder!!.setOnMediaInfoListener(MediaInfoListener(this, outPutFile, fileName))
        samplingRate = mVideoSetting.videoSampleRateInHz
        numChannels = mVideoSetting.videoChannel
        fileFormat = mVideoSetting.videoFormat

        // This is called before the encoder is built, with true only for the portrait rotation of
        // 0.
        startRecordVideo(rotationFlag == 0)

        var videoWidth = 0
        var videoHeight = 0
        var videoRotate = 0

        // For 90 and 270 the width and height are swapped, so the encoder receives the frame as
        // rotated. Any other value leaves the size at 0×0 and the rotation at 0.
        when (rotationFlag) {
            0 ->{
                // 竖屏
                videoWidth = width
                videoHeight = height
                videoRotate = 0

            }
            90 -> {
                // 左横屏
                videoWidth = height
                videoHeight = width
                videoRotate = 90
                getVideo_model().getVf_rl_video_record_time_right().value = true
                getVideo_model().getVf_iv_red_show_right().value = true
                getVideo_model().getTv_asr_show_left().value = true
            }
            270 -> {
                // 右横屏
                videoWidth = height
                videoHeight = width
                videoRotate = 270
                getVideo_model().getVf_rl_video_record_time_left().value = true
                getVideo_model().getVf_iv_red_show_left().value = true
                getVideo_model().getTv_asr_show_right().value = true
            }
            180 -> {
                // 倒屏
                videoWidth = width
                videoHeight = height
                videoRotate = 180
            }
        }


        val channelConfig: Int = mVideoSetting.channelConfig
        // Maps the channel configuration code to the encoder's audio channel mode
        var audioChannels = 0;
        // Codes not listed here leave audioChannels at 0. For 10001 the result depends on what
        // SumUtils reports for that code.
        when (channelConfig) {
            10001 -> {
                audioChannels =
                    if (SumUtils.get_realy_channll(channelConfig) == 1) 1 else 0
            }
            10003 -> {
                audioChannels = 1
            }
            10004 -> {
                audioChannels = 2
            }
            10005 -> {
                audioChannels = 3
            }
        }

        // The bitrate scales with the shorter side. For example, 1920×1080 with ratio 5000 gives
        // short = 1080 and a bitrate of 5,400,000.
        val short = min(videoWidth, videoHeight)
        val video_bit_rate =(short * ratio).toInt()
        mediaEncoder?.initEncodec(outPutFile, short, video_bit_rate, videoRotate, samplingRate, numChannels, fileFormat, 1, audioChannels)
        // This divides by the unrotated width, not by the short side. For example, 5,400,000 /
        // 1080 gives 5000 when width is 1080.
        mediaEncoder?.setRealRatio((video_bit_rate * 1.0f / width))
        mediaEncoder?.startRecord()

    }

    private fun stopDialog() {
        SpeechTranscriber.getInstance().stop()
    }

    private fun stopPlayRecord() {
        // 停止播放
        getMedia_model().getModel().setPlayRecord(false)
    }

    internal fun stopRecord() {
        val fragmentByTag = supportFragmentManager.findFragmentByTag("prompter")
        if (fragmentByTag != null) {

            // The prompter is only stopped and hidden when its fragment was actually added under
            // the "prompter" tag.
            prompterFragment.stopPrompter()

            binding.flPrompterFrgment.visibility = View.INVISIBLE
            val transaction = supportFragmentManager.beginTransaction()
            transaction.hide(prompterFragment)
                .commitAllowingStateLoss()

            // The prompter editing controls return only when prompter mode is on.
            if (showPrompter) {
                binding.llAddPrompter.visibility = View.VISIBLE
                binding.recyclerTxtbean.visibility = View.VISIBLE
            }
        }
        if (mediaEncoder != null) {
            mediaEncoder!!.stopRecord()
        }

        start_record = false

        if (mVideoSetting!!.voiceToText == 1) {
            stopDialog()
        }


        binding.llVideoBottom.setBackgroundRes(R.color.rl_video_setting)
        getVideo_model().getTv_asr().value = ""
        getVideo_model().getTv_asr_show().value = false


        getVideo_model().getFl_ti().value = false
        getVideo_model().getIv_change_camera().value = true

        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        getVideo_model().getIv_video_record().value = true
        getVideo_model().getIv_video_record_stop().value = false
        getVideo_model().getRl_video_record_time().value = false

        getVideo_model().getLl_video_set().value = true
        // 重置 底部bar
        getVideo_model().getRl_video_recording_set().value = false

        getVideo_model().getLlCaptureType().value = true
        if (VideoSetting.isVideo) {
            getVideo_model().getRl_goto_album().value = true
        } else {
            getVideo_model().getIv_photo_album().value = true
        }

        getVideo_model().getRlRecordingPrompterShow().value = false

        flagRecord = false
        // Brightness is reset to 127 and posted, so the slider reflects the reset even off the
        // main thread.
        brightness = 127
        getVideo_model().getBright_progress().postValue(brightness)
        updatedFroshLight(false)
        updateFlashLight(false)

        // A stop that happens during the countdown skips saving, because nothing was recorded yet.
        if (!stopRecordWhenCountDown) {
            if (mVideoSetting.getCurrentVideoBean() != null) {
                // 入库
                val currentVideoBean = mVideoSetting.getCurrentVideoBean()
                // 获取路径获取时间
                val videoInfo = FFmpegCmd.getInstance().probeStreams(currentVideoBean!!.videoPath)
                if (videoInfo != null) {
                    // If the probe returns no format, this return leaves stopRecord entirely. The
                    // current video bean is then not cleared, and stopRecordWhenCountDown keeps
                    // its value.
                    val format = videoInfo.format ?: return
                    // The probed duration is in seconds and is stored in milliseconds. For
                    // example, 2.5 becomes 2500.
                    currentVideoBean!!.setVideoTime( (format.duration * 1000).toLong())
                }

                // A clip shorter than one second is deleted instead of being saved to the
                // database.
                if (currentVideoBean!!.getVideoTime() < 1000) {
                    // 直接删除
                    getVideo_model().del(this@VideoActivity)
                    ContinueToast.getInstance()
                        .show(this@VideoActivity, getString(R.string.delete_shortTime_video), 0)
                } else {
                    currentVideoBean!!.videoSize = File(mVideoSetting!!.getCurrentVideoBean()!!.videoPath).length()
                    MediaDBUtils.updateVideo(currentVideoBean)
                    ContinueToast.getInstance()
                        .show(this@VideoActivity, getString(R.string.save_video_success), 0)
                }
                mVideoSetting!!.saveCurrentVideoBean(null)
            }
        }
        // The flag is reset here so that only one stop is treated as a countdown stop.
        stopRecordWhenCountDown = false
    }

    private fun takePhotoSound() {
        // This plays the sample loaded in takePhotoSoundReady, relying on that sample having ID 1.
        // mSoundPool must be initialised first, or this throws because the property is lateinit.
        mSoundPool.play(1, 0.5f, 0.5f, 1, 0, 1f)
    }

    private fun takePhotoSoundReady() {
        // One stream is enough because only the shutter sound is ever played. The sound is routed
        // as music.
        mSoundPool = SoundPool.Builder().setMaxStreams(1).setAudioAttributes(
            AudioAttributes.Builder().setLegacyStreamType(
                AudioManager.STREAM_MUSIC
            ).build()
        ).build()
        //加载一个资源，返回唯一标识
        mSoundPool.load(this, R.raw.photosound, 1)
    }

}
