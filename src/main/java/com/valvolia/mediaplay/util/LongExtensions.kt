/*
 * Formats a millisecond count as hours:minutes:seconds.tenths text in two ways: an extension that
 * wraps hours at one day and shows a placeholder for negatives, and a function that prefixes whole
 * days.
 */
package com.valvolia.mediaplay.util

fun Long.millisToFormattedDuration(): String {

    if (this < 0) {
        return "--:--"
    }

    // Only tenths of a second are kept, so 1234 ms gives 234 / 100 = 2.
    val milliseconds = this % 1000 / 100
    val seconds = this % 60000 / 1000
    val minutes = this % (60000 * 60) / 60000
    // Hours wrap at 24, so 90,000,000 ms (25 hours) shows 01.
    val hours = this % (60000 * 60 * 24) / (60000 * 60)
    return "%02d:%02d:%02d.%d".format(hours, minutes, seconds, milliseconds)
}

fun millisToFormattedDuration1(ms: Long): String {
    var s = ms
    val day = s / (24 * 60 * 60 * 1000)
    s %= (24 * 60 * 60 * 1000)
    val hour = s / (60 * 60 * 1000)
    s %= (60 * 60 * 1000)
    val minute = s / (60 * 1000)
    s %= (60 * 1000)

    val second = s / 1000
    s %= 1000
    val mil = s.toInt() / 100
    val sb = StringBuffer()
    // Days appear only when there is at least one, so 90,000,000 ms gives "1D 01:00:00.0".
    if (day > 0) {
        sb.append("$day" + "D ")
    }
    if (hour > 9) {
        sb.append("$hour:")
    } else {
        sb.append("0$hour:")
    }
    if (minute > 9) {
        sb.append("$minute:")
    } else {
        sb.append("0$minute:")
    }
    if (second > 9) {
        sb.append("$second.")
    } else {
        sb.append("0$second.")
    }
    if (mil > -1) {
        sb.append("" + mil)
    } else {
        sb.append("0")
    }
    return sb.toString()
}
