/*
 * Shows HTML text from a TxtBean in a non-focusable editor inside a scroll box, and scrolls it
 * upward one pixel at a time on a background thread. The box is resized and repositioned as the
 * device angle changes. startPrompter configures the editor and sizes the box, and after 900 ms
 * initRunnable measures the editor and pads it. scrollPrompter starts the scroll loop 1400 ms
 * later, and stopPrompter cancels pending posts and ends the loop. Progress is kept in percent, so
 * a restarted loop resumes at the same fraction of the text.
 */
package ib

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.valvolia.sr.widgets.MyScrollView
import com.valvolia.sr.common.beans.richedit.TxtBean
import com.valvolia.sr.common.utils.DimenUtil
import com.valvolia.sr.main.R
import com.valvolia.sr.main.utils.OnScreenAngleChange
import com.valvolia.sr.main.utils.logInfo
import com.valvolia.sr.main.utils.ScreenRotateUtil
import hq.B
import java.util.concurrent.Executors

class CK : Fragment() {

    /**
     * Written on the main thread and read by the worker loop; setting it false makes the loop exit
     * at its next check.
     */
    @Volatile private var isSliding = false// 是否正在滑动

    private lateinit var scv_edit: MyScrollView

    private lateinit var mEditor: B

    private var viewHeight = 0// 控件高度

    private var viewWidth = 0// 控件宽度

    private var drawHeight = 0//可绘制高度

    private var drawWidth = 0//可绘制宽度

    private var mScreenRotateUtil: ScreenRotateUtil? = null//屏幕方向监听助手

    private var mTxtBean: TxtBean? = null

    @Volatile private var slid_y = 0//当前滑动的Y轴距离

    @Volatile private var percent = 0.0f//当前滑动的比例

    /**
     * False from each startPrompter until initRunnable runs; onViewCreated uses it to start a bean
     * handed in before the view existed.
     */
    private var txtBeanInit = false

    private var position = 0//提词器居上居下

    private var firstTime: Long = 0

    private var firstRotation = false

    /**
     * One worker thread, so a new scroll loop queues behind the old one and starts only after it
     * exits.
     */
    private val single = Executors.newSingleThreadExecutor()

    private val mHandler = Handler(Looper.getMainLooper())

    private var starting = false // 是否已启动，onLayoutChanged必须等到启动后才处理

    private var editorPadV = 0//竖屏时滚动框与编辑器的高度差

    private var editorPadH = 0 //横屏时滚动框与编辑器的高度差

    /**
     * Editor heights measured per orientation; while both are 0, setEditorPadding does nothing and
     * setAngle attaches no layout listener.
     */
    private var heightV = 0

    private var heightH = 0

    /**
     * Receives 0 when the angle snaps to 0 or 180, and 1 for 90 or 270.
     */
    var rotationEvent: RotationEvent? = null

    private var viewCreated = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_prompter, container, false)
    }

    /*************************************
    *    退出预览后，停掉屏幕方向监听
     **/
    override fun onDestroyView() {
        mScreenRotateUtil?.setOnScreemAngleChange(null)
        mHandler.removeCallbacks(initRunnable)
        super.onDestroyView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scv_edit = view.findViewById<MyScrollView>(R.id.scv_edit)!!
        mEditor = view.findViewById<B>(R.id.editor_preview)!!
        mEditor!!.isFocusable = false
        viewCreated = true
        mScreenRotateUtil = ScreenRotateUtil(context)
        mScreenRotateUtil!!.setOnScreemAngleChange(mOnScreenAngleChange)
        // A bean passed before the view existed was only stored, so it is started here.
        mTxtBean?.also {
            if (!txtBeanInit) {
                startPrompter(it)
            }
        }
    }

    /**
     * 开始滚动编辑器
     */
    fun scrollPrompter() {
        //延时启动
        mHandler.postDelayed({
            // The layout listener ignores changes until starting is true; scrollVertical resumes
            // from the saved percent.
            isSliding = true
            starting = true
            scrollVertical()
        }, 1400)
    }

    /**
     * Runs after startPrompter's delay so the editor has laid out its HTML. It records sizes for
     * the current orientation and pads the editor, and only then shows the editor, which stayed
     * invisible while being sized.
     */
    private val initRunnable = Runnable {
        txtBeanInit = true
        saveEditor()
        setEditorPadding()
        scv_edit!!.scrollTo(0, 0)//重置滚动条
        mEditor!!.visibility = View.VISIBLE
    }

    //设置旋转方向
    fun setAngle(angle: Int) {
        mScreenRotateUtil?.setViewRotation(scv_edit!!, angle)
        // Branches are tried in order, so shared bounds go to the earlier one: 45 and 315 map to
        // 0, 225 to 270 and 135 to 180. For example, 100 gives 90 with event 1.
        when {
            angle <= 45 || angle >= 315 -> {
                rotationEvent?.onRotation(0)
                changeWH(0)
            }
            angle in 225..315 ->
            {
                rotationEvent?.onRotation(1)
                changeWH(270)
            }
            angle in 135..225 ->
            {
                rotationEvent?.onRotation(0)
                changeWH(180)
            }
            angle in 45..135 ->
            {
                rotationEvent?.onRotation(1)
                changeWH(90)
            }
        }

        // Posted so the padding uses the box size after the new layout params apply.
        scv_edit?.post {
            if (heightH != 0 || heightV != 0) {

                setEditorPadding()
                mEditor?.addOnLayoutChangeListener(listener)
            }

        }
    }

    private val listener =
        View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->

            if (!starting) {
                return@OnLayoutChangeListener
            }
            if (isSliding) {//滑动中编辑器高度变化时，重新开始滚动
                // Growth to at least the recorded height restarts the loop, which recomputes its
                // end at the same percent; a shrink only lowers the recorded height.
                if (isVertical()) {
                    if (v.height >= heightV) {
                        scrollVertical()
                    } else {
                        heightV = v.height
                    }
                } else {
                    if (v.height >= heightH) {
                        scrollVertical()
                    } else {
                        heightH = v.height
                    }
                }

            } else {
                // When not scrolling, the box jumps to the editor's full height, the end of the
                // text.
                scv_edit!!.scrollTo(0, v.height)
            }

        }

    fun startPrompter(mTxtBean: TxtBean) {
        this.mTxtBean = mTxtBean

        txtBeanInit = false
        if(viewCreated&&view!=null){
            // Posted so width and height are read after layout.
            view!!.post {
            viewWidth = view?.width ?: 0
            viewHeight = view?.height ?: 0
            position = mTxtBean.position
            drawHeight =
                (mTxtBean.bghight * viewHeight).toInt() + DimenUtil.dp2px(
                    requireContext(),
                    5f + mTxtBean.txtsize
                )
            drawWidth = viewWidth
            mEditor!!.setBgAlpha(0)//编辑器透明
            startSlid(mTxtBean)
            mEditor!!.visibility = View.INVISIBLE
            changeWH(mScreenRotateUtil?.range ?: 0)
            mHandler.postDelayed(initRunnable, 900)
        }}
    }

    fun stopPrompter() {
        // Null clears every pending post, including a scroll start and initRunnable; percent is
        // kept.
        mHandler.removeCallbacksAndMessages(null)
        isSliding = false
        starting = false
    }

    //根据旋转角度更改提词器宽高
    private fun changeWH(rotation: Int) {
        val params = scv_edit!!.layoutParams as ConstraintLayout.LayoutParams
        when (rotation) {
            0, 180 -> run {
                // Height is bghight of the view height minus an allowance of dp(5 + txtsize), plus
                // that allowance, capped at viewHeight. With viewHeight 2000, an allowance of 100
                // px and bghight 0.5, this gives 0.5 × 1900 + 100 = 1050.
                drawHeight =
                    (((mTxtBean?.bghight ?: 0.88) *
                            (viewHeight - DimenUtil.dp2px(requireContext(), 5f + (mTxtBean?.txtsize
                                ?: 0))))).toInt() + DimenUtil.dp2px(
                        requireContext(),
                        5f + (mTxtBean?.txtsize ?: 0)
                    )
                params.width = viewWidth
                if (drawHeight > viewHeight) {
                    params.height = viewHeight
                } else {
                    params.height = drawHeight
                }
            }
            90, 270 -> run {
                // A quarter-turned box spans the screen height as its width, so the formula is
                // scaled by viewWidth / viewHeight and capped at viewWidth. With viewWidth 1000
                // and the numbers above: 0.5 × 1900 × 0.5 + 100 = 575, and the width is 2000.
                drawHeight =
                    (((mTxtBean?.bghight ?: 0.88) *
                            (viewHeight - DimenUtil.dp2px(requireContext(), 5f + (mTxtBean?.txtsize
                                ?: 0))) *
                            (viewWidth / viewHeight.toDouble()))).toInt() + DimenUtil.dp2px(
                        requireContext(),
                        5f + (mTxtBean?.txtsize ?: 0)
                    )
                params.width = viewHeight

                if (drawHeight > viewWidth) {
                    params.height = viewWidth
                } else {
                    params.height = drawHeight
                }

            }
        }
        val p = changeGravity(rotation, params)
        scv_edit!!.layoutParams = p
    }

    private fun changeGravity(
        rotation: Int,
        mLayoutParams: ConstraintLayout.LayoutParams
    ): ConstraintLayout.LayoutParams {
        // Reset first so no earlier rotation's offset carries over; position 1 keeps all margins
        // at zero.
        mLayoutParams.marginStart = 0
        mLayoutParams.marginEnd = 0
        mLayoutParams.topMargin = 0
        mLayoutParams.bottomMargin = 0
        if (position == 1) {
            return mLayoutParams
        }
        when (rotation) {
            0 -> {
                // xy is the free space beside the box, for example 2000 − 1050 = 950. At angle 0,
                // position 0 puts it below the box.
                val xy = viewHeight - mLayoutParams.height
                // 居上
                if (position == 0) {
                    mLayoutParams.bottomMargin = xy
                } else {
                    mLayoutParams.topMargin = xy
                }
            }
            180 -> {
                // The sides swap relative to angle 0 because the box is turned upside down.
                val xy = viewHeight - mLayoutParams.height
                // 居上
                if (position == 0) {
                    mLayoutParams.topMargin = xy
                } else {
                    mLayoutParams.bottomMargin = xy
                }
            }
            90 -> {
                // Quarter turns use the free width and start/end margins, swapped between 90 and
                // 270.
                val xy = viewWidth - mLayoutParams.height
                // 居上
                if (position == 0) {
                    mLayoutParams.marginStart = xy
                } else {
                    mLayoutParams.marginEnd = xy
                }
            }
            270 -> {
                val xy = viewWidth - mLayoutParams.height
                // 居上
                if (position == 0) {
                    mLayoutParams.marginEnd = xy
                } else {
                    mLayoutParams.marginStart = xy
                }
            }
            else -> {
            }
        }
        return mLayoutParams
    }

    private var mOnScreenAngleChange: OnScreenAngleChange = object : OnScreenAngleChange {
        override fun onChanged(angle: Int) {
            setAngle(angle)
        }
    }

    private fun isVertical(): Boolean {
        // Anything other than 90 or 270, including a null range, counts as vertical.
        return when (mScreenRotateUtil?.range) {
            90, 270 -> false
            else -> true
        }
    }

    private fun saveEditor() {
        // A pad of zero or less means the editor is at least as tall as the box, which
        // scrollVertical requires. A null range is stored in the horizontal values.
        when (mScreenRotateUtil?.range) {
            0, 180 -> {
                editorPadV = scv_edit!!.height - mEditor!!.height
                heightV = mEditor!!.height
            }
            else -> {
                editorPadH = scv_edit!!.height - mEditor!!.height
                heightH = mEditor!!.height
            }
        }


    }

    //在后台线程中按设定速度逐像素滚动文本
    private fun scrollVertical() {
        // Clearing the flag ends a running loop so the queued task can take the single thread.
        isSliding = false

        if (editorPadH <= 0 && editorPadV <= 0) {
            single.submit {
                isSliding = true
                synchronized(isSliding as Any) {
                    val totle = mEditor!!.height
                    // The loop ends when half a box height remains. With editor 2000 and box 600,
                    // the end is 1700, so percent 0.5 resumes at 850.
                    slid_y = (percent * (totle - scv_edit!!.height / 2)).toInt()
                    while (slid_y < totle - scv_edit!!.height / 2 && isSliding) {
                        // Each pixel waits 50 minus txtspeed ms; txtspeed 30 gives 20 ms, about 50
                        // px per second.
                        Thread.sleep(50L - mTxtBean?.txtspeed?.toLong()!!)
                        // Copied into y so each posted scroll uses this step's value while slid_y
                        // keeps changing.
                        val y = ++slid_y
                        mHandler.post { scv_edit?.scrollTo(0, y) }
                        percent = slid_y / ((totle - scv_edit!!.height / 2) * 1.0f)
                    }

                    logInfo("scrollVertical: ${mEditor!!.height} ${scv_edit!!.height} $percent")
                    isSliding = false
                }
            }
        }
    }

    //编辑器顶部加一个控件高度的padding
    private fun setEditorPadding() {
        if (heightH == 0 && heightV == 0) {
            return
        }
        // When the editor fills the box, top padding of almost one box height makes the text enter
        // from the bottom edge.
        if (editorPadH <= 0 && editorPadV <= 0) {
            val padBottom = scv_edit!!.height - DimenUtil.dp2px(requireContext(), 5f)
            mEditor!!.setPadding(15, padBottom, 5, 0)
        } else {
            mEditor!!.setPadding(15, 10, 5, 0)
        }
    }

    private fun startSlid(mTxtBean: TxtBean) {
        // Progress is reset so each new bean starts from the top.
        percent = 0.0f
        slid_y = 0
        mEditor?.clearFocusEditor()
        scv_edit!!.scrollTo(0, slid_y)
        mEditor?.setEditorFontColor(mTxtBean.txtcolor)
        mEditor?.setEditorFontSize(mTxtBean.txtsize)
        mEditor?.setHtml(mTxtBean.titile)
        var color = 0
        // RGB stays 0, so the background is black with alpha 255 minus bgalpha; for example,
        // bgalpha 55 gives 0xC8000000.
        color = color or (255 - mTxtBean.bgalpha shl 24) // int 32位  最左八位代表透明度
        scv_edit?.setBackgroundColor(color)
    }

    //旋转方向回调
    interface RotationEvent {
        fun onRotation(type: Int)
    }


}
