/*
 * A ScrollView that decides on each move whether its parent may take over the touch stream. On
 * DOWN it blocks parent interception. On each MOVE it compares the travel since DOWN on each axis.
 * It lets the parent intercept when the gesture is mostly horizontal, or when it pushes past the
 * top or bottom edge. isTop and isBottom report those edges.
 */
package com.valvolia.sr.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 自定义ScrollView
 * 解决嵌套滑动冲突问题
 */
public class VerticalScrollView extends ScrollView implements ObservableView {

    private static final String TAG = "VerticalScrollView";

    /**
     * Touch position of the last DOWN, in this view's coordinates, used as the origin for every
     * later MOVE distance.
     */
    private float downX;

    private float downY;

    public VerticalScrollView(Context context) {
        this(context, null);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.scrollViewStyle);
    }

    public VerticalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Blocks the parent until the first MOVE can be judged.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveY = ev.getY();

                float xDistance = moveX - downX;
                float yDistance = moveY - downY;

                // Starts as true, so a move that is mostly sideways, or equal on both axes, is
                // released to the parent.
                boolean scrollY = true;
                if (Math.abs(yDistance) > Math.abs(xDistance)) {
                    // scrollView上下滑
                    if (yDistance > 0) {
                        scrollY = isTop(); // 向下从顶部已经不能滑动才允许外部拦截
                    } else {
                        scrollY = isBottom(); // 向上从底部已经不能滑动才允许外部拦截
                    }
                }
                // scrollY true means the parent may intercept. Example: DOWN at y 100, MOVE to y
                // 140 with 10 px sideways is a downward vertical drag. The parent may take it only
                // if this view is already at its top.
                getParent().requestDisallowInterceptTouchEvent(!scrollY);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 屏幕滑到顶部
     */
    @Override
    @SuppressLint("NewApi")
    public boolean isTop() {
        // -1 asks about scrolling toward the top; this is also true when the content is shorter
        // than the view.
        return !canScrollVertically(-1);
    }

    /**
     * 屏幕滑到底部
     */
    @Override
    public boolean isBottom() {
        // 1 asks about scrolling toward the bottom.
        return !canScrollVertically(1);
    }
}
