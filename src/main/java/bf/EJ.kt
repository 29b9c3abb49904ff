/*
 * Data-binding adapters that let layout expressions drive TextView styling and the DL, EC and
 * CustomEditText views. Most of them drop null or empty values, or a false flag, so a binding
 * reaches the view's own method only when it holds usable data.
 */
package bf

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.valvolia.sr.widgets.R

/**
 * true selects the chosen-state drawable, and false selects the cancel-state one.
 */
@BindingAdapter("setting_textview_background")
fun TextView.settingBackground(resId: Boolean) {
    if (resId == true)
        this.setBackgroundResource(R.drawable.bg_tv_audio_choose)
    else
        this.setBackgroundResource(R.drawable.bg_tv_audio_cancel)
}

@BindingAdapter("setting_textview_color_background")
@SuppressLint("ResourceAsColor")
fun TextView.settingColorAndBackground(resId: Boolean) {
    if (resId == true) {
        setTextColor(resources.getColor(R.color.white))
        setBackgroundResource(R.drawable.bg_setting_parameter_selected)
    } else {
        setTextColor(resources.getColor(R.color.black))
        setBackgroundResource(R.drawable.bg_setting_parameter_normal)
    }
}

@BindingAdapter("av_rotation")
fun DL._setRotation(integer: Int?) {
    integer?.apply {
        this@_setRotation.setRotation(this)
    }

}

@BindingAdapter("reset_time_rule")
fun EC._resetTimeRule(reset: Boolean) {
    if (reset) {
        resetTimeRule()
    }
}

@BindingAdapter("time")
fun EC._refreshCanvas(time: Long?) {
}

/**
 * Both attributes must be bound and non-empty; if either is null or empty, the call to
 * drawRecordStart is skipped.
 */
@BindingAdapter(value = ["pos_path", "mark_path"])
fun EC._drawRecordStart(pos_path: String?, mark_path: String?) {
    if (!pos_path.isNullOrEmpty() && !mark_path.isNullOrEmpty()) {
        drawRecordStart(pos_path, mark_path)
    }
}

@BindingAdapter("db")
fun EC._drawRecordUpdate(db: Double?) {
    if (db != null) {
        drawRecordUpdate(db)
    }
}

/**
 * Runs only once both current and duration are non-null, so a half-filled pair leaves the seekbar
 * as it was drawn.
 */
@BindingAdapter(value = ["_current", "_duration"])
fun EC._drawSeekbar(current: Long?, duration: Long?) {
    if (current != null && duration != null) {
        drawSeekbar(current, duration)
    }
}

@BindingAdapter(value = ["_pos_path", "_mark_path"])
fun EC._set_pcm_data(pos_path: String?, mark_path: String?) {
    if (!pos_path.isNullOrEmpty() && !mark_path.isNullOrEmpty()) {
        set_pcm_data(pos_path, mark_path)
    }
}

@BindingAdapter("pcm_play_condition")
fun EC._set_pcm_play_condition(start: Boolean?) {
    if (start != null) {
        set_pcm_play_condition(start)
    }
}

/**
 * A null text leaves the current content in place rather than clearing it.
 */
@BindingAdapter("set_text")
fun com.valvolia.sr.widgets.CustomEditText._set_text(text: String?) {
    text?.run {
        setText(this)
    }
}

@BindingAdapter("draw_mark")
fun EC._drawMark(draw: Boolean) {
    if (draw) {
        drawMark()
    }
}
