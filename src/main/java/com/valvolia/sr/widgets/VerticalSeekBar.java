/*
 * A seek bar turned on its side so that it runs from bottom to top. Width and height are swapped
 * in measuring and sizing, and the canvas is rotated before the base class draws. Touches map the
 * finger's y position straight to progress, and a listener is told when the finger lifts.
 */
package com.valvolia.sr.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class VerticalSeekBar extends AppCompatSeekBar{

    private String TAG = "VerticalSeekBar";
    /**
     * Optional; nothing is called on ACTION_UP while it is null.
     */
    private OnTouchActionUpListener mOnTouchActionUpListener;
    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas c) {
        // Rotating by -90 and shifting by -height puts the start of the horizontal track at the
        // bottom of the view and its end at the top.
        c.rotate(-90);
        c.translate(-getHeight(), 0);

        super.onDraw(c);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring with the specs swapped makes the parent's height limit the bar's length; the
        // result is swapped back so the view reports tall dimensions.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The base class gets the swapped size, so its track and thumb layout matches the rotated
        // drawing.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Top of the view is max and bottom is 0. Example: with max 100, height 200 and y
                // 50, progress is 100 - 100*50/200 = 75. Touches above or below the view give
                // values outside the range, which setProgress clamps.
                int progress = (int)(getMax() - getMax() * event.getY() / getHeight());
                setProgress(progress);
                break;
            case MotionEvent.ACTION_UP:
                if (mOnTouchActionUpListener != null) {
                    mOnTouchActionUpListener.onTouchActionUp();
                }
                break;
            default:
                // Other actions, such as CANCEL, go to the base handling.
                return super.onTouchEvent(event);
        }
        return true;
    }

    public void setOnTouchActionUpListener(OnTouchActionUpListener onTouchActionUpListener) {
        this.mOnTouchActionUpListener = onTouchActionUpListener;
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Re-runs the size pass so the base class repositions the thumb for the new progress
        // within the swapped dimensions.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    public interface OnTouchActionUpListener{
        public void onTouchActionUp();
    }

}
