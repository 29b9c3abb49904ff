/*
 * Relays audio player callbacks to the editor activity, wrapping each in a coroutine launched in
 * the activity's scope instead of calling the handlers directly. The activity's saving flag
 * changes the behaviour: start is ignored, and stop calls changeFileType instead of the normal
 * stop handling.
 */
package gm

import com.valvolia.opensdk.media.AudioPlayer
import kotlinx.coroutines.launch

class AudioCallback(val activity: AudioEditorActivity) : AudioPlayer.AudioCallBack{
    /*播放相关的音频回调*/
    /**
     * 播放帧
     * @param d
     */
    override fun onProgress(d: Double) {
        activity.launch {
            // The position is stored before onPlayProgress runs, so the handler can read the same
            // value.
            activity.playCurrentTime = d
            activity.onPlayProgress(d)
        }
    }

    /**
     * 暂停
     */
    override fun pause() {
        activity.launch {
            activity.onPlayPause()
        }
    }

    /**
     * 播放
     */
    override fun resume() {
        activity.launch {
            activity.onPlayResume()
        }
    }

    /**
     * 开始播放
     */
    override fun start() {
        activity.launch {
            if (!activity.saving) {
                activity.onPlayStart()
            }
        }
    }

    /**
     * 停止
     */
    override fun stop() {
        activity.launch {
            if (activity.saving) {
                //停止保存音频
                activity.changeFileType()
            } else {
                // A pending saveAudioStop flag is cleared on every stop that happens while not
                // saving.
                if (activity.saveAudioStop) {
                    activity.saveAudioStop = false
                }
                activity.onPlayStop()
            }
        }
    }
}
