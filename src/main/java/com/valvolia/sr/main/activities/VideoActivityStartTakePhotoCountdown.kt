/*
 * One countdown step: shows a digit on multiples of ten and takes the photo at zero; -1 or a
 * paused activity cancels recording and hides the digits.
 */
package com.valvolia.sr.main.activities

import android.view.View

internal class VideoActivityStartTakePhotoCountdown(private val remaining: Int, private val activity: VideoActivity) {
    fun tick() {
        if (remaining != -1 && !activity.isPause) {
            // Remaining 30 shows 3, 25 shows nothing, and 0 shows 0 and takes the photo.
            if (remaining % 10 == 0) {
                activity.binding.ivUnit.visibility = View.VISIBLE
                activity.binding.ivDecade.visibility = View.VISIBLE
                activity.showBigNumber(remaining / 10)
                if (remaining == 0) {
                    activity.startTakePhoto()
                    activity.countDownRunning = false
                }
            }
        } else {
            activity.stopRecordWhenCountDown = true
            activity.stopRecord()
            activity.binding.ivUnit.visibility = View.GONE
            activity.binding.ivDecade.visibility = View.GONE
            activity.readyToTakePhoto = true
            activity.countDownRunning = false
        }
    }
}
