/*
 * Runs the silence-removal editor screen. The user picks one of four levels (-48, -43, -38 or
 * -33), previews the result as a waveform, undoes or redoes choices, or saves. Level buttons and
 * the preview button record history maps in audioEditor through saveEditor. undo and redo read
 * those maps back and call addWaveToView again. addWaveToView either shows a cached waveform or
 * starts an FFmpeg silence-removal job through save, and onFileSaveSuccess calls it again once the
 * job finishes. selectDb, previewDb, preDb, isPreview and the inherited isSilenceRemovePreview are
 * shared by all of these paths, so they must change in the order the click handlers use.
 */
package gm

import android.content.Intent
import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.audioplayer.OnAudioPlayStateChangeListener
import com.valvolia.opensdk.cmd.FFmpegCmd
import com.valvolia.opensdk.media.FFmpegUtil
import com.valvolia.opensdk.utils.FileUtil
import com.valvolia.opensdk.views.auido.AudioBaseView
import com.valvolia.opensdk.views.auido.AudioEditor
import com.valvolia.opensdk.views.auido.IOperateEditor
import com.valvolia.opensdk.views.auido.IViewEditor
import com.valvolia.sr.common.utils.DarkModeUtils
import com.valvolia.sr.common.utils.StatusBarUtils
import com.valvolia.sr.common.utils.TimeformatUtils
import com.valvolia.sr.common.widgets.setBackground
import com.valvolia.sr.common.widgets.setSrc
import com.valvolia.sr.main.R
import com.valvolia.sr.main.databinding.ActivitySilenceRemoveAudioBinding
import com.valvolia.sr.main.utils.FastClickUtils
import com.valvolia.sr.main.utils.LoadDialogUtils
import com.valvolia.sr.main.viewmodel.MuteAudioEditorViewModel
import com.valvolia.sr.media.config.AudioSetting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.LinkedHashMap

/**
 * Other screens open this activity through this ARouter path rather than by class name.
 */
@Route(path = "/main/SilenceRemoveEditorActivity")
class SilenceRemoveEditorActivity : AudioEditorActivity(), View.OnClickListener,
    OnAudioPlayStateChangeListener, IViewEditor {


   /**
    * The first call to getBinding() inflates the layout and sets it as the content view, so
    * nothing may touch the binding before initView or initData. The lifecycle owner lets LiveData
    * fields in the bound view model update the views.
    */
   private val bindingDelegate by lazy {
        DataBindingUtil.setContentView<ActivitySilenceRemoveAudioBinding>(
            this, R.layout.activity_silence_remove_audio
        ).also {
            it.lifecycleOwner = this
        }
    }

    private fun getBinding() = bindingDelegate

    /**
     * The Koin-provided view model holds the LiveData that the layout binds to: file name, play
     * time, colours, icon resources and the highlighted level.
     */
    private val editViewModelDelegate: MuteAudioEditorViewModel by viewModel()

    private fun getEditViewModel() = editViewModelDelegate

    override fun startObserve() {

    }

    private fun doPreViewSilence() {}
    /**
     * These hold one waveform cache per level. Each stays null until its preview WAV exists and
     * has been read. addWaveToView treats every entry as 50 ms of audio, so the arrays are reused
     * instead of decoding the file again on later previews.
     */
    private var wave33: ByteArray? = null
    private var wave38: ByteArray? = null
    private var wave43: ByteArray? = null
    private var wave48: ByteArray? = null

    override fun create(savedInstanceState: Bundle?) {
    }

    /**
     * Fills the title and timeline length from whichever bean matches isAudioWifi. It then binds
     * audioEditor to this activity so that history operations can reach the IViewEditor methods
     * here.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // playerHelper must be non-null by this point, or the !! throws before the screen is set
        // up.
        playerHelper!!.setOnAudioPlayStateChangeListener(this)
        if (isAudioWifi) {
            getEditViewModel().tv_record_data_text.value = editAudioWifiBean.fileName
            getBinding().aeMuteAudio.setEditing(editAudioWifiBean.fileTime)
        } else {
            getEditViewModel().tv_record_data_text.value = editAudioBean.fileName
            getBinding().aeMuteAudio.setEditing(editAudioBean.fileTime)
        }
        audioEditor.bindView(this)

        // Starts the time label at zero before any playback or seek has run.
        getEditViewModel().tv_play_time.postValue(
            TimeformatUtils.formatTime_ms(
                0
            )
        )
    }


    /**
     * Colours are read again from resources on every call, so calling this after a configuration
     * change picks up the current day or night values.
     */
    private fun audioViewTheme() {
        getBinding().aeMuteAudio.setBackgroundColor(
            getColor(
                R.color.white_night_1b
            )
        )
        getBinding().aeMuteAudio.setScaleLineColor(
            getColor(
                R.color.record_scale
            )
        )
        getBinding().aeMuteAudio.setScaleTextColor(getColor(R.color.black))
        getBinding().aeMuteAudio.setSeekBarColor(
            getColor(
                R.color.record_seek_big
            ), getColor(
                R.color.record_seek_line
            )
        )
    }

    /**
     * Routes every control through the one onClick handler below, where the fast-click guard and
     * the touch checks apply to all of them.
     */
    override fun initView() {
        getBinding().editVM = getEditViewModel()
        audioViewTheme()
        getBinding().ivCancel.setOnClickListener(this@SilenceRemoveEditorActivity)
        getBinding().ivSave.setOnClickListener(this@SilenceRemoveEditorActivity)
        getBinding().ivRedo.setOnClickListener(this@SilenceRemoveEditorActivity)
        getBinding().ivUndo.setOnClickListener(this@SilenceRemoveEditorActivity)
        getBinding().tvF48Db.setOnClickListener(this@SilenceRemoveEditorActivity)
        getBinding().tvF43Db.setOnClickListener(this@SilenceRemoveEditorActivity)
        getBinding().tvF38Db.setOnClickListener(this@SilenceRemoveEditorActivity)
        getBinding().tvF33Db.setOnClickListener(this@SilenceRemoveEditorActivity)
        getBinding().btnPreview.setOnClickListener(this@SilenceRemoveEditorActivity)
        getBinding().ivResumePlay.setOnClickListener(this@SilenceRemoveEditorActivity)
        getBinding().ivPausePlay.setOnClickListener(this@SilenceRemoveEditorActivity)
        getBinding().ivFastPlay.setOnClickListener(this@SilenceRemoveEditorActivity)
        getBinding().ivRewindPlay.setOnClickListener(this@SilenceRemoveEditorActivity)

        endSuffix = "_unmute"

        // Any change in the edit history refreshes the undo and redo icons, so they always match
        // the stack state.
        audioEditor.operateEvent = (object : AudioEditor.OperateEvent {
            override fun onChange() {
                refreshUndoAndRedo()
            }
        })
        // Playback is paused while the finger is on the waveform and resumes on release only if it
        // was playing before the touch. isTouchOnWave makes the transport buttons ignore clicks
        // during the drag.
        getBinding().aeMuteAudio.touchEvent = (object : AudioBaseView.TouchEvent {
            override fun onTouchDown() {
                isTouchOnWave = true
                if (isPlaying) {
                    beforeSeekIsPlaying = true
                    playPause()
                }
            }

            override fun onTouchUp() {
                isTouchOnWave = false
                if (beforeSeekIsPlaying) {
                    playStart()
                    beforeSeekIsPlaying = false
                }
            }

            // Updates the time label live while the cursor is being dragged, since the player is
            // paused then and sends no progress.
            override fun onProgress(progress: Long) {
                getEditViewModel().tv_play_time.postValue(
                    TimeformatUtils.formatTime_ms(
                        progress
                    )
                )
            }
        })
    }

    /**
     * An empty stack shows the plain icon and a non-empty stack shows the "_pre" variant. The same
     * check runs after theme changes so the icons use the current resources.
     */
    private fun refreshUndoAndRedo() {
        if (audioEditor.undoEmpty()) {
            getEditViewModel().iv_undo.value = R.drawable.ic_undo
        } else {
            getEditViewModel().iv_undo.value = R.drawable.ic_undo_pre
        }
        if (audioEditor.redoEmpty()) {
            getEditViewModel().iv_redo.value = R.drawable.ic_redo_1
        } else {
            getEditViewModel().iv_redo.value = R.drawable.ic_redo_pre
        }
    }


    /**
     * The default of -48 matches the first level button. The 0 case in addWaveToView also resets
     * the selection to this value.
     */
    private var selectDb: Int = -48

    /**
     * When true, the next saveEditor call adds preDb to its history entry. saveEditor clears the
     * flag afterwards, so only the entry recorded right after a preview carries it.
     */
    private var isPreview: Boolean = false

    /**
     * previewDb is the level whose waveform is shown, where 0 means the original audio, and preDb
     * is the one shown before it. Example: both start at 0. Previewing -43 makes preDb 0 and
     * previewDb -43, then previewing -33 makes preDb -43 and previewDb -33.
     */
    private var preDb = 0
    private var previewDb = 0

    /**
     * These accessors expose the same flag that btn_preview sets before recording a history entry.
     */
    fun isPreview(): Boolean {
        return isPreview
    }

    fun setPreview(preview: Boolean) {
        isPreview = preview
    }

    override fun onBackPressed() {
        back()
    }

    /**
     * The fast-click check drops the whole click, for any control, when it follows the previous
     * one too closely.
     */
    override fun onClick(v: View) {
        if (!FastClickUtils.isNotFastClickNoAdd) return
        when (v.id) {
            R.id.iv_cancel -> {
                back()
            }
            R.id.iv_save -> {
                // Clearing the preview flag before the save chain makes save show the saving
                // dialog and makes onFileSaveSuccess leave the screen instead of adding a
                // waveform.
                isSilenceRemovePreview = false
                checkDisk()
            }
            R.id.iv_pause_play -> {
                if (isTouchOnWave) return
                playPause()
            }
            // A paused player simply continues. Otherwise playback starts from the beginning of
            // the preview file when a preview is shown, or else from the original audio.
            R.id.iv_resume_play -> {
                if (isTouchOnWave) return
                if (isPaused) {
                    playStart()
                } else {
                    if (isSilenceRemovePreview) {
                        playPath(currentUNMutePreviewPath)
                    } else {
                        playPath(currentAudioPath)
                    }
                }
            }
            // Inside apply, currentTime and postCurrent belong to the waveform view. Rewind moves
            // back 5000 ms and clamps at 0, so 3200 gives 0 and 12000 gives 7000. The player then
            // seeks to the new cursor.
            R.id.iv_rewind_play -> {
                if (isTouchOnWave) return
                getBinding().aeMuteAudio.apply {
                    if (currentTime < 5000) {
                        postCurrent(0)
                    } else {
                        postCurrent(currentTime - 5000)
                    }
                    audioSeekTo(currentTime)
                    // While playing, onProgress already updates the label, so it is only set here
                    // when stopped or paused.
                    if (!isPlaying) {
                        getEditViewModel().tv_play_time.postValue(
                            TimeformatUtils.formatTime_ms(
                                currentTime
                            )
                        )
                    }
                }
            }
            // Fast-forward moves ahead 5000 ms but stops at the view's maxDuration. For example,
            // with maxDuration 60000, 57000 gives 60000 and 20000 gives 25000.
            R.id.iv_fast_play -> {
                if (isTouchOnWave) return
                getBinding().aeMuteAudio.apply {
                    if ((currentTime + 5000) > maxDuration) {
                        postCurrent(maxDuration)
                    } else {
                        postCurrent(currentTime + 5000)
                    }
                    audioSeekTo(currentTime)
                    if (!isPlaying) {
                        getEditViewModel().tv_play_time.postValue(
                            TimeformatUtils.formatTime_ms(
                                currentTime
                            )
                        )
                    }
                }
            }
            // Does nothing if this level is already shown. Playback stops first so the player is
            // not reading a file whose waveform is being replaced. addWaveToView shifts preDb
            // before saveEditor runs, so the history entry stores the level shown before this
            // preview.
            R.id.btn_preview -> {
                getBinding().aeMuteAudio.apply {
                    if (previewDb == selectDb) {
                        return
                    }
                    playStop()
                    addWaveToView()
                    isPreview = true
                    // The label makes the call reach the activity's saveEditor even though the
                    // apply receiver is the waveform view.
                    this@SilenceRemoveEditorActivity.saveEditor()
                }
            }

            // Each level button ignores a repeat of the current level. It moves the highlight and
            // records a history entry with only selectDb, because isPreview is false here. Undoing
            // such an entry changes the highlight but not the waveform.
            R.id.tv_f48_db -> {
                if (selectDb == -48) {
                    return;
                }
                getEditViewModel().selectDb(-48)
                selectDb = -48
                saveEditor()
                setSilenceDBSaveEvent()
            }

            R.id.tv_f43_db -> {
                if (selectDb == -43) {
                    return;
                }
                getEditViewModel().selectDb(-43)
                selectDb = -43
                saveEditor()
                setSilenceDBSaveEvent()
            }
            R.id.tv_f38_db -> {
                if (selectDb == -38) {
                    return;
                }
                getEditViewModel().selectDb(-38)
                selectDb = -38
                saveEditor()
                setSilenceDBSaveEvent()
            }
            R.id.tv_f33_db -> {
                if (selectDb == -33) {
                    return;
                }
                getEditViewModel().selectDb(-33)
                selectDb = -33
                saveEditor()
                setSilenceDBSaveEvent()
            }

            // History entries are the maps built in saveEditor. The undo(params) and redo(params)
            // overrides below turn them back into a selection and, when preDb is present, a
            // waveform.
            R.id.iv_redo -> {
                audioEditor.redo()
            }
            R.id.iv_undo -> {
                audioEditor.undo()
            }
        }
    }

    /**
     * A configuration change such as switching dark mode reapplies every colour and icon that was
     * set in code rather than through resources.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        changeTheme()

    }

    /**
     * Re-reads backgrounds, text colours, waveform colours and icons so they match the new mode.
     * It also dismisses any open alert dialog. The third status-bar argument is true in dark mode
     * and false otherwise.
     */
    fun changeTheme() {
        getBinding().rlEditSilence.setBackground(R.color.white_night_1b)
        getBinding().tvEditSilence.setTextColor(getColor(R.color.black))
        getEditViewModel().tv_play_time_color.value = R.color.black
        getEditViewModel().tv_record_data_text_color.value = R.color.tv_grey_a8
        audioViewTheme()
        getBinding().ivRewindPlay.setSrc(R.drawable.icon_2_slid)
        getBinding().ivFastPlay.setSrc(R.drawable.icon_2_quik)
        refreshUndoAndRedo()
        m_alertdialog?.dismiss()
        if (DarkModeUtils.isDarkMode()) {
            StatusBarUtils.setStatusBar(
                this@SilenceRemoveEditorActivity,
                false,
                true
            )
        } else {
            StatusBarUtils.setStatusBar(
                this@SilenceRemoveEditorActivity,
                false,
                false
            )
        }
    }

    /**
     * Shows the inherited waveform of the original audio when it becomes available.
     */
    override fun onWave() {
        getBinding().aeMuteAudio.addWaveList(wave)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    /**
     * In preview mode the finished file is a cached level WAV, so addWaveToView runs again; this
     * time the file exists and its waveform is read. After a final save, isExit is set before
     * back() so that leaving the screen is treated as finished.
     */
    override fun onFileSaveSuccess() {

        if (isSilenceRemovePreview) {
            LoadDialogUtils.closeDialog(mDialog)
            addWaveToView()
        } else {
            isExit = true
            back()
        }
    }


    /**
     * Keeps the player's duration in milliseconds; onProgress refreshes it as well.
     */
    override fun onPrepared(mediaPlayer: MediaPlayer?, duration: Int) {
        audioDuration = duration.toLong()
    }

    /**
     * When playback starts, the player is moved to the waveform cursor so it begins where the user
     * left the cursor rather than where the player last was.
     */
    override fun onPlaying(mediaPlayer: MediaPlayer?) {
        getEditViewModel().iv_pause_play.value = true
        getEditViewModel().iv_resume_play.value = false
        audioSeekTo(getBinding().aeMuteAudio.currentTime)
    }

    /**
     * Pause and stop both show the resume icon, so pressing resume afterwards goes through the
     * isPaused check in onClick.
     */
    override fun onPlayPaused(mediaPlayer: MediaPlayer?) {
        getEditViewModel().iv_pause_play.value = false
        getEditViewModel().iv_resume_play.value = true
    }

    override fun onPlayStop(mediaPlayer: MediaPlayer?) {
        getEditViewModel().iv_pause_play.value = false
        getEditViewModel().iv_resume_play.value = true
    }

    /**
     * On completion the cursor and the label both return to 0, ready for the next play.
     */
    override fun onPlayComplete(mediaPlayer: MediaPlayer?) {
        getEditViewModel().iv_pause_play.value = false
        getEditViewModel().iv_resume_play.value = true
        getBinding().aeMuteAudio.postCurrent(0)
        getEditViewModel().tv_play_time.postValue(
            TimeformatUtils.formatTime_ms(
                0
            )
        )
    }

    /**
     * progress is taken as the player position in milliseconds. The view and label updates are
     * launched on the main dispatcher so they run on the UI thread whichever thread reports
     * progress.
     */
    override fun onProgress(
        mediaPlayer: MediaPlayer?,
        seekBar: SeekBar?,
        isDragging: Boolean,
        progress: Int,
        duration: Int
    ) {
        audioDuration = duration.toLong()
        val playerPosition = progress.toLong()
        launch(Dispatchers.Main) {
            getBinding().aeMuteAudio.postCurrent(playerPosition)
            getEditViewModel().tv_play_time.postValue(
                TimeformatUtils.formatTime_ms(
                    playerPosition
                )
            )
        }
    }


    /**
     * Shows the waveform for selectDb and marks preview mode. The cache file name is
     * editorCacheDir, plus the part of currentAudioPath from its last "/" up to its last ".", plus
     * a per-level suffix. For example, ".../rec/a.mp3" at -48 gives editorCacheDir + "/a" +
     * "UNMute48.wav". If the level has no cached waveform and no file yet, save starts the job and
     * the method returns early.
     */
    fun addWaveToView() {
        preDb = previewDb
        previewDb = selectDb
        isSilenceRemovePreview = true
        getBinding().aeMuteAudio.apply {
            when (selectDb) {
                -48 -> {
                    currentUNMutePreviewPath =
                        AudioSetting.getInstance().editorCacheDir + currentAudioPath.substring(
                            currentAudioPath.lastIndexOf("/"),
                            currentAudioPath.lastIndexOf(".")
                        ) + "UNMute48.wav"
                    if (wave48 == null) {
                        if (!FileUtil.isFileExists(currentUNMutePreviewPath)) {
                            save(
                                currentAudioPath,
                                currentUNMutePreviewPath
                            )
                            /**
                             * 保存完成后由onFileSaveSuccess再添加波形
                             */
                            return
                        }
                        wave48 = FFmpegUtil.getWave(
                            currentUNMutePreviewPath,
                            50
                        )
                    }
                    // Timeline length comes from the probed duration, converted from seconds to
                    // milliseconds, for example 59.87 s gives 59870. If probing returns null, it
                    // falls back to entries × 50 ms, so 1200 entries give 60000.
                    clearScale()
                    val maxDuration = wave48!!.size.toLong() * 50
                    val audiomp3Info =
                        FFmpegCmd.getInstance().probeStreams(currentUNMutePreviewPath)
                    val build = audiomp3Info?.let {
                        (it.format.duration * 1000).toLong()
                    } ?: maxDuration
                    setEditing(build)
                    addWaveList(wave48!!)
                }
                -43 -> {
                    currentUNMutePreviewPath =
                        AudioSetting.getInstance().editorCacheDir + currentAudioPath.substring(
                            currentAudioPath.lastIndexOf("/"),
                            currentAudioPath.lastIndexOf(".")
                        ) + "UNMute43.wav"
                    if (wave43 == null) {
                        if (!FileUtil.isFileExists(currentUNMutePreviewPath)) {
                            save(
                                currentAudioPath,
                                currentUNMutePreviewPath
                            )
                            /**
                             * 保存完成后由onFileSaveSuccess再添加波形
                             */
                            return
                        }
                        wave43 = FFmpegUtil.getWave(
                            currentUNMutePreviewPath,
                            50
                        )
                    }
                    clearScale()
                    val maxDuration = wave43!!.size.toLong() * 50
                    val audiomp3Info =
                        FFmpegCmd.getInstance().probeStreams(currentUNMutePreviewPath)
                    val build = audiomp3Info?.let {
                        (it.format.duration * 1000).toLong()
                    } ?: maxDuration
                    setEditing(build)
                    addWaveList(wave43!!)
                }
                -38 -> {
                    currentUNMutePreviewPath =
                        AudioSetting.getInstance().editorCacheDir + currentAudioPath.substring(
                            currentAudioPath.lastIndexOf("/"),
                            currentAudioPath.lastIndexOf(".")
                        ) + "UNMute38.wav"
                    if (wave38 == null) {
                        if (!FileUtil.isFileExists(currentUNMutePreviewPath)) {
                            save(
                                currentAudioPath,
                                currentUNMutePreviewPath
                            )
                            /**
                             * 保存完成后由onFileSaveSuccess再添加波形
                             */
                            return
                        }
                        wave38 = FFmpegUtil.getWave(
                            currentUNMutePreviewPath,
                            50
                        )
                    }
                    clearScale()
                    val maxDuration = wave38!!.size.toLong() * 50
                    val audiomp3Info =
                        FFmpegCmd.getInstance().probeStreams(currentUNMutePreviewPath)
                    val build = audiomp3Info?.let {
                        (it.format.duration * 1000).toLong()
                    } ?: maxDuration
                    setEditing(build)
                    addWaveList(wave38!!)
                }
                -33 -> {
                    currentUNMutePreviewPath =
                        AudioSetting.getInstance().editorCacheDir + currentAudioPath.substring(
                            currentAudioPath.lastIndexOf("/"),
                            currentAudioPath.lastIndexOf(".")
                        ) + "UNMute33.wav"
                    if (wave33 == null) {
                        if (!FileUtil.isFileExists(currentUNMutePreviewPath)) {
                            save(
                                currentAudioPath,
                                currentUNMutePreviewPath
                            )
                            /**
                             * 保存完成后由onFileSaveSuccess再添加波形
                             */
                            return
                        }
                        wave33 = FFmpegUtil.getWave(
                            currentUNMutePreviewPath,
                            50
                        )
                    }
                    clearScale()
                    val maxDuration = wave33!!.size.toLong() * 50
                    val audiomp3Info =
                        FFmpegCmd.getInstance().probeStreams(currentUNMutePreviewPath)
                    val build = audiomp3Info?.let {
                        (it.format.duration * 1000).toLong()
                    } ?: maxDuration
                    setEditing(build)
                    addWaveList(wave33!!)
                }
                // Level 0 is reached only when an undo restores an initial preDb. It leaves
                // preview mode, restores the original length and waveform, and resets the
                // selection to the default -48. A value matching no branch changes nothing except
                // the cursor reset below.
                0 -> {
                    isSilenceRemovePreview = false
                    clearScale()
                    setEditing(if (isAudioWifi) editAudioWifiBean.fileTime else editAudioBean.fileTime)
                    addWaveList(wave)
                    selectDb = -48
                }
            }

            // Every new waveform starts with the cursor and the label at zero.
            postCurrent(0)
            getEditViewModel().tv_play_time.postValue(
                TimeformatUtils.formatTime_ms(
                    0
                )
            )
        }
    }

    /**
     * The dialog text and firstSilenceRemove depend on preview mode: only a final save sets the
     * flag and shows the saving text. The job always uses the current selectDb, so callers must
     * set selectDb before calling. The dialog is stored in mDialog so onFileSaveSuccess can close
     * it.
     */
    override fun save(oriFilePath: String, currentOutputFilePath: String) {
        if (!isSilenceRemovePreview) {
            firstSilenceRemove = true
            mDialog =
                LoadDialogUtils.createLoadingDialog(
                    this,
                    getString(R.string.saving)
                )
        } else {
            mDialog =
                LoadDialogUtils.createLoadingDialog(
                    this,
                    getString(R.string.processing)
                )
        }
        FFmpegCmd.getInstance().silenceRemove(oriFilePath, currentOutputFilePath, selectDb, cmdListener)
    }

    /**
     * An entry with preDb came from a preview, so redo stops playback and rebuilds the waveform
     * for the stored level. An entry without it only moves the highlight. The casts hold because
     * saveEditor stores only Int values.
     */
    override fun redo(params: LinkedHashMap<String, Any>) {
        if (params["selectDb"] != null) {
            selectDb = params["selectDb"] as Int
            if (params["preDb"] != null) {
                playStop()
                addWaveToView()
                getEditViewModel().selectDb(selectDb)
            } else {
                getEditViewModel().selectDb(selectDb)
            }
        }

    }

    /**
     * Undo of a preview entry returns to the level shown before it, where 0 means the original
     * audio, and rebuilds the waveform. Otherwise it applies the entry's selectDb to the highlight
     * only.
     */
    override fun undo(params: LinkedHashMap<String, Any>) {
        if (params["preDb"] != null) {
            selectDb = params["preDb"] as Int
            playStop()
            addWaveToView()
            getEditViewModel().selectDb(selectDb)
        } else if (params["selectDb"] != null) {
            selectDb = params["selectDb"] as Int
            getEditViewModel().selectDb(selectDb)
        }
    }

    override fun onPreparing(mediaPlayer: MediaPlayer?) {

    }

    override fun startPlay() {

    }

    fun setSilenceDBSaveEvent() {

    }

    override fun pausePlay() {

    }

    /**
     * Every entry carries selectDb, and only one made right after a preview also carries preDb.
     * The flag is cleared after audioEditor.save so the next entry defaults to selection only.
     */
    override fun saveEditor() {
        val editorObject = LinkedHashMap<String, Any>()
        if (isPreview) {
            editorObject["selectDb"] = selectDb
            editorObject["preDb"] = preDb
        } else {
            editorObject["selectDb"] = selectDb
        }
        audioEditor.save(editorObject)
        isPreview = false
    }

    /**
     * Registration records the current selection as a history entry through the same path the
     * buttons use.
     */
    override fun register(operate: IOperateEditor) {

        saveEditor()

    }


    /**
     * Playback UI here is driven by the MediaPlayer callbacks above, so these listener callbacks
     * leave the screen unchanged.
     */
    override fun onPlayStart() {
    }

    override fun onPlayPause() {
    }

    override fun onPlayResume() {
    }

    override fun onPlayProgress(d: Double) {
    }


    override fun onPlayError(error: String?) {
    }

    override fun onPlayStop() {

    }

    companion object {
        private const val TAG = "MuteEditor"
    }
}
