/*
 * Turns an array of level bytes into pixel heights and draws the part near currentTime as vertical
 * lines. addWaveList stores the bytes, and its posted block rebuilds realHeightWaveList on the UI
 * thread and redraws. drawCustom then paints drawPlayWave followed by the drawMore hook that
 * subclasses fill in.
 */
package com.valvolia.opensdk.views.auido

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

abstract class WaveView(context: Context, attributeSet: AttributeSet): AudioBaseView(context, attributeSet) {
    private val waveLinePaint = Paint()

    /**
     * Raw bytes from the last addWaveList call. realHeightWaveList holds one pixel height per byte
     * at the same index.
     */
    val waveList = arrayListOf<Byte>()
    val realHeightWaveList = arrayListOf<Float>()

    private var waveColor: Int = Color.parseColor("#707070")

    val TAG = "WaveView"
    init {
        waveLinePaint.color = waveColor
        waveLinePaint.strokeWidth = 1F.dp
        waveLinePaint.isAntiAlias = true
        waveLinePaint.style = Paint.Style.FILL
    }

    /**
     * The lock covers only the list swap; the posted block runs later on the UI thread, outside
     * it.
     */
    @Synchronized
    fun addWaveList(waveLis: ByteArray) {
        waveList.clear()
        waveList.addAll(waveLis.toList())
        // Posted so height holds the laid-out size when the cap is worked out; the heights are
        // cleared there, so a second call before this block runs doesn't add to them.
        post {
            realHeightWaveList.clear()
            waveLis.forEach {
                var tempHeight = when {
                    it >= 40 -> {
                        Math.abs((it - 40F) * 3F.dp)
                    }
                    else -> {
                        0F
                    }
                }
                when {
                    //限制在控件可显示的最大波形高度内（预留70dp）
                    tempHeight > height - 70F.dp -> {
                        tempHeight = height - 70F.dp
                    }
                }
                realHeightWaveList.add(if (tempHeight == 0F) 3F.dp else tempHeight)
            }

            invalidate()
        }
    }

    /**
     * Indexes are drawStartWave ms apart. With dbPer 20 (50 ms), currentTime 10000, pxTime 12000,
     * largeScaleTime 2000 and a longer maxDuration, the start is 4000 / 50 = 80. The end is 80 +
     * 20 * 18 = 440, since the seconds are whole after integer division.
     */
    protected fun drawPlayWave(canvas: Canvas?) {
        val drawStartWave = (1000 / dbPer).toInt()
        var realStartIndex = 0L
        if ((currentTime - pxTime / 2) / drawStartWave > 0) {
            realStartIndex = (currentTime - pxTime / 2) / drawStartWave
        }

        val realEndIndex = if (currentTime + pxTime / 2 < maxDuration) {
            realStartIndex + dbPer * ((currentTime + pxTime / 2 + largeScaleTime) / 1000)
        } else {
            maxDuration / drawStartWave
        }

        if (realHeightWaveList.isEmpty()) {
            return
        }
        // largeScaleTime 2000 gives skip 1, so every index is drawn. With 3000, skip is 1.5: i = 1
        // (remainder 1) and i = 2 (remainder 0.5, drawn at 2.5 * drawStartWave ms) are drawn,
        // while i = 0 and 3 are not.
        val skip = largeScaleTime / 2000F
        val maxWave = if (realEndIndex.toInt() > realHeightWaveList.size) {
            realHeightWaveList.size - 1L
        } else {
            realEndIndex
        }
        for (i in realStartIndex.toInt() until maxWave.toInt()) {
            val tmpI = i % skip
            if (skip == 1F || tmpI == 1F || tmpI == 0.5F) {
                val offset = if (i % skip == 0.5F) {
                    ((i + 0.5) * drawStartWave).toInt()
                } else i * drawStartWave

                // An index whose time equals currentTime lands at pxTime / 2 * msPerPx.
                val line = ((offset + pxTime / 2 - currentTime) * msPerPx).toFloat()
                canvas?.drawLine(
                    line,
                    height / 2 - realHeightWaveList[i].toFloat() / 2,
                    line,
                    height / 2 + realHeightWaveList[i].toFloat() / 2,
                    waveLinePaint
                )
            }
        }
    }

    open fun drawMore(canvas: Canvas?) {

    }

    override fun drawCustom(canvas: Canvas?) {
        drawPlayWave(canvas)
        drawMore(canvas)
    }
}
