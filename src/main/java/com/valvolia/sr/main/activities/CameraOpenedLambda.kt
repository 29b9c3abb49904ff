/*
 * Lets the camera settle briefly before starting the preview.
 */
package com.valvolia.sr.main.activities

import kotlinx.coroutines.delay

/**
 * 摄像头开启成功
 */
suspend fun cameraOpenedLambda(activity: VideoActivity) {
  //摄像机开启10毫秒后开始预览
  delay(10L)
  activity.cameraView2Manager.startPreView()
}
