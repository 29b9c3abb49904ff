/*
 * A frame layout that lets any child be dragged up or down with resistance and springs it back on
 * release. A ViewDragHelper decides interception and handles touches. Its callback halves vertical
 * movement, keeps the horizontal position fixed, and on release animates the child to its layout
 * margins, while computeScroll steps that animation frame by frame.
 */
package bf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class EI extends FrameLayout {

    private static final String TAG = "EI";


    private ViewDragHelper mDragHelper;

    public EI(Context context) {
        this(context, null);
    }

    public EI(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EI(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDragHelper = ViewDragHelper.create(this, 1.0f, new OverScrollCallBack());
    }

    @Override
    public void computeScroll() {
        // Keeps requesting frames until the helper reports the settle animation finished.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean shouldInterceptTouchEvent = false;
        try {
            // Errors thrown by the drag helper are printed, and the event is then treated as not
            // intercepted.
            shouldInterceptTouchEvent = mDragHelper.shouldInterceptTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return shouldInterceptTouchEvent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            mDragHelper.processTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Consuming every event keeps the following moves and the release arriving here.
        return true;
    }

    private class OverScrollCallBack extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return true;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Each step moves the child by half the finger's dy, using integer division: dy 7
            // moves 3 pixels, dy 1 moves none.
            return child.getTop() + dy / 2;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // A non-zero range lets the helper claim vertical drags that start over the child.
            return Math.abs(child.getHeight());
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return child.getLeft();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // The child's layout params are cast to margin params, which FrameLayout's own params
            // are; the margins give the resting position to slide back to.
            ViewGroup.MarginLayoutParams lp = (MarginLayoutParams) releasedChild.getLayoutParams();
            mDragHelper.smoothSlideViewTo(releasedChild, lp.leftMargin, lp.topMargin);
            ViewCompat.postInvalidateOnAnimation(EI.this);
        }
    }
}
