/*
 * Waits one second, then collects every value of timer() with a BaCountDownCollector holding this
 * BA and the given scope.
 */
package gm

import com.valvolia.sr.common.beans.richedit.TxtBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 倒计时
 */
suspend fun BA.countDown(scope: CoroutineScope, b: Boolean, mTxtBean: TxtBean) {
    delay(1000)
    timer().collect(BaCountDownCollector(this, scope))
}
