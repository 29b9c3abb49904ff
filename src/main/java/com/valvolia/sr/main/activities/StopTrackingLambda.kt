/*
 * Tells subscribers to hide the controls one second after volume dragging ends.
 */
package com.valvolia.sr.main.activities

import kotlinx.coroutines.delay

import org.greenrobot.eventbus.EventBus

/**
 * 1s后发送HIDE_CONTROL事件
 */
suspend fun stopTrackingLambda(activity: VideoActivity) {
  delay(1000L)
  EventBus.getDefault().post(activity.HIDE_CONTROL)
}
