/*
 * Connects a speech transcriber to Z. It feeds recorded chunks from z.mBytes as audio input while
 * recordState is 100, and shows each recognition result in audio_model.tv_asr. A non-empty result
 * is cleared after 1500 ms unless newer text has replaced it.
 */
package gm

import android.text.TextUtils
import com.alibaba.idst.nui.Constants
import com.valvolia.boya.subtitle.srt.SpeechTranscriber
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.ByteArrayInputStream

internal class NuiCallback(private val z: Z) : SpeechTranscriber.INuiCallback {

    override fun onNuiAudioStateChanged(state: Constants.AudioState?) {

    }

    override fun onNuiNeedAudioData(bytes: ByteArray, len: Int): Int {
        var ret = 0;
        if (z.media_model.recordState == 100 && z.mBytes != null) {
            // Each call consumes one chunk at z.index. When the chunks run out or byteChanged is
            // false, byteChanged is cleared and 0 is returned, so with three chunks the fourth
            // call returns 0.
            if (z.byteChanged && z.index < z.mBytes!!.size) {
                val chunk = z.mBytes!![z.index]
                val `is` = ByteArrayInputStream(chunk)
                // At most len bytes are copied, and any rest of the chunk is dropped because index
                // still advances.
                ret = `is`.read(bytes, 0, len)
                z.index++
                return ret
            }
            z.byteChanged = false
        }
        return ret
    }

    override fun onNuiEventCallback(resultCode: Int, result: String?) {
        z.runOnUiThread {

            result?.let { recognizedText ->
                if(TextUtils.isEmpty(recognizedText) ) {

                    z.launch {
                        // add new coroutine
                        delay(200)
                        z.audio_model.tv_asr.value=recognizedText
                    }


                }else{
                    z.audio_model.tv_asr.value=recognizedText

                    z.launch {
                        // add new coroutine
                        delay(1500)
                        // The text is cleared only if no other result was set during the 1500 ms
                        // wait.
                        if (recognizedText == z.audio_model.tv_asr.value) {
                            z.audio_model.tv_asr.value=""
                        }
                    }

                }
            }


        }

    }


}
