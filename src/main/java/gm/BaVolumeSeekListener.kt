/*
 * Maps the volume seek bar onto mediaConfig.videoGain and applies it. When the user releases the
 * bar, HIDE_CONTROL is posted to the default EventBus one second later.
 */
package gm

import android.widget.SeekBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class BaVolumeSeekListener(
    val ba: BA
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        ba.isVolumeSeeking = fromUser
        // The gain is quadratic in progress, so progress 50 gives 0.25 and progress 100 gives 1.0.
        ba.mediaConfig.videoGain = (((progress.toFloat() * progress.toFloat()) / 10000f))
        ba.media_model.setGainRate()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        ba.isVolumeSeeking = false
        ba.launch {
            delay(1000)
            EventBus.getDefault().post(ba.HIDE_CONTROL)
        }
    }

}
