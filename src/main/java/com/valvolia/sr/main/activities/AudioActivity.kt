/*
 * Runs the audio-recording screen. It hands this class name and its callback objects to
 * MediaViewModel, then shows record state, elapsed time, free storage and level meters through
 * AudioViewModel LiveData fields bound to the layout. A single debounced onClick starts, pauses,
 * resumes and stops file recording. It also cycles the sample-rate, low-cut, noise, voice and
 * file-type settings kept in the MediaConfig and AudioSetting singletons, and opens other screens
 * through ARouter. selectAudioSource recomputes input or output routing when the screen starts,
 * when a recording stops and when EventBus reports a device change, while restart() stops and
 * restarts the recorder after format changes and on resume. EventBus registration in create is
 * paired with unregistration in onDestroy, and the is_destroy flag keeps binding and unbinding
 * paired.
 */
package com.valvolia.sr.main.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.boya.subtitle.srt.SpeechTranscriber
import com.valvolia.common.utils.ContinueToast
import com.valvolia.sr.common.base.BaseApp
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.common.utils.AudioUtil
import com.valvolia.sr.common.utils.DarkModeUtils
import com.valvolia.sr.common.utils.StatusBarUtils
import com.valvolia.sr.common.utils.TimeformatUtils.formatTime_ms
import com.valvolia.sr.common.utils.TimeformatUtils.formatTime_ms_left
import com.valvolia.sr.common.utils.TimeformatUtils.formatTime_ms_mid
import com.valvolia.sr.common.utils.TimeformatUtils.formatTime_ms_right
import com.valvolia.sr.common.utils.Utils
import com.valvolia.sr.common.utils.checkNetWork
import com.valvolia.sr.common.utils.d2px
import com.valvolia.sr.common.utils.isApkInDebug
import com.valvolia.sr.common.utils.isHuaweiOs
import com.valvolia.sr.main.R
import com.valvolia.sr.main.databinding.ActivityAudioBinding
import com.valvolia.sr.main.viewmodel.AudioViewModel
import com.valvolia.sr.main.utils.DirUtils
import com.valvolia.sr.main.utils.LoadDialogUtils
import com.valvolia.sr.main.utils.PerUtils
import com.valvolia.sr.main.utils.isChannelStereo
import com.valvolia.sr.media.DBUtils.MediaDBUtils
import com.valvolia.sr.media.MediaConfig
import com.valvolia.sr.media.bean.AudioBean
import com.valvolia.sr.media.config.AudioSetting
import com.valvolia.sr.media.config.VideoSetting
import com.valvolia.sr.media.db.PlayerSetting
import com.valvolia.sr.media.event.DeviceMsg
import com.valvolia.sr.media.model.MediaViewModel
import fz.CC as AudioService
import fz.CE as DevListenerService
import fz.CallStateService as PhoneListenService
import com.valvolia.sr.media.utils.SumUtils
import com.valvolia.sr.ui.base.BaseVMActivity
import bf.DZ as SmartSwitch
import com.valvolia.sr.widgets.utils.DialogUtils
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registered under this ARouter path so it can be opened with ARouter.build(path). Because of the
 * MainScope delegation, every bare launch { } in this class runs on the main thread, and the class
 * is the click listener for every button wired in init().
 */
@Route(path = "/main/AudioActivity")
class AudioActivity : BaseVMActivity(), View.OnClickListener, CoroutineScope by MainScope() {

    companion object {
        private const val TAG = "AudioActivity"
    }

    private var lock: Any = Any()

    private var bundle: Bundle? = null
    /**
     * Loading dialog that drawFile shows for long files. It is nulled after dismissal, so a
     * non-null value means a dialog may still be on screen.
     */
    internal var mDialog: Dialog? = null

    /**
     * Counts calls to _updateRecordTime, not milliseconds. It wraps back to 0 after passing 500,
     * and each wrap triggers one free-storage check.
     */
    private var recordTime = 0
    /**
     * Set to true by unBindService and to false by bindService. onDestroy skips destroy() when it
     * is already true, and onNewIntent rebinds when it is true, so unbind and bind stay paired.
     */
    private var is_destroy = false

    private var mAppConfig: AppConfig = AppConfig.getInstance()

    private var mediaConfig = MediaConfig.getInstance()
    internal val mAudioSetting: AudioSetting = AudioSetting.getInstance()
    internal var mPlayerSetting: PlayerSetting = PlayerSetting.getInstance() //音频播放item数据
    /**
     * Whether a file recording is in progress. This class changes it only through setStart_record,
     * yet many click guards, restart() and onStart read it to refuse actions while recording.
     */
    internal var start_record = false
    private var is_pause = false
    private var PlayMode = false

    private var audioPermission = false
    /**
     * Request code used to open the permission settings screen. onActivityResult posts the same
     * Int on EventBus, and onEvent turns it into a second permission request.
     */
    internal var audioPermissionCode = 4097

    /**
     * Set to true whenever this screen navigates elsewhere and back to false in onStart. While it
     * is true, the unsupported-sample-rate toast in onEvent is suppressed.
     */
    private var isNotAudioRecord = false
    private var isShowToast = true
    var index = 0

    internal var audioTime: Long = 0L
    var byteChanged = false
    var mBytes: Array<ByteArray>? = null
    private var touchDown = false

    /**
     * Time of the last back press that only showed the "press again" toast. A second press within
     * 1000 ms of it exits.
     */
    private var firstTime: Long = 0L

    /**
     * Time of the last click that onClick accepted. Clicks within 500 ms of it are dropped.
     */
    private var touch_temp_time: Long = 0L

    internal val media_model: MediaViewModel by viewModel()
    internal val audio_model: AudioViewModel by viewModel()
    /**
     * The first access inflates the layout with setContentView and attaches this activity as
     * lifecycle owner, so that LiveData-bound views update. Every later access returns the same
     * binding.
     */
    internal val binding: ActivityAudioBinding by lazy {
        DataBindingUtil.setContentView<ActivityAudioBinding>(this, R.layout.activity_audio).apply {
            lifecycleOwner = this@AudioActivity
        }
    }

    /**
     * Applies the recorder view's colours from resources. init and changeTheme both call it, so
     * the colours are re-read after a configuration change such as a night-mode switch.
     */
    private fun audioViewTheme() {

        binding.aevRecorder.setBackgroundColor(getColor(R.color.white_night_1b))//背景
        binding.aevRecorder.setScaleLineColor(getColor(R.color.record_scale))//录音界面，颜色设置（刻度线）
        binding.aevRecorder.setScaleTextColor(getColor(R.color.black))//录音界面，颜色设置（刻度文字）
        binding.aevRecorder.setSeekBarColor(
                getColor(R.color.record_seek_big),
                getColor(R.color.record_seek_line)
        )//录音界面，颜色设置（指示条颜色）
        binding.aevRecorder.setLeftBackColor(getColor(R.color.record_mask))//左侧背景

    }

    /**
     * Switches the UI to idle and shows the finished file's name and duration split into three
     * parts. It also enables the play button with its normal icon, overriding the disabled state
     * that setStateRecorderIdle may set when the player has no bean.
     */
    fun drawFile(bean: AudioBean) {//更新文件信息


        setStateRecorderIdle()

        audio_model.tv_record_time.value = formatTime_ms(bean.fileTime)
        audio_model.tv_record_time_left.postValue(formatTime_ms_left(bean.fileTime))
        audio_model.tv_record_time_mid.postValue(formatTime_ms_mid(bean.fileTime))
        audio_model.tv_record_time_right.postValue(formatTime_ms_right(bean.fileTime))
        Log.i(TAG, "drawFile: bean.fileTime=" + bean.fileTime)
        audio_model.tv_record_data_text.value = bean.fileName
        audio_model.iv_start_play_enable.value = true
        audio_model.iv_start_play_bg.value = R.drawable.icon_2_play
        // 1000 * 60 * 4 = 240000, so files longer than four minutes of fileTime (formatted as
        // milliseconds above) get a "processing" dialog.
        if (bean.fileTime > 1000 * 60 * 4) {
            mDialog = LoadDialogUtils.createLoadingDialog(this, getString(R.string.processing))
            mDialog?.show()
        }

        // The coroutine only hops back to Main to dismiss the dialog and clear mDialog. No other
        // work runs between showing and dismissing it.
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                mDialog?.dismiss()
                mDialog = null
            }
        }


    }

    /**
     * When show is true, posts "MSG_FILE_EXCEPTION_TO_DEL" on EventBus first. The MediaDBUtils row
     * matching the bean's path is removed whether or not show is set.
     */
    internal fun deleteErrorFile(bean: AudioBean, show: Boolean) {
        if (show) {
            EventBus.getDefault().post("MSG_FILE_EXCEPTION_TO_DEL")
        }
        MediaDBUtils.deleteVideoByPath(bean.filePath)
    }

    /**
     * Public accessors and setters for private state. AudioRecordInfoCallback and the other
     * helpers below are constructed with this activity.
     */
    fun getBundle(): Bundle? {
        return bundle
    }

    fun getLock(): Any {
        return lock
    }

    fun getMEMORY_LIMIT2(): Long {
        return MEMORY_LIMIT2
    }

    fun getM_alertdialog(): AlertDialog? {
        return m_alertdialog
    }

    fun getRecordTime(): Int {
        return recordTime
    }

    fun getStart4recording(): Boolean {
        return start4recording
    }

    fun getStart_record(): Boolean {
        return start_record
    }

    private fun changeAudioSetting(position: Int) {
        audio_model.model.changeAudioSetting(position)
    }

    /**
     * Wires every button to onClick, themes the recorder view and restores the gain slider. It
     * also builds the label arrays before initEffect, because show_lowCut, show_jz and show_rs
     * return null while those arrays are still null.
     */
    private fun init() {

        binding.ivGainDetract.setOnClickListener(this)
        binding.ivGainAdd.setOnClickListener(this)

        binding.ivGotoVideo.setOnClickListener(this)
        binding.rlAudioSetting.setOnClickListener(this)
        binding.rlAudioList.setOnClickListener(this)

        //录音时候多点
        binding.ivMark.setOnClickListener(this)
        //播放器
        binding.ivStartPlay.setOnClickListener(this)
        //录音模块
        binding.ivStartRecorder.setOnClickListener(this)
        binding.ivStopRecorder.setOnClickListener(this)
        binding.ivPauseRecorder.setOnClickListener(this)
        //录音设置
        binding.rlPointSampleRate.setOnClickListener(this)
        binding.rlPointLowcut.setOnClickListener(this)
        binding.rlPointNoise.setOnClickListener(this)
        binding.rlPointRensheng.setOnClickListener(this)
        binding.rlPointFileType.setOnClickListener(this)

        binding.rlBgBottom.setOnClickListener(this)
        audioViewTheme()
        binding.aevRecorder.setRecording()
        //音量控制

        binding.sbGain.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // The slider is quadratic: gain = progress² / 10000. Progress 50 gives 0.25, and
            // progress 100 gives 1.0, so low slider positions change the gain finely.
            override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
            ) {
                mediaConfig.audioGain = progress * progress / 10000f
                media_model.setGainRate()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
        // Inverse of the listener's mapping. A stored gain of 0.25 gives sqrt(2500) = 50. Setting
        // progress here can call onProgressChanged, which writes back progress² / 10000 and so
        // rounds the stored gain down to a square.
        binding.sbGain.progress =
                Math.sqrt((10000 * mediaConfig.audioGain).toDouble()).toInt()//将线性放大调整为非线性

        // Each label array is indexed in the same order as its values array below (lowCut_values,
        // jz_values, rs_values). Adding an option means extending both arrays together.
        lowCut_String = arrayOf(
                resources.getString(R.string.setting_no_effect), "75Hz", "150Hz", "300Hz"
        )
        jz_String = arrayOf(
                getString(R.string.setting_no_effect),
                getString(R.string.tv_low_jz),
                getString(R.string.tv_low_mid_jz),
                getString(R.string.tv_mid_jz),
                getString(R.string.tv_high_mid_jz),
                getString(R.string.tv_high_jz)
        )
        rs_String = arrayOf(
                getString(R.string.setting_no_effect),
                getString(R.string.rs_level1),
                getString(R.string.rs_level2),
                getString(R.string.rs_level3)
        )
        initEffect()
        audio_model.tv_record_data.value = false
        setStateRecorderIdle()
        // Free storage in bytes, shown in GiB with one decimal: 5368709120 / 1024³ gives "5.0".
        // String.format uses the default locale, so the decimal separator follows the device
        // language.
        val left_ = Utils.getSDCardAvailSize()
        val left = String.format(
                "%.1f",
                left_ / 1024.0 / 1024.0 / 1024.0
        )
        audio_model.tv_mem_sum_text.value = left
        audio_model.tv_mem_sum_unit_text.value = "G"
        binding.sswMonitor.setOnToggleListener(object : SmartSwitch.OnToggleListener {
            // Keeps MediaConfig.isRecordPlay, the media model's play-record flag and the switch
            // icon in step. All three must change together, because setPlayRecordStates later
            // reads isRecordPlay back into the switch.
            override fun onSwitchChangeListener(isOn: Boolean) {//修改设置界面，按钮颜色样式

                if (!isOn) {
                    mediaConfig.isRecordPlay = false
                    media_model.model.setPlayRecord(false)
                    audio_model.iv_monitor_bg.value = R.drawable.icon_2_close
                } else {
                    mediaConfig.isRecordPlay = true
                    media_model.model.setPlayRecord(true)
                    audio_model.iv_monitor_bg.value = R.drawable.icon_2_open
                }
                // For mic 3 when isHuaweiOs() is true, the recording route is re-applied with the
                // new monitor flag, because changeToBleHeadsetRecordCompat takes that flag as its
                // argument.
                if (isHuaweiOs() && mediaConfig.currentMIC == 3) {
                    AudioUtil.getInstance()
                            .changeToBleHeadsetRecordCompat(mediaConfig.isRecordPlay)//华为兼容 蓝牙设备录音
                }
            }
        })

    }

    /**
     * For each of the five settings, writes the label, redraws its indicator dots and, for the
     * three effects, re-applies the effect through media_model. The second argument of each
     * updatePoint call (0 to 4) selects that setting's branch in updatePoint.
     */
    private fun initEffect() {
        binding.tvSampleRate.text = show_sampling_rate(mAudioSetting.sampleRateInHz)//显示采样率
        updatePoint(binding.llPointSampleRate, 0, sample_rate_values.size)//指示器
        binding.tvLcRate.text = show_lowCut(mediaConfig.audioLowCut)
        //指示器
        updatePoint(binding.llPointLcRate, 1, lowCut_values.size)

        media_model.doLowCut()
        binding.tvNoise.text = show_jz(mediaConfig.audioJiazaoGrad)
        updatePoint(binding.llPointJzRate, 2, jz_values.size)

        media_model.doJiangZao()
        binding.tvRensheng.text = show_rs(mediaConfig.audioRenSheng)
        updatePoint(binding.llPointRensheng, 3, rs_values.size)

        media_model.doRenSheng()
        binding.tvFileType.text = show_format(mAudioSetting.fileType)
        updatePoint(binding.llPointFileType, 4, format_values.size)

    }

    /**
     * Kills this process after a 1000 ms coroutine delay on the main thread, which leaves time for
     * the preceding finish() and stopService calls to be dispatched.
     */
    private fun killProcess() {
        launch {
            delay(1000)
            android.os.Process.killProcess(android.os.Process.myPid())
        }
    }

    private var m_alertdialog: AlertDialog? = null

    /**
     * Sets media mode 1 and registers on EventBus, which must be matched by the unregister in
     * onDestroy. It initialises speech transcription when voiceToText is on in either the audio or
     * the video settings, then binds.
     */
    override fun create(savedInstanceState: Bundle?) {
        mediaConfig.setMediaMode(1)
        EventBus.getDefault().register(this)
        if (mAudioSetting.voiceToText == 1 || VideoSetting.getInstance().voiceToText == 1) {
            initAliYuYin()
        }

        bindService()
        // Clearing the current bean means the first onStart sees no bean and resets the screen to
        // an empty idle state.
        mAudioSetting.saveCurentAudioBean(null)//保存当前播放的音频bean
    }

    override fun startObserve() {
    }

    /**
     * These callback objects are created once, with this activity, and the same instances are
     * passed to register in bindService and to unregister in unBindService.
     */
    private val recordInfo: AudioRecordInfoCallback = AudioRecordInfoCallback(this)

    private var fileRecordInfo: AudioFileRecordInfo = AudioFileRecordInfo(this)
    private val iNuiCallback: AudioNuiCallback = AudioNuiCallback(this)
    private var serviceOn: AudioServiceCallback = AudioServiceCallback(this)

    fun setBundle(bundle: Bundle?) {
        this.bundle = bundle
    }

    fun setLock(lock: Any) {
        this.lock = lock
    }

    fun setM_alertdialog(m_alertdialog: AlertDialog?) {
        this.m_alertdialog = m_alertdialog
    }

    fun setNotAudioRecord(notAudioRecord: Boolean) {
        isNotAudioRecord = notAudioRecord
    }

    fun setRecordTime(recordTime: Int) {
        this.recordTime = recordTime
    }

    fun setStart4recording(start4recording: Boolean) {
        this.start4recording = start4recording
    }

    fun setStart_record(start_record: Boolean) {
        this.start_record = start_record
    }

    /**
     * 初始化，绑定服务
     */
    private fun bindService() {
        // Clears is_destroy, then registers this class name and the three callbacks with
        // media_model. unBindService undoes each step in reverse.
        is_destroy = false
        val className = AudioActivity::class.java.name

        media_model.bindService(className, serviceOn)//服务agent
        media_model.registerRecordInfo(recordInfo)//录音code回调
        media_model.registerFileRecordInfo(fileRecordInfo)//录音数据回调

    }

    /**
     * Transcription starts only when checkNetWork succeeds, so offline recordings get no subtitle
     * file.
     */
    private fun startDialog() {
        if (checkNetWork(this)) {
            // The subtitle path is recordDir + fileName + ".srt" with no separator added. For
            // example, recordDir "/rec/" and fileName "a" give "/rec/a.srt", so recordDir must
            // already end with a separator.
            SpeechTranscriber.getInstance().setSrtPath(mAudioSetting.recordDir + mAudioSetting.currentAudioBean.fileName + ".srt")
            SpeechTranscriber.getInstance().setINuiCallback(iNuiCallback)
            SpeechTranscriber.getInstance().start()
            Log.i(TAG, "checkNetWork: -----------startDialog----" + mAudioSetting.currentAudioBean.fileName + "----------")
        }
    }

    private fun stopDialog() {
        isApkInDebug()
        SpeechTranscriber.getInstance().stop()
    }

    /**
     *  stop 录音上下文调用
     */
    internal fun stopRecord4Quit() {
        // stopRecordAudio ends the file recording, clears keep-screen-on and stops transcription.
        // media_model.stopRecordAudio then stops the recorder itself, so this is the full teardown
        // used before leaving the screen or restarting.
        stopRecordAudio()
        media_model.stopRecordAudio()
    }

    /**
     * Null until init() fills them with localized strings.
     */
    private var rs_String: Array<String>? = null
    private var jz_String: Array<String>? = null
    private var lowCut_String: Array<String>? = null

    /**  采样率可选值 */
    private var sample_rate_keywords = arrayOf("16kHz", "44.1kHz", "48kHz", "96kHz")
    /**
     * Paired by index with sample_rate_keywords: 44100 is shown as "44.1kHz". updatePoint also
     * walks this array in order to colour the dots.
     */
    private var sample_rate_values = arrayOf(16000, 44100, 48000, 96000)
    private var lowCut_values = arrayOf(0, 75, 150, 300)
    /**
     * Noise-reduction levels in the order the noise button cycles through them. 0 is paired with
     * the "no effect" label.
     */
    private var jz_values = arrayOf(0, -41, -38, -35, -32, -29)
    private var rs_values = arrayOf(0, 1, 2, 3)

    /**  文件格式可选值 */
    private val format_keywords = arrayOf("WAV", "MP3", "AAC")
    /**
     * Paired by index with format_keywords: 1002 is WAV, 1004 is MP3 and 1003 is AAC. The
     * file-type button cycles through them in this order.
     */
    private val format_values = arrayOf(1002, 1004, 1003)

    /**
     * The pending delayed check from checkToRestart. It is cancelled before a new one starts, so
     * only one such check is ever queued.
     */
    private var restartObject: Job? = null
    internal var start4recording = true

    /**
     * 1024 * 1024 * 140 = 146800640 bytes (140 MiB). checkFileRecord refuses to start a recording
     * when free storage is below this.
     */
    private val MEMORY_LIMIT2 = 1024 * 1024 * 140L  // 剩余内存限制

    /**
     * Shows the finished file only while the activity is still bound. After unBindService has set
     * is_destroy, the UI is left alone.
     */
    fun _stopFileRecord() {
        if (!is_destroy) {
            drawFile(mAudioSetting.currentAudioBean)
        }
    }

    /**
     * Called with the elapsed recording time. Every call posts the time text, and once every 501
     * calls it also refreshes the free-storage figure and may stop the recording.
     */
    fun _updateRecordTime(m_time: Long) {
        // Pre-increment: recordTime reaches 501 on the 501st call, which resets it to 0 and runs
        // the storage check.
        if (++recordTime > 500) {
            recordTime = 0
            val left = Utils.getSDCardAvailSize()
            // 524288000 bytes is 500 MiB. Below that, an active recording is stopped with a
            // warning and routing is re-selected, even though recording may start with as little
            // as 140 MiB.
            if (left < 524288000) {
                if (start_record) {
                    showOprateDialog(getString(R.string.memory_remainder))
                    stopRecordAudio()
                    selectAudioSource()
                }
            }
            val left_text = String.format(
                    "%.1f",
                    left / 1024.0 / 1024.0 / 1024.0
            )
            audio_model.tv_mem_sum_text.postValue(left_text)
            audio_model.tv_mem_sum_unit_text.postValue("G")
        }
        // postValue is used because this may be called off the main thread. The text is split into
        // left, mid and right parts for separate views.
        audio_model.tv_record_time.postValue(formatTime_ms(m_time))
        audio_model.tv_record_time_left.postValue(formatTime_ms_left(m_time))
        audio_model.tv_record_time_mid.postValue(formatTime_ms_mid(m_time))
        audio_model.tv_record_time_right.postValue(formatTime_ms_right(m_time))

    }

    /**
     * Clears recordInfoStart, waits 50 ms and calls restart() only if nothing has set
     * recordInfoStart back to true in the meantime. onResume runs the same check, but without
     * cancelling earlier ones.
     */
    fun checkToRestart() {
        restartObject?.cancel()
        restartObject = launch {
            recordInfoStart = false
            Log.i(TAG, "onClick1: $recordInfoStart")
            delay(50)
            Log.i(TAG, "onClick1: $recordInfoStart")
            if (!recordInfoStart) {
                restart()
            }
        }
    }

    /**
     * Does nothing when the model has no audio focus manager. Otherwise it takes audio focus,
     * keeps the screen on and starts recording in both view models, in that order.
     */
    internal fun startFileRecord() {
        val audioFocusManager = media_model.model.audioFocusManager
        if (audioFocusManager != null) {
            audioFocusManager.requestFocus()
            window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)//保持屏幕长亮
            audio_model.startRecordAudio(this@AudioActivity)
            media_model.startFileRecord()
            audio_model.tv_asr.value = ""
            // With voiceToText on, subtitle transcription starts together with the recording and
            // the text area is shown. Otherwise the text area is hidden.
            if (mAudioSetting.voiceToText == 1)
                run {
                    startDialog()
                    audio_model.tv_asr_show.value = true
                }
            else
                run {
                    audio_model.tv_asr_show.value = false
                }
        }

    }

    /**
     * Ignored unless a file recording is active, so repeated pause requests from calls or EventBus
     * do nothing while idle.
     */
    private fun pauseFileRecord() {
        if (start_record) {
            media_model.pauseFileRecord()
            audio_model.pauseFileRecord()
        }
    }

    /**
     * Audio focus is requested again before resuming, because a call or another app may have taken
     * it during the pause. Nothing resumes when no focus manager exists.
     */
    private fun resumeFileRecord() {
        val audioFocusManager = media_model.model.audioFocusManager
        if (audioFocusManager != null) {
            audioFocusManager.requestFocus()
            media_model.resumeFileRecord()
            audio_model.resumeFileRecord()
        }
    }


    /**
     * Decides whether the monitor switch is offered. External mics (currentMIC other than 0)
     * always offer it. With the built-in mic, it is offered only when a headphone-type output is
     * connected; otherwise monitoring is forced off.
     */
    private fun setPlayRecordStates() {
        if (mediaConfig.currentMIC != 0) {
            audio_model.tv_monitor.value = true
            binding.sswMonitor.setToggle(mediaConfig.isRecordPlay)
        } else {
            val manager = this.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Any wired, Bluetooth (A2DP or SCO) or USB headset or device output sets
            // useBlueTooth, so the flag also covers wired and USB outputs.
            val devices = manager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
            var useBlueTooth = false
            for (device in devices) {
                Log.i(TAG, "setPlayRecordStates: OUTPUTS: " + device.type)
                if (device.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                        || device.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                        || device.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                        || device.type == AudioDeviceInfo.TYPE_USB_HEADSET
                        || device.type == AudioDeviceInfo.TYPE_USB_DEVICE
                ) {
                    Log.i(TAG, "setPlayRecordStates:true OUTPUTS: " + device.type)
                    useBlueTooth = true
                }
            }
            if (useBlueTooth) {
                audio_model.tv_monitor.value = true
                binding.sswMonitor.setToggle(mediaConfig.isRecordPlay)
            } else {
                audio_model.tv_monitor.value = false
                mediaConfig.isRecordPlay = false
                media_model.model.setPlayRecord(false)
            }
        }
        // The source label follows currentMIC: 1 is the earphone-mic string, 2 the stored USB
        // name, 3 the stored Bluetooth name, and any other value the built-in-mic string.
        when (mediaConfig.currentMIC) {
            1 -> {
                audio_model.tv_voice_origin.value = getString(R.string.tv_eyer_mic)
            }
            2 -> {
                audio_model.tv_voice_origin.value = mediaConfig.usbName
            }
            3 -> {
                audio_model.tv_voice_origin.value = mediaConfig.bleName
            }
            else -> {
                audio_model.tv_voice_origin.value = getString(R.string.tv_origin_mic)
            }
        }
    }

    /**
     * 根据当前麦克风切换录音或监听通道
     */
    private fun selectAudioSource() {
        // The recording branch routes the input device. The other branch only routes playback for
        // monitoring. Both finish by re-applying effects, refreshing the monitor state and posting
        // a settings refresh.
        if (mediaConfig != null) {
            val mic = mediaConfig.currentMIC
            if (media_model.model.isOpenslRecording()) {
                Log.i(TAG, "selectAudioSource: -----" + mic)
                when (mic) {
                    3 -> {//选中蓝牙录音时切换成蓝牙设备录音
                        if (isHuaweiOs()) {
                            AudioUtil.getInstance()
                                    .changeToBleHeadsetRecordCompat(mediaConfig.isRecordPlay)//华为兼容 蓝牙设备录音
                        } else {
                            AudioUtil.getInstance().changeToBleHeadsetRecord()//蓝牙设备录音
                        }
                    }
                    1 -> { //选中有线耳机时切换成耳机麦克录音
                        AudioUtil.getInstance().changeToHeadSetRecord()
                    }
                    2 -> {
                        // With earphoneMIC set and isHuaweiOs() false, a USB selection is switched
                        // to the headset mic and currentMIC becomes 1. The early return then skips
                        // the channel update and the three trailing refresh calls.
                        if (mediaConfig.earphoneMIC && !isHuaweiOs()) {
                            AudioUtil.getInstance().changeToHeadSetRecord()//耳机录音
                            mediaConfig.currentMIC = 1
                            return
                        } else {
                            AudioUtil.getInstance().changeToUsbRecord()//usb录音
                        }
                    }
                    else -> {
                        // Any mic value other than 1, 2 or 3 records from the default route and is
                        // normalised to 0. The channel update below still receives the original
                        // value held in mic.
                        AudioUtil.getInstance().changeToOtherRecord()//默认录音
                        mediaConfig.currentMIC = 0
                    }
                }

                // The device channel count is passed to the model together with mic. If
                // isChannelStereo() is false, channelConfig 10002 is replaced by 10001, so a
                // setting the device cannot record is not kept.
                val channel = SumUtils.get_device_support_channel()
                media_model.model.changeDeviceChannel(channel, mic)
                Log.i(TAG, "selectAudioSource: " + channel)
                if (mAudioSetting.channelConfig == 10002
                        && !isChannelStereo()) {
                    mAudioSetting.channelConfig = 10001
                }
            } else {
                // Without an active recorder, only playback routing changes. mic 0 goes to the
                // speaker, and a value outside 0 to 3 changes no route.
                when (mic) {
                    1 -> { //选中有线耳机时切换成耳机监听
                        AudioUtil.getInstance().changeToHeadsetMode()
                    }
                    2 -> {
                        AudioUtil.getInstance().changeToUsbMode()
                    }
                    3 -> { //选中蓝牙录音时切换成蓝牙设备监听
                        AudioUtil.getInstance().changeToBleHeadsetPlay()
                    }
                    0 -> AudioUtil.getInstance()
                            .changeToSpeaker()
                }
            }
            // These three calls must follow the routing change. showSampleHz posts
            // "refresh_audio_record", which this activity's onEvent turns into initEffect().
            doResetSounds()
            setPlayRecordStates()
            showSampleHz()

        }
    }

    /**
     *  doReset 调整声音   包括降噪，人声，低切
     */
    private fun doResetSounds() {
        media_model.doRenSheng()
        media_model.doJiangZao()
        media_model.doLowCut()
    }

    /**
     *  setReset viewModel视图状态 状态控制
     */
    internal fun setStateRecorderIdle() {
        audio_model.tv_mem_sum.value = true
        audio_model.ll_gain_rate.value = true
        audio_model.iv_fast_play.value = false
        audio_model.iv_rewind_play.value = false
        audio_model.iv_start_play.value = true
        // The play button is disabled only when the player has no bean. Otherwise its earlier
        // enabled state and icon are left as they were.
        if (mPlayerSetting.currentAudioBean == null) {
            audio_model.iv_start_play_enable.value = false
            audio_model.iv_start_play_bg.value = R.drawable.icon_2_play_nouser
        }
        audio_model.iv_resume_play.value = false
        audio_model.iv_pause_play.value = false
        audio_model.iv_start_recorder.value = true
        audio_model.iv_pause_recorder.value = false
        audio_model.iv_stop_recorder.value = true

        setPageMode()
    }

    /**
     * restart() 停止录音 重新绑定服务 录音（防止出现录音文件权限和格式问题）
     */
    internal fun restart() {

        // Never restarts during a file recording. Without both storage and record-audio
        // permissions it does nothing silently; requesting them is left to checkFileRecord.
        if (start_record) return
        if (PerUtils.checkPermissionAllGranted(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO
                )
        ) {
            stopRecord4Quit()//停止服务
            showRecordAudio()//绑定服务
        }
    }

    /**
     * Asks for record and storage permissions. Granting them creates the directories, sets
     * audioPermission and starts the recorder. When showSettingsIfDenied is false, a denial does
     * nothing further, so the re-check after returning from settings cannot reopen the dialog.
     */
    @SuppressLint("WrongConstant")
    internal fun requestPermission4Show(showSettingsIfDenied: Boolean = true) {

        AndPermission.with(this)
                .runtime()
                .permission(// 要申请的权限, 可以是多个.
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE

                ).rationale { _, _, executor -> executor.execute() }
                .onGranted(object : Action<List<String>> {
                    override fun onAction(data: List<String>) {
                        DirUtils.createDir()
                        audioPermission = true
                        showRecordAudio()

                    }
                })
                .onDenied(object : Action<List<String>> {
                    /**
                     * 权限收回监听
                     * @param data 被拒绝的权限列表
                     */
                    override fun onAction(data: List<String>) {

                        // The denied list is re-checked against the real grant state. If every
                        // listed permission turns out to be granted, the code takes the same path
                        // as onGranted.
                        var isGranted = true
                        for (permission in data) {
                            if (ContextCompat.checkSelfPermission(
                                            this@AudioActivity,
                                            permission
                                    ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                isGranted = false
                                break
                            }
                        }
                        if (isGranted) {
                            audioPermission = isGranted
                            DirUtils.createDir()
                            showRecordAudio()
                        } else {
                            if (showSettingsIfDenied)
                                showSettings(data)
                        }
                    }
                })
                .start()
    }

    /**
     * Shows a full-screen, transparent-background dialog naming the permissions still missing. OK
     * opens the app's permission settings with audioPermissionCode, so the result comes back
     * through onActivityResult.
     */
    private fun showSettings(permissions: List<String>) {
        AlertDialog.Builder(this)
                .create()
                .run {
                    // show() runs before the window is configured. The content view and attributes
                    // are set on the window the shown dialog already has.
                    show()
                    window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                    window!!.setGravity(Gravity.CENTER)
                    window?.setBackgroundDrawableResource(R.color.transparent)
                    window?.setContentView(R.layout.dialog_new_ok_no3)

                    val layoutParams = window!!.attributes

                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
                    window!!.attributes = layoutParams

                    setCanceledOnTouchOutside(false)

                    val dialog_title = window?.findViewById<TextView>(R.id.tv_dialog_title)
                    val dialog_content = window?.findViewById<TextView>(R.id.tv_dialog_content)
                    val dialog_cancel = window?.findViewById<TextView>(R.id.rl_dialog_cancel)
                    val dialog_ok = window?.findViewById<TextView>(R.id.rl_dialog_ok)

                    dialog_title?.run {
                        text = getString(R.string.permission_grant)
                    }
                    dialog_cancel?.run {
                        text = getString(R.string.dialog_cancel)
                    }
                    dialog_ok?.run {
                        text = getString(R.string.forward)
                    }
                    // Permissions already granted are skipped. Only storage and record-audio add
                    // text, so READ_EXTERNAL_STORAGE never appears in the message.
                    val content = StringBuilder()
                    for (permission in permissions) {
                        if (ContextCompat.checkSelfPermission(
                                        this@AudioActivity,
                                        permission
                                ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            continue
                        }
                        // Only the storage entry appends a comma. When storage and audio are both
                        // missing, the text is "storage,audio"; with storage alone, the trailing
                        // comma is removed below.
                        if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                            content.append(getString(R.string.permission_storage))
                            content.append(",")
                        } else if (permission == Manifest.permission.RECORD_AUDIO) {
                            content.append(getString(R.string.permission_audio))
                        }

                    }
                    // 去掉末尾多余的逗号
                    if (content.endsWith(",")) {
                        content.delete(content.length - 1, content.length)
                    }
                    dialog_content?.run {
                        text = String.format(getString(R.string.audio_permission_needed), content.toString())
                    }

                    dialog_cancel?.setOnClickListener {
                        dismiss()
                    }
                    dialog_ok?.setOnClickListener {
                        dismiss()
                        // The settings screen is opened for a result with audioPermissionCode, and
                        // onActivityResult reacts to that code.
                        AndPermission.with(this@AudioActivity).runtime().setting().start(
                                audioPermissionCode
                        )
                    }

                }
    }


    /**
     * 音频录音部分
     */
    private fun showRecordAudio() {//开始服务
        // selectAudioSource runs after startRecordAudio, so its isOpenslRecording check sees the
        // state this call leaves behind.
        media_model.startRecordAudio()//选择服务执行

        selectAudioSource()//检测耳机类型并初始化

    }

    /**
     * 停止录音
     */
    private fun stopRecordAudio() {
        // Keep-screen-on is cleared before the file recording stops, reversing the flag that
        // startFileRecord added. Transcription stops only if voiceToText is on.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)//取消屏幕常亮
        if (mAudioSetting.voiceToText == 1) {
            stopDialog()
        }
        media_model.stopFileRecord()
        audio_model.stopFileRecord()

    }

    /**
     * 设置页面显示隐藏结构
     */
    private fun setPageMode() {
        // Puts the screen back in recording-page layout: settings row, mark and list entry
        // visible, playback views hidden. All three setState methods end here.
        PlayMode = false
        audio_model.rl_mark.value = true
        audio_model.hl_setting_list.value = true

        audio_model.hl_operate_list.value = false

        audio_model.rl_audio_record.value = false
        audio_model.rl_audio_list_play.value = false
        audio_model.rl_audio_list.value = true

        audio_model.adv_db.value = true

        audio_model.ll_audio_record.value = true
        audio_model.ll_audio_play.value = false
    }

    /**
     * 录音时录音界面 状态，图标，颜色控制
     */
    internal fun setStateRecording() {
        // While recording, only pause and stop are offered, and the play button is disabled with
        // its greyed icon so the file being written cannot be opened.
        audio_model.tv_mem_sum.value = true
        audio_model.tv_record_data.value = true
        audio_model.ll_gain_rate.value = true
        audio_model.iv_fast_play.value = false
        audio_model.iv_rewind_play.value = false
        audio_model.iv_start_play.value = true
        audio_model.iv_start_play_enable.value = false
        audio_model.iv_start_play_bg.value = R.drawable.icon_2_play_nouser
        audio_model.iv_resume_play.value = false
        audio_model.iv_pause_play.value = false
        audio_model.iv_start_recorder.value = false
        audio_model.iv_pause_recorder.value = true
        audio_model.iv_stop_recorder.value = true

        setPageMode()
    }

    /**
     * 点击音频模式 工具栏状态  图标，颜色控制
     */
    internal fun setStateRecorderPause() {
        // Same as the idle state except that the play button is always disabled, so a paused
        // recording cannot be played before it is stopped.
        audio_model.tv_mem_sum.value = true
        audio_model.ll_gain_rate.value = true
        audio_model.iv_fast_play.value = false
        audio_model.iv_rewind_play.value = false
        audio_model.iv_start_play.value = true
        audio_model.iv_start_play_enable.value = false
        audio_model.iv_start_play_bg.value = R.drawable.icon_2_play_nouser
        audio_model.iv_resume_play.value = false
        audio_model.iv_pause_play.value = false
        audio_model.iv_start_recorder.value = true
        audio_model.iv_pause_recorder.value = false
        audio_model.iv_stop_recorder.value = true

        setPageMode()
    }

    private fun showSampleHz() {

        // This activity is itself subscribed to the string it posts here. onEvent answers
        // "refresh_audio_record" by calling initEffect().
        EventBus.getDefault().post("refresh_audio_record")
    }

    private fun unBindService() {
        // is_destroy is set before unregistering, so a _stopFileRecord callback arriving during
        // teardown leaves the UI alone. The same callback instances that were registered are
        // unregistered here.
        is_destroy = true
        media_model.unregisterRecordInfo(recordInfo)
        media_model.unregisterFileRecordInfo(fileRecordInfo)
        val className = AudioActivity::class.java.name
        media_model.unbindService(className)


    }

    override fun initData(savedInstanceState: Bundle?) {
        // init() must run first. setPlayRecordStates drives sswMonitor, whose toggle listener
        // init() installs.
        init()
        setPlayRecordStates()

    }

    override fun initView() {
        // Attaches the view model to the binding. Every LiveData written through audio_model
        // reaches the layout through this link.
        binding.audioModel = audio_model

    }

    fun isNotAudioRecord(): Boolean {
        return isNotAudioRecord
    }

    fun is_pause(): Boolean {
        return is_pause
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the permission settings screen posts the request code on EventBus.
        // onEvent then re-requests permissions with showSettingsIfDenied set to false.
        if (requestCode == audioPermissionCode) {
            EventBus.getDefault().post(requestCode)
        }
    }


    override fun onBackPressed() {
        when {//连续点击退出程序
            // A first press, or one more than 1000 ms after the last, only shows the "press again"
            // toast and records the time.
            System.currentTimeMillis() - firstTime > 1000 -> {
                launch {
                    ContinueToast.getInstance()
                            .show(this@AudioActivity, getString(R.string.tip_back_agin), Toast.LENGTH_SHORT);

                }
                firstTime = System.currentTimeMillis()
            }
            else -> {
                // A second press within 1000 ms stops recording, stops the three services,
                // finishes the activity and kills the process after a short delay.
                stopRecord4Quit()
                stopService(Intent(this, AudioService::class.java))
                stopService(Intent(this, PhoneListenService::class.java))
                stopService(Intent(this, DevListenerService::class.java))
                finish()

                killProcess()
            }

        }
    }

    /**
     * Every button on the screen is routed here. A press within 500 ms of the last accepted one is
     * ignored, and the others act according to start_record and the current settings.
     */
    override fun onClick(v: View?) {

        val now = System.currentTimeMillis();
        // touch_temp_time moves only when a click is accepted. With a 500 ms window, clicks at 0,
        // 300 and 600 ms: 0 is accepted, 300 is dropped, and 600 is accepted because it is 600 ms
        // after 0.
        if (now - touch_temp_time < 500) {
            return;
        } else {
            touch_temp_time = now;
        }
        when (v?.id) {

            R.id.iv_goto_video -> {
                if (start_record) {
                    showOprateDialog(getString(R.string.tip_cannot_draw_when_recording))
                    return
                }
                // destroy() stops the recorder and unbinds before the video screen opens.
                // onNewIntent rebinds when this activity is brought back, because is_destroy is
                // then true.
                destroy()
                isNotAudioRecord = true
                ARouter.getInstance().build("/main/VideoActivity").navigation()
                overridePendingTransition(R.anim.right_to_left_from, R.anim.right_to_left_to)
            }
            //音频设置
            R.id.rl_audio_setting -> {
                //音频设置页面
                isNotAudioRecord = true
                ARouter.getInstance().build("/main/SettingAudioActivity").navigation()
            }
            R.id.rl_audio_list -> {
                if (start_record) {
                    showOprateDialog(getString(R.string.tip_cannot_draw_when_recording))
                    return
                }
                // The recorder is stopped before the list screen opens. The restart check in
                // onResume starts it again on return.
                stopRecord4Quit()
                isNotAudioRecord = true
                ARouter.getInstance().build("/main/AudioListActivity").navigation()
            }

            R.id.iv_start_recorder -> {
                // Record states 102 and -1 start a new file recording through the permission and
                // storage checks in checkFileRecord. Any other state is treated as paused and
                // resumed.
                if (media_model.model.recordState == 102
                        || media_model.model.recordState == -1
                ) {
                    checkFileRecord()
                } else {
                    resumeFileRecord()
                }
            }

            R.id.iv_pause_recorder -> {
                pauseFileRecord()
            }
            R.id.iv_stop_recorder -> {
                Log.i(TAG, "onClick: $start_record")
                if (start_record) {

                    Log.i(TAG, "onClick: ${media_model.currentAudioTime}")
                    // A recording whose currentAudioTime is below 2000 cannot be stopped; a "too
                    // short" toast is shown instead and recording continues.
                    if (media_model.currentAudioTime < 2000) {
                        ContinueToast.getInstance()
                                .show(
                                        this@AudioActivity,
                                        "${getString(R.string.record_audio_time_short)}",
                                        Toast.LENGTH_SHORT
                                )
                        return
                    }
                    stopRecordAudio()
                    // Routing is re-selected after stopping, because the recorder's input route
                    // and the monitor options depend on whether recording is active.
                    selectAudioSource()

                }
            }
            R.id.iv_mark -> {

                // Marks can only be added to the recorder view during a file recording. Otherwise
                // a toast explains why.
                if (start_record) {
                    binding.aevRecorder.addPoint()
                } else
                    ContinueToast.getInstance()
                            .show(
                                    this@AudioActivity,
                                    getString(R.string.can_not_add_mark),
                                    Toast.LENGTH_SHORT
                            )
            }

            //点击录音界面5个功能键
            R.id.rl_point_sample_rate -> {
                // Sample-rate changes are refused during a recording and, below, while voiceToText
                // is on, where a toast explains that 16 kHz is used.
                if (start_record) {
                    showOprateDialog(getString(R.string.tip_cannot_when_recording))
                    return
                }
                binding.rlPointSampleRate.startAnimation(scaleAnimation)//动画

                if (mAudioSetting.voiceToText == 1) {
                    ContinueToast.getInstance().show(this, "${getString(R.string.voiceToText_sampleRate_16kHz)}", Toast.LENGTH_SHORT)
                    return
                }
                // Cycle: 16000 to 44100 to 48000, then 96000, except that MP3 (1004) wraps from
                // 48000 back to 16000. 96000 returns to 16000. A rate not in the list stays
                // unchanged.
                when (mAudioSetting.sampleRateInHz) {

                    16000 -> mAudioSetting.sampleRateInHz = 44100
                    44100 -> mAudioSetting.sampleRateInHz = 48000
                    48000 -> if (mAudioSetting.fileType == 1004) mAudioSetting.sampleRateInHz =
                            16000
                    else mAudioSetting.sampleRateInHz = 96000
                    96000 -> mAudioSetting.sampleRateInHz = 16000
                }
                binding.tvSampleRate.text =
                        show_sampling_rate(mAudioSetting.sampleRateInHz)
                updatePoint(binding.llPointSampleRate, 0, sample_rate_values.size)
                // restart() runs 150 ms later so the recorder is restarted at the new rate. The
                // delay also lets the scale animation and the indicator redraw start first.
                binding.rlPointSampleRate.postDelayed({
                    restart()
                }, 150)
            }

            R.id.rl_point_lowcut -> {
                binding.rlPointLowcut.startAnimation(scaleAnimation)//动画
                // Cycle 0 to 75 to 150 to 300 and back to 0. A value outside this set leaves the
                // setting unchanged. The change applies immediately through doLowCut, even while
                // recording.
                when (mediaConfig.audioLowCut) {
                    0 -> mediaConfig.setAudioLowCut(75)
                    75 -> mediaConfig.setAudioLowCut(150)
                    150 -> mediaConfig.setAudioLowCut(300)
                    300 -> mediaConfig.setAudioLowCut(0)
                }
                binding.tvLcRate.text = show_lowCut(mediaConfig.audioLowCut)
                updatePoint(binding.llPointLcRate, 1, lowCut_values.size)
                media_model.doLowCut()
            }

            R.id.rl_point_noise -> {
                binding.rlPointNoise.startAnimation(scaleAnimation)//动画
                // Steps through jz_values in order, 0 to -41 to -38 to -35 to -32 to -29 and back
                // to 0. doJiangZao applies the new level at once.
                when (mediaConfig.audioJiazaoGrad) {
                    0 -> mediaConfig.setAudioJiazaoGrad(-41)
                    -41 -> mediaConfig.setAudioJiazaoGrad(-38)
                    -38 -> mediaConfig.setAudioJiazaoGrad(-35)
                    -35 -> mediaConfig.setAudioJiazaoGrad(-32)
                    -32 -> mediaConfig.setAudioJiazaoGrad(-29)
                    -29 -> mediaConfig.setAudioJiazaoGrad(0)

                }
                binding.tvNoise.text = show_jz(mediaConfig.audioJiazaoGrad)
                updatePoint(binding.llPointJzRate, 2, jz_values.size)
                media_model.doJiangZao()
            }

            R.id.rl_point_rensheng -> {
                binding.rlPointRensheng.startAnimation(scaleAnimation)//动画
                // Cycle 0 to 1 to 2 to 3 and back to 0. doRenSheng applies the new level at once.
                when (mediaConfig.audioRenSheng) {
                    0 -> mediaConfig.setAudioRenSheng(1)
                    1 -> mediaConfig.setAudioRenSheng(2)
                    2 -> mediaConfig.setAudioRenSheng(3)
                    3 -> mediaConfig.setAudioRenSheng(0)
                }
                binding.tvRensheng.text = show_rs(mediaConfig.audioRenSheng)
                updatePoint(binding.llPointRensheng, 3, rs_values.size)
                media_model.doRenSheng()
            }

            R.id.rl_point_file_type -> {
                // Format changes are refused during a recording and while voiceToText is on, where
                // the toast says WAV is required.
                if (start_record) {
                    showOprateDialog(getString(R.string.tip_cannot_when_recording))
                    return
                }
                if (mAudioSetting.voiceToText == 1) {
                    ContinueToast.getInstance().show(this, "${getString(R.string.voiceToText_fileType_wav)}", Toast.LENGTH_SHORT)
                    return
                }

                binding.rlPointFileType.startAnimation(scaleAnimation)//动画

                // WAV to MP3 to AAC to WAV. Switching to MP3 or AAC posts "restart_audio_record",
                // which onEvent turns into restart(). Going from AAC back to WAV posts no restart
                // event.
                when (mAudioSetting.fileType) {
                    1002 -> {
                        mAudioSetting.fileType = 1004
                        AudioSetting.getInstance().setFormat(16)

                        if (mAudioSetting.sampleRateInHz == 96000) {//切到 MP3 时 96kHz 改为 48kHz
                            mAudioSetting.sampleRateInHz = 48000
                            binding.tvSampleRate.text =
                                    show_sampling_rate(mAudioSetting.sampleRateInHz)
                            updatePoint(binding.llPointSampleRate, 0, sample_rate_values.size)
                        }
                        // Posted after the possible 96000 to 48000 change, so the restarted
                        // recorder already uses a rate the MP3 cycle allows.
                        EventBus.getDefault().post("restart_audio_record")
                    }
                    1003 -> {
                        mAudioSetting.fileType = 1002
                    }
                    1004 -> {
                        mAudioSetting.fileType = 1003
                        AudioSetting.getInstance().setFormat(16)
                        EventBus.getDefault().post("restart_audio_record")
                    }
                }

                binding.tvFileType.text = show_format(mAudioSetting.fileType)
                updatePoint(binding.llPointFileType, 4, format_values.size)
            }

            //播放页面
            R.id.iv_start_play -> {

                // Recording is stopped and the recorder's current bean is copied to the player
                // settings before navigation. The player then opens the file just recorded.
                stopRecord4Quit()
                mPlayerSetting.saveCurrentAudioBean(mAudioSetting.currentAudioBean)

                Log.i(TAG, "onClick: AudioPlay:${mAudioSetting.currentAudioBean}")
                Log.i(TAG, "onClick: AudioPlay:${mPlayerSetting.currentAudioBean}")
                val bundle = Bundle()
                bundle.putString("action", "goto_audio_player")
                // Playback in the media model is stopped only when getPlayState() reports 200.
                if (media_model.getPlayState() == 200) {
                    media_model.stopPlay()
                }
                AudioSetting.isAudioWifi = false
                isNotAudioRecord = true
                ARouter.getInstance()
                        .build("/main/AudioPlayActivity")
                        .withBundle("bundle", bundle)
                        .navigation()


            }
            R.id.rl_bg_bottom -> {
            }
            R.id.iv_gain_detract -> {
                // The gain is clamped here to the slider's range, and setting progress re-enters
                // onProgressChanged, which overwrites the gain with the squared value.
                mediaConfig.audioGain = (mediaConfig.audioGain - 0.04f).coerceAtLeast(0f)
                // Example: a gain of 0.25 becomes 0.21, the slider moves to int(sqrt(2100)) = 45,
                // and the listener then stores 45 * 45 / 10000 = 0.2025.
                media_model.setGainRate()
                binding.sbGain.progress =
                        Math.sqrt((10000 * mediaConfig.audioGain).toDouble()).toInt()

                binding.sbGain.showPop()
            }
            R.id.iv_gain_add -> {

                // The cap is the slider maximum squared over 10000; a max of 100 gives 1.0.
                // Example: 0.25 becomes 0.29, the slider moves to int(sqrt(2900)) = 53, and the
                // listener stores 0.2809.
                mediaConfig.audioGain = (mediaConfig.audioGain + 0.04f)
                        .coerceAtMost(binding.sbGain.max * binding.sbGain.max / 10000f)
                media_model.setGainRate()
                binding.sbGain.progress =
                        Math.sqrt((10000 * mediaConfig.audioGain).toDouble()).toInt()

                binding.sbGain.showPop()
            }
        }
    }


    /**
     * 权限满足后开始录音
     */
    private fun checkFileRecord() {
        // Without both permissions it starts the request flow and returns. A successful grant
        // there calls showRecordAudio, not startFileRecord, so the user must press record again.
        if (!PerUtils.checkPermissionAllGranted(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO
                )
        ) {
            requestPermission4Show()
            return
        }
        // Free storage is read on the IO dispatcher. The decision and any UI work switch back to
        // Main.
        launch(Dispatchers.IO) {
            //判断内存很小时停止
            val left = Utils.getSDCardAvailSize()
            withContext(Dispatchers.Main) {
                // Below 140 MiB (MEMORY_LIMIT2), a warning dialog is shown and nothing is
                // recorded.
                if (left < MEMORY_LIMIT2) {
                    showOprateDialog(getString(R.string.memory_remainder))
                } else {
                    //开始录音
                    startFileRecord()
                }
            }
        }

    }

    /**
     * One shared animation that shrinks from 1.3x to 1.0x around the view's centre. All five
     * setting buttons start the same instance.
     */
    private val scaleAnimation by lazy {
        ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
    }

    /**
     * The manifest is expected to route configuration changes here, for example a night-mode
     * switch. The view is kept and only its colours and images are reapplied.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.i(TAG, "onConfigurationChanged: -------" + start_record)
        changeTheme()
    }

    @SuppressLint("ResourceType")
    private fun changeTheme() {
        // Re-posts every colour and drawable resource to the LiveData fields, so resources that
        // depend on the current configuration are resolved again by the bound views.
        audio_model.rl_bg_bottom.postValue(R.drawable.bg_bottom_audio)
        audio_model.ll_audio_ui.postValue(R.color.white_night_1b)
        audio_model.tv_record_time_color.postValue(R.color.black)
        audio_model.tv_record_data_color.postValue(R.color.tv_grey_a8)
        audio_model.tv_mem_sum_color.postValue(R.color.black)
        audio_model.tv_voice_origin_color.postValue(R.color.black55)
        audio_model.tv_monitor_color.postValue(R.color.black55)

        audio_model.sb_gain_drawable.postValue(R.drawable.seekbar_progress_tb_style)
        audio_model.sb_gain_thumb.postValue(R.drawable.seekbar_tb_yuan)
        audio_model.tv_title_color.postValue(R.color.black)

        audio_model.rl_audio_setting_image.postValue(R.drawable.ic_set_audio)
        audio_model.ll_remain_memory_background.postValue(R.color.tv_bg_grey_f1)
        audio_model.tv_voice_origin_bg.postValue(R.color.tv_bg_grey_f1)
        audio_model.ll_audio_set_color.postValue(R.color.ll_audio_set_color)
        audio_model.cardview_bg.postValue(getColor(R.color.white_night_21))

        audio_model.rl_point_sample_rate_image.postValue(R.drawable.ic_video_sample_rate)
        audio_model.rl_point_lowcut_image.postValue(R.drawable.ic_video_lowcut)
        audio_model.rl_point_noise_image.postValue(R.drawable.ic_video_noising)
        audio_model.rl_point_rensheng_image.postValue(R.drawable.ic_video_renshen)
        audio_model.rl_point_file_type_image.postValue(R.drawable.ic_farmat_audio)
        audio_model.cardview_tv_color.postValue(R.color.black)

        audio_model.rl_bg_bottom_bg.postValue(R.drawable.bg_btn_audio)
        audio_model.iv_stop_recorder_bg.postValue(R.drawable.icon_2_stop)
        audio_model.iv_start_recorder_bg.postValue(R.drawable.icon_2_micphone)
        audio_model.iv_pause_recorder_bg.postValue(R.drawable.icon_2_pause)
        // The play icon follows the current enabled flag, so a theme change does not re-enable a
        // disabled button's look.
        if (audio_model.iv_start_play_enable.value == true) {
            audio_model.iv_start_play_bg.postValue(R.drawable.icon_2_play)
        } else {
            audio_model.iv_start_play_bg.postValue(R.drawable.icon_2_play_nouser)

        }
        audio_model.tv_asr_color.postValue(R.color.black)


        audioViewTheme()

        binding.advDb.setColor_bgPain(getColor(R.color.record_db_bg))
        binding.advDb.setColor_rule(getColor(R.color.black))
        binding.advDb.setColor_bgPain_up(getColor(R.color.record_db_bg))

        binding.advDb.refreshAudioDB()

        // Language value 1 selects the _en images for the four page tabs; every other value uses
        // the default images.
        if (mAppConfig.language == 1) {
            audio_model.iv_audio_record.postValue(R.drawable.pc_record_en)
            audio_model.iv_list_play.postValue(R.drawable.pc_file_en)
            audio_model.iv_list.postValue(R.drawable.pc_file_en)
            audio_model.iv_audio_setting.postValue(R.drawable.pc_setting_en)
        } else {
            audio_model.iv_audio_record.postValue(R.drawable.pc_record)
            audio_model.iv_list_play.postValue(R.drawable.pc_file)
            audio_model.iv_list.postValue(R.drawable.pc_file)
            audio_model.iv_audio_setting.postValue(R.drawable.pc_setting)
        }

        // An open warning dialog is dismissed because it was built with the old theme.
        m_alertdialog?.dismiss()
        if (DarkModeUtils.isDarkMode()) {
            StatusBarUtils.setStatusBar(this, false, true)
        } else {
            StatusBarUtils.setStatusBar(this, false, false)
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // onDestroy calls destroy() only when unBindService has not already run. This avoids a
        // double unbind after destroy() was called when opening the video screen.
        if (!is_destroy) destroy()

    }

    override fun destroy() {
        // Stops recording first, then unbinds. The reverse order would unregister the callbacks
        // before the stop finishes.
        stopRecord4Quit()
        unBindService()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Any) {
        if (event is DeviceMsg) {
            run {
                val msg: DeviceMsg = event
                // An off-hook or ringing phone state pauses an active file recording. Nothing
                // resumes it automatically, and "MSG_RESUME_RECORD" below is ignored.
                when (msg.name) {
                    "com.valvolia.sr.record.audio.CALL_STATE_OFFHOOK", "com.valvolia.sr.record.audio.CALL_STATE_RINGING" -> {
                        pauseFileRecord()
                    }
                }
                if (msg.name == "audio_device_modification") {
                    // pickTheSameDevice marks a change that kept the same device. That flag is
                    // cleared once, and the recording continues.
                    if (AudioSetting.pickTheSameDevice) {
                        AudioSetting.pickTheSameDevice = false
                    } else {
                        if (start_record) {
                            ContinueToast.getInstance()
                                    .show(
                                            this@AudioActivity,
                                            getString(R.string.stop_recorder_of_device_changed),
                                            Toast.LENGTH_SHORT
                                    )
                        }
                        // Any other device change stops the recording, with a toast if one was
                        // running, before routing is re-selected below.
                        stopRecordAudio()

                    }
                    selectAudioSource()
                }

            }


        }

        if (event is String) {
            when (event) {
                "restart_audio_record" -> {
                    restart()
                }
                "refresh_audio_record" -> {
                    // Also the reply to this activity's own showSampleHz post, so every
                    // selectAudioSource that reaches its end refreshes the five setting rows.
                    initEffect()
                }
                "MSG_VOICE_TO_TEXT" -> {
                    if (mAudioSetting.voiceToText == 1 || VideoSetting.getInstance().voiceToText == 1) {
                        initAliYuYin()
                    }
                }
                "MSG_PAUSE_RECORD" -> {
                    pauseFileRecord()
                }
                "MSG_RESUME_RECORD" -> {
                }

                "MSG_HAVE_NO_SUPPORT_SAMPLERATE" -> {
                    if (!isNotAudioRecord)
                        ContinueToast.getInstance().show(this@AudioActivity, getString(R.string.device_have_no_support_samplerate), Toast.LENGTH_SHORT)
                }
            }

        }
        if (event is Int) {
            // Only the permission settings request code is handled. The false argument stops
            // another denial from reopening the settings dialog.
            if (event == audioPermissionCode)
                requestPermission4Show(false)
        }
    }

    private fun initAliYuYin() {
        SpeechTranscriber.getInstance().doInit(this)
    }

    /**
     * Re-entry through a new intent sets media mode 1 again and may carry a bundle that opens the
     * player or exits the app. It rebinds if an earlier unbind left is_destroy set to true.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        start4recording = true
        mediaConfig.setMediaMode(1)

        // The bundle is stored for getBundle. The "goto_audio_player" action is forwarded as an
        // EventBus string and clears start4recording.
        intent?.getBundleExtra("bundle")?.apply {
            bundle = this
            when (this.getString("action")) {
                "goto_audio_player" -> {
                    EventBus.getDefault().post("goto_audio_player")
                    start4recording = false
                }
            }
            // The exit flag stops the three services, clears the activity stack and kills the
            // process. The return skips rebinding.
            if (this.getBoolean("sr_notification_exit_", false)) {
                stopService(Intent(this@AudioActivity, AudioService::class.java))
                stopService(Intent(this@AudioActivity, PhoneListenService::class.java))
                stopService(Intent(this@AudioActivity, DevListenerService::class.java))
                BaseApp.clearActivities()
                killProcess()
                return
            }
        }


        if (is_destroy) {
            bindService()
        }
        initEffect()

    }

    override fun onResume() {
        super.onResume()
        // Runs the same 50 ms recordInfoStart check as checkToRestart, but does not cancel a
        // pending check. If no record-info callback sets the flag in time, the recorder is
        // restarted.
        launch {
            recordInfoStart = false
            Log.i(TAG, "onClick1: $recordInfoStart")
            delay(50)
            Log.i(TAG, "onClick1: $recordInfoStart")
            if (!recordInfoStart) {
                restart()
            }
        }

        // Hides any gain value pop-up left open from a previous visit.
        binding.sbGain.hidePop()

    }


    /**
     * Cleared before each restart check. Only an outside setter, such as a record-info callback
     * holding this activity, can set it to true within the 50 ms window.
     */
    var recordInfoStart = false

    /**
     * Re-selects routing on every start. While idle, it resets the screen when there is no current
     * bean, and otherwise reloads the bean from the database.
     */
    override fun onStart() {
        super.onStart()
        isNotAudioRecord = false;
        selectAudioSource()
        // No bean and no recording: time texts are set to zero, the file name is cleared and the
        // recorder view returns to recording mode.
        if (!start_record && mAudioSetting.currentAudioBean == null) {
            setStateRecorderIdle()
            audio_model.tv_record_time.value = formatTime_ms(0)
            audio_model.tv_record_time_left.postValue(formatTime_ms_left(0))
            audio_model.tv_record_time_mid.postValue(formatTime_ms_mid(0))
            audio_model.tv_record_time_right.postValue(formatTime_ms_right(0))

            audio_model.tv_record_data_text.value = ""
            binding.aevRecorder.setRecording()
            return

        }

        if (!start_record) {
            mAudioSetting.currentAudioBean?.let {
                // The bean is re-read by id, so a file deleted elsewhere is noticed. A found bean
                // replaces the stored one and is redrawn.
                val bean = MediaDBUtils.queryAudioById(it.id)
                if (bean != null) {

                    mAudioSetting.saveCurentAudioBean(bean)
                    audio_model.tv_record_data_text.value = mAudioSetting.currentAudioBean.fileName
                    drawFile(mAudioSetting.currentAudioBean)
                } else {
                    // The database has no row for this id any more, so the stored bean is cleared
                    // and the screen returns to the empty idle state.
                    setStateRecorderIdle()
                    mAudioSetting.saveCurentAudioBean(null)
                    audio_model.tv_record_time.value = formatTime_ms(0)
                    audio_model.tv_record_time_left.postValue(formatTime_ms_left(0))
                    audio_model.tv_record_time_mid.postValue(formatTime_ms_mid(0))
                    audio_model.tv_record_time_right.postValue(formatTime_ms_right(0))
                    audio_model.tv_record_data_text.value = ""
                    binding.aevRecorder.setRecording()
                }
            }

        }
    }

    /**
     * Clamps the current time to the total before display. A current time of 5200 against a total
     * of 5000 shows 5000.
     */
    fun updateTimeInfoBean(currentTime_: Long, totalTime: Long) {
        var currentTime: Long = currentTime_
        if (currentTime_ >= totalTime) currentTime = totalTime
        audio_model.tv_record_time.postValue(formatTime_ms(currentTime))
        audio_model.tv_record_time_left.postValue(formatTime_ms_left(currentTime))
        audio_model.tv_record_time_mid.postValue(formatTime_ms_mid(currentTime))
        audio_model.tv_record_time_right.postValue(formatTime_ms_right(currentTime))


    }

    /**
     * Maps 1002, 1004 and 1003 to WAV, MP3 and AAC. For MP3 and AAC it also calls setFormat(16) on
     * AudioSetting, so displaying the label changes the stored format value. Unknown codes return
     * null.
     */
    fun show_format(format: Int): String? {
        var string: String? = null
        when (format) {
            1002 -> {
                string = format_keywords[0]
            }
            1004 -> {
                string = format_keywords[1]
                mAudioSetting.setFormat(16)
            }
            1003 -> {
                string = format_keywords[2]
                mAudioSetting.setFormat(16)
            }
        }
        return string
    }

    /**
     * Compares against sample_rate_values in index order and returns the matching keyword, for
     * example 48000 gives "48kHz". An unlisted rate returns an empty string.
     */
    fun show_sampling_rate(sampling_rate: Int): String {
        if (sampling_rate == sample_rate_values[0]) {
            return sample_rate_keywords[0]
        } else if (sampling_rate == sample_rate_values[1]) {
            return sample_rate_keywords[1]
        } else if (sampling_rate == sample_rate_values[2]) {
            return sample_rate_keywords[2]
        } else if (sampling_rate == sample_rate_values[3]) {
            return sample_rate_keywords[3]
        } else {
            return ""
        }
    }

    /**
     * Matches jz_values by index into jz_String. It returns null both for an unlisted level and
     * for any call made before init() builds the labels.
     */
    fun show_jz(jz: Int): String? {

        if (jz == jz_values[0]) {
            return jz_String?.get(0)
        } else if (jz == jz_values[1]) {
            return jz_String?.get(1)
        } else if (jz == jz_values[2]) {
            return jz_String?.get(2)
        } else if (jz == jz_values[3]) {
            return jz_String?.get(3)
        } else if (jz == jz_values[4]) {
            return jz_String?.get(4)
        } else if (jz == jz_values[5]) {
            return jz_String?.get(5)
        } else {
            return null
        }

    }

    /**
     * Matches lowCut_values by index into lowCut_String, for example 150 gives "150Hz". It returns
     * null for other values or before init().
     */
    fun show_lowCut(lc: Int): String? {

        if (lc == lowCut_values[0]) {
            return lowCut_String?.get(0)
        } else if (lc == lowCut_values[1]) {
            return lowCut_String?.get(1)
        } else if (lc == lowCut_values[2]) {
            return lowCut_String?.get(2)
        } else if (lc == lowCut_values[3]) {
            return lowCut_String?.get(3)
        } else {
            return null
        }

    }

    /**
     * Matches rs_values by index into rs_String. It returns null for other values or before
     * init().
     */
    fun show_rs(rs: Int): String? {

        if (rs == rs_values[0]) {
            return rs_String?.get(0)
        } else if (rs == rs_values[1]) {
            return rs_String?.get(1)
        } else if (rs == rs_values[2]) {
            return rs_String?.get(2)
        } else if (rs == rs_values[3]) {
            return rs_String?.get(3)
        } else {
            return null
        }

    }

    /**
     * Private pass-throughs to AudioViewModel lookups. This class itself calls none of them.
     */
    private fun showJZ(jz: Int): Int {
        return audio_model.showJZ(jz)
    }

    private fun showLC(lc: Int): Int {
        return audio_model.showLC(lc)
    }

    private fun showRS(rs: Int): Int {
        return audio_model.showRS(rs)
    }

    private fun show_file_type(filetype: Int): Int {
        return audio_model.show_file_type(filetype)
    }

    private fun show_sampling_rate_(sampling_rate: Int): Int {
        return audio_model.show_sampling_rate(sampling_rate)
    }


    /**
     * Rebuilds one row of indicator dots: it removes the old views and adds one 15x15 pixel dot
     * per option with a right margin of 3f.d2px. The dot whose value matches the current setting
     * is green. type selects the setting; point_sum only sizes the array.
     */
    @SuppressLint("ResourceType")
    private fun updatePoint(vg: ViewGroup?, type: Int, point_sum: Int) {
        val imageViews = arrayOfNulls<ImageView>(point_sum)
        vg?.removeAllViews()
        when (type) {

            // With MP3 (1004), only the first three rates (16k, 44.1k, 48k) get dots, matching the
            // MP3 cycle in onClick, which skips 96000. The array still has four slots.
            0 -> if (mAudioSetting.fileType == 1004) {
                for (x in 0..2) {
                    val iv = ImageView(this)
                    //设置边距
                    val params =
                            LinearLayout.LayoutParams(15, 15)

                    params.setMargins(0, 0, 3f.d2px.toInt(), 0)
                    //配置到布局中
                    iv.layoutParams = params
                    imageViews[x] = iv
                    // Exact equality decides the green dot, so a stored rate outside
                    // sample_rate_values leaves every dot white.
                    if (sample_rate_values[x] == mAudioSetting.sampleRateInHz) {
                        iv.setBackgroundResource(R.drawable.icon_2_point_green)
                    } else {
                        iv.setBackgroundResource(R.drawable.icon_2_point_white)
                    }
                    vg?.addView(imageViews[x])
                }
            } else
                for (x in 0..3) {
                    val iv = ImageView(this)
                    //设置边距
                    val params =
                            LinearLayout.LayoutParams(15, 15)

                    params.setMargins(0, 0, 3f.d2px.toInt(), 0)
                    //配置到布局中
                    iv.layoutParams = params
                    imageViews[x] = iv
                    if (sample_rate_values[x] == mAudioSetting.sampleRateInHz) {
                        iv.setBackgroundResource(R.drawable.icon_2_point_green)
                    } else {
                        iv.setBackgroundResource(R.drawable.icon_2_point_white)
                    }
                    vg?.addView(imageViews[x])
                }

            // Low-cut row: four dots in lowCut_values order.
            1 -> for (x in 0..3) {
                val iv = ImageView(this)
                //设置边距
                val params =
                        LinearLayout.LayoutParams(15, 15)

                params.setMargins(0, 0, 3f.d2px.toInt(), 0)
                //配置到布局中
                iv.layoutParams = params
                imageViews[x] = iv
                if (lowCut_values[x] == mediaConfig.audioLowCut) {
                    iv.setBackgroundResource(R.drawable.icon_2_point_green)
                } else {
                    iv.setBackgroundResource(R.drawable.icon_2_point_white)
                }
                vg?.addView(imageViews[x])
            }

            // Noise row: six dots, one per entry of jz_values, so the loop bound must follow that
            // array's size.
            2 -> for (x in 0..5) {
                val iv = ImageView(this)
                //设置边距
                val params =
                        LinearLayout.LayoutParams(15, 15)

                params.setMargins(0, 0, 3f.d2px.toInt(), 0)
                //配置到布局中
                iv.layoutParams = params
                imageViews[x] = iv
                if (jz_values[x] == mediaConfig.audioJiazaoGrad) {
                    iv.setBackgroundResource(R.drawable.icon_2_point_green)
                } else {
                    iv.setBackgroundResource(R.drawable.icon_2_point_white)
                }
                vg?.addView(imageViews[x])
            }

            3 -> for (x in 0..3) {
                val iv = ImageView(this)
                //设置边距
                val params =
                        LinearLayout.LayoutParams(15, 15)

                params.setMargins(0, 0, 3f.d2px.toInt(), 0)
                //配置到布局中
                iv.layoutParams = params
                imageViews[x] = iv
                if (rs_values[x] == mediaConfig.audioRenSheng) {
                    iv.setBackgroundResource(R.drawable.icon_2_point_green)
                } else {
                    iv.setBackgroundResource(R.drawable.icon_2_point_white)
                }
                vg?.addView(imageViews[x])
            }

            // File-type row: three dots in format_values order, WAV, MP3 and AAC.
            4 -> for (x in 0..2) {
                val iv = ImageView(this)
                //设置边距
                val params =
                        LinearLayout.LayoutParams(15, 15)

                params.setMargins(0, 0, 3f.d2px.toInt(), 0)
                //配置到布局中
                iv.layoutParams = params
                imageViews[x] = iv
                if (format_values[x] == mAudioSetting.fileType) {
                    iv.setBackgroundResource(R.drawable.icon_2_point_green)
                } else {
                    iv.setBackgroundResource(R.drawable.icon_2_point_white)
                }
                vg?.addView(imageViews[x])
            }

        }


    }

    /**
     * Each call replaces m_alertdialog with a new dialog. changeTheme and the dialog's own button
     * dismiss only the latest one.
     */
    private fun showOprateDialog(message: String) {
        m_alertdialog = AlertDialog.Builder(this).create()
        DialogUtils.showDialog_error(m_alertdialog, message, resources.getString(R.string.tip_warning), View.OnClickListener {
            m_alertdialog?.dismiss()
        })
    }

    /**
     * Forwards the meter levels to the level view. When quality_stereo is true, the left and right
     * values are passed along as well.
     */
    fun updateDB(quality_stereo: Boolean, quality: Int, left_quality: Int, right_quality: Int) {
        binding.advDb.upDateDB(quality_stereo, quality, left_quality, right_quality)
    }

    /**
     * Setter for is_pause, read through is_pause(). This class itself never assigns it.
     */
    fun set_pause(is_pause: Boolean) {
        this.is_pause = is_pause
    }
}
