/*
 * Loads the current file's waveform and shows it. The samples are read in the caller's context,
 * then the recorder view is set up on the main thread and any dialog is closed.
 */
package com.valvolia.sr.main.activities

import com.valvolia.opensdk.media.FFmpegUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Class: [drawFileBody] <br>
 * 展示音频
 */
private suspend fun AudioActivity.drawFileBody() {
    val bean = mAudioSetting.currentAudioBean
    val wave = FFmpegUtil.getWave(bean.filePath, 50)
    val message = "drawFile: wave:${wave.size}"
    withContext(Dispatchers.Main) {
        binding.aevRecorder.apply {
            // The view switches to playback of the file's duration, rewinds to zero, and receives
            // the waveform list.
            setPlaying(mAudioSetting.currentAudioBean.fileTime)
            currentTime = 0
            addWaveList(wave)
        }
        // When no dialog is open, mDialog is null and nothing is dismissed.
        mDialog?.dismiss()
    }
}
