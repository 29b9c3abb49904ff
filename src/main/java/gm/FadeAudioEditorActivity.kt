/*
 * Runs a screen that sets a fade-in and a fade-out on one audio file, previews it, and writes the
 * result through FFmpeg. Two seek bars and the waveform view aeFadeAudio are kept in step. Bar
 * moves feed the view, and view events set the bars back, with a touch flag and fromUser stopping
 * the echo. The four fade fields are shared state, in ms. Bar handlers write them, and playFade,
 * setFadeInfo and save read them. A Repeater polls the player every 15 ms and moves the cursor and
 * time label while the pause flag is false.
 */
package gm

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import bf.DZ
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.mediaplay.util.Repeater
import com.valvolia.opensdk.cmd.FFmpegCmd
import com.valvolia.opensdk.views.auido.AudioBaseView
import com.valvolia.opensdk.views.auido.AudioEditor
import com.valvolia.opensdk.views.auido.AudioFadeEditView
import com.valvolia.sr.common.utils.DarkModeUtils
import com.valvolia.sr.common.utils.StatusBarUtils
import com.valvolia.sr.common.utils.TimeformatUtils
import com.valvolia.sr.common.widgets.setBackground
import com.valvolia.sr.common.widgets.setSrc
import com.valvolia.sr.main.R
import com.valvolia.sr.main.databinding.ActivityFadeAudioBinding
import com.valvolia.sr.main.utils.LoadDialogUtils
import com.valvolia.sr.main.viewmodel.FadeAudioEditorViewModel
import com.valvolia.sr.media.config.AudioSetting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/main/FadeAudioEditorActivity")
class FadeAudioEditorActivity : AudioEditorActivity(), View.OnClickListener {
    /**
     * Inflating the layout also sets it as the content view on first access. The lifecycle owner
     * lets the layout's LiveData bindings update.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityFadeAudioBinding>(
            this,
            R.layout.activity_fade_audio
        ).apply {
            lifecycleOwner = this@FadeAudioEditorActivity
        }
    }
    private val editViewModel by viewModel<FadeAudioEditorViewModel>()
    private val mAudioSeting = AudioSetting.getInstance()
    /**
     * When true, moving either bar also sets the other bar to the same progress.
     */
    var fadeMirror = false
    /**
     * Fade times in ms. Fade-in runs from fadeStartInTime, which the shown code keeps at 0, to
     * fadeStartOutTime. Fade-out runs from fadeEndInTime to fadeEndOutTime, the file end.
     */
    var fadeStartInTime = 0
    var fadeStartOutTime = 5000
    var fadeEndInTime = 0
    var fadeEndOutTime = 0
    var isProgressChange: Boolean = false
    /**
     * Time of the last accepted click, used for the 500 ms debounce in onClick.
     */
    private var touch_temp_time = 0L
    /**
     * Progress when a touch on a bar began. Comparing it on release decides whether saveEditor is
     * called.
     */
    var beforeMoveSeekbarProgress: Int = 0

    /**
     * Gates the repeater's progress updates. It starts true, so nothing is posted until playback
     * starts.
     */
    private var pause = true
    /**
     * tempTime is the displayed position. lastTempTime is the last distinct position read from the
     * player.
     */
    private var tempTime = 0L
    private var lastTempTime = 0L
    private var progressRepeater = Repeater()


    /**
     * Re-reads the colors from the current resources, so calling it again after a night-mode
     * change repaints the waveform view.
     */
    private fun audioViewTheme() {
        binding.aeFadeAudio.run {
            setBackgroundColor(getColor(R.color.white_night_1b))
            setScaleLineColor(getColor(R.color.record_scale))
            setScaleTextColor(getColor(R.color.black))
            setSeekBarColor(
                getColor(R.color.record_seek_big),
                getColor(R.color.record_seek_line)
            )
        }
    }


    override fun create(savedInstanceState: Bundle?) {
        progressRepeater.run {
            repeaterDelay = 15
            repeatListener = {
                if (!pause) {
                    val nowTime = mAudioPlayer.nowTime
                    // the player position did not move since the last tick, so advance it locally
                    if (lastTempTime == nowTime) {
                        // Example: the player reads 1000 on three ticks in a row, so the display
                        // shows 1000, then 1016, then 1032. When the player moves to 1040, it
                        // jumps to 1040.
                        tempTime += 16
                    } else {
                        tempTime = nowTime
                        lastTempTime = tempTime
                    }
                    onUpdateProgress(tempTime)

                    // Updates stop once the player reaches the duration, but the repeater keeps
                    // running until onPlayStop.
                    if (nowTime >= audioDuration) {
                        pause = true
                    }

                }
            }
        }
    }

    /**
     * View and LiveData updates are posted to the UI thread, whatever thread the repeater calls
     * from.
     */
    @Synchronized
    private fun onUpdateProgress(progress: Long) {
        runOnUiThread {
            binding.aeFadeAudio.postCurrent(progress)
            editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(progress))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        binding.aeFadeAudio.setDuration(audioDuration)

        // Both branches do the same work on a different bean, chosen by AudioSetting.isAudioWifi.
        if (!AudioSetting.isAudioWifi) {
            editViewModel.tv_record_data_text.value = editAudioBean.fileName
            // The bar maximum lets a fade reach about 30% of the file. For fileTime 60000: 600 *
            // 0.3 = 180, and 180 - 50 = 130, so the longest fade is (130 + 50) * 100 = 18000 ms.
            // For a 10000 ms file the value is negative, so it is clamped to 0 and the fade stays
            // at 5 s. From 100000 ms up, the maximum is fixed at 250, which is 30000 ms.
            if (editAudioBean.fileTime / 100 < 1000) {
                editViewModel.sb_fade_in_max.value =
                    (((editAudioBean.fileTime / 100) * 0.3).toInt() - 50).coerceAtLeast(0)
                editViewModel.sb_fade_out_max.value =
                    (((editAudioBean.fileTime / 100) * 0.3).toInt() - 50).coerceAtLeast(0)
            } else {
                editViewModel.sb_fade_in_max.value = 250
                editViewModel.sb_fade_out_max.value = 250
            }

            launch {
                delay(200)
            }
            // Default fade-out covers at most the last 5000 ms of the file, matching the 5000 ms
            // default fade-in.
            fadeEndInTime = (editAudioBean.fileTime.toInt() - 5000).coerceAtLeast(0)
            fadeEndOutTime = editAudioBean.fileTime.toInt()

        } else {
            editViewModel.tv_record_data_text.value = editAudioWifiBean.fileName
            if (editAudioWifiBean.fileTime / 100 < 1000) {
                editViewModel.sb_fade_in_max.value =
                    (((editAudioWifiBean.fileTime / 100) * 0.3).toInt() - 50).coerceAtLeast(0)
                editViewModel.sb_fade_out_max.value =
                    (((editAudioWifiBean.fileTime / 100) * 0.3).toInt() - 50).coerceAtLeast(0)
            } else {
                editViewModel.sb_fade_in_max.value = 250
                editViewModel.sb_fade_out_max.value = 250
            }
            launch {
                delay(200)
            }
            fadeEndInTime = (editAudioWifiBean.fileTime.toInt() - 5000).coerceAtLeast(0)
            fadeEndOutTime = editAudioWifiBean.fileTime.toInt()
        }
        fadeStartInTime = 0
        // A file shorter than 5 s gets a fade-in ending at its end. For a 3000 ms file,
        // fadeStartOutTime is 3000 and fadeEndInTime is 0.
        fadeStartOutTime = minOf(5000, fadeEndOutTime)
        audioEditor.bindView(binding.aeFadeAudio)
        // For maxDuration 60000 this gives 17950. It is capped at 30000 ms, the same ceiling as a
        // bar maximum of 250.
        var fadeMaxNumber = ((binding.aeFadeAudio.maxDuration * 0.3).toInt() - 50)
        if (fadeMaxNumber > 30000) {
            fadeMaxNumber = 30000
        }
        // The 5000 ms minimum matches bar progress 0.
        binding.aeFadeAudio.setFadeMin(5000)
        binding.aeFadeAudio.setFadeMax(fadeMaxNumber.toLong())
        // The time label starts at half the audio duration.
        editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(audioDuration / 2))
    }


    override fun initView() {
        binding.editVM = editViewModel
        binding.ivRedo.setOnClickListener(this)
        binding.ivUndo.setOnClickListener(this)
        binding.ivCancel.setOnClickListener(this)
        binding.ivSave.setOnClickListener(this)
        binding.ivResumePlay.setOnClickListener(this)
        binding.ivPausePlay.setOnClickListener(this)
        binding.ivFastPlay.setOnClickListener(this)
        binding.ivRewindPlay.setOnClickListener(this)
        binding.sswMirror.setToggle(fadeMirror)
        binding.sswMirror.setOnToggleListener(object : DZ.OnToggleListener {
            override fun onSwitchChangeListener(isChecked: Boolean) {
                fadeMirror = isChecked
                binding.aeFadeAudio.enableMirror(isChecked)

            }
        })
        endSuffix = "_fade"
        // Every editor change pushes the fade times to the player and refreshes the undo and redo
        // icons.
        audioEditor.operateEvent = (object : AudioEditor.OperateEvent {
            override fun onChange() {
                refreshUndoAndRedo()
            }
        })
        audioViewTheme()
        // seek bar progress is offset by 50, i.e. a progress of 0 means a 5 s fade
        binding.sbFadeIn.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Example: progress 30 gives 80 / 10 = 8.0, so the label shows "8.0 S".
                editViewModel.fade_in_time.value = ((progress + 50).toDouble() / 10).toString() + " S"
                editViewModel.sb_fade_in_progress.value = progress
                // Progress maps to the fade-in end in ms: (progress + 50) * 100, so progress 0 is
                // 5000 ms and progress 30 is 8000 ms. The saved time follows the bar, also after
                // undo, redo or the mirror.
                fadeStartOutTime = (progress + 50) * 100
                // isProgressChange is true only between start and stop of a touch on either bar,
                // so programmatic progress updates are not pushed back to the view or the mirror.
                if (isProgressChange) {
                    binding.aeFadeAudio.run {

                        // Only user drags go to the view. Progress set from the view's fadeEvent
                        // arrives with fromUser false and is not sent back.
                        if (fromUser) setFadeIn(((progress + 50) * 100).toLong())
                    }
                    // Mirroring writes the same progress into the fade-out progress value.
                    if (fadeMirror) {
                        editViewModel.sb_fade_out_progress.value = progress
                    }
                }
            }

            // The view is given the current fade-in when the touch begins, before any move.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isProgressChange = true
                beforeMoveSeekbarProgress = seekBar.progress
               binding. aeFadeAudio.setFadeIn(fadeStartOutTime.toLong())
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isProgressChange = false
                // A touch that leaves the bar at its starting progress does not call saveEditor.
                if (beforeMoveSeekbarProgress != seekBar.progress)
                   binding. aeFadeAudio.saveEditor()
                // The marker is cleared 800 ms after release, unless another touch on either bar
                // has begun by then.
                launch {
                    delay(800)
                    if (!isProgressChange) {
                        binding.aeFadeAudio.clearMarker()
                    }
                }
            }
        })

        binding.sbFadeOut.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                editViewModel.fade_out_time.value = ((progress + 50).toDouble() / 10).toString() + " S"
                editViewModel.sb_fade_out_progress.value = progress
                // The fade-out start is measured back from the end: with maxDuration 60000 and
                // progress 30, fadeEndInTime is 60000 - 8000 = 52000. It follows the bar too.
                fadeEndInTime = (binding.aeFadeAudio.maxDuration - ((progress + 50) * 100)).toInt()
                if (isProgressChange) {
                    binding.aeFadeAudio.run {
                        // The view takes the fade-out length. With fadeEndOutTime 60000 and
                        // fadeEndInTime 52000, the length is 8000, which equals (progress + 50) *
                        // 100 when maxDuration matches the file time.
                        if (fromUser) setFadeOut((fadeEndOutTime - fadeEndInTime).toLong())
                    }
                    if (fadeMirror) {
                        editViewModel.sb_fade_in_progress.value = progress
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isProgressChange = true
                beforeMoveSeekbarProgress = seekBar.progress
                binding. aeFadeAudio.setFadeOut((fadeEndOutTime - fadeEndInTime).toLong())
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isProgressChange = false

                if (beforeMoveSeekbarProgress != seekBar.progress)
                   binding. aeFadeAudio.saveEditor()
                launch {
                    delay(800)
                    if (!isProgressChange) {
                        binding.aeFadeAudio.clearMarker()
                    }
                }
            }
        })




        // View events turn a fade length back into progress as (fade - 5000) / 100, so 8000 ms
        // becomes 30. Setting progress runs the bar's onProgressChanged with fromUser false, which
        // updates the labels and fade fields.
        binding.aeFadeAudio.run {
            fadeEvent = (object : AudioFadeEditView.FadeEvent {

                override fun onFadeIn(fadeIn: Long) {
                    binding.sbFadeIn.progress = ((fadeIn - 5000).toInt()) / 100
                    if (fadeMirror) {
                        binding.sbFadeOut.progress = (fadeIn - 5000).toInt() / 100
                    }
                }

                override fun onFadeOut(fadeOut: Long) {
                    binding.sbFadeOut.progress = ((fadeOut - 5000).toInt()) / 100
                    if (fadeMirror) {
                        binding.sbFadeIn.progress = (fadeOut - 5000).toInt() / 100
                    }
                }

                override fun onFadeStatus(
                    fadeStatus: Int,
                    fadeIn: Long,
                    fadeOut: Long,
                    mirror: Boolean
                ) {
                    // Only for status 2 are both bars and the mirror switch set from the reported
                    // values.
                    if (fadeStatus == 2 ) {

                        binding.sbFadeIn.progress = (fadeIn - 5000).toInt() / 100
                        binding.sbFadeOut.progress = (fadeOut - 5000).toInt() / 100
                        binding.sswMirror.setToggle(mirror)
                        fadeMirror = mirror
                    }
                }


            })
            touchEvent = (object : AudioBaseView.TouchEvent {
                override fun onProgress(progress: Long) {
                    editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(progress))

                }

                // If the player state is 2, it is paused and the flag beforeSeekIsPlaying is set,
                // so the release can resume it. isTouchOnWave makes onClick ignore the transport
                // buttons during the touch.
                override fun onTouchDown() {
                    isTouchOnWave = true
                    if (mAudioPlayer.playState == 2) {
                        beforeSeekIsPlaying = true
                        mAudioPlayer.pause()
                    }
                }

                override fun onTouchUp() {
                    isTouchOnWave = false
                    // seek takes a fraction. A cursor at 30000 of 60000 seeks to 0.5.
                    mAudioPlayer.seek((binding.aeFadeAudio.currentTime.toDouble()) / audioDuration)
                    if (beforeSeekIsPlaying) {
                        mAudioPlayer.resume()
                        beforeSeekIsPlaying = false
                    }
                }
            })


        }
    }


    private fun redo() {
        audioEditor.redo()
        refreshUndoAndRedo()
    }

    private fun undo() {
        audioEditor.undo()
        refreshUndoAndRedo()
    }

    /**
     * The player gets the current four fade times before the icons are chosen from the undo and
     * redo stacks.
     */
    private fun refreshUndoAndRedo() {
         mAudioPlayer.setFadeInfo(fadeStartInTime,fadeStartOutTime,fadeEndInTime,fadeEndOutTime)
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

    override fun onClick(v: View) {
        val temp_time = System.currentTimeMillis()
        // Any click within 500 ms of the last accepted click is dropped, even on a different
        // button.
        if (temp_time - touch_temp_time < 500) {
            return
        } else {
            touch_temp_time = temp_time
        }
        when (v.id) {
            R.id.iv_cancel -> {
                back()
            }
            R.id.iv_redo -> {
                redo()
            }
            R.id.iv_undo -> {
                undo()
            }
            R.id.iv_save -> {
                checkDisk()
            }
            R.id.iv_resume_play -> {
                if (isTouchOnWave)
                    return
                startPlay()
            }
            R.id.iv_pause_play -> {
                if (isTouchOnWave)
                    return
                mAudioPlayer.pause()
            }
            R.id.iv_fast_play -> {
                if (isTouchOnWave)
                    return
                // While the player is in state 2, fastPlay handles the skip. Otherwise only the
                // cursor moves 5000 ms, clamped to maxDuration. Example: 58000 of 60000 goes to
                // 60000.
                if (mAudioPlayer.playState == 2) {
                    fastPlay()

                } else {


                    binding.aeFadeAudio.run {
                        if (currentTime + 5000 > maxDuration) {
                            // 最大值
                            postCurrent(maxDuration)
                        } else {
                            postCurrent(currentTime + 5000)
                        }
                        editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(currentTime))
                    }
                }


            }
            R.id.iv_rewind_play -> {
                if (isTouchOnWave)
                    return
                // When not in state 2, the cursor moves back 5000 ms, clamped at 0. Example: 3000
                // goes to 0.
                if (mAudioPlayer.playState == 2) {
                    rewindPlay()

                } else {


                    binding.aeFadeAudio.run {
                        if (currentTime < 5000) {
                            postCurrent(0)
                        } else {
                            postCurrent(currentTime - 5000)
                        }
                        editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(currentTime))

                    }
                }
            }


        }
    }

    override fun onWave() {
        binding.aeFadeAudio.addWaveList(wave)

    }

    override fun onPlayStart() {
        editViewModel.iv_pause_play.value = true
        editViewModel.iv_resume_play.value = false
        // startPlayTime is the fraction recorded in startPlay, so playback begins at the cursor.
        mAudioPlayer.seek(startPlayTime)
        progressRepeater.start()
        // pause stays true for 130 ms after start, so the repeater posts no positions in that
        // window.
        launch {
            delay(130)
            pause = false
        }

    }

    override fun onPlayResume() {
        editViewModel.iv_pause_play.value = true
        editViewModel.iv_resume_play.value = false
        launch {
            delay(50)
            pause = false
        }

    }


    override fun onPlayPause() {
        editViewModel.iv_pause_play.value = false
        editViewModel.iv_resume_play.value = true
        // The repeater keeps ticking but posts nothing while paused.
        pause = true


    }

    override fun onPlayStop() {
        editViewModel.iv_pause_play.value = false
        editViewModel.iv_resume_play.value = true
        pause = true
        progressRepeater.stop()
        // The cursor returns to 0 on a stop only while isPlayToEnd is true. It is set back to true
        // after every stop, so each later stop resets the cursor unless the flag is cleared before
        // it.
        if (isPlayToEnd) {
            binding.aeFadeAudio.postCurrent(0)
            editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(0))
        }
        isPlayToEnd = true
    }

    override fun onFileSaveSuccess() {
        isExit = true
        back()

    }

    override fun save(oriFilePath: String, currentOutputFilePath: String) {
        // The loading dialog is created on the main dispatcher. The inner launch inherits that
        // context, so the FFmpeg call is made from it too, with results going to cmdListener.
        launch(Dispatchers.Main) {
            mDialog = LoadDialogUtils.createLoadingDialog(
                this@FadeAudioEditorActivity,
                getString(R.string.saving)
            )
            launch {

                firstFade = true
                FFmpegCmd.getInstance().fade(
                    oriFilePath,
                    currentOutputFilePath,
                    fadeStartInTime,
                    fadeStartOutTime,
                    fadeEndInTime,
                    fadeEndOutTime,
                    cmdListener
                )
            }
        }

    }

    /**
     * Makes the mirror switch clickable and fully enables both fade bars.
     */
    fun setSeekBarClick() {
        binding.sswMirror.run {
            isClickable = true
        }
        binding.sbFadeIn.run {
            isClickable = true
            isEnabled = true
            isSelected = true
            isFocusable = true
        }
        binding.sbFadeOut.run {
            isClickable = true
            isEnabled = true
            isSelected = true
            isFocusable = true
        }
    }

    /**
     * Makes the mirror switch unclickable and disables the fade-out bar.
     */
    fun setSeekBarUNClick() {
        binding.sswMirror.run {
            isClickable = false
        }
        binding.sbFadeOut.run {
            isEnabled = false
            isScrollbarFadingEnabled
        }
    }

    /**
     * Re-applies colors, icons and the status bar style after a configuration change, and
     * dismisses m_alertdialog if shown.
     */
    fun changeTheme() {
        binding.rlEditFade.setBackground(R.color.white_night_1b)
        binding.tvEditFade.setTextColor(getColor(R.color.black))
        editViewModel.tv_play_time_color.value = R.color.black
        editViewModel.tv_record_data_text_color.value = R.color.tv_grey_a8
        audioViewTheme()
        binding.ivRewindPlay.setSrc(R.drawable.icon_2_slid)
        binding.ivFastPlay.setSrc(R.drawable.icon_2_quik)
        refreshUndoAndRedo()
        m_alertdialog?.dismiss()

        if (DarkModeUtils.isDarkMode()) {
            StatusBarUtils.setStatusBar(this, false, isDarkMode = true)
        } else {
            StatusBarUtils.setStatusBar(this, false, isDarkMode = false)
        }
    }

    override fun startPlay() {
        // State 1 resumes the current playback. Otherwise a new fade preview starts, and the
        // cursor is saved as a fraction, for example 15000 / 60000 = 0.25, for onPlayStart to seek
        // to.
        if (mAudioPlayer.playState == 1) {
            mAudioPlayer.resume()
        } else {
            mAudioPlayer.playFade(
                currentAudioPath, fadeStartInTime, fadeStartOutTime,
                fadeEndInTime, fadeEndOutTime, sampleRate
            )
            startPlayTime =
                binding.aeFadeAudio.currentTime.toDouble() / binding.aeFadeAudio.maxDuration
        }

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        changeTheme()
    }

    /**
     * Positions come from progressRepeater, not from this callback.
     */
    override fun onPlayProgress(currentTime: Double) {

    }

    override fun onStart() {
        super.onStart()

    }

    override fun startObserve() {

    }

    /**
     * The back key goes through back() and not the default handler.
     */
    override fun onBackPressed() {

        back()

    }

    companion object {
        private const val TAG = "CU"
    }
}
