/*
 * Function object that always yields one constant marker string when invoked.
 */
package com.valvolia.sr.main.activities

internal object VideoActivityOnKeyDown :
    () -> String {
    override fun invoke(): String {
        return "-----------fl_video_record_stop-----------"
    }
}
