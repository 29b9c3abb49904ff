package com.valvolia.sr.main.activities

import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Point
import android.net.Uri
import android.os.Message
import android.util.Size
import android.view.KeyEvent
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.common.utils.ContinueToast
import com.valvolia.opensdk.opengl.MediaEncoder
import com.valvolia.opensdk.opengl.camera2.CameraView2Manager
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.common.utils.loge
import com.valvolia.sr.common.utils.thumbnailImage
import com.valvolia.sr.common.widgets.setSrc
import com.valvolia.sr.main.R
import com.valvolia.sr.main.utils.FastClickUtils
import com.valvolia.sr.main.utils.PerUtils
import com.valvolia.sr.main.utils.uri2Path
import com.valvolia.sr.media.DBUtils.PhotoUtils
import com.valvolia.sr.media.MediaConfig
import com.valvolia.sr.media.bean.PhotoBean
import com.valvolia.sr.media.config.VideoSetting
import com.valvolia.sr.media.event.DeviceMsg
import com.valvolia.sr.ui.base.BaseVMActivity

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// This file shows part 11 of 13 of the VideoActivity class. This part covers event
// handling, key handling, intent and pause handling, and the state they share.
// Members this part uses, declared elsewhere in the class:
//   private fun bindService()
//   fun checkVideoRecord(z: Boolean, bean: TxtBean? = null)
//   private fun closedFilter()
//   private fun doJiangZao()
//   private fun doLowCut()
//   private fun doRenSheng()
//   private fun openFilter()
//   private fun quitRecord()
//   private fun requestPermission(b: Boolean)  // b has a default value
//   private fun selectAudioSource()
//   private fun show2()
//   private fun startTakePhotoReady()
//   fun stopRecord()
//   fun updateAlbumBG()
//   private fun updateGrid()
//   fun changeTheme()
//   fun destroy()
//   fun restart()
//   val binding: ActivityVideoBinding
//   val video_model: VideoViewModel
//   override val coroutineContext
// TAG, videoPermissionCode, mediaConfig, HIDE_CONTROL and photoBean are assigned
// in an init block elsewhere in the class.
@Route(path = "/main/VideoActivity")
class VideoActivity : BaseVMActivity(), View.OnClickListener, CoroutineScope {

    private val cameraView2Manager: CameraView2Manager = CameraView2Manager()

    /**
     * Because it is kept in the companion object, the countdown length is shared by all instances
     * and survives activity recreation. It is refreshed by MSG_VIDEO_COUNTDOWN_CHANGED.
     */
    companion object {
        /**
         * 倒计时时长
         */
        private var countDownTime = 0
    }

    var isPause = false
    private var isSliding = false
    val TAG: String
    private var mAppConfig: AppConfig = AppConfig.getInstance()

    /**
     * 是否在倒计时中
     */
    var countDownRunning = false

    private var firstTime: Long = 0

    /**
     * 录制开始的时间
     */
    private var recordStartTime: Long = 0
    /**
     * This is true only while a recording is running. It decides whether a change of audio device
     * stops the recording.
     */
    private var start_record = false
    var videoPermissionCode: Int
    var mediaEncoder: MediaEncoder? = null
    private val mediaConfig: MediaConfig
    private var is_destroy: Boolean = false
    private var showPrompter: Boolean = false
    var isFocusable = false
    private var isIVJZShow = false
    var isVolumeSeeking = false
    private var photoFilePath: String? = null
    var photoBean: PhotoBean

    private val HIDE_CONTROL: String

    private var height = 0
    private var width = 0

    private var readyToTakePhoto = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Any) {
        if (event is String) {
            when (event) {
                "MSG_HAVE_NO_SUPPORT_SAMPLERATE" -> {
                    ContinueToast.getInstance()
                        .show(this, getString(R.string.device_have_no_support_samplerate), 0)
                }
                "MSG_1080P_AVAILABLE", "MSG_720P_AVAILABLE" -> openFilter()
                "MSG_4K_AVAILABLE" -> closedFilter()
                "MSG_GRID" -> updateGrid()
                "MSG_STOP_RECORD", "MSG_STOP_RECORD_VIDEO", "MSG_PAUSE_RECORD" -> {
                    // 停止/暂停录制的消息在此不处理
                }
                "MSG_VIDEO_RECORD_RESOLUTION_CHANGE" -> {
                    // videoPower 0, 1 and 2 give 720x1280, 1080x1920 and 2160x3840, written as
                    // width by height in portrait. Only level 0 can be saved for the front camera;
                    // levels 1 and 2 always go to backCameraVideoPower. Any other value keeps the
                    // previous width and height, but setCameraSize is still called with them.
                    when (mAppConfig.videoPower) {
                        0 -> {
                            width = 720
                            height = 1280
                            if (!cameraView2Manager.isFacingBack) {
                                mAppConfig.frontCameraVideoPower = 0
                            } else {
                                mAppConfig.backCameraVideoPower = 0
                            }
                        }
                        1 -> {
                            width = 1080
                            height = 1920
                            mAppConfig.backCameraVideoPower = 1
                        }
                        2 -> {
                            width = 2160
                            height = 3840
                            mAppConfig.backCameraVideoPower = 2
                        }
                    }
                    cameraView2Manager.setCameraSize(Size(width, height))
                }
                "MSG_FILE_EXCEPTION_TO_DEL" -> {
                    ContinueToast.getInstance()
                        .show(this, getString(R.string.file_exception_to_del), 0)
                }
                "MSG_VIDEO_PLAYER_STOP" -> {
                    if (mediaConfig?.mediaMode == 0) {
                        show2()
                    }
                }
                "MSG_DELETE" -> updateAlbumBG()
                "restart_video_record" -> restart()
                HIDE_CONTROL -> {
                    // Controls are hidden only if more than 1000 ms have passed since firstTime
                    // and the volume bar is not being dragged, so a recent touch keeps them
                    // visible.
                    if (System.currentTimeMillis() - firstTime > 1000 && !isVolumeSeeking) {
                        val point = Point()
                        // The point (-100, -100) lies off screen, so passing it to setIAutoFocus
                        // moves the focus indicator out of view.
                        point.x = -100
                        point.y = -100
                        binding.faceView.setIAutoFocus(point)
                        binding.asbExposuer.visibility = View.GONE
                        binding.rlVideoVoice.visibility = View.GONE
                    }
                }
                "MSG_VIDEO_COUNTDOWN_CHANGED" -> {
                    countDownTime = mAppConfig.countDown
                }
            }
        } else if (event is DeviceMsg) {
            // An incoming or active phone call always ends the recording.
            when (event.name) {
                "com.valvolia.sr.record.audio.CALL_STATE_RINGING",
                "com.valvolia.sr.record.audio.CALL_STATE_OFFHOOK" -> quitRecord()
            }
            if (event.name == "audio_device_modification") {
                // pickTheSameDevice skips the stop exactly once, when the same device is chosen
                // again, and is then cleared. A recording is stopped only when it has really
                // started and no countdown is running. In every case the audio source is selected
                // again afterwards.
                if (VideoSetting.pickTheSameDevice) {
                    VideoSetting.pickTheSameDevice = false
                } else if (!countDownRunning && start_record) {
                    ContinueToast.getInstance()
                        .show(this, getString(R.string.stop_recorder_of_device_changed), 0)
                    quitRecord()
                }
                selectAudioSource()
            }
        } else if (event is Int) {
            if (event == videoPermissionCode) {
                requestPermission(false)
            }
        } else if (event is Message) {
            if (event.what == 1) {
                // The path is split at the last "/" into name and parent. A path without "/" gives
                // the whole path as the name, and substring(0, -1) throws.
                photoBean.photoPath = uri2Path(this, Uri.parse(event.obj.toString()))
                photoBean.photoPath.apply {
                    photoBean.photoName = substring(lastIndexOf("/") + 1)
                    photoBean.photoParent = substring(0, lastIndexOf("/"))
                }
                val file = File(photoBean.photoPath)
                photoBean.fileSize = file.length()
                photoBean.setIsWifi(false)
                // The database insert runs on the IO dispatcher. It gets the same photoBean object
                // that the next captured photo will overwrite.
                launch(Dispatchers.IO) {
                    PhotoUtils.getInstance().insertPhotoBean(photoBean)
                }
                // The thumbnail is capped at 800 x 800. If decoding fails, the album button keeps
                // its previous image.
                val bitmap: Bitmap? = thumbnailImage(photoBean.photoPath, 800, 800)
                if (bitmap != null) {
                    binding.ivPhotoAlbum.setImageBitmap(bitmap)
                }
                photoFilePath = photoBean.photoPath
                readyToTakePhoto = true
            }
            // This runs for every Message, including what == 1, and repeats the String
            // HIDE_CONTROL branch for a message whose obj is HIDE_CONTROL.
            if (event.obj == HIDE_CONTROL && System.currentTimeMillis() - firstTime > 1000
                && !isVolumeSeeking
            ) {
                val point = Point()
                point.x = -100
                point.y = -100
                binding.faceView.setIAutoFocus(point)
                binding.asbExposuer.visibility = View.GONE
                binding.rlVideoVoice.visibility = View.GONE
            }
        }
    }

    /**
     * Volume keys start or stop capture, so every key press is first gated on storage, audio and
     * camera permission, then on the fast-click check, then on isFocusable; each gate consumes the
     * key so the system volume does not change while it blocks.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (!PerUtils.checkPermissionAllGranted(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA
            )
        ) {
            requestPermission()
            return true
        }
        if (!FastClickUtils.isNotFastClickNoAdd()) {
            return true
        }
        if (!isFocusable) {
            return true
        }
        return if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (VideoSetting.isVideo) {
                if (video_model.bg_vv.value == false) {
                    // A press during the countdown only marks the session paused and sets bg_vv
                    // back to true; quitRecord is not called because recording has not begun.
                    if (countDownRunning) {
                        isPause = true
                        video_model.bg_vv.value = true
                        return true
                    }
                    var isApproved: Boolean = true
                    val e: Long = System.currentTimeMillis()
                    // At videoPower 2 (2160x3840) a stop within 1500 ms of recordStartTime is
                    // ignored, but the key is still consumed and bg_vv stays false, so a later
                    // press can stop the recording.
                    if (mAppConfig.videoPower == 2 && e - recordStartTime < 1500) {
                        isApproved = false
                    }
                    if (isApproved) {
                        loge(this, TAG) { "onKeyDown: quitRecord" }
                        quitRecord()
                        video_model.bg_vv.value = true
                    }
                    true
                } else {
                    if (isFocusable && !countDownRunning) {
                        // The panel hiding runs in a coroutine so that delay(20) can let the UI
                        // update before checkVideoRecord(false) starts recording; bg_vv is cleared
                        // only after that call.
                        launch {
                            if (showPrompter) {
                                showPrompter = !showPrompter
                                binding.ivPrompter.setSrc(R.drawable.ic_teleprompter_video)
                                binding.llAddPrompter.visibility = View.GONE
                                binding.recyclerTxtbean.visibility = View.GONE
                            }
                            if (isIVJZShow) {
                                isIVJZShow = !isIVJZShow
                                binding.ivJz.setImageResource(R.drawable.sound_effect)
                                video_model.view_video_effect_show.value = false
                            }
                            delay(20)
                            isPause = false
                            checkVideoRecord(false)
                            video_model.bg_vv.value = false
                        }
                    }
                    true
                }
            } else {
                // In photo mode, readyToTakePhoto blocks a second shot until the previous one is
                // stored; it is set back to true by the Message what == 1 handler or by a press
                // during the countdown.
                if (countDownRunning) {
                    isPause = true
                    readyToTakePhoto = true
                    true
                } else {
                    if (!readyToTakePhoto) {
                        true
                    } else {
                        if (showPrompter) {
                            showPrompter = !showPrompter
                            binding.ivPrompter.setSrc(R.drawable.ic_teleprompter_video)
                            binding.llAddPrompter.visibility = View.GONE
                            binding.recyclerTxtbean.visibility = View.GONE
                        }
                        if (isIVJZShow) {
                            isIVJZShow = !isIVJZShow
                            binding.ivJz.setImageResource(R.drawable.sound_effect)
                            video_model.view_video_effect_show.value = false
                        }
                        isPause = false
                        readyToTakePhoto = false
                        startTakePhotoReady()
                        true
                    }
                }
            }
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // If the service was released earlier by destroy(), it is bound again before the mode is
        // reset to 0 and the three audio effects are applied again.
        if (is_destroy) {
            bindService()
        }
        mediaConfig.mediaMode = 0
        doJiangZao()
        doLowCut()
        doRenSheng()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        changeTheme()
    }

    override fun onPause() {
        super.onPause()
        // A recording in progress is stopped when the activity leaves the foreground. isFocusable
        // is cleared so volume keys are ignored until focus returns.
        if (mediaEncoder != null) {
            stopRecord()
        }
        isPause = true
        isFocusable = false
    }


    override fun onDestroy() {
        super.onDestroy()
        isSliding = false
        cameraView2Manager.onDestroy()
        // is_destroy prevents destroy() from running a second time when it already ran before
        // onDestroy. The EventBus registration is removed last, so no more events reach this
        // instance.
        if (!is_destroy) {
            destroy()
        }
        EventBus.getDefault().unregister(this)
    }
}
