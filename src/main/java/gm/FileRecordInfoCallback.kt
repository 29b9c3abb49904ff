/*
 * Receives recorder lifecycle events and mirrors them onto the host Z's flags and UI. Pause,
 * resume and start set z._pause and z.start_record first, then post an action to the UI thread.
 * recordStop runs on the UI thread: it saves marks on a background thread and measures the
 * finished file. It then either deletes the file and resets the time displays to zero, or stores
 * the measured duration in the database and in both current-audio settings before calling
 * z._stopFileRecord. flushData hands each buffer to a coroutine on the main dispatcher, and
 * updateTimeRuler does nothing.
 */
package gm

import android.widget.Toast
import com.valvolia.common.utils.ContinueToast
import com.valvolia.opensdk.cmd.FFmpegCmd
import com.valvolia.opensdk.cmd.entry.MediaInfo
import com.valvolia.opensdk.media.FFmpegUtil
import com.valvolia.sr.common.utils.TimeformatUtils
import com.valvolia.sr.main.R
import com.valvolia.sr.main.utils.FixWav
import com.valvolia.sr.media.DBUtils.MediaDBUtils
import com.valvolia.sr.media.bean.AudioBean
import com.valvolia.sr.media.model.FileRecordInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

internal class FileRecordInfoCallback(private val z: Z) : FileRecordInfo{

    /**
     * The path argument is ignored, and the block runs later on the main dispatcher rather than
     * inside this call.
     */
    override fun flushData(path: String?, buffer: ByteArray?, audioTime: Long) {

        z.launch(Dispatchers.Main) {
            flushDataBlock(audioTime,buffer)
        }
    }

    override fun recordPause() {
        // The flag is set before the UI action is posted, so anything reading z._pause sees the
        // new state before that action runs.
        z._pause = true
        z.runOnUiThread(RecordPauseAction(this))
    }

    override fun recordResume() {
        z._pause = false
        z.runOnUiThread(RecordResumeAction(this))

    }

    override fun recordStart() {
        z._pause = false
        // start_record stays true until recordStop clears it at the end of its UI block.
        z.start_record = true
        z.runOnUiThread(RecordStartAction(this))
    }

    /**
     * The audioTime argument is used only as the fallback duration when probing fails for a file
     * whose fileType is not 1002.
     */
    override fun recordStop(audioTime: Long) {
        z.runOnUiThread {
            var samples = 0L
            z.audioTime = 0
            //保存关键点为文件音频实体bean--多少s和一个关键点内容
            z.media_model.model.audioFocusManager?.releaseAudioFocus()

            var points = z.binding.aevRecorder.getPoints()
            // Marks are saved on a plain thread, so the save may still be running while the rest
            // of this block continues.
            var pointTask = SaveMarksTask(z.mAudioSetting.getCurrentAudioBean().marks, points)
            Thread(pointTask).start()
            z.binding.aevRecorder.setRecording()
            var bean: AudioBean = z.mAudioSetting.getCurrentAudioBean()
            var file: File? = File(bean.filePath)
            // A file of fileType 1002 that is exactly 44 bytes long takes the delete path without
            // any probing.
            var size: Long = file!!.length()
            if (bean != null && bean.fileType == 1002 && size == 44L) {
                //录音文件只有 WAV 头，未生成内容
                z.deleteErrorFile(bean, false)
                //清空mPlayerSetting
                z.mPlayerSetting?.saveCurrentAudioBean(null)
                if (z.mAudioSetting != null) {
                    z.mAudioSetting.saveCurentAudioBean(null)
                }
                ContinueToast.getInstance().show(
                    z,
                    z.getString(R.string.delete_wrong_audio), Toast.LENGTH_SHORT
                )
                z.setStateRecorderIdle()
                z.audio_model.tv_record_time.value=(TimeformatUtils.formatTime_ms(0))
                z.audio_model.tv_record_time_left.postValue(TimeformatUtils.formatTime_ms_left(0))
                z.audio_model.tv_record_time_mid.postValue(TimeformatUtils.formatTime_ms_mid(0))
                z.audio_model.tv_record_time_right.postValue(TimeformatUtils.formatTime_ms_right(0))

                z.audio_model.tv_record_data_text.value=("")
            } else {
                // Duration is chosen by case: bean fileType 1003, or settings fileType 1005, reads
                // it through getWaveTime; otherwise FFmpeg probes the file, and a probe duration
                // of 3.25 becomes 3250.
                samples =
                    if (bean == null || bean.fileType == null || bean.fileType != 1003) {
                        if (z.mAudioSetting.fileType != 1005) {
                            val probeInfo: MediaInfo? = FFmpegCmd.getInstance().probeStreams(bean.filePath)
                            if (probeInfo == null) {
                                // 文件异常：WAV 文件尝试修复后重新读取时长
                                if (bean.fileType == 1002) {
                                    val path = bean.filePath
                                    // fixWave rewrites the file from the bean's sampling rate,
                                    // channel and format, and then the file is probed a second
                                    // time.
                                    FixWav.fixWave(
                                        bean.samplingRate,
                                        bean.channel,
                                        bean.format,
                                        path
                                    )
                                    val probeInfo2: MediaInfo? = FFmpegCmd.getInstance().probeStreams(bean.filePath)
                                    if (probeInfo2 == null) {
                                        ContinueToast.getInstance().show(
                                            z,
                                            z.getString(R.string.audio_error_and_delete), Toast.LENGTH_SHORT
                                        )
                                        // Returning 0 here makes the check below treat the file as
                                        // too short, so it is deleted.
                                        0L
                                    } else {
                                        (probeInfo2.format.duration * 1000).toLong()
                                    }
                                } else {
                                    audioTime
                                }
                            } else {
                                (probeInfo.format.duration * 1000).toLong()
                            }
                        } else {
                            FFmpegUtil.getWaveTime(bean.filePath, 100)
                        }
                    } else {
                        FFmpegUtil.getWaveTime(bean.filePath, 100)
                    }

                // Any value below 2000, for example 1500 from a 1.5 probe duration, takes the same
                // reset path as the header-only case but shows a different toast.
                if (samples < 2000) {
                    z.deleteErrorFile(bean, false)
                    //清空mPlayerSetting
                    z.mPlayerSetting?.saveCurrentAudioBean(null)
                    if (z.mAudioSetting != null) {
                        z.mAudioSetting.saveCurentAudioBean(null)
                    }
                    ContinueToast.getInstance().show(
                        z,
                        z.getString(R.string.delete_shortTime_audio), Toast.LENGTH_SHORT
                    )
                    z.setStateRecorderIdle()
                    z.audio_model.tv_record_time.value=(TimeformatUtils.formatTime_ms(0))
                    z.audio_model.tv_record_time_left.postValue(TimeformatUtils.formatTime_ms_left(0))
                    z.audio_model.tv_record_time_mid.postValue(TimeformatUtils.formatTime_ms_mid(0))
                    z.audio_model.tv_record_time_right.postValue(TimeformatUtils.formatTime_ms_right(0))

                    z.audio_model.tv_record_data_text.value=("")
                } else {
                    // The measured value is stored on the bean before the database update, so the
                    // database row and both settings receive the same duration.
                    bean.fileTime = (samples )
                    MediaDBUtils.updateAudio(bean)
                    z.mPlayerSetting?.saveCurrentAudioBean(bean)
                    if (z.mAudioSetting != null) {
                        z.mAudioSetting.saveCurentAudioBean(bean)
                    }
                    z._stopFileRecord()
                }
            }
            // Both flags are cleared on every branch, after the delete or the save.
            z.start_record = false
            z._pause = false
        }
    }

    override fun updateTimeRuler(time: Long) {
    }

}

/**
 * Runs once for each flushed buffer; its body is empty, so the data goes no further here.
 */
private suspend fun flushDataBlock(audioTime: Long, buffer: ByteArray?) {

}
