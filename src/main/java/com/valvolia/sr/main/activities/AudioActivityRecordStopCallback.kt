/*
 * This callback is passed to savePoints2File and receives its Boolean result.
 */
package com.valvolia.sr.main.activities

internal object AudioActivityRecordStopCallback : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        val message = "savePoints2File: $it"
    }
}
