/*
 * Waits 500 ms and finishes all activities through BaseApp. It then kills the current process 200
 * ms later from an IO coroutine in GlobalScope.
 */
package gm

import com.valvolia.sr.common.base.BaseApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun killProcessTask() {
    delay(500L)
    BaseApp.clearActivities()
    GlobalScope.launch(Dispatchers.IO) {
        delay(200L)
        android.os.Process.killProcess(android.os.Process.myPid())
    }

}
