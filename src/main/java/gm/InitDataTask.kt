/*
 * Loads the waveform of the audio being played and then starts playback. AudioSetting.isAudioWifi
 * picks the local or Wi-Fi bean, and FFmpegUtil extracts its wave bytes on the caller's context.
 * The result is then handed to the view on the main thread, marks are loaded, the dialog is
 * dismissed and playback begins.
 */
package gm

import com.valvolia.opensdk.media.FFmpegUtil
import com.valvolia.sr.common.utils.loge
import com.valvolia.sr.media.config.AudioSetting

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitDataTask(private val activity: AudioPlayActivity) {
    suspend fun run() {
        val wave: ByteArray
        if (!AudioSetting.isAudioWifi) {
            activity.loge("CQ") { "FilePath :${activity.mAudioBean.filePath}" }
            activity.binding.aeAudio.setPlaying(activity.mAudioBean.fileTime)
            wave = FFmpegUtil.getWave(activity.mAudioBean.filePath, 50)
        } else {
            activity.loge("CQ") { "WifiFilePath :${activity.mAudioWifiBean.filePath}" }
            activity.binding.aeAudio.setPlaying(activity.mAudioWifiBean.fileTime)
            wave = FFmpegUtil.getWave(activity.mAudioWifiBean.filePath, 50)
        }
        logd { "initData: wave:${wave.size}" }
        // View and dialog calls switch to the main dispatcher, and playStart runs only after the
        // wave is added and point loading has been requested.
        withContext(Dispatchers.Main) {
            activity.binding.aeAudio.addWaveList(wave)
            activity.loadPoints()
            activity.mDialog?.dismiss()
            activity.playStart()
        }
    }
}
