/*
 * Shows transcription results and feeds the transcriber recorded audio. Each result is written to
 * tv_asr on the UI thread. Non-empty text is cleared after 1500 ms unless newer text has replaced
 * it, and an empty result is written after a 200 ms delay. Audio is pulled one chunk per call from
 * the activity's mBytes list, advancing its index, while the record state is 100 and byteChanged
 * is set.
 */
package com.valvolia.sr.main.activities

import android.text.TextUtils
import com.alibaba.idst.nui.Constants
import com.valvolia.boya.subtitle.srt.SpeechTranscriber
import java.io.ByteArrayInputStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AudioNuiCallback(private var audioActivity: AudioActivity) : SpeechTranscriber.INuiCallback {

    override fun onNuiEventCallback(resultCode: Int, result: String?) {
        audioActivity.runOnUiThread {

            // A null result changes nothing.
            result?.let {
                if (TextUtils.isEmpty(it)) {
                    audioActivity.launch {
                        delay(200)
                        audioActivity.audio_model.tv_asr.value = result
                    }
                } else {
                    audioActivity.audio_model.tv_asr.value = result
                    audioActivity.launch {
                        delay(1500)
                        // This comparison keeps a newer result that arrived within 1500 ms from
                        // being cleared.
                        if (result == audioActivity.audio_model.tv_asr.value) {
                            audioActivity.audio_model.tv_asr.value = ""
                        }
                    }
                }
            }

        }
    }

    override fun onNuiAudioStateChanged(state: Constants.AudioState?) {
    }

    /**
     * Returns the number of bytes copied into the buffer, or 0 when the state, list or flag check
     * fails.
     */
    override fun onNuiNeedAudioData(bytes: ByteArray, len: Int): Int {
        var readCount = 0
        if (audioActivity.media_model.getRecordState() == 100) {
            if (audioActivity.mBytes != null) {
                if (audioActivity.byteChanged) {
                    if (audioActivity.index < audioActivity.mBytes!!.size) {
                        val byteArray: ByteArray = audioActivity.mBytes!!.get(audioActivity.index)
                        val `is` = ByteArrayInputStream(byteArray)
                        // At most len bytes are taken from the start of the chunk, and the rest of
                        // that chunk is skipped because the index still advances; an empty chunk
                        // gives -1.
                        readCount = `is`.read(bytes,0, len)
                        ++audioActivity.index
                        return readCount
                    } else {
                        // Once the list is used up, later calls return 0 until byteChanged is set
                        // again.
                        audioActivity.byteChanged = false
                        return readCount
                    }
                }
            }
        }
        return readCount
    }
}
