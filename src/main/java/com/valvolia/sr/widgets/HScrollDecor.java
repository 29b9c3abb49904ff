/*
 * Lets children of a frame layout be dragged sideways and springs them back on release, using a
 * ViewDragHelper. Touch events pass through onInterceptTouchEvent and onTouchEvent to the helper,
 * the callback limits movement, and computeScroll drives the return slide frame by frame.
 */
package com.valvolia.sr.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class HScrollDecor extends FrameLayout {

    private ViewDragHelper mDragHelper;

    public HScrollDecor(Context context) {
        this(context,null);
    }

    public HScrollDecor(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public HScrollDecor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mDragHelper = ViewDragHelper.create(this,1f,new OverScrollCallBack());
    }

    @Override
    public void computeScroll() {
        // Advances the slide started on release; posting another animation frame keeps
        // computeScroll running until the child reaches its target.
        if (mDragHelper.continueSettling(true)){
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean shouldI=false;
        try{
            shouldI=mDragHelper.shouldInterceptTouchEvent(ev);
        }catch(Exception e){
            e.printStackTrace();
            shouldI=false;
        }
        return shouldI;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try{
            mDragHelper.processTouchEvent(event);
        }catch(Exception e){
            e.printStackTrace();
        }
        // Returning true claims the whole gesture, so later move and up events also reach the
        // helper.
        return true;
    }

    private class OverScrollCallBack extends ViewDragHelper.Callback{

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return true;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A non-zero horizontal range lets the helper capture clickable children once the
            // touch slop is crossed.
            return Math.abs(child.getWidth());
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {

            // Ignores the proposed position and moves by half the finger's motion: a 40-pixel move
            // shifts the child 20, and a 1-pixel move, halved in integer arithmetic, not at all.
            return child.getLeft()+(dx/2);
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // The child returns to its left and top margins; the cast relies on the frame layout's
            // params extending MarginLayoutParams.
            ViewGroup.MarginLayoutParams params = (MarginLayoutParams) releasedChild.getLayoutParams();
            mDragHelper.smoothSlideViewTo(releasedChild,params.leftMargin,params.topMargin);
            ViewCompat.postInvalidateOnAnimation(HScrollDecor.this);
        }
    }
}
