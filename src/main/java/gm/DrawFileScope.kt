/*
 * Loads waveform data for the current audio file and shows it in the recorder view, then dismisses
 * the activity's dialog if there is one.
 */
package gm

import com.valvolia.opensdk.media.FFmpegUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DrawFileScope(
    private val activity: AudioRecordActivity
) {
    suspend fun run(){
        // The waveform is computed on the caller's dispatcher, and the views are touched only on
        // Main.
        val wave = FFmpegUtil.getWave(activity.mAudioSetting.currentAudioBean.filePath, 50)
        withContext(Dispatchers.Main){
            activity.binding.aevRecorder.also {
                it.setPlaying(activity.mAudioSetting.currentAudioBean.fileTime)
                it.currentTime = 0
                it.addWaveList(wave)
            }
            activity.mDialog?.dismiss()
        }
    }
}
