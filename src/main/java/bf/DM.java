/*
 * Paints a shape in three layers: a fill over the whole view in bgColor, a solid rectangle over
 * the lower two-thirds, and a dome above it. The dome is a quadratic curve rising from the
 * one-third line to the top centre. Sizes come from onSizeChanged, while the dome's 300px base is
 * fixed in pixels whatever the width.
 */
package bf;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class DM extends View {

    private Paint bgPaint, rectPaint, ovalPaint;
    private Path ovalPath;
    private int viewWidth, viewHeight;

    private int bgColor = Color.parseColor("#00000000");
    private int rectColor = Color.parseColor("#ffffff");
    private int ovalColor = Color.parseColor("#ffffff");

    public DM(Context context) {
        this(context, null);
    }

    public DM(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DM(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        //背景画笔
        bgPaint = new Paint();
        bgPaint.setColor(bgColor);
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeWidth(2);
        bgPaint.setStyle(Paint.Style.STROKE);
        // The later setStyle call wins, so this paint fills, and its stroke width has no effect on
        // the filled rectangle.
        bgPaint.setStyle(Paint.Style.FILL);

        //矩形画笔
        rectPaint = new Paint();
        rectPaint.setColor(rectColor);
        rectPaint.setAntiAlias(true);
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStyle(Paint.Style.FILL);

        //圆形画笔
        ovalPaint = new Paint();
        ovalPaint.setColor(ovalColor);
        ovalPaint.setAntiAlias(true);
        ovalPaint.setStyle(Paint.Style.STROKE);
        ovalPaint.setStyle(Paint.Style.FILL);
        ovalPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBg(canvas);
        drawRect(canvas);
        drawOval(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Stored for the draw methods, which read only these fields.
        viewWidth = w;
        viewHeight = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * 绘制背景
     */
    private void drawBg(Canvas canvas) {
        canvas.drawRect(0, 0, viewWidth, viewHeight, bgPaint);
    }


    /**
     * 绘制矩形
     */
    private void drawRect(Canvas canvas) {
        // The rectangle starts at the one-third line where the dome's base lies, so the two join
        // into one shape.
        canvas.drawRect(0, viewHeight / 3f, viewWidth, viewHeight, rectPaint);
    }

    private void drawOval(Canvas canvas) {
        // Reset each draw so the curve does not get appended to the previous frame's path.
        ovalPath.reset();
        ovalPath.moveTo(viewWidth / 2f - 150, viewHeight / 3f);
        // The control point is at the top centre, and the start and end points lie 150px either
        // side of centre on the one-third line. The curve therefore encloses a dome.
        ovalPath.quadTo(viewWidth / 2f, 0, viewWidth / 2f + 150, viewHeight / 3f);
        canvas.drawPath(ovalPath,ovalPaint);
    }

}
