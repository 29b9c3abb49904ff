/*
 * Animates a check mark one frame per redraw. The first stroke grows down and right by one pixel
 * per frame, then the second grows up and right by sudo pixels per frame. Each onDraw schedules
 * the next until the mark is complete and the listener is told. Progress lives in the line fields,
 * which are never reset, so the animation runs once per view.
 */
package com.valvolia.sr.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class HookView extends View {
    private Paint mPain;
    private OnDrawListner mOnDrawListner;
    private int viewHight = 0;
    private int viewWith = 0;
    private int line1_x = 0;
    private int line1_y = 0;
    private int line2_x = 0;
    private int line2_y = 0;
    private int color_hook= Color.rgb(84,226,182);
    private int sudo=2;
    /**
     * Every constructor creates the paint; drawHook needs it.
     */
    public HookView(Context context,AttributeSet set) {
        super(context,set);
        initPain();
    }

    public HookView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPain();
    }

    public HookView(Context context) {
        super(context);
        initPain();
    }
    public void setOnDrawListner(OnDrawListner listner){
        mOnDrawListner=listner;
    }
    private void drawHook(Canvas canvas) {
        // Strokes start one fifth of the width left of centre; in a 300-pixel view the first runs
        // from (90, 150) toward (140, 200), and the second starts once the first is 50 pixels
        // across.
        int throw_x = viewWith / 2;
        int throw_y = viewWith / 2;
        int title_x = throw_x - viewWith / 5;
        int title_y = throw_y;
        int title2_l = viewWith / 2;
        if (line1_x < title2_l / 3) {
            line1_x++;
            line1_y++;
        }
        canvas.drawLine(title_x, title_y, title_x + line1_x, title_y + line1_y, mPain);
        if (line1_x == title2_l / 3) {
            line2_x = line1_x;
            line2_y = line1_y;
            line1_x++;
            line1_y++;
        }
        if (line1_x >= title2_l / 3 && line2_x <= title2_l) {
            line2_x = line2_x + sudo;
            line2_y = line2_y - sudo;
        }
        // The -1 starts the second stroke one pixel left of the first stroke's end, offsetting the
        // extra step the first stroke took when the second began.
        canvas.drawLine(title_x + line1_x - 1, title_y + line1_y, title_x + line2_x, title_y + line2_y, mPain);
        // Until the second stroke reaches half the width, each frame requests another. For width
        // 300 and the default sudo of 2, it grows from 50 to 150 over 50 frames, after which every
        // further redraw calls onDrawFinish again.
        if (line2_x < title2_l) {
            postInvalidate();
        } else {
            if (mOnDrawListner != null) {
                mOnDrawListner.onDrawFinish();
            }
        }
    }

    private void initPain() {
        mPain = new Paint();
        mPain.setAntiAlias(true);
        mPain.setStrokeWidth(5);
        mPain.setColor(color_hook);
        mPain.setStyle(Paint.Style.STROKE);
        mPain.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawHook(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHight = h;
        viewWith = w;
    }
    public interface OnDrawListner {
        void onDrawFinish();
    }
    /**
     * Sets pixels per frame for the second stroke only; the first always grows one pixel per
     * frame.
     */
    public void setDrawSpeed(int i){
        sudo=i;
    }
}
