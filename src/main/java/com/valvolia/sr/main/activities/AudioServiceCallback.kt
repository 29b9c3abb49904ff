/*
 * When the service connects, work is launched in the activity's scope. If start4recording is set,
 * it requests permission: with no argument the first time, which also clears
 * isFirstRequestPermission, and with false on later calls. Otherwise it stops recording so the
 * activity can quit.
 */
package com.valvolia.sr.main.activities

import com.valvolia.sr.media.model.ServiceOn
import kotlinx.coroutines.launch

class AudioServiceCallback(private val activity: AudioActivity) : ServiceOn {
    override fun connect() {
        activity.launch {
            if (activity.start4recording) {
                if (activity.mAudioSetting.isFirstRequestPermission) {
                    activity.mAudioSetting.isFirstRequestPermission = false
                    activity.requestPermission4Show()
                } else {
                    activity.requestPermission4Show(false)
                }
            }
            else activity.stopRecord4Quit()
        }//Do sth after service started
    }

}
