/*
 * Writes the given point list to markFile when run and logs the value passed to the completion
 * callback.
 */
package gm

import com.valvolia.sr.main.utils.savePoints2File

class SavePointsRunnable(private val markFile: String, private val list: List<Long>) : Runnable {

    override fun run() {
        savePoints2File(markFile,list){
            logd { "savePoints2File: $it" }
        }
    }
}
