/*
 * Draws audio level meters as stacks of 10 px segments spaced 15 px apart. In stereo mode these
 * are two vertical columns at the left and right edges; in mono mode they are one horizontal strip
 * along the bottom. Colors for the bar fills and their backgrounds come from styleable attributes
 * with built-in defaults, and become LinearGradient shaders at draw time. A caller passes levels
 * to updataDB, which converts them to pixel lengths using the size stored by onSizeChanged and
 * then invalidates; onDraw paints backgrounds before bars. Nothing is drawn until the first
 * updataDB, and reset hides the meters again.
 */
package com.valvolia.opensdk.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.valvolia.opensdk.R;

/**
 * db update view: draws stereo or mono dB level meters
 */

public class DBupdateView extends View {
    private Paint bgStereoPaint;//seekbar background bg
    private Paint bgMonoPaint;//seekbar background bg
    private Paint leftPaint;//left seekbar db value
    private Paint rightPaint;//right seekbar db value
    private Paint monoPaint;//mono

    /**
     * The left and right gradients are rebuilt on every draw, while monoLinearGradient is also
     * read by drawMono after drawSeekbarBgMono sets it.
     */
    private LinearGradient leftLinearGradient;
    private LinearGradient rightLinearGradient;
    private LinearGradient monoLinearGradient;

    /**
     * Six stops for the foreground segments of both stereo bars, at positions 0, 0.2, 0.4, 0.6,
     * 0.8 and 0.9.
     */
    private int leftRightColor1;
    private int leftRightColor2;
    private int leftRightColor3;
    private int leftRightColor4;
    private int leftRightColor5;
    private int leftRightColor6;

    /**
     * Four stops for the mono strip; drawMono reuses the same gradient, so the mono segments use
     * these colors too.
     */
    private int seekBarBgMonoColor1;
    private int seekBarBgMonoColor2;
    private int seekBarBgMonoColor3;
    private int seekBarBgMonoColor4;

    /**
     * Six stops for both stereo column backgrounds; the default first stop has alpha 0.
     */
    private int seekBarBgLeftRightColor1;
    private int seekBarBgLeftRightColor2;
    private int seekBarBgLeftRightColor3;
    private int seekBarBgLeftRightColor4;
    private int seekBarBgLeftRightColor5;
    private int seekBarBgLeftRightColor6;

    /**
     * Set only by onSizeChanged, so both are 0 until the first layout.
     */
    private int widthPixels;
    private int heightPixels;

    /**
     * Bar lengths in pixels, computed by updataDB and read by the draw methods.
     */
    private double leftlen;
    private double rightlen;
    private double mono_dblen;
    /**
     * While true, onDraw draws nothing; it starts true and reset() sets it again.
     */
    private boolean reSet = true;
    /**
     * Thickness in px of each meter: the width of the stereo columns and the height of the mono
     * strip.
     */
    private int dbWith = 30;
    private boolean isStereo = false;//true:left and right
    //false:mono

    public DBupdateView(Context context) {
        // Delegates with null attrs, so each color falls back to its argb default.
        this(context, null);
    }

    public DBupdateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DBupdateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each getColor below returns its argb default when the attribute is not supplied.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.DBupdateView);

        leftRightColor1 = typedArray.getColor(
                R.styleable.DBupdateView_leftRight1_color,
                Color.argb(120, 236, 38, 101));

        leftRightColor2 = typedArray.getColor(
                R.styleable.DBupdateView_leftRight2_color,
                Color.argb(100, 236, 43, 226));

        leftRightColor3 = typedArray.getColor(
                R.styleable.DBupdateView_leftRight3_color,
                Color.argb(80, 138, 43, 226));

        leftRightColor4 = typedArray.getColor(
                R.styleable.DBupdateView_leftRight4_color,
                Color.argb(70, 23, 192, 234));

        leftRightColor5 = typedArray.getColor(
                R.styleable.DBupdateView_leftRight5_color,
                Color.argb(70, 23, 192, 234));

        leftRightColor6 = typedArray.getColor(
                R.styleable.DBupdateView_leftRight6_color,
                Color.argb(50, 23, 192, 234));

        seekBarBgMonoColor1 = typedArray.getColor(
                R.styleable.DBupdateView_seekBarBgMono1_color,
                Color.argb(100, 23, 192, 234));

        seekBarBgMonoColor2 = typedArray.getColor(
                R.styleable.DBupdateView_seekBarBgMono2_color,
                Color.argb(100, 106, 90, 205));

        seekBarBgMonoColor3 = typedArray.getColor(
                R.styleable.DBupdateView_seekBarBgMono3_color,
                Color.argb(100, 138, 43, 226));

        seekBarBgMonoColor4 = typedArray.getColor(
                R.styleable.DBupdateView_seekBarBgMono4_color,
                Color.argb(100, 236, 38, 101));

        seekBarBgLeftRightColor1 = typedArray.getColor(
                R.styleable.DBupdateView_seekBarBgLeftRight1_color,
                Color.argb(0, 236, 38, 101));

        seekBarBgLeftRightColor2 = typedArray.getColor(
                R.styleable.DBupdateView_seekBarBgLeftRight2_color,
                Color.argb(100, 236, 43, 226));

        seekBarBgLeftRightColor3 = typedArray.getColor(
                R.styleable.DBupdateView_seekBarBgLeftRight3_color,
                Color.argb(80, 138, 43, 226));

        seekBarBgLeftRightColor4 = typedArray.getColor(
                R.styleable.DBupdateView_seekBarBgLeftRight4_color,
                Color.argb(70, 23, 192, 234));

        seekBarBgLeftRightColor5 = typedArray.getColor(
                R.styleable.DBupdateView_seekBarBgLeftRight5_color,
                Color.argb(70, 23, 192, 234));

        seekBarBgLeftRightColor6 = typedArray.getColor(
                R.styleable.DBupdateView_seekBarBgLeftRight6_color,
                Color.argb(50, 23, 192, 234));

        // Paints are created once; only their shaders change on each draw.
        initPaint();
    }

    /**
     * init DB paint
     */
    private void initPaint() {
        // All five paints fill with antialiasing; the 5 px stroke width has no effect on FILL
        // rectangles.
        bgStereoPaint = new Paint();
        bgStereoPaint.setAntiAlias(true);
        bgStereoPaint.setFilterBitmap(true);
        bgStereoPaint.setStyle(Paint.Style.FILL);
        bgStereoPaint.setStrokeWidth(5);

        bgMonoPaint = new Paint();
        bgMonoPaint.setAntiAlias(true);
        bgMonoPaint.setFilterBitmap(true);
        bgMonoPaint.setStyle(Paint.Style.FILL);
        bgMonoPaint.setStrokeWidth(5);

        leftPaint = new Paint();
        leftPaint.setAntiAlias(true);
        leftPaint.setFilterBitmap(true);
        leftPaint.setStyle(Paint.Style.FILL);
        leftPaint.setStrokeWidth(5);

        rightPaint = new Paint();
        rightPaint.setAntiAlias(true);
        rightPaint.setFilterBitmap(true);
        rightPaint.setStyle(Paint.Style.FILL);
        rightPaint.setStrokeWidth(5);

        monoPaint = new Paint();
        monoPaint.setAntiAlias(true);
        monoPaint.setFilterBitmap(true);
        monoPaint.setStyle(Paint.Style.FILL);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!reSet) {
            // Backgrounds are drawn before the bars so the segments paint on top.
            if (isStereo) {//stereo
                drawSeekbarBgLeft(canvas);
                drawSeekbarBgRight(canvas);
                drawLeft(canvas);
                drawRight(canvas);
            } else {
                // drawSeekbarBgMono must run first because it builds monoLinearGradient, which
                // drawMono reuses.
                drawSeekbarBgMono(canvas);
                drawMono(canvas);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stored lengths are not rescaled on resize; they change only at the next updataDB.
        widthPixels = w;
        heightPixels = h;
    }

    /**
     * draw stereo Left seekbar background
     *
     * @param canvas 画布
     */
    private void drawSeekbarBgLeft(Canvas canvas) {
        // Diagonal axis from (0,0) to the bottom-right corner; past stop 0.9, CLAMP paints the
        // sixth color. Only the dbWith-wide left column is filled, so it shows the part of the
        // gradient nearest the left edge.
        leftLinearGradient = new LinearGradient(0, 0,
                widthPixels, heightPixels, new int[]{seekBarBgLeftRightColor1,
                seekBarBgLeftRightColor2, seekBarBgLeftRightColor3,
                seekBarBgLeftRightColor4, seekBarBgLeftRightColor5,
                seekBarBgLeftRightColor6}, new float[]{0, 0.2f, 0.4f, 0.6f,
                0.8f, 0.9f}, Shader.TileMode.CLAMP);
        bgStereoPaint.setShader(leftLinearGradient);
        canvas.drawRect(0, 0, dbWith, heightPixels,
                bgStereoPaint);

    }

    /**
     * draw mono seekbar background
     *
     * @param canvas 画布
     */
    private void drawSeekbarBgMono(Canvas canvas) {
        // Left of x = 50, CLAMP paints the first mono color across the strip.
        int X = 50;//gradient start position
        monoLinearGradient = new LinearGradient(X, heightPixels / 2,
                widthPixels, heightPixels / 2, new int[]{seekBarBgMonoColor1,
                seekBarBgMonoColor2, seekBarBgMonoColor3, seekBarBgMonoColor4},
                new float[]{0, 0.3f, 0.6f, 0.9f}, Shader.TileMode.CLAMP);
        bgMonoPaint.setShader(monoLinearGradient);
        // Fills a strip dbWith tall across the full width at the bottom.
        canvas.drawRect(0, heightPixels - dbWith, widthPixels, heightPixels,
                bgMonoPaint);
    }

    /**
     * draw stereo Right seekbar background
     *
     * @param canvas 画布
     */
    private void drawSeekbarBgRight(Canvas canvas) {
        // The axis ends at (dbWith, heightPixels); for a 300 by 600 view it runs from (270,0) to
        // (30,600).
        rightLinearGradient = new LinearGradient(widthPixels - dbWith, 0,
                dbWith, heightPixels, new int[]{seekBarBgLeftRightColor1,
                seekBarBgLeftRightColor2, seekBarBgLeftRightColor3,
                seekBarBgLeftRightColor4, seekBarBgLeftRightColor5,
                seekBarBgLeftRightColor6}, new float[]{0, 0.2f, 0.4f, 0.6f,
                0.8f, 0.9f}, Shader.TileMode.CLAMP);
        bgStereoPaint.setShader(rightLinearGradient);
        canvas.drawRect(widthPixels - dbWith, 0, widthPixels, heightPixels,
                bgStereoPaint);
    }

    /**
     * draw stereo left db value
     *
     * @param canvas 画布
     */
    private void drawLeft(Canvas canvas) {
        // A new shader is built on every draw, with the same axis as the left background but using
        // the bar colors.
        leftPaint.setShader(new LinearGradient(0, 0, widthPixels,
                heightPixels, new int[]{leftRightColor1,
                leftRightColor2, leftRightColor3, leftRightColor4,
                leftRightColor5, leftRightColor6}, new float[]{0, 0.2f,
                0.4f, 0.6f, 0.8f, 0.9f}, Shader.TileMode.CLAMP));
        // Segments grow upward from the bottom, each 10 px tall with a 5 px gap. For leftlen =
        // 150, i takes 0, 15, …, 135, giving 10 segments, the top one spanning y = h-145 to h-135;
        // a length of 0 draws none.
        for (int i = 0; i < leftlen; i += 15) {
            canvas.drawRect(0, heightPixels - i, dbWith,
                    heightPixels - (i + 10), leftPaint);
        }
    }

    /**
     * draw stereo right value
     *
     * @param canvas 画布
     */
    private void drawRight(Canvas canvas) {
        // Same axis as the right column background, using the bar colors.
        rightPaint.setShader(new LinearGradient(widthPixels - dbWith, 0,
                dbWith, heightPixels, new int[]{leftRightColor1,
                leftRightColor2, leftRightColor3, leftRightColor4,
                leftRightColor5, leftRightColor6}, new float[]{0, 0.2f,
                0.4f, 0.6f, 0.8f, 0.9f}, Shader.TileMode.CLAMP));
        // Same stacking as drawLeft, placed in the right column between widthPixels - dbWith and
        // widthPixels.
        for (int i = 0; i < rightlen; i += 15) {
            canvas.drawRect(widthPixels, heightPixels - i, widthPixels
                    - dbWith, heightPixels - (i + 10), rightPaint);
        }
    }

    /**
     * draw mono db value
     *
     * @param canvas 画布
     */
    private void drawMono(Canvas canvas) {
        // Uses the gradient drawSeekbarBgMono built earlier in the same onDraw, so segments share
        // the strip's four mono colors.
        monoPaint.setShader(monoLinearGradient);
        // Mono segments run horizontally along the bottom strip, each 10 px wide every 15 px. The
        // length is derived from widthPixels.
        for (int i = 0; i < mono_dblen; i += 15) {
            // For a width of 900 and mono = 45, mono_dblen is 450 and i runs 0 to 435, giving 30
            // segments.
            canvas.drawRect(i, heightPixels - dbWith, i + 10,
                    heightPixels, monoPaint);
        }
    }

    /**
     * reset update data view
     */
    public void reset() {
        // Keeps the stored lengths; they are ignored until updataDB clears reSet.
        reSet = true;
        invalidate();
    }

    /**
     * update DB data  and re-invalidate view
     *
     * @param isStereo true means stereo
     * @param left     left value 0-90
     * @param right    right value 0-90
     * @param mono     mono value 0-90
     */
    public void updataDB(boolean isStereo, int left, int right, int mono) {
        // Leaves the blank state set at construction or by reset().
        reSet = false;
        this.isStereo = isStereo;
        // Stereo levels are scaled against heightPixels and mono against widthPixels, so calls
        // made before the first onSizeChanged give zero lengths. For example, with a height of 450
        // and left = 30, leftlen is 450 * (30 / 90.0) = 150. Values above 90 produce bars taller
        // than the view.
        leftlen = (heightPixels * (left / 90.0));
        rightlen = (heightPixels * (right / 90.0));
        mono_dblen = (widthPixels * (mono / 90.0));

        // invalidate belongs on the UI thread; the redraw uses the lengths just stored.
        invalidate();
    }
}
