/*
 * Shows each recognition result in tv_asr while recording and schedules its removal; null results
 * are ignored, and so is anything arriving while start_record is false.
 */
package com.valvolia.sr.main.activities

import android.text.TextUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 处理识别结果
 */
fun CoroutineScope.nuiEventCallbackLambda(activity: VideoActivity, result: String?) {
  if (result != null && activity.start_record) {
    // An empty result is written after a 200 ms delay.
    if (TextUtils.isEmpty(result)) {
      launch {
        nuiEventDelayAsr(activity,result)
      }
    } else {
      activity.video_model.tv_asr.value=(result)
      //1500毫秒后刷掉当前显示的内容
      launch {
        nuiEventClearAsr(activity,result)
      }
    }
  }
}
