/*
 * Waits ten milliseconds, then asks cameraView2Manager to start the preview.
 */
package gm

import kotlinx.coroutines.delay

suspend fun BA.startPreviewAfterCameraOpened() {
    delay(10)
    cameraView2Manager.startPreView()
}
