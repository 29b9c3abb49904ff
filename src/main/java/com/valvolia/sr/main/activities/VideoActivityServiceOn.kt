/*
 * On service connection, starts audio recording and then starts playback of the recording only if
 * the config enables it.
 */
package com.valvolia.sr.main.activities

import com.valvolia.sr.media.model.ServiceOn

import kotlinx.coroutines.launch

class VideoActivityServiceOn(private val activity: VideoActivity): ServiceOn {
    override fun connect() {
        activity.launch {
            activity.media_model.startRecordAudio()
            if (activity.mediaConfig.isRecordPlay) {
                activity.startPlayRecord()
            }
        }
    }
}
