/*
 * Merges a second audio file into the one being edited. The screen shows both waveforms in a merge
 * view, lets the user pick one of three alignments or swap the two files, previews the mixed
 * result and saves it. Alignment and swap events, whether they come from the view or from the
 * buttons, stop playback first and then update the shared state: paths, file times d1/d2, waves,
 * mergeType and isMixChanged. save() renders a preview into a cache file named from the first
 * path, mergeType and the swap flag; onFileSaveSuccess then either plays that file or, after a
 * real save, leaves the screen. Player callbacks keep the play/pause icons, the view's cursor and
 * the time label in step.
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
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.audioplayer.OnAudioPlayStateChangeListener
import com.valvolia.common.utils.ContinueToast
import com.valvolia.opensdk.cmd.FFmpegCmd
import com.valvolia.opensdk.media.FFmpegUtil
import com.valvolia.opensdk.utils.FileUtil
import com.valvolia.opensdk.views.auido.AudioBaseView
import com.valvolia.opensdk.views.auido.AudioEditor
import com.valvolia.opensdk.views.auido.AudioMergeView
import com.valvolia.sr.common.utils.DarkModeUtils
import com.valvolia.sr.common.utils.StatusBarUtils
import com.valvolia.sr.common.utils.TimeformatUtils.formatTime_ms
import com.valvolia.sr.common.utils.loge
import com.valvolia.sr.common.widgets.setBackground
import com.valvolia.sr.common.widgets.setSrc
import com.valvolia.sr.main.R
import com.valvolia.sr.main.databinding.ActivityMergeAudioBinding
import com.valvolia.sr.main.utils.LoadDialogUtils
import com.valvolia.sr.main.viewmodel.MergeAudioEditorViewModel
import com.valvolia.sr.media.bean.AudioBean
import com.valvolia.sr.media.bean.AudioWifiBean
import com.valvolia.sr.media.config.AudioSetting

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The second file arrives through onNewIntent, as a bundle plus a bean left in AudioSetting;
 * goChooseAudio opens the picker screen by its route path.
 */
@Route(path = "/main/MergeAudioEditorActivity")
class MergeAudioEditorActivity : AudioEditorActivity(), View.OnClickListener,
    OnAudioPlayStateChangeListener {

    companion object {
        private const val TAG = "CV"
    }

    // 第一个音频文件
    private var firstAudioPath: String = ""

    // 第二个音频文件
    private lateinit var theSecondAudioBean: AudioBean

    /**
     * Only one of the two lateinit second-file beans is assigned, and theSecondAudioIsWifiBean
     * says which one; reading the other throws because it was never initialised.
     */
    private lateinit var theSecondAudioWifiBean: AudioWifiBean

    private var theSecondAudioIsWifiBean: Boolean = false

    /**
     * Waveform bytes of the second file, from FFmpegUtil.getWave(path, 50); swap() exchanges them
     * with the inherited wave.
     */
    private lateinit var wave2: ByteArray

    private var wave1: ByteArray? = null

    //第二个音频文件提供的时间
    private var secondAudioDuration: Long = 0
    /**
     * An empty string means no second file. addSecondFile ignores an empty path, and
     * deleteSecondFile resets the path to empty.
     */
    private var secondAudioPath: String = ""
    /**
     * Flipped by every swap(). It adds "swap" to the preview file name and is passed to
     * selectMode(3, ...).
     */
    private var isMixChanged: Boolean = false
    private var isAddSecondAudio: Boolean = false
    /**
     * Start offsets of the two files, set by first(), end() and firstEnd() from d1 and d2.
     */
    private var start_1 = 0
    private var start_2 = 0
    private var offset_1 = 0
    private var offset_2 = 0
    /**
     * One of "first", "end" or "firstEnd", set by the matching alignment method and put into the
     * preview file name, so each alignment gets its own cached render.
     */
    var mergeType = "first"
    /**
     * d1 is the first file's fileTime as Int; d2 is the second's, or 0 when there is none. swap()
     * exchanges them, and save() passes both to mix2Audio.
     */
    private var d1 = 0
    private var d2 = 0
    private var play_type = 0

    /**
     * setContentView runs on the first access of binding, so whichever method touches binding
     * first inflates the layout and sets the lifecycle owner.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityMergeAudioBinding>(
            this,
            R.layout.activity_merge_audio
        ).apply {
            lifecycleOwner = this@MergeAudioEditorActivity
        }
    }

    /**
     * Resolved through Koin on first use and shared with the layout by initView.
     */
    private val editViewModel by lazy {
        getViewModel<MergeAudioEditorViewModel>()
    }

    override fun create(savedInstanceState: Bundle?) {

    }

    /**
     * Sets up the first file's label and length, then wires the editor and merge view callbacks.
     * Every merge event stops playback before it changes any state.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The !! throws if the base class has not created playerHelper; registering makes this
        // activity receive the player callbacks below.
        playerHelper!!.setOnAudioPlayStateChangeListener(this)
        // The bean is picked by AudioSetting.isAudioWifi. The time label starts at half the file
        // time, e.g. fileTime 60000 shows formatTime_ms(30000).
        d1 = if (!AudioSetting.isAudioWifi) {
            editViewModel.tv_record_data_text.value = editAudioBean.fileName
            editViewModel.tv_play_time.postValue(formatTime_ms(editAudioBean.fileTime / 2))
            editAudioBean.fileTime.toInt()
        } else {
            editViewModel.tv_record_data_text.value = editAudioWifiBean.fileName
            editViewModel.tv_play_time.postValue(formatTime_ms(editAudioWifiBean.fileTime / 2))
            editAudioWifiBean.fileTime.toInt()
        }
        // A snapshot of the first file's path. swap() later changes firstAudioPath but not
        // currentAudioPath, so mergePreview always names its cache files after the original first
        // file.
        firstAudioPath = currentAudioPath
        audioEditor.operateEvent = (object : AudioEditor.OperateEvent {
            override fun onChange() {
                refreshUndoAndRedo()
            }
        })
        binding.aeMergeAudio.mergeEvent = (object : AudioMergeView.MergeEvent {
            // The codes 0, 1 and 2 map to first(), end() and firstEnd(). They are the same codes
            // as alignType, which save() reads to choose between mixing and concatenating.
            override fun alignChange(align: Int) {
                playStop()
                when (align) {
                    0 -> first()
                    1 -> end()
                    2 -> firstEnd()
                }
            }

            override fun onSwap() {
                playStop()
                swap()
            }

            override fun secondaryAdd(path: String) {
                playStop()
                addSecondFile(path)
            }

            override fun secondaryDelete() {
                playStop()
                deleteSecondFile()
            }
        })
        binding.aeMergeAudio.touchEvent = (object : AudioBaseView.TouchEvent {
            override fun onProgress(progress: Long) {
                editViewModel.tv_play_time.postValue(formatTime_ms(progress))
            }

            // A press on the wave pauses playback and remembers that it was playing, so onTouchUp
            // resumes only in that case and a drag on a stopped wave never starts playback.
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
        })
    }

    /**
     * Adds the second file to the merge view and switches the UI into merge mode. With the default
     * argument it uses the path onNewIntent stored; an empty path leaves everything unchanged.
     */
    fun addSecondFile(theSecondAudioPath: String = secondAudioPath) {
        secondAudioPath = theSecondAudioPath
        if (secondAudioPath.isNotEmpty()) {
            isAddSecondAudio = true
            wave2 = FFmpegUtil.getWave(secondAudioPath, 50)
            val i = wave2.size
            // The MergeBean takes secondAudioDuration, so the caller must set it before this runs,
            // as onNewIntent does.
            binding.aeMergeAudio.addSecondary(
                AudioMergeView.MergeBean(
                    secondAudioPath,
                    secondAudioDuration,
                    wave2
                )
            )
            editViewModel.iv_delete_show.value = true
            editViewModel.tv_add_audio_show.value = false
            editViewModel.ll_mix_change_show.value = true
            editViewModel.selectMode(0, isAddSecondAudio)
            editViewModel.selectMode(3, isAddSecondAudio, isMixChanged)
            // A newly added file always starts in head alignment with the cursor at 0.
            first()
            binding.aeMergeAudio.postCurrent(0)
            // mergePreview plays any file already at its path instead of re-rendering, so the
            // cached preview is dropped each time the pair changes.
            deleteMergePreviewPath()
        }
    }

    /**
     * Shared by initView and changeTheme, so the merge view's colours are re-read from resources
     * after a configuration change.
     */
    private fun audioViewTheme() {
        binding.aeMergeAudio.setBackgroundColor(getColor(R.color.white_night_1b))
        binding.aeMergeAudio.setScaleLineColor(getColor(R.color.record_scale))
        binding.aeMergeAudio.setScaleTextColor(getColor(R.color.black))
        binding.aeMergeAudio.setSeekBarColor(
            getColor(R.color.record_seek_big),
            getColor(R.color.record_seek_line)
        )
    }

    /**
     * Hooks every control to onClick and puts the screen in its no-second-file state; initData and
     * onNewIntent later switch it into merge mode.
     */
    override fun initView() {
        binding.editVM = editViewModel
        binding.ivCancel.setOnClickListener(this)
        binding.ivSave.setOnClickListener(this)
        binding.llAlignHead.setOnClickListener(this)
        binding.llAlignEnd.setOnClickListener(this)
        binding.llAlignHeaderEnd.setOnClickListener(this)
        binding.llMixChange.setOnClickListener(this)
        binding.llDelete.setOnClickListener(this)
        binding.llOpreating.setOnClickListener(this)
        binding.tvAddAudio.setOnClickListener(this)
        binding.ivUndo.setOnClickListener(this)
        binding.ivRedo.setOnClickListener(this)
        binding.ivFastPlay.setOnClickListener(this)
        binding.ivResumePlay.setOnClickListener(this)
        binding.ivRewindPlay.setOnClickListener(this)
        binding.ivPausePlay.setOnClickListener(this)
        endSuffix = "_mix"
        isAddSecondAudio = false
        editViewModel.tv_add_audio_show.value = true
        editViewModel.iv_delete_show.value = false
        editViewModel.selectMode(0, isAddSecondAudio)
        audioViewTheme()
    }

    override fun startObserve() {

    }

    /**
     * Aligns the two ends by delaying the shorter file. For example, d1=8000 and d2=3000 give
     * start_1=0 and start_2=5000, while d1=3000 and d2=8000 give start_1=5000 and start_2=0.
     */
    private fun end() {
        mergeType = "end"
        editViewModel.selectMode(1)
        mAudioPlayer.stop()
        if (d1 > d2) {
            start_1 = 0
            start_2 = d1 - d2
        } else {
            start_1 = d2 - d1
            start_2 = 0
        }
        // The length comes from the merge view's maxDuration rather than from either file, so seek
        // limits follow the merged timeline.
        audioDuration = binding.aeMergeAudio.maxDuration
        editViewModel.tv_play_time.postValue(formatTime_ms(binding.aeMergeAudio.currentTime))
    }

    /**
     * Head alignment: both files start at 0, and the cursor label resets to 0.
     */
    private fun first() {
        mergeType = "first"
        editViewModel.selectMode(0)
        mAudioPlayer.stop()
        start_1 = 0
        start_2 = 0
        audioDuration = binding.aeMergeAudio.maxDuration
        editViewModel.tv_play_time.postValue(formatTime_ms(0))
    }

    /**
     * Plays the files one after the other: the second starts where the first ends, e.g. d1=8000
     * gives start_2=8000. save() concatenates instead of mixing when alignType is 2.
     */
    private fun firstEnd() {
        mergeType = "firstEnd"
        editViewModel.selectMode(2)
        mAudioPlayer.stop()
        start_1 = 0
        start_2 = d1
        audioDuration = binding.aeMergeAudio.maxDuration
        editViewModel.tv_play_time.postValue(formatTime_ms(binding.aeMergeAudio.currentTime))
    }

    /**
     * Builds the cache name from the first path's name without its extension, plus mergeType, plus
     * "swap" if swapped. For example, "/x/rec.wav" with mergeType "end" gives editorCacheDir +
     * "/recend.wav", or "/recendswap.wav" after a swap. currentAudioPath must contain a '/' before
     * a '.', or substring throws.
     */
    fun mergePreview() {
        val mergePreviewFilePath =
            if (isMixChanged) AudioSetting.getInstance().editorCacheDir + currentAudioPath.substring(
                currentAudioPath.lastIndexOf("/"),
                currentAudioPath.lastIndexOf(".")
            ) + mergeType + "swap.wav" else AudioSetting.getInstance().editorCacheDir + currentAudioPath.substring(
                currentAudioPath.lastIndexOf("/"),
                currentAudioPath.lastIndexOf(".")
            ) + mergeType + ".wav"
        currentMergePreviewPath = mergePreviewFilePath
        // Renders only when no file exists yet. save() then shows a dialog, and onFileSaveSuccess
        // closes it and plays the file; an existing file is played at once.
        if (!FileUtil.isFileExists(currentMergePreviewPath)) {
            isMergePreview = true
            save(currentAudioPath, currentMergePreviewPath)
        } else {
            startPlay()
        }
    }

    private fun goChooseAudio() {
        mAudioPlayer.stop()
        ARouter.getInstance().build("/main/ChooseAudioFileActivity")
            .navigation()
    }

    /**
     * The transport buttons do nothing while a finger is on the wave, because the touch callbacks
     * own pause and resume then.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_cancel -> {
                back()
            }
            // Saving needs a second file. isMergePreview=false makes onFileSaveSuccess leave the
            // screen instead of playing.
            R.id.iv_save -> {
                if (isAddSecondAudio) {
                    isMergePreview = false
                    checkDisk()
                } else {
                    ContinueToast.getInstance()
                        .show(this, getString(R.string.edit_merge_not_add_second_file_not_save), 0)
                }
            }
            R.id.iv_pause_play -> {
                if (isTouchOnWave) return
                playPause()
            }
            // Steps back 5000, clamped at 0: from 3000 the cursor goes to 0, from 12000 to 7000. A
            // total length under 5000 only shows a toast.
            R.id.iv_rewind_play -> {
                if (isTouchOnWave) return
                if (audioDuration < 5000) ContinueToast.getInstance()
                    .show(this, getString(R.string.media_back_play_forbidden), 0) else {
                    if (binding.aeMergeAudio.currentTime < 5000) {
                        binding.aeMergeAudio.postCurrent(0)
                    } else {
                        binding.aeMergeAudio.postCurrent(binding.aeMergeAudio.currentTime - 5000)
                    }
                    audioSeekTo(binding.aeMergeAudio.currentTime)
                    if (!isPlaying) editViewModel.tv_play_time.postValue(formatTime_ms(binding.aeMergeAudio.currentTime))
                }
            }
            // Steps forward 5000, clamped at maxDuration: from 9000 with max 12000 the cursor goes
            // to 12000, not 14000.
            R.id.iv_fast_play -> {
                if (isTouchOnWave) return
                if (audioDuration < 5000) ContinueToast.getInstance()
                    .show(this, getString(R.string.media_fast_play_forbidden), 0) else {
                    if (binding.aeMergeAudio.currentTime + 5000 > binding.aeMergeAudio.maxDuration) {
                        binding.aeMergeAudio.postCurrent(binding.aeMergeAudio.maxDuration)
                    } else {
                        binding.aeMergeAudio.postCurrent(binding.aeMergeAudio.currentTime + 5000)
                    }
                    audioSeekTo(binding.aeMergeAudio.currentTime)
                    if (!isPlaying) editViewModel.tv_play_time.postValue(formatTime_ms(binding.aeMergeAudio.currentTime))
                }
            }
            // Resumes a paused player. Otherwise, with a second file, it plays the rendered mix
            // rather than the raw first file.
            R.id.iv_resume_play -> {
                if (isTouchOnWave) return
                if (isPaused) playStart() else {
                    if (isAddSecondAudio) {
                        mergePreview()
                    } else {
                        startPlay()
                    }
                }
            }
            R.id.tv_add_audio -> {
                playStop()
                goChooseAudio()
            }
            // Returns early when this alignment is already set, so playback is not stopped for
            // nothing.
            R.id.ll_align_head -> if (isAddSecondAudio) {
                if (binding.aeMergeAudio.alignType != 0) {
                    playStop()
                    binding.aeMergeAudio.setAlign(0)
                    first()
                } else {
                    return
                }
            }
            R.id.ll_align_end -> if (isAddSecondAudio) {
                if (binding.aeMergeAudio.alignType != 1) {
                    playStop()
                    binding.aeMergeAudio.setAlign(1)
                    end()
                } else {
                    return
                }
            }
            // swapPrimary exchanges the waves in the view. setAlign(0) then matches the head
            // alignment that swap() applies through first().
            R.id.ll_mix_change -> if (isAddSecondAudio) {
                playStop()
                binding.aeMergeAudio.swapPrimary()
                swap()
                binding.aeMergeAudio.setAlign(0)
            }
            R.id.ll_align_header_end -> if (isAddSecondAudio) {
                if (binding.aeMergeAudio.alignType != 2) {
                    playStop()
                    binding.aeMergeAudio.setAlign(2)
                    firstEnd()
                } else {
                    return
                }
            }
            // Removes the second file from the view and then clears this activity's second-file
            // state.
            R.id.ll_delete -> {
                playStop()
                binding.aeMergeAudio.removeSecondary()
                deleteSecondFile()
            }
            R.id.iv_undo -> audioEditor.undo()
            R.id.iv_redo -> audioEditor.redo()
        }
    }

    /**
     * Receives the second file chosen on the picker screen. Its bean is read from AudioSetting,
     * and the shared slot is cleared after reading.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.getBundleExtra("bundle")?.let {
            // A missing "audio" key gives null, whose toString() is "null", so that case takes the
            // wifi branch.
            if (it.getString("audio").toString() == "audioBean") {
                theSecondAudioIsWifiBean = false
                theSecondAudioBean = AudioSetting.getInstance().mergeAudioBean
                AudioSetting.getInstance().saveMergeAudioBean(null)
                secondAudioPath = theSecondAudioBean.filePath
                // secondAudioDuration and d2 are set before addSecondFile, which needs them for
                // the MergeBean and later for mixing.
                secondAudioDuration = theSecondAudioBean.fileTime
                d2 = theSecondAudioBean.fileTime.toInt()
            } else {
                theSecondAudioIsWifiBean = true
                theSecondAudioWifiBean = AudioSetting.getInstance().mergeAudioWifiBean
                AudioSetting.getInstance().saveMergeAudioWifiBean(null)
                secondAudioPath = theSecondAudioWifiBean.filePath
                secondAudioDuration = theSecondAudioWifiBean.fileTime
                d2 = theSecondAudioWifiBean.fileTime.toInt()
            }
            addSecondFile()
            // alignType 0 matches the first() already run inside addSecondFile.
            binding.aeMergeAudio.apply {
                alignType = 0
                saveEditor()
            }
        }
    }

    /**
     * Adds the first file's wave to the merge view, then binds the editor to that view, so undo
     * and redo act on a view that already holds the primary.
     */
    override fun onWave() {
        binding.aeMergeAudio.addPrimary(
            AudioMergeView.MergeBean(
                currentAudioPath,
                audioDuration,
                wave
            )
        )
        audioEditor.bindView(binding.aeMergeAudio)
    }

    /**
     * oriFilePath is only logged; the inputs are firstAudioPath and secondAudioPath in their
     * current, possibly swapped, order. cmdListener reports completion, and onFileSaveSuccess then
     * branches on isMergePreview.
     */
    override fun save(oriFilePath: String, currentOutputFilePath: String) {
        if (isMergePreview) {
            mDialog = LoadDialogUtils.createLoadingDialog(this, getString(R.string.processing))
        } else {
            firstMerge = true
            mDialog = LoadDialogUtils.createLoadingDialog(this, getString(R.string.saving))
        }
        loge(TAG) { "oriFilePath: " + oriFilePath + "   outputFilePath: " + currentOutputFilePath }
        // For alignType 2 the files are joined end to end. For 0 and 1 they are mixed, with the
        // alignment code and both file times passed along.
        if (binding.aeMergeAudio.alignType == 2) {
            FFmpegCmd.getInstance().concat2Audio(
                arrayOf(
                    firstAudioPath,
                    secondAudioPath
                ), currentOutputFilePath, cmdListener
            )
        } else {
            FFmpegCmd.getInstance().mix2Audio(
                arrayOf(
                    firstAudioPath,
                    secondAudioPath
                ), binding.aeMergeAudio.alignType, longArrayOf(
                    d1.toLong(),
                    d2.toLong()
                ), currentOutputFilePath, cmdListener
            )
        }
    }

    /**
     * Exchanges every per-file value between the first and second file (path, time, wave, bean and
     * wifi flag), so later previews, saves and labels treat the other file as first.
     */
    private fun swap() {
        isMixChanged = !isMixChanged
        editViewModel.selectMode(3, isAddSecondAudio, isMixChanged)
        mAudioPlayer.stop()
        val tempPath = firstAudioPath
        firstAudioPath = secondAudioPath
        secondAudioPath = tempPath
        val tempDuration = d1
        d1 = d2
        d2 = tempDuration
        val tempWave: ByteArray = this.wave
        this.wave = wave2
        wave2 = tempWave
        if (!AudioSetting.isAudioWifi) {
            var tempBean: AudioBean = this.editAudioBean
            if (!theSecondAudioIsWifiBean) this.editAudioBean =
                theSecondAudioBean else this.editAudioWifiBean =
                theSecondAudioWifiBean
            theSecondAudioBean = tempBean
        } else {
            var tempBean: AudioWifiBean = this.editAudioWifiBean
            if (theSecondAudioIsWifiBean) this.editAudioWifiBean =
                theSecondAudioWifiBean else this.editAudioBean =
                theSecondAudioBean
            theSecondAudioWifiBean = tempBean
        }
        // The global wifi flag is swapped as well, so the label below and any later swap read the
        // bean of the new first file.
        val tempIsAudioWifi = AudioSetting.isAudioWifi
        AudioSetting.isAudioWifi = theSecondAudioIsWifiBean
        theSecondAudioIsWifiBean = tempIsAudioWifi
        if (!AudioSetting.isAudioWifi) editViewModel.tv_record_data_text.value =
            editAudioBean.fileName else editViewModel.tv_record_data_text.value =
            editAudioWifiBean.fileName
        // After a swap the alignment always goes back to head.
        first()
    }

    override fun onPrepared(mediaPlayer: MediaPlayer?, duration: Int) {
        audioDuration = duration.toLong()
    }

    override fun onPreparing(mediaPlayer: MediaPlayer?) {
    }

    /**
     * Seeks the player to the view's cursor, so playback starts wherever the user left the cursor.
     */
    override fun onPlaying(mediaPlayer: MediaPlayer?) {
        editViewModel.iv_pause_play.value = true
        editViewModel.iv_resume_play.value = false
        audioSeekTo(binding.aeMergeAudio.currentTime)
    }

    override fun onPlayPaused(mediaPlayer: MediaPlayer?) {
        editViewModel.iv_pause_play.value = false
        editViewModel.iv_resume_play.value = true
    }

    override fun onPlayStop(mediaPlayer: MediaPlayer?) {
        editViewModel.iv_pause_play.value = false
        editViewModel.iv_resume_play.value = true
    }

    /**
     * startPlayTime comes from the base class and sets where a fresh start begins.
     */
    override fun onPlayStart() {
        editViewModel.iv_pause_play.value = true
        editViewModel.iv_resume_play.value = false
        seek(startPlayTime)
    }

    override fun onPlayResume() {
        editViewModel.iv_pause_play.value = true
        editViewModel.iv_resume_play.value = false
    }

    override fun onPlayPause() {
        editViewModel.iv_pause_play.value = false
        editViewModel.iv_resume_play.value = true
    }

    /**
     * On completion the cursor and label go back to 0, ready for the next play.
     */
    override fun onPlayComplete(mediaPlayer: MediaPlayer?) {
        editViewModel.iv_pause_play.value = false
        editViewModel.iv_resume_play.value = true
        binding.aeMergeAudio.postCurrent(0)
        editViewModel.tv_play_time.postValue(formatTime_ms(0))
    }

    override fun onProgress(
        mediaPlayer: MediaPlayer?,
        seekBar: SeekBar?,
        isDragging: Boolean,
        progress: Int,
        duration: Int
    ) {
        // The player's reported duration replaces audioDuration, which the seek buttons compare
        // against 5000.
        audioDuration = duration.toLong()
        val playerPosition = progress.toLong()
        // The cursor and label updates are dispatched on Dispatchers.Main.
        launch(Dispatchers.Main) {
            binding.aeMergeAudio.postCurrent(playerPosition)
            editViewModel.tv_play_time.postValue(formatTime_ms(playerPosition))
        }
    }

    /**
     * d is scaled by the player's duration times 1000; for example, d=0.25 with duration 40 puts
     * the cursor at 10000.
     */
    override fun onPlayProgress(d: Double) {
        binding.aeMergeAudio.postCurrent((d * mAudioPlayer.duration * 1000).toLong())
        editViewModel.tv_play_time.postValue(formatTime_ms((d * mAudioPlayer.duration * 1000).toLong()))
    }

    /**
     * The cursor returns to 0 after 50 ms only when isPlayToEnd is set. stopPlay clears the flag
     * before stopping, so a manual stop keeps the cursor in place; the flag is then set again for
     * the next stop.
     */
    override fun onPlayStop() {
        editViewModel.iv_pause_play.value = false
        editViewModel.iv_resume_play.value = true
        if (isPlayToEnd) {
            launch {
                delay(50)
                binding.aeMergeAudio.postCurrent(0)
                editViewModel.tv_play_time.postValue(formatTime_ms(0))
            }
        }
        isPlayToEnd = true
    }

    override fun onPlayError(error: String?) {
    }

    override fun onBackPressed() {
        back()
    }

    /**
     * Shows the active undo or redo icon only when that stack has entries. It runs after each
     * editor change and on theme change.
     */
    private fun refreshUndoAndRedo() {
        if (audioEditor.undoEmpty()) {
            editViewModel.iv_undo.value = (R.drawable.ic_undo)
        } else {
            editViewModel.iv_undo.value = (R.drawable.ic_undo_pre)
        }
        if (audioEditor.redoEmpty()) {
            editViewModel.iv_redo.value = (R.drawable.ic_redo_1)
        } else {
            editViewModel.iv_redo.value = (R.drawable.ic_redo_pre)
        }
    }

    /**
     * Re-applies colours, icons and the status bar style after a configuration change such as
     * switching dark mode. It also dismisses m_alertdialog if one is shown.
     */
    fun changeTheme() {
        binding.rlEditMerge.setBackground(R.color.white_night_1b)
        binding.tvEditMerge.setTextColor(getColor(R.color.black))
        editViewModel.tv_play_time_color.value = (R.color.black)
        editViewModel.tv_record_data_text_color.value = (R.color.tv_grey_a8)
        audioViewTheme()
        binding.ivRewindPlay.setSrc(R.drawable.icon_2_slid)
        binding.ivFastPlay.setSrc(R.drawable.icon_2_quik)
        refreshUndoAndRedo()
        m_alertdialog?.dismiss()
        if (DarkModeUtils.isDarkMode()) {
            StatusBarUtils.setStatusBar(this, false, true)
        } else {
            StatusBarUtils.setStatusBar(this, false, false)
        }
    }

    /**
     * Stops only a player in the playing state, and marks the stop as manual first so onPlayStop
     * keeps the cursor.
     */
    fun stopPlay() {
        // play state 2: currently playing
        if (mAudioPlayer.playState == 2) {
            isPlayToEnd = false
            mAudioPlayer.stop()
        }
    }

    /**
     * With a second file this plays the rendered preview at currentMergePreviewPath, so
     * mergePreview must have set that path first; otherwise it plays the first file directly.
     */
    override fun startPlay() {
        if (isPaused) {
            playStart()
        } else {
            if (isAddSecondAudio) {
                playPath(currentMergePreviewPath)
            } else {
                playPath(firstAudioPath)
            }
        }
    }

    /**
     * Returns to single-file mode. d2 goes back to 0, and the length is re-read from the merge
     * view.
     */
    fun deleteSecondFile() {
        d2 = 0
        secondAudioPath = ""
        isAddSecondAudio = false
        editViewModel.tv_add_audio_show.value = true
        editViewModel.iv_delete_show.value = false
        editViewModel.selectMode(0, isAddSecondAudio)
        editViewModel.tv_play_time.postValue(formatTime_ms(binding.aeMergeAudio.currentTime))
        audioDuration = binding.aeMergeAudio.maxDuration
        deleteMergePreviewPath()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        changeTheme()
    }

    /**
     * A preview render closes its dialog and starts playing. A real save sets isExit and leaves
     * through back().
     */
    override fun onFileSaveSuccess() {
        if (isMergePreview) {
            LoadDialogUtils.closeDialog(mDialog)
            startPlay()
        } else {
            isExit = true
            back()
        }
    }
}
