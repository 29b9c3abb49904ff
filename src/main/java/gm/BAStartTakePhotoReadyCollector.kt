/*
 * Drives the photo countdown from a flow of numbers. Each value is handled in a coroutine on the
 * Main dispatcher, and emit returns without waiting for it.
 */
package gm

import android.view.View

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class BAStartTakePhotoReadyCollector(private val step:BAStartTakePhotoReadyStep,private val scope: CoroutineScope) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a Number throws ClassCastException, and a fraction is truncated, so
        // 2.7 becomes 2.
        var integer = (value as Number).toInt()
        scope.launch(kotlinx.coroutines.Dispatchers.Main) {
            // -1 or a paused screen cancels the countdown
            if (integer == -1 || step.ba.isPause()) {
                // Cancelling stops recording, hides both digit views and frees the camera for
                // another photo.
                step.ba.setStopRecordWhenCountDown(true)
                step.ba.stopRecord()
                step.ba.binding.ivUnit.visibility = View.GONE
                step.ba.binding.ivDecade.visibility = View.GONE
                step.ba.readyToTakePhoto = true
                step.ba.countDownRunning = false
            } else {
                // Only multiples of 10 update the display: 30 shows 3, 25 changes nothing, and 0
                // shows 0 and then takes the photo.
                if (integer % 10 == 0) {
                    step.ba.binding.ivUnit.visibility = View.VISIBLE
                    step.ba.binding.ivDecade.visibility = View.VISIBLE
                    step.ba.showBigNumber(integer / 10)
                    if (integer == 0) {
                        step.ba.startTakePhoto()
                        step.ba.countDownRunning = false
                    }
                }
            }
        }
    }
}
