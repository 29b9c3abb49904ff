/*
 * Drives a screen where the user places one or two split points on an audio waveform, previews
 * playback and cuts the file into up to three numbered parts. Player events arrive through the
 * listener callbacks and move the waveform cursor, pausing once playback passes the split point
 * that ends the segment the cursor is in. Clicks in onClick nudge the split points by whole
 * seconds, seek by five seconds, add or remove the second split line, and run the save checks. The
 * two node times and showSplitNode2 are the state these paths share. Saving ends in save, which
 * builds the output names and passes the cut points to FFmpegCmd.
 */
package gm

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
import com.valvolia.opensdk.utils.TimeformatUtils.getTimeStrBySecond
import com.valvolia.opensdk.views.auido.AudioBaseView
import com.valvolia.opensdk.views.auido.AudioEditor
import com.valvolia.opensdk.views.auido.AudioSpiltView
import com.valvolia.sr.common.utils.DarkModeUtils
import com.valvolia.sr.common.utils.StatusBarUtils
import com.valvolia.sr.common.utils.TimeformatUtils
import com.valvolia.sr.common.utils.loge
import com.valvolia.sr.common.widgets.setBackground
import com.valvolia.sr.common.widgets.setSrc
import com.valvolia.sr.main.R
import com.valvolia.sr.main.databinding.ActivitySplitAudioBinding
import com.valvolia.sr.main.utils.LoadDialogUtils
import com.valvolia.sr.main.viewmodel.SplitAudioEditorViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Registered under this path so the screen can be opened through ARouter navigation by path.
 */
@Route(path = "/main/SplitAudioEditorActivity")
class SplitAudioEditorActivity : AudioEditorActivity(), View.OnClickListener,
    OnAudioPlayStateChangeListener {
    companion object {
        private const val TAG = "CX"
    }

    /**
     * The first read of binding inflates the layout and makes it the content view, so whichever
     * method touches binding first decides when the screen is built. The lifecycle owner lets the
     * layout observe the view model's LiveData fields.
     */
    private val binding: ActivitySplitAudioBinding by lazy {
        DataBindingUtil.setContentView<ActivitySplitAudioBinding>(this, R.layout.activity_split_audio)
            .apply { lifecycleOwner = this@SplitAudioEditorActivity }
    }
    /**
     * Resolved through Koin on first use; the layout binds to it in initView, and most UI state is
     * pushed through its LiveData fields.
     */
    private val editViewModel by lazy {
        getViewModel<SplitAudioEditorViewModel>()
    }
    /** 第一条分割节点时间点  */
    private var splitNode_1_time = 0L
    /** 第二条分割节点时间点  */
    private var splitNode_2_time = 0L
    /**  是否展示第二条分割线  */
    private var showSplitNode2 = false
    /**
     * Time in milliseconds of the last click that onClick accepted, used to drop clicks that come
     * less than 500 ms later.
     */
    private var touch_temp_time = 0L
    /**
     * Index into outputFiles for the next changeTrimFileType call; it wraps back to 0 after the
     * last entry.
     */
    var trimFileNumb = 0
    /**
     * While true, each onTrimStop on aec moves on to the next output file; changeTrimFileType
     * clears it after the last one.
     */
    var trimFileSuccess = false

    /**
     * Called from initView and again from changeTheme, so the waveform colours are re-read from
     * resources after a configuration change.
     */
    private fun audioViewTheme() {
        binding.aeSplitAudio.setBackgroundColor(getColor(R.color.white_night_1b))
        binding.aeSplitAudio.setScaleLineColor(getColor(R.color.record_scale))
        binding.aeSplitAudio.setScaleTextColor(getColor(R.color.black))
        binding.aeSplitAudio.setSeekBarColor(
            getColor(R.color.record_seek_big)
            , getColor(R.color.record_seek_line)
        )
        binding.aeSplitAudio.setMarkerColor(getColor(R.color.black_blue))
    }

    /**
     * Chooses the active or inactive undo and redo icons by whether the editor's stacks are empty,
     * then refreshes the time label from the waveform cursor. audioEditor.operateEvent calls it on
     * every edit change.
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
        editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(binding.aeSplitAudio.currentTime))
    }

    /**
     * Player progress callback in milliseconds. It stops playback at the end of the segment the
     * cursor is in and mirrors the position onto the waveform and the time label.
     */
    override fun onProgress(
        mediaPlayer: MediaPlayer?,
        seekBar: SeekBar?,
        isDragging: Boolean,
        progress: Int,
        duration: Int
    ) {
        audioDuration=duration.toLong()
       var playProgress=progress.toLong()
        // A progress at or past the duration returns early, so the cursor and label keep their
        // last value instead of jumping to the end.
        if(playProgress>=audioDuration){
            return
        }
        // Segment 0 ends at the first node. For example, with splitNode_1_time 3000 and progress
        // 3050, playback pauses and the cursor is shown back at 0.
        if(binding.aeSplitAudio.rectIndex==0){
            if(progress>splitNode_1_time){
                playPause()
                playProgress = 0
            }
        }else if (binding.aeSplitAudio.rectIndex==1){
            // Segment 1 ends at the second node only while that node is shown; on overshoot, the
            // cursor returns to the first node, the start of that segment.
            if(showSplitNode2&&playProgress>splitNode_2_time){
                playPause()
                playProgress=splitNode_1_time
            }
        }
        // The waveform and label updates run on the main dispatcher because the view is touched
        // here.
        launch(Dispatchers.Main){
            binding.aeSplitAudio.postCurrent(playProgress)
            editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(playProgress))
        }
    }

    override fun onPrepared(mediaPlayer: MediaPlayer?, duration: Int) {
        audioDuration=duration.toLong()
    }

    override fun onPreparing(mediaPlayer: MediaPlayer?) {

    }

    override fun onPlayStart() {
    }

    override fun onPlayPause() {
    }

    override fun onPlayResume() {
    }

    override fun onPlayStop() {
    }

    override fun onPlayError(errorMsg: String?) {
    }

    override fun onPlayProgress(progress: Double) {
    }

    /**
     * When playback starts, the player seeks to the waveform cursor, so play resumes from wherever
     * the user left the cursor.
     */
    override fun onPlaying(mediaPlayer: MediaPlayer?) {
        editViewModel.iv_pause_play.value=true
        editViewModel.iv_resume_play.value=false
        audioSeekTo(binding.aeSplitAudio.currentTime)
    }

    override fun onPlayPaused(mediaPlayer: MediaPlayer?) {
        editViewModel.iv_pause_play.value=false
        editViewModel.iv_resume_play.value=true
    }

    /**
     * On completion, the cursor returns to the start of its segment: 0 for index 0, the first node
     * for 1, and the second node otherwise.
     */
    override fun onPlayComplete(mediaPlayer: MediaPlayer?) {
        editViewModel.iv_pause_play.value=false
        editViewModel.iv_resume_play.value=true
        when(binding.aeSplitAudio.rectIndex){
            0->{
                binding.aeSplitAudio.postCurrent(0)
            }
            1->{
                binding.aeSplitAudio.postCurrent(splitNode_1_time)
            }
            else->{
                binding.aeSplitAudio.postCurrent(splitNode_2_time)
            }
        }
        editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(binding.aeSplitAudio.currentTime))
    }

    override fun onPlayStop(mediaPlayer: MediaPlayer?) {
        editViewModel.iv_pause_play.value=false
        editViewModel.iv_resume_play.value=true
    }

    fun stopPlay() {

    }

    /**
     * Re-applies every theme-dependent colour and icon. onConfigurationChanged calls it so a
     * day/night switch takes effect without recreating the screen. It also dismisses m_alertdialog
     * if one is set, and picks the status bar style from the current dark-mode state.
     */
    fun changeTheme() {
        binding.rlEditSplit.setBackground(R.color.white_night_1b)
        binding.tvEditSplit.setTextColor(getColor(R.color.black))
        editViewModel.tv_play_time_color.value=R.color.black
        editViewModel.tv_record_data_text_color.value=R.color.tv_grey_a8
        audioViewTheme()
        binding.ivRewindPlay.setSrc(R.drawable.icon_2_slid)
        binding.ivFastPlay.setSrc(R.drawable.icon_2_quik)
        refreshUndoAndRedo()
        if (m_alertdialog != null) {
            m_alertdialog!!.dismiss()
        }
        if (DarkModeUtils.isDarkMode()) {
            StatusBarUtils.setStatusBar(this, false, true)
        } else {
            StatusBarUtils.setStatusBar(this, false, false)
        }
    }

    /**
     * Points currentOutputFilePath at the next output and converts it. For example, with three
     * outputs, three calls use outputFiles[0], [1] and [2]; on the third call trimFileNumb reaches
     * 3, so it resets to 0 and trimFileSuccess is cleared.
     */
    fun changeTrimFileType() {
        currentOutputFilePath = outputFiles.get(trimFileNumb)
        trimFileNumb++
        if (trimFileNumb == outputFiles.size) {
            trimFileSuccess = false
            trimFileNumb = 0
        }
        changeFileType()
    }

    /**
     * Trim callbacks: on stop, and only while trimFileSuccess is set, it advances through the
     * output files via changeTrimFileType.
     */
    private val aec = object : AudioEditCallback {
        override fun onTrimStart() {
            loge(TAG) { "onTrimStart------------------" }
        }

        override fun onTrimStop() {
            if (trimFileSuccess) {
                loge(TAG) { "omTirmStop----------------" }
                changeTrimFileType()
            }
        }
    }

    override fun create(savedInstanceState: Bundle?) {
    }

    override fun startPlay() {
    }

    override fun startObserve() {
    }

    /**
     * Chooses the source bean by isAudioWifi, hands its duration to the waveform and its path to
     * the player, and wires the editor and split-view callbacks. The player listener is registered
     * before the data source is set, so onPrepared can report the real duration.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        playerHelper!!.setOnAudioPlayStateChangeListener(this)
        if (!isAudioWifi) {
            binding.aeSplitAudio.setDuration(editAudioBean.fileTime)
            audioDuration = editAudioBean.fileTime
            editViewModel.tv_record_data_text.value=(editAudioBean.fileName)
            playerHelper!!.setDataSource(editAudioBean.filePath)
        } else {
            binding.aeSplitAudio.setDuration(editAudioWifiBean.fileTime)
            audioDuration = editAudioWifiBean.fileTime
            editViewModel.tv_record_data_text.value=(editAudioWifiBean.fileName)
            playerHelper!!.setDataSource(editAudioWifiBean.filePath)
        }
        // Each undo or redo change in the editor refreshes the undo and redo icons and the time
        // label.
        audioEditor.operateEvent = (object : AudioEditor.OperateEvent {
            override fun onChange() {
                refreshUndoAndRedo()
            }
        })
        binding.aeSplitAudio
            .spiltEvent = (object :  AudioSpiltView.SpiltEvent {
                // Moving a split line pauses playback, so the cursor never runs past a node while
                // it is being dragged.
                override fun onSpiltFirst(timeMillis: Long) {
                    editViewModel.tv_split_time_node_1.postValue(TimeformatUtils.getTimeStrBySecond(timeMillis))
                    if (isPlaying) {
                        playPause()
                    }
                }

                override fun onSpiltSecondary(timeMillis: Long) {
                    // A time of 0 leaves the second label unchanged, so it is not overwritten when
                    // there is no second line.
                    if (timeMillis != 0L) {
                        editViewModel.tv_split_time_node_2.postValue(TimeformatUtils.getTimeStrBySecond(timeMillis))
                    }
                    if (isPlaying) {
                        playPause()
                    }
                }

                // Reports the current split lines. A non-zero time2 means two lines exist, so the
                // second row is shown and the add button is hidden. showSplitNode2 itself changes
                // only through the add and delete buttons in onClick.
                override fun onSpiltStatus(status: Int, time1: Long, time2: Long) {
                    editViewModel.tv_split_time_node_1.postValue(TimeformatUtils.getTimeStrBySecond(time1))
                    if (time2 != 0L) {//有两条分割线不可添加
                        splitNode_1_time = time1
                        splitNode_2_time = time2
                        editViewModel.ll_split_time_2_show.postValue(true)
                        editViewModel.tv_add_split_time_show.value=(false)
                        editViewModel.tv_split_time_node_2.postValue(TimeformatUtils.getTimeStrBySecond(time2))
                    } else {//只有一条分割线
                        splitNode_1_time = time1
                        editViewModel.ll_split_time_2_show.postValue(false)
                        editViewModel.tv_add_split_time_show.value=(true)
                    }
                }
            })
        // Binds the waveform only after spiltEvent and operateEvent are set.
        audioEditor.bindView(binding.aeSplitAudio)
        // The time label starts at half the duration until playback or a touch updates it.
        editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(audioDuration/2))
    }

    /**
     * Connects the layout to the view model, routes every control to onClick and sets the "_part"
     * suffix used for output names.
     */
    override fun initView() {
        binding.editVM=editViewModel
        audioViewTheme()

        binding.ivRedo.setOnClickListener(this)
        binding.ivUndo.setOnClickListener(this)
        binding.ivCancel.setOnClickListener(this)
        binding.ivSave.setOnClickListener(this)
        binding.rlSplit1TimeAdd.setOnClickListener(this)
        binding.rlSplit1TimeMinus.setOnClickListener(this)
        binding.rlSplit2TimeAdd.setOnClickListener(this)
        binding.rlSplit2TimeMinus.setOnClickListener(this)
        binding.tvAddSplitNode.setOnClickListener(this)
        binding.ivDeleteNode2.setOnClickListener(this)
        binding.ivFastPlay.setOnClickListener(this)
        binding.ivResumePlay.setOnClickListener(this)
        binding.ivRewindPlay.setOnClickListener(this)
        binding.ivPausePlay.setOnClickListener(this)
        endSuffix = "_part"

        // Pressing on the waveform pauses playback and remembers that it was playing; releasing
        // resumes it. isTouchOnWave also blocks the play and seek buttons while a finger is down.
        binding.aeSplitAudio.touchEvent = (object :  AudioBaseView.TouchEvent{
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

            override fun onProgress(time: Long) {
                editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(time))
            }
        })
    }

    override fun onBackPressed() {
        back()
    }

    /**
     * The 500 ms debounce applies to every control, so fast repeated taps on any button are
     * dropped, not just repeats on the same button.
     */
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - touch_temp_time < 500) return
        touch_temp_time = currentTime
        when (v.id) {
            R.id.iv_cancel -> {
                back()
            }
            R.id.iv_pause_play -> {
                // Play controls do nothing while the waveform is being touched, so the touch
                // handler alone decides whether playback resumes.
                if(isTouchOnWave){
                    return
                }
                playPause()
            }
            R.id.iv_resume_play -> {
                if(isTouchOnWave){
                    return
                }
                playStart()
            }
            R.id.iv_fast_play ->{//快进
                if(isTouchOnWave){
                    return
                }
                // Moves forward 5 s but not past the end of the current segment: start (the first
                // node) for index 0, end (the second node) for 1, maxDuration for 2. For example,
                // at 2000 with start 6000 the cursor moves to 7000; at 3000 with start 6000 it
                // clamps to 6000.
                when(binding.aeSplitAudio.rectIndex){
                    0->{
                        if(binding.aeSplitAudio.currentTime+5000>binding.aeSplitAudio.start){
                            binding.aeSplitAudio.postCurrent(binding.aeSplitAudio.start.toLong())
                        }else{
                            binding.aeSplitAudio.postCurrent(binding.aeSplitAudio.currentTime+5000)
                        }
                    }
                    1->{
                        if(binding.aeSplitAudio.currentTime+5000>binding.aeSplitAudio.end){
                            binding.aeSplitAudio.postCurrent(binding.aeSplitAudio.end.toLong())
                        }else{
                            binding.aeSplitAudio.postCurrent(binding.aeSplitAudio.currentTime+5000)
                        }
                    }
                    2->{
                        if(binding.aeSplitAudio.currentTime+5000>binding.aeSplitAudio.maxDuration){
                            binding.aeSplitAudio.postCurrent(binding.aeSplitAudio.maxDuration.toLong())
                        }else{
                            binding.aeSplitAudio.postCurrent(binding.aeSplitAudio.currentTime+5000)
                        }
                    }
                }
                audioSeekTo(binding.aeSplitAudio.currentTime)
                editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(binding.aeSplitAudio.currentTime))

            }
            R.id.iv_rewind_play ->{//快退
                if(isTouchOnWave){
                    return
                }
                // Moves back 5 s but not before the start of the current segment: 0, start, or
                // end. For example, at 7500 in segment 1 with start 6000, the cursor moves to
                // 6000.
                when(binding.aeSplitAudio.rectIndex){
                    0->{
                        if(binding.aeSplitAudio.currentTime-5000<0){
                            binding.aeSplitAudio.postCurrent(0L)
                        }else{
                            binding.aeSplitAudio.postCurrent(binding.aeSplitAudio.currentTime-5000)
                        }
                    }
                    1->{
                        if(binding.aeSplitAudio.currentTime-5000<binding.aeSplitAudio.start){
                            binding.aeSplitAudio.postCurrent(binding.aeSplitAudio.start.toLong())
                        }else{
                            binding.aeSplitAudio.postCurrent(binding.aeSplitAudio.currentTime-5000)
                        }
                    }
                    2->{
                        if(binding.aeSplitAudio.currentTime-5000<binding.aeSplitAudio.end){
                            binding.aeSplitAudio.postCurrent(binding.aeSplitAudio.end.toLong())
                        }else{
                            binding.aeSplitAudio.postCurrent(binding.aeSplitAudio.currentTime-5000)
                        }
                    }
                }
                // The player follows the waveform cursor, not the other way round.
                audioSeekTo(binding.aeSplitAudio.currentTime)
                editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(binding.aeSplitAudio.currentTime))
            }
            R.id.iv_save -> { //保存
                // An unchanged layout means one line left at 0, or two lines with the first at 0
                // and the second within 100 ms of the end. Either way, saving is refused.
                if (!showSplitNode2 && splitNode_1_time == 0L) {//未进行参数调整就分割
                    ContinueToast.getInstance().show(
                        this, getString(R.string.edit_not_edit_not_save),
                        Toast.LENGTH_SHORT
                    )
                    return
                } else if (showSplitNode2 && splitNode_1_time == 0L && splitNode_2_time >= audioDuration - 100) {//未进行参数调整就分割
                    ContinueToast.getInstance().show(
                        this, getString(R.string.edit_not_edit_not_save),
                        Toast.LENGTH_SHORT
                    )
                    return
                }

                //未拖动第一条分割线
                if (splitNode_1_time < 1000) {
                    ContinueToast.getInstance().show(
                        this, getString(R.string.edit_split_too_short_the_first_audio),
                        Toast.LENGTH_SHORT
                    )
                    return
                }else if(!showSplitNode2&&splitNode_1_time>audioDuration-1000){
                    ContinueToast.getInstance().show(
                        this, getString(R.string.edit_split_too_short_the_second_audio),
                        Toast.LENGTH_SHORT
                    )
                    return
                } else if(showSplitNode2&&splitNode_2_time>audioDuration-1000){//未拖动第二条分割线
                    ContinueToast.getInstance().show(
                        this, getString(R.string.edit_split_too_short_the_third_audio),
                        Toast.LENGTH_SHORT
                    )
                    return
                }
                // Saving continues only through checkDisk; this handler never calls save directly.
                checkDisk()
            }
            R.id.iv_redo -> {
                audioEditor.redo()
            }
            R.id.iv_undo -> {
                audioEditor.undo()
            }
            R.id.rl_split_1_time_add -> {//第一个节点增加
                var positionTime: Long
                // Rounds down to whole seconds after adding one. For example, 2300 becomes 3300,
                // then 3000.
                positionTime = splitNode_1_time + 1000
                positionTime -= positionTime % 1000
                if (positionTime >= audioDuration) return
                // Keeps the first part at least one second short of the end. For example, with a
                // duration of 9400, 9000 is clamped to 8400.
                if (positionTime >= audioDuration - 1000) {
                    positionTime = audioDuration - 1000
                }
                // With two lines, the first node stays at least a second before the second node.
                // For example, with end 6000, 5000 stays at 5000, and anything at or beyond 6000
                // is ignored.
                if (showSplitNode2) {//双切割线时只能增加到第二个切割点前一秒处
                    if (positionTime >= binding.aeSplitAudio.end) return
                    if (positionTime >= binding.aeSplitAudio.end - 1000) {
                        positionTime = binding.aeSplitAudio.end.toLong() - 1000
                    }
                }
                // If the cursor is in segment 1 and the node passes it, the cursor is pushed to
                // the new node so it stays inside its segment.
                if (binding.aeSplitAudio.rectIndex == 1) {
                    if (positionTime > binding.aeSplitAudio.currentTime) {
                        binding.aeSplitAudio.postCurrent(positionTime)
                    }
                }
                playPause()
                splitNode_1_time = positionTime
                binding.aeSplitAudio.setFirstNode(splitNode_1_time)
                // The label is read back from the view's start value in seconds, so it shows what
                // the view accepted.
                editViewModel.tv_split_time_node_1.value=(getTimeStrBySecond((binding.aeSplitAudio.start / 1000).toInt()))
                // The marker shows for 800 ms after a nudge, then is cleared.
                launch {
                    delay(800)
                    binding.aeSplitAudio.clearMarker()
                }
                editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(binding.aeSplitAudio.currentTime))
            }
            R.id.rl_split_1_time_minus -> {//第一个节点减少
                var positionTime: Long
                // Kotlin's % keeps the sign. For example, 500 - 1000 = -500 and -500 % 1000 =
                // -500, giving 0; 2300 gives 1300, then 1000.
                positionTime = splitNode_1_time - 1000
                positionTime -= positionTime % 1000
                if (positionTime < 0) positionTime = 0
                playPause()
                splitNode_1_time = positionTime
                binding.aeSplitAudio.setFirstNode(splitNode_1_time)
                editViewModel.tv_split_time_node_1.value=(getTimeStrBySecond((binding.aeSplitAudio.start / 1000).toInt()))
                launch {
                    delay(800)
                    binding.aeSplitAudio.clearMarker()
                }
                editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(binding.aeSplitAudio.currentTime))
            }
            R.id.rl_split_2_time_add -> {//第二个节点增加
                var positionTime: Long
                // For example, 7400 becomes 8400, then 8000, and the result is capped at
                // audioDuration.
                positionTime = splitNode_2_time + 1000
                positionTime -= positionTime % 1000
                if(positionTime>audioDuration)
                    positionTime=audioDuration
                // In segment 2, a node moved past the cursor drags the cursor along with it.
                if (binding.aeSplitAudio.rectIndex == 2) {
                    if (positionTime > binding.aeSplitAudio.currentTime) {
                        binding.aeSplitAudio.postCurrent(positionTime)
                    }
                }
                playPause()
                splitNode_2_time = positionTime
                binding.aeSplitAudio.setSecondNode(splitNode_2_time)
                editViewModel.tv_split_time_node_2.value=(getTimeStrBySecond((binding.aeSplitAudio.end / 1000).toInt()))
                launch {
                    delay(800)
                    binding.aeSplitAudio.clearMarker()
                }
                editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(binding.aeSplitAudio.currentTime))
            }
            R.id.rl_split_2_time_minus -> {//第二个节点减少
                var positionTime: Long
                // The second node must stay more than a second after the first. For example, with
                // start 3000, 5000 becomes 4000 and is kept, while 4200 becomes 3000, which is at
                // or before start, so nothing changes.
                positionTime = splitNode_2_time - 1000
                positionTime -= positionTime % 1000
                if (positionTime <= binding.aeSplitAudio.start) return
                if (positionTime <= binding.aeSplitAudio.start + 1000) {
                    positionTime = binding.aeSplitAudio.start.toLong() + 1000
                }
                // In segment 1, if the node moves back past the cursor, the cursor is pulled back
                // to the node.
                if (binding.aeSplitAudio.rectIndex == 1) {
                    if (positionTime < binding.aeSplitAudio.currentTime) {
                        binding.aeSplitAudio.postCurrent(positionTime)
                    }
                }
                playPause()
                splitNode_2_time = positionTime
                binding.aeSplitAudio.setSecondNode(splitNode_2_time)
                editViewModel.tv_split_time_node_2.value=(getTimeStrBySecond((binding.aeSplitAudio.end / 1000).toInt()))
                launch {
                    delay(800)
                    binding.aeSplitAudio.clearMarker()
                }
                editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(binding.aeSplitAudio.currentTime))
            }
            // Adds the second line, then reads its position back from the view's end value to seed
            // splitNode_2_time and its label.
            R.id.tv_add_split_node -> {//分割线添加
                playPause()
                binding.aeSplitAudio.addSpilt()
                editViewModel.tv_add_split_time_show.value=(false)
                editViewModel.ll_split_time_2_show.value=(true)
                editViewModel.tv_split_time_node_2.value=(getTimeStrBySecond((binding.aeSplitAudio.end/1000).toInt()))
                splitNode_2_time = binding.aeSplitAudio.end
                showSplitNode2 = true
            }
            // Removing the line leaves splitNode_2_time as it was. Save and its checks ignore it
            // while showSplitNode2 is false.
            R.id.iv_delete_node2 -> {//分割线删除
                playPause()
                editViewModel.tv_add_split_time_show.value=(true)
                editViewModel.ll_split_time_2_show.value=(false)
                binding.aeSplitAudio.removeSpilt()
                showSplitNode2 = false
            }
        }
    }

    /**
     * Theme colours are re-applied here, since a day/night change does not recreate this screen.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        changeTheme()
    }

    /**
     * Builds numbered output names from outputFilePath and starts the cut. For example,
     * "a/rec.mp3" gives the extension ".mp3" and the base "a/rec", so the parts are "a/rec01.mp3",
     * "a/rec02.mp3" and so on.
     */
    override fun save(oriFilePath: String, outputFilePath: String) {
        mDialog = LoadDialogUtils.createLoadingDialog(this, getString(R.string.saving))
        // The extension runs from the last '.' to the end of the path, including the dot.
        val etx =
            outputFilePath.substring(outputFilePath.lastIndexOf(".")) //格式
        val outFileNameNoEx =
            outputFilePath.substring(
                0,
                outputFilePath.lastIndexOf(".")
            ) //不带后缀的路径
        firstSplit = true
        //分割多段
        if (showSplitNode2) {
            // Counts the parts that are at least a second long. For example, with a duration of
            // 10000, nodes at 3000 and 6000 give 3 parts, while nodes at 3000 and 9500 give 2,
            // because the last part is only 500 ms.
            var splitFileCount = 0
            if (splitNode_1_time >= 1000) {
                splitFileCount += 1
            }
            if (splitNode_2_time >= splitNode_1_time + 1000) {
                splitFileCount += 1
            }
            if (splitNode_2_time <= audioDuration - 1000) {
                splitFileCount += 1
            }
            when (splitFileCount) {
                1 -> {//分割一段
                    outputFiles = arrayOf(outFileNameNoEx + "01" + etx)
                }
                2 -> {//分割两段
                    outputFiles = arrayOf(
                        outFileNameNoEx + "01" + etx,
                        outFileNameNoEx + "02" + etx
                    )
                }
                3 -> {//分割三段
                    outputFiles = arrayOf(
                        outFileNameNoEx + "01" + etx,
                        outFileNameNoEx + "02" + etx,
                        outFileNameNoEx + "03" + etx
                    )
                }
            }
            // Saving tracks the first output as the current one; changeTrimFileType advances
            // through the rest.
            currentOutputFilePath = outputFiles[0]
            // Cut points run from 0 through both nodes to the full duration, giving three spans
            // for the outputs in order.
            FFmpegCmd.getInstance()
                .splitAudio(
                    oriFilePath,
                    longArrayOf(
                        0L,
                        splitNode_1_time,
                        splitNode_2_time,
                        audioDuration
                    ),
                    outputFiles,
                    cmdListener
                )
        } else {//单条分割线
            // With one line, two files are made only when both sides are at least a second long;
            // otherwise a single file is made.
            if (splitNode_1_time >= 1000 && splitNode_1_time <= audioDuration - 1000) {//分割两段
                outputFiles = arrayOf(
                    outFileNameNoEx + "01" + etx,
                    outFileNameNoEx + "02" + etx
                )
            } else {//分割一段
                outputFiles = arrayOf(outFileNameNoEx + "01" + etx)
            }
            currentOutputFilePath = outputFiles[0]
            FFmpegCmd.getInstance()
                .splitAudio(
                    oriFilePath,
                    longArrayOf(
                        0L,
                        splitNode_1_time,
                        audioDuration
                    ),
                    outputFiles,
                    cmdListener
                )
        }
    }

    /**
     * After a successful save, the screen is flagged as exiting and closes through back.
     */
    override fun onFileSaveSuccess() {
        isExit = true
        back()
    }

    /**
     * Waveform data is forwarded to the view as it arrives, so the graph fills in progressively.
     */
    override fun onWave(){
        binding.aeSplitAudio.addWaveList(wave)
    }

}
