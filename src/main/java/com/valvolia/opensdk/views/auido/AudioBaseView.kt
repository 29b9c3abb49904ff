/*
 * Draws a horizontal time ruler centred on currentTime, with a red baseline in the middle, an
 * optional seek bar near the bottom, and subclass content drawn through drawCustom. Each onDraw
 * recomputes the pixels-per-millisecond scale from width and pxTime, then the tick offset, then
 * paints the scale, seek bar, custom content and baseline in that order. Dragging moves
 * currentTime within leftBorder..rightBorder, dragging the seek thumb maps x onto 0..maxDuration,
 * and a two-finger pinch changes pxTime. Subclasses set maxDuration and then call initBaseParams,
 * so that largeScaleTime and pxTime match before drawing.
 */
package com.valvolia.opensdk.views.auido

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

import com.valvolia.opensdk.utils.TimeformatUtils
import com.valvolia.opensdk.views.DrawHelper
import com.valvolia.opensdk.views.SystemClock

import java.util.LinkedList
import java.util.Locale

/***
 * music / record base view
 */
abstract class AudioBaseView(context: Context, attributeSet: AttributeSet) :
    View(context, attributeSet), IViewEditor {

    private val scaleTextPaint = Paint()
    private val baselinePaint = Paint()
    /**
     * Length of time, in ms, that spans the full view width.
     */
    var pxTime: Long = 12000       // px Total time （millisecond）unit : ms
    var maxPxTime: Long = 12000    // px Total time （millisecond）unit : ms
    var largeScaleTime: Long = 2000// unit : ms
    /**
     * Holds pixels per millisecond: onDraw sets it to width / pxTime, so 1080 px over 12000 ms
     * gives 0.09. It stays 0 until the first draw.
     */
    var msPerPx = 0.0              // px per ms
    private var largeScaleWidth = largeScaleTime * msPerPx

    private val scaleTextOffset = 10f.dp
    private var marginTop = 30f.dp
    private var marginBottom = 30f.dp

    var currentTime: Long = 0
    var rightBorder: Long = 0
    var leftBorder: Long = 0
    var maxDuration: Long = 0   // unit : ms
    /**
     * currentTime captured at touch down and at pinch start; drag deltas are applied to this
     * value, not to the live currentTime.
     */
    private var currentTimeBuck: Long = 0L
    private val baseLineColor = Color.parseColor("#D30000")
    private var scaleLineColor = Color.parseColor("#EFEFEF")
    private var scaleTextColor = Color.BLACK

    // seek bar
    private var seekBacColor = Color.parseColor("#f7f7f7")
    private var seekBarColor = Color.parseColor("#838383")
    private var seekFocus = false
    private val seekRect: RectF by lazy {
        RectF()
    }
    var dbPer = 20f

    private var downX = 0f
    var touchEvent: TouchEvent? = null
    /**
     * With the defaults this is 2000 * 6 % 12000 / 2 = 0; calOffset replaces it on every draw.
     */
    private var offset = largeScaleTime * 6 % pxTime / 2
    private var isShowFps: Boolean = false

    // default show seekBar
    var isDrawSeekBar = true
        private set

    private val mDrawTimes: LinkedList<Long>
    var allowScale = true                       // allow scale ,default true
    var mScaleFactor = 1f
    private val mScaleDetector: ScaleGestureDetector
    private var scaling = false
    private val scaleListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            synchronized(this) {
                mScaleFactor *= detector.scaleFactor
                // The factor is clamped to 1..maxPxTime/12000, so pxTime stays between 12000 ms
                // and maxPxTime; for maxPxTime 60000 the factor ranges from 1 to 5.
                mScaleFactor = Math.max(1f, Math.min(mScaleFactor, maxPxTime.toFloat() / (12000f)))
                pxTime = (maxPxTime.toFloat() / mScaleFactor).toLong()
                calLargeScale()
                postInvalidate()
            }
            return true
        }
    }

    /**
     * When fully zoomed out, picks the tick size the same way initBaseParams does. Otherwise it
     * steps largeScaleTime by 1000 ms until pxTime / largeScaleTime falls in 6..7: pxTime 30000
     * with 6000 gives 5, so the step drops to 5000 and the ratio becomes 6. Small spans are then
     * forced: 12000..15999 uses 2000, and 16000..17999 snaps to 18000 with 3000.
     */
    private fun calLargeScale() {
        if (pxTime == maxPxTime) {
            if (maxDuration % 6000 > 0) {
                largeScaleTime = (maxDuration / 6000 + 1) * 1000
            } else {
                largeScaleTime = (maxDuration / 6)
            }
        } else {
            if (pxTime / largeScaleTime < 6) {
                largeScaleTime -= 1000
                while (pxTime / largeScaleTime < 6) {
                    largeScaleTime -= 1000
                }
            } else if (pxTime / largeScaleTime >= 8) {
                largeScaleTime += 1000
                while (pxTime / largeScaleTime >= 8) {
                    largeScaleTime += 1000
                }
            }
        }

        when (pxTime) {
            in 12000..15999 -> {
                largeScaleTime = 2000
            }
            in 16000..17999 -> {
                pxTime = 18000
                largeScaleTime = 3000
            }
        }
    }

    /**
     * Uses postInvalidate, so it can be called from a non-UI thread.
     */
    open fun postCurrent(current: Long) {
        currentTime = current
        postInvalidate()
    }

    init {
        // 刻度字体样式
        scaleTextPaint.color = Color.BLACK
        scaleTextPaint.strokeWidth = 1f.dp
        scaleTextPaint.textSize = 10f.sp
        scaleTextPaint.isAntiAlias = true
        scaleTextPaint.style = Paint.Style.FILL

        // 基线样式
        // baseline style
        baselinePaint.strokeWidth = 3f
        baselinePaint.isAntiAlias = true
        baselinePaint.style = Paint.Style.FILL_AND_STROKE
        setBackgroundColor(Color.WHITE)

        // show fps start
        mDrawTimes = LinkedList()
        // show fps end
        allowScale = true
        mScaleFactor = 1f
        mScaleDetector = ScaleGestureDetector(context, scaleListener)
    }

    /**
     * For maxDuration 45000, 45000 % 6000 > 0 gives (7 + 1) * 1000 = 8000 and pxTime 48000, so the
     * whole track fits in six large ticks. For 36000 it gives 6000 and 36000. Below 6000 it gives
     * 2000 and 12000.
     */
    protected fun initBaseParams() {
        largeScaleTime = if (maxDuration < 6000) {
            2_000
        } else {
            if (maxDuration % 6000 > 0) {
                (maxDuration / 6000 + 1) * 1000
            } else {
                (maxDuration / 6)
            }
        }
        pxTime = largeScaleTime * 6
        maxPxTime = largeScaleTime * 6
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Recomputed each frame because both width and pxTime (through a pinch) can change between
        // draws.
        msPerPx = width.toDouble() / pxTime
        largeScaleWidth = largeScaleTime * msPerPx
        calOffset()
        // draw base time scale
        drawScaleText(canvas)
        if (isDrawSeekBar) {
            drawSeek(canvas)
        }
        drawCustom(canvas)
        drawBaseline(canvas)
        if (isShowFps) {
            DrawHelper.drawFPS(canvas, String.format(Locale.getDefault(), "fps %.2f,time:%d s", fps(), SystemClock.uptimeMillis() / 1000))
        }
    }

    /**
     * Shifts tick times according to how many large ticks fit in the span. A ratio of exactly 6
     * gives 0, as with 18000/3000. A ratio in (6, 8], as with pxTime 20000 and step 3000, gives
     * -(24000 % 20000) / 2 = -2000.
     */
    private fun calOffset() {
        if (pxTime/largeScaleTime.toFloat() < 6) {
            offset = largeScaleTime * 6 % maxPxTime / 2
        } else if (pxTime/largeScaleTime.toFloat() == 6f) {
            offset = largeScaleTime * 6 % pxTime / 2
        } else if (pxTime/largeScaleTime.toFloat() > 6 && pxTime/largeScaleTime.toFloat() <= 8) {
            offset = -(largeScaleTime * 8 % pxTime) / 2
        } else {
            offset = pxTime % (largeScaleTime * 6) / 2
        }
    }

    abstract fun drawCustom(canvas: Canvas?)

    private fun drawScaleText(canvas: Canvas?) {
        // Starts from currentTime rounded down to a large tick, places tick i at xStart - pxTime/2
        // + i*largeScaleTime + offset, and maps it to x so that currentTime sits at width/2. The
        // extra two iterations cover partial ticks at both edges. Only non-negative times get a
        // label.
        val xStart = currentTime - currentTime % largeScaleTime
        val maxLoop = (pxTime / largeScaleTime) + 2
        for (i in 0..maxLoop) {
            val showTime = xStart - pxTime / 2 + largeScaleTime * i + offset
            val xPosTemp = ((showTime - currentTime) * msPerPx + width / 2f).toFloat()
            // Each large tick gets a shorter minor tick halfway to the next one, drawn in the same
            // colour.
            scaleTextPaint.color = scaleLineColor
            // draw small scale begin
            canvas?.drawLine(
                xPosTemp + (largeScaleWidth / 2).toFloat(),
                marginTop,
                xPosTemp + (largeScaleWidth / 2).toFloat(),
                40f.dp,
                scaleTextPaint
            )
            // draw small scale end
            // draw large scale begin
            canvas?.drawLine(xPosTemp, marginTop, xPosTemp, height - marginBottom, scaleTextPaint)
            // draw large scale end
            if (showTime >= 0) {
                val timeStr = TimeformatUtils.formatTimeRuler(showTime, false)
                scaleTextPaint.color = scaleTextColor
                // todo 需要优化，对应防止越界
                canvas?.drawText(
                    timeStr,
                    xPosTemp - scaleTextOffset,
                    10f.dp,
                    scaleTextPaint
                )
            }
        }
    }

    /**
     * Drawn last so the centre marker stays above the ruler and the subclass content.
     */
    private fun drawBaseline(canvas: Canvas?) {
        baselinePaint.color = baseLineColor
        canvas?.drawCircle(width / 2f, 20.5f.dp, 2.5f.dp, baselinePaint)
        canvas?.drawLine(width / 2f, 22.5f.dp, width / 2f, height - 22.5f.dp, baselinePaint)
        canvas?.drawCircle(width / 2f, height - 20.5f.dp, 2.5f.dp, baselinePaint)
    }

    /***
     * draw seek bar
     */
    private fun drawSeek(canvas: Canvas?) {
        // The 16dp thumb travels over width - 16dp, so at position 1.0 its right edge meets the
        // view edge.
        val posPer = (currentTime.toDouble() / maxDuration).toFloat()
        var top = height - 23f.dp
        val bottom = height - 20f.dp
        if (seekFocus) {
            // A focused bar is drawn 2dp taller.
            top = height - 25f.dp
        }
        scaleTextPaint.color = seekBacColor
        canvas?.drawRect(0f, top, width.toFloat(), bottom, scaleTextPaint)
        scaleTextPaint.color = seekBarColor
        seekRect.set(
            (width - 16f.dp) * posPer,
            top,
            (width - 16f.dp) * posPer + 16f.dp,
            bottom
        )
        canvas?.drawRoundRect(seekRect, 2.5f.dp, 2.5f.dp, scaleTextPaint)
    }

    /***
     * set the draw the Seek bar(show true or false)
     * @param isDraw
     */
    fun setDrawSeekBar(isDraw: Boolean) {
        this.isDrawSeekBar = isDraw
    }

    /***
     * 设置刻度线颜色
     *       |
     *set color
     */
    fun setScaleLineColor(color: Int) {
        this.scaleLineColor = color
    }

    /***
     * set time color
     */
    fun setScaleTextColor(color: Int) {
        this.scaleTextColor = color
    }

    fun setSeekBarColor(colorBack: Int, colorBar: Int) {
        seekBacColor = colorBack
        seekBarColor = colorBar
    }

    /**
     * Hit-tests against the thumb rect from the previous draw, widened by 10dp on each side.
     */
    private fun checkSeekFocus(event: MotionEvent) {
        val temp = RectF()
        val offset = 10f.dp
        temp.set(
            seekRect.left - offset,
            seekRect.top - offset,
            seekRect.right + offset,
            seekRect.bottom + offset
        )
        seekFocus = temp.contains(event.x, event.y)
    }


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            val act = event.action
            // Two-pointer events go only to the scale detector. scaling stays true, so later MOVE
            // events are ignored until an UP with one pointer.
            if (allowScale && event.pointerCount == 2) {
                currentTimeBuck = currentTime
                scaling = true
                return this.mScaleDetector.onTouchEvent(event)
            }
            when (act and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    touchEvent?.onTouchDown()
                    // rawX is in screen coordinates, so the drag delta does not depend on where
                    // the view sits.
                    downX = event.rawX
                    currentTimeBuck = currentTime
                    if (event.pointerCount == 2) {
                        return true
                    }
                    checkSeekFocus(event)
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    touchEvent?.onTouchUp()
                    if (event.pointerCount == 1) {
                        scaling = false
                    }
                    seekFocus = false
                    invalidate()
                    return true
                }

                MotionEvent.ACTION_MOVE -> {
                    if (scaling) {
                        return true
                    }
                    val px = event.rawX - downX
                    if (!seekFocus) {
                        // Dragging right moves back in time so the content follows the finger; at
                        // 0.09 px/ms, a 90 px drag subtracts 1000 ms. The result is clamped to
                        // leftBorder..rightBorder.
                        val tmp = currentTimeBuck - (px / msPerPx).toLong()
                        currentTime = if (tmp > rightBorder) {
                            rightBorder
                        } else {
                            if (tmp < leftBorder) {
                                leftBorder
                            } else {
                                tmp
                            }
                        }
                    } else {
                        // Maps the touch x proportionally over the full width: x 540 of 1080 with
                        // maxDuration 60000 gives 30000, clamped to 0..maxDuration.
                        currentTime = Math.max(0L, Math.min((event.x.toDouble() / width * maxDuration).toLong(), maxDuration))
                    }
                    touchEvent?.onProgress(currentTime)
                    invalidate()
                    return true
                }
            }
            return true
        } else {
            // Only null events reach the superclass.
            return super.onTouchEvent(event)
        }
    }

    /**
     * Called with onTouchDown, then onProgress with currentTime in ms after each drag step, then
     * onTouchUp.
     */
    interface TouchEvent {
        fun onTouchDown()
        fun onProgress(progress: Long)
        fun onTouchUp()

    }

    /**
     * Converts a duration into a pixel width at the current zoom.
     */
    protected fun time2Px(time: Long): Double {
        return msPerPx * time
    }

    /**
     * Since pxTime * msPerPx equals width, currentTime maps to width/2, the baseline position.
     */
    protected fun time2X(time: Long): Float {
        return ((time + pxTime / 2 - currentTime) * msPerPx).toFloat()
    }

    // for show fps
    private fun fps(): Float {
        val lastTime = SystemClock.uptimeMillis()
        mDrawTimes.addLast(lastTime)
        val oldestFrameTime = mDrawTimes.peekFirst()
        val span: Float
        if (oldestFrameTime == null) {
            span = 0f
        } else {
            val totalTime = (lastTime - oldestFrameTime).toFloat()
            if (mDrawTimes.size > 50) {
                mDrawTimes.removeFirst()
            }
            span = if (totalTime > 0) (mDrawTimes.size * 1000) / totalTime else 0f
        }
        return span
    }

}
