/*
 * Draws a scrolling audio waveform with marker lines in recording, playing or editing mode, chosen
 * by the set methods, which also set the base view's timing fields. While recording, addWave turns
 * each incoming byte into a height in realHeightWaveList and drawMore paints those heights. The
 * other modes use WaveView's drawPlayWave. Markers in points are drawn in every mode but editing.
 */
package com.valvolia.opensdk.views.auido

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent

class AudioRecordPlayView(context: Context, attributeSet: AttributeSet) :
    WaveView(context, attributeSet), IPointView {
    private val TYPE_RECORDING = 0
    private val TYPE_PLAYING = 1
    private val TYPE_EDITING = 2

    var type = TYPE_RECORDING

    private val leftBackPaint = Paint()
    private val waveLinePaint = Paint()
    private val markerLinePaint = Paint()
    private var leftBackColor = Color.parseColor("#1AA1A1A1")

    /**
     * Marker times in currentTime's units, appended unsorted with no duplicate check.
     */
    override val points: MutableList<Long> = mutableListOf()

    init {
        markerLinePaint.color = Color.parseColor("#FFBA00")
        markerLinePaint.strokeWidth = 3F
        markerLinePaint.isAntiAlias = true
        markerLinePaint.style = Paint.Style.FILL_AND_STROKE

        leftBackPaint.color = leftBackColor
        leftBackPaint.strokeWidth = 6F
        leftBackPaint.isAntiAlias = true
        leftBackPaint.style = Paint.Style.FILL

        waveLinePaint.color = Color.parseColor("#707070")
        waveLinePaint.strokeWidth = 1F.dp
        waveLinePaint.isAntiAlias = true
        waveLinePaint.style = Paint.Style.FILL
    }

    private fun drawLeftBackground(canvas: Canvas?) {
        canvas?.drawRect(
            0F,
            30F.dp,
            width / 2f,
            height.toFloat() - 30F.dp,
            leftBackPaint
        )
    }

    /**
     * Draws a line for each marker whose time lies strictly between currentTime - pxTime / 2 and
     * currentTime + pxTime. Its x is (time + pxTime / 2 - currentTime) * msPerPx, so with pxTime
     * 12000 and currentTime 20000 a marker at 20000 sits at 6000 * msPerPx.
     */
    private fun drawMarker(canvas: Canvas?) {
        if (points.isEmpty()) {
            return
        }
        val currentShowList = points.filter {
            it > currentTime - pxTime / 2 && it < currentTime + pxTime
        }
        if (currentShowList.isEmpty()) {
            return
        }
        currentShowList.forEach {
            val line = ((it + pxTime / 2 - currentTime) * msPerPx).toFloat()
            canvas?.drawLine(
                line,
                22.5F.dp,
                line,
                height - 22.5F.dp, markerLinePaint
            )
        }
    }

    /**
     * drawStartWave is the whole number of ms per sample, so dbPer 25 gives 40. With currentTime
     * 10000 and pxTime 12000 the start index is (10000 - 6000) / 40 = 100, and a negative start
     * stays 0. The raw end 10000 / 40 = 250 exceeds dbPer * 6 = 150, so the end becomes 100 + 150
     * = 250.
     */
    private fun drawRecodingWave(canvas: Canvas?) {
        val drawStartWave = (1000 / dbPer).toInt()
        var realStartIndex = 0L
        if ((currentTime - pxTime / 2) / drawStartWave > 0) {
            realStartIndex = (currentTime - pxTime / 2) / drawStartWave
        }

        val tempEndIndex = (currentTime / drawStartWave).toFloat()
        val realEndIndex = if (tempEndIndex > dbPer * 2 * 3) {
            realStartIndex + dbPer * 2 * 3
        } else {
            currentTime / drawStartWave
        }

        if (realHeightWaveList.isEmpty()) {
            return
        }
        val maxWave = if (realEndIndex.toInt() > waveList.size) {
            realHeightWaveList.size - 1L
        } else {
            realEndIndex
        }
        for (i in realStartIndex.toInt() until (maxWave).toInt()) {
            val line = ((i * drawStartWave - pxTime / 2 - currentTime) * msPerPx + width).toFloat()
            canvas?.drawLine(
                line,
                height / 2 - realHeightWaveList[i].toFloat() / 2,
                line,
                height / 2 + realHeightWaveList[i].toFloat() / 2,
                waveLinePaint
            )
        }
    }

    override fun redo(params: LinkedHashMap<String, Any>) {

    }

    override fun undo(params: LinkedHashMap<String, Any>) {

    }

    override fun register(operate: IOperateEditor) {

    }

    override fun saveEditor() {

    }

    override fun addPoint() {
        points.add(currentTime)
    }

    override fun addPoints(recordPoints: MutableList<Long>) {
        points.addAll(recordPoints)
    }

    /**
     * Bytes below 40 count as silence and higher ones grow 3dp per step, so 50 gives 30dp. The cap
     * uses the current height, so it relies on layout having happened. A zero height is stored as
     * 3dp so silent stretches still show a short line.
     */
    fun addWave(wave: Byte) {
        var tempHeight = when {
            wave >= 40 -> {
                Math.abs((wave - 40F) * 3F.dp)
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

    fun clearMarker() {
        points.clear()
    }

    fun clearScale() {
        mScaleFactor = 1f
    }

    /**
     * While recording, every touch is consumed and ignored. Otherwise the parent is told not to
     * intercept, so the base view's handling receives the whole gesture.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (type == TYPE_RECORDING) {
            return true
        }
        parent.requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(event)
    }

    /**
     * dbPer is set to 20 before initBaseParams runs. waveList is emptied but realHeightWaveList is
     * kept, so earlier heights stay drawable.
     */
    fun setEditing(duration: Long) {
        maxDuration = duration
        type = TYPE_EDITING
        currentTime = 0
        allowScale = true
        dbPer = 20F
        initBaseParams()

        waveList.clear()
        setDrawSeekBar(true)
        rightBorder = maxDuration
    }

    fun setLeftBackColor(color: Int) {
        leftBackColor = color
        leftBackPaint.color = color
    }

    /**
     * Unlike setEditing, this keeps currentTime and scaling as they were and skips initBaseParams.
     * As there, realHeightWaveList is kept.
     */
    fun setPlaying(duration: Long) {
        type = TYPE_PLAYING
        maxDuration = duration
        rightBorder = maxDuration
        largeScaleTime = 2000L
        dbPer = 20F
        pxTime = 12000L
        setDrawSeekBar(true)

        waveList.clear()
    }

    fun setRecording() {
        type = TYPE_RECORDING
        largeScaleTime = 2000L
        pxTime = 12000L
        dbPer = 25F

        waveList.clear()
        setDrawSeekBar(false)
        realHeightWaveList.clear()
        currentTime = 0
    }

    /**
     * Runs from drawCustom after drawPlayWave has painted. Recording adds the shaded half and the
     * recorded wave, while the other modes paint the play wave again.
     */
    override fun drawMore(canvas: Canvas?) {
        if (type == TYPE_RECORDING) {
            drawLeftBackground(canvas)
            drawRecodingWave(canvas)
        } else {
            drawPlayWave(canvas)
        }
        if (type != TYPE_EDITING) {
            drawMarker(canvas)
        }
    }

}
