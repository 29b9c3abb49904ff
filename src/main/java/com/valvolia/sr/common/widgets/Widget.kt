package com.valvolia.sr.common.widgets

import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

/**
 * Binding adapters of the layouts: the view models hold resource ids (colours and drawables) that
 * change with the theme, and these apply them to the views.
 */

@BindingAdapter("changeTextColor")
fun changeTextColor(view: TextView, @ColorRes color: Int) {
    view.setTextColor(ContextCompat.getColor(view.context, color))
}

@BindingAdapter("changeTextBackground")
fun changeTextBackground(view: TextView, @ColorRes color: Int) {
    view.setBackgroundColor(ContextCompat.getColor(view.context, color))
}

@BindingAdapter("setBackColor")
fun setBackColor(view: View, @ColorRes color: Int) {
    view.setBackgroundColor(ContextCompat.getColor(view.context, color))
}

/**
 * The id may name a colour or a drawable.
 */
@BindingAdapter("setBackground")
fun View.setBackground(res: Int) {
    background = ContextCompat.getDrawable(context, res)
}

@BindingAdapter("setBackgroundRes")
fun View.setBackgroundRes(res: Int) {
    setBackgroundResource(res)
}

@BindingAdapter("setBg")
fun setBg(view: View, @DrawableRes res: Int) {
    view.setBackgroundResource(res)
}

@BindingAdapter("setSrc")
fun ImageView.setSrc(@DrawableRes res: Int) {
    setImageResource(res)
}

@BindingAdapter("addEnable")
fun addEnable(view: View, enable: Boolean) {
    view.isEnabled = enable
}

@BindingAdapter("setViewRotation")
fun setViewRotation(view: View, rotation: Int) {
    view.rotation = rotation.toFloat()
}

@BindingAdapter("setProgressDrawable")
fun setProgressDrawable(seekBar: SeekBar, @DrawableRes res: Int) {
    seekBar.progressDrawable = ContextCompat.getDrawable(seekBar.context, res)
}

@BindingAdapter("setThumbDrawable")
fun setThumbDrawable(seekBar: SeekBar, @DrawableRes res: Int) {
    seekBar.thumb = ContextCompat.getDrawable(seekBar.context, res)
}
