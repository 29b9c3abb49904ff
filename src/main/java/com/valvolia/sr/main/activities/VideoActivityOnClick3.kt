/*
 * Returns the same fixed marker string every time it is invoked.
 */
package com.valvolia.sr.main.activities

internal object VideoActivityOnClick3 : () -> String {
    override fun invoke(): String {
        return "-----------fl_video_record_stop-----------"
    }
}
