package gm

import android.util.Log

/**
 * Debug log of the editors' command steps.
 */
internal fun LogCus(msg: String) {
    Log.d("LogCus", msg)
}
