/*
 * Abstract base activity for editing one recording, taken from PlayerSetting as an AudioBean or,
 * when AudioSetting.isAudioWifi is set, an AudioWifiBean. initData loads that bean, sets up
 * playback through AudioPlayer and SoakAudioPlayerHelper, and starts WaveLoader. A save runs in
 * stages: saveAudio shows the name dialog and checks for clashes, the subclass's save writes the
 * edited WAV, changeFileType converts or renames it according to AudioSetting.editSaveType, and
 * saveAudio2db records it and calls onFileSaveSuccess. Shared fields carry state between these
 * stages, such as endSuffix, isAAC, saving, currentOutputFilePath and the split counters. back()
 * removes per-edit cache files before returning to the player.
 */
package gm

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.annotation.CallSuper

import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.audioplayer.SoakAudioPlayerHelper
import com.valvolia.common.utils.ContinueToast
import com.valvolia.opensdk.cmd.FFmpegCmd
import com.valvolia.opensdk.media.AudioPlayer
import com.valvolia.opensdk.utils.FileUtil
import com.valvolia.opensdk.views.auido.AudioEditor
import com.valvolia.sr.main.R
import com.valvolia.sr.main.utils.LoadDialogUtils
import com.valvolia.sr.main.utils.PerUtils
import com.valvolia.sr.main.utils.insertLocalAudio
import com.valvolia.sr.main.utils.insertWifiAudio
import com.valvolia.sr.media.DBUtils.MediaDBUtils
import com.valvolia.sr.media.DBUtils.MediaWifiDBUtils
import com.valvolia.sr.media.bean.AudioBean
import com.valvolia.sr.media.bean.AudioWifiBean
import com.valvolia.sr.media.config.AudioSetting
import com.valvolia.sr.media.db.PlayerSetting
import com.valvolia.sr.media.event.DeviceMsg
import com.valvolia.sr.media.utils.MediaUtil
import com.valvolia.sr.ui.base.BaseVMActivity
import com.valvolia.sr.widgets.utils.DialogUtils

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.internal.CustomAdapt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Uses mainScope as its CoroutineScope, so every launch here without a dispatcher runs on the main
 * thread. CustomAdapt gives AutoSize the height-based 740 dp baseline defined at the bottom of the
 * class.
 */
abstract class AudioEditorActivity : BaseVMActivity(), CoroutineScope, CustomAdapt {

    /**
     * Suffixes appended to the source name to form the default output name in saveAudio; endSuffix
     * holds the active one. SPLIT_SUFFIX also turns on extra name checks and saving of each part,
     * MUTE_SUFFIX turns on cleanup of the UNMute cache files, and MERGE_SUFFIX turns on cleanup of
     * the merge previews.
     */
    companion object {
        private const val TAG = "CO"
        const val BALANCE_SUFFIX = "_balance"
        const val CUT_SUFFIX = "_cut"
        const val FADE_SUFFIX = "_fade"
        const val MERGE_SUFFIX = "_mix"
        const val MUTE_SUFFIX = "_unmute"
        const val SPLIT_SUFFIX = "_part"
    }

    /**
     * MainScope combines a SupervisorJob with Dispatchers.Main, so a bare launch queues its block
     * on the main thread instead of running it inline.
     */
    private val mainScope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    /**
     * The seek, fast-forward, rewind, save and event paths all control this player; initData
     * registers audioCallback on it.
     */
    protected val mAudioPlayer = AudioPlayer()

    protected var isPlayToEnd = true

    protected var lock: Any = Any()

    /**
     * The path of the current save. saveAudio sets it to the default name, dialogPositiveBtn to
     * the chosen .wav, and changeFileType to the converted file or a split part. saveAudio2db
     * inserts whatever it holds.
     */
    internal var currentOutputFilePath = ""

    /**
     * Set in initData. back and deleteMergePreviewPath build cache-file names from the part
     * between its last '/' and last '.', so it must contain both, with the '/' first, or substring
     * throws.
     */
    internal var currentAudioPath = ""

    /**
     * initData sets only one of editAudioBean and editAudioWifiBean, chosen by isAudioWifi.
     * Reading the other throws UninitializedPropertyAccessException, so every use is guarded by
     * the same flag.
     */
    internal lateinit var editAudioBean: AudioBean

    internal lateinit var editAudioWifiBean: AudioWifiBean

    /**
     * Base position for fastPlay and rewindPlay, in the same units as the argument of
     * AudioPlayer.seek.
     */
    internal var playCurrentTime = 0.0

    protected var balanceProgress = 0f

    protected var isExit = false

    /**
     * Created in initData. The !! accessors below throw NullPointerException if they are used
     * before that.
     */
    protected var playerHelper: SoakAudioPlayerHelper? = null

    protected val audioEditor = AudioEditor()

    /**
     * Defaults to FADE_SUFFIX. Subclasses set the suffix that names their output and selects
     * split, mute or merge handling.
     */
    internal var endSuffix = FADE_SUFFIX

    protected var sampleRate = 44100

    /**
     * Part files of a split. changeFileType's 1002 branches save each of them when endSuffix is
     * SPLIT_SUFFIX, so this must be assigned before a split save reaches there.
     */
    internal lateinit var outputFiles: Array<String>

    var beforeSeekIsPlaying = false

    var isTouchOnWave = false

    protected var audioDuration: Long = 0

    var isCutMid = false

    var cutNoEdit = false

    var firstCut = false

    var secondCut = false

    var cutMidMerge = false

    var firstSplit = false

    /**
     * Fixed paths under recordDir, computed once when the activity object is constructed.
     */
    val cutMidTheFirst = AudioSetting.getInstance().recordDir + "cutMidTheFirst.wav"

    val cutMidTheEnd = AudioSetting.getInstance().recordDir + "cutMidTheEnd.wav"

    var m_alertdialog: AlertDialog? = null
    var firstMerge = false
    var isMergePreview = false
    var firstSilenceRemove = false
    var isSilenceRemovePreview = false
    internal lateinit var wave: ByteArray
    protected var startPlayTime = 0.0
    protected var isAAC = false
    var saveAudioStop = false
    var firstFade = false
    /**
     * Counts through outputFiles while changeFileType saves split parts. splitSaveFileSuccess
     * turns true on the last part, so saveAudio2db calls onFileSaveSuccess only once.
     */
    var splitNumb = 0
    var splitSaveFileSuccess = false
    protected var currentMergePreviewPath = ""
    protected var currentUNMutePreviewPath = ""
    internal lateinit var mDialog: Dialog
    internal var mProcessDialog: Dialog? = null
    /**
     * True from the moment the dialog accepts a save until the main-thread block in saveAudio2db
     * clears it.
     */
    internal var saving = false
    /**
     * Both listeners receive this activity when it is constructed. cmdListener is passed to every
     * FFmpeg conversion started in changeFileType.
     */
    private val audioCallback = AudioCallback(this)
    val cmdListener: FFmpegCmd.OnCmdExecListener = CmdListener(this)
    val MEMORY_LIMIT2 = 146800640L

    /**
     * Returns true after showing the same-name toast when name + fileType already exists for that
     * file-type number. For a split it also checks the part names with 01, 02 and 03 appended; for
     * example, rec_part with .wav checks rec_part01.wav through rec_part03.wav. Each || chain
     * stops at the first hit, so a call shows at most one toast.
     */
    internal fun checkTheSameFileName(name: String, fileType: String): Boolean {
        val fullName = name + fileType
        // The flag only selects which database is queried (local MediaDBUtils or
        // MediaWifiDBUtils); both branches run the same checks.
        if (!AudioSetting.isAudioWifi) {
            if (MediaDBUtils.queryAudioNameExist(
                    fullName,
                    MediaUtil.getFileTypeNumb(fileType)
                )
            ) {
                ContinueToast.getInstance()
                    .show(this, getString(R.string.using_same_name), 0)
                return true
            }
            if (endSuffix == SPLIT_SUFFIX) {
                val audioName1 = name + "01" + fileType
                val audioName2 = name + "02" + fileType
                val audioName3 = name + "03" + fileType
                if (MediaDBUtils.queryAudioNameExist(
                        audioName1,
                        MediaUtil.getFileTypeNumb(fileType)
                    )
                    || MediaDBUtils.queryAudioNameExist(
                        audioName2,
                        MediaUtil.getFileTypeNumb(fileType)
                    )
                    || MediaDBUtils.queryAudioNameExist(
                        audioName3,
                        MediaUtil.getFileTypeNumb(fileType)
                    )
                ) {
                    ContinueToast.getInstance()
                        .show(this, getString(R.string.using_same_name), 0)
                    return true
                }
            }
        } else {
            if (MediaWifiDBUtils.queryAudioNameExistWifi(
                    fullName,
                    MediaUtil.getFileTypeNumb(fileType)
                )
            ) {
                ContinueToast.getInstance()
                    .show(this, getString(R.string.using_same_name), 0)
                return true
            }
            if (endSuffix == SPLIT_SUFFIX) {
                val audioName1 = name + "01" + fileType
                val audioName2 = name + "02" + fileType
                val audioName3 = name + "03" + fileType
                if (MediaWifiDBUtils.queryAudioNameExistWifi(
                        audioName1,
                        MediaUtil.getFileTypeNumb(fileType)
                    )
                    || MediaWifiDBUtils.queryAudioNameExistWifi(
                        audioName2,
                        MediaUtil.getFileTypeNumb(fileType)
                    )
                    || MediaWifiDBUtils.queryAudioNameExistWifi(
                        audioName3,
                        MediaUtil.getFileTypeNumb(fileType)
                    )
                ) {
                    ContinueToast.getInstance()
                        .show(this, getString(R.string.using_same_name), 0)
                    return true
                }
            }
        }
        return false
    }

    /**
     * toInt keeps only the low 32 bits, so a position above Int.MAX_VALUE becomes a different,
     * possibly negative value.
     */
    fun audioSeekTo(seekToTime: Long) {
        playerHelper!!.seekTo(seekToTime.toInt())
    }

    /**
     * Exits immediately when audioEditor has neither undo nor redo history. Otherwise it opens a
     * confirm dialog whose exit button sets isExit and calls back again, and that second call
     * takes the exit path.
     */
    protected fun back() {
        if (audioEditor.undoEmpty() && audioEditor.redoEmpty()) {
            isExit = true
        }
        // The isInitialized check avoids UninitializedPropertyAccessException when no loading
        // dialog was ever created.
        if (::mDialog.isInitialized) {
            if (mDialog.isShowing()) {
                LoadDialogUtils.closeDialog(mDialog)
            }
        }
        // On the first pass this only opens the dialog; the isExit block below is skipped until
        // the user confirms.
        if (!isExit) {
            m_alertdialog = AlertDialog.Builder(this).create()
            DialogUtils.showDialog_tip(m_alertdialog, getString(R.string.sure_to_exit_edit),
                getString(R.string.exit_edit_not_saved), getString(R.string.continue_edit),
                getString(R.string.exit), { v: View? ->
                    m_alertdialog?.dismiss()
                    isExit = true
                    back()
                })
        }
        if (isExit) {
            mAudioPlayer.stop()
            // With currentAudioPath /x/rec.mp3 the substring is /rec, so the files removed are
            // editorCacheDir + /recUNMute48.wav and its three siblings ending 43, 38 and 33.
            if (endSuffix == MUTE_SUFFIX) {
                FileUtil.deleteSingleFile(
                    AudioSetting.getInstance().editorCacheDir +
                            currentAudioPath.substring(
                                currentAudioPath.lastIndexOf("/"),
                                currentAudioPath.lastIndexOf(".")
                            ) + "UNMute48.wav"
                )
                FileUtil.deleteSingleFile(
                    AudioSetting.getInstance().editorCacheDir +
                            currentAudioPath.substring(
                                currentAudioPath.lastIndexOf("/"),
                                currentAudioPath.lastIndexOf(".")
                            ) + "UNMute43.wav"
                )
                FileUtil.deleteSingleFile(
                    AudioSetting.getInstance().editorCacheDir +
                            currentAudioPath.substring(
                                currentAudioPath.lastIndexOf("/"),
                                currentAudioPath.lastIndexOf(".")
                            ) + "UNMute38.wav"
                )
                FileUtil.deleteSingleFile(
                    AudioSetting.getInstance().editorCacheDir +
                            currentAudioPath.substring(
                                currentAudioPath.lastIndexOf("/"),
                                currentAudioPath.lastIndexOf(".")
                            ) + "UNMute33.wav"
                )
            }
            // Merge edits leave preview files named the same way; deleteMergePreviewPath removes
            // them.
            if (endSuffix == MERGE_SUFFIX) {
                deleteMergePreviewPath()
            }
            // Navigates back to the player with playDur 0 before finishing this activity.
            val bundle = Bundle()
            bundle.putString("action", "goto_audio_player")
            bundle.putLong("playDur", 0L)
            ARouter.getInstance().build("/main/AudioPlayActivity").withBundle("bundle", bundle)
                .navigation()
            finish()
        }
    }

    /**
     * Runs on the main dispatcher through mainScope. editSaveType 0 writes over the recording's
     * own path, 1 converts to the recording's type under the new name, and 2 converts to
     * editSaveFileType. The file type chooses wav2mp3, wav2aac, a fixed-rate wav2aac, or no
     * conversion. Only the 1002 branches call saveAudio2db here, and only they walk outputFiles
     * for a split.
     */
    internal fun changeFileType() {
        launch {
            when (AudioSetting.editSaveType) {
                0 -> {
                    // 不改变原文件格式
                    if (!isAudioWifi) {
                        // The original file, its marks file and its database row are removed
                        // before the conversion targets that same path, so the converted output
                        // takes the original's place.
                        FileUtil.deleteSingleFile(editAudioBean.filePath)
                        FileUtil.deleteSingleFile(editAudioBean.marks) //删除标记信息文件夹下的音频
                        MediaDBUtils.deleteAudioByPath(editAudioBean.filePath)
                        when (editAudioBean.fileType) {
                            1004 -> {
                                // isAAC is set before each conversion because saveAudio2db later
                                // passes it to insertLocalAudio or insertWifiAudio.
                                isAAC = false
                                // currentOutputFilePath is passed as the source and reassigned
                                // only after the call. The conversion therefore reads the edited
                                // WAV, while code that reads the field later sees the target path.
                                FFmpegCmd.getInstance()
                                    .wav2mp3(
                                        currentOutputFilePath,
                                        editAudioBean.filePath,
                                        cmdListener
                                    )
                                currentOutputFilePath = editAudioBean.filePath
                            }
                            1005 -> {
                                isAAC = true
                                FFmpegCmd.getInstance()
                                    .wav2aac(
                                        currentOutputFilePath,
                                        editAudioBean.filePath,
                                        cmdListener
                                    )
                                currentOutputFilePath = editAudioBean.filePath
                            }
                            1003 -> {
                                isAAC = true
                                FFmpegCmd.getInstance()
                                    .wav2aac(
                                        currentOutputFilePath,
                                        editAudioBean.filePath,
                                        cmdListener
                                    )
                                currentOutputFilePath = editAudioBean.filePath
                            }
                            1002 -> {
                                isAAC = false
                                // 1002 needs no conversion. FixFileName gets the edited file and
                                // the original name without its extension, and the record is then
                                // saved directly.
                                FileUtil.FixFileName(currentOutputFilePath, editAudioBean.fileName.substring(0, editAudioBean.fileName.lastIndexOf(".")))
                                currentOutputFilePath = editAudioBean.filePath
                                saveAudio2db()
                            }
                        }
                    } else {
                        // Same sequence as the local branch: delete the file, the marks file and
                        // the row, then convert into the freed path.
                        FileUtil.deleteSingleFile(editAudioWifiBean.filePath)
                        FileUtil.deleteSingleFile(editAudioWifiBean.marks) //删除标记信息文件夹下的音频
                        MediaWifiDBUtils.deleteAudioWifiByPath(editAudioWifiBean.filePath)
                        when (editAudioWifiBean.fileType) {
                            1004 -> {
                                isAAC = false
                                FFmpegCmd.getInstance()
                                    .wav2mp3(currentOutputFilePath, editAudioWifiBean.filePath, cmdListener)
                                currentOutputFilePath = editAudioWifiBean.filePath
                            }
                            1005 -> {
                                isAAC = true
                                FFmpegCmd.getInstance()
                                    .wav2aac(currentOutputFilePath, editAudioWifiBean.filePath, cmdListener)
                                currentOutputFilePath = editAudioWifiBean.filePath
                            }
                            1003 -> {
                                isAAC = true
                                FFmpegCmd.getInstance()
                                    .wav2aac(currentOutputFilePath, editAudioWifiBean.filePath, cmdListener)
                                currentOutputFilePath = editAudioWifiBean.filePath
                            }
                            1002 -> {
                                isAAC = false
                                FileUtil.FixFileName(currentOutputFilePath, editAudioWifiBean.fileName.substring(0, editAudioWifiBean.fileName.lastIndexOf(".")))
                                currentOutputFilePath = editAudioWifiBean.filePath
                                saveAudio2db()
                            }
                        }
                    }
                }
                1 -> {
                    // 改变为原文件格式
                    val baseOutputFilePath = currentOutputFilePath.substring(
                        0, currentOutputFilePath
                            .lastIndexOf("."))
                    // baseOutputFilePath is the edited WAV path without its extension. For
                    // example, /dir/rec_fade.wav gives /dir/rec_fade, which becomes
                    // /dir/rec_fade.mp3 for 1004 or /dir/rec_fade.m4a for 1005.
                    if (!isAudioWifi) {
                        when (editAudioBean.fileType) {
                            1003 -> {
                                isAAC = true
                                FFmpegCmd.getInstance()
                                    .wav2aac(currentOutputFilePath, "$baseOutputFilePath.aac", cmdListener)
                                currentOutputFilePath = "$baseOutputFilePath.aac"
                            }
                            1004 -> {
                                isAAC = false
                                FFmpegCmd.getInstance()
                                    .wav2mp3(currentOutputFilePath, "$baseOutputFilePath.mp3", cmdListener)
                                currentOutputFilePath = "$baseOutputFilePath.mp3"
                            }
                            1005 -> {
                                isAAC = true
                                FFmpegCmd.getInstance()
                                    .wav2aac(currentOutputFilePath, "$baseOutputFilePath.m4a", cmdListener)
                                currentOutputFilePath = "$baseOutputFilePath.m4a"
                            }
                            1002 -> {
                                isAAC = false
                                // With three parts, the saves of parts 1 and 2 return early in
                                // saveAudio2db because splitSaveFileSuccess is still false. On
                                // part 3 splitNumb reaches 3, the flag turns true, and
                                // onFileSaveSuccess runs once.
                                if (endSuffix == SPLIT_SUFFIX) {
                                    splitNumb = 0
                                    while (splitNumb < outputFiles.size) {
                                        currentOutputFilePath = outputFiles[splitNumb]
                                        splitNumb++
                                        if (splitNumb == outputFiles.size) {
                                            firstSplit = false
                                            splitSaveFileSuccess = true
                                        }
                                        saveAudio2db()
                                    }
                                } else {
                                    saveAudio2db()
                                }
                            }
                        }
                    } else {
                        when (editAudioWifiBean.fileType) {
                            1003 -> {
                                isAAC = true
                                FFmpegCmd.getInstance()
                                    .wav2aac(currentOutputFilePath, "$baseOutputFilePath.aac", cmdListener)
                                currentOutputFilePath = "$baseOutputFilePath.aac"
                            }
                            1004 -> {
                                isAAC = false
                                FFmpegCmd.getInstance()
                                    .wav2mp3(currentOutputFilePath, "$baseOutputFilePath.mp3", cmdListener)
                                currentOutputFilePath = "$baseOutputFilePath.mp3"
                            }
                            1005 -> {
                                isAAC = true
                                FFmpegCmd.getInstance()
                                    .wav2aac(currentOutputFilePath, "$baseOutputFilePath.m4a", cmdListener)
                                currentOutputFilePath = "$baseOutputFilePath.m4a"
                            }
                            1002 -> {
                                isAAC = false
                                // Same walk over the split parts as the local branch, recorded
                                // through insertWifiAudio.
                                if (endSuffix == SPLIT_SUFFIX) {
                                    splitNumb = 0
                                    while (splitNumb < outputFiles.size) {
                                        currentOutputFilePath = outputFiles[splitNumb]
                                        splitNumb++
                                        if (splitNumb == outputFiles.size) {
                                            firstSplit = false
                                            splitSaveFileSuccess = true
                                        }
                                        saveAudio2db()
                                    }
                                } else {
                                    saveAudio2db()
                                }
                            }
                        }
                    }
                }
                2 -> {
                    // 改变为其它指定格式
                    val baseOutputFilePath = currentOutputFilePath.substring(
                        0, currentOutputFilePath
                            .lastIndexOf("."))
                    // 10031 and 10032 both write .aac but call different FFmpegCmd methods; 1005
                    // writes .m4a through wav2aac.
                    when (AudioSetting.editSaveFileType) {
                        10031 -> {
                            isAAC = true
                            FFmpegCmd.getInstance()
                                .wav2aac96k(currentOutputFilePath, "$baseOutputFilePath.aac", cmdListener)
                            currentOutputFilePath = "$baseOutputFilePath.aac"
                        }
                        10032 -> {
                            isAAC = true
                            FFmpegCmd.getInstance()
                                .wav2aac128k(currentOutputFilePath, "$baseOutputFilePath.aac", cmdListener)
                            currentOutputFilePath = "$baseOutputFilePath.aac"
                        }
                        1004 -> {
                            isAAC = false
                            FFmpegCmd.getInstance()
                                .wav2mp3(currentOutputFilePath, "$baseOutputFilePath.mp3", cmdListener)
                            currentOutputFilePath = "$baseOutputFilePath.mp3"
                        }
                        1005 -> {
                            isAAC = true
                            FFmpegCmd.getInstance()
                                .wav2aac(currentOutputFilePath, "$baseOutputFilePath.m4a", cmdListener)
                            currentOutputFilePath = "$baseOutputFilePath.m4a"
                        }
                        1002 -> {
                            isAAC = false
                            if (endSuffix == SPLIT_SUFFIX) {
                                splitNumb = 0
                                while (splitNumb < outputFiles.size) {
                                    currentOutputFilePath = outputFiles[splitNumb]
                                    splitNumb++
                                    if (splitNumb == outputFiles.size) {
                                        firstSplit = false
                                        splitSaveFileSuccess = true
                                    }
                                    saveAudio2db()
                                }
                            } else {
                                saveAudio2db()
                            }
                        }

                    }
                }
            }
        }
    }

    protected fun checkDisk() {
        // 小于等于29且存储权限已授予，或大于29时，检测磁盘空间
        if ((Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q
                    && PerUtils.checkPermissionAllGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            || Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // Runs as a child of mainScope's job on Dispatchers.IO, so the disk check stays off
            // the main thread.
            launch(Dispatchers.IO) {
                checkDisk(this@AudioEditorActivity)
            }
        }
    }

    /**
     * Pairs with the unregister in onDestroy; without it onEvent receives nothing.
     */
    override fun create(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
    }

    /**
     * Deletes six merge preview files from editorCacheDir. Their names are currentAudioPath's base
     * name plus first, end, firstEnd and the three swap variants. The same substring precondition
     * applies as in back.
     */
    fun deleteMergePreviewPath() {
        FileUtil.deleteSingleFile(
            AudioSetting.getInstance().editorCacheDir +
                    currentAudioPath.substring(
                        currentAudioPath.lastIndexOf("/"),
                        currentAudioPath.lastIndexOf(".")
                    ) + "first.wav"
        )
        FileUtil.deleteSingleFile(
            AudioSetting.getInstance().editorCacheDir +
                    currentAudioPath.substring(
                        currentAudioPath.lastIndexOf("/"),
                        currentAudioPath.lastIndexOf(".")
                    ) + "end.wav"
        )
        FileUtil.deleteSingleFile(
            AudioSetting.getInstance().editorCacheDir +
                    currentAudioPath.substring(
                        currentAudioPath.lastIndexOf("/"),
                        currentAudioPath.lastIndexOf(".")
                    ) + "firstEnd.wav"
        )
        FileUtil.deleteSingleFile(
            AudioSetting.getInstance().editorCacheDir +
                    currentAudioPath.substring(
                        currentAudioPath.lastIndexOf("/"),
                        currentAudioPath.lastIndexOf(".")
                    ) + "firstswap.wav"
        )
        FileUtil.deleteSingleFile(
            AudioSetting.getInstance().editorCacheDir +
                    currentAudioPath.substring(
                        currentAudioPath.lastIndexOf("/"),
                        currentAudioPath.lastIndexOf(".")
                    ) + "endswap.wav"
        )
        FileUtil.deleteSingleFile(
            AudioSetting.getInstance().editorCacheDir +
                    currentAudioPath.substring(
                        currentAudioPath.lastIndexOf("/"),
                        currentAudioPath.lastIndexOf(".")
                    ) + "firstEndswap.wav"
        )
    }

    /**
     * Adds 5000.0 / audioDuration to playCurrentTime; with audioDuration 100000 that is 0.05. An
     * audioDuration of 0 gives Infinity through Double division, not an exception. Both branches
     * compute the same value.
     */
    fun fastPlay() {
        mAudioPlayer.seekOn()
        if (!AudioSetting.isAudioWifi) {
            mAudioPlayer.seek(playCurrentTime + 5000.0 / audioDuration)
        } else {
            mAudioPlayer.seek(playCurrentTime + 5000.0 / audioDuration)
        }
        mAudioPlayer.seekOff()
    }

    /**
     * All three read playerHelper and throw NullPointerException before initData has created it.
     */
    val isPaused: Boolean
        get() = playerHelper!!.isPaused()
    val isPlaying: Boolean
        get() = playerHelper!!.isPlaying()

    val isStop: Boolean
        get() = playerHelper!!.isIdle()

    protected val isAudioWifi: Boolean
        get() = AudioSetting.isAudioWifi

    /**
     * Subclasses that override this must call it, so that the bean, sampleRate, audioDuration,
     * playerHelper and the audio callback are set up.
     */
    @CallSuper
    override fun initData(savedInstanceState: Bundle?) {
        val metrics = AutoSizeConfig.getInstance().getUnitsManager()
        // The setting goes on the AutoSizeConfig singleton, so turning off sp scaling applies
        // app-wide, not just to this activity.
        metrics.setSupportSP(false)
        playerHelper = SoakAudioPlayerHelper(this)
            .setLooping(false)
            .setInterval(5)
            .setDebug(true)
        if (!isAudioWifi) {
            editAudioBean = PlayerSetting.getInstance().currentAudioBean
            currentAudioPath = editAudioBean.filePath
            sampleRate = editAudioBean.samplingRate
            audioDuration = editAudioBean.fileTime
        } else {
            editAudioWifiBean = PlayerSetting.getInstance().currentAudioWifiBean
            currentAudioPath = editAudioWifiBean.filePath
            sampleRate = editAudioWifiBean.samplingRate
            audioDuration = editAudioWifiBean.fileTime
        }
        // 4 * 60 * 1000 = 240000 in fileTime's units. Above that a processing dialog opens before
        // WaveLoader starts, and onDestroy dismisses it if it was created.
        if (audioDuration > 4 * 60 * 1000) {
            mProcessDialog =
                LoadDialogUtils.createLoadingDialog(this, getString(R.string.processing))
            if (mProcessDialog != null) {
                mProcessDialog!!.show()
            }
        }
        // WaveLoader gets this activity and runs on a plain Thread outside mainScope, so leaving
        // the activity does not stop it.
        Thread(WaveLoader(this)).start()
        mAudioPlayer.setAudioCallBack(audioCallback)
    }

    protected open fun pausePlay() {
        mAudioPlayer.pause()
    }

    fun playPath(audioPath: String) {
        playerHelper!!.play(audioPath)
    }

    fun playPause() {
        playerHelper!!.pause()
    }

    fun playStart() {
        playerHelper!!.playOrPause()
    }

    fun playStop() {
        playerHelper!!.stop()
    }

    /**
     * Mirrors fastPlay in the other direction but divides by the bean's getFileTime() rather than
     * audioDuration. initData copies fileTime into audioDuration, so the two match while neither
     * changes.
     */
    fun rewindPlay() {
        mAudioPlayer.seekOn()
        if (!AudioSetting.isAudioWifi) {
            mAudioPlayer.seek(playCurrentTime - 5000.0 / editAudioBean.getFileTime())
        } else {
            mAudioPlayer.seek(playCurrentTime - 5000.0 / editAudioWifiBean.getFileTime())
        }
        mAudioPlayer.seekOff()
    }

    protected open fun startPlay() {

    }

    /**
     * Stops playback only when getPlayState() returns 1 or 2. It first sets isPlayToEnd false and
     * saveAudioStop true, so code reacting to the stop can tell it apart from playback reaching
     * the end.
     */
    internal fun saveAudio() {
        if (mAudioPlayer.getPlayState() == 2 || mAudioPlayer.getPlayState() == 1) {
            isPlayToEnd = false
            saveAudioStop = true
            mAudioPlayer.stop()
        }
        val sourcePath = if (!isAudioWifi) {
            (AudioSetting.getInstance().recordDir +
                    editAudioBean.getFileName())
        } else {
            (
                    AudioSetting
                        .getInstance().audioWifiDir +
                            editAudioWifiBean.fileName)
        }
        // For fileName rec.mp3 and endSuffix _fade, audioName is rec_fade, fileType is .mp3, and
        // the default currentOutputFilePath is recordDir + rec_fade with no extension. A name
        // without '.' makes lastIndexOf return -1, and substring throws.
        val fileName = sourcePath.substring(sourcePath.lastIndexOf("/") + 1)
        val audioName = fileName.substring(0, fileName.lastIndexOf(".")) + endSuffix
        val fileType = fileName.substring(fileName.lastIndexOf("."))
        val currentPathDir = if (isAudioWifi) {
            AudioSetting.getInstance().audioWifiDir
        } else {
            AudioSetting.getInstance().recordDir
        }
        currentOutputFilePath = currentPathDir + audioName
        // The source handed to save is the bean's filePath; sourcePath, built from the directory,
        // is used only for naming.
        val filePath = if (!AudioSetting.isAudioWifi) {
            editAudioBean.filePath
        } else {
            editAudioWifiBean.filePath
        }
        val isSplit = endSuffix == SPLIT_SUFFIX
        m_alertdialog = AlertDialog.Builder(this).create()
        DialogUtils.showDialog_save(
            m_alertdialog,
            isSplit,
            cutNoEdit,
            object : DialogUtils.showDialog_SaveCallback {
                // Starts as the suffixed default; getFileName replaces it with any non-null text
                // the dialog reports.
                private var newName = audioName

                override fun getFileName(param: String?) {
                    if (param != null) {
                        newName = param
                    }
                }

                // An existing name blocks the save and leaves the dialog flow to the user. The
                // final path is built only after the name has been accepted. The edit writes a
                // WAV, which changeFileType converts to the recording's type (a new file), to the
                // chosen type (a new format) or into the recording's own path (over the file), so
                // the WAV's name and the one the chosen save writes must be free.
                override fun dialogPositiveBtn() {
                    val savedType = when (AudioSetting.editSaveType) {
                        1 -> fileType
                        // 10031 and 10032 are the editor's two AAC rates, both .aac
                        2 -> when (AudioSetting.editSaveFileType) { 10031, 10032 -> ".aac"; else -> MediaUtil.getFileTypeShow(AudioSetting.editSaveFileType) }
                        else -> ".wav"
                    }
                    // 同名文件已存在时不保存
                    if (checkTheSameFileName(newName, ".wav") || checkTheSameFileName(newName, savedType)) {
                        return
                    }
                    // saving is set only after both name checks pass; saveAudio2db clears it.
                    saving = true
                    // The subclass's save always writes a .wav here, whatever type changeFileType
                    // later produces from it.
                    currentOutputFilePath = "$currentPathDir$newName.wav"
                    save(filePath, currentOutputFilePath)
                }

                override fun onDismiss() {}
            })
    }

    // 始终写入 currentOutputFilePath
    internal fun saveAudio2db(filePath: String = currentOutputFilePath) {
        // Inserts a media record for currentOutputFilePath. Local saves also pass the original
        // bean's format, and both paths pass the isAAC value left by changeFileType.
        if (!isAudioWifi) {
            val format = editAudioBean.getFormat()
            insertLocalAudio(currentOutputFilePath, format, isAAC)
        } else {
            insertWifiAudio(currentOutputFilePath, isAAC)
        }
        // launch queues this block on the main dispatcher, so saving turns false and the toast
        // appears only after this call returns, even on the main thread. A split shows one toast
        // per part.
        launch {
            saving = false
            ContinueToast.getInstance().show(applicationContext, getString(R.string.save_successfully), 0)
        }
        // During a split, every part except the last returns here, so onFileSaveSuccess runs once
        // per save.
        if (endSuffix == SPLIT_SUFFIX && !splitSaveFileSuccess) {
            return
        }

        onFileSaveSuccess()
    }

    /**
     * Called by saveAudio2db once a save is fully recorded; for a split, only after the last part.
     */
    internal abstract fun onFileSaveSuccess()

    /**
     * Seeks to an absolute progress value in AudioPlayer.seek's units, bracketed by seekOn and
     * seekOff like the other seeks in this class.
     */
    protected fun seek(progress: Double) {
        mAudioPlayer.seekOn()
        mAudioPlayer.seek(progress)
        mAudioPlayer.seekOff()
    }

    /**
     * The processing dialog is dismissed before super.onDestroy so its window does not outlive the
     * activity. The EventBus unregister pairs with create.
     */
    override fun onDestroy() {
        audioEditor.unbind()
        if (mProcessDialog != null) {
            mProcessDialog!!.dismiss()
        }
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread. Ringing and off-hook device messages and the pause string
     * pause the player, and the stop string stops it; other events change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Any) {
        if (event is DeviceMsg) {
            val msg = event.name
            if (msg == "com.valvolia.sr.record.audio.CALL_STATE_IDLE") {
            } else if (msg == "com.valvolia.sr.record.audio.CALL_STATE_RINGING" ||
                msg == "com.valvolia.sr.record.audio.CALL_STATE_OFFHOOK"
            ) {
                mAudioPlayer.pause()
            }
        } else if (event is String) {
            if (event == "MSG_MEDIA_PLAYER_PAUSE") {
                mAudioPlayer.pause()
            } else if (event == "MSG_MEDIA_PLAYER_STOP") {
                mAudioPlayer.stop()
            } else if (event == "MSG_MEDIA_PLAYER_RESUME") {
            }
        }
    }

    /**
     * Called from the save dialog with the recording's filePath and the chosen .wav output path;
     * implementations write the edited audio there.
     */
    internal abstract fun save(oriFilePath: String, outputFilePath: String)

    internal abstract fun onPlayStart()

    internal abstract fun onPlayStop()

    internal abstract fun onPlayPause()

    internal abstract fun onPlayResume()

    internal abstract fun onWave()

    internal abstract fun onPlayProgress(time: Double)

    /**
     * 屏幕适配基准
     */
    override fun isBaseOnWidth(): Boolean {
        // false makes AutoSize scale this screen by height, so getSizeInDp's 740 is the design
        // height in dp.
        return false
    }

    /**
     * 屏幕适配基准
     */
    override fun getSizeInDp(): Float {
        return 740f
    }
}
