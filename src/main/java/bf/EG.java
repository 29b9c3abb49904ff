/*
 * A seek bar laid out and drawn on its side, so progress runs from bottom to top. Measuring swaps
 * the width and height specs and results, size changes reach the base class swapped, and drawing
 * rotates the canvas so the base class's horizontal rendering lands vertically. Touches set
 * progress directly from the finger's height, and lifting the finger notifies an optional
 * listener.
 */
package bf;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/*
 *   SeekBar with vertical orientation
 */
public class EG extends AppCompatSeekBar {
    private String TAG = "EG";

    public EG(Context context) {
        super(context);
    }

    public EG(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EG(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas c) {
        // Rotating by -90 degrees turns the track upright; shifting by the view height moves the
        // rotated drawing back into the visible area.
        c.rotate(-90);
        c.translate(-getHeight(), 0);

        super.onDraw(c);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar ignores touches entirely and reports them as unhandled.
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:

                // The top edge maps to max and the bottom edge to 0: max 100, height 400, y 100
                // gives 100 - 25 = 75, truncated by the cast. Returning here skips the base class
                // touch handling for press, move and release.
                setProgress((int) (getMax() - (getMax() * event.getY()) / getHeight()));
                return true;
            case MotionEvent.ACTION_UP:
                if (mOnTouchActionUpListener != null) {
                    mOnTouchActionUpListener.onTouchActionUp();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 回调接口  SeekBar的拖动停止时触发
     */
    public interface OnTouchActionUpListener {
        void onTouchActionUp();
    }

    public void setOnTouchActionUpListener(OnTouchActionUpListener mOnTouchActionUpListener) {
        this.mOnTouchActionUpListener = mOnTouchActionUpListener;
    }

    private OnTouchActionUpListener mOnTouchActionUpListener;

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Re-runs the swapped size handling with the current size so the base class recomputes its
        // layout for the new progress.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }
}
