/*
 * Runs an Android screen that trims one audio file. The user picks a start and end on a waveform
 * crop view, and this screen keeps playback inside that span; saving runs FFmpeg to keep either
 * the span or everything around it. startTime and endTime, in milliseconds, mirror the crop
 * handles. Crop-view callbacks and the plus/minus buttons write them, while the progress callback
 * and save read them. isCutMid, set by the two mode tabs, decides whether save keeps the selection
 * or deletes it. The player, editor, durations and file beans are inherited members that this
 * class only reads and drives.
 */
package gm

import android.content.Intent
import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.audioplayer.OnAudioPlayStateChangeListener
import com.valvolia.common.utils.ContinueToast
import com.valvolia.opensdk.cmd.FFmpegCmd
import com.valvolia.opensdk.listener.AudioEditCallback
import com.valvolia.opensdk.views.auido.AudioBaseView
import com.valvolia.opensdk.views.auido.AudioCropView
import com.valvolia.opensdk.views.auido.AudioEditor
import com.valvolia.sr.common.utils.DarkModeUtils
import com.valvolia.sr.common.utils.StatusBarUtils
import com.valvolia.sr.common.utils.TimeformatUtils
import com.valvolia.sr.common.utils.loge
import com.valvolia.sr.common.widgets.setBackground
import com.valvolia.sr.common.widgets.setSrc
import com.valvolia.sr.main.R
import com.valvolia.sr.main.databinding.ActivityCutAudioBinding
import com.valvolia.sr.main.utils.LoadDialogUtils
import com.valvolia.sr.main.viewmodel.CutAudioEditorViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registered under this ARouter path so other screens can open it by that string rather than by
 * class.
 */
@Route(path = "/main/CutAudioEditorActivity")
class CutAudioEditorActivity : AudioEditorActivity(), View.OnClickListener,
    OnAudioPlayStateChangeListener {
    /**
     * The layout is inflated and set as content the first time binding is read, so every later
     * access reuses the same view tree.
     */
    private val binding: ActivityCutAudioBinding by lazy {
        DataBindingUtil.setContentView<ActivityCutAudioBinding>(
            this,
            R.layout.activity_cut_audio
        ).apply {
            lifecycleOwner = this@CutAudioEditorActivity //view and livedata lifecycle binding
        }
    }

    companion object {
        private const val TAG = "CT"
    }

    /**
     * Koin-provided view model whose LiveData fields drive the labels, icons and text colours
     * bound in the layout.
     */
    private val editViewModel: CutAudioEditorViewModel by viewModel()

    /**
     * Trim callbacks: start only logs, and stop hops to the main dispatcher before calling
     * changeFileType, because that call may touch UI.
     */
    private val aec = object : AudioEditCallback {
        override fun onTrimStart() {
            this@CutAudioEditorActivity.loge(TAG) { "onTrimStart------------------" }
        }

        override fun onTrimStop() {
            this@CutAudioEditorActivity.loge(TAG) { "omTirmStop----------------" }
            launch(Dispatchers.Main) {
                changeFileType()
            }
        }
    }

    /**
     * Current selection in milliseconds; endTime starts at the full length so an untouched
     * selection covers the whole file.
     */
    private var startTime = 0L
    private var endTime = 0L
    /**
     * Length captured in initData and used by save as the fixed full-length reference, even though
     * audioDuration itself is later overwritten by player callbacks.
     */
    private var mAudioDuration = 0L
    /**
     * Time of the last accepted click, used by onClick to drop rapid repeats.
     */
    private var touch_temp_time = 0L

    /**
     * Re-reads the colour resources each call, so running it again after a night-mode change picks
     * up the new palette.
     */
    private fun audioViewTheme() {
        binding.aeCutAudio.apply {
            setBackgroundColor(getColor(R.color.white_night_1b))
            setScaleLineColor(getColor(R.color.record_scale))
            setScaleTextColor(getColor(R.color.black))
            setSeekBarColor(getColor(R.color.record_seek_big), getColor(R.color.record_seek_line))
        }
    }

    /**
     * Undo shows ic_undo when its stack is empty and ic_undo_pre otherwise, and redo likewise, so
     * the icons signal what is available; the play-time label is refreshed from the waveform
     * cursor at the same time.
     */
    private fun refreshUndoAndRedo() {
        launch {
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
            editViewModel.tv_play_time.postValue(
                TimeformatUtils.formatTime_ms(
                    binding.aeCutAudio.currentTime
                )
            )
        }
    }

    /**
     * Views keep colours resolved at inflation, so after a configuration change every themed
     * colour, icon and the status-bar style is set again; an open m_alertdialog is dismissed
     * rather than left in the old theme.
     */
    fun changeTheme() {
        with(binding) {
            rlEditCut.setBackground(R.color.white_night_1b)
            tvEditCut.setTextColor(getColor(R.color.black))
            editViewModel.tv_play_time_color.value = R.color.black
            editViewModel.tv_record_data_text_color.value = R.color.tv_grey_a8
            audioViewTheme()
            ivRewindPlay.setSrc(R.drawable.icon_2_slid)
            ivFastPlay.setSrc(R.drawable.icon_2_quik)
            refreshUndoAndRedo()
            m_alertdialog?.dismiss()
            if (DarkModeUtils.isDarkMode() == true)
                StatusBarUtils.setStatusBar(this@CutAudioEditorActivity, false,true)
            else
                StatusBarUtils.setStatusBar(this@CutAudioEditorActivity, false,false)
        }
    }


    override fun create(savedInstanceState: Bundle?) {
    }

    /**
     * Runs after super.initData and reads the inherited duration and bean fields; the Wi-Fi bean
     * or the local bean supplies the file name and player source.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        playerHelper!!.setOnAudioPlayStateChangeListener(this)
        binding.aeCutAudio.setDuration(audioDuration)
        endSuffix = "_cut"
        if (!isAudioWifi) {
            editViewModel.tv_record_data_text.value = editAudioBean.fileName
            playerHelper!!.setDataSource(editAudioBean.filePath)
        } else {
            editViewModel.tv_record_data_text.value = editAudioWifiBean.fileName
            playerHelper!!.setDataSource(editAudioWifiBean.filePath)
        }
        endTime = audioDuration
        mAudioDuration = audioDuration
        editViewModel.tv_cut_end_time.value =
            com.valvolia.opensdk.utils.TimeformatUtils.getTimeStrBySecond((audioDuration/1000).toInt())
        editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(audioDuration / 2))

        // The change listener is attached before bindView so the first edit already refreshes the
        // undo/redo icons.
        audioEditor.operateEvent = (object : AudioEditor.OperateEvent {
            override fun onChange() {
                refreshUndoAndRedo()
            }
        })
        audioEditor.bindView(binding.aeCutAudio)
    }

    override fun initView() {
        binding.editVM = editViewModel

        audioViewTheme()

        binding.ivCancel.setOnClickListener(this)
        binding.ivSave.setOnClickListener(this)
        binding.rlCutStartTimeAdd.setOnClickListener(this)
        binding.rlCutStartTimeMinus.setOnClickListener(this)
        binding.rlCutEndTimeAdd.setOnClickListener(this)
        binding.rlCutEndTimeMinus.setOnClickListener(this)
        binding.ivRedo.setOnClickListener(this)
        binding.ivUndo.setOnClickListener(this)
        binding.ivFastPlay.setOnClickListener(this)
        binding.ivResumePlay.setOnClickListener(this)
        binding.ivRewindPlay.setOnClickListener(this)
        binding.ivPausePlay.setOnClickListener(this)
        binding.tvDeleteSelected.setOnClickListener(this)
        binding.tvSaveSelected.setOnClickListener(this)
        // Both crop callbacks rewrite the start and end labels; a finished crop also pauses
        // playback so it does not run past the new range.
        binding.aeCutAudio.cropEvent = (object : AudioCropView.CropEvent {
            override fun onCrop(start: Long, end: Long) {
                editViewModel.tv_cut_start_time.postValue(
                    TimeformatUtils.getTimeStrBySecond(start)
                )
                editViewModel.tv_cut_end_time.postValue(
                    TimeformatUtils.getTimeStrBySecond(end)
                )
                if (isPlaying)
                    playPause()
            }

            override fun onCropStatus(status: Int, start: Long, end: Long) {
                editViewModel.tv_cut_start_time.postValue(
                    TimeformatUtils.getTimeStrBySecond(start)
                )
                editViewModel.tv_cut_end_time.postValue(
                    TimeformatUtils.getTimeStrBySecond(end)
                )
                // Pulls the cursor back inside the new range, e.g. start 4000 with cursor 2500
                // moves the cursor to 4000.
                if (start > binding.aeCutAudio.currentTime) {
                    binding.aeCutAudio.postCurrent(start)
                } else if (end < binding.aeCutAudio.currentTime) {
                    binding.aeCutAudio.postCurrent(end)
                }
                // Stored so the step buttons and save work from the latest handle positions.
                startTime = start
                endTime = end
            }
        })
        binding.aeCutAudio.touchEvent = (object : AudioBaseView.TouchEvent {
            override fun onProgress(progress: Long) {

                editViewModel.tv_play_time.postValue(
                    TimeformatUtils.formatTime_ms(progress)
                )

            }

            // Pausing during a drag and remembering that it was playing lets onTouchUp resume only
            // when playback was running before the touch.
            override fun onTouchDown() {
                // While set, the play, pause, fast and rewind buttons return early so they cannot
                // fight the drag.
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
        })
    }
    override fun startObserve() {
    }
    override fun onClick(v: View) {
        // ignore clicks arriving within 500 ms of the previous one
        val currentTime = System.currentTimeMillis()
        // E.g. clicks at 1000 and 1300 ms differ by 300, so the second is dropped; only accepted
        // clicks move touch_temp_time.
        val temp: Long = currentTime - touch_temp_time
        if (temp < 500) {
            return
        }
        touch_temp_time = currentTime

        val view_id = v.id
        when (view_id) {
            // The two tabs pick the save mode: delete the selection (isCutMid true) or keep it
            // (false), with the backgrounds showing which is active.
            R.id.tv_delete_selected ->{
                isCutMid = true
                binding.tvDeleteSelected.setBackgroundResource(R.drawable.bg_edit_cut_select)
                binding.tvSaveSelected.setBackgroundResource(R.drawable.bg_edit_cut_unselect)
            }
            R.id.tv_save_selected ->{
                isCutMid = false
                binding.tvDeleteSelected.setBackgroundResource(R.drawable.bg_edit_cut_unselect)
                binding.tvSaveSelected.setBackgroundResource(R.drawable.bg_edit_cut_select)
            }
            R.id.iv_cancel -> {
                back()
            }
            R.id.iv_pause_play -> {
                if (isTouchOnWave)
                    return
                playPause()
            }
            R.id.iv_resume_play -> {
                if (isTouchOnWave)
                    return
                playStart()
            }
            R.id.iv_save -> {
                // True only for a full-length selection in keep mode, e.g. start 0 and end equal
                // to mAudioDuration.
                cutNoEdit = !(startTime != 0L || endTime != mAudioDuration || isCutMid)
                // The remaining audio is start plus the tail after end; e.g. start 200 and end
                // 9800 of 10000 leave 400 ms, so the toast shows and nothing is saved.
                if (isCutMid && startTime + mAudioDuration - endTime < 500) {//处理提示当中间部分太小时不进行保存
                    ContinueToast.getInstance().show(
                        this,
                        getString(R.string.edit_cut_no_save_short_audio),
                        Toast.LENGTH_SHORT
                    )
                    return
                }
                checkDisk()
            }
            R.id.iv_redo -> {
                audioEditor.redo()
            }
            R.id.iv_undo -> {
                audioEditor.undo()
            }
            R.id.iv_fast_play -> {
                if (isTouchOnWave)
                    return
                // Jumps 5 s forward, clamped to the right border: cursor 58000 with border 60000
                // would reach 63000, so it stops at 60000; the player is then seeked to match.
                if (binding.aeCutAudio.currentTime + 5000 > binding.aeCutAudio.rightBorder) {
                    binding.aeCutAudio.postCurrent(binding.aeCutAudio.rightBorder)
                } else
                    binding.aeCutAudio.postCurrent(binding.aeCutAudio.currentTime + 5000)
                audioSeekTo(binding.aeCutAudio.currentTime)
                // Label updated only when paused, since onProgress updates it during playback.
                if (!isPlaying)
                    editViewModel.tv_play_time.postValue(
                        TimeformatUtils.formatTime_ms(binding.aeCutAudio.currentTime)
                    )

            }
            R.id.iv_rewind_play -> {
                if (isTouchOnWave)
                    return
                // Mirror of fast-forward: 5 s back, clamped to the left border.
                if (binding.aeCutAudio.currentTime < binding.aeCutAudio.leftBorder + 5000) {
                    binding.aeCutAudio.postCurrent(binding.aeCutAudio.leftBorder)
                } else
                    binding.aeCutAudio.postCurrent(binding.aeCutAudio.currentTime - 5000)
                audioSeekTo(binding.aeCutAudio.currentTime)
                if (!isPlaying)
                    editViewModel.tv_play_time.postValue(
                        TimeformatUtils.formatTime_ms(binding.aeCutAudio.currentTime)
                    )

            }
            R.id.rl_cut_start_time_add -> {
                // Rounds up to the next whole second, e.g. 2300 becomes 3000 and 3000 becomes
                // 4000.
                var time = startTime + 1000 - (startTime) % 1000
                // A step past end+500 is ignored; one within 500 ms of the end is clamped, e.g.
                // end 3200 turns 3000 into 2700.
                if (time > endTime+ 500)return
                if (time>=endTime- 500)time = endTime- 500L
                // If the new start passes the cursor, the cursor moves up to it.
                if (time>binding.aeCutAudio.currentTime)
                    binding.aeCutAudio.currentTime = time
                playPause()
                startTime = time
                editViewModel.tv_cut_start_time.postValue(
                    TimeformatUtils.getTimeStrBySecond(startTime)
                )
                binding.aeCutAudio.setStart(time)
                // The marker drawn by setStart is cleared after 800 ms.
                launch {
                    delay(800L)
                    binding.aeCutAudio.clearMarker()
                }

            }

            R.id.rl_cut_start_time_minus -> {
                // For a whole-second start this steps back one second, e.g. 3000 becomes 2000; a
                // start of 500 gives -500, which is raised to 0.
                var time = startTime - 1000 - startTime % 1000
                if (time < 0)   //防止time被清零后变为负数值
                {
                    time = 0
                }
                playPause()
                startTime = time
                editViewModel.tv_cut_start_time.postValue(
                    TimeformatUtils.getTimeStrBySecond(startTime)
                )
                binding.aeCutAudio.setStart(time)
                launch {
                    delay(800L)
                    binding.aeCutAudio.clearMarker()
                }
            }

            R.id.rl_cut_end_time_add -> {
                // Rounds up to the next whole second and caps at the length, e.g. end 9400 with
                // duration 9800 gives 10000, capped to 9800.
                var time = endTime + 1000 - (endTime) % 1000
                if (time >= audioDuration) {
                    time = audioDuration
                }
                playPause()
                endTime = time

                editViewModel.tv_cut_end_time.postValue(
                    TimeformatUtils.getTimeStrBySecond(endTime)
                )
                binding.aeCutAudio.setEnd(time)
                launch {
                    delay(800L)
                    binding.aeCutAudio.clearMarker()
                }
            }
            R.id.rl_cut_end_time_minus -> {
                // For a whole-second end this steps back one second, e.g. 7000 becomes 6000.
                var time = endTime - 1000 - (endTime) % 1000
                // A step below start-500 is ignored; one within 500 ms of the start is clamped,
                // e.g. start 5800 turns 6000 into 6300.
                if (time<startTime- 500)return
                if (time<=startTime+ 500)time = startTime+ 500L
                // If the new end is before the cursor, the cursor is pulled back to it.
                if (time<binding.aeCutAudio.currentTime)
                    binding.aeCutAudio.currentTime = time
                playPause()
                endTime = time
                editViewModel.tv_cut_end_time.postValue(
                    TimeformatUtils.getTimeStrBySecond(endTime.toLong())
                )
                binding.aeCutAudio.setEnd(time)
                launch {
                    delay(800L)
                    binding.aeCutAudio.clearMarker()
                }
            }
        }
    }

    /**
     * Configuration changes are handled in place, so theme colours are reapplied here instead of
     * through a rebuilt activity.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        changeTheme()
    }

    /**
     * isExit is set before back() so leaving after a save follows the exit path rather than the
     * plain cancel path.
     */
    override fun onFileSaveSuccess() {
        isExit = true
        back()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    /**
     * A stopped or paused player shows the resume button and hides the pause button; onPlaying
     * does the reverse.
     */
    override fun onPlayStop(mediaPlayer: MediaPlayer?) {
        editViewModel.iv_pause_play.value = false
        editViewModel.iv_resume_play.value = true
    }

    override fun onPlayStop() {
    }

    override fun onPlayResume() {
    }

    override fun onPlayPause() {
    }

    override fun onPlayStart() {
    }

    override fun onPlayProgress(d: Double) {

    }

    override fun onPlaying(mediaPlayer: MediaPlayer?) {
        editViewModel.iv_pause_play.value = true
        editViewModel.iv_resume_play.value = false
        // Seeks the player to the waveform cursor so playback starts where the user left the
        // cursor.
        audioSeekTo(binding.aeCutAudio.currentTime)
    }

    override fun onPlayPaused(mediaPlayer: MediaPlayer?) {
        editViewModel.iv_pause_play.value = false
        editViewModel.iv_resume_play.value = true
    }

    /**
     * Playback is confined to the selection: once progress reaches endTime the player pauses and
     * the cursor returns to startTime, e.g. end 8000 and progress 8010 with start 4000 put the
     * cursor at 4000.
     */
    override fun onProgress(
        mediaPlayer: MediaPlayer?,
        seekBar: SeekBar?,
        isDragging: Boolean,
        progress: Int,
        duration: Int
    ) {
        audioDuration = duration.toLong()
        var s = progress.toLong()
        if (progress>=endTime) {
            playPause()
            s = startTime
        }
        // View and label updates go through the main dispatcher.
        launch(Dispatchers.Main) {
            binding.aeCutAudio.postCurrent(s)
            editViewModel.tv_play_time.postValue(
                TimeformatUtils.formatTime_ms(s)
            )
        }
    }

    override fun onPlayError(error: String?) {

    }

    /**
     * After the file finishes, the cursor and label return to 0.
     */
    override fun onPlayComplete(mediaPlayer: MediaPlayer?) {
        editViewModel.iv_pause_play.value = false
        editViewModel.iv_resume_play.value = true
        binding.aeCutAudio.postCurrent(0L)
        editViewModel.tv_play_time.postValue(
            TimeformatUtils.formatTime_ms(0L)
        )
    }

    /**
     * Keeps audioDuration in line with the length the player reports.
     */
    override fun onPrepared(mediaPlayer: MediaPlayer?, duration: Int) {
        audioDuration = duration.toLong()
    }

    override fun onPreparing(mediaPlayer: MediaPlayer?) {
    }

    /**
     * Passes the inherited wave data to the crop view to draw.
     */
    override fun onWave() {
        binding.aeCutAudio.addWaveList(wave)
    }

    override fun startPlay() {
    }

    fun stopPlay() {
    }

    /**
     * Keep mode cuts [startTime, endTime] into the output in one step. Delete mode with start 0
     * keeps only [endTime, full length]; with end at full length it keeps only [0, startTime]. In
     * both of these edge cases, isCutMid is cleared.
     */
    override fun save(oriFilePath: String, currentOutputFilePath: String) {
        loge(tag = TAG){"oriFilePath: ${oriFilePath}   outputFilePath: ${currentOutputFilePath}"}
        firstCut = true
        if (isCutMid){
            if (startTime==0L&&endTime!=0L){
                isCutMid = false
                mDialog = LoadDialogUtils.createLoadingDialog(this, getString(R.string.saving))
                FFmpegCmd.getInstance()
                    .cutAudio(oriFilePath, currentOutputFilePath, endTime, mAudioDuration, cmdListener)
            }else if (endTime>=mAudioDuration&&startTime!=0L){
                isCutMid = false
                mDialog = LoadDialogUtils.createLoadingDialog(this, getString(R.string.saving))
                FFmpegCmd.getInstance()
                    .cutAudio(oriFilePath, currentOutputFilePath, 0L, startTime, cmdListener)
            }else if (secondCut){
                if (cutMidMerge)
                    FFmpegCmd.getInstance()
                        .concat2Audio(arrayOf(cutMidTheFirst, cutMidTheEnd), currentOutputFilePath, cmdListener)
                else
                    FFmpegCmd.getInstance()
                        .cutAudio(oriFilePath, cutMidTheEnd, endTime, mAudioDuration, cmdListener)
            }
            else{
                mDialog = LoadDialogUtils.createLoadingDialog(this, getString(R.string.saving))
                FFmpegCmd.getInstance()
                    .cutAudio(oriFilePath, cutMidTheFirst, 0L, startTime, cmdListener)
            }

        }else {
            mDialog = LoadDialogUtils.createLoadingDialog(this, getString(R.string.saving))
            FFmpegCmd.getInstance()
                .cutAudio(oriFilePath, currentOutputFilePath, startTime, endTime, cmdListener)
        }

    }
}
