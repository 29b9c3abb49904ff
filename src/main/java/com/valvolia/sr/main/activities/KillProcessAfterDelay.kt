/*
 * Waits 500 ms, clears the app's activities, then on an IO coroutine waits 200 ms more and kills
 * the current process.
 */
package com.valvolia.sr.main.activities

import android.os.Process
import com.valvolia.sr.common.base.BaseApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

 suspend fun killProcessAfterDelay() {
    delay(500)
    BaseApp.clearActivities()
    GlobalScope.launch(Dispatchers.IO) {
        delay(200)
        Process.killProcess(Process.myPid())

    }
}
