/*
 * Holds one tutorial page's data and pads short text lists at construction, so callers can assume
 * at least two lines; it also computes the top margin in pixels once.
 */
package com.valvolia.sr.main.beans

import android.content.res.Resources
import android.text.SpannableString
import android.util.TypedValue

class TutorialBean(
    val title: String,//标题
    val contents: MutableList<SpannableString>,//内容
    val image: Int,
    //当前位置，0对应一张图片
    val position: Int,
    //总共有多少张图片
    val total: Int,
    val realSize:Int=contents.size,
    val moreTop: Boolean = false,
) {
    val marginTop:Int
    init {
        // realSize keeps the size from before padding. The range is inclusive and fixed at loop
        // start, so 0 items become 3 and 1 item also becomes 3.
        if (contents.size < 2) {
            for (data in contents.size..2) {
                contents.add(SpannableString(""))
            }
        }

        // 110 or 180 dp is converted with the system display metrics, then truncated by toInt.
        marginTop= dp2px(if (!moreTop) 110F else 180F)
    }
    fun dp2px(dpValue: Float): Int {
        return  TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dpValue,
            Resources.getSystem().getDisplayMetrics()
        ).toInt()
    }
}
