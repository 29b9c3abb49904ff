/*
 * Draws a text label centered over a background that is either a filled shape in a set color or,
 * when the transparent flag comes from layout attributes, a bitmap resource stretched over the
 * view. Layout attributes read in the two-argument constructor set the text, colors, transparency
 * and initial selection; the plain setters change the same fields but don't redraw, so their
 * effect shows on the next draw. Selecting the view redraws it with a rounded background and a
 * colored rounded outline instead of a square one. Sizes come from onSizeChanged, so a draw before
 * the first layout uses 0 by 0.
 */
package com.valvolia.sr.main.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.valvolia.sr.common.utils.DimenUtil;
import com.valvolia.sr.main.R;

public class BgSetView extends View {

	/**
	 * Painted over the whole canvas first; 0 is fully transparent.
	 */
	private int clear_color = 0;
	private int viewHight = 0;
	private int viewWith = 0;
	private int bg_color = Color.rgb(0, 0, 0);
	private int rudios_color = Color.rgb(230, 230, 230);
	private int rudios_select_color = Color.rgb(84, 226, 182);
	private int txt_color = Color.rgb(255, 255, 255);

	/**
	 * Corner radius in raw pixels, shared by the selected background and its outline.
	 */
	private int rudios = 20;
	private int txtSize = 60;
	private String txt = "A";
	private volatile boolean isSelect = false;

	private Paint rudiosPaint;
	private Paint bgPaint;
	private TextPaint txtPaint;

	private Bitmap mBitmap = null;

	private boolean isTanspant = false;
	/**
	 * Field initializers run after the superclass constructor has stored the context, so
	 * getContext works here; this 2 dp in pixels sets the insets and the outline width.
	 */
	private float dp2 = DimenUtil.dp2px(getContext(), 2);

	public BgSetView(Context context) {
		super(context);
		initPain();
	}

	private void clearCanvas(Canvas canvas) {
		canvas.drawColor(clear_color);
	}

	private void drawBG(Canvas canvas) {
		if (isSelect) {
			bgPaint.setColor(bg_color);
			// Inset by 2 dp like the outline rectangle and rounded with the same radius, so the
			// fill sits under the outline.
			RectF rect = new RectF(0 + dp2, 0 + dp2, viewWith - dp2, viewHight - dp2);
			canvas.drawRoundRect(rect, rudios, rudios, bgPaint);
		} else {
			bgPaint.setColor(bg_color);
			// Unselected background is inset by 3 dp with square corners: on a 100 by 60 px view
			// at 3 px per dp it fills (9, 9) to (91, 51).
			RectF rect = new RectF(0 + 1.5f * dp2, 0 + 1.5f * dp2, viewWith - 1.5f * dp2, viewHight - 1.5f * dp2);
			canvas.drawRect(rect, bgPaint);
		}
	}

	private void drawRudio(Canvas canvas) {
	}

	private void drawRudioSelect(Canvas canvas) {
		rudiosPaint.setStrokeWidth(dp2);
		rudiosPaint.setColor(rudios_select_color);
		// The stroke is centered on the rectangle's edge, so the 2 dp inset keeps the outer half
		// of the outline inside the view.
		RectF rect = new RectF(0 + dp2, 0 + dp2, viewWith - dp2, viewHight - dp2);
		canvas.drawRoundRect(rect, rudios, rudios, rudiosPaint);
	}

	private void drawTranBG(Canvas canvas) {
		// The whole bitmap is scaled to the view without keeping its aspect ratio. It is decoded
		// only in the two-argument constructor, which is also the only place the transparent flag
		// can be set.
		Rect src = new Rect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
		Rect dst = new Rect(0, 0, viewWith, viewHight);
		canvas.drawBitmap(mBitmap, src, dst, null);
	}

	private void drawTxt(Canvas canvas) {
		txtPaint.setColor(txt_color);
		txtPaint.setTextSize(txtSize);
		float txtWidth = txtPaint.measureText(txt);
		// ascent is negative and descent positive, so half the magnitude of their sum moves the
		// baseline down to center the glyphs: height 100, ascent -44 and descent 12 give 50 + 16 =
		// 66. The halves of the view size use int division.
		float baseY = (viewHight / 2 + Math.abs(txtPaint.ascent() + txtPaint.descent()) / 2);
		float x = (viewWith / 2 - txtWidth / 2);
		canvas.drawText(txt, x, baseY, txtPaint);
	}

	private void initPain() {
		bgPaint = new Paint();
		bgPaint.setAntiAlias(true);
		bgPaint.setStrokeWidth(5f);
		bgPaint.setStyle(Paint.Style.STROKE);
		// The later style call wins, so backgrounds are filled.
		bgPaint.setStyle(Paint.Style.FILL);

		txtPaint = new TextPaint();
		txtPaint.setAntiAlias(true);

		rudiosPaint = new Paint();
		rudiosPaint.setAntiAlias(true);
		rudiosPaint.setStrokeWidth(dp2);
		rudiosPaint.setColor(rudios_color);
		rudiosPaint.setStyle(Paint.Style.STROKE);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Background first, then text, then the outline so it lies over both.
		clearCanvas(canvas);
		if (!isTanspant) {
			drawBG(canvas);
		} else {
			drawTranBG(canvas);
		}
		drawTxt(canvas);
		drawRudio(canvas);
		if (isSelect) {
			drawRudioSelect(canvas);
		}

	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Stored for the draw methods, which use these fields rather than querying the view's
		// size.
		viewHight = h;
		viewWith = w;
	}

	public void setBgColor(int color) {
		bg_color = color;
	}

	public void setRudiocolor(int color) {
		rudios_color = color;
	}

	public synchronized void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
		invalidate();
		forceLayout();
		requestLayout();
	}

	@Override
	public synchronized void setSelected(boolean isSelect) {
		this.isSelect = isSelect;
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

	/**
	 * Paints are created here and in the other constructors, so onDraw always has them.
	 */
	public BgSetView(Context context, AttributeSet attrs) {
		super(context, attrs);

		mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_transpant);

		// Attributes the layout leaves out keep the field defaults above; a missing text becomes
		// empty so measureText and drawText never get null.
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BgSetView);
		txt = array.getString(R.styleable.BgSetView_show_text);
		if (txt == null) {
			txt = "";
		}
		txtSize = array.getInteger(R.styleable.BgSetView_text_size, txtSize);
		bg_color = array.getColor(R.styleable.BgSetView_bg_color, bg_color);
		txt_color = array.getColor(R.styleable.BgSetView_text_color, txt_color);
		isTanspant = array.getBoolean(R.styleable.BgSetView_istranspant, false);
		rudios_color = array.getColor(R.styleable.BgSetView_rudios_color, rudios_color);
		isSelect = array.getBoolean(R.styleable.BgSetView_selected, false);

		initPain();
		// Transparent view background, so only what onDraw paints shows.
		setBackgroundColor(0);
	}

	public BgSetView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initPain();
	}

}
