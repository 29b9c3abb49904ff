/*
 * Draws a translucent white guide over its area, chosen by the mode from setGridMode: mode 1 draws
 * a border and a rule-of-thirds grid, mode 2 draws a border and a spiral of nested rectangles with
 * quarter arcs, and any other mode draws nothing. onSizeChanged caches the size used for the
 * border and the grid lines, while the spiral reads the canvas size directly. In the spiral, each
 * pass cuts rectangles in ratios taken from the pairs 34:21, 21:13, 13:8 and so on.
 */
package bf;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 绘制网格的控件
 */
public class GridView extends View {
    /**
     * 0 by default, so nothing is drawn until setGridMode sets 1 or 2.
     */
    private int GRID_MODE = 0;
    private Paint mPaint = null;
    private final int lineColor = Color.argb(100, 255, 255, 255);
    /**
     * Stays 0 until the first onSizeChanged, so a draw before layout gives a zero-sized border.
     */
    private int width;
    private int height;

    public GridView(Context context) {
        super(context);

        init();
    }

    public GridView(Context context, AttributeSet inAttributeSet, int defStyle) {
        super(context, inAttributeSet, defStyle);

        init();
    }

    public GridView(Context context, AttributeSet inAttributeSet) {
        super(context, inAttributeSet);

        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setColor(lineColor);
        mPaint.setStrokeWidth(2.0f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (GRID_MODE == 1) {
            // 同 井字格
            // 颜色
            mPaint.setColor(lineColor);
            // 空心矩形
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(0, 0, width, height, mPaint);

            //绘制竖线
            canvas.drawLine(width / 3.0f, 0, width / 3.0f, height - 1, mPaint);
            // Lines sit at one third and two thirds, e.g. width 900 gives x = 300 and 600.
            canvas.drawLine(width * 2.0f / 3.0f, 0, width * 2.0f / 3.0f, height - 1, mPaint);
            //绘制横线
            canvas.drawLine(0, height / 3.0f, width - 1, height / 3.0f, mPaint);
            canvas.drawLine(0, height * 2.0f / 3.0f, width - 1, height * 2.0f / 3.0f, mPaint);
        } else if (GRID_MODE == 2) {
            //黄金分割螺旋
            // 颜色
            mPaint.setColor(lineColor);
            // 空心矩形
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(0, 0, width, height, mPaint);

            // Paired with the restore at the end of this branch, so the rotation does not carry
            // over to later draws.
            canvas.save();

            RectF rectF = new RectF();
            // Consecutive terms 34 and 21. Each cut subtracts the smaller term from the larger:
            // 34, 21, 13, 8, 5, 3, then 2, 1, 1 on the second pass.
            int fullW = 34;
            int fullH = 21;
            // ih and iw are later overwritten with the remaining strip sizes.
            int ih = canvas.getHeight();
            int iw = canvas.getWidth();

            //计算短边
            int sH = (int) (((double) ih * (double) fullH) / (double) fullW);
            //逆时针旋转90度
            canvas.rotate(-90, ih / 2, ih / 2);

            int X = 0;
            int Y = 0;
            // Two passes walk the ratio terms down to fullH = 0.
            for (int i = 0; i < 2; i++) {
                //画一次保存一次，后面剪切一次就恢复
                canvas.save();

                // Example: ih = 1020 gives sH = 1020 * 21 / 34 = 630.
                int x2 = X + sH;
                //取一个长方形
                rectF.set(X, Y, x2, Y + iw);
                //剪切
                canvas.clipRect(rectF);
                //画长方形
                canvas.drawRect(rectF, mPaint);
                //画弧
                rectF.set(X, Y, X + sH * 2, Y + iw * 2);
                // The oval is twice the rectangle's size, and the clip keeps only the quarter arc
                // inside the rectangle.
                canvas.drawOval(rectF, mPaint);

                canvas.restore();

                //比例中去掉正方形后剩下的长
                int ew = fullW - fullH;
                //去掉正方形的长方形还有多宽
                int eh = ih - sH;
                // e.g. iw = 630 gives 630 * 13 / 21 = 390.
                int sH2 = (int) (iw * (double) ew / fullH);

                canvas.save();
                int y2 = Y + sH2;
                rectF.set(x2, Y, x2 + eh, y2);
                canvas.clipRect(rectF);
                canvas.drawRect(rectF, mPaint);
                rectF.set(x2 - eh, Y, x2 + eh, Y + sH2 * 2);
                canvas.drawOval(rectF, mPaint);
                canvas.restore();

                int fullH2 = fullH - ew;
                int rw = iw - sH2;
                int sw = (int) (eh * (double) fullH2 / (double) ew);
                // ih now holds the remaining length, not the canvas height.
                ih = eh - sw;
                int x3 = x2 + ih;

                canvas.save();
                rectF.set(x3, y2, x3 + sw, y2 + rw);
                canvas.clipRect(rectF);
                canvas.drawRect(rectF, mPaint);
                rectF.set(x3 - sw, y2 - rw, x3 + sw, y2 + rw);
                canvas.drawOval(rectF, mPaint);
                canvas.restore();

                // First pass: 13 - 8 = 5.
                fullW = ew - fullH2;
                X = x3 - ih;
                int sw2 = (int) (rw * (double) fullW / (double) fullH2);
                iw = rw - sw2;
                int y3 = y2 + iw;

                canvas.save();
                rectF.set(X, y3, X + ih, y3 + sw2);
                canvas.clipRect(rectF);
                canvas.drawRect(rectF, mPaint);
                rectF.set(X, y3 - sw2, ih * 2 + X, y3 + sw2);
                canvas.drawOval(rectF, mPaint);
                canvas.restore();

                // First pass: 8 - 5 = 3, so the next sH is ih * 3 / 5.
                fullH = fullH2 - fullW;
                Y = y3 - iw;
                //下一轮的短边
                sH = (int) (((double) ih * (double) fullH) / (double) fullW);
            }

            canvas.restore();
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w;
        height = h;
    }

    public void setGridMode(int nMode) {
        GRID_MODE = nMode;
        // Redraws with the new mode.
        this.invalidate();
    }
}
