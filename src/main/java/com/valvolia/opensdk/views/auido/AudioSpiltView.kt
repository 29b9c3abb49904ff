/*
 * Draws a waveform with up to two split markers that divide the audio timeline into as many as
 * three segments, and lets the user select one segment and drag the markers. Each draw pass places
 * the markers from startSelect and endSelect, rebuilds the segment rectangles from the marker
 * points, then masks the selected segment and, while a marker has focus, shows its time label.
 * Touch handling moves the focused marker and picks segments on short taps. Every committed change
 * goes to an IOperateEditor as a map through saveEditor, and undo and redo replay such maps
 * through deal. changeBorder keeps currentTime inside the selected segment.
 */
package com.valvolia.opensdk.views.auido

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import com.valvolia.opensdk.utils.TimeformatUtils

class AudioSpiltView(context: Context, attributeSet: AttributeSet) :
    WaveView(context, attributeSet), IViewEditor {

    /**
     * Callbacks for marker changes; onSpiltStatus gets status 0 when a marker drag starts, 1 when
     * it ends and 2 after undo or redo.
     */
    interface SpiltEvent {
        fun onSpiltFirst(start: Long)
        fun onSpiltSecondary(start: Long)
        fun onSpiltStatus(status: Int, start: Long, end: Long)
    }

    private val maskPaint = Paint()
    private var maskColor = Color.parseColor("#3212D4CE")

    private val timePaint: Paint = Paint()
    private var markerColor = Color.BLACK
    private var markerTimeColor = Color.parseColor("#16D0CA")
    private val markerPaint: Paint = Paint()

    private var startSelect = 0L
    private var endSelect = 0L

    /**
     * Index of the selected segment: 0 is before the start marker, 1 is between the markers, 2 is
     * after the end marker.
     */
    private var selectRectIndex = 1
    private val startPoint by lazy {
        PointF()
    }
    private val endPoint by lazy {
        PointF()
    }
    /**
     * 0 when no marker has focus, 1 for the start marker, 2 for the end marker; drawMore turns it
     * into the label type by subtracting one.
     */
    private var focus = 0
    private val markerLine: Path by lazy {
        Path()
    }
    private val startSquare: Path by lazy {
        Path()
    }
    private val endSquare: Path by lazy {
        Path()
    }
    private val firstRect: RectF by lazy {
        RectF()
    }
    private val secondRect: RectF by lazy {
        RectF()
    }
    private val thirdRect: RectF by lazy {
        RectF()
    }

    private val startRect: RectF by lazy {
        RectF()
    }

    private val endRect: RectF by lazy {
        RectF()
    }
    /**
     * Eight radii, an x and y pair for each of the four corners, so the time label box has 3dp
     * rounding on every corner.
     */
    private val radiiAll = floatArrayOf(
        3f.dp,3f.dp,3f.dp,3f.dp,
        3f.dp,3f.dp,3f.dp,3f.dp)

    var spiltEvent: SpiltEvent? = null

    init {
        markerPaint.strokeWidth = 3f
        markerPaint.isAntiAlias = true
        markerPaint.style = Paint.Style.FILL_AND_STROKE

        maskPaint.color = maskColor
        maskPaint.strokeWidth = 6f
        maskPaint.isAntiAlias = true
        maskPaint.style = Paint.Style.FILL


        timePaint.strokeWidth = 1f
        timePaint.textSize = 10f.sp
        timePaint.color = Color.WHITE
        timePaint.isAntiAlias = true
        timePaint.style = Paint.Style.FILL

        selectRectIndex = 1
    }

    private fun drawMarker(canvas: Canvas?) {
        // The marker sits at zero x when currentTime equals startSelect plus half of pxTime, and
        // the offset scales by msPerPx. startPoint keeps this x for calRect and checkFocus.
        val startX = ((startSelect + pxTime / 2 - currentTime) * msPerPx).toFloat()
        startPoint.set(startX, height / 2f)
        markerPaint.color = markerColor
        canvas?.drawLine(
            startX,
            30f.dp,
            startX,
            height.toFloat() - 30f.dp,
            markerPaint
        )

        // Diamond handle 7dp wide on each side, from the bottom of the marker line at height minus
        // 30dp down to height minus 16dp.
        startSquare.reset()
        startSquare.moveTo(
            startX,
            height.toFloat() - 30f.dp
        )
        startSquare.lineTo(
            startX - 7f.dp,
            height.toFloat() - 23f.dp
        )
        startSquare.lineTo(
            startX,
            height.toFloat() - 16f.dp
        )
        startSquare.lineTo(
            startX + 7f.dp,
            height.toFloat() - 23f.dp
        )
        startSquare.lineTo(
            startX,
            height.toFloat() - 30f.dp
        )
        canvas?.drawPath(startSquare, markerPaint)

        // An endSelect of 0 means "no second split". Returning here leaves endPoint at its last
        // value; calRect and checkFocus read it only while endSelect is set.
        if (0L == endSelect) return
        val endX = ((endSelect + pxTime / 2 - currentTime) * msPerPx).toFloat()
        endPoint.set(endX, height / 2f)
        canvas?.drawLine(
            endX,
            30f.dp,
            endX,
            height.toFloat() - 30f.dp,
            markerPaint
        )

        endSquare.reset()
        endSquare.moveTo(
            endX,
            height.toFloat() - 30f.dp
        )
        endSquare.lineTo(
            endX - 7f.dp,
            height.toFloat() - 23f.dp
        )
        endSquare.lineTo(
            endX,
            height.toFloat() - 16f.dp
        )
        endSquare.lineTo(
            endX + 7f.dp,
            height.toFloat() - 23f.dp
        )
        endSquare.lineTo(
            endX,
            height.toFloat() - 30f.dp
        )
        canvas?.drawPath(endSquare, markerPaint)

    }

    private fun drawMask(canvas: Canvas?) {
        when (selectRectIndex) {
            0 -> {
                canvas?.drawRect(firstRect, maskPaint)
            }
            1 -> {
                canvas?.drawRect(secondRect, maskPaint)
            }
            2 -> {
                canvas?.drawRect(
                    thirdRect,
                    maskPaint
                )
            }
        }
    }

    /**
     * Reads startPoint and endPoint, so it must run after drawMarker has set them in the same
     * pass. All three rectangles span from 30dp to height minus 25dp. They are both the masks and
     * the tap targets for clickRect.
     */
    private fun calRect() {
        var x = time2X(0L)
        firstRect.set(
            x,
            30f.dp,
            startPoint.x,
            height.toFloat() - 25f.dp
        )
        if (endSelect == 0L) {
            x = time2X(maxDuration)
            secondRect.set(
                startPoint.x,
                30f.dp,
                x,
                height.toFloat() - 25f.dp
            )
            // Without a second marker the third segment is emptied, and an empty RectF never
            // contains a point, so it cannot be tapped.
            thirdRect.set(0f, 0f, 0f, 0f)
        } else {
            val endX = time2X(endSelect)
            secondRect.set(
                startPoint.x,
                30f.dp,
                endX,
                height.toFloat() - 25f.dp
            )
            x = time2X(maxDuration)
            thirdRect.set(
                endPoint.x,
                30f.dp,
                x,
                height.toFloat() - 25f.dp
            )
        }
    }

    // type 0 labels the start marker, any other value the end marker
    private fun drawTimeMarker(canvas: Canvas?, type: Int) {
        // type 0 labels the start marker, any other value the end marker.
        val point: PointF = if (type == 0) {
            startPoint
        } else {
            endPoint
        }
        markerLine.reset()
        // Box 56dp wide centred on the marker, from 1dp to 18dp, with a small triangle below it
        // pointing down to 23dp.
        startRect.set(point.x - 56f.dp/2, 1f.dp, point.x+ 56f.dp/2, 18f.dp)
        markerLine.addRoundRect(startRect,radiiAll, Path.Direction.CCW)
        markerLine.moveTo(point.x, 23f.dp)
        markerLine.lineTo(point.x + 2f.dp, 18f.dp)
        markerLine.lineTo(point.x - 2f.dp, 18f.dp)
        markerLine.lineTo(point.x, 23f.dp)
        markerLine.close()
        markerPaint.color = markerTimeColor
        canvas?.drawPath(markerLine, markerPaint)

        // Text starts 18sp left of the marker line.
        val x = point.x - 9 * 10f.sp / 5
        val timeString = if (0 == type) {
            TimeformatUtils.formatTimeTagRuler(startSelect)
        } else {
            TimeformatUtils.formatTimeTagRuler(endSelect)
        }
        canvas?.drawText(
            timeString,
            x,
            13f.dp,
            timePaint
        )
    }

    /**
     * Example: segment 1, startSelect 2000, endSelect 0, maxDuration 10000 gives borders 2000 to
     * 10000, and a currentTime of 500 is raised to 2000.
     */
    private fun changeBorder() {
        when (selectRectIndex) {
            0 -> {
                leftBorder = 0L
                rightBorder = startSelect
            }
            1 -> {
                leftBorder = startSelect
                rightBorder = if (endSelect > 0) {
                    endSelect
                } else {
                    maxDuration
                }
            }
            2 -> {
                leftBorder = endSelect
                rightBorder = maxDuration
            }
        }
        if (currentTime > rightBorder) {
            currentTime = rightBorder
        } else if (currentTime < leftBorder) {
            currentTime = leftBorder
        }
    }

    /**
     * A touch within 10dp on either side of a marker gives it focus. The start marker is checked
     * first, so it wins when both markers are in range.
     */
    private fun checkFocus(motionEvent: MotionEvent): Int {
        val dp = 10f.dp
        if (motionEvent.x > startPoint.x - dp && motionEvent.x < startPoint.x + dp) {
            return 1
        }
        if (endSelect != 0L && motionEvent.x > endPoint.x - dp && motionEvent.x < endPoint.x + dp) {
            return 2
        }
        return 0
    }

    /**
     * Rectangles are tested in order, so a point on a shared edge goes to the later segment.
     */
    private fun clickRect(motionEvent: MotionEvent) {
        var clickIndex = -1
        if (firstRect.contains(motionEvent.x, motionEvent.y)) {
            clickIndex = 0
        }
        if (secondRect.contains(motionEvent.x, motionEvent.y)) {
            clickIndex = 1
        }
        if (thirdRect.contains(motionEvent.x, motionEvent.y)) {
            clickIndex = 2
        }
        if (clickIndex != selectRectIndex && clickIndex != -1 && selectRectIndex != clickIndex) {
            selectRectIndex = clickIndex
            when (selectRectIndex) {
                // Moves currentTime to the start of the newly selected segment before changeBorder
                // sets the borders for it.
                0 -> currentTime = 0
                1 -> currentTime = startSelect
                2 -> currentTime = endSelect
            }
            changeBorder()
            invalidate()
        }
    }

    override fun drawMore(canvas: Canvas?) {
        drawMarker(canvas)
        calRect()
        drawMask(canvas)
        if (focus > 0) {
            drawTimeMarker(canvas, focus - 1)
        }
    }

    val start: Long
        get() = startSelect


    val end: Long
        get() = if (0L == endSelect) {
            maxDuration
        } else {
            endSelect
        }


    val rectIndex: Int
        get() = selectRectIndex


    private var downX = 0f
    private var fadeInBuck = 0L
    private var fadeOutBuck = 0L
    var beforeMoveSelectTime = 0L
    /**
     * Action 0 is down, 1 is up and 2 is move. The local currentTime is wall-clock time and hides
     * the view property inside this block.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let { he ->
            val action = he.action
            val currentTime = System.currentTimeMillis()
            when (action) {
                0 -> {
                    splitTouchDownTime = currentTime
                    focus = checkFocus(he)
                }
                1 -> {
                    // A down followed by an up within 300 ms counts as a tap and can select a
                    // segment, whether or not a marker has focus.
                    if (currentTime - splitTouchDownTime < 300) {
                        clickRect(he)
                    }
                }
            }

            // Touches that start away from both markers go to WaveView.
            if (focus == 0) {
                return super.onTouchEvent(event)
            }
            when (action) {
                0 -> {
                    downX = he.rawX
                    // Marker times are recorded at touch down. Each move computes the new time
                    // from the total raw x shift since down, so small per-event shifts do not add
                    // up into rounding drift.
                    fadeInBuck = startSelect
                    fadeOutBuck = endSelect

                    spiltEvent?.onSpiltStatus(0, fadeInBuck, fadeOutBuck)
                    // Compared at touch up so that a drag with no net change does not add an
                    // editor entry.
                    beforeMoveSelectTime = if (1 == focus) {
                        startSelect
                    } else {
                        endSelect
                    }
                }
                1 -> {
                    if (1 == focus && beforeMoveSelectTime != startSelect
                        || 2 == focus && beforeMoveSelectTime != endSelect
                    ) {
                        saveEditor()
                    }
                    // Clearing focus hides the time label on the next draw.
                    focus = 0
                    changeBorder()
                    invalidate()
                    spiltEvent?.onSpiltStatus(1, startSelect, endSelect)
                }
                2 -> {
                    val deltaX: Float = he.rawX - downX
                    var bucketTime: Long
                    if (1 == focus) {
                        // The start marker is kept between 0 and 1000 below the end marker, or
                        // 1000 below maxDuration when there is no end marker. Example: endSelect
                        // 8000 and a drag to 8200 gives 7000.
                        bucketTime = fadeInBuck + (deltaX / msPerPx).toLong()
                        bucketTime = if (endSelect == 0L) {
                            if (bucketTime > maxDuration - 1000) {
                                maxDuration - 1000
                            } else if (bucketTime < 0) {
                                0
                            } else {
                                bucketTime
                            }
                        } else {
                            if (bucketTime > endSelect - 1000) {
                                endSelect - 1000
                            } else if (bucketTime < 0) {
                                0
                            } else {
                                bucketTime
                            }
                        }
                        startSelect = bucketTime
                        spiltEvent?.onSpiltFirst(startSelect)
                    } else {
                        // The end marker is kept between startSelect plus 1000 and maxDuration.
                        // The upper limit is checked first, so the lower limit wins when the two
                        // conflict.
                        bucketTime = fadeOutBuck + (deltaX / msPerPx).toLong()
                        bucketTime = if (bucketTime > maxDuration) {
                            maxDuration
                        } else {
                            if (bucketTime < startSelect + 1000) {
                                startSelect + 1000
                            } else {
                                bucketTime
                            }
                        }
                        endSelect = bucketTime
                        spiltEvent?.onSpiltSecondary(endSelect)
                    }
                    invalidate()
                }
            }

            return true
        }
        return super.onTouchEvent(event)
    }

    /**
     * Setting focus makes the label appear until clearMarker runs; the time is not clamped here.
     */
    fun setFirstNode(time: Long) {
        startSelect = time
        changeBorder()
        saveEditor()
        focus = 1
        invalidate()

    }

    fun setSecondNode(time: Long) {
        endSelect = time
        focus = 2
        changeBorder()
        saveEditor()
        invalidate()

    }

    /**
     * postInvalidate lets this be called off the UI thread.
     */
    fun clearMarker() {
        focus = 0
        postInvalidate()
    }

    fun setMarkerColor(color: Int) {
        markerColor = color
    }

    /**
     * The new marker starts at maxDuration, so the third segment has zero width until it is
     * dragged. The next draw places endPoint.
     */
    fun addSpilt() {
        if (endSelect == 0L) {
            endSelect = maxDuration
            calRect()
            saveEditor()
            invalidate()
        }
    }

    /**
     * The third segment disappears, so a selection on it moves to the middle segment before the
     * borders are recomputed.
     */
    fun removeSpilt() {
        if (endSelect > 0) {
            endSelect = 0
            endPoint.set(0f, 0f)
            calRect()
            if (selectRectIndex == 2) {
                selectRectIndex = 1
            }
            changeBorder()
            saveEditor()
            invalidate()
        }
    }

    /**
     * Time of the last touch down, used for the 300 ms tap test.
     */
    var splitTouchDownTime = 0L
    //////////////////////////////////////////editor

    private var operatorEditor: IOperateEditor? = null
    override fun redo(params: LinkedHashMap<String, Any>) {
        deal(params)
    }

    /**
     * Applies state only when both marker keys are present. It reads only those two keys, and the
     * casts rely on saveEditor having stored Long values.
     */
    private fun deal(params: LinkedHashMap<String, Any>) {
        params["startSelect"]?.let {
            startSelect = it as Long
            params["endSelect"]?.let {
                endSelect = it as Long
                if (endSelect == 0L && selectRectIndex == 2) {// 减
                    selectRectIndex = 1
                }
                invalidate()
                changeBorder()
                spiltEvent?.onSpiltStatus(2, startSelect, endSelect)
            }
        }
    }

    /**
     * Saves the current state at once, so the editor holds a starting entry before any change.
     */
    override fun register(operate: IOperateEditor) {
        this.operatorEditor = operate
        saveEditor()
    }

    /**
     * The keys match those read back by deal.
     */
    override fun saveEditor() {

        val editorParams = LinkedHashMap<String, Any>()
        editorParams["startSelect"] = startSelect
        editorParams["endSelect"] = endSelect
        editorParams["selectRectIndex"] = selectRectIndex
        operatorEditor?.save(editorParams)
    }

    override fun undo(params: LinkedHashMap<String, Any>) {
        deal(params)
    }

    /**
     * Centres currentTime on the new length and opens the right border to the full duration.
     */
    fun setDuration(duration: Long) {
        maxDuration = duration
        currentTime = duration / 2
        initBaseParams()
        rightBorder = maxDuration
        invalidate()
    }
}
