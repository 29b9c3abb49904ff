/*
 * Unit conversions using system display metrics. dp and sp turn a value into pixels, while dp2px
 * and sp2px divide by density or scaledDensity, so 6 at density 3 gives 2.
 */
package com.valvolia.opensdk.views.auido

import android.content.res.Resources
import android.util.TypedValue

val Float.dp
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

val Float.dp2px
    get() = this / Resources.getSystem().displayMetrics.density

val Float.sp
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics
    )

val Float.sp2px
    get() = this / Resources.getSystem().displayMetrics.scaledDensity
