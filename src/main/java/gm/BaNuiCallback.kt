/*
 * Receives speech-transcriber callbacks for a BA. Recognized text is posted on the main dispatcher
 * into video_model.tv_asr, but only while start_record is set. Audio requests are served from the
 * chunks in ba.mBytes, one chunk per call, advancing ba.index while byteChanged is true.
 */
package gm

import android.text.TextUtils
import com.alibaba.idst.nui.Constants
import com.valvolia.boya.subtitle.srt.SpeechTranscriber
import com.valvolia.sr.common.utils.isApkInDebug
import java.io.ByteArrayInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BaNuiCallback(val ba: BA) : SpeechTranscriber.INuiCallback {
    override fun onNuiEventCallback(resultCode: Int, result: String?) {
        if (isApkInDebug()) {
            "-result-$result -- resultCode $resultCode".viewLog()
        }
        ba.launch(Dispatchers.Main) {
            if (result != null && ba.start_record) {
                // An empty result is applied only after a 200 ms delay.
                if (TextUtils.isEmpty(result)) {
                    launch {
                        delay(200)
                        ba.video_model.tv_asr.value = result
                    }
                } else {
                    ba.video_model.tv_asr.value = result
                    // 1.5 秒后若文字未变化则清空
                    launch {
                        delay(1500)
                        // Equality is by string content, so if the same text arrives again, the
                        // earlier timer still clears it.
                        if (result == ba.video_model.tv_asr.value) {
                            ba.video_model.tv_asr.value = ""
                        }
                    }
                }
            }
        }
    }

    /**
     * 向sdk提供数据
     */
    override fun onNuiNeedAudioData(bytes: ByteArray, len: Int): Int {
        var readLen = 0
        if (ba.mBytes != null) {
            if (ba.byteChanged) {
                if (ba.index < ba.mBytes!!.size) {
                    // Copies at most len bytes of the current chunk into the SDK buffer, and the
                    // rest of a longer chunk is not sent.
                    readLen = ByteArrayInputStream(ba.mBytes!![ba.index]).read(bytes, 0, len)
                    ++ba.index
                    ba.TAG.viewLog()
                } else {
                    // Once every chunk has been read, byteChanged is cleared, so later calls
                    // return 0 until it is set again.
                    ba.byteChanged = false
                }
            } else {
                ba.byteChanged = false
            }
        }
        "onNuiNeedAudioData: : $readLen ".viewLog()
        return readLen
    }

    override fun onNuiAudioStateChanged(state: Constants.AudioState?) {}
}
