/*
 * Removes a shown result after 1.5 s, but leaves a newer one in place.
 */
package com.valvolia.sr.main.activities

import kotlinx.coroutines.delay

/**
 * 延迟1.5s后，若显示内容未变则清空
 */
suspend fun nuiEventClearAsr(activity: VideoActivity, result: String) {
  delay(1500L)
  if (result == activity.video_model.tv_asr.value) {
    activity.video_model.tv_asr.value=("")
  }
}
