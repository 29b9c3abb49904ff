/*
 * Run as a Runnable, it reads waveform data for currentAudioPath into wave, then calls onWave and
 * closes the progress dialog on the UI thread.
 */
package gm

import com.valvolia.opensdk.media.FFmpegUtil

class WaveLoader(private val activity: AudioEditorActivity) : Runnable {
    override fun run() {
        activity.wave = FFmpegUtil.getWave(activity.currentAudioPath, 50) // 解析波形数据
        activity.runOnUiThread {
            activity.onWave()
            activity.mProcessDialog?.dismiss()
        }
    }
}
