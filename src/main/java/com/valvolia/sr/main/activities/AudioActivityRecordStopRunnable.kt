/*
 * When run, this Runnable writes the list of Long points to the given mark file through
 * savePoints2File, which passes the outcome to the shared stop callback.
 */
package com.valvolia.sr.main.activities

import com.valvolia.sr.main.utils.savePoints2File

internal class AudioActivityRecordStopRunnable(
    private val markFile: String,
    private val list: List<Long>
) : Runnable {
    override fun run() {
        savePoints2File(markFile, list, AudioActivityRecordStopCallback)
    }
}
