/*
 * Draws and drives a horizontal balance slider: a track with a centre tick and end labels, a round
 * thumb, a line from the thumb to the centre, and a bubble above the thumb that shows the value.
 * Touch events move the thumb, and move() turns its x into a value rounded to one decimal. On
 * ACTION_UP, a release near the centre snaps back to it, and a delayed task then hides the bubble.
 * The thumb's curX, normaLineWidth and paddingDis are shared by layout, touch, drawing and
 * setProgress. A listener hears touch start, each accepted change, touch end, and moves made while
 * touch is disabled.
 */
package bf;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.valvolia.sr.widgets.R;

import java.math.BigDecimal;

public class DK extends View {

    private static final String TAG = "DK";

    // 工具画笔类
    private Paint mPaint;   // 文本画笔
    /**
     * Draws both the progress line and the thumb oval in progressColor; with the default FILL
     * style the oval is filled.
     */
    private Paint mThumbPaint; // 画进度线和圆形指示器画笔
    private Paint mLinePaint; // 画刻度线画笔

    //文本相关
    private Rect mProgressTextRect;
    /**
     * Fixed label strings drawn under the track ends; nothing here updates them from minProgress
     * or maxProgress.
     */
    private String leftText = "-1.0";
    private String rightText = "+1.0";

    //---圆形指示器---
    private CircleIndicator mLeftCI;            // SeekBar 圆形指示器

    /**
     * move() keeps this at one decimal; setProgress stores whatever it is given.
     */
    private float progress; // 进度
    private float minProgress; // 范围最小值
    /**
     * Only maxProgress enters the pixel mapping: the track always covers two units, from -max at
     * its left end to 2 - max at its right end. minProgress is only returned by getMin.
     */
    private float maxProgress; // 范围最大值
    private int normalLineColor; // 正常状态下横线颜色
    private int progressColor; // 进度线和指示器颜色


    /**
     * Track length in px: the view width minus paddingDis on each side. Half of it equals one unit
     * of value.
     */
    private float normaLineWidth;//刻度区域总宽度

    /**
     * Thumb radius in px: the oval spans ±mThumbWidth around the thumb centre, and the hit square
     * spans ±1.5 times it.
     */
    private int mThumbWidth;// 圆点半径
    /**
     * Set in init() to 23.5dp plus the thumb radius, which is half the bubble width plus the
     * thumb. A bubble centred on a thumb at the left end therefore starts at x = mThumbWidth, not
     * below 0.
     */
    private int paddingDis = 0;//左右内边距(px)

    /**
     * True while the current press landed on the thumb's hit square; it gates the redraw at the
     * end of onTouchEvent.
     */
    boolean isSelected = false;// 是否选中指示器

    private boolean toLeft = false;
    private boolean isMiddle = false;

    //气泡
    private Paint mTitlePaint;
    private Paint mBubbleRectPaint;
    private RectF mRectF;
    private Path tranPath;
    /**
     * Set by every press, move and setProgress call, and cleared by a task posted 1 s later;
     * onDraw draws the bubble only while it is true.
     */
    private boolean isShowPop = false;

    /************************************************************************************************
     * 构造函数
     ***********************************************************************************************/

    // 构造函数
    public DK(Context context) {
        this(context, null);
    }

    public DK(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads colours, range, thumb radius and start value from the BalanceSeekBar attributes. The
     * fallbacks are a range of -1 to 1, an 18px radius and a value of 0. init() must run after the
     * reads, because it builds the paints and paddingDis from these fields.
     */
    public DK(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BalanceSeekBar);
        normalLineColor = ta.getColor(R.styleable.BalanceSeekBar_normal_line_color, Color.parseColor("#DBDBDB"));
        progressColor = ta.getColor(R.styleable.BalanceSeekBar_progress_color, Color.parseColor("#12D4CE"));
        minProgress = ta.getFloat(R.styleable.BalanceSeekBar_min, -1);
        maxProgress = ta.getFloat(R.styleable.BalanceSeekBar_max, 1);
        mThumbWidth = (int) ta.getDimension(R.styleable.BalanceSeekBar_thumb_width, 18);
        progress = ta.getFloat(R.styleable.BalanceSeekBar_b_progress, 0);

        ta.recycle();

        init();
    }

    /************************************************************************************************
     * 重写测量方法：约束已经存在
     ***********************************************************************************************/
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The reported height is the spec's size plus 65dp, whatever the spec mode.
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        //高度额外增加65dp
        viewHeight = viewHeight + dp2px(65);

        viewWidth = MeasureSpec.getSize(widthMeasureSpec);

        //这里直接由父容器约束
        setMeasuredDimension(widthMeasureSpec, viewHeight);
    }

    /************************************************************************************************
     * 尺寸和布局初始化：真实宽高、内部元素布局
     ***********************************************************************************************/
    private int viewHeight;
    private int viewWidth;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Recomputed here because touch and setProgress need it before the first draw; e.g. width
        // 446 with paddingDis 73 gives a 300px track.
        normaLineWidth = w - paddingDis * 2;
        //进度为0时指示器居中
        if (progress == 0) {
            mLeftCI.setCurX(w / 2);
        } else {
            mLeftCI.setCurX((int) ((progress + getMax()) * (normaLineWidth / 2) + paddingDis));
        }
        // h - 65 px is the same line drawNormalLine uses for the track, so the thumb sits on it;
        // setPosition also invalidates.
        int y = h - 65;
        mLeftCI.setPosition(mLeftCI.curX, y);
    }

    //坐标
    float x = 0;
    float y = 0;

    /************************************************************************************************
     * 触屏事件：按下移动抬起
     ***********************************************************************************************/
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        x = event.getX();
        y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 判断圆形指示器区域内是否被点击，若被点击，判断其可拖动
                if (isCanTouchable && checkRect(x, y)) {
                    mLeftCI.setCurX((int) x);
                }
                // This is the only place isTouch becomes true, and move() does nothing without it.
                isSelected = checkPoint(x, y);
                isShowPop = true;
                if (seekBarChangeListener != null) {
                    seekBarChangeListener.onProgressTouchStart(this);
                }
                if (isCanTouchable) {
                    move(x);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                isShowPop = true;
                if (isCanTouchable) {
                    move(x);
                } else {
                    // With touch disabled, every move event reports onProgressCannotTouch and the
                    // value stays unchanged.
                    if (seekBarChangeListener != null)
                        seekBarChangeListener.onProgressCannotTouch(this);
                }
                break;
            case MotionEvent.ACTION_UP:
                //中间缓冲区左右两边的分界线进度值
                float confine = BigDecimal.valueOf(0.05).floatValue();
                float confineLeft = BigDecimal.valueOf(-0.05).floatValue();
                int left = (int) (paddingDis + (getMax() + confineLeft) * (normaLineWidth / 2));
                int right = (int) (paddingDis + (getMax() + confine) * (normaLineWidth / 2));

                if (x >= left && x <= right) {
                    x = viewWidth / 2;
                }

                // move() still needs the thumb to have been grabbed on ACTION_DOWN, so a release
                // after a missed press changes nothing.
                if (isCanTouchable) {
                    move(x);
                }
                // The redraw comes before reset(), so the bubble stays visible until the delayed
                // hide that reset() posts.
                invalidate();
                reset();
                if (seekBarChangeListener != null) {
                    seekBarChangeListener.onProgressTouchEnd(this);
                }

                break;
            // A cancelled gesture keeps the last moved value, with no snap to the centre.
            case MotionEvent.ACTION_CANCEL:
                invalidate();
                reset();
                if (seekBarChangeListener != null) {
                    seekBarChangeListener.onProgressTouchEnd(this);
                }
                break;
        }
        if (isSelected && isCanTouchable) {
            invalidate();
        }
        // Returning true claims the whole gesture, so MOVE and UP events keep arriving even when
        // the press missed the thumb.
        return true;
    }

    /************************************************************************************************
     * 手指移动处理：边界判断、平衡值计算
     ***********************************************************************************************/
    private void move(float tempX) {
        if (mLeftCI.isTouch()) {
            // Positions outside the track are dropped rather than clamped, so a fast drag past an
            // end leaves the thumb at the last in-range x.
            if (tempX < paddingDis || tempX > viewWidth - paddingDis) {
                return;
            }
            mLeftCI.setCurX((int) tempX);
            // value = (curX - paddingDis) / half-track - max, rounded half-up to one decimal. For
            // example, a 400px track with max 1 and curX = p + 150 gives 0.75 - 1 = -0.25, which
            // rounds to -0.3.
            float va = BigDecimal.valueOf(((mLeftCI.curX - paddingDis) / (normaLineWidth / 2) - getMax())).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            progress = va;
            // Fires for every accepted move, even when the rounded value has not changed.
            if (seekBarChangeListener != null)
                seekBarChangeListener.onProgressChanged(this, progress);
        }
    }

    // 绘制方法
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //Line
        drawNormalLine(canvas);

        //Progress line
        canvas.drawLine(mLeftCI.getCurX(), mLeftCI.getCurY(), getWidth() / 2f, mLeftCI.getCurY(), mThumbPaint);

        //Circle
        mRectF.set(mLeftCI.getCurX() - mThumbWidth, mLeftCI.getCurY() - mThumbWidth,
                mLeftCI.getCurX() + mThumbWidth, mLeftCI.getCurY() + mThumbWidth);

        canvas.drawOval(mRectF, mThumbPaint);

        //Popup--Text
        String str = "" + progress;
        if (progress > 0)
            str = "+" + str;

        mPaint.getTextBounds(str, 0, str.length(), mProgressTextRect);

        //Popup--Rect
        float textLeft = mLeftCI.curX;
        float textTop = mLeftCI.curY;

        // The bubble is 47dp wide and centred on the thumb, running from 55dp to 24dp above the
        // thumb centre. The triangle under it has a 26px base, and its tip is 14dp lower, 10dp
        // above the thumb centre.
        float rectLeft = textLeft - dp2px(23.5f);
        float rectTop = textTop - dp2px(55);
        float rectRight = rectLeft + dp2px(47);
        float rectBottom = textTop - dp2px(24);

        float centerX = rectLeft + (rectRight - rectLeft) / 2;

        //Draw
        if (isShowPop) {
            canvas.drawRoundRect(rectLeft, rectTop, rectRight, rectBottom, 8, 8, mBubbleRectPaint);//绘制气泡背景
            //绘制三角形
            tranPath.reset();
            tranPath.moveTo(centerX - 13f, rectBottom);
            tranPath.lineTo(centerX, rectBottom + dp2px(14));
            tranPath.lineTo(centerX + 13f, rectBottom);
            tranPath.close();

            canvas.drawPath(tranPath, mBubbleRectPaint);//绘制三角形

            //绘制文字
            canvas.drawText(str,
                    rectLeft + (dp2px(23.5f) - (mProgressTextRect.width() / 2f)),
                    rectTop + (rectBottom - rectTop) / 2 + mProgressTextRect.height() / 2f, mPaint);
        }
    }

    /**
     * 绘制滚动刻度线部分
     */
    private void drawNormalLine(Canvas canvas) {
        //Line //平衡刻度范围线
        canvas.drawLine(paddingDis, viewHeight - 65, viewWidth - paddingDis, viewHeight - 65, mLinePaint);
        // normaLineWidth is refreshed here on every draw and also set in onSizeChanged, since the
        // touch and setProgress math depends on it.
        normaLineWidth = viewWidth - paddingDis * 2;//刻度区域宽度

        //Line //中间刻度线
        canvas.drawLine(viewWidth / 2f, viewHeight - 90, viewWidth / 2f, viewHeight - 40, mLinePaint);

        //Text
        canvas.drawText(leftText, paddingDis * 1f - 2 * mThumbWidth, viewHeight - 4, mPaint);
        canvas.drawText(rightText, viewWidth - paddingDis * 1f - 2.1f * mThumbWidth, viewHeight - 4, mPaint);
    }

    /************************************************************************************************
     * 模块1 - 初始化：画笔初始化、指示器初始化、边距初始化
     ***********************************************************************************************/
    private void init() {

        // 初始化画笔
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(normalLineColor);
        mLinePaint.setStrokeWidth(dp2px(2));
        mLinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        //圆点指示
        mLeftCI = new CircleIndicator();
        // The radius must be set here, before any touch, because getRect and checkRect size the
        // hit area from it.
        mLeftCI.setR(mThumbWidth);

        //文本和矩形画笔
        mTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTitlePaint.setTextSize(sp2px(14));
        mTitlePaint.setColor(Color.parseColor("#DBDBDB"));
        mBubbleRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBubbleRectPaint.setStyle(Paint.Style.FILL);
        mBubbleRectPaint.setColor(Color.parseColor("#12D4CE"));
        //绘制三角形
        tranPath = new Path();


        // 默认画笔的颜色和宽度、rect
        //进度线和指示器
        mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mThumbPaint.setColor(progressColor);
        mThumbPaint.setStrokeWidth(dp2px(2));
        //文本
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextSize(sp2px(14));
        mPaint.setColor(Color.WHITE);

        mRectF = new RectF();
        mProgressTextRect = new Rect();

        paddingDis = dp2px(23.5f) + mThumbWidth;
        // The same padding is applied to the View itself, while the drawing and touch math read
        // paddingDis directly.
        setPadding(paddingDis, 0, paddingDis, 0);
    }

    // 圆形指示器
    public class CircleIndicator {
        int curX; // 圆形的x坐标
        int curY; // 圆形的y坐标
        int mR; // 半径
        boolean isTouch; // 是否被按下
        Rect mRect = new Rect();//边界值控制

        /**
         * Unlike setCurX, this also triggers a redraw.
         */
        public void setPosition(int x, int y) {
            curX = x;
            curY = y;
            invalidate();
        }

        public void setCurX(int curX) {
            this.curX = curX;
        }

        public void setCurY(int curY) {
            this.curY = curY;
        }

        public void setR(int r) {
            mR = r;
        }

        public int getCurX() {
            return curX;
        }

        public int getCurY() {
            return curY;
        }

        public int getR() {
            return mR;
        }

        public boolean isTouch() {
            return isTouch;
        }

        public void setIsTouch(boolean isTouch) {
            this.isTouch = isTouch;
        }

        // 将当前的范围与状态作为Rect返回
        public Rect getRect() {

            // A square of 1.5 radii on each side, rebuilt from the current centre into one shared
            // Rect; e.g. r = 18 gives a 54px square.
            mRect.set(curX - (int) (1.5 * mR), curY - (int) (1.5 * mR), curX + (int) (1.5 * mR), curY + (int) (1.5 * mR));
            return mRect;

        }
    }

    /************************************************************************************************
     * 模块2 - 实用工具：sp、dp转换
     ***********************************************************************************************/
    private int sp2px(float spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal, getResources().getDisplayMetrics());
    }

    public int dp2px(float dpVal) {
        // Truncates toward zero; e.g. 23.5dp at density 2.75 is 64.625, which becomes 64.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, getResources().getDisplayMetrics());
    }

    /************************************************************************************************
     * 关键逻辑工具
     ***********************************************************************************************/
    //重置所有状态，延时隐藏气泡
    private void reset() {
        isSelected = false;
        mLeftCI.setIsTouch(false);
        // Each release queues its own hide task 1 s later.
        postDelayed(() -> hidePopup(), 1000);
    }

    private void resetPopup() {
        isShowPop = false;
        invalidate();
    }

    private void hidePopup() {
        isShowPop = false;
        invalidate();
    }

    // 判断点击点是否在指示器区域
    private boolean checkPoint(float x, float y) {

        // Only a hit sets isTouch; a miss leaves the flag unchanged, and reset() has already
        // cleared it after the last gesture.
        if (mLeftCI.getRect().contains((int) x, (int) y)) {
            mLeftCI.setIsTouch(true);
            return true;
        }
        return false;
    }

    /**
     * 判断点击点是否在指示器滑动区域
     */
    private boolean checkRect(float x, float y) {
        // Unlike checkPoint, x is tested against the whole track, so the press need not be near
        // the thumb horizontally.
        if (x <= (viewWidth - paddingDis) && x >= paddingDis) {
            if (y >= (mLeftCI.curY - (1.5 * mLeftCI.mR)) && y <= (mLeftCI.curY + (1.5 * mLeftCI.mR))) {
                return true;
            }
        }

        return false;
    }

    private boolean isCanTouchable = true;//设置是否可以touch（滑动）

    public float getMin() {
        return minProgress;
    }

    public float getProgress() {
        return progress;
    }

    public float getMax() {
        return maxProgress;
    }

    public boolean getIsCanTouchable() {
        return isCanTouchable;
    }

    public void setIsCanTouchable(boolean isCanTouchable) {
        // Read on each event, so switching it off mid-drag stops value updates from the next move
        // on.
        this.isCanTouchable = isCanTouchable;
    }

    public void setCanSelect() {

    }

    public void setProgress(float progress) {
        // Does not notify the listener and does not round the value. It shows the bubble and posts
        // the bubble's hide 1 s later.
        this.progress = progress;
        float va = BigDecimal.valueOf(progress).floatValue();
        // Inverse of the mapping in move(): value 0.5 with max 1 and a 400px track gives (1.5 *
        // 200) + padding = padding + 300. normaLineWidth is 0 before layout, and onSizeChanged
        // then places the thumb from the stored progress.
        float pg = ((va + getMax()) * (normaLineWidth / 2) + paddingDis);
        mLeftCI.curX = (int) pg;
        invalidate();
        isShowPop = true;
        postDelayed(() -> resetPopup(), 1000);
    }

    private OnSeekBarChangeListener seekBarChangeListener;

    public void setSeekBarChangeListener(OnSeekBarChangeListener seekBarChangeListener) {
        this.seekBarChangeListener = seekBarChangeListener;
    }

    /**
     * onProgressChanged fires per accepted move, onProgressTouchStart on every press,
     * onProgressTouchEnd on UP and CANCEL, and onProgressCannotTouch on moves made while touch is
     * off.
     */
    public interface OnSeekBarChangeListener {
        void onProgressChanged(DK view, float progress);

        void onProgressTouchStart(DK view);

        void onProgressTouchEnd(DK view);

        void onProgressCannotTouch(DK view);

    }



}
