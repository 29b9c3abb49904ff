/*
 * Draws one or two audio waveforms on the timeline from AudioBaseView and places the second track
 * by one of three alignment modes. mergeList holds the primary track at index 0 and the secondary
 * track at index 1. alignType and maxDuration set each track's time offset. drawCustom paints the
 * primary wave, then the secondary wave, then the alignment overlay. register, setAlign and
 * removeSecondary hand a snapshot to the IOperateEditor through saveEditor, and undo/redo send
 * snapshots back through dealParams, which restores the state and reports the difference to
 * MergeEvent.
 */
package com.valvolia.opensdk.views.auido

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

@Suppress("UNUSED_PARAMETER", "SpellCheckingInspection")
class AudioMergeView(context: Context, attributeSet: AttributeSet) :
    AudioBaseView(context, attributeSet) {
    /**
     * The same paint draws the sample lines of both tracks.
     */
    private val waveLinePaint = Paint()
    private val maskPaint = Paint()
    /**
     * drawAlign switches this paint between STROKE for the outline and FILL for the handles, so
     * any new drawing with it must set the style first.
     */
    private val markerPaint = Paint()
    /**
     * The drawing and snapshot code reads only index 0 (primary) and index 1 (secondary).
     */
    private val mergeList = ArrayList<MergeBean>()

    public var mergeEvent: MergeEvent? = null

    //原视频波纹的颜色
    private var waveColor = Color.parseColor("#707070")
    private var maskColor = Color.parseColor("#2312D4CE")

    /**
     * In the drawing code, 0 starts the secondary at time 0, 1 ends it at maxDuration, and 2
     * starts it where the primary ends.
     */
    var alignType = 0// 左对齐
    /**
     * Path corner radii in the order top-left, top-right, bottom-right, bottom-left, each as x
     * then y; only the left corners are rounded, for the left handle.
     */
    private val radiiLeft: FloatArray =
        floatArrayOf(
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
     * Only the right corners are rounded, for the right handle.
     */
    private val radiiRight: FloatArray =
        floatArrayOf(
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
     * Reset before each reuse in drawAlign so that rectangles from earlier frames do not build up
     * in the path.
     */
    private val startLine: Path by lazy {
        Path()
    }
    private val endLine: Path by lazy {
        Path()
    }
    /**
     * Stays null until register is called; saveEditor does nothing visible before then.
     */
    private var operatorEditor: IOperateEditor? = null

    private val startRect: RectF by lazy {
        RectF()
    }
    private val endRect: RectF by lazy {
        RectF()
    }

    init {
        waveLinePaint.color = waveColor
        waveLinePaint.strokeWidth = 3f
        waveLinePaint.isAntiAlias = true
        waveLinePaint.style = Paint.Style.FILL

        maskPaint.color = maskColor
        maskPaint.strokeWidth = 6f
        maskPaint.isAntiAlias = true
        maskPaint.style = Paint.Style.FILL

        markerPaint.strokeWidth = 1f.dp
        markerPaint.color = Color.parseColor("#16D0CA")
        markerPaint.isAntiAlias = true
        markerPaint.style = Paint.Style.FILL_AND_STROKE
    }

    /**
     * Sets the length and the right border but, unlike setDuration, leaves currentTime and
     * initBaseParams alone. Totals under 12000 force pxTime to 12000; longer totals keep the
     * current pxTime.
     */
    private fun changeDurationOnly(duration: Long) {
        maxDuration = duration
        rightBorder = maxDuration
        if (duration < 12000) {
            pxTime = 12000
        }
        invalidate()
    }

    /**
     * 恢复数据
     */
    private fun dealParams(params: LinkedHashMap<String, Any>) {
        // An empty snapshot is ignored. The old and new sizes are compared before replacing: a
        // larger list fires secondaryAdd with the restored secondary's name, and two equal-sized
        // lists fire onSwap when the primary name differs. alignType is restored only in those two
        // size cases.
        val list = params["mergeList"] as MutableList<MergeBean>
        if (list.isEmpty()) return
        if (mergeList.size <= list.size) {
            if (mergeList.size < list.size) {
                mergeEvent?.secondaryAdd(list[1].name)
                alignType = params["alignType"] as Int
            } else if (mergeList.size == 2) {//2个都存在的时候，判断主轨道是否变化
                if (mergeList[0].name != list[0].name) {
                    mergeEvent?.onSwap()
                }
                alignType = params["alignType"] as Int
            }
        }
        // The snapshot is its own ArrayList from saveEditor, so clearing mergeList does not empty
        // it.
        mergeList.clear()
        mergeList.addAll(list)
        maxDuration = params["maxDuration"] as Long
        // setDuration centres currentTime and re-runs initBaseParams. setAlignUIChange then
        // recomputes maxDuration for two tracks; with one track it returns early and the restored
        // maxDuration stays.
        setDuration(maxDuration)
        setAlignUIChange(alignType)
        // A one-track result always fires secondaryDelete, even if there was no secondary before.
        if (mergeList.size == 2) {
            mergeEvent?.alignChange(alignType)
        } else {
            mergeEvent?.secondaryDelete()
        }
    }

    /**
     * Marks the secondary's time span in the lower half with a translucent fill, a 1dp outline and
     * 18dp rounded handles just outside the span. Mode 0 shows only the left handle, mode 1 only
     * the right, mode 2 both.
     */
    private fun drawAlign(canvas: Canvas?) {
        if (mergeList.size < 2) return
        val secBean = mergeList[1]
        when (alignType) {
            2 -> {

                // Time maps to x as (t + pxTime/2 - currentTime) * msPerPx, the same as the waves.
                // startTime is the right edge here and endTime the left; with maxDuration 14000
                // and a 4000 secondary, the span is 10000..14000.
                val startTime =
                    (((maxDuration + pxTime / 2) - currentTime) * msPerPx).toFloat()//转换为相对位置
                val endTime =
                    (((maxDuration - secBean.duration + pxTime / 2) - currentTime) * msPerPx).toFloat()//转换为相对位置

                canvas?.drawRect(
                    endTime, height / 2f, startTime, (height - 35f.dp), maskPaint
                )//绘制背景
                // Outline pass; the style goes back to FILL before the handles are drawn.
                markerPaint.style = Paint.Style.STROKE
                canvas?.drawRect(
                    endTime,
                    height / 2f + 1f.dp,
                    startTime,
                    (height - 36f.dp),
                    markerPaint
                )//绘制范围
                markerPaint.style = Paint.Style.FILL
                startLine.reset()

                // The left handle sits in the 18dp just left of the span's left edge.
                startRect.set(
                    endTime - (18f.dp),
                    height / 2f,
                    endTime,
                    (height - 35f.dp)
                )
                startLine.addRoundRect(startRect, radiiLeft, Path.Direction.CCW)
                canvas?.drawPath(startLine, markerPaint)
                endLine.reset()

                // The right handle sits in the 18dp just right of the span's right edge.
                endRect.set(
                    startTime,
                    height / 2f,
                    startTime + 18f.dp,
                    (height - 35f.dp)
                )
                endLine.addRoundRect(endRect, radiiRight, Path.Direction.CCW)

                canvas?.drawPath(endLine, markerPaint)
            }
            0 -> {
                // Mode 0 spans from 0 to the secondary's duration.
                val startTime =
                    (((secBean.duration) + pxTime / 2 - currentTime) * msPerPx).toFloat()//转换为相对位置

                val endTime = ((pxTime / 2 - currentTime) * msPerPx).toFloat()//转换为相对位置

                canvas?.drawRect(
                    endTime, height / 2f, startTime, (height - 35f.dp), maskPaint
                )//绘制背景

                markerPaint.style = Paint.Style.STROKE
                canvas?.drawRect(
                    endTime,
                    height / 2f + 1f.dp,
                    startTime,
                    (height - 36f.dp),
                    markerPaint
                )//绘制范围
                markerPaint.style = Paint.Style.FILL
                startLine.reset()

                startRect.set(
                    endTime - (18f.dp),
                    height / 2f,
                    endTime,
                    (height - 35f.dp)
                )
                startLine.addRoundRect(startRect, radiiLeft, Path.Direction.CCW)
                markerPaint.style = Paint.Style.FILL
                canvas?.drawPath(startLine, markerPaint)
            }
            1 -> {
                // Mode 1 ends at maxDuration: with maxDuration 10000 and a 4000 secondary, the
                // span is 6000..10000.
                val startTime =
                    (((maxDuration) + pxTime / 2 - currentTime) * msPerPx).toFloat()//转换为相对位置
                val endTime =
                    (((maxDuration - secBean.duration + pxTime / 2) - currentTime) * msPerPx).toFloat()//转换为相对位置

                canvas?.drawRect(
                    endTime, height / 2f, startTime, (height - 35f.dp), maskPaint
                )//绘制背景

                markerPaint.style = Paint.Style.STROKE
                canvas?.drawRect(
                    endTime,
                    height / 2f + 1f.dp,
                    startTime,
                    (height - 36f.dp),
                    markerPaint
                )//绘制范围

                markerPaint.style = Paint.Style.FILL


                endLine.reset()
                //末尾标线
                endRect.set(
                    startTime,
                    height / 2f,
                    startTime + 18f.dp,
                    (height - 35f.dp)
                )

                endLine.addRoundRect(endRect, radiiRight, Path.Direction.CCW)
                canvas?.drawPath(endLine, markerPaint)
            }
        }
    }

    /**
     * timePer is milliseconds per sample. The loop visits only the visible sample indices:
     * minBorder is the sample at the left edge (currentTime - pxTime/2) after removing lackTime,
     * clamped to 0.
     */
    private fun drawPrimaryWave(canvas: Canvas?) {
        if (mergeList.isEmpty()) return
        val timePer = (1000 / dbPer).toInt()
        val mainBean = mergeList[0]
        val waveArrIndex = mergeList.size
        val list = mainBean.waveLis.toList()
        // In mode 1 a shorter primary is shifted so that it ends at maxDuration; a 4000 primary
        // with maxDuration 10000 gets lackTime 6000, so sample 0 is drawn at time 6000.
        val lackTime =
            if (alignType == 1 && mainBean.duration < maxDuration) {
                (maxDuration - mainBean.duration)
            } else {
                0L
            }

        val minBorder = if ((currentTime - lackTime) - pxTime / 2 > 0) {
            ((currentTime - lackTime) - pxTime / 2) / timePer.toLong()
        } else {
            0L
        }

        // While the right edge is before the primary's end, the last index is estimated from
        // minBorder plus dbPer times the seconds up to the right edge plus largeScaleTime;
        // otherwise it is the track's full sample count. The loop bound is then capped at
        // list.size - 1.
        val maxBorder = if (currentTime + pxTime / 2 < mergeList[0].duration) {

            (minBorder + dbPer * ((currentTime + pxTime / 2 + largeScaleTime) / (1000))).toInt()
        } else {
            (mainBean.duration / timePer).toInt()
        }
        if (list.isEmpty()) return
        // With scale 1 every sample is drawn; otherwise only indices where i % scale is 1 or 0.5
        // are drawn. With scale 2 the odd indices are drawn. With scale 1.5, i=1 is drawn at
        // 1*timePer, i=2 at 2.5*timePer, and i=3 is skipped.
        val scale =
            (largeScaleTime / 2000f)
        for (i in minBorder.toInt() until if (maxBorder > list.size) {
            list.size - 1
        } else {
            maxBorder
        }) {

            if (scale != 1f && (i) % (scale) != 1f && (i) % (scale) != 0.5f) {
                continue
            }

            val paramValue: Int = if ((i) % (scale) == 0.5f) {
                ((i + 0.5) * timePer).toInt()
            } else {
                (i) * timePer
            }
            val startXLoc = ((paramValue + lackTime + pxTime / 2 - currentTime) * msPerPx).toFloat()
            // Byte levels above 40 give (v-40)*1.5dp, so 60 gives 30dp; lower levels give a fixed
            // 3px. The result is capped at half the height minus 35dp.
            var waveY: Float = if (list[i].toInt() > 40) {
                (list[i] - 40) * 3f.dp / 2
            } else {
                3f
            }
            val maxHeight = height / 2 - 35f.dp
            if (waveY > maxHeight) waveY = height / 2f - 35f.dp

            // Dividing by the track count keeps one track as a 2*waveY line centred at height/2 +
            // 17.5dp. With two tracks the line is waveY long and centred at height/4 + 8.75dp,
            // leaving the lower half to the secondary.
            canvas?.drawLine(startXLoc, height / 2 / waveArrIndex - waveY / waveArrIndex + 70f.dp / waveArrIndex / 4, startXLoc, (
                    height / 2 / waveArrIndex - waveY / waveArrIndex + 70f.dp / waveArrIndex / 4) + waveY * 2 / waveArrIndex, waveLinePaint
            )

        }
    }

    /**
     * Uses the same windowing and sample filter as the primary, with offset addTime: mode 1 ends a
     * shorter secondary at maxDuration, mode 2 starts it at the primary's duration, and mode 0
     * starts it at 0.
     */
    private fun drawSecondaryWave(canvas: Canvas?) {
        if (mergeList.size < 2) return
        val timePer = (1000 / dbPer).toInt()
        val secBean = mergeList[1]
        val addTime: Long =
            if (alignType == 1 && maxDuration > secBean.duration) {
                (maxDuration - (secBean.duration))
            } else if (alignType == 2) {
                mergeList[0].duration
            } else {
                0L
            }
        val list = secBean.waveLis.toList()
        val minBorder = if (currentTime - addTime - pxTime / 2 > 0) {
            ((currentTime - addTime) - pxTime / 2) / timePer.toLong()
        } else {
            0L
        }
        // This end estimate compares currentTime with the secondary's own duration.
        val maxBorder = if (currentTime + pxTime / 2 < secBean.duration) {
            (dbPer * ((currentTime + pxTime / 2 + largeScaleTime) / (1000))).toInt() + minBorder.toInt()
        } else {
            (secBean.duration / timePer).toInt()
        }
        if (list.isEmpty()) return


        val scale = (largeScaleTime / 2000f)
        for (i in minBorder.toInt() until if (maxBorder > list.size) {
            list.size - 1
        } else {
            maxBorder
        }) {

            if (scale != 1f && (i) % (scale) != 1f && (i) % (scale) != 0.5f) {

                continue
            }

            val paramValue: Int = if ((i) % (scale) == 0.5f) {
                ((i + 0.5) * timePer).toInt()
            } else {
                (i) * timePer
            }
            val startXLoc = ((paramValue + addTime + pxTime / 2 - currentTime) * msPerPx).toFloat()
            var waveY: Float = if (list[i].toInt() > 40) {
                (list[i] - 40) * 3f.dp / 2
            } else {
                3f
            }
            // The cap is tighter than the primary's (70dp instead of 35dp).
            val maxHeight = height / 2 - 70f.dp
            if (waveY > maxHeight) waveY = height / 2f - 70f.dp

            // A line waveY long, centred at three quarters of the height minus 17.5dp.
            canvas?.drawLine(
                startXLoc,
                height * 3 / 4 - waveY / 2f - 70f.dp / 2f / 2,
                startXLoc,
                height * 3 / 4 - waveY / 2f - 70f.dp / 2f / 2 + waveY,
                waveLinePaint
            )
        }
    }

    /**
     * 构造对象重置参数
     */
    private fun setDuration(duration: Long) {
        // Full reset: a duration of 10000 sets maxDuration and rightBorder to 10000 and
        // currentTime to 5000, then re-runs the base setup.
        maxDuration = duration
        rightBorder = maxDuration
        currentTime = maxDuration / 2
        initBaseParams()
        invalidate()
    }

    /**
     * 添加主轨道
     */
    public fun addPrimary(mergeBean: MergeBean) {
        // maxDuration comes from this track alone, and no snapshot is saved here.
        mergeList.add(0, mergeBean)
        //这里只能获取主，因为这个时候从轨道还没有添加
        maxDuration = mergeBean.duration
        setDuration(maxDuration)
    }

    /**
     * 交换主副轨道
     */
    public fun swapPrimary() {
        // clone copies the name and duration and keeps the same waveform array. alignType and
        // maxDuration stay, and nothing is saved; dealParams detects a swap by comparing primary
        // names.
        if (mergeList.size == 1) return
        val mainBean = mergeList[0].clone()
        val secBean = mergeList[1].clone()
        mergeList.clear()
        mergeList.add(0, secBean)
        mergeList.add(1, mainBean)
        invalidate()
    }

    /**
     * 添加从轨道
     */
    public fun addSecondary(mergeBean: MergeBean) {
        // Needs a primary at index 0, since ArrayList.add(1, …) throws on an empty list. Only a
        // longer track extends the timeline and recentres currentTime; no alignment is applied and
        // nothing is saved.
        mergeList.add(1, mergeBean)
        if (mergeBean.duration > maxDuration) {
            setDuration(mergeBean.duration)
        } else {
            invalidate()
        }
    }

    /**
     * The overlay is drawn last so its translucent fill lies over the lower wave.
     */
    override fun drawCustom(canvas: Canvas?) {

        drawPrimaryWave(canvas)//绘制主轨道
        drawSecondaryWave(canvas)//绘制从轨道
        drawAlign(canvas)//绘制对齐
    }

    /**
     * Redo and undo both restore through dealParams.
     */
    override fun redo(params: LinkedHashMap<String, Any>) {
        dealParams(params)
    }

    /**
     * Saving right away records the current state as the first snapshot.
     */
    override fun register(operate: IOperateEditor) {
        operatorEditor = operate
        saveEditor()
    }

    /**
     * Acts only with two tracks: it shrinks the timeline to the primary, recentres currentTime and
     * saves. MergeEvent is not called.
     */
    public fun removeSecondary() {
        if (mergeList.size == 2) {
            mergeList.removeAt(1)
            setDuration(mergeList[0].duration)
            saveEditor()
        }
    }

    /**
     * The fresh ArrayList keeps the snapshot apart from later changes to mergeList; the MergeBean
     * objects inside are shared.
     */
    override fun saveEditor() {
        val params = LinkedHashMap<String, Any>()
        val saveList = ArrayList<MergeBean>()
        saveList.addAll(mergeList)
        params["mergeList"] = saveList
        params["alignType"] = alignType
        params["maxDuration"] = maxDuration
        operatorEditor?.save(params)
    }

    /**
     * Saves after the change; setAlignUIChange alone does not, which lets dealParams restore state
     * without making a new snapshot.
     */
    public fun setAlign(type: Int) {
        setAlignUIChange(type)
        saveEditor()
    }

    /**
     * Ignored with fewer than two tracks. For primary 10000 and secondary 4000, mode 1 gives
     * length 10000 and postCurrent(6000); mode 2 gives length 14000 and postCurrent(10000); mode 0
     * posts 0.
     */
    public fun setAlignUIChange(type: Int) {
        if (mergeList.size < 2) return
        alignType = type
        if (type == 2) {
            //只对长度进行修改
            changeDurationOnly(mergeList[0].duration + mergeList[1].duration)
        } else {
            changeDurationOnly(Math.max(mergeList[0].duration, mergeList[1].duration))
        }
        when (alignType) {
            0 -> {
                postCurrent(0L)
            }
            1 -> {
                postCurrent(maxDuration - Math.min(mergeList[0].duration, mergeList[1].duration))
            }
            2 -> {
                postCurrent(mergeList[0].duration)
            }
        }
    }

    /**
     * These callbacks are fired only from dealParams.
     */
    interface MergeEvent {
        fun alignChange(align: Int)
        fun secondaryAdd(path: String)
        fun secondaryDelete()
        fun onSwap()
    }

    override fun undo(params: LinkedHashMap<String, Any>) {
        dealParams(params)
    }
    /**
     * waveLis holds one level byte per sample; the draw code shows levels above 40 as taller
     * lines.
     */
    class MergeBean(val name: String, val duration: Long, val waveLis: ByteArray) {
        fun clone(): MergeBean {
            return MergeBean(name, duration, waveLis)
        }
    }
}
