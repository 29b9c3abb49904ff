/*
 * A seek bar that shows a rounded bubble with the current value above the thumb while it is
 * touched. Touch events set a flag that onDraw checks, and lifting the finger posts hidePop to
 * clear that flag one second later. onMeasure adds height for the bubble. The left and right
 * padding of half the thumb width lets onDraw place the bubble from the progress ratio alone.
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

public class EB extends AppCompatSeekBar {

    private Paint mBubbleRectPaint;

    private Paint mPaint;

    private Rect mProgressTextRect = new Rect();

    private int mSeekBarMin;

    private int mThumbWidth;

    private Path tranPath;

    private boolean isShowPop = false;

    public EB(Context context) {
        this(context, null);
    }

    public EB(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
        initData();
    }

    public EB(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The 50 dp thumb width must be set before initData, which uses half of it as left and
        // right padding.
        mThumbWidth = dp2px(50f);
        initData();
    }
    private void hidePop(){
        isShowPop = false;
        invalidate();
    }
    private void initData() {


        //气泡画笔
        mBubbleRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBubbleRectPaint.setStyle(Paint.Style.FILL);
        mBubbleRectPaint.setColor(Color.parseColor("#12D4CE"));

        //绘制气泡时的轨迹Path
        tranPath = new Path();

        //文字画笔
        mPaint = new TextPaint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(sp2px(14f));

        setPadding(mThumbWidth / 2, 0, mThumbWidth / 2, 0);
    }


    private int sp2px(float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spValue, getResources().getDisplayMetrics());
    }

    public int dp2px(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, getResources().getDisplayMetrics());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float popRecLeft, pophRecTop, popRecRight, pophRecBottom, triangleStartX, triangleStartY;
        String progressStr = "";
        int progress = getProgress();
        // The shown value is progress divided by ten plus five, in seconds: progress 30 gives 3.0
        // + 5, shown as "8.0 S".
        progressStr = (float) progress / 10 + 5 + " S";
        mBubbleRectPaint.setPathEffect(null);

        //计算进度值所占的矩形区域
        mPaint.getTextBounds(progressStr, 0, progressStr.length(), mProgressTextRect);

        float ratio = (progress / (float) getMax());
        // The offset moves from +half a thumb at progress 0 to −half a thumb at max, so
        // thumbMrgLeft runs from thumbWidth/2 to width − thumbWidth/2, staying inside the padding;
        // with width 500 and half progress it is 250 + 0 = 250.
        float space = mThumbWidth / 2f - ratio * mThumbWidth;
        float thumbMrgLeft = ratio * getWidth() + space;


        // The 47 dp bubble starts half a thumb left of that point, and its bottom sits 35 dp above
        // the view's bottom, with a 9 dp tip pointing down.
        popRecLeft = thumbMrgLeft - mThumbWidth / 2f;
        pophRecTop = getHeight() - dp2px(60f);
        popRecRight = popRecLeft + dp2px(47f);
        pophRecBottom = getHeight() - dp2px(35f);
        triangleStartX = popRecLeft + (popRecRight - popRecLeft) / 2f;
        triangleStartY = pophRecBottom;
        if (isShowPop) {
            //绘制气泡背景
            canvas.drawRoundRect(popRecLeft, pophRecTop, popRecRight, pophRecBottom, 8, 8,
                    mBubbleRectPaint);

            //绘制小三角
            tranPath.reset();
            tranPath.moveTo(triangleStartX - 10f, triangleStartY);
            tranPath.lineTo(triangleStartX, triangleStartY + dp2px(9f));
            tranPath.lineTo(triangleStartX + 10f, triangleStartY);
            tranPath.close();
            canvas.drawPath(tranPath, mBubbleRectPaint);

            //绘制文字
            canvas.drawText(progressStr,
                    popRecLeft + (dp2px(23.5f) - mProgressTextRect.width() / 2f),
                    pophRecTop + (pophRecBottom - pophRecTop) / 2f + mProgressTextRect.height() / 2f, mPaint);
        }
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The extra 65 dp leaves room above the track for the bubble, which reaches from 60 dp
        // above the bottom down to its tip 26 dp above it.
        int height = getMeasuredHeight() + dp2px(65f);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The superclass receives both heights scaled by 1.65, so h = 100 reaches it as 165.
        super.onSizeChanged(w, (int) (h * 1.65), oldw, (int) (oldh * 1.65));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isShowPop = true;
                break;

            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_BUTTON_PRESS:
                isShowPop = true;
                break;

            case MotionEvent.ACTION_UP:
                // The bubble stays visible for one second after release; hidePop then clears the
                // flag and redraws.
                postDelayed(this::hidePop,1000);

                break;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void setMin(int min) {
        // The value is only stored in mSeekBarMin and is not passed to the superclass.
        mSeekBarMin = min;
    }
}
