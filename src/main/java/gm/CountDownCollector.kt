/*
 * Turns countdown ticks into recording UI: each tick is handled in a main-thread coroutine
 * launched on scope, so emit never suspends the upstream flow. Multiples of ten show value / 10,
 * zero starts the recorder, and -1 or isPause stops recording and hides the digits.
 */
package gm

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CountDownCollector(
    private val countDown: CountDownRunner,
    private val scope: CoroutineScope
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        scope.launch(Dispatchers.Main) {
            if (value != -1 && !countDown.ba.isPause) {
                // Only every tenth tick changes the display: 30 shows 3, while 25 shows nothing.
                if (value % 10 == 0) {
                    countDown.ba.binding.ivUnit.visibility = View.VISIBLE
                    countDown.ba.binding.ivDecade.visibility = View.VISIBLE
                    countDown.ba.showBigNumber(value / 10)
                    if (value == 0) {
                        countDown.ba.video_model.iv_video_record.value = false
                        countDown.ba.video_model.iv_video_record_stop.value = true
                        // Runs as a child coroutine after this block, so countDownRunning is
                        // already false when the recorder starts; a configured flash light gets
                        // 500 ms to turn on first.
                        launch {
                            if (countDown.ba.mAppConfig!!.flashLight != 0) {
                                countDown.ba.updateFlashLight(true)
                                delay(500)
                            }
                            countDown.ba.startVideoRecorder(countDown.useTeleprompter, countDown.txtBean)
                        }
                        countDown.ba.countDownRunning = false
                    }
                }
            } else {
                countDown.ba.stopRecordWhenCountDown = true
                countDown.ba.stopRecord()
                countDown.ba.binding.ivUnit.visibility = View.GONE
                countDown.ba.binding.ivDecade.visibility = View.GONE
                countDown.ba.countDownRunning = false
            }
        }
    }

}
