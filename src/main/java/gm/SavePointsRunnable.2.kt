/*
 * Writes the marker list to markFile when run, and SavePointsLogger receives the save result and
 * ignores it.
 */
package gm

import com.valvolia.sr.main.utils.savePoints2File

class SavePointsRunnable(private val markFile: String, private val list: MutableList<Pair<Long, AudioMarker>>) :
    Runnable {
    override fun run() {
        savePoints2File(markFile, list, SavePointsLogger)
    }
}
