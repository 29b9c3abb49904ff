/*
 * Waits one second, then runs the photo countdown. Each value from activity.timer() starts a
 * VideoActivityStartTakePhotoCountdown tick on Main, and the call suspends until the timer flow
 * completes.
 */
package com.valvolia.sr.main.activities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.takePhotoReady(activity:VideoActivity) {
    delay(1000)
    activity.timer().collect {
        launch(Dispatchers.Main) {
            VideoActivityStartTakePhotoCountdown(it, activity).tick()
        }
    }
}
