/*
 * Turns volume slider moves into media gain and asks for the controls to hide after the user lets
 * go.
 */
package com.valvolia.sr.main.activities

import android.widget.SeekBar

import kotlinx.coroutines.launch

class SeekBarListener constructor(private val activity: VideoActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // This is true only while the change comes from the user's touch.
        activity.isVolumeSeeking = fromUser
        // Gain grows with the square of progress: 50 gives 2500 / 10000 = 0.25, and 100 gives 1.0.
        activity.mediaConfig.videoGain = progress * progress / 10000.0f
        activity.media_model.setGainRate()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        activity.isVolumeSeeking = false
        activity.launch {
            stopTrackingLambda(activity)
        }
    }

}
