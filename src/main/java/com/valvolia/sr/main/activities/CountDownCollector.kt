/*
 * Collects countdown values from a flow and updates the VideoActivity countdown UI on the main
 * thread. A value of -1, or a paused activity, stops recording and hides both digit images. Values
 * divisible by 10 show time / 10 as the big number. At 0 it swaps the record and stop flags, turns
 * on the flash light if configured and waits 500 ms, then starts the video recorder.
 */
package com.valvolia.sr.main.activities

import android.view.View

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class CountDownCollector(val countDown: VideoActivityCountDown, private val scope: CoroutineScope) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Any value that is not a Number throws ClassCastException here.
        val time = (value as Number).toInt()
        scope.launch(Dispatchers.Main) {
            if (time == -1 || countDown.activity.isPause) {
                countDown.activity.stopRecordWhenCountDown = true
                countDown.activity.stopRecord()
                countDown.activity.binding.ivUnit.visibility = View.GONE
                countDown.activity.binding.ivDecade.visibility = View.GONE
                countDown.activity.countDownRunning = false
                return@launch
            }
            // Example: 30 shows 3, 25 returns without touching the UI, and 0 shows 0 and then
            // starts recording.
            if (time % 10 != 0) {
                return@launch
            } else {
                countDown.activity.binding.ivUnit.visibility = View.VISIBLE
                countDown.activity.binding.ivDecade.visibility = View.VISIBLE
            }
            countDown.activity.showBigNumber(time / 10)
            if (time == 0) {
                countDown.activity.video_model.iv_video_record.value = false
                countDown.activity.video_model.iv_video_record_stop.value = true
                // This runs as a child coroutine, so the flash delay does not hold back the reset
                // below. countDownRunning becomes false before startVideoRecorder runs.
                this.launch{
                // The !! throws if mAppConfig is null or its flashLight is null.
                if (countDown.activity.mAppConfig?.flashLight!! != 0) {
                    countDown.activity.updateFlashLight(true)
                    delay(500)
                }
                    countDown.activity.startVideoRecorder(countDown.b, countDown.mTxtBean)

                }
                countDown.activity.countDownRunning = false
            }
        }
    }

}
