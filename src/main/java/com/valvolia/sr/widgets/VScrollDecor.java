/*
 * A FrameLayout that lets the user drag any child up or down at half the finger's speed and slides
 * it back to its margin position on release, through a ViewDragHelper. Touch events reach the
 * helper first in onInterceptTouchEvent and then in onTouchEvent. The helper asks the inner
 * callback which child to capture, where to clamp it and where to settle it. After release,
 * computeScroll drives the slide frame by frame until the helper reports it is finished.
 */
package com.valvolia.sr.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * ViewDragHelper的使用, ScrollView竖直方向Over Scroll 实现案例(这个控件包裹ScrollVIew)
 */
public class VScrollDecor extends FrameLayout {

    private ViewDragHelper mDragHelper;
    private static final String TAG = "VScrollDecor";

    public VScrollDecor(@NonNull Context context) {
        this(context, null);
    }

    public VScrollDecor(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VScrollDecor(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDragHelper = ViewDragHelper.create(this, 1.0f, new OverScrollCallBack());
    }

    @Override
    public void computeScroll() {
        // Advances the slide started in onViewReleased by one step; while it returns true, another
        // frame is posted so this method runs again.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Any exception from the helper is printed and swallowed, so interception then falls back
        // to false.
        boolean b = false;
        try {
            b = mDragHelper.shouldInterceptTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        try {
            mDragHelper.processTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning true for every event, including DOWN, keeps the rest of the gesture coming to
        // this view.
        return true;
    }

    private class OverScrollCallBack extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {

            // Any child under any pointer can be captured.
            return true;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Returning the current left keeps the child from moving sideways.
            return child.getLeft();
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // The child moves half of each finger step: a 40 px drag moves it 20 px. The integer
            // division truncates toward zero, so a step of 1 or -1 px moves nothing.
            return child.getTop() + dy / 2;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // A positive range is what lets the helper begin a vertical drag on the child.
            return Math.abs(child.getHeight());
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {

            // The cast needs the child's layout params to be MarginLayoutParams; the child is slid
            // back to its left and top margin coordinates.
            MarginLayoutParams lp = (MarginLayoutParams) releasedChild.getLayoutParams();
            mDragHelper.smoothSlideViewTo(releasedChild, lp.leftMargin, lp.topMargin);
            // Posts a frame so computeScroll starts stepping the slide.
            ViewCompat.postInvalidateOnAnimation(VScrollDecor.this);
        }
    }
}
