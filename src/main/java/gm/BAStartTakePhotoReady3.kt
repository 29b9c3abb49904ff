/*
 * After a one-second delay, each timer tick plus one is shown as the countdown, and synced when
 * ready.
 */
package gm

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect

internal suspend fun BA.startTakePhotoReady() {
    delay(1000L)
    timer().collect { time ->
        video_model.setVf_tv_time_countdown("${time + 1}")
        if (ready()) {
            changeTimerSync(time)
        }
    }
}
