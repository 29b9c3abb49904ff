package com.valvolia.sr.main.adapters.bean

import androidx.annotation.DrawableRes

/**
 * One item of the camera filter / beauty picker. flag tells which list the item belongs to
 * ("filter" or "beauty"); filters show icon, beauty items show show_id, or show_id_enable while
 * selected.
 */
class FilterRvBean(val flag: String, val name: String, @DrawableRes val icon: Int) {
    @DrawableRes
    var show_id: Int = 0
    @DrawableRes
    var show_id_enable: Int = 0
}
