/*
 * Draws a circular color swatch: a filled disc, an optional selection ring, a centered text label
 * and a thin border ring, all centered in the view. It reads the same styleable attributes as
 * BgSetView plus a selection color, but only in the two-argument constructor. Selection lives in
 * its own field behind overridden isSelected and setSelected, and setting it redraws; the other
 * setters only change fields used by the next draw. Every radius is derived from the width alone,
 * with the height only placing the center.
 */
package com.valvolia.sr.main.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.valvolia.sr.common.utils.DimenUtil;
import com.valvolia.sr.main.R;

public class CircleColorView extends View {

	private int viewHight = 0;
	private int viewWith = 0;
	private int bg_color = Color.rgb(0, 0, 0);
	private int radius_color = Color.rgb(255, 255, 255);
	/**
	 * Ring color used while selected; layout attributes can override it.
	 */
	private int radius_select_color = Color.parseColor("#12D4CE");
	private int txt_color = Color.rgb(255, 255, 255);

	private int txtSize = 60;
	/**
	 * Separate from View's own selected state; isSelected and setSelected below read and write
	 * this field.
	 */
	private boolean selected = false;
	private String txt = "A";

	private Paint rudiosPaint;
	private Paint bgPaint;
	private Paint selectPaint;
	private TextPaint txtPaint;

	public CircleColorView(Context context) {
		super(context);
		initPain();
	}

	private void clearCanvas(Canvas canvas) {
		canvas.drawColor(Color.TRANSPARENT);
	}

	private void drawBG(Canvas canvas) {
		bgPaint.setColor(bg_color);
		// Disc radius is half the width less 4 dp: at 120 px wide and 3 px per dp that is 60 - 12
		// = 48 px.
		canvas.drawCircle(viewWith / 2f, viewHight / 2f, viewWith / 2f - DimenUtil.dp2px(getContext(), 4), bgPaint);
	}

	private void drawRudio(Canvas canvas) {
		// Replaces the 1 dp width from initPain with 2 raw pixels on every draw.
		rudiosPaint.setStrokeWidth(2);
		rudiosPaint.setColor(radius_color);
		// Half the width less 6 dp puts this ring 2 dp inside the disc's edge, so it is drawn over
		// the filled area.
		canvas.drawCircle(viewWith / 2f, viewHight / 2f, viewWith / 2f - DimenUtil.dp2px(getContext(), 6),
				rudiosPaint);
	}

	private void drawRudioSelect(Canvas canvas) {
		// Replaces the 3 dp width from initPain with 5 raw pixels; at half the width less 3 dp
		// this ring sits 1 dp outside the disc's edge.
		selectPaint.setStrokeWidth(5);
		selectPaint.setColor(radius_select_color);
		canvas.drawCircle(viewWith / 2f, viewHight / 2f, viewWith / 2f - DimenUtil.dp2px(getContext(), 3), selectPaint);
	}

	private void drawTxt(Canvas canvas) {
		txtPaint.setColor(txt_color);
		txtPaint.setTextSize(txtSize);
		float txtWidth = txtPaint.measureText(txt);
		// Same vertical centering as BgSetView: the baseline sits half the magnitude of ascent
		// plus descent below the middle.
		float baseY = (viewHight / 2 + Math.abs(txtPaint.ascent() + txtPaint.descent()) / 2);
		float x = (viewWith / 2 - txtWidth / 2);
		canvas.drawText(txt, x, baseY, txtPaint);
	}

	private void initPain() {
		bgPaint = new Paint();
		bgPaint.setAntiAlias(true);
		bgPaint.setStrokeWidth(5f);
		bgPaint.setStyle(Paint.Style.STROKE);
		bgPaint.setStyle(Paint.Style.FILL);

		txtPaint = new TextPaint();
		txtPaint.setAntiAlias(true);

		rudiosPaint = new Paint();
		rudiosPaint.setAntiAlias(true);
		rudiosPaint.setStrokeWidth(DimenUtil.dp2px(getContext(), 1));
		rudiosPaint.setColor(radius_color);
		rudiosPaint.setStyle(Paint.Style.STROKE);

		selectPaint = new Paint();
		selectPaint.setAntiAlias(true);
		selectPaint.setStrokeWidth(DimenUtil.dp2px(getContext(), 3));
		selectPaint.setStyle(Paint.Style.STROKE);

	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		clearCanvas(canvas);
		// The selection ring is drawn before the text and the border ring after it, so the border
		// lies over both.
		drawBG(canvas);
		if (selected) {
			drawRudioSelect(canvas);
		}
		drawTxt(canvas);
		drawRudio(canvas);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		viewHight = h;
		viewWith = w;
	}

	public void setBgColor(int color) {
		bg_color = color;
	}

	public void setRudiocolor(int color) {
		radius_color = color;
	}

	@Override
	public boolean isSelected() {
		// Reads this class's flag so it stays in step with setSelected below.
		return this.selected;
	}

	@Override
	public void setSelected(boolean selected) {
		// super.setSelected isn't called, so only this field drives the selection drawing.
		this.selected = selected;
		invalidate();
		forceLayout();
		requestLayout();
	}

	public void setText(String txt) {
		this.txt = txt;
	}

	public void setTxtColor(int color) {
		txt_color = color;
	}

	public void setTxtSize(int size) {
		txtSize = size;
	}

	public CircleColorView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Attributes come from the BgSetView styleable; missing ones keep the defaults above, and
		// a missing text becomes empty.
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BgSetView);
		txt = array.getString(R.styleable.BgSetView_show_text);
		if (txt == null) {
			txt = "";
		}
		txtSize = array.getInteger(R.styleable.BgSetView_text_size, txtSize);
		bg_color = array.getColor(R.styleable.BgSetView_bg_color, bg_color);
		txt_color = array.getColor(R.styleable.BgSetView_text_color, txt_color);
		radius_color = array.getColor(R.styleable.BgSetView_rudios_color, radius_color);
		radius_select_color = array.getColor(R.styleable.BgSetView_radius_select_color, radius_select_color);
		selected = array.getBoolean(R.styleable.BgSetView_selected, false);

		setBackgroundColor(Color.TRANSPARENT);
		// Paints are created here and in each of the other constructors.
		initPain();
	}

	public CircleColorView(Context context, AttributeSet attrs, int defStyleAttr) {
		// Layout attributes aren't read here, so a view built through this constructor draws with
		// the field defaults.
		super(context, attrs, defStyleAttr);
		initPain();
	}

}
