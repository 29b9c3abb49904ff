/*
 * ScrollView whose touch interception is switched by a flag instead of by its own gesture
 * detection.
 */
package com.valvolia.sr.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class VScrollView extends ScrollView {
	/**
	 * False by default, so touches go to child views first and the scroll view doesn't take over a
	 * gesture a child handles; setIntercept(true) makes it intercept every event.
	 */
	private boolean intercept=false;
	
	public VScrollView(Context context) {
		super(context);
	}

	public VScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public VScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return intercept;//由intercept决定是否拦截子控件的触摸事件
	}

	public boolean isIntercept() {
		return intercept;
	}

	public void setIntercept(boolean intercept) {
		this.intercept = intercept;
	}

	public VScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

}
