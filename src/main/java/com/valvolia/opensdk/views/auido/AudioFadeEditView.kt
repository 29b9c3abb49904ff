/*
 * A waveform view that overlays two draggable fade handles: the fade-in handle sits at time
 * fadeIn, and the fade-out handle at maxDuration - fadeOut. calPoint turns both times into x
 * positions relative to currentTime, calStartPath and calEndPath build the time-label shapes from
 * those points, and drawMore paints the mask, handles, lines, curves and labels. On a touch down a
 * hit test picks a handle, each move shifts its time by the drag distance clamped to
 * fadeMin..fadeMax, and a touch up stores a snapshot with the registered editor if the time
 * changed. Mirror mode keeps both times equal, copying from the side named by mirrorStandard, and
 * undo/redo restore the same snapshot maps.
 */
package com.valvolia.opensdk.views.auido

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent

import com.valvolia.opensdk.utils.TimeformatUtils

class AudioFadeEditView constructor(context: Context, attributeSet: AttributeSet) :
    WaveView(context, attributeSet), IViewEditor {

    /**
     * onFadeStatus is sent with status 1 at touch down and touch up, and with status 2 after
     * dealParams restores a snapshot; onFadeIn/onFadeOut report each change during a drag or a
     * mirror copy.
     */
    interface FadeEvent {
        fun onFadeStatus(status: Int, fadeIn: Long, fadeOut: Long, mirror: Boolean)
        fun onFadeIn(fadeIn: Long)
        fun onFadeOut(fadeOut: Long)
    }

    /**
     * Stays null until register is called, so saveEditor stores nothing before then.
     */
    private var operatorEditor: IOperateEditor? = null
    private val leftBackPaint = Paint()
    private val dottedPaint = Paint()
    private val timePaint = Paint()
    private var maskColor = Color.parseColor("#91000000")

    /**
     * Both are in ms; fadeOut is counted back from maxDuration, so the fade-out handle sits at
     * maxDuration - fadeOut.
     */
    private var fadeIn = 5000L//渐显时间
    private var fadeOut = 5000L//渐隐时间
    /**
     * drawMore also uses this to pick the label, passing focus - 1 as the drawTimeMarker type.
     */
    private var focus: Int = 0//0：都不选中；1：渐显被选中；2：渐隐被选中；

    private var mirror = false
    private var downX: Float = 0f
    /**
     * The dragged handle's time at ACTION_DOWN; ACTION_UP compares against it so a tap without
     * movement records nothing.
     */
    var beforeMoveFadeTime = 0L

    /**
     * Assigned only in calStartPath, as a reference to startPoint rather than a copy, so drawing
     * the start label before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var pointStartF: PointF
    private lateinit var pointEndF: PointF

    //画笔
    private val pointPaint = Paint()

    //渐变开始点
    private val startPoint by lazy { PointF() }

    //渐变结束点
    private val endPoint by lazy { PointF() }

    //渐变直线
    private val startLine by lazy { Path() }

    //渐变直线
    private val endLine by lazy { Path() }

    //渐变标尺-起点
    private val markerLine by lazy { Path() }

    //渐变标尺-终点
    private val markerEndLine by lazy { Path() }

    private val startRect by lazy { RectF() }
    private val endRect by lazy { RectF() }
    /**
     * Four x/y radius pairs, one per corner, as Path.addRoundRect expects.
     */
    private val radiiAll = floatArrayOf(
        3f.dp, 3f.dp,
        3f.dp, 3f.dp,
        3f.dp, 3f.dp,
        3f.dp, 3f.dp
    )

    init {
        pointPaint.apply {
            strokeWidth = 2.0f
            color = Color.parseColor("#16D0CA")
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
        }

        dottedPaint.apply {
            strokeWidth = 2.0f
            color = Color.parseColor("#16D0CA")
            isAntiAlias = true
            style = Paint.Style.STROKE
            // Dashes and gaps of 5 px each, with the pattern starting 1 px in.
            pathEffect = DashPathEffect(floatArrayOf(5f, 5f, 5f, 5f), 1f)
        }

        timePaint.apply {
            strokeWidth = 1f
            textSize = 10f.sp
            color = Color.WHITE
            // 抗锯齿
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        leftBackPaint.apply {
            color = maskColor
            strokeWidth = 6.0f
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    var fadeEvent: FadeEvent? = null


    /**
     * 画结束点标尺
     */
    private fun calEndPath() {
        // 结束点坐标变换
        calPoint()
        pointEndF = endPoint

        markerEndLine.reset()
        // 终点矩形
        endRect.set(
            pointEndF.x - 56f.dp / 2, pointEndF.y - 30f.dp,
            pointEndF.x + 56f.dp / 2, pointEndF.y - 12f.dp
        )
        markerEndLine.addRoundRect(endRect, radiiAll, Path.Direction.CCW)
        // 终点标尺
        markerEndLine.moveTo(pointEndF.x, pointEndF.y - 7f.dp)
        markerEndLine.lineTo(pointEndF.x + 2f.dp, pointEndF.y - 12f.dp)
        markerEndLine.lineTo(pointEndF.x - 2f.dp, pointEndF.y - 12f.dp)
        markerEndLine.lineTo(pointEndF.x, pointEndF.y - 7f.dp)
        markerEndLine.close()
    }

    /**
     * 开始结束标尺点计算
     */
    private fun calPoint() {
        // Converts a time in ms to a view x. The added pxTime/2 puts currentTime at the
        // horizontal centre, so a handle sits at the centre when its time equals the current time.
        // startPoint and endPoint are shared by every draw step, so this must run before they are
        // read.
        val startX =
            ((fadeIn + pxTime / 2 - currentTime) * msPerPx).toFloat()
        // Example: with maxDuration 60000 and fadeOut 5000, the handle time is 55000, so endX =
        // (55000 + pxTime/2 - currentTime) * msPerPx.
        val endX =
            (((maxDuration - fadeOut) + pxTime / 2 - currentTime) * msPerPx).toFloat()
        startPoint.set(startX, height / 2f)
        endPoint.set(endX, height / 2f)
    }

    /**
     * 画开始点标尺
     */
    private fun calStartPath() {
        // 开始点坐标变换
        calPoint()
        pointStartF = startPoint

        markerLine.reset()
        // 起点矩形
        startRect.set(
            pointStartF.x - 56f.dp / 2, pointStartF.y - 30f.dp,
            pointStartF.x + 56f.dp / 2, pointStartF.y - 12f.dp
        )
        markerLine.addRoundRect(startRect, radiiAll, Path.Direction.CCW)
        // 起点标尺
        markerLine.moveTo(pointStartF.x, pointStartF.y - 7f.dp)
        markerLine.lineTo(pointStartF.x + 2f.dp, pointStartF.y - 12f.dp)
        markerLine.lineTo(pointStartF.x - 2f.dp, pointStartF.y - 12f.dp)
        markerLine.lineTo(pointStartF.x, pointStartF.y - 7f.dp)
        markerLine.close()
    }

    /**
     * 获取当前哪个点被选中
     */
    private fun checkPointFocus(event: MotionEvent): Int {

        val range = 10f.dp
        // Each hit box is a 20dp square centred on a handle; the start handle is tested first, so
        // it wins where the boxes overlap. The chosen side also becomes mirrorStandard, the source
        // for a later mirror copy.
        if (event.x > startPoint.x - range && event.x < startPoint.x + range
            && event.y > startPoint.y - range && event.y < startPoint.y + range
        ) {
            mirrorStandard = 1
            return 1
        } else if (event.x > endPoint.x - range && event.x < endPoint.x + range
            && event.y > endPoint.y - range && event.y < endPoint.y + range
        ) {
            mirrorStandard = 2
            return 2
        }
        return 0
    }

    /**
     * 处理操作记录
     */
    private fun dealParams(params: LinkedHashMap<String, Any>) {
        // The lets are nested, so a missing fadeOut or mirror key still leaves fadeIn applied,
        // while the redraw and callback run only when all three keys exist; the as-casts throw if
        // a value is not a Long or a Boolean.
        params["fadeIn"]?.let {
            fadeIn = it as Long
            params["fadeOut"]?.let {
                fadeOut = it as Long
                params["mirror"]?.let {
                    mirror = it as Boolean
                    invalidate()
                    fadeEvent?.onFadeStatus(2, fadeIn, fadeOut, mirror)
                }
            }
        }
    }

    /**
     * 画分割线
     */
    private fun drawDividingLine(canvas: Canvas?) {
        // Both points share the y of half the height, so this is a horizontal line between the
        // handles.
        canvas?.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, pointPaint)
    }

    /**
     * 画渐变虚线
     */
    private fun drawDottedLine(canvas: Canvas?) {
        startLine.reset()
        startLine.moveTo(startPoint.x, startPoint.y)
        // The x of time 0: the curve runs from the start handle to the bottom edge there, with its
        // control point halfway across at half height.
        val endX =
            ((pxTime / 2 - currentTime) * msPerPx).toFloat()
        val endY = height.toFloat()
        startLine.quadTo(
            (startPoint.x - endX) / 2f + endX,
            height / 2f,
            endX,
            endY
        )
        canvas?.drawPath(startLine, dottedPaint)
        //开始在右线
        endLine.reset()
        endLine.moveTo(endPoint.x, endPoint.y)

        val rightEndX =
            ((maxDuration + pxTime / 2 - currentTime) * msPerPx).toFloat()
        // Despite the name, this is used as an x: the time midway between the fade-out handle and
        // maxDuration. With maxDuration 60000 and fadeOut 5000 it is 57500 ms, and that serves as
        // the curve's control point.
        val rightEndY =
            (((maxDuration - fadeOut + pxTime / 2 - currentTime) + fadeOut / 2) * msPerPx).toFloat()
        val rightY = height.toFloat()
        endLine.quadTo(
            rightEndY,
            height / 2f,
            rightEndX,
            rightY
        )
        canvas?.drawPath(endLine, dottedPaint)

    }

    /**
     * 画遮罩
     */
    private fun drawMask(canvas: Canvas?) {
        // drawMore calls this first, so the calPoint here refreshes startPoint and endPoint for
        // every later drawing step in the same frame.
        calPoint()
        canvas?.drawRect(
            startPoint.x,
            30f.dp,
            endPoint.x,
            height - 30f.dp,
            leftBackPaint
        )
    }

    /**
     * 画拖动点
     */
    private fun drawPoint(canvas: Canvas?) {
        canvas?.drawCircle(startPoint.x, startPoint.y, 5f.dp, pointPaint)
        canvas?.drawCircle(endPoint.x, endPoint.y, 5f.dp, pointPaint)
    }

    /**
     * 画标尺
     * @param type 0 开始点，其他 结束点
     */
    private fun drawTimeMarker(canvas: Canvas?, type: Int) {
        if (type == 0) {
            canvas?.drawPath(markerLine, pointPaint)
            // 画时间刻度
            val startTimeX = pointStartF.x - 10f.sp * 9 / 5
            val startTimeY = pointStartF.y - 10f.sp / 2 - 12f.dp
            val markerStart: String = TimeformatUtils.formatTimeTagRuler(fadeIn)
            canvas?.drawText(markerStart, startTimeX, startTimeY, timePaint)
        } else {
            canvas?.drawPath(markerEndLine, pointPaint)
            // 画时间刻度
            val startTimeX = pointEndF.x - 10f.sp * 9 / 5
            val startTimeY: Float = pointEndF.y - 10f.sp / 2 - 12f.dp
            // The end label shows the absolute time at which the fade-out starts, not the fadeOut
            // length.
            val markerEnd: String = TimeformatUtils.formatTimeTagRuler(maxDuration - fadeOut)
            canvas?.drawText(markerEnd, startTimeX, startTimeY, timePaint)
        }
    }

    fun clearMarker() {
        focus = 0
        invalidate()
    }

    /**
     * The labels are drawn only while a handle has focus; in mirror mode both are drawn.
     */
    override fun drawMore(canvas: Canvas?) {
        drawMask(canvas)
        drawPoint(canvas)
        drawDividingLine(canvas)
        drawDottedLine(canvas)
        if (focus == 0) return
        if (!mirror) {
            drawTimeMarker(canvas, focus - 1)
        } else {
            drawTimeMarker(canvas, 0)
            drawTimeMarker(canvas, 1)
        }
    }

    /**
     * Resets focus so no label shows. Enabling copies the time from the mirrorStandard side to the
     * other side, and a snapshot is saved both when enabling and when disabling.
     */
    fun enableMirror(enable: Boolean) {
        mirror = enable
        focus = 0
        if (enable) {
            //复制
            if (mirrorStandard == 1) {
                fadeOut = fadeIn
                fadeEvent?.onFadeOut(fadeOut)
            } else {
                fadeIn = fadeOut
                fadeEvent?.onFadeIn(fadeIn)
            }
            invalidate()
        }
        //保存
        saveEditor()
    }

    private var mirrorStandard = 1 //当前调整的是哪个点镜像到另外一个点  1 fadeIn,2 fadeOut
    private var fadeInBuck: Long = 0
    private var fadeOutBuck: Long = 0
    /**
     * The limits clamp only drag moves; setFadeIn and setFadeOut assign their values without
     * clamping.
     */
    private var fadeMax: Long = 9000L
    private var fadeMin: Long = 5000L

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // focus is re-chosen only on ACTION_DOWN; a later event while focus is 0 falls through to
        // super.
        event?.let {
            it.apply {
                if (action == MotionEvent.ACTION_DOWN) {
                    focus = checkPointFocus(this)
                }
            }
        } ?: return super.onTouchEvent(event)
        if (focus > 0) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // rawX is in screen coordinates, so the drag distance stays correct even if
                    // the view itself moves.
                    downX = event.rawX
                    fadeInBuck = fadeIn
                    fadeOutBuck = fadeOut
                    fadeEvent?.onFadeStatus(1, fadeInBuck, fadeOutBuck, mirror)
                    beforeMoveFadeTime = if (focus == 1) fadeIn else fadeOut
                }

                MotionEvent.ACTION_MOVE -> {
                    val distance = event.rawX - downX
                    //调整fadeIn
                    if (focus == 1) {
                        // Example: with fadeInBuck 6000 and a 40 px drag, if msPerPx is 0.02 this
                        // adds 2000 ms, giving 8000, which stays inside the default 5000..9000
                        // range.
                        fadeIn =
                            (fadeInBuck + (distance / msPerPx).toLong()).let {
                                if (it > fadeMax)
                                    fadeMax
                                else if (it < fadeMin)
                                    fadeMin
                                else it
                            }

                        //镜像
                        if (mirror) {
                            fadeOut = fadeIn
                            fadeEvent?.onFadeOut(fadeOut)
                        }
                        fadeEvent?.onFadeIn(fadeIn)
                    } else if (focus == 2) {
                        // The clamp works on the handle's time rather than on fadeOut, so dragging
                        // right shrinks fadeOut. Example: maxDuration 60000, fadeOutBuck 6000 and
                        // a +2000 ms drag give 56000, which is capped at 55000, so fadeOut = 5000.
                        fadeOut =
                            ((maxDuration - fadeOutBuck) + (distance / msPerPx).toLong()).let {
                                if (it > maxDuration - fadeMin)
                                    maxDuration - fadeMin
                                else if (it < maxDuration - fadeMax)
                                    maxDuration - fadeMax
                                else it
                            }.let { maxDuration - it }
                        //镜像
                        if (mirror) {
                            fadeIn = fadeOut
                            fadeEvent?.onFadeIn(fadeIn)
                        }
                        fadeEvent?.onFadeOut(fadeOut)
                    }
                    //线
                    if (mirror) {
                        calStartPath()
                        calEndPath()
                    } else {
                        if (focus - 1 == 0) calStartPath() else calEndPath()
                    }

                    invalidate()
                }

                MotionEvent.ACTION_UP -> {
                    if ((focus == 1 && beforeMoveFadeTime != fadeIn) || (focus == 2 && beforeMoveFadeTime != fadeOut)
                    )
                        saveEditor()
                    focus = 0
                    invalidate()

                    // Status 1 is sent again, now carrying the final times.
                    fadeEvent?.onFadeStatus(1, fadeIn, fadeOut, mirror)
                }
            }
            // The event is consumed only while a handle is focused, so other touches reach
            // WaveView.
            return true
        }
        return super.onTouchEvent(event)
    }

    /**
     * Handle x positions depend on currentTime, so the focused labels are rebuilt. postInvalidate
     * lets this be called from a non-UI thread.
     */
    override fun postCurrent(current: Long) {
        currentTime = current
        if (focus == 1) {
            calStartPath()
            if (mirror) calEndPath()
        } else if (focus == 2) {
            calEndPath()
            if (mirror) calStartPath()
        }
        postInvalidate()
    }

    //IViewEditor============================================================================
    override fun redo(params: LinkedHashMap<String, Any>) {
        dealParams(params)
    }

    override fun register(operate: IOperateEditor) {
        operatorEditor = operate
        saveEditor()
    }

    /**
     * A snapshot in the shape that dealParams reads back on undo and redo.
     */
    override fun saveEditor() {
        val map = LinkedHashMap<String, Any>()
        map["fadeIn"] = fadeIn
        map["fadeOut"] = fadeOut
        map["mirror"] = mirror
        operatorEditor?.save(map)
    }

    override fun undo(params: LinkedHashMap<String, Any>) {
        dealParams(params)
    }

    /**
     * Centres the view on half the duration and builds both label paths, which also assigns
     * pointStartF and pointEndF.
     */
    fun setDuration(duration: Long) {
        maxDuration = duration
        allowScale = true
        currentTime = duration / 2
        initBaseParams()
        rightBorder = maxDuration
        calStartPath()
        calEndPath()
    }

    /**
     *  fade in
     */
    fun setFadeIn(fadeIn: Long) {
        // Setting focus makes the start label visible on the next draw.
        this.fadeIn = fadeIn
        focus = 1
        mirrorStandard = 1
        if (mirror){
            fadeOut = fadeIn
            calEndPath()
        }
        calStartPath()
        invalidate()
    }
    /**
     * fadeOut
     */
    fun setFadeOut(fadeOut: Long) {
        // Setting focus makes the end label visible on the next draw.
        this.fadeOut = fadeOut
        focus = 2
        mirrorStandard = 2
        if (mirror){
            fadeIn = fadeOut
            calStartPath()
        }
        calEndPath()
        invalidate()
    }
    fun setFadeMax(time:Long){
        this.fadeMax = time
    }
    fun setFadeMin(time:Long){
        this.fadeMin = time
    }

}
