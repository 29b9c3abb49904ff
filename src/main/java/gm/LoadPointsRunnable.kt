/*
 * Reads the saved mark points for the current audio, choosing the local or Wi-Fi bean by
 * AudioSetting.isAudioWifi, and posts them to the waveform view through a main-looper Handler.
 */
package gm

import android.os.Handler
import android.os.Looper

import com.valvolia.sr.main.utils.readPoints4File
import com.valvolia.sr.media.config.AudioSetting

class LoadPointsRunnable(private val activity: AudioPlayActivity) : Runnable {

    override fun run() {
        val markFile: String = if (!AudioSetting.isAudioWifi) {
            activity.mPlayerSetting.currentAudioBean.marks
        } else {
            activity.mPlayerSetting.currentAudioWifiBean.marks
        }
        readPoints4File(markFile) {
            Handler(Looper.getMainLooper()).post {
                activity.binding.aeAudio.addPoints(it)
            }
        }
    }
}
