/*
 * Relays camera events to BA: opening the camera starts ba.cameraOpenedTask in a coroutine
 * launched on BA, and each new capture session later enables focus and sets the exposure bar. The
 * other callbacks do nothing.
 */
package gm

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice

import com.valvolia.opensdk.opengl.camera2.CameraEventListener

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BAListener(private val ba: BA) : CameraEventListener {

    override fun onRequestComplete() {

    }

    override fun onAFStateChanged(stats: Int) {

    }

    override fun onViewChange(width: Int, height: Int) {

    }

    override fun onCameraOpened(p0: CameraDevice) {
        // The listener passes itself to the task.
        ba.launch {
            ba.cameraOpenedTask(this@BAListener)
        }
    }

    override fun onCameraClosed() {

    }

    override fun onError(e: Exception?) {

    }

    override fun onSessionCreated(session: CameraCaptureSession) {
        ba.launch {
            // Give the new session a moment before enabling focus and resetting exposure
            delay(500)
            ba.isFocusable = true

            // The bar is set to 100 on every new session.
            ba.binding.asbExposuer.progress = 100
        }
    }
}
