/*
 * Acts as a shared front for a bound media service. bindService counts named clients in serviceMap
 * and binds on first use. Once the connection delivers the binder, three listeners are installed
 * that fan player, recorder and file-recording callbacks out to the registered PlayInfo,
 * RecordInfo and FileRecordInfo lists. Commands are forwarded to the binder and do nothing while
 * it is null, and playState and recordState mirror the callbacks as codes 200–202 and 100–102. A
 * background task extrapolates the playback position from onPcmNoData calls until interrupt is
 * set, and the last unbindService tears the binding down.
 */
package com.valvolia.sr.media.model

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.AudioManager
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import android.view.Surface
import androidx.annotation.RequiresApi
import com.valvolia.opensdk.listener.FileRecordingListener
import com.valvolia.opensdk.listener.PlayerStatusListener
import com.valvolia.opensdk.listener.RecorderStatusListener
import com.valvolia.opensdk.media.AudioPlayer
import com.valvolia.opensdk.media.OpenPlayer
import com.valvolia.sr.common.model.BaseModel
import com.valvolia.sr.common.utils.AudioUtil
import com.valvolia.sr.media.MediaConfig
import com.valvolia.sr.media.bean.AudioBean
import com.valvolia.sr.media.bean.VideoBean
import com.valvolia.sr.media.config.AudioSetting
import com.valvolia.sr.media.config.VideoSetting
import com.valvolia.sr.media.db.PlayerSetting
import fz.CC
import com.valvolia.sr.media.receiver.AudioFocusManager as DF
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class MediaModel(val context: Context) : BaseModel() {

    companion object {
        private const val TAG = "MediaModel"
    }

    /**
     * These settings singletons are read at construction; mediaConfig is used only for
     * getCurrentMIC in onPcmNoData.
     */
    private var mPlayerSetting = PlayerSetting.getInstance()
    private val mAudioSetting = AudioSetting.getInstance()
    private val mVideoSetting = VideoSetting.getInstance()
    private var mediaConfig: MediaConfig? = MediaConfig.getInstance()

    /**
     * Copy-on-write lists let the callback loops iterate while another thread registers or
     * unregisters, without ConcurrentModificationException.
     */
    val playInfos = CopyOnWriteArrayList<PlayInfo>()
    val recordInfos = CopyOnWriteArrayList<RecordInfo>()
    val fileRecordInfos = CopyOnWriteArrayList<FileRecordInfo>()

    /**
     * lock guards playState and interrupt updates in the player callbacks; the fan-out helpers and
     * register methods synchronize on this instead. lock_service serializes the bind and teardown
     * coroutines.
     */
    val lock = Any()
    val lock_service = Any()
    /**
     * Duplicates are not added, so each name counts once; the service stays bound while this list
     * is non-empty.
     */
    val serviceMap = CopyOnWriteArrayList<String>()//记录bindService方法中的name
    /**
     * Null until onServiceConnected runs and again after the final unbindService; every command
     * uses ?. and so is skipped while it is null.
     */
    var binder: CC.MediaBinder? = null
    private var mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            binder = service as CC.MediaBinder
            // Listeners are attached as soon as the binder arrives; bindService's polling loop
            // waits for binder to become non-null.
            binder?.setPlayerListener(mPlayerListener)
            binder?.setRecorderListener(mRecorderListener)
            binder?.setFileRecordingListener(mFileRecordingListener)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
        }
    }

    /**
     * Called only from bindService under lock_service while binder is null. Binding is
     * asynchronous, so binder is set later by onServiceConnected. The executor and IO scope used
     * by the player listener are created here too; before this runs they are uninitialized
     * lateinit values.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun createService() {
        val intent = Intent(context, CC::class.java)
        context.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE)

        newSingleThreadExecutor = Executors.newSingleThreadExecutor()
        scope = CoroutineScope(Dispatchers.IO)

        audioFocusManager = DF(context)
        audioFocusManager!!.setOnAudioFocusChangeListener(object : DF.OnAudioFocusChangeListener {
            override fun onAudioFocusChange(focusChange: Int) {
                // Focus changes become string events on the default EventBus: gain resumes
                // playback and recording, and every loss case pauses both.
                when (focusChange) {
                    AudioManager.AUDIOFOCUS_GAIN -> {//获得焦点
                        EventBus.getDefault().post("MSG_MEDIA_PLAYER_RESUME")
                        EventBus.getDefault().post("MSG_RESUME_RECORD")
                    }
                    AudioManager.AUDIOFOCUS_LOSS -> {
                        EventBus.getDefault().post("MSG_MEDIA_PLAYER_PAUSE")
                        EventBus.getDefault().post("MSG_PAUSE_RECORD")
                    }
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK,//临时丢失焦点，会很快再次获得,暂停都行
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                        EventBus.getDefault().post("MSG_MEDIA_PLAYER_PAUSE")
                        EventBus.getDefault().post("MSG_PAUSE_RECORD")
                    }
                }
            }
        })
    }

    /**
     * pcm_millis is the wall-clock time of the latest onPcmNoData; play_cur is the last position
     * the extrapolation loop pushed, reset to 0 when the loop ends.
     */
    var pcm_millis = 0L
    var play_cur = 0L
    /**
     * Accessing these before createService runs throws UninitializedPropertyAccessException.
     */
    private lateinit var newSingleThreadExecutor: ExecutorService
    lateinit var scope: CoroutineScope
    /**
     * Stop flag for the extrapolation loop: set by pause, finish, flush, seek, stillPlay(true) and
     * a missing binder; cleared by start, resume, stillPlay(false) and the delayed flush and seek
     * coroutines.
     */
    var interrupt = false

    private var mPlayerListener: PlayerStatusListener? = object : PlayerStatusListener {
        override fun onStart() {
            synchronized(lock) {
                // 200: playing
                playState = 200
                // Duration is re-read on each start; clearing interrupt lets a later onPcmNoData
                // start a new loop.
                playerDuration = getPlayDurationTime()
                interrupt = false
                playStart()
            }
        }

        override fun onPause(pause: Boolean) {
            synchronized(lock) {
                // interrupt follows the pause flag, so pausing ends the loop; the update then
                // pushes the binder's position so listeners show where playback stopped.
                interrupt = pause
                if (pause) {
                    // 201: paused
                    playState = 201
                    playPause()
                    playUpdate(getPlayCurrentTime(), playerDuration)
                } else {
                    playState = 200
                    playStart()
                }
            }
        }

        override fun onFinish() {
            synchronized(lock) {
                interrupt = true
                // 202: finished
                playState = 202
                // playStop and focus release run 15 ms later on scope; state is already 202, so
                // getPlayCurrentTime returns 0 from here on.
                scope.launch {
                    delay(15)
                    playStop()
                    audioFocusManager?.releaseAudioFocus()
                }
            }
        }

        override fun onFirstFrame() {
            playVideoFirstFrame()
        }

        override fun onPcmNoData(value :Double) {

            // still is set by stillPlay; while it is true the callback does nothing.
            if (still){
                return
            }

            val currentTimeMillis = System.currentTimeMillis()
            // Routing is reapplied at most once per second. With currentMIC_time at 0 the first
            // call always routes; a call 400 ms after the last routing skips it.
            if (currentTimeMillis - currentMIC_time > 1000)
            {
                currentMIC_time = currentTimeMillis
                // route playback to the currently selected input device
                when(mediaConfig?.getCurrentMIC()){
                    0 -> {
                        AudioUtil.getInstance().changeToSpeaker()
                    }
                    2 -> {
                        AudioUtil.getInstance().changeToUsbMode()
                    }
                    1 -> {
                        AudioUtil.getInstance().changeToHeadsetMode()
                    }
                    3 -> {
                        AudioUtil.getInstance().changeToBleHeadsetPlay()
                    }
                }

            }

            // Without a binder no position can be read, so the loop is told to stop and nothing
            // else happens.
            if (binder == null){
                interrupt = true
                return
            }
            // Each call re-anchors the estimate: the running loop picks up the new playerPosition
            // and pcm_millis on its next tick.
            playerPosition = getPlayCurrentTime()
            pcm_millis = System.currentTimeMillis()

            // While a loop task is running, executed is true and later calls only re-anchor the
            // position above.
            if (executed){
                return
            }
            // without PCM data, advance the reported position from the wall clock
            newSingleThreadExecutor.execute {
                executed = true
                // Every 15 ms the estimate is playerPosition plus the time since pcm_millis.
                // Example: anchor 10,000 with 40 ms elapsed gives 10,040, which is pushed if
                // play_cur is 10,020. If the estimate does not exceed play_cur, play_cur advances
                // by 3 instead, so the reported position never goes backwards. The loop stops once
                // play_cur reaches playerDuration.
                while (!interrupt){
                    try {
                        Thread.sleep(15)
                    }catch (e:Exception){
                        // An interrupted sleep also ends the loop.
                        break
                    }
                    val addition = System.currentTimeMillis() - pcm_millis
                    val currentTimeMillis = playerPosition+addition

                    if (currentTimeMillis > play_cur){
                        if (play_cur < playerDuration){
                            playUpdate(currentTimeMillis, playerDuration)
                            play_cur = currentTimeMillis
                        }else{
                            interrupt = true
                        }
                    }else{
                        if (play_cur < playerDuration){
                            play_cur+=3
                            playUpdate(play_cur, playerDuration)
                        }else{
                            interrupt = true
                        }
                    }
                }
                // Resetting lets the next onPcmNoData start a fresh loop; it sets playerPosition
                // again before doing so.
                executed = false
                play_cur = 0
                playerPosition = 0
            }
        }

        override fun onPlayFlush() {
            // interrupt is set, then cleared 12 ms later on scope, after which the binder's
            // current position is pushed once.
            interrupt = true
            scope.launch {
                delay(12)
                interrupt = false
                playUpdate(getPlayCurrentTime(), playerDuration)
            }
        }

        fun onSeekChange() {
            // Same sequence as onPlayFlush.
            interrupt = true
            scope.launch {
                delay(12)
                interrupt = false
                playUpdate(getPlayCurrentTime(), playerDuration)
            }
        }

        override fun onPlayVolumeDB(i1: Int, i2: Int, i3: Int, i4: Int) {

        }

        override fun onSurfaceCreated(p0: Surface?) {
        }

        override fun onPcmData(p0: ByteArray?, p1: Int) {

        }
    }
    /**
     * playerPosition is the loop's anchor, read from the binder on each onPcmNoData.
     * playerDuration is set on each onStart and bounds the loop, fastPlay and rewindPlay.
     */
    var playerPosition = 0L
    var playerDuration = 0L

    /**
     * -1 until the first player callback; the listener above assigns 200, 201 and 202.
     */
    var playState = -1
    /**
     * Relays recorder callbacks to every RecordInfo; stop and error also end any file recording
     * through the binder.
     */
    private var mRecorderListener: RecorderStatusListener? = object : RecorderStatusListener {
        override fun onRecordStart() {
            for (temp in recordInfos) {
                temp.start()
            }
        }

        override fun onRecordVolumeDB(
            isStereo: Boolean,
            db: Int,
            left_db: Int,
            right_db: Int,
            midle_db_math: Double
        ) {
            updateTimeRulerDB(isStereo, db, left_db, right_db, midle_db_math)
        }

        override fun onRecordOutData(buffer: ByteArray?) {
            updateRecordOutData(buffer)
        }

        override fun onRecordTimeShow(m_time: Long) {
            updateRecordTime(m_time)
        }

        override fun onRecordPause() {
            for (temp in recordInfos) {
                temp.pause()
            }
        }

        override fun onRecordStop() {
            for (temp in recordInfos) {
                temp.stop()
            }
            binder?.stopFileRecord()
        }

        override fun onRecordError(code: Int, error: String?) {
            for (temp in recordInfos) {
                temp.onError(code, error)
            }
            binder?.stopFileRecord()
        }

        override fun onOpenslRestart() {
            for (temp in recordInfos) {
                temp.onOpenslRestart()
            }
        }

    }

    /**
     * -1 until the first file-recording callback; resume sets it back to 100.
     */
    var recordState = -1
    /**
     * currentMIC_time is when onPcmNoData last routed audio, for its one-second throttle; still is
     * toggled by stillPlay.
     */
    var currentMIC_time = 0L
    var still = false
    /**
     * For each FileRecordInfo in turn, flushData passes the block and then its size for the time
     * ruler.
     */
    private var mFileRecordingListener: FileRecordingListener? =
        object : FileRecordingListener {
            override fun recordStart() {
                // 100: recording
                recordState = 100
                for (temp in fileRecordInfos) {
                    temp.recordStart()
                }
            }

            override fun recordPause() {
                // 101: recording paused
                recordState = 101
                for (temp in fileRecordInfos) {
                    temp.recordPause()
                }
            }

            override fun recordStop(recordTime: Long) {
                // 102: recording finished
                recordState = 102
                for (temp in fileRecordInfos) {
                    temp.recordStop(recordTime)
                }
            }

            override fun recordResume() {
                recordState = 100
                for (temp in fileRecordInfos) {
                    temp.recordResume()
                }
            }

            override fun flushData(
                path: String?,
                buffer: ByteArray?,
                size: Long
            ) {
                for (temp in fileRecordInfos) {
                    temp.flushData(path, buffer, size)
                    temp.updateTimeRuler(size)
                }
            }
        }


    /**
     * The play helpers synchronize on this, the monitor the register methods use, so a fan-out and
     * a registration do not overlap. The player callbacks call them while also holding lock.
     */
    private fun playPause() {
        synchronized(this) {
            for (temp in playInfos) {
                temp.pause()
            }
        }
    }

    private fun playStart() {
        synchronized(this) {
            for (temp in playInfos) {
                temp.start()
            }
        }
    }

    private fun playStop() {
        synchronized(this) {
            for (temp in playInfos) {
                temp.stop()
            }
        }
    }

    private fun playUpdate(playPosition: Long, playDuration: Long) {
        synchronized(this) {
            for (temp in playInfos) {
                temp.update(playPosition, playDuration)
            }
        }
    }

    private fun playVideoFirstFrame() {
        synchronized(this) {
            for (temp in playInfos) {
                temp.playVideoFirstFrame()
            }
        }
    }

    /**
     * Recorder fan-outs do not synchronize; the copy-on-write list lets them run alongside
     * registration.
     */
    private fun updateRecordOutData(buffer: ByteArray?) {
        for (temp in recordInfos) {
            temp.updateRecordOutData(buffer)
        }
    }

    private fun updateRecordTime(m_time: Long) {
        for (temp in recordInfos) {
            temp.updateRecordTime(m_time)
        }
    }

    private fun updateTimeRulerDB(
        isStereo: Boolean,
        db: Int,
        left_db: Int,
        right_db: Int,
        midle_db_math: Double
    ) {
        for (temp in recordInfos) {
            temp.updateTimeRulerDB(isStereo, db, left_db, right_db, midle_db_math)
        }
    }

    fun unregisterPlayInfo(info: PlayInfo) {
        synchronized(this) {
            playInfos.remove(info)
        }
    }

    /**
     * The contains check, using the info's own equals, keeps a listener from being added twice, so
     * it gets each callback once.
     */
    fun registerPlayInfo(info: PlayInfo) {
        synchronized(this) {
            if (!playInfos.contains(info)) {
                playInfos.add(info)
            }
        }
    }

    fun unregisterRecordInfo(info: RecordInfo) {
        synchronized(this) {
            recordInfos.remove(info)
        }
    }

    fun registerRecordInfo(info: RecordInfo) {
        synchronized(this) {
            if (!recordInfos.contains(info)) {
                recordInfos.add(info)
            }
        }
    }

    fun unregisterFileRecordInfo(info: FileRecordInfo) {
        synchronized(this) {
            fileRecordInfos.remove(info)
        }
    }

    fun registerFileRecordInfo(info: FileRecordInfo) {
        synchronized(this) {
            if (!fileRecordInfos.contains(info)) {
                fileRecordInfos.add(info)
            }
        }
    }


    /**
     * Empty names are ignored. The bind runs on a GlobalScope IO coroutine under lock_service. If
     * no binder exists and the name is still registered, the service is created and the coroutine
     * polls every 100 ms, at most 41 times, for the connection. serviceOn.connect() is then called
     * whether or not the binder arrived.
     */
    @SuppressLint("WrongConstant")
    @RequiresApi(Build.VERSION_CODES.N)
    fun bindService(name: String, serviceOn: ServiceOn) {
        if (TextUtils.isEmpty(name)) {
            return
        }
        if (!serviceMap.contains(name)) {
            serviceMap.add(name)
        }
        GlobalScope.launch(Dispatchers.IO) {
            synchronized(lock_service) {
                if (binder == null && serviceMap.contains(name)) {
                    createService()
                    // wait up to about 4 s for the service connection
                    var index = 0
                    while ((binder == null) && index <= 40) {
                        index++
                        try {
                            Thread.sleep(100)
                        } catch (e: Exception) {
                            break
                        }
                    }
                    serviceOn.connect()
                } else {
                    serviceOn.connect()
                }
            }
        }
    }

    /**
     * Removes the name; teardown happens only when the list becomes empty.
     */
    fun unbindService(name: String) {
        if (TextUtils.isEmpty(name)) {
            return
        }
        if (!serviceMap.contains(name)) {
            return
        }

        serviceMap.remove(name)
        if (serviceMap.size != 0){
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            synchronized(lock_service) {
            // Checked again under lock_service, so a bindService that re-added a name in between
            // keeps the binding.
            if (serviceMap.size == 0) {


                playInfos.clear()
                recordInfos.clear()
                // The isInitialized and isShutdown checks skip teardown when createService never
                // ran and make it happen once per binding. The steps shut down the executor,
                // cancel scope, unbind, detach the listeners and null binder.
                if (::newSingleThreadExecutor.isInitialized && !newSingleThreadExecutor.isShutdown) {
                    newSingleThreadExecutor.shutdown()
                    scope.cancel()
                    context.unbindService(mServiceConnection)
                    binder?.setPlayerListener(null)
                    binder?.setRecorderListener(null)
                    binder?.setFileRecordingListener(null)
                    binder = null
                }
            }
            }
        }
    }

    fun setGainRate() {
        binder?.setGainRate()
    }

    fun setPlayRecord(b: Boolean) {
        binder?.setPlayRecord(b)
    }


    /**
     * 播放
     */
    fun resumePlay(forced: Boolean = false) {
        // With forced, resume happens only from paused (201) or finished (202); without it the
        // request always goes to the binder.
        if (forced){
            if (playState != 202){
                if (playState != 201){
                    return
                }
            }
        }
        binder?.resumePlay()
    }

    fun pausePlay(forced: Boolean = false) {
        // With forced, only a playing state (200) is paused.
        if (forced){
            if (playState != 200){
               return
            }
        }
        binder?.pausePlay()
    }

    fun stopPlay() {
        binder?.stopPlay()
    }

    fun stillPlay(b: Boolean = false) {
        // stillPlay(true) stops the loop and makes onPcmNoData return early; stillPlay(false)
        // clears both, and the next onPcmNoData restarts the loop.
        interrupt = b
        still = b
    }


    /**
     * Set in createService; onFinish calls releaseAudioFocus on it 15 ms after finishing.
     */
    var audioFocusManager : DF ? = null

    public fun startPlayAudio() {
        // Each start method reads the current bean from PlayerSetting and passes its path to the
        // binder: filePath for audio and videoPath for video. Without a current bean or a binder
        // nothing starts.
        mPlayerSetting?.let { ps ->
            ps.getCurrentAudioBean()?.let { bean ->
                binder?.startPlay(bean.filePath)
            }
        }
    }

    public fun startPlayAudioWifi() {
        mPlayerSetting?.let { ps ->
            ps.getCurrentAudioWifiBean()?.let { bean ->
                binder?.startPlay(bean.filePath)
            }
        }
    }

    fun startPlayAudioRecycle() {
        mPlayerSetting?.let { ps ->
            ps.getCurrentAudioRecycleBean()?.let { bean ->
                binder?.startPlay(bean.filePath)
            }
        }
    }

    fun startPlayVideo() {
        mPlayerSetting?.let { ps ->
            ps.getCurrentVideoBean()?.let { bean ->
                binder?.startPlay(bean.videoPath)
            }
        }
    }

    fun startPlayVideoWifi() {
        mPlayerSetting?.let { ps ->
            ps.getCurrentVideoWifiBean()?.let { bean ->
                binder?.startPlay(bean.videoPath)
            }
        }
    }

    fun startPlayVideoRecycle() {
        mPlayerSetting?.let { ps ->
            ps.getCurrentVideoRecycleBean()?.let { bean ->
                binder?.startPlay(bean.videoPath)
            }
        }
    }



    /**
     * 录音
     */
    fun resumeRecordAudio() {
        binder?.resumeRecord()
    }

    fun pauseRecordAudio() {
        binder?.pauseRecord()
    }

    fun startRecordAudio() {
        binder?.startRecordAudio()

    }

    fun stopRecordAudio() {
        binder?.stopRecord()
    }


    /**
     * 录像
     */
    fun startRecordVideo() {
        binder?.startRecordVideo()
    }

    fun stopRecordVideo(context: Context, path: String) {
        binder?.stopRecord()
    }


    /**
     * 录音、录像文件
     */
    fun startFileRecord() {
        binder?.startFileRecord()
    }

    fun stopFileRecord() {
        binder?.stopFileRecord()
    }

    fun pauseFileRecord() {
        binder?.pauseFileRecord()
    }

    fun resumeFileRecord() {
        binder?.resumeFileRecord()
    }

    /**
     * 0 when unbound.
     */
    fun getPlayDurationTime(): Long {
        val playDurationTime = binder?.getPlayDurationTime()
        return playDurationTime ?: 0
    }

    fun getPlayCurrentTime(): Long {
        val playCurrentTime = binder?.getPlayCurrentTime()
        return if (playCurrentTime != null) {
            // Reports 0 once state is 202, even if the binder still returns a position.
            if (playState != 202) {
                playCurrentTime
            } else {
                0
            }
        } else {
            0
        }
    }

    fun getCurrentAudioTime(): Long {
        // 0 when there is no binder or no recorder.
        val openRecorder = binder?.getOpenRecorder()
        return openRecorder?.audioTime ?: 0
    }

    fun getAudioPlayer() : AudioPlayer? {
        return binder?.getAudioPlay()
    }

    fun getOpenPlayer() : OpenPlayer ? {
        return binder?.getOpenPlay()
    }

    fun getCurrentVideoBean(): VideoBean {
        return mPlayerSetting.currentVideoBean
    }

    fun saveCurrentVideoBean(videoBean: VideoBean?) {
        mPlayerSetting.saveCurrentVideoBean(videoBean)
    }
    fun getCurrentAudioBean(): AudioBean {
        return mPlayerSetting.currentAudioBean
    }
    fun saveCurrentAudioBean(audioBean: AudioBean?) {
        mPlayerSetting.saveCurrentAudioBean(audioBean)
    }
    fun saveCurrentAudioBean() {
        mPlayerSetting.saveCurrentAudioBean(mAudioSetting.currentAudioBean)
    }
    /**
     * True while a loop task runs on the single-thread executor; cleared at the end of that task.
     */
    var executed = false

    /**
     * seekPosition hands a Double to seekTo; seeksPosition hands a time to seeksTo and is used by
     * fastPlay and rewindPlay between seekStart and seekEnd.
     */
    fun seekPosition(position: Double , pause :Boolean = false) {
        binder?.seekTo(position)
    }

    fun seeksPosition(time: Long, pause :Boolean = false) {
        binder?.seeksTo(time)
    }

    fun seekStart(){
        binder?.seekStart()
    }

    fun seekEnd(){
        binder?.seekEnd()
    }

    fun isOpenslRecording() :Boolean{
        return binder?.isOpenslRecording() ?: false
    }

    /**
     * Returns false without seeking when the step is at least the duration or the position is
     * within 50 of the end. Otherwise it seeks forward by time, or straight to the end when within
     * 5000 of it. Example: with duration 60,000 and time 10,000, position 20,000 seeks to 30,000,
     * and position 57,000 seeks to 60,000.
     */
    fun fastPlay(time: Int, playCurrentTime: Long) : Boolean{

        var fast = false
        if (time.toLong() >= playerDuration){
        }else{
            if (playCurrentTime + 50 >= playerDuration){
            }else{
                seekStart()
                if (playCurrentTime + 5000 >= playerDuration){
                    seeksPosition(playerDuration)
                }else{
                    seeksPosition(playCurrentTime+time)
                }
                fast = true
                seekEnd()

            }

        }
        return fast
    }
    /**
     * Returns false when the step is at least the duration. Otherwise it seeks to 0 if the
     * position is below time, or else to 5000 before the position. Example: with time 10,000,
     * position 8,000 goes to 0 and position 20,000 goes to 15,000.
     */
    fun rewindPlay(time: Int, playCurrentTime: Long) : Boolean{
        var fast = false
        if (time >= playerDuration){
        }else{
            seekStart()
            if (playCurrentTime < time){
                seeksPosition(0)
            }else{
                seeksPosition(playCurrentTime - 5000)
            }
            seekEnd()
            fast = true
        }
        return fast
    }

    /**
     * These forward device and processing settings to the binder and do nothing while it is
     * unbound.
     */
    fun changeDeviceChannel(c1: Int, c2: Int) {
        binder?.changeDeviceChannel(c1,c2)
    }

    fun doJiangZao() {
        binder?.doJiangZao()
    }

    fun doRenSheng() {
        binder?.doRenSheng()
    }

    fun doLowCut() {
        binder?.doLowCut()
    }

    fun changeDeviceType(i: Int) {
        binder?.changeDeviceType(i)
    }

}
