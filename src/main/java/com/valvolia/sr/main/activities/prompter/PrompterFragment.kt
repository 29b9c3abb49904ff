/*
 * Shows rich text in a window that auto-scrolls upward like a teleprompter and follows the
 * device's rotation angle. startPrompter applies the text settings, sizes the window, and about
 * 900 ms later initRunnable measures the editor and sets its padding. scrollPrompter then starts a
 * background loop on a single-thread executor that moves the scroll position one pixel at a time
 * and posts each position back to the main thread. Rotation angles from ScreenRotateUtil reach
 * setAngle, which resizes and moves the window. A layout listener then restarts the scroll from
 * the saved progress in percent.
 */
package com.valvolia.sr.main.activities.prompter

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.valvolia.sr.common.beans.richedit.TxtBean
import com.valvolia.sr.common.utils.DimenUtil
import com.valvolia.sr.main.R
import com.valvolia.sr.main.utils.OnScreenAngleChange
import com.valvolia.sr.main.utils.ScreenRotateUtil
import com.valvolia.sr.main.views.BorderRichEdit
import com.valvolia.sr.widgets.MyScrollView
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class PrompterFragment : Fragment() {
    private lateinit var  scv_edit:MyScrollView
    private lateinit var mEditor: BorderRichEdit
    private var mTxtBean: TxtBean ?=null
    private var mScreenRotateUtil: ScreenRotateUtil ?= null
    private val single: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Scroll progress from 0 to 1, written by the executor thread and read again on the next run
     * so scrolling resumes where it stopped.
     */
    @Volatile private var percent:Float = 0f
    @Volatile private var slid_y:Int = 0
    @Volatile private var isSliding:Boolean = false
    private var starting:Boolean = false
    private var firstTime:Long = 0
    private var firstRotation:Boolean = false

    private var viewHeight = 0
    private var viewWidth = 0
    private var drawHeight = 0
    private var drawWidth = 0
    private var viewCreated = false
    private var txtBeanInit = false

    /**
     * Window height minus editor height for each orientation; a positive value means all the text
     * fits, so scrollVertical does nothing.
     */
    private var editorPadH = 0
    private var editorPadV = 0
    /**
     * Editor heights recorded by saveEditor; while both are 0, the padding setup and the layout
     * listener are skipped.
     */
    private var heightH = 0
    private var heightV = 0

    /**
     * Copied from TxtBean.position: 1 keeps all margins at 0, 0 and any other value push the
     * window to opposite edges.
     */
    private var position = 0

    private val mHandler = Handler(Looper.getMainLooper())

    private val initRunnable = Runnable{
        txtBeanInit = true
        // saveEditor must run before setEditorPadding, because the padding choice reads the
        // heights and pads it stores.
        saveEditor()
        setEditorPadding()
        scv_edit.scrollTo(0,0)
        mEditor.visibility = View.VISIBLE
    }

    private val listener = object :View.OnLayoutChangeListener{
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // Ignored until scrollPrompter has run. While sliding, a layout at least as tall as
            // the stored height restarts the scroll; a shorter one only lowers the stored height.
            if (!starting)
                return
            else if (isSliding){
                if (isVertical()){
                    if (v.height>=heightV) //屏幕的第一次布局不滚动
                        scrollVertical()
                    else
                        heightV = v.height
                }else{
                    if (v.height>=heightH)
                        scrollVertical()
                    else
                        heightH = v.height
                }
            }else
                scv_edit.scrollTo(0,v.height)
        }
    }

    fun scrollPrompter(){
        // The start is delayed 1.4 s; stopPrompter cancels it if called in that time.
        val mDelayMillis = 1400L
        mHandler.postDelayed({
            isSliding = true
            starting = true
            scrollVertical()
        },mDelayMillis)
    }

    fun stopPrompter(){
         // Clears posts on mHandler, including the delayed start from scrollPrompter.
         mHandler.removeCallbacksAndMessages(null) //取消之前的runnable
        isSliding = false
        starting = false
    }

    /**
     * 旋转方向改变回调
     */
    private var mOnScreenAngleChange = object : OnScreenAngleChange {
        override fun onChanged(angle1: Int) {
            setAngle(angle1)
        }
    }

    var rotationEvent: RotationEvent ?= null

    /**
     * Angles map to four orientations, and the first matching check wins at boundaries: 200 gives
     * 180, 225 gives 270, 46 gives 90, and 30 or 330 give 0. RotationEvent gets 1 for 90/270 and 0
     * for 0/180.
     */
    fun setAngle(angle: Int) {
        mScreenRotateUtil?.setViewRotation(scv_edit,angle)
        when(angle){
            in 46 until 315 -> {
                if (225 <= angle && 315 >= angle ) {
                    rotationEvent?.onRotation(1)
                    changeWH(270)
                }
                else if (135 <= angle && 225 >= angle) {
                    rotationEvent?.onRotation(0)
                    changeWH(180)
                }
                else if (45 <= angle && 135 >= angle){
                    rotationEvent?.onRotation(1)
                    changeWH(90)
                }
            }
            else -> {
                rotationEvent?.onRotation(0)
                changeWH(0)
            }
        }
        // Posted so it runs after the new layout params are applied; it does nothing until
        // initRunnable has stored the heights.
        scv_edit.post {
            if (heightH == 0 && heightV == 0)
                return@post
            setEditorPadding()
            mEditor.addOnLayoutChangeListener(listener) //监听UI改变然后滚动文本
        }
    }

    private fun changeWH(an: Int) {
        val mLayoutParams = scv_edit.layoutParams as ConstraintLayout.LayoutParams
         when (an){
            0,180 ->{
                // Window height is bghight times the space left after one text line (text size + 5
                // dp), plus that line. For example, with bghight 0.5, viewHeight 1000 and a line
                // of 42 px, the result is 0.5×958 + 42 = 521, capped at 1000.
                drawHeight = ((mTxtBean?.bghight?:0.88)*(viewHeight-DimenUtil.dp2px(requireContext(), (mTxtBean?.txtsize?:0f)+5))).toInt() + DimenUtil.dp2px(requireContext(), (mTxtBean?.txtsize?:0f)+5)
                mLayoutParams.width = viewWidth
                mLayoutParams.height = if (drawHeight > viewHeight) viewHeight else drawHeight
            }
            90,270 ->{
                // In landscape the window is turned, so its width is the view height. The height
                // part is scaled by width/height and capped at viewWidth.
                drawHeight = (((mTxtBean?.bghight?:0.88)*(viewHeight-DimenUtil.dp2px(requireContext(), (mTxtBean?.txtsize?:0f)+5)))*(viewWidth / viewHeight.toDouble())).toInt() + DimenUtil.dp2px(requireContext(), (mTxtBean?.txtsize?:0f)+5)
                mLayoutParams.width = viewHeight
                mLayoutParams.height = if (drawHeight > viewWidth) viewWidth else drawHeight
            }
        }
        // Margins are reset before the side is chosen, so a margin from an earlier rotation never
        // stays.
        val mChangeGravity = changeGravity(an, mLayoutParams)
        scv_edit.layoutParams = mChangeGravity
    }

    private fun changeGravity(an:Int, mLayoutParams1: ConstraintLayout.LayoutParams):ConstraintLayout.LayoutParams{
        mLayoutParams1.setMarginStart(0)
        mLayoutParams1.setMarginEnd(0)
        mLayoutParams1.topMargin = 0
        mLayoutParams1.bottomMargin = 0
        if (position == 1) //居中不需要设定为0
            return mLayoutParams1
        when(an){
            0->{
                    val mBottomMargin = viewHeight - mLayoutParams1.height
                    if (position==0) mLayoutParams1.bottomMargin = mBottomMargin
                    else mLayoutParams1.topMargin = mBottomMargin
            }
            90->{
                // For 90 and 270 the window's height lies along the screen width, so the spare
                // space is viewWidth minus that height.
                val mStartMargin = viewWidth - mLayoutParams1.height
                if (position==0) mLayoutParams1.marginStart = mStartMargin
                else mLayoutParams1.marginEnd = mStartMargin
            }
            180->{
                val mTopMargin = viewHeight - mLayoutParams1.height
                if (position==0) mLayoutParams1.topMargin = mTopMargin
                else mLayoutParams1.bottomMargin = mTopMargin
            }
            270->{
            val mEndMargin = viewWidth - mLayoutParams1.height
            if (position==0) mLayoutParams1.marginEnd = mEndMargin
            else mLayoutParams1.marginStart = mEndMargin
            }
        }
        return mLayoutParams1
    }

    private fun isVertical(): Boolean {
        // A null ScreenRotateUtil counts as vertical.
        if (mScreenRotateUtil?.range == 90 || mScreenRotateUtil?.range == 270) //水平方向编辑框控件显示校正
            return false
        return true
    }

    private fun setEditorPadding() {
        if (heightH==0 && heightV==0)
            return
        if (editorPadH <= 0 && editorPadV <= 0){
            // When the text is taller than the window, the top padding is the window height minus
            // 5 dp. The text therefore starts near the bottom and scrolls into view.
            mEditor.setPadding(15,scv_edit.height-DimenUtil.dp2px(requireContext(),5f),5,0)
        }else { // 正常时
            mEditor.setPadding(15,10,5,0)
        }
    }

    private fun saveEditor() {
        // Only range 0 or 180 updates the vertical values; any other range, including null,
        // updates the horizontal ones.
        if (mScreenRotateUtil?.range == 0 || mScreenRotateUtil?.range == 180) {
            editorPadV = scv_edit.height - mEditor.height
            heightV = mEditor.height
        }else {//水平方向编辑框控件显示校正
            editorPadH = scv_edit.height - mEditor.height
            heightH = mEditor.height
        }
    }

    private fun scrollVertical(){
        isSliding = false //取消之前的滚动
        if (editorPadH>0 || editorPadV>0) //初始情况加强判断，屏幕可以容纳全部文本时就不滚动了
            return
        single.submit {
            isSliding = true
            // The loop reads the volatile flag isSliding; stopPrompter and a new
            // scrollVertical call end it by setting it false, so each run ends before the next one
            // resumes from the saved percent.
            synchronized(isSliding){
                val mHeight = mEditor.height
                // The scroll target stops half a window short of the editor height, so the last
                // lines end near mid-window. The start point is percent times that distance.
                slid_y = (percent * (mHeight-scv_edit.height/2)).toInt()
                while (slid_y<(mHeight-scv_edit.height/2) && isSliding){
                    // Each step moves 1 px after sleeping 50 minus txtspeed ms. For example,
                    // txtspeed 30 gives 20 ms per pixel, or 50 px per second.
                    Thread.sleep(50 - mTxtBean?.txtspeed?.toLong()!!)
                    slid_y++
                    val y = slid_y
                    // The value is copied to y so the posted scroll uses this step's position, not
                    // a later one.
                    scv_edit.post { scv_edit.scrollTo(0,y) }
                    percent = slid_y / (1f *(mHeight-scv_edit.height/2))
                }
                val message = "scrollVertical: ${mEditor.height} ${scv_edit.height} $percent"
                isSliding = false
            }
        }
    }

    private fun startSlid(mTxtBean: TxtBean) {
        percent =  0f
        slid_y = 0
        mEditor.clearFocusEditor()
        scv_edit.scrollTo(0,slid_y)
        mEditor.setEditorFontColor(mTxtBean.txtcolor)
        mEditor.setEditorFontSize(mTxtBean.txtsize)
        mEditor.html = mTxtBean.titile
        // 255 minus bgalpha goes into the top byte of a black color. For example, bgalpha 55 gives
        // alpha 200.
        val mAlpha:Int= ((255 - mTxtBean.bgalpha) shl 24 xor 0)
        scv_edit.setBackgroundColor(mAlpha) //滚动窗设置透明度
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val mView = inflater.inflate(R.layout.fragment_prompter, container, false)
        return mView
    }

    override fun onDestroyView() {
        // Detaching the angle callback and the pending init keeps them from touching views after
        // the view is destroyed.
        mScreenRotateUtil?.setOnScreemAngleChange(null)
        mHandler.removeCallbacks(initRunnable)
        super.onDestroyView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scv_edit = view.findViewById(R.id.scv_edit)
        mEditor = view.findViewById(R.id.editor_preview)
        mEditor.setFocusable(false)
        viewCreated = true
        mScreenRotateUtil = ScreenRotateUtil(context)
        mScreenRotateUtil?.setOnScreemAngleChange(mOnScreenAngleChange)
        // Replays a startPrompter call that arrived before the view existed, since that call only
        // stored the bean.
        mTxtBean?.let { if (!txtBeanInit) startPrompter(it) }
    }

    fun startPrompter(mTxtBean: TxtBean) {
        this.mTxtBean = mTxtBean
        txtBeanInit = false
        if (viewCreated) {
            // Posted so the view has its measured width and height before sizes are computed.
            view?.post {
                viewWidth = view?.width ?:0
                viewHeight = view?.height ?:0
                position = mTxtBean.position //获取滑块（滚动窗口）位置

                drawHeight = ((mTxtBean.bghight*viewHeight)).toInt() + DimenUtil.dp2px(requireContext(), (mTxtBean.txtsize)+5)
                drawWidth = viewWidth
                mEditor.bgAlpha = 0

                startSlid(mTxtBean)
                // The editor stays hidden until initRunnable has measured it and set the padding.
                mEditor.visibility = View.INVISIBLE //先不显示控件
                changeWH(mScreenRotateUtil?.range ?: 0)
                mHandler.postDelayed(initRunnable, 900L)
            }
        }
    }

    /**
     * Receives 1 when the window turns to 90/270 and 0 for 0/180.
     */
    interface RotationEvent{
        fun onRotation(type: Int)
    }
}
