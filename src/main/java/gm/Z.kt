/*
 * Runs an audio recording screen. It binds a media service through media_model and turns that
 * service's periodic record-info callbacks (elapsed time, waveform bytes, level readings) into
 * updates of the waveform view, the level meter and the audio_model LiveData that the layout binds
 * to. Taps cycle the recording settings, step the gain, and start, pause, resume or stop a file
 * recording. The start_record flag, derived from the callbacks, decides what is allowed while
 * recording. If callbacks stop for 50 ms while idle, restart() reopens the live stream. EventBus
 * brings device, call-state and string commands in, including strings this class posts to itself.
 */
package gm

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import bf.DZ
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.boya.subtitle.srt.SpeechTranscriber
import com.valvolia.common.utils.ContinueToast
import com.valvolia.sr.common.base.BaseApp
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.common.utils.AudioUtil
import com.valvolia.sr.common.utils.DarkModeUtils
import com.valvolia.sr.common.utils.StatusBarUtils
import com.valvolia.sr.common.utils.TimeformatUtils
import com.valvolia.sr.common.utils.Utils
import com.valvolia.sr.common.utils.checkNetWork
import com.valvolia.sr.common.utils.d2px
import com.valvolia.sr.common.utils.isApkInDebug
import com.valvolia.sr.common.utils.isHuaweiOs
import com.valvolia.sr.main.R
import com.valvolia.sr.main.databinding.ActivityAudioBinding
import com.valvolia.sr.main.utils.DirUtils
import com.valvolia.sr.main.utils.LoadDialogUtils
import com.valvolia.sr.main.utils.PerUtils
import com.valvolia.sr.main.utils.isChannelStereo
import com.valvolia.sr.main.viewmodel.AudioViewModel
import com.valvolia.sr.media.DBUtils.MediaDBUtils
import com.valvolia.sr.media.MediaConfig
import com.valvolia.sr.media.bean.AudioBean
import com.valvolia.sr.media.config.AudioSetting
import com.valvolia.sr.media.config.VideoSetting
import com.valvolia.sr.media.db.PlayerSetting
import com.valvolia.sr.media.event.DeviceMsg
import com.valvolia.sr.media.model.MediaViewModel
import com.valvolia.sr.media.utils.SumUtils
import com.valvolia.sr.ui.base.BaseVMActivity
import com.valvolia.sr.widgets.utils.DialogUtils
import com.yanzhenjie.permission.AndPermission
import fz.CC
import fz.CE
import java.io.File
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registered with ARouter under /main/AudioActivity, the path other screens navigate to. As a
 * MainScope CoroutineScope, plain launch calls run on the main thread until onDestroy calls
 * cancel().
 */
@Route(path = "/main/AudioActivity")
class Z : BaseVMActivity(), View.OnClickListener, CoroutineScope by MainScope() {

    companion object {
        private const val TAG = "Z"
    }

    /**
     * Time of the last accepted click in onClick. Only accepted clicks update it, so the 500 ms
     * window is measured from the last tap that actually did something.
     */
    private var touch_temp_time: Long = 0
    var lock = Any()

    private var PlayMode = false

    /**
     * Holds the "bundle" extra from the latest onNewIntent that carried one. A later intent
     * without that extra leaves the previous value in place.
     */
    var bundle: Bundle? = null

    /**
     * Set true by unBindService and false by bindService. onNewIntent rebinds when it is true,
     * onDestroy skips destroy() when it is true, and _stopFileRecord skips redrawing when it is
     * true.
     */
    private var is_destroy = false

    /**
     * Set only after the RECORD_AUDIO request in requestPermission4Show ends with every requested
     * permission granted.
     */
    private var audioPermission = false

    /**
     * Last warning dialog from showOprateDialog, kept so that changeTheme can dismiss it after a
     * configuration change.
     */
    var m_alertdialog: AlertDialog? = null

    private var mAppConfig: AppConfig = AppConfig.getInstance()

    /**
     * mediaConfig carries gain, low cut, jz, rs, monitoring and MIC selection. Every setting tap
     * below reads and writes it directly.
     */
    private var mediaConfig: MediaConfig = MediaConfig.getInstance()

    /**
     * mAudioSetting carries sample rate, file type, voice-to-text and the current recording bean.
     * The tap cycles and onStart depend on it.
     */
    private val mAudioSetting = AudioSetting.getInstance()

    /**
     * Receives the current recording before the player screen opens. setStateRecorderIdle reads
     * its bean to decide whether play stays enabled.
     */
    private var mPlayerSetting = PlayerSetting.getInstance()


    /**
     * Koin-provided view model. It holds the LiveData every bound view reads, plus the record
     * start, pause, resume and stop helpers.
     */
    private val audio_model: AudioViewModel by viewModel()


    /**
     * Koin-provided view model in front of the media service: binding, callback registration,
     * record control, effect calls, and the model's record and play state.
     */
    private val media_model: MediaViewModel by viewModel()


    private var touchDown = false


    /**
     * The watchdog coroutine currently pending from checkToRestart. It is cancelled and replaced
     * on every record-info callback.
     */
    private var restartObject: Job? = null

    /**
     * Data binding for activity_audio. initView attaches audio_model to it so that layout
     * expressions read the LiveData fields.
     */
    private val binding: ActivityAudioBinding by binding(R.layout.activity_audio)


    var is_pause = false

    /**
     * Time of the first back press. A second press within 1000 ms of it quits the app.
     */
    private var firstTime: Long = 0

    /**
     * Reverse of bindService. It marks the screen as torn down first, then unregisters both
     * callbacks and unbinds using the class name, the same key bindService used.
     */
    private fun unBindService() {
        is_destroy = true
        media_model.unregisterRecordInfo(recordInfo)
        media_model.unregisterFileRecordInfo(fileRecordInfo)
        media_model.unbindService(Z::class.java.name)
    }

    override fun initView() {
        binding.audioModel = audio_model
    }


    /**
     * Request code handed to the system settings screen in showSettings. onActivityResult and the
     * Int branch of onEvent both match on it.
     */
    var audioPermissionCode = 0x1001

    /**
     * Returning from settings only posts the code. onEvent then re-runs
     * requestPermission4Show(false), so a permission that is still denied does not reopen the
     * settings dialog in a loop.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == audioPermissionCode) {
            EventBus.getDefault().post(requestCode)
        }


    }

    /**
     * Runs before initData. It sets media mode 1, registers for EventBus (onEvent also receives
     * this class's own posted strings) and binds the service. It then clears the stored current
     * bean, so the first onStart takes the idle branch.
     */
    override fun create(savedInstanceState: Bundle?) {
        mediaConfig.setMediaMode(1)
        EventBus.getDefault().register(this)
        if (mAudioSetting.voiceToText == 1)
            initAliYuYin()
        else if (VideoSetting.getInstance().voiceToText == 1)
            initAliYuYin()
        bindService()
        mAudioSetting?.saveCurentAudioBean(null)
    }

    override fun startObserve() {
    }

    /**
     * Listeners, labels and the idle state are set up first. After that, the monitor toggle and
     * the source label are derived from the current MIC.
     */
    override fun initData(savedInstanceState: Bundle?) {
        init()
        setPlayRecordStates()
    }

    /**
     * Applies theme colors to the waveform view. It runs once in init and again from changeTheme,
     * so colors follow a configuration change.
     */
    private fun audioViewTheme() {
        binding.aevRecorder.setBackgroundColor(getColor(R.color.white_night_1b))
        binding.aevRecorder.setScaleLineColor(getColor(R.color.record_scale))
        binding.aevRecorder.setScaleTextColor(getColor(R.color.black))
        binding.aevRecorder.setSeekBarColor(
            getColor(R.color.record_seek_big),
            getColor(R.color.record_seek_line)
        )
        binding.aevRecorder.setLeftBackColor(getColor(R.color.record_mask))
    }


    val MEMORY_LIMIT2: Long = 140 * 1024 * 1024L
    /**
     * Set true by each record-info callback and cleared by the watchdog coroutines in
     * checkToRestart and onResume. Still being false after their 50 ms delay means the stream has
     * stalled.
     */
    var recordInfoStart = false

    /**
     * Built once by getAnim on first use and shared by every setting button's tap animation.
     */
    private val scaleAnimation by lazy { getAnim() }

    /**
     * Clears is_destroy so that a later teardown runs again. It binds with the class name as key
     * and then registers both callbacks; the connection object serviceOn calls addCallback once
     * connected.
     */
    private fun bindService() {
        is_destroy = false
        media_model.bindService(Z::class.java.name, serviceOn)
        media_model.registerRecordInfo(recordInfo)
        media_model.registerFileRecordInfo(fileRecordInfo)
    }

    /**
     * Re-applies rs, jz and low cut from mediaConfig through the media model. selectAudioSource
     * calls it after every route change.
     */
    private fun doResetSounds() {
        media_model.doRenSheng()
        media_model.doJiangZao()
        media_model.doLowCut()
    }

    /**
     * Main record-info callback from the service. Besides the recording updates, each arrival
     * re-arms the stall watchdog.
     */
    private val recordInfo = object : MediaResultCallback() {

        override fun onRecordInfoBean(audioRecordInfoBean: AudioRecordInfoBean?) {
            // Marks that a callback arrived, so any watchdog already waiting does not restart the
            // stream.
            recordInfoStart = true
            val audioTime = audioRecordInfoBean?.mByteSpeed?.time ?: 0L
            // Recomputed on every callback. Only a non-zero time together with a state other than
            // 0 counts as recording. For example, time 0 with state STARTED leaves it false, and
            // every UI update below is skipped.
            start_record = audioTime != 0L && audioRecordInfoBean?.state != 0
            if (start_record) {
                // STATUE_ERROR deletes the file row. STARTED stores the bean, switches the buttons
                // to recording and calls restart(), which returns at once because start_record is
                // now true. FINISH redraws the finished file. Other states redraw only when
                // is_draw is set.
                when (audioRecordInfoBean?.state) {
                    Constants.STATUE_ERROR -> {
                        deleteErrorFile(
                            audioRecordInfoBean.audioBean,
                            audioRecordInfoBean.code != 0
                        )
                    }
                    Constants.STARTED -> {
                        mAudioSetting.saveCurentAudioBean(audioRecordInfoBean.audioBean)
                        setStateRecording()
                        restart()
                    }
                    Constants.FINISH -> {
                        _stopFileRecord()
                    }
                    else -> {
                        if (audioRecordInfoBean?.is_draw == true) {
                            drawFile(audioRecordInfoBean.audioBean)
                        }
                    }
                }

                if (audioRecordInfoBean?.state == Constants.STATUE_ERROR) {

                } else {
                    // Stored in fields so the waveform draws from the latest buffer. Error
                    // callbacks skip this whole block.
                    byteChanged = audioRecordInfoBean?.mByteSpeed?.byteChanged ?: false
                    mBytes = audioRecordInfoBean?.mByteSpeed?.bytes
                    index = audioRecordInfoBean?.mByteSpeed?.index ?: 0
                    val size = audioRecordInfoBean?.mByteSpeed?.byteSize ?: 0
                    var isByteScale = false
                    if (byteChanged) {
                        // The waveform and its time labels refresh only when the buffer changed
                        // and TimeformatUtils.scaleByte accepts the time and size pair. Otherwise
                        // the view keeps its last frame. An exception from the view update is
                        // caught and dropped.
                        isByteScale = TimeformatUtils.scaleByte(audioTime, size)
                    }
                    try {
                        if (isByteScale == true) {
                            if (byteChanged) {
                                binding.aevRecorder.addRefreshBytes(mBytes, index, false)
                            }
                            binding.aevRecorder.setRecordInfo(
                                TimeformatUtils.formatTime_ms(audioTime),
                                TimeformatUtils.formatTime_ms_right(audioTime),
                                TimeformatUtils.formatTime_ms_left(audioTime),
                                TimeformatUtils.formatTime_ms_mid(audioTime),
                            )
                        }
                    } catch (e: Exception) {
                    }
                }


                // Runs for every recording callback, including error ones. It drives the time
                // labels and the periodic storage and size check.
                _updateRecordTime(audioTime)

                // Posts the same four labels again, this time with the elapsed time capped at
                // total_time.
                updateTimeInfoBean(
                    audioRecordInfoBean?.mByteSpeed?.time ?: 0,
                    audioRecordInfoBean?.mByteSpeed?.total_time ?: 0
                )

                // Missing readings default to 0 and a missing leftRight to false before they reach
                // the level meter.
                updateDB(
                    audioRecordInfoBean?.leftRight ?: false,
                    audioRecordInfoBean?.mByteSpeed?.db ?: 0,
                    audioRecordInfoBean?.mByteSpeed?.db1 ?: 0,
                    audioRecordInfoBean?.mByteSpeed?.db2 ?: 0
                )
            }
            // Runs for every callback, recording or not, so the 50 ms watchdog is re-armed each
            // time.
            checkToRestart()


        }

        // Returns the class name, the same key passed to bindService and unbindService.
        override fun getServiceCBId(): String {
            return Z::class.java.name
        }

    }


    /**
     * Second callback, registered through registerFileRecordInfo. It only redraws a finished file
     * or deletes a failed one. It touches neither start_record nor the watchdog.
     */
    private var fileRecordInfo = object : MediaResultCallback() {

        override fun onRecordInfoBean(audioRecordInfoBean: AudioRecordInfoBean?) {
            if (audioRecordInfoBean?.state == Constants.STATUE_ERROR) {
                deleteErrorFile(audioRecordInfoBean.audioBean, audioRecordInfoBean.code != 0)
            } else {
                // For any state other than STATUE_ERROR, the bean must be non-null here. drawFile
                // renders it, and then the capped time labels are posted.
                drawFile(audioRecordInfoBean!!.audioBean)
                updateTimeInfoBean(
                    audioRecordInfoBean?.mByteSpeed?.time ?: 0,
                    audioRecordInfoBean?.mByteSpeed?.total_time ?: 0
                )
            }

        }

        override fun getServiceCBId(): String {
            return Z::class.java.name
        }

    }


    /**
     * Lets the reload-start toast appear once per reload cycle. reLoadStart clears the flag and
     * reLoadFinish sets it again.
     */
    private var isShowToast = true

    private val iNuiCallback = object : SpeechTranscriber.INuiCallback {
        override fun reLoadStart() {
            if (isShowToast)
                ContinueToast.getInstance()
                    .show(this@Z, getString(R.string.reload_start), Toast.LENGTH_SHORT)
            isShowToast = false
        }

        override fun reLoadFinish() {
            isShowToast = true
            ContinueToast.getInstance()
                .show(this@Z, getString(R.string.reload_finish), Toast.LENGTH_SHORT)
        }

        // Appends a newline, removes every space character, and publishes the text with postValue
        // so the call may come from any thread.
        override fun setResult(bestText: String?, nbest: String?) {
            var asrResult: String = bestText + "\n"
            asrResult = asrResult.replace(" ", "")
            audio_model.tv_asr.postValue(asrResult)
        }

        override fun onEvent(usrContext: Any?, asrEvent: Int) {
        }

        override fun niHide() {
        }
    }


    /**
     * A true show (non-zero error code) posts MSG_FILE_EXCEPTION_TO_DEL for other subscribers. The
     * database row for the file path is deleted either way.
     */
    private fun deleteErrorFile(audioBean: AudioBean?, show: Boolean) {
        if (show) {
            EventBus.getDefault().post("MSG_FILE_EXCEPTION_TO_DEL")
        }
        MediaDBUtils.deleteVideoByPath(audioBean?.filePath)
    }


    /**
     * On connect it sets audioTime to -1 and calls addCallback. Disconnects are ignored.
     */
    private var serviceOn = object : NotWifiServiceConnection() {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            audioTime = -1
            addCallback()
        }

        override fun onServiceDisconnected(className: ComponentName?) {

        }
    }

    /**
     * Stall watchdog. Each record-info callback cancels the previous job and starts a new one on
     * the main scope, which clears recordInfoStart and waits 50 ms. While callbacks keep coming
     * faster than that, every job is cancelled before it checks. Once they stop, the flag stays
     * false and restart() reopens the stream, unless a recording is running.
     */
    fun checkToRestart() {
        restartObject?.cancel()
        restartObject = launch {
            recordInfoStart = false
            delay(50)
            if (!recordInfoStart) {
                restart()
            }
        }
    }

    /**
     * Every button shares onClick through this listener, so all of them are covered by its 500 ms
     * tap guard.
     */
    private fun init() {
        binding.ivGainDetract.setOnClickListener(this)
        binding.ivGainAdd.setOnClickListener(this)
        binding.ivGotoVideo.setOnClickListener(this)
        binding.rlAudioSetting.setOnClickListener(this)
        binding.rlAudioList.setOnClickListener(this)
        binding.ivMark.setOnClickListener(this)
        binding.ivStartPlay.setOnClickListener(this)
        binding.ivStartRecorder.setOnClickListener(this)
        binding.ivStopRecorder.setOnClickListener(this)
        binding.ivPauseRecorder.setOnClickListener(this)
        binding.rlPointSampleRate.setOnClickListener(this)
        binding.rlPointLowcut.setOnClickListener(this)
        binding.rlPointNoise.setOnClickListener(this)
        binding.rlPointRensheng.setOnClickListener(this)
        binding.rlPointFileType.setOnClickListener(this)
        binding.rlBgBottom.setOnClickListener(this)

        audioViewTheme()


        binding.aevRecorder.setRecording()
        binding.sbGain.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Gain grows with the square of the slider position: progress 50 gives 50*50/10000
                // = 0.25, and progress 100 gives 1.0. setGainRate applies each change right away.
                mediaConfig.audioGain = (progress * progress) / 10000.0f
                media_model.setGainRate()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        // Inverse of the slider mapping, truncated to Int. A stored gain of 0.25 restores progress
        // 50, while 0.30 gives sqrt(3000) ≈ 54.77, shown as 54.
        binding.sbGain.progress =
            sqrt((10000 * mediaConfig.audioGain).toDouble()).toInt()
        // show_lowCut, show_jz and show_rs return null until these label arrays exist, so
        // initEffect must run after this point.
        lowCut_String = arrayOf(
            this.getString(R.string.setting_no_effect),
            "75Hz",
            "150Hz",
            "300Hz"
        )
        jz_String = arrayOf(
            this.getString(R.string.setting_no_effect),
            this.getString(R.string.tv_low_jz),
            this.getString(R.string.tv_low_mid_jz),
            this.getString(R.string.tv_mid_jz),
            this.getString(R.string.tv_high_mid_jz),
            this.getString(R.string.tv_high_jz)
        )


        rs_String = arrayOf(
            this.getString(R.string.setting_no_effect),
            this.getString(R.string.rs_level1),
            this.getString(R.string.rs_level2),
            this.getString(R.string.rs_level3)
        )

        // Pushes the current settings to the labels, the dot rows and the media model before the
        // idle state is shown.
        initEffect()
        audio_model.tv_record_data.value = false
        setStateRecorderIdle()
        // Free space in GiB with one decimal. For example, 5,368,709,120 bytes shows as "5.0" with
        // unit G. _updateRecordTime refreshes it during recording.
        val availableSize = Utils.getSDCardAvailSize()
        val str = String.format("%.1f", availableSize / 1024.0 / 1024.0 / 1024.0)
        audio_model.tv_mem_sum_text.value = str
        audio_model.tv_mem_sum_unit_text.value = "G"

        //播放录音
        binding.sswMonitor.setOnToggleListener(object : DZ.OnToggleListener {
            // Switching monitoring writes both mediaConfig and the model. With MIC 3 under the
            // vendor OS check, the BLE route is selected again with the new monitor flag.
            override fun onSwitchChangeListener(isOn: Boolean) {
                if (!isOn) {
                    mediaConfig.setIsRecordPlay(false)
                    media_model.model.setPlayRecord(false)
                    audio_model.iv_monitor_bg.value = R.drawable.icon_2_close
                } else {
                    mediaConfig.setIsRecordPlay(true)
                    media_model.model.setPlayRecord(true)
                    audio_model.iv_monitor_bg.value = R.drawable.icon_2_open
                }

                if (isHuaweiOs() && mediaConfig.currentMIC == 3) {
                    AudioUtil.getInstance()
                        .changeToBleHeadsetRecordCompat(mediaConfig.isRecordPlay)
                }
            }
        })
    }


    /**
     * For each setting it sets the label, then the dot row (types 0 to 4, with 4, 4, 6, 4 and 3
     * slots). Low cut, jz and rs are then also applied through media_model. Sample rate and file
     * type are only displayed, although show_format may set format 16.
     */
    private fun initEffect() {
        binding.tvSampleRate.text = show_sampling_rate(mAudioSetting.sampleRateInHz)
        updatePoint(binding.llPointSampleRate, 0, 4)
        binding.tvLcRate.text = show_lowCut(mediaConfig.audioLowCut)
        updatePoint(binding.llPointLcRate, 1, 4)
        media_model.doLowCut()
        binding.tvNoise.text = show_jz(mediaConfig.audioJiazaoGrad)
        updatePoint(binding.llPointJzRate, 2, 6)
        media_model.doJiangZao()
        binding.tvRensheng.text = show_rs(mediaConfig.audioRenSheng)
        updatePoint(binding.llPointRensheng, 3, 4)
        media_model.doRenSheng()
        binding.tvFileType.text = show_format(mAudioSetting.fileType)
        updatePoint(binding.llPointFileType, 4, 3)
    }


    /**
     * Filled in init(). Index i of each label array matches index i of the value array below it.
     */
    private var lowCut_String: Array<String>? = null
    private var jz_String: Array<String>? = null
    private var rs_String: Array<String>? = null

    /**
     * Parallel to sample_rate_values: index 0 to 3 pairs 16000 with "16kHz" up to 96000 with
     * "96kHz". updatePoint walks the values to light the matching dot.
     */
    private var sample_rate_keywords = arrayOf("16kHz", "44.1kHz", "48kHz", "96kHz")
    private var sample_rate_values = arrayOf(16000, 44100, 48000, 96000)

    /**
     * Returns the label at the matching index, or an empty string for any other rate, such as
     * 22050.
     */
    fun show_sampling_rate(sampling_rate: Int): String {
        return when (sampling_rate) {
            sample_rate_values[0] -> {
                sample_rate_keywords[0]
            }
            sample_rate_values[1] -> {
                sample_rate_keywords[1]
            }
            sample_rate_values[2] -> {
                sample_rate_keywords[2]
            }
            sample_rate_values[3] -> {
                sample_rate_keywords[3]
            }
            else -> ""
        }
    }

    /**
     * Low-cut cutoffs in Hz, in the same order as lowCut_String and as the tap cycle.
     */
    private var lowCut_values = arrayOf(0, 75, 150, 300)


    /**
     * Returns null for an unlisted value, or before init() has built the labels.
     */
    fun show_lowCut(lc: Int): String? {
        return when (lc) {
            lowCut_values[0] -> {
                lowCut_String?.get(0)
            }
            lowCut_values[1] -> {
                lowCut_String?.get(1)
            }
            lowCut_values[2] -> {
                lowCut_String?.get(2)
            }
            lowCut_values[3] -> {
                lowCut_String?.get(3)
            }
            else -> null
        }
    }


    /**
     * jz levels matching jz_String by index. 0 is the no-effect entry, and the tap cycle runs 0,
     * -41, -38, -35, -32, -29 and back to 0.
     */
    private var jz_values = arrayOf(0, -41, -38, -35, -32, -29)

    fun show_jz(jz: Int): String? {
        return when (jz) {
            jz_values[0] -> {
                jz_String?.get(0)
            }
            jz_values[1] -> {
                jz_String?.get(1)
            }
            jz_values[2] -> {
                jz_String?.get(2)
            }
            jz_values[3] -> {
                jz_String?.get(3)
            }
            jz_values[4] -> {
                jz_String?.get(4)
            }
            jz_values[5] -> {
                jz_String?.get(5)
            }
            else -> null
        }
    }

    /**
     * rs levels 0 to 3, matching rs_String by index and the tap cycle.
     */
    private var rs_values = arrayOf(0, 1, 2, 3)

    fun show_rs(rs: Int): String? {
        return when (rs) {
            rs_values[0] -> {
                rs_String?.get(0)
            }
            rs_values[1] -> {
                rs_String?.get(1)
            }
            rs_values[2] -> {
                rs_String?.get(2)
            }
            rs_values[3] -> {
                rs_String?.get(3)
            }

            else -> null
        }
    }


    /**
     * Display names for the fileType codes. format_values lists 1002, 1004, 1003 in this same
     * order, so the second dot stands for MP3 even though the tap cycle runs 1002 → 1004 → 1003.
     */
    private val format_keywords = arrayOf("WAV", "MP3", "AAC")
    private val format_values = arrayOf(
        1002,
        1004,
        1003
    )

    /**
     * Maps fileType to its label. For 1004 and 1003 it also calls setFormat(16) as a side effect,
     * so every initEffect call rewrites the format.
     */
    fun show_format(format: Int): String? {
        return when (format) {
            1002 -> {
                format_keywords[0]
            }
            1004 -> {
                mAudioSetting.setFormat(16)
                format_keywords[1]
            }
            1003 -> {
                mAudioSetting.setFormat(16)
                format_keywords[2]
            }
            else -> null
        }
    }


    /**
     * Rebuilds a row of 15×15 px dots with a 3 dp right gap. A dot is green where the value at
     * that index equals the current setting, otherwise white, so an unlisted value leaves every
     * dot white. point_all only sizes the array; the loop bounds decide how many dots appear.
     */
    private fun updatePoint(vg: ViewGroup, type: Int, point_all: Int) {
        val imageView = arrayOfNulls<ImageView>(point_all)
        vg.removeAllViews()
        when (type) {
            0 -> {
                // With file type 1004, only the first three rates get dots. This matches the tap
                // cycle, which skips 96000 for that type.
                if (mAudioSetting.fileType == 1004) {
                    for (i in 0..2) {
                        imageView[i] = ImageView(this)
                        val lt = LinearLayout.LayoutParams(
                            15,
                            15
                        )
                        lt.setMargins(
                            0, 0, 3f.d2px.toInt(), 0
                        )
                        imageView[i]?.layoutParams = lt
                        if (sample_rate_values[i] == mAudioSetting.sampleRateInHz) {
                            imageView[i]?.setBackgroundResource(R.drawable.icon_2_point_green)
                        } else {
                            imageView[i]?.setBackgroundResource(R.drawable.icon_2_point_white)
                        }
                        vg.addView(imageView[i])
                    }
                } else {
                    for (i in 0..3) {
                        imageView[i] = ImageView(this)
                        val lt = LinearLayout.LayoutParams(
                            15,
                            15
                        )
                        lt.setMargins(
                            0, 0, 3f.d2px.toInt(), 0
                        )
                        imageView[i]?.layoutParams = lt
                        if (sample_rate_values[i] == mAudioSetting.sampleRateInHz) {
                            imageView[i]?.setBackgroundResource(R.drawable.icon_2_point_green)
                        } else {
                            imageView[i]?.setBackgroundResource(R.drawable.icon_2_point_white)
                        }
                        vg.addView(imageView[i])
                    }
                }

            }
            1 -> for (i in 0..3) {
                imageView[i] = ImageView(this)
                val lt = LinearLayout.LayoutParams(
                    15,
                    15
                )
                lt.setMargins(
                    0, 0, 3f.d2px.toInt(), 0
                )
                imageView[i]?.layoutParams = lt
                if (lowCut_values[i] == mediaConfig.audioLowCut) {
                    imageView[i]?.setBackgroundResource(R.drawable.icon_2_point_green)
                } else {
                    imageView[i]?.setBackgroundResource(R.drawable.icon_2_point_white)
                }
                vg.addView(imageView[i])
            }
            2 -> for (i in 0..5) {
                imageView[i] = ImageView(this)
                val lt = LinearLayout.LayoutParams(
                    15,
                    15
                )
                lt.setMargins(
                    0, 0, 3f.d2px.toInt(), 0
                )
                imageView[i]?.layoutParams = lt
                if (jz_values[i] == mediaConfig.audioJiazaoGrad) {
                    imageView[i]?.setBackgroundResource(R.drawable.icon_2_point_green)
                } else {
                    imageView[i]?.setBackgroundResource(R.drawable.icon_2_point_white)
                }
                vg.addView(imageView[i])
            }
            3 -> for (i in 0..3) {
                imageView[i] = ImageView(this)
                val lt = LinearLayout.LayoutParams(
                    15,
                    15
                )
                lt.setMargins(
                    0, 0, 3f.d2px.toInt(), 0
                )
                imageView[i]?.layoutParams = lt
                if (rs_values[i] == mediaConfig.audioRenSheng) {
                    imageView[i]?.setBackgroundResource(R.drawable.icon_2_point_green)
                } else {
                    imageView[i]?.setBackgroundResource(R.drawable.icon_2_point_white)
                }
                vg.addView(imageView[i])
            }
            4 ->
                for (i in 0..2) {
                    imageView[i] = ImageView(this)
                    val lt = LinearLayout.LayoutParams(
                        15,
                        15
                    )
                    lt.setMargins(
                        0, 0, 3f.d2px.toInt(), 0
                    )
                    imageView[i]?.layoutParams = lt
                    if (format_values[i] == mAudioSetting.fileType) {
                        imageView[i]?.setBackgroundResource(R.drawable.icon_2_point_green)
                    } else {
                        imageView[i]?.setBackgroundResource(R.drawable.icon_2_point_white)
                    }
                    vg.addView(imageView[i])
                }
        }
    }

    /**
     * Taps closer than 500 ms to the last accepted tap are dropped. With an accepted tap at
     * t=1000, a tap at 1400 is ignored and one at 1600 (600 ms later) goes through.
     */
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - touch_temp_time < 500) {
            return
        }
        touch_temp_time = currentTimeMillis

        when (v?.id) {
            R.id.iv_goto_video -> {
                // Refused while recording. Otherwise destroy() stops the stream and unbinds before
                // the video screen opens.
                if (start_record) {
                    showOprateDialog(getString(R.string.tip_cannot_draw_when_recording))
                    return
                }
                destroy()
                // Stays true until onStart runs again. Meanwhile it suppresses the
                // unsupported-sample-rate toast in onEvent.
                isNotAudioRecord = true
                ARouter.getInstance().build("/main/VideoActivity").navigation()
                overridePendingTransition(R.anim.right_to_left_from, R.anim.right_to_left_to)
            }
            R.id.rl_audio_setting -> {
                isNotAudioRecord = true
                ARouter.getInstance().build("/main/SettingAudioActivity").navigation()
            }
            R.id.rl_audio_list -> {
                if (start_record) {
                    showOprateDialog(getString(R.string.tip_cannot_draw_when_recording))
                    return
                }
                // Releases the file recording and the live stream before the list screen opens.
                stopRecord4Quit()

                isNotAudioRecord = true
                ARouter.getInstance().build("/main/AudioListActivity").navigation()
            }
            R.id.iv_start_recorder -> {
                // Record state 102 or -1 starts a new recording through the permission and file
                // checks. Any other state resumes the paused recording instead.
                if (media_model.model.recordState == 102
                    || media_model.model.recordState == -1
                )
                    checkFileRecord()
                else
                    resumeFileRecord()
            }
            R.id.iv_pause_recorder -> {
                pauseFileRecord()
            }
            R.id.iv_stop_recorder -> {
                if (start_record) {
                    // recordings shorter than 2 seconds are not stopped
                    if (media_model.currentAudioTime < 2000) {
                        ContinueToast.getInstance().show(
                            this, getString(R.string.record_audio_time_short),
                            Toast.LENGTH_SHORT
                        )
                        return
                    }

                    // After stopping, the audio route, effects and monitor state are re-applied
                    // for the idle stream.
                    stopRecordAudio()
                    selectAudioSource()
                }
            }
            R.id.iv_start_play -> { //停止录制
                // Stops the stream and hands the current recording to the player setting. It stops
                // playback if playState is 200, clears isAudioWifi, then opens the player with
                // action goto_audio_player.
                stopRecord4Quit()

                mPlayerSetting.saveCurrentAudioBean(mAudioSetting.currentAudioBean)
                var bundle = Bundle()
                bundle.putString("action", "goto_audio_player")
                if (media_model.playState == 200)
                    media_model.stopPlay()
                AudioSetting.isAudioWifi = false
                isNotAudioRecord = true
                ARouter.getInstance().build("/main/AudioPlayActivity").withBundle("bundle", bundle)
                    .navigation()
            }
            R.id.rl_bg_bottom -> {
            }
            R.id.iv_mark -> {
                if (start_record) {
                    // Marks can be added only while recording; the waveform view places the point.
                    binding.aevRecorder.addPoint()
                } else {
                    ContinueToast.getInstance()
                        .show(this, getString(R.string.can_not_add_mark), Toast.LENGTH_SHORT)
                }
            }
            R.id.iv_gain_detract -> {
                // Steps the gain by 0.04, kept within the slider's range. The seek bar position is then
                // re-derived from the square root, so 0.25 - 0.04 = 0.21 lands at progress 45.
                mediaConfig.audioGain = (mediaConfig.audioGain - 0.04f).coerceAtLeast(0f)
                media_model.setGainRate()
                binding.sbGain.progress =
                    sqrt((10000 * mediaConfig.audioGain).toDouble()).toInt()
                binding.sbGain.showPop()
            }
            R.id.iv_gain_add -> {
                // Same 0.04 step upward, kept within the slider's range. Progress is recomputed as sqrt(10000 * gain), so 0.25 +
                // 0.04 = 0.29 lands at progress 53.
                mediaConfig.audioGain = (mediaConfig.audioGain + 0.04f)
                    .coerceAtMost(binding.sbGain.max * binding.sbGain.max / 10000f)
                media_model.setGainRate()
                binding.sbGain.progress =
                    sqrt((10000 * mediaConfig.audioGain).toDouble()).toInt()
                binding.sbGain.showPop()
            }
            R.id.rl_point_sample_rate -> {
                // The sample rate cannot change mid-recording. The tap is also refused with a
                // toast while voice-to-text is on.
                if (start_record) {
                    showOprateDialog(getString(R.string.tip_cannot_when_recording))
                    return
                }
                binding.rlPointSampleRate.startAnimation(scaleAnimation)
                if (mAudioSetting.voiceToText == 1) {
                    ContinueToast.getInstance().show(
                        this,
                        getString(R.string.voiceToText_sampleRate_16kHz),
                        Toast.LENGTH_SHORT
                    )
                    return
                }
                // Cycle: 16000 → 44100 → 48000 → 96000 → 16000. With file type 1004 it wraps from
                // 48000 straight to 16000. Any other stored rate is left unchanged.
                when (mAudioSetting.sampleRateInHz) {
                    16000 ->
                        mAudioSetting.sampleRateInHz = 44100
                    44100 ->
                        mAudioSetting.sampleRateInHz = 48000
                    48000 ->
                        if (mAudioSetting.fileType == 1004)
                            mAudioSetting.sampleRateInHz = 16000
                        else
                            mAudioSetting.sampleRateInHz = 96000
                    96000 ->
                        mAudioSetting.sampleRateInHz = 16000
                }

                binding.tvSampleRate.text = show_sampling_rate(mAudioSetting.sampleRateInHz)
                updatePoint(binding.llPointSampleRate, 0, 4)
                //修改录音参数
                binding.rlPointSampleRate.postDelayed(
                    {
                        // Reopens the stream 150 ms later with the new rate. restart() does
                        // nothing if a recording has started in the meantime.
                        restart()
                    },
                    150
                )

            }
            R.id.rl_point_lowcut -> {
                binding.rlPointLowcut.startAnimation(scaleAnimation)
                // Cycle 0 → 75 → 150 → 300 → 0 Hz; an unlisted value stays and gets no label. This
                // branch has no start_record guard, so doLowCut applies the change live even while
                // recording.
                when (mediaConfig.audioLowCut) {
                    0 -> {
                        mediaConfig.audioLowCut = 75
                    }
                    75 -> {
                        mediaConfig.audioLowCut = 150
                    }
                    150 -> {
                        mediaConfig.audioLowCut = 300
                    }
                    300 -> {
                        mediaConfig.audioLowCut = 0
                    }
                }
                binding.tvLcRate.text = show_lowCut(mediaConfig.audioLowCut)
                updatePoint(binding.llPointLcRate, 1, 4)
                media_model.doLowCut()
            }
            R.id.rl_point_noise -> {
                binding.rlPointNoise.startAnimation(scaleAnimation)
                // Same pattern for jz: it steps through the six listed levels and applies the
                // result live with doJiangZao, also while recording.
                when (mediaConfig.audioJiazaoGrad) {
                    -41 -> mediaConfig.audioJiazaoGrad = -38
                    -38 -> mediaConfig.audioJiazaoGrad = -35
                    -35 -> mediaConfig.audioJiazaoGrad = -32
                    -32 -> mediaConfig.audioJiazaoGrad = -29
                    -29 -> mediaConfig.audioJiazaoGrad = 0
                    0 -> mediaConfig.audioJiazaoGrad = -41
                }
                binding.tvNoise.text = show_jz(mediaConfig.audioJiazaoGrad)
                updatePoint(binding.llPointJzRate, 2, 6)
                media_model.doJiangZao()
            }
            R.id.rl_point_rensheng -> {
                //人声 0 1 2 3
                binding.rlPointRensheng.startAnimation(scaleAnimation)
                // rs steps 0 → 1 → 2 → 3 → 0 and is applied live through doRenSheng, without a
                // recording guard.
                when (mediaConfig.audioRenSheng) {
                    0 -> mediaConfig.audioRenSheng = 1
                    1 -> mediaConfig.audioRenSheng = 2
                    2 -> mediaConfig.audioRenSheng = 3
                    3 -> mediaConfig.audioRenSheng = 0
                }
                binding.tvRensheng.text = show_rs(mediaConfig.audioRenSheng)
                updatePoint(binding.llPointRensheng, 3, 4)
                media_model.doRenSheng()
            }
            R.id.rl_point_file_type -> {
                // File type is refused while recording and while voice-to-text is on.
                if (start_record) {
                    showOprateDialog(getString(R.string.tip_cannot_when_recording))
                    return
                }
                if (mAudioSetting.voiceToText == 1) {
                    ContinueToast.getInstance().show(
                        this,
                        getString(R.string.voiceToText_fileType_wav),
                        Toast.LENGTH_SHORT
                    )
                    return
                }
                binding.rlPointFileType.startAnimation(scaleAnimation)
                // 1002 → 1004 sets format 16 and drops 96000 to 48000, since 1004 has no 96000
                // dot. 1004 → 1003 sets format 16. Both post restart_audio_record, which onEvent
                // turns into restart(). 1003 → 1002 posts nothing.
                when (mAudioSetting.fileType) {
                    1002 -> {
                        mAudioSetting.fileType = 1004
                        AudioSetting.getInstance().format = 16
                        if (mAudioSetting.sampleRateInHz == 96000) {
                            mAudioSetting.sampleRateInHz = 48000
                            binding.tvSampleRate.text =
                                show_sampling_rate(mAudioSetting.sampleRateInHz)
                            updatePoint(binding.llPointSampleRate, 0, 4)
                        }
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
                updatePoint(binding.llPointFileType, 4, 3)
            }
        }
    }

    /**
     * Runs only with a network connection. The transcript path is recordDir + current fileName +
     * ".srt", and iNuiCallback is set before start().
     */
    private fun startDialog() {
        if (checkNetWork(this)) {
            SpeechTranscriber.getInstance()
                .setSrtPath("${mAudioSetting.recordDir}${mAudioSetting.currentAudioBean?.fileName}.srt")
            SpeechTranscriber.getInstance().setINuiCallback(iNuiCallback)
            SpeechTranscriber.getInstance().start()
        }
    }


    /**
     * Runs killProcessWork as a coroutine on the main scope.
     */
    private fun killProcess() {
        launch(){ killProcessWork()
        }
    }



    /**
     * Layout flags for the record page. All three state setters end by calling it.
     */
    private fun setPageMode() {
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
     * Cleared when a new intent asks for the player, and set true again on every other new intent.
     */
    var start4recording = true
    /**
     * Re-entry path. It resets media mode 1, handles the bundle actions, rebinds if unBindService
     * ran earlier, and re-applies the effect labels.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        start4recording = true
        mediaConfig.setMediaMode(1)
        if (intent != null) {
            var bundleExtra: Bundle? =
                intent.getBundleExtra("bundle")
            if (bundleExtra != null) {
                bundle = bundleExtra
                when (bundleExtra.getString("action")) {
                    "goto_audio_player" -> {
                        // Reposted to EventBus for other subscribers; onEvent here has no branch
                        // for this string.
                        EventBus.getDefault().post("goto_audio_player");
                        start4recording = false
                    }
                }
                // Exit request: CC and CE are passed to stopService, all activities are cleared
                // and the process is killed. The rest of this method is skipped.
                if (bundleExtra.getBoolean("sr_notification_exit_", false)) {
                    stopService(Intent(this, CC::class.java))
                    stopService(Intent(this, CE::class.java))
                    BaseApp.clearActivities()
                    killProcess()
                    return
                }

            }
        }
        if (is_destroy)
            bindService()
        initEffect()
    }



    /**
     * RECORD_AUDIO is always requested. BLUETOOTH_CONNECT joins it only when isCheckBle is set and
     * the API level is 31 (S) or higher. The rationale step continues without showing anything.
     */
    @SuppressLint("WrongConstant")
    private fun requestPermission4Show(showSettingsDialog: Boolean = true, isCheckBle: Boolean = false) {
        val mPermissions = arrayListOf(
            Manifest.permission.RECORD_AUDIO
        )
        if (isCheckBle && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            mPermissions.add(Manifest.permission.BLUETOOTH_CONNECT)
        AndPermission.with(this)
            .runtime()
            .permission(mPermissions.toTypedArray())
            .rationale { _, _, executor -> executor.execute() }
            .onGranted {
                DirUtils.createDir()
                audioPermission = true
                showRecordAudio()
            }
            .onDenied {
                // A denial is re-checked with ContextCompat. If every listed permission is in fact
                // granted, the method proceeds as on grant. Otherwise the settings dialog appears
                // only when showSettingsDialog is true, and it is false on the call made after
                // returning from settings.
                var permissionAll: Boolean = it.all {
                    ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
                }
                if (permissionAll) {
                    audioPermission = permissionAll
                    DirUtils.createDir()
                    showRecordAudio()
                } else if (showSettingsDialog)
                    showSettings(it, isCheckBle)
            }
            .start()
    }

    /**
     * Full-screen dialog on a transparent background that names the denied permissions. Cancel
     * only closes it. OK opens the app settings with audioPermissionCode, so onActivityResult can
     * check again.
     */
    private fun showSettings(permissions: List<String>, isCheckBle: Boolean = false) {
        val dialog = AlertDialog.Builder(this).create()
        dialog.show()
        dialog.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.window?.setContentView(R.layout.dialog_new_ok_no3)
        val lp = dialog.window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window!!.attributes = lp
        dialog.setCanceledOnTouchOutside(false)
        val tvTitle = dialog.window?.findViewById<TextView>(R.id.tv_dialog_title)
        val tvContent = dialog.window?.findViewById<TextView>(R.id.tv_dialog_content)
        val tvCancel = dialog.window?.findViewById<TextView>(R.id.rl_dialog_cancel)
        val tvOk = dialog.window?.findViewById<TextView>(R.id.rl_dialog_ok)
        tvTitle?.text = getString(R.string.permission_grant)
        tvCancel?.text = getString(R.string.dialog_cancel)
        tvOk?.text = getString(R.string.forward)
        // names of the permissions that are still denied
        val builder = StringBuilder()
        // Only storage, audio and Bluetooth-connect get a name in the list; storage's name is
        // followed by a comma. Other permissions add nothing.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                when (permission) {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                        builder.append(getString(R.string.permission_storage))
                        builder.append(",")
                    }
                    Manifest.permission.RECORD_AUDIO -> {
                        builder.append(getString(R.string.permission_audio))
                    }
                    Manifest.permission.BLUETOOTH_CONNECT -> {
                        builder.append(getString(R.string.permission_ble_connect))
                    }
                }
            }
        }
        builder.delete(builder.length - 1, builder.length)
        // With Bluetooth checking, a connected-device string is placed before the
        // needed-permission text. The builder text is passed as the format argument in both cases.
        if (isCheckBle) {
            tvContent?.text = String.format(
                getString(R.string.now_have_connected_ble_device) + getString(R.string.audio_permission_needed),
                builder.toString()
            )
        } else {
            tvContent?.text = String.format(getString(R.string.audio_permission_needed), builder.toString())
        }
        tvCancel?.setOnClickListener {
            dialog.dismiss()
        }
        tvOk?.setOnClickListener {
            dialog.dismiss()
            AndPermission.with(this).runtime().setting().start(audioPermissionCode)
        }
    }

    /**
     * Chooses an AudioUtil route from currentMIC. While isOpenslRecording is true it picks a
     * record route and sets the channel layout; otherwise it picks a playback mode. Effects,
     * monitor state and labels are then refreshed.
     */
    private fun selectAudioSource() {
        if (mediaConfig != null) {
            val currentMIC = mediaConfig.currentMIC
            if (media_model.model.isOpenslRecording) {
                if (currentMIC == 3) {
                    if (isHuaweiOs()) {
                        AudioUtil.getInstance()
                            .changeToBleHeadsetRecordCompat(mediaConfig.isRecordPlay)
                    } else {
                        AudioUtil.getInstance().changeToBleHeadsetRecord()
                    }
                } else if (currentMIC == 1) {
                    AudioUtil.getInstance().changeToHeadSetRecord()
                } else if (currentMIC == 2) {
                    // For MIC 2 with earphoneMIC set, outside the vendor OS check, the headset
                    // route wins and currentMIC becomes 1. The method then returns early, skipping
                    // channel setup, the effect reset, the monitor state and the refresh post.
                    if (mediaConfig.earphoneMIC && !isHuaweiOs()) {
                        AudioUtil.getInstance().changeToHeadSetRecord()
                        mediaConfig.currentMIC = 1
                        return
                    } else {
                        AudioUtil.getInstance().changeToUsbRecord()
                    }
                } else {
                    // Any MIC value outside 1 to 3 is reset to 0 after the other-record route is
                    // chosen.
                    AudioUtil.getInstance().changeToOtherRecord()
                    mediaConfig.currentMIC = 0
                }
                // The device's supported channel count is passed to the model. Stereo config 10002
                // falls back to 10001 when isChannelStereo() is false.
                val device_support_channel: Int = SumUtils.get_device_support_channel()
                media_model.model.changeDeviceChannel(device_support_channel, currentMIC)
                if (mAudioSetting.channelConfig == 10002 && !isChannelStereo()) {
                    mAudioSetting.channelConfig = 10001
                }
            } else if (currentMIC == 3) {
                AudioUtil.getInstance().changeToBleHeadsetPlay()
            } else if (currentMIC == 1) {
                AudioUtil.getInstance().changeToHeadsetMode()
            } else if (currentMIC == 2) {
                AudioUtil.getInstance().changeToUsbMode()
            } else if (currentMIC == 0) {
                AudioUtil.getInstance().changeToSpeaker()
            }
            // Effects, the monitor toggle and the source label follow the new route. showSampleHz
            // posts refresh_audio_record, which this class receives and answers with initEffect.
            doResetSounds()
            setPlayRecordStates()
            showSampleHz()
        }

    }



    /**
     * Does nothing without an audio focus manager. Otherwise it requests focus, keeps the screen
     * on, starts both models and clears the transcript. Transcription starts, and its view shows,
     * only when voiceToText is 1.
     */
    fun startFileRecord() {
        val audioFocusManager = media_model.model.audioFocusManager
        if (audioFocusManager != null) {
            audioFocusManager.requestFocus()
            window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            audio_model.startRecordAudio(this)
            media_model.startFileRecord()
            audio_model.tv_asr.value = ""
            if (mAudioSetting.voiceToText == 1) {
                startDialog()
                audio_model.tv_asr_show.value = true
            } else {
                audio_model.tv_asr_show.value = false
            }
        }
    }


    /**
     * Requires a current bean. It is skipped after unBindService, so no drawing follows teardown.
     */
    fun _stopFileRecord() {
        if (!is_destroy) {
            drawFile(mAudioSetting.currentAudioBean!!)
        }
    }


    private fun stopDialog() {
        isApkInDebug()
        SpeechTranscriber.getInstance().stop()
    }


    /**
     * Counterpart of startFileRecord. It drops keep-screen-on, stops transcription when enabled,
     * then stops the file recording in both models.
     */
    private fun stopRecordAudio() {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (mAudioSetting.voiceToText == 1)
            stopDialog()
        media_model.stopFileRecord()
        audio_model.stopFileRecord()
    }


    /**
     * Same precondition as startFileRecord: without a focus manager nothing resumes.
     */
    private fun resumeFileRecord() {
        val audioFocusManager = media_model.model.audioFocusManager
        if (audioFocusManager != null) {
            audioFocusManager.requestFocus()
            media_model.resumeFileRecord()
            audio_model.resumeFileRecord()
        }
    }

    private fun pauseFileRecord() {
        // Pauses only while recording. Calls, MSG_PAUSE_RECORD and the pause button all route
        // here.
        if (start_record) {
            media_model.pauseFileRecord()
            audio_model.pauseFileRecord()
        }
    }

    /**
     * Counts record-time updates since the last storage and size check.
     */
    var recordTime = 0

    fun _updateRecordTime(m_time: Long) {
        recordTime++
        // storage and file size are only checked every 500 updates
        if (recordTime > 500) {
            recordTime = 0
            val availableSize = Utils.getSDCardAvailSize()
            // Below 500 MiB (524,288,000 bytes) free while recording, a warning dialog shows, the
            // recording stops and the route is re-selected.
            if (availableSize < 500 * 1024 * 1024L && start_record) {
                showOprateDialog(getString(R.string.memory_remainder))
                stopRecordAudio()
                selectAudioSource()
            }
            val fileAudio =
                File(AudioSetting.getInstance().currentAudioBean?.filePath)
            // The size limit is 3840 MiB (4,026,531,840 bytes), under the "4G" named in the toast.
            // Past it, the recording stops and the route is re-selected.
            if (fileAudio.length() > 3840L * 1024 * 1024) {
                ContinueToast.getInstance().show(
                    this,
                    getString(R.string.stop_recording_file_limit, "4G"),
                    Toast.LENGTH_SHORT
                )
                stopRecordAudio()
                selectAudioSource()
            }

            // Same GiB label as in init, published with postValue.
            val str = String.format("%.1f", availableSize / 1024.0 / 1024.0 / 1024.0)
            audio_model.tv_mem_sum_text.postValue(str)
            audio_model.tv_mem_sum_unit_text.postValue("G")
        }

        audio_model.tv_record_time.postValue(TimeformatUtils.formatTime_ms(m_time))
        audio_model.tv_record_time_left.postValue(TimeformatUtils.formatTime_ms_left(m_time))
        audio_model.tv_record_time_mid.postValue(TimeformatUtils.formatTime_ms_mid(m_time))
        audio_model.tv_record_time_right.postValue(TimeformatUtils.formatTime_ms_right(m_time))
    }


    /**
     * Resets the buttons to idle, shows the bean's length and name, and enables play. It then
     * renders the file in drawFileWork on the IO dispatcher, tied to the lifecycle. Files longer
     * than 240000 ms (4 minutes) first get a loading dialog stored in mDialog.
     */
    fun drawFile(bean: AudioBean) {
        setStateRecorderIdle()
        audio_model.tv_record_time.value = TimeformatUtils.formatTime_ms(bean.fileTime)
        audio_model.tv_record_time_left.postValue(
            TimeformatUtils.formatTime_ms_left(
                bean.fileTime
            )
        )
        audio_model.tv_record_time_mid.postValue(
            TimeformatUtils.formatTime_ms_mid(
                bean.fileTime
            )
        )
        audio_model.tv_record_time_right.postValue(
            TimeformatUtils.formatTime_ms_right(
                bean.fileTime
            )
        )
        audio_model.tv_record_data_text.value = bean.fileName
        audio_model.iv_start_play_enable.value = true
        audio_model.iv_start_play_bg.value = R.drawable.icon_2_play
        if (bean.fileTime > 240000) {
            mDialog = LoadDialogUtils.createLoadingDialog(this, getString(R.string.processing))
            mDialog?.show()
        }
        this.lifecycleScope.launch(Dispatchers.IO) {
            drawFileWork(this@Z)
        }

    }

    var byteChanged = false
    var mBytes: Array<ByteArray?>? = null
    var index = 0
    /**
     * Set to -1 whenever the service connects.
     */
    var audioTime: Long = 0

    /**
     * Loading dialog that drawFile creates for long files.
     */
    var mDialog: Dialog? = null
    private fun initAliYuYin() {

    }

    /**
     * These private wrappers pass the value to the audio_model method of the same name and return
     * its result.
     */
    private fun show_file_type(filetype: Int): Int {
       return  audio_model.show_file_type(filetype)
    }

    private fun showJZ(jz_value: Int): Int{
        return audio_model.showJZ(jz_value)
    }

    private fun showLC(lc_value: Int): Int{
        return audio_model.showLC(lc_value)
    }

    private fun showRS(rs_value: Int): Int{
        return audio_model.showRS(rs_value)
    }

    private fun show_sampling_rate_(sampling_rate: Int): Int{
        return audio_model.show_sampling_rate(sampling_rate)
    }


    /**
     * Passes leftRight and the three level readings unchanged to the level meter.
     */
    fun updateDB(leftRight: Boolean, db: Int, db1: Int, db2: Int) {
        binding.advDb.upDateDB(
            leftRight,
            db,
            db1, db2
        );
    }

    /**
     * Caps elapsed time at total time: time 5200 with total 5000 shows 5000. All four labels use
     * postValue, so callers on any thread work.
     */
    fun updateTimeInfoBean(time: Long, total_time: Long) {
        var m_time = time
        m_time = if (time >= total_time) total_time else time
        audio_model.tv_record_time.postValue(TimeformatUtils.formatTime_ms(m_time))
        audio_model.tv_record_time_left.postValue(TimeformatUtils.formatTime_ms_left(m_time))
        audio_model.tv_record_time_mid.postValue(TimeformatUtils.formatTime_ms_mid(m_time))
        audio_model.tv_record_time_right.postValue(TimeformatUtils.formatTime_ms_right(m_time))
    }

    /**
     * The same 50 ms stall probe as checkToRestart, run on every resume. It is not stored in
     * restartObject, but any callback in that window sets recordInfoStart and prevents the
     * restart.
     */
    override fun onResume() {
        super.onResume()
        launch {
            recordInfoStart = false
            delay(50)
            if (!recordInfoStart) {
                restart()
            }
        }
        binding.sbGain.hidePop()

    }

    /**
     * Does nothing while recording or without RECORD_AUDIO. Otherwise it closes the current stream
     * and opens a new one, which also re-selects the route.
     */
    internal fun restart() {
        if (start_record) {
            return
        }
        if (PerUtils.checkPermissionAllGranted(Manifest.permission.RECORD_AUDIO)) {
            stopRecord4Quit()
            showRecordAudio()
        }
    }



    private fun changeAudioSetting(position: Int) {
        audio_model.model.changeAudioSetting(position)
    }

    /**
     * Redraws the themed resources whenever the configuration changes, for example on a dark-mode
     * switch.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        changeTheme()
    }

    /**
     * Posts every themed resource id through audio_model; the play icon follows whether play is
     * enabled. Language 1 selects the _en images. It also dismisses any warning dialog and sets
     * the status bar style from the dark-mode state.
     */
    private fun changeTheme() {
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
        if (audio_model.iv_start_play_enable.value == true)
            audio_model.iv_start_play_bg.postValue(R.drawable.icon_2_play)
        else
            audio_model.iv_start_play_bg.postValue(R.drawable.icon_2_play_nouser)

        audio_model.tv_asr_color.postValue(R.color.black)


        audioViewTheme()
        binding.advDb.setColor_bgPain(getColor(R.color.record_db_bg))
        binding.advDb.setColor_rule(getColor(R.color.black))
        binding.advDb.setColor_bgPain_up(getColor(R.color.record_db_bg))
        binding.advDb.refreshAudioDB()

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
        m_alertdialog?.dismiss()
        if (DarkModeUtils.isDarkMode)
            StatusBarUtils.setStatusBar(this, false, true)
        else
            StatusBarUtils.setStatusBar(this, false, false)

    }

    /**
     * Runs on every return to the screen. It clears isNotAudioRecord and re-selects the route.
     * When not recording, it reloads the last recording from the database by id, or resets to zero
     * time and an empty name if there is no bean or the row is gone.
     */
    @SuppressLint("SuspiciousIndentation")
    override fun onStart() {
        super.onStart()
        isNotAudioRecord = false
        selectAudioSource()
        if (!start_record) {
            if (mAudioSetting.currentAudioBean == null) {
                setStateRecorderIdle()
                audio_model.tv_record_time.value = TimeformatUtils.formatTime_ms(0)
                audio_model.tv_record_time_left.postValue(TimeformatUtils.formatTime_ms_left(0))
                audio_model.tv_record_time_mid.postValue(TimeformatUtils.formatTime_ms_mid(0))
                audio_model.tv_record_time_right.postValue(TimeformatUtils.formatTime_ms_right(0))
                audio_model.tv_record_data_text.value = ""
                binding.aevRecorder.setRecording()
            } else {
                val query: AudioBean? = MediaDBUtils.queryAudioById(
                    mAudioSetting.currentAudioBean!!.id
                )
                if (query != null) {
                    mAudioSetting.saveCurentAudioBean(query)
                    audio_model.tv_record_data_text.value = mAudioSetting.currentAudioBean!!.fileName
                    drawFile(mAudioSetting.currentAudioBean!!)
                } else {
                    setStateRecorderIdle()
                    mAudioSetting?.saveCurentAudioBean(null)
                    audio_model.tv_record_time.value = TimeformatUtils.formatTime_ms(0)
                    audio_model.tv_record_time_left.postValue(TimeformatUtils.formatTime_ms_left(0))
                    audio_model.tv_record_time_mid.postValue(TimeformatUtils.formatTime_ms_mid(0))
                    audio_model.tv_record_time_right.postValue(TimeformatUtils.formatTime_ms_right(0))
                    audio_model.tv_record_data_text.value = ""
                    binding.aevRecorder.setRecording()
                }
            }
        }
    }

    /**
     * Shows the monitor toggle when an external MIC is selected or any wired, A2DP, SCO,
     * USB-headset or USB-device output exists. With none, monitoring is forced off in both config
     * and model. The source label follows currentMIC.
     */
    private fun setPlayRecordStates() {
        var b = false
        if (mediaConfig.currentMIC != 0) {
            audio_model.tv_monitor.value = true
            b = true
            binding.sswMonitor.setToggle(mediaConfig.isRecordPlay)
        } else {
            val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
            val audioDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
            for (outputs in audioDevices) {
                if (outputs.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                    || outputs.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                    || outputs.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                    || outputs.type == AudioDeviceInfo.TYPE_USB_HEADSET
                    || outputs.type == AudioDeviceInfo.TYPE_USB_DEVICE
                ) {
                    b = true
                    break
                }
            }
            if (b) {
                audio_model.tv_monitor.value = true
                binding.sswMonitor.setToggle(mediaConfig.isRecordPlay)
            } else {
                audio_model.tv_monitor.value = false
                mediaConfig.setIsRecordPlay(false)
                media_model.model.setPlayRecord(false)
            }
        }



        if (mediaConfig.currentMIC == 1) {
            audio_model.tv_voice_origin.value = getString(R.string.tv_eyer_mic)
        } else if (mediaConfig.currentMIC == 2) {
            audio_model.tv_voice_origin.value = mediaConfig?.usbName
        } else if (mediaConfig.currentMIC == 3) {
            audio_model.tv_voice_origin.value = mediaConfig?.bleName
        } else {
            audio_model.tv_voice_origin.value = getString(R.string.tv_origin_mic)
        }
    }

    /**
     * Idle state: record and stop are shown and pause is hidden. Play is disabled only when
     * mPlayerSetting has no bean; otherwise it keeps its last state.
     */
    private fun setStateRecorderIdle() {
        audio_model.tv_mem_sum.value = true
        audio_model.ll_gain_rate.value = true
        audio_model.iv_fast_play.value = false
        audio_model.iv_rewind_play.value = false
        audio_model.iv_start_play.value = true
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
     * Same as the idle state, except that play is always disabled.
     */
    fun setStateRecorderPause() {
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

    /**
     * Recording state: start is hidden, pause shown, play disabled, and the record data row made
     * visible.
     */
    fun setStateRecording() {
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
     * Written only by the recordInfo callback. It guards navigation, sample-rate and file-type
     * changes, marks, stop, pause and restart.
     */
    var start_record = false
    /**
     * Without RECORD_AUDIO it asks for permission, whose grant path opens the live stream rather
     * than a recording. With permission, checkFileRecordWork runs on the IO dispatcher.
     */
    private fun checkFileRecord() {

        if (!PerUtils.checkPermissionAllGranted(Manifest.permission.RECORD_AUDIO)) {
            requestPermission4Show()
        } else {
            launch(Dispatchers.IO){
                checkFileRecordWork(this@Z)
            }
        }
    }

    /**
     * Shows an error-style dialog through DialogUtils and replaces the previous m_alertdialog
     * reference.
     */
    private fun showOprateDialog(string: String) {
        m_alertdialog = AlertDialog.Builder(this)
            .create()
        DialogUtils.showDialog_error(
            m_alertdialog!!,
            string,
            getString(R.string.tip_warning),
            View.OnClickListener {
                m_alertdialog?.dismiss()
            })

    }

    /**
     * Opens the live stream first, then applies routing, effects and labels. Permission grants and
     * restart() both use it.
     */
    private fun showRecordAudio() {
        media_model.startRecordAudio()
        selectAudioSource()
    }

    var isNotAudioRecord = false


    private fun showSampleHz() {
        EventBus.getDefault().post("refresh_audio_record");
    }


    /**
     * Double-back exit. The first press shows a toast and records the time. A second press within
     * 1000 ms stops recording and the stream, passes CC and CE to stopService, finishes and kills
     * the process.
     */
    override fun onBackPressed() {
        if (System.currentTimeMillis() - firstTime > 1000) {
            launch() {
                ContinueToast.getInstance().show(
                    this@Z,
                    getString(R.string.tip_back_agin),
                    Toast.LENGTH_SHORT
                )
            }
            firstTime = System.currentTimeMillis()
        } else {
            stopRecord4Quit()
            stopService(Intent(this, CC::class.java))
            stopService(Intent(this, CE::class.java))
            finish()
            killProcess()
        }
    }

    /**
     * Stops the file recording first, then the live stream.
     */
    fun stopRecord4Quit() {
        stopRecordAudio()
        media_model.stopRecordAudio()
    }

    /**
     * Called from the video navigation and from onDestroy. unBindService sets is_destroy, so
     * onDestroy does not repeat the teardown.
     */
    override fun destroy() {
        stopRecord4Quit()
        unBindService()
    }

    /**
     * Unregisters from EventBus, tears down once if not already done, then cancels every coroutine
     * launched on this scope.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (!is_destroy)
            destroy()
        cancel()
    }

    /**
     * Main-thread subscriber for every object posted to the default bus; it dispatches on the
     * runtime type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: Any) {
        when (msg) {
            is DeviceMsg -> {
                // A ringing or off-hook call pauses the recording. The idle call state does
                // nothing, so resuming is left to the user.
                when (msg.name) {
                    "com.valvolia.sr.record.audio.CALL_STATE_IDLE" -> {

                    }
                    "com.valvolia.sr.record.audio.CALL_STATE_RINGING" -> {
                        pauseFileRecord()
                    }
                    "com.valvolia.sr.record.audio.CALL_STATE_OFFHOOK" -> {
                        pauseFileRecord()
                    }
                }

                if (msg.name == "audio_device_modification") {
                    // pickTheSameDevice skips one stop: the flag is consumed and recording
                    // continues. Otherwise the recording stops, with a toast if it was running.
                    // The route is re-selected in both cases.
                    if (AudioSetting.pickTheSameDevice) {
                        AudioSetting.pickTheSameDevice = false
                    } else {
                        if (start_record)
                            ContinueToast.getInstance()
                                .show(
                                    this,
                                    getString(R.string.stop_recorder_of_device_changed),
                                    Toast.LENGTH_SHORT
                                )
                        stopRecordAudio();
                    }
                    selectAudioSource()
                }
            }
            is String -> {
                // restart_audio_record comes from the file-type cycle and refresh_audio_record
                // from showSampleHz, both posted by this class.
                if (msg == "restart_audio_record")
                    restart()
                else if (msg == "refresh_audio_record")
                    initEffect()
                else if (msg == "MSG_VOICE_TO_TEXT") {
                    if (mAudioSetting.voiceToText == 1) {
                        initAliYuYin()
                    } else if (VideoSetting.getInstance().voiceToText == 1) {
                        initAliYuYin()
                    }
                } else if (msg == "MSG_PAUSE_RECORD") {
                    pauseFileRecord()
                } else if (msg == "MSG_RESUME_RECORD") {
                } else if (msg == "MSG_HAVE_NO_SUPPORT_SAMPLERATE") {
                    // The toast is suppressed while another screen opened from here is in front.
                    if (!isNotAudioRecord)
                        ContinueToast.getInstance()
                            .show(this, getString(R.string.device_have_no_support_samplerate), Toast.LENGTH_SHORT)
                } else if ("BLE_CONNECT_CHECK_PERMISSION" == msg) {
                }
            }
            is Int -> {
                // Posted by onActivityResult. It re-checks the permission without offering the
                // settings dialog again.
                if (msg == audioPermissionCode) {
                    requestPermission4Show(false)
                }
            }
        }
    }


}
