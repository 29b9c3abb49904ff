/*
 * Shows a waveform in which the user drags two handles to pick the time range to keep, and dims
 * the audio outside that range. drawMore runs on each draw. It first calls drawMask, which
 * converts startSelect and endSelect to x positions and stores them in startPoint and endPoint.
 * drawMarker and drawTimeMarker then read those points. A touch that starts inside a handle
 * rectangle from the last draw moves that edge. When the finger lifts, the view stores a snapshot
 * in the registered editor and copies the range into leftBorder and rightBorder. Undo and redo
 * restore snapshots and report status 2 to cropEvent.
 */
package com.valvolia.opensdk.views.auido

import android.annotation.SuppressLint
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

/**
 * 音频的裁剪
 * 选择的不是要剪切掉的部分，而是要保留的部分，选择范围之外的部分绘制遮罩
 */
class AudioCropView(context: Context, attributeSet: AttributeSet) : WaveView(context, attributeSet) {
    /**
     * Fills the areas outside the selection with the translucent maskColor.
     */
    private val maskPaint = Paint()
    private val markerPaint = Paint()
    private val arrowPaint = Paint()
    private val timePaint = Paint()
    private var maskColor = Color.parseColor("#91000000")

    //起始点的选择
    private var startSelect: Long = 0
    private var endSelect: Long = 0

    /**
     * Only hides the time label. The selection does not change.
     */
    fun clearMarker() {
        focus = 0
        postInvalidate()
    }

    /**
     * Sets the start without clamping it against endSelect or zero. It records an undo snapshot
     * and focuses the left handle so that its time label is drawn.
     */
    fun setStart(start: Long) {
        startSelect = start
        changeBorder()
        saveEditor()
        focus = 1
        postInvalidate()
    }

    /**
     * Same as setStart for the end, with no clamp against maxDuration; focus 2 shows the right
     * label.
     */
    fun setEnd(end: Long) {
        this.endSelect = end
        changeBorder()
        saveEditor()
        focus = 2
        postInvalidate()
    }

    /**
     * Gets live values while a handle is dragged, and status events on press, release, undo and
     * redo.
     */
    var cropEvent: CropEvent? = null

    interface CropEvent {
        //拖动的时候回调
        fun onCrop(start: Long, end: Long)

        //拖动开始和释放时status为1，撤销或重做时为2
        fun onCropStatus(status: Int, start: Long, end: Long)
    }

    init {
        maskPaint.strokeWidth = 6f;
        maskPaint.color = maskColor;
        maskPaint.isAntiAlias = true;
        maskPaint.style = Paint.Style.FILL;

        // Handles, connecting lines and labels share this teal paint. Sizes pass through the dp
        // and sp extensions.
        markerPaint.strokeWidth = 2f.dp
        markerPaint.color = Color.parseColor("#16D0CA")
        markerPaint.isAntiAlias = true;
        markerPaint.style = Paint.Style.FILL_AND_STROKE;

        arrowPaint.color = Color.WHITE;
        arrowPaint.strokeWidth = 2f.dp;
        arrowPaint.isAntiAlias = true;
        arrowPaint.style = Paint.Style.STROKE;


        timePaint.strokeWidth = 1f
        timePaint.textSize = 10f.sp
        timePaint.color = Color.WHITE
        timePaint.isAntiAlias = true;
        timePaint.style = Paint.Style.FILL;
    }

    /**
     * Copies the selection into the WaveView borders. During a drag this runs only on ACTION_UP,
     * so the borders keep the old range until release.
     */
    private fun changeBorder() {
        leftBorder = startSelect
        rightBorder = endSelect
    }

    /**
     * 默认选中全部
     */
    fun setDuration(duration: Long) {
        // Selects the whole clip, for example duration 60000 gives currentTime 30000 and endSelect
        // 60000. startSelect keeps its current value, and no snapshot or redraw happens here.
        maxDuration = duration
        currentTime = duration / 2
        initBaseParams()
        endSelect = maxDuration
        rightBorder = endSelect
    }


    /**
     * focus minus one is the type passed to drawTimeMarker, so 1 draws the start label and 2 draws
     * the end label.
     */
    private var focus = 0;//0-无，1-左，2-右

    private val startPoint: PointF by lazy { PointF() };
    private val endPoint: PointF by lazy { PointF() };
    private val startLine: Path by lazy { Path() };
    private val endLine: Path by lazy { Path() };
    private val startRect: RectF by lazy { RectF() };
    private val endRect: RectF by lazy { RectF() };
    private val arrowStart: Path by lazy { Path() };
    private val arrowEnd: Path by lazy { Path() };
    /**
     * Corner radii come in x,y pairs in the order top-left, top-right, bottom-right, bottom-left.
     * Here only the outer left corners of the start handle are rounded by 7dp.
     */
    private val radiiLeft = floatArrayOf(
        7f.dp,
        7f.dp,
        0f,
        0f,
        0f,
        0f,
        7f.dp,
        7f.dp
    )
    /**
     * Rounds only the outer right corners of the end handle.
     */
    private val radiiRight = floatArrayOf(
        0f,
        0f,
        7f.dp,
        7f.dp,
        7f.dp,
        7f.dp,
        0f,
        0f
    )
    /**
     * A 3dp radius on every corner of the time label box.
     */
    private val radiiAll =
        floatArrayOf(3f.dp, 3f.dp, 3f.dp, 3f.dp, 3f.dp, 3f.dp, 3f.dp, 3f.dp)
    private val markerLine: Path by lazy { Path() };
    private val markerRect: RectF by lazy { RectF() };

    /**
     * @param type 0-startPoint 1-endPoint
     */
    private fun drawTimeMarker(canvas: Canvas?, type: Int) {
        // point is the startPoint or endPoint object itself, so the offset moves the shared point.
        // drawMask resets both points on every draw, which keeps the 6dp shift from adding up.
        var point = if (type == 0) startPoint else endPoint;
        markerLine.reset()
        val markerWidth = 56f.dp
        val markerHeight = 17f.dp
        if (type == 0) {
            point.offset(-6f.dp, 0f)
        } else {
            point.offset(6f.dp, 0f)
        }
        // The label is 56dp by 17dp, centered on the shifted point, and starts 1dp below the top.
        markerRect.set(
            point.x - markerWidth / 2,
            1f.dp,
            point.x + markerWidth / 2,
            1f.dp + markerHeight
        )
        markerLine.addRoundRect(markerRect, radiiAll, Path.Direction.CCW)
        // Adds a 4dp-wide triangle that points from the bottom of the label (18dp) down to 23dp.
        markerLine.moveTo(point.x, 23f.dp)
        markerLine.lineTo(point.x + 2f.dp, 1f.dp + markerHeight)
        markerLine.lineTo(point.x - 2f.dp, 1f.dp + markerHeight)
        markerLine.lineTo(point.x, 23f.dp)
        markerLine.close()
        if (canvas != null) {
            canvas?.drawPath(markerLine, markerPaint)
        }

        // Moves the text left by 9 × 10sp / 5, which is 18sp, so that it sits roughly centered in
        // the label.
        val textX = point.x - 9 * 10f.sp / 5
        val textY = 13f.dp
        val text = if (type == 0) {
            TimeformatUtils.formatTimeTagRuler(startSelect)
        } else {
            TimeformatUtils.formatTimeTagRuler(endSelect)
        }
        if (canvas != null) {
            canvas?.drawText(text, textX, textY, timePaint)
        }
    }

    private var operatorEditor: IOperateEditor? = null
    /**
     * Stores the range under the keys read back by undo and redo. Nothing happens until register
     * has been called.
     */
    override fun saveEditor() {
        val map = LinkedHashMap<String, Any>()
        map.put("startSelect", startSelect)
        map.put("endSelect", endSelect)
        operatorEditor?.save(map)
    }

    override fun undo(params: LinkedHashMap<String, Any>) {
        // The view restores only when both keys exist, and each value must be a Long for the cast
        // to succeed.
        val start = params.get("startSelect")
        if (start != null) {
            startSelect = start as Long;
            val end = params.get("endSelect");
            if (end != null) {
                endSelect = end as Long
                changeBorder()
                postInvalidate()
                cropEvent?.onCropStatus(2, startSelect, endSelect)
            }
        }
    }

    override fun register(operate: IOperateEditor) {
        // Stores the range at registration so the editor has a starting snapshot.
        operatorEditor = operate
        saveEditor()
    }

    override fun redo(params: LinkedHashMap<String, Any>) {
        val start = params.get("startSelect")
        if (start != null) {
            startSelect = start as Long;
            val end = params.get("endSelect");
            if (end != null) {
                endSelect = end as Long
                changeBorder()
                postInvalidate()
                cropEvent?.onCropStatus(2, startSelect, endSelect)
            }
        }
    }

    /**
     * 绘制两侧的拖动把手、上下边线和箭头
     */
    private fun drawMarker(canvas: Canvas?, type: Int) {
        startLine.reset()

        // The handle is 18dp wide, just left of the start, and spans from 30dp to 30dp above the
        // bottom. checkFocus uses this same rectangle as the touch area.
        startRect.set(
            startPoint.x - 18f.dp,
            30f.dp,
            startPoint.x,
            height - 30f.dp
        )
        startLine.addRoundRect(startRect, radiiLeft, Path.Direction.CCW)
        if (canvas != null) {
            canvas?.drawPath(startLine, markerPaint)
        }
        endLine.reset()
        endRect.set(
            endPoint.x,
            30f.dp,
            endPoint.x + 18f.dp,
            height - 30f.dp
        )
        endLine.addRoundRect(endRect, radiiRight, Path.Direction.CCW)
        if (canvas != null) {
            canvas?.drawPath(endLine, markerPaint)
        }
        if (canvas != null) {
            // Top and bottom lines join the two handles to frame the kept range.
            canvas?.drawLine(startPoint.x, 30f.dp, endPoint.x, 30f.dp, markerPaint)
        }
        if (canvas != null) {
            canvas?.drawLine(
                startPoint.x,
                height - 30f.dp,
                endPoint.x,
                height - 30f.dp,
                markerPaint
            )
        }

        arrowStart.reset()
        // Draws a white chevron 6 to 12dp left of the start edge, pointing outward. The end
        // chevron mirrors it.
        arrowStart.moveTo(startPoint.x - 6f.dp, height / 2f - 6f.dp)
        arrowStart.lineTo(startPoint.x - 12f.dp, height / 2f)
        arrowStart.lineTo(startPoint.x - 6f.dp, height / 2f + 6f.dp)
        if (canvas != null) {
            canvas?.drawPath(arrowStart, arrowPaint)
        }

        arrowEnd.reset()
        arrowEnd.moveTo(endPoint.x + 6f.dp, height / 2f - 6f.dp)
        arrowEnd.lineTo(endPoint.x + 12f.dp, height / 2f)
        arrowEnd.lineTo(endPoint.x + 6f.dp, height / 2f + 6f.dp)
        if (canvas != null) {
            canvas?.drawPath(arrowEnd, arrowPaint)
        }
    }


    /**
     * 绘制遮罩
     */
    private fun drawMask(canvas: Canvas?) {
        // Both points sit at the vertical center, and drawMarker and drawTimeMarker use them later
        // in the same pass.
        val startX = time2X(startSelect)
        val endX = time2X(endSelect)
        startPoint.set(startX, height / 2f)
        endPoint.set(endX, height / 2f)
        // The right mask runs from endX to width / 2 plus time2X(maxDuration).
        val end = width / 2 + time2X(maxDuration)
        if (canvas != null) {
            canvas?.drawRect(0f, 30f.dp, startX, height - 30f.dp, maskPaint)
        }
        if (canvas != null) {
            canvas?.drawRect(endX, 30f.dp, end, height - 30f.dp, maskPaint)
        }
    }

    override fun drawMore(canvas: Canvas?) {
        // The mask must come first because it sets the points that the handles and labels use.
        drawMask(canvas)
        drawMarker(canvas, 0)
        if (focus > 0) {
            drawTimeMarker(canvas, focus - 1)
        }
    }

    /**
     * The press position and the selection at the press. Each move starts again from these values,
     * so rounding does not add up between events.
     */
    private var downX = 0f
    private var startBuck = 0L
    private var endBuck = 0L

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (event == null) {
            super.onTouchEvent(event)
        } else {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Focus is chosen only on press. Later events of the same gesture keep it,
                    // even when the finger leaves the handle.
                    focus = checkFocus(event)
                }
            }


            if (focus == 0) {
                // Touches that do not start on a handle go to WaveView.
                super.onTouchEvent(event)
            } else {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.rawX
                        startBuck = startSelect
                        endBuck = endSelect

                        cropEvent?.onCropStatus(1, startBuck, endBuck)

                        beforeMoveSelectTime = if (focus == 1) startSelect else endSelect
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val distance = event.rawX - downX
                        when (focus) {
                            1 -> {
                                // The offset is the distance divided by msPerPx and truncated. For
                                // example, startBuck 10000, distance 50 and msPerPx 20 give 10000
                                // + 2 = 10002. The result is kept between 0 and endSelect minus
                                // 500.
                                var targetTime = startBuck + (distance / msPerPx).toLong()
                                if (targetTime > endSelect - 500) {
                                    targetTime = endSelect - 500
                                } else if (targetTime < 0) {
                                    targetTime = 0
                                }
                                startSelect = targetTime
                                cropEvent?.onCrop(startSelect, endSelect)
                                // Only redraws. The borders and undo history change when the
                                // finger lifts.
                                invalidate()
                            }
                            2 -> {
                                // The upper bound is checked first, then the lower bound of
                                // startSelect plus 500.
                                var targetTime = endBuck + (distance / msPerPx).toLong()
                                if (targetTime > maxDuration) {
                                    targetTime = maxDuration
                                } else if (targetTime < startSelect + 500) {
                                    targetTime = startSelect + 500
                                }
                                endSelect = targetTime
                                cropEvent?.onCrop(startSelect, endSelect)
                                invalidate()
                            }
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        // A snapshot is saved only if the dragged edge changed, so a tap on a
                        // handle adds no undo step.
                        if (focus == 1 && beforeMoveSelectTime != startSelect ||
                            focus == 2 && beforeMoveSelectTime != endSelect
                        ) {
                            saveEditor()
                        }
                        // Clearing focus hides the time label when the view redraws.
                        focus = 0
                        changeBorder()
                        invalidate();
                        cropEvent?.onCropStatus(1, startSelect, endSelect)
                    }
                }
                true
            }
        }
    }

    /**
     * The dragged edge's value at press, compared on release.
     */
    var beforeMoveSelectTime = 0L

    private fun checkFocus(event: MotionEvent): Int {
        // The hit areas come from the last draw pass, not from the current times.
        if (startRect.contains(event.x, event.y)) {
            return 1;
        }
        if (endRect.contains(event.x, event.y)) {
            return 2;
        }
        return 0;
    }
}
