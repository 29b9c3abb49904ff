/*
 * Plays one recording and offers seeking, marks, subtitles, rename, share, delete to a recycle bin
 * and links to the editing screens. AudioSetting.isAudioWifi decides whether the local bean or the
 * Wi-Fi bean from PlayerSetting is used. initData binds the bean and gives its path to
 * SoakAudioPlayerHelper. The helper then drives the screen through its listener callbacks, which
 * update playPosition, audioDuration and the view model's LiveData. playPosition is shared by
 * those callbacks, the waveform touch handler, the skip buttons and loadPoints. EventBus messages
 * pause or stop playback from outside, and onStop saves the waveform marks unless the file was
 * just deleted.
 */
package gm

import android.app.AlertDialog
import android.app.Dialog
import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.SeekBar

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.audioplayer.OnAudioPlayStateChangeListener
import com.valvolia.audioplayer.SoakAudioPlayerHelper
import com.valvolia.common.utils.ContinueToast
import com.valvolia.opensdk.cmd.FFmpegCmd
import com.valvolia.opensdk.utils.FileUtil
import com.valvolia.opensdk.views.auido.AudioBaseView
import com.valvolia.sr.common.db.MMKVHelper
import com.valvolia.sr.common.utils.DarkModeUtils
import com.valvolia.sr.common.utils.StatusBarUtils
import com.valvolia.sr.common.utils.TimeformatUtils
import com.valvolia.sr.common.utils.Utils
import com.valvolia.sr.common.widgets.setBackground
import com.valvolia.sr.common.widgets.setBackgroundRes
import com.valvolia.sr.common.widgets.setSrc
import com.valvolia.sr.main.R
import com.valvolia.sr.main.databinding.ActivityAudioPlayBinding
import com.valvolia.sr.main.utils.FixWav
import com.valvolia.sr.main.utils.LoadDialogUtils
import com.valvolia.sr.main.utils.ShareUtils
import com.valvolia.sr.main.viewmodel.AudioPlayViewModel
import com.valvolia.sr.media.DBUtils.MediaDBUtils
import com.valvolia.sr.media.DBUtils.MediaRecycleDBUtils
import com.valvolia.sr.media.DBUtils.MediaWifiDBUtils
import com.valvolia.sr.media.bean.AudioBean
import com.valvolia.sr.media.bean.AudioRecycleBean
import com.valvolia.sr.media.bean.AudioWifiBean
import com.valvolia.sr.media.config.AudioSetting
import com.valvolia.sr.media.db.PlayerSetting
import com.valvolia.sr.media.event.DeviceMsg
import com.valvolia.sr.media.utils.MediaUtil
import com.valvolia.sr.ui.base.BaseVMActivity
import com.valvolia.sr.widgets.utils.DialogUtils

import cp.CN

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okio.buffer
import okio.sink
import okio.source

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONException
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * ARouter opens this screen by this path, and the screen leaves the same way, with
 * build(...).navigation() followed by finish(). The class is its own click listener, its own
 * player-state listener and its own coroutine scope. Coroutines started with plain launch run on
 * that MainScope, which finish cancels.
 */
@Route(path = "/main/AudioPlayActivity")
class AudioPlayActivity : BaseVMActivity(), View.OnClickListener, CoroutineScope by MainScope(),
    OnAudioPlayStateChangeListener {

    companion object {
        private const val TAG = "CQ"
    }

    /**
     * Data binding for the layout. initView sets playModel on it so that layout expressions
     * observe the LiveData in playViewModel.
     */
    internal val binding: ActivityAudioPlayBinding by binding(R.layout.activity_audio_play)
    /**
     * Koin's viewModel delegate resolves the view model lazily, scoped to this activity.
     */
    private val playViewModel: AudioPlayViewModel by viewModel()
    /**
     * Built in initData and read with !! everywhere after that, so any method that touches the
     * player must run after initData.
     */
    private var playerHelper: SoakAudioPlayerHelper? = null

    /**
     * Current position in milliseconds. It is seeded from the bundle's playDur and then written by
     * onProgress, the waveform drag, the skip buttons and the stop and complete callbacks.
     * onPlaying reads it to seek once playback starts.
     */
    var playPosition: Long = 0
    /**
     * Set only when a touch on the waveform paused running playback, so that onTouchUp resumes
     * just in that case. It is cleared again there.
     */
    var beforeSeekIsPlaying = false
    /**
     * True from onTouchDown to onTouchUp. While it is set, the play, pause and skip buttons ignore
     * clicks.
     */
    var isTouchOnWave = false
    /**
     * Duration in ms as reported by onPrepared and onProgress. It stays 0 until the player
     * reports, so the skip buttons show their toast before that.
     */
    var audioDuration: Long = 0

    /**
     * Set when the user confirms a delete and cleared if the copy to the recycle bin fails. onStop
     * reads it to skip saving marks.
     */
    var isDeleteAudio = false

    /**
     * Reads colors from resources into the waveform view. changeTheme calls it again, so
     * night-mode colors are picked up after a configuration change.
     */
    private fun audioViewTheme() {
        binding.aeAudio.setBackgroundColor(getColor(R.color.white_night_1b))
        binding.aeAudio.setScaleLineColor(getColor(R.color.record_scale))
        binding.aeAudio.setScaleTextColor(getColor(R.color.black))
        binding.aeAudio.setSeekBarColor(
            getColor(R.color.record_seek_big),
            getColor(R.color.record_seek_line)
        )
    }

    /**
     * Takes every EventBus post on the main thread, because the parameter type is Any; only
     * DeviceMsg and String are acted on. A ringing or off-hook call state and the pause message
     * pause the player, and the stop message stops it. The idle and resume cases are empty, so
     * playback does not resume by itself after a call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Any) {
        if (event is DeviceMsg) {
            when (event.name) {
                "com.valvolia.sr.record.audio.CALL_STATE_IDLE" -> {
                }
                "com.valvolia.sr.record.audio.CALL_STATE_RINGING", "com.valvolia.sr.record.audio.CALL_STATE_OFFHOOK" -> {
                    playPause()
                }
                else -> {}
            }
        } else if (event is String) {
            when (event) {
                "MSG_MEDIA_PLAYER_PAUSE" -> {
                    playPause()
                }
                "MSG_MEDIA_PLAYER_STOP" -> {
                    playStop()
                }
                "MSG_MEDIA_PLAYER_RESUME" -> {
                }
                else -> {}
            }
        }
    }

    override fun create(savedInstanceState: Bundle?) {
        // Registering here is what lets onEvent receive posts; onDestroy unregisters.
        EventBus.getDefault().register(this)
    }

    /**
     * Only one of these two lateinit beans is set, depending on isAudioWifi. Every use in this
     * class sits behind the same flag, because reading the unset one throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mAudioBean: AudioBean
    internal lateinit var mAudioWifiBean: AudioWifiBean
    /**
     * Loading dialog, created only for long files. finish dismisses it if it is still showing.
     */
    internal var mDialog: Dialog? = null

    /**
     * Shared holder of the current beans. Rename and delete write their changes back through it.
     */
    internal var mPlayerSetting = PlayerSetting.getInstance()
    /**
     * The 'bundle' extra from the launching intent, kept for initBundle.
     */
    var bundle: Bundle? = null

    override fun initData(savedInstanceState: Bundle?) {
        // Must run before the player starts, because it sets the playPosition that onPlaying and
        // loadPoints use later.
        initBundle()
        // The helper is built with this activity as its state listener, so the callbacks further
        // down react to what it reports.
        playerHelper = SoakAudioPlayerHelper(this)
            .setLooping(false)
            .setInterval(5)
            .setDebug(true)
            .setOnAudioPlayStateChangeListener(this)

        // Each branch binds the matching bean, gives its path to the player and yields that bean's
        // stored fileTime in ms. The value decides whether the loading dialog is shown.
        val mediaDuration: Long = if (!AudioSetting.isAudioWifi) {
            mAudioBean = mPlayerSetting.currentAudioBean
            // WAV files may have a broken header; repair it before reading the duration
            if (mAudioBean.fileType == 1002) {
                // A null probe result counts as an unreadable file. FixWav rewrites the file using
                // the bean's sampling rate, channel and format, and then the probe runs once more.
                val probeResult =
                    FFmpegCmd.getInstance().probeStreams(mAudioBean.filePath)
                if (probeResult == null) {
                    FixWav.fixWave(
                        mAudioBean.samplingRate,
                        mAudioBean.channel,
                        mAudioBean.format,
                        mAudioBean.filePath
                    )
                    val probeResult =
                        FFmpegCmd.getInstance().probeStreams(mAudioBean.filePath)

                    // If the second probe also fails, only a toast appears: the path still goes to
                    // the player, and fileTime keeps its stored value.
                    if (probeResult == null) {
                        ContinueToast.getInstance()
                            .show(this, getString(R.string.audio_error_can_not_play), 0)
                    } else {
                        // The probed duration is multiplied by 1000 and truncated. For example,
                        // 12.3456 becomes 12345 ms, which replaces the bean's fileTime.
                        val duration = (probeResult.format.duration * 1000f).toLong()
                        mAudioBean.fileTime = duration
                    }

                } else {
                    val duration = (probeResult.format.duration * 1000f).toLong()
                    mAudioBean.fileTime = duration
                }
            }

            playerHelper!!.setDataSource(mAudioBean.filePath)

            // Subtitles are looked for under the full audio path plus .srt; for example, rec.wav
            // has rec.wav.srt. Whether that file exists sets the ASR button's visibility flag.
            // Wi-Fi files skip this lookup.
            val srtFile = "${mAudioBean.filePath}.srt"
            val srtEx = File(srtFile).exists()
            if (srtEx) {
                binding.tvSrt.setSubtitlePath(srtFile)
                playViewModel.iv_asr_show.value = true
            } else {
                playViewModel.iv_asr_show.value = false
            }
            playViewModel.tv_record_data_text.value = mAudioBean.fileName
            // The branch's last expression is its value: the stored fileTime, which may have just
            // been updated by the probe.
            mAudioBean.fileTime

        } else {
            mAudioWifiBean = mPlayerSetting.currentAudioWifiBean
            playViewModel.tv_record_data_text.value = mAudioWifiBean.fileName

            playerHelper!!.setDataSource(mAudioWifiBean.filePath)
            mAudioWifiBean.fileTime
        }

        // Recordings longer than 240000 ms, which is four minutes, get a loading dialog.
        if (mediaDuration > 240000) {
            mDialog = LoadDialogUtils.createLoadingDialog(
                this@AudioPlayActivity,
                this@AudioPlayActivity.getString(R.string.processing)
            )
            mDialog?.show()
        }

        // loadPoints starts its own thread and returns at once, so this IO coroutine finishes
        // almost immediately.
        lifecycleScope.launch(Dispatchers.IO) {
            loadPoints()
        }

        // Subtitle display is switched on each time the screen opens.
        updateVoiceToText()
    }

    /**
     * The launching intent must carry a 'bundle' extra. If the playDur key is missing, getLong
     * returns 0 and playback starts from the beginning.
     */
    fun initBundle(){
        if (null != intent) {
            val tempIntent = this.intent
            val tempBundle = tempIntent.getBundleExtra("bundle")
            if (tempBundle != null) {
                bundle = tempBundle
            }
        }

        playPosition = bundle?.getLong("playDur")!!
    }

    /**
     * Only sets the flag and the icon. tv_srt_show follows the flag later, in onPlaying.
     */
    private fun updateVoiceToText() {
        voiceToText = 1
        playViewModel.iv_asr.value = R.drawable.bt_asr_on
    }

    /**
     * Sends every control to onClick, except the mark button, and hooks up the waveform's touch
     * callbacks.
     */
    override fun initView() {
        binding.playModel = playViewModel
        audioViewTheme()
        binding.ivBack.setOnClickListener(this)
        binding.ivAudioSetting.setOnClickListener(this)
        binding.ivFile.setOnClickListener(this)
        binding.ivFastPlay.setOnClickListener(this)
        binding.ivRewindPlay.setOnClickListener(this)
        binding.ivPausePlay.setOnClickListener(this)
        binding.ivResumePlay.setOnClickListener(this)
        binding.llAudioEdit.setOnClickListener(this)
        binding.llAudioDelete.setOnClickListener(this)
        binding.llAudioPlay.setOnClickListener(this)
        binding.llAudioShare.setOnClickListener(this)
        binding.llAudioRename.setOnClickListener(this)
        binding.ivAsr.setOnClickListener(this)
        binding.ivEditTutorial.setOnClickListener(this)

        //audio operate
        binding.llSplit.setOnClickListener(this)
        binding.llCut.setOnClickListener(this)
        binding.llFade.setOnClickListener(this)
        binding.llMerge.setOnClickListener(this)
        binding.llBalance.setOnClickListener(this)
        binding.llAudioEffect.setOnClickListener(this)
        binding.llMute.setOnClickListener(this)
        binding.llCloseAudioOperating.setOnClickListener(this)

        // Mark clicks go straight to the waveform. They skip onClick's 500 ms debounce and are not
        // blocked during a waveform touch.
        binding.ivMark.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                binding.aeAudio.addPoint()
            }
        })

        // Dragging the waveform pauses playback on touch down and resumes it on touch up only if
        // it had been playing. onProgress moves the shown time without seeking; the real seek
        // happens in onPlaying, which seeks to playPosition when playback starts again.
        binding.aeAudio.touchEvent = (object : AudioBaseView.TouchEvent {
            override fun onTouchDown() {
                isTouchOnWave = true
                if (isPlaying()) {
                    playPause()
                    beforeSeekIsPlaying = true
                }
            }

            override fun onTouchUp() {
                isTouchOnWave = false
                if (beforeSeekIsPlaying) {
                    playStart()
                    beforeSeekIsPlaying = false
                }
            }

            // If playback was paused before the drag, no seek happens now. The next press of
            // resume seeks to this position through onPlaying.
            override fun onProgress(progress: Long) {
                playPosition = progress
                updateTimeInfoBean(playPosition, audioDuration)
            }
        })
    }

    override fun onClick(v: View?) {
        // ignore clicks that follow each other within 500 ms
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - touch_temp_time < 500) {
            return
        }
        touch_temp_time = currentTimeMillis
        // Dispatch by view id. Branches that leave the screen navigate first and then call finish,
        // so this activity leaves the back stack.
        when (v?.id) {
            R.id.iv_back -> {
                back()
            }
            // Settings opens on top of this screen. Playback is only paused and subtitles reset,
            // and this activity stays alive.
            R.id.iv_audio_setting -> {
                playPause()
                binding.tvSrt.reset()
                ARouter.getInstance().build("/main/SettingAudioActivity").navigation()
            }
            // Opening the list stops playback and closes this screen.
            R.id.iv_file -> {
                playStop()
                binding.tvSrt.reset()
                ARouter.getInstance().build("/main/AudioListActivity").navigation()
                finish()
            }
            // The pause and resume buttons do nothing during a waveform touch, so they cannot
            // fight the drag's own pause and resume.
            R.id.iv_pause_play -> {
                if (isTouchOnWave) {
                    return
                }
                playPause()
            }
            R.id.iv_resume_play -> {
                if (isTouchOnWave) {
                    return
                }
                playStart()
            }
            R.id.iv_rewind_play -> {
                if (isTouchOnWave) {
                    return
                }
                // Rewinds by 5000 ms and stops at 0. From 8000 it goes to 3000, and from 3200 to
                // 0. Recordings shorter than 5000 ms, or any recording before the player has
                // reported a duration, get a toast instead.
                synchronized(lock) {

                    if (audioDuration < 5000) {
                        ContinueToast.getInstance().show(this, getString(R.string.media_back_play_forbidden), 0)
                    } else {
                        if (playPosition <= 5000) {
                            playPosition = 0
                        } else {
                            playPosition -= 5000
                        }
                        audioSeekTo(playPosition)

                        // When the player is not playing, the labels and waveform are updated here
                        // directly. While it plays, onProgress refreshes them.
                        if (!isPlaying()) {
                            updateTimeInfoBean(playPosition, audioDuration)
                        }
                    }
                }

            }
            R.id.iv_fast_play -> {
                if (isTouchOnWave) {
                    return
                }
                synchronized(lock) {


                    if (audioDuration < 5000) {
                        ContinueToast.getInstance().show(this, getString(R.string.media_fast_play_forbidden), 0)
                    } else {
                        // Skips forward by 5000 ms and stops at the end. With a duration of 60000,
                        // a position of 57000 has 3000 ms left and moves to 60000, while 50000
                        // moves to 55000.
                        if (audioDuration - playPosition <= 5000) {
                            playPosition = audioDuration
                        } else {
                            playPosition += 5000
                        }
                        audioSeekTo(playPosition)

                        if (!isPlaying()) {
                            updateTimeInfoBean(playPosition, audioDuration)
                        }
                    }
                }

            }
            // Swaps the operation row for the edit menu. The tutorial dialog appears each time
            // until the MMKV flag 'tutorial_no_more' is true.
            R.id.ll_audio_edit -> {
                playViewModel.ll_operateing_show.value=false
                playViewModel.ll_audio_meun_show.value=true
                if (!MMKVHelper.decodeBool("tutorial_no_more", false)) {
                    tutorialDialog = CN(this)
                    tutorialDialog!!.show()
                }
            }
            // Without the flag, the dialog appears instead of the tutorial screen. With it,
            // playback pauses and the tutorial activity opens.
            R.id.iv_edit_tutorial -> {
                if (!MMKVHelper.decodeBool("tutorial_no_more", false)) {
                    tutorialDialog = CN(this)
                    tutorialDialog!!.show()
                }else{
                    playPause()
                    ARouter.getInstance().build("/main/TutorialActivity").navigation()
                }
            }
            R.id.ll_audio_rename -> {
                if (!AudioSetting.isAudioWifi) {

                    changeFileName()
                } else {
                    changeFileNameWifi()
                }
            }
            R.id.ll_audio_share -> {
                share()
            }
            R.id.ll_audio_delete -> {
                if (!AudioSetting.isAudioWifi) {
                    deleteItem(mAudioBean)
                } else {
                    deleteItemWifi(mAudioWifiBean)
                }

            }
            R.id.ll_close_audio_operating -> {
                playViewModel.ll_audio_meun_show.value=false
                playViewModel.ll_operateing_show.value=true
            }
            // Each editor requires a minimum fileTime: 10 s for split, balance and mute, and 30 s
            // for fade and cut. Merge has no check. The editors are opened with no extras.
            R.id.ll_split -> {
                if (!AudioSetting.isAudioWifi) {
                    if (mAudioBean.fileTime < 10 * 1000) {
                        ContinueToast.getInstance().show(this, getString(R.string.audio_play_can_not_goto_edit), 0)
                    } else {
                        playStop()
                        ARouter.getInstance().build("/main/SplitAudioEditorActivity").navigation()
                        finish()
                    }
                } else {
                    if (mAudioWifiBean.fileTime < 10 * 1000) {
                        ContinueToast.getInstance().show(this, getString(R.string.audio_play_can_not_goto_edit), 0)
                    } else {
                        playStop()
                        ARouter.getInstance().build("/main/SplitAudioEditorActivity").navigation()
                        finish()
                    }
                }

            }
            // Same pattern as split, with a 30000 ms minimum.
            R.id.ll_fade -> {
                if (!AudioSetting.isAudioWifi) {
                    if (mAudioBean.fileTime < 30 * 1000) {
                        ContinueToast.getInstance().show(this, getString(R.string.audio_play_can_not_goto_edit), 0)
                    } else {
                        playStop()
                        ARouter.getInstance().build("/main/FadeAudioEditorActivity")
                            .navigation()
                        finish()
                    }
                } else {
                    if (mAudioWifiBean.fileTime < 30 * 1000) {
                        ContinueToast.getInstance().show(this, getString(R.string.audio_play_can_not_goto_edit), 0)
                    } else {
                        playStop()
                        ARouter.getInstance().build("/main/FadeAudioEditorActivity")
                            .navigation()
                        finish()
                    }
                }


            }
            R.id.ll_balance -> {
                if (!AudioSetting.isAudioWifi) {
                    if (mAudioBean.fileTime < 10 * 1000) {
                        ContinueToast.getInstance().show(this, getString(R.string.audio_play_can_not_goto_edit), 0)
                    } else {
                        playStop()
                        ARouter.getInstance().build("/main/BalanceAudioEditorActivity")
                            .navigation()
                        finish()
                    }
                } else {
                    if (mAudioWifiBean.fileTime < 10 * 1000) {
                        ContinueToast.getInstance().show(this, getString(R.string.audio_play_can_not_goto_edit), 0)
                    } else {
                        playStop()
                        ARouter.getInstance().build("/main/BalanceAudioEditorActivity")
                            .navigation()
                        finish()
                    }
                }


            }
            R.id.ll_cut -> {
                if (!AudioSetting.isAudioWifi) {
                    if (mAudioBean.fileTime < 30 * 1000) {
                        ContinueToast.getInstance().show(this, getString(R.string.audio_play_can_not_goto_edit), 0)
                    } else {
                        playStop()
                        ARouter.getInstance().build("/main/CutAudioEditorActivity").navigation()

                        finish()
                    }
                } else {
                    if (mAudioWifiBean.fileTime < 30 * 1000) {
                        ContinueToast.getInstance().show(this, getString(R.string.audio_play_can_not_goto_edit), 0)
                    } else {
                        playStop()
                        ARouter.getInstance().build("/main/CutAudioEditorActivity")
                            .navigation()
                        finish()
                    }
                }


            }
            // Merge opens whatever the recording's length.
            R.id.ll_merge -> {
                playStop()
                ARouter.getInstance().build("/main/MergeAudioEditorActivity").navigation()
                finish()
            }
            R.id.ll_mute -> {
                if (!AudioSetting.isAudioWifi) {
                    if (mAudioBean.fileTime < 10 * 1000) {
                        ContinueToast.getInstance().show(this, getString(R.string.audio_play_can_not_goto_edit), 0)
                    } else {
                        playStop()
                        ARouter.getInstance().build("/main/SilenceRemoveEditorActivity")
                            .navigation()
                        finish()
                    }
                } else {
                    if (mAudioWifiBean.fileTime < 10 * 1000) {
                        ContinueToast.getInstance().show(this, getString(R.string.audio_play_can_not_goto_edit), 0)
                    } else {
                        playStop()
                        ARouter.getInstance().build("/main/SilenceRemoveEditorActivity")
                            .navigation()
                        finish()
                    }
                }


            }
            R.id.ll_audio_effect -> {

            }
            // voiceToText holds only 0 or 1. Each press flips the flag, the icon and the subtitle
            // view's visibility together.
            R.id.iv_asr -> {
                if (voiceToText == 0) {
                    voiceToText = 1
                    playViewModel.iv_asr.value = R.drawable.bt_asr_on
                    playViewModel.tv_srt_show.value = true
                } else {
                    voiceToText = 0
                    playViewModel.iv_asr.value = R.drawable.bt_asr_off
                    playViewModel.tv_srt_show.value = false
                }
            }

        }
    }

    /**
     * Shares the file of whichever bean is active for the current mode.
     */
    private fun share() {
        if (!AudioSetting.isAudioWifi) {
            ShareUtils.shareAudio(this, mAudioBean.filePath)
        } else {
            ShareUtils.shareAudio(this, mAudioWifiBean.filePath)
        }
    }

    /**
     * On a new thread, copies the current bean's stored marks, a JSON array, into points. A blank
     * string gives no marks, and a malformed one is only printed. Each mark is added to the
     * waveform on the UI thread. LoadPointsRunnable then runs on this same thread, and finally the
     * start position is pushed to the view and the labels.
     */
    internal fun loadPoints() {
        val r = Runnable {
            val points = JSONArray()

            if (!AudioSetting.isAudioWifi) {
                // This local re-reads the bean from PlayerSetting and shadows the field of the
                // same name.
                val mAudioBean = mPlayerSetting.currentAudioBean
                if (!TextUtils.isEmpty(mAudioBean.marks)) {
                    try {
                        val ja = JSONArray(mAudioBean.marks)

                        for (i in 0 until ja.length()) {
                            points.put(ja.get(i))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            } else {
                val mAudioWifiBean = mPlayerSetting.currentAudioWifiBean
                if (!TextUtils.isEmpty(mAudioWifiBean.marks)) {
                    try {
                        val ja = JSONArray(mAudioWifiBean.marks)
                        for (i in 0 until ja.length()) {
                            points.put(ja.get(i))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            for (i in 0 until points.length()) {
                // Each mark gets its own addPoints call: a marks string of [1500, 42000] posts two
                // calls, with [1500] and then [42000]. getLong runs inside the posted lambda,
                // after this thread has finished filling points.
                runOnUiThread { binding.aeAudio.addPoints(mutableListOf(points.getLong(i))) }
            }
            LoadPointsRunnable(this).run()

            // lifecycleScope runs on the main dispatcher, so this postCurrent also runs on the UI
            // thread.
            lifecycleScope.launch { binding.aeAudio.postCurrent(playPosition) }
            runOnUiThread {
                // If the player has not reported a duration yet, audioDuration is 0 and the labels
                // show 0, since currentTime < 0 is false.
                updateTimeInfoBean(playPosition, audioDuration)
            }

        }
        val thread = Thread(r)
        thread.start()
    }

    override fun startObserve() {
    }

    /**
     * The labels are capped at the total, but the waveform and the subtitles get the raw time. A
     * current time of 65000 with a total of 60000 shows 60000 in the labels and passes 65000 to
     * both views.
     */
    fun updateTimeInfoBean(currentTime: Long, totalTime: Long) {
        // the shown time never goes past the total duration
        var dur_seekTo = totalTime
        if (currentTime < totalTime) {
            dur_seekTo = currentTime
        }

        binding.aeAudio.postCurrent(currentTime)

        // postValue means background callers still update the labels on the main thread. The same
        // capped time is formatted four ways for separate labels.
        playViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(dur_seekTo))
        playViewModel.tv_play_time_left.postValue(TimeformatUtils.formatTime_ms_left(dur_seekTo))
        playViewModel.tv_play_time_mid.postValue(TimeformatUtils.formatTime_ms_mid(dur_seekTo))
        playViewModel.tv_play_time_right.postValue(TimeformatUtils.formatTime_ms_right(dur_seekTo))

        // Keeps the subtitle line in step with the playback position.
        binding.tvSrt.setCurrentPosition(currentTime)

    }

    /**
     * The helper's restore runs every time the activity comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        playerHelper!!.restore()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Time in ms of the last accepted click, for the 500 ms debounce.
     */
    private var touch_temp_time: Long = 0

    // false while a rename restarts playback that was not running before
    var isRenameStop=true
    /**
     * The rename dialog is pre-filled by splitting the name at its last dot, so 'rec 01.wav' gives
     * 'rec 01' and '.wav'. On confirm, the player is paused. The audio file, its .srt file and the
     * database row are renamed, both beans are updated, and the player reopens the new path.
     */
    private fun changeFileName() {
        val bean = mPlayerSetting.currentAudioBean
        val alertDailog = AlertDialog.Builder(this).create()
        m_alertdialog = alertDailog
        DialogUtils.showDialog_rename(
            this,
            alertDailog,
            resources.getString(R.string.rename),
            bean.fileName.substring(0, bean.fileName.lastIndexOf(".")),
            bean.fileName.substring(bean.fileName.lastIndexOf(".")),
            object : DialogUtils.ClickListener {

                override fun onClick(dialog: AlertDialog, name: String, content: String) {

                    // An unchanged name just closes the dialog, and nothing is touched.
                    if (name == bean.fileName.substring(0, bean.fileName.lastIndexOf("."))) {
                        dialog.dismiss()
                        return
                    }
                    // The duplicate check uses the typed name plus the type's display suffix. On a
                    // clash, the dialog stays open after the toast.
                    if (MediaDBUtils.queryAudioNameExist(
                            name + MediaUtil.getFileTypeShow(bean.fileType),
                            bean.fileType
                        )
                    ) {
                        ContinueToast.getInstance().show(this@AudioPlayActivity,
                            getString(R.string.using_same_name), 0)
                        return
                    }

                    // If playback was paused, isRenameStop goes false so that onPlaying pauses
                    // again. The position is kept in playPositionRenameStop so that onPlaying can
                    // seek back to it.
                    if (!isPlaying()) {
                        isRenameStop=false
                    }
                    playPause()
                    playPositionRenameStop=playPosition


                    // Two names come from the same input: the false variant is stored in the beans
                    // and the database, and the true variant is passed to FixFileName for the
                    // audio file.
                    val fileNameWithSuffix: String =
                        MediaUtil.resetFileName(name, bean.fileType, false)
                    val fileName: String =
                        MediaUtil.resetFileName(name, bean.fileType, true)
                    Utils.FixFileName(bean.filePath, fileName)
                    Utils.FixFileName(bean.filePath + ".srt", fileNameWithSuffix)
                    MediaDBUtils.changeAudioName(bean, fileNameWithSuffix)
                    bean.fileName = fileNameWithSuffix
                    // The new path is built from fileParent plus the new name, and both the
                    // player-setting bean and this screen's bean are updated, so later reads of
                    // either one (share, delete) see the renamed file.
                    bean.filePath = bean.fileParent + fileNameWithSuffix
                    mAudioBean.fileName = fileNameWithSuffix
                    mAudioBean.filePath = bean.filePath
                    mPlayerSetting.saveCurrentAudioBean(mAudioBean)
                    playViewModel.tv_record_data_text.value = fileNameWithSuffix

                    // Reopening starts playback. When the helper then reports onPlaying, the saved
                    // position and the pause decision are applied.
                    playerHelper!!.play(mAudioBean.filePath)
                    dialog.dismiss()
                }
            })
    }

    /**
     * Same flow as changeFileName, but checked and updated against the Wi-Fi table. Only the audio
     * file is renamed here.
     */
    private fun changeFileNameWifi() {
        val bean = mPlayerSetting.currentAudioWifiBean
        val alertDailog = AlertDialog.Builder(this).create()
        m_alertdialog = alertDailog
        DialogUtils.showDialog_rename(
            this,
            alertDailog,
            resources.getString(R.string.rename),
            bean.fileName.substring(
                0,
                bean.fileName.lastIndexOf(".")
            ),
            bean.fileName.substring(
                bean.fileName.lastIndexOf(".")
            ),
            object : DialogUtils.ClickListener {

                override fun onClick(dialog: AlertDialog, name: String, content: String) {

                    if (name == bean.fileName.substring(
                            0,
                            bean.fileName.lastIndexOf(".")
                        )
                    ) {
                        dialog.dismiss()
                        return
                    }
                    if (MediaWifiDBUtils.queryAudioNameExistWifi(
                            name + MediaUtil.getFileTypeShow(
                                bean.fileType
                            ),
                            bean.fileType
                        )
                    ) {
                        ContinueToast.getInstance().show(this@AudioPlayActivity,
                            getString(R.string.using_same_name), 0)
                        return
                    }

                    if (!isPlaying()) {
                        isRenameStop=false
                    }
                    playPause()
                    playPositionRenameStop=playPosition

                    val fileNameWithSuffix: String =
                        MediaUtil.resetFileName(name, bean.fileType, false)
                    val fileName: String =
                        MediaUtil.resetFileName(name, bean.fileType, true)

                    Utils.FixFileName(bean.filePath, fileName)

                    // The database row is changed after the file is renamed, and the in-memory
                    // beans after that.
                    MediaWifiDBUtils.changeAudioWifiName(bean, fileNameWithSuffix)
                    bean.fileName = fileNameWithSuffix
                    bean.filePath = bean.fileParent + fileNameWithSuffix
                    mAudioWifiBean.fileName = fileNameWithSuffix
                    mAudioWifiBean.filePath = bean.filePath
                    mPlayerSetting.saveCurrentAudioWifiBean(mAudioWifiBean)
                    playViewModel.tv_record_data_text.value = fileNameWithSuffix

                    // Reopens under the new path; onPlaying then restores the position and the
                    // paused state.
                    playerHelper!!.play(mAudioWifiBean.filePath)


                    dialog.dismiss()
                }
            })
    }

    /**
     * Positions are kept as Long ms, but the helper takes an Int. toInt keeps values up to about
     * 24.8 days exactly.
     */
    fun audioSeekTo(seekToTime: Long) {
        playerHelper!!.seekTo(seekToTime.toInt())
    }

    /**
     * Holds the most recent rename or delete dialog, so that the delete confirm and changeTheme
     * can dismiss it.
     */
    var m_alertdialog: AlertDialog? = null
    /**
     * Asks for confirmation before moving the local recording to the recycle bin.
     */
    fun deleteItem(audioBean: AudioBean) {
        val mAlertDailog = AlertDialog.Builder(this).create()
        m_alertdialog = mAlertDailog
        DialogUtils.showDialog_delete(mAlertDailog,
            getString(R.string.dialog_delete_to_recycle),
            getString(R.string.dialog_sure_to_delete) + audioBean.fileName + " ?",
            object : View.OnClickListener {
                override fun onClick(v: View?) {

                    // Set before the move so that onStop, which runs when back() closes the
                    // screen, skips saving marks for the removed file.
                    isDeleteAudio = true
                    playStop()
                    recycleAudioBean(audioBean)
                    m_alertdialog?.dismiss()
                }
            })
    }

    fun deleteItemWifi(audioWifiBean: AudioWifiBean) {
        val mAlertDailog = AlertDialog.Builder(this).create()
        m_alertdialog = mAlertDailog
        DialogUtils.showDialog_delete(mAlertDailog,
            getString(R.string.dialog_delete_to_recycle),
            getString(R.string.dialog_sure_to_delete) + audioWifiBean.fileName + " ?",
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    isDeleteAudio = true
                    playStop()
                    recycleAudioWifiBean(audioWifiBean)
                    m_alertdialog?.dismiss()
                }
            })

    }

    /**
     * Copies the file into the recycle directory under a free name and records it in the recycle
     * table. It then deletes the original file and its database row, clears the current bean and
     * leaves. If the directory cannot be created, nothing is moved. A failed copy resets
     * isDeleteAudio and leaves the original in place.
     */
    fun recycleAudioBean(audioBean: AudioBean) {
        val mFile = File(audioBean.filePath)
        if (!FileUtil.createOrExistsDir(AudioSetting.getInstance().audioRecycleDir)) {
            return
        }

        // pick a name that is not taken in the recycle bin yet
        var mName = audioBean.fileName
        var i = 1
        // The base is cut at the first dot and the suffix at the last. If 'rec.wav' is taken, the
        // candidates are 'rec01.wav', 'rec02.wav' and so on, and 'a.b.wav' becomes 'a01.wav'.
        while (MediaRecycleDBUtils.queryRecycleAudioNameExist(mName, audioBean.fileType)) {
            mName =
                audioBean.fileName.substring(0, audioBean.fileName.indexOf(".", 0)) + "0" + i + mName.substring(
                    mName.lastIndexOf(
                        "."
                    )
                )
            i++
        }
        // The directory string is joined directly to the name, so it must end with a separator.
        val desFile = File(AudioSetting.getInstance().audioRecycleDir + mName)
        try {
            copyFile(mFile, desFile)
        } catch (e: IOException) {
            isDeleteAudio = false
            return
        }
        Utils.FixFileName(audioBean.filePath + ".srt", mName)
        val audioRecycleBean = AudioRecycleBean(audioBean)
        audioRecycleBean.fileName = mName
        audioRecycleBean.filePath = audioRecycleBean.fileParent + mName
        MediaRecycleDBUtils.insertRecycleAudio(audioRecycleBean)

        // The original is removed only after the copy has succeeded.
        FileUtil.deleteSingleFile(audioBean.filePath)
        MediaDBUtils.deleteAudioByPath(audioBean.filePath)
        // Runs on this activity's MainScope. After 100 ms, the current bean is cleared and back()
        // stops playback and opens the audio screen.
        launch {
            delay(100)
            mPlayerSetting.saveCurrentAudioBean(null)
            back()
        }
    }

    /**
     * Wi-Fi variant of recycleAudioBean, using the Wi-Fi table. No .srt file is handled here.
     */
    fun recycleAudioWifiBean(audioWifiBean: AudioWifiBean) {
        val mFile = File(audioWifiBean.filePath)
        if (!FileUtil.createOrExistsDir(AudioSetting.getInstance().audioRecycleDir)) {
            return
        }

        // pick a name that is not taken in the recycle bin yet
        var mName = audioWifiBean.fileName
        var i = 1
        // Uses the same free-name scheme as the local variant, against the same recycle table.
        while (MediaRecycleDBUtils.queryRecycleAudioNameExist(mName, audioWifiBean.fileType)) {
            mName =
                audioWifiBean.fileName.substring(0, audioWifiBean.fileName.indexOf(".", 0)) + "0" + i + mName.substring(
                    mName.lastIndexOf(
                        "."
                    )
                )
            i++
        }
        val desFile = File(AudioSetting.getInstance().audioRecycleDir + mName)
        try {
            copyFile(mFile, desFile)
        } catch (e: IOException) {
            isDeleteAudio = false
            return
        }

        val audioRecycleBean = AudioRecycleBean(audioWifiBean)
        audioRecycleBean.fileName = mName
        audioRecycleBean.filePath = audioRecycleBean.fileParent + mName
        MediaRecycleDBUtils.insertRecycleAudio(audioRecycleBean)

        // The Wi-Fi database row is removed by its old path.
        FileUtil.deleteSingleFile(audioWifiBean.filePath)
        MediaWifiDBUtils.deleteAudioWifiByPath(audioWifiBean.filePath)

        launch {
            delay(100)
            mPlayerSetting.saveCurrentAudioWifiBean(null)
            back()
        }
    }

    /**
     * This streams the whole source into the target with okio. The output is closed by use. An
     * IOException is passed on to the caller.
     */
    fun copyFile(fromFile: File, toFile: File) {
        try {
            val inputStream = FileInputStream(fromFile)
            val outputStream = FileOutputStream(toFile)
            outputStream.use {
                val sink = it.sink()
                inputStream.source().buffer().readAll(sink)
            }
            inputStream.close()
        } catch (e: IOException) {
            // copy errors are passed on
            throw e
        }
    }

    /**
     * Stops playback, resets subtitles and opens the audio screen. The system back button goes to
     * the list instead.
     */
    private fun back() {
        playStop()
        binding.tvSrt.reset()
        ARouter.getInstance().build("/main/AudioActivity").navigation()
        finish()
    }

    /**
     * Back goes to the audio list rather than the previous screen, and stops playback first.
     */
    override fun onBackPressed() {
        playStop()
        binding.tvSrt.reset()
        ARouter.getInstance().build("/main/AudioListActivity").navigation()
        finish()
    }

    /**
     * Cancelling MainScope first means a pending launch, such as the post-rename pause or the
     * post-delete exit, does not run after closing.
     */
    override fun finish() {
        cancel()
        mDialog?.dismiss()
        super.finish()
    }

    override fun onStop() {
        // This is skipped after a delete, because the current bean has been cleared and its file
        // removed by then. The view's points are written to the bean's mark file on a thread;
        // with no points the file is left as it is.
        if (!isDeleteAudio) {

            // The points are read from the waveform, so they include both the marks loaded at
            // start and those added with the mark button.
            val points = binding.aeAudio.points
            val mMarks: String
            if (!AudioSetting.isAudioWifi) {
                mMarks = mPlayerSetting.currentAudioBean.marks
            } else {
                mMarks = mPlayerSetting.currentAudioWifiBean.marks
            }
            if (points.isNotEmpty()) {
                Thread(SavePointsRunnable(mMarks, points)).start()
            }
        }

        super.onStop()
    }

    /**
     * EventBus is unregistered and the helper destroyed. Nothing in this class uses the helper
     * after this point.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        playerHelper!!.destroy()
    }

    /**
     * The first duration the skip buttons can use.
     */
    override fun onPrepared(mediaPlayer: MediaPlayer?, duration: Int) {
        audioDuration = duration.toLong()
    }

    /**
     * Each report overwrites playPosition. A position set by dragging or skipping during playback
     * lasts only until the next report.
     */
    override fun onProgress(mediaPlayer: MediaPlayer?, seekBar: SeekBar?, isDragging: Boolean, progress: Int, duration: Int) {
        audioDuration = duration.toLong()
        playPosition = progress.toLong()
        updateTimeInfoBean(playPosition, audioDuration)
    }

    /**
     * Shows resume and hides pause.
     */
    override fun onPlayPaused(mediaPlayer: MediaPlayer?) {
        playViewModel.iv_pause_play.value = false
        playViewModel.iv_resume_play.value = true
    }

    override fun onPlaying(mediaPlayer: MediaPlayer?) {
        // after a rename, resume from the position saved before the file was reopened
        if (playPositionRenameStop!=0L) {
            audioSeekTo(playPositionRenameStop)
            playPositionRenameStop=0
        } else {
            // Otherwise the player seeks to playPosition, which carries the playDur start, a drag
            // or a skip made while paused.
            audioSeekTo(playPosition)
        }

        if(!isRenameStop){
            // playback was paused before the rename, so pause again
            launch {
                // The re-pause runs 20 ms later on MainScope, not inside this callback.
                delay(20)
                playPause()
            }
            isRenameStop = true
        }else {
            playViewModel.iv_pause_play.value = true
            playViewModel.iv_resume_play.value = false
            // Subtitle visibility follows voiceToText only once playback has started.
            playViewModel.tv_srt_show.postValue(voiceToText == 1)
        }
    }

    /**
     * Stop and completion both reset the position to 0, so the next start plays from the beginning
     * through onPlaying's seek.
     */
    override fun onPlayStop(mediaPlayer: MediaPlayer?) {
        playPosition = 0
        updateTimeInfoBean(playPosition, audioDuration)
        playViewModel.iv_pause_play.value = false
        playViewModel.iv_resume_play.value = true
    }

    override fun onPlayComplete(mediaPlayer: MediaPlayer?) {
        playPosition = 0
        updateTimeInfoBean(playPosition, audioDuration)
        playViewModel.iv_pause_play.value = false
        playViewModel.iv_resume_play.value = true
    }

    override fun onPreparing(mediaPlayer: MediaPlayer?) {

    }

    override fun onPlayError(msg: String?) {

    }

    /**
     * Calls the helper's playOrPause.
     */
    fun playStart() {
        playerHelper!!.playOrPause()
    }

    fun playPause() {
        playerHelper!!.pause()
    }

    fun playStop() {
        playerHelper!!.stop()
    }



    /**
     * 0 means off and 1 means on. It starts at 0, but initData sets it to 1.
     */
    private var voiceToText: Int = 0
    /**
     * Non-zero only between a rename and the next onPlaying. A rename at exactly 0 ms leaves it 0,
     * so onPlaying falls back to playPosition, which is also 0.
     */
    var playPositionRenameStop: Long = 0

    /**
     * Held so that changeTheme can dismiss it.
     */
    var tutorialDialog: CN? = null
    /**
     * Used only by the rewind and fast-forward branches of onClick.
     */
    var lock: Any = Any()
    /**
     * Reads the helper's playing state. Touch, rename and skip logic all branch on it.
     */
    fun isPlaying() = playerHelper!!.isPlaying

    /**
     * Reapplies every theme-dependent background, icon and text color, then restyles the waveform
     * through audioViewTheme.
     */
    fun changeTheme() {
        binding.rlAudioPlay.setBackground(R.color.white_night_1b)
        binding.ivBack.setSrc(R.drawable.ic_back)
        binding.ivAudioSetting.setSrc(R.drawable.ic_set_audio)
        binding.tvAudioPlay.setTextColor(getColor(R.color.black))
        playViewModel.tv_play_time_color.value = R.color.black
        playViewModel.tv_record_data_text_color.value = R.color.tv_grey_a8
        audioViewTheme()
        playViewModel.tv_edit_color.value = R.color.black
        binding.ivAudioEdit.setSrc(R.drawable.ic_edior_playing_audio)
        binding.ivAudioRename.setSrc(R.drawable.ic_rename_playing_audio)
        binding.ivAudioShare.setSrc(R.drawable.ic_share_playing_audio)
        binding.ivAudioDelete.setSrc(R.drawable.ic_delete_playing_audio)

        //audio operate
        binding.llFade.setBackgroundRes(R.drawable.bg_edit_audio_menu)
        binding.ivFade.setSrc(R.drawable.ic_fade_edior_audio)
        binding.tvFade.setTextColor(getColor(R.color.black))

        binding.llCut.setBackgroundRes(R.drawable.bg_edit_audio_menu)
        binding.ivCut.setSrc(R.drawable.ic_cut_edior_audio)
        binding.tvCut.setTextColor(getColor(R.color.black))

        binding.llSplit.setBackgroundRes(R.drawable.bg_edit_audio_menu)
        binding.ivSplit.setSrc(R.drawable.ic_split_edior_audio)
        binding.tvSplit.setTextColor(getColor(R.color.black))

        binding.llBalance.setBackgroundRes(R.drawable.bg_edit_audio_menu)
        binding.ivBalance.setSrc(R.drawable.ic_balance_edior_audio)
        binding.tvBalance.setTextColor(getColor(R.color.black))

        binding.llMerge.setBackgroundRes(R.drawable.bg_edit_audio_menu)
        binding.ivMerge.setSrc(R.drawable.ic_merge_edior_audio)
        binding.tvMerge.setTextColor(getColor(R.color.black))

        binding.llAudioEffect.setBackgroundRes(R.drawable.bg_edit_audio_menu)
        binding.ivAudioEffect.setSrc(R.drawable.ic_effect_edior_audio)
        binding.tvAudioEffect.setTextColor(getColor(R.color.black))

        binding.llMute.setBackgroundRes(R.drawable.bg_edit_audio_menu)
        binding.ivMute.setSrc(R.drawable.ic_mute_edior_audio)
        binding.tvMute.setTextColor(getColor(R.color.black))

        binding.llCloseAudioOperating.setBackgroundRes(R.drawable.bg_edit_audio_menu)
        binding.ivCloseAudioOperating.setSrc(R.drawable.iv_audio_edit_back)
        binding.tvCloseAudioOperating.setTextColor(getColor(R.color.tv_gray_96))


        binding.llAudioPlay.setBackgroundRes(R.drawable.bg_btn_audio)

        binding.ivRewindPlay.setSrc(R.drawable.icon_2_slid)
        binding.ivFastPlay.setSrc(R.drawable.icon_2_quik)
        // Open dialogs are closed rather than restyled.
        m_alertdialog?.dismiss()
        tutorialDialog?.dismiss()
        // The status bar style follows the current dark-mode setting.
        if (DarkModeUtils.isDarkMode()) {
            StatusBarUtils.setStatusBar(this, false, true)
        } else {
            StatusBarUtils.setStatusBar(this, false, false)
        }
    }

    /**
     * Android calls this only for configuration changes the activity handles itself. The activity
     * is not recreated, so the views are refreshed by hand.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        changeTheme()
    }
}
