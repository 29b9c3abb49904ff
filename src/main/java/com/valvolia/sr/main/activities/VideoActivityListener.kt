/*
 * Camera event listener for a VideoActivity that ignores most events and acts only when the camera
 * opens or a capture session is created, running that work as coroutines launched on the activity.
 */
package com.valvolia.sr.main.activities

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice

import com.valvolia.opensdk.opengl.camera2.CameraEventListener

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoActivityListener(private val activity: VideoActivity): CameraEventListener {
    override fun onRequestComplete() {}

    override fun onViewChange(width: Int, height: Int) {}

    override fun onAFStateChanged(stats: Int) {}

    override fun onSessionCreated(session: CameraCaptureSession) {
        activity.launch {
            // Waits half a second after the session exists before enabling focus and setting the
            // exposure bar to 100.
            delay(500)
            activity.isFocusable = true
            activity.binding.asbExposuer.progress = 100
        }
    }

    override fun onCameraClosed() {}

    override fun onError(e: Exception?) {}

    override fun onCameraOpened(p0: CameraDevice) {
        activity.launch { cameraOpenedLambda(activity) }
    }
}
