/*
 * Three click guards compare the current time with a stored last-click time: 1000 ms, 500 ms and
 * 2000 ms. Only the 2000 ms guard uses its own timestamp.
 */
package com.valvolia.sr.main.utils

object FastClickUtils {

    private var lastClickTime: Long = 0
    private const val MIN_CLICK_DELAY_TIME = 1000

    var lastClickTime1: Long = 0
    private const val MIN_CLICK_DELAY_TIME_1 = 500

    /**
     * Updates lastClickTime even when it refuses, so steady tapping keeps it blocked: clicks at 0,
     * 800 and 1500 ms give true, false, false.
     */
    val isNotFastClick: Boolean
        get() {
            var flag = false
            val curClickTime = System.currentTimeMillis()
            if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                flag = true
            }
            lastClickTime = curClickTime
            return flag
        }
    /**
     * Moves lastClickTime only on success, and shares it with isNotFastClick.
     */
    val isNotFastClickNoAdd: Boolean
        get() {
            var flag = false
            val curClickTime = System.currentTimeMillis()
            if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME_1) {
                flag = true
                lastClickTime = curClickTime
            }
            return flag
        }
    val isNotFastClickNoAddLong: Boolean
        get() {
            var flag = false
            val curClickTime = System.currentTimeMillis()
            if (curClickTime - lastClickTime1 >= (MIN_CLICK_DELAY_TIME_1*4)) {
                flag = true
                lastClickTime1 = curClickTime
            }
            return flag
        }
}
