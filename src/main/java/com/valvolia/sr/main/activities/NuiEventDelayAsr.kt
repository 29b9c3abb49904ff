/*
 * Writes an empty result to tv_asr after a short delay.
 */
package com.valvolia.sr.main.activities

import kotlinx.coroutines.delay

/**
 * 延迟200毫秒后显示
 */
suspend fun nuiEventDelayAsr(activity: VideoActivity, result: String) {
  delay(200L)
  activity.video_model.tv_asr.value=(result)
}
