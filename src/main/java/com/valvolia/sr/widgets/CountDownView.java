/*
 * Draws a translucent backdrop across the whole view with a large number centred on it, for a
 * countdown. A caller sets the start value with setCountDownSum, may register an OnCountDownEnd
 * listener, then calls startCountDown. Its background thread updates the shown text and Sum once a
 * second, while onDraw paints only while Sum is not negative. The size saved in onSizeChanged sets
 * both the backdrop rectangle and the text centring.
 */
package com.valvolia.sr.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.valvolia.sr.common.listener.OnCountDownEnd;

public class CountDownView extends View {

	private int viewHight = 0;
	private int viewWith = 0;
	private int bg_color = Color.argb(50, 0, 0, 0);
	private int txt_color = Color.argb(230, 230, 230, 230);
	private Paint bgPaint, txtPaint;
	private String TEXT = "";
	private OnCountDownEnd mOnCountDownEnd = null;
	/**
	 * Holds the number still to be shown; while it is negative onDraw paints no backdrop or text,
	 * so the default of -1 keeps the view blank until a countdown starts.
	 */
	private int Sum = -1;

	public CountDownView(Context context) {
		super(context);
		initPaint();
	}

	private void drawBG(Canvas canvas) {
		canvas.drawRect(0, 0, viewWith, viewHight, bgPaint);
	}

	private void drawText(Canvas canvas) {
		float textWidth = txtPaint.measureText(TEXT);
		// The baseline is the vertical centre plus half the magnitude of ascent plus descent,
		// which lowers the glyphs so they sit centred; for a 1000-pixel-tall view and an ascent
		// plus descent of -240, the baseline lands at 500 + 120 = 620.
		float textHight = viewHight / 2 + Math.abs(txtPaint.ascent() + txtPaint.descent()) / 2;
		float textWidthin = viewWith / 2 - textWidth / 2;
		canvas.drawText(TEXT, textWidthin, textHight, txtPaint);
	}

	private void initPaint() {
		bgPaint = new Paint();
		bgPaint.setStyle(Paint.Style.FILL);
		bgPaint.setColor(bg_color);
		txtPaint = new TextPaint();
		txtPaint.setAntiAlias(true);
		txtPaint.setColor(txt_color);
		// Paint text size is in pixels, so the digits use a 350-pixel size whatever the screen
		// density.
		txtPaint.setTextSize(350);
	}

	private void setText(String text) {
		TEXT = text;
		// Uses postInvalidate rather than invalidate because the countdown thread calls this
		// method off the UI thread.
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (Sum >= 0) {
			drawBG(canvas);
			drawText(canvas);
		} else {
			setText("");
		}

	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		viewHight = h;
		viewWith = w;
	}

	public void setCountDownSum(int sum) {
		this.Sum = sum;
	}

	public void setOnCountDownEndListner(OnCountDownEnd onCountDownEnd) {
		mOnCountDownEnd = onCountDownEnd;
	}

	/**
	 * Ticks once a second on a plain thread, showing Sum and then decrementing it until it drops
	 * below zero. A start value of 3 shows 3, 2, 1, 0 and calls stoped() about four seconds later.
	 * The redraw is posted from this thread to the UI thread.
	 */
	public void startCountDown() {
		new Thread(new Runnable() {

			@Override
			public void run() {
				while (Sum >= 0) {
					try {
						Thread.sleep(1000);
						setText(Sum + "");
						Sum--;
					} catch (Exception e) {
					}
				}
				if (mOnCountDownEnd != null) {
					mOnCountDownEnd.stoped();
				}

			}
		}).start();
	}

	public CountDownView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
	}

	public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initPaint();
	}

}
