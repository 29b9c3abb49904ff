package com.valvolia.opensdk.views

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

/**
 * Draws debug text (the frame rate) in the top left corner of a view's canvas.
 */
object DrawHelper {
    private val paint = Paint().apply {
        color = Color.RED
        textSize = 30f
        isAntiAlias = true
    }

    @JvmStatic
    fun drawFPS(canvas: Canvas?, text: String) {
        canvas?.drawText(text, 10f, 40f, paint)
    }
}
