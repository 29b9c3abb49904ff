/*
 * Connects the speech transcriber to the activity in two directions. Recognition events go to
 * nuiEventCallbackLambda on the main dispatcher. Requests for audio are answered from the
 * activity's buffered chunks in mBytes. Each request uses the chunk at index and then advances
 * index, so mBytes, index and byteChanged form state shared with the activity.
 */
package com.valvolia.sr.main.activities

import com.alibaba.idst.nui.Constants
import com.valvolia.boya.subtitle.srt.SpeechTranscriber
import com.valvolia.sr.common.utils.isApkInDebug

import java.io.ByteArrayInputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 构造NuiCallback
 */
class NuiCallback(private val activity: VideoActivity) : SpeechTranscriber.INuiCallback {
  override fun onNuiEventCallback(resultCode: Int, result: String?) {
    if (isApkInDebug()) {
      val message = "-result-" + result + " -- resultCode " + resultCode
    }

    // The handler writes tv_asr and reads start_record, so it runs on the main dispatcher, not the
    // transcriber's calling thread.
    activity.launch(Dispatchers.Main) {
      nuiEventCallbackLambda(activity, result)
    }
  }

  override fun onNuiNeedAudioData(bytes: ByteArray, len: Int): Int {
    var audioLen = 0
    if (activity.mBytes != null) {
      // Audio is supplied only while byteChanged is set and unread chunks remain.
      if (activity.byteChanged && activity.index < activity.mBytes!!.size) {
      val mByteInputStream= ByteArrayInputStream(activity.mBytes!![activity.index])
        audioLen = mByteInputStream.read(bytes, 0, len)
        activity.index++
      } else {
        // Once the chunks run out, byteChanged is cleared, so every later request returns 0 until
        // the activity sets it again.
        activity.byteChanged = false
      }
    }
    return audioLen
  }

  override fun onNuiAudioStateChanged(state: Constants.AudioState?) {

  }
}
