package com.valvolia.sr.main.activities

import android.graphics.Point
import android.graphics.SurfaceTexture
import android.media.SoundPool
import android.os.Message
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.common.utils.ContinueToast
import com.valvolia.opensdk.opengl.CameraView2
import com.valvolia.opensdk.opengl.MediaEncoder
import com.valvolia.opensdk.opengl.camera2.CameraUtil
import com.valvolia.opensdk.opengl.camera2.CameraView2Manager
import com.valvolia.opensdk.opengl.camera2.OnCameraRenderListener
import com.valvolia.opensdk.opengl.camera2.TextureID
import com.valvolia.opensdk.opengl.filter.Type
import com.valvolia.opensdk.utils.DisplayUtil
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.common.utils.CUtils
import com.valvolia.sr.common.widgets.setBackgroundRes
import com.valvolia.sr.main.R
import com.valvolia.sr.main.databinding.ActivityVideoBinding
import com.valvolia.sr.main.activities.prompter.PrompterFragment
import com.valvolia.sr.main.adapters.CameraFilterAdapter
import com.valvolia.sr.main.adapters.PrompterAdapter
import com.valvolia.sr.media.MediaConfig
import com.valvolia.sr.media.bean.PhotoBean
import com.valvolia.sr.media.bean.VideoBean
import com.valvolia.sr.media.config.VideoSetting
import com.valvolia.sr.ui.base.BaseVMActivity
import java.util.ArrayList
import kotlin.math.abs
import kotlin.math.tan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/main/VideoActivity")
class VideoActivity : BaseVMActivity(), View.OnClickListener,CoroutineScope by MainScope() {
    companion object{
        private var countDownTime: Int = 0
    }
    internal val TAG=this::class.java.simpleName
    private val MODE_ZOOM=1
    private var MODE_INIT = 0
    private var mode = MODE_INIT // 初始状态
    private var startDis: Float = 0f//放大缩小初始尺寸
    private var position = 0
    internal var index: Int = 0
    private var zoom = 0f//放大比例
    private var drawHight = 100
  internal  var recordTime: Int = 0
    private var videoRedSum = 0
    internal var isSaveVideo: Boolean = false
    private var numChannels = 1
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
    internal lateinit var mVideoBean: VideoBean
    private lateinit var jz_String: Array<String>
    private lateinit var rs_String: Array<String>
    private lateinit var lowCut_String: Array<String>
    private var sample_rate_keywords=arrayOf("44.1kHz", "48kHz")
    /**
     * These values are kept in step, by index, with sample_rate_keywords, so "44.1kHz" maps to
     * 44100.
     */
    private var sample_rate_values=arrayOf(44100, 48000)
    private var lowCut_values=arrayOf(0, 75, 150, 300)
    /**
     * These values are kept in step, by index, with the labels in jz_String.
     */
    private var jz_values=arrayOf(0, -41, -38, -35, -32, -29)
    private var rs_values=arrayOf(0, 1, 2, 3)
    internal  var videoPermissionCode = 0x2001
    private var viewHight = 0
    private var permissionRequest: Boolean = false
    internal val video_model: VideoViewModel by viewModel()
    private val media_model: MediaViewModel by viewModel()
    internal val mediaConfig=MediaConfig.getInstance()
    internal val binding:ActivityVideoBinding by binding(R.layout.activity_video)
    private var flagRecord = false
    private var start_record = false//录视频开始
    private var recordStartTime: Long = 0//视频开始时间
    internal var countDownRunning: Boolean = false// 开启倒计时
    private var stopRecordWhenCountDown: Boolean = false
    private var firstClick = 0L
    private var firstTime = 0L
    private var lastTime = 0L
    private var percent = 0f
    internal var isFocusable = false
    private var isIVJZShow = false
    private var whiteness_Progress = 0
    internal val HIDE_CONTROL = "HIDE_CONTROL"
    private var sharpen_Progress = 50
    lateinit var mSoundPool: SoundPool
    private var select_filter = 0
    private var select_filter_beauty_index = -1
    private var select_filter_index = AppConfig.getSelectFilterIndex()
    internal var mVideoSetting=VideoSetting.getInstance()
    internal var mAppConfig=AppConfig.getInstance()
    private var rotationFlag = 0
    private lateinit var photoFilePath: String
    private lateinit var tv_sample_rate: TextView
    private lateinit var vg_point_sample_rate: ViewGroup
    private lateinit var tv_noise: TextView
    private lateinit var vg_point_noise: ViewGroup
    private lateinit var tv_lowcut: TextView
    private lateinit var vg_point_lowcut: ViewGroup
    private lateinit var tv_rensheng: TextView
    private lateinit var vg_point_rensheng: ViewGroup
    private var rotationRecord = 0
    private var isChangeVideoModel = false
    private var recordTimeSave = 0L
    private var videoRecordTime = 0
    private lateinit var videofiles: ArrayList<VideoBean>
    private var showPrompter = false
    private var isPause=false
    internal val prompterAdapter=PrompterAdapter()
    internal lateinit var prompterFragment: PrompterFragment
    private var isShow=true
    private var is_destroy = false//是否结束服务
    private val serviceOn=ServiceOnCallback(this)
    private val recordInfo=RecordInfoCallback(this)
    private val iNuiCallback=INuiCallback(this)
    internal var isVolumeSeeking = false
    private var hitchcock_progress: Int = 0
    private var brightness: Int = 127
    private var height = 1920
    private var width = 1080
    var xdown = 0f//起始点x
    var ydown = 0f//起始点y
    var xmove = 0f//滑动点x
    var ymove = 0f//滑动点y
    private var isMove = false
    private var eventDownTime = 0L//点击屏幕时间
    private val onCameraRenderListener=object :OnCameraRenderListener{
        override fun onSurfaceCreate(surfaceTexture: SurfaceTexture) {
            when {
                // The camera is opened only after the render surface exists, and only on devices
                // that report Camera2 support. Otherwise no camera is opened.
                CameraUtil.hasCamera2(this@VideoActivity) -> cameraView2Manager.openCamera()
            }
        }

        // The encoder takes each new render texture, so recording follows the current preview
        // output. Before an encoder exists, the change is ignored.
        override fun onTextureIdChange(textureId: TextureID) {
            mediaEncoder?.setRenderTextureID(textureId)
        }
    }
    private val listener=ListenerCallback(this)
    private var low_filter: Int = 1
    private var beauty_filter: Int = 1
    /**
     * A 16:9 aspect ratio stored as a float, about 1.78.
     */
    private var ratio = 16 / 9f

    internal var readyToTakePhoto=true
    private var photoBean=PhotoBean()
    /*曝光调节*/
    private var seekListener=object :SeekBar.OnSeekBarChangeListener{
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // The value is read from the bar itself, not from the progress argument, and a null
            // seekBar throws here. Updating firstTime restarts the timer that hides the controls.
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
        var X = 0f
        var Y = 0f
        // Every path after the tap checks returns true, which keeps the rest of the gesture coming
        // to this listener. Returning false on a rejected tap only happens on ACTION_UP.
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
                        // A lift within 50 px on both axes counts as a tap; anything larger is
                        // left to the swipe handling below.
                        if (abs(event.x - X)<=50&&abs(event.y - Y)<=50){
                            // A tap focuses only while counting down or recording, or when it
                            // lands at least 185dp above the bottom edge less a 55dp margin, so
                            // taps over the lower controls are not taken as focus requests.
                            if (countDownRunning||flagRecord||((viewHight-event.y-CUtils.dip2px(55f))>=CUtils.dip2px(185f))) {
                            }else{
                                return false
                            }
                            //点击屏幕聚焦
                            if (!isFocusable) {
                                return false
                            }
                            cameraView2Manager.setFocusMeter(event.x, event.y)
                            val point = Point()
                            point.x = event.x.toInt()
                            point.y = event.y.toInt()
                            binding.faceView.setIAutoFocus(point)
                            // Resetting firstTime keeps the newly shown exposure controls up for
                            // their full delay.
                            firstTime = System.currentTimeMillis()
                            binding.asbExposuer.visibility = View.VISIBLE
                            binding.rlVideoVoice.visibility = View.VISIBLE
                            // The exposure bar and voice panel are shown now and hidden after 1500
                            // ms by the view model handler when it receives the HIDE_CONTROL
                            // message.
                            val message=Message.obtain()
                            message.obj=HIDE_CONTROL
                            video_model.handler.sendMessageDelayed(message,1500)
                        }
                    }
                }
            } else {
                // With more than one finger down, the focus marker is moved to -100,-100, off
                // screen, so it is hidden while pinching.
                val point = Point()
                point.x = -100
                point.y = -100
                binding.faceView.setIAutoFocus(point)
            }
            // Masking strips the pointer index so ACTION_POINTER_DOWN matches for any second
            // finger, not only the first.
            val  action=event.action and MotionEvent.ACTION_MASK
            when(action){
                // Each new gesture starts outside zoom mode, so only a fresh second finger
                // re-enters it.
                MotionEvent.ACTION_DOWN->{
                    xdown = event.x
                    ydown = event.y
                    mode = MODE_INIT
                }
                MotionEvent.ACTION_MOVE->{
                    if(mode==MODE_ZOOM){
                        // Once a finger lifts during a pinch, the remaining single-finger moves
                        // are consumed without changing the zoom.
                        if(event.pointerCount<2) return true
                        val newDist = DisplayUtil.twoPointDistance(event)
                        // Every 100 px of change in finger spacing moves the zoom by one step.
                        // Smaller changes are ignored, and startDis is only reset once a full step
                        // is applied, so slow pinches still build up until they reach a step.
                        val  scale= ((newDist - startDis)/100).toFloat()
                        if (scale>=1||scale<=-1) {
                            var zoom = cameraView2Manager.getCameraZoom() + scale
                            if (zoom>cameraView2Manager.getMaxZoom()) zoom=cameraView2Manager.getMaxZoom()
                            // Only a negative zoom is raised, and it goes to 1 rather than 0, so
                            // values between 0 and 1 pass through unchanged.
                            if (zoom < 0) zoom=1f
                            cameraView2Manager.setCameraZoom(zoom)
                            startDis = newDist.toFloat()
                        }
                    }

                }
                MotionEvent.ACTION_UP->{
                    xmove = event.x
                    ymove = event.y

                    // Swipes only toggle the controls when no encoder exists and no countdown is
                    // running, so the layout cannot change during a recording.
                    if (mediaEncoder == null && !countDownRunning) {
                        // A downward swipe needs more than 50 px of travel and must stay within
                        // about 60° of vertical: tan(60°) ≈ 1.73, so a 100 px drop allows up to
                        // about 173 px of sideways drift. It restores the settings, camera switch,
                        // audio and capture type controls, plus whichever album entry matches the
                        // current photo or video mode.
                        if (ymove - ydown > 50 &&
                                (ymove - ydown) * tan(60.0) > abs(xmove - xdown)) {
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
                    isMove = false
                }
                // A second finger switches to zoom mode and records the starting distance that
                // later moves are compared against.
                MotionEvent.ACTION_POINTER_DOWN->{
                    mode=MODE_ZOOM
                    startDis= DisplayUtil.twoPointDistance(event).toFloat()
                }
            }
            return true}
    }

    /*前置摄像头：闪光灯显示为关闭并关闭闪光灯*/
    private fun _updatedFrontCameraFroshLight() {
        binding.tvFlashlight.text = resources.getString(R.string.tv_flash_off)
        binding.ivFlashlight.setImageResource(R.drawable.icon_2_light_off)
        binding.tvFlashlightRecord.text = resources.getString(R.string.tv_flash_off)
        binding.ivFlashlightRecord.setImageResource(R.drawable.icon_2_light_off)
        // The flash icons and labels are set to off for both the preview and recording layouts,
        // and the flash itself is turned off with mode 0.
        cameraView2Manager.setFlashMode(0)
    }

}
