package com.valvolia.sr.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView of the teleprompter text that tells a listener when it has scrolled to the bottom.
 */
public class MyScrollView extends ScrollView {
    private OnScrollButtomListener mOnScrollButtomListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setmOnScrollButtomListener(OnScrollButtomListener listener) {
        mOnScrollButtomListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollButtomListener != null && getChildCount() > 0
                && t + getHeight() >= getChildAt(0).getMeasuredHeight()) {
            mOnScrollButtomListener.onButtom();
        }
    }

    public interface OnScrollButtomListener {
        void onButtom();
    }
}
