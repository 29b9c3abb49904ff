package com.valvolia.sr.main.activities

import android.content.Intent
import android.graphics.Point
import android.media.SoundPool
import android.os.Bundle
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.common.utils.ContinueToast
import com.valvolia.opensdk.opengl.CameraView2
import com.valvolia.opensdk.opengl.camera2.CameraView2Manager
import com.valvolia.opensdk.opengl.filter.BeautyType
import com.valvolia.opensdk.opengl.filter.Type
import com.valvolia.opensdk.utils.DisplayUtil
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.common.db.MMKVHelper
import com.valvolia.sr.common.utils.getStatusBarHeight
import com.valvolia.sr.common.utils.StatusBarUtils
import com.valvolia.sr.common.widgets.setBackgroundRes
import com.valvolia.sr.common.widgets.setSrc
import com.valvolia.sr.main.R
import com.valvolia.sr.main.adapters.PrompterAdapter
import com.valvolia.sr.media.MediaConfig
import com.valvolia.sr.media.bean.PhotoBean
import com.valvolia.sr.media.config.VideoSetting
import com.valvolia.sr.ui.base.BaseVMActivity
import com.valvolia.sr.widgets.MyScrollView
import java.util.Date
import kotlin.math.abs
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.greenrobot.eventbus.EventBus

@Route(path = "/main/VideoActivity")
class VideoActivity : BaseVMActivity(), View.OnClickListener, CoroutineScope by MainScope() {
    val cameraView2Manager = CameraView2Manager()
    var beautyType: Type? = null
    private var percent = 0f//通话滑动编辑组件当前滚动百分比
    private var slid_y = 0
    private var slid_y_h = 0
    private var isSliding = false//通话滑动编辑组件
    private var whiteness_Progress = 0//美颜参数
    private var sharpen_Progress = 0//锐化参数
    var isChangeVideoModel = false


    lateinit var prompterAdapter: PrompterAdapter
    internal lateinit var TAG: String
    var videoRedSum = 0 //录制视频长度
    var isPause = false//录制是否暂停
    internal val mediaConfig = MediaConfig.getInstance()
    internal var videoPermissionCode = 22

    private var viewWith = 0//屏幕宽
    private var viewHight = 0//屏幕高
    private lateinit var lowCut_String: Array<String?> //音频低切频率
    private lateinit var jz_String: Array<String?> //底噪抑制
    private lateinit var rs_String: Array<String?> //音频降噪

    internal var mVideoSetting = VideoSetting.getInstance()
    internal var mAppConfig = AppConfig.getInstance()

    var videoRecordTime = 0
    private var recordInfo: RecordInfo? = null

    private var isIVJZShow = false//是否显示底噪抑制参数/噪音抑制参数名称
    private var is_destroy: Boolean = false
    var start_record = false //视频正在录制
    private var isSlided = false //分镜拍摄是否触发了滑动
    var stopRecordWhenCountDown = false //录制视频倒计时是否已停止

    private var sf_cameraOnTouchListener = object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            // The listener dereferences event with !!, so a null MotionEvent throws; every branch
            // that is not handled early falls through to the final return true, so this view
            // always consumes the gesture.
            when (event!!.action) {
                MotionEvent.ACTION_DOWN -> {
                    xdown = event.x
                    ydown = event!!.y
                    isMove = false
                    // 获取按下时的距离
                    when (event.pointerCount) {
                        1 -> {
                            return true
                        }
                        2 -> {
                            val xLen = abs(event.getX(0) - event.getX(1)).toFloat()
                            val yLen = abs(event.getY(0) - event.getY(1)).toFloat()
                            // hands is the Euclidean distance between the two pointers, for
                            // example fingers 30 px apart horizontally and 40 px vertically give
                            // 50.
                            hands = sqrt(xLen * xLen + yLen * yLen)//得到开始的两指之间的长度
                            return true
                        }
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    isMove = true
                    xmove = event.x
                    ymove = event.y
                    //不是分镜拍摄并且正在拍摄中
                    if (mAppConfig.getMediaModue() == 0 && stopRecordWhenCountDown) {
                        return true
                    }
                    if (mAppConfig.getMediaModue() == 0) {
                        // A vertical drag longer than a quarter of the width starts sliding only
                        // with two or three fingers; with one finger the same distance resets
                        // percent and sliding and consumes the event before the per-finger
                        // handling below runs.
                        if (!isSliding && Math.abs(ymove - ydown).toDouble() > width / 4) {//根据宽度设置响应长度，2,和3手指滑动
                            when (event.pointerCount) {
                                2, 3 -> {
                                    isSliding = true
                                    percent = 0f
                                    return true
                                }
                            }
                            percent = 0f
                            isSliding = false
                            return true
                        }
                        when (event.pointerCount) {
                            1 -> {
                                if (ymove < ydown) {//向上滑动
                                    if (Math.abs(ymove - ydown).toDouble() > width / 4) {
                                        percent = 1f
                                    } else {
                                        // percent is the drag distance as a fraction of a quarter
                                        // width, so on a 1080 px wide view a 135 px drag gives 0.5
                                        // and anything over 270 px is clamped to 1.
                                        percent = Math.abs(ymove - ydown) * 4f / width
                                    }
                                }
                                if (ymove > ydown) {//向下滑动
                                    if (Math.abs(ymove - ydown) > width / 4) {
                                        percent = 1f
                                        binding.scvEdit.smoothScrollTo(0, slid_y_h)
                                    } else {
                                        percent = Math.abs(ymove - ydown) * 4f / width
                                        var a = (-ymove + ydown).toInt()
                                        // This compares a scroll amount scaled to percent-of-width
                                        // against percent, which is a fraction of a quarter width,
                                        // so the two sides are on different scales; when the test
                                        // passes, a is replaced by maxScrollAmount * width / 100.
                                        if (100 * binding.scvEdit.maxScrollAmount / width < percent) {
                                            a = binding.scvEdit.maxScrollAmount * width / 100
                                        }
                                        binding.scvEdit.smoothScrollTo(0, a)
                                    }
                                }
                                if (ymove == ydown) {
                                    percent = Math.abs(ymove - ydown) * 4f / width
                                    // 200 px is the threshold used throughout for the held panel
                                    // offset slid_y_h: below it the panel counts as closed and
                                    // percent is zeroed.
                                    if (slid_y_h < 200) {
                                        percent = 0f
                                    }
                                    if (slid_y_h > 200) {
                                        binding.scvEdit.smoothScrollTo(0, slid_y_h)
                                    }
                                }
                                // When the scroll view is at its bottom, a tiny scroll offset
                                // means the panel is fully pulled and percent is forced to 1; an
                                // offset equal to the held one zeroes percent so a slow settle
                                // does not count as a second page.
                                if (!binding.scvEdit.canScrollVertically(1)) {
                                    if (slid_y < 20) {
                                        percent = 1f
                                    } else if (slid_y == slid_y_h) { //防止微动减速时跳两屏
                                        percent = 0f
                                    } else {
                                        percent = Math.abs(ymove - ydown) * 4f / width
                                    }
                                }
                                // Single-finger moves are consumed here unless a multi-finger
                                // slide is already active.
                                if (!isSliding) {
                                    return true
                                }
                            }
                            2 -> {//两指放大缩小
                                val xLen = Math.abs(event.getX(0) - event.getX(1)).toFloat()
                                val yLen = Math.abs(event.getY(0) - event.getY(1)).toFloat()
                                val end_hands = sqrt(xLen * xLen + yLen * yLen)//得到当前两指之间的长度
                                // zoom is how much the pinch span changed since the first finger
                                // pair went down; positive means the fingers spread apart.
                                zoom = end_hands - hands//得到两指之间长度变量
                                val maxWidth = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    200f,
                                    resources.displayMetrics
                                )
                                // Span changes larger than 200 dp in either direction are ignored,
                                // so a sudden jump in pointer positions does not change the zoom.
                                if (zoom <= maxWidth && zoom >= -maxWidth) {//设置是否变化变焦
                                    // The zoom factor is the current span divided by twenty times
                                    // the start span, for example a start of 50 px and a current
                                    // 1500 px give 1.5; with hands still 0 this divides by zero
                                    // and the resulting infinity fails the range check below.
                                    var temp_z = end_hands / (hands * 20)//设置缩放系数
                                    // The tiny xLen term nudges the factor by at most about 0.0001
                                    // for a 1000 px span, so it barely changes the applied zoom.
                                    temp_z += xLen * 0.0000001f//防止震动过快
                                    // The camera is only zoomed for factors from 1 up to, but
                                    // excluding, the camera's reported maximum; values outside
                                    // leave the zoom unchanged.
                                    if (temp_z < cameraView2Manager.getCameraZoom_max() && temp_z >= 1f) {
                                        cameraView2Manager.setCameraZoom(temp_z)
                                    }
                                }
                            }
                        }
                    } else {
                        // For any media mode other than 0 the same slide and pinch handling runs,
                        // but isSlided tracks whether the gesture actually moved vertically and
                        // there is no quarter-width sliding trigger or recording guard.
                        when (event.pointerCount) {
                            1 -> {
                                if (ymove < ydown) {//向上滑动
                                    isSlided = true
                                    if (Math.abs(ymove - ydown).toDouble() > width / 4) {
                                        percent = 1f
                                    } else {
                                        percent = Math.abs(ymove - ydown) * 4f / width
                                    }
                                }
                                if (ymove > ydown) {//向下滑动
                                    isSlided = true
                                    if (Math.abs(ymove - ydown) > width / 4) {
                                        percent = 1f
                                        binding.scvEdit.smoothScrollTo(0, slid_y_h)
                                    } else {
                                        percent = Math.abs(ymove - ydown) * 4f / width
                                        var a = (-ymove + ydown).toInt()
                                        if (100 * binding.scvEdit.maxScrollAmount / width < percent) {
                                            a = binding.scvEdit.maxScrollAmount * width / 100
                                        }
                                        binding.scvEdit.smoothScrollTo(0, a)
                                    }
                                }
                                if (ymove == ydown) {
                                    isSlided = false
                                    percent = Math.abs(ymove - ydown) * 4f / width
                                    if (slid_y_h > 200) {
                                        binding.scvEdit.smoothScrollTo(0, slid_y_h)
                                    }
                                }
                                if (!binding.scvEdit.canScrollVertically(1)) {
                                    if (slid_y < 20) {
                                        isSlided = false
                                        percent = 1f
                                    } else if (slid_y == slid_y_h) { //防止微动减速时跳两屏
                                        percent = 0f
                                    } else {
                                        percent = Math.abs(ymove - ydown) * 4f / width
                                    }
                                }
                                if (!isSliding) {
                                    return true
                                }
                            }
                            2 -> {//两指放大缩小
                                val xLen = Math.abs(event.getX(0) - event.getX(1)).toFloat()
                                val yLen = Math.abs(event.getY(0) - event.getY(1)).toFloat()
                                val end_hands = sqrt(xLen * xLen + yLen * yLen)//得到当前两指之间的长度
                                zoom = end_hands - hands//得到两指之间长度变量
                                val maxWidth = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    200f,
                                    resources.displayMetrics
                                )
                                if (zoom <= maxWidth && zoom >= -maxWidth) {//设置是否变化变焦
                                    var temp_z = end_hands / (hands * 20)//设置缩放系数
                                    temp_z += xLen * 0.0000001f//防止震动过快
                                    if (temp_z < cameraView2Manager.getCameraZoom_max() && temp_z >= 1f) {
                                        cameraView2Manager.setCameraZoom(temp_z)
                                    }
                                }
                            }
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (!isMove) {
                        // Because these bounds are joined with or, almost any tap position passes,
                        // so a tap without movement nearly always triggers focus.
                        if (event!!.x >= (binding.llVideoSet.left) ||
                            event.x <= binding.llVideoBottom.right ||
                            event.y >= (binding.llVideoBootomChoice.top) ||
                            event.y <= binding.scvEdit.bottom
                        ) {
                            /*添加点击获取点的位置，并聚焦到点的位置进行拍摄*/
                            val mPoint = Point(event.x.toInt(), event.y.toInt())

                            // The flash state is refreshed immediately before focusing so the
                            // focus metering runs with the current light setting.
                            updatedFroshLight(isNow = true)
                            updateFlashLight(isNow = true)

                            cameraView2Manager.handleCameraFoucse(mPoint)
                        }
                    } else {//滑动编辑框位置矫正
                        // A pinch leaves hands non-zero; resetting it and returning here keeps the
                        // end of a zoom gesture from being treated as a panel slide.
                        if (hands != 0f) {
                            hands = 0f
                            return true
                        }
                        // A held offset under 200 snaps the edit panel fully closed.
                        if (slid_y_h < 200) {
                            hands = 0f
                            slid_y_h = 0
                            binding.scvEdit.scrollTo(0, slid_y_h)
                            return true
                        }
                        if (slid_y == slid_y_h && !binding.scvEdit.canScrollVertically(1)) {
                            hands = 0f
                            slid_y_h = 0
                            binding.scvEdit.scrollTo(0, slid_y_h)
                            return true
                        }
                        // When the panel is held past 200 and can still scroll, a pull beyond 20
                        // percent parks it at 200, otherwise it closes.
                        if (slid_y_h > 200 && binding.scvEdit.canScrollVertically(1)) {
                            if (percent > 0.2) {
                                slid_y_h = 200
                                if (hands == 0f) isSliding = true
                            } else {
                                slid_y_h = 0
                            }
                            // In media mode 0, an upward completed slide with the panel at its
                            // bottom and no recording or countdown running marks recording as
                            // started, hides the ready views and clears the stored touch points so
                            // the next gesture starts fresh.
                            if (hands == 0f && isSliding) {
                                hands = 0f
                                if (mAppConfig.getMediaModue() == 0) {
                                    if (ymove < ydown) {
                                        if (!start_record && !stopRecordWhenCountDown) {
                                            if (!binding.scvEdit.canScrollVertically(1)) {
                                                start_record = true
                                                slid_y_h = 0
                                                stopRecordWhenCountDown = false
                                                video_model.tv_ready.postValue(false)
                                                video_model.rl_ready_video.postValue(false)
                                                xdown = 0F
                                                ydown = 0F
                                                xmove = 0F
                                                ymove = 0F
                                            }
                                        }
                                    }
                                }
                            }
                            binding.scvEdit.smoothScrollTo(0, slid_y_h)
                            hands = 0f
                            return true
                        }

                        // A slow drag that settles between 10 and 200 px keeps its position as the
                        // new held offset.
                        if (slid_y == slid_y_h && binding.scvEdit.canScrollVertically(1)) {
                            if (slid_y > 10 && slid_y < 200) {
                                slid_y_h = slid_y
                                isSliding = false
                                return true
                            }
                        }

                        if (ymove == ydown) {
                            if (slid_y_h > 200 && binding.scvEdit.canScrollVertically(1)) {
                                slid_y_h = 200
                                binding.scvEdit.smoothScrollTo(0, slid_y_h)
                                return true
                            }
                        }

                        if (isSliding) {
                            if (binding.scvEdit.canScrollVertically(1)) {
                                if (slid_y_h > 200 && !binding.scvEdit.canScrollVertically(1)) {
                                    slid_y_h = 0
                                    binding.scvEdit.scrollTo(0, slid_y_h)
                                    return true
                                }
                                if (slid_y < 200) {
                                    slid_y_h = slid_y
                                    isSliding = false
                                } else if (percent > 0.2) {
                                    slid_y_h = 200
                                    // slid_y_h was just set to 200, so this test is false and
                                    // isSliding is not set here.
                                    if (slid_y_h > 200) isSliding = true
                                } else {
                                    slid_y_h = 0
                                }
                                binding.scvEdit.scrollTo(0, slid_y_h)
                            } else if (slid_y_h == slid_y) {
                                binding.scvEdit.scrollTo(0, slid_y_h)
                                slid_y_h = 0
                            }
                            hands = 0f
                            return true
                        }
                        // Final correction: offsets under 200 are kept, otherwise the panel snaps
                        // to 200 on a pull over 20 percent or closes, and the position is applied
                        // without animation.
                        if (slid_y < 200) {
                            slid_y_h = slid_y
                            isSliding = false
                        } else if (percent > 0.2) {
                            slid_y_h = 200
                            if (slid_y_h > 200) isSliding = true
                        } else {
                            slid_y_h = 0
                        }
                        binding.scvEdit.scrollTo(0, slid_y_h)
                        hands = 0f
                        return true

                    }
                }

                MotionEvent.ACTION_POINTER_UP -> {
                    // fingers counts extra pointers starting from 2; lifting a pointer when it is
                    // already 0 sets isSlide instead of going negative.
                    if (fingers >= 1) {
                        fingers -= 1
                    } else {
                        isSlide = true
                    }
                }
                MotionEvent.ACTION_POINTER_DOWN -> {
                    fingers += 1
                    // While a slide is active, additional fingers are consumed without other
                    // handling.
                    if (isSliding) {
                        return true
                    }
                }
            }
            return true
        }
    }

    var xdown = 0f
        private set
    var ydown = 0f
        private set
    var xmove = 0f
        private set
    var ymove = 0f
        private set
    var height = 0
        private set
    var width = 0
        private set

    private var isSlide = false
    private var isMove = false
    private var hands = 0f
    var zoom = 0f

    /**
     * Starts at 2 and is adjusted by pointer down and up events in the touch listener.
     */
    private var fingers = 2

    lateinit var rl_item_prompter: RelativeLayout

    var videoRecordCount = 0 //已录制多少次
    var videoRedSum_after = 0 //上次录制结束后的视频数
    var recordStartTime = 0L // 录制开始前的文件大小
    var lastTime = 0L // 上次更新文件大小的时间

    var brightness: Int = 3

    private var sf_camera: CameraView2? = null
    public var isPrompterState = false

    var photoBean = PhotoBean(false, "", Date())

    var eventDownTime = 0L
    lateinit var mSoundPool: SoundPool

    /**
     * Kept in the companion object, so the countdown value is shared by every instance of this
     * activity.
     */
    companion object {
        private var countDownTime = 0
    }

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
        mediaConfig.setMediaMode(0)
        // The countdown is read from config at every create, overwriting the shared value.
        countDownTime = mAppConfig.countDown
        // Registered here and posted to from onActivityResult for the permission request code.
        EventBus.getDefault().register(this)

        (binding.llCameraContent.layoutParams as RelativeLayout.LayoutParams?)?.setMargins(
            0,
            getStatusBarHeight(),
            0,
            0
        )
    }

    override fun destroy() {
        is_destroy = true
        // recordInfo is null unless something assigns it, and the !! throws in that case;
        // onBackPressed also calls this, so it can run before the framework teardown.
        media_model.unregisterRecordInfo(recordInfo!!)
        media_model.unbindService(VideoActivity::class.java.name)
        media_model.stopRecordAudio()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            // A new ACTION_DOWN within 300 ms of the last accepted one is swallowed to drop rapid
            // double taps; e.g. downs at 1000 and 1200 ms keep only the first, and one at 1301 ms
            // is accepted.
            eventDownTime = if (ev.downTime > eventDownTime + 300) {
                ev.downTime
            } else {
                return true
            }

        }
        return super.dispatchTouchEvent(ev)
    }

    override fun initData(savedInstanceState: Bundle?) {
        rotationUIListener()

        takePhotoSoundReady()
        video_model.initFilterList(this)
        VideoSetting.pickTheSameDevice = false
    }

    override fun app() {
        //可以在这里进行app配置
        //例如沉浸式通知栏、支持暗色主题等
    }

    override fun initView() {
        binding.videoModel = video_model

        binding.rlRecordingPrompter.setOnClickListener(this)
        binding.rlPrompter.setOnClickListener(this)
        sf_camera = findViewById(R.id.sf_camera)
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

        binding.faceView.setOnTouchListener(sf_cameraOnTouchListener)
        binding.sbVideoVoice.setOnSeekBarChangeListener(VoiceSeekListener(this))
        // The voice slider stores the square root of gain times 10000, so a gain of 0.25 shows as
        // progress 50 and a gain of 1 as 100.
        binding.sbVideoVoice.progress =
            sqrt((10000 * mediaConfig.videoGain).toDouble()).toInt()

        cameraView2Manager.setCameraStatesListner(object : CameraView2Manager.OnCameraListner {
            override fun created() {
                binding.asbExposuer.progress = cameraView2Manager.getCameraExposuer()
            }

            override fun onFocusAreas(mPoint: Point) {
                binding.faceView.setIAutoFocus(mPoint)
            }
        })

        binding.seekbarFilterWhite.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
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
                // The value is only persisted when the user releases the bar, not on each change.
                MMKVHelper.encodeInt("whiteness_Progress", progress!!)
            }
        })

        binding.seekbarFilterSharpen.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                //声明一个final类型的seekBar进度
                var seekBarProgress: Int = seekBar?.progress!!
                //获取滑动条值，并在滑动条下方text上显示
                video_model.tv_beauty_value.value = seekBarProgress.toString()
                sharpen_Progress = seekBarProgress
                // Both beauty settings are always sent together, so changing one keeps the current
                // value of the other.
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
                // slid_y mirrors the live vertical scroll offset that the touch listener uses to
                // decide snapping.
                slid_y = scrollY
            }
        })
        binding.scvEdit.setmOnScrollButtomListener(object : MyScrollView.OnScrollButtomListener {
            override fun onButtom() {
                // Reaching the bottom with more than 200 px scrolled or held counts as a full pull
                // and ends sliding.
                if (slid_y > 200 || slid_y_h > 200) {
                    isSliding = false
                    percent = 1f
                }
            }
        })

        // Only the first request in the app's settings uses the default request flow; later ones
        // pass false.
        if (mVideoSetting.isFirstRequestPermission) {
            mVideoSetting.isFirstRequestPermission = false
            requestPermission()
        } else {
            requestPermission(false)
        }

        initTxtBeanRecycler()

        initVideoEffecSetting()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for the permission request code are forwarded on the event bus as the bare
        // Int.
        if (requestCode == videoPermissionCode) {
            EventBus.getDefault().post(requestCode)
        }
    }


    override fun onBackPressed() {
        // Leaving is blocked while the stop-record control is shown; the !! throws if that value
        // was never set.
        if (video_model.iv_video_record_stop.value!!) {
            ContinueToast.getInstance().show(
                this,
                getString(R.string.recording_in_progress),
                0
            )
            return
        }
        // Teardown runs before navigation, and the back button is disabled so a second tap cannot
        // navigate twice.
        destroy()
        binding.ivGotoAudio.isEnabled = false
        ARouter.getInstance().build("/main/AudioActivity").navigation()
        overridePendingTransition(R.anim.left_to_right_from, R.anim.left_to_right_to)
        // The flash setting is cleared before the flash update calls so the light is switched off
        // on leaving.
        mAppConfig?.flashLight = 0x00
        updatedFroshLight(false)
        updateFlashLight(false)
        finish()
    }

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

        // Closing an open noise-suppression panel also resets its icon and hides the effect view.
        if (isIVJZShow) {
            isIVJZShow = !isIVJZShow
            binding.ivJz.setImageResource(R.drawable.sound_effect)
            video_model.view_video_effect_show.value = false
        }
    }
}
