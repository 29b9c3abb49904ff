/*
 * A custom view that draws an audio level meter: a rounded background panel, an overlay band and a
 * red line placed from the view width, then one level bar, or a left and right pair, rising from
 * the bottom with a round marker above each. Callers push levels through upDateDB, which clamps
 * negatives and requests a redraw; onDraw scales each level as a percentage of the view height.
 * Each marker jumps up to a higher level at once but drops only five pixels per redraw, so it
 * trails falling levels. Colour setters reach the paints only after refreshVideoDB.
 */
package bf;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.valvolia.sr.widgets.R;

@SuppressWarnings("SpellCheckingInspection")
public class EH extends View {

    /**
     * Both stay 0 until the first onSizeChanged, so anything drawn before layout collapses to zero
     * size.
     */
    private int viewHight = 0;// 界面的高
    private int viewWith = 0;// 界面的宽
    /**
     * Marker y positions for the mono, left and right bars. The initializers run while viewHight
     * is still 0, so all three start at the top edge and move down toward their targets on later
     * draws.
     */
    float pointLong = viewHight * 3;
    float pointLeftLong = viewHight * 3;
    float pointRightLong = viewHight * 3;
    private Paint bgPain;// 背景画笔
    private Paint bgPain_up;// 背景画笔
    private Paint pain_db;
    private Paint redPain;
    /**
     * Defaults; the two-argument constructor can replace the first two from XML attributes, and
     * the setters below can change them later.
     */
    private int color_bgPain = Color.parseColor("#E6FFFFFF");
    private int color_bgPain_up = Color.parseColor("#00FFFFFF");
    private int color_red = Color.parseColor("#D30000");
    private int color_db = Color.parseColor("#12D4CE");



    /**
     * Builds the four paints from the current colour fields. The later setStyle(FILL) replaces
     * STROKE, so shapes are filled; the stroke width still sets the thickness of the red line
     * drawn with redPain.
     */
    private void initPain() {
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

    /**
     * Set by upDateDB: true draws separate left and right bars from db_left and db_right, false
     * draws one bar from db.
     */
    private boolean isStates = false;
    /**
     * -1 means no level has arrived and suppresses all bar drawing; upDateDB clamps to 0 or above,
     * so -1 never returns after the first update.
     */
    private int db = -1; // 均衡的db
    private int db_left = -1; // 左声道的db
    private int db_right = -1; // 右声道的db

    private Canvas mCanvas;

    /**
     * 抽样框
     *
     * @param canvas 画布
     */
    private void drawBagraund(Canvas canvas) {
        canvas.save();
        canvas.restore();
        // The panel spans the middle three quarters of the width and the full height, with
        // 15-pixel corners; width 80 gives x from 10 to 70.
        RectF bgRect = new RectF(viewWith / 8, 0, viewWith - viewWith / 8,
                viewHight);
        canvas.drawRoundRect(bgRect, 15, 15, bgPain);
    }

    private void drawBagraundUP(Canvas canvas) {
        // The band's position comes from the width, not the height: width 80 gives x 10 to 70 and
        // y 40 to 120.
        RectF bgRect = new RectF(viewWith / 8, viewWith / 2, viewWith
                - viewWith / 8, viewWith * 3 / 2);
        canvas.drawRect(bgRect, bgPain_up);
    }

    /**
     * 线
     */
    private void drawRedLin(Canvas canvas) {
        // Horizontal line at y equal to the width, through the middle of the band above.
        canvas.drawLine(viewWith / 8, viewWith,
                viewWith - viewWith / 8, viewWith, redPain);
    }

    /**
     * db
     *
     * @param canvas 画布
     */
    private void drawDB(Canvas canvas) {
        Path path = new Path();
        if (db == -1) {
            return;
        }
        // A zero level is drawn 1 pixel tall so the bar never vanishes.
        float lowHight = 1;
        float leftDBHight;
        float rightDBHight;
        if (isStates) {
            // Levels are percentages of the view height: with height 200, a level of 50 gives a
            // 100-pixel bar whose top is at y 100; values over 100 are not capped and run past the
            // top.
            leftDBHight = (db_left / 100f) * viewHight;
            if (leftDBHight == 0) {
                leftDBHight = lowHight;
            }
            rightDBHight = (db_right / 100f) * viewHight;
            if (rightDBHight == 0) {
                rightDBHight = lowHight;
            }
            // The left bar covers x from centre - 15 to centre - 5; the quadratic curve rises 5
            // pixels above the bar top, giving it a rounded cap.
            path.moveTo(viewWith / 2 - 15, viewHight - leftDBHight);
            path.quadTo(viewWith / 2 - 10, viewHight - leftDBHight - 5,
                    viewWith / 2 - 5, viewHight - leftDBHight);
            path.lineTo(viewWith / 2 - 5, viewHight);
            path.lineTo(viewWith / 2 - 15, viewHight);
            path.lineTo(viewWith / 2 - 15, viewHight - leftDBHight);
            canvas.drawPath(path, pain_db);

            drawLeftPoint(canvas, viewWith / 2 - 10, leftDBHight);

            // The right bar is added to the same path and mirrors the left one at centre + 5 to
            // centre + 15.
            path.moveTo(viewWith / 2 + 5, viewHight - rightDBHight);
            path.quadTo(viewWith / 2 + 10, viewHight - rightDBHight - 5,
                    viewWith / 2 + 15, viewHight - rightDBHight);
            path.lineTo(viewWith / 2 + 15, viewHight);
            path.lineTo(viewWith / 2 + 5, viewHight);
            path.lineTo(viewWith / 2 + 5, viewHight - rightDBHight);
            canvas.drawPath(path, pain_db);

            drawRightPoint(canvas, viewWith / 2 + 10, rightDBHight);
        } else {
            float dbHight = (db / 100f) * viewHight;
            if (dbHight == 0) {
                dbHight = lowHight;
            }
            // The mono bar is 10 pixels wide, centred on the view.
            path.moveTo(viewWith / 2 - 5, viewHight - dbHight);
            path.quadTo(viewWith / 2, viewHight - dbHight - 5, viewWith / 2 + 5,
                    viewHight - dbHight);
            path.lineTo(viewWith / 2 + 5, viewHight);
            path.lineTo(viewWith / 2 - 5, viewHight);
            path.lineTo(viewWith / 2 - 5, viewHight - dbHight);
            canvas.drawPath(path, pain_db);
            drawPoint(canvas, viewWith / 2, dbHight);
        }

    }

    /**
     * The target y is 20 pixels above the bar top. A marker below it jumps up to it; a marker
     * above it moves down 5 pixels per draw. Example: height 200, bar 100, target 80; a marker at
     * 40 sits at 45 after the next draw. Draws happen only on invalidate, so markers move only as
     * updates arrive.
     */
    private void drawPoint(Canvas canvas, float wh, float dbHight) {
        if (pointLong > viewHight - dbHight - 20) {
            pointLong = viewHight - dbHight - 20;
            canvas.drawCircle(wh, pointLong, 8, pain_db);
        } else if (pointLong < viewHight - dbHight - 20) {
            pointLong += 5;
            canvas.drawCircle(wh, pointLong, 8, pain_db);
        } else {
            canvas.drawCircle(wh, pointLong, 8, pain_db);
        }
    }

    /**
     * Same rule as drawPoint, using the left bar's own marker position.
     */
    private void drawLeftPoint(Canvas canvas, float wh, float dbHight) {
        if (pointLeftLong > viewHight - dbHight - 20) {
            pointLeftLong = viewHight - dbHight - 20;
            canvas.drawCircle(wh, pointLeftLong, 8, pain_db);
        } else if (pointLeftLong < viewHight - dbHight - 20) {
            pointLeftLong += 5;
            canvas.drawCircle(wh, pointLeftLong, 8, pain_db);
        } else {
            canvas.drawCircle(wh, pointLeftLong, 8, pain_db);
        }
    }

    /**
     * Same rule as drawPoint, using the right bar's own marker position.
     */
    private void drawRightPoint(Canvas canvas, float wh, float dbHight) {
        if (pointRightLong > viewHight - dbHight - 20) {
            pointRightLong = viewHight - dbHight - 20;
            canvas.drawCircle(wh, pointRightLong, 8, pain_db);
        } else if (pointRightLong < viewHight - dbHight - 20) {
            pointRightLong += 5;
            canvas.drawCircle(wh, pointRightLong, 8, pain_db);
        } else {
            canvas.drawCircle(wh, pointRightLong, 8, pain_db);
        }
    }

    public int getColor_bgPain() {
        return color_bgPain;
    }

    public void setColor_bgPain(int color_bgPain) {
        // Only stores the colour; the paint keeps its old colour until refreshVideoDB.
        this.color_bgPain = color_bgPain;
    }

    public int getColor_bgPain_up() {
        return color_bgPain_up;
    }

    public void setColor_bgPain_up(int color_bgPain_up) {
        this.color_bgPain_up = color_bgPain_up;
    }

    public EH(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPain();
    }

    public EH(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor reads the two background colours from XML attributes; the others
        // keep the defaults.
        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.VideoDBView);
        color_bgPain = array.getColor(R.styleable.AudioDBview_audio_db_bg_color,
                Color.parseColor("#E6FFFFFF"));
        color_bgPain_up = array.getColor(R.styleable.AudioDBview_audio_db_bg_up_color,
                Color.parseColor("#00FFFFFF"));
        initPain();
    }

    public EH(Context context) {
        super(context);
        initPain();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The canvas of the latest draw pass is kept in mCanvas.
        mCanvas = canvas;
        drawBagraund(canvas);
        drawBagraundUP(canvas);
        drawRedLin(canvas);
        drawDB(canvas);
    }

    /**
     * 刷新android层在JAVA中更改颜色的问题
     */
    public void refreshVideoDB() {
        // Copies the colour fields into the background paints and redraws; needed after either
        // colour setter.
        bgPain.setColor(color_bgPain);
        bgPain_up.setColor(color_bgPain_up);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHight = h;
        viewWith = w;
    }

    /**
     * Android视频的db
     *
     * @param isStates 是否为左右声道
     * @param db       面板均衡的db值
     * @param dbLeft   左声道db
     * @param dbRight  右声道的db
     */
    public void upDateDB(boolean isStates, int db, int dbLeft, int dbRight) {
        // Negative levels are clamped to 0; no upper limit is applied.
        if (db < 0) {
            db = 0;
        }
        if (dbLeft < 0) {
            dbLeft = 0;
        }
        if (dbRight < 0) {
            dbRight = 0;
        }
        this.isStates = isStates;
        this.db = db;
        this.db_left = dbLeft;
        this.db_right = dbRight;
        // Triggers the next onDraw, which is also the only point where the markers advance.
        invalidate();
    }
}
