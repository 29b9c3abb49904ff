/*
 * Extends the AppCompat seek bar with a black rounded bubble that shows the current progress as a
 * percentage above the thumb. Touches set the isShowPop flag and post callbacks that clear it one
 * second later, and showPop does the same from code. onMeasure and onSizeChanged enlarge the
 * height so the bubble has room. Side padding of half the thumb width matches the thumb-position
 * formula in onDraw.
 */
package bf;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 带进度气泡的拖动条
 */
public class DI extends AppCompatSeekBar {

    private Paint mBubbleRectPaint;
    private Paint mPaint;
    private String TAG="DI";
    private int mSeekBarMin;
    private Rect mProgressTextRect = new Rect();
    /** Thumb的宽度*/
    private int mThumbWidth = dp2px(50);
    /**
     * Reused for the bubble's pointer triangle and reset on each draw.
     */
    private Path tranPath;
    /** 是否显示进度*/
    private boolean isShowPop=false;
    /** 按下时的X坐标*/
    private float actionDownX=0;

    public DI(Context context) {
        this(context, null);
    }

    public DI(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
        initData();
    }

    public DI(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    private void hidePopDelayedDown() {
        isShowPop = false;
        invalidate();
    }

    private void hidePopDelayedUp(){
        isShowPop = false;
        invalidate();
    }

    private void hidePopDelayedShow() {
        isShowPop=false;
        invalidate();
    }

    private void initData() {
        mBubbleRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBubbleRectPaint.setStyle(Paint.Style.FILL);
        mBubbleRectPaint.setColor(Color.BLACK);

        tranPath=new Path();

        mPaint = new TextPaint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.WHITE);
        int textSize = sp2px(14);
        mPaint.setTextSize(textSize);

        // Half a thumb of padding on each side keeps the thumb centre between thumbWidth/2 and
        // width - thumbWidth/2, the same range onDraw assumes.
        setPadding(mThumbWidth/2, 0, mThumbWidth/2, 0);
    }

    private int sp2px(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    public int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Clears the flag and redraws only while the bubble is showing, so repeated calls cost no
     * extra redraws.
     */
    public void hidePop() {
        if(isShowPop){
            isShowPop=false;
            invalidate();
        }
    }

    public boolean isShowPop() {
        return isShowPop;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        String progressText = getProgress()+" %";
        mPaint.getTextBounds(progressText,0,progressText.length(), mProgressTextRect);

        float percent = (float) (getProgress()) / (float)getMax();
        // The thumb centre moves from thumbWidth/2 at 0 to width - thumbWidth/2 at max. Example:
        // width 1000 px, thumb 100 px and progress 50 of 100 give 500 + 50 - 50 = 500.
        final float thumbPos = getWidth() * percent + (mThumbWidth / 2.0f - mThumbWidth * percent);

        float top = getHeight() ;
        float left = thumbPos - mThumbWidth / 2.0f ;
        // Despite its name, bottom is the bubble's upper edge, 60 dp above the view's bottom; the
        // bubble ends 35 dp above it and is 47 dp wide from the thumb's left edge.
        float bottom = top - dp2px(60);
        float right = left  + dp2px(47);

        float bubbleTop = getHeight() - dp2px(35);

        float point_x = left + (right - left ) / 2;

        if(isShowPop) {
            canvas.drawRoundRect(left, bottom, right, bubbleTop,8, 8, mBubbleRectPaint);
            tranPath.reset();
            // The pointer is a triangle 20 px wide that hangs 9 dp below the bubble and is centred
            // on the thumb.
            tranPath.moveTo(point_x - 10, bubbleTop);
            tranPath.lineTo(point_x, bubbleTop + dp2px(9));
            tranPath.lineTo(point_x + 10, bubbleTop);
            tranPath.close();
            canvas.drawPath(tranPath, mBubbleRectPaint);
            // 23.5 dp is half the bubble width, so the text is centred horizontally; adding half
            // the text height to the bubble's mid line centres it vertically.
            canvas.drawText(progressText , left + (dp2px(23.5f) - mProgressTextRect .width() / 2.0f)  , bottom + (bubbleTop - bottom)/2 + mProgressTextRect .height() / 2.0f, mPaint);
        }
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Adds 65 dp to the measured height for the bubble and takes the width straight from the
        // spec.
        int height = getMeasuredHeight() + dp2px( 65);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Passes a height 1.65 times larger to the base class, which lays out the track and thumb
        // against that height; getHeight is unaffected.
        super.onSizeChanged(w, (int) (h * 1.65), oldw, (int) (oldh * 1.65));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_BUTTON_PRESS is handled like a press. Posted hides are never removed, so one
        // queued by the press can clear the flag mid-drag; a later move more than 10 px from the
        // press point sets it again.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_BUTTON_PRESS: {
                String mString="onTouchEvent: ACTION_DOWN"+event.getX();
                actionDownX=event.getX();
                isShowPop=true;
                postDelayed(this::hidePopDelayedDown, 1000);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                String mString="onTouchEvent: ACTION_MOVE"+event.getX();
                // Jitter of 10 px or less from the press point does not show the bubble again.
                if((Math.abs(event.getX()-actionDownX)>10)){
                    isShowPop=true;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                String mString="onTouchEvent: ACTION_UP"+event.getX();
                postDelayed(this::hidePopDelayedUp, 1000);
                break;
            }
        }
        // The base class still handles every event, so seeking behaves as normal.
        return super.onTouchEvent(event);
    }

    @Override
    public void setMin(int min) {
        mSeekBarMin = min;
    }

    public void setShowPop(boolean showPop) {
        // Changes only the flag; the bubble follows on the next redraw.
        isShowPop=showPop;
    }

    public void showPop() {
        isShowPop=true;
        invalidate();
        // The posted callback hides the bubble again one second later.
        postDelayed(this::hidePopDelayedShow, 1000);
    }
}
