/*
 * On service connect, starts audio recording in a coroutine on BA, plus record playback when
 * mediaConfig.isRecordPlay is set.
 */
package gm

import com.valvolia.sr.media.model.ServiceOn

import kotlinx.coroutines.launch

class BAServiceOn(private val ba: BA) : ServiceOn {
    override fun connect() {
        ba.launch {
            ba.media_model.startRecordAudio()
            if (ba.mediaConfig.isRecordPlay) {
                ba.startPlayRecord()
            }
        }
    }
}
