/*
 * A no-argument function returning a fixed video-record-stop log message.
 */
package gm

internal object BAOnKeyDownRecordStopLog : Function0<String> {
    override fun invoke(): String {
        return "-----------fl_video_record_stop-----------"
    }
}
