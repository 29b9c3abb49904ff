/*
 * Runs a camera screen that previews through a Camera2 GL view, records MP4 video with a
 * MediaEncoder fed from the preview texture and from PCM buffers, and takes photos, with colour
 * and beauty filters, flash, grid, countdown, teleprompter and audio-effect controls. The activity
 * is built in create and initView; initView requests permissions, and the granted callback calls
 * show(), which binds the recording service, picks a capture size and initialises
 * CameraView2Manager. onStart then lays out photo or video mode. A recording runs from startRecord
 * through countDown to startVideoRecorder and ends in stopRecord, which keeps or deletes the file
 * depending on its probed duration. Visible state lives in VideoViewModel values bound to the
 * layout, and onEvent takes EventBus strings, DeviceMsg, Int and Message events for resolution
 * changes, audio-device changes, hiding the controls and saved photos.
 */
package com.valvolia.sr.main.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaScannerConnection
import android.media.SoundPool
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.boya.subtitle.srt.SpeechTranscriber
import com.valvolia.common.utils.ContinueToast
import com.valvolia.opensdk.cmd.FFmpegCmd
import com.valvolia.opensdk.opengl.CameraView2
import com.valvolia.opensdk.opengl.MediaEncoder
import com.valvolia.opensdk.opengl.camera2.Camera2Manager
import com.valvolia.opensdk.opengl.camera2.CameraUtil
import com.valvolia.opensdk.opengl.camera2.CameraView2Manager
import com.valvolia.opensdk.opengl.camera2.OnCameraRenderListener
import com.valvolia.opensdk.opengl.camera2.TextureID
import com.valvolia.opensdk.opengl.filter.BeautyType
import com.valvolia.opensdk.opengl.filter.Type
import com.valvolia.opensdk.utils.DisplayUtil
import com.valvolia.opensdk.utils.FileUtil
import com.valvolia.sr.common.base.Env
import com.valvolia.sr.common.beans.richedit.TxtBean
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.common.db.MMKVHelper
import com.valvolia.sr.common.db.RecordDBUtils
import com.valvolia.sr.common.utils.AudioUtil
import com.valvolia.sr.common.utils.CUtils
import com.valvolia.sr.common.utils.DimenUtil
import com.valvolia.sr.common.utils.StatusBarUtils
import com.valvolia.sr.common.utils.checkNetWork
import com.valvolia.sr.common.utils.d2px
import com.valvolia.sr.common.utils.getStatusBarHeight
import com.valvolia.sr.common.utils.isApkInDebug
import com.valvolia.sr.common.utils.isHuaweiOs
import com.valvolia.sr.common.utils.loge
import com.valvolia.sr.common.utils.thumbnailImage
import com.valvolia.sr.common.widgets.setBackgroundRes
import com.valvolia.sr.common.widgets.setSrc
import com.valvolia.sr.main.R
import ib.CK as PrompterFragment
import com.valvolia.sr.main.adapters.CameraFilterAdapter
import com.valvolia.sr.main.adapters.PrompterAdapter
import com.valvolia.sr.main.databinding.ActivityVideoBinding
import com.valvolia.sr.main.utils.AnimationUtils
import com.valvolia.sr.main.utils.DirUtils
import com.valvolia.sr.main.utils.FastClickUtils
import com.valvolia.sr.main.utils.PerUtils
import com.valvolia.sr.main.utils.isChannelStereo
import com.valvolia.sr.main.utils.uri2Path
import com.valvolia.sr.main.viewmodel.VideoViewModel
import com.valvolia.sr.media.DBUtils.MediaDBUtils
import com.valvolia.sr.media.DBUtils.PhotoUtils
import com.valvolia.sr.media.MediaConfig
import com.valvolia.sr.media.bean.PhotoBean
import com.valvolia.sr.media.bean.VideoBean
import com.valvolia.sr.media.config.VideoSetting
import com.valvolia.sr.media.event.DeviceMsg
import com.valvolia.sr.media.model.MediaViewModel
import com.valvolia.sr.media.utils.SumUtils
import com.valvolia.sr.ui.base.BaseVMActivity
import com.valvolia.sr.widgets.MyScrollView
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sqrt
import kotlin.math.tan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * ARouter looks this activity up by this path string, in the same way the activity reaches other
 * screens through ARouter.getInstance().build(path).navigation().
 */
@Route(path = "/main/VideoActivity")
class VideoActivity : BaseVMActivity(), View.OnClickListener,CoroutineScope by MainScope() {
    companion object{
        /**
         * Countdown length in seconds. It lives in the companion, so every instance shares it and
         * it outlives a recreated activity. create and the MSG_VIDEO_COUNTDOWN_CHANGED event
         * reload it from mAppConfig.countDown, and timer() turns it into 100 ms ticks.
         */
        private var countDownTime: Int = 0
    }
    internal val TAG=this::class.java.simpleName
    /**
     * A second finger going down switches mode to MODE_ZOOM. Only the next single-finger
     * ACTION_DOWN sets it back to MODE_INIT, so a pinch stays a pinch until every finger has
     * lifted and a new touch begins.
     */
    private val MODE_ZOOM=1
    private var MODE_INIT = 0
    private var mode = MODE_INIT // 初始状态
    /**
     * Spacing in pixels between the two fingers at the last applied zoom step. It is set on
     * ACTION_POINTER_DOWN and moved forward each time a step is applied, so every step is measured
     * from the previous one.
     */
    private var startDis: Float = 0f//放大缩小初始尺寸
    private var position = 0
    internal var index: Int = 0
    private var zoom = 0f//放大比例
    private var drawHight = 100
  internal  var recordTime: Int = 0
    private var videoRedSum = 0
    internal var isSaveVideo: Boolean = false
    private var numChannels = 1
    /**
     * The defaults for sampling rate, channel count and sample format are only starting values:
     * startVideoRecorder overwrites all three from VideoSetting before it initialises the encoder.
     */
    private var samplingRate = 48000//48000 44100
    private var fileFormat = 16
    private var angle=0
    private var beautyType: Type? = null
    private var briProgressJob: Job? = null
    internal var byteChanged: Boolean = false
    private var isSliding = false//判断是否手指滑动(判断虚拟按键)
    private var slid_y = 0//获取手指上下滑动
    private var slid_y_h = 0
    private var isShowFilter = false
    private var is_hitchcock_running = false//希区柯克是否允许
    internal lateinit var cameraFilterAdapter: CameraFilterAdapter
    private lateinit var orientationEventListener: OrientationEventListener
    internal val cameraView2Manager=CameraView2Manager()
    private lateinit var sf_camera: CameraView2
    private var viewWith = 0
    internal var mediaEncoder: MediaEncoder? = null
    internal lateinit var mBytes: Array<ByteArray>
    internal var mVideoBean: VideoBean? = null
    private lateinit var jz_String: Array<String>
    private lateinit var rs_String: Array<String>
    private lateinit var lowCut_String: Array<String>
    /**
     * Parallel arrays, where label i belongs to value i. show_sampling_rate looks up the label,
     * and updatePoint colours dot i green when value i equals the current rate. A rate outside
     * these two, such as 16000, gets no label and no green dot.
     */
    private var sample_rate_keywords=arrayOf("44.1kHz", "48kHz")
    private var sample_rate_values=arrayOf(44100, 48000)
    /**
     * The low-cut values in the order the low-cut row cycles through them. lowCut_String, built in
     * create, must keep this same order because show_lowCut matches the two arrays by index.
     */
    private var lowCut_values=arrayOf(0, 75, 150, 300)
    /**
     * Noise-reduction grades in the order a tap on the noise row steps through them. jz_String
     * from create holds the six labels at the same indexes, and updatePoint draws six dots for
     * this row.
     */
    private var jz_values=arrayOf(0, -41, -38, -35, -32, -29)
    /**
     * Voice-enhancement levels. The rensheng row cycles 0, 1, 2, 3 and back to 0, and rs_String
     * supplies the label at each index.
     */
    private var rs_values=arrayOf(0, 1, 2, 3)
    /**
     * onActivityResult compares incoming request codes with this value and posts a match on
     * EventBus as an Int. onEvent answers that Int by re-requesting permissions without the
     * settings dialog.
     */
    internal  var videoPermissionCode = 0x2001
    private var viewHight = 0
    private var permissionRequest: Boolean = false
    internal val video_model: VideoViewModel by viewModel()
    internal val media_model: MediaViewModel by viewModel()
    internal val mediaConfig=MediaConfig.getInstance()
    internal val binding:ActivityVideoBinding by binding(R.layout.activity_video)
    /**
     * True from startVideoRecorder until stopRecord. While it is set, a focus tap is accepted
     * anywhere on the preview, including the strip above the bottom bar that is otherwise ignored.
     */
    private var flagRecord = false
    /**
     * Set by startRecordVideo and cleared by stopRecord and stopRecordVideo. The orientation
     * listener reads it to choose between the upright and the sideways time and caption labels,
     * and an audio-device change stops the recording only while it is true.
     */
    var start_record = false//录视频开始
    private var recordStartTime: Long = 0//视频开始时间
    /**
     * True while a video or photo countdown is running. While it is set, stop and shutter presses
     * pause the countdown instead of acting, swipes and photo taps are ignored, and an
     * audio-device change does not stop recording.
     */
    internal var countDownRunning: Boolean = false// 开启倒计时
    /**
     * When true, the next stopRecord skips writing the current video bean to the database.
     * stopRecord clears it at its end, so it affects one stop only.
     */
    var stopRecordWhenCountDown: Boolean = false
    /**
     * Time of the last camera switch or recording start. The switch button does nothing within
     * 1000 ms of it, which keeps a switch away from an open camera session and a starting
     * recording.
     */
    private var firstClick = 0L
    /**
     * Time the exposure or focus controls were last touched. HIDE_CONTROL events hide those
     * controls only once more than 1000 ms have passed since this moment, so a message sent during
     * active use is ignored.
     */
    private var firstTime = 0L
    var lastTime = 0L
    private var percent = 0f
    /**
     * Cleared in onPause, in onStop and while the preview view is rebuilt. While it is false,
     * focus taps, the shutter, camera switching, the album button and volume-key capture all do
     * nothing; code outside this class sets it back when the camera is ready.
     */
    internal var isFocusable = false
    private var isIVJZShow = false
    private var whiteness_Progress = 0
    internal val HIDE_CONTROL = "HIDE_CONTROL"
    private var sharpen_Progress = 50
    lateinit var mSoundPool: SoundPool
    /**
     * Which filter list the adapter shows: 0 for the colour filters in filter_list, 1 for the
     * beauty filters in filter_beauty_list. click_filter and click_filter_beauty set it, and
     * show_filter uses it to decide which selection to restore.
     */
    private var select_filter = 0
    /**
     * Selected beauty preset, persisted in MMKV under the same key name. The value -1 means
     * nothing has been chosen yet; click_filter_beauty then selects item 0 and applies it.
     */
    private var select_filter_beauty_index = -1
    /**
     * Selected colour filter, loaded from and saved to AppConfig. The first show() turns a stored
     * -1 into 0.
     */
    private var select_filter_index = AppConfig.getSelectFilterIndex()
    internal var mVideoSetting=VideoSetting.getInstance()
    internal var mAppConfig=AppConfig.getInstance()
    /**
     * Last applied UI orientation in degrees, always 0, 90, 180 or 270. rotation() runs only when
     * a new reading changes it, and startVideoRecorder uses it to swap the frame dimensions and
     * set rotation metadata.
     */
    private var rotationFlag = 0
    private var photoFilePath: String? = null
    private lateinit var tv_sample_rate: TextView
    private lateinit var vg_point_sample_rate: ViewGroup
    private lateinit var tv_noise: TextView
    private lateinit var vg_point_noise: ViewGroup
    private lateinit var tv_lowcut: TextView
    private lateinit var vg_point_lowcut: ViewGroup
    private lateinit var tv_rensheng: TextView
    private lateinit var vg_point_rensheng: ViewGroup
    private var rotationRecord = 0
    /**
     * Set to true only around the mode switches made by the photo and video buttons. When a mode
     * switch changes the back-camera resolution, the preview view is rebuilt only while this flag
     * is set, so the calls from onStart and from a camera switch leave the view alone.
     */
    private var isChangeVideoModel = false
    private var recordTimeSave = 0L
    private var videoRecordTime = 0
    private lateinit var videofiles: ArrayList<VideoBean>
    private var showPrompter = false
    var isPause=false
    internal val prompterAdapter=PrompterAdapter()
    internal lateinit var prompterFragment: PrompterFragment
    private var isShow=true
    /**
     * True after destroy() has unbound the recording service. onResume and onNewIntent check it
     * and bind again, so returning from another screen restores the service connection.
     */
    private var is_destroy = false//是否结束服务
    /**
     * Service-connection and record-info callbacks that hold this activity. bindService registers
     * them and destroy() unregisters and unbinds.
     */
    private val serviceOn=VideoActivityServiceOn(this)
    private val recordInfo=VideoActivityRecordInfo(this)
    private val iNuiCallback=NuiCallback(this)
    /**
     * Set while the volume slider is being dragged, so HIDE_CONTROL leaves the slider and exposure
     * bar visible during the drag.
     */
    internal var isVolumeSeeking = false
    private var hitchcock_progress: Int = 0
    /**
     * Reset to 127 and posted to bright_progress at the end of every stopRecord.
     */
    private var brightness: Int = 127
    /**
     * Capture size in portrait terms, with width smaller than height. checkResolution, the
     * mode-choosing methods and MSG_VIDEO_RECORD_RESOLUTION_CHANGE set it. startVideoRecorder
     * swaps the two for the sideways rotations, and show() derives the preview layout from their
     * ratio.
     */
    private var height = 1920
    private var width = 1080
    var xdown = 0f//起始点x
    var ydown = 0f//起始点y
    var xmove = 0f//滑动点x
    var ymove = 0f//滑动点y
    private var isMove = false
    /**
     * downTime of the last ACTION_DOWN that dispatchTouchEvent let through. It is the reference
     * for its 300 ms rule.
     */
    private var eventDownTime = 0L//点击屏幕时间
    /**
     * Render callbacks passed to CameraView2Manager after each init. The GL surface being created
     * is what opens the camera, and each new texture goes to an active encoder.
     */
    private val onCameraRenderListener=object :OnCameraRenderListener{
        override fun onSurfaceCreate(surfaceTexture: SurfaceTexture) {
            when {
                // The camera is opened only when CameraUtil reports Camera2 support; otherwise the
                // surface stays without a camera.
                CameraUtil.hasCamera2(this@VideoActivity) -> cameraView2Manager.openCamera()
            }
        }

        override fun onTextureIdChange(textureId: TextureID) {
            // When no recording is running, mediaEncoder is null and the new texture ID is
            // dropped. A new encoder instead takes cameraView2Manager.textureId when it is built.
            mediaEncoder?.setRenderTextureID(textureId)
        }
    }
    private val listener=VideoActivityListener(this)
    /**
     * Filter code pair. setFilterType always receives both values together, so changing one filter
     * re-sends the other as it stands. The value 1 is the code that selectFilter(0) and
     * selectBeautyFilter(0) choose.
     */
    private var low_filter: Int = 1
    private var beauty_filter: Int = 1
    /**
     * Width-to-height ratio, 16 / 9f, about 1.778. It is re-applied with setRatio after every
     * cameraView2Manager.init.
     */
    private var ratio = 16 / 9f

    /**
     * Cleared when a photo capture starts and set back when the photo-saved Message (what == 1)
     * arrives or a countdown is paused. While it is false, further shutter presses are ignored, so
     * only one capture can be in flight.
     */
    internal var readyToTakePhoto=true
    private var photoBean=PhotoBean()
    /*曝光调节*/
    private var seekListener=object :SeekBar.OnSeekBarChangeListener{
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // The bar's progress goes to the camera unchanged as the exposure value. firstTime is
            // refreshed so the auto-hide keeps the bar visible while it is being dragged.
            cameraView2Manager.setCameraExposuer(seekBar?.progress!!)
            firstTime = System.currentTimeMillis()
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
        }
    }
    /*聚焦*/
    private var sf_cameraOnTouchListener=object :  View.OnTouchListener{
        // Position of the single-finger ACTION_DOWN, used to tell a tap from a drag when the
        // finger lifts.
        var X = 0f
        var Y = 0f
        // Handles both focus taps and gestures. The single-finger block runs first and may return
        // false for a tap it rejects; the masked-action block then handles pinch zoom and vertical
        // swipes. Every path that reaches the end returns true, so the view keeps receiving the
        // rest of the gesture.
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            /*判断一根手指进行滑动，有位移在滑动*/
            if (event.pointerCount == 1) {//单手指滑动屏幕
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        X = event.x
                        Y = event.y
                    }
                    MotionEvent.ACTION_MOVE -> {
                    }
                    MotionEvent.ACTION_UP -> {
                        // A tap means the finger moved at most 50 px on each axis between down and
                        // up. Anything longer is treated as a swipe or a drag.
                        if (abs(event.x - X)<=50&&abs(event.y - Y)<=50){
                            if (countDownRunning||flagRecord||((viewHight-event.y-CUtils.dip2px(55f))>=CUtils.dip2px(185f))) {
                            }else{
                                return false
                            }
                            //点击屏幕聚焦
                            if (!isFocusable) {
                                return false
                            }
                            // Sets the focus and metering point from the tap position in view
                            // coordinates, then draws the focus marker at the same point on
                            // faceView.
                            cameraView2Manager.setFocusMeter(event.x, event.y)
                            val point = Point()
                            point.x = event.x.toInt()
                            point.y = event.y.toInt()
                            binding.faceView.setIAutoFocus(point)
                            firstTime = System.currentTimeMillis()
                            // The exposure bar and the volume panel appear with the focus marker.
                            // The HIDE_CONTROL message sent 1500 ms later lets onEvent hide them
                            // again once more than 1000 ms have passed since firstTime.
                            binding.asbExposuer.visibility = View.VISIBLE
                            binding.rlVideoVoice.visibility = View.VISIBLE
                            val message=Message.obtain()
                            message.obj=HIDE_CONTROL
                            video_model.handler.sendMessageDelayed(message,1500)
                        }
                    }
                }
            } else {
                // With more than one finger down the focus marker moves to (-100, -100), outside
                // the view, which hides it during a pinch.
                val point = Point()
                point.x = -100
                point.y = -100
                binding.faceView.setIAutoFocus(point)
            }
            // Masking keeps only the action bits, so ACTION_POINTER_DOWN is recognised for any
            // pointer index.
            val  action=event.action and MotionEvent.ACTION_MASK
            when(action){
                MotionEvent.ACTION_DOWN->{
                    xdown = event.x
                    ydown = event.y
                    mode = MODE_INIT
                }
                MotionEvent.ACTION_MOVE->{
                    if(mode==MODE_ZOOM){
                        // A pinch that drops to one finger stops zooming; the zoom mode stays set
                        // until the next ACTION_DOWN.
                        if(event.pointerCount<2) return true
                        val newDist = DisplayUtil.twoPointDistance(event)
                        // Every 100 px of change in finger spacing is one zoom unit, and a step is
                        // applied only at a full unit. For example, a startDis of 300 and a new
                        // distance of 420 give a scale of 1.2, so the zoom goes up by 1.2; a
                        // distance of 350 gives 0.5 and nothing changes yet.
                        val  scale= ((newDist - startDis)/100).toFloat()
                        if (scale>=1||scale<=-1) {
                            var zoom = cameraView2Manager.getCameraZoom() + scale
                            // The new zoom is clamped to the camera's maximum before it is
                            // applied.
                            if (zoom>cameraView2Manager.getMaxZoom()) zoom=cameraView2Manager.getMaxZoom()
                            if (zoom < 0) zoom=1f
                            cameraView2Manager.setCameraZoom(zoom)
                            // Moving the baseline to the current spacing makes the next step
                            // relative, so a steady pinch zooms in increments rather than all at
                            // once.
                            startDis = newDist.toFloat()
                        }
                    }

                }
                MotionEvent.ACTION_UP->{
                    xmove = event.x
                    ymove = event.y

                    // Swipes change the layout only while nothing is being recorded and no
                    // countdown is running.
                    if (mediaEncoder == null && !countDownRunning) {
                        // kotlin.math.tan takes radians, so tan(60.0) is about 0.32. A swipe
                        // therefore counts only when the vertical travel is more than about three
                        // times the horizontal. For example, a 200 px vertical move passes if the
                        // sideways move is under 64 px.
                        if (ymove - ydown > 50 &&
                                (ymove - ydown) * tan(60.0) > abs(xmove - xdown)) {
                            // A downward swipe (y grew) shows the full control set and the tinted
                            // bars. The album button shown is rl_goto_album in video mode and
                            // iv_photo_album in photo mode.
                            video_model.rl_video_recording_set.value=false
                            binding.rlVideoSettingBg.setBackgroundResource(R.color.blacka30)
                            video_model.run {
                                ll_video_set.value = true
                                iv_change_camera.value = true
                                iv_goto_audio.value = true
                                llCaptureType.value = true
                                if (VideoSetting.isVideo) {
                                    rl_goto_album.value = true
                                } else {
                                    iv_photo_album.value = true
                                }
                            }
                            binding.llVideoBottom.setBackgroundRes(R.color.rl_video_setting)
                        } else if (ydown - ymove > 50 &&
                                (ydown - ymove) * tan(60.0) > abs(xmove - xdown)) {
                            // An upward swipe hides every control, clears the bar backgrounds, and
                            // shows a toast telling the user that a downward swipe brings the
                            // controls back.
                            video_model.rl_video_recording_set.value=false
                            binding.rlVideoSettingBg.setBackgroundResource(R.color.transparent)
                            video_model.run {
                                ll_video_set.value = false
                                iv_change_camera.value = false
                                iv_goto_audio.value = false
                                iv_photo_album.value = false
                                rl_goto_album.value = false
                                llCaptureType.value = false
                            }
                            binding.llVideoBottom.setBackgroundRes(R.color.transparent)

                            ContinueToast.getInstance().show(this@VideoActivity, getString(R.string.slide_down_show_main_page), 0)
                        }
                    }
                    // isMove is set back to false at the end of every gesture.
                    isMove = false
                }
                MotionEvent.ACTION_POINTER_DOWN->{
                    // The second finger going down starts zoom mode and records the initial finger
                    // spacing for the first step.
                    mode=MODE_ZOOM
                    startDis= DisplayUtil.twoPointDistance(event).toFloat()
                }
            }
            // Consuming every event keeps the view receiving MOVE and UP for the gesture.
            return true}
    }

    /*前置摄像头：闪光灯显示为关闭并关闭闪光灯*/
    private fun _updatedFrontCameraFroshLight() {
        // Sets both flash indicators, the main one and the one in the recording bar, to off and
        // turns the flash off, so the front camera never keeps a flash mode it cannot use.
        binding.tvFlashlight.text = resources.getString(R.string.tv_flash_off)
        binding.ivFlashlight.setImageResource(R.drawable.icon_2_light_off)
        binding.tvFlashlightRecord.text = resources.getString(R.string.tv_flash_off)
        binding.ivFlashlightRecord.setImageResource(R.drawable.icon_2_light_off)
        cameraView2Manager.setFlashMode(0)
    }

    /**
     * Rebuilds the preview for the back camera. The old CameraView2 is removed and a new one takes
     * its layout params, and the manager is initialised again with the current size, filters and
     * camera ID. Focusing stays disabled until the new camera reports ready.
     */
    private fun changeBackCamera() {
        isFocusable = false
        val layoutParams: ViewGroup.LayoutParams? = sf_camera?.layoutParams
        binding.flCamera2view.removeAllViews()
        sf_camera = CameraView2(this)
        sf_camera?.layoutParams = layoutParams
        binding.flCamera2view.addView(sf_camera)
        // Initialisation must come before setRatio, the listeners and the beauty type, because
        // those calls configure the session that init creates. The same order is used in show()
        // and in the front-camera switch.
        cameraView2Manager.init(
            this,
            sf_camera,
            width,
            height,
            low_filter,
            mAppConfig.cameraId,
            beauty_filter,
            video_model.handler
        )

        cameraView2Manager.setRatio(ratio)
        cameraView2Manager.setCameraEventListener(listener)
        cameraView2Manager.setOnCameraRenderListener(onCameraRenderListener)
        // The beauty strengths are sent again because the new renderer does not carry over the
        // previous one's setting.
        beautyType = BeautyType(whiteness_Progress, sharpen_Progress)
        cameraView2Manager.cameraRender2.setEnumType(beautyType)



        // Restores the flash labels from the saved mode. updateFlashLight(false) lights the flash
        // only while recording and keeps it off otherwise.
        updatedFroshLight(true)
        updateFlashLight(false)

    }

    /**
     * Chooses the capture size. The front camera (cameraId 1) is always forced to level 0, and the
     * back camera uses its saved level. The levels map 0 to 720×1280, 1 to 1080×1920 and 2 to
     * 2160×3840; any other level leaves width and height as they were.
     */
    private fun checkResolution() {
        if (mAppConfig.cameraId == 1) {
            mAppConfig.videoPower = 0
        } else {
            mAppConfig.videoPower = VideoSetting.backCameraVideoPower
        }
        when (mAppConfig.videoPower) {
            0 -> {
                width = 720
                height = 1280//小分辨率
            }
            1 -> {
                width = 1080
                height = 1920//大分辨率
            }
            2 -> {
                width = 2160
                height = 3840
            }
        }
    }

     /**
      * Clears is_destroy, binds the recording service under this class name, and registers the
      * record-info callback. destroy() undoes both.
      */
     private fun bindService() {
        is_destroy = false
        val simpleName = this::class.java.name
        media_model.bindService(simpleName, serviceOn)
        //注册 录制信息
        media_model.registerRecordInfo(recordInfo)
    }

     /**
      * Runs CheckVideoRecordBlock on the IO dispatcher and passes it the coroutine scope.
      */
     fun checkVideoRecord() {
        launch(Dispatchers.IO) {
            CheckVideoRecordBlock(this@VideoActivity).run(this)
        }
    }

    /**
     * Switches the screen to photo mode: it shows the shutter, hides the record button and greys
     * out the teleprompter. On the back camera a 4K setting drops to 1080×1920, because 4K applies
     * to video only.
     */
    private fun choosePhotoModel() {
        binding.ivPrompter.setSrc(R.drawable.ic_teleprompter_video_unuse)
        binding.tvPrompter.setTextColor(getColor(R.color.prompter_unuse))
        binding.llVideoBottom.setBackgroundRes(R.color.rl_video_setting)
        video_model.tv_active_model_text.value = getString(R.string.photo)
        VideoSetting.isVideo = false
        video_model.photo_ready_show.value = false
        video_model.iv_take_photo.value = true
        video_model.iv_video_record.value = false
        video_model.rl_goto_album.value = false
        video_model.fl_countdown.value = true
        video_model.llCaptureType.value = true
        video_model.ll_video_set.value = true
        video_model.rl_video_recording_set.value = false
        video_model.iv_change_camera.value = true
        video_model.rl_goto_capture_mode_show.value = true
        video_model.bg_vv.value = true
        updatePhoto()
        // On the back camera, 4K (level 2) is lowered to level 1 for photos. The preview is
        // rebuilt only when the user switched modes, and the posted event makes onEvent save level
        // 1 as the back-camera level and resize the camera.
        if (VideoSetting.sCameraId == 0) {
            if (mAppConfig.videoPower == 2) {
                mAppConfig.videoPower = 1
                width = 1080
                height = 1920//大分辨率
                if (isChangeVideoModel) {
                    changeBackCamera()
                }
                EventBus.getDefault().post("MSG_VIDEO_RECORD_RESOLUTION_CHANGE")
            }
        }
        // While the filter panel is open, the filter button, album and settings stay hidden so
        // they do not overlap the panel.
        if (!isShowFilter) {
            video_model.fl_filter.value = true
            video_model.iv_photo_album.value = true
            video_model.iv_settings.value = true
        } else {
            video_model.fl_filter.value = false
            video_model.iv_photo_album.value = false
            video_model.iv_settings.value = false
        }
    }

    /**
     * Switches to video mode. On the back camera with a saved 4K level, the capture size goes back
     * up to 2160×3840. That case always hides the filter button, while the other cases follow
     * whether the filter panel is open.
     */
    internal fun chooseVideoModel() {
        VideoSetting.isVideo = true
        video_model.tv_active_model_text.value = getString(R.string.video)
        video_model.photo_ready_show.value = true
        video_model.iv_take_photo.value = false
        video_model.iv_photo_album.value = false
        video_model.iv_video_record.value = true
        if (VideoSetting.sCameraId == 0) {
            if (VideoSetting.backCameraVideoPower == 2) {
                // Resizes only when the current level differs, so repeated calls in video mode do
                // not rebuild the camera or post the event again.
                if (mAppConfig.videoPower != 2) {
                    mAppConfig.videoPower = 2
                    width = 2160
                    height = 3840
                    if (isChangeVideoModel) {
                        changeBackCamera()
                    }
                    EventBus.getDefault().post("MSG_VIDEO_RECORD_RESOLUTION_CHANGE")
                }

                video_model.fl_filter.value = false
                video_model.rl_goto_album.value = true
                video_model.iv_settings.value = true
            } else {
                if (!isShowFilter) {
                    video_model.fl_filter.value = true
                    video_model.rl_goto_album.value = true
                    video_model.iv_settings.value = true
                } else {
                    video_model.fl_filter.value = false
                    video_model.rl_goto_album.value = false
                    video_model.iv_settings.value = false
                }
            }
        } else {
            if (!isShowFilter) {
                video_model.fl_filter.value = true
                video_model.rl_goto_album.value = true
                video_model.iv_settings.value = true
            } else {
                video_model.fl_filter.value = false
                video_model.rl_goto_album.value = false
                video_model.iv_settings.value = false
            }
        }
    }

    /**
     * Shows the colour filter list. It returns early when the adapter already holds that list, so
     * repeated taps do not reset the list or hide the sliders again.
     */
    private fun click_filter() {
        select_filter = 0
        if (cameraFilterAdapter.bean == video_model.filter_list) {
            return
        }
        loge(TAG) { "-------filter_list size: ${video_model.filter_list.size}" }
        cameraFilterAdapter.changeBean(video_model.filter_list)
        cameraFilterAdapter.notifyDataSetChanged()
        video_model.view_decorated.value = true
        video_model.view_decorated_beauty.value = false
        video_model.seekbar_filter_white.value = false
        video_model.seekbar_filter_sharpen.value = false
        video_model.tv_beauty_value_visible.value = false


    }

    /**
     * Shows the beauty presets and the matching slider: preset 2 shows whiteness, preset 3 shows
     * sharpen, presets 0 and 1 show none. With nothing chosen yet (-1), item 0 is selected and
     * applied, and the method returns before the final select.
     */
    private fun click_filter_beauty() {
        select_filter = 1
        if (cameraFilterAdapter.bean == video_model.filter_beauty_list) {
            return
        }
        loge(TAG) { "-------filter_beauty_list size: ${video_model.filter_beauty_list.size}" }
        cameraFilterAdapter.changeBean(video_model.filter_beauty_list)
        cameraFilterAdapter.notifyDataSetChanged()

        video_model.view_decorated.value = false
        video_model.view_decorated_beauty.value = true
        // Case 0 changes nothing here, so the sliders keep whatever state they had; cases 1 to 3
        // set the sliders for that preset.
        when (select_filter_beauty_index) {
            -1 -> {
                cameraFilterAdapter.unSelect(select_filter_beauty_index)
                cameraFilterAdapter.select(0)
                select_filter_beauty_index = 0
                selectBeautyFilter(0)
                return
            }
            0 -> {
            }
            1 -> {
                video_model.seekbar_filter_white.value=false
                video_model.seekbar_filter_sharpen.value=false
                video_model.tv_beauty_value_visible.value=false
            }
            2 -> {
                video_model.seekbar_filter_white.value=true
                video_model.seekbar_filter_sharpen.value=false
                video_model.tv_beauty_value_visible.value=true
            }
            3 -> {
                video_model.seekbar_filter_white.value=false
                video_model.seekbar_filter_sharpen.value=true
                video_model.tv_beauty_value_visible.value=true
            }
        }
        cameraFilterAdapter.select(select_filter_beauty_index)

    }

    /**
     * Runs on MSG_4K_AVAILABLE: closes the panel and resets both filters to their first entries,
     * code 1, because the filter button is hidden at 4K.
     */
    private fun closedFilter() {
        hide_filter()
        selectFilter(0)
        selectBeautyFilter(0)
        video_model.iv_settings.value = true
    }

    /**
     * Starts the pre-record step. With a countdown set, it shows the hint text for one second and
     * runs countDownLambda on the IO dispatcher. With none, it starts recording at once, after
     * lighting the flash for 500 ms if a flash mode is set.
     */
    private fun countDown(
        useTeleprompter: Boolean,
        mTxtBean: TxtBean? = null
    ) {
        // The recording-bar teleprompter button appears only when a script will scroll.
        if (useTeleprompter) {
            video_model.rlRecordingPrompterShow.value = true
            binding.ivRecordingPrompter.setSrc(R.drawable.ic_teleprompter_video_pre)
        }
        // translationZ 10 lifts the countdown digits and hint above the preview and the
        // teleprompter, which sits at 5.
        if (countDownTime != 0) {
            binding.llNumber.translationZ = 10F
            binding.tvCountDown.translationZ = 10F
            video_model.tv_count_down.value = true
            video_model.tv_count_down_text.value = getString(R.string.count_down_to_record)
            binding.tvCountDown.postDelayed({
                video_model.tv_count_down.value = false
                video_model.tv_count_down_text.value = ""
            }, 1000L)
            // This is set before the countdown coroutine starts, so a stop or shutter press in
            // between already counts as a pause.
            countDownRunning = true
            launch(Dispatchers.IO) {
                countDownLambda(this@VideoActivity, useTeleprompter, mTxtBean)
            }
        } else {
            launch {
                // The 500 ms wait gives the flash time to come on before the first frames are
                // encoded.
                if (mAppConfig.flashLight != 0) {
                    updateFlashLight(true)
                    delay(500L)
                }
                startVideoRecorder(useTeleprompter, mTxtBean)
            }
        }
    }

    /**
     * Re-applies the noise-reduction grade stored in mediaConfig to the audio model. The noise row
     * calls it after each change, and onNewIntent calls it again.
     */
    private fun doJiangZao() {
        media_model.model.doJiangZao()
    }

    /**
     * Re-applies the stored low-cut frequency. It is called after the low-cut row changes and from
     * onNewIntent.
     */
    private fun doLowCut() {
        media_model.model.doLowCut()
    }

    /**
     * Re-applies the stored voice-enhancement level. It is called after the rensheng row changes
     * and from onNewIntent.
     */
    private fun doRenSheng() {
        media_model.model.doRenSheng()
    }

    private fun getMatchingSize2(): Size? {
        var target: Size? = null
        try {
            val cm = getSystemService(Context.CAMERA_SERVICE) as CameraManager
            for (id in cm.cameraIdList) {
                val chars = cm.getCameraCharacteristics(id)
                val configs = chars.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                val sizess = configs!!.getOutputSizes(ImageFormat.JPEG)
                val highSpeedVideoSizes = configs.highSpeedVideoSizes
                val displayMetrics = resources.displayMetrics
                val width = displayMetrics.widthPixels
                val height = displayMetrics.heightPixels
                // Reads sizess at each index of highSpeedVideoSizes
                highSpeedVideoSizes?.forEachIndexed { index, _ ->
                    val itemSize = sizess[index]
                }
                for (option in sizess) {
                    if (option.height < width && option.height > width && (target == null || abs(
                            height - option.width
                        ) < abs(height - target.width))
                    ) {
                        target = option
                    }
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
        return target
    }


    /**
     * Returns the tenths-of-a-second digit of a duration. For example, 3,725,450 ms loses 0 days,
     * 1 hour (3,600,000), 2 minutes (120,000) and 5 seconds (5,000); that leaves 450 ms, and 450 /
     * 100 gives 4.
     */
    private fun getMilliSecond(createMs: Long): Long {
        var time = createMs
        val days = time / (1000 * 60 * 60 * 24)
        time -= days * (1000 * 60 * 60 * 24)
        val hours = time / (1000 * 60 * 60)
        time -= hours * (1000 * 60 * 60)
        val minutes = time / (1000 * 60)
        time -= minutes * (1000 * 60)
        val seconds = time / 1000
        time -= seconds * 1000
        val milliSecond = time / 100
        return milliSecond
    }

    /**
     * 隐藏滤镜界面
     */

    private fun hide_filter() {
        // Closes the filter panel and brings back the album button for the current mode, the
        // capture-mode switch and settings. The filter button comes back only when the resolution
        // is not 4K.
        isShowFilter = false
        video_model.rl_filter.value = false
        video_model.rl_hide_filter.value = false
        if (VideoSetting.isVideo) {
            video_model.rl_goto_album.value = true
        } else {
            video_model.iv_photo_album.value = true
        }
        isApkInDebug()
        video_model.rl_goto_capture_mode_show.value = true
        // At level 2 (4K) the filter button stays hidden, matching chooseVideoModel and
        // closedFilter.
        video_model.fl_filter.value = mAppConfig.videoPower != 2
        video_model.iv_settings.value = true
    }

    /**
     * Loads the saved beauty strengths and preset and applies the preset, then shows the
     * colour-filter tab with all sliders hidden. select_filter is set to 1 only while the preset
     * is applied.
     */
    private fun initBeautyFilterParams() {
        sharpen_Progress = MMKVHelper.decodeInt("sharpen_Progress", 0)
        whiteness_Progress = MMKVHelper.decodeInt("whiteness_Progress", 0)
        select_filter_beauty_index = MMKVHelper.decodeInt("select_filter_beauty_index", 0)
        select_filter = 1
        // Preset 1 sets fixed strengths first, and selectBeautyFilter(1) then applies and stores
        // 50/50 itself. Presets 2 and 3 use the loaded strengths. Preset 0 is not re-applied,
        // because show() calls this only while beauty_filter is still 1.
        if (select_filter_beauty_index == 1) {
            sharpen_Progress = 50
            whiteness_Progress = 30
            selectBeautyFilter(select_filter_beauty_index)
        } else if (select_filter_beauty_index == 2) {
            selectBeautyFilter(select_filter_beauty_index)
        } else if (select_filter_beauty_index == 3) {
            selectBeautyFilter(select_filter_beauty_index)
        }
        // Setting select_filter back to 0 means the colour list is the one restored the next time
        // the panel opens.
        select_filter = 0
        video_model.seekbar_filter_white.value = false
        video_model.seekbar_filter_sharpen.value = false
        video_model.tv_beauty_value_visible.value = false
    }

    /**
     * Sets up the script list. Item changes go to PrompterItemEvent, and the item animator is
     * removed so rows change without animation.
     */
    private fun initTxtBeanRecycler() {
        binding.recyclerTxtbean.layoutManager = LinearLayoutManager(this)
        prompterAdapter.setPropertyChangeEvent(PrompterItemEvent(this))
        binding.recyclerTxtbean.itemAnimator = null
        binding.recyclerTxtbean.adapter = prompterAdapter
        // Any touch on the list closes an open item menu. Returning false lets the RecyclerView
        // still scroll and handle clicks.
        binding.recyclerTxtbean.setOnTouchListener { _, _ ->
            prompterAdapter.hindMenu()
            false
        }
        // Opening the script editor unbinds the service with destroy() but does not finish, so
        // onResume binds again when the user comes back.
        binding.llAddPrompter.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("currentFolderName", "mTxtBean")
            ARouter.getInstance().build("/main/CreateActivity").with(bundle).navigation()
            destroy()
        }
    }

    /**
     * Builds the four audio-effect rows: sample rate, low cut, noise reduction and voice
     * enhancement. Each row shows its label and dots, and each tap moves the setting to the next
     * value, refreshes that row and applies the change.
     */
    private fun initVideoEffecSetting() {

        binding.viewVideoEffect.apply {

            // The `!!` turns a missing row ID into an exception here, when the panel is set up,
            // rather than on the first tap.
            val rl_point_sample_rate: RelativeLayout = findViewById<RelativeLayout>(R.id.rl_point_sample_rate)!!
            val rl_point_lowcut: RelativeLayout = findViewById<RelativeLayout>(R.id.rl_point_lowcut)!!
            val rl_point_noise: RelativeLayout = findViewById<RelativeLayout>(R.id.rl_point_noise)!!
            val rl_point_rensheng: RelativeLayout = findViewById<RelativeLayout>(R.id.rl_point_rensheng)!!
            tv_sample_rate  = findViewById<TextView>(R.id.tv_sample_rate)!!
            tv_lowcut  = findViewById<TextView>(R.id.tv_lowcut)!!
            tv_noise = findViewById<TextView>(R.id.tv_noise)!!
            tv_rensheng = findViewById<TextView>(R.id.tv_rensheng)!!

            tv_sample_rate.setText(show_sampling_rate(mVideoSetting.videoSampleRateInHz))

            tv_lowcut.setText(show_lowCut(mediaConfig.videoLowCut))

            tv_noise.setText(show_jz(mediaConfig.videoJiazaoGrad))

            tv_rensheng.setText(show_rs(mediaConfig.videoRenSheng))

            // Each ViewGroup holds the dot indicator for its row. updatePoint refills it from
            // scratch on every change.
            vg_point_sample_rate = findViewById<View>(R.id.ll_point_sample_rate) as ViewGroup
            vg_point_lowcut = findViewById<View>(R.id.ll_point_lowcut) as ViewGroup
            vg_point_noise = findViewById<View>(R.id.ll_point_noise) as ViewGroup
            vg_point_rensheng = findViewById<View>(R.id.ll_point_rensheng) as ViewGroup

            // The dot counts 2, 4, 6 and 4 match the lengths of the value arrays for each type.
            updatePoint(vg_point_sample_rate,0,2)
            updatePoint(vg_point_lowcut,1,4)
            updatePoint(vg_point_noise,2,6)
            updatePoint(vg_point_rensheng,3,4)

            rl_point_sample_rate.setOnClickListener {
                // Taps that come too soon after the previous one are dropped, so one tap never
                // advances a setting twice.
                if (!FastClickUtils.isNotFastClickNoAdd){
                    return@setOnClickListener
                }else {
                    // While voice-to-text is on, the sample rate stays locked, and a toast about
                    // the 16 kHz requirement is shown instead.
                    if (mVideoSetting.voiceToText==1){
                        ContinueToast.getInstance().show(
                            this@VideoActivity, this@VideoActivity.getString(
                                R.string.voiceToText_sampleRate_16kHz), 0)
                    }else{
                        // Tapping toggles between 48000 and 44100. A stored 16000 goes to 44100,
                        // and 96000 goes to 16000; any other value stays put.
                        when(mVideoSetting.videoSampleRateInHz){
                            48000->{
                                mVideoSetting.videoSampleRateInHz = 44100
                            }
                            44100->{
                                mVideoSetting.videoSampleRateInHz = 48000
                            }
                            16000->{
                                mVideoSetting.videoSampleRateInHz = 44100
                            }
                            96000->{
                                mVideoSetting.videoSampleRateInHz = 16000
                            }
                        }
                        tv_sample_rate.setText(show_sampling_rate(mVideoSetting.videoSampleRateInHz))

                        updatePoint(vg_point_sample_rate,0,2)
                        // A new sample rate needs the audio capture restarted, so restart() stops
                        // and starts the recorder and reapplies the audio route.
                        restart()
                    }
                }
            }

            rl_point_lowcut.setOnClickListener {
                if (!FastClickUtils.isNotFastClickNoAdd){
                    return@setOnClickListener
                }else {
                    // Cycles 0, 75, 150, 300 and back to 0. A value outside that set is left
                    // unchanged, and then no dot is green.
                    when(mediaConfig.videoLowCut){
                        0->{
                            mediaConfig.videoLowCut = 75
                        }
                        75->{
                            mediaConfig.videoLowCut = 150
                        }
                        150->{
                            mediaConfig.videoLowCut = 300
                        }
                        300->{
                            mediaConfig.videoLowCut = 0
                        }
                    }

                    tv_lowcut.setText(show_lowCut(mediaConfig.videoLowCut))

                    updatePoint(vg_point_lowcut,1,4)
                    // Low cut is applied to the running audio chain at once, without restarting
                    // capture.
                    doLowCut()
                }
            }

            rl_point_noise.setOnClickListener {
                if (!FastClickUtils.isNotFastClickNoAdd){
                    return@setOnClickListener
                }else {
                    // Steps through the six grades in jz_values order and wraps from -29 back to
                    // 0. doJiangZao then applies the new grade to the running chain.
                    when(mediaConfig.videoJiazaoGrad){
                        0->{
                            mediaConfig.videoJiazaoGrad = -41
                        }
                        -41->{
                            mediaConfig.videoJiazaoGrad = -38
                        }
                        -38->{
                            mediaConfig.videoJiazaoGrad = -35
                        }
                        -35->{
                            mediaConfig.videoJiazaoGrad = -32
                        }
                        -32->{
                            mediaConfig.videoJiazaoGrad = -29
                        }
                        -29->{
                            mediaConfig.videoJiazaoGrad = 0
                        }
                    }

                    tv_noise.setText(show_jz(mediaConfig.videoJiazaoGrad))

                    updatePoint(vg_point_noise,2,6)
                    doJiangZao()
                }
            }

            // Cycles the level 0 to 3 and back to 0, then applies it to the running chain with
            // doRenSheng.
            rl_point_rensheng.setOnClickListener {
                if (!FastClickUtils.isNotFastClickNoAdd){
                    return@setOnClickListener
                }else {
                    when(mediaConfig.videoRenSheng){
                        0->{
                            mediaConfig.videoRenSheng = 1
                        }
                        1->{
                            mediaConfig.videoRenSheng = 2
                        }
                        2->{
                            mediaConfig.videoRenSheng = 3
                        }
                        3->{
                            mediaConfig.videoRenSheng = 0
                        }
                    }

                    tv_rensheng.setText(show_rs(mediaConfig.videoRenSheng))

                    updatePoint(vg_point_rensheng,3,4)
                    doRenSheng()
                }
            }
        }

    }

    /**
     * Moves the exposure bar: with true it sits at the right edge with a 20 dp right margin, with
     * false at the top with a 20 dp top margin. The old alignment rule is removed first so the two
     * anchors never apply together.
     */
    private fun isHorizontal(horizontal: Boolean) {
        val layoutParams: RelativeLayout.LayoutParams = binding.asbExposuer.layoutParams as RelativeLayout.LayoutParams
        if (horizontal){//横屏
            layoutParams.topMargin = 0
            layoutParams.rightMargin = DimenUtil.dp2px(this@VideoActivity,20F)
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        }else{//竖屏
            layoutParams.topMargin = DimenUtil.dp2px(this@VideoActivity,20F)
            layoutParams.rightMargin = 0
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        }
        binding.asbExposuer.layoutParams = layoutParams
    }

    /**
     * 打开相册
     */

    private fun openAlbum() {

        // Opens the device's default gallery app with the main action and the CATEGORY_APP_GALLERY
        // category. startActivity throws ActivityNotFoundException if no app matches.
        val intent = Intent()
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_APP_GALLERY)

        startActivity(intent)
    }

    /**
     * 滤镜设置对话框
     */

    private fun openFilter() {
        // Runs on the 720p and 1080p events: re-applies both saved filters. When the colour list
        // is active, all beauty sliders are hidden.
        selectFilter(select_filter_index)
        selectBeautyFilter(select_filter_beauty_index)
        if (select_filter == 0){
            video_model.seekbar_filter_white.setValue(false)
            video_model.seekbar_filter_sharpen.setValue(false)
            video_model.tv_beauty_value_visible.setValue(false)
        }
        // With a saved back-camera 4K level, the filter button is still shown here.
        if (mAppConfig.backCameraVideoPower == 2){
            video_model.fl_filter.setValue(true)
        }
    }

    /**
     * Stops at once, with no delay, by going through timeToStopRecord on the main scope.
     */
    private fun quitRecord() {
        timeToStopRecord(0)
    }

    /**
     * 请求权限
     */

    @SuppressLint("WrongConstant")
    private fun requestPermission(showSettingsOnDenied: Boolean = true) {
        // Asks for storage, microphone and camera together. The rationale step always continues
        // straight away, and both the granted and the denied path lead to show() when everything
        // is in fact granted.
        AndPermission.with(this)
            .runtime()
            .permission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA
            )
            .rationale { _, _, executor -> executor.execute() }
            .onGranted(object : Action<List<String?>?> {
                // DirUtils.createDir() runs before show(), so the output folders exist before a
                // camera or recording can start.
                override fun onAction(data: List<String?>?) {
                    DirUtils.createDir()
                    show()
                }
            })
            .onDenied(object : Action<List<String>> {
                override fun onAction(permissions: List<String>) {
                    // The denied list is checked again one by one; if every entry is granted after
                    // all, setup goes ahead as if the request had been granted.
                    var has_permission = true
                    for (permission in permissions) {
                        if (ContextCompat.checkSelfPermission(
                                this@VideoActivity,
                                permission
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            has_permission = false
                            break
                        }
                    }
                    if (has_permission) {
                        DirUtils.createDir()
                        show()
                    } else if (showSettingsOnDenied) {
                        showSettings(permissions)
                    }
                }
            })
            .start()
    }

    // Turns the on-screen controls to match the device orientation (0, 1, 2, other = 270 degrees)
    private fun rotation(res: Int) {
        // Case 0 is the upright layout, and 1, 2 and others match rotationFlag 90, 180 and 270.
        // Cases 0 and 2 put the exposure bar at the right, 1 and others at the top. The sideways
        // cases also turn the side time and caption labels; the caption turns opposite to the
        // icons, as in 90 versus 270.
        when (res) {
            0 -> {
                isHorizontal(true)
                video_model.rl_video_record_time_r.value = 0
                video_model.iv_video_flash_r.value = 0
                video_model.iv_wg_r.value = 0
                video_model.iv_ti_r.value = 0
                video_model.iv_countdown_r.value = 0
                video_model.rl_goto_album_r.value = 0
                video_model.iv_change_camera_r.value = 0
                video_model.ll_number_r.value = 0
                video_model.iv_list_r.value = 0
                video_model.tv_count_down_r.value = 0
                video_model.iv_setting_r.value = 0
                video_model.bg_vv_r.value = 0
                video_model.iv_hardware_r.value = 0
                video_model.iv_jz_r.value = 0
                video_model.iv_video_voice_reduce_r.value = 0
                video_model.iv_video_voice_add_r.value = 0
                video_model.iv_goto_audio_r.value = 0
            }
            1 -> {
                isHorizontal(false)
                video_model.iv_video_flash_r.value = 90
                video_model.iv_list_r.value = 90
                video_model.iv_setting_r.value = 90
                video_model.bg_vv_r.value = 90
                video_model.iv_wg_r.value = 90
                video_model.iv_ti_r.value = 90
                video_model.iv_countdown_r.value = 90
                video_model.rl_goto_album_r.value = 90
                video_model.iv_change_camera_r.value = 90
                video_model.ll_number_r.value = 90
                video_model.vf_rl_video_record_time_right_r.value = 90
                video_model.tv_asr_show_right_r.value = 270

                video_model.iv_hardware_r.value = 90
                video_model.tv_count_down_r.value = 90
                video_model.iv_jz_r.value = 90
                video_model.iv_video_voice_reduce_r.value = 90
                video_model.iv_video_voice_add_r.value = 90
                video_model.iv_goto_audio_r.value = 90

            }
            2 -> {
                isHorizontal(true)
                video_model.iv_video_flash_r.value = 180
                video_model.iv_list_r.value = 180
                video_model.iv_setting_r.value = 180
                video_model.bg_vv_r.value = 180
                video_model.rl_video_record_time_r.value = 180
                video_model.iv_wg_r.value = 180
                video_model.iv_ti_r.value = 180
                video_model.iv_countdown_r.value = 180
                video_model.rl_goto_album_r.value = 180
                video_model.iv_change_camera_r.value = 180
                video_model.ll_number_r.value = 180
                video_model.tv_count_down_r.value = 180

                video_model.iv_hardware_r.value = 180
                video_model.iv_jz_r.value = 180
                video_model.iv_video_voice_reduce_r.value = 180
                video_model.iv_video_voice_add_r.value = 180

                video_model.iv_goto_audio_r.value = 180

            }
            else -> {
                isHorizontal(false)
                video_model.iv_video_flash_r.value = 270
                video_model.iv_list_r.value = 270
                video_model.iv_setting_r.value = 270
                video_model.bg_vv_r.value = 270
                video_model.iv_wg_r.value = 270
                video_model.iv_ti_r.value = 270
                video_model.iv_countdown_r.value = 270
                video_model.rl_goto_album_r.value = 270
                video_model.iv_change_camera_r.value = 270
                video_model.ll_number_r.value = 270
                video_model.vf_rl_video_record_time_left_r.value = 270
                video_model.tv_asr_show_left_r.value = 90
                video_model.tv_count_down_r.value = 270

                video_model.iv_hardware_r.value = 270
                video_model.iv_jz_r.value = 270
                video_model.iv_video_voice_reduce_r.value = 270
                video_model.iv_video_voice_add_r.value = 270
                video_model.iv_goto_audio_r.value = 270
            }
        }
    }

    private fun rotationUIListener() {
        // Turns sensor degrees into four UI orientations: 225–315 is rotationFlag 90, 135–225 is
        // 180, 45–135 is 270, and everything else is 0. For example, 230 turns icons to 90, while
        // 30 or 330 stays at 0. ORIENTATION_UNKNOWN (-1, device lying flat) lands in the 0 case.
        orientationEventListener = object : OrientationEventListener(this@VideoActivity) {
            override fun onOrientationChanged(rotation: Int) {
                if (isShow) {
                    // The bounds overlap at 225 and 135, and the earlier branch wins: 225 gives 90
                    // and 135 gives 180. A reading of exactly 45 or 315 fails the outer test and
                    // becomes 0.
                    if (rotation > 45 && rotation < 315) {
                        if (225 <= rotation && 315 >= rotation) {
                            // rotation() runs only on a change, because it rewrites many live
                            // values; the recording labels are rechecked on every reading.
                            if (rotationFlag != 90) {
                                rotationRecord = 0
                                rotationFlag = 90
                                rotation(1)
                            }
                            // During a recording, only the time and caption set for this
                            // orientation is shown: the sideways sets for 90 and 270, the upright
                            // set for 0 and 180.
                            if (start_record) {
                                video_model.rl_video_record_time.value = false
                                video_model.vf_rl_video_record_time_left.value = false
                                video_model.vf_rl_video_record_time_right.value = true
                                video_model.tv_asr_show.value = false
                                video_model.tv_asr_show_left.value = true
                                video_model.tv_asr_show_right.value = false
                            }
                        } else if (135 <= rotation && 225 >= rotation) {
                            if (rotationFlag != 180) {
                                rotationRecord = 270
                                rotationFlag = 180
                                rotation(2)
                            }
                            if (start_record) {
                                video_model.rl_video_record_time.value = true
                                video_model.vf_rl_video_record_time_left.value = false
                                video_model.vf_rl_video_record_time_right.value = false
                                video_model.tv_asr_show.value = true
                                video_model.tv_asr_show_left.value = false
                                video_model.tv_asr_show_right.value = false
                            }
                        } else if (45 <= rotation && 135 >= rotation) {
                            if (rotationFlag != 270) {
                                rotationRecord = 180
                                rotationFlag = 270
                                rotation(3)
                            }
                            if (start_record) {
                                video_model.rl_video_record_time.value = false
                                video_model.vf_rl_video_record_time_left.value = true
                                video_model.vf_rl_video_record_time_right.value = false
                                video_model.tv_asr_show.value = false
                                video_model.tv_asr_show_left.value = false
                                video_model.tv_asr_show_right.value = true
                            }
                        }
                    } else {
                        if (rotationFlag != 0) {
                            rotationRecord = 90
                            rotationFlag = 0
                            rotation(0)
                        }
                        if (start_record) {
                            video_model.rl_video_record_time.value = true
                            video_model.vf_rl_video_record_time_left.value = false
                            video_model.vf_rl_video_record_time_right.value = false
                            video_model.tv_asr_show.value = true
                            video_model.tv_asr_show_left.value = false
                            video_model.tv_asr_show_right.value = false
                        }
                    }
                }
            }
        }
        try {
            // enable() is wrapped so that an IllegalStateException is only printed and does not
            // stop setup.
            orientationEventListener.enable()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }


    /**
     * Routes audio by the selected microphone. Which route calls are used depends on whether
     * OpenSL recording is running: the playback routes when idle, the record routes while
     * recording. Choosing the speaker (0) also turns off record playback in both states.
     */
    private fun selectAudioSource() {
        mediaConfig?.apply {
            val currentMIC = currentMIC
            // When not recording, a currentMIC outside 0 to 3 makes no route change at all. While
            // recording, such a value falls to changeToOtherRecord.
            if (!media_model.model.isOpenslRecording()) {
                when (currentMIC) {
                    1 -> AudioUtil.getInstance().changeToHeadsetMode()
                    2 -> AudioUtil.getInstance().changeToUsbMode()
                    3 -> AudioUtil.getInstance().changeToBleHeadsetPlay()
                    0 -> {
                        AudioUtil.getInstance().changeToSpeaker()
                        this@VideoActivity.mediaConfig.setIsRecordPlay(false)
                        media_model.model.setPlayRecord(false)
                    }
                }
            } else {
                when (currentMIC) {
                    0 -> {
                        AudioUtil.getInstance().changeToSpeaker()
                        this@VideoActivity.mediaConfig.setIsRecordPlay(false)
                        media_model.model.setPlayRecord(false)
                    }
                    1 -> AudioUtil.getInstance().changeToHeadSetRecord()
                    // If USB is selected while the earphone mic flag is set and the OS check at
                    // this line is false, the route falls back to the headset and currentMIC is
                    // rewritten to 1. The early return skips the channel update below.
                    2 -> if (earphoneMIC && !isHuaweiOs()) {
                        AudioUtil.getInstance().changeToHeadSetRecord()
                        this@VideoActivity.mediaConfig.currentMIC = 1
                        return@apply
                    } else {
                        AudioUtil.getInstance().changeToUsbRecord()
                    }
                    3 -> AudioUtil.getInstance().changeToBleHeadsetRecord()
                    else -> AudioUtil.getInstance().changeToOtherRecord()
                }
                // After routing, the device's channel support is read again and passed to the
                // model with the mic index, so the capture channels follow the new device.
                val value = SumUtils.get_device_support_channel()
                media_model.model.changeDeviceChannel(value, currentMIC)
                // A stereo configuration (10002) is lowered to 10001 when the active input is not
                // stereo.
                if (mVideoSetting.channelConfig == 10002 && !isChannelStereo()) {
                    mVideoSetting.channelConfig = 10001
                }
            }
        }
    }


    /**
     * Applies beauty preset 0 to 3 as beauty_filter codes 1, 20, 21 and 22, and sets the matching
     * slider. Any other index does nothing. Each case saves its strength so the next launch
     * restores it.
     */
    private fun selectBeautyFilter(index: Int) {
        when (index) {
            0 -> {
                beauty_filter = 1
                video_model.seekbar_filter_white.value = false
                video_model.seekbar_filter_sharpen.value = false
                video_model.tv_beauty_value_visible.value = false
                // Resetting the strengths to 0 is skipped at level 2 (4K), so closedFilter at 4K
                // keeps the saved strengths.
                if (mAppConfig.videoPower != 2) {
                    binding.seekbarFilterWhite.progress = 0
                    binding.seekbarFilterSharpen.progress = 0
                    MMKVHelper.encodeInt("sharpen_Progress", 0)
                    MMKVHelper.encodeInt("whiteness_Progress", 0)
                }
                cameraView2Manager.setFilterType(low_filter, beauty_filter)
            }
            1 -> {
                // Preset 1 always uses 50/50 whatever the sliders hold, and writes 50 to both
                // saved keys.
                beauty_filter = 20
                cameraView2Manager.setFilterType(low_filter, beauty_filter)
                beautyType = BeautyType(50, 50)
                cameraView2Manager.cameraRender2.setEnumType(beautyType)
                video_model.seekbar_filter_white.value = false
                video_model.seekbar_filter_sharpen.value = false
                video_model.tv_beauty_value_visible.value = false
                binding.seekbarFilterWhite.progress = 50
                binding.seekbarFilterSharpen.progress = 50
                MMKVHelper.encodeInt("sharpen_Progress", 50)
                MMKVHelper.encodeInt("whiteness_Progress", 50)
            }
            2 -> {
                beauty_filter = 21
                cameraView2Manager.setFilterType(low_filter, beauty_filter)
                beautyType = BeautyType(whiteness_Progress, sharpen_Progress)
                cameraView2Manager.cameraRender2.setEnumType(beautyType)
                video_model.seekbar_filter_white.value = true
                video_model.seekbar_filter_sharpen.value = false
                video_model.tv_beauty_value_visible.value = true
                binding.seekbarFilterWhite.progress = whiteness_Progress
                binding.seekbarFilterSharpen.progress = sharpen_Progress
                video_model.tv_beauty_value.value = whiteness_Progress.toString()
                MMKVHelper.encodeInt("whiteness_Progress", whiteness_Progress)
            }
            3 -> {
                beauty_filter = 22
                cameraView2Manager.setFilterType(low_filter, beauty_filter)
                beautyType = BeautyType(whiteness_Progress, sharpen_Progress)
                cameraView2Manager.cameraRender2.setEnumType(beautyType)
                video_model.seekbar_filter_white.value = false
                video_model.seekbar_filter_sharpen.value = true
                video_model.tv_beauty_value_visible.value = true
                binding.seekbarFilterWhite.progress = whiteness_Progress
                binding.seekbarFilterSharpen.progress = sharpen_Progress
                video_model.tv_beauty_value.value = sharpen_Progress.toString()
                MMKVHelper.encodeInt("sharpen_Progress", sharpen_Progress)
            }
        }
    }


    /**
     * Turns a list position into the renderer's colour filter code; position 2 gives 11 and
     * position 9 gives 13. Out-of-range positions, including -1, give 1, the same as position 0.
     * The beauty strengths are sent again after the filter type changes.
     */
    private fun selectFilter(index: Int) {
        when (index) {
            0 -> low_filter = 1
            1 -> low_filter = 4
            2 -> low_filter = 11
            3 -> low_filter = 5
            4 -> low_filter = 6
            5 -> low_filter = 7
            6 -> low_filter = 8
            7 -> low_filter = 9
            8 -> low_filter = 10
            9 -> low_filter = 13
            10 -> low_filter = 12
            11 -> low_filter = 14
            else -> low_filter = 1
        }
        cameraView2Manager.setFilterType(low_filter, beauty_filter)
        beautyType = BeautyType(whiteness_Progress, sharpen_Progress)
        cameraView2Manager.cameraRender2.setEnumType(beautyType)
    }

    /**
     * Completes setup once permissions are granted: binds the service, chooses the size, fits the
     * preview and its overlays to the screen, initialises the camera, and wires the exposure bar
     * and filter list. Because requestPermission can call it again, the adapter setup is guarded
     * so it runs only once.
     */
    private fun show(){
        bindService()
        checkResolution()
        if (sf_camera?.layoutParams != null) {
            val lp = sf_camera?.layoutParams
            // Fits the portrait frame to the screen by comparing aspect ratios. For example,
            // 1080×1920 (0.5625) against 1080×2400 (0.45) is wider, so the width fills and the
            // height is 1920 × 1080/1080 = 1920. Against 1200×1920 (0.625) it is narrower, so the
            // height fills and the width is 1080 × 1920/1920 = 1080.
            if (width * 1.0f / height > CUtils.getWith() * 1.0f / CUtils.getHeight()) {
                lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp?.height = (height * (CUtils.getWith() * 1.0f / width)).toInt()
            } else {
                lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
                lp?.width = (width * (CUtils.getHeight() * 1.0f / height)).toInt()
            }
            sf_camera?.layoutParams = lp

            // The focus overlay and the grid take the preview's exact size, so a tap point and the
            // grid lines line up with the picture.
            lp?.let {
                val faceViewLp = binding.faceView.layoutParams
                if (faceViewLp != null) {
                    faceViewLp.width = it.width
                    faceViewLp.height = it.height
                    binding.faceView.layoutParams = faceViewLp
                }
                val lpgv = binding.gcvGrid.layoutParams
                if (lpgv != null) {
                    lpgv.width = it.width
                    lpgv.height = it.height
                    binding.gcvGrid.layoutParams = lpgv
                }
            }
        }
        cameraView2Manager.init(
            this,
            sf_camera,
            width,
            height,
            low_filter,
            mAppConfig.cameraId,
            beauty_filter,
            video_model.handler
        )
        cameraView2Manager.setRatio(ratio)
        cameraView2Manager.setCameraEventListener(listener)
        cameraView2Manager.setOnCameraRenderListener(onCameraRenderListener)
        beautyType = BeautyType(whiteness_Progress, sharpen_Progress)
        cameraView2Manager.cameraRender2.setEnumType(beautyType)

        binding.asbExposuer.setOnSeekBarChangeListener(seekListener)
        // Lifting the finger from the exposure bar schedules a HIDE_CONTROL message 2 seconds
        // later on the view model's handler.
        binding.asbExposuer.setOnTouchActionUpListener { video_model.handler.sendMessageDelayed(
            Message.obtain().also {
                it.obj = HIDE_CONTROL
            }, 2000L) }

        // The adapter, layout manager and click handler are created only once; later calls to
        // show() keep the existing selection.
        if (!::cameraFilterAdapter.isInitialized){
            cameraFilterAdapter = CameraFilterAdapter(video_model.filter_list)
            binding.rvFilter.adapter = cameraFilterAdapter
            binding.rvFilter.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

            binding.ivVideoRecord.getLocationInWindow(intArrayOf(0,0))

            video_model.view_decorated.value = true
            video_model.view_decorated_beauty.value = false
            // One click handler serves both lists; which one is showing is told by comparing the
            // adapter's bean with filter_list. The old item is unselected before the new one is
            // selected, and the choice is saved before the filter is applied.
            cameraFilterAdapter.setOnItemClickListener { _, _, _, position ->
                if (cameraFilterAdapter.bean == video_model.filter_list) {
                    select_filter = 0
                    cameraFilterAdapter.unSelect(select_filter_index)
                    cameraFilterAdapter.select(position)
                    select_filter_index = position
                    AppConfig.setSelectFilterIndex(select_filter_index)

                    selectFilter(select_filter_index)
                } else {
                    select_filter = 1
                    cameraFilterAdapter.unSelect(select_filter_beauty_index)
                    cameraFilterAdapter.select(position)
                    select_filter_beauty_index = position
                    MMKVHelper.encodeInt("select_filter_beauty_index", select_filter_beauty_index)

                    selectBeautyFilter(select_filter_beauty_index)
                }
            }

            // A stored -1 (no colour filter chosen yet) becomes 0, the first entry.
            if (select_filter_index == -1) {
                select_filter_index = 0
                select_filter = 0
            }
        }

        // Saved beauty settings are loaded only while no beauty filter is applied (code 1), so a
        // later call to show() does not overwrite changes made in this session.
        if(beauty_filter == 1){
            initBeautyFilterParams()
        }

        // Camera id 1 has no flashlight controls
        if (mAppConfig.cameraId == 1){
            // The front camera has no flash, so both flash buttons are hidden.
            binding.rlFlashlight.visibility = View.GONE
            binding.rlFlashlightRecord.visibility = View.GONE
        }
    }

    /**
     * Starts the preview again after MSG_VIDEO_PLAYER_STOP, but only when Camera2 is available.
     */
    private fun show2(){
        if(CameraUtil.hasCamera2(this)){
            cameraView2Manager.startPreView()
        }
    }

    /**Shows the countdown number on the camera panel; values other than 0..9 show 10.*/
    fun showBigNumber(second: Int) {
        // Shows the countdown digit: 1–9 each have their own image, 0 hides the digit, and any
        // other value shows "10" as number1 followed by number0. Visibility is only ever set to
        // GONE here.
        var unit: Int
        var decade: Int
        when (second) {
            0 -> {
                unit = 0
                decade = 0
            }
            1 -> {
                unit = R.drawable.number1
                decade = 0
            }
            2 -> {
                unit = R.drawable.number2
                decade = 0
            }
            3 -> {
                unit = R.drawable.number3
                decade = 0
            }
            4 -> {
                unit = R.drawable.number4
                decade = 0
            }
            5 -> {
                unit = R.drawable.number5
                decade = 0
            }
            6 -> {
                unit = R.drawable.number6
                decade = 0
            }
            7 -> {
                unit = R.drawable.number7
                decade = 0
            }
            8 -> {
                unit = R.drawable.number8
                decade = 0
            }
            9 -> {
                unit = R.drawable.number9
                decade = 0
            }
            else -> {
                unit = R.drawable.number0
                decade = R.drawable.number1
            }
        }
        binding.ivUnit.setImageResource(unit)
        if (unit == 0 && decade == 0) binding.ivUnit.visibility = View.GONE
        if (decade != 0) {
            binding.ivDecade.setImageResource(decade)
        } else {
            binding.ivDecade.visibility = View.GONE
        }
    }

    private fun showSettings(permissions: List<String>) {
        // The dialog is shown before its content view is set, so the window exists when
        // findViewById runs; its size is set to fill the screen, and it cannot be closed by
        // tapping outside.
        val dialog = AlertDialog.Builder(this).create()
        dialog.show()
        // Clearing these two flags lets the dialog window take focus and keyboard input.
        dialog.window?.clearFlags(FLAG_NOT_FOCUSABLE or FLAG_ALT_FOCUSABLE_IM)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.window?.setContentView(R.layout.dialog_new_ok_no3)
        val params = dialog.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window!!.attributes = params
        dialog.setCanceledOnTouchOutside(false)
        val tv_dialog_title = dialog.window?.findViewById<TextView>(R.id.tv_dialog_title)!!
        val tv_dialog_content = dialog.window?.findViewById<TextView>(R.id.tv_dialog_content)!!
        val tv_cancel = dialog.window?.findViewById<TextView>(R.id.rl_dialog_cancel)!!
        val tv_next = dialog.window?.findViewById<TextView>(R.id.rl_dialog_ok)!!
        tv_dialog_title?.text = getString(R.string.permission_grant)
        tv_cancel?.text = getString(R.string.dialog_cancel)
        tv_next?.text = getString(R.string.forward)

        val stringBuilder = StringBuilder()
        // Only permissions that are still missing go into the message. For example, with only
        // audio and camera denied, the text is the audio label and the camera label joined by one
        // comma.
        for (p in permissions) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                when (p) {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                        stringBuilder.append(getString(R.string.permission_storage))
                        stringBuilder.append(",")
                    }
                    Manifest.permission.RECORD_AUDIO -> {
                        stringBuilder.append(getString(R.string.permission_audio))
                        stringBuilder.append(",")
                    }
                    Manifest.permission.CAMERA -> {
                        stringBuilder.append(getString(R.string.permission_video))
                        stringBuilder.append(",")
                    }
                }
            }
        }
        // Drop the trailing separator
        if (stringBuilder.isNotEmpty()) {
            // Removes the last character, which is always the comma added after the final entry.
            stringBuilder.delete(stringBuilder.length-1, stringBuilder.length)
        }

        tv_dialog_content?.text = String.format(getString(R.string.video_permission_needed), stringBuilder.toString())
        tv_cancel?.setOnClickListener { dialog.dismiss() }
        tv_next?.setOnClickListener {
            dialog.dismiss()
            // Opens this app's system settings page, where the user can grant the permissions by
            // hand.
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
        }
    }

    private fun show_filter() {
        // Opens the filter panel, hides both album buttons and the mode switch, and applies the
        // filter from the list that was last active again, so the preview matches the highlighted
        // item.
        isShowFilter = true
        video_model.rl_filter.value = true
        video_model.rl_hide_filter.value = true
        video_model.rl_goto_album.value = false
        video_model.iv_photo_album.value = false
        video_model.rl_goto_capture_mode_show.value = false

        if (select_filter == 0) {
            cameraFilterAdapter.select(select_filter_index)
            selectFilter(select_filter_index)
        } else {
            cameraFilterAdapter.select(select_filter_beauty_index)
            selectBeautyFilter(select_filter_beauty_index)
        }
    }

    /**Starts subtitle transcription into "<videoPath>.srt" when the network is available.*/
    fun startDialog(videoPath: String) {
        // When offline, nothing is transcribed and no .srt file is made. The callback is set
        // before start() so no early result is missed.
        val netWorkConnected = checkNetWork(this)
        if (netWorkConnected){
            SpeechTranscriber.getInstance().setSrtPath("$videoPath.srt")
            SpeechTranscriber.getInstance().setINuiCallback(this.iNuiCallback)
            SpeechTranscriber.getInstance().start()
        }
    }

    fun startPlayRecord(){
        media_model.model.setPlayRecord(true)
    }

    /**
     * Prepares the recording layout: it hides the mode, album, camera-switch and filter controls
     * and shows the stop button and the recording bar. The in-recording flash button appears only
     * for the back camera. Setting firstClick here blocks camera switching for one second.
     */
    fun startRecord(useTeleprompter: Boolean, mTxtBean: TxtBean? = null){

        firstClick = System.currentTimeMillis()
        if(cameraView2Manager?.isFacingBack == true){
            binding.rlFlashlightRecord.visibility = View.VISIBLE
        }else{
            binding.rlFlashlightRecord.visibility = View.GONE
        }
        video_model.iv_video_record.value = false

        video_model.iv_change_camera.value = false
        video_model.iv_video_record_stop.value = true
        video_model.iv_goto_audio.value = false
        video_model.rl_goto_album.value = false

        video_model.ll_video_set.value = false
        video_model.rl_video_recording_set.value = true

        video_model.fl_filter.value = false
        video_model.iv_hardware.value = false

        video_model.llCaptureType.value = false
        video_model.rl_filter.value = false
        binding.llVideoBottom.setBackgroundRes(R.color.transparent)

        // The countdown, or the immediate start, finally calls startVideoRecorder.
        countDown(useTeleprompter, mTxtBean)
    }

    /**
     * Shows the upright time label only when the argument is true, starts recording on the service
     * side, and marks the recording as running for the orientation listener.
     */
    private fun startRecordVideo(start: Boolean){
        video_model.rl_video_record_time.value = start

        media_model.startRecordVideo()
        start_record = true
    }

    /**
     * Takes one photo. It builds a time-stamped file name in the photo folder and fills the photo
     * metadata. It then lights the flash for 500 ms if one is set, triggers the shot with its
     * sound, and blinks the preview off for 100 ms; the saved path arrives later as Message what
     * == 1 in onEvent.
     */
    @SuppressLint("SimpleDateFormat")
    internal fun startTakePhoto() {//用户开启拍照模式
        val outPutDir = mVideoSetting!!.getPhotoShotDir()
        FileUtil.createOrExistsDir(outPutDir)
        // The name uses the pattern yyyyMMddHHmmss with no extension; the photo folder and this
        // base name go to the camera manager separately.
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
        // The metadata records the capture size, not the screen size.
        photoBean.setWidth(width)
        photoBean.setHeight(height)
        launch {
            if (mAppConfig?.flashLight!! != 0) {
                updateFlashLight(true)
                delay(500)
            }

            // setTakeShot marks the next rendered frame for saving. The flash stays lit until
            // after the blink, so the captured frame is lit.
            cameraView2Manager.setTakeShot(true)
            takePhotoSound()
            video_model.fl_camera.value = false
            delay(100)

            video_model.fl_camera.value = true
            updateFlashLight(false)

            // Calling choosePhotoModel again restores the controls that startTakePhotoReady hid
            // for the countdown.
            choosePhotoModel()
        }
    }

    /**
     * Starts a photo: with a countdown, it hides the controls and runs takePhotoReady on the IO
     * dispatcher; without one, it captures at once.
     */
    private fun startTakePhotoReady() {//用户开启拍照模式

        if (countDownTime != 0) {
            binding.llVideoBottom.setBackgroundRes(R.color.transparent)
            video_model.iv_change_camera.value = false
            video_model.iv_settings.value = false
            video_model.fl_filter.value = false
            video_model.iv_photo_album.value = false
            video_model.fl_ti.value = false
            video_model.fl_countdown.value = false
            video_model.bg_vv.value = false
            video_model.rl_goto_capture_mode_show.value = false
            video_model.ll_video_set.value = false
            video_model.rl_video_recording_set.value = true
            video_model.iv_hardware.value = false
            video_model.llCaptureType.value = false
            video_model.rl_filter.value = false
        }

        if(countDownTime!=0){
            video_model.tv_count_down.value = true

            video_model.tv_count_down_text.value = getString(R.string.count_down_to_record)
            binding.tvCountDown?.postDelayed({
                video_model.tv_count_down.value = false
                video_model.tv_count_down_text.value = ""
            }, 1000)

            countDownRunning =  true
            launch(Dispatchers.IO) {
                takePhotoReady(this@VideoActivity)
            }

        }else{
            startTakePhoto()
        }
    }

    /**
     * Starts the encoder. It returns at once if one already exists, so only one recording runs at
     * a time. The screen is kept on, the file is named with the pattern yyyy-MM-dd-HH-mm-ss, and
     * the frame size and rotation come from rotationFlag. The encoder is initialised and started
     * last.
     */
    internal fun startVideoRecorder(useTeleprompter: Boolean, mTxtBean: TxtBean? = null) {
        if (mediaEncoder != null) {
            return
        }

        // FLAG_KEEP_SCREEN_ON stays set until stopRecord clears it, so the screen does not sleep
        // mid-recording.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        if (mTxtBean != null) {
            // The script scrolls only when a script was passed in.
            prompterFragment.scrollPrompter()
        }

        flagRecord = true
        recordStartTime = System.currentTimeMillis()
        val sdf = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss")
        val now = Date(recordStartTime)

        val outPutDir = mVideoSetting!!.videoRecordDir
        FileUtil.createOrExistsDir(outPutDir)
        val fileName = sdf.format(now) + ".mp4"
        // The directory string and the file name are joined with nothing between them, so
        // videoRecordDir must end with a path separator.
        val outPutFile = outPutDir + sdf.format(now) + ".mp4"

        mediaEncoder = MediaEncoder(this, cameraView2Manager.textureId!!)
        // The listener gets the full path and the bare name, and reports encoder events for this
        // file.
        mediaEncoder!!.setOnMediaInfoListener(VideoRecorderListener(this, outPutFile, fileName))
        // This is called before the encoder is built, with true only for the portrait rotation of
        // 0; the recorder it starts stores the channel count read below.
        startRecordVideo(rotationFlag == 0)
        // These are read when each recording starts, so a setting changed between recordings is
        // used by the next one.
        samplingRate = mVideoSetting.videoSampleRateInHz
        numChannels = mVideoSetting.videoChannel
        fileFormat = mVideoSetting.videoFormat

        var videoWidth = 0
        var videoHeight = 0
        var videoRotate = 0

        // For 90 and 270 the frame is landscape, so width and height are swapped; for example
        // 1080×1920 becomes 1920×1080 with rotation 90. For 0 and 180 the portrait size is kept,
        // and 180 is stored as rotation metadata.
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
                video_model.vf_rl_video_record_time_right.value = true
                video_model.vf_iv_red_show_right.value = true
                video_model.tv_asr_show_left.value = true
            }
            270 -> {
                // 右横屏
                videoWidth = height
                videoHeight = width
                videoRotate = 270
                video_model.vf_rl_video_record_time_left.value = true
                video_model.vf_iv_red_show_left.value = true
                video_model.tv_asr_show_right.value = true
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
        // Any code not listed, such as 10002, leaves the mode at 0. For 10001, the mode is 1 only
        // when get_realy_channll reports one channel.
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

        // The bitrate scales with the shorter side. For example, 1920×1080 with a factor of 5000
        // gives short = 1080 and a bitrate of 5,400,000.
        val short = min(videoWidth, videoHeight)
        val video_bit_rate =(short * 5000).toInt()
        mediaEncoder?.initEncodec(outPutFile, short, video_bit_rate, videoRotate, samplingRate, numChannels, fileFormat, 1, audioChannels)
        // The bitrate divided by the portrait width. For example, 5,400,000 / 1080 gives 5000.
        mediaEncoder?.setRealRatio((video_bit_rate * 1.0f / width))
        mediaEncoder?.startRecord()

    }

    /**
     * Stops the transcriber that startDialog started.
     */
    private fun stopDialog() {
        SpeechTranscriber.getInstance().stop()
    }

    private fun stopPlayRecord() {
        // 停止播放
        media_model.model.setPlayRecord(false)
    }

    /**
     * Ends a recording: hides the teleprompter fragment if one is attached, stops the encoder,
     * restores the idle controls and turns the flash off. Unless stopRecordWhenCountDown is set,
     * it then reads the file's duration and deletes any clip shorter than one second, or saves its
     * size to the database.
     */
    internal fun stopRecord() {
        val fragmentByTag = supportFragmentManager.findFragmentByTag("prompter")
        // Finding the fragment by the "prompter" tag that usePrompter used means this cleanup runs
        // only when a script was in use.
        if (fragmentByTag != null) {

            prompterFragment.stopPrompter()

            binding.flPrompterFrgment.visibility = View.INVISIBLE
            val transaction = supportFragmentManager.beginTransaction()
            // commitAllowingStateLoss lets this run from onPause, after the activity state may
            // already be saved.
            transaction.hide(prompterFragment)
                .commitAllowingStateLoss()

            // If the script list was open before recording, it comes back.
            if (showPrompter) {
                binding.llAddPrompter.visibility = View.VISIBLE
                binding.recyclerTxtbean.visibility = View.VISIBLE
            }
        }
        if (mediaEncoder != null) {
            mediaEncoder!!.stopRecord()
        }

        start_record = false

        // The transcriber runs only with voice-to-text set to 1, so it is stopped only then.
        if (mVideoSetting!!.voiceToText == 1) {
            stopDialog()
        }


        binding.llVideoBottom.setBackgroundRes(R.color.rl_video_setting)
        video_model.tv_asr.value = ""
        video_model.tv_asr_show.value = false


        video_model.fl_ti.value = false
        video_model.iv_change_camera.value = true

        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        video_model.iv_video_record.value = true
        video_model.iv_video_record_stop.value = false
        video_model.rl_video_record_time.value = false

        video_model.ll_video_set.value = true
        // 重置 底部bar
        video_model.rl_video_recording_set.value = false

        video_model.llCaptureType.value = true
        if (VideoSetting.isVideo) {
            video_model.rl_goto_album.value = true
        } else {
            video_model.iv_photo_album.value = true
        }

        video_model.rlRecordingPrompterShow.value = false

        flagRecord = false
        // The brightness value goes back to its midpoint, 127, after every recording.
        brightness = 127
        video_model.bright_progress.postValue(brightness)
        // The in-recording flash no longer applies; with the stop button hidden,
        // updateFlashLight(false) turns the flash off.
        updatedFroshLight(false)
        updateFlashLight(false)

        // A recording stopped during its countdown skips the database step.
        if (!stopRecordWhenCountDown) {
            if (mVideoSetting.getCurrentVideoBean() != null) {
                // 入库
                val currentVideoBean = mVideoSetting.getCurrentVideoBean()
                // 获取路径获取时间
                val videoInfo = FFmpegCmd.getInstance().probeStreams(currentVideoBean!!.videoPath)
                // The probe reports the duration in seconds, which is multiplied by 1000 to get
                // milliseconds; for example 12.34 s becomes 12,340.
                if (videoInfo != null) {
                    val format = videoInfo.format ?: return
                    currentVideoBean!!.setVideoTime( (format.duration * 1000).toLong())
                }

                // Clips under 1000 ms are deleted, with a toast. For example, a 0.8 s clip gives
                // 800 and is removed.
                if (currentVideoBean!!.getVideoTime() < 1000) {
                    // 直接删除
                    video_model.del(this@VideoActivity)
                    ContinueToast.getInstance()
                        .show(this@VideoActivity, getString(R.string.delete_shortTime_video), 0)
                } else {
                    // The size is read from the file after the encoder has stopped, so it is the
                    // final size.
                    currentVideoBean!!.videoSize = File(mVideoSetting!!.getCurrentVideoBean()!!.videoPath).length()
                    MediaDBUtils.updateVideo(currentVideoBean)
                    ContinueToast.getInstance()
                        .show(this@VideoActivity, getString(R.string.save_video_success), 0)
                }
                // Clearing the current bean stops a later stop from saving the same clip twice.
                mVideoSetting!!.saveCurrentVideoBean(null)
            }
        }
        // This is reset on every pass, so the skip applies to one stop only.
        stopRecordWhenCountDown = false
    }

    private fun takePhotoSound() {
        // Plays the sample with the fixed ID 1 at half volume on both channels, priority 1, with
        // no loop and at normal rate.
        mSoundPool.play(1, 0.5f, 0.5f, 1, 0, 1f)
    }

    private fun takePhotoSoundReady() {
        // A pool with one stream, so a new shutter sound cuts off the one before. It plays on the
        // music stream type and loads the shutter sample once, in initData.
        mSoundPool = SoundPool.Builder().setMaxStreams(1).setAudioAttributes(
            AudioAttributes.Builder().setLegacyStreamType(
                AudioManager.STREAM_MUSIC
            ).build()
        ).build()
        //加载一个资源，返回唯一标识
        mSoundPool.load(this, R.raw.photosound, 1)
    }

    internal fun updateAlbumBG() {
        // Reloads every video in the database. The first entry becomes mVideoBean, and its image
        // is loaded on the IO dispatcher; an empty result shows the default album image.
        videofiles = MediaDBUtils.queryAllVideo(Env.COMPANY, Env.APP_NAME)

        var integer = this.videofiles?.size!!

        if (integer > 0) {
            mVideoBean = videofiles?.get(0)
            launch(Dispatchers.IO) {
                mVideoBean?.let { loadAlbumBackground(this@VideoActivity) }
            }
        } else {
            mVideoBean = null
            binding.rlGotoAlbum.setImageResource(R.drawable.bg_album)
        }

    }


    /**
     * Sizes the edit background to the screen width and drawHight: position 0 aligns it to the
     * top, 1 to the centre, anything else to the bottom.
     */
    private fun updateBgPos() {
        when (position) {
            0 -> {
                val params0 = LinearLayout.LayoutParams(
                    viewWith, drawHight
                )
                binding.rlBgEdit.layoutParams = params0
                binding.rlBgEdit.gravity = Gravity.TOP
            }
            1 -> {
                val params1 = LinearLayout.LayoutParams(
                    viewWith, drawHight
                )
                binding.rlBgEdit.layoutParams = params1
                binding.rlBgEdit.gravity = Gravity.CENTER
            }
            else -> {
                val params2 = LinearLayout.LayoutParams(
                    viewWith, drawHight
                )
                binding.rlBgEdit.layoutParams = params2
                binding.rlBgEdit.gravity = Gravity.BOTTOM
            }
        }

    }

    /**
     * With true, the saved flash mode is applied now, before a capture or recording. With false,
     * it is applied only while the stop button is showing, that is while recording, and the flash
     * is off otherwise.
     */
    internal fun updateFlashLight(isNow: Boolean) {
        if (isNow) {
            cameraView2Manager.setFlashMode(mAppConfig!!.flashLight!!)
        } else {
            if (video_model.iv_video_record_stop.value!!) {
                cameraView2Manager.setFlashMode(mAppConfig!!.flashLight!!)
            } else {
                cameraView2Manager.setFlashMode(0)
            }
        }
    }

    /**
     * Applies grid style 0, 1 or 2; any other value leaves the grid as it is.
     */
    private fun updateGrid() {
        if (mAppConfig.gridKind == 0) {
            binding.gcvGrid.setGridMode(0)
        } else if (mAppConfig.gridKind == 1) {
            binding.gcvGrid.setGridMode(1)
        } else if (mAppConfig.gridKind == 2) {
            binding.gcvGrid.setGridMode(2)
        }

    }

    private fun updatePhoto() {
        // The 100 ms wait gives the IO coroutine in onStart time to set photoFilePath. The
        // thumbnail is limited to 800×800.
        launch {
            delay(100)
            if (photoFilePath != null) {
                val bitmap: Bitmap? = photoFilePath?.let { thumbnailImage(it, 800, 800) };
                binding.ivPhotoAlbum.setImageBitmap(bitmap)
            } else {
                binding.ivPhotoAlbum.setImageResource(R.drawable.bg_album)

            }

        }
    }

    /**
     * Redraws a row's dots: it clears the group, adds one 15×15 px dot per value with a 3 dp gap,
     * and makes green the dot whose value matches the current setting. The loop counts are fixed
     * per type, so pointSum must be at least 2, 4, 6 or 4.
     */
    private fun updatePoint(
        vg: ViewGroup,
        type: Int, //0-采样率  1-低切  2-井噪  3-人声
        pointSum: Int
    ) { //pointSum -- 点得个数
        val views = arrayOfNulls<ImageView>(pointSum)
        vg.removeAllViews()
        when (type) {
            0 -> {
                for (i in 0 until 2) {
                    val imageView = ImageView(this)
                    val params = LinearLayout.LayoutParams(15, 15)
                    params.setMargins(0, 0, 3F.d2px.toInt(), 0)
                    imageView.layoutParams = params
                    views[i] = imageView
                    // When several values match, each of them is green; when none match, all dots
                    // stay white.
                    if (sample_rate_values.get(i) == mVideoSetting.videoSampleRateInHz) {
                        views[i]!!.setBackgroundResource(R.drawable.icon_2_point_green)
                    } else {
                        views[i]!!.setBackgroundResource(R.drawable.icon_2_point_white)
                    }
                    vg.addView(views[i])
                }
            }
            1 -> {
                for (i in 0 until 4) {
                    val imageView = ImageView(this)
                    val params = LinearLayout.LayoutParams(15, 15)
                    params.setMargins(0, 0, 3F.d2px.toInt(), 0)
                    imageView.layoutParams = params
                    views[i] = imageView
                    if (lowCut_values.get(i) == mediaConfig.videoLowCut) {
                        views[i]!!.setBackgroundResource(R.drawable.icon_2_point_green)
                    } else {
                        views[i]!!.setBackgroundResource(R.drawable.icon_2_point_white)
                    }
                    vg.addView(views[i])
                }
            }
            2 -> {
                for (i in 0 until 6) {
                    val imageView = ImageView(this)
                    val params = LinearLayout.LayoutParams(15, 15)
                    params.setMargins(0, 0, 3F.d2px.toInt(), 0)
                    imageView.layoutParams = params
                    views[i] = imageView
                    if (jz_values.get(i) == mediaConfig.videoJiazaoGrad) {
                        views[i]!!.setBackgroundResource(R.drawable.icon_2_point_green)
                    } else {
                        views[i]!!.setBackgroundResource(R.drawable.icon_2_point_white)
                    }
                    vg.addView(views[i])
                }

            }
            3 -> {
                for (i in 0 until 4) {
                    val imageView = ImageView(this)
                    val params = LinearLayout.LayoutParams(15, 15)
                    params.setMargins(0, 0, 3F.d2px.toInt(), 0)
                    imageView.layoutParams = params
                    views[i] = imageView
                    if (rs_values.get(i) == mediaConfig.videoRenSheng) {
                        views[i]!!.setBackgroundResource(R.drawable.icon_2_point_green)
                    } else {
                        views[i]!!.setBackgroundResource(R.drawable.icon_2_point_white)
                    }
                    vg.addView(views[i])
                }
            }
            else -> {
            }
        }
        updateVoiceMode()
    }

    /**
     * Updates both flash labels: 0 is off, 3 is on, 2 is auto. Any other value leaves the labels
     * as they are.
     */
    private fun updatedFroshLight(isNow: Boolean) {
        if (mAppConfig.flashLight == 0) {
            binding.tvFlashlight.setText(getResources().getString(R.string.tv_flash_off))
            binding.ivFlashlight.setImageResource(R.drawable.icon_2_light_off)
            binding.tvFlashlightRecord.setText(getResources().getString(R.string.tv_flash_off))
            binding.ivFlashlightRecord.setImageResource(R.drawable.icon_2_light_off)
        } else if (mAppConfig.flashLight == 3) {
            binding.ivFlashlight.setImageResource(R.drawable.icon_2_light_on)
            binding.tvFlashlight.setText(getResources().getString(R.string.tv_flash_on))
            binding.ivFlashlightRecord.setImageResource(R.drawable.icon_2_light_on)
            binding.tvFlashlightRecord.setText(getResources().getString(R.string.tv_flash_on))
        } else if (mAppConfig.flashLight == 2) {
            binding.ivFlashlight.setImageResource(R.drawable.icon_2_light_auto)
            binding.tvFlashlight.setText(getResources().getString(R.string.tv_flash_auto))
            binding.ivFlashlightRecord.setImageResource(R.drawable.icon_2_light_auto)
            binding.tvFlashlightRecord.setText(getResources().getString(R.string.tv_flash_auto))
        }
    }

    /**
     * Shows the teleprompter fragment with a new script. Any earlier fragment is removed first,
     * and the new one is added under the "prompter" tag, which stopRecord uses to find it.
     */
    internal fun usePrompter(mTxtBean: TxtBean) {
        binding.flPrompterFrgment.visibility = View.VISIBLE
        if (this::prompterFragment.isInitialized)
            supportFragmentManager.beginTransaction().remove(prompterFragment).commit()
        prompterFragment = PrompterFragment()
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_prompter_frgment, prompterFragment, "prompter").commit()
        prompterFragment.startPrompter(mTxtBean)
        // While a script runs, the script list and the add button are hidden so they do not cover
        // it.
        if (showPrompter) {
            binding.llAddPrompter.visibility = View.GONE
            binding.recyclerTxtbean.visibility = View.GONE
        }
        // translationZ 5 puts the script above the preview but below the countdown layers at 10.
        binding.flPrompterFrgment.translationZ = 5F

    }

    /**
     * Stops recording on the main scope after t milliseconds; quitRecord passes 0.
     */
    private fun timeToStopRecord(t: Long) {
        launch {
            delay(t)
            stopRecord()
        }
    }

    /**
     * destroy() is all the unbinding there is.
     */
    private fun unBindService() {
        destroy()
    }

    private var isSlided = false //分镜拍摄是否触发了滑动

    private var isSlide = false

    private var hands = 0f

    private var fingers = 2

    lateinit var rl_item_prompter: RelativeLayout

    var videoRecordCount = 0 //已录制多少次

    var videoRedSum_after = 0 //上次录制结束后的视频数

    public var isPrompterState = false

    /**
     * Runs before the views are set up: it reads the screen size, builds the label arrays in the
     * same order as their value arrays, and resets the media mode to 0. It then loads the
     * countdown and registers for EventBus, which onDestroy undoes.
     */
    override fun create(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBar(this, false, true)

        viewHight = DisplayUtil.getScreenHeight(this)
        viewWith = DisplayUtil.getScreenWidth(this)

        lowCut_String =
            arrayOf(
                resources.getString(R.string.setting_no_effect),
                "75Hz",
                "150Hz",
                "300Hz"
            )

        jz_String = arrayOf(
            resources.getString(R.string.setting_no_effect),
            getString(R.string.tv_low_jz),
            getString(R.string.tv_low_mid_jz),
            getString(R.string.tv_mid_jz),
            getString(R.string.tv_high_mid_jz),
            getString(R.string.tv_high_jz)
        )

        rs_String = arrayOf(
            resources.getString(R.string.setting_no_effect),
            getString(R.string.rs_level1),
            getString(R.string.rs_level2),
            getString(R.string.rs_level3)
        )
        // Media mode 0 is the camera mode; onEvent restarts the preview after playback only while
        // the mode is 0.
        mediaConfig.setMediaMode(0)
        countDownTime = mAppConfig.countDown
        EventBus.getDefault().register(this)

        (binding.llCameraContent.layoutParams as RelativeLayout.LayoutParams?)?.setMargins(
            0,
            getStatusBarHeight(),
            0,
            0
        )
    }

    /**
     * Unbinds the service and stops audio capture; is_destroy then tells onResume and onNewIntent
     * to bind again. onBackPressed, the album button and the script editor call it before leaving,
     * and onDestroy calls it only if it has not run already.
     */
    override fun destroy() {
        is_destroy = true
        media_model.unregisterRecordInfo(recordInfo!!)
        media_model.unbindService(VideoActivity::class.java.name)
        media_model.stopRecordAudio()
    }

    /**
     * Drops an ACTION_DOWN that comes within 300 ms of the last one let through, by returning true
     * without passing it to the views. For example, downs at 1000 and 1200 ms: the second is
     * dropped, and one at 1400 ms gets through. Only accepted downs move the reference time.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            eventDownTime = if (ev.downTime > eventDownTime + 300) {
                ev.downTime
            } else {
                return true
            }

        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The orientation listener and the shutter sound are set up before the filter list loads.
     */
    override fun initData(savedInstanceState: Bundle?) {
        rotationUIListener()

        takePhotoSoundReady()
        video_model.initFilterList(this)
        // The one-shot flag for choosing the same audio device again starts cleared on every
        // launch.
        VideoSetting.pickTheSameDevice = false
    }

    override fun app() {
        //可以在这里进行app配置
        //例如沉浸式通知栏、支持暗色主题等
    }

    /**
     * Connects the layout to the view model and wires every button to onClick, except the audio
     * button, which acts as Back. It also sets up the sliders, the scroll tracking and the camera
     * state listener, and requests permissions last, which is what leads to show().
     */
    override fun initView() {
        binding.videoModel = video_model

        binding.rlRecordingPrompter.setOnClickListener(this)
        binding.rlPrompter.setOnClickListener(this)
        sf_camera = findViewById<CameraView2>(R.id.sf_camera)!!
        //闪光灯
        binding.rlChangeHl.setOnClickListener(this)
        //前置摄像头
        binding.rlGotoAlbum.setOnClickListener(this)
        binding.ivChangeCamera.setOnClickListener(this)

        binding.rlJz.setOnClickListener(this)
        binding.rlTi.setOnClickListener(this)

        /* 添加录制监听*/
        binding.rlTiRecorder.setOnClickListener(this)
        binding.ivVideoRecordStop.setOnClickListener(this)
        binding.ivVideoRecord.setOnClickListener(this)

        binding.rlFlashlightRecord.setOnClickListener(this)

        binding.rlVideoSetting.setOnClickListener(this)
        binding.rlFlashlight.setOnClickListener(this)
        binding.ivGotoAudio.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@VideoActivity.onBackPressed()
            }
        })

        binding.rlFilterF.setOnClickListener(this)
        binding.rlFilterBeauty.setOnClickListener(this)
        binding.rlReady.setOnClickListener(this)
        binding.rlReadyVideo.setOnClickListener(this)
        binding.ivFilter.setOnClickListener(this)
        binding.ivTakePhoto.setOnClickListener(this)
        binding.ivPhotoAlbum.setOnClickListener(this)

        // Touches go to faceView, the overlay above the preview, so taps and gestures are read in
        // overlay coordinates; show() gives it the preview's exact size.
        binding.faceView.setOnTouchListener(sf_cameraOnTouchListener)
        binding.sbVideoVoice.setOnSeekBarChangeListener(SeekBarListener(this))
        // The slider position is the square root of 10000 × gain; for example, a gain of 1.0 gives
        // 100 and a gain of 4.0 gives 200.
        binding.sbVideoVoice.progress =
            sqrt((10000 * mediaConfig.videoGain).toDouble()).toInt()

        cameraView2Manager.setCameraStatesListner(object : CameraView2Manager.OnCameraListner {
            override fun created() {
                // Once the camera is created, the exposure bar shows the camera's real exposure
                // value.
                binding.asbExposuer.progress = cameraView2Manager.getCameraExposuer()
            }

            override fun onFocusAreas(mPoint: Point) {
                binding.faceView.setIAutoFocus(mPoint)
            }
        })

        binding.seekbarFilterWhite.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Changes the whiteness strength live, shows the number, and sends the pair again to
            // the renderer. The value is saved only when the drag ends.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                //声明一个final类型的seekBar进度
                val seekBarProgress: Int = seekBar?.progress!!
                //获取滑动条值，并在滑动条下方text上显示
                video_model.tv_beauty_value.value = seekBarProgress.toString()
                whiteness_Progress = seekBarProgress
                beautyType = BeautyType(whiteness_Progress, sharpen_Progress)
                cameraView2Manager.getCameraRender2().setEnumType(beautyType)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val progress = seekBar?.progress
                MMKVHelper.encodeInt("whiteness_Progress", progress!!)
            }
        })

        binding.seekbarFilterSharpen.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // The sharpen counterpart of the whiteness slider, with the same live update, and the
            // value saved only when the drag ends.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                //声明一个final类型的seekBar进度
                var seekBarProgress: Int = seekBar?.progress!!
                //获取滑动条值，并在滑动条下方text上显示
                video_model.tv_beauty_value.value = seekBarProgress.toString()
                sharpen_Progress = seekBarProgress
                beautyType = BeautyType(whiteness_Progress, sharpen_Progress)
                cameraView2Manager.getCameraRender2().setEnumType(beautyType)

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                var progress = seekBar?.progress
                MMKVHelper.encodeInt("sharpen_Progress", progress!!)
            }
        })

        binding.scvEdit.setOnScrollChangeListener(object : View.OnScrollChangeListener {
            override fun onScrollChange(
                v: View?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                slid_y = scrollY
            }
        })
        binding.scvEdit.setmOnScrollButtomListener(object : MyScrollView.OnScrollButtomListener {
            override fun onButtom() {
                // Reaching the bottom after more than 200 px of scroll marks the script as fully
                // read: isSliding goes false and percent goes to 1.
                if (slid_y > 200 || slid_y_h > 200) {
                    isSliding = false
                    percent = 1f
                }
            }
        })

        // Only the first launch may open the settings dialog on a denial; later launches request
        // quietly.
        if (mVideoSetting.isFirstRequestPermission) {
            mVideoSetting.isFirstRequestPermission = false
            requestPermission()
        } else {
            requestPermission(false)
        }

        initTxtBeanRecycler()

        initVideoEffecSetting()

    }

    /**
     * A result with videoPermissionCode is sent on as an Int event, and onEvent re-requests the
     * permissions quietly.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == videoPermissionCode) {
            EventBus.getDefault().post(requestCode)
        }
    }

    /**
     * Back is refused with a toast while recording. Otherwise the activity unbinds, opens the
     * audio screen with a slide, resets the flash to off and finishes.
     */
    override fun onBackPressed() {
        if (video_model.iv_video_record_stop.value!!) {
            ContinueToast.getInstance().show(
                this,
                getString(R.string.recording_in_progress),
                0
            )
            return
        }
        destroy()
        // Disabling the audio button stops a second tap from starting a second navigation.
        binding.ivGotoAudio.isEnabled = false
        ARouter.getInstance().build("/main/AudioActivity").navigation()
        overridePendingTransition(R.anim.left_to_right_from, R.anim.left_to_right_to)
        mAppConfig?.flashLight = 0x00
        updatedFroshLight(false)
        updateFlashLight(false)
        finish()
    }

    /**
     * Resets the bar and text colours and icons after a configuration change. It keeps the
     * teleprompter greyed in photo mode and closes the audio-effect panel if it is open.
     */
    fun changeTheme() {
        binding.llVideoSet.setBackgroundRes(R.color.rl_video_setting)
        binding.tvFlashlight.setTextColor(getColor(R.color.black))

        binding.tvTi.setTextColor(getColor(R.color.black))
        binding.tvJz.setTextColor(getColor(R.color.black))

        binding.tvVideoSet.setTextColor(getColor(R.color.black))
        binding.llVideoBottom.setBackgroundRes(R.color.rl_video_setting)

        binding.ivFilter.setSrc(R.drawable.icon_filter)

        binding.ivVideoRecord.setBackgroundRes(R.drawable.icon_2_pic)
        binding.ivHardwareVideo.setSrc(R.drawable.ic_hardware_video)
        binding.ivChangeCamera.setBackgroundRes(R.drawable.icon_2_camera_change)
        binding.tvActiveModel.setTextColor(getColor(R.color.black))
        if (VideoSetting.isVideo) {
            binding.tvPrompter.setTextColor(getColor(R.color.black))
        } else {
            binding.ivPrompter.setSrc(R.drawable.ic_teleprompter_video_unuse)
            binding.tvPrompter.setTextColor(getColor(R.color.prompter_unuse))
        }

        binding.vdbVideo.setColor_bgPain(getColor(R.color.rl_video_setting))
        binding.vdbVideo.setColor_bgPain_up(getColor(R.color.transparent))
        binding.vdbVideo.refreshVideoDB()
        binding.recyclerTxtbean.adapter = prompterAdapter

        if (isIVJZShow) {
            isIVJZShow = !isIVJZShow
            binding.ivJz.setImageResource(R.drawable.sound_effect)
            video_model.view_video_effect_show.value = false
        }
    }

    /**
     * One handler for every button. A fast-click guard drops taps too soon after the last one, and
     * each branch checks its own state, such as permissions, isFocusable and countDownRunning,
     * before acting.
     */
    override fun onClick(v: View?) {
        if (!FastClickUtils.isNotFastClickNoAdd) return
        when (v?.id) {
            R.id.rl_change_hl -> angle += 90
            R.id.rl_ti_recorder -> {}
            R.id.rl_filter_f -> click_filter()
            R.id.rl_filter_beauty -> click_filter_beauty()
            // The filter button toggles the panel. Closing it also runs the mode setup again, so
            // the controls hidden for the panel come back.
            R.id.iv_filter -> video_model.rl_filter.value!!.let {
                if (it) {
                    hide_filter()
                    if (VideoSetting.isVideo) chooseVideoModel()
                    else choosePhotoModel()
                } else {
                    show_filter()
                    video_model.iv_settings.value = false
                }
            }
            R.id.iv_photo_album -> openAlbum()
            R.id.iv_take_photo -> {
                // Without all three permissions the shutter only asks for them.
                if (!PerUtils.checkPermissionAllGranted(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.RECORD_AUDIO",
                        "android.permission.CAMERA"
                    )
                ) {
                    requestPermission()
                    return
                }
                if (!isFocusable) {
                    return
                }
                // A press during the countdown pauses it instead of capturing; timer() then sends
                // -1. readyToTakePhoto is set so a new press can start again.
                if (countDownRunning) {
                    isPause = true
                    readyToTakePhoto = true
                    return
                }
                // Ignored while a capture is still saving and in video mode. Open overlays for the
                // script and the effects are closed before the capture starts.
                if (!readyToTakePhoto) return
                if (VideoSetting.isVideo) return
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
            }
            R.id.rl_ready -> { //拍照模式
                if (!VideoSetting.isVideo) return
                // Photo mode is entered with the rebuild flag set, so a 4K-to-1080 drop rebuilds
                // the preview; the flag is cleared straight after.
                isChangeVideoModel = true
                choosePhotoModel()
                isChangeVideoModel = false

                if (showPrompter) {
                    showPrompter = !showPrompter
                    binding.llAddPrompter.visibility = View.GONE
                    binding.recyclerTxtbean.visibility = View.GONE
                }
            }
            R.id.rl_ready_video -> { // 视频模式
                if (VideoSetting.isVideo) return

                isChangeVideoModel = true
                chooseVideoModel()
                isChangeVideoModel = false
                binding.ivPrompter.setSrc(R.drawable.ic_teleprompter_video)
                binding.tvPrompter.setTextColor(getColor(R.color.black))
            }
            // Switches between the front and back cameras, at most once a second. Going to the
            // front rebuilds the preview here and resets the flash unless recording; going to the
            // back uses changeBackCamera. The mode setup runs before the rebuild, so the rebuild
            // uses the new size.
            R.id.iv_change_camera -> { //前后置摄像头切换
                if (!PerUtils.checkPermissionAllGranted(
                        "android.permission.RECORD_AUDIO",
                        "android.permission.CAMERA"
                    )
                ) {
                    requestPermission()
                    return
                }
                if (!isFocusable) {
                    return
                }
                if (System.currentTimeMillis() - firstClick > 1000) {
                    if (cameraView2Manager.isFacingBack) {
                        mAppConfig.cameraId = 1
                        cameraView2Manager.changeCamera()
                        VideoSetting.sCameraId = 1
                        // The size is recalculated before the mode setup; for the front camera it
                        // is always 720×1280.
                        checkResolution()

                        if (VideoSetting.isVideo) chooseVideoModel()
                        else choosePhotoModel()
                        isFocusable = false
                        // The front camera gets a fresh preview view
                        val params = sf_camera?.layoutParams
                        binding.flCamera2view.removeAllViews()
                        sf_camera = CameraView2(this)
                        sf_camera?.layoutParams = params
                        binding.flCamera2view.addView(sf_camera)

                        cameraView2Manager.init(
                            this,
                            sf_camera,
                            width,
                            height,
                            low_filter,
                            mAppConfig.cameraId,
                            beauty_filter,
                            video_model.handler
                        )
                        cameraView2Manager.setRatio(ratio)
                        cameraView2Manager.setCameraEventListener(listener)
                        cameraView2Manager.setOnCameraRenderListener(onCameraRenderListener)
                        beautyType = BeautyType(whiteness_Progress, sharpen_Progress)
                        cameraView2Manager.cameraRender2.setEnumType(beautyType)

                        //闪光灯状态重置
                        if (mediaEncoder == null) {
                            // The flash is reset only when no encoder is running, so an active
                            // recording keeps its flash setting.
                            mAppConfig.flashLight = 0
                            _updatedFrontCameraFroshLight()
                        }
                        // The switch icon turns by -180° over 300 ms, and the flash buttons fade
                        // out for the front camera or back in for the back camera.
                        binding.ivChangeCamera.animate()
                            .rotationBy(-180f)
                            .setDuration(300)
                            .setInterpolator(AccelerateDecelerateInterpolator())
                            .start()
                        AnimationUtils.showAndHiddenAnimation(
                            binding.rlFlashlight,
                            AnimationUtils.AnimationState.STATE_HIDDEN,
                            50
                        )
                        AnimationUtils.showAndHiddenAnimation(
                            binding.rlFlashlightRecord,
                            AnimationUtils.AnimationState.STATE_HIDDEN,
                            50
                        )
                    } else {
                        mAppConfig.cameraId = 0
                        cameraView2Manager.changeCamera()
                        VideoSetting.sCameraId = 0
                        checkResolution()

                        if (VideoSetting.isVideo) chooseVideoModel()
                        else choosePhotoModel()

                        changeBackCamera()
                        binding.ivChangeCamera.animate()
                            .rotationBy(-180f)
                            .setDuration(300)
                            .setInterpolator(AccelerateDecelerateInterpolator())
                            .start()

                        AnimationUtils.showAndHiddenAnimation(
                            binding.rlFlashlight,
                            AnimationUtils.AnimationState.STATE_SHOW,
                            50
                        )
                        AnimationUtils.showAndHiddenAnimation(
                            binding.rlFlashlightRecord,
                            AnimationUtils.AnimationState.STATE_SHOW,
                            50
                        )
                    }
                    // The debounce time is moved only when a switch has actually happened.
                    firstClick = System.currentTimeMillis()
                }
            }
            R.id.rl_flashlight -> {
                if (isFocusable && cameraView2Manager.isFacingBack
                ) {
                    // The main flash button cycles only between off (0) and on (3); a saved auto
                    // (2) goes to off. It works only on the back camera once it is ready.
                    if (mAppConfig?.flashLight == 0) mAppConfig?.flashLight = 3
                    else if (mAppConfig?.flashLight == 3) mAppConfig?.flashLight = 0
                    else if (mAppConfig?.flashLight == 2) mAppConfig?.flashLight = 0
                    updatedFroshLight(false)
                    updateFlashLight(false)
                }
            }
            R.id.rl_flashlight_record -> {
                if (cameraView2Manager.isFacingBack
                ) {
                    if (mAppConfig?.flashLight == 0) mAppConfig?.flashLight = 3
                    else if (mAppConfig?.flashLight == 3) mAppConfig?.flashLight = 0
                    else if (mAppConfig?.flashLight == 2) mAppConfig?.flashLight = 0
                    // In video mode the new mode applies at once; in photo mode the flash stays
                    // off until a capture.
                    updatedFroshLight(true)
                    if (VideoSetting.isVideo) updateFlashLight(true)
                    else {
                        updateFlashLight(false)
                    }
                }
            }
            R.id.rl_ti -> {
                // During a countdown, stop pauses it and shows the start button again.
                if (countDownRunning) {
                    isPause = true
                    video_model.bg_vv.value = true
                    return
                }
                val currentTime = System.currentTimeMillis()
                // At 4K, a stop within 1500 ms of the start is ignored.
                if (mAppConfig.videoPower == 2 && currentTime - recordStartTime < 1500) {
                    return
                }
                loge(TAG) { "onClick: quitRecord" }
                quitRecord()
            }
            R.id.rl_jz -> {
                // Opening the effects panel closes the script list, so only one overlay is open at
                // a time.
                isIVJZShow = !isIVJZShow
                if (isIVJZShow) {
                    binding.ivJz.setImageResource(R.drawable.sound_effect_show)
                    video_model.view_video_effect_show.value = true
                    if (showPrompter) {
                        showPrompter = !showPrompter
                        binding.ivPrompter.setSrc(R.drawable.ic_teleprompter_video)
                        binding.llAddPrompter.visibility = View.GONE
                        binding.recyclerTxtbean.visibility = View.GONE
                    }
                } else {
                    binding.ivJz.setImageResource(R.drawable.sound_effect)
                    video_model.view_video_effect_show.value = false
                }
                updateVoiceMode()
            }
            R.id.iv_video_record -> {
                if (!PerUtils.checkPermissionAllGranted(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.RECORD_AUDIO",
                        "android.permission.CAMERA"
                    )
                ) {
                    requestPermission()
                    return
                }
                if (!isFocusable) {
                    return
                }
                // Recording starts on the main scope after closing overlays and a 20 ms wait. It
                // goes through checkVideoRecord, which runs its check on the IO dispatcher.
                if (!isFocusable || countDownRunning) return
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
            R.id.rl_goto_album -> {
                // Leaving for the album is blocked while the camera is not ready or a recording is
                // running. It turns the flash off, unbinds and finishes this screen.
                if (!isFocusable || mediaEncoder != null) return

                ARouter.getInstance().build("/main/AlbumActivity").navigation()
                mAppConfig?.flashLight = 0
                updatedFroshLight(false)
                updateFlashLight(false)
                destroy()
                finish()
            }

            R.id.rl_video_setting -> {
                ARouter.getInstance().build("/main/SettingVideoActivity").navigation()
                mAppConfig?.flashLight = 0
                updatedFroshLight(false)
                updateFlashLight(false)
            }
            R.id.rl_prompter -> {
                if (!VideoSetting.isVideo) return
                else {
                    // The script list can be toggled only in video mode; opening it clears any
                    // open item menu and closes the effects panel.
                    showPrompter = !showPrompter
                    if (showPrompter) {
                        binding.ivPrompter.setSrc(R.drawable.ic_teleprompter_video_pre)
                        binding.llAddPrompter.visibility = View.VISIBLE
                        prompterAdapter.setShowMenuItem(-1)
                        prompterAdapter.notifyDataSetChanged()
                        binding.recyclerTxtbean.visibility = View.VISIBLE
                        if (isIVJZShow) {
                            isIVJZShow = !isIVJZShow
                            binding.ivJz.setImageResource(R.drawable.sound_effect)
                            video_model.view_video_effect_show.value = false
                        }
                    } else {
                        binding.ivPrompter.setSrc(R.drawable.ic_teleprompter_video)
                        binding.llAddPrompter.visibility = View.GONE
                        binding.recyclerTxtbean.visibility = View.GONE
                    }
                }
            }
            R.id.rl_recording_prompter -> {
                // Shows or hides the running script during a recording, without removing the
                // fragment, so it keeps its scroll position.
                showPrompter = !showPrompter
                if (showPrompter) {
                    binding.flPrompterFrgment.visibility = View.VISIBLE
                    binding.ivPrompter.setSrc(R.drawable.ic_teleprompter_video_pre)
                    binding.ivRecordingPrompter.setSrc(R.drawable.ic_teleprompter_video_pre)
                    supportFragmentManager.beginTransaction()
                        .show(prompterFragment)
                        .commitAllowingStateLoss()
                } else {
                    binding.flPrompterFrgment.visibility = View.INVISIBLE
                    binding.ivPrompter.setSrc(R.drawable.ic_teleprompter_video)
                    binding.ivRecordingPrompter.setSrc(R.drawable.ic_teleprompter_video)
                    supportFragmentManager.beginTransaction()
                        .hide(prompterFragment)
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * EventBus delivers here on the main thread, so each branch can touch views directly. String
     * events are fixed command names; DeviceMsg, Int and Message are handled in their own branches
     * below.
     */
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
                    // Saves the level that is now active as the camera's resolution and resizes
                    // the camera to match. Level 0 is saved for whichever camera faces now; levels
                    // 1 and 2 are saved for the back camera only.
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
                    // The preview restarts only in media mode 0.
                    if (mediaConfig?.mediaMode == 0) {
                        show2()
                    }
                }
                "MSG_DELETE" -> updateAlbumBG()
                "restart_video_record" -> restart()
                HIDE_CONTROL -> {
                    // Hides the focus marker, the exposure bar and the volume panel only when no
                    // control was touched in the last second and the volume slider is not being
                    // dragged.
                    if (System.currentTimeMillis() - firstTime > 1000 && !isVolumeSeeking) {
                        val point = Point()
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
            // An incoming or answered call ends the recording.
            when (event.name) {
                "com.valvolia.sr.record.audio.CALL_STATE_RINGING",
                "com.valvolia.sr.record.audio.CALL_STATE_OFFHOOK" -> quitRecord()
            }
            if (event.name == "audio_device_modification") {
                // The one-shot flag absorbs one device change that comes from re-picking the same
                // device. Any other change stops a running recording with a toast. In both cases
                // the audio route is reapplied.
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
            // Sent on from onActivityResult; the request is made again without the settings
            // dialog.
            if (event == videoPermissionCode) {
                requestPermission(false)
            }
        } else if (event is Message) {
            if (event.what == 1) {
                // The path is split at the last "/" into name and parent. A path without "/" gives
                // the whole path as the name, and substring(0, -1) throws. When the media store
                // insert failed, obj is the kept PNG's own path, which the query can't resolve.
                photoBean.photoPath = uri2Path(this, Uri.parse(event.obj.toString())).ifEmpty { event.obj.toString() }
                photoBean.photoPath.apply {
                    photoBean.photoName = substring(lastIndexOf("/") + 1)
                    photoBean.photoParent = substring(0, lastIndexOf("/"))
                }
                val file = File(photoBean.photoPath)
                photoBean.fileSize = file.length()
                photoBean.setIsWifi(false)
                // The photo record is written on the IO dispatcher. The thumbnail and
                // readyToTakePhoto are set on the main thread, so the next capture is allowed once
                // this runs.
                launch(Dispatchers.IO) {
                    PhotoUtils.getInstance().insertPhotoBean(photoBean)
                }
                val bitmap: Bitmap? = thumbnailImage(photoBean.photoPath, 800, 800)
                if (bitmap != null) {
                    binding.ivPhotoAlbum.setImageBitmap(bitmap)
                }
                photoFilePath = photoBean.photoPath
                readyToTakePhoto = true
            }
            // The same auto-hide rule as the HIDE_CONTROL string, for Message objects whose obj is
            // that string.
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
     * Makes the volume keys act as the shutter. It checks permissions first, then a fast-press
     * guard and camera readiness; every key is consumed until those pass. Other keys go to the
     * default handling afterwards.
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
        if (!FastClickUtils.isNotFastClickNoAdd) {
            return true
        }
        if (!isFocusable) {
            return true
        }
        return if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (VideoSetting.isVideo) {
                // In video mode, bg_vv false means a recording is running or starting, so the key
                // stops it, or pauses the countdown. True means idle, so the key starts recording
                // the same way the record button does.
                if (video_model.bg_vv.value == false) {
                    if (countDownRunning) {
                        isPause = true
                        video_model.bg_vv.value = true
                        return true
                    }
                    var isApproved: Boolean = true
                    val e: Long = System.currentTimeMillis()
                    // At 4K, a stop within 1500 ms of the start is ignored, the same as for the
                    // stop button.
                    if (mAppConfig.videoPower == 2 && e - recordStartTime < 1500) {
                        isApproved = false
                    }
                    if (isApproved) {
                        loge(TAG) { "onKeyDown: quitRecord" }
                        quitRecord()
                        video_model.bg_vv.value = true
                    }
                    true
                } else {
                    if (isFocusable && !countDownRunning) {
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
                // In photo mode the key follows the shutter button: it pauses a countdown, ignores
                // presses while a photo is saving, and otherwise closes overlays and captures.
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

    /**
     * Binds the service again if it was released, returns to camera media mode, and re-applies all
     * three audio effects to the audio chain.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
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

    /**
     * Leaving the screen stops any running recording, so the file is closed and saved, and pauses
     * any countdown through isPause.
     */
    override fun onPause() {
        super.onPause()
        if (mediaEncoder != null) {
            stopRecord()
        }
        isPause = true
        isFocusable = false
    }

    /**
     * Turns off the orientation sensor, releases the camera manager, unbinds if that has not
     * happened yet, and unregisters from EventBus, in that order.
     */
    override fun onDestroy() {
        super.onDestroy()
        isSliding = false
        if (::orientationEventListener.isInitialized) {
            orientationEventListener.disable()
        }
        cameraView2Manager.onDestroy()
        if (!is_destroy) {
            destroy()
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * Each return binds again if needed and refreshes the grid, the album image, the volume and
     * the script list. It also re-reads 4K support into VideoSetting.
     */
    override fun onResume() {
        super.onResume()
        if (is_destroy) {
            bindService()
        }

        updateGrid()//界面、视频界面九宫格

        updateAlbumBG()

        updateVoiceMode()

        // The volume slider is set to sqrt(100000) ≈ 316.2, truncated to 316.
        binding.sbVideoVoice.progress = sqrt(100000.0).toInt()

        val queryAllTxtBean1 = RecordDBUtils.queryAllTxtBean(this, "valvolia", "SmartRecorder")//全部提词内容显示
        if (queryAllTxtBean1 != null && queryAllTxtBean1.isNotEmpty()) {
            prompterAdapter.setData(queryAllTxtBean1)
        }

        // The device manager reports whether 4K recording is supported, and the result is stored
        // for other screens to read.
        var camera2Manager = Camera2Manager.getInstance(this)
        camera2Manager.create()

        var deviceManager = camera2Manager.getDeviceManager()
        var supported4kRecorder = deviceManager.isSupported4kRecorder()
        VideoSetting.isSupported4kRecorder = supported4kRecorder
    }

    /**
     * Loads the newest photo path on the IO dispatcher, hides the controls after two seconds, lays
     * out photo or video mode, and refreshes the effect rows.
     */
    override fun onStart() {
        launch(Dispatchers.IO) {
            photoFilePath = if (PhotoUtils.getInstance().firstPhoto != null) {
                PhotoUtils.getInstance().firstPhoto.photoPath
            } else {
                null
            }
        }

        // The exposure bar starts at 100 on every start; the camera's created callback later sets
        // the real value.
        binding.asbExposuer.progress = 100
        firstTime = System.currentTimeMillis()
        // firstTime was set just before, so the HIDE_CONTROL sent 2000 ms later passes the
        // one-second check unless a control was touched in between.
        launch {
            delay(2000)
            EventBus.getDefault().post(HIDE_CONTROL)
        }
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
        // PCM goes to the encoder only while isSaveVideo is set and an encoder exists. A null
        // buffer then throws at size!!, so callers must pass a real buffer.
        if (isSaveVideo) {
            if (mediaEncoder != null) {
                mediaEncoder?.putPCMData(buffer, buffer?.size!!)
            }
        }
    }

    /**
     * Updates all four effect labels and dot rows from the stored settings, for values changed on
     * another screen. It needs initVideoEffecSetting to have run first, because it uses the
     * lateinit views that method sets.
     */
    fun refreshVideoEffect() {
        tv_sample_rate.text = show_sampling_rate(mVideoSetting.videoSampleRateInHz)
        tv_lowcut.text = show_lowCut(mediaConfig.videoLowCut)
        tv_noise.text = show_jz(mediaConfig.videoJiazaoGrad)
        tv_rensheng.text = show_rs(mediaConfig.videoRenSheng)

        updatePoint(vg_point_sample_rate, 0, 2)
        updatePoint(vg_point_lowcut, 1, 4)
        updatePoint(vg_point_noise, 2, 6)
        updatePoint(vg_point_rensheng, 3, 4)
    }


    /**
     * Restarts audio capture, then re-applies the audio route, since a new capture starts without
     * the earlier route choice.
     */
    fun restart() {
        media_model.stopRecordAudio()
        media_model.startRecordAudio()
        selectAudioSource()

    }

    /**
     * Returns the label for a noise grade by its position in jz_values; a grade that is not listed
     * gives null.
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
     * Returns "44.1kHz" or "48kHz"; any other rate, such as 16000, gives an empty string.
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

    /**
     * Marks a script as scrolling from the start: percent goes to 0 and isSliding to true.
     */
    fun startSlip(mTxtBean: TxtBean) {
        percent = 0f
        isSliding = true
    }


    /**
     * Restores the idle controls, clears the time display to 00:00:00.0, resets the blink counter
     * and turns the flash off. Unless the recording hit its limit, it also passes the file path to
     * the media model and restarts audio capture.
     */
    fun stopRecordVideo(isLimit: Boolean, path: String) {
        binding.llVideoBottom.setBackgroundRes(R.color.rl_video_setting)

        video_model.rl_video_record_time.value = false
        start_record = false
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

        videoRecordTime = 0
        videoRedSum = 0

        updatedFroshLight(false)
        updateFlashLight(false)

        if (!isLimit) {
            media_model.stopRecordVideo(this, path)
            restart()
        }
    }

    /**
     * A countdown as a flow of tenths of a second. For example, a 3 s countdown gives count 30: it
     * emits 30, 29 … 0, one value every 100 ms, ending after about 3.1 s. If isPause is set on any
     * tick, it emits -1 and ends, and a negative count emits nothing.
     */
    suspend fun timer() =
        flow {
            val count = countDownTime * 10
            if (count < 0) return@flow
            for (i in 0..count) {
                if (isPause) {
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

    /**
     * Shows the elapsed time as HH:mm:ss plus tenths on all three time labels; for example,
     * 3,725,450 ms shows as 01:02:05.4. The red dot goes off on every 20th refresh, which makes it
     * blink.
     */
    fun updateVideoRecordTime(time: Long) {
        if (time - videoRecordTime > 100) {
            val format: SimpleDateFormat = SimpleDateFormat("HH:mm:ss")
            // Formatting the elapsed milliseconds in GMT+00:00 keeps the local time zone offset
            // out of the duration.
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

    /**
     * Launches CheckVideoRecordSizeBlock on the IO dispatcher with the script and the teleprompter
     * flag. The record button and the volume key call it before a recording starts.
     */
    internal fun checkVideoRecord(
        useTeleprompter: Boolean,
        mTxtBean: TxtBean? = null,
    ) {
        launch(Dispatchers.IO) {
            CheckVideoRecordSizeBlock(this@VideoActivity, mTxtBean, useTeleprompter).run(this)
        }
    }
}
