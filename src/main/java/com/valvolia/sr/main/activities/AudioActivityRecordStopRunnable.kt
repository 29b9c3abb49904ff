package com.valvolia.sr.main.activities

import com.valvolia.sr.main.utils.savePoints2File

private class AudioActivityRecordStopRunnable(
    private val markFile: String,
    private val list: List<*>
) : Runnable {
    override fun run() {
        // Saves the marker list to markFile and reports the result to the shared callback.
        savePoints2File(markFile, list, AudioActivityRecordStopCallback)
    }
}
