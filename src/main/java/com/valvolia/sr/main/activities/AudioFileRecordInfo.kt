/*
 * Passes recorder callbacks on to AudioActivity. Data flushes run in a main-dispatcher coroutine,
 * while pause, resume and start set the activity's pause and start flags before posting their UI
 * runnables. On stop, work moves to the UI thread: it releases audio focus and saves marks and
 * waveform points on a separate thread. It then finds the recording's duration by probing its
 * streams, repairing a type-1002 file once, or falling back to the recorder's time. Files that are
 * too short or broken are deleted; otherwise the duration is stored in the database and both
 * settings, and the start and pause flags are cleared either way.
 */
package com.valvolia.sr.main.activities

import com.valvolia.common.utils.ContinueToast
import com.valvolia.opensdk.cmd.FFmpegCmd
import com.valvolia.opensdk.media.FFmpegUtil
import com.valvolia.sr.common.utils.TimeformatUtils
import com.valvolia.sr.main.R
import com.valvolia.sr.main.utils.FixWav
import com.valvolia.sr.media.DBUtils.MediaDBUtils
import com.valvolia.sr.media.model.FileRecordInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AudioFileRecordInfo(internal val audioActivity: AudioActivity) : FileRecordInfo {


    /**
     * The path is ignored; launching on Dispatchers.Main makes flushDataBody run on the main
     * thread whichever thread the recorder calls from.
     */
    override fun flushData(path: String?, buffer: ByteArray?, audioTime: Long) {

        audioActivity.launch(Dispatchers.Main) {
            audioActivity.flushDataBody(audioTime, buffer)
        }
    }

    override fun recordPause() {
        // The flag is set at once on the caller's thread, so it is already updated when the posted
        // runnable runs.
        audioActivity.set_pause(true)
        audioActivity.runOnUiThread(AudioActivityRecordPause(this))
    }

    override fun recordResume() {
        audioActivity.set_pause(false)
        audioActivity.runOnUiThread(AudioActivityRecordResume(this))
    }

    override fun recordStart() {
        audioActivity.set_pause(false)
        audioActivity.setStart_record(true)
        audioActivity.runOnUiThread(AudioActivityRecordStart(this))
    }

    override fun recordStop(audioTime: Long) {
        // Everything below runs on the UI thread, after recordStop has returned to the recorder.
        audioActivity.runOnUiThread {
            // This resets the activity's field; the audioTime parameter is still used further down
            // as the fallback duration.
            audioActivity.audioTime = 0
            audioActivity.media_model.model.audioFocusManager?.releaseAudioFocus()
            //标记保存线程
            val points = audioActivity.binding.aevRecorder.points
            // A null current bean or null marks throws here; the marks and waveform points are
            // saved on a new thread instead of the UI thread.
            Thread(AudioActivityRecordStopRunnable( audioActivity.mAudioSetting.currentAudioBean!!.marks!!,points)).start()
            audioActivity.binding.aevRecorder.setRecording()

            val bean  = audioActivity.mAudioSetting.currentAudioBean!!
            // File.length() gives 0 for a missing file, so a missing file does not match the
            // 44-byte check below.
            val length:Long =  File(bean.filePath).length()
            var time = 0L
            // A type-1002 file of exactly 44 bytes is deleted without probing, and the timer is
            // reset to 0.
            if (bean.fileType == 1002 && length == 44L) {
                audioActivity.deleteErrorFile(bean, false)
                audioActivity.mPlayerSetting?.saveCurrentAudioBean(null)
                audioActivity.mAudioSetting?.saveCurentAudioBean(null)
                ContinueToast.getInstance().show(audioActivity, audioActivity.getString(R.string.delete_wrong_audio), 0)
                audioActivity.setStateRecorderIdle()
                updateTimer(time)
                audioActivity.audio_model.tv_record_data_text.value = ""
            } else {
                // Streams are probed unless the bean's type is 1003 or the setting's type is 1005;
                // in those cases getWaveTime supplies the duration.
                if (bean.fileType != 1003 && audioActivity.mAudioSetting.fileType != 1005) {
                    val probeResult = FFmpegCmd.getInstance().probeStreams(bean.filePath)
                    if (probeResult == null) {
                        if (bean.fileType == 1002) {
                            // The type-1002 file is repaired from the bean's sampling rate,
                            // channel and format, then probed once more; any of those being null
                            // throws.
                            FixWav.fixWave(bean.samplingRate!!, bean.channel!!, bean.format!!, bean.filePath)
                            val probeResult = FFmpegCmd.getInstance().probeStreams(bean.filePath)
                            if (probeResult == null) {
                                // Time stays 0 here, so the short-recording branch below also
                                // deletes this file.
                                ContinueToast.getInstance().show(audioActivity, audioActivity.getString(R.string.audio_error_and_delete), 0)
                            } else {
                                // Seconds become milliseconds: a duration of 3.25 gives 3250.
                                time = (probeResult.format.duration * 1000).toLong()
                            }
                        } else {
                            // Unreadable files of other types use the recorder-supplied time.
                            time = audioTime
                        }
                    } else {
                         time = (probeResult.format.duration * 1000).toLong()
                    }
                } else {
                    time = FFmpegUtil.getWaveTime(bean.filePath, 100)
                }
                // 1999 ms is deleted, while 2000 ms is kept.
                if (time < 2000) {//小于2000那么就删除
                    audioActivity.deleteErrorFile(bean, false)
                    audioActivity.mPlayerSetting?.saveCurrentAudioBean(null)
                    audioActivity.mAudioSetting?.saveCurentAudioBean(null)
                    ContinueToast.getInstance().show(audioActivity, audioActivity.getString(R.string.delete_shortTime_audio), 0)
                    audioActivity.setStateRecorderIdle()
                    updateTimer(0)
                    audioActivity.audio_model.tv_record_data_text.value = ""
                } else {
                    // The duration is written to the database and both settings before
                    // _stopFileRecord runs.
                    bean.fileTime = time
                    MediaDBUtils.updateAudio(bean)
                    audioActivity.mPlayerSetting?.saveCurrentAudioBean(bean)
                    audioActivity.mAudioSetting?.saveCurentAudioBean(bean)
                    audioActivity._stopFileRecord()
                }

            }
            // Every branch reaches this, so the next recording starts with both flags cleared.
            audioActivity.setStart_record(false)
            audioActivity.set_pause(false)
        }
    }

    // 录音时间显示重置为给定时间
    private fun updateTimer(time: Long) {
        // Only this text is set at once; the other three use postValue and are applied on a later
        // main-thread pass.
        audioActivity.audio_model.tv_record_time.value = TimeformatUtils.formatTime_ms(time)
        audioActivity.audio_model.tv_record_time_left.postValue(TimeformatUtils.formatTime_ms_left(time))
        audioActivity.audio_model.tv_record_time_mid.postValue(TimeformatUtils.formatTime_ms_mid(time))
        audioActivity.audio_model.tv_record_time_right.postValue(TimeformatUtils.formatTime_ms_right(time))
    }

    /**
     * Intentionally empty.
     */
    override fun updateTimeRuler(time: Long) {
        //不刷新刻度尺
    }
}
