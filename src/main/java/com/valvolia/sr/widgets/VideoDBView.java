/*
 * A level meter that draws, bottom-up, one bar or a left and right pair, each as a percentage of
 * the view height, with a dot hovering above each bar. The view first paints a rounded background,
 * a band whose height equals the width, and a red line through that band. upDateDB stores the
 * levels and invalidates. onSizeChanged supplies the size that every draw helper works from. On
 * each draw a dot jumps up to 20 px above its bar if the bar has risen past it, and otherwise
 * sinks 5 px toward that spot. This makes the dots trail behind a falling level.
 */
package com.valvolia.sr.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 声音大小条
 *
 */
public class VideoDBView extends View {

    public VideoDBView(Context context) {
        super(context);
        // The size is still 0 here because onSizeChanged has not run, so every dot starts at y 0,
        // the top.
        pointLong = viewWith * 3;
        pointLeftLong = viewWith * 3;
        pointRightLong = viewWith * 3;
        initPain();
    }

    /**
     * Set only in onSizeChanged; all drawing sizes come from these two values.
     */
    private int viewHight = 0;
    private int viewWith = 0;
    private Paint bgPain;
    private Paint bgPain_up;
    private Paint redPain;
    private Paint pain_db;
    private Canvas mCanvas;

    private int color_bgPain = Color.parseColor("#E6FFFFFF");

    private int color_bgPain_up = Color.parseColor("#00FFFFFF");

    private int color_red = Color.parseColor("#D30000");

    private int color_db = Color.parseColor("#12D4CE");

    /**
     * When true, drawDB draws the left and right pair; otherwise it draws the single bar.
     */
    private boolean isStates = false;
    /**
     * -1 means no level has arrived yet, and drawDB draws no bars.
     */
    private int db = -1;
    private int db_left = -1;
    private int db_right = -1;

    /**
     * Y of the dot's center, kept between draws so the dot can sink gradually.
     */
    float pointLong;

    float pointLeftLong;
    float pointRightLong;

    public VideoDBView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pointLong = viewWith * 3;
        pointLeftLong = viewWith * 3;
        pointRightLong = viewWith * 3;
        // Only the two background colors can come from XML; the red line and bar colors keep their
        // defaults.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VideoDBView);
        color_bgPain = ta.getColor(R.styleable.AudioDBview_audio_db_bg_color, Color.parseColor("#E6FFFFFF"));
        color_bgPain_up = ta.getColor(R.styleable.AudioDBview_audio_db_bg_up_color, Color.parseColor("#00FFFFFF"));
        // Every constructor sets up the paints, so onDraw can use them.
        initPain();
    }

    public VideoDBView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        pointLong = viewWith * 3;
        pointLeftLong = viewWith * 3;
        pointRightLong = viewWith * 3;
        initPain();

    }

    // 绘制背景
    private void drawBagraund(Canvas canvas) {
        canvas.save();
        canvas.restore();
        // Inset by an eighth of the width on each side: with a width of 80, x runs from 10 to 70
        // over the full height, with corner radius 15.
        RectF bgRectF = new RectF(viewWith / 8, 0, viewWith - viewWith / 8, viewHight);
        canvas.drawRoundRect(bgRectF, 15.0f, 15.0f, bgPain);
    }

    private void drawBagraundUP(Canvas canvas) {
        // With a width of 80, the band spans y 40 to 120, and the red line below sits at its
        // middle, y 80.
        RectF bgRectF_up = new RectF(viewWith / 8, viewWith / 2, viewWith - viewWith / 8, viewWith * 3 / 2);
        canvas.drawRect(bgRectF_up, bgPain_up);
    }

    // 绘制红线
    private void drawRedLin(Canvas canvas) {
        canvas.drawLine(viewWith / 8, viewWith, viewWith - viewWith / 8, viewWith, redPain);
    }

    // 绘制分贝条及顶部圆点
    private void drawDB(Canvas canvas) {
        Path path = new Path();
        // Exits before any drawing until upDateDB has supplied a level.
        if (db == -1) {
            return;
        }
        if (isStates) {
            // The level is read as a percentage of the height: 50 on a 400 px view gives 200 px. A
            // level of 0 becomes 1 px so a sliver still shows. Levels above 100 are not capped and
            // reach past the top.
            float db_left_add = db_left / 100.0f * (float) viewHight;
            if (db_left_add == 0) {
                db_left_add = 1;
            }
            float db_right_add = db_right / 100.0f * (float) viewHight;
            if (db_right_add == 0) {
                db_right_add = 1;
            }

            // The left bar spans from center-15 to center-5. Its top edge is a curve bulging 5 px
            // upward, and it closes down to the bottom edge.
            path.moveTo(viewWith / 2 - 15, viewHight - db_left_add);
            path.quadTo(viewWith / 2 - 10, viewHight - db_left_add - 5, viewWith / 2 - 5, viewHight - db_left_add);
            path.lineTo(viewWith / 2 - 5, viewHight);
            path.lineTo(viewWith / 2 - 15, viewHight);
            path.lineTo(viewWith / 2 - 15, viewHight - db_left_add);
            canvas.drawPath(path, pain_db);

            drawLeftPoint(canvas, viewWith / 2 - 10, db_left_add);

            // The right bar mirrors the left one from center+5 to center+15.
            path.moveTo(viewWith / 2 + 5, viewHight - db_right_add);
            path.quadTo(viewWith / 2 + 10, viewHight - db_right_add - 5, viewWith / 2 + 15, viewHight - db_right_add);
            path.lineTo(viewWith / 2 + 15, viewHight);
            path.lineTo(viewWith / 2 + 5, viewHight);
            path.lineTo(viewWith / 2 + 5, viewHight - db_right_add);
            canvas.drawPath(path, pain_db);

            drawRightPoint(canvas, viewWith / 2 + 10, db_right_add);

        } else {
            float db_add = db / 100.0f * (float) viewHight;
            if (db_add == 0) {
                db_add = 1;
            }
            // The single bar is 10 px wide and centered, with the same curved top.
            path.moveTo(viewWith / 2 - 5, viewHight - db_add);
            path.quadTo(viewWith / 2, viewHight - db_add - 5, viewWith / 2 + 5, viewHight - db_add);
            path.lineTo(viewWith / 2 + 5, viewHight);
            path.lineTo(viewWith / 2 - 5, viewHight);
            path.lineTo(viewWith / 2 - 5, viewHight - db_add);
            canvas.drawPath(path, pain_db);

            drawPoint(canvas, viewWith / 2, db_add);
        }
    }

    private void drawRightPoint(Canvas canvas, int left, float db_right_add) {
        // The target is 20 px above the bar top. With a height of 400 and a bar of 200 px, it is y
        // 180. A dot at 250 snaps up to 180, while a dot at 100 moves to 105 on this draw.
        if (pointRightLong > viewHight - db_right_add - 20) {
            pointRightLong = viewHight - db_right_add - 20;
            canvas.drawCircle(left, pointRightLong, 8, pain_db);
        } else {
            if (pointRightLong < viewHight - db_right_add - 20) {
                pointRightLong = pointRightLong + 5;
            }
            canvas.drawCircle(left, pointRightLong, 8, pain_db);
        }
    }

    private void drawLeftPoint(Canvas canvas, int left, float db_left_add) {
        // Same rule as drawRightPoint, applied to the left dot.
        if (pointLeftLong > viewHight - db_left_add - 20) {
            pointLeftLong = viewHight - db_left_add - 20;
            canvas.drawCircle(left, pointLeftLong, 8, pain_db);
        } else {
            if (pointLeftLong < viewHight - db_left_add - 20) {
                pointLeftLong = pointLeftLong + 5;
            }
            canvas.drawCircle(left, pointLeftLong, 8, pain_db);
        }
    }

    private void drawPoint(Canvas canvas, int left, float db_add) {
        // Same rule as drawRightPoint, applied to the single dot.
        if (pointLong > viewHight - db_add - 20) {
            pointLong = viewHight - db_add - 20;
            canvas.drawCircle(left, pointLong, 8, pain_db);
        } else {
            if (pointLong < viewHight - db_add - 20) {
                pointLong = pointLong + 5;
            }
            canvas.drawCircle(left, pointLong, 8, pain_db);
        }
    }

    // 定义画笔
    private void initPain() {
        // In each paint, the second setStyle(FILL) replaces STROKE, so all four paints fill their
        // shapes.
        bgPain = new Paint();
        bgPain.setAntiAlias(true);
        bgPain.setStrokeWidth(3);
        bgPain.setColor(color_bgPain);
        bgPain.setStyle(Paint.Style.STROKE);
        bgPain.setStyle(Paint.Style.FILL);

        redPain = new Paint();
        redPain.setAntiAlias(true);
        redPain.setStrokeWidth(3);
        redPain.setColor(color_red);
        redPain.setStyle(Paint.Style.STROKE);
        redPain.setStyle(Paint.Style.FILL);

        bgPain_up = new Paint();
        bgPain_up.setAntiAlias(true);
        bgPain_up.setStrokeWidth(4);
        bgPain_up.setColor(color_bgPain_up);
        bgPain_up.setStyle(Paint.Style.STROKE);
        bgPain_up.setStyle(Paint.Style.FILL);

        pain_db = new Paint();
        pain_db.setAntiAlias(true);
        pain_db.setStrokeWidth(3);
        pain_db.setColor(color_db);
        pain_db.setStyle(Paint.Style.STROKE);
        pain_db.setStyle(Paint.Style.FILL);
    }

    public int getColor_bgPain() {
        return color_bgPain;
    }

    public int getColor_bgPain_up() {
        return color_bgPain_up;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The canvas of the latest draw pass is kept in mCanvas.
        mCanvas = canvas;
        // Later layers cover earlier ones: the band over the background, the red line over the
        // band, and the bars and dots on top.
        drawBagraund(canvas);
        drawBagraundUP(canvas);
        drawRedLin(canvas);
        drawDB(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHight = h;
        viewWith = w;
    }

    public void refreshVideoDB() {
        // The color setters only store values; the paints pick them up here, so call this after
        // changing colors to see the change.
        bgPain.setColor(color_bgPain);
        bgPain_up.setColor(color_bgPain_up);
        invalidate();
    }

    /**
     * Takes effect only on the next refreshVideoDB.
     */
    public void setColor_bgPain(int color_bgPain) {
        this.color_bgPain = color_bgPain;
    }

    public void setColor_bgPain_up(int color_bgPain_up) {
        this.color_bgPain_up = color_bgPain_up;
    }

    /**
     * @param isStates
     *            是否立体声
     * @param db
     *            分贝，单声道
     * @param db_left
     *            分贝，左声道
     * @param db_right
     *            分贝，右声道
     */
    public void upDateDB(boolean isStates, int db, int db_left, int db_right) {
        // Negative levels become 0, which drawDB shows as a 1 px sliver; values above 100 are kept
        // as given.
        if (db < 0) {
            db = 0;
        }
        if (db_left < 0) {
            db_left = 0;
        }
        if (db_right < 0) {
            db_right = 0;
        }
        this.isStates = isStates;
        this.db = db;
        this.db_left = db_left;
        this.db_right = db_right;
        // Each redraw also moves any sinking dot one 5 px step.
        invalidate();
    }
}
