/*
 * Starts the recording countdown by feeding the activity's timer into a collector tied to this
 * coroutine scope.
 */
package com.valvolia.sr.main.activities

import com.valvolia.sr.common.beans.richedit.TxtBean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 倒计时
 */
suspend fun CoroutineScope.countDownLambda(
  activity: VideoActivity,
  b: Boolean, mTxtBean: TxtBean?
) {
  delay(1000L)
  // This suspends until the timer flow completes or the scope is cancelled.
  activity.timer()
    .collect(CountDownCollector(VideoActivityCountDown(activity, b, mTxtBean), this))
}
