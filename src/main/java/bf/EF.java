/*
 * A vertical scroll view that decides, gesture by gesture, whether its parent may take over touch
 * events. On press it records the touch point and blocks parent interception. On each move it lets
 * the parent intercept mostly horizontal moves, or vertical moves that push past the top or bottom
 * edge. Every event still goes on to the normal scroll handling.
 */
package bf;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.valvolia.sr.widgets.ObservableView;

public class EF extends ScrollView implements ObservableView {

    /**
     * Touch position of the last ACTION_DOWN; each move is measured from here, not from the
     * previous move event.
     */
    private float downX;
    private float downY;

    private static final String TAG = "EF";

    public EF(Context context) {
        this(context, null);
    }

    public EF(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.scrollViewStyle);
    }

    public EF(Context context, AttributeSet attrs,
                     int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        boolean result = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float dX = ev.getX() - downX;
                float dY = ev.getY() - downY;
                // Example: down at (50,100), move to (55,130): dY 30 beats dX 5 and is positive
                // (finger moving down), so the parent may take the gesture only if the view is
                // already at its top.
                if (Math.abs(dY) > Math.abs(dX)) {
                    if (dY > 0) {
                        result = isTop();
                    } else {
                        result = isBottom();
                    }
                } else {
                    result = true;
                }
                // A true result lets the parent intercept.
                getParent().requestDisallowInterceptTouchEvent(!result);
                break;
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean isBottom() {
        // ScrollView滚动到底部
        return !canScrollVertically(1);

    }

    @Override
    @SuppressLint("NewApi")
    public boolean isTop() {
        // ScrollView滚动到顶部
        return !canScrollVertically(-1);
    }
}
