/*
 * Adjusts the left/right channel balance of a recording, previews the change live and writes a
 * balanced copy on save. Seek-bar and waveform callbacks set `balanceProgress`, and
 * `setBalanceProgress` turns it into the two channel gains. Those gains go to the player during
 * preview and to `createEquitableWave` when saving. Each finished seek-bar drag is stored in
 * `audioEditor` as a one-key snapshot, and undo/redo read that snapshot back. While the player
 * runs, `progressRepeater` polls it and moves the waveform cursor, but only after the play
 * callbacks have cleared the `pause` flag.
 */
package gm

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import bf.DK
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.common.utils.ContinueToast
import com.valvolia.mediaplay.util.Repeater
import com.valvolia.opensdk.views.AudioEditView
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
import com.valvolia.sr.main.databinding.ActivityBalanceAudioBinding
import com.valvolia.sr.main.utils.LoadDialogUtils
import com.valvolia.sr.main.viewmodel.BalanceAudioEditorViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/main/BalanceAudioEditorActivity")
class BalanceAudioEditorActivity : AudioEditorActivity(), View.OnClickListener, IViewEditor {
    /**
     * The layout is inflated and set as content on first access of `binding`; setting the
     * lifecycle owner lets the bound LiveData fields of `editVM` refresh the views.
     */
    private val binding: ActivityBalanceAudioBinding by lazy {
        DataBindingUtil.setContentView<ActivityBalanceAudioBinding>(
            this, R.layout.activity_balance_audio
        )
            .apply {
                lifecycleOwner = this@BalanceAudioEditorActivity
            }
    }
    private val editViewModel: BalanceAudioEditorViewModel by viewModel()

    private var progressRepeater = Repeater()
    /**
     * Gates the repeater: ticks are ignored while true, so the cursor stays still before playback
     * starts, while paused and after the end is reached.
     */
    private var pause = true
    /**
     * Seek-bar value captured at touch start; touch end compares against it so a drag that returns
     * to the same value adds no undo entry.
     */
    var beforeMoveBalanceProgress = 0F
    /**
     * Balance changes coming from the audio view update the gains, the seek bar and the undo/redo
     * icons, but do not call `saveEditor`.
     */
    private val mBalancePosListener = object : AudioEditView.BalancePosListener {
        override fun balanceProgressListener(balancePos: Float) {
            balanceProgress = balancePos
            setBalanceProgress()
            binding.balaceSeek.progress = balanceProgress
            refreshUndoAndRedo()

        }

    }

    /**
     * Per-channel gain factors, where 1.0 leaves a channel unchanged; while both are 1.0, the save
     * button refuses to save.
     */
    private var left_db: Double = 1.0
    private var right_db: Double = 1.0
    private fun audioViewTheme() {
        binding.aeBalanceAudio.setBackgroundColor(getColor(R.color.white_night_1b))
        binding.aeBalanceAudio.setScaleLineColor(getColor(R.color.record_scale))
        binding.aeBalanceAudio.setScaleTextColor(getColor(R.color.black))
        binding.aeBalanceAudio.setSeekBarColor(
            getColor(R.color.record_seek_big),
            getColor(R.color.record_seek_line)
        )
    }

    override fun create(savedInstanceState: Bundle?) {
        progressRepeater.repeaterDelay = 15
        // Runs every 15 ms. When the player reports the same time as the last tick, the cursor is
        // extrapolated by 16 ms instead. For example, readings of 1000, 1000, 1000 give cursor
        // times 1000, 1016, 1032.
        progressRepeater.repeatListener = repeat@{
            if (pause) {
                return@repeat
            }
            val currentTime = mAudioPlayer.getNowTime()
            if (lastTempTime == currentTime) {
                tempTime += UPDATE_INTERVAL_TIME
            } else {
                lastTempTime = currentTime
                tempTime = currentTime
            }
            onUpdateProgress(tempTime)
            // Once the player time reaches the duration, further ticks are ignored until a play
            // callback clears `pause` again.
            if (currentTime >= audioDuration) {
                pause = true
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        binding.aeBalanceAudio.setEditing(audioDuration)
        // The file name is taken from whichever bean matches the source selected by `isAudioWifi`.
        if (!isAudioWifi) {
            editViewModel.tv_record_data_text.value =editAudioBean.fileName
        }else{
            editViewModel.tv_record_data_text.value =editAudioWifiBean.fileName
        }
        editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(0))
        // Binding this activity as the `IViewEditor` lets `audioEditor` call back into `register`,
        // `undo` and `redo` here.
        audioEditor.bindView(this)
    }

    override fun initView() {
        binding.editVM = editViewModel

        audioViewTheme()

        binding.balaceSeek.setSeekBarChangeListener(object : DK.OnSeekBarChangeListener {

            // Fires when the seek bar is not touchable; `onPlayStop` makes it touchable again.
            override fun onProgressCannotTouch(seekBar: DK?) {
                ContinueToast.getInstance().show(
                    applicationContext,
                    resources.getString(R.string.in_audition),
                    Toast.LENGTH_SHORT
                )
            }

            // Gains follow the drag live, but no undo snapshot is taken until the touch ends.
            override fun onProgressChanged(seekBar: DK, progress: Float) {
                balanceProgress = seekBar.progress
                setBalanceProgress()
            }

            override fun onProgressTouchEnd(seekBar: DK) {
                balanceProgress = seekBar.progress
                setBalanceProgress()
                if (balanceProgress != beforeMoveBalanceProgress) {
                    saveEditor()
                }
            }

            override fun onProgressTouchStart(seekBar: DK) {
                beforeMoveBalanceProgress = seekBar.progress
            }

        })
        binding.ivRedo.setOnClickListener(this)
        binding.ivUndo.setOnClickListener(this)
        binding.ivCancel.setOnClickListener(this)
        binding.ivSave.setOnClickListener(this)
        binding.ivResumePlay.setOnClickListener(this)
        binding.ivPausePlay.setOnClickListener(this)
        binding.ivFastPlay.setOnClickListener(this)
        binding.ivRewindPlay.setOnClickListener(this)
        endSuffix = "_balance"
        binding.aeBalanceAudio.touchEvent = (object : AudioBaseView.TouchEvent {
            override fun onProgress(progress: Long) {
                editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(binding.aeBalanceAudio.currentTime))
            }

            // Play state 2 is treated as playing, here and in the other state checks. Playback is
            // paused while the waveform is dragged and remembered so touch-up can resume it.
            override fun onTouchDown() {
                isTouchOnWave = true
                if (mAudioPlayer.getPlayState() == 2) {
                    beforeSeekIsPlaying = true
                    mAudioPlayer.pause()
                }
            }

            override fun onTouchUp() {
                isTouchOnWave = false
                // The player seeks by fraction of the duration, e.g. a cursor at 30000 ms of
                // 120000 ms seeks to 0.25.
                mAudioPlayer
                    .seek(binding.aeBalanceAudio.currentTime.toDouble() / audioDuration)
                if (beforeSeekIsPlaying) {
                    mAudioPlayer.resume()
                    beforeSeekIsPlaying = false
                }
            }

        });

        // Any change to the editor's history refreshes the undo/redo icons.
        audioEditor.operateEvent = (object : AudioEditor.OperateEvent {
            override fun onChange() {
                refreshUndoAndRedo()
            }

        })
    }

    override fun startObserve() {
    }

    /**
     * Each icon shows its active drawable only while its stack has entries.
     */
    private fun refreshUndoAndRedo() {
        if (audioEditor.undoEmpty()) {
            editViewModel.iv_undo.value = R.drawable.ic_undo
        } else {
            editViewModel.iv_undo.value = R.drawable.ic_undo_pre
        }

        if (audioEditor.redoEmpty()) {
            editViewModel.iv_redo.value = R.drawable.ic_redo_1
        } else {
            editViewModel.iv_redo.value = R.drawable.ic_redo_pre
        }
    }

    /**
     * Called from the repeater's ticks; the view and text updates are posted to the UI thread.
     */
    @Synchronized
    private fun onUpdateProgress(progress: Long) {
        runOnUiThread {
            binding.aeBalanceAudio.postCurrent(progress)
            editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(progress))
        }
    }

    private var tempTime = 0L
    private var lastTempTime: Long = 0
    private var touch_temp_time = 0L
    /**
     * Clicks on any of these buttons within 500 ms of the previous accepted click are dropped. The
     * local `tempTime` here shadows the field of the same name.
     */
    override fun onClick(v: View) {
        val tempTime = System.currentTimeMillis()
        if ((tempTime - touch_temp_time) < 500) {
            return
        }
        touch_temp_time = tempTime
        when (v.id) {
            R.id.iv_undo -> {
                audioEditor.undo()
            }
            R.id.iv_redo -> {
                audioEditor.redo()
            }
            R.id.iv_cancel -> back()
            R.id.iv_save -> {
                if (right_db == 1.0 && left_db == 1.0) {
                    ContinueToast.getInstance().show(
                        this, getString(
                            R.string.edit_not_edit_not_save
                        ), Toast.LENGTH_SHORT
                    )
                    return
                }
                checkDisk()
            }
            R.id.iv_pause_play -> {
                if (isTouchOnWave) return
                pausePlay()
            }
            R.id.iv_resume_play -> {
                if (isTouchOnWave) return
                startPlay()
            }
            R.id.iv_rewind_play -> {
                if (isTouchOnWave) return
                // While playing, rewinding goes to the player. Otherwise only the cursor moves
                // back 5000 ms, clamped at zero: 8000 gives 3000, and 3200 gives 0.
                if (mAudioPlayer.getPlayState() == 2) {
                    rewindPlay()
                } else {
                    if (binding.aeBalanceAudio.currentTime < 5000) {
                        binding.aeBalanceAudio.postCurrent(0L)
                    } else {
                        binding.aeBalanceAudio.postCurrent(binding.aeBalanceAudio.currentTime - 5000)

                    }
                    editViewModel.tv_play_time.postValue(
                        TimeformatUtils.formatTime_ms(binding.aeBalanceAudio.currentTime)
                    )
                }
            }
            R.id.iv_fast_play -> {
                if (isTouchOnWave) return
                if (mAudioPlayer.getPlayState() == 2) {
                    fastPlay()
                } else {
                    // While stopped, the cursor moves forward 5000 ms but never past
                    // `maxDuration`.
                    if (binding.aeBalanceAudio.currentTime + 5000 > binding.aeBalanceAudio.maxDuration) {
                        binding.aeBalanceAudio.postCurrent(binding.aeBalanceAudio.maxDuration)
                    } else {
                        binding.aeBalanceAudio.postCurrent(binding.aeBalanceAudio.currentTime + 5000)

                    }
                    editViewModel.tv_play_time.postValue(
                        TimeformatUtils.formatTime_ms(binding.aeBalanceAudio.currentTime)
                    )
                }
            }
            else -> {
            }
        }
    }

    /**
     * Seeks to the fraction recorded by `startPlay`, resets the extrapolated time and starts
     * polling. Repeater ticks stay ignored for the first 100 ms.
     */
    override fun onPlayStart() {
        editViewModel.iv_pause_play.value = true
        editViewModel.iv_resume_play.value = false
        seek(startPlayTime)
        this.tempTime = 0
        progressRepeater.start()
        launch {
            delay(100)
            pause = false
        }
    }

    /**
     * Polling picks up again 50 ms after a resume.
     */
    override fun onPlayResume() {
        launch {
            delay(50)
            pause = false
        }
        editViewModel.iv_pause_play.value = true
        editViewModel.iv_resume_play.value = false
    }

    override fun onPlayPause() {
        pause = true
        editViewModel.iv_pause_play.value = false
        editViewModel.iv_resume_play.value = true
    }

    /**
     * The cursor returns to zero only when `isPlayToEnd` is true; `stopPlay` clears it to keep the
     * cursor in place. The flag is then set back to true so the next stop defaults to rewinding.
     */
    override fun onPlayStop() {
        progressRepeater.stop()
        tempTime = 0L
        pause = true
        this.editViewModel.iv_pause_play.value = false
        this.editViewModel.iv_resume_play.value = true
        this.binding.balaceSeek.setIsCanTouchable(true)
        if (isPlayToEnd) {
            binding.aeBalanceAudio.postCurrent(0)
            editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(0))
        }
        isPlayToEnd = true
    }

    override fun onPlayProgress(currentTime: Double) {
    }

    override fun onWave() {
        binding.aeBalanceAudio.addWaveList(wave)
    }

    companion object {
        private const val TAG = "CS"
        private const val UPDATE_INTERVAL_TIME = 16L       //播放时间未变化时每次推算增加16ms
    }

    /**
     * The editor's registration request is answered by recording the current balance as a
     * snapshot.
     */
    override fun register(operate: IOperateEditor) {
        saveEditor()
    }

    /**
     * Undo and redo set the seek bar and recompute the gains from the restored value.
     */
    override fun undo(params: LinkedHashMap<String, Any>) {
        var balanceProgress: Float? = params.get("balanceProgress") as Float?
        if (balanceProgress != null) {
            binding.balaceSeek.progress = balanceProgress
            this.balanceProgress = balanceProgress
            setBalanceProgress()
        }
    }

    /**
     * Mirrors `undo`: a snapshot without the `balanceProgress` key leaves the seek bar and gains
     * unchanged.
     */
    override fun redo(params: LinkedHashMap<String, Any>) {
        var balanceProgress: Float? = params.get("balanceProgress") as Float?
        if (balanceProgress != null) {
            binding.balaceSeek.progress = balanceProgress
            this.balanceProgress = balanceProgress
            setBalanceProgress()
        }
    }

    /**
     * The snapshot holds one entry under the same key that `undo` and `redo` read back.
     */
    override fun saveEditor() {
        var params = LinkedHashMap<String, Any>()
        params.put("balanceProgress", balanceProgress)
        audioEditor.save(params)
    }

    override fun onBackPressed() {
        back()
    }

    /**
     * Shows a loading dialog, picks the sampling rate from the active bean and has the player
     * write the output file with the current gains; `onFileSaveSuccess` follows on completion.
     */
    override fun save(oriFilePath: String, currentOutputFilePath: String) {
        mDialog = LoadDialogUtils.createLoadingDialog(
            this,
            getString(R.string.saving)
        )
        var samplingRate: Int
        if (!isAudioWifi) {
            samplingRate = editAudioBean.samplingRate
        } else {
            samplingRate = editAudioWifiBean.samplingRate
        }
        mAudioPlayer.createEquitableWave(
            oriFilePath,
            currentOutputFilePath,
            samplingRate,
            left_db,
            right_db
        )

    }

    /**
     * Marks the activity as exiting before leaving through `back`.
     */
    override fun onFileSaveSuccess() {
        isExit = true
        back()
    }

    /**
     * Play state 1 is treated as paused and resumed. Otherwise playback restarts with the current
     * gains, and the cursor position as a fraction of `maxDuration` is stored for `onPlayStart` to
     * seek to.
     */
    override fun startPlay() {
        if (mAudioPlayer.getPlayState() == 1) {
            mAudioPlayer.resume()
        } else {
            mAudioPlayer.playEquitable(
                currentAudioPath,
                left_db,
                right_db,
                sampleRate
            )
            startPlayTime = (
                binding.aeBalanceAudio.currentTime
                    .toDouble() / binding.aeBalanceAudio.maxDuration
            )
        }
    }

    override fun pausePlay() {
        mAudioPlayer.pause()
    }

    /**
     * Acts only while playing, and clears `isPlayToEnd` so `onPlayStop` does not rewind the
     * cursor.
     */
    fun stopPlay() {
        if (mAudioPlayer.getPlayState() == 2) {
            isPlayToEnd = false
            mAudioPlayer.stop()
        }
    }

    /**
     * Negative progress lowers the right channel and positive progress lowers the left. For
     * example, -0.3 gives left 1.0 and right 0.7, and 0.4 gives left 0.6 and right 1.0. The new
     * gains go straight to the player at `playCurrentTime`.
     */
    fun setBalanceProgress() {
        if (balanceProgress < 0) {
            left_db = 1.0;
            right_db = 1.0 + balanceProgress
        } else if (balanceProgress > 0) {
            left_db = 1.0 - balanceProgress
            right_db = 1.0
        } else {
            left_db = 1.0
            right_db = 1.0
        }
        mAudioPlayer.setEquitableDB(playCurrentTime, left_db, right_db);
    }

    /**
     * Recolours the screen when the configuration changes, such as a switch between light and dark
     * mode.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        changeTheme()
    }

    /**
     * Reapplies colours and icons, refreshes the undo/redo icons, dismisses any open alert dialog
     * and sets the status bar style according to dark mode.
     */
    fun changeTheme() {
        binding.rlEditBalance.setBackground(R.color.white_night_1b)
        binding.tvEditBalance.setTextColor(getColor(R.color.black))
        editViewModel.tv_play_time_color.value = R.color.black
        editViewModel.tv_record_data_text_color.value = R.color.tv_grey_a8
        audioViewTheme()


        binding.ivRewindPlay.setSrc(R.drawable.icon_2_slid)
        binding.ivFastPlay.setSrc(R.drawable.icon_2_quik)

        refreshUndoAndRedo()
        m_alertdialog?.dismiss()
        if (DarkModeUtils.isDarkMode()) {
            StatusBarUtils.setStatusBar(
                this,
                false,
                true
            )
        } else {
            StatusBarUtils.setStatusBar(
                this,
                false,
                false
            )
        }
    }

}
